/*
 * Holds one message for MessageQueue: its text, the font that draws it and how many hold frames it
 * stays fully shown.
 */
package app.core;

public final class Message2 {
   public String text;
   public int lifetime;
   Fonts font;
   private static int[] CONSTANTS;

   static {
      Static.regClass(155);
      cinitclone();
   }

   public Message2(String text, Fonts font, int lifetime) {
      this.font = font;
      this.text = text;
      this.lifetime = lifetime;
   }

   /**
    * Uses the default font and a lifetime of 20.
    */
   public Message2(String text) {
      this.font = Fonts.defaultFont;
      this.text = text;
      this.lifetime = CONSTANTS[0];
   }

   private static void initConstants() {
      CONSTANTS = new int[1];
      CONSTANTS[0] = 20;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }
}
