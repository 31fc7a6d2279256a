/*
 * Shows a two-entry language picker, saves the chosen index and then hands control to
 * Clock.screen. show() sizes and centres the panel, creates the soft-key anchors and picks a new
 * random seed. updateButtons() moves the highlight with keys or touch, and a touch inside the list
 * confirms at once through onResult(1000). paint() draws the panel, the title and one row per
 * ItemKind.items entry. pause() advances GameState.timer, which wraps.
 */
package app.core;

/**
 * Initial language selection screen.
 */
public final class LanguageMenu extends GameScreen implements ResultListener {
    /**
     * -1 means no row is highlighted; show() sets it to 0 unless this is the first run.
     */
    private int selected = -1;
    private int originX2;
    private int originY2;
    private int width;
    private int height;

    public final void show() {
        GameState.pendingY = Clock.screenHeight;
        if (Clock.state == 2) {
            Clock.setState(0);
        } else {
            // This passes the seed left by the previous show(), because the new seed is only drawn
            // below.
            Clock.setState(GameConstants.seed);
        }

        super.show();
        if (GameState.pendingRecord != null) {
            GameState.pendingRecord = null;
        }
        // Millisecond time mod 9 gives 0 to 8, and 5 and 6 are folded into 4, so 4 comes up three
        // times as often as any other value.
        GameConstants.seed = (byte) (System.currentTimeMillis() % 9L);
        if (GameConstants.seed == 5 || GameConstants.seed == 6) {
            GameConstants.seed = 4;
        }

        GameState.setActive(true);
        GameState.timer = 100;
        this.width = 170;
        this.height = 175;
        // Narrow or short screens get a compact 126x160 panel instead of 170x175.
        if (Clock.screenWidth == 128 || Clock.screenHeight <= 208) {
            this.width = 126;
            this.height = 160;
        }

        // Centres the panel; for a 240-wide screen and width 170 this gives 120 - 85 = 35.
        this.originX2 = Clock.screenWidth / 2 - this.width / 2;
        this.originY2 = Clock.screenHeight / 2 - this.height / 2;
        if (Clock.screenHeight <= 250) {
            this.originY2 -= 10;
        }

        this.currentItem = new Anchor(Clock.firstRun ? "" : ItemKind.leftLabel, this, 1000, null);
        this.rightItem = new Anchor(ItemKind.rightLabel, Clock.root, 8885, null);
        this.selected = -1;
        if (!Clock.firstRun) {
            this.selected = 0;
        }

        // On a first run with a wide screen, both anchors move. At width 320 the current item goes
        // to 125 and the right item to 248, both 26 px above the bottom.
        if (Clock.firstRun && Clock.screenWidth >= 320) {
            this.currentItem.height = Clock.screenWidth / 2 - 35;
            this.rightItem.height = Clock.screenWidth / 2 + 88;
            this.currentItem.count = this.rightItem.count = Clock.screenHeight - 26;
        }
    }

    public final void updateButtons() {
        // Keys 2, 4, 6 and 8 toggle between the two entries.
        if (Clock.keys[2] || Clock.keys[4] || Clock.keys[6] || Clock.keys[8]) {
            boolean wasFirst = false;
            if (this.selected == 0) {
                wasFirst = true;
            }

            // Any value other than 0, including the initial -1, becomes 0.
            this.selected = wasFirst ? 1 : 0;
        }

        if (Clock.touched && Clock.inside(this.originX2 + 10, this.originY2 + 45, this.width - 10, 70)) {
            if (Clock.dragging) {
                // Rows start 45 px below the panel top and are 35 px apart, so a pointer 80 px
                // down gives row 1.
                this.selected = (Clock.pointerY - (this.originY2 + 45)) / 35;
            }

            // Any touch inside the list confirms the choice, whether or not the pointer was
            // dragged.
            this.onResult(1000, (Object) null);
        }

        super.updateButtons();
        Clock.update();
    }

    public final void pause() {
        GameState.timer += 1;
        // For a 240-wide screen, the timer resets to 100 once it passes 820.
        if (GameState.timer > Clock.screenWidth * 3 + 100) {
            GameState.timer = 100;
        }

        super.pause();
    }

    public final void onResult(int id, Object data) {
        switch(id) {
            case 1000:
                Clock.pending = null;
                // Every selection other than 0, including -1, maps to language 1.
                int language = this.selected == 0 ? 0 : 1;
                ItemKind.languageIndex = language;
                int storedLanguage = language;
                // The choice is stored before it is applied, and flushed afterwards so it
                // persists.
                RecordStorage.store("indLanguage", storedLanguage);
                ItemKind.apply();
                RecordStorage.flush();
                Clock.pause();
                Clock.screen.show();
        }

    }

    public final void paint(ScaledGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, Clock.screenWidth, Clock.screenHeight);
        Clock.paintBackground(g);
        UiPainter.drawPanel(this.originX2, this.originY2, this.width, this.height, g);
        g.setColor(UiPainter.highlightColor);
        g.fillRoundRect(Clock.screenRight - Fonts.fontInstance.stringWidth(ItemKind.titleText) / 2 - 12, this.originY2 + 7, Fonts.fontInstance.stringWidth(ItemKind.titleText) + 22, 24, 6, 6);
        g.setColor(UiPainter.shadowColor);
        g.drawRoundRect(Clock.screenRight - Fonts.fontInstance.stringWidth(ItemKind.titleText) / 2 - 12, this.originY2 + 7, Fonts.fontInstance.stringWidth(ItemKind.titleText) + 22, 24, 6, 6);
        Fonts.fontInstance.drawString(g, ItemKind.titleText, Clock.screenRight, this.originY2 + 12, 2);
        String[] items = ItemKind.items;
        int top = this.originY2 + 50;

        // Each row is 28 px tall on a 35 px pitch. The selected row is filled again in the shadow
        // colour over the normal fill.
        for(int index = 0; index < items.length; ++index) {
            g.setColor(UiPainter.highlightColor);
            g.fillRect(this.originX2 + 10, top + index * 35, this.width - 20, 28);
            g.setColor(0x574949);
            g.drawRect(this.originX2 + 10, top + index * 35, this.width - 20, 28);
            if (index == this.selected) {
                g.setColor(UiPainter.shadowColor);
                g.fillRect(this.originX2 + 10, top + index * 35, this.width - 20, 28);
                g.setColor(0xA8A8A8);
                g.drawRect(this.originX2 + 10, top + index * 35, this.width - 20, 28);
            }

            Fonts.labelFont.drawString(g, items[index], this.originX2 + this.width / 2, top + index * 35 + 8, 2);
        }

        super.paint(g);
        // The soft-key slots are painted last, so they sit above the list.
        UiPainter.drawSlots(g, super.leftItem, super.currentItem, super.rightItem);
    }

    // Static re-initialisation hook; this class has no static state to set up.
    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(9);
    }
}
