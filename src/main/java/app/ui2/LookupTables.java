package app.ui2;

/**
 * Holds a table-driven state machine as public static fields, filled once when the class loads and
 * read directly by other code.
 */
public final class LookupTables {
    // Integer constants from which the public values and tables are built.
    private static int[] constants;
    /**
     * One row per state, each row indexed by an input class; a cell holds the next state, and
     * cells never assigned stay zero.
     */
    public static int[][] stateTable;
    /**
     * One entry per state, parallel to stateTable and sized by the same constant; states never
     * assigned keep zero.
     */
    public static int[] finalTable;
    public static int rowCount;
    public static int modeCount;
    public static int stateCount;
    public static int classCount;
    public static int groupCount;
    public static int shiftLimit;
    public static int lengthCap;
    public static int maxTokens;
    
    static {
        // Registration runs before the tables are built, so at that moment every public field
        // still holds its default.
        Static.regClass(88);
        cinitclone();
    }
    
    /**
     * Each entry is a constant expression, so the array is identical on every run and carries no
     * state from outside.
     */
    private static void initConstants() {
        constants = new int[36];
        constants[0] = 68 + 128 - 167 + 126 ^ 17 + 94 - 56 + 83;
        constants[1] = 0x5D ^ 0x3 ^ (0xE8 ^ 0xA2);
        constants[2] = 0xB4 ^ 0x80 ^ (0x52 ^ 0x7E);
        constants[3] = 0xBC ^ 0x9D;
        constants[4] = 0x79 ^ 0x5D;
        constants[5] = 173 + 181 - 126 + 10 ^ 188 + 9 - 25 + 26;
        constants[6] = "   ".length();
        constants[7] = 0x29 ^ 0x1 ^ (0xA ^ 0x24);
        constants[8] = (0xCC ^ 0x86 ^ (0x15 ^ 0x41)) & (0x4D ^ 0x59 ^ (0x6F ^ 0x65) ^ -" ".length());
        constants[9] = "   ".length() ^ (0x7E ^ 0x79);
        constants[10] = " ".length();
        constants[11] = "  ".length();
        constants[12] = 0x10 ^ 0x15;
        constants[13] = -" ".length();
        constants[14] = 0xB3 ^ 0xB4;
        constants[15] = 0x7E ^ 0x46 ^ (0x3E ^ 0xE);
        constants[16] = 0x91 ^ 0x98;
        constants[17] = 0x64 ^ 0 ^ (0xE1 ^ 0x8F);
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
    
    /**
     * Does nothing, so the tables keep their values for the life of the class.
     */
    public static void clears() {
    }
    
    /**
     * Must start with initConstants, because every later statement indexes into constants and
     * would throw on a null array.
     */
    public static void cinitclone() {
        initConstants();
        rowCount = constants[0];
        modeCount = constants[1];
        stateCount = constants[2];
        classCount = constants[3];
        groupCount = constants[4];
        shiftLimit = constants[5];
        lengthCap = constants[6];
        maxTokens = constants[7];
        // Sized by the same constant as rowCount, so rowCount always equals stateTable.length.
        stateTable = new int[constants[0]][];
        // This row and the one after the next are allocated but never written, so each of their
        // transitions is zero.
        stateTable[constants[8]] = new int[constants[9]];
        
        stateTable[constants[10]] = new int[constants[9]];
        stateTable[constants[10]][constants[8]] = constants[10];
        stateTable[constants[10]][constants[10]] = constants[10];
        stateTable[constants[10]][constants[11]] = constants[10];
        stateTable[constants[10]][constants[6]] = constants[10];

        stateTable[constants[11]] = new int[constants[9]];
        
        stateTable[constants[6]] = new int[constants[9]];
        stateTable[constants[6]][constants[8]] = constants[11];
        stateTable[constants[6]][constants[10]] = constants[11];
        stateTable[constants[6]][constants[11]] = constants[11];
        stateTable[constants[6]][constants[6]] = constants[11];

        stateTable[constants[9]] = new int[constants[9]];
        stateTable[constants[9]][constants[8]] = constants[6];
        stateTable[constants[9]][constants[10]] = constants[6];
        stateTable[constants[9]][constants[11]] = constants[6];
        stateTable[constants[9]][constants[6]] = constants[6];

        stateTable[constants[12]] = new int[constants[9]];
        stateTable[constants[12]][constants[8]] = constants[9];
        // Several rows send some inputs to constants[13], while others send every input to the
        // same target, so one state can be both reached from many rows and reached from itself.
        stateTable[constants[12]][constants[10]] = constants[13];
        stateTable[constants[12]][constants[11]] = constants[13];
        stateTable[constants[12]][constants[6]] = constants[9];

        stateTable[constants[7]] = new int[constants[9]];
        stateTable[constants[7]][constants[8]] = constants[12];
        stateTable[constants[7]][constants[10]] = constants[12];
        stateTable[constants[7]][constants[11]] = constants[12];
        stateTable[constants[7]][constants[6]] = constants[13];

        stateTable[constants[14]] = new int[constants[9]];
        stateTable[constants[14]][constants[8]] = constants[7];
        stateTable[constants[14]][constants[10]] = constants[7];
        stateTable[constants[14]][constants[11]] = constants[7];
        stateTable[constants[14]][constants[6]] = constants[12];

        stateTable[constants[15]] = new int[constants[9]];
        stateTable[constants[15]][constants[8]] = constants[14];
        stateTable[constants[15]][constants[10]] = constants[14];
        stateTable[constants[15]][constants[11]] = constants[13];
        stateTable[constants[15]][constants[6]] = constants[13];

        stateTable[constants[16]] = new int[constants[9]];
        stateTable[constants[16]][constants[8]] = constants[15];
        stateTable[constants[16]][constants[10]] = constants[15];
        stateTable[constants[16]][constants[11]] = constants[15];
        stateTable[constants[16]][constants[6]] = constants[14];

        stateTable[constants[17]] = new int[constants[9]];
        stateTable[constants[17]][constants[8]] = constants[16];
        stateTable[constants[17]][constants[10]] = constants[13];
        stateTable[constants[17]][constants[11]] = constants[13];
        stateTable[constants[17]][constants[6]] = constants[15];

        stateTable[constants[18]] = new int[constants[9]];
        stateTable[constants[18]][constants[8]] = constants[17];
        stateTable[constants[18]][constants[10]] = constants[13];
        stateTable[constants[18]][constants[11]] = constants[13];
        stateTable[constants[18]][constants[6]] = constants[16];

        stateTable[constants[19]] = new int[constants[9]];
        stateTable[constants[19]][constants[8]] = constants[18];
        stateTable[constants[19]][constants[10]] = constants[13];
        stateTable[constants[19]][constants[11]] = constants[13];
        stateTable[constants[19]][constants[6]] = constants[13];

        stateTable[constants[20]] = new int[constants[9]];
        // This row and the three after it map some inputs back to their own state, so once entered
        // the machine stays there until an input leads to constants[13].
        stateTable[constants[20]][constants[8]] = constants[20];
        stateTable[constants[20]][constants[10]] = constants[20];
        stateTable[constants[20]][constants[11]] = constants[13];
        stateTable[constants[20]][constants[6]] = constants[13];

        stateTable[constants[21]] = new int[constants[9]];
        stateTable[constants[21]][constants[8]] = constants[21];
        stateTable[constants[21]][constants[10]] = constants[21];
        stateTable[constants[21]][constants[11]] = constants[21];
        stateTable[constants[21]][constants[6]] = constants[13];

        stateTable[constants[22]] = new int[constants[9]];
        stateTable[constants[22]][constants[8]] = constants[22];
        stateTable[constants[22]][constants[10]] = constants[22];
        stateTable[constants[22]][constants[11]] = constants[13];
        stateTable[constants[22]][constants[6]] = constants[13];

        stateTable[constants[23]] = new int[constants[9]];
        stateTable[constants[23]][constants[8]] = constants[23];
        stateTable[constants[23]][constants[10]] = constants[23];
        stateTable[constants[23]][constants[11]] = constants[23];
        stateTable[constants[23]][constants[6]] = constants[13];
        // Allocated with the same length as stateTable, so any state index that is valid for one
        // is valid for the other.
        finalTable = new int[constants[0]];
        finalTable[constants[8]] = constants[24];
        finalTable[constants[10]] = constants[25];
        finalTable[constants[11]] = constants[26];
        finalTable[constants[6]] = constants[27];
        // Two states share the same final value here, and again later for two other rows, so a
        // lookup in this table cannot always tell states apart.
        finalTable[constants[9]] = constants[27];
        finalTable[constants[12]] = constants[8];
        finalTable[constants[7]] = constants[28];
        finalTable[constants[14]] = constants[29];
        finalTable[constants[15]] = constants[30];
        finalTable[constants[16]] = constants[31];
        finalTable[constants[17]] = constants[8];
        finalTable[constants[18]] = constants[32];
        finalTable[constants[19]] = constants[32];
        finalTable[constants[20]] = constants[8];
        finalTable[constants[21]] = constants[33];
        finalTable[constants[22]] = constants[34];
        finalTable[constants[23]] = constants[35];
    }
}
