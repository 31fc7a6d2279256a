/*
 * Builds three static jagged byte tables and stores them in dataTable, pathData and animTable, all
 * inside initTables, after first putting a new SyncVector in globalEffects. Every array length,
 * slot index and stored byte comes from constants61, which initTables reads only after its call to
 * initConstants48. Each table is assembled in a local array and copied into its static field only
 * once its last row is stored, in the order dataTable, pathData, animTable. Many rows repeat the
 * same slot-to-value layout, but each row is its own new array, and any table slot no assignment
 * names stays null.
 */
package game4;

/**
 * Only static members appear in this class body. None of the fields has an initializer, so each is
 * null until something assigns it; initTables assigns four of them and only reads constants61.
 */
public final class Monster extends DrawList {
    /**
     * First table built by initTables, with rows of several different shapes and some rows that
     * are never written. It is allocated with length constants61[147] and also stores a row at
     * constants61[174]. The other two tables are sized by constants61[174], so that slot exists
     * only here, and this table must be longer.
     */
    private static byte[][] dataTable;
    /**
     * Third table built by initTables, the same length as pathData. Most of its rows are unwritten
     * arrays. A few rows hold a five-value descending layout, and the rows at its end hold the
     * eight-slot paired layout shared with pathData.
     */
    private static byte[][] animTable;
    /**
     * Integer pool that supplies every length, index and stored value in initTables. Nothing here
     * writes to it, so it must already hold an array when initTables first reads it, or that read
     * throws NullPointerException. It must also be long enough for the highest index used, 174.
     */
    private static int[] constants61;
    /**
     * Second table built by initTables, sized by constants61[174]. Every row up to slot
     * constants61[172] uses the same eight-slot paired layout, each in its own array. The slot at
     * constants61[173] holds an unwritten array.
     */
    private static byte[][] pathData;
    /**
     * Public and static, so other code can reach this one shared SyncVector through the class.
     * initTables puts a new instance here each time it runs. A reference taken before a later call
     * therefore keeps pointing at the previous instance, not the one the field now holds.
     */
    public static SyncVector globalEffects;

    // Fills the static byte lookup tables from the shared constant pool.
    public static void initTables() {
        // Must run before anything else in this method, because every length, index and value
        // below reads constants61. Moving any table-building step above this call would read
        // constants61 before initConstants48 has run.
        initConstants48();
        // Done before any table is built. If a later step throws, globalEffects already holds the
        // new instance while the three tables keep whatever they held before this call.
        globalEffects = new SyncVector();

        // The length constants61[147] has to exceed every slot index stored below, including
        // constants61[174]; otherwise the store throws ArrayIndexOutOfBoundsException. Slots that
        // no line below names stay null. Stores run top to bottom, so if two index constants were
        // equal, the later row would replace the earlier one in that slot.
        byte[][] table = new byte[constants61[147]][];

        // Every row is built in three steps: read the target slot index, allocate and fill a new
        // byte array, then store it into the table. A row becomes reachable through the table only
        // at that final store.
        int idx = constants61[1];
        // The row length constants61[45] must be greater than each of the four slot indices
        // written next (constants61[1], [0], [2] and [13]). If it is not, the write throws
        // ArrayIndexOutOfBoundsException.
        byte[] row1 = new byte[constants61[45]];
        // Each stored int is narrowed by a (byte) cast, which keeps only its low eight bits. For
        // example, 100 stays 100, 200 becomes -56 and 300 becomes 44, so any constant outside -128
        // to 127 is stored as a different number.
        row1[constants61[1]] = (byte) constants61[13];
        row1[constants61[0]] = (byte) constants61[45];
        row1[constants61[2]] = (byte) constants61[18];
        // Any slot of row1 that these four writes do not name keeps Java's default zero byte.
        row1[constants61[13]] = (byte) constants61[44];
        // In slot order, row1 holds constants61[13], [45], [18] and [44]. row20 later repeats
        // exactly this content in a separate array at slot constants61[152].
        table[idx] = row1;

        // An unwritten row of length constants61[0], so every element it has is the default zero
        // byte. dataTable uses this same shape again at slots constants61[44], [9], [111], [98],
        // [156], [157], [124], [159] and [160].
        table[constants61[0]] = new byte[constants61[0]];

        int idx1 = constants61[2];
        // Row of length constants61[9], filled in two halves. The slots named by constants61[1],
        // [0], [2] and [13] all get constants61[2], and the slots named by [45], [18], [44] and
        // [46] all get constants61[13]. No other row in the three tables stores this mix.
        byte[] row2 = new byte[constants61[9]];
        row2[constants61[1]] = (byte) constants61[2];
        row2[constants61[0]] = (byte) constants61[2];
        row2[constants61[2]] = (byte) constants61[2];
        row2[constants61[13]] = (byte) constants61[2];
        row2[constants61[45]] = (byte) constants61[13];
        row2[constants61[18]] = (byte) constants61[13];
        row2[constants61[44]] = (byte) constants61[13];
        row2[constants61[46]] = (byte) constants61[13];
        table[idx1] = row2;

        int idx2 = constants61[13];
        // Two-slot row where each slot receives the value of the same constant that names it:
        // constants61[1] goes into slot constants61[1], and constants61[0] into slot
        // constants61[0]. row4, row11, row12, row42 and row43 repeat this.
        byte[] row3 = new byte[constants61[2]];
        row3[constants61[1]] = (byte) constants61[1];
        row3[constants61[0]] = (byte) constants61[0];
        table[idx2] = row3;

        int idx3 = constants61[45];
        // Same content as row3 but a separate allocation, so a later change to one of these arrays
        // would not show in the other.
        byte[] row4 = new byte[constants61[2]];
        row4[constants61[1]] = (byte) constants61[1];
        row4[constants61[0]] = (byte) constants61[0];
        table[idx3] = row4;

        int idx4 = constants61[18];
        // Three-slot row holding constants61[13], [45] and [18] in slot order, the same values
        // that start row1. row7 and row9 carry the same three values.
        byte[] row5 = new byte[constants61[13]];
        row5[constants61[1]] = (byte) constants61[13];
        row5[constants61[0]] = (byte) constants61[45];
        row5[constants61[2]] = (byte) constants61[18];
        table[idx4] = row5;

        table[constants61[44]] = new byte[constants61[0]];

        int idx5 = constants61[46];
        // Row of length constants61[44], written in pairs: two slots get constants61[13], two get
        // constants61[45] and two get constants61[18]. row13 reuses this layout at slot
        // constants61[49]. The length must exceed each of the six slot indices written here.
        byte[] row6 = new byte[constants61[44]];
        row6[constants61[1]] = (byte) constants61[13];
        row6[constants61[0]] = (byte) constants61[13];
        row6[constants61[2]] = (byte) constants61[45];
        row6[constants61[13]] = (byte) constants61[45];
        row6[constants61[45]] = (byte) constants61[18];
        row6[constants61[18]] = (byte) constants61[18];
        table[idx5] = row6;

        table[constants61[9]] = new byte[constants61[0]];

        int idx6 = constants61[17];
        // Same three values as row5, stored under slot constants61[17] and allocated separately.
        byte[] row7 = new byte[constants61[13]];
        row7[constants61[1]] = (byte) constants61[13];
        row7[constants61[0]] = (byte) constants61[45];
        row7[constants61[2]] = (byte) constants61[18];
        table[idx6] = row7;

        int idx7 = constants61[43];
        // Five-slot row in which the slot named by constants61[k] receives constants61[k] itself,
        // for k in 1, 0, 2, 13 and 45. The three-slot rows starting at row14 and the four-slot
        // row22 apply the same self-matching rule to fewer slots.
        byte[] row8 = new byte[constants61[18]];
        row8[constants61[1]] = (byte) constants61[1];
        row8[constants61[0]] = (byte) constants61[0];
        row8[constants61[2]] = (byte) constants61[2];
        row8[constants61[13]] = (byte) constants61[13];
        row8[constants61[45]] = (byte) constants61[45];
        table[idx7] = row8;

        int idx8 = constants61[139];
        // Third copy of the row5 values, this time at slot constants61[139]. In animTable, that
        // same slot holds a five-value descending row instead.
        byte[] row9 = new byte[constants61[13]];
        row9[constants61[1]] = (byte) constants61[13];
        row9[constants61[0]] = (byte) constants61[45];
        row9[constants61[2]] = (byte) constants61[18];
        table[idx8] = row9;

        int idx9 = constants61[54];
        // Like row5, but each value is taken one step further along the sequence constants61[13],
        // [45], [18], [44]. That gives [45], [18] and [44] in slot order.
        byte[] row10 = new byte[constants61[13]];
        row10[constants61[1]] = (byte) constants61[45];
        row10[constants61[0]] = (byte) constants61[18];
        row10[constants61[2]] = (byte) constants61[44];
        table[idx9] = row10;

        table[constants61[111]] = new byte[constants61[0]];

        int idx10 = constants61[140];
        // Same two-slot self-matching content as row3, at slot constants61[140].
        byte[] row11 = new byte[constants61[2]];
        row11[constants61[1]] = (byte) constants61[1];
        row11[constants61[0]] = (byte) constants61[0];
        table[idx10] = row11;

        int idx11 = constants61[53];
        byte[] row12 = new byte[constants61[2]];
        row12[constants61[1]] = (byte) constants61[1];
        row12[constants61[0]] = (byte) constants61[0];
        table[idx11] = row12;

        int idx12 = constants61[49];
        // Repeats row6's paired layout at slot constants61[49], again as its own array.
        byte[] row13 = new byte[constants61[44]];
        row13[constants61[1]] = (byte) constants61[13];
        row13[constants61[0]] = (byte) constants61[13];
        row13[constants61[2]] = (byte) constants61[45];
        row13[constants61[13]] = (byte) constants61[45];
        row13[constants61[45]] = (byte) constants61[18];
        row13[constants61[18]] = (byte) constants61[18];
        table[idx12] = row13;

        int idx13 = constants61[148];
        // Three-slot self-matching row. row15, row17, row18, row19, row21, row23, row24, row25,
        // row26 and row27 repeat it under different slot indices. Each needs a length,
        // constants61[13], greater than slot index constants61[2].
        byte[] row14 = new byte[constants61[13]];
        row14[constants61[1]] = (byte) constants61[1];
        row14[constants61[0]] = (byte) constants61[0];
        row14[constants61[2]] = (byte) constants61[2];
        table[idx13] = row14;

        int idx14 = constants61[149];
        byte[] row15 = new byte[constants61[13]];
        row15[constants61[1]] = (byte) constants61[1];
        row15[constants61[0]] = (byte) constants61[0];
        row15[constants61[2]] = (byte) constants61[2];
        table[idx14] = row15;

        int idx15 = constants61[150];
        // Four-slot row holding constants61[18], [44], [46] and [9] in slot order. It is the only
        // dataTable row that stores constants61[46] or constants61[9] as values. pathTable and
        // animRows put other content under this same slot index.
        byte[] row16 = new byte[constants61[45]];
        row16[constants61[1]] = (byte) constants61[18];
        row16[constants61[0]] = (byte) constants61[44];
        row16[constants61[2]] = (byte) constants61[46];
        row16[constants61[13]] = (byte) constants61[9];
        table[idx15] = row16;

        int idx16 = constants61[52];
        byte[] row17 = new byte[constants61[13]];
        row17[constants61[1]] = (byte) constants61[1];
        row17[constants61[0]] = (byte) constants61[0];
        row17[constants61[2]] = (byte) constants61[2];
        table[idx16] = row17;

        int idx17 = constants61[151];
        byte[] row18 = new byte[constants61[13]];
        row18[constants61[1]] = (byte) constants61[1];
        row18[constants61[0]] = (byte) constants61[0];
        row18[constants61[2]] = (byte) constants61[2];
        table[idx17] = row18;

        int idx18 = constants61[128];
        byte[] row19 = new byte[constants61[13]];
        row19[constants61[1]] = (byte) constants61[1];
        row19[constants61[0]] = (byte) constants61[0];
        row19[constants61[2]] = (byte) constants61[2];
        table[idx18] = row19;

        int idx19 = constants61[152];
        // Copies row1's four values, in the same slot order, into a new array at slot
        // constants61[152].
        byte[] row20 = new byte[constants61[45]];
        row20[constants61[1]] = (byte) constants61[13];
        row20[constants61[0]] = (byte) constants61[45];
        row20[constants61[2]] = (byte) constants61[18];
        row20[constants61[13]] = (byte) constants61[44];
        table[idx19] = row20;

        int idx20 = constants61[47];
        byte[] row21 = new byte[constants61[13]];
        row21[constants61[1]] = (byte) constants61[1];
        row21[constants61[0]] = (byte) constants61[0];
        row21[constants61[2]] = (byte) constants61[2];
        table[idx20] = row21;

        int idx21 = constants61[153];
        // Four-slot self-matching row, one slot longer than the three-slot rows around it. Its
        // length constants61[45] must exceed slot index constants61[13].
        byte[] row22 = new byte[constants61[45]];
        row22[constants61[1]] = (byte) constants61[1];
        row22[constants61[0]] = (byte) constants61[0];
        row22[constants61[2]] = (byte) constants61[2];
        row22[constants61[13]] = (byte) constants61[13];
        table[idx21] = row22;

        int idx22 = constants61[125];
        byte[] row23 = new byte[constants61[13]];
        row23[constants61[1]] = (byte) constants61[1];
        row23[constants61[0]] = (byte) constants61[0];
        row23[constants61[2]] = (byte) constants61[2];
        table[idx22] = row23;

        int idx23 = constants61[154];
        byte[] row24 = new byte[constants61[13]];
        row24[constants61[1]] = (byte) constants61[1];
        row24[constants61[0]] = (byte) constants61[0];
        row24[constants61[2]] = (byte) constants61[2];
        table[idx23] = row24;

        int idx24 = constants61[127];
        byte[] row25 = new byte[constants61[13]];
        row25[constants61[1]] = (byte) constants61[1];
        row25[constants61[0]] = (byte) constants61[0];
        row25[constants61[2]] = (byte) constants61[2];
        table[idx24] = row25;

        int idx25 = constants61[155];
        byte[] row26 = new byte[constants61[13]];
        row26[constants61[1]] = (byte) constants61[1];
        row26[constants61[0]] = (byte) constants61[0];
        row26[constants61[2]] = (byte) constants61[2];
        table[idx25] = row26;

        // Four placeholders in a row, for slots constants61[98], [156], [157] and [124]. Each is a
        // separate unwritten array of length constants61[0]. pathTable later stores full
        // eight-slot rows at all four of these indices.
        table[constants61[98]] = new byte[constants61[0]];
        table[constants61[156]] = new byte[constants61[0]];
        table[constants61[157]] = new byte[constants61[0]];
        table[constants61[124]] = new byte[constants61[0]];

        int idx26 = constants61[158];
        // Last of the three-slot self-matching rows, at slot constants61[158].
        byte[] row27 = new byte[constants61[13]];
        row27[constants61[1]] = (byte) constants61[1];
        row27[constants61[0]] = (byte) constants61[0];
        row27[constants61[2]] = (byte) constants61[2];
        table[idx26] = row27;

        // Two more unwritten placeholders, for slots constants61[159] and [160]. Like the others,
        // they hold only default zero bytes.
        table[constants61[159]] = new byte[constants61[0]];
        table[constants61[160]] = new byte[constants61[0]];

        int idx27 = constants61[161];
        // Six-slot paired row: the first two slots get constants61[1], the next two
        // constants61[0], and the last two constants61[2]. This pairing is the start of the layout
        // that row29 extends to ten slots and row30 onward use at eight.
        byte[] row28 = new byte[constants61[44]];
        row28[constants61[1]] = (byte) constants61[1];
        row28[constants61[0]] = (byte) constants61[1];
        row28[constants61[2]] = (byte) constants61[0];
        row28[constants61[13]] = (byte) constants61[0];
        row28[constants61[45]] = (byte) constants61[2];
        row28[constants61[18]] = (byte) constants61[2];
        table[idx27] = row28;

        int idx28 = constants61[162];
        // Row of length constants61[43]. It extends row28's pairs with two slots of
        // constants61[13] and two of constants61[45], the latter written at slot indices
        // constants61[9] and constants61[17], so constants61[43] must exceed both.
        byte[] row29 = new byte[constants61[43]];
        row29[constants61[1]] = (byte) constants61[1];
        row29[constants61[0]] = (byte) constants61[1];
        row29[constants61[2]] = (byte) constants61[0];
        row29[constants61[13]] = (byte) constants61[0];
        row29[constants61[45]] = (byte) constants61[2];
        row29[constants61[18]] = (byte) constants61[2];
        row29[constants61[44]] = (byte) constants61[13];
        row29[constants61[46]] = (byte) constants61[13];
        row29[constants61[9]] = (byte) constants61[45];
        row29[constants61[17]] = (byte) constants61[45];
        table[idx28] = row29;

        int idx29 = constants61[163];
        // First of a run of eight-slot paired rows through row41. All of them store
        // constants61[1], [1], [0], [0], [2], [2], [13], [13] under slot indices constants61[1],
        // [0], [2], [13], [45], [18], [44], [46]. pathTable and animRows reuse this exact layout.
        byte[] row30 = new byte[constants61[9]];
        row30[constants61[1]] = (byte) constants61[1];
        row30[constants61[0]] = (byte) constants61[1];
        row30[constants61[2]] = (byte) constants61[0];
        row30[constants61[13]] = (byte) constants61[0];
        row30[constants61[45]] = (byte) constants61[2];
        row30[constants61[18]] = (byte) constants61[2];
        row30[constants61[44]] = (byte) constants61[13];
        row30[constants61[46]] = (byte) constants61[13];
        table[idx29] = row30;

        int idx30 = constants61[63];
        byte[] row31 = new byte[constants61[9]];
        row31[constants61[1]] = (byte) constants61[1];
        row31[constants61[0]] = (byte) constants61[1];
        row31[constants61[2]] = (byte) constants61[0];
        row31[constants61[13]] = (byte) constants61[0];
        row31[constants61[45]] = (byte) constants61[2];
        row31[constants61[18]] = (byte) constants61[2];
        row31[constants61[44]] = (byte) constants61[13];
        row31[constants61[46]] = (byte) constants61[13];
        table[idx30] = row31;

        int idx31 = constants61[164];
        byte[] row32 = new byte[constants61[9]];
        row32[constants61[1]] = (byte) constants61[1];
        row32[constants61[0]] = (byte) constants61[1];
        row32[constants61[2]] = (byte) constants61[0];
        row32[constants61[13]] = (byte) constants61[0];
        row32[constants61[45]] = (byte) constants61[2];
        row32[constants61[18]] = (byte) constants61[2];
        row32[constants61[44]] = (byte) constants61[13];
        row32[constants61[46]] = (byte) constants61[13];
        table[idx31] = row32;

        int idx32 = constants61[165];
        byte[] row33 = new byte[constants61[9]];
        row33[constants61[1]] = (byte) constants61[1];
        row33[constants61[0]] = (byte) constants61[1];
        row33[constants61[2]] = (byte) constants61[0];
        row33[constants61[13]] = (byte) constants61[0];
        row33[constants61[45]] = (byte) constants61[2];
        row33[constants61[18]] = (byte) constants61[2];
        row33[constants61[44]] = (byte) constants61[13];
        row33[constants61[46]] = (byte) constants61[13];
        table[idx32] = row33;

        int idx33 = constants61[166];
        byte[] row34 = new byte[constants61[9]];
        row34[constants61[1]] = (byte) constants61[1];
        row34[constants61[0]] = (byte) constants61[1];
        row34[constants61[2]] = (byte) constants61[0];
        row34[constants61[13]] = (byte) constants61[0];
        row34[constants61[45]] = (byte) constants61[2];
        row34[constants61[18]] = (byte) constants61[2];
        row34[constants61[44]] = (byte) constants61[13];
        row34[constants61[46]] = (byte) constants61[13];
        table[idx33] = row34;

        int idx34 = constants61[167];
        byte[] row35 = new byte[constants61[9]];
        row35[constants61[1]] = (byte) constants61[1];
        row35[constants61[0]] = (byte) constants61[1];
        row35[constants61[2]] = (byte) constants61[0];
        row35[constants61[13]] = (byte) constants61[0];
        row35[constants61[45]] = (byte) constants61[2];
        row35[constants61[18]] = (byte) constants61[2];
        row35[constants61[44]] = (byte) constants61[13];
        row35[constants61[46]] = (byte) constants61[13];
        table[idx34] = row35;

        int idx35 = constants61[168];
        byte[] row36 = new byte[constants61[9]];
        row36[constants61[1]] = (byte) constants61[1];
        row36[constants61[0]] = (byte) constants61[1];
        row36[constants61[2]] = (byte) constants61[0];
        row36[constants61[13]] = (byte) constants61[0];
        row36[constants61[45]] = (byte) constants61[2];
        row36[constants61[18]] = (byte) constants61[2];
        row36[constants61[44]] = (byte) constants61[13];
        row36[constants61[46]] = (byte) constants61[13];
        table[idx35] = row36;

        int idx36 = constants61[169];
        byte[] row37 = new byte[constants61[9]];
        row37[constants61[1]] = (byte) constants61[1];
        row37[constants61[0]] = (byte) constants61[1];
        row37[constants61[2]] = (byte) constants61[0];
        row37[constants61[13]] = (byte) constants61[0];
        row37[constants61[45]] = (byte) constants61[2];
        row37[constants61[18]] = (byte) constants61[2];
        row37[constants61[44]] = (byte) constants61[13];
        row37[constants61[46]] = (byte) constants61[13];
        table[idx36] = row37;

        int idx37 = constants61[170];
        byte[] row38 = new byte[constants61[9]];
        row38[constants61[1]] = (byte) constants61[1];
        row38[constants61[0]] = (byte) constants61[1];
        row38[constants61[2]] = (byte) constants61[0];
        row38[constants61[13]] = (byte) constants61[0];
        row38[constants61[45]] = (byte) constants61[2];
        row38[constants61[18]] = (byte) constants61[2];
        row38[constants61[44]] = (byte) constants61[13];
        row38[constants61[46]] = (byte) constants61[13];
        table[idx37] = row38;

        int idx38 = constants61[51];
        // Slot constants61[51] falls between constants61[170] and constants61[171] in the index
        // order. pathTable and animRows list their slots in the same order, so an edit to the
        // index list here should be matched in both.
        byte[] row39 = new byte[constants61[9]];
        row39[constants61[1]] = (byte) constants61[1];
        row39[constants61[0]] = (byte) constants61[1];
        row39[constants61[2]] = (byte) constants61[0];
        row39[constants61[13]] = (byte) constants61[0];
        row39[constants61[45]] = (byte) constants61[2];
        row39[constants61[18]] = (byte) constants61[2];
        row39[constants61[44]] = (byte) constants61[13];
        row39[constants61[46]] = (byte) constants61[13];
        table[idx38] = row39;

        int idx39 = constants61[171];
        byte[] row40 = new byte[constants61[9]];
        row40[constants61[1]] = (byte) constants61[1];
        row40[constants61[0]] = (byte) constants61[1];
        row40[constants61[2]] = (byte) constants61[0];
        row40[constants61[13]] = (byte) constants61[0];
        row40[constants61[45]] = (byte) constants61[2];
        row40[constants61[18]] = (byte) constants61[2];
        row40[constants61[44]] = (byte) constants61[13];
        row40[constants61[46]] = (byte) constants61[13];
        table[idx39] = row40;

        int idx40 = constants61[172];
        byte[] row41 = new byte[constants61[9]];
        row41[constants61[1]] = (byte) constants61[1];
        row41[constants61[0]] = (byte) constants61[1];
        row41[constants61[2]] = (byte) constants61[0];
        row41[constants61[13]] = (byte) constants61[0];
        row41[constants61[45]] = (byte) constants61[2];
        row41[constants61[18]] = (byte) constants61[2];
        row41[constants61[44]] = (byte) constants61[13];
        row41[constants61[46]] = (byte) constants61[13];
        table[idx40] = row41;

        int idx41 = constants61[173];
        // Two-slot self-matching row at constants61[173]. In pathTable and animRows this same slot
        // index holds an unwritten array of length constants61[0] instead.
        byte[] row42 = new byte[constants61[2]];
        row42[constants61[1]] = (byte) constants61[1];
        row42[constants61[0]] = (byte) constants61[0];
        table[idx41] = row42;

        int idx42 = constants61[174];
        // Final dataTable row, stored at constants61[174]. pathTable and animRows are both
        // allocated with length constants61[174], so only dataTable can hold this slot. This store
        // succeeds only if constants61[147] exceeds constants61[174].
        byte[] row43 = new byte[constants61[2]];
        row43[constants61[1]] = (byte) constants61[1];
        row43[constants61[0]] = (byte) constants61[0];
        table[idx42] = row43;

        // The field is assigned only after every row is stored. Code that reads dataTable after
        // this line sees the complete table; until then it keeps its earlier value, which is null
        // on the first call.
        dataTable = table;

        // Sized by constants61[174], so valid slots run from 0 to constants61[174] minus one.
        // Every slot index stored below has to fall in that range, and the last store names
        // constants61[173].
        byte[][] pathTable = new byte[constants61[174]][];

        // Uses the same slot-index order as dataTable, starting with constants61[1], [0], [2] and
        // [13]. Unlike dataTable, every row through constants61[172] gets the eight-slot paired
        // layout rather than a mix of shapes.
        int idx43 = constants61[1];
        byte[] row45 = new byte[constants61[9]];
        row45[constants61[1]] = (byte) constants61[1];
        row45[constants61[0]] = (byte) constants61[1];
        row45[constants61[2]] = (byte) constants61[0];
        row45[constants61[13]] = (byte) constants61[0];
        row45[constants61[45]] = (byte) constants61[2];
        row45[constants61[18]] = (byte) constants61[2];
        row45[constants61[44]] = (byte) constants61[13];
        row45[constants61[46]] = (byte) constants61[13];
        pathTable[idx43] = row45;

        // Shares its values with every other path row but is a separate allocation, so the rows
        // share no storage.
        int idx44 = constants61[0];
        byte[] row46 = new byte[constants61[9]];
        row46[constants61[1]] = (byte) constants61[1];
        row46[constants61[0]] = (byte) constants61[1];
        row46[constants61[2]] = (byte) constants61[0];
        row46[constants61[13]] = (byte) constants61[0];
        row46[constants61[45]] = (byte) constants61[2];
        row46[constants61[18]] = (byte) constants61[2];
        row46[constants61[44]] = (byte) constants61[13];
        row46[constants61[46]] = (byte) constants61[13];
        pathTable[idx44] = row46;

        int idx45 = constants61[2];
        byte[] row47 = new byte[constants61[9]];
        row47[constants61[1]] = (byte) constants61[1];
        row47[constants61[0]] = (byte) constants61[1];
        row47[constants61[2]] = (byte) constants61[0];
        row47[constants61[13]] = (byte) constants61[0];
        row47[constants61[45]] = (byte) constants61[2];
        row47[constants61[18]] = (byte) constants61[2];
        row47[constants61[44]] = (byte) constants61[13];
        row47[constants61[46]] = (byte) constants61[13];
        pathTable[idx45] = row47;

        int idx46 = constants61[13];
        // Each path row writes eight slots, so its length constants61[9] must exceed every one of
        // constants61[1], [0], [2], [13], [45], [18], [44] and [46]. Otherwise the write throws
        // partway through, before the row is stored in the table.
        byte[] row48 = new byte[constants61[9]];
        row48[constants61[1]] = (byte) constants61[1];
        row48[constants61[0]] = (byte) constants61[1];
        row48[constants61[2]] = (byte) constants61[0];
        row48[constants61[13]] = (byte) constants61[0];
        row48[constants61[45]] = (byte) constants61[2];
        row48[constants61[18]] = (byte) constants61[2];
        row48[constants61[44]] = (byte) constants61[13];
        row48[constants61[46]] = (byte) constants61[13];
        pathTable[idx46] = row48;

        int idx47 = constants61[45];
        byte[] row49 = new byte[constants61[9]];
        row49[constants61[1]] = (byte) constants61[1];
        row49[constants61[0]] = (byte) constants61[1];
        row49[constants61[2]] = (byte) constants61[0];
        row49[constants61[13]] = (byte) constants61[0];
        row49[constants61[45]] = (byte) constants61[2];
        row49[constants61[18]] = (byte) constants61[2];
        row49[constants61[44]] = (byte) constants61[13];
        row49[constants61[46]] = (byte) constants61[13];
        pathTable[idx47] = row49;

        int idx48 = constants61[18];
        // At slot constants61[18], dataTable holds the three-value row5. The two tables differ in
        // row shape at matching indices, so a length read from one does not carry over to the
        // other.
        byte[] row50 = new byte[constants61[9]];
        row50[constants61[1]] = (byte) constants61[1];
        row50[constants61[0]] = (byte) constants61[1];
        row50[constants61[2]] = (byte) constants61[0];
        row50[constants61[13]] = (byte) constants61[0];
        row50[constants61[45]] = (byte) constants61[2];
        row50[constants61[18]] = (byte) constants61[2];
        row50[constants61[44]] = (byte) constants61[13];
        row50[constants61[46]] = (byte) constants61[13];
        pathTable[idx48] = row50;

        int idx49 = constants61[44];
        byte[] row51 = new byte[constants61[9]];
        row51[constants61[1]] = (byte) constants61[1];
        row51[constants61[0]] = (byte) constants61[1];
        row51[constants61[2]] = (byte) constants61[0];
        row51[constants61[13]] = (byte) constants61[0];
        row51[constants61[45]] = (byte) constants61[2];
        row51[constants61[18]] = (byte) constants61[2];
        row51[constants61[44]] = (byte) constants61[13];
        row51[constants61[46]] = (byte) constants61[13];
        pathTable[idx49] = row51;

        int idx50 = constants61[46];
        byte[] row52 = new byte[constants61[9]];
        row52[constants61[1]] = (byte) constants61[1];
        row52[constants61[0]] = (byte) constants61[1];
        row52[constants61[2]] = (byte) constants61[0];
        row52[constants61[13]] = (byte) constants61[0];
        row52[constants61[45]] = (byte) constants61[2];
        row52[constants61[18]] = (byte) constants61[2];
        row52[constants61[44]] = (byte) constants61[13];
        row52[constants61[46]] = (byte) constants61[13];
        pathTable[idx50] = row52;

        int idx51 = constants61[9];
        byte[] row53 = new byte[constants61[9]];
        row53[constants61[1]] = (byte) constants61[1];
        row53[constants61[0]] = (byte) constants61[1];
        row53[constants61[2]] = (byte) constants61[0];
        row53[constants61[13]] = (byte) constants61[0];
        row53[constants61[45]] = (byte) constants61[2];
        row53[constants61[18]] = (byte) constants61[2];
        row53[constants61[44]] = (byte) constants61[13];
        row53[constants61[46]] = (byte) constants61[13];
        pathTable[idx51] = row53;

        int idx52 = constants61[17];
        byte[] row54 = new byte[constants61[9]];
        row54[constants61[1]] = (byte) constants61[1];
        row54[constants61[0]] = (byte) constants61[1];
        row54[constants61[2]] = (byte) constants61[0];
        row54[constants61[13]] = (byte) constants61[0];
        row54[constants61[45]] = (byte) constants61[2];
        row54[constants61[18]] = (byte) constants61[2];
        row54[constants61[44]] = (byte) constants61[13];
        row54[constants61[46]] = (byte) constants61[13];
        pathTable[idx52] = row54;

        int idx53 = constants61[43];
        byte[] row55 = new byte[constants61[9]];
        row55[constants61[1]] = (byte) constants61[1];
        row55[constants61[0]] = (byte) constants61[1];
        row55[constants61[2]] = (byte) constants61[0];
        row55[constants61[13]] = (byte) constants61[0];
        row55[constants61[45]] = (byte) constants61[2];
        row55[constants61[18]] = (byte) constants61[2];
        row55[constants61[44]] = (byte) constants61[13];
        row55[constants61[46]] = (byte) constants61[13];
        pathTable[idx53] = row55;

        int idx54 = constants61[139];
        byte[] row56 = new byte[constants61[9]];
        row56[constants61[1]] = (byte) constants61[1];
        row56[constants61[0]] = (byte) constants61[1];
        row56[constants61[2]] = (byte) constants61[0];
        row56[constants61[13]] = (byte) constants61[0];
        row56[constants61[45]] = (byte) constants61[2];
        row56[constants61[18]] = (byte) constants61[2];
        row56[constants61[44]] = (byte) constants61[13];
        row56[constants61[46]] = (byte) constants61[13];
        pathTable[idx54] = row56;

        int idx55 = constants61[54];
        byte[] row57 = new byte[constants61[9]];
        row57[constants61[1]] = (byte) constants61[1];
        row57[constants61[0]] = (byte) constants61[1];
        row57[constants61[2]] = (byte) constants61[0];
        row57[constants61[13]] = (byte) constants61[0];
        row57[constants61[45]] = (byte) constants61[2];
        row57[constants61[18]] = (byte) constants61[2];
        row57[constants61[44]] = (byte) constants61[13];
        row57[constants61[46]] = (byte) constants61[13];
        pathTable[idx55] = row57;

        int idx56 = constants61[111];
        // At constants61[111], as at constants61[44] and [9] above, dataTable holds an unwritten
        // placeholder but pathTable holds a full eight-slot row.
        byte[] row58 = new byte[constants61[9]];
        row58[constants61[1]] = (byte) constants61[1];
        row58[constants61[0]] = (byte) constants61[1];
        row58[constants61[2]] = (byte) constants61[0];
        row58[constants61[13]] = (byte) constants61[0];
        row58[constants61[45]] = (byte) constants61[2];
        row58[constants61[18]] = (byte) constants61[2];
        row58[constants61[44]] = (byte) constants61[13];
        row58[constants61[46]] = (byte) constants61[13];
        pathTable[idx56] = row58;

        int idx57 = constants61[140];
        byte[] row59 = new byte[constants61[9]];
        row59[constants61[1]] = (byte) constants61[1];
        row59[constants61[0]] = (byte) constants61[1];
        row59[constants61[2]] = (byte) constants61[0];
        row59[constants61[13]] = (byte) constants61[0];
        row59[constants61[45]] = (byte) constants61[2];
        row59[constants61[18]] = (byte) constants61[2];
        row59[constants61[44]] = (byte) constants61[13];
        row59[constants61[46]] = (byte) constants61[13];
        pathTable[idx57] = row59;

        int idx58 = constants61[53];
        byte[] row60 = new byte[constants61[9]];
        row60[constants61[1]] = (byte) constants61[1];
        row60[constants61[0]] = (byte) constants61[1];
        row60[constants61[2]] = (byte) constants61[0];
        row60[constants61[13]] = (byte) constants61[0];
        row60[constants61[45]] = (byte) constants61[2];
        row60[constants61[18]] = (byte) constants61[2];
        row60[constants61[44]] = (byte) constants61[13];
        row60[constants61[46]] = (byte) constants61[13];
        pathTable[idx58] = row60;

        int idx59 = constants61[49];
        byte[] row61 = new byte[constants61[9]];
        row61[constants61[1]] = (byte) constants61[1];
        row61[constants61[0]] = (byte) constants61[1];
        row61[constants61[2]] = (byte) constants61[0];
        row61[constants61[13]] = (byte) constants61[0];
        row61[constants61[45]] = (byte) constants61[2];
        row61[constants61[18]] = (byte) constants61[2];
        row61[constants61[44]] = (byte) constants61[13];
        row61[constants61[46]] = (byte) constants61[13];
        pathTable[idx59] = row61;

        int idx60 = constants61[148];
        byte[] row62 = new byte[constants61[9]];
        row62[constants61[1]] = (byte) constants61[1];
        row62[constants61[0]] = (byte) constants61[1];
        row62[constants61[2]] = (byte) constants61[0];
        row62[constants61[13]] = (byte) constants61[0];
        row62[constants61[45]] = (byte) constants61[2];
        row62[constants61[18]] = (byte) constants61[2];
        row62[constants61[44]] = (byte) constants61[13];
        row62[constants61[46]] = (byte) constants61[13];
        pathTable[idx60] = row62;

        int idx61 = constants61[149];
        byte[] row63 = new byte[constants61[9]];
        row63[constants61[1]] = (byte) constants61[1];
        row63[constants61[0]] = (byte) constants61[1];
        row63[constants61[2]] = (byte) constants61[0];
        row63[constants61[13]] = (byte) constants61[0];
        row63[constants61[45]] = (byte) constants61[2];
        row63[constants61[18]] = (byte) constants61[2];
        row63[constants61[44]] = (byte) constants61[13];
        row63[constants61[46]] = (byte) constants61[13];
        pathTable[idx61] = row63;

        int idx62 = constants61[150];
        // Slot constants61[150] gets the standard path row, even though dataTable stores its
        // four-value row16 under this index.
        byte[] row64 = new byte[constants61[9]];
        row64[constants61[1]] = (byte) constants61[1];
        row64[constants61[0]] = (byte) constants61[1];
        row64[constants61[2]] = (byte) constants61[0];
        row64[constants61[13]] = (byte) constants61[0];
        row64[constants61[45]] = (byte) constants61[2];
        row64[constants61[18]] = (byte) constants61[2];
        row64[constants61[44]] = (byte) constants61[13];
        row64[constants61[46]] = (byte) constants61[13];
        pathTable[idx62] = row64;

        int idx63 = constants61[52];
        byte[] row65 = new byte[constants61[9]];
        row65[constants61[1]] = (byte) constants61[1];
        row65[constants61[0]] = (byte) constants61[1];
        row65[constants61[2]] = (byte) constants61[0];
        row65[constants61[13]] = (byte) constants61[0];
        row65[constants61[45]] = (byte) constants61[2];
        row65[constants61[18]] = (byte) constants61[2];
        row65[constants61[44]] = (byte) constants61[13];
        row65[constants61[46]] = (byte) constants61[13];
        pathTable[idx63] = row65;

        int idx64 = constants61[151];
        byte[] row66 = new byte[constants61[9]];
        row66[constants61[1]] = (byte) constants61[1];
        row66[constants61[0]] = (byte) constants61[1];
        row66[constants61[2]] = (byte) constants61[0];
        row66[constants61[13]] = (byte) constants61[0];
        row66[constants61[45]] = (byte) constants61[2];
        row66[constants61[18]] = (byte) constants61[2];
        row66[constants61[44]] = (byte) constants61[13];
        row66[constants61[46]] = (byte) constants61[13];
        pathTable[idx64] = row66;

        int idx65 = constants61[128];
        byte[] row67 = new byte[constants61[9]];
        row67[constants61[1]] = (byte) constants61[1];
        row67[constants61[0]] = (byte) constants61[1];
        row67[constants61[2]] = (byte) constants61[0];
        row67[constants61[13]] = (byte) constants61[0];
        row67[constants61[45]] = (byte) constants61[2];
        row67[constants61[18]] = (byte) constants61[2];
        row67[constants61[44]] = (byte) constants61[13];
        row67[constants61[46]] = (byte) constants61[13];
        pathTable[idx65] = row67;

        int idx66 = constants61[152];
        byte[] row68 = new byte[constants61[9]];
        row68[constants61[1]] = (byte) constants61[1];
        row68[constants61[0]] = (byte) constants61[1];
        row68[constants61[2]] = (byte) constants61[0];
        row68[constants61[13]] = (byte) constants61[0];
        row68[constants61[45]] = (byte) constants61[2];
        row68[constants61[18]] = (byte) constants61[2];
        row68[constants61[44]] = (byte) constants61[13];
        row68[constants61[46]] = (byte) constants61[13];
        pathTable[idx66] = row68;

        int idx67 = constants61[47];
        byte[] row69 = new byte[constants61[9]];
        row69[constants61[1]] = (byte) constants61[1];
        row69[constants61[0]] = (byte) constants61[1];
        row69[constants61[2]] = (byte) constants61[0];
        row69[constants61[13]] = (byte) constants61[0];
        row69[constants61[45]] = (byte) constants61[2];
        row69[constants61[18]] = (byte) constants61[2];
        row69[constants61[44]] = (byte) constants61[13];
        row69[constants61[46]] = (byte) constants61[13];
        pathTable[idx67] = row69;

        int idx68 = constants61[153];
        byte[] row70 = new byte[constants61[9]];
        row70[constants61[1]] = (byte) constants61[1];
        row70[constants61[0]] = (byte) constants61[1];
        row70[constants61[2]] = (byte) constants61[0];
        row70[constants61[13]] = (byte) constants61[0];
        row70[constants61[45]] = (byte) constants61[2];
        row70[constants61[18]] = (byte) constants61[2];
        row70[constants61[44]] = (byte) constants61[13];
        row70[constants61[46]] = (byte) constants61[13];
        pathTable[idx68] = row70;

        int idx69 = constants61[125];
        byte[] row71 = new byte[constants61[9]];
        row71[constants61[1]] = (byte) constants61[1];
        row71[constants61[0]] = (byte) constants61[1];
        row71[constants61[2]] = (byte) constants61[0];
        row71[constants61[13]] = (byte) constants61[0];
        row71[constants61[45]] = (byte) constants61[2];
        row71[constants61[18]] = (byte) constants61[2];
        row71[constants61[44]] = (byte) constants61[13];
        row71[constants61[46]] = (byte) constants61[13];
        pathTable[idx69] = row71;

        int idx70 = constants61[154];
        byte[] row72 = new byte[constants61[9]];
        row72[constants61[1]] = (byte) constants61[1];
        row72[constants61[0]] = (byte) constants61[1];
        row72[constants61[2]] = (byte) constants61[0];
        row72[constants61[13]] = (byte) constants61[0];
        row72[constants61[45]] = (byte) constants61[2];
        row72[constants61[18]] = (byte) constants61[2];
        row72[constants61[44]] = (byte) constants61[13];
        row72[constants61[46]] = (byte) constants61[13];
        pathTable[idx70] = row72;

        int idx71 = constants61[127];
        byte[] row73 = new byte[constants61[9]];
        row73[constants61[1]] = (byte) constants61[1];
        row73[constants61[0]] = (byte) constants61[1];
        row73[constants61[2]] = (byte) constants61[0];
        row73[constants61[13]] = (byte) constants61[0];
        row73[constants61[45]] = (byte) constants61[2];
        row73[constants61[18]] = (byte) constants61[2];
        row73[constants61[44]] = (byte) constants61[13];
        row73[constants61[46]] = (byte) constants61[13];
        pathTable[idx71] = row73;

        int idx72 = constants61[155];
        byte[] row74 = new byte[constants61[9]];
        row74[constants61[1]] = (byte) constants61[1];
        row74[constants61[0]] = (byte) constants61[1];
        row74[constants61[2]] = (byte) constants61[0];
        row74[constants61[13]] = (byte) constants61[0];
        row74[constants61[45]] = (byte) constants61[2];
        row74[constants61[18]] = (byte) constants61[2];
        row74[constants61[44]] = (byte) constants61[13];
        row74[constants61[46]] = (byte) constants61[13];
        pathTable[idx72] = row74;

        int idx73 = constants61[98];
        // At constants61[98], and likewise at [156], [157], [124], [159] and [160], pathTable
        // holds a full eight-slot row where dataTable has an unwritten array.
        byte[] row75 = new byte[constants61[9]];
        row75[constants61[1]] = (byte) constants61[1];
        row75[constants61[0]] = (byte) constants61[1];
        row75[constants61[2]] = (byte) constants61[0];
        row75[constants61[13]] = (byte) constants61[0];
        row75[constants61[45]] = (byte) constants61[2];
        row75[constants61[18]] = (byte) constants61[2];
        row75[constants61[44]] = (byte) constants61[13];
        row75[constants61[46]] = (byte) constants61[13];
        pathTable[idx73] = row75;

        int idx74 = constants61[156];
        byte[] row76 = new byte[constants61[9]];
        row76[constants61[1]] = (byte) constants61[1];
        row76[constants61[0]] = (byte) constants61[1];
        row76[constants61[2]] = (byte) constants61[0];
        row76[constants61[13]] = (byte) constants61[0];
        row76[constants61[45]] = (byte) constants61[2];
        row76[constants61[18]] = (byte) constants61[2];
        row76[constants61[44]] = (byte) constants61[13];
        row76[constants61[46]] = (byte) constants61[13];
        pathTable[idx74] = row76;

        int idx75 = constants61[157];
        byte[] row77 = new byte[constants61[9]];
        row77[constants61[1]] = (byte) constants61[1];
        row77[constants61[0]] = (byte) constants61[1];
        row77[constants61[2]] = (byte) constants61[0];
        row77[constants61[13]] = (byte) constants61[0];
        row77[constants61[45]] = (byte) constants61[2];
        row77[constants61[18]] = (byte) constants61[2];
        row77[constants61[44]] = (byte) constants61[13];
        row77[constants61[46]] = (byte) constants61[13];
        pathTable[idx75] = row77;

        int idx76 = constants61[124];
        byte[] row78 = new byte[constants61[9]];
        row78[constants61[1]] = (byte) constants61[1];
        row78[constants61[0]] = (byte) constants61[1];
        row78[constants61[2]] = (byte) constants61[0];
        row78[constants61[13]] = (byte) constants61[0];
        row78[constants61[45]] = (byte) constants61[2];
        row78[constants61[18]] = (byte) constants61[2];
        row78[constants61[44]] = (byte) constants61[13];
        row78[constants61[46]] = (byte) constants61[13];
        pathTable[idx76] = row78;

        int idx77 = constants61[158];
        byte[] row79 = new byte[constants61[9]];
        row79[constants61[1]] = (byte) constants61[1];
        row79[constants61[0]] = (byte) constants61[1];
        row79[constants61[2]] = (byte) constants61[0];
        row79[constants61[13]] = (byte) constants61[0];
        row79[constants61[45]] = (byte) constants61[2];
        row79[constants61[18]] = (byte) constants61[2];
        row79[constants61[44]] = (byte) constants61[13];
        row79[constants61[46]] = (byte) constants61[13];
        pathTable[idx77] = row79;

        int idx78 = constants61[159];
        byte[] row80 = new byte[constants61[9]];
        row80[constants61[1]] = (byte) constants61[1];
        row80[constants61[0]] = (byte) constants61[1];
        row80[constants61[2]] = (byte) constants61[0];
        row80[constants61[13]] = (byte) constants61[0];
        row80[constants61[45]] = (byte) constants61[2];
        row80[constants61[18]] = (byte) constants61[2];
        row80[constants61[44]] = (byte) constants61[13];
        row80[constants61[46]] = (byte) constants61[13];
        pathTable[idx78] = row80;

        int idx79 = constants61[160];
        byte[] row81 = new byte[constants61[9]];
        row81[constants61[1]] = (byte) constants61[1];
        row81[constants61[0]] = (byte) constants61[1];
        row81[constants61[2]] = (byte) constants61[0];
        row81[constants61[13]] = (byte) constants61[0];
        row81[constants61[45]] = (byte) constants61[2];
        row81[constants61[18]] = (byte) constants61[2];
        row81[constants61[44]] = (byte) constants61[13];
        row81[constants61[46]] = (byte) constants61[13];
        pathTable[idx79] = row81;

        int idx80 = constants61[161];
        // At constants61[161] and [162], dataTable stores the six- and ten-slot forms of the
        // paired layout, with lengths constants61[44] and [43]. Here the row is the eight-slot
        // form with length constants61[9].
        byte[] row82 = new byte[constants61[9]];
        row82[constants61[1]] = (byte) constants61[1];
        row82[constants61[0]] = (byte) constants61[1];
        row82[constants61[2]] = (byte) constants61[0];
        row82[constants61[13]] = (byte) constants61[0];
        row82[constants61[45]] = (byte) constants61[2];
        row82[constants61[18]] = (byte) constants61[2];
        row82[constants61[44]] = (byte) constants61[13];
        row82[constants61[46]] = (byte) constants61[13];
        pathTable[idx80] = row82;

        int idx81 = constants61[162];
        byte[] row83 = new byte[constants61[9]];
        row83[constants61[1]] = (byte) constants61[1];
        row83[constants61[0]] = (byte) constants61[1];
        row83[constants61[2]] = (byte) constants61[0];
        row83[constants61[13]] = (byte) constants61[0];
        row83[constants61[45]] = (byte) constants61[2];
        row83[constants61[18]] = (byte) constants61[2];
        row83[constants61[44]] = (byte) constants61[13];
        row83[constants61[46]] = (byte) constants61[13];
        pathTable[idx81] = row83;

        int idx82 = constants61[163];
        // From constants61[163] through constants61[172], these path rows match dataTable's rows
        // at the same indices, both in values and in length constants61[9].
        byte[] row84 = new byte[constants61[9]];
        row84[constants61[1]] = (byte) constants61[1];
        row84[constants61[0]] = (byte) constants61[1];
        row84[constants61[2]] = (byte) constants61[0];
        row84[constants61[13]] = (byte) constants61[0];
        row84[constants61[45]] = (byte) constants61[2];
        row84[constants61[18]] = (byte) constants61[2];
        row84[constants61[44]] = (byte) constants61[13];
        row84[constants61[46]] = (byte) constants61[13];
        pathTable[idx82] = row84;

        int idx83 = constants61[63];
        byte[] row85 = new byte[constants61[9]];
        row85[constants61[1]] = (byte) constants61[1];
        row85[constants61[0]] = (byte) constants61[1];
        row85[constants61[2]] = (byte) constants61[0];
        row85[constants61[13]] = (byte) constants61[0];
        row85[constants61[45]] = (byte) constants61[2];
        row85[constants61[18]] = (byte) constants61[2];
        row85[constants61[44]] = (byte) constants61[13];
        row85[constants61[46]] = (byte) constants61[13];
        pathTable[idx83] = row85;

        int idx84 = constants61[164];
        byte[] row86 = new byte[constants61[9]];
        row86[constants61[1]] = (byte) constants61[1];
        row86[constants61[0]] = (byte) constants61[1];
        row86[constants61[2]] = (byte) constants61[0];
        row86[constants61[13]] = (byte) constants61[0];
        row86[constants61[45]] = (byte) constants61[2];
        row86[constants61[18]] = (byte) constants61[2];
        row86[constants61[44]] = (byte) constants61[13];
        row86[constants61[46]] = (byte) constants61[13];
        pathTable[idx84] = row86;

        int idx85 = constants61[165];
        byte[] row87 = new byte[constants61[9]];
        row87[constants61[1]] = (byte) constants61[1];
        row87[constants61[0]] = (byte) constants61[1];
        row87[constants61[2]] = (byte) constants61[0];
        row87[constants61[13]] = (byte) constants61[0];
        row87[constants61[45]] = (byte) constants61[2];
        row87[constants61[18]] = (byte) constants61[2];
        row87[constants61[44]] = (byte) constants61[13];
        row87[constants61[46]] = (byte) constants61[13];
        pathTable[idx85] = row87;

        int idx86 = constants61[166];
        byte[] row88 = new byte[constants61[9]];
        row88[constants61[1]] = (byte) constants61[1];
        row88[constants61[0]] = (byte) constants61[1];
        row88[constants61[2]] = (byte) constants61[0];
        row88[constants61[13]] = (byte) constants61[0];
        row88[constants61[45]] = (byte) constants61[2];
        row88[constants61[18]] = (byte) constants61[2];
        row88[constants61[44]] = (byte) constants61[13];
        row88[constants61[46]] = (byte) constants61[13];
        pathTable[idx86] = row88;

        int idx87 = constants61[167];
        byte[] row89 = new byte[constants61[9]];
        row89[constants61[1]] = (byte) constants61[1];
        row89[constants61[0]] = (byte) constants61[1];
        row89[constants61[2]] = (byte) constants61[0];
        row89[constants61[13]] = (byte) constants61[0];
        row89[constants61[45]] = (byte) constants61[2];
        row89[constants61[18]] = (byte) constants61[2];
        row89[constants61[44]] = (byte) constants61[13];
        row89[constants61[46]] = (byte) constants61[13];
        pathTable[idx87] = row89;

        int idx88 = constants61[168];
        byte[] row90 = new byte[constants61[9]];
        row90[constants61[1]] = (byte) constants61[1];
        row90[constants61[0]] = (byte) constants61[1];
        row90[constants61[2]] = (byte) constants61[0];
        row90[constants61[13]] = (byte) constants61[0];
        row90[constants61[45]] = (byte) constants61[2];
        row90[constants61[18]] = (byte) constants61[2];
        row90[constants61[44]] = (byte) constants61[13];
        row90[constants61[46]] = (byte) constants61[13];
        pathTable[idx88] = row90;

        int idx89 = constants61[169];
        byte[] row91 = new byte[constants61[9]];
        row91[constants61[1]] = (byte) constants61[1];
        row91[constants61[0]] = (byte) constants61[1];
        row91[constants61[2]] = (byte) constants61[0];
        row91[constants61[13]] = (byte) constants61[0];
        row91[constants61[45]] = (byte) constants61[2];
        row91[constants61[18]] = (byte) constants61[2];
        row91[constants61[44]] = (byte) constants61[13];
        row91[constants61[46]] = (byte) constants61[13];
        pathTable[idx89] = row91;

        int idx90 = constants61[170];
        byte[] row92 = new byte[constants61[9]];
        row92[constants61[1]] = (byte) constants61[1];
        row92[constants61[0]] = (byte) constants61[1];
        row92[constants61[2]] = (byte) constants61[0];
        row92[constants61[13]] = (byte) constants61[0];
        row92[constants61[45]] = (byte) constants61[2];
        row92[constants61[18]] = (byte) constants61[2];
        row92[constants61[44]] = (byte) constants61[13];
        row92[constants61[46]] = (byte) constants61[13];
        pathTable[idx90] = row92;

        int idx91 = constants61[51];
        byte[] row93 = new byte[constants61[9]];
        row93[constants61[1]] = (byte) constants61[1];
        row93[constants61[0]] = (byte) constants61[1];
        row93[constants61[2]] = (byte) constants61[0];
        row93[constants61[13]] = (byte) constants61[0];
        row93[constants61[45]] = (byte) constants61[2];
        row93[constants61[18]] = (byte) constants61[2];
        row93[constants61[44]] = (byte) constants61[13];
        row93[constants61[46]] = (byte) constants61[13];
        pathTable[idx91] = row93;

        int idx92 = constants61[171];
        byte[] row94 = new byte[constants61[9]];
        row94[constants61[1]] = (byte) constants61[1];
        row94[constants61[0]] = (byte) constants61[1];
        row94[constants61[2]] = (byte) constants61[0];
        row94[constants61[13]] = (byte) constants61[0];
        row94[constants61[45]] = (byte) constants61[2];
        row94[constants61[18]] = (byte) constants61[2];
        row94[constants61[44]] = (byte) constants61[13];
        row94[constants61[46]] = (byte) constants61[13];
        pathTable[idx92] = row94;

        int idx93 = constants61[172];
        byte[] row95 = new byte[constants61[9]];
        row95[constants61[1]] = (byte) constants61[1];
        row95[constants61[0]] = (byte) constants61[1];
        row95[constants61[2]] = (byte) constants61[0];
        row95[constants61[13]] = (byte) constants61[0];
        row95[constants61[45]] = (byte) constants61[2];
        row95[constants61[18]] = (byte) constants61[2];
        row95[constants61[44]] = (byte) constants61[13];
        row95[constants61[46]] = (byte) constants61[13];
        pathTable[idx93] = row95;

        // Slot constants61[173] gets an unwritten array of length constants61[0]. dataTable stores
        // a two-slot self-matching row at this index instead.
        pathTable[constants61[173]] = new byte[constants61[0]];

        // Assigned only after all path rows are stored, following dataTable's assignment above. If
        // building this table throws, dataTable already holds the new table while pathData keeps
        // its previous value.
        pathData = pathTable;

        // Allocated with the same length as pathTable, constants61[174], and filled in the same
        // slot-index order. Only the row shapes differ, so slot constants61[174] is again out of
        // range here.
        byte[][] animRows = new byte[constants61[174]][];

        int idx94 = constants61[1];
        // Five-value row of length constants61[18]. It stores constants61[18], [45], [13], [2] and
        // [0] under slot indices constants61[1], [0], [2], [13] and [45]. No dataTable or
        // pathTable row uses this value order, and row98, row99, row100 and row101 repeat it.
        byte[] row97 = new byte[constants61[18]];
        row97[constants61[1]] = (byte) constants61[18];
        row97[constants61[0]] = (byte) constants61[45];
        row97[constants61[2]] = (byte) constants61[13];
        row97[constants61[13]] = (byte) constants61[2];
        row97[constants61[45]] = (byte) constants61[0];
        animRows[idx94] = row97;

        // Placeholders in this table are allocated with length constants61[1], not constants61[0]
        // as elsewhere, and nothing is written into them. Here they cover slots constants61[0],
        // [2], [13], [45], [18] and [44].
        animRows[constants61[0]] = new byte[constants61[1]];
        animRows[constants61[2]] = new byte[constants61[1]];
        animRows[constants61[13]] = new byte[constants61[1]];
        animRows[constants61[45]] = new byte[constants61[1]];
        animRows[constants61[18]] = new byte[constants61[1]];
        animRows[constants61[44]] = new byte[constants61[1]];

        int idx95 = constants61[46];
        // Second descending row, at slot constants61[46], where dataTable has the paired six-slot
        // row6.
        byte[] row98 = new byte[constants61[18]];
        row98[constants61[1]] = (byte) constants61[18];
        row98[constants61[0]] = (byte) constants61[45];
        row98[constants61[2]] = (byte) constants61[13];
        row98[constants61[13]] = (byte) constants61[2];
        row98[constants61[45]] = (byte) constants61[0];
        animRows[idx95] = row98;

        int idx96 = constants61[9];
        // Descending row at constants61[9], a slot that holds an unwritten array in dataTable.
        byte[] row99 = new byte[constants61[18]];
        row99[constants61[1]] = (byte) constants61[18];
        row99[constants61[0]] = (byte) constants61[45];
        row99[constants61[2]] = (byte) constants61[13];
        row99[constants61[13]] = (byte) constants61[2];
        row99[constants61[45]] = (byte) constants61[0];
        animRows[idx96] = row99;

        int idx97 = constants61[17];
        // Descending row at constants61[17], where dataTable has the three-value row7.
        byte[] row100 = new byte[constants61[18]];
        row100[constants61[1]] = (byte) constants61[18];
        row100[constants61[0]] = (byte) constants61[45];
        row100[constants61[2]] = (byte) constants61[13];
        row100[constants61[13]] = (byte) constants61[2];
        row100[constants61[45]] = (byte) constants61[0];
        animRows[idx97] = row100;

        // Unwritten array at constants61[43], although dataTable holds the five-slot self-matching
        // row8 at this index.
        animRows[constants61[43]] = new byte[constants61[1]];

        int idx98 = constants61[139];
        // Last of the descending rows, at slot constants61[139]. After it, every slot up to
        // constants61[63] in the index order is a placeholder.
        byte[] row101 = new byte[constants61[18]];
        row101[constants61[1]] = (byte) constants61[18];
        row101[constants61[0]] = (byte) constants61[45];
        row101[constants61[2]] = (byte) constants61[13];
        row101[constants61[13]] = (byte) constants61[2];
        row101[constants61[45]] = (byte) constants61[0];
        animRows[idx98] = row101;

        // A long run of placeholders from constants61[54] through constants61[63]. Every slot in
        // that stretch of the index order gets its own unwritten array of length constants61[1].
        animRows[constants61[54]] = new byte[constants61[1]];
        animRows[constants61[111]] = new byte[constants61[1]];
        animRows[constants61[140]] = new byte[constants61[1]];
        animRows[constants61[53]] = new byte[constants61[1]];
        animRows[constants61[49]] = new byte[constants61[1]];
        animRows[constants61[148]] = new byte[constants61[1]];
        animRows[constants61[149]] = new byte[constants61[1]];
        animRows[constants61[150]] = new byte[constants61[1]];
        animRows[constants61[52]] = new byte[constants61[1]];
        animRows[constants61[151]] = new byte[constants61[1]];
        animRows[constants61[128]] = new byte[constants61[1]];
        animRows[constants61[152]] = new byte[constants61[1]];
        animRows[constants61[47]] = new byte[constants61[1]];
        animRows[constants61[153]] = new byte[constants61[1]];
        animRows[constants61[125]] = new byte[constants61[1]];
        animRows[constants61[154]] = new byte[constants61[1]];
        animRows[constants61[127]] = new byte[constants61[1]];
        animRows[constants61[155]] = new byte[constants61[1]];
        animRows[constants61[98]] = new byte[constants61[1]];
        animRows[constants61[156]] = new byte[constants61[1]];
        animRows[constants61[157]] = new byte[constants61[1]];
        animRows[constants61[124]] = new byte[constants61[1]];
        animRows[constants61[158]] = new byte[constants61[1]];
        animRows[constants61[159]] = new byte[constants61[1]];
        animRows[constants61[160]] = new byte[constants61[1]];
        animRows[constants61[161]] = new byte[constants61[1]];
        animRows[constants61[162]] = new byte[constants61[1]];
        animRows[constants61[163]] = new byte[constants61[1]];
        animRows[constants61[63]] = new byte[constants61[1]];

        int idx99 = constants61[164];
        // From constants61[164] through constants61[172], the rows switch to the eight-slot paired
        // layout shared with pathTable and with the end of dataTable. Each must have length
        // constants61[9], greater than every slot index written.
        byte[] row102 = new byte[constants61[9]];
        row102[constants61[1]] = (byte) constants61[1];
        row102[constants61[0]] = (byte) constants61[1];
        row102[constants61[2]] = (byte) constants61[0];
        row102[constants61[13]] = (byte) constants61[0];
        row102[constants61[45]] = (byte) constants61[2];
        row102[constants61[18]] = (byte) constants61[2];
        row102[constants61[44]] = (byte) constants61[13];
        row102[constants61[46]] = (byte) constants61[13];
        animRows[idx99] = row102;

        int idx100 = constants61[165];
        byte[] row103 = new byte[constants61[9]];
        row103[constants61[1]] = (byte) constants61[1];
        row103[constants61[0]] = (byte) constants61[1];
        row103[constants61[2]] = (byte) constants61[0];
        row103[constants61[13]] = (byte) constants61[0];
        row103[constants61[45]] = (byte) constants61[2];
        row103[constants61[18]] = (byte) constants61[2];
        row103[constants61[44]] = (byte) constants61[13];
        row103[constants61[46]] = (byte) constants61[13];
        animRows[idx100] = row103;

        int idx101 = constants61[166];
        byte[] row104 = new byte[constants61[9]];
        row104[constants61[1]] = (byte) constants61[1];
        row104[constants61[0]] = (byte) constants61[1];
        row104[constants61[2]] = (byte) constants61[0];
        row104[constants61[13]] = (byte) constants61[0];
        row104[constants61[45]] = (byte) constants61[2];
        row104[constants61[18]] = (byte) constants61[2];
        row104[constants61[44]] = (byte) constants61[13];
        row104[constants61[46]] = (byte) constants61[13];
        animRows[idx101] = row104;

        int idx102 = constants61[167];
        byte[] row105 = new byte[constants61[9]];
        row105[constants61[1]] = (byte) constants61[1];
        row105[constants61[0]] = (byte) constants61[1];
        row105[constants61[2]] = (byte) constants61[0];
        row105[constants61[13]] = (byte) constants61[0];
        row105[constants61[45]] = (byte) constants61[2];
        row105[constants61[18]] = (byte) constants61[2];
        row105[constants61[44]] = (byte) constants61[13];
        row105[constants61[46]] = (byte) constants61[13];
        animRows[idx102] = row105;

        int idx103 = constants61[168];
        byte[] row106 = new byte[constants61[9]];
        row106[constants61[1]] = (byte) constants61[1];
        row106[constants61[0]] = (byte) constants61[1];
        row106[constants61[2]] = (byte) constants61[0];
        row106[constants61[13]] = (byte) constants61[0];
        row106[constants61[45]] = (byte) constants61[2];
        row106[constants61[18]] = (byte) constants61[2];
        row106[constants61[44]] = (byte) constants61[13];
        row106[constants61[46]] = (byte) constants61[13];
        animRows[idx103] = row106;

        int idx104 = constants61[169];
        byte[] row107 = new byte[constants61[9]];
        row107[constants61[1]] = (byte) constants61[1];
        row107[constants61[0]] = (byte) constants61[1];
        row107[constants61[2]] = (byte) constants61[0];
        row107[constants61[13]] = (byte) constants61[0];
        row107[constants61[45]] = (byte) constants61[2];
        row107[constants61[18]] = (byte) constants61[2];
        row107[constants61[44]] = (byte) constants61[13];
        row107[constants61[46]] = (byte) constants61[13];
        animRows[idx104] = row107;

        int idx105 = constants61[170];
        byte[] row108 = new byte[constants61[9]];
        row108[constants61[1]] = (byte) constants61[1];
        row108[constants61[0]] = (byte) constants61[1];
        row108[constants61[2]] = (byte) constants61[0];
        row108[constants61[13]] = (byte) constants61[0];
        row108[constants61[45]] = (byte) constants61[2];
        row108[constants61[18]] = (byte) constants61[2];
        row108[constants61[44]] = (byte) constants61[13];
        row108[constants61[46]] = (byte) constants61[13];
        animRows[idx105] = row108;

        int idx106 = constants61[51];
        byte[] row109 = new byte[constants61[9]];
        row109[constants61[1]] = (byte) constants61[1];
        row109[constants61[0]] = (byte) constants61[1];
        row109[constants61[2]] = (byte) constants61[0];
        row109[constants61[13]] = (byte) constants61[0];
        row109[constants61[45]] = (byte) constants61[2];
        row109[constants61[18]] = (byte) constants61[2];
        row109[constants61[44]] = (byte) constants61[13];
        row109[constants61[46]] = (byte) constants61[13];
        animRows[idx106] = row109;

        int idx107 = constants61[171];
        byte[] row110 = new byte[constants61[9]];
        row110[constants61[1]] = (byte) constants61[1];
        row110[constants61[0]] = (byte) constants61[1];
        row110[constants61[2]] = (byte) constants61[0];
        row110[constants61[13]] = (byte) constants61[0];
        row110[constants61[45]] = (byte) constants61[2];
        row110[constants61[18]] = (byte) constants61[2];
        row110[constants61[44]] = (byte) constants61[13];
        row110[constants61[46]] = (byte) constants61[13];
        animRows[idx107] = row110;

        int idx108 = constants61[172];
        byte[] row111 = new byte[constants61[9]];
        row111[constants61[1]] = (byte) constants61[1];
        row111[constants61[0]] = (byte) constants61[1];
        row111[constants61[2]] = (byte) constants61[0];
        row111[constants61[13]] = (byte) constants61[0];
        row111[constants61[45]] = (byte) constants61[2];
        row111[constants61[18]] = (byte) constants61[2];
        row111[constants61[44]] = (byte) constants61[13];
        row111[constants61[46]] = (byte) constants61[13];
        animRows[idx108] = row111;

        // Final slot constants61[173] gets an unwritten array of length constants61[0]. This
        // matches pathTable's placeholder there, not the constants61[1]-length placeholders used
        // elsewhere in this table.
        animRows[constants61[173]] = new byte[constants61[0]];

        // The last assignment in initTables. If anything above throws, animTable keeps its
        // previous value, while globalEffects and any table already assigned hold the new objects.
        animTable = animRows;
    }
}
