/*
 * Plain data holder for a group name, an array of Level entries and a count, with no behavior of
 * its own.
 */
package app.game;

public final class EntryGroup {

	static {
		Static.regClass(0xA5);
		cinitclone();
	}
	public String name;
	public Level[] entries;
	public int count;

	public static void cinitclone() {

		return;
	}

	public static void clears() {

		return;
	}

}
