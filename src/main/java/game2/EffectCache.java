/*
 * Keeps a map from effect ids, keyed by their decimal string, to CacheEntry objects that hold
 * decoded images. cacheImage stores image bytes that arrive for an id. loadEffect returns the
 * cached entry, or tries local data, then a bundled PNG, then a server request. Both methods
 * create the entry on first use, so bytes that arrive later fill the same object a caller already
 * holds. Exceptions are swallowed: loadEffect then returns null, and cacheImage keeps whatever it
 * stored before the failure.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class EffectCache {
    public static SyncHashtable effectCache;
    public static SyncHashtable spareCache;

    public static void cinitclone() {
        effectCache = new SyncHashtable();
        spareCache = new SyncHashtable();
    }

    public static void clears() {
    }

    public EffectCache() {
    }

    /**
     * Non-empty data becomes the entry's image. Empty data instead records the current time in
     * seconds, which restarts loadEffect's ten-second wait for that id.
     */
    public static void cacheImage(short effectId, byte[] data) {
        try {
            short key = effectId;
            CacheEntry cacheEntry = (CacheEntry) effectCache.get(String.valueOf(key));
            if (isNull(cacheEntry)) {
                cacheEntry = new CacheEntry();
            }
            // The entry is stored before decoding, so it stays in the map even if createImage
            // throws or data is null.
            effectCache.put(String.valueOf(key), cacheEntry);
            if (isPositive(data.length)) {
                int size = data.length;
                int offset = 0;
                cacheEntry.image = Image.createImage(data, offset, size);
            } else {
                cacheEntry.timestamp = (int) (System.currentTimeMillis() / 1000);
            }
            System.currentTimeMillis();
        } catch (Exception ex) {
        }
    }

    /**
     * Returns at once when the entry already has an image. Otherwise local data is read on every
     * call, while the bundled PNG and the server are tried at most once per cooldown. The returned
     * entry may still have a null image while a server request is pending.
     */
    public static CacheEntry loadEffect(short effectId) {
        CacheEntry result = null;

        try {
            short id = effectId;
            CacheEntry cacheEntry = (CacheEntry) effectCache.get(String.valueOf(id));
            long cooldown = 10;

            if (isNotNull(cacheEntry) && (!isNotNull(cacheEntry) || !isNull(cacheEntry.image))) {
                System.currentTimeMillis();
            } else {
                if (isNull(cacheEntry)) {
                    cacheEntry = new CacheEntry();
                    effectCache.put(String.valueOf(id), cacheEntry);
                }

                cacheEntry.image = Scheduler.decodeImage(PeerEntry.readData(new StringBuffer("effect ").append(id).toString()));

                if (isNull(cacheEntry.image)) {
                    // the fallback sources are tried again only after the cooldown has passed
                    long elapsed = System.currentTimeMillis() / 1000 - cacheEntry.timestamp;
                    // With timestamp 100 and the clock at 111 s, elapsed is 11, which exceeds 10,
                    // so the fallbacks run; at 110 s they do not. A new entry has timestamp 0, so
                    // its first miss always passes.
                    if (isPositive(compareLong(elapsed, cooldown))) {
                        cacheEntry.timestamp = (int) (System.currentTimeMillis() / 1000);
                        // Negative ids skip the bundled resource and go straight to the online
                        // check.
                        if (isNonNegative(id)) {
                            cacheEntry.image = Board.loadImage(new StringBuffer("/eff_auto/").append(id).append(".png").toString());
                        }
                        if (isNull(cacheEntry.image)) {
                            boolean serverAvailable = Session.getInstance().isOnline();
                            // Only an online session asks the server. Offline, the entry waits out
                            // the cooldown before the fallbacks are tried again.
                            if (isNonZero(serverAvailable ? 1 : 0)) {
                                Mover2.getInstance().requestEffect(id);
                                cacheEntry.timestamp = (int) (System.currentTimeMillis() / 1000);
                            }
                        }
                        System.currentTimeMillis();
                    }
                }
            }

            result = cacheEntry;
        } catch (Exception ex) {
            result = null;
        }

        return result;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static int compareLong(long a, long b) {
        if (a < b) {
            return -1;
        }
        if (a > b) {
            return 1;
        }
        return 0;
    }

    static {
        Static.regClass(28);
        cinitclone();
    }

}
