/*
 * Plain holder of a byte tag, a short value and a byte kind, with no behaviour.
 */
package app.ui2;

public final class Slot {

   public byte tag;
   public short value;
   public byte kind;

   static {
      Static.regClass(168);
      cinitclone();
   }

   public static void clears() {
   }

   public static void cinitclone() {
   }

}
