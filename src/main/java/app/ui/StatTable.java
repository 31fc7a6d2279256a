/*
 * Holds a count plus two arrays of Stats records, with no behavior of its own.
 */
package app.ui;

public final class StatTable {
	public int count;
	public Stats[] items;
	public Stats[] extraItems;
	public StatTable() {
	}
	static {
		Static.regClass(76);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
