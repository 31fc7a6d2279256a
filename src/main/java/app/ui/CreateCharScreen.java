/*
 * Runs the character creation screen, where a player picks a body row and a column variant, enters
 * a name and submits them. A static initializer fills small lookup tables that turn the row and
 * column choice into three sprite tables for layered drawing. Each frame, updateItems reads keys
 * to move among the name panel and the two choice rows, and render draws the layered character,
 * the selection markers and the panels. The callback ids 8000 to 8003, set on the buttons in the
 * constructor, send the creation request, go back to the menu, or cycle the row and column. The
 * row, column and selection indices are static, so every instance shares them.
 */
package app.ui;

/**
 * Character creation screen: shows the character built from three stacked
 * sprite layers picked through the cell tables, two selectable rows for
 * cycling the choices and a name field.
 */
public final class CreateCharScreen extends GameScreen implements Callback {
    /**
     * Lazily created by getInstance.
     */
    private static CreateCharScreen instance;
    /**
     * Name entry panel; it takes key input while selectionIndex is 0.
     */
    private static StatusPanel infoPanel;
    /**
     * Current row choice, used as the first index into all three cell tables, so it must stay
     * within their two rows.
     */
    private static int rowIndex;
    /**
     * Current column choice within the row, used as the second index into cellTypeTable, which has
     * four columns.
     */
    private static int colIndex;
    /**
     * Written by onCallback just before it is compared with selectionIndex.
     */
    private int state = 0;
    /**
     * Focused line: 0 is the name panel, 1 the row choice, 2 the column choice.
     */
    private static int selectionIndex;

    /** Sprite table index per row and column choice. */
    private static int[][] cellTypeTable;
    /** Sprite table index of the second layer per row choice. */
    private static int[] cellTypeA;
    /** Sprite table index of the third layer per row choice. */
    private static int[] cellTypeB;
    /**
     * Button for the row choice; clicking it fires 8002, which steps the row back.
     */
    private Widget primaryPanel;
    /**
     * Button for the column choice; clicking it fires 8003, which steps the column forward.
     */
    private Widget secondaryPanel;

    static {
        // The tables must be filled before render or onCallback index them.
        Static.regClass(111);
        cinitclone();
    }

    public final void updateItems() {
        // Because of short-circuiting, the index changes only when the key is down, and the
        // compound assignment happens inside the test. For example, index 0 minus 1 gives -1,
        // which wraps to the last menu item.
        if (isNonZero6(GameState.keyDown[2] ? 1 : 0) && isNegative(selectionIndex -= 1)) {
            selectionIndex = Strings.menuItems.length - 1;
        }
        if (isNonZero6(GameState.keyDown[8] ? 1 : 0) && isAtLeast(selectionIndex += 1, Strings.menuItems.length)) {
            selectionIndex = 0;
        }
        // While the name panel has focus, the right button becomes the panel's own widget and the
        // panel processes its input.
        if (isZero7(selectionIndex)) {
            rightButton = infoPanel.widget;
            infoPanel.updateItems();
        }
        if (isEqual(selectionIndex, 1)) {
            // Keys 4 and 6 cycle the row with wraparound over Strings.labels. The right button is
            // then cleared, so only the name panel line shows it.
            if (isNonZero6(GameState.keyDown[4] ? 1 : 0) && isNegative(rowIndex -= 1)) {
                rowIndex = Strings.labels.length - 1;
            }
            if (isNonZero6(GameState.keyDown[6] ? 1 : 0) && isGreater(rowIndex += 1, Strings.labels.length - 1)) {
                rowIndex = 0;
            }
            rightButton = null;
        }
        if (isEqual(selectionIndex, 2)) {
            // The column wraps using the length of the first subLabels row, so every row is
            // assumed to offer as many variants as row 0.
            if (isNonZero6(GameState.keyDown[4] ? 1 : 0) && isNegative(colIndex -= 1)) {
                colIndex = Strings.subLabels[0].length - 1;
            }
            if (isNonZero6(GameState.keyDown[6] ? 1 : 0)
                    && isGreater(colIndex += 1, Strings.subLabels[0].length - 1)) {
                colIndex = 0;
            }
        }
        // A press inside the strip starting 65 pixels below the panel origin moves focus back to
        // the name panel.
        if (isNonZero6(GameState.active ? 1 : 0)
                && isNonZero6(GameState.checkArea(
                World.originX + 5, World.originY + 65,
                World.panelWidth - 5, GameScreen.buttonHeight) ? 1 : 0)) {
            selectionIndex = 0;
        }
        // The base screen update runs before the global frame is advanced and closed.
        super.updateItems();
        GameState.advance();
        GameState.endFrame();
    }

    public static void clears() {
    }

    public final void onEnter() {
        // Counts frames and wraps back to 100 once past three screen widths plus 100. At width
        // 240, for example, the limit is 820.
        if (isGreater(World.timer += 1, GameState.screenWidth * 3 + 100)) {
            World.timer = 100;
        }
        // On screens at least 320 wide during play, the three soft buttons sit in a row 26 pixels
        // above the bottom edge, offset from the horizontal center by -160, -35 and +88.
        if (isNonZero6(GameState.inGame ? 1 : 0) && isAtLeast(GameState.screenWidth, 320)) {
            if (isNotNull(leftButton)) {
                leftButton.x = GameState.screenWidth / 2 - 160;
                leftButton.y = GameState.screenHeight - 26;
            }
            if (isNotNull(centerButton)) {
                centerButton.x = GameState.screenWidth / 2 - 35;
                centerButton.y = GameState.screenHeight - 26;
            }
            if (isNotNull(rightButton)) {
                rightButton.x = GameState.screenWidth / 2 + 88;
                rightButton.y = GameState.screenHeight - 26;
            }
        }
        // The secondary panel is activated before the primary one.
        if (isNotNull(secondaryPanel)) {
            secondaryPanel.activate();
        }
        if (isNotNull(primaryPanel)) {
            primaryPanel.activate();
        }
    }

    public final void onTick(int key) {
        // Every key is forwarded to the name panel whatever the current focus.
        infoPanel.handleKey(key);
        "".length();
    }

    public CreateCharScreen() {
        // A 128-pixel-wide screen gets a 128x120 frame at the top. Any other width gets a 170x190
        // frame centered horizontally, with 220 pixels of height reserved for centering
        // vertically.
        if (isEqual(GameState.screenWidth, 128)) {
            World.setSize(128, 120);
            World.originX = (GameState.screenWidth - 128) / 2;
            World.originY = 0;
            "".length();
            if (((0x82 ^ 0xb0) & ~(0x1f ^ 0x2d)) > 0) {
                throw null;
            }
        } else {
            World.setSize(170, 190);
            World.originX = (GameState.screenWidth - 170) / 2;
            World.originY = (GameState.screenHeight - 220) / 2;
        }
        rowIndex = 1;
        infoPanel = new StatusPanel();
        infoPanel.title = Strings.strPrompt;
        infoPanel.width = 100;
        infoPanel.x = World.originX + 45;
        // This assignment overrides the one above and centers the panel in the frame using the
        // width of 100. render recomputes the centering each frame with the current width.
        infoPanel.x = World.originX + World.panelWidth / 2 - infoPanel.width / 2;
        infoPanel.y = World.originY + 62;
        if (isEqual(GameState.screenWidth, 128)) {
            infoPanel.width = 60;
        }
        infoPanel.gap = 26;
        infoPanel.showSelection = true;
        infoPanel.select(0);
        rowIndex = 1;
        colIndex = 0;
        // The ids passed here come back as msgId in onCallback.
        centerButton = new Widget(Strings.strCreate, this, 8000, null);
        leftButton = new Widget(Strings.strBack, this, 8001, null);
        // Both choice buttons are centered in the frame, 100 and 140 pixels below its top.
        primaryPanel = new Widget("", this, 8002, null,
                World.originX + World.panelWidth / 2 - GameScreen.buttonWidth / 2,
                World.originY + 70 + 30);
        secondaryPanel = new Widget("", this, 8003, null,
                World.originX + World.panelWidth / 2 - GameScreen.buttonWidth / 2,
                World.originY + 70 + 70);
        rightButton = infoPanel.widget;
    }

    /**
     * Draws the character first, then either the selection markers and boxed labels or the plain
     * buttons, and finally the name panel and base widgets.
     */
    public final void render(ScaledGraphics g) {
        try {
            GameState.drawBackground(g);
            FrameRenderer.drawFrame(World.originX, World.originY,
                    World.panelWidth, World.panelHeight, g);
            // The vertical spacing between menu lines is halved on the 128-pixel screen.
            int rowHeight = 40;
            if (isEqual(GameState.screenWidth, 128)) {
                rowHeight = 20;
            }
            // The column choice selects only the first layer; the other two layers depend on the
            // row alone. For example, row 1 and column 3 give tables 25, 0 and 1.
            int typeA = cellTypeTable[rowIndex][colIndex];
            int typeB = cellTypeA[rowIndex];
            int typeC = cellTypeB[rowIndex];
            EntryTable tableA = World.entryTables[typeA];
            EntryTable tableB = World.entryTables[typeB];
            EntryTable tableC = World.entryTables[typeC];
            int centerX = GameState.screenWidth / 2;
            int baseY = World.originY + 50;
            // Each layer reads Player.frameTable[0][layer]: element 0 picks the entry, element 1
            // is an x offset and element 2 a y offset subtracted from baseY. The entry's x field
            // supplies the sprite id, and its width and y fields shift the position. The drawing
            // order is layer 1, then layer 2, then layer 0 on top.
            Renderer.drawSprite(g, tableB.entries[Player.frameTable[0][1][0]].x,
                    centerX + Player.frameTable[0][1][1]
                            + tableB.entries[Player.frameTable[0][1][0]].width,
                    baseY - Player.frameTable[0][1][2]
                            + tableB.entries[Player.frameTable[0][1][0]].y,
                    0, 0);
            Renderer.drawSprite(g, tableC.entries[Player.frameTable[0][2][0]].x,
                    centerX + Player.frameTable[0][2][1]
                            + tableC.entries[Player.frameTable[0][2][0]].width,
                    baseY - Player.frameTable[0][2][2]
                            + tableC.entries[Player.frameTable[0][2][0]].y,
                    0, 0);
            Renderer.drawSprite(g, tableA.entries[Player.frameTable[0][0][0]].x,
                    centerX + Player.frameTable[0][0][1]
                            + tableA.entries[Player.frameTable[0][0][0]].width,
                    baseY - Player.frameTable[0][0][2]
                            + tableA.entries[Player.frameTable[0][0][0]].y,
                    0, 0);
            if (isZero7(GameState.inGame ? 1 : 0)) {
                // A marker sprite 989 is drawn on both sides of the selected line only.
                for (int row = 0; isLess(row, Strings.menuItems.length); row++) {
                    if (isEqual(selectionIndex, row)) {
                        int yShift;
                        // Every line after the first is lifted by 5 pixels. Row 2 at rowHeight 40,
                        // for example, lands at originY + 76 + 80 - 5.
                        if (isPositive(row)) {
                            yShift = -5;
                            "".length();
                            if ("   ".length() <= ((0x26 ^ 0x2c) & ~(0x20 ^ 0x2a))) {
                                return;
                            }
                        } else {
                            yShift = 0;
                        }
                        int yOffset = yShift;
                        int spriteId = 989;
                        int spriteX = World.originX + 10;
                        int xShift;
                        // On frames 4, 5 and 6 of every 7, each marker moves one pixel inward: the
                        // left one right and the right one left.
                        if (isGreater(GameState.frame % 7, 3)) {
                            xShift = 1;
                            "".length();
                            if (((0xc1 ^ 0x92) & ~(0x79 ^ 0x2a)) != 0) {
                                return;
                            }
                        } else {
                            xShift = 0;
                        }
                        Renderer.drawSprite(g, spriteId, spriteX + xShift,
                                World.originY + 76 + row * rowHeight + yOffset,
                                2, StaticTables.colSix);
                        int spriteId2 = 989;
                        int spriteX2 = World.originX + World.panelWidth - 15;
                        int xShift2;
                        if (isGreater(GameState.frame % 7, 3)) {
                            xShift2 = 1;
                            "".length();
                            if (null == null) {
                            } else {
                                return;
                            }
                        } else {
                            xShift2 = 0;
                        }
                        Renderer.drawSprite(g, spriteId2, spriteX2 - xShift2,
                                World.originY + 76 + row * rowHeight + yOffset,
                                0, StaticTables.colSix);
                    }
                }
            }
            // During play the two choice buttons paint themselves with the current labels.
            // Otherwise shadow boxes are drawn, with the focused one filled in and the text drawn
            // separately.
            if (isNonZero6(GameState.inGame ? 1 : 0)) {
                primaryPanel.label = Strings.labels[rowIndex];
                primaryPanel.paint(g);
                // The label text comes from the same row and column indices that pick the sprites.
                secondaryPanel.label = Strings.subLabels[rowIndex][colIndex];
                secondaryPanel.paint(g);
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            } else {
                FrameRenderer.drawShadowBox(primaryPanel.x, primaryPanel.y,
                        primaryPanel.width, primaryPanel.height, g);
                if (isEqual(selectionIndex, 1)) {
                    g.setColor(FrameRenderer.shadowColor);
                    g.fillRect(primaryPanel.x, primaryPanel.y,
                            primaryPanel.width, primaryPanel.height);
                    FrameRenderer.drawShadowBox(primaryPanel.x, primaryPanel.y,
                            primaryPanel.width, primaryPanel.height, g);
                }
                FrameRenderer.drawShadowBox(secondaryPanel.x, secondaryPanel.y,
                        secondaryPanel.width, secondaryPanel.height, g);
                if (isEqual(selectionIndex, 2)) {
                    g.setColor(FrameRenderer.shadowColor);
                    g.fillRect(secondaryPanel.x, secondaryPanel.y,
                            secondaryPanel.width, secondaryPanel.height);
                    FrameRenderer.drawShadowBox(secondaryPanel.x, secondaryPanel.y,
                            secondaryPanel.width, secondaryPanel.height, g);
                }
                Fonts.body.drawText(g, Strings.labels[rowIndex],
                        World.originX + 85, World.originY + 66 + rowHeight, 2);
                Fonts.body.drawText(g, Strings.subLabels[rowIndex][colIndex],
                        World.originX + 85, World.originY + 66 + (rowHeight << 1), 2);
            }
            // The name panel is repositioned every frame, so later changes to its width or to the
            // frame origin are picked up.
            infoPanel.x = World.originX + World.panelWidth / 2 - infoPanel.width / 2;
            infoPanel.y = World.originY + 62;
            infoPanel.prompt = Strings.strPrompt;
            infoPanel.render(g);
            super.render(g);
            g.setColor(0);
            return;
        } catch (Exception ex) {
            System.out.println(new StringBuffer("CreateCharScr.paint(): ")
                    .append((int) (0x304 >> 10)).toString());
            ex.printStackTrace();
            return;
        }
    }

    public final void onCallback(int msgId, Object payload) {
        switch (msgId) {
        case 8000:
            // Sends the entered name, the row and the sprite table picked by the row and column.
            Network.getInstance().send(
                    infoPanel.getName(), rowIndex, cellTypeTable[rowIndex][colIndex]);
            return;
        case 8001:
            // When the menu screen already has items, only the sound is stopped; otherwise the
            // menu screen is activated.
            if (isNonZero6(MenuScreen.getInstance().hasItems ? 1 : 0)) {
                GameState.sound.stop();
                return;
            }
            MenuScreen.getInstance().activate();
            return;
        case 8002:
            // Both values are set to the same number, so the test reduces to stepping the row
            // back, with wraparound to the last label.
            state = 1;
            selectionIndex = 1;
            if (isEqual(state, selectionIndex) && isNegative(rowIndex -= 1)) {
                rowIndex = Strings.labels.length - 1;
                return;
            }
            break;
        case 8003:
            // Focuses the column line and steps the column forward, wrapping to 0 past the last
            // variant of row 0.
            state = 2;
            selectionIndex = 2;
            if (isEqual(state, selectionIndex)
                    && isGreater(colIndex += 1, Strings.subLabels[0].length - 1)) {
                colIndex = 0;
            }
            break;
        }
    }

    public static CreateCharScreen getInstance() {
        if (isNull5(instance)) {
            instance = new CreateCharScreen();
        }
        return instance;
    }

    public final void activate() {
        // Starts from a choice derived from the frame counter: the row is frame % 2 and the column
        // is frame % 4, which match the table sizes. Frame 7, for example, gives row 1 and column
        // 3.
        rowIndex = GameState.frame % 2;
        colIndex = GameState.frame % 4;
        super.activate();
    }

    /**
     * Fills the cell tables. cellTypeTable has two rows of four sprite table indices, and
     * cellTypeA and cellTypeB hold one index per row for the second and third layers.
     */
    public static void cinitclone() {
        initConstants7();
        int[][] table = new int[2][];
        int index0 = 0;
        int[] rowA = new int[4];
        rowA[0] = 11;
        rowA[1] = 26;
        rowA[2] = 27;
        rowA[3] = 28;
        table[index0] = rowA;
        int index1 = 1;
        int[] rowB = new int[4];
        rowB[0] = 2;
        rowB[1] = 23;
        rowB[2] = 24;
        rowB[3] = 25;
        table[index1] = rowB;
        cellTypeTable = table;
        int[] typesA = new int[2];
        typesA[0] = 9;
        typesA[1] = 0;
        cellTypeA = typesA;
        int[] typesB = new int[2];
        typesB[0] = 10;
        typesB[1] = 1;
        cellTypeB = typesB;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNonZero6(int value) {
        return value != 0;
    }

    /**
     * Fills constants7 with 47 values computed from constant expressions.
     */
    private static void initConstants7() {
        constants7 = new int[47];
        constants7[0] = (0x92 ^ 0x8c) & ~(0xb0 ^ 0xae);
        constants7[1] = 115 + 74 - 112 + 51;
        constants7[2] = 0x12 ^ 0x6a;
        constants7[3] = "  ".length();
        constants7[4] = 149 + 119 - 171 + 54 + (0x95 ^ 0xad) - (46 + 85 - 34 + 41) + (0xcd ^ 0xa8);
        constants7[5] = (0x58 ^ 0x1f) + (102 + 120 - 76 + 17) - (15 + 119 - 64 + 154) + (40 + 25 - 58 + 173);
        constants7[6] = (0x49 ^ 0x7a) + (65 + 89 - 25 + 24) - (0x52 ^ 0x47) + (0xb0 ^ 0x95);
        constants7[7] = " ".length();
        constants7[8] = 61 + 118 - 122 + 186 ^ 120 + 55 - 31 + 7;
        constants7[9] = 0xba ^ 0x9e ^ (0x3f ^ 0x36);
        constants7[10] = 0x49 ^ 9 ^ (0xf6 ^ 0x88);
        constants7[11] = 188 + 9 - 97 + 91 ^ 55 + 67 - 9 + 18;
        constants7[12] = 0x37 ^ 7 ^ (0x7a ^ 0x50);
        constants7[13] = -(~0x1dc0 & 0x7dff) & (~0x81 & 0x7fff);
        constants7[14] = -(0x9b ^ 0x9e) & (~0x20a0 & 0x3fe5);
        constants7[15] = ~0x602d & 0x7f6f;
        constants7[16] = 0x42 ^ 4;
        constants7[17] = 0x51 ^ 0x32 ^ (0x5d ^ 0x20);
        constants7[18] = ~0x2094 & 0x3fd7;
        constants7[19] = 0x70 ^ 0x58 ^ (0x92 ^ 0xbe);
        constants7[20] = "   ".length();
        constants7[21] = ~0xe04 & 0xf44;
        constants7[22] = 80 + 30 - 47 + 97;
        constants7[23] = 0x69 ^ 0x44 ^ (0x38 ^ 0x36);
        constants7[24] = 0xd8 ^ 0x80;
        constants7[25] = 0x97 ^ 0x9f;
        constants7[26] = 0xe ^ 0x17 ^ (0xa7 ^ 0xb8);
        constants7[27] = 0x44 ^ 4 ^ (0x71 ^ 0x34);
        constants7[28] = 0xa9 ^ 0xb0 ^ (0x4d ^ 0x15);
        constants7[29] = 0x92 ^ 0xba;
        constants7[30] = 0x9c ^ 0xa7 ^ (0xe ^ 0x21);
        constants7[31] = 0x86 ^ 0xb3 ^ (0x90 ^ 0x97);
        constants7[32] = -(0x10 ^ 0x15);
        constants7[33] = -(~0x892 & 0xc93) & (~0x4020 & 0x47fd);
        constants7[34] = 0xdb ^ 0x82 ^ (0xfa ^ 0xa9);
        constants7[35] = 67 + 29 - 71 + 134 ^ 29 + 21 - 40 + 142;
        constants7[36] = 145 + 179 - 230 + 122 ^ 60 + 120 - 57 + 25;
        constants7[37] = 0x95 ^ 0x9a;
        constants7[38] = 0xf ^ 0x5a;
        constants7[39] = 0x88 ^ 0x91 ^ (0x7a ^ 0x21);
        constants7[40] = 0x22 ^ 0x29;
        constants7[41] = 0xa7 ^ 0x8b ^ (6 ^ 0x31);
        constants7[42] = 0x5d ^ 0x41;
        constants7[43] = 0xaa ^ 0xbd;
        constants7[44] = 0xf4 ^ 0xc6 ^ (0 ^ 0x2a);
        constants7[45] = 0x13 ^ 0xa;
        constants7[46] = 23 + 142 - 48 + 68 ^ 41 + 119 - -5 + 11;
    }

    /**
     * The small predicates below wrap single comparisons and null checks used throughout the
     * class.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object ref) {
        return ref != null;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNull5(Object ref) {
        return ref == null;
    }

    private static boolean isZero7(int value) {
        return value == 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static int[] constants7;
}
