/*
 * Draws and animates one sprite in the world on top of the Player behaviour it extends. draw
 * either hands off to Player, draws one fixed sprite for three special kinds, or builds a
 * three-part figure from World.partTables using per-frame offsets, then adds an effect overlay and
 * a name label. update picks an effect from World.effects based on the current state, task and
 * sequence, then runs Player's update. The shared tables spriteInfos and constants must be filled
 * before any instance is built or drawn, and resetAnimations clears every sprite's effect so
 * update can choose again.
 */
package game2;

public final class AnimatedSprite extends Player {
    
    /**
     * Per-sprite description, taken from spriteInfos at construction; when null, draw draws
     * nothing of its own.
     */
    public SpriteInfo info;
    
    /**
     * Shared table indexed by the constructor's infoIndex, so it must be filled before any sprite
     * is created.
     */
    public static SpriteInfo[] spriteInfos;
    
    public void draw(final ScaledGraphics scaledGraphics) {
        // Nothing is drawn unless the sprite is visible and its type differs from constants[14].
        if (AnimatedSprite.isNonZero(this.isVisible() ? 1 : 0) && AnimatedSprite.notEquals(this.type, AnimatedSprite.constants[14])) {
            // A nonzero drawMode gives the whole drawing to Player, so no effect or label is added
            // here.
            if (AnimatedSprite.isNonZero(this.drawMode)) {
                super.draw(scaledGraphics);
            } else if (AnimatedSprite.isNotNull(this.info)) {
                if (AnimatedSprite.isEqual(this.info.kind, AnimatedSprite.constants[15])) {
                    // The marker above the sprite appears only while the target of getCurrent()
                    // equals this sprite; the same test recurs for each kind.
                    if (AnimatedSprite.isNotNull(getCurrent().target) && AnimatedSprite.isNonZero(getCurrent().target.equals(this) ? 1 : 0)) {
                        Renderer.drawSprite(scaledGraphics, AnimatedSprite.constants[16], this.x, this.y - this.height - AnimatedSprite.constants[3], AnimatedSprite.constants[0], AnimatedSprite.constants[17]);
                    }
                    Renderer.drawSprite(scaledGraphics, AnimatedSprite.constants[18], this.x, this.y, AnimatedSprite.constants[0], AnimatedSprite.constants[17]);
                    // Writes GameState2.counter as text above the sprite, raised by constants[7],
                    // two pixels and one default-font line height.
                    Fonts.valueFont.drawString(scaledGraphics, String.valueOf(GameState2.counter), this.x, this.y - AnimatedSprite.constants[7] - AnimatedSprite.constants[5] - Fonts.defaultFont.getHeight(), AnimatedSprite.constants[5]);
                } else if (AnimatedSprite.isEqual(this.info.kind, AnimatedSprite.constants[19])) {
                    if (AnimatedSprite.isNotNull(getCurrent().target) && AnimatedSprite.isNonZero(getCurrent().target.equals(this) ? 1 : 0)) {
                        Renderer.drawSprite(scaledGraphics, AnimatedSprite.constants[16], this.x, this.y - this.height - AnimatedSprite.constants[3], AnimatedSprite.constants[0], AnimatedSprite.constants[17]);
                    }
                    Renderer.drawSprite(scaledGraphics, AnimatedSprite.constants[20], this.x, this.y, AnimatedSprite.constants[0], AnimatedSprite.constants[17]);
                } else if (AnimatedSprite.isEqual(this.info.kind, AnimatedSprite.constants[21])) {
                    if (AnimatedSprite.isNotNull(getCurrent().target) && AnimatedSprite.isNonZero(getCurrent().target.equals(this) ? 1 : 0)) {
                        Renderer.drawSprite(scaledGraphics, AnimatedSprite.constants[16], this.x, this.y - this.height - AnimatedSprite.constants[3], AnimatedSprite.constants[0], AnimatedSprite.constants[17]);
                    }
                    Renderer.drawSprite(scaledGraphics, AnimatedSprite.constants[22], this.x, this.y, AnimatedSprite.constants[0], AnimatedSprite.constants[17]);
                } else {
                    // The head, tail and body tables come from the info's three indices; any index
                    // outside World.partTables throws.
                    final EntryTable entryTable = World.partTables[this.info.headIndex];
                    final EntryTable entryTable2 = World.partTables[this.info.tailIndex];
                    final EntryTable entryTable3 = World.partTables[this.info.bodyIndex];
                    // the three parts are placed by the current frame's offsets, mirrored for the other facing
                    if (AnimatedSprite.isEqual(this.facing, AnimatedSprite.constants[3])) {
                        // For part p, partOffsets[frame][p][0] picks the entry (constants[0] as
                        // index), [1] is an x shift and [2] a y shift, since constants[3] is 1 and
                        // constants[5] is 2; the entry's own offsets are added on top.
                        Renderer.drawSprite(scaledGraphics, entryTable.entries[AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[0]][AnimatedSprite.constants[0]]].sprite, this.x + AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[0]][AnimatedSprite.constants[3]] + entryTable.entries[AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[0]][AnimatedSprite.constants[0]]].offsetX, this.y - AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[0]][AnimatedSprite.constants[5]] + entryTable.entries[AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[0]][AnimatedSprite.constants[0]]].offsetY, AnimatedSprite.constants[0], AnimatedSprite.constants[0]);
                        Renderer.drawSprite(scaledGraphics, entryTable2.entries[AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[3]][AnimatedSprite.constants[0]]].sprite, this.x + AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[3]][AnimatedSprite.constants[3]] + entryTable2.entries[AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[3]][AnimatedSprite.constants[0]]].offsetX, this.y - AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[3]][AnimatedSprite.constants[5]] + entryTable2.entries[AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[3]][AnimatedSprite.constants[0]]].offsetY, AnimatedSprite.constants[0], AnimatedSprite.constants[0]);
                        Renderer.drawSprite(scaledGraphics, entryTable3.entries[AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[5]][AnimatedSprite.constants[0]]].sprite, this.x + AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[5]][AnimatedSprite.constants[3]] + entryTable3.entries[AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[5]][AnimatedSprite.constants[0]]].offsetX, this.y - AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[5]][AnimatedSprite.constants[5]] + entryTable3.entries[AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[5]][AnimatedSprite.constants[0]]].offsetY, AnimatedSprite.constants[0], AnimatedSprite.constants[0]);
                    } else {
                        // In the mirrored facing both x shifts are subtracted instead of added,
                        // and different last arguments go to drawSprite; y is placed the same way
                        // in both branches.
                        Renderer.drawSprite(scaledGraphics, entryTable.entries[AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[0]][AnimatedSprite.constants[0]]].sprite, this.x - AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[0]][AnimatedSprite.constants[3]] - entryTable.entries[AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[0]][AnimatedSprite.constants[0]]].offsetX, this.y - AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[0]][AnimatedSprite.constants[5]] + entryTable.entries[AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[0]][AnimatedSprite.constants[0]]].offsetY, AnimatedSprite.constants[5], AnimatedSprite.constants[23]);
                        Renderer.drawSprite(scaledGraphics, entryTable2.entries[AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[3]][AnimatedSprite.constants[0]]].sprite, this.x - AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[3]][AnimatedSprite.constants[3]] - entryTable2.entries[AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[3]][AnimatedSprite.constants[0]]].offsetX, this.y - AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[3]][AnimatedSprite.constants[5]] + entryTable2.entries[AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[3]][AnimatedSprite.constants[0]]].offsetY, AnimatedSprite.constants[5], AnimatedSprite.constants[23]);
                        Renderer.drawSprite(scaledGraphics, entryTable3.entries[AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[5]][AnimatedSprite.constants[0]]].sprite, this.x - AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[5]][AnimatedSprite.constants[3]] - entryTable3.entries[AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[5]][AnimatedSprite.constants[0]]].offsetX, this.y - AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[5]][AnimatedSprite.constants[5]] + entryTable3.entries[AnimatedSprite.partOffsets[this.frame][AnimatedSprite.constants[5]][AnimatedSprite.constants[0]]].offsetY, AnimatedSprite.constants[5], AnimatedSprite.constants[23]);
                    }
                    // The overlay needs a non-negative effectFrame, so the -1 set by
                    // resetAnimations hides it until update assigns a new effect.
                    if (AnimatedSprite.isNonNegative(this.effectFrame) && AnimatedSprite.isNotNull(this.effect) && AnimatedSprite.isZero(this.drawMode)) {
                        Renderer.drawSprite(scaledGraphics, this.effect.frames[this.effectFrame].sprite, this.x + this.effect.frames[this.effectFrame].offsetX, this.y + this.effect.frames[this.effectFrame].offsetY, AnimatedSprite.constants[0], AnimatedSprite.constants[6]);
                        // advance the effect every second tick and wrap around
                        if (AnimatedSprite.isZero(GameState.tick % AnimatedSprite.constants[5])) {
                            // The increment happens inside the test; with four frames the index
                            // steps 0, 1, 2, 3, reaches 4 and is set back to constants[0].
                            if (AnimatedSprite.isGreaterOrEqual(this.effectFrame += AnimatedSprite.constants[3], this.effect.frames.length)) {
                                this.effectFrame = AnimatedSprite.constants[0];
                            }
                        }
                    }
                    // A selected sprite gets its label raised by constants[2] plus a marker two
                    // pixels above its top; otherwise the label sits three pixels above the top.
                    if (AnimatedSprite.isNotNull(getCurrent().target) && AnimatedSprite.isNonZero(getCurrent().target.equals(this) ? 1 : 0)) {
                        Fonts.labelFont.drawString(scaledGraphics, this.info.text, this.x, this.y - this.height - Fonts.defaultFont.getHeight() - AnimatedSprite.constants[2], AnimatedSprite.constants[5], Fonts.labelColor);
                        Renderer.drawSprite(scaledGraphics, AnimatedSprite.constants[16], this.x, this.y - this.height - AnimatedSprite.constants[5], AnimatedSprite.constants[0], AnimatedSprite.constants[17]);
                    } else {
                        Fonts.labelFont.drawString(scaledGraphics, this.info.text, this.x, this.y - this.height - AnimatedSprite.constants[6] - Fonts.defaultFont.getHeight(), AnimatedSprite.constants[5], Fonts.labelColor);
                    }
                }
            }
        }
    }
    
    public void update() {
        // An effect is chosen only while none is assigned; once set it stays until resetAnimations
        // clears it.
        if (AnimatedSprite.isNull(this.effect)) {
            // sprite kind expected for each task id
            final byte[] array = { -1, 9, 9, 10, 10, 11, 11 };
            // The state must lie between constants[4] and constants[7] inclusive, and the id must
            // be positive before the table is read; for id 3 the table expects kind 10. An id
            // above 6 would go past the table and throw.
            if (AnimatedSprite.isGreaterOrEqual(getCurrent().state, AnimatedSprite.constants[4]) && AnimatedSprite.isLessOrEqual(getCurrent().state, AnimatedSprite.constants[7]) && AnimatedSprite.isPositive(getCurrent().task.id) && AnimatedSprite.isEqual(array[getCurrent().task.id], this.info.kind)) {
                if (AnimatedSprite.isNotNull(getCurrent().sequence)) {
                    // Only the last step qualifies: with five steps, position 4 gives 4 + 1 == 5.
                    // On earlier steps nothing is assigned, so the effect stays null and the test
                    // repeats on the next update.
                    if (AnimatedSprite.isNotNull(getCurrent().sequence) && AnimatedSprite.isEqual(getCurrent().sequence.position + AnimatedSprite.constants[3], getCurrent().sequence.steps.length)) {
                        this.effect = World.effects[AnimatedSprite.constants[12]];
                        "".length();
                        if (-(0x23 ^ 0x27) > 0) {
                            return;
                        }
                        // Restarts the newly assigned effect from frame constants[0], so it does
                        // not resume at an old index.
                        this.effectFrame = AnimatedSprite.constants[0];
                    }
                } else {
                    // With no sequence running, the matching kind gets effect constants[13] right
                    // away.
                    this.effect = World.effects[AnimatedSprite.constants[13]];
                    this.effectFrame = AnimatedSprite.constants[0];
                }
            } else {
                // The kind is refreshed before it is read, so the comparison below uses the
                // current value.
                World.refreshKind();
                "".length();
                final byte currentKind = World.currentKind();
                // Entered when a sequence exists or the kinds differ; with no sequence and
                // matching kinds the else branch assigns constants[13].
                if (!AnimatedSprite.isNull(getCurrent().sequence) || AnimatedSprite.notEquals(currentKind, this.info.kind)) {
                    // If the kinds differ, no effect is assigned here, whether or not a sequence
                    // exists.
                    if (AnimatedSprite.isNotNull(getCurrent().sequence) && AnimatedSprite.isEqual(currentKind, this.info.kind)) {
                        // Same last-step test as above: the final step gets constants[12], any
                        // earlier step constants[13].
                        if (AnimatedSprite.isEqual(getCurrent().sequence.position + AnimatedSprite.constants[3], getCurrent().sequence.steps.length)) {
                            this.effect = World.effects[AnimatedSprite.constants[12]];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        else {
                            this.effect = World.effects[AnimatedSprite.constants[13]];
                        }
                        // Reached after either effect choice in this branch, so the new effect
                        // starts from its first frame.
                        this.effectFrame = AnimatedSprite.constants[0];
                    }
                } else {
                    this.effect = World.effects[AnimatedSprite.constants[13]];
                    this.effectFrame = AnimatedSprite.constants[0];
                }
            }
        }
        // Player's update runs on every call, after any effect choice and whether or not one was
        // made.
        super.update();
    }
    
    /**
     * Sets position and type, then looks up the description; an infoIndex outside spriteInfos
     * throws.
     */
    public AnimatedSprite(final int type, final int x, final int y, final int infoIndex) {
        this.x = x;
        this.y = y;
        this.type = type;
        this.info = AnimatedSprite.spriteInfos[infoIndex];
    }
    
    /**
     * Every element of World.sprites is cast, so any element that is not an AnimatedSprite throws
     * ClassCastException.
     */
    public static void resetAnimations() {
        for (int i = AnimatedSprite.constants[0]; AnimatedSprite.isLess(i, World.sprites.size()); ++i) {
            final AnimatedSprite animatedSprite;
            (animatedSprite = (AnimatedSprite)World.sprites.elementAt(i)).effect = null;
            // constants[1] is -1, because it is the negated length of a one-character string.
            animatedSprite.effectFrame = AnimatedSprite.constants[1];
        }
    }
    
    /**
     * These small helpers wrap single comparisons and null tests used in the conditions above.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isLess(final int first, final int second) {
        return first < second;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    
    private static boolean isLessOrEqual(final int first, final int second) {
        return first <= second;
    }
    
    private static boolean isGreaterOrEqual(final int first, final int second) {
        return first >= second;
    }
    
    private static boolean isEqual(final int first, final int second) {
        return first == second;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean notEquals(final int first, final int second) {
        return first != second;
    }
    
    /**
     * Fills the 24-entry table used above as array indices, pixel offsets, sprite ids and limits;
     * draw and update read it, so it must be filled first.
     */
    private static void initConstants() {
        (constants = new int[24])[0] = (0x2f ^ 0x39) & ~(0x67 ^ 0x71);
        AnimatedSprite.constants[1] = -" ".length();
        AnimatedSprite.constants[2] = 0x7f ^ 0x59 ^ (0x86 ^ 0xa7);
        // The string-length entries give 1 here, 2 at constants[5] and 3 at constants[6].
        AnimatedSprite.constants[3] = " ".length();
        AnimatedSprite.constants[4] = 0x12 ^ 0x1b;
        AnimatedSprite.constants[5] = "  ".length();
        AnimatedSprite.constants[6] = "   ".length();
        AnimatedSprite.constants[7] = (0xfd ^ 0xbf) & ~(0x59 ^ 0x1b) ^ (0x78 ^ 0x72);
        AnimatedSprite.constants[8] = 0x9a ^ 0x9e;
        AnimatedSprite.constants[9] = 65 + 41 - 21 + 60 ^ 141 + 91 - 222 + 138;
        AnimatedSprite.constants[10] = 0x12 ^ 0x19;
        AnimatedSprite.constants[11] = 0x5a ^ 0x1d ^ (0x70 ^ 0x31);
        AnimatedSprite.constants[12] = 0xb5 ^ 0x8b;
        AnimatedSprite.constants[13] = 76 + 53 - 55 + 68 ^ 18 + 5 - -148 + 12;
        AnimatedSprite.constants[14] = 0xd ^ 2;
        AnimatedSprite.constants[15] = 0x2c ^ 0x64 ^ (0x2c ^ 0x69);
        AnimatedSprite.constants[16] = -(~0x278 & 0x5e7c) & (~0x2020 & 0x7fff);
        AnimatedSprite.constants[17] = 0xea ^ 0x86 ^ (0x39 ^ 0x74);
        AnimatedSprite.constants[18] = -(~0x20c & 0x5bcd) & (~0x208 & 0x5fec);
        AnimatedSprite.constants[19] = 0xc8 ^ 0x94 ^ (1 ^ 0x42);
        AnimatedSprite.constants[20] = ~0x52c4 & 0x57cf;
        AnimatedSprite.constants[21] = 0x7c ^ 0x73 ^ (0x6e ^ 0x7a);
        AnimatedSprite.constants[22] = -(~0x440 & 0x6765) & (~0x1803 & 0x7fef);
        AnimatedSprite.constants[23] = 0x7d ^ 0x65;
    }
    
    static {
        // Registers the class with Static under 46, then fills constants before any instance can
        // use the class.
        Static.regClass(46);
        cinitclone();
    }
    
    /**
     * Declared with no initializer, so the array built in the static block above is not reset when
     * this declaration's place in the initialization order is reached.
     */
    private static int[] constants;
    
    /**
     * Calling this again builds a fresh constants array with the same values.
     */
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * Has no effect; nothing is cleared.
     */
    public static void clears() {
    }
}
