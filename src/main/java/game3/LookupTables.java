/*
 * Builds, once when the class loads, an array of int rows and a parallel array holding one int per
 * row, and exposes both with several scalar settings as public static fields. buildTable fills a
 * private pool of 36 constants, and cinitclone then reads every size, row index, entry and weight
 * from that pool. The static block registers the class and then calls cinitclone; clears does
 * nothing.
 */
package game3;

public final class LookupTables {
    /**
     * Written only by buildTable and read only by cinitclone; it is null until buildTable runs.
     */
    private static int[] constantTable;

    public static int flagE;

    public static int flagD;

    public static int maxDepth;

    public static int flagF;

    public static int flagB;

    public static int pairLength;

    /**
     * Copied from constantTable[0], the entry that also sizes transitionTable and weightTable, so
     * it equals both lengths.
     */
    public static int nodeCount;

    /**
     * Rows sit at indexes read from constantTable, not in order; two are zero-filled arrays of
     * length constantTable[9] and the rest are four-entry literal rows.
     */
    public static int[][] transitionTable;

    public static int[] weightTable;

    public static int flagC;

    // Fills the constant pool that every table entry below is read from.
    private static void buildTable() {
        constantTable = new int[36];
        constantTable[0] = 68 + 128 - 167 + 126 ^ 17 + 94 - 56 + 83;
        constantTable[1] = 0x5d ^ 3 ^ (0xe8 ^ 0xa2);
        constantTable[2] = 0xb4 ^ 0x80 ^ (0x52 ^ 0x7e);
        constantTable[3] = 0xbc ^ 0x9d;
        constantTable[4] = 0x79 ^ 0x5d;
        constantTable[5] = 173 + 181 - 126 + 10 ^ 188 + 9 - 25 + 26;
        constantTable[6] = "   ".length();
        constantTable[7] = 0x29 ^ 1 ^ (0xa ^ 0x24);
        constantTable[8] = (0xcc ^ 0x86 ^ (0x15 ^ 0x41)) & (0x4d ^ 0x59 ^ (0x6f ^ 0x65) ^ -" ".length());
        constantTable[9] = "   ".length() ^ (0x7e ^ 0x79);
        constantTable[10] = " ".length();
        constantTable[11] = "  ".length();
        constantTable[12] = 0x10 ^ 0x15;
        constantTable[13] = -" ".length();
        constantTable[14] = 0xb3 ^ 0xb4;
        constantTable[15] = 0x7e ^ 0x46 ^ (0x3e ^ 0xe);
        constantTable[16] = 0x91 ^ 0x98;
        constantTable[17] = 0x64 ^ 0 ^ (0xe1 ^ 0x8f);
        constantTable[18] = 148 + 86 - 213 + 128 ^ 69 + 91 - 117 + 115;
        constantTable[19] = 76 + 89 - 120 + 89 ^ 39 + 128 - 107 + 78;
        constantTable[20] = 0xf4 ^ 0xa9 ^ (0x47 ^ 0x17);
        constantTable[21] = 0x20 ^ 0x2e;
        constantTable[22] = 0x10 ^ 0x1f;
        constantTable[23] = 0x55 ^ 0x45;
        constantTable[24] = -(~0x6ae8 & 0x7ffa) & (~0 & 0x55bfff);
        constantTable[25] = ~0xc00 & 0x488cf8;
        constantTable[26] = -(~0x1000 & 0x37ef) & (~1 & 0x1037ff);
        constantTable[27] = -(~0x4a8e & 0x7e8f) & (~0xa & 0x1ff7ff);
        constantTable[28] = ~0x505 & 0xa0ddfd;
        constantTable[29] = -(~0x1ec1 & 0x7efb) & (~0x200 & 0x26efff);
        constantTable[30] = ~0x6695 & 0x177e9d;
        constantTable[31] = ~0x4001 & 0xffffbd;
        constantTable[32] = -" ".length() & (~0x6304 & 0x13ffae);
        constantTable[33] = ~2 & 0x4a7eb7;
        constantTable[34] = -(~0x441 & 0x6f47) & (~0x470 & 0x2e7f7f);
        constantTable[35] = ~0x553 & 0x426fd7;
    }

    /**
     * buildTable must run first, since every later line reads constantTable and would throw
     * NullPointerException on the null array. weightTable is filled after transitionTable, but
     * neither reads the other.
     */
    public static void cinitclone() {
        buildTable();
        nodeCount = constantTable[0];
        flagB = constantTable[1];
        flagC = constantTable[2];
        flagD = constantTable[3];
        flagE = constantTable[4];
        flagF = constantTable[5];
        pairLength = constantTable[6];
        maxDepth = constantTable[7];
        // Each following line assigns one row at an index taken from the pool; an index at or
        // beyond this size would throw ArrayIndexOutOfBoundsException.
        transitionTable = new int[constantTable[0]][];
        transitionTable[constantTable[8]] = new int[constantTable[9]];
        // Row values come from the same pool that supplies row indexes; constantTable[13], which
        // recurs in many rows, is the negated length of a one-character string.
        transitionTable[constantTable[10]] = new int[] {constantTable[10], constantTable[10], constantTable[10], constantTable[10]};
        transitionTable[constantTable[11]] = new int[constantTable[9]];
        transitionTable[constantTable[6]] = new int[] {constantTable[11], constantTable[11], constantTable[11], constantTable[11]};
        transitionTable[constantTable[9]] = new int[] {constantTable[6], constantTable[6], constantTable[6], constantTable[6]};
        transitionTable[constantTable[12]] = new int[] {constantTable[9], constantTable[13], constantTable[13], constantTable[9]};
        transitionTable[constantTable[7]] = new int[] {constantTable[12], constantTable[12], constantTable[12], constantTable[13]};
        transitionTable[constantTable[14]] = new int[] {constantTable[7], constantTable[7], constantTable[7], constantTable[12]};
        transitionTable[constantTable[15]] = new int[] {constantTable[14], constantTable[14], constantTable[13], constantTable[13]};
        transitionTable[constantTable[16]] = new int[] {constantTable[15], constantTable[15], constantTable[15], constantTable[14]};
        transitionTable[constantTable[17]] = new int[] {constantTable[16], constantTable[13], constantTable[13], constantTable[15]};
        transitionTable[constantTable[18]] = new int[] {constantTable[17], constantTable[13], constantTable[13], constantTable[16]};
        transitionTable[constantTable[19]] = new int[] {constantTable[18], constantTable[13], constantTable[13], constantTable[13]};
        transitionTable[constantTable[20]] = new int[] {constantTable[20], constantTable[20], constantTable[13], constantTable[13]};
        transitionTable[constantTable[21]] = new int[] {constantTable[21], constantTable[21], constantTable[21], constantTable[13]};
        transitionTable[constantTable[22]] = new int[] {constantTable[22], constantTable[22], constantTable[13], constantTable[13]};
        transitionTable[constantTable[23]] = new int[] {constantTable[23], constantTable[23], constantTable[23], constantTable[13]};
        // Sized like transitionTable, so one index looks up both a row and its weight; several
        // rows share a weight, for example rows constantTable[6] and constantTable[9] both get
        // constantTable[27].
        weightTable = new int[constantTable[0]];
        weightTable[constantTable[8]] = constantTable[24];
        weightTable[constantTable[10]] = constantTable[25];
        weightTable[constantTable[11]] = constantTable[26];
        weightTable[constantTable[6]] = constantTable[27];
        weightTable[constantTable[9]] = constantTable[27];
        // constantTable[8] serves both as the first row index and as this weight; rows
        // constantTable[17] and constantTable[20] get it too.
        weightTable[constantTable[12]] = constantTable[8];
        weightTable[constantTable[7]] = constantTable[28];
        weightTable[constantTable[14]] = constantTable[29];
        weightTable[constantTable[15]] = constantTable[30];
        weightTable[constantTable[16]] = constantTable[31];
        weightTable[constantTable[17]] = constantTable[8];
        weightTable[constantTable[18]] = constantTable[32];
        weightTable[constantTable[19]] = constantTable[32];
        weightTable[constantTable[20]] = constantTable[8];
        weightTable[constantTable[21]] = constantTable[33];
        weightTable[constantTable[22]] = constantTable[34];
        weightTable[constantTable[23]] = constantTable[35];
    }

    /**
     * Empty, so nothing resets the tables after cinitclone fills them.
     */
    public static void clears() {
    }

    static {
        Static.regClass(88);
        cinitclone();
    }
}
