/*
 * Holds an image together with access and creation times in milliseconds; createdAt is stamped
 * when each instance is built.
 */
package app.ui;

import javax.microedition.lcdui.Image;

public final class CachedImage {

   public Image image = null;
   public long lastAccess = 0L;
   public long createdAt = System.currentTimeMillis();

   static {
      Static.regClass(127);
      cinitclone();
   }


   public static void clears() {
   }

   public static void cinitclone() {
   }
}
