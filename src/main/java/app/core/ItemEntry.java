/*
 * Holds one entry whose names and labels arrive encoded and are decoded in the constructor with a
 * single class-wide key, while aliases, values and weight are stored exactly as passed in.
 */
package app.core;

public final class ItemEntry {

    // Argument passed to both decoders in the constructor.
    private static int[] key;

    public int kind;

    public String[] decodedNames;

    public String[] decodedLabels;

    public short[] values;

    public String[] aliases;

    public short weight;


    public ItemEntry(final byte kind, final String encodedNames, final String encodedLabels, final String[] aliases, final short[] values, final short weight) {
        this.kind = kind;
        // key[0] is filled during class initialization, which the JVM finishes before any
        // constructor can run, so both decoders always receive the same filled-in value.
        this.decodedNames = Codecs.nameCodec.decode(encodedNames, ItemEntry.key[0]);
        this.decodedLabels = Codecs.labelCodec.decode(encodedLabels, ItemEntry.key[0]);
        this.aliases = aliases;
        this.values = values;
        this.weight = weight;
    }
    static {
        Static.regClass(53);
        cinitclone();
    }

    public static void cinitclone() {
        initKeyValues();
    }

    private static void initKeyValues() {
        // The key is pure literal arithmetic, so every run produces the same value and the array
        // holds exactly one element.
        ItemEntry.key = new int[1];
        ItemEntry.key[0] = (9 ^ 0x42) + (41 + 101 - 15 + 22) - (86 + 192 - 162 + 90) + (13 + 91 - 35 + 68);
    }

    public static void clears() {
    }
}
