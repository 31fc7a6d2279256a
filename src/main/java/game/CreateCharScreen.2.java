/*
 * Runs the character creation screen: a lazily created single instance lays out a centered box, a
 * CharPanel and two option buttons, and keeps a static row (0..1) and column (0..3) selection that
 * indexes itemTable, rowTable and yOffsets. render draws three stacked sprites chosen by that
 * selection, then either real buttons (when Clock.started) or framed rows with blinking arrows on
 * the focused one. updateKeys moves a focus cursor over rows 0 (name panel), 1 (row choice) and 2
 * (column choice), cycling the selection with wrap-around. onEvent handles widget ids 8000 to
 * 8003, where 8000 hands the panel, row and chosen item id to CharCreator. Selection and cursor
 * are static, so they carry over between screen instances.
 */
package game;

public final class CreateCharScreen extends GameScreen implements WidgetListener {

    static {
        Static.regClass(111);
        // Fills the tables at class load, before any render; the later field declarations have no
        // initializers, so they do not reset these values.
        cinitclone();
    }

    /**
     * Indexes the first dimension of itemTable, rowTable and yOffsets, so it must stay 0..1; key
     * handling wraps it with Resources.rowNames.length, which has to match that size.
     */
    private static int selectedRow;
    /**
     * Indexes the inner itemTable arrays (0..3); key handling wraps it with
     * Resources.cellNames[0].length.
     */
    private static int selectedCol;
    private static CharPanel charView;
    private static CreateCharScreen instance;
    private Widget primaryButton;
    private Widget secondaryButton;
    /**
     * Focused row: 0 = name panel, 1 = row choice, 2 = column choice; wraps over
     * Resources.itemNames.length.
     */
    private static int cursor;
    private int mode = 0;

    private static int[][] itemTable;
    private static int[] rowTable;
    private static int[] yOffsets;

    public static void cinitclone() {
        // Example: row 1, column 2 picks item table 24, row table 0 and yOffsets table 1 from
        // World.entryTables.
        itemTable = new int[][] { { 11, 26, 27, 28 }, { 2, 23, 24, 25 } };
        rowTable = new int[] { 9, 0 };
        yOffsets = new int[] { 10, 1 };
    }

    public static CreateCharScreen getInstance() {
        // is() returns true for null, so the screen is built on the first call and reused
        // afterwards.
        if (is(instance)) {
            instance = new CreateCharScreen();
        }
        return instance;
    }

    public CreateCharScreen() {
        // 128-wide screens get a 128x120 box at the top; others get 170x190, centered vertically
        // as if it were 220 tall; e.g. a 240x320 screen gives originX 35 and originY 50.
        if (equal(Clock.screenWidth, 128)) {
            World.resize(128, 120);
            World.originX = (Clock.screenWidth - 128) / 2;
            World.originY = 0;
        } else {
            World.resize(170, 190);
            World.originX = (Clock.screenWidth - 170) / 2;
            World.originY = (Clock.screenHeight - 220) / 2;
        }
        selectedRow = 1;

        charView = new CharPanel();
        charView.font = Resources.font;
        charView.panelWidth = 100;
        charView.panelX = World.originX + 45;
        // Replaces the value just set: centers the panel using the 100 width, before it is
        // narrowed to 60 on 128-wide screens; render recenters it each frame with the current
        // width.
        charView.panelX = World.originX + World.worldWidth / 2 - charView.panelWidth / 2;
        charView.panelY = World.originY + 62;
        if (equal(Clock.screenWidth, 128)) {
            charView.panelWidth = 60;
        }
        charView.lineGap = 26;
        charView.twoLine = true;
        charView.setMode(0);
        selectedRow = 1;
        selectedCol = 0;

        // Ids 8000 to 8003 come back to onEvent through this listener; the bottom bar slots are
        // inherited fields.
        centerPart = new Widget(Resources.primaryLabel, this, 8000, null);
        leftPart = new Widget(Resources.secondaryLabel, this, 8001, null);
        // Both buttons are centered on cellSize, 100 and 140 pixels below the box top.
        primaryButton = new Widget("", this, 8002, null, World.originX + World.worldWidth / 2 - cellSize / 2, World.originY + 70 + 30);
        secondaryButton = new Widget("", this, 8003, null, World.originX + World.worldWidth / 2 - cellSize / 2, World.originY + 70 + 70);

        // The right slot shows the panel's own widget; updateKeys swaps it out while the row
        // choice has focus.
        rightPart = CreateCharScreen.charView.widget;
    }

    public final void onTick(int deltaTick) {
        CreateCharScreen.charView.tick(deltaTick);
    }

    public final void render(Graphics g) {
        try {
            Clock.drawBackground(g);
            UiPainter.drawBox(World.originX, World.originY, World.worldWidth, World.worldHeight, g);
            int itemSpacing = 40;
            if (equal(Clock.screenWidth, 128)) {
                itemSpacing = 20;
            }
            // Each Player.frames[0][k] triple is read as {entry index, x offset, y offset}: the
            // offset is added to x and subtracted from y around the screen center. The row table
            // sprite is drawn first, then the yOffsets table sprite, then the item sprite on top.
            int itemIndex = itemTable[selectedRow][selectedCol];
            int rowIndex = rowTable[selectedRow];
            int itemType = yOffsets[selectedRow];
            EntryTable itemEntry = World.entryTables[itemIndex];
            EntryTable entryTable = World.entryTables[rowIndex];
            EntryTable entryTable2 = World.entryTables[itemType];
            int centerX = Clock.screenWidth / 2;
            int baseY = World.originY + 50;
            Painter.drawSprite(g, entryTable.entries[Player.frames[0][1][0]].image,
                    centerX + Player.frames[0][1][1] + entryTable.entries[Player.frames[0][1][0]].offsetX,
                    baseY - Player.frames[0][1][2] + entryTable.entries[Player.frames[0][1][0]].offsetY,
                    0, 0);
            Painter.drawSprite(g, entryTable2.entries[Player.frames[0][2][0]].image,
                    centerX + Player.frames[0][2][1] + entryTable2.entries[Player.frames[0][2][0]].offsetX,
                    baseY - Player.frames[0][2][2] + entryTable2.entries[Player.frames[0][2][0]].offsetY,
                    0, 0);
            Painter.drawSprite(g, itemEntry.entries[Player.frames[0][0][0]].image,
                    centerX + Player.frames[0][0][1] + itemEntry.entries[Player.frames[0][0][0]].offsetX,
                    baseY - Player.frames[0][0][2] + itemEntry.entries[Player.frames[0][0][0]].offsetY,
                    0, 0);
            // Only without Clock.started; inverse(0) is true, so this is the keyboard layout.
            if (inverse(Clock.started ? 1 : 0)) {
                // blinking arrows on both sides of the focused row
                for (int index = 0; less(index, Resources.itemNames.length); index++) {
                    if (equal(cursor, index)) {
                        int rowShift;
                        // Rows after the first are raised 5 pixels.
                        if (isPositive(index)) {
                            rowShift = -5;
                        } else {
                            rowShift = 0;
                        }
                        int leftBlink;
                        // frameCount % 7 is 4, 5 or 6 in three of every seven frames; then both
                        // arrows shift 1 pixel toward the center, giving the blink.
                        if (greater(Clock.frameCount % 7, 3)) {
                            leftBlink = 1;
                        } else {
                            leftBlink = 0;
                        }
                        Painter.drawImage(g, 989, World.originX + 10 + leftBlink,
                                World.originY + 76 + index * itemSpacing + rowShift, 2, Sprites.icons);
                        int rightBlink;
                        if (greater(Clock.frameCount % 7, 3)) {
                            rightBlink = 1;
                        } else {
                            rightBlink = 0;
                        }
                        Painter.drawImage(g, 989, World.originX + World.worldWidth - 15 - rightBlink,
                                World.originY + 76 + index * itemSpacing + rowShift, 0, Sprites.icons);
                    }
                }
            }
            // Touch layout draws the widgets with current labels; the keyboard layout draws
            // frames, shades the focused one, and writes the same labels as text.
            if (Clock.started) {
                primaryButton.label = Resources.rowNames[selectedRow];
                primaryButton.render(g);
                this.secondaryButton.label = Resources.cellNames[selectedRow][selectedCol];
                this.secondaryButton.render(g);
            } else {
                UiPainter.drawFrame(primaryButton.x, primaryButton.y, primaryButton.width, primaryButton.height, g);
                if (equal(cursor, 1)) {
                    g.setColor(UiPainter.colorShadow);
                    g.fillRect(primaryButton.x, primaryButton.y, primaryButton.width, primaryButton.height);
                    UiPainter.drawFrame(primaryButton.x, primaryButton.y, primaryButton.width, primaryButton.height, g);
                }
                UiPainter.drawFrame(secondaryButton.x, secondaryButton.y, secondaryButton.width, secondaryButton.height, g);
                if (equal(cursor, 2)) {
                    g.setColor(UiPainter.colorShadow);
                    g.fillRect(secondaryButton.x, secondaryButton.y, secondaryButton.width, secondaryButton.height);
                    UiPainter.drawFrame(secondaryButton.x, secondaryButton.y, secondaryButton.width, secondaryButton.height, g);
                }
                IconRenderer.font.drawString(g, Resources.rowNames[selectedRow], World.originX + 85, World.originY + 66 + itemSpacing, 2);
                IconRenderer.font.drawString(g, Resources.cellNames[selectedRow][selectedCol], World.originX + 85, World.originY + 66 + (itemSpacing << 1), 2);
            }
            // Position is recomputed every frame from the current panelWidth, so width changes
            // take effect without rebuilding.
            CreateCharScreen.charView.panelX = World.originX + World.worldWidth / 2 - CreateCharScreen.charView.panelWidth / 2;
            CreateCharScreen.charView.panelY = World.originY + 62;
            CreateCharScreen.charView.labelFont = Resources.font;
            CreateCharScreen.charView.render(g);
            super.render(g);
            g.setColor(0);
        } catch (Exception ex) {
            System.out.println(new StringBuffer("CreateCharScr.paint(): ").append(0).toString());
            ex.printStackTrace();
        }
    }

    public final void activate() {
        // Starting selection comes from the frame counter; e.g. frameCount 7 gives row 1, column
        // 3.
        selectedRow = Clock.frameCount % 2;
        selectedCol = Clock.frameCount % 4;
        super.activate();
    }

    public final void onShow() {
        World.scrollTick += 1;
        // scrollTick wraps back to 100 once it passes 100 + 3 * screenWidth.
        if (greater(World.scrollTick, 100 + Clock.screenWidth * 3)) {
            World.scrollTick = 100;
        }
        // On touch screens at least 320 wide the three bottom bar widgets are placed 26 pixels
        // above the bottom edge.
        if (Clock.started && greaterOrEqual(Clock.screenWidth, 320)) {
            if (notNull(leftPart)) {
                leftPart.x = Clock.screenWidth / 2 - 160;
                leftPart.y = Clock.screenHeight - 26;
            }
            if (notNull(centerPart)) {
                centerPart.x = Clock.screenWidth / 2 - 35;
                centerPart.y = Clock.screenHeight - 26;
            }
            if (notNull(rightPart)) {
                rightPart.x = Clock.screenWidth / 2 + 88;
                rightPart.y = Clock.screenHeight - 26;
            }
        }
        if (notNull(secondaryButton)) {
            secondaryButton.activate();
        }
        if (notNull(primaryButton)) {
            primaryButton.activate();
        }
    }

    public final void updateKeys() {
        if (isTrue(Clock.keys[2])) {
            // The decrement happens inside the test, so the cursor moves first and then wraps from
            // -1 to the last row.
            if (isNegative(cursor -= 1)) {
                cursor = Resources.itemNames.length - 1;
            }
        }
        if (isTrue(Clock.keys[8])) {
            if (greaterOrEqual(cursor += 1, Resources.itemNames.length)) {
                cursor = 0;
            }
        }
        // While the panel has focus it stays in the right slot and is refreshed on every update.
        if (equal(cursor, 0)) {
            rightPart = CreateCharScreen.charView.widget;
            CreateCharScreen.charView.refresh();
        }
        if (equal(cursor, 1)) {
            if (isTrue(Clock.keys[4])) {
                if (isNegative(selectedRow -= 1)) {
                    selectedRow = Resources.rowNames.length - 1;
                }
            }
            if (isTrue(Clock.keys[6])) {
                if (greater(selectedRow += 1, Resources.rowNames.length - 1)) {
                    selectedRow = 0;
                }
            }
            // Row focus empties the right slot.
            rightPart = null;
        }
        if (equal(cursor, 2)) {
            if (isTrue(Clock.keys[4])) {
                if (isNegative(selectedCol -= 1)) {
                    // Both rows wrap the column with the first row's cellNames length.
                    selectedCol = Resources.cellNames[0].length - 1;
                }
            }
            if (isTrue(Clock.keys[6])) {
                if (greater(selectedCol += 1, Resources.cellNames[0].length - 1)) {
                    selectedCol = 0;
                }
            }
        }
        // A press inside the area below the sprite returns focus to the name panel.
        if (isTrue(Clock.pointerDown) && isTrue(Clock.isPressedIn(World.originX + 5, World.originY + 65, World.worldWidth - 5, GameScreen.startTicks))) {
            cursor = 0;
        }
        // Key flags are refreshed and cleared only after this screen and its parent have read
        // them.
        super.updateKeys();
        Clock.updateInput();
        Clock.clearInput();
    }

    public final void onEvent(int eventId, Object sender) {
        switch (eventId) {
            default:
                break;
            case 8000:
                // Passes the panel contents, the row, and the resolved item id; e.g. row 0, column
                // 1 sends 26.
                CharCreator.getInstance().create(CreateCharScreen.charView.getPanel(), selectedRow, itemTable[selectedRow][selectedCol]);
                break;
            case 8001:
                // Goes to the screen manager when LevelSelect has entries, otherwise opens
                // LevelSelect.
                if (isTrue(LevelSelect.getInstance().hasEntries)) {
                    Clock.screenManager.activate();
                } else {
                    LevelSelect.getInstance().activate();
                }
                break;
            case 8002:
                mode = 1;
                cursor = 1;
                // mode and cursor were both just set to 1, so a click steps the row back one,
                // wrapping 0 to the last row.
                if (equal(mode, cursor) && isNegative(selectedRow -= 1)) {
                    selectedRow = Resources.rowNames.length - 1;
                }
                break;
            case 8003:
                mode = 2;
                cursor = 2;
                // A click steps the column forward, wrapping the last one back to 0.
                if (equal(mode, cursor) && greater(selectedCol += 1, Resources.cellNames[0].length - 1)) {
                    selectedCol = 0;
                }
                break;
        }
    }

    private static boolean isTrue(boolean value) {
        return value != false;
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean less(int a, int b) {
        return a < b;
    }

    private static boolean greater(int a, int b) {
        return a > b;
    }

    private static boolean notNull(Object obj) {
        return obj != null;
    }

    /**
     * True when obj is null; getInstance relies on this.
     */
    private static boolean is(Object obj) {
        return obj == null;
    }

    public static void clears() {
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * True only for zero.
     */
    private static boolean inverse(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }
}
