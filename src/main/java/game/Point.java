/*
 * Holds integer x, y and z coordinates; the two-argument constructor leaves z at zero, the default
 * for an int field.
 */
package game;

public final class Point {
    public int z;
    public int x;
    public int y;

    static {
        Static.regClass(45);
        Point.cinitclone();
    }

    public Point(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    public Point(final int x, final int y, final int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
