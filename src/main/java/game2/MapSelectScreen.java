/*
 * Shows three save slots side by side and lets the player pick one to play or fill. The
 * constructor fits panel size and spacing to the board, paint draws the panels and, for named
 * slots, a figure built from four slot tables plus text, and refreshHighlight moves the selection.
 * A click on the panels starts a countdown that update ends by calling activateSelection.
 */
package game2;

public final class MapSelectScreen extends GameScreen implements Listener {
    private static MapSelectScreen instance;
    public static String selectedName;
    public String[] levelNames;
    public int[] scores;
    public int[] stars;
    public int[] variants;
    public int[] iconSets;
    public int[] iconIndex;
    public String[] descriptions;
    public byte[] tileCodes;
    /**
     * Highlighted slot, 0 to 2, or -1 after a click outside the panels; at -1 no panel is shaded
     * and activateSelection does nothing.
     */
    private int selected;
    private int panelX;
    private int panelY;
    private int cellWidth;
    private int cellGap;
    private int panelHeight;
    /**
     * Starts true and is cleared by enter once any slot has a name; while it stays true, enter
     * goes straight to character creation.
     */
    public boolean dirty = true;
    private int blinkTimer;
    private Button titleText;

    static {
        Static.regClass(18);
        cinitclone();
    }

    public static void cinitclone() {
        selectedName = "";
    }

    public static MapSelectScreen getInstance() {
        if (instance == null) {
            instance = new MapSelectScreen();
        }
        return instance;
    }

    public MapSelectScreen() {
        cellWidth = 48;
        cellGap = 7;
        panelHeight = 85;
        // For example, a board 176 wide keeps 48-pixel cells with 7-pixel gaps and gets panelX
        // ((176 - 144) >> 1) - 5 = 11.
        if (Board.width < 160) {
            cellWidth = 32;
        }
        panelX = ((Board.width - 3 * cellWidth) >> 1) - 5;
        panelY = Board.centerY - (panelHeight >> 1) + 10;
        // Compact boards wider than 200 use 74-pixel cells and a taller panel with no downward
        // shift; at width 240 the gaps shrink to 6 and panelX is ((240 - 222) >> 1) - 6 = 3.
        if (Board.compact && Board.width > 200) {
            cellWidth = 74;
            cellGap = 25;
            panelHeight = 110;
            panelX = ((Board.width - 3 * cellWidth) >> 1) - 20;
            panelY = Board.centerY - (panelHeight >> 1);
            if (Board.width < 320) {
                cellGap = 6;
                panelX = ((Board.width - 3 * cellWidth) >> 1) - 6;
            }
        }
        leftOption = null;
        titleText = new Button(Assets.titleString, this, 1000, null);
        rightOption = new Button("", this, 1000, null);
        centerOption = new Button(Assets.centerLabel, this, 1001, null);
        leftOption = titleText;
        // On compact boards the two buttons that send 1000 are dropped, leaving only the center
        // button.
        if (Board.compact) {
            rightOption = null;
            leftOption = null;
        }
        if (Board.compact && Board.width >= 320) {
            centerOption.x = Board.width / 2 + 88;
            centerOption.y = Board.height - 26;
        }
    }

    public void enter() {
        PlayerStatus.reset();
        System.gc();
        super.enter();
        int i = 0;
        while (i < levelNames.length) {
            if (levelNames[i] != null) {
                dirty = false;
                break;
            }
            i++;
        }
        if (dirty) {
            CreateCharScreen.getInstance().enter();
        }
    }

    public void paint(ScaledGraphics g) {
        Board.draw(g);
        for (int i = 0; i < 3; i++) {
            if (selected == i) {
                Draw.fillShadowRect(panelX + i * (cellWidth + cellGap), panelY, cellWidth, panelHeight, g);
            } else {
                Draw.fillColoredRect(panelX + i * (cellWidth + cellGap), panelY, cellWidth, panelHeight, g);
            }
            Draw.drawBorder(panelX + i * (cellWidth + cellGap), panelY, cellWidth, panelHeight, g);
        }
        for (int i = 0; i < 3; i++) {
            // Each table is looked up by the slot's index in its own array, so every per-slot
            // array needs at least three entries.
            if (levelNames[i] != null) {
                SlotTable mouth = GameCanvas.slotTables[iconIndex[i]];
                SlotTable eyes = GameCanvas.slotTables[stars[i]];
                SlotTable body = GameCanvas.slotTables[variants[i]];
                SlotTable head = GameCanvas.slotTables[iconSets[i]];
                // Reload the mouth table when it is incomplete or any of its images is not ready
                boolean needReload = false;
                // A mouth table with eight or more slots, each present with a ready image, is used
                // as is; otherwise the player cache is flushed and the table is loaded again from
                // tileCodes[i].
                if (mouth.slots == null || mouth.slots.length <= 7) {
                    needReload = true;
                } else {
                    for (int j = 0; j < mouth.slots.length; j++) {
                        if (mouth.slots[j] == null || !SpriteDrawer.isReady(mouth.slots[j].image)) {
                            needReload = true;
                            break;
                        }
                    }
                }
                if (needReload) {
                    Player.flushCache();
                    mouth = Player.loadSlot(tileCodes[i]);
                }
                int baseX = panelX + i * (cellWidth + cellGap) + cellWidth / 2;
                if (!Board.compact) {
                    int spriteY = panelY + panelHeight / 2 + 16;
                    // Parts are drawn head, eyes, body, mouth, so later ones cover earlier ones;
                    // for part k, frameOffsets[0][k] holds the slot index, an x shift added to
                    // baseX and a y shift subtracted from spriteY.
                    SpriteDrawer.drawSprite(g, head.slots[Player.frameOffsets[0][3][0]].image, baseX + Player.frameOffsets[0][3][1] + head.slots[Player.frameOffsets[0][3][0]].offsetX, spriteY - Player.frameOffsets[0][3][2] + head.slots[Player.frameOffsets[0][3][0]].offsetY, 0, 0);
                    SpriteDrawer.drawSprite(g, eyes.slots[Player.frameOffsets[0][1][0]].image, baseX + Player.frameOffsets[0][1][1] + eyes.slots[Player.frameOffsets[0][1][0]].offsetX, spriteY - Player.frameOffsets[0][1][2] + eyes.slots[Player.frameOffsets[0][1][0]].offsetY, 0, 0);
                    SpriteDrawer.drawSprite(g, body.slots[Player.frameOffsets[0][2][0]].image, baseX + Player.frameOffsets[0][2][1] + body.slots[Player.frameOffsets[0][2][0]].offsetX, spriteY - Player.frameOffsets[0][2][2] + body.slots[Player.frameOffsets[0][2][0]].offsetY, 0, 0);
                    SpriteDrawer.drawSprite(g, mouth.slots[Player.frameOffsets[0][0][0]].image, baseX + Player.frameOffsets[0][0][1] + mouth.slots[Player.frameOffsets[0][0][0]].offsetX, spriteY - Player.frameOffsets[0][0][2] + mouth.slots[Player.frameOffsets[0][0][0]].offsetY, 0, 0);
                    // Wide layouts show name, score and description only for the highlighted slot,
                    // above the panels.
                    if (selected == i) {
                        Font.bigFont.drawText(g, Assets.labels[0] + ": " + levelNames[i], Board.textX, panelY - 45, 2);
                        Font.smallFont.drawText(g, Assets.labels[1] + ": " + scores[i], Board.textX, panelY - 28, 2, Font.labelColor);
                        Font.smallFont.drawText(g, descriptions[i], Board.textX, panelY - 16, 2, Font.labelColor);
                    }
                } else {
                    int spriteY = panelY + panelHeight / 2 - 5;
                    SpriteDrawer.drawSprite(g, head.slots[Player.frameOffsets[0][3][0]].image, baseX + Player.frameOffsets[0][3][1] + head.slots[Player.frameOffsets[0][3][0]].offsetX, spriteY - Player.frameOffsets[0][3][2] + head.slots[Player.frameOffsets[0][3][0]].offsetY, 0, 0);
                    SpriteDrawer.drawSprite(g, eyes.slots[Player.frameOffsets[0][1][0]].image, baseX + Player.frameOffsets[0][1][1] + eyes.slots[Player.frameOffsets[0][1][0]].offsetX, spriteY - Player.frameOffsets[0][1][2] + eyes.slots[Player.frameOffsets[0][1][0]].offsetY, 0, 0);
                    SpriteDrawer.drawSprite(g, body.slots[Player.frameOffsets[0][2][0]].image, baseX + Player.frameOffsets[0][2][1] + body.slots[Player.frameOffsets[0][2][0]].offsetX, spriteY - Player.frameOffsets[0][2][2] + body.slots[Player.frameOffsets[0][2][0]].offsetY, 0, 0);
                    SpriteDrawer.drawSprite(g, mouth.slots[Player.frameOffsets[0][0][0]].image, baseX + Player.frameOffsets[0][0][1] + mouth.slots[Player.frameOffsets[0][0][0]].offsetX, spriteY - Player.frameOffsets[0][0][2] + mouth.slots[Player.frameOffsets[0][0][0]].offsetY, 0, 0);
                    // Compact layouts label every named slot under its figure, adding the
                    // description only on boards wider than 200.
                    Font.bigFont.drawText(g, levelNames[i], baseX, panelY + panelHeight / 2 + 5, 2);
                    Font.smallFont.drawText(g, Assets.labels[1] + ": " + scores[i], baseX, panelY + panelHeight / 2 + 22, 2);
                    if (Board.width > 200) {
                        Font.smallFont.drawText(g, descriptions[i], baseX, panelY + panelHeight / 2 + 34, 2);
                    }
                }
            }
        }
        super.paint(g);
    }

    public void update() {
        // The shared scroll value advances one per frame and wraps back to 100 once it passes
        // three board widths plus 100, for example past 628 on a board 176 wide.
        if ((GameCanvas.scroll += 1) > Board.width * 3 + 100) {
            GameCanvas.scroll = 100;
        }
        // When the countdown set by a click reaches 0, the slot is activated unless selected has
        // since become -1.
        if (blinkTimer > 0) {
            blinkTimer -= 1;
            if (blinkTimer == 0 && selected >= 0) {
                activateSelection();
            }
        }
    }

    public void refreshHighlight() {
        super.refreshHighlight();
        // Keys 6 and 4 step forward and back through the three slots, wrapping from 2 to 0 and
        // from 0 to 2.
        if (Board.keyDown[6]) {
            selected++;
            if (selected >= 3) {
                selected = 0;
            }
        }
        if (Board.keyDown[4]) {
            selected--;
            if (selected < 0) {
                selected = 2;
            }
        }
        if (Board.tapped && Board.contains(panelX, panelY, 3 * (cellWidth + cellGap), panelHeight)) {
            // A gap counts with the cell on its left; with panelX 11 and a 55-pixel stride, touchX
            // 120 gives 109 / 55 = 1, and the clamp keeps the column in 0 to 2.
            int col = (Board.touchX - panelX) / (cellWidth + cellGap);
            if (col > 2) {
                col = 2;
            }
            if (col < 0) {
                col = 0;
            }
            selected = col;
        }
        // A click on the panels arms a 5-frame countdown to activation; a click anywhere else
        // clears the selection to -1.
        if (Board.clicked) {
            if (Board.contains(panelX, panelY, 3 * (cellWidth + cellGap), panelHeight)) {
                blinkTimer = 5;
            } else {
                selected = -1;
            }
        }
        Board.clearKeys();
        Board.clearTouch();
    }

    public void handleEvent(int id, Object sender) {
        switch (id) {
            // Both titleText and rightOption send 1000, activating the highlighted slot at once.
            case 1000:
                activateSelection();
                break;
            // The center button resets the session and moves the flow on without opening a
            // profile.
            case 1001:
                Session.getInstance().reset();
                Board.flow.advance();
                break;
        }
    }

    private void activateSelection() {
        if (selected < 0) {
            return;
        }
        // A named slot records its name, opens that profile and marks the game started; an empty
        // slot goes to character creation instead.
        if (levelNames[selected] != null) {
            selectedName = levelNames[selected];
            ProfileManager.getInstance().open(levelNames[selected]);
            Board.setState(Assets.nextState);
            Board.started = true;
        } else {
            CreateCharScreen.getInstance().enter();
        }
    }

    public static void clears() {
    }
}
