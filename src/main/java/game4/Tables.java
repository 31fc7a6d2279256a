/*
 * Builds shared static tables once, at class load: scalar settings, a jagged transitions table and
 * a classes array, all taken from the private values array that initValues fills. cinitclone must
 * call initValues first, since every assignment after it reads values. Calling cinitclone again
 * rebuilds every table as new arrays.
 */
package game4;

public final class Tables {
	public static int endState;
	public static int startState;
	public static int maxLength;
	public static int rowLimit;
	public static int stepCount;
	public static int cellWidth;
	private static int[] values;
	public static int tableSize;
	public static int[][] transitions;
	public static int[] classes;
	public static int groupCount;
	
	static {
		Static.regClass(88);
		cinitclone();
	}
	
	/**
	 * Fills the 36 constants that cinitclone copies into the public fields; indices 8 and 24 to 35
	 * feed classes, and index 13 supplies the unused-slot marker.
	 */
	private static void initValues() {
		values = new int[36];
		values[0] = 68 + 128 - 167 + 126 ^ 17 + 94 - 56 + 83;
		values[1] = 0x5d ^ 3 ^ (0xe8 ^ 0xa2);
		values[2] = 0xb4 ^ 0x80 ^ (0x52 ^ 0x7e);
		values[3] = 0xbc ^ 0x9d;
		values[4] = 0x79 ^ 0x5d;
		values[5] = 173 + 181 - 126 + 10 ^ 188 + 9 - 25 + 26;
		values[6] = "   ".length();
		values[7] = 0x29 ^ 1 ^ (0xa ^ 0x24);
		values[8] = (0xcc ^ 0x86 ^ (0x15 ^ 0x41)) & (0x4d ^ 0x59 ^ (0x6f ^ 0x65) ^ -" ".length());
		values[9] = "   ".length() ^ (0x7e ^ 0x79);
		values[10] = " ".length();
		values[11] = "  ".length();
		values[12] = 0x10 ^ 0x15;
		values[13] = -" ".length();
		values[14] = 0xb3 ^ 0xb4;
		values[15] = 0x7e ^ 0x46 ^ (0x3e ^ 0xe);
		values[16] = 0x91 ^ 0x98;
		values[17] = 0x64 ^ 0 ^ (0xe1 ^ 0x8f);
		values[18] = 148 + 86 - 213 + 128 ^ 69 + 91 - 117 + 115;
		values[19] = 76 + 89 - 120 + 89 ^ 39 + 128 - 107 + 78;
		values[20] = 0xf4 ^ 0xa9 ^ (0x47 ^ 0x17);
		values[21] = 0x20 ^ 0x2e;
		values[22] = 0x10 ^ 0x1f;
		values[23] = 0x55 ^ 0x45;
		values[24] = -(~0x6ae8 & 0x7ffa) & (~0 & 0x55bfff);
		values[25] = ~0xc00 & 0x488cf8;
		values[26] = -(~0x1000 & 0x37ef) & (~1 & 0x1037ff);
		values[27] = -(~0x4a8e & 0x7e8f) & (~0xa & 0x1ff7ff);
		values[28] = ~0x505 & 0xa0ddfd;
		values[29] = -(~0x1ec1 & 0x7efb) & (~0x200 & 0x26efff);
		values[30] = ~0x6695 & 0x177e9d;
		values[31] = ~0x4001 & 0xffffbd;
		values[32] = -" ".length() & (~0x6304 & 0x13ffae);
		values[33] = ~2 & 0x4a7eb7;
		values[34] = -(~0x441 & 0x6f47) & (~0x470 & 0x2e7f7f);
		values[35] = ~0x553 & 0x426fd7;
	}
	
	public static void cinitclone() {
		initValues();
		tableSize = values[0];
		stepCount = values[1];
		groupCount = values[2];
		startState = values[3];
		endState = values[4];
		rowLimit = values[5];
		cellWidth = values[6];
		maxLength = values[7];
		// Rows 0 to 16 are assigned below, so tableSize must be at least 17; any rows past 16 stay
		// null.
		int[][] table = new int[values[0]][];
		// a value of -1 (values[13]) marks an unused slot
		table[0] = new int[values[9]];
		table[1] = new int[] { values[10], values[10], values[10], values[10] };
		table[2] = new int[values[9]];
		table[3] = new int[] { values[11], values[11], values[11], values[11] };
		table[4] = new int[] { values[6], values[6], values[6], values[6] };
		// Each later row pairs one repeated value with -1 slots; row 5, for example, keeps
		// values[9] only at its two ends.
		table[5] = new int[] { values[9], values[13], values[13], values[9] };
		table[6] = new int[] { values[12], values[12], values[12], values[13] };
		table[7] = new int[] { values[7], values[7], values[7], values[12] };
		table[8] = new int[] { values[14], values[14], values[13], values[13] };
		table[9] = new int[] { values[15], values[15], values[15], values[14] };
		table[10] = new int[] { values[16], values[13], values[13], values[15] };
		table[11] = new int[] { values[17], values[13], values[13], values[16] };
		table[12] = new int[] { values[18], values[13], values[13], values[13] };
		table[13] = new int[] { values[20], values[20], values[13], values[13] };
		table[14] = new int[] { values[21], values[21], values[21], values[13] };
		table[15] = new int[] { values[22], values[22], values[13], values[13] };
		table[16] = new int[] { values[23], values[23], values[23], values[13] };
		// transitions is only published here, after every row has been built.
		transitions = table;
		// classes has one entry per transitions row, so one index selects both a row and its
		// entry; indices 5, 10 and 13 share values[8].
		int[] classArray = new int[values[0]];
		classArray[0] = values[24];
		classArray[1] = values[25];
		classArray[2] = values[26];
		classArray[3] = values[27];
		classArray[4] = values[27];
		classArray[5] = values[8];
		classArray[6] = values[28];
		classArray[7] = values[29];
		classArray[8] = values[30];
		classArray[9] = values[31];
		classArray[10] = values[8];
		classArray[11] = values[32];
		classArray[12] = values[32];
		classArray[13] = values[8];
		classArray[14] = values[33];
		classArray[15] = values[34];
		classArray[16] = values[35];
		classes = classArray;
	}

	/**
	 * Empty, so every table stays in place after it is called.
	 */
	public static void clears() {
	}
}
