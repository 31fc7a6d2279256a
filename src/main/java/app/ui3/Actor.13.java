package app.ui3;

public class Actor extends ComponentList {
    public short[] tileIds;
    public static boolean debugDraw;
    private long lastTime;
    public int facing;
    public int state;
    public int poseIndex;
    public short attackPower;
    public boolean visible;
    public short bonusId;
    public static boolean autoRepeat;
    public static boolean allowUndo;
    public static boolean smoothScroll;
    private static int[] constants56;
    public boolean visible2;
    private int offsetY;
    public boolean armed;
    private FrameGroup animator2;
    public short itemId;
    public boolean attacking3;
    public short lockId;
    public NamedItems animator;
    private static Actor instance;
    private int frameIndex;
    public static boolean flipped;
    public short layerId;
    private int animIndex;
    public int speed;
    private int itemOffsetY;
    public int markerIndex;
    public static boolean globalToggle;
    private int[][] frameTable2;
    private int itemOffsetX;
    private int baseOffsetX;
    public int posX;
    public static boolean sharedToggle;
    public boolean climbing2;
    public static int[][][] frameTable3;
    public int posY;
    public boolean onGround;
    private int frameOffsetX;
    public short armCode;
    public Post[] equipSlots;
    public short trailId;
    private int frameOffsetY;

    /**
     * The result depends only on animator.index and the constant table, and animator must be
     * non-null.
     */
    public final boolean checkAnimatorState() {
        if (isEqual9(this.animator.index, constants56[4]) && isEqual9(this.animator.index, constants56[1])
                && !isEqual2(this.animator.index, constants56[18])) {
            return constants56[0] != 0;
        }
        return constants56[3] != 0;
    }

    // Advances the frame counter and picks the animation row and vertical offset from the current state.
    private void updateAnimation() {
        // The whole update is skipped unless all three checks pass. The null check on frameTable2
        // must come before any row is indexed.
        if (isNegative(this.lockId) && isNonZero48(this.climbing2 ? 1 : 0) && isNonNull(this.frameTable2)) {
            this.frameIndex += constants56[3];
            if (isNonZero48(this.visible2 ? 1 : 0)) {
                this.animIndex = constants56[7];
            } else if (isEqual9(this.state, constants56[3]) && isEqual9(this.state, constants56[18])) {
                if (isEqual9(this.state, constants56[4]) && isEqual9(this.state, constants56[17])) {
                    if (isEqual2(this.state, constants56[5])) {
                        this.animIndex = constants56[4];
                    } else if (isEqual2(this.state, constants56[1])) {
                        this.animIndex = constants56[5];
                    } else if (isEqual2(this.state, constants56[47])) {
                        this.animIndex = constants56[1];
                    }
                } else {
                    this.animIndex = constants56[3];
                    // segment is a fixed fraction of the row length. The shift multiplies it by a
                    // power of two to set a second boundary, so offsetY steps through three values
                    // as frameIndex passes each boundary.
                    int segment = this.frameTable2[this.animIndex].length / constants56[5];
                    if (isBelow(this.frameIndex, segment)) {
                        this.offsetY = constants56[0];
                    } else if (isBelow(this.frameIndex, segment << constants56[3])) {
                        this.offsetY = constants56[3];
                    } else {
                        this.offsetY = constants56[4];
                    }
                }
            } else {
                this.animIndex = constants56[0];
                int frame;
                // This frame follows the shared GameClock.ticks, not this actor's own counter, so
                // all actors in this branch switch frames together.
                if (isGreater(GameClock.ticks % constants56[36], constants56[52])) {
                    frame = constants56[3];
                } else {
                    frame = constants56[0];
                }
                this.frameIndex = frame;
                // When itemId passes this check, poseIndex replaces the clock-driven frame. The
                // wrap check below still resets it if it runs past the row.
                if (isNonNegative(this.itemId)) {
                    this.frameIndex = this.poseIndex;
                }
                // In this branch the vertical offset takes the same value as the frame index.
                this.offsetY = this.frameIndex;
            }
            // Wrap around at the end of the row
            if (isGreater(this.frameIndex, this.frameTable2[this.animIndex].length - constants56[3])) {
                this.frameIndex = constants56[0];
            }
        }
    }

    private void draw(ScaledGraphics graphics, SpriteSet primary, SpriteSet secondary, int[] markers) {
        int transform = constants56[4];
        int anchor = constants56[6];
        if (isEqual2(this.facing, constants56[3])) {
            transform = constants56[0];
            anchor = constants56[0];
        }
        if (isNonNull(primary)) {
            // facing is multiplied into each horizontal offset, so offsets move to the other side
            // of posX when its sign changes.
            SpriteRenderer.drawSprite(graphics, primary.frames[frameTable3[this.poseIndex][constants56[5]][constants56[0]]].spriteId,
                    this.posX + (frameTable3[this.poseIndex][constants56[5]][constants56[3]] + primary.frames[frameTable3[this.poseIndex][constants56[5]][constants56[0]]].offsetX) * this.facing,
                    this.posY - frameTable3[this.poseIndex][constants56[5]][constants56[4]] + primary.frames[frameTable3[this.poseIndex][constants56[5]][constants56[0]]].offsetY - constants56[17] + this.offsetY,
                    transform, anchor);
        }
        if (isNonNull(markers) && isEqual2(this.itemId, constants56[2])) {
            SpriteRenderer.drawSprite(graphics, markers[this.markerIndex], this.posX + this.baseOffsetX + (this.itemOffsetX + constants56[141]) * this.facing,
                    this.posY - SpriteRenderer.spriteHeight(lookupValue()) - constants56[59] + this.itemOffsetY + this.offsetY,
                    transform, constants56[48]);
        }
        int extraX = constants56[140];
        if (isEqual2(this.facing, constants56[3])) {
            extraX = constants56[1];
        }
        // This needs frameTable2 to be non-null and animIndex and frameIndex to be in range. Only
        // updateAnimation keeps frameIndex inside the row.
        SpriteRenderer.drawSprite(graphics, this.frameTable2[this.animIndex][this.frameIndex], this.posX, this.posY, transform, constants56[80]);
        // The bonus, layer and trail overlays share one anchor point. When bonusId or layerId
        // fails its check, a plain sprite is drawn in its place.
        if (isNonNegative(this.bonusId)) {
            drawBonus(graphics, this.posX + extraX + getPaddingX(), this.posY - constants56[49] + this.offsetY - getBonusOffsetX(), constants56[3]);
        } else {
            SpriteRenderer.drawSprite(graphics, resolveIndex(), this.posX + this.baseOffsetX + this.itemOffsetX * this.facing,
                    this.posY - SpriteRenderer.spriteHeight(lookupValue()) - constants56[21] + this.itemOffsetY + this.offsetY,
                    transform, constants56[80]);
        }
        if (isNonNegative(this.layerId)) {
            drawLayer(graphics, this.posX + extraX + getPaddingX(), this.posY - constants56[49] + this.offsetY - getBonusOffsetX(), constants56[3]);
        } else {
            // Unlike primary, secondary is used without a null check, so callers must pass a
            // non-null secondary whenever layerId is negative.
            SpriteRenderer.drawSprite(graphics, resolveFrame(), this.posX + this.baseOffsetX + this.frameOffsetX * this.facing,
                    this.posY - frameTable3[constants56[0]][constants56[0]][constants56[4]] + secondary.frames[frameTable3[constants56[0]][constants56[0]][constants56[0]]].offsetY
                    - constants56[52] + this.frameOffsetY + this.offsetY, transform, constants56[48]);
        }
        if (isNonNegative(this.trailId)) {
            drawTrail(graphics, this.posX + extraX + getPaddingX(), this.posY - constants56[49] + this.offsetY - getBonusOffsetX(), constants56[3]);
        }
    }

    /**
     * This returns null unless attacking3 is set, so callers must handle a missing palette.
     */
    private int[] buildPalette() {
        if (isNonZero48(this.attacking3 ? 1 : 0)) {
            int[] palette = new int[constants56[1]];
            palette[constants56[0]] = constants56[96];
            palette[constants56[3]] = constants56[97];
            palette[constants56[4]] = constants56[98];
            palette[constants56[5]] = constants56[99];
            return palette;
        }
        return null;
    }

    /**
     * The id comes from an equipped slot or from armCode, and it selects one of three palette
     * pairs. An unmatched id returns null.
     */
    public final int[] getPalette() {
        int id2 = constants56[2];
        if (isNonZero48(this.onGround ? 1 : 0)) {
            // When onGround is set, equipSlots must be non-null and long enough for this index. An
            // empty slot leaves the default id, which returns null below.
            if (isNonNull(this.equipSlots[constants56[52]])) {
                id2 = this.equipSlots[constants56[52]].context.typeId;
            }
        } else {
            id2 = this.armCode;
        }
        if (isEqual2(id2, constants56[2])) return null;
        if (isEqual2(id2, constants56[100])) {
            // The first palette is used only when all three flag checks pass. Each palette repeats
            // its second value in its fourth entry.
            if (isFalse(this.attacking3 ? 1 : 0) && isFalse(this.armed ? 1 : 0) && isFalse(this.climbing2 ? 1 : 0)) {
                int[] palette = new int[constants56[1]];
                palette[constants56[0]] = constants56[101];
                palette[constants56[3]] = constants56[102];
                palette[constants56[4]] = constants56[103];
                palette[constants56[5]] = constants56[102];
                return palette;
            } else {
                int[] palette = new int[constants56[1]];
                palette[constants56[0]] = constants56[104];
                palette[constants56[3]] = constants56[105];
                palette[constants56[4]] = constants56[106];
                palette[constants56[5]] = constants56[105];
                return palette;
            }
        } else if (isEqual2(id2, constants56[107])) {
            if (isFalse(this.attacking3 ? 1 : 0) && isFalse(this.armed ? 1 : 0) && isFalse(this.climbing2 ? 1 : 0)) {
                int[] palette = new int[constants56[1]];
                palette[constants56[0]] = constants56[108];
                palette[constants56[3]] = constants56[109];
                palette[constants56[4]] = constants56[110];
                palette[constants56[5]] = constants56[109];
                return palette;
            } else {
                int[] palette = new int[constants56[1]];
                palette[constants56[0]] = constants56[111];
                palette[constants56[3]] = constants56[112];
                palette[constants56[4]] = constants56[113];
                palette[constants56[5]] = constants56[112];
                return palette;
            }
        } else if (isEqual2(id2, constants56[114])) {
            if (isFalse(this.attacking3 ? 1 : 0) && isFalse(this.armed ? 1 : 0) && isFalse(this.climbing2 ? 1 : 0)) {
                int[] palette = new int[constants56[1]];
                palette[constants56[0]] = constants56[115];
                palette[constants56[3]] = constants56[116];
                palette[constants56[4]] = constants56[117];
                palette[constants56[5]] = constants56[116];
                return palette;
            } else {
                int[] palette = new int[constants56[1]];
                palette[constants56[0]] = constants56[118];
                palette[constants56[3]] = constants56[119];
                palette[constants56[4]] = constants56[120];
                palette[constants56[5]] = constants56[119];
                return palette;
            }
        }
        return null;
    }

    /**
     * res keeps its default when the innermost test fails. Each outer test that fails gives its
     * own value instead.
     */
    public final int getStateIndex() {
        int res = constants56[121];
        if (isEqual9(this.animator.index, constants56[3]) && isEqual9(this.animator.index, constants56[4])) {
            if (isEqual9(this.animator.index, constants56[5]) && isEqual9(this.animator.index, constants56[1])) {
                if (!isEqual9(this.animator.index, constants56[7]) || isEqual2(this.animator.index, constants56[18])) {
                    res = constants56[122];
                }
            } else res = constants56[123];
        } else res = constants56[124];
        return res;
    }

    /**
     * The bound is inclusive, so equal values count as at least.
     */
    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }
}
