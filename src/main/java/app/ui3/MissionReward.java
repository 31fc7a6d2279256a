/*
 * Groups the RewardEntry items a mission requires with those it grants, plus a count.
 */
package app.ui3;

public final class MissionReward {
    public RewardEntry[] requirements;
    public RewardEntry[] rewards;
    public int count;


    public static void initClass() {
    }

    public static void clearClass() {
    }

    static {
        Static.regClass(76);
        initClass();
    }
}
