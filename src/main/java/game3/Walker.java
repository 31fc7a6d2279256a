/*
 * Drives one short-lived effect in one of two modes, chosen by which constructor is used. The
 * three-argument constructor makes a single piece that rises above its start point, then flies at
 * a target entity and is removed on arrival or after a timeout. The two-argument one makes five
 * pieces that weave sideways while drifting up, and the whole walker is removed once any piece
 * reaches a negative y. update advances one tick and removes this object from GameState.walkers
 * when it is done; draw flickers each piece between frames 1433 and 1434 using Game.ticks.
 */
package game3;

public final class Walker {
    private static int[] constants;

    static {
        Static.regClass(117);
        cinitclone();
    }

    // scatter mode: several pieces drifting upwards around the start point
    public Walker(int i, int j) {
        this.pauseTimer = this.constants[2];
        this.mode = this.constants[3];
        this.startX = i;
        this.startY = j;

        this.segmentX = new int[constants[4]];
        this.segmentY = new int[constants[4]];
        this.segmentDir = new int[constants[4]];
        this.waitTimer = constants[5];

        for (int k = constants[6]; isLessThan(k, this.segmentX.length); k++) {

            // Pieces start within 20 of i horizontally and 10 above j; even-numbered pieces step
            // right (+1) and odd ones left (-1).
            this.segmentX[k] = TrigMath.randomBetween(i - this.constants[1], i + this.constants[1]);
            this.segmentY[k] = j - this.constants[7];
            this.segmentDir[k] = (isZero(k % constants[3])) ? constants[2] : constants[8];
        }
    }

    public final void draw(Canvas2 canvas) {
        if (isEqualTo(this.mode, constants[2])) {

            // Five-tick flicker: when ticks % 5 is 3 or 4 frame 1433 is drawn, and when it is 0 to
            // 2 frame 1434 is drawn.
            if (isGreaterThan(Game.ticks % constants[4], constants[3])) {
                FrameRect.draw(canvas, constants[14], this.x, this.y, constants[6], constants[9]);
            } else {

                FrameRect.draw(canvas, constants[15], this.x, this.y, constants[6], constants[9]);
            }
        } else {

            int i;

            for (i = constants[6]; isLessThan(i, this.segmentX.length); i++) {

                if (isGreaterThan(Game.ticks % constants[4], constants[3])) {
                    FrameRect.draw(canvas, constants[14], this.segmentX[i], this.segmentY[i], constants[6], constants[9]);
                } else {

                    FrameRect.draw(canvas, constants[15], this.segmentX[i], this.segmentY[i], constants[6], constants[9]);
                }
            }
        }
    }

    public final void update() {
        int i;
        if (isEqualTo(this.mode, constants[2])) {

            // A homing walker with no target is dropped at once.
            if (!isNull(this.target)) {

                if (isEqualTo(this.pauseTimer, constants[2])) {

                    // pauseTimer 1 is the rise: y drops by 2 per tick with a sideways wobble of 1
                    // - ticks % 3 (+1, 0 or -1), and once y is at or above startY it switches to
                    // 2.
                    if (isGreaterThan(this.y, this.startY)) {
                        this.y -= this.constants[3];
                        this.x += this.constants[2] - Game.ticks % constants[9];
                    } else {

                        this.pauseTimer = this.constants[3];
                    }

                    // waitTimer is held at 100 while rising, so the homing timeout counts from the
                    // moment the rise ends.
                    this.waitTimer = this.constants[10];
                } else {

                    this.waitTimer -= this.constants[2];

                    // far away: close in by a tenth, near: by a quarter
                    if (isAtLeast(TrigMath.absInt(this.target.centerX - this.x), this.constants[11]) && isAtLeast(TrigMath.absInt(this.target.centerY - this.y), this.constants[11])) {

                        // The tenth step needs both gaps to be at least 50: gaps of 80 and 60 move
                        // 8 and 6, but 80 and 20 fall to quarters and move 20 and 5.
                        this.x += (this.target.centerX - this.x) / this.constants[7];
                        this.y += (this.target.centerY - this.y) / this.constants[7];
                    } else {

                        this.x += (this.target.centerX - this.x) / this.constants[12];
                        this.y += (this.target.centerY - this.y) / this.constants[12];
                    }

                    // After 101 homing ticks waitTimer turns negative and the piece snaps to the
                    // target's centre, raised by half its height; it is removed on the sixth
                    // snapped tick, when waitTimer is -6.
                    if (isNegative(this.waitTimer)) {
                        this.x = this.target.centerX;
                        this.y = this.target.centerY - this.target.height / this.constants[3];
                        if (isLessThan(this.waitTimer, this.constants[13])) {
                            GameState.walkers.removeElement(this);
                        }
                    } else if (isLessThan(TrigMath.absInt(this.target.centerX - this.x), this.constants[7]) && isLessThan(TrigMath.absInt(this.target.centerY - this.y), this.constants[7])) {

                        // Before the timeout, arrival means being within 10 of the target on both
                        // axes.
                        GameState.walkers.removeElement(this);
                    }
                }
            } else {

                GameState.walkers.removeElement(this);
            }
        } else if (isEqualTo(this.mode, constants[3])) {

            for (i = constants[6]; isLessThan(i, this.segmentX.length); i++) {

                // Each piece drifts up by ticks % 5, which is 0 to 4 per tick.
                this.segmentY[i] -= Game.ticks % constants[4];

                if (isEqualTo(this.segmentDir[i], constants[8])) {
                    this.segmentX[i] -= this.constants[2];
                } else {
                    this.segmentX[i] += this.constants[2];
                }
                // The piece bounces between startX - 20 and startX + 20, and touching either edge
                // reverses its step.
                if (!isGreaterThan(this.segmentX[i], this.startX - this.constants[1]) || isAtLeast(this.segmentX[i], this.startX + this.constants[1])) {

                    this.segmentDir[i] = -this.segmentDir[i];
                }

                // One piece with a negative y removes the whole walker, but the loop still updates
                // the remaining pieces this tick.
                if (isNegative(this.segmentY[i]))
                    GameState.walkers.removeElement(this);
            }
        }
    }

    private static void initConstants() {
        constants = new int[16];
        constants[0] = 40;
        constants[1] = 20;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 5;
        constants[5] = 300;
        constants[6] = 0;
        constants[7] = 10;
        constants[8] = -1;
        constants[9] = 3;
        constants[10] = 100;
        constants[11] = 50;
        constants[12] = 4;
        constants[13] = -5;
        constants[14] = 1433;
        constants[15] = 1434;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {}

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isLessThan(int i, int i1) {
        return i < i1;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isEqualTo(int i, int i1) {
        return i == i1;
    }

    private static boolean isGreaterThan(int i, int i1) {
        return i > i1;
    }

    private int startX;

    private int x;

    private int startY;

    private int y;

    /**
     * 1 is homing and 2 is scatter; update does nothing for any other value.
     */
    private int mode;

    /**
     * In homing mode this is 1 while rising and 2 while flying at the target.
     */
    private int pauseTimer;

    private int waitTimer;

    private Entity target;
    private int[] segmentX;
    private int[] segmentY;
    private int[] segmentDir;

    // homing mode: rises above the start point, then flies to the target
    public Walker(int x, int y, Entity target) {
        this.x = x;
        this.y = y;
        this.startX = x;
        // The rise goal is 20 plus randomBelow(40) above y; because y falls by 2 per tick, an odd
        // gap ends one pixel past startY.
        this.startY = y - (TrigMath.randomBelow(this.constants[0]) + this.constants[1]);
        this.pauseTimer = this.constants[2];
        this.mode = this.constants[2];
        this.target = target;
    }
}
