package app.ui2;

/**
 * Runs one step per update() as a three-phase machine driven by waiting and paused: approach with
 * neither set, engage with waiting only, and hold with both set.
 */
public final class LoseHandler extends BaseTask {
    private long lastHitTime = 0;
    public boolean active;
    private int target;
    /**
     * waiting and paused are static, so every instance shares one phase, and reset() clears it for
     * all of them.
     */
    private static boolean waiting;
    private static boolean paused;
    private long retreatTime;
    private long lastCheckTime;
    public boolean useItem;

    @Override
    public void reset() {
        super.refresh();
        waiting = false;
        paused = false;
        target = -1;
        active = false;
        useItem = false;
        lastCheckTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "Lôi lose";
    }

    @Override
    public void update() {
        if (isActive()) {
            if (GameState2.currentState != 160 && GameState2.currentState != 111) {
                setEnabled(true);
            } else if (Config2.autoStop && active) {
                active = false;
                waiting = false;
                paused = false;
                Game.autoState.enabled = true;
                Game.autoState.startTime = System.currentTimeMillis();
                TaskManager.instance().start();
                Game.screen.reset();
            }
        } else {
            // The message repeats at most once every 30 s, timed from reset() or the last time it
            // was shown.
            if (System.currentTimeMillis() - lastCheckTime >= 30000L) {
                Display2.showMessage("chao e. a dung day tu chieu");
                lastCheckTime = System.currentTimeMillis();
            }

            Display2.console.flush();
            if (!waiting && !paused) {
                if (GameState2.currentState == 110) {
                    waiting = true;
                    paused = false;
                    // retreatTime starts the 30 s timeout checked further down in the engage
                    // phase.
                    retreatTime = System.currentTimeMillis();
                } else if (GameState2.currentState == Config2.targetX
                        && GameState2.currentMode == Config2.targetY) {
                    // spawn is called again on every tick until ScreenController reports open;
                    // only then is useItem latched.
                    if (!useItem) {
                        GameData.spawn(5, 1, 0);
                        if (ScreenController.isOpen()) {
                            useItem = true;
                            sleepFor(1000L);
                        }
                    }

                    // Setting target back to -1 means it is released at most once.
                    if (target > 0) {
                        Dispatcher.instance().release(target);
                        target = -1;
                    }
                } else if (GameState2.currentState != 160 && GameState2.currentState != 111
                        && GameState2.currentState != 129 && GameState2.currentState != 149) {
                    walkTo(Config2.targetX, Config2.targetY, -1, -1);
                } else {
                    sleepFor(1000L);
                    pauseTask();
                }
            } else if (waiting && !paused) {
                if (GameState2.currentState == 160 || GameState2.currentState == 111) {
                    waiting = true;
                    paused = true;
                } else if (GameState2.currentState == 110) {
                    Animations found = GameData.getUnit(0);
                    if (Animations.getInstance().posX == found.posX
                            && Animations.getInstance().posY == found.posY) {
                        // Hits are at most 2 s apart, and the 3 s sleep comes before the
                        // timestamp, so in practice the gap is about 5 s.
                        if (System.currentTimeMillis() - lastHitTime >= 2000L) {
                            GameData.removeUnit(0);
                            Dispatcher.instance().sendPacket((byte) 0, 0, 1, 0);
                            sleepFor(3000L);
                            lastHitTime = System.currentTimeMillis();
                        }
                    } else {
                        Animations.moveTo(found.posX, found.posY);
                        sleepFor(1000L);
                        // Moving also restarts the 2 s wait, so no hit comes sooner than 2 s after
                        // arriving.
                        lastHitTime = System.currentTimeMillis();
                    }
                } else if (System.currentTimeMillis() - retreatTime > 30000L) {
                    waiting = false;
                    paused = false;
                }
            } else if (waiting && paused && GameState2.currentState != 160
                    && GameState2.currentState != 111) {
                waiting = false;
                paused = false;
                sleepFor(1000L);
            }
        }
    }
}
