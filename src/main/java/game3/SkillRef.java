/*
 * Builds a skill's display text by putting scaledValue into the "#" placeholder of info.name and
 * caching the result in key. Once the cache is set, later changes to scaledValue or info are not
 * reflected. getKey needs info to be set.
 */
package game3;

public final class SkillRef {
   public int scaledValue;
   private static int[] constants;
   private String key;
   public SkillInfo info;

   private static int[] initConstants() {
      int[] values = new int[3];
      values[0] = 62;
      values[1] = 64;
      values[2] = 70;
      return values;
   }

   public final String getKey() {
      if (isNull(this.key)) {
         // Ids other than 62, 64 and 70 insert the integer unchanged, so 15 becomes "15". For
         // those three ids it is divided by 1000, so 1500 becomes "1.5".
         if (notEqual(this.info.id, constants[0])
                 && notEqual(this.info.id, constants[1])
                 && notEqual(this.info.id, constants[2])) {
            this.key = AppUtils.replace(this.info.name, "#", String.valueOf(this.scaledValue));
            "".length();
            if("   ".length() < 0) {
               return null;
            }
         } else {
            // these skill ids store their value in thousandths
            float value = (float)this.scaledValue / 1000.0F;
            this.key = AppUtils.replace(this.info.name, "#", String.valueOf(value));
         }
      }

      return this.key;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   public static void cinitclone() {
      constants = initConstants();
   }

   public static void clears() {
   }

   static {
      Static.regClass(43);
      cinitclone();
   }
}
