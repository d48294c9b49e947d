/*
 * Tests the static helpers of DataDesc (data sizes by class type, unit symbols, type names, array
 * concatenation and the external type range) and the copying done by clone.
 */
package fr.m2m.m2kapi.acqaccessorextend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DataDescTest {

	@Test
	public void dataSizeOfEachClassType() {
		// The sizes are indexed by class type, so the loop needs CLASSTYPE_BYTE to be 0 and
		// CLASSTYPE_DOUBLE to be 5; 6 lies just past the range and throws.
		int[] sizes = { 1, 2, 4, 8, 4, 8 };
		for (int classType = DataDesc.CLASSTYPE_BYTE; classType <= DataDesc.CLASSTYPE_DOUBLE; classType++) {
			assertEquals(sizes[classType], DataDesc.getDataSize(classType));
		}
		assertThrows(UnsupportedOperationException.class, () -> DataDesc.getDataSize(6));
	}

	@Test
	public void unitSymbolAndIdRoundTrip() {
		// Every unit from U_undefined to U_linearSpeed maps to a symbol and back to the same id.
		for (int unitId = DataDesc.U_undefined; unitId <= DataDesc.U_linearSpeed; unitId++) {
			assertEquals(unitId, DataDesc.getUnitId(DataDesc.getUnitSymbol(unitId)));
		}
		// U_less has no symbol, and null maps back to U_less; an unknown symbol, or an id one past
		// U_linearSpeed, throws IllegalStateException.
		assertNull(DataDesc.getUnitSymbol(DataDesc.U_less));
		assertEquals(DataDesc.U_less, DataDesc.getUnitId(null));
		assertThrows(IllegalStateException.class, () -> DataDesc.getUnitId("furlong"));
		assertThrows(IllegalStateException.class, () -> DataDesc.getUnitSymbol(DataDesc.U_linearSpeed + 1));
	}

	@Test
	public void typeStr() {
		assertEquals("TYPE_CODER", DataDesc.getTypeStr(DataDesc.TYPE_CODER));
		// A type with no name gives its number followed by a fixed note.
		assertEquals("101 (string representation not available for this type!)", DataDesc.getTypeStr(DataDesc.TYPE_PEAK_DATA_SAVE));
	}

	@Test
	public void concatWithNulls() {
		DataDesc a = new DataDesc(), b = new DataDesc(), c = new DataDesc();
		DataDesc[] list1 = { a }, list2 = { b, c };
		// If one side is null, concat returns the other array itself, not a copy; only two
		// non-null arrays give a new array in order.
		assertNull(DataDesc.concat(null, null));
		assertSame(list1, DataDesc.concat(list1, null));
		assertSame(list2, DataDesc.concat(null, list2));
		assertArrayEquals(new DataDesc[] { a, b, c }, DataDesc.concat(list1, list2));
	}

	@Test
	public void dataTypeExternalBounds() {
		// The external range runs from TYPE_EXTERNAL up to, but not including, TYPE_EXTERNAL plus
		// TYPE_EXTERNAL_NB.
		assertFalse(DataDesc.isDataTypeExternal(DataDesc.TYPE_EXTERNAL - 1));
		assertTrue(DataDesc.isDataTypeExternal(DataDesc.TYPE_EXTERNAL));
		assertTrue(DataDesc.isDataTypeExternal(DataDesc.TYPE_EXTERNAL + DataDesc.TYPE_EXTERNAL_NB - 1));
		assertFalse(DataDesc.isDataTypeExternal(DataDesc.TYPE_EXTERNAL + DataDesc.TYPE_EXTERNAL_NB));
	}

	@Test
	public void cloneCopiesEveryField() {
		DataDesc desc = new DataDesc();
		// Each int field gets a distinct value, so a field left uncopied or copied into the wrong
		// field fails the array comparison below.
		desc.dataType = 1;
		desc.size = 2;
		desc.indice = 3;
		desc.identifiant = 4;
		desc.offset = 5;
		desc.classType = 6;
		desc.array = true;
		desc.saved = false;
		desc.sizeRef = 7;
		DataDesc clone = (DataDesc) desc.clone();
		assertNotSame(desc, clone);
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6, 7 }, new int[] { clone.dataType, clone.size, clone.indice,
				clone.identifiant, clone.offset, clone.classType, clone.sizeRef });
		assertTrue(clone.array);
		assertFalse(clone.saved);
	}
}
