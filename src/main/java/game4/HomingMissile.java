/*
 * Flies a missile in two stages. In states 1 to 3 it follows a falling arc: gravity adds to dy,
 * and dx is eased back toward the range -2..2. After that comes a homing stage that re-aims every
 * update at the first Actor in World.actors and removes the missile from World.missiles on
 * contact. The switch happens when dy reaches exactly 6, and the velocity is then set toward the
 * target through TrigMath.
 */
package game4;

public final class HomingMissile
{
    private int x;
    private int y;
    private int dx;
    private int dy;
    private int state;
    /**
     * Animation counter, wrapped to 0 when it reaches limits[0].
     */
    private int frame;
    /**
     * Passed as the second argument to TrigMath.cosScaled and sinScaled. It is set to 11 when
     * homing starts and grows by one per homing update.
     */
    private int angle;

    private int targetX;
    private int targetY;

    /**
     * Holds {4, 1, 4} after static init; only element 0 is read.
     */
    private static int[] limits;


    public final void update() {
        if (isPositive(this.state) && isLess(this.state, constants[0])) {

            x += dx;
            y += dy;
            dy += constants[1];

            // Each update moves dx one step toward [-2, 2]: dx = -5 becomes -4, dx = 3 becomes 2,
            // and dx = 1 is left alone.
            if (isLess(dx, constants[2])) {
                dx += constants[3];
            }

            if (isGreater(dx, constants[1])) {
                dx -= constants[3];
            }

            // dy grows by 2, so this fires only when dy lands exactly on 6; starting from -4 it
            // takes five updates. State 2 goes to 0 and any other arc state goes to 4, and the
            // homing branch handles both.
            if (isEqual(dy, constants[4])) {
                if (isEqual(state, constants[1])) {
                    state = constants[5];
                    "".length();
                    if (((0x52 ^ 0x65) & ~(0xac ^ 0x9b)) != ((0xa7 ^ 0x9a) & ~(0x8c ^ 0xb1))) {
                        return;
                    }
                } else {
                    state = constants[0];
                }

                angle = constants[6];
                dx = TrigMath.cosScaled(TrigMath.angle(targetX - x, targetY - y), angle);
                dy = TrigMath.sinScaled(TrigMath.angle(targetX - x, targetY - y), angle);

                return;
            }
        }

        else {
            // The target point is the centre of actor 0: its x, and its y minus halfHeight.
            Actor actor = (Actor) World.actors.elementAt(constants[5]);

            targetX = actor.x;
            targetY = actor.y - actor.halfHeight;
            x += dx;
            y += dy;
            angle += constants[3];

            dx = TrigMath.cosScaled(TrigMath.angle(targetX - x, targetY - y), angle);
            dy = TrigMath.sinScaled(TrigMath.angle(targetX - x, targetY - y), angle);

            frame += constants[3];

            if (isEqual(frame, limits[constants[5]])) {
                frame = constants[5];
            }

            // Strict box test of ±halfWidth and ±halfHeight around that centre, using the position
            // after this update's move.
            if (isLess(x, targetX + actor.halfWidth) && isGreater(x, targetX - actor.halfWidth) &&
            isLess(y, targetY + actor.halfHeight) && isGreater(y, targetY - actor.halfHeight)) {
                World.missiles.removeElement(this);

                "".length();
            }
        }
    }

    public static void cinitclone() {
        initConstants();
        // Builds three 3-entry tables, and only the third becomes limits.
        int[] t1 = new int[constants[7]];
        t1[constants[5]] = constants[8];
        t1[constants[3]] = constants[9];
        t1[constants[1]] = constants[6];
        int[] t2 = new int[constants[7]];
        t2[constants[5]] = constants[8];
        t2[constants[3]] = constants[9];
        t2[constants[1]] = constants[6];
        int[] t3 = new int[constants[7]];
        t3[constants[5]] = constants[0];
        t3[constants[3]] = constants[3];
        t3[constants[1]] = constants[0];
        limits = t3;
    }

    private static void initConstants() {
        constants = new int[10];
        constants[0] = 0xb ^ 0x60 ^ (0xa9 ^ 0xc6); /* 4 */
        constants[1] = "  ".length(); /* 2 */
        constants[2] = -"  ".length(); /* -2 */
        constants[3] = " ".length(); /* 1 */
        constants[4] = 4 ^ 0x47 ^ (0xf ^ 0x4a); /* 6 */
        constants[5] = (0xdd ^ 0x8a) & ~(0x7e ^ 0x29); /* 0 */
        constants[6] = 2 + 58 - 3 + 81 ^ 69 + 2 - 41 + 99; /* 11 */
        constants[7] = "   ".length(); /* 3 */
        constants[8] = 0x26 ^ 0x2c; /* 10 */
        constants[9] = 0xc1 ^ 0xc4; /* 5 */
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static int[] constants;

    static {
        Static.regClass(4);
        cinitclone();
    }

    public static void clears() {
    }
}
