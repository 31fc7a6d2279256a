/*
 * Map position with optional level and kind; every constructor sets width to -1 (constants[1] is
 * minus a one-character length) and kind to constants[0], so width stays -1 until a caller assigns
 * it.
 */
package game4;

public final class Position {
    public int x;
    public int y;
    public short width;
    public byte level;
    public byte kind;
    private static int[] constants;
    static {
        Static.regClass(78);
        cinitclone();
    }

    public static void cinitclone() {
        Position.initConstants();
    }

    /**
     * tileLevel is cast to byte, so values outside -128..127 wrap.
     */
    public Position(int posX, int posY, int tileLevel) {
        this.width = (short) Position.constants[1];
        this.kind = (byte) Position.constants[0];
        this.x = posX;
        this.y = posY;
        this.level = (byte) tileLevel;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = (124 + 211 - 114 + 27 ^ 82 + 53 - -8 + 21) & (137 + 22 - 145 + 140 ^ 43 + 150 - 85 + 90 ^ -" ".length());
        constants[1] = -" ".length();
    }

    public Position() {
        this.width = (short) Position.constants[1];
        this.kind = (byte) Position.constants[0];
    }

    public Position(int posX, int posY) {
        this.width = (short) Position.constants[1];
        this.kind = (byte) Position.constants[0];
        this.x = posX;
        this.y = posY;
    }

    public static void clears() {
    }
}
