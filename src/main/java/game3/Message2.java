/*
 * Holds one record tied to an owning Game4: a list of item Slots, a state code, timing values and
 * level data, plus predicates that classify the record by its own state or by the owner's stock
 * and tier. Most numbers used in comparisons, bounds and item codes are read from a static int
 * table that the static block fills, and field initializers read that table too, so it must be
 * built before the first instance exists. copy duplicates the slot list entry by entry, and
 * withLevel builds on copy to rescale slot amounts. isReady combines several state predicates, and
 * isAtLevel compares level with the bracket computeTier derives from the owner's tier.
 */
package game3;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Message2 {

	/**
	 * Shared lookup table; every state code, item code and bound below is an index into it, so
	 * reordering entries changes behavior across all methods.
	 */
	private static int[] constants;

	public Image icon;
	public Pair items;
	public boolean hidden;
	public boolean locked;
	public boolean dirty;
	public boolean active;

	public int kind;
	public int tier;
	private int count;
	public int rank;
	public int bonus;
	public int energy;
	public int slot;
	public int index;
	public int level;
	public int state;
	public int step;
	public int heat;
	public int mode;
	public int phase;
	private int flags;

	public long timestamp;
	public long timer;
	/**
	 * These initializers read the table, which is why initStatics has to run in the static block
	 * before any constructor.
	 */
	public boolean enabled = constants[0] != 0;
	public Game4 owner;
	public long lastUpdate = constants[0];
	public long expiry = constants[0];
	public Polygon target;

	static {
		Static.regClass(23);
		// Runs after registration and fills the table that the field initializers and the
		// constructor depend on.
		initStatics();
	}

	/**
	 * An idle state yields constants[17]'s truth value at once; otherwise constants[0]'s truth
	 * value is given only when none of isDone, isHidden, isBusy and isPaused holds, and
	 * constants[17]'s in every other case. Each predicate's boolean is turned into a table value
	 * by the ternary before being tested.
	 */
	public final boolean isReady() {
		if (isNonZero(isIdle() ? constants[1] : constants[0]))
			return constants[17] != 0;
		if (isZero(this.isDone() ? constants[1] : constants[0])
				&& isZero(this.isHidden() ? constants[1] : constants[0])
				&& isZero(this.isBusy() ? constants[1] : constants[0])
				&& !isNonZero(this.isPaused() ? constants[1] : constants[0]))
			return constants[0] != 0;
		return constants[17] != 0;
	}

	// Clears the timestamp unless the owner's stock lies in the checked range
	public final void resetTimestamp() {
		// isInRange reads owner.stock, so owner must be set before this is called.
		if (isZero(this.isInRange() ? constants[1] : constants[0]))
			this.timestamp = constants[0];
	}

	public final boolean isAtLevel() {
		// computeTier also dereferences owner, so this check needs a non-null owner.
		if (equalsInt(this.computeTier(), this.level))
			return constants[1] != 0;
		return constants[0] != 0;
	}

	// Amount of the first entry with the looked-up item code, or -1
	public final int findValue() {
		// With no list the loop is skipped and the fallback from constants[40] is returned; null
		// entries are passed over, but a non-null entry must have a non-null item.
		if (isNotNull(this.items)) {
			for (int i = constants[0]; isLess(i, this.items.size()); ++i) {
				final Slot entry;
				if (isNotNull(entry = (Slot) this.items.elementAt(i))
						&& equalsInt(entry.item.code, constants[39]))
					return entry.amount;
			}
		}
		return constants[40];
	}

	// Formats the timestamp as day/month/year hour h minute ' in GMT+7
	public final String formatDate() {
		// Timestamps not above constants[0] short-circuit to Strings.bF without touching Calendar.
		if (isNonPositive(compareStamps(this.timestamp, constants[0])))
			return Strings.bF;
		final Calendar instance = Calendar.getInstance();
		// The zone is set before setTime, so the fields read below come out in that zone.
		instance.setTimeZone(TimeZone.getTimeZone("GMT+7"));
		instance.setTime(new Date(this.timestamp));
		// Calendar field indexes are taken from the table rather than from Calendar's named
		// constants.
		final int hour = instance.get(constants[8]);
		final int minute = instance.get(constants[9]);
		final int day = instance.get(constants[25]);
		// The month field gets a table value added to it before printing.
		final int month = instance.get(constants[29]) + constants[1];
		final int year = instance.get(constants[1]);
		// Numbers are appended without padding, so a minute of 5 prints as "5" and not "05".
		return new StringBuffer().append(day).append("/").append(month).append("/")
				.append(year).append(" ").append(hour).append("h").append(minute)
				.append("'").toString();
	}

	/**
	 * Builds a new record sharing the same owner; each Slot is recreated, so changing amounts on
	 * the copy leaves the original's slots alone, while the item objects themselves are shared.
	 * Every list entry must be non-null here. icon, hidden, locked, energy, slot, mode, timer,
	 * enabled, lastUpdate, expiry and target are not copied and keep their constructor or
	 * initializer values.
	 */
	public final Message2 copy() {
		final Message2 result;
		(result = new Message2()).owner = this.owner;
		if (isNotNull(this.items)) {
			result.items = new Pair();
			for (int i = constants[0]; isLess(i, this.items.size()); ++i) {
				final Slot slot;
				(slot = new Slot()).item = ((Slot) this.items.elementAt(i)).item;
				slot.amount = ((Slot) this.items.elementAt(i)).amount;
				result.items.addElement(slot);
			}
		}
		result.tier = this.tier;
		result.count = this.count;
		result.rank = this.rank;
		result.bonus = this.bonus;
		result.timestamp = this.timestamp;
		result.dirty = this.dirty;
		result.index = this.index;
		result.level = this.level;
		result.step = this.step;
		result.heat = this.heat;
		result.phase = this.phase;
		result.flags = this.flags;
		result.kind = this.kind;
		result.state = this.state;
		result.active = this.active;
		return result;
	}

	private static void initConstants() {
		// Fills all 41 entries once; the last entry is the not-found result findValue returns.
		constants = new int[41];
		constants[0] = (0xA0 ^ 0xB7) & ~(0x2F ^ 0x38);
		constants[1] = "".length() ^ " ".length();
		constants[2] = 0xE ^ 0x31 ^ (0x2C ^ 0x15);
		constants[3] = 0x64 ^ 0x63;
		constants[4] = 0xCA ^ 0xC2;
		constants[5] = 0x3C ^ 0x35;
		constants[6] = 0x93 ^ 0xC0 ^ (0x1F ^ 0x5F);
		constants[7] = 0x66 ^ 0x6C;
		constants[8] = 0x4 ^ 0xF;
		constants[9] = 0xB9 ^ 0xB5;
		constants[10] = 0x53 ^ 0x12 ^ (0x66 ^ 0x2A);
		constants[11] = 0xA3 ^ 0xAD;
		constants[12] = 0x74 ^ 0x48 ^ (0x32 ^ 1);
		constants[13] = 0xD0 ^ 0xC1;
		constants[14] = "  ".length() ^ (0x88 ^ 0x98);
		constants[15] = 0xE4 ^ 0x97 ^ (0x39 ^ 0x5E);
		constants[16] = 128 + 55 - -18 + 14
				^ 57 + 155 - 106 + 88;
		constants[17] = 0xD ^ 0x1B;
		constants[18] = 0x2C ^ 0x5C ^ (0x63 ^ 0x4);
		constants[19] = 0x5F ^ 0x26 ^ (0x75 ^ 0x14);
		constants[20] = 0x7D ^ 0x64;
		constants[21] = 0xFA ^ 0xBF ^ (0x1D ^ 0x42);
		constants[22] = 97 + 132 - 66 + 11
				^ 72 + 98 - 41 + 61;
		constants[23] = "   ".length();
		constants[24] = 129 + 94 - 195 + 118 + (0xCB ^ 0x95)
				- (0x6C ^ 0x19) + (0xD8 ^ 0xC3);
		constants[25] = 0xE3 ^ 0x8E ^ (0xFF ^ 0x97);
		constants[26] = 0xDB ^ 0xC6;
		constants[27] = 0x3D ^ 0x1C;
		constants[28] = 0x21 ^ 0x3;
		constants[29] = "  ".length();
		constants[30] = 55 + 103 - 9 + 22
				^ 43 + 138 - 34 + 28;
		constants[31] = 0xA4 ^ 0x83;
		constants[32] = 0x54 ^ 0x6 ^ (0x8 ^ 0x41);
		constants[33] = 0xA ^ 0x55 ^ (0x7F ^ 0x3C);
		constants[34] = 0x2E ^ 0xE;
		constants[35] = 0x25 ^ 0xD;
		constants[36] = 0xF9 ^ 0xB4
				^ 93 + 37 - 18 + 15;
		constants[37] = 0x32 ^ 0xE;
		constants[38] = 135 + 92 - 193 + 121;
		constants[39] = 0xE9 ^ 0x8E ^ (0x72 ^ 0x40);
		constants[40] = -" ".length();
	}

	/**
	 * Small comparison helpers used throughout in place of inline operators.
	 */
	private static boolean isNonPositive(final int value) {
		return value <= 0;
	}

	private static boolean equalsInt(final int left, final int right) {
		return left == right;
	}

	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}

	private static boolean isAtMost(final int left, final int right) {
		return left <= right;
	}

	/**
	 * Gives the true value when state equals the code at constants[12]; isReady treats this as one
	 * of its blocking states.
	 */
	public final boolean isHidden() {
		if (equalsInt(this.state, constants[12]))
			return constants[1] != 0;
		return constants[0] != 0;
	}

	public final boolean isExhausted() {
		// True value when state matches any of the four codes at constants[25], [23], [30] or
		// [31].
		if (notEquals(this.state, constants[25]) && notEquals(this.state, constants[23])
				&& notEquals(this.state, constants[30])
				&& !equalsInt(this.state, constants[31]))
			return constants[0] != 0;
		return constants[1] != 0;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	// Maps the owner's tier into one of five level brackets
	public final int computeTier() {
		// Brackets in order: tiers above zero and below constants[15] give constants[30];
		// [constants[15], constants[35]) gives constants[4]; [constants[35], constants[36]) gives
		// constants[9]; [constants[36], constants[37]) gives constants[11]. Anything else,
		// including tiers of zero or less, falls through to constants[22].
		if (isPositive(this.owner.tier) && isLess(this.owner.tier, constants[15]))
			return constants[30];
		if (isAtLeast(this.owner.tier, constants[15])
				&& isLess(this.owner.tier, constants[35]))
			return constants[4];
		if (isAtLeast(this.owner.tier, constants[35])
				&& isLess(this.owner.tier, constants[36]))
			return constants[9];
		if (isAtLeast(this.owner.tier, constants[36])
				&& isLess(this.owner.tier, constants[37]))
			return constants[11];
		return constants[22];
	}

	public final boolean isDone() {
		if (equalsInt(this.state, constants[11]))
			return constants[1] != 0;
		return constants[0] != 0;
	}

	public final boolean isInRange() {
		// Both bounds are inclusive, so stock equal to constants[26] or constants[27] counts as in
		// range.
		if (isAtMost(constants[26], this.owner.stock)
				&& isAtMost(this.owner.stock, constants[27]))
			return constants[1] != 0;
		return constants[0] != 0;
	}

	// Largest whole unit (months, weeks, days, hours, minutes) followed by its label
	public final String describeAge() {
		// Treats timestamp as a span in milliseconds and uses 30-day months. For 90,000,000 ms the
		// span is 90,000 s, below a week but at least 86,400, so it yields "1 " plus Strings.dL;
		// whole units are found by truncating division, and spans under 60 s give an empty string.
		if (isNonPositive(compareTimes(this.timestamp, constants[0])))
			return Strings.bF;
		if (isNonNegative(compareTimes(this.timestamp / 1000L, 2592000L)))
			return new StringBuffer()
					.append(this.timestamp / 1000L / 2592000L).append(" ")
					.append(Strings.dJ).toString();
		if (isNonNegative(compareTimes(this.timestamp / 1000L, 604800L)))
			return new StringBuffer()
					.append(this.timestamp / 1000L / 604800L).append(" ")
					.append(Strings.dK).toString();
		if (isNonNegative(compareTimes(this.timestamp / 1000L, 86400L)))
			return new StringBuffer()
					.append(this.timestamp / 1000L / 86400L).append(" ")
					.append(Strings.dL).toString();
		if (isNonNegative(compareTimes(this.timestamp / 1000L, 3600L)))
			return new StringBuffer().append(this.timestamp / 1000L / 3600L)
					.append(" ").append(Strings.dM).toString();
		if (isNonNegative(compareTimes(this.timestamp / 1000L, 60L)))
			return new StringBuffer().append(this.timestamp / 1000L / 60L)
					.append(" ").append(Strings.dO).toString();
		return "";
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}

	private static boolean notEquals(final int left, final int right) {
		return left != right;
	}

	public final boolean isFirst() {
		// Compares the owner's stock, not this record's state.
		if (equalsInt(this.owner.stock, constants[1]))
			return constants[1] != 0;
		return constants[0] != 0;
	}

	private static boolean isAtLeast(final int left, final int right) {
		return left >= right;
	}

	private static boolean isLess(final int left, final int right) {
		return left < right;
	}

	public final boolean isLowStock() {
		// Stock from zero up to constants[12], both ends inclusive; negative stock is never low.
		if (isNonNegative(this.owner.stock)
				&& isAtMost(this.owner.stock, constants[12]))
			return constants[1] != 0;
		return constants[0] != 0;
	}

	public final boolean isMarked() {
		// True value when state is either the code at constants[3] or the one at constants[5].
		if (notEquals(this.state, constants[3])
				&& !equalsInt(this.state, constants[5]))
			return constants[0] != 0;
		return constants[1] != 0;
	}

	public final boolean isBusy() {
		if (equalsInt(this.state, constants[34]))
			return constants[1] != 0;
		return constants[0] != 0;
	}

	/**
	 * Three-way comparison giving -1, 0 or 1, so callers test the sign instead of subtracting
	 * longs.
	 */
	private static int compareStamps(final long left, final long right) {
		return (left < right) ? -1 : ((left == right) ? 0 : 1);
	}

	private static int compareTimes(final long left, final long right) {
		return (left < right) ? -1 : ((left == right) ? 0 : 1);
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	public final boolean hasEntry(final int code) {
		// Unlike hasFlag, null entries are skipped here.
		if (isNotNull(this.items)) {
			for (int i = constants[0]; isLess(i, this.items.size()); ++i) {
				final Slot entry;
				if (isNotNull(entry = (Slot) this.items.elementAt(i))
						&& equalsInt(entry.item.code, code))
					return constants[1] != 0;
			}
		}
		return constants[0] != 0;
	}

	public final boolean isStarred() {
		if (equalsInt(this.owner.stock, constants[28]))
			return constants[1] != 0;
		return constants[0] != 0;
	}

	public final boolean isPaused() {
		if (equalsInt(this.state, constants[28]))
			return constants[1] != 0;
		return constants[0] != 0;
	}

	public final boolean isSeal() {
		// True value when the owner's stock matches any of the four codes at constants[23], [25],
		// [3] or [5].
		if (notEquals(this.owner.stock, constants[23])
				&& notEquals(this.owner.stock, constants[25])
				&& notEquals(this.owner.stock, constants[3])
				&& !equalsInt(this.owner.stock, constants[5]))
			return constants[0] != 0;
		return constants[1] != 0;
	}

	public final boolean isSpecial() {
		// A stock of zero counts as special, as do the four codes at constants[29], [30], [2] and
		// [4].
		if (isNonZero(this.owner.stock)
				&& notEquals(this.owner.stock, constants[29])
				&& notEquals(this.owner.stock, constants[30])
				&& notEquals(this.owner.stock, constants[2])
				&& !equalsInt(this.owner.stock, constants[4]))
			return constants[0] != 0;
		return constants[1] != 0;
	}

	// Copy at the given level; entry amounts grow with the level difference
	public final Message2 withLevel(int n) {
		final Message2 item;
		(item = this.copy()).dirty = constants[17] != 0;
		// n becomes the difference from the current level; when it is zero the copy is returned
		// with its amounts untouched.
		if (isZero(n -= item.level))
			return item;
		item.level = n + item.level;
		if (isNotNull(item.items)) {
			for (int i = constants[0]; isLess(i, item.items.size()); ++i) {
				final Slot entry;
				// The multiplier for the level difference depends on the item code: codes at
				// constants[2] or [3] use constants[12], [4] to [6] use constants[7], [7] to [15]
				// use constants[25], [16] to [21] use constants[24], and [22] uses constants[23].
				// Other codes keep their amount, and a negative difference lowers amounts.
				if (notEquals(
						(entry = (Slot) item.items.elementAt(i)).item.code,
						constants[2]) && notEquals(entry.item.code, constants[3])) {
					if (notEquals(entry.item.code, constants[4])
							&& notEquals(entry.item.code, constants[5])
							&& notEquals(entry.item.code, constants[6])) {
						if (notEquals(entry.item.code, constants[7])
								&& notEquals(entry.item.code, constants[8])
								&& notEquals(entry.item.code, constants[9])
								&& notEquals(entry.item.code, constants[10])
								&& notEquals(entry.item.code, constants[11])
								&& notEquals(entry.item.code, constants[12])
								&& notEquals(entry.item.code, constants[13])
								&& notEquals(entry.item.code, constants[14])
								&& notEquals(entry.item.code, constants[15])) {
							if (notEquals(entry.item.code, constants[16])
									&& notEquals(entry.item.code,
											constants[17])
									&& notEquals(entry.item.code,
											constants[18])
									&& notEquals(entry.item.code,
											constants[19])
									&& notEquals(entry.item.code,
											constants[20])
									&& notEquals(entry.item.code,
											constants[21])) {
								if (equalsInt(entry.item.code, constants[22])) {
									final Slot slot = entry;
									slot.amount += n * constants[23];
									"".length();
									if (((0x56 ^ 0x72) & ~(0x14 ^ 0x30)) > "   "
											.length()) {
										return null;
									}
								}
							} else {
								final Slot slot = entry;
								slot.amount += n * constants[24];
								"".length();
								if (" ".length() == 0) {
									return null;
								}
							}
						} else {
							final Slot slot = entry;
							slot.amount += n * constants[25];
							"".length();
							if (null != null) {
								return null;
							}
						}
					} else {
						final Slot slot = entry;
						slot.amount += n * constants[7];
						"".length();
						if (null != null) {
							return null;
						}
					}
				} else {
					final Slot slot = entry;
					slot.amount += n * constants[12];
				}
				"".length();
				if (((0xAF ^ 0xA2 ^ (0xDB ^ 0x82)) & (38 + 26 - 44 + 126 ^ 116
						+ 188 - 285 + 179 ^ -" ".length())) != 0) {
					return null;
				}
			}
		}
		return item;
	}

	public final boolean hasFlag() {
		// Entries are cast and read without a null check, so every entry and its item must be
		// non-null.
		if (isNotNull(this.items)) {
			for (int i = constants[0]; isLess(i, this.items.size()); ++i) {
				if (equalsInt(
						((Slot) this.items.elementAt(i)).item.code,
						constants[38]))
					return constants[1] != 0;
			}
		}
		return constants[0] != 0;
	}

	// Number of entries whose item belongs to the given group
	public final int countMatching(final int group) {
		// Stays at the table's starting value when the list is null or no entry's item group
		// matches.
		int matches = constants[0];
		if (isNotNull(this.items)) {
			for (int idx = constants[0]; isLess(idx, this.items.size()); ++idx) {
				final Slot entry;
				if (isNotNull(entry = (Slot) this.items.elementAt(idx))
						&& equalsInt(entry.item.group, group)) {
					++matches;
				}
			}
		}
		return matches;
	}

	public final boolean isIdle() {
		// True value when state matches any of the 18 listed codes; isReady lets an idle state
		// override its other checks.
		if (notEquals(this.state, constants[15])
				&& notEquals(this.state, constants[16])
				&& notEquals(this.state, constants[17])
				&& notEquals(this.state, constants[18])
				&& notEquals(this.state, constants[19])
				&& notEquals(this.state, constants[20])
				&& notEquals(this.state, constants[21])
				&& notEquals(this.state, constants[32])
				&& notEquals(this.state, constants[33])
				&& notEquals(this.state, constants[26])
				&& notEquals(this.state, constants[22])
				&& notEquals(this.state, constants[13])
				&& notEquals(this.state, constants[14])
				&& notEquals(this.state, constants[6])
				&& notEquals(this.state, constants[29])
				&& notEquals(this.state, constants[2])
				&& notEquals(this.state, constants[4])
				&& !equalsInt(this.state, constants[28]))
			return constants[0] != 0;
		return constants[1] != 0;
	}

	public static void clears() {
	}

	public static void initStatics() {
		// Public entry point that rebuilds the table; the static block calls it once on class
		// load.
		initConstants();
	}

	public Message2() {
		// Only these four fields are set from the table; the others keep Java defaults or their
		// initializers.
		this.hidden = constants[0] != 0;
		this.locked = constants[0] != 0;
		this.mode = constants[0];
		this.timer = constants[0];
	}
}
