/*
 * Mutable bag of thirteen int stat fields, used for CategoryData's normal and bonus stat arrays.
 */
package game3;

public final class ItemStats {
   public int defense;
   public int mpBonus;
   public int str;
   public int agi;
   public int hpBonus;
   public int intel;
   public int vit;
   public int dex;
   public int crit;
   public int evade;
   public int armor;
   public int speed;
   public int luck;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(150);
      cinitclone();
   }
}
