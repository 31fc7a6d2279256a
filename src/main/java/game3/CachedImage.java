/*
 * Pairs an Image with a timestamp in seconds, which EffectCache uses to space out reload attempts.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class CachedImage {
   public long timestamp;
   public Image image;

   public static void clears() {
   }

   static {
      Static.regClass(72);
      cinitclone();
   }

   public static void cinitclone() {
   }
}
