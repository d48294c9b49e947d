package fr.m2m.m2kapi.acqaccessor;

import fr.deli.application.errtrace.AppliError;
import fr.deli.xml.dtd2java.XmlEvent;
import fr.deli.xml.dtd2java.XmlEventListener;

/**
 * Source de la classe ControlDataDescSave.
 * 
 */
public class ControlDataDescSave
    implements XmlEventListener
{
    public ControlDataDescSave()
    {
        // The counter is class-wide, so instances are numbered 1, 2, 3 in creation order. toString
        // uses this number.
        idNum = ++occNum; // NOPMD
    }

    public static final String DTD2JAVA_VERSION = "1.0"; //$NON-NLS-1$
    
    
    // fr.m2m.m2kapi.acqaccessor.ControlDataDescSave::nbCodersInFrame
    
    
    /**
     * Champ correspondant à l''attribut XML nommé "nbCodersInFrame".<br/>
     * Nombre de codeurs à trouver dans une trame.
     * Si la valeur de l'attribut n''est pas significative, il prend généralement la valeur -1.<br/>
     * Documentation XML ------------ 
     *
     *
     */
    private int nbCodersInFrame = -1;

    /**
     * Accesseur en écriture du champ {@link #nbCodersInFrame}.
     * <p>
     *
     * 
     * @param v nouvelle valeur du champ
     *
     * 
     */
    
    public void setNbCodersInFrame(int v)
    {
        this.nbCodersInFrame = v; 
    }
 
    /**
     * Accesseur en lecture du champ {@link #nbCodersInFrame}.
     * <p>
     *
     * 
     * @return la valeur du champ
     *
     * 
     */
    
    public int getNbCodersInFrame()
    {
        return this.nbCodersInFrame;
    }


    
    // fr.m2m.m2kapi.acqaccessor.ControlDataDescSave::nbCartoByShot
    
    
    /**
     * Champ correspondant à l''attribut XML nommé "nbCartoByShot".<br/>
     * Nombre de cartographies par tir. Si la valeur n'a pas de sens, elle doit être à 0.  <br/>
     * Documentation XML ------------ 
     *
     *
     */
    private int nbCartoByShot;

    /**
     * Accesseur en écriture du champ {@link #nbCartoByShot}.
     * <p>
     *
     * 
     * @param v nouvelle valeur du champ
     *
     * 
     */
    
    public void setNbCartoByShot(int v)
    {
        this.nbCartoByShot = v; 
    }
 
    /**
     * Accesseur en lecture du champ {@link #nbCartoByShot}.
     * <p>
     *
     * 
     * @return la valeur du champ
     *
     * 
     */
    
    public int getNbCartoByShot()
    {
        return this.nbCartoByShot;
    }


    
    // fr.m2m.m2kapi.acqaccessor.ControlDataDescSave::shotDescSaves
    
    
    /**
     * Champ correspondant à l'objet identifié par le nom XMl"shotDescSave".<br/>
     * Documentation XML ------------ 
     *
     *
     */
    private ShotDescSave[] shotDescSaves;

    /**
     * Accesseur en écriture du champ {@link #shotDescSaves}.
     * <p>
     *
     * 
     * @param v nouvelle valeur du champ
     *
     * 
     *
     */
    
    public void setShotDescSaves(ShotDescSave[] v)
    {
        // The array is stored as given, so later changes through the caller's reference show here.
        this.shotDescSaves = v; 
    }
 
    /**
     * Accesseur en lecture du champ {@link #shotDescSaves}.
     * <p>
     *
     * 
     * @return la valeur du champ
     *
     * 
     *
     */
    
    public ShotDescSave[] getShotDescSaves()
    {
        // This returns the stored array itself, not a copy.
        return this.shotDescSaves;
    }

    /**
     * Affecte la valeur {@code v} à l'élément d'indice {@code indx0} du champ shotDescSaves.<br/>
     * 
     * @param v
     *      la valeur à affecter à l'élément d'indice {@code indx0} du tableau.
     * 
     * @param indx0
     *      l'indice de l'élément qui est affecté.
     */
    
    public void setShotDescSavesAt(ShotDescSave v, int indx0)
    {
        // Throws NullPointerException if no array is set, and ArrayIndexOutOfBoundsException if
        // indx0 is out of range.
        this.shotDescSaves[indx0] = v; 
    }

    /**
     * Ajoute un nouvel élément {@code v} en queue du tableau shotDescSaves.<br/>
     * 
     * @param v
     *      l'élément à ajouter en queue de tableau.
     */
    
    public void addShotDescSaves(ShotDescSave v)
    {
        // A single element, null included, is wrapped in a one-element array and appended.
        ShotDescSave[] stab = {v};
        this.addShotDescSaves(stab);
    }

    /**
     * Retourne la longueur du champ shotDescSaves.<br/>
     * 
     * @return
     *      la longueur du tableau , 0 s'il n''y a pas d''élément.
     */
    
    public int getShotDescSavesLength()
    {
        int ln = 0;
        
        if (this.shotDescSaves != null) {
          ln = this.shotDescSaves.length;
        }

        return ln;
    }

    /**
     * Ajoute un ensemble {@code v} d''éléments en fin du tableau shotDescSaves.<br/>
     * 
     * @param v
     *      l'ensemble des élement à ajouter en sin de tableau.
     */
    
    public void addShotDescSaves(ShotDescSave[] v)
    {
        // A new array is always built. Arrays returned earlier by the getter keep their old
        // contents. A null v throws NullPointerException.
        ShotDescSave[] oldshotDescSaves = this.shotDescSaves;
        ShotDescSave[] newshotDescSaves;
        int indxdeb = 0;
        
        if (oldshotDescSaves != null) {
          indxdeb = oldshotDescSaves.length;
          // Example: 2 existing plus 3 added gives length 5, with the new elements at indexes 2 to
          // 4.
          newshotDescSaves = new ShotDescSave[indxdeb + v.length];
          System.arraycopy(oldshotDescSaves, 0, newshotDescSaves, 0, indxdeb);
          System.arraycopy(    v           , 0, newshotDescSaves, indxdeb, v.length);
        } else {
          newshotDescSaves = new ShotDescSave[v.length];
          System.arraycopy(v, 0, newshotDescSaves, 0, v.length);
        }
        this.setShotDescSaves(newshotDescSaves);
    }

    /**
     *
     * Renvoie l''élément du tableau dont l''indice est {@code indx0} shotDescSaves.<br/>
     * 
     * @param indx0
     *      l''indice dans le tableau.
     * 
     * @return
     *      l''élément d''indice {@code indx0}.
     */
    
    public ShotDescSave getShotDescSaves(int indx0)
    {
        return this.shotDescSaves[indx0];
    }

    /**
     * Efface l''élément, dont l''indice est {@code indx0}, du shotDescSaves.<br/>
     * 
     * @param indx0
     *      l''indice dans le tableau.
     * @throws AppliError
     *      si l'élément d'indice {@code indx0} n'existe pas.
     */
    
    public void removeShotDescSaves(int indx0)
        throws AppliError
    {
        // The result is null when the list was null or had one element; it is never an empty
        // array.
        ShotDescSave[] oldshotDescSaves = this.shotDescSaves;
        ShotDescSave[] newshotDescSaves = null;

        if (oldshotDescSaves != null) {
            if (indx0 >= oldshotDescSaves.length){
	          // The message numbers elements from 1, so index 0 reads as element 1.
	          throw new AppliError("l'élément n° " + (indx0+1) + " n'existe pas");
            } else if (oldshotDescSaves.length > 1){
              newshotDescSaves = new ShotDescSave[oldshotDescSaves.length - 1];
              if (indx0 > 0){
                // Example: removing index 1 from length 4 copies [0], then [2..3] into [1..2].
                System.arraycopy(oldshotDescSaves, 0, newshotDescSaves, 0, indx0);
              }
              if (indx0 < (oldshotDescSaves.length - 1)){
                System.arraycopy(oldshotDescSaves, indx0 + 1, newshotDescSaves, indx0, oldshotDescSaves.length - indx0 - 1);
              }
            }
       }
       this.setShotDescSaves(newshotDescSaves);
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
        // The event goes to each non-null shot in array order; nbCodersInFrame and nbCartoByShot
        // are not involved.
        if (this.shotDescSaves != null) {
			for (int i = 0; i < this.shotDescSaves.length; i++) {
				if (this.shotDescSaves[i] != null) {
					this.shotDescSaves[i].xmlEvent(xev);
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
