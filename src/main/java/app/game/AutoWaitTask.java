package app.game;

/**
 * {@code AutoWaitTask} stands at a saved spot and periodically posts a chat message.
 */
public final class AutoWaitTask extends AutoTask2 {

    /** Time the greeting was last sent. */
    private long lastCheckTime;

    /** Interval between greeting messages. */
    private static final long IDLE_INTERVAL = 30 * 1000L;

    static {
        Static.regClass(96);
        cinitclone();
    }

    public static void cinitclone() {}

    /** {@inheritDoc} */
    public final String toString()
    {
        return "Auto đứng chờ pk";
    }

    public final void update() {
        // The base initialisation runs first, before the saved spot is read into mode and subMode.
        super.init();
        // Fall back to the default spot when none is saved.
        if(AutoConfig.savedMode == -1 || AutoConfig.savedX == -1 || AutoConfig.savedY == -1)
        {
            // If any one of mode, X or Y is -1, all three are replaced together, while
            // savedSubMode is left as it is.
            AutoConfig.savedMode = (short) 70;
            AutoConfig.savedX = 1500;
            AutoConfig.savedY = 528;
        }
        mode = AutoConfig.savedMode;
        subMode = AutoConfig.savedSubMode;
        cachedLevel = GameState.lookupLevel(AutoConfig.savedMode);
    }

    protected final void run() {
        // While waiting, the task renews the waiting flag and pauses 1500 ms, and does nothing
        // else on this pass.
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
                    // Reached only when the spot was cleared after update(). The current position
                    // becomes the spot, so the next pass finds the player already there.
                    AutoConfig.savedX = player.posX;
                    AutoConfig.savedY = player.posY;
                }
                AutoTask2.pause(500);
            } else {
                AutoConfig.notifier.flush();
                // lastCheckTime starts at 0, so the first pass at the spot sends the message at
                // once, then at most once every 30 s.
                if(System.currentTimeMillis() - lastCheckTime >= IDLE_INTERVAL) {
                    AutoConfig.showMessage("chao a. e dung day tu chieu");
                    lastCheckTime = System.currentTimeMillis();
                }
            }
        } else {
            dispatch(mode, subMode, extra, fallback);
        }
    }

    public static void clears() {}
}
