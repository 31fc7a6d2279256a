/*
 * Holds one item's fixed data: name, group, level, cost, a weapon flag and an icon id chosen by
 * category.
 */
package app.core;

public final class ItemDefinition {
    public String name;
    public int group;
    public int iconId;
    public int cost;
    public int quantity;
    public int level;
    public boolean weapon;

    static {
        Static.regClass(146);
        cinitclone();
    }

    public ItemDefinition(int category, int group, int level, String name, int cost, boolean weapon) {
        // Categories 0 to 6 each map to one fixed icon id; any other category leaves iconId at 0.
        // quantity is not set here, so it starts at 0.
        switch (category) {
            case 0:
                iconId = 647;
                break;
            case 1:
                iconId = 1182;
                break;
            case 2:
                iconId = 1181;
                break;
            case 3:
                iconId = 643;
                break;
            case 4:
                iconId = 645;
                break;
            case 5:
                iconId = 676;
                break;
            case 6:
                iconId = 1119;
                break;
            default:
                break;
        }
        this.group = group;
        this.level = level;
        this.name = name;
        this.cost = cost;
        this.weapon = weapon;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
