/*
 * Pairs a cached image with a seconds timestamp that spaces out reload attempts.
 */
package app.ui;

import javax.microedition.lcdui.Image;

public final class CacheEntry {

   public Image image;
   public long timestamp;

   static {
      Static.regClass(72);
      cinitclone();
   }

   public static void clears() {
   }

   public static void cinitclone() {
   }
}
