/*
 * Pairs an item title with its numeric code; loading registers it as class 0x69.
 */
package game4;

public final class ItemDef {
	
	public String title;
	
	public int code;
	
	public static void cinitclone() {
	}
	
	public static void clears() {
	}
	
	static {
		Static.regClass(0x69);
		cinitclone();
	}
}
