package game2;

public final class LoseState extends BaseTask {
    private int targetId;
    private long lastRefreshTime;
    private long retreatTime;
    private long attackTime = 0;

    private static boolean engaged;
    private static boolean active;

    public boolean enabled;

    public boolean waiting;
    private static int[] constants;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public final String toString() {
        return "Lôi lose";
    }

    /**
     * Clears both static flags, enabled and waiting, sets targetId to -1 and stamps
     * lastRefreshTime so the 30-second log interval starts now.
     */
    public final void reset() {
        super.syncPosition();

        engaged = constants[0] != 0;
        active = constants[0] != 0;

        targetId = constants[1];
        enabled = constants[0] != 0;
        waiting = constants[0] != 0;

        lastRefreshTime = System.currentTimeMillis();
    }

    public final void update() {
        if (isNonZero(BaseTask.isRunning() ? 1 : 0)) {
            // Status other than 160 and 111 passes true to setRunning and skips the rest of the
            // tick.
            if (notEquals(PlayerStatus.status, constants[2]) && !intEquals(PlayerStatus.status, constants[3])) {
                BaseTask.setRunning(constants[4] != 0);

                return;
            }

            // Runs once per end: enabled is cleared first, so later ticks skip this until
            // something outside sets the public field again.
            if (isNonZero(Battlefield.ended ? 1 : 0) && isNonZero(enabled ? 1 : 0)) {
                enabled = constants[0] != 0;
                engaged = constants[0] != 0;
                active = constants[0] != 0;

                Board.session.finished = constants[4] != 0;
                Board.session.finishTime = System.currentTimeMillis();

                TaskQueue.getInstance().next();
                Board.panel.refresh();

                return;
            }
        } else {
            // compareTime gives the sign of elapsed minus 30000, so the log line is written when
            // 30 or more seconds have passed, e.g. 30000 ms gives 0 and passes.
            if (isNonNegative(compareTime(System.currentTimeMillis() - lastRefreshTime, 30000))) {
                Codec.log("chao e. a dung day tu chieu");

                lastRefreshTime = System.currentTimeMillis();
            }

            Codec.cache.flush();

            if (isZero(engaged ? 1 : 0) && isZero(active ? 1 : 0)) {
                // retreatTime stamped here is the start of the engaged phase, which the 30-second
                // check below measures from.
                if (intEquals(PlayerStatus.status, constants[5])) {
                    engaged = constants[4] != 0;
                    active = constants[0] != 0;

                    retreatTime = System.currentTimeMillis();
                    return;
                }

                // Away from the target point, status 160, 111, 129 or 149 pauses a second and
                // restarts the task instead of moving.
                if (!intEquals(PlayerStatus.status, Battlefield.targetX)
                        || notEquals(PlayerStatus.subStatus, Battlefield.targetY)) {
                    if (!(notEquals(PlayerStatus.status, constants[2]) && notEquals(PlayerStatus.status, constants[3])
                            && notEquals(PlayerStatus.status, constants[6])
                            && notEquals(PlayerStatus.status, constants[7]))) {
                        BaseTask.pauseFor(1000);
                        BaseTask.restart();

                        return;
                    }

                    moveTo(Battlefield.targetX, Battlefield.targetY, constants[1], constants[1]);
                    return;
                }

                // spawn repeats each tick until a key press sets waiting, after which only the
                // targetId step below runs.
                if (isZero(waiting ? 1 : 0)) {
                    GameCanvas.spawn(constants[8], constants[4], constants[0]);

                    if (isNonZero(InputHandler.wasPressed() ? 1 : 0)) {
                        waiting = constants[4] != 0;

                        BaseTask.pauseFor(1000);
                    }
                }

                // Only a positive id is stopped, and it is reset to -1 so the stop is sent once.
                if (isPositive(targetId)) {
                    Mover2.getInstance().stopMovement(targetId);
                    targetId = constants[1];
                }
            } else if (isNonZero(engaged ? 1 : 0) && isZero(active ? 1 : 0)) {
                // Status 160 or 111 sets both flags, moving to the last phase.
                if (!notEquals(PlayerStatus.status, constants[2]) || intEquals(PlayerStatus.status, constants[3])) {
                    engaged = constants[4] != 0;
                    active = constants[4] != 0;

                    return;
                }

                if (intEquals(PlayerStatus.status, constants[5])) {
                    Player target = GameCanvas.findPlayer(constants[0]);

                    // Until positions match, attackTime is restamped each tick, so the 2-second
                    // delay before sending counts from arrival.
                    if (!(intEquals(Player.getInstance().posX, target.posX)
                            && intEquals(Player.getInstance().posY, target.posY))) {
                        Player.isWithinRange(target.posX, target.posY);

                        BaseTask.pauseFor(1000);

                        attackTime = System.currentTimeMillis();
                        return;
                    }

                    if (isNonNegative(compareTime(System.currentTimeMillis() - attackTime, 2000))) {
                        GameCanvas.select(constants[0]);

                        Mover2.getInstance().send((byte) constants[0], constants[0], constants[4], constants[0]);

                        BaseTask.pauseFor(3000);

                        attackTime = System.currentTimeMillis();
                    }

                    return;
                }

                // Outside status 110, the phase ends only when more than 30000 ms have passed
                // since retreatTime; exactly 30000 still returns.
                if (!isPositive(compareTime(System.currentTimeMillis() - retreatTime, 30000))) {
                    return;
                }

                engaged = constants[0] != 0;
                active = constants[0] != 0;
            } else {
                if (isNonZero(engaged ? 1 : 0) && isNonZero(active ? 1 : 0)) {
                    // Both flags stay set while status is 160 or 111; any other status clears them
                    // and pauses a second.
                    if (!(notEquals(PlayerStatus.status, constants[2])
                            && notEquals(PlayerStatus.status, constants[3]))) {
                        return;
                    }

                    engaged = constants[0] != 0;
                    active = constants[0] != 0;

                    BaseTask.pauseFor(1000);
                }
            }
        }
    }

    /**
     * Called from the static block so the table exists before any instance method reads it.
     */
    public static void cinitclone() {
        initConstants();

        engaged = constants[0] != 0;
        active = constants[0] != 0;
    }

    public static void clears() {
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static int compareTime(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static void initConstants() {
        // LoseState constants
        constants = new int[9];
        constants[0] = 0;
        constants[1] = -1;
        constants[2] = 160;
        constants[3] = 111;
        constants[4] = 1;
        constants[5] = 110;
        constants[6] = 129;
        constants[7] = 149;
        constants[8] = 5;
    }
}
