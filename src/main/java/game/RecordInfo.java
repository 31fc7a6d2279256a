/*
 * Holds a record's category, title, description and four bounding ints; the constructor copies
 * each argument into its field, widening the byte category to int, and the class registers with
 * Static once when it is initialised.
 */
package game;

public final class RecordInfo {
   public int bottom;
   public int left;
   public int category;
   public int top;
   public String title;
   public String description;
   public int right;

   static {
      Static.regClass(77);
      initStatics();
   }

   public static void initStatics() {
   }

   public static void clears() {
   }

   public RecordInfo(byte category, int left, int top, String title, String description, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.category = category;
      this.title = title;
      this.description = description;
      this.right = right;
      this.bottom = bottom;
   }
}
