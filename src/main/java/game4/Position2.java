/*
 * Holds a map x value and four edge values; loading registers it as class 0x28.
 */
package game4;

public final class Position2 {
	
	public int mapX;
	
	public int top;
	
	public int right;
	
	public int bottom;
	
	public int left;
	
	public static void cinitclone() {
	}
	
	public static void clears() {
	}
	
	static {
		Static.regClass(0x28);
		cinitclone();
	}
}
