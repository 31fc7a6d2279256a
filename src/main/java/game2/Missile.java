/*
 * Moves one missile each time update is called, in two phases picked by state. While state is 1 to
 * 3 the missile arcs: dy is pulled down each tick and dx is eased toward the range -2..2. When dy
 * reaches 6 the missile turns to home on the first player in GameCanvas.players, speeding up every
 * tick. It removes itself from GameCanvas.missiles once it enters that player's box.
 */
package game2;

public final class Missile {
    private int y;
    private int targetY;
    private int x;
    private int dx;
    private int timer;
    private int dy;
    private int state;
    private static int[] deltas;
    private int targetX;
    private static int[] constants;
    private int angle;

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    public final void update() {
        // States 1 to 3 are the arcing phase; 0, 4 and any other value fall to the homing branch
        // below.
        if (isPositive(this.state) && lessThan(this.state, constants[0])) {
            this.x += this.dx;
            this.y += this.dy;
            // dy grows by 2 each tick, and the two checks below move dx by 1 back toward -2..2
            // whenever it is outside that range.
            this.dy += constants[1];
            if (lessThan(this.dx, constants[2])) {
                this.dx += constants[3];
            }

            if (greaterThan(this.dx, constants[1])) {
                this.dx -= constants[3];
            }

            // The switch fires only when dy lands exactly on 6, so an arcing dy must start even
            // and at most 6; for example dy = -4 passes -2, 0, 2 and 4 and fires on the fifth
            // tick. State 2 becomes 0 and states 1 and 3 become 4, and both of those values home
            // from then on.
            if (isEqual(this.dy, constants[4])) {
                if (isEqual(this.state, constants[1])) {
                    this.state = constants[5];
                    "".length();
                    if (((0x52 ^ 0x65) & ~(0xac ^ 0x9b)) != ((0xa7 ^ 0x9a) & ~(0x8c ^ 0xb1))) {
                        return;
                    }
                } else {
                    this.state = constants[0];
                }

                // Homing begins at 11, passed as the second argument to cosScaled and sinScaled
                // together with the atan2 of the offset to the stored target.
                this.angle = constants[6];
                this.dx = TrigMath.cosScaled(TrigMath.atan2(this.targetX - this.x, this.targetY - this.y), this.angle);
                this.dy = TrigMath.sinScaled(TrigMath.atan2(this.targetX - this.x, this.targetY - this.y), this.angle);
                return;
            }
        } else {
            // The target is read again every tick from the first entry of GameCanvas.players,
            // aiming at posY minus halfHeight.
            Player player = (Player) GameCanvas.players.elementAt(constants[5]);
            this.targetX = player.posX;
            this.targetY = player.posY - player.halfHeight;
            this.x += this.dx;
            this.y += this.dy;
            // angle rises by 1 per homing tick, so after the switch it goes 12, 13, 14 and so on,
            // feeding a growing value into the step.
            this.angle += constants[3];
            this.dx = TrigMath.cosScaled(TrigMath.atan2(this.targetX - this.x, this.targetY - this.y), this.angle);
            this.dy = TrigMath.sinScaled(TrigMath.atan2(this.targetX - this.x, this.targetY - this.y), this.angle);
            // timer cycles 0, 1, 2, 3 and wraps when it equals deltas[0], which is 4.
            this.timer += constants[3];
            if (isEqual(this.timer, deltas[constants[5]])) {
                this.timer = constants[5];
            }

            // The hit test is a box of plus or minus halfWidth by plus or minus halfHeight around
            // the aim point, strict on every edge. After removal the call simply ends.
            if (lessThan(this.x, this.targetX + player.halfWidth) && greaterThan(this.x, this.targetX - player.halfWidth) && lessThan(this.y, this.targetY + player.halfHeight) && greaterThan(this.y, this.targetY - player.halfHeight)) {
                GameCanvas.missiles.removeElement(this);
                "".length();
            }
        }

    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Values in order: 4, 2, -2, 1, 6, 0, 11, 3, 10, 5.
     */
    private static void initConstants() {
        constants = new int[10];
        constants[0] = 0xb ^ 0x60 ^ (0xa9 ^ 0xc6);
        constants[1] = "  ".length();
        constants[2] = -"  ".length();
        constants[3] = " ".length();
        constants[4] = 4 ^ 0x47 ^ (0xf ^ 0x4a);
        constants[5] = (0xdd ^ 0x8a) & ~(0x7e ^ 0x29);
        constants[6] = 2 + 58 - 3 + 81 ^ 69 + 2 - 41 + 99;
        constants[7] = "   ".length();
        constants[8] = 0x26 ^ 0x2c;
        constants[9] = 0xc1 ^ 0xc4;
    }

    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    /**
     * deltas ends up as {4, 1, 4}, and update reads only its entry 0.
     */
    public static void cinitclone() {
        initConstants();
        int[] first = new int[constants[7]];
        first[constants[5]] = constants[8];
        first[constants[3]] = constants[9];
        first[constants[1]] = constants[6];
        int[] second = new int[constants[7]];
        second[constants[5]] = constants[8];
        second[constants[3]] = constants[9];
        second[constants[1]] = constants[6];
        int[] third = new int[constants[7]];
        third[constants[5]] = constants[0];
        third[constants[3]] = constants[3];
        third[constants[1]] = constants[0];
        deltas = third;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    public static void clears() {
    }

    static {
        Static.regClass(4);
        cinitclone();
    }
}
