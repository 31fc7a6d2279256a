/*
 * Holder for thirteen int stat fields with no behaviour of its own; Catalog keeps arrays of it,
 * and loading registers it as class 0x96.
 */
package game4;

public final class Stats {
	
	public int attack;
	
	public int value;
	
	public int heal;
	
	public int cost;
	
	public int level;
	
	public int maxItems;
	
	public int resist;
	
	public int evade;
	
	public int crit;
	
	public int price;
	
	public int hitBonus;
	
	public int defense;
	
	public int speed;
	
	public static void cinitclone() {
	}
	
	public static void clears() {
	}
	
	static {
		Static.regClass(0x96);
		cinitclone();
	}
}
