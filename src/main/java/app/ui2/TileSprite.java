/*
 * Draws one cached tile image, chosen by tileId, at a pixel spot fixed from grid coordinates.
 */
package app.ui2;

import javax.microedition.lcdui.Image;

public final class TileSprite {
	private static int[] IP;
	public int tileId;
	private int pixelX;
	private int pixelY;

	public TileSprite(final int i, final int j) {
		// Cells are 24 pixels apart: column 2 gives x 60, and row 0 gives y 27.
		pixelX = i * IP[0] + IP[1];
		pixelY = j * IP[0] + IP[0] + IP[2];
	}

	public final void draw(final ScaledGraphics g) {
		// Draws nothing while Game.active is true or when no image is stored under the current
		// tileId.
		if (!Game.active && loadImage() != null) g.drawImage((Image) loadImage(), pixelX, pixelY, IP[3]);
	}

	private Object loadImage() {
		final Object obj = GameMode.images.get(String.valueOf(tileId));
		return obj == null ? null : obj;
	}

	private static void IP() {
		IP = new int[4];
		IP[0] = 24;
		IP[1] = 12;
		IP[2] = 3;
		IP[3] = 33;
	}

	public static void cinitclone() {
		IP();
	}

	public static void clears() { }

	static {
		Static.regClass(107);
		cinitclone();
	}
}
