/*
 * Keeps per-creature movement and animation state and advances it one behaviour step at a time.
 * applyBehavior looks up the sprite entry selected by index and uses its level, hint, flags and
 * data. It moves posX and posY back and forth around targetX and targetY by flipping speed or
 * pathIndex at the edges of a band, and it chooses the frame to draw. setTarget and setOwner store
 * a new target or owner and reset phase, lerpX, mode2 and frameIndex, and setTarget also picks
 * animIndex from index. find scans the shared World.entities list from its end for a creature
 * whose kind matches an id, and every tuning number comes from the static constants table by
 * position.
 */
package app.game;

public final class Creature extends ShapeGroup {
    /**
     * Multiplier for vertical drift at levels 4 and 5. It is set from constants[3] above the band
     * around targetY and from constants[0] below it, so it does for posY what speed does for posX.
     */
    private int pathIndex;
    public boolean active;
    public boolean aggressive;
    private int timer;
    private Launcher state;
    private boolean dirty;
    private Player target;
    public int posX;
    public boolean flagged;
    private int cooldown;
    public Player ally;
    private boolean dead;
    public boolean alerted;
    private int phase;
    public boolean useSpriteFrames;
    public short direction;
    private byte alpha;
    private int frame;
    /**
     * Multiplier on each horizontal step. applyBehavior swaps it between constants[3] and
     * constants[0] when posX leaves the band around targetX, and inside the band it keeps its
     * value, so the creature holds its direction until it crosses an edge.
     */
    public int speed = Creature.constants[0];
    public int targetY;
    public int index;
    private long startTime;
    public int targetX;
    public Player goal;
    private int frameIndex;
    private long cooldownEnd;
    /**
     * Tuning numbers read by position everywhere in this class, so moving an entry changes every
     * threshold, modulus or mode that uses that slot.
     */
    private static int[] constants;
    public int count;
    public boolean fired;
    public short kind;
    /**
     * Per-type entries looked up by index: level picks the movement case, hint is the base step,
     * flags is both the random range and the turn margin, and data holds frames keyed by
     * animIndex.
     */
    public static Resource[] sprites;
    /**
     * Byte rows chosen by index minus constants[4] and read cyclically by lookup.
     */
    private static byte[][] pathData;
    private int lerpX;
    private int animIndex;
    public int attackPower;
    public int mode2;
    public int posY;

    /**
     * Nothing runs while Account.menuOpen is set. A flagged creature gets mode2, phase, cooldown
     * and lerpX reset, with lerpX taken from goal.facing2 shifted left. An exception anywhere,
     * such as a null goal or an index outside sprites, ends the step silently and keeps any fields
     * already changed.
     */
    private void applyBehavior() {
        try {
            if (Account.menuOpen) {
                return;
            }
            // This block does not return, so the reset values stay in place and the checks below
            // still apply to them.
            if (flagged) {
                mode2 = constants[0];
                lerpX = goal.facing2 << constants[13];
                phase = constants[112];
                cooldown = constants[1];
            }
            if (alerted) {
                return;
            }
            // A creature that is not aggressive, or that is active, only has its frame reset and
            // does not move.
            if (!aggressive || active) {
                frame = constants[1];
                return;
            }
            // The sprite entry's level selects the movement pattern. Any level outside 0 to 5
            // returns without changes.
            switch (sprites[index].level) {
                case 0:
                    if (intEquals(index, constants[21])) {
                        mode2 = constants[17];
                    }
                    frame = constants[1];
                    return;
                case 1:
                case 2:
                case 3: {
                    byte step;
                    // step starts as the hint. A hint equal to constants[0] skips the whole step
                    // on ticks whose remainder modulo constants[2] equals constants[0]. A hint
                    // above constants[2] gains kind modulo constants[2]. Any other non-zero hint
                    // loses constants[0] on those same ticks.
                    if (intEquals(step = sprites[index].hint, constants[0])) {
                        if (intEquals(Clock.ticks % constants[2], constants[0])) {
                            return;
                        }
                    } else if (isGreater(step, constants[2])) {
                        step += kind % constants[2];
                    } else if (intEquals(Clock.ticks % constants[2], constants[0]) && isNonZero(sprites[index].hint)) {
                        step -= constants[0];
                    }
                    // For example, a step of 3 with speed 2 adds 6 to posX.
                    posX += step * speed;
                    // When a random draw bounded by constants[1] and flags lands on flags divided
                    // by constants[13], mode2 changes and cooldownEnd takes the current wall-clock
                    // time.
                    if (intEquals(MathUtil.nextRandomInRange(constants[1], sprites[index].flags), sprites[index].flags / constants[13])) {
                        mode2 = constants[2];
                        cooldownEnd = System.currentTimeMillis();
                    }
                    // Turn check: past targetX plus flags, speed becomes constants[3], and below
                    // targetX minus flags it becomes constants[0]. An index equal to constants[4]
                    // or constants[7] also gets mode2 and phase reset at each turn.
                    if (isGreater(posX, targetX + sprites[index].flags)) {
                        speed = constants[3];
                        if (!notEqual(index, constants[4]) || intEquals(index, constants[7])) {
                            mode2 = constants[17];
                            phase = constants[1];
                        }
                    } else if (isLess(posX, targetX - sprites[index].flags)) {
                        speed = constants[0];
                        if (!notEqual(index, constants[4]) || intEquals(index, constants[7])) {
                            mode2 = constants[17];
                            phase = constants[1];
                        }
                    }
                    // Without sprite frames, indexes below constants[4] alternate between two
                    // values by Clock.ticks modulo constants[45], and the others use
                    // getTableValue. With sprite frames, the data entry at animIndex is used, so
                    // animIndex must lie inside data.
                    if (!useSpriteFrames) {
                        if (isLess(index, constants[4])) {
                            frame = isGreater(Clock.ticks % constants[45], constants[0]) ? constants[1] : constants[0];
                            return;
                        }
                        frame = getTableValue(Clock.ticks);
                        return;
                    }
                    frame = sprites[index].data[animIndex];
                    return;
                }
                case 4:
                    // Level 4 splits on index: indexes below constants[113] wander on both axes,
                    // and the others follow ally when one is set.
                    if (isLess(index, constants[113])) {
                        byte step = (byte) (sprites[index].hint + kind % constants[2]);
                        posX += step * speed;
                        // Vertical drift, and the alpha change with it, happens only on ticks past
                        // a threshold in the constants[43] cycle and never for the four excluded
                        // indexes.
                        if (isGreater(Clock.ticks % constants[43], constants[2]) && notEqual(index, constants[114])
                                && notEqual(index, constants[115]) && notEqual(index, constants[116])
                                && notEqual(index, constants[117])) {
                            alpha = (byte) constants[3];
                            posY += step * pathIndex;
                        }
                        if (isGreater(posX, targetX + sprites[index].flags)) {
                            speed = constants[3];
                            if (!notEqual(index, constants[5]) || intEquals(index, constants[6])) {
                                mode2 = constants[17];
                            }
                            phase = constants[1];
                        } else if (isLess(posX, targetX - sprites[index].flags)) {
                            speed = constants[0];
                            if (!notEqual(index, constants[5]) || intEquals(index, constants[6])) {
                                mode2 = constants[17];
                            }
                            phase = constants[1];
                        }
                        // The upper edge of the vertical band is fixed at targetY plus
                        // constants[47]. The lower edge shifts with Clock.ticks modulo
                        // constants[43], so the point where posY turns back varies from tick to
                        // tick.
                        if (isGreater(posY, targetY + constants[47])) {
                            pathIndex = constants[3];
                        } else if (isLess(posY, targetY - (constants[52] + Clock.ticks % constants[43]))) {
                            pathIndex = constants[0];
                        }
                        if (useSpriteFrames) {
                            frame = sprites[index].data[animIndex];
                            return;
                        }
                        if (isLess(index, constants[4])) {
                            frame = isGreater(Clock.ticks % constants[45], constants[0]) ? constants[1] : constants[0];
                            return;
                        }
                        frame = getTableValue(Clock.ticks);
                        return;
                    }
                    // In following mode, a null ally leaves the creature unmoved at this level.
                    if (isNotNull(ally)) {
                        byte baseStep = sprites[index].hint;
                        short driftStep = sprites[index].hint;
                        // When ally.state is neither constants[0] nor constants[44] and the
                        // distance to the ally exceeds flags, the base step grows by constants[2].
                        if (notEqual(ally.state, constants[0]) && notEqual(ally.state, constants[44])
                                && isGreater(distance(posX, posY, ally.posX, ally.posY), sprites[index].flags)) {
                            baseStep = (byte) (sprites[index].hint + constants[2]);
                        }
                        byte step = (byte) (baseStep + kind % constants[2]);
                        driftStep = (byte) (driftStep + kind % constants[2]);
                        // dead and dirty act here as direction flags. With the ally in the state
                        // tested above, both take constants[1] != 0 and speed turns at the band
                        // edges. Otherwise they are set by which side of the band posX lies on, in
                        // the mirrored pattern shown.
                        if (notEqual(ally.state, constants[0]) && notEqual(ally.state, constants[44])) {
                            dead = constants[1] != 0;
                            dirty = constants[1] != 0;
                            // The outer test handles posX at or below the upper edge, and the else
                            // branch handles overshoot past it.
                            if (isAtMost(posX, targetX + sprites[index].flags)) {
                                if (isLess(posX, targetX - sprites[index].flags)) {
                                    speed = constants[0];
                                    if (!notEqual(index, constants[5]) || intEquals(index, constants[6])) {
                                        mode2 = constants[17];
                                    }
                                    phase = constants[1];
                                }
                            } else {
                                speed = constants[3];
                                if (!notEqual(index, constants[5]) || intEquals(index, constants[6])) {
                                    mode2 = constants[17];
                                }
                                phase = constants[1];
                            }
                        } else if (isAtLeast(posX - targetX, sprites[index].flags)) {
                            dirty = constants[0] != 0;
                            dead = constants[1] != 0;
                        } else if (isAtLeast(targetX - posX, sprites[index].flags)) {
                            dead = constants[0] != 0;
                            dirty = constants[1] != 0;
                        }
                        // dirty forces speed to constants[3] and dead to constants[0]. Because
                        // dead is checked second, it wins when both are set.
                        if (dirty) {
                            speed = constants[3];
                        }
                        if (dead) {
                            speed = constants[0];
                        }
                        posX += step * speed;
                        if (isGreater(Clock.ticks % constants[43], constants[2]) && notEqual(index, constants[114])
                                && notEqual(index, constants[115]) && notEqual(index, constants[116])
                                && notEqual(index, constants[117])) {
                            alpha = (byte) constants[3];
                            posY += driftStep * pathIndex;
                        }
                        if (isGreater(posY, targetY + constants[47])) {
                            pathIndex = constants[3];
                        } else if (isLess(posY, targetY - (constants[52] + Clock.ticks % constants[43]))) {
                            pathIndex = constants[0];
                        }
                        // Without sprite frames the frame is chosen as in the other levels. With
                        // them, this branch leaves frame as it was.
                        if (!useSpriteFrames) {
                            if (isLess(index, constants[4])) {
                                frame = isGreater(Clock.ticks % constants[45], constants[0]) ? constants[1] : constants[0];
                                return;
                            }
                            frame = getTableValue(Clock.ticks);
                            return;
                        }
                    }
                    return;
                case 5: {
                    // For example, with a hint of 2 and kind modulo constants[2] equal to 1, step
                    // is 3. driftStep then adds the remainder of Clock.ticks plus kind modulo
                    // constants[2], so vertical speed varies per tick.
                    byte step = (byte) (sprites[index].hint + kind % constants[2]);
                    posX += step * speed;
                    byte driftStep = (byte) (step + (Clock.ticks + kind) % constants[2]);
                    if (isGreater(Clock.ticks % constants[43], constants[2])) {
                        posY += driftStep * pathIndex;
                    }
                    // At level 5, turning sets mode2 to constants[2] for most indexes and to
                    // constants[17] for the index equal to constants[5] or constants[6].
                    if (isGreater(posX, targetX + sprites[index].flags)) {
                        speed = constants[3];
                        if (notEqual(index, constants[5]) && notEqual(index, constants[6])) {
                            mode2 = constants[2];
                        } else {
                            mode2 = constants[17];
                        }
                        phase = constants[1];
                    } else if (isLess(posX, targetX - sprites[index].flags)) {
                        speed = constants[0];
                        if (notEqual(index, constants[5]) && notEqual(index, constants[6])) {
                            mode2 = constants[2];
                        } else {
                            mode2 = constants[17];
                        }
                        phase = constants[1];
                    }
                    if (isGreater(posY, targetY + constants[47])) {
                        pathIndex = constants[3];
                    } else if (isLess(posY, targetY - (constants[52] + Clock.ticks % constants[43]))) {
                        pathIndex = constants[0];
                    }
                    // A blocked position always sets pathIndex to constants[3]. Past a tick
                    // threshold it also snaps posY with GameState.snapToGrid and changes mode2 and
                    // phase.
                    if (GameState.isBlockedAt(posX, posY, constants[2])) {
                        if (isGreater(Clock.ticks % constants[43], constants[18])) {
                            posY = GameState.snapToGrid(posY);
                            mode2 = constants[45];
                            phase = constants[1];
                        }
                        pathIndex = constants[3];
                    }
                    if (!useSpriteFrames) {
                        if (isLess(index, constants[4])) {
                            // At this level the alternate frame value is constants[13] instead of
                            // constants[1].
                            frame = isGreater(Clock.ticks % constants[45], constants[0]) ? constants[13] : constants[0];
                            return;
                        }
                        frame = getTableValue(Clock.ticks);
                        break;
                    }
                    frame = sprites[index].data[animIndex];
                    return;
                }
                default:
                    return;
            }
        } catch (Exception e) {
            // errors during a behaviour step are ignored
        }
    }

    /**
     * Compares references, not contents.
     */
    private static boolean isSame(Object a, Object b) { return a == b; }

    /**
     * Stores target, sets fired from constants[0], and resets phase, lerpX, mode2 and frameIndex.
     * animIndex comes from the first index group that matches. An index equal to constants[4],
     * [5], [6] or [21] is caught by an earlier group before the group that calls pickFrame.
     */
    public final void setTarget(Player target) {
        fired = constants[0] != 0;
        this.target = target;
        phase = constants[1];
        lerpX = constants[1];
        mode2 = constants[13];
        // An index equal to constants[19] or constants[20] skips the table and gets constants[1].
        if (notEqual(index, constants[19]) && notEqual(index, constants[20])) {
            if (!notEqual(index, constants[4]) || !notEqual(index, constants[21]) || !notEqual(index, constants[7])
                    || !notEqual(index, constants[5])) {
                animIndex = constants[44];
            } else if (!notEqual(index, constants[107]) || !notEqual(index, constants[108])
                    || !notEqual(index, constants[109]) || !notEqual(index, constants[110])) {
                animIndex = constants[2];
            } else if (intEquals(index, constants[6])) {
                animIndex = constants[46];
            } else if (!notEqual(index, constants[25]) || !notEqual(index, constants[27]) || !notEqual(index, constants[28])
                    || !notEqual(index, constants[30]) || !notEqual(index, constants[29])) {
                animIndex = constants[13];
            } else if (!notEqual(index, constants[26]) || !notEqual(index, constants[33]) || !notEqual(index, constants[41])) {
                animIndex = constants[45];
            } else if (!notEqual(index, constants[40]) || !notEqual(index, constants[4]) || !notEqual(index, constants[6])
                    || !notEqual(index, constants[21]) || !notEqual(index, constants[5]) || intEquals(index, constants[42])) {
                animIndex = pickFrame(Clock.ticks);
            } else {
                animIndex = constants[1];
            }
        } else {
            animIndex = constants[1];
        }
        frameIndex = constants[1];
    }

    private static boolean isPositive(int v) { return v > 0; }

    private static boolean isNull(Object obj) { return obj == null; }

    /**
     * Stores the Launcher in state and resets the same fields as setTarget, except that frameIndex
     * takes constants[0] and target, fired and animIndex stay untouched.
     */
    public final void setOwner(Launcher owner) { state = owner; phase = constants[1]; lerpX = constants[1]; mode2 = constants[13]; frameIndex = constants[0]; }

    private static boolean intEquals(int a, int b) { return a == b; }

    private static boolean isZero(int v) { return v == 0; }

    /**
     * The row is index minus constants[4], and pos wraps by the row length, so an 8-byte row read
     * at pos 19 returns element 3. A missing row, a negative row number, an empty row or a
     * negative pos raises an exception, and constants[1] is returned instead.
     */
    private int lookup(int pos) {
        try { int idx = pos % pathData[index - constants[4]].length; return pathData[index - constants[4]][idx]; }
        catch (Exception e) { return constants[1]; }
    }

    /**
     * Only a positive attackPower sets timer and mode2. A zero or negative value changes nothing.
     */
    public final void tickCountdown() {
        if (isPositive(attackPower)) { timer = constants[45]; mode2 = constants[46]; }
    }

    private static boolean isNonZero(int v) { return v != 0; }

    /**
     * Tests run in order. A count at or below constants[0], and any count that matches no test,
     * yields constants[141]. Counts equal to constants[2] or constants[13] yield constants[142] or
     * constants[143].
     */
    public final int levelCode() {
        if (isAtMost(count, constants[0])) return constants[141];
        if (intEquals(count, constants[2])) return constants[142];
        if (intEquals(count, constants[13])) return constants[143];
        return constants[141];
    }

    private static boolean isAtMost(int a, int b) { return a <= b; }

    /**
     * Walks World.entities backward from size minus constants[0] and returns the first creature
     * whose kind equals id, so among duplicates the one nearest the end wins. The result is null
     * when none match. Each element is cast to Creature, so a non-Creature entry raises
     * ClassCastException.
     */
    public static Creature find(int id) {
        int i = World.entities.size() - constants[0];
        while (isNonNegative(i)) {
            Creature c;
            if (isNotNull(c = (Creature) World.entities.elementAt(i)) && intEquals(c.kind, id)) return c;
            --i;
        }
        return null;
    }

}
