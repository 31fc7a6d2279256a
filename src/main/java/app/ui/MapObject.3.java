/*
 * Animates one map effect, which holds a position, a target point, an optional parent object or
 * anchor actor, and an index into the shared templates and sprite tables. updateMotion runs in two
 * phases selected by frameCounter. The first phase steps through the template's animation row for
 * the stored facing and, near the row's end, spawns a follow-up effect through Animation or
 * AutoEffect as set by setParams. The second phase can ease the position toward targetX/targetY,
 * and it returns the object to the first phase once it is close enough. tableAt and codeFor map an
 * index to per-effect values, playAnimSound fires an effect chosen by effectIndex, and distance is
 * a standalone integer helper. All tuning values come from the static constants53 table, which
 * must be filled before any instance is built.
 */
package app.ui;

public final class MapObject extends SceneLayer
{
	 
    /**
     * Indexed directly by effectIndex in currentClip and updateMotion. Each entry supplies the
     * animations rows, the kind flag and the accel margin used for the phase switch.
     */
    public static SpriteData[] templates;
    
    public  int index;
    public  boolean active;
    public  boolean blocked;
    public  boolean done;
    public  int actionState;
    public  int posX;
    public  int posY;
    public  int targetX;
    public  int targetY;
    public  int effectIndex;
    /**
     * The initializer reads constants53, so building an instance before that table is loaded
     * throws NullPointerException. Each first-phase tick then rewrites it from posX compared with
     * the reference point, and it selects the orientation byte passed to spawned effects.
     */
    public  int blocked2 = MapObject.constants53[0];
    
    private int animRow;
    private int frameIndex;
    private int frame;
    /**
     * Phase selector for updateMotion: the isZero56 case runs animation, a value equal to
     * constants53[0] runs target easing, and any other value makes updateMotion do nothing.
     */
    private int frameCounter;
    private int accel;
    /**
     * The effect ID to spawn at the end of the animation.
     */
    private short effectId;    
    /**
     * Selects how the effect is spawned: 0 through Animation, 1 through AutoEffect.
     */
    private byte mode;
    public  boolean active2;
    private byte facing;
    /**
     * Together with anchor this gives the reference point in updateMotion, where anchor overrides
     * parent if both are set. Both are cleared when the animation row finishes.
     */
    private MapObject parent;
    private Actor target;
    private Actor anchor;
    private Station state;
    private static int[] constants53;
    /**
     * Rows are indexed by effectIndex minus constants53[4], not by effectIndex itself.
     */
    private static byte[][] spriteData;
    
    /**
     * Reads a per-effect value, wrapping index by the row length so any non-negative index maps
     * into the row. Any failure returns constants53[1]. Failures include a missing table, a row
     * offset out of range, an empty row (the % throws ArithmeticException) or a negative index
     * (Java's % keeps the sign, giving an out-of-bounds index).
     */
    private int tableAt(final int index) {
        try {
            final byte[][] spriteData = MapObject.spriteData;
            final int effectIndex = this.effectIndex;
            final int n = MapObject.constants53[4];
            final int n2 = effectIndex - n;
            final byte[][] array = spriteData;
            final int n3 = n2;
            return array[n3][index % array[n3].length];
        }
        catch (Exception ex) {
            return MapObject.constants53[1];
        }
    }
    
    /**
     * Unlike tableAt there is no fallback, so an out-of-range effectIndex throws
     * ArrayIndexOutOfBoundsException.
     */
    public final SpriteData currentClip() {
        return MapObject.templates[this.effectIndex];
    }
    
    /**
     * Picks a code from a small per-effect table keyed by the remainder of n. Some effects share
     * identical tables, such as the constants53[4] and constants53[7] branches.
     */
    private int codeFor(final int n) {
        // A negative n gives a negative remainder, which matches no case and falls through to the
        // final return.
        final int n2 = n % MapObject.constants53[18];
        if (intsEqual(this.effectIndex, MapObject.constants53[24])) {
            switch (n2) {
                case 0:
                    return MapObject.constants53[18];
                case 1:
                    return MapObject.constants53[44];
                case 2:
                    return MapObject.constants53[46];
                case 3:
                    return MapObject.constants53[9];
                default:
                    break;
            }
        }
        else if (intsEqual(this.effectIndex, MapObject.constants53[4])) {
            switch (n2) {
                case 0:
                    return MapObject.constants53[0];
                case 1:
                    return MapObject.constants53[2];
                case 2:
                    return MapObject.constants53[13];
                case 3:
                    return MapObject.constants53[45];
                case 4:
                    return MapObject.constants53[18];
                default:
                    break;
            }
        }
        else if (intsEqual(this.effectIndex, MapObject.constants53[5])) {
            switch (n2) {
                case 0:
                    return MapObject.constants53[1];
                case 1:
                    return MapObject.constants53[2];
                case 2:
                    return MapObject.constants53[13];
                case 3:
                    return MapObject.constants53[45];
                case 4:
                    return MapObject.constants53[18];
                default:
                    break;
            }
        }
        else if (intsEqual(this.effectIndex, MapObject.constants53[6])) {
            switch (n2) {
                case 0:
                    return MapObject.constants53[1];
                case 1:
                    return MapObject.constants53[2];
                case 2:
                    return MapObject.constants53[13];
                case 3:
                    return MapObject.constants53[45];
                case 4:
                    return MapObject.constants53[18];
                default:
                    break;
            }
        }
        else if (intsEqual(this.effectIndex, MapObject.constants53[21])) {
            switch (n2) {
                case 0:
                    return MapObject.constants53[2];
                case 1:
                    return MapObject.constants53[13];
                case 2:
                    return MapObject.constants53[45];
                case 3:
                    return MapObject.constants53[18];
                case 4:
                    return MapObject.constants53[44];
                default:
                    break;
            }
        }
        else if (intsEqual(this.effectIndex, MapObject.constants53[7])) {
            switch (n2) {
                case 0:
                    return MapObject.constants53[0];
                case 1:
                    return MapObject.constants53[2];
                case 2:
                    return MapObject.constants53[13];
                case 3:
                    return MapObject.constants53[45];
                case 4:
                    return MapObject.constants53[18];
                default:
                    break;
            }
        }
        else if (intsEqual(this.effectIndex, MapObject.constants53[42])) {
            switch (n2) {
                case 0:
                    return MapObject.constants53[18];
                case 1:
                    return MapObject.constants53[44];
                case 2:
                    return MapObject.constants53[46];
                case 3:
                    return MapObject.constants53[9];
                case 4:
                    return MapObject.constants53[17];
                default:
                    break;
            }
        }
        // Reached for an unmatched effectIndex or for a remainder that has no case in its table.
        return MapObject.constants53[1];
    }
    
    /**
     * These values are only read later by updateMotion. facing is copied into animRow on each
     * first-phase tick, so a change takes effect on the next tick.
     */
    public final void setParams(final short effectId, final byte facing, final byte mode) {
        this.effectId = effectId;
        this.facing = facing;
        this.mode = mode;
    }
    
    /**
     * Checks the branches in order and only the first match fires. If no branch matches, nothing
     * is spawned.
     */
    public final void playAnimSound() {
        if (intsEqual(this.effectIndex, MapObject.constants53[64])) {
            Animation.spawnOnTarget(MapObject.constants53[96], Actor.getInstance(), MapObject.constants53[0]);
        }
        else if (intsEqual(this.effectIndex, MapObject.constants53[61])) {
            Animation.spawnOnTarget(MapObject.constants53[62], Actor.getInstance(), MapObject.constants53[0]);
        }
        else if (intsEqual(this.effectIndex, MapObject.constants53[68])) {
            Animation.spawnOnTarget(MapObject.constants53[70], Actor.getInstance(), MapObject.constants53[0]);
        }
        else if (intsEqual(this.effectIndex, MapObject.constants53[71])) {
            Animation.spawnOnTarget(MapObject.constants53[72], Actor.getInstance(), MapObject.constants53[0]);
        }
        else if (!notEquals(this.effectIndex, MapObject.constants53[73]) || !notEquals(this.effectIndex, MapObject.constants53[74])) {
            Animation.spawnOnTarget(MapObject.constants53[105], Actor.getInstance(), MapObject.constants53[2]);
        }
        else if (!notEquals(this.effectIndex, MapObject.constants53[75]) || !notEquals(this.effectIndex, MapObject.constants53[76])) {
            Animation.spawnOnTarget(MapObject.constants53[104], Actor.getInstance(), MapObject.constants53[0]);
        }
        else if (!notEquals(this.effectIndex, MapObject.constants53[77]) || !notEquals(this.effectIndex, MapObject.constants53[78])) {
            Animation.spawnOnTarget(MapObject.constants53[104], Actor.getInstance(), MapObject.constants53[0]);
        }
        else if (intsEqual(this.effectIndex, MapObject.constants53[79])) {
            Animation.spawnOnTarget(MapObject.constants53[99], Actor.getInstance(), MapObject.constants53[0]);
        }
        else if (!notEquals(this.effectIndex, MapObject.constants53[81]) || !notEquals(this.effectIndex, MapObject.constants53[82])) {
            // From here on the effect is spawned on this object's target field instead of
            // Actor.getInstance().
            Animation.spawnOnTarget(MapObject.constants53[103], this.target, MapObject.constants53[0]);
        }
        else if (intsEqual(this.effectIndex, MapObject.constants53[55])) {
            Animation.spawnOnTarget(MapObject.constants53[145], this.target, MapObject.constants53[0]);
        }
        else if (intsEqual(this.effectIndex, MapObject.constants53[56])) {
            Animation.spawnOnTarget(MapObject.constants53[146], this.target, MapObject.constants53[0]);
        }
    }
    
    /**
     * Call once per tick. Each call runs at most one phase, because the phase switch set at the
     * end of the first branch only takes effect on the next call.
     */
    private void updateMotion() {
        if (isZero56(this.frameCounter)) {
            int i = MapObject.constants53[1];
            int j = MapObject.constants53[1];
            if (isNotNull40(this.parent)) {
                i = this.parent.posX;
                j = this.parent.posY;
            }
            // Checked after parent so that an anchor's position wins.
            if (isNotNull40(this.anchor)) {
                i = this.anchor.posX;
                j = this.anchor.posY;
            }
            this.animRow = this.facing;
            int n;
            if (isAtLeast(this.posX, i)) {
                n = MapObject.constants53[1];
            }
            else {
                n = MapObject.constants53[0];
            }
            this.blocked2 = n;
            if (isNonZero45(this.active2 ? 1 : 0)) {
                this.frameIndex += MapObject.constants53[0];
                // Past the row's end, everything is reset before the frame lookup below, so that
                // lookup reads the reset index rather than one past the row.
                if (isAtLeast(this.frameIndex, MapObject.templates[this.effectIndex].animations[this.animRow].length)) {
                    this.frameIndex = MapObject.constants53[1];
                    this.actionState = MapObject.constants53[2];
                    this.parent = null;
                    this.anchor = null;
                    this.frameCounter = MapObject.constants53[1];
                    this.accel = MapObject.constants53[1];
                }
                // Fires at a fixed offset from the row's end. Because frameIndex moves forward by
                // a constant step, this happens at most once per pass through the row.
                if (intsEqual(this.frameIndex, MapObject.templates[this.effectIndex].animations[this.animRow].length - MapObject.constants53[2])) {
                    if (isZero56(this.mode)) {
                        // Mode zero goes through Animation. An effectId equal to constants53[3] is
                        // replaced by constants53[144].
                        Animation.spawnTimed((intsEqual(this.effectId, MapObject.constants53[3]) ? MapObject.constants53[144] : this.effectId), i, j, MapObject.constants53[0], (byte)(isZero56(this.blocked2) ? MapObject.constants53[3] : MapObject.constants53[0]));
                    }
                    else if (intsEqual(this.mode, MapObject.constants53[0]) && isNonNegative(this.effectId)) {
                        AutoEffect.spawn(this.effectId, i, j, (byte)MapObject.constants53[0], (short)MapObject.constants53[3], isZero56(this.blocked2) ? MapObject.constants53[3] : MapObject.constants53[0]);
                    }
                }
                // Indexed by facing, which equals animRow as set above in this same call.
                this.frame = MapObject.templates[this.effectIndex].animations[this.facing][this.frameIndex];
            }
            if (isNonZero45(MapObject.templates[this.effectIndex].kind) && isZero56(this.active ? 1 : 0) && isNonZero45(this.blocked ? 1 : 0) && isNonZero45(this.done ? 1 : 0)) {
                // Integer division truncates toward zero, so once the gap is smaller than the
                // divisor the step is zero and posX stops short of i.
                this.posX += (i - this.posX) / MapObject.constants53[13];
            }
            // Leaving the window targetX ± the template's accel switches to the easing phase on
            // the next call.
            if (isGreater(this.posX, this.targetX + MapObject.templates[this.effectIndex].accel)) {
                this.frameCounter = MapObject.constants53[0];
            }
            if (isLess(this.posX, this.targetX - MapObject.templates[this.effectIndex].accel)) {
                this.frameCounter = MapObject.constants53[0];
            }
        }
        else if (intsEqual(this.frameCounter, MapObject.constants53[0])) {
            // Easing only runs for templates with a nonzero kind and when all three flags are
            // clear. Otherwise the position stays put and only the closeness test below can end
            // this phase.
            if (isNonZero45(MapObject.templates[this.effectIndex].kind) && isZero56(this.active ? 1 : 0) && isZero56(this.blocked ? 1 : 0) && isZero56(this.done ? 1 : 0)) {
                this.posX += (this.targetX - this.posX) / MapObject.constants53[45];
                this.posY += (this.targetY - this.posY) / MapObject.constants53[45];
            }
            // Both axes must be within constants53[18] before the state resets to the first phase.
            // As in the first phase, truncating division can leave a small gap, and this threshold
            // is what absorbs it.
            if (isLess(MathUtils.abs(this.targetX - this.posX), MapObject.constants53[18])) {
                if (isLess(MathUtils.abs(this.targetY - this.posY), MapObject.constants53[18])) {
                    this.actionState = MapObject.constants53[2];
                    this.frameIndex = MapObject.constants53[1];
                    this.frameCounter = MapObject.constants53[1];
                    this.accel = MapObject.constants53[1];
                }
            }
        }
    }
    
    /**
     * Integer distance between two points, taking the square root by Newton's method.
     */
    public static int distance(final int n, final int n2, final int n3, final int n4) {
        final int n5 = n - n3;
        final int n6 = n2 - n4;
        final int n7 = n5 * n5 + n6 * n6;
        // Identical points return early, before the loop that divides by the current estimate.
        if (isNotPositive(n7)) {
            return MapObject.constants53[1];
        }
        int n8 = (n7 + MapObject.constants53[0]) / MapObject.constants53[2];
        int n9;
        do {
            n9 = n8;
            // Each step adds half the estimate to n7 over the shifted estimate. The loop stops
            // when two consecutive estimates differ by at most constants53[0], so the result can
            // differ from the true root by about that much.
            n8 = n8 / MapObject.constants53[2] + n7 / (n8 << MapObject.constants53[0]);
        } while (!isLessOrEqual(Math.abs(n9 - n8), MapObject.constants53[0]));
        return n8;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isNotNull40(final Object o) {
        return o != null;
    }
    
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    /**
     * Compares with relational operators instead of subtracting, so l - l1 can never overflow.
     * Returns -1, 0 or 1.
     */
    private static int compareLongs(final long l, final long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
}
