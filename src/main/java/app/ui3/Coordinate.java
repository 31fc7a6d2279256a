/*
 * Mutable point with x, y, a depth byte, a mode byte and an offset. Every constructor sets mode to
 * 0 and offset to -1.
 */
package app.ui3;

/**
 * Point with a depth byte, a mode byte and an offset.
 */
public final class Coordinate
{
   public int x;
   public int y;
   public byte depth;
   public byte mode;
   public short offset;
   
   static
   {
      Static.regClass(78);
      cinitclone();
   }
   
   public Coordinate(int x, int y)
   {
      this.mode = 0;
      this.offset = -1;
      this.x = x;
      this.y = y;
   }
   
   public static void cinitclone()
   {
   }
   
   public Coordinate()
   {
      this.mode = 0;
      this.offset = -1;
   }
   
   public Coordinate(int x, int y, int depth)
   {
      this.mode = 0;
      this.offset = -1;
      this.x = x;
      this.y = y;
      // The cast keeps only the low 8 bits, so 300 becomes 44.
      this.depth = (byte)depth;
   }
   
   public static void clears()
   {
   }
}
