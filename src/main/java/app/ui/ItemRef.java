/*
 * Pairs an item type with an amount and builds its display label once.
 */
package app.ui;

public final class ItemRef {
	public ItemType info;
	private String cachedText;
	private static int[] constants;
	public int amountMillis;
	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean isNotEqual(int left, int right) {
		return left != right;
	}

	public final String getLabel() {
		// The cache is filled on the first call and never reset, so later changes to amountMillis
		// or info leave the label unchanged.
		if(isNull(this.cachedText)) {
			// Three item kinds show their amount in seconds instead of the raw value.
			if(isNotEqual(this.info.id, constants[0]) && isNotEqual(this.info.id, constants[1]) && isNotEqual(this.info.id, constants[2])) {
				this.cachedText = Utils.replace(this.info.name, "#", String.valueOf(this.amountMillis));
			} else {
				// For ids 62, 64 and 70 the amount is divided by 1000. For example, 2500 puts
				// "2.5" in place of the # mark.
				float seconds = (float)this.amountMillis / 1000.0F;
				this.cachedText = Utils.replace(this.info.name, "#", String.valueOf(seconds));
			}
		}

		return this.cachedText;
	}

	public ItemRef() {
	}

	private static void initConstants() {
		constants = new int[3];
		constants[0] = 60 ^ 2;
		constants[1] = 96 ^ 32;
		constants[2] = 68 ^ 2;
	}

	static {
		Static.regClass(43);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}
}
