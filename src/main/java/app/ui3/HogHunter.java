package app.ui3;

/**
 * Задача «Đánh Heo» (охота на свиней).
 */
public final class HogHunter extends BaseTask {
    public HogHunter() {
        super.init();
    }

    public final String toString() {
        return "Đánh Heo";
    }

    protected final void performAction() {
        Actor self = Actor.getInstance();
        if (self.hp <= 0) {
            setIdle(true);
            return;
        }

        // Outside bonusMultiplier 20, or with the cursor on the last shop item, reset and stop.
        if (self.bonusMultiplier != 20 || self.shop.type >= self.shop.labels.length - 1) {
            AutoPlay.stop();
            return;
        }

        if (Map.mapId != 74) {
            goToMap(74, -2, -1, -1);
            return;
        }

        interact(69, -1);
        setTargetItem(221);

        // Below half of maxMp, for example under 500 for 1000, use tile 17.
        if (Actor.getInstance().mp < Actor.getInstance().maxMp / 2) {
            Actor.getInstance().containsTile(17);
        }

        // Below three quarters of maxHp use tile 16, unless effect 21 still has 2 s or more
        // left.
        if (Actor.getInstance().hp < (Actor.getInstance().maxHp * 3 / 4)) {
            int nowSec = (int) (System.currentTimeMillis() / 1000L);
            // Не повторяем, пока эффект 21 держится ещё не меньше 2 с
            for (int i = 0; i < Actor.getInstance().bodyAnimator.size(); i++) {
                EffectSlot e = (EffectSlot) Actor.getInstance().bodyAnimator.elementAt(i);
                if (e.template.id == 21 && e.period - (nowSec - e.type) >= 2) {
                    return;
                }
            }

            Actor.getInstance().containsTile(16);
        }
    }
}
