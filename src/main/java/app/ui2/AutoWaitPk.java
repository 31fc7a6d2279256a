/*
 * Holds the player on a saved map spot without attacking. reset loads the spot from Display2,
 * using a default spot when any part of it is -1, and sets zone, phase and mapId. execute travels
 * there through runTask, then walks to the exact saved coordinates with a 500 ms pause per step.
 * Once on the spot it refreshes the renderer and posts a chat line every 30 seconds.
 */
package app.ui2;

public final class AutoWaitPk extends BaseTask {

    /**
     * Starts at zero, so the first tick on the spot posts the message at once.
     */
    private long lastChatTime;

    public void reset() {
        super.initBase();
        // Fall back to a default spot when none has been saved yet
        if (Display2.savedMap == -1 || Display2.savedX == -1 || Display2.savedY == -1) {
            Display2.savedMap = (short) 70;
            Display2.savedX = 1500;
            Display2.savedY = 528;
        }
        zone = Display2.savedMap;
        phase = Display2.savedPhase;
        mapId = GameMode.lookupMode(Display2.savedMap);
    }

    public String toString() {
        return "Auto đứng chờ pk";
    }

    protected void execute() {
        if (isBusy()) {
            setBusy(true);
            pause(1500);
        } else {
            if (zone == GameMode.currentMode && phase == GameMode.currentPhase) {
                // Requires an exact coordinate match before the parked branch runs.
                if (Animations.getInstance().posX != Display2.savedX || Animations.getInstance().posY != Display2.savedY) {
                    if (Display2.savedX != -1 && Display2.savedY != -1) {
                        Animations.moveTo(Display2.savedX, Display2.savedY);
                    } else {
                        // Adopts the current position as the spot when a saved coordinate is -1,
                        // so the next tick matches.
                        Display2.savedX = Animations.getInstance().posX;
                        Display2.savedY = Animations.getInstance().posY;
                    }
                    pause(500);
                } else {
                    Display2.renderer.refresh();

                    if (System.currentTimeMillis() - lastChatTime >= 30000) {
                        Display2.showMessage("chao a. e dung day tu chieu");
                        lastChatTime = System.currentTimeMillis();
                    }
                }
            } else runTask(zone, phase, focus, fallback);
        }
    }
}
