/*
 * Keeps effect images in a table keyed by the decimal string of the effect id, each held as a
 * CachedImage. setEffect fills an entry from bytes that are already loaded, and getEffect returns
 * the entry, trying in turn the stored copy, a bundled PNG and a network request when no image is
 * present. Both tables are created in cinitclone, which the static block runs, so they exist
 * before either method is called.
 */
package game;

import javax.microedition.lcdui.Image;

public final class EffectImages {
    public static SyncTable effectCache;
    public static SyncTable secondaryCache;
    
    /**
     * With non-empty data the bytes are decoded into the entry's image; an empty array only stamps
     * loadedAt, so a later getEffect waits 10 seconds before trying the resource or the network
     * again.
     */
    public static void setEffect(short id, byte[] data) {
        try {
            CachedImage entry = (CachedImage) effectCache.get(String.valueOf(id));
            if (entry == null) {
                entry = new CachedImage();
            }
            effectCache.put(String.valueOf(id), entry);
            if (data.length > 0) {
                entry.image = Image.createImage(data, 0, data.length);
            } else {
                entry.loadedAt = (int)(System.currentTimeMillis() / 1000L);
            }
            System.currentTimeMillis();
        }
        catch (Exception ignored) {
            // Ignore loading exceptions
        }
    }
    
    /**
     * Returns the entry, whose image may still be null while a load is pending, or null if any
     * step throws.
     */
    public static CachedImage getEffect(short id) {
        try {
            CachedImage entry = (CachedImage) effectCache.get(String.valueOf(id));
            
            if (entry != null && entry.image != null) {
                System.currentTimeMillis();
            } else {
                if (entry == null) {
                    entry = new CachedImage();
                    effectCache.put(String.valueOf(id), entry);
                }
                
                // Decode the stored copy
                byte[] storedData = Prefs.load("effect " + id);
                entry.image = ImageDecoder.decode(storedData);
                
                if (entry.image == null) {
                    // Retry at most every 10 seconds
                    if (System.currentTimeMillis() / 1000L - entry.loadedAt > 10L) {
                        entry.loadedAt = (int)(System.currentTimeMillis() / 1000L);
                        
                        // Check built-in resources
                        if (id >= 0) {
                            entry.image = Display2.loadImage("/eff_auto/" + id + ".png");
                        }
                        
                        // Request the effect when still missing
                        if (entry.image == null && Connection.getInstance().isConnected()) {
                            AssetLoader.getInstance().requestEffect(id);
                            // The stamp is taken again after the request so the next retry is
                            // counted from when the request was sent.
                            entry.loadedAt = (int)(System.currentTimeMillis() / 1000L);
                        }
                        System.currentTimeMillis();
                    }
                }
            }
            return entry;
        }
        catch (Exception e) {
            return null;
        }
    }

    public static void clears() {
    }

    static {
        Static.regClass(28);
        cinitclone();
    }

    public static void cinitclone() {
        effectCache = new SyncTable();
        secondaryCache = new SyncTable();
    }
}
