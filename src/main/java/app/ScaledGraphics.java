/*
 * Wraps a javax.microedition.lcdui Graphics so callers can draw in logical units. Each drawing
 * call multiplies its coordinates and sizes by the shared static scale before passing them on, and
 * the translation and image-size queries divide device values back down. The scale is read from
 * the constants table when the class initialises, so initConstants must run before scale is set.
 * The Graphics field must be assigned before any drawing call.
 */
package app;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {

	/**
	 * Every call is passed on to this object. The no-argument constructor leaves it null, so it
	 * must be assigned before anything is drawn.
	 */
	public Graphics graphics;
	/**
	 * Shared by all instances. With its initial value of 1, every call passes through unchanged. A
	 * value of zero would make the division-based getters throw ArithmeticException.
	 */
	public static int scale;
	private static int[] constants;

	public final void setClip(int n, int n2, int n3, int n4) {
		n *= ScaledGraphics.scale;
		n2 *= ScaledGraphics.scale;
		n3 *= ScaledGraphics.scale;
		n4 *= ScaledGraphics.scale;
		this.graphics.setClip(n, n2, n3, n4);
	}

	public static void cinitclone() {
		initConstants();
		ScaledGraphics.scale = ScaledGraphics.constants[2];
	}

	public final void drawLine(int n, int n2, int n3, int n4) {
		n *= ScaledGraphics.scale;
		n2 *= ScaledGraphics.scale;
		n3 *= ScaledGraphics.scale;
		n4 *= ScaledGraphics.scale;
		this.graphics.drawLine(n, n2, n3, n4);
	}

	public final void drawRect(int n, int n2, int n3, int n4) {
		n *= ScaledGraphics.scale;
		n2 *= ScaledGraphics.scale;
		n3 *= ScaledGraphics.scale;
		n4 *= ScaledGraphics.scale;
		this.graphics.drawRect(n, n2, n3, n4);
	}

	// The transform argument is passed through unscaled.
	public final void drawRegion(final Image image, int n, int n2, int n3, int n4, int n5, final int n6, final int n7, final int n8) {
		n *= ScaledGraphics.scale;
		n2 *= ScaledGraphics.scale;
		n3 *= ScaledGraphics.scale;
		n4 *= ScaledGraphics.scale;
		final int n9 = n6 * ScaledGraphics.scale;
		final int n10 = n7 * ScaledGraphics.scale;
		this.graphics.drawRegion(image, n, n2, n3, n4, n5, n9, n10, n8);
	}

	// Arc angles and the default scale.
	private static void initConstants() {
		ScaledGraphics.constants = new int[3];
		ScaledGraphics.constants[0] = (122 + 108 - 197 + 96 ^ 162 + 66 - 103 + 52) & (30 + 153 - 154 + 157 ^ 81 + 97 - 139 + 99 ^ -1);
		ScaledGraphics.constants[1] = -(~0x167c & 0x1efe) & (~0x6602 & 0x6feb);
		ScaledGraphics.constants[2] = 1;
	}

	public static int imageWidth(final Image image) {
		// Integer division truncates: with scale 2, an image 101 pixels wide reports 50.
		return image.getWidth() / ScaledGraphics.scale;
	}

	public final void drawOval(int n, int n2, int n3, int n4) {
		n *= ScaledGraphics.scale;
		n2 *= ScaledGraphics.scale;
		n3 *= ScaledGraphics.scale;
		n4 *= ScaledGraphics.scale;
		// The oval outline is drawn with drawArc, using the start and sweep held in constants[0]
		// and constants[1].
		this.graphics.drawArc(n, n2, n3, n4, ScaledGraphics.constants[0], ScaledGraphics.constants[1]);
	}

	public final int getTranslateY() {
		return this.graphics.getTranslateY() / ScaledGraphics.scale;
	}

	public final int getTranslateX() {
		return this.graphics.getTranslateX() / ScaledGraphics.scale;
	}

	public final void drawImage(final Image image, int n, int n2, final int n3) {
		n *= ScaledGraphics.scale;
		n2 *= ScaledGraphics.scale;
		// Only the position is scaled. The image is drawn at its own size, and the anchor is
		// unchanged.
		this.graphics.drawImage(image, n, n2, n3);
	}

	public final void drawRoundRect(int n, int n2, int n3, int n4, int n5, final int n6) {
		n *= ScaledGraphics.scale;
		n2 *= ScaledGraphics.scale;
		n3 *= ScaledGraphics.scale;
		n4 *= ScaledGraphics.scale;
		n5 *= ScaledGraphics.scale;
		final int n7 = n6 * ScaledGraphics.scale;
		this.graphics.drawRoundRect(n, n2, n3, n4, n5, n7);
	}

	public static int imageHeight(final Image image) {
		return image.getHeight() / ScaledGraphics.scale;
	}

	public final void fillRoundRect(int n, int n2, int n3, int n4, int n5, final int n6) {
		n *= ScaledGraphics.scale;
		n2 *= ScaledGraphics.scale;
		n3 *= ScaledGraphics.scale;
		n4 *= ScaledGraphics.scale;
		n5 *= ScaledGraphics.scale;
		final int n7 = n6 * ScaledGraphics.scale;
		this.graphics.fillRoundRect(n, n2, n3, n4, n5, n7);
	}

	public final void translate(int n, int n2) {
		n *= ScaledGraphics.scale;
		n2 *= ScaledGraphics.scale;
		this.graphics.translate(n, n2);
	}

	public static void clears() {
	}

	public ScaledGraphics(final Graphics graphics) {
		this.graphics = graphics;
	}

	public ScaledGraphics() {
	}

	public final void fillRect(int n, int n2, int n3, int n4) {
		n *= ScaledGraphics.scale;
		n2 *= ScaledGraphics.scale;
		n3 *= ScaledGraphics.scale;
		n4 *= ScaledGraphics.scale;
		this.graphics.fillRect(n, n2, n3, n4);
	}

	public final void setColor(final int n) {
		// A colour is not a coordinate, so it is passed through unscaled.
		this.graphics.setColor(n);
	}

	static {
		// Registration comes first. cinitclone then fills the constants and sets the scale.
		Static.regClass(121);
		cinitclone();
	}
}
