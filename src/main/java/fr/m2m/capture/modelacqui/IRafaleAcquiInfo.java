/*
 * Read-only view of one rafale: its gates as IPorteAcquiInfo, reception channel and total shot
 * counts, its setting type, and TFM and ATFM sizes in points with their amplitude bounds.
 */
package fr.m2m.capture.modelacqui;

/**
 * 
 * Rafale acqui info.
 *
 */
@SuppressWarnings("javadoc")
public interface IRafaleAcquiInfo {

	IPorteAcquiInfo[] getPorteAcqui();

	int getNbVoiesReception();

	int getNbTirTotal();

	ETypeReglage getTypeReglage();

	/**
	 * Each constant wraps one AcquireUtil TYPE_ code; the codes are distinct, so the reverse
	 * lookup finds at most one match.
	 */
	enum ETypeReglage {
		REGLAGE_PA(AcquireUtil.TYPE_NORMAL), REGLAGE_CALIBRATION(AcquireUtil.TYPE_CALIBRATION), REGLAGE_REGLAGE_TEST(
				AcquireUtil.TYPE_REGLAGE_TEST),
		REGLAGE_RECONSTRUCTION_MULTIPLE(AcquireUtil.TYPE_RECONSTRUCTION_MULTIPLE), REGLAGE_CALIBRATION_SABOT(
				AcquireUtil.TYPE_CALIBRATION_SABOT), REGLAGE_CALIBRATION_VITESSE(
						AcquireUtil.TYPE_CALIBRATION_VITESSE),
		REGLAGE_TFM(AcquireUtil.TYPE_REGLAGE_TFM), REGLAGE_ATFM(AcquireUtil.TYPE_REGLAGE_ATFM);

		int typeReglageAcquire;

		ETypeReglage(int typeAcquire) {
			typeReglageAcquire = typeAcquire;
		}

		/**
		 * Scans values() to map an integer code back to its constant, so 6 gives REGLAGE_TFM; a
		 * code outside 0 to 7 throws RuntimeException instead of returning null.
		 */
		public static ETypeReglage getTypeFromAcquire(int acquireReglage) {
			for (ETypeReglage type : values()) {
				if (type.typeReglageAcquire == acquireReglage) {
					return type;
				}
			}
			throw new RuntimeException("Unkown type : " + acquireReglage);
		}
	}

	int getTFMWidthPt();

	int getTFMHeightPt();

	int getATFMProfileWidthPt();

	int getATFMProfileHeightPt();

	double getATFMProfileWaterHeight();

	double getTFMAmplitudeMinValue();

	double getTFMAmplitudeMaxValue();

	double getTFMAmplitudeRefValue();

	double getATFMProfileAmplitudeMinValue();

	double getATFMProfileAmplitudeMaxValue();

	double getATFMProfileAmplitudeRefValue();

}
