/*
 * Plain point record with a byte flag, a mode and a frame index that is -1 until assigned.
 */
package game2;

public final class Coordinate {

    public int x = 0;
    public int y = 0;
    public byte flags = 0;
    public byte mode = 0;
    public short frameIndex = -1;

    static {
        Static.regClass(78);
        cinitclone();
    }

    public Coordinate(int x, int y) {
        this.x = 0;
        this.y = 0;
        this.flags = 0;
        this.mode = 0;
        this.frameIndex = -1;
        this.x = x;
        this.y = y;
    }

    public static void cinitclone() {}

    public Coordinate() {
        this.x = 0;
        this.y = 0;
        this.flags = 0;
        this.mode = 0;
        this.frameIndex = -1;
    }

    /**
     * The cast keeps only the low 8 bits of flags, so 300 becomes 44 and 200 becomes -56.
     */
    public Coordinate(int x, int y, int flags) {
        this.x = 0;
        this.y = 0;
        this.flags = 0;
        this.mode = 0;
        this.frameIndex = -1;
        this.x = x;
        this.y = y;
        this.flags = (byte) flags;
    }

    public static void clears() {}
}
