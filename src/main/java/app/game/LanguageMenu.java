/*
 * Shows a two-row language picker on top of what Clock draws, lets the player move between the
 * rows with keys or touch, and on confirmation stores the chosen language and returns to
 * Clock.menu. activate must run first: it sizes and centres the box from the screen size, builds
 * the soft-key widgets and resets selectedIndex, which updateKeys changes and render and onEvent
 * read. Every number comes from the constants table, which cinitclone fills once from the static
 * block.
 */
package app.game;

public final class LanguageMenu extends GameScreen implements ValueListener
{

    /**
     * Starts at -1, meaning no row is highlighted; activate resets it to -1 when a save exists and
     * to 0 otherwise.
     */
    private int selectedIndex = constants[0];

    /**
     * Box geometry in pixels, set in activate and used by render and by the touch hit test.
     */
    private int top;
    private int width;
    private int height;
    private int left;

    public final void onShow()
    {
        // The counter wraps back to 100 once it passes three times the screen width plus 100, for
        // example past 820 on a 240-wide screen.
        World.timer += constants[6];
        if(World.timer > Clock.width * constants[32] + constants[7])
        {
            World.timer = constants[7];
        }
        super.onShow();
    }

    public final void activate()
    {
        World.scrollY = Clock.height;
        // The Clock state is chosen before seed is re-rolled below, so the else branch uses the
        // previous seed.
        if(Clock.mode == constants[1])
        {
            Clock.setState(constants[2]);
        } else
        {
            Clock.setState(GameState.seed);
        }
        super.activate();
        if(World.savedData != null)
        {
            World.savedData = null;
        }
        // the values 5 and 6 are replaced by 4
        byte byte0 = (byte)(int)(System.currentTimeMillis() % 9L);
        // The remainder lies in 0 to 8 for a positive clock value.
        GameState.seed = byte0;
        if(byte0 == constants[3] || byte0 == constants[4])
        {
            GameState.seed = (byte)constants[5];
        }
        // constants[6] is 1, so this always pauses the world.
        World.setPaused(constants[6] > 0);
        World.timer = constants[7];
        width = constants[8];
        height = constants[9];
        // The default box is 170x175; on a screen 128 wide, or one at most 208 high, it shrinks to
        // 126x160.
        if(Clock.width == constants[10] || Clock.height <= constants[11])
        {
            width = constants[12];
            height = constants[13];
        }
        // Centres the box: on a 240x320 screen, left = 120 - 85 = 35 and top = 160 - 87 = 73.
        // Screens at most 250 high lift it a further 10 pixels.
        left = Clock.width / constants[1] - width / constants[1];
        top = Clock.height / constants[1] - height / constants[1];
        if(Clock.height <= constants[14])
        {
            top -= constants[15];
        }
        String s;
        if(Clock.hasSave)
        {
            s = "";
        } else
        {
            s = Resources.titleText;
        }
        // The confirm soft key sends event 1000 to onEvent and has no label when a save exists.
        centerPart = new Widget(s, this, constants[16], null);
        // The back key sends event 8885 to Clock.owner.
        rightPart = new Widget(Resources.backText, Clock.owner, constants[17], null);
        selectedIndex = constants[0];
        if(!Clock.hasSave)
        {
            selectedIndex = constants[2];
        }
        // On screens at least 320 wide, the two keys sit 35 pixels left and 88 pixels right of
        // centre, 26 pixels above the bottom.
        if(Clock.hasSave && Clock.width >= constants[18])
        {
            centerPart.x = Clock.width / constants[1] - constants[19];
            rightPart.x = Clock.width / constants[1] + constants[20];
            Widget widget = centerPart;
            Widget widget1 = rightPart;
            int i = Clock.height - constants[21];
            widget1.y = i;
            widget.y = i;
        }
    }

    public final void updateKeys()
    {
        // keys 2, 4, 6 and 8 switch between the two entries
        if(Clock.keyStates[constants[1]] || Clock.keyStates[constants[5]] || Clock.keyStates[constants[4]] || Clock.keyStates[constants[31]])
        {
            int i;
            // Any of those keys toggles the highlight: 0 becomes 1, and 1 or -1 becomes 0.
            if(selectedIndex == 0)
            {
                i = constants[6];
            } else
            {
                i = constants[2];
            }
            selectedIndex = i;
        }
        // The touch area covers the rows from top+45 and is 70 high. While dragging, the row is
        // the pointer offset divided by the 35-pixel row pitch, so 40 pixels down gives row 1. Any
        // touch inside the area also confirms.
        if(Clock.touched && Clock.hitTest(left + constants[15], top + constants[33], width - constants[15], constants[34]))
        {
            if(Clock.dragging)
            {
                selectedIndex = (Clock.pointerY - (top + constants[33])) / constants[19];
            }
            onEvent(constants[16], null);
        }
        super.updateKeys();
        // Pressed keys are cleared only after the parent screen has processed them.
        Clock.clearKeys();
    }

    public final void render(ScaledGraphics scaledgraphics)
    {
        // Clears to black before Clock draws its background and the box.
        scaledgraphics.setColor(constants[2]);
        scaledgraphics.fillRect(constants[2], constants[2], Clock.width, Clock.height);
        Clock.draw(scaledgraphics);
        UiPainter.drawBox(left, top, width, height, scaledgraphics);
        scaledgraphics.setColor(UiPainter.colorHighlight);
        // The label pill is 22 pixels wider than the text, centred, 24 high at top+7, with corner
        // arcs of 6.
        scaledgraphics.fillRoundRect(Clock.centerX - Fonts.fontInstance.stringWidth(Resources.languageLabel) / constants[1] - constants[22], top + constants[23], Fonts.fontInstance.stringWidth(Resources.languageLabel) + constants[24], constants[25], constants[4], constants[4]);
        scaledgraphics.setColor(UiPainter.colorShadow);
        scaledgraphics.drawRoundRect(Clock.centerX - Fonts.fontInstance.stringWidth(Resources.languageLabel) / constants[1] - constants[22], top + constants[23], Fonts.fontInstance.stringWidth(Resources.languageLabel) + constants[24], constants[25], constants[4], constants[4]);
        Fonts.fontInstance.draw(scaledgraphics, Resources.languageLabel, Clock.centerX, top + constants[22], constants[1]);
        String[] as = Resources.lines;
        // Rows begin 50 below the box top, one every 35 pixels, each 28 high and 20 narrower than
        // the box. The selected row is redrawn with the shadow fill and a lighter border.
        int i = top + constants[26];
        for(int j = constants[2]; j < as.length; j++)
        {
            scaledgraphics.setColor(UiPainter.colorHighlight);
            scaledgraphics.fillRect(left + constants[15], i + j * constants[19], width - constants[27], constants[28]);
            scaledgraphics.setColor(constants[29]);
            scaledgraphics.drawRect(left + constants[15], i + j * constants[19], width - constants[27], constants[28]);
            if(j == selectedIndex)
            {
                scaledgraphics.setColor(UiPainter.colorShadow);
                scaledgraphics.fillRect(left + constants[15], i + j * constants[19], width - constants[27], constants[28]);
                scaledgraphics.setColor(constants[30]);
                scaledgraphics.drawRect(left + constants[15], i + j * constants[19], width - constants[27], constants[28]);
            }
            // Row text is centred in the box, 8 pixels below the row's top edge.
            Fonts.itemFont.draw(scaledgraphics, as[j], left + width / constants[1], (i + j * constants[19]) + constants[31], constants[1]);
        }

        super.render(scaledgraphics);
        UiPainter.drawButtons(scaledgraphics, leftPart, centerPart, rightPart);
    }

    public final void onEvent(int i, Object obj)
    {
        switch(i)
        {
        default:
            break;

        case 1000: // '\u03E8'
            Clock.pendingAction = null;
            int j;
            // Row 0 maps to language 0; any other value, including -1 when nothing was picked,
            // maps to 1.
            if(selectedIndex == 0)
            {
                j = constants[2];
            } else
            {
                j = constants[6];
            }
            Resources.languageIndex = j;
            // The index is stored under indLanguage before the save, so the choice is written out.
            // Texts are reloaded before Clock refreshes and the main menu opens.
            RecordStore.put("indLanguage", Resources.languageIndex);
            Resources.reload();
            RecordStore.save();
            Clock.update();
            Clock.menu.activate();
            break;
        }
    }

    private static int[] constants;

    public static void cinitclone()
    {
        // Fixed layout, key and event numbers read by every method above.
        constants = new int[35];
        constants[0] = -1;
        constants[1] = 2;
        constants[2] = 0;
        constants[3] = 5;
        constants[4] = 6;
        constants[5] = 4;
        constants[6] = 1;
        constants[7] = 100;
        constants[8] = 170;
        constants[9] = 175;
        constants[10] = 128;
        constants[11] = 208;
        constants[12] = 126;
        constants[13] = 160;
        constants[14] = 250;
        constants[15] = 10;
        constants[16] = 1000;
        constants[17] = 8885;
        constants[18] = 320;
        constants[19] = 35;
        constants[20] = 88;
        constants[21] = 26;
        constants[22] = 12;
        constants[23] = 7;
        constants[24] = 22;
        constants[25] = 24;
        constants[26] = 50;
        constants[27] = 20;
        constants[28] = 28;
        constants[29] = 0x574949;
        constants[30] = 0xa8a8a8;
        constants[31] = 8;
        constants[32] = 3;
        constants[33] = 45;
        constants[34] = 70;
    }

    static 
    {
        // Registers the class with id 9, then fills the table before any instance reads it.
        Static.regClass(9);
        cinitclone();
    }

    public static void clears()
    {
    }

}
