/*
 * Places an image on a 24-unit grid and draws it through ScaledGraphics. The image is looked up in
 * GameConstants.images on every draw, using imageId as a decimal string key. Drawing is skipped
 * while Clock.imagesHidden is set or when no image is registered.
 */
package app.core;

import javax.microedition.lcdui.Image;

public final class ImageSprite {
	private int x;
	private int y;
	public int imageId;
	private static int[] constants;

	static {
		Static.regClass(107);
		cinitclone();
	}

	public ImageSprite(int column, int row) {
		// Column 2 and row 1 give x = 2*24+12 = 60 and y = 24+24+3 = 51, so rows sit one cell
		// lower than columns.
		this.x = column * constants[0] + constants[1];
		this.y = row * constants[0] + constants[0] + constants[2];
	}

	public final void draw(ScaledGraphics graphics) {
		if(isZero(Clock.imagesHidden?1:0) && isNotNull(this.getImage())) {
			graphics.drawImage((Image)this.getImage(), this.x, this.y, constants[3]);
		}
	}

	/**
	 * Returns null when imageId has no entry, which draw treats as nothing to paint.
	 */
	private Object getImage() {
		Object image = GameConstants.images.get(String.valueOf(this.imageId));
		return isNotNull(image)?image:null;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	public static void cinitclone() {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = 24;
      constants[1] = 12;
      constants[2] = 3;
      constants[3] = 33;
   }

   public static void clears() {
   }
}
