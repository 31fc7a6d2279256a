/*
 * Static table of Mob objects keyed by their id boxed as Short; putMob stores a mob and getMob
 * looks it up by the same id.
 */
package game4;

public final class MobCache {
	
	private static SyncHashtable cache;
	
	public static void putMob(Mob mob) {
		cache.put(new Short(mob.id), mob);
	}
	
	public static void cinitclone() {
		cache = new SyncHashtable();
	}
	
	public static void clears() {
	}
	
	static {
		Static.regClass(0x6E);
		cinitclone();
	}
	
	public static Mob getMob(short mobid) {
		return (Mob) cache.get(new Short(mobid));
	}
}
