/*
 * LevelSelect is a lazily created singleton screen that lays out three character slots side by
 * side and lets the player pick one with keys or the pointer. The constructor fixes the slot
 * geometry once from the screen width and touch mode. updateKeys moves the selection and arms a
 * short timer, onShow counts that timer down and then calls select, and render draws the slot
 * frames plus each used slot's four layered tiles and its text. The public per-slot arrays are
 * indexed 0 to 2, and names must be filled before activate or render run.
 */
package app.game;

/**
 * Character select screen with three slots.  Each used slot shows the
 * character's layered sprite together with its name, score and value text.
 */
public final class LevelSelect extends GameScreen implements ValueListener
{
    private static LevelSelect instance;

    static
    {
        Static.regClass( 18 );
        cinitclone();
    }

    public static LevelSelect getInstance()
    {
        if ( instance == null )
            instance = new LevelSelect();
        return instance;
    }

    /**
     * Parallel per-slot arrays: render reads indices 0 to 2 of each, and a null entry in names
     * marks an unused slot whose other entries are never read.
     */
    public  int[]    iconIds;
    public  byte[]   tileData;
    public  int[]    topIds;
    public  int[]    midIds;
    public  int[]    botIds;
    public  int[]    scores;
    public  String[] names;
    public  String[] values;

    public static String lastName;

    /**
     * Index of the highlighted slot, 0 to 2, or -1 when a fire outside the slots has cleared the
     * selection.
     */
    public  int selected;
    /**
     * Number of onShow calls left before a confirmed pick runs select; zero means no pick is
     * pending.
     */
    private int timer;

    /**
     * Slot geometry computed in the constructor; each slot starts cellWidth plus spacing pixels
     * after the previous one.
     */
    private int cellWidth;
    private int spacing;
    private int rowHeight;
    private int baseX;
    private int baseY;

    private Widget title;

    /** Stays true until an activation finds a used slot. */
    public boolean empty = true;

    /**
     * Worked example: a non-touch screen 240 wide gives cellWidth 48 and baseX ((240-144)>>1)-5 =
     * 43, while a touch screen 240 wide gives cellWidth 74, spacing 6 and baseX ((240-222)>>1)-6 =
     * 3.
     */
    public LevelSelect()
    {
        int sw = Clock.width;

        cellWidth = 48;
        rowHeight = 85;
        if ( sw < 160 )
            cellWidth = 32;

        spacing = 7;
        baseX   = ( ( sw - 3 * cellWidth ) >> 1 ) - 5;
        baseY   = Clock.midY - ( rowHeight >> 1 ) + 10;

        if ( ( Clock.touchMode ) && ( sw > 200 ) )
        {
            cellWidth = 74;
            spacing   = 25;
            rowHeight = 110;
            baseX     = ( ( sw - 3 * cellWidth ) >> 1 ) - 20;
            baseY     = Clock.midY - ( rowHeight >> 1 );
            if ( sw < 320 )
            {
                spacing = 6;
                baseX   = ( ( sw - 3 * cellWidth ) >> 1 ) - 6;
            }
        }

        // The title widget becomes the left part, and touch mode removes the left and center
        // widgets so only the back button stays.
        leftPart   = null;
        title      = new Widget( Resources.title, this,
                                 1000, null );
        centerPart = new Widget( "", this,
                                 1000, null );
        rightPart  = new Widget( Resources.back, this,
                                 1001, null );
        leftPart   = title;
        if ( Clock.touchMode )
        {
            centerPart = null;
            leftPart   = null;
        }
        // On touch screens at least 320 wide, the back button is placed right of center near the
        // bottom edge.
        if ( ( Clock.touchMode ) && ( sw >= 320 ) )
        {
            rightPart.x = Clock.width / 2 + 88;
            rightPart.y = Clock.height - 26;
        }
    }

    public static void cinitclone()
    {
        // Clears the name of the last picked character when the class is initialised.
        lastName = "";
    }

    /** Goes straight to character creation when no slot is used. */
    public void activate()
    {
        // Game state is reset before the screen activates; if no slot holds a name, control passes
        // at once to character creation.
        GameState.reset();
        System.gc();
        super.activate();
        for ( int i = 0; i < names.length; i++ )
        {
            if ( names[i] != null )
            {
                empty = false;
                break;
            }
        }
        if ( empty )
        {
            CreateCharScreen.getInstance().activate();
        }
    }

    public void onShow()
    {
        // World.phase grows by one per call and wraps to 100 after passing width*3+100, which is
        // 820 for a 240-wide screen.
        if ( ( World.phase += 1 ) > Clock.width * 3 + 100 )
            World.phase = 100;

        if ( timer > 0 )
        {
            // The pick fires on the call where timer reaches zero, and only if a fire outside the
            // slots has not reset selected to -1 in the meantime.
            timer -= 1;
            if ( timer == 0 && selected >= 0 )
                select();
        }
    }

    public void updateKeys()
    {
        super.updateKeys();

        // Keys 6 and 4 step the selection right and left, wrapping between slots 0 and 2.
        if ( Clock.keys[6] )
        {
            selected += 1;
            if ( selected >= 3 )
                selected = 0;
        }
        if ( Clock.keys[4] )
        {
            selected -= 1;
            if ( selected < 0 )
                selected = 2;
        }

        if ( ( Clock.pressed )
             && ( Clock.contains( baseX, baseY,
                                  3 * (cellWidth + spacing), rowHeight ) ) )
        {
            // The pointer column is (pointerX - baseX) / (cellWidth + spacing); with baseX 43 and
            // a stride of 55, pointerX 120 gives 77/55 = 1. The result is clamped to 0..2 because
            // the hit box also covers the gap after the last slot.
            int hit = ( Clock.pointerX - baseX ) / ( cellWidth + spacing );
            if ( hit > 2 )
                hit = 2;
            if ( hit < 0 )
                hit = 0;
            selected = hit;
        }

        // A release inside the slots confirms after a short delay; elsewhere it clears the selection.
        if ( ( Clock.fire )
             && ( Clock.contains( baseX, baseY,
                                  3 * (cellWidth + spacing), rowHeight ) ) )
        {
            timer = 5;
        }
        else if ( Clock.fire )
        {
            selected = -1;
        }
        // Pending input is flushed and cleared after every update.
        Clock.flush();
        Clock.clearInput();
    }

    public void render( ScaledGraphics gfx )
    {
        Clock.draw( gfx );

        // Backgrounds come first: the selected slot is shaded, the others are highlighted, and
        // every slot gets a frame.
        for ( int i = 0; i < 3; i++ )
        {
            if ( selected == i )
                UiPainter.fillShadow(
                        baseX + i * (cellWidth + spacing),
                        baseY, cellWidth, rowHeight, gfx );
            else
                UiPainter.fillHighlight(
                        baseX + i * (cellWidth + spacing),
                        baseY, cellWidth, rowHeight, gfx );

            UiPainter.drawFrame(
                    baseX + i * (cellWidth + spacing),
                    baseY, cellWidth, rowHeight, gfx );
        }

        for ( int i = 0; i < 3; i++ )
        {
            if ( names[i] == null )
                continue;

            // Each used slot looks up four entry tables by its ids, and World.entryTables must
            // hold every id.
            EntryTable iconEnt = World.entryTables[ iconIds[i] ];
            EntryTable topEnt  = World.entryTables[ topIds[i]  ];
            EntryTable midEnt  = World.entryTables[ midIds[i]  ];
            EntryTable botEnt  = World.entryTables[ botIds[i]  ];

            // Reload the icon table when it is incomplete or any of its images is missing.
            if ( ( iconEnt.entries == null )
                 || ( iconEnt.entries.length < 8 ) )
            {
                Player.getInstance();
                iconEnt = Player.loadEntry( tileData[i] );
            }
            else
            {
                // Any null entry or any image that is not loaded triggers a single reload from the
                // slot's tileData byte.
                for ( int j = 0; j < iconEnt.entries.length; j++ )
                {
                    if ( iconEnt.entries[j] != null
                         && Painter.isLoaded( iconEnt.entries[j].image ) )
                        continue;
                    Player.getInstance();
                    iconEnt = Player.loadEntry( tileData[i] );
                    break;
                }
            }

            // fx is the slot's horizontal center, and fy is the sprite anchor, 16 pixels below the
            // slot's middle without touch and 5 above it with touch.
            int fx = baseX + i * (cellWidth + spacing) + ( cellWidth / 2 );
            int fy;
            if ( !Clock.touchMode )
                fy = baseY + ( rowHeight / 2 ) + 16;
            else
                fy = baseY + ( rowHeight / 2 ) - 5;

            // Layers are drawn bottom, top, middle, then icon. Each Player.offsets[0][k] row gives
            // the entry index, an x offset added to fx and a y offset subtracted from fy, and
            // these are combined with that entry's own offsets.
            Painter.drawTile( gfx, botEnt.entries[Player.offsets[0][3][0]].image,
                              fx + Player.offsets[0][3][1] + botEnt.entries[Player.offsets[0][3][0]].offsetX,
                              fy - Player.offsets[0][3][2] + botEnt.entries[Player.offsets[0][3][0]].offsetY,
                              0, 0 );
            Painter.drawTile( gfx, topEnt.entries[Player.offsets[0][1][0]].image,
                              fx + Player.offsets[0][1][1] + topEnt.entries[Player.offsets[0][1][0]].offsetX,
                              fy - Player.offsets[0][1][2] + topEnt.entries[Player.offsets[0][1][0]].offsetY,
                              0, 0 );
            Painter.drawTile( gfx, midEnt.entries[Player.offsets[0][2][0]].image,
                              fx + Player.offsets[0][2][1] + midEnt.entries[Player.offsets[0][2][0]].offsetX,
                              fy - Player.offsets[0][2][2] + midEnt.entries[Player.offsets[0][2][0]].offsetY,
                              0, 0 );
            Painter.drawTile( gfx, iconEnt.entries[Player.offsets[0][0][0]].image,
                              fx + Player.offsets[0][0][1] + iconEnt.entries[Player.offsets[0][0][0]].offsetX,
                              fy - Player.offsets[0][0][2] + iconEnt.entries[Player.offsets[0][0][0]].offsetY,
                              0, 0 );

            // Without touch, only the selected slot's name, score and value appear above the row
            // at Clock.fontX. With touch, every used slot shows its text below its sprite, and the
            // value is shown only on screens wider than 200.
            if ( !Clock.touchMode )
            {
                if ( selected == i )
                {
                    IconRenderer.fontInstance.drawText( gfx,
                            Resources.labels[0] + ": " + names[i],
                            Clock.fontX,
                            baseY - 45,
                            2 );
                    IconRenderer.smallFont.drawText( gfx,
                            Resources.labels[1] + ": " + scores[i],
                            Clock.fontX,
                            baseY - 28,
                            2,
                            IconRenderer.fontColor );
                    IconRenderer.smallFont.drawText( gfx,
                            values[i], Clock.fontX,
                            baseY - 16,
                            2,
                            IconRenderer.fontColor );
                }
            }
            else
            {
                IconRenderer.fontInstance.drawText( gfx,
                        names[i],
                        fx,
                        baseY + (rowHeight / 2) + 5,
                        2 );
                IconRenderer.smallFont.drawText( gfx,
                        Resources.labels[1] + ": " + scores[i],
                        fx,
                        baseY + (rowHeight / 2) + 22,
                        2 );
                if ( Clock.width > 200 )
                    IconRenderer.smallFont.drawText( gfx,
                            values[i], fx,
                            baseY + (rowHeight / 2) + 34,
                            2 );
            }
        }
        super.render( gfx );
    }

    private void select()
    {
        // For a used slot, select records its name, passes it to the controller and starts the
        // select message playing; an empty slot opens character creation instead.
        if ( names[selected] != null )
        {
            lastName = names[selected];
            Controller.getInstance().setName( names[selected] );
            Clock.play( Resources.selectMessage );
            Clock.playing = true;
            return;
        }
        CreateCharScreen.getInstance().activate();
    }

    public void onEvent( int what, Object data )
    {
        // Event 1000 comes from the title and center widgets and confirms only when a slot is
        // selected; event 1001 comes from the back widget and flushes the connection and stops all
        // audio.
        if ( what == 1000 && selected >= 0 ) select();
        else if ( what == 1001 )
        {
            Connection2.getInstance().flush();
            Clock.audio.stopAll();
        }
    }

    public static void clears() {}
}
