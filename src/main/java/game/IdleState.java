/*
 * Task whose update keeps itself running when it is already running and Actor.active is set, and
 * otherwise asks navigateTo for GameConfig.targetX and targetY. resetState also records
 * Counter.value and Counter.step after the base reset.
 */
package game;

public final class IdleState extends Task {
    private static int[] constants;

    static {
        Static.regClass(47);
        IdleState.cinitclone();
    }

    @Override
    public final void resetState() {
        super.resetState();
        this.snapshot = Counter.value;
        this.snapshotStep = Counter.step;
    }

    @Override
    public final void update() {
        if (isNonZero(this.isRunning() ? 1 : 0) && isNonZero(Actor.active ? 1 : 0)) {
            // constants[0] is 1, so the task stays running and no navigation is requested this
            // tick.
            this.setRunning(constants[0] != 0);
            return;
        }
        this.navigateTo(GameConfig.targetX, GameConfig.targetY, constants[1], constants[1]);
    }

    public final String toString() {
        return "B\u1ecb C\u1eebu S\u00e1t !";
    }

    private static boolean isNonZero(int a) {
        if (a != 0) return true;
        return false;
    }

    public static void cinitclone() {
        IdleState.initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        IdleState.constants[0] = " ".length();
        IdleState.constants[1] = -" ".length();
    }

    public static void clears() {
    }
}
