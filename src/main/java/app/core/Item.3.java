/*
 * Runs one Item through a per-tick state machine. updateState first checks that the animTypes
 * entry for animationId can supply a frame, then branches on action: move with vertical
 * acceleration and horizontal drift, play a timed frame sequence, approach and strike a target or
 * launcher, drop to a resting height, or hand off to helper updates. The cases share phase,
 * cycles, frame and frameIndex as counters whose meaning depends on the current action, and they
 * change state by assigning action from the static constants table. After the switch, updateCommon
 * runs, items flagged for removal leave GameState.itemList once their hit points run out, and
 * prune receives the resulting action.
 */
package app.core;

/**
 * Per-item motion, animation and combat state lives in instance fields. animTypes, constants,
 * selectedTarget, expireTime and the other static fields are shared by every Item, so changing
 * them affects all items at once.
 */
public final class Item extends DrawableList {
    /**
     * Halved to offset effect spawn points by half the item's width, toward whichever side the
     * anim target is on.
     */
    public int width;
    /**
     * One of three flags (with holding and stunned) that block the approach and return movement in
     * the strike state. The move-and-drift state clears it.
     */
    public boolean frozen;
    /**
     * Blocks both the horizontal approach and the vertical chase in the strike state. stunned and
     * frozen block only the horizontal step and the return movement.
     */
    public boolean holding;
    /**
     * Reset to constants[1] by the timed, hold, scripted-movement and drop states and by the
     * out-of-bounds reset. updateState never reads it.
     */
    private int delayTicks;
    /**
     * Aim point and receiver when targetKind equals constants[0]. A close strike sets its enabled
     * flag, and a distant one passes it to HomingMissile.spawnFromLauncher.
     */
    private Launcher animator;
    private static byte[][] firstByteTables;
    /**
     * The strike state runs its approach logic only while both this and parent are null. Otherwise
     * the state calls updateLinked instead.
     */
    private Target target;
    /**
     * Target that strikes hit and that supplies the aim point (posX2, posY) when targetKind is
     * zero. When attackReady is set, the top of updateState delivers one showDamage and then
     * clears this field.
     */
    private Target anim;
    public int posX;
    public boolean hidden;
    /**
     * Countdown that stops the tile bounce in the move-and-drift state from firing again on the
     * ticks right after a bounce. A new bounce can start only when it is zero.
     */
    private int cooldown;
    public boolean stunned;
    /**
     * Counter whose meaning depends on action. It is the vertical speed added to posY in the move
     * and drop states, a tick count in the timed and hold states, and the stage marker in the
     * strike state (zero approaches, constants[0] returns).
     */
    private int phase;
    /**
     * Switches the frame source to the data or frames tables of the animation entry, and selects
     * the ranged variants of strikes. It also relaxes the image bounds check in the readiness
     * test.
     */
    public boolean blocked;
    /**
     * When positive, the item is unregistered from BotTask as it is removed. The same value is
     * passed as the layer argument of blocked-mode missiles.
     */
    public short layerOffset;
    public boolean grounded;
    /**
     * Static delay added to lastTickMillis. The timed state may leave its first two branches only
     * after System.currentTimeMillis() reaches that sum.
     */
    private static long expireTime;
    /**
     * Passed unchanged to showDamage and to every missile spawn together with renderLayer.
     */
    public int facingAngle;
    public short secondaryOffset;
    /**
     * If null while the animation entry has a nonzero reach, updateState returns before the
     * switch, so no state handling, updateCommon, removal or prune happens that tick.
     */
    private SyncVector effectList;
    /**
     * Sprite frame chosen each tick. When blocked is false, the readiness test requires it to
     * index a non-null image of the current animation entry. Otherwise the whole tick is skipped.
     */
    private int frame;
    public int renderLayer;
    private byte animId;
    /**
     * Set after each approach step to constants[0] or constants[3], depending on which side of the
     * aim point the item is. It is used both as a multiplier for missile start offsets and as the
     * byte direction of one spawnDirected call.
     */
    public int direction = constants[0];
    /**
     * The strike state's own approach logic runs only while this is negative. Otherwise it defers
     * to updateWithSprite.
     */
    private short spriteId;
    /**
     * With targetX, the home point the strike state returns to. The arrival test compares against
     * it, and it also anchors the vertical coordinate of some area effects.
     */
    public int targetY;
    /**
     * Index into animTypes for every frame, kind, reach and table lookup. It also selects the
     * frame groups through the long animationId comparisons.
     */
    public int animationId;
    private Item parent;
    /**
     * Used only for the two animation ids that skip the move-and-drift physics: after more than
     * 1200 ms since this timestamp, action is reset to constants[1].
     */
    private long lastTick;
    /**
     * Together with currentHp at or below zero, triggers removal from GameState.itemList at the
     * end of the tick.
     */
    private boolean removeWhenDead;
    /**
     * Home x position. The strike state returns to it, and straying more than the animation's
     * reach from it ends the approach.
     */
    public int targetX;
    public int bodyHeight;
    /**
     * Chooses the aim source for the strike state: zero uses anim, constants[0] uses animator. Any
     * other value leaves the aim at constants[1] on both axes.
     */
    private int targetKind;
    /**
     * Base timestamp for the expireTime delay in the timed state.
     */
    private long lastTickMillis;
    /**
     * Static table every numeric value in updateState is read from. That includes thresholds,
     * frame numbers, effect ids and the action values assigned as transitions.
     */
    private static int[] constants;
    public int cellIndex;
    /**
     * Marks a pending hit. While set, and while action differs from constants[13], the next tick
     * delivers damage to anim. Every strike branch clears it.
     */
    public boolean attackReady;
    /**
     * Per-item timing offset. Its remainder modulo constants[43], constants[13] or constants[18]
     * lengthens state durations. Java's remainder keeps the sign of animFrame, so a negative value
     * shortens them instead.
     */
    public short animFrame;
    /**
     * Per-animation data indexed by animationId: images, data sequences, two-row frames tables,
     * kind, reach and the LevelData fields read through currentFrame().
     */
    public static LevelData[] animTypes;
    private static EdgeChecker lastEffect;
    public static SyncVector effectRegistry;
    public boolean dashing;
    /**
     * Horizontal drift speed added to posX in the move-and-drift state. In the strike state it
     * counts approach ticks, and passing constants[54] forces a strike.
     */
    private int cycles;
    /**
     * Cursor into the data sequence or the selected frames row. Each use wraps it to zero before
     * indexing past the end.
     */
    private int frameIndex;
    /**
     * At or below zero, it forces action to constants[0] before the switch (unless animFrame
     * equals constants[3]) and allows removal. The out-of-bounds reset restores it from
     * currentFrame().hitPoints.
     */
    public int currentHp;
    /**
     * Shared reference consulted before Target.getInstance() when choosing how drift speed
     * changes. When null, the global instance is used instead.
     */
    public static Target selectedTarget;
    /**
     * State selector for the switch. Values come from the constants table, so the case labels
     * match only the entries that hold those literals.
     */
    public int action;
    /**
     * Vertical position. It grows with phase in the move and drop states and moves toward the aim
     * or home point in the strike state.
     */
    public int posY;

    // Advances the item by one tick according to its current action.
    public final void updateState() {
        // Evaluated left to right, so the animTypes entry and its images are proven non-null
        // before any indexing. The frame bounds and image checks apply only when blocked is false,
        // which lets blocked items use frames outside the image array. A zero action also fails
        // the test.
        boolean ready = isNotNull(animTypes[animationId]) && isNotNull(animTypes[animationId].images) && ((!isZero(blocked ? 1 : 0)) || (isLessThan(frame, animTypes[animationId].images.length) && isNotNull(animTypes[animationId].images[frame]))) && isNonZero(action);
        // The boolean becomes constants[0] or constants[1], and the tick body runs only when
        // isNonZero accepts that value. All array access below relies on the readiness test having
        // passed.
        int ready2 = ready ? constants[0] : constants[1];
        if (isNonZero(ready2)) {
            // Without an anim target, animation ids constants[4], constants[5] and constants[6]
            // are forced into action constants[9] before anything else runs.
            if (isNull(anim)) {
                if (!notEqual(animationId, constants[4]) || !notEqual(animationId, constants[5]) || equalsInt(animationId, constants[6])) {
                    action = constants[9];
                }
            }
            // This early return also skips updateCommon, the removal check and prune, so an item
            // stuck here does not advance at all.
            if (isNull(effectList) && !isZero(animTypes[animationId].reach)) {
                return;
            }
            // Delivers a hit left pending from an earlier strike. anim is nulled right after
            // showDamage so the same target cannot be hit again by this flag, and attackReady is
            // cleared even when anim was already null.
            if (notEqual(action, constants[13]) && isNonZero(attackReady ? 1 : 0)) {
                if (isNotNull(anim)) {
                    anim.showDamage(renderLayer, facingAngle, blocked, currentFrame().flags);
                    anim = null;
                }
                attackReady = (constants[1] != 0);
            }
            // Placed before the switch so the switch handles the forced state in the same tick
            // that hit points run out.
            if (isNonPositive(currentHp) && notEqual(animFrame, constants[3])) {
                action = constants[0];
            }
            switch (action) {
                // Entering this state clears all five status flags, so held, stunned and frozen
                // states do not survive into it.
                case 1:
                    dashing = (constants[1] != 0);
                    holding = (constants[1] != 0);
                    grounded = (constants[1] != 0);
                    stunned = (constants[1] != 0);
                    frozen = (constants[1] != 0);
                    // The two ids constants[14] and constants[15] skip physics entirely. They only
                    // wait for the 1200 ms timeout checked at the end of this case.
                    if (notEqual(animationId, constants[14]) && notEqual(animationId, constants[15])) {
                        // Growing phase makes vertical motion accelerate. Starting from phase 0
                        // with step s, three ticks move posY by s, 2s and 3s, which totals 6s.
                        phase += constants[0];
                        posY += phase;
                        // The effect layer of the referenced target decides how drift speed
                        // changes. Above constants[16], every constants[17] ticks, cycles moves
                        // further from the band between constants[3] and constants[0] by
                        // constants[18]. Otherwise, every constants[2] ticks, it moves back toward
                        // that band by constants[0]. Values inside the band are never changed.
                        if (isNotNull(selectedTarget)) {
                            if (isNotNull(selectedTarget.activeEffect)) {
                                if (isGreater(selectedTarget.activeEffect.sprite.layer, constants[16])) {
                                    if (isZero(Clock.elapsedTicks % constants[17])) {
                                        if (isGreater(cycles, constants[0])) {
                                            cycles += constants[18];
                                        } else if (isLessThan(cycles, constants[3])) {
                                            cycles -= constants[18];
                                        }
                                    }
                                } else if (isZero(Clock.elapsedTicks % constants[2])) {
                                    if (isGreater(cycles, constants[0])) {
                                        cycles -= constants[0];
                                    } else if (isLessThan(cycles, constants[3])) {
                                        cycles += constants[0];
                                    }
                                }
                            }
                        } else if (isNotNull(Target.getInstance())) {
                            if (isNotNull(Target.getInstance().activeEffect)) {
                                if (isGreater(Target.getInstance().activeEffect.sprite.layer, constants[16])) {
                                    if (isZero(Clock.elapsedTicks % constants[17])) {
                                        if (isGreater(cycles, constants[0])) {
                                            cycles += constants[18];
                                        } else if (isLessThan(cycles, constants[3])) {
                                            cycles -= constants[18];
                                        }
                                    }
                                } else if (isZero(Clock.elapsedTicks % constants[2])) {
                                    if (isGreater(cycles, constants[0])) {
                                        cycles -= constants[0];
                                    } else if (isLessThan(cycles, constants[3])) {
                                        cycles += constants[0];
                                    }
                                }
                            }
                        }
                        // Drift is applied after the speed update, so a change made this tick
                        // already affects this tick's position.
                        posX += cycles;
                        // Picks the frame by animationId group, and the first group that matches
                        // wins. Items that match no group fall back to constants[43] when blocked
                        // and constants[2] otherwise. The ids in the outer exclusion list all get
                        // constants[46].
                        if (!(notEqual(animationId, constants[19]) && notEqual(animationId, constants[20]))) {
                            frame = constants[44];
                        } else if (notEqual(animationId, constants[4]) && notEqual(animationId, constants[21]) && notEqual(animationId, constants[7]) && notEqual(animationId, constants[5]) && notEqual(animationId, constants[22]) && notEqual(animationId, constants[23])) {
                            if (!(notEqual(animationId, constants[24]) && notEqual(animationId, constants[25]) && notEqual(animationId, constants[26]) && notEqual(animationId, constants[27]) && notEqual(animationId, constants[28]) && notEqual(animationId, constants[29]) && notEqual(animationId, constants[30]))) {
                                frame = constants[45];
                            } else if (!(notEqual(animationId, constants[31]) && notEqual(animationId, constants[32]))) {
                                frame = constants[44];
                            } else if (equalsInt(animationId, constants[6])) {
                                frame = constants[9];
                            } else if (!(notEqual(animationId, constants[33]) && notEqual(animationId, constants[34]) && notEqual(animationId, constants[35]) && notEqual(animationId, constants[36]) && notEqual(animationId, constants[37]) && notEqual(animationId, constants[38]) && notEqual(animationId, constants[39]))) {
                                frame = constants[13];
                            } else if (equalsInt(animationId, constants[40])) {
                                frame = constants[17];
                            } else if (equalsInt(animationId, constants[41])) {
                                frame = constants[18];
                            } else if (equalsInt(animationId, constants[42])) {
                                frame = constants[43];
                            } else {
                                frame = (isNonZero(blocked ? 1 : 0)) ? constants[43] : constants[2];
                            }
                        } else {
                            frame = constants[46];
                        }
                        // The item must stay at or above the scaled maxY bound and inside the
                        // scaled minX to maxX range. All three level limits are multiplied by
                        // constants[47] before comparison.
                        if (!(isAtMost(posY, GameState.maxY * constants[47]) && isAtLeast(posX, GameState.minX * constants[47]) && !isGreater(posX, GameState.maxX * constants[47]))) {
                            // Left the level bounds: reset and start over
                            phase = constants[1];
                            cycles = constants[1];
                            posX = posY = constants[1];
                            currentHp = currentFrame().hitPoints;
                            action = constants[1];
                            if (isLessThan(animationId, constants[4])) {
                                frame = constants[1];
                            } else {
                                // Ids at or above constants[4] get a clock-dependent frame from
                                // lookupByte instead of a fixed one.
                                frame = lookupByte(Clock.elapsedTicks);
                            }
                            delayTicks = constants[1];
                            return;
                        } else {
                            // A bounce needs the cooldown at zero and the tile at the current
                            // position to have every bit of the constants[2] mask set. Fast
                            // movement past constants[45] is replaced by constants[48]. Slower
                            // movement is simply reversed by negation.
                            if (isZero(cooldown)) {
                                if (equalsInt(GameConstants.tileAt(posX, posY) & constants[2], constants[2])) {
                                    if (isGreater(phase, constants[45])) {
                                        phase = constants[48];
                                    } else {
                                        phase = -phase;
                                    }
                                    // The new cooldown is decremented in the same tick, so the
                                    // next bounce is possible only after constants[49] minus
                                    // constants[0] further decrements.
                                    cooldown = constants[49];
                                }
                            }
                            if (isPositive(cooldown)) {
                                cooldown -= constants[0];
                            }
                        }
                    } else if (isPositive(compareLong(System.currentTimeMillis() - lastTick, 1200L))) {
                        action = constants[1];
                    }
                    break;
                case 2:
                    // Blocked items with an id above constants[20] step through the data sequence.
                    // Other items pick frames by the kind of their animation entry.
                    delayTicks = constants[1];
                    if (isNonZero(blocked ? 1 : 0) && isGreater(animationId, constants[20])) {
                        // When data is null, nothing changes this tick and the action stays as it
                        // is.
                        if (isNotNull(animTypes[animationId].data)) {
                            phase += constants[0];
                            // frameIndex advances only on ticks divisible by constants[2] and
                            // wraps before indexing, so data[frameIndex] stays in range.
                            if (isZero(Clock.elapsedTicks % constants[2])) {
                                frameIndex += constants[0];
                            }
                            if (isAtLeast(frameIndex, animTypes[animationId].data.length)) {
                                frameIndex = constants[1];
                            }
                            frame = animTypes[animationId].data[frameIndex];
                            // Leaving needs both conditions. phase must exceed constants[43] plus
                            // the animFrame remainder, and the expireTime delay after
                            // lastTickMillis must have passed. When phase passes first, the item
                            // keeps animating until the delay runs out.
                            if (isGreater(phase, constants[43] + (animFrame % constants[43])) && isNonNegative(compareLong(System.currentTimeMillis() - (lastTickMillis + expireTime), 0L))) {
                                action = constants[18];
                                phase = constants[1];
                            }
                        }
                    } else {
                        // Kinds 0 to 3 show a fixed frame per id group. Kinds 4 and 5 use
                        // clock-driven or data frames. Any other kind leaves frame, phase and
                        // action unchanged.
                        switch (animTypes[animationId].kind) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                if (!(notEqual(animationId, constants[19]) && notEqual(animationId, constants[20]))) {
                                    frame = constants[0];
                                } else if (!(notEqual(animationId, constants[31]) && notEqual(animationId, constants[6]) && notEqual(animationId, constants[21]) && notEqual(animationId, constants[7]) && notEqual(animationId, constants[5]) && notEqual(animationId, constants[22]) && notEqual(animationId, constants[25]) && notEqual(animationId, constants[26]) && notEqual(animationId, constants[32]) && notEqual(animationId, constants[27]))) {
                                    frame = constants[0];
                                } else if (!(notEqual(animationId, constants[4]) && notEqual(animationId, constants[5]))) {
                                    frame = constants[44];
                                } else if (equalsInt(animationId, constants[42])) {
                                    frame = constants[45];
                                } else {
                                    frame = constants[1];
                                }
                                // This exit uses the same two-part condition as the blocked branch
                                // but does not reset phase, so phase keeps counting when action
                                // changes.
                                phase += constants[0];
                                if (isGreater(phase, constants[43] + (animFrame % constants[43])) && isNonNegative(compareLong(System.currentTimeMillis() - (lastTickMillis + expireTime), 0L))) {
                                    action = constants[18];
                                }
                                // Blocked items that reach this branch have an id at or below
                                // constants[20]. They blink between constants[1] and constants[0]
                                // based on the tick count modulo constants[50].
                                if (isNonZero(blocked ? 1 : 0)) {
                                    frame = isGreater(Clock.elapsedTicks % constants[50], constants[0]) ? constants[1] : constants[0];
                                }
                                break;
                            case 4:
                            case 5:
                                if (isZero(blocked ? 1 : 0)) {
                                    if (isLessThan(animationId, constants[4])) {
                                        frame = isGreater(Clock.elapsedTicks % constants[45], constants[0]) ? constants[1] : constants[0];
                                    } else {
                                        frame = readTableValue(Clock.elapsedTicks);
                                    }
                                } else {
                                    // This read is not wrapped here, so frameIndex must already be
                                    // within data.
                                    frame = animTypes[animationId].data[frameIndex];
                                }
                                phase += constants[0];
                                // Ends after animFrame % constants[13] ticks, with no expireTime
                                // wait, unlike the kinds above.
                                if (isGreater(phase, animFrame % constants[13])) {
                                    action = constants[18];
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                case 3:
                    // The approach-and-strike logic runs only for an item with neither parent nor
                    // target. Linked items go to updateLinked after the switch.
                    if (isNull(parent) && isNull(target)) {
                        if (isNegative(spriteId)) {
                            if (isNonZero(blocked ? 1 : 0) && isGreater(animationId, constants[20])) {
                                if (isNotNull(animTypes[animationId].frames)) {
                                    // In stage zero, the blocked path walks through a frames row.
                                    // Finishing the row sets phase to constants[0] and resets
                                    // frameIndex.
                                    if (isZero(phase)) {
                                        int targetX2 = constants[1];
                                        int targetY2 = constants[1];
                                        // targetKind 0 aims at the target entity, 1 at the launcher
                                        if (isZero(targetKind)) {
                                            targetX2 = anim.posX2;
                                            targetY2 = anim.posY;
                                        } else if (equalsInt(targetKind, constants[0])) {
                                            targetX2 = animator.posX;
                                            targetY2 = animator.posY;
                                        }
                                        if (isZero(Clock.elapsedTicks % constants[2])) {
                                            frameIndex += constants[0];
                                        }
                                        // Both distances must be large to use row constants[0].
                                        // Being close on either axis selects row constants[1]. The
                                        // wrap check runs before indexing each row, so switching
                                        // rows cannot overrun the shorter one.
                                        if (isAtLeast(MathUtil.abs(targetX2 - posX), constants[51]) && isAtLeast(MathUtil.abs(targetY2 - posY), constants[43])) {
                                            if (isAtLeast(frameIndex, animTypes[animationId].frames[constants[0]].length)) {
                                                phase = constants[0];
                                                frameIndex = constants[1];
                                            }
                                            frame = animTypes[animationId].frames[constants[0]][frameIndex];
                                        } else {
                                            if (isAtLeast(frameIndex, animTypes[animationId].frames[constants[1]].length)) {
                                                phase = constants[0];
                                                frameIndex = constants[1];
                                            }
                                            frame = animTypes[animationId].frames[constants[1]][frameIndex];
                                        }
                                    } else if (equalsInt(phase, constants[0])) {
                                        if (isNonZero(animTypes[animationId].kind) && isZero(holding ? 1 : 0) && isZero(stunned ? 1 : 0) && isZero(frozen ? 1 : 0)) {
                                            // Each step covers the remaining gap divided by
                                            // constants[45], truncated toward zero. Movement
                                            // therefore slows near the home point, and the step
                                            // becomes zero once the gap is smaller than the
                                            // divisor.
                                            posX += (targetX - posX) / constants[45];
                                            posY += (targetY - posY) / constants[45];
                                        }
                                        // Arriving within constants[18] of home on both axes ends
                                        // the return and switches to action constants[2] with all
                                        // counters reset.
                                        if (isLessThan(MathUtil.abs(targetX - posX), constants[18]) && isLessThan(MathUtil.abs(targetY - posY), constants[18])) {
                                            action = constants[2];
                                            frameIndex = constants[1];
                                            phase = constants[1];
                                            cycles = constants[1];
                                        }
                                    }
                                }
                                // This break ends the case for every blocked item above
                                // constants[20], even when frames is null and nothing else
                                // happened.
                                break;
                            }
                            // The base frame depends on the animationId group. Some ids take
                            // lookupCode of the tick count, and the fallback alternates frames
                            // with the clock, using constants[13] instead of constants[1] for kind
                            // constants[18].
                            if (!(notEqual(animationId, constants[19]) && notEqual(animationId, constants[20]))) {
                                frame = constants[44];
                            } else if (!(notEqual(animationId, constants[21]) && notEqual(animationId, constants[7]) && notEqual(animationId, constants[5]))) {
                                frame = constants[44];
                            } else if (equalsInt(animationId, constants[6])) {
                                frame = constants[46];
                            } else if (!(notEqual(animationId, constants[22]) && notEqual(animationId, constants[25]) && notEqual(animationId, constants[26]) && notEqual(animationId, constants[32]) && notEqual(animationId, constants[31]) && notEqual(animationId, constants[28]) && notEqual(animationId, constants[29]) && notEqual(animationId, constants[30]) && notEqual(animationId, constants[8]))) {
                                frame = constants[13];
                            } else if (equalsInt(animationId, constants[41])) {
                                frame = constants[45];
                            } else if (!(notEqual(animationId, constants[40]) && notEqual(animationId, constants[4]) && notEqual(animationId, constants[6]) && notEqual(animationId, constants[21]) && notEqual(animationId, constants[5]) && notEqual(animationId, constants[42]))) {
                                frame = lookupCode(Clock.elapsedTicks);
                            } else {
                                frame = isGreater(Clock.elapsedTicks % constants[45], constants[0]) ? (equalsInt(animTypes[animationId].kind, constants[18]) ? constants[13] : constants[1]) : constants[0];
                            }
                            // Stage zero is the approach: it computes the aim point, chooses the
                            // frame, moves, and decides whether to strike this tick.
                            if (isZero(phase)) {
                                int targetX2 = constants[1];
                                int targetY2 = constants[1];
                                if (isZero(targetKind)) {
                                    targetX2 = anim.posX2;
                                    targetY2 = anim.posY;
                                } else if (equalsInt(targetKind, constants[0])) {
                                    targetX2 = animator.posX;
                                    targetY2 = animator.posY;
                                }
                                // The strike pose replaces the base frame when x distance is below
                                // constants[47] or constants[18], or when the kind is zero. Only
                                // the x gap is tested here.
                                if (!isAtLeast(MathUtil.abs(targetX2 - posX), constants[47]) || !isAtLeast(MathUtil.abs(targetX2 - posX), constants[18]) || isZero(animTypes[animationId].kind)) {
                                    if (!(notEqual(animationId, constants[4]) && notEqual(animationId, constants[21]) && notEqual(animationId, constants[7]) && notEqual(animationId, constants[5]))) {
                                        frame = constants[44];
                                    } else if (equalsInt(animationId, constants[6])) {
                                        frame = constants[46];
                                    } else if (!(notEqual(animationId, constants[22]) && notEqual(animationId, constants[25]) && notEqual(animationId, constants[26]) && notEqual(animationId, constants[32]) && notEqual(animationId, constants[31]) && notEqual(animationId, constants[8]))) {
                                        frame = constants[13];
                                    } else if (!notEqual(animationId, constants[40]) || !notEqual(animationId, constants[4]) || !notEqual(animationId, constants[5]) || equalsInt(animationId, constants[42])) {
                                        frame = lookupCode(Clock.elapsedTicks);
                                    } else {
                                        frame = equalsInt(animTypes[animationId].images.length, constants[13]) ? constants[1] : constants[13];
                                    }
                                }
                                // Blocked items close on x, or of kind zero, use constants[1] when
                                // the animation has exactly constants[13] images and constants[13]
                                // otherwise.
                                if (isNonZero(blocked ? 1 : 0) && (!isAtLeast(MathUtil.abs(targetX2 - posX), constants[51]) || !isAtLeast(MathUtil.abs(targetX2 - posX), constants[43]) || isZero(animTypes[animationId].kind))) {
                                    frame = equalsInt(animTypes[animationId].images.length, constants[13]) ? constants[1] : constants[13];
                                }
                                // Blocked items advance frameIndex every tick here, not every
                                // constants[2] ticks as in the blocked path above. They also
                                // choose their row by distance in the same way.
                                if (isNonZero(blocked ? 1 : 0)) {
                                    frameIndex += constants[0];
                                    if (isAtLeast(MathUtil.abs(targetX2 - posX), constants[51]) && isAtLeast(MathUtil.abs(targetY2 - posY), constants[43])) {
                                        if (isAtLeast(frameIndex, animTypes[animationId].frames[constants[0]].length)) {
                                            frameIndex = constants[1];
                                        }
                                        frame = animTypes[animationId].frames[constants[0]][frameIndex];
                                    } else {
                                        if (isAtLeast(frameIndex, animTypes[animationId].frames[constants[1]].length)) {
                                            frameIndex = constants[1];
                                        }
                                        frame = animTypes[animationId].frames[constants[1]][frameIndex];
                                    }
                                }
                                // Reaching frame constants[13], constants[44] or constants[46]
                                // ends the approach, so it acts as a strike trigger through the
                                // phase check below.
                                if (!notEqual(frame, constants[13]) || !notEqual(frame, constants[44]) || equalsInt(frame, constants[46])) {
                                    phase = constants[0];
                                }
                                // Horizontal approach covers the gap divided by constants[13],
                                // truncated toward zero. Kind zero and the holding, stunned or
                                // frozen flags prevent it.
                                if (isNonZero(animTypes[animationId].kind) && isZero(holding ? 1 : 0) && isZero(stunned ? 1 : 0) && isZero(frozen ? 1 : 0)) {
                                    posX += (targetX2 - posX) / constants[13];
                                }
                                // A leash: moving more than the animation's reach away from the
                                // home targetX, on either side, ends the approach.
                                if (isGreater(posX, targetX + animTypes[animationId].reach)) {
                                    phase = constants[0];
                                }
                                if (isLessThan(posX, targetX - animTypes[animationId].reach)) {
                                    phase = constants[0];
                                }
                                // Only kinds constants[45] and constants[18] chase vertically,
                                // with divisor constants[52]. Only holding stops this, so stunned
                                // or frozen items can still move vertically.
                                if ((!notEqual(animTypes[animationId].kind, constants[45]) || equalsInt(animTypes[animationId].kind, constants[18])) && isZero(holding ? 1 : 0)) {
                                    posY += (targetY2 - posY) / constants[52];
                                }
                                // cycles counts approach ticks, and passing constants[54] forces a
                                // strike even if the target is never reached.
                                cycles += constants[0];
                                // && binds tighter than ||, so any one group triggers a strike.
                                // The groups are: a blocked close range, a close melee window, a
                                // timeout, phase already flipped, or the second-to-last frame of
                                // row constants[1] when the frame flags are constants[55] or
                                // constants[56].
                                if (isNonZero(blocked ? 1 : 0) && isLessThan(MathUtil.abs(targetX2 - posX), constants[51]) && !isAtLeast(MathUtil.abs(targetY2 - posY), constants[53])
                                        || isLessThan(MathUtil.abs(targetX2 - posX), constants[54]) && !isAtLeast(MathUtil.abs(targetY2 - posY), constants[54])
                                        || !isAtMost(cycles, constants[54]) || !notEqual(phase, constants[0])
                                        || isNotNull(animTypes) && isNotNull(animTypes[animationId].frames) && equalsInt(frameIndex, animTypes[animationId].frames[constants[1]].length - constants[2]) && (!notEqual(currentFrame().flags, constants[55]) || equalsInt(currentFrame().flags, constants[56]))) {
                                    // Setting phase to constants[0] moves the next tick into the
                                    // return stage checked at the end of this case.
                                    phase = constants[0];
                                    if (isZero(targetKind)) {
                                        // A blocked item inside the close range hits anim
                                        // directly, then plays a visual chosen by
                                        // currentFrame().flags. For one-sided effects, spawnAt is
                                        // used when anim is to the right and spawnDirected with
                                        // byte constants[3] when it is to the left.
                                        if (isNonZero(blocked ? 1 : 0) && isLessThan(MathUtil.abs(targetX2 - posX), constants[51]) && isLessThan(MathUtil.abs(targetY2 - posY), constants[53])) {
                                            anim.showDamage(renderLayer, facingAngle, blocked, currentFrame().flags);
                                            attackReady = (constants[1] != 0);
                                            if (equalsInt(currentFrame().flags, constants[20])) {
                                                if (isGreater(anim.posX2, posX)) {
                                                    MapEffect.spawnAt(constants[57], posX, posY, constants[0]);
                                                } else {
                                                    MapEffect.spawnDirected(constants[57], posX, posY, constants[0], (byte) constants[3]);
                                                }
                                            } else if (equalsInt(currentFrame().flags, constants[19])) {
                                                if (isGreater(anim.posX2, posX)) {
                                                    MapEffect.spawnAt(constants[58], posX, posY, constants[0]);
                                                } else {
                                                    MapEffect.spawnDirected(constants[58], posX, posY, constants[0], (byte) constants[3]);
                                                }
                                            } else if (equalsInt(currentFrame().flags, constants[59])) {
                                                MapEffect.spawnOnTarget(constants[60], anim, constants[13]);
                                            } else if (equalsInt(currentFrame().flags, constants[61])) {
                                                // The cursor lock applies only when anim is the
                                                // global Target instance, but in this branch
                                                // cursorMode is reset for any anim.
                                                if (isSame(anim, Target.getInstance())) {
                                                    GameState.cursorLocked = constants[0];
                                                }
                                                GameState.cursorMode = constants[1];
                                                MapEffect.spawnAt(constants[62], anim.posX2, targetY + GameConstants.spriteOffset, constants[2]);
                                                MapEffect.spawnAt(constants[62], anim.posX2 - constants[63], targetY + GameConstants.spriteOffset, constants[2]);
                                                MapEffect.spawnAt(constants[62], anim.posX2 + constants[63], targetY + GameConstants.spriteOffset, constants[2]);
                                            } else if (equalsInt(currentFrame().flags, constants[64])) {
                                                if (isSame(anim, Target.getInstance())) {
                                                    GameState.cursorLocked = constants[0];
                                                    GameState.cursorMode = constants[1];
                                                }
                                                if (isGreater(anim.posX2, posX)) {
                                                    MapEffect.spawnAt(constants[65], posX, posY - (bodyHeight / constants[2]) + constants[18], constants[0]);
                                                } else {
                                                    MapEffect.spawnAt(constants[66], posX, posY - (bodyHeight / constants[2]) + constants[18], constants[0]);
                                                }
                                                MapEffect.spawnAt(constants[67], anim.posX2, anim.posY - (anim.bodyHeight / constants[2]), constants[2]);
                                                MapEffect.spawnAt(constants[67], anim.posX2 - constants[63], anim.posY - (anim.bodyHeight / constants[2]), constants[2]);
                                                MapEffect.spawnAt(constants[67], anim.posX2 + constants[63], anim.posY - (anim.bodyHeight / constants[2]), constants[2]);
                                            } else if (equalsInt(currentFrame().flags, constants[68])) {
                                                if (isGreater(anim.posX2, posX)) {
                                                    MapEffect.spawnAt(constants[69], posX + (width / constants[2]), posY - (bodyHeight / constants[2]) - constants[18], constants[0]);
                                                } else {
                                                    MapEffect.spawnDirected(constants[69], posX - (width / constants[2]), posY - (bodyHeight / constants[2]) - constants[18], constants[0], (byte) constants[3]);
                                                }
                                                MapEffect.spawnOnTarget(constants[70], anim, constants[2]);
                                            } else if (equalsInt(currentFrame().flags, constants[71])) {
                                                if (isSame(anim, Target.getInstance())) {
                                                    GameState.cursorLocked = constants[0];
                                                    GameState.cursorMode = constants[1];
                                                }
                                                MapEffect.spawnOnTarget(constants[72], anim, constants[2]);
                                            } else if (notEqual(currentFrame().flags, constants[73]) && notEqual(currentFrame().flags, constants[74])) {
                                                if (notEqual(currentFrame().flags, constants[75]) && notEqual(currentFrame().flags, constants[76])) {
                                                    if (notEqual(currentFrame().flags, constants[77]) && notEqual(currentFrame().flags, constants[78])) {
                                                        if (equalsInt(currentFrame().flags, constants[79])) {
                                                            if (isGreater(anim.posX2, posX)) {
                                                                MapEffect.spawnAt(constants[80], posX + (width / constants[2]), posY - constants[18], constants[0]);
                                                            } else {
                                                                MapEffect.spawnDirected(constants[80], posX - (width / constants[2]), posY - constants[18], constants[0], (byte) constants[3]);
                                                            }
                                                            MapEffect.spawnOnTarget(constants[72], anim, constants[0]);
                                                        } else if (notEqual(currentFrame().flags, constants[81]) && notEqual(currentFrame().flags, constants[82])) {
                                                            // Each of these flags spawns one effect offset by
                                                            // half the width toward anim. Flags constants[89]
                                                            // and constants[92] also spawn a second effect at
                                                            // anim, whose last argument is constants[0] or
                                                            // constants[3] depending on the side.
                                                            if (equalsInt(currentFrame().flags, constants[56])) {
                                                                if (isGreater(anim.posX2, posX)) {
                                                                    MapEffect.spawnAt(constants[83], posX + (width / constants[2]), posY, constants[0]);
                                                                } else {
                                                                    MapEffect.spawnDirected(constants[83], posX - (width / constants[2]), posY, constants[0], (byte) constants[3]);
                                                                }
                                                            } else if (equalsInt(currentFrame().flags, constants[55])) {
                                                                if (isGreater(anim.posX2, posX)) {
                                                                    MapEffect.spawnAt(constants[58], posX + (width / constants[2]), posY, constants[0]);
                                                                } else {
                                                                    MapEffect.spawnDirected(constants[58], posX - (width / constants[2]), posY, constants[0], (byte) constants[3]);
                                                                }
                                                            } else if (equalsInt(currentFrame().flags, constants[84])) {
                                                                if (isGreater(anim.posX2, posX)) {
                                                                    MapEffect.spawnAt(constants[85], posX + (width / constants[2]), posY, constants[0]);
                                                                } else {
                                                                    MapEffect.spawnDirected(constants[85], posX - (width / constants[2]), posY, constants[0], (byte) constants[3]);
                                                                }
                                                            } else if (equalsInt(currentFrame().flags, constants[86])) {
                                                                if (isGreater(anim.posX2, posX)) {
                                                                    MapEffect.spawnAt(constants[77], posX + (width / constants[2]), posY, constants[0]);
                                                                } else {
                                                                    MapEffect.spawnDirected(constants[77], posX - (width / constants[2]), posY, constants[0], (byte) constants[3]);
                                                                }
                                                            } else if (equalsInt(currentFrame().flags, constants[87])) {
                                                                if (isGreater(anim.posX2, posX)) {
                                                                    MapEffect.spawnAt(constants[57], posX + (width / constants[2]), posY, constants[0]);
                                                                } else {
                                                                    MapEffect.spawnDirected(constants[57], posX - (width / constants[2]), posY, constants[0], (byte) constants[3]);
                                                                }
                                                            } else if (equalsInt(currentFrame().flags, constants[88])) {
                                                                if (isGreater(anim.posX2, posX)) {
                                                                    MapEffect.spawnAt(constants[77], posX + (width / constants[2]), posY, constants[0]);
                                                                } else {
                                                                    MapEffect.spawnDirected(constants[77], posX - (width / constants[2]), posY, constants[0], (byte) constants[3]);
                                                                }
                                                            } else if (equalsInt(currentFrame().flags, constants[89])) {
                                                                if (isGreater(anim.posX2, posX)) {
                                                                    MapEffect.spawnAt(constants[90], posX + (width / constants[2]), posY, constants[0]);
                                                                    MapEffect.spawnAt(constants[91], anim.posX2, anim.posY, constants[0]);
                                                                } else {
                                                                    MapEffect.spawnDirected(constants[90], posX - (width / constants[2]), posY, constants[0], (byte) constants[3]);
                                                                    MapEffect.spawnAt(constants[91], anim.posX2, anim.posY, constants[3]);
                                                                }
                                                            } else if (equalsInt(currentFrame().flags, constants[92])) {
                                                                if (isGreater(anim.posX2, posX)) {
                                                                    MapEffect.spawnAt(constants[90], posX + (width / constants[2]), posY, constants[0]);
                                                                    MapEffect.spawnAt(constants[31], anim.posX2, anim.posY, constants[0]);
                                                                } else {
                                                                    MapEffect.spawnDirected(constants[90], posX - (width / constants[2]), posY, constants[0], (byte) constants[3]);
                                                                    MapEffect.spawnAt(constants[31], anim.posX2, anim.posY, constants[3]);
                                                                }
                                                            }
                                                        } else {
                                                            if (isGreater(anim.posX2, posX)) {
                                                                MapEffect.spawnAt(constants[83], posX + (width / constants[2]), posY, constants[0]);
                                                            } else {
                                                                MapEffect.spawnDirected(constants[83], posX - (width / constants[2]), posY, constants[0], (byte) constants[3]);
                                                            }
                                                            MapEffect.spawnOnTarget(constants[70], anim, constants[0]);
                                                        }
                                                    } else {
                                                        if (isSame(anim, Target.getInstance())) {
                                                            GameState.cursorLocked = constants[0];
                                                            GameState.cursorMode = constants[1];
                                                        }
                                                        MapEffect.spawnOnTarget(constants[93], anim, constants[2]);
                                                        MapEffect.spawnAt(constants[94], anim.posX2 - constants[63], anim.posY - constants[63], constants[0]);
                                                        MapEffect.spawnAt(constants[94], anim.posX2 + constants[63], anim.posY - constants[63], constants[0]);
                                                        MapEffect.spawnAt(constants[94], anim.posX2 - constants[52], anim.posY, constants[2]);
                                                        MapEffect.spawnAt(constants[94], anim.posX2 + constants[52], anim.posY, constants[2]);
                                                    }
                                                } else {
                                                    // Besides the side-dependent effect, this flag pair
                                                    // spawns one effect using the item's own direction
                                                    // byte and one on anim.
                                                    if (isGreater(anim.posX2, posX)) {
                                                        MapEffect.spawnAt(constants[58], posX + (width / constants[2]), posY, constants[0]);
                                                    } else {
                                                        MapEffect.spawnDirected(constants[58], posX - (width / constants[2]), posY, constants[0], (byte) constants[3]);
                                                    }
                                                    MapEffect.spawnDirected(constants[95], posX, posY, constants[0], (byte) direction);
                                                    MapEffect.spawnOnTarget(constants[72], anim, constants[0]);
                                                }
                                            } else {
                                                if (isSame(anim, Target.getInstance())) {
                                                    GameState.cursorLocked = constants[0];
                                                    GameState.cursorMode = constants[1];
                                                }
                                                MapEffect.spawnOnTarget(constants[93], anim, constants[2]);
                                                MapEffect.spawnAt(constants[94], anim.posX2 - constants[63], anim.posY - constants[63], constants[0]);
                                                MapEffect.spawnAt(constants[94], anim.posX2 + constants[63], anim.posY - constants[63], constants[0]);
                                                MapEffect.spawnAt(constants[94], anim.posX2 - constants[52], anim.posY, constants[2]);
                                                MapEffect.spawnAt(constants[94], anim.posX2 + constants[52], anim.posY, constants[2]);
                                            }
                                        } else if (!isLessThan(MathUtil.abs(targetX2 - posX), constants[47]) || isAtLeast(MathUtil.abs(targetY2 - posY), constants[53])) {
                                            if (isNonZero(blocked ? 1 : 0)) {
                                                if (equalsInt(currentFrame().flags, constants[20])) {
                                                    if (isGreater(anim.posX2, posX)) {
                                                        MapEffect.spawnAt(constants[24], anim.posX2, anim.posY, constants[0]);
                                                    } else {
                                                        MapEffect.spawnDirected(constants[24], anim.posX2, anim.posY, constants[0], (byte) constants[3]);
                                                    }
                                                } else if (equalsInt(currentFrame().flags, constants[19])) {
                                                    if (isGreater(anim.posX2, posX)) {
                                                        MapEffect.spawnAt(constants[5], anim.posX2, anim.posY, constants[0]);
                                                    } else {
                                                        MapEffect.spawnDirected(constants[5], anim.posX2, anim.posY, constants[0], (byte) constants[3]);
                                                    }
                                                } else if (notEqual(currentFrame().flags, constants[59]) && notEqual(currentFrame().flags, constants[61])) {
                                                    if (equalsInt(currentFrame().flags, constants[64])) {
                                                        MapEffect.spawnOnTarget(constants[96], anim, constants[2]);
                                                        attackReady = (constants[1] != 0);
                                                        anim.showDamage(renderLayer, facingAngle, blocked, currentFrame().flags);
                                                    } else if (equalsInt(currentFrame().flags, constants[68])) {
                                                        if (isSame(anim, Target.getInstance())) {
                                                            GameState.cursorLocked = constants[0];
                                                            GameState.cursorMode = constants[1];
                                                        }
                                                        MapEffect.spawnOnTarget(constants[97], anim, constants[2]);
                                                        attackReady = (constants[1] != 0);
                                                        anim.showDamage(renderLayer, facingAngle, blocked, currentFrame().flags);
                                                    } else if (equalsInt(currentFrame().flags, constants[71])) {
                                                        // Start x is offset by (direction - constants[0]) *
                                                        // constants[98]. A direction equal to constants[0]
                                                        // starts the missile at posX, while the other
                                                        // direction shifts it by that difference times
                                                        // constants[98].
                                                        HomingMissile.spawnTargeted(
                                                                posX + ((direction - constants[0]) * constants[98])
                                                                , posY - constants[98], blocked, layerOffset,
                                                                currentFrame().flags, renderLayer, facingAngle, anim
                                                        );
                                                    } else if (notEqual(currentFrame().flags, constants[73]) && notEqual(currentFrame().flags, constants[74])) {
                                                        if (notEqual(currentFrame().flags, constants[75]) && notEqual(currentFrame().flags, constants[76])) {
                                                            if (notEqual(currentFrame().flags, constants[77]) && notEqual(currentFrame().flags, constants[78])) {
                                                                if (equalsInt(currentFrame().flags, constants[79])) {
                                                                    MapEffect.spawnOnTarget(constants[99], anim, constants[2]);
                                                                    attackReady = (constants[1] != 0);
                                                                    anim.showDamage(renderLayer, facingAngle, blocked, currentFrame().flags);
                                                                } else if (notEqual(currentFrame().flags, constants[81]) && notEqual(currentFrame().flags, constants[82])) {
                                                                    // Each listed flag spawns its effect id at anim,
                                                                    // constants[18] to its left and constants[18] to its
                                                                    // right, then damages anim. Flags not in this list
                                                                    // do nothing in this branch apart from the
                                                                    // attackReady reset that follows.
                                                                    if (equalsInt(currentFrame().flags, constants[56])) {
                                                                        MapEffect.spawnAt(constants[93], anim.posX2 + constants[18], anim.posY, constants[0]);
                                                                        MapEffect.spawnAt(constants[93], anim.posX2 - constants[18], anim.posY, constants[0]);
                                                                        MapEffect.spawnOnTarget(constants[93], anim, constants[0]);
                                                                        attackReady = (constants[1] != 0);
                                                                        anim.showDamage(renderLayer, facingAngle, blocked, currentFrame().flags);
                                                                    } else if (equalsInt(currentFrame().flags, constants[55])) {
                                                                        MapEffect.spawnAt(constants[100], anim.posX2 + constants[18], anim.posY, constants[0]);
                                                                        MapEffect.spawnAt(constants[100], anim.posX2 - constants[18], anim.posY, constants[0]);
                                                                        MapEffect.spawnOnTarget(constants[100], anim, constants[0]);
                                                                        attackReady = (constants[1] != 0);
                                                                        anim.showDamage(renderLayer, facingAngle, blocked, currentFrame().flags);
                                                                    } else if (equalsInt(currentFrame().flags, constants[84])) {
                                                                        MapEffect.spawnAt(constants[57], anim.posX2 + constants[18], anim.posY, constants[0]);
                                                                        MapEffect.spawnAt(constants[57], anim.posX2 - constants[18], anim.posY, constants[0]);
                                                                        MapEffect.spawnOnTarget(constants[57], anim, constants[0]);
                                                                        attackReady = (constants[1] != 0);
                                                                        anim.showDamage(renderLayer, facingAngle, blocked, currentFrame().flags);
                                                                    } else if (equalsInt(currentFrame().flags, constants[86])) {
                                                                        MapEffect.spawnAt(constants[85], anim.posX2 + constants[18], anim.posY, constants[0]);
                                                                        MapEffect.spawnAt(constants[85], anim.posX2 - constants[18], anim.posY, constants[0]);
                                                                        MapEffect.spawnOnTarget(constants[85], anim, constants[0]);
                                                                        attackReady = (constants[1] != 0);
                                                                        anim.showDamage(renderLayer, facingAngle, blocked, currentFrame().flags);
                                                                    } else if (equalsInt(currentFrame().flags, constants[87])) {
                                                                        MapEffect.spawnAt(constants[77], anim.posX2 + constants[18], anim.posY, constants[0]);
                                                                        MapEffect.spawnAt(constants[77], anim.posX2 - constants[18], anim.posY, constants[0]);
                                                                        MapEffect.spawnOnTarget(constants[77], anim, constants[0]);
                                                                        attackReady = (constants[1] != 0);
                                                                        anim.showDamage(renderLayer, facingAngle, blocked, currentFrame().flags);
                                                                    } else if (equalsInt(currentFrame().flags, constants[88])) {
                                                                        MapEffect.spawnAt(constants[58], anim.posX2 + constants[18], anim.posY, constants[0]);
                                                                        MapEffect.spawnAt(constants[58], anim.posX2 - constants[18], anim.posY, constants[0]);
                                                                        MapEffect.spawnOnTarget(constants[58], anim, constants[0]);
                                                                        attackReady = (constants[1] != 0);
                                                                        anim.showDamage(renderLayer, facingAngle, blocked, currentFrame().flags);
                                                                    } else if (equalsInt(currentFrame().flags, constants[89])) {
                                                                        MapEffect.spawnAt(constants[101], anim.posX2 + constants[18], anim.posY, constants[0]);
                                                                        MapEffect.spawnAt(constants[101], anim.posX2 - constants[18], anim.posY, constants[0]);
                                                                        MapEffect.spawnOnTarget(constants[101], anim, constants[0]);
                                                                        MapEffect.spawnOnTarget(constants[91], anim, constants[0]);
                                                                        attackReady = (constants[1] != 0);
                                                                        anim.showDamage(renderLayer, facingAngle, blocked, currentFrame().flags);
                                                                    } else if (equalsInt(currentFrame().flags, constants[92])) {
                                                                        MapEffect.spawnAt(constants[102], anim.posX2 + constants[18], anim.posY, constants[0]);
                                                                        MapEffect.spawnAt(constants[102], anim.posX2 - constants[18], anim.posY, constants[0]);
                                                                        MapEffect.spawnOnTarget(constants[102], anim, constants[0]);
                                                                        MapEffect.spawnOnTarget(constants[31], anim, constants[0]);
                                                                        attackReady = (constants[1] != 0);
                                                                        anim.showDamage(renderLayer, facingAngle, blocked, currentFrame().flags);
                                                                    }
                                                                } else {
                                                                    MapEffect.spawnOnTarget(constants[103], anim, constants[0]);
                                                                    attackReady = (constants[1] != 0);
                                                                    anim.showDamage(renderLayer, facingAngle, blocked, currentFrame().flags);
                                                                }
                                                            } else {
                                                                HomingMissile.spawnTargeted(posX + ((direction - constants[0]) * constants[53]), posY - constants[52], blocked, layerOffset, currentFrame().flags, renderLayer, facingAngle, anim);
                                                            }
                                                        } else {
                                                            if (isSame(anim, Target.getInstance())) {
                                                                GameState.cursorLocked = constants[0];
                                                                GameState.cursorMode = constants[1];
                                                            }
                                                            MapEffect.spawnOnTarget(constants[104], anim, constants[0]);
                                                            attackReady = (constants[1] != 0);
                                                            anim.showDamage(renderLayer, facingAngle, blocked, currentFrame().flags);
                                                        }
                                                    } else {
                                                        if (isSame(anim, Target.getInstance())) {
                                                            GameState.cursorLocked = constants[0];
                                                            GameState.cursorMode = constants[1];
                                                        }
                                                        MapEffect.spawnOnTarget(constants[105], anim, constants[2]);
                                                        MapEffect.spawnAt(constants[106], anim.posX2 - constants[52], anim.posY, constants[2]);
                                                        MapEffect.spawnAt(constants[106], anim.posX2 + constants[52], anim.posY, constants[2]);
                                                        attackReady = (constants[1] != 0);
                                                        anim.showDamage(renderLayer, facingAngle, blocked, currentFrame().flags);
                                                    }
                                                } else {
                                                    HomingMissile.spawnTargeted(
                                                            posX + ((direction - constants[0]) * constants[53])
                                                            , posY - constants[52], blocked, layerOffset,
                                                            currentFrame().flags, renderLayer, facingAngle, anim
                                                    );
                                                }
                                            } else {
                                                // Non-blocked ranged strikes always fire a missile
                                                // from constants[18] left of posX, raised by
                                                // direction times constants[43], using
                                                // secondaryOffset as the layer.
                                                HomingMissile.spawnTargeted(posX - constants[18], posY + (direction * constants[43]), blocked, secondaryOffset, currentFrame().flags, renderLayer, facingAngle, anim);
                                            }
                                            // Cleared after every ranged branch, so no pending hit
                                            // is left over even when the branch only spawned a
                                            // missile.
                                            attackReady = (constants[1] != 0);
                                        } else {
                                            anim.showDamage(renderLayer, facingAngle, blocked, currentFrame().flags);
                                            attackReady = (constants[1] != 0);
                                        }
                                    } else if (equalsInt(targetKind, constants[0])) {
                                        // For the launcher, a close strike only sets its enabled
                                        // flag and spawns nothing. From farther away, a missile is
                                        // aimed at it, starting constants[52] higher for blocked
                                        // items.
                                        if (isLessThan(MathUtil.abs(targetX2 - posX), constants[47]) && isLessThan(MathUtil.abs(targetY2 - posY), constants[53])) {
                                            animator.enabled = (constants[0] != 0);
                                        } else if (isNonZero(blocked ? 1 : 0)) {
                                            HomingMissile.spawnFromLauncher(posX - constants[18], posY + (direction * constants[43]) - constants[52], animator);
                                        } else {
                                            HomingMissile.spawnFromLauncher(posX - constants[18], posY + (direction * constants[43]), animator);
                                        }
                                        attackReady = (constants[1] != 0);
                                    }
                                }
                                // Computed after this tick's movement, so facing reflects the
                                // updated posX.
                                direction = isLessThan(posX, targetX2) ? constants[0] : constants[3];
                                break;
                            }
                            // Return stage for items outside the blocked-path branch. It moves
                            // like the blocked path's return stage, but arrival leaves frameIndex
                            // as it is.
                            if (equalsInt(phase, constants[0])) {
                                if (isNonZero(animTypes[animationId].kind) && isZero(holding ? 1 : 0) && isZero(stunned ? 1 : 0) && isZero(frozen ? 1 : 0)) {
                                    posX += (targetX - posX) / constants[45];
                                    posY += (targetY - posY) / constants[45];
                                }
                                if (isLessThan(MathUtil.abs(targetX - posX), constants[18]) && isLessThan(MathUtil.abs(targetY - posY), constants[18])) {
                                    action = constants[2];
                                    phase = constants[1];
                                    cycles = constants[1];
                                }
                            }
                            break;
                        }
                        // A non-negative spriteId delegates the whole state to updateWithSprite.
                        updateWithSprite();
                        break;
                    }
                    updateLinked();
                    break;
                // Holds frame constants[1] for constants[63] plus animFrame % constants[18] ticks.
                // Then it shifts posY by constants[2] and switches to constants[18] with phase
                // reset.
                case 4:
                    delayTicks = constants[1];
                    frame = constants[1];
                    phase += constants[0];
                    if (isGreater(phase, constants[63] + animFrame % constants[18])) {
                        posY -= constants[2];
                        action = constants[18];
                        phase = constants[1];
                    }
                    break;
                case 5:
                    // An exception while stepping frameIndex, for example when data is null, is
                    // caught so that delayTicks is still reset and updateMovement still runs.
                    try {
                        if (isZero(Clock.elapsedTicks % constants[45]) && isNonZero(blocked ? 1 : 0)) {
                            frameIndex += constants[0];
                            // The index wraps to zero after the last data element, advancing only
                            // on ticks divisible by constants[45] and only while blocked.
                            if (isGreater(frameIndex, animTypes[animationId].data.length - constants[0])) {
                                frameIndex = constants[1];
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    delayTicks = constants[1];
                    updateMovement();
                    break;
                // Accelerating drop toward targetY. With phase starting at 0 and step s, posY
                // moves s, 2s, 3s and so on, and the clamp sets posY exactly to targetY so it
                // cannot overshoot before switching to constants[18].
                case 6:
                    delayTicks = constants[1];
                    phase += constants[0];
                    posY += phase;
                    if (isAtLeast(posY, targetY)) {
                        posY = targetY;
                        phase = constants[1];
                        action = constants[18];
                    }
                    break;
                case 7:
                    updateScripted();
                    break;
                case 8:
                    frame = constants[1];
                    break;
                case 9:
                    // The frame follows the clock through tableValue. Once it produces
                    // constants[0], the item switches to action constants[9].
                    frame = tableValue(Clock.elapsedTicks);
                    if (equalsInt(frame, constants[0])) {
                        action = constants[9];
                    }
                    break;
                default:
                    break;
            }
            // Runs after any handled action, including unknown ones. It does not run when the tick
            // returned early because of the effectList check or the bounds reset.
            updateCommon();
            // Removal happens only when both conditions hold. Items with a positive layerOffset
            // are also unregistered from BotTask so that no registration is left behind.
            if (isNonZero(removeWhenDead ? 1 : 0) && isNonPositive(currentHp)) {
                GameState.itemList.removeElement(this);
                if (isPositive(layerOffset)) {
                    BotTask.unregister(this);
                }
            }
            // Called even right after removal, with the action as it stands after this tick's
            // transitions.
            prune((byte) constants[0], action);
        }
    }
}
