/*
 * Holds a mutable amount, a label, an owner reference and two bounds, with no logic of its own.
 */
package app.ui2;

public final class ItemStack {
	public int amount;
	public String label = "";
	public Notification owner;
	public int minimum;
	public int maximum;

	static {
		Static.regClass(98);
		cinitclone();
	}

	public static void cinitclone() { }

	public static void clears() { }
}
