/*
 * Stores one entry: its primary and secondary text are wrapped by two fonts at construction, using
 * one width held in codeTable, alongside the given aliases, codes and flags.
 */
package game4;

public final class NameEntry {
	public int type;
	public short flags;
	public String[] names;
	public String[] labels;
	public short[] codes;
	private static int[] codeTable;
	public String[] aliases;
	
	static {
		Static.regClass(53);
		cinitclone();
	}
	
	public NameEntry(byte type, String primaryText, String secondaryText, String[] aliases, short[] codes, short flags) {
		this.type = type;
		// The static block fills codeTable before any constructor can run, so this width is always
		// set.
		names = Fonts.primary.wrap(primaryText, codeTable[0]);
		labels = Fonts.secondary.wrap(secondaryText, codeTable[0]);
		this.aliases = aliases;
		this.codes = codes;
		this.flags = flags;
	}
	
	public static void cinitclone() {
		initCodes();
	}
	
	private static void initCodes() {
		codeTable = new int[1];
		codeTable[0] = (9 ^ 0x42) + (41 + 101 - 15 + 22) - (86 + 192 - 162 + 90) + (13 + 91 - 35 + 68);
	}

	public static void clears() {
	}
}
