/*
 * Holds one item definition as public fields set once by the constructor, which maps a type code
 * to a stored type number and copies its other arguments into the remaining fields.
 */
package game;

public final class ItemDef {
   public int type;
   public int weight;
   public int group;
   public String label = null;
   public int level;
   public int value;
   public boolean visible;

   static {
      Static.regClass(146);
   }

   public ItemDef(int type, int slot, int weight, String label, int group, boolean visible) {
      // Codes outside 0 to 6 match no case, leaving type at its default of 0.
      switch(type) {
      case 0:
         this.type = 647;
         break;
      case 1:
         this.type = 1182;
         break;
      case 2:
         this.type = 1181;
         break;
      case 3:
         this.type = 643;
         break;
      case 4:
         this.type = 645;
         break;
      case 5:
         this.type = 676;
         break;
      case 6:
         this.type = 1119;
      }

      this.weight = slot;
      this.group = weight;
      this.label = label;
      this.level = group;
      this.visible = visible;
   }

   // no static state to reinitialise
   public static void cinitclone() {
   }

   public static void clears() {
   }
}
