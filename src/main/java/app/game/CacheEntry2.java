/*
 * Holds one cached image and a seconds-based timestamp that EffectCache uses to space out reload
 * attempts.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class CacheEntry2 {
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
