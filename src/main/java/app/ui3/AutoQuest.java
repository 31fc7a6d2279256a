/*
 * Adds one step to the auto-quest task of AutoQuestTask2. Once a player's bonusMultiplier is 3,
 * the first dispatch closes the ActionDispatcher, sends a request under the label and waits five
 * seconds; every other dispatch goes to the parent. isReady reports true from bonusMultiplier 17
 * upward.
 */
package app.ui3;

public final class AutoQuest extends AutoQuestTask2 {
    private boolean handled;
    private String label;
    private static int[] constants;

    public String toString() {
        return "Auto Nhi\u1ec7m V\u1ee5 20S";
    }

    public boolean isReady(Actor player) {
        return player.bonusMultiplier >= constants[3] ? constants[1] != 0 : constants[2] != 0;
    }

    public void dispatch(Actor player, byte phase, byte attemptIndex) {
        if (isEqualInt(player.bonusMultiplier, constants[4]) && isZero(this.handled ? 1 : 0)) {
            ActionDispatcher.getInstance().close();
            ActionDispatcher.getInstance().sendRequest(this.label, "PASSWORD_PLACEHOLDER", "");
            // Blocks the calling thread for five seconds before handled is set.
            Delay.sleep(5000L);
            // Setting handled makes this branch run only once per instance.
            this.handled = constants[1] != 0;
        } else {
            super.dispatch(player, phase, attemptIndex);
        }
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isEqualInt(int a, int b) {
        return a == b;
    }

    public AutoQuest(String label) {
        super(constants[0]);
        // handled starts true on a touch screen without keys, which skips the one-off request.
        this.handled = (booleanToInt(isZero(!GameState.touchMode ? 1 : 0) ? 1 : 0) & 1) != 0;
        this.label = label;
    }

    /**
     * Maps any non-zero value to 1 and zero to 0.
     */
    private static int booleanToInt(int i) {
        return isZero(i) ? 0 : 1;
    }

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 6;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = 17;
        constants[4] = 3;
    }

    public static void initClass() {
        initConstants();
    }

    public static void clearClass() {
    }

    static {
        Static.regClass(12);
        initClass();
    }
}
