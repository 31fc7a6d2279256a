/*
 * Keeps one CachedEffect per effect id, keyed by the id as a string, and fills its image lazily.
 * getEffect tries the record store, then a bundled PNG, then a server request. storeImage handles
 * the server's data by setting the image or stamping a retry time.
 */
package app.ui3;

import javax.microedition.lcdui.Image;

public final class EffectCache {

	public static SyncHashtable effectCache;
	public static SyncHashtable spareCache;

	static {
		Static.regClass(28);
		cinitclone();
	}

	public static void cinitclone(){
		effectCache = new SyncHashtable();
		spareCache = new SyncHashtable();
	}
	/**
	 * Non-empty data replaces the image. Empty data only stamps the time, which delays getEffect's
	 * next bundled or server attempt by 10 seconds. Invalid image data throws and is swallowed,
	 * leaving the entry without an image.
	 */
	public static void storeImage(short serverId, byte[] aData) {
		try {
			CachedEffect storageObj = (CachedEffect) effectCache.get(String.valueOf(serverId));
			if (storageObj == null) {
				storageObj = new CachedEffect();
			}
			effectCache.put(String.valueOf(serverId), storageObj);
			if (aData.length > 0) {
				storageObj.image = Image.createImage(aData, 0, aData.length);
			} else {
				storageObj.timestamp = (int) (System.currentTimeMillis() / 1000L);
			}
		} catch(Exception ignored) {}
	}

	public static CachedEffect getEffect(short serverId) {
		try {
			CachedEffect storageObj = (CachedEffect) effectCache.get(String.valueOf(serverId));
			// The record store is read on every call while the image is missing. A new entry has
			// timestamp 0, so its first fallback attempt runs immediately.
			if (storageObj == null || (storageObj != null && storageObj.image == null)) {
				if (storageObj == null) {
					storageObj = new CachedEffect();
					effectCache.put(String.valueOf(serverId), storageObj);
				}
				storageObj.image = ByteCodec2.decode(RecordStore.read(new StringBuffer("effect ").append(serverId).toString()));
				// retry the bundled resource or the server at most every 10 seconds
				if (storageObj.image == null && System.currentTimeMillis() / 1000L - storageObj.timestamp > 10L) {
					storageObj.timestamp = (int) (System.currentTimeMillis() / 1000L);
					if (serverId >= 0) {
						storageObj.image = GameState.loadImage(new StringBuffer("/eff_auto/").append(serverId).append(".png").toString());						
					}
					if (storageObj.image == null && Connection2.getInstance().isConnected()) {
						ActionDispatcher.getInstance().requestEffect(serverId);
						storageObj.timestamp = (int) (System.currentTimeMillis() / 1000L);
					}
				}
			}
			// May return an entry whose image is still null. Null is returned only when an
			// exception occurs.
			return storageObj;
		} catch (Exception ignored) {}
		return null;
	}
	public static void clears() {
	}
}
