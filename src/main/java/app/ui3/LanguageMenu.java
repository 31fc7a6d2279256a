/*
 * Shows a two-entry choice list inside a centered panel and stores the chosen entry as the
 * language setting. show() sizes and centers the panel from the screen size, resets the selection
 * and builds the soft keys. updateItems() moves the selection by key or tap, and a tap inside the
 * list calls accept(), which saves the language, reloads labels and calls GameState.panel.show().
 * render() and the tap test both use the x, y, width and height fields that show() sets, so show()
 * must run first. Every number is read from the static constants table, which is filled when the
 * class loads.
 */
package app.ui3;

public final class LanguageMenu extends GameScreen implements ValueSink {
    private int y;
    private int width;
    private int height;
    private int x;
    private static int[] constants;
    /**
     * Starts at -1, which matches no row in render(), so nothing is highlighted until show() or
     * input changes it.
     */
    private int selectedIndex = constants[0];

    public final void updateItems() {
        // Any direction key toggles between the two entries
        if (!isZero(GameState.keyPressed[constants[1]] ? 1 : 0)
                || !isZero(GameState.keyPressed[constants[5]] ? 1 : 0)
                || !isZero(GameState.keyPressed[constants[4]] ? 1 : 0)
                || isNonZero(GameState.keyPressed[constants[31]] ? 1 : 0)) {
            // Zero becomes constants[6]; every other value, including the -1 start, becomes
            // constants[2].
            this.selectedIndex = isZero(this.selectedIndex) ? constants[6] : constants[2];
        }
        // A tap on the list picks the entry under the pointer and confirms it
        if (isNonZero(GameState.pointerDown ? 1 : 0) && isNonZero(GameState.contains(this.x + constants[15], this.y + constants[33], this.width - constants[15], constants[34]) ? 1 : 0)) {
            if (isNonZero(GameState.pointerPressed ? 1 : 0)) {
                // Only a fresh press recomputes the row: the offset below the list top divided by
                // the row pitch constants[19], truncated, so an offset of 2.5 pitches picks row 2.
                // A held pointer confirms the row already selected.
                this.selectedIndex = (GameState.pointerY - (this.y + constants[33])) / constants[19];
            }
            // Uses the same action code as the left soft key, so a tap and that key both confirm
            // through accept().
            accept(constants[16], null);
        }
        super.updateItems();
        // Runs after super.updateItems(), so the base class still sees this frame's input.
        GameState.clearInput();
    }

    public final void show() {
        EffectRegistry.viewHeight = GameState.screenHeight;
        // The else branch reuses the stored phase as the mode, which is why the phase is rerolled
        // only after this.
        if (isEqual(GameState2.mode, constants[1])) {
            GameState.setMode(constants[2]);
        } else {
            GameState.setMode(GameState2.phase);
        }
        super.show();
        // Drops the shared cache only after super.show() has run.
        if (isNotNull(EffectRegistry.cache)) {
            EffectRegistry.cache = null;
        }
        // The clock gives a phase from 0 to 8; a value equal to constants[3] or constants[4] is
        // then replaced by constants[5].
        GameState2.phase = (byte) (System.currentTimeMillis() % 9);
        if (!isNotEqual(GameState2.phase, constants[3]) || isEqual(GameState2.phase, constants[4])) {
            GameState2.phase = (byte) constants[5];
        }
        EffectRegistry.setAnimated(constants[6] != 0);
        EffectRegistry.backgroundScroll = constants[7];
        this.width = constants[8];
        this.height = constants[9];
        // Uses the alternate panel size when the screen width equals constants[10] or the height
        // is at most constants[11].
        if (!isNotEqual(GameState.screenWidth, constants[10]) || isLessOrEqual(GameState.screenHeight, constants[11])) {
            this.width = constants[12];
            this.height = constants[13];
        }
        // Centers by halving with constants[1], which is 2: a 200-wide panel on a 240-wide screen
        // gets x = 120 - 100 = 20.
        this.x = GameState.screenWidth / constants[1] - this.width / constants[1];
        this.y = GameState.screenHeight / constants[1] - this.height / constants[1];
        if (isLessOrEqual(GameState.screenHeight, constants[14])) {
            this.y -= constants[15];
        }
        // With sound on, the left key has an empty label. The left key sends action constants[16]
        // to this screen; the right key sends constants[17] to the GameState instance.
        this.leftItem = new SoftKey(isNonZero(GameState.soundEnabled ? 1 : 0) ? "" : Labels.titleText, this, constants[16], null);
        this.rightItem = new SoftKey(Labels.subtitle, GameState.getInstance(), constants[17], null);
        this.selectedIndex = constants[0];
        // With sound off, an entry is preselected instead of leaving the -1 start.
        if (isZero(GameState.soundEnabled ? 1 : 0)) {
            this.selectedIndex = constants[2];
        }
        // Only with sound on and a screen at least constants[18] wide are both soft keys placed
        // around the center, on one shared row near the bottom.
        if (isNonZero(GameState.soundEnabled ? 1 : 0) && isGreaterOrEqual(GameState.screenWidth, constants[18])) {
            this.leftItem.x = GameState.screenWidth / constants[1] - constants[19];
            this.rightItem.x = GameState.screenWidth / constants[1] + constants[20];
            this.leftItem.y = this.rightItem.y = GameState.screenHeight - constants[21];
        }
    }

    public final void accept(int action, Object arg) {
        switch (action) {
            case 1000:
                GameState.pendingRequest = null;
                // Index zero maps to language constants[2]; any other index, including -1, maps to
                // constants[6].
                int language = isZero(this.selectedIndex) ? constants[2] : constants[6];
                Labels.languageCode = language;
                // The value is stored under "indLanguage" before RecordStore.save() runs, and
                // labels are reloaded before refresh() and panel.show() so the next screen draws
                // with the new language.
                RecordStore.store("indLanguage", language);
                Labels.reload();
                RecordStore.save();
                GameState.refresh();
                GameState.panel.show();
                return;
            default:
                // Any other action code is ignored.
                return;
        }
    }

    public final void render(ScaledGraphics graphics) {
        graphics.setColor(constants[2]);
        // Fills the whole screen before the background and panel are drawn over it.
        graphics.fillRect(constants[2], constants[2], GameState.screenWidth, GameState.screenHeight);
        GameState.drawBackground(graphics);
        WidgetPainter.drawPanel(this.x, this.y, this.width, this.height, graphics);
        // Title plate
        graphics.setColor(WidgetPainter.highlightColor);
        // The plate is the title's string width plus constants[24], shifted left by half that
        // width plus constants[22] so it sits around centerX. The same rectangle is filled here
        // and outlined on the next lines.
        graphics.fillRoundRect(GameState.centerX - Fonts.fontInstance.stringWidth(Labels.fontKey) / constants[1] - constants[22], this.y + constants[23], Fonts.fontInstance.stringWidth(Labels.fontKey) + constants[24], constants[25], constants[4], constants[4]);
        graphics.setColor(WidgetPainter.shadowColor);
        graphics.drawRoundRect(GameState.centerX - Fonts.fontInstance.stringWidth(Labels.fontKey) / constants[1] - constants[22], this.y + constants[23], Fonts.fontInstance.stringWidth(Labels.fontKey) + constants[24], constants[25], constants[4], constants[4]);
        Fonts.fontInstance.drawString(graphics, Labels.fontKey, GameState.centerX, this.y + constants[22], constants[1]);
        String[] lines = Labels.lines;
        int top = this.y + constants[26];
        int index = constants[2];
        // One row per entry in Labels.lines. Row i is drawn at top + i * constants[19], the same
        // pitch the tap test divides by.
        while (isLess(index, lines.length)) {
            graphics.setColor(WidgetPainter.highlightColor);
            graphics.fillRect(this.x + constants[15], top + (index * constants[19]), this.width - constants[27], constants[28]);
            graphics.setColor(constants[29]);
            graphics.drawRect(this.x + constants[15], top + (index * constants[19]), this.width - constants[27], constants[28]);
            // The selected row is painted over its normal fill in the shadow color, with a
            // different outline.
            if (isEqual(index, this.selectedIndex)) {
                graphics.setColor(WidgetPainter.shadowColor);
                graphics.fillRect(this.x + constants[15], top + (index * constants[19]), this.width - constants[27], constants[28]);
                graphics.setColor(constants[30]);
                graphics.drawRect(this.x + constants[15], top + (index * constants[19]), this.width - constants[27], constants[28]);
            }
            Fonts.smallFont.drawString(graphics, lines[index], this.x + (this.width / constants[1]), top + (index * constants[19]) + constants[31], constants[1]);
            index++;
        }
        // Status icons are drawn after super.render() so they sit on top.
        super.render(graphics);
        WidgetPainter.drawStatusIcons(graphics, this.centerItem, this.leftItem, this.rightItem);
    }

    public final void hide() {
        // Each call moves the scroll by constants[6]. Past constants[7] plus three screen widths
        // it wraps back to constants[7]; on a 240-wide screen that limit is constants[7] + 720.
        EffectRegistry.backgroundScroll += constants[6];
        if (isGreater(EffectRegistry.backgroundScroll, constants[7] + GameState.screenWidth * constants[32])) {
            EffectRegistry.backgroundScroll = constants[7];
        }
        super.hide();
    }

    // Fills the constant table used throughout the class
    private static void initConstants() {
        // Has 35 slots, covering indices 0 to 34; no slot is written again after this method.
        constants = new int[35];
        constants[0] = -" ".length();
        constants[1] = "  ".length();
        constants[2] = (0xb4 ^ 0x93) & ~(0x51 ^ 0x76);
        constants[3] = 98 + 69 - 69 + 93 ^ 141 + 68 - 90 + 67;
        constants[4] = 93 + 13 - -17 + 15 ^ 134 + 40 - 119 + 85;
        constants[5] = 1 ^ 5;
        constants[6] = " ".length();
        constants[7] = 0x76 ^ 0x12;
        constants[8] = (0xd ^ 0x37) + (31 + 139 - 64 + 63) - (110 + 147 - 69 + 13) + (98 + 123 - 84 + 7);
        constants[9] = 121 + 105 - 110 + 59;
        constants[10] = (0x96 ^ 0xc2) + (0x97 ^ 0xbc) - (0x95 ^ 0xbf) + (0xb0 ^ 0x9b);
        constants[11] = 143 + 135 - 276 + 154 + (47 + 28 - 34 + 162) - (235 + 145 - 233 + 103) + (0xeb ^ 0x88);
        constants[12] = 0x72 ^ 0x25 ^ (0x54 ^ 0x7d);
        constants[13] = 69 + 4 - -52 + 35;
        constants[14] = 46 + 86 - 85 + 203;
        constants[15] = 0xf ^ 0x19 ^ (0x4c ^ 0x50);
        constants[16] = -(~0x1eee & 0x3eff) & (~0x401 & 0x27f9);
        constants[17] = ~0x4102 & 0x63b7;
        constants[18] = ~0x4410 & 0x4550;
        constants[19] = 0x7a ^ 0x59;
        constants[20] = 125 + 141 - 178 + 166 ^ 48 + 89 - -12 + 17;
        constants[21] = 4 ^ 0x1e;
        constants[22] = 14 + 61 - 2 + 59 ^ 20 + 100 - 92 + 108;
        constants[23] = 0x89 ^ 0x8e;
        constants[24] = 0xee ^ 0xab ^ (0x7f ^ 0x2c);
        constants[25] = 0x87 ^ 0xb4 ^ (0x17 ^ 0x3c);
        constants[26] = 0xa7 ^ 0xc5 ^ (0xe1 ^ 0xb1);
        constants[27] = 0x7a ^ 0x6e;
        constants[28] = 0x20 ^ 0x3c;
        constants[29] = ~0x14b2 & 0x575dfb;
        constants[30] = -(~0x16e1 & 0x56e7) & (~0x1602 & 0xa8feaf);
        constants[31] = 97 + 92 - 135 + 153 ^ 128 + 151 - 132 + 52;
        constants[32] = "   ".length();
        constants[33] = 1 + 109 - 88 + 126 ^ 99 + 135 - 76 + 27;
        constants[34] = "  ".length() ^ (0xe1 ^ 0xa5);
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    /**
     * Booleans are passed in as 1 or 0 so they can go through isZero and isNonZero.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    private static boolean isNotEqual(int i, int i2) {
        return i != i2;
    }

    private static boolean isLessOrEqual(int i, int i2) {
        return i <= i2;
    }

    private static boolean isGreaterOrEqual(int i, int i2) {
        return i >= i2;
    }

    private static boolean isLess(int i, int i2) {
        return i < i2;
    }

    private static boolean isGreater(int i, int i2) {
        return i > i2;
    }

    static {
        // Runs at class load, before any instance exists, so the selectedIndex field initializer
        // and every method find the table already filled.
        Static.regClass(9);
        cinitclone();
    }
}
