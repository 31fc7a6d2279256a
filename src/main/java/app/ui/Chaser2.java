/*
 * Moves a small sprite effect in one of two modes set by the constructor: state 1 rises and then
 * homes in on an Actor, and state 2 drifts five points upward around a start column. update and
 * draw branch on state, and the object removes itself from World.chasers when finished. The static
 * block fills consts before any constructor reads it.
 */
package app.ui;

public final class Chaser2 {

    private static int[] consts;
    private int x;
    private int y;
    private int startX;
    private int topY;
    private Actor target;
    private int timer;
    private int phase;
    private int state;
    private int[] xs;
    private int[] ys;
    private int[] dirs;

    public Chaser2(int sx, int sy, Actor t) {
        x = sx;
        y = sy;
        startX = sx;
        // topY lies a random distance above the start, and the rise in update stops once y reaches
        // it.
        topY = sy - (MathUtils.randomBelow(consts[0]) + consts[1]);
        phase = consts[2];
        state = consts[2];
        target = t;
    }

    public Chaser2(int sx, int sy) {
        phase = consts[2];
        state = consts[3];
        startX = sx;
        topY = sy;
        // Each point starts within 20 of sx and 10 above sy; even indices move right and odd ones
        // move left.
        xs = new int[consts[4]];
        ys = new int[consts[4]];
        dirs = new int[consts[4]];
        timer = consts[5];
        for (int i = consts[6]; i < xs.length; i++) {
            xs[i] = MathUtils.randomRange(sx - consts[1], sx + consts[1]);
            ys[i] = sy - consts[7];
            dirs[i] = (i % consts[3] == consts[6]) ? consts[2] : consts[8];
        }
    }

    public void update() {
        if (state == consts[2]) {
            if (target == null) {
                World.chasers.removeElement(this);
                return;
            }
            // While rising, y drops 2 per update, x wobbles by 1 - ticks % 3 (+1, 0 or -1), and
            // timer is held at 100.
            if (phase == consts[2]) {
                if (y > topY) {
                    y -= consts[3];
                    x += consts[2] - Clock.ticks % consts[9];
                } else {
                    phase = consts[3];
                }
                timer = consts[10];
                return;
            }
            timer -= consts[2];
            // When at least 50 apart on both axes it closes a tenth of the gap, otherwise a
            // quarter: a gap of 80 by 60 moves 8 and 6.
            if (MathUtils.abs(target.x - x) >= consts[11]
                    && MathUtils.abs(target.y - y) >= consts[11]) {
                x += (target.x - x) / consts[7];
                y += (target.y - y) / consts[7];
            } else {
                x += (target.x - x) / consts[12];
                y += (target.y - y) / consts[12];
            }
            // After the timer expires it sits on the target at half the target's height, and is
            // removed on the sixth update past expiry, when timer reaches -6.
            if (timer < 0) {
                x = target.x;
                y = target.y - target.height / consts[3];
                if (timer < consts[13]) {
                    World.chasers.removeElement(this);
                    return;
                }
            } else if (MathUtils.abs(target.x - x) < consts[7]
                    && MathUtils.abs(target.y - y) < consts[7]) {
                World.chasers.removeElement(this);
                return;
            }
            return;
        }
        if (state == consts[3]) {
            for (int i = consts[6]; i < xs.length; i++) {
                // Points rise 0 to 4 per update by Clock.ticks % 5 and reverse when x leaves the
                // open band startX ± 20; any point above y 0 removes the whole group.
                ys[i] -= Clock.ticks % consts[4];
                if (dirs[i] == consts[8]) xs[i] -= consts[2];
                else xs[i] += consts[2];
                if (xs[i] > startX - consts[1] && xs[i] < startX + consts[1]) {
                    /* keep dir */
                } else {
                    dirs[i] = -dirs[i];
                }
                if (ys[i] < consts[6]) World.chasers.removeElement(this);
            }
        }
    }

    public void draw(ScaledGraphics g) {
        if (state == consts[2]) {
            if (Clock.ticks % consts[4] > consts[3]) Painter.paintFrame(g, consts[14], x, y, consts[6], consts[9]);
            else Painter.paintFrame(g, consts[15], x, y, consts[6], consts[9]);
            return;
        }
        for (int i = consts[6]; i < xs.length; i++) {
            if (Clock.ticks % consts[4] > consts[3]) Painter.paintFrame(g, consts[14], xs[i], ys[i], consts[6], consts[9]);
            else Painter.paintFrame(g, consts[15], xs[i], ys[i], consts[6], consts[9]);
        }
    }

    public static void cinitclone() {
        initConsts();
    }

    static {
        Static.regClass(117);
        cinitclone();
    }

    private static void initConsts() {
        consts = new int[16];
        consts[0] = 40;
        consts[1] = 20;
        consts[2] = 1;
        consts[3] = 2;
        consts[4] = 5;
        consts[5] = 300;
        consts[6] = 0;
        consts[7] = 10;
        consts[8] = -1;
        consts[9] = 3;
        consts[10] = 100;
        consts[11] = 50;
        consts[12] = 4;
        consts[13] = -5;
        consts[14] = 1433;
        consts[15] = 1434;
    }

    public static void clears() {
    }
}
