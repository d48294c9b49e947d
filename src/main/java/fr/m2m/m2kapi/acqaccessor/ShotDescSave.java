package fr.m2m.m2kapi.acqaccessor;

import fr.deli.xml.dtd2java.XmlEvent;
import fr.deli.xml.dtd2java.XmlEventListener;

/**
 * Source de la classe ShotDescSave.
 * 
 */
public class ShotDescSave
    implements XmlEventListener
{
    public ShotDescSave()
    {
        // The counter is class-wide, so instances are numbered 1, 2, 3 in creation order. toString
        // uses this number.
        idNum = ++occNum; // NOPMD
    }

    public static final String DTD2JAVA_VERSION = "1.0"; //$NON-NLS-1$
    
    
    // fr.m2m.m2kapi.acqaccessor.ShotDescSave::dataSave
    
    
    /**
     * Champ correspondant à l''objet identifié par la balise XML nommée "dataSave".<br/>
     * Documentation XML ------------ 
     *
     *
     */
    private DataSave dataSave;

    /**
     * Accesseur en écriture du champ {@link #dataSave}.
     * <p>
     *
     * 
     * @param v nouvelle valeur du champ
     *
     * 
     *
     */
    
    public void setDataSave(DataSave v)
    {
        // The object is stored as given, with no copy. Either child may stay null.
        this.dataSave = v; 
    }
 
    /**
     * Accesseur en lecture du champ {@link #dataSave}.
     * <p>
     *
     * 
     * @return la valeur du champ
     *
     * 
     *
     */
    
    public DataSave getDataSave()
    {
        return this.dataSave;
    }


    
    // fr.m2m.m2kapi.acqaccessor.ShotDescSave::aDSave
    
    
    /**
     * Champ correspondant à l''objet identifié par la balise XML nommée "aDSave".<br/>
     * Documentation XML ------------ 
     *
     *
     */
    private ADSave aDSave;

    /**
     * Accesseur en écriture du champ {@link #aDSave}.
     * <p>
     *
     * 
     * @param v nouvelle valeur du champ
     *
     * 
     *
     */
    
    public void setADSave(ADSave v)
    {
        this.aDSave = v; 
    }
 
    /**
     * Accesseur en lecture du champ {@link #aDSave}.
     * <p>
     *
     * 
     * @return la valeur du champ
     *
     * 
     *
     */
    
    public ADSave getADSave()
    {
        return this.aDSave;
    }


    
    

    
    

	/** -hook- xmlEvent. 
	 * <p>
	 * A completer si besoin.
	 * 
	 * @param xev
	 *        xev
	 */
	@SuppressWarnings({ "javadoc" })
    public void xmlEvent(XmlEvent xev)
    {
        // dataSave always receives the event before aDSave. A null child is skipped without error.
        if (this.dataSave != null) {
            this.dataSave.xmlEvent(xev);
        }

        if (this.aDSave != null) {
            this.aDSave.xmlEvent(xev);
        }
    }

	private transient int idNum = 0;

	private static int occNum = 0;

	/**
	 * Number of the instance.
	 *
	 * @return number of the instance
	 */
	@SuppressWarnings({ "javadoc" })
	@Override
    public String toString()
    {
		// This shows the instance number, not the identity hash code.
		return this.getClass().getName() + '@' + Integer.toString(this.idNum);
    }

}
