/*
 * Moves and draws one enemy in one of two modes, chosen by the constructor. The three-argument
 * constructor makes a single sprite. It first rises with a side-to-side jiggle, then homes in on
 * an Actor for a fixed count of updates, snaps onto it, and is removed from World.enemies. The
 * two-argument constructor makes a group of five sprites that drift upward while swaying inside a
 * band around the start x; the whole group is removed once any sprite passes above y = 0. Both
 * update and draw branch on state, and every constant comes from the table that the static
 * initializer fills before any instance exists.
 */
package game4;

public final class Enemy
{
    /**
     * Mode: 1 for the single homing sprite, 2 for the swaying group.
     */
    private int state;
    /**
     * In homing mode this is 1 while the sprite is still rising and 2 once the rise is over.
     */
    private int timer;
    /**
     * Homing countdown: it is reset to 100 on each rising update, then lowered by one per homing
     * update. Negative values mean the sprite is pinned to the target.
     */
    private int phase;

    private int x;
    private int y;

    private Actor target;
    /**
     * Per-sprite positions and sway directions (+1 or -1) of the group. They are left null in
     * homing mode, which is why draw returns before its loop when state is 1.
     */
    private int[] xs;
    private int[] ys;
    private int[] directions;

    /**
     * In homing mode startY is the height where rising stops. In group mode startX is the centre
     * of the ±20 sway band.
     */
    private int startX;
    private int startY;


    public Enemy(int x, int y, Actor target) {
        this.x = x;
        this.y = y;
        this.startX = x;
        // The rise stops above y by 20 plus a random offset from TrigMath.randomBelow(40).
        this.startY = y - (TrigMath.randomBelow(constants[0]) + constants[1]);
        this.timer = constants[2];
        this.state = constants[2];
        this.target = target;
    }

    public final void update() {
        if (isEqual(state, constants[2])) {
            if (isNull(target)) {
                World.enemies.removeElement(this); /* If target went away */
                "".length();
                return;
            }

            // Rising step: each update lifts the sprite by 2 and shifts x by 1 - tick % 3, giving
            // +1, 0 or -1. Once y is no longer greater than startY, timer becomes 2. Because phase
            // is reset to 100 on every rising update, the countdown starts only after the rise
            // ends.
            if (isEqual(timer, constants[2])) {
                if (isGreater(y, startY)) {
                    y -= constants[3];
                    x += constants[2] - GameState.tick % constants[9]; /* Jiggle */

                    if (((103 + 39 - 17 + 17 ^ 113 + 160 - 157 + 57) & (28 + 120 - 107 + 125 ^ 69 + 93 - 76 + 47 ^ -" ".length())) != ((0x72 ^ 0x6e ^ (0x74 ^ 0x51)) & (0xd6 ^ 0xbe ^ (0x3d ^ 0x6c) ^ -" ".length()))) {
                        return;
                    }
                }

                else {
                    timer = constants[3]; /* Done moving up */
                }

                phase = constants[10];
                return;
            }

            phase -= constants[2];

            // Both axis gaps must be at least 50 for the slow 1/10 step; otherwise the sprite
            // takes 1/4 of the gap. Gaps of 100 and 60 move it by 10 and 6. Gaps of 40 and 80 move
            // it by 10 and 20. Integer division truncates, so a gap smaller than the divisor gives
            // no movement on that axis.
            if (isAtLeast(TrigMath.abs(target.x - x), constants[11]) && isAtLeast(TrigMath.abs(target.y - y), constants[11])) {
                x += (target.x - x) / constants[7];
                y += (target.y - y) / constants[7];

                "".length();
                if (null != null) {
                    return;
                }
            }

            else {
                x += (target.x - x) / constants[12];
                y += (target.y - y) / constants[12];
            }

            // Phase is 100 on the last rising update, so it first goes negative on the 101st
            // homing update. From then on the sprite sits at the target's x and its y minus half
            // its height. It stays pinned for phases -1 to -5 and is removed when phase reaches
            // -6.
            if (isNegative(phase)) {
                x = target.x;
                y = target.y - target.height / constants[3];

                if (isLess(phase, constants[13])) {
                    World.enemies.removeElement(this);
                    "".length();
                    return;
                }
            }

            else if (isLess(TrigMath.abs(target.x - x), constants[7]) && isLess(TrigMath.abs(target.y - y), constants[7])) {
                World.enemies.removeElement(this);
                "".length();

                return;
            }
        }

        else if (isEqual(state, constants[3])) {
            // Per-sprite group step: each sprite rises by tick % 5 (0 to 4) and steps one unit in
            // its own direction.
            for (int i = constants[6]; isLess(i, xs.length); ++i) {
                int[] ys = this.ys;
                int[] array = ys;
                int n = i;
                ys[n] -= GameState.tick % constants[4];

                if (isEqual(directions[i], constants[8])) { /* -1 */
                    xs[i] -= constants[2];

                    if ("   ".length() <= ((0x89 ^ 0x8e ^ (0x8c ^ 0xa2)) & (146 + 115 - 222 + 112 ^ 176 + 172 - 251 + 93 ^ -" ".length()))) {
                        return;
                    }
                }

                else {
                    xs[i] += constants[2];
                }

                // The direction reverses when x is at or beyond startX ± 20. Because the step
                // comes first, a sprite can sit on the boundary for one update.
                if (!isGreater(xs[i], startX - constants[1]) || isAtLeast(xs[i], startX + constants[1])) {
                    directions[i] = -directions[i];
                }

                // One sprite above y = 0 removes the whole enemy. The loop still finishes, so
                // removeElement may run more than once in the same update.
                if (isNegative(this.ys[i])) {
                    World.enemies.removeElement(this);
                    "".length();
                }
            }
        }
    }

    /**
     * Frame constants[14] is used when tick % 5 is 3 or 4, and constants[15] when it is 0 to 2, so
     * sprites flicker on a five-tick cycle. All group sprites share the same frame on each tick.
     */
    public final void draw(ScaledGraphics g) {
        if (isEqual(state, constants[2])) {
            if (isGreater(GameState.tick % constants[4], constants[3])) {
                FrameRect.drawFrame(g, constants[14], x, y, constants[6], constants[9]);
                return;
            }

            FrameRect.drawFrame(g, constants[15], x, y, constants[6], constants[9]);
            return;
        }

        for (int i = constants[6]; isLess(i, xs.length); ++i) {
            if (isGreater(GameState.tick % constants[4], constants[3])) {
                FrameRect.drawFrame(g, constants[14], xs[i], ys[i], constants[6], constants[9]);

                if (null != null)
                    return;
            }

            else {
                FrameRect.drawFrame(g, constants[15], xs[i], ys[i], constants[6], constants[9]);
            }
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Fills the 16-entry table that both constructors, update and draw index into. The static
     * initializer runs it before any instance can be created.
     */
    private static void initConstants() {
        constants = new int[16];
        constants[0] = 0xb0 ^ 0x98; /* 40 */
        constants[1] = 133 + 39 - 41 + 79 ^ 187 + 54 - 192 + 149; /* 20 */
        constants[2] = " ".length(); /* 1 */
        constants[3] = "  ".length(); /* 2 */
        constants[4] = 0x7e ^ 0x43 ^ (0x5f ^ 0x67); /* 5 */
        constants[5] = ~0x2052 & 0x217e; /* 300 */
        constants[6] = (0xd6 ^ 0x9b ^ (0x44 ^ 0x36)) & (1 + 5 - -39 + 103 ^ 109 + 86 - 85 + 61 ^ -" ".length()); /* 0 */
        constants[7] = 0xa ^ 0; /* 10 */
        constants[8] = -" ".length(); /* -1 */
        constants[9] = "   ".length(); /* 3 */
        constants[10] = 0x6e ^ 0xd ^ (0x1d ^ 0x1a); /* 100 */
        constants[11] = 156 + 134 - 128 + 26 ^ 65 + 64 - 127 + 140; /* 50 */
        constants[12] = 0x23 ^ 0x27; /* 4 */
        constants[13] = -(0x39 ^ 0x3c); /* -5 */
        constants[14] = ~0x20 & 0x5b9; /* 1433 */
        constants[15] = ~0x5041 & 0x55db; /* 1434 */
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static int[] constants;

    /**
     * The sprites start 10 above y at random x within ±20 of x. Even indices start moving +1 and
     * odd ones -1, so index 0 gets +1 and index 1 gets -1.
     */
    public Enemy(int x, int y) {
        this.timer = constants[2];
        this.state = constants[3];
        this.startX = x;
        this.startY = y;
        this.xs = new int[constants[4]];
        this.ys = new int[constants[4]];
        this.directions = new int[constants[4]];
        phase = constants[5];

        int i = constants[6];
        while (isLess(i, xs.length)) {
            xs[i] = TrigMath.randomRange(x - constants[1], x + constants[1]);
            ys[i] = y - constants[7];

            int[] dirs = this.directions;
            int i1 = i;
            int i2;
            if (isZero(i % constants[3]))
                i2 = constants[2];
            else
                i2 = constants[8];
            dirs[i1] = i2;

            i++;
            "".length();

            if (null != null)
                throw null;
        }
    }

    public static void cinitclone() { /* clinit */
        initConstants();
    }

    static {
        // Registers the class with Static under 117, then builds the constants.
        Static.regClass(117);
        cinitclone();
    }

    public static void clears() {
    }
}
