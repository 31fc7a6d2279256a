package app.ui3;

/**
 * Per-tick behaviour of one effect. animationSets is shared by every instance and indexed by
 * actionId, so actionId must be a valid index into it before updateState runs.
 */
public final class EffectTemplate extends ComponentList {

    public boolean alerted;
    private Actor anchor;
    public int animFrame;
    public int actionState;
    public int ammo;
    private static byte[][] animBytes;
    public int attackPower;
    public short attackRange;
    public static SpriteSheet[] animationSets;
    public int actionId;
    public boolean active;
    public int bodyHeight;
    public boolean blocked;
    public boolean canFollow;
    public boolean canMove;
    public boolean faceLeft;
    private short damageValue;
    /**
     * Read from the static constants table when the object is built, so constants must be filled
     * before the first instance is created. This is the same value the aiming code later assigns
     * when the effect faces toward a larger x.
     */
    public int direction = EffectTemplate.constants[0];
    private int elapsed;
    private int delayTicks;
    public int healthPoints;
    public static ObjectList activeEffects;
    private ObjectList effectList;
    private EffectTemplate followTarget;
    public short id;
    private int currentSequence;
    /**
     * Shared by all instances. It is added to each instance's own lastSeenTime to form the time
     * limit checked in the idle and attack states.
     */
    private static long lastTickTime;
    public short layerOrder;
    private byte layer;
    public boolean hasBadge;
    private int frameIndex;
    private long lastSeenTime;
    private static int[] constants;
    public int offsetY;
    public boolean paused;
    public static Actor playerEntity;
    public int posX;
    public int width;
    private long startTime;
    private Actor target;
    private boolean invincible;
    public int targetX;
    public int targetY;
    private Spawner spawner;
    private static Trigger palette;
    private int stepCount;
    private int state;
    private int phase;

    // Runs one tick of the effect's state machine: picks the animation frame for the current action,
    // moves the effect toward its target and spawns hit effects or projectiles when an attack lands.
    public final void updateState() {
        // Nonzero only when the current sprite set and its image array exist and actionState is
        // nonzero. The whole update below is skipped otherwise, including moveToTarget, removal
        // and purge.
        int ready;
        // While alerted, the per-frame image check is skipped, so frameIndex may point past the
        // images array. The check only guards the non-alerted case.
        if (isNotNull(animationSets[this.actionId]) && isNotNull(animationSets[this.actionId].images)
                && (!isZero(alerted ? 1 : 0) || isLessThan(frameIndex, animationSets[this.actionId].images.length)
                && isNotNull(animationSets[this.actionId].images[frameIndex])) && isNonZero(actionState)) {
            ready = constants[0];
        } else {
            ready = constants[1];
        }
        if (isNonZero(ready)) {
            // With no target, these action ids are forced into actionState constants[9] before the
            // switch, so they cannot start a state that dereferences target.
            if (isNull(target) && (!notEquals(this.actionId, constants[4]) || !notEquals(this.actionId, constants[5])
                    || isEqual(this.actionId, constants[6]))) {
                actionState = constants[9];
            }
            // Runs when effectList is set, or when the sprite set's flags field is zero. Flags is
            // also used further down as the horizontal leash width around targetX.
            if (!isNull(effectList) || isZero(animationSets[this.actionId].flags)) {
                // Leaving an attack with a hit still pending: the hit is shown once. target is
                // then dropped so the same hit is not shown again on a later tick.
                if (notEquals(actionState, constants[13]) && isNonZero(active ? 1 : 0)) {
                    if (isNotNull(target)) {
                        target.showHitsplat(healthPoints, attackPower, alerted, getCurrentSet().count);
                        target = null;
                    }
                    active = constants[1] != 0;
                }
                // An exhausted animFrame ends the current state, except for the id equal to
                // constants[3].
                if (isNotPositive(animFrame) && notEquals(id, constants[3])) {
                    actionState = constants[0];
                }
                // The labelled switch lets the nested version switch in case 2 leave the whole
                // state switch with one break.
                stateSwitch:
                switch (actionState) {
                    // Case 1 is the falling or tumbling state. All movement and interaction flags
                    // are set together so no other state's movement code acts while it runs.
                    case 1: {
                        hasBadge = constants[1] != 0;
                        paused = constants[1] != 0;
                        canFollow = constants[1] != 0;
                        blocked = constants[1] != 0;
                        canMove = constants[1] != 0;
                        // The two excluded action ids skip the physics entirely. They only wait
                        // out the timer below.
                        if (notEquals(this.actionId, constants[14]) && notEquals(this.actionId, constants[15])) {
                            // state acts as vertical speed here. It grows each tick and is added
                            // to offsetY, so the fall accelerates.
                            state += constants[0];
                            offsetY += state;
                            // Horizontal drift depends on the level of the platform under the
                            // player. playerEntity is used when set; otherwise the Actor singleton
                            // is used. The rules in the two branches are the same.
                            if (isNotNull(playerEntity)) {
                                if (isNotNull(playerEntity.currentPlatform)) {
                                    // Above the level threshold, phase changes by constants[18]
                                    // every constants[17] ticks. Otherwise it changes by
                                    // constants[0], in the opposite operation, every constants[2]
                                    // ticks. A phase between the two thresholds is left unchanged
                                    // in both cases.
                                    if (isGreater(playerEntity.currentPlatform.settings.level, constants[16])) {
                                        if (isZero(GameState.tick % constants[17])) {
                                            if (isGreater(phase, constants[0])) {
                                                phase += constants[18];
                                            } else if (isLessThan(phase, constants[3])) {
                                                phase -= constants[18];
                                            }
                                        }
                                    } else if (isZero(GameState.tick % constants[2])) {
                                        if (isGreater(phase, constants[0])) {
                                            phase -= constants[0];
                                        } else if (isLessThan(phase, constants[3])) {
                                            phase += constants[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Actor.getInstance()) && isNotNull(Actor.getInstance().currentPlatform)) {
                                if (isGreater(Actor.getInstance().currentPlatform.settings.level, constants[16])) {
                                    if (isZero(GameState.tick % constants[17])) {
                                        if (isGreater(phase, constants[0])) {
                                            phase += constants[18];
                                        } else if (isLessThan(phase, constants[3])) {
                                            phase -= constants[18];
                                        }
                                    }
                                } else if (isZero(GameState.tick % constants[2])) {
                                    if (isGreater(phase, constants[0])) {
                                        phase -= constants[0];
                                    } else if (isLessThan(phase, constants[3])) {
                                        phase += constants[0];
                                    }
                                }
                            }
                            // Applied after the drift update, so this tick's change to phase
                            // already affects this tick's x movement.
                            posX += phase;

                            // The frame shown while falling depends only on actionId. The nested
                            // tests group ids that share a frame, and ids not named anywhere fall
                            // through to the alerted-dependent default.
                            int fallFrame;
                            if (notEquals(this.actionId, constants[19]) && notEquals(this.actionId, constants[20])) {
                                if (notEquals(this.actionId, constants[4]) && notEquals(this.actionId, constants[21])
                                        && notEquals(this.actionId, constants[7]) && notEquals(this.actionId, constants[5])
                                        && notEquals(this.actionId, constants[22]) && notEquals(this.actionId, constants[23])) {
                                    if (notEquals(this.actionId, constants[24]) && notEquals(this.actionId, constants[25])
                                            && notEquals(this.actionId, constants[26]) && notEquals(this.actionId, constants[27])
                                            && notEquals(this.actionId, constants[28]) && notEquals(this.actionId, constants[29])
                                            && notEquals(this.actionId, constants[30])) {
                                        if (notEquals(this.actionId, constants[31]) && notEquals(this.actionId, constants[32])) {
                                            if (isEqual(this.actionId, constants[6])) {
                                                fallFrame = constants[9];
                                            } else if (notEquals(this.actionId, constants[33])
                                                    && notEquals(this.actionId, constants[34])
                                                    && notEquals(this.actionId, constants[35])
                                                    && notEquals(this.actionId, constants[36])
                                                    && notEquals(this.actionId, constants[37])
                                                    && notEquals(this.actionId, constants[38])
                                                    && notEquals(this.actionId, constants[39])) {
                                                if (isEqual(this.actionId, constants[40])) {
                                                    fallFrame = constants[17];
                                                } else if (isEqual(this.actionId, constants[41])) {
                                                    fallFrame = constants[18];
                                                } else if (isEqual(this.actionId, constants[42])) {
                                                    fallFrame = constants[43];
                                                } else {
                                                    fallFrame = isNonZero(alerted ? 1 : 0) ? constants[43] : constants[2];
                                                }
                                            } else {
                                                fallFrame = constants[13];
                                            }
                                        } else {
                                            fallFrame = constants[44];
                                        }
                                    } else {
                                        fallFrame = constants[45];
                                    }
                                } else {
                                    fallFrame = constants[46];
                                }
                            } else {
                                fallFrame = constants[44];
                            }
                            frameIndex = fallFrame;

                            // Physics continues only while the effect stays inside the registry
                            // bounds, each scaled by constants[47]. Leaving them resets the effect
                            // to its start values below.
                            if (isLessOrEqual(offsetY, EffectRegistry.boundBottom * constants[47])
                                    && isAtLeast(posX, EffectRegistry.boundLeft * constants[47])
                                    && !isGreater(posX, EffectRegistry.boundRight * constants[47])) {
                                // A bounce needs every bit of the constants[2] mask set in the
                                // tile flags at the current position. It also needs stepCount at
                                // zero, so one contact cannot trigger several bounces on
                                // consecutive ticks.
                                if (isZero(stepCount) && isEqual(Map.tileFlags(posX, offsetY) & constants[2], constants[2])) {
                                    // Speeds above constants[45] are replaced by the fixed value
                                    // constants[48]; smaller speeds are simply reversed.
                                    state = isGreater(state, constants[45]) ? constants[48] : -state;
                                    // Starts the bounce cooldown that the decrement below counts
                                    // down.
                                    stepCount = constants[49];
                                }

                                if (isPositive(stepCount)) {
                                    stepCount -= constants[0];
                                }
                                // Leaves only the state switch, so moveToTarget, the removal check
                                // and purge still run this tick.
                                break;
                            }
                            // Out of bounds: speed, drift and position are zeroed, animFrame is
                            // refilled from the current set's size, and actionState returns to
                            // constants[1].
                            state = constants[1];
                            phase = constants[1];
                            posX = offsetY = constants[1];
                            animFrame = getCurrentSet().size;
                            actionState = constants[1];
                            // Action ids below constants[4] restart on frame constants[1]. Others
                            // take a frame from readTable for the current tick, so effects
                            // respawned on different ticks can start on different frames.
                            frameIndex = isLessThan(this.actionId, constants[4]) ? constants[1] : readTable(GameState.tick);
                            delayTicks = constants[1];
                            // Returns instead of breaking, so moveToTarget, the removal check and
                            // purge are all skipped on the reset tick.
                            return;
                        }
                        // For the two ids that skip the physics, the state ends after 1200 ms (1.2
                        // s) measured from startTime, whatever the tick rate.
                        if (isPositive(compareLongs(System.currentTimeMillis() - startTime, 1200L))) {
                            actionState = constants[1];
                        }
                        break;
                    }
                    // Case 2 is the idle state. Alerted effects with an action id above
                    // constants[20] play the codes sequence. The others are handled by the sprite
                    // set's version.
                    case 2: {
                        delayTicks = constants[1];
                        if (isNonZero(alerted ? 1 : 0) && isGreater(this.actionId, constants[20])) {
                            // Without a codes array an alerted effect of this kind stays in this
                            // state and changes nothing; the break below still leaves the switch.
                            if (isNotNull(animationSets[this.actionId].codes)) {
                                state += constants[0];
                                // elapsed indexes codes. It advances only every constants[2] ticks
                                // and wraps to constants[1] once it reaches the array length.
                                if (isZero(GameState.tick % constants[2])) {
                                    elapsed += constants[0];
                                }

                                if (isAtLeast(elapsed, animationSets[this.actionId].codes.length)) {
                                    elapsed = constants[1];
                                }

                                frameIndex = animationSets[this.actionId].codes[elapsed];
                                // Leaving idle needs two things. state must pass a threshold
                                // offset by id % constants[43], so effects with different ids
                                // leave on different ticks. The current time must also still be
                                // before lastSeenTime + lastTickTime.
                                if (isGreater(state, constants[43] + id % constants[43])
                                        && isNegative(compareLongs(System.currentTimeMillis() - (lastSeenTime + lastTickTime), 0L))) {
                                    actionState = constants[18];
                                    state = constants[1];
                                }
                            }
                            break;
                        }

                        // Sprite set versions 0 to 3 show a fixed idle frame chosen by actionId.
                        // Versions 4 and 5 animate from the tick or the codes array. Any other
                        // version leaves frameIndex unchanged.
                        switch (animationSets[this.actionId].version) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                if (notEquals(this.actionId, constants[19]) && notEquals(this.actionId, constants[20])) {
                                    if (notEquals(this.actionId, constants[31]) && notEquals(this.actionId, constants[6])
                                            && notEquals(this.actionId, constants[21]) && notEquals(this.actionId, constants[7])
                                            && notEquals(this.actionId, constants[5]) && notEquals(this.actionId, constants[22])
                                            && notEquals(this.actionId, constants[25]) && notEquals(this.actionId, constants[26])
                                            && notEquals(this.actionId, constants[32]) && notEquals(this.actionId, constants[27])) {
                                        if (notEquals(this.actionId, constants[4]) && notEquals(this.actionId, constants[5])) {
                                            frameIndex = isEqual(this.actionId, constants[42]) ? constants[45] : constants[1];
                                        } else {
                                            frameIndex = constants[44];
                                        }
                                    } else {
                                        frameIndex = constants[0];
                                    }
                                } else {
                                    frameIndex = constants[0];
                                }
                                // Same exit rule as the alerted branch above, but state is not
                                // reset here, so it keeps counting.
                                state += constants[0];
                                if (isGreater(state, constants[43] + id % constants[43])
                                        && isNegative(compareLongs(System.currentTimeMillis() - (lastSeenTime + lastTickTime), 0L))) {
                                    actionState = constants[18];
                                }

                                // Alerted effects override the chosen frame and alternate between
                                // two frames based on the tick count.
                                if (isNonZero(alerted ? 1 : 0)) {
                                    frameIndex = isGreater(GameState.tick % constants[50], constants[0]) ? constants[1] : constants[0];
                                }
                                break stateSwitch;
                            case 4:
                            case 5:
                                if (isZero(alerted ? 1 : 0)) {
                                    // Non-alerted: ids below constants[4] alternate two frames by
                                    // tick. Higher ids take their frame from lookupByte.
                                    if (isLessThan(this.actionId, constants[4])) {
                                        frameIndex = isGreater(GameState.tick % constants[45], constants[0]) ? constants[1] : constants[0];
                                    } else {
                                        frameIndex = lookupByte(GameState.tick);
                                    }
                                } else {
                                    // While alerted, the frame comes from codes at the position
                                    // elapsed was left at; elapsed is not advanced in this branch.
                                    frameIndex = animationSets[this.actionId].codes[elapsed];
                                }

                                state += constants[0];
                                // Unlike versions 0 to 3, there is no fixed base here: the exit
                                // threshold is only id % constants[13].
                                if (isGreater(state, id % constants[13])) {
                                    actionState = constants[18];
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // Case 3 is approach and attack. An effect with no followTarget and no anchor
                    // runs this logic. One with either set only calls updateFollowing.
                    case 3: {
                        if (isNull(followTarget) && isNull(anchor)) {
                            // A negative damageValue skips the attack logic and only calls
                            // updatePosition.
                            if (isNonNegative(damageValue)) {
                                // Alerted effects with an id above constants[20] animate from the
                                // two column sequences in the sprite set and do not deal hits in
                                // this branch.
                                if (isNonZero(alerted ? 1 : 0) && isGreater(this.actionId, constants[20])) {
                                    if (isNotNull(animationSets[this.actionId].columns)) {
                                        if (isZero(state)) {
                                            // The aim point depends on currentSequence: zero aims
                                            // at target, constants[0] aims at the spawner. Any
                                            // other value leaves the aim at constants[1] on both
                                            // axes.
                                            int aimX = constants[1];
                                            int aimY = constants[1];
                                            if (isZero(currentSequence)) {
                                                aimX = target.posX;
                                                aimY = target.posY;
                                            } else if (isEqual(currentSequence, constants[0])) {
                                                aimX = spawner.x;
                                                aimY = spawner.y;
                                            }

                                            if (isZero(GameState.tick % constants[2])) {
                                                elapsed += constants[0];
                                            }

                                            // When the aim is far away on both axes, column
                                            // constants[0] is played; otherwise column
                                            // constants[1]. Running off the end of either column
                                            // sets state to constants[0], which starts the return
                                            // below.
                                            if (isAtLeast(MathUtil.abs(aimX - posX), constants[51])
                                                    && isAtLeast(MathUtil.abs(aimY - offsetY), constants[43])) {
                                                if (isAtLeast(elapsed, animationSets[this.actionId].columns[constants[0]].length)) {
                                                    state = constants[0];
                                                    elapsed = constants[1];
                                                }

                                                frameIndex = animationSets[this.actionId].columns[constants[0]][elapsed];
                                                break;
                                            }
                                            if (isAtLeast(elapsed, animationSets[this.actionId].columns[constants[1]].length)) {
                                                state = constants[0];
                                                elapsed = constants[1];
                                            }

                                            frameIndex = animationSets[this.actionId].columns[constants[1]][elapsed];
                                            break;
                                        }
                                        // state equal to constants[0] means the approach is over
                                        // and the effect eases back toward targetX and targetY.
                                        if (isEqual(state, constants[0])) {
                                            // Easing divides the remaining gap by constants[45]
                                            // with integer division. Once the gap is smaller than
                                            // the divisor the step becomes zero, so the snap test
                                            // below is what ends the move.
                                            if (isNonZero(animationSets[this.actionId].version) && isZero(paused ? 1 : 0)
                                                    && isZero(blocked ? 1 : 0) && isZero(canMove ? 1 : 0)) {
                                                posX += (targetX - posX) / constants[45];
                                                offsetY += (targetY - offsetY) / constants[45];
                                            }

                                            // Arriving within constants[18] on both axes hands
                                            // over to actionState constants[2]. All counters are
                                            // cleared so that state starts fresh.
                                            if (isLessThan(MathUtil.abs(targetX - posX), constants[18])
                                                    && isLessThan(MathUtil.abs(targetY - offsetY), constants[18])) {
                                                actionState = constants[2];
                                                elapsed = constants[1];
                                                state = constants[1];
                                                phase = constants[1];
                                            }
                                        }
                                    }
                                    break;
                                }

                                // Default walking frame, chosen by actionId. Ids outside the named
                                // groups alternate by tick, and sprite set version constants[18]
                                // uses a different second frame.
                                int walkFrame;
                                if (notEquals(this.actionId, constants[19]) && notEquals(this.actionId, constants[20])) {
                                    if (notEquals(this.actionId, constants[21]) && notEquals(this.actionId, constants[7])
                                            && notEquals(this.actionId, constants[5])) {
                                        if (isEqual(this.actionId, constants[6])) {
                                            walkFrame = constants[46];
                                        } else if (notEquals(this.actionId, constants[22])
                                                && notEquals(this.actionId, constants[25])
                                                && notEquals(this.actionId, constants[26])
                                                && notEquals(this.actionId, constants[32])
                                                && notEquals(this.actionId, constants[31])
                                                && notEquals(this.actionId, constants[28])
                                                && notEquals(this.actionId, constants[29])
                                                && notEquals(this.actionId, constants[30])
                                                && notEquals(this.actionId, constants[8])) {
                                            if (isEqual(this.actionId, constants[41])) {
                                                walkFrame = constants[45];
                                            } else if (notEquals(this.actionId, constants[40])
                                                    && notEquals(this.actionId, constants[4])
                                                    && notEquals(this.actionId, constants[6])
                                                    && notEquals(this.actionId, constants[21])
                                                    && notEquals(this.actionId, constants[5])
                                                    && notEquals(this.actionId, constants[42])) {
                                                if (isGreater(GameState.tick % constants[45], constants[0])) {
                                                    walkFrame = isEqual(animationSets[this.actionId].version, constants[18])
                                                            ? constants[13] : constants[1];
                                                } else {
                                                    walkFrame = constants[0];
                                                }
                                            } else {
                                                walkFrame = getFrameParam(GameState.tick);
                                            }
                                        } else {
                                            walkFrame = constants[13];
                                        }
                                    } else {
                                        walkFrame = constants[44];
                                    }
                                } else {
                                    walkFrame = constants[44];
                                }
                                frameIndex = walkFrame;

                                // state zero means the effect is still closing in on its aim
                                // point.
                                if (isZero(state)) {
                                    int aimX = constants[1];
                                    int aimY = constants[1];
                                    if (isZero(currentSequence)) {
                                        aimX = target.posX;
                                        aimY = target.posY;
                                    } else if (isEqual(currentSequence, constants[0])) {
                                        aimX = spawner.x;
                                        aimY = spawner.y;
                                    }

                                    // Near the aim, or for a version-0 set, the walking frame is
                                    // replaced by an approach or strike frame.
                                    if (!isAtLeast(MathUtil.abs(aimX - posX), constants[47])
                                            || !isAtLeast(MathUtil.abs(aimX - posX), constants[18])
                                            || isZero(animationSets[this.actionId].version)) {
                                        int approachFrame;
                                        if (notEquals(this.actionId, constants[4]) && notEquals(this.actionId, constants[21])
                                                && notEquals(this.actionId, constants[7]) && notEquals(this.actionId, constants[5])) {
                                            if (isEqual(this.actionId, constants[6])) {
                                                approachFrame = constants[46];
                                            } else if (notEquals(this.actionId, constants[22])
                                                    && notEquals(this.actionId, constants[25])
                                                    && notEquals(this.actionId, constants[26])
                                                    && notEquals(this.actionId, constants[32])
                                                    && notEquals(this.actionId, constants[31])
                                                    && notEquals(this.actionId, constants[8])) {
                                                if (!notEquals(this.actionId, constants[40])
                                                        || !notEquals(this.actionId, constants[4])
                                                        || !notEquals(this.actionId, constants[5])
                                                        || isEqual(this.actionId, constants[42])) {
                                                    approachFrame = getFrameParam(GameState.tick);
                                                } else if (isEqual(animationSets[this.actionId].images.length, constants[13])) {
                                                    approachFrame = constants[1];
                                                } else {
                                                    approachFrame = constants[13];
                                                }
                                            } else {
                                                approachFrame = constants[13];
                                            }
                                        } else {
                                            approachFrame = constants[44];
                                        }
                                        frameIndex = approachFrame;
                                    }

                                    // Alerted effects near the aim, or using a version-0 set, show
                                    // a fixed frame instead. That frame depends on whether the set
                                    // has exactly constants[13] images.
                                    if (isNonZero(alerted ? 1 : 0) && (!isAtLeast(MathUtil.abs(aimX - posX), constants[51])
                                            || !isAtLeast(MathUtil.abs(aimX - posX), constants[43])
                                            || isZero(animationSets[this.actionId].version))) {
                                        frameIndex = isEqual(animationSets[this.actionId].images.length, constants[13])
                                                ? constants[1] : constants[13];
                                    }

                                    // Alerted effects then override the frame again from the
                                    // column sequences. Near or far is judged the same way as in
                                    // the animation-only branch above, but elapsed advances every
                                    // tick here.
                                    if (isNonZero(alerted ? 1 : 0)) {
                                        elapsed += constants[0];
                                        if (isAtLeast(MathUtil.abs(aimX - posX), constants[51])
                                                && isAtLeast(MathUtil.abs(aimY - offsetY), constants[43])) {
                                            if (isAtLeast(elapsed, animationSets[this.actionId].columns[constants[0]].length)) {
                                                elapsed = constants[1];
                                            }

                                            frameIndex = animationSets[this.actionId].columns[constants[0]][elapsed];
                                        } else {
                                            if (isAtLeast(elapsed, animationSets[this.actionId].columns[constants[1]].length)) {
                                                elapsed = constants[1];
                                            }

                                            frameIndex = animationSets[this.actionId].columns[constants[1]][elapsed];
                                        }
                                    }

                                    // Reaching one of these frames marks the approach as finished.
                                    // The hit test below treats this state value as a trigger.
                                    if (!notEquals(frameIndex, constants[13]) || !notEquals(frameIndex, constants[44])
                                            || isEqual(frameIndex, constants[46])) {
                                        state = constants[0];
                                    }

                                    // This chase step needs blocked and canMove both set. The
                                    // return-home easing requires both cleared, so the two never
                                    // move the effect on the same tick.
                                    if (isNonZero(animationSets[this.actionId].version) && isZero(paused ? 1 : 0)
                                            && isNonZero(blocked ? 1 : 0) && isNonZero(canMove ? 1 : 0)) {
                                        // Integer division: each tick covers a fraction of the
                                        // remaining x gap, and a gap smaller than constants[13]
                                        // produces no movement.
                                        posX += (aimX - posX) / constants[13];
                                    }

                                    // Leash: straying more than the set's flags value to either
                                    // side of targetX ends the approach, which sends the effect
                                    // home.
                                    if (isGreater(posX, targetX + animationSets[this.actionId].flags)) {
                                        state = constants[0];
                                    }

                                    if (isLessThan(posX, targetX - animationSets[this.actionId].flags)) {
                                        state = constants[0];
                                    }

                                    // Only sprite set versions constants[45] and constants[18]
                                    // also close the vertical gap, and only while not paused.
                                    if ((!notEquals(animationSets[this.actionId].version, constants[45])
                                            || isEqual(animationSets[this.actionId].version, constants[18])) && isZero(paused ? 1 : 0)) {
                                        offsetY += (aimY - offsetY) / constants[52];
                                    }

                                    // phase counts approach ticks. Passing constants[54] forces
                                    // the attack to resolve even if the aim was never reached.
                                    phase += constants[0];
                                    // The attack resolves on any of these: alerted and close
                                    // enough; close on both axes by constants[54]; approach timed
                                    // out; approach already finished; or the last-but-one column
                                    // frame reached for counts constants[55] or constants[56].
                                    if (isNonZero(alerted ? 1 : 0) && isLessThan(MathUtil.abs(aimX - posX), constants[51])
                                            && !isAtLeast(MathUtil.abs(aimY - offsetY), constants[53])
                                            || isLessThan(MathUtil.abs(aimX - posX), constants[54])
                                            && !isAtLeast(MathUtil.abs(aimY - offsetY), constants[54])
                                            || !isLessOrEqual(phase, constants[54])
                                            || !notEquals(state, constants[0])
                                            || isNotNull(animationSets) && isNotNull(animationSets[this.actionId].columns)
                                            && isEqual(elapsed, animationSets[this.actionId].columns[constants[1]].length - constants[2])
                                            && (!notEquals(getCurrentSet().count, constants[55])
                                            || isEqual(getCurrentSet().count, constants[56]))) {
                                        state = constants[0];
                                        // Attacks on the target. Close alerted hits are shown
                                        // immediately with their effects. Farther or non-alerted
                                        // attacks take the ranged paths below.
                                        if (isZero(currentSequence)) {
                                            if (isNonZero(alerted ? 1 : 0) && isLessThan(MathUtil.abs(aimX - posX), constants[51])
                                                    && isLessThan(MathUtil.abs(aimY - offsetY), constants[53])) {
                                                // The hit is shown before any effects are spawned.
                                                // active is then cleared so the check at the top of
                                                // the method does not show it a second time.
                                                target.showHitsplat(healthPoints, attackPower, alerted, getCurrentSet().count);
                                                active = constants[1] != 0;
                                                if (isEqual(getCurrentSet().count, constants[20])) {
                                                    // Throughout this block the effect faces the target.
                                                    // When the target is to the right it uses
                                                    // spawnPoint. Otherwise it uses spawnAt with
                                                    // constants[3], the same value direction takes when
                                                    // facing a smaller x.
                                                    if (isGreater(target.posX, posX)) {
                                                        AnimEffect.spawnPoint(constants[57], posX, offsetY, constants[0]);
                                                    } else {
                                                        AnimEffect.spawnAt(constants[57], posX, offsetY, constants[0], (byte) constants[3]);
                                                    }
                                                } else if (isEqual(getCurrentSet().count, constants[19])) {
                                                    if (isGreater(target.posX, posX)) {
                                                        AnimEffect.spawnPoint(constants[58], posX, offsetY, constants[0]);
                                                    } else {
                                                        AnimEffect.spawnAt(constants[58], posX, offsetY, constants[0], (byte) constants[3]);
                                                    }
                                                } else if (isEqual(getCurrentSet().count, constants[59])) {
                                                    AnimEffect.spawnOn(constants[60], target, constants[13]);
                                                } else if (isEqual(getCurrentSet().count, constants[61])) {
                                                    // Screen shake is set only when the target is the
                                                    // Actor singleton. For this count the shake timer is
                                                    // reset for any target.
                                                    if (isSameRef(target, Actor.getInstance())) {
                                                        EffectRegistry.screenShake = constants[0];
                                                    }
                                                    EffectRegistry.shakeTimer = constants[1];
                                                    // Three identical effects are placed at ground level
                                                    // under the target: centred, and constants[63] to
                                                    // each side.
                                                    AnimEffect.spawnPoint(constants[62], target.posX, targetY + Map.groundOffset, constants[2]);
                                                    AnimEffect.spawnPoint(constants[62], target.posX - constants[63],
                                                            targetY + Map.groundOffset, constants[2]);
                                                    AnimEffect.spawnPoint(constants[62], target.posX + constants[63],
                                                            targetY + Map.groundOffset, constants[2]);
                                                } else if (isEqual(getCurrentSet().count, constants[64])) {
                                                    if (isSameRef(target, Actor.getInstance())) {
                                                        EffectRegistry.screenShake = constants[0];
                                                        EffectRegistry.shakeTimer = constants[1];
                                                    }

                                                    if (isGreater(target.posX, posX)) {
                                                        // The origin sits half of bodyHeight above offsetY,
                                                        // shifted by constants[18].
                                                        AnimEffect.spawnPoint(constants[65], posX,
                                                                offsetY - bodyHeight / constants[2] + constants[18], constants[0]);
                                                    } else {
                                                        AnimEffect.spawnPoint(constants[66], posX,
                                                                offsetY - bodyHeight / constants[2] + constants[18], constants[0]);
                                                    }

                                                    AnimEffect.spawnPoint(constants[67], target.posX,
                                                            target.posY - target.baseHeight / constants[2], constants[2]);
                                                    AnimEffect.spawnPoint(constants[67], target.posX - constants[63],
                                                            target.posY - target.baseHeight / constants[2], constants[2]);
                                                    AnimEffect.spawnPoint(constants[67], target.posX + constants[63],
                                                            target.posY - target.baseHeight / constants[2], constants[2]);
                                                } else if (isEqual(getCurrentSet().count, constants[68])) {
                                                    if (isGreater(target.posX, posX)) {
                                                        // Melee origin is offset by half the width toward
                                                        // the target.
                                                        AnimEffect.spawnPoint(constants[69], posX + width / constants[2],
                                                                offsetY - bodyHeight / constants[2] - constants[18], constants[0]);
                                                    } else {
                                                        AnimEffect.spawnAt(constants[69], posX - width / constants[2],
                                                                offsetY - bodyHeight / constants[2] - constants[18], constants[0],
                                                                (byte) constants[3]);
                                                    }

                                                    AnimEffect.spawnOn(constants[70], target, constants[2]);
                                                } else if (isEqual(getCurrentSet().count, constants[71])) {
                                                    if (isSameRef(target, Actor.getInstance())) {
                                                        EffectRegistry.screenShake = constants[0];
                                                        EffectRegistry.shakeTimer = constants[1];
                                                    }

                                                    AnimEffect.spawnOn(constants[72], target, constants[2]);
                                                } else if (notEquals(getCurrentSet().count, constants[73])
                                                        && notEquals(getCurrentSet().count, constants[74])) {
                                                    if (notEquals(getCurrentSet().count, constants[75])
                                                            && notEquals(getCurrentSet().count, constants[76])) {
                                                        if (notEquals(getCurrentSet().count, constants[77])
                                                                && notEquals(getCurrentSet().count, constants[78])) {
                                                            if (isEqual(getCurrentSet().count, constants[79])) {
                                                                if (isGreater(target.posX, posX)) {
                                                                    AnimEffect.spawnPoint(constants[80], posX + width / constants[2],
                                                                            offsetY - constants[18], constants[0]);
                                                                } else {
                                                                    AnimEffect.spawnAt(constants[80], posX - width / constants[2],
                                                                            offsetY - constants[18], constants[0], (byte) constants[3]);
                                                                }

                                                                AnimEffect.spawnOn(constants[72], target, constants[0]);
                                                            } else if (notEquals(getCurrentSet().count, constants[81])
                                                                    && notEquals(getCurrentSet().count, constants[82])) {
                                                                if (isEqual(getCurrentSet().count, constants[56])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        AnimEffect.spawnPoint(constants[83], posX + width / constants[2],
                                                                                offsetY, constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(constants[83], posX - width / constants[2],
                                                                                offsetY, constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (isEqual(getCurrentSet().count, constants[55])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        AnimEffect.spawnPoint(constants[58], posX + width / constants[2],
                                                                                offsetY, constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(constants[58], posX - width / constants[2],
                                                                                offsetY, constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (isEqual(getCurrentSet().count, constants[84])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        AnimEffect.spawnPoint(constants[85], posX + width / constants[2],
                                                                                offsetY, constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(constants[85], posX - width / constants[2],
                                                                                offsetY, constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (isEqual(getCurrentSet().count, constants[86])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        AnimEffect.spawnPoint(constants[77], posX + width / constants[2],
                                                                                offsetY, constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(constants[77], posX - width / constants[2],
                                                                                offsetY, constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (isEqual(getCurrentSet().count, constants[87])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        AnimEffect.spawnPoint(constants[57], posX + width / constants[2],
                                                                                offsetY, constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(constants[57], posX - width / constants[2],
                                                                                offsetY, constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (isEqual(getCurrentSet().count, constants[88])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        AnimEffect.spawnPoint(constants[77], posX + width / constants[2],
                                                                                offsetY, constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(constants[77], posX - width / constants[2],
                                                                                offsetY, constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (isEqual(getCurrentSet().count, constants[89])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        AnimEffect.spawnPoint(constants[90], posX + width / constants[2],
                                                                                offsetY, constants[0]);
                                                                        AnimEffect.spawnPoint(constants[91], target.posX, target.posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(constants[90], posX - width / constants[2],
                                                                                offsetY, constants[0], (byte) constants[3]);
                                                                        AnimEffect.spawnPoint(constants[91], target.posX, target.posY,
                                                                                constants[3]);
                                                                    }
                                                                } else if (isEqual(getCurrentSet().count, constants[92])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        AnimEffect.spawnPoint(constants[90], posX + width / constants[2],
                                                                                offsetY, constants[0]);
                                                                        AnimEffect.spawnPoint(constants[31], target.posX, target.posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        AnimEffect.spawnAt(constants[90], posX - width / constants[2],
                                                                                offsetY, constants[0], (byte) constants[3]);
                                                                        AnimEffect.spawnPoint(constants[31], target.posX, target.posY,
                                                                                constants[3]);
                                                                    }
                                                                }
                                                            } else {
                                                                if (isGreater(target.posX, posX)) {
                                                                    AnimEffect.spawnPoint(constants[83], posX + width / constants[2],
                                                                            offsetY, constants[0]);
                                                                } else {
                                                                    AnimEffect.spawnAt(constants[83], posX - width / constants[2],
                                                                            offsetY, constants[0], (byte) constants[3]);
                                                                }

                                                                AnimEffect.spawnOn(constants[70], target, constants[0]);
                                                            }
                                                        } else {
                                                            if (isSameRef(target, Actor.getInstance())) {
                                                                EffectRegistry.screenShake = constants[0];
                                                                EffectRegistry.shakeTimer = constants[1];
                                                            }

                                                            AnimEffect.spawnOn(constants[93], target, constants[2]);
                                                            AnimEffect.spawnPoint(constants[94], target.posX - constants[63],
                                                                    target.posY - constants[63], constants[0]);
                                                            AnimEffect.spawnPoint(constants[94], target.posX + constants[63],
                                                                    target.posY - constants[63], constants[0]);
                                                            AnimEffect.spawnPoint(constants[94], target.posX - constants[52],
                                                                    target.posY, constants[2]);
                                                            AnimEffect.spawnPoint(constants[94], target.posX + constants[52],
                                                                    target.posY, constants[2]);
                                                        }
                                                    } else {
                                                        if (isGreater(target.posX, posX)) {
                                                            AnimEffect.spawnPoint(constants[58], posX + width / constants[2],
                                                                    offsetY, constants[0]);
                                                        } else {
                                                            AnimEffect.spawnAt(constants[58], posX - width / constants[2],
                                                                    offsetY, constants[0], (byte) constants[3]);
                                                        }

                                                        // This count adds a third effect that uses the
                                                        // current direction instead of comparing positions.
                                                        AnimEffect.spawnAt(constants[95], posX, offsetY, constants[0], (byte) direction);
                                                        AnimEffect.spawnOn(constants[72], target, constants[0]);
                                                    }
                                                } else {
                                                    if (isSameRef(target, Actor.getInstance())) {
                                                        EffectRegistry.screenShake = constants[0];
                                                        EffectRegistry.shakeTimer = constants[1];
                                                    }

                                                    AnimEffect.spawnOn(constants[93], target, constants[2]);
                                                    AnimEffect.spawnPoint(constants[94], target.posX - constants[63],
                                                            target.posY - constants[63], constants[0]);
                                                    AnimEffect.spawnPoint(constants[94], target.posX + constants[63],
                                                            target.posY - constants[63], constants[0]);
                                                    AnimEffect.spawnPoint(constants[94], target.posX - constants[52], target.posY,
                                                            constants[2]);
                                                    AnimEffect.spawnPoint(constants[94], target.posX + constants[52], target.posY,
                                                            constants[2]);
                                                }
                                            } else if (!isLessThan(MathUtil.abs(aimX - posX), constants[47])
                                                    || isAtLeast(MathUtil.abs(aimY - offsetY), constants[53])) {
                                                if (isNonZero(alerted ? 1 : 0)) {
                                                    if (isEqual(getCurrentSet().count, constants[20])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            AnimEffect.spawnPoint(constants[24], target.posX, target.posY, constants[0]);
                                                        } else {
                                                            AnimEffect.spawnAt(constants[24], target.posX, target.posY, constants[0],
                                                                    (byte) constants[3]);
                                                        }
                                                    } else if (isEqual(getCurrentSet().count, constants[19])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            AnimEffect.spawnPoint(constants[5], target.posX, target.posY, constants[0]);
                                                        } else {
                                                            AnimEffect.spawnAt(constants[5], target.posX, target.posY, constants[0],
                                                                    (byte) constants[3]);
                                                        }
                                                    } else if (notEquals(getCurrentSet().count, constants[59])
                                                            && notEquals(getCurrentSet().count, constants[61])) {
                                                        if (isEqual(getCurrentSet().count, constants[64])) {
                                                            AnimEffect.spawnOn(constants[96], target, constants[2]);
                                                            active = constants[1] != 0;
                                                            target.showHitsplat(healthPoints, attackPower, alerted, getCurrentSet().count);
                                                        } else if (isEqual(getCurrentSet().count, constants[68])) {
                                                            if (isSameRef(target, Actor.getInstance())) {
                                                                EffectRegistry.screenShake = constants[0];
                                                                EffectRegistry.shakeTimer = constants[1];
                                                            }

                                                            AnimEffect.spawnOn(constants[97], target, constants[2]);
                                                            active = constants[1] != 0;
                                                            target.showHitsplat(healthPoints, attackPower, alerted, getCurrentSet().count);
                                                        } else if (isEqual(getCurrentSet().count, constants[71])) {
                                                            // The launch x offset is (direction - constants[0])
                                                            // * constants[98]. It is zero while direction equals
                                                            // constants[0], the value used when facing a larger
                                                            // x.
                                                            HomingProjectile.spawn(posX + (direction - constants[0]) * constants[98],
                                                                    offsetY - constants[98], alerted, layerOrder, getCurrentSet().count,
                                                                    healthPoints, attackPower, target);
                                                        } else if (notEquals(getCurrentSet().count, constants[73])
                                                                && notEquals(getCurrentSet().count, constants[74])) {
                                                            if (notEquals(getCurrentSet().count, constants[75])
                                                                    && notEquals(getCurrentSet().count, constants[76])) {
                                                                if (notEquals(getCurrentSet().count, constants[77])
                                                                        && notEquals(getCurrentSet().count, constants[78])) {
                                                                    if (isEqual(getCurrentSet().count, constants[79])) {
                                                                        AnimEffect.spawnOn(constants[99], target, constants[2]);
                                                                        active = constants[1] != 0;
                                                                        target.showHitsplat(healthPoints, attackPower, alerted,
                                                                                getCurrentSet().count);
                                                                    } else if (notEquals(getCurrentSet().count, constants[81])
                                                                            && notEquals(getCurrentSet().count, constants[82])) {
                                                                        if (isEqual(getCurrentSet().count, constants[56])) {
                                                                            AnimEffect.spawnPoint(constants[93], target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnPoint(constants[93], target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnOn(constants[93], target, constants[0]);
                                                                            active = constants[1] != 0;
                                                                            target.showHitsplat(healthPoints, attackPower, alerted,
                                                                                    getCurrentSet().count);
                                                                        } else if (isEqual(getCurrentSet().count, constants[55])) {
                                                                            AnimEffect.spawnPoint(constants[100], target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnPoint(constants[100], target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnOn(constants[100], target, constants[0]);
                                                                            active = constants[1] != 0;
                                                                            target.showHitsplat(healthPoints, attackPower, alerted,
                                                                                    getCurrentSet().count);
                                                                        } else if (isEqual(getCurrentSet().count, constants[84])) {
                                                                            AnimEffect.spawnPoint(constants[57], target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnPoint(constants[57], target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnOn(constants[57], target, constants[0]);
                                                                            active = constants[1] != 0;
                                                                            target.showHitsplat(healthPoints, attackPower, alerted,
                                                                                    getCurrentSet().count);
                                                                        } else if (isEqual(getCurrentSet().count, constants[86])) {
                                                                            AnimEffect.spawnPoint(constants[85], target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnPoint(constants[85], target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnOn(constants[85], target, constants[0]);
                                                                            active = constants[1] != 0;
                                                                            target.showHitsplat(healthPoints, attackPower, alerted,
                                                                                    getCurrentSet().count);
                                                                        } else if (isEqual(getCurrentSet().count, constants[87])) {
                                                                            AnimEffect.spawnPoint(constants[77], target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnPoint(constants[77], target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnOn(constants[77], target, constants[0]);
                                                                            active = constants[1] != 0;
                                                                            target.showHitsplat(healthPoints, attackPower, alerted,
                                                                                    getCurrentSet().count);
                                                                        } else if (isEqual(getCurrentSet().count, constants[88])) {
                                                                            AnimEffect.spawnPoint(constants[58], target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnPoint(constants[58], target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnOn(constants[58], target, constants[0]);
                                                                            active = constants[1] != 0;
                                                                            target.showHitsplat(healthPoints, attackPower, alerted,
                                                                                    getCurrentSet().count);
                                                                        } else if (isEqual(getCurrentSet().count, constants[89])) {
                                                                            AnimEffect.spawnPoint(constants[101], target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnPoint(constants[101], target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnOn(constants[101], target, constants[0]);
                                                                            AnimEffect.spawnOn(constants[91], target, constants[0]);
                                                                            active = constants[1] != 0;
                                                                            target.showHitsplat(healthPoints, attackPower, alerted,
                                                                                    getCurrentSet().count);
                                                                        } else if (isEqual(getCurrentSet().count, constants[92])) {
                                                                            AnimEffect.spawnPoint(constants[102], target.posX + constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnPoint(constants[102], target.posX - constants[18],
                                                                                    target.posY, constants[0]);
                                                                            AnimEffect.spawnOn(constants[102], target, constants[0]);
                                                                            AnimEffect.spawnOn(constants[31], target, constants[0]);
                                                                            active = constants[1] != 0;
                                                                            target.showHitsplat(healthPoints, attackPower, alerted,
                                                                                    getCurrentSet().count);
                                                                        }
                                                                    } else {
                                                                        AnimEffect.spawnOn(constants[103], target, constants[0]);
                                                                        active = constants[1] != 0;
                                                                        target.showHitsplat(healthPoints, attackPower, alerted,
                                                                                getCurrentSet().count);
                                                                    }
                                                                } else {
                                                                    HomingProjectile.spawn(posX + (direction - constants[0]) * constants[53],
                                                                            offsetY - constants[52], alerted, layerOrder,
                                                                            getCurrentSet().count, healthPoints, attackPower, target);
                                                                }
                                                            } else {
                                                                if (isSameRef(target, Actor.getInstance())) {
                                                                    EffectRegistry.screenShake = constants[0];
                                                                    EffectRegistry.shakeTimer = constants[1];
                                                                }

                                                                AnimEffect.spawnOn(constants[104], target, constants[0]);
                                                                active = constants[1] != 0;
                                                                target.showHitsplat(healthPoints, attackPower, alerted,
                                                                        getCurrentSet().count);
                                                            }
                                                        } else {
                                                            if (isSameRef(target, Actor.getInstance())) {
                                                                EffectRegistry.screenShake = constants[0];
                                                                EffectRegistry.shakeTimer = constants[1];
                                                            }

                                                            AnimEffect.spawnOn(constants[105], target, constants[2]);
                                                            AnimEffect.spawnPoint(constants[106], target.posX - constants[52],
                                                                    target.posY, constants[2]);
                                                            AnimEffect.spawnPoint(constants[106], target.posX + constants[52],
                                                                    target.posY, constants[2]);
                                                            active = constants[1] != 0;
                                                            target.showHitsplat(healthPoints, attackPower, alerted, getCurrentSet().count);
                                                        }
                                                    } else {
                                                        HomingProjectile.spawn(posX + (direction - constants[0]) * constants[53],
                                                                offsetY - constants[52], alerted, layerOrder, getCurrentSet().count,
                                                                healthPoints, attackPower, target);
                                                    }
                                                } else {
                                                    // The non-alerted projectile starts offset
                                                    // vertically by direction and is given attackRange
                                                    // where the other launches pass layerOrder.
                                                    HomingProjectile.spawn(posX - constants[18], offsetY + direction * constants[43],
                                                            alerted, attackRange, getCurrentSet().count, healthPoints, attackPower, target);
                                                }

                                                // Cleared for every ranged outcome so the
                                                // top-of-method check does not show an extra hit.
                                                active = constants[1] != 0;
                                            } else {
                                                // Close but not in the alerted melee case: the hit
                                                // is shown without any spawned effects.
                                                target.showHitsplat(healthPoints, attackPower, alerted, getCurrentSet().count);
                                                active = constants[1] != 0;
                                            }
                                        } else if (isEqual(currentSequence, constants[0])) {
                                            // Attacks on the spawner. When close, the spawner is
                                            // only flagged as triggered; otherwise a projectile is
                                            // launched at it, raised by constants[52] when
                                            // alerted.
                                            if (isLessThan(MathUtil.abs(aimX - posX), constants[47])
                                                    && isLessThan(MathUtil.abs(aimY - offsetY), constants[53])) {
                                                spawner.triggered = constants[0] != 0;
                                            } else if (isNonZero(alerted ? 1 : 0)) {
                                                HomingProjectile.spawnAt(posX - constants[18],
                                                        offsetY + direction * constants[43] - constants[52], spawner);
                                            } else {
                                                HomingProjectile.spawnAt(posX - constants[18], offsetY + direction * constants[43],
                                                        spawner);
                                            }

                                            active = constants[1] != 0;
                                        }
                                    }
                                    // Faces the aim point after every approach tick, including
                                    // ticks where the attack resolved.
                                    direction = isLessThan(posX, aimX) ? constants[0] : constants[3];
                                    break;
                                }

                                // Non-alerted effects return home the same way as the
                                // animation-only branch, except that elapsed is not reset on
                                // arrival.
                                if (isEqual(state, constants[0])) {
                                    if (isNonZero(animationSets[this.actionId].version) && isZero(paused ? 1 : 0)
                                            && isZero(blocked ? 1 : 0) && isZero(canMove ? 1 : 0)) {
                                        posX += (targetX - posX) / constants[45];
                                        offsetY += (targetY - offsetY) / constants[45];
                                    }

                                    if (isLessThan(MathUtil.abs(targetX - posX), constants[18])
                                            && isLessThan(MathUtil.abs(targetY - offsetY), constants[18])) {
                                        actionState = constants[2];
                                        state = constants[1];
                                        phase = constants[1];
                                    }
                                }
                                break;
                            }

                            updatePosition();
                            break;
                        }

                        updateFollowing();
                        break;
                    }
                    // Case 4 holds frame constants[1] for constants[63] plus id % constants[18]
                    // ticks. It then shifts offsetY by constants[2] and moves to constants[18].
                    case 4: {
                        delayTicks = constants[1];
                        frameIndex = constants[1];
                        state += constants[0];
                        if (isGreater(state, constants[63] + id % constants[18])) {
                            offsetY -= constants[2];
                            actionState = constants[18];
                            state = constants[1];
                        }
                        break;
                    }
                    case 5:
                        // A missing sprite set or codes array throws here and the exception is
                        // discarded. delayTicks and updateLooping below still run every tick.
                        try {
                            // While alerted, elapsed advances every constants[45] ticks and wraps
                            // after the last index of codes.
                            if (isZero(GameState.tick % constants[45]) && isNonZero(alerted ? 1 : 0)) {
                                elapsed += constants[0];
                                if (isGreater(elapsed, animationSets[this.actionId].codes.length - constants[0])) {
                                    elapsed = constants[1];
                                }
                            }
                        } catch (Exception ignored) {
                        }

                        delayTicks = constants[1];
                        updateLooping();
                        break;
                    // Case 6 drops with growing speed until reaching targetY. It is clamped to
                    // targetY so it never ends below it, then moves to constants[18].
                    case 6:
                        delayTicks = constants[1];
                        state += constants[0];
                        offsetY += state;
                        if (isAtLeast(offsetY, targetY)) {
                            offsetY = targetY;
                            state = constants[1];
                            actionState = constants[18];
                        }
                        break;
                    case 7:
                        updateSpecial();
                        break;
                    case 8:
                        frameIndex = constants[1];
                        break;
                    // Case 9 takes its frame from tableValue for the current tick and ends once
                    // that frame equals constants[0].
                    case 9:
                        frameIndex = tableValue(GameState.tick);
                        if (isEqual(frameIndex, constants[0])) {
                            actionState = constants[9];
                        }
                        break;
                    default:
                        break;
                }

                // Runs after every state except the out-of-bounds reset in case 1, which returns
                // early.
                moveToTarget();
                // Invincible effects are removed from the registry once animFrame runs out. Only
                // those with a positive layerOrder were registered with BaseTask, so only those
                // are unregistered.
                if (isNonZero(invincible ? 1 : 0) && isNotPositive(animFrame)) {
                    EffectRegistry.effects.removeElement(this);

                    if (isPositive(layerOrder)) {
                        BaseTask.unregister(this);
                    }
                }

                // Runs even on the tick the effect is removed from the registry.
                purge((byte) constants[0], actionState);
            }
        }
    }

}
