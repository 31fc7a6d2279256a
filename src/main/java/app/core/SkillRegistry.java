package app.core;

/**
 * Process-wide lookup of Skill objects keyed by skillId boxed as a Short, filled by register and
 * read by getSkill.
 */
public final class SkillRegistry {
    private static SyncHashtable registry;

    static {
        Static.regClass(110);
        SkillRegistry.cinitclone();
    }

    public static void register(final Skill skill) {
        // Keyed by the id at registration; changing skillId later does not move the entry.
        SkillRegistry.registry.put(new Short(skill.skillId), skill);
    }

    public static Skill getSkill(final short n) {
        return (Skill) SkillRegistry.registry.get(new Short(n));
    }

    public static void cinitclone() {
        // Runs from the static block, so the table exists before the first register; calling it
        // again replaces the table and drops every registration.
        SkillRegistry.registry = new SyncHashtable();
    }

    public static void clears() {
    }
}
