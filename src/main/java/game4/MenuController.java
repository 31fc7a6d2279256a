/*
 * Keeps a singleton list of chat channels, each a MessageBuffer found by its sender string, plus a
 * cursor index over them and a separate list of unique names. The constructor seeds four channels
 * with text lines. addEntry finds or creates a channel by sender, appends a title line and wrapped
 * text, and keeps the open view at the bottom when it was already there. movePrevious and moveNext
 * step the cursor and wrap around the list.
 */
package game4;

public final class MenuController {

    static {
        // Registers the class and then fills constants. The static fields declared below have no
        // initializers, so nothing overwrites what cinitclone sets.
        Static.regClass(164);
        cinitclone();
    }

    /**
     * Position in items of the channel that getCurrent returns. The move and select methods set
     * it, and selectItem stores indexOf's result as is.
     */
    public int index;

    /**
     * Built lazily by getInstance. resetInstance clears it, so the next call rebuilds the four
     * default channels.
     */
    private static MenuController instance;

    public static boolean enabled;

    /**
     * Names kept unique by addName's equals check.
     */
    public SyncVector names;

    private static int[] constants;

    public static boolean keepOpen;

    /**
     * Channels in display order. The constructor adds four before any other method can add more.
     */
    public SyncVector items     = new SyncVector();

    public static boolean dirty;

    public static boolean locked;

    private static boolean isNonZero(int a) {
        return (a != 0);
    }

    /**
     * Creates a channel for sender with second argument 2 and adds the notice line unless
     * hideChannelNotice is set. The channel is appended at the end, so existing channels keep
     * their positions under index.
     */
    public final MessageBuffer addItem(String sender) {
        MessageBuffer mn = new MessageBuffer(sender, constants[4]);

        if (isZero(GameState.hideChannelNotice ? 1 : 0)) {
            mn.addWrapped(new StringBuffer("c2").append(Resources.channelNotice).toString());
        }

        items.addElement(mn);

        return mn;
    }

    private static boolean isSame(Object a, Object b) {
        return (a == b);
    }

    public final MessageBuffer getCurrent() {
        return (MessageBuffer) items.elementAt(index);
    }

    private static boolean isZero(int a) {
        return (a == 0);
    }

    private static boolean isNegative(int a) {
        return (a < 0);
    }

    public static MenuController getInstance() {
        if (isNull(instance)) {
            instance = new MenuController();
            return instance;
        }

        return instance;
    }

    /**
     * Steps back one and wraps: with four channels and index 0, index becomes -1, which is
     * negative, so it is set to 4 - 1 = 3.
     */
    public final void movePrevious() {
        index -= constants[0];
        if (isNegative(index)) index = items.size() - constants[0];
    }

    /**
     * Linear scan with String.equals that returns early on a match, so each name is stored once.
     */
    public final void addName(String sender) {
        for (int i = constants[1]; isLess(i, names.size()); i++) {
            if (isNonZero(((String) names.elementAt(i)).equals(sender) ? 1 : 0)) return;
        }

        names.addElement(sender);
    }

    public static void resetInstance() {
        instance = null;
    }

    /**
     * Returns true on the first equal name, and false when none match or the list is empty.
     */
    public final boolean containsName(String sender) {
        for (int i = constants[1]; isLess(i, names.size()); i++) {
            if (isNonZero(((String) names.elementAt(i)).equals(sender) ? 1 : 0)) return (constants[0] != 0);
        }

        return (constants[1] != 0);
    }

    /**
     * Returns the first channel whose sender equals the argument, or null. Both addEntry and the
     * constructor rely on this lookup.
     */
    public final MessageBuffer findItem(String sender) {

        for (int i = constants[1]; isLess(i, items.size()); i++) {
            MessageBuffer mn = (MessageBuffer) items.elementAt(i);

            if (isNonZero(mn.sender.equals(sender) ? 1 : 0)) return mn;
        }

        return null;
    }

    private static boolean isGreater(int a, int b) {
        return (a > b);
    }

    public final void selectLast() {
        index = items.size() - constants[0];
    }

    private static boolean isLess(int a, int b) {
        return (a < b);
    }

    private static boolean isEqual(int a, int b) {
        return (a == b);
    }

    private static boolean isNull(Object a) {
        return (a == null);
    }

    public final void selectItem(MessageBuffer mn) {
        index = items.indexOf(mn);
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 3;
        constants[3] = 4;
        constants[4] = 2;
        constants[5] = 160;
    }

    /**
     * Removes only the first equal name and then stops, so the shift caused by removeElementAt
     * never affects the loop.
     */
    public final void removeName(String sender) {
        for (int i = constants[1]; isLess(i, names.size()); i++) {
            if (isNonZero(((String) names.elementAt(i)).equals(sender) ? 1 : 0)) {
                names.removeElementAt(i);
                return;
            }
        }
    }

    /**
     * Appends a title line and the wrapped text to the channel for name, creating the channel
     * first when findItem returns null.
     */
    public final void addEntry(String name, String title, String text) {
        MessageBuffer mn = findItem(name);
        if (isNull(mn)) mn = addItem(name);

        String line3 = text;
        String line2 = title;
        MessageBuffer mn3 = mn;
        // stay on the last line if the open view is already showing it
        int bottomFlag = constants[1];
        // Must run before any line is added: with 20 lines and chatScroll 19 the test passes, but
        // after appending, size grows and it would fail. The current channel is taken from the
        // singleton, not from this object.
        if (isNonZero(World.chatOpen ? 1 : 0)) if (isSame(
                getInstance().getCurrent(), mn3)) if (isEqual(World.chatScroll,
                mn3.lines.size() - constants[0])) bottomFlag = constants[0];

        mn3.lines.addElement(new StringBuffer("c3@").append(line2).toString());

        // Wraps text to width 160 with chatFont. Each piece becomes its own c0-prefixed line after
        // the c3@ title line.
        SyncVector words = Fonts.chatFont.splitLines(line3, constants[5]);

        for (int i = constants[1]; isLess(i, words.size()); i++) {
            mn3.lines.addElement(new StringBuffer("c0").append(words.elementAt(i)).toString());
        }

        // Scrolls only after the new lines are in place, so the view reaches the new last line.
        if (isNonZero(bottomFlag)) World.getInstance().scrollChatDown();

        // Trimming runs last, once every new line has been added.
        mn3.trimLines();
    }

    public static void cinitclone() {
        initConstants();
    }

    /**
     * Steps forward and wraps: with four channels and index 3, index 4 exceeds 3, so it resets to
     * 0.
     */
    public final void moveNext() {
        index += constants[0];
        if (isGreater(index, items.size() - constants[0])) index = constants[1];
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    /**
     * Seeds four channels named by element 0 of each Resources array, with second arguments 0, 1,
     * 3 and 4. It then looks each one up by name to add c8 lines: elements 1 to 3 for the third
     * channel and element 1 for the others.
     */
    public MenuController() {
        index = constants[1];
        names = new SyncVector();

        items.addElement(new MessageBuffer(Resources.firstChannelTexts[constants[1]], constants[1]));
        items.addElement(new MessageBuffer(Resources.secondChannelTexts[constants[1]], constants[0]));
        items.addElement(new MessageBuffer(Resources.thirdChannelTexts[constants[1]], constants[2]));
        items.addElement(new MessageBuffer(Resources.fourthChannelTexts[constants[1]], constants[3]));

        MessageBuffer mn = findItem(Resources.thirdChannelTexts[constants[1]]);
        mn.addWrapped(new StringBuffer("c8").append(Resources.thirdChannelTexts[constants[0]]).toString());
        mn.addWrapped(new StringBuffer("c8").append(Resources.thirdChannelTexts[constants[4]]).toString());
        mn.addWrapped(new StringBuffer("c8").append(Resources.thirdChannelTexts[constants[2]]).toString());

        mn = findItem(Resources.secondChannelTexts[constants[1]]);
        mn.addWrapped(new StringBuffer("c8").append(Resources.secondChannelTexts[constants[0]]).toString());

        mn = findItem(Resources.fourthChannelTexts[constants[1]]);
        mn.addWrapped(new StringBuffer("c8").append(Resources.fourthChannelTexts[constants[0]]).toString());

        mn = findItem(Resources.firstChannelTexts[constants[1]]);
        mn.addWrapped(new StringBuffer("c8").append(Resources.firstChannelTexts[constants[0]]).toString());
    }

    public static void clears() {
    }
}
