/**
 * Keeps a room's chat as a list of display lines. appendText wraps incoming text to a width of
 * 160, appends each piece, may ask the world to repaint, then trims the list to at most 50 lines.
 * trimLines keeps index 0 and drops from index 1, so the oldest lines after the first go first.
 */
public final class ChatRoom {
    private static int[] consts;
    public String name;
    public int id;
    public SyncVector lines = new SyncVector();
    public long lastActive = 0L;

    static {
        Static.regClass(92);
        cinitclone();
    }

    public static void cinitclone() {
        initConsts();
    }

    private static void initConsts() {
        consts = new int[4];
        consts[0] = 50;
        consts[1] = 0 + 1 - 0 + 0;
        consts[2] = 0;
        consts[3] = 160;
    }

    public ChatRoom(String name, int id) {

        this.name = name;
        this.id = id;
    }

    public ChatRoom() {
    }

    public final void appendText(String text) {
        // repaintAfter becomes 1 only when wrapping is on, this room is the current tab and the
        // line count minus one equals World.maxLines, all checked before the new lines are added;
        // for example, 21 lines with maxLines 20 qualifies.
        int repaintAfter = consts[2];
        if (isNonZero(World.textWrap ? 1 : 0) && isSame(TabManager.getInstance().getCurrentTab(), this) && isEqual(World.maxLines, lines.size() - consts[1])) {
            repaintAfter = consts[1];
        }

        SyncVector wrapped = Fonts.font.wrap(text, consts[3]);
        int i = consts[2];

        while (true) {
            if (!isLess(i, wrapped.size())) {
                if (isNonZero(repaintAfter)) {
                    World.getInstance().repaint();
                }
                break;
            }

            lines.addElement(wrapped.elementAt(i));
            i++;
        }

        trimLines();
    }

    // drops lines from index 1 on, the first line always stays
    public final void trimLines() {
        while (isGreater(lines.size(), consts[0])) {
            lines.removeElementAt(consts[1]);
        }
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isSame(Object obj1, Object obj2) {
        return obj1 == obj2;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNonZero(int num) {
        return num != 0;
    }

    public static void clears() {
    }
}
