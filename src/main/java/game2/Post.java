/*
 * Describes one entry with a state code, a timestamp, a page and a list of Slot entries. It
 * answers questions about itself by comparing its state, or the parent Peer's level and stage,
 * against entries of the constants table. Predicates such as isIdle, isHot, isNew, isOpen and
 * isFinished feed isValid, and getTier reads parent.stage and feeds isAtPage. copy and shiftTo
 * build new Posts with a rebuilt Slot list, so the source keeps its own Slots. The static block
 * must fill constants before any instance exists, and every method that reads parent needs it set
 * first.
 */
package game2;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Post {

static
{
	Static.regClass(23);
	cinitclone();
}
/**
 * Filled once by initConstants from the static block above; the declaration has no initializer, so
 * that array is kept. Index 1 holds one, index 29 two, index 23 three and index 40 minus one.
 */
private static int[] constants;

public final boolean isValid()
{
	// If isIdle holds, this returns true, since constants[1] is one. Otherwise it returns
	// constants[0]!=0 only when none of isHot, isNew, isOpen and isFinished holds, and true when
	// any of them does.
	return isNonZero(isIdle()? 1:0)? constants[1]!=0:(((isZero(isHot()? 1:0))) && ((isZero(isNew()? 1:0))) && ((isZero(isOpen()? 1:0))) && (((isNonZero(isFinished()? 1:0)))? false:true))? constants[0]!=0:constants[1]!=0;
}
	
public Peer parent;
public boolean pinned;
public SyncVector entries;
public int state;
public long timestamp;
public int page;
public int style;
public int kind;
public boolean locked;
public boolean ready;
public int length;
public Image icon;
public boolean visible;
public int weight;
public int health;
public int depth;
public int slot;
private int rank;
public int param;
public int index;

public long startTime;
public long tick;
public PointSet stats;
public long endTime;

private int mode;

public int counter;

public int radius;

public boolean hidden;


public Post()
{
	super();
	// Sets visible, ready, locked and slot from constants[0] and zeroes the three time fields.
	// Entries and parent stay null until set by the caller.
	this.visible = (constants[0])!=0;
	this.tick = 0;
	this.ready = (constants[0])!=0;
	this.locked = (constants[0])!=0;
	this.endTime = 0;
	this.slot = constants[0];
	this.startTime = 0;
}

private static void initConstants() {
	constants = new int[41];
	constants[0] = (0xA0 ^ 0xB7) & ~(0x2F ^ 0x38);
	constants[1] = " ".length();
	constants[2] = 14 ^ 0x31 ^ (0x2C ^ 0x15);
	constants[3] = 100 ^ 99;
	constants[4] = 202 ^ 194;
	constants[5] = 60 ^ 53;
	constants[6] = 147 ^ 192 ^ (31 ^ 95);
	constants[7] = 102 ^ 108;
	constants[8] = 4 ^ 15;
	constants[9] = 0xB9 ^ 0xB5;
	constants[10] = 83 ^ 18 ^ (102 ^ 42);
	constants[11] = 163 ^ 173;
	constants[12] = 116 ^ 72 ^ (0x32 ^ 1);
	constants[13] = 208 ^ 193;
	constants[14] = "  ".length() ^ (136 ^ 152);
	constants[15] = 228 ^ 151 ^ (0x39 ^ 0x5E);
	constants[16] = 128 + 55 - -18 + 14 ^ 57 + 155 - 106 + 88;
	constants[17] = 13 ^ 27;
	constants[18] = 44 ^ 92 ^ (0x63 ^ 4);
	constants[19] = 95 ^ 38 ^ (0x75 ^ 0x14);
	constants[20] = 125 ^ 100;
	constants[21] = 250 ^ 191 ^ (0x1D ^ 0x42);
	constants[22] = 97 + 132 - 66 + 11 ^ 72 + 98 - 41 + 61;
	constants[23] = "   ".length();
	constants[24] = 129 + 94 - 195 + 118 + (0xCB ^ 0x95) - (0x6C ^ 0x19) + (0xD8 ^ 0xC3);
	constants[25] = 227 ^ 142 ^ (0xFF ^ 0x97);
	constants[26] = 0xDB ^ 0xC6;
	constants[27] = 61 ^ 28;
	constants[28] = 0x21 ^ 3;
	constants[29] = "  ".length();
	constants[30] = 55 + 103 - 9 + 22 ^ 43 + 138 - 34 + 28;
	constants[31] = 0xA4 ^ 0x83;
	constants[32] = 0x54 ^ 6 ^ (8 ^ 0x41);
	constants[33] = 0xA ^ 0x55 ^ (0x7F ^ 0x3C);
	constants[34] = 0x2E ^ 0xE;
	constants[35] = 0x25 ^ 0xD;
	constants[36] = 0xF9 ^ 0xB4 ^ 93 + 37 - 18 + 15;
	constants[37] = 0x32 ^ 0xE;
	constants[38] = 135 + 92 - 193 + 121;
	constants[39] = 0xE9 ^ 0x8E ^ (0x72 ^ 0x40);
	constants[40] = -" ".length();
}

public final boolean hasPending()
{
	// Returns true when parent.level lies within 0..constants[12] inclusive; any other level
	// yields constants[0]!=0.
	return (((isNonNegative(parent.level)) && ((lessOrEqual(parent.level, constants[12]))))? constants[1]:constants[0])!=0;
}

public final Post copy()
{
	Post p = new Post();
	p.parent = this.parent;
	if(isNotNull(this.entries))
	{
		// Each Slot is recreated with the same item reference and value, so shiftTo can change
		// values in the copy without touching this Post's Slots. A null entries list stays null in
		// the copy.
		p.entries = new SyncVector();
		for(int e=constants[0]; (e<this.entries.size());e++)
		{
			Slot item = new Slot();
			item.item = ((Slot)this.entries.elementAt(e)).item;
			item.value = ((Slot)this.entries.elementAt(e)).value;
			p.entries.addElement(item);
		}
	}
	// Fields not copied here, such as icon, stats, index, param, slot, startTime, endTime and
	// tick, keep the constructor's values in the copy.
	p.style = this.style;
	p.rank = this.rank;
	p.kind = this.kind;
	p.radius = this.radius;
	p.timestamp = this.timestamp;
	p.pinned = this.pinned;
	p.length = this.length;
	p.page = this.page;
	p.health = this.health;
	p.depth = this.depth;
	p.counter = this.counter;
	p.mode = this.mode;
	p.weight = this.weight;
	p.state = this.state;
	p.hidden = this.hidden;
	return p;
}

public final boolean isFinished()
{
	return (equal(this.state,constants[28])? constants[1]:constants[0])!=0;
}

// inline .cctor 
public static void cinitclone()
{
	initConstants();
}

public final boolean isPaused()
{
	// Returns constants[0]!=0 when state differs from both constants[3] and constants[5], and true
	// when it matches either one.
	return (((notEqual(this.state,constants[3])) && ((notEqual(this.state,constants[5]))))? constants[0]:constants[1])!=0;
}

public final boolean isDisabled()
{
	// Returns true when parent.level lies between constants[26] and constants[27] inclusive.
	// clearTimestamp keeps the timestamp in that case.
	return (((lessOrEqual(constants[26], parent.level)) && ((lessOrEqual(parent.level, constants[27]))))? constants[1]:constants[0])!=0;
}

/**
 * Plain comparison wrappers used by every predicate below; each returns the ordinary Java
 * comparison of its arguments.
 */
private static boolean lessOrEqual(int a, int b)
{
	return a<=b;
}

public final String timeAgo()
{
	// Treats timestamp as milliseconds and reports only the largest whole unit reached, counting a
	// month as 2592000 seconds (30 days). For example, 7,200,000 gives 7200 seconds, which is
	// below a day but at least 3600, so the result is "2 " plus hoursText.
	String str = Assets.noTimeText;
	// A zero or negative timestamp returns noTimeText.
	if(notPositive(compareLong(this.timestamp,0)))
		return str;	
	if(isNonNegative(compareLong(this.timestamp/1000,2592000)))
	{
		str =  (this.timestamp/1000)/2592000 + " " +  Assets.monthsText;
	}
	else
	{
		if(isNonNegative(compareLong(this.timestamp/1000,604800)))
		{
			str =  (this.timestamp/1000)/604800 + " " +  Assets.weeksText;
		}
		else
		{
			if(isNonNegative(compareLong(this.timestamp/1000,86400)))
			{
				str =  (this.timestamp/1000)/86400 + " " +  Assets.daysText;
			}
			else
			{
				if(isNonNegative(compareLong(this.timestamp/1000,3600)))
				{
					str =  (this.timestamp/1000)/3600 + " " +  Assets.hoursText;
				}
				else
				{
					if(isNonNegative(compareLong(this.timestamp/1000,60)))
					{
						str =  (this.timestamp/1000)/60 + " " +  Assets.minutesText;
					}
					else
					{
						// Under 60 seconds the text is empty rather than noTimeText.
						str = "";
					}
				}
			}
		}
	}
	return str;
}

public final boolean isOpen()
{
	return (equal(this.state,constants[34])? constants[1]:constants[0])!=0;
}

public final boolean isRoot()
{
	return (equal(parent.level,constants[1])? constants[1]:constants[0])!=0;
}

public final boolean isFull()
{
	// Returns constants[0]!=0 when parent.level is nonzero and differs from constants[29], [30],
	// [2] and [4]. A level of zero, or equal to any of those, gives true.
	return (((isNonZero(parent.level)) && ((notEqual(parent.level,constants[29])))  && ((notEqual(parent.level,constants[30])))  && ((notEqual(parent.level,constants[2])))  && ((notEqual(parent.level,constants[4]))))? constants[0]:constants[1])!=0;
}

public final String formatDate()
{
	if(notPositive(compareTimes(this.timestamp,0)))
		return Assets.noTimeText;
	// Here timestamp is read as epoch milliseconds through Date, in the fixed GMT+7 zone.
	Calendar cal = Calendar.getInstance();
	cal.setTimeZone(TimeZone.getTimeZone("GMT+7"));
	cal.setTime(new Date(this.timestamp));	
	// Calendar field numbers come from the table; constants[1] and constants[29] equal
	// Calendar.YEAR (1) and Calendar.MONTH (2).
	int hour = cal.get(constants[8]);
	int minute = cal.get(constants[9]);
	int day = cal.get(constants[25]);
	// Calendar months start at zero, so one is added and January prints as 1.
	int month = cal.get(constants[29]) + constants[1];
	int year = cal.get(constants[1]);
	// Fields are not zero-padded, so an hour of 9 and a minute of 5 print as 9h5'.
	return  day + "/" + month + "/" + year + " "+  hour + "h" +minute + "'";
}

public final boolean isAtPage()
{
	// Compares the tier derived from parent.stage with this Post's page.
	return (equal(getTier(), this.page)? constants[1]:constants[0])!=0;
}

private static boolean isNotNull(Object o)
{
	return o!=null;
}

public final boolean isHot()
{
	return (equal(this.state, constants[11])? constants[1]:constants[0])!=0;
}

public final int getAmount()
{
	if(isNotNull(this.entries))
	{
		for(int i = constants[0];less(i,this.entries.size()) ;i++)
		{
			Slot item;
			// Returns the value of the first non-null Slot whose item.kind equals constants[39];
			// null elements are skipped.
			if((isNotNull(item = (Slot)this.entries.elementAt(i))) && (equal(item.item.kind , constants[39])))
			{
				return item.value;
			}
		}
	}
	// Minus one signals that no such Slot exists or that entries is null.
	return constants[40];
}

private static boolean notEqual(int a, int b)
{
	return a!=b;
}

public final boolean isLinked()
{
	return (equal(parent.level, constants[28])? constants[1]:constants[0])!=0;
}

private static boolean equal(int a, int b)
{
	return a==b;
}

private static boolean notPositive(int a)
{
	return a<=0;
}

private static boolean isNonZero(int i)
{
	return i!=0;
}

public final boolean isAvailable()
{
	// Returns constants[0]!=0 unless parent.level equals constants[23], [25], [3] or [5], in which
	// case it returns true.
	return (((notEqual(parent.level, constants[23])) && ((notEqual(parent.level, constants[25]))  && ((notEqual(parent.level, constants[3]))  && ((notEqual(parent.level, constants[5]))))))? constants[0]:constants[1])!=0;
}

public final int countType(int kind)
{	
	Slot item;
	int count = constants[0]; 
	if(isNotNull(this.entries))
	{
		for(int i = constants[0];less(i,this.entries.size()) ;i++)
		{
			// The argument is compared with item.level, not item.kind, and null elements are
			// skipped.
			if((isNotNull(item = (Slot)this.entries.elementAt(i))) && (equal(item.item.level, kind)))
			{
				count++;
			}
		}
	}
	// A null entries list, or no match, gives constants[0].
	return count;
}

public final boolean isIdle()
{
	// Returns constants[0]!=0 when state differs from all eighteen listed constants, and true when
	// it equals any of them. isValid treats a true result here as valid outright.
	return (((notEqual(this.state,constants[15])) && ((notEqual(this.state,constants[16])))  && ((notEqual(this.state,constants[17])))  && ((notEqual(this.state,constants[18])))  && ((notEqual(this.state,constants[19])))  && ((notEqual(this.state,constants[20])))  && ((notEqual(this.state,constants[21])))  && ((notEqual(this.state,constants[32])))  && ((notEqual(this.state,constants[33]))) && ((notEqual(this.state,constants[26])))  && ((notEqual(this.state,constants[22])))  && ((notEqual(this.state,constants[13])))  && ((notEqual(this.state,constants[14])))  && ((notEqual(this.state,constants[6])))  && ((notEqual(this.state,constants[29])))  && ((notEqual(this.state,constants[2])))  && ((notEqual(this.state,constants[4])))  && ((notEqual(this.state,constants[28]))))? constants[0]:constants[1])!=0;
}

private static boolean isPositive(int a)
{
	return a>0;
}

private static boolean isNonNegative(int a)
{
	return a>=0;
}

public final boolean isMaxed()
{	
	// Returns constants[0]!=0 when state differs from constants[25], [23], [30] and [31], and true
	// otherwise.
	return (((notEqual(this.state, constants[25])) && ((notEqual(this.state, constants[23]))  && ((notEqual(this.state, constants[30]))  && ((equal(this.state, constants[31])? false:true)))))? constants[0] : constants[1])!=0;
}

// tier derived from the parent's stage
public final int getTier()
{
	// Ranges are checked in order: above zero and below constants[15], then from constants[15] up
	// to constants[35], then up to constants[36], then up to constants[37]. Each lower bound is
	// inclusive and each upper bound exclusive. A stage matching none of them gets constants[22].
	if(isPositive(parent.stage) && less(parent.stage, constants[15]))
	{
		return constants[30];	
	}
	else
	{
		if(greaterOrEqual(parent.stage, constants[15]) && less(parent.stage, constants[35]))
		{
			return constants[4];
		}
		else
		{
			if(greaterOrEqual(parent.stage, constants[35]) && less(parent.stage, constants[36]))
			{
				return constants[9];
			}
			else
			{
				if(greaterOrEqual(parent.stage, constants[36]) && less(parent.stage, constants[37]))
				{
					return constants[11];
				}
				else
				{
					return constants[22];
				}					
			}
		}
	}
}

// returns a pinned copy moved to the given page; entry values are adjusted
// by the page shift according to their kind, this object stays unchanged
public final Post shiftTo(int newpage)
{
	Post dup = this.copy();
	// The copy is pinned even when the page does not change.
	dup.pinned = (constants[1])!=0;
	int shift;
	// A zero shift returns the pinned copy with its values untouched. Otherwise each value moves
	// by shift times a per-kind step: going from page 2 to 5 gives shift 3, so a Slot of kind
	// constants[2] gains 3 * constants[12], and moving back lowers values the same way.
	if(isZero(shift=(newpage-dup.page)))
	{	
		return dup;
	}	
	dup.page = newpage;	
	if(isNotNull(dup.entries))
	{
		for(int e=constants[0]; (e<dup.entries.size());e++)
		{	
			Slot item;
			item = (Slot)dup.entries.elementAt(e);
			// The kind groups are tried in order and the first match decides the step; kinds in no
			// group keep their value.
			if(equal(item.item.kind, constants[2]) || equal(item.item.kind, constants[3]))
			{				
				item.value += shift * constants[12];
			}
			else
			{
				if(equal(item.item.kind, constants[4]) || equal(item.item.kind, constants[5]) || equal(item.item.kind, constants[6]))
				{
					item.value += shift * constants[7];
				}
				else
				{
					if(equal(item.item.kind, constants[7]) || equal(item.item.kind, constants[8]) || equal(item.item.kind, constants[9]) || equal(item.item.kind, constants[10]) || equal(item.item.kind, constants[11]) || equal(item.item.kind, constants[12]) || equal(item.item.kind, constants[13]) || equal(item.item.kind, constants[14]) || equal(item.item.kind, constants[15]))
					{
						item.value += shift * constants[25];
					}
					else
					{
						if(equal(item.item.kind, constants[16]) || equal(item.item.kind, constants[17]) || equal(item.item.kind, constants[18]) || equal(item.item.kind, constants[19]) || equal(item.item.kind, constants[20]) || equal(item.item.kind, constants[21]))
						{
							item.value += shift * constants[24];
						}
						else
						{
							if(((equal(item.item.kind, constants[22]))))
							{
								item.value += shift * constants[23];
							}
						}
					}
				}
			}
		}
	}
	return dup;
}

private static boolean greaterOrEqual(int a, int b)
{
	return a>=b;
}

public final void clearTimestamp()
{
	// Zeroes the timestamp only when isDisabled is false, so a parent level inside that range
	// keeps it.
	if(isZero(isDisabled()? 1:0)) this.timestamp = 0;
}

private static boolean less(int a, int b)
{
	return a<b;
}

public final boolean containsValue(int kind)
{
	if(isNotNull(this.entries))
	{
		for(int i = constants[0];(less((i),this.entries.size())) ;i++)
		{
			Slot item;
			// Returns true on the first non-null Slot whose item.kind equals the argument. No
			// match, or a null entries list, gives constants[0]!=0.
			if((isNotNull(item = (Slot)this.entries.elementAt(i))) && (equal(item.item.kind , kind)))
			{	
				return constants[1]!=0;
			}
		}
	}
	return constants[0]!=0;
}

private static int compareLong(long a, long b)
{
	// Returns -1, 0 or 1, so callers test the sign through notPositive and isNonNegative.
	// compareTimes below behaves the same way.
	return a<b? -1:(a==b? 0:1);
}

private static int compareTimes(long a, long b)
{
	return a<b? -1:(a==b? 0:1);
}

public final boolean hasZero()
{
	if(isNotNull(this.entries))
	{
		for(int i = constants[0];less(i,this.entries.size());i++)
		{
			// Looks for any Slot whose item.kind equals constants[38].
			if((equal(((Slot)this.entries.elementAt(i)).item.kind, constants[38])))
			{
				return constants[1]!=0;
			}
		}
	}
	return constants[0]!=0;
}

public final boolean isNew()
{
	return (equal(this.state, constants[12])? constants[1]:constants[0])!=0;
}

private static boolean isZero(int a)
{
	return a==0;
}

public static void clears() 
{
}
	


}
