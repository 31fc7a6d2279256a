package app.ui;

public final class AutoWait extends BotTask {
    static {
        Static.regClass(96);
        cinitclone();
    }

    public AutoWait() {
    }

    /**
     * Runs before ticking. If any of the saved kind or coordinates is -1, all three are replaced
     * together, so the task never starts from a partly saved spot.
     */
    public final void prepare() {
        super.init();
        // Fall back to the default spot when none has been saved yet.
        if (Ui.savedKind == -1 || Ui.savedX == -1 || Ui.savedY == -1) {
            Ui.savedKind = (short) 70;
            Ui.savedX = 1500;
            Ui.savedY = 528;
        }
        
        // Every tick compares stage and phase with Cursor.stateKind and Cursor.stateSub to decide
        // whether to hold the spot or navigate.
        this.stage = Ui.savedKind;
        this.phase = Ui.savedPhase;
        this.stageData = Cursor.stageFor(Ui.savedKind);
    }

    public final String toString() {
        return "Auto đứng chờ pk";
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    private long lastWaitTime;
    protected final void tick() {
        // While busy, the busy flag is set again and the task waits 1500 ms before checking again.
        if (BotTask.isBusy()) {
            BotTask.setBusy(true);
            BotTask.waitFor(1500L);
            return;
        }
        if (this.stage == Cursor.stateKind && this.phase == Cursor.stateSub) {
            // Walk back to the saved spot, or remember the current one if none is set.
            if (Actor.getInstance().posX != Ui.savedX || Actor.getInstance().posY != Ui.savedY) {
                if (Ui.savedX != -1 && Ui.savedY != -1) {
                    Actor.walkTo(Ui.savedX, Ui.savedY);
                }
                else {
                    Ui.savedX = Actor.getInstance().posX;
                    Ui.savedY = Actor.getInstance().posY;
                }
                // Each step or position capture ends the tick after 500 ms. The panel update and
                // message run only once the position matches exactly.
                BotTask.waitFor(500L);
                return;
            }
            Ui.panel.update();
            // The message shows at most once every 30000 ms. lastWaitTime starts at 0, so the
            // first tick on the spot shows it.
            if (System.currentTimeMillis() - this.lastWaitTime >= 30000L) {
                Ui.showMessage("chao a. e dung day tu chieu");
                this.lastWaitTime = System.currentTimeMillis();
                return;
            }
        }
        else {
            navigate(this.stage, this.phase, this.fallbackA, this.fallbackB);
        }
    }
}
