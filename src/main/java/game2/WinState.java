package game2;

public final class WinState extends BaseTask {
    private long stateTime;
    private long spawnTime;
    private long retreatTime;
    private long hitTime = 0;
    private long moveTime;

    private static boolean flagA;
    private static boolean flagB;
    private static int[] constants;

    static {
        Static.regClass(151);
        cinitclone();
    }

    public final String toString() {
        return "Lôi win";
    }

    /**
     * Only the flags are cleared; the timestamps keep their values across resets.
     */
    public final void reset() {
        super.syncPosition();

        flagA = constants[0] != 0;
        flagB = constants[0] != 0;
    }

    public final void update() {
        if (isNonZero(BaseTask.isRunning() ? 1 : 0)) {
            // While running, status other than 160 and 111 passes true to setRunning; status 160
            // or 111 does nothing this tick.
            if (notEquals(PlayerStatus.status, constants[1]) && notEquals(PlayerStatus.status, constants[2])) {
                BaseTask.setRunning(constants[3] != 0);

                return;
            }
        } else {
            if (isZero(flagA ? 1 : 0) && isZero(flagB ? 1 : 0)) {
                if (intEquals(PlayerStatus.status, constants[4])) {
                    flagA = constants[3] != 0;
                    flagB = constants[0] != 0;

                    // stateTime starts the 30-second limit of the flagA phase.
                    stateTime = System.currentTimeMillis();
                    return;
                }

                if (intEquals(PlayerStatus.status, Battlefield.targetX)
                        && intEquals(PlayerStatus.subStatus, Battlefield.targetY)) {
                    Player target = GameCanvas.findPlayer(constants[0]);

                    if (!(intEquals(Player.getInstance().posX, target.posX)
                            && intEquals(Player.getInstance().posY, target.posY))) {
                        Player.isWithinRange(target.posX, target.posY);

                        BaseTask.pauseFor(1000);

                    } else {
                        String name;

                        // The spawn needs a non-null targetName that is not blank after trimming.
                        if (isNotNull(name = Battlefield.targetName)
                                && isZero(name.trim().equals("") ? 1 : 0)) {
                            // spawnTime starts at 0, so the first spawn is immediate; later ones
                            // come at least 5000 ms apart.
                            if (isNonNegative(compareTime(System.currentTimeMillis() - spawnTime, 5000))) {
                                GameCanvas.select(constants[0]);
                                GameCanvas.spawn(constants[0], constants[5], constants[0]);

                                spawnTime = System.currentTimeMillis();
                            }
                        }
                    }
                } else {
                    // Away from the target point, status 160, 111, 129 or 149 pauses a second and
                    // restarts the task; any other status moves there.
                    if (!(notEquals(PlayerStatus.status, constants[1])
                            && notEquals(PlayerStatus.status, constants[2])
                            && notEquals(PlayerStatus.status, constants[6])
                            && notEquals(PlayerStatus.status, constants[7]))) {
                        BaseTask.pauseFor(1000);
                        BaseTask.restart();

                        return;
                    }

                    moveTo(Battlefield.targetX, Battlefield.targetY, constants[8], constants[8]);
                }
                return;
            }

            if (isNonZero(flagA ? 1 : 0) && isZero(flagB ? 1 : 0)) {
                if (!notEquals(PlayerStatus.status, constants[1]) || intEquals(PlayerStatus.status, constants[2])) {
                    flagA = constants[3] != 0;
                    flagB = constants[3] != 0;

                    // retreatTime marks when both flags were set and starts the 59-second wait in
                    // the last phase.
                    retreatTime = System.currentTimeMillis();
                    return;
                }

                if (intEquals(PlayerStatus.status, constants[4])) {
                    Player target = GameCanvas.findPlayer(constants[0]);

                    if (!(intEquals(Player.getInstance().posX, target.posX)
                            && intEquals(Player.getInstance().posY, target.posY))) {
                        Player.isWithinRange(target.posX, target.posY);

                        BaseTask.pauseFor(1000);

                        // hitTime is restamped while walking, so the 3-second delay before the
                        // first send counts from arrival.
                        this.hitTime = System.currentTimeMillis();
                        return;
                    }

                    if (isNonNegative(compareTime(System.currentTimeMillis() - this.hitTime, 3000))) {
                        GameCanvas.select(constants[0]);

                        Mover2.getInstance().send((byte) constants[0], constants[0], constants[3], constants[0]);

                        BaseTask.pauseFor(3000);

                        this.hitTime = System.currentTimeMillis();
                    }

                    return;
                }

                // Reached only when status is none of 160, 111 and 110; strictly more than 30000
                // ms since stateTime clears both flags.
                if (isPositive(compareTime(System.currentTimeMillis() - stateTime, 30000))) {
                    flagA = constants[0] != 0;
                    flagB = constants[0] != 0;
                }
            } else {
                // flagB alone falls here and does nothing.
                if (!(isNonZero(flagA ? 1 : 0) && isNonZero(flagB ? 1 : 0))) {
                    return;
                }
                if (!(notEquals(PlayerStatus.status, constants[1])
                        && notEquals(PlayerStatus.status, constants[2]))) {
                    // Under 59000 ms since retreatTime the tick ends; 59000 exactly proceeds.
                    if (!isNonNegative(compareTime(System.currentTimeMillis() - retreatTime, 59000))) {
                        return;
                    }

                    Player target = null;

                    // The first player whose name equals the trimmed targetName wins; with no
                    // targetName the loop finds none.
                    for (int i = constants[0]; lessThan(i, GameCanvas.players.size()); i++) {
                        Player current = (Player) GameCanvas.players.elementAt(i);

                        if (isNotNull(Battlefield.targetName)
                                && isNonZero(current.name.equals(Battlefield.targetName.trim()) ? 1 : 0)) {
                            target = current;

                            break;
                        }
                    }

                    if (isNull(target)) {
                        // Remaining time is limit minus seconds since startedAt, e.g. limit 60,
                        // startedAt 1000 and nowSec 1070 give -10, which clears both flags,
                        // restarts the 59-second wait and pauses 2 seconds.
                        int nowSec = (int) (System.currentTimeMillis() / 1000);

                        if (isNonPositive(GameCanvas.getTimer().limit - (nowSec - GameCanvas.getTimer().startedAt))) {
                            flagA = constants[0] != 0;
                            flagB = constants[0] != 0;
                            retreatTime = System.currentTimeMillis();

                            BaseTask.pauseFor(2000);
                        }
                    } else if (isNotNull(BaseTask.marker) && isPositive(target.counter2)) {
                        Sprite2 marker = BaseTask.marker;
                        Player me = Player.getInstance();

                        // Marker kind 2 just unlocks the marker's index and clears the queue
                        // without touching the pursuit lists.
                        if (intEquals(marker.data.kind, constants[9])) {
                            Mover2.getInstance().unlock(marker.data.index);
                            Mover2.getInstance().clearQueue();
                        } else {
                            // Kind 1 or 3 is a move candidate, kept only if the target is more
                            // than 30 past the marker's fallbackWidth on x or depth on y; e.g.
                            // fallbackWidth 20 and a gap of 60 on x exceeds 50 and moves.
                            boolean shouldMove = !notEquals(marker.data.kind, constants[3])
                                    || intEquals(marker.data.kind, constants[5]);

                            if (shouldMove) {
                                shouldMove = !lessOrEqual(TrigMath.abs(me.posX - target.posX),
                                        marker.fallbackWidth + constants[10])
                                        || greaterThan(TrigMath.abs(me.posY - target.posY),
                                                marker.depth + constants[10]);
                            }

                            if (shouldMove) {
                                // addPursuer runs at most once per 1500 ms, tracked by moveTime.
                                if (isPositive(compareTime(System.currentTimeMillis() - moveTime, 1500))) {
                                    BaseTask.addPursuer(target);

                                    moveTime = System.currentTimeMillis();
                                }
                            }

                            // pursuers is emptied and targets reset to hold only this player
                            // before both lists go to sendTargets with value 2.
                            BaseTask.pursuers.removeAllElements();

                            BaseTask.targets.removeAllElements();
                            BaseTask.targets.addElement(target);

                            Mover2.getInstance().unlock(marker.data.index);
                            Mover2.getInstance().sendTargets(BaseTask.pursuers, BaseTask.targets, constants[9]);
                        }

                        // Once duration plus 50 ms has passed since the marker started, the marker
                        // restarts and flashes, and the player walks to the marker's coordinates
                        // only when Codec.logging is off.
                        if (isNonNegative(compareTime(System.currentTimeMillis() - marker.startTime,
                                marker.duration + 50L))) {
                            marker.startTime = System.currentTimeMillis();
                            marker.flashing = constants[3] != 0;

                            if (isZero(Codec.logging ? 1 : 0)) {
                                me.walkTo(GameCanvas.coordinates[marker.data.index], constants[0]);
                            }
                        }

                        // lastUpdate is stamped on every pass through the marker branch, including
                        // kind 2.
                        BaseTask.lastUpdate = System.currentTimeMillis();
                    }
                } else {
                    // Status other than 160 and 111 ends the phase: flags clear, the 59-second
                    // wait restarts and the task pauses 2 seconds.
                    flagA = constants[0] != 0;
                    flagB = constants[0] != 0;
                    retreatTime = System.currentTimeMillis();

                    BaseTask.pauseFor(2000);
                }
                return;
            }
        }
    }

    /**
     * Run from the static block, so constants is filled before the flags read it and before any
     * instance method.
     */
    public static void cinitclone() {
        initConstants();

        flagA = constants[0] != 0;
        flagB = constants[0] != 0;
    }

    public static void clears() {
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNotNull(Object ref) {
        return ref != null;
    }

    private static boolean notEquals(int a, int b) {
        return a != b;
    }

    private static boolean isNull(Object ref) {
        return ref == null;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    /**
     * Returns the sign of a minus b as -1, 0 or 1; the callers pass elapsed milliseconds and a
     * limit.
     */
    private static int compareTime(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean lessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNonPositive(int n) {
        return n <= 0;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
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
}
