/*
 * Holds a plain item description: position, label, size, an enabled flag and a kind code. The
 * constructor maps a type of 0 to 6 to the kind through a fixed table.
 */
package app.ui2;

public final class ItemDef {
	public int kind;
	public int size;
	public int x;
	public int y;
	public int extra;
	public String label;
	public boolean enabled;
	private static int[] constants;

	static {
		Static.regClass(146);
		cinitclone();
	}

	/**
	 * The table is indexed by the constructor's type argument; type 3, for example, gives kind
	 * 643.
	 */
	private static void initConstants() {
		ItemDef.constants = new int[0x7];
		ItemDef.constants[0] = 647;
		ItemDef.constants[1] = 1182;
		ItemDef.constants[2] = 1181;
		ItemDef.constants[3] = 643;
		ItemDef.constants[4] = 645;
		ItemDef.constants[5] = 676;
		ItemDef.constants[6] = 1119;
	}

	public ItemDef(final int type, final int x, final int y, final String label, final int size, final boolean enabled) {
		// Any type outside 0 to 6 matches no case, so kind keeps its default of 0 while the other
		// fields are still set.
		switch (type) {
			case 0: {
				this.kind = ItemDef.constants[0];
				break;
			}
			case 1: {
				this.kind = ItemDef.constants[1];
				break;
			}
			case 2: {
				this.kind = ItemDef.constants[2];
				break;
			}
			case 3: {
				this.kind = ItemDef.constants[3];
				break;
			}
			case 4: {
				this.kind = ItemDef.constants[4];
				break;
			}
			case 5: {
				this.kind = ItemDef.constants[5];
				break;
			}
			case 6: {
				this.kind = ItemDef.constants[6];
				break;
			}
		}
		this.x = x;
		this.y = y;
		this.label = label;
		this.size = size;
		this.enabled = enabled;
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}
}
