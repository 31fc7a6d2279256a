/**
 * Builds two tables and several public constants once, during class initialization, all copied
 * from slots of the private lookupValues array. cinitclone fills that array, copies its first
 * eight slots into rowCount and the seven column fields, and then builds transitionTable and
 * maskTable. Both tables have lookupValues[0] entries. Each transition row it fills has
 * lookupValues[9] entries, with four of them set at the same column slots: lookupValues[8], [10],
 * [11] and [6]. Callers read only the public static fields, which hold their values as soon as the
 * class has loaded.
 */
public final class StaticTables {
	public static int colFour;
	public static int colThree;
	public static int colSeven;
	public static int colFive;
	public static int colOne;
	public static int colSix;
	/**
	 * Source of every index and entry below; only initLookupValues writes it.
	 */
	private static int[] lookupValues;
	/**
	 * Matches the length of both transitionTable and maskTable, since all three come from
	 * lookupValues[0].
	 */
	public static int rowCount;
	/**
	 * Indexed first by row, then by one of the four column slots; an entry holds another
	 * lookupValues value, and lookupValues[13] is -1.
	 */
	public static int[][] transitionTable;
	/**
	 * Parallel to transitionTable, so a row index also selects that row's mask.
	 */
	public static int[] maskTable;
	public static int colTwo;
	static {Static.regClass(88);
		cinitclone();
	}
	// Each expression folds to a small index, -1 or a bit mask used by cinitclone.
	private static void initLookupValues() {
		lookupValues= new int[36];
		lookupValues[0]= 68+128-167+126^17+94-56+83;
		lookupValues[1]= 0x5d^3^(0xe8^0xa2);
		lookupValues[2]= 0xb4^0x80^(0x52^0x7e);
		lookupValues[3]= 0xbc^0x9d;
		lookupValues[4]= 0x79^0x5d;
		lookupValues[5]= 173+181-126+10^188+9-25+26;
		lookupValues[6]= "   ".length( );
		lookupValues[7]= 0x29^1^(0xa^0x24);
		lookupValues[8]= (0xcc^0x86^(0x15^0x41))&(0x4d^0x59^(0x6f^0x65)^-" ".length( ));
		lookupValues[9]= "   ".length()^(0x7e^0x79);
		lookupValues[10]= " ".length( );
		lookupValues[11]= "  ".length( );
		lookupValues[12]= 0x10^0x15;
		lookupValues[13]= -" ".length( );
		lookupValues[14]= 0xb3^0xb4;
		lookupValues[15]= 0x7e^0x46^(0x3e^0xe);
		lookupValues[16]= 0x91^0x98;
		lookupValues[17]= 0x64^0^(0xe1^0x8f);
		lookupValues[18]= 148+86-213+128^69+91-117+115;
		lookupValues[19]= 76+89-120+89^39+128-107+78;
		lookupValues[20]= 0xf4^0xa9^(0x47^0x17);
		lookupValues[21]= 0x20^0x2e;
		lookupValues[22]= 0x10^0x1f;
		lookupValues[23]= 0x55^0x45;
		lookupValues[24]= -(~0x6ae8&0x7ffa)&(~0&0x55bfff);
		lookupValues[25]= ~0xc00&0x488cf8;
		lookupValues[26]= -(~0x1000&0x37ef)&(~1&0x1037ff);
		lookupValues[27]= -(~0x4a8e&0x7e8f)&(~0xa&0x1ff7ff);
		lookupValues[28]= ~0x505&0xa0ddfd;
		lookupValues[29]= -(~0x1ec1&0x7efb)&(~0x200&0x26efff);
		lookupValues[30]= ~0x6695&0x177e9d;
		lookupValues[31]= ~0x4001&0xffffbd;
		lookupValues[32]= -" ".length()&(~0x6304&0x13ffae);
		lookupValues[33]= ~2&0x4a7eb7;
		lookupValues[34]= -(~0x441&0x6f47)&(~0x470&0x2e7f7f);
		lookupValues[35]= ~0x553&0x426fd7;
	}
	public static void cinitclone() {
		// Must come first: every following line reads lookupValues, and without it they would
		// throw NullPointerException.
		initLookupValues( );
		rowCount= lookupValues[0];
		colOne= lookupValues[1];
		colTwo= lookupValues[2];
		colThree= lookupValues[3];
		colFour= lookupValues[4];
		colFive= lookupValues[5];
		colSix= lookupValues[6];
		colSeven= lookupValues[7];
		// Only the outer array is allocated here; rows are stored one by one below, and any index
		// that receives no row stays null.
		int[][] transitions= new int[lookupValues[0]][];
		// This row and the one stored at lookupValues[11] are left all zero, because new int
		// arrays start at zero.
		transitions[lookupValues[8]]= new int[lookupValues[9]];
		// Each block below picks a row index, fills the four column slots of a fresh row and
		// stores it; the other slots stay zero.
		int idx1= lookupValues[10];
		int[] row1= new int[lookupValues[9]];
		// Rows idx1 to idx3 send all four columns to the same value (lookupValues[10], [11] and
		// [6] in turn).
		row1[lookupValues[8]]= lookupValues[10];
		row1[lookupValues[10]]= lookupValues[10];
		row1[lookupValues[11]]= lookupValues[10];
		row1[lookupValues[6]]= lookupValues[10];
		transitions[idx1]= row1;
		transitions[lookupValues[11]]= new int[lookupValues[9]];
		int idx2= lookupValues[6];
		int[] row2= new int[lookupValues[9]];
		row2[lookupValues[8]]= lookupValues[11];
		row2[lookupValues[10]]= lookupValues[11];
		row2[lookupValues[11]]= lookupValues[11];
		row2[lookupValues[6]]= lookupValues[11];
		transitions[idx2]= row2;
		int idx3= lookupValues[9];
		int[] row3= new int[lookupValues[9]];
		row3[lookupValues[8]]= lookupValues[6];
		row3[lookupValues[10]]= lookupValues[6];
		row3[lookupValues[11]]= lookupValues[6];
		row3[lookupValues[6]]= lookupValues[6];
		transitions[idx3]= row3;
		int idx4= lookupValues[12];
		int[] row4= new int[lookupValues[9]];
		row4[lookupValues[8]]= lookupValues[9];
		// First row with -1 entries: the two middle columns get lookupValues[13], while the outer
		// two go to lookupValues[9].
		row4[lookupValues[10]]= lookupValues[13];
		row4[lookupValues[11]]= lookupValues[13];
		row4[lookupValues[6]]= lookupValues[9];
		transitions[idx4]= row4;
		int idx5= lookupValues[7];
		int[] row5= new int[lookupValues[9]];
		row5[lookupValues[8]]= lookupValues[12];
		row5[lookupValues[10]]= lookupValues[12];
		row5[lookupValues[11]]= lookupValues[12];
		// Only the last column differs here: it gets -1, and the other three go to
		// lookupValues[12].
		row5[lookupValues[6]]= lookupValues[13];
		transitions[idx5]= row5;
		int idx6= lookupValues[14];
		int[] row6= new int[lookupValues[9]];
		row6[lookupValues[8]]= lookupValues[7];
		row6[lookupValues[10]]= lookupValues[7];
		row6[lookupValues[11]]= lookupValues[7];
		row6[lookupValues[6]]= lookupValues[12];
		transitions[idx6]= row6;
		int idx7= lookupValues[15];
		int[] row7= new int[lookupValues[9]];
		row7[lookupValues[8]]= lookupValues[14];
		row7[lookupValues[10]]= lookupValues[14];
		// The -1 entries sit in the last two columns here, unlike idx4 where they sit in the
		// middle two.
		row7[lookupValues[11]]= lookupValues[13];
		row7[lookupValues[6]]= lookupValues[13];
		transitions[idx7]= row7;
		int idx8= lookupValues[16];
		int[] row8= new int[lookupValues[9]];
		row8[lookupValues[8]]= lookupValues[15];
		row8[lookupValues[10]]= lookupValues[15];
		row8[lookupValues[11]]= lookupValues[15];
		row8[lookupValues[6]]= lookupValues[14];
		transitions[idx8]= row8;
		int idx9= lookupValues[17];
		int[] row9= new int[lookupValues[9]];
		row9[lookupValues[8]]= lookupValues[16];
		// From idx9 on, several rows put -1 in both middle columns, and idx11 puts it in all but
		// the first column.
		row9[lookupValues[10]]= lookupValues[13];
		row9[lookupValues[11]]= lookupValues[13];
		row9[lookupValues[6]]= lookupValues[15];
		transitions[idx9]= row9;
		int idx10= lookupValues[18];
		int[] row10= new int[lookupValues[9]];
		row10[lookupValues[8]]= lookupValues[17];
		row10[lookupValues[10]]= lookupValues[13];
		row10[lookupValues[11]]= lookupValues[13];
		row10[lookupValues[6]]= lookupValues[16];
		transitions[idx10]= row10;
		int idx11= lookupValues[19];
		int[] row11= new int[lookupValues[9]];
		row11[lookupValues[8]]= lookupValues[18];
		row11[lookupValues[10]]= lookupValues[13];
		row11[lookupValues[11]]= lookupValues[13];
		row11[lookupValues[6]]= lookupValues[13];
		transitions[idx11]= row11;
		int idx12= lookupValues[20];
		int[] row12= new int[lookupValues[9]];
		// The rows from idx12 to idx15 point back at their own index in their first columns and
		// put -1 in the rest.
		row12[lookupValues[8]]= lookupValues[20];
		row12[lookupValues[10]]= lookupValues[20];
		row12[lookupValues[11]]= lookupValues[13];
		row12[lookupValues[6]]= lookupValues[13];
		transitions[idx12]= row12;
		int idx13= lookupValues[21];
		int[] row13= new int[lookupValues[9]];
		row13[lookupValues[8]]= lookupValues[21];
		row13[lookupValues[10]]= lookupValues[21];
		row13[lookupValues[11]]= lookupValues[21];
		row13[lookupValues[6]]= lookupValues[13];
		transitions[idx13]= row13;
		int idx14= lookupValues[22];
		int[] row14= new int[lookupValues[9]];
		row14[lookupValues[8]]= lookupValues[22];
		row14[lookupValues[10]]= lookupValues[22];
		row14[lookupValues[11]]= lookupValues[13];
		row14[lookupValues[6]]= lookupValues[13];
		transitions[idx14]= row14;
		int idx15= lookupValues[23];
		int[] row15= new int[lookupValues[9]];
		row15[lookupValues[8]]= lookupValues[23];
		row15[lookupValues[10]]= lookupValues[23];
		row15[lookupValues[11]]= lookupValues[23];
		row15[lookupValues[6]]= lookupValues[13];
		transitions[idx15]= row15;
		// The field is assigned only after every row is stored, so the static table is never
		// exposed half-built.
		transitionTable= transitions;
		// Built with the same length as transitionTable.
		int[] masks= new int[lookupValues[0]];
		masks[lookupValues[8]]= lookupValues[24];
		masks[lookupValues[10]]= lookupValues[25];
		masks[lookupValues[11]]= lookupValues[26];
		masks[lookupValues[6]]= lookupValues[27];
		// Two rows can share a mask: both this row and the row at lookupValues[6] take
		// lookupValues[27].
		masks[lookupValues[9]]= lookupValues[27];
		// Rows lookupValues[12], [17] and [20] reuse the lookupValues[8] slot as their mask
		// instead of one of the mask values in slots 24 to 35.
		masks[lookupValues[12]]= lookupValues[8];
		masks[lookupValues[7]]= lookupValues[28];
		masks[lookupValues[14]]= lookupValues[29];
		masks[lookupValues[15]]= lookupValues[30];
		masks[lookupValues[16]]= lookupValues[31];
		masks[lookupValues[17]]= lookupValues[8];
		masks[lookupValues[18]]= lookupValues[32];
		// Both this row and the one before it take lookupValues[32].
		masks[lookupValues[19]]= lookupValues[32];
		masks[lookupValues[20]]= lookupValues[8];
		masks[lookupValues[21]]= lookupValues[33];
		masks[lookupValues[22]]= lookupValues[34];
		masks[lookupValues[23]]= lookupValues[35];
		// As with transitionTable, the field is assigned only after every mask is stored.
		maskTable= masks;
	}
	public static void clears() {

	}
}
