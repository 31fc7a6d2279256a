/*
 * Quest task that, in one grid state, sends the quest name once through Combat and otherwise hands
 * each step to AutoQuestTask. The autoEnabled flag starts true when Device.isReady() is false,
 * which skips the send entirely. handleStep sets the flag true after its single send, so every
 * later step falls through to the parent.
 */
package app.core;

public final class AutoQuestTask2 extends AutoQuestTask {
    private String questName;
    private boolean autoEnabled;
    private static int[] constants;

    private static void initConstants() {
        constants = new int[5];
        constants[0] = 6;
        constants[1] = " ".length();
        constants[2] = "".length();
        constants[3] = 17;
        constants[4] = " ".length() + " ".length() + " ".length();
    }

    static {
        Static.regClass(12);
        AutoQuestTask2.cinitclone();
    }

    public AutoQuestTask2(final String questName) {
        super(AutoQuestTask2.constants[0]);
        // Readiness picks the constants index: not ready selects 1 & 1 = 1 (true), ready selects 0
        // & 1 = 0 (false).
        this.autoEnabled = ((AutoQuestTask2.constants[isZero(Device.isReady() ? 1 : 0)
                ? 1 : 2] & AutoQuestTask2.constants[1]) != 0);
        this.questName = questName;
    }

    private static boolean isZero(final int n) {
        return ((n == 0) ? 1 : 0) != 0;
    }

    @Override
    public String toString() {
        return "Auto Nhi\u1ec7m V\u1ee5 20S";
    }

    @Override
    public boolean checkState(final Target target) {
        // Comparing against true reduces this to gridIndex >= 17.
        return isAtLeast(target.gridIndex, AutoQuestTask2.constants[3]) == (AutoQuestTask2.constants[1] != 0);
    }

    @Override
    public void handleStep(final Target target, final byte b, final byte b2) {
        // Only gridIndex 3 with autoEnabled still false reaches the send below.
        if (!sameInt(target.gridIndex, AutoQuestTask2.constants[4]) || !isZero(this.autoEnabled ? 1 : 0)) {
            super.handleStep(target, b, b2);
            return;
        }
        Combat.getInstance().flush();
        Combat.getInstance().send(this.questName, "PASSWORD_PLACEHOLDER", "");
        Delay.pause(5000L);
        // Setting the flag stops this branch from running again for this instance.
        this.autoEnabled = (AutoQuestTask2.constants[1] != 0);
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean sameInt(final int n, final int n2) {
        return n == n2;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
