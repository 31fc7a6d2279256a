/**
 * Holds one enemy's position, direction and animation state and moves it each update through
 * applyBehavior. The movement pattern comes from the phase of the enemy's entry in frameSets:
 * phase 0 idles; phases 1 to 3 patrol sideways around anchorX; phase 4 either patrols while
 * bobbing around targetY or steers using the effect player; phase 5 patrols, bobs and reacts to
 * blocked ground. setOwner and setTarget reset the counters and choose the starting frameIndex.
 * findById searches World.entities by the phase field. The static frameSets, lookupTables and
 * constants arrays are shared by every instance and must be filled before any Enemy is built.
 */
public final class Enemy extends EffectGroup2 {
    /**
     * Per-type data indexed by typeIndex; applyBehavior reads its phase, flag, level and payload
     * fields.
     */
    public static Level[] frameSets;
    /**
     * Rows indexed by typeIndex minus constants[4], read only through getTableValue.
     */
    private static byte[][] lookupTables;
    // Shared table of numeric values used throughout the class
    private static int[] constants;

    public int count;
    public boolean ended;
    private long lastTick;
    public int state;
    public int width;
    private Spawner owner;
    private Player target;
    public int typeIndex;
    /**
     * Per-instance value added, modulo constants[2], to step sizes so enemies of one type move out
     * of step; findById also matches on it.
     */
    public short phase;
    public int currentValue;
    public short facing;

    public Player goal;
    /**
     * Vertical direction multiplier, set to constants[3] or constants[0] when posY leaves the band
     * around targetY.
     */
    private int dirY;
    /**
     * Set to constants[3] whenever a phase-4 enemy takes a vertical step.
     */
    private byte animFrame;
    private boolean blinking;
    private int offset;
    private int phase2;
    private int step;
    public int posX;
    public int posY;
    /**
     * Player the phase-4 chase branch reads; when null that branch leaves the enemy unchanged.
     */
    public Player effect;
    public boolean active;
    public boolean alive;
    public boolean airborne;
    /**
     * Centre of the vertical band that phases 4 and 5 bob inside.
     */
    public int targetY;
    /**
     * Direction latch for the phase-4 chase branch, kept across updates and only changed there.
     */
    private boolean movedLeft;
    /**
     * The field initializer reads constants, so constants must already be loaded when an Enemy is
     * constructed.
     */
    public int facing2 = Enemy.constants[0];

    /**
     * Index into the type's payload, chosen by setTarget and used as the frame when active2 is
     * set.
     */
    private int frameIndex;
    public boolean active2;
    /**
     * Centre of the horizontal patrol range; frameSets[typeIndex].level is the distance allowed on
     * each side.
     */
    public int anchorX;
    public boolean selected;
    private int currentFrame;
    private int currentRow;
    private int cooldown;
    /**
     * Time stamp taken when the random roll in phases 1 to 3 switches state.
     */
    private long lastUpdateMillis;

    public final int getStatusCode() {
        // The first test wins, so a count at or below constants[0] gives constants[141] even if it
        // also equals a later value.
        if (count <= constants[0]) {
            return constants[141];
        }
        if (count == constants[2]) {
            return constants[142];
        }
        if (count == constants[13]) {
            return constants[143];
        }
        // Any count not matched above gets the same code as the first branch.
        return constants[141];
    }

    /**
     * Any exception, such as a typeIndex outside frameSets or a frameIndex past the payload, stops
     * the update silently and keeps the fields changed so far.
     */
    private void applyBehavior() {
        try {
            // A paused game returns before any field changes, including the selected reset below.
            if (GameLoop.paused) {
                return;
            }
            // The selected reset does not return, so the movement below still runs on the reset
            // values in the same update; goal must be set or the update ends at this line.
            if (selected) {
                state = constants[0];
                offset = goal.facing << constants[13];
                phase2 = constants[112];
                step = constants[1];
            }
            // Airborne enemies keep the selected reset but skip all movement and frame changes.
            if (airborne) {
                return;
            }
            if (!active && !ended) {
                // Phases outside 0 to 5 match no case and change nothing.
                switch (frameSets[typeIndex].phase) {
                    case 0:
                        if (typeIndex == constants[21]) {
                            state = constants[17];
                        }
                        currentFrame = constants[1];
                        return;
                    case 1:
                    case 2:
                    case 3: {
                        // The step size comes from the type's flag; a flag equal to constants[0]
                        // makes the enemy skip whole updates on some ticks. A flag above
                        // constants[2] gets the per-instance phase offset. Any other flag is
                        // reduced by constants[0] on those ticks instead.
                        byte x = frameSets[typeIndex].flag;
                        if (x == constants[0]) {
                            if (GameState.tick % constants[2] == constants[0]) {
                                return;
                            }
                        } else if (isGreater(x, constants[2])) {
                            x = (byte)(x + phase % constants[2]);
                        } else if (GameState.tick % constants[2] == constants[0] && frameSets[typeIndex].flag != 0) {
                            x = (byte)(x - constants[0]);
                        }
                        posX += x * facing2;
                        // Random roll over the range up to the type's level; hitting level /
                        // constants[13] switches state and records the time.
                        if (RandomUtil.between(constants[1], frameSets[typeIndex].level) == frameSets[typeIndex].level / constants[13]) {
                            state = constants[2];
                            lastUpdateMillis = System.currentTimeMillis();
                        }
                        // The bounds are checked after moving, so posX can overshoot by one step.
                        // With anchorX 100 and level 40, passing 140 sets facing2 to constants[3]
                        // and dropping below 60 sets it to constants[0]. Between those points
                        // facing2 is left unchanged.
                        if (isGreater(posX, anchorX + frameSets[typeIndex].level)) {
                            facing2 = constants[3];
                            if (!isNotEqual(typeIndex, constants[4]) || typeIndex == constants[7]) {
                                state = constants[17];
                                phase2 = constants[1];
                            }
                        } else if (isLess(posX, anchorX - frameSets[typeIndex].level)) {
                            facing2 = constants[0];
                            if (!isNotEqual(typeIndex, constants[4]) || typeIndex == constants[7]) {
                                state = constants[17];
                                phase2 = constants[1];
                            }
                        }
                        // Without active2 the frame is a two-value blink on GameState.tick %
                        // constants[45] or a lookupTable value, depending on typeIndex. With
                        // active2 it is the type's payload entry at frameIndex.
                        if (!active2) {
                            if (isLess(typeIndex, constants[4])) {
                                if (isGreater(GameState.tick % constants[45], constants[0])) {
                                    currentFrame = constants[1];
                                } else {
                                    currentFrame = constants[0];
                                }
                            } else {
                                currentFrame = lookupTable(GameState.tick);
                            }
                        } else {
                            currentFrame = frameSets[typeIndex].payload[frameIndex];
                        }
                        return;
                    }
                    case 4:
                        // The typeIndex test against constants[113] splits phase 4 into plain
                        // patrol with bobbing and the branch steered by effect.
                        boolean shouldCheckFlag6 = isLess(typeIndex, constants[113]);
                        if (shouldCheckFlag6) {
                            byte x = (byte)(frameSets[typeIndex].flag + phase % constants[2]);
                            posX += x * facing2;
                            // Vertical steps happen only on ticks where tick % constants[43]
                            // exceeds constants[2], and never for the four types listed in
                            // constants[114] to constants[117].
                            if (isGreater(GameState.tick % constants[43], constants[2])) {
                                boolean excludedTypes = isNotEqual(typeIndex, constants[114]) && isNotEqual(typeIndex, constants[115])
                                        && isNotEqual(typeIndex, constants[116]) && isNotEqual(typeIndex, constants[117]);
                                if (excludedTypes) {
                                    animFrame = (byte) constants[3];
                                    posY += x * dirY;
                                }
                            }
                            if (isGreater(posX, anchorX + frameSets[typeIndex].level)) {
                                facing2 = constants[3];
                                if (!isNotEqual(typeIndex, constants[5]) || typeIndex == constants[6]) {
                                    state = constants[17];
                                }
                                phase2 = constants[1];
                            } else if (isLess(posX, anchorX - frameSets[typeIndex].level)) {
                                facing2 = constants[0];
                                if (!isNotEqual(typeIndex, constants[5]) || typeIndex == constants[6]) {
                                    state = constants[17];
                                }
                                phase2 = constants[1];
                            }
                            // The lower turning point moves with tick % constants[43], so the
                            // bob's depth changes from cycle to cycle.
                            if (isGreater(posY, targetY + constants[47])) {
                                dirY = constants[3];
                            } else if (isLess(posY, targetY - (constants[52] + GameState.tick % constants[43]))) {
                                dirY = constants[0];
                            }
                            if (!active2) {
                                if (isLess(typeIndex, constants[4])) {
                                    if (isGreater(GameState.tick % constants[45], constants[0])) {
                                        currentFrame = constants[1];
                                    } else {
                                        currentFrame = constants[0];
                                    }
                                } else {
                                    currentFrame = lookupTable(GameState.tick);
                                }
                            } else {
                                currentFrame = frameSets[typeIndex].payload[frameIndex];
                            }
                            // Returning here keeps this group out of the effect-driven code below.
                            return;
                        }
                        if (!isNotNull(effect)) {
                            return;
                        }
                        // flag5 is the horizontal step and flag6 the vertical one; both start from
                        // the type's flag.
                        byte flag5 = frameSets[typeIndex].flag;
                        short flag6 = frameSets[typeIndex].flag;
                        // While effect.state is neither constants[0] nor constants[44], the
                        // horizontal step grows by constants[2] when the player is farther away
                        // than the type's level.
                        if (isNotEqual(effect.state, constants[0]) && isNotEqual(effect.state, constants[44])) {
                            int distPlayer = distance(posX, posY, effect.posX, effect.posY);
                            if (isGreater(distPlayer, frameSets[typeIndex].level)) {
                                flag5 = (byte)(flag5 + constants[2]);
                            }
                        }
                        flag5 = (byte)(flag5 + phase % constants[2]);
                        flag6 = (byte)(flag6 + phase % constants[2]);
                        // While effect.state is in that same range, both latches are reset and the
                        // usual patrol bounds apply. Otherwise the latches are set once the enemy
                        // is level or more past anchorX on either side.
                        if (isNotEqual(effect.state, constants[0]) && isNotEqual(effect.state, constants[44])) {
                            movedLeft = constants[1] != 0;
                            blinking = constants[1] != 0;
                            if (posX > anchorX + frameSets[typeIndex].level) {
                                facing2 = constants[3];
                                if (!isNotEqual(typeIndex, constants[5]) || typeIndex == constants[6]) {
                                    state = constants[17];
                                }
                                phase2 = constants[1];
                            } else if (isLess(posX, anchorX - frameSets[typeIndex].level)) {
                                facing2 = constants[0];
                                if (!isNotEqual(typeIndex, constants[5]) || typeIndex == constants[6]) {
                                    state = constants[17];
                                }
                                phase2 = constants[1];
                            }
                        } else if (isGreaterOrEqual(posX - anchorX, frameSets[typeIndex].level)) {
                            movedLeft = constants[1] != 0;
                            blinking = constants[0] != 0;
                        } else if (isGreaterOrEqual(anchorX - posX, frameSets[typeIndex].level)) {
                            blinking = constants[1] != 0;
                            movedLeft = constants[0] != 0;
                        }
                        // movedLeft is applied second, so when both latches are set its direction
                        // wins.
                        if (blinking) {
                            facing2 = constants[3];
                        }
                        if (movedLeft) {
                            facing2 = constants[0];
                        }
                        posX += flag5 * facing2;
                        if (isGreater(GameState.tick % constants[43], constants[2])) {
                            boolean exclude = isNotEqual(typeIndex, constants[114]) && isNotEqual(typeIndex, constants[115])
                                    && isNotEqual(typeIndex, constants[116]) && isNotEqual(typeIndex, constants[117]);
                            if (exclude) {
                                animFrame = (byte) constants[3];
                                posY += flag6 * dirY;
                            }
                        }
                        if (isGreater(posY, targetY + constants[47])) {
                            dirY = constants[3];
                        } else if (isLess(posY, targetY - (constants[52] + GameState.tick % constants[43]))) {
                            dirY = constants[0];
                        }
                        // This branch never reads payload, so with active2 set currentFrame keeps
                        // its previous value.
                        if (!active2) {
                            if (isLess(typeIndex, constants[4])) {
                                if (isGreater(GameState.tick % constants[45], constants[0])) {
                                    currentFrame = constants[1];
                                } else {
                                    currentFrame = constants[0];
                                }
                            } else {
                                currentFrame = lookupTable(GameState.tick);
                            }
                        }
                        return;
                    // Phase 5 moves sideways every update; its vertical step adds a term that
                    // varies with tick and phase.
                    case 5:
                        byte b1 = (byte)(frameSets[typeIndex].flag + phase % constants[2]);
                        posX += b1 * facing2;
                        byte y2 = (byte)(b1 + (GameState.tick + phase) % constants[2]);
                        if (isGreater(GameState.tick % constants[43], constants[2])) {
                            posY += y2 * dirY;
                        }
                        if (isGreater(posX, anchorX + frameSets[typeIndex].level)) {
                            facing2 = constants[3];
                            // At either patrol bound the new state depends on typeIndex compared
                            // with constants[5] and constants[6]; phase2 is reset in both cases.
                            if (isNotEqual(typeIndex, constants[5]) && isNotEqual(typeIndex, constants[6])) {
                                state = constants[2];
                            } else {
                                state = constants[17];
                            }
                            phase2 = constants[1];
                        } else if (isLess(posX, anchorX - frameSets[typeIndex].level)) {
                            facing2 = constants[0];
                            if (isNotEqual(typeIndex, constants[5]) && isNotEqual(typeIndex, constants[6])) {
                                state = constants[2];
                            } else {
                                state = constants[17];
                            }
                            phase2 = constants[1];
                        }
                        if (isGreater(posY, targetY + constants[47])) {
                            dirY = constants[3];
                        } else if (isLess(posY, targetY - (constants[52] + GameState.tick % constants[43]))) {
                            dirY = constants[0];
                        }
                        // When GameState2.isBlocked reports the position, dirY always becomes
                        // constants[3]. On some ticks posY is also snapped with alignToGrid and
                        // state changes to constants[45].
                        if (GameState2.isBlocked(posX, posY, constants[2])) {
                            if (isGreater(GameState.tick % constants[43], constants[18])) {
                                posY = GameState2.alignToGrid(posY);
                                state = constants[45];
                                phase2 = constants[1];
                            }
                            dirY = constants[3];
                        }
                        if (!active2) {
                            if (isLess(typeIndex, constants[4])) {
                                if (isGreater(GameState.tick % constants[45], constants[0])) {
                                    // Unlike the other phases, this blink alternates between
                                    // constants[13] and constants[0].
                                    currentFrame = constants[13];
                                } else {
                                    currentFrame = constants[0];
                                }
                            } else {
                                currentFrame = lookupTable(GameState.tick);
                            }
                        } else {
                            currentFrame = frameSets[typeIndex].payload[frameIndex];
                        }
                        break;
                }
            } else {
                // Active or ended enemies do not move and show frame constants[1].
                currentFrame = constants[1];
            }
        } catch (Exception exc) {
            // errors during the update are ignored
        }
    }

    /**
     * Compares references, not equals().
     */
    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    /**
     * Resets phase2, offset and state to the same values as setTarget, but sets currentRow to
     * constants[0] and leaves frameIndex alone.
     */
    public final void setOwner(Spawner spawner) {
        this.owner = spawner;
        phase2 = constants[1];
        offset = constants[1];
        state = constants[13];
        currentRow = constants[0];
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    /**
     * Scans from the end of World.entities, so among entries with the same phase the one at the
     * highest index is returned. Every non-null element is cast to Enemy. The result is null when
     * nothing matches.
     */
    public static Enemy findById(int id) {
        for (int sz = World.entities.size(), i = sz - constants[0]; isNonNegative(i); --i) {
            Enemy e = (Enemy)World.entities.elementAt(i);
            if (isNotNull(e) && e.phase == id) {
                return e;
            }
        }
        return null;
    }

    /**
     * Stores the target, sets alive and resets the counters, then picks the starting payload index
     * from typeIndex groups tested in order. The first matching group decides, and types in
     * neither constants[19] nor constants[20] may fall through to constants[1].
     */
    public final void setTarget(Player target) {
        alive = constants[0] != 0;
        this.target = target;
        phase2 = constants[1];
        offset = constants[1];
        state = constants[13];

        if (isNotEqual(typeIndex, constants[19]) && isNotEqual(typeIndex, constants[20])) {
            if (!isNotEqual(typeIndex, constants[4]) || !isNotEqual(typeIndex, constants[21])
                    || !isNotEqual(typeIndex, constants[7]) || !isNotEqual(typeIndex, constants[5])) {
                frameIndex = constants[44];
            } else if (!isNotEqual(typeIndex, constants[107]) || !isNotEqual(typeIndex, constants[108])
                    || !isNotEqual(typeIndex, constants[109]) || !isNotEqual(typeIndex, constants[110])) {
                frameIndex = constants[2];
            } else if (typeIndex == constants[6]) {
                frameIndex = constants[46];
            } else if (!isNotEqual(typeIndex, constants[25]) || !isNotEqual(typeIndex, constants[27])
                    || !isNotEqual(typeIndex, constants[28]) || !isNotEqual(typeIndex, constants[30])
                    || !isNotEqual(typeIndex, constants[29])) {
                frameIndex = constants[13];
            } else if (!isNotEqual(typeIndex, constants[26]) || !isNotEqual(typeIndex, constants[33])
                    || !isNotEqual(typeIndex, constants[41])) {
                frameIndex = constants[45];
            } else if (!isNotEqual(typeIndex, constants[40]) || !isNotEqual(typeIndex, constants[4])
                    || !isNotEqual(typeIndex, constants[6]) || !isNotEqual(typeIndex, constants[21])
                    || !isNotEqual(typeIndex, constants[5]) || typeIndex == constants[42]) {
                // For these types the starting index comes from stateValue(GameState.tick), so
                // enemies created at different times start on different frames.
                frameIndex = stateValue(GameState.tick);
            } else {
                frameIndex = constants[1];
            }
        } else {
            frameIndex = constants[1];
        }
        // currentRow ends at constants[1] here but at constants[0] after setOwner.
        currentRow = constants[1];
    }

    /**
     * Returns an entry from the type's row, wrapping eVal by the row length. For example, a row of
     * 8 and an eVal of 21 give index 5. A negative eVal, a missing row or an out-of-range row
     * raises an exception, and the method returns constants[1].
     */
    private int getTableValue(int eVal) {
        try {
            int index = typeIndex - constants[4];
            int randIndex = eVal % lookupTables[index].length;
            return lookupTables[index][randIndex];
        } catch (Exception exc) {
            return constants[1];
        }
    }

    /**
     * Only a positive currentValue sets the cooldown and state; zero or negative values leave both
     * unchanged.
     */
    public final void checkExpiry() {
        if (isPositive(currentValue)) {
            cooldown = constants[45];
            state = constants[46];
        }
    }
}
