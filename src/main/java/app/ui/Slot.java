/*
 * Plain holder of a short position plus type and state bytes, with no behaviour of its own.
 */
package app.ui;

public final class Slot {

    static {
        Static.regClass(168);
        cinitclone();
    }


    public short x;
    public byte type;
    public byte state;

    public Slot() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
