package fr.m2m.m2kapi.acqaccessorextend;

import fr.m2m.m2kapi.acqaccessor.DataDescSave;

public class DataDescSaveEx extends DataDescSave {
	
	/**
	 * get the size in bytes of the class type given in arg.
	 * @param classType one of DataDesc.CLASSTYPE_*
	 * @return
	 */
	public static int getClassTypeSize(int classType) {
		// Takes a class type, not a data type. An unknown class type throws
		// UnsupportedOperationException.
		return DataDesc.getDataSize(classType);
	}
	
}
