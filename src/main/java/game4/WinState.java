/*
 * Runs a per-tick state machine keyed on Config.phase and two static flags, active and waiting,
 * which all instances share and which restart and class initialisation clear. While not enabled
 * and idle, it approaches actor 0 at the target position. Phase 110 sets active, and the task then
 * approaches actor 0 to send a move; phase 160 or 111 sets both flags. With both set, it looks for
 * the actor named Config2.targetName once 59 s have passed, and while that actor has hp it selects
 * it and sends batched actions using the inherited target Mob. Leaving those phases, or the clock
 * limit running out, returns the task to idle.
 */
package game4;

public final class WinState extends AutoTask2 {
    private static int[] constants;
    private static boolean active, waiting;
    /**
     * Set when both flags turn on; the name scan runs only after 59000 ms have passed since then,
     * and a successful scan does not refresh it, so later scans run every tick.
     */
    private long lastScanTime;
    private long lastAttackTime = 0;
    private long lastWarnTime;
    /**
     * Set on entering the active state at phase 110; more than 30 s there without phase 160 or 111
     * drops the task back to idle.
     */
    private long lastRecheckTime;
    private long lastMoveTime;

    static {
        Static.regClass(151);
        cinitclone();
    }

    public final void restart() {
        super.reset();
        active = constants[0] != 0;
        waiting = constants[0] != 0;
    }

    public final void update() {
        if (!isNonZero(isEnabled() ? 1 : 0)) {
            if (isZero(active ? 1 : 0) && isZero(waiting ? 1 : 0)) {
                if (isEqual(Config.phase, constants[4])) {
                    active = constants[3] != 0;
                    waiting = constants[0] != 0;
                    lastRecheckTime = System.currentTimeMillis();
                } else if (isEqual(Config.phase, Config2.targetX) && isEqual(Config.subPhase, Config2.targetY)) {
                    Actor anchor = World.getActor(constants[0]);
                    if (isEqual(Actor.getInstance().posX, anchor.posX) && isEqual(Actor.getInstance().posY, anchor.posY)) {
                        String name;
                        // Needs a non-blank target name and 5000 ms since lastWarnTime before
                        // removing actor 0 and sending command (0, 3, 0).
                        if (isNotNull(name = Config2.targetName) && isZero(name.trim().equals("") ? 1 : 0) && isNonNegative(compareTime(System.currentTimeMillis() - lastWarnTime, 5000L))) {
                            World.removeActor(constants[0]);
                            World.sendCommand(constants[0], constants[5], constants[0]);
                            lastWarnTime = System.currentTimeMillis();
                        }
                    } else {
                        Actor.moveTo(anchor.posX, anchor.posY);
                        delay(1000L);
                    }
                } else if (notEqual(Config.phase, constants[1]) && notEqual(Config.phase, constants[2]) && notEqual(Config.phase, constants[6]) && notEqual(Config.phase, constants[7])) {
                    navigate(Config2.targetX, Config2.targetY, constants[8], constants[8]);
                } else {
                    delay(1000L);
                    halt();
                }
            } else if (isNonZero(active ? 1 : 0) && isZero(waiting ? 1 : 0)) {
                if (!notEqual(Config.phase, constants[1]) || isEqual(Config.phase, constants[2])) {
                    active = constants[3] != 0;
                    waiting = constants[3] != 0;
                    lastScanTime = System.currentTimeMillis();
                } else if (isEqual(Config.phase, constants[4])) {
                    Actor anchor = World.getActor(constants[0]);
                    if (isEqual(Actor.getInstance().posX, anchor.posX) && isEqual(Actor.getInstance().posY, anchor.posY)) {
                        // Sends at most once per 3000 ms; walking toward actor 0 refreshes
                        // lastAttackTime, so the first send comes 3 s after arrival.
                        if (isNonNegative(compareTime(System.currentTimeMillis() - lastAttackTime, 3000L))) {
                            World.removeActor(constants[0]);
                            Controller.getInstance().sendMove((byte) constants[0], constants[0], constants[3], constants[0]);
                            delay(3000L);
                            lastAttackTime = System.currentTimeMillis();
                        }
                    } else {
                        Actor.moveTo(anchor.posX, anchor.posY);
                        delay(1000L);
                        lastAttackTime = System.currentTimeMillis();
                    }
                } else if (isPositive(compareTime(System.currentTimeMillis() - lastRecheckTime, 30000L))) {
                    active = constants[0] != 0;
                    waiting = constants[0] != 0;
                }
            } else if (isNonZero(active ? 1 : 0) && isNonZero(waiting ? 1 : 0)) {
                // Both flags set: leaving phases 160 and 111 returns to idle and waits 2 s.
                if (notEqual(Config.phase, constants[1]) && notEqual(Config.phase, constants[2])) {
                    active = constants[0] != 0;
                    waiting = constants[0] != 0;
                    lastScanTime = System.currentTimeMillis();
                    delay(2000L);
                } else if (isNonNegative(compareTime(System.currentTimeMillis() - lastScanTime, 59000L))) {
                    // look up the actor whose name matches the configured target
                    Actor found = null;
                    // Takes the first actor whose displayName equals the trimmed target name.
                    for (int i = constants[0]; lessThan(i, World.actors.size()); i++) {
                        Actor candidate;
                        if (isNonZero((candidate = (Actor) World.actors.elementAt(i)).displayName.equals(Config2.targetName.trim()) ? 1 : 0)) {
                            found = candidate;
                            break;
                        }
                    }
                    if (isNull(found)) {
                        // Remaining time is limit minus the seconds since startedAt. For example,
                        // limit 600, startedAt 1000 and now 1700 gives -100, so the flags reset.
                        int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
                        if (isNonPositive(World.getClock().limit - (nowSeconds - World.getClock().startedAt))) {
                            active = constants[0] != 0;
                            waiting = constants[0] != 0;
                            lastScanTime = System.currentTimeMillis();
                            delay(2000L);
                        }
                    } else if (isNotNull(target) && isPositive(found.hp)) {
                        Mob mob = target;
                        Actor self = Actor.getInstance();
                        // Zone kind 2 only selects the zone type and flushes; other kinds also
                        // build a one-actor selection batch.
                        if (isEqual(mob.zone.kind, constants[9])) {
                            Controller.getInstance().sendSelect(mob.zone.typeId);
                            Controller.getInstance().flush();
                        } else {
                            // Requires zone kind 1 or 3, an x gap above maxMp + 30 or a y gap
                            // above mp + 30, and more than 1500 ms since the last enqueue. For
                            // example, with maxMp 100 an x gap of 131 qualifies and 130 does not.
                            if ((!notEqual(mob.zone.kind, constants[3]) || isEqual(mob.zone.kind, constants[5])) && (!isLessOrEqual(TrigMath.abs(self.posX - found.posX), mob.maxMp + constants[10]) || greaterThan(TrigMath.abs(self.posY - found.posY), mob.mp + constants[10])) && isPositive(compareTime(System.currentTimeMillis() - lastMoveTime, 1500L))) {
                                enqueue(found);
                                lastMoveTime = System.currentTimeMillis();
                            }
                            // pendingList is emptied and selection holds only the found actor
                            // before sendBatch receives both with 2.
                            pendingList.removeAllElements();
                            selection.removeAllElements();
                            selection.addElement(found);
                            Controller.getInstance().sendSelect(mob.zone.typeId);
                            Controller.getInstance().sendBatch(pendingList, selection, constants[9]);
                        }
                        // Fires once respawnInterval + 50 ms have passed since spawnTime, so an
                        // interval of 1000 fires at 1050 ms; it restarts that clock and marks the
                        // mob alive.
                        if (isNonNegative(compareTime(System.currentTimeMillis() - mob.spawnTime, mob.respawnInterval + 50L))) {
                            mob.spawnTime = System.currentTimeMillis();
                            mob.alive = constants[3] != 0;
                            if (isZero(Codec.autoMove ? 1 : 0)) {
                                self.moveCameraTo(World.colorTable[mob.zone.typeId], constants[0]);
                            }
                        }
                        lastUpdateTime = System.currentTimeMillis();
                    }
                }
            }
        } else if (notEqual(Config.phase, constants[1]) && notEqual(Config.phase, constants[2])) {
            // constants[3] is 1, so outside phases 160 and 111 an enabled task sets enabled to
            // true.
            setEnabled(constants[3] != 0);
        }
    }

    public final String toString() {
        return "Lôi win";
    }

    public static void cinitclone() {
        initConstants();
        active = constants[0] != 0;
        waiting = constants[0] != 0;
    }

    public static void clears() {
    }

    /**
     * Returns -1, 0 or 1 by comparing the longs directly; callers test only the sign against
     * elapsed-time thresholds.
     */
    private static int compareTime(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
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

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNonPositive(int n) {
        return n <= 0;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

}
