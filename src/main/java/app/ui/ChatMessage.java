/*
 * Plain data record for a chat message: sender, kind, size, colour, position, text and
 * attachments, with the creation time stamped from the system clock in the constructor.
 */
package app.ui;

public final class ChatMessage {

    public long createdAt;
    public String sender = "";
    public short width;
    public short height;
    /**
     * These -1 and empty defaults are always overwritten, since the only constructor assigns every
     * field.
     */
    public int color = -1;
    public int x = -1;
    public int y = -1;
    public String text = "";
    public byte kind;
    public SyncVector attachments = new SyncVector();

    static {
        Static.regClass(100);
        cinitclone();
    }

    public ChatMessage(String _sender, byte _kind, short _width, short _height, int _color, String _text, SyncVector _attachments, int _x, int _y) {
        sender = _sender;
        width = _width;
        height = _height;
        color = _color;
        text = _text;
        attachments = _attachments;
        x = _x;
        y = _y;
        createdAt = System.currentTimeMillis();
        kind = _kind;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
