/*
 * Three int coordinates; SceneEntity reads offsetZ as depth.
 */
package game3;

public final class Offset3D {
   public int offsetX;

   static {
         Static.regClass(13);
         cinitclone();
     }
   public static void cinitclone() { }
   public static void clears() { }
   public int offsetY;
   public int offsetZ;
}
