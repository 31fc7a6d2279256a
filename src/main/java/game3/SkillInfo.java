/*
 * Pairs a skill id with the name template that SkillRef fills in.
 */
package game3;

public final class SkillInfo {
   public int id;
   public String name;

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(105);
      cinitclone();
   }
}
