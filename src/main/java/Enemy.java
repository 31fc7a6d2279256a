/**
 * Drives one enemy's behaviour and top-layer drawing, using per-type data from
 * frameSets[typeIndex] and index-based values from constants51. updateState alternates between two
 * phases held in phase2: while it is zero, the enemy faces its target, steps its attack animation,
 * spawns an effect on the last frame and drifts toward the target until it leaves anchorX ± range;
 * otherwise it glides back to its anchor and restarts. updateFollow moves toward leader and then
 * target2, spawns an effect once a trigger state or closeness is reached, and then drops that
 * reference. drawTopLayers cycles payload frames and blits each visible tile, clipped to the first
 * image and placed right-to-left.
 */
public final class Enemy extends EffectGroup2 {
    private short delayTicks;
    private int cooldown;
    public Player goal;
    private Player target2;
    public int posY;
    private Player target;
    private int dirY;
    public static Player mainPlayer;
    private boolean movedLeft;
    public int count;
    public int state;
    public static Level[] frameSets;
    public int frame;
    private int offset;
    public boolean active;
    public int height;
    private int step;
    public short facing;
    private static byte[][] lookupTables;
    /**
     * Facing rule used throughout: constants51[1] when the enemy is at or to the right of what it
     * faces, constants51[0] otherwise.
     */
    public int facing2 = Enemy.constants51[0];
    private int currentRow;
    private Enemy leader;
    private static byte[][] lookupTable;
    private static byte[][] cache;
    private byte animFrame;
    public int layer;
    private static SyncVector allEffects;
    public Player effect;
    public int posX;
    public int anchorX;
    public int anchorY;
    /**
     * Zero means the attack phase and constants51[0] means the return-to-anchor phase; updateState
     * checks and switches between them.
     */
    private int phase2;
    private int cycleIndex;
    private Spawner owner;
    public boolean selected;
    public int width;
    private byte direction;
    private long lastUpdateMillis;
    public static Unit effectGroup;
    private Unit unit;
    public boolean blocking;
    private int currentFrame;
    public short altEffect;
    public boolean blinking;
    public boolean airborne;
    private int frameIndex;
    public boolean dead;
    public boolean ended;
    private boolean locked;
    private boolean removed;
    public short phase;
    private long lastTick;
    private static int[] constants51;
    private static long seed;
    public int targetY;
    public int typeIndex;
    public boolean alive;
    public int currentValue;
    private byte mode;

    /**
     * 更新敌人状态
     */
    private void updateState() {
        if (isZero(phase2)) {
            int targetX = target.x;
            int targetYPos = target.y;
            // currentRow is fixed from direction here, so the wrap and last-frame tests both
            // measure the same chunk row.
            currentRow = direction;

            if (isPositive(frameSets[typeIndex].flag)) {
                facing2 = isGreaterOrEqual(posX, targetX) ? constants51[1] : constants51[0];
            }

            // When frameIndex runs off the end of the row, it wraps to constants51[1], and state,
            // leader, target2, phase2 and offset are reset so the next attack starts fresh.
            if (isNonZero(active ? 1 : 0)) {
                frameIndex += constants51[0];
                if (isGreaterOrEqual(frameIndex, frameSets[typeIndex].chunks[currentRow].length)) {
                    frameIndex = constants51[1];
                    state = constants51[2];
                    leader = null;
                    target2 = null;
                    phase2 = constants51[1];
                    offset = constants51[1];
                }

                // 动画最后一帧时触发效果
                if (isEqual(frameIndex, frameSets[typeIndex].chunks[currentRow].length - constants51[0])) {
                    // Only mode zero and mode constants51[0] spawn anything, and the second also
                    // needs a non-negative delayTicks; any other mode spawns nothing.
                    if (isZero(mode)) {
                        AnimatedEffect.spawn(delayTicks, targetX, targetYPos, constants51[0],
                                (byte) (isZero(facing2) ? constants51[3] : constants51[0]));
                    } else if (isEqual(mode, constants51[0]) && isNonNegative(delayTicks)) {
                        AutoEffect.spawn(delayTicks, targetX, targetYPos, (byte) constants51[0],
                                (short) constants51[3], isZero(facing2) ? constants51[3] : constants51[0]);
                    }
                }

                currentFrame = frameSets[typeIndex].chunks[direction][frameIndex];
            } else {
                // Inactive enemies skip the animation and spawn an effect on every call made while
                // phase2 is zero.
                AnimatedEffect.spawn(delayTicks, targetX, targetYPos, constants51[0],
                        (byte) (isZero(facing2) ? constants51[3] : constants51[0]));
            }

            // Chasing, like returning to the anchor, requires both airborne and ended to be clear.
            if (isNonZero(frameSets[typeIndex].mobility) && isZero(blinking ? 1 : 0)
                    && isZero(airborne ? 1 : 0) && isZero(ended ? 1 : 0)) {
                // Integer division moves posX by a truncated fraction of the gap: with divisor d,
                // a gap of 3d+2 moves 3, and any gap smaller than d moves nothing, so the enemy
                // can settle short of the target.
                posX += (targetX - posX) / constants51[13];
            }

            // Going beyond the range on either side of anchorX switches to the return phase on the
            // next call; both paths return anyway.
            if (isGreater(posX, anchorX + frameSets[typeIndex].range)) phase2 = constants51[0];
            if (isLess(posX, anchorX - frameSets[typeIndex].range)) {
                phase2 = constants51[0];
                return;
            }
            return;
        }

        if (isEqual(phase2, constants51[0])) {
            // 返回锚点
            if (isNonZero(frameSets[typeIndex].mobility) && isZero(blinking ? 1 : 0)
                    && isZero(airborne ? 1 : 0) && isZero(ended ? 1 : 0)) {
                // Both axes close the same fraction of their gap, so x and y reach the anchor at a
                // similar rate.
                posX += (anchorX - posX) / constants51[45];
                posY += (anchorY - posY) / constants51[45];
            }

            // Arrival needs both gaps under constants51[18]; the reset then restarts the attack
            // phase from frame constants51[1].
            if (isLess(MathUtil.abs(anchorX - posX), constants51[18]) &&
                    isLess(MathUtil.abs(anchorY - posY), constants51[18])) {
                state = constants51[2];
                frameIndex = constants51[1];
                phase2 = constants51[1];
                offset = constants51[1];
            }
        }
    }

    /**
     * 设置次要目标
     */
    public final void setTarget2(Player target) {
        // updateFollow chases this player and clears the field once its effect has been spawned.
        this.target2 = target;
    }

    private static boolean isNonPositive(int flag) {
        return flag <= 0;
    }

    private static boolean isGreater(int value, int reference) {
        return value > reference;
    }

    /**
     * 绘制上层敌人
     */
    public final void drawTopLayers(ScaledGraphics graphics, int x, int y) {
        try {
            // The payload cycle advances only on every constants51[2]-th game frame, and it is
            // frozen while state equals constants51[13], which updateFollow sets for active
            // enemies.
            if (isZero(GameState.frameCounter % constants51[2]) && isNotEqual(state, constants51[13])) {
                cycleIndex += constants51[0];
                if (isGreater(cycleIndex, getFrameSet().payload.length - constants51[0])) {
                    cycleIndex = constants51[1];
                }
                currentFrame = getFrameSet().payload[cycleIndex];
            }
            // currentFrame is also written by updateState from the chunk table, so whichever of
            // the two ran last picks the frame drawn here.
            Frame currentFrameData = getFrameSet().frames[currentFrame];
            int index = constants51[1];
            while (isLess(index, currentFrameData.xOffsets.length)) {
                if (isNonZero(currentFrameData.visibleFlags[index])) {
                    Frame2 frame2 = getFrameSet().items[currentFrameData.tileIndices[index]];
                    int x1 = frame2.srcX;
                    int y1 = frame2.srcY;
                    int width = frame2.width;
                    int height = frame2.height;

                    int offsetX = currentFrameData.xOffsets[index];
                    int offsetY = currentFrameData.yOffsets[index];
                    // The source rectangle is clipped to image constants51[1]: for an image 64
                    // wide, srcX 60 and width 10 give width 4.
                    if (isGreater(x1, getFrameSet().images[constants51[1]].getWidth())) x1 = constants51[1];
                    if (isGreater(y1, getFrameSet().images[constants51[1]].getHeight())) y1 = constants51[1];
                    if (isGreater(x1 + width, getFrameSet().images[constants51[1]].getWidth())) width = getFrameSet().images[constants51[1]].getWidth() - x1;
                    if (isGreater(y1 + height, getFrameSet().images[constants51[1]].getHeight())) height = getFrameSet().images[constants51[1]].getHeight() - y1;

                    // The tile's right edge lands at x - offsetX: with x 100, offsetX 5 and width
                    // 4, it is drawn from 91.
                    graphics.drawRegion(getFrameSet().images[constants51[1]], x1, y1, width, height, constants51[2],
                            x + -(offsetX + width), y + offsetY, constants51[1]);
                }
                index++;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            System.err.println(new StringBuffer("Err paintTopMobNew:").append(typeIndex).toString());
        }
    }

    /**
     * 比较两个 long 值
     */
    private static int timeCompare(long value1, long value2) {
        // Returns -1, 0 or 1 the way a comparator does.
        return value1 < value2 ? -1 : (value1 == value2 ? 0 : 1);
    }

    /**
     * 逻辑更新
     */
    private void updateFollow() {
        int deltaX;
        // The leader and target2 branches are independent, so both can move the enemy in a single
        // call.
        if (isNotNull(leader)) {
            {
                // For an active enemy the leader branch only sets state and falls through to the
                // target2 check; the target2 branch returns at once.
                if (isNonZero(active ? 1 : 0)) {
                    state = constants51[13];
                } else {
                    // These deltas are taken before the move, so the closeness test below uses the
                    // gap as it was at the start of the step.
                    deltaX = leader.posX - posX;
                    int deltaY = leader.posY - posY;
                    posX += deltaX / constants51[45];
                    posY += deltaY / constants51[45];

                    facing2 = isGreaterOrEqual(posX, leader.posX) ? constants51[1] : constants51[0];

                    // The effect fires if the leader's state equals constants51[0] or is zero, or
                    // if both gaps are under constants51[52].
                    if (!isNotEqual(leader.state, constants51[0]) || !isNonZero(leader.state) ||
                            isLess(MathUtil.abs(deltaX), constants51[52]) && isLess(MathUtil.abs(deltaY), constants51[52])) {
                        if (isZero(mode)) {
                            // A delayTicks equal to constants51[3] is replaced by constants51[144]
                            // before the variant effect is spawned.
                            int spawnValue = isEqual(delayTicks, constants51[3]) ? constants51[144] : delayTicks;
                            int targetX = leader.posX;
                            int targetY = leader.posY;
                            int directionValue = isZero(facing2) ? constants51[3] : constants51[0];

                            AnimatedEffect.spawnWithVariant(spawnValue, targetX, targetY, directionValue);
                        } else if (isEqual(mode, constants51[0]) && isNonNegative(delayTicks)) {
                            short spawnValue = delayTicks;
                            int targetX = leader.posX;
                            int targetY = leader.posY;
                            byte modeFlag = (byte) constants51[0];
                            short extraValue = (short) constants51[3];
                            int directionValue = isZero(facing2) ? constants51[3] : constants51[0];

                            AutoEffect.spawn(spawnValue, targetX, targetY, modeFlag, extraValue, directionValue);
                        }

                        // Clearing leader ends following, so the next call skips this branch
                        // unless leader is assigned again.
                        leader = null;
                    }
                }
            }
        }

        if (isNotNull(target2)) {
            {
                if (isNonZero(active ? 1 : 0)) {
                    state = constants51[13];
                    return;
                }

                deltaX = target2.x - posX;
                int deltaY = target2.y - posY;
                posX += deltaX / constants51[45];
                posY += deltaY / constants51[45];

                facing2 = isGreaterOrEqual(posX, target2.x) ? constants51[1] : constants51[0];

                // For target2, the trigger states are constants51[18] and constants51[140], with
                // the same closeness fallback as for the leader.
                if (!isNotEqual(target2.state, constants51[18]) || !isNotEqual(target2.state, constants51[140]) ||
                        isLess(MathUtil.abs(deltaX), constants51[52]) && isLess(MathUtil.abs(deltaY), constants51[52])) {
                    if (isZero(mode)) {
                        int spawnValue = isEqual(delayTicks, constants51[3]) ? constants51[144] : delayTicks;
                        int targetX = target2.x;
                        int targetY = target2.y;
                        int directionValue = isZero(facing2) ? constants51[3] : constants51[0];

                        AnimatedEffect.spawnWithVariant(spawnValue, targetX, targetY, directionValue);
                    } else if (isEqual(mode, constants51[0]) && isNonNegative(delayTicks)) {
                        short spawnValue = delayTicks;
                        int targetX = target2.x;
                        int targetY = target2.y;
                        byte modeFlag = (byte) constants51[0];
                        short extraValue = (short) constants51[3];
                        int directionValue = isZero(facing2) ? constants51[3] : constants51[0];

                        AutoEffect.spawn(spawnValue, targetX, targetY, modeFlag, extraValue, directionValue);
                    }

                    target2 = null;
                }
            }
        }
    }

    static {
        // Runs once when the class loads: it registers with id 84 and then calls initStatics.
        Static.regClass(84);
        initStatics();
    }
}
