/*
 * Builds, once at class load, a table of int rows and a matching weight array from a pool of
 * computed constants, and exposes them with eight scalar settings through public static fields.
 * The static block calls cinitclone, which fills the pool through initTables before reading any
 * field or entry from it. Rows in transitionTable hold indices of other rows, forming chains, and
 * weights holds one value per row index.
 */
package game;

public final class CodeTables {
    /**
     * Indexes 24 to 35 are used only as weights; the others set the scalar fields, size the
     * tables, or serve as row indices and entries.
     */
    private static int[] constants;
    public static int[][] transitionTable;
    public static int maxValue;
    public static int offsetB;
    public static int offsetC;
    public static int width;
    public static int[] weights;
    public static int variant;
    public static int mode;
    public static int groupSize;
    public static int rows;

    // Fills the constant pool that the tables below are built from.
    private static void initTables() {
        constants = new int[36];
        constants[0] = 68 + 128 - 167 + 126 ^ 17 + 94 - 56 + 83;
        constants[1] = 0x5D ^ 0x03 ^ (0xE8 ^ 0xA2);
        constants[2] = 0xB4 ^ 0x80 ^ (0x52 ^ 0x7E);
        constants[3] = 0xBC ^ 0x9D;
        constants[4] = 0x79 ^ 0x5D;
        constants[5] = 173 + 181 - 126 + 10 ^ 188 + 9 - 25 + 26;
        constants[6] = "   ".length();
        constants[7] = 0x29 ^ 0x01 ^ (0x0A ^ 0x24);
        constants[8] = (0xCC ^ 0x86 ^ (0x15 ^ 0x41)) & (0x4D ^ 0x59 ^ (0x6F ^ 0x65) ^ -" ".length());
        constants[9] = "   ".length() ^ (0x7E ^ 0x79);
        constants[10] = " ".length();
        constants[11] = "  ".length();
        constants[12] = 0x10 ^ 0x15;
        constants[13] = -" ".length();
        constants[14] = 0xB3 ^ 0xB4;
        constants[15] = 0x7E ^ 0x46 ^ (0x3E ^ 0x0E);
        constants[16] = 0x91 ^ 0x98;
        constants[17] = 0x64 ^ 0x00 ^ (0xE1 ^ 0x8F);
        constants[18] = 148 + 86 - 213 + 128 ^ 69 + 91 - 117 + 115;
        constants[19] = 76 + 89 - 120 + 89 ^ 39 + 128 - 107 + 78;
        constants[20] = 0xF4 ^ 0xA9 ^ (0x47 ^ 0x17);
        constants[21] = 0x20 ^ 0x2E;
        constants[22] = 0x10 ^ 0x1F;
        constants[23] = 0x55 ^ 0x45;
        constants[24] = -(~0x6AE8 & 0x7FFA) & (~0 & 0x55BFFF);
        constants[25] = ~0xC00 & 0x488CF8;
        constants[26] = -(~0x1000 & 0x37EF) & (~1 & 0x1037FF);
        constants[27] = -(~0x4A8E & 0x7E8F) & (~0xA & 0x1FF7FF);
        constants[28] = ~0x505 & 0xA0DDFD;
        constants[29] = -(~0x1EC1 & 0x7EFB) & (~0x200 & 0x26EFFF);
        constants[30] = ~0x6695 & 0x177E9D;
        constants[31] = ~0x4001 & 0xFFFFBD;
        constants[32] = -" ".length() & (~0x6304 & 0x13FFAE);
        constants[33] = ~2 & 0x4A7EB7;
        constants[34] = -(~0x441 & 0x6F47) & (~0x470 & 0x2E7F7F);
        constants[35] = ~0x553 & 0x426FD7;
    }

    public static void cinitclone() {
        initTables();
        rows = constants[0];
        offsetB = constants[1];
        offsetC = constants[2];
        variant = constants[3];
        mode = constants[4];
        maxValue = constants[5];
        width = constants[6];
        groupSize = constants[7];
        // Both arrays are sized by constants[0], the same value stored in rows, so rows equals
        // their length.
        final int[][] transitionTable = new int[constants[0]][];
        // The rows at constants[8] and constants[11] are zero-filled arrays of length
        // constants[9]; the other rows set here hold four explicit entries.
        transitionTable[constants[8]] = new int[constants[9]];
        // The row at constants[10] (1) points to itself in all four columns; the next rows chain
        // downward, with constants[6] (3) leading to 2 and constants[9] leading to constants[6].
        transitionTable[constants[10]] = new int[] { constants[10], constants[10], constants[10], constants[10] };
        transitionTable[constants[11]] = new int[constants[9]];
        transitionTable[constants[6]] = new int[] { constants[11], constants[11], constants[11], constants[11] };
        transitionTable[constants[9]] = new int[] { constants[6], constants[6], constants[6], constants[6] };
        // From here entries may be constants[13], which is -1 and names no row; using it as a row
        // index would throw ArrayIndexOutOfBoundsException.
        transitionTable[constants[12]] = new int[] { constants[9], constants[13], constants[13], constants[9] };
        transitionTable[constants[7]] = new int[] { constants[12], constants[12], constants[12], constants[13] };
        transitionTable[constants[14]] = new int[] { constants[7], constants[7], constants[7], constants[12] };
        transitionTable[constants[15]] = new int[] { constants[14], constants[14], constants[13], constants[13] };
        transitionTable[constants[16]] = new int[] { constants[15], constants[15], constants[15], constants[14] };
        transitionTable[constants[17]] = new int[] { constants[16], constants[13], constants[13], constants[15] };
        transitionTable[constants[18]] = new int[] { constants[17], constants[13], constants[13], constants[16] };
        transitionTable[constants[19]] = new int[] { constants[18], constants[13], constants[13], constants[13] };
        // Rows at constants[20] to constants[23] point back to themselves in their leading columns
        // and hold -1 in the rest.
        transitionTable[constants[20]] = new int[] { constants[20], constants[20], constants[13], constants[13] };
        transitionTable[constants[21]] = new int[] { constants[21], constants[21], constants[21], constants[13] };
        transitionTable[constants[22]] = new int[] { constants[22], constants[22], constants[13], constants[13] };
        transitionTable[constants[23]] = new int[] { constants[23], constants[23], constants[23], constants[13] };
        // The static field is assigned only after every row is set, so a reader sees either the
        // earlier array or the finished one.
        CodeTables.transitionTable = transitionTable;
        final int[] weights = new int[constants[0]];
        // Each weight sits at the same index expression as its row: constants[6] and constants[9]
        // share constants[27], constants[18] and constants[19] share constants[32], and
        // constants[12], constants[17] and constants[20] take constants[8] itself.
        weights[constants[8]] = constants[24];
        weights[constants[10]] = constants[25];
        weights[constants[11]] = constants[26];
        weights[constants[6]] = constants[27];
        weights[constants[9]] = constants[27];
        weights[constants[12]] = constants[8];
        weights[constants[7]] = constants[28];
        weights[constants[14]] = constants[29];
        weights[constants[15]] = constants[30];
        weights[constants[16]] = constants[31];
        weights[constants[17]] = constants[8];
        weights[constants[18]] = constants[32];
        weights[constants[19]] = constants[32];
        weights[constants[20]] = constants[8];
        weights[constants[21]] = constants[33];
        weights[constants[22]] = constants[34];
        weights[constants[23]] = constants[35];
        CodeTables.weights = weights;
    }

    static {
        // Registers the class with Static before the tables are built.
        Static.regClass(88);
        cinitclone();
    }

    public static void clears() {
    }
}
