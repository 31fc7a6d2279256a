// Excerpt: one section of the Enemy class, with the rest of the class in other files.
// This section covers frame selection and motion, the distance and sound helpers,
// and the effect spawning. The helpers below are declared elsewhere in the class:
//   private static boolean isNonPositive(int i)
//   private static boolean isGreater(int i, int i1)
//   private static boolean isEqual(int i, int i1)
//   private static boolean isZero54(int i)
//   private static boolean isNonZero44(int i)
//   private static boolean isAtMost(int i, int i1)
//   private static boolean greaterOrEqual(int i, int i1)
public final class Enemy extends EffectGroup2 {
    /**
     * Ticks or uses of this counter are not read anywhere in this section.
     */
    public int counter;
    /**
     * Current position; updateMotion eases it toward the aim point in the chase phase and back
     * toward the anchor in the return phase.
     */
    public int posX;
    public int posY;
    /**
     * Home point for the return phase. anchorX plus or minus the frame set's level value also
     * bounds how far posX may stray before the enemy turns back.
     */
    public int anchorX;
    public int targetAnchorY;
    /**
     * Selects this enemy's entry in frameSets, and after subtracting constants51[4] its row in
     * cache. It is also the key for the per-type branches in stateValue and playStateSound.
     */
    public int typeIndex;
    /**
     * If any of active, airborne or ended is true, updateMotion leaves the position alone in both
     * phases while still running the animation.
     */
    public boolean active;
    public boolean airborne;
    public boolean ended;
    /**
     * Gates frame advance and effect spawning in the chase phase. Movement does not depend on it.
     */
    public boolean active2;
    public int state;
    /**
     * Set together with direction and mode through setSoundParams. updateMotion uses it as the
     * index of the spawned effect.
     */
    private short delayTicks;
    /**
     * Picks the animation row of the current frame set.
     */
    private byte direction;
    /**
     * Chooses the effect kind: zero spawns an AnimatedEffect, constants51[0] spawns a BagEffect,
     * and any other value spawns nothing.
     */
    private byte mode;
    public int facing2 = Enemy.constants51[0];
    private int currentFrame;
    private int currentRow;
    private int frameIndex;
    public static Level[] frameSets;
    /**
     * Movement phase: zero means chase and animate toward the aim point, constants51[0] means
     * return to the anchor. Any other value makes updateMotion do nothing.
     */
    private int phase2;
    private int offset;
    private Attachment attachment;
    /**
     * The aim point; it overrides leader when both are set. Both are cleared when an animation
     * pass completes.
     */
    private Player target2;
    private Player target;
    private Enemy leader;
    /**
     * Per-type value rows, indexed by typeIndex minus constants51[4] and read cyclically by
     * tableValue.
     */
    private static byte[][] cache;
    /**
     * Shared table that supplies every numeric constant used in this section.
     */
    private static int[] constants51;

    // Picks a per-type value from a short cycle indexed by the given value.
    private int stateValue(int index) {
        // Java's % keeps the sign of index, so a negative index gives a negative cycle. That
        // cycle, or any case a type does not list, falls out of its switch to the default at the
        // end.
        int cycle = index % constants51[18];
        // The first and last type branches have different cycle lengths from the others, so the
        // same index can land on different positions for different types.
        if (Enemy.isEqual(typeIndex, constants51[24]))
            switch (cycle) {
                case 0:
                    return constants51[18];
                case 1:
                    return constants51[44];
                case 2:
                    return constants51[46];
                case 3:
                    return constants51[9];
            }
        else if (Enemy.isEqual(typeIndex, constants51[4]))
            switch (cycle) {
                case 0:
                    return constants51[0];
                case 1:
                    return constants51[2];
                case 2:
                    return constants51[13];
                case 3:
                    return constants51[45];
                case 4:
                    return constants51[18];
            }
        else if (Enemy.isEqual(typeIndex, constants51[5]))
            switch (cycle) {
                case 0:
                    return constants51[1];
                case 1:
                    return constants51[2];
                case 2:
                    return constants51[13];
                case 3:
                    return constants51[45];
                case 4:
                    return constants51[18];
            }
        else if (Enemy.isEqual(typeIndex, constants51[6]))
            switch (cycle) {
                case 0:
                    return constants51[1];
                case 1:
                    return constants51[2];
                case 2:
                    return constants51[13];
                case 3:
                    return constants51[45];
                case 4:
                    return constants51[18];
            }
        else if (Enemy.isEqual(typeIndex, constants51[21]))
            switch (cycle) {
                case 0:
                    return constants51[2];
                case 1:
                    return constants51[13];
                case 2:
                    return constants51[45];
                case 3:
                    return constants51[18];
                case 4:
                    return constants51[44];
            }
        else if (Enemy.isEqual(typeIndex, constants51[7]))
            switch (cycle) {
                case 0:
                    return constants51[0];
                case 1:
                    return constants51[2];
                case 2:
                    return constants51[13];
                case 3:
                    return constants51[45];
                case 4:
                    return constants51[18];
            }
        else if (Enemy.isEqual(typeIndex, constants51[42]))
            switch (cycle) {
                case 0:
                    return constants51[18];
                case 1:
                    return constants51[44];
                case 2:
                    return constants51[46];
                case 3:
                    return constants51[9];
                case 4:
                    return constants51[17];
            }
        return constants51[1];
    }

    private int tableValue(int index) {
        try {
            // Wraps the column by the row's length so any non-negative index is valid. A bad row,
            // a null table, an empty row (remainder by zero) or a negative index all throw, and
            // all of these return the default below.
            return cache[typeIndex - constants51[4]][(index % cache[(typeIndex - constants51[4])].length)];
        } catch (Exception e) {
            return constants51[1];
        }
    }

    private void updateMotion() {
        int targetX;
        int targetY;

        // Chase phase. The aim point defaults to constants51[1] on both axes, is replaced by
        // leader's position, and then by target2's position if one is set.
        if (Enemy.isZero54(phase2)) {
            targetX = constants51[1];
            targetY = constants51[1];
            if (Enemy.isNonNull(leader)) {
                targetX = leader.posX;
                targetY = leader.posY;
            }
            if (Enemy.isNonNull(target2)) {
                targetX = target2.posX;
                targetY = target2.posY;
            }
            currentRow = direction;
            // Faces one way when the enemy is at or right of the aim point and the other way when
            // it is left of it.
            facing2 = (Enemy.greaterOrEqual(posX, targetX))
                    ? constants51[1]
                    : constants51[0];
            if (Enemy.isNonZero44(active2 ? 1 : 0)) {
                frameIndex += constants51[0];
                // At the end of the row the pass completes: the frame index rewinds, state is set,
                // and both aim references are dropped so later ticks aim at the default point.
                // targetX and targetY were already captured, so this tick still uses them.
                if (Enemy.greaterOrEqual(frameIndex, frameSets[typeIndex].chunks[currentRow].length)) {
                    frameIndex = constants51[1];
                    state = constants51[2];
                    leader = null;
                    target2 = null;
                    phase2 = constants51[1];
                    offset = constants51[1];
                }
                // Fires the effect on a single frame near the end of the row, measured by
                // constants51[2] back from its length. The wrap check above runs first, so it sees
                // the rewound index.
                if (Enemy.isEqual(frameIndex, frameSets[typeIndex].chunks[currentRow].length
                        - constants51[2])) {
                    if (Enemy.isZero54(mode)) {
                        // A delayTicks equal to constants51[3] is replaced by the fixed effect
                        // index constants51[144]. Any other value is used as the effect index
                        // directly.
                        final int effectIndex = Enemy.isEqual(delayTicks,
                                constants51[3])
                                ? constants51[144]
                                : delayTicks;
                        AnimatedEffect.spawnAt(effectIndex, targetX, targetY,
                                constants51[0], (byte) (Enemy.isZero54(facing2)
                                        ? constants51[3]
                                        : constants51[0]));
                    } else if (Enemy.isEqual(mode, constants51[0]) && Enemy.isNonNegative(delayTicks)) {
                        BagEffect.spawn(delayTicks, targetX, targetY,
                                (byte) constants51[0], (short) constants51[3],
                                (Enemy.isZero54(facing2)
                                        ? constants51[3]
                                        : constants51[0]));
                    }
                }
                // Reads through direction rather than currentRow; both hold the same value here
                // because currentRow was just assigned from direction.
                currentFrame = frameSets[typeIndex].chunks[direction][frameIndex];
            }
            if (Enemy.isNonZero44(frameSets[typeIndex].type) && Enemy.isZero54(active ? 1 : 0) && Enemy.isZero54(
                    airborne ? 1
                            : 0)
                    && Enemy.isZero54(ended ? 1 : 0))
                posX += (targetX - posX) / constants51[13];
            // Leaving the band of anchorX plus or minus level on either side switches to the
            // return phase on the next call.
            if (Enemy.isGreater(posX, anchorX + frameSets[typeIndex].level))
                phase2 = constants51[0];
            if (Enemy.isLessThan(posX, anchorX - frameSets[typeIndex].level))
                phase2 = constants51[0];
            return;
        }
        if (Enemy.isEqual(phase2, constants51[0])) {
            if (Enemy.isNonZero44(frameSets[typeIndex].type) && Enemy.isZero54(active ? 1 : 0) && Enemy.isZero54(airborne ? 1
                    : 0) && Enemy.isZero54(ended ? 1 : 0)) {
                posX += (anchorX - posX) / constants51[45];
                posY += (targetAnchorY - posY) / constants51[45];
            }
            // The return phase ends once both axes are within constants51[18] of the anchor. It
            // then resets to the chase phase with the frame index rewound and state set.
            if (Enemy.isLessThan(TrigUtil.abs(anchorX - posX), constants51[18])
                    && Enemy.isLessThan(TrigUtil.abs(targetAnchorY - posY), constants51[18])) {
                state = constants51[2];
                frameIndex = constants51[1];
                phase2 = constants51[1];
                offset = constants51[1];
            }
        }
    }

    // Integer square root of the squared distance, by Newton's method.
    public static int distance(int x1, int y1, int x2, int y2) {
        final int dx = x1 - x2;
        final int dy = y1 - y2;
        // Large coordinate differences can make this sum overflow int. If it wraps to zero or
        // below, it takes the early return just like a zero distance.
        final int sum = dx * dx + dy * dy;
        if (Enemy.isNonPositive(sum))
            return constants51[1];
        int result = (sum + constants51[0]) / constants51[2];
        int previous;
        do {
            previous = result;
            // Newton step that averages the estimate with sum divided by the estimate. The shifted
            // divisor folds the halving into the second term.
            result = result / constants51[2] + sum / (result << constants51[0]);
        } while (!Enemy.isAtMost(Math.abs(previous - result), constants51[0]));
        return result;
    }

    /**
     * The three values are not used by any sound call here. They only steer the effect that
     * updateMotion spawns near the end of a pass.
     */
    public final void setSoundParams(short delayTicks, byte direction, byte mode) {
        this.delayTicks = delayTicks;
        this.direction = direction;
        this.mode = mode;
    }

    /**
     * Spawns one effect chosen by typeIndex. Most types attach it to Player.getInstance(); the
     * types matching constants51[81], [82], [55] or [56] attach it to target instead. Types
     * matching [73] or [74] use a different last argument, constants51[2], and a type matching
     * none of the listed values spawns nothing.
     */
    public final void playStateSound() {
        if (Enemy.isEqual(typeIndex, constants51[64]))
            AnimatedEffect.spawnOn(constants51[96], Player.getInstance(),
                    constants51[0]);
        else if (Enemy.isEqual(typeIndex, constants51[61]))
            AnimatedEffect.spawnOn(constants51[62], Player.getInstance(),
                    constants51[0]);
        else if (Enemy.isEqual(typeIndex, constants51[68]))
            AnimatedEffect.spawnOn(constants51[70], Player.getInstance(),
                    constants51[0]);
        else if (Enemy.isEqual(typeIndex, constants51[71]))
            AnimatedEffect.spawnOn(constants51[72], Player.getInstance(),
                    constants51[0]);
        else if (Enemy.isNotEqual(typeIndex, constants51[73]) && Enemy.isNotEqual(typeIndex, constants51[74]))
            if (Enemy.isNotEqual(typeIndex, constants51[75]) && Enemy.isNotEqual(typeIndex, constants51[76]))
                if (Enemy.isNotEqual(typeIndex, constants51[77]) && Enemy.isNotEqual(typeIndex, constants51[78]))
                    if (Enemy.isEqual(typeIndex, constants51[79]))
                        AnimatedEffect.spawnOn(constants51[99], Player.getInstance(),
                                constants51[0]);
                    else if (!Enemy.isNotEqual(typeIndex, constants51[81]) || !Enemy.isNotEqual(typeIndex, constants51[82]))
                        AnimatedEffect.spawnOn(constants51[103], target, constants51[0]);
                    else if (Enemy.isEqual(typeIndex, constants51[55]))
                        AnimatedEffect.spawnOn(constants51[145], target, constants51[0]);
                    else if (Enemy.isEqual(typeIndex, constants51[56]))
                        AnimatedEffect.spawnOn(constants51[146], target, constants51[0]);
                    else
                        ;
                else
                    AnimatedEffect.spawnOn(constants51[104], Player.getInstance(),
                            constants51[0]);
            else
                AnimatedEffect.spawnOn(constants51[104], Player.getInstance(),
                        constants51[0]);
        else
            AnimatedEffect.spawnOn(constants51[105], Player.getInstance(), constants51[2]);
    }

    public final Level getFrameSet() {
        // typeIndex is not range-checked here, so an index outside frameSets throws.
        return frameSets[typeIndex];
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static int compareLongs(long left, long right) {
        // Returns the sign of the comparison: -1 if left is smaller, 0 if they are equal, 1 if
        // left is larger.
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNonNull(Object o) {
        return o != null;
    }

    private static boolean isLessThan(int i, int i1) {
        return i < i1;
    }
}
