/*
 * A per-tick task whose update re-applies its enabled state when it is enabled and the actor debug
 * flag is set, and otherwise walks toward the Config2 target coordinates. reset records the
 * current phase and sub-phase.
 */
package game4;

public final class KilledState extends AutoTask2 {
    private static int[] constants;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public final void reset() {
        super.reset();
        snapshotPhase = Config.phase;
        snapshotLevel = Config.subPhase;
    }

    public final void update() {
        if (isNonZero(isEnabled() ? 1 : 0) && isNonZero(Actor.debugEnabled ? 1 : 0)) {
            // constants[0] is 1, so this passes true.
            setEnabled(constants[0] != 0);
        } else {
            navigate(Config2.targetX, Config2.targetY, constants[1], constants[1]);
        }
    }

    public final String toString() {
        return "Bị Cừu Sát !";
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 1;
        constants[1] = -1;
    }

}
