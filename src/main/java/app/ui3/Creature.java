/*
 * Animates a floating effect in one of two modes chosen by the constructor: a single sprite that
 * rises from its start point and then homes in on a target Actor, or a cluster of five sprites
 * drifting upward while swaying sideways. Each update call advances the motion from GameState.tick
 * and removes the instance from EffectRegistry.creatures when the effect ends, and draw renders
 * the matching sprites. All tuning numbers come from the static constants table, which the static
 * initializer fills before any constructor can read it.
 */
package app.ui3;

public final class Creature {
    /**
     * Shared tuning table read by index everywhere; constants[2] is 1 and constants[3] is 2, which
     * also serve as the two mode values.
     */
    private static int[] constants;

    private int x;
    private int y;
    private int originX;
    private int baseY;
    /**
     * In homing mode, a countdown held at 100 while rising and decremented once per update
     * afterwards; it limits how long the sprite chases before snapping to the target.
     */
    private int wait;
    /**
     * In homing mode, 1 while rising toward baseY and 2 once the chase has begun.
     */
    private int timer;
    /**
     * 1 selects the single homing sprite, 2 the drifting cluster.
     */
    private int mode;
    private int[] xs;
    private int[] ys;
    private int[] dirs;
    private Actor target;

    /**
     * Cluster form: five particles start 10 above baseY_ with x from MathUtil.randomRange between
     * originX_-20 and originX_+20; even indices start moving right (1), odd ones left (-1).
     */
    public Creature(int originX_, int baseY_) {
        timer = constants[2];
        mode = constants[3];
        originX = originX_;
        baseY = baseY_;
        xs = new int[constants[4]];
        ys = new int[constants[4]];
        dirs = new int[constants[4]];
        wait = constants[5];

        for (int clIdx = constants[6]; clIdx < xs.length; clIdx++) {
            xs[clIdx] = MathUtil.randomRange(
                originX_ - constants[1], originX_ + constants[1]);
            ys[clIdx] = baseY_ - constants[7];
            dirs[clIdx] = (clIdx % constants[3] == 0) ? constants[2] : constants[8];
        }
    }

    /**
     * Homing form with no particle arrays; baseY is 20 plus MathUtil.randomInt(40) above the start
     * y, so the sprite rises that far before chasing target_.
     */
    public Creature(int x_, int y_, Actor target_) {
        x = x_;
        y = y_;
        originX = x_;
        baseY = y_ - (MathUtil.randomInt(constants[0]) + constants[1]);
        timer = constants[2];
        mode = constants[2];
        target = target_;
    }

    public final void update() {
        if (eqEq(mode, constants[2])) {
            // A lost target ends the effect at once.
            if (isNull(target)) {
                EffectRegistry.creatures.removeElement(this);
                return;
            }

            if (eqEq(timer, constants[2])) {
                // Each rising step lifts y by 2 and drifts x by 1 - tick % 3, so +1, 0 or -1; once
                // y is at or above baseY the chase begins.
                if (gtLt(y, baseY)) {
                    y -= constants[3];
                    x += constants[2] - GameState.tick % constants[9];
                }
                else {
                    timer = constants[3];
                }

                // Reset on every rising frame, so the chase countdown starts from 100.
                wait = constants[10];
                return;
            }

            wait -= constants[2];
            // With 50 or more on both axes the sprite closes a tenth of the gap per frame,
            // otherwise a quarter; dx 200, dy 80 moves x by 20 and y by 8, while dx 200, dy 30
            // moves x by 50 and y by 7.
            if (gtEq(MathUtil.abs(target.posX - x), constants[11]) &&
                    gtEq(MathUtil.abs(target.posY - y), constants[11])) {
                x += (target.posX - x) / constants[7];
                y += (target.posY - y) / constants[7];
            }
            else {
                x += (target.posX - x) / constants[12];
                y += (target.posY - y) / constants[12];
            }

            // After the countdown the sprite sticks to the target's mid height, and it is removed
            // on the update where wait reaches -6.
            if (wait < 0) {
                x = target.posX;
                y = target.posY - target.height / constants[3];
                if (wait < constants[13]) {
                    EffectRegistry.creatures.removeElement(this);
                    return;
                }
            }
            else if (MathUtil.abs(target.posX - x) < constants[7] &&
                    MathUtil.abs(target.posY - y) < constants[7]) {
                // Before the countdown ends, coming within 10 on both axes also ends the effect.
                EffectRegistry.creatures.removeElement(this);
                return;
            }
        }
        else if (eqEq(mode, constants[3])) {
            for (int clIdx = constants[6]; clIdx < xs.length; clIdx++) {
                // Each particle rises by tick % 5, so 0 to 4 pixels a frame, and moves 1 sideways
                // in its direction.
                ys[clIdx] -= GameState.tick % constants[4];

                if (eqEq(dirs[clIdx], constants[8])) {
                    xs[clIdx] -= constants[2];
                }
                else {
                    xs[clIdx] += constants[2];
                }

                // Reverses at originX-20 or below and originX+20 or above, keeping the sway inside
                // that band.
                if (!gtLt(xs[clIdx], originX - constants[1]) ||
                        gtEq(xs[clIdx], originX + constants[1])) {
                    dirs[clIdx] = -dirs[clIdx];
                }

                // Any particle passing above y 0 removes the whole cluster; the loop still
                // finishes its pass.
                if (ys[clIdx] < 0) {
                    EffectRegistry.creatures.removeElement(this);
                }
            }
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void draw(ScaledGraphics g) {
        if (eqEq(mode, constants[2])) {
            // Frame alternates by tick % 5: values 3 and 4 use constants[14], 0 to 2 use
            // constants[15].
            if (gtLt(GameState.tick % constants[4], constants[3])) {
                Drawer.drawSprite(g, constants[14], x, y, constants[6], constants[9]);
            }
            else {
                Drawer.drawSprite(g, constants[15], x, y, constants[6], constants[9]);
            }
        }
        else {
            // Every particle uses the same frame choice.
            for (int clIdx = constants[6]; clIdx < xs.length; clIdx++) {
                if (gtLt(GameState.tick % constants[4], constants[3])) {
                    Drawer.drawSprite(
                        g, constants[14], xs[clIdx], ys[clIdx], constants[6], constants[9]);
                }
                else {
                    Drawer.drawSprite(
                        g, constants[15], xs[clIdx], ys[clIdx], constants[6], constants[9]);
                }
            }
        }
    }

    private static void initConstants() { constants = new int[16];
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

    public static void clears() { }

    // Comparison helpers
    private static boolean gtLt(int a, int b) { return a > b; }
    private static boolean gtEq(int a, int b) { return a >= b; }
    private static boolean eqEq(int a, int b) { return a == b; }
    private static boolean isNull(Object obj) { return obj == null; }

    static {
        // Registers with id 117, then fills constants before any instance can be built.
        Static.regClass(117);
        cinitclone();
    }
}
