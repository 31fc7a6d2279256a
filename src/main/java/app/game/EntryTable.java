/*
 * Allocates an array of Cell slots whose length depends on a kind code, with the lengths read from
 * a small table that the static initializer builds at class load.
 */
package app.game;

public final class EntryTable {
   private static int[] consts;
   public Cell[] entries;

   private static boolean isEqualInt(int left, int right) {
      return left == right;
   }

   private static boolean isZeroInt(int value) {
      return value == 0;
   }

   static {
      Static.regClass(162);
      cinitclone();
   }

   /**
    * Index 3 does double duty: it is the kind code 2 and also the slot count for kind 3.
    */
   private static void initTables() {
      consts = new int[6];
      consts[0] = 8;
      consts[1] = 1;
      consts[2] = 18;
      consts[3] = 2;
      consts[4] = 10;
      consts[5] = 3;
   }

   /**
    * Kind 0 gives 8 slots, 1 gives 18, 2 gives 10 and 3 gives 2; any other kind leaves entries
    * null, and the slots that are created start out null.
    */
   public EntryTable(int kind) {
      if (EntryTable.isZeroInt(kind)) {
         this.entries = new Cell[consts[0]];
      }
      if (EntryTable.isEqualInt(kind, consts[1])) {
         this.entries = new Cell[consts[2]];
      }
      if (EntryTable.isEqualInt(kind, consts[3])) {
         this.entries = new Cell[consts[4]];
      }
      if (EntryTable.isEqualInt(kind, consts[5])) {
         this.entries = new Cell[consts[3]];
      }
   }

   public static void cinitclone() {
      initTables();
   }

   public static void clears() {
   }
}
