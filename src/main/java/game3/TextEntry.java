/*
 * Holds one ticker entry, made of its text, font and colour value. The one-argument constructor
 * uses Fonts.regular and colour constants[0], and MessageQueue reads colour as the hold time in
 * frames.
 */
package game3;

public final class TextEntry {
    public String text;
    public int colour;
    Fonts font;
    private static int[] constants;

    static {
        Static.regClass(155);
        cinitclone();
    }

    public TextEntry(String txt, Fonts fnt, int col) {
        font = fnt;
        text = txt;
        colour = col;
    }

    public TextEntry(String txt) {
        font = Fonts.regular;
        text = txt;
        colour = constants[0];
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0x2b ^ 0x3f;
    }

    public static void clears() {
    }
}
