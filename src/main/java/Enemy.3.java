/**
 * An enemy on the map. {@link #updateAi()} runs once per tick: it picks the next state,
 * moves the enemy, steers it toward its target and spawns effects and missiles.
 */
public final class Enemy extends EffectGroup2 {
    /**
     * Half of this width offsets most melee effects so they appear at the edge of the enemy that
     * faces the target, to the right when the target is further right and to the left otherwise.
     */
    public int width;
    /**
     * Cleared whenever state 1 runs. While set, it blocks both the horizontal step toward the
     * target and the walk back to the spawn point in case 3.
     */
    public boolean stunned;
    /**
     * Cleared in state 1. While set, it blocks the same steps as stunned and also the vertical
     * chase toward the target.
     */
    public boolean frozen;
    /**
     * Set back to FLAG_VALS[1] by the off-map reset and by cases 2, 4, 5 and 6 of updateAi.
     * Nothing in updateAi reads it.
     */
    private int animTick;
    /**
     * Supplies the chase coordinates when targetMode equals FLAG_VALS[0]. Its reached flag is
     * written once the enemy comes within FLAG_VALS[47] horizontally and FLAG_VALS[53] vertically.
     */
    private Waypoint waypoint;
    private static byte[][] frameData;
    /**
     * While this or partner is non-null, case 3 hands the tick to followPartner and does no
     * chasing of its own.
     */
    private Player grabber;
    /**
     * The player being chased when targetMode is zero, and the receiver of showHitText. It is set
     * to null after a pending hit lands, and a null target forces certain types into state
     * FLAG_VALS[9].
     */
    private Player target;
    public int x;
    public boolean hidden;
    /**
     * Countdown that starts after a bounce. While it is positive, the solid-tile test is skipped,
     * so an enemy still overlapping a solid tile does not reverse vy again on every tick.
     */
    private int pause;
    public boolean airborne;
    /**
     * Serves two roles. In states 1 and 6 it is a vertical speed added to y each tick. In states
     * 2, 3 and 4 it is a counter or phase marker: in case 3, zero means approach and FLAG_VALS[0]
     * means walk home.
     */
    private int vy;
    /**
     * Switches the enemy to its alternate animation sources (payload and chunks) and to the ranged
     * attack branches. It also changes which projectile value DamageNote.spawn receives.
     */
    public boolean active;
    /**
     * Passed to DamageNote.spawn on the active ranged paths. A positive value also makes a removed
     * enemy go back to EnemyPool.
     */
    public short eliteProjectile;
    public boolean knockedBack;
    /**
     * Shared by all enemies. Added to lastUpdateMillis to form the time limit that cases 2 and 3
     * compare against System.currentTimeMillis().
     */
    private static long turnDelay;
    /**
     * Forwarded with damage to showHitText and DamageNote.spawn on every attack path.
     */
    public int power;
    /**
     * The projectile value DamageNote.spawn receives when the enemy is not active and fires from
     * out of melee range.
     */
    public short projectile;
    /**
     * updateAi does its work only when this is non-null or the frame set's size is zero.
     */
    private Route route;
    /**
     * Index of the frame to draw. Every state writes it, and during the approach it also decides
     * whether to leave that phase: the values FLAG_VALS[13], FLAG_VALS[44] and FLAG_VALS[46] end
     * it.
     */
    private int subframe;
    public int damage;
    private byte direction;
    /**
     * Takes FLAG_VALS[0] when the target lies to the right and FLAG_VALS[3] otherwise. It is used
     * both as a multiplier in projectile offsets and as the byte mirror argument of
     * Effects.spawnAt. Because this initializer reads FLAG_VALS, the table has to be filled before
     * any Enemy is constructed.
     */
    public int facing = Enemy.FLAG_VALS[0];
    /**
     * Case 3 chases only while isNonNegative(cooldown) holds. Otherwise it calls updateMotion.
     */
    private short cooldown;
    /**
     * Vertical home point. Case 6 uses it as the floor, the walk-home step aims at it, and
     * ground-line effects are placed at spawnY plus one tile height.
     */
    public int spawnY;
    /**
     * Indexes frameSets, and is compared against many FLAG_VALS entries to choose frames and
     * behaviour, so each type value has to have a loaded frame set.
     */
    public int type;
    private Enemy partner;
    /**
     * Start time for the timer in state 1 that applies to types FLAG_VALS[14] and FLAG_VALS[15].
     * updateAi reads it but never refreshes it.
     */
    private long lastTick;
    /**
     * Lets an enemy whose hp has dropped to zero or below be taken out of World.enemies at the end
     * of updateAi.
     */
    private boolean removable;
    /**
     * Horizontal anchor. The chase is leashed to spawnX plus or minus the frame set's size, and
     * walking home aims here.
     */
    public int spawnX;
    /**
     * Half of this height lifts some melee effects toward the middle of the enemy's body.
     */
    public int height;
    /**
     * Selects the chase goal. Zero means target and FLAG_VALS[0] means waypoint. Any other value
     * leaves both goal coordinates at FLAG_VALS[1].
     */
    private int targetMode;
    /**
     * Combined with turnDelay to give the time limit checked before cases 2 and 3 move to state
     * FLAG_VALS[18].
     */
    private long lastUpdateMillis;
    /**
     * Every constant in updateAi is read from this static table, including each value stored into
     * state, subframe and facing. Which switch case a stored state reaches therefore depends on
     * the table's contents, not on the literal case labels.
     */
    private static int[] FLAG_VALS;
    public int spawnIndex;
    /**
     * Marks a hit still owed to the target. When updateAi runs in any state other than
     * FLAG_VALS[13] with this set, the hit is shown and the flag is cleared.
     */
    public boolean attackPending;
    /**
     * Its remainder against several FLAG_VALS entries raises the counter thresholds in cases 2, 3
     * and 4, so enemies with different seekSpeed values can leave those states on different ticks.
     * It also exempts the value FLAG_VALS[3] from the death override.
     */
    public short seekSpeed;
    /**
     * Animation and behaviour data indexed by type. updateAi reads its images, payload, chunks,
     * size and type.
     */
    public static FrameSet[] frameSets;
    private static Resource resource;
    public static Route defaultRoute;
    public boolean hit;
    /**
     * Serves two roles. While falling it is the sideways drift added to x. During the case 3
     * approach it counts ticks, and a count above FLAG_VALS[54] forces the attack to resolve.
     * Reaching home resets it.
     */
    private int xOffset;
    /**
     * Position inside a payload array or a chunks row. Each path wraps it back to FLAG_VALS[1]
     * once it reaches that array's length.
     */
    private int flashTimer;
    /**
     * Once this reaches zero or below it overrides the state (unless seekSpeed is FLAG_VALS[3]),
     * and together with removable it leads to removal. The off-map reset restores it to maxHealth.
     */
    public int hp;
    /**
     * Preferred source of the vehicle speed that drives fall drift. Player.getInstance() is
     * consulted only when this is null.
     */
    public static Player localPlayer;
    /**
     * Key of the main switch. The checks before the switch can overwrite it, and the value it
     * holds after the switch is passed to tick.
     */
    public int state;
    public int y;

    /**
     * Runs one AI step. A readiness guard comes first, then overrides of state for a missing
     * target and for death, then one switch case that moves the enemy, chooses subframe and may
     * attack. After that come updateFollow, optional removal and tick. Only the off-map reset in
     * state 1 returns early, skipping everything after the switch.
     */
    public final void updateAi() {
        // Only update when the frame set and the current frame are loaded and a state is set.
        int ready;
        // When active is set, the check on images[subframe] is skipped. Otherwise subframe must
        // index a loaded image. A state equal to zero always fails the guard.
        if (isNonNull(frameSets[this.type]) && isNonNull(frameSets[this.type].images) && (!isZero(active ? 1 : 0)
                || isLessThan(subframe, frameSets[this.type].images.length)
                && isNonNull(frameSets[this.type].images[subframe])) && isNonZero(state)) {
            // ready holds the guard's outcome as a table entry, and isNonZero tests it just below.
            ready = FLAG_VALS[0];
        } else {
            ready = FLAG_VALS[1];
        }
        if (isNonZero(ready)) {
            // !isNotEqual reads as equality, so the override applies to type FLAG_VALS[4],
            // FLAG_VALS[5] or FLAG_VALS[6] when target is null.
            if (isNull(target) && (!isNotEqual(this.type, FLAG_VALS[4]) || !isNotEqual(this.type, FLAG_VALS[5])
                    || isEqual(this.type, FLAG_VALS[6]))) {
                state = FLAG_VALS[9];
            }
            // When route is null, only frame sets with size zero get past this point. Other
            // enemies then skip the whole update, including updateFollow and tick.
            if (!isNull(route) || isZero(frameSets[this.type].size)) {
                // A pending hit lands once the attack state is left.
                if (isNotEqual(state, FLAG_VALS[13]) && isNonZero(attackPending ? 1 : 0)) {
                    // Clearing target after the hit text is shown stops the same hit from landing
                    // twice. attackPending is cleared even when target was already null.
                    if (isNonNull(target)) {
                        target.showHitText(damage, power, active, getFrameSet().attackType);
                        target = null;
                    }
                    attackPending = FLAG_VALS[1] != 0;
                }
                // This runs after the missing-target override and so wins over it. A dead enemy
                // always enters state FLAG_VALS[0] for this tick unless its seekSpeed equals
                // FLAG_VALS[3].
                if (isNonPositive(hp) && isNotEqual(seekSpeed, FLAG_VALS[3])) {
                    state = FLAG_VALS[0];
                }
                outer:
                switch (state) {
                    // Every hit, freeze, knockback, airborne and stun flag is written as
                    // FLAG_VALS[1] != 0 before anything else, so those effects do not carry into
                    // this state.
                    case 1:
                        hit = FLAG_VALS[1] != 0;
                        frozen = FLAG_VALS[1] != 0;
                        knockedBack = FLAG_VALS[1] != 0;
                        airborne = FLAG_VALS[1] != 0;
                        this.stunned = FLAG_VALS[1] != 0;
                        // Types FLAG_VALS[14] and FLAG_VALS[15] do not fall. They only wait on the
                        // 1200 ms timer further down.
                        if (isNotEqual(this.type, FLAG_VALS[14]) && isNotEqual(this.type, FLAG_VALS[15])) {
                            // Falling: gravity plus a sideways drift that follows the player's speed.
                            vy += FLAG_VALS[0];
                            y += vy;
                            // When localPlayer exists but has no vehicle, the drift is left as is.
                            // In that case there is no fallback to Player.getInstance().
                            if (isNonNull(localPlayer)) {
                                if (isNonNull(localPlayer.vehicle)) {
                                    // Above speed FLAG_VALS[16], every FLAG_VALS[17]-th tick
                                    // pushes xOffset further out. Values above FLAG_VALS[0] grow
                                    // by FLAG_VALS[18], values below FLAG_VALS[3] shrink by it,
                                    // and anything between the two is left alone.
                                    if (isGreater(localPlayer.vehicle.motion.speed, FLAG_VALS[16])) {
                                        if (isZero(GameClock.frameTicks % FLAG_VALS[17])) {
                                            if (isGreater(xOffset, FLAG_VALS[0])) {
                                                xOffset += FLAG_VALS[18];
                                            } else if (isLessThan(xOffset, FLAG_VALS[3])) {
                                                xOffset -= FLAG_VALS[18];
                                            }
                                        }
                                    } else if (isZero(GameClock.frameTicks % FLAG_VALS[2])) {
                                        if (isGreater(xOffset, FLAG_VALS[0])) {
                                            xOffset -= FLAG_VALS[0];
                                        } else if (isLessThan(xOffset, FLAG_VALS[3])) {
                                            xOffset += FLAG_VALS[0];
                                        }
                                    }
                                }
                            } else if (isNonNull(Player.getInstance()) && isNonNull(Player.getInstance().vehicle)) {
                                if (isGreater(Player.getInstance().vehicle.motion.speed, FLAG_VALS[16])) {
                                    if (isZero(GameClock.frameTicks % FLAG_VALS[17])) {
                                        if (isGreater(xOffset, FLAG_VALS[0])) {
                                            xOffset += FLAG_VALS[18];
                                        } else if (isLessThan(xOffset, FLAG_VALS[3])) {
                                            xOffset -= FLAG_VALS[18];
                                        }
                                    }
                                } else if (isZero(GameClock.frameTicks % FLAG_VALS[2])) {
                                    if (isGreater(xOffset, FLAG_VALS[0])) {
                                        xOffset -= FLAG_VALS[0];
                                    } else if (isLessThan(xOffset, FLAG_VALS[3])) {
                                        xOffset += FLAG_VALS[0];
                                    }
                                }
                            }
                            // The drift is applied after it is adjusted, so a change on this tick
                            // already moves x.
                            x += xOffset;
                            // Falling frame chosen by type groups. Types FLAG_VALS[19] and
                            // FLAG_VALS[20] get FLAG_VALS[44]. The group from FLAG_VALS[4] to
                            // FLAG_VALS[23] gets FLAG_VALS[46], and FLAG_VALS[24] to FLAG_VALS[30]
                            // get FLAG_VALS[45]. Types FLAG_VALS[31] and FLAG_VALS[32] get
                            // FLAG_VALS[44], FLAG_VALS[6] gets FLAG_VALS[9], and FLAG_VALS[33] to
                            // FLAG_VALS[39] get FLAG_VALS[13]. Then FLAG_VALS[40], FLAG_VALS[41]
                            // and FLAG_VALS[42] get their own values. Anything else depends on
                            // active.
                            int nextFrame;
                            if (isNotEqual(this.type, FLAG_VALS[19]) && isNotEqual(this.type, FLAG_VALS[20])) {
                                if (isNotEqual(this.type, FLAG_VALS[4]) && isNotEqual(this.type, FLAG_VALS[21])
                                        && isNotEqual(this.type, FLAG_VALS[7]) && isNotEqual(this.type, FLAG_VALS[5])
                                        && isNotEqual(this.type, FLAG_VALS[22]) && isNotEqual(this.type, FLAG_VALS[23])) {
                                    if (isNotEqual(this.type, FLAG_VALS[24]) && isNotEqual(this.type, FLAG_VALS[25])
                                            && isNotEqual(this.type, FLAG_VALS[26]) && isNotEqual(this.type, FLAG_VALS[27])
                                            && isNotEqual(this.type, FLAG_VALS[28]) && isNotEqual(this.type, FLAG_VALS[29])
                                            && isNotEqual(this.type, FLAG_VALS[30])) {
                                        if (isNotEqual(this.type, FLAG_VALS[31]) && isNotEqual(this.type, FLAG_VALS[32])) {
                                            if (isEqual(this.type, FLAG_VALS[6])) {
                                                nextFrame = FLAG_VALS[9];
                                            } else if (isNotEqual(this.type, FLAG_VALS[33])
                                                    && isNotEqual(this.type, FLAG_VALS[34])
                                                    && isNotEqual(this.type, FLAG_VALS[35])
                                                    && isNotEqual(this.type, FLAG_VALS[36])
                                                    && isNotEqual(this.type, FLAG_VALS[37])
                                                    && isNotEqual(this.type, FLAG_VALS[38])
                                                    && isNotEqual(this.type, FLAG_VALS[39])) {
                                                if (isEqual(this.type, FLAG_VALS[40])) {
                                                    nextFrame = FLAG_VALS[17];
                                                } else if (isEqual(this.type, FLAG_VALS[41])) {
                                                    nextFrame = FLAG_VALS[18];
                                                } else if (isEqual(this.type, FLAG_VALS[42])) {
                                                    nextFrame = FLAG_VALS[43];
                                                } else if (isNonZero(active ? 1 : 0)) {
                                                    nextFrame = FLAG_VALS[43];
                                                } else {
                                                    nextFrame = FLAG_VALS[2];
                                                }
                                            } else {
                                                nextFrame = FLAG_VALS[13];
                                            }
                                        } else {
                                            nextFrame = FLAG_VALS[44];
                                        }
                                    } else {
                                        nextFrame = FLAG_VALS[45];
                                    }
                                } else {
                                    nextFrame = FLAG_VALS[46];
                                }
                            } else {
                                nextFrame = FLAG_VALS[44];
                            }
                            this.subframe = nextFrame;
                            // The map box is the tile extents scaled by FLAG_VALS[47]. y is
                            // bounded only from above and x on both sides. Inside it, the enemy
                            // keeps falling; outside it, the enemy is reset.
                            if (isAtMost(y, World.maxTileY * FLAG_VALS[47])
                                    && greaterOrEqual(x, World.minTileX * FLAG_VALS[47])
                                    && !isGreater(x, World.maxTileX * FLAG_VALS[47])) {
                                // Bounce off solid tiles.
                                if (isZero(pause) && isEqual(TileMap.tileAt(x, y) & FLAG_VALS[2], FLAG_VALS[2])) {
                                    int bounce;
                                    // A downward speed not above FLAG_VALS[45] is mirrored, so a
                                    // vy of 3 becomes -3. A faster fall is replaced by the fixed
                                    // FLAG_VALS[48] instead.
                                    if (isGreater(vy, FLAG_VALS[45])) {
                                        bounce = FLAG_VALS[48];
                                    } else {
                                        bounce = -vy;
                                    }
                                    vy = bounce;
                                    pause = FLAG_VALS[49];
                                }
                                if (isPositive(pause)) {
                                    pause -= FLAG_VALS[0];
                                }
                                // This break leaves only the switch, so updateFollow, the removal
                                // check and tick still run for an enemy that is still falling.
                                break;
                            }
                            // Left the map: reset and skip the rest of the tick.
                            vy = FLAG_VALS[1];
                            xOffset = FLAG_VALS[1];
                            x = y = FLAG_VALS[1];
                            hp = getFrameSet().maxHealth;
                            state = FLAG_VALS[1];
                            // Types below FLAG_VALS[4] restart at a fixed frame. Higher types take
                            // a frame from lookupTable for the current tick.
                            if (isLessThan(this.type, FLAG_VALS[4])) {
                                subframe = FLAG_VALS[1];
                            } else {
                                subframe = lookupTable(GameClock.frameTicks);
                            }
                            animTick = FLAG_VALS[1];
                            // This returns before updateFollow, removal and tick, so a reset enemy
                            // is neither drawn nor removed on this call.
                            return;
                        }
                        // compareLong is positive once more than 1200 ms have passed since
                        // lastTick. An enemy last marked 500 ms ago stays put, while one marked
                        // 1300 ms ago drops to state FLAG_VALS[1].
                        if (isPositive(compareLong(System.currentTimeMillis() - lastTick, 1200L))) {
                            state = FLAG_VALS[1];
                        }
                        break;
                    // State 2 is a pause before the enemy moves on to state FLAG_VALS[18]. vy
                    // counts ticks here, rising by FLAG_VALS[0] per tick.
                    case 2: {
                        animTick = FLAG_VALS[1];
                        // Active enemies of types above FLAG_VALS[20] play their payload frames.
                        // If the payload is null, nothing in this state changes except animTick.
                        if (isNonZero(active ? 1 : 0) && isGreater(this.type, FLAG_VALS[20])) {
                            if (isNonNull(frameSets[this.type].payload)) {
                                vy += FLAG_VALS[0];
                                // The payload frame advances only on every FLAG_VALS[2]-th frame
                                // tick, and flashTimer wraps before it is used as an index, so the
                                // read below stays in bounds.
                                if (isZero(GameClock.frameTicks % FLAG_VALS[2])) {
                                    flashTimer += FLAG_VALS[0];
                                }
                                if (greaterOrEqual(flashTimer, frameSets[this.type].payload.length)) {
                                    flashTimer = FLAG_VALS[1];
                                }
                                subframe = frameSets[this.type].payload[flashTimer];
                                // Two conditions must hold: the tick count must pass FLAG_VALS[43]
                                // plus the seekSpeed remainder, and the current time must still be
                                // before lastUpdateMillis plus turnDelay. Resetting vy here means
                                // the next state starts from a clear counter.
                                if (isGreater(vy, FLAG_VALS[43] + seekSpeed % FLAG_VALS[43])
                                        && isNegative(compareLong(System.currentTimeMillis() - (lastUpdateMillis + turnDelay), 0L))) {
                                    state = FLAG_VALS[18];
                                    vy = FLAG_VALS[1];
                                }
                            }
                            break;
                        }
                        // Inactive enemies, and those of lower types, branch on their frame set's
                        // kind. Kinds above 5 fall to the default and only leave state 2.
                        switch (frameSets[this.type].type) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // Idle frame by type. Types FLAG_VALS[19] and FLAG_VALS[20], and
                                // the long list of types from FLAG_VALS[31] to FLAG_VALS[27], get
                                // FLAG_VALS[0]. Types FLAG_VALS[4] and FLAG_VALS[5] get
                                // FLAG_VALS[44], type FLAG_VALS[42] gets FLAG_VALS[45], and all
                                // others get FLAG_VALS[1].
                                if (isNotEqual(this.type, FLAG_VALS[19]) && isNotEqual(this.type, FLAG_VALS[20])) {
                                    if (isNotEqual(this.type, FLAG_VALS[31]) && isNotEqual(this.type, FLAG_VALS[6])
                                            && isNotEqual(this.type, FLAG_VALS[21]) && isNotEqual(this.type, FLAG_VALS[7])
                                            && isNotEqual(this.type, FLAG_VALS[5]) && isNotEqual(this.type, FLAG_VALS[22])
                                            && isNotEqual(this.type, FLAG_VALS[25]) && isNotEqual(this.type, FLAG_VALS[26])
                                            && isNotEqual(this.type, FLAG_VALS[32]) && isNotEqual(this.type, FLAG_VALS[27])) {
                                        if (isNotEqual(this.type, FLAG_VALS[4]) && isNotEqual(this.type, FLAG_VALS[5])) {
                                            if (isEqual(this.type, FLAG_VALS[42])) {
                                                subframe = FLAG_VALS[45];
                                            } else {
                                                subframe = FLAG_VALS[1];
                                            }
                                        } else {
                                            subframe = FLAG_VALS[44];
                                        }
                                    } else {
                                        subframe = FLAG_VALS[0];
                                    }
                                } else {
                                    subframe = FLAG_VALS[0];
                                }
                                vy += FLAG_VALS[0];
                                // Same exit test as the active path, but vy is not cleared here,
                                // so the next state inherits the count.
                                if (isGreater(vy, FLAG_VALS[43] + seekSpeed % FLAG_VALS[43])
                                        && isNegative(compareLong(System.currentTimeMillis() - (lastUpdateMillis + turnDelay), 0L))) {
                                    state = FLAG_VALS[18];
                                }
                                // For active enemies, the type-based frame is overridden by a
                                // two-frame blink. It shows FLAG_VALS[1] while the frame tick's
                                // remainder modulo FLAG_VALS[50] is above FLAG_VALS[0], and
                                // FLAG_VALS[0] otherwise.
                                if (isNonZero(active ? 1 : 0)) {
                                    int blink;
                                    if (isGreater(GameClock.frameTicks % FLAG_VALS[50], FLAG_VALS[0])) {
                                        blink = FLAG_VALS[1];
                                    } else {
                                        blink = FLAG_VALS[0];
                                    }
                                    subframe = blink;
                                }
                                // Leaves the outer switch directly, with the same effect as the
                                // trailing break after the inner switch.
                                break outer;
                            case 4:
                            case 5:
                                // Inactive enemies below type FLAG_VALS[4] blink with period
                                // FLAG_VALS[45], and higher types read getTableValue. Active ones
                                // show payload[flashTimer] without advancing flashTimer in this
                                // state.
                                if (isZero(active ? 1 : 0)) {
                                    if (isLessThan(this.type, FLAG_VALS[4])) {
                                        int blink;
                                        if (isGreater(GameClock.frameTicks % FLAG_VALS[45], FLAG_VALS[0])) {
                                            blink = FLAG_VALS[1];
                                        } else {
                                            blink = FLAG_VALS[0];
                                        }
                                        subframe = blink;
                                    } else {
                                        subframe = getTableValue(GameClock.frameTicks);
                                    }
                                } else {
                                    subframe = frameSets[this.type].payload[flashTimer];
                                }
                                vy += FLAG_VALS[0];
                                // Kinds 4 and 5 leave on the tick count alone, against seekSpeed
                                // modulo FLAG_VALS[13], with no time check and no reset of vy.
                                if (isGreater(vy, seekSpeed % FLAG_VALS[13])) {
                                    state = FLAG_VALS[18];
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // State 3 is the chase. Linked enemies defer to followPartner, and a negative
                    // cooldown defers to updateMotion. Otherwise vy zero means approaching the
                    // goal and vy equal to FLAG_VALS[0] means walking home.
                    case 3: {
                        if (isNull(partner) && isNull(grabber)) {
                            if (isNonNegative(cooldown)) {
                                // Active enemies of higher types with chunks only animate while
                                // approaching. They never move toward the goal here, and attack
                                // resolution below is never reached on this path.
                                if (isNonZero(active ? 1 : 0) && isGreater(this.type, FLAG_VALS[20])) {
                                    if (isNonNull(frameSets[this.type].chunks)) {
                                        if (isZero(vy)) {
                                            int targetX = FLAG_VALS[1];
                                            int targetY = FLAG_VALS[1];
                                            if (isZero(targetMode)) {
                                                targetX = target.x;
                                                targetY = target.y;
                                            } else if (isEqual(targetMode, FLAG_VALS[0])) {
                                                targetX = waypoint.x;
                                                targetY = waypoint.y;
                                            }
                                            // flashTimer advances every FLAG_VALS[2]-th tick.
                                            // Chunk row FLAG_VALS[0] plays while the goal is far
                                            // on both axes, and row FLAG_VALS[1] plays otherwise.
                                            if (isZero(GameClock.frameTicks % FLAG_VALS[2])) {
                                                flashTimer += FLAG_VALS[0];
                                            }
                                            if (greaterOrEqual(MathUtil.abs(targetX - x), FLAG_VALS[51])
                                                    && greaterOrEqual(MathUtil.abs(targetY - y), FLAG_VALS[43])) {
                                                // Running past the end of the row sets vy to
                                                // FLAG_VALS[0], so one pass through the animation
                                                // ends the approach and the next tick starts the
                                                // walk home.
                                                if (greaterOrEqual(flashTimer, frameSets[this.type].chunks[FLAG_VALS[0]].length)) {
                                                    vy = FLAG_VALS[0];
                                                    flashTimer = FLAG_VALS[1];
                                                }
                                                subframe = frameSets[this.type].chunks[FLAG_VALS[0]][flashTimer];
                                                break;
                                            }
                                            if (greaterOrEqual(flashTimer, frameSets[this.type].chunks[FLAG_VALS[1]].length)) {
                                                vy = FLAG_VALS[0];
                                                flashTimer = FLAG_VALS[1];
                                            }
                                            subframe = frameSets[this.type].chunks[FLAG_VALS[1]][flashTimer];
                                            break;
                                        }
                                        // The walk home covers 1/FLAG_VALS[45] of the remaining
                                        // gap per tick, truncated by integer division. It ends
                                        // once both axes are within FLAG_VALS[18], and then state
                                        // becomes FLAG_VALS[2] with counters cleared.
                                        if (isEqual(vy, FLAG_VALS[0])) {
                                            // Walk back to the spawn point.
                                            if (isNonZero(frameSets[this.type].type) && isZero(frozen ? 1 : 0)
                                                    && isZero(airborne ? 1 : 0) && isZero(this.stunned ? 1 : 0)) {
                                                x += (spawnX - x) / FLAG_VALS[45];
                                                y += (spawnY - y) / FLAG_VALS[45];
                                            }
                                            if (isLessThan(MathUtil.abs(spawnX - x), FLAG_VALS[18])
                                                    && isLessThan(MathUtil.abs(spawnY - y), FLAG_VALS[18])) {
                                                state = FLAG_VALS[2];
                                                flashTimer = FLAG_VALS[1];
                                                vy = FLAG_VALS[1];
                                                xOffset = FLAG_VALS[1];
                                            }
                                        }
                                    }
                                    break;
                                }
                                // Base chase frame by type for inactive or lower-type enemies. The
                                // general case alternates by frame tick, using FLAG_VALS[13] for
                                // kind FLAG_VALS[18]. A small set of types uses stateValue, and
                                // the remaining groups use fixed entries.
                                int nextFrame;
                                if (isNotEqual(this.type, FLAG_VALS[19]) && isNotEqual(this.type, FLAG_VALS[20])) {
                                    if (isNotEqual(this.type, FLAG_VALS[21]) && isNotEqual(this.type, FLAG_VALS[7])
                                            && isNotEqual(this.type, FLAG_VALS[5])) {
                                        if (isEqual(this.type, FLAG_VALS[6])) {
                                            nextFrame = FLAG_VALS[46];
                                        } else if (isNotEqual(this.type, FLAG_VALS[22])
                                                && isNotEqual(this.type, FLAG_VALS[25])
                                                && isNotEqual(this.type, FLAG_VALS[26])
                                                && isNotEqual(this.type, FLAG_VALS[32])
                                                && isNotEqual(this.type, FLAG_VALS[31])
                                                && isNotEqual(this.type, FLAG_VALS[28])
                                                && isNotEqual(this.type, FLAG_VALS[29])
                                                && isNotEqual(this.type, FLAG_VALS[30])
                                                && isNotEqual(this.type, FLAG_VALS[8])) {
                                            if (isEqual(this.type, FLAG_VALS[41])) {
                                                nextFrame = FLAG_VALS[45];
                                            } else if (isNotEqual(this.type, FLAG_VALS[40])
                                                    && isNotEqual(this.type, FLAG_VALS[4])
                                                    && isNotEqual(this.type, FLAG_VALS[6])
                                                    && isNotEqual(this.type, FLAG_VALS[21])
                                                    && isNotEqual(this.type, FLAG_VALS[5])
                                                    && isNotEqual(this.type, FLAG_VALS[42])) {
                                                int alternate;
                                                if (isGreater(GameClock.frameTicks % FLAG_VALS[45], FLAG_VALS[0])) {
                                                    if (isEqual(frameSets[this.type].type, FLAG_VALS[18])) {
                                                        alternate = FLAG_VALS[13];
                                                    } else {
                                                        alternate = FLAG_VALS[1];
                                                    }
                                                } else {
                                                    alternate = FLAG_VALS[0];
                                                }
                                                nextFrame = alternate;
                                            } else {
                                                nextFrame = stateValue(GameClock.frameTicks);
                                            }
                                        } else {
                                            nextFrame = FLAG_VALS[13];
                                        }
                                    } else {
                                        nextFrame = FLAG_VALS[44];
                                    }
                                } else {
                                    nextFrame = FLAG_VALS[44];
                                }
                                this.subframe = nextFrame;
                                // targetX and targetY start at FLAG_VALS[1], so a targetMode other
                                // than zero or FLAG_VALS[0] chases that fixed point.
                                if (isZero(vy)) {
                                    // Approach phase: move toward the target and attack when close enough.
                                    int targetX = FLAG_VALS[1];
                                    int targetY = FLAG_VALS[1];
                                    if (isZero(targetMode)) {
                                        targetX = target.x;
                                        targetY = target.y;
                                    } else if (isEqual(targetMode, FLAG_VALS[0])) {
                                        targetX = waypoint.x;
                                        targetY = waypoint.y;
                                    }
                                    // The two negated tests together mean the horizontal gap is
                                    // below the larger of FLAG_VALS[47] and FLAG_VALS[18]. Kind
                                    // zero always takes this frame choice.
                                    if (!greaterOrEqual(MathUtil.abs(targetX - x), FLAG_VALS[47])
                                            || !greaterOrEqual(MathUtil.abs(targetX - x), FLAG_VALS[18])
                                            || isZero(frameSets[this.type].type)) {
                                        int pickedFrame;
                                        // The labeled block lets the stateValue and image-count
                                        // cases break out early. All other types that reach the
                                        // end get FLAG_VALS[13].
                                        pick:
                                        {
                                            if (isNotEqual(this.type, FLAG_VALS[4])
                                                    && isNotEqual(this.type, FLAG_VALS[21])
                                                    && isNotEqual(this.type, FLAG_VALS[7])
                                                    && isNotEqual(this.type, FLAG_VALS[5])) {
                                                if (isEqual(this.type, FLAG_VALS[6])) {
                                                    pickedFrame = FLAG_VALS[46];
                                                } else {
                                                    if (isNotEqual(this.type, FLAG_VALS[22])
                                                            && isNotEqual(this.type, FLAG_VALS[25])
                                                            && isNotEqual(this.type, FLAG_VALS[26])
                                                            && isNotEqual(this.type, FLAG_VALS[32])
                                                            && isNotEqual(this.type, FLAG_VALS[31])
                                                            && isNotEqual(this.type, FLAG_VALS[8])) {
                                                        if (!isNotEqual(this.type, FLAG_VALS[40])
                                                                || !isNotEqual(this.type, FLAG_VALS[4])
                                                                || !isNotEqual(this.type, FLAG_VALS[5])
                                                                || isEqual(this.type, FLAG_VALS[42])) {
                                                            pickedFrame = stateValue(GameClock.frameTicks);
                                                            break pick;
                                                        }
                                                        if (isEqual(frameSets[this.type].images.length, FLAG_VALS[13])) {
                                                            pickedFrame = FLAG_VALS[1];
                                                            break pick;
                                                        }
                                                    }
                                                    pickedFrame = FLAG_VALS[13];
                                                }
                                            } else {
                                                pickedFrame = FLAG_VALS[44];
                                            }
                                        }
                                        this.subframe = pickedFrame;
                                    }
                                    // For active enemies, a gap below the larger of FLAG_VALS[51]
                                    // and FLAG_VALS[43] (or kind zero) replaces the frame. It
                                    // becomes FLAG_VALS[1] when the frame set holds exactly
                                    // FLAG_VALS[13] images, and FLAG_VALS[13] otherwise.
                                    if (isNonZero(active ? 1 : 0) && (!greaterOrEqual(MathUtil.abs(targetX - x), FLAG_VALS[51])
                                            || !greaterOrEqual(MathUtil.abs(targetX - x), FLAG_VALS[43])
                                            || isZero(frameSets[this.type].type))) {
                                        int pickedFrame;
                                        if (isEqual(frameSets[this.type].images.length, FLAG_VALS[13])) {
                                            pickedFrame = FLAG_VALS[1];
                                        } else {
                                            pickedFrame = FLAG_VALS[13];
                                        }
                                        subframe = pickedFrame;
                                    }
                                    // On this path flashTimer advances every tick, not every
                                    // FLAG_VALS[2]-th. The row is chosen by whether the goal is
                                    // far on both axes.
                                    if (isNonZero(active ? 1 : 0)) {
                                        flashTimer += FLAG_VALS[0];
                                        if (greaterOrEqual(MathUtil.abs(targetX - x), FLAG_VALS[51])
                                                && greaterOrEqual(MathUtil.abs(targetY - y), FLAG_VALS[43])) {
                                            if (greaterOrEqual(flashTimer, frameSets[this.type].chunks[FLAG_VALS[0]].length)) {
                                                flashTimer = FLAG_VALS[1];
                                            }
                                            subframe = frameSets[this.type].chunks[FLAG_VALS[0]][flashTimer];
                                        } else {
                                            if (greaterOrEqual(flashTimer, frameSets[this.type].chunks[FLAG_VALS[1]].length)) {
                                                flashTimer = FLAG_VALS[1];
                                            }
                                            subframe = frameSets[this.type].chunks[FLAG_VALS[1]][flashTimer];
                                        }
                                    }
                                    // Ending on one of these three frames sets vy to the walk-home
                                    // value before the rest of this tick's movement.
                                    if (!isNotEqual(subframe, FLAG_VALS[13]) || !isNotEqual(subframe, FLAG_VALS[44])
                                            || isEqual(subframe, FLAG_VALS[46])) {
                                        vy = FLAG_VALS[0];
                                    }
                                    // Horizontal steps toward the target cover 1/FLAG_VALS[13] of
                                    // the gap. They happen only when the enemy is not frozen,
                                    // airborne or stunned.
                                    if (isNonZero(frameSets[this.type].type) && isZero(frozen ? 1 : 0)
                                            && isZero(airborne ? 1 : 0) && isZero(this.stunned ? 1 : 0)) {
                                        x += (targetX - x) / FLAG_VALS[13];
                                    }
                                    // The leash works as a band around spawnX. With spawnX 100 and
                                    // size 40, an x above 140 or below 60 sends the enemy home.
                                    if (isGreater(x, spawnX + frameSets[this.type].size)) {
                                        vy = FLAG_VALS[0];
                                    }
                                    if (isLessThan(x, spawnX - frameSets[this.type].size)) {
                                        vy = FLAG_VALS[0];
                                    }
                                    // Only frame set kinds FLAG_VALS[45] and FLAG_VALS[18] also
                                    // close the vertical gap, at 1/FLAG_VALS[52] of it per tick,
                                    // and frozen stops it.
                                    if ((!isNotEqual(frameSets[this.type].type, FLAG_VALS[45])
                                            || isEqual(frameSets[this.type].type, FLAG_VALS[18])) && isZero(frozen ? 1 : 0)) {
                                        y += (targetY - y) / FLAG_VALS[52];
                                    }
                                    // Counts approach ticks so that an enemy which cannot reach
                                    // its goal still resolves an attack once the count passes
                                    // FLAG_VALS[54].
                                    xOffset += FLAG_VALS[0];
                                    // Because && binds tighter than ||, the attack resolves on any
                                    // one of five groups. The first is active and within
                                    // FLAG_VALS[51] by FLAG_VALS[53]. The second is within
                                    // FLAG_VALS[54] on both axes, and the third is the tick count
                                    // exceeding FLAG_VALS[54]. The fourth is vy already at
                                    // FLAG_VALS[0], and the fifth is the chunk animation sitting
                                    // FLAG_VALS[2] before its end for attack type FLAG_VALS[55] or
                                    // FLAG_VALS[56].
                                    if (isNonZero(active ? 1 : 0) && isLessThan(MathUtil.abs(targetX - x), FLAG_VALS[51])
                                            && !greaterOrEqual(MathUtil.abs(targetY - y), FLAG_VALS[53])
                                            || isLessThan(MathUtil.abs(targetX - x), FLAG_VALS[54])
                                            && !greaterOrEqual(MathUtil.abs(targetY - y), FLAG_VALS[54])
                                            || !isAtMost(xOffset, FLAG_VALS[54]) || !isNotEqual(vy, FLAG_VALS[0])
                                            || isNonNull(frameSets) && isNonNull(frameSets[this.type].chunks)
                                            && isEqual(flashTimer, frameSets[this.type].chunks[FLAG_VALS[1]].length - FLAG_VALS[2])
                                            && (!isNotEqual(getFrameSet().attackType, FLAG_VALS[55])
                                            || isEqual(getFrameSet().attackType, FLAG_VALS[56]))) {
                                        // vy is set to the walk-home value before the attack
                                        // resolves, so the next tick leaves the approach.
                                        vy = FLAG_VALS[0];
                                        if (isZero(targetMode)) {
                                            // Melee needs active plus the tighter FLAG_VALS[51] by
                                            // FLAG_VALS[53] box. Damage is applied here, and
                                            // attackPending is cleared so the state-change check
                                            // does not apply it again.
                                            if (isNonZero(active ? 1 : 0) && isLessThan(MathUtil.abs(targetX - x), FLAG_VALS[51])
                                                    && isLessThan(MathUtil.abs(targetY - y), FLAG_VALS[53])) {
                                                // Close-range hit: apply damage now and show the attack's effects.
                                                target.showHitText(damage, power, active, getFrameSet().attackType);
                                                attackPending = FLAG_VALS[1] != 0;
                                                if (isEqual(getFrameSet().attackType, FLAG_VALS[20])) {
                                                    // Effects are placed on the side of the target:
                                                    // spawnWithVariant when the target is further right,
                                                    // or spawnAt with mirror byte FLAG_VALS[3] when it
                                                    // is not.
                                                    if (isGreater(target.x, x)) {
                                                        Effects.spawnWithVariant(FLAG_VALS[57], x, y, FLAG_VALS[0]);
                                                    } else {
                                                        Effects.spawnAt(FLAG_VALS[57], x, y, FLAG_VALS[0], (byte) FLAG_VALS[3]);
                                                    }
                                                } else if (isEqual(getFrameSet().attackType, FLAG_VALS[19])) {
                                                    if (isGreater(target.x, x)) {
                                                        Effects.spawnWithVariant(FLAG_VALS[58], x, y, FLAG_VALS[0]);
                                                    } else {
                                                        Effects.spawnAt(FLAG_VALS[58], x, y, FLAG_VALS[0], (byte) FLAG_VALS[3]);
                                                    }
                                                } else if (isEqual(getFrameSet().attackType, FLAG_VALS[59])) {
                                                    Effects.spawnOn(FLAG_VALS[60], target, FLAG_VALS[13]);
                                                } else if (isEqual(getFrameSet().attackType, FLAG_VALS[61])) {
                                                    // focusA is set only when the target is the
                                                    // singleton player, while focusB is set for every
                                                    // target.
                                                    if (referenceEquals(target, Player.getInstance())) {
                                                        World.focusA = FLAG_VALS[0];
                                                    }
                                                    World.focusB = FLAG_VALS[1];
                                                    // The three ground effects sit at the target's x and
                                                    // FLAG_VALS[63] to each side, but on the row below
                                                    // spawnY, not at the target's own y.
                                                    Effects.spawnWithVariant(FLAG_VALS[62], target.x, spawnY + TileMap.tileHeight, FLAG_VALS[2]);
                                                    Effects.spawnWithVariant(FLAG_VALS[62], target.x - FLAG_VALS[63], spawnY + TileMap.tileHeight,
                                                            FLAG_VALS[2]);
                                                    Effects.spawnWithVariant(FLAG_VALS[62], target.x + FLAG_VALS[63], spawnY + TileMap.tileHeight,
                                                            FLAG_VALS[2]);
                                                } else if (isEqual(getFrameSet().attackType, FLAG_VALS[64])) {
                                                    if (referenceEquals(target, Player.getInstance())) {
                                                        World.focusA = FLAG_VALS[0];
                                                        World.focusB = FLAG_VALS[1];
                                                    }
                                                    // This attack type picks a different effect id for
                                                    // each side, FLAG_VALS[65] or FLAG_VALS[66], instead
                                                    // of mirroring one id.
                                                    if (isGreater(target.x, x)) {
                                                        Effects.spawnWithVariant(FLAG_VALS[65], x, y - height / FLAG_VALS[2] + FLAG_VALS[18],
                                                                FLAG_VALS[0]);
                                                    } else {
                                                        Effects.spawnWithVariant(FLAG_VALS[66], x, y - height / FLAG_VALS[2] + FLAG_VALS[18],
                                                                FLAG_VALS[0]);
                                                    }
                                                    // A row of three impact effects is spread
                                                    // FLAG_VALS[63] apart at half the target's
                                                    // baseHeight.
                                                    Effects.spawnWithVariant(FLAG_VALS[67], target.x, target.y - target.baseHeight / FLAG_VALS[2],
                                                            FLAG_VALS[2]);
                                                    Effects.spawnWithVariant(FLAG_VALS[67], target.x - FLAG_VALS[63],
                                                            target.y - target.baseHeight / FLAG_VALS[2], FLAG_VALS[2]);
                                                    Effects.spawnWithVariant(FLAG_VALS[67], target.x + FLAG_VALS[63],
                                                            target.y - target.baseHeight / FLAG_VALS[2], FLAG_VALS[2]);
                                                } else if (isEqual(getFrameSet().attackType, FLAG_VALS[68])) {
                                                    if (isGreater(target.x, x)) {
                                                        // The half-width offset moves the effect to the
                                                        // enemy's edge nearest the target, so an enemy 20
                                                        // wide at x 100 spawns it at 110 or 90.
                                                        Effects.spawnWithVariant(FLAG_VALS[69], x + this.width / FLAG_VALS[2],
                                                                y - height / FLAG_VALS[2] - FLAG_VALS[18], FLAG_VALS[0]);
                                                    } else {
                                                        Effects.spawnAt(FLAG_VALS[69], x - this.width / FLAG_VALS[2],
                                                                y - height / FLAG_VALS[2] - FLAG_VALS[18], FLAG_VALS[0],
                                                                (byte) FLAG_VALS[3]);
                                                    }
                                                    Effects.spawnOn(FLAG_VALS[70], target, FLAG_VALS[2]);
                                                } else if (isEqual(getFrameSet().attackType, FLAG_VALS[71])) {
                                                    if (referenceEquals(target, Player.getInstance())) {
                                                        World.focusA = FLAG_VALS[0];
                                                        World.focusB = FLAG_VALS[1];
                                                    }
                                                    Effects.spawnOn(FLAG_VALS[72], target, FLAG_VALS[2]);
                                                } else if (isNotEqual(getFrameSet().attackType, FLAG_VALS[73])
                                                        && isNotEqual(getFrameSet().attackType, FLAG_VALS[74])) {
                                                    if (isNotEqual(getFrameSet().attackType, FLAG_VALS[75])
                                                            && isNotEqual(getFrameSet().attackType, FLAG_VALS[76])) {
                                                        if (isNotEqual(getFrameSet().attackType, FLAG_VALS[77])
                                                                && isNotEqual(getFrameSet().attackType, FLAG_VALS[78])) {
                                                            if (isEqual(getFrameSet().attackType, FLAG_VALS[79])) {
                                                                if (isGreater(target.x, x)) {
                                                                    Effects.spawnWithVariant(FLAG_VALS[80], x + this.width / FLAG_VALS[2],
                                                                            y - FLAG_VALS[18], FLAG_VALS[0]);
                                                                } else {
                                                                    Effects.spawnAt(FLAG_VALS[80], x - this.width / FLAG_VALS[2],
                                                                            y - FLAG_VALS[18], FLAG_VALS[0], (byte) FLAG_VALS[3]);
                                                                }
                                                                Effects.spawnOn(FLAG_VALS[72], target, FLAG_VALS[0]);
                                                            } else if (isNotEqual(getFrameSet().attackType, FLAG_VALS[81])
                                                                    && isNotEqual(getFrameSet().attackType, FLAG_VALS[82])) {
                                                                if (isEqual(getFrameSet().attackType, FLAG_VALS[56])) {
                                                                    if (isGreater(target.x, x)) {
                                                                        Effects.spawnWithVariant(FLAG_VALS[83], x + this.width / FLAG_VALS[2], y,
                                                                                FLAG_VALS[0]);
                                                                    } else {
                                                                        Effects.spawnAt(FLAG_VALS[83], x - this.width / FLAG_VALS[2], y,
                                                                                FLAG_VALS[0], (byte) FLAG_VALS[3]);
                                                                    }
                                                                } else if (isEqual(getFrameSet().attackType, FLAG_VALS[55])) {
                                                                    if (isGreater(target.x, x)) {
                                                                        Effects.spawnWithVariant(FLAG_VALS[58], x + this.width / FLAG_VALS[2], y,
                                                                                FLAG_VALS[0]);
                                                                    } else {
                                                                        Effects.spawnAt(FLAG_VALS[58], x - this.width / FLAG_VALS[2], y,
                                                                                FLAG_VALS[0], (byte) FLAG_VALS[3]);
                                                                    }
                                                                } else if (isEqual(getFrameSet().attackType, FLAG_VALS[84])) {
                                                                    if (isGreater(target.x, x)) {
                                                                        Effects.spawnWithVariant(FLAG_VALS[85], x + this.width / FLAG_VALS[2], y,
                                                                                FLAG_VALS[0]);
                                                                    } else {
                                                                        Effects.spawnAt(FLAG_VALS[85], x - this.width / FLAG_VALS[2], y,
                                                                                FLAG_VALS[0], (byte) FLAG_VALS[3]);
                                                                    }
                                                                } else if (isEqual(getFrameSet().attackType, FLAG_VALS[86])) {
                                                                    if (isGreater(target.x, x)) {
                                                                        Effects.spawnWithVariant(FLAG_VALS[77], x + this.width / FLAG_VALS[2], y,
                                                                                FLAG_VALS[0]);
                                                                    } else {
                                                                        Effects.spawnAt(FLAG_VALS[77], x - this.width / FLAG_VALS[2], y,
                                                                                FLAG_VALS[0], (byte) FLAG_VALS[3]);
                                                                    }
                                                                } else if (isEqual(getFrameSet().attackType, FLAG_VALS[87])) {
                                                                    if (isGreater(target.x, x)) {
                                                                        Effects.spawnWithVariant(FLAG_VALS[57], x + this.width / FLAG_VALS[2], y,
                                                                                FLAG_VALS[0]);
                                                                    } else {
                                                                        Effects.spawnAt(FLAG_VALS[57], x - this.width / FLAG_VALS[2], y,
                                                                                FLAG_VALS[0], (byte) FLAG_VALS[3]);
                                                                    }
                                                                } else if (isEqual(getFrameSet().attackType, FLAG_VALS[88])) {
                                                                    if (isGreater(target.x, x)) {
                                                                        Effects.spawnWithVariant(FLAG_VALS[77], x + this.width / FLAG_VALS[2], y,
                                                                                FLAG_VALS[0]);
                                                                    } else {
                                                                        Effects.spawnAt(FLAG_VALS[77], x - this.width / FLAG_VALS[2], y,
                                                                                FLAG_VALS[0], (byte) FLAG_VALS[3]);
                                                                    }
                                                                } else if (isEqual(getFrameSet().attackType, FLAG_VALS[89])) {
                                                                    if (isGreater(target.x, x)) {
                                                                        // The second effect lands on the target itself and
                                                                        // is not mirrored. Its last argument changes between
                                                                        // FLAG_VALS[0] and FLAG_VALS[3] with the side.
                                                                        Effects.spawnWithVariant(FLAG_VALS[90], x + this.width / FLAG_VALS[2], y,
                                                                                FLAG_VALS[0]);
                                                                        Effects.spawnWithVariant(FLAG_VALS[91], target.x, target.y, FLAG_VALS[0]);
                                                                    } else {
                                                                        Effects.spawnAt(FLAG_VALS[90], x - this.width / FLAG_VALS[2], y,
                                                                                FLAG_VALS[0], (byte) FLAG_VALS[3]);
                                                                        Effects.spawnWithVariant(FLAG_VALS[91], target.x, target.y, FLAG_VALS[3]);
                                                                    }
                                                                } else if (isEqual(getFrameSet().attackType, FLAG_VALS[92])) {
                                                                    if (isGreater(target.x, x)) {
                                                                        Effects.spawnWithVariant(FLAG_VALS[90], x + this.width / FLAG_VALS[2], y,
                                                                                FLAG_VALS[0]);
                                                                        Effects.spawnWithVariant(FLAG_VALS[31], target.x, target.y, FLAG_VALS[0]);
                                                                    } else {
                                                                        Effects.spawnAt(FLAG_VALS[90], x - this.width / FLAG_VALS[2], y,
                                                                                FLAG_VALS[0], (byte) FLAG_VALS[3]);
                                                                        Effects.spawnWithVariant(FLAG_VALS[31], target.x, target.y, FLAG_VALS[3]);
                                                                    }
                                                                }
                                                            } else {
                                                                if (isGreater(target.x, x)) {
                                                                    Effects.spawnWithVariant(FLAG_VALS[83], x + this.width / FLAG_VALS[2], y,
                                                                            FLAG_VALS[0]);
                                                                } else {
                                                                    Effects.spawnAt(FLAG_VALS[83], x - this.width / FLAG_VALS[2], y,
                                                                            FLAG_VALS[0], (byte) FLAG_VALS[3]);
                                                                }
                                                                Effects.spawnOn(FLAG_VALS[70], target, FLAG_VALS[0]);
                                                            }
                                                        } else {
                                                            // The burst for types FLAG_VALS[77] and
                                                            // FLAG_VALS[78] places four effects: two raised
                                                            // FLAG_VALS[63] diagonally and two level at
                                                            // FLAG_VALS[52] to each side.
                                                            if (referenceEquals(target, Player.getInstance())) {
                                                                World.focusA = FLAG_VALS[0];
                                                                World.focusB = FLAG_VALS[1];
                                                            }
                                                            Effects.spawnOn(FLAG_VALS[93], target, FLAG_VALS[2]);
                                                            Effects.spawnWithVariant(FLAG_VALS[94], target.x - FLAG_VALS[63],
                                                                    target.y - FLAG_VALS[63], FLAG_VALS[0]);
                                                            Effects.spawnWithVariant(FLAG_VALS[94], target.x + FLAG_VALS[63],
                                                                    target.y - FLAG_VALS[63], FLAG_VALS[0]);
                                                            Effects.spawnWithVariant(FLAG_VALS[94], target.x - FLAG_VALS[52], target.y,
                                                                    FLAG_VALS[2]);
                                                            Effects.spawnWithVariant(FLAG_VALS[94], target.x + FLAG_VALS[52], target.y,
                                                                    FLAG_VALS[2]);
                                                        }
                                                    } else {
                                                        // Types FLAG_VALS[75] and FLAG_VALS[76] add a
                                                        // facing-mirrored effect at the enemy's own
                                                        // position, where the facing field supplies the
                                                        // mirror byte directly.
                                                        if (isGreater(target.x, x)) {
                                                            Effects.spawnWithVariant(FLAG_VALS[58], x + this.width / FLAG_VALS[2], y,
                                                                    FLAG_VALS[0]);
                                                        } else {
                                                            Effects.spawnAt(FLAG_VALS[58], x - this.width / FLAG_VALS[2], y,
                                                                    FLAG_VALS[0], (byte) FLAG_VALS[3]);
                                                        }
                                                        Effects.spawnAt(FLAG_VALS[95], x, y, FLAG_VALS[0], (byte) facing);
                                                        Effects.spawnOn(FLAG_VALS[72], target, FLAG_VALS[0]);
                                                    }
                                                } else {
                                                    // Types FLAG_VALS[73] and FLAG_VALS[74] use the same
                                                    // four-effect burst as FLAG_VALS[77] and
                                                    // FLAG_VALS[78].
                                                    if (referenceEquals(target, Player.getInstance())) {
                                                        World.focusA = FLAG_VALS[0];
                                                        World.focusB = FLAG_VALS[1];
                                                    }
                                                    Effects.spawnOn(FLAG_VALS[93], target, FLAG_VALS[2]);
                                                    Effects.spawnWithVariant(FLAG_VALS[94], target.x - FLAG_VALS[63], target.y - FLAG_VALS[63],
                                                            FLAG_VALS[0]);
                                                    Effects.spawnWithVariant(FLAG_VALS[94], target.x + FLAG_VALS[63], target.y - FLAG_VALS[63],
                                                            FLAG_VALS[0]);
                                                    Effects.spawnWithVariant(FLAG_VALS[94], target.x - FLAG_VALS[52], target.y, FLAG_VALS[2]);
                                                    Effects.spawnWithVariant(FLAG_VALS[94], target.x + FLAG_VALS[52], target.y, FLAG_VALS[2]);
                                                }
                                            } else if (!isLessThan(MathUtil.abs(targetX - x), FLAG_VALS[47])
                                                    || greaterOrEqual(MathUtil.abs(targetY - y), FLAG_VALS[53])) {
                                                // Out of melee range: fire at the target instead.
                                                if (isNonZero(active ? 1 : 0)) {
                                                    // Active ranged attacks either apply damage at once
                                                    // through showHitText with effects on the target, or
                                                    // hand damage, power and target to DamageNote.spawn.
                                                    // Attack types FLAG_VALS[20] and FLAG_VALS[19] only
                                                    // spawn an effect here.
                                                    if (isEqual(getFrameSet().attackType, FLAG_VALS[20])) {
                                                        if (isGreater(target.x, x)) {
                                                            Effects.spawnWithVariant(FLAG_VALS[24], target.x, target.y, FLAG_VALS[0]);
                                                        } else {
                                                            Effects.spawnAt(FLAG_VALS[24], target.x, target.y, FLAG_VALS[0],
                                                                    (byte) FLAG_VALS[3]);
                                                        }
                                                    } else if (isEqual(getFrameSet().attackType, FLAG_VALS[19])) {
                                                        if (isGreater(target.x, x)) {
                                                            Effects.spawnWithVariant(FLAG_VALS[5], target.x, target.y, FLAG_VALS[0]);
                                                        } else {
                                                            Effects.spawnAt(FLAG_VALS[5], target.x, target.y, FLAG_VALS[0],
                                                                    (byte) FLAG_VALS[3]);
                                                        }
                                                    } else if (isNotEqual(getFrameSet().attackType, FLAG_VALS[59])
                                                            && isNotEqual(getFrameSet().attackType, FLAG_VALS[61])) {
                                                        if (isEqual(getFrameSet().attackType, FLAG_VALS[64])) {
                                                            Effects.spawnOn(FLAG_VALS[96], target, FLAG_VALS[2]);
                                                            attackPending = FLAG_VALS[1] != 0;
                                                            target.showHitText(damage, power, active, getFrameSet().attackType);
                                                        } else if (isEqual(getFrameSet().attackType, FLAG_VALS[68])) {
                                                            if (referenceEquals(target, Player.getInstance())) {
                                                                World.focusA = FLAG_VALS[0];
                                                                World.focusB = FLAG_VALS[1];
                                                            }
                                                            Effects.spawnOn(FLAG_VALS[97], target, FLAG_VALS[2]);
                                                            attackPending = FLAG_VALS[1] != 0;
                                                            target.showHitText(damage, power, active, getFrameSet().attackType);
                                                        } else if (isEqual(getFrameSet().attackType, FLAG_VALS[71])) {
                                                            // The horizontal offset is (facing - FLAG_VALS[0]) *
                                                            // FLAG_VALS[98], so it is zero when facing equals
                                                            // FLAG_VALS[0]. Facing FLAG_VALS[3] shifts it by
                                                            // (FLAG_VALS[3] - FLAG_VALS[0]) * FLAG_VALS[98].
                                                            DamageNote.spawn(x + (facing - FLAG_VALS[0]) * FLAG_VALS[98],
                                                                    y - FLAG_VALS[98], active, eliteProjectile, getFrameSet().attackType,
                                                                    damage, power, target);
                                                        } else if (isNotEqual(getFrameSet().attackType, FLAG_VALS[73])
                                                                && isNotEqual(getFrameSet().attackType, FLAG_VALS[74])) {
                                                            if (isNotEqual(getFrameSet().attackType, FLAG_VALS[75])
                                                                    && isNotEqual(getFrameSet().attackType, FLAG_VALS[76])) {
                                                                if (isNotEqual(getFrameSet().attackType, FLAG_VALS[77])
                                                                        && isNotEqual(getFrameSet().attackType, FLAG_VALS[78])) {
                                                                    if (isEqual(getFrameSet().attackType, FLAG_VALS[79])) {
                                                                        Effects.spawnOn(FLAG_VALS[99], target, FLAG_VALS[2]);
                                                                        attackPending = FLAG_VALS[1] != 0;
                                                                        target.showHitText(damage, power, active, getFrameSet().attackType);
                                                                    } else if (isNotEqual(getFrameSet().attackType, FLAG_VALS[81])
                                                                            && isNotEqual(getFrameSet().attackType, FLAG_VALS[82])) {
                                                                        // Each of these single-type cases spawns one effect
                                                                        // id three times, at the target and FLAG_VALS[18] to
                                                                        // either side, and then applies damage at once.
                                                                        if (isEqual(getFrameSet().attackType, FLAG_VALS[56])) {
                                                                            Effects.spawnWithVariant(FLAG_VALS[93], target.x + FLAG_VALS[18], target.y,
                                                                                    FLAG_VALS[0]);
                                                                            Effects.spawnWithVariant(FLAG_VALS[93], target.x - FLAG_VALS[18], target.y,
                                                                                    FLAG_VALS[0]);
                                                                            Effects.spawnOn(FLAG_VALS[93], target, FLAG_VALS[0]);
                                                                            attackPending = FLAG_VALS[1] != 0;
                                                                            target.showHitText(damage, power, active, getFrameSet().attackType);
                                                                        } else if (isEqual(getFrameSet().attackType, FLAG_VALS[55])) {
                                                                            Effects.spawnWithVariant(FLAG_VALS[100], target.x + FLAG_VALS[18], target.y,
                                                                                    FLAG_VALS[0]);
                                                                            Effects.spawnWithVariant(FLAG_VALS[100], target.x - FLAG_VALS[18], target.y,
                                                                                    FLAG_VALS[0]);
                                                                            Effects.spawnOn(FLAG_VALS[100], target, FLAG_VALS[0]);
                                                                            attackPending = FLAG_VALS[1] != 0;
                                                                            target.showHitText(damage, power, active, getFrameSet().attackType);
                                                                        } else if (isEqual(getFrameSet().attackType, FLAG_VALS[84])) {
                                                                            Effects.spawnWithVariant(FLAG_VALS[57], target.x + FLAG_VALS[18], target.y,
                                                                                    FLAG_VALS[0]);
                                                                            Effects.spawnWithVariant(FLAG_VALS[57], target.x - FLAG_VALS[18], target.y,
                                                                                    FLAG_VALS[0]);
                                                                            Effects.spawnOn(FLAG_VALS[57], target, FLAG_VALS[0]);
                                                                            attackPending = FLAG_VALS[1] != 0;
                                                                            target.showHitText(damage, power, active, getFrameSet().attackType);
                                                                        } else if (isEqual(getFrameSet().attackType, FLAG_VALS[86])) {
                                                                            Effects.spawnWithVariant(FLAG_VALS[85], target.x + FLAG_VALS[18], target.y,
                                                                                    FLAG_VALS[0]);
                                                                            Effects.spawnWithVariant(FLAG_VALS[85], target.x - FLAG_VALS[18], target.y,
                                                                                    FLAG_VALS[0]);
                                                                            Effects.spawnOn(FLAG_VALS[85], target, FLAG_VALS[0]);
                                                                            attackPending = FLAG_VALS[1] != 0;
                                                                            target.showHitText(damage, power, active, getFrameSet().attackType);
                                                                        } else if (isEqual(getFrameSet().attackType, FLAG_VALS[87])) {
                                                                            Effects.spawnWithVariant(FLAG_VALS[77], target.x + FLAG_VALS[18], target.y,
                                                                                    FLAG_VALS[0]);
                                                                            Effects.spawnWithVariant(FLAG_VALS[77], target.x - FLAG_VALS[18], target.y,
                                                                                    FLAG_VALS[0]);
                                                                            Effects.spawnOn(FLAG_VALS[77], target, FLAG_VALS[0]);
                                                                            attackPending = FLAG_VALS[1] != 0;
                                                                            target.showHitText(damage, power, active, getFrameSet().attackType);
                                                                        } else if (isEqual(getFrameSet().attackType, FLAG_VALS[88])) {
                                                                            Effects.spawnWithVariant(FLAG_VALS[58], target.x + FLAG_VALS[18], target.y,
                                                                                    FLAG_VALS[0]);
                                                                            Effects.spawnWithVariant(FLAG_VALS[58], target.x - FLAG_VALS[18], target.y,
                                                                                    FLAG_VALS[0]);
                                                                            Effects.spawnOn(FLAG_VALS[58], target, FLAG_VALS[0]);
                                                                            attackPending = FLAG_VALS[1] != 0;
                                                                            target.showHitText(damage, power, active, getFrameSet().attackType);
                                                                        } else if (isEqual(getFrameSet().attackType, FLAG_VALS[89])) {
                                                                            Effects.spawnWithVariant(FLAG_VALS[101], target.x + FLAG_VALS[18], target.y,
                                                                                    FLAG_VALS[0]);
                                                                            Effects.spawnWithVariant(FLAG_VALS[101], target.x - FLAG_VALS[18], target.y,
                                                                                    FLAG_VALS[0]);
                                                                            // Types FLAG_VALS[89] and FLAG_VALS[92] layer a
                                                                            // second effect on the target after the three-point
                                                                            // spread.
                                                                            Effects.spawnOn(FLAG_VALS[101], target, FLAG_VALS[0]);
                                                                            Effects.spawnOn(FLAG_VALS[91], target, FLAG_VALS[0]);
                                                                            attackPending = FLAG_VALS[1] != 0;
                                                                            target.showHitText(damage, power, active, getFrameSet().attackType);
                                                                        } else if (isEqual(getFrameSet().attackType, FLAG_VALS[92])) {
                                                                            Effects.spawnWithVariant(FLAG_VALS[102], target.x + FLAG_VALS[18], target.y,
                                                                                    FLAG_VALS[0]);
                                                                            Effects.spawnWithVariant(FLAG_VALS[102], target.x - FLAG_VALS[18], target.y,
                                                                                    FLAG_VALS[0]);
                                                                            Effects.spawnOn(FLAG_VALS[102], target, FLAG_VALS[0]);
                                                                            Effects.spawnOn(FLAG_VALS[31], target, FLAG_VALS[0]);
                                                                            attackPending = FLAG_VALS[1] != 0;
                                                                            target.showHitText(damage, power, active, getFrameSet().attackType);
                                                                        }
                                                                    } else {
                                                                        Effects.spawnOn(FLAG_VALS[103], target, FLAG_VALS[0]);
                                                                        attackPending = FLAG_VALS[1] != 0;
                                                                        target.showHitText(damage, power, active, getFrameSet().attackType);
                                                                    }
                                                                } else {
                                                                    // Types FLAG_VALS[77] and FLAG_VALS[78] fire a
                                                                    // DamageNote from FLAG_VALS[53] ahead and
                                                                    // FLAG_VALS[52] above, which matches the fallback
                                                                    // used for types FLAG_VALS[59] and FLAG_VALS[61].
                                                                    DamageNote.spawn(x + (facing - FLAG_VALS[0]) * FLAG_VALS[53],
                                                                            y - FLAG_VALS[52], active, eliteProjectile,
                                                                            getFrameSet().attackType, damage, power, target);
                                                                }
                                                            } else {
                                                                if (referenceEquals(target, Player.getInstance())) {
                                                                    World.focusA = FLAG_VALS[0];
                                                                    World.focusB = FLAG_VALS[1];
                                                                }
                                                                Effects.spawnOn(FLAG_VALS[104], target, FLAG_VALS[0]);
                                                                attackPending = FLAG_VALS[1] != 0;
                                                                target.showHitText(damage, power, active, getFrameSet().attackType);
                                                            }
                                                        } else {
                                                            if (referenceEquals(target, Player.getInstance())) {
                                                                World.focusA = FLAG_VALS[0];
                                                                World.focusB = FLAG_VALS[1];
                                                            }
                                                            Effects.spawnOn(FLAG_VALS[105], target, FLAG_VALS[2]);
                                                            Effects.spawnWithVariant(FLAG_VALS[106], target.x - FLAG_VALS[52], target.y,
                                                                    FLAG_VALS[2]);
                                                            Effects.spawnWithVariant(FLAG_VALS[106], target.x + FLAG_VALS[52], target.y,
                                                                    FLAG_VALS[2]);
                                                            attackPending = FLAG_VALS[1] != 0;
                                                            target.showHitText(damage, power, active, getFrameSet().attackType);
                                                        }
                                                    } else {
                                                        DamageNote.spawn(x + (facing - FLAG_VALS[0]) * FLAG_VALS[53],
                                                                y - FLAG_VALS[52], active, eliteProjectile, getFrameSet().attackType,
                                                                damage, power, target);
                                                    }
                                                } else {
                                                    // Inactive enemies always fire a DamageNote with
                                                    // projectile, not eliteProjectile. Facing moves the
                                                    // start point vertically by FLAG_VALS[43] per unit
                                                    // rather than horizontally.
                                                    DamageNote.spawn(x - FLAG_VALS[18], y + facing * FLAG_VALS[43], active, projectile,
                                                            getFrameSet().attackType, damage, power, target);
                                                }
                                                attackPending = FLAG_VALS[1] != 0;
                                            } else {
                                                // This path is reached inside the FLAG_VALS[47] by
                                                // FLAG_VALS[53] box when the melee branch did not
                                                // apply, which means an inactive enemy or a gap of
                                                // at least FLAG_VALS[51]. It applies damage with no
                                                // effects.
                                                target.showHitText(damage, power, active, getFrameSet().attackType);
                                                attackPending = FLAG_VALS[1] != 0;
                                            }
                                        } else if (isEqual(targetMode, FLAG_VALS[0])) {
                                            if (isLessThan(MathUtil.abs(targetX - x), FLAG_VALS[47])
                                                    && isLessThan(MathUtil.abs(targetY - y), FLAG_VALS[53])) {
                                                waypoint.reached = FLAG_VALS[0] != 0;
                                            } else if (isNonZero(active ? 1 : 0)) {
                                                DamageNote.spawnToward(x - FLAG_VALS[18], y + facing * FLAG_VALS[43] - FLAG_VALS[52],
                                                        waypoint);
                                            } else {
                                                DamageNote.spawnToward(x - FLAG_VALS[18], y + facing * FLAG_VALS[43], waypoint);
                                            }
                                            attackPending = FLAG_VALS[1] != 0;
                                        }
                                    }
                                    // Facing follows the goal's side. When x equals targetX it
                                    // takes FLAG_VALS[3].
                                    int newFacing;
                                    if (isLessThan(x, targetX)) {
                                        newFacing = FLAG_VALS[0];
                                    } else {
                                        newFacing = FLAG_VALS[3];
                                    }
                                    facing = newFacing;
                                    break;
                                }
                                // Inactive chasers walk home the same way, but on arrival
                                // flashTimer keeps its value.
                                if (isEqual(vy, FLAG_VALS[0])) {
                                    // Walk back to the spawn point.
                                    if (isNonZero(frameSets[this.type].type) && isZero(frozen ? 1 : 0)
                                            && isZero(airborne ? 1 : 0) && isZero(this.stunned ? 1 : 0)) {
                                        x += (spawnX - x) / FLAG_VALS[45];
                                        y += (spawnY - y) / FLAG_VALS[45];
                                    }
                                    if (isLessThan(MathUtil.abs(spawnX - x), FLAG_VALS[18])
                                            && isLessThan(MathUtil.abs(spawnY - y), FLAG_VALS[18])) {
                                        state = FLAG_VALS[2];
                                        vy = FLAG_VALS[1];
                                        xOffset = FLAG_VALS[1];
                                    }
                                }
                                break;
                            }
                            // Reached only when cooldown is negative. Movement is then left to
                            // updateMotion and no frame is chosen here.
                            updateMotion();
                            break;
                        }
                        followPartner();
                        break;
                    }
                    // State 4 holds frame FLAG_VALS[1] while vy counts up. Once the count passes
                    // FLAG_VALS[63] plus seekSpeed modulo FLAG_VALS[18], y is lifted by
                    // FLAG_VALS[2] and the enemy enters state FLAG_VALS[18] with a cleared
                    // counter.
                    case 4:
                        animTick = FLAG_VALS[1];
                        subframe = FLAG_VALS[1];
                        vy += FLAG_VALS[0];
                        if (isGreater(vy, FLAG_VALS[63] + seekSpeed % FLAG_VALS[18])) {
                            y -= FLAG_VALS[2];
                            state = FLAG_VALS[18];
                            vy = FLAG_VALS[1];
                        }
                        break;
                    case 5: {
                        try {
                            // Active enemies step through the payload every FLAG_VALS[45]-th tick.
                            // The wrap uses greater-than length minus FLAG_VALS[0], so flashTimer
                            // can reach the last index.
                            if (isZero(GameClock.frameTicks % FLAG_VALS[45]) && isNonZero(active ? 1 : 0)) {
                                flashTimer += FLAG_VALS[0];
                                if (isGreater(flashTimer, frameSets[this.type].payload.length - FLAG_VALS[0])) {
                                    flashTimer = FLAG_VALS[1];
                                }
                            }
                        } catch (Exception ignored) {
                            // A missing payload only skips the frame advance.
                        }
                        animTick = FLAG_VALS[1];
                        // applyBehavior runs on every state-5 tick, including ticks where the
                        // frame advance threw.
                        applyBehavior();
                        break;
                    }
                    // State 6 drops the enemy with gravity until y reaches spawnY, clamps it there
                    // and clears vy. It then moves to state FLAG_VALS[18]. An enemy already at or
                    // below spawnY lands on its first tick.
                    case 6:
                        animTick = FLAG_VALS[1];
                        vy += FLAG_VALS[0];
                        y += vy;
                        if (greaterOrEqual(y, spawnY)) {
                            y = spawnY;
                            vy = FLAG_VALS[1];
                            state = FLAG_VALS[18];
                        }
                        break;
                    case 7: {
                        selectFrame();
                        break;
                    }
                    case 8: {
                        subframe = FLAG_VALS[1];
                        break;
                    }
                    case 9:
                        // subframe comes from tableValue for the frame tick. When it equals
                        // FLAG_VALS[0] the state is set to FLAG_VALS[9].
                        subframe = tableValue(GameClock.frameTicks);
                        if (isEqual(subframe, FLAG_VALS[0])) {
                            state = FLAG_VALS[9];
                        }
                        break;
                    default:
                        break;
                }
                // updateFollow runs after every case, so any change it makes sees this tick's
                // movement and final state.
                updateFollow();
                // Removal needs both removable and hp at or below zero. Only enemies with a
                // positive eliteProjectile also go back to EnemyPool.
                if (isNonZero(removable ? 1 : 0) && isNonPositive(hp)) {
                    World.enemies.removeElement(this);
                    if (isPositive(eliteProjectile)) {
                        EnemyPool.release(this);
                    }
                }
                // tick still receives this enemy's state on the call that removed it from
                // World.enemies.
                tick((byte) FLAG_VALS[0], state);
            }
        }
    }
}
