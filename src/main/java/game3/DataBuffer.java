/*
 * Holds a byte array; the constructor creates two SyncVector objects and keeps neither.
 */
package game3;

public final class DataBuffer {
   public byte[] data;

   static {
         Static.regClass(50);
         cinitclone();
     }
   public DataBuffer() {
         new SyncVector();
         new SyncVector();
     }
   public static void cinitclone() { } public static void clears() { }
}
