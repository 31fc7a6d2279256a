/*
 * Holds one message for the ticker: its text, the font to draw it in and how many update ticks to
 * hold it. The one-argument constructor uses the small font and a hold of 20.
 */
package game4;

public final class Message2 {

    public String text;
    public int duration;
    Fonts font;
    private static int[] constants;

    public Message2(final String text, final Fonts font, final int duration) {
        this.font = font;
        this.text = text;
        this.duration = duration;
    }

    public Message2(final String text) {
        this.font = Fonts.smallFont;
        this.text = text;
        // The static block fills the table before any constructor can run, so the default hold is
        // 20.
        this.duration = Message2.constants[0];
    }

    private static void initConstants() {
        (constants = new int[1])[0] = 20;
    }

    public static void cinitclone() {
        initConstants();
    }

    static {
        Static.regClass(155);
        cinitclone();
    }

    public static void clears() {}
}
