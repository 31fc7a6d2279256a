/*
 * Holds integer x, y and z coordinates; the two-argument constructor leaves z at its default of
 * zero.
 */
package game4;

public final class Point {
    public int x;
    public int y;
    public int z;

    static {
        Static.regClass(45);
        cinitclone();
    }

    public Point(int x_, int y_) { x = x_; y = y_; }
    public Point(int x_, int y_, int z_) { x = x_; y = y_; z = z_; }

    public static void cinitclone() {}

    public static void clears() {}
}
