/*
 * Wraps an MIDP Graphics so callers draw in logical units. Coordinates and sizes given to the
 * drawing, clipping and translation methods are multiplied by the shared static scale before
 * delegating, and getOffsetX/Y and imageWidth/imageHeight divide device values back down. Static
 * initialization sets the scale and arc angles before any call, and each instance forwards to its
 * public graphics field, which must be set first.
 */
package app.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
	static {
		Static.regClass(121);
		cinitclone();
	}

	public Graphics graphics;
	/**
	 * Shared by all instances; it must stay nonzero because the getters divide by it.
	 */
	public static int scale;

	private static int[] arcAngles;

	public static void cinitclone() {
		initArcAngles();
		// Reads the table only after initArcAngles fills it; the third slot is the literal 1,
		// which gives one-to-one drawing unless scale is reassigned.
		scale = arcAngles[2];
	}

	public static void clears() {
	}

	// Start angle, arc angle (full circle) and the default scale factor
	private static void initArcAngles() {
		arcAngles = new int[3];
		arcAngles[0] = (122 + 108 - 197 + 96 ^ 162 + 66 - 103 + 52) & (30 + 153 - 154 + 157 ^ 81 + 97 - 139 + 99 ^ -1);
		arcAngles[1] = -(~0x167c & 0x1efe) & (~0x6602 & 0x6feb);
		arcAngles[2] = 1;
	}

	public final int getOffsetX() {
		// Integer division truncates: at scale 2, translate(5, 0) stores 10 and this returns 5,
		// but a device offset of 7 returns 3.
		return graphics.getTranslateX() / scale;
	}

	public final int getOffsetY() {
		return graphics.getTranslateY() / scale;
	}

	public static int imageHeight(Image img) {
		return img.getHeight() / scale;
	}

	public static int imageWidth(Image img) {
		return img.getWidth() / scale;
	}

	public final void setClip(int x, int y, int w, int h) {
		x *= scale;
		y *= scale;
		w *= scale;
		h *= scale;

		graphics.setClip(x, y, w, h);
	}

	public final void drawImage(Image img, int x, int y, int anchor) {
		x *= scale;
		y *= scale;

		graphics.drawImage(img, x, y, anchor);
	}

	public final void drawRegion( Image src, int x_src, int y_src,
			  int witdh, int height, int transform, int x_dest, int y_dest,
			  int anchor) {
		// The source rectangle is scaled too, so it is given in logical units of an image held at
		// device resolution: at scale 2, x_src 10 reads from image pixel 20.
		x_src *= scale;
		y_src *= scale;
		x_dest *= scale;
		y_dest *= scale;
		witdh *= scale;
		height *= scale;

		graphics.drawRegion(src, x_src, y_src, witdh, height, transform,
																											 x_dest, y_dest, anchor);
	}

	public final void drawRect(int x, int y, int w, int h) {
		x *= scale;
		y *= scale;
		w *= scale;
		h *= scale;

		graphics.drawRect(x, y, w, h);
	}

	public final void drawLine(int x1, int y1, int x2, int y2) {
		x1 *= scale;
		y1 *= scale;
		x2 *= scale;
		y2 *= scale;

		graphics.drawLine(x1, y1, x2, y2);
	}

	public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		arcWidth *= scale;
		arcHeight *= scale;

		graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
	}

	public final void drawArc(int x, int y, int w, int h) {
		x *= scale;
		y *= scale;
		w *= scale;
		h *= scale;

		// Only the geometry is scaled; the start and arc angles come unchanged from the table.
		graphics.drawArc(x, y, w, h, arcAngles[0], arcAngles[1]);
	}

	public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		arcWidth *= scale;
		arcHeight *= scale;

		graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
	}

	public final void fillRect(int x, int y, int w, int h) {
		x *= scale;
		y *= scale;
		w *= scale;
		h *= scale;

		graphics.fillRect(x, y, w, h);
	}

	public final void translate(int x, int y) {
		x *= scale;
		y *= scale;

		graphics.translate(x, y);
	}

	public final void setColor(int value) {
		graphics.setColor(value);
	}

	public ScaledGraphics() {
	}

	public ScaledGraphics(Graphics g) {
		graphics = g;
	}
}
