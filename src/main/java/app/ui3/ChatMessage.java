/*
 * Holds one chat tab: its name, style and at most 50 wrapped display lines, which addText appends.
 */
package app.ui3;

public final class ChatMessage {
    public int style;
    public String name;
    public long lastTime = (long)0;
    public ObjectList lines = new ObjectList();

    static {
        Static.regClass(92);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public ChatMessage(String name, int style) {
        this.name = name;
        this.style = style;
    }

    public final void addText(String text) {
        boolean scrollDown = false;
        // Checked before appending: the view follows new text only if this tab is shown and was
        // already at its last line.
        if (EffectRegistry.chatShown && TabManager.getInstance().getSelected() == this && EffectRegistry.lastIndex == this.lines.size() - 1) {
            scrollDown = true;
        }

        ObjectList wrapped = Fonts.smallFont.wrapText(text, 160);

        for(int i = 0; i < wrapped.size(); ++i) {
            this.lines.addElement(wrapped.elementAt(i));
        }

        if (scrollDown) {
            EffectRegistry.getHandler().scrollToEnd();
        }

        this.trimExcess();
    }

    // Keeps the first line and drops the oldest lines after it.
    public final void trimExcess() {
        // With 50 lines, adding 3 gives 53 and three removals at index 1.
        while(this.lines.size() > 50) {
            this.lines.removeElementAt(1);
        }

    }

    public ChatMessage() {
    }

    public static void clears() {
    }
}
