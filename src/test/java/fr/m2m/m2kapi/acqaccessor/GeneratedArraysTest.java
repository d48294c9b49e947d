/*
 * Checks the add and remove methods of ControlDataDescSave, DataSave and ADSave. Removing an
 * element shifts the later ones down and keeps their order. An index equal to the current length
 * throws the checked AppliError.
 */
package fr.m2m.m2kapi.acqaccessor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import fr.deli.application.errtrace.AppliError;

import org.junit.Test;

public class GeneratedArraysTest {

	/**
	 * These three instances are shared by both tests and are added to both containers, which only
	 * store references.
	 */
	private final DataDescSave d = new DataDescSave(), e = new DataDescSave(), f = new DataDescSave();

	@Test
	public void removeKeepsTheOrderOfTheOthers() throws AppliError {
		ShotDescSave a = new ShotDescSave(), b = new ShotDescSave(), c = new ShotDescSave();
		ControlDataDescSave cdds = new ControlDataDescSave();
		// The array overload of add appends all three in array order.
		cdds.addShotDescSaves(new ShotDescSave[] { a, b, c });
		cdds.removeShotDescSaves(1);
		assertArrayEquals(new ShotDescSave[] { a, c }, cdds.getShotDescSaves());
		// Removing index 1 and then index 0 empties the container, whose length then reads 0.
		cdds.removeShotDescSaves(1);
		cdds.removeShotDescSaves(0);
		assertEquals(0, cdds.getShotDescSavesLength());

		DataSave dataSave = new DataSave();
		ADSave adSave = new ADSave();
		// The same objects go into both containers, so removing from one leaves the other
		// unchanged.
		for (DataDescSave dds : new DataDescSave[] { d, e, f }) {
			dataSave.addDataDescSaves(dds);
			adSave.addDataDescSaves(dds);
		}
		dataSave.removeDataDescSaves(2);
		adSave.removeDataDescSaves(0);
		assertArrayEquals(new DataDescSave[] { d, e }, dataSave.getDataDescSaves());
		assertArrayEquals(new DataDescSave[] { e, f }, adSave.getDataDescSaves());
	}

	@Test
	public void removePastTheEndThrows() {
		ControlDataDescSave cdds = new ControlDataDescSave();
		cdds.addShotDescSaves(new ShotDescSave());
		DataSave dataSave = new DataSave();
		dataSave.addDataDescSaves(d);
		ADSave adSave = new ADSave();
		adSave.addDataDescSaves(new DataDescSave[] { d, e });
		// Each container holds one element fewer than the index removed, so every call is one past
		// the end.
		assertThrows(AppliError.class, () -> cdds.removeShotDescSaves(1));
		assertThrows(AppliError.class, () -> dataSave.removeDataDescSaves(1));
		assertThrows(AppliError.class, () -> adSave.removeDataDescSaves(2));
	}
}
