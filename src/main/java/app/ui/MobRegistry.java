/*
 * A static lookup of Sprite2 objects by key. register stores a sprite under its key field wrapped
 * in Short, and getSprite reads it back with the same key.
 */
package app.ui;

public final class MobRegistry {
	private static SyncHashtable cache;
	static {
		Static.regClass(110);
		cinitclone();
	}

	public static void cinitclone() {
		cache = new SyncHashtable();
	}

	public static Sprite2 getSprite(short key) {
		return (Sprite2)cache.get(new Short(key));
	}

	public static void register(Sprite2 sprite) {
		cache.put(new Short(sprite.key), sprite);
	}

	public static void clears() {
	}
}
