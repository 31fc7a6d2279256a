package app.ui3;

/**
 * Homing particle that flies toward the first actor and leaves the projectile list when it reaches it.
 */
public final class Particle {
    private static int[] constants;

    private int x;
    private int y;
    private int dx;
    private int dy;
    private int frame;
    private int state;
    private int targetX;
    private int targetY;
    private int angle;

    private static int[] speeds;

    public final void update() {
        if (state <= 0 || state >= constants[0]) {
            Actor target = (Actor)EffectRegistry.actors.elementAt(constants[5]);
            targetX = target.posX;
            targetY = target.posY - (target.height >> 1);
            x += dx;
            y += dy;

            angle += constants[3];
            dx = MathUtil.cosScaled(
                MathUtil.arcTangent(targetX - x, targetY - y), angle);
            dy = MathUtil.sinScaled(
                MathUtil.arcTangent(targetX - x, targetY - y), angle);

            frame += constants[3];
            if (frame == speeds[constants[5]]) {
                frame = constants[5];
            }

            if (x < targetX + target.halfWidth && x > targetX - target.halfWidth &&
                    y < targetY + (target.height >> 1) && y > targetY - (target.height >> 1)) {
                EffectRegistry.projectiles.removeElement(this);
            }
        }
        else {
            x += dx;
            y += dy;

            dy += constants[1];
            if (dx < constants[2]) {
                dx += constants[3];
            }

            if (gtLt(dx, constants[1])) {
                dx -= constants[3];
            }

            if (eqEq(dy, constants[4])) {
                if (eqEq(state, constants[1])) {
                    state = constants[5];
                }
                else {
                    state = constants[0];
                }

                angle = constants[6];
                dx = MathUtil.cosScaled(
                    MathUtil.arcTangent(targetX - x, targetY - y), angle);
                dy = MathUtil.sinScaled(
                    MathUtil.arcTangent(targetX - x, targetY - y), angle);
            }
        }
    }

    /** A small square that grows with the frame of its cycle. */
    public final void paint(ScaledGraphics g) {
        g.setColor(0xffffff);
        g.fillRect(x - frame, y - frame, (frame << 1) + constants[3], (frame << 1) + constants[3]);
    }

    // Comparison helpers
    private static boolean gtLt(int a, int b) { return a > b; }
    private static boolean eqEq(int a, int b) { return a == b; }

    private static void initConstants() { constants = new int[10];
        constants[0] = 4;
        constants[1] = 2;
        constants[2] = -2;
        constants[3] = 1;
        constants[4] = 6;
        constants[5] = 0;
        constants[6] = 11;
        constants[7] = 3;
        constants[8] = 10;
        constants[9] = 5;
    }

    public static void clears() { }
    public static void cinitclone() { initConstants(); int[] tempt = new int[constants[7]]; tempt[0] = constants[8]; tempt[1] = constants[9]; tempt[2] = constants[6]; int[] tempt1 = new int[constants[7]]; tempt1[0] = constants[8]; tempt1[1] = constants[9]; tempt1[2] = constants[6]; int[] tempt2 = new int[constants[7]]; tempt2[0] = constants[0]; tempt2[1] = constants[3]; tempt2[2] = constants[0]; speeds = tempt2; }

    static {
        Static.regClass(4);
        cinitclone();
    }
}
