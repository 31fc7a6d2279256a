/*
 * SpriteTile draws one map tile whose look depends on its shared SpriteInfo's flag. Three flag
 * values draw a single fixed image, and one of them also prints Map.counter. Any other flag builds
 * a three-part posed figure from EffectRegistry slot grids, adds a label and can loop an overlay
 * animation. update() picks that overlay from EffectRegistry.frameGroups while none is set, using
 * the Actor instance's timer, cursor and route. resetAll clears the overlay on every registered
 * tile. The static block fills constants before any instance exists, and every constants[n] read
 * depends on that.
 */
package app.ui3;

/**
 * Actor tile that draws either a fixed icon or a three-part posed figure chosen by info.flag,
 * with an optional looping overlay animation.
 */
public final class SpriteTile extends Actor
{

    /**
     * Shared SpriteInfo taken from frameTable in the constructor; while it is null, draw does
     * nothing past the visible check.
     */
    public SpriteInfo info;
    /** The looping overlay animation and its frame; -1 when none runs. */
    public FrameGroup frames;
    /**
     * Set to 0 whenever update assigns a group, wrapped back to 0 by draw and set to -1 by
     * resetAll; a negative value suppresses the overlay.
     */
    public int frameIndex;
    /**
     * Literal lookup table filled by initConstants, read by index; for example constants[0] is 0,
     * constants[3] is 1 and constants[5] is 2.
     */
    private static int constants[];
    /**
     * Indexed directly by the constructor, so it must be populated before any SpriteTile is built,
     * and an out-of-range infoIndex throws ArrayIndexOutOfBoundsException.
     */
    public static SpriteInfo frameTable[];

    private static boolean notEqual(int i, int j)
    {
        return i != j;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    public final void draw(ScaledGraphics graphics)
    {
        // Draws nothing when the tile is off screen or its kind equals constants[14], which is 15.
        if(!isNonZero(isOnScreen() ? 1 : 0) || !notEqual(kind, constants[14]))
            return;
        // A visible tile hands drawing to Actor and skips every custom branch below.
        if(isNonZero(visible ? 1 : 0))
        {
            super.draw(graphics);
            return;
        }
        if(notNull(info))
            if(equal(info.flag, constants[15]))
            {
                if(notNull(Actor.getInstance().target) && isNonZero(Actor.getInstance().target.equals(
this) ? 1 : 0))
                    Drawer.drawSprite(graphics, constants[16], posX, posY - baseHeight - constants[3], constants[0], constants[17]);
                Drawer.drawSprite(graphics, constants[18], posX, posY, constants[0], constants[17]);
                Fonts.numberFont.drawString(graphics, String.valueOf(Map.counter), posX, posY - constants[7] - constants[5] - Fonts.defaultFont.getHeight(), constants[5]);
            } else
            if(equal(info.flag, constants[19]))
            {
                if(notNull(Actor.getInstance().target) && isNonZero(Actor.getInstance().target.equals(
this) ? 1 : 0))
                    Drawer.drawSprite(graphics, constants[16], posX, posY - baseHeight - constants[3], constants[0], constants[17]);
                Drawer.drawSprite(graphics, constants[20], posX, posY, constants[0], constants[17]);
            } else
            if(equal(info.flag, constants[21]))
            {
                if(notNull(Actor.getInstance().target) && isNonZero(Actor.getInstance().target.equals(
this) ? 1 : 0))
                    Drawer.drawSprite(graphics, constants[16], posX, posY - baseHeight - constants[3], constants[0], constants[17]);
                Drawer.drawSprite(graphics, constants[22], posX, posY, constants[0], constants[17]);
            } else
            {
                // Each row Actor.frameTable[pose][p] holds, for part p in 0..2, a slot index, an x
                // offset and a y offset; part p reads its slot from the grid named by the matching
                // SpriteInfo index.
                SlotGrid firstGrid = EffectRegistry.slotGrids[info.firstIndex];
                SlotGrid secondGrid = EffectRegistry.slotGrids[info.secondIndex];
                SlotGrid thirdGrid = EffectRegistry.slotGrids[info.thirdIndex];
                // facing == 1 draws the parts unflipped; any other value negates the horizontal
                // pose and slot offsets and passes different flags to drawSprite.
                if(equal(facing, constants[3]))
                {
                    // Unflipped, x is posX + frame dx + slot offsetX and y is posY - frame dy +
                    // slot offsetY; with posX 100, dx 3 and offsetX -1 the part lands at x 102.
                    Drawer.drawSprite(graphics, firstGrid.slots[Actor.frameTable[pose][constants[0]][constants[0]]].imageId, posX + Actor.frameTable[pose][constants[0]][constants[3]] + firstGrid.slots[Actor.frameTable[pose][constants[0]][constants[0]]].offsetX, posY - Actor.frameTable[pose][constants[0]][constants[5]] + firstGrid.slots[Actor.frameTable[pose][constants[0]][constants[0]]].offsetY, constants[0], constants[0]);
                    Drawer.drawSprite(graphics, secondGrid.slots[Actor.frameTable[pose][constants[3]][constants[0]]].imageId, posX + Actor.frameTable[pose][constants[3]][constants[3]] + secondGrid.slots[Actor.frameTable[pose][constants[3]][constants[0]]].offsetX, posY - Actor.frameTable[pose][constants[3]][constants[5]] + secondGrid.slots[Actor.frameTable[pose][constants[3]][constants[0]]].offsetY, constants[0], constants[0]);
                    Drawer.drawSprite(graphics, thirdGrid.slots[Actor.frameTable[pose][constants[5]][constants[0]]].imageId, posX + Actor.frameTable[pose][constants[5]][constants[3]] + thirdGrid.slots[Actor.frameTable[pose][constants[5]][constants[0]]].offsetX, posY - Actor.frameTable[pose][constants[5]][constants[5]] + thirdGrid.slots[Actor.frameTable[pose][constants[5]][constants[0]]].offsetY, constants[0], constants[0]);
                } else
                {
                    // Mirrored, both horizontal offsets are subtracted, so the same numbers give x
                    // 98, and drawSprite receives 2 and 24 instead of 0 and 0.
                    Drawer.drawSprite(graphics, firstGrid.slots[Actor.frameTable[pose][constants[0]][constants[0]]].imageId, posX - Actor.frameTable[pose][constants[0]][constants[3]] - firstGrid.slots[Actor.frameTable[pose][constants[0]][constants[0]]].offsetX, posY - Actor.frameTable[pose][constants[0]][constants[5]] + firstGrid.slots[Actor.frameTable[pose][constants[0]][constants[0]]].offsetY, constants[5], constants[23]);
                    Drawer.drawSprite(graphics, secondGrid.slots[Actor.frameTable[pose][constants[3]][constants[0]]].imageId, posX - Actor.frameTable[pose][constants[3]][constants[3]] - secondGrid.slots[Actor.frameTable[pose][constants[3]][constants[0]]].offsetX, posY - Actor.frameTable[pose][constants[3]][constants[5]] + secondGrid.slots[Actor.frameTable[pose][constants[3]][constants[0]]].offsetY, constants[5], constants[23]);
                    Drawer.drawSprite(graphics, thirdGrid.slots[Actor.frameTable[pose][constants[5]][constants[0]]].imageId, posX - Actor.frameTable[pose][constants[5]][constants[3]] - thirdGrid.slots[Actor.frameTable[pose][constants[5]][constants[0]]].offsetX, posY - Actor.frameTable[pose][constants[5]][constants[5]] + thirdGrid.slots[Actor.frameTable[pose][constants[5]][constants[0]]].offsetY, constants[5], constants[23]);
                }
                // The overlay draws only when frameIndex is non-negative, a group is set and
                // visible is false.
                if(isNonNegative(frameIndex) && notNull(frames) && isZero(visible ? 1 : 0))
                {
                    // Overlay frame offsets are added as-is, so the overlay is not mirrored with
                    // facing.
                    Drawer.drawSprite(graphics, frames.frames[frameIndex].imageId, posX + frames.frames[frameIndex].dx, posY + frames.frames[frameIndex].dy, constants[0], constants[6]);
                    // advance the overlay animation every second tick
                    if(isZero(GameState.tick % constants[5]))
                    {
                        frameIndex += constants[3];
                        // With a four-frame group the index runs 0, 1, 2, 3 and returns to 0.
                        if(atLeast(frameIndex, frames.frames.length))
                            frameIndex = constants[0];
                    }
                }
                // When this tile is the target, the label sits 7 pixels higher and the marker is
                // drawn 2 pixels above baseHeight; otherwise the label sits 3 pixels above.
                if(notNull(Actor.getInstance().target) && isNonZero(Actor.getInstance().target.equals(
this) ? 1 : 0))
                {
                    Fonts.labelFont.drawText(graphics, info.label, posX, posY - baseHeight - Fonts.defaultFont.getHeight() - constants[2], constants[5], Fonts.labelStyle);
                    Drawer.drawSprite(graphics, constants[16], posX, posY - baseHeight - constants[5], constants[0], constants[17]);
                } else
                {
                    Fonts.labelFont.drawText(graphics, info.label, posX, posY - baseHeight - constants[6] - Fonts.defaultFont.getHeight(), constants[5], Fonts.labelStyle);
                }
            }
    }

    private static boolean isNull(Object obj)
    {
        return obj == null;
    }

    private static boolean notNull(Object obj)
    {
        return obj != null;
    }

    private static boolean isZero(int i)
    {
        return i == 0;
    }

    private static void initConstants()
    {
        constants = new int[24];
        constants[0] = 0;
        constants[1] = -1;
        constants[2] = 7;
        constants[3] = 1;
        constants[4] = 9;
        constants[5] = 2;
        constants[6] = 3;
        constants[7] = 10;
        constants[8] = 4;
        constants[9] = 5;
        constants[10] = 11;
        constants[11] = 6;
        constants[12] = 62;
        constants[13] = 57;
        constants[14] = 15;
        constants[15] = 13;
        constants[16] = 988;
        constants[17] = 33;
        constants[18] = 1060;
        constants[19] = 31;
        constants[20] = 1291;
        constants[21] = 27;
        constants[22] = 1224;
        constants[23] = 24;
    }

    /**
     * kind is cast to byte, so tileKind outside -128..127 wraps; 300 becomes 44. frames starts
     * null, so the first update may assign a group.
     */
    public SpriteTile(int tileKind, int x, int y, int infoIndex)
    {
        posX = x;
        posY = y;
        kind = (byte) tileKind;
        info = frameTable[infoIndex];
    }

    private static boolean lessThan(int i, int j)
    {
        return i < j;
    }

    private static boolean atLeast(int i, int j)
    {
        return i >= j;
    }

    private static boolean isPositive(int i)
    {
        return i > 0;
    }

    public static void resetAll()
    {
        // Each element of EffectRegistry.tiles is cast to SpriteTile, so any other element type
        // throws ClassCastException.
        for(int i = constants[0]; lessThan(i, EffectRegistry.tiles.size()); i++)
        {
            SpriteTile tile;
            (tile = (SpriteTile)EffectRegistry.tiles.elementAt(i)).frames = null;
            // -1 hides the overlay until update assigns a new group and resets the index to 0.
            tile.frameIndex = constants[1];
        }

    }

    private static boolean atMost(int i, int j)
    {
        return i <= j;
    }

    public final void update()
    {
        // A group is chosen only while none is set; draw never clears it, so it stays until
        // resetAll.
        if(isNull(frames))
        {
            // expected type code for each cursor position
            byte table[] = new byte[constants[2]];
            // Index 0 holds -1, indices 1 and 2 hold 9, 3 and 4 hold 10, and 5 and 6 hold 11.
            table[constants[0]] = (byte)constants[1];
            table[constants[3]] = (byte)constants[4];
            table[constants[5]] = (byte)constants[4];
            table[constants[6]] = (byte)constants[7];
            table[constants[8]] = (byte)constants[7];
            table[constants[9]] = (byte)constants[10];
            table[constants[11]] = (byte)constants[10];
            byte cursorTypes[] = table;
            // This branch needs the timer in 9..10 inclusive and a cursor index above 0 whose
            // mapped type equals the flag; a cursor index of 7 or more throws.
            if(atLeast(Actor.getInstance().timer, constants[4]) && atMost(Actor.getInstance().timer, constants[7]) && isPositive(Actor.getInstance().cursor.index) && equal(cursorTypes[Actor.getInstance().cursor.index], info.flag))
            {
                if(notNull(Actor.getInstance().route))
                {
                    // With a route, group 62 is set only when the route is on its last cell (index
                    // + 1 equals cells.length); otherwise nothing is set and the check repeats on
                    // the next update.
                    if(notNull(Actor.getInstance().route) && equal(Actor.getInstance().route.index + constants[3], Actor.getInstance().route.cells.length))
                    {
                        frames = EffectRegistry.frameGroups[constants[12]];
                        frameIndex = constants[0];
                    }
                } else
                {
                    frames = EffectRegistry.frameGroups[constants[13]];
                    frameIndex = constants[0];
                }
            } else
            {
                // Each update that reaches this branch calls advance before nextByte reads a type,
                // whether or not a group is then chosen.
                EffectRegistry.advance();
                byte nextType = EffectRegistry.nextByte();
                // A type matching the flag with no route gives group 57; with a route it gives 62
                // on the last cell and 57 otherwise; a mismatch sets nothing.
                if(!isNull(Actor.getInstance().route) || notEqual(nextType, info.flag))
                {
                    if(notNull(Actor.getInstance().route) && equal(nextType, info.flag))
                    {
                        if(equal(Actor.getInstance().route.index + constants[3], Actor.getInstance().route.cells.length))
                            frames = EffectRegistry.frameGroups[constants[12]];
                        else
                            frames = EffectRegistry.frameGroups[constants[13]];
                        frameIndex = constants[0];
                    }
                } else
                {
                    frames = EffectRegistry.frameGroups[constants[13]];
                    frameIndex = constants[0];
                }
            }
        }
        // Actor's own update runs on every call, whether or not a group was chosen.
        super.update();
    }

    private static boolean isNonNegative(int i)
    {
        return i >= 0;
    }

    private static boolean equal(int i, int j)
    {
        return i == j;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {
    }

    /**
     * Static.regClass(46) runs first, then cinitclone builds constants before any constructor or
     * method can read it.
     */
    static 
    {
        Static.regClass(46);
        cinitclone();
    }
}
