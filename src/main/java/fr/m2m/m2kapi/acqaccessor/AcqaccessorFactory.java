/*
 * Static factory for the acqaccessor DTD objects, plus the DTD public id and file name;
 * DataDescSave and ControlDataDescSave requests return their acqaccessorextend subclasses, so a
 * tree built through it holds the extended types.
 */
package fr.m2m.m2kapi.acqaccessor;

import fr.m2m.m2kapi.acqaccessorextend.ControlDataDescSaveEx;
import fr.m2m.m2kapi.acqaccessorextend.DataDescSaveEx;

/**
 * Fabrique des objets de la DTD acqaccessor.
 * <p>
 * Package = fr.m2m.m2kapi.acqaccessor
 * 
 */
public class AcqaccessorFactory
{
    /**
     * Constructeur.
     */
    private AcqaccessorFactory()
    {
	}

	/**
	 * The public id and the file name both name controldatadescsave_1_0, so a DTD version change
	 * must update both.
	 */
	public static String getDtdPublicId()
    {
        return "-//FR.M2M//DTD m2kapi.acqaccessor.controldatadescsave_1_0//FR"; //$NON-NLS-1$
    }

	public static String getDtdName()
    {
        return "controldatadescsave_1_0.dtd"; //$NON-NLS-1$
    }

	@SuppressWarnings({ "javadoc" })
    public static DataDescSave createDataDescSave()
    {
        return new DataDescSaveEx();
    }

	@SuppressWarnings({ "javadoc" })
    public static ShotDescSave createShotDescSave()
    {
        return new ShotDescSave();
    }

	/**
	 * Returns ControlDataDescSaveEx rather than the base class that new would give.
	 */
	@SuppressWarnings({ "javadoc" })
    public static ControlDataDescSave createControlDataDescSave()
    {
		return new ControlDataDescSaveEx();
    }

	@SuppressWarnings({ "javadoc" })
    public static DataSave createDataSave()
    {
        return new DataSave();
    }

	@SuppressWarnings({ "javadoc" })
    public static ADSave createADSave()
    {
        return new ADSave();
    }

}
