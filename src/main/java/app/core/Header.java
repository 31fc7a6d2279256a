/*
 * Plain record of a header's id, type, group, name, description, kind, two short values and an
 * enabled flag, all set once by the constructor. ShapeFactory stores instances under their id. The
 * two predicates test whether type falls in the inclusive ranges 0 to 15 or 23 to 25, using values
 * from the constants table.
 */
package app.core;

public final class Header {
   public byte type;
   public byte group;
   public String name;
   public short id;
   public short secondaryValue;
   public boolean enabled;
   public String description;
   public short primaryValue;
   public byte kind;
   private static int[] constants;

   static {
      Static.regClass(66);
      cinitclone();
   }

   public final boolean isInFirstTypeRange() {
      // Because type is a signed byte, negative values fail the lower bound and return false;
      // types 0 to 15 return true.
      return this.type >= 0 && this.type <= constants[0]?constants[1] != 0:constants[2] != 0;
   }

   public final boolean isInSecondTypeRange() {
      // True only for types 23, 24 and 25; the result comes from constants[1] being 1.
      return this.type >= constants[3] && this.type <= constants[4]?constants[1] != 0:constants[2] != 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   public Header(short id, byte type, byte group, String name, String description, byte kind, short primaryValue, short secondaryValue, boolean enabled) {
      this.id = id;
      this.type = type;
      this.group = group;
      this.name = name;
      this.description = description;
      this.kind = kind;
      this.primaryValue = primaryValue;
      this.secondaryValue = secondaryValue;
      this.enabled = enabled;
   }

   /**
    * Slots 1 and 2 hold the true and false results for both range checks, so their values must
    * stay 1 and 0.
    */
   private static void initConstants() {
      constants = new int[5];
      constants[0] = 15;
      constants[1] = 1;
      constants[2] = 0;
      constants[3] = 23;
      constants[4] = 25;
   }

   public static void clears() {
   }
}
