package app.ui3;

import javax.microedition.lcdui.Graphics;

/**
 * The anchor points the frame ornaments are drawn at.
 */
public final class Anchors {
	public static final int topRight = Graphics.TOP | Graphics.RIGHT;
	public static final int topCenter = Graphics.TOP | Graphics.HCENTER;
	public static final int bottomLeft = Graphics.BOTTOM | Graphics.LEFT;
	public static final int bottomRight = Graphics.BOTTOM | Graphics.RIGHT;
}
