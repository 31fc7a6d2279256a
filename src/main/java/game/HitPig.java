package game;

public final class HitPig extends Task {
    // Constant table used by the task logic
    private static int[] CONSTANTS;

    public static void cinitclone() {
        CONSTANTS = new int[14];
        CONSTANTS[0] = 1;
        CONSTANTS[1] = 20;
        CONSTANTS[2] = 74;
        CONSTANTS[3] = 69;
        CONSTANTS[4] = -1;
        CONSTANTS[5] = 221;
        CONSTANTS[6] = 2;
        CONSTANTS[7] = 17;
        CONSTANTS[8] = 3;
        CONSTANTS[9] = 4;
        CONSTANTS[10] = 0;
        CONSTANTS[11] = 21;
        CONSTANTS[12] = 16;
        CONSTANTS[13] = -2;
    }

    public HitPig() {
        super.init();
    }

    public final String toString() {
        return "\u0110\u00e1nh Heo";
    }

    @Override
    protected final void update() {
        Actor me = Actor.getCurrent();
        if (me.currentHp <= 0) {
            Task.setBusy(CONSTANTS[0] != 0);
            return;
        }
        if (me.taskId != CONSTANTS[1] || me.mapView.index >= me.mapView.cells.length - CONSTANTS[0]) {
            Codec.saveSettings();
            return;
        }
        if (Counter.phase != CONSTANTS[2]) {
            this.transition(CONSTANTS[2], CONSTANTS[13], CONSTANTS[4], CONSTANTS[4]);
            return;
        }
        this.setMode(CONSTANTS[3], CONSTANTS[4]);
        this.move(CONSTANTS[5]);
        // Use a potion when mana or health runs low
        if (Actor.getCurrent().cooldown4 < Actor.getCurrent().cooldown5 / CONSTANTS[6]) {
            Actor.getCurrent().selectUnitById(CONSTANTS[7]);
        }
        if (Actor.getCurrent().currentHp < Actor.getCurrent().expValue * CONSTANTS[8] / CONSTANTS[9]) {
            int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
            for (int index = CONSTANTS[10]; index < Actor.getCurrent().castles.size(); ++index) {
                ParticleEmitter emitter = (ParticleEmitter)Actor.getCurrent().castles.elementAt(index);
                if (emitter.template.kind != CONSTANTS[11] || emitter.interval - (nowSeconds - emitter.typeId) < CONSTANTS[6]) continue;
                return;
            }
            Actor.getCurrent().selectUnitById(CONSTANTS[12]);
        }
    }

    public static void clears() {
    }

    static {
        Static.regClass(35);
        HitPig.cinitclone();
    }
}
