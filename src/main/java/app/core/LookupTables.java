/*
 * Builds, once at class initialization, a two-dimensional jump table and a parallel
 * one-dimensional table, plus eight scalar settings, all taken from a private array of computed
 * constants. initConstants must fill that array before cinitclone reads any of it, and the static
 * block runs the two in that order. Every row index, column index and cell value below is itself
 * an element of the constants array, so the table's layout is only readable in terms of those
 * indices. Rows of transitionTable hold either another row index or the negative constants[13].
 * classTable is keyed by the same row indices.
 */
package app.core;

public final class LookupTables {

    /**
     * Each of the eight scalar fields is a direct copy of one of constants[0] through
     * constants[7], assigned in letter order A to H in cinitclone.
     */
    public static int flagE;

    public static int levelD;

    public static int depthH;

    public static int widthF;

    public static int kindB;

    public static int countG;

    // Values the tables below are built from, filled in by initConstants().
    private static int[] constants;

    /**
     * Same value as the length of both transitionTable and classTable, since both are allocated
     * with constants[0] elements.
     */
    public static int sizeA;

    /**
     * Read as transitionTable[row][column]: a cell holds either the index of another row or
     * constants[13]; rows never assigned stay null.
     */
    public static int[][] transitionTable;

    /**
     * One entry per row index of transitionTable, using the same index keys; all entries are
     * non-negative.
     */
    public static int[] classTable;

    public static int limitC;


    /**
     * Takes no input, so the 36 values are identical on every run; indices 0 to 23 serve as sizes,
     * indices and cell values, and 24 to 35 feed only classTable.
     */
    private static void initConstants() {
        LookupTables.constants = new int[36];
        LookupTables.constants[0] = (0x44 + 0x80 - 0xa7 + 0x7e) ^ (0x11 + 0x5e - 0x38 + 0x53);
        LookupTables.constants[1] = 0x5d ^ 0x3 ^ (0xe8 ^ 0xa2);
        LookupTables.constants[2] = 0xb4 ^ 0x80 ^ (0x52 ^ 0x7e);
        LookupTables.constants[3] = 0xbc ^ 0x9d;
        LookupTables.constants[4] = 0x79 ^ 0x5d;
        LookupTables.constants[5] = (0xad + 0xb5 - 0x7e + 0xa) ^ (0xbc + 0x9 - 0x19 + 0x1a);
        // Entries 6, 10, 11 and 13 come from the lengths of literals made only of spaces rather
        // than from hex arithmetic.
        LookupTables.constants[6] = "   ".length();
        LookupTables.constants[7] = 0x29 ^ 0x1 ^ (0xa ^ 0x24);
        LookupTables.constants[8] = (0xcc ^ 0x86 ^ (0x15 ^ 0x41)) & (0x4d ^ 0x59 ^ (0x6f ^ 0x65) ^ -" ".length());
        LookupTables.constants[9] = "   ".length() ^ (0x7e ^ 0x79);
        LookupTables.constants[10] = " ".length();
        LookupTables.constants[11] = "  ".length();
        LookupTables.constants[12] = 0x10 ^ 0x15;
        // The only negative value among entries 0 to 23, because the others are sums, XORs or ANDs
        // of non-negative operands; a cell holding it cannot be used directly as an array index.
        LookupTables.constants[13] = -" ".length();
        LookupTables.constants[14] = 0xb3 ^ 0xb4;
        LookupTables.constants[15] = 0x7e ^ 0x46 ^ (0x3e ^ 0xe);
        LookupTables.constants[16] = 0x91 ^ 0x98;
        LookupTables.constants[17] = 0x64 ^ 0x0 ^ (0xe1 ^ 0x8f);
        LookupTables.constants[18] = (148 + 86 - 213 + 128) ^ (0x45 + 0x5b - 0x75 + 0x73);
        LookupTables.constants[19] = (0x4c + 0x59 - 0x78 + 0x59) ^ (0x27 + 0x80 - 0x6b + 0x4e);
        LookupTables.constants[20] = 0xf4 ^ 0xa9 ^ (0x47 ^ 0x17);
        LookupTables.constants[21] = 0x20 ^ 0x2e;
        LookupTables.constants[22] = 0x10 ^ 0x1f;
        LookupTables.constants[23] = 0x55 ^ 0x45;
        // Each of entries 24 to 35 ends in an AND with a positive mask, so none can be negative.
        LookupTables.constants[24] = -(~0x6ae8 & 0x7ffa) & (~0x0 & 0x55bfff);
        LookupTables.constants[25] = ~0xc00 & 0x488cf8;
        LookupTables.constants[26] = -(~0x1000 & 0x37ef) & (~0x1 & 0x1037ff);
        LookupTables.constants[27] = -(~0x4a8e & 0x7e8f) & (~0xa & 0x1ff7ff);
        LookupTables.constants[28] = ~0x505 & 0xa0ddfd;
        LookupTables.constants[29] = -(~0x1ec1 & 0x7efb) & (~0x200 & 0x26efff);
        LookupTables.constants[30] = ~0x6695 & 0x177e9d;
        LookupTables.constants[31] = ~0x4001 & 0xffffbd;
        LookupTables.constants[32] = -" ".length() & (~0x6304 & 0x13ffae);
        LookupTables.constants[33] = ~2 & 0x4a7eb7;
        LookupTables.constants[34] = -(~0x441 & 0x6f47) & (~0x470 & 0x2e7f7f);
        LookupTables.constants[35] = ~0x553 & 0x426fd7;
    }
    static {
        // Registration happens before cinitclone, so anything Static.regClass triggers runs before
        // the tables exist.
        Static.regClass(88);
        cinitclone();
    }

    /**
     * Calling this again rebuilds fresh arrays and replaces the public references; code that kept
     * the old arrays keeps seeing the old contents.
     */
    public static void cinitclone() {
        initConstants();
        LookupTables.sizeA = LookupTables.constants[0];
        LookupTables.kindB = LookupTables.constants[1];
        LookupTables.limitC = LookupTables.constants[2];
        LookupTables.levelD = LookupTables.constants[3];
        LookupTables.flagE = LookupTables.constants[4];
        LookupTables.widthF = LookupTables.constants[5];
        LookupTables.countG = LookupTables.constants[6];
        LookupTables.depthH = LookupTables.constants[7];
        // Every assigned row gets constants[9] columns, but only columns constants[8],
        // constants[10], constants[11] and constants[6] are written; any other column keeps Java's
        // default 0.
        final int[][] transitionTable = new int[LookupTables.constants[0]][];
        // Row constants[8] is allocated and never written, so all of its cells are 0.
        transitionTable[LookupTables.constants[8]] = new int[LookupTables.constants[9]];
        final int index = LookupTables.constants[10];
        final int[] array = new int[LookupTables.constants[9]];
        // Row constants[10] sends every written column back to constants[10], so following it
        // never leaves that row.
        array[LookupTables.constants[8]] = LookupTables.constants[10];
        array[LookupTables.constants[10]] = LookupTables.constants[10];
        array[LookupTables.constants[11]] = LookupTables.constants[10];
        array[LookupTables.constants[6]] = LookupTables.constants[10];
        transitionTable[index] = array;
        // Row constants[11] is, like row constants[8], left all zeros.
        transitionTable[LookupTables.constants[11]] = new int[LookupTables.constants[9]];
        // Row constants[6] sends every written column to row constants[11].
        final int index2 = LookupTables.constants[6];
        final int[] array2 = new int[LookupTables.constants[9]];
        array2[LookupTables.constants[8]] = LookupTables.constants[11];
        array2[LookupTables.constants[10]] = LookupTables.constants[11];
        array2[LookupTables.constants[11]] = LookupTables.constants[11];
        array2[LookupTables.constants[6]] = LookupTables.constants[11];
        transitionTable[index2] = array2;
        // Row constants[9] sends every written column to row constants[6], giving the chain
        // constants[9], then constants[6], then the zero row constants[11].
        final int index3 = LookupTables.constants[9];
        final int[] array3 = new int[LookupTables.constants[9]];
        array3[LookupTables.constants[8]] = LookupTables.constants[6];
        array3[LookupTables.constants[10]] = LookupTables.constants[6];
        array3[LookupTables.constants[11]] = LookupTables.constants[6];
        array3[LookupTables.constants[6]] = LookupTables.constants[6];
        transitionTable[index3] = array3;
        // Row constants[12] leads to constants[9] from its first and last written columns, while
        // the middle two hold constants[13].
        final int index4 = LookupTables.constants[12];
        final int[] array4 = new int[LookupTables.constants[9]];
        array4[LookupTables.constants[8]] = LookupTables.constants[9];
        array4[LookupTables.constants[10]] = LookupTables.constants[13];
        array4[LookupTables.constants[11]] = LookupTables.constants[13];
        array4[LookupTables.constants[6]] = LookupTables.constants[9];
        transitionTable[index4] = array4;
        // Rows constants[7], [14], [15], [16], [17], [18] and [19] each point back to rows built
        // before them, so following column constants[8] from row constants[19] visits rows 18, 17,
        // 16, 15, 14, 7, 12, 9, 6 and ends at 11 (all as constants indices).
        final int index5 = LookupTables.constants[7];
        final int[] array5 = new int[LookupTables.constants[9]];
        array5[LookupTables.constants[8]] = LookupTables.constants[12];
        array5[LookupTables.constants[10]] = LookupTables.constants[12];
        array5[LookupTables.constants[11]] = LookupTables.constants[12];
        array5[LookupTables.constants[6]] = LookupTables.constants[13];
        transitionTable[index5] = array5;
        final int index6 = LookupTables.constants[14];
        final int[] array6 = new int[LookupTables.constants[9]];
        array6[LookupTables.constants[8]] = LookupTables.constants[7];
        array6[LookupTables.constants[10]] = LookupTables.constants[7];
        array6[LookupTables.constants[11]] = LookupTables.constants[7];
        array6[LookupTables.constants[6]] = LookupTables.constants[12];
        transitionTable[index6] = array6;
        // Row constants[15] is the first in this chain whose third written column already holds
        // constants[13].
        final int index7 = LookupTables.constants[15];
        final int[] array7 = new int[LookupTables.constants[9]];
        array7[LookupTables.constants[8]] = LookupTables.constants[14];
        array7[LookupTables.constants[10]] = LookupTables.constants[14];
        array7[LookupTables.constants[11]] = LookupTables.constants[13];
        array7[LookupTables.constants[6]] = LookupTables.constants[13];
        transitionTable[index7] = array7;
        final int index8 = LookupTables.constants[16];
        final int[] array8 = new int[LookupTables.constants[9]];
        array8[LookupTables.constants[8]] = LookupTables.constants[15];
        array8[LookupTables.constants[10]] = LookupTables.constants[15];
        array8[LookupTables.constants[11]] = LookupTables.constants[15];
        array8[LookupTables.constants[6]] = LookupTables.constants[14];
        transitionTable[index8] = array8;
        // Rows constants[17] and constants[18] use their last written column to skip one step
        // back, to constants[15] and constants[16] respectively.
        final int index9 = LookupTables.constants[17];
        final int[] array9 = new int[LookupTables.constants[9]];
        array9[LookupTables.constants[8]] = LookupTables.constants[16];
        array9[LookupTables.constants[10]] = LookupTables.constants[13];
        array9[LookupTables.constants[11]] = LookupTables.constants[13];
        array9[LookupTables.constants[6]] = LookupTables.constants[15];
        transitionTable[index9] = array9;
        final int index10 = LookupTables.constants[18];
        final int[] array10 = new int[LookupTables.constants[9]];
        array10[LookupTables.constants[8]] = LookupTables.constants[17];
        array10[LookupTables.constants[10]] = LookupTables.constants[13];
        array10[LookupTables.constants[11]] = LookupTables.constants[13];
        array10[LookupTables.constants[6]] = LookupTables.constants[16];
        transitionTable[index10] = array10;
        // Row constants[19] has only its first written column pointing to a row; the other three
        // hold constants[13].
        final int index11 = LookupTables.constants[19];
        final int[] array11 = new int[LookupTables.constants[9]];
        array11[LookupTables.constants[8]] = LookupTables.constants[18];
        array11[LookupTables.constants[10]] = LookupTables.constants[13];
        array11[LookupTables.constants[11]] = LookupTables.constants[13];
        array11[LookupTables.constants[6]] = LookupTables.constants[13];
        transitionTable[index11] = array11;
        // Rows constants[20] to constants[23] point only to themselves or hold constants[13], so a
        // walk entering one of them stays there.
        final int index12 = LookupTables.constants[20];
        final int[] array12 = new int[LookupTables.constants[9]];
        array12[LookupTables.constants[8]] = LookupTables.constants[20];
        array12[LookupTables.constants[10]] = LookupTables.constants[20];
        array12[LookupTables.constants[11]] = LookupTables.constants[13];
        array12[LookupTables.constants[6]] = LookupTables.constants[13];
        transitionTable[index12] = array12;
        final int index13 = LookupTables.constants[21];
        final int[] array13 = new int[LookupTables.constants[9]];
        array13[LookupTables.constants[8]] = LookupTables.constants[21];
        array13[LookupTables.constants[10]] = LookupTables.constants[21];
        array13[LookupTables.constants[11]] = LookupTables.constants[21];
        array13[LookupTables.constants[6]] = LookupTables.constants[13];
        transitionTable[index13] = array13;
        final int index14 = LookupTables.constants[22];
        final int[] array14 = new int[LookupTables.constants[9]];
        array14[LookupTables.constants[8]] = LookupTables.constants[22];
        array14[LookupTables.constants[10]] = LookupTables.constants[22];
        array14[LookupTables.constants[11]] = LookupTables.constants[13];
        array14[LookupTables.constants[6]] = LookupTables.constants[13];
        transitionTable[index14] = array14;
        final int index15 = LookupTables.constants[23];
        final int[] array15 = new int[LookupTables.constants[9]];
        array15[LookupTables.constants[8]] = LookupTables.constants[23];
        array15[LookupTables.constants[10]] = LookupTables.constants[23];
        array15[LookupTables.constants[11]] = LookupTables.constants[23];
        array15[LookupTables.constants[6]] = LookupTables.constants[13];
        transitionTable[index15] = array15;
        // The static field is assigned only after every row is filled, so readers never see a
        // half-built table through it.
        LookupTables.transitionTable = transitionTable;
        // classTable uses the same 17 row indices as transitionTable, each mapped to one of
        // constants[24] to constants[35] or to constants[8].
        final int[] classTable = new int[LookupTables.constants[0]];
        classTable[LookupTables.constants[8]] = LookupTables.constants[24];
        classTable[LookupTables.constants[10]] = LookupTables.constants[25];
        classTable[LookupTables.constants[11]] = LookupTables.constants[26];
        classTable[LookupTables.constants[6]] = LookupTables.constants[27];
        // Rows constants[6] and constants[9] share constants[27], and rows constants[18] and
        // constants[19] share constants[32].
        classTable[LookupTables.constants[9]] = LookupTables.constants[27];
        // Rows constants[12], constants[17] and constants[20] receive constants[8], the same value
        // that elsewhere serves as a column index.
        classTable[LookupTables.constants[12]] = LookupTables.constants[8];
        classTable[LookupTables.constants[7]] = LookupTables.constants[28];
        classTable[LookupTables.constants[14]] = LookupTables.constants[29];
        classTable[LookupTables.constants[15]] = LookupTables.constants[30];
        classTable[LookupTables.constants[16]] = LookupTables.constants[31];
        classTable[LookupTables.constants[17]] = LookupTables.constants[8];
        classTable[LookupTables.constants[18]] = LookupTables.constants[32];
        classTable[LookupTables.constants[19]] = LookupTables.constants[32];
        classTable[LookupTables.constants[20]] = LookupTables.constants[8];
        classTable[LookupTables.constants[21]] = LookupTables.constants[33];
        classTable[LookupTables.constants[22]] = LookupTables.constants[34];
        classTable[LookupTables.constants[23]] = LookupTables.constants[35];
        LookupTables.classTable = classTable;
    }

    /**
     * Has an empty body, so the tables and scalars built in cinitclone stay in place.
     */
    public static void clears() {
    }
}
