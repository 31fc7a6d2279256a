/*
 * Holds integer x, y and z coordinates; the two-argument constructor leaves posZ at 0.
 */
package app.ui3;

public final class Point {
	public int posX;
	
	public int posY;
	
	public int posZ;
	
	static {
		Static.regClass(45);
		cinitclone();
	}
	
	public Point(int x, int y){
		posX = x;
		posY = y;
	}
	
	public Point(int x, int y, int r){
		posX = x;
		posY = y;
		posZ = r;
	}

	public static void cinitclone() {}

	public static void clears() {}
}
