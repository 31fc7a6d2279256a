/*
 * Builds static data once when the class loads. A constants array supplies the scalar fields, a
 * jagged transitionTable whose rows name other rows, and a lookupTable with one int per row.
 * cinitclone must run before either table is read, and every value depends on the constants array.
 */
package app.ui;

public final class Tables {
    public static int rowCount;
    public static int[][] transitionTable;
    public static int[] lookupTable;
    public static int columnCount;
    public static int depth;
    public static int timeout;
    public static int width;
    public static int height;
    public static int size;
    public static int limit;

    /**
     * Source of every field and table entry below. initConstants fills it, and only cinitclone
     * reads it.
     */
    private static int[] constants;

    /**
     * Slots 24 to 35 are used only as lookupTable values. The lower slots give the fields, row
     * indexes and row entries.
     */
    private static void initConstants() {
        constants = new int[36];
        constants[0] = 68 + 128 - 167 + 126 ^ 17 + 94 - 56 + 83;
        constants[1] = 0x5d ^ 3 ^ 0xE8 ^ 0xA2;
        constants[2] = 0xb4 ^ 0x80 ^ 0x52 ^ 0x7E;
        constants[3] = 0xBC ^ 0x9D;
        constants[4] = 0x79 ^ 0x5d;
        constants[5] = 173 + 181 - 126 + 10 ^ 188 + 9 - 25 + 26;
        // Slots 6, 10, 11 and 13 come from the lengths of string literals, and slot 13 is negated.
        constants[6] = "   ".length();
        constants[7] = 0x29 ^ " ".length() ^ 0xA ^ 0x24;
        constants[8] = (0xCC ^ 0x86 ^ (0x15 ^ 0x41)) & (0x4D ^ 0x59 ^ (0x6F ^ 0x65) ^ -" ".length());
        constants[9] = "   ".length() ^ 0x7E ^ 0x79;
        constants[10] = " ".length();
        constants[11] = "  ".length();
        constants[12] = 0x10 ^ 0x15;
        constants[13] = -" ".length();
        constants[14] = 0xB3 ^ 0xB4;
        constants[15] = 0x7E ^ 0x46 ^ 0x3E ^ 0xE;
        constants[16] = 0x91 ^ 0x98;
        constants[17] = 0x64 ^ 0x0 ^ 0xE1 ^ 0x8F;
        constants[18] = 148 + 86 - 213 + 128 ^ 69 + 91 - 117 + 115;
        constants[19] = 76 + 89 - 120 + 89 ^ 39 + 128 - 107 + 78;
        constants[20] = 0xF4 ^ 0xA9 ^ 0x47 ^ 0x17;
        constants[21] = 0x20 ^ 0x2E;
        constants[22] = 0x10 ^ 0x1F;
        constants[23] = 0x55 ^ 0x45;
        constants[24] = -(~0x6ae8 & 0x7ffa) & (~0 & 0x55bfff);
        constants[25] = ~0xc00 & 0x488cf8;
        constants[26] = -(~0x1000 & 0x37ef) & (~1 & 0x1037ff);
        constants[27] = -(~0x4a8e & 0x7e8f) & (~0xa & 0x1ff7ff);
        constants[28] = ~0x505 & 0xa0ddfd;
        constants[29] = -(~0x1ec1 & 0x7efb) & (~0x200 & 0x26efff);
        constants[30] = ~0x6695 & 0x177e9d;
        constants[31] = ~0x4001 & 0xffffbd;
        constants[32] = -" ".length() & (~0x6304 & 0x13ffae);
        constants[33] = ~2 & 0x4a7eb7;
        constants[34] = -(~0x441 & 0x6f47) & (~0x470 & 0x2e7f7f);
        constants[35] = ~0x553 & 0x426fd7;
    }

    static {
        // Building the tables here means any read of a static field already sees them filled.
        Static.regClass(88);
        cinitclone();
    }

    /**
     * initConstants must come first because every line after it reads the array. A second call
     * replaces all the arrays, and references taken earlier keep the old ones.
     */
    public static void cinitclone() {
        initConstants();
        Tables.rowCount = constants[0];
        Tables.height = constants[1];
        Tables.columnCount = constants[2];
        Tables.depth = constants[3];
        Tables.timeout = constants[4];
        Tables.width = constants[5];
        Tables.size = constants[6];
        Tables.limit = constants[7];
        // Indexes that are not assigned below stay null.
        Tables.transitionTable = new int[constants[0]][];
        // Rows at constants[8] and constants[11] are zero-filled arrays of length constants[9],
        // unlike the four-entry rows that follow.
        Tables.transitionTable[constants[8]] = new int[constants[9]];
        // Each entry is either constants[13] or the index of an assigned row. For example, the row
        // at constants[6] points to constants[11], and the row at constants[9] points to
        // constants[6].
        Tables.transitionTable[constants[10]] = new int[]{constants[10] , constants[10] , constants[10] , constants[10]};
        Tables.transitionTable[constants[11]] = new int[constants[9]];
        Tables.transitionTable[constants[6]] = new int[]{constants[11] , constants[11] , constants[11] , constants[11]};
        Tables.transitionTable[constants[9]] = new int[]{constants[6] , constants[6] , constants[6] , constants[6]};
        // constants[13] is never used as a row index here. The rows from here to constants[19]
        // point only to it or to rows assigned on earlier lines.
        Tables.transitionTable[constants[12]] = new int[]{constants[9] , constants[13] , constants[13] , constants[9]};
        Tables.transitionTable[constants[7]] = new int[]{constants[12] , constants[12] , constants[12] , constants[13]};
        Tables.transitionTable[constants[14]] = new int[]{constants[7] , constants[7] , constants[7], constants[12]};
        Tables.transitionTable[constants[15]] = new int[]{constants[14] , constants[14] , constants[13], constants[13]};
        Tables.transitionTable[constants[16]] = new int[]{constants[15] , constants[15] , constants[15], constants[14]};
        Tables.transitionTable[constants[17]] = new int[]{constants[16] , constants[13] , constants[13], constants[15]};
        Tables.transitionTable[constants[18]] = new int[]{constants[17] , constants[13] , constants[13], constants[16]};
        Tables.transitionTable[constants[19]] = new int[]{constants[18] , constants[13] , constants[13], constants[13]};
        // From constants[20] on, rows point only to themselves or to constants[13].
        Tables.transitionTable[constants[20]] = new int[]{constants[20] , constants[20] , constants[13], constants[13]};
        Tables.transitionTable[constants[21]] = new int[]{constants[21] , constants[21] , constants[21], constants[13]};
        Tables.transitionTable[constants[22]] = new int[]{constants[22] , constants[22] , constants[13], constants[13]};
        Tables.transitionTable[constants[23]] = new int[]{constants[23] , constants[23] , constants[23], constants[13]};
        Tables.lookupTable = new int[constants[0]];
        Tables.lookupTable[constants[8]] = constants[24];
        Tables.lookupTable[constants[10]] = constants[25];
        Tables.lookupTable[constants[11]] = constants[26];
        Tables.lookupTable[constants[6]] = constants[27];
        // Rows at constants[6] and constants[9] share a value, as do constants[18] and
        // constants[19]. Rows at constants[12], constants[17] and constants[20] get constants[8],
        // which is also a row index.
        Tables.lookupTable[constants[9]] = constants[27];
        Tables.lookupTable[constants[12]] = constants[8];
        Tables.lookupTable[constants[7]] = constants[28];
        Tables.lookupTable[constants[14]] = constants[29];
        Tables.lookupTable[constants[15]] = constants[30];
        Tables.lookupTable[constants[16]] = constants[31];
        Tables.lookupTable[constants[17]] = constants[8];
        Tables.lookupTable[constants[18]] = constants[32];
        Tables.lookupTable[constants[19]] = constants[32];
        Tables.lookupTable[constants[20]] = constants[8];
        Tables.lookupTable[constants[21]] = constants[33];
        Tables.lookupTable[constants[22]] = constants[34];
        Tables.lookupTable[constants[23]] = constants[35];
    }
    public static void clears() { }

}
