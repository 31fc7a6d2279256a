/*
 * Drives a creature that keeps near a home point by its target, steps through animation frames,
 * spawns effects at a destination, and draws its current frame from tile regions. updateMovement
 * runs two phases. Phase zero faces and may trail the target, advances the animation row and fires
 * effects. Once posX drifts past anchorX by the sprite's flags, the phase changes, and the
 * creature eases back to anchorX and targetY and then resets to phase zero. moveTowardTarget eases
 * toward the one-shot leader and anchor points and fires an effect on arrival, and paintTopMob
 * shares frameIndex and mode2 with both methods.
 */
package app.game;

public final class Creature extends ShapeGroup {
    private int moveTimer;
    public int levelId;
    public boolean active;
    public boolean aggressive;
    private int lockTimer;
    private Launcher launcher;
    private static byte[][] cache;
    /**
     * One-shot destination set by setTargetPoint; moveTowardTarget clears it on arrival, and
     * updateMovement clears it when the animation row wraps.
     */
    private Player anchor;
    private boolean dead;
    private Player target;
    public int posX;
    public boolean flagged;
    private int cooldown;
    public Player ally;
    private boolean blocked;
    public boolean alerted;
    /**
     * Zero means the creature is near the target and animating; a value equal to constants[0]
     * means it is easing back to its home point.
     */
    private int phase;
    public boolean paused2;
    public short kind;
    public boolean fired;
    private static long lastTick;
    private byte subState;
    public int count;
    public short direction;
    public int aggroRange;
    private SyncVector effectList;
    /**
     * Frame of the current definition's animations that paintTopMob draws; both updateMovement and
     * paintTopMob write it.
     */
    private int frameIndex;
    public int hp;
    private byte action;
    /**
     * Despite the name, holds the facing value (constants[0] or constants[1]) chosen from the
     * relative x positions, and is read to pick each spawned effect's direction.
     */
    public int speed = Creature.constants[0];
    private static byte[][] frameTable;
    private short pitch;
    /**
     * Vertical home coordinate used only by the return phase of updateMovement; the phase-zero
     * block declares a local of the same name that hides it.
     */
    public int targetY;
    public int index;
    /**
     * Like anchor, a destination consumed once by moveTowardTarget and set to null after its
     * effect fires.
     */
    private Creature leader;
    private long startTime;
    private boolean waiting;
    public int anchorX;
    public Player goal;
    public int maxHp;
    private int frameLayer;
    private long cooldownEnd;
    private static int[] constants;
    public int level;
    public boolean paused;
    public short animSpeed;
    public static Resource[] sprites;
    private static byte[][] pathData;
    private static Region imageCache;
    public static SyncVector allEffects;
    public boolean hidden;
    private int pathIndex;
    /**
     * Position inside the current animation row of palettes; it wraps when it reaches the row
     * length.
     */
    private int path;
    /**
     * Position in getCurrentDef().data, advanced by paintTopMob on a frame-count schedule.
     */
    private int cycleIndex;
    public int attackPower;
    public static Player defaultTarget;
    private byte mode;
    /**
     * Set to constants[13] when moveTowardTarget finds paused2 set, which stops paintTopMob from
     * advancing cycleIndex until something writes mode2 again.
     */
    public int mode2;
    public int posY;

    static {
        Static.regClass(84);
        cinitclone();
    }

    /**
     * Called per update; both phases rely on target being non-null in phase zero, and on
     * sprites[index] being valid in both phases.
     */
    private void updateMovement() {
        if (isZero(phase)) {
            // The target position is read once, so effects and trailing use the same point even if
            // posX changes below.
            int targetX = target.posX;
            int targetY = target.posY;
            // Row of the animation table for the current action
            frameLayer = action;
            // Adjust direction
            if (isPositive(sprites[index].hint)) {
                // Facing becomes constants[1] when the creature is at or right of the target,
                // otherwise constants[0].
                int facing;
                if (isGreaterOrEqual(posX, targetX)) {
                    facing = constants[1];
                    "".length();
                    if (-" ".length() >= "  ".length()) {
                        return;
                    }
                } else {
                    facing = constants[0];
                }
                speed = facing;
            }

            // Animate
            if (isNonZero(paused2 ? 1 : 0)) {
                // Advances the row; the wrap check below resets path, mode2, phase and pathIndex
                // and drops leader and anchor, so a full row cancels any pending destination.
                path += constants[0];
                if (isGreaterOrEqual(path, sprites[index].palettes[frameLayer].length)) {
                    path = constants[1];
                    mode2 = constants[2];
                    leader = null;
                    anchor = null;
                    phase = constants[1];
                    pathIndex = constants[1];
                }
                // Fires on the row position length minus constants[0], checked after the wrap, so
                // a row that just wrapped can't trigger it on the same call.
                if (isEqual(path, sprites[index].palettes[frameLayer].length - constants[0])) {
                    // Mode zero spawns a plain directional effect; mode equal to constants[0]
                    // spawns an AutoEffect, but only when pitch is non-negative.
                    if (isZero(mode)) {
                        short effect = this.pitch;
                        int amount = constants[0];
                        int effectDir;
                        if (isZero(speed)) {
                            effectDir = constants[3];
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return;
                            }
                        } else {
                            effectDir = constants[0];
                        }
                        Effect.spawnWithDirection(effect, targetX, targetY, amount, (byte) effectDir);
                        "".length();
                        if ((0x86 ^ 0x82) != (0x1f ^ 0x1b)) {
                            return;
                        }
                    } else if (isEqual(mode, constants[0]) && isNonNegative(this.pitch)) {
                        short effect = this.pitch;
                        int amount = constants[0];
                        int height = constants[3];
                        int effectDir;
                        if (isZero(speed)) {
                            effectDir = constants[3];
                            "".length();
                            if ((" ".length() & ~" ".length() & ~("   ".length() & ~"   ".length()))
                                    != ((0x69 ^ 0x2b) & ~(0x40 ^ 2))) {
                                return;
                            }
                        } else {
                            effectDir = constants[0];
                        }
                        AutoEffect.spawn(effect, targetX, targetY, (byte) amount, (short) height, effectDir);
                    }
                }
                // Indexes by action rather than frameLayer; both hold the same value here because
                // frameLayer was just copied from action.
                frameIndex = sprites[index].palettes[action][path]; // art frame
                "".length();
                if (-" ".length() == (0x51 ^ 0x67 ^ (0x4f ^ 0x7d))) {
                    return;
                }
            } else {
                // Without paused2 the row does not advance, and an effect is spawned at the target
                // on every call instead.
                short effect = this.pitch;
                int amount = constants[0];
                int effectDir;
                if (isZero(speed)) {
                    effectDir = constants[3];
                    "".length();
                    if ("  ".length() <= -" ".length()) {
                        return;
                    }
                } else {
                    effectDir = constants[0];
                }
                Effect.spawnWithDirection(effect, targetX, targetY, amount, (byte) effectDir);
            }

            // Trailing happens only for a sprite with a nonzero type that is alerted and active
            // but not aggressive. Integer division moves a fraction of the gap each call, and the
            // step becomes zero once the gap is smaller than the divisor.
            if (isNonZero(sprites[index].type) && isZero(aggressive ? 1 : 0) && isNonZero(alerted ? 1 : 0)
                    && isNonZero(active ? 1 : 0)) {
                // follow the target horizontally
                posX += (targetX - posX) / constants[13];
            }

            // See if we hit the right limit
            if (isGreater(posX, anchorX + sprites[index].flags)) {
                // Passing the right limit switches phase but still falls through to the left
                // check; either limit ends the phase-zero work for this call.
                phase = constants[0];
            }
            // See if we hit the left limit
            if (isLess(posX, anchorX - sprites[index].flags)) {
                phase = constants[0];
                return;
            }
            return;
        }
        // Return phase, reached on the next call after a limit is crossed.
        if (isEqual(phase, constants[0])) {
            // The easing here is gated on the opposite flags to trailing: not aggressive, not
            // alerted and not active.
            if (isNonZero(sprites[index].type) && isZero(aggressive ? 1 : 0) && isZero(alerted ? 1 : 0)
                    && isZero(active ? 1 : 0)) {
                posX += (anchorX - posX) / constants[45];
                posY += (targetY - posY) / constants[45];
            }
            // Back near the anchor point: reset the animation state
            if (isLess(MathUtil.abs(anchorX - posX), constants[18])
                    && isLess(MathUtil.abs(targetY - posY), constants[18])) {
                mode2 = constants[2];
                path = constants[1];
                phase = constants[1];
                pathIndex = constants[1];
            }
        }
    }

    /**
     * Queues a destination for moveTowardTarget; passing null cancels it.
     */
    public final void setTargetPoint(Player anchor) {
        this.anchor = anchor;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    /**
     * Draws each visible part of the current animation frame at (x, y). Any exception is caught
     * and logged with the creature index, so a bad frame skips drawing rather than stopping the
     * caller.
     */
    public final void paintTopMob(ScaledGraphics graphics, int x, int y) {
        try {
            // Advances only on frames where divFrames is a multiple of constants[2], and never
            // while mode2 equals constants[13].
            if (isZero(AppCanvas.divFrames % constants[2]) && isNotEqual(mode2, constants[13])) {
                cycleIndex += constants[0];
                // Wraps cycleIndex back to constants[1] after the last data entry.
                if (isGreater(cycleIndex, getCurrentDef().data.length - constants[0])) {
                    cycleIndex = constants[1];
                }
                frameIndex = getCurrentDef().data[cycleIndex];
            }
            Animation frame = getCurrentDef().animations[frameIndex];
            int part = constants[1];
            // Parts are parallel arrays indexed by part: xOffsets, yOffsets, visible and
            // tileIndices must all be at least as long as xOffsets.
            while (isLess(part, frame.xOffsets.length)) {
                if (isNonZero(frame.visible[part])) {
                    Resource def = getCurrentDef();
                    byte b = frame.tileIndices[part];
                    TileRect box;
                    int tileLeft = (box = def.tiles[b]).x;
                    int tileTop = box.y;
                    int tileWidth = box.width;
                    int tileHeight = box.height;
                    short saveX = frame.xOffsets[part];
                    short saveY = frame.yOffsets[part];
                    // The origin is clamped first, so the width and height trims below measure
                    // from an origin inside the image and keep the region within the sheet.
                    if (isGreater(tileLeft, getCurrentDef().images[constants[1]].getWidth())) {
                        tileLeft = constants[1];
                    }
                    if (isGreater(tileTop, getCurrentDef().images[constants[1]].getHeight())) {
                        tileTop = constants[1];
                    }
                    if (isGreater(tileLeft + tileWidth, getCurrentDef().images[constants[1]].getWidth())) {
                        tileWidth = getCurrentDef().images[constants[1]].getWidth() - tileLeft;
                    }
                    if (isGreater(tileTop + tileHeight, getCurrentDef().images[constants[1]].getHeight())) {
                        tileHeight = getCurrentDef().images[constants[1]].getHeight() - tileTop;
                    }
                    // The x position subtracts both the part offset and the tile width, so the
                    // tile's right edge lands at x minus saveX and parts extend leftward from x.
                    // For example, with x 100, saveX 10 and width 20 the tile spans from 70 to 90.
                    graphics.drawRegion(getCurrentDef().images[constants[1]], tileLeft, tileTop, tileWidth,
                            tileHeight, constants[2], x + -(saveX + tileWidth), y + saveY,
                            constants[1]);
                }
                part++;
                "".length();
                if (((0x8f ^ 0x88) & ~(0x4c ^ 0x4b)) > ("  ".length() & ~"  ".length())) {
                    return;
                }
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(new StringBuffer("Err paintTopMobNew:").append(index).toString());
            return;
        }
    }

    /**
     * Returns -1, 0 or 1 by ordering first against second.
     */
    private static int compareLong2(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Handles leader first, then anchor, in the same call. With paused2 set, the leader branch
     * only sets mode2 and falls through to the anchor check, which then returns.
     */
    private void moveTowardTarget() {
        if (isNotNull(leader)) {
            if (isNonZero(paused2 ? 1 : 0)) {
                mode2 = constants[13];
                "".length();
                if ("  ".length() <= 0) {
                    return;
                }
            } else {
                // The gap is measured before the step, so the arrival test below uses the distance
                // from the start of this call.
                int deltaX = leader.posX - this.posX;
                int deltaY = leader.posY - this.posY;
                this.posX += deltaX / constants[45];
                this.posY += deltaY / constants[45];
                int facing;
                if (isGreaterOrEqual(this.posX, leader.posX)) {
                    facing = constants[1];
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                } else {
                    facing = constants[0];
                }
                speed = facing;
                // Arrival is when the leader's mode2 equals constants[0] or zero, or both gaps are
                // under constants[52]; the effect then fires once at the leader's position.
                if (!isNotEqual(leader.mode2, constants[0]) || !isNonZero(leader.mode2)
                        || isLess(MathUtil.abs(deltaX), constants[52]) && isLess(MathUtil.abs(deltaY), constants[52])) {
                    if (isZero(mode)) {
                        int effectType;
                        // When pitch equals constants[3], constants[144] is spawned in its place;
                        // any other pitch is spawned as is.
                        if (isEqual(this.pitch, constants[3])) {
                            effectType = constants[144];
                            "".length();
                            if ((52 + 110 - 35 + 22 ^ 30 + 26 - -31 + 58) < 0) {
                                return;
                            }
                        } else {
                            effectType = this.pitch;
                        }
                        int leaderX = leader.posX;
                        int leaderY = leader.posY;
                        int effectDir;
                        if (isZero(speed)) {
                            effectDir = constants[3];
                            "".length();
                            if ((182 + 51 - 83 + 45 ^ 3 + 25 - -168 + 3) == " ".length()) {
                                return;
                            }
                        } else {
                            effectDir = constants[0];
                        }
                        Effect.spawnAt(effectType, leaderX, leaderY, effectDir);
                        "".length();
                        if ("   ".length() <= 0) {
                            return;
                        }
                    } else if (isEqual(mode, constants[0]) && isNonNegative(this.pitch)) {
                        short effect = this.pitch;
                        int leaderX = leader.posX;
                        int leaderY = leader.posY;
                        int amount = constants[0];
                        int height = constants[3];
                        int effectDir;
                        if (isZero(speed)) {
                            effectDir = constants[3];
                            "".length();
                            if (((0x23 ^ 0x79 ^ (0xfb ^ 0x91)) & (0xa4 ^ 0xb0 ^ (0x91 ^ 0xb5) ^ -" ".length())) < 0) {
                                return;
                            }
                        } else {
                            effectDir = constants[0];
                        }
                        AutoEffect.spawn(effect, leaderX, leaderY, (byte) amount, (short) height, effectDir);
                    }
                    // Clearing the leader makes the arrival effect fire once; a later leader must
                    // be assigned again.
                    leader = null;
                }
            }
        }
        // Same easing and arrival logic as the leader, but arrival also counts when the anchor's
        // state equals constants[18] or constants[140].
        if (isNotNull(anchor)) {
            if (isNonZero(paused2 ? 1 : 0)) {
                mode2 = constants[13];
                return;
            }
            int deltaX = anchor.posX - this.posX;
            int deltaY = anchor.posY - this.posY;
            this.posX += deltaX / constants[45];
            this.posY += deltaY / constants[45];
            int facing;
            if (isGreaterOrEqual(this.posX, anchor.posX)) {
                facing = constants[1];
                "".length();
                if (-" ".length() > " ".length()) {
                    return;
                }
            } else {
                facing = constants[0];
            }
            speed = facing;
            if (!isNotEqual(anchor.state, constants[18]) || !isNotEqual(anchor.state, constants[140])
                    || isLess(MathUtil.abs(deltaX), constants[52]) && isLess(MathUtil.abs(deltaY), constants[52])) {
                if (isZero(mode)) {
                    int effectType;
                    if (isEqual(this.pitch, constants[3])) {
                        effectType = constants[144];
                        "".length();
                        if (((136 + 53 - 56 + 35 ^ 82 + 43 - 70 + 89)
                                & (86 + 60 - 107 + 123 ^ 51 + 136 - 60 + 27 ^ -" ".length())) != 0) {
                            return;
                        }
                    } else {
                        effectType = this.pitch;
                    }
                    int anchorPosX = anchor.posX;
                    int anchorPosY = anchor.posY;
                    int effectDir;
                    if (isZero(speed)) {
                        effectDir = constants[3];
                        "".length();
                        if ((0x5c ^ 0x30 ^ (3 ^ 0x6a)) == 0) {
                            return;
                        }
                    } else {
                        effectDir = constants[0];
                    }
                    Effect.spawnAt(effectType, anchorPosX, anchorPosY, effectDir);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else if (isEqual(mode, constants[0]) && isNonNegative(this.pitch)) {
                    short effect = this.pitch;
                    int anchorPosX = anchor.posX;
                    int anchorPosY = anchor.posY;
                    int amount = constants[0];
                    int height = constants[3];
                    int effectDir;
                    if (isZero(speed)) {
                        effectDir = constants[3];
                        "".length();
                        if ("  ".length() != "  ".length()) {
                            return;
                        }
                    } else {
                        effectDir = constants[0];
                    }
                    AutoEffect.spawn(effect, anchorPosX, anchorPosY, (byte) amount, (short) height, effectDir);
                }
                // Cleared after arrival so setTargetPoint must be called again for another effect.
                anchor = null;
            }
        }
    }
}
