/*
 * Tracks one monster's position, facing, target point and animation state, reading frame data from
 * the shared animations table by animationId. updateMovement runs in one of two phases chosen by
 * duration. In the first phase it steps through a palette row while anchored to a parent monster
 * or an actor, fires an attack effect near the row's end, and eases toward the anchor. In the
 * second phase it eases back toward targetX/targetY and resets once close. playStateSound picks a
 * sprite effect from animationId, and approxDistance gives an integer distance between two points.
 * All thresholds, divisors and effect ids come from the static constants array, which must be
 * filled before any instance is built because the facing initializer reads it.
 */
package game4;

// Comparison helpers used below but declared with the rest of the class:
//   private static boolean isNotPositive(int value)
//   private static boolean isGreater(int a, int b)
//   private static boolean intEquals(int a, int b)
//   private static boolean isZero(int value)
//   private static boolean isNonZero(int value)
//   private static boolean lessOrEqual(int a, int b)
//   private static boolean isAtLeast(int a, int b)
public final class Monster extends DrawList {
    /**
     * Monster to follow during the anchored phase; it is cleared when the frame sequence runs past
     * its row, and a non-null activeAnchor overrides it.
     */
    private Monster parent;
    private byte attackType;
    /**
     * Shared numeric settings indexed throughout the class; every threshold, divisor, effect id
     * and reset value below is read from here.
     */
    private static int[] constants;
    /**
     * Per-animation data indexed by animationId: palettes rows give frame sequences, a non-zero
     * count allows easing, and type is the horizontal margin around targetX.
     */
    public static LevelData[] animations;
    private Spawner owner;
    public int width;
    public int targetX;
    public int targetY;
    public boolean active;
    public int mode;
    public int posX;
    public int posY;
    private int frameStep;
    /**
     * Phase selector read by updateMovement: zero runs the anchored phase, and constants[0] runs
     * the return-to-target phase.
     */
    private int duration;
    private byte animIndex;
    /**
     * Rows indexed by animationId minus constants[4], read cyclically by readTable.
     */
    private static byte[][] animTable;
    private short attackPower;
    private int frameIndex;
    public int animationId;
    private int animCursor;
    public int facing = constants[0];
    private int drift;
    private Actor activeAnchor;
    public boolean advancing;
    public boolean alert;
    public boolean blocked;
    private Actor targetActor;

    public final LevelData getAnimation() {
        return animations[animationId];
    }

    /**
     * Stores the attack settings used near the end of the frame sequence: value is the effect id
     * or power, mode picks the palette row, and flag chooses which kind of effect spawns.
     */
    public final void setParams(short value, byte mode, byte flag) {
        attackPower = value;
        animIndex = mode;
        attackType = flag;
    }

    private int readTable(int index) {
        try {
            // Wraps a non-negative index around the row length, so index 7 on a 5-entry row reads
            // entry 2.
            int idx = index % animTable[animationId - constants[4]].length;
            return animTable[animationId - constants[4]][idx];
        } catch (Exception exception) {
            "".length();
            // Any failure falls back to constants[1]: animationId below constants[4], a missing
            // row, a zero-length row (the % throws), or a negative index (negative remainder).
            return constants[1];
        }
    }

    /**
     * Checks animationId against the ids in order, so the first match wins. Most branches aim at
     * the shared Actor instance, but ids constants[81], [82], [55] and [56] aim at targetActor.
     * Ids constants[73] or [74] take the last branch, which passes constants[2] instead of
     * constants[0].
     */
    public final void playStateSound() {
        if (intEquals(animationId, constants[64])) {
            SpriteEffect.spawnOnTarget(constants[96], Actor.getInstance(), constants[0]);
        } else if (intEquals(animationId, constants[61])) {
            SpriteEffect.spawnOnTarget(constants[62], Actor.getInstance(), constants[0]);
        } else if (intEquals(animationId, constants[68])) {
            SpriteEffect.spawnOnTarget(constants[70], Actor.getInstance(), constants[0]);
        } else if (intEquals(animationId, constants[71])) {
            SpriteEffect.spawnOnTarget(constants[72], Actor.getInstance(), constants[0]);
        } else if (notEquals(animationId, constants[73])
                && notEquals(animationId, constants[74])) {
            if (intEquals(animationId, constants[75])
                    || intEquals(animationId, constants[76])) {
                SpriteEffect.spawnOnTarget(constants[104], Actor.getInstance(), constants[0]);
            } else if (intEquals(animationId, constants[77])
                    || intEquals(animationId, constants[78])) {
                SpriteEffect.spawnOnTarget(constants[104], Actor.getInstance(),
                        constants[0]);
            } else if (intEquals(animationId, constants[79])) {
                SpriteEffect.spawnOnTarget(constants[99], Actor.getInstance(),
                        constants[0]);
            } else if (intEquals(animationId, constants[81])
                    || intEquals(animationId, constants[82])) {
                SpriteEffect.spawnOnTarget(constants[103], targetActor, constants[0]);
            } else if (intEquals(animationId, constants[55])) {
                SpriteEffect.spawnOnTarget(constants[145], targetActor,
                        constants[0]);
            } else if (intEquals(animationId, constants[56])) {
                SpriteEffect.spawnOnTarget(constants[146], targetActor,
                        constants[0]);
            }
        } else {
            SpriteEffect.spawnOnTarget(constants[105], Actor.getInstance(), constants[2]);
        }
    }

    /**
     * Reduces index modulo constants[18], then looks the result up in the case table for the
     * current animationId. A remainder with no case (including a negative one) or an unlisted
     * animationId returns constants[1].
     */
    private int mapSymbol(int index) {
        int cycle = index % constants[18];
        if (intEquals(animationId, constants[24])) {
            switch (cycle) {
                case 0:
                    return constants[18];
                case 1:
                    return constants[44];
                case 2:
                    return constants[46];
                case 3:
                    return constants[9];
            }
        } else if (intEquals(animationId, constants[4])) {
            switch (cycle) {
                case 0:
                    return constants[0];
                case 1:
                    return constants[2];
                case 2:
                    return constants[13];
                case 3:
                    return constants[45];
                case 4:
                    return constants[18];
            }
        } else if (intEquals(animationId, constants[5])) {
            switch (cycle) {
                case 0:
                    return constants[1];
                case 1:
                    return constants[2];
                case 2:
                    return constants[13];
                case 3:
                    return constants[45];
                case 4:
                    return constants[18];
            }
        } else if (intEquals(animationId, constants[6])) {
            switch (cycle) {
                case 0:
                    return constants[1];
                case 1:
                    return constants[2];
                case 2:
                    return constants[13];
                case 3:
                    return constants[45];
                case 4:
                    return constants[18];
            }
        } else if (intEquals(animationId, constants[21])) {
            switch (cycle) {
                case 0:
                    return constants[2];
                case 1:
                    return constants[13];
                case 2:
                    return constants[45];
                case 3:
                    return constants[18];
                case 4:
                    return constants[44];
            }
        } else if (intEquals(animationId, constants[7])) {
            switch (cycle) {
                case 0:
                    return constants[0];
                case 1:
                    return constants[2];
                case 2:
                    return constants[13];
                case 3:
                    return constants[45];
                case 4:
                    return constants[18];
            }
        } else if (intEquals(animationId, constants[42])) {
            switch (cycle) {
                case 0:
                    return constants[18];
                case 1:
                    return constants[44];
                case 2:
                    return constants[46];
                case 3:
                    return constants[9];
                case 4:
                    return constants[17];
            }
        }
        return constants[1];
    }

    /**
     * Advances movement and animation by one step; a duration matching neither zero nor
     * constants[0] does nothing.
     */
    private void updateMovement() {
        if (isZero(duration)) {
            // The anchor defaults to constants[1] on both axes; parent overrides it, then
            // activeAnchor, so activeAnchor wins when both are set.
            int anchorX = constants[1];
            int anchorY = constants[1];
            if (isNotNull(parent)) {
                anchorX = parent.posX;
                anchorY = parent.posY;
            }
            if (isNotNull(activeAnchor)) {
                anchorX = activeAnchor.posX;
                anchorY = activeAnchor.posY;
            }
            animCursor = animIndex;
            // Facing takes constants[1] when at or right of the anchor and constants[0] when left
            // of it.
            facing = isAtLeast(posX, anchorX) ? constants[1] : constants[0];
            if (isNonZero(((advancing) == true ? 1 : 0))) {
                frameStep += constants[0];
                // Running past the row's end finishes the sequence: the monster changes mode,
                // drops both anchors, and resets duration and drift.
                if (isAtLeast(frameStep,
                        animations[animationId].palettes[animCursor].length)) {
                    frameStep = constants[1];
                    mode = constants[2];
                    parent = null;
                    activeAnchor = null;
                    duration = constants[1];
                    drift = constants[1];
                }
                // Fires only on the step that lands exactly on length minus constants[2], so the
                // effect triggers once per pass through the row.
                if (intEquals(frameStep,
                        animations[animationId].palettes[animCursor].length - constants[2])) {
                    if (isZero(attackType)) {
                        // attackType zero spawns a timed effect at the anchor; an attackPower
                        // equal to constants[3] is swapped for effect id constants[144], and the
                        // byte argument flips with facing.
                        int effectId = intEquals(attackPower, constants[3])
                                ? constants[144]
                                : attackPower;
                        SpriteEffect.spawnTimed(effectId, anchorX, anchorY, constants[0],
                                (byte) ((isZero(facing)) ? constants[3] : constants[0]));
                        "".length();
                    } else if (intEquals(attackType, constants[0])
                            && isNonNegative(attackPower)) {
                        AutoEffect.spawn(attackPower, anchorX, anchorY, (byte) constants[0],
                                (short) constants[3],
                                ((isZero(facing)) ? constants[3] : constants[0]));
                    }
                }
                // Indexes by animIndex while the length checks used animCursor; the two match
                // because animCursor was copied from animIndex at the start of this phase.
                frameIndex = animations[animationId].palettes[animIndex][frameStep];
            }
            // Eases only posX toward the anchor, and only while alert and active and not blocked.
            // Integer division truncates toward zero, so a gap smaller in size than constants[13]
            // moves nothing.
            if (isNonZero(animations[animationId].count) && isZero(((blocked) == true ? 1
                    : 0)) && isNonZero(((alert) == true ? 1 : 0))
                    && isNonZero(((active) == true ? 1 : 0))) {
                posX += (anchorX - posX) / constants[13];
            }
            // Leaving the band targetX plus or minus the animation's type switches to the return
            // phase.
            if (isGreater(posX, targetX + animations[animationId].type)) {
                duration = constants[0];
            }
            if (isLessThan(posX, targetX - animations[animationId].type)) {
                duration = constants[0];
            }
        } else if (intEquals(duration, constants[0])) {
            // Easing here requires alert, active and blocked all false, the opposite of the
            // anchored phase. Each step closes the gap on both axes divided by constants[45].
            if (isNonZero(animations[animationId].count) && isZero(((blocked) == true ? 1 : 0))
                    && isZero(((alert) == true ? 1 : 0))
                    && isZero(((active) == true ? 1 : 0))) {
                int n = constants[45];
                posX += (targetX - posX) / n;
                posY += (targetY - posY) / n;
            }
            // Once within constants[18] of the target on both axes, the monster changes mode and
            // its frame and phase state resets.
            if (isLessThan(TrigMath.abs(targetX - posX), constants[18])
                    && isLessThan(TrigMath.abs(targetY - posY), constants[18])) {
                mode = constants[2];
                frameStep = constants[1];
                duration = constants[1];
                drift = constants[1];
            }
        }
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean notEquals(int left, int right) {
        return left != right;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Three-way comparison giving -1, 0 or 1.
     */
    private static int compareLongs(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    // Integer square root of the squared distance, by Newton iteration.
    public static int approxDistance(int ax, int ay, int bx, int by) {
        int dx = ax - bx;
        int dy = ay - by;
        int squared = dx * dx + dy * dy;
        // Non-positive sums return constants[1] at once, including sums wrapped negative by int
        // overflow for far-apart points, so the loop never divides by a zero estimate.
        if (isNotPositive(squared)) {
            return constants[1];
        }
        int estimate = (squared + constants[0]) / constants[2];
        int previous;
        // Repeats the update until two successive estimates differ by at most constants[0] in
        // absolute value.
        do {
            previous = estimate;
            estimate = estimate / constants[2] + squared / (estimate << constants[0]);
        } while (!lessOrEqual(Math.abs(previous - estimate), constants[0]));
        return estimate;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }
}
