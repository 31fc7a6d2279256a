/*
 * Moves a point toward the Player's current target on each update and draws a directional sprite
 * at that point. update reads the actor's target, or altTarget when target is null, and eases
 * posX/posY toward an aim point, carrying leftover sub-steps in velX/velY. It clears all motion
 * state and resets the actor once there is no target, the cooldown is zero, or the point lies
 * inside the target's box. render turns the same pos and target fields into a heading, so it shows
 * the direction set by the latest update. Its lookup tables are built once when the class loads.
 */
package app.game;

public final class Chaser {
    /**
     * Supplies the target, altTarget, pendingTarget, active flag, reset and stop that update reads
     * and drives.
     */
    private Player actor;
    /**
     * Holds the images that render picks from through SPRITE_MAP.
     */
    private Atlas sheet = null;

    public int posX, posY;  // apparent world position
    private int targetX, targetY;  // next position to move to
    private int velX, velY;        // sub-step remainder carried between updates
    private int accelX, accelY;    // scaled distance to the target

    /**
     * Drops by one on each update while positive, before the stop check. Once it is zero, that
     * same update resets the chase wherever the point is; a negative value is never changed, so
     * the chase then ends only on arrival.
     */
    public int cooldown = $i[0];

    static {
        Static.regClass(118);
        cinitclone();
    }

    private static void initConstants() {
        $i = new int[45];
        $i[0] = (0x10 ^ 0x29) & ~(0xba ^ 0x83);
        $i[1] = 0xd ^ 9;
        $i[2] = 0x7e ^ 0x42;
        $i[3] = "   ".length();
        $i[4] = 0x37 ^ 0x29;
        $i[5] = "  ".length();
        $i[6] = 0x74 ^ 0x71;
        $i[7] = -(0x23 ^ 0x26);
        $i[8] = 0x14 ^ 0x1B;
        $i[9] = " ".length();
        $i[10] = 6 ^ 0x16;
        $i[11] = 0x52 ^ 0x79 ^ (0x6E ^ 0x5C);
        $i[12] = 0x12 ^ 0x14;
        $i[13] = 0x10 ^ 0x31 ^ (0x21 ^ 7);
        $i[14] = 0x87 ^ 0x8F;
        $i[15] = 0x59 ^ 0x10 ^ (0xC0 ^ 0x80);
        $i[16] = 0x99 ^ 0x93;
        $i[17] = 110 + 19 - 93 + 131 ^ 29 + 87 - -17 + 39;
        $i[18] = 8 ^ 4;
        $i[19] = 0x58 ^ 0x55;
        $i[20] = 127 + 55 - 179 + 158 ^ 81 + 21 - 28 + 101;
        $i[21] = 0x43 ^ 0x52;
        $i[22] = 0x24 ^ 0x17 ^ (0xB9 ^ 0x98);
        $i[23] = 0xC4 ^ 0x99 ^ (0xCA ^ 0x84);
        $i[24] = 0x27 ^ 0x33;
        $i[25] = 0x39 ^ 0x2C;
        $i[26] = 0x63 ^ 0x75;
        $i[27] = 45 + 22 - 65 + 129 ^ 131 + 40 - 163 + 140;
        $i[28] = 0x92 ^ 0x8A;
        $i[29] = 12 + 185 - 54 + 48 ^ 112 + 101 - 134 + 75;
        $i[30] = 0x24 ^ 0x10;
        $i[31] = 0x6D ^ 0x26;
        $i[32] = 0x31 ^ 0x58;
        $i[33] = 31 + 51 - 11 + 56;
        $i[34] = 117 + 73 - 111 + 63;
        $i[35] = 11 + 127 - 33 + 60;
        $i[36] = 114 + 70 - 4 + 15;
        $i[37] = 121 + 122 - 229 + 117 + (46 + 98 - 109 + 120) - (36 + 120 - 36 + 29) + (0xD6 ^ 0x86);
        $i[38] = 100 + 200 - 145 + 77;
        $i[39] = 237 + 174 - 352 + 196;
        $i[40] = -(~0x4D0E & 0x5FAF) & (~0x42 & 0x13FF);
        $i[41] = -(~0x131C & 0x7FDD) & (~0x20C & 0x6FFF);
        $i[42] = ~0x1638 & 0x177A;
        $i[43] = ~0x1886 & 0x19DF;
        $i[44] = ~0x6A05 & 0x6B77;
    }

    /**
     * Filled only by initConstants; every table size, index, threshold, shift and mask below is
     * read from it, so it must be filled before any of them is used.
     */
    private static int[] $i;

    public static void clears() {}

    /**
     * Maps a frame number to an index into sheet.images.
     */
    private static byte[] SPRITE_MAP;
    /**
     * Consecutive entries bound the heading range of each frame, inclusive at both ends.
     */
    private static int[] SPRITE_ANGLES;
    /**
     * Gives the size passed to drawFrame for each frame; render indexes this and SPRITE_MAP with
     * the same frame number, so both need an entry for every frame it can choose.
     */
    private static int[] SPRITE_SIZES;

    public Chaser(Player player, Atlas atlas) {
        this.actor = player;
        this.sheet = atlas;
    }

    /**
     * Advances the chase by one step, or ends it by clearing state and calling the actor's reset,
     * and stop when active.
     */
    public final void update() {
        Chaser chaser = this;

        if (isNull(chaser.actor.target) && isNull(chaser.actor.altTarget)) {
            // fall through to reset
        } else {
            // target takes priority over altTarget; the aim point is the target's x with its y
            // moved up by its height divided by $i[1].
            if (isNotNull(chaser.actor.target)) {
                chaser.targetX = chaser.actor.target.x;
                chaser.targetY = chaser.actor.target.y - chaser.actor.target.height / $i[1];
                "".length();
                if (" ".length() >= "  ".length()) {
                    return;
                }
            } else if (isNotNull(chaser.actor.altTarget)) {
                chaser.targetX = chaser.actor.altTarget.anchorX;
                chaser.targetY = chaser.actor.altTarget.anchorY - chaser.actor.altTarget.boxHeight / $i[1];
            }

            // Distances are taken before moving, so the speed choice and the snap tests below use
            // the pre-move gap.
            int diffX = chaser.targetX - chaser.posX;
            int diffY = chaser.targetY - chaser.posY;

            // Picks the right-shift applied to the carried velocity from the signed sum of both
            // gaps: below $i[2] uses $i[3], below $i[4] uses $i[5], otherwise $i[1].
            int speedDiv = $i[1];
            if (isLess(diffX + diffY, $i[2])) {
                speedDiv = $i[3];
                "".length();
                if ("  ".length() < ((0x1D ^ 6) & ~(0x6A ^ 0x71))) {
                    return;
                }
            } else if (isLess(diffX + diffY, $i[4])) {
                speedDiv = $i[5];
            }

            if (notEqual(chaser.posX, chaser.targetX)) {
                // A gap inside the small band between $i[7] and $i[6], exclusive, jumps straight
                // to the target, so the point cannot hover just short of it.
                if (isPositive(diffX) && isLess(diffX, $i[6])) {
                    chaser.posX = chaser.targetX;
                    "".length();
                    if (-" ".length() >= 0) {
                        return;
                    }
                } else if (isNegative(diffX) && isGreater(diffX, $i[7])) {
                    chaser.posX = chaser.targetX;
                    "".length();
                    if (" ".length() <= -" ".length()) {
                        return;
                    }
                } else {
                    // Fixed-point step: the gap is shifted left and added to velX, the whole part
                    // after shifting right by speedDiv moves posX, and the mask keeps the low bits
                    // as a remainder for the next update.
                    chaser.accelX = chaser.targetX - chaser.posX << $i[5];
                    chaser.velX += chaser.accelX;
                    chaser.posX += chaser.velX >> speedDiv;
                    chaser.velX &= $i[8];
                }
            }

            // The vertical axis is handled the same way but independently, so one axis can arrive
            // while the other still eases.
            if (notEqual(chaser.posY, chaser.targetY)) {
                if (isPositive(diffY) && isLess(diffY, $i[6])) {
                    chaser.posY = chaser.targetY;
                    "".length();
                    if (-" ".length() > (0x20 ^ 0x24)) {
                        return;
                    }
                } else if (isNegative(diffY) && isGreater(diffY, $i[7])) {
                    chaser.posY = chaser.targetY;
                    "".length();
                    if ("  ".length() < " ".length()) {
                        return;
                    }
                } else {
                    chaser.accelY = chaser.targetY - chaser.posY << $i[5];
                    chaser.velY += chaser.accelY;
                    chaser.posY += chaser.velY >> speedDiv;
                    chaser.velY &= $i[8];
                }
            }

            // One of the two targets is non-null here, so the branches below always replace these
            // defaults.
            int minX = $i[0];
            int minY = $i[0];
            int maxX = $i[0];
            int maxY = $i[0];

            // The box is centred on the aim point, not on the target's own y, and spans half its
            // width and height on each side, each divided by $i[1].
            if (isNotNull(chaser.actor.target)) {
                minX = chaser.targetX - chaser.actor.target.width / $i[1];
                maxX = chaser.targetX + chaser.actor.target.width / $i[1];
                minY = chaser.targetY - chaser.actor.target.height / $i[1];
                maxY = chaser.targetY + chaser.actor.target.height / $i[1];
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            } else if (isNotNull(chaser.actor.altTarget)) {
                minX = chaser.targetX - chaser.actor.altTarget.boxWidth / $i[1];
                maxX = chaser.targetX + chaser.actor.altTarget.boxWidth / $i[1];
                minY = chaser.targetY - chaser.actor.altTarget.boxHeight / $i[1];
                maxY = chaser.targetY + chaser.actor.altTarget.boxHeight / $i[1];
            }

            if (isPositive(chaser.cooldown)) {
                chaser.cooldown -= $i[9];
            }

            // Keeps chasing, with no reset, only while the cooldown is nonzero and the point is
            // outside the box on any side; arriving inside the box or hitting zero falls through
            // to the reset.
            if (isNonZero(chaser.cooldown)
                    && (!isGreaterOrEqual(chaser.posX, minX)
                            || !isLessOrEqual(chaser.posX, maxX)
                            || !isGreaterOrEqual(chaser.posY, minY)
                            || isGreater(chaser.posY, maxY))) {
                return;
            }
        }

        // reset / stop
        chaser.actor.pendingTarget = null;
        // All motion fields go to zero, so the next chase starts from the origin with no carried
        // remainder.
        int zero = $i[0];
        chaser.velY = zero;
        chaser.velX = zero;
        chaser.accelY = zero;
        chaser.accelX = zero;
        chaser.targetY = zero;
        chaser.targetX = zero;
        chaser.posY = zero;
        chaser.posX = zero;
        chaser.actor.reset();
        // stop is called only when the actor is active; reset runs in every case.
        if (isNonZero(chaser.actor.active ? $i[9] : $i[0])) {
            chaser.actor.stop();
        }
    }

    public final void render(ScaledGraphics g) {
        // The vertical difference is negated before TrigUtil.atan2, flipping that axis of the
        // heading.
        int angle = TrigUtil.atan2(targetX - posX, -(targetY - posY));
        int found = $i[0];
        int frame;
        // pick the frame whose angle range contains the heading, frame 0 if none does
        while (true) {
            // Running out of angle pairs without a match falls back to frame 0.
            if (isGreaterOrEqual(found, SPRITE_ANGLES.length - $i[9])) {
                frame = $i[0];
                "".length();
                if ("   ".length() == ((0x82 ^ 0x9C) & ~(2 ^ 0x1C))) {
                    return;
                }
                break;
            }
            // Both ends are inclusive, so a heading exactly on a shared boundary matches the
            // lower-numbered range first.
            if (!isGreaterOrEqual(angle, SPRITE_ANGLES[found]) || !isLessOrEqual(angle, SPRITE_ANGLES[found + $i[9]])) {
                found++;
                "".length();
                if (((0x69 ^ 0x49) & ~(0xAE ^ 0x8E)) != 0) {
                    return;
                }
                continue;
            }
            int idx;
            // A match at index $i[10] or above still draws frame 0.
            if (isGreaterOrEqual(found, $i[10])) {
                idx = $i[0];
                "".length();
                if ((0xB1 ^ 0xB5) == "   ".length()) {
                    return;
                }
            } else {
                idx = found;
            }
            frame = idx;
            "".length();
            if (-"  ".length() > 0) {
                return;
            }
            break;
        }
        // The image is found in two steps, frame to SPRITE_MAP to sheet.images, and SPRITE_SIZES
        // gives the size for the same frame.
        Painter.drawFrame(g, sheet.images[SPRITE_MAP[frame]], posX, posY, SPRITE_SIZES[frame], $i[3]);
    }

    /**
     * Builds SPRITE_MAP, SPRITE_ANGLES and SPRITE_SIZES from $i; it calls initConstants first
     * because every length, index and value here comes from that table. The static initializer
     * runs it once at class load.
     */
    public static void cinitclone() {
        initConstants();

        // Frame-to-image table; its length is $i[11].
        byte[] sprites = new byte[$i[11]];
        sprites[$i[0]] = (byte) $i[0];
        sprites[$i[9]] = (byte) $i[9];
        sprites[$i[5]] = (byte) $i[5];
        sprites[$i[3]] = (byte) $i[9];
        sprites[$i[1]] = (byte) $i[0];
        sprites[$i[6]] = (byte) $i[9];
        sprites[$i[12]] = (byte) $i[5];
        sprites[$i[13]] = (byte) $i[9];
        sprites[$i[14]] = (byte) $i[0];
        sprites[$i[15]] = (byte) $i[9];
        sprites[$i[16]] = (byte) $i[5];
        sprites[$i[17]] = (byte) $i[9];
        sprites[$i[18]] = (byte) $i[0];
        sprites[$i[19]] = (byte) $i[9];
        sprites[$i[20]] = (byte) $i[5];
        sprites[$i[8]] = (byte) $i[9];
        sprites[$i[10]] = (byte) $i[0];
        sprites[$i[21]] = (byte) $i[9];
        sprites[$i[22]] = (byte) $i[5];
        sprites[$i[23]] = (byte) $i[9];
        sprites[$i[24]] = (byte) $i[0];
        sprites[$i[25]] = (byte) $i[9];
        sprites[$i[26]] = (byte) $i[5];
        sprites[$i[27]] = (byte) $i[9];
        sprites[$i[28]] = (byte) $i[0];
        SPRITE_MAP = sprites;

        // Heading boundaries, one more than the number of ranges render can test.
        int[] angles = new int[$i[22]];
        angles[$i[0]] = $i[0];
        angles[$i[9]] = $i[8];
        angles[$i[5]] = $i[29];
        angles[$i[3]] = $i[30];
        angles[$i[1]] = $i[31];
        angles[$i[6]] = $i[32];
        angles[$i[12]] = $i[33];
        angles[$i[13]] = $i[34];
        angles[$i[14]] = $i[35];
        angles[$i[15]] = $i[36];
        angles[$i[16]] = $i[37];
        angles[$i[17]] = $i[38];
        angles[$i[18]] = $i[39];
        angles[$i[19]] = $i[40];
        angles[$i[20]] = $i[41];
        angles[$i[8]] = $i[42];
        angles[$i[10]] = $i[43];
        angles[$i[21]] = $i[44];
        SPRITE_ANGLES = angles;

        // Per-frame sizes, sized $i[10], which matches the frame numbers render can produce.
        int[] sizes = new int[$i[10]];
        sizes[$i[0]] = $i[0];
        sizes[$i[9]] = $i[0];
        sizes[$i[5]] = $i[0];
        sizes[$i[3]] = $i[13];
        sizes[$i[1]] = $i[12];
        sizes[$i[6]] = $i[12];
        sizes[$i[12]] = $i[12];
        sizes[$i[13]] = $i[5];
        sizes[$i[14]] = $i[5];
        sizes[$i[15]] = $i[3];
        sizes[$i[16]] = $i[3];
        sizes[$i[17]] = $i[1];
        sizes[$i[18]] = $i[6];
        sizes[$i[19]] = $i[6];
        sizes[$i[20]] = $i[6];
        sizes[$i[8]] = $i[9];
        SPRITE_SIZES = sizes;
    }

    // --- comparison helpers ---

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * Inclusive comparison, used for both the arrival-box test and the angle ranges.
     */
    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }
}
