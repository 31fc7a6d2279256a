/*
 * Holds one log message: its text, its font and index, which MessageLog counts as frames to hold
 * it; the one-argument form uses plainFont and 20.
 */
package game2;

public final class MessageEntry {

    public String text;
    public int index;
    Font font;

    static {
        Static.regClass(155);
        cinitclone();
    }

    public MessageEntry(String text, Font font, int index) {
        this.font = font;
        this.text = text;
        this.index = index;
    }

    public MessageEntry(String text) {
        font = Font.plainFont;
        this.text = text;
        index = 20;
    }

    public static void cinitclone() {
    }

    public static void clears() {}
}
