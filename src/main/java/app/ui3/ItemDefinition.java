/*
 * Stores one item's type, flags, labels and short values, with its primary and secondary text
 * wrapped into lines by two shared fonts, both calls given the same lookupKey value.
 */
package app.ui3;

public final class ItemDefinition {
    public int type;
    public short flags;
    public String[] primaryNames, secondaryNames, labels;
    public short[] shortValues;

    static {
        Static.regClass(0x35);
        cinitclone();
    }

    /**
     * The byte type widens to int; lookupKey is filled by the static initializer before any
     * instance exists, and labels and shortValues are kept as the arrays passed in.
     */
    public ItemDefinition(byte type, String primaryText, String secondaryText, String[] labels, short[] shortValues, short flags) {
        this.type = type;
        primaryNames = Fonts.primaryFont.wrapLines(primaryText, lookupKey[0]);
        secondaryNames = Fonts.secondaryFont.wrapLines(secondaryText, lookupKey[0]);
        this.labels = labels;
        this.shortValues = shortValues;
        this.flags = flags;
    }

    public static void cinitclone() {
        initLookupKey();
    }

    public static void clears() {
    }

    private static int[] lookupKey;

    private static void initLookupKey() {
        lookupKey = new int[1];
        lookupKey[0] = (9 ^ 0x42) + (0x29 + 0x65 - 0xf + 0x16) - (0x56 + 0xc0 - 0xa2 + 0x5a) + (0xd + 0x5b - 0x23 + 0x44);
    }
}
