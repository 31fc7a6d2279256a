/*
 * Sprite entity built on Player that picks an overlay animation when it has none and draws itself
 * either as one fixed image or as a three-part figure with an animated overlay and a name label.
 * Each instance takes its SpriteInfo from the shared spriteInfos table by index at construction.
 * update chooses a table from World.frameTables by matching info.kind against the local player's
 * path and route, or against a byte read after polling input. resetAnimations clears every
 * sprite's choice so the next update picks again, and draw advances the overlay frame as it
 * renders. Every numeric choice reads from the constants table, which must be filled before any
 * other member runs.
 */
package game2;

public final class AnimatedSprite extends Player {

    /**
     * Filled by initConstants, first from the static initializer and again by initStatics; every
     * comparison, index and draw argument in this class reads from it.
     */
    private static int[] constants;

    /**
     * Allocates a fresh array on each call, so a later call replaces the table instead of editing
     * it in place.
     */
    private static void initConstants() {
        constants = new int[24];
        constants[0]  = (0x2F  ^ 0x39)  & ~(0x67 ^ 0x71);
        constants[1]  = -" ".length();
        constants[2]  = 0x7F ^ 0x59 ^ (0x86 ^ 0xA7);
        constants[3]  = " ".length();
        constants[4]  = 0x12 ^ 0x1B;
        constants[5]  = "  ".length();
        constants[6]  = "   ".length();
        constants[7]  = (0xFD ^ 0xBF) & ~(0x59 ^ 0x1B) ^ (0x78 ^ 0x72);
        constants[8]  = 0x9A ^ 0x9E;
        constants[9]  = 65 + 41 - 21 + 60 ^ 141 + 91 - 222 + 138;
        constants[10] = 0x12 ^ 0x19;
        constants[11] = 0x5A ^ 0x1D ^ (0x70 ^ 0x31);
        constants[12] = 0xB5 ^ 0x8B;
        constants[13] = 76 + 53 - 55 + 68 ^ 18 + 5 - -148 + 12;
        constants[14] = 0xD ^ 2;
        constants[15] = 0x2C ^ 0x64 ^ (0x2C ^ 0x69);
        constants[16] = -(~0x278 & 0x5E7C) & (~0x2020 & 0x7FFF);
        constants[17] = 0xEA ^ 0x86 ^ (0x39 ^ 0x74);
        constants[18] = -(~0x20C & 0x5BCD) & (~0x208 & 0x5FEC);
        constants[19] = 0xC8 ^ 0x94 ^ (1 ^ 0x42);
        constants[20] = ~0x52C4 & 0x57CF;
        constants[21] = 0x7C ^ 0x73 ^ (0x6E ^ 0x7A);
        constants[22] = -(~0x440 & 0x6765) & (~0x1803 & 0x7FEF);
        constants[23] = 0x7D ^ 0x65;
    }

    static {
        // Registration runs before the table is built, so constants is still null at this point.
        Static.regClass(46);
        initConstants();
    }

    /**
     * Shared lookup indexed by the constructor's index argument; it must be populated and long
     * enough before any sprite is created.
     */
    public static SpriteInfo[] spriteInfos;
    /**
     * Per-sprite description: draw reads kind, text and the head, tail and body indexes from it,
     * and draws nothing when it is null.
     */
    public SpriteInfo info;

    /**
     * rise becomes state, which draw compares with constants[14] to hide the sprite; an index
     * outside spriteInfos throws ArrayIndexOutOfBoundsException.
     */
    public AnimatedSprite(final int rise, final int x, final int y, final int index) {
        this.x = x;
        this.y = y;
        this.state = rise;
        this.info = AnimatedSprite.spriteInfos[index];
    }

    /**
     * Clearing entryTable makes each sprite's next update choose an animation again, and the
     * negative frame keeps draw from showing an overlay until then. Every element of World.sprites
     * must be an AnimatedSprite or the cast throws ClassCastException.
     */
    public static void resetAnimations() {
        for (int i = constants[0]; i < World.sprites.size(); ++i) {
            final AnimatedSprite animatedSprite = (AnimatedSprite)World.sprites.elementAt(i);
            animatedSprite.entryTable = null;
            animatedSprite.frame = constants[1];
        }
    }

    public final void update() {
        // Selection runs only while no table is set; once chosen, a table stays until
        // resetAnimations clears it, and if no branch assigns one the whole check repeats on the
        // next update.
        if (this.entryTable == null) {
            // Local lookup keyed by the local player's path index; slots not assigned below stay
            // zero, and the entry found is compared with this sprite's kind.
            final byte[] array = new byte[constants[2]];
            array[constants[0]]  = (byte)constants[1];
            array[constants[3]]  = (byte)constants[4];
            array[constants[5]]  = (byte)constants[4];
            array[constants[6]]  = (byte)constants[7];
            array[constants[8]]  = (byte)constants[7];
            array[constants[9]]  = (byte)constants[10];
            array[constants[11]] = (byte)constants[10];
            final byte[] array2 = array;
            // Because && stops at the first false operand, the array lookup happens only when
            // phase is in range and path.index is positive.
            if (Player.localPlayer().phase >= constants[4] && Player.localPlayer().phase <= constants[7] && Player.localPlayer().path.index > 0 && array2[Player.localPlayer().path.index] == this.info.kind) {
                if (Player.localPlayer().route != null) {
                    // With a route, a table is set only once route.position plus constants[3]
                    // reaches steps.length; before that nothing is assigned and the test repeats
                    // next update.
                    if (Player.localPlayer().route != null && Player.localPlayer().route.position + constants[3] == Player.localPlayer().route.steps.length) {
                        this.entryTable = World.frameTables[constants[12]];
                        this.frame = constants[0];
                    }
                } else {
                    this.entryTable = World.frameTables[constants[13]];
                    this.frame = constants[0];
                }
            } else {
                // Fallback path: input is polled before nextByte is read, and a byte that differs
                // from kind leaves the table unset.
                World.pollInput();
                final byte n = World.nextByte();
                if (Player.localPlayer().route != null || n != this.info.kind) {
                    if (Player.localPlayer().route != null && n == this.info.kind) {
                        // With a route, the same end-of-route test picks between the tables at
                        // constants[12] and constants[13]; without a route, the match always picks
                        // constants[13].
                        if (Player.localPlayer().route.position + constants[3] == Player.localPlayer().route.steps.length) {
                            this.entryTable = World.frameTables[constants[12]];
                        } else {
                            this.entryTable = World.frameTables[constants[13]];
                        }
                        this.frame = constants[0];
                    }
                } else {
                    this.entryTable = World.frameTables[constants[13]];
                    this.frame = constants[0];
                }
            }
        }
        // Runs on every call, whether or not a table was chosen.
        super.update();
    }

    public final void draw(final ScaledGraphics scaledGraphics) {
        // A paused sprite uses Player's drawing instead; a sprite with null info draws nothing at
        // all.
        if (this.isVisible() && this.state != constants[14]) {
            if (this.paused != 0) {
                super.draw(scaledGraphics);
            } else if (this.info != null) {
                // Three kinds draw a single fixed image at the sprite's position, with the
                // selection marker above it when the local player has this sprite selected, and
                // return before the figure, overlay and name label.
                if (this.info.kind == constants[15]) {
                    if (Player.localPlayer().selected != null && Player.localPlayer().selected.equals(this)) {
                        Renderer.drawSprite(scaledGraphics, constants[16], this.x, this.y - this.height - constants[3], constants[0], constants[17]);
                    }
                    Renderer.drawSprite(scaledGraphics, constants[18], this.x, this.y, constants[0], constants[17]);
                    // Only this kind shows GameState2.counter as a text label above its image.
                    Fonts.labelFont.drawString(scaledGraphics, String.valueOf(GameState2.counter), this.x, this.y - constants[7] - constants[5] - Fonts.textFont.getHeight(), constants[5]);
                    return;
                }
                if (this.info.kind == constants[19]) {
                    if (Player.localPlayer().selected != null && Player.localPlayer().selected.equals(this)) {
                        Renderer.drawSprite(scaledGraphics, constants[16], this.x, this.y - this.height - constants[3], constants[0], constants[17]);
                    }
                    Renderer.drawSprite(scaledGraphics, constants[20], this.x, this.y, constants[0], constants[17]);
                    return;
                }
                if (this.info.kind == constants[21]) {
                    if (Player.localPlayer().selected != null && Player.localPlayer().selected.equals(this)) {
                        Renderer.drawSprite(scaledGraphics, constants[16], this.x, this.y - this.height - constants[3], constants[0], constants[17]);
                    }
                    Renderer.drawSprite(scaledGraphics, constants[22], this.x, this.y, constants[0], constants[17]);
                    return;
                }
                // Composite figure: head, tail and body come from World.entryTables through info's
                // indexes, and each part p reads Player.offsets[variant][p], using slot
                // constants[0] as the entry index, constants[3] as x offset and constants[5] as y
                // offset.
                final EntryTable entryTable = World.entryTables[this.info.headIndex];
                final EntryTable entryTable2 = World.entryTables[this.info.tailIndex];
                final EntryTable entryTable3 = World.entryTables[this.info.bodyIndex];
                // For direction constants[3] the x offset and pivotX are added; in the other
                // branch both are subtracted, mirroring each part about x, and the last two draw
                // arguments change.
                if (this.direction == constants[3]) {
                    Renderer.drawSprite(scaledGraphics, entryTable.entries[Player.offsets[this.variant][constants[0]][constants[0]]].image, this.x + Player.offsets[this.variant][constants[0]][constants[3]] + entryTable.entries[Player.offsets[this.variant][constants[0]][constants[0]]].pivotX, this.y - Player.offsets[this.variant][constants[0]][constants[5]] + entryTable.entries[Player.offsets[this.variant][constants[0]][constants[0]]].pivotY, constants[0], constants[0]);
                    Renderer.drawSprite(scaledGraphics, entryTable2.entries[Player.offsets[this.variant][constants[3]][constants[0]]].image, this.x + Player.offsets[this.variant][constants[3]][constants[3]] + entryTable2.entries[Player.offsets[this.variant][constants[3]][constants[0]]].pivotX, this.y - Player.offsets[this.variant][constants[3]][constants[5]] + entryTable2.entries[Player.offsets[this.variant][constants[3]][constants[0]]].pivotY, constants[0], constants[0]);
                    Renderer.drawSprite(scaledGraphics, entryTable3.entries[Player.offsets[this.variant][constants[5]][constants[0]]].image, this.x + Player.offsets[this.variant][constants[5]][constants[3]] + entryTable3.entries[Player.offsets[this.variant][constants[5]][constants[0]]].pivotX, this.y - Player.offsets[this.variant][constants[5]][constants[5]] + entryTable3.entries[Player.offsets[this.variant][constants[5]][constants[0]]].pivotY, constants[0], constants[0]);
                } else {
                    Renderer.drawSprite(scaledGraphics, entryTable.entries[Player.offsets[this.variant][constants[0]][constants[0]]].image, this.x - Player.offsets[this.variant][constants[0]][constants[3]] - entryTable.entries[Player.offsets[this.variant][constants[0]][constants[0]]].pivotX, this.y - Player.offsets[this.variant][constants[0]][constants[5]] + entryTable.entries[Player.offsets[this.variant][constants[0]][constants[0]]].pivotY, constants[5], constants[23]);
                    Renderer.drawSprite(scaledGraphics, entryTable2.entries[Player.offsets[this.variant][constants[3]][constants[0]]].image, this.x - Player.offsets[this.variant][constants[3]][constants[3]] - entryTable2.entries[Player.offsets[this.variant][constants[3]][constants[0]]].pivotX, this.y - Player.offsets[this.variant][constants[3]][constants[5]] + entryTable2.entries[Player.offsets[this.variant][constants[3]][constants[0]]].pivotY, constants[5], constants[23]);
                    Renderer.drawSprite(scaledGraphics, entryTable3.entries[Player.offsets[this.variant][constants[5]][constants[0]]].image, this.x - Player.offsets[this.variant][constants[5]][constants[3]] - entryTable3.entries[Player.offsets[this.variant][constants[5]][constants[0]]].pivotX, this.y - Player.offsets[this.variant][constants[5]][constants[5]] + entryTable3.entries[Player.offsets[this.variant][constants[5]][constants[0]]].pivotY, constants[5], constants[23]);
                }
                // paused is always zero here because nonzero values went to super.draw; the
                // overlay also needs a chosen table and a non-negative frame.
                if (this.frame >= 0 && this.entryTable != null && this.paused == 0) {
                    Renderer.drawSprite(scaledGraphics, this.entryTable.entries[this.frame].image, this.x + this.entryTable.entries[this.frame].x, this.y + this.entryTable.entries[this.frame].y, constants[0], constants[6]);
                    // The frame advances only on draws where GameState.tick is divisible by
                    // constants[5], and wraps to constants[0] after the last entry so the index
                    // stays inside entries.
                    if (GameState.tick % constants[5] == 0) {
                        this.frame += constants[3];
                        if (this.frame >= this.entryTable.entries.length) {
                            this.frame = constants[0];
                        }
                    }
                }
                // When selected, the name is raised by constants[2] to make room for the selection
                // marker drawn above the figure; otherwise it sits constants[6] above.
                if (Player.localPlayer().selected != null && Player.localPlayer().selected.equals(this)) {
                    Fonts.nameFont.drawString(scaledGraphics, this.info.text, this.x, this.y - this.height - Fonts.textFont.getHeight() - constants[2], constants[5], Fonts.nameColor);
                    Renderer.drawSprite(scaledGraphics, constants[16], this.x, this.y - this.height - constants[5], constants[0], constants[17]);
                } else {
                    Fonts.nameFont.drawString(scaledGraphics, this.info.text, this.x, this.y - this.height - constants[6] - Fonts.textFont.getHeight(), constants[5], Fonts.nameColor);
                }
            }
        }
    }

    /**
     * Rebuilds the constants table that the static initializer already filled once.
     */
    public static void initStatics() {
        initConstants();
    }

    /**
     * Clears nothing: constants and spriteInfos keep their values.
     */
    public static void clearStatics() {
    }
}
