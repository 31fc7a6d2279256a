/*
 * Plain holder for sprite settings: the constructor maps a type index to a kind code and copies
 * its other arguments unchanged into public fields.
 */
package app.game;

public final class SpriteDef {
   public boolean visible;
   public int size;
   public String label;
   public int count;
   public int extra;
   public int kind;
   public int offset;
   /**
    * Kind codes for types 0 to 6, in order.
    */
   private static int[] constants;

   private static void initConstants() {
      constants = new int[7];
      constants[0] = 647;
      constants[1] = 1182;
      constants[2] = 1181;
      constants[3] = 643;
      constants[4] = 645;
      constants[5] = 676;
      constants[6] = 1119;
   }

   public static void clears() {
   }

   public static void cinitclone() {
      initConstants();
   }

   /**
    * Types 0 to 6 select constants[0] to constants[6]; any other type leaves kind at its default
    * of 0. The switch only sets kind, and the remaining fields are assigned the same way for every
    * type.
    */
   public SpriteDef(int type, int size, int offset, String label, int count, boolean visible) {
      switch(type) {
      case 0:
         this.kind = constants[0];
         "".length();
         if ("".length() > "  ".length()) {
            throw null;
         }
         break;
      case 1:
         this.kind = constants[1];
         "".length();
         if (" ".length() < 0) {
            throw null;
         }
         break;
      case 2:
         this.kind = constants[2];
         "".length();
         if ("  ".length() < " ".length()) {
            throw null;
         }
         break;
      case 3:
         this.kind = constants[3];
         "".length();
         if ("  ".length() < "".length()) {
            throw null;
         }
         break;
      case 4:
         this.kind = constants[4];
         "".length();
         if (-"  ".length() >= 0) {
            throw null;
         }
         break;
      case 5:
         this.kind = constants[5];
         "".length();
         if (null != null) {
            throw null;
         }
         break;
      case 6:
         this.kind = constants[6];
      }

      this.size = size;
      this.offset = offset;
      this.label = label;
      this.count = count;
      this.visible = visible;
   }

   static {
      Static.regClass(146);
      cinitclone();
   }
}
