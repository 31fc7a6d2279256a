/*
 * Point with a layer byte, plus tint and angle defaults taken from DEFAULTS, so the static
 * initializer must fill DEFAULTS before any instance is built.
 */
package app.core;

public final class Position {
    public int x;
    public int y;
    public byte layer;
    public byte tint = (byte) DEFAULTS[0];
    public short angle = (short) DEFAULTS[1];
    private static int[] DEFAULTS;
    public Position(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    private static void initDefaults() {
        (DEFAULTS = new int[2])[0] = (124 + 211 - 114 + 27 ^ 82 + 53 - -8 + 21)
                & (137 + 22 - 145 + 140 ^ 43 + 150 - 85 + 90 ^ -" ".length());
        // The angle default is -1, the negated length of a one-character string.
        DEFAULTS[1] = -" ".length();
    }
    public static void cinitclone() { initDefaults(); }

    /**
     * x, y and layer stay zero.
     */
    public Position() {
    }

    /**
     * n is cast to byte, so only its low eight bits survive; for example, 300 becomes 44.
     */
    public Position(final int x, final int y, final int n) {
        this.x = x;
        this.y = y;
        this.layer = (byte) n;
    }
    static { Static.regClass(78); cinitclone(); }
    public static void clears() { }

}
