package app.ui3;

/**
 * Задача: стоять на сохранённой позиции и атаковать игроков поблизости.
 */
public final class AutoFightPk extends BaseTask {
    private long lastChatTime;
    /**
     * Static, so the 300 ms scan interval is shared by all instances; lastChatTime is per
     * instance.
     */
    private static long lastScanTime;

    public final String toString() {
        return "Auto đánh pk";
    }

    public final void refresh() {
        super.init();
        if (ByteCodec.savedMode == -1 || ByteCodec.savedX == -1 || ByteCodec.savedY == -1) {
            ByteCodec.savedMode = (short) 70;
            ByteCodec.savedX = 1500;
            ByteCodec.savedY = 528;
        }
        this.mode = ByteCodec.savedMode;
        // This task takes savedPhaseCopy, whereas AutoWaitPk takes savedPhase.
        this.phase = ByteCodec.savedPhaseCopy;
        this.taskId = Map.taskFor(ByteCodec.savedMode);
    }

    protected final void performAction() {
        if (isIdle()) {
            setIdle(true);
            Delay.sleep(1500L);
            return;
        }

        if (mode != Map.mapId || phase != Map.zoneId) {
            goToMap(mode, phase, step, stepLimit);
            return;
        }

        if (Actor.getInstance().posX != ByteCodec.savedX || Actor.getInstance().posY != ByteCodec.savedY) {
            if (ByteCodec.savedX != -1 && ByteCodec.savedY != -1) {
                Actor.walkTo(ByteCodec.savedX, ByteCodec.savedY);
            } else {
                ByteCodec.savedX = Actor.getInstance().posX;
                ByteCodec.savedY = Actor.getInstance().posY;
            }
            Delay.sleep(500L);
            return;
        }

        if (System.currentTimeMillis() - lastScanTime >= 300L) {
            ObjectList actorsToHit = new ObjectList();
            for (int i = 0; i < EffectRegistry.actors.size(); i++) {
                Actor a = (Actor) EffectRegistry.actors.elementAt(i);
                // Candidates have hp above 0, ammoType 3 and lie within 50 on both axes.
                // The size check runs before adding, so up to x + 1 actors are collected: x = 2
                // admits sizes 0, 1 and 2.
                if (a.hp > 0 && a.ammoType == 3
                        && Math.abs(Actor.getInstance().posX - a.posX) <= 50
                        && Math.abs(Actor.getInstance().posY - a.posY) <= 50
                        && actorsToHit.size() <= Actor.getInstance().currentPlatform.x) {
                    actorsToHit.addElement(a);
                }
            }
            // One dispatch with the whole list. lastScanTime moves only on a dispatch, so with no
            // candidate the scan repeats every tick.
            if (actorsToHit.size() > 0) {
                ActionDispatcher.getInstance().dispatch(new ObjectList(), actorsToHit, 2);
                lastScanTime = System.currentTimeMillis();
            }
        }

        ByteCodec.cache.flush();
        // Chats at once on the first pass, then at most every 30 s.
        if (System.currentTimeMillis() - lastChatTime >= 30000L) {
            ByteCodec.say("chao e. a dung day tu chieu");
            lastChatTime = System.currentTimeMillis();
        }
    }
}
