/*
 * Keeps the list of chat tabs, each a ChatBuffer, together with the index of the selected tab and
 * a list of visited string ids, behind a lazily created single instance. The constructor builds
 * four fixed tabs and seeds each with introductory lines. createItem and addCommand append further
 * tabs by name, and addCommand writes a titled, word-wrapped message into a tab, scrolling the
 * open chat only when it was already showing the last line. The navigation methods wrap the
 * selected index around both ends of the list.
 */
package app.ui2;

public final class MenuModel {

    public static boolean qProp;
    public static boolean CosGDebug;
    public static boolean share;
    public static boolean active;
    private static MenuModel singleton;
    /**
     * Holds {1, 0, 3, 4, 2, 160}; the values serve as steps, indexes into resource arrays, tab ids
     * and, last, the wrap width used in addCommand.
     */
    private static int[] constants;
    public int selected;
    public SafeVector visited;
    public SafeVector items;

    /**
     * Advances by one and wraps past the last tab to 0: with four tabs, 3 becomes 4, which is
     * above 3, so it resets to 0.
     */
    public void moveNext() {
        selected += MenuModel.constants[0];
        if (selected > this.items.size() - MenuModel.constants[0]) {
            selected = MenuModel.constants[1];
        }
    }

    public static void clears() {
    }

    /**
     * Steps back by one, wrapping from 0 to the last index, which is size minus one.
     */
    public void movePrevious() {
        selected -= MenuModel.constants[0];
        if (selected < 0) {
            selected = this.items.size() - MenuModel.constants[0];
        }
    }

    /**
     * There is no range check here, and getCurrent reads items at whatever index is set.
     */
    public void setIndex(final int index) {
        selected = index;
    }

    /**
     * A linear scan with equals, so each id is stored at most once when it is added through this
     * method.
     */
    public void addVisited(final String id) {
        for (int i = MenuModel.constants[1]; i < this.visited.size(); ++i) {
            if (((String) this.visited.elementAt(i)).equals(id)) {
                return;
            }
        }
        this.visited.addElement(id);
    }

    public void setCurrent(final ChatBuffer item) {
        selected = this.items.indexOf(item);
    }

    /**
     * Removes only the first match; since addVisited skips duplicates, ids added through it never
     * have a second copy.
     */
    public void removeVisited(final String id) {
        for (int i = MenuModel.constants[1]; i < this.visited.size(); ++i) {
            if (((String) this.visited.elementAt(i)).equals(id)) {
                this.visited.removeElementAt(i);
                return;
            }
        }
    }

    /**
     * New tabs take id 2 from constants[4] and go to the end of items; the hint line is added only
     * while GameEngine.hintShown is false.
     */
    public ChatBuffer createItem(final String name) {
        final ChatBuffer item = new ChatBuffer(name, MenuModel.constants[4]);
        if ((GameEngine.hintShown ? 1 : 0) == 0) {
            item.addText(new StringBuffer("c2").append(Resources.chatHint).toString());
        }
        this.items.addElement(item);
        return item;
    }

    public ChatBuffer getCurrent() {
        return (ChatBuffer) this.items.elementAt(selected);
    }

    /**
     * Returns constants[0] != 0, which is true, on a match, and constants[1] != 0, which is false,
     * otherwise.
     */
    public boolean hasVisited(final String title) {
        for (int i = MenuModel.constants[1]; i < this.visited.size(); ++i) {
            if (((String) this.visited.elementAt(i)).equals(title)) {
                return MenuModel.constants[0] != 0;
            }
        }
        return MenuModel.constants[1] != 0;
    }

    /**
     * Returns the first tab whose name equals the argument, or null; addCommand uses the null to
     * decide whether to create a new tab.
     */
    public ChatBuffer findItem(final String name) {
        for (int i = MenuModel.constants[1]; i < this.items.size(); ++i) {
            final ChatBuffer item = (ChatBuffer) this.items.elementAt(i);
            if (item.name.equals(name)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Built on the first call; resetInstance drops it, so the next call rebuilds the four default
     * tabs.
     */
    public static MenuModel getInstance() {
        if (MenuModel.singleton == null) {
            MenuModel.singleton = new MenuModel();
            return MenuModel.singleton;
        }
        return MenuModel.singleton;
    }

    public static void resetInstance() {
        MenuModel.singleton = null;
    }

    public void selectLast() {
        selected = this.items.size() - MenuModel.constants[0];
    }

    public void addCommand(final String menuName, final String title, final String text) {
        final ChatBuffer buf = this.findItem(menuName);

        ChatBuffer buffer;
        if (buf == null) {
            buffer = this.createItem(menuName);
        } else {
            buffer = buf;
        }
        final String content = text;
        final String title1 = title;
        final ChatBuffer item = buffer;
        // keep following the newest line if the open buffer was already at its end
        boolean idx = MenuModel.constants[1] != 0;
        if ((GameData.chatOpen ? 1 : 0) != 0 && getInstance().getCurrent() == item && GameData.chatScroll == item.lines.size() - MenuModel.constants[0]) {
            idx = MenuModel.constants[0] != 0;
        }
        // The title line goes in first, then the text wrapped at width 160, with each wrapped row
        // added as its own line.
        item.lines.addElement(new StringBuffer("c3@").append(title1).toString());
        final SafeVector lines = Fonts.chatFont.wrap(content, MenuModel.constants[5]);
        for (int i = MenuModel.constants[1]; i < lines.size(); ++i) {
            item.lines.addElement(new StringBuffer("c0").append(lines.elementAt(i)).toString());
        }
        // The scroll happens after all lines are added so it reaches the new last line; refresh
        // runs in every case.
        if (idx) {
            GameData.getInstance().scrollToBottom();
        }
        item.refresh();
    }

    static {
        Static.regClass(164);
        cinitclone();
    }

    /**
     * Tabs get ids 0, 1, 3 and 4 in that order, each named by element 0 of its resource array. The
     * third tab then gets elements 1, 2 and 3, and each other tab gets element 1, all with the c8
     * prefix.
     */
    public MenuModel() {
        items = new SafeVector();
        selected = MenuModel.constants[1];
        visited = new SafeVector();
        items.addElement(new ChatBuffer(Resources.firstTabText[MenuModel.constants[1]], MenuModel.constants[1]));
        items.addElement(new ChatBuffer(Resources.secondTabText[MenuModel.constants[1]], MenuModel.constants[0]));
        items.addElement(new ChatBuffer(Resources.thirdTabText[MenuModel.constants[1]], MenuModel.constants[2]));
        items.addElement(new ChatBuffer(Resources.fourthTabText[MenuModel.constants[1]], MenuModel.constants[3]));
        final ChatBuffer buf1 = this.findItem(Resources.thirdTabText[MenuModel.constants[1]]);
        buf1.addText(new StringBuffer("c8").append(Resources.thirdTabText[MenuModel.constants[0]]).toString());
        buf1.addText(new StringBuffer("c8").append(Resources.thirdTabText[MenuModel.constants[4]]).toString());
        buf1.addText(new StringBuffer("c8").append(Resources.thirdTabText[MenuModel.constants[2]]).toString());
        this.findItem(Resources.secondTabText[MenuModel.constants[1]]).addText(new StringBuffer("c8").append(Resources.secondTabText[MenuModel.constants[0]]).toString());
        this.findItem(Resources.fourthTabText[MenuModel.constants[1]]).addText(new StringBuffer("c8").append(Resources.fourthTabText[MenuModel.constants[0]]).toString());
        this.findItem(Resources.firstTabText[MenuModel.constants[1]]).addText(new StringBuffer("c8").append(Resources.firstTabText[MenuModel.constants[0]]).toString());
    }

    public static void cinitclone() {
        constants = (new int[6]);
        int i = 0;
        MenuModel.constants[i++] = 1;
        MenuModel.constants[i++] = 0;
        MenuModel.constants[i++] = 3;
        MenuModel.constants[i++] = 4;
        MenuModel.constants[i++] = 2;
        MenuModel.constants[i++] = 160;
    }
}
