/*
 * Advances one creature by a single step of a game loop. update reads the creature's entry in the
 * shared animations table, runs one of nine state bodies chosen by mode, then calls
 * moveTowardTarget, may remove the creature from World.entities, and calls applyState. The states
 * share fields whose meaning changes from state to state, chiefly duration, drift, frameIndex2 and
 * the action flags. States hand over to each other only by writing mode, which the next call
 * reads. GameState.tick paces periodic steps such as frame changes and drift updates, and the
 * static constants table supplies nearly every threshold, step, frame number, effect id and mode
 * value.
 */
package game4;

/**
 * Holds one creature's position, timers, flags and targets in instance fields, and shares lookup
 * data through static ones. Nearly every number is reached through a constants index, so changing
 * behaviour usually means editing that table, and each index must keep the same meaning at every
 * place that reads it. The literal exceptions in update are the case labels 1 to 9 of the mode
 * switch, the 1200L millisecond limit and the 0L operand of the time comparisons.
 */
public final class Monster extends DrawList {
    /**
     * Horizontal size. Attack effects are placed at posX plus or minus width / constants[2], on
     * whichever side currentMove stands, so a wider creature starts its effects farther from its
     * own centre.
     */
    public int width;
    /**
     * Gates movement in state 3. The walk back to targetX/targetY needs this flag clear, together
     * with alert and blocked, while the horizontal chase toward the aim needs it set together with
     * alert. State 1 reassigns it with the other flags.
     */
    public boolean active;
    /**
     * When set, stops the return walk, the horizontal chase and the vertical approach in state 3,
     * so the creature can still animate and strike but does not change position there. State 1
     * reassigns it.
     */
    public boolean blocked;
    /**
     * Reassigned from constants[1] on entry to states 2, 4, 5 and 6 and in the off-screen reset of
     * state 1, so it restarts whenever the creature passes through those paths.
     */
    private int stateTimer;
    /**
     * Fixed point aimed at when targetKind equals constants[0]. Its x and y take the place of
     * currentMove's position, and its reached flag is set, instead of a projectile being fired,
     * once the creature is within constants[47] horizontally and constants[53] vertically.
     */
    private TargetPoint targetPoint;
    private static byte[][] frameData;
    /**
     * When this or parent is non-null, state 3 skips its own chase logic and passes the whole call
     * to updateLinkedAttack.
     */
    private Actor linkedActor;
    /**
     * Actor attacked when targetKind is zero. Its posX and posY become the aim, hits land on it
     * through showHitSplat, and its baseHeight places some impact effects. The hit report at the
     * top of update clears it, so later code that reads it with targetKind zero needs it to have
     * been set again.
     */
    private Actor currentMove;
    /**
     * Horizontal position, in the same units as targetX and as the world bounds multiplied by
     * constants[47]. State 1 moves it by drift and state 3 moves it by a fraction of the gap each
     * call. It is reset together with posY when the creature falls outside the bounds.
     */
    public int posX;
    public boolean locked;
    /**
     * Calls left before another tile bounce may fire in state 1. A bounce sets it to constants[49]
     * and each in-bounds call lowers it while it is positive, so one bounce cannot fire again
     * while the creature is still over the same flagged tile.
     */
    private int bounceCooldown;
    /**
     * Needed, together with active, for the horizontal chase in state 3, and must be clear for the
     * return walk. State 1 reassigns it.
     */
    public boolean alert;
    /**
     * Counter whose meaning depends on the state. In states 1 and 6 it is the vertical speed added
     * to posY; in states 2 and 4 it counts calls. In state 3 it marks the phase: zero means
     * chasing or striking, and constants[0] means walking back to targetX/targetY.
     */
    private int duration;
    /**
     * Switches several paths to other frame tables (frames, moveFrames) and to the melee, blink
     * and projectile variants. At the top of update it also decides whether frameIndex is checked
     * against images.
     */
    public boolean advancing;
    /**
     * Passed to Projectiles.launch for the ranged strikes of an advancing creature. A positive
     * value also makes the auto-removal step unregister this creature from AutoTask2.
     */
    public short primaryParam;
    /**
     * Reassigned from constants[1] != 0 with the other action flags when state 1 runs.
     */
    public boolean enemySide;
    /**
     * Added to spawnTime to form the time point that states 2 compares the current millisecond
     * clock against before changing mode.
     */
    private static long lastTick;
    /**
     * Passed unchanged, together with baseX, to each showHitSplat and Projectiles.launch call in
     * update.
     */
    public int maxHp;
    /**
     * Used instead of primaryParam for the projectile fired when advancing is clear and the target
     * is currentMove.
     */
    public short secondaryParam;
    /**
     * A non-null overlay lets update go on even when the current animation's range is non-zero.
     * With no overlay, only animations whose range passes isZero get past that gate.
     */
    private Overlay overlay;
    /**
     * Index of the image to draw. Nearly every state writes it. When advancing is clear, the gate
     * at the top of update checks it against images, so an index that is out of range or points to
     * a null image stops the whole call.
     */
    private int frameIndex;
    /**
     * Passed unchanged, together with maxHp, to showHitSplat and Projectiles.launch.
     */
    public int baseX;
    private byte kind;
    /**
     * Starts at constants[0], so the constants table must hold at least one entry by the time a
     * Monster is constructed. State 3 then sets it to constants[0] or constants[3], depending on
     * which side of the aim posX lies, and projectile start points are offset by it.
     */
    public int facing = Monster.constants[0];
    /**
     * A value rejected by isNonNegative sends state 3 to updateAltAttack instead of the built-in
     * chase and strike.
     */
    private short moveMode;
    /**
     * Vertical coordinate of the home point that state 3 walks back to. It is also the landing
     * height in state 6 and the base height of the ground effects for attack type constants[61].
     */
    public int targetY;
    /**
     * Index into animations. It selects the Animation entry and, through many equality tests
     * against constants entries, the frame each state shows.
     */
    public int animationId;
    /**
     * When this or linkedActor is non-null, state 3 hands the call to updateLinkedAttack.
     */
    private Monster parent;
    /**
     * Start time in milliseconds for the 1200 ms limit that state 1 applies to the two non-falling
     * animation ids.
     */
    private long createdAt;
    /**
     * When set, the creature removes itself from World.entities on any call that reaches the
     * closing steps while currentValue is no longer positive.
     */
    private boolean autoRemove;
    /**
     * Horizontal coordinate of the home point. It is also the centre of the window, plus or minus
     * the animation's range, that ends a chase in state 3.
     */
    public int targetX;
    public int height;
    /**
     * Chooses the aim in state 3. Zero aims at currentMove, constants[0] aims at targetPoint, and
     * any other value leaves both aim coordinates at constants[1].
     */
    private int targetKind;
    /**
     * Base of the time point, together with lastTick, that state 2 tests the clock against.
     */
    private long spawnTime;
    /**
     * Shared table of thresholds, steps, frame numbers, effect ids and mode values. update reads
     * indices up to 106, so the array needs at least 107 entries before the first call.
     */
    private static int[] constants;
    public int layer;
    /**
     * Reassigned from constants[1] != 0 after a hit is handled. When isNonZero accepts it and mode
     * is not constants[13], the top of update reports a hit on currentMove.
     */
    public boolean dirty;
    /**
     * Per-creature offset. Its remainder modulo a constants entry is added to the wait thresholds
     * of states 2 and 4, so creatures with different values wait different numbers of calls.
     * Line-of-lifetime check: when it equals constants[3], running out of currentValue does not
     * force mode.
     */
    public short cooldown;
    /**
     * Shared Animation table indexed by animationId. The entry and its images array must be
     * non-null for update to run.
     */
    public static Animation[] animations;
    private static Resource sharedResource;
    public static Overlay sharedOverlay;
    /**
     * Reassigned from constants[1] != 0 with the other action flags when state 1 runs.
     */
    public boolean launched;
    /**
     * In state 1 it is the horizontal speed added to posX each call, tuned from the buff of
     * focusActor or of the local player. In state 3 it counts calls in the chase phase, and once
     * it passes constants[54] the strike fires.
     */
    private int drift;
    /**
     * Position within animations[animationId].frames or a moveFrames row. The paths that advance
     * it set it back to constants[1] when it reaches the row length.
     */
    private int frameIndex2;
    /**
     * Remaining lifetime, refilled from getAnimation().lifetime in the off-screen reset. Once
     * isNotPositive accepts it, mode is forced to constants[0] unless cooldown equals
     * constants[3], and an autoRemove creature leaves the world.
     */
    public int currentValue;
    /**
     * When non-null, its buff drives drift in state 1 in place of the local player's buff, even if
     * that buff is null.
     */
    public static Actor focusActor;
    /**
     * State number read by the switch in update. Cases 1 to 9 have bodies; any other value skips
     * straight to the steps after the switch.
     */
    public int mode;
    /**
     * Vertical position. State 1 and state 6 add duration to it each call, state 4 subtracts
     * constants[2] from it when it ends, and state 3 moves it by a fraction of the gap to the aim
     * or home point.
     */
    public int posY;

    /**
     * Runs one step for this creature. First it decides, from the animation entry, its images,
     * frameIndex and mode, whether anything may run; if not, the call changes nothing and
     * applyState is not called. Otherwise it may report a pending hit and may force mode, then
     * runs the state body for mode, then calls moveTowardTarget, handles auto-removal and calls
     * applyState. A state body can return early and skip those closing steps, as the off-screen
     * reset in state 1 does. animationId must be a valid index into animations, since it is used
     * before any check.
     */
    public final void update() {
        int canAnimate;
        // The && chain tests animations[animationId] and its images for null before reading them,
        // so those reads cannot fail here. Because || short-circuits, frameIndex is only compared
        // with images.length, and images[frameIndex] only checked for null, when !isZero(advancing
        // ? 1 : 0) is false; with advancing set, frameIndex is not checked at this point. mode
        // must also pass isNonZero.
        if (isNotNull(animations[this.animationId]) && isNotNull(animations[this.animationId].images) && (!isZero(advancing ? 1 : 0)
                || isLessThan(frameIndex, animations[this.animationId].images.length) && isNotNull(animations[this.animationId].images[frameIndex])) && isNonZero(mode)) {
            canAnimate = constants[0];
            "".length();
            if ((0x53 ^ 0x57) <= ((0x94 ^ 0xa3) & ~(0xb4 ^ 0x83))) {
                return;
            }
        } else {
            // Any failed test leaves canAnimate at constants[1], and the isNonZero test that
            // follows decides whether the rest of update runs.
            canAnimate = constants[1];
        }
        int canAnimateCopy = canAnimate;
        // Everything below depends on this test, including the removal step and applyState, so a
        // creature that fails the gate is frozen for this call.
        if (isNonZero(canAnimate)) {
            // With no currentMove to attack, the three animation ids compared here are put into
            // mode constants[9] before the switch reads mode, so they take that state in this same
            // call rather than the next.
            if (isNull(currentMove) && (!notEquals(this.animationId, constants[4]) || !notEquals(this.animationId, constants[5])
                    || intEquals(this.animationId, constants[6]))) {
                mode = constants[9];
            }
            // With no overlay, only an animation whose range passes isZero goes on; when overlay
            // is non-null, the range is not looked at here.
            if (!isNull(overlay) || isZero(animations[this.animationId].range)) {
                // A hit left pending by an earlier call is delivered here, unless mode is
                // constants[13]. currentMove is then set to null so the same hit cannot be
                // reported to it twice, and dirty is reassigned whether or not there was a
                // currentMove.
                if (notEquals(mode, constants[13]) && isNonZero(dirty ? 1 : 0)) {
                    if (isNotNull(currentMove)) {
                        currentMove.showHitSplat(baseX, maxHp, advancing, getAnimation().attackType);
                        currentMove = null;
                    }
                    // dirty gets the same constants[1] != 0 value that the other flag resets in
                    // this method use.
                    dirty = constants[1] != 0;
                }
                // Running out of lifetime overrides whatever state was set before, by forcing mode
                // to constants[0] ahead of dispatch; a cooldown equal to constants[3] exempts the
                // creature from this override.
                if (isNotPositive(currentValue) && notEquals(cooldown, constants[3])) {
                    mode = constants[0];
                }
                // The label states lets the nested behaviour switch in case 2 leave this outer
                // switch directly. A plain break outside that inner switch also leaves this
                // switch, because it is the nearest enclosing switch, and every such exit goes on
                // to moveTowardTarget and the closing steps.
                states: switch (mode) {
                    case 1:
                        // State 1 first reassigns five action flags from constants[1] != 0, so a
                        // block or chase left over from state 3 does not carry into this state's
                        // movement.
                        launched = constants[1] != 0;
                        blocked = constants[1] != 0;
                        enemySide = constants[1] != 0;
                        alert = constants[1] != 0;
                        this.active = constants[1] != 0;
                        // The two ids compared here skip the falling motion and only run the 1200
                        // ms timer further down; all other ids fall, drift, pick a frame and may
                        // bounce or be reset.
                        if (notEquals(this.animationId, constants[14]) && notEquals(this.animationId, constants[15])) {
                            // duration acts as falling speed: it grows by constants[0] before
                            // being added to posY. From a speed of zero, posY moves by
                            // constants[0], then twice that, then three times that, which is six
                            // times constants[0] over three calls.
                            duration += constants[0];
                            posY += duration;
                            // focusActor takes precedence over the local player. If focusActor is
                            // non-null but has no buff, drift is left unchanged and the local
                            // player's buff is not consulted at all.
                            if (isNotNull(focusActor)) {
                                if (isNotNull(focusActor.buff)) {
                                    // A buff whose effect type exceeds constants[16] changes drift
                                    // only on ticks that are multiples of constants[17]. The step
                                    // constants[18] is added when drift is above constants[0],
                                    // subtracted when drift is below constants[3], and drift is
                                    // left alone between those limits.
                                    if (isGreater(focusActor.buff.effect.type, constants[16])) {
                                        if (isZero(GameState.tick % constants[17])) {
                                            if (isGreater(drift, constants[0])) {
                                                drift += constants[18];
                                                "".length();
                                                if (" ".length() <= 0) {
                                                    return;
                                                }
                                            } else if (isLessThan(drift, constants[3])) {
                                                drift -= constants[18];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                        }
                                    } else if (isZero(GameState.tick % constants[2])) {
                                        if (isGreater(drift, constants[0])) {
                                            drift -= constants[0];
                                            "".length();
                                            if (((0xa2 ^ 0xae) & ~(0xa9 ^ 0xa5)) < 0) {
                                                return;
                                            }
                                        } else if (isLessThan(drift, constants[3])) {
                                            drift += constants[0];
                                            "".length();
                                            if (" ".length() <= 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else if (isNotNull(Actor.getLocalPlayer()) && isNotNull(Actor.getLocalPlayer().buff)) {
                                if (isGreater(Actor.getLocalPlayer().buff.effect.type, constants[16])) {
                                    if (isZero(GameState.tick % constants[17])) {
                                        if (isGreater(drift, constants[0])) {
                                            drift += constants[18];
                                            "".length();
                                            if (-"  ".length() >= 0) {
                                                return;
                                            }
                                        } else if (isLessThan(drift, constants[3])) {
                                            drift -= constants[18];
                                            "".length();
                                            if (((0xdf ^ 0xb7 ^ (0x21 ^ 0x40))
                                                    & (0x9a ^ 0xb4 ^ (0xa9 ^ 0x8e) ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(GameState.tick % constants[2])) {
                                    if (isGreater(drift, constants[0])) {
                                        drift -= constants[0];
                                        "".length();
                                        if (((8 + 123 - 114 + 115 ^ 31 + 129 - 144 + 121)
                                                & (51 + 97 - 55 + 89 ^ 21 + 142 - 44 + 68 ^ -" ".length()))
                                                >= " ".length()) {
                                            return;
                                        }
                                    } else if (isLessThan(drift, constants[3])) {
                                        drift += constants[0];
                                    }
                                }
                            }
                            // drift is added on every call, including ticks on which it was not
                            // changed, so it acts as a speed rather than a one-time nudge.
                            posX += drift;
                            Monster self;
                            int nextFrame;
                            // Picks the falling frame from animationId. Each nested test rules out
                            // a group of ids compared against constants entries, and the first
                            // group that matches sets nextFrame. self is this on every branch, so
                            // the single write after the chain stores the frame on this creature.
                            if (notEquals(this.animationId, constants[19]) && notEquals(this.animationId, constants[20])) {
                                if (notEquals(this.animationId, constants[4]) && notEquals(this.animationId, constants[21])
                                        && notEquals(this.animationId, constants[7]) && notEquals(this.animationId, constants[5])
                                        && notEquals(this.animationId, constants[22]) && notEquals(this.animationId, constants[23])) {
                                    if (notEquals(this.animationId, constants[24]) && notEquals(this.animationId, constants[25])
                                            && notEquals(this.animationId, constants[26]) && notEquals(this.animationId, constants[27])
                                            && notEquals(this.animationId, constants[28]) && notEquals(this.animationId, constants[29])
                                            && notEquals(this.animationId, constants[30])) {
                                        if (notEquals(this.animationId, constants[31]) && notEquals(this.animationId, constants[32])) {
                                            // The id constants[6] falls with frame constants[9],
                                            // the same value that the top of update writes into
                                            // mode for this id when there is no currentMove.
                                            if (intEquals(this.animationId, constants[6])) {
                                                self = this;
                                                nextFrame = constants[9];
                                                "".length();
                                                if (-"  ".length() >= 0) {
                                                    return;
                                                }
                                            } else if (notEquals(this.animationId, constants[33])
                                                    && notEquals(this.animationId, constants[34])
                                                    && notEquals(this.animationId, constants[35])
                                                    && notEquals(this.animationId, constants[36])
                                                    && notEquals(this.animationId, constants[37])
                                                    && notEquals(this.animationId, constants[38])
                                                    && notEquals(this.animationId, constants[39])) {
                                                // Of the ids left after the seven-way test,
                                                // constants[40], constants[41] and constants[42] get
                                                // the fixed frames constants[17], constants[18] and
                                                // constants[43].
                                                if (intEquals(this.animationId, constants[40])) {
                                                    self = this;
                                                    nextFrame = constants[17];
                                                    "".length();
                                                    if (-" ".length() < -" ".length()) {
                                                        return;
                                                    }
                                                } else if (intEquals(this.animationId, constants[41])) {
                                                    self = this;
                                                    nextFrame = constants[18];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else if (intEquals(this.animationId, constants[42])) {
                                                    self = this;
                                                    nextFrame = constants[43];
                                                    "".length();
                                                    if (((0x21 ^ 0x29) & ~(3 ^ 0xb)) != 0) {
                                                        return;
                                                    }
                                                } else {
                                                    // Any other id takes its falling frame from
                                                    // advancing: constants[43] when isNonZero accepts
                                                    // it, constants[2] otherwise.
                                                    self = this;
                                                    int altFrame;
                                                    if (isNonZero(advancing ? 1 : 0)) {
                                                        altFrame = constants[43];
                                                        "".length();
                                                        if (-" ".length() >= "   ".length()) {
                                                            return;
                                                        }
                                                    } else {
                                                        altFrame = constants[2];
                                                    }
                                                    nextFrame = altFrame;
                                                    "".length();
                                                    if ("  ".length() <= -" ".length()) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                // The seven ids constants[33] to constants[39] share
                                                // frame constants[13] while falling.
                                                self = this;
                                                nextFrame = constants[13];
                                                "".length();
                                                if ("  ".length() < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            // The ids constants[31] and constants[32] fall with
                                            // frame constants[44].
                                            self = this;
                                            nextFrame = constants[44];
                                            "".length();
                                            if (((0x86 ^ 0xbf) & ~(0xa ^ 0x33)) != 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // The seven ids constants[24] to constants[30] fall with
                                        // frame constants[45].
                                        self = this;
                                        nextFrame = constants[45];
                                        "".length();
                                        if (" ".length() <= -" ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    // The six ids constants[4], [21], [7], [5], [22] and [23] fall
                                    // with frame constants[46].
                                    self = this;
                                    nextFrame = constants[46];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                // The ids constants[19] and constants[20] fall with frame
                                // constants[44], the same frame used for constants[31] and
                                // constants[32].
                                self = this;
                                nextFrame = constants[44];
                            }
                            self.frameIndex = nextFrame;
                            // The world bounds are multiplied by constants[47] before being
                            // compared with the position. Vertically only the bottom edge is
                            // tested, so a creature above the top is not reset. Inside the bounds
                            // the creature may bounce and the state ends normally; outside them it
                            // is reset and update returns.
                            if (isAtMost(posY, World.bottomBound * constants[47]) && isAtLeast(posX, World.leftBound * constants[47])
                                    && !isGreater(posX, World.rightBound * constants[47])) {
                                // A bounce needs the cooldown at zero and every bit of the mask
                                // constants[2] set in the tile flags at posX, posY, because the
                                // masked value must equal the mask itself. For a mask of 4, flags
                                // of 6 give 4 and bounce, while flags of 2 give 0 and do not.
                                if (isZero(bounceCooldown) && intEquals(TileMap.getFlags(posX, posY) & constants[2], constants[2])) {
                                    int bounceSpeed;
                                    // A fall faster than constants[45] is replaced by the fixed
                                    // speed constants[48]. A slower fall simply reverses, so a
                                    // speed of 5 becomes -5 and the next call adds constants[0] to
                                    // that before moving posY.
                                    if (isGreater(duration, constants[45])) {
                                        bounceSpeed = constants[48];
                                        "".length();
                                        if (((48 + 134 - 124 + 94 ^ 10 + 66 - 12 + 116)
                                                & (0x98 ^ 0x94 ^ (0x57 ^ 0x77) ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        bounceSpeed = -duration;
                                    }
                                    duration = bounceSpeed;
                                    // Starting the cooldown here, in the same step as the bounce,
                                    // keeps the tile test from firing again on the next call while
                                    // the creature is still over the flagged tile.
                                    bounceCooldown = constants[49];
                                }
                                // The cooldown counts down on every in-bounds call, including the
                                // one that started it, so a cooldown of constants[49] allows the
                                // next bounce after that many calls.
                                if (isPositive(bounceCooldown)) {
                                    bounceCooldown -= constants[0];
                                    "".length();
                                    if (((152 + 121 - 123 + 66 ^ 105 + 27 - 47 + 45)
                                            & (0x32 ^ 0x6b ^ "   ".length() ^ -" ".length())) >= " ".length()) {
                                        return;
                                    }
                                }
                                // In bounds, state 1 ends here and the closing steps after the
                                // switch run.
                                break;
                            }
                            // Outside the bounds the creature respawns: speed, drift and both
                            // coordinates go back to constants[1], currentValue is refilled from
                            // the animation's lifetime, and mode becomes constants[1], which the
                            // next call dispatches on.
                            duration = constants[1];
                            drift = constants[1];
                            posX = posY = constants[1];
                            currentValue = getAnimation().lifetime;
                            mode = constants[1];
                            // After a reset, ids below constants[4] restart at frame constants[1],
                            // while the others take tableValue(GameState.tick), so their starting
                            // frame depends on the tick at which they respawned.
                            if (isLessThan(this.animationId, constants[4])) {
                                frameIndex = constants[1];
                                "".length();
                                if (-"   ".length() > 0) {
                                    return;
                                }
                            } else {
                                frameIndex = tableValue(GameState.tick);
                            }
                            stateTimer = constants[1];
                            // Returning here skips moveTowardTarget, the auto-removal check and
                            // applyState for this call, so the freshly reset position is not moved
                            // again before the next update.
                            return;
                        }
                        // For the two ids that do not fall, mode goes back to constants[1] once
                        // compareLongs of the milliseconds elapsed since createdAt against 1200L
                        // passes isPositive. Until then state 1 only reassigns the flags on each
                        // call.
                        if (isPositive(compareLongs(System.currentTimeMillis() - createdAt, 1200L))) {
                            mode = constants[1];
                            "".length();
                            if (-" ".length() == "   ".length()) {
                                return;
                            }
                        }
                        break;
                    // State 2 counts calls in duration and moves to mode constants[18] once the
                    // count passes a per-creature threshold; meanwhile it picks an idle frame from
                    // the animation's frames table or from its behavior code.
                    case 2:
                        {
                            stateTimer = constants[1];
                            // For an advancing creature whose id passes isGreater against
                            // constants[20], the frames table drives the display. If frames is
                            // null, nothing at all happens this call, not even the duration count,
                            // and the break still leaves the switch.
                            if (isNonZero(advancing ? 1 : 0) && isGreater(this.animationId, constants[20])) {
                                if (isNotNull(animations[this.animationId].frames)) {
                                    duration += constants[0];
                                    // frameIndex2 moves on only on ticks that are multiples of
                                    // constants[2], so the shown frame changes less often than
                                    // update runs.
                                    if (isZero(GameState.tick % constants[2])) {
                                        frameIndex2 += constants[0];
                                    }
                                    // With a frames table of length 3, frameIndex2 steps through 1
                                    // and 2, and the step that brings it to 3 sets it back to
                                    // constants[1], so index 3 is never read.
                                    if (isAtLeast(frameIndex2, animations[this.animationId].frames.length)) {
                                        frameIndex2 = constants[1];
                                    }
                                    // The shown frame is a value taken from the frames table, not
                                    // frameIndex2 itself, so the table can repeat frames or list
                                    // them out of order.
                                    frameIndex = animations[this.animationId].frames[frameIndex2];
                                    // The threshold is constants[43] plus cooldown %
                                    // constants[43]. With a modulus of 10, a cooldown of 23 adds 3
                                    // and a cooldown of -23 subtracts 3, because Java's % keeps
                                    // the sign of the dividend. The time test also compares the
                                    // clock minus (spawnTime + lastTick) with 0L, and duration is
                                    // reset when mode changes.
                                    if (isGreater(duration, constants[43] + cooldown % constants[43])
                                            && isNegative(compareLongs(System.currentTimeMillis() - (spawnTime + lastTick), 0L))) {
                                        mode = constants[18];
                                        duration = constants[1];
                                        "".length();
                                        if ("   ".length() <= ((2 ^ 0x1c) & ~(6 ^ 0x18))) {
                                            return;
                                        }
                                    }
                                }
                                // The break leaves the outer switch, so the behavior-code frames
                                // below are never used for advancing creatures with a high enough
                                // id.
                                break;
                            }
                            // Other creatures pick frames by the animation's behavior code. Codes
                            // 0 to 3 share one path and 4 and 5 another; any other code leaves
                            // frame, duration and mode as they were.
                            switch (animations[this.animationId].behavior) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    // The same kind of id chain as in state 1, but with different
                                    // frame values: the groups compared here show idle frames
                                    // rather than falling frames.
                                    if (notEquals(this.animationId, constants[19]) && notEquals(this.animationId, constants[20])) {
                                        if (notEquals(this.animationId, constants[31]) && notEquals(this.animationId, constants[6])
                                                && notEquals(this.animationId, constants[21]) && notEquals(this.animationId, constants[7])
                                                && notEquals(this.animationId, constants[5]) && notEquals(this.animationId, constants[22])
                                                && notEquals(this.animationId, constants[25])
                                                && notEquals(this.animationId, constants[26])
                                                && notEquals(this.animationId, constants[32])
                                                && notEquals(this.animationId, constants[27])) {
                                            if (notEquals(this.animationId, constants[4]) && notEquals(this.animationId, constants[5])) {
                                                // Among the remaining ids, constants[42] idles on
                                                // frame constants[45] and every other id on frame
                                                // constants[1].
                                                if (intEquals(this.animationId, constants[42])) {
                                                    frameIndex = constants[45];
                                                    "".length();
                                                    if (" ".length() <= ((42 + 30 - -37 + 25 ^ 1 + 107 - 62 + 132)
                                                            & (0xc ^ 0x66 ^ (0xa ^ 0x54) ^ -" ".length()))) {
                                                        return;
                                                    }
                                                } else {
                                                    int currentId = this.animationId;
                                                    "".length();
                                                    frameIndex = constants[1];
                                                    "".length();
                                                    if (" ".length() <= 0) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                // The ids constants[4] and constants[5] idle on
                                                // frame constants[44].
                                                frameIndex = constants[44];
                                                "".length();
                                                if ((0xa2 ^ 0x8a ^ (0x3a ^ 0x16)) < ((0x59 ^ 0x33 ^ (0x16 ^ 0x1e))
                                                        & (0x18 ^ 0x7c ^ (0x75 ^ 0x73) ^ -" ".length()))) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            // The ten ids in the long test above, and the ids
                                            // constants[19] and constants[20] further down, idle
                                            // on frame constants[0].
                                            frameIndex = constants[0];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    } else {
                                        frameIndex = constants[0];
                                    }
                                    // Unlike the advancing branch, this path does not reset
                                    // duration when it switches mode, so the count keeps its value
                                    // into mode constants[18].
                                    duration += constants[0];
                                    if (isGreater(duration, constants[43] + cooldown % constants[43])
                                            && isNegative(compareLongs(System.currentTimeMillis() - (spawnTime + lastTick), 0L))) {
                                        mode = constants[18];
                                    }
                                    // While advancing, a blink overrides the chosen frame: frame
                                    // constants[1] on ticks whose remainder modulo constants[50]
                                    // exceeds constants[0], frame constants[0] on all other ticks.
                                    if (isNonZero(advancing ? 1 : 0)) {
                                        int blinkFrame;
                                        if (isGreater(GameState.tick % constants[50], constants[0])) {
                                            blinkFrame = constants[1];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            blinkFrame = constants[0];
                                        }
                                        frameIndex = blinkFrame;
                                        "".length();
                                        if ((146 + 9 - 44 + 48 ^ 94 + 52 - 49 + 58) <= 0) {
                                            return;
                                        }
                                    }
                                    // Leaves the outer switch directly, skipping the statements
                                    // that close this case.
                                    break states;
                                case 4:
                                case 5:
                                    // Codes 4 and 5 without advancing blink between constants[1]
                                    // and constants[0], paced by constants[45], for ids below
                                    // constants[4]; higher ids take their frame from
                                    // lookupValue(GameState.tick).
                                    if (isZero(advancing ? 1 : 0)) {
                                        if (isLessThan(this.animationId, constants[4])) {
                                            int blinkFrame;
                                            if (isGreater(GameState.tick % constants[45], constants[0])) {
                                                blinkFrame = constants[1];
                                                "".length();
                                                if (((212 + 44 - 146 + 145 ^ 41 + 94 - 124 + 171)
                                                        & (0x58 ^ 6 ^ (0x8a ^ 0x9d) ^ -" ".length())) != 0) {
                                                    return;
                                                }
                                            } else {
                                                blinkFrame = constants[0];
                                            }
                                            frameIndex = blinkFrame;
                                            "".length();
                                            if (-(17 + 34 - 0 + 141 ^ 41 + 58 - 97 + 194) >= 0) {
                                                return;
                                            }
                                        } else {
                                            frameIndex = lookupValue(GameState.tick);
                                            "".length();
                                            if ((0x75 ^ 0x71) < " ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // While advancing, the frame is read straight from frames
                                        // at frameIndex2. This branch neither moves nor bounds
                                        // frameIndex2, so it must already be a valid index into
                                        // this animation's frames.
                                        frameIndex = animations[this.animationId].frames[frameIndex2];
                                    }
                                    duration += constants[0];
                                    // Here the threshold is only cooldown % constants[13], with no
                                    // base added. A cooldown that is an exact multiple of
                                    // constants[13] gives a threshold of 0, so a creature whose
                                    // duration starts at zero switches on its first call.
                                    if (isGreater(duration, cooldown % constants[13])) {
                                        mode = constants[18];
                                    }
                                    // Leaves only the behaviour switch; the break after the inner
                                    // switch then leaves the outer one.
                                    break;
                                default:
                                    break;
                            }
                            "".length();
                            if (-(0xe2 ^ 0xaa ^ (0x11 ^ 0x5d)) > 0) {
                                return;
                            }
                            // This break keeps state 2 from falling through into state 3.
                            break;
                        }
                    // State 3 is the attack cycle. Creatures tied to a parent or linkedActor hand
                    // the call to updateLinkedAttack, and those with a moveMode rejected by
                    // isNonNegative hand it to updateAltAttack. The rest chase an aim, strike
                    // once, then walk back to targetX/targetY, with duration marking the phase.
                    case 3:
                        {
                            if (isNull(parent) && isNull(linkedActor)) {
                                if (isNonNegative(moveMode)) {
                                    // An advancing creature whose id passes isGreater against
                                    // constants[20] only animates from moveFrames on this path and
                                    // never strikes. With moveFrames null it does nothing and
                                    // leaves the switch.
                                    if (isNonZero(advancing ? 1 : 0) && isGreater(this.animationId, constants[20])) {
                                        if (isNotNull(animations[this.animationId].moveFrames)) {
                                            if (isZero(duration)) {
                                                // The aim starts at constants[1] on both axes, which
                                                // is where it stays when targetKind matches neither
                                                // case below.
                                                int aimX = constants[1];
                                                int aimY = constants[1];
                                                // With targetKind zero the aim is read directly from
                                                // currentMove, so currentMove must be non-null
                                                // whenever this phase runs with that kind.
                                                if (isZero(targetKind)) {
                                                    aimX = currentMove.posX;
                                                    aimY = currentMove.posY;
                                                    "".length();
                                                    if (((0xa2 ^ 0xae) & ~(0x15 ^ 0x19)) != 0) {
                                                        return;
                                                    }
                                                } else if (intEquals(targetKind, constants[0])) {
                                                    aimX = targetPoint.x;
                                                    aimY = targetPoint.y;
                                                }
                                                // As in state 2, the row index moves on only every
                                                // constants[2] ticks.
                                                if (isZero(GameState.tick % constants[2])) {
                                                    frameIndex2 += constants[0];
                                                }
                                                // Being far on both axes, at least constants[51]
                                                // horizontally and constants[43] vertically, uses
                                                // moveFrames row constants[0]; close on either axis
                                                // uses row constants[1]. When the chosen row runs
                                                // out, duration becomes constants[0], which ends the
                                                // chase phase, and frameIndex2 starts again at
                                                // constants[1].
                                                if (isAtLeast(ExtendedMath.abs(aimX - posX), constants[51])
                                                        && isAtLeast(ExtendedMath.abs(aimY - posY), constants[43])) {
                                                    if (isAtLeast(frameIndex2, animations[this.animationId].moveFrames[constants[0]].length)) {
                                                        duration = constants[0];
                                                        frameIndex2 = constants[1];
                                                    }
                                                    frameIndex = animations[this.animationId].moveFrames[constants[0]][frameIndex2];
                                                    "".length();
                                                    if (((3 ^ 5 ^ (0x19 ^ 0x28))
                                                            & (0x73 ^ 0x61 ^ (0x14 ^ 0x31) ^ -" ".length())) != 0) {
                                                        return;
                                                    }
                                                    break;
                                                }
                                                // The nearer row wraps the same way as the far row,
                                                // so either row running out starts the walk home.
                                                if (isAtLeast(frameIndex2, animations[this.animationId].moveFrames[constants[1]].length)) {
                                                    duration = constants[0];
                                                    frameIndex2 = constants[1];
                                                }
                                                frameIndex = animations[this.animationId].moveFrames[constants[1]][frameIndex2];
                                                "".length();
                                                if ("   ".length() < " ".length()) {
                                                    return;
                                                }
                                                break;
                                            }
                                            // In the return phase the creature closes a fixed
                                            // fraction of the gap to its home point on each call:
                                            // posX gains (targetX - posX) / constants[45]. Integer
                                            // division truncates toward zero, so with a divisor of
                                            // 4 a gap of 40 closes by 10 but a gap of 3 closes by
                                            // 0.
                                            if (intEquals(duration, constants[0])) {
                                                // Movement needs a non-zero behavior code and all
                                                // three of blocked, alert and active clear.
                                                // Otherwise the creature stays put and arrives only
                                                // if it is already close enough.
                                                if (isNonZero(animations[this.animationId].behavior) && isZero(blocked ? 1 : 0)
                                                        && isZero(alert ? 1 : 0) && isZero(this.active ? 1 : 0)) {
                                                    posX += (targetX - posX) / constants[45];
                                                    posY += (targetY - posY) / constants[45];
                                                }
                                                // Arrival accepts any gap under constants[18] on
                                                // both axes instead of exact equality; it moves the
                                                // creature to mode constants[2] and clears
                                                // frameIndex2, duration and drift for the next
                                                // cycle.
                                                if (isLessThan(ExtendedMath.abs(targetX - posX), constants[18])
                                                        && isLessThan(ExtendedMath.abs(targetY - posY), constants[18])) {
                                                    mode = constants[2];
                                                    frameIndex2 = constants[1];
                                                    duration = constants[1];
                                                    drift = constants[1];
                                                    "".length();
                                                    if ("  ".length() == "   ".length()) {
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                        // Whatever happened in this path, the break leaves the
                                        // switch, so the chase and strike code below is for the
                                        // other path only.
                                        break;
                                    }
                                    // Reached when advancing is clear, or when the id does not
                                    // pass the constants[20] test. This chain sets the chase
                                    // frame, and later steps in the zero phase may replace it.
                                    Monster self;
                                    int nextFrame;
                                    if (notEquals(this.animationId, constants[19]) && notEquals(this.animationId, constants[20])) {
                                        if (notEquals(this.animationId, constants[21]) && notEquals(this.animationId, constants[7])
                                                && notEquals(this.animationId, constants[5])) {
                                            // The id constants[6] chases with frame constants[46].
                                            if (intEquals(this.animationId, constants[6])) {
                                                self = this;
                                                nextFrame = constants[46];
                                                "".length();
                                                if (((0x22 ^ 0x7e) & ~(0x23 ^ 0x7f)) != 0) {
                                                    return;
                                                }
                                            } else if (notEquals(this.animationId, constants[22])
                                                    && notEquals(this.animationId, constants[25])
                                                    && notEquals(this.animationId, constants[26])
                                                    && notEquals(this.animationId, constants[32])
                                                    && notEquals(this.animationId, constants[31])
                                                    && notEquals(this.animationId, constants[28])
                                                    && notEquals(this.animationId, constants[29])
                                                    && notEquals(this.animationId, constants[30])
                                                    && notEquals(this.animationId, constants[8])) {
                                                // The id constants[41] chases with frame
                                                // constants[45].
                                                if (intEquals(this.animationId, constants[41])) {
                                                    self = this;
                                                    nextFrame = constants[45];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else if (notEquals(this.animationId, constants[40])
                                                        && notEquals(this.animationId, constants[4])
                                                        && notEquals(this.animationId, constants[6])
                                                        && notEquals(this.animationId, constants[21])
                                                        && notEquals(this.animationId, constants[5])
                                                        && notEquals(this.animationId, constants[42])) {
                                                    // Ids that reach this point blink. On ticks whose
                                                    // remainder modulo constants[45] exceeds
                                                    // constants[0] they show constants[13] for behavior
                                                    // constants[18] and constants[1] for other
                                                    // behaviors; on the remaining ticks they show
                                                    // constants[0].
                                                    self = this;
                                                    int altFrame;
                                                    if (isGreater(GameState.tick % constants[45], constants[0])) {
                                                        if (intEquals(animations[this.animationId].behavior, constants[18])) {
                                                            altFrame = constants[13];
                                                            "".length();
                                                            if ("  ".length() <= ((0x1b ^ 0x32) & ~(0x89 ^ 0xa0))) {
                                                                return;
                                                            }
                                                        } else {
                                                            altFrame = constants[1];
                                                            "".length();
                                                            if (-" ".length() < -" ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        altFrame = constants[0];
                                                    }
                                                    nextFrame = altFrame;
                                                    "".length();
                                                    if (((0x74 ^ 0x46) & ~(0x91 ^ 0xa3)) != 0) {
                                                        return;
                                                    }
                                                } else {
                                                    // The ids in the six-way test above take their chase
                                                    // frame from mapSymbol(GameState.tick).
                                                    self = this;
                                                    nextFrame = mapSymbol(GameState.tick);
                                                    "".length();
                                                    if ("   ".length() == 0) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                // The nine ids in the long test above chase with
                                                // frame constants[13].
                                                self = this;
                                                nextFrame = constants[13];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            // The ids constants[21], constants[7] and constants[5]
                                            // chase with frame constants[44], as do constants[19]
                                            // and constants[20] below.
                                            self = this;
                                            nextFrame = constants[44];
                                            "".length();
                                            if ("   ".length() <= " ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        nextFrame = constants[44];
                                    }
                                    // The chase frame is written before the phase test, so it is
                                    // also what is shown during the walk home.
                                    self.frameIndex = nextFrame;
                                    // Phase zero: aim, pick an attack frame, chase, and possibly
                                    // strike. The facing update and break close this block, so the
                                    // walk-home code after it runs only when duration is not zero.
                                    if (isZero(duration)) {
                                        // The aim again starts at constants[1] and is filled from
                                        // currentMove or targetPoint by targetKind, the same way
                                        // as on the advancing path.
                                        int aimX = constants[1];
                                        int aimY = constants[1];
                                        if (isZero(targetKind)) {
                                            aimX = currentMove.posX;
                                            aimY = currentMove.posY;
                                            "".length();
                                            if (-"   ".length() >= 0) {
                                                return;
                                            }
                                        } else if (intEquals(targetKind, constants[0])) {
                                            aimX = targetPoint.x;
                                            aimY = targetPoint.y;
                                        }
                                        // When the aim is within reach, or the behavior code is
                                        // zero, an attack frame replaces the chase frame. Both
                                        // distance tests here read the horizontal gap aimX - posX,
                                        // against constants[47] and constants[18].
                                        if (!isAtLeast(ExtendedMath.abs(aimX - posX), constants[47])
                                                || !isAtLeast(ExtendedMath.abs(aimX - posX), constants[18])
                                                || isZero(animations[this.animationId].behavior)) {
                                            Monster subject;
                                            int chosenFrame;
                                            // The label pickFrame lets the chain end as soon as
                                            // chosenFrame is set, so only one of the frame rules
                                            // below applies.
                                            pickFrame: {
                                                if (notEquals(this.animationId, constants[4])
                                                        && notEquals(this.animationId, constants[21])
                                                        && notEquals(this.animationId, constants[7])
                                                        && notEquals(this.animationId, constants[5])) {
                                                    if (intEquals(this.animationId, constants[6])) {
                                                        subject = this;
                                                        chosenFrame = constants[46];
                                                        "".length();
                                                        if (-"   ".length() > 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (notEquals(this.animationId, constants[22])
                                                                && notEquals(this.animationId, constants[25])
                                                                && notEquals(this.animationId, constants[26])
                                                                && notEquals(this.animationId, constants[32])
                                                                && notEquals(this.animationId, constants[31])
                                                                && notEquals(this.animationId, constants[8])) {
                                                            if (!notEquals(this.animationId, constants[40])
                                                                    || !notEquals(this.animationId, constants[4])
                                                                    || !notEquals(this.animationId, constants[5])
                                                                    || intEquals(this.animationId, constants[42])) {
                                                                // Ids matching this test take their attack frame
                                                                // from mapSymbol(GameState.tick) and leave the chain
                                                                // at once.
                                                                subject = this;
                                                                chosenFrame = mapSymbol(GameState.tick);
                                                                "".length();
                                                                if ("  ".length() > "   ".length()) {
                                                                    return;
                                                                }
                                                                break pickFrame;
                                                            }
                                                            subject = this;
                                                            // For the remaining ids, an animation whose image
                                                            // count equals constants[13] attacks on frame
                                                            // constants[1]; any other count falls through to
                                                            // frame constants[13], as the six ids tested just
                                                            // above do.
                                                            if (intEquals(animations[this.animationId].images.length, constants[13])) {
                                                                chosenFrame = constants[1];
                                                                "".length();
                                                                if ((0x2d ^ 0x29) == 0) {
                                                                    return;
                                                                }
                                                                break pickFrame;
                                                            }
                                                        } else {
                                                            subject = this;
                                                        }
                                                        chosenFrame = constants[13];
                                                        "".length();
                                                        if ((0x1c ^ 0x7f ^ (0x22 ^ 0x45)) < 0) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    // The ids constants[4], constants[21], constants[7]
                                                    // and constants[5] attack on frame constants[44].
                                                    subject = this;
                                                    chosenFrame = constants[44];
                                                }
                                            }
                                            // subject is this on every branch, so the attack frame
                                            // always goes to this creature.
                                            subject.frameIndex = chosenFrame;
                                        }
                                        // An advancing creature near the aim, or with behavior
                                        // zero, overrides the frame again by image count:
                                        // constants[1] when images.length equals constants[13],
                                        // constants[13] otherwise.
                                        if (isNonZero(advancing ? 1 : 0) && (!isAtLeast(ExtendedMath.abs(aimX - posX), constants[51])
                                                || !isAtLeast(ExtendedMath.abs(aimX - posX), constants[43])
                                                || isZero(animations[this.animationId].behavior))) {
                                            int chosenFrame;
                                            if (intEquals(animations[this.animationId].images.length, constants[13])) {
                                                chosenFrame = constants[1];
                                                "".length();
                                                if (" ".length() == ((0x44 ^ 0x7f) & ~(0xa2 ^ 0x99)
                                                        & ~((0x82 ^ 0x9c) & ~(0xb2 ^ 0xac)))) {
                                                    return;
                                                }
                                            } else {
                                                chosenFrame = constants[13];
                                            }
                                            frameIndex = chosenFrame;
                                        }
                                        // On this path frameIndex2 moves on every call rather than
                                        // every few ticks, and the row is chosen by distance as on
                                        // the other path. Here wrapping does not end the phase; it
                                        // only restarts the row.
                                        if (isNonZero(advancing ? 1 : 0)) {
                                            frameIndex2 += constants[0];
                                            if (isAtLeast(ExtendedMath.abs(aimX - posX), constants[51])
                                                    && isAtLeast(ExtendedMath.abs(aimY - posY), constants[43])) {
                                                if (isAtLeast(frameIndex2, animations[this.animationId].moveFrames[constants[0]].length)) {
                                                    frameIndex2 = constants[1];
                                                }
                                                frameIndex = animations[this.animationId].moveFrames[constants[0]][frameIndex2];
                                                "".length();
                                                if (((0x3e ^ 0x79 ^ (0x31 ^ 0x47))
                                                        & (0xb ^ 0x72 ^ (0x60 ^ 0x28) ^ -" ".length())) > 0) {
                                                    return;
                                                }
                                            } else {
                                                if (isAtLeast(frameIndex2, animations[this.animationId].moveFrames[constants[1]].length)) {
                                                    frameIndex2 = constants[1];
                                                }
                                                frameIndex = animations[this.animationId].moveFrames[constants[1]][frameIndex2];
                                            }
                                        }
                                        // Showing any of the frames constants[13], constants[44]
                                        // or constants[46] ends the attack phase. Since the strike
                                        // test below accepts duration equal to constants[0], any
                                        // step in this call that sets duration that way also makes
                                        // the strike fire in the same call.
                                        if (!notEquals(frameIndex, constants[13]) || !notEquals(frameIndex, constants[44])
                                                || intEquals(frameIndex, constants[46])) {
                                            duration = constants[0];
                                        }
                                        // The chase moves posX by 1/constants[13] of the gap to
                                        // the aim, and only when alert and active are set and
                                        // blocked is clear, which is the reverse of the flags
                                        // needed for the walk home.
                                        if (isNonZero(animations[this.animationId].behavior) && isZero(blocked ? 1 : 0)
                                                && isNonZero(alert ? 1 : 0) && isNonZero(this.active ? 1 : 0)) {
                                            posX += (aimX - posX) / constants[13];
                                        }
                                        // A window of the animation's range around targetX limits
                                        // the chase. With targetX 100 and range 30, a posX above
                                        // 130 or below 70 ends the phase and so brings on the
                                        // strike and the walk home.
                                        if (isGreater(posX, targetX + animations[this.animationId].range)) {
                                            duration = constants[0];
                                        }
                                        if (isLessThan(posX, targetX - animations[this.animationId].range)) {
                                            duration = constants[0];
                                        }
                                        // Vertical approach uses the divisor constants[52] and
                                        // only applies to behavior codes constants[45] and
                                        // constants[18]. Other behaviors chase horizontally only.
                                        if ((!notEquals(animations[this.animationId].behavior, constants[45])
                                                || intEquals(animations[this.animationId].behavior, constants[18])) && isZero(blocked ? 1 : 0)) {
                                            posY += (aimY - posY) / constants[52];
                                        }
                                        // drift counts the calls spent in this phase here, so a
                                        // creature that never closes in still strikes once the
                                        // count passes constants[54].
                                        drift += constants[0];
                                        // Because && binds tighter than ||, the strike fires when
                                        // any one of these holds. The groups are: advancing and
                                        // within constants[51] across and constants[53] down;
                                        // within constants[54] on both axes; drift past
                                        // constants[54]; duration already at constants[0]; or, for
                                        // attack types constants[55] and constants[56],
                                        // frameIndex2 one short of the end of moveFrames row
                                        // constants[1], where the subtracted amount is
                                        // constants[2].
                                        if (isNonZero(advancing ? 1 : 0) && isLessThan(ExtendedMath.abs(aimX - posX), constants[51])
                                                && !isAtLeast(ExtendedMath.abs(aimY - posY), constants[53]) || isLessThan(ExtendedMath.abs(aimX - posX),
                                                constants[54]) && !isAtLeast(ExtendedMath.abs(aimY - posY), constants[54])
                                                || !isAtMost(drift, constants[54]) || !notEquals(duration, constants[0])
                                                || isNotNull(animations) && isNotNull(animations[this.animationId].moveFrames)
                                                && intEquals(frameIndex2, animations[this.animationId].moveFrames[constants[1]].length - constants[2])
                                                && (!notEquals(getAnimation().attackType, constants[55])
                                                || intEquals(getAnimation().attackType, constants[56]))) {
                                            // duration moves to constants[0] before the strike is
                                            // resolved, so the strike happens once per cycle and
                                            // the next call starts the walk home.
                                            duration = constants[0];
                                            // Strikes against currentMove are split three ways:
                                            // close melee for an advancing creature, ranged when
                                            // at least constants[47] across or constants[53] down,
                                            // and a plain hit report in the remaining case.
                                            if (isZero(targetKind)) {
                                                // Close melee for an advancing creature: the hit is
                                                // reported at once, dirty is reassigned, and the
                                                // effect spawned depends on attackType.
                                                if (isNonZero(advancing ? 1 : 0) && isLessThan(ExtendedMath.abs(aimX - posX), constants[51])
                                                        && isLessThan(ExtendedMath.abs(aimY - posY), constants[53])) {
                                                    // attackType is read again through getAnimation() at
                                                    // each test instead of being kept in a local
                                                    // variable, so all these tests refer to the
                                                    // animation current at the time of the call.
                                                    currentMove.showHitSplat(baseX, maxHp, advancing, getAnimation().attackType);
                                                    dirty = constants[1] != 0;
                                                    // Effects are turned toward the target: spawnAt is
                                                    // used when currentMove has the greater posX, and
                                                    // spawnAtFacing with constants[3] when it does not.
                                                    if (intEquals(getAnimation().attackType, constants[20])) {
                                                        if (isGreater(currentMove.posX, posX)) {
                                                            Effects.spawnAt(constants[57], posX, posY, constants[0]);
                                                            "".length();
                                                            if (((0x2e ^ 0x79) & ~(0xdd ^ 0x8a)) > (0x7f ^ 0x7b)) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnAtFacing(constants[57], posX, posY, constants[0], (byte) constants[3]);
                                                            "".length();
                                                            if ("   ".length() != "   ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (intEquals(getAnimation().attackType, constants[19])) {
                                                        // Attack type constants[19] follows the same
                                                        // two-sided rule with effect constants[58].
                                                        if (isGreater(currentMove.posX, posX)) {
                                                            Effects.spawnAt(constants[58], posX, posY, constants[0]);
                                                            "".length();
                                                            if (-" ".length() != -" ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnAtFacing(constants[58], posX, posY, constants[0], (byte) constants[3]);
                                                            "".length();
                                                            if (((0x10 ^ 0x41) & ~(0xe7 ^ 0xb6)) > 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (intEquals(getAnimation().attackType, constants[59])) {
                                                        // Attack type constants[59] places a single effect
                                                        // on currentMove without any side choice.
                                                        Effects.spawnOn(constants[60], currentMove, constants[13]);
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else if (intEquals(getAnimation().attackType, constants[61])) {
                                                        // World.playerHit is set only when the target is the
                                                        // local player, but in this branch World.hitCounter
                                                        // is reassigned whatever the target; in the other
                                                        // branches that set it, both writes sit inside the
                                                        // local-player check.
                                                        if (isSame(currentMove, Actor.getLocalPlayer())) {
                                                            World.playerHit = constants[0];
                                                        }
                                                        World.hitCounter = constants[1];
                                                        // Three ground effects are lined up at
                                                        // currentMove.posX and constants[63] to each side,
                                                        // all at targetY + TileMap.offsetY rather than at
                                                        // the target's own height.
                                                        Effects.spawnAt(constants[62], currentMove.posX, targetY + TileMap.offsetY, constants[2]);
                                                        Effects.spawnAt(constants[62], currentMove.posX - constants[63], targetY + TileMap.offsetY,
                                                                constants[2]);
                                                        Effects.spawnAt(constants[62], currentMove.posX + constants[63], targetY + TileMap.offsetY,
                                                                constants[2]);
                                                        "".length();
                                                        if ("   ".length() <= "  ".length()) {
                                                            return;
                                                        }
                                                    } else if (intEquals(getAnimation().attackType, constants[64])) {
                                                        // Attack type constants[64] places a side-dependent
                                                        // effect at half the creature's height, offset by
                                                        // constants[18], then three effects across the
                                                        // target at half its baseHeight.
                                                        if (isSame(currentMove, Actor.getLocalPlayer())) {
                                                            World.playerHit = constants[0];
                                                            World.hitCounter = constants[1];
                                                        }
                                                        // The two sides use different effect ids,
                                                        // constants[65] and constants[66], instead of one id
                                                        // with a facing argument.
                                                        if (isGreater(currentMove.posX, posX)) {
                                                            Effects.spawnAt(constants[65], posX, posY - height / constants[2] + constants[18],
                                                                    constants[0]);
                                                            "".length();
                                                            if (((0x2b ^ 0x31) & ~(0x81 ^ 0x9b)) < -" ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnAt(constants[66], posX, posY - height / constants[2] + constants[18],
                                                                    constants[0]);
                                                        }
                                                        // The spread of three effects across the target uses
                                                        // the same constants[63] spacing as the ground
                                                        // spread above.
                                                        Effects.spawnAt(constants[67], currentMove.posX, currentMove.posY - currentMove.baseHeight / constants[2],
                                                                constants[2]);
                                                        Effects.spawnAt(constants[67], currentMove.posX - constants[63],
                                                                currentMove.posY - currentMove.baseHeight / constants[2], constants[2]);
                                                        Effects.spawnAt(constants[67], currentMove.posX + constants[63],
                                                                currentMove.posY - currentMove.baseHeight / constants[2], constants[2]);
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else if (intEquals(getAnimation().attackType, constants[68])) {
                                                        // Attack type constants[68] places an effect at the
                                                        // creature's edge on the target's side, raised by
                                                        // half its height plus constants[18], then one
                                                        // effect on the target.
                                                        if (isGreater(currentMove.posX, posX)) {
                                                            Effects.spawnAt(constants[69], posX + this.width / constants[2],
                                                                    posY - height / constants[2] - constants[18], constants[0]);
                                                            "".length();
                                                            if ("   ".length() < "  ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnAtFacing(constants[69], posX - this.width / constants[2],
                                                                    posY - height / constants[2] - constants[18], constants[0],
                                                                    (byte) constants[3]);
                                                        }
                                                        // The final argument to spawnOn differs between
                                                        // attack types, constants[2] here and constants[0]
                                                        // or constants[13] elsewhere, and is passed to
                                                        // Effects unchanged.
                                                        Effects.spawnOn(constants[70], currentMove, constants[2]);
                                                        "".length();
                                                        if (-" ".length() >= "   ".length()) {
                                                            return;
                                                        }
                                                    } else if (intEquals(getAnimation().attackType, constants[71])) {
                                                        // Attack type constants[71] marks a player hit when
                                                        // the target is the local player and places one
                                                        // effect on the target.
                                                        if (isSame(currentMove, Actor.getLocalPlayer())) {
                                                            World.playerHit = constants[0];
                                                            World.hitCounter = constants[1];
                                                        }
                                                        Effects.spawnOn(constants[72], currentMove, constants[2]);
                                                        "".length();
                                                        if ((0xba ^ 0xbe) < -" ".length()) {
                                                            return;
                                                        }
                                                    } else if (notEquals(getAnimation().attackType, constants[73])
                                                            && notEquals(getAnimation().attackType, constants[74])) {
                                                        // The pairs constants[73]/[74], [75]/[76], [77]/[78]
                                                        // and [81]/[82] are each handled by one of the
                                                        // trailing else branches of this chain; the
                                                        // intEquals tests in between cover single types.
                                                        if (notEquals(getAnimation().attackType, constants[75])
                                                                && notEquals(getAnimation().attackType, constants[76])) {
                                                            if (notEquals(getAnimation().attackType, constants[77])
                                                                    && notEquals(getAnimation().attackType, constants[78])) {
                                                                // Attack type constants[79] places an edge effect
                                                                // lowered by constants[18] from posY, then effect
                                                                // constants[72] on the target.
                                                                if (intEquals(getAnimation().attackType, constants[79])) {
                                                                    if (isGreater(currentMove.posX, posX)) {
                                                                        Effects.spawnAt(constants[80], posX + this.width / constants[2],
                                                                                posY - constants[18], constants[0]);
                                                                        "".length();
                                                                        if ("   ".length() <= 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnAtFacing(constants[80], posX - this.width / constants[2],
                                                                                posY - constants[18], constants[0],
                                                                                (byte) constants[3]);
                                                                    }
                                                                    Effects.spawnOn(constants[72], currentMove, constants[0]);
                                                                    "".length();
                                                                    if ("  ".length() < -" ".length()) {
                                                                        return;
                                                                    }
                                                                } else if (notEquals(getAnimation().attackType, constants[81])
                                                                        && notEquals(getAnimation().attackType, constants[82])) {
                                                                    if (intEquals(getAnimation().attackType, constants[56])) {
                                                                        // The single types from here to the end of the chain
                                                                        // share one pattern: an effect at the creature's
                                                                        // edge on the target's side, chosen by comparing
                                                                        // posX values; some types add a second effect.
                                                                        if (isGreater(currentMove.posX, posX)) {
                                                                            Effects.spawnAt(constants[83], posX + this.width / constants[2], posY,
                                                                                    constants[0]);
                                                                            "".length();
                                                                            if ((0x44 ^ 0x41) <= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnAtFacing(constants[83], posX - this.width / constants[2], posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                            "".length();
                                                                            if ((0x68 ^ 0x75 ^ (0x36 ^ 0x2e)) <= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getAnimation().attackType, constants[55])) {
                                                                        // Attack type constants[55] reuses effect
                                                                        // constants[58], the same id as constants[19] and
                                                                        // the constants[75]/[76] pair.
                                                                        if (isGreater(currentMove.posX, posX)) {
                                                                            Effects.spawnAt(constants[58], posX + this.width / constants[2], posY,
                                                                                    constants[0]);
                                                                            "".length();
                                                                            if (((0x16 ^ 0x68 ^ (0x46 ^ 0x17)) & (0x3f
                                                                                    ^ 0x6f ^ 35 + 83 - 41 + 50
                                                                                    ^ -" ".length())) > 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnAtFacing(constants[58], posX - this.width / constants[2], posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                            "".length();
                                                                            if (((155 + 90 - 158 + 73 ^ 29 + 135 - 130 + 104)
                                                                                    & (163 + 58 - 107 + 71
                                                                                    ^ 96 + 116 - 91 + 26 ^ -" ".length()))
                                                                                    == (72 + 130 - 105 + 61
                                                                                    ^ 90 + 0 - -18 + 46)) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getAnimation().attackType, constants[84])) {
                                                                        // Attack type constants[84] uses effect
                                                                        // constants[85].
                                                                        if (isGreater(currentMove.posX, posX)) {
                                                                            Effects.spawnAt(constants[85], posX + this.width / constants[2], posY,
                                                                                    constants[0]);
                                                                            "".length();
                                                                            if ("  ".length() == (159 + 66 - 203 + 165
                                                                                    ^ 123 + 173 - 276 + 171)) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnAtFacing(constants[85], posX - this.width / constants[2], posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                            "".length();
                                                                            if ((0x6a ^ 0x4d ^ (0x5d ^ 0x7e)) < ((60 + 43
                                                                                    - 94 + 130 ^ 103 + 11 - -23 + 49)
                                                                                    & (0x87 ^ 0x83 ^ (5 ^ 0x30)
                                                                                    ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getAnimation().attackType, constants[86])) {
                                                                        // Attack types constants[86] and constants[88] both
                                                                        // use effect constants[77].
                                                                        if (isGreater(currentMove.posX, posX)) {
                                                                            Effects.spawnAt(constants[77], posX + this.width / constants[2], posY,
                                                                                    constants[0]);
                                                                            "".length();
                                                                            if ("  ".length() == 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnAtFacing(constants[77], posX - this.width / constants[2], posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                            "".length();
                                                                            if ("  ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getAnimation().attackType, constants[87])) {
                                                                        // Attack type constants[87] uses effect
                                                                        // constants[57], the same id as constants[20].
                                                                        if (isGreater(currentMove.posX, posX)) {
                                                                            Effects.spawnAt(constants[57], posX + this.width / constants[2], posY,
                                                                                    constants[0]);
                                                                            "".length();
                                                                            if ("  ".length() == "   ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnAtFacing(constants[57], posX - this.width / constants[2], posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                            "".length();
                                                                            if ("   ".length() == -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getAnimation().attackType, constants[88])) {
                                                                        if (isGreater(currentMove.posX, posX)) {
                                                                            Effects.spawnAt(constants[77], posX + this.width / constants[2], posY,
                                                                                    constants[0]);
                                                                            "".length();
                                                                            if (" ".length() != " ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnAtFacing(constants[77], posX - this.width / constants[2], posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getAnimation().attackType, constants[89])) {
                                                                        // Attack types constants[89] and constants[92] add a
                                                                        // second effect on the target's position, and its
                                                                        // last argument follows the side: constants[0] when
                                                                        // the target has the greater posX, constants[3]
                                                                        // otherwise.
                                                                        if (isGreater(currentMove.posX, posX)) {
                                                                            Effects.spawnAt(constants[90], posX + this.width / constants[2], posY,
                                                                                    constants[0]);
                                                                            // The second effect for constants[89] is
                                                                            // constants[91].
                                                                            Effects.spawnAt(constants[91], currentMove.posX, currentMove.posY, constants[0]);
                                                                            "".length();
                                                                            if (((0x2e ^ 0x39 ^ (0x49 ^ 0x55)) & (73 + 30
                                                                                    - 68 + 133 ^ 31 + 109 - 5 + 28
                                                                                    ^ -" ".length())) == " ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnAtFacing(constants[90], posX - this.width / constants[2], posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                            // On the mirrored side the second effect passes
                                                                            // constants[3], matching the facing argument used
                                                                            // for the edge effect.
                                                                            Effects.spawnAt(constants[91], currentMove.posX, currentMove.posY, constants[3]);
                                                                            "".length();
                                                                            if (((0x6f ^ 0x7c) & ~(0xa9 ^ 0xba))
                                                                                    > ((0xeb ^ 0xbe) & ~(0xcd ^ 0x98))) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(getAnimation().attackType, constants[92])) {
                                                                        // Attack type constants[92] pairs edge effect
                                                                        // constants[90] with effect constants[31] on the
                                                                        // target.
                                                                        if (isGreater(currentMove.posX, posX)) {
                                                                            Effects.spawnAt(constants[90], posX + this.width / constants[2], posY,
                                                                                    constants[0]);
                                                                            Effects.spawnAt(constants[31], currentMove.posX, currentMove.posY, constants[0]);
                                                                            "".length();
                                                                            if (((0x84 ^ 0xac ^ (0x34 ^ 0x7e)) & (137 + 131
                                                                                    - 174 + 120 ^ 124 + 53 - 50 + 53
                                                                                    ^ -" ".length())) != ((0x15 ^ 0x7a
                                                                                    ^ (0xd6 ^ 0x80)) & (115 + 53 - 74 + 77
                                                                                    ^ 33 + 17 - -7 + 89 ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnAtFacing(constants[90], posX - this.width / constants[2], posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                            Effects.spawnAt(constants[31], currentMove.posX, currentMove.posY, constants[3]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // The pair constants[81]/[82] places edge effect
                                                                    // constants[83] and then effect constants[70] on the
                                                                    // target.
                                                                    if (isGreater(currentMove.posX, posX)) {
                                                                        Effects.spawnAt(constants[83], posX + this.width / constants[2], posY,
                                                                                constants[0]);
                                                                        "".length();
                                                                        if (((0xcc ^ 0x9c ^ (0x17 ^ 4)) & (0x22 ^ 0x29
                                                                                ^ (0x6f ^ 0x27) ^ -" ".length())) != 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnAtFacing(constants[83], posX - this.width / constants[2], posY,
                                                                                constants[0], (byte) constants[3]);
                                                                    }
                                                                    // The target effect here uses constants[0] as its
                                                                    // last argument, unlike attack type constants[68],
                                                                    // which passes constants[2] with the same effect id.
                                                                    Effects.spawnOn(constants[70], currentMove, constants[0]);
                                                                    "".length();
                                                                    if (null != null) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // The pair constants[77]/[78] marks a player hit for
                                                                // the local player, places effect constants[93] on
                                                                // the target and four constants[94] effects around
                                                                // it: two raised by constants[63] and two level at
                                                                // constants[52] to each side.
                                                                if (isSame(currentMove, Actor.getLocalPlayer())) {
                                                                    World.playerHit = constants[0];
                                                                    World.hitCounter = constants[1];
                                                                }
                                                                Effects.spawnOn(constants[93], currentMove, constants[2]);
                                                                Effects.spawnAt(constants[94], currentMove.posX - constants[63],
                                                                        currentMove.posY - constants[63], constants[0]);
                                                                Effects.spawnAt(constants[94], currentMove.posX + constants[63],
                                                                        currentMove.posY - constants[63], constants[0]);
                                                                Effects.spawnAt(constants[94], currentMove.posX - constants[52], currentMove.posY,
                                                                        constants[2]);
                                                                Effects.spawnAt(constants[94], currentMove.posX + constants[52], currentMove.posY,
                                                                        constants[2]);
                                                                "".length();
                                                                if (-"  ".length() > 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // The pair constants[75]/[76] adds a third effect,
                                                            // constants[95], placed at the creature itself and
                                                            // turned by its own facing value cast to byte.
                                                            if (isGreater(currentMove.posX, posX)) {
                                                                Effects.spawnAt(constants[58], posX + this.width / constants[2], posY,
                                                                        constants[0]);
                                                                "".length();
                                                                if ((124 + 58 - 147 + 164 ^ 140 + 110 - 198 + 142) <= 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnAtFacing(constants[58], posX - this.width / constants[2], posY,
                                                                        constants[0], (byte) constants[3]);
                                                            }
                                                            Effects.spawnAtFacing(constants[95], posX, posY, constants[0], (byte) facing);
                                                            Effects.spawnOn(constants[72], currentMove, constants[0]);
                                                            "".length();
                                                            if (" ".length() == -" ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // The pair constants[73]/[74] gets the same
                                                        // five-effect pattern and player-hit marking as
                                                        // constants[77]/[78].
                                                        if (isSame(currentMove, Actor.getLocalPlayer())) {
                                                            World.playerHit = constants[0];
                                                            World.hitCounter = constants[1];
                                                        }
                                                        Effects.spawnOn(constants[93], currentMove, constants[2]);
                                                        Effects.spawnAt(constants[94], currentMove.posX - constants[63], currentMove.posY - constants[63],
                                                                constants[0]);
                                                        Effects.spawnAt(constants[94], currentMove.posX + constants[63], currentMove.posY - constants[63],
                                                                constants[0]);
                                                        Effects.spawnAt(constants[94], currentMove.posX - constants[52], currentMove.posY, constants[2]);
                                                        Effects.spawnAt(constants[94], currentMove.posX + constants[52], currentMove.posY, constants[2]);
                                                        "".length();
                                                        if ("   ".length() < " ".length()) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!isLessThan(ExtendedMath.abs(aimX - posX), constants[47])
                                                        || isAtLeast(ExtendedMath.abs(aimY - posY), constants[53])) {
                                                    // An advancing creature either spawns impact effects
                                                    // on the target or fires a projectile, depending on
                                                    // attackType. A creature with advancing clear always
                                                    // fires, using secondaryParam.
                                                    if (isNonZero(advancing ? 1 : 0)) {
                                                        // For attack types constants[20] and constants[19],
                                                        // the effect is placed at the target's position and
                                                        // turned by side; no hit report is made on this
                                                        // path.
                                                        if (intEquals(getAnimation().attackType, constants[20])) {
                                                            if (isGreater(currentMove.posX, posX)) {
                                                                Effects.spawnAt(constants[24], currentMove.posX, currentMove.posY, constants[0]);
                                                                "".length();
                                                                if ((0x67 ^ 0xd ^ (0x54 ^ 0x3a)) == 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnAtFacing(constants[24], currentMove.posX, currentMove.posY, constants[0],
                                                                        (byte) constants[3]);
                                                                "".length();
                                                                if (-(4 ^ 0) >= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (intEquals(getAnimation().attackType, constants[19])) {
                                                            // The effect ids here are constants[5] and
                                                            // constants[24], not the melee ids used for the same
                                                            // attack types above.
                                                            if (isGreater(currentMove.posX, posX)) {
                                                                Effects.spawnAt(constants[5], currentMove.posX, currentMove.posY, constants[0]);
                                                                "".length();
                                                                if ("  ".length() >= "   ".length()) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnAtFacing(constants[5], currentMove.posX, currentMove.posY, constants[0],
                                                                        (byte) constants[3]);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (notEquals(getAnimation().attackType, constants[59])
                                                                && notEquals(getAnimation().attackType, constants[61])) {
                                                            // From here most ranged types spawn their impact at
                                                            // once and report the hit in the same call, after
                                                            // reassigning dirty.
                                                            if (intEquals(getAnimation().attackType, constants[64])) {
                                                                Effects.spawnOn(constants[96], currentMove, constants[2]);
                                                                dirty = constants[1] != 0;
                                                                currentMove.showHitSplat(baseX, maxHp, advancing, getAnimation().attackType);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                            } else if (intEquals(getAnimation().attackType, constants[68])) {
                                                                // Attack type constants[68] at range marks a player
                                                                // hit for the local player before its effect and hit
                                                                // report.
                                                                if (isSame(currentMove, Actor.getLocalPlayer())) {
                                                                    World.playerHit = constants[0];
                                                                    World.hitCounter = constants[1];
                                                                }
                                                                Effects.spawnOn(constants[97], currentMove, constants[2]);
                                                                dirty = constants[1] != 0;
                                                                currentMove.showHitSplat(baseX, maxHp, advancing, getAnimation().attackType);
                                                                "".length();
                                                                if ("   ".length() < -" ".length()) {
                                                                    return;
                                                                }
                                                            } else if (intEquals(getAnimation().attackType, constants[71])) {
                                                                // When facing equals constants[0], the term (facing
                                                                // - constants[0]) is zero and the projectile starts
                                                                // at posX; any other facing shifts the start by the
                                                                // difference times constants[98]. The start is also
                                                                // raised by constants[98].
                                                                Projectiles.launch(posX + (facing - constants[0]) * constants[98],
                                                                        posY - constants[98], advancing, primaryParam, getAnimation().attackType, baseX, maxHp, currentMove);
                                                                "".length();
                                                                if (((0xb1 ^ 0xb8) & ~(0x2b ^ 0x22)) != 0) {
                                                                    return;
                                                                }
                                                            } else if (notEquals(getAnimation().attackType, constants[73])
                                                                    && notEquals(getAnimation().attackType, constants[74])) {
                                                                if (notEquals(getAnimation().attackType, constants[75])
                                                                        && notEquals(getAnimation().attackType, constants[76])) {
                                                                    if (notEquals(getAnimation().attackType, constants[77])
                                                                            && notEquals(getAnimation().attackType, constants[78])) {
                                                                        // Attack type constants[79] at range places effect
                                                                        // constants[99] on the target and reports the hit.
                                                                        if (intEquals(getAnimation().attackType, constants[79])) {
                                                                            Effects.spawnOn(constants[99], currentMove, constants[2]);
                                                                            dirty = constants[1] != 0;
                                                                            currentMove.showHitSplat(baseX, maxHp, advancing, getAnimation().attackType);
                                                                            "".length();
                                                                            if ("   ".length() != "   ".length()) {
                                                                                return;
                                                                            }
                                                                        } else if (notEquals(getAnimation().attackType, constants[81])
                                                                                && notEquals(getAnimation().attackType, constants[82])) {
                                                                            if (intEquals(getAnimation().attackType, constants[56])) {
                                                                                // Types constants[56], [55], [84], [86], [87] and
                                                                                // [88] place the same effect on the target and at
                                                                                // constants[18] to either side of it, then report
                                                                                // the hit.
                                                                                Effects.spawnAt(constants[93], currentMove.posX + constants[18], currentMove.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnAt(constants[93], currentMove.posX - constants[18], currentMove.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnOn(constants[93], currentMove, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                currentMove.showHitSplat(baseX, maxHp, advancing, getAnimation().attackType);
                                                                                "".length();
                                                                                if (" ".length() != " ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getAnimation().attackType, constants[55])) {
                                                                                Effects.spawnAt(constants[100], currentMove.posX + constants[18], currentMove.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnAt(constants[100], currentMove.posX - constants[18], currentMove.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnOn(constants[100], currentMove, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                currentMove.showHitSplat(baseX, maxHp, advancing, getAnimation().attackType);
                                                                                "".length();
                                                                                if ("   ".length() == " ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getAnimation().attackType, constants[84])) {
                                                                                Effects.spawnAt(constants[57], currentMove.posX + constants[18], currentMove.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnAt(constants[57], currentMove.posX - constants[18], currentMove.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnOn(constants[57], currentMove, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                currentMove.showHitSplat(baseX, maxHp, advancing, getAnimation().attackType);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getAnimation().attackType, constants[86])) {
                                                                                Effects.spawnAt(constants[85], currentMove.posX + constants[18], currentMove.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnAt(constants[85], currentMove.posX - constants[18], currentMove.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnOn(constants[85], currentMove, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                currentMove.showHitSplat(baseX, maxHp, advancing, getAnimation().attackType);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getAnimation().attackType, constants[87])) {
                                                                                Effects.spawnAt(constants[77], currentMove.posX + constants[18], currentMove.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnAt(constants[77], currentMove.posX - constants[18], currentMove.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnOn(constants[77], currentMove, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                currentMove.showHitSplat(baseX, maxHp, advancing, getAnimation().attackType);
                                                                                "".length();
                                                                                if (-" ".length() > 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getAnimation().attackType, constants[88])) {
                                                                                Effects.spawnAt(constants[58], currentMove.posX + constants[18], currentMove.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnAt(constants[58], currentMove.posX - constants[18], currentMove.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnOn(constants[58], currentMove, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                currentMove.showHitSplat(baseX, maxHp, advancing, getAnimation().attackType);
                                                                                "".length();
                                                                                if ("  ".length() <= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getAnimation().attackType, constants[89])) {
                                                                                // Types constants[89] and constants[92] add a fourth
                                                                                // effect on the target, constants[91] or
                                                                                // constants[31], matching the second effect used for
                                                                                // these types in melee.
                                                                                Effects.spawnAt(constants[101], currentMove.posX + constants[18], currentMove.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnAt(constants[101], currentMove.posX - constants[18], currentMove.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnOn(constants[101], currentMove, constants[0]);
                                                                                Effects.spawnOn(constants[91], currentMove, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                currentMove.showHitSplat(baseX, maxHp, advancing, getAnimation().attackType);
                                                                                "".length();
                                                                                if ("   ".length() > (0x3e ^ 0x3a)) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(getAnimation().attackType, constants[92])) {
                                                                                Effects.spawnAt(constants[102], currentMove.posX + constants[18], currentMove.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnAt(constants[102], currentMove.posX - constants[18], currentMove.posY,
                                                                                        constants[0]);
                                                                                Effects.spawnOn(constants[102], currentMove, constants[0]);
                                                                                Effects.spawnOn(constants[31], currentMove, constants[0]);
                                                                                dirty = constants[1] != 0;
                                                                                currentMove.showHitSplat(baseX, maxHp, advancing, getAnimation().attackType);
                                                                                "".length();
                                                                                if ("  ".length() < " ".length()) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // The pair constants[81]/[82] at range places effect
                                                                            // constants[103] on the target and reports the hit.
                                                                            Effects.spawnOn(constants[103], currentMove, constants[0]);
                                                                            dirty = constants[1] != 0;
                                                                            currentMove.showHitSplat(baseX, maxHp, advancing, getAnimation().attackType);
                                                                            "".length();
                                                                            if ("   ".length() != "   ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // The pair constants[77]/[78] at range fires a
                                                                        // projectile instead of spawning effects, offset by
                                                                        // constants[53] across, as a function of facing, and
                                                                        // raised by constants[52].
                                                                        Projectiles.launch(posX + (facing - constants[0]) * constants[53],
                                                                                posY - constants[52], advancing, primaryParam, getAnimation().attackType, baseX,
                                                                                maxHp, currentMove);
                                                                        "".length();
                                                                        if (null != null) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    // The pair constants[75]/[76] at range marks a
                                                                    // player hit, places effect constants[104] and
                                                                    // reports the hit.
                                                                    if (isSame(currentMove, Actor.getLocalPlayer())) {
                                                                        World.playerHit = constants[0];
                                                                        World.hitCounter = constants[1];
                                                                    }
                                                                    Effects.spawnOn(constants[104], currentMove, constants[0]);
                                                                    dirty = constants[1] != 0;
                                                                    currentMove.showHitSplat(baseX, maxHp, advancing, getAnimation().attackType);
                                                                    "".length();
                                                                    if (-" ".length() > " ".length()) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // The pair constants[73]/[74] at range places effect
                                                                // constants[105] on the target and two
                                                                // constants[106] effects at constants[52] to each
                                                                // side, then reports the hit.
                                                                if (isSame(currentMove, Actor.getLocalPlayer())) {
                                                                    World.playerHit = constants[0];
                                                                    World.hitCounter = constants[1];
                                                                }
                                                                Effects.spawnOn(constants[105], currentMove, constants[2]);
                                                                Effects.spawnAt(constants[106], currentMove.posX - constants[52], currentMove.posY,
                                                                        constants[2]);
                                                                Effects.spawnAt(constants[106], currentMove.posX + constants[52], currentMove.posY,
                                                                        constants[2]);
                                                                dirty = constants[1] != 0;
                                                                currentMove.showHitSplat(baseX, maxHp, advancing, getAnimation().attackType);
                                                                "".length();
                                                                if ((0xa ^ 0xe) < 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            // Attack types constants[59] and constants[61] at
                                                            // range fire the same kind of projectile as the
                                                            // constants[77]/[78] pair.
                                                            Projectiles.launch(posX + (facing - constants[0]) * constants[53],
                                                                    posY - constants[52], advancing, primaryParam, getAnimation().attackType, baseX, maxHp, currentMove);
                                                            "".length();
                                                            if (-" ".length() >= "   ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // With advancing clear, the projectile always starts
                                                        // constants[18] to one side of posX, with a vertical
                                                        // offset of facing times constants[43], and carries
                                                        // secondaryParam.
                                                        Projectiles.launch(posX - constants[18], posY + facing * constants[43], advancing, secondaryParam,
                                                                getAnimation().attackType, baseX, maxHp, currentMove);
                                                    }
                                                    // dirty is reassigned after any ranged strike,
                                                    // including the ones that already reassigned it.
                                                    dirty = constants[1] != 0;
                                                    "".length();
                                                    if (" ".length() < 0) {
                                                        return;
                                                    }
                                                } else {
                                                    // The remaining case, neither close melee nor
                                                    // ranged, reports the hit immediately with no
                                                    // effect.
                                                    currentMove.showHitSplat(baseX, maxHp, advancing, getAnimation().attackType);
                                                    "".length();
                                                    if (((0x83 ^ 0x9d) & ~(0xaf ^ 0xb1)) != 0) {
                                                        return;
                                                    }
                                                    dirty = constants[1] != 0;
                                                }
                                            } else if (intEquals(targetKind, constants[0])) {
                                                // With targetKind constants[0], coming within
                                                // constants[47] across and constants[53] down marks
                                                // targetPoint reached instead of firing; otherwise a
                                                // projectile is aimed at the point.
                                                if (isLessThan(ExtendedMath.abs(aimX - posX), constants[47])
                                                        && isLessThan(ExtendedMath.abs(aimY - posY), constants[53])) {
                                                    targetPoint.reached = constants[0] != 0;
                                                    "".length();
                                                    if ("   ".length() == " ".length()) {
                                                        return;
                                                    }
                                                } else if (isNonZero(advancing ? 1 : 0)) {
                                                    // An advancing creature launches from constants[52]
                                                    // higher than a creature with advancing clear; both
                                                    // start constants[18] to one side of posX.
                                                    Projectiles.launchAt(posX - constants[18], posY + facing * constants[43] - constants[52], targetPoint);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    Projectiles.launchAt(posX - constants[18], posY + facing * constants[43], targetPoint);
                                                }
                                                // dirty is reassigned after a shot at the point, but
                                                // not when the point is merely marked reached.
                                                dirty = constants[1] != 0;
                                            }
                                        }
                                        // Facing is updated only in the zero phase, after the
                                        // strike, so during the walk home the creature keeps the
                                        // facing it had toward its last aim.
                                        int newFacing;
                                        if (isLessThan(posX, aimX)) {
                                            newFacing = constants[0];
                                            "".length();
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                        } else {
                                            newFacing = constants[3];
                                        }
                                        // posX strictly below aimX gives constants[0]; equal or
                                        // greater gives constants[3].
                                        facing = newFacing;
                                        "".length();
                                        if (" ".length() <= 0) {
                                            return;
                                        }
                                        break;
                                    }
                                    // Walk home for this path. It matches the advancing path's
                                    // return phase, except that frameIndex2 is not cleared on
                                    // arrival.
                                    if (intEquals(duration, constants[0])) {
                                        // Movement again needs a non-zero behavior code and
                                        // blocked, alert and active all clear, and moves by
                                        // 1/constants[45] of each gap.
                                        if (isNonZero(animations[this.animationId].behavior) && isZero(blocked ? 1 : 0)
                                                && isZero(alert ? 1 : 0) && isZero(this.active ? 1 : 0)) {
                                            posX += (targetX - posX) / constants[45];
                                            posY += (targetY - posY) / constants[45];
                                        }
                                        // Arrival within constants[18] on both axes sends the
                                        // creature to mode constants[2] and clears duration and
                                        // drift, which is the counter used for the next chase.
                                        if (isLessThan(ExtendedMath.abs(targetX - posX), constants[18])
                                                && isLessThan(ExtendedMath.abs(targetY - posY), constants[18])) {
                                            mode = constants[2];
                                            duration = constants[1];
                                            drift = constants[1];
                                            "".length();
                                            if (" ".length() < ((5 ^ 0x3d) & ~(0x46 ^ 0x7e))) {
                                                return;
                                            }
                                        }
                                    }
                                    break;
                                }
                                // With a moveMode rejected by isNonNegative, all chase and strike
                                // logic is left to updateAltAttack.
                                updateAltAttack();
                                "".length();
                                if ("   ".length() <= "  ".length()) {
                                    return;
                                }
                                break;
                            }
                            // With a parent or linkedActor present, updateLinkedAttack takes over,
                            // and neither moveMode nor targetKind is read here.
                            updateLinkedAttack();
                            "".length();
                            if (("   ".length() ^ (0x37 ^ 0x30)) == 0) {
                                return;
                            }
                            break;
                        }
                    // State 4 holds frame constants[1], counts calls, and after constants[63] +
                    // cooldown % constants[18] of them subtracts constants[2] from posY and moves
                    // to mode constants[18].
                    case 4:
                        stateTimer = constants[1];
                        frameIndex = constants[1];
                        duration += constants[0];
                        if (isGreater(duration, constants[63] + cooldown % constants[18])) {
                            // The one-time change to posY is applied just before mode changes, so
                            // it does not repeat on later calls.
                            posY -= constants[2];
                            mode = constants[18];
                            duration = constants[1];
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return;
                            }
                        }
                        break;
                    case 5:
                        {
                            // The label stepFrames lets the catch clause below skip the rest of
                            // the frame step and still reach the common code of this state.
                            stepFrames: {
                                try {
                                    // Every constants[45] ticks, and only while advancing,
                                    // frameIndex2 moves on through frames. It wraps back to
                                    // constants[1] once it exceeds length - constants[0], so with
                                    // frames of length 4 it may read up to index 4 - constants[0].
                                    if (isZero(GameState.tick % constants[45]) && isNonZero(advancing ? 1 : 0)) {
                                        frameIndex2 += constants[0];
                                        if (isGreater(frameIndex2, animations[this.animationId].frames.length - constants[0])) {
                                            frameIndex2 = constants[1];
                                        }
                                    }
                                } catch (Exception ex) {
                                    "".length();
                                    // Any exception thrown in the try block, such as one from a
                                    // null frames table, is discarded and control jumps past the
                                    // frame step, so think() still runs on every call in this
                                    // state.
                                    break stepFrames;
                                }
                                "".length();
                                if ((1 + 108 - 20 + 107 ^ 76 + 97 - 55 + 75) <= 0) {
                                    return;
                                }
                            }
                            stateTimer = constants[1];
                            // think() runs after the frame step, so it sees frameIndex2 already
                            // moved on for this tick.
                            think();
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                            break;
                        }
                    // State 6 drops the creature to targetY with growing speed and then moves it
                    // to mode constants[18].
                    case 6:
                        stateTimer = constants[1];
                        // As in state 1, the speed grows before it is applied. From zero speed,
                        // the position moves by constants[0], 2 times constants[0], 3 times
                        // constants[0] and so on, adding up to ten times constants[0] after four
                        // calls.
                        duration += constants[0];
                        posY += duration;
                        // Landing is tested after the move, and posY is then set back to targetY.
                        // If a step would carry posY from 7 to 12 with targetY at 10, it ends at
                        // 10 rather than 12.
                        if (isAtLeast(posY, targetY)) {
                            posY = targetY;
                            duration = constants[1];
                            mode = constants[18];
                            "".length();
                            if (-(0xa9 ^ 0xad) > 0) {
                                return;
                            }
                        }
                        break;
                    case 7:
                        {
                            // State 7 leaves the whole step to updateSpecial; this method only
                            // adds the closing steps after the switch.
                            updateSpecial();
                            "".length();
                            if (" ".length() < 0) {
                                return;
                            }
                            break;
                        }
                    case 8:
                        {
                            // State 8 only holds frame constants[1]; it changes no position or
                            // timer, so the creature stays in this state until other code writes
                            // mode.
                            frameIndex = constants[1];
                            "".length();
                            if (-(0x8c ^ 0x88) >= 0) {
                                return;
                            }
                            break;
                        }
                    case 9:
                        // State 9 takes its frame from readTable(GameState.tick), and the frame
                        // value constants[0] ends the state by moving to mode constants[9].
                        frameIndex = readTable(GameState.tick);
                        if (intEquals(frameIndex, constants[0])) {
                            mode = constants[9];
                        }
                        break;
                    // Any mode outside 1 to 9 does nothing here, and the call goes on to the
                    // closing steps.
                    default:
                        break;
                }
                // Runs after every state body that does not return early, so target-driven
                // movement is applied on top of the state's own changes to position.
                moveTowardTarget();
                // Removal needs both autoRemove and a used-up lifetime. removeElement drops this
                // creature from World.entities, but this call still goes on to applyState below.
                if (isNonZero(autoRemove ? 1 : 0) && isNotPositive(currentValue)) {
                    World.entities.removeElement(this);
                    "".length();
                    // Only creatures with a positive primaryParam are unregistered from AutoTask2
                    // when they are removed.
                    if (isPositive(primaryParam)) {
                        AutoTask2.unregister(this);
                    }
                }
                // applyState gets the final mode of this call, including any change made by the
                // state body or by the checks before the switch, together with constants[0] cast
                // to byte.
                applyState((byte) constants[0], mode);
            }
        }
    }
}
