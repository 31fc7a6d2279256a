/*
 * Runs a per-tick state machine keyed on Config.phase and two static flags, searching and paused,
 * which all instances share and which restart and class initialisation clear. While the task is
 * not enabled, update goes from idle (both false) to searching when the phase is 110. It sets both
 * flags when the phase becomes 160 or 111. It returns to idle when that phase ends or a 30-second
 * retry window runs out. While enabled, it either re-enables itself outside phases 160 and 111,
 * or, inside them with Config2.ready and active set, resets the session and sends pending output.
 */
package game4;

public final class LoseState extends AutoTask2 {
    /**
     * Guards the command sent in the target branch: it is re-sent every tick until
     * Display2.isMenuOpen reports true, then held off until restart clears it.
     */
    public boolean usingSkill;
    /**
     * Starts at -1; only a value above zero makes the target branch call cancelTarget, after which
     * it returns to -1.
     */
    private int targetIndex;
    /**
     * Set on entering the searching state; after 30 s there without reaching phase 160 or 111, the
     * flags fall back to idle.
     */
    private long lastRetryTime;
    private long lastActionTime = 0;
    private long lastCheckTime;
    public boolean active;
    private static boolean searching, paused;
    private static int[] constants;

    static {
        Static.regClass(7);
        cinitclone();
    }

    public final void restart() {
        super.reset();
        searching = constants[0] != 0;
        paused = constants[0] != 0;
        targetIndex = constants[1];
        active = constants[0] != 0;
        usingSkill = constants[0] != 0;
        lastCheckTime = System.currentTimeMillis();
    }

    public final void update() {
        if (!isNonZero(isEnabled() ? 1 : 0)) {
            // Shows a fixed message at most once every 30000 ms while the task is not enabled.
            if (isNonNegative(compareTime(System.currentTimeMillis() - lastCheckTime, 30000L))) {
                Codec.showMessage("chao e. a dung day tu chieu");
                lastCheckTime = System.currentTimeMillis();
            }
            Codec.messages.prune();
            if (isZero(searching ? 1 : 0) && isZero(paused ? 1 : 0)) {
                if (isEqual(Config.phase, constants[5])) {
                    searching = constants[4] != 0;
                    paused = constants[0] != 0;
                    lastRetryTime = System.currentTimeMillis();
                } else if (isEqual(Config.phase, Config2.targetX) && !notEqual(Config.subPhase, Config2.targetY)) {
                    if (isZero(usingSkill ? 1 : 0)) {
                        World.sendCommand(constants[8], constants[4], constants[0]);
                        if (isNonZero(Display2.isMenuOpen() ? 1 : 0)) {
                            usingSkill = constants[4] != 0;
                            delay(1000L);
                        }
                    }
                    if (isPositive(targetIndex)) {
                        Controller.getInstance().cancelTarget(targetIndex);
                        targetIndex = constants[1];
                    }
                } else if (notEqual(Config.phase, constants[2]) && notEqual(Config.phase, constants[3]) && notEqual(Config.phase, constants[6]) && notEqual(Config.phase, constants[7])) {
                    navigate(Config2.targetX, Config2.targetY, constants[1], constants[1]);
                } else {
                    delay(1000L);
                    halt();
                }
            } else if (isNonZero(searching ? 1 : 0) && isZero(paused ? 1 : 0)) {
                if (!notEqual(Config.phase, constants[2]) || isEqual(Config.phase, constants[3])) {
                    searching = constants[4] != 0;
                    paused = constants[4] != 0;
                } else if (isEqual(Config.phase, constants[5])) {
                    Actor anchor = World.getActor(constants[0]);
                    if (isEqual(Actor.getInstance().posX, anchor.posX) && isEqual(Actor.getInstance().posY, anchor.posY)) {
                        // On actor 0's position, the removal and move are sent only when 2000 ms
                        // have passed since lastActionTime; walking there refreshes that time each
                        // tick, so the first send waits 2 s after arrival.
                        if (isNonNegative(compareTime(System.currentTimeMillis() - lastActionTime, 2000L))) {
                            World.removeActor(constants[0]);
                            Controller.getInstance().sendMove((byte) constants[0], constants[0], constants[4], constants[0]);
                            delay(3000L);
                            lastActionTime = System.currentTimeMillis();
                        }
                    } else {
                        Actor.moveTo(anchor.posX, anchor.posY);
                        delay(1000L);
                        lastActionTime = System.currentTimeMillis();
                    }
                } else if (isPositive(compareTime(System.currentTimeMillis() - lastRetryTime, 30000L))) {
                    searching = constants[0] != 0;
                    paused = constants[0] != 0;
                }
            } else if (isNonZero(searching ? 1 : 0) && isNonZero(paused ? 1 : 0) && notEqual(Config.phase, constants[2]) && notEqual(Config.phase, constants[3])) {
                searching = constants[0] != 0;
                paused = constants[0] != 0;
                delay(1000L);
            }
        } else {
            // constants[4] is 1, so outside phases 160 and 111 this sets enabled to true.
            if (notEqual(Config.phase, constants[2]) && !isEqual(Config.phase, constants[3])) {
                setEnabled(constants[4] != 0);
            } else if (isNonZero(Config2.ready ? 1 : 0) && isNonZero(active ? 1 : 0)) {
                active = constants[0] != 0;
                searching = constants[0] != 0;
                paused = constants[0] != 0;
                GameState.session.connected = constants[4] != 0;
                GameState.session.sessionStart = System.currentTimeMillis();
                Connection2.getInstance().sendPending();
                GameState.inputQueue.clear();
            }
        }
    }

    public final String toString() {
        return "Lôi lose";
    }

    public static void cinitclone() {
        initConstants();
        searching = constants[0] != 0;
        paused = constants[0] != 0;
    }

    public static void clears() {
    }

    /**
     * Returns -1, 0 or 1 as a is below, equal to or above b; callers test only the sign to check
     * elapsed-time thresholds.
     */
    private static int compareTime(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }


    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static void initConstants() {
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

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

}
