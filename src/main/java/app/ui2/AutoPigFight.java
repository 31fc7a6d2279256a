/*
 * Runs a fixed fight loop: it stops when comboTimer is spent, resets unless comboCount is 20 and
 * shaderRef is below its last entry, and otherwise travels to mode 74. Once there it sets stance
 * 69, picks target 221, and applies the same hasTile checks as AutoLead, but with fixed fractions.
 */
package app.ui2;

public final class AutoPigFight extends BaseTask {

    public AutoPigFight() {
        super.initBase();
    }

    public String toString() {
        return "Đánh Heo";
    }

    protected void execute() {
        Animations player;

        if ((player = Animations.getInstance()).comboTimer <= 0) {
            setBusy(true);
            return;
        }
        if (player.comboCount != 20 || player.shaderRef.index >= player.shaderRef.table.length - 1) {
            Display2.reset();
            return;
        }
        if (GameMode.currentMode != 74) {
            runTask(74, -2, -1, -1);
            return;
        }
        setStance(69, -1);
        pickTarget(221);

        // Uses half of homeY2 as the limit for hasTile(17).
        if (Animations.getInstance().offsetY2 < Animations.getInstance().homeY2 / 2)
            Animations.getInstance().hasTile(17);

        // With hitPoints 800, this runs when comboTimer is below 600.
        if (Animations.getInstance().comboTimer < Animations.getInstance().hitPoints * 3 / 4) {
            int now = (int) (System.currentTimeMillis() / 1000);

            for (int i = 0; i < Animations.getInstance().cacheList.size(); i++) {
                EffectSlot entry = (EffectSlot) Animations.getInstance().cacheList.elementAt(i);
                // Any layer-21 entry with at least 2 seconds left skips hasTile(16) for this tick.
                if (entry.template.layer != 21 || entry.delay - (now - entry.index) < 2) continue;
                return;
            }

            Animations.getInstance().hasTile(16);
        }
    }
}
