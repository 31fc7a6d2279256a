package app.core;

/**
 * Plain record of thirteen public int stat fields, all zero until callers set them; it has no
 * behaviour beyond registering with Static.
 */
public final class Stats {
    public int hp;
    public int mp;
    public int defense;
    public int attack;
    public int speed;
    public int luck;
    public int exp;
    public int minDamage;
    public int crit;
    public int dodge;
    public int weight;
    public int level;
    public int agility;

    static {
        Static.regClass(150);
        Stats.cinitclone();
    }

    public Stats() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
