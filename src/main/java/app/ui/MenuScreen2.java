/*
 * Shows a row of three slots and lets the player pick one by keys or pointer. A filled slot starts
 * play with its entry, and an empty slot opens CreateCharScreen. The constructor fixes the cell
 * sizes and the row origin from the screen width and compact mode. updateStates moves the
 * selection and arms a short timer on a tap inside the row; pause counts that timer down and calls
 * selectEntry when it runs out. render draws each slot's panel and, for filled entries, a
 * four-layer sprite with name, score and description text. Callers must fill the entries, scores,
 * descriptions, tile and flags arrays, read per slot index, before activate and render.
 */
package app.ui;

public final class MenuScreen2 extends GameScreen implements ValueListener {
    private static int[] constants21;

    static {
        Static.regClass(18);
        cinitclone();
    }

    /**
     * Row layout in screen pixels: the top-left of the first cell, the cell size and the gap
     * between cells. Cell i starts at originX + i * (cellWidth + spacing).
     */
    private int originX;
    private int originY;
    private int cellWidth;
    private int cellHeight;
    private int spacing;
    /**
     * Frames left before a tap triggers selectEntry, and 0 means idle. A tap inside the row sets
     * it to 5, and pause decrements it.
     */
    private int timer;
    private Widget titleLabel;
    private static MenuScreen2 instance;
    /**
     * Starts true. activate clears it once any entry exists, and while it stays true activate
     * opens character creation.
     */
    public boolean needsRefresh;
    /**
     * Current slot 0..2, or -1 after a tap outside the row, which blocks selectEntry.
     */
    public int selectedIndex;
    /**
     * Name of the last chosen entry, shared by all instances; cinitclone resets it to empty.
     */
    public static String selectedName;
    public String[] entries;
    public int[] scores;
    public String[] descriptions;
    /**
     * Per-slot indices into World.slotTables for the four sprite layers. flags[i] is the argument
     * passed to Player.loadSlot when layer A is reloaded.
     */
    public int[] tileA;
    public int[] tileB;
    public int[] tileC;
    public int[] tileD;
    public byte[] flags;
    /**
     * Created on the first call and reused afterwards.
     */
    public static MenuScreen2 getInstance() {
        if (instance == null) {
            instance = new MenuScreen2();
        }
        return instance;
    }

    public MenuScreen2() {
        needsRefresh = constants21[0] != 0;

        // The default cell is 48 by 85 with a 7 px gap, narrowed to 32 wide below 160 px. The row
        // of three is centred and then shifted 5 left: width 240 gives ((240 - 144) >> 1) - 5 =
        // 43. originY centres the cell vertically and then moves it 10 down.
        cellWidth = constants21[1];
        cellHeight = constants21[2];
        if (Clock.width < constants21[3]) {
            cellWidth = constants21[4];
        }
        spacing = constants21[5];
        originX = ((Clock.width - constants21[6] * cellWidth) >> constants21[0]) - constants21[7];
        originY = Clock.midY - (cellHeight >> constants21[0]) + constants21[8];
        // Compact screens wider than 200 use 74 by 110 cells with a 25 px gap: width 360 gives
        // ((360 - 222) >> 1) - 20 = 49. Below 320 both the gap and the shift become 6, so width
        // 240 gives 9 - 6 = 3.
        if (Clock.compact && Clock.width > constants21[9]) {
            cellWidth = constants21[10];
            spacing = constants21[11];
            cellHeight = constants21[12];
            originX = ((Clock.width - constants21[6] * cellWidth) >> constants21[0]) - constants21[13];
            originY = Clock.midY - (cellHeight >> constants21[0]);
            if (Clock.width < constants21[14]) {
                spacing = constants21[15];
                originX = ((Clock.width - constants21[6] * cellWidth) >> constants21[0]) - constants21[15];
            }
        }
        upScreen = null;
        // The back and blank widgets both fire event 1000 and the forward widget fires 1001, which
        // accept dispatches. In compact mode only the forward widget is kept.
        titleLabel = new Widget(Resources.backLabel, this, constants21[16], null);
        leftScreen = new Widget("", this, constants21[16], null);
        rightScreen = new Widget(Resources.forwardLabel, this, constants21[17], null);
        upScreen = titleLabel;
        if (Clock.compact) {
            leftScreen = null;
            upScreen = null;
        }
        // On wide compact screens the forward widget sits at width / 2 + 88, 26 px above the
        // bottom edge.
        if (Clock.compact && Clock.width >= constants21[14]) {
            rightScreen.x = Clock.width / constants21[18] + constants21[19];
            rightScreen.y = Clock.height - constants21[20];
        }
    }

    public final void updateStates() {
        super.updateStates();
        // Key 6 steps right and wraps from 2 to 0. Key 4 steps left and wraps below 0 to 2. Either
        // key also moves a -1 selection back into 0..2.
        if (Clock.keyStates[constants21[15]]) {
            selectedIndex += constants21[0];
            if (selectedIndex >= constants21[6]) {
                selectedIndex = constants21[21];
            }
        }
        if (Clock.keyStates[constants21[22]]) {
            selectedIndex -= constants21[0];
            if (selectedIndex < 0) {
                selectedIndex = constants21[18];
            }
        }
        // While the pointer is held over the row, the slot is the pointer's x offset divided by
        // the cell stride: with a stride of 55, pointerX = originX + 120 gives 2. The hit
        // rectangle includes the trailing gap, so the clamp keeps the result within 0..2.
        if (Clock.pointerDown && Clock.pointerInRect(originX, originY, constants21[6] * (cellWidth + spacing), cellHeight)) {
            int idx = (Clock.pointerX - originX) / (cellWidth + spacing);
            if (idx > constants21[18]) {
                idx = constants21[18];
            }
            if (idx < 0) {
                idx = constants21[21];
            }
            selectedIndex = idx;
        }
        // A tap inside the row arms a 5-frame delay before selecting; a tap elsewhere sets the
        // selection to -1.
        if (Clock.pointerTapped) {
            if (Clock.pointerInRect(originX, originY, constants21[6] * (cellWidth + spacing), cellHeight)) {
                timer = constants21[7];
            } else {
                selectedIndex = constants21[23];
            }
        }
        Clock.consumeKeys();
        Clock.consumePointer();
    }

    public final void pause() {
        // frameCounter wraps back to 100 once it passes three screen widths plus 100, for example
        // above 820 on a 240 px screen.
        World.frameCounter += constants21[0];
        if (World.frameCounter > Clock.width * constants21[6] + constants21[24]) {
            World.frameCounter = constants21[24];
        }
        // Selection fires only on the tick where the timer reaches zero, and not if a later tap
        // outside the row set the index to -1.
        if (timer > 0) {
            timer -= constants21[0];
            if (timer == 0 && selectedIndex >= 0) {
                selectEntry();
            }
        }
    }

    private void selectEntry() {
        // A filled slot records its name, plays audio keyed by that name and switches to the next
        // screen state with loaded set true. An empty slot opens character creation instead.
        if (selectedIndex < 0) {
            return;
        }
        if (entries[selectedIndex] != null) {
            selectedName = entries[selectedIndex];
            Audio.getInstance().play(entries[selectedIndex]);
            Clock.setState(Resources.nextScreenName);
            Clock.loaded = constants21[0] != 0;
        } else {
            CreateCharScreen.getInstance().activate();
        }
    }

    public final void activate() {
        Cursor.reset();
        System.gc();
        super.activate();
        // Any non-null entry clears needsRefresh, because 0 != 0 is false. If there are no entries
        // and the flag is still set, character creation opens at once. entries must already be
        // assigned, since its length is read here.
        for (int i = constants21[21]; i < entries.length; i++) {
            if (entries[i] != null) {
                needsRefresh = constants21[21] != 0;
                break;
            }
        }
        if (needsRefresh) {
            CreateCharScreen.getInstance().activate();
        }
    }

    public final void render(ScaledGraphics g) {
        Clock.drawBackground(g);
        // The selected cell gets the alternate fill, and every cell gets a frame drawn over its
        // fill.
        for (int i = constants21[21]; i < constants21[6]; i++) {
            if (selectedIndex == i) {
                FrameRenderer.fillPanelAlt(originX + i * (cellWidth + spacing), originY, cellWidth, cellHeight, g);
            } else {
                FrameRenderer.fillPanel(originX + i * (cellWidth + spacing), originY, cellWidth, cellHeight, g);
            }
            FrameRenderer.drawFrame(originX + i * (cellWidth + spacing), originY, cellWidth, cellHeight, g);
        }
        for (int i = constants21[21]; i < constants21[6]; i++) {
            if (entries[i] != null) {
                // Tile indices must be valid for World.slotTables. Only layer A is checked and
                // reloaded.
                SlotTable tableA = World.slotTables[tileA[i]];
                SlotTable tableB = World.slotTables[this.tileB[i]];
                SlotTable tableC = World.slotTables[this.tileC[i]];
                SlotTable tableD = World.slotTables[this.tileD[i]];
                // Layer A is reloaded from flags[i] when it has no slots, fewer than 8 slots, or
                // any slot that is null or whose image is not ready. The returned table is the one
                // drawn.
                if (tableA.slots == null || tableA.slots.length < constants21[25]) {
                    Player.clearSelection();
                    tableA = Player.loadSlot(flags[i]);
                } else {
                    // reload when any slot is missing or its image is not ready
                    for (int slot = constants21[21]; slot < tableA.slots.length; slot++) {
                        if (tableA.slots[slot] == null
                                || !Painter.isReady(tableA.slots[slot].imageId)) {
                            Player.clearSelection();
                            tableA = Player.loadSlot(flags[i]);
                            break;
                        }
                    }
                }
                // Horizontal centre of cell i, for example 43 + 55 + 24 = 122 for slot 1 with
                // 48-wide cells and a 7 px gap.
                int charX = originX + i * (cellWidth + spacing) + cellWidth / constants21[18];
                if (!Clock.compact) {
                    // Layers are drawn in the order D, B, C, A, so A lands on top. For layer k,
                    // Player.slotOffsets[0][k] holds the slot index, an x offset that is added and
                    // a y offset that is subtracted, on top of the slot's own offsetX and offsetY.
                    // k is 3, 1, 2 and 0 for D, B, C and A.
                    int charY = originY + cellHeight / constants21[18] + constants21[26];
                    Painter.drawSprite(g, tableD.slots[Player.slotOffsets[constants21[21]][constants21[6]][constants21[21]]].imageId, charX + Player.slotOffsets[constants21[21]][constants21[6]][constants21[0]] + tableD.slots[Player.slotOffsets[constants21[21]][constants21[6]][constants21[21]]].offsetX, charY - Player.slotOffsets[constants21[21]][constants21[6]][constants21[18]] + tableD.slots[Player.slotOffsets[constants21[21]][constants21[6]][constants21[21]]].offsetY, constants21[21], constants21[21]);
                    Painter.drawSprite(g, tableB.slots[Player.slotOffsets[constants21[21]][constants21[0]][constants21[21]]].imageId, charX + Player.slotOffsets[constants21[21]][constants21[0]][constants21[0]] + tableB.slots[Player.slotOffsets[constants21[21]][constants21[0]][constants21[21]]].offsetX, charY - Player.slotOffsets[constants21[21]][constants21[0]][constants21[18]] + tableB.slots[Player.slotOffsets[constants21[21]][constants21[0]][constants21[21]]].offsetY, constants21[21], constants21[21]);
                    Painter.drawSprite(g, tableC.slots[Player.slotOffsets[constants21[21]][constants21[18]][constants21[21]]].imageId, charX + Player.slotOffsets[constants21[21]][constants21[18]][constants21[0]] + tableC.slots[Player.slotOffsets[constants21[21]][constants21[18]][constants21[21]]].offsetX, charY - Player.slotOffsets[constants21[21]][constants21[18]][constants21[18]] + tableC.slots[Player.slotOffsets[constants21[21]][constants21[18]][constants21[21]]].offsetY, constants21[21], constants21[21]);
                    Painter.drawSprite(g, tableA.slots[Player.slotOffsets[constants21[21]][constants21[21]][constants21[21]]].imageId, charX + Player.slotOffsets[constants21[21]][constants21[21]][constants21[0]] + tableA.slots[Player.slotOffsets[constants21[21]][constants21[21]][constants21[21]]].offsetX, charY - Player.slotOffsets[constants21[21]][constants21[21]][constants21[18]] + tableA.slots[Player.slotOffsets[constants21[21]][constants21[21]][constants21[21]]].offsetY, constants21[21], constants21[21]);
                    // The full-size layout shows text only for the selected slot, above the row at
                    // 45, 28 and 16 px over originY.
                    if (selectedIndex == i) {
                        TextRenderer.fontInstance.drawText(g, Resources.valueLabels[constants21[21]] + ": " + entries[i], Clock.textX, originY - constants21[27], constants21[18]);
                        TextRenderer.smallFont.drawText(g, Resources.valueLabels[constants21[0]] + ": " + scores[i], Clock.textX, originY - constants21[28], constants21[18], TextRenderer.textColor);
                        TextRenderer.smallFont.drawText(g, descriptions[i], Clock.textX, originY - constants21[26], constants21[18], TextRenderer.textColor);
                    }
                } else {
                    // The compact layout draws the sprite 5 px above the cell centre and prints
                    // each filled slot's name and score below it, at 5 and 22 px past the centre.
                    // The description goes at 34 px only on screens wider than 200.
                    int charY = originY + cellHeight / constants21[18] - constants21[7];
                    Painter.drawSprite(g, tableD.slots[Player.slotOffsets[constants21[21]][constants21[6]][constants21[21]]].imageId, charX + Player.slotOffsets[constants21[21]][constants21[6]][constants21[0]] + tableD.slots[Player.slotOffsets[constants21[21]][constants21[6]][constants21[21]]].offsetX, charY - Player.slotOffsets[constants21[21]][constants21[6]][constants21[18]] + tableD.slots[Player.slotOffsets[constants21[21]][constants21[6]][constants21[21]]].offsetY, constants21[21], constants21[21]);
                    Painter.drawSprite(g, tableB.slots[Player.slotOffsets[constants21[21]][constants21[0]][constants21[21]]].imageId, charX + Player.slotOffsets[constants21[21]][constants21[0]][constants21[0]] + tableB.slots[Player.slotOffsets[constants21[21]][constants21[0]][constants21[21]]].offsetX, charY - Player.slotOffsets[constants21[21]][constants21[0]][constants21[18]] + tableB.slots[Player.slotOffsets[constants21[21]][constants21[0]][constants21[21]]].offsetY, constants21[21], constants21[21]);
                    Painter.drawSprite(g, tableC.slots[Player.slotOffsets[constants21[21]][constants21[18]][constants21[21]]].imageId, charX + Player.slotOffsets[constants21[21]][constants21[18]][constants21[0]] + tableC.slots[Player.slotOffsets[constants21[21]][constants21[18]][constants21[21]]].offsetX, charY - Player.slotOffsets[constants21[21]][constants21[18]][constants21[18]] + tableC.slots[Player.slotOffsets[constants21[21]][constants21[18]][constants21[21]]].offsetY, constants21[21], constants21[21]);
                    Painter.drawSprite(g, tableA.slots[Player.slotOffsets[constants21[21]][constants21[21]][constants21[21]]].imageId, charX + Player.slotOffsets[constants21[21]][constants21[21]][constants21[0]] + tableA.slots[Player.slotOffsets[constants21[21]][constants21[21]][constants21[21]]].offsetX, charY - Player.slotOffsets[constants21[21]][constants21[21]][constants21[18]] + tableA.slots[Player.slotOffsets[constants21[21]][constants21[21]][constants21[21]]].offsetY, constants21[21], constants21[21]);
                    TextRenderer.fontInstance.drawText(g, entries[i], charX, originY + cellHeight / constants21[18] + constants21[7], constants21[18]);
                    TextRenderer.smallFont.drawText(g, Resources.valueLabels[constants21[0]] + ": " + scores[i], charX, originY + cellHeight / constants21[18] + constants21[29], constants21[18]);
                    if (Clock.width > constants21[9]) {
                        TextRenderer.smallFont.drawText(g, descriptions[i], charX, originY + cellHeight / constants21[18] + constants21[30], constants21[18]);
                    }
                }
            }
        }
        // Parent rendering comes last, so it is drawn over the slots.
        super.render(g);
    }

    /**
     * Event 1000 comes from the back and blank widgets and selects the current slot at once,
     * without the tap timer. Event 1001 comes from the forward widget, sends the session's pending
     * data and refreshes the display. Other codes are ignored.
     */
    public final void accept(int eventType, Object data) {
        switch (eventType) {
            case 1000 -> selectEntry();
            case 1001 -> {
                Session.getInstance().sendPending();
                Clock.display.refresh();
            }
        }
    }

    public static void clears() {}

    /**
     * Called from the static block after Static.regClass, so constants21 is filled before any
     * constructor reads it.
     */
    public static void cinitclone() {
        initConstants21();
        selectedName = "";
    }

    private static void initConstants21() {
        // Index 0 (value 1) serves both as the step and as the shift count for halving. Index 6
        // (3) is the slot count, index 21 (0) is the start index, and indices 16 and 17 are the
        // event codes that accept matches.
        constants21 = new int[31];
        constants21[0] = 1;
        constants21[1] = 48;
        constants21[2] = 85;
        constants21[3] = 160;
        constants21[4] = 32;
        constants21[5] = 7;
        constants21[6] = 3;
        constants21[7] = 5;
        constants21[8] = 10;
        constants21[9] = 200;
        constants21[10] = 74;
        constants21[11] = 25;
        constants21[12] = 110;
        constants21[13] = 20;
        constants21[14] = 320;
        constants21[15] = 6;
        constants21[16] = 1000;
        constants21[17] = 1001;
        constants21[18] = 2;
        constants21[19] = 88;
        constants21[20] = 26;
        constants21[21] = 0;
        constants21[22] = 4;
        constants21[23] = -1;
        constants21[24] = 100;
        constants21[25] = 8;
        constants21[26] = 16;
        constants21[27] = 45;
        constants21[28] = 28;
        constants21[29] = 22;
        constants21[30] = 34;
    }
}
