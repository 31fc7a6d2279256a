/*
 * Moves one projectile that first arcs under a steady downward pull and then homes on the entity
 * at index 0 of GameState.entities until it lands inside that entity's box, where it removes
 * itself from GameState.chasers. update runs one tick: states 1 to 3 take the arc branch, and any
 * other state, including the initial 0, takes the homing branch. The static block fills constants
 * before the angle table, which reads them.
 */
package game3;

public final class Chaser {
    /**
     * Values 1 to 3 select the arc; the arc ends by setting 0 (from 2) or 4 (from 1 or 3), and
     * both of those home.
     */
    private int state;
    private int targetX;
    private int targetY;
    private static int[] angleSteps;
    private static int[] constants;
    private int angle;
    private int x;
    private int y;
    private int dx;
    private int dy;
    /**
     * Counts 0, 1, 2, 3 and wraps to 0 when it reaches angleSteps[0], which is 4.
     */
    private int phase;

    static {
        Static.regClass(4);
        cinitclone();
    }

    public final void update() {
        Entity target;
        if (isPositive(this.state) && isLess(this.state, this.constants[0])) {
            this.x += this.dx;
            this.y += this.dy;
            // dy grows by 2 each tick, so the check for dy == 6 below fires only if dy starts even
            // and at most 6; from -4 it takes five ticks: -2, 0, 2, 4, 6.
            this.dy += this.constants[1];
            // dx moves one step per tick back toward the range -2..2, so -5 becomes -4 and 3
            // becomes 2.
            if (isLess(this.dx, this.constants[2]))
                this.dx += this.constants[3];
            if (isGreater(this.dx, this.constants[1])) {
                this.dx -= this.constants[3];
            }

            if (isEqual(this.dy, this.constants[4])) {

                if (isEqual(this.state, this.constants[1])) {
                    this.state = this.constants[5];
                } else {
                    this.state = this.constants[0];
                }
                this.angle = this.constants[6];
                // The heading is arcTangentDeg of the offset to the stored target, with angle
                // (just reset to 11) passed as the second argument to cosScaled and sinScaled.
                this.dx = TrigMath.cosScaled(TrigMath.arcTangentDeg(this.targetX - this.x, this.targetY - this.y), this.angle);
                this.dy = TrigMath.sinScaled(TrigMath.arcTangentDeg(this.targetX - this.x, this.targetY - this.y), this.angle);
            }

        } else {

            target = (Entity) GameState.entities.elementAt(this.constants[5]);

            this.targetX = target.centerX;
            this.targetY = target.centerY - target.offsetY;
            this.x += this.dx;
            this.y += this.dy;
            // angle grows by one each tick before dx and dy are recomputed from it.
            this.angle += this.constants[3];
            this.dx = TrigMath.cosScaled(TrigMath.arcTangentDeg(this.targetX - this.x, this.targetY - this.y), this.angle);
            this.dy = TrigMath.sinScaled(TrigMath.arcTangentDeg(this.targetX - this.x, this.targetY - this.y), this.angle);

            this.phase += this.constants[3];
            if (isEqual(this.phase, angleSteps[this.constants[5]])) {
                this.phase = this.constants[5];
            }
            // A hit needs x strictly inside targetX ± offsetX and y strictly inside targetY ±
            // offsetY, so a point exactly on an edge does not count.
            if (isLess(this.x, this.targetX + target.offsetX) && isGreater(this.x, this.targetX - target.offsetX) && isLess(this.y, this.targetY + target.offsetY) && isGreater(this.y, this.targetY - target.offsetY)) {

                GameState.chasers.removeElement(this);
            }
        }
    }

    private static void initConstants() {
        constants = new int[10];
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

    public static void cinitclone() {
        initConstants();
        // Reads constants[0] and constants[3], so it must follow initConstants; the result is {4,
        // 1, 4}.
        angleSteps = new int[] { constants[0], constants[3], constants[0] };
    }

    public static void clears() {}

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    public Chaser() {}
}
