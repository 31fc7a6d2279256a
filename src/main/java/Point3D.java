/**
 * Mutable integer point; the two-argument constructor leaves z at its default of zero for flat
 * use.
 */
public final class Point3D {

    public int x, y, z;

    static {
        Static.regClass(45);
        cinitclone();
    }

    public Point3D(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Point3D(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static void cinitclone() {}

    public static void clears() {}

}
