/*
 * Holds one registry entry: its code key, category, group, label and text, drawing metrics and a
 * visibility flag. isPrimary and isSecondary classify the entry by whether category falls in one
 * of two ranges whose bounds come from the constants table built at class load.
 */
package game4;

public final class Peer {
    public short code;
    public byte category;
    public short advance;
    public short width;
    /**
     * GlyphRegistry.search compares this with the requested category; group 2 matches every
     * category.
     */
    public byte group;
    /**
     * search matches this either exactly or after folding with stripAccents.
     */
    public String label;
    public byte shift;
    public boolean visible;
    public String text;
    private static int[] constants;

    private static boolean atLeast(int a, int b) {
        return a >= b;
    }

    /**
     * True when category lies between 0 and constants[0] inclusive; otherwise the result is
     * whether constants[2] is nonzero.
     */
    public final boolean isPrimary() {
        if (nonNegative(this.category) && atMost(this.category, constants[0])) {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

    public final boolean isSecondary() {
        // Uses the inclusive range constants[3] to constants[4], with the same results as
        // isPrimary.
        if (atLeast(this.category, constants[3]) && atMost(this.category, constants[4])) {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

    private static boolean nonNegative(int a) {
        return a >= 0;
    }

    static {
        Static.regClass(66);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 85 + 138 - 196 + 131 ^ 92 + 122 - 208 + 139;
        constants[1] = " ".length();
        constants[2] = (109 ^ 38) & ~(80 ^ 27);
        constants[3] = 183 ^ 160;
        constants[4] = 49 ^ 40;
    }

    /**
     * The parameter order differs from the field order: group follows category, then come label,
     * text and shift, and advance comes before width.
     */
    public Peer(short code, byte category, byte group, String label, String text, byte shift, short advance, short width, boolean visible) {
        this.code = code;
        this.category = category;
        this.group = group;
        this.label = label;
        this.text = text;
        this.shift = shift;
        this.advance = advance;
        this.width = width;
        this.visible = visible;
    }

    private static boolean atMost(int a, int b) {
        return a <= b;
    }

    public static void clears() {
    }
}
