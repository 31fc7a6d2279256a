package app.ui3;

/**
 * The bag: the player's worn items (drawn in gold), then the items of the bag, each with its amount
 * and upgrade level. Keys 2 and 8 move the cursor; fire takes off a worn item, or uses (or wears)
 * a bag item; the right soft key goes back to the world. The item answers change
 * Actor's lists, and the list drawn follows them.
 */
public final class MenuScreen extends GameScreen implements ValueSink {
    private static MenuScreen instance;
    /** The line under the cursor: the worn items first, then the bag. */
    public int cursor;
    /** The item chosen and the one in focus, dropped when items change places. */
    public Message3 selectedItem;
    public Message3 focusedItem;

    public static MenuScreen getInstance() {
        if (instance == null) {
            instance = new MenuScreen();
        }
        return instance;
    }

    private MenuScreen() {
        this.leftItem = new SoftKey(Labels.selectLabel, this, 1, null);
        this.rightItem = new SoftKey(Labels.backLabel, this, 2, null);
    }

    /** The worn items, then the bag items, with no empty slots. */
    private static ObjectList lines() {
        ObjectList lines = new ObjectList();
        Actor me = Actor.getInstance();
        for (int place = 0; place < 2; place++) {
            Message3[] items = place == 0 ? me.equipSlots : me.tiles;
            for (int i = 0; items != null && i < items.length; i++) {
                if (items[i] != null) {
                    lines.addElement(items[i]);
                }
            }
        }
        return lines;
    }

    /** After items moved: the cursor stays on a line the lists still hold. */
    public void refreshBagList() {
        this.cursor = Math.max(0, Math.min(this.cursor, lines().size() - 1));
    }

    public void refreshBoxList() {
        refreshBagList();
    }

    private static boolean isWorn(Message3 item) {
        Message3[] worn = Actor.getInstance().equipSlots;
        return worn != null && item.row < worn.length && worn[item.row] == item;
    }

    public void updateItems() {
        int count = lines().size();
        if (GameState.keyPressed[2] && this.cursor > 0) {
            this.cursor--;
        }
        if (GameState.keyPressed[8] && this.cursor < count - 1) {
            this.cursor++;
        }
        super.updateItems();
        GameState.clearInput();
    }

    public void accept(int action, Object payload) {
        if (action == 2) {
            EffectRegistry.getInstance().show();
            return;
        }
        ObjectList lines = lines();
        if (this.cursor >= lines.size()) {
            return;
        }
        Message3 item = (Message3) lines.elementAt(this.cursor);
        if (isWorn(item)) {
            ActionDispatcher.getInstance().unequipItem(item.row);
        } else {
            ActionDispatcher.getInstance().useItem(item.row);
        }
    }

    public void render(ScaledGraphics g) {
        g.setColor(0x301808);
        g.fillRect(0, 0, GameState.screenWidth, GameState.screenHeight);
        ObjectList lines = lines();
        if (this.cursor >= lines.size()) {
            this.cursor = Math.max(0, lines.size() - 1);
        }
        int height = Fonts.fontInstance.getHeight() + 2;
        int rows = Math.max(1, (GameState.baseY - GameScreen.originY - 4) / height);
        int first = Math.max(0, this.cursor - rows + 1);
        for (int i = first; i < lines.size() && i < first + rows; i++) {
            Message3 item = (Message3) lines.elementAt(i);
            int y = 2 + (i - first) * height;
            if (i == this.cursor) {
                g.setColor(0x804020);
                g.fillRect(0, y, GameState.screenWidth, height);
            }
            String text = item.context.word + (item.column > 1 ? " x" + item.column : "") + (item.level > 0 ? " +" + item.level : "");
            Fonts.fontInstance.drawText(g, text, 4, y + 1, 0, isWorn(item) ? 0xffd080 : 0xffffff);
        }
        super.render(g);
    }
}
