package app.ui3;

/**
 * Animated effect that follows a target effect or actor, fires an impact near the end of each pass
 * of its sequence, and then eases back to its target position.
 */
public final class EffectTemplate extends ComponentList
{
    public int layer;
    public boolean locked;
    public boolean tracking;
    private Spawner spawner;
    private Actor targetActor;
    private Actor owner;
    public int x;
    public boolean paused;
    private int phase;
    public boolean animated;
    private int frame;
    private byte sequence;
    public int facing = EffectTemplate.constants57[0];
    private static byte[][] offsetTables;
    private short effectId;
    public int targetY;
    public int actionId;
    private EffectTemplate targetEffect;
    public int targetX;
    private int currentSequence;
    private static int[] constants57;
    public static SkillAnimation[] animations;
    private int phaseTicks;
    private int frameIndex;
    private byte impactType;
    public int state;
    public int y;

    /** Looks up the offset for the given frame in this action's table; 0 when there is none. */
    private int offsetAt(int frame)
    {
        try {
            // The table is picked by actionId offset by constants57[4], and the frame wraps to the
            // table length. A negative frame gives a negative index, and a missing or empty table
            // throws; every exception falls to the fallback below.
            int index = frame % offsetTables[actionId - constants57[4]].length;
            return offsetTables[actionId - constants57[4]][index];
        } catch (Exception e) {
            "".length();
            return constants57[1];
        }
    }

    private static boolean notEqual(int value, int other)
    {
        return value != other;
    }

    private static boolean isNegative(int value)
    {
        return value < 0;
    }

    private static int compareLongs(long left, long right)
    {
        // Returns -1, 0 or 1 by comparing, not subtracting, so a large difference cannot overflow.
        return left < right ? -1 : left == right ? 0 : 1;
    }

    /** Returns the value of this action's repeating pattern at the given step. */
    private int patternValue(int tick)
    {
        // A negative tick gives a negative step. Any step or action not listed below ends at the
        // final return of constants57[1].
        int step = tick % constants57[18];
        if (isEqual(actionId, constants57[24])) {
            switch (step) {
                case 0:
                    return constants57[18];
                case 1:
                    return constants57[44];
                case 2:
                    return constants57[46];
                case 3:
                    return constants57[9];
                default:
                    {
                        "".length();
                        if (-" ".length() > 0) {
                            return (0xd2 ^ 0x85) & ~(0x36 ^ 0x61);
                        }
                        break;
                    }
            }
        } else if (isEqual(actionId, constants57[4])) {
            switch (step) {
                case 0:
                    return constants57[0];
                case 1:
                    return constants57[2];
                case 2:
                    return constants57[13];
                case 3:
                    return constants57[45];
                case 4:
                    return constants57[18];
                default:
                    {
                        "".length();
                        if (((102 + 134 - 165 + 85 ^ 57 + 52 - 28 + 72)
                                & (19 + 26 - -52 + 31 ^ 89 + 20 - 102 + 126 ^ -" ".length())) > "  ".length()) {
                            return (0x60 ^ 0x79 ^ (0x81 ^ 0xa8))
                                    & (84 + 30 - 22 + 90 ^ 76 + 112 - 64 + 10 ^ -" ".length());
                        }
                        break;
                    }
            }
        } else if (isEqual(actionId, constants57[5])) {
            switch (step) {
                case 0:
                    return constants57[1];
                case 1:
                    return constants57[2];
                case 2:
                    return constants57[13];
                case 3:
                    return constants57[45];
                case 4:
                    return constants57[18];
                default:
                    {
                        "".length();
                        if (-" ".length() > ((58 + 3 - 19 + 120 ^ 66 + 11 - -35 + 82)
                                & (0x49 ^ 0x27 ^ (0xba ^ 0xb4) ^ -" ".length()))) {
                            return (102 + 197 - 291 + 241 ^ 4 + 3 - -88 + 79)
                                    & (0xf0 ^ 0x90 ^ (0x1f ^ 0x28) ^ -" ".length());
                        }
                        break;
                    }
            }
        } else if (isEqual(actionId, constants57[6])) {
            switch (step) {
                case 0:
                    return constants57[1];
                case 1:
                    return constants57[2];
                case 2:
                    return constants57[13];
                case 3:
                    return constants57[45];
                case 4:
                    return constants57[18];
                default:
                    {
                        "".length();
                        if (((9 ^ 0x3a ^ (0x26 ^ 0x1a)) & (2 ^ 0x64 ^ (0x54 ^ 0x3d) ^ -" ".length())) <= -" ".length()) {
                            return (0xd0 ^ 0xbe ^ (0x2c ^ 0x14))
                                    & (185 + 187 - 242 + 77 ^ 4 + 22 - -74 + 53 ^ -" ".length());
                        }
                        break;
                    }
            }
        } else if (isEqual(actionId, constants57[21])) {
            switch (step) {
                case 0:
                    return constants57[2];
                case 1:
                    return constants57[13];
                case 2:
                    return constants57[45];
                case 3:
                    return constants57[18];
                case 4:
                    return constants57[44];
                default:
                    {
                        "".length();
                        if ((0x60 ^ 0x26 ^ (0x10 ^ 0x52)) == 0) {
                            return (0x59 ^ 0x7e ^ (0x5d ^ 0x62))
                                    & (65 + 106 - 117 + 97 ^ 131 + 60 - 61 + 13 ^ -" ".length());
                        }
                        break;
                    }
            }
        } else if (isEqual(actionId, constants57[7])) {
            switch (step) {
                case 0:
                    return constants57[0];
                case 1:
                    return constants57[2];
                case 2:
                    return constants57[13];
                case 3:
                    return constants57[45];
                case 4:
                    return constants57[18];
                default:
                    {
                        "".length();
                        if ((0x18 ^ 0x1c) <= "  ".length()) {
                            return (0x62 ^ 0x68) & ~(0x84 ^ 0x8e);
                        }
                        break;
                    }
            }
        } else if (isEqual(actionId, constants57[42])) {
            switch (step) {
                case 0:
                    return constants57[18];
                case 1:
                    return constants57[44];
                case 2:
                    return constants57[46];
                case 3:
                    return constants57[9];
                case 4:
                    return constants57[17];
                default:
                    break;
            }
        }
        return constants57[1];
    }

    public final SkillAnimation getAnimation()
    {
        // There is no bounds check, so an actionId outside the array throws
        // ArrayIndexOutOfBoundsException.
        return animations[actionId];
    }

    private static boolean isNonNegative(int value)
    {
        return value >= 0;
    }

    /** Advances the effect: flies towards the tracked target, then returns to its target position. */
    private void updateMotion()
    {
        if (isZero(phase)) {
            // With no target the track point stays at constants57[1]. When both are set,
            // targetActor wins because it is read last.
            int trackX = constants57[1];
            int trackY = constants57[1];
            if (isNotNull(targetEffect)) {
                trackX = targetEffect.x;
                trackY = targetEffect.y;
            }
            if (isNotNull(targetActor)) {
                trackX = targetActor.x;
                trackY = targetActor.y;
            }
            // sequence is copied each tick, so a sequence given to setImpact applies from the next
            // update.
            currentSequence = sequence;
            int newFacing;
            if (isAtLeast(x, trackX)) {
                newFacing = constants57[1];
                "".length();
                if (-" ".length() == "  ".length()) {
                    return;
                }
            } else {
                newFacing = constants57[0];
            }
            facing = newFacing;
            if (isNonZero(animated ? 1 : 0)) {
                frameIndex += constants57[0];
                // After the last frame the effect restarts. It drops both targets, so from the
                // next tick it tracks the default point.
                if (isAtLeast(frameIndex, animations[actionId].sequences[currentSequence].length)) {
                    frameIndex = constants57[1];
                    state = constants57[2];
                    targetEffect = null;
                    targetActor = null;
                    phase = constants57[1];
                    phaseTicks = constants57[1];
                }
                // The impact fires when the index reaches length - constants57[2], which is once
                // per pass, not on the wrap itself.
                if (isEqual(frameIndex, animations[actionId].sequences[currentSequence].length - constants57[2])) {
                    // impactType zero spawns through EffectManager, and impactType constants57[0]
                    // with a non-negative effectId spawns through HitEffects. Any other impactType
                    // spawns nothing.
                    if (isZero(impactType)) {
                        int effect;
                        // effectId constants57[3] is replaced by the effect constants57[144].
                        if (isEqual(this.effectId, constants57[3])) {
                            effect = constants57[144];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            effect = this.effectId;
                        }
                        int effectX = trackX;
                        int effectY = trackY;
                        int effectCount = constants57[0];
                        int direction;
                        if (isZero(facing)) {
                            direction = constants57[3];
                            "".length();
                            if (-" ".length() >= (0x11 ^ 0x6c ^ (0x16 ^ 0x6f))) {
                                return;
                            }
                        } else {
                            direction = constants57[0];
                        }
                        // The impact is placed at the track point, not at this effect's own
                        // position.
                        EffectManager.spawnAt(effect, effectX, effectY, effectCount, (byte) direction);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (isEqual(impactType, constants57[0]) && isNonNegative(this.effectId)) {
                        short hitEffect = this.effectId;
                        int hitX = trackX;
                        int hitY = trackY;
                        int hitFlag = constants57[0];
                        int hitValue = constants57[3];
                        int direction;
                        if (isZero(facing)) {
                            direction = constants57[3];
                            "".length();
                            if (((0x35 ^ 0x2f ^ (0x7a ^ 0x71)) & (0xe ^ 0x3f ^ (0x89 ^ 0xa9) ^ -" ".length())) != 0) {
                                return;
                            }
                        } else {
                            direction = constants57[0];
                        }
                        HitEffects.spawn(hitEffect, hitX, hitY, (byte) hitFlag, (short) hitValue, direction);
                    }
                }
                // currentSequence equals sequence here. frameIndex was already wrapped above, so
                // it is below the sequence length.
                frame = animations[actionId].sequences[sequence][frameIndex];
            }
            if (isNonZero(animations[actionId].followMode) && isZero(tracking ? 1 : 0) && isNonZero(paused ? 1 : 0) && isNonZero(locked ? 1 : 0)) {
                // Only x moves, by a fraction of the gap. Integer division stops it once the gap
                // is smaller than constants57[13].
                x += (trackX - x) / constants57[13];
            }
            // Leaving the range band around targetX switches to the return phase on either side.
            if (isGreater(x, targetX + animations[actionId].range)) {
                phase = constants57[0];
            }
            if (isLess(x, targetX - animations[actionId].range)) {
                phase = constants57[0];
                return;
            }
            return;
        }
        if (isEqual(phase, constants57[0])) {
            if (isNonZero(animations[actionId].followMode) && isZero(tracking ? 1 : 0) && isZero(paused ? 1 : 0) && isZero(locked ? 1 : 0)) {
                // Each tick moves by a fraction of the remaining gap. Integer division leaves a
                // residue, so arrival below is tested with a tolerance rather than exact equality.
                x += (targetX - x) / constants57[45];
                y += (targetY - y) / constants57[45];
            }
            // Arriving within constants57[18] on both axes restarts the animation from frame
            // constants57[1] in phase zero.
            if (isLess(MathUtil.abs(targetX - x), constants57[18]) && isLess(MathUtil.abs(targetY - y), constants57[18])) {
                state = constants57[2];
                frameIndex = constants57[1];
                phase = constants57[1];
                phaseTicks = constants57[1];
            }
        }
    }

    /** Integer distance between two points, using Newton's square root. */
    public static int distance(int x1, int y1, int x2, int y2)
    {
        int dx = x1 - x2;
        int dy = y1 - y2;
        int squared;
        // A zero distance returns constants57[1]. So does a sum of squares that wraps negative in
        // int arithmetic for large differences, which also keeps the loop from dividing by zero.
        if (isNotPositive(squared = dx * dx + dy * dy)) {
            return constants57[1];
        }
        // Starting estimate taken from the squared distance.
        int root = (squared + constants57[0]) / constants57[2];
        int previous;
        do {
            previous = root;
            root = root / constants57[2] + squared / (root << constants57[0]);
        } while (!isAtMost(Math.abs(previous - root), constants57[0]));
        return root;
    }

    /**
     * These values are read by updateMotion on its next call. effectId is the impact to spawn,
     * sequence is the animation row, and impactType chooses the spawn path.
     */
    public final void setImpact(short effectId, byte sequence, byte impactType)
    {
        this.effectId = effectId;
        this.sequence = sequence;
        this.impactType = impactType;
    }

    private static boolean isNotNull(Object value)
    {
        return value != null;
    }

    /** Plays the effect that goes with this action. */
    public final void playCastEffect()
    {
        if (isEqual(actionId, constants57[64])) {
            EffectManager.attachTo(constants57[96], Actor.current(), constants57[0]);
            return;
        }
        if (isEqual(actionId, constants57[61])) {
            EffectManager.attachTo(constants57[62], Actor.current(), constants57[0]);
            return;
        }
        if (isEqual(actionId, constants57[68])) {
            EffectManager.attachTo(constants57[70], Actor.current(), constants57[0]);
            return;
        }
        if (isEqual(actionId, constants57[71])) {
            EffectManager.attachTo(constants57[72], Actor.current(), constants57[0]);
            return;
        }
        // constants57[73] and [74] take the else branch, which attaches constants57[105] with
        // count constants57[2] instead of constants57[0].
        if (notEqual(actionId, constants57[73]) && notEqual(actionId, constants57[74])) {
            if (!notEqual(actionId, constants57[75]) || !notEqual(actionId, constants57[76])) {
                EffectManager.attachTo(constants57[104], Actor.current(), constants57[0]);
                return;
            }
            // These two actions share the effect constants57[104] with the pair above.
            if (!notEqual(actionId, constants57[77]) || !notEqual(actionId, constants57[78])) {
                EffectManager.attachTo(constants57[104], Actor.current(), constants57[0]);
                return;
            }
            if (isEqual(actionId, constants57[79])) {
                EffectManager.attachTo(constants57[99], Actor.current(), constants57[0]);
                return;
            }
            if (!notEqual(actionId, constants57[81]) || !notEqual(actionId, constants57[82])) {
                EffectManager.attachTo(constants57[103], owner, constants57[0]);
                return;
            }
            if (isEqual(actionId, constants57[55])) {
                EffectManager.attachTo(constants57[145], owner, constants57[0]);
                return;
            }
            if (isEqual(actionId, constants57[55])) {
                EffectManager.attachTo(constants57[146], owner, constants57[0]);
                return;
            }
        } else {
            EffectManager.attachTo(constants57[105], Actor.current(), constants57[2]);
        }
    }

    private static boolean isLess(int value, int other)
    {
        return value < other;
    }
}
