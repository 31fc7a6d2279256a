/*
 * Allocates a Slot array whose length is picked by a size code given to the constructor, using a
 * small table of lengths built when the class loads.
 */
package app.core;

public final class EntryTable {
	public Slot[] entries;
	private static int[] sizes;

	private static boolean isEqualInt(final int i, final int n) {
		return i == n;
	}

	private static boolean isZeroInt(final int n) {
		return n == 0;
	}

	private static void initConstants() {
		(EntryTable.sizes = new int[6])[0] = 8;
		EntryTable.sizes[1] = 1;
		EntryTable.sizes[2] = 0xA5 ^ 0xB7;
		EntryTable.sizes[3] = 2;
		EntryTable.sizes[4] = 10;
		EntryTable.sizes[5] = 3;
	}

	public static void reset() {

	}

	/**
	 * Code 0 gives 8 entries, 1 gives 18 (0xA5 ^ 0xB7), 2 gives 10 and 3 gives 2 (sizes[3] is
	 * reused as the length). Any other code leaves entries null, and every element of a new array
	 * starts null.
	 */
	public EntryTable(final int n) {
		if (isZeroInt(n)) {
			this.entries = new Slot[EntryTable.sizes[0]];
		}
		if (isEqualInt(n, EntryTable.sizes[1])) {
			this.entries = new Slot[EntryTable.sizes[2]];
		}
		if (isEqualInt(n, EntryTable.sizes[3])) {
			this.entries = new Slot[EntryTable.sizes[4]];
		}
		if (isEqualInt(n, EntryTable.sizes[5])) {
			this.entries = new Slot[EntryTable.sizes[3]];
		}
	}

	public static void initStatics() {
		initConstants();
	}

	static {
		Static.regClass(162);
		initStatics();
	}
}
