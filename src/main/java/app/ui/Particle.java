/*
 * Moves a particle in two modes chosen by state. States 1 to 3 fly ballistically under gravity.
 * Any other state homes in on the first actor in World.actors, speeding up each update, until the
 * particle enters that actor's box and removes itself from World.particles. The steps table, built
 * in cinitclone, sets the period of phase.
 */
package app.ui;

public final class Particle {

    private static int[] consts;
    private int x;
    private int y;
    private int dx;
    private int dy;
    private int targetX;
    private int targetY;
    private int speed;
    private int phase;
    private int state;

    public void update() {
        if (state > 0 && state < consts[0]) {
            x += dx;
            y += dy;
            dy += consts[1];
            // dx is pulled back by 1 per update toward the range -2 to 2.
            if (dx < consts[2]) dx += consts[3];
            if (dx > consts[1]) dx -= consts[3];
            // dy grows by 2 after each move, so the switch to homing fires only if dy starts even
            // and at most 4; state 2 becomes 0, others become 4, both homing at speed 11.
            if (dy == consts[4]) {
                if (state == consts[1]) state = consts[5];
                else state = consts[0];
                speed = consts[6];
                dx = MathUtils.cosScaled(MathUtils.atan2(targetX - x, targetY - y), speed);
                dy = MathUtils.sinScaled(MathUtils.atan2(targetX - x, targetY - y), speed);
            }
            return;
        }
        Actor target = (Actor) World.actors.elementAt(consts[5]);
        targetX = target.x;
        targetY = target.y - target.halfHeight;
        x += dx;
        y += dy;
        speed += consts[3];
        dx = MathUtils.cosScaled(MathUtils.atan2(targetX - x, targetY - y), speed);
        dy = MathUtils.sinScaled(MathUtils.atan2(targetX - x, targetY - y), speed);
        phase += consts[3];
        // steps[0] is 4, so phase cycles 0 to 3.
        if (phase == steps[consts[5]]) phase = consts[5];
        // The hit test uses open bounds, so landing exactly on the box edge does not count.
        if (x < targetX + target.halfWidth && x > targetX - target.halfWidth
                && y < targetY + target.halfHeight && y > targetY - target.halfHeight) {
            World.particles.removeElement(this);
        }
    }

    public static void cinitclone() {
        initConsts();
        int[] t1 = new int[consts[7]];
        t1[consts[5]] = consts[8];
        t1[consts[3]] = consts[9];
        t1[consts[1]] = consts[6];
        int[] t2 = new int[consts[7]];
        t2[consts[5]] = consts[8];
        t2[consts[3]] = consts[9];
        t2[consts[1]] = consts[6];
        int[] t3 = new int[consts[7]];
        t3[consts[5]] = consts[0];
        t3[consts[3]] = consts[3];
        t3[consts[1]] = consts[0];
        steps = t3;
    }

    static {
        Static.regClass(4);
        cinitclone();
    }

    private static void initConsts() {
        consts = new int[10];
        consts[0] = 4;
        consts[1] = 2;
        consts[2] = -2;
        consts[3] = 1;
        consts[4] = 6;
        consts[5] = 0;
        consts[6] = 11;
        consts[7] = 3;
        consts[8] = 10;
        consts[9] = 5;
    }

    private static int[] steps;

    public static void clears() {
    }
}
