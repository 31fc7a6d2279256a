/*
 * Caches effect images in a synchronized table and fills it either from supplied bytes or on
 * demand. storeEffect decodes bytes given for an id into that id's entry, or stamps the entry with
 * the current second when the array is empty. getEffect returns a cached image at once. Otherwise
 * it tries record storage on every call and, at most once per ten seconds per entry, tries a
 * bundled PNG and then a network request through EffectLoader. Both methods swallow every
 * exception, and getEffect can return an entry whose image is still null.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class EffectCache {
    private static int[] constants;
    /**
     * Keyed by the decimal string of the short id, so id -3 lives under "-3"; every store and
     * lookup must build the key the same way.
     */
    public static SyncHashtable effects;
    public static SyncHashtable pendingEffects;

    static {
        Static.regClass(28);
        cinitclone();
    }

    /**
     * The entry is put into the table before decoding, so a failed decode still leaves an entry
     * behind. A null array throws after the put and is silently ignored.
     */
    public static void storeEffect(short effectId, byte[] data) {
        try {
            CacheEntry2 entry;
            if (isNull(entry = (CacheEntry2) effects.get(String.valueOf(effectId)))) {
                entry = new CacheEntry2();
            }
            effects.put(String.valueOf(effectId), entry);
            "".length();
            if (isPositive(data.length)) {
                // Decodes the whole array from the start; if decoding throws, the assignment never
                // happens and the earlier image stays.
                entry.image = Image.createImage(data, EffectCache.constants[0], data.length);
                "".length();
                if ("   ".length() < -" ".length()) {
                    return;
                }
            } else {
                // An empty array stamps the entry with the current second, which holds off
                // getEffect's fallbacks for the next ten seconds.
                entry.timestamp = (int) (System.currentTimeMillis() / 1000L);
            }
            System.currentTimeMillis();
            return;
        } catch (Exception e) {
            "".length();
            return;
        }
    }

    /**
     * Record storage is consulted on every call that finds no image; only the bundled and network
     * fallbacks are throttled. A new entry has timestamp 0, so its first call gets past the
     * throttle.
     */
    public static CacheEntry2 getEffect(short effectId) {
        try {
            CacheEntry2 entry;
            // The second operand reduces to a check that the image is non-null, so this branch
            // means the entry already holds an image.
            if (isNotNull(entry = (CacheEntry2) effects.get(String.valueOf(effectId))) && (!isNotNull(entry) || !isNull(entry.image))) {
                System.currentTimeMillis();
            } else {
                if (isNull(entry)) {
                    entry = new CacheEntry2();
                    effects.put(String.valueOf(effectId), entry);
                    "".length();
                }
                // Overwrites image with whatever the stored record yields, which may be null.
                entry.image = GameScreen.toImage(RecordStorage.load(new StringBuffer("effect ").append(effectId).toString()));
                // Retry the fallbacks at most once every 10 seconds
                if (isNull(entry.image) && isPositive(EffectCache.compare(System.currentTimeMillis() / 1000L - entry.timestamp, 10L))) {
                    // The stamp is set before the fallbacks run, so a failed bundled load with no
                    // connection still counts as this period's attempt. compare returns 1 only
                    // above ten, so at exactly ten seconds the fallbacks wait one more second.
                    entry.timestamp = (int) (System.currentTimeMillis() / 1000L);
                    // Negative ids skip the bundled resource and can only be fetched over the
                    // network.
                    if (isNonNegative(effectId)) {
                        entry.image = Clock.loadImage(new StringBuffer("/eff_auto/").append(effectId).append(".png").toString());
                    }
                    // The request is made only while connected, and the stamp is refreshed after
                    // the call returns.
                    if (isNull(entry.image) && isNonZero(Connection2.getInstance().isConnected() ? 1 : 0)) {
                        EffectLoader.getInstance().requestEffect(effectId);
                        entry.timestamp = (int) (System.currentTimeMillis() / 1000L);
                    }
                    System.currentTimeMillis();
                    "".length();
                    if ("  ".length() >= (0x17 ^ 0x11 ^ "  ".length())) {
                        return null;
                    }
                }
            }
            // The image may be null when every source failed or was throttled, so callers must
            // check it.
            return entry;
        } catch (Exception e) {
            "".length();
            // Any exception from the loaders yields null instead of an entry.
            return null;
        }
    }

    public static void cinitclone() {
        initConstants();
        // Replacing both tables discards every cached entry.
        effects = new SyncHashtable();
        EffectCache.pendingEffects = new SyncHashtable();
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Three-way comparison of longs giving -1, 0 or 1, used for the elapsed-seconds test.
     */
    private static int compare(long left, long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static void initConstants() {
        EffectCache.constants = new int[]{(0x7a ^ 0x5c) & ~(0xb5 ^ 0x93)};
    }

    public static void clears() {
    }
}
