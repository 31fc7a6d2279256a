/*
 * Abstract drawing element. Subclasses supply positioning, frame choice, scrolling, resizing,
 * hiding by mode, per-tick updates and painting onto an LCDUI Graphics.
 */
package app.ui2;

import javax.microedition.lcdui.Graphics;

public abstract class Painter{
	static {
		Static.regClass(86);
		cinitclone();
	}

	protected abstract void moveTo(int x, int y);

	protected abstract void setFrame(int n);

	protected abstract void scrollBy(int x, int y);

	protected abstract void resize(int w, int h);

	protected abstract void hide(int mode);

	protected abstract void update();

	protected abstract void paint(Graphics g);

	public static void cinitclone(){}

	public static void clears(){}
}
