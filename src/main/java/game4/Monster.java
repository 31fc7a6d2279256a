/*
 * Monster, a DrawList subclass, holds the position, facing and animation state of one mob and
 * moves it toward targets while spawning effects on arrival. stepAnimation switches on duration:
 * at zero it tracks currentMove, steps frameIndex2 through a palette row and fires an effect near
 * the row's end; at constants61[0] it eases back toward targetX/targetY and resets on arrival.
 * moveTowardTarget eases toward parent, then toward activeAnchor (set through setTargetPoint),
 * spawning an effect and clearing each once reached. paintMob draws the current frame's enabled
 * tiles, using the shared static animations table indexed by animationId.
 */
package game4;

public final class Monster extends DrawList {

    private int cooldown2;
    public int currentValue;
    public boolean active;
    public boolean blocked;
    private int phase;
    private Spawner owner;
    private static byte[][] animTable;
    /**
     * Set by setTargetPoint; moveTowardTarget clears it once the anchor is reached, and
     * stepAnimation clears it when a palette row wraps.
     */
    private Actor activeAnchor;
    private boolean dirty;
    private Actor currentMove;
    public int posX;
    public boolean attacking;
    private int level;
    public Actor anchor;
    private boolean blocking;
    public boolean alert;
    /**
     * Selects the stepAnimation branch: zero tracks currentMove, constants61[0] returns toward
     * targetX/targetY, and other values do nothing there.
     */
    private int duration;
    public boolean advancing;
    public short attackRange;
    public boolean flipped;
    private static long lastTick;
    private byte animFrame;
    public int baseX;
    public short defense;
    public int maxHp;
    private SyncVector effectList;
    private int frameIndex;
    public int width;
    private byte animIndex;
    /**
     * Instance initializers run after the static block, so this reads constants61 as the static
     * block left it.
     */
    public int facing = Monster.constants61[0];
    private static byte[][] pathData;
    private short effectId;
    public int targetY;
    public int animationId;
    /**
     * Non-null while this Monster is heading to another Monster; cleared on arrival or when a
     * palette row wraps.
     */
    private Monster parent;
    private long spawnTime;
    private boolean removed;
    public int targetX;
    public Actor nextMove;
    public int height;
    private int animCursor;
    private long startTime;
    private static int[] constants61;
    public int bounds;
    public boolean enemySide;
    public short cooldown;
    /**
     * Shared per-animation data; each entry's palettes rows hold frame indices, and its type field
     * is the half-width of the allowed posX window around targetX.
     */
    public static LevelData[] animations;
    private static byte[][] dataTable;
    private static Player assets;
    public static SyncVector globalEffects;
    public boolean autoRemove;
    private int drift;
    private int frameIndex2;
    private int cycleIndex;
    public int pathStep;
    public static Actor focusedEntity;
    private byte attackType;
    public int mode;
    public int posY;

    static {
        Static.regClass(0x54);
        cinitclone();
    }

    /**
     * Animates movement towards the target based on the animation state.
     */
    private void stepAnimation() {
        // Tracking branch: follows currentMove's position, which also serves as the effect spawn
        // point.
        if (Monster.isZero64(duration)) {
            int animX = currentMove.posX;
            int animY = currentMove.posY;
            // animCursor is set equal to animIndex here, so the row length checked below matches
            // the row that frameIndex is later read from.
            animCursor = animIndex;
            // Facing is only recomputed when the animation's mode is positive; otherwise the
            // previous facing stays.
            if (!Monster.isPositive(animations[animationId].mode))
                ;
            else {
                int facingVal;
                if (Monster.isAtLeast(posX, animX)) {
                    facingVal = constants61[1];
                } else {
                    facingVal = constants61[0];
                }
                facing = facingVal;
            }
            // When advancing, frames step through the palette row; otherwise the timed sprite
            // effect is spawned on every call in this state.
            if (Monster.isNonZero55(advancing ? 1 : 0)) {
                frameIndex2 += constants61[0];
                // Wrapping past the row end ends the sequence: mode changes, both targets are
                // dropped and duration and drift return to constants61[1].
                if (Monster.isAtLeast(frameIndex2, animations[animationId].palettes[animCursor].length)) {
                    int resetFrame = constants61[1];
                    frameIndex2 = resetFrame;
                    mode = constants61[2];
                    parent = null;
                    activeAnchor = null;
                    int resetArrived = constants61[1];
                    duration = resetArrived;
                    int resetDrift = constants61[1];
                    drift = resetDrift;
                }
                // The effect fires only on the call that lands frameIndex2 at this index, so it
                // fires once per pass through the row.
                if (Monster.intEquals(frameIndex2, animations[animationId].palettes[animCursor].length - constants61[0])) {
                    // attackType zero spawns a sprite effect; attackType equal to constants61[0]
                    // spawns an auto effect, but only when effectId is non-negative. The direction
                    // byte comes from facing.
                    if (Monster.isZero64(attackType))
                        SpriteEffect.spawnTimed(effectId, animX, animY, constants61[0], (byte) (Monster.isZero64(facing) ? constants61[3] : constants61[0]));
                    else if (Monster.intEquals(attackType, constants61[0]) && Monster.isNonNegative(effectId))
                        AutoEffect.spawn(effectId, animX, animY, (byte) constants61[0], (short) constants61[3], Monster.isZero64(facing) ? constants61[3] : constants61[0]);
                }
                frameIndex = animations[animationId].palettes[animIndex][frameIndex2];
            } else {
                SpriteEffect.spawnTimed(effectId, animX, animY, constants61[0], (byte) (Monster.isZero64(facing) ? constants61[3] : constants61[0]));
            }
            // Drift toward currentMove needs alert and active both true and blocked false.
            if (Monster.isNonZero55(animations[animationId].count) && Monster.isZero64(blocked ? 1 : 0) && Monster.isNonZero55(alert ? 1 : 0) && Monster.isNonZero55(active ? 1 : 0)) {
                // Integer division truncates toward zero, so once the gap is smaller than the
                // divisor the quotient is 0 and posX stops changing.
                posX += (animX - posX) / constants61[13];
            }
            // Leaving the window targetX ± type on either side switches duration to the return
            // branch.
            if (Monster.isGreater(posX, targetX + animations[animationId].type)) {
                int value = constants61[0];
                duration = value;
            }
            if (Monster.isLessThan(posX, targetX - animations[animationId].type)) {
                int value = constants61[0];
                duration = value;
            }
        } else if (Monster.intEquals(duration, constants61[0])) {
            // The return move is the mirror of the tracking drift: it runs only when alert and
            // active are both false.
            if (Monster.isNonZero55(animations[animationId].count) && Monster.isZero64(blocked ? 1 : 0) && Monster.isZero64(alert ? 1 : 0) && Monster.isZero64(active ? 1 : 0)) {
                posX += (targetX - posX) / constants61[45];
                posY += (targetY - posY) / constants61[45];
            }
            // Arrival needs both axes within constants61[18]; it resets mode, frame, duration and
            // drift, so the next call takes the tracking branch.
            if (Monster.isLessThan(MathUtil.abs(targetX - posX), constants61[18]) && Monster.isLessThan(MathUtil.abs(targetY - posY), constants61[18])) {
                int value = constants61[2];
                mode = value;
                int value1 = constants61[1];
                frameIndex2 = value1;
                int value2 = constants61[1];
                duration = value2;
                int value3 = constants61[1];
                drift = value3;
            }
        }
    }

    /**
     * Sets the anchor this Monster moves towards.
     */
    public final void setTargetPoint(Actor act) {
        activeAnchor = act;
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    /**
     * Paints this Monster's visual representation onto the graphics context.
     */
    public final void paintMob(ScaledGraphics g, int x, int y) {
        try {
            // The cycle advances only on frames where frameCounter is a multiple of
            // constants61[2], and never while mode equals constants61[13].
            if (Monster.isZero64(GameState.frameCounter % constants61[2]) && notEquals(mode, constants61[13])) {

                cycleIndex += constants61[0];
                // Stepping past the last index of the bytes sequence wraps back to constants61[1].
                if (Monster.isGreater(cycleIndex, getAnimation().bytes.length - constants61[0])) {
                    cycleIndex = constants61[1];
                }
                frameIndex = getAnimation().bytes[cycleIndex];
            }
            Frame frame = getAnimation().frames[frameIndex];
            for (int i = constants61[1]; Monster.isLessThan(i, frame.xs.length); i++) {
                if (Monster.isNonZero55(frame.enabled[i])) {
                    Rect rect = getAnimation().tiles[frame.tileIndices[i]];
                    int srcX = rect.left;
                    int srcY = rect.top;
                    // The Rect's bottom and right fields are read as the source width and height.
                    int srcW = rect.bottom;
                    int srcH = rect.right;
                    short offX = frame.xs[i];
                    short offY = frame.ys[i];
                    // Source origins outside image 0 are reset to constants61[1] before the size
                    // is clamped.
                    if (Monster.isGreater(srcX, getAnimation().images[constants61[1]].getWidth()))
                        srcX = constants61[1];
                    if (Monster.isGreater(srcY, getAnimation().images[constants61[1]].getHeight()))
                        srcY = constants61[1];
                    // Clamps the region to image 0; for example, width 100 with srcX 90 and srcW
                    // 20 gives srcW 10.
                    if (Monster.isGreater(srcX + srcW, getAnimation().images[constants61[1]].getWidth()))
                        srcW = getAnimation().images[constants61[1]].getWidth() - srcX;
                    if (Monster.isGreater(srcY + srcH, getAnimation().images[constants61[1]].getHeight()))
                        srcH = getAnimation().images[constants61[1]].getHeight() - srcY;
                    // Destination x is x - offX - srcW, so the tile's right edge sits at x - offX.
                    g.drawRegion(getAnimation().images[constants61[1]], srcX, srcY, srcW, srcH, constants61[2], x + -(offX + srcW), y + offY, constants61[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(new StringBuffer("Err paintTopMobNew:").append(animationId).toString());
        }
    }

    /**
     * Returns -1, 0 or 1 in the order of the two values.
     */
    private static int compareLong(long l1, long l2) {
        return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
    }

    /**
     * Moves towards the parent or the anchor and spawns the effect when it is reached.
     */
    private void moveTowardTarget() {
        // The parent phase runs first; when advancing it only sets mode and still falls through to
        // the anchor check, whereas the anchor branch returns.
        if (isNotNull48(parent)) {
            if (isNonZero55(advancing ? 1 : 0)) {
                int value = constants61[13];
                mode = value;
            } else {
                // dx and dy are measured before the step, so the closeness test below uses the
                // pre-move distance.
                int dx = parent.posX - this.posX;
                int dy = parent.posY - this.posY;
                this.posX += dx / constants61[45];
                this.posY += dy / constants61[45];
                int facingVal;
                if (Monster.isAtLeast(this.posX, parent.posX)) {
                    facingVal = constants61[1];
                } else {
                    facingVal = constants61[0];
                }
                facing = facingVal;
                // The parent counts as reached when its mode equals constants61[0] or is zero, or
                // when both offsets are under constants61[52].
                if (!notEquals(parent.mode, constants61[0]) || !isNonZero55(parent.mode)
                        || Monster.isLessThan(MathUtil.abs(dx), constants61[52]) && Monster.isLessThan(MathUtil.abs(dy), constants61[52])) {
                    if (Monster.isZero64(attackType)) {
                        // An effectId equal to constants61[3] is replaced by constants61[144]
                        // before spawning.
                        int s1 = Monster.intEquals(effectId, constants61[3]) ? constants61[144] : effectId;
                        SpriteEffect.spawnAt(s1, parent.posX, parent.posY, Monster.isZero64(facing) ? constants61[3] : constants61[0]);
                    } else if (Monster.intEquals(attackType, constants61[0]) && Monster.isNonNegative(effectId)) {
                        AutoEffect.spawn(effectId, parent.posX, parent.posY, (byte) constants61[0], (short) constants61[3], Monster.isZero64(facing) ? constants61[3] : constants61[0]);
                    }
                    // Clearing parent makes the arrival effect fire only once.
                    parent = null;
                }
            }
        }
        if (isNotNull48(activeAnchor)) {
            if (isNonZero55(advancing ? 1 : 0)) {
                int value = constants61[13];
                mode = value;
                return;
            }
            int dx = activeAnchor.posX - this.posX;
            int dy = activeAnchor.posY - this.posY;
            this.posX += dx / constants61[45];
            this.posY += dy / constants61[45];
            int facingVal;
            if (Monster.isAtLeast(this.posX, activeAnchor.posX)) {
                facingVal = constants61[1];
            } else {
                facingVal = constants61[0];
            }
            facing = facingVal;
            // The anchor counts as reached when its mode is constants61[18] or constants61[140],
            // or when both offsets are under constants61[52].
            if (!notEquals(activeAnchor.mode, constants61[18]) || !notEquals(activeAnchor.mode, constants61[140])
                    || Monster.isLessThan(MathUtil.abs(dx), constants61[52]) && Monster.isLessThan(MathUtil.abs(dy), constants61[52])) {
                if (Monster.isZero64(attackType)) {
                    int s1 = Monster.intEquals(effectId, constants61[3]) ? constants61[144] : effectId;
                    SpriteEffect.spawnAt(s1, activeAnchor.posX, activeAnchor.posY, Monster.isZero64(facing) ? constants61[3] : constants61[0]);
                } else if (Monster.intEquals(attackType, constants61[0]) && Monster.isNonNegative(effectId)) {
                    AutoEffect.spawn(effectId, activeAnchor.posX, activeAnchor.posY, (byte) constants61[0], (short) constants61[3], Monster.isZero64(facing) ? constants61[3] : constants61[0]);
                }
                // Clearing the anchor stops further movement and keeps the effect from repeating
                // until setTargetPoint is called again.
                activeAnchor = null;
            }
        }
    }
}
