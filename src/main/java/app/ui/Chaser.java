/*
 * Drives a sprite that chases its actor's primary target, or the secondary target when there is no
 * primary, and draws it facing that target. Each update moves posX and posY toward an aim point
 * using fixed-point momentum. It ends the chase through cleanup, Actor.reset and onFinish once
 * there is no target, the position lies inside the target's box, or cooldown reaches zero. draw
 * turns the offset to the aim point into a sector index and looks up an atlas image and a frame in
 * three static tables. The class static block runs cinitclone, which fills constants before the
 * tables are built and before any instance reads cooldown.
 */
package app.ui;

// Moves toward the entity's target with eased steps and draws a directional sprite
public final class Chaser {
    /**
     * Current sprite position. update writes it, draw reads it, and cleanup resets it.
     */
    public int posX, posY;
    /**
     * Aim point, recomputed on every update from whichever target is present.
     */
    private int targetX, targetY;
    /**
     * Shifted offset to the aim point for the current step; it is only meaningful inside update.
     */
    private int speedX, speedY;

    /**
     * Fixed-point accumulators whose masked remainder carries sub-step movement from one frame to
     * the next.
     */
    private int momentumX;
    private int momentumY;
    /**
     * Every threshold, shift, table size and table index in the class is read from this array. Any
     * read before initConstants runs throws a NullPointerException.
     */
    private static int[] constants;
    private Atlas tiles = null;

    /**
     * Supplies the targets and their sizes, and is reset when the chase ends.
     */
    private Actor entity;
    // Frames left before the chase may end without reaching the target
    public int cooldown = constants[0];

    /**
     * Allocates a fresh array, so calling this again replaces every value rather than updating
     * them in place.
     */
    private static void initConstants() {
        constants = new int[45];
        constants[0] = (0x29 ^ 0x10) & ~(0x83 ^ 0xBA);
        constants[1] = 0xD ^ 9;
        constants[2] = 0x7E ^ 0x42;
        constants[3] = "   ".length();
        constants[4] = 0x37 ^ 0x29;
        constants[5] = "  ".length();
        constants[6] = 0x74 ^ 0x71;
        constants[7] = -(0x23 ^ 0x26);
        constants[8] = 0x14 ^ 0x1B;
        constants[9] = " ".length();
        constants[10] = 6 ^ 0x16;
        constants[11] = 0x52 ^ 0x79 ^ (0x6E ^ 0x5C);
        constants[12] = 0x12 ^ 0x14;
        constants[13] = 0x10 ^ 0x31 ^ (0x21 ^ 7);
        constants[14] = 0x87 ^ 0x8F;
        constants[15] = 0x59 ^ 0x10 ^ (0xC0 ^ 0x80);
        constants[16] = 0x99 ^ 0x93;
        constants[17] = 110 + 19 - 93 + 131 ^ 29 + 87 - -17 + 39;
        constants[18] = 8 ^ 4;
        constants[19] = 0x58 ^ 0x55;
        constants[20] = 127 + 55 - 179 + 158 ^ 81 + 21 - 28 + 101;
        constants[21] = 0x43 ^ 0x52;
        constants[22] = 0x24 ^ 0x17 ^ (0xB9 ^ 0x98);
        constants[23] = 0xC4 ^ 0x99 ^ (0xCA ^ 0x84);
        constants[24] = 0x27 ^ 0x33;
        constants[25] = 0x39 ^ 0x2C;
        constants[26] = 0x63 ^ 0x75;
        constants[27] = 45 + 22 - 65 + 129 ^ 131 + 40 - 163 + 140;
        constants[28] = 0x92 ^ 0x8A;
        constants[29] = 12 + 185 - 54 + 48 ^ 112 + 101 - 134 + 75;
        constants[30] = 0x24 ^ 0x10;
        constants[31] = 0x6D ^ 0x26;
        constants[32] = 0x31 ^ 0x58;
        constants[33] = 31 + 51 - 11 + 56;
        constants[34] = 117 + 73 - 111 + 63;
        constants[35] = 11 + 127 - 33 + 60;
        constants[36] = 114 + 70 - 4 + 15;
        constants[37] = 121 + 122 - 229 + 117 + (46 + 98 - 109 + 120) - (36 + 120 - 36 + 29) + (0xD6 ^ 0x86);
        constants[38] = 100 + 200 - 145 + 77;
        constants[39] = 237 + 174 - 352 + 196;
        constants[40] = -(~0x4D0E & 0x5FAF) & (~0x42 & 0x13FF);
        constants[41] = -(~0x131C & 0x7FDD) & (~0x20C & 0x6FFF);
        constants[42] = ~0x1638 & 0x177A;
        constants[43] = ~0x1886 & 0x19DF;
        constants[44] = ~0x6A05 & 0x6B77;
    }

    /**
     * Position, aim point and momentum start at the int default until the caller writes posX and
     * posY.
     */
    public Chaser(Actor entityInstance, Atlas spriteSet) {
        entity = entityInstance;
        tiles = spriteSet;
    }

    public final void update() {

        // Without any target the chase ends immediately
        if (!isNull(entity.primary) || isNotNull(entity.secondary)) {

            // The primary target wins when both are set. The aim point is the target's x, and its
            // y lifted by height divided by constants[1].
            if (isNotNull(entity.primary)) {
                targetX = entity.primary.x;
                targetY = entity.primary.y - entity.primary.height / constants[1];
            } else if (isNotNull(entity.secondary)) {
                targetX = entity.secondary.x;
                targetY = entity.secondary.y - entity.secondary.height / constants[1];
            }

            int deltaX = targetX - posX;
            int deltaY = targetY - posY;
            // deltaSum is a signed sum, so a target up and to the left gives a negative value and
            // takes the first branch below.
            int deltaSum = deltaX + deltaY;
            // acceleration is the right shift applied to momentum. A larger shift gives a smaller
            // step per frame, so the thresholds on deltaSum choose how fast the sprite closes in.
            int acceleration = constants[1];
            if (isLess(deltaSum, constants[4]))
                acceleration = constants[5];
            else if (isLess(deltaSum, constants[2]))
                acceleration = constants[3];

            if (isNotEqual(posX, targetX)) {
                // Inside the small window bounded by constants[6] and constants[7], the position
                // snaps straight to the target instead of easing, so it can't creep toward the
                // target forever.
                if (isPositive(deltaX) && isLess(deltaX, constants[6]))
                    posX = targetX;
                else if (isNegative(deltaX) && isGreater(deltaX, constants[7]))
                    posX = targetX;
                else {
                    // The offset is shifted left into fixed point and added to momentum, and the
                    // whole part, momentum shifted right by acceleration, moves the position.
                    speedX = (targetX - posX) << constants[5];
                    momentumX += speedX;
                    posX += momentumX >> acceleration;
                    // Only the bits kept by the constants[8] mask survive into the next frame.
                    // Without the mask, momentum would keep growing.
                    momentumX &= constants[8];
                }
            }

            // Same easing as the X axis, applied independently, so one axis can arrive before the
            // other.
            if (isNotEqual(posY, targetY)) {
                if (isPositive(deltaY) && isLess(deltaY, constants[6]))
                    posY = targetY;
                else if (isNegative(deltaY) && isGreater(deltaY, constants[7]))
                    posY = targetY;
                else {
                    speedY = (targetY - posY) << constants[5];
                    momentumY += speedY;
                    posY += momentumY >> acceleration;
                    momentumY &= constants[8];
                }
            }


            int targetMinX = constants[0];
            int targetMinY = constants[0];
            int targetMaxX = constants[0];
            int targetMaxY = constants[0];

            // The arrival box is centred on the aim point, which already sits above the target's
            // own y, and spans half the target's width and height on each side.
            if (isNotNull(entity.primary)) {
                targetMinX = targetX - entity.primary.width / constants[1];
                targetMaxX = targetX + entity.primary.width / constants[1];
                targetMinY = targetY - entity.primary.height / constants[1];
                targetMaxY = targetY + entity.primary.height / constants[1];
            } else if (isNotNull(entity.secondary)) {
                targetMinX = targetX - entity.secondary.width / constants[1];
                targetMaxX = targetX + entity.secondary.width / constants[1];
                targetMinY = targetY - entity.secondary.height / constants[1];
                targetMaxY = targetY + entity.secondary.height / constants[1];
            }

            // Cooldown only counts down while positive. Zero ends the chase on the next check, and
            // a negative value is never decremented.
            if (isPositive(cooldown))
                cooldown -= constants[9];

            // Returning keeps the chase going. Control falls through to the ending steps only when
            // cooldown is zero or the position is inside the box.
            if (isNonZero(cooldown) && (isNot(posX >= targetMinX) || isNot(posX <= targetMaxX) || isNot(posY >= targetMinY) || isGreater(posY, targetMaxY)))
                return;
        }

        // finished is read after reset, so whatever reset does to that flag decides whether
        // onFinish runs.
        cleanup();
        entity.reset();

        if (isNonZero(entity.finished ? 1 : 0)) {
            entity.onFinish();
        }
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNot(boolean predicate) {
        return !predicate;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    public final void draw(ScaledGraphics renderer) {
        // Compute aiming angle
        byte direction = 0;
        // The result is the value MathUtils.atan2 returns for the offset with its Y component
        // negated, not a distance. It is matched against sectorBounds below.
        int distance = MathUtils.atan2(
                targetX - posX,
                -(targetY - posY)
        );
        int angleIndex = 0;

        // Takes the first sector whose bounds include the value, so a value equal to a shared
        // bound goes to the lower sector. If nothing matches, direction stays at sector 0.
        for (; isNot(angleIndex >= sectorBounds.length - 1); angleIndex++) {
            if (isAtLeast(distance, sectorBounds[angleIndex]) && isAtMost(distance, sectorBounds[angleIndex + 1])) {
                direction = (byte) angleIndex;

                // The last sector wraps around to the first one
                if (isAtLeast(angleIndex, constants[10]))
                    direction = 0;

                break;
            }
        }

        // frameTable picks the atlas image, and sectorFrames supplies the frame argument passed to
        // Painter.drawTile.
        byte facing = frameTable[direction];
        Painter.drawTile(
                renderer,
                tiles.images[facing],
                posX,
                posY,
                sectorFrames[direction],
                constants[3]
        );
    }

    public static void cinitclone() {
        // Every table length, index and value below comes from constants, so it must be filled
        // first.
        initConstants();
        // Sector index mapped to frame number
        byte[] directionFrames = new byte[constants[11]];
        
        // frameTable has constants[11] entries, one per sector index draw can produce, each naming
        // an image in tiles.images.
        directionFrames[constants[0]] = (byte) constants[0];
        directionFrames[constants[9]] = (byte) constants[9];
        directionFrames[constants[5]] = (byte) constants[5];
        directionFrames[constants[3]] = (byte) constants[9];
        directionFrames[constants[1]] = (byte) constants[0];
        directionFrames[constants[6]] = (byte) constants[9];
        directionFrames[constants[12]] = (byte) constants[5];
        directionFrames[constants[13]] = (byte) constants[9];
        directionFrames[constants[14]] = (byte) constants[0];
        directionFrames[constants[15]] = (byte) constants[9];
        directionFrames[constants[16]] = (byte) constants[5];
        directionFrames[constants[17]] = (byte) constants[9];
        directionFrames[constants[18]] = (byte) constants[0];
        directionFrames[constants[19]] = (byte) constants[9];
        directionFrames[constants[20]] = (byte) constants[5];
        directionFrames[constants[8]] = (byte) constants[9];
        directionFrames[constants[10]] = (byte) constants[0];
        directionFrames[constants[21]] = (byte) constants[9];
        directionFrames[constants[22]] = (byte) constants[5];
        directionFrames[constants[23]] = (byte) constants[9];
        directionFrames[constants[24]] = (byte) constants[0];
        directionFrames[constants[25]] = (byte) constants[9];
        directionFrames[constants[26]] = (byte) constants[5];
        directionFrames[constants[27]] = (byte) constants[9];
        directionFrames[constants[28]] = (byte) constants[0];
        frameTable = directionFrames;
        
        
        // Sector boundaries (bearings)
        int[] angleRanges = new int[constants[22]];
        // draw treats each neighbouring pair of entries as the lower and upper bound of one
        // sector, so the order of these entries decides which sector a bearing falls in.
        angleRanges[constants[0]] = constants[0];
        angleRanges[constants[9]] = constants[8];
        angleRanges[constants[5]] = constants[29];
        angleRanges[constants[3]] = constants[30];
        angleRanges[constants[1]] = constants[31];
        angleRanges[constants[6]] = constants[32];
        angleRanges[constants[12]] = constants[33];
        angleRanges[constants[13]] = constants[34];
        angleRanges[constants[14]] = constants[35];
        angleRanges[constants[15]] = constants[36];
        angleRanges[constants[16]] = constants[37];
        angleRanges[constants[17]] = constants[38];
        angleRanges[constants[18]] = constants[39];
        angleRanges[constants[19]] = constants[40];
        angleRanges[constants[20]] = constants[41];
        angleRanges[constants[8]] = constants[42];
        angleRanges[constants[10]] = constants[43];
        angleRanges[constants[21]] = constants[44];
        sectorBounds = angleRanges;
        
        // Sprite orientation lookup
        int[] spriteOrder = new int[constants[10]];
        // Indexed by the same folded sector number as frameTable.
        spriteOrder[constants[0]] = constants[0];
        spriteOrder[constants[9]] = constants[0];
        spriteOrder[constants[5]] = constants[0];
        spriteOrder[constants[3]] = constants[13];
        spriteOrder[constants[1]] = constants[12];
        spriteOrder[constants[6]] = constants[12];
        spriteOrder[constants[12]] = constants[12];
        spriteOrder[constants[13]] = constants[5];
        spriteOrder[constants[14]] = constants[5];
        spriteOrder[constants[15]] = constants[3];
        spriteOrder[constants[16]] = constants[3];
        spriteOrder[constants[17]] = constants[1];
        spriteOrder[constants[18]] = constants[6];
        spriteOrder[constants[19]] = constants[6];
        spriteOrder[constants[20]] = constants[6];
        spriteOrder[constants[8]] = constants[9];
        sectorFrames = spriteOrder;
    }

    // Clear out references to reset
    private void cleanup() {
        // Detaches the actor's path target so the finished chase no longer points at it.
        entity.pathTarget = null;
        // The chained assignment gives all eight fields the same value, so the next chase starts
        // from a clean state.
        targetX = targetY = posX = posY = speedX = speedY = momentumX = momentumY = constants[0];
    }

    private static boolean isAtLeast(int value, int threshold) {
        return value >= threshold;
    }

    private static boolean isAtMost(int value, int threshold) {
        return value <= threshold;
    }

    /**
     * Static tables shared by every Chaser. They are filled once by cinitclone from the class
     * static block, before any draw call.
     */
    private static byte[] frameTable;

    // Angle range for direction lookup
    private static int[] sectorBounds;

    // Sprite orientation by sector
    private static int[] sectorFrames;

    public static void clears() {
    }
    static { Static.regClass(118); cinitclone(); }
}
