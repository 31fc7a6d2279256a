package app.ui;

public final class PigHunter extends BotTask {
    static {
        Static.regClass(35);
        cinitclone();
    }

    public PigHunter() {
        this.init();
    }

    public final String toString() {
        return "Đánh Heo";
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }

    protected final void tick() {
        final Actor me = Actor.getInstance();
        if (me.knockbackX <= 0) {
            BotTask.setBusy(true);
            return;
        }
        if (me.halfWidth2 != 20 || me.helper.index >= me.helper.table.length - 1) {
            Ui.redraw();
            return;
        }
        if (Cursor.stateKind != 74) {
            // Phase -2 is passed when leaving for stage 74.
            navigate(74, -2, -1, -1);
            return;
        }
        engage(69, -1);
        prepareAttack(221);
        // Acts when delay3 falls below half of delay3Max.
        if (Actor.getInstance().delay3 < Actor.getInstance().delay3Max / 2) {
            Actor.getInstance().containsLayer(17);
        }
        // Acts below three quarters of experience, e.g. 800 gives 600.
        if (Actor.getInstance().knockbackX < Actor.getInstance().experience * 3 / 4) {
            final int stamp = (int) (System.currentTimeMillis() / 1000L);
            for (int i = 0; i < Actor.getInstance().dialog.size(); ++i) {
                final EffectEmitter effect;
                if ((effect = (EffectEmitter)Actor.getInstance().dialog.elementAt(i)).template.life == 21 && effect.speed - (stamp - effect.slot) >= 2) {
                    return;
                }
            }
            Actor.getInstance().containsLayer(16);
        }
    }
}
