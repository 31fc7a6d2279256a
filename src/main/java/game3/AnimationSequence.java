/*
 * Parsed effect layout: cell rectangles, frames of placed cells and play order, where a null order
 * marks a pending placeholder; timestamp is the creation time.
 */
package game3;

public final class AnimationSequence {
   public Bounds[] cells;
   public Frame[] layers;
   public short[] order;
   public long timestamp;
   public long lastUsed;

   public AnimationSequence() {
      this.lastUsed = 0L;
      this.timestamp = System.currentTimeMillis();
   }
   static
   {
        Static.regClass(10);
        cinitclone();
    }
   public static void cinitclone() { }
   public static void clears() { }
}
