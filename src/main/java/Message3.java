/*
 * Holds one game entry's state codes, board link, time value and list of slot records, and answers
 * yes/no questions about it by comparing state, board.type or board.level with entries of a shared
 * int table. The static initializer fills the table once, before any instance exists. Every
 * boolean result is a table entry (0 or 1) compared with zero. copy and withOffset build new
 * entries whose slot records are fresh objects sharing the original info, so changing a copy's
 * slot values leaves this entry untouched. describeAge reads timestampMillis as an elapsed span,
 * while formatDate reads it as an instant in a fixed GMT+7 zone.
 */
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Message3
{
   public int tag;
   public int rank;
   public int level;
   /**
    * Field initializers read constants, so they rely on the static block having filled the table;
    * entry 0 is 0, so these flags start false.
    */
   public boolean isHidden = constants[0] != 0;
   public boolean isPinned;
   public boolean isSelected = constants[0] != 0;
   public boolean isLocked = constants[0] != 0;
   public boolean isMarked;
   public int state;
   public int index;
   public Grid owner;
   public int row;
   public int height;
   public int width;
   public int column;
   private int count;
   public long timestampMillis;
   public long stamp;
   public long updated = 0L;
   public long lastSeen = 0L;
   public int mode;
   public int slot;
   public int bonus;
   public TileMap board;
   public int frame;
   public Image icon;
   public SyncVector slots;
   private int flags;

	/**
	 * Shared table of 41 ints built by fillConstants; entry 0 is 0, entry 1 is 1 and entry 40 is
	 * -1, and booleans are returned as these compared with zero.
	 */
	private static int[] constants;
	/**
	 * An unset state returns true. Otherwise the result is false only when state is none of
	 * loaded, dirty, pending or done, and true in every other case; all five helpers read state.
	 */
	public final boolean isActive()
	{
		if (isNonZero(isUnset() ? 1 : 0))
			return constants[1] != 0;
		if (isZero(isLoaded() ? 1 : 0) && isZero(isDirty() ? 1 : 0) &&
				isZero(isPending() ? 1 : 0) && !isNonZero(isDone() ? 1 : 0))
			return constants[0] != 0;
		return constants[1] != 0;
	}

		/**
		 * mode starts at table entry 0, which is zero, and stamp at zero; all other fields keep
		 * their declared defaults.
		 */
		public Message3()
		{
			mode = constants[0];
			stamp = 0L;
		}

	/**
	 * Builds the table from constant expressions; it must run before any instance is created or
	 * any predicate is called, which the static block ensures.
	 */
	private static void fillConstants()
	{
		(constants = new int[41])[0] = (0xA0 ^ 0xB7) & ~(0x2F ^ 0x38);
		constants[1] = " ".length();
		constants[2] = 0xE ^ 0x31 ^ (0x2C ^ 0x15);
		constants[3] = 0x64 ^ 0x63;
		constants[4] = 0xCA ^ 0xC2;
		constants[5] = 0x3C ^ 0x35;
		constants[6] = 0x93 ^ 0xC0 ^ (0x1F ^ 0x5F);
		constants[7] = 0x66 ^ 0x6C;
		constants[8] = 4 ^ 0xF;
		constants[9] = 0xB9 ^ 0xB5;
		constants[10] = 0x53 ^ 0x12 ^ (0x66 ^ 0x2A);
		constants[11] = 0xA3 ^ 0xAD;
		constants[12] = 0x74 ^ 0x48 ^ (0x32 ^ 0x1);
		constants[13] = 0xD0 ^ 0xC1;
		constants[14] = "  ".length() ^ (0x88 ^ 0x98);
		constants[15] = 0xE4 ^ 0x97 ^ (0x39 ^ 0x5E);
		constants[16] = 128 + 55 - -18 + 14 ^ 57 + 155 - 106 + 88;
		constants[17] = 0xD ^ 0x1B;
		constants[18] = 0x2C ^ 0x5C ^ (0x63 ^ 0x4);
		constants[19] = 0x5F ^ 0x26 ^ (0x75 ^ 0x14);
		constants[20] = 0x7D ^ 0x64;
		constants[21] = 0xFA ^ 0xBF ^ (0x1D ^ 0x42);
		constants[22] = 97 + 132 - 66 + 11 ^ 72 + 98 - 41 + 61;
		constants[23] = "   ".length();
		constants[24] = 129 + 94 - 195 + 118 + (0xCB ^ 0x95) - (0x6C ^ 0x19) + (0xD8 ^ 0xC3);
		constants[25] = 0xE3 ^ 0x8E ^ (0xFF ^ 0x97);
		constants[26] = 0xDB ^ 0xC6;
		constants[27] = 0x3D ^ 0x1C;
		constants[28] = 0x21 ^ 0x03;
		constants[29] = "  ".length();
		constants[30] = 55 + 103 - 9 + 22 ^ 43 + 138 - 34 + 28;
		constants[31] = 0xA4 ^ 0x83;
		constants[32] = 0x54 ^ 0x6 ^ (0x8 ^ 0x41);
		constants[33] = 0xA ^ 0x55 ^ (0x7F ^ 0x3C);
		constants[34] = 0x2E ^ 0xE;
		constants[35] = 0x25 ^ 0xD;
		constants[36] = 0xF9 ^ 0xB4 ^ 93 + 37 - 18 + 15;
		constants[37] = 0x32 ^ 0xE;
		constants[38] = 135 + 92 - 193 + 121;
		constants[39] = 0xE9 ^ 0x8E ^ (0x72 ^ 0x40);
		constants[40] = -" ".length();
	}

	/**
	 * Needs board to be set; true when board.type lies in the closed range from 0 to table entry
	 * 12.
	 */
	public final boolean isFull() { return (isNotNegative(board.type) && isAtMost(board.type, constants[12])) ? (constants[1] != 0) : (constants[0] != 0); }

		/**
		 * Shares board by reference and rebuilds slots as new Slot objects that share each
		 * original info and copy its value; a null slots list stays null. Fields not copied
		 * (owner, icon, width, mode, stamp, updated, lastSeen, bonus, isHidden, isSelected,
		 * isLocked) keep the constructor defaults.
		 */
		public final Message3 copy()
		{
			final Message3 message3;
			(message3 = new Message3()).board = board;
			if (isNotNull(slots))
			{
				message3.slots = new SyncVector();
				for (int i = constants[0]; isBelow(i, slots.size()); ++i)
				{
					final Slot slot = new Slot();

						slot.info = ((Slot)slots.elementAt(i)).info;
						slot.value = ((Slot)slots.elementAt(i)).value;

					message3.slots.addElement(slot);
				}
			}
			message3.tag = tag;
			message3.count = count;

				message3.row = row;
				message3.column = column;
				message3.timestampMillis = timestampMillis;
				message3.isMarked = isMarked;
				message3.level = level;
				message3.frame = frame;
				message3.rank = rank;
				message3.height = height;
				message3.index = index;
				message3.flags = flags;
				message3.slot = slot;
				message3.state = state;
				message3.isPinned = isPinned;

			return message3;
		}

	/**
	 * Single-operator helpers like this one are the building blocks of every predicate in the
	 * class.
	 */
	private static boolean isAtMost(final int n, final int n2)
	{
		return n <= n2;
	}

	/**
	 * True only when state equals table entry 28.
	 */
	public final boolean isDone() { return isEqual(state, constants[28]) ? (constants[1] != 0) : (constants[0] != 0); }

	/**
	 * Registers the class under id 23, then fills the table; this runs once at class
	 * initialization, before any instance field initializer reads constants.
	 */
	static
	{
		Static.regClass(23);
		cinitclone();
	}


	/**
	 * Only rebuilds the table; calling it again replaces the array with a new one holding the same
	 * values.
	 */
	public static void cinitclone()
	{
		fillConstants();
	}

	/**
	 * True when state equals table entry 3 or entry 5, false otherwise.
	 */
	public final boolean isRecent()
	{
		return (notEqual(state, constants[3]) && !isEqual(state, constants[5])) ? (constants[0] != 0) : (constants[1] != 0);
	}

	/**
	 * Needs board; true when board.type is in the closed range between table entries 26 and 27.
	 */
	public final boolean isEmpty()
	{
		return (isAtMost(constants[26], board.type) && isAtMost(board.type, constants[27])) ? (constants[1] != 0) : (constants[0] != 0);
	}

		/**
		 * Picks the largest unit whose threshold in seconds the span reaches: 30 days, 7 days, 1
		 * day, 1 hour, then 1 minute. For example, 90,000,000 ms is 90,000 s, which is below
		 * 604,800 but at least 86,400, giving "1 " followed by Texts.days. Whole units are
		 * truncated by integer division.
		 */
		public final String describeAge()
		{
			// Zero or negative spans report not available instead of a count.
			if (isNotPositive(compareDurations(timestampMillis, 0L)))
				return Texts.notAvailable;
			if (isNotNegative(compareDurations(timestampMillis / 1000L, 2592000L)))
				return new StringBuffer().append(timestampMillis / 1000L / 2592000L).append(" ").append(Texts.months).toString();
			if (isNotNegative(compareDurations(timestampMillis / 1000L, 604800L)))
				return new StringBuffer().append(timestampMillis / 1000L / 604800L).append(" ").append(Texts.weeks).toString();
			if (isNotNegative(compareDurations(timestampMillis / 1000L, 86400L)))
				return new StringBuffer().append(timestampMillis / 1000L / 86400L).append(" ").append(Texts.days).toString();
			if (isNotNegative(compareDurations(timestampMillis / 1000L, 3600L)))
				return new StringBuffer().append(timestampMillis / 1000L / 3600L).append(" ").append(Texts.hours).toString();
			if (isNotNegative(compareDurations(timestampMillis / 1000L, 60L)))
				return new StringBuffer().append(timestampMillis / 1000L / 60L).append(" ").append(Texts.minutes).toString();
			// Positive spans under 60 seconds give an empty string.
			return "";
		}

	/**
	 * True only when state equals table entry 34.
	 */
	public final boolean isPending()
	{
		return isEqual(state, constants[34]) ? (constants[1] != 0) : (constants[0] != 0);
	}

	/**
	 * Needs board; true only when board.type equals table entry 1, which is 1.
	 */
	public final boolean isOwned() { return isEqual(board.type, constants[1]) ? (constants[1] != 0) : (constants[0] != 0); }

	/**
	 * True when board.type is 0 or equals table entry 29, 30, 2 or 4; false for every other type.
	 */
	public final boolean isAvailable()
	{
		if (isNonZero(board.type) && notEqual(board.type, constants[29]) && notEqual(board.type, constants[30]) && notEqual(board.type, constants[2]) && !isEqual(board.type, constants[4]))
			return constants[0] != 0;
		return constants[1] != 0;
	}

		/**
		 * Reads timestampMillis as milliseconds since the epoch and renders it in the fixed GMT+7
		 * zone, whatever the device zone is.
		 */
		public final String formatDate()
		{
			if (isNotPositive(compareTimestamps(timestampMillis, 0L)))
				return Texts.notAvailable;
			final Calendar instance = Calendar.getInstance();
			instance.setTimeZone(TimeZone.getTimeZone("GMT+7"));
			instance.setTime(new Date(timestampMillis));
			// Entries 8, 9, 25, 29 and 1 hold 11, 12, 5, 2 and 1, which select Calendar's hour of
			// day, minute, day of month, month and year. Calendar months are zero-based, hence the
			// added one, and the year ends up in the variable sec.
			final int value = instance.get(constants[8]);
			final int value2 = instance.get(constants[9]);
			final int value3 = instance.get(constants[25]);
			final int i = instance.get(constants[29]) + constants[1];
			final int sec = instance.get(constants[1]);

			// Gives day/month/year, then hour, "h", minute and an apostrophe; numbers are not
			// zero-padded, so a single-digit minute shows one digit.
			return new StringBuffer().append(value3).append("/").append(i).append("/").append(sec).append(" ").append(value).append("h").append(value2).append("'").toString();
		}

		/**
		 * True when the tier derived from board.level equals frame; board must be set.
		 */
		public final boolean isReadable()
		{
			return isEqual(getTier(), frame) ? (constants[1] != 0) : (constants[0] != 0);
		}

		private static boolean isNotNull(final Object o)
		{
			return o != null;
		}

		/**
		 * True only when state equals table entry 11.
		 */
		public final boolean isLoaded()
		{
			return isEqual(state, constants[11]) ? (constants[1] != 0) : (constants[0] != 0);
		}

		/**
		 * Returns the value of the first non-null slot whose info.kind equals table entry 39, or
		 * -1 (entry 40) when slots is null or no slot matches.
		 */
		public final int getSlotValue()
		{
			if (isNotNull(slots))
			{
				for (int i = constants[0]; isBelow(i, slots.size()); ++i)
				{
					final Slot slot;
					if (isNotNull(slot = (Slot)slots.elementAt(i)) && isEqual(slot.info.kind, constants[39]))
						return slot.value;
				}
			}
			return constants[40];
		}

	private static boolean notEqual(final int n, final int n2)
	{
		return n != n2;
	}

	/**
	 * Needs board; true only when board.type equals table entry 28.
	 */
	public final boolean isLinked() { return isEqual(board.type, constants[28]) ? (constants[1] != 0) : (constants[0] != 0); }

	private static boolean isEqual(final int n, final int n2)
	{
		return n == n2;
	}

	private static boolean isNotPositive(final int n)
	{
		return n <= 0;
	}

	private static boolean isNonZero(final int n)
	{
		return n != 0;
	}

	/**
	 * True when board.type equals any of table entries 23, 25, 3 or 5.
	 */
	public final boolean isComplete()
	{
		return (notEqual(board.type, constants[23]) && notEqual(board.type, constants[25]) && notEqual(board.type, constants[3]) && !isEqual(board.type, constants[5])) ? (constants[0] != 0) : (constants[1] != 0);
	}

	/**
	 * Counts non-null slots whose info.group equals n; returns 0 when slots is null or empty.
	 */
	public final int countMatching(final int n)
	{
		int n2 = constants[0];
		if (isNotNull(slots))
		{
			for (int i = constants[0]; isBelow(i, slots.size()); ++i)
			{
				final Slot slot;
				if (isNotNull(slot = (Slot)slots.elementAt(i)) && isEqual(slot.info.group, n))
					++n2;
			}
		}
		return n2;
	}

	/**
	 * Returns false when state matches any of eighteen listed table entries and true otherwise, so
	 * every state code outside that list counts as unset.
	 */
	public final boolean isUnset() { return (notEqual(state, constants[15]) && notEqual(state, constants[16]) && notEqual(state, constants[17]) && notEqual(state, constants[18]) && notEqual(state, constants[19]) && notEqual(state, constants[20]) && notEqual(state, constants[21]) && notEqual(state, constants[32]) && notEqual(state, constants[33]) && notEqual(state, constants[26]) && notEqual(state, constants[22]) && notEqual(state, constants[13]) && notEqual(state, constants[14]) && notEqual(state, constants[6]) && notEqual(state, constants[29]) && notEqual(state, constants[2]) && notEqual(state, constants[4]) && !isEqual(state, constants[28])) ? (constants[0] != 0) : (constants[1] != 0); }

	private static boolean isPositive(final int n)
	{
		return n > 0;
	}

	private static boolean isNotNegative(final int n)
	{
		return n >= 0;
	}

	/**
	 * True when state equals table entry 25, 23, 30 or 31.
	 */
	public final boolean isSettled() { return (notEqual(state, constants[25]) && notEqual(state, constants[23]) && notEqual(state, constants[30]) && !isEqual(state, constants[31])) ? (constants[0] != 0) : (constants[1] != 0); }

	/**
	 * Maps board.level into half-open bands bounded by table entries 15, 35, 36 and 37 and returns
	 * a code for each band. A level of zero or below, or at or above entry 37, falls through to
	 * entry 22.
	 */
	public final int getTier()
	{
		if (isPositive(board.level) && isBelow(board.level, constants[15]))
			return constants[30];
		if (isAtLeast(board.level, constants[15]) && isBelow(board.level, constants[35]))
			return constants[4];
		if (isAtLeast(board.level, constants[35]) && isBelow(board.level, constants[36]))
			return constants[9];
		if (isAtLeast(board.level, constants[36]) && isBelow(board.level, constants[37]))
			return constants[11];
		return constants[22];
	}

	// Copies this entry and scales each slot's value by the frame change, with a factor chosen by slot kind.
	public final Message3 withOffset(final int n)
	{
		final Message3 copy;
		(copy = copy()).isMarked = (constants[1] != 0);
		final int n2;
		// n2 is the frame difference; zero means no slot needs changing.
		if (isZero(n2 = n - copy.frame))
			return copy;
		// These updates act on the Slot objects that copy just created, so this entry's own values
		// stay as they were.
		copy.frame = n;
		if (isNotNull(copy.slots))
		{
			for (int i = constants[0]; isBelow(i, copy.slots.size()); ++i)
			{
				final Slot slot;
				// Kinds are tested group by group, and the first group containing the kind picks
				// the multiplier; a kind in no group keeps its value. For example, a kind equal to
				// entry 4 with n2 = 3 gets 3 times entry 7 added.
				if (notEqual((slot = (Slot)copy.slots.elementAt(i)).info.kind, constants[2]) && notEqual(slot.info.kind, constants[3]))
				{
					if (notEqual(slot.info.kind, constants[4]) && notEqual(slot.info.kind, constants[5]) && notEqual(slot.info.kind, constants[6]))
					{
						if (notEqual(slot.info.kind, constants[7]) && notEqual(slot.info.kind, constants[8]) && notEqual(slot.info.kind, constants[9]) && notEqual(slot.info.kind, constants[10]) && notEqual(slot.info.kind, constants[11]) && notEqual(slot.info.kind, constants[12]) && notEqual(slot.info.kind, constants[13]) && notEqual(slot.info.kind, constants[14]) && notEqual(slot.info.kind, constants[15]))
						{
							if (notEqual(slot.info.kind, constants[16]) && notEqual(slot.info.kind, constants[17]) && notEqual(slot.info.kind, constants[18]) && notEqual(slot.info.kind, constants[19]) && notEqual(slot.info.kind, constants[20]) && notEqual(slot.info.kind, constants[21]))
							{
								// At this last level only the single kind in entry 22 is scaled.
								if (isEqual(slot.info.kind, constants[22]))
								{
									slot.value += n2 * constants[23];
								}
							}
							else
								slot.value += n2 * constants[24];
						}
						else
							slot.value += n2 * constants[25];
					}
					else
						slot.value += n2 * constants[7];
				}
				else
					slot.value += n2 * constants[12];
			}
		}
		return copy;
	}

	private static boolean isAtLeast(final int n, final int n2)
	{
		return n >= n2;
	}

	/**
	 * Clears timestampMillis when isEmpty is false; isEmpty reads board.type, so board must be
	 * set.
	 */
	public final void resetTimestamp()
	{
		if (isZero(isEmpty() ? 1 : 0))
			timestampMillis = 0L;
	}

	private static boolean isBelow(final int n, final int n2)
	{
		return n < n2;
	}

	/**
	 * Compares n with each non-null slot's info.kind, not its value; false when slots is null or
	 * nothing matches.
	 */
	public final boolean containsValue(final int n)
	{
		if (isNotNull(slots))
		{
			for (int i = constants[0]; isBelow(i, slots.size()); ++i)
			{
				final Slot slot;
				if (isNotNull(slot = (Slot)slots.elementAt(i)) && isEqual(slot.info.kind, n))
					return constants[1] != 0;
			}
		}
		return constants[0] != 0;
	}

	/**
	 * Three-way comparison of longs that returns -1, 0 or 1 directly, so a large difference cannot
	 * overflow the way a subtraction narrowed to int could.
	 */
	private static int compareDurations(final long n, final long n2)
	{
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	/**
	 * Same three-way comparison, used by formatDate.
	 */
	private static int compareTimestamps(final long n, final long n2)
	{
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}

	/**
	 * True as soon as any slot's info.kind equals table entry 38; false when slots is null or
	 * nothing matches.
	 */
	public final boolean hasMarker()
	{
		if (isNotNull(slots))
		{
			for (int i = constants[0]; isBelow(i, slots.size()); ++i)
			{
				if (isEqual(((Slot)slots.elementAt(i)).info.kind, constants[38]))
					return constants[1] != 0;
			}
		}
		return constants[0] != 0;
	}

	/**
	 * True only when state equals table entry 12.
	 */
	public final boolean isDirty() { return isEqual(state, constants[12]) ? (constants[1] != 0) : (constants[0] != 0); }

	private static boolean isZero(final int n)
	{
		return n == 0;
	}

	/**
	 * Empty body; calling it has no effect.
	 */
	public static void clears()
	{
	}
}
