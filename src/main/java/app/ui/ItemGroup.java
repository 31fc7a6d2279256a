/*
 * Holds a name, an array of sprite sheets and a separate count field.
 */
package app.ui;

public final class ItemGroup {

   public String name;
   public SpriteSheet[] items;
   public int count;

   static {
      Static.regClass(165);
      cinitclone();
   }


   public static void cinitclone() {
   }

   public static void clears() {
   }

}
