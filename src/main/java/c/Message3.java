/*
 * Holds one record tied to an owner Header and a list of Cells, each pairing a shared entry with
 * its own int value. Scans over that list find a value or count entries by lastUsed id or
 * category. advance returns a stepped copy whose cell values grow by a per-id weight and leaves
 * the receiver unchanged. Other methods print timestamp as a GMT+7 date or as an age, and classify
 * the record by code or by the owner's tier and level, so owner must be set before those are
 * called.
 */
package c;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Message3 {
	public int index;
	public Header owner;
	public SyncVector entries;
	public int position;
	public int state;
	private int flags;
	public int columns;
	public boolean visible;
	public int offset;
	public boolean pinned;
	public boolean hidden;
	public int count;
	public int kind;
	public int priority;
	public long timestamp;
	public boolean selected;
	public long duration;
	public int rank;
	public int height;
	public EffectFrameList listener;
	public int lineCount;
	private int tileIndex;
	public Image icon;
	public int score;
	public int code;
	public boolean enabled=false;
	public long started=0;
	public long lastSeen=0;

	/**
	 * Calendar months are zero-based, hence the +1, and no field is zero-padded, so day 3, month
	 * index 2, hour 9 and minute 5 give 3/3/<year> 9h5'.
	 */
	public final String formatTime()
	{
		if(timestamp <=0) return Strings.noTimeText;
		Calendar calendar = Calendar.getInstance();
		// The zone is fixed instead of taken from the device, so one timestamp prints the same on
		// every device.
		calendar.setTimeZone(TimeZone.getTimeZone("GMT+7"));
		calendar.setTime(new Date(timestamp));
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int month = calendar.get(Calendar.MONTH) + 1;
		int year = calendar.get(Calendar.YEAR);
		return new StringBuffer().append(day).append("/").append(month).append("/").append(year).append(" ").append(hour).append("h").append(minute).append("'").toString();
	}
	public final String getAgeText()
	{
		if(timestamp<=0)
			return Strings.noTimeText;
		// Here timestamp is read as milliseconds and cut to whole seconds, and the first unit
		// reached wins (30-day month, week, day, hour, minute), truncated: 90,000,000 ms is 90000
		// s, under a week but at least 86400, so it gives 1 day.
		if ((timestamp / 1000) - 2592000 >= 0) //month
			return "" + ((timestamp / 1000) / 2592000) + " " + Strings.monthsText;
		else if ((timestamp / 1000) - 604800 >= 0) //week
			return "" + ((timestamp / 1000) / 604800) + " " + Strings.weeksText;
		else if ((timestamp / 1000) - 86400 >= 0) // day
			return "" + ((timestamp / 1000) / 86400) + " " + Strings.daysText;
		else if ((timestamp / 1000) - 3600 >= 0) //hour
			return "" + ((timestamp / 1000) / 3600) + " " + Strings.hoursText;
		else if ((timestamp / 1000) - 60 >= 0) //minute
			return "" + ((timestamp / 1000) / 60) + " " + Strings.minutesText;
		// A positive value under 60 seconds falls through every branch and gives an empty string.
		return "";
	}
	public Message3()
	{
		visible = false;
		pinned = false;
		count = 0;
		duration = 0;
	}
	/**
	 * Returns the value of the first non-null cell whose entry has lastUsed 85, or -1 when there
	 * is none or entries is null; each non-null cell must carry a non-null entry.
	 */
	public final int findOffset()
	{
		if((entries) != null) {
			for(int i=0; i<entries.size(); i++) {
				Cell cell=(Cell)entries.elementAt(i);
				if(cell!=null)
					if(cell.entry.lastUsed==85)
						return cell.value;
			}
		}
		return -1;
	}
	//Check whether any entry has the given lastUsed id
	public final boolean containsId(int id) {
		// Stops at the first match, so duplicates of the id do not change the result.
		if((entries) != null) {
			for(int i=0; i<entries.size(); i++) {
				Cell cell=(Cell)entries.elementAt(i);
				if(cell!=null)
					if(cell.entry.lastUsed==id)
						return true;
			}
		}
		return false;
	}
	//check is there any lastUsed==155
	public final boolean hasZeroEntry()
	{
		if((entries) != null) {
			for(int i=0; i<entries.size(); i++) {
				Cell cell=(Cell)entries.elementAt(i);
				// Unlike the other scans, null cells are not skipped, so the list must hold no
				// null element here.
				if(cell.entry.lastUsed==155)
					return true;
			}
		}
		return false;
	}
	/**
	 * The local count shadows the field of the same name, so the field is left untouched.
	 */
	public final int countMatches(int code)
	{
		int count=0;
		if((entries) != null) {
			for(int i=0; i<entries.size(); i++) {
				Cell cell=(Cell)entries.elementAt(i);
				if(cell!=null)
					if(cell.entry.category==code)
						count++;
			}
		}
		return count;
	}
	/**
	 * Works on a copy, so the receiver's cells keep their values; a negative step lowers values by
	 * the same weights.
	 */
	public final Message3 advance(int t) {
		Message3 cloned = copy();
		cloned.selected=true;
		int delta = t - cloned.position;
		// Even with no step the returned copy is marked selected.
		if(delta==0) return cloned;
		cloned.position=t;
		if((cloned.entries)!=null) {
			// each group of lastUsed ids grows by its own weight per step
			for(int i=0; i<cloned.entries.size(); i++) {
				Cell cell = (Cell)cloned.entries.elementAt(i);
				// Weights per step: ids 6 and 7 add 15, ids 8, 9 and 19 add 10, ids 10 to 15, 17,
				// 18 and 20 add 5, ids 21 to 26 add 150, id 16 adds 3, and any other id is left as
				// is; for example, id 9 with value 40 moved from position 2 to 5 gains 3 times 10
				// and becomes 70.
				if(cell.entry.lastUsed != 6 && cell.entry.lastUsed != 7) {
					if(cell.entry.lastUsed != 8 && cell.entry.lastUsed != 9 && cell.entry.lastUsed != 19) {
						if(cell.entry.lastUsed != 10 && cell.entry.lastUsed != 11 && cell.entry.lastUsed != 12 && cell.entry.lastUsed != 13 && cell.entry.lastUsed != 14 && cell.entry.lastUsed != 15 && cell.entry.lastUsed != 17 && cell.entry.lastUsed != 18 && cell.entry.lastUsed != 20) {
							if(cell.entry.lastUsed != 21 && cell.entry.lastUsed != 22 && cell.entry.lastUsed != 23 && cell.entry.lastUsed != 24 && cell.entry.lastUsed != 25 && cell.entry.lastUsed != 26) {
								if(cell.entry.lastUsed == 16)
									cell.value += ((3  * delta));
							} else {
								cell.value += (150  * delta);
							}
						} else {
							cell.value += (delta  * 5);
						}
					} else {
						cell.value += (delta  * 10);
					}
				} else {
					cell.value += (delta  * 15);
				}
			}
		}
		return cloned;
	}
	/**
	 * New Cells are made so values can change apart from the source, but each still points at the
	 * same entry object.
	 */
	public final Message3 copy() {
		Message3 cloned=new Message3();
		cloned.owner=owner;
		if((entries)!=null) {
			cloned.entries=new SyncVector();
			for(int i=0; i<entries.size(); i++) {
				Cell cell=new Cell();
				cell.entry=((Cell)entries.elementAt(i)).entry;
				cell.value=((Cell)entries.elementAt(i)).value;
				cloned.entries.addElement(cell);
			}
		}

		// index, columns, pinned, count, duration, listener, icon, enabled, started and lastSeen
		// are not carried over and keep their defaults.
		cloned.state=state;
		cloned.flags=flags;
		cloned.kind=kind;
		cloned.priority=priority;
		cloned.timestamp=timestamp;
		cloned.selected=selected;
		cloned.rank=rank;
		cloned.position=position;
		cloned.lineCount=lineCount;
		cloned.offset=offset;
		cloned.height=height;
		cloned.tileIndex=tileIndex;
		cloned.score=score;
		cloned.code=code;
		cloned.hidden=hidden;
		return cloned;
	}
	/**
	 * Bands on the owner's level: 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives 12, 50 to 59
	 * gives 14, and anything else, zero and negatives included, gives 16; level 45 gives 12.
	 */
	public final int getLevel()
	{
		if (owner.level  > 0 && owner.level  < 20) return 4;
		if (owner.level >= 20 && owner.level < 40) return 8;
		if (owner.level >= 40 && owner.level < 50) return 12;
		if (owner.level >= 50 && owner.level < 60) return 14;
		return 16;
	}
	public final boolean isValid() { return (owner.tier >= 0 && owner.tier <= 15);}
	public final boolean isFinal() { return (29 <= owner.tier && owner.tier <= 33);}
	public final boolean isHighlighted() { return (code == 32); }
 	public final boolean isUnknown() { return (code == 20 || code == 21 || code == 22 || code == 23 || code == 24 || code == 25 || code == 26 || code == 27 || code == 28 || code == 29 || code == 16 || code == 17 || code == 18 || code == 19 || code == 2 || code == 6 || code == 8 || code == 34); }
	public final boolean isRead() { return (code == 14); }
	public final boolean isMarked() { return (code == 15); }
	public final boolean isLocked() { return (code == 34); }
	/**
	 * True when position equals the band from getLevel, for example position 8 with an owner level
	 * of 25.
	 */
	public final boolean isOnPage() { return (getLevel() == position); }
	public final boolean isOpen() { return (owner.tier == 0 || owner.tier == 2 || owner.tier == 4 || owner.tier == 6 || owner.tier == 8); }
	public final boolean isReserved() { return (owner.tier == 3 || owner.tier == 5 || owner.tier == 7 || owner.tier == 9); }
	public final boolean isSolved() { return (code == 5 || code == 3 || code == 4 || code == 39); }
	public final boolean isSpecial() { return (code == 7 || code == 9); }
	public final boolean isStarred() { return (owner.tier == 34); }
	public final boolean hasChildren() {return (owner.tier == 1);}
	/**
	 * True when code is in the isUnknown set or is one of 14, 15, 32 or 34; any other code, such
	 * as 5, gives false.
	 */
	public final boolean isActive() { return (isUnknown() ? true : (!isRead() && !isMarked() && !isHighlighted() && !isLocked() ? false : true)); }
	/**
	 * After a reset both time formatters return the no-time text; owner tiers 29 to 33 keep their
	 * timestamp.
	 */
	public final void resetTimestamp() { if (!isFinal()) { this.timestamp = 0;} }

	public static void clears() {}

	static {
		// Static blocks and field initializers run in source order, so the constants field is set
		// to null before cinitclone fills it below; moving the fill above that declaration would
		// let the null overwrite the table.
		Static.regClass(23);
	}
	private static int[] constants = null;
	private static void initConstants() {
		Message3.constants = new int[41];
		Message3.constants[0] = 0;
		Message3.constants[1] = 1;
		Message3.constants[2] = 6;
		Message3.constants[3] = 7;
		Message3.constants[4] = 8;
		Message3.constants[5] = 9;
		Message3.constants[6] = 19;
		Message3.constants[7] = 10;
		Message3.constants[8] = 11;
		Message3.constants[9] = 12;
		Message3.constants[10] = 13;
		Message3.constants[11] = 14;
		Message3.constants[12] = 15;
		Message3.constants[13] = 17;
		Message3.constants[14] = 18;
		Message3.constants[15] = 20;
		Message3.constants[16] = 21;
		Message3.constants[17] = 22;
		Message3.constants[18] = 23;
		Message3.constants[19] = 24;
		Message3.constants[20] = 25;
		Message3.constants[21] = 26;
		Message3.constants[22] = 16;
		Message3.constants[23] = 3;
		Message3.constants[24] = 150;
		Message3.constants[25] = 5;
		Message3.constants[26] = 29;
		Message3.constants[27] = 33;
		Message3.constants[28] = 34;
		Message3.constants[29] = 2;
		Message3.constants[30] = 4;
		Message3.constants[31] = 39;
		Message3.constants[32] = 27;
		Message3.constants[33] = 28;
		Message3.constants[34] = 32;
		Message3.constants[35] = 40;
		Message3.constants[36] = 50;
		Message3.constants[37] = 60;
		Message3.constants[38] = 155;
		Message3.constants[39] = 85;
		Message3.constants[40] = -1;
	}
	static {
		Message3.cinitclone();
	}
	public static void cinitclone() {
		Message3.initConstants();
	}
}
