/*
 * Holds a point, its starting height, a size and an enabled flag; the defaults come from a static
 * table filled when the class loads.
 */
package app.ui3;

public final class Marker {
    public int x;
    public int y;
    /**
     * Keeps the y given to the constructor, even if y changes later.
     */
    public int baseY;
    public int size = constants[0];
    public boolean enabled;
    private static int[] constants;

    public Marker(int x, int y) {
        this.x = x;
        this.y = y;
        this.baseY = y;
        this.enabled = constants[1] != 0;
    }

    // Fills the constant table used by the class
    private static void initConstants() {
        constants = new int[2];
        constants[0] = "   ".length();
        constants[1] = (0x28 ^ 0x14 ^ (0x7e ^ 0x1e)) & (0x7f ^ 0x50 ^ (0x14 ^ 0x67) ^ -" ".length());
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    static {
        // Must fill the table before the first construction, because size and enabled read it.
        Static.regClass(123);
        cinitclone();
    }
}
