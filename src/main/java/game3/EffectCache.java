/*
 * Caches effect images by id in the effects registry, keyed by the id's decimal string. loadEffect
 * returns an entry that already has an image; otherwise it decodes a copy saved in Preferences. If
 * that fails, it tries a bundled PNG and then calls Combat.instance().sendEffect while
 * ClientSession is online, spacing those fallbacks by the entry's timestamp. storeImage decodes
 * given bytes into the entry; for an empty array it only stamps the time, so loadEffect waits
 * before retrying.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class EffectCache {
   public static SkillRegistry effects;
   public static SkillRegistry textures;

   public static void clears() {
   }

   public static void storeImage(short id, byte[] data) {
      try {
         CachedImage cached;
         // The entry is created if missing and put back under the same key before decoding, so a
         // failing decode still leaves an imageless entry in the registry.
         if(isNull(cached = (CachedImage)effects.get(String.valueOf(id)))) {
            cached = new CachedImage();
         }

         effects.put(String.valueOf(id), cached);
         "".length();
         if(isPositive(data.length)) {
            // Decodes the whole array from offset 0; any exception, including one from a null
            // array, is swallowed.
            cached.image = Image.createImage(data, constants[0], data.length);
            "".length();
            if("   ".length() < -" ".length()) {
               return;
            }
         } else {
            cached.timestamp = (int)(System.currentTimeMillis() / 1000L);
         }

         System.currentTimeMillis();
      } catch (Exception e) {
         "".length();
      }

   }

   public static CachedImage loadEffect(short id) {
      try {
         CachedImage cached;
         // The condition reduces to both cached and its image being non-null, the only case
         // returned without further work.
         if(isNotNull(cached = (CachedImage)effects.get(String.valueOf(id))) && (!isNotNull(cached) || !isNull(cached.image))) {
            System.currentTimeMillis();
         } else {
            if(isNull(cached)) {
               cached = new CachedImage();
               effects.put(String.valueOf(id), cached);
               "".length();
            }

            // The saved copy is re-read on every call while the image is null; only the fallbacks
            // below are throttled.
            cached.image = ImageDecoder.decode(Preferences.load((new StringBuffer("effect ")).append(id).toString()));
            // retry the bundled image and the server at most every 10 seconds
            if(isNull(cached.image) && isPositive(compareLong(System.currentTimeMillis() / 1000L - cached.timestamp, 10L))) {
               // The entry is stamped before trying, so a failed attempt also waits: stamped at
               // 1000, the next try needs 1011, because the gap must exceed 10. A new entry's
               // timestamp of 0 lets its first try through.
               cached.timestamp = (int)(System.currentTimeMillis() / 1000L);
               if(isNonNegative(id)) {
                  cached.image = Game.loadImage((new StringBuffer("/eff_auto/")).append(id).append(".png").toString());
               }

               if(isNull(cached.image) && isNonZero(ClientSession.instance().isOnline()?1:0)) {
                  Combat.instance().sendEffect(id);
                  cached.timestamp = (int)(System.currentTimeMillis() / 1000L);
               }

               System.currentTimeMillis();
               "".length();
               if("  ".length() >= (0x17 ^ 0x11 ^ "  ".length())) {
                  return null;
               }
            }
         }

         // The returned entry may still hold a null image; null itself is returned only after an
         // exception.
         return cached;
      } catch (Exception e) {
         "".length();
         return null;
      }
   }

   static {
      Static.regClass(28);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      effects = new SkillRegistry();
      textures = new SkillRegistry();
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static int compareLong(long a, long b) {
      return a < b?-1:(a == b?0:1);
   }

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   private static boolean isPositive(int a) {
      return a > 0;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isNull(Object a) {
      return a == null;
   }

   private static int[] constants;
   private static void initConstants() {
      constants = new int[1];
      // Evaluates to 0, the offset storeImage passes to Image.createImage.
      constants[0] = (0x7a ^ 0x5c) & ~(0xb5 ^ 0x93);
   }
}
