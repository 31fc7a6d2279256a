/*
 * Models one entry built from a shared ContactInfo, a list of ItemSlot entries in items, and plain
 * numeric fields. The predicates compare status or info.value against fixed sets of codes, and the
 * item lookups scan items by item id or type. copy builds a new Post with fresh ItemSlot wrappers
 * around the same item objects, and shiftTo relies on that to change level and slot values without
 * touching the original. getAgeText and getDateText turn createdAt into display text and fall back
 * to Resources.noTime when it is not positive.
 */
package app.ui;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Post {
	private int mode;
	public ContactInfo info;
	public int index;
	public boolean hidden;
	public int gap;
	public int level;
	public int weight;
	public int state;
	public int depth;
	public Image icon;
	public boolean selected;
	public int slot;
	public int kind;
	public boolean highlighted = false;
	public long createdAt;
	public boolean flagged;
	public int sortOrder;
	public int score;
	private int sortKey;
	public int lines;
	public int status;
	public FrameData extra;
	public SyncVector items;
	public long expiry = 0L;
	public boolean active;
	public int rank;
	public long lastSeen;
	public long updatedAt = 0L;

	static {
		// Registers the class with Static under id 23 when the class is loaded, before cinitclone
		// runs.
		Static.regClass(23);
		cinitclone();
	}

	public static void cinitclone() {}

	public final boolean isEnabled() {
		return info.value == 34;
	}

	// Maps the tier ranges of the contact info to a level.
	public final int getLevel() {
		// Ranges are checked in order, and a tier of zero or below matches none of them, so it
		// gets 16 like tiers of 60 and up; for example tier 45 gives 12, and tier 0 gives 16.
		if (info.tier > 0 && info.tier < 20) {
			return 4;
		}
		if (info.tier >= 20 && info.tier < 40) {
			return 8;
		}
		if (info.tier >= 40 && info.tier < 50) {
			return 12;
		}
		if (info.tier >= 50 && info.tier < 60) {
			return 14;
		}
		return 16;
	}

	public final boolean isAtLevel() {
		// True when the stored level equals the level derived from the contact tier.
		return getLevel() == this.level;
	}

	public final boolean hasKind(int id) {
		if (items != null) {
			for (int i = 0; i < items.size(); ++i) {
				ItemSlot itemSlot;
				// Null slots are skipped, and the scan stops at the first slot whose item id
				// matches.
				if ((itemSlot = (ItemSlot)items.elementAt(i)) != null && itemSlot.item.id == id) {
					return true;
				}
			}
		}
		return false;
	}

	public final boolean isComplete() {
		return status == 20 || status == 21 || status == 22 || status == 23 || status == 24 || status == 25
				|| status == 26 || status == 27 || status == 28 || status == 29 || status == 16 || status == 17
				|| status == 18 || status == 19 || status == 2 || status == 6 || status == 8 || status == 34;
	}

	public final boolean isUsable() {
		// Widens isComplete with the single-status checks; status 34 is already inside isComplete,
		// so the isClosed check adds nothing new.
		return isComplete() || isMarked() || isStarted() || isNew() || isClosed();
	}

	public final int findOffset() {
		if (items != null) {
			for (int i = 0; i < items.size(); ++i) {
				ItemSlot itemSlot;
				// Returns the value of the first slot with item id 85, or -1 when items is null or
				// has no such slot, so a stored value of -1 looks the same as absent.
				if ((itemSlot = (ItemSlot)items.elementAt(i)) != null && itemSlot.item.id == 85) {
					return itemSlot.value;
				}
			}
		}
		return -1;
	}

	public final boolean isFinal() {
		return info.value == 0 || info.value == 2 || info.value == 4 || info.value == 6 || info.value == 8;
	}

	public final boolean isStarted() {
		return status == 15;
	}

	public final boolean isFresh() {
		return status == 5 || status == 3 || status == 4 || status == 39;
	}

	public final boolean isExpired() {
		return status == 7 || status == 9;
	}

	public final boolean isClosed() {
		return status == 34;
	}

	public final boolean isMarked() {
		return status == 14;
	}

	public final boolean isNew() {
		return status == 32;
	}

	public final boolean isOpen() {
		return info.value >= 0 && info.value <= 15;
	}

	public final boolean isAvailable() {
		return info.value >= 29 && info.value <= 33;
	}

	public final boolean isReleased() {
		return info.value == 3 || info.value == 5 || info.value == 7 || info.value == 9;
	}

	public final boolean hasFlag() {
		if (items != null) {
			for (int i = 0; i < items.size(); ++i) {
				// Unlike hasKind, this loop reads each element without a null check, so every slot
				// in items must be non-null here.
				if (((ItemSlot)items.elementAt(i)).item.id == 155) {
					return true;
				}
			}
		}
		return false;
	}

	public Post() {
		super();
		// Fields not set here keep Java defaults: zero, false or null.
		hidden = (selected = false);
		score = 0;
		lastSeen = 0L;
	}

	public final boolean isRoot() {
		return info.value == 1;
	}

	public final int countByKind(int type) {
		int count = 0;
		if (items != null) {
			for (int i = 0; i < items.size(); ++i) {
				ItemSlot itemSlot;
				// Matches on item type rather than item id, and null slots are not counted.
				if ((itemSlot = (ItemSlot)items.elementAt(i)) != null && itemSlot.item.type == type) {
					++count;
				}
			}
		}
		return count;
	}

	// Returns a copy moved to the given level, scaling each item value by the level difference.
	public final Post shiftTo(int newLevel) {
		Post post;
		(post = copy()).active = true;
		int delta;
		// Delta can be negative, which lowers slot values; for example level 5 to 3 gives delta
		// -2, so a slot with item id 21 drops by 300.
		if ((delta = newLevel - post.level) == 0) {
			return post;
		}
		post.level = newLevel;
		if (post.items != null) {
			for (int i = 0; i < post.items.size(); ++i) {
				ItemSlot itemSlot = (ItemSlot)post.items.elementAt(i);
				// Each item id group gets its own step per level; ids outside these groups keep
				// their value.
				if (itemSlot.item.id == 6 || itemSlot.item.id == 7) {
					itemSlot.value += delta * 15;
				} else if (itemSlot.item.id == 8 || itemSlot.item.id == 9 || itemSlot.item.id == 19) {
					itemSlot.value += delta * 10;
				} else if (itemSlot.item.id == 10 || itemSlot.item.id == 11 || itemSlot.item.id == 12 || itemSlot.item.id == 13 || itemSlot.item.id == 14 || itemSlot.item.id == 15 || itemSlot.item.id == 17 || itemSlot.item.id == 18 || itemSlot.item.id == 20) {
					itemSlot.value += delta * 5;
				} else if (itemSlot.item.id == 21 || itemSlot.item.id == 22 || itemSlot.item.id == 23 || itemSlot.item.id == 24 || itemSlot.item.id == 25 || itemSlot.item.id == 26) {
					itemSlot.value += delta * 150;
				} else if (itemSlot.item.id == 16) {
					itemSlot.value += delta * 3;
				}
			}
		}
		return post;
	}

	public final void resetTimestamp() {
		if (!isAvailable()) {
			createdAt = 0L;
		}
	}

	public final Post copy() {
		Post post;
		(post = new Post()).info = info;
		if (items != null) {
			post.items = new SyncVector();
			for (int i = 0; i < items.size(); ++i) {
				ItemSlot itemSlot;
				(itemSlot = new ItemSlot()).item = ((ItemSlot)items.elementAt(i)).item;
				itemSlot.value = ((ItemSlot)items.elementAt(i)).value;
				post.items.addElement(itemSlot);
			}
		}
		// hidden, selected, score and lastSeen come from the constructor instead of the original,
		// and icon, extra, kind, highlighted, rank, expiry and updatedAt are not carried over.
		post.sortOrder = sortOrder;
		post.sortKey = sortKey;
		post.state = state;
		post.lines = lines;
		post.createdAt = createdAt;
		post.active = active;
		post.slot = slot;
		post.level = level;
		post.gap = gap;
		post.depth = depth;
		post.index = index;
		post.mode = mode;
		post.weight = weight;
		post.status = status;
		post.flagged = flagged;
		return post;
	}

	public final String getAgeText() {
		long seconds;
		if (createdAt <= 0L) {
			return Resources.noTime;
		}
		// createdAt is read as milliseconds and shown in its largest whole unit, with 30-day
		// months; for example 90,000,000 gives 90,000 seconds, which is 1 day.
		if ((seconds = createdAt / 1000L) >= 2592000L) {
			return seconds / 2592000L + " " + Resources.monthUnit;
		}
		if (seconds >= 604800L) {
			return seconds / 604800L + " " + Resources.weekUnit;
		}
		if (seconds >= 86400L) {
			return seconds / 86400L + " " + Resources.dayUnit;
		}
		if (seconds >= 3600L) {
			return seconds / 3600L + " " + Resources.hourUnit;
		}
		if (seconds >= 60L) {
			return seconds / 60L + " " + Resources.minuteUnit;
		}
		// Amounts under 60 seconds give an empty string rather than noTime.
		return "";
	}

	// Formats the timestamp as day/month/year followed by hour and minute, in GMT+7.
	public final String getDateText() {
		if (createdAt <= 0L) {
			return Resources.noTime;
		}
		Calendar instance;
		(instance = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone("GMT+7"));
		instance.setTime(new Date(createdAt));
		// The Calendar field numbers are HOUR_OF_DAY, MINUTE, DAY_OF_MONTH, MONTH and YEAR; MONTH
		// counts from zero, hence the +1, and minutes are not zero-padded, so 9:05 prints as 9h5'.
		int hour = instance.get(11);
		int minute = instance.get(12);
		int day = instance.get(5);
		int month = instance.get(2) + 1;
		int year = instance.get(1);
		return day + "/" + month + "/" + year + " " + hour + "h" + minute + "'";
	}

	public static void clears() {}
}
