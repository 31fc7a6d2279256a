/*
 * Runs projectiles that fly toward an actor or back to their spawner, and the small spark effects
 * they leave behind. spawn or spawnToSpawner builds a missile and adds it to
 * Renderable.updateQueue. Each update then steers its heading in 15-degree steps, moves it, picks
 * a sprite frame from the heading tables and, when it arrives or runs out of time, either calls
 * takeHit on the target or marks the spawner as returned before leaving the queue. stage, frame
 * and sparks are static, so every live missile shares them. The static initializer must fill
 * constants before any table or instance uses it.
 */
package game4;

import java.util.Vector;

public final class HomingMissile2 extends Renderable
{
    /**
     * Sprite row per frame index, read as kinds[frameIndex] in update. The values repeat a 0, 1,
     * 2, 1 cycle across the table.
     */
    private static byte[] kinds;
    /**
     * Per-frame value copied into the shared frame field. Only indices 0 to 15 are filled, which
     * matches the highest frameIndex that update can produce.
     */
    private static int[] durations;
    // heading thresholds in degrees, one sprite frame per interval
    private static int[] offsets;
    /**
     * Animation objects shared by all missiles. Each missile's update advances every spark, so the
     * list moves once per live missile per tick. Each non-homing missile's draw paints the whole
     * list.
     */
    private static Vector sparks;
    /**
     * Shared value from durations, written by whichever missile updated last and passed to
     * drawRegion for every non-homing missile.
     */
    private static int frame;
    /**
     * Shared across all missiles and overwritten by each spawn call, so the newest spawn's stage
     * picks the spark size and body sprite for all of them.
     */
    private static int stage;
    /**
     * Heading in degrees. Constructors give 90, 180, 240 or 300, and the steering code moves it
     * toward the target's bearing.
     */
    private int angle;
    /**
     * Starts at 256 and, while a missile chases a target, grows by 1024 per tick until it reaches
     * at least 8192.
     */
    private short speed;
    private Spawner spawner;
    private int burstCount;
    private int kind;
    /**
     * 0 chases target and ends with takeHit; 1 flies back to spawner and ends by setting
     * spawner.returned.
     */
    private int phase;
    private boolean homing;
    private int mode;
    private int sourceY;
    private int sourceX;
    private Actor target;
    private int frameIndex;
    private int posX;
    private int posY;
    private int offsetX;
    private int offsetY;
    /**
     * Ticks in flight. Once it passes 60 the missile ends even if it has not arrived.
     */
    private int age;
    private static int[] constants;
    
    /**
     * Stores the heading and recomputes the per-tick offsets. Multiplication binds before the
     * shift, so each offset is speed times the TrigMath value, shifted right by 10 bits.
     */
    private void setAngle(final int angle) {
        this.angle = angle;
        this.offsetX = this.speed * TrigMath.cos(angle) >> HomingMissile2.constants[0];
        this.offsetY = this.speed * TrigMath.sin(angle) >> HomingMissile2.constants[0];
    }
    
    public static void clears() {
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    /**
     * Target-chasing missile with phase 0. If homing is set, the heading comes from burstCount,
     * which starts at 1 here, so a new missile faces 90 degrees and burstCount ends at 2.
     * Otherwise it starts at 240 when it lies right of target.x and at 300 when it does not. With
     * homing false, target is read at once, so it must not be null.
     */
    private HomingMissile2(final int posX, final int posY, final boolean homing, final int mode, final int sourceY, final int sourceX, final Actor target) {
        this.speed = (short)HomingMissile2.constants[1];
        this.burstCount = HomingMissile2.constants[2];
        this.kind = HomingMissile2.constants[3];
        this.phase = HomingMissile2.constants[3];
        this.posX = posX;
        this.posY = posY;
        this.homing = homing;
        this.mode = mode;
        this.sourceY = sourceY;
        this.sourceX = sourceX;
        this.target = target;
        if (isNonZero(homing ? 1 : 0)) {
            this.setAngle(this.burstCount * HomingMissile2.constants[4]);
            this.burstCount += HomingMissile2.constants[2];
            // burstCount wraps back to 1 once it goes past 3.
            if (isGreater(this.burstCount, HomingMissile2.constants[5])) {
                this.burstCount = HomingMissile2.constants[2];
            }
        }
        else if (isGreater(posX, target.x)) {
            this.setAngle(HomingMissile2.constants[6]);
        }
        else {
            this.setAngle(HomingMissile2.constants[7]);
        }
    }
    
    /**
     * Returning missile with phase 1 and no target. The left/right choice sets a heading, then the
     * lines after it set the heading to 180 and recompute the offsets inline. A new returning
     * missile therefore moves with the 180-degree offsets at speed 256.
     */
    private HomingMissile2(final int posX, final int posY, final Spawner spawner) {
        this.speed = (short)HomingMissile2.constants[1];
        this.burstCount = HomingMissile2.constants[2];
        this.kind = HomingMissile2.constants[3];
        this.phase = HomingMissile2.constants[2];
        this.posX = posX;
        this.posY = posY;
        this.spawner = spawner;
        if (isGreater(posX, spawner.x)) {
            this.setAngle(HomingMissile2.constants[6]);
        }
        else {
            this.setAngle(HomingMissile2.constants[7]);
        }
        this.speed = (short)HomingMissile2.constants[1];
        this.angle = HomingMissile2.constants[8];
        this.offsetX = this.speed * TrigMath.cos(this.angle) >> HomingMissile2.constants[0];
        this.offsetY = this.speed * TrigMath.sin(this.angle) >> HomingMissile2.constants[0];
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * The queue holds the only reference. update removes the missile once it reaches the spawner
     * or its age passes 60.
     */
    public static void spawnToSpawner(final int n, final int n2, final Spawner spawner) {
        Renderable.updateQueue.addElement(new HomingMissile2(n, n2, spawner));
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Builds the lookup tables. initConstants has to run first, because every index and value here
     * is read from constants.
     */
    public static void cinitclone() {
        initConstants();
        HomingMissile2.sparks = new Vector();
        HomingMissile2.frame = HomingMissile2.constants[3];
        // Sized so the highest index written below, 24, fits.
        final byte[] kinds = new byte[HomingMissile2.constants[47]];
        kinds[HomingMissile2.constants[3]] = (byte)HomingMissile2.constants[3];
        kinds[HomingMissile2.constants[2]] = (byte)HomingMissile2.constants[2];
        kinds[HomingMissile2.constants[10]] = (byte)HomingMissile2.constants[10];
        kinds[HomingMissile2.constants[5]] = (byte)HomingMissile2.constants[2];
        kinds[HomingMissile2.constants[14]] = (byte)HomingMissile2.constants[3];
        kinds[HomingMissile2.constants[12]] = (byte)HomingMissile2.constants[2];
        kinds[HomingMissile2.constants[48]] = (byte)HomingMissile2.constants[10];
        kinds[HomingMissile2.constants[23]] = (byte)HomingMissile2.constants[2];
        kinds[HomingMissile2.constants[30]] = (byte)HomingMissile2.constants[3];
        kinds[HomingMissile2.constants[49]] = (byte)HomingMissile2.constants[2];
        kinds[HomingMissile2.constants[0]] = (byte)HomingMissile2.constants[10];
        kinds[HomingMissile2.constants[50]] = (byte)HomingMissile2.constants[2];
        kinds[HomingMissile2.constants[32]] = (byte)HomingMissile2.constants[3];
        kinds[HomingMissile2.constants[51]] = (byte)HomingMissile2.constants[2];
        kinds[HomingMissile2.constants[22]] = (byte)HomingMissile2.constants[10];
        kinds[HomingMissile2.constants[18]] = (byte)HomingMissile2.constants[2];
        kinds[HomingMissile2.constants[15]] = (byte)HomingMissile2.constants[3];
        kinds[HomingMissile2.constants[35]] = (byte)HomingMissile2.constants[2];
        kinds[HomingMissile2.constants[52]] = (byte)HomingMissile2.constants[10];
        kinds[HomingMissile2.constants[53]] = (byte)HomingMissile2.constants[2];
        kinds[HomingMissile2.constants[28]] = (byte)HomingMissile2.constants[3];
        kinds[HomingMissile2.constants[54]] = (byte)HomingMissile2.constants[2];
        kinds[HomingMissile2.constants[55]] = (byte)HomingMissile2.constants[10];
        kinds[HomingMissile2.constants[45]] = (byte)HomingMissile2.constants[2];
        kinds[HomingMissile2.constants[56]] = (byte)HomingMissile2.constants[3];
        HomingMissile2.kinds = kinds;
        // Sixteen entries, one per frame index 0 to 15.
        final int[] durations = new int[HomingMissile2.constants[15]];
        durations[HomingMissile2.constants[3]] = HomingMissile2.constants[3];
        durations[HomingMissile2.constants[2]] = HomingMissile2.constants[3];
        durations[HomingMissile2.constants[10]] = HomingMissile2.constants[3];
        durations[HomingMissile2.constants[5]] = HomingMissile2.constants[23];
        durations[HomingMissile2.constants[14]] = HomingMissile2.constants[48];
        durations[HomingMissile2.constants[12]] = HomingMissile2.constants[48];
        durations[HomingMissile2.constants[48]] = HomingMissile2.constants[48];
        durations[HomingMissile2.constants[23]] = HomingMissile2.constants[10];
        durations[HomingMissile2.constants[30]] = HomingMissile2.constants[10];
        durations[HomingMissile2.constants[49]] = HomingMissile2.constants[5];
        durations[HomingMissile2.constants[0]] = HomingMissile2.constants[5];
        durations[HomingMissile2.constants[50]] = HomingMissile2.constants[14];
        durations[HomingMissile2.constants[32]] = HomingMissile2.constants[12];
        durations[HomingMissile2.constants[51]] = HomingMissile2.constants[12];
        durations[HomingMissile2.constants[22]] = HomingMissile2.constants[12];
        durations[HomingMissile2.constants[18]] = HomingMissile2.constants[2];
        HomingMissile2.durations = durations;
        // Eighteen ascending thresholds from 0 to 370, so seventeen intervals. The last interval,
        // 345 to 370, lets headings just below 360 still match.
        final int[] offsets = new int[HomingMissile2.constants[52]];
        offsets[HomingMissile2.constants[3]] = HomingMissile2.constants[3];
        offsets[HomingMissile2.constants[2]] = HomingMissile2.constants[18];
        offsets[HomingMissile2.constants[10]] = HomingMissile2.constants[57];
        offsets[HomingMissile2.constants[5]] = HomingMissile2.constants[58];
        offsets[HomingMissile2.constants[14]] = HomingMissile2.constants[59];
        offsets[HomingMissile2.constants[12]] = HomingMissile2.constants[60];
        offsets[HomingMissile2.constants[48]] = HomingMissile2.constants[61];
        offsets[HomingMissile2.constants[23]] = HomingMissile2.constants[62];
        offsets[HomingMissile2.constants[30]] = HomingMissile2.constants[63];
        offsets[HomingMissile2.constants[49]] = HomingMissile2.constants[64];
        offsets[HomingMissile2.constants[0]] = HomingMissile2.constants[65];
        offsets[HomingMissile2.constants[50]] = HomingMissile2.constants[66];
        offsets[HomingMissile2.constants[32]] = HomingMissile2.constants[67];
        offsets[HomingMissile2.constants[51]] = HomingMissile2.constants[68];
        offsets[HomingMissile2.constants[22]] = HomingMissile2.constants[69];
        offsets[HomingMissile2.constants[18]] = HomingMissile2.constants[70];
        offsets[HomingMissile2.constants[15]] = HomingMissile2.constants[71];
        offsets[HomingMissile2.constants[35]] = HomingMissile2.constants[72];
        HomingMissile2.offsets = offsets;
    }
    
    private static void initConstants() {
        (HomingMissile2.constants = new int[73])[0] = 10;
        HomingMissile2.constants[1] = 256;
        HomingMissile2.constants[2] = " ".length();
        HomingMissile2.constants[3] = ((0xF ^ 0x1A) & (0xA1 ^ 0x94 ^ -" ".length()));
        HomingMissile2.constants[4] = 90;
        HomingMissile2.constants[5] = "   ".length();
        HomingMissile2.constants[6] = 240;
        HomingMissile2.constants[7] = 300;
        HomingMissile2.constants[8] = 180;
        HomingMissile2.constants[9] = 100;
        HomingMissile2.constants[10] = "  ".length();
        HomingMissile2.constants[11] = 50;
        HomingMissile2.constants[12] = 5;
        HomingMissile2.constants[13] = 30;
        HomingMissile2.constants[14] = 4;
        HomingMissile2.constants[15] = 16;
        HomingMissile2.constants[16] = 60;
        HomingMissile2.constants[17] = 4096;
        HomingMissile2.constants[18] = 15;
        HomingMissile2.constants[19] = -180;
        HomingMissile2.constants[20] = 8192;
        HomingMissile2.constants[21] = 1024;
        HomingMissile2.constants[22] = 14;
        HomingMissile2.constants[23] = 7;
        HomingMissile2.constants[24] = 114;
        HomingMissile2.constants[25] = 1299;
        HomingMissile2.constants[26] = 1307;
        HomingMissile2.constants[27] = 115;
        HomingMissile2.constants[28] = 20;
        HomingMissile2.constants[29] = 1379;
        HomingMissile2.constants[30] = 8;
        HomingMissile2.constants[31] = 1380;
        HomingMissile2.constants[32] = 12;
        HomingMissile2.constants[33] = 1382;
        HomingMissile2.constants[34] = 116;
        HomingMissile2.constants[35] = 17;
        HomingMissile2.constants[36] = 1399;
        HomingMissile2.constants[37] = 1400;
        HomingMissile2.constants[38] = 1401;
        HomingMissile2.constants[39] = 1402;
        HomingMissile2.constants[40] = 139;
        HomingMissile2.constants[41] = 1459;
        HomingMissile2.constants[42] = 1461;
        HomingMissile2.constants[43] = 144;
        HomingMissile2.constants[44] = 163;
        HomingMissile2.constants[45] = 23;
        HomingMissile2.constants[46] = (0xAB ^ 0xB4);
        HomingMissile2.constants[47] = (0x28 ^ 0x3C ^ (0x7F ^ 0x72));
        HomingMissile2.constants[48] = 6;
        HomingMissile2.constants[49] = 9;
        HomingMissile2.constants[50] = 11;
        HomingMissile2.constants[51] = 13;
        HomingMissile2.constants[52] = 18;
        HomingMissile2.constants[53] = 19;
        HomingMissile2.constants[54] = 21;
        HomingMissile2.constants[55] = 22;
        HomingMissile2.constants[56] = 24;
        HomingMissile2.constants[57] = 37;
        HomingMissile2.constants[58] = 52;
        HomingMissile2.constants[59] = 75;
        HomingMissile2.constants[60] = 105;
        HomingMissile2.constants[61] = 127;
        HomingMissile2.constants[62] = 142;
        HomingMissile2.constants[63] = 165;
        HomingMissile2.constants[64] = 195;
        HomingMissile2.constants[65] = 217;
        HomingMissile2.constants[66] = 232;
        HomingMissile2.constants[67] = 255;
        HomingMissile2.constants[68] = 285;
        HomingMissile2.constants[69] = 307;
        HomingMissile2.constants[70] = 322;
        HomingMissile2.constants[71] = 345;
        HomingMissile2.constants[72] = 370;
    }
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * stage is stored before the missile is queued, and since it is static it changes how every
     * existing missile sparks and draws.
     */
    public static void spawn(final int n, final int n2, final boolean b, final short stage, final int n3, final int n4, final int n5, final Actor actor) {
        HomingMissile2.stage = stage;
        Renderable.updateQueue.addElement(new HomingMissile2(n, n2, b, n3, n4, n5, actor));
    }
    
    /**
     * Each tick does four things in order: spark spawn, steering and frame choice toward the
     * target, arrival check and final move, then spark upkeep. A target-chasing missile adds to
     * age on the target path and again in its phase-0 arrival branch. age therefore reads 2k after
     * k ticks, and the missile ends on tick 31 when 62 passes 60. A returning missile adds once
     * per tick and ends on tick 61.
     */
    public final void update() {
        // Spark size follows stage bands: above 100 uses 2, 51 to 100 uses 5, 31 to 50 uses 4, and
        // 1 to 30 uses 3. A stage of 0 or less adds no spark.
        if (isGreater(HomingMissile2.stage, HomingMissile2.constants[9])) {
            final Animation animation = new Animation(this.posX, this.posY, HomingMissile2.constants[10]);
            HomingMissile2.sparks.addElement(animation);
        }
        else if (isGreater(HomingMissile2.stage, HomingMissile2.constants[11]) && isLessOrEqual(HomingMissile2.stage, HomingMissile2.constants[9])) {
            final Animation animation2 = new Animation(this.posX, this.posY, HomingMissile2.constants[12]);
            HomingMissile2.sparks.addElement(animation2);
        }
        else if (isGreater(HomingMissile2.stage, HomingMissile2.constants[13]) && isLessOrEqual(HomingMissile2.stage, HomingMissile2.constants[11])) {
            final Animation animation3 = new Animation(this.posX, this.posY, HomingMissile2.constants[14]);
            HomingMissile2.sparks.addElement(animation3);
        }
        else if (isPositive(HomingMissile2.stage) && isLessOrEqual(HomingMissile2.stage, HomingMissile2.constants[13])) {
            final Animation animation4 = new Animation(this.posX, this.posY, HomingMissile2.constants[5]);
            HomingMissile2.sparks.addElement(animation4);
        }
        // Only target-chasing missiles have a target. For returning ones this block is skipped,
        // and they never get a new speed or new offsets.
        if (isNotNull(this.target)) {
            int n = this.target.x - this.posX;
            // Aims at the target's vertical middle: y minus half its height, because of the 1-bit
            // shift.
            int n2 = this.target.y - (this.target.height >> HomingMissile2.constants[2]) - this.posY;
            this.age += HomingMissile2.constants[2];
            // Steers and moves only while age is at most 60 and the missile is not yet within 16
            // pixels on both axes. For example, dx 20 and dy 3 still steer, because |dx| is at
            // least 16.
            if ((!isLess(TrigMath.abs(n), HomingMissile2.constants[15]) || isGreaterOrEqual(TrigMath.abs(n2), HomingMissile2.constants[15])) && isLessOrEqual(this.age, HomingMissile2.constants[16])) {
                final int angle = TrigMath.angle(n, n2);
                // Turns only if the bearing differs from the heading by less than 90 degrees, or
                // the target is more than 64 pixels away (squared distance over 4096). A near
                // target behind the missile is left alone.
                if (!isGreaterOrEqual(Math.abs(angle - this.angle), HomingMissile2.constants[4]) || isGreater(n * n + n2 * n2, HomingMissile2.constants[17])) {
                    // Small gaps snap straight to the bearing. Larger gaps turn 15 degrees the
                    // short way: heading 10 and bearing 350 give a difference of 340, which is at
                    // least 180, so the heading turns down to -5 before normalizeAngle. Heading
                    // 350 and bearing 10 give -340, which is below -180, so it turns up by 15.
                    if (isLess(Math.abs(angle - this.angle), HomingMissile2.constants[18])) {
                        this.angle = angle;
                    }
                    else if ((!isNonNegative(angle - this.angle) || isGreaterOrEqual(angle - this.angle, HomingMissile2.constants[8])) && isGreaterOrEqual(angle - this.angle, HomingMissile2.constants[19])) {
                        this.angle = TrigMath.normalizeAngle(this.angle - HomingMissile2.constants[18]);
                    }
                    else {
                        this.angle = TrigMath.normalizeAngle(this.angle + HomingMissile2.constants[18]);
                    }
                }
                if (isLess(this.speed, HomingMissile2.constants[20])) {
                    this.speed += (short)HomingMissile2.constants[21];
                }
                // Uses the turned heading and the new speed.
                this.offsetX = this.speed * TrigMath.cos(this.angle) >> HomingMissile2.constants[0];
                this.offsetY = this.speed * TrigMath.sin(this.angle) >> HomingMissile2.constants[0];
                // Addition binds before the shift, so the step is the remaining distance plus the
                // velocity offset, shifted right by 10. A 2048-pixel gap with offset 0 would step
                // 2. Small gaps shift to 0, or to -1 when negative.
                final int n3 = n + this.offsetX >> HomingMissile2.constants[0];
                this.posX += n3;
                final int n4 = n2 + this.offsetY >> HomingMissile2.constants[0];
                this.posY += n4;
                // y is negated so the sprite heading measures the actual step in the opposite
                // vertical sense from the steering bearing.
                final int angle2 = TrigMath.angle(n3, -n4);
                int i = HomingMissile2.constants[3];
                // a heading outside the table falls back to the first frame
                this.frameIndex = HomingMissile2.constants[3];
                // Scans the intervals offsets[i] to offsets[i+1], both ends included. A heading
                // exactly on a threshold, such as 15, matches the lower interval (i = 0) first.
                while (!isGreaterOrEqual(i, HomingMissile2.offsets.length - HomingMissile2.constants[2])) {
                    if (isGreaterOrEqual(angle2, HomingMissile2.offsets[i]) && isLessOrEqual(angle2, HomingMissile2.offsets[i + HomingMissile2.constants[2]])) {
                        // The last interval, 345 to 370, maps back to frame 0, so headings near
                        // 360 share the sprite used for 0 to 15.
                        if (isGreaterOrEqual(i, HomingMissile2.constants[15])) {
                            i = HomingMissile2.constants[3];
                            "".length();
                            if ("   ".length() < " ".length()) {
                                return;
                            }
                        }
                        this.frameIndex = i;
                        break;
                    }
                    ++i;
                    "".length();
                    if (" ".length() > (0x6F ^ 0x45 ^ (0xC5 ^ 0xAF))) {
                        return;
                    }
                }
                // A heading of 100 lies between 75 and 105, so i = 4: kind becomes kinds[4] (0)
                // and the shared frame becomes durations[4] (6).
                this.kind = HomingMissile2.kinds[this.frameIndex];
                HomingMissile2.frame = HomingMissile2.durations[this.frameIndex];
            }
        }
        int n5 = HomingMissile2.constants[3];
        int n6 = HomingMissile2.constants[3];
        // A returning missile aims 10 pixels above the spawner's position. Arrival means within 16
        // pixels on both axes, or age past 60.
        if (isNonZero(this.phase)) {
            if (isEqual(this.phase, HomingMissile2.constants[2])) {
                n5 = this.spawner.x - this.posX;
                n6 = this.spawner.y - HomingMissile2.constants[0] - this.posY;
                this.age += HomingMissile2.constants[2];
                if ((isLess(TrigMath.abs(n5), HomingMissile2.constants[15]) && !isGreaterOrEqual(TrigMath.abs(n6), HomingMissile2.constants[15])) || isGreater(this.age, HomingMissile2.constants[16])) {
                    // Setting returned and leaving the queue both happen before return, so the
                    // movement and spark upkeep below are skipped on this tick.
                    this.spawner.returned = (HomingMissile2.constants[2] != 0);
                    Renderable.updateQueue.removeElement(this);
                    return;
                }
            }
        }
        else {
            // A target-chasing missile aims 10 pixels above target.y here, not at the middle used
            // by the steering block above.
            n5 = this.target.x - this.posX;
            n6 = this.target.y - HomingMissile2.constants[0] - this.posY;
            this.age += HomingMissile2.constants[2];
            // When the target's state is 5 or 14, the missile also jumps half the remaining gap at
            // once. Integer division truncates toward zero, so a gap of 3 moves 1.
            if (!isNotEqual(this.target.state, HomingMissile2.constants[12]) || isEqual(this.target.state, HomingMissile2.constants[22])) {
                this.posX += (this.target.x - this.posX) / HomingMissile2.constants[10];
                this.posY += (this.target.y - this.posY) / HomingMissile2.constants[10];
            }
            if ((isLess(TrigMath.abs(n5), HomingMissile2.constants[15]) && !isGreaterOrEqual(TrigMath.abs(n6), HomingMissile2.constants[15])) || isGreater(this.age, HomingMissile2.constants[16])) {
                // Passes the stored homing flag, mode and source values to the target before the
                // missile removes itself.
                this.target.takeHit(this.sourceY, this.sourceX, this.homing, this.mode);
                Renderable.updateQueue.removeElement(this);
                return;
            }
        }
        // Same steering rule as the target block, now toward the arrival point. The heading it
        // leaves feeds the next tick's offset recomputation.
        final int angle3 = TrigMath.angle(n5, n6);
        if (!isGreaterOrEqual(Math.abs(angle3 - this.angle), HomingMissile2.constants[4]) || isGreater(n5 * n5 + n6 * n6, HomingMissile2.constants[17])) {
            if (isLess(Math.abs(angle3 - this.angle), HomingMissile2.constants[18])) {
                this.angle = angle3;
            }
            else if ((!isNonNegative(angle3 - this.angle) || isGreaterOrEqual(angle3 - this.angle, HomingMissile2.constants[8])) && isGreaterOrEqual(angle3 - this.angle, HomingMissile2.constants[19])) {
                this.angle = TrigMath.normalizeAngle(this.angle - HomingMissile2.constants[18]);
                "".length();
                if (null != null) {
                    return;
                }
            }
            else {
                this.angle = TrigMath.normalizeAngle(this.angle + HomingMissile2.constants[18]);
            }
        }
        // offsetX and offsetY are not recomputed here. They come from the target block this tick,
        // or, for a returning missile, from the constructor. Because of this second step, a
        // chasing missile can move twice in one tick.
        final int n7 = n5 + this.offsetX >> HomingMissile2.constants[0];
        this.posX += n7;
        final int n8 = n6 + this.offsetY >> HomingMissile2.constants[0];
        this.posY += n8;
        int n9 = HomingMissile2.constants[3];
        // Advances every shared spark and drops any whose frame has passed 3.
        while (isLess(n9, HomingMissile2.sparks.size())) {
            final Animation animation5 = (Animation)HomingMissile2.sparks.elementAt(n9);
            animation5.update();
            if (isGreater(animation5.frame, HomingMissile2.constants[5])) {
                HomingMissile2.sparks.removeElementAt(n9);
            }
            ++n9;
            "".length();
            if (null != null) {
                return;
            }
        }
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    static {
        Static.regClass(16);
        // Runs after Static.regClass(16), once, when the class is initialized, so the tables exist
        // before the first spawn.
        cinitclone();
    }
    
    /**
     * Homing missiles draw a looping FrameRect sprite chosen by mode and GameState.tick, then
     * return without drawing the sparks. Other missiles draw a region of World.effectSprites sized
     * by stage, then the shared sparks.
     */
    public final void draw(final ScaledGraphics scaledGraphics) {
        if (isNonZero(this.homing ? 1 : 0)) {
            // This 7-tick cycle is used only for mode 114: ticks 0 to 3 draw one sprite and 4 to 6
            // draw the other.
            final int n = GameState.tick % HomingMissile2.constants[23];
            if (isEqual(this.mode, HomingMissile2.constants[24])) {
                if (isLess(n, HomingMissile2.constants[14])) {
                    FrameRect.draw(scaledGraphics, HomingMissile2.constants[25], this.posX, this.posY, HomingMissile2.constants[3], HomingMissile2.constants[5]);
                }
                else {
                    FrameRect.draw(scaledGraphics, HomingMissile2.constants[26], this.posX, this.posY, HomingMissile2.constants[3], HomingMissile2.constants[5]);
                }
            }
            else if (isEqual(this.mode, HomingMissile2.constants[27])) {
                // 20-tick cycle in four 4-tick steps. Ticks 16 to 19 match no step, so nothing is
                // drawn then.
                final int n2 = GameState.tick % HomingMissile2.constants[28];
                if (isLess(n2, HomingMissile2.constants[14])) {
                    FrameRect.draw(scaledGraphics, HomingMissile2.constants[29], this.posX, this.posY, HomingMissile2.constants[3], HomingMissile2.constants[5]);
                }
                else if (isLess(n2, HomingMissile2.constants[30])) {
                    FrameRect.draw(scaledGraphics, HomingMissile2.constants[31], this.posX, this.posY, HomingMissile2.constants[3], HomingMissile2.constants[5]);
                }
                else if (isLess(n2, HomingMissile2.constants[32])) {
                    FrameRect.draw(scaledGraphics, HomingMissile2.constants[29], this.posX, this.posY, HomingMissile2.constants[3], HomingMissile2.constants[5]);
                }
                else if (isLess(n2, HomingMissile2.constants[15])) {
                    FrameRect.draw(scaledGraphics, HomingMissile2.constants[33], this.posX, this.posY, HomingMissile2.constants[3], HomingMissile2.constants[5]);
                }
            }
            else if (isEqual(this.mode, HomingMissile2.constants[34])) {
                // 17-tick cycle with four sprites. Only tick 16 draws nothing.
                final int n3 = GameState.tick % HomingMissile2.constants[35];
                if (isLess(n3, HomingMissile2.constants[14])) {
                    FrameRect.draw(scaledGraphics, HomingMissile2.constants[36], this.posX, this.posY, HomingMissile2.constants[3], HomingMissile2.constants[5]);
                }
                else if (isLess(n3, HomingMissile2.constants[30])) {
                    FrameRect.draw(scaledGraphics, HomingMissile2.constants[37], this.posX, this.posY, HomingMissile2.constants[3], HomingMissile2.constants[5]);
                }
                else if (isLess(n3, HomingMissile2.constants[32])) {
                    FrameRect.draw(scaledGraphics, HomingMissile2.constants[38], this.posX, this.posY, HomingMissile2.constants[3], HomingMissile2.constants[5]);
                }
                else if (isLess(n3, HomingMissile2.constants[15])) {
                    FrameRect.draw(scaledGraphics, HomingMissile2.constants[39], this.posX, this.posY, HomingMissile2.constants[3], HomingMissile2.constants[5]);
                }
            }
            else if (isEqual(this.mode, HomingMissile2.constants[40])) {
                final int n4 = GameState.tick % HomingMissile2.constants[28];
                if (isLess(n4, HomingMissile2.constants[14])) {
                    FrameRect.draw(scaledGraphics, HomingMissile2.constants[41], this.posX, this.posY, HomingMissile2.constants[3], HomingMissile2.constants[5]);
                }
                else if (isLess(n4, HomingMissile2.constants[30])) {
                    FrameRect.draw(scaledGraphics, HomingMissile2.constants[31], this.posX, this.posY, HomingMissile2.constants[3], HomingMissile2.constants[5]);
                }
                else if (isLess(n4, HomingMissile2.constants[32])) {
                    FrameRect.draw(scaledGraphics, HomingMissile2.constants[42], this.posX, this.posY, HomingMissile2.constants[3], HomingMissile2.constants[5]);
                }
                else if (isLess(n4, HomingMissile2.constants[15])) {
                    FrameRect.draw(scaledGraphics, HomingMissile2.constants[33], this.posX, this.posY, HomingMissile2.constants[3], HomingMissile2.constants[5]);
                }
            }
            else if (!isNotEqual(this.mode, HomingMissile2.constants[43]) || isEqual(this.mode, HomingMissile2.constants[44])) {
                final int n5 = GameState.tick % HomingMissile2.constants[28];
                if (isLess(n5, HomingMissile2.constants[14])) {
                    FrameRect.draw(scaledGraphics, HomingMissile2.constants[41], this.posX, this.posY, HomingMissile2.constants[3], HomingMissile2.constants[5]);
                }
                else if (isLess(n5, HomingMissile2.constants[30])) {
                    FrameRect.draw(scaledGraphics, HomingMissile2.constants[31], this.posX, this.posY, HomingMissile2.constants[3], HomingMissile2.constants[5]);
                }
                else if (isLess(n5, HomingMissile2.constants[32])) {
                    FrameRect.draw(scaledGraphics, HomingMissile2.constants[42], this.posX, this.posY, HomingMissile2.constants[3], HomingMissile2.constants[5]);
                }
                else if (isLess(n5, HomingMissile2.constants[15])) {
                    FrameRect.draw(scaledGraphics, HomingMissile2.constants[33], this.posX, this.posY, HomingMissile2.constants[3], HomingMissile2.constants[5]);
                }
            }
            return;
        }
        else if (isGreater(HomingMissile2.stage, HomingMissile2.constants[9])) {
            // Above stage 100 the source row is kind times 23, so kinds picks the row and the
            // height is 23.
            scaledGraphics.drawRegion(World.effectSprites, HomingMissile2.constants[3], this.kind * HomingMissile2.constants[45], HomingMissile2.constants[46], HomingMissile2.constants[45], HomingMissile2.frame, this.posX, this.posY, HomingMissile2.constants[3]);
            "".length();
            if (" ".length() != " ".length()) {
                return;
            }
        }
        else if (isGreater(HomingMissile2.stage, HomingMissile2.constants[11]) && isLessOrEqual(HomingMissile2.stage, HomingMissile2.constants[9])) {
            // Stages 51 to 100 draw a 14 by 14 region from the origin, ignoring kind.
            scaledGraphics.drawRegion(World.effectSprites, HomingMissile2.constants[3], HomingMissile2.constants[3], HomingMissile2.constants[22], HomingMissile2.constants[22], HomingMissile2.frame, this.posX, this.posY, HomingMissile2.constants[3]);
            "".length();
            if ("  ".length() >= (0x33 ^ 0x37)) {
                return;
            }
        }
        else if (isGreater(HomingMissile2.stage, HomingMissile2.constants[13]) && isLessOrEqual(HomingMissile2.stage, HomingMissile2.constants[11])) {
            // Stages 31 to 50 and stages 1 to 30 both draw the same 8 by 8 region. Stage 0 or
            // below draws no body.
            scaledGraphics.drawRegion(World.effectSprites, HomingMissile2.constants[3], HomingMissile2.constants[3], HomingMissile2.constants[30], HomingMissile2.constants[30], HomingMissile2.frame, this.posX, this.posY, HomingMissile2.constants[3]);
            "".length();
            if (((0xD5 ^ 0x90) & ~(0x30 ^ 0x75)) > "  ".length()) {
                return;
            }
        }
        else if (isPositive(HomingMissile2.stage) && isLessOrEqual(HomingMissile2.stage, HomingMissile2.constants[13])) {
            scaledGraphics.drawRegion(World.effectSprites, HomingMissile2.constants[3], HomingMissile2.constants[3], HomingMissile2.constants[30], HomingMissile2.constants[30], HomingMissile2.frame, this.posX, this.posY, HomingMissile2.constants[3]);
        }
        int n6 = HomingMissile2.constants[3];
        // Sparks are drawn after the body, so they appear on top of it. Null entries are skipped.
        while (isLess(n6, HomingMissile2.sparks.size())) {
            final Animation animation = (Animation)HomingMissile2.sparks.elementAt(n6);
            if (isNotNull(animation)) {
                animation.draw(scaledGraphics);
            }
            ++n6;
            "".length();
            if ((0xB0 ^ 0xB4) <= "  ".length()) {
                return;
            }
        }
    }
}
