/*
 * Cache entry holding a decoded image that may be null and a timestamp that EffectCache sets in
 * seconds.
 */
package app.ui3;

import javax.microedition.lcdui.Image;

public final class CachedEffect {

	public Image image;
	public long timestamp;

	static {
		Static.regClass(72);
		cinitclone();
	}

	public static void cinitclone(){}
	public static void clears() {
	}
}
