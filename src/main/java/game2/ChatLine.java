/*
 * One chat channel's history, kept as a vector of already-wrapped display lines together with a
 * kind code. appendWrapped word-wraps new text through Font.wrapper, appends every piece, asks the
 * current screen to refresh in one case, and then bounds the history with trimLines.
 */
package game2;

public final class ChatLine {

    public SyncVector lines;
    public int kind;
    public String text;
    public long time;
    private static int[] intConstants;

    public static void cinitclone() {
        initConstants();
    }

    public ChatLine(String str, int type) {
        this.lines = new SyncVector();
        this.time = 0L;
        this.text = str;
        this.kind = type;
    }

    public final void appendWrapped(String features) {
        int i = intConstants[2];

        // The refresh flag is set only when wrapping is enabled, this line is the menu's current
        // item, and GameCanvas.lastLine pointed at the last stored line before the new pieces are
        // added.
        if (isNonZero(GameCanvas.wrapEnabled ? 1 : 0) && isSame(MenuState.getInstance().current(), this) && isIntEqual(GameCanvas.lastLine, this.lines.size() - intConstants[1])) {
            i = intConstants[1];
        }

        // Wrap width comes from intConstants[3]; each element of the result becomes one stored
        // line.
        SyncVector vector = Font.wrapper.wrap(features, intConstants[3]);

        for (int index = intConstants[2]; isLessInt(index, vector.size()); index++) {
            this.lines.addElement(vector.elementAt(index));
            "".length();

            if (" ".length() <= 0) {
                return;
            }
        }

        if (isNonZero(i)) {
            GameCanvas.getScreen().refresh();
        }

        // Trimming runs after appending, so the vector can briefly exceed the limit by the number
        // of wrapped pieces just added.
        this.trimLines();
    }

    // Keeps at most intConstants[0] lines, dropping from index 1.
    public final void trimLines() {
        // Each pass removes index 1, so element 0 survives and the oldest lines after it go first.
        // A size of limit + 2 takes two passes.
        while (isGreater(this.lines.size(), intConstants[0])) {
            this.lines.removeElementAt(intConstants[1]);
            "".length();

            if ("   ".length() >= (0x84 ^ 0x80)) {
                return;
            }
        }
    }

    private static void initConstants() {
        intConstants = new int[4];
        intConstants[0] = 0xf4 ^ 0xc6;
        intConstants[1] = " ".length();
        intConstants[2] = (0x5f ^ 0x77 ^ (0x26 ^ 0x3a)) & (0xdf ^ 0x91 ^ (0xc2 ^ 0xb8) ^ -" ".length());
        intConstants[3] = 128 + 35 - 120 + 108 + (76 + 122 - 160 + 96) - (9 + 125 - 65 + 75) + (0x27 ^ 0x34);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isIntEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLessInt(int a, int b) {
        return a < b;
    }

    public ChatLine() {
        this.lines = new SyncVector();
        this.time = 0L;
    }

    public static void clears() {
    }

    static {
        // Registers the class under id 92 and fills its constant table.
        Static.regClass(92);
        cinitclone();
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }
}
