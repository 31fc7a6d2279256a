/*
 * Plain holder for minimum and maximum x and y integer coordinates.
 */
package app.ui2;

public final class Bounds {
    public int minX, maxX, minY, maxY;

    static {
        Static.regClass(56);
        cinitclone();
    }

    public static void cinitclone() {}

    public static void clears() {}
}
