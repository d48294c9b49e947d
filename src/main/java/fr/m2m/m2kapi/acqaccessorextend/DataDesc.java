/*
 * Collects the integer codes that describe recorded acquisition data: data type codes, primitive
 * class type codes, unit ids and bit masks. Each instance is a mutable record with public fields
 * for one data item, and `clone` copies it field by field. The static helpers turn these codes
 * into byte sizes, display names, unit words and unit symbols, and `getUnitId` turns a symbol back
 * into its id. The other helpers join descriptor arrays and test whether a type falls in the
 * external range. `ControlDataDescSaveEx` in this package compares the type codes against saved
 * descriptors to filter shots and to locate class types and indices.
 */
package fr.m2m.m2kapi.acqaccessorextend;

public class DataDesc {
	
	
	/**
	 * Type codes run from 0 to 58, but no constant is given the value 46. Code that loops from 0
	 * up to `TYPE_NB` will therefore also meet 46, which has no name here.
	 */
	public static final int TYPE_HEADER 						=   0; // file header size
	public static final int TYPE_SHOT_NUMBER    				=   1;
	public static final int TYPE_TIME_CODER     				=   2; // time coder size
	public static final int TYPE_CODER          				=   3; // coder value size
	public static final int TYPE_ASCAN_PRESENT  				=   4; // signal A scan present ? "grid" version
	public static final int TYPE_ASCAN_SOMME    				=   5; // ligne pour La somme de tous les acquis dans l'ordre
	public static final int TYPE_ASCAN_ELEM     				=   6; // ligne pour les carto alaxis
	public static final int TYPE_ASCAN_RECONSTRUIT     			=   7; // ligne pour les carto alaxis reconstruit
	public static final int TYPE_PIC_RESULT_AMPLITUDE			=   8; // resultat PIC
	public static final int TYPE_PIC_RESULT_DISTANCE			=   9; // resultat PIC
	public static final int TYPE_TTL_INPUT						=  10; // nb de lignes max si count-mode
	public static final int TYPE_SYNCHRO_DAC					=  11; // synchro DAC. stockage est fait sous forme d'une double sur le flux pour la version multigate. Il faut faire une lecture prealable de la synchro lors de la lecture multigate pour recuperer la synchro ref
	public static final int TYPE_DATA_UNUSED					=  12; // pour avoir un alignement de des tailles d'echantillon de 8 octets
	public static final int TYPE_UT_SETTING						=  13;
	public static final int TYPE_HARD_PIC_RESULT				=  14;
	public static final int TYPE_ASCAN_VISU_ACQUI				=  15;
	public static final int TYPE_SIZE_DATA						=  16; // taille des donnees a enregitrer
	public static final int TYPE_CARTO							=  17; // code encodeur pour les axes les  plus long ou le plus couteux a passer en acquisition
	// durant l'acq
	public static final int TYPE_UT_SETTING_DELAY_T				=  18;
	public static final int TYPE_UT_SETTING_DELAY_R				=  19;
	public static final int TYPE_UT_SETTING_GAIN				=  20;
	
	public static final int TYPE_ASCAN_SOMME_MAX_ABSOLU     	=  21; // ligne pour L'enveloppe max de tous les acquis  dans l'ordre
	public static final int TYPE_DELAY_SOMMESYNCHRO    		    =  22; // flag egal a 1 sur le premier element adaptatif
	public static final int TYPE_PIC_RESULT_DISTANCE_HD			=  23; // resultat PIC HD
	public static final int TYPE_SYNCHRO_DAC_NUM				=  24; // synchro DAC. Comme il est en double. Alors iul y a les 6 octets de code plus 2 octets d'alignement 
	
	public static final int TYPE_TTL_ANALOG_OUTPUT				=  25; // sauvegarde  des sorties ttl lors du scan.
	public static final int TYPE_THICKNESS						=  26; // classtype double
	
	public static final int TYPE_DELAY_ADAPTIVEPROCESSING		=  27;
	public static final int TYPE_PROCESSING_SAUL				=  28;
	public static final int TYPE_PROCESSING_SAUL_TOF			=  29;
	public static final int TYPE_PROCESSING_SAUL_AMP			=  30;
	public static final int TYPE_PROCESSING_SAUL_GATE			=  31;
	public static final int TYPE_PROCESSING_SAUL_INVALID		=  32;
	public static final int TYPE_PROCESSING_SAUL_RESET_LAWS 	=  33;
	public static final int TYPE_CYCLETIME_MIN				    =  34;
	public static final int TYPE_CYCLETIME_APPLIED			    =  35;
	public static final int TYPE_MOLLY_WOOPER					=  36;
	public static final int TYPE_DIAMETER						=  37; //  diameter of the pipe (MFL + UT)
	
	public static final int TYPE_RAW_HARD_PIC_RESULT			=  38; // HW_PKD + bitfield
	public static final int TYPE_RAW_PIC_RESULT_AMPL			=  39; // HW_PKD + amplitude 
	public static final int TYPE_RAW_PIC_RESULT_DIST			=  40; // HW_PKD + TOF
	public static final int TYPE_RAW_PIC_RESULT_DIST_HD			=  41; // HW_PKD + interpolate TOF
	
	public static final int TYPE_ALARM_RESULT					=  42;
	public static final int TYPE_PPC_CYCLE_TIME					=  43; // cycle time ppc
	public static final int TYPE_INFO_DAC_SOFT					=  44; // estimated DAC ADaptation Ratio
	public static final int TYPE_PPC_FIFO_READY					=  45;
	public static final int TYPE_PPC_HEADER_UNUSED				=  47; // some more header
	public static final int TYPE_ALARM_INSTRUMENTED 			=  48;
	public static final int TYPE_EMAT_STATUS_TENSION			=  49;
	public static final int TYPE_TFM							=  50;
	public static final int TYPE_TFM_ECHO_DYN_X					=  51;
	public static final int TYPE_TFM_ECHO_DYN_Y					=  52;
	public static final int TYPE_TFM_PROFILE					=  53;
	public static final int TYPE_PROFILE						=  54;
	public static final int TYPE_TYPE_TRIGGER					=  55;
	public static final int TYPE_MULTI_PEAK_HW					=  56;
	
	public static final int TYPE_PIC_RESULT_START				=  57;
	public static final int TYPE_PIC_RESULT_WIDTH				=  58;

	public static final int TYPE_NB 							=  59; // ne compte pas comme data..Rend le nb de type

	
	/**
	 * These codes lie above `TYPE_NB`, outside the counted range. When `ControlDataDescSaveEx`
	 * reads an acquisition description, it replaces each `TYPE_PEAK_DATA_SAVE` entry with
	 * `nbValue` entries that alternate between `TYPE_PIC_RESULT_AMPLITUDE` and
	 * `TYPE_PIC_RESULT_DISTANCE`. For example, `nbValue` 4 gives amplitude, distance, amplitude,
	 * distance, and each new entry keeps the original indice and class type.
	 */
	public static final int TYPE_ASCAN_NOT_USE      			= 100;
	public static final int TYPE_PEAK_DATA_SAVE     			= 101;
	
	/**
	 * External data types are `TYPE_EXTERNAL` plus an input number, so the 32 inputs give codes
	 * 1000 to 1031. `isDataTypeExternal` tests against exactly this range.
	 */
	public static final int TYPE_EXTERNAL  					    = 1000; // Value to add to types of external data 
	public static final int TYPE_EXTERNAL_NB          			= 32  ; // maximum number of external input
	
	
	/**
	 * These codes start at 10000, so they cannot collide with the type codes below 100 or with the
	 * external range 1000 to 1031.
	 */
	public static final int TYPE_CF_DATA_X						= 10000;
	public static final int TYPE_CF_DATA_Y						= 10001;
	public static final int TYPE_CF_DATA_MODULE					= 10002;
	public static final int TYPE_CF_DATA_LISSAJOU				= 10003;
	public static final int TYPE_CF_DATA_XY						= 10004;
	public static final int TYPE_CF_DATA_SATURATION				= 10005;

	// MASKS
	public static final int MASK_SATURATION_PISTON				= 0x1000;
	/**
	 * The two masks set different bits: 0x8000 is bit 15 and 0x1000 is bit 12. Both can therefore
	 * be tested on the same value with a bitwise AND.
	 */
	public static final int MASK_ASCAN_PRESENT					= 0x8000;

	
	/**
	 * The class type codes are not ordered by width: `CLASSTYPE_LONG` (3) takes 8 bytes but
	 * `CLASSTYPE_FLOAT` (4) takes 4. Use `getDataSize` to get a byte count, rather than the code
	 * value itself.
	 */
	public static final int CLASSTYPE_BYTE   = 0;
	public static final int CLASSTYPE_SHORT  = 1;
	public static final int CLASSTYPE_INT    = 2;
	public static final int CLASSTYPE_LONG   = 3;
	public static final int CLASSTYPE_FLOAT  = 4;
	public static final int CLASSTYPE_DOUBLE = 5;
	
	
	
	/**
	 * Unit ids run without gaps from 0 to 18. `getUnitStr` and `getUnitSymbol` handle every one of
	 * them and throw for any other value.
	 */
	public static final int U_undefined   = 0;
	public static final int U_less        = 1;
	public static final int U_second      = 2;
	public static final int U_millisecond = 3;	
	public static final int U_microsecond = 4;
	public static final int U_nanosecond  = 5;
	public static final int U_meter       = 6;
	public static final int U_centimeter  = 7;
	public static final int U_millimeter  = 8;
	public static final int U_hertz       = 9;
	public static final int U_kilohertz   = 10;
	public static final int U_megahertz   = 11;
	public static final int U_point       = 12;
	public static final int U_mem         = 13;
	public static final int U_percent     = 14;
	public static final int U_decibel     = 15;
	public static final int U_volt        = 16;
	public static final int U_degree      = 17;
	public static final int U_linearSpeed = 18;
	
	
    /**
     * These fields are public and have no constructor, so they start at 0 or false. The exception
     * is `saved`, which starts at true.
     */
    public int dataType;
    public int size;
    public int indice;
    public int identifiant;
    public int offset;
    /**
     * Type des donnees référençée dans cette classe
     */
    public int classType;
    /**
     * Vrai si chaque donnée est un tableau.
     */
    public boolean array;
    
    
    
    /**
     * true if the dataDescSave is correctly saved in the data matrix
     */
    public boolean saved = true;
    /**
     * fill this attribute when read the acqdesc
     */
    public int sizeRef;    
    
    
    /**
     * Builds a new instance and copies all nine fields by hand instead of calling `super.clone`,
     * so the class does not need to implement `Cloneable`. If you add a field, copy it here too,
     * or clones will silently get its default value.
     */
    @Override
    public Object clone() {
    	DataDesc clone = new DataDesc();
    	clone.dataType = this.dataType;
    	clone.size = this.size;
    	clone.sizeRef = this.sizeRef;
    	clone.classType = this.classType;
    	clone.array = this.array;
    	clone.indice = this.indice;
    	clone.identifiant = this.identifiant;
    	clone.offset = this.offset;
    	clone.saved = this.saved;
    	return clone;
    }
        
    
    
    
    /**
     * Returns the width in bytes of one element of the given class type; for example,
     * `CLASSTYPE_SHORT` (1) gives 2. Any code outside 0 to 5 throws
     * `UnsupportedOperationException`, so a class type read from a file must be one of the six
     * known codes.
     */
    public static int getDataSize(int classType) {
    	switch (classType) {
		case DataDesc.CLASSTYPE_BYTE    : return 1;
		case DataDesc.CLASSTYPE_SHORT   : return 2;
		case DataDesc.CLASSTYPE_INT     : return 4;
		case DataDesc.CLASSTYPE_FLOAT   : return 4;
		case DataDesc.CLASSTYPE_LONG    : return 8;
		case DataDesc.CLASSTYPE_DOUBLE  : return 8;
		default : throw new UnsupportedOperationException("unexpected classType : " + classType);
    	}
    }
    
    
    /**
     * Only some codes have a name here. Any other code, such as `TYPE_UT_SETTING` (13) or external
     * input 1001, falls through to the default text, for example "13 (string representation not
     * available for this type!)". The method therefore never throws, and only the exact value 1000
     * comes back as "TYPE_EXTERNAL".
     */
    public static String getTypeStr(int type) {
    	switch (type) {
    		
    	case DataDesc.TYPE_HEADER                 : return "TYPE_HEADER";                 
    	case DataDesc.TYPE_SHOT_NUMBER            : return "TYPE_SHOT_NUMBER";            
    	case DataDesc.TYPE_TIME_CODER             : return "TYPE_TIME_CODER";             
    	case DataDesc.TYPE_CODER                  : return "TYPE_CODER";                  
    	case DataDesc.TYPE_ASCAN_PRESENT          : return "TYPE_ASCAN_PRESENT";          
    	case DataDesc.TYPE_ASCAN_SOMME            : return "TYPE_ASCAN_SOMME";            
    	case DataDesc.TYPE_ASCAN_ELEM             : return "TYPE_ASCAN_ELEM";             
    	case DataDesc.TYPE_ASCAN_RECONSTRUIT      : return "TYPE_ASCAN_RECONSTRUIT";      
    	case DataDesc.TYPE_PIC_RESULT_AMPLITUDE   : return "TYPE_PIC_RESULT_AMPLITUDE";   
    	case DataDesc.TYPE_PIC_RESULT_DISTANCE    : return "TYPE_PIC_RESULT_DISTANCE";    
    	case DataDesc.TYPE_TTL_INPUT              : return "TYPE_TTL_INPUT";              
    	case DataDesc.TYPE_SYNCHRO_DAC            : return "TYPE_SYNCHRO_DAC";            
    	case DataDesc.TYPE_DATA_UNUSED            : return "TYPE_DATA_UNUSED";
    	case DataDesc.TYPE_HARD_PIC_RESULT        : return "TYPE_HARD_PIC_RESULT";
    	case DataDesc.TYPE_ASCAN_VISU_ACQUI       : return "TYPE_ASCAN_VISU_ACQUI";
    	case DataDesc.TYPE_SIZE_DATA              : return "TYPE_SIZE_DATA";
    	case DataDesc.TYPE_CARTO                  : return "TYPE_CARTO";
    	case DataDesc.TYPE_UT_SETTING_DELAY_T     : return "TYPE_UT_SETTING_DELAY_T";
    	case DataDesc.TYPE_PROCESSING_SAUL        : return "TYPE_PROCESSING_SAUL";
    	case DataDesc.TYPE_ASCAN_SOMME_MAX_ABSOLU : return "TYPE_ASCAN_SOMME_MAX_ABSOLU";
    	case DataDesc.TYPE_DELAY_SOMMESYNCHRO     : return "TYPE_DELAY_SOMMESYNCHRO";

    	case DataDesc.TYPE_UT_SETTING_DELAY_R     : return "TYPE_UT_SETTING_DELAY_R";
    	case DataDesc.TYPE_UT_SETTING_GAIN     	  : return "TYPE_UT_SETTING_GAIN";
    	case DataDesc.TYPE_TFM     	              : return "TYPE_TFM";
    	case DataDesc.TYPE_TFM_ECHO_DYN_X         : return "TYPE_TFM_ECHO_DYN_X";
    	case DataDesc.TYPE_TFM_ECHO_DYN_Y         : return "TYPE_TFM_ECHO_DYN_Y";
    	case DataDesc.TYPE_EXTERNAL	              : return "TYPE_EXTERNAL";
 	
    	
    	default : return type + " (string representation not available for this type!)";
    	}
    }
    
    /**
     * Returns the full English word for a unit; `U_mem` reads as "binary". `U_less` returns null
     * instead of a word, so callers that print the result must handle null.
     */
    public static String getUnitStr(int unitId) {
    	switch (unitId) {
    		case DataDesc.U_undefined   : return "undefined unit";
        	case DataDesc.U_less        : return null;     
        	case DataDesc.U_second      : return "second";     
        	case DataDesc.U_millisecond : return "millisecond";
        	case DataDesc.U_microsecond : return "microsecond";
        	case DataDesc.U_nanosecond  : return "nanosecond";
        	case DataDesc.U_meter       : return "meter";
        	case DataDesc.U_centimeter  : return "centimeter";
        	case DataDesc.U_millimeter  : return "millimeter";
        	case DataDesc.U_hertz       : return "hertz";
        	case DataDesc.U_kilohertz   : return "kilohertz";
        	case DataDesc.U_megahertz   : return "megahertz";
        	case DataDesc.U_point       : return "point";
        	case DataDesc.U_mem         : return "binary";
        	case DataDesc.U_percent     : return "percent";
        	case DataDesc.U_decibel     : return "decibel";
        	case DataDesc.U_volt        : return "volt";
        	case DataDesc.U_degree      : return "degree";
        	case DataDesc.U_linearSpeed : return "meter/second";
        		
    		default : throw new IllegalStateException("unexpected unit id : " + unitId);
    	}
    }
    
    /**
     * Returns the short symbol for a unit. `U_microsecond` uses the escaped micro sign, and
     * `getUnitId` compares against that same escape. Every symbol returned here is also accepted
     * by `getUnitId`.
     */
    public static String getUnitSymbol(int unitId) {
    	switch (unitId) {
    		case DataDesc.U_undefined   : return "undefined unit symbol";
        	case DataDesc.U_less        : return null;     
        	case DataDesc.U_second      : return "s";     
        	case DataDesc.U_millisecond : return "ms";
        	case DataDesc.U_microsecond : return "\u00b5s";
        	case DataDesc.U_nanosecond  : return "ns";
        	case DataDesc.U_meter       : return "m";
        	case DataDesc.U_centimeter  : return "cm";
        	case DataDesc.U_millimeter  : return "mm";
        	case DataDesc.U_hertz       : return "Hz";
        	case DataDesc.U_kilohertz   : return "kHz";
        	case DataDesc.U_megahertz   : return "MHz";
        	case DataDesc.U_point       : return "pt";
        	case DataDesc.U_mem         : return "bin";
        	case DataDesc.U_percent     : return "%";
        	case DataDesc.U_decibel     : return "dB";
        	case DataDesc.U_volt   	    : return "V";
        	case DataDesc.U_degree      : return "deg";
        	case DataDesc.U_linearSpeed : return "m/s";
        		        		
    		default : throw new IllegalStateException("unexpected unit id : " + unitId);
    	}
    }
    
    /**
     * Reverses `getUnitSymbol`. Null maps to `U_less`, matching the null that
     * `getUnitSymbol(U_less)` returns, so every id from 0 to 18 survives a round trip. Matching
     * uses exact, case-sensitive `equals`: "kHz" gives 10, while "khz" or "KHZ" throws
     * `IllegalStateException`.
     */
    public static int getUnitId(String unitSymbol) {
    	if (unitSymbol == null) return DataDesc.U_less;
    	if      (unitSymbol.equals("undefined unit symbol"))	return DataDesc.U_undefined;
    	else if (unitSymbol.equals("s")) 					return DataDesc.U_second;
    	else if (unitSymbol.equals("ms")) 					return DataDesc.U_millisecond;
    	else if (unitSymbol.equals("\u00b5s")) 				return DataDesc.U_microsecond;
    	else if (unitSymbol.equals("ns")) 					return DataDesc.U_nanosecond;
    	else if (unitSymbol.equals("m")) 					return DataDesc.U_meter;
    	else if (unitSymbol.equals("cm")) 					return DataDesc.U_centimeter;
    	else if (unitSymbol.equals("mm")) 					return DataDesc.U_millimeter;
    	else if (unitSymbol.equals("Hz")) 					return DataDesc.U_hertz;
    	else if (unitSymbol.equals("kHz"))					return DataDesc.U_kilohertz;
    	else if (unitSymbol.equals("MHz")) 					return DataDesc.U_megahertz;
    	else if (unitSymbol.equals("pt")) 					return DataDesc.U_point;
    	else if (unitSymbol.equals("bin"))					return DataDesc.U_mem;
    	else if (unitSymbol.equals("%")) 					return DataDesc.U_percent;
    	else if (unitSymbol.equals("dB"))					return DataDesc.U_decibel;
    	else if (unitSymbol.equals("V"))					return DataDesc.U_volt;
    	else if (unitSymbol.equals("deg"))					return DataDesc.U_degree;
    	else if (unitSymbol.equals("m/s"))					return DataDesc.U_linearSpeed;

    	else throw new IllegalStateException("unexpected unit symbol : " + unitSymbol);
    }
    
    /**
     * If exactly one array is null, the other array is returned as is, not copied. If both are
     * non-null, a new array is built, but its elements are the same `DataDesc` objects, not
     * clones. For example, lengths 2 and 3 give a new array of length 5 where `list2[0]` sits at
     * index 2.
     */
    public static DataDesc[] concat(DataDesc[] list1, DataDesc[] list2) {
    	if (list1 == null && list2 == null) return null;
    	if (list1 == null && list2 != null) return list2;
    	if (list1 != null && list2 == null) return list1;
    	
    	int indxdeb = list1.length;
    	DataDesc[] list = new DataDesc[indxdeb + list2.length];
    	System.arraycopy(list1, 0, list, 0, indxdeb);
    	System.arraycopy(list2, 0, list, indxdeb, list2.length);
    	return list;
    }
    
    
    /**
     * Tests the half-open range from `TYPE_EXTERNAL` up to, but not including, `TYPE_EXTERNAL +
     * TYPE_EXTERNAL_NB`. For example, 1000 and 1031 are external, while 999 and 1032 are not.
     */
    public static boolean isDataTypeExternal(int type) {
    	if (type >= DataDesc.TYPE_EXTERNAL && type < (DataDesc.TYPE_EXTERNAL + DataDesc.TYPE_EXTERNAL_NB)) return true;
    	else return false;
    }
    
}
