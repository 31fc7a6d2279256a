/*
 * A frame id with byte x and y offsets, used by FrameSlot as a template.
 */
package game3;

public final class FrameDef {
   public int frameId;
   public byte offsetX;
   public byte offsetY;

   static {
         Static.regClass(159);
         cinitclone();
     }
   public static void cinitclone() { } public static void clears() { }
}
