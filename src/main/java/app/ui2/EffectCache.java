/*
 * Keeps effect images in a table keyed by the effect id's decimal string. Entries are filled from
 * pushed bytes, a stored record, a bundled PNG or a server request. storeEffectImage writes
 * entries and getEffect reads them, and both share loadedAt, a time in seconds that holds off
 * repeated load attempts.
 */
package app.ui2;

import javax.microedition.lcdui.Image;

public final class EffectCache {
    public static SyncHashtable effectCache;
    public static SyncHashtable spareCache;

    static {
        Static.regClass(28);
        cinitclone();
    }

    public static void storeEffectImage(short i, byte[] bArr) {
        CachedImage cachedImage;
        try {
            cachedImage = (CachedImage) effectCache.get(String.valueOf(i));
            if (cachedImage == null) {
                cachedImage = new CachedImage();
            }
            effectCache.put(String.valueOf(i), cachedImage);
            if (bArr.length > 0) {
                cachedImage.image = Image.createImage(bArr, 0, bArr.length);
            } else {
                // Empty data stamps the current time in seconds, which getEffect uses to delay its
                // next reload attempt.
                cachedImage.loadedAt = (int) (System.currentTimeMillis() / 1000);
            }
        } catch (Exception e) {
        }
    }

    public static CachedImage getEffect(short id) {
        String name = "effect ";
        try {
            CachedImage cachedImage = (CachedImage) effectCache.get(String.valueOf(id));
            if (cachedImage != null && (cachedImage == null || cachedImage.image != null)) {
                // already loaded
            } else {
                if (cachedImage == null) {
                    cachedImage = new CachedImage();
                    effectCache.put(String.valueOf(id), cachedImage);
                }
                cachedImage.image = Handler.decodeImage(ChannelEntry.loadRecord(new StringBuffer().append(name).append(id).toString()));
                // An entry with no image that was last tried within 10 seconds is returned as it
                // is: loadedAt 1000 and a current time of 1005 give 5, so no reload happens. A new
                // entry has loadedAt 0 and always goes on to reload.
                if (cachedImage.image != null || (System.currentTimeMillis() / 1000) - cachedImage.loadedAt <= 10) {
                    return cachedImage;
                }
                cachedImage.loadedAt = (int) (System.currentTimeMillis() / 1000);
                if (id >= 0) {
                    cachedImage.image = Game.loadImage(new StringBuffer().append("/eff_auto/").append(id).append(".png").toString());
                }
                // The server is asked only when both local sources gave no image and a session is
                // connected, and the time is stamped again so later calls wait.
                if (cachedImage.image == null && Session.getInstance().isConnected()) {
                    Dispatcher.getInstance().requestEffect(id);
                    cachedImage.loadedAt = (int) (System.currentTimeMillis() / 1000);
                }
            }
            return cachedImage;
        } catch (Exception e) {
            return null;
        }
    }

    public static void cinitclone() {
        effectCache = new SyncHashtable();
        spareCache = new SyncHashtable();
    }

    public static void clears() {}
}
