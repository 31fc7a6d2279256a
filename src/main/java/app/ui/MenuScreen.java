/*
 * Shows a menu of two entries over the scrolling game background and writes the chosen entry as
 * the language index. activate lays out a centered panel, draws a new scenery variant, resets
 * scroll and selection, and builds the two soft-key widgets. updateStates toggles the selection on
 * keys or picks a row from a tap, then calls accept, which stores and persists the language,
 * reloads strings and refreshes the display. render draws the panel, a box around the soft-key
 * label and one row per entry of Strings.menuLines, filling the selected row in the light border
 * color. Every number comes from the static constants table.
 */
package app.ui;

public final class MenuScreen extends GameScreen implements ValueListener {

    private int top;
    private int width;
    private int height;
    private int left;
    private static int[] constants;
    /**
     * Starts at constants[0], which is -1; the table is already filled here because class
     * initialization finishes before any constructor runs.
     */
    private int selectedIndex = constants[0];

    private static boolean notEquals(final int left, final int right) {
        return left != right;
    }

    private static boolean greaterOrEqual(final int left, final int right) {
        return left >= right;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    @Override
    public final void accept(final int i, final Object o) {
        switch (i) {
            case 1000:
                GameState.pendingScreen = null;
                int selected;
                if (isZero(this.selectedIndex)) {
                    selected = constants[2];
                } else {
                    selected = constants[6];
                }
                Strings.languageIndex = selected;
                RecordStore.writeInt("indLanguage", Strings.languageIndex);
                Strings.reload();
                RecordStore.save();
                GameState.applyChanges();
                GameState.displayScreen.refresh();
                break;
            default:
                break;
        }
	}

    private static boolean greaterThan(final int left, final int right) {
        return left > right;
    }

    private static boolean equalInts(final int left, final int right) {
        return left == right;
    }

    public static void cinitclone() {
        fillConstants();
    }

    public static void clears() {
    }

    @Override
    public final void pause() {
        // Advances the background scroll by 1 per call and wraps it back to constants[7], the
        // start value activate also uses, once it passes three screen widths beyond that start;
        // with screenWidth 240 it wraps after exceeding 720 + constants[7].
        if (greaterThan((World.scrollX += constants[6]), GameState.screenWidth * constants[32] + constants[7])) {
            World.scrollX = constants[7];
        }
        super.pause();
    }

    @Override
    public final void render(final ScaledGraphics g) {
        g.setColor(constants[2]);
        g.fillRect(constants[2], constants[2], GameState.screenWidth, GameState.screenHeight);
        GameState.drawBackground(g);
        FrameRenderer.drawPanel(this.left, this.top, this.width, this.height, g);
        g.setColor(FrameRenderer.highlightColor);
        // The label box is centered on GameState.rightX: its x is half the label width plus
        // constants[22] left of rightX, and it is constants[24] wider than the label; the outline
        // on the next call repeats the same geometry.
        g.fillRoundRect(GameState.rightX - Fonts.fontInstance.stringWidth(Strings.softKeyLabel) / constants[1] - constants[22], this.top + constants[23], Fonts.fontInstance.stringWidth(Strings.softKeyLabel) + constants[24], constants[25], constants[4], constants[4]);
        g.setColor(FrameRenderer.borderColorLight);
        g.drawRoundRect(GameState.rightX - Fonts.fontInstance.stringWidth(Strings.softKeyLabel) / constants[1] - constants[22], this.top + constants[23], Fonts.fontInstance.stringWidth(Strings.softKeyLabel) + constants[24], constants[25], constants[4], constants[4]);
        Fonts.fontInstance.drawString(g, Strings.softKeyLabel, GameState.rightX, this.top + constants[22], constants[1]);
        final String[] menuLines = Strings.menuLines;
        final int y = this.top + constants[26];
        // Rows sit constants[19] apart, starting constants[26] below the panel top; updateStates
        // divides by the same constants[19] to turn a tap into a row, so both must change
        // together.
        for (int i = constants[2]; lessThan(i, menuLines.length); ++i) {
            g.setColor(FrameRenderer.highlightColor);
            g.fillRect(this.left + constants[15], y + i * constants[19], this.width - constants[27], constants[28]);
            g.setColor(constants[29]);
            g.drawRect(this.left + constants[15], y + i * constants[19], this.width - constants[27], constants[28]);
            // The selected row is drawn a second time over the plain one, with the light fill and
            // a constants[30] border.
            if (equalInts(i, this.selectedIndex)) {
                g.setColor(FrameRenderer.borderColorLight);
                g.fillRect(this.left + constants[15], y + i * constants[19], this.width - constants[27], constants[28]);
                g.setColor(constants[30]);
                g.drawRect(this.left + constants[15], y + i * constants[19], this.width - constants[27], constants[28]);
            }
            // Text is anchored at the panel's horizontal center, left + width / 2.
            Fonts.textRenderer.drawText(g, menuLines[i], this.left + this.width / constants[1], y + i * constants[19] + constants[31], constants[1]);
        }
        super.render(g);
        // Soft keys are drawn after the base class render, so they sit on top of everything else.
        FrameRenderer.drawSoftKeys(g, super.upScreen, super.leftScreen, super.rightScreen);
    }

    // Table of integer constants used throughout the class.
    private static void fillConstants() {
        final int n = 35;
        final int[] array = new int[n];
        array[0] = -" ".length();
        array[1] = "  ".length();
        array[2] = (0xB4 ^ 0x93) & ~(0x51 ^ 0x76);
        array[3] = 98 + 69 - 69 + 93 ^ 141 + 68 - 90 + 67;
        array[4] = 93 + 13 - -17 + 15 ^ 134 + 40 - 119 + 85;
        array[5] = 1 ^ 5;
        array[6] = " ".length();
        array[7] = 0x76 ^ 0x12;
        array[8] = (0xD ^ 0x37) + (31 + 139 - 64 + 63) - (110 + 147 - 69 + 13) + (98 + 123 - 84 + 7);
        array[9] = 121 + 105 - 110 + 59;
        array[10] = (0x96 ^ 0xC2) + (0x97 ^ 0xBC) - (0x95 ^ 0xBF) + (0xB0 ^ 0x9B);
        array[11] = 143 + 135 - 276 + 154 + (47 + 28 - 34 + 162) - (235 + 145 - 233 + 103) + (0xEB ^ 0x88);
        array[12] = 0x72 ^ 0x25 ^ (0x54 ^ 0x7D);
        array[13] = 69 + 4 - -52 + 35;
        array[14] = 46 + 86 - 85 + 203;
        array[15] = 0xF ^ 0x19 ^ (0x4C ^ 0x50);
        array[16] = -(~0x1EEE & 0x3EFF) & (~0x401 & 0x27F9);
        array[17] = ~0x4102 & 0x63B7;
        array[18] = ~0x4410 & 0x4550;
        array[19] = 0x7A ^ 0x59;
        array[20] = 125 + 141 - 178 + 166 ^ 48 + 89 - -12 + 17;
        array[21] = 4 ^ 0x1E;
        array[22] = 14 + 61 - 2 + 59 ^ 20 + 100 - 92 + 108;
        array[23] = 0x89 ^ 0x8E;
        array[24] = 0xEE ^ 0xAB ^ (0x7F ^ 0x2C);
        array[25] = 0x87 ^ 0xB4 ^ (0x17 ^ 0x3C);
        array[26] = 0xA7 ^ 0xC5 ^ (0xE1 ^ 0xB1);
        array[27] = 0x7A ^ 0x6E;
        array[28] = 0x20 ^ 0x3C;
        array[29] = ~0x14B2 & 0x575DFB;
        array[30] = -(~0x16E1 & 0x56E7) & (~0x1602 & 0xA8FEAF);
        array[31] = 97 + 92 - 135 + 153 ^ 128 + 151 - 132 + 52;
        array[32] = "   ".length();
        array[33] = 1 + 109 - 88 + 126 ^ 99 + 135 - 76 + 27;
        array[34] = "  ".length() ^ (0xE1 ^ 0xA5);
        constants = array;
    }

    private static boolean lessOrEqual(final int left, final int right) {
        return left <= right;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    @Override
    public final void updateStates() {
        // Any of the keys 2, 4, 6 or 8 toggles between the two entries.
        if (!isZero(GameState.keyStates[constants[1]] ? 1 : 0) || !isZero(GameState.keyStates[constants[5]] ? 1 : 0) || !isZero(GameState.keyStates[constants[4]] ? 1 : 0) || isNonZero(GameState.keyStates[constants[31]] ? 1 : 0)) {
            int selected;
            if (isZero(this.selectedIndex)) {
                selected = constants[6];
            } else {
                selected = constants[2];
            }
            this.selectedIndex = selected;
        }
        // A tap counts only inside the strip that starts at top + constants[33], is constants[34]
        // high and is inset by constants[15]. The row comes from pointerY only when backPressed is
        // also set; a pointer 1.5 row heights into the strip gives 1 after integer division.
        // accept then gets the same id the left soft key carries.
        if (isNonZero(GameState.pointerPressed ? 1 : 0) && isNonZero(GameState.isTapped(this.left + constants[15], this.top + constants[33], this.width - constants[15], constants[34]) ? 1 : 0)) {
            if (isNonZero(GameState.backPressed ? 1 : 0)) {
                this.selectedIndex = (GameState.pointerY - (this.top + constants[33])) / constants[19];
            }
            this.accept(constants[16], null);
        }
        // Input is reset only after the base class update has also seen it.
        super.updateStates();
        GameState.resetInput();
    }

    private static boolean lessThan(final int left, final int right) {
        return left < right;
    }

    @Override
    public final void activate() {
        World.cameraY = GameState.screenHeight;
        // The state uses the Scenery.variant left by the previous activation, because a new
        // variant is drawn only below.
        if (equalInts(GameState.phase, constants[1])) {
            GameState.setState(constants[2]);
        } else {
            GameState.setState(Scenery.variant);
        }
        super.activate();
        if (isNotNull(World.selection)) {
            World.selection = null;
        }
        // millis % 9 gives 0 to 8; the values constants[3] and constants[4] are replaced by
        // constants[5], so those two never remain.
        Scenery.variant = (byte)(System.currentTimeMillis() % 9L);
        if (!notEquals(Scenery.variant, constants[3]) || equalInts(Scenery.variant, constants[4])) {
            Scenery.variant = (byte)constants[5];
        }
        World.setEnabled(constants[6] != 0);
        World.scrollX = constants[7];
        this.width = constants[8];
        this.height = constants[9];
        // The alternate panel size applies when the screen is exactly constants[10] wide or at
        // most constants[11] tall.
        if (!notEquals(GameState.screenWidth, constants[10]) || lessOrEqual(GameState.screenHeight, constants[11])) {
            this.width = constants[12];
            this.height = constants[13];
        }
        // Centers the panel: screenWidth 240 with width 200 gives 120 - 100 = 20; integer halving
        // can shift odd sizes by one pixel.
        this.left = GameState.screenWidth / constants[1] - this.width / constants[1];
        this.top = GameState.screenHeight / constants[1] - this.height / constants[1];
        // On screens at most constants[14] tall, the panel is raised by constants[15].
        if (lessOrEqual(GameState.screenHeight, constants[14])) {
            this.top -= constants[15];
        }
        String value;
        // On the first run the left soft key shows an empty label; otherwise it shows
        // Strings.emptyLabel.
        if (isNonZero(GameState.firstRun ? 1 : 0)) {
            value = "";
        }
        else {
            value = Strings.emptyLabel;
        }
        // The left key sends id constants[16] to this screen's accept, and the right key sends
        // constants[17] to GameState.handler.
        super.leftScreen = new Widget(value, this, constants[16], null);
        super.rightScreen = new Widget(Strings.backLabel, GameState.handler, constants[17], null);
        // Selection resets to -1 on every activation and becomes constants[2] only when this is
        // not the first run.
        this.selectedIndex = constants[0];
        if (isZero(GameState.firstRun ? 1 : 0)) {
            this.selectedIndex = constants[2];
        }
        // On the first run, on screens at least constants[18] wide, both soft keys are placed
        // around the horizontal center, constants[21] above the bottom edge.
        if (isNonZero(GameState.firstRun ? 1 : 0) && greaterOrEqual(GameState.screenWidth, constants[18])) {
            super.leftScreen.x = GameState.screenWidth / constants[1] - constants[19];
            super.rightScreen.x = GameState.screenWidth / constants[1] + constants[20];
            super.leftScreen.y = super.rightScreen.y = GameState.screenHeight - constants[21];
        }
    }

    static {
        // Fills the constants table during class initialization; the selectedIndex field
        // initializer and every method read from it.
        Static.regClass(9);
        cinitclone();
    }
}
