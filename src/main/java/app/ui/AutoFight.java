package app.ui;

public final class AutoFight extends BotTask {
    static {
        Static.regClass(108);
        cinitclone();
    }

    public AutoFight() {
    }

    public final void prepare() {
        super.init();
        // Fall back to the default spot when none has been saved yet.
        if (Ui.savedKind == -1 || Ui.savedX == -1 || Ui.savedY == -1) {
            Ui.savedKind = (short) 70;
            Ui.savedX = 1500;
            Ui.savedY = 528;
        }
        
        this.stage = Ui.savedKind;
        // Unlike the waiting task, the phase comes from Ui.savedMode.
        this.phase = Ui.savedMode;
        this.stageData = Cursor.stageFor(Ui.savedKind);
    }

    public final String toString() {
        return "Auto đánh pk";
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    /**
     * This field is static, so the 300 ms throttle is shared by all instances.
     */
    private static long lastFightTime;
    private long lastWaitTime;
    protected final void tick() {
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
                BotTask.waitFor(500L);
                return;
            }
            // At most one batch of attacks starts every 300 ms. The time is updated inside the
            // loop but not checked there again.
            if (System.currentTimeMillis() - lastFightTime >= 300L) {
                SyncVector pickedTarget = new SyncVector();
                for (int i = 0; i < World.players.size(); ++i) {
                    Actor thatPlayer;
                    // Only living team 3 players within 50 on both axes are added. Players are
                    // added while the list size is at most currentSprite.offsetX, so it can hold
                    // offsetX + 1 entries.
                    if ((thatPlayer = (Actor)World.players.elementAt(i)).knockbackX > 0 && thatPlayer.team == 3 && Math.abs(Actor.getInstance().posX - thatPlayer.posX) <= 50 && Math.abs(Actor.getInstance().posY - thatPlayer.posY) <= 50 && pickedTarget.size() <= BotTask.currentSprite.offsetX) {
                        pickedTarget.addElement(thatPlayer);
                    }
                }
                // One send of the whole list, with an empty monster list and mode 2.
                if (pickedTarget.size() > 0) {
                    SyncVector emptyTarget = new SyncVector();
                    Audio.getInstance().sendGroup(emptyTarget, pickedTarget, 2);
                    lastFightTime = System.currentTimeMillis();
                }
            }
            Ui.panel.update();
            // The message shows at most once every 30000 ms, starting on the first tick at the
            // spot.
            if (System.currentTimeMillis() - this.lastWaitTime >= 30000L) {
                Ui.showMessage("chao e. a dung day tu chieu");
                this.lastWaitTime = System.currentTimeMillis();
                return;
            }
        }
        else {
            navigate(this.stage, this.phase, this.fallbackA, this.fallbackB);
        }
    }
}
