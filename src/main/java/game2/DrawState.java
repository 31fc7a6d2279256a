/*
 * Runs one step per update: while the task is running and the player is enabled it passes true to
 * setRunning and stops, otherwise it moves toward the battlefield target point; syncPosition
 * copies the player's status and sub-status after the base sync.
 */
package game2;

public final class DrawState extends BaseTask {
    private static int[] constants;

    static {
        Static.regClass(47);
        cinitclone();
    }

    public final String toString() {
        return "Bị Cừu Sát !";
    }

    public final void syncPosition() {
        super.syncPosition();

        status = PlayerStatus.status;
        subStatus = PlayerStatus.subStatus;
    }

    public final void update() {
        if (isNonZero(BaseTask.isRunning() ? 1 : 0) && isNonZero(Player.enabled ? 1 : 0)) {
            BaseTask.setRunning(constants[0] != 0);
            return;
        }

        // Both trailing arguments are -1, the value of constants[1].
        moveTo(Battlefield.targetX, Battlefield.targetY, constants[1], constants[1]);
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];

        constants[0] = 1;
        constants[1] = -1;
    }

    public static void clears() {
    }
}
