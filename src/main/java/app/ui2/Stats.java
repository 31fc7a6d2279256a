/*
 * Holds one catalog entry: its id, level, category, texts, rank, price, cap and flag. Catalog
 * indexes entries by itemId and matches them on title and category.
 */
package app.ui2;

public final class Stats {
	public short itemId;
	public byte level;
	public byte category;
	public String title;
	public String description;
	public byte rank;
	public short price;
	public short maxValue;
	public boolean enabled;

	static {
		Static.regClass(66);
		cinitclone();
	}

	public Stats(final short id, final byte lvl, final byte cat, final String name, final String desc, final byte rank, final short price, final short maxValue, final boolean ok) {
		this.itemId = id;
		this.level = lvl;
		this.category = cat;
		this.title = name;
		this.description = desc;
		this.rank = rank;
		this.price = price;
		this.maxValue = maxValue;
		this.enabled = ok;
	}

	/**
	 * True for levels 0 through 15 inclusive; level is a signed byte, so negative values are
	 * excluded.
	 */
	public final boolean isStarter() {
		return level >= 0 && level <= 15;
	}

	/**
	 * True only for levels 23, 24 and 25.
	 */
	public final boolean isAdvanced() {
		return level >= 23 && level <= 25;
	}

	public static void cinitclone() { }

	public static void clears() { }
}
