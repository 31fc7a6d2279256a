/*
 * Allocates a slot array whose length is picked by the depth passed to the constructor; every
 * entry of the array starts null.
 */
package app.ui2;

public final class SlotGrid {

   public Slot[] slots;

   private static int[] constants;

   static {
      Static.regClass(162);
      cinitclone();
   }

   /**
    * Depth 0 gives 8 slots, 1 gives 18, 2 gives 10 and 3 gives 2; any other depth leaves slots
    * null.
    */
   public SlotGrid(int depth) {
      if(0 == depth) {
         this.slots = new Slot[constants[0]];
      }

      if(constants[1] == depth) {
         this.slots = new Slot[constants[2]];
      }

      if(constants[3] == depth) {
         this.slots = new Slot[constants[4]];
      }

      if(constants[5] == depth) {
         this.slots = new Slot[constants[3]];
      }

   }

   public static void clears() {
   }

   private static void initConstantTable() {
      constants = new int[6];
      constants[0]  = 8     ;
      constants[1]  = 1     ;
      constants[2]  = 18    ;
      constants[3]  = 2     ;
      constants[4]  = 10    ;
      constants[5]  = 3     ;
   }

   public static void cinitclone() {
      initConstantTable();
   }

}
