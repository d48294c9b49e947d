/*
 * Compares dotted version strings by parsing each into four integers, and holds the integer
 * setting type codes that IRafaleAcquiInfo.ETypeReglage wraps.
 */
package fr.m2m.capture.modelacqui;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acquire util methods.
 *
 */
@SuppressWarnings({ "javadoc", "unused" })
public final class AcquireUtil {

	private AcquireUtil() {
	}

	// Major and minor are compared first; beyond them it looks further only when the base has a
	// letter suffix, so "2.3.1" against "2.3.5" gives 0, "2.3.1" against "2.3b7" gives 1 and
	// "2.3b8" against "2.3b7" gives 1.
	public static int compareVersions(String testVersion, String baseVersion) {
		if (testVersion == null || baseVersion == null) {
			throw new IllegalArgumentException("versions a and b must not be null !");
		}

		int[] testVer = getVersionNumbers(testVersion);
		int[] baseVer = getVersionNumbers(baseVersion);

		for (int i = 0; i < 2; i++) {
			if (testVer[i] != baseVer[i]) {
				return testVer[i] > baseVer[i] ? 1 : -1;
			}
		}

		if (baseVer.length > 2) {

			if (baseVer[2] == -1) {
				if (testVer[2] > baseVer[2]) {
					return 1;
				} else if (testVer[2] == -1) {
					return Integer.compare(testVer[3], baseVer[3]);
				}
			}
		}
		return 0;
	}

	// A non-digit right after the minor number marks a suffix build: "2.3b7" yields {2, 3, -1, 7},
	// "2.3.5" yields {2, 3, 5, 0}, "2.3" yields {2, 3, 0, 0}; a string not starting with digits,
	// dot, digits throws.
	static int[] getVersionNumbers(String ver) {
		Pattern p = Pattern.compile("(\\d+)\\.(\\d+)(\\.)?(\\D)?(\\d+)?(.*)?");
		Matcher m = p.matcher(ver);
		if (m.matches()) {
			String chiffre3 = m.group(5) != null ? m.group(5) : "0";
			String chiffre4 = "0";
			if (m.group(3) == null && m.group(5) != null) {
				chiffre4 = m.group(5);
				chiffre3 = "-1";
			}

			int[] version = { Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(chiffre3),
					Integer.parseInt(chiffre4) };
			return version;
		} else {
			throw new IllegalArgumentException("Format version name error.");
		}
	}

	public static final int TYPE_NORMAL = 0;
	public static final int TYPE_CALIBRATION = 1;
	public static final int TYPE_REGLAGE_TEST = 2;
	public static final int TYPE_RECONSTRUCTION_MULTIPLE = 3;
	public static final int TYPE_CALIBRATION_SABOT = 4;
	public static final int TYPE_CALIBRATION_VITESSE = 5;
	public static final int TYPE_REGLAGE_TFM = 6;
	public static final int TYPE_REGLAGE_ATFM = 7;
}
