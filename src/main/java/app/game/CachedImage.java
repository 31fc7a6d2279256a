/*
 * Pairs one Image with a last-use time starting at 0 and its creation time in milliseconds, taken
 * when the object is constructed.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class CachedImage {

	static {
		Static.regClass(0x7F);
		cinitclone();
	}
	public Image image = null;
	public long usedAt = 0L;
	public long createdAt = System.currentTimeMillis();

	public CachedImage() {
	}

	public static void cinitclone() {
		return;
	}

	public static void clears() {
		return;
	}

}
