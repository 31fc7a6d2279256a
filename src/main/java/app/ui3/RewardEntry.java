/*
 * A plain record of reward amounts in public int fields; nothing here reads or checks them, and
 * loading the class registers it with Static under id 150.
 */
package app.ui3;

public final class RewardEntry {
    public int gold;
    public int gems;
    public int coins;
    public int count;
    public int bonusA;
    public int cost;
    public int stars;
    public int points;
    public int items;
    public int exp;
    public int honor;
    public int timeLimit;
    public int bonusB;


    public static void initClass() {
    }

    public static void clearClass() {
    }

    static {
        Static.regClass(150);
        initClass();
    }
}
