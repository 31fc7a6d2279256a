/*
 * Mutable integer coordinate triple; the two-argument constructor leaves z at 0.
 */
package app.ui2;

public final class Point
{
    public int _x;
    public int y;
    public int z;

    static {
        Static.regClass(45);
        cinitclone();
    }

    public Point(final int x, final int y) {
        this._x = x;
        this.y = y;
    }

    public Point(final int x, final int y, final int z) {
        this._x = x;
        this.y = y;
        this.z = z;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
