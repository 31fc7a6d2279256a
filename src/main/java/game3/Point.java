/*
 * Mutable integer coordinate holder; the two-argument constructor leaves z at its default of 0,
 * and the three-argument one sets all three values.
 */
package game3;

public final class Point {
    public int x;
    public int y;
    public int z;

    public Point(int x2, int y2) {
        super();
        this.x = x2;
        this.y = y2;
    }

    public Point(int x2, int y2, int z2) {
        super();
        this.x = x2;
        this.y = y2;
        this.z = z2;
    }

    static {
        Static.regClass(45);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
