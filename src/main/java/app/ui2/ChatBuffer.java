/*
 * Holds the wrapped lines of one chat tab. `addText` wraps incoming text with the chat font at
 * width `constants[3]`, appends each piece, and scrolls the chat to the end if the reader was
 * already at the bottom. It then trims the buffer.
 */
package app.ui2;

public final class ChatBuffer {
    private static int[] constants;
    public SafeVector lines;
    public long createdAt;
    public String name;
    public int id;

    static {
        Static.regClass(92);
        cinitclone();
    }

    private static boolean isTrue(int a) {
        return a != 0;
    }

    public ChatBuffer(String name, int id) {
        this.lines = new SafeVector();
        this.createdAt = 0;
        this.name = name;
        this.id = id;
    }

    public final void addText(String text) {
        // The flag is decided before the new lines are added, so it describes the view as it was.
        // It becomes 1 only if chat is visible, this buffer is the current tab, and
        // `chatScrollLine` is the last index; with 10 lines that means 9.
        int promptActive = constants[2];
        if (isTrue(GameData.chatVisible ? 1 : 0) && isSame(TabManager.getInstance().getCurrentTab(), this) && isEqual(GameData.chatScrollLine, lines.size() - constants[1])) {
            promptActive = constants[1];
        }
        SafeVector newLines = Fonts.chatFont.wrap(text, constants[3]);
        int i = constants[2];
        while (isLess(i, newLines.size())) {
            lines.addElement(newLines.elementAt(i));
            i++;
            "".length();
            if (" ".length() <= 0) {
                return;
            }
        }
        // Scrolling happens after appending, so the end includes the new lines.
        if (isTrue(promptActive)) {
            GameData.getInstance().scrollToEnd();
        }
        trimToLimit();
    }

    // Removes lines after the first one until the buffer is within its limit.
    public final void trimToLimit() {
        while (isGreater(lines.size(), constants[0])) {
            lines.removeElementAt(constants[1]);
            "".length();
            if ("   ".length() >= (0x84 ^ 0x80)) {
                return;
            }
        }
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * This form leaves `name` null and `id` 0.
     */
    public ChatBuffer() {
        this.lines = new SafeVector();
        this.createdAt = 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0xf4 ^ 0xc6;
        constants[1] = " ".length();
        constants[2] = (0x5f ^ 0x77 ^ (0x26 ^ 0x3a)) & (0xdf ^ 0x91 ^ (0xc2 ^ 0xb8) ^ -" ".length());
        constants[3] = 128 + 35 - 120 + 108 + (76 + 122 - 160 + 96) - (9 + 125 - 65 + 75) + (0x27 ^ 0x34);
    }
}
