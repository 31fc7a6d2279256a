/*
 * Runs one animated combat entity through one game tick. tick() first checks that the sprite sheet
 * for the entity's type can be drawn. It then delivers any hit still pending from an earlier
 * attack and dispatches on actionState to one of nine behaviours: falling with tile bounces, timed
 * animation cycles, approaching and striking a destination Actor or an animator Launcher, or
 * table-driven frames. Positions, the counters state, phase2 and animIndex2, and frameIndex carry
 * over between ticks, so each branch resumes where the last tick stopped. Attacks call receiveHit,
 * spawn visuals through Effect2 and missiles through HomingMissile, and may set World shake
 * fields. Afterwards updateFrame runs, a dead entity may leave World.entities, and notifyState
 * reports the final actionState.
 */
package game;

/**
 * Per-entity state lives in instance fields that tick() reads and rewrites every frame. Data
 * shared by all entities lives in statics: spriteSheets indexed by type, the constants46 table,
 * lastStamp and cameraTarget.
 */
public final class EffectDef
extends SpriteList {
    public int originX;
    public boolean active;
    public boolean blocked;
    /**
     * Written back to the constant at index 1 by cases 2, 4, 5 and 6 and by the out-of-bounds
     * reset; tick() never reads it.
     */
    private int timer;
    /**
     * Supplies the aim point in case 3 when animIndex equals the constant at index 0. Its hit flag
     * is set when this entity strikes it at close range.
     */
    private Launcher animator;
    private static byte[][] animationData;
    /**
     * Case 3 runs the attack logic only while both target and followMob are null; if either is
     * set, control goes to followTarget() instead.
     */
    private Actor target;
    /**
     * The Actor that attacks land on and, when animIndex is zero, the point being aimed at. After
     * the pre-switch step delivers a pending hit it is set to null, so the same strike cannot land
     * twice.
     */
    private Actor destination;
    public int posX;
    public boolean hasSpecial;
    /**
     * Countdown started after a tile bounce in case 1. A new bounce is allowed only once it has
     * drained back to zero, so an entity still overlapping the same solid tile on the next ticks
     * does not flip its velocity back and forth.
     */
    private int bounceDelay;
    public boolean paused;
    /**
     * A counter whose meaning depends on actionState: vertical velocity in the falling cases 1 and
     * 6, a tick counter for the timed cycles in cases 2 and 4, and the sub-phase selector of the
     * case 3 attack.
     */
    private int state;
    /**
     * Selects the sequence-driven animation paths (rawBytes or sequences) instead of the
     * type-based frame choices. It also skips the frameIndex range check made before the update
     * runs.
     */
    public boolean anchored;
    public short effectId;
    public boolean stunned;
    /**
     * Shared offset added to each instance's lastUpdateTime when case 2 decides whether a timed
     * cycle may end.
     */
    private static long lastStamp;
    public int attackPower;
    public short altSoundId;
    private SyncVector children;
    /**
     * Index into spriteSheets[type].images. For entities that are not anchored, the pre-update
     * check refuses to run the tick unless this index is in range and points at a non-null image.
     */
    private int frameIndex;
    public int damage;
    private byte animationId;
    /**
     * Facing sign, set at the end of every case 3 attack tick to face the aim point; it scales the
     * horizontal and vertical offsets used when missiles are spawned. The initializer reads the
     * static constants46, so that table must be filled before any instance is created.
     */
    public int flip = EffectDef.constants46[0];
    /**
     * Case 3 branches on its sign: a non-negative value runs the approach and attack logic, a
     * negative one hands control to updateIdle().
     */
    private short initialTimer;
    public int targetY;
    public int type;
    private EffectDef followMob;
    /**
     * Start time for the 1200 ms timeout that returns the two excluded entity types in case 1 to
     * the state at index 1.
     */
    private long timestamp;
    /**
     * Only together with a non-positive cooldown does this cause removal from World.entities at
     * the end of tick().
     */
    private boolean dead;
    public int targetX;
    public int height;
    /**
     * Chooses whom case 3 aims at and strikes. Zero selects destination, the value at index 0
     * selects animator, and any other value leaves the aim point at the constant at index 1 and
     * skips the strike.
     */
    private int animIndex;
    private long lastUpdateTime;
    /**
     * Shared table of thresholds, divisors, type codes, flag codes and state codes used by nearly
     * every comparison in tick(). Changing one entry changes every branch that reads that index.
     */
    private static int[] constants46;
    public int speed;
    public boolean fired;
    /**
     * Its remainder modulo a table constant lengthens the timed cycles in cases 2 and 4. Before
     * the switch it also decides whether a spent cooldown resets actionState.
     */
    public short cycleLength;
    /**
     * Indexed by type, so type must be a valid index; the pre-update check only guards against
     * null entries, not against an out-of-range type.
     */
    public static SpriteData[] spriteSheets;
    private static EffectSpawner gameMap;
    public static SyncVector activeList;
    public boolean active2;
    /**
     * Horizontal drift added to posX each tick in case 1; in case 3 it counts attack ticks, and a
     * high enough count ends the attack phase.
     */
    private int phase2;
    /**
     * Position inside the current rawBytes or sequences array. It is wrapped back to the constant
     * at index 1 before each read that reaches past the end of its array.
     */
    private int animIndex2;
    /**
     * Both the pre-switch reset and the removal step require it to be non-positive. The
     * out-of-bounds reset refills it from currentType().size.
     */
    public int cooldown;
    /**
     * When non-null, its camera offset steers the case 1 drift; otherwise Actor.getCurrent() is
     * used.
     */
    public static Actor cameraTarget;
    /**
     * Selects the branch of the main switch (cases 1 to 9). Several branches move the entity to
     * another state, and the final value is passed to notifyState.
     */
    public int actionState;
    public int posY;

    /**
     * Advances the entity by one frame. The whole body is skipped unless the sheet checks pass;
     * two early returns also skip updateFrame, removal and notifyState for that tick.
     */
    public final void tick() {
        // Requires a sprite sheet and image array for this type, a non-zero actionState and, when
        // not anchored, a frameIndex that is inside images and names a non-null image. When all of
        // these hold, bl is the truth of the constant at index 0; otherwise it is that of index 1.
        boolean bl = isNotNull35(spriteSheets[this.type]) && isNotNull35(spriteSheets[this.type].images) && (!isZero51(this.anchored ? 1 : 0) || isLessThan(this.frameIndex, spriteSheets[this.type].images.length) && isNotNull35(spriteSheets[this.type].images[this.frameIndex])) && isNonZero39(this.actionState) ? constants46[0] != 0 : constants46[1] != 0;
        if (isNonZero39(bl ? 1 : 0)) {
            // With no destination, three listed types are forced into the state held at index 9
            // before anything else runs, so they cannot enter the attack branches that read
            // destination.
            if (isNull(this.destination) && (!differs(this.type, constants46[4]) || !differs(this.type, constants46[5]) || intsEqual(this.type, constants46[6]))) {
                this.actionState = constants46[9];
            }
            // Leaves the tick untouched while children is null and the sheet declares a non-zero
            // count.
            if (isNull(this.children) && !isZero51(spriteSheets[this.type].count)) {
                return;
            }
            // A strike recorded by fired is delivered here on a later tick, unless actionState
            // equals the value at index 13. Nulling destination right after receiveHit keeps the
            // hit from repeating; fired is then rewritten from the constant at index 1.
            if (differs(this.actionState, constants46[13]) && isNonZero39(this.fired ? 1 : 0)) {
                if (isNotNull35(this.destination)) {
                    this.destination.receiveHit(this.damage, this.attackPower, this.anchored, this.currentType().flags);
                    this.destination = null;
                }
                boolean n = constants46[1] != 0 ? true : false;
                this.fired = n;
            }
            // Runs before the switch, so a spent cooldown changes which branch runs on this very
            // tick rather than the next.
            if (isNonPositive(this.cooldown) && differs(this.cycleLength, constants46[3])) {
                this.actionState = constants46[0];
            }
            // The label lets the nested format switch in case 2 break out of the whole state
            // switch at once.
            states: switch (this.actionState) {
                case 1: {
                    // Entering the falling state clears all five status flags each tick.
                    this.active2 = constants46[1] != 0;
                    this.blocked = constants46[1] != 0;
                    this.stunned = constants46[1] != 0;
                    this.paused = constants46[1] != 0;
                    this.active = constants46[1] != 0;
                    // The two excluded types skip the physics below and only wait out the 1200 ms
                    // timeout.
                    if (differs(this.type, constants46[14]) && differs(this.type, constants46[15])) {
                        // state acts as a velocity that grows each tick before it is added to
                        // posY, so the fall accelerates. With start velocity s and increment g,
                        // three ticks move posY by (s+g)+(s+2g)+(s+3g) = 3s+6g.
                        this.state += constants46[0];
                        this.posY += this.state;
                        // If cameraTarget exists but has no cameraRef, no fallback is tried and
                        // phase2 keeps its value for this tick.
                        if (isNotNull35(cameraTarget)) {
                            if (isNotNull35(cameraTarget.cameraRef)) {
                                // While the camera offset exceeds the threshold at index 16,
                                // phase2 changes only on ticks that are a multiple of the value at
                                // index 17. A value beyond the upper bound (index 0) gains the
                                // step at index 18, and one below the lower bound (index 3) loses
                                // it. Values between the bounds stay as they are.
                                if (isGreater(cameraTarget.cameraRef.view.offset, constants46[16])) {
                                    if (isZero51(Display2.tickCount % constants46[17])) {
                                        if (isGreater(this.phase2, constants46[0])) {
                                            this.phase2 += constants46[18];
                                        } else if (isLessThan(this.phase2, constants46[3])) {
                                            this.phase2 -= constants46[18];
                                        }
                                    }
                                } else if (isZero51(Display2.tickCount % constants46[2])) {
                                    if (isGreater(this.phase2, constants46[0])) {
                                        this.phase2 -= constants46[0];
                                    } else if (isLessThan(this.phase2, constants46[3])) {
                                        this.phase2 += constants46[0];
                                    }
                                }
                            }
                        } else if (isNotNull35(Actor.getCurrent()) && isNotNull35(Actor.getCurrent().cameraRef)) {
                            if (isGreater(Actor.getCurrent().cameraRef.view.offset, constants46[16])) {
                                if (isZero51(Display2.tickCount % constants46[17])) {
                                    if (isGreater(this.phase2, constants46[0])) {
                                        this.phase2 += constants46[18];
                                    } else if (isLessThan(this.phase2, constants46[3])) {
                                        this.phase2 -= constants46[18];
                                    }
                                }
                            } else if (isZero51(Display2.tickCount % constants46[2])) {
                                if (isGreater(this.phase2, constants46[0])) {
                                    this.phase2 -= constants46[0];
                                } else if (isLessThan(this.phase2, constants46[3])) {
                                    this.phase2 += constants46[0];
                                }
                            }
                        }
                        // The drift is applied after this tick's adjustment, so a changed phase2
                        // takes effect at once.
                        this.posX += this.phase2;
                        // Picks the falling frame by type. The tests are checked from the outside
                        // in and the first matching type decides; anchored matters only for types
                        // that reach the final fallback.
                        this.frameIndex = differs(this.type, constants46[19]) && differs(this.type, constants46[20]) ? (differs(this.type, constants46[4]) && differs(this.type, constants46[21]) && differs(this.type, constants46[7]) && differs(this.type, constants46[5]) && differs(this.type, constants46[22]) && differs(this.type, constants46[23]) ? (differs(this.type, constants46[24]) && differs(this.type, constants46[25]) && differs(this.type, constants46[26]) && differs(this.type, constants46[27]) && differs(this.type, constants46[28]) && differs(this.type, constants46[29]) && differs(this.type, constants46[30]) ? (differs(this.type, constants46[31]) && differs(this.type, constants46[32]) ? (intsEqual(this.type, constants46[6]) ? constants46[9] : (differs(this.type, constants46[33]) && differs(this.type, constants46[34]) && differs(this.type, constants46[35]) && differs(this.type, constants46[36]) && differs(this.type, constants46[37]) && differs(this.type, constants46[38]) && differs(this.type, constants46[39]) ? (intsEqual(this.type, constants46[40]) ? constants46[17] : (intsEqual(this.type, constants46[41]) ? constants46[18] : (intsEqual(this.type, constants46[42]) ? constants46[43] : (isNonZero39(this.anchored ? 1 : 0) ? constants46[43] : constants46[2])))) : constants46[13])) : constants46[44]) : constants46[45]) : constants46[46]) : constants46[44];
                        // Compares the position against the world's tile bounds scaled by the
                        // constant at index 47, with no upper limit on x beyond the right edge
                        // test. Inside the bounds the tick ends with the bounce handling; outside,
                        // control falls through to the reset.
                        if (isAtMost(this.posY, World.bottomTile * constants46[47]) && isAtLeast(this.posX, World.leftTile * constants46[47]) && !isGreater(this.posX, World.rightTile * constants46[47])) {
                            // A bounce needs an expired bounceDelay and a tile at the current
                            // position whose bits masked by the constant at index 2 equal that
                            // same constant.
                            if (isZero51(this.bounceDelay) && intsEqual(TileMap.tileAt(this.posX, this.posY) & constants46[2], constants46[2])) {
                                // A velocity above the limit at index 45 is replaced by the fixed
                                // value at index 48; any other velocity is simply negated. For
                                // example, a velocity of 7 under a limit of 10 becomes -7.
                                this.state = isGreater(this.state, constants46[45]) ? constants46[48] : -this.state;
                                this.bounceDelay = constants46[49];
                            }
                            if (isPositive(this.bounceDelay)) {
                                this.bounceDelay -= constants46[0];
                            }
                            break;
                        }
                        // fell out of the map bounds: reset
                        this.state = constants46[1];
                        this.phase2 = constants46[1];
                        this.posX = this.posY = constants46[1];
                        // The refilled cooldown keeps the pre-switch reset and the removal step
                        // from firing until it is spent again.
                        this.cooldown = this.currentType().size;
                        this.actionState = constants46[1];
                        // Types below the value at index 4 restart on the frame at index 1; the
                        // rest take a frame from sampleTable for the current tick count.
                        this.frameIndex = isLessThan(this.type, constants46[4]) ? constants46[1] : this.sampleTable(Display2.tickCount);
                        this.timer = constants46[1];
                        // Returning here skips updateFrame, the removal check and notifyState for
                        // this tick.
                        return;
                    }
                    // The wait ends only once more than 1200 ms have passed since timestamp. With
                    // timestamp 10000, a clock of 11300 gives 1300 > 1200 and resets actionState;
                    // a clock of 11100 keeps waiting.
                    if (isPositive(compareLongs(System.currentTimeMillis() - this.timestamp, 1200L))) {
                        this.actionState = constants46[1];
                    }
                    break;
                }
                // A timed animation cycle. Anchored types above the value at index 20 play their
                // rawBytes frames; everything else is handled by the sheet format.
                case 2: {
                    this.timer = constants46[1];
                    if (isNonZero39(this.anchored ? 1 : 0) && isGreater(this.type, constants46[20])) {
                        // Without rawBytes this path only clears timer, so the entity stays in
                        // this state.
                        if (isNotNull35(spriteSheets[this.type].rawBytes)) {
                            this.state += constants46[0];
                            // Advancing only every index-2th tick slows the frame rate. The wrap
                            // check below keeps animIndex2 inside rawBytes before the read.
                            if (isZero51(Display2.tickCount % constants46[2])) {
                                this.animIndex2 += constants46[0];
                            }
                            if (isAtLeast(this.animIndex2, spriteSheets[this.type].rawBytes.length)) {
                                this.animIndex2 = constants46[1];
                            }
                            this.frameIndex = spriteSheets[this.type].rawBytes[this.animIndex2];
                            // The cycle ends when state passes the value at index 43 plus
                            // cycleLength modulo that value, and only while the clock is still
                            // earlier than lastUpdateTime plus lastStamp. With 43-entry value m
                            // and cycleLength 2m+3, state must exceed m+3.
                            if (isGreater(this.state, constants46[43] + this.cycleLength % constants46[43]) && isNegative(compareLongs(System.currentTimeMillis() - (this.lastUpdateTime + lastStamp), 0L))) {
                                this.actionState = constants46[18];
                                this.state = constants46[1];
                            }
                        }
                        break;
                    }
                    // Formats 0 to 3 pick a type-based frame, formats 4 and 5 use a code lookup or
                    // the raw frames, and any other format leaves the frame unchanged.
                    switch (spriteSheets[this.type].format) {
                        case 0: 
                        case 1: 
                        case 2: 
                        case 3: {
                            // Type-based frame for the cycle, checked from the outside in like the
                            // falling-state choice.
                            this.frameIndex = differs(this.type, constants46[19]) && differs(this.type, constants46[20]) ? (differs(this.type, constants46[31]) && differs(this.type, constants46[6]) && differs(this.type, constants46[21]) && differs(this.type, constants46[7]) && differs(this.type, constants46[5]) && differs(this.type, constants46[22]) && differs(this.type, constants46[25]) && differs(this.type, constants46[26]) && differs(this.type, constants46[32]) && differs(this.type, constants46[27]) ? (differs(this.type, constants46[4]) && differs(this.type, constants46[5]) ? (intsEqual(this.type, constants46[42]) ? constants46[45] : constants46[1]) : constants46[44]) : constants46[0]) : constants46[0];
                            this.state += constants46[0];
                            // Same end test as the anchored path, except that state is not reset
                            // here.
                            if (isGreater(this.state, constants46[43] + this.cycleLength % constants46[43]) && isNegative(compareLongs(System.currentTimeMillis() - (this.lastUpdateTime + lastStamp), 0L))) {
                                this.actionState = constants46[18];
                            }
                            // Anchored entities override the choice above with a two-frame flicker
                            // driven by the tick count modulo the value at index 50.
                            if (isNonZero39(this.anchored ? 1 : 0)) {
                                this.frameIndex = isGreater(Display2.tickCount % constants46[50], constants46[0]) ? constants46[1] : constants46[0];
                            }
                            break states;
                        }
                        case 4: 
                        case 5: {
                            // Non-anchored types below the value at index 4 flicker between two
                            // frames; the others take their frame from lookupCode. Anchored
                            // entities reuse whatever raw-frame position animIndex2 already holds.
                            if (isZero51(this.anchored ? 1 : 0)) {
                                this.frameIndex = isLessThan(this.type, constants46[4]) ? (isGreater(Display2.tickCount % constants46[45], constants46[0]) ? constants46[1] : constants46[0]) : this.lookupCode(Display2.tickCount);
                            } else {
                                this.frameIndex = spriteSheets[this.type].rawBytes[this.animIndex2];
                            }
                            this.state += constants46[0];
                            // This format ends its cycle once state exceeds cycleLength modulo the
                            // value at index 13, with no clock condition.
                            if (isGreater(this.state, this.cycleLength % constants46[13])) {
                                this.actionState = constants46[18];
                            }
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    break;
                }
                // Approach and attack. State zero is the strike phase and the value at index 0 is
                // the return phase, which moves toward targetX and targetY and hands over to the
                // state at index 2 once close.
                case 3: {
                    if (isNull(this.followMob) && isNull(this.target)) {
                        if (isNonNegative(this.initialTimer)) {
                            if (isNonZero39(this.anchored ? 1 : 0) && isGreater(this.type, constants46[20])) {
                                // The anchored path animates through sequences; without sequences
                                // it does nothing for this tick.
                                if (isNotNull35(spriteSheets[this.type].sequences)) {
                                    // During the strike phase the aim point is destination for
                                    // animIndex zero, animator for the index-0 value, and
                                    // otherwise the constant at index 1 on both axes.
                                    if (isZero51(this.state)) {
                                        int aimX = constants46[1];
                                        int aimY = constants46[1];
                                        if (isZero51(this.animIndex)) {
                                            aimX = this.destination.posX;
                                            aimY = this.destination.posY;
                                        } else if (intsEqual(this.animIndex, constants46[0])) {
                                            aimX = this.animator.posX;
                                            aimY = this.animator.posY;
                                        }
                                        if (isZero51(Display2.tickCount % constants46[2])) {
                                            this.animIndex2 += constants46[0];
                                        }
                                        // Far on both axes plays sequences[index 0]; otherwise
                                        // sequences[index 1] plays. Finishing a pass of either
                                        // sequence sets state to the return phase and rewinds
                                        // animIndex2.
                                        if (isAtLeast(GameMath.abs(aimX - this.posX), constants46[51]) && isAtLeast(GameMath.abs(aimY - this.posY), constants46[43])) {
                                            if (isAtLeast(this.animIndex2, spriteSheets[this.type].sequences[constants46[0]].length)) {
                                                this.state = constants46[0];
                                                this.animIndex2 = constants46[1];
                                            }
                                            this.frameIndex = spriteSheets[this.type].sequences[constants46[0]][this.animIndex2];
                                            break;
                                        }
                                        if (isAtLeast(this.animIndex2, spriteSheets[this.type].sequences[constants46[1]].length)) {
                                            this.state = constants46[0];
                                            this.animIndex2 = constants46[1];
                                        }
                                        this.frameIndex = spriteSheets[this.type].sequences[constants46[1]][this.animIndex2];
                                        break;
                                    }
                                    // Each tick closes the gap to the target by the gap divided by
                                    // the value at index 45, with integer division. With a divisor
                                    // of 4, a gap of 100 closes by 25, then 18, and so on; a gap
                                    // smaller than the divisor gives a zero step, so the closeness
                                    // test below must have a threshold at least that large to end
                                    // the phase.
                                    if (intsEqual(this.state, constants46[0])) {
                                        if (isNonZero39(spriteSheets[this.type].format) && isZero51(this.blocked ? 1 : 0) && isZero51(this.paused ? 1 : 0) && isZero51(this.active ? 1 : 0)) {
                                            this.posX += (this.targetX - this.posX) / constants46[45];
                                            this.posY += (this.targetY - this.posY) / constants46[45];
                                        }
                                        // Close on both axes ends the attack cycle: the state at
                                        // index 2 is entered and every counter is cleared for it.
                                        if (isLessThan(GameMath.abs(this.targetX - this.posX), constants46[18]) && isLessThan(GameMath.abs(this.targetY - this.posY), constants46[18])) {
                                            this.actionState = constants46[2];
                                            this.animIndex2 = constants46[1];
                                            this.state = constants46[1];
                                            this.phase2 = constants46[1];
                                        }
                                    }
                                }
                                break;
                            }
                            // Non-anchored attack frame by type, checked from the outside in; the
                            // listed types use attackFrame and the rest flicker on the tick count.
                            this.frameIndex = differs(this.type, constants46[19]) && differs(this.type, constants46[20]) ? (differs(this.type, constants46[21]) && differs(this.type, constants46[7]) && differs(this.type, constants46[5]) ? (intsEqual(this.type, constants46[6]) ? constants46[46] : (differs(this.type, constants46[22]) && differs(this.type, constants46[25]) && differs(this.type, constants46[26]) && differs(this.type, constants46[32]) && differs(this.type, constants46[31]) && differs(this.type, constants46[28]) && differs(this.type, constants46[29]) && differs(this.type, constants46[30]) && differs(this.type, constants46[8]) ? (intsEqual(this.type, constants46[41]) ? constants46[45] : (differs(this.type, constants46[40]) && differs(this.type, constants46[4]) && differs(this.type, constants46[6]) && differs(this.type, constants46[21]) && differs(this.type, constants46[5]) && differs(this.type, constants46[42]) ? (isGreater(Display2.tickCount % constants46[45], constants46[0]) ? (intsEqual(spriteSheets[this.type].format, constants46[18]) ? constants46[13] : constants46[1]) : constants46[0]) : this.attackFrame(Display2.tickCount))) : constants46[13])) : constants46[44]) : constants46[44];
                            // The strike phase works out the aim point the same way as the
                            // anchored path above.
                            if (isZero51(this.state)) {
                                int aimX = constants46[1];
                                int aimY = constants46[1];
                                if (isZero51(this.animIndex)) {
                                    aimX = this.destination.posX;
                                    aimY = this.destination.posY;
                                } else if (intsEqual(this.animIndex, constants46[0])) {
                                    aimX = this.animator.posX;
                                    aimY = this.animator.posY;
                                }
                                if (!isAtLeast(GameMath.abs(aimX - this.posX), constants46[47]) || !isAtLeast(GameMath.abs(aimX - this.posX), constants46[18]) || isZero51(spriteSheets[this.type].format)) {
                                    this.frameIndex = differs(this.type, constants46[4]) && differs(this.type, constants46[21]) && differs(this.type, constants46[7]) && differs(this.type, constants46[5]) ? (intsEqual(this.type, constants46[6]) ? constants46[46] : (differs(this.type, constants46[22]) && differs(this.type, constants46[25]) && differs(this.type, constants46[26]) && differs(this.type, constants46[32]) && differs(this.type, constants46[31]) && differs(this.type, constants46[8]) ? (differs(this.type, constants46[40]) && differs(this.type, constants46[4]) && differs(this.type, constants46[5]) && !intsEqual(this.type, constants46[42]) ? (intsEqual(spriteSheets[this.type].images.length, constants46[13]) ? constants46[1] : constants46[13]) : this.attackFrame(Display2.tickCount)) : constants46[13])) : constants46[44];
                                }
                                // Anchored entities near the aim point, or with sheet format zero,
                                // show the frame at index 13, or the frame at index 1 when images
                                // holds exactly that many entries.
                                if (isNonZero39(this.anchored ? 1 : 0) && (!isAtLeast(GameMath.abs(aimX - this.posX), constants46[51]) || !isAtLeast(GameMath.abs(aimX - this.posX), constants46[43]) || isZero51(spriteSheets[this.type].format))) {
                                    this.frameIndex = intsEqual(spriteSheets[this.type].images.length, constants46[13]) ? constants46[1] : constants46[13];
                                }
                                // Here animIndex2 advances on every tick, unlike the throttled
                                // anchored path, and picks sequences[index 0] when far and
                                // sequences[index 1] when near.
                                if (isNonZero39(this.anchored ? 1 : 0)) {
                                    this.animIndex2 += constants46[0];
                                    if (isAtLeast(GameMath.abs(aimX - this.posX), constants46[51]) && isAtLeast(GameMath.abs(aimY - this.posY), constants46[43])) {
                                        if (isAtLeast(this.animIndex2, spriteSheets[this.type].sequences[constants46[0]].length)) {
                                            this.animIndex2 = constants46[1];
                                        }
                                        this.frameIndex = spriteSheets[this.type].sequences[constants46[0]][this.animIndex2];
                                    } else {
                                        if (isAtLeast(this.animIndex2, spriteSheets[this.type].sequences[constants46[1]].length)) {
                                            this.animIndex2 = constants46[1];
                                        }
                                        this.frameIndex = spriteSheets[this.type].sequences[constants46[1]][this.animIndex2];
                                    }
                                }
                                // Reaching any of the three listed frames ends the strike phase.
                                if (!differs(this.frameIndex, constants46[13]) || !differs(this.frameIndex, constants46[44]) || intsEqual(this.frameIndex, constants46[46])) {
                                    this.state = constants46[0];
                                }
                                // The horizontal approach needs paused and active set and blocked
                                // clear, and covers the gap divided by the value at index 13 each
                                // tick.
                                if (isNonZero39(spriteSheets[this.type].format) && isZero51(this.blocked ? 1 : 0) && isNonZero39(this.paused ? 1 : 0) && isNonZero39(this.active ? 1 : 0)) {
                                    this.posX += (aimX - this.posX) / constants46[13];
                                }
                                // Leaving the window targetX plus or minus the sheet count ends
                                // the strike phase.
                                if (isGreater(this.posX, this.targetX + spriteSheets[this.type].count)) {
                                    this.state = constants46[0];
                                }
                                if (isLessThan(this.posX, this.targetX - spriteSheets[this.type].count)) {
                                    this.state = constants46[0];
                                }
                                // Only formats at index 45 or 18 also close the vertical gap, by
                                // the gap divided by the value at index 52.
                                if ((!differs(spriteSheets[this.type].format, constants46[45]) || intsEqual(spriteSheets[this.type].format, constants46[18])) && isZero51(this.blocked ? 1 : 0)) {
                                    this.posY += (aimY - this.posY) / constants46[52];
                                }
                                // phase2 counts strike ticks, so a strike cannot outlast the value
                                // at index 54 even if no other end condition is met.
                                this.phase2 += constants46[0];
                                // The strike resolves when any of these holds: anchored and within
                                // melee range, within the close range on both axes, the tick
                                // budget used up, state already ended, or, for the two listed
                                // flags, animIndex2 on the second-to-last entry of sequences[index
                                // 1] (count minus the value at index 2).
                                if (isNonZero39(this.anchored ? 1 : 0) && isLessThan(GameMath.abs(aimX - this.posX), constants46[51]) && !isAtLeast(GameMath.abs(aimY - this.posY), constants46[53])
                                        || isLessThan(GameMath.abs(aimX - this.posX), constants46[54]) && !isAtLeast(GameMath.abs(aimY - this.posY), constants46[54])
                                        || !isAtMost(this.phase2, constants46[54])
                                        || !differs(this.state, constants46[0])
                                        || isNotNull35(spriteSheets) && isNotNull35(spriteSheets[this.type].sequences) && intsEqual(this.animIndex2, spriteSheets[this.type].sequences[constants46[1]].length - constants46[2]) && (!differs(this.currentType().flags, constants46[55]) || intsEqual(this.currentType().flags, constants46[56]))) {
                                    // Moving to the return phase first means the strike below
                                    // resolves only once; the next tick moves back toward the
                                    // target.
                                    this.state = constants46[0];
                                    if (isZero51(this.animIndex)) {
                                        // An anchored entity in melee range hits at once and then
                                        // spawns impact effects chosen by currentType().flags.
                                        if (isNonZero39(this.anchored ? 1 : 0) && isLessThan(GameMath.abs(aimX - this.posX), constants46[51]) && isLessThan(GameMath.abs(aimY - this.posY), constants46[53])) {
                                            this.destination.receiveHit(this.damage, this.attackPower, this.anchored, this.currentType().flags);
                                            // fired is given the same value the pre-switch step
                                            // writes after delivering a pending hit.
                                            this.fired = constants46[1] != 0;
                                            if (intsEqual(this.currentType().flags, constants46[20])) {
                                                // Effects are mirrored by side. A destination to the
                                                // right uses addAt; otherwise addWithDirection
                                                // passes the direction held at index 3.
                                                if (isGreater(this.destination.posX, this.posX)) {
                                                    Effect2.addAt(constants46[57], this.posX, this.posY, constants46[0]);
                                                } else {
                                                    Effect2.addWithDirection(constants46[57], this.posX, this.posY, constants46[0], (byte)constants46[3]);
                                                }
                                            } else if (intsEqual(this.currentType().flags, constants46[19])) {
                                                if (isGreater(this.destination.posX, this.posX)) {
                                                    Effect2.addAt(constants46[58], this.posX, this.posY, constants46[0]);
                                                } else {
                                                    Effect2.addWithDirection(constants46[58], this.posX, this.posY, constants46[0], (byte)constants46[3]);
                                                }
                                            } else if (intsEqual(this.currentType().flags, constants46[59])) {
                                                Effect2.addTargeted(constants46[60], this.destination, constants46[13]);
                                            } else if (intsEqual(this.currentType().flags, constants46[61])) {
                                                // Only a hit on the current actor sets shakeFlag; in
                                                // this branch shakeTimer is reset whether or not
                                                // that is so.
                                                if (sameRef(this.destination, Actor.getCurrent())) {
                                                    World.shakeFlag = constants46[0];
                                                }
                                                World.shakeTimer = constants46[1];
                                                // Three ground impacts: one at the destination and
                                                // one on each side, offset by the value at index 63,
                                                // at targetY plus TileMap.groundOffset.
                                                Effect2.addAt(constants46[62], this.destination.posX, this.targetY + TileMap.groundOffset, constants46[2]);
                                                Effect2.addAt(constants46[62], this.destination.posX - constants46[63], this.targetY + TileMap.groundOffset, constants46[2]);
                                                Effect2.addAt(constants46[62], this.destination.posX + constants46[63], this.targetY + TileMap.groundOffset, constants46[2]);
                                            } else if (intsEqual(this.currentType().flags, constants46[64])) {
                                                if (sameRef(this.destination, Actor.getCurrent())) {
                                                    World.shakeFlag = constants46[0];
                                                    World.shakeTimer = constants46[1];
                                                }
                                                if (isGreater(this.destination.posX, this.posX)) {
                                                    Effect2.addAt(constants46[65], this.posX, this.posY - this.height / constants46[2] + constants46[18], constants46[0]);
                                                } else {
                                                    Effect2.addAt(constants46[66], this.posX, this.posY - this.height / constants46[2] + constants46[18], constants46[0]);
                                                }
                                                // Three bursts at half the destination's bodyHeight
                                                // above its posY, spread sideways by the value at
                                                // index 63.
                                                Effect2.addAt(constants46[67], this.destination.posX, this.destination.posY - this.destination.bodyHeight / constants46[2], constants46[2]);
                                                Effect2.addAt(constants46[67], this.destination.posX - constants46[63], this.destination.posY - this.destination.bodyHeight / constants46[2], constants46[2]);
                                                Effect2.addAt(constants46[67], this.destination.posX + constants46[63], this.destination.posY - this.destination.bodyHeight / constants46[2], constants46[2]);
                                            } else if (intsEqual(this.currentType().flags, constants46[68])) {
                                                if (isGreater(this.destination.posX, this.posX)) {
                                                    // Muzzle effects start from the facing edge, at posX
                                                    // plus or minus originX divided by the value at
                                                    // index 2.
                                                    Effect2.addAt(constants46[69], this.posX + this.originX / constants46[2], this.posY - this.height / constants46[2] - constants46[18], constants46[0]);
                                                } else {
                                                    Effect2.addWithDirection(constants46[69], this.posX - this.originX / constants46[2], this.posY - this.height / constants46[2] - constants46[18], constants46[0], (byte)constants46[3]);
                                                }
                                                Effect2.addTargeted(constants46[70], this.destination, constants46[2]);
                                            } else if (intsEqual(this.currentType().flags, constants46[71])) {
                                                if (sameRef(this.destination, Actor.getCurrent())) {
                                                    World.shakeFlag = constants46[0];
                                                    World.shakeTimer = constants46[1];
                                                }
                                                Effect2.addTargeted(constants46[72], this.destination, constants46[2]);
                                            } else if (differs(this.currentType().flags, constants46[73]) && differs(this.currentType().flags, constants46[74])) {
                                                if (differs(this.currentType().flags, constants46[75]) && differs(this.currentType().flags, constants46[76])) {
                                                    if (differs(this.currentType().flags, constants46[77]) && differs(this.currentType().flags, constants46[78])) {
                                                        if (intsEqual(this.currentType().flags, constants46[79])) {
                                                            if (isGreater(this.destination.posX, this.posX)) {
                                                                Effect2.addAt(constants46[80], this.posX + this.originX / constants46[2], this.posY - constants46[18], constants46[0]);
                                                            } else {
                                                                Effect2.addWithDirection(constants46[80], this.posX - this.originX / constants46[2], this.posY - constants46[18], constants46[0], (byte)constants46[3]);
                                                            }
                                                            Effect2.addTargeted(constants46[72], this.destination, constants46[0]);
                                                        } else if (differs(this.currentType().flags, constants46[81]) && differs(this.currentType().flags, constants46[82])) {
                                                            if (intsEqual(this.currentType().flags, constants46[56])) {
                                                                if (isGreater(this.destination.posX, this.posX)) {
                                                                    Effect2.addAt(constants46[83], this.posX + this.originX / constants46[2], this.posY, constants46[0]);
                                                                } else {
                                                                    Effect2.addWithDirection(constants46[83], this.posX - this.originX / constants46[2], this.posY, constants46[0], (byte)constants46[3]);
                                                                }
                                                            } else if (intsEqual(this.currentType().flags, constants46[55])) {
                                                                if (isGreater(this.destination.posX, this.posX)) {
                                                                    Effect2.addAt(constants46[58], this.posX + this.originX / constants46[2], this.posY, constants46[0]);
                                                                } else {
                                                                    Effect2.addWithDirection(constants46[58], this.posX - this.originX / constants46[2], this.posY, constants46[0], (byte)constants46[3]);
                                                                }
                                                            } else if (intsEqual(this.currentType().flags, constants46[84])) {
                                                                if (isGreater(this.destination.posX, this.posX)) {
                                                                    Effect2.addAt(constants46[85], this.posX + this.originX / constants46[2], this.posY, constants46[0]);
                                                                } else {
                                                                    Effect2.addWithDirection(constants46[85], this.posX - this.originX / constants46[2], this.posY, constants46[0], (byte)constants46[3]);
                                                                }
                                                            } else if (intsEqual(this.currentType().flags, constants46[86])) {
                                                                if (isGreater(this.destination.posX, this.posX)) {
                                                                    Effect2.addAt(constants46[77], this.posX + this.originX / constants46[2], this.posY, constants46[0]);
                                                                } else {
                                                                    Effect2.addWithDirection(constants46[77], this.posX - this.originX / constants46[2], this.posY, constants46[0], (byte)constants46[3]);
                                                                }
                                                            } else if (intsEqual(this.currentType().flags, constants46[87])) {
                                                                if (isGreater(this.destination.posX, this.posX)) {
                                                                    Effect2.addAt(constants46[57], this.posX + this.originX / constants46[2], this.posY, constants46[0]);
                                                                } else {
                                                                    Effect2.addWithDirection(constants46[57], this.posX - this.originX / constants46[2], this.posY, constants46[0], (byte)constants46[3]);
                                                                }
                                                            } else if (intsEqual(this.currentType().flags, constants46[88])) {
                                                                if (isGreater(this.destination.posX, this.posX)) {
                                                                    Effect2.addAt(constants46[77], this.posX + this.originX / constants46[2], this.posY, constants46[0]);
                                                                } else {
                                                                    Effect2.addWithDirection(constants46[77], this.posX - this.originX / constants46[2], this.posY, constants46[0], (byte)constants46[3]);
                                                                }
                                                            } else if (intsEqual(this.currentType().flags, constants46[89])) {
                                                                if (isGreater(this.destination.posX, this.posX)) {
                                                                    Effect2.addAt(constants46[90], this.posX + this.originX / constants46[2], this.posY, constants46[0]);
                                                                    Effect2.addAt(constants46[91], this.destination.posX, this.destination.posY, constants46[0]);
                                                                } else {
                                                                    Effect2.addWithDirection(constants46[90], this.posX - this.originX / constants46[2], this.posY, constants46[0], (byte)constants46[3]);
                                                                    Effect2.addAt(constants46[91], this.destination.posX, this.destination.posY, constants46[3]);
                                                                }
                                                            } else if (intsEqual(this.currentType().flags, constants46[92])) {
                                                                if (isGreater(this.destination.posX, this.posX)) {
                                                                    Effect2.addAt(constants46[90], this.posX + this.originX / constants46[2], this.posY, constants46[0]);
                                                                    Effect2.addAt(constants46[31], this.destination.posX, this.destination.posY, constants46[0]);
                                                                } else {
                                                                    Effect2.addWithDirection(constants46[90], this.posX - this.originX / constants46[2], this.posY, constants46[0], (byte)constants46[3]);
                                                                    Effect2.addAt(constants46[31], this.destination.posX, this.destination.posY, constants46[3]);
                                                                }
                                                            }
                                                        } else {
                                                            // Flags at indices 81 and 82 fire a mirrored muzzle
                                                            // effect plus a burst fixed on the destination.
                                                            if (isGreater(this.destination.posX, this.posX)) {
                                                                Effect2.addAt(constants46[83], this.posX + this.originX / constants46[2], this.posY, constants46[0]);
                                                            } else {
                                                                Effect2.addWithDirection(constants46[83], this.posX - this.originX / constants46[2], this.posY, constants46[0], (byte)constants46[3]);
                                                            }
                                                            Effect2.addTargeted(constants46[70], this.destination, constants46[0]);
                                                        }
                                                    } else {
                                                        // Flags at indices 77 and 78 shake the screen on the
                                                        // current actor and spawn four bursts around the
                                                        // destination.
                                                        if (sameRef(this.destination, Actor.getCurrent())) {
                                                            World.shakeFlag = constants46[0];
                                                            World.shakeTimer = constants46[1];
                                                        }
                                                        Effect2.addTargeted(constants46[93], this.destination, constants46[2]);
                                                        Effect2.addAt(constants46[94], this.destination.posX - constants46[63], this.destination.posY - constants46[63], constants46[0]);
                                                        Effect2.addAt(constants46[94], this.destination.posX + constants46[63], this.destination.posY - constants46[63], constants46[0]);
                                                        Effect2.addAt(constants46[94], this.destination.posX - constants46[52], this.destination.posY, constants46[2]);
                                                        Effect2.addAt(constants46[94], this.destination.posX + constants46[52], this.destination.posY, constants46[2]);
                                                    }
                                                } else {
                                                    // Flags at indices 75 and 76 add a third effect
                                                    // aimed by the entity's own flip, besides the
                                                    // mirrored muzzle and the destination burst.
                                                    if (isGreater(this.destination.posX, this.posX)) {
                                                        Effect2.addAt(constants46[58], this.posX + this.originX / constants46[2], this.posY, constants46[0]);
                                                    } else {
                                                        Effect2.addWithDirection(constants46[58], this.posX - this.originX / constants46[2], this.posY, constants46[0], (byte)constants46[3]);
                                                    }
                                                    Effect2.addWithDirection(constants46[95], this.posX, this.posY, constants46[0], (byte)this.flip);
                                                    Effect2.addTargeted(constants46[72], this.destination, constants46[0]);
                                                }
                                            } else {
                                                // Flags at indices 73 and 74 get the same four-burst
                                                // pattern as 77 and 78.
                                                if (sameRef(this.destination, Actor.getCurrent())) {
                                                    World.shakeFlag = constants46[0];
                                                    World.shakeTimer = constants46[1];
                                                }
                                                Effect2.addTargeted(constants46[93], this.destination, constants46[2]);
                                                Effect2.addAt(constants46[94], this.destination.posX - constants46[63], this.destination.posY - constants46[63], constants46[0]);
                                                Effect2.addAt(constants46[94], this.destination.posX + constants46[63], this.destination.posY - constants46[63], constants46[0]);
                                                Effect2.addAt(constants46[94], this.destination.posX - constants46[52], this.destination.posY, constants46[2]);
                                                Effect2.addAt(constants46[94], this.destination.posX + constants46[52], this.destination.posY, constants46[2]);
                                            }
                                        } else if (!isLessThan(GameMath.abs(aimX - this.posX), constants46[47]) || isAtLeast(GameMath.abs(aimY - this.posY), constants46[53])) {
                                            // Anchored entities choose by flags. Flags at indices
                                            // 20 and 19 only spawn an effect at the destination,
                                            // without calling receiveHit here. Several flags hit
                                            // at once with effects, and flags 59, 61, 71 and 77/78
                                            // spawn a HomingMissile instead.
                                            if (isNonZero39(this.anchored ? 1 : 0)) {
                                                if (intsEqual(this.currentType().flags, constants46[20])) {
                                                    if (isGreater(this.destination.posX, this.posX)) {
                                                        Effect2.addAt(constants46[24], this.destination.posX, this.destination.posY, constants46[0]);
                                                    } else {
                                                        Effect2.addWithDirection(constants46[24], this.destination.posX, this.destination.posY, constants46[0], (byte)constants46[3]);
                                                    }
                                                } else if (intsEqual(this.currentType().flags, constants46[19])) {
                                                    if (isGreater(this.destination.posX, this.posX)) {
                                                        Effect2.addAt(constants46[5], this.destination.posX, this.destination.posY, constants46[0]);
                                                    } else {
                                                        Effect2.addWithDirection(constants46[5], this.destination.posX, this.destination.posY, constants46[0], (byte)constants46[3]);
                                                    }
                                                } else if (differs(this.currentType().flags, constants46[59]) && differs(this.currentType().flags, constants46[61])) {
                                                    if (intsEqual(this.currentType().flags, constants46[64])) {
                                                        // Direct ranged hits spawn their effect before
                                                        // receiveHit, so the visual appears even if
                                                        // receiveHit changes the destination.
                                                        Effect2.addTargeted(constants46[96], this.destination, constants46[2]);
                                                        this.fired = constants46[1] != 0;
                                                        this.destination.receiveHit(this.damage, this.attackPower, this.anchored, this.currentType().flags);
                                                    } else if (intsEqual(this.currentType().flags, constants46[68])) {
                                                        if (sameRef(this.destination, Actor.getCurrent())) {
                                                            World.shakeFlag = constants46[0];
                                                            World.shakeTimer = constants46[1];
                                                        }
                                                        Effect2.addTargeted(constants46[97], this.destination, constants46[2]);
                                                        this.fired = constants46[1] != 0;
                                                        this.destination.receiveHit(this.damage, this.attackPower, this.anchored, this.currentType().flags);
                                                    } else if (intsEqual(this.currentType().flags, constants46[71])) {
                                                        // Here the hit is not applied directly. damage,
                                                        // attackPower, effectId and destination go to
                                                        // HomingMissile.spawn, which starts ahead of the
                                                        // entity by (flip minus the index-0 value) times the
                                                        // value at index 98.
                                                        HomingMissile.spawn(this.posX + (this.flip - constants46[0]) * constants46[98], this.posY - constants46[98], this.anchored, this.effectId, this.currentType().flags, this.damage, this.attackPower, this.destination);
                                                    } else if (differs(this.currentType().flags, constants46[73]) && differs(this.currentType().flags, constants46[74])) {
                                                        if (differs(this.currentType().flags, constants46[75]) && differs(this.currentType().flags, constants46[76])) {
                                                            if (differs(this.currentType().flags, constants46[77]) && differs(this.currentType().flags, constants46[78])) {
                                                                if (intsEqual(this.currentType().flags, constants46[79])) {
                                                                    Effect2.addTargeted(constants46[99], this.destination, constants46[2]);
                                                                    this.fired = constants46[1] != 0;
                                                                    this.destination.receiveHit(this.damage, this.attackPower, this.anchored, this.currentType().flags);
                                                                } else if (differs(this.currentType().flags, constants46[81]) && differs(this.currentType().flags, constants46[82])) {
                                                                    if (intsEqual(this.currentType().flags, constants46[56])) {
                                                                        // These flags surround the destination with three
                                                                        // copies of one effect, at its position and the
                                                                        // index-18 offset to either side.
                                                                        Effect2.addAt(constants46[93], this.destination.posX + constants46[18], this.destination.posY, constants46[0]);
                                                                        Effect2.addAt(constants46[93], this.destination.posX - constants46[18], this.destination.posY, constants46[0]);
                                                                        Effect2.addTargeted(constants46[93], this.destination, constants46[0]);
                                                                        this.fired = constants46[1] != 0;
                                                                        this.destination.receiveHit(this.damage, this.attackPower, this.anchored, this.currentType().flags);
                                                                    } else if (intsEqual(this.currentType().flags, constants46[55])) {
                                                                        Effect2.addAt(constants46[100], this.destination.posX + constants46[18], this.destination.posY, constants46[0]);
                                                                        Effect2.addAt(constants46[100], this.destination.posX - constants46[18], this.destination.posY, constants46[0]);
                                                                        Effect2.addTargeted(constants46[100], this.destination, constants46[0]);
                                                                        this.fired = constants46[1] != 0;
                                                                        this.destination.receiveHit(this.damage, this.attackPower, this.anchored, this.currentType().flags);
                                                                    } else if (intsEqual(this.currentType().flags, constants46[84])) {
                                                                        Effect2.addAt(constants46[57], this.destination.posX + constants46[18], this.destination.posY, constants46[0]);
                                                                        Effect2.addAt(constants46[57], this.destination.posX - constants46[18], this.destination.posY, constants46[0]);
                                                                        Effect2.addTargeted(constants46[57], this.destination, constants46[0]);
                                                                        this.fired = constants46[1] != 0;
                                                                        this.destination.receiveHit(this.damage, this.attackPower, this.anchored, this.currentType().flags);
                                                                    } else if (intsEqual(this.currentType().flags, constants46[86])) {
                                                                        Effect2.addAt(constants46[85], this.destination.posX + constants46[18], this.destination.posY, constants46[0]);
                                                                        Effect2.addAt(constants46[85], this.destination.posX - constants46[18], this.destination.posY, constants46[0]);
                                                                        Effect2.addTargeted(constants46[85], this.destination, constants46[0]);
                                                                        this.fired = constants46[1] != 0;
                                                                        this.destination.receiveHit(this.damage, this.attackPower, this.anchored, this.currentType().flags);
                                                                    } else if (intsEqual(this.currentType().flags, constants46[87])) {
                                                                        Effect2.addAt(constants46[77], this.destination.posX + constants46[18], this.destination.posY, constants46[0]);
                                                                        Effect2.addAt(constants46[77], this.destination.posX - constants46[18], this.destination.posY, constants46[0]);
                                                                        Effect2.addTargeted(constants46[77], this.destination, constants46[0]);
                                                                        this.fired = constants46[1] != 0;
                                                                        this.destination.receiveHit(this.damage, this.attackPower, this.anchored, this.currentType().flags);
                                                                    } else if (intsEqual(this.currentType().flags, constants46[88])) {
                                                                        Effect2.addAt(constants46[58], this.destination.posX + constants46[18], this.destination.posY, constants46[0]);
                                                                        Effect2.addAt(constants46[58], this.destination.posX - constants46[18], this.destination.posY, constants46[0]);
                                                                        Effect2.addTargeted(constants46[58], this.destination, constants46[0]);
                                                                        this.fired = constants46[1] != 0;
                                                                        this.destination.receiveHit(this.damage, this.attackPower, this.anchored, this.currentType().flags);
                                                                    } else if (intsEqual(this.currentType().flags, constants46[89])) {
                                                                        Effect2.addAt(constants46[101], this.destination.posX + constants46[18], this.destination.posY, constants46[0]);
                                                                        Effect2.addAt(constants46[101], this.destination.posX - constants46[18], this.destination.posY, constants46[0]);
                                                                        Effect2.addTargeted(constants46[101], this.destination, constants46[0]);
                                                                        Effect2.addTargeted(constants46[91], this.destination, constants46[0]);
                                                                        this.fired = constants46[1] != 0;
                                                                        this.destination.receiveHit(this.damage, this.attackPower, this.anchored, this.currentType().flags);
                                                                    } else if (intsEqual(this.currentType().flags, constants46[92])) {
                                                                        Effect2.addAt(constants46[102], this.destination.posX + constants46[18], this.destination.posY, constants46[0]);
                                                                        Effect2.addAt(constants46[102], this.destination.posX - constants46[18], this.destination.posY, constants46[0]);
                                                                        Effect2.addTargeted(constants46[102], this.destination, constants46[0]);
                                                                        Effect2.addTargeted(constants46[31], this.destination, constants46[0]);
                                                                        this.fired = constants46[1] != 0;
                                                                        this.destination.receiveHit(this.damage, this.attackPower, this.anchored, this.currentType().flags);
                                                                    }
                                                                } else {
                                                                    // Flags at indices 81 and 82 hit directly with a
                                                                    // single effect.
                                                                    Effect2.addTargeted(constants46[103], this.destination, constants46[0]);
                                                                    this.fired = constants46[1] != 0;
                                                                    this.destination.receiveHit(this.damage, this.attackPower, this.anchored, this.currentType().flags);
                                                                }
                                                            } else {
                                                                // Flags at indices 77 and 78 launch a missile
                                                                // instead of hitting directly.
                                                                HomingMissile.spawn(this.posX + (this.flip - constants46[0]) * constants46[53], this.posY - constants46[52], this.anchored, this.effectId, this.currentType().flags, this.damage, this.attackPower, this.destination);
                                                            }
                                                        } else {
                                                            // Flags at indices 75 and 76 shake for the current
                                                            // actor and hit with one effect.
                                                            if (sameRef(this.destination, Actor.getCurrent())) {
                                                                World.shakeFlag = constants46[0];
                                                                World.shakeTimer = constants46[1];
                                                            }
                                                            Effect2.addTargeted(constants46[104], this.destination, constants46[0]);
                                                            this.fired = constants46[1] != 0;
                                                            this.destination.receiveHit(this.damage, this.attackPower, this.anchored, this.currentType().flags);
                                                        }
                                                    } else {
                                                        // Flags at indices 73 and 74 shake for the current
                                                        // actor and add a pair of side bursts spread by the
                                                        // value at index 52.
                                                        if (sameRef(this.destination, Actor.getCurrent())) {
                                                            World.shakeFlag = constants46[0];
                                                            World.shakeTimer = constants46[1];
                                                        }
                                                        Effect2.addTargeted(constants46[105], this.destination, constants46[2]);
                                                        Effect2.addAt(constants46[106], this.destination.posX - constants46[52], this.destination.posY, constants46[2]);
                                                        Effect2.addAt(constants46[106], this.destination.posX + constants46[52], this.destination.posY, constants46[2]);
                                                        this.fired = constants46[1] != 0;
                                                        this.destination.receiveHit(this.damage, this.attackPower, this.anchored, this.currentType().flags);
                                                    }
                                                } else {
                                                    // Flags at indices 59 and 61, the else of the pair
                                                    // test above, also become missiles.
                                                    HomingMissile.spawn(this.posX + (this.flip - constants46[0]) * constants46[53], this.posY - constants46[52], this.anchored, this.effectId, this.currentType().flags, this.damage, this.attackPower, this.destination);
                                                }
                                            } else {
                                                // Non-anchored ranged strikes always launch a
                                                // missile carrying altSoundId rather than effectId,
                                                // offset vertically by flip.
                                                HomingMissile.spawn(this.posX - constants46[18], this.posY + this.flip * constants46[43], this.anchored, this.altSoundId, this.currentType().flags, this.damage, this.attackPower, this.destination);
                                            }
                                            // Written after every ranged branch, including the
                                            // missile ones that did not call receiveHit.
                                            this.fired = constants46[1] != 0;
                                        } else {
                                            this.destination.receiveHit(this.damage, this.attackPower, this.anchored, this.currentType().flags);
                                            this.fired = constants46[1] != 0;
                                        }
                                    } else if (intsEqual(this.animIndex, constants46[0])) {
                                        // Against the animator a close strike only sets its hit
                                        // flag; otherwise a missile is spawned at the animator,
                                        // raised by the value at index 52 when anchored.
                                        if (isLessThan(GameMath.abs(aimX - this.posX), constants46[47]) && isLessThan(GameMath.abs(aimY - this.posY), constants46[53])) {
                                            this.animator.hit = constants46[0] != 0;
                                        } else if (isNonZero39(this.anchored ? 1 : 0)) {
                                            HomingMissile.spawnAt(this.posX - constants46[18], this.posY + this.flip * constants46[43] - constants46[52], this.animator);
                                        } else {
                                            HomingMissile.spawnAt(this.posX - constants46[18], this.posY + this.flip * constants46[43], this.animator);
                                        }
                                        this.fired = constants46[1] != 0;
                                    }
                                }
                                // Facing follows the aim point every strike tick, so the flip used
                                // for missile offsets on the next tick matches the latest side.
                                this.flip = isLessThan(this.posX, aimX) ? constants46[0] : constants46[3];
                                break;
                            }
                            // The non-anchored return phase matches the anchored one but leaves
                            // animIndex2 as it was.
                            if (intsEqual(this.state, constants46[0])) {
                                if (isNonZero39(spriteSheets[this.type].format) && isZero51(this.blocked ? 1 : 0) && isZero51(this.paused ? 1 : 0) && isZero51(this.active ? 1 : 0)) {
                                    this.posX += (this.targetX - this.posX) / constants46[45];
                                    this.posY += (this.targetY - this.posY) / constants46[45];
                                }
                                if (isLessThan(GameMath.abs(this.targetX - this.posX), constants46[18]) && isLessThan(GameMath.abs(this.targetY - this.posY), constants46[18])) {
                                    this.actionState = constants46[2];
                                    this.state = constants46[1];
                                    this.phase2 = constants46[1];
                                }
                            }
                            break;
                        }
                        // Reached when initialTimer is negative.
                        this.updateIdle();
                        break;
                    }
                    // Reached when followMob or target is set; the approach and attack logic is
                    // then skipped entirely.
                    this.followTarget();
                    break;
                }
                // Holds the frame at index 1 for the value at index 63 plus cycleLength modulo the
                // value at index 18 ticks. It then lifts posY by the value at index 2 and moves to
                // the state at index 18.
                case 4: {
                    this.timer = constants46[1];
                    this.frameIndex = constants46[1];
                    this.state += constants46[0];
                    if (isGreater(this.state, constants46[63] + this.cycleLength % constants46[18])) {
                        this.posY -= constants46[2];
                        this.actionState = constants46[18];
                        this.state = constants46[1];
                    }
                    break;
                }
                case 5: {
                    try {
                        // The raw-frame position advances every index-45th tick for anchored
                        // entities only, and wraps once it passes the last valid index.
                        if (isZero51(Display2.tickCount % constants46[45]) && isNonZero39(this.anchored ? 1 : 0)) {
                            this.animIndex2 += constants46[0];
                            if (isGreater(this.animIndex2, spriteSheets[this.type].rawBytes.length - constants46[0])) {
                                this.animIndex2 = constants46[1];
                            }
                        }
                    }
                    catch (Exception exception) {
                        // the frame table may be absent
                    }
                    this.timer = constants46[1];
                    // think() runs after the frame advance whether or not the try block threw.
                    this.think();
                    break;
                }
                // Falls with accelerating velocity until reaching targetY and snaps onto it to
                // avoid overshoot. With posY 90, targetY 100 and a velocity of 15 after the
                // increment, posY would reach 105, so it is set to 100 and the velocity cleared.
                case 6: {
                    this.timer = constants46[1];
                    this.state += constants46[0];
                    this.posY += this.state;
                    if (isAtLeast(this.posY, this.targetY)) {
                        this.posY = this.targetY;
                        this.state = constants46[1];
                        this.actionState = constants46[18];
                    }
                    break;
                }
                // All behaviour for this state is handled by updateState().
                case 7: {
                    this.updateState();
                    break;
                }
                case 8: {
                    this.frameIndex = constants46[1];
                    break;
                }
                // readTable decides the frame from the tick count; when it returns the value at
                // index 0, the state switches to the one held at index 9.
                case 9: {
                    this.frameIndex = this.readTable(Display2.tickCount);
                    if (intsEqual(this.frameIndex, constants46[0])) {
                        this.actionState = constants46[9];
                    }
                    break;
                }
                default: {
                    break;
                }
            }
            // Runs after every branch that breaks out of the switch, but not after the early
            // returns above.
            this.updateFrame();
            // A dead entity is dropped from World.entities only once its cooldown is spent; it
            // goes back to the pool only if effectId is positive.
            if (isNonZero39(this.dead ? 1 : 0) && isNonPositive(this.cooldown)) {
                World.entities.removeElement(this);
                if (isPositive(this.effectId)) {
                    pool.release(this);
                }
            }
            // Reports the state reached this tick; this still happens when the entity has just
            // been removed.
            this.notifyState((byte)constants46[0], this.actionState);
        }
    }
}
