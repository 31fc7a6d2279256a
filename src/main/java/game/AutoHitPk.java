package game;

public final class AutoHitPk extends Task {
    // Constant table used by the task logic
    private static int[] CONSTANTS;
    private long lastGreetTime;
    private static long lastAttackTime;

    public static void cinitclone() {
        CONSTANTS = new int[9];
        CONSTANTS[0] = -1;
        CONSTANTS[1] = 70;
        CONSTANTS[2] = 1500;
        CONSTANTS[3] = 528;
        CONSTANTS[4] = 1;
        CONSTANTS[5] = 0;
        CONSTANTS[6] = 3;
        CONSTANTS[7] = 50;
        CONSTANTS[8] = 2;
    }

    public final String toString() {
        return "Auto \u0111\u00e1nh pk";
    }

    public final void refresh() {
        super.init();
        // Fall back to a default spot when no position has been saved
        if (Codec.mapKey == CONSTANTS[0] || Codec.targetX == CONSTANTS[0] || Codec.targetY == CONSTANTS[0]) {
            Codec.mapKey = (short)CONSTANTS[1];
            Codec.targetX = CONSTANTS[2];
            Codec.targetY = CONSTANTS[3];
        }
        this.mapId = Codec.mapKey;
        this.mode = Codec.savedAltMode;
        this.stepState = Counter.resolveState(Codec.mapKey);
    }

    @Override
    protected final void update() {
        if (Task.isBusy()) {
            Task.setBusy(CONSTANTS[4] != 0);
            Task.waitFor(1500L);
            return;
        }
        if (this.mapId != Counter.phase || this.mode != Counter.subPhase) {
            this.transition(this.mapId, this.mode, this.fallbackState, this.fallbackSub);
            return;
        }
        if (Actor.getCurrent().posX != Codec.targetX || Actor.getCurrent().posY != Codec.targetY) {
            if (Codec.targetX != CONSTANTS[0] && Codec.targetY != CONSTANTS[0]) {
                Actor.moveTo(Codec.targetX, Codec.targetY);
            } else {
                Codec.targetX = Actor.getCurrent().posX;
                Codec.targetY = Actor.getCurrent().posY;
            }
            Task.waitFor(500L);
            return;
        }
        // Attack nearby living players at most every 300 ms
        if (System.currentTimeMillis() - lastAttackTime >= 300L) {
            SyncVector targets = new SyncVector();
            for (int i = CONSTANTS[5]; i < World.actors.size(); ++i) {
                Actor item = (Actor)World.actors.elementAt(i);
                if (item.currentHp <= CONSTANTS[5] || item.attackClass != CONSTANTS[6]) continue;
                if (!(Math.abs(Actor.getCurrent().posX - item.posX) <= CONSTANTS[7]) || !(Math.abs(Actor.getCurrent().posY - item.posY) <= CONSTANTS[7])) continue;
                if (!(targets.size() <= Task.marker.defaultLength)) continue;
                targets.addElement(item);
                if (item.currentHp <= CONSTANTS[5] || item.attackClass != CONSTANTS[6]) continue;
                if (!(Math.abs(Actor.getCurrent().posX - item.posX) <= CONSTANTS[7])) continue;
            }
            if (targets.size() > CONSTANTS[5]) {
                AssetLoader.getInstance().sendBatch(new SyncVector(), targets, CONSTANTS[8]);
                lastAttackTime = System.currentTimeMillis();
            }
        }
        Codec.display.flushDisplay();
        // Post a chat message at most every 30 seconds
        if (System.currentTimeMillis() - this.lastGreetTime >= 30000L) {
            Codec.showMessage("chao e. a dung day tu chieu");
            this.lastGreetTime = System.currentTimeMillis();
        }
    }

    public static void clears() {
    }

    static {
        Static.regClass(108);
        AutoHitPk.cinitclone();
    }
}
