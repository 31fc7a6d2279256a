/*
 * Abstract base for views: subclasses supply the resize, state, position, paint, update, key input
 * and selection hooks, and loading the class registers it through Static.regClass with id 86.
 */
package game;

import javax.microedition.lcdui.Graphics;

public abstract class BaseView {
   public static void clears() {
   }

   protected abstract void onResize(int width, int height);

   protected abstract void setState(int state);

   protected abstract void drawAt(int x, int y);

   protected abstract void paint(Graphics g);

   protected abstract void onUpdate();

   protected abstract void onInput(int key, int action);

   protected abstract void onSelect(int index);

   static {
      Static.regClass(86);
      cinitclone();
   }

   public static void cinitclone() {
   }
}
