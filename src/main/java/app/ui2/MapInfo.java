/*
 * A record of a name, a count and a level; ListItem reads all three fields.
 */
package app.ui2;

public final class MapInfo {
	public int count;
	public int level;
	public String name;

	static {
		Static.regClass(33);
		cinitclone();
	}

	public static void cinitclone() { }

	public static void clears() { }
}
