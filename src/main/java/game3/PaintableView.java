/*
 * Abstract base for drawable elements. Subclasses implement painting onto a Graphics, a reset, and
 * setters for offset, position, size, depth and alpha; nothing in this class calls them.
 */
package game3;

import javax.microedition.lcdui.Graphics;

public abstract class PaintableView {
   protected abstract void paint(Graphics g);

   protected abstract void reset();

   protected abstract void setOffset(int dx, int dy);

   protected abstract void setPosition(int x, int y);

   protected abstract void setSize(int width, int height);

   protected abstract void setDepth(int depth);

   protected abstract void setAlpha(int alpha);

   public static void clears() {
   }

   static {
      Static.regClass(86);
      cinitclone();
   }

   public static void cinitclone() {
   }
}
