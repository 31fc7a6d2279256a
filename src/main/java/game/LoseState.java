/*
 * Task stepping through three phases kept in the static flags active and ready, which all
 * instances share: neither set, active only, then both set. When not running, each update reads
 * Counter.value and Counter.step. It navigates to the configured target, spawns there, changes
 * phase when the counter reaches 110, 160 or 111, and falls back to the first phase on a timeout
 * or another counter value. While running it only decides whether to stay running or, once
 * enabled, to pause the session and save.
 */
package game;

public final class LoseState extends Task {
    private static boolean ready;
    private static boolean active;
    /**
     * A positive value is passed to AssetLoader.release once the target is reached, and is then
     * set back to -1.
     */
    private int mode;
    private long lastCheckTime;
    private long lastMessageTime;
    private long lastHitTime = 0L;
    public boolean armed;
    public boolean enabled;
    private static int[] constants;

    static {
        Static.regClass(7);
        cinitclone();
    }

    @Override
    public final void update() {
        if (isNonZero(this.isRunning() ? 1 : 0)) {
            // Any counter value other than 160 and 111 only keeps the task running, because
            // constants[4] is 1.
            if (intNotEqual(Counter.value, constants[2]) && !intEquals(Counter.value, constants[3])) {
                this.setRunning(constants[4] != 0);
                return;
            }
            // Both the global and the instance switch must be on, and all three flags are cleared
            // first, so this pause-and-save runs once until enabled is set again.
            if (isNonZero(GameConfig.enabled ? 1 : 0) && isNonZero(this.enabled ? 1 : 0)) {
                this.enabled = constants[0] != 0;
                active = constants[0] != 0;
                ready = constants[0] != 0;
                Display2.session.paused = constants[4] != 0;
                Display2.session.startedAt = System.currentTimeMillis();
                Client.getInstance().update();
                Display2.store.save();
                return;
            }
        } else {
            // compareLong returns -1, 0 or 1, so this logs at most once per 30000 ms; restart sets
            // lastMessageTime to now, which delays the first message by that much.
            if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastMessageTime, 30000L))) {
                Codec.log("chao e. a dung day tu chieu");
                this.lastMessageTime = System.currentTimeMillis();
            }
            Codec.cache.flush();
            if (isZero(active ? 1 : 0) && isZero(ready ? 1 : 0)) {
                // Counter value 110 enters the second phase (active true, ready false) and starts
                // its 30000 ms timeout.
                if (intEquals(Counter.value, constants[5])) {
                    active = constants[4] != 0;
                    ready = constants[0] != 0;
                    this.lastCheckTime = System.currentTimeMillis();
                    return;
                }
                if (intEquals(Counter.value, GameConfig.targetX) && intEquals(Counter.step, GameConfig.targetY)) {
                    // Spawning is retried each tick until Screen.isReady reports true; only then
                    // is armed set, so it stops until restart clears armed.
                    if (isZero(this.armed ? 1 : 0)) {
                        World.spawn(constants[8], constants[4], constants[0]);
                        if (isNonZero(Screen.isReady() ? 1 : 0)) {
                            this.armed = constants[4] != 0;
                            this.setRunning(1000L);
                        }
                    }
                    if (isPositive(this.mode)) {
                        AssetLoader.getInstance().release(this.mode);
                        this.mode = constants[1];
                    }
                } else if (intNotEqual(Counter.value, constants[2]) && intNotEqual(Counter.value, constants[3]) && intNotEqual(Counter.value, constants[6]) && intNotEqual(Counter.value, constants[7])) {
                    // Reached for any counter value except 160, 111, 129 and 149; those pause with
                    // retryLater instead.
                    this.navigateTo(GameConfig.targetX, GameConfig.targetY, constants[1], constants[1]);
                } else {
                    this.setRunning(1000L);
                    this.retryLater();
                }
            } else if (isNonZero(active ? 1 : 0) && isZero(ready ? 1 : 0)) {
                // True when the value is 160 or 111, and either one advances to the third phase by
                // setting both flags.
                if (!intNotEqual(Counter.value, constants[2]) || intEquals(Counter.value, constants[3])) {
                    active = constants[4] != 0;
                    ready = constants[4] != 0;
                    return;
                }
                if (intEquals(Counter.value, constants[5])) {
                    Actor target = World.findActor(constants[0]);
                    // Arriving only moves the actor; the send waits at least 2000 ms after the
                    // last move or send, because the move branch also stamps lastHitTime.
                    if (intEquals(Actor.getCurrent().posX, target.posX) && intEquals(Actor.getCurrent().posY, target.posY)) {
                        if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastHitTime, 2000L))) {
                            World.remove(constants[0]);
                            AssetLoader.getInstance().send((byte) constants[0], constants[0], constants[4], constants[0]);
                            this.setRunning(3000L);
                            this.lastHitTime = System.currentTimeMillis();
                        }
                    } else {
                        Actor.moveTo(target.posX, target.posY);
                        String string = "";
                        this.setRunning(1000L);
                        this.lastHitTime = System.currentTimeMillis();
                    }
                } else if (isPositive(compareLong(System.currentTimeMillis() - this.lastCheckTime, 30000L))) {
                    // Any counter value other than 110, 160 or 111 returns to the first phase once
                    // more than 30000 ms have passed since entering this phase.
                    active = constants[0] != 0;
                    ready = constants[0] != 0;
                    return;
                }
            } else if (isNonZero(active ? 1 : 0) && isNonZero(ready ? 1 : 0) && intNotEqual(Counter.value, constants[2]) && intNotEqual(Counter.value, constants[3])) {
                // The third phase ends once the counter leaves 160 and 111, which resets both
                // flags and pauses with setRunning(1000L).
                active = constants[0] != 0;
                ready = constants[0] != 0;
                this.setRunning(1000L);
            }
        }
    }

    public final void restart() {
        super.resetState();
        active = constants[0] != 0;
        ready = constants[0] != 0;
        this.mode = constants[1];
        this.enabled = constants[0] != 0;
        this.armed = constants[0] != 0;
        this.lastMessageTime = System.currentTimeMillis();
    }

    public final String toString() {
        return "L\u00f4i lose";
    }

    private static int compareLong(long a, long b) {
        if (a < b) return -1;
        if (a != b) return 1;
        return 0;
    }

    private static boolean isNonNegative(int a) {
        if (a < 0) return false;
        return true;
    }

    private static boolean isNonZero(int a) {
        if (a != 0) return true;
        return false;
    }

    private static boolean isZero(int a) {
        if (a != 0) return false;
        return true;
    }

    private static boolean intEquals(int a, int b) {
        if (a != b) return false;
        return true;
    }

    private static boolean intNotEqual(int a, int b) {
        if (a == b) return false;
        return true;
    }

    private static boolean isPositive(int a) {
        if (a <= 0) return false;
        return true;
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

    public static void cinitclone() {
        initConstants();
        active = constants[0] != 0;
        ready = constants[0] != 0;
    }

    public static void clears() {
    }
}
