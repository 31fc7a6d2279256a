/*
 * Holds one notice for NoticeQueue: its text, the Assets font that measures and draws it, and how
 * many update calls it is held (20 by default).
 */
package game;

public final class Notice2 {

   Assets style;
   public String text;
   public int duration;

   static {
      Static.regClass(155);
      cinitclone();
   }

   public Notice2(String text) {
      this.style = Assets.smallFont;
      this.text = text;
      this.duration = 20;
   }

   public Notice2(String text, Assets style, int duration) {
      this.style = style;
      this.text = text;
      this.duration = duration;
   }

   public static void cinitclone() {
   }

   public static void clears() {
   }
}
