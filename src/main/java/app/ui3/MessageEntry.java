/*
 * Holds one ticker message: its text, the font that draws it, and how many ticks it stays shown.
 * MessageQueue may append merged text to it.
 */
package app.ui3;

public final class MessageEntry
{
    public String text;
    public int duration;
    Fonts font;
    private static int[] constants;

    static {
        Static.regClass(155);
        cinitclone();
    }

    public MessageEntry(String text, Fonts font, int duration) {
        this.font = font;
        this.text = text;
        this.duration = duration;
    }

    public MessageEntry(String text) {
        this.font = Fonts.smallFont;
        this.text = text;
        // Messages pushed with only a text get the small font and 20 ticks.
        this.duration = constants[0];
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 20;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {}
}
