/*
 * Plain mutable record of offset, length, count, note and owning Message3; the note starts as an
 * empty string rather than null.
 */
package app.ui3;

public final class Bookmark {
   public int offset;
   public int length;
   public int count;
   public String note;
   public Message3 owner;

   public Bookmark() {
      this.note = "";
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }

   static {
      Static.regClass(98);
      cinitclone();
   }
}
