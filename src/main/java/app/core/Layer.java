/*
 * Abstract base declaring the key, pointer, drawing and per-tick hooks each subclass implements.
 * The class registers itself with Static on load.
 */
package app.core;

import javax.microedition.lcdui.Graphics;

public abstract class Layer{
	static {
		Static.regClass(86);
		cinitclone();
	}

	protected abstract void pressKey(int keyCode);

	protected abstract void pressAt(int x, int y);

	protected abstract void dragTo(int x, int y);

	protected abstract void moveBy(int x, int y);

	protected abstract void render(Graphics g);

	protected abstract void onKey(int keyCode);

	protected abstract void tick();

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
