/*
 * Holds one item's state code, a context and a list of Entry slots, and answers yes/no questions
 * by comparing state, context.level or context.group against fixed codes from the constants table.
 * copy and withOffset build new items from this one, and withOffset also moves frame and rescales
 * slot pages by each slot's source level. describeAge and formatDate render timestampMillis as an
 * elapsed span or as a calendar date. The static block must fill constants before any instance is
 * built, because field initializers and the constructor read from it.
 */
package app.ui3;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Message3 {

	private int reserved;

	private int dialect;

	public int value;

	public Image img;

	public boolean isHidden;

	public boolean isMarked;

	/**
	 * Elements are Entry objects, and lookups match their source.level or source.code and read or
	 * change page. It may be null, which each slot method treats as having no slots.
	 */
	public ObjectList slots;

	/**
	 * Must be non-null before getTier, isReadable, isComplete, isOwned, isEmpty, isAvailable,
	 * isFull, isLinked or resetTimestamp are called, since they read its level or group without a
	 * check.
	 */
	public Context context;

	public int index;

	public int slot;

	/**
	 * Status code tested by isDone, isSettled, isPending, isDirty, isLoaded, isRecent, isUnset and
	 * isActive.
	 */
	public int state;

	public boolean isSelected;

	/**
	 * Compared with getTier in isReadable and replaced by withOffset, where the change in frame
	 * drives the slot scaling.
	 */
	public int frame;

	public int height;

	public int tag;

	public int row;

	/**
	 * Starts false, as constants[0] is 0.
	 */
	public boolean isLocked = Message3.constants[0] != 0;

	public long stamp;

	public boolean isPinned;

	public long lastSeen = 0;

	public int column;

	public long updated = 0;

	/**
	 * describeAge reads this as an elapsed span and formatDate as milliseconds since the epoch;
	 * zero or less makes both return Labels.noDate.
	 */
	public long timestampMillis;

	public int kind;

	public int mode;

	public int level;

	public int extra;

	public Context owner;

	/**
	 * Table of 41 small ints used in place of literals. Index and value differ (constants[2] is 6,
	 * constants[28] is 34), so each index must be read through fillConstants.
	 */
	private static int[] constants;

	static {
		Static.regClass(23);
		cinitclone();
	}

	public boolean isDone() {
		// True only when state is 34 (constants[28]).
		return (isEqual(state, constants[28]) ? constants[1] : constants[0]) != 0;
	}

	private static void fillConstants() {
		constants = new int[41];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 6;
		constants[3] = 7;
		constants[4] = 8;
		constants[5] = 9;
		constants[6] = 19;
		constants[7] = 10;
		constants[8] = 11;
		constants[9] = 12;
		constants[10] = 13;
		constants[11] = 14;
		constants[12] = 15;
		constants[13] = 17;
		constants[14] = 18;
		constants[15] = 20;
		constants[16] = 21;
		constants[17] = 22;
		constants[18] = 23;
		constants[19] = 24;
		constants[20] = 25;
		constants[21] = 26;
		constants[22] = 16;
		constants[23] = 3;
		constants[24] = 150;
		constants[25] = 5;
		constants[26] = 29;
		constants[27] = 33;
		constants[28] = 34;
		constants[29] = 2;
		constants[30] = 4;
		constants[31] = 39;
		constants[32] = 27;
		constants[33] = 28;
		constants[34] = 32;
		constants[35] = 40;
		constants[36] = 50;
		constants[37] = 60;
		constants[38] = 155;
		constants[39] = 85;
		constants[40] = -1;
	}

	private static boolean isNotEqual(int i2, int i3) {
		return i2 != i3;
	}

	public Message3() {
		// constants[0] is 0, so these set false, false and 0.
		isHidden = constants[0] != 0;
		isSelected = constants[0] != 0;
		mode = constants[0];
		stamp = 0L;
	}

	/**
	 * context.group 1..19 gives 4, 20..39 gives 8, 40..49 gives 12, 50..59 gives 14, and anything
	 * else, including 0 or negative, gives 16. Requires context to be non-null.
	 */
	public int getTier() {
		return (0 < context.group && context.group < constants[15] ? constants[30]
				: (constants[15] <= context.group && context.group < constants[35] ? constants[4]
						: (constants[35] <= context.group && context.group < constants[36] ? constants[9]
								: (constants[36] <= context.group
										&& context.group < constants[37] ? constants[11] : constants[22])))); 
	}

	/**
	 * The context is shared, not copied. Each Entry is new, so changing a copy's slot values leaves
	 * this one alone, but slot definitions are shared. value, img, isHidden, isSelected, isLocked,
	 * stamp, lastSeen, updated, mode, extra and owner are not carried over.
	 */
	public Message3 copy() {
		Message3 copy_ = new Message3();
		copy_.context = context;
		if (slots != null) {
			copy_.slots = new ObjectList();
			// Each source element is cast to Entry and dereferenced, so the list must not hold
			// nulls here. The new Entry shares source but gets its own page value.
			for (int i = constants[0]; i < slots.size(); i++) {
				Entry entry = new Entry();
				entry.source = ((Entry) slots.elementAt(i)).source;
				entry.page = ((Entry) slots.elementAt(i)).page;
				copy_.slots.addElement(entry);
			}
		}
		copy_.tag = this.tag;
		copy_.reserved = this.reserved;
		copy_.row = this.row;
		copy_.column = this.column;
		copy_.timestampMillis = this.timestampMillis;
		copy_.isMarked = this.isMarked;
		copy_.level = this.level;
		copy_.frame = this.frame;
		copy_.kind = this.kind;
		copy_.height = this.height;
		copy_.index = this.index;
		copy_.dialect = this.dialect;
		copy_.slot = this.slot;
		copy_.state = this.state;
		copy_.isPinned = this.isPinned;
		return copy_;
	}

	/**
	 * True when context.level is 3, 5, 7 or 9.
	 */
	public boolean isComplete() {
		return (isNotEqual(context.level, constants[23]) && isNotEqual(context.level,
				constants[25]) && isNotEqual(context.level, constants[3])
				&& !isEqual(context.level, constants[5]) ? constants[0]
				: constants[1]) != 0;
	}

	/**
	 * Returns true at the first non-null slot whose source.level equals definitionId. A null or
	 * empty list gives false. The argument is compared with level here, not with source.code as in
	 * countMatching.
	 */
	public boolean containsValue(int definitionId) {
		if (slots != null) {
			for (int i = constants[0]; i < slots.size(); i++) {
				Entry slot = (Entry) slots.elementAt(i);
				if (slot != null && isEqual(slot.source.level, definitionId)) {
					return constants[1] != 0;
				}
			}
		}
		return constants[0] != 0;
	}

	/**
	 * Clears the timestamp unless context.level is in 29..33.
	 */
	public void resetTimestamp() {
		if (isZero(isEmpty() ? 1 : 0)) {
			timestampMillis = 0;
		}
	}

	public boolean isReadable() {
		// True when frame equals the tier from getTier. For example, group 25 gives tier 8, so a
		// frame of 8 is readable.
		return (isEqual(getTier(), frame) ? constants[1] : constants[0]) != 0;
	}

	/**
	 * timestampMillis is read as an elapsed duration. It picks the largest unit that fits, using
	 * 30-day months. For example, 90,000,000 ms is 90,000 s, which gives "1 " + days. Zero or
	 * negative gives Labels.noDate. Under 60 seconds gives an empty string.
	 */
	public String describeAge() {
		String prefix = Labels.noDate;
		// Checked first, so zero and negative spans never reach the unit tests below.
		if (isNotPositive(compareTimestamps(timestampMillis, 0))) {
			return prefix;
		}
		// Divisions truncate. For example, 150,000 s is under 604,800 s but at least 86,400 s, so
		// it shows as 1 day. The thresholds are 30 days, a week, a day, an hour and a minute, all
		// in seconds.
		if (isNotNegative(compareTimestamps(timestampMillis / 1000L, 2592000))) {
			return (timestampMillis / 1000L / 2592000L) + " " + Labels.months;
		}
		if (isNotNegative(compareTimestamps(timestampMillis / 1000L, 604800))) {
			return (timestampMillis / 1000L / 604800L) + " " + Labels.weeks;
		}
		if (isNotNegative(compareTimestamps(timestampMillis / 1000L, 86400))) {
			return (timestampMillis / 1000L / 86400L) + " " + Labels.days;
		}
		if (isNotNegative(compareTimestamps(timestampMillis / 1000L, 3600))) {
			return (timestampMillis / 1000L / 3600L) + " " + Labels.hours;
		}
		if (isNotNegative(compareTimestamps(timestampMillis / 1000L, 60))) {
			return (timestampMillis / 1000L / 60L) + " " + Labels.minutes;
		}
		return "";
	}

	public boolean isOwned() {
		// True only when context.level is 1.
		return (isEqual(context.level, constants[1]) ? constants[1] : constants[0]) != 0;
	}

	public boolean isSettled() {
		// True when state is 5, 3, 4 or 39.
		return (isNotEqual(state, constants[25]) && isNotEqual(state, constants[23])
				&& isNotEqual(state, constants[30]) && !isEqual(state, constants[31]) ? constants[0]
				: constants[1]) != 0;
	}

	/**
	 * Counts non-null slots whose source.code equals definitionId, and each duplicate adds one.
	 * Gives 0 when slots is null or nothing matches.
	 */
	public int countMatching(int definitionId) {
		int count = constants[0];
		if (slots != null) {
			for (int i = constants[0]; i < slots.size(); i++) {
				Entry slot = (Entry) slots.elementAt(i);
				if (slot != null && isEqual(slot.source.code, definitionId)) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * True when some slot's source.level is 155. Each element is dereferenced directly, so
	 * elements must be non-null.
	 */
	public boolean hasMarker() {
		if (slots != null) {
			for (int i = constants[0]; i < slots.size(); i++) {
				Entry slot = (Entry) slots.elementAt(i);
				if (isEqual(slot.source.level, constants[38])) {
					return constants[1] != 0;
				}
			}
		}
		return constants[0] != 0;
	}

	/**
	 * True when context.level is in 29..33 inclusive.
	 */
	public boolean isEmpty() {
		return (isAtMost(constants[26], context.level)
				&& isAtMost(context.level, constants[27]) ? constants[1] : constants[0]) != 0;
	}

	public boolean isPending() {
		// True only when state is 32.
		return (isEqual(state, constants[34]) ? constants[1] : constants[0]) != 0;
	}

	public boolean isDirty() {
		// True only when state is 15.
		return (isEqual(state, constants[12]) ? constants[1] : constants[0]) != 0;
	}

	/**
	 * True when context.level is 0, 2, 4, 6 or 8.
	 */
	public boolean isAvailable() {
		return (isNonZero(context.level) && isNotEqual(context.level, constants[29])
				&& isNotEqual(context.level, constants[30])
				&& isNotEqual(context.level, constants[2])
				&& !isEqual(context.level, constants[4]) ? constants[0]
				: constants[1]) != 0;
	}

	/**
	 * Returns the page of the first non-null slot whose source.level is 85. Gives -1
	 * (constants[40]) when slots is null or nothing matches, so a stored page of -1 reads the same
	 * as a miss.
	 */
	public int getSlotValue() {
		if (slots != null) {
			for (int i = constants[0]; i < slots.size(); i++) {
				Entry slot = (Entry) slots.elementAt(i);
				if (slot != null && isEqual(slot.source.level, constants[39])) {
					return slot.page;
				}
			}
		}
		return constants[40];
	}

	private static int compareTimestamps(long g, long h) {
		// Three-way compare giving -1, 0 or 1, so the callers' sign tests stand for <, <= and >=.
		return g < h ? -1 : (g == h ? 0 : 1);
	}

	/**
	 * True for any state except 2, 6, 8 and 16..29. isUnset already returns true for every code
	 * outside 2, 6, 8, 16..29 and 34, and the second test adds 34 through isDone.
	 */
	public boolean isActive() {
		boolean locked = ((isUnset() ? constants[1] : constants[0])) != 0;
		if (locked) {
			return constants[1] != 0;
		}
		return ((isZero(isLoaded() ? 1 : 0) && isZero(isDirty() ? 1 : 0)
				&& isZero(isPending() ? 1 : 0) && !isDone()) ? constants[0]
				: constants[1]) != 0;
	}

	public boolean isRecent() {
		// True when state is 7 or 9.
		return (isNotEqual(state, constants[3]) && !isEqual(state, constants[5]) ? constants[0]
				: constants[1]) != 0;
	}

	// Copy with frame set to offset; slot values are scaled by the frame change per definition id.
	public Message3 withOffset(int offset) {
		Message3 result = copy();
		// Set even when offset equals the current frame, so a call with no change still returns a
		// marked copy.
		result.isMarked = constants[1] != 0;
		// Example: frame 2 and offset 5 give a delta of 3, so a slot of source level 8 with page
		// 40 becomes 70 (3 * 10).
		int delta = offset - result.frame;
		if (isZero(delta)) {
			return result;
		}
		result.frame = offset;
		if (result.slots != null) {
			for (int i = constants[0]; i < result.slots.size(); i++) {
				Entry slot = (Entry) result.slots.elementAt(i);
				// Multiplier by source.level: 6 or 7 gives 15; 8, 9 or 19 gives 10; 10..15, 17, 18
				// or 20 gives 5; 21..26 gives 150; 16 gives 3. Any other level leaves page as it
				// is. Only the copy's new Entry objects change.
				if (!isEqual(slot.source.level, constants[2])
						&& !isEqual(slot.source.level, constants[3])) {
					if (!isEqual(slot.source.level, constants[4])
							&& !isEqual(slot.source.level, constants[5])
							&& !isEqual(slot.source.level, constants[6])) {
						if (!isEqual(slot.source.level, constants[7])
								&& !isEqual(slot.source.level, constants[8])
								&& !isEqual(slot.source.level, constants[9])
								&& !isEqual(slot.source.level, constants[10])
								&& !isEqual(slot.source.level, constants[11])
								&& !isEqual(slot.source.level, constants[12])
								&& !isEqual(slot.source.level, constants[13])
								&& !isEqual(slot.source.level, constants[14])
								&& !isEqual(slot.source.level, constants[15])) {
							if (!isEqual(slot.source.level, constants[16])
									&& !isEqual(slot.source.level, constants[17])
									&& !isEqual(slot.source.level, constants[18])
									&& !isEqual(slot.source.level, constants[19])
									&& !isEqual(slot.source.level, constants[20])
									&& !isEqual(slot.source.level, constants[21])) {
								if (isEqual(slot.source.level, constants[22])) {
									slot.page += delta * constants[23];
								}
							} else {
								slot.page += delta * constants[24];
							}
						} else {
							slot.page += delta * constants[25];
						}
					} else {
						slot.page += delta * constants[7];
					}
				} else {
					slot.page += delta * constants[12];
				}
			}
		}
		return result;
	}

	private static boolean isZero(int i2) {
		return i2 == 0;
	}

	public static void cinitclone() {
		fillConstants();
	}

	private static boolean isNonZero(int i2) {
		return i2 != 0;
	}

	private static boolean isNotPositive(int i2) {
		return i2 <= 0;
	}

	private static boolean isNotNegative(int i2) {
		return i2 >= 0;
	}

	public boolean isFull() {
		// True when context.level is in 0..15 inclusive.
		return (isNotNegative(context.level) && isAtMost(context.level, constants[12]) ? constants[1]
				: constants[0]) != 0;
	}

	private static boolean isEqual(int i2, int i3) {
		return i2 == i3;
	}

	private static boolean isAtMost(int i2, int i3) {
		return i2 <= i3;
	}

	public boolean isLoaded() {
		// True only when state is 14.
		return (isEqual(state, constants[11]) ? constants[1] : constants[0]) != 0;
	}

	public boolean isLinked() {
		// True only when context.level is 34.
		return (isEqual(context.level, constants[28]) ? constants[1] : constants[0]) != 0;
	}

	public String formatDate() {
		String prefix = Labels.noDate;
		if (isNotPositive(compareTimestamps(timestampMillis, 0))) {
			return prefix;
		}
		Calendar calendar = Calendar.getInstance();
		// Fixed offset of seven hours ahead of GMT, so the output does not follow the device time
		// zone.
		calendar.setTimeZone(TimeZone.getTimeZone("GMT+7"));
		calendar.setTime(new Date(timestampMillis));
		// Field ids 11, 12, 5, 2 and 1 are Calendar.HOUR_OF_DAY, MINUTE, DAY_OF_MONTH, MONTH and
		// YEAR. MONTH is zero-based, hence the +1.
		int hour = calendar.get(constants[8]);
		int minute = calendar.get(constants[9]);
		int day = calendar.get(constants[25]);
		int month = calendar.get(constants[29]) + constants[1];
		int year = calendar.get(constants[1]);
		// Fields are not zero-padded, so hour 9 and minute 5 print as 9h5'.
		return day + "/" + month + "/" + year + " " + hour + "h" + minute + "'";
	}

	public boolean isUnset() {
		// False for state 2, 6, 8, 16..29 or 34, and true for any other code, including 0.
		return (isNotEqual(state, constants[15]) && isNotEqual(state, constants[16])
				&& isNotEqual(state, constants[17]) && isNotEqual(state,
				constants[18]) && isNotEqual(state, constants[19])
				&& isNotEqual(state, constants[20]) && isNotEqual(state,
				constants[21]) && isNotEqual(state, constants[32])
				&& isNotEqual(state, constants[33]) && isNotEqual(state,
				constants[26]) && isNotEqual(state, constants[22])
				&& isNotEqual(state, constants[13]) && isNotEqual(state,
				constants[14]) && isNotEqual(state, constants[6])
				&& isNotEqual(state, constants[29]) && isNotEqual(state,
				constants[2]) && isNotEqual(state, constants[4]) && !isEqual(
				state, constants[28]) ? constants[0] : constants[1]) != 0;
	}

	public static void clears() {}
}
