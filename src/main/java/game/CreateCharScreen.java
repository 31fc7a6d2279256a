/*
 * Runs a character-creation screen where the player steps a row choice and a column choice,
 * previews the matching sprite layers and edits text in an info panel. A static initializer fills
 * the shared constant table and sprite-id tables before any instance exists, and getInstance then
 * builds one shared screen whose constructor lays out the panels and soft keys. Each frame,
 * updateSelection turns key and pointer input into changes of cursor, row and column, paint draws
 * from those same static fields, and onEvent handles button events by sending the chosen row and
 * sprite id or by moving to another screen.
 */
package game;

public final class CreateCharScreen extends BoardScreen implements EventListener {
    /**
     * Index into the second dimension of sheetIdGrid and into each sheetNames row; it is static,
     * so every instance shares it.
     */
    private static int column;
    /**
     * Selects the sheetIdGrid row and the entries of both side id arrays, so it must stay below
     * their length of two.
     */
    private static int row;
    /**
     * Lazily created singleton; the constructor still runs for any direct new call and overwrites
     * the shared static state.
     */
    private static CreateCharScreen instance;
    // Focused element: 0 = info panel, 1 = row selector, 2 = column selector
    private static int cursor;
    private int state = 0;
    // Numeric constants shared by this screen, filled in by initConstants()
    private static int[] constants;
    private Button rightPanel;
    private static int[] thirdSheetIds;
    private Button leftPanel;
    /**
     * Static, so the constructor replaces the panel seen by every method, including the static
     * ones.
     */
    private static ChatModel infoPanel;
    /**
     * Two rows of sprite-sheet ids indexed [row][column]; paint reads the sheet for the front
     * layer from here.
     */
    private static int[][] sheetIdGrid;
    private static int[] secondSheetIds;

    static {
        // Registration runs before initStatics, and initStatics must run before any constructor
        // because the constructor reads constants.
        Static.regClass(111);
        initStatics();
    }

    public final void updateSelection() {
        // The cursor wraps in both directions across the entries of cellNames, e.g. with three
        // names, stepping back from 0 gives -1 and then 2, while stepping forward from 2 gives 3,
        // which is at least the length, and then 0.
        if(isNonZero(GameState.keys[constants[3]]?1:0) && isNegative(cursor -= constants[7])) {
            cursor = Resources.cellNames.length - constants[7];
        }
        if(isNonZero(GameState.keys[constants[25]]?1:0) && isAtLeast(cursor += constants[7], Resources.cellNames.length)) {
            cursor = constants[0];
        }
        if(isZero(cursor)) {
            // With the info panel focused, the right soft key becomes the panel's own button and
            // the panel handles its own input.
            super.rightKey = infoPanel.button;
            infoPanel.updateItems();
        }
        if(isEqual(cursor, constants[7])) {
            // Row wraps by rowNames.length, e.g. with two names, 0 minus one wraps to 1 and 1 plus
            // one exceeds 1 and wraps to 0; paint then indexes the two-row tables with it.
            if(isNonZero(GameState.keys[constants[19]]?1:0) && isNegative(row -= constants[7])) {
                row = Resources.rowNames.length - constants[7];
            }
            if(isNonZero(GameState.keys[constants[26]]?1:0) && isGreater(row += constants[7], Resources.rowNames.length - constants[7])) {
                row = constants[0];
            }
            // No right soft key while the row selector is focused; focusing the column selector
            // leaves this key as it was.
            super.rightKey = null;
        }
        if(isEqual(cursor, constants[3])) {
            if(isNonZero(GameState.keys[constants[19]]?1:0) && isNegative(column -= constants[7])) {
                // Column bounds come from the first row's name array, sheetNames[0], whichever row
                // is selected.
                column = Resources.sheetNames[constants[0]].length - constants[7];
            }
            if(isNonZero(GameState.keys[constants[26]]?1:0) && isGreater(column += constants[7], Resources.sheetNames[constants[0]].length - constants[7])) {
                column = constants[0];
            }
        }
        // A press inside the panel region starting below the top edge moves focus back to the info
        // panel; the region's last argument is BoardScreen.startTime.
        if(isNonZero(GameState.pointerPressed?1:0) && isNonZero(GameState.isInside(GameData.left + constants[27], GameData.top + constants[28], GameData.width - constants[27], BoardScreen.startTime)?1:0)) {
            cursor = constants[0];
        }
        // The base class updates first, and only then is input refreshed and cleared, so the key
        // flags read above belong to this frame.
        super.updateSelection();
        GameState.updateInput();
        GameState.clearInput();
    }

    /**
     * Builds the sprite-id tables from constants, so initConstants has to run first; each
     * sheetIdGrid row is constants[19] wide, and indices 0 to 3 are written, so that width must
     * exceed three.
     */
    public static void initStatics() {
        initConstants();
        int[][] grid = sheetIdGrid = new int[constants[3]][];
        int firstIndex = constants[0];
        int[] firstRow = new int[constants[19]];
        firstRow[constants[0]] = constants[40];
        firstRow[constants[7]] = constants[12];
        firstRow[constants[3]] = constants[41];
        firstRow[constants[20]] = constants[42];
        grid[firstIndex] = firstRow;
        int secondIndex = constants[7];
        int[] secondRow = new int[constants[19]];
        secondRow[constants[0]] = constants[3];
        secondRow[constants[7]] = constants[43];
        secondRow[constants[3]] = constants[44];
        secondRow[constants[20]] = constants[45];
        grid[secondIndex] = secondRow;
        // Ids for the middle layer, one per row, drawn first in paint.
        int[] second = secondSheetIds = new int[constants[3]];
        second[constants[0]] = constants[46];
        second[constants[7]] = constants[0];
        // Ids for the second layer, one per row, drawn after the middle layer and before the front
        // one.
        int[] third = thirdSheetIds = new int[constants[3]];
        third[constants[0]] = constants[34];
        third[constants[7]] = constants[7];
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Advances a shared animation counter that wraps back to constants[8] once it passes
     * screenWidth times three plus constants[8], then lays out the soft keys and hides both
     * selector panels.
     */
    public final void hide() {
        if(isGreater(GameData.animTimer += constants[7], GameState.screenWidth * constants[20] + constants[8])) {
            GameData.animTimer = constants[8];
        }
        // Soft keys are placed around the horizontal centre only while the menu is open and the
        // screen is at least constants[21] wide, each one sitting constants[12] above the bottom
        // edge.
        if(isNonZero(GameState.menuOpen?1:0) && isAtLeast(GameState.screenWidth, constants[21])) {
            if(isNotNull(super.centerKey)) {
                super.centerKey.x = GameState.screenWidth / constants[3] - constants[22];
                super.centerKey.y = GameState.screenHeight - constants[12];
            }
            if(isNotNull(super.leftKey)) {
                super.leftKey.x = GameState.screenWidth / constants[3] - constants[23];
                super.leftKey.y = GameState.screenHeight - constants[12];
            }
            if(isNotNull(super.rightKey)) {
                super.rightKey.x = GameState.screenWidth / constants[3] + constants[24];
                super.rightKey.y = GameState.screenHeight - constants[12];
            }
        }
        if(isNotNull(rightPanel)) {
            rightPanel.hide();
        }
        if(isNotNull(leftPanel)) {
            leftPanel.hide();
        }
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * Passes the mode straight to the info panel; the screen keeps none of it.
     */
    public final void setIndex(int mode) {
        infoPanel.setMode(mode);
        "".length();
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Draws the background and frame, then three sprite layers and, depending on menuOpen, either
     * the editable panels or framed labels, and the info panel last; any exception is caught and
     * printed so a single bad frame does not end the paint cycle.
     */
    public final void paint(Graphics g) {
        try {
            GameState.drawBackground(g);
            HudRenderer.drawFramedPanel(GameData.left, GameData.top, GameData.width, GameData.height, g);
            // A screen exactly constants[1] wide uses the alternative line height, which matches
            // the compact layout chosen in the constructor.
            int lineHeight = constants[29];
            if(isEqual(GameState.screenWidth, constants[1])) {
                lineHeight = constants[30];
            }
            // Row and column must be within the tables built by initStatics, or this throws and
            // the catch below prints it.
            int sheetId = sheetIdGrid[row][column];
            int secondSheetId = secondSheetIds[row];
            int thirdSheetId = thirdSheetIds[row];
            SlotGrid sheet = GameData.slotGrids[sheetId];
            SlotGrid secondSheet = GameData.slotGrids[secondSheetId];
            SlotGrid thirdSheet = GameData.slotGrids[thirdSheetId];
            int centerX = GameState.screenWidth / constants[3];
            int baseY = GameData.top + constants[31];
            // Each layer takes its slot index, x offset and y offset from frameTable[0][k] at
            // positions 0, 1 and 2, adds the slot's own offsets and anchors at centerX and baseY;
            // the layer drawn from sheet comes last, so it is on top.
            FrameRect.draw(g, secondSheet.slots[Animations.frameTable[constants[0]][constants[7]][constants[0]]].image, centerX + Animations.frameTable[constants[0]][constants[7]][constants[7]] + secondSheet.slots[Animations.frameTable[constants[0]][constants[7]][constants[0]]].offsetX, baseY - Animations.frameTable[constants[0]][constants[7]][constants[3]] + secondSheet.slots[Animations.frameTable[constants[0]][constants[7]][constants[0]]].offsetY, constants[0], constants[0]);
            FrameRect.draw(g, thirdSheet.slots[Animations.frameTable[constants[0]][constants[3]][constants[0]]].image, centerX + Animations.frameTable[constants[0]][constants[3]][constants[7]] + thirdSheet.slots[Animations.frameTable[constants[0]][constants[3]][constants[0]]].offsetX, baseY - Animations.frameTable[constants[0]][constants[3]][constants[3]] + thirdSheet.slots[Animations.frameTable[constants[0]][constants[3]][constants[0]]].offsetY, constants[0], constants[0]);
            FrameRect.draw(g, sheet.slots[Animations.frameTable[constants[0]][constants[0]][constants[0]]].image, centerX + Animations.frameTable[constants[0]][constants[0]][constants[7]] + sheet.slots[Animations.frameTable[constants[0]][constants[0]][constants[0]]].offsetX, baseY - Animations.frameTable[constants[0]][constants[0]][constants[3]] + sheet.slots[Animations.frameTable[constants[0]][constants[0]][constants[0]]].offsetY, constants[0], constants[0]);
            if(isZero(GameState.menuOpen?1:0)) {
                for(int index = constants[0]; isLess(index, Resources.cellNames.length); index++) {
                    if(isEqual(cursor, index)) {
                        // Entries after the first are shifted by constants[32], which is negative,
                        // so they move up.
                        int shiftY = isPositive(index) ? constants[32]:constants[0];
                        int leftIconId = constants[33];
                        int leftX = GameData.left + constants[34];
                        // The arrows jitter by one pixel when tickCount modulo constants[35] is
                        // above 3; the left arrow moves right and the right arrow moves left,
                        // toward the text.
                        int leftBlink = isGreater(GameState.tickCount % constants[35], constants[20]) ? constants[7]:constants[0];
                        FrameRect.drawIcon(g, leftIconId, leftX + leftBlink, GameData.top + constants[36] + index * lineHeight + shiftY, constants[3], FixedTables.lengthCap);
                        int rightIconId = constants[33];
                        int rightX = GameData.left + GameData.width - constants[37];
                        int rightBlink = isGreater(GameState.tickCount % constants[35], constants[20]) ? constants[7]:constants[0];
                        FrameRect.drawIcon(g, rightIconId, rightX - rightBlink, GameData.top + constants[36] + index * lineHeight + shiftY, constants[0], FixedTables.lengthCap);
                    }
                }
            }
            // With the menu open the two buttons show the names as editable text; otherwise the
            // same rectangles are framed, and the focused one is filled dark and framed again so
            // the frame shows above the fill.
            if(isNonZero(GameState.menuOpen?1:0)) {
                leftPanel.text = Resources.rowNames[row];
                leftPanel.paint(g);
                rightPanel.text = Resources.sheetNames[row][column];
                rightPanel.paint(g);
            } else {
                HudRenderer.drawFrame(leftPanel.x, leftPanel.y, leftPanel.anchorX, leftPanel.anchorY, g);
                if(isEqual(cursor, constants[7])) {
                    g.setColor(HudRenderer.colorDark);
                    g.fillRect(leftPanel.x, leftPanel.y, leftPanel.anchorX, leftPanel.anchorY);
                    HudRenderer.drawFrame(leftPanel.x, leftPanel.y, leftPanel.anchorX, leftPanel.anchorY, g);
                }
                HudRenderer.drawFrame(rightPanel.x, rightPanel.y, rightPanel.anchorX, rightPanel.anchorY, g);
                if(isEqual(cursor, constants[3])) {
                    g.setColor(HudRenderer.colorDark);
                    g.fillRect(rightPanel.x, rightPanel.y, rightPanel.anchorX, rightPanel.anchorY);
                    HudRenderer.drawFrame(rightPanel.x, rightPanel.y, rightPanel.anchorX, rightPanel.anchorY, g);
                }
                Fonts.body.drawString(g, Resources.rowNames[row], GameData.left + constants[38], GameData.top + constants[39] + lineHeight, constants[3]);
                // The sheet name sits one line below the row name, since lineHeight shifted left
                // by one is twice lineHeight.
                Fonts.body.drawString(g, Resources.sheetNames[row][column], GameData.left + constants[38], GameData.top + constants[39] + (lineHeight << constants[7]), constants[3]);
            }
            // The info panel is centred again on every frame, and its font reset, because the
            // layout fields can change between frames.
            infoPanel.x = GameData.left + GameData.width / constants[3] - infoPanel.width / constants[3];
            infoPanel.y = GameData.top + constants[10];
            infoPanel.font = Resources.font;
            infoPanel.paint(g);
            super.paint(g);
            // Resets the colour to 0 so later drawing does not inherit the dark fill.
            g.setColor(constants[0]);
        } catch(Exception e) {
            System.out.println(new StringBuffer("CreateCharScr.paint(): ").append(constants[0]).toString());
            e.printStackTrace();
        }
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Not synchronized; it relies on being called from one thread.
     */
    public static CreateCharScreen getInstance() {
        if(isNull(instance)) {
            instance = new CreateCharScreen();
        }
        return instance;
    }

    /**
     * Fills all 47 shared values; index 0 holds x & ~x, which is always zero, and indices 7, 3 and
     * 20 hold string lengths 1, 2 and 3, which is why the code uses them as the steps and indices
     * for rows, columns and cursor positions.
     */
    private static void initConstants() {
        constants = new int[47];
        constants[0] = (0x92 ^ 0x8c) & ~(0xb0 ^ 0xae);
        constants[1] = 115 + 74 - 112 + 51;
        constants[2] = 0x12 ^ 0x6a;
        constants[3] = "  ".length();
        constants[4] = 149 + 119 - 171 + 54 + (0x95 ^ 0xad) - (46 + 85 - 34 + 41) + (0xcd ^ 0xa8);
        constants[5] = (0x58 ^ 0x1f) + (102 + 120 - 76 + 17) - (15 + 119 - 64 + 154) + (40 + 25 - 58 + 173);
        constants[6] = (0x49 ^ 0x7a) + (65 + 89 - 25 + 24) - (0x52 ^ 0x47) + (0xb0 ^ 0x95);
        constants[7] = " ".length();
        constants[8] = 61 + 118 - 122 + 186 ^ 120 + 55 - 31 + 7;
        constants[9] = 0xba ^ 0x9e ^ (0x3f ^ 0x36);
        constants[10] = 0x49 ^ 9 ^ (0xf6 ^ 0x88);
        constants[11] = 188 + 9 - 97 + 91 ^ 55 + 67 - 9 + 18;
        constants[12] = 0x37 ^ 7 ^ (0x7a ^ 0x50);
        constants[13] = -(~0x1dc0 & 0x7dff) & (~0x81 & 0x7fff);
        constants[14] = -(0x9b ^ 0x9e) & (~0x20a0 & 0x3fe5);
        constants[15] = ~0x602d & 0x7f6f;
        constants[16] = 0x42 ^ 4;
        constants[17] = 0x51 ^ 0x32 ^ (0x5d ^ 0x20);
        constants[18] = ~0x2094 & 0x3fd7;
        constants[19] = 0x70 ^ 0x58 ^ (0x92 ^ 0xbe);
        constants[20] = "   ".length();
        constants[21] = ~0xe04 & 0xf44;
        constants[22] = 80 + 30 - 47 + 97;
        constants[23] = 0x69 ^ 0x44 ^ (0x38 ^ 0x36);
        constants[24] = 0xd8 ^ 0x80;
        constants[25] = 0x97 ^ 0x9f;
        constants[26] = 0xe ^ 0x17 ^ (0xa7 ^ 0xb8);
        constants[27] = 0x44 ^ 4 ^ (0x71 ^ 0x34);
        constants[28] = 0xa9 ^ 0xb0 ^ (0x4d ^ 0x15);
        constants[29] = 0x92 ^ 0xba;
        constants[30] = 0x9c ^ 0xa7 ^ (0xe ^ 0x21);
        constants[31] = 0x86 ^ 0xb3 ^ (0x90 ^ 0x97);
        constants[32] = -(0x10 ^ 0x15);
        constants[33] = -(~0x892 & 0xc93) & (~0x4020 & 0x47fd);
        constants[34] = 0xdb ^ 0x82 ^ (0xfa ^ 0xa9);
        constants[35] = 67 + 29 - 71 + 134 ^ 29 + 21 - 40 + 142;
        constants[36] = 145 + 179 - 230 + 122 ^ 60 + 120 - 57 + 25;
        constants[37] = 0x95 ^ 0x9a;
        constants[38] = 0xf ^ 0x5a;
        constants[39] = 0x88 ^ 0x91 ^ (0x7a ^ 0x21);
        constants[40] = 0x22 ^ 0x29;
        constants[41] = 0xa7 ^ 0x8b ^ (6 ^ 0x31);
        constants[42] = 0x5d ^ 0x41;
        constants[43] = 0xaa ^ 0xbd;
        constants[44] = 0xf4 ^ 0xc6 ^ (0 ^ 0x2a);
        constants[45] = 0x13 ^ 0xa;
        constants[46] = 23 + 142 - 48 + 68 ^ 41 + 119 - -5 + 11;
    }

    /**
     * Picks a starting row and column from the tick counter: tickCount % 2 stays inside the two
     * grid rows and % constants[19] stays inside each row's width, so paint's lookups hold on
     * first show.
     */
    public final void show() {
        row = GameState.tickCount % constants[3];
        column = GameState.tickCount % constants[19];
        super.show();
    }

    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    /**
     * Routes events by id: 8000 submits the panel text, row and chosen sheet id; 8001 leaves this
     * screen; 8002 and 8003 focus a selector and step it.
     */
    public final void onEvent(int eventId, Object data) {
        switch(eventId) {
        case 8000:
            Dispatcher.getInstance().send(infoPanel.getText(), row, sheetIdGrid[row][column]);
            break;
        case 8001:
            // Goes to the pause screen if the level screen already has items, otherwise to the
            // level screen itself.
            if(isNonZero(LevelScreen.getInstance().hasItems?1:0)) {
                GameState.pauseScreen.show();
            } else {
                LevelScreen.getInstance().show();
            }
            break;
        case 8002:
            // State and cursor are both set to 1 just before the comparison, so the row is always
            // decremented, wrapping from 0 to the last row name.
            state = constants[7];
            cursor = constants[7];
            if(isEqual(state, cursor) && isNegative(row -= constants[7])) {
                row = Resources.rowNames.length - constants[7];
            }
            break;
        case 8003:
            // Both set to 2, so the column always advances, wrapping past the last name of
            // sheetNames[0] back to 0.
            state = constants[3];
            cursor = constants[3];
            if(isEqual(state, cursor) && isGreater(column += constants[7], Resources.sheetNames[constants[0]].length - constants[7])) {
                column = constants[0];
            }
            break;
        }
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Chooses the compact layout with top 0 when the screen is exactly constants[1] wide, and
     * otherwise centres a fixed-size area both ways, e.g. the left edge is (screenWidth minus area
     * width) halved.
     */
    public CreateCharScreen() {
        if(isEqual(GameState.screenWidth, constants[1])) {
            GameData.setSize(constants[1], constants[2]);
            GameData.left = (GameState.screenWidth - constants[1]) / constants[3];
            GameData.top = constants[0];
            "".length();
            // Both sides of the mask come from the same value, so the result is zero and the throw
            // is never reached.
            if(((0x82 ^ 0xb0) & ~(0x1f ^ 0x2d)) > 0) {
                throw null;
            }
        } else {
            GameData.setSize(constants[4], constants[5]);
            GameData.left = (GameState.screenWidth - constants[4]) / constants[3];
            GameData.top = (GameState.screenHeight - constants[6]) / constants[3];
        }
        row = constants[7];
        infoPanel = new ChatModel();
        infoPanel.baseFont = Resources.font;
        infoPanel.width = constants[8];
        infoPanel.x = GameData.left + constants[9];
        // Overwrites the x set just before with a centred position, (width minus panel width)
        // halved from the left edge.
        infoPanel.x = GameData.left + GameData.width / constants[3] - infoPanel.width / constants[3];
        infoPanel.y = GameData.top + constants[10];
        if(isEqual(GameState.screenWidth, constants[1])) {
            // The narrower panel width is applied after centring, so on this screen size the panel
            // is not centred until paint recentres it.
            infoPanel.width = constants[11];
        }
        infoPanel.gap = constants[12];
        infoPanel.enabled = constants[7] != 0;
        infoPanel.setSelection(constants[0]);
        row = constants[7];
        column = constants[0];
        super.leftKey = new Button(Resources.labelOn, this, constants[13], null);
        super.centerKey = new Button(Resources.labelOff, this, constants[14], null);
        // The two selector buttons share an x centred by BoardScreen.offsetX; their y values
        // differ only in the second added constant.
        leftPanel = new Button("", this, constants[15], null, GameData.left + GameData.width / constants[3] - BoardScreen.offsetX / constants[3], GameData.top + constants[16] + constants[17]);
        rightPanel = new Button("", this, constants[18], null, GameData.left + GameData.width / constants[3] - BoardScreen.offsetX / constants[3], GameData.top + constants[16] + constants[16]);
        // Focus starts on the info panel (cursor defaults to 0), so the right key begins as the
        // panel's button.
        super.rightKey = infoPanel.button;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    public static void clears() {
    }
}
