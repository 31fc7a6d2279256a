/*
 * Plain mutable record of five public int fields with no behaviour beyond registering with Static.
 */
package app.core;

public final class Bounds {
    public int left;
    public int top;
    public int width;
    public int height;
    public int delay;

    static {
        Static.regClass(40);
        Bounds.cinitclone();
    }

    public Bounds() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
