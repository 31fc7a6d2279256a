/*
 * Shows three character slots side by side and lets the player pick one by keys or pointer.
 * Picking a named slot asks the Controller to select that character; picking an empty slot opens
 * character creation. Slot data lives in parallel arrays indexed 0 to 2, which draw, selectEntry
 * and show read. Layout is computed once in the constructor from the screen size. refresh updates
 * the selection each frame, and a pointer release arms delayTimer so that onPause triggers
 * selectEntry a few ticks later.
 */
package game4;

public final class LevelSelectScreen extends Screen implements ValueListener {

    /**
     * Parallel per-slot arrays: a null names[i] marks an empty slot, the id arrays index
     * World.slotTables for the four sprite layers drawn in that cell, and flags[i] picks the
     * default table.
     */
    public int[]      firstIds;
    public int[]      scores;
    public String[]   names;
    public int[]      tertiaryIds;
    public String[]   descriptions;
    public int[]      secondaryIds;
    public int[]      detailIds;
    public byte[]     flags;
    /**
     * Set to the chosen name by each selectEntry that finds a named slot.
     */
    public static String lastSelectedName;
    private Widget    headerLabel;
    private static int[]constants;
    private int       cellHeight;
    // Stays true until show() finds at least one named entry.
    public boolean    noEntries = true;
    private int       cellWidth;
    private int       gridLeft;
    private int       gridTop;
    /**
     * Current cell, 0 to 2, or -1 after a pointer release outside the grid; -1 stops both onPause
     * and onEvent from selecting.
     */
    public int        selectedIndex;
    /**
     * Counts down in onPause; a release inside the grid sets it to 5.
     */
    private int       delayTimer;
    private int       cellGap;
    private static LevelSelectScreen instance;

    static {
        Static.regClass(18);
        cinitclone();
    }
    
    /**
     * Builds the screen lazily, so the layout fixed in the constructor reflects the screen size at
     * the first call; later calls return the same instance.
     */
    public static LevelSelectScreen getInstance() {
        if (isNull(instance)) {
            instance = new LevelSelectScreen();
        }
        return instance;
    }
    
    /**
     * Scrolls the shared background one step per call and wraps it to 100 once it passes three
     * screen widths plus 100; at width 240, the step that reaches 821 resets it. It also ticks
     * delayTimer, so a tap selects on the fifth call after the release, provided selectedIndex is
     * still non-negative.
     */
    public final void onPause() {
        if (isGreater(World.backgroundOffset += 1, GameState.screenWidth * 3 + 100)) {
            World.backgroundOffset = 100;
        }
        if (isPositive(this.delayTimer)) {
            this.delayTimer -= 1;
            if (isZero(this.delayTimer) && isNonNegative(this.selectedIndex)) {
                this.selectEntry();
            }
        }
    }
    
    /**
     * Cell size, gap and grid origin depend on screen width and touch layout. (width - 3 *
     * cellWidth) >> 1 centers the three cells before the fixed left nudge, because the shift binds
     * after the subtraction. Without touch at width 240: (240 - 144) >> 1 = 48, minus 5 gives
     * gridLeft 43.
     */
    public LevelSelectScreen() {
        this.cellWidth = 48;
        this.cellHeight = 85;
        if (isLess(GameState.screenWidth, 160)) {
            this.cellWidth = 32;
        }
        this.cellGap = 7;
        this.gridLeft = (GameState.screenWidth - 3 * this.cellWidth >> 1) - 5;
        this.gridTop = GameState.centerY - (this.cellHeight >> 1) + 10;
        // Touch screens wider than 200 get larger cells, and below 320 the gap shrinks so the grid
        // fits. At width 240 this gives ((240 - 222) >> 1) - 6 = 3 and a stride of 80.
        if (isNonZero(GameState.touchLayout ? 1 : 0) && isGreater(GameState.screenWidth, 200)) {
            this.cellWidth = 74;
            this.cellGap = 25;
            this.cellHeight = 110;
            this.gridLeft = (GameState.screenWidth - 3 * this.cellWidth >> 1) - 20;
            this.gridTop = GameState.centerY - (this.cellHeight >> 1);
            if (isLess(GameState.screenWidth, 320)) {
                this.cellGap = 6;
                this.gridLeft = (GameState.screenWidth - 3 * this.cellWidth >> 1) - 6;
            }
        }
        super.edgeTile = null;
        // The header and blank widgets both send event 1000, which onEvent treats as confirm; the
        // back widget sends 1001. Touch layouts keep only the back widget.
        this.headerLabel = new Widget(Resources.selectText, this, 1000, null);
        super.lowTile = new Widget("", this, 1000, null);
        super.highTile = new Widget(Resources.backText, this, 1001, null);
        super.edgeTile = this.headerLabel;
        if (isNonZero(GameState.touchLayout ? 1 : 0)) {
            super.lowTile = null;
            super.edgeTile = null;
        }
        // On wide touch screens the back widget sits near the bottom, 88 pixels right of center.
        if (isNonZero(GameState.touchLayout ? 1 : 0) && isGreaterOrEqual(GameState.screenWidth, 320)) {
            super.highTile.left = GameState.screenWidth / 2 + 88;
            super.highTile.top = GameState.screenHeight - 26;
        }
    }
    /**
     * Reads input after the base refresh, then clears keys and pointer so each press is handled
     * once. Key index 6 steps right and key index 4 steps left, wrapping across the three cells;
     * from -1 they land on 0 and 2 respectively.
     */
    public final void refresh() {
        super.refresh();
        if (isNonZero(GameState.keyPressed[6] ? 1 : 0)) {
            this.selectedIndex += 1;
            if (isGreaterOrEqual(this.selectedIndex, 3)) {
                this.selectedIndex = 0;
            }
        }
        if (isNonZero(GameState.keyPressed[4] ? 1 : 0)) {
            this.selectedIndex -= 1;
            if (isNegative(this.selectedIndex)) {
                this.selectedIndex = 2;
            }
        }
        // The hit rect spans three strides, trailing gap included. A press maps to a cell by
        // integer division: gridLeft 43, stride 55 and pointerX 120 give 77 / 55 = 1. The clamps
        // keep the result within 0 to 2.
        if (isNonZero(GameState.pointerPressed ? 1 : 0) && isNonZero(GameState.pointerInRect(this.gridLeft, this.gridTop, 3 * (this.cellWidth + this.cellGap), this.cellHeight) ? 1 : 0)) {
            int selectedIndex = (GameState.pointerX - this.gridLeft) / (this.cellWidth + this.cellGap);
            if (isGreater(selectedIndex, 2)) {
                selectedIndex = 2;
            }
            if (isNegative(selectedIndex)) {
                selectedIndex = 0;
            }
            this.selectedIndex = selectedIndex;
        }
        // A release inside the grid arms the delayed select instead of selecting at once. A
        // release elsewhere clears the selection, so a later confirm does nothing.
        if (isNonZero(GameState.pointerReleased ? 1 : 0)) {
            if (isNonZero(GameState.pointerInRect(this.gridLeft, this.gridTop, 3 * (this.cellWidth + this.cellGap), this.cellHeight) ? 1 : 0)) {
                this.delayTimer = 5;
            }
            else {
                this.selectedIndex = -1;
            }
        }
        GameState.resetKeys();
        GameState.resetPointer();
    }
    
    /**
     * Event 1000 selects only when a cell is chosen; event 1001 disconnects the shared connection
     * before navigating back.
     */
    public final void onEvent(final int event, final Object data) {
        switch (event) {
            case 1000: {
                if (isNonNegative(this.selectedIndex)) {
                    this.selectEntry();
                }
                return;
            }
            case 1001: {
                Connection2.getInstance().disconnect();
                GameState.navigator.goBack();
                break;
            }
        }
    }
    
    /**
     * Expects selectedIndex to lie within names. A named slot records lastSelectedName, requests
     * that character from the Controller and marks the game busy behind a wait message; an empty
     * slot opens character creation.
     */
    private void selectEntry() {
        if (isNotNull(this.names[this.selectedIndex])) {
            LevelSelectScreen.lastSelectedName = this.names[this.selectedIndex];
            Controller.getInstance().selectCharacter(this.names[this.selectedIndex]);
            GameState.showMessage(Resources.waitText);
            GameState.busy = true;
        }
        else {
            CreateCharScreen.getInstance().show();
        }
    }
    
    /**
     * Frees memory before the base show, then scans names for a filled slot. If noEntries is still
     * set afterwards, the player goes straight to character creation. Nothing here sets noEntries
     * back, so its value carries over between shows.
     */
    public final void show() {
        VirtualMachine.cleanup();
        System.gc();
        super.show();
        for (int i = constants[21]; isLess(i, this.names.length); ++i) {
            if (isNotNull(this.names[i])) {
                this.noEntries = (constants[21] != 0);
                break;
            }
        }
        if (isNonZero(this.noEntries ? 1 : 0)) {
            CreateCharScreen.getInstance().show();
        }
    }
    
    /**
     * Draws the three cell frames first, the selected one with the alternate fill, then draws each
     * named slot's character over its cell.
     */
    public final void draw(final ScaledGraphics scaledGraphics) {
        GameState.drawBackground(scaledGraphics);
        for (int i = constants[21]; isLess(i, 3); ++i) {
            if (isEqual(this.selectedIndex, i)) {
                Renderer.fillRectAlt(this.gridLeft + i * (this.cellWidth + this.cellGap), this.gridTop, this.cellWidth, this.cellHeight, scaledGraphics);
            }
            else {
                Renderer.fillRect(this.gridLeft + i * (this.cellWidth + this.cellGap), this.gridTop, this.cellWidth, this.cellHeight, scaledGraphics);
            }
            Renderer.drawFrame(this.gridLeft + i * (this.cellWidth + this.cellGap), this.gridTop, this.cellWidth, this.cellHeight, scaledGraphics);
        }
        for (int j = constants[21]; isLess(j, 3); ++j) {
            if (isNotNull(this.names[j])) {
                // Each id array picks one layer's SlotTable. Only the first table is checked and
                // may be replaced by a default; the other three are drawn as found.
                SlotTable slotTable = World.slotTables[this.firstIds[j]];
                final SlotTable slotTable2 = World.slotTables[this.secondaryIds[j]];
                final SlotTable slotTable3 = World.slotTables[this.tertiaryIds[j]];
                final SlotTable slotTable4 = World.slotTables[this.detailIds[j]];
                // Fall back to the default table when the slots are incomplete or an image is not loaded.
                if (isNotNull(slotTable.slots) && isGreaterOrEqual(slotTable.slots.length, 8)) {
                    for (int k = constants[21]; isLess(k, slotTable.slots.length); ++k) {
                        if (isNotNull(slotTable.slots[k]) && !isZero(FrameRect.isLoaded(slotTable.slots[k].image) ? 1 : 0)) {
                            continue;
                        }
                        Actor.loadDefaults();
                        slotTable = Actor.defaultTable(this.flags[j]);
                        break;
                    }
                }
                else {
                    Actor.loadDefaults();
                    slotTable = Actor.defaultTable(this.flags[j]);
                }
                // Layers draw in the order detail, secondary, tertiary, first, so later layers
                // cover earlier ones. Each Actor.partOffsets[0][p] row gives a slot index plus x
                // and y offsets: x is added to the base point, y is subtracted, then the slot's
                // own offsets are added.
                int centerX = this.gridLeft + j * (this.cellWidth + this.cellGap) + this.cellWidth / 2;
                // Non-touch layouts draw the sprites lower in the cell and show name, score and
                // description only for the selected slot, centered above the grid.
                if (isZero(GameState.touchLayout ? 1 : 0)) {
                    final int baseY = this.gridTop + this.cellHeight / 2 + 16;
                    FrameRect.drawImage(scaledGraphics, slotTable4.slots[Actor.partOffsets[0][3][0]].image, centerX + Actor.partOffsets[0][3][1] + slotTable4.slots[Actor.partOffsets[0][3][0]].offsetX, baseY - Actor.partOffsets[0][3][2] + slotTable4.slots[Actor.partOffsets[0][3][0]].offsetY, 0, 0);
                    FrameRect.drawImage(scaledGraphics, slotTable2.slots[Actor.partOffsets[0][1][0]].image, centerX + Actor.partOffsets[0][1][1] + slotTable2.slots[Actor.partOffsets[0][1][0]].offsetX, baseY - Actor.partOffsets[0][1][2] + slotTable2.slots[Actor.partOffsets[0][1][0]].offsetY, 0, 0);
                    FrameRect.drawImage(scaledGraphics, slotTable3.slots[Actor.partOffsets[0][2][0]].image, centerX + Actor.partOffsets[0][2][1] + slotTable3.slots[Actor.partOffsets[0][2][0]].offsetX, baseY - Actor.partOffsets[0][2][2] + slotTable3.slots[Actor.partOffsets[0][2][0]].offsetY, 0, 0);
                    FrameRect.drawImage(scaledGraphics, slotTable.slots[Actor.partOffsets[0][0][0]].image, centerX + Actor.partOffsets[0][0][1] + slotTable.slots[Actor.partOffsets[0][0][0]].offsetX, baseY - Actor.partOffsets[0][0][2] + slotTable.slots[Actor.partOffsets[0][0][0]].offsetY, 0, 0);
                    if (isEqual(this.selectedIndex, j)) {
                        Fonts.fontInstance.drawString(scaledGraphics, String.valueOf(new StringBuffer().append(Resources.infoTitles[0]).append(": ").append(this.names[j])), GameState.centerX, this.gridTop - 45, 2);
                        Fonts.smallFont.drawString(scaledGraphics, String.valueOf(new StringBuffer().append(Resources.infoTitles[1]).append(": ").append(this.scores[j])), GameState.centerX, this.gridTop - 28, 2, Fonts.accentColor);
                        Fonts.smallFont.drawString(scaledGraphics, this.descriptions[j], GameState.centerX, this.gridTop - 16, 2, Fonts.accentColor);
                    }
                }
                else {
                    // Touch layouts draw the sprites higher and print each slot's name and score
                    // beneath them; descriptions appear only on screens wider than 200.
                    final int baseY = this.gridTop + this.cellHeight / 2 - 5;
                    FrameRect.drawImage(scaledGraphics, slotTable4.slots[Actor.partOffsets[0][3][0]].image, centerX + Actor.partOffsets[0][3][1] + slotTable4.slots[Actor.partOffsets[0][3][0]].offsetX, baseY - Actor.partOffsets[0][3][2] + slotTable4.slots[Actor.partOffsets[0][3][0]].offsetY, 0, 0);
                    FrameRect.drawImage(scaledGraphics, slotTable2.slots[Actor.partOffsets[0][1][0]].image, centerX + Actor.partOffsets[0][1][1] + slotTable2.slots[Actor.partOffsets[0][1][0]].offsetX, baseY - Actor.partOffsets[0][1][2] + slotTable2.slots[Actor.partOffsets[0][1][0]].offsetY, 0, 0);
                    FrameRect.drawImage(scaledGraphics, slotTable3.slots[Actor.partOffsets[0][2][0]].image, centerX + Actor.partOffsets[0][2][1] + slotTable3.slots[Actor.partOffsets[0][2][0]].offsetX, baseY - Actor.partOffsets[0][2][2] + slotTable3.slots[Actor.partOffsets[0][2][0]].offsetY, 0, 0);
                    FrameRect.drawImage(scaledGraphics, slotTable.slots[Actor.partOffsets[0][0][0]].image, centerX + Actor.partOffsets[0][0][1] + slotTable.slots[Actor.partOffsets[0][0][0]].offsetX, baseY - Actor.partOffsets[0][0][2] + slotTable.slots[Actor.partOffsets[0][0][0]].offsetY, 0, 0);
                    Fonts.fontInstance.drawString(scaledGraphics, this.names[j], centerX, this.gridTop + this.cellHeight / 2 + 5, 2);
                    Fonts.smallFont.drawString(scaledGraphics, String.valueOf(new StringBuffer().append(Resources.infoTitles[1]).append(": ").append(this.scores[j])), centerX, this.gridTop + this.cellHeight / 2 + 22, 2);
                    if (isGreater(GameState.screenWidth, 200)) {
                        Fonts.smallFont.drawString(scaledGraphics, this.descriptions[j], centerX, this.gridTop + this.cellHeight / 2 + 34, 2);
                    }
                }
            }
        }
        // Widgets draw last, over the grid.
        super.draw(scaledGraphics);
    }
    
    /**
     * Each predicate below wraps a single comparison.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    public static void clears() {
    }
    
    /**
     * Runs from the static initializer, so the constant table is filled before any instance reads
     * it.
     */
    public static void cinitclone() {
        initConstants();
        LevelSelectScreen.lastSelectedName = "";
    }
    
    private static void initConstants() {
        constants = new int[31];
        constants[0] = " ".length();
        constants[1] = 68 + 99 - 44 + 34 ^ 49 + 114 - 107 + 117;
        constants[2] = 0x6E ^ 0x4D ^ (0x5 ^ 0x73);
        constants[3] = 135 + 11 - 90 + 102 + (0x98 ^ 0xB6) - (131 + 7 - 9 + 26) + (0x41 ^ 0x2E);
        constants[4] = 0xE7 ^ 0xC7;
        constants[5] = 0x77 ^ 0x46 ^ (0x37 ^ 0x1);
        constants[6] = "   ".length();
        constants[7] = 0x2B ^ 0x2E;
        constants[8] = 94 + 119 - 198 + 163 ^ 8 + 137 - 1 + 40;
        constants[9] = 130 + 51 - 34 + 16 + (57 + 52 - 33 + 53) - (~0x6F4 & 0x7FD) + (163 + 30 - 168 + 148);
        constants[10] = 0xD9 ^ 0xB8 ^ (0x9F ^ 0xB4);
        constants[11] = 61 + 27 - 3 + 91 ^ 127 + 57 - 17 + 2;
        constants[12] = 113 + 109 - 216 + 186 ^ 28 + 93 - 21 + 74;
        constants[13] = 0xAC ^ 0xA4 ^ (0x18 ^ 0x4);
        constants[14] = -(~0x560 & 0x17FA) & (~0x2820 & 0x3BF9);
        constants[15] = 0x2D ^ 0x2B;
        constants[16] = ~0x4C01 & 0x4FE9;
        constants[17] = -(~0x110 & 0x7D17) & (~0x10 & 0x7FFF);
        constants[18] = "  ".length();
        constants[19] = 0x5 ^ 0x5D;
        constants[20] = 0x43 ^ 0x59;
        constants[21] = (0x43 ^ 0x69) & ~(0x80 ^ 0xAA);
        constants[22] = 0x84 ^ 0x80;
        constants[23] = -" ".length();
        constants[24] = 0x49 ^ 0x2D;
        constants[25] = 0x8D ^ 0x85;
        constants[26] = 101 + 149 - 157 + 57 ^ 117 + 125 - 132 + 24;
        constants[27] = 0x36 ^ 0x28 ^ (0x7B ^ 0x48);
        constants[28] = 0xE ^ 0x12;
        constants[29] = 0x63 ^ 0x75;
        constants[30] = 0x77 ^ 0x9 ^ (0xF9 ^ 0xA5);
    }
}
