/*
 * Abstract base with no state or shared logic. Subclasses supply every behaviour, including
 * painting onto an LCDUI Graphics, positioning, sizing, scrolling and item selection.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;

public abstract class Widget2 {

   protected abstract void moveTo(int x, int y);

   protected abstract void setSize(int width, int height);

   protected abstract void paint(Graphics g);

   protected abstract void scrollBy(int dx, int dy);

   protected abstract void selectItem(int index);

   protected abstract void reset();

   protected abstract void setMode(int mode);

   public static void clears() {
   }

   static {
      Static.regClass(86);
      cinitclone();
   }

   public static void cinitclone() {
   }
}
