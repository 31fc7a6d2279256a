/*
 * Pairs an image with a timestamp and registers the class with Static on load.
 */
package app.core;

import javax.microedition.lcdui.Image;

public final class CachedImage {
	public Image image;
	public long timestamp;

	static {
		Static.regClass(72);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
