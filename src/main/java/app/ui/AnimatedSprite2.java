/*
 * Actor subclass that pairs a position and mode with a SpriteEntry taken from the shared entries
 * table. It draws the entry either as one fixed image or as a three-part body built from slot
 * tables, plus a looping overlay animation and a text label. update() picks the overlay frame set
 * once, while frames is null, by comparing entry.kind with a byte tied to the current actor's
 * state, then lets Actor continue. draw() steps frame through that set and wraps it, and
 * resetFrames() clears frames on every sprite in World.sprites so that the next update() chooses
 * again. Every numeric literal comes from the constants table, which the static initializer fills
 * before any other method can run.
 */
package app.ui;

public final class AnimatedSprite2 extends Actor {
    /**
     * Lookup table for the int literals used throughout the class; code refers to indices, so
     * changing one value here changes every place that index is read.
     */
    private static int[] constants;
    static {
        // cinitclone runs inside the static initializer, so constants is filled before
        // resetFrames, update, draw or the constructor can index it.
        Static.regClass(46);
        cinitclone();
    }
    
    /**
     * Indexed by the constructor's kind argument; it must be assigned and large enough before any
     * sprite is built, or construction throws.
     */
    public static SpriteEntry[] entries;
    
    public SpriteEntry entry;
    
    /**
     * These private predicates each wrap one comparison and are called only from this class's
     * conditions.
     */
    private static boolean notEqual(final int a, final int b) {
        return a != b;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNonZero(final int a) {
        return a != 0;
    }
    
    private static boolean isAtMost(final int a, final int b) {
        return a <= b;
    }
    
    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }
    
    private static boolean isZero(final int a) {
        return a == 0;
    }
    
    private static boolean isNonNegative(final int a) {
        return a >= 0;
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    private static boolean isLess(final int a, final int b) {
        return a < b;
    }
    
    private static boolean isPositive(final int a) {
        return a > 0;
    }
    
    public static void resetFrames() {
        // Casts each element of World.sprites to AnimatedSprite2, so any other element type throws
        // ClassCastException and leaves later sprites unreset.
        for (int i = constants[0]; isLess(i, World.sprites.size()); ++i) {
            final AnimatedSprite2 sprite = (AnimatedSprite2)World.sprites.elementAt(i);
            // A null frames makes the next update() choose a frame set again; frame gets the value
            // constants[1], the same value the update table stores at index 0.
            sprite.frames = null;
            sprite.frame = constants[1];
        }
    }
    
    public AnimatedSprite2(final int mode, final int x, final int y, final int kind) {
        super();
        super.x = x;
        super.y = y;
        super.mode = mode;
        // kind must be a valid index into entries; the stored entry may still be null, which
        // draw() checks before use.
        entry = entries[kind];
    }
    
    @Override
    public final void update() {
        // The choice is made at most once until resetFrames() clears frames; super.update() runs
        // on every call either way.
        if (isNull(frames)) {
            // entry kind expected for each pending value
            final byte[] curLevelFrames = new byte[constants[2]];
            curLevelFrames[constants[0]] = (byte)constants[1];
            curLevelFrames[constants[3]] = (byte)constants[4];
            curLevelFrames[constants[5]] = (byte)constants[4];
            curLevelFrames[constants[6]] = (byte)constants[7];
            curLevelFrames[constants[8]] = (byte)constants[7];
            curLevelFrames[constants[9]] = (byte)constants[10];
            curLevelFrames[constants[11]] = (byte)constants[10];
            // Applies only while phase is within 9..10 inclusive and pending.value is positive;
            // the value must also be below the table length. Example: phase 9, pending value 4
            // gives 10, so only an entry of kind 10 gets a frame set here.
            if (isAtLeast(Actor.current().phase, constants[4]) && isAtMost(Actor.current().phase, constants[7]) && isPositive(Actor.current().pending.value) && isEqual(curLevelFrames[Actor.current().pending.value], entry.kind)) {
                if (Actor.current().track != null) {
                    // A track counts as finished when cursor + 1 equals keys.length, for example
                    // cursor 4 with 5 keys, which selects frame set 62. Otherwise frames stays
                    // null and the test repeats on the next update.
                    if (Actor.current().track != null && isEqual(Actor.current().track.cursor + constants[3], Actor.current().track.keys.length)) {
                        frames = World.frameSets[constants[12]];
                        frame = constants[0];
                    }
                }
                else {
                    // Without a track, frame set 57 is chosen at once.
                    frames = World.frameSets[constants[13]];
                    frame = constants[0];
                }
            }
            else {
                // This branch calls World.tick() on every update while frames stays null,
                // including updates that do not pick a frame set.
                World.tick();
                final byte upcomingEvent = World.nextByte();
                if (Actor.current().track == null && isEqual(upcomingEvent, entry.kind)) {
                    frames = World.frameSets[constants[13]];
                    frame = constants[0];
                }
                else if (Actor.current().track != null && isEqual(upcomingEvent, entry.kind)) {
                    // Unlike the first branch, a track that is not finished still gets a frame set
                    // (57) here instead of leaving frames null.
                    if (isEqual(Actor.current().track.cursor + constants[3], Actor.current().track.keys.length)) {
                        frames = World.frameSets[constants[12]];
                    }
                    else {
                        frames = World.frameSets[constants[13]];
                    }
                    frame = constants[0];
                }
            }
        }
        super.update();
    }
    
    
    @Override
    public final void draw(final ScaledGraphics dc) {
        // Nothing is drawn when the sprite is invisible or its mode equals 15; a nonzero hidden
        // falls back to Actor's own drawing.
        if (isNonZero(this.isVisible() ? 1 : 0) && notEqual(mode, constants[14])) {
            
            if (isNonZero(hidden)) {
                super.draw(dc);
            } else {
                
            if (isNotNull(entry)) {
                // Kinds 13, 31 and 27 each draw one fixed image, with the marker image
                // constants[16] above it when this sprite is the current actor's focused one; kind
                // 13 also prints GameState2.count above the image.
                if (isEqual(entry.kind, constants[15])) {
                    if (isNotNull(Actor.current().focused) && isNonZero(Actor.current().focused.equals(this) ? 1 : 0)) {
                        Painter.paint(dc, constants[16], x, y - labelGap - constants[3], constants[0], constants[17]);
                    }
                    Painter.paint(dc, constants[18], x, y, constants[0], constants[17]);
                    Fonts.smallFont.drawText(dc, String.valueOf(GameState2.count), x, y - constants[7] - constants[5] - Fonts.font.getHeight(), constants[5]);
                }
                else if (isEqual(entry.kind, constants[19])) {
                    if (isNotNull(Actor.current().focused) && isNonZero(Actor.current().focused.equals(this) ? 1 : 0)) {
                        Painter.paint(dc, constants[16], x, y - labelGap - constants[3], constants[0], constants[17]);
                    }
                    Painter.paint(dc, constants[20], x, y, constants[0], constants[17]);
                }
                else if (isEqual(entry.kind, constants[21])) {
                    if (isNotNull(Actor.current().focused) && isNonZero(Actor.current().focused.equals(this) ? 1 : 0)) {
                        Painter.paint(dc, constants[16], x, y - labelGap - constants[3], constants[0], constants[17]);
                    }
                    Painter.paint(dc, constants[22], x, y, constants[0], constants[17]);
                }
                else {
                    // Each part reads Actor.offsets[facing][part]: element 0 picks the slot,
                    // element 1 shifts x and element constants[5] is subtracted from y, then the
                    // slot's own offsetX and offsetY are applied.
                    final SlotTable leftSet = World.slotTables[entry.leftSetIndex];
                    final SlotTable middleSet = World.slotTables[entry.midSetIndex];
                    final SlotTable rightSet = World.slotTables[entry.rightSetIndex];
                    // When flipped is 1 the x offsets are added; for any other value they are
                    // subtracted and Painter receives different trailing arguments.
                    if (isEqual(flipped, constants[3])) {
                        Painter.paint(dc, leftSet.slots[Actor.offsets[facing][constants[0]][constants[0]]].image, x + Actor.offsets[facing][constants[0]][constants[3]] + leftSet.slots[Actor.offsets[facing][constants[0]][constants[0]]].offsetX, y - Actor.offsets[facing][constants[0]][constants[5]] + leftSet.slots[Actor.offsets[facing][constants[0]][constants[0]]].offsetY, constants[0], constants[0]);
                        Painter.paint(dc, middleSet.slots[Actor.offsets[facing][constants[3]][constants[0]]].image, x + Actor.offsets[facing][constants[3]][constants[3]] + middleSet.slots[Actor.offsets[facing][constants[3]][constants[0]]].offsetX, y - Actor.offsets[facing][constants[3]][constants[5]] + middleSet.slots[Actor.offsets[facing][constants[3]][constants[0]]].offsetY, constants[0], constants[0]);
                        Painter.paint(dc, rightSet.slots[Actor.offsets[facing][constants[5]][constants[0]]].image, x + Actor.offsets[facing][constants[5]][constants[3]] + rightSet.slots[Actor.offsets[facing][constants[5]][constants[0]]].offsetX, y - Actor.offsets[facing][constants[5]][constants[5]] + rightSet.slots[Actor.offsets[facing][constants[5]][constants[0]]].offsetY, constants[0], constants[0]);
                    }
                    else {
                        Painter.paint(dc, leftSet.slots[Actor.offsets[facing][constants[0]][constants[0]]].image, x - Actor.offsets[facing][constants[0]][constants[3]] - leftSet.slots[Actor.offsets[facing][constants[0]][constants[0]]].offsetX, y - Actor.offsets[facing][constants[0]][constants[5]] + leftSet.slots[Actor.offsets[facing][constants[0]][constants[0]]].offsetY, constants[5], constants[23]);
                        Painter.paint(dc, middleSet.slots[Actor.offsets[facing][constants[3]][constants[0]]].image, x - Actor.offsets[facing][constants[3]][constants[3]] - middleSet.slots[Actor.offsets[facing][constants[3]][constants[0]]].offsetX, y - Actor.offsets[facing][constants[3]][constants[5]] + middleSet.slots[Actor.offsets[facing][constants[3]][constants[0]]].offsetY, constants[5], constants[23]);
                        Painter.paint(dc, rightSet.slots[Actor.offsets[facing][constants[5]][constants[0]]].image, x - Actor.offsets[facing][constants[5]][constants[3]] - rightSet.slots[Actor.offsets[facing][constants[5]][constants[0]]].offsetX, y - Actor.offsets[facing][constants[5]][constants[5]] + rightSet.slots[Actor.offsets[facing][constants[5]][constants[0]]].offsetY, constants[5], constants[23]);
                    }
                    // frame advances only on clock ticks divisible by constants[5] and wraps to 0
                    // at parts.length; with 4 parts it runs 0, 1, 2, 3, 0. Because this happens in
                    // draw(), the step depends on a draw call landing on such a tick.
                    if (isNonNegative(frame) && isNotNull(frames) && isZero(hidden)) {
                        Painter.paint(dc, frames.parts[frame].image, x + frames.parts[frame].offsetX, y + frames.parts[frame].offsetY, constants[0], constants[6]);
                        if (isZero(Clock.tick % constants[5])) {
                            ++frame;
                            if (isAtLeast(frame, frames.parts.length)) {
                                frame = constants[0];
                            }
                        }
                    }
                    // A focused sprite gets its label raised by constants[2] more and a marker
                    // drawn; otherwise the label sits 3 above labelGap.
                    if (isNotNull(Actor.current().focused) && isNonZero(Actor.current().focused.equals(this) ? 1 : 0)) {
                        Fonts.textFont.drawText(dc, entry.label, x, y - labelGap - Fonts.font.getHeight() - constants[2], constants[5], Fonts.textColor);
                        Painter.paint(dc, constants[16], x, y - labelGap - constants[5], constants[0], constants[17]);
                    }
                    else {
                        Fonts.textFont.drawText(dc, entry.label, x, y - labelGap - constants[6] - Fonts.font.getHeight(), constants[5], Fonts.textColor);
                    }
                }
            }
            }
        }
    }
    /**
     * Fills all 24 slots; allocating the array and storing slot 0 share one statement.
     */
    private static void initConstants()
    {
        (AnimatedSprite2.constants = new int[0x18])[0x0] = 0;
        AnimatedSprite2.constants[0x1] = -(0x1d^0x1c);
        AnimatedSprite2.constants[0x2] = (0x0 ^ (0x7f^0x59^(0x86^0xa7)));
        AnimatedSprite2.constants[0x3] = 1;
        AnimatedSprite2.constants[0x4] = 9;
        AnimatedSprite2.constants[0x5] = (0x40^0x42);
        AnimatedSprite2.constants[0x6] = 3;
        AnimatedSprite2.constants[0x7] = 10;
        AnimatedSprite2.constants[0x8] = 4;
        AnimatedSprite2.constants[0x9] = 5;
        AnimatedSprite2.constants[0xa] = 11;
        AnimatedSprite2.constants[0xb] = 6;
        AnimatedSprite2.constants[0xc] = 62;
        AnimatedSprite2.constants[0xd] = 57;
        AnimatedSprite2.constants[0xe] = 15;
        AnimatedSprite2.constants[0xf] = 13;
        AnimatedSprite2.constants[0x10] = 988;
        AnimatedSprite2.constants[0x11] = 33;
        AnimatedSprite2.constants[0x12] = 1060;
        AnimatedSprite2.constants[0x13] = 31;
        AnimatedSprite2.constants[0x14] = 1291;
        AnimatedSprite2.constants[0x15] = 27;
        AnimatedSprite2.constants[0x16] = 1224;
        AnimatedSprite2.constants[0x17] = 24;
    }
    
    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void clears() {
    }
    
    public static void cinitclone() {
    	// Calling this again builds a new constants array with the same values.
    	initConstants();
    }
}
