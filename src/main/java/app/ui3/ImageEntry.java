/*
 * Holds one image together with its creation time and a last-access time that starts at 0.
 */
package app.ui3;

import javax.microedition.lcdui.Image;

public final class ImageEntry {
	public Image image = null;
	
	public long lastAccessTime = 0L;
	
	public long createdTime = System.currentTimeMillis();
	
	static {
		Static.regClass(127);
		cinitclone();
	}
	
	public static void cinitclone() {}
	
	public static void clears() {}
}
