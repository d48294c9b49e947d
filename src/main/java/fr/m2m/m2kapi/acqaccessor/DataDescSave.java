package fr.m2m.m2kapi.acqaccessor;

import fr.deli.xml.dtd2java.XmlEvent;
import fr.deli.xml.dtd2java.XmlEventListener;

/**
 * Source de la classe DataDescSave.
 * 
 */
public class DataDescSave
    implements XmlEventListener
{
    public DataDescSave()
    {
        // The counter is class-wide, so instances are numbered 1, 2, 3 in creation order. toString
        // uses this number.
        idNum = ++occNum; // NOPMD
    }

    public static final String DTD2JAVA_VERSION = "1.0"; //$NON-NLS-1$
    
    
    // fr.m2m.m2kapi.acqaccessor.DataDescSave::type
    
    
    /**
     * Champ correspondant à l''attribut XML nommé "type".<br/>
     * Documentation XML ------------ 
     *
     *
     */
    private int type;

    /**
     * Accesseur en écriture du champ {@link #type}.
     * <p>
     *
     * 
     * @param v nouvelle valeur du champ
     *
     * 
     */
    
    public void setType(int v)
    {
        this.type = v; 
    }
 
    /**
     * Accesseur en lecture du champ {@link #type}.
     * <p>
     *
     * 
     * @return la valeur du champ
     *
     * 
     */
    
    public int getType()
    {
        return this.type;
    }


    
    // fr.m2m.m2kapi.acqaccessor.DataDescSave::indice
    
    
    /**
     * Champ correspondant à l''attribut XML nommé "indice".<br/>
     * Documentation XML ------------ 
     *
     *
     */
    private int indice;

    /**
     * Accesseur en écriture du champ {@link #indice}.
     * <p>
     *
     * 
     * @param v nouvelle valeur du champ
     *
     * 
     */
    
    public void setIndice(int v)
    {
        this.indice = v; 
    }
 
    /**
     * Accesseur en lecture du champ {@link #indice}.
     * <p>
     *
     * 
     * @return la valeur du champ
     *
     * 
     */
    
    public int getIndice()
    {
        return this.indice;
    }


    
    // fr.m2m.m2kapi.acqaccessor.DataDescSave::classType
    
    
    /**
     * Champ correspondant à l''attribut XML nommé "classType".<br/>
     * Documentation XML ------------ 
     *
     *
     */
    private int classType;

    /**
     * Accesseur en écriture du champ {@link #classType}.
     * <p>
     *
     * 
     * @param v nouvelle valeur du champ
     *
     * 
     */
    
    public void setClassType(int v)
    {
        this.classType = v; 
    }
 
    /**
     * Accesseur en lecture du champ {@link #classType}.
     * <p>
     *
     * 
     * @return la valeur du champ
     *
     * 
     */
    
    public int getClassType()
    {
        return this.classType;
    }


    
    // fr.m2m.m2kapi.acqaccessor.DataDescSave::nbValue
    
    
    /**
     * Champ correspondant à l''attribut XML nommé "nbValue".<br/>
     * Documentation XML ------------ 
     *
     *
     */
    private int nbValue;

    /**
     * Accesseur en écriture du champ {@link #nbValue}.
     * <p>
     *
     * 
     * @param v nouvelle valeur du champ
     *
     * 
     */
    
    public void setNbValue(int v)
    {
        this.nbValue = v; 
    }
 
    /**
     * Accesseur en lecture du champ {@link #nbValue}.
     * <p>
     *
     * 
     * @return la valeur du champ
     *
     * 
     */
    
    public int getNbValue()
    {
        return this.nbValue;
    }


    
    // fr.m2m.m2kapi.acqaccessor.DataDescSave::isArray
    
    
    /**
     * Champ correspondant à l''attribut XML nommé "isArray".<br/>
     * Documentation XML ------------ 
     *
     *
     */
    private boolean isArray;

    /**
     * Accesseur en écriture du champ {@link #isArray}.
     * <p>
     *
     * 
     * @param v nouvelle valeur du champ
     *
     * 
     */
    
    public void setIsArray(boolean v)
    {
        this.isArray = v; 
    }
 
    /**
     * Accesseur en lecture du champ {@link #isArray}.
     * <p>
     *
     * 
     * @return la valeur du champ
     *
     * 
     */
    
    public boolean getIsArray()
    {
        return this.isArray;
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
		// This shows the instance number, not the identity hash code, so two instances never print
		// alike within one class.
		return this.getClass().getName() + '@' + Integer.toString(this.idNum);
    }

}
