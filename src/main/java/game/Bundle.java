/*
 * Holds one entry of parallel data. The constructor splits its two strings into labels and
 * descriptions with the Assets parsers, passing the single code computed when the class loads, and
 * keeps the given arrays, kind and flags as they are.
 */
package game;

public final class Bundle {
    public String[] descriptions;
    public String[] values;
    public String[] labels;
    public short[] keys;
    public int kind;
    private static int[] codes;
    public short flags;

    public Bundle(final byte b, final String s, final String s2, final String[] values, final short[] keys, final short flags) {
        this.kind = b;
        // codes[0] is filled by initKeys from the static block, so it is set before any
        // constructor can run.
        this.labels = Assets.labelParser.split(s, Bundle.codes[0]);
        this.descriptions = Assets.descriptionParser.split(s2, Bundle.codes[0]);
        this.values = values;
        this.keys = keys;
        this.flags = flags;
    }

    public static void clears() {
    }

    static {
        Static.regClass(53);
        cinitclone();
    }

    public static void cinitclone() {
        initKeys();
    }

    private static void initKeys() {
        Bundle.codes = new int[1];
        Bundle.codes[0] = (9 ^ 0x42) + (41 + 101 - 15 + 22) - (86 + 192 - 162 + 90) + (13 + 91 - 35 + 68);
    }
}
