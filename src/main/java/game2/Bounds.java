/*
 * Holds four public integer edge coordinates and registers the class through Static.regClass when
 * loaded.
 */
package game2;

public final class Bounds {
    public int right;
    public int bottom;
    public int left;
    public int top;

    public static void cinitclone() {

    }

    public static void clears() {
    }

    public Bounds() {
    }

    static {
        Static.regClass(56);
        cinitclone();
    }

}
