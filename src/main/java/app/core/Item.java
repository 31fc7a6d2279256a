/*
 * Moves an item either toward an animation Target or toward a followed Item or Target, steps its
 * frames through the static animTypes table, and spawns a MapEffect or AutoEffect on arrival or at
 * the end of a frame run. updatePosition runs a two-state machine on phase: it first approaches
 * anim and then returns to targetX/targetY. updateFollow moves toward parent and the Target given
 * by setTarget, clearing each once reached. paint advances its own frame counter and draws the
 * clamped sprite parts of the current bitmap. animFrame2 is shared state: both updatePosition and
 * paint write it, and paint reads it to choose the bitmap.
 */
package app.core;

public final class Item extends DrawableList {
    private int cooldown;
    public int effectId;
    public boolean blocked;
    public boolean grounded;
    private int tickCounter;
    private Launcher effect;
    private static byte[][] firstByteTables;
    private Target target;
    private boolean isVisible;
    private Target anim;
    public int posX;
    public boolean hidden;
    private int animFrame;
    public Target effectAnim;
    private boolean needsRedraw;
    public boolean done;
    private int phase;
    public boolean active2;
    public short cellIndexShort;
    public boolean active;
    private static long expireTime;
    private byte animPhase;
    public int renderLayer;
    public short layerOffset;
    public int cellIndex;
    private EffectList effectList;
    private int animFrame2;
    public int bodyHeight;
    private byte animId;
    /**
     * Reset by updatePosition and updateFollow to intConstants[1] when isAtLeast(posX, the other
     * position) holds, otherwise to intConstants[0]. A direction for which isZero52 holds makes
     * every spawned effect use the intConstants[3] flip instead of intConstants[0].
     */
    public int direction = Item.intConstants[0];
    private static byte[][] lookupTable;
    private short delayTicks;
    public int targetY;
    public int animationId;
    private Item parent;
    private long lastTick;
    private boolean attackReady;
    public int targetX;
    public Target linkedTarget;
    public int currentHp;
    private int animCode;
    private long lastTickMillis;
    // Shared integer constants used throughout the class.
    private static int[] intConstants;
    public int boundsRight;
    public boolean followsOwner;
    public short spriteId;
    public static LevelData[] animTypes;
    private static byte[][] lookupTable2;
    private static EffectData lastEffect;
    public static EffectList effectRegistry;
    public boolean hit;
    private int cycles;
    private int frameIndex;
    private int frameCounter;
    public int facingAngle;
    public static Target selectedTarget;
    private byte mode;
    public int action;
    public int posY;

    static {
        Static.regClass(84);
        cinitclone();
    }

    /**
     * While isZero52 holds for phase, the item tracks anim. Once it drifts outside targetX plus or
     * minus the layer of its animation type, phase becomes intConstants[0] and it homes back to
     * targetX/targetY.
     */
    private void updatePosition() {
        if (isZero52(this.phase)) {
            int animX = this.anim.posX;
            int animY = this.anim.posY;
            this.animCode = this.animId;
            if (isPositive(Item.animTypes[this.animationId].flag)) {
                this.direction = isAtLeast(this.posX, animX) ? Item.intConstants[1] : Item.intConstants[0];
            }
            if (isNonZero41(this.active2 ? 1 : 0)) {
                this.frameIndex += Item.intConstants[0];
                if (isAtLeast(this.frameIndex, Item.animTypes[this.animationId].frames[this.animCode].length)) {
                    this.frameIndex = Item.intConstants[1];
                    this.action = Item.intConstants[2];
                    this.parent = null;
                    this.target = null;
                    this.phase = Item.intConstants[1];
                    this.cycles = Item.intConstants[1];
                }
                // On the last frame of the row (length minus intConstants[0]), the item spawns an
                // effect based on mode. For MapEffect mode isZero52 must hold; for AutoEffect mode
                // must equal intConstants[0] and delayTicks must be non-negative.
                if (equalsInt(this.frameIndex, Item.animTypes[this.animationId].frames[this.animCode].length - Item.intConstants[0])) {
                    if (isZero52(this.mode)) {
                        int flip = isZero52(this.direction) ? Item.intConstants[3] : Item.intConstants[0];
                        MapEffect.spawnDirected(this.delayTicks, animX, animY, Item.intConstants[0], (byte) flip);
                    } else if (equalsInt(this.mode, Item.intConstants[0]) && isNonNegative(this.delayTicks)) {
                        int flip = isZero52(this.direction) ? Item.intConstants[3] : Item.intConstants[0];
                        AutoEffect.spawn(this.delayTicks, animX, animY, (byte) Item.intConstants[0], (short) Item.intConstants[3], flip);
                    }
                }
                this.animFrame2 = Item.animTypes[this.animationId].frames[this.animId][this.frameIndex];
            } else {
                // When active2 is off, a directed MapEffect is spawned on each call made in this
                // phase, not only once.
                int flip = isZero52(this.direction) ? Item.intConstants[3] : Item.intConstants[0];
                MapEffect.spawnDirected(this.delayTicks, animX, animY, Item.intConstants[0], (byte) flip);
            }
            // The item drifts only if its animation kind passes isNonZero41 and none of grounded,
            // done or blocked is set. Integer division truncates, so with divisor d a gap of 2d+1
            // moves 2, and any gap under d moves nothing.
            if (isNonZero41(Item.animTypes[this.animationId].kind) && isZero52(this.grounded ? 1 : 0) && isZero52(this.done ? 1 : 0) && isZero52(this.blocked ? 1 : 0)) {
                this.posX += (animX - this.posX) / Item.intConstants[13];
            }
            if (isGreater(this.posX, this.targetX + Item.animTypes[this.animationId].layer)) {
                this.phase = Item.intConstants[0];
            }
            if (isLessThan(this.posX, this.targetX - Item.animTypes[this.animationId].layer)) {
                this.phase = Item.intConstants[0];
            }
        } else if (equalsInt(this.phase, Item.intConstants[0])) {
            if (isNonZero41(Item.animTypes[this.animationId].kind) && isZero52(this.grounded ? 1 : 0) && isZero52(this.done ? 1 : 0) && isZero52(this.blocked ? 1 : 0)) {
                this.posX += (this.targetX - this.posX) / Item.intConstants[45];
                this.posY += (this.targetY - this.posY) / Item.intConstants[45];
            }
            if (isLessThan(MathUtil.abs(this.targetX - this.posX), Item.intConstants[18]) && isLessThan(MathUtil.abs(this.targetY - this.posY), Item.intConstants[18])) {
                this.action = Item.intConstants[2];
                this.frameIndex = Item.intConstants[1];
                this.phase = Item.intConstants[1];
                this.cycles = Item.intConstants[1];
            }
        }
    }

    /**
     * The value is consumed by updateFollow, which clears it after spawning the arrival effect.
     * updatePosition also clears it when a frame run ends.
     */
    public final void setTarget(Target target) {
        this.target = target;
    }

    private static boolean isNonPositive(int a) {
        return a <= 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    public final void paint(final ScaledGraphics g, final int x, final int y) {
        try {
            // Frames advance only on ticks where Clock.tick modulo intConstants[2] passes
            // isZero52, and never while action equals intConstants[13]. That is the value
            // updateFollow sets while active2 is on, so the animation freezes while following.
            if (isZero52(Clock.tick % Item.intConstants[2]) && notEqual(this.action, Item.intConstants[13])) {
                this.frameCounter += Item.intConstants[0];
                // Wraps to intConstants[1] once the counter passes the last index of data, so the
                // data array must not be empty.
                if (isGreater(this.frameCounter, currentFrame().data.length - Item.intConstants[0])) {
                    this.frameCounter = Item.intConstants[1];
                }
                this.animFrame2 = currentFrame().data[this.frameCounter];
            }
            // Each visible part is drawn from images[intConstants[1]], using the sprite rectangle
            // chosen by its index. The part's right edge is placed at x minus xOffset, since
            // srcWidth is subtracted from the x position.
            final Bitmap bitmap = currentFrame().bitmaps[this.animFrame2];
            for (int i = Item.intConstants[1]; isLessThan(i, bitmap.xOffsets.length); i++) {
                if (isNonZero41(bitmap.visible[i])) {
                    final LevelData levelData = currentFrame();
                    final byte index = bitmap.indices[i];
                    final Rect rect = levelData.sprites[index];
                    int srcX = rect.left;
                    int srcY = rect.top;
                    int srcWidth = rect.bottom;
                    int srcHeight = rect.right;
                    final short xOffset = bitmap.xOffsets[i];
                    final short yOffset = bitmap.yOffsets[i];
                    // Keeps the source rectangle inside the image. For example, with image width
                    // 100, srcX 90 and width 20, the width is cut to 10. A start beyond the edge
                    // is first reset to intConstants[1].
                    if (isGreater(srcX, currentFrame().images[Item.intConstants[1]].getWidth())) {
                        srcX = Item.intConstants[1];
                    }
                    if (isGreater(srcY, currentFrame().images[Item.intConstants[1]].getHeight())) {
                        srcY = Item.intConstants[1];
                    }
                    if (isGreater(srcX + srcWidth, currentFrame().images[Item.intConstants[1]].getWidth())) {
                        srcWidth = currentFrame().images[Item.intConstants[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + srcHeight, currentFrame().images[Item.intConstants[1]].getHeight())) {
                        srcHeight = currentFrame().images[Item.intConstants[1]].getHeight() - srcY;
                    }
                    g.drawRegion(currentFrame().images[Item.intConstants[1]], srcX, srcY,
                            srcWidth, srcHeight, Item.intConstants[2], x + -(xOffset + srcWidth),
                            y + yOffset, Item.intConstants[1]);
                }
            }
        } catch (Exception ex) {
            // Any failure in drawing this item is logged together with animationId and swallowed,
            // so the caller's paint pass continues.
            ex.printStackTrace();
            System.err.println(new StringBuffer("Err paintTopMobNew:").append(this.animationId).toString());
        }
    }

    /**
     * Returns -1, 0 or 1 in the order of a and b; compareLongs(3, 5) gives -1.
     */
    private static int compareLongs(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * parent and target are tracked independently and in that order, so both can move the item and
     * spawn effects in the same call.
     */
    private void updateFollow() {
        if (isNotNull37(this.parent)) {
            if (isNonZero41(this.active2 ? 1 : 0)) {
                this.action = Item.intConstants[13];
            } else {
                final int dx = this.parent.posX - this.posX;
                final int dy = this.parent.posY - this.posY;
                this.posX += dx / Item.intConstants[45];
                this.posY += dy / Item.intConstants[45];
                this.direction = isAtLeast(this.posX, this.parent.posX) ? Item.intConstants[1] : Item.intConstants[0];
                // Arrival is reached when parent.action fails notEqual against intConstants[0],
                // fails isNonZero41, or both gaps are under intConstants[52]. Clearing parent
                // afterwards makes the effect fire once.
                if (!notEqual(this.parent.action, Item.intConstants[0]) || !isNonZero41(this.parent.action) || isLessThan(MathUtil.abs(dx), Item.intConstants[52]) && isLessThan(MathUtil.abs(dy), Item.intConstants[52])) {
                    if (isZero52(this.mode)) {
                        // A delayTicks equal to intConstants[3] is replaced by intConstants[144]
                        // as the effect type.
                        final int effectType = equalsInt(this.delayTicks, Item.intConstants[3]) ? Item.intConstants[144] : this.delayTicks;
                        int flip = isZero52(this.direction) ? Item.intConstants[3] : Item.intConstants[0];
                        MapEffect.spawnWithVariant(effectType, this.parent.posX, this.parent.posY, flip);
                    } else if (equalsInt(this.mode, Item.intConstants[0]) && isNonNegative(this.delayTicks)) {
                        int flip = isZero52(this.direction) ? Item.intConstants[3] : Item.intConstants[0];
                        AutoEffect.spawn(this.delayTicks, this.parent.posX, this.parent.posY, (byte) Item.intConstants[0], (short) Item.intConstants[3], flip);
                    }
                    this.parent = null;
                }
            }
        }
        if (isNotNull37(this.target)) {
            if (isNonZero41(this.active2 ? 1 : 0)) {
                this.action = Item.intConstants[13];
            } else {
                final int dx = this.target.posX - this.posX;
                final int dy = this.target.posY - this.posY;
                this.posX += dx / Item.intConstants[45];
                this.posY += dy / Item.intConstants[45];
                this.direction = isAtLeast(this.posX, this.target.posX) ? Item.intConstants[1] : Item.intConstants[0];
                // For a Target, arrival also counts when its action equals intConstants[18] or
                // intConstants[140], even if the item is still far away.
                if (!notEqual(this.target.action, Item.intConstants[18]) || !notEqual(this.target.action, Item.intConstants[140]) || isLessThan(MathUtil.abs(dx), Item.intConstants[52]) && isLessThan(MathUtil.abs(dy), Item.intConstants[52])) {
                    if (isZero52(this.mode)) {
                        final int effectType = equalsInt(this.delayTicks, Item.intConstants[3]) ? Item.intConstants[144] : this.delayTicks;
                        int flip = isZero52(this.direction) ? Item.intConstants[3] : Item.intConstants[0];
                        MapEffect.spawnWithVariant(effectType, this.target.posX, this.target.posY, flip);
                    } else if (equalsInt(this.mode, Item.intConstants[0]) && isNonNegative(this.delayTicks)) {
                        int flip = isZero52(this.direction) ? Item.intConstants[3] : Item.intConstants[0];
                        AutoEffect.spawn(this.delayTicks, this.target.posX, this.target.posY, (byte) Item.intConstants[0], (short) Item.intConstants[3], flip);
                    }
                    this.target = null;
                }
            }
        }
    }
}
