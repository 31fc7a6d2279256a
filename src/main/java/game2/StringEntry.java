/*
 * Holds one text entry. The constructor splits two strings into line arrays, using textFont and
 * labelFont with the same limit constants[0], and keeps the values, codes and flags it is given.
 * The static block fills constants, which every constructor call reads.
 */
package game2;

public final class StringEntry {
    public int kind;
    public short flags;
    public String[] names;
    public String[] labels;
    public short[] codes;
    private static int[] constants;
    public String[] values;

    static {
        Static.regClass(53);
        cinitclone();
    }

    public StringEntry(final byte kind, final String s, final String s2, final String[] values, final short[] codes, final short flags) {
        this.kind = kind;
        this.names = Font.textFont.splitLines(s, StringEntry.constants[0]);
        this.labels = Font.labelFont.splitLines(s2, StringEntry.constants[0]);
        this.values = values;
        this.codes = codes;
        this.flags = flags;
    }

    public static void cinitclone() {
        initLookup();
    }

    private static void initLookup() {
        StringEntry.constants = new int[1];
        // Computed once when the class loads. Changing it changes how both constructor strings are
        // split.
        StringEntry.constants[0] = (9 ^ 0x42) + (41 + 101 - 15 + 22) - (86 + 192 - 162 + 90) + (13 + 91 - 35 + 68);
    }

    public static void clears() {
    }
}
