/*
 * Task stepping through three phases kept in the static flags active and ready, which all
 * instances share. At the configured target it respawns. On counter 110 it closes in on actor 0
 * and sends. On counter 160 or 111 it waits 59000 ms, then on each tick locates the actor named by
 * GameConfig.playerName and drives this.bubble and an AssetLoader dispatch for it. Timeouts, an
 * expired World timer or leaving those counter values fall back to the first phase, and restart
 * clears both flags but keeps the timestamps.
 */
package game;

public final class WinState extends Task {
    /**
     * Stamped on each move toward actor 0 and on each send, so a send needs 3000 ms since either
     * one.
     */
    private long lastAttemptTime = 0L;
    private static boolean ready;
    private static boolean active;
    private long lastSendTime;
    private long lastSpawnTime;
    /**
     * Set when entering or leaving the third phase; the name search runs only once 59000 ms or
     * more have passed since then.
     */
    private long lastMoveTime;
    private long lastRetryTime;
    private static int[] constants;

    static {
        Static.regClass(151);
        cinitclone();
    }

    @Override
    public final void update() {
        if (isNonZero(this.isRunning() ? 1 : 0)) {
            // While running, any counter value other than 160 and 111 only keeps the task running,
            // because constants[3] is 1.
            if (isNotEqual(Counter.value, constants[1]) && isNotEqual(Counter.value, constants[2])) {
                this.setRunning(constants[3] != 0);
                return;
            }
        } else if (isZero(active ? 1 : 0) && isZero(ready ? 1 : 0)) {
            // Counter 110 enters the second phase and starts its 30000 ms timeout from
            // lastRetryTime.
            if (isEqual(Counter.value, constants[4])) {
                active = constants[3] != 0;
                ready = constants[0] != 0;
                this.lastRetryTime = System.currentTimeMillis();
                return;
            }
            if (isEqual(Counter.value, GameConfig.targetX) && isEqual(Counter.step, GameConfig.targetY)) {
                Actor target = World.findActor(constants[0]);
                if (isEqual(Actor.getCurrent().posX, target.posX) && isEqual(Actor.getCurrent().posY, target.posY)) {
                    String name;
                    // A null or blank playerName skips respawning; otherwise it repeats at most
                    // every 5000 ms while standing on actor 0.
                    if (isNonNull(name = GameConfig.playerName) && isZero(name.trim().equals("") ? 1 : 0) && isNonNegative(compareLongs(System.currentTimeMillis() - this.lastSpawnTime, 5000L))) {
                        World.remove(constants[0]);
                        World.spawn(constants[0], constants[5], constants[0]);
                        this.lastSpawnTime = System.currentTimeMillis();
                    }
                } else {
                    Actor.moveTo(target.posX, target.posY);
                    String string = "";
                    this.setRunning(1000L);
                }
            } else if (isNotEqual(Counter.value, constants[1]) && isNotEqual(Counter.value, constants[2]) && isNotEqual(Counter.value, constants[6]) && isNotEqual(Counter.value, constants[7])) {
                // Counter values 160, 111, 129 and 149 skip navigation and pause with retryLater
                // instead.
                this.navigateTo(GameConfig.targetX, GameConfig.targetY, constants[8], constants[8]);
            } else {
                this.setRunning(1000L);
                this.retryLater();
            }
        } else if (isNonZero(active ? 1 : 0) && isZero(ready ? 1 : 0)) {
            // True when the value is 160 or 111, which enters the third phase and starts its 59000
            // ms wait.
            if (!isNotEqual(Counter.value, constants[1]) || isEqual(Counter.value, constants[2])) {
                active = constants[3] != 0;
                ready = constants[3] != 0;
                this.lastMoveTime = System.currentTimeMillis();
                return;
            }
            if (isEqual(Counter.value, constants[4])) {
                Actor target = World.findActor(constants[0]);
                if (isEqual(Actor.getCurrent().posX, target.posX) && isEqual(Actor.getCurrent().posY, target.posY)) {
                    if (isNonNegative(compareLongs(System.currentTimeMillis() - this.lastAttemptTime, 3000L))) {
                        World.remove(constants[0]);
                        AssetLoader.getInstance().send((byte) constants[0], constants[0], constants[3], constants[0]);
                        this.setRunning(3000L);
                        this.lastAttemptTime = System.currentTimeMillis();
                    }
                } else {
                    Actor.moveTo(target.posX, target.posY);
                    String string = "";
                    this.setRunning(1000L);
                    this.lastAttemptTime = System.currentTimeMillis();
                }
            } else if (isPositive(compareLongs(System.currentTimeMillis() - this.lastRetryTime, 30000L))) {
                // Other counter values return to the first phase once more than 30000 ms have
                // passed since lastRetryTime.
                active = constants[0] != 0;
                ready = constants[0] != 0;
                return;
            }
        } else if (isNonZero(active ? 1 : 0) && isNonZero(ready ? 1 : 0)) {
            // The third phase ends as soon as the counter leaves 160 and 111, pausing with
            // setRunning(2000L).
            if (isNotEqual(Counter.value, constants[1]) && isNotEqual(Counter.value, constants[2])) {
                active = constants[0] != 0;
                ready = constants[0] != 0;
                this.lastMoveTime = System.currentTimeMillis();
                this.setRunning(2000L);
                return;
            }
            if (isNonNegative(compareLongs(System.currentTimeMillis() - this.lastMoveTime, 59000L))) {
                // look for the actor named in the config
                Actor target = null;
                int n = constants[0];
                // Linear scan for the first actor whose name equals the trimmed playerName; target
                // stays null when none match.
                while (true) {
                    if (!isLess(n, World.actors.size())) break;
                    Actor actor;
                    if (isNonZero((actor = (Actor) World.actors.elementAt(n)).name.equals(GameConfig.playerName.trim()) ? 1 : 0)) {
                        target = actor;
                        String string = "";
                        break;
                    }
                    ++n;
                    String string = "";
                    if (6 >= 0) continue;
                    return;
                }
                if (isNull(target)) {
                    // Remaining seconds are duration minus the elapsed whole seconds. Example:
                    // duration 300, startSec 1000 and now 1300 give 0, which counts as expired and
                    // ends the phase.
                    int currentTime = (int) (System.currentTimeMillis() / 1000L);
                    if (isNonPositive(World.getTimer().duration - (currentTime - World.getTimer().startSec))) {
                        active = constants[0] != 0;
                        ready = constants[0] != 0;
                        this.lastMoveTime = System.currentTimeMillis();
                        this.setRunning(2000L);
                    }
                    return;
                }
                // Bubble work needs a bubble and a target with healthTwo above zero; otherwise the
                // tick ends with no change.
                if (isNonNull(this.bubble) && isPositive(target.healthTwo)) {
                    TextBubble textBubble = this.bubble;
                    Actor actor2 = Actor.getCurrent();
                    // State 2, the same value passed to dispatch below, leads to cancel and
                    // flushQueue instead of a new dispatch.
                    if (isEqual(textBubble.info.state, constants[9])) {
                        AssetLoader.getInstance().cancel(textBubble.info.id);
                        AssetLoader.getInstance().flushQueue();
                        String string = "";
                        if (3 <= 0) return;
                    } else {
                        // Taken only in state 1 or 3, when the target lies more than 30 beyond the
                        // bubble width on x or beyond its height on y, and more than 1500 ms after
                        // the last addTarget. Example: width 40 and dx 75 pass, since 75 exceeds
                        // 70.
                        if ((!isNotEqual(textBubble.info.state, constants[3]) || isEqual(textBubble.info.state, constants[5]))
                            && (!isLessOrEqual(GameMath.abs(actor2.posX - target.posX), textBubble.width + constants[10]) || isGreater(GameMath.abs(actor2.posY - target.posY), textBubble.height + constants[10]))
                            && isPositive(compareLongs(System.currentTimeMillis() - this.lastSendTime, 1500L))) {
                            this.addTarget(target);
                            this.lastSendTime = System.currentTimeMillis();
                        }
                        // targets is cleared and selected is left holding only this target before
                        // the cancel and the dispatch with 2.
                        this.targets.removeAllElements();
                        this.selected.removeAllElements();
                        this.selected.addElement(target);
                        AssetLoader.getInstance().cancel(textBubble.info.id);
                        AssetLoader.getInstance().dispatch(this.targets, this.selected, constants[9]);
                    }
                    // Once duration plus 50 ms has passed since startTime, the bubble timing
                    // restarts with blinking on; the view is moved only when Codec.enabled is off.
                    if (isNonNegative(compareLongs(System.currentTimeMillis() - textBubble.startTime, textBubble.duration + 50L))) {
                        textBubble.startTime = System.currentTimeMillis();
                        textBubble.blinking = constants[3] != 0;
                        if (isZero(Codec.enabled ? 1 : 0)) {
                            actor2.moveViewTo(World.layout[textBubble.info.id], constants[0]);
                        }
                    }
                    // Stamped on each tick that reaches the bubble work.
                    this.lastActionTime = System.currentTimeMillis();
                }
                return;
            }
        }
    }

    public final void restart() {
        super.resetState();
        active = constants[0] != 0;
        ready = constants[0] != 0;
    }

    public final String toString() {
        return "L\u00f4i win";
    }

    private static boolean isNonNull(Object a) {
        if (a == null) return false;
        return true;
    }

    /**
     * Works like Long.compare but always returns -1, 0 or 1, so the sign helpers can test elapsed
     * times against their limits.
     */
    private static int compareLongs(long a, long b) {
        if (a < b) return -1;
        if (a != b) return 1;
        return 0;
    }

    private static boolean isPositive(int a) {
        if (a <= 0) return false;
        return true;
    }

    private static boolean isNull(Object a) {
        if (a != null) return false;
        return true;
    }

    private static boolean isNotEqual(int a, int b) {
        if (a == b) return false;
        return true;
    }

    private static boolean isEqual(int a, int b) {
        if (a != b) return false;
        return true;
    }

    private static boolean isNonNegative(int a) {
        if (a < 0) return false;
        return true;
    }

    private static boolean isNonZero(int a) {
        if (a != 0) return true;
        return false;
    }

    private static boolean isLessOrEqual(int a, int b) {
        if (a > b) return false;
        return true;
    }

    private static boolean isGreater(int a, int b) {
        if (a <= b) return false;
        return true;
    }

    private static boolean isZero(int a) {
        if (a != 0) return false;
        return true;
    }

    private static boolean isNonPositive(int a) {
        if (a > 0) return false;
        return true;
    }

    private static boolean isLess(int a, int b) {
        if (a >= b) return false;
        return true;
    }

    private static void initConstants() {
        constants = new int[11];
        constants[0] = 0;
        constants[1] = 160;
        constants[2] = 111;
        constants[3] = 1;
        constants[4] = 110;
        constants[5] = 3;
        constants[6] = 129;
        constants[7] = 149;
        constants[8] = -1;
        constants[9] = 2;
        constants[10] = 30;
    }

    public static void cinitclone() {
        initConstants();
        active = constants[0] != 0;
        ready = constants[0] != 0;
    }

    public static void clears() {
    }
}
