/*
 * Data holder pairing an id with normal and bonus ItemStats arrays.
 */
package game3;

public final class CategoryData {
   public ItemStats[] normalStats;
   public int id;
   public ItemStats[] bonusStats;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(76);
      cinitclone();
   }
}
