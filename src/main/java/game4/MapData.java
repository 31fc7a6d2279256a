/*
 * Holds a map's id, size, mobs, names, flags and label; loading registers it as class 0x34.
 */
package game4;

public final class MapData {
	
	public int mapId;
	
	public Mob mobs[];
	
	public int height;
	
	public int width;
	
	public String names[];
	
	public byte flags;
	
	public String label;
	
	public static void cinitclone() {
	}
	
	public static void clears() {
	}
	
	static {
		Static.regClass(0x34);
		cinitclone();
	}
}
