/**
 * Moves a Player's follower marker toward its current target entity or target object and draws it
 * as a directional sprite. Each tick, update reads the target point and picks a shift from the
 * summed offsets. For each axis it then either snaps to the target or adds a spring term to a
 * velocity and moves by that velocity shifted right. When there is no target, when the countdown
 * reaches zero, or when the position falls inside the target's box, it detaches from the player,
 * zeroes its state, stops the player and runs any pending action. draw turns the angle to the
 * target into a sector index into static tables, which are built once when the class loads.
 */
public final class PathFollower {

    /**
     * Indexed by sector, this picks which atlas sprite draw uses.
     */
    private static byte[] tileIndices;
    /**
     * Sector bounds: draw treats entry i and entry i + constants[9] as the inclusive lower and
     * upper angle of sector i.
     */
    private static int[] rangeTable;
    /**
     * Indexed by sector, this holds the frame offset passed to Renderer.drawFrame.
     */
    private static int[] frameOffsets;
    /**
     * Every number this class uses is read from here, so it must be filled before anything else
     * reads it. The static initializer does that before any instance field initializer, such as
     * cooldown's, can run.
     */
    private static int[] constants;

    private Atlas atlas;
    /**
     * Owner whose targetEntity or targetObject is followed, and whose pathFollower reference is
     * cleared when following ends.
     */
    private Player entity;

    /**
     * Current drawn position; it starts at the int default of zero unless a caller sets it, and it
     * is zeroed again when following ends.
     */
    public int x;
    public int y;
    /**
     * Recomputed from the target at the start of every update, so stale values are only read by
     * draw.
     */
    private int targetX;
    private int targetY;
    /**
     * Drops by constants[9] per update while positive; once it is zero, the arrival check ends
     * following even outside the target's box.
     */
    public int cooldown = constants[0];

    /**
     * Accumulates spring terms across ticks; after each move it is masked with constants[8], so
     * only those bits carry into the next tick.
     */
    private int velocityX;
    private int velocityY;

    private int accelX;
    private int accelY;

    /**
     * Position, velocity and cooldown start from their initializers; only the owner and the atlas
     * come from the caller.
     */
    public PathFollower(Player entity, Atlas atlas) {
        this.atlas    = null;
        this.entity   = entity;
        this.atlas    = atlas;
    }

    public final void update() {
        // With neither target set, this runs the same finish sequence as arrival and returns
        // before any target field is dereferenced.
        if (isNull(entity.targetEntity) && isNull(entity.targetObject)) {
            entity.pathFollower = null;
            resetVelocity();
            entity.stopMoving();
            if (entity.hasPendingAction) {
                entity.runPendingAction();
            }
            return;
        }

        // If both targets are set, the entity wins and the object is ignored.
        if (isNotNull(entity.targetEntity)) {
            targetX = entity.targetEntity.x;
            targetY = entity.targetEntity.y - entity.targetEntity.height / constants[1];
        }
        else if (isNotNull(entity.targetObject)) {
            targetX = entity.targetObject.x;
            targetY = entity.targetObject.y - entity.targetObject.height / constants[1];
        }

        // Signed offsets, summed below as a rough distance, so opposite signs cancel: dx = 30 and
        // dy = -30 sum to 0, which lands in the first band.
        int dx    = targetX - x;
        int dy    = targetY - y;
        int shift = constants[1];

        // A sum below constants[2] uses shift constants[3]; below constants[4] it uses
        // constants[5]; otherwise it keeps constants[1]. A larger shift divides the velocity more,
        // so steps get smaller.
        if (lessThan(dx + dy, constants[2])) {
            // close: smaller shift, larger steps
            shift = constants[3];
        } else if (lessThan(dx + dy, constants[4])) {
            // medium distance
            shift = constants[5];
        }
        // else: shift stays at 4

        // ------------------------------------------------------------------
        // SPRING - DAMPER INTEGRATION
        // ------------------------------------------------------------------

        // X axis spring integration
        if (notEqual(x, targetX)) {
            // within 5 px - snap to the target
            if (isPositive(dx) && lessThan(dx, constants[6])) {
                // Snapping covers dx strictly between 0 and constants[6], or strictly between
                // constants[7] and 0, which ends small oscillations exactly on the target.
                x = targetX;
            }
            // same on the negative side
            else if (isNegative(dx) && greaterThan(dx, constants[7])) {
                x = targetX;
            }
            else {
                // The spring term is the remaining offset scaled up by multiplyBy4. Because >> is
                // arithmetic, it rounds toward negative infinity: 3 >> 2 is 0 but -3 >> 2 is -1,
                // so moving in the negative direction starts one step sooner.
                accelX = multiplyBy4(targetX - x); 
                velocityX += accelX;                
                x += velocityX >> shift;                 
                velocityX &= constants[8];               
            }
        }

        // The Y axis mirrors X, using dy and the same shift chosen from the combined distance.
        if (notEqual(y, targetY)) {
            // Y axis
            if (isPositive(dy) && lessThan(dy, constants[6])) {
                y = targetY;
            } else if (isNegative(dy) && greaterThan(dy, constants[7])) {
               
                y = targetY;
            } else {
                accelY     = multiplyBy4(targetY - y);
                this.velocityY  += accelY;        
                y               += this.velocityY >> shift; 
                this.velocityY  &= constants[8];  
            }
        }

        // ------------------------------------------------------------------
        // ARRIVAL DETECTION
        // ------------------------------------------------------------------

        int minX = constants[0], minY = constants[0];
        // These defaults only survive if neither target is set at this point.
        int maxX = constants[0], maxY = constants[0];

        if (isNotNull(entity.targetEntity)) {
            // The box is centered on the target point with half-extents width / constants[1] and
            // height / constants[1]. Its vertical center is the already-raised targetY, not the
            // target's own y.
            minX = targetX - entity.targetEntity.width / constants[1];
            maxX = targetX + entity.targetEntity.width / constants[1];
            minY = targetY - entity.targetEntity.height / constants[1];
            maxY = targetY + entity.targetEntity.height / constants[1];
        } else if (isNotNull(entity.targetObject)) {
            minX = targetX - entity.targetObject.width  / constants[1];
            maxX = targetX + entity.targetObject.width  / constants[1];
            minY = targetY - entity.targetObject.height / constants[1];
            maxY = targetY + entity.targetObject.height / constants[1];
        }

        // once the countdown reaches zero the path ends even if the target was not reached
        if (isPositive(cooldown)) {
            // Guarding on a positive value keeps the countdown from stepping below zero from a
            // positive start.
            cooldown -= constants[9];
        }

        // keep following while counting down and still outside the target's box
        if (isNonZero(cooldown) && (!greaterOrEqual(x, minX) || !lessOrEqual(x, maxX)
                || !greaterOrEqual(y, minY) || greaterThan(y, maxY))) {
            // Returning keeps this follower attached, so the owner calls update again on later
            // ticks.
            return;
        }

        // The owner reference is cleared and the state zeroed before the pending action runs, so
        // that action sees no active follower.
        entity.pathFollower = null;
        resetVelocity();
        entity.stopMoving();
        if (entity.hasPendingAction) {
            entity.runPendingAction();
        }
    }

    public final void draw(ScaledGraphics graphics) {
        // The angle comes from the horizontal offset and the negated vertical offset to the
        // target.
        int angle = TrigUtil.atan2(targetX - x, -(targetY - y));

        // find the direction sector that contains the angle
        int index = constants[0];  
        // Linear scan over consecutive bound pairs; it stops at length - constants[9] so that
        // index + constants[9] stays in bounds. An angle matching no pair falls back to sector
        // constants[0], and because bounds are inclusive, an angle equal to a shared bound picks
        // the lower sector.
        while (true) {
            if (greaterOrEqual(index, rangeTable.length - constants[9])) {
                index = constants[0];
                break;
            }
            if (greaterOrEqual(angle, rangeTable[index])
                    && lessOrEqual (angle, rangeTable[index + constants[9]])) {
                // Matches at or above constants[10] also map to constants[0]; this keeps the index
                // inside frameOffsets, whose length is constants[10].
                if (greaterOrEqual(index, constants[10])) {
                    index = constants[0];
                }
                break;
            } else {
                index++; 
            }
        }

        Renderer.drawFrame(graphics, atlas.sprites[tileIndices[index]], x, y, frameOffsets[index], constants[3]);
    }

    /**
     * Clears the position and target as well as the motion state, so a reused instance restarts at
     * the origin.
     */
    private void resetVelocity() {
        x         = constants[0];
        y         = constants[0]; 
        targetX   = constants[0];
        targetY   = constants[0];
        accelX    = constants[0];
        accelY    = constants[0]; 
        velocityX = constants[0];
        velocityY = constants[0];
    }

    /**
     * A left shift by constants[5]; large offsets wrap silently on int overflow.
     */
    private static int multiplyBy4(int value) { return value << constants[5]; }  

    /**
     * initConstants must run first because every table size, index and value below is read from
     * constants. Slots not assigned here keep Java's default of zero.
     */
    public static void initLookupTables() {
        initConstants();
        // tileIndices has length constants[11]; each assignment pairs a sector index with a sprite
        // slot.
        byte[] bytes = new byte[constants[11]];
        
        bytes[constants[0]]  = (byte) constants[0];
        bytes[constants[9]]  = (byte) constants[9];
        bytes[constants[5]]  = (byte) constants[5];
        bytes[constants[3]]  = (byte) constants[9];
        bytes[constants[1]]  = (byte) constants[0];
        bytes[constants[6]]  = (byte) constants[9];
        bytes[constants[12]] = (byte) constants[5];
        
        bytes[constants[13]] = (byte) constants[9];
        bytes[constants[14]] = (byte) constants[0];
        bytes[constants[15]] = (byte) constants[9];
        bytes[constants[16]] = (byte) constants[5];
       
        bytes[constants[17]] = (byte) constants[9];
        bytes[constants[18]] = (byte) constants[0];
        bytes[constants[19]] = (byte) constants[9];
        bytes[constants[20]] = (byte) constants[5];
        bytes[constants[8]]  = (byte) constants[9];
        bytes[constants[10]] = (byte) constants[0];
       
        bytes[constants[21]] = (byte) constants[9];
        bytes[constants[22]] = (byte) constants[5];
       
        bytes[constants[23]] = (byte) constants[9];
        bytes[constants[24]] = (byte) constants[0];
        
        bytes[constants[25]] = (byte) constants[9];
        bytes[constants[26]] = (byte) constants[5];
        
        bytes[constants[27]] = (byte) constants[9];
        bytes[constants[28]] = (byte) constants[0];
        // Published only after every entry is filled, so draw sees a complete table.
        PathFollower.tileIndices = bytes;

        // rangeTable has constants[22] entries, which gives constants[22] - constants[9]
        // consecutive sectors for the scan in draw.
        int[] ranges = new int[constants[22]];
        ranges[constants[0]]  = constants[0];
        ranges[constants[9]]  = constants[8];
        ranges[constants[5]]  = constants[29];
        ranges[constants[3]]  = constants[30];
        
        ranges[constants[1]]  = constants[31];
        ranges[constants[6]]  = constants[32];
        ranges[constants[12]] = constants[33];
        ranges[constants[13]] = constants[34];
        ranges[constants[14]] = constants[35];
        ranges[constants[15]] = constants[36];
        ranges[constants[16]] = constants[37];
        ranges[constants[17]] = constants[38];
        ranges[constants[18]] = constants[39];
        ranges[constants[19]] = constants[40];
        ranges[constants[20]] = constants[41];
        ranges[constants[8]]  = constants[42];
        ranges[constants[10]] = constants[43];
        ranges[constants[21]] = constants[44];
        PathFollower.rangeTable = ranges;
        // frameOffsets has length constants[10], matching the sector cap applied in draw.
        int[] offsets = new int[constants[10]];
        offsets[constants[0]]  = constants[0];
        offsets[constants[9]]  = constants[0];
        offsets[constants[5]]  = constants[0];
        offsets[constants[3]]  = constants[13];
        offsets[constants[1]]  = constants[12];
        offsets[constants[6]]  = constants[12];
        offsets[constants[12]] = constants[12];
        offsets[constants[13]] = constants[5];
        offsets[constants[14]] = constants[5];
        offsets[constants[15]] = constants[3];
        offsets[constants[16]] = constants[3];
        offsets[constants[17]] = constants[1];
        offsets[constants[18]] = constants[6];
        offsets[constants[19]] = constants[6];
        offsets[constants[20]] = constants[6];
        offsets[constants[8]]  = constants[9];
        
        PathFollower.frameOffsets = offsets;
    }

    private static void initConstants() {
        // Forty-five slots, and every index from 0 to 44 is assigned below.
        constants = new int[45];
        
        constants[0] = (0x10 ^ 0x29) & ~(0xBA ^ 0x83); 
        
        constants[1]  = 0xD ^ 0x9;
        constants[2] =  0x7E ^ 0x42;
        constants[3] = "   ".length(); 
        constants[4] = 0x37 ^ 0x29;
        constants[5]  = "  ".length(); 
        constants[6]  =  0x74 ^ 0x71;
        constants[7]  =  -(0x23 ^ 0x26);
        constants[8]  =  0x14 ^ 0x1B;
        constants[9]  =  " ".length(); 
        constants[10]  = 0x6 ^ 0x16;
        constants[11]  = 0x52 ^ 0x79 ^ (0x6E ^ 0x5C);
        
        constants[12] = 0x12 ^ 0x14; 
        constants[13] = 0x10 ^ 0x31 ^ (0x21 ^ 0x07);
        constants[14] = 0x87 ^ 0x8F; 
        constants[15] = 0x59 ^ 0x10 ^ (0xC0 ^ 0x80);
        constants[16] = 0x99 ^ 0x93; 
        constants[17] = 110 + 19 - 93 + 131 ^ 29 + 87 - -17 + 39;
        constants[18] = 0x8 ^ 0x4; 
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
     * Each helper down to isNegative returns the plain Java comparison of its arguments, with no
     * extra handling of edge values.
     */
    private static boolean greaterOrEqual(int value, int threshold) {
        return value >= threshold;
    }

    private static boolean lessOrEqual(int value, int threshold) {
        return value <= threshold;
    }

    private static boolean greaterThan(int value, int threshold) {
        return value > threshold;
    }

    private static boolean lessThan(int value, int threshold) {
        return value < threshold;
    }

    private static boolean notEqual(int value, int threshold) {
        return value != threshold;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /** Returns true if {@code value > 0}. */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    /** Returns true if {@code value < 0}. */
    private static boolean isNegative(int value) {
        return value < 0;
    }

    public static void clears() {
    
    }

    static { Static.regClass(118); 
    // Runs once at class load, registering the class and then building constants and the lookup
    // tables before any instance exists.
    initLookupTables(); }
}
