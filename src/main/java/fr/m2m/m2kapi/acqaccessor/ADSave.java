package fr.m2m.m2kapi.acqaccessor;

import fr.deli.application.errtrace.AppliError;
import fr.deli.xml.dtd2java.XmlEvent;
import fr.deli.xml.dtd2java.XmlEventListener;

/**
 * Source de la classe ADSave.
 * 
 */
public class ADSave
    implements XmlEventListener
{
    public ADSave()
    {
        // The counter is class-wide, so instances are numbered 1, 2, 3 in creation order. toString
        // uses this number.
        idNum = ++occNum; // NOPMD
    }

    public static final String DTD2JAVA_VERSION = "1.0"; //$NON-NLS-1$
    
    
    // fr.m2m.m2kapi.acqaccessor.ADSave::dataDescSaves
    
    
    /**
     * Champ correspondant à l'objet identifié par le nom XMl"dataDescSave".<br/>
     * Documentation XML ------------ 
     *
     *
     */
    private DataDescSave[] dataDescSaves;

    /**
     * Accesseur en écriture du champ {@link #dataDescSaves}.
     * <p>
     *
     * 
     * @param v nouvelle valeur du champ
     *
     * 
     *
     */
    
    public void setDataDescSaves(DataDescSave[] v)
    {
        // The array is stored as given, so later changes through the caller's reference show here.
        this.dataDescSaves = v; 
    }
 
    /**
     * Accesseur en lecture du champ {@link #dataDescSaves}.
     * <p>
     *
     * 
     * @return la valeur du champ
     *
     * 
     *
     */
    
    public DataDescSave[] getDataDescSaves()
    {
        // This returns the stored array itself, not a copy.
        return this.dataDescSaves;
    }

    /**
     * Affecte la valeur {@code v} à l'élément d'indice {@code indx0} du champ dataDescSaves.<br/>
     * 
     * @param v
     *      la valeur à affecter à l'élément d'indice {@code indx0} du tableau.
     * 
     * @param indx0
     *      l'indice de l'élément qui est affecté.
     */
    
    public void setDataDescSavesAt(DataDescSave v, int indx0)
    {
        // Throws NullPointerException if no array is set, and ArrayIndexOutOfBoundsException if
        // indx0 is out of range.
        this.dataDescSaves[indx0] = v; 
    }

    /**
     * Ajoute un nouvel élément {@code v} en queue du tableau dataDescSaves.<br/>
     * 
     * @param v
     *      l'élément à ajouter en queue de tableau.
     */
    
    public void addDataDescSaves(DataDescSave v)
    {
        // A single element, null included, is wrapped in a one-element array and appended.
        DataDescSave[] dtab = {v};
        this.addDataDescSaves(dtab);
    }

    /**
     * Retourne la longueur du champ dataDescSaves.<br/>
     * 
     * @return
     *      la longueur du tableau , 0 s'il n''y a pas d''élément.
     */
    
    public int getDataDescSavesLength()
    {
        int ln = 0;
        
        if (this.dataDescSaves != null) {
          ln = this.dataDescSaves.length;
        }

        return ln;
    }

    /**
     * Ajoute un ensemble {@code v} d''éléments en fin du tableau dataDescSaves.<br/>
     * 
     * @param v
     *      l'ensemble des élement à ajouter en sin de tableau.
     */
    
    public void addDataDescSaves(DataDescSave[] v)
    {
        // A new array is always built. Arrays returned earlier by the getter keep their old
        // contents. A null v throws NullPointerException.
        DataDescSave[] olddataDescSaves = this.dataDescSaves;
        DataDescSave[] newdataDescSaves;
        int indxdeb = 0;
        
        if (olddataDescSaves != null) {
          indxdeb = olddataDescSaves.length;
          // Example: 2 existing plus 3 added gives length 5, with the new elements at indexes 2 to
          // 4.
          newdataDescSaves = new DataDescSave[indxdeb + v.length];
          System.arraycopy(olddataDescSaves, 0, newdataDescSaves, 0, indxdeb);
          System.arraycopy(    v           , 0, newdataDescSaves, indxdeb, v.length);
        } else {
          newdataDescSaves = new DataDescSave[v.length];
          System.arraycopy(v, 0, newdataDescSaves, 0, v.length);
        }
        this.setDataDescSaves(newdataDescSaves);
    }

    /**
     *
     * Renvoie l''élément du tableau dont l''indice est {@code indx0} dataDescSaves.<br/>
     * 
     * @param indx0
     *      l''indice dans le tableau.
     * 
     * @return
     *      l''élément d''indice {@code indx0}.
     */
    
    public DataDescSave getDataDescSaves(int indx0)
    {
        return this.dataDescSaves[indx0];
    }

    /**
     * Efface l''élément, dont l''indice est {@code indx0}, du dataDescSaves.<br/>
     * 
     * @param indx0
     *      l''indice dans le tableau.
     * @throws AppliError
     *      si l'élément d'indice {@code indx0} n'existe pas.
     */
    
    public void removeDataDescSaves(int indx0)
        throws AppliError
    {
        // The result is null when the list was null or had one element; it is never an empty
        // array.
        DataDescSave[] olddataDescSaves = this.dataDescSaves;
        DataDescSave[] newdataDescSaves = null;

        if (olddataDescSaves != null) {
            if (indx0 >= olddataDescSaves.length){
	          // The message numbers elements from 1, so index 0 reads as element 1.
	          throw new AppliError("l'élément n° " + (indx0+1) + " n'existe pas");
            } else if (olddataDescSaves.length > 1){
              newdataDescSaves = new DataDescSave[olddataDescSaves.length - 1];
              if (indx0 > 0){
                // Example: removing index 1 from length 4 copies [0], then [2..3] into [1..2].
                System.arraycopy(olddataDescSaves, 0, newdataDescSaves, 0, indx0);
              }
              if (indx0 < (olddataDescSaves.length - 1)){
                System.arraycopy(olddataDescSaves, indx0 + 1, newdataDescSaves, indx0, olddataDescSaves.length - indx0 - 1);
              }
            }
       }
       this.setDataDescSaves(newdataDescSaves);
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
        // The event goes to each non-null child in array order.
        if (this.dataDescSaves != null) {
			for (int i = 0; i < this.dataDescSaves.length; i++) {
				if (this.dataDescSaves[i] != null) {
					this.dataDescSaves[i].xmlEvent(xev);
				}
			}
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
