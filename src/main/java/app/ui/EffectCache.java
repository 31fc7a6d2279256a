/*
 * Caches effect images per id, keyed by the id's decimal string. putEffectImage fills an entry
 * from image bytes. getEffect returns a cached image or tries the record store, then a bundled
 * resource, then a network request, rate-limited through the entry's timestamp. Both methods
 * ignore exceptions.
 */
package app.ui;

import javax.microedition.lcdui.Image;

public final class EffectCache {

	static {
		Static.regClass(28);
		cinitclone();
	}

	public static SyncHashtable effectCache;
	public static SyncHashtable secondaryCache;
	private static int[] imageOffsets;

	/**
	 * The entry is stored before decoding, so a failed Image.createImage still leaves an entry
	 * without an image in the cache.
	 */
	public static void putEffectImage(short id, byte[] data) {
		try {
			CacheEntry entry;
			if (isNull(entry = (CacheEntry) effectCache.get(String.valueOf(id)))) {
				entry = new CacheEntry();
			}

			effectCache.put(String.valueOf(id), entry);
			if (isPositive(data.length)) {
				entry.image = Image.createImage(data, imageOffsets[0], data.length);
			} else {
				// empty data: remember when the image was found missing
				entry.timestamp = (int) (System.currentTimeMillis() / 1000L);
			}

		} catch (Exception e) {
			;
		}
	}

	/**
	 * Returns the entry even when every source fails and the image is still null. Returns null
	 * only if something throws.
	 */
	public static CacheEntry getEffect(short id) {
		CacheEntry result;
		try {
			CacheEntry entry;
			if (isNotNull(entry = (CacheEntry) effectCache.get(String.valueOf(id)))
					&& (!isNotNull(entry) || !isNull(entry.image))) {
				return entry;
			}

			if (isNull(entry)) {
				entry = new CacheEntry();
				effectCache.put(String.valueOf(id), entry);
			}

			// The record store is read on every call that reaches this point, with no time limit.
			entry.image = ImageDecoder.decode(RecordStore.readRecord(new StringBuffer("effect ").append(id).toString()));
			// other sources are tried at most once every 10 seconds
			if (isNull(entry.image)
					&& isPositive(compareLong(System.currentTimeMillis() / 1000L - entry.timestamp, 10L))) {
				// A new entry has timestamp 0, so its first lookup passes the check. With
				// timestamp 100, a retry happens at 111 but not at 110.
				entry.timestamp = (int) (System.currentTimeMillis() / 1000L);
				// Negative ids skip the bundled resource.
				if (isNonNegative(id)) {
					entry.image = GameState.loadImage("/eff_auto/" + id + ".png");
				}

				if (isNull(entry.image)
						&& isNonZero(Connection2.instance().isConnected() ? 1 : 0)) {
					Network.instance().requestEffect(id);
					entry.timestamp = (int) (System.currentTimeMillis() / 1000L);
				}
			}

			result = entry;
		} catch (Exception e) {
			return null;
		}

		return result;
	}

	public static void clears() {
	}

	public static void cinitclone() {
		initLookup();
		effectCache = new SyncHashtable();
		secondaryCache = new SyncHashtable();
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static int compareLong(long left, long right) {
		return left < right ? -1 : (left == right ? 0 : 1);
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static void initLookup() {
		imageOffsets = new int[1];
		imageOffsets[0] = 0;
	}
}
