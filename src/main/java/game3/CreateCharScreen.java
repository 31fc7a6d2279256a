/*
 * Runs a selection screen built from a titled Label panel and two selector boxes: one picks a row
 * and the other picks a column of a two-by-four table of indexes into GameState.slotTables.
 * refreshOptions reads key state to move a focus cursor between the panel (0), the row box (1) and
 * the column box (2), and to step row or col for the focused box. render previews the current pick
 * by stacking three sprites from the chosen slot tables. onEvent handles the four widgets' event
 * codes, and 8000 hands the panel value, row and table entry to Combat. row, col, cursor and panel
 * are static, so they are shared across instances, and getInstance reuses one instance.
 */
package game3;

/**
 * The screen is its own ValueListener: each Widget built here is passed this, so widget events
 * arrive in onEvent.
 */
public final class CreateCharScreen extends GameScreen implements ValueListener
{

    public CreateCharScreen()
    {
        // At a width of exactly 128 the area is 128 by 120 at the origin, since originX works out
        // to (128-128)/2 = 0. Otherwise the area is 170 by 190, centered horizontally, with
        // originY = (height-220)/2.
        if(Game.width == constants[1])
        {
            GameState.setSize(constants[1], constants[2]);
            GameState.originX = (Game.width - constants[1]) / constants[3];
            GameState.originY = constants[0];
        } else
        {
            GameState.setSize(constants[4], constants[5]);
            GameState.originX = (Game.width - constants[4]) / constants[3];
            GameState.originY = (Game.height - constants[6]) / constants[3];
        }
        row = constants[7];
        panel = new Label();
        panel.title = Strings.titleText;
        panel.width = constants[8];
        panel.x = GameState.originX + constants[9];
        // Centers the panel inside the area, still using a width of 100. render recomputes x from
        // the current width on every frame.
        panel.x = GameState.originX + GameState.panelWidth / constants[3] - panel.width / constants[3];
        panel.y = GameState.originY + constants[10];
        if(Game.width == constants[1])
            panel.width = constants[11];
        panel.padding = constants[12];
        panel.enabled = constants[7] != 0;
        panel.setMode(constants[0]);
        row = constants[7];
        col = constants[0];
        // The widget ids 8000 to 8003 are the event codes that onEvent switches on.
        super.itemA = new Widget(Strings.labelA, this, constants[13], null);
        super.itemC = new Widget(Strings.labelB, this, constants[14], null);
        // The row box sits at originY+100 and the column box at originY+140, both centered by half
        // of GameScreen.offsetX.
        cursorBox = new Widget("", this, constants[15], null, GameState.originX + GameState.panelWidth / constants[3] - GameScreen.offsetX / constants[3], GameState.originY + constants[16] + constants[17]);
        highlight = new Widget("", this, constants[18], null, GameState.originX + GameState.panelWidth / constants[3] - GameScreen.offsetX / constants[3], GameState.originY + constants[16] + constants[16]);
        super.itemB = panel.widget;
    }

    public static CreateCharScreen getInstance()
    {
        // Built lazily on first use; later calls return the same object.
        if(instance == null)
            instance = new CreateCharScreen();
        return instance;
    }

    public final void enter()
    {
        // Seeds the starting pick from the frame counter, giving row 0..1 and col 0..3, which
        // matches gridTable's two rows of four.
        row = Game.frame % constants[3];
        col = Game.frame % constants[19];
        super.enter();
    }

    public final void refreshOptions()
    {
        // keys[2] steps the cursor back and keys[8] steps it forward, both wrapping. For example,
        // with three row names, going back from 0 gives -1, which wraps to 2.
        if(Game.keys[constants[3]] && (cursor -= constants[7]) < 0)
            cursor = Strings.rowNames.length - constants[7];
        if(Game.keys[constants[25]] && (cursor += constants[7]) >= Strings.rowNames.length)
            cursor = constants[0];
        // When the panel has focus it becomes itemB and is updated. When the row box has focus,
        // itemB is cleared.
        if(cursor == 0)
        {
            super.itemB = panel.widget;
            panel.update();
        }
        if(cursor == constants[7])
        {
            // keys[4] and keys[6] step row through colNames with wraparound. render indexes
            // gridTable[row], so row must stay below 2.
            if(Game.keys[constants[19]] && (row -= constants[7]) < 0)
                row = Strings.colNames.length - constants[7];
            if(Game.keys[constants[26]] && (row += constants[7]) > Strings.colNames.length - constants[7])
                row = constants[0];
            super.itemB = null;
        }
        if(cursor == constants[3])
        {
            // col wraps within the length of grid[0] and also indexes gridTable's four columns.
            if(Game.keys[constants[19]] && (col -= constants[7]) < 0)
                col = Strings.grid[constants[0]].length - constants[7];
            if(Game.keys[constants[26]] && (col += constants[7]) > Strings.grid[constants[0]].length - constants[7])
                col = constants[0];
        }
        // An active hit inside the region starting 5 and 65 pixels into the panel returns focus to
        // the panel.
        if(Game.active && Game.hit(GameState.originX + constants[27], GameState.originY + constants[28], GameState.panelWidth - constants[27], GameScreen.baseY))
            cursor = constants[0];
        super.refreshOptions();
        Game.update();
        Game.endFrame();
    }

    public final void reset()
    {
        // The timer counts up and falls back to 100 once it passes 100 + width*3, which is 484 at
        // a width of 128.
        if((GameState.timer += constants[7]) > constants[8] + Game.width * constants[20])
            GameState.timer = constants[8];
        // On wide screens (320 or more) with Game.pressed set, the three items are laid out in a
        // row 26 pixels above the bottom, at width/2-160, width/2-35 and width/2+88.
        if(Game.pressed && Game.width >= constants[21])
        {
            if(super.itemC != null)
            {
                super.itemC.left = Game.width / constants[3] - constants[22];
                super.itemC.top = Game.height - constants[12];
            }
            if(super.itemA != null)
            {
                super.itemA.left = Game.width / constants[3] - constants[23];
                super.itemA.top = Game.height - constants[12];
            }
            if(super.itemB != null)
            {
                super.itemB.left = Game.width / constants[3] + constants[24];
                super.itemB.top = Game.height - constants[12];
            }
        }
        if(highlight != null)
            highlight.press();
        if(cursorBox != null)
            cursorBox.press();
    }

    public final void tick(int mods)
    {
        panel.tick(mods);
    }

    public final void render(Canvas2 canvas)
    {
        try
        {
            Game.draw(canvas);
            PanelRenderer.drawPanel(GameState.originX, GameState.originY, GameState.panelWidth, GameState.panelHeight, canvas);
            // This is the vertical spacing between option rows, halved on the 128-wide layout.
            int yOffset = constants[29];
            if(Game.width == constants[1])
                yOffset = constants[30];
            // The table pick gives the top sprite layer, and the row alone chooses the other two
            // layers. For example, row 0, col 0 gives slot tables 11, 9 and 10, and row 1, col 2
            // gives 24, 0 and 1.
            int i = gridTable[row][col];
            int c = rowTable[row];
            int s = sideTable[row];
            SlotTable t = GameState.slotTables[i];
            SlotTable tc = GameState.slotTables[c];
            SlotTable ts = GameState.slotTables[s];
            int x = Game.width / constants[3];
            int y = GameState.originY + constants[31];
            // Each layer takes its cell index and x/y shifts from Entity.offsetTable[0][k], plus
            // the cell's own dx/dy, relative to the screen center and originY+50. The layers are
            // drawn in the order k = 1, 2, 0, so the table pick ends up on top.
            FrameRect.drawSprite(canvas, tc.cells[Entity.offsetTable[constants[0]][constants[7]][constants[0]]].sprite, x + Entity.offsetTable[constants[0]][constants[7]][constants[7]] + tc.cells[Entity.offsetTable[constants[0]][constants[7]][constants[0]]].dx, y - Entity.offsetTable[constants[0]][constants[7]][constants[3]] + tc.cells[Entity.offsetTable[constants[0]][constants[7]][constants[0]]].dy, constants[0], constants[0]);
            FrameRect.drawSprite(canvas, ts.cells[Entity.offsetTable[constants[0]][constants[3]][constants[0]]].sprite, x + Entity.offsetTable[constants[0]][constants[3]][constants[7]] + ts.cells[Entity.offsetTable[constants[0]][constants[3]][constants[0]]].dx, y - Entity.offsetTable[constants[0]][constants[3]][constants[3]] + ts.cells[Entity.offsetTable[constants[0]][constants[3]][constants[0]]].dy, constants[0], constants[0]);
            FrameRect.drawSprite(canvas, t.cells[Entity.offsetTable[constants[0]][constants[0]][constants[0]]].sprite, x + Entity.offsetTable[constants[0]][constants[0]][constants[7]] + t.cells[Entity.offsetTable[constants[0]][constants[0]][constants[0]]].dx, y - Entity.offsetTable[constants[0]][constants[0]][constants[3]] + t.cells[Entity.offsetTable[constants[0]][constants[0]][constants[0]]].dy, constants[0], constants[0]);
            if(!Game.pressed)
            {
                // arrows on both sides of the focused row, blinking outward
                for(int r = constants[0]; r < Strings.rowNames.length; r++)
                    if(cursor == r)
                    {
                        // Rows after the first have their arrows raised 5 pixels.
                        int offY = r <= 0 ? constants[0] : constants[32];
                        // Over each 7-frame cycle, frames 0 to 3 give 0 and frames 4 to 6 give 1.
                        // The left arrow's x grows by this value and the right arrow's x shrinks
                        // by it.
                        int blink = (Game.frame % constants[35]) <= constants[20] ? constants[0] : constants[7];
                        // For example, r = 1 with a yOffset of 40 puts both arrows at
                        // originY+76+40-5 = originY+111.
                        FrameRect.drawSprite(canvas, constants[33], GameState.originX + constants[34] + blink, GameState.originY + constants[36] + r * yOffset + offY, constants[3], LookupTables.pairLength);
                        blink = (Game.frame % constants[35]) <= constants[20] ? constants[0] : constants[7];
                        FrameRect.drawSprite(canvas, constants[33], GameState.originX + GameState.panelWidth - constants[37] - blink, GameState.originY + constants[36] + r * yOffset + offY, constants[0], LookupTables.pairLength);
                    }

            }
            if(Game.pressed)
            {
                // In pressed mode the widgets draw their own text. Otherwise the boxes are drawn
                // by hand below.
                cursorBox.text = Strings.colNames[row];
                cursorBox.paint(canvas);
                highlight.text = Strings.grid[row][col];
                highlight.paint(canvas);
            } else
            {
                PanelRenderer.drawFrame(cursorBox.left, cursorBox.top, cursorBox.width, cursorBox.height, canvas);
                // The focused box is filled with colorB and then framed again so its border shows
                // above the fill.
                if(cursor == constants[7])
                {
                    canvas.setColor(PanelRenderer.colorB);
                    canvas.fillRect(cursorBox.left, cursorBox.top, cursorBox.width, cursorBox.height);
                    PanelRenderer.drawFrame(cursorBox.left, cursorBox.top, cursorBox.width, cursorBox.height, canvas);
                }
                PanelRenderer.drawFrame(highlight.left, highlight.top, highlight.width, highlight.height, canvas);
                if(cursor == constants[3])
                {
                    canvas.setColor(PanelRenderer.colorB);
                    canvas.fillRect(highlight.left, highlight.top, highlight.width, highlight.height);
                    PanelRenderer.drawFrame(highlight.left, highlight.top, highlight.width, highlight.height, canvas);
                }
                // The row name is drawn at originY+66+yOffset and the grid entry one more yOffset
                // lower, so at yOffset 40 they sit at originY+106 and originY+146.
                Fonts.body.drawText(canvas, Strings.colNames[row], GameState.originX + constants[38], GameState.originY + constants[39] + yOffset, constants[3]);
                Fonts.body.drawText(canvas, Strings.grid[row][col], GameState.originX + constants[38], GameState.originY + constants[39] + (yOffset << constants[7]), constants[3]);
            }
            // Re-centering here keeps the panel in the middle after any width change, including
            // the one made in the constructor.
            panel.x = GameState.originX + GameState.panelWidth / constants[3] - panel.width / constants[3];
            panel.y = GameState.originY + constants[10];
            panel.caption = Strings.titleText;
            panel.render(canvas);
            super.render(canvas);
            canvas.setColor(constants[0]);
        }
        catch(Exception ne)
        {
            System.out.println(new StringBuffer("CreateCharScr.paint(): ").append(constants[0]).toString());
            ne.printStackTrace();
        }
    }

    public final void onEvent(int event, Object eventParam)
    {
        switch(event)
        {
        case 8000:
            // This passes the panel's current value, the row, and the slot index for the current
            // row and column.
            Combat.getInstance().attack(panel.current(), row, gridTable[row][col]);
            return;

        case 8001:
            // Enters Game.menu when MenuScreen reports entries, and otherwise enters MenuScreen
            // itself.
            if(MenuScreen.getInstance().hasEntries)
                Game.menu.enter();
            else
                MenuScreen.getInstance().enter();
            return;

        case 8002:
            mode = constants[7];
            // Both cursor and mode were just set to 1, so the test always reaches the step: row
            // moves back one and wraps to the last colNames entry below 0.
            if(mode == (cursor = constants[7]) && (row -= constants[7]) < 0)
                row = Strings.colNames.length - constants[7];
            break;

        case 8003:
            mode = constants[3];
            // In the same way, focus moves to the column box and col advances, wrapping to 0 past
            // the last grid column.
            if(mode == (cursor = constants[3]) && (col += constants[7]) > Strings.grid[constants[0]].length - constants[7])
                col = constants[0];
            break;
        }
    }

    private static void initConstants7()
    {
        // Every number the screen uses is read from this array, so it must be filled before any
        // constructor or field initializer runs.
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
     * These are static, so the pick survives across getInstance calls and enter reseeds it.
     */
    private static int row;
    private static int col;
    private Widget cursorBox;
    private Widget highlight;
    private static Label panel;
    private static CreateCharScreen instance;
    /**
     * Set only by onEvent to the box that the last widget event focused.
     */
    private int mode = constants[0];
    private static int constants[];
    /**
     * These tables hold indexes into GameState.slotTables: gridTable is two rows of four per-pick
     * entries, and rowTable and sideTable hold one entry per row.
     */
    private static int gridTable[][];
    private static int rowTable[];
    private static int sideTable[];
    private static int cursor;

    static 
    {
        // Runs when the class loads, filling constants and the lookup tables before any instance
        // is created.
        Static.regClass(111);
        cinitclone();
    }

    public static void cinitclone()
    {
        initConstants7();
        // With constants filled, the tables hold {11,26,27,28} and {2,23,24,25}, rowTable {9,0}
        // and sideTable {10,1}.
        gridTable = (new int[][] {
            new int[] {
                constants[40], constants[12], constants[41], constants[42]
            }, new int[] {
                constants[3], constants[43], constants[44], constants[45]
            }
        });
        rowTable = (new int[] {
            constants[46], constants[0]
        });
        sideTable = (new int[] {
            constants[34], constants[7]
        });
    }

    public static void clears()
    {
    }
}
