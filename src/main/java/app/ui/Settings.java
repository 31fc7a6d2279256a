/*
 * Holds one shared set of integer layout settings with fixed defaults; the static initializer
 * creates the single instance that getInstance returns.
 */
package app.ui;

public final class Settings {

	public int gap = 4;
	public int width = 6;
	public int height = 2;
	public int left = 8;
	public int right = 7;
	public int mode = 0;
	public int top = 13;
	public int bottom = 11;
	public int flags = 15;
	
	private static Settings instance;

	static {
		Static.regClass(154);
		cinitclone();
	}
	
	public Settings() {
	}
	
	public static Settings getInstance() {
		return instance;
	}

	public static void cinitclone() {
		instance = new Settings();
	}
	
	public static void clears() {
	}
}
