/*
 * Groups an index and a label with an array of Chapter items.
 */
package app.ui3;

public final class NamedItems {
	public int index;
	
	public String label;
	
	public Chapter[] items;
	
	static {
		Static.regClass(165);
		cinitclone();
	}
	
	public NamedItems(){}
	
	public static void cinitclone() {}
	
	public static void clears() {}
}
