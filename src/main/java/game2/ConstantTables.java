/*
 * Builds, when the class loads, a pool of integer constants and from it two lookup tables: a
 * jagged transitionTable and a flat rowLimits array, both sized by constants[0]. The static block
 * calls Static.regClass and then cinitclone, which fills the pool through initConstants before it
 * reads any entry, because every row key, slot index, row length and stored value comes from that
 * pool. The eight code fields copy pool entries 0 to 7, so codeA equals the outer length of both
 * tables. Only the code fields and the two tables are visible outside the class.
 */
package game2;

public final class ConstantTables {
    /**
     * Each of codeA to codeH is set in cinitclone from the pool entry matching its letter, codeA
     * from constants[0] through codeH from constants[7].
     */
    public static int codeE;
    public static int codeD;
    public static int codeH;
    public static int codeF;
    public static int codeB;
    public static int codeG;
    /**
     * Written only by initConstants and read throughout cinitclone, so moving or editing an entry
     * changes the shape and contents of both tables at once.
     */
    private static int[] constants;
    public static int codeA;
    /**
     * Outer length is constants[0]. Each filled row has constants[9] slots, and cinitclone writes
     * the four at indices constants[8], constants[10], constants[11] and constants[6]. Any outer
     * index that cinitclone never assigns stays null.
     */
    public static int[][] transitionTable;
    /**
     * Indexed by the same keys as transitionTable's rows. Any slot that cinitclone never writes
     * keeps Java's default 0.
     */
    public static int[] rowLimits;
    public static int codeC;

    static {
        // Runs before cinitclone, so Static.regClass gets 88 even if building the tables throws.
        Static.regClass(88);
        cinitclone();
    }

    // Computes the constant pool that the table setup indexes into
    private static void initConstants() {
        // A new array on each call, so a repeated cinitclone rebuilds the pool instead of reusing
        // it.
        ConstantTables.constants = new int[36];
        // In Java, + and - bind tighter than ^, so each side is summed left to right first and the
        // two sums are then XORed.
        ConstantTables.constants[0] = 68 + 128 - 167 + 126 ^ 17 + 94 - 56 + 83;
        ConstantTables.constants[1] = 93 ^ 3 ^ (232 ^ 162);
        ConstantTables.constants[2] = 180 ^ 128 ^ (82 ^ 126);
        ConstantTables.constants[3] = 188 ^ 157;
        ConstantTables.constants[4] = 121 ^ 93;
        ConstantTables.constants[5] = 173 + 181 - 126 + 10 ^ 188 + 9 - 25 + 26;
        // Evaluates to 3. constants[6] serves both as one of the four slot indices in every row
        // and as a row key.
        ConstantTables.constants[6] = 5 - 1 - 1 + 0;
        ConstantTables.constants[7] = 41 ^ 1 ^ (10 ^ 36);
        // The trailing ^ -1 flips every bit of the left XOR chain before the & combines it with
        // the other chain.
        ConstantTables.constants[8] = (204 ^ 134 ^ (21 ^ 65)) & (77 ^ 89 ^ (111 ^ 101) ^ -" ".length());
        ConstantTables.constants[9] = "   ".length() ^ (126 ^ 121);
        // " ".length() is 1, so constants[10] is 1 and constants[11] on the next line is 2. Both
        // are used as slot indices and as row keys.
        ConstantTables.constants[10] = " ".length();
        ConstantTables.constants[11] = "  ".length();
        ConstantTables.constants[12] = 16 ^ 21;
        // -1 is what cinitclone stores in table slots that hold no row key.
        ConstantTables.constants[13] = -" ".length();
        ConstantTables.constants[14] = 179 ^ 180;
        ConstantTables.constants[15] = 126 ^ 70 ^ (62 ^ 14);
        ConstantTables.constants[16] = 145 ^ 152;
        ConstantTables.constants[17] = 100 ^ 0 ^ (225 ^ 143);
        ConstantTables.constants[18] = 148 + 86 - 213 + 128 ^ 69 + 91 - 117 + 115;
        ConstantTables.constants[19] = 76 + 89 - 120 + 89 ^ 39 + 128 - 107 + 78;
        ConstantTables.constants[20] = 244 ^ 169 ^ (71 ^ 23);
        ConstantTables.constants[21] = 32 ^ 46;
        ConstantTables.constants[22] = 16 ^ 31;
        ConstantTables.constants[23] = 85 ^ 69;
        // From here on, ~x clears the bits of x and & keeps only the bits set in both operands.
        // Entries 24 to 35 feed rowLimits and nothing else.
        ConstantTables.constants[24] = -(~27368 & 32762) & (~0 & 5619711);
        ConstantTables.constants[25] = ~3072 & 4754680;
        ConstantTables.constants[26] = -(~4096 & 14319) & (~1 & 1062911);
        ConstantTables.constants[27] = -(~19086 & 32399) & (~10 & 2095103);
        ConstantTables.constants[28] = ~1285 & 10542589;
        ConstantTables.constants[29] = -(~7873 & 32507) & (~512 & 2551807);
        ConstantTables.constants[30] = ~26261 & 1539741;
        ConstantTables.constants[31] = ~16385 & 16777149;
        // -1 has every bit set, so this & returns the right-hand mask unchanged.
        ConstantTables.constants[32] = -" ".length() & (~25348 & 1310638);
        ConstantTables.constants[33] = ~2 & 4882103;
        ConstantTables.constants[34] = -(~1089 & 28487) & (~1136 & 3047295);
        ConstantTables.constants[35] = ~1363 & 4354007;
    }

    /**
     * Public, and it replaces every field with new arrays, so calling it again throws away any
     * changes made to the earlier tables.
     */
    public static void cinitclone() {
        // Must come first, because every later line indexes constants.
        initConstants();
        ConstantTables.codeA = ConstantTables.constants[0];
        ConstantTables.codeB = ConstantTables.constants[1];
        ConstantTables.codeC = ConstantTables.constants[2];
        ConstantTables.codeD = ConstantTables.constants[3];
        ConstantTables.codeE = ConstantTables.constants[4];
        ConstantTables.codeF = ConstantTables.constants[5];
        ConstantTables.codeG = ConstantTables.constants[6];
        ConstantTables.codeH = ConstantTables.constants[7];
        // Built in a local and assigned to transitionTable only after all rows are in place.
        final int[][] array = new int[ConstantTables.constants[0]][];
        // Allocated but never written, so all its slots stay 0.
        array[ConstantTables.constants[8]] = new int[ConstantTables.constants[9]];
        // Row key constants[10] is 1, and its row holds 1 in each of the four written slots.
        final int n = ConstantTables.constants[10];
        final int[] array2 = new int[ConstantTables.constants[9]];
        array2[ConstantTables.constants[8]] = ConstantTables.constants[10];
        array2[ConstantTables.constants[10]] = ConstantTables.constants[10];
        array2[ConstantTables.constants[11]] = ConstantTables.constants[10];
        array2[ConstantTables.constants[6]] = ConstantTables.constants[10];
        array[n] = array2;
        // Like the row at constants[8], it keeps all zeros.
        array[ConstantTables.constants[11]] = new int[ConstantTables.constants[9]];
        final int n2 = ConstantTables.constants[6];
        final int[] array3 = new int[ConstantTables.constants[9]];
        array3[ConstantTables.constants[8]] = ConstantTables.constants[11];
        array3[ConstantTables.constants[10]] = ConstantTables.constants[11];
        array3[ConstantTables.constants[11]] = ConstantTables.constants[11];
        array3[ConstantTables.constants[6]] = ConstantTables.constants[11];
        array[n2] = array3;
        // constants[9] is both the row length and this row's key. Its row holds constants[6], the
        // previous row's key, in all four slots.
        final int n3 = ConstantTables.constants[9];
        final int[] array4 = new int[ConstantTables.constants[9]];
        array4[ConstantTables.constants[8]] = ConstantTables.constants[6];
        array4[ConstantTables.constants[10]] = ConstantTables.constants[6];
        array4[ConstantTables.constants[11]] = ConstantTables.constants[6];
        array4[ConstantTables.constants[6]] = ConstantTables.constants[6];
        array[n3] = array4;
        // From here through the row keyed by constants[19], each row stores the key of the row
        // filled just before it, with -1 in some slots. Here those values are constants[9] and -1.
        final int n4 = ConstantTables.constants[12];
        final int[] array5 = new int[ConstantTables.constants[9]];
        array5[ConstantTables.constants[8]] = ConstantTables.constants[9];
        array5[ConstantTables.constants[10]] = ConstantTables.constants[13];
        array5[ConstantTables.constants[11]] = ConstantTables.constants[13];
        array5[ConstantTables.constants[6]] = ConstantTables.constants[9];
        array[n4] = array5;
        final int n5 = ConstantTables.constants[7];
        final int[] array6 = new int[ConstantTables.constants[9]];
        array6[ConstantTables.constants[8]] = ConstantTables.constants[12];
        array6[ConstantTables.constants[10]] = ConstantTables.constants[12];
        array6[ConstantTables.constants[11]] = ConstantTables.constants[12];
        array6[ConstantTables.constants[6]] = ConstantTables.constants[13];
        array[n5] = array6;
        // The first three slots point to the previous row, constants[7], and the last slot points
        // two rows back, to constants[12].
        final int n6 = ConstantTables.constants[14];
        final int[] array7 = new int[ConstantTables.constants[9]];
        array7[ConstantTables.constants[8]] = ConstantTables.constants[7];
        array7[ConstantTables.constants[10]] = ConstantTables.constants[7];
        array7[ConstantTables.constants[11]] = ConstantTables.constants[7];
        array7[ConstantTables.constants[6]] = ConstantTables.constants[12];
        array[n6] = array7;
        final int n7 = ConstantTables.constants[15];
        final int[] array8 = new int[ConstantTables.constants[9]];
        array8[ConstantTables.constants[8]] = ConstantTables.constants[14];
        array8[ConstantTables.constants[10]] = ConstantTables.constants[14];
        array8[ConstantTables.constants[11]] = ConstantTables.constants[13];
        array8[ConstantTables.constants[6]] = ConstantTables.constants[13];
        array[n7] = array8;
        final int n8 = ConstantTables.constants[16];
        final int[] array9 = new int[ConstantTables.constants[9]];
        array9[ConstantTables.constants[8]] = ConstantTables.constants[15];
        array9[ConstantTables.constants[10]] = ConstantTables.constants[15];
        array9[ConstantTables.constants[11]] = ConstantTables.constants[15];
        // The last slot points two rows back, to constants[14], as the rows at constants[17] and
        // constants[18] do with constants[15] and constants[16].
        array9[ConstantTables.constants[6]] = ConstantTables.constants[14];
        array[n8] = array9;
        final int n9 = ConstantTables.constants[17];
        final int[] array10 = new int[ConstantTables.constants[9]];
        array10[ConstantTables.constants[8]] = ConstantTables.constants[16];
        array10[ConstantTables.constants[10]] = ConstantTables.constants[13];
        array10[ConstantTables.constants[11]] = ConstantTables.constants[13];
        array10[ConstantTables.constants[6]] = ConstantTables.constants[15];
        array[n9] = array10;
        final int n10 = ConstantTables.constants[18];
        final int[] array11 = new int[ConstantTables.constants[9]];
        array11[ConstantTables.constants[8]] = ConstantTables.constants[17];
        array11[ConstantTables.constants[10]] = ConstantTables.constants[13];
        array11[ConstantTables.constants[11]] = ConstantTables.constants[13];
        array11[ConstantTables.constants[6]] = ConstantTables.constants[16];
        array[n10] = array11;
        final int n11 = ConstantTables.constants[19];
        final int[] array12 = new int[ConstantTables.constants[9]];
        array12[ConstantTables.constants[8]] = ConstantTables.constants[18];
        array12[ConstantTables.constants[10]] = ConstantTables.constants[13];
        array12[ConstantTables.constants[11]] = ConstantTables.constants[13];
        array12[ConstantTables.constants[6]] = ConstantTables.constants[13];
        array[n11] = array12;
        // From constants[20] to constants[23], each row holds its own key in its leading slots and
        // -1 in the rest.
        final int n12 = ConstantTables.constants[20];
        final int[] array13 = new int[ConstantTables.constants[9]];
        array13[ConstantTables.constants[8]] = ConstantTables.constants[20];
        array13[ConstantTables.constants[10]] = ConstantTables.constants[20];
        array13[ConstantTables.constants[11]] = ConstantTables.constants[13];
        array13[ConstantTables.constants[6]] = ConstantTables.constants[13];
        array[n12] = array13;
        final int n13 = ConstantTables.constants[21];
        final int[] array14 = new int[ConstantTables.constants[9]];
        array14[ConstantTables.constants[8]] = ConstantTables.constants[21];
        array14[ConstantTables.constants[10]] = ConstantTables.constants[21];
        array14[ConstantTables.constants[11]] = ConstantTables.constants[21];
        array14[ConstantTables.constants[6]] = ConstantTables.constants[13];
        array[n13] = array14;
        final int n14 = ConstantTables.constants[22];
        final int[] array15 = new int[ConstantTables.constants[9]];
        array15[ConstantTables.constants[8]] = ConstantTables.constants[22];
        array15[ConstantTables.constants[10]] = ConstantTables.constants[22];
        array15[ConstantTables.constants[11]] = ConstantTables.constants[13];
        array15[ConstantTables.constants[6]] = ConstantTables.constants[13];
        array[n14] = array15;
        final int n15 = ConstantTables.constants[23];
        final int[] array16 = new int[ConstantTables.constants[9]];
        array16[ConstantTables.constants[8]] = ConstantTables.constants[23];
        array16[ConstantTables.constants[10]] = ConstantTables.constants[23];
        array16[ConstantTables.constants[11]] = ConstantTables.constants[23];
        array16[ConstantTables.constants[6]] = ConstantTables.constants[13];
        array[n15] = array16;
        ConstantTables.transitionTable = array;
        final int[] rowLimits = new int[ConstantTables.constants[0]];
        // The masks from the pool's tail go to row keys. The keys constants[6] and constants[9]
        // share constants[27], and constants[18] and constants[19] share constants[32].
        rowLimits[ConstantTables.constants[8]] = ConstantTables.constants[24];
        rowLimits[ConstantTables.constants[10]] = ConstantTables.constants[25];
        rowLimits[ConstantTables.constants[11]] = ConstantTables.constants[26];
        rowLimits[ConstantTables.constants[6]] = ConstantTables.constants[27];
        rowLimits[ConstantTables.constants[9]] = ConstantTables.constants[27];
        // This key, like constants[17] and constants[20], gets constants[8] instead of a mask.
        rowLimits[ConstantTables.constants[12]] = ConstantTables.constants[8];
        rowLimits[ConstantTables.constants[7]] = ConstantTables.constants[28];
        rowLimits[ConstantTables.constants[14]] = ConstantTables.constants[29];
        rowLimits[ConstantTables.constants[15]] = ConstantTables.constants[30];
        rowLimits[ConstantTables.constants[16]] = ConstantTables.constants[31];
        rowLimits[ConstantTables.constants[17]] = ConstantTables.constants[8];
        rowLimits[ConstantTables.constants[18]] = ConstantTables.constants[32];
        rowLimits[ConstantTables.constants[19]] = ConstantTables.constants[32];
        rowLimits[ConstantTables.constants[20]] = ConstantTables.constants[8];
        rowLimits[ConstantTables.constants[21]] = ConstantTables.constants[33];
        rowLimits[ConstantTables.constants[22]] = ConstantTables.constants[34];
        rowLimits[ConstantTables.constants[23]] = ConstantTables.constants[35];
        ConstantTables.rowLimits = rowLimits;
    }

    /**
     * The body is empty, so calling it leaves the pool, the codes and the tables as they are.
     */
    public static void clears() {
    }
}
