/*
 * Keeps registered Mission objects in one static table keyed by missionId boxed as a Short, so
 * getMission finds what register stored under that id.
 */
package app.ui3;

public final class MissionRegistry {
    private static SyncHashtable cache;

    public static Mission getMission(short missionId) {
        return (Mission)cache.get(new Short(missionId));
    }

    public static void register(Mission mission) {
        cache.put(new Short(mission.missionId), mission);
    }

    public static void initClass() {
        cache = new SyncHashtable();
    }

    public static void clearClass() {
    }

    static {
        Static.regClass(110);
        initClass();
    }
}
