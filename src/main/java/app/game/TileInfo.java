/*
 * Plain data record for one tile sprite frame: three table indices, a kind code and label text.
 */
package app.game;

public final class TileInfo {
	
	public int leftTile;
	
	public String[][] tiles;
	
	public int centerTile;
	
	public int rightTile;
	
	public int kind;
	
	public String text;

	static {
		Static.regClass(106);
		cinitclone();
	}

	public static void cinitclone() {}

	public static void clears() {}

}
