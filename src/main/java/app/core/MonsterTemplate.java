package app.core;

/**
 * Data holder for a template; Skill.drawAt uses its duration field as the sprite id it draws, and
 * each Skill refers back to one.
 */
public final class MonsterTemplate {
    public int typeId;
    public String name;
    public int level;
    public Skill[] skills;
    public byte kind;
    public int duration;
    public String[] names;

    static {
        Static.regClass(52);
        MonsterTemplate.cinitclone();
    }

    public MonsterTemplate() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
