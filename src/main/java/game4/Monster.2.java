/*
 * Runs each enemy's per-tick behaviour. think reads the shared animations entry chosen by
 * animationId and branches on its count. It steps posX/posY toward targetX/targetY and turns
 * facing or pathStep back when the unit leaves a band around the target. It then picks frameIndex
 * from a frame-counter toggle, lookupValue, or the entry's bytes at frameIndex2. setTarget and
 * setOwner reset duration, drift and mode and record what the unit follows. Every tuning value is
 * read from the static constants table, which must be filled before any Monster is constructed.
 */
package game4;

// Enemy unit: AI, movement and animation stepping.
public final class Monster extends DrawList {

    /**
     * Shared tuning table read by index throughout; the facing initializer below reads it, so
     * constructing a Monster while it is still null throws.
     */
    private static int[] constants;
    public Actor anchor;
    public Actor nextMove;
    private Actor currentMove;
    private Spawner owner;
    private long startTime;
    private long t2;
    /**
     * Vertical direction multiplier, the counterpart of facing; think sets it to the value at
     * index 0 or 3 depending on which side of the target band posY lies.
     */
    private int pathStep;
    private int duration;
    private int animCursor;
    private int drift;
    private int phase;
    private int cooldown2;
    public int animationId;
    private int frameIndex;
    /**
     * Index into the current animation entry's bytes; set by setTarget and read by think when
     * advancing is set.
     */
    private int frameIndex2;
    public int mode;
    public boolean attacking;
    public boolean alert;
    public boolean blocked;
    public boolean active;
    public boolean advancing;
    public boolean targeting;
    private boolean flipped;
    /**
     * Used with flipped only in the nextMove branch of think, where whichever flag is set
     * overrides facing after the band check.
     */
    private boolean arrived;
    public short cooldown;
    public short attackRange;
    private byte animFrame;
    /**
     * Indexed by animationId: count selects the branch in think, mode is the base step, type is
     * the half-width of the horizontal band around targetX, and bytes holds frames indexed by
     * frameIndex2.
     */
    public static LevelData[] animations;
    /**
     * Rows are addressed by animationId minus the value at constants index 4 and read cyclically
     * by tableValue.
     */
    private static byte[][] pathData;
    public int width;
    public int value;
    public int currentValue;
    public int posX;
    public int posY;
    public int targetX;
    public int targetY;
    /**
     * Multiplies every horizontal step, so its sign sets which way posX moves; think switches it
     * between the values at indexes 0 and 3.
     */
    public int facing = constants[0];

    /**
     * Any exception ends the step silently, and fields already changed earlier in the same call
     * keep their new values. An animationId outside animations or a frameIndex2 past bytes
     * therefore just stops the update partway.
     */
    private void think() {
        try {
            if (isNonZero(Codec.disabled ? 1 : 0)) {
                return;
            }
            // Runs before the alert check, so an attacking unit has mode, drift, duration and
            // phase reset even on ticks where alert then returns early; drift is anchor.facing2
            // shifted left by the value at index 13.
            if (isNonZero(attacking ? 1 : 0)) {
                mode = constants[0];
                drift = anchor.facing2 << constants[13];
                duration = constants[112];
                phase = constants[1];
            }
            if (isNonZero(alert ? 1 : 0)) {
                return;
            }
            // A blocked or active unit neither moves nor animates; its frame is pinned to the
            // value at index 1.
            if (!isZero(blocked ? 1 : 0) || isNonZero(active ? 1 : 0)) {
                frameIndex = constants[1];
                return;
            }
            // Counts other than 0 to 5 match no case, so the unit does nothing that tick.
            switch (animations[animationId].count) {
                case 4: {
                    if (isLessThan(animationId, constants[113])) {
                        // The base step is skewed by the unit's own cooldown, so units sharing one
                        // animation move at different speeds. For example, base 3 with cooldown %
                        // constants[2] equal to 1 gives 4, moving posX by 4 times facing. A
                        // negative cooldown yields a negative remainder, and the byte cast wraps
                        // large sums.
                        byte stepSize = ((byte) (animations[animationId].mode + (cooldown % constants[2])));
                        posX += stepSize * facing;
                        // Vertical movement happens only on ticks where the frame counter modulo
                        // constants[43] exceeds constants[2], and never for the four ids excluded
                        // here.
                        if (isGreater(World.frameCounter % constants[43], constants[2]) && notEquals(animationId, constants[114]) && notEquals(animationId, constants[115]) && notEquals(animationId, constants[116]) && notEquals(animationId, constants[117])) {
                            animFrame = ((byte) constants[3]);
                            posY += stepSize * pathStep;
                        }
                        // With targetX 100 and type 20, posX 121 turns facing to the index-3 value
                        // and posX 79 turns it to the index-0 value. Anything from 80 to 120 keeps
                        // its current direction, so the unit paces back and forth inside that
                        // band.
                        if (isGreater(posX, targetX + animations[animationId].type)) {
                            facing = constants[3];
                            if (!notEquals(animationId, constants[5]) || intEquals(animationId, constants[6])) {
                                mode = constants[17];
                            }
                            duration = constants[1];
                        } else if (isLessThan(posX, targetX - animations[animationId].type)) {
                            facing = constants[0];
                            if (!notEquals(animationId, constants[5]) || intEquals(animationId, constants[6])) {
                                mode = constants[17];
                            }
                            duration = constants[1];
                        }
                        // The vertical band is uneven: the upper limit is fixed at targetY plus
                        // constants[47], while the lower limit moves with the frame counter, which
                        // keeps the turning point from repeating exactly.
                        if (isGreater(posY, targetY + constants[47])) {
                            pathStep = constants[3];
                        } else if (isLessThan(posY, targetY - (constants[52] + World.frameCounter % constants[43]))) {
                            pathStep = constants[0];
                        }
                        // advancing takes priority and plays the scripted bytes; otherwise low ids
                        // blink between two frames and the rest use lookupValue.
                        if (isNonZero(advancing ? 1 : 0)) {
                            frameIndex = animations[animationId].bytes[frameIndex2];
                        } else if (isLessThan(animationId, constants[4])) {
                            frameIndex = ((isGreater(World.frameCounter % constants[45], constants[0])) ? constants[1] : constants[0]);
                        } else {
                            frameIndex = lookupValue(World.frameCounter);
                        }
                        return;
                    } else if (isNotNull(nextMove)) {
                        byte stepSize = animations[animationId].mode;
                        short stepSize2 = animations[animationId].mode;
                        // A boost is added to the horizontal step only while nextMove is in a mode
                        // other than those at indexes 0 and 44 and is farther away than the band
                        // half-width.
                        if (notEquals(nextMove.mode, constants[0]) && notEquals(nextMove.mode, constants[44]) && isGreater(approxDistance(posX, posY, nextMove.posX, nextMove.posY), animations[animationId].type)) {
                            stepSize = ((byte) (animations[animationId].mode + constants[2]));
                        }
                        stepSize = (byte) (stepSize + (cooldown % constants[2]));
                        // stepSize2 starts from the unboosted base, so the vertical step never
                        // receives the distance boost.
                        stepSize2 = (byte) (stepSize2 + (cooldown % constants[2]));
                        // When nextMove is in a moving mode, both flags are cleared and the usual
                        // band turn applies. Otherwise the flags are set from which side of
                        // targetX the unit stands on, and the checks below then force facing.
                        if (notEquals(nextMove.mode, constants[0]) && notEquals(nextMove.mode, constants[44])) {
                            flipped = constants[1] != 0;
                            arrived = constants[1] != 0;
                            if (lessOrEqual(posX, targetX + animations[animationId].type)) {
                                if (isLessThan(posX, targetX - animations[animationId].type)) {
                                    facing = constants[0];
                                    if (!notEquals(animationId, constants[5]) || intEquals(animationId, constants[6])) {
                                        mode = constants[17];
                                    }
                                    duration = constants[1];
                                }
                            } else {
                                facing = constants[3];
                                if (!notEquals(animationId, constants[5]) || intEquals(animationId, constants[6])) {
                                    mode = constants[17];
                                }
                                duration = constants[1];
                            }
                        } else if (isAtLeast(posX - targetX, animations[animationId].type)) {
                            arrived = constants[0] != 0;
                            flipped = constants[1] != 0;
                        } else if (isAtLeast(targetX - posX, animations[animationId].type)) {
                            flipped = constants[0] != 0;
                            arrived = constants[1] != 0;
                        }
                        if (isNonZero(arrived ? 1 : 0)) {
                            facing = constants[3];
                        }
                        if (isNonZero(flipped ? 1 : 0)) {
                            facing = constants[0];
                        }
                        posX += stepSize * facing;
                        if (isGreater(World.frameCounter % constants[43], constants[2]) && notEquals(animationId, constants[114]) && notEquals(animationId, constants[115]) && notEquals(animationId, constants[116]) && notEquals(animationId, constants[117])) {
                            animFrame = ((byte) constants[3]);
                            posY += stepSize2 * pathStep;
                        }
                        if (isGreater(posY, targetY + constants[47])) {
                            pathStep = constants[3];
                        } else if (isLessThan(posY, targetY - (constants[52] + World.frameCounter % constants[43]))) {
                            pathStep = constants[0];
                        }
                        // Unlike the first count-4 branch, advancing here leaves frameIndex
                        // unchanged instead of playing bytes.
                        if (isZero(advancing ? 1 : 0)) {
                            if (isLessThan(animationId, constants[4])) {
                                frameIndex = ((isGreater(World.frameCounter % constants[45], constants[0])) ? constants[1] : constants[0]);
                            } else {
                                frameIndex = lookupValue(World.frameCounter);
                            }
                        }
                    }
                    return;
                }
                case 5: {
                    byte stepSize = ((byte) (animations[animationId].mode + (cooldown % constants[2])));
                    posX += (stepSize * facing);
                    // The vertical step also adds the frame counter to the cooldown before the
                    // remainder, so it varies from tick to tick while the horizontal step stays
                    // fixed.
                    byte stepSize2 = (byte) (stepSize + (World.frameCounter + cooldown) % constants[2]);
                    if (isGreater(World.frameCounter % constants[43], constants[2])) {
                        posY += stepSize2 * pathStep;
                    }
                    if (isGreater(posX, targetX + animations[animationId].type)) {
                        facing = constants[3];
                        // Unlike count 4, turning here always changes mode: to the index-2 value
                        // for most ids and to the index-17 value for the ids at indexes 5 and 6.
                        if (notEquals(animationId, constants[5]) && notEquals(animationId, constants[6])) {
                            mode = constants[2];
                        } else {
                            mode = constants[17];
                        }
                        duration = constants[1];
                    } else if (isLessThan(posX, targetX - animations[animationId].type)) {
                        facing = constants[0];
                        if (notEquals(animationId, constants[5]) && notEquals(animationId, constants[6])) {
                            mode = constants[2];
                        } else {
                            mode = constants[17];
                        }
                        duration = constants[1];
                    }
                    if (isGreater(posY, targetY + constants[47])) {
                        this.pathStep = constants[3];
                    } else if (isLessThan(posY, targetY - (constants[52] + World.frameCounter % constants[43]))) {
                        pathStep = constants[0];
                    }
                    // When Config reports the position free, pathStep is forced to the index-3
                    // value. On some ticks posY is also snapped by Config.snapY and mode switches,
                    // which overrides the band result just computed.
                    if (isNonZero(Config.isFree(posX, posY, constants[2]) ? 1 : 0)) {
                        if (isGreater(World.frameCounter % constants[43], constants[18])) {
                            posY = Config.snapY(posY);
                            mode = constants[45];
                            duration = constants[1];

                        }
                        this.pathStep = constants[3];
                    }
                    if (isZero(advancing ? 1 : 0)) {
                        if (isLessThan(animationId, constants[4])) {
                            // This blink alternates with the value at index 13 rather than index 1
                            // as in the other branches.
                            frameIndex = (isGreater(World.frameCounter % constants[45], constants[0])) ? constants[13] : constants[0];
                        } else {
                            frameIndex = lookupValue(World.frameCounter);
                        }
                    } else {
                        frameIndex = animations[animationId].bytes[frameIndex2];
                    }
                    return;
                }
                // Count 0 stands still; only the id at index 21 changes mode.
                case 0: {
                    if (intEquals(animationId, constants[21])) {
                        mode = constants[17];
                    }
                    frameIndex = constants[1];
                    return;
                }
                case 2:
                case 1:
                case 3: {
                    // A zero base step skips the whole tick, frame update included, on ticks where
                    // the counter modulo constants[2] equals constants[0]. Bases above
                    // constants[2] get the cooldown skew, and smaller nonzero bases are reduced on
                    // those ticks.
                    byte stepSize = animations[animationId].mode;
                    if (intEquals(stepSize, constants[0])) {
                        if (intEquals(World.frameCounter % constants[2], constants[0])) {
                            return;
                        }
                    } else if (isGreater(stepSize, constants[2])) {
                        stepSize += cooldown % constants[2];
                    } else if (intEquals(World.frameCounter % constants[2], constants[0])) {
                        if (isNonZero(animations[animationId].mode)) {
                            stepSize -= constants[0];
                        }
                    }

                    posX += stepSize * facing;
                    // A random roll between the index-1 value and type that lands on type divided
                    // by constants[13] switches mode and stamps startTime from the wall clock.
                    if (intEquals(TrigMath.randomRange(constants[1],
                            animations[animationId].type), animations[animationId].type / constants[13])) {
                        this.mode = constants[2];
                        this.startTime = System.currentTimeMillis();
                    }
                    if (isGreater(posX, targetX + animations[animationId].type)) {
                        facing = constants[3];
                        // In these counts a turn changes mode and duration only for the ids at
                        // indexes 4 and 7; other ids just reverse direction.
                        if (!notEquals(animationId, constants[4]) || intEquals(animationId, constants[7])) {
                            mode = constants[17];
                            duration = constants[1];

                        }
                    } else if (isLessThan(posX, targetX - animations[animationId].type)) {
                        facing = constants[0];
                        if (!notEquals(animationId, constants[4]) || intEquals(animationId, constants[7])) {
                            mode = constants[17];
                            duration = constants[1];
                        }
                    }
                    if (isZero(advancing ? 1 : 0)) {
                        if (isLessThan(animationId, constants[4])) {
                            frameIndex = ((isGreater(World.frameCounter % constants[45], constants[0])) ? constants[1] : constants[0]);
                        } else {
                            frameIndex = lookupValue(World.frameCounter);
                        }
                    } else {
                        frameIndex = animations[animationId].bytes[frameIndex2];
                    }
                    return;
                }
            }
        } catch (Exception e) {
            // a failed update step is skipped
        }
    }

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }

    /**
     * Switches the unit to follow the given actor, resets the timers and picks the starting
     * frameIndex2 from animationId. The first list containing the id decides, so an id that also
     * appears in a later list never reaches it.
     */
    public final void setTarget(Actor actor) {
        targeting = constants[0] != 0;
        this.currentMove = actor;
        duration = constants[1];
        drift = constants[1];
        mode = constants[13];
        if (notEquals(animationId, constants[19]) && notEquals(animationId, constants[20])) {
            if (!notEquals(animationId, constants[4]) || !notEquals(animationId, constants[21]) || !notEquals(animationId, constants[7]) || !notEquals(animationId, constants[5])) {
                frameIndex2 = constants[44];
            } else if (!notEquals(animationId, constants[107]) || !notEquals(animationId, constants[108]) || !notEquals(animationId, constants[109]) || !notEquals(animationId, constants[110])) {
                frameIndex2 = constants[2];
            } else if (intEquals(animationId, constants[6])) {
                frameIndex2 = constants[46];
            } else if (!notEquals(animationId, constants[25]) || !notEquals(animationId, constants[27]) || !notEquals(animationId, constants[28]) || !notEquals(animationId, constants[30]) || !notEquals(animationId, constants[29])) {
                frameIndex2 = constants[13];
            } else if (!notEquals(animationId, constants[26]) || !notEquals(animationId, constants[33]) || !notEquals(animationId, constants[41])) {
                frameIndex2 = constants[45];
            } else if (!notEquals(animationId, constants[40]) || !notEquals(animationId, constants[4]) || !notEquals(animationId, constants[6]) || !notEquals(animationId, constants[21]) || !notEquals(animationId, constants[5]) || intEquals(animationId, constants[42])) {
                // These ids start at a position derived from the frame counter, so units set up on
                // different ticks begin out of step.
                frameIndex2 = mapSymbol(World.frameCounter);
            } else {
                frameIndex2 = constants[1];
            }
        } else {
            frameIndex2 = constants[1];
        }
        this.animCursor = constants[1];
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Same reset as setTarget but records the spawner instead of a target and leaves frameIndex2
     * alone; animCursor gets the index-0 value rather than the index-1 value.
     */
    public final void setOwner(Spawner spawner) {
        this.owner = spawner;
        duration = constants[1];
        drift = constants[1];
        mode = constants[13];
        this.animCursor = constants[0];
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Reads the row for the current id cyclically: phase wraps by row length. A negative phase, an
     * id below the index-4 value or a missing row throws, and the index-1 value is returned
     * instead.
     */
    private int tableValue(int phase) {
        try {
            int bytesIndex = (phase % pathData[animationId - constants[4]].length);
            return (pathData[animationId - constants[4]][bytesIndex]);
        } catch (Exception e) {
            return constants[1];
        }
    }

    /**
     * Only a positive currentValue starts the timer; zero or negative leaves mode and cooldown2
     * unchanged.
     */
    public final void checkTimer() {
        if (isPositive(currentValue)) {
            this.cooldown2 = constants[45];
            this.mode = constants[46];
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * value at or below the index-0 constant and any unmatched value both map to the code at index
     * 141.
     */
    public final int kindCode() {
        if (lessOrEqual(value, constants[0])) {
            return constants[141];
        } else if (intEquals(value, constants[2])) {
            return constants[142];
        } else if (intEquals(value, constants[13])) {
            return constants[143];
        }
        return constants[141];
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    /**
     * Scans from the last element down, so when several units share a cooldown the one at the
     * highest index wins. Null entries are skipped, and null is returned when nothing matches.
     */
    public static Monster findUnit(int value) {
        for (int i = (Stage.monsters.size() - constants[0]); isNonNegative(i); i--) {
            Monster mobPtr;
            if (isNotNull(mobPtr = (Monster) Stage.monsters.elementAt(i))) {
                if (intEquals(mobPtr.cooldown, value)) {
                    return mobPtr;
                }
            }
        }
        return null;
    }
}
