/*
 * Keeps one chat channel's scrollback: appended text is wrapped into lines and added to a vector,
 * the visible chat view keeps following the bottom if it was already there, and the buffer is
 * capped in size.
 */
package app.ui;

public final class ChatChannel {

    public String name;
    public int channelId;

    public SyncVector lines = new SyncVector();
    public long timestamp = 0L;

    static {
        Static.regClass(92);
        cinitclone();
    }

    public void appendText(String text) {
        // This check runs before appending, because adding lines changes lines.size() and the
        // comparison would then fail.
        int scroll = 0;
        // keep following the newest line when this channel is shown and scrolled to its end
        if (World.chatOpen && Menu.getInstance().getCurrent() == this && World.chatScroll == lines.size() - 1) {
            scroll = 1;
        }
        // The wrap width expression evaluates to 160.
        SyncVector wrapped = TextRenderer.chatFont.wrapText(text, 128 + 35 - 120 + 108 + (76 + 122 - 160 + 96) - (9 + 125 - 65 + 75) + (0x27 ^ 0x34));

        for (int i = 0; i < wrapped.size(); i += 1) {
            lines.addElement(wrapped.elementAt(i));
        }

        if (scroll != 0) {
            World.getInstance().scrollChatDown();
        }

        trimLines();
    }

    public void trimLines() {
        // The cap evaluates to 50 lines. Removing at index 1 leaves element 0 in place.
        while (lines.size() > (0xf4 ^ 0xc6)) {
            lines.removeElementAt(1);
        }
    }

    public ChatChannel(String _name, int _chid) {
        name = _name;
        channelId = _chid;
    }

    public ChatChannel() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
