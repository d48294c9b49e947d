package fr.m2m.m2kapi.acqaccessorextend;

import fr.deli.application.errtrace.AppliException;
import fr.deli.xml.dtd2java.XmlClassLoader;
import fr.deli.xml.dtd2java.XmlReader;
import fr.m2m.m2kapi.acqaccessor.ADSave;
import fr.m2m.m2kapi.acqaccessor.ControlDataDescSave;
import fr.m2m.m2kapi.acqaccessor.DataDescSave;
import fr.m2m.m2kapi.acqaccessor.DataSave;
import fr.m2m.m2kapi.acqaccessor.ShotDescSave;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

public class ControlDataDescSaveEx extends ControlDataDescSave {
	
	public static ControlDataDescSave createFromXmlFile(String fileName) throws FileNotFoundException, AppliException  {
		try {
			return createFromXmlFile(new File(fileName).toURL());
		} catch (MalformedURLException e) {
			throw new AppliException(e);
		}
	}
	
	public static ControlDataDescSave createFromXmlFile(URL url) throws FileNotFoundException, AppliException  {
		try {
			XmlReader xmlReader = new XmlReader(new XmlClassLoader());
			ControlDataDescSave cdds = (ControlDataDescSave)xmlReader.read(url);
			// Runs before returning, so callers never see TYPE_PEAK_DATA_SAVE entries in the AD
			// saves.
			adaptAdDesc(cdds);
			return cdds;
		} catch (ClassCastException ec) {
			throw new AppliException("this file is not a ControlDataDescSave XML file or unsupported version : " + url.getFile());
		} catch (AppliException ae) {
			// A missing file comes out as the declared FileNotFoundException rather than wrapped,
			// so callers can tell it apart from a malformed file.
			if (ae.getCause() instanceof FileNotFoundException) {
				throw (FileNotFoundException)ae.getCause();
			} else {
				throw ae;
			}
		} catch (Exception exc) {
			throw new AppliException(exc);
		}
	}
	
	/**
	 * for each shot, replaces every TYPE_PEAK_DATA_SAVE entry of the AD save
	 * by its nbValue entries, alternating TYPE_PIC_RESULT_AMPLITUDE and TYPE_PIC_RESULT_DISTANCE.
	 * @param cdds description to adapt.
	 */
	private static void adaptAdDesc(ControlDataDescSave cdds) {
		
		for (ShotDescSave sds : cdds.getShotDescSaves()) {
			
			ADSave ads = sds.getADSave();
			if (ads == null || ads.getDataDescSavesLength() == 0) continue;
			
			ArrayList<DataDescSave> list = new ArrayList<DataDescSave>();
			
			// Other entries keep their relative order, and a peak entry whose nbValue is 0 or less
			// disappears from the list.
			for (DataDescSave dds : ads.getDataDescSaves()) {
				if (dds.getType() == DataDesc.TYPE_PEAK_DATA_SAVE) {
					
					int nbVal = dds.getNbValue(); 
					for (int i = 0; i < nbVal; i++) {
						DataDescSave ddsPeak = new DataDescSave();
						ddsPeak.setIndice(dds.getIndice());
						ddsPeak.setClassType(dds.getClassType());
						// Even positions become amplitude and odd ones distance: nbValue 3 gives
						// amplitude, distance, amplitude, each copy keeping the source indice and
						// classType.
						if (i % 2 == 0) {
							ddsPeak.setType(DataDesc.TYPE_PIC_RESULT_AMPLITUDE);
						} else {
							ddsPeak.setType(DataDesc.TYPE_PIC_RESULT_DISTANCE);
						}
						list.add(ddsPeak);
					}
					
				}
				else list.add(dds);
			}
			
			DataDescSave[] tabDD = new DataDescSave[list.size()];
			list.toArray(tabDD);
			ads.setDataDescSaves(tabDD);
			
		}
	}
	
	/**
	 * removes from 'indicesSelect' the shots that hold no data of the type given in arg.
	 * @param indicesSelect arraylist with shot IDs
	 * @param dataTypeId
	 */
	public void filterOnDataType(ArrayList indicesSelect, int dataTypeId) {
		if (indicesSelect == null) return;
		int sz = indicesSelect.size();
		if (sz < 1) return;
		
		ShotDescSave shot = null;
		DataSave dataSave = null;
		ADSave adSave = null;
		int id = -1;
		// Walk from the end so that remove(i), which removes by index and shifts later elements
		// down, never skips an entry still to be checked. Each element must be an Integer shot id.
		for (int i=sz-1; i >= 0; i--) {
			id = ((Integer)indicesSelect.get(i)).intValue();
			shot = this.getShotDescSaves(id);
			
			// Only these six types are accepted; any other value throws even when shots hold it.
			switch (dataTypeId) {
			
			case DataDesc.TYPE_TIME_CODER:
			case DataDesc.TYPE_CODER:
			case DataDesc.TYPE_ASCAN_ELEM:
			case DataDesc.TYPE_ASCAN_SOMME: { 
				
				dataSave = shot.getDataSave();
				
				if (dataSave == null) {
					indicesSelect.remove(i);
					break;
				}
				
				boolean found = false;
				int dataDescSavesLn = dataSave.getDataDescSavesLength();
				for (int j=0; j < dataDescSavesLn; j++) {
					if (dataSave.getDataDescSaves(j).getType() == dataTypeId) {
						found = true;
						break;
					}
				}
				if (!found) indicesSelect.remove(i);
				break;
				
			}

			case DataDesc.TYPE_PIC_RESULT_AMPLITUDE:
			case DataDesc.TYPE_PIC_RESULT_DISTANCE:  {
				
				// Peak result types are looked up in the AD save, the others in the data save. A
				// shot lacking the relevant save is dropped.
				adSave = shot.getADSave();
				if (adSave == null) {
					indicesSelect.remove(i);
					break;
				}
				
				boolean found = false;
				int dataDescSavesLength = adSave.getDataDescSavesLength();
				for (int j=0; j < dataDescSavesLength; j++) {
					if (adSave.getDataDescSaves(j).getType() == dataTypeId) {
						found = true;
						break;
					}
				}
				if (!found) indicesSelect.remove(i);
				break;
				
			}
			
			default : 
				throw new IllegalStateException("unexpected dataTypeId : " + dataTypeId);
			
			}
			
		}
		
	}

	/**
	 * for this acq_desc, get the class type size of the data type given in arg.
	 * @param dataTypeId
	 * @return
	 */
	public int getClassTypeSize(int dataTypeId) {
		
		// Throws IllegalStateException when no shot holds the type.
		int classType = getClassType(dataTypeId);
		return DataDescSaveEx.getClassTypeSize(classType);
		
	}
	
	/**
	 * for this acq_desc, get the class type of the data type given in arg.
	 * @param dataTypeId
	 * @return
	 */
	private int getClassType(int dataTypeId) {
		
		DataDescSave desc = null;
		
		switch (dataTypeId) {
		case DataDesc.TYPE_PIC_RESULT_AMPLITUDE :
		case DataDesc.TYPE_PIC_RESULT_DISTANCE :
			
			ADSave save = null;
			int shotDescSavesLength = getShotDescSavesLength();
			// The first shot carrying the type decides; later shots are not checked for a
			// different classType.
			for (int i=0; i < shotDescSavesLength; i++) {
				save = getShotDescSaves(i).getADSave();
				if (save != null) {
					int dataDescSavesLength = save.getDataDescSavesLength();
					for (int j=0; j < dataDescSavesLength; j++) {
						desc = save.getDataDescSaves(j);
						if (desc.getType() == dataTypeId) {
							return desc.getClassType();
						}
					}
				}
			}
			
			break;
			
		default :
			
			DataSave dataSave = null;
			int shotDescSavesLn = getShotDescSavesLength();
			for (int i=0; i < shotDescSavesLn; i++) {
				dataSave = getShotDescSaves(i).getDataSave();
				if (dataSave != null) {
					int dataDescSavesLn = dataSave.getDataDescSavesLength();
					for (int j=0; j < dataDescSavesLn; j++) {
						desc = dataSave.getDataDescSaves(j);
						if (desc.getType() == dataTypeId) {
							return desc.getClassType();
						}
					}
				}
			}
			break;
		}
		
		//if we reach this point, no classType was found for the data type given in arg
		throw new IllegalStateException("classType not found for data of type : " + dataTypeId);
		
	}
	
	
	public static void main(String[] args) {
		int exitCode = 0;
		try {
			ControlDataDescSaveEx.createFromXmlFile(new File("C:/multi2000/dataInOut/dbg_api42.m2k/acq_files/acq_desc.xml").toURL());
			System.out.println("ControlDataDescSave read done.");
		}
		catch(AppliException ae) {
			ae.printStackTrace();
			exitCode = 1;
		}
		catch(Exception e) {
			e.printStackTrace();
			exitCode = 1;
		}
		catch(Error er) {
			er.printStackTrace();
			exitCode = 1;
		} finally {
			if (exitCode == 0) {
				System.out.println("\n---------- terminated normally");
			} else {
				System.out.println("\n---------- terminated with error : " + exitCode);
			}
			System.exit(exitCode);
		}
	}

	/**
	 * removes from 'indicesSelect' the IDs not present in 'indicesGate'.
	 * indicesGate : sorted array with gate number to be present in the final file
	 * @param indicesSelect arraylist with shot IDs
	 * @param indicesGate
	 */
	public void filterOnGateId(ArrayList indicesSelect, int[] indicesGate) {
		if (indicesGate == null) return;
		if (indicesSelect == null) return;
		int sz = indicesSelect.size();
		if (sz < 1) return;
		
		int id = -1;
		for (int i=sz-1; i >= 0; i--) {
			id = ((Integer)indicesSelect.get(i)).intValue();
			// binarySearch needs indicesGate sorted ascending; with an unsorted array the result
			// is undefined and valid ids may be dropped. A null indicesGate leaves the list
			// untouched.
			if (Arrays.binarySearch(indicesGate, id) < 0) indicesSelect.remove(i);
		}
	}
	
	/**
	 * find the SAVE dataDescSave ID for this shot in the ControlDataDesc.
	 * return -1 if not found...
	 */
	public int getDataSaveDataDescSaveId(int shotId, int type, int idInData) {
		
		ShotDescSave shot = getShotDescSaves(shotId);
		DataSave dataCollection = shot.getDataSave();
		if (dataCollection == null) return -1;
		
		DataDescSave data = null;
		int dataFound = 0;
		int ln = dataCollection.getDataDescSavesLength();
		for (int i=0; i < ln; i++) {
			
			data = dataCollection.getDataDescSaves(i);
			if (data.getType() == type) {
				// idInData counts from 0 among entries of the given type only, while the returned
				// value is the position in the whole list: types [3, 5, 3] with type 3 and
				// idInData 1 give 2.
				if (idInData == dataFound) return i;
				dataFound++;
			}
			
		}
		return -1;
	}
	
	/**
	 * find the AD dataDescSave ID for this shot in the ControlDataDesc.
	 * return -1 if not found...
	 */
	public int getADSaveDataDescSaveId(int shotId, int type, int numData) {
		
		ShotDescSave shot = getShotDescSaves(shotId);
		ADSave dataCollection = shot.getADSave();
		if (dataCollection == null) return -1;
		
		DataDescSave data = null;
		int dataFound = 0;
		int ln = dataCollection.getDataDescSavesLength();
		for (int i=0; i < ln; i++) {
			
			data = dataCollection.getDataDescSaves(i);
			if (data.getType() == type) {
				// Same counting as getDataSaveDataDescSaveId, applied to the AD save.
				if (numData == dataFound) return i;
				dataFound++;
			}
			
		}
		return -1;
	}
	
	/**
	 * return the size of bin desc matrix for this shot.
	 */
	public int getBinDescShotSize(int uShotId) {
		
		final int SIZEOF_CARTO = 4;
		int nbCartoAxis = getNbCartoByShot();
		// With 2 carto axes and 3 data entries, size is 20 + 4*2 + 4*3 = 40. getBinDescHeaderSize
		// returns the same value without the data part.
		int size = 20;
		size += SIZEOF_CARTO * nbCartoAxis;//for carto value
		
		DataSave dataSave = getShotDescSaves(uShotId).getDataSave();
		if (dataSave != null) {
			int nbData = dataSave.getDataDescSavesLength();
			size += SIZEOF_CARTO * nbData;
		}
		return size;
	}
	
	/**
	 * return the size of bin desc matrix before this shot.
	 * we take carto axis as first data type
	 */
	public int getBinDescHeaderSize() {
		
		final int SIZEOF_CARTO = 4;
		int nbCartoAxis = getNbCartoByShot();
		int size = 20;
		size += SIZEOF_CARTO * nbCartoAxis;//for carto value
		
		return size;
	}
	
	/**
	 * find bin desc matrix index for this dataType/shot.
	 * return -1 if not found...
	 */
	public int getBinDescIndex(int uShotId, int type, int indexOfType) {
		// liste des data pour ce shot
		DataSave dataSave = getShotDescSaves(uShotId).getDataSave();
		if (dataSave == null) return -1;
		DataDescSave[] tabDDS = dataSave.getDataDescSaves();
		
		int indexCour = 0;
		int indexOfTypeCour = 0;
		for (int i=0; i < tabDDS.length; i++) {
			
			if (tabDDS[i].getType() == type) {
				if (indexOfType == indexOfTypeCour) return indexCour;
				indexOfTypeCour++;
			}
			
			// indexCour always equals i, so the result matches getDataSaveDataDescSaveId for the
			// same arguments.
			indexCour++;
		}
		return -1;
	}
	
}
