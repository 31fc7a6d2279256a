/*
 * A point with kind, heading and flags. Every constructor sets kind to 0 and heading to -1, and
 * only the three-argument form sets flags.
 */
package game3;

public final class Position {
   public int x;
   public int y;
   public byte kind;
   public short heading;
   public byte flags;

   private static int[] constants;

   public Position() {
      this.kind = (byte)constants[0];
      this.heading = (short)constants[1];
   }

   public Position(int a, int a1) {
      this.kind = (byte)constants[0];
      this.heading = (short)constants[1];
      this.x = a;
      this.y = a1;
   }

   public Position(int a, int a1, int a2) {
      this.kind = (byte)constants[0];
      this.heading = (short)constants[1];
      this.x = a;
      this.y = a1;
      // The cast keeps the low 8 bits: 300 becomes 44.
      this.flags = (byte)a2;
   }
   static
   {
        Static.regClass(78);
        cinitclone();
    }

   private static void initConstants() {
        Position.constants = new int[2];
        Position.constants[0] = 0;
        Position.constants[1] = -(" ".length());
   }

   public static void cinitclone() { initConstants(); }
   public static void clears() { }
}
