/*
 * Character-creation screen: a singleton GameScreen that collects the info panel's text plus a
 * slot index and an item index, previews that combination as three layered sprites, and passes all
 * three to ActionDispatcher.createCharacter. Tables built at class load turn the (slotIndex,
 * itemIndex) pair into indices into EffectRegistry.slotGrids. The constructor sizes the shared
 * EffectRegistry panel and creates soft keys whose action ids come back through accept. Each
 * frame, updateItems moves the focused row and the two indices from key and pointer state, then
 * clears that state, and render draws from the same static fields. Those fields are static, so
 * every instance shares one selection.
 */
package app.ui3;

public final class CreateCharScr extends GameScreen implements ValueSink {

    public static void clears() {
    }

    /**
     * Shared text panel. It is rebuilt by each constructor call and shown as the right soft item
     * while row 0 is focused.
     */
    private static InfoPanel infoPanel;
    private SoftKey primaryButton;
    private SoftKey secondaryButton;
    /**
     * Selected row of itemGrid, and also the index into columnMap and rowOffsets, each of which
     * has two rows or entries. It is wrapped against Labels.columnLabels.length.
     */
    private static int slotIndex;
    /**
     * Position within an itemGrid row, which holds four entries. It is wrapped against
     * Labels.cellNames[0].length for every slot.
     */
    private static int itemIndex;
    /**
     * Two rows of four slotGrids indices, chosen by [slotIndex][itemIndex]. For example, [1][2]
     * gives constants[44] = 24.
     */
    private static int[][] itemGrid;
    private static int[] columnMap;
    private static int[] rowOffsets;
    /**
     * Focused row: 0 is the info panel, 1 selects slotIndex and 2 selects itemIndex. It is wrapped
     * against Labels.rowLabels.length.
     */
    private static int cursorPos;
    /**
     * Read during instance initialization, so it relies on the static block having already filled
     * constants.
     */
    private int selection = constants[0];
    private static CreateCharScr instance = null;

    /**
     * Has no initializer, so the array built in the static block is not overwritten.
     */
    private static int[] constants;

    static { Static.regClass(111); initTables(); }

    // Numeric values used throughout this screen, indexed by position.
    private static void initConstants() {
        constants = new int[47];
        constants[0] = 0;
        constants[1] = 128;
        constants[2] = 120;
        constants[3] = 2;
        constants[4] = 170;
        constants[5] = 190;
        constants[6] = 220;
        constants[7] = 1;
        constants[8] = 100;
        constants[9] = 45;
        constants[10] = 62;
        constants[11] = 60;
        constants[12] = 26;
        constants[13] = 8000;
        constants[14] = 8001;
        constants[15] = 8002;
        constants[16] = 70;
        constants[17] = 30;
        constants[18] = 8003;
        constants[19] = 4;
        constants[20] = 3;
        constants[21] = 320;
        constants[22] = 160;
        constants[23] = 35;
        constants[24] = 88;
        constants[25] = 8;
        constants[26] = 6;
        constants[27] = 5;
        constants[28] = 65;
        constants[29] = 40;
        constants[30] = 20;
        constants[31] = 50;
        constants[32] = -5;
        constants[33] = 989;
        constants[34] = 10;
        constants[35] = 7;
        constants[36] = 76;
        constants[37] = 15;
        constants[38] = 85;
        constants[39] = 66;
        constants[40] = 11;
        constants[41] = 27;
        constants[42] = 28;
        constants[43] = 23;
        constants[44] = 24;
        constants[45] = 25;
        constants[46] = 9;
    }

    /**
     * Calls initConstants first because every table value is read from constants. It then builds
     * itemGrid, columnMap and rowOffsets, each with two rows or entries to match slotIndex.
     */
    public static void initTables() {
        int[][] grid;
        int[] firstRow;
        int[] secondRow;
        int[] columns;
        initConstants();
        grid = new int[constants[3]][];
        firstRow = new int[constants[19]];
        firstRow[0] = constants[40];
        firstRow[1] = constants[12];
        firstRow[2] = constants[41];
        firstRow[3] = constants[42];
        grid[0] = firstRow;
        secondRow = new int[constants[19]];
        secondRow[0] = constants[3];
        secondRow[1] = constants[43];
        secondRow[2] = constants[44];
        secondRow[3] = constants[45];
        grid[1] = secondRow;
        itemGrid = grid;
        columns = new int[constants[3]];
        columns[0] = constants[46];
        columns[1] = constants[0];
        columnMap = columns;
        // Entry 0 is 10 and entry 1 is 1, so slotIndex 0 draws the background from slotGrids[10]
        // and slotIndex 1 draws it from slotGrids[1].
        rowOffsets = new int[]{constants[34], constants[7]};
    }

    /**
     * Comparison wrappers that the rest of the class uses in place of inline operators.
     */
    private static boolean isZero(int n) { return n == 0; }
    private static boolean isLess(int a, int b) { return a < b; }
    private static boolean isGreaterOrEqual(int a, int b) { return a >= b; }
    private static boolean isEqual(int a, int b) { return a == b; }
    private static boolean isNonZero(int n) { return n != 0; }
    private static boolean isPositive(int n) { return n > 0; }
    private static boolean isNegative(int n) { return n < 0; }
    private static boolean isGreater(int a, int b) { return a > b; }
    private static boolean isNull(Object o) { return o == null; }
    private static boolean isNotNull(Object o) { return o != null; }

    /**
     * Writes the shared static selection state and the EffectRegistry panel geometry, so any
     * construction resets both for every user.
     */
    public CreateCharScr() {
        // A 128-wide screen gets a 128x120 panel at left 0, top 0. Any other screen gets a centred
        // 170x190 panel. On a 240x320 screen that gives left (240-170)/2 = 35 and top (320-220)/2
        // = 50.
        if (isEqual(GameState.screenWidth, constants[1])) {
            EffectRegistry.setPanelSize(constants[1], constants[2]);
            EffectRegistry.left = (GameState.screenWidth - constants[1]) / constants[3];
            EffectRegistry.top = constants[0];
        } else {
            EffectRegistry.setPanelSize(constants[4], constants[5]);
            EffectRegistry.left = (GameState.screenWidth - constants[4]) / constants[3];
            EffectRegistry.top = (GameState.screenHeight - constants[6]) / constants[3];
        }

        slotIndex = constants[7];
        infoPanel = new InfoPanel();
        infoPanel.text = Labels.infoText;
        infoPanel.width = constants[8];
        infoPanel.x = EffectRegistry.left + constants[9];
        // Centres the panel horizontally using the width of 100 set two lines above, before the
        // narrow-screen width of 60 is applied. On 240x320 this gives 35 + 85 - 50 = 70.
        infoPanel.x = EffectRegistry.left + (EffectRegistry.width / constants[3]) - (infoPanel.width / constants[3]);
        infoPanel.y = EffectRegistry.top + constants[10];
        if (isEqual(GameState.screenWidth, constants[1])) {
            infoPanel.width = constants[11];
        }
        infoPanel.height = constants[12];
        infoPanel.visible = constants[7] != 0;
        infoPanel.setValue(constants[0]);
        slotIndex = constants[7];
        itemIndex = constants[0];

        // Action ids 8000 to 8003 are the cases handled in accept. The two unlabelled buttons sit
        // at top+100 and top+140, centred by half of GameScreen.originX.
        super.leftItem = new SoftKey(Labels.okLabel, this, constants[13], null);
        super.centerItem = new SoftKey(Labels.backLabel, this, constants[14], null);
        primaryButton = new SoftKey("", this, constants[15], null,
                EffectRegistry.left + EffectRegistry.width / constants[3] - GameScreen.originX / constants[3],
                EffectRegistry.top + constants[16] + constants[17]);
        secondaryButton = new SoftKey("", this, constants[18], null,
                EffectRegistry.left + EffectRegistry.width / constants[3] - GameScreen.originX / constants[3],
                EffectRegistry.top + constants[16] + constants[16]);

        super.rightItem = infoPanel.widget;
    }

    /**
     * Lazily creates the single instance on first call and returns the same instance afterwards.
     */
    public static CreateCharScr getInstance() {
        if (isNull(instance)) {
            instance = new CreateCharScr();
        }
        return instance;
    }

    /**
     * Callback for the four soft keys, keyed by the action id each one was built with.
     */
    public final void accept(int actionId, Object data) {
        switch (actionId) {
            case 8000:
                // Submits the panel text, the slot and the grid value for the current pair. For
                // example, slot 0 with item 3 sends itemGrid[0][3] = 28.
                ActionDispatcher.getInstance().createCharacter(infoPanel.getText(), slotIndex, itemGrid[slotIndex][itemIndex]);
                break;
            case 8001:
                // Back goes to GameState.pendingScreen when ListScreen reports a selection, and
                // otherwise to the ListScreen itself.
                if (isNonZero(ListScreen.getInstance().hasSelection ? 1 : 0)) {
                    GameState.pendingScreen.show();
                } else {
                    ListScreen.getInstance().show();
                }
                break;
            case 8002:
                // Focuses row 1 and steps slotIndex down. Going below 0 wraps to the last column
                // label.
                selection = constants[7];
                cursorPos = constants[7];
                if (isEqual(selection, cursorPos) && isNegative(--slotIndex)) {
                    slotIndex = Labels.columnLabels.length - constants[7];
                }
                break;
            case 8003:
                // Focuses row 2 and steps itemIndex up. Going past the last cellNames[0] entry
                // wraps to 0.
                selection = constants[3];
                cursorPos = constants[3];
                if (isEqual(selection, cursorPos) && isGreater(++itemIndex, Labels.cellNames[constants[0]].length - constants[7])) {
                    itemIndex = constants[0];
                }
                break;
        }
    }

    public final void show() {
        // Seeds the preview from the frame counter. For example, tick 7 gives slotIndex 1 and
        // itemIndex 3, both inside itemGrid's 2x4 bounds.
        slotIndex = GameState.tick % constants[3];
        itemIndex = GameState.tick % constants[19];
        super.show();
    }

    public final void hide() {
        // Advances the background scroll by one. Once it passes three screen widths plus 100 it
        // restarts at 100.
        if (isGreater(EffectRegistry.backgroundScroll += constants[7], GameState.screenWidth * constants[20] + constants[8])) {
            EffectRegistry.backgroundScroll = constants[8];
        }
        // In game on screens at least 320 wide, lines the three soft items up along the bottom, 26
        // pixels above the screen edge. Centre is 160 left of mid-screen, left is 35 left and
        // right is 88 right.
        if (isNonZero(GameState.inGame ? 1 : 0) && isGreaterOrEqual(GameState.screenWidth, constants[21])) {
            if (isNotNull(super.centerItem)) {
                super.centerItem.x = GameState.screenWidth / constants[3] - constants[22];
                super.centerItem.y = GameState.screenHeight - constants[12];
            }
            if (isNotNull(super.leftItem)) {
                super.leftItem.x = GameState.screenWidth / constants[3] - constants[23];
                super.leftItem.y = GameState.screenHeight - constants[12];
            }
            if (isNotNull(super.rightItem)) {
                super.rightItem.x = GameState.screenWidth / constants[3] + constants[24];
                super.rightItem.y = GameState.screenHeight - constants[12];
            }
        }
        if (isNotNull(secondaryButton)) {
            secondaryButton.activate();
        }
        if (isNotNull(primaryButton)) {
            primaryButton.activate();
        }
    }

    /**
     * Only refreshes the info panel. Selection changes happen in updateItems and accept.
     */
    public final void tick(int frame) {
        infoPanel.refresh();
    }

    public final void updateItems() {
        // Key index 2 decrements cursorPos and key index 8 increments it, each wrapping around
        // Labels.rowLabels.length.
        if (isNonZero(GameState.keyPressed[constants[3]] ? 1 : 0) && isNegative(cursorPos -= constants[7])) {
            cursorPos = Labels.rowLabels.length - constants[7];
        }
        if (isNonZero(GameState.keyPressed[constants[25]] ? 1 : 0) && isGreaterOrEqual(cursorPos += constants[7], Labels.rowLabels.length)) {
            cursorPos = constants[0];
        }
        // Row 0 puts the info panel back as the right soft item. Row 1 removes it, so the right
        // item is tied to which row has focus.
        if (isZero(cursorPos)) {
            super.rightItem = infoPanel.widget;
            infoPanel.refresh();
        }
        if (isEqual(cursorPos, constants[7])) {
            // On row 1, key indices 4 and 6 step slotIndex down and up, wrapping at both ends.
            if (isNonZero(GameState.keyPressed[constants[19]] ? 1 : 0) && isNegative(--slotIndex)) {
                slotIndex = Labels.columnLabels.length - constants[7];
            }
            if (isNonZero(GameState.keyPressed[constants[26]] ? 1 : 0) && isGreater(++slotIndex, Labels.columnLabels.length - constants[7])) {
                slotIndex = constants[0];
            }
            super.rightItem = null;
        }
        if (isEqual(cursorPos, constants[3])) {
            // On row 2, the same two keys step itemIndex, with the wrap bound taken from
            // cellNames[0] whatever the slot.
            if (isNonZero(GameState.keyPressed[constants[19]] ? 1 : 0) && isNegative(--itemIndex)) {
                itemIndex = Labels.cellNames[constants[0]].length - constants[7];
            }
            if (isNonZero(GameState.keyPressed[constants[26]] ? 1 : 0) && isGreater(++itemIndex, Labels.cellNames[constants[0]].length - constants[7])) {
                itemIndex = constants[0];
            }
        }
        // A pointer press inside the panel area below top+65 returns focus to the info panel row.
        if (isNonZero(GameState.pointerPressed ? 1 : 0) && isNonZero(GameState.contains(EffectRegistry.left + constants[27], EffectRegistry.top + constants[28], EffectRegistry.width - constants[27], GameScreen.baseY) ? 1 : 0)) {
            cursorPos = constants[0];
        }
        super.updateItems();
        // Key and pointer states are cleared after the base class has seen them, so each press is
        // acted on in one frame only.
        GameState.clearKeyStates();
        GameState.clearPointerStates();
    }

    /**
     * Any exception during painting is printed with its stack trace instead of leaving this
     * method.
     */
    public final void render(ScaledGraphics graphics) {
        try {
            int i;
            int yOffset;
            int arrowFrame;
            int iconX;
            GameState.drawBackground(graphics);
            WidgetPainter.drawPanel(EffectRegistry.left, EffectRegistry.top, EffectRegistry.width, EffectRegistry.height, graphics);
            // Row spacing is 40, or 20 on a 128-wide screen. It sets both the arrow and text rows.
            int lineHeight = constants[29];
            if (isEqual(GameState.screenWidth, constants[1])) {
                lineHeight = constants[30];
            }
            // For slotIndex 0 and itemIndex 0 this picks slotGrids[11] for the left part, [9] for
            // the right part and [10] for the background.
            int leftImgIndex = itemGrid[slotIndex][itemIndex];
            int rightImgIndex = columnMap[slotIndex];
            int bgImgIndex = rowOffsets[slotIndex];
            SlotGrid leftSlot = EffectRegistry.slotGrids[leftImgIndex];
            SlotGrid rightSlot = EffectRegistry.slotGrids[rightImgIndex];
            SlotGrid bgSlot = EffectRegistry.slotGrids[bgImgIndex];
            int center = GameState.screenWidth / constants[3];
            int textY = EffectRegistry.top + constants[31];
            // Each sprite is placed from the screen centre using Actor.frameTable[0][part] (slot
            // index, x shift, y lift) plus that slot's own offset; drawn in the order right,
            // background, left, so the left part ends on top.
            Drawer.drawSprite(graphics,
                    rightSlot.slots[Actor.frameTable[constants[0]][constants[7]][constants[0]]].imageId,
                    center + Actor.frameTable[constants[0]][constants[7]][constants[7]] + rightSlot.slots[Actor.frameTable[constants[0]][constants[7]][constants[0]]].offsetX,
                    textY - Actor.frameTable[constants[0]][constants[7]][constants[3]] + rightSlot.slots[Actor.frameTable[constants[0]][constants[7]][constants[0]]].offsetY,
                    constants[0], constants[0]);
            Drawer.drawSprite(graphics,
                    bgSlot.slots[Actor.frameTable[constants[0]][constants[3]][constants[0]]].imageId,
                    center + Actor.frameTable[constants[0]][constants[3]][constants[7]] + bgSlot.slots[Actor.frameTable[constants[0]][constants[3]][constants[0]]].offsetX,
                    textY - Actor.frameTable[constants[0]][constants[3]][constants[3]] + bgSlot.slots[Actor.frameTable[constants[0]][constants[3]][constants[0]]].offsetY,
                    constants[0], constants[0]);
            Drawer.drawSprite(graphics,
                    leftSlot.slots[Actor.frameTable[constants[0]][constants[0]][constants[0]]].imageId,
                    center + Actor.frameTable[constants[0]][constants[0]][constants[7]] + leftSlot.slots[Actor.frameTable[constants[0]][constants[0]][constants[0]]].offsetX,
                    textY - Actor.frameTable[constants[0]][constants[0]][constants[3]] + leftSlot.slots[Actor.frameTable[constants[0]][constants[0]][constants[0]]].offsetY,
                    constants[0], constants[0]);
            // Blinking arrows on both sides of the selected row.
            if (isZero(GameState.inGame ? 1 : 0)) {
                // Only the focused row gets arrows. The frame counter modulo 7 moves each arrow
                // one pixel toward the centre when the value is 4 to 6, which makes them blink.
                for (i = constants[0]; isLess(i, Labels.rowLabels.length); i++) {
                    if (isEqual(cursorPos, i)) {
                        if (isPositive(i)) {
                            // Rows after the first are drawn 5 pixels higher. With lineHeight 40,
                            // row 1's arrows land at top + 76 + 40 - 5 = top + 111.
                            yOffset = constants[32];
                            arrowFrame = constants[33];
                            iconX = EffectRegistry.left + constants[34];
                            int level = GameState.tick % constants[35];
                            Drawer.drawSprite(graphics, arrowFrame, iconX + (isGreater(level, constants[20]) ? constants[7] : constants[0]), EffectRegistry.top + constants[36] + i * lineHeight + yOffset, constants[3], StaticTables.colSix);
                            arrowFrame = constants[33];
                            iconX = EffectRegistry.left + EffectRegistry.width - constants[37];
                            level = GameState.tick % constants[35];
                            Drawer.drawSprite(graphics, arrowFrame, iconX - (isGreater(level, constants[20]) ? constants[7] : constants[0]), EffectRegistry.top + constants[36] + i * lineHeight + yOffset, constants[0], StaticTables.colSix);
                        } else {
                            yOffset = constants[0];
                            arrowFrame = constants[33];
                            iconX = EffectRegistry.left + constants[34];
                            int counter = GameState.tick % constants[35];
                            Drawer.drawSprite(graphics, arrowFrame, iconX + (isGreater(counter, constants[20]) ? constants[7] : constants[0]), EffectRegistry.top + constants[36] + lineHeight * i - yOffset, constants[3], StaticTables.colSix);
                            arrowFrame = constants[33];
                            iconX = EffectRegistry.left + EffectRegistry.width - constants[37];
                            counter = GameState.tick % constants[35];
                            Drawer.drawSprite(graphics, arrowFrame, iconX - (isGreater(counter, constants[20]) ? constants[7] : constants[0]), EffectRegistry.top + constants[36] + i * lineHeight - yOffset, constants[0], StaticTables.colSix);
                        }
                    }
                }
            }
            // In game, the values are shown as the two button labels. Otherwise the buttons are
            // drawn as frames, shaded when their row has focus, with the text drawn beside them.
            if (isNonZero(GameState.inGame ? 1 : 0)) {
                primaryButton.label = Labels.columnLabels[slotIndex];
                primaryButton.draw(graphics);
                secondaryButton.label = Labels.cellNames[slotIndex][itemIndex];
                secondaryButton.draw(graphics);
            } else {
                WidgetPainter.drawFrame(primaryButton.x, primaryButton.y, primaryButton.width, primaryButton.height, graphics);
                if (isEqual(cursorPos, constants[7])) {
                    graphics.setColor(WidgetPainter.shadowColor);
                    graphics.fillRect(primaryButton.x, primaryButton.y, primaryButton.width, primaryButton.height);
                    WidgetPainter.drawFrame(primaryButton.x, primaryButton.y, primaryButton.width, primaryButton.height, graphics);
                }
                WidgetPainter.drawFrame(secondaryButton.x, secondaryButton.y, secondaryButton.width, secondaryButton.height, graphics);
                if (isEqual(cursorPos, constants[3])) {
                    graphics.setColor(WidgetPainter.shadowColor);
                    graphics.fillRect(secondaryButton.x, secondaryButton.y, secondaryButton.width, secondaryButton.height);
                    WidgetPainter.drawFrame(secondaryButton.x, secondaryButton.y, secondaryButton.width, secondaryButton.height, graphics);
                }
                Fonts.normal.drawString(graphics, Labels.columnLabels[slotIndex],
                        EffectRegistry.left + constants[38],
                        EffectRegistry.top + constants[39] + lineHeight,
                        constants[3]);
                // The shift doubles lineHeight, so the item text sits one row below the slot text:
                // top+106 and top+146 when lineHeight is 40.
                Fonts.normal.drawString(graphics, Labels.cellNames[slotIndex][itemIndex],
                        EffectRegistry.left + constants[38],
                        EffectRegistry.top + constants[39] + (lineHeight << constants[7]),
                        constants[3]);
            }

            // Re-centres and relabels the info panel every frame, so changes to the panel geometry
            // or the label take effect on the next paint.
            infoPanel.x = EffectRegistry.left + EffectRegistry.width / constants[3] - infoPanel.width / constants[3];
            infoPanel.y = EffectRegistry.top + constants[10];
            infoPanel.text = Labels.infoText;
            infoPanel.draw(graphics);
            super.render(graphics);
            graphics.setColor(constants[0]);
        } catch (Exception e) {
            System.out.println(new StringBuffer("CreateCharScr.paint(): ").append(constants[0]).toString());
            e.printStackTrace();
        }
    }
}
