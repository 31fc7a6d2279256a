/*
 * Holds one placed entry: a kind, flags, a width and a top-left position, each stored in a narrow
 * integer type.
 */
package game2;

public final class Slot {
    public byte kind;
    public byte flags;
    public short width;
    public short left;
    public short top;

    static {
        Static.regClass(101);
        cinitclone();
    }

    /**
     * Values are cast to short, so arguments outside -32768..32767 wrap; kind is not set and stays
     * 0.
     */
    public Slot(int left, int top, int width) {
        this.flags = 0;
        this.width = (short)width;
        this.left = (short)left;
        this.top = (short)top;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
