/*
 * Drives one animated creature sprite. A private update routine moves it in two phases: first it
 * plays an animation while easing horizontally toward a leader's or focus object's position, and
 * then it eases back to its (targetX, targetY) home once it strays more than the animation's kind
 * offset from targetX. All per-type data comes from the static animations table, indexed by
 * effectId. setEffect supplies the damage, animation row and attack mode that the animation phase
 * uses at its trigger frame to spawn a SpriteEffect or AutoEffect. pickFrame, lookup and playSfx
 * turn effectId, and a key, into frame numbers, table entries and one-shot effects through chains
 * of constant-driven branches.
 */
package app.ui2;

public final class Creature extends DrawableList {
    public boolean visible;
    public int state;
    /**
     * Phase of updateMovement: zero selects the animate-and-chase branch and constants[0] the
     * return-to-target branch; any other value makes updateMovement do nothing.
     */
    private int state2;
    public int targetX;
    public int targetY;
    public boolean active;
    public boolean attacking;
    public int effectId;
    public int facing = constants[0];
    public int width;
    public int posX;
    public int posY;
    private Controller anchor;
    /**
     * Frame counter within the current animation row; it is reset to constants[1] when it reaches
     * the row length or when the creature arrives home.
     */
    private int elapsed;
    private int frameIndex;
    private byte animIndex;
    private int animSet;
    private byte attackMode;
    private short damage;
    private int attackTicks;
    /**
     * The point chased is focus's position if focus is set, else leader's, else (constants[1],
     * constants[1]); both references are cleared when the animation row finishes.
     */
    private Creature leader;
    private Animations focus;
    private Animations target;
    /**
     * Rows are selected by effectId - constants[4]; see lookup.
     */
    private static byte[][] lookupTable;
    private static int[] constants;

    /**
     * Indexed by effectId; each entry supplies the frames rows, level and kind read by
     * updateMovement.
     */
    public static SpriteData[] animations;
    public boolean flipped;

    /**
     * Only stores the values; they act on later animating updates, where animIndex picks the
     * frames row, attackMode picks which effect spawns and damage is passed to that effect.
     */
    public final void setEffect(short damage, byte animIndex, byte attackMode) {
        this.damage = damage;
        this.animIndex = animIndex;
        this.attackMode = attackMode;
    }

    private void updateMovement() {
        if (isZero(this.state2)) {
            int posX = constants[1];
            int posY = constants[1];
            if (isNotNull(this.leader)) {
                posX = this.leader.posX;
                posY = this.leader.posY;
            }
            // Checked after leader so that focus wins when both are set.
            if (isNotNull(this.focus)) {
                posX = this.focus.posX;
                posY = this.focus.posY;
            }
            // animSet is set equal to animIndex, so the length checks below and the frame read at
            // the end use the same row.
            this.animSet = this.animIndex;
            // Facing becomes constants[1] when the creature is at or to the right of the chase
            // point, constants[0] otherwise.
            this.facing = atLeast(this.posX, posX) ? constants[1] : constants[0];
            if (isNonZero(this.flipped ? 1 : 0)) {
                this.elapsed += constants[0];
                // Finishing the row ends the action: phase, counters and chase sources reset and
                // state becomes constants[2]; elapsed is reset before the frame read below, so
                // that read uses the reset position instead of one at or past the row end.
                if (atLeast(this.elapsed, animations[this.effectId].frames[this.animSet].length)) {
                    this.elapsed = constants[1];
                    this.state = constants[2];
                    this.leader = null;
                    this.focus = null;
                    this.state2 = constants[1];
                    this.attackTicks = constants[1];
                }
                // The trigger frame sits constants[2] before the row end; reaching it spawns the
                // attack effect at the chase point.
                if (intEquals(this.elapsed, animations[this.effectId].frames[this.animSet].length - constants[2])) {
                    if (isZero(this.attackMode)) {
                        // A damage equal to constants[3] is replaced by constants[144] as the
                        // effect id; any other damage is used directly.
                        int effectId = intEquals(this.damage, constants[3]) ? constants[144] : this.damage;
                        int distance = posX;
                        int tileY = posY;
                        int flag = constants[0];
                        int tileIndex;
                        // The variant byte follows facing: constants[3] for facing zero,
                        // constants[0] otherwise.
                        if (isZero(this.facing)) {
                            tileIndex = constants[3];
                        } else {
                            tileIndex = constants[0];
                        }
                        SpriteEffect.spawnWithVariant(effectId, distance, tileY, flag, (byte) tileIndex);
                    } else if (intEquals(this.attackMode, constants[0]) && isNonNegative(this.damage)) {
                        short damage = this.damage;
                        int remainder = posX;
                        int posXAlways = posY;
                        int tileY = constants[0];
                        int flag = constants[3];
                        int tileIndex;
                        if (isZero(this.facing)) {
                            tileIndex = constants[3];
                        } else {
                            tileIndex = constants[0];
                        }
                        AutoEffect.spawn(damage, remainder, posXAlways, (byte) tileY, (short) flag, tileIndex);
                    }
                }
                this.frameIndex = animations[this.effectId].frames[this.animIndex][this.elapsed];
            }
            // Horizontal easing needs a non-zero level, visible cleared, and both attacking and
            // active set.
            if (isNonZero(animations[this.effectId].level) && isZero(this.visible ? 1 : 0) && isNonZero(this.attacking ? 1 : 0) && isNonZero(this.active ? 1 : 0)) {
                // Integer division moves a fraction of the gap and truncates: if the divisor were
                // 4, a gap of 10 would move 2, and a gap smaller than the divisor would not move
                // at all.
                this.posX += (posX - this.posX) / constants[13];
            }
            // Straying more than kind from targetX on either side switches to the return phase on
            // the next update.
            if (isGreater(this.posX, this.targetX + animations[this.effectId].kind)) {
                this.state2 = constants[0];
            }
            if (isLess(this.posX, this.targetX - animations[this.effectId].kind)) {
                this.state2 = constants[0];
            }
        } else if (intEquals(this.state2, constants[0])) {
            // Returning needs a non-zero level with visible, attacking and active all cleared, the
            // reverse of the chase condition for attacking and active.
            if (isNonZero(animations[this.effectId].level) && isZero(this.visible ? 1 : 0) && isZero(this.attacking ? 1 : 0) && isZero(this.active ? 1 : 0)) {
                // Both axes ease by the same truncating division, so each coordinate can stop
                // short of the target by less than the divisor.
                this.posX += (this.targetX - this.posX) / constants[45];
                this.posY += (this.targetY - this.posY) / constants[45];
            }
            // Arrival within constants[18] on both axes resets to phase zero with state
            // constants[2] and clears the counters.
            if (isLess(TrigMath.abs(this.targetX - this.posX), constants[18]) && isLess(TrigMath.abs(this.targetY - this.posY), constants[18])) {
                this.state = constants[2];
                this.elapsed = constants[1];
                this.state2 = constants[1];
                this.attackTicks = constants[1];
            }
        }
    }

    private int pickFrame(int frameIndex) {
        // A negative frameIndex gives a negative remainder in Java, which matches no case and
        // falls through to the default.
        int typeIndex = frameIndex % constants[18];
        if (intEquals(this.effectId, constants[24])) {
            // This chain has no case 4, so remainder 4 falls through to constants[1].
            switch (typeIndex) {
                case 0:
                    return constants[18];
                case 1:
                    return constants[44];
                case 2:
                    return constants[46];
                case 3:
                    return constants[9];
            }
        } else if (intEquals(this.effectId, constants[4])) {
            switch (typeIndex) {
                case 0:
                    return constants[0];
                case 1:
                    return constants[2];
                case 2:
                    return constants[13];
                case 3:
                    return constants[45];
                case 4:
                    return constants[18];
            }
        } else if (intEquals(this.effectId, constants[5])) {
            switch (typeIndex) {
                case 0:
                    return constants[1];
                case 1:
                    return constants[2];
                case 2:
                    return constants[13];
                case 3:
                    return constants[45];
                case 4:
                    return constants[18];
            }
        } else if (intEquals(this.effectId, constants[6])) {
            switch (typeIndex) {
                case 0:
                    return constants[1];
                case 1:
                    return constants[2];
                case 2:
                    return constants[13];
                case 3:
                    return constants[45];
                case 4:
                    return constants[18];
            }
        } else if (intEquals(this.effectId, constants[21])) {
            switch (typeIndex) {
                case 0:
                    return constants[2];
                case 1:
                    return constants[13];
                case 2:
                    return constants[45];
                case 3:
                    return constants[18];
                case 4:
                    return constants[44];
            }
        } else if (intEquals(this.effectId, constants[7])) {
            switch (typeIndex) {
                case 0:
                    return constants[0];
                case 1:
                    return constants[2];
                case 2:
                    return constants[13];
                case 3:
                    return constants[45];
                case 4:
                    return constants[18];
            }
        } else if (intEquals(this.effectId, constants[42])) {
            switch (typeIndex) {
                case 0:
                    return constants[18];
                case 1:
                    return constants[44];
                case 2:
                    return constants[46];
                case 3:
                    return constants[9];
                case 4:
                    return constants[17];
            }
        }
        // Reached for an unlisted effectId or for a remainder without a case.
        return constants[1];
    }

    private int lookup(int key) {
        try {
            int index;
            // Example: key 7 with a row of length 3 gives index 1. A negative key, an effectId
            // below constants[4] or past the table, an empty row, or a null table throws, and the
            // catch returns constants[1] instead.
            index = key % lookupTable[this.effectId - constants[4]].length;
            return lookupTable[this.effectId - constants[4]][index];
        } catch (Exception exception) {
            return constants[1];
        }
    }

    public final void playSfx() {
        // The first matching effectId wins, and an id that matches nothing spawns no effect.
        if (intEquals(this.effectId, constants[64])) {
            SpriteEffect.spawnOnTarget(constants[96], Animations.getInstance(), constants[0]);
        } else if (intEquals(this.effectId, constants[61])) {
            SpriteEffect.spawnOnTarget(constants[62], Animations.getInstance(), constants[0]);
        } else if (intEquals(this.effectId, constants[68])) {
            SpriteEffect.spawnOnTarget(constants[70], Animations.getInstance(), constants[0]);
        } else if (intEquals(this.effectId, constants[71])) {
            SpriteEffect.spawnOnTarget(constants[72], Animations.getInstance(), constants[0]);
        } else if (!notEquals(this.effectId, constants[73]) || !notEquals(this.effectId, constants[74])) {
            SpriteEffect.spawnOnTarget(constants[105], Animations.getInstance(), constants[2]);
        } else if (!notEquals(this.effectId, constants[75]) || !notEquals(this.effectId, constants[76])) {
            SpriteEffect.spawnOnTarget(constants[104], Animations.getInstance(), constants[0]);
        } else if (!notEquals(this.effectId, constants[77]) || !notEquals(this.effectId, constants[78])) {
            SpriteEffect.spawnOnTarget(constants[104], Animations.getInstance(), constants[0]);
        } else if (intEquals(this.effectId, constants[79])) {
            SpriteEffect.spawnOnTarget(constants[99], Animations.getInstance(), constants[0]);
        } else if (!notEquals(this.effectId, constants[81]) || !notEquals(this.effectId, constants[82])) {
            // These last branches aim at the target field instead of the shared Animations
            // instance.
            SpriteEffect.spawnOnTarget(constants[103], target, constants[0]);
        } else if (intEquals(this.effectId, constants[55])) {
            SpriteEffect.spawnOnTarget(constants[145], target, constants[0]);
        } else if (intEquals(this.effectId, constants[56])) {
            SpriteEffect.spawnOnTarget(constants[146], target, constants[0]);
        }
    }

    // Distance between two points: integer square root of the squared distance by Newton's iteration.
    public static int distanceSquared(int x1, int y1, int x2, int y2) {
        int dx = x1 - x2;
        int dy = y1 - y2;
        // A zero or negative sum returns constants[1] at once, before the iteration divides by a
        // guess derived from that sum.
        if (isNonPositive(dx * dx + dy * dy)) {
            return constants[1];
        }
        // The starting guess comes from the squared sum; each step below combines x / constants[2]
        // with the sum divided by x shifted left by constants[0].
        int x = (dx * dx + dy * dy + constants[0]) / constants[2];
        int temp;
        do {
            temp = x;
            x = x / constants[2] + (dx * dx + dy * dy) / (x << constants[0]);
        } while (!lessOrEqual(Math.abs(temp - x), constants[0]));
        return x;
    }

    private static int compareLong(long a, long b) {
        // Compares directly instead of subtracting, so extreme values cannot overflow the result.
        return a < b ? -1 : a == b ? 0 : 1;
    }

    public final SpriteData getAnimation() {
        // Throws if effectId is outside the animations table.
        return animations[this.effectId];
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isLess(int current, int threshold) {
        return current < threshold;
    }
}
