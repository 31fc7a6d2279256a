/*
 * A mutable cell record holding position, size, flags and layer. Every constructor first sets size
 * to -1 and layer to constants[0], then copies whichever coordinates and flags it receives.
 */
package game;

public final class CellData {
    public int x;
    public int y;
    public short size;
    public byte flags;
    public byte layer;
    private static int[] constants;
    static {
        Static.regClass(78);
        cinitclone();
    }
    public CellData(final int x, final int y) {
        this.size = (short)constants[1];
        this.layer = (byte)constants[0];
        this.x = x;
        this.y = y;
    }
    private static void initConstants() {
        constants = new int[2];
        constants[0] = ((124 + 211 - 114 + 27 ^ 82 + 53 - -8 + 21) & (137 + 22 - 145 + 140 ^ 43 + 150 - 85 + 90 ^ -" ".length()));
        constants[1] = -" ".length();
    }
    public static void cinitclone() {
        initConstants();
    }
    public CellData() {
        this.size = (short)constants[1];
        this.layer = (byte)constants[0];
    }
    public CellData(final int x, final int y, final int flags) {
        this.size = (short)constants[1];
        this.layer = (byte)constants[0];
        this.x = x;
        this.y = y;
        // Only the low eight bits of flags survive the byte cast, so 0x1FF is stored as -1.
        this.flags = (byte)flags;
    }
    public static void clears() {
    }
}
