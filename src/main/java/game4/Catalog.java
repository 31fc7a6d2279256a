/*
 * Holds two Stats arrays and a size count; loading the class registers it as class 76.
 */
package game4;

public final class Catalog {
	
	public Stats[] items;
	
	public Stats[] extras;
	
	public int size;
	
	public static void cinitclone() {
	}
	
	public static void clears() {
	}
	
	static {
		Static.regClass(76);
		cinitclone();
	}
}
