// Stand-in for the fr.deli error class of the same name, which is not served here.
package fr.deli.application.errtrace;

/**
 * Error of the application, thrown with a message.
 */
public class AppliError extends Exception {

	private static final long serialVersionUID = 1L;

	public AppliError(String message) {
		super(message);
	}
}
