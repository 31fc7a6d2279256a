/*
 * A point tested against the view rectangle in GameState. The constructor also stores, in a static
 * field shared by all trackers, the last unit in GameState.units with typeId 202. isVisible is
 * true only inside the view, which extends 30 below its height, and only while that target is
 * absent or its state is not 8.
 */
package game3;

public final class TargetTracker {
   public int x;
   public int y;
   public int width;
   /**
    * Static: each new tracker overwrites it on a match and otherwise leaves the previous value.
    */
   public static HuntTarget target;
   public int speed;
   public byte phase;
   private static int[] constants;
   public static void cinitclone() { initConstants(); }

   public final boolean isVisible() {
      if (isLessThan(this.x, GameState.minX)) {
         return constants[0] != 0;
      } else if (isGreaterThan(this.x, GameState.minX+GameState.width)) {
         return constants[0] != 0;
      } else if (isLessThan(this.y, GameState.minY)) {
         return constants[0] != 0;
      } else if (isGreaterThan(this.y, GameState.minY+GameState.height + constants[1])) {
         return constants[0] != 0;
      } else {
         // constants[0] is 0 and constants[3] is 1, so this returns false when the target exists
         // in state 8 and true otherwise.
         return isNotNullRef(target) && !isNotEqualInt(target.state, constants[2]) ? constants[0] != 0 : constants[3] != 0;
      }
   }

   public TargetTracker(int a, int a1) {
      this.speed = constants[0];
      this.phase = (byte)constants[0];
      this.x = a;
      this.y = a1;

      // Scans every unit, so a later match replaces an earlier one.
      for(int i = constants[0]; isLessThan(i, GameState.units.size()); ++i) {
         HuntTarget npc = (HuntTarget)GameState.units.elementAt(i);
         if (isEqualInt(npc.typeId, constants[4])) {
            target = npc;
         }
      }
   }

   private static boolean isNotNullRef(Object a) { return a != null; }
   private static boolean isLessThan(int a, int a1) { return a < a1; }
   private static boolean isGreaterThan(int a, int a1) { return a > a1; }
   private static boolean isEqualInt(int a, int a1) { return a == a1; }
   private static boolean isNotEqualInt(int a, int a1) { return a != a1; }

   private static void initConstants() {
       TargetTracker.constants = new int[5];
       TargetTracker.constants[0] = 0;
       TargetTracker.constants[1] = 30;
       TargetTracker.constants[2] = 8;
       TargetTracker.constants[3] = " ".length();
       TargetTracker.constants[4] = 202;
   }

   static {
         Static.regClass(90);
         cinitclone();
     }
   public static void clears() { }
}
