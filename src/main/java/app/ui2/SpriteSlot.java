/*
 * Draws a sprite at x,y. Three frame kinds draw one fixed image each; every other kind builds the
 * sprite from three column images, then adds an optional cycling icon and the frame's caption.
 * updateAnimation picks the icon grid from GameData.slotGrids, and only while no grid is set. It
 * decides from the current Animations state, the input key, a byte read from GameData and the
 * current path position. resetAnimations clears that choice on every sprite, and render reads and
 * advances the index. All numeric codes come from the constants array, which the static
 * initializer fills before any instance exists.
 */
package app.ui2;

public final class SpriteSlot extends Animations {
    /**
     * Shared table that the constructor indexes with its frame argument, so it must be filled
     * before any SpriteSlot is built.
     */
    public static SpriteFrame[] frames;
    /**
     * render and updateAnimation read this frame's kind, column indices and text.
     */
    public SpriteFrame frame;
    /**
     * Filled once by initConstants; every numeric code used for drawing and animation is read from
     * this array.
     */
    private static int[] constants;

    static {
        Static.regClass(46);
        // Builds constants before the constructor or render can read it.
        cinitclone();
    }

    private static boolean notEquals(int i, int i1) {
        return i != i1;
    }

    private static boolean nonZero(int i) {
        return i != 0;
    }

    public final void render(ScaledGraphics g) {
        // Nothing is drawn when the sprite is invisible or when count equals constants[14]; the
        // ternary turns the boolean into the int that nonZero takes.
        if (!nonZero(this.isVisible() ? 1 : 0) || !notEquals(this.count, constants[14])) {
            return;
        }
        // A nonzero hidden flag hands all drawing to the Animations base class instead of the
        // frame-based drawing below.
        if (nonZero(this.hidden)) {
            super.render(g);
            return;
        }
        // Without a frame there is no kind, column or text to draw from.
        if (!nonNull(this.frame)) {
            return;
        }
        // Kinds constants[15], [19] and [21] each draw one fixed image and return early; only
        // constants[15] also prints GameMode.counter. When this sprite holds the focus, each of
        // them first draws the marker image constants[16] one line above it.
        if (intsEqual(this.frame.kind, constants[15])) {
            if (nonNull(Animations.current().focus) && nonZero(Animations.current().focus.equals(this) ? 1 : 0)) {
                FrameRect.draw(g, constants[16], this.x, this.y - this.lineHeight - constants[3], constants[0], constants[17]);
            }
            FrameRect.draw(g, constants[18], this.x, this.y, constants[0], constants[17]);
            // The counter sits above the image, raised by constants[7], constants[5] and one
            // lineFont height.
            Fonts.numberFont.drawText(
                g,
                String.valueOf(GameMode.counter),
                this.x,
                this.y - constants[7] - constants[5] - Fonts.lineFont.height(),
                constants[5]
            );
            return;
        }
        if (intsEqual(this.frame.kind, constants[19])) {
            if (nonNull(Animations.current().focus) && nonZero(Animations.current().focus.equals(this) ? 1 : 0)) {
                FrameRect.draw(g, constants[16], this.x, this.y - this.lineHeight - constants[3], constants[0], constants[17]);
            }
            FrameRect.draw(g, constants[20], this.x, this.y, constants[0], constants[17]);
            return;
        }
        if (intsEqual(this.frame.kind, constants[21])) {
            if (nonNull(Animations.current().focus)
                && nonZero(Animations.current().focus.equals(this) ? 1 : 0)) {
                FrameRect.draw(g, constants[16], this.x, this.y - this.lineHeight - constants[3], constants[0], constants[17]);
            }
            FrameRect.draw(g, constants[22], this.x, this.y, constants[0], constants[17]);
            return;
        }
        // Any other kind is built from three columns, so the frame's three indices must be valid
        // positions in GameData.columns.
        SlotGrid column0 = GameData.columns[this.frame.firstIndex];
        SlotGrid column1 = GameData.columns[this.frame.secondIndex];
        SlotGrid column2 = GameData.columns[this.frame.bottomIndex];
        // In each offsets row for the current frameIndex, entry constants[0] picks the column
        // slot, constants[3] gives the x offset and constants[5] the y offset. When layout equals
        // constants[3], the x offset and the slot's originX are added to x.
        if (intsEqual(this.layout, constants[3])) {
            FrameRect.draw(
                g,
                column0.slots[Animations.offsets[this.frameIndex][constants[0]][constants[0]]].image,
                this.x
                    + Animations.offsets[this.frameIndex][constants[0]][constants[3]]
                    + column0.slots[Animations.offsets[this.frameIndex][constants[0]][constants[0]]].originX,
                this.y
                    - Animations.offsets[this.frameIndex][constants[0]][constants[5]]
                    + column0.slots[Animations.offsets[this.frameIndex][constants[0]][constants[0]]].originY,
                constants[0],
                constants[0]
            );
            FrameRect.draw(
                g,
                column1.slots[Animations.offsets[this.frameIndex][constants[3]][constants[0]]].image,
                this.x
                    + Animations.offsets[this.frameIndex][constants[3]][constants[3]]
                    + column1.slots[Animations.offsets[this.frameIndex][constants[3]][constants[0]]].originX,
                this.y
                    - Animations.offsets[this.frameIndex][constants[3]][constants[5]]
                    + column1.slots[Animations.offsets[this.frameIndex][constants[3]][constants[0]]].originY,
                constants[0],
                constants[0]
            );
            FrameRect.draw(
                g,
                column2.slots[Animations.offsets[this.frameIndex][constants[5]][constants[0]]].image,
                this.x
                    + Animations.offsets[this.frameIndex][constants[5]][constants[3]]
                    + column2.slots[Animations.offsets[this.frameIndex][constants[5]][constants[0]]].originX,
                this.y
                    - Animations.offsets[this.frameIndex][constants[5]][constants[5]]
                    + column2.slots[Animations.offsets[this.frameIndex][constants[5]][constants[0]]].originY,
                constants[0],
                constants[0]
            );
        } else {
            // For any other layout, the x offset and originX are subtracted and different draw
            // arguments are passed. For example, with x = 100, an x offset of 4 and an originX of
            // 2, the first branch draws at 106 and this one at 94.
            FrameRect.draw(
                g,
                column0.slots[Animations.offsets[this.frameIndex][constants[0]][constants[0]]].image,
                this.x
                    - Animations.offsets[this.frameIndex][constants[0]][constants[3]]
                    - column0.slots[Animations.offsets[this.frameIndex][constants[0]][constants[0]]].originX,
                this.y
                    - Animations.offsets[this.frameIndex][constants[0]][constants[5]]
                    + column0.slots[Animations.offsets[this.frameIndex][constants[0]][constants[0]]].originY,
                constants[5],
                constants[23]
            );
            FrameRect.draw(
                g,
                column1.slots[Animations.offsets[this.frameIndex][constants[3]][constants[0]]].image,
                this.x
                    - Animations.offsets[this.frameIndex][constants[3]][constants[3]]
                    - column1.slots[Animations.offsets[this.frameIndex][constants[3]][constants[0]]].originX,
                this.y
                    - Animations.offsets[this.frameIndex][constants[3]][constants[5]]
                    + column1.slots[Animations.offsets[this.frameIndex][constants[3]][constants[0]]].originY,
                constants[5],
                constants[23]
            );
            FrameRect.draw(
                g,
                column2.slots[Animations.offsets[this.frameIndex][constants[5]][constants[0]]].image,
                this.x
                    - Animations.offsets[this.frameIndex][constants[5]][constants[3]]
                    - column2.slots[Animations.offsets[this.frameIndex][constants[5]][constants[0]]].originX,
                this.y
                    - Animations.offsets[this.frameIndex][constants[5]][constants[5]]
                    + column2.slots[Animations.offsets[this.frameIndex][constants[5]][constants[0]]].originY,
                constants[5],
                constants[23]
            );
        }

        // The icon needs a grid and a non-negative index; resetAnimations sets the index to -1
        // (constants[1]), so the icon stays hidden until updateAnimation picks a grid.
        if (isNonNegative(this.index) && nonNull(this.grid) && isZero(this.hidden)) {
            FrameRect.draw(
                g,
                this.grid.slots[this.index].icon,
                this.x + this.grid.slots[this.index].originX,
                this.y + this.grid.slots[this.index].originY,
                constants[0],
                constants[6]
            );
            // The icon advances one slot on ticks where tickCount % 2 is zero. With a grid of 3
            // slots, index 2 becomes 3, which is at least the length, so it wraps to constants[0].
            if (isZero(Game.tickCount % constants[5])) {
                this.index = this.index + constants[3];
                if (greaterOrEqual(this.index, this.grid.slots.length)) {
                    this.index = constants[0];
                }
            }
        }

        // The focused sprite raises its caption by constants[2] plus the line heights and draws
        // the focus marker constants[16]; otherwise the caption sits constants[6] (three) plus the
        // line heights above y.
        if (nonNull(Animations.current().focus) && nonZero(Animations.current().focus.equals(this) ? 1 : 0)) {
            Fonts.textFont.drawText(
                g,
                this.frame.text,
                this.x,
                this.y - this.lineHeight - Fonts.lineFont.height() - constants[2],
                constants[5],
                Fonts.textColor
            );
            FrameRect.draw(g, constants[16], this.x, this.y - this.lineHeight - constants[5], constants[0], constants[17]);
        } else {
            Fonts.textFont.drawText(
                g, this.frame.text, this.x, this.y - this.lineHeight - constants[6] - Fonts.lineFont.height(), constants[5], Fonts.textColor
            );
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean nonNull(Object o) {
        return o != null;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Fills 24 codes. Entries 1, 3, 5 and 6 are -1, 1, 2 and 3, taken from string lengths; the
     * others serve as kinds, image ids, table positions and draw arguments.
     */
    private static void initConstants() {
        constants = new int[24];
        constants[0] = (0x2f ^ 0x39) & ~(0x67 ^ 0x71);
        constants[1] = -" ".length();
        constants[2] = 0x7f ^ 0x59 ^ (0x86 ^ 0xa7);
        constants[3] = " ".length();
        constants[4] = 0x12 ^ 0x1b;
        constants[5] = "  ".length();
        constants[6] = "   ".length();
        constants[7] = (0xfd ^ 0xbf) & ~(0x59 ^ 0x1b) ^ (0x78 ^ 0x72);
        constants[8] = 0x9a ^ 0x9e;
        constants[9] = 65 + 41 - 21 + 60 ^ 141 + 91 - 222 + 138;
        constants[10] = 0x12 ^ 0x19;
        constants[11] = 0x5a ^ 0x1d ^ (0x70 ^ 0x31);
        constants[12] = 0xb5 ^ 0x8b;
        constants[13] = 76 + 53 - 55 + 68 ^ 18 + 5 - -148 + 12;
        constants[14] = 0xd ^ 2;
        constants[15] = 0x2c ^ 0x64 ^ (0x2c ^ 0x69);
        constants[16] = -(~0x278 & 0x5e7c) & (~0x2020 & 0x7fff);
        constants[17] = 0xea ^ 0x86 ^ (0x39 ^ 0x74);
        constants[18] = -(~0x20c & 0x5bcd) & (~0x208 & 0x5fec);
        constants[19] = 0xc8 ^ 0x94 ^ (1 ^ 0x42);
        constants[20] = ~0x52c4 & 0x57cf;
        constants[21] = 0x7c ^ 0x73 ^ (0x6e ^ 0x7a);
        constants[22] = -(~0x440 & 0x6765) & (~0x1803 & 0x7fef);
        constants[23] = 0x7d ^ 0x65;
    }

    /**
     * Copies position and count and looks up the frame in the shared table. An out-of-range frame
     * index throws, and the grid is left for updateAnimation to choose.
     */
    public SpriteSlot(int number, int ax, int ay, int frame) {
        this.x = ax;
        this.y = ay;
        this.count = number;
        this.frame = frames[frame];
    }

    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean greaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Clears the grid and sets the index to -1 on every element of GameData.sprites. Each element
     * must be a SpriteSlot or the cast throws. Afterwards, the next updateAnimation call on each
     * sprite picks a grid again, and render skips the icon until then.
     */
    public static void resetAnimations() {
        int i = constants[0];
        while (lessThan(i, GameData.sprites.size())) {
            SpriteSlot sprite = (SpriteSlot)GameData.sprites.elementAt(i);
            sprite.grid = null;
            sprite.index = constants[1];
            i++;
        }
    }

    private static boolean lessOrEqual(int i, int i1) {
        return i <= i1;
    }

    /**
     * Runs the grid choice only while the grid is null; once one is set, later calls go straight
     * to the base update.
     */
    public final void updateAnimation() {
        if (isNull(this.grid)) {
            // frame kind expected for each input key
            byte[] nextScript = new byte[constants[2]];
            nextScript[constants[0]] = (byte)constants[1];
            nextScript[constants[3]] = (byte)constants[4];
            nextScript[constants[5]] = (byte)constants[4];
            nextScript[constants[6]] = (byte)constants[7];
            nextScript[constants[8]] = (byte)constants[7];
            nextScript[constants[9]] = (byte)constants[10];
            nextScript[constants[11]] = (byte)constants[10];
            byte[] scriptTable = nextScript;
            // The input branch is taken only when the state lies from constants[4] to constants[7]
            // inclusive and a positive key maps to this frame's kind; the key must also be below
            // the table size or indexing throws. For example, keys constants[3] (1) and
            // constants[5] (2) both map to constants[4].
            if (!greaterOrEqual(Animations.current().state, constants[4])
                || !lessOrEqual(Animations.current().state, constants[7])
                || !isPositive(Animations.current().input.key)
                || !intsEqual(scriptTable[Animations.current().input.key], this.frame.kind)) {
                // advance runs before nextByte, and a byte is used up on every call that takes
                // this branch, even when no grid results.
                GameData.advance();
                byte tableValue = GameData.nextByte();
                // Without a path, a matching byte selects grid constants[13]. With a path, a match
                // selects constants[12] on the last cell and constants[13] otherwise. With no
                // match, the grid stays null and the next call tries again.
                if (isNull(Animations.current().path) && intsEqual(tableValue, this.frame.kind)) {
                    this.grid = GameData.slotGrids[constants[13]];
                    this.index = constants[0];
                } else if (nonNull(Animations.current().path) && intsEqual(tableValue, this.frame.kind)) {
                    // The last cell is the one where position + 1 equals the cell count; for
                    // example, position 4 of 5 cells.
                    if (intsEqual(Animations.current().path.position + constants[3], Animations.current().path.cells.length)) {
                        this.grid = GameData.slotGrids[constants[12]];
                    } else {
                        this.grid = GameData.slotGrids[constants[13]];
                    }
                    this.index = constants[0];
                }
            } else if (nonNull(Animations.current().path)) {
                // When the input matched and a path exists, only its last cell sets a grid;
                // earlier cells leave the grid null.
                if (nonNull(Animations.current().path) && intsEqual(Animations.current().path.position + constants[3], Animations.current().path.cells.length)) {
                    this.grid = GameData.slotGrids[constants[12]];
                    this.index = constants[0];
                }
            } else {
                // When the input matched and there is no path, grid constants[13] is chosen at
                // once.
                this.grid = GameData.slotGrids[constants[13]];
                this.index = constants[0];
            }
        }

        // The base animation update runs on every call, whether or not a grid was picked.
        super.updateAnimation();
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean intsEqual(int i, int i1) {
        return i == i1;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {}
}
