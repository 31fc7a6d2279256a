package app.game;

/**
 * {@code HogFightTask} uses pig-hunt skills and repeats the configured combat loop.
 */
public final class HogFightTask extends AutoTask2 {

    static {
        Static.regClass(35);
        cinitclone();
    }

    public static void cinitclone() {}

    public HogFightTask() {
        super();
        super.init();
    }

    public final String toString() {
        return "Đánh Heo";
    }

    protected final void run() {
        Player player = Player.getInstance();
        if(player.baseX2 <= 0) {
            AutoTask2.setWaiting(true);
            return;
        }
        // The pass continues only while halfHeight is 20 and the cursor is before the last cell.
        // Otherwise the account is saved.
        if(player.halfHeight != 20 || player.mapBlock.cursor >= player.mapBlock.cells.length - 1) {
            AutoConfig.saveAccount();
            return;
        }
        if(GameState.gameMode == 74) {
            pickTarget(69, -1);
            useSkill(221);
            // Integer halving, so a footHeight of 7 gives a threshold of 3.
            if (Player.getInstance().baseY3 < Player.getInstance().footHeight / 2) {
                Player.getInstance().removeItemById(17);
            }

            // The threshold is three quarters of experience, so 1000 gives 750.
            if (Player.getInstance().baseX2 < Player.getInstance().experience * 3 / 4) {
                int now = (int)(System.currentTimeMillis() / 1000L);
                for(int i = 0; i < Player.getInstance().action2.size(); i++) {
                    Effect option = (Effect)Player.getInstance().action2.elementAt(i);
                    if(option.template.tag == 21) {
                        // Remaining seconds equal scale minus time since id. With scale 10, id 100
                        // and now 107, 3 s remain, so item 16 is kept.
                        int remainingTime = option.scale - (now - option.id);
                        if(remainingTime >= 2) {
                            return;
                        }
                    }
                }
                Player.getInstance().removeItemById(16);
            }
        } else {
            dispatch(74, -2, -1, -1);
        }
    }

    public static void clears() {}
}
