package fr.m2m.capture.modelacqui;

/**
 *
 * Acqui info.
 *
 */
@SuppressWarnings("javadoc")
public interface IAcquiInfo {

	/**
	 * The gates of each burst are reached through getRafales, then IRafaleAcquiInfo.getPorteAcqui.
	 */
	IRafaleAcquiInfo[] getRafales();

	boolean isAcquiTime();

	boolean hasTrajSecondaire();

	double[] getCodeurResolution();

	double[] getAcquiOffsets();

	/**
	 * Offset of the encoder in the frame. Default : 0.
	 * 
	 * @return the offset
	 */
	default int getOffsetCodeurInTrame() {
		return 0;
	}

}
