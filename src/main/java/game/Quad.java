/*
 * Holds one rectangle as four public short edges set only by the constructor; loading the class
 * passes 170 to Static.regClass and runs the empty cinitclone.
 */
package game;

public final class Quad {

    public short left;
    public short top;
    public short right;
    public short bottom;

    static {
        Static.regClass(170);
        cinitclone();
    }

    public Quad(short left, short top, short right, short bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
