package app.game;

/**
 * {@code AutoAttackTask} holds a saved spot and attacks players that come within range.
 */
public final class AutoAttackTask extends AutoTask2 {

    /** Interval between greeting messages. */
    private static final long IDLE_INTERVAL = 30 * 1000L;

    /** Time the greeting was last sent. */
    private long lastWarnTime;

    /** Time the last attack command was issued. */
    private static long lastScanTime;

    /** Minimum delay between attack commands. */
    private static final long SCAN_INTERVAL = 300L;

    static {
        Static.regClass(108);
        cinitclone();
    }

    public static void cinitclone() {}

    /** {@inheritDoc} */
    public final String toString()
    {
        return "Auto đánh pk";
    }

    public final void update() {
        super.init();
        // Fall back to the default spot when none is saved.
        if(AutoConfig.savedMode == -1 || AutoConfig.savedX == -1 || AutoConfig.savedY == -1)
        {
            AutoConfig.savedMode = (short) 70;
            AutoConfig.savedX = 1500;
            AutoConfig.savedY = 528;
        }
        mode = AutoConfig.savedMode;
        subMode = AutoConfig.savedCache;
        cachedLevel = GameState.lookupLevel(AutoConfig.savedMode);
    }

    protected final void run() {
        if(AutoTask2.isWaiting()) {
            AutoTask2.setWaiting(true);
            AutoTask2.pause(1500);
        } else if(mode == GameState.gameMode && subMode == GameState.gameSubMode) {
            Player player = Player.getInstance();
            if(player.posX != AutoConfig.savedX || player.posY != AutoConfig.savedY) {
                if(AutoConfig.savedX != -1 && AutoConfig.savedY != -1)
                    Player.moveTo(AutoConfig.savedX, AutoConfig.savedY);
                else
                {
                    AutoConfig.savedX = player.posX;
                    AutoConfig.savedY = player.posY;
                }
                AutoTask2.pause(500);
            } else {
                // lastScanTime is static, so the 300 ms throttle is shared by every instance.
                if(System.currentTimeMillis() - lastScanTime >= SCAN_INTERVAL) {
                    // A fresh list is built on each scan, so no target carries over between scans.
                    GameVector targets = new GameVector();
                    for(int i = 0; i < World.players.size(); i++) {
                        Player other = (Player)World.players.elementAt(i);
                        // Targets need baseX2 above 0, badgeType 3, and to be within 50 on both
                        // axes. The list-size check still admits an entry when the size equals
                        // barX, so up to barX + 1 players are taken.
                        if(other.baseX2 > 0 && other.badgeType == 3 && Math.abs(Player.getInstance().posX - other.posX) <= 50 && Math.abs(Player.getInstance().posY - other.posY) <= 50 && targets.size() <= AutoTask2.currentUnit.barX) {
                            targets.addElement(other);
                        }
                    }
                    // One command with the whole list of targets.
                    if(targets.size() > 0) {
                        GameService.getInstance().issue(new GameVector(), targets, 2);
                        lastScanTime = System.currentTimeMillis();
                    }
                }
                // The notifier is flushed on every pass spent at the spot.
                AutoConfig.notifier.flush();
                // lastWarnTime belongs to each instance and starts at 0, so a new task sends its
                // message on its first pass at the spot.
                if(System.currentTimeMillis() - lastWarnTime >= IDLE_INTERVAL) {
                    AutoConfig.showMessage("chao e. a dung day tu chieu");
                    lastWarnTime = System.currentTimeMillis();
                }
            }
        } else {
            dispatch(mode, subMode, extra, fallback);
        }
    }

    public static void clears() {}
}
