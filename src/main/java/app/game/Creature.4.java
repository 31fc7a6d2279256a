/*
 * Creature is a game entity whose per-instance position, animation and targeting fields are driven
 * by static tables shared by every instance: sprites (per-kind definitions picked by index),
 * animTable and constants, which supplies every numeric value. updateMovement is a two-phase state
 * machine: phase 0 steers toward a leader or anchor, advances the animation and fires an effect or
 * projectile near the end of the row, then changes phase once posX leaves the band around targetX;
 * the other phase eases back to (targetX, targetY) and resets. playCue spawns a cue effect chosen
 * by index. pickFrame and tableValue turn a counter into a per-kind value, and distance gives
 * integer point distance.
 */
package app.game;

public final class Creature extends ShapeGroup {
    /**
     * Shared definition table indexed by index; getCurrentDef and updateMovement read its frames,
     * moveMode and range, so index must stay within its length.
     */
    public static CreatureDef[] sprites;
    /**
     * Rows are addressed by index minus constants[4], so only kinds at or above that offset have
     * rows; tableValue reads it.
     */
    private static byte[][] animTable;
    /**
     * Must be filled before any Creature is built, because the speed field initializer reads
     * constants[0] and would throw NullPointerException on a null array.
     */
    private static int[] constants;

    /**
     * Animation row chosen by setParams; copied into animIndex2 each phase-0 tick and used again
     * to read frameLayer.
     */
    private byte layer;
    private int frameIndex;
    private int animIndex2;
    /**
     * Frame value taken from the current row at frameIndex, refreshed only while frames advance.
     */
    private int frameLayer;
    public boolean paused2;
    public int mode2;
    public int posX;
    public int posY;
    private Spawner state;
    public int targetX;
    public int targetY;
    /**
     * Receives the cue effects for the kinds in the last branches of playCue, instead of the
     * player.
     */
    private Player target;
    /**
     * updateMovement overwrites this with the facing flag, which later picks the effect or
     * projectile direction.
     */
    public int speed = Creature.constants[0];
    public boolean active;
    public boolean alerted;
    public boolean aggressive;
    /**
     * Selects what fires near the end of the animation: zero spawns an effect, constants[0]
     * launches a projectile.
     */
    private byte mode;
    /**
     * Effect id or projectile argument; the value constants[3] is swapped for constants[144] when
     * an effect spawns.
     */
    private short pitch;
    /**
     * Steering target; updateMovement checks it after leader, so it overrides leader when both are
     * set.
     */
    private Player anchor;
    private Creature leader;
    public int index;
    private int phase;
    /**
     * Only ever reset in the shown code, at the same points as phase.
     */
    private int lerpX;

    /**
     * These three values are read by updateMovement only when the animation reaches its trigger
     * frame.
     */
    public final void setParams(final short short1, final byte index, final byte mode) {
        this.pitch = short1;
        this.layer = index;
        this.mode = mode;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException when index is outside sprites.
     */
    public final CreatureDef getCurrentDef() {
        return Creature.sprites[this.index];
    }

    /**
     * Compares index against constants entries in order, and the first match decides. Most cues
     * land on the player, but the kinds matching constants[81], [82], [55] or [56] land on target;
     * a kind matching nothing spawns nothing.
     */
    public final void playCue() {
        if (intEquals(this.index, constants[64])) {
            Effect.spawnOn(constants[96], Player.getInstance(), constants[0]);
        } else if (intEquals(this.index, constants[61])) {
            Effect.spawnOn(constants[62], Player.getInstance(), constants[0]);
        } else if (intEquals(this.index, constants[68])) {
            Effect.spawnOn(constants[70], Player.getInstance(), constants[0]);
        } else if (intEquals(this.index, constants[71])) {
            Effect.spawnOn(constants[72], Player.getInstance(), constants[0]);
        } else if (differs(this.index, constants[73]) && differs(this.index, constants[74])) {
            if (differs(this.index, constants[75]) && differs(this.index, constants[76])) {
                if (differs(this.index, constants[77]) && differs(this.index, constants[78])) {
                    if (intEquals(this.index, constants[79])) {
                        Effect.spawnOn(constants[99], Player.getInstance(), constants[0]);
                    } else if (differs(this.index, constants[81]) && differs(this.index, constants[82])) {
                        if (intEquals(this.index, constants[55])) {
                            Effect.spawnOn(constants[145], this.target, constants[0]);
                        } else if (intEquals(this.index, constants[56])) {
                            Effect.spawnOn(constants[146], this.target, constants[0]);
                        }
                    } else {
                        Effect.spawnOn(constants[103], this.target, constants[0]);
                    }
                } else {
                    Effect.spawnOn(constants[104], Player.getInstance(), constants[0]);
                }
            } else {
                Effect.spawnOn(constants[104], Player.getInstance(), constants[0]);
            }
        } else {
            // Only this cue passes constants[2] as the last argument; all others pass
            // constants[0].
            Effect.spawnOn(constants[105], Player.getInstance(), constants[2]);
        }
    }

    // Phase 0 follows the leader or anchor and plays the animation; phase 1 returns to the target point.
    private void updateMovement() {
        if (isZero(this.phase)) {
            // With neither leader nor anchor set, the destination stays at constants[1] on both
            // axes.
            int destX = constants[1];
            int destY = constants[1];
            if (isNotNull(this.leader)) {
                destX = this.leader.posX;
                destY = this.leader.posY;
            }
            if (isNotNull(this.anchor)) {
                destX = this.anchor.x;
                destY = this.anchor.y;
            }
            this.animIndex2 = this.layer;
            int facing;
            // When posX is at or right of destX the facing is constants[1], otherwise
            // constants[0]; it is stored in speed.
            if (isAtLeast(this.posX, destX)) {
                facing = constants[1];
                "".length();
                if (-" ".length() == "  ".length()) {
                    return;
                }
            } else {
                facing = constants[0];
            }
            this.speed = facing;
            // Frames advance only while paused2 is true; otherwise frameIndex and frameLayer stay
            // put.
            if (isNonZero(this.paused2 ? 1 : 0)) {
                this.frameIndex += constants[0];
                // Reaching the row length ends the pass: the frame resets, leader and anchor are
                // dropped and phase is reset, but the lines below still run in this same call.
                if (isAtLeast(this.frameIndex, sprites[this.index].frames[this.animIndex2].length)) {
                    this.frameIndex = constants[1];
                    this.mode2 = constants[2];
                    this.leader = null;
                    this.anchor = null;
                    this.phase = constants[1];
                    this.lerpX = constants[1];
                }
                // Fires once per pass: with a row of length L it runs when frameIndex equals L
                // minus constants[2].
                if (intEquals(this.frameIndex, sprites[this.index].frames[this.animIndex2].length - constants[2])) {
                    if (isZero(this.mode)) {
                        int effectId;
                        if (intEquals(this.pitch, constants[3])) {
                            effectId = constants[144];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            effectId = this.pitch;
                        }
                        int direction;
                        // A speed of zero, meaning constants[1] facing if that entry is zero,
                        // picks constants[3]; anything else picks constants[0].
                        if (isZero(this.speed)) {
                            direction = constants[3];
                            "".length();
                            if (-" ".length() >= (0x11 ^ 0x6c ^ (0x16 ^ 0x6f))) {
                                return;
                            }
                        } else {
                            direction = constants[0];
                        }
                        Effect.spawnAt(effectId, destX, destY, constants[0], (byte) direction);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else if (intEquals(this.mode, constants[0]) && isNonNegative(this.pitch)) {
                        final short shotPitch = this.pitch;
                        int direction;
                        if (isZero(this.speed)) {
                            direction = constants[3];
                            "".length();
                            if (((0x35 ^ 0x2f ^ (0x7a ^ 0x71)) & (0xe ^ 0x3f ^ (0x89 ^ 0xa9) ^ -" ".length())) != 0) {
                                return;
                            }
                        } else {
                            direction = constants[0];
                        }
                        Projectile.spawn(shotPitch, destX, destY, (byte) constants[0], (short) constants[3], direction);
                    }
                }
                // Reads the row by layer rather than animIndex2; both hold the same value here
                // since animIndex2 was just set from layer.
                this.frameLayer = sprites[this.index].frames[this.layer][this.frameIndex];
            }
            // Moves posX by the gap divided by constants[13], truncated toward zero, so a gap
            // smaller than constants[13] in magnitude leaves posX unchanged.
            if (isNonZero(sprites[this.index].moveMode) && isZero(this.alerted ? 1 : 0) && isNonZero(this.aggressive ? 1 : 0) && isNonZero(this.active ? 1 : 0)) {
                this.posX += (destX - this.posX) / constants[13];
            }
            // Drifting outside targetX plus or minus range on either side switches phase to
            // constants[0]; both checks have the same effect.
            if (isGreater(this.posX, this.targetX + sprites[this.index].range)) {
                this.phase = constants[0];
            }
            if (isLess(this.posX, this.targetX - sprites[this.index].range)) {
                this.phase = constants[0];
                return;
            }
            return;
        }
        if (intEquals(this.phase, constants[0])) {
            // Requires alerted, aggressive and active all false, whereas the phase-0 drift needs
            // aggressive and active true.
            if (isNonZero(sprites[this.index].moveMode) && isZero(this.alerted ? 1 : 0) && isZero(this.aggressive ? 1 : 0) && isZero(this.active ? 1 : 0)) {
                this.posX += (this.targetX - this.posX) / constants[45];
                this.posY += (this.targetY - this.posY) / constants[45];
            }
            // Once both axes are within constants[18] of the target, the animation restarts and
            // phase returns to its starting value.
            if (isLess(MathUtil.abs(this.targetX - this.posX), constants[18]) && isLess(MathUtil.abs(this.targetY - this.posY), constants[18])) {
                this.mode2 = constants[2];
                this.frameIndex = constants[1];
                this.phase = constants[1];
                this.lerpX = constants[1];
            }
        }
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean differs(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Returns -1, 0 or 1 by the same ordering as Long.compare.
     */
    private static int compareLongs(final long l, final long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    // Integer square root of the squared distance, found by Newton iteration.
    public static int distance(final int n, final int n2, final int n3, final int n4) {
        // First point is (n, n2), second is (n3, n4).
        final int n5 = n - n3;
        final int n6 = n2 - n4;
        final int n7;
        // A zero distance returns constants[1] at once, and so does a squared sum that overflows
        // to a negative int.
        if (isZeroOrLess(n7 = n5 * n5 + n6 * n6)) {
            return constants[1];
        }
        // Starting estimate for the root; each loop pass replaces it with half the estimate plus
        // the square divided by the shifted estimate.
        int n8 = (n7 + constants[0]) / constants[2];
        int n9;
        do {
            n9 = n8;
            n8 = n8 / constants[2] + n7 / (n8 << constants[0]);
        } while (!isAtMost(Math.abs(n9 - n8), constants[0]));
        return n8;
    }

    /**
     * Maps a counter to a frame value per kind, cycling every constants[18] steps.
     */
    private int pickFrame(final int n) {
        // Java's remainder keeps the sign of n, so a negative n matches no case and yields
        // constants[1].
        final int n2 = n % constants[18];
        // This kind has cases for residues 0 to 3 only, so residue 4 falls through to
        // constants[1].
        if (intEquals(this.index, constants[24])) {
            switch (n2) {
                case 0: {
                    return constants[18];
                }
                case 1: {
                    return constants[44];
                }
                case 2: {
                    return constants[46];
                }
                case 3: {
                    return constants[9];
                }
                default: {
                    "".length();
                    if (-" ".length() > 0) {
                        return (0xd2 ^ 0x85) & ~(0x36 ^ 0x61);
                    }
                    break;
                }
            }
        } else if (intEquals(this.index, constants[4])) {
            switch (n2) {
                case 0: {
                    return constants[0];
                }
                case 1: {
                    return constants[2];
                }
                case 2: {
                    return constants[13];
                }
                case 3: {
                    return constants[45];
                }
                case 4: {
                    return constants[18];
                }
                default: {
                    "".length();
                    if (((102 + 134 - 165 + 85 ^ 57 + 52 - 28 + 72) & (19 + 26 + 52 + 31 ^ 89 + 20 - 102 + 126 ^ -" ".length())) > "  ".length()) {
                        return (0x60 ^ 0x79 ^ (0x81 ^ 0xA8)) & (84 + 30 - 22 + 90 ^ 76 + 112 - 64 + 10 ^ -" ".length());
                    }
                    break;
                }
            }
        } else if (intEquals(this.index, constants[5])) {
            switch (n2) {
                case 0: {
                    return constants[1];
                }
                case 1: {
                    return constants[2];
                }
                case 2: {
                    return constants[13];
                }
                case 3: {
                    return constants[45];
                }
                case 4: {
                    return constants[18];
                }
                default: {
                    "".length();
                    if (-" ".length() > ((58 + 3 - 19 + 120 ^ 66 + 11 + 35 + 82) & (0x49 ^ 0x27 ^ (0xBA ^ 0xB4) ^ -" ".length()))) {
                        return (102 + 197 - 291 + 241 ^ 4 + 3 + 88 + 79) & (0xF0 ^ 0x90 ^ (0x1F ^ 0x28) ^ -" ".length());
                    }
                    break;
                }
            }
        } else if (intEquals(this.index, constants[6])) {
            switch (n2) {
                case 0: {
                    return constants[1];
                }
                case 1: {
                    return constants[2];
                }
                case 2: {
                    return constants[13];
                }
                case 3: {
                    return constants[45];
                }
                case 4: {
                    return constants[18];
                }
                default: {
                    "".length();
                    if (((9 ^ 0x3A ^ (0x26 ^ 0x1A)) & (2 ^ 0x64 ^ (0x54 ^ 0x3D) ^ -" ".length())) <= -" ".length()) {
                        return (0xD0 ^ 0xBE ^ (0x2C ^ 0x14)) & (185 + 187 - 242 + 77 ^ 4 + 22 + 74 + 53 ^ -" ".length());
                    }
                    break;
                }
            }
        } else if (intEquals(this.index, constants[21])) {
            switch (n2) {
                case 0: {
                    return constants[2];
                }
                case 1: {
                    return constants[13];
                }
                case 2: {
                    return constants[45];
                }
                case 3: {
                    return constants[18];
                }
                case 4: {
                    return constants[44];
                }
                default: {
                    "".length();
                    if ((0x60 ^ 0x26 ^ (0x10 ^ 0x52)) == 0x0) {
                        return (0x59 ^ 0x7E ^ (0x5D ^ 0x62)) & (65 + 106 - 117 + 97 ^ 131 + 60 - 61 + 13 ^ -" ".length());
                    }
                    break;
                }
            }
        } else if (intEquals(this.index, constants[7])) {
            switch (n2) {
                case 0: {
                    return constants[0];
                }
                case 1: {
                    return constants[2];
                }
                case 2: {
                    return constants[13];
                }
                case 3: {
                    return constants[45];
                }
                case 4: {
                    return constants[18];
                }
                default: {
                    "".length();
                    if ((0x18 ^ 0x1C) <= "  ".length()) {
                        return (0x62 ^ 0x68) & ~(0x84 ^ 0x8E);
                    }
                    break;
                }
            }
        } else if (intEquals(this.index, constants[42])) {
            switch (n2) {
                case 0: {
                    return constants[18];
                }
                case 1: {
                    return constants[44];
                }
                case 2: {
                    return constants[46];
                }
                case 3: {
                    return constants[9];
                }
                case 4: {
                    return constants[17];
                }
                default:
                    break;
            }
        }
        // Default for any kind not listed and any residue without a case.
        return constants[1];
    }

    /**
     * The row is chosen by index minus constants[4], and n wraps by that row's length.
     */
    private int tableValue(final int n) {
        try {
            // Any exception, such as a kind below the offset, a missing table or an empty row
            // (remainder by zero), ends in the catch and returns constants[1].
            return Creature.animTable[this.index - Creature.constants[4]][n % Creature.animTable[this.index - Creature.constants[4]].length];
        } catch (final Exception ex) {
            "   ".length();
            // A negative n gives a negative remainder, so the array access throws and the call
            // lands here as well.
            return Creature.constants[1];
        }
    }

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
}
