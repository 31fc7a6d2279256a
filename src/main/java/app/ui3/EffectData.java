package app.ui3;

/**
 * Effect animation data: sprite-sheet cell rects, per-frame layouts and the frame sequence.
 */
public final class EffectData {
   public Bounds[] cells;
   public FrameLayout[] layers;
   public short[] sequence;
   /**
    * Set at construction; purgeDataCache drops entries older than ten minutes by this time.
    */
   public long loadTime = System.currentTimeMillis();
   /**
    * Time of the last data request; update() uses it to space retries 3 s apart.
    */
   public long lastUsed = 0L;

   static {
      Static.regClass(10);
      cinitclone();
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
