/*
 * Reads examples/acq_desc.xml and checks what ControlDataDescSaveEx derives from it: the expanded
 * entries of each shot, the filters over shot ids, byte sizes by data type, the position of the
 * nth entry of a type, and the bin description sizes. The expected numbers all depend on that
 * file's three shots. Shot 0 has both data and AD, shot 1 has no AD and shot 2 has no data.
 */
package fr.m2m.m2kapi.acqaccessorextend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import fr.deli.application.errtrace.AppliException;
import fr.m2m.m2kapi.acqaccessor.AcqaccessorFactory;
import fr.m2m.m2kapi.acqaccessor.ControlDataDescSave;
import fr.m2m.m2kapi.acqaccessor.DataDescSave;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ControlDataDescSaveExTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private ControlDataDescSaveEx desc;

	@Before
	public void read() throws Exception {
		// A fresh description is read before each test, so no test depends on the state left by
		// another.
		desc = (ControlDataDescSaveEx) ControlDataDescSaveEx.createFromXmlFile("examples/acq_desc.xml");
	}

	private static int[] types(DataDescSave[] saves) {
		int[] types = new int[saves.length];
		for (int i = 0; i < saves.length; i++) {
			types[i] = saves[i].getType();
		}
		return types;
	}

	@Test
	public void readsTheDescriptionAndExpandsPeakData() {
		assertEquals(2, desc.getNbCodersInFrame());
		assertEquals(1, desc.getNbCartoByShot());
		assertEquals(3, desc.getShotDescSavesLength());

		// The data of shot 0 is a shot number, two coders and a summed A-scan; the A-scan entry is
		// a DataDescSaveEx array of 512 shorts.
		DataDescSave[] data = desc.getShotDescSaves(0).getDataSave().getDataDescSaves();
		assertArrayEquals(new int[] { DataDesc.TYPE_SHOT_NUMBER, DataDesc.TYPE_CODER, DataDesc.TYPE_CODER,
				DataDesc.TYPE_ASCAN_SOMME }, types(data));
		assertTrue(data[3] instanceof DataDescSaveEx);
		assertEquals(DataDesc.CLASSTYPE_SHORT, data[3].getClassType());
		assertEquals(512, data[3].getNbValue());
		assertTrue(data[3].getIsArray());

		int amp = DataDesc.TYPE_PIC_RESULT_AMPLITUDE, dist = DataDesc.TYPE_PIC_RESULT_DISTANCE;
		DataDescSave[] ad = desc.getShotDescSaves(0).getADSave().getDataDescSaves();
		// The AD entries come as amplitude and distance pairs, and the distances are floats.
		assertArrayEquals(new int[] { amp, dist, amp, dist }, types(ad));
		assertEquals(DataDesc.CLASSTYPE_FLOAT, ad[3].getClassType());
		assertNull(desc.getShotDescSaves(1).getADSave());
		assertNull(desc.getShotDescSaves(2).getDataSave());
		assertArrayEquals(new int[] { amp, dist }, types(desc.getShotDescSaves(2).getADSave().getDataDescSaves()));
	}

	@Test(expected = FileNotFoundException.class)
	public void missingFileIsFileNotFound() throws Exception {
		// The temporary folder is empty, so the missing file is reported as FileNotFoundException
		// rather than AppliException.
		ControlDataDescSaveEx.createFromXmlFile(new File(tmp.getRoot(), "acq_desc.xml").getPath());
	}

	@Test
	public void otherRootIsRefused() throws Exception {
		File file = tmp.newFile("shot.xml");
		// The DOCTYPE carries the library's own public id, so the DTD resolves and the refusal
		// comes only from the root being a shotDescSave.
		Files.writeString(file.toPath(), "<!DOCTYPE shotDescSave PUBLIC \"" + AcqaccessorFactory.getDtdPublicId()
				+ "\" \"controldatadescsave_1_0.dtd\"><shotDescSave/>");
		try {
			ControlDataDescSave cdds = ControlDataDescSaveEx.createFromXmlFile(file.getPath());
			fail("read as " + cdds);
		} catch (AppliException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("not a ControlDataDescSave"));
		}
	}

	/**
	 * A new mutable list is built each time because the filters remove ids from the list they are
	 * given.
	 */
	private static ArrayList<Integer> allShots() {
		return new ArrayList<>(Arrays.asList(0, 1, 2));
	}

	@Test
	public void filterOnDataTypeKeepsShotsHoldingIt() {
		ArrayList<Integer> shotIds = allShots();
		// Only shot 0 has data holding coders, since shot 2 has no data, so [0] is left; distance
		// is held by the AD of shots 0 and 2.
		desc.filterOnDataType(shotIds, DataDesc.TYPE_CODER);
		assertEquals(Arrays.asList(0), shotIds);
		shotIds = allShots();
		desc.filterOnDataType(shotIds, DataDesc.TYPE_PIC_RESULT_DISTANCE);
		assertEquals(Arrays.asList(0, 2), shotIds);
		assertThrows(IllegalStateException.class, () -> desc.filterOnDataType(allShots(), DataDesc.TYPE_SHOT_NUMBER));
	}

	@Test
	public void filterOnGateIdKeepsIdsOfTheGates() {
		ArrayList<Integer> shotIds = allShots();
		// Of shots 0, 1 and 2 filtered against the ids 1, 2 and 5, only shots 1 and 2 remain.
		desc.filterOnGateId(shotIds, new int[] { 1, 2, 5 });
		assertEquals(Arrays.asList(1, 2), shotIds);
	}

	@Test
	public void classTypeSizeOfTheTypeHeld() {
		// The size follows the class type of the entry holding the data type: a short gives 2 and
		// a float gives 4; a type that no shot holds throws IllegalStateException.
		assertEquals(2, desc.getClassTypeSize(DataDesc.TYPE_ASCAN_SOMME));
		assertEquals(4, desc.getClassTypeSize(DataDesc.TYPE_PIC_RESULT_AMPLITUDE));
		assertThrows(IllegalStateException.class, () -> desc.getClassTypeSize(DataDesc.TYPE_TIME_CODER));
	}

	@Test
	public void dataDescSaveIdOfTheNthEntryOfAType() {
		// The occurrence count starts at 0: in shot 0 the data is SHOT_NUMBER, CODER, CODER,
		// ASCAN_SOMME, so the second coder sits at 2 and a third gives -1, as does a shot with no
		// data.
		assertEquals(2, desc.getDataSaveDataDescSaveId(0, DataDesc.TYPE_CODER, 1));
		assertEquals(-1, desc.getDataSaveDataDescSaveId(0, DataDesc.TYPE_CODER, 2));
		assertEquals(-1, desc.getDataSaveDataDescSaveId(2, DataDesc.TYPE_CODER, 0));
		// In amp, dist, amp, dist the second distance sits at 3; shot 1 has no AD, so it gives -1.
		assertEquals(3, desc.getADSaveDataDescSaveId(0, DataDesc.TYPE_PIC_RESULT_DISTANCE, 1));
		assertEquals(-1, desc.getADSaveDataDescSaveId(0, DataDesc.TYPE_PIC_RESULT_AMPLITUDE, 2));
		assertEquals(-1, desc.getADSaveDataDescSaveId(1, DataDesc.TYPE_PIC_RESULT_AMPLITUDE, 0));
	}

	@Test
	public void binDescMatrixSizesAndIndex() {
		assertEquals(24, desc.getBinDescHeaderSize());
		assertEquals(40, desc.getBinDescShotSize(0));
		assertEquals(24, desc.getBinDescShotSize(2));
		assertEquals(2, desc.getBinDescIndex(0, DataDesc.TYPE_CODER, 1));
		assertEquals(-1, desc.getBinDescIndex(0, DataDesc.TYPE_ASCAN_ELEM, 0));
		assertEquals(-1, desc.getBinDescIndex(2, DataDesc.TYPE_CODER, 0));
	}
}
