/*
 * Holds a text entry with a message, id, kind and count; text starts empty, never null.
 */
package app.core;

public final class TextEntry2 {
   public String text;
   public Message3 message;
   public int id;
   public int kind;
   public int count;

   static {
      Static.regClass(98);
      cinitclone();
   }

   public TextEntry2() {
      this.text = "";
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
