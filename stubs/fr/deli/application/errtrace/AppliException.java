// Stand-in for the fr.deli exception class of the same name, which is not served here.
package fr.deli.application.errtrace;

/**
 * Checked exception of the application, built from a message or from a cause.
 */
public class AppliException extends Exception {

	private static final long serialVersionUID = 1L;

	public AppliException(String message) {
		super(message);
	}

	public AppliException(Throwable cause) {
		super(cause);
	}
}
