/*
 * Advances one creature by one game tick. update() first checks that the sprite entry chosen by
 * index can supply an image and that mode2 is nonzero, then dispatches on mode2. Each mode writes
 * frameIndex for drawing and moves posX and posY: a drift with tile bounces and an out-of-world
 * reset, idle timers that hand over to another mode, an approach, attack and return cycle that
 * spawns Effect and DynamicNavigator objects and calls showDamage on the target, a timed wait, an
 * AI step, a fall to targetY and a table-driven animation. The fields phase, lerpX and animIndex2
 * mean different things in different modes, which is why mode changes usually reset them. After
 * the switch come updateAfterState, the death check and prune, which the out-of-world reset skips
 * by returning early.
 */
package app.game;

// Part 3 of 8 of the Creature class: the per-tick update of the creature's state,
// movement, target tracking and effect spawning.
// Members used here without a declaration are declared in the other parts.
public final class Creature extends ShapeGroup {
    /**
     * Half of bodyWidth moves effect spawn points to the edge of the body that faces the target.
     * It is added when target.posX is larger than posX and subtracted otherwise.
     */
    public int bodyWidth;
    public boolean active;
    /**
     * Cleared at the start of every case 1 tick, together with hurt, paused, alerted and active.
     * When set, it blocks the return step toward targetX/targetY, the horizontal attack pursuit
     * and the vertical pursuit in case 3.
     */
    public boolean aggressive;
    /**
     * Set to constants[1] by cases 2, 4, 5 and 6 and by the out-of-world reset. No code in update
     * increases it.
     */
    private int moveTicks;
    /**
     * Aim source when frameLayer equals constants[0]. Its x and y replace the target position,
     * locked is set when the creature comes close, and otherwise it is passed to
     * spawnFromLauncher.
     */
    private Launcher state;
    private static byte[][] frameTable;
    /**
     * When anchor or leader passes the isSet check, case 3 skips its own combat logic and calls
     * followOwner.
     */
    private Player anchor;
    /**
     * Player being attacked. When frameLayer is zero it is the aim source and receives showDamage
     * and the effects. The flush of fired at the top of a tick sets it to null after delivering
     * damage.
     */
    private Player target;
    public int posX;
    public boolean flagged;
    /**
     * Countdown that keeps a tile bounce from firing again on the following ticks. A bounce sets
     * it to constants[49], it drops by constants[0] on each in-world tick while positive, and a
     * bounce can start only when it is zero.
     */
    private int timer;
    public boolean alerted;
    /**
     * Means something different in each mode. In cases 1 and 6 it is a vertical velocity added to
     * posY. In cases 2 and 4 it counts ticks. In case 3 zero runs the approach and attack, and
     * constants[0] runs the return toward targetX/targetY.
     */
    private int phase;
    /**
     * Chooses between two animation schemes. When set, frames come from the sprite's data or
     * attackFrames arrays and case 3 uses the paused2 distance tests. When clear, frames come from
     * the index lists and blink rules. It is also passed on to showDamage and to the projectile
     * spawns.
     */
    public boolean paused2;
    /**
     * Passed to spawnGuided for projectiles launched while paused2 is set. When the creature is
     * removed at death, a positive value also makes update hand it to Spawner.release.
     */
    public short direction;
    public boolean paused;
    /**
     * Static offset added to cooldownEnd. The sum is the wall-clock deadline that case 2 checks
     * before changing mode.
     */
    private static long lastTick;
    public int maxHp;
    /**
     * Direction given to spawnGuided for the projectile launched while paused2 is clear.
     */
    public short altDirection;
    /**
     * When effectList fails the isUnset check, or the sprite range is zero, the state update runs.
     * Otherwise the creature neither moves nor changes mode that tick.
     */
    private SyncVector effectList;
    /**
     * Image index used for drawing, rewritten by modes 1, 2, 3, 4, 8 and 9. Unless paused2 is set,
     * the readiness check needs it inside the sprite's images array with an image present there.
     */
    private int frameIndex;
    /**
     * Passed unchanged to showDamage and to the guided projectile spawns.
     */
    public int levelId;
    private byte layer;
    /**
     * Holds the facing written after each case 3 attack decision: constants[0] when the aim lies
     * at larger x, constants[3] otherwise. It feeds projectile offsets and one effect direction.
     * The initializer reads the static table, so constants must be filled before the first
     * Creature is constructed, or construction throws NullPointerException.
     */
    public int speed = Creature.constants[0];
    /**
     * A negative pitch sends case 3 to updateStationary instead of the approach and attack logic.
     */
    private short pitch;
    /**
     * With targetX, this is the home point the case 3 return step closes on and the landing height
     * in case 6. targetX plus or minus the sprite range also bounds the attack pursuit.
     */
    public int targetY;
    /**
     * Selects the sprites entry and is compared against fixed lists of constants to choose a frame
     * for each creature kind.
     */
    public int index;
    private Creature leader;
    /**
     * Start of the 1200 ms window after which case 1 resets mode2 for index constants[14] and
     * constants[15].
     */
    private long startTime;
    /**
     * Removes the creature from World.creatures at the end of the tick, but only when attackPower
     * is also at or below zero.
     */
    private boolean dead;
    public int targetX;
    public int bodyHeight;
    /**
     * Chooses the aim source in case 3. Zero aims at target and constants[0] aims at the launcher
     * state. Any other value leaves both aim coordinates at constants[1] and makes the attack step
     * spawn nothing.
     */
    private int frameLayer;
    /**
     * Plus lastTick, this is the deadline for case 2's change to the next mode. The change is
     * allowed only while the current time is still before it.
     */
    private long cooldownEnd;
    /**
     * Static table that supplies the mode values, thresholds, frame numbers and effect ids used in
     * update. The case labels and the 1200 ms timeout are written as literals instead.
     */
    private static int[] constants;
    public int count;
    /**
     * Assigned from constants[1] != 0 after each hit or launch. At the top of a tick, if it is set
     * and mode2 is not constants[13], showDamage is sent to target and the flag is reassigned.
     */
    public boolean fired;
    /**
     * kind modulo a constant spreads the waits in cases 2 and 4, so creatures of different kinds
     * change mode on different ticks. Java's remainder takes the sign of kind, so a negative kind
     * shortens the wait.
     */
    public short kind;
    /**
     * Per-index definitions that supply images, data, attackFrames, range and level. The readiness
     * check requires both the entry and its images array to be present.
     */
    public static Resource[] sprites;
    private static Region imageCache;
    public static SyncVector activeEffects;
    public boolean hurt;
    /**
     * In case 1 it is the horizontal velocity added to posX each tick. In case 3 it counts ticks
     * in the attack phase, and once it exceeds constants[54] it forces the attack. Arrival home
     * resets it to constants[1].
     */
    private int lerpX;
    /**
     * Position inside the sprite's data array or the chosen attackFrames row. Where the code steps
     * it, it is wrapped back to constants[1] before the array read, which keeps that read inside
     * the array.
     */
    private int animIndex2;
    /**
     * At or below zero, it forces mode2 to constants[0] for kinds other than constants[3], and
     * together with dead it removes the creature. The out-of-world reset refills it from
     * getCurrentDef().count.
     */
    public int attackPower;
    /**
     * When set, this player's animator decides whether the case 1 drift speeds up or slows down.
     * Player.getInstance() is used only when this field is unset.
     */
    public static Player watchedPlayer;
    /**
     * State selector for the switch in update. A zero value fails the readiness check, so nothing
     * else in update runs that tick.
     */
    public int mode2;
    public int posY;

    /**
     * Called once per tick. Nothing changes unless the readiness check and the effectList/range
     * test both pass. Inside the switch, only the out-of-world reset in case 1 returns before
     * updateAfterState, the death check and prune.
     */
    public final void update() {
        int ready;
        // Readiness needs the sprite entry, its images array and a nonzero mode2. It also needs
        // either paused2 set or frameIndex inside images with an image present. Short-circuit
        // evaluation reads images[frameIndex] only after the bounds test has passed.
        if (isSet(sprites[index]) && isSet(sprites[index].images) && (!isZero(paused2 ? 1 : 0)
                || isLess(frameIndex, sprites[index].images.length) && isSet(sprites[index].images[frameIndex]))
                && isNonZero(mode2)) {
            ready = constants[0];
        } else {
            ready = constants[1];
        }
        if (isNonZero(ready)) {
            // A creature of one of three kinds (index constants[4], constants[5] or constants[6])
            // with no target is moved to mode constants[9] before dispatch. The switch below
            // therefore runs that mode in the same tick.
            if (isUnset(target) && (!differs(index, constants[4]) || !differs(index, constants[5])
                    || intEquals(index, constants[6]))) {
                mode2 = constants[9];
            }
            if (!isUnset(effectList) || isZero(sprites[index].range)) {
                // A hit marked by fired is flushed here. showDamage is sent to target once, the
                // reference is dropped so the same flag cannot reach that target again, and fired
                // is reassigned. In mode constants[13] the flag is left alone.
                if (differs(mode2, constants[13]) && isNonZero(fired ? 1 : 0)) {
                    if (isSet(target)) {
                        target.showDamage(levelId, maxHp, paused2, getCurrentDef().attackType);
                        target = null;
                    }
                    fired = constants[1] != 0;
                }
                // A creature out of attack power, of any kind except constants[3], is forced into
                // mode constants[0]. Because this comes before the switch, that mode runs in the
                // same tick.
                if (isNotPositive(attackPower) && differs(kind, constants[3])) {
                    mode2 = constants[0];
                }
                // The label lets code inside nested switches and blocks leave the whole mode
                // dispatch at once, as break stateSwitch does in case 2.
                stateSwitch:
                switch (mode2) {
                    // Drift state. After the five status flags are cleared, most kinds drift with
                    // tile bounces and are reset if they leave the world. Index constants[14] and
                    // constants[15] only wait for a timeout.
                    case 1:
                        hurt = constants[1] != 0;
                        aggressive = constants[1] != 0;
                        paused = constants[1] != 0;
                        alerted = constants[1] != 0;
                        active = constants[1] != 0;
                        if (differs(index, constants[14]) && differs(index, constants[15])) {
                            // phase acts as a vertical velocity. It grows by constants[0] each
                            // tick and is added to posY, so the vertical step keeps growing until
                            // a bounce rewrites it.
                            phase += constants[0];
                            posY += phase;
                            // Horizontal drift follows watchedPlayer when it is set and the local
                            // player only when it is not. A watched player with no animator leaves
                            // lerpX unchanged and does not fall back to the local player.
                            if (isSet(watchedPlayer)) {
                                if (isSet(watchedPlayer.animator)) {
                                    // With more than constants[16] frames, every constants[17]
                                    // ticks a lerpX above constants[0] gains constants[18] and one
                                    // below constants[3] loses it. With fewer frames, every
                                    // constants[2] ticks a lerpX above constants[0] loses
                                    // constants[0] and one below constants[3] gains it. A lerpX
                                    // between the two bounds is never changed.
                                    if (isGreater(watchedPlayer.animator.frameSet.frameCount, constants[16])) {
                                        if (isZero(Clock.ticks % constants[17])) {
                                            if (isGreater(lerpX, constants[0])) {
                                                lerpX += constants[18];
                                            } else if (isLess(lerpX, constants[3])) {
                                                lerpX -= constants[18];
                                            }
                                        }
                                    } else if (isZero(Clock.ticks % constants[2])) {
                                        if (isGreater(lerpX, constants[0])) {
                                            lerpX -= constants[0];
                                        } else if (isLess(lerpX, constants[3])) {
                                            lerpX += constants[0];
                                        }
                                    }
                                }
                            } else if (isSet(Player.getInstance()) && isSet(Player.getInstance().animator)) {
                                if (isGreater(Player.getInstance().animator.frameSet.frameCount, constants[16])) {
                                    if (isZero(Clock.ticks % constants[17])) {
                                        if (isGreater(lerpX, constants[0])) {
                                            lerpX += constants[18];
                                        } else if (isLess(lerpX, constants[3])) {
                                            lerpX -= constants[18];
                                        }
                                    }
                                } else if (isZero(Clock.ticks % constants[2])) {
                                    if (isGreater(lerpX, constants[0])) {
                                        lerpX -= constants[0];
                                    } else if (isLess(lerpX, constants[3])) {
                                        lerpX += constants[0];
                                    }
                                }
                            }
                            // Added after the adjustment, so a change to lerpX moves the creature
                            // in the same tick.
                            posX += lerpX;
                            int nextFrame;
                            // Frame chosen by kind. index is tested against nested lists, and each
                            // list picks one frame constant. Only an index outside every list
                            // reaches the last tests: constants[40], constants[41] and
                            // constants[42] get frames of their own, and the rest use
                            // constants[43] when paused2 is set and constants[2] otherwise.
                            if (differs(index, constants[19]) && differs(index, constants[20])) {
                                if (differs(index, constants[4]) && differs(index, constants[21])
                                        && differs(index, constants[7]) && differs(index, constants[5])
                                        && differs(index, constants[22]) && differs(index, constants[23])) {
                                    if (differs(index, constants[24]) && differs(index, constants[25])
                                            && differs(index, constants[26]) && differs(index, constants[27])
                                            && differs(index, constants[28]) && differs(index, constants[29])
                                            && differs(index, constants[30])) {
                                        if (differs(index, constants[31]) && differs(index, constants[32])) {
                                            if (intEquals(index, constants[6])) {
                                                nextFrame = constants[9];
                                            } else if (differs(index, constants[33])
                                                    && differs(index, constants[34])
                                                    && differs(index, constants[35])
                                                    && differs(index, constants[36])
                                                    && differs(index, constants[37])
                                                    && differs(index, constants[38])
                                                    && differs(index, constants[39])) {
                                                if (intEquals(index, constants[40])) {
                                                    nextFrame = constants[17];
                                                } else if (intEquals(index, constants[41])) {
                                                    nextFrame = constants[18];
                                                } else if (intEquals(index, constants[42])) {
                                                    nextFrame = constants[43];
                                                } else if (isNonZero(paused2 ? 1 : 0)) {
                                                    nextFrame = constants[43];
                                                } else {
                                                    nextFrame = constants[2];
                                                }
                                            } else {
                                                nextFrame = constants[13];
                                            }
                                        } else {
                                            nextFrame = constants[44];
                                        }
                                    } else {
                                        nextFrame = constants[45];
                                    }
                                } else {
                                    nextFrame = constants[46];
                                }
                            } else {
                                nextFrame = constants[44];
                            }
                            // The frame is written before the bounds test, and the reset path
                            // below overwrites it again.
                            frameIndex = nextFrame;
                            // Still inside the world bounds: bounce off flagged tiles.
                            if (isAtMost(posY, World.maxY * constants[47]) && isAtLeast(posX, World.minX * constants[47])
                                    && !isGreater(posX, World.maxX * constants[47])) {
                                // A bounce needs timer at zero and every bit of constants[2] set
                                // in the tile flags at the current position. A phase above
                                // constants[45] is replaced by constants[48]. Any other phase is
                                // reversed: a phase of 3 becomes -3.
                                if (isZero(timer) && intEquals(GameState.getTileFlags(posX, posY) & constants[2], constants[2])) {
                                    int bounce;
                                    if (isGreater(phase, constants[45])) {
                                        bounce = constants[48];
                                    } else {
                                        bounce = -phase;
                                    }
                                    phase = bounce;
                                    // Starts the countdown so the creature can move off the
                                    // flagged tile before another bounce can trigger.
                                    timer = constants[49];
                                }
                                // The countdown runs on every in-world tick, including the tick
                                // that started it.
                                if (isPositive(timer)) {
                                    timer -= constants[0];
                                }
                                // Leaves the mode dispatch. updateAfterState, the death check and
                                // prune still run for this tick.
                                break;
                            }
                            // Left the world: reset the creature.
                            phase = constants[1];
                            lerpX = constants[1];
                            posX = posY = constants[1];
                            // attackPower is refilled from getCurrentDef().count and mode2 becomes
                            // constants[1]. An index below constants[4] restarts at frame
                            // constants[1]. Other kinds take their frame from lookup(Clock.ticks).
                            attackPower = getCurrentDef().count;
                            mode2 = constants[1];
                            if (isLess(index, constants[4])) {
                                frameIndex = constants[1];
                            } else {
                                frameIndex = lookup(Clock.ticks);
                            }
                            moveTicks = constants[1];
                            // Returns without updateAfterState, the death check or prune. No other
                            // path through the switch does this.
                            return;
                        }
                        // For index constants[14] and constants[15] there is no drift. mode2 is
                        // reset once more than 1200 ms have passed since startTime, measured with
                        // System.currentTimeMillis().
                        if (isPositive(compareLong(System.currentTimeMillis() - startTime, 1200L))) {
                            mode2 = constants[1];
                        }
                        break;
                    // Idle state. With paused2 set and index above constants[20], it plays the
                    // sprite's data animation; otherwise a level-dependent frame rule applies.
                    // Both paths leave for mode constants[18] after a number of ticks that depends
                    // on kind.
                    case 2:
                        {
                            moveTicks = constants[1];
                            // This branch ends the dispatch even when data is absent, and in that
                            // case nothing else happens this tick.
                            if (isNonZero(paused2 ? 1 : 0) && isGreater(index, constants[20])) {
                                if (isSet(sprites[index].data)) {
                                    phase += constants[0];
                                    // animIndex2 steps once every constants[2] ticks. It wraps to
                                    // constants[1] on reaching data.length before the read, so
                                    // data[animIndex2] stays in range.
                                    if (isZero(Clock.ticks % constants[2])) {
                                        animIndex2 += constants[0];
                                    }
                                    if (isAtLeast(animIndex2, sprites[index].data.length)) {
                                        animIndex2 = constants[1];
                                    }
                                    frameIndex = sprites[index].data[animIndex2];
                                    // The creature moves to mode constants[18] after more than
                                    // constants[43] + kind % constants[43] ticks. This happens
                                    // only while the current time is still before cooldownEnd +
                                    // lastTick; after that deadline phase keeps counting and the
                                    // mode stays. If constants[43] were 5, kind 7 would wait until
                                    // phase passed 5 + 2 = 7.
                                    if (isGreater(phase, constants[43] + kind % constants[43])
                                            && isNegative(compareLong(System.currentTimeMillis() - (cooldownEnd + lastTick), 0L))) {
                                        mode2 = constants[18];
                                        phase = constants[1];
                                    }
                                }
                                break;
                            }
                            // Levels 0 to 3 show a fixed or blinking frame and leave by the same
                            // timed rule as above. Levels 4 and 5 show a blink, flightFrame or
                            // data frame and leave without a time check. Any other level changes
                            // only moveTicks.
                            switch (sprites[index].level) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    // index constants[19], constants[20] and the kinds in the long
                                    // list get frame constants[0]. constants[4] gets
                                    // constants[44], constants[42] gets constants[45], and every
                                    // other kind gets constants[1]. constants[5] is in the long
                                    // list, so it never reaches the constants[44] choice.
                                    if (differs(index, constants[19]) && differs(index, constants[20])) {
                                        if (differs(index, constants[31]) && differs(index, constants[6])
                                                && differs(index, constants[21]) && differs(index, constants[7])
                                                && differs(index, constants[5]) && differs(index, constants[22])
                                                && differs(index, constants[25])
                                                && differs(index, constants[26])
                                                && differs(index, constants[32])
                                                && differs(index, constants[27])) {
                                            if (differs(index, constants[4]) && differs(index, constants[5])) {
                                                if (intEquals(index, constants[42])) {
                                                    frameIndex = constants[45];
                                                } else {
                                                    frameIndex = constants[1];
                                                }
                                            } else {
                                                frameIndex = constants[44];
                                            }
                                        } else {
                                            frameIndex = constants[0];
                                        }
                                    } else {
                                        frameIndex = constants[0];
                                    }
                                    phase += constants[0];
                                    // The exit rule matches the data-driven branch, but here phase
                                    // is not reset when the mode changes.
                                    if (isGreater(phase, constants[43] + kind % constants[43])
                                            && isNegative(compareLong(System.currentTimeMillis() - (cooldownEnd + lastTick), 0L))) {
                                        mode2 = constants[18];
                                    }
                                    // While paused2 is set, a blink replaces the frame chosen
                                    // above. Ticks whose remainder modulo constants[50] exceeds
                                    // constants[0] show constants[1], and the other ticks show
                                    // constants[0].
                                    if (isNonZero(paused2 ? 1 : 0)) {
                                        int blinkFrame;
                                        if (isGreater(Clock.ticks % constants[50], constants[0])) {
                                            blinkFrame = constants[1];
                                        } else {
                                            blinkFrame = constants[0];
                                        }
                                        frameIndex = blinkFrame;
                                    }
                                    break stateSwitch;
                                case 4:
                                case 5:
                                    // Without paused2, an index below constants[4] blinks with
                                    // period constants[45] and other kinds use
                                    // flightFrame(Clock.ticks). With paused2, the current data
                                    // entry is shown and animIndex2 is not stepped.
                                    if (isZero(paused2 ? 1 : 0)) {
                                        if (isLess(index, constants[4])) {
                                            int blinkFrame;
                                            if (isGreater(Clock.ticks % constants[45], constants[0])) {
                                                blinkFrame = constants[1];
                                            } else {
                                                blinkFrame = constants[0];
                                            }
                                            frameIndex = blinkFrame;
                                        } else {
                                            frameIndex = flightFrame(Clock.ticks);
                                        }
                                    } else {
                                        frameIndex = sprites[index].data[animIndex2];
                                    }
                                    phase += constants[0];
                                    // The wait ends after more than kind % constants[13] ticks,
                                    // with no deadline check. For a kind divisible by
                                    // constants[13] the threshold is zero.
                                    if (isGreater(phase, kind % constants[13])) {
                                        mode2 = constants[18];
                                    }
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                    // Combat state. With a leader or anchor it only calls followOwner, and with a
                    // negative pitch it calls updateStationary. Otherwise, phase zero approaches
                    // and attacks the aim point, and phase constants[0] returns to
                    // targetX/targetY, handing over to mode constants[2] on arrival.
                    case 3:
                        {
                            if (isUnset(leader) && isUnset(anchor)) {
                                if (isNonNegative(pitch)) {
                                    // With paused2 set and index above constants[20], only
                                    // animation and movement happen: running off the end of an
                                    // attackFrames row ends the phase, and no damage or effect is
                                    // produced. Without attackFrames this branch does nothing and
                                    // ends the dispatch.
                                    if (isNonZero(paused2 ? 1 : 0) && isGreater(index, constants[20])) {
                                        if (isSet(sprites[index].attackFrames)) {
                                            if (isZero(phase)) {
                                                int aimX = constants[1];
                                                int aimY = constants[1];
                                                // The aim point is target's position when frameLayer
                                                // is zero and the launcher's when it equals
                                                // constants[0]. In every other case it stays at
                                                // constants[1] on both axes.
                                                if (isZero(frameLayer)) {
                                                    aimX = target.posX;
                                                    aimY = target.posY;
                                                } else if (intEquals(frameLayer, constants[0])) {
                                                    aimX = state.x;
                                                    aimY = state.y;
                                                }
                                                // Here animIndex2 steps every constants[2] ticks.
                                                // Row constants[0] of attackFrames is used when the
                                                // aim is at least constants[51] away horizontally
                                                // and at least constants[43] vertically. Row
                                                // constants[1] is used otherwise.
                                                if (isZero(Clock.ticks % constants[2])) {
                                                    animIndex2 += constants[0];
                                                }
                                                if (isAtLeast(MathUtil.abs(aimX - posX), constants[51])
                                                        && isAtLeast(MathUtil.abs(aimY - posY), constants[43])) {
                                                    // Running past the end of the row ends the attack by
                                                    // setting phase to constants[0]. animIndex2 is
                                                    // rewound before it is used, so the read below stays
                                                    // inside the row.
                                                    if (isAtLeast(animIndex2, sprites[index].attackFrames[constants[0]].length)) {
                                                        phase = constants[0];
                                                        animIndex2 = constants[1];
                                                    }
                                                    frameIndex = sprites[index].attackFrames[constants[0]][animIndex2];
                                                    break;
                                                }
                                                // Same wrap guard for row constants[1].
                                                if (isAtLeast(animIndex2, sprites[index].attackFrames[constants[1]].length)) {
                                                    phase = constants[0];
                                                    animIndex2 = constants[1];
                                                }
                                                frameIndex = sprites[index].attackFrames[constants[1]][animIndex2];
                                                break;
                                            }
                                            // Return step. Each tick closes 1/constants[45] of the
                                            // gap to targetX/targetY, truncated toward zero, but
                                            // only for a nonzero level with aggressive, alerted
                                            // and active all clear. With a divisor of 4, a gap of
                                            // 10 gives a step of 2 and a gap of 3 gives 0. Within
                                            // constants[18] on both axes, the creature moves to
                                            // mode constants[2] and its counters are cleared.
                                            if (intEquals(phase, constants[0])) {
                                                if (isNonZero(sprites[index].level) && isZero(aggressive ? 1 : 0)
                                                        && isZero(alerted ? 1 : 0) && isZero(active ? 1 : 0)) {
                                                    posX += (targetX - posX) / constants[45];
                                                    posY += (targetY - posY) / constants[45];
                                                }
                                                if (isLess(MathUtil.abs(targetX - posX), constants[18])
                                                        && isLess(MathUtil.abs(targetY - posY), constants[18])) {
                                                    mode2 = constants[2];
                                                    animIndex2 = constants[1];
                                                    phase = constants[1];
                                                    lerpX = constants[1];
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // Frame chosen by kind for the path without paused2. One group
                                    // alternates on Clock.ticks modulo constants[45], showing
                                    // constants[13] instead of constants[1] for a sprite at level
                                    // constants[18]. A few listed kinds take
                                    // pickFrame(Clock.ticks).
                                    int nextFrame;
                                    if (differs(index, constants[19]) && differs(index, constants[20])) {
                                        if (differs(index, constants[21]) && differs(index, constants[7])
                                                && differs(index, constants[5])) {
                                            if (intEquals(index, constants[6])) {
                                                nextFrame = constants[46];
                                            } else if (differs(index, constants[22])
                                                    && differs(index, constants[25])
                                                    && differs(index, constants[26])
                                                    && differs(index, constants[32])
                                                    && differs(index, constants[31])
                                                    && differs(index, constants[28])
                                                    && differs(index, constants[29])
                                                    && differs(index, constants[30])
                                                    && differs(index, constants[8])) {
                                                if (intEquals(index, constants[41])) {
                                                    nextFrame = constants[45];
                                                } else if (differs(index, constants[40])
                                                        && differs(index, constants[4])
                                                        && differs(index, constants[6])
                                                        && differs(index, constants[21])
                                                        && differs(index, constants[5])
                                                        && differs(index, constants[42])) {
                                                    if (isGreater(Clock.ticks % constants[45], constants[0])) {
                                                        if (intEquals(sprites[index].level, constants[18])) {
                                                            nextFrame = constants[13];
                                                        } else {
                                                            nextFrame = constants[1];
                                                        }
                                                    } else {
                                                        nextFrame = constants[0];
                                                    }
                                                } else {
                                                    nextFrame = pickFrame(Clock.ticks);
                                                }
                                            } else {
                                                nextFrame = constants[13];
                                            }
                                        } else {
                                            nextFrame = constants[44];
                                        }
                                    } else {
                                        nextFrame = constants[44];
                                    }
                                    frameIndex = nextFrame;
                                    // Approach and attack phase. The aim point is recomputed every
                                    // tick. The frame chosen above may then be replaced by an
                                    // approach frame, a still frame or an attackFrames entry,
                                    // checked in that order, so the last rule that applies wins.
                                    if (isZero(phase)) {
                                        int aimX = constants[1];
                                        int aimY = constants[1];
                                        if (isZero(frameLayer)) {
                                            aimX = target.posX;
                                            aimY = target.posY;
                                        } else if (intEquals(frameLayer, constants[0])) {
                                            aimX = state.x;
                                            aimY = state.y;
                                        }
                                        // An approach frame replaces the kind frame when the
                                        // horizontal gap is below constants[47] or below
                                        // constants[18], or when the sprite level is zero.
                                        if (!isAtLeast(MathUtil.abs(aimX - posX), constants[47])
                                                || !isAtLeast(MathUtil.abs(aimX - posX), constants[18])
                                                || isZero(sprites[index].level)) {
                                            int approachFrame;
                                            // The labeled block lets the two early choices skip
                                            // the default constants[13] at its end by using break
                                            // approach.
                                            approach: {
                                                if (differs(index, constants[4])
                                                        && differs(index, constants[21])
                                                        && differs(index, constants[7])
                                                        && differs(index, constants[5])) {
                                                    if (intEquals(index, constants[6])) {
                                                        approachFrame = constants[46];
                                                    } else {
                                                        if (differs(index, constants[22])
                                                                && differs(index, constants[25])
                                                                && differs(index, constants[26])
                                                                && differs(index, constants[32])
                                                                && differs(index, constants[31])
                                                                && differs(index, constants[8])) {
                                                            if (!differs(index, constants[40])
                                                                    || !differs(index, constants[4])
                                                                    || !differs(index, constants[5])
                                                                    || intEquals(index, constants[42])) {
                                                                approachFrame = pickFrame(Clock.ticks);
                                                                break approach;
                                                            }
                                                            // When images has exactly constants[13] entries,
                                                            // index constants[13] would be one past the end, so
                                                            // frame constants[1] is used instead.
                                                            if (intEquals(sprites[index].images.length, constants[13])) {
                                                                approachFrame = constants[1];
                                                                break approach;
                                                            }
                                                        }
                                                        approachFrame = constants[13];
                                                    }
                                                } else {
                                                    approachFrame = constants[44];
                                                }
                                            }
                                            frameIndex = approachFrame;
                                        }
                                        // With paused2 set, and either a horizontal gap below
                                        // constants[51] or constants[43] or a level of zero, a
                                        // still frame is used. It keeps the same guard against
                                        // images having exactly constants[13] entries.
                                        if (isNonZero(paused2 ? 1 : 0) && (!isAtLeast(MathUtil.abs(aimX - posX), constants[51])
                                                || !isAtLeast(MathUtil.abs(aimX - posX), constants[43])
                                                || isZero(sprites[index].level))) {
                                            int stillFrame;
                                            if (intEquals(sprites[index].images.length, constants[13])) {
                                                stillFrame = constants[1];
                                            } else {
                                                stillFrame = constants[13];
                                            }
                                            frameIndex = stillFrame;
                                        }
                                        // With paused2 set, the attackFrames entry overrides the
                                        // earlier frame choices. Here animIndex2 advances every
                                        // tick rather than every constants[2] ticks, and it still
                                        // wraps before the read.
                                        if (isNonZero(paused2 ? 1 : 0)) {
                                            animIndex2 += constants[0];
                                            if (isAtLeast(MathUtil.abs(aimX - posX), constants[51])
                                                    && isAtLeast(MathUtil.abs(aimY - posY), constants[43])) {
                                                if (isAtLeast(animIndex2, sprites[index].attackFrames[constants[0]].length)) {
                                                    animIndex2 = constants[1];
                                                }
                                                frameIndex = sprites[index].attackFrames[constants[0]][animIndex2];
                                            } else {
                                                if (isAtLeast(animIndex2, sprites[index].attackFrames[constants[1]].length)) {
                                                    animIndex2 = constants[1];
                                                }
                                                frameIndex = sprites[index].attackFrames[constants[1]][animIndex2];
                                            }
                                        }
                                        // Reaching frame constants[13], constants[44] or
                                        // constants[46] ends the approach. The attack test below
                                        // counts phase equal to constants[0] as a trigger, so the
                                        // attack also resolves in this tick.
                                        if (!differs(frameIndex, constants[13]) || !differs(frameIndex, constants[44])
                                                || intEquals(frameIndex, constants[46])) {
                                            phase = constants[0];
                                        }
                                        // Horizontal pursuit closes 1/constants[13] of the gap
                                        // each tick. It needs a nonzero level, aggressive clear
                                        // and both alerted and active set, which is the opposite
                                        // flag pattern from the return step.
                                        if (isNonZero(sprites[index].level) && isZero(aggressive ? 1 : 0)
                                                && isNonZero(alerted ? 1 : 0) && isNonZero(active ? 1 : 0)) {
                                            posX += (aimX - posX) / constants[13];
                                        }
                                        // Moving more than the sprite range away from targetX, on
                                        // either side, ends the approach. As above, this triggers
                                        // the attack in the same tick.
                                        if (isGreater(posX, targetX + sprites[index].range)) {
                                            phase = constants[0];
                                        }
                                        if (isLess(posX, targetX - sprites[index].range)) {
                                            phase = constants[0];
                                        }
                                        // Vertical pursuit, for levels constants[45] and
                                        // constants[18] while aggressive is clear. It closes
                                        // 1/constants[52] of the gap each tick.
                                        if ((!differs(sprites[index].level, constants[45])
                                                || intEquals(sprites[index].level, constants[18])) && isZero(aggressive ? 1 : 0)) {
                                            posY += (aimY - posY) / constants[52];
                                        }
                                        // lerpX counts the ticks spent in this phase. Arrival home
                                        // resets it to constants[1], so each approach starts
                                        // counting from the same value.
                                        lerpX += constants[0];
                                        // Attack when close enough, when the approach timed out or at the end of the attack animation.
                                        if (isNonZero(paused2 ? 1 : 0) && isLess(MathUtil.abs(aimX - posX), constants[51])
                                                && !isAtLeast(MathUtil.abs(aimY - posY), constants[53]) || isLess(MathUtil.abs(aimX - posX),
                                                constants[54]) && !isAtLeast(MathUtil.abs(aimY - posY), constants[54])
                                                || !isAtMost(lerpX, constants[54]) || !differs(phase, constants[0])
                                                || isSet(sprites) && isSet(sprites[index].attackFrames)
                                                && intEquals(animIndex2, sprites[index].attackFrames[constants[1]].length - constants[2])
                                                && (!differs(getCurrentDef().attackType, constants[55])
                                                || intEquals(getCurrentDef().attackType, constants[56]))) {
                                            // Setting phase to constants[0] makes the next tick
                                            // start the return to targetX/targetY.
                                            phase = constants[0];
                                            if (isZero(frameLayer)) {
                                                // A melee hit needs paused2 set and the aim within
                                                // constants[51] horizontally and below constants[53]
                                                // vertically. Damage comes first, then effects
                                                // chosen by attack type. For a directional effect,
                                                // spawnAt is used when the target lies at larger x,
                                                // and spawnWithDirection with constants[3]
                                                // otherwise.
                                                if (isNonZero(paused2 ? 1 : 0) && isLess(MathUtil.abs(aimX - posX), constants[51])
                                                        && isLess(MathUtil.abs(aimY - posY), constants[53])) {
                                                    target.showDamage(levelId, maxHp, paused2, getCurrentDef().attackType);
                                                    fired = constants[1] != 0;
                                                    if (intEquals(getCurrentDef().attackType, constants[20])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            Effect.spawnAt(constants[57], posX, posY, constants[0]);
                                                        } else {
                                                            Effect.spawnWithDirection(constants[57], posX, posY, constants[0], (byte) constants[3]);
                                                        }
                                                    } else if (intEquals(getCurrentDef().attackType, constants[19])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            Effect.spawnAt(constants[58], posX, posY, constants[0]);
                                                        } else {
                                                            Effect.spawnWithDirection(constants[58], posX, posY, constants[0], (byte) constants[3]);
                                                        }
                                                    } else if (intEquals(getCurrentDef().attackType, constants[59])) {
                                                        // Type constants[59] only attaches one effect to the
                                                        // target.
                                                        Effect.spawnOn(constants[60], target, constants[13]);
                                                    } else if (intEquals(getCurrentDef().attackType, constants[61])) {
                                                        // Here and for several later types, a target other
                                                        // than the local Player instance sets
                                                        // World.pendingFlag. For this type pendingState is
                                                        // set unconditionally; for the others it is set only
                                                        // together with the flag.
                                                        if (notSame(target, Player.getInstance())) {
                                                            World.pendingFlag = constants[0];
                                                        }
                                                        World.pendingState = constants[1];
                                                        // Three copies of one effect are placed at the
                                                        // target's x and constants[63] to each side. Their
                                                        // height is targetY plus GameState.labelOffset, not
                                                        // the target's own posY.
                                                        Effect.spawnAt(constants[62], target.posX, targetY + GameState.labelOffset, constants[2]);
                                                        Effect.spawnAt(constants[62], target.posX - constants[63], targetY + GameState.labelOffset,
                                                                constants[2]);
                                                        Effect.spawnAt(constants[62], target.posX + constants[63], targetY + GameState.labelOffset,
                                                                constants[2]);
                                                    } else if (intEquals(getCurrentDef().attackType, constants[64])) {
                                                        if (notSame(target, Player.getInstance())) {
                                                            World.pendingFlag = constants[0];
                                                            World.pendingState = constants[1];
                                                        }
                                                        if (isGreater(target.posX, posX)) {
                                                            // The launch effect starts half the body height
                                                            // above posY, moved by constants[18], with a
                                                            // different effect id for each facing. The impact
                                                            // effect then appears three times, at target.posY
                                                            // minus half of target.gravityLimit.
                                                            Effect.spawnAt(constants[65], posX, posY - bodyHeight / constants[2] + constants[18],
                                                                    constants[0]);
                                                        } else {
                                                            Effect.spawnAt(constants[66], posX, posY - bodyHeight / constants[2] + constants[18],
                                                                    constants[0]);
                                                        }
                                                        Effect.spawnAt(constants[67], target.posX, target.posY - target.gravityLimit / constants[2],
                                                                constants[2]);
                                                        Effect.spawnAt(constants[67], target.posX - constants[63],
                                                                target.posY - target.gravityLimit / constants[2], constants[2]);
                                                        Effect.spawnAt(constants[67], target.posX + constants[63],
                                                                target.posY - target.gravityLimit / constants[2], constants[2]);
                                                    } else if (intEquals(getCurrentDef().attackType, constants[68])) {
                                                        if (isGreater(target.posX, posX)) {
                                                            // A launch effect at the body edge facing the
                                                            // target, then effect constants[70] attached to the
                                                            // target.
                                                            Effect.spawnAt(constants[69], posX + bodyWidth / constants[2],
                                                                    posY - bodyHeight / constants[2] - constants[18], constants[0]);
                                                        } else {
                                                            Effect.spawnWithDirection(constants[69], posX - bodyWidth / constants[2],
                                                                    posY - bodyHeight / constants[2] - constants[18], constants[0],
                                                                    (byte) constants[3]);
                                                        }
                                                        Effect.spawnOn(constants[70], target, constants[2]);
                                                    } else if (intEquals(getCurrentDef().attackType, constants[71])) {
                                                        if (notSame(target, Player.getInstance())) {
                                                            World.pendingFlag = constants[0];
                                                            World.pendingState = constants[1];
                                                        }
                                                        Effect.spawnOn(constants[72], target, constants[2]);
                                                    } else if (differs(getCurrentDef().attackType, constants[73])
                                                            && differs(getCurrentDef().attackType, constants[74])) {
                                                        if (differs(getCurrentDef().attackType, constants[75])
                                                                && differs(getCurrentDef().attackType, constants[76])) {
                                                            if (differs(getCurrentDef().attackType, constants[77])
                                                                    && differs(getCurrentDef().attackType, constants[78])) {
                                                                if (intEquals(getCurrentDef().attackType, constants[79])) {
                                                                    if (isGreater(target.posX, posX)) {
                                                                        Effect.spawnAt(constants[80], posX + bodyWidth / constants[2],
                                                                                posY - constants[18], constants[0]);
                                                                    } else {
                                                                        Effect.spawnWithDirection(constants[80], posX - bodyWidth / constants[2],
                                                                                posY - constants[18], constants[0],
                                                                                (byte) constants[3]);
                                                                    }
                                                                    // Type constants[79] places a launch effect at the
                                                                    // body edge, then attaches constants[72] to the
                                                                    // target.
                                                                    Effect.spawnOn(constants[72], target, constants[0]);
                                                                } else if (differs(getCurrentDef().attackType, constants[81])
                                                                        && differs(getCurrentDef().attackType, constants[82])) {
                                                                    // Each of these types places one launch effect at
                                                                    // the body edge facing the target. Types
                                                                    // constants[89] and constants[92] also place an
                                                                    // impact effect on the target, and its last argument
                                                                    // follows the facing.
                                                                    if (intEquals(getCurrentDef().attackType, constants[56])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effect.spawnAt(constants[83], posX + bodyWidth / constants[2], posY,
                                                                                    constants[0]);
                                                                        } else {
                                                                            Effect.spawnWithDirection(constants[83], posX - bodyWidth / constants[2], posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                        }
                                                                    } else if (intEquals(getCurrentDef().attackType, constants[55])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effect.spawnAt(constants[58], posX + bodyWidth / constants[2], posY,
                                                                                    constants[0]);
                                                                        } else {
                                                                            Effect.spawnWithDirection(constants[58], posX - bodyWidth / constants[2], posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                        }
                                                                    } else if (intEquals(getCurrentDef().attackType, constants[84])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effect.spawnAt(constants[85], posX + bodyWidth / constants[2], posY,
                                                                                    constants[0]);
                                                                        } else {
                                                                            Effect.spawnWithDirection(constants[85], posX - bodyWidth / constants[2], posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                        }
                                                                    } else if (intEquals(getCurrentDef().attackType, constants[86])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effect.spawnAt(constants[77], posX + bodyWidth / constants[2], posY,
                                                                                    constants[0]);
                                                                        } else {
                                                                            Effect.spawnWithDirection(constants[77], posX - bodyWidth / constants[2], posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                        }
                                                                    } else if (intEquals(getCurrentDef().attackType, constants[87])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effect.spawnAt(constants[57], posX + bodyWidth / constants[2], posY,
                                                                                    constants[0]);
                                                                        } else {
                                                                            Effect.spawnWithDirection(constants[57], posX - bodyWidth / constants[2], posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                        }
                                                                    } else if (intEquals(getCurrentDef().attackType, constants[88])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effect.spawnAt(constants[77], posX + bodyWidth / constants[2], posY,
                                                                                    constants[0]);
                                                                        } else {
                                                                            Effect.spawnWithDirection(constants[77], posX - bodyWidth / constants[2], posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                        }
                                                                    } else if (intEquals(getCurrentDef().attackType, constants[89])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effect.spawnAt(constants[90], posX + bodyWidth / constants[2], posY,
                                                                                    constants[0]);
                                                                            Effect.spawnAt(constants[91], target.posX, target.posY, constants[0]);
                                                                        } else {
                                                                            Effect.spawnWithDirection(constants[90], posX - bodyWidth / constants[2], posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                            Effect.spawnAt(constants[91], target.posX, target.posY, constants[3]);
                                                                        }
                                                                    } else if (intEquals(getCurrentDef().attackType, constants[92])) {
                                                                        if (isGreater(target.posX, posX)) {
                                                                            Effect.spawnAt(constants[90], posX + bodyWidth / constants[2], posY,
                                                                                    constants[0]);
                                                                            Effect.spawnAt(constants[31], target.posX, target.posY, constants[0]);
                                                                        } else {
                                                                            Effect.spawnWithDirection(constants[90], posX - bodyWidth / constants[2], posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                            Effect.spawnAt(constants[31], target.posX, target.posY, constants[3]);
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Shared handler for constants[81] and
                                                                    // constants[82].
                                                                    if (isGreater(target.posX, posX)) {
                                                                        Effect.spawnAt(constants[83], posX + bodyWidth / constants[2], posY,
                                                                                constants[0]);
                                                                    } else {
                                                                        Effect.spawnWithDirection(constants[83], posX - bodyWidth / constants[2], posY,
                                                                                constants[0], (byte) constants[3]);
                                                                    }
                                                                    Effect.spawnOn(constants[70], target, constants[0]);
                                                                }
                                                            } else {
                                                                // Shared handler for constants[77] and
                                                                // constants[78]. It places a burst on the target
                                                                // plus four copies around it: two raised by
                                                                // constants[63] at the sides and two at
                                                                // constants[52] to either side.
                                                                if (notSame(target, Player.getInstance())) {
                                                                    World.pendingFlag = constants[0];
                                                                    World.pendingState = constants[1];
                                                                }
                                                                Effect.spawnOn(constants[93], target, constants[2]);
                                                                Effect.spawnAt(constants[94], target.posX - constants[63],
                                                                        target.posY - constants[63], constants[0]);
                                                                Effect.spawnAt(constants[94], target.posX + constants[63],
                                                                        target.posY - constants[63], constants[0]);
                                                                Effect.spawnAt(constants[94], target.posX - constants[52], target.posY,
                                                                        constants[2]);
                                                                Effect.spawnAt(constants[94], target.posX + constants[52], target.posY,
                                                                        constants[2]);
                                                            }
                                                        } else {
                                                            // Shared handler for constants[75] and
                                                            // constants[76]. The extra effect constants[95]
                                                            // takes its direction from speed. Facing is updated
                                                            // only after this block, so speed still holds the
                                                            // previous tick's value, or constants[0] on a
                                                            // creature's first attack.
                                                            if (isGreater(target.posX, posX)) {
                                                                Effect.spawnAt(constants[58], posX + bodyWidth / constants[2], posY,
                                                                        constants[0]);
                                                            } else {
                                                                Effect.spawnWithDirection(constants[58], posX - bodyWidth / constants[2], posY,
                                                                        constants[0], (byte) constants[3]);
                                                            }
                                                            Effect.spawnWithDirection(constants[95], posX, posY, constants[0], (byte) speed);
                                                            Effect.spawnOn(constants[72], target, constants[0]);
                                                        }
                                                    } else {
                                                        // Shared handler for constants[73] and
                                                        // constants[74], the same burst pattern as the
                                                        // constants[77]/constants[78] handler.
                                                        if (notSame(target, Player.getInstance())) {
                                                            World.pendingFlag = constants[0];
                                                            World.pendingState = constants[1];
                                                        }
                                                        Effect.spawnOn(constants[93], target, constants[2]);
                                                        Effect.spawnAt(constants[94], target.posX - constants[63], target.posY - constants[63],
                                                                constants[0]);
                                                        Effect.spawnAt(constants[94], target.posX + constants[63], target.posY - constants[63],
                                                                constants[0]);
                                                        Effect.spawnAt(constants[94], target.posX - constants[52], target.posY, constants[2]);
                                                        Effect.spawnAt(constants[94], target.posX + constants[52], target.posY, constants[2]);
                                                    }
                                                } else if (!isLess(MathUtil.abs(aimX - posX), constants[47])
                                                        || isAtLeast(MathUtil.abs(aimY - posY), constants[53])) {
                                                    if (isNonZero(paused2 ? 1 : 0)) {
                                                        // Types constants[20] and constants[19] only place
                                                        // an effect at the target's position, mirrored
                                                        // according to facing.
                                                        if (intEquals(getCurrentDef().attackType, constants[20])) {
                                                            if (isGreater(target.posX, posX)) {
                                                                Effect.spawnAt(constants[24], target.posX, target.posY, constants[0]);
                                                            } else {
                                                                Effect.spawnWithDirection(constants[24], target.posX, target.posY, constants[0],
                                                                        (byte) constants[3]);
                                                            }
                                                        } else if (intEquals(getCurrentDef().attackType, constants[19])) {
                                                            if (isGreater(target.posX, posX)) {
                                                                Effect.spawnAt(constants[5], target.posX, target.posY, constants[0]);
                                                            } else {
                                                                Effect.spawnWithDirection(constants[5], target.posX, target.posY, constants[0],
                                                                        (byte) constants[3]);
                                                            }
                                                        } else if (differs(getCurrentDef().attackType, constants[59])
                                                                && differs(getCurrentDef().attackType, constants[61])) {
                                                            if (intEquals(getCurrentDef().attackType, constants[64])) {
                                                                // Types constants[64], constants[68] and
                                                                // constants[79] each attach one effect to the target
                                                                // and apply damage. constants[68] also flags a
                                                                // target that is not the local player.
                                                                Effect.spawnOn(constants[96], target, constants[2]);
                                                                fired = constants[1] != 0;
                                                                target.showDamage(levelId, maxHp, paused2, getCurrentDef().attackType);
                                                            } else if (intEquals(getCurrentDef().attackType, constants[68])) {
                                                                if (notSame(target, Player.getInstance())) {
                                                                    World.pendingFlag = constants[0];
                                                                    World.pendingState = constants[1];
                                                                }
                                                                Effect.spawnOn(constants[97], target, constants[2]);
                                                                fired = constants[1] != 0;
                                                                target.showDamage(levelId, maxHp, paused2, getCurrentDef().attackType);
                                                            } else if (intEquals(getCurrentDef().attackType, constants[71])) {
                                                                // The launch x is posX plus (speed - constants[0]) *
                                                                // constants[98]. Since speed holds the facing, the
                                                                // offset is zero when the last facing was
                                                                // constants[0] and (constants[3] - constants[0]) *
                                                                // constants[98] otherwise.
                                                                DynamicNavigator.spawnGuided(posX + (speed - constants[0]) * constants[98],
                                                                        posY - constants[98], paused2, direction, getCurrentDef().attackType,
                                                                        levelId, maxHp, target);
                                                            } else if (differs(getCurrentDef().attackType, constants[73])
                                                                    && differs(getCurrentDef().attackType, constants[74])) {
                                                                if (differs(getCurrentDef().attackType, constants[75])
                                                                        && differs(getCurrentDef().attackType, constants[76])) {
                                                                    if (differs(getCurrentDef().attackType, constants[77])
                                                                            && differs(getCurrentDef().attackType, constants[78])) {
                                                                        if (intEquals(getCurrentDef().attackType, constants[79])) {
                                                                            Effect.spawnOn(constants[99], target, constants[2]);
                                                                            fired = constants[1] != 0;
                                                                            target.showDamage(levelId, maxHp, paused2, getCurrentDef().attackType);
                                                                        } else if (differs(getCurrentDef().attackType, constants[81])
                                                                                && differs(getCurrentDef().attackType, constants[82])) {
                                                                            // Each of these types places three copies of one
                                                                            // effect, constants[18] to each side of the target
                                                                            // and on the target itself, then applies damage.
                                                                            // constants[89] and constants[92] add a second
                                                                            // effect on the target.
                                                                            if (intEquals(getCurrentDef().attackType, constants[56])) {
                                                                                Effect.spawnAt(constants[93], target.posX + constants[18], target.posY,
                                                                                        constants[0]);
                                                                                Effect.spawnAt(constants[93], target.posX - constants[18], target.posY,
                                                                                        constants[0]);
                                                                                Effect.spawnOn(constants[93], target, constants[0]);
                                                                                fired = constants[1] != 0;
                                                                                target.showDamage(levelId, maxHp, paused2, getCurrentDef().attackType);
                                                                            } else if (intEquals(getCurrentDef().attackType, constants[55])) {
                                                                                Effect.spawnAt(constants[100], target.posX + constants[18], target.posY,
                                                                                        constants[0]);
                                                                                Effect.spawnAt(constants[100], target.posX - constants[18], target.posY,
                                                                                        constants[0]);
                                                                                Effect.spawnOn(constants[100], target, constants[0]);
                                                                                fired = constants[1] != 0;
                                                                                target.showDamage(levelId, maxHp, paused2, getCurrentDef().attackType);
                                                                            } else if (intEquals(getCurrentDef().attackType, constants[84])) {
                                                                                Effect.spawnAt(constants[57], target.posX + constants[18], target.posY,
                                                                                        constants[0]);
                                                                                Effect.spawnAt(constants[57], target.posX - constants[18], target.posY,
                                                                                        constants[0]);
                                                                                Effect.spawnOn(constants[57], target, constants[0]);
                                                                                fired = constants[1] != 0;
                                                                                target.showDamage(levelId, maxHp, paused2, getCurrentDef().attackType);
                                                                            } else if (intEquals(getCurrentDef().attackType, constants[86])) {
                                                                                Effect.spawnAt(constants[85], target.posX + constants[18], target.posY,
                                                                                        constants[0]);
                                                                                Effect.spawnAt(constants[85], target.posX - constants[18], target.posY,
                                                                                        constants[0]);
                                                                                Effect.spawnOn(constants[85], target, constants[0]);
                                                                                fired = constants[1] != 0;
                                                                                target.showDamage(levelId, maxHp, paused2, getCurrentDef().attackType);
                                                                            } else if (intEquals(getCurrentDef().attackType, constants[87])) {
                                                                                Effect.spawnAt(constants[77], target.posX + constants[18], target.posY,
                                                                                        constants[0]);
                                                                                Effect.spawnAt(constants[77], target.posX - constants[18], target.posY,
                                                                                        constants[0]);
                                                                                Effect.spawnOn(constants[77], target, constants[0]);
                                                                                fired = constants[1] != 0;
                                                                                target.showDamage(levelId, maxHp, paused2, getCurrentDef().attackType);
                                                                            } else if (intEquals(getCurrentDef().attackType, constants[88])) {
                                                                                Effect.spawnAt(constants[58], target.posX + constants[18], target.posY,
                                                                                        constants[0]);
                                                                                Effect.spawnAt(constants[58], target.posX - constants[18], target.posY,
                                                                                        constants[0]);
                                                                                Effect.spawnOn(constants[58], target, constants[0]);
                                                                                fired = constants[1] != 0;
                                                                                target.showDamage(levelId, maxHp, paused2, getCurrentDef().attackType);
                                                                            } else if (intEquals(getCurrentDef().attackType, constants[89])) {
                                                                                Effect.spawnAt(constants[101], target.posX + constants[18], target.posY,
                                                                                        constants[0]);
                                                                                Effect.spawnAt(constants[101], target.posX - constants[18], target.posY,
                                                                                        constants[0]);
                                                                                Effect.spawnOn(constants[101], target, constants[0]);
                                                                                Effect.spawnOn(constants[91], target, constants[0]);
                                                                                fired = constants[1] != 0;
                                                                                target.showDamage(levelId, maxHp, paused2, getCurrentDef().attackType);
                                                                            } else if (intEquals(getCurrentDef().attackType, constants[92])) {
                                                                                Effect.spawnAt(constants[102], target.posX + constants[18], target.posY,
                                                                                        constants[0]);
                                                                                Effect.spawnAt(constants[102], target.posX - constants[18], target.posY,
                                                                                        constants[0]);
                                                                                Effect.spawnOn(constants[102], target, constants[0]);
                                                                                Effect.spawnOn(constants[31], target, constants[0]);
                                                                                fired = constants[1] != 0;
                                                                                target.showDamage(levelId, maxHp, paused2, getCurrentDef().attackType);
                                                                            }
                                                                        } else {
                                                                            // Shared handler for constants[81] and
                                                                            // constants[82]: one effect on the target, then
                                                                            // damage.
                                                                            Effect.spawnOn(constants[103], target, constants[0]);
                                                                            fired = constants[1] != 0;
                                                                            target.showDamage(levelId, maxHp, paused2, getCurrentDef().attackType);
                                                                        }
                                                                    } else {
                                                                        // Types constants[77] and constants[78] launch a
                                                                        // guided projectile, offset like the one above but
                                                                        // by constants[53] horizontally and constants[52]
                                                                        // vertically.
                                                                        DynamicNavigator.spawnGuided(posX + (speed - constants[0]) * constants[53],
                                                                                posY - constants[52], paused2, direction, getCurrentDef().attackType,
                                                                                levelId, maxHp, target);
                                                                    }
                                                                } else {
                                                                    // Shared handler for constants[75] and
                                                                    // constants[76]: a target that is not the local
                                                                    // player is flagged, one effect is attached, and
                                                                    // damage is applied.
                                                                    if (notSame(target, Player.getInstance())) {
                                                                        World.pendingFlag = constants[0];
                                                                        World.pendingState = constants[1];
                                                                    }
                                                                    Effect.spawnOn(constants[104], target, constants[0]);
                                                                    fired = constants[1] != 0;
                                                                    target.showDamage(levelId, maxHp, paused2, getCurrentDef().attackType);
                                                                }
                                                            } else {
                                                                // Shared handler for constants[73] and
                                                                // constants[74]: a target that is not the local
                                                                // player is flagged, then a burst is placed with two
                                                                // side copies at constants[52], and damage is
                                                                // applied.
                                                                if (notSame(target, Player.getInstance())) {
                                                                    World.pendingFlag = constants[0];
                                                                    World.pendingState = constants[1];
                                                                }
                                                                Effect.spawnOn(constants[105], target, constants[2]);
                                                                Effect.spawnAt(constants[106], target.posX - constants[52], target.posY,
                                                                        constants[2]);
                                                                Effect.spawnAt(constants[106], target.posX + constants[52], target.posY,
                                                                        constants[2]);
                                                                fired = constants[1] != 0;
                                                                target.showDamage(levelId, maxHp, paused2, getCurrentDef().attackType);
                                                            }
                                                        } else {
                                                            // Types constants[59] and constants[61] launch the
                                                            // same projectile as constants[77]/constants[78].
                                                            DynamicNavigator.spawnGuided(posX + (speed - constants[0]) * constants[53],
                                                                    posY - constants[52], paused2, direction, getCurrentDef().attackType,
                                                                    levelId, maxHp, target);
                                                        }
                                                    } else {
                                                        // Without paused2, every attack type launches one
                                                        // projectile from constants[18] left of posX, offset
                                                        // vertically by speed * constants[43], using
                                                        // altDirection.
                                                        DynamicNavigator.spawnGuided(posX - constants[18], posY + speed * constants[43], paused2,
                                                                altDirection, getCurrentDef().attackType, levelId, maxHp, target);
                                                    }
                                                    // fired is reassigned for every ranged outcome,
                                                    // after any showDamage call above.
                                                    fired = constants[1] != 0;
                                                } else {
                                                    // The aim is within constants[47] horizontally and
                                                    // below constants[53] vertically, but the paused2
                                                    // melee test failed, so damage is applied without
                                                    // any effect.
                                                    target.showDamage(levelId, maxHp, paused2, getCurrentDef().attackType);
                                                    fired = constants[1] != 0;
                                                }
                                            } else if (intEquals(frameLayer, constants[0])) {
                                                if (isLess(MathUtil.abs(aimX - posX), constants[47])
                                                        && isLess(MathUtil.abs(aimY - posY), constants[53])) {
                                                    state.locked = constants[0] != 0;
                                                } else if (isNonZero(paused2 ? 1 : 0)) {
                                                    DynamicNavigator.spawnFromLauncher(posX - constants[18],
                                                            posY + speed * constants[43] - constants[52], state);
                                                } else {
                                                    DynamicNavigator.spawnFromLauncher(posX - constants[18], posY + speed * constants[43],
                                                            state);
                                                }
                                                fired = constants[1] != 0;
                                            }
                                        }
                                        // Facing is worked out from the aim point after the attack
                                        // logic and stored in speed. Projectiles and effects
                                        // launched this tick therefore used the previous facing.
                                        int facing;
                                        if (isLess(posX, aimX)) {
                                            facing = constants[0];
                                        } else {
                                            facing = constants[3];
                                        }
                                        speed = facing;
                                        break;
                                    }
                                    // Return phase for the path without paused2. It uses the same
                                    // step and arrival test as the paused2 path but does not
                                    // rewind animIndex2.
                                    if (intEquals(phase, constants[0])) {
                                        if (isNonZero(sprites[index].level) && isZero(aggressive ? 1 : 0)
                                                && isZero(alerted ? 1 : 0) && isZero(active ? 1 : 0)) {
                                            posX += (targetX - posX) / constants[45];
                                            posY += (targetY - posY) / constants[45];
                                        }
                                        if (isLess(MathUtil.abs(targetX - posX), constants[18])
                                                && isLess(MathUtil.abs(targetY - posY), constants[18])) {
                                            mode2 = constants[2];
                                            phase = constants[1];
                                            lerpX = constants[1];
                                        }
                                    }
                                    break;
                                }
                                // A negative pitch hands the whole tick to updateStationary.
                                updateStationary();
                                break;
                            }
                            // With a leader or anchor set, following takes the place of the combat
                            // logic.
                            followOwner();
                            break;
                        }
                    // Wait state with frame constants[1]. After more than constants[63] + kind %
                    // constants[18] ticks, posY shifts by constants[2] once, phase is cleared and
                    // the creature moves to mode constants[18].
                    case 4:
                        moveTicks = constants[1];
                        frameIndex = constants[1];
                        phase += constants[0];
                        if (isGreater(phase, constants[63] + kind % constants[18])) {
                            posY -= constants[2];
                            mode2 = constants[18];
                            phase = constants[1];
                        }
                        break;
                    // Every constants[45] ticks with paused2 set, animIndex2 steps. It wraps once
                    // it passes the last data index, data.length - constants[0].
                    case 5:
                        {
                            try {
                                if (isZero(Clock.ticks % constants[45]) && isNonZero(paused2 ? 1 : 0)) {
                                    animIndex2 += constants[0];
                                    if (isGreater(animIndex2, sprites[index].data.length - constants[0])) {
                                        animIndex2 = constants[1];
                                    }
                                }
                            } catch (Exception ignored) {
                                // the animation step is skipped when the frame data is missing
                            }
                            moveTicks = constants[1];
                            // Movement is left to updateAi, which runs after the animation step
                            // whether or not that step succeeded.
                            updateAi();
                            break;
                        }
                    // Fall to targetY. phase is a velocity that grows by constants[0] each tick,
                    // so the distance covered grows quadratically. Starting from phase 0 with a
                    // step of 1, posY moves 1, 2, then 3, for 6 in total. The clamp stops any
                    // overshoot, and landing switches to mode constants[18].
                    case 6:
                        moveTicks = constants[1];
                        phase += constants[0];
                        posY += phase;
                        if (isAtLeast(posY, targetY)) {
                            posY = targetY;
                            phase = constants[1];
                            mode2 = constants[18];
                        }
                        break;
                    case 7:
                        {
                            // Mode 7 is handled entirely by updateSpecialState.
                            updateSpecialState();
                            break;
                        }
                    case 8:
                        {
                            // Mode 8 only holds frame constants[1] and does not move the creature.
                            frameIndex = constants[1];
                            break;
                        }
                    case 9:
                        // The frame comes from tableValue(Clock.ticks). When it returns
                        // constants[0], the creature switches to mode constants[9] for the next
                        // tick.
                        frameIndex = tableValue(Clock.ticks);
                        if (intEquals(frameIndex, constants[0])) {
                            mode2 = constants[9];
                        }
                        break;
                    // An unknown mode still reaches updateAfterState, the death check and prune.
                    default:
                        break;
                }
                // Post-state step for every handled mode, run before removal is decided.
                updateAfterState();
                // A dead creature is removed only once attackPower is at or below zero. Removal
                // takes it out of World.creatures, and a positive direction also hands it to
                // Spawner.release.
                if (isNonZero(dead ? 1 : 0) && isNotPositive(attackPower)) {
                    World.creatures.removeElement(this);
                    if (isPositive(direction)) {
                        Spawner.release(this);
                    }
                }
                // prune runs with the tick's final mode2, even for a creature removed just above.
                prune((byte) constants[0], mode2);
            }
        }
    }
}
