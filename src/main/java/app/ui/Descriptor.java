/*
 * Holds one entry's display data: label and alias text are split into line arrays when it is
 * built, while values, codes, kind and flags are kept as given.
 */
package app.ui;

public final class Descriptor {
    public String[] aliases;
    public short[] codes;
    public int kind;
    public short flags;
    public String[] labels;
    public String[] values;
    private static int[] keys;

    static {
        Static.regClass(53);
        cinitclone();
    }

    public Descriptor(byte kind, String labelText, String aliasText, String[] values, short[] codes, short flags) {
        this.kind = kind;
        // Both texts use keys[0] as the width argument, and the static block has filled keys
        // before any instance can exist.
        this.labels = Font.smallFont.wrapLines(labelText, keys[0]);
        this.aliases = Font.largeFont.wrapLines(aliasText, keys[0]);
        this.values = values;
        this.codes = codes;
        this.flags = flags;
    }

    public static void cinitclone() {
        initKeys();
    }

    private static void initKeys() {
        keys = new int[1];
        keys[0] = (9 ^ 0x42) + (41 + 101 - 15 + 22) - (86 + 192 - 162 + 90) + (13 + 91 - 35 + 68);
    }
    public static void clears() { }

}
