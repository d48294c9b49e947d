/*
 * Reads the acquisition description named by the first argument and prints what the library
 * reports about it. For each shot it prints the type names of its data and AD entries, then the
 * byte sizes of two data types. It then lists the shots holding each of two types and prints the
 * bin description sizes and one index for shot 0.
 */
import fr.m2m.m2kapi.acqaccessor.DataDescSave;
import fr.m2m.m2kapi.acqaccessor.ShotDescSave;
import fr.m2m.m2kapi.acqaccessorextend.ControlDataDescSaveEx;
import fr.m2m.m2kapi.acqaccessorextend.DataDesc;

import java.util.ArrayList;

/**
 * Reads the acquisition description given in arg and prints what the library tells of it.
 */
public class AcqDescExample {

	public static void main(String[] args) throws Exception {
		// The cast is needed because createFromXmlFile is declared to return a plain
		// ControlDataDescSave; a missing args[0] throws ArrayIndexOutOfBoundsException.
		ControlDataDescSaveEx desc = (ControlDataDescSaveEx) ControlDataDescSaveEx.createFromXmlFile(args[0]);
		for (int i = 0; i < desc.getShotDescSavesLength(); i++) {
			ShotDescSave shot = desc.getShotDescSaves(i);
			// A shot may lack its data save or its AD save, so each is null-checked and names
			// turns the null into an empty list.
			System.out.println("shot " + i + " data: " + names(shot.getDataSave() == null ? null : shot.getDataSave().getDataDescSaves())
					+ ", AD: " + names(shot.getADSave() == null ? null : shot.getADSave().getDataDescSaves()));
		}
		System.out.println("class type size of TYPE_CODER: " + desc.getClassTypeSize(DataDesc.TYPE_CODER)
				+ ", of TYPE_PIC_RESULT_AMPLITUDE: " + desc.getClassTypeSize(DataDesc.TYPE_PIC_RESULT_AMPLITUDE));
		for (int type : new int[] { DataDesc.TYPE_CODER, DataDesc.TYPE_PIC_RESULT_DISTANCE }) {
			// filterOnDataType narrows the list in place, so a full list of shot ids is rebuilt
			// for each type.
			ArrayList<Integer> shotIds = new ArrayList<>();
			for (int i = 0; i < desc.getShotDescSavesLength(); i++) {
				shotIds.add(i);
			}
			desc.filterOnDataType(shotIds, type);
			System.out.println("shots holding " + DataDesc.getTypeStr(type) + ": " + shotIds);
		}
		System.out.println("shot 0 in the bin desc matrix: header size " + desc.getBinDescHeaderSize() + ", shot size "
				+ desc.getBinDescShotSize(0) + ", index of its second TYPE_CODER " + desc.getBinDescIndex(0, DataDesc.TYPE_CODER, 1));
	}

	private static ArrayList<String> names(DataDescSave[] saves) {
		ArrayList<String> names = new ArrayList<>();
		// The null test sits in the loop condition, so a null array gives an empty list.
		for (int i = 0; saves != null && i < saves.length; i++) {
			names.add(DataDesc.getTypeStr(saves[i].getType()));
		}
		return names;
	}
}
