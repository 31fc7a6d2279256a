/*
 * A plain record of thirteen public int values, including hp, mp, attack, def, level, hit, miss,
 * cost and rank.
 */
package app.ui;

public final class Stats {
	public int hp;
	public int attack;
	public int def;
	public int mp;
	public int agi;
	public int level;
	public int str;
	public int intel;
	public int luck;
	public int hit;
	public int miss;
	public int cost;
	public int rank;
	public Stats() {
	}
	static {
		Static.regClass(150);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
