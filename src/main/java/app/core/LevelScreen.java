/*
 * Shows a three-slot picker for up to three stored entries, each with a name, score, description,
 * four table ids and a code, and draws each entry's layered sprite in its cell. Cell size and
 * placement depend on Clock.width and touch mode. Keys cycle the highlight and a held pointer
 * picks the cell under it. A tap inside the row arms a five-step countdown, and each pause() call
 * decrements it until confirmSelection() runs. Confirming a named slot passes that name to Combat
 * and switches to the menu screen. An empty slot, or a show() where every name is null, opens
 * character creation instead.
 */
package app.core;

public final class LevelScreen extends GameScreen implements ResultListener {
    public String[] names;
    public String[] descriptions;
    public int[] scores;
    public int[] tileIdsA;
    public int[] tileIdsB;
    public int[] tileIdsC;
    public int[] tileIdsD;
    public byte[] codes;
    private static LevelScreen instance;
    public static String selectedName;
    public int selectedIndex;
    /**
     * show() clears this as soon as any slot has a name, and nothing sets it true again. While it
     * stays true, show() goes straight to character creation.
     */
    public boolean anySelected = true;
    private int cellWidth;
    private int cellHeight;
    private int gap;
    private int originX;
    private int originY;
    private Anchor headerText;
    /**
     * Counts pause() calls left before a tapped selection is confirmed. Zero means nothing is
     * armed.
     */
    private int countdown;

    public LevelScreen() {
        this.cellWidth = 48;
        this.cellHeight = 85;
        if (Clock.width < 160) {
            this.cellWidth = 32;
        }
        this.gap = 7;
        // Subtraction binds tighter than the shift, so the row of three cells is centred and then
        // moved 5 left. With width 176 and cellWidth 48: (176-144)>>1 = 16, minus 5 gives 11.
        this.originX = (Clock.width - this.cellWidth*3 >> 1) - 5;
        this.originY = Clock.height - (this.cellHeight >> 1) + 10;
        // Wide touch screens replace the whole layout. With width 240: cellWidth 74 and gap 6
        // (width under 320), so originX = ((240-222)>>1) - 6 = 3.
        if (Clock.touchMode && Clock.width > 200) {
            this.cellWidth = 74;
            this.gap = 25;
            this.cellHeight = 110;
            this.originX = (Clock.width - this.cellWidth*3 >> 1) - 20;
            this.originY = Clock.height - (this.cellHeight >> 1);
            if (Clock.width < 320) {
                this.gap = 6;
                this.originX = (Clock.width - this.cellWidth*3 >> 1) - 6;
            }
        }
        this.prevItem = null;
        // Ids 1000 and 1001 are the cases handled in onResult.
        this.headerText = new Anchor(ItemKind.headerCaption, this, 1000, null);
        this.currentItem = new Anchor("", this, 1000, null);
        this.nextItem = new Anchor(ItemKind.nextCaption, this, 1001, null);
        this.prevItem = this.headerText;
        // In touch mode only nextItem remains. Selection there is by tapping a cell.
        if (Clock.touchMode) {
            this.currentItem = null;
            this.prevItem = null;
        }
        if (Clock.touchMode && Clock.width >= 320) {
            this.nextItem.x = Clock.width/2 + 88;
            this.nextItem.y = Clock.titleY - 26;
        }
    }

    public static LevelScreen getInstance() {
        if (instance == null) {
            instance = new LevelScreen();
        }
        return instance;
    }

    public void onResult(int id, Object result) {
        switch (id) {
            case 1001:
                Connection2.getInstance().flush();
                Clock.audio.refresh();
                return;
            case 1000:
                confirmSelection();
                return;
        }
    }

    public void updateButtons() {
        super.updateButtons();
        // Key 6 moves right and key 4 moves left, both wrapping within 0..2. A selection of -1
        // moves to 0 on key 6 and wraps to 2 on key 4.
        if (Clock.keysDown[6]) {
            ++this.selectedIndex;
            if (this.selectedIndex >= 3) {
                this.selectedIndex = 0;
            }
        }
        if (Clock.keysDown[4]) {
            --this.selectedIndex;
            if (this.selectedIndex < 0) {
                this.selectedIndex = 2;
            }
        }
        if (Clock.pressed && Clock.contains(this.originX, this.originY, 3*(this.cellWidth + this.gap), this.cellHeight)) {
            // The slot is the pointer offset divided by the cell stride. With cellWidth 48 and gap
            // 7 the stride is 55, so an offset of 60 gives slot 1. The hit box spans three full
            // strides, so clamping keeps the index in 0..2.
            int idx = (Clock.pointerX - this.originX)/(this.cellWidth + this.gap);
            if (idx > 2) {
                idx = 2;
            }
            if (idx < 0) {
                idx = 0;
            }
            this.selectedIndex = idx;
        }
        // A tap outside the row sets the selection to -1. That stops an armed countdown from
        // confirming and leaves no cell highlighted.
        if (Clock.tapped) {
            if (Clock.contains(this.originX, this.originY, 3*(this.cellWidth + this.gap), this.cellHeight)) {
                this.countdown = 5;
            } else {
                this.selectedIndex = -1;
            }
        }
        // Input is cleared after it is read so the same press is not handled again on the next
        // frame.
        Clock.endFrame();
        Clock.clearInput();
    }

    public void show() {
        // Cached frames are released and collection is requested before the screen builds its
        // display.
        FrameRenderer.releaseCache();
        System.gc();
        super.show();
        for (int i = 0; i < this.names.length; ++i) {
            if (this.names[i] == null) continue;
            this.anySelected = false;
            break;
        }
        if (this.anySelected) {
            CreateCharScreen.getInstance().activate();
        }
    }

    public void pause() {
        // animTick climbs once per call and drops back to 100 after passing width*3+100.
        GameState.animTick += 1;
        if (GameState.animTick > Clock.width*3 + 100) {
            GameState.animTick = 100;
        }
        if (this.countdown > 0) {
            this.countdown -= 1;
            // Confirmation runs only on the step where the countdown reaches zero, and only if a
            // slot is still selected.
            if (this.countdown == 0 && this.selectedIndex >= 0) {
                this.confirmSelection();
            }
        }
    }

    public void paint(ScaledGraphics g) {
        Clock.drawBackground(g);
        for (int i = 0; i < 3; ++i) {
            if (this.selectedIndex == i) {
                UiPainter.fillAccentRect(this.originX + i*(this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, g);
            } else {
                UiPainter.fillFrameRect(this.originX + i*(this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, g);
            }
            UiPainter.drawBorder(this.originX + i*(this.cellWidth + this.gap), this.originY, this.cellWidth, this.cellHeight, g);
        }
        for (int i = 0; i < 3; ++i) {
            if (this.names[i] == null) continue;
            // Each slot's four layers come from GameState.entryTables, indexed by that slot's ids.
            EntryTable shadowTable = GameState.entryTables[this.tileIdsA[i]];
            EntryTable baseTable = GameState.entryTables[this.tileIdsB[i]];
            EntryTable hairTable = GameState.entryTables[this.tileIdsC[i]];
            EntryTable hatTable = GameState.entryTables[this.tileIdsD[i]];
            // fall back to a default table when the first one is incomplete or not loaded yet
            if (shadowTable.entries != null && shadowTable.entries.length >= 8) {
                // If any entry is null or its image is not loaded yet, the first table is swapped
                // for Target's default table for the slot's code. Tables with fewer than 8 entries
                // are swapped without checking.
                for (int j = 0; j < shadowTable.entries.length; ++j) {
                    if (shadowTable.entries[j] != null && Drawing.isLoaded(shadowTable.entries[j].image)) continue;
                    Target.load();
                    shadowTable = Target.defaultTable(this.codes[i]);
                    break;
                }
            } else {
                Target.load();
                shadowTable = Target.defaultTable(this.codes[i]);
            }
            // cx is the horizontal centre of cell i.
            int cx = this.originX + i*(this.cellWidth + this.gap) + this.cellWidth/2;
            if (!Clock.touchMode) {
                // Without touch mode the sprite sits 16 below the cell middle. Only the selected
                // slot's name, score and description are drawn, above the row at Clock.textX.
                int baseY = this.originY + this.cellHeight/2 + 16;
                // Layers are drawn in the order 3, 1, 2, 0 of Target.offsets[0]. In each row,
                // element 0 picks the entry, element 1 is added to x and element 2 is subtracted
                // from y, and then the entry's own offsets are applied.
                Drawing.drawSprite(g, hatTable.entries[Target.offsets[0][3][0]].image, cx + Target.offsets[0][3][1] + hatTable.entries[Target.offsets[0][3][0]].offsetX, baseY - Target.offsets[0][3][2] + hatTable.entries[Target.offsets[0][3][0]].offsetY, 0, 0);
                Drawing.drawSprite(g, baseTable.entries[Target.offsets[0][1][0]].image, cx + Target.offsets[0][1][1] + baseTable.entries[Target.offsets[0][1][0]].offsetX, baseY - Target.offsets[0][1][2] + baseTable.entries[Target.offsets[0][1][0]].offsetY, 0, 0);
                Drawing.drawSprite(g, hairTable.entries[Target.offsets[0][2][0]].image, cx + Target.offsets[0][2][1] + hairTable.entries[Target.offsets[0][2][0]].offsetX, baseY - Target.offsets[0][2][2] + hairTable.entries[Target.offsets[0][2][0]].offsetY, 0, 0);
                Drawing.drawSprite(g, shadowTable.entries[Target.offsets[0][0][0]].image, cx + Target.offsets[0][0][1] + shadowTable.entries[Target.offsets[0][0][0]].offsetX, baseY - Target.offsets[0][0][2] + shadowTable.entries[Target.offsets[0][0][0]].offsetY, 0, 0);
                if (this.selectedIndex == i) {
                    Fonts.fontInstance.drawText(g, ItemKind.labels[0] + ": " + this.names[i], Clock.textX, this.originY - 45, 2);
                    Fonts.smallFont.drawText(g, ItemKind.labels[1] + ": " + this.scores[i], Clock.textX, this.originY - 28, 2, Fonts.textColor);
                    Fonts.smallFont.drawText(g, this.descriptions[i], Clock.textX, this.originY - 16, 2, Fonts.textColor);
                }
                continue;
            }
            // In touch mode every filled slot shows its sprite 5 above the cell middle, with its
            // name and score below it.
            int baseY = this.originY + this.cellHeight/2 - 5;
            Drawing.drawSprite(g, hatTable.entries[Target.offsets[0][3][0]].image, cx + Target.offsets[0][3][1] + hatTable.entries[Target.offsets[0][3][0]].offsetX, baseY - Target.offsets[0][3][2] + hatTable.entries[Target.offsets[0][3][0]].offsetY, 0, 0);
            Drawing.drawSprite(g, baseTable.entries[Target.offsets[0][1][0]].image, cx + Target.offsets[0][1][1] + baseTable.entries[Target.offsets[0][1][0]].offsetX, baseY - Target.offsets[0][1][2] + baseTable.entries[Target.offsets[0][1][0]].offsetY, 0, 0);
            Drawing.drawSprite(g, hairTable.entries[Target.offsets[0][2][0]].image, cx + Target.offsets[0][2][1] + hairTable.entries[Target.offsets[0][2][0]].offsetX, baseY - Target.offsets[0][2][2] + hairTable.entries[Target.offsets[0][2][0]].offsetY, 0, 0);
            Drawing.drawSprite(g, shadowTable.entries[Target.offsets[0][0][0]].image, cx + Target.offsets[0][0][1] + shadowTable.entries[Target.offsets[0][0][0]].offsetX, baseY - Target.offsets[0][0][2] + shadowTable.entries[Target.offsets[0][0][0]].offsetY, 0, 0);
            Fonts.fontInstance.drawText(g, this.names[i], cx, this.originY + this.cellHeight/2 + 5, 2);
            Fonts.smallFont.drawText(g, ItemKind.labels[1] + ": " + this.scores[i], cx, this.originY + this.cellHeight/2 + 22, 2);
            // The description line is skipped on screens 200 wide or narrower.
            if (Clock.width <= 200) continue;
            Fonts.smallFont.drawText(g, this.descriptions[i], cx, this.originY + this.cellHeight/2 + 34, 2);
        }
        // The base screen is painted last, so its items sit on top of the cells.
        super.paint(g);
    }

    private void confirmSelection() {
        // This reads names[selectedIndex], so selectedIndex must be in 0..2 here.
        if (this.names[this.selectedIndex] != null) {
            LevelScreen.selectedName = this.names[this.selectedIndex];
            Combat.getInstance().select(this.names[this.selectedIndex]);
            Clock.setScreen(ItemKind.menuState);
            Clock.needsRedraw = true;
        } else {
            CreateCharScreen.getInstance().activate();
        }
    }

    public static void initStatics() {
        // Until a slot is confirmed, selectedName holds an empty string.
        LevelScreen.selectedName = "";
    }

    public static void reset() {
    }

    static {
        Static.regClass(18);
        LevelScreen.initStatics();
    }
}
