/*
 * A data holder for one message entry. It is filled from its constructor arguments and stamped
 * with its creation time in milliseconds.
 */
package app.ui2;

public final class MessageEntry {
    public String label;
    public short sizeX;
    public short sizeY;
    public byte kind;
    public int slot;
    public String tag;
    public SafeVector items;
    public int cols;
    public int rows;
    public long timestamp;
    private static int[] constants;

    static {
        Static.regClass(100);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -" ".length();
    }

    public MessageEntry(String text, byte type, short sizeX, short sizeY, int slot, String tag, SafeVector items, int cols, int rows) {
        // The -1 and empty defaults are overwritten at once by the arguments, so a null `items` or
        // `tag` passed in is stored as null.
        this.label = "";
        this.slot = constants[0];
        this.tag = "";
        this.items = new SafeVector();
        this.cols = constants[0];
        this.rows = constants[0];
        this.label = text;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.slot = slot;
        this.tag = tag;
        this.items = items;
        this.cols = cols;
        this.rows = rows;
        this.timestamp = System.currentTimeMillis();
        this.kind = type;
    }
}
