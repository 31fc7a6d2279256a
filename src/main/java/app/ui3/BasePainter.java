/*
 * Abstract base for painters: subclasses supply painting, drawing at a point, reset, size,
 * position, index and alpha, while the static block registers the class and runs cinitclone.
 */
package app.ui3;

import javax.microedition.lcdui.Graphics;

public abstract class BasePainter {

	static {
		Static.regClass(86);
		cinitclone();
	}

	protected abstract void drawAt(int aX, int aY);

	protected abstract void paint(Graphics g);

	protected abstract void reset();

	protected abstract void setSize(int aWidht, int aHeight);

	protected abstract void setPosition(int aX, int aY);

	protected abstract void setIndex(int aIndex);
	
	protected abstract void setAlpha(int alpha);

	public static void cinitclone() {
	}
	public static void clears() {
	}
}
