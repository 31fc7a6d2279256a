/*
 * Keeps the player on a saved map spot and, once standing exactly on it, repeatedly attacks nearby
 * players. reset copies the saved spot from Display2 into the BaseTask fields zone, phase and
 * mapId, using a default spot when any saved part is -1. Each execute tick then travels there
 * through runTask, walks to the exact saved coordinates, or, when already on them, sends the
 * qualifying players at most once every 300 ms. While parked it also refreshes the renderer and
 * posts a chat line every 30 seconds.
 */
package app.ui2;

public final class AutoFightPk extends BaseTask {

    /**
     * Starts at zero, so the first tick spent on the spot posts the message at once; each instance
     * keeps its own timer.
     */
    private long lastChatTime;
    /**
     * Static, so the 300 ms gap between attacks is shared by every instance of this task.
     */
    private static long lastAttackTime = 0;

    public void reset() {
        super.initBase();
        // Fall back to a default spot when none has been saved yet
        if (Display2.savedMap == -1 || Display2.savedX == -1 || Display2.savedY == -1) {
            Display2.savedMap = 70;
            Display2.savedX = 1500;
            Display2.savedY = 528;
        }
        // execute compares zone and phase against GameMode.currentMode and currentPhase to decide
        // whether the spot has been reached.
        zone = Display2.savedMap;
        phase = Display2.savedMode;
        mapId = GameMode.lookupMode(Display2.savedMap);
    }

    public String toString() {
        return "Auto đánh pk";
    }

    protected void execute() {
        if (isBusy()) {
            setBusy(true);
            pause(1500);
        } else {
            if (zone == GameMode.currentMode && phase == GameMode.currentPhase) {
                // The coordinates must match exactly; any offset gives another move and a 500 ms
                // pause instead of an attack.
                if (Animations.getInstance().posX != Display2.savedX || Animations.getInstance().posY != Display2.savedY) {
                    if (Display2.savedX != -1 && Display2.savedY != -1) {
                        Animations.moveTo(Display2.savedX, Display2.savedY);
                    } else {
                        Display2.savedX = Animations.getInstance().posX;
                        Display2.savedY = Animations.getInstance().posY;
                    }
                    pause(500);
                } else {
                    if (System.currentTimeMillis() - lastAttackTime >= 300) {
                        SafeVector list = new SafeVector();
                        for (int i = 0; i < GameData.players.size(); i++) {
                            Animations player = (Animations) GameData.players.elementAt(i);
                            // A player qualifies with comboTimer above zero, attackType 3, and at
                            // most 50 away on each axis, so the area is a square. The size check
                            // runs before the add, so with tertiaryValue 2 up to three players are
                            // gathered.
                            if (player.comboTimer > 0 && player.attackType == 3 && Math.abs(Animations.getInstance().posX - player.posX) <= 50 && Math.abs(Animations.getInstance().posY - player.posY) <= 50
                                    && list.size() <= view.tertiaryValue) {
                                list.addElement(player);
                            }
                        }
                        if (list.size() > 0) {
                            // The whole gathered list is sent once per attack tick.
                            Dispatcher.getInstance().send(new SafeVector(), list, 2);
                            // The timer moves only when something was sent, so an empty scan is
                            // retried on the next tick.
                            lastAttackTime = System.currentTimeMillis();
                        }
                    }

                    // Runs on every parked tick, whether or not an attack went out.
                    Display2.renderer.refresh();

                    if (System.currentTimeMillis() - lastChatTime >= 30000) {
                        Display2.showMessage("chao e. a dung day tu chieu");
                        lastChatTime = System.currentTimeMillis();
                    }
                }
            } else runTask(zone, phase, focus, fallback);
        }
    }
}
