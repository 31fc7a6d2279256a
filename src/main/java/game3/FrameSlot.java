/*
 * One timed use of a FrameDef template taken from the static templates table.
 */
package game3;

public final class FrameSlot {
   public FrameDef template;
   public int slot;
   public int duration;
   public short delay;

   private static int[] constants;
   public static FrameDef[] templates;

   public FrameSlot(byte a, int a1, int a2, short a3) {
      // templates must be filled before construction, with a as the index.
      this.template = templates[a];
      this.slot = a1;
      // Integer division by 1000: 2500 gives 2 and 999 gives 0.
      this.duration = a2 / constants[0];
      this.delay = a3;
   }

   static {
         Static.regClass(144);
         cinitclone();
     }

   private static void initConstants() {
         FrameSlot.constants = new int[1];
         FrameSlot.constants[0] = 1000;
   }

   public static void cinitclone() { initConstants(); }
   public static void clears() { }
}
