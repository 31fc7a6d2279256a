/*
 * Holds a short position and depth with two byte tags; the constructor casts its int arguments to
 * short, so an x of 40000 is stored as -25536.
 */
package app.ui2;

public final class Placement {

   public short x;
   public short y;
   public short depth;
   public byte flags;
   public byte type;

   static {
      Static.regClass(101);
      cinitclone();
   }

   public static void clears() {
  };

   public Placement(int x, int y, int plane) {
      this.type = (byte)constants[0];
      this.depth = (short)plane;
      this.x = (short)x;
      this.y = (short)y;
   }

   private static void initConstantTable() {
      constants = new int[1];
      constants[0] = 0;
   }

   public static void cinitclone() {
      initConstantTable();
   }

   /**
    * Declared after the static block but without an initializer, so it keeps the table that block
    * built.
    */
   private static int[] constants;

}
