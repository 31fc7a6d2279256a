/*
 * Builds, once at class load, a constant pool and from it a two-dimensional int table, a
 * one-dimensional int table of the same length and eight public ints. initLookupValues fills the
 * pool; cinitclone then copies pool entries into the fields and assembles both tables, taking
 * every size, index and cell value from the pool rather than from literals. Both tables are keyed
 * by the same set of pool entries, so a transitionTable row and the maskTable slot at that index
 * go together. Each table is filled in a local array and assigned to its field only when complete.
 */
package app.ui3;

public final class StaticTables {
    /**
     * Outer length is lookupValues[0x0]; every row built here has length lookupValues[0x9], and
     * only the slots keyed by entries 0x8, 0xa, 0xb and 0x6 are written, so any other slot stays
     * 0.
     */
    public static int[][] transitionTable;

    /**
     * One pool value per key, at the same indices as the transitionTable rows; its length is also
     * lookupValues[0x0].
     */
    public static int[] maskTable;

    /**
     * rowCount equals the length of both tables; the col fields copy entries 0x1 to 0x7, so colSix
     * holds entry 0x6, the same value used as the fourth column key in the written rows.
     */
    public static int rowCount, colOne, colTwo, colThree, colFour, colFive, colSix, colSeven;

    // Constant pool from which the fields and tables below are built
    private static int[] lookupValues;

    /**
     * Fills 0x24 entries from constant expressions, so the pool comes out the same on every load;
     * entries 0x0 to 0x17 serve as sizes, row keys, column keys and cell values, while 0x18 to
     * 0x23 are read only as maskTable contents.
     */
    private static void initLookupValues() {
        lookupValues = new int[0x24];
        lookupValues[0x0] = (0x44 + 0x80 - 0xa7 + 0x7e) ^ (0x11 + 0x5e - 0x38 + 0x53);
        lookupValues[0x1] = (0x5d ^ 0x3) ^ (0xe8 ^ 0xa2);
        lookupValues[0x2] = (0xb4 ^ 0x80) ^ (0x52 ^ 0x7e);
        lookupValues[0x3] = 0xbc ^ 0x9d;
        lookupValues[0x4] = 0x79 ^ 0x5d;
        lookupValues[0x5] = (0xad + 0xb5 - 0x7e + 0xa) ^ (0xbc + 0x9 - 0x19 + 0x1a);
        lookupValues[0x6] = "   ".length();
        lookupValues[0x7] = (0x29 ^ 0x1) ^ (0xa ^ 0x24);
        lookupValues[0x8] = ((0xcc ^ 0x86) ^ (0x15 ^ 0x41)) & ((0x4d ^ 0x59) ^ (0x6f ^ 0x65) ^ -" ".length());
        lookupValues[0x9] = "   ".length() ^ (0x7e ^ 0x79);
        lookupValues[0xa] = " ".length();
        lookupValues[0xb] = "  ".length();
        lookupValues[0xc] = 0x10 ^ 0x15;
        // Minus the length of a one-character string, i.e. -1; it is the one transitionTable cell
        // value that is not also a row key.
        lookupValues[0xd] = -" ".length();
        lookupValues[0xe] = 0xb3 ^ 0xb4;
        lookupValues[0xf] = (0x7e ^ 0x46) ^ (0x3e ^ 0xe);
        lookupValues[0x10] = 0x91 ^ 0x98;
        lookupValues[0x11] = (0x64 ^ 0x0) ^ (0xe1 ^ 0x8f);
        lookupValues[0x12] = (0x94 + 0x56 - 0xd5 + 0x80) ^ (0x45 + 0x5b - 0x75 + 0x73);
        lookupValues[0x13] = (0x4c + 0x59 - 0x78 + 0x59) ^ (0x27 + 0x80 - 0x6b + 0x4e);
        lookupValues[0x14] = (0xf4 ^ 0xa9) ^ (0x47 ^ 0x17);
        lookupValues[0x15] = 0x20 ^ 0x2e;
        lookupValues[0x16] = 0x10 ^ 0x1f;
        lookupValues[0x17] = 0x55 ^ 0x45;
        // Entries 0x18 to 0x23 combine complement, AND and negation of literals and are consumed
        // only by the maskTable assignments, in the order listed there.
        lookupValues[0x18] = -(~0x6ae8 & 0x7ffa) & (~0 & 0x55bfff);
        lookupValues[0x19] = ~0xc00 & 0x488cf8;
        lookupValues[0x1a] = -(~0x1000 & 0x37ef) & (~1 & 0x1037ff);
        lookupValues[0x1b] = -(~0x4a8e & 0x7e8f) & (~0xa & 0x1ff7ff);
        lookupValues[0x1c] = ~0x505 & 0xa0ddfd;
        lookupValues[0x1d] = -(~0x1ec1 & 0x7efb) & (~0x200 & 0x26efff);
        lookupValues[0x1e] = ~0x6695 & 0x177e9d;
        lookupValues[0x1f] = ~0x4001 & 0xffffbd;
        lookupValues[0x20] = -" ".length() & (~0x6304 & 0x13ffae);
        lookupValues[0x21] = ~2 & 0x4a7eb7;
        lookupValues[0x22] = -(~0x441 & 0x6f47) & (~0x470 & 0x2e7f7f);
        lookupValues[0x23] = ~0x553 & 0x426fd7;
    }

    static {
        Static.regClass(0x58);
        cinitclone();
    }

    /**
     * initLookupValues has to run first, since the lines after it read lookupValues, which is null
     * until then; calling this again rebuilds the pool and replaces both tables with new arrays.
     */
    public static void cinitclone() {
        initLookupValues();
        rowCount = lookupValues[0x0];
        colOne = lookupValues[0x1];
        colTwo = lookupValues[0x2];
        colThree = lookupValues[0x3];
        colFour = lookupValues[0x4];
        colFive = lookupValues[0x5];
        colSix = lookupValues[0x6];
        colSeven = lookupValues[0x7];
        // Filling a local and assigning the field at the end keeps transitionTable from ever
        // pointing at a partly built array.
        int[][] tempTransitionTable;
        tempTransitionTable = new int[lookupValues[0x0]][];
        // The rows keyed by entry 0x8 and, below, by 0xb are allocated but never written, so all
        // their cells are 0.
        tempTransitionTable[lookupValues[0x8]] = new int[lookupValues[0x9]];
        int rowIndex1 = lookupValues[0xa];
        // Cell values below are row keys of this same table (except entry 0xd); this row, keyed by
        // 0xa, points every written column back to its own key.
        int[] temp_1 = new int[lookupValues[0x9]];
        temp_1[lookupValues[0x8]] = lookupValues[0xa];
        temp_1[lookupValues[0xa]] = lookupValues[0xa];
        temp_1[lookupValues[0xb]] = lookupValues[0xa];
        temp_1[lookupValues[0x6]] = lookupValues[0xa];
        tempTransitionTable[rowIndex1] = temp_1;
        tempTransitionTable[lookupValues[0xb]] = new int[lookupValues[0x9]];
        // Row 0x6 sends all four written columns to row 0xb, and the next row, 0x9, sends all of
        // them to row 0x6.
        int rowIndex3 = lookupValues[0x6];
        int[] temp_3 = new int[lookupValues[0x9]];
        temp_3[lookupValues[0x8]] = lookupValues[0xb];
        temp_3[lookupValues[0xa]] = lookupValues[0xb];
        temp_3[lookupValues[0xb]] = lookupValues[0xb];
        temp_3[lookupValues[0x6]] = lookupValues[0xb];
        tempTransitionTable[rowIndex3] = temp_3;
        int rowIndex4 = lookupValues[0x9];
        int[] temp_4 = new int[lookupValues[0x9]];
        temp_4[lookupValues[0x8]] = lookupValues[0x6];
        temp_4[lookupValues[0xa]] = lookupValues[0x6];
        temp_4[lookupValues[0xb]] = lookupValues[0x6];
        temp_4[lookupValues[0x6]] = lookupValues[0x6];
        tempTransitionTable[rowIndex4] = temp_4;
        // Row 0xc leads to row 0x9 from its first and fourth columns, while its middle two hold
        // -1.
        int rowIndex5 = lookupValues[0xc];
        int[] temp_5 = new int[lookupValues[0x9]];
        temp_5[lookupValues[0x8]] = lookupValues[0x9];
        temp_5[lookupValues[0xa]] = lookupValues[0xd];
        temp_5[lookupValues[0xb]] = lookupValues[0xd];
        temp_5[lookupValues[0x6]] = lookupValues[0x9];
        tempTransitionTable[rowIndex5] = temp_5;
        // Row 0x7 leads to 0xc from its first three columns and holds -1 in the fourth; the next
        // row, 0xe, leads to 0x7 but sends its fourth column to 0xc.
        int rowIndex6 = lookupValues[0x7];
        int[] temp_6 = new int[lookupValues[0x9]];
        temp_6[lookupValues[0x8]] = lookupValues[0xc];
        temp_6[lookupValues[0xa]] = lookupValues[0xc];
        temp_6[lookupValues[0xb]] = lookupValues[0xc];
        temp_6[lookupValues[0x6]] = lookupValues[0xd];
        tempTransitionTable[rowIndex6] = temp_6;
        int rowIndex7 = lookupValues[0xe];
        int[] temp_7 = new int[lookupValues[0x9]];
        temp_7[lookupValues[0x8]] = lookupValues[0x7];
        temp_7[lookupValues[0xa]] = lookupValues[0x7];
        temp_7[lookupValues[0xb]] = lookupValues[0x7];
        temp_7[lookupValues[0x6]] = lookupValues[0xc];
        tempTransitionTable[rowIndex7] = temp_7;
        int rowIndex8 = lookupValues[0xf];
        int[] temp_8 = new int[lookupValues[0x9]];
        temp_8[lookupValues[0x8]] = lookupValues[0xe];
        temp_8[lookupValues[0xa]] = lookupValues[0xe];
        temp_8[lookupValues[0xb]] = lookupValues[0xd];
        temp_8[lookupValues[0x6]] = lookupValues[0xd];
        tempTransitionTable[rowIndex8] = temp_8;
        int rowIndex9 = lookupValues[0x10];
        int[] temp_9 = new int[lookupValues[0x9]];
        temp_9[lookupValues[0x8]] = lookupValues[0xf];
        temp_9[lookupValues[0xa]] = lookupValues[0xf];
        temp_9[lookupValues[0xb]] = lookupValues[0xf];
        temp_9[lookupValues[0x6]] = lookupValues[0xe];
        tempTransitionTable[rowIndex9] = temp_9;
        int rowIndex10 = lookupValues[0x11];
        int[] temp_10 = new int[lookupValues[0x9]];
        temp_10[lookupValues[0x8]] = lookupValues[0x10];
        temp_10[lookupValues[0xa]] = lookupValues[0xd];
        temp_10[lookupValues[0xb]] = lookupValues[0xd];
        temp_10[lookupValues[0x6]] = lookupValues[0xf];
        tempTransitionTable[rowIndex10] = temp_10;
        int rowIndex11 = lookupValues[0x12];
        int[] temp_11 = new int[lookupValues[0x9]];
        temp_11[lookupValues[0x8]] = lookupValues[0x11];
        temp_11[lookupValues[0xa]] = lookupValues[0xd];
        temp_11[lookupValues[0xb]] = lookupValues[0xd];
        temp_11[lookupValues[0x6]] = lookupValues[0x10];
        tempTransitionTable[rowIndex11] = temp_11;
        // Following the column keyed by 0x8 from this row gives 0x12, 0x11, 0x10, 0xf, 0xe, 0x7,
        // 0xc, 0x9, 0x6 and then row 0xb, whose cell is 0.
        int rowIndex12 = lookupValues[0x13];
        int[] temp_12 = new int[lookupValues[0x9]];
        temp_12[lookupValues[0x8]] = lookupValues[0x12];
        temp_12[lookupValues[0xa]] = lookupValues[0xd];
        temp_12[lookupValues[0xb]] = lookupValues[0xd];
        temp_12[lookupValues[0x6]] = lookupValues[0xd];
        tempTransitionTable[rowIndex12] = temp_12;
        // Rows 0x14 to 0x17 point each non -1 column back to their own key; 0x14 and 0x16 keep two
        // such columns, 0x15 and 0x17 three.
        int rowIndex13 = lookupValues[0x14];
        int[] temp_13 = new int[lookupValues[0x9]];
        temp_13[lookupValues[0x8]] = lookupValues[0x14];
        temp_13[lookupValues[0xa]] = lookupValues[0x14];
        temp_13[lookupValues[0xb]] = lookupValues[0xd];
        temp_13[lookupValues[0x6]] = lookupValues[0xd];
        tempTransitionTable[rowIndex13] = temp_13;
        int rowIndex14 = lookupValues[0x15];
        int[] temp_14 = new int[lookupValues[0x9]];
        temp_14[lookupValues[0x8]] = lookupValues[0x15];
        temp_14[lookupValues[0xa]] = lookupValues[0x15];
        temp_14[lookupValues[0xb]] = lookupValues[0x15];
        temp_14[lookupValues[0x6]] = lookupValues[0xd];
        tempTransitionTable[rowIndex14] = temp_14;
        int rowIndex15 = lookupValues[0x16];
        int[] temp_15 = new int[lookupValues[0x9]];
        temp_15[lookupValues[0x8]] = lookupValues[0x16];
        temp_15[lookupValues[0xa]] = lookupValues[0x16];
        temp_15[lookupValues[0xb]] = lookupValues[0xd];
        temp_15[lookupValues[0x6]] = lookupValues[0xd];
        tempTransitionTable[rowIndex15] = temp_15;
        int rowIndex16 = lookupValues[0x17];
        int[] temp_16 = new int[lookupValues[0x9]];
        temp_16[lookupValues[0x8]] = lookupValues[0x17];
        temp_16[lookupValues[0xa]] = lookupValues[0x17];
        temp_16[lookupValues[0xb]] = lookupValues[0x17];
        temp_16[lookupValues[0x6]] = lookupValues[0xd];
        tempTransitionTable[rowIndex16] = temp_16;
        // Assigned only after every row above has been written.
        transitionTable = tempTransitionTable;
        int[] tempMaskTable;
        // Indexed by the same keys as the transitionTable rows, one slot per row.
        tempMaskTable = new int[lookupValues[0x0]];
        tempMaskTable[lookupValues[0x8]] = lookupValues[0x18];
        tempMaskTable[lookupValues[0xa]] = lookupValues[0x19];
        tempMaskTable[lookupValues[0xb]] = lookupValues[0x1a];
        tempMaskTable[lookupValues[0x6]] = lookupValues[0x1b];
        // Keys 0x6 and 0x9 share entry 0x1b, as keys 0x12 and 0x13 share 0x20 further down.
        tempMaskTable[lookupValues[0x9]] = lookupValues[0x1b];
        // Keys 0xc, 0x11 and 0x14 receive entry 0x8, the value also used as the first column key,
        // rather than one of entries 0x18 to 0x23.
        tempMaskTable[lookupValues[0xc]] = lookupValues[0x8];
        tempMaskTable[lookupValues[0x7]] = lookupValues[0x1c];
        tempMaskTable[lookupValues[0xe]] = lookupValues[0x1d];
        tempMaskTable[lookupValues[0xf]] = lookupValues[0x1e];
        tempMaskTable[lookupValues[0x10]] = lookupValues[0x1f];
        tempMaskTable[lookupValues[0x11]] = lookupValues[0x8];
        tempMaskTable[lookupValues[0x12]] = lookupValues[0x20];
        tempMaskTable[lookupValues[0x13]] = lookupValues[0x20];
        tempMaskTable[lookupValues[0x14]] = lookupValues[0x8];
        tempMaskTable[lookupValues[0x15]] = lookupValues[0x21];
        tempMaskTable[lookupValues[0x16]] = lookupValues[0x22];
        tempMaskTable[lookupValues[0x17]] = lookupValues[0x23];
        maskTable = tempMaskTable;
    }

    public static void clears() {
    }
}
