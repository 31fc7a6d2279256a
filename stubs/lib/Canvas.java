/*
 * Stand-in for the game's own lib.Canvas layer, which no registry serves: a thin lcdui Canvas
 * that hands MicroEmulator's paint and key events to the code's PAINT, leyPressed and
 * leyReleased. Pointer events reach the subclass through lcdui's own pointer methods.
 */
package lib;

import javax.microedition.lcdui.Graphics;

public abstract class Canvas extends javax.microedition.lcdui.Canvas {

	protected abstract void PAINT(Graphics g);

	protected abstract void leyPressed(int keyCode);

	protected abstract void leyReleased(int keyCode);

	protected final void paint(Graphics g) {
		PAINT(g);
	}

	protected final void keyPressed(int keyCode) {
		leyPressed(keyCode);
	}

	protected final void keyReleased(int keyCode) {
		leyReleased(keyCode);
	}
}
