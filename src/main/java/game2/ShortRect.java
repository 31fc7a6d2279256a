/*
 * Holds a rectangle's four edges as 16-bit shorts, limiting each to -32768..32767; the constructor
 * takes them in left, top, right, bottom order.
 */
package game2;

public final class ShortRect {
    public short bottom;
    public short top;
    public short right;
    public short left;

    static {
        Static.regClass(170);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    public ShortRect(short left, short top, short right, short bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
