/*
 * Keeps the character parked at a saved map, zone and coordinate, posting a chat line at most
 * every 30 s. refresh() seeds savedMode, savedX and savedY with 70, 1500 and 528 when any is -1,
 * then copies mode, phase and taskId; performAction() works through idle, map travel, returning to
 * the spot and chat, and each earlier step returns early.
 */
package app.ui3;

/**
 * Задача: стоять на сохранённой позиции и время от времени писать в чат.
 */
public final class AutoWaitPk extends BaseTask {
    private long lastChatTime;

    public final String toString() {
        return "Auto đứng chờ pk";
    }

    public final void refresh() {
        super.init();
        // One -1 is enough to reset all three, so a saved position is never paired with the
        // default map.
        if (ByteCodec.savedMode == -1 || ByteCodec.savedX == -1 || ByteCodec.savedY == -1) {
            ByteCodec.savedMode = (short) 70;
            ByteCodec.savedX = 1500;
            ByteCodec.savedY = 528;
        }
        this.mode = ByteCodec.savedMode;
        this.phase = ByteCodec.savedPhase;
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

        // Drifting off the spot by any amount triggers a walk back and a 500 ms pause; the else
        // branch instead adopts the current position as the spot.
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

        ByteCodec.cache.flush();
        // lastChatTime starts at 0, so the first message goes out on the first tick spent at the
        // spot.
        if (System.currentTimeMillis() - lastChatTime >= 30000L) {
            ByteCodec.say("chao a. e dung day tu chieu");
            lastChatTime = System.currentTimeMillis();
        }
    }
}
