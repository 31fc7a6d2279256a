/*
 * A plain item type record: an id and a name that ItemRef.getLabel uses as a template.
 */
package app.ui;

public final class ItemType {
	public int id;
	public String name;
	public ItemType() {
	}
	static {
		Static.regClass(105);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}
}
