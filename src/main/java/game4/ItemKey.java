/*
 * Builds an item's display label from its ItemDef title by putting the count where the title has
 * "#", and caches the result.
 */
package game4;

public final class ItemKey {
	
	public ItemDef info;
	
	public int count;
	
	private String name;
	
	private static int consts[];
	
	public final String getKey() {
		// The label is built only once, so later changes to count or info leave the cached name
		// unchanged.
		if(isNull(name)) {
			// These item codes show the count in thousandths
			if(isNotEqual(info.code, consts[0]) && isNotEqual(info.code, consts[1]) && isNotEqual(info.code, consts[2])) {
				name = Utils.replace(info.title, "#", String.valueOf(count));
			} else {
				// Example: a count of 1500 on code 64 yields "1.5".
				float num = count / 1000.0F;
				name = Utils.replace(info.title, "#", String.valueOf(num));
			}
		}
		return name;
	}
	
	static {
		Static.regClass(43);
		cinitclone();
	}
	
	private static boolean isNotEqual(int i, int j) {
		return i != j;
	}
	
	private static void initConsts() {
		consts = new int[3];
		consts[0] = 62;
		consts[1] = 64;
		consts[2] = 70;
	}
	
	private static boolean isNull(Object o) {
		return o == null;
	}
	
	public static void cinitclone() {
		initConsts();
	}
	
	public static void clears() {
	}
}
