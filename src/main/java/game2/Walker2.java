/*
 * Runs one of two floating effects, picked by the constructor and kept in state. With a target
 * (state 1), one point rises to a random height above its start with a sideways wobble, then
 * closes on the player. It snaps onto the player when its timer runs out and then removes itself
 * from GameCanvas.walkers. Without a target (state 2), five points drift up while swinging within
 * 20 of the center, and the whole object goes once any point passes above y 0. update moves the
 * points and draw paints them, both timed by Board.tick.
 */
package game2;

public final class Walker2 {
    private int centerY;
    private int x;
    private int centerX;
    private Player target;
    private int timer;
    private int mode;
    /**
     * xs, ys and dirs hold the five points of state 2, with dirs being 1 or -1; the targeted
     * constructor leaves them null.
     */
    private int[] xs;
    private static int[] constants;
    private int y;
    private int state;
    private int[] ys;
    private int[] dirs;

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * The rise stops at centerY, which is 20 plus TrigMath.randomBelow(40) above the starting y.
     */
    public Walker2(int x, int y, Player target) {
        this.x = x;
        this.y = y;
        this.centerX = x;
        this.centerY = y - (TrigMath.randomBelow(constants[0]) + constants[1]);
        this.mode = constants[2];
        this.state = constants[2];
        this.target = target;
    }

    /**
     * Values in order: 40, 20, 1, 2, 5, 300, 0, 10, -1, 3, 100, 50, 4, -5, then two sprite
     * numbers.
     */
    private static void initConstants() {
        constants = new int[16];
        constants[0] = 0xb0 ^ 0x98;
        constants[1] = 133 + 39 - 41 + 79 ^ 187 + 54 - 192 + 149;
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = 0x7e ^ 0x43 ^ (0x5f ^ 0x67);
        constants[5] = ~0x2052 & 0x217e;
        constants[6] = (0xd6 ^ 0x9b ^ (0x44 ^ 0x36)) & (1 + 5 - -39 + 103 ^ 109 + 86 - 85 + 61 ^ -" ".length());
        constants[7] = 0xa ^ 0;
        constants[8] = -" ".length();
        constants[9] = "   ".length();
        constants[10] = 0x6e ^ 0xd ^ (0x1d ^ 0x1a);
        constants[11] = 156 + 134 - 128 + 26 ^ 65 + 64 - 127 + 140;
        constants[12] = 0x23 ^ 0x27;
        constants[13] = -(0x39 ^ 0x3c);
        constants[14] = ~0x20 & 0x5b9;
        constants[15] = ~0x5041 & 0x55db;
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    public final void update() {
        if (isEqual(this.state, constants[2])) {
            // A null target ends the effect on its first update; nothing below runs without one.
            if (isNull(this.target)) {
                GameCanvas.walkers.removeElement(this);
                "".length();
                return;
            }

            if (isEqual(this.mode, constants[2])) {
                // Rising phase: y drops by 2 per tick, and x shifts by 1 - tick % 3, which is +1,
                // 0 or -1 in turn.
                if (greaterThan(this.y, this.centerY)) {
                    this.y -= constants[3];
                    this.x += constants[2] - Board.tick % constants[9];
                    "".length();
                    if (((103 + 39 - 17 + 17 ^ 113 + 160 - 157 + 57) & (28 + 120 - 107 + 125 ^ 69 + 93 - 76 + 47 ^ -" ".length())) != ((0x72 ^ 0x6e ^ (0x74 ^ 0x51)) & (0xd6 ^ 0xbe ^ (0x3d ^ 0x6c) ^ -" ".length()))) {
                        return;
                    }
                } else {
                    this.mode = constants[3];
                }

                // timer is reset to 100 on every rising tick and on the switch, so the chase
                // always starts from 100.
                this.timer = constants[10];
                return;
            }

            // Chase phase: timer falls by 1 per tick, so the snap below starts on the 101st chase
            // tick.
            this.timer -= constants[2];
            // Moves a tenth of the gap on each axis only when both gaps are at least 50, otherwise
            // a quarter. Integer division truncates toward zero, so gaps of 80 and 60 give steps
            // of 8 and 6, while 80 and 30 give 20 and 7.
            if (greaterOrEqual(TrigMath.abs(this.target.posX - this.x), constants[11]) && greaterOrEqual(TrigMath.abs(this.target.posY - this.y), constants[11])) {
                this.x += (this.target.posX - this.x) / constants[7];
                this.y += (this.target.posY - this.y) / constants[7];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                this.x += (this.target.posX - this.x) / constants[12];
                this.y += (this.target.posY - this.y) / constants[12];
            }

            // Once timer is negative, the point sits on the target's middle (posY minus half its
            // height) every tick. It is removed when timer drops below -5, which is the sixth tick
            // with a negative timer.
            if (isNegative(this.timer)) {
                this.x = this.target.posX;
                this.y = this.target.posY - this.target.height / constants[3];
                if (lessThan(this.timer, constants[13])) {
                    GameCanvas.walkers.removeElement(this);
                    "".length();
                    return;
                }
            } else if (lessThan(TrigMath.abs(this.target.posX - this.x), constants[7]) && lessThan(TrigMath.abs(this.target.posY - this.y), constants[7])) {
                GameCanvas.walkers.removeElement(this);
                "".length();
                return;
            }
        } else if (isEqual(this.state, constants[3])) {
            // Each point rises by Board.tick % 5 per update, between 0 and 4, and steps 1 sideways
            // in its direction.
            for (int i = constants[6]; lessThan(i, this.xs.length); ++i) {
                this.ys[i] -= Board.tick % constants[4];
                if (isEqual(this.dirs[i], constants[8])) {
                    this.xs[i] -= constants[2];
                    "".length();
                    if ("   ".length() <= ((0x89 ^ 0x8e ^ (0x8c ^ 0xa2)) & (146 + 115 - 222 + 112 ^ 176 + 172 - 251 + 93 ^ -" ".length()))) {
                        return;
                    }
                } else {
                    this.xs[i] += constants[2];
                }

                // turn around at the edges of the band around the center
                if (!greaterThan(this.xs[i], this.centerX - constants[1]) || greaterOrEqual(this.xs[i], this.centerX + constants[1])) {
                    // A point at or beyond centerX - 20 or centerX + 20 reverses its direction.
                    this.dirs[i] = -this.dirs[i];
                }

                // One point above y 0 removes the whole effect, and the loop still updates the
                // remaining points this tick.
                if (isNegative(this.ys[i])) {
                    GameCanvas.walkers.removeElement(this);
                    "".length();
                }
            }
        }

    }

    private static boolean greaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    public final void draw(ScaledGraphics graphics) {
        if (isEqual(this.state, constants[2])) {
            // Board.tick % 5 of 3 or 4 draws constants[14], and 0 to 2 draws constants[15], so the
            // first sprite shows two ticks in every five; the loop below applies the same choice
            // to each point.
            if (greaterThan(Board.tick % constants[4], constants[3])) {
                SpriteDrawer.drawSprite(graphics, constants[14], this.x, this.y, constants[6], constants[9]);
                return;
            }

            SpriteDrawer.drawSprite(graphics, constants[15], this.x, this.y, constants[6], constants[9]);
        } else {
            for (int i = constants[6]; lessThan(i, this.xs.length); ++i) {
                if (greaterThan(Board.tick % constants[4], constants[3])) {
                    SpriteDrawer.drawSprite(graphics, constants[14], this.xs[i], this.ys[i], constants[6], constants[9]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    SpriteDrawer.drawSprite(graphics, constants[15], this.xs[i], this.ys[i], constants[6], constants[9]);
                }
            }

        }
    }

    public Walker2(int x, int y) {
        this.mode = constants[2];
        this.state = constants[3];
        this.centerX = x;
        this.centerY = y;
        this.xs = new int[constants[4]];
        this.ys = new int[constants[4]];
        this.dirs = new int[constants[4]];
        this.timer = constants[5];

        // Spreads five points across x ± 20 with TrigMath.randomRange, all starting 10 above y.
        // Even indices start moving right (1) and odd ones left (-1).
        for (int i = constants[6]; lessThan(i, this.xs.length); ++i) {
            this.xs[i] = TrigMath.randomRange(x - constants[1], x + constants[1]);
            this.ys[i] = y - constants[7];
            this.dirs[i] = isZero(i % constants[3]) ? constants[2] : constants[8];
            "".length();
            if (null != null) {
                throw null;
            }
        }

    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public static void clears() {
    }

    static {
        // Fills constants at class load, before either constructor reads them.
        Static.regClass(117);
        cinitclone();
    }
}
