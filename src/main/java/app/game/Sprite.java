/*
 * Stores a 3-D position and two byte fields, with mode set to 0 each time one is built.
 */
package app.game;

public final class Sprite {
    private static int[] consts;

    public short x;
    public short y;
    public short z;
    public byte flags;
    public byte mode;

    /**
     * Coordinates are narrowed to short, so values outside -32768..32767 wrap around; flags keeps
     * its default 0.
     */
    public Sprite(int x, int y, int z) {
        this.mode = (byte) consts[0];
        this.z = (short) z;
        this.x = (short) x;
        this.y = (short) y;
    }

    private static void initTables() {
        consts = new int[1];
        consts[0] = 0;
    }

    public static void cinitclone() {
        initTables();
    }

    public static void clears() {
    }

    static {
        Static.regClass(101);
        cinitclone();
    }
}
