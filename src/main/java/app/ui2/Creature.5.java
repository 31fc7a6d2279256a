/*
 * Fills three static jagged byte tables, animationFrames, bossData and lookupTable, and puts a new
 * SafeVector in activeEffects. Every array length, slot index and stored byte comes from an entry
 * of intConstants rather than from a literal. The work is one straight-line pass in initTables:
 * initIntConstants runs first, then a local frames array is filled and published, then a local
 * bosses array, then a local lookups array. All three tables store their rows in largely the same
 * order of slot constants, so one constant picks a row in each table. All state is static, so one
 * call changes what every user of this class sees.
 */
package app.ui2;

/**
 * Every member declared here is static, so the tables belong to the class and not to any Creature
 * object. Because the class is final, no subclass can declare static fields of the same names that
 * would hide these for code written against that subclass.
 */
public final class Creature extends DrawableList {

	/**
	 * Outer slots are the slot constants used in initTables, and each inner row has its own
	 * length, so readers must check both the outer index and the row length. The field is assigned
	 * only once the whole frames array is built; any outer slot the code never targets stays null.
	 */
	private static byte[][] animationFrames;
	/**
	 * Published last in initTables. Most of its rows are created with length intConstants[1] and
	 * get no writes, so every byte in them is the Java default zero; only fifteen of its rows
	 * carry written values.
	 */
	private static byte[][] lookupTable;
	/**
	 * Source of every size, slot and byte in initTables. Each index is written as a long literal
	 * cast to int, which changes nothing for values this small: (int)(147L) is simply 147. The
	 * highest entry read is index 174, so the array must hold at least 175 entries, or that read
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private static int[] intConstants;
	/**
	 * Second table to be published. Of its 52 assigned slots, 51 hold the same eight-write row
	 * layout, and one, slot intConstants[173], holds a row with no writes.
	 */
	private static byte[][] bossData;
	/**
	 * Public, and replaced by a new SafeVector on each initTables call. Anything added before the
	 * call can no longer be reached through this field, while code that kept the old reference
	 * still sees the old object.
	 */
	public static SafeVector activeEffects;

	// Builds the static byte tables; every index and value is read from the constant pool filled first.
	public static void initTables() {
		// Must come before every other statement, because every later line indexes intConstants.
		// If this call left the field null, the first size read below would throw
		// NullPointerException before any table is touched.
		initIntConstants();
		// Replaced before any table is built. If a later allocation or write throws, activeEffects
		// has already been swapped, while the three table fields may still hold what an earlier
		// call left in them.
		activeEffects = new SafeVector();
		// The outer length comes from intConstants[147]. It must exceed every slot constant used
		// to store a row below, intConstants[174] included, or that store throws
		// ArrayIndexOutOfBoundsException; a negative length throws NegativeArraySizeException
		// here. Rows go into this local array, and the field is set only after all 53 slot stores
		// are done.
		byte[][] frames = new byte[intConstants[(int)(147L)]][];

		// Each block below has the same shape: read the slot constant into a local, allocate a row
		// whose length is another constant, write bytes into it, then store it. The store comes
		// last, so a throw while filling leaves this slot null in the local array and leaves the
		// field untouched.
		int idx = intConstants[(int)(1L)];
		// row1 gets length intConstants[45] and four writes, at slots intConstants[1], [0], [2]
		// and [13]. The length must be larger than each of those four slot constants, and any
		// further slots in the row keep the default zero.
		byte[] row1 = new byte[intConstants[(int)(45L)]];
		// The (byte) cast keeps only the low eight bits of the pool value, so values outside -128
		// to 127 wrap: 200 would be stored as -56, and 256 as 0. Code that reads these bytes back
		// gets a signed value unless it masks with & 0xFF.
		row1[intConstants[(int)(1L)]] = (byte) intConstants[(int)(13L)];
		row1[intConstants[(int)(0L)]] = (byte) intConstants[(int)(45L)];
		row1[intConstants[(int)(2L)]] = (byte) intConstants[(int)(18L)];
		// The four values are consecutive entries of the order in which this method uses slot
		// constants, starting at its fourth entry, intConstants[13]. row6, row8, row10, row11,
		// row17 and row21 also take their values from runs of that same order.
		row1[intConstants[(int)(13L)]] = (byte) intConstants[(int)(44L)];
		// The slot index was read into idx before the row was allocated, and each later block
		// reads its slot into its own local the same way. Reordering the blocks therefore changes
		// nothing, unless two slot constants are equal; in that case the later store silently
		// replaces the earlier row.
		frames[idx] = row1;

		// Slot intConstants[0] gets a row of length intConstants[0] with no writes. The same pool
		// entry is both the outer index and the row length, and whatever bytes the row has are
		// zero.
		frames[intConstants[(int)(0L)]] = new byte[intConstants[(int)(0L)]];

		// row3 has length intConstants[9] and two groups of four writes. Slots [1], [0], [2] and
		// [13] all hold intConstants[2], and slots [45], [18], [44] and [46] all hold
		// intConstants[13].
		int idx2 = intConstants[(int)(2L)];
		byte[] row3 = new byte[intConstants[(int)(9L)]];
		row3[intConstants[(int)(1L)]] = (byte) intConstants[(int)(2L)];
		row3[intConstants[(int)(0L)]] = (byte) intConstants[(int)(2L)];
		row3[intConstants[(int)(2L)]] = (byte) intConstants[(int)(2L)];
		row3[intConstants[(int)(13L)]] = (byte) intConstants[(int)(2L)];
		// Second group of four. The row length intConstants[9] must be larger than each of [45],
		// [18], [44] and [46], or one of these writes throws before row3 is stored.
		row3[intConstants[(int)(45L)]] = (byte) intConstants[(int)(13L)];
		row3[intConstants[(int)(18L)]] = (byte) intConstants[(int)(13L)];
		row3[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		row3[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		frames[idx2] = row3;

		// row4 has length intConstants[2], and each written slot stores the constant that names
		// it: slot intConstants[1] holds intConstants[1], and slot intConstants[0] holds
		// intConstants[0], both cut to a byte. row5, row12, row13, row43 and row44 repeat this
		// exact layout.
		int idx3 = intConstants[(int)(13L)];
		byte[] row4 = new byte[intConstants[(int)(2L)]];
		row4[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row4[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		frames[idx3] = row4;

		// row5 is a separate array with row4's layout. A runtime change to one does not show in
		// the other, and a change to the layout has to be made in each copy by hand.
		int idx4 = intConstants[(int)(45L)];
		byte[] row5 = new byte[intConstants[(int)(2L)]];
		row5[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row5[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		frames[idx4] = row5;

		// row6 matches the first three writes of row1: the same slots [1], [0], [2] and the same
		// values [13], [45], [18]. Its length is intConstants[13] instead of intConstants[45], and
		// it has no write at slot intConstants[13].
		int idx5 = intConstants[(int)(18L)];
		byte[] row6 = new byte[intConstants[(int)(13L)]];
		row6[intConstants[(int)(1L)]] = (byte) intConstants[(int)(13L)];
		row6[intConstants[(int)(0L)]] = (byte) intConstants[(int)(45L)];
		row6[intConstants[(int)(2L)]] = (byte) intConstants[(int)(18L)];
		frames[idx5] = row6;

		// Slot intConstants[44] gets a second unwritten row of length intConstants[0], so this
		// slot holds an array rather than staying null.
		frames[intConstants[(int)(44L)]] = new byte[intConstants[(int)(0L)]];

		// row7 stores its values in pairs, one value for every two slots: [1] and [0] take
		// intConstants[13], [2] and [13] take intConstants[45], and [45] and [18] take
		// intConstants[18]. Its length intConstants[44] must exceed each of these six slot
		// constants. row14 repeats this layout.
		int idx6 = intConstants[(int)(46L)];
		byte[] row7 = new byte[intConstants[(int)(44L)]];
		row7[intConstants[(int)(1L)]] = (byte) intConstants[(int)(13L)];
		row7[intConstants[(int)(0L)]] = (byte) intConstants[(int)(13L)];
		row7[intConstants[(int)(2L)]] = (byte) intConstants[(int)(45L)];
		row7[intConstants[(int)(13L)]] = (byte) intConstants[(int)(45L)];
		row7[intConstants[(int)(45L)]] = (byte) intConstants[(int)(18L)];
		row7[intConstants[(int)(18L)]] = (byte) intConstants[(int)(18L)];
		frames[idx6] = row7;

		// Slot intConstants[9] gets an unwritten row of length intConstants[0], the third such
		// slot in frames. bossData puts a full eight-write row at the same slot.
		frames[intConstants[(int)(9L)]] = new byte[intConstants[(int)(0L)]];

		// row8 repeats row6: length intConstants[13], with values [13], [45], [18] at slots [1],
		// [0], [2]. row10 is a third copy.
		int idx7 = intConstants[(int)(17L)];
		byte[] row8 = new byte[intConstants[(int)(13L)]];
		row8[intConstants[(int)(1L)]] = (byte) intConstants[(int)(13L)];
		row8[intConstants[(int)(0L)]] = (byte) intConstants[(int)(45L)];
		row8[intConstants[(int)(2L)]] = (byte) intConstants[(int)(18L)];
		frames[idx7] = row8;

		// row9 has length intConstants[18] and five self-named writes: each of slots [1], [0],
		// [2], [13] and [45] holds its own constant as a byte. The length must exceed
		// intConstants[45] for the last write to succeed.
		int idx8 = intConstants[(int)(43L)];
		byte[] row9 = new byte[intConstants[(int)(18L)]];
		row9[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row9[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		row9[intConstants[(int)(2L)]] = (byte) intConstants[(int)(2L)];
		row9[intConstants[(int)(13L)]] = (byte) intConstants[(int)(13L)];
		row9[intConstants[(int)(45L)]] = (byte) intConstants[(int)(45L)];
		frames[idx8] = row9;

		// row10 is the third copy of the row6 layout, stored at slot intConstants[139], where
		// lookupTable later puts a five-write row.
		int idx9 = intConstants[(int)(139L)];
		byte[] row10 = new byte[intConstants[(int)(13L)]];
		row10[intConstants[(int)(1L)]] = (byte) intConstants[(int)(13L)];
		row10[intConstants[(int)(0L)]] = (byte) intConstants[(int)(45L)];
		row10[intConstants[(int)(2L)]] = (byte) intConstants[(int)(18L)];
		frames[idx9] = row10;

		// row11 uses row6's slots and length but moves the values one step along the slot order:
		// [45], [18], [44] instead of [13], [45], [18].
		int idx10 = intConstants[(int)(54L)];
		byte[] row11 = new byte[intConstants[(int)(13L)]];
		row11[intConstants[(int)(1L)]] = (byte) intConstants[(int)(45L)];
		row11[intConstants[(int)(0L)]] = (byte) intConstants[(int)(18L)];
		row11[intConstants[(int)(2L)]] = (byte) intConstants[(int)(44L)];
		frames[idx10] = row11;

		// Slot intConstants[111] gets an unwritten row of length intConstants[0]. lookupTable
		// instead holds an unwritten row of length intConstants[1] at the same slot, so the two
		// rows may differ in length.
		frames[intConstants[(int)(111L)]] = new byte[intConstants[(int)(0L)]];

		// row12 and row13 are two more copies of row4's two-write self-named layout, at slots
		// intConstants[140] and [53].
		int idx11 = intConstants[(int)(140L)];
		byte[] row12 = new byte[intConstants[(int)(2L)]];
		row12[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row12[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		frames[idx11] = row12;

		int idx12 = intConstants[(int)(53L)];
		byte[] row13 = new byte[intConstants[(int)(2L)]];
		row13[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row13[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		frames[idx12] = row13;

		// row14 repeats row7's paired layout at slot intConstants[49], with the same length
		// intConstants[44].
		int idx13 = intConstants[(int)(49L)];
		byte[] row14 = new byte[intConstants[(int)(44L)]];
		row14[intConstants[(int)(1L)]] = (byte) intConstants[(int)(13L)];
		row14[intConstants[(int)(0L)]] = (byte) intConstants[(int)(13L)];
		row14[intConstants[(int)(2L)]] = (byte) intConstants[(int)(45L)];
		row14[intConstants[(int)(13L)]] = (byte) intConstants[(int)(45L)];
		row14[intConstants[(int)(45L)]] = (byte) intConstants[(int)(18L)];
		row14[intConstants[(int)(18L)]] = (byte) intConstants[(int)(18L)];
		frames[idx13] = row14;

		// row15 starts a series of three-write self-named rows: length intConstants[13], with
		// slots [1], [0], [2] holding [1], [0], [2]. row16, row18, row19, row20, row22 and row24
		// through row28 follow the same layout.
		int idx14 = intConstants[(int)(148L)];
		byte[] row15 = new byte[intConstants[(int)(13L)]];
		row15[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row15[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		row15[intConstants[(int)(2L)]] = (byte) intConstants[(int)(2L)];
		frames[idx14] = row15;

		// row16, at slot intConstants[149], is another copy of the row15 layout.
		int idx15 = intConstants[(int)(149L)];
		byte[] row16 = new byte[intConstants[(int)(13L)]];
		row16[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row16[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		row16[intConstants[(int)(2L)]] = (byte) intConstants[(int)(2L)];
		frames[idx15] = row16;

		// row17 has length intConstants[45] and four writes at slots [1], [0], [2] and [13],
		// holding [18], [44], [46] and [9]. That is the run of the slot order that begins two
		// steps after row1's run.
		int idx16 = intConstants[(int)(150L)];
		byte[] row17 = new byte[intConstants[(int)(45L)]];
		row17[intConstants[(int)(1L)]] = (byte) intConstants[(int)(18L)];
		row17[intConstants[(int)(0L)]] = (byte) intConstants[(int)(44L)];
		row17[intConstants[(int)(2L)]] = (byte) intConstants[(int)(46L)];
		row17[intConstants[(int)(13L)]] = (byte) intConstants[(int)(9L)];
		frames[idx16] = row17;

		// row18, row19 and row20 repeat the row15 layout at slots intConstants[52], [151] and
		// [128].
		int idx17 = intConstants[(int)(52L)];
		byte[] row18 = new byte[intConstants[(int)(13L)]];
		row18[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row18[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		row18[intConstants[(int)(2L)]] = (byte) intConstants[(int)(2L)];
		frames[idx17] = row18;

		int idx18 = intConstants[(int)(151L)];
		byte[] row19 = new byte[intConstants[(int)(13L)]];
		row19[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row19[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		row19[intConstants[(int)(2L)]] = (byte) intConstants[(int)(2L)];
		frames[idx18] = row19;

		int idx19 = intConstants[(int)(128L)];
		byte[] row20 = new byte[intConstants[(int)(13L)]];
		row20[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row20[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		row20[intConstants[(int)(2L)]] = (byte) intConstants[(int)(2L)];
		frames[idx19] = row20;

		// row21 is an exact copy of row1, with the same length intConstants[45] and the same four
		// slot/value pairs, but it is stored at slot intConstants[152].
		int idx20 = intConstants[(int)(152L)];
		byte[] row21 = new byte[intConstants[(int)(45L)]];
		row21[intConstants[(int)(1L)]] = (byte) intConstants[(int)(13L)];
		row21[intConstants[(int)(0L)]] = (byte) intConstants[(int)(45L)];
		row21[intConstants[(int)(2L)]] = (byte) intConstants[(int)(18L)];
		row21[intConstants[(int)(13L)]] = (byte) intConstants[(int)(44L)];
		frames[idx20] = row21;

		// row22 repeats the row15 layout at slot intConstants[47].
		int idx21 = intConstants[(int)(47L)];
		byte[] row22 = new byte[intConstants[(int)(13L)]];
		row22[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row22[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		row22[intConstants[(int)(2L)]] = (byte) intConstants[(int)(2L)];
		frames[idx21] = row22;

		// row23 extends the self-named layout to four writes in a row of length intConstants[45]:
		// slots [1], [0], [2] and [13] each hold their own constant.
		int idx22 = intConstants[(int)(153L)];
		byte[] row23 = new byte[intConstants[(int)(45L)]];
		row23[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row23[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		row23[intConstants[(int)(2L)]] = (byte) intConstants[(int)(2L)];
		row23[intConstants[(int)(13L)]] = (byte) intConstants[(int)(13L)];
		frames[idx22] = row23;

		// row24 through row27 are four more copies of the row15 layout, at slots
		// intConstants[125], [154], [127] and [155].
		int idx23 = intConstants[(int)(125L)];
		byte[] row24 = new byte[intConstants[(int)(13L)]];
		row24[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row24[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		row24[intConstants[(int)(2L)]] = (byte) intConstants[(int)(2L)];
		frames[idx23] = row24;

		int idx24 = intConstants[(int)(154L)];
		byte[] row25 = new byte[intConstants[(int)(13L)]];
		row25[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row25[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		row25[intConstants[(int)(2L)]] = (byte) intConstants[(int)(2L)];
		frames[idx24] = row25;

		int idx25 = intConstants[(int)(127L)];
		byte[] row26 = new byte[intConstants[(int)(13L)]];
		row26[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row26[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		row26[intConstants[(int)(2L)]] = (byte) intConstants[(int)(2L)];
		frames[idx25] = row26;

		int idx26 = intConstants[(int)(155L)];
		byte[] row27 = new byte[intConstants[(int)(13L)]];
		row27[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row27[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		row27[intConstants[(int)(2L)]] = (byte) intConstants[(int)(2L)];
		frames[idx26] = row27;

		// Four unwritten rows of length intConstants[0] go to slots [98], [156], [157] and [124].
		// Each is a separate array, even though none holds a written value.
		frames[intConstants[(int)(98L)]] = new byte[intConstants[(int)(0L)]];

		frames[intConstants[(int)(156L)]] = new byte[intConstants[(int)(0L)]];

		frames[intConstants[(int)(157L)]] = new byte[intConstants[(int)(0L)]];

		frames[intConstants[(int)(124L)]] = new byte[intConstants[(int)(0L)]];

		// row28, at slot intConstants[158], is the last copy of the row15 layout in frames.
		int idx27 = intConstants[(int)(158L)];
		byte[] row28 = new byte[intConstants[(int)(13L)]];
		row28[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row28[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		row28[intConstants[(int)(2L)]] = (byte) intConstants[(int)(2L)];
		frames[idx27] = row28;

		// Slots intConstants[159] and [160] also get unwritten rows of length intConstants[0].
		// They are the last two of the ten such rows in frames.
		frames[intConstants[(int)(159L)]] = new byte[intConstants[(int)(0L)]];

		frames[intConstants[(int)(160L)]] = new byte[intConstants[(int)(0L)]];

		// row29 has length intConstants[44] and stores values in pairs that move one step along
		// the slot order per pair. Slots [1] and [0] hold intConstants[1], slots [2] and [13] hold
		// [0], and slots [45] and [18] hold [2].
		int idx28 = intConstants[(int)(161L)];
		byte[] row29 = new byte[intConstants[(int)(44L)]];
		row29[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row29[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		row29[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		row29[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		row29[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		row29[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		frames[idx28] = row29;

		// row30 extends row29 to five pairs in a row of length intConstants[43]: slots [44] and
		// [46] take intConstants[13], and slots [9] and [17] take intConstants[45]. The length
		// must exceed intConstants[17] for the final write to succeed.
		int idx29 = intConstants[(int)(162L)];
		byte[] row30 = new byte[intConstants[(int)(43L)]];
		row30[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row30[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		row30[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		row30[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		row30[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		row30[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		row30[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		row30[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		row30[intConstants[(int)(9L)]] = (byte) intConstants[(int)(45L)];
		row30[intConstants[(int)(17L)]] = (byte) intConstants[(int)(45L)];
		frames[idx29] = row30;

		// row31 keeps the first four pairs of row30, eight writes in all, in a row of length
		// intConstants[9]. row32 through row42 are exact copies. The same eight writes fill every
		// written bossData row and ten lookupTable rows.
		int idx30 = intConstants[(int)(163L)];
		byte[] row31 = new byte[intConstants[(int)(9L)]];
		row31[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row31[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		row31[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		row31[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		row31[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		row31[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		row31[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		row31[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		frames[idx30] = row31;

		// row32 sits at slot intConstants[63], which breaks the otherwise rising run of pool
		// indices from 161 to 172. bossData also puts an eight-write row at this slot, while
		// lookupTable puts an unwritten row there.
		int idx31 = intConstants[(int)(63L)];
		byte[] row32 = new byte[intConstants[(int)(9L)]];
		row32[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row32[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		row32[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		row32[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		row32[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		row32[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		row32[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		row32[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		frames[idx31] = row32;

		// row33 through row39, at slots intConstants[164] to [170], are further copies of the
		// eight-write layout.
		int idx32 = intConstants[(int)(164L)];
		byte[] row33 = new byte[intConstants[(int)(9L)]];
		row33[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row33[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		row33[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		row33[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		row33[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		row33[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		row33[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		row33[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		frames[idx32] = row33;

		int idx33 = intConstants[(int)(165L)];
		byte[] row34 = new byte[intConstants[(int)(9L)]];
		row34[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row34[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		row34[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		row34[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		row34[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		row34[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		row34[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		row34[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		frames[idx33] = row34;

		int idx34 = intConstants[(int)(166L)];
		byte[] row35 = new byte[intConstants[(int)(9L)]];
		row35[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row35[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		row35[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		row35[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		row35[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		row35[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		row35[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		row35[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		frames[idx34] = row35;

		int idx35 = intConstants[(int)(167L)];
		byte[] row36 = new byte[intConstants[(int)(9L)]];
		row36[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row36[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		row36[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		row36[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		row36[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		row36[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		row36[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		row36[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		frames[idx35] = row36;

		int idx36 = intConstants[(int)(168L)];
		byte[] row37 = new byte[intConstants[(int)(9L)]];
		row37[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row37[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		row37[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		row37[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		row37[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		row37[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		row37[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		row37[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		frames[idx36] = row37;

		int idx37 = intConstants[(int)(169L)];
		byte[] row38 = new byte[intConstants[(int)(9L)]];
		row38[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row38[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		row38[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		row38[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		row38[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		row38[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		row38[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		row38[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		frames[idx37] = row38;

		int idx38 = intConstants[(int)(170L)];
		byte[] row39 = new byte[intConstants[(int)(9L)]];
		row39[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row39[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		row39[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		row39[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		row39[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		row39[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		row39[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		row39[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		frames[idx38] = row39;

		// row40 goes to slot intConstants[51], another index outside the rising run. All three
		// tables place a row at this slot between [170] and [171].
		int idx39 = intConstants[(int)(51L)];
		byte[] row40 = new byte[intConstants[(int)(9L)]];
		row40[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row40[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		row40[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		row40[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		row40[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		row40[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		row40[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		row40[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		frames[idx39] = row40;

		// row41 and row42 are the last eight-write copies in frames, at slots intConstants[171]
		// and [172].
		int idx40 = intConstants[(int)(171L)];
		byte[] row41 = new byte[intConstants[(int)(9L)]];
		row41[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row41[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		row41[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		row41[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		row41[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		row41[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		row41[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		row41[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		frames[idx40] = row41;

		int idx41 = intConstants[(int)(172L)];
		byte[] row42 = new byte[intConstants[(int)(9L)]];
		row42[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row42[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		row42[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		row42[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		row42[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		row42[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		row42[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		row42[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		frames[idx41] = row42;

		// row43 is a two-write self-named row at slot intConstants[173]. bossData and lookupTable
		// instead put an unwritten row of length intConstants[0] at that slot.
		int idx42 = intConstants[(int)(173L)];
		byte[] row43 = new byte[intConstants[(int)(2L)]];
		row43[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row43[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		frames[idx42] = row43;

		// row44 goes under intConstants[174], the same entry used as the length of bosses and
		// lookups. An array of length n has no index n, so of the three tables only frames can
		// hold a row at this slot.
		int idx43 = intConstants[(int)(174L)];
		byte[] row44 = new byte[intConstants[(int)(2L)]];
		row44[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		row44[intConstants[(int)(0L)]] = (byte) intConstants[(int)(0L)];
		frames[idx43] = row44;

		// Publishes frames. bosses and lookups are built afterwards, so a throw later in this
		// method leaves the new animationFrames beside whatever bossData and lookupTable held
		// before the call.
		animationFrames = frames;

		// The length is intConstants[174], so every slot constant stored into below, up to
		// intConstants[173], must lie between 0 and intConstants[174] minus 1.
		byte[][] bosses = new byte[intConstants[(int)(174L)]][];

		// bossIdx is one local reused for every boss row and reassigned right after each store, so
		// it holds the slot of the row being filled. A block moved without its reassignment would
		// store its row over a different slot.
		int bossIdx = intConstants[(int)(1L)];
		// Every written boss row has length intConstants[9] and the same eight writes as row31:
		// slots [1] and [0] hold intConstants[1], [2] and [13] hold [0], [45] and [18] hold [2],
		// and [44] and [46] hold [13].
		byte[] bossData1 = new byte[intConstants[(int)(9L)]];
		bossData1[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData1[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData1[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData1[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData1[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData1[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData1[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData1[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		// Each store happens after all eight writes, so a throw while filling a boss row leaves
		// its slot null in the local bosses array, and bossData is not yet touched.
		bosses[bossIdx] = bossData1;
		// Boss slots follow the frames order, with intConstants[0] next. The k-th boss store and
		// the k-th frame store use the same slot constant, all the way through intConstants[173].
		bossIdx = intConstants[(int)(0L)];
		byte[] bossData2 = new byte[intConstants[(int)(9L)]];
		bossData2[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData2[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData2[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData2[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData2[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData2[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData2[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData2[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData2;
		// Boss rows are separate arrays with identical contents, so changing a byte in one boss
		// row at runtime leaves the others unchanged.
		bossIdx = intConstants[(int)(2L)];
		byte[] bossData3 = new byte[intConstants[(int)(9L)]];
		bossData3[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData3[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData3[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData3[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData3[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData3[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData3[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData3[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData3;
		// At slot intConstants[13], frames holds row4's two-write layout, so the two tables give
		// rows of different layout for the same slot.
		bossIdx = intConstants[(int)(13L)];
		byte[] bossData4 = new byte[intConstants[(int)(9L)]];
		bossData4[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData4[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData4[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData4[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData4[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData4[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData4[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData4[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData4;
		// At slot intConstants[45], this table gets the eight-write row, while frames holds row5
		// and lookupTable holds an unwritten row of length intConstants[1].
		bossIdx = intConstants[(int)(45L)];
		byte[] bossData5 = new byte[intConstants[(int)(9L)]];
		bossData5[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData5[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData5[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData5[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData5[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData5[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData5[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData5[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData5;
		// The boss rows have identical contents, so a reader can tell them apart only by the slot
		// they sit in.
		bossIdx = intConstants[(int)(18L)];
		byte[] bossData6 = new byte[intConstants[(int)(9L)]];
		bossData6[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData6[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData6[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData6[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData6[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData6[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData6[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData6[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData6;
		// Slot intConstants[44], which frames fills with an unwritten row, gets a full eight-write
		// row here.
		bossIdx = intConstants[(int)(44L)];
		byte[] bossData7 = new byte[intConstants[(int)(9L)]];
		bossData7[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData7[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData7[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData7[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData7[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData7[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData7[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData7[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData7;
		// At slot intConstants[46], lookupTable puts a five-write row while frames holds row7's
		// paired layout.
		bossIdx = intConstants[(int)(46L)];
		byte[] bossData8 = new byte[intConstants[(int)(9L)]];
		bossData8[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData8[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData8[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData8[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData8[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData8[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData8[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData8[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData8;
		// At slot intConstants[9], frames holds an unwritten row of length intConstants[0], while
		// this table holds a full row.
		bossIdx = intConstants[(int)(9L)];
		byte[] bossData9 = new byte[intConstants[(int)(9L)]];
		bossData9[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData9[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData9[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData9[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData9[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData9[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData9[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData9[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData9;
		// The row length intConstants[9] must exceed each slot constant written, [46] included, or
		// this row's writes throw and the slot stays null.
		bossIdx = intConstants[(int)(17L)];
		byte[] bossData10 = new byte[intConstants[(int)(9L)]];
		bossData10[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData10[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData10[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData10[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData10[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData10[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData10[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData10[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData10;
		bossIdx = intConstants[(int)(43L)];
		byte[] bossData11 = new byte[intConstants[(int)(9L)]];
		bossData11[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData11[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData11[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData11[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData11[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData11[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData11[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData11[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData11;
		// At slot intConstants[139], frames has the three-write row10 and lookupTable has a
		// five-write row, so all three tables hold different layouts at this slot.
		bossIdx = intConstants[(int)(139L)];
		byte[] bossData12 = new byte[intConstants[(int)(9L)]];
		bossData12[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData12[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData12[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData12[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData12[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData12[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData12[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData12[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData12;
		bossIdx = intConstants[(int)(54L)];
		byte[] bossData13 = new byte[intConstants[(int)(9L)]];
		bossData13[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData13[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData13[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData13[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData13[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData13[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData13[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData13[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData13;
		// At slot intConstants[111], both frames and lookupTable hold unwritten rows, but this
		// table stores a full eight-write row.
		bossIdx = intConstants[(int)(111L)];
		byte[] bossData14 = new byte[intConstants[(int)(9L)]];
		bossData14[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData14[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData14[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData14[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData14[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData14[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData14[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData14[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData14;
		bossIdx = intConstants[(int)(140L)];
		byte[] bossData15 = new byte[intConstants[(int)(9L)]];
		bossData15[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData15[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData15[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData15[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData15[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData15[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData15[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData15[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData15;
		bossIdx = intConstants[(int)(53L)];
		byte[] bossData16 = new byte[intConstants[(int)(9L)]];
		bossData16[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData16[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData16[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData16[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData16[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData16[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData16[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData16[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData16;
		bossIdx = intConstants[(int)(49L)];
		byte[] bossData17 = new byte[intConstants[(int)(9L)]];
		bossData17[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData17[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData17[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData17[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData17[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData17[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData17[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData17[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData17;
		// At slot intConstants[148], frames holds the three-write row15 and lookupTable an
		// unwritten row.
		bossIdx = intConstants[(int)(148L)];
		byte[] bossData18 = new byte[intConstants[(int)(9L)]];
		bossData18[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData18[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData18[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData18[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData18[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData18[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData18[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData18[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData18;
		bossIdx = intConstants[(int)(149L)];
		byte[] bossData19 = new byte[intConstants[(int)(9L)]];
		bossData19[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData19[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData19[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData19[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData19[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData19[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData19[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData19[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData19;
		bossIdx = intConstants[(int)(150L)];
		byte[] bossData20 = new byte[intConstants[(int)(9L)]];
		bossData20[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData20[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData20[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData20[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData20[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData20[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData20[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData20[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData20;
		bossIdx = intConstants[(int)(52L)];
		byte[] bossData21 = new byte[intConstants[(int)(9L)]];
		bossData21[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData21[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData21[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData21[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData21[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData21[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData21[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData21[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData21;
		bossIdx = intConstants[(int)(151L)];
		byte[] bossData22 = new byte[intConstants[(int)(9L)]];
		bossData22[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData22[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData22[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData22[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData22[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData22[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData22[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData22[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData22;
		bossIdx = intConstants[(int)(128L)];
		byte[] bossData23 = new byte[intConstants[(int)(9L)]];
		bossData23[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData23[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData23[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData23[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData23[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData23[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData23[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData23[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData23;
		bossIdx = intConstants[(int)(152L)];
		byte[] bossData24 = new byte[intConstants[(int)(9L)]];
		bossData24[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData24[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData24[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData24[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData24[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData24[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData24[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData24[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData24;
		// At slot intConstants[47], frames holds row22, another copy of the row15 layout.
		bossIdx = intConstants[(int)(47L)];
		byte[] bossData25 = new byte[intConstants[(int)(9L)]];
		bossData25[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData25[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData25[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData25[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData25[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData25[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData25[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData25[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData25;
		bossIdx = intConstants[(int)(153L)];
		byte[] bossData26 = new byte[intConstants[(int)(9L)]];
		bossData26[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData26[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData26[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData26[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData26[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData26[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData26[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData26[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData26;
		bossIdx = intConstants[(int)(125L)];
		byte[] bossData27 = new byte[intConstants[(int)(9L)]];
		bossData27[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData27[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData27[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData27[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData27[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData27[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData27[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData27[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData27;
		bossIdx = intConstants[(int)(154L)];
		byte[] bossData28 = new byte[intConstants[(int)(9L)]];
		bossData28[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData28[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData28[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData28[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData28[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData28[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData28[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData28[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData28;
		bossIdx = intConstants[(int)(127L)];
		byte[] bossData29 = new byte[intConstants[(int)(9L)]];
		bossData29[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData29[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData29[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData29[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData29[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData29[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData29[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData29[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData29;
		bossIdx = intConstants[(int)(155L)];
		byte[] bossData30 = new byte[intConstants[(int)(9L)]];
		bossData30[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData30[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData30[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData30[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData30[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData30[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData30[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData30[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData30;
		// At slot intConstants[98], frames holds an unwritten row of length intConstants[0], and
		// lookupTable one of length intConstants[1].
		bossIdx = intConstants[(int)(98L)];
		byte[] bossData31 = new byte[intConstants[(int)(9L)]];
		bossData31[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData31[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData31[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData31[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData31[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData31[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData31[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData31[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData31;
		bossIdx = intConstants[(int)(156L)];
		byte[] bossData32 = new byte[intConstants[(int)(9L)]];
		bossData32[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData32[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData32[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData32[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData32[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData32[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData32[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData32[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData32;
		bossIdx = intConstants[(int)(157L)];
		byte[] bossData33 = new byte[intConstants[(int)(9L)]];
		bossData33[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData33[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData33[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData33[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData33[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData33[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData33[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData33[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData33;
		bossIdx = intConstants[(int)(124L)];
		byte[] bossData34 = new byte[intConstants[(int)(9L)]];
		bossData34[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData34[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData34[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData34[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData34[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData34[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData34[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData34[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData34;
		// Slot intConstants[158] matches row28, the last three-write self-named row in frames.
		bossIdx = intConstants[(int)(158L)];
		byte[] bossData35 = new byte[intConstants[(int)(9L)]];
		bossData35[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData35[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData35[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData35[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData35[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData35[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData35[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData35[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData35;
		bossIdx = intConstants[(int)(159L)];
		byte[] bossData36 = new byte[intConstants[(int)(9L)]];
		bossData36[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData36[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData36[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData36[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData36[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData36[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData36[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData36[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData36;
		bossIdx = intConstants[(int)(160L)];
		byte[] bossData37 = new byte[intConstants[(int)(9L)]];
		bossData37[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData37[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData37[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData37[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData37[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData37[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData37[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData37[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData37;
		bossIdx = intConstants[(int)(161L)];
		byte[] bossData38 = new byte[intConstants[(int)(9L)]];
		bossData38[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData38[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData38[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData38[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData38[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData38[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData38[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData38[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData38;
		bossIdx = intConstants[(int)(162L)];
		byte[] bossData39 = new byte[intConstants[(int)(9L)]];
		bossData39[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData39[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData39[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData39[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData39[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData39[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData39[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData39[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData39;
		bossIdx = intConstants[(int)(163L)];
		byte[] bossData40 = new byte[intConstants[(int)(9L)]];
		bossData40[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData40[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData40[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData40[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData40[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData40[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData40[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData40[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData40;
		// Slot intConstants[63] comes in the same position as in frames, between [163] and [164],
		// and gets the same eight-write layout that frames uses there.
		bossIdx = intConstants[(int)(63L)];
		byte[] bossData41 = new byte[intConstants[(int)(9L)]];
		bossData41[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData41[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData41[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData41[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData41[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData41[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData41[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData41[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData41;
		bossIdx = intConstants[(int)(164L)];
		byte[] bossData42 = new byte[intConstants[(int)(9L)]];
		bossData42[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData42[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData42[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData42[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData42[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData42[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData42[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData42[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData42;
		bossIdx = intConstants[(int)(165L)];
		byte[] bossData43 = new byte[intConstants[(int)(9L)]];
		bossData43[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData43[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData43[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData43[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData43[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData43[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData43[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData43[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData43;
		bossIdx = intConstants[(int)(166L)];
		byte[] bossData44 = new byte[intConstants[(int)(9L)]];
		bossData44[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData44[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData44[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData44[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData44[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData44[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData44[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData44[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData44;
		bossIdx = intConstants[(int)(167L)];
		byte[] bossData45 = new byte[intConstants[(int)(9L)]];
		bossData45[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData45[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData45[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData45[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData45[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData45[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData45[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData45[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData45;
		bossIdx = intConstants[(int)(168L)];
		byte[] bossData46 = new byte[intConstants[(int)(9L)]];
		bossData46[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData46[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData46[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData46[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData46[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData46[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData46[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData46[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData46;
		bossIdx = intConstants[(int)(169L)];
		byte[] bossData47 = new byte[intConstants[(int)(9L)]];
		bossData47[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData47[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData47[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData47[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData47[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData47[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData47[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData47[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData47;
		bossIdx = intConstants[(int)(170L)];
		byte[] bossData48 = new byte[intConstants[(int)(9L)]];
		bossData48[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData48[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData48[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData48[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData48[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData48[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData48[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData48[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData48;
		// Slot intConstants[51] comes between [170] and [171], as it does in frames and
		// lookupTable; all three tables store the eight-write layout here.
		bossIdx = intConstants[(int)(51L)];
		byte[] bossData49 = new byte[intConstants[(int)(9L)]];
		bossData49[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData49[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData49[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData49[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData49[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData49[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData49[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData49[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData49;
		bossIdx = intConstants[(int)(171L)];
		byte[] bossData50 = new byte[intConstants[(int)(9L)]];
		bossData50[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData50[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData50[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData50[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData50[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData50[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData50[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData50[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData50;
		// bossData51, at slot intConstants[172], is the last written boss row; it matches row42 in
		// frames and lookupData48 in lookupTable.
		bossIdx = intConstants[(int)(172L)];
		byte[] bossData51 = new byte[intConstants[(int)(9L)]];
		bossData51[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		bossData51[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		bossData51[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		bossData51[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		bossData51[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		bossData51[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		bossData51[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		bossData51[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		bosses[bossIdx] = bossData51;
		// Slot intConstants[173] gets an unwritten row of length intConstants[0], unlike frames,
		// where the same slot holds the two-write row43.
		bosses[intConstants[(int)(173L)]] = new byte[intConstants[(int)(0L)]];
		// Publishes bosses. animationFrames is already set, and lookupTable is not yet replaced,
		// so a throw in the lookup block leaves this pair from the current call beside an older
		// lookupTable.
		bossData = bosses;

		// lookups is also sized by intConstants[174], and its 52 slot stores follow the same slot
		// order, ending at intConstants[173].
		byte[][] lookups = new byte[intConstants[(int)(174L)]][];

		// lookupIdx, like bossIdx, is one local reused for every lookup row and reassigned just
		// before each allocation.
		int lookupIdx = intConstants[(int)(1L)];
		// lookupData1 has length intConstants[18] and holds the run intConstants[0], [2], [13],
		// [45], [18] written backwards: slot [1] holds [18], slot [0] holds [45], slot [2] holds
		// [13], slot [13] holds [2], and slot [45] holds [0].
		byte[] lookupData1 = new byte[intConstants[(int)(18L)]];
		lookupData1[intConstants[(int)(1L)]] = (byte) intConstants[(int)(18L)];
		lookupData1[intConstants[(int)(0L)]] = (byte) intConstants[(int)(45L)];
		lookupData1[intConstants[(int)(2L)]] = (byte) intConstants[(int)(13L)];
		lookupData1[intConstants[(int)(13L)]] = (byte) intConstants[(int)(2L)];
		lookupData1[intConstants[(int)(45L)]] = (byte) intConstants[(int)(0L)];
		// The row is stored after its five writes. The same reversed layout is repeated at slots
		// intConstants[46], [9], [17] and [139].
		lookups[lookupIdx] = lookupData1;
		lookupIdx = intConstants[(int)(0L)];
		// Six slots in a row, [0], [2], [13], [45], [18] and [44], get new rows of length
		// intConstants[1] with no writes, so each holds only default zero bytes. Each is its own
		// array, not one shared row.
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];
		lookupIdx = intConstants[(int)(2L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];
		lookupIdx = intConstants[(int)(13L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];
		lookupIdx = intConstants[(int)(45L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];
		lookupIdx = intConstants[(int)(18L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];
		lookupIdx = intConstants[(int)(44L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		// lookupData3 repeats lookupData1 at slot intConstants[46]. The row length
		// intConstants[18] must exceed each of the five slot constants written, or the row is
		// never stored.
		lookupIdx = intConstants[(int)(46L)];
		byte[] lookupData3 = new byte[intConstants[(int)(18L)]];
		lookupData3[intConstants[(int)(1L)]] = (byte) intConstants[(int)(18L)];
		lookupData3[intConstants[(int)(0L)]] = (byte) intConstants[(int)(45L)];
		lookupData3[intConstants[(int)(2L)]] = (byte) intConstants[(int)(13L)];
		lookupData3[intConstants[(int)(13L)]] = (byte) intConstants[(int)(2L)];
		lookupData3[intConstants[(int)(45L)]] = (byte) intConstants[(int)(0L)];
		lookups[lookupIdx] = lookupData3;

		// lookupData4, at slot intConstants[9], is another copy of the reversed layout; frames has
		// an unwritten row at this slot.
		lookupIdx = intConstants[(int)(9L)];
		byte[] lookupData4 = new byte[intConstants[(int)(18L)]];
		lookupData4[intConstants[(int)(1L)]] = (byte) intConstants[(int)(18L)];
		lookupData4[intConstants[(int)(0L)]] = (byte) intConstants[(int)(45L)];
		lookupData4[intConstants[(int)(2L)]] = (byte) intConstants[(int)(13L)];
		lookupData4[intConstants[(int)(13L)]] = (byte) intConstants[(int)(2L)];
		lookupData4[intConstants[(int)(45L)]] = (byte) intConstants[(int)(0L)];
		lookups[lookupIdx] = lookupData4;

		// lookupData5, at slot intConstants[17], repeats the reversed layout again; frames holds
		// the three-write row8 here.
		lookupIdx = intConstants[(int)(17L)];
		byte[] lookupData5 = new byte[intConstants[(int)(18L)]];
		lookupData5[intConstants[(int)(1L)]] = (byte) intConstants[(int)(18L)];
		lookupData5[intConstants[(int)(0L)]] = (byte) intConstants[(int)(45L)];
		lookupData5[intConstants[(int)(2L)]] = (byte) intConstants[(int)(13L)];
		lookupData5[intConstants[(int)(13L)]] = (byte) intConstants[(int)(2L)];
		lookupData5[intConstants[(int)(45L)]] = (byte) intConstants[(int)(0L)];
		lookups[lookupIdx] = lookupData5;

		// Slot intConstants[43] gets an unwritten row of length intConstants[1], while frames has
		// the five-write row9 and bossData an eight-write row there.
		lookupIdx = intConstants[(int)(43L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		// lookupData6, at slot intConstants[139], is the last of the five rows with the reversed
		// layout.
		lookupIdx = intConstants[(int)(139L)];
		byte[] lookupData6 = new byte[intConstants[(int)(18L)]];
		lookupData6[intConstants[(int)(1L)]] = (byte) intConstants[(int)(18L)];
		lookupData6[intConstants[(int)(0L)]] = (byte) intConstants[(int)(45L)];
		lookupData6[intConstants[(int)(2L)]] = (byte) intConstants[(int)(13L)];
		lookupData6[intConstants[(int)(13L)]] = (byte) intConstants[(int)(2L)];
		lookupData6[intConstants[(int)(45L)]] = (byte) intConstants[(int)(0L)];
		lookups[lookupIdx] = lookupData6;

		// From here through slot intConstants[63], 29 slots in a row receive unwritten rows of
		// length intConstants[1], so every byte in them is zero, whatever the pool holds.
		lookupIdx = intConstants[(int)(54L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(111L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(140L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(53L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(49L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(148L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(149L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(150L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(52L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(151L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(128L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(152L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(47L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(153L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(125L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(154L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(127L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(155L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		// At slot intConstants[98], frames uses length intConstants[0] while this table uses
		// intConstants[1], so the two unwritten rows for this slot may differ in length.
		lookupIdx = intConstants[(int)(98L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(156L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(157L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(124L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(158L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(159L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(160L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(161L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(162L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		lookupIdx = intConstants[(int)(163L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		// Slot intConstants[63] is the last unwritten lookup row of length intConstants[1]; frames
		// and bossData carry the eight-write layout at this slot.
		lookupIdx = intConstants[(int)(63L)];
		lookups[lookupIdx] = new byte[intConstants[(int)(1L)]];

		// Ten rows from here take the eight-write paired layout of row31 and the boss rows, each
		// with length intConstants[9]: slots intConstants[164] to [170], then [51], [171] and
		// [172].
		lookupIdx = intConstants[(int)(164L)];
		// The length intConstants[9] must exceed each of the eight slot constants written, or a
		// write throws before the row is stored.
		byte[] lookupData39 = new byte[intConstants[(int)(9L)]];
		lookupData39[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		lookupData39[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		lookupData39[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		lookupData39[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		lookupData39[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		lookupData39[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		lookupData39[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		lookupData39[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		lookups[lookupIdx] = lookupData39;

		lookupIdx = intConstants[(int)(165L)];
		byte[] lookupData40 = new byte[intConstants[(int)(9L)]];
		lookupData40[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		lookupData40[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		lookupData40[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		lookupData40[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		lookupData40[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		lookupData40[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		lookupData40[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		lookupData40[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		lookups[lookupIdx] = lookupData40;

		lookupIdx = intConstants[(int)(166L)];
		byte[] lookupData41 = new byte[intConstants[(int)(9L)]];
		lookupData41[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		lookupData41[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		lookupData41[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		lookupData41[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		lookupData41[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		lookupData41[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		lookupData41[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		lookupData41[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		lookups[lookupIdx] = lookupData41;

		lookupIdx = intConstants[(int)(167L)];
		byte[] lookupData42 = new byte[intConstants[(int)(9L)]];
		lookupData42[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		lookupData42[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		lookupData42[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		lookupData42[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		lookupData42[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		lookupData42[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		lookupData42[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		lookupData42[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		lookups[lookupIdx] = lookupData42;

		lookupIdx = intConstants[(int)(168L)];
		byte[] lookupData43 = new byte[intConstants[(int)(9L)]];
		lookupData43[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		lookupData43[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		lookupData43[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		lookupData43[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		lookupData43[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		lookupData43[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		lookupData43[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		lookupData43[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		lookups[lookupIdx] = lookupData43;

		lookupIdx = intConstants[(int)(169L)];
		byte[] lookupData44 = new byte[intConstants[(int)(9L)]];
		lookupData44[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		lookupData44[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		lookupData44[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		lookupData44[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		lookupData44[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		lookupData44[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		lookupData44[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		lookupData44[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		lookups[lookupIdx] = lookupData44;

		lookupIdx = intConstants[(int)(170L)];
		byte[] lookupData45 = new byte[intConstants[(int)(9L)]];
		lookupData45[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		lookupData45[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		lookupData45[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		lookupData45[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		lookupData45[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		lookupData45[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		lookupData45[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		lookupData45[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		lookups[lookupIdx] = lookupData45;

		// lookupData46 sits at slot intConstants[51], between [170] and [171], in the same
		// position it has in frames and bossData.
		lookupIdx = intConstants[(int)(51L)];
		byte[] lookupData46 = new byte[intConstants[(int)(9L)]];
		lookupData46[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		lookupData46[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		lookupData46[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		lookupData46[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		lookupData46[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		lookupData46[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		lookupData46[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		lookupData46[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		lookups[lookupIdx] = lookupData46;

		lookupIdx = intConstants[(int)(171L)];
		byte[] lookupData47 = new byte[intConstants[(int)(9L)]];
		lookupData47[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		lookupData47[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		lookupData47[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		lookupData47[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		lookupData47[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		lookupData47[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		lookupData47[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		lookupData47[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		lookups[lookupIdx] = lookupData47;

		// lookupData48, at slot intConstants[172], is the last written lookup row.
		lookupIdx = intConstants[(int)(172L)];
		byte[] lookupData48 = new byte[intConstants[(int)(9L)]];
		lookupData48[intConstants[(int)(1L)]] = (byte) intConstants[(int)(1L)];
		lookupData48[intConstants[(int)(0L)]] = (byte) intConstants[(int)(1L)];
		lookupData48[intConstants[(int)(2L)]] = (byte) intConstants[(int)(0L)];
		lookupData48[intConstants[(int)(13L)]] = (byte) intConstants[(int)(0L)];
		lookupData48[intConstants[(int)(45L)]] = (byte) intConstants[(int)(2L)];
		lookupData48[intConstants[(int)(18L)]] = (byte) intConstants[(int)(2L)];
		lookupData48[intConstants[(int)(44L)]] = (byte) intConstants[(int)(13L)];
		lookupData48[intConstants[(int)(46L)]] = (byte) intConstants[(int)(13L)];
		lookups[lookupIdx] = lookupData48;

		// Slot intConstants[173] gets an unwritten row of length intConstants[0], matching
		// bossData at that slot rather than the two-write row frames stores there.
		lookups[intConstants[(int)(173L)]] = new byte[intConstants[(int)(0L)]];
		// Publishing lookupTable is the final step. Only once it runs do all three table fields
		// and activeEffects come from the same call.
		lookupTable = lookups;
	}

}
