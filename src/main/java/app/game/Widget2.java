/*
 * Abstract base for a drawable element. Subclasses paint into a Graphics, accept position, size,
 * alpha and reset calls, and react to key and pointer presses.
 */
package app.game;

import javax.microedition.lcdui.Graphics;

public abstract class Widget2 {
	static {
		Static.regClass(86);
		cinitclone();
	}

	protected abstract void paint(Graphics g);

	protected abstract void moveTo(int x, int y);

	protected abstract void setBounds(int width, int height);

	protected abstract void reset();

	protected abstract void onKeyPressed(int key);

	protected abstract void onPointerPressed(int x, int pY);

	protected abstract void setAlpha(int alpha);

	public static void cinitclone() {
	}

	public static void clears() {
	}

}
