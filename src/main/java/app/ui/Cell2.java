/*
 * Holds a position in three short fields plus type and state bytes, with state seeded from a table
 * built at class load.
 */
package app.ui;

public final class Cell2 {

    static {
        Static.regClass(101);
        cinitclone();
    }


    public short x;
    public short y;
    public short z;
    public byte type;
    public byte state;
    private static int[] constants;

    /**
     * Arguments are stored rotated (field x gets z, y gets x, z gets y), each narrowed to 16 bits.
     */
    public Cell2(int x, int y, int z) {
        state = (byte) constants[0];
        this.x = (short) z;
        this.y = (short) x;
        this.z = (short) y;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0xb ^ 0x54) & ~(0x65 ^ 0x3a);
    }
}
