/*
 * Tests for AcquireUtil version comparison and for the ETypeReglage lookup. compareVersions
 * returns only -1, 0 or 1 here, orders versions by major then minor, ranks a release above a beta
 * of the same minor and refuses null or non-numeric input.
 */
package fr.m2m.capture.modelacqui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import fr.m2m.capture.modelacqui.IRafaleAcquiInfo.ETypeReglage;

import org.junit.Test;

public class AcquireUtilTest {

	@Test
	public void compareVersionsByMajorAndMinor() {
		assertEquals(1, AcquireUtil.compareVersions("2.0.0", "1.9.0"));
		assertEquals(-1, AcquireUtil.compareVersions("1.2.0", "1.3.0"));
		assertEquals(0, AcquireUtil.compareVersions("1.2.0", "1.2.0"));
		// A missing third part compares equal to ".0", so "1.2" and "1.2.0" give 0.
		assertEquals(0, AcquireUtil.compareVersions("1.2", "1.2.0"));
	}

	@Test
	public void compareVersionsWithABetaOfTheSameMinor() {
		// A release outranks any beta of its minor; betas of the same minor are ordered by the
		// number after "b".
		assertEquals(1, AcquireUtil.compareVersions("1.2.0", "1.2b3"));
		assertEquals(1, AcquireUtil.compareVersions("1.2b4", "1.2b3"));
		assertEquals(-1, AcquireUtil.compareVersions("1.2b2", "1.2b3"));
		assertEquals(0, AcquireUtil.compareVersions("1.2b3", "1.2b3"));
	}

	@Test
	public void compareVersionsRefusesNullOrMalformed() {
		assertThrows(IllegalArgumentException.class, () -> AcquireUtil.compareVersions(null, "1.2.0"));
		assertThrows(IllegalArgumentException.class, () -> AcquireUtil.compareVersions("1.2.0", "version 1"));
	}

	@Test
	public void typeReglageFromAcquire() {
		assertEquals(ETypeReglage.REGLAGE_TFM, ETypeReglage.getTypeFromAcquire(AcquireUtil.TYPE_REGLAGE_TFM));
		// A code with no matching type fails with a RuntimeException rather than returning null.
		assertThrows(RuntimeException.class, () -> ETypeReglage.getTypeFromAcquire(99));
	}
}
