/*
 * Holds one record's state (mode, level, time, an owner Peer and an optional list of Slot entries)
 * and answers yes/no questions about it. Each check compares mode, owner.stage or owner.tier
 * against entries of a static int table that the static initializer builds once. isReady combines
 * isTerminal, isSticky, isQueued, isDone and isSelected. copy and withLevel build new instances,
 * and withLevel scales slot values by the level change. getTimeAgo and getDateText format
 * timeMillis, and every owner-based check reads owner without a null test, so owner must be set
 * first.
 */
package game4;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Post
{
   /**
    * Shared table of 41 ints that buildConstants fills during class initialization; all
    * comparisons and several defaults read it, so it must exist before any instance or check runs.
    */
   private static int[] constants;
   public int type;
   public boolean locked = 0 != 0;
   public int depth;
   public int slot;
   public int state;
   public int level;
   public Image icon;
   public boolean dirty;
   /**
    * Optional list of Slot objects; every loop first checks it for null, but only findValue,
    * countOf and containsValue also skip null elements.
    */
   public SyncVector entries;
   public int score;
   public int priority;
   public boolean selected;
   public long baseTime = 0L;
   public ItemList stats;
   public Peer owner;
   public int rating;
   public long offset = 0L;
   public int group;
   /**
    * getTimeAgo divides this by 1000 and compares it with durations, while getDateText treats it
    * as an epoch instant; both return Resources.noTimeText when it is zero or negative.
    */
   public long timeMillis;
   public int mode;
   public int kind;
   public int weight;
   private int flags;
   private int index;
   public boolean enabled;
   public long lastSeen;
   public int position;
   public boolean expanded;

   /**
    * Runs before any constructor or field initializer, which is why instance code can index
    * constants directly.
    */
   static
   {
      Static.regClass(23);
      cinitclone();
   }

   /**
    * Returns true for any terminal mode. Otherwise, when the post is not sticky, queued, done or
    * selected, it returns the constants[0] comparison. In the remaining cases it returns true,
    * because constants[1] is the length of a one-character string.
    */
   public final boolean isReady() 
   {
      if(isNonZero(this.isTerminal() ? 1 : 0)) 
      {
         return 1 == constants[1];
      } 
      else if(isZero(this.isSticky() ? 1 : 0) && isZero(this.isQueued() ? 1 : 0) && isZero(this.isDone() ? 1 : 0) && !isNonZero(this.isSelected() ? 1 : 0)) 
      {
         return 1 == constants[0];
      } 
      else 
      {
         return 1 == constants[1];
      }
   }

   /**
    * Only these four fields get table-based or explicit defaults; the rest keep Java defaults
    * until copy or callers set them.
    */
   public Post() 
   {
      this.selected = 0 != constants[0];
      this.enabled = 0 != constants[0];
      this.score = constants[0];
      this.lastSeen = 0L;
   }

   // Fills the table of small integer constants used throughout the class.
   private static void buildConstants()
   {
      // Entries 1, 23 and 29 are string lengths (1, 3, 2), and entry 40 is the negated length -1.
      // The other entries are integer expressions evaluated once at class load.
      constants = new int[41];
      constants[0] = (0xa0 ^ 0xb7) & ~(0x2f ^ 0x38);
      constants[1] = " ".length();
      constants[2] = 0xe ^ 0x31 ^ 0x2c ^ 0x15;
      constants[3] = 0x64 ^ 0x63;
      constants[4] = 0xca ^ 0xc2;
      constants[5] = 0x3c ^ 0x35;
      constants[6] = 0x93 ^ 0xc0 ^ 0x1f ^ 0x5f;
      constants[7] = 0x66 ^ 0x6c;
      constants[8] = 0x4 ^ 0xf;
      constants[9] = 0xb9 ^ 0xb5;
      constants[10] = 0x53 ^ 0x12 ^ 0x66 ^ 0x2a;
      constants[11] = 0xa3 ^ 0xad;
      constants[12] = 0x74 ^ 0x48 ^ 0x32 ^ 0x1;
      constants[13] = 0xd0 ^ 0xc1;
      constants[14] = "  ".length() ^ 0x88 ^ 0x98;
      constants[15] = 0xe4 ^ 0x97 ^ 0x39 ^ 0x5e;
      constants[16] = 128 + 55 - -18 + 14 ^ 57 + 155 - 106 + 88;
      constants[17] = 0xd ^ 0x1b;
      constants[18] = 0x2c ^ 0x5c ^ 0x63 ^ 0x4;
      constants[19] = 0x5f ^ 0x26 ^ 0x75 ^ 0x14;
      constants[20] = 0x7d ^ 0x64;
      constants[21] = 0xfa ^ 0xbf ^ 0x1d ^ 0x42;
      constants[22] = 97 + 132 - 66 + 11 ^ 72 + 98 - 41 + 61;
      constants[23] = "   ".length();
      constants[24] = 129 + 94 - 195 + 118 + (0xcb ^ 0x95) - (0x6c ^ 0x19) + (0xd8 ^ 0xc3);
      constants[25] = 0xe3 ^ 0x8e ^ 0xff ^ 0x97;
      constants[26] = 0xdb ^ 0xc6;
      constants[27] = 0x3d ^ 0x1c;
      constants[28] = 0x21 ^ 0x3;
      constants[29] = "  ".length();
      constants[30] = 55 + 103 - 9 + 22 ^ 43 + 138 - 34 + 28;
      constants[31] = 0xa4 ^ 0x83;
      constants[32] = 0x54 ^ 0x6 ^ 0x8 ^ 0x41;
      constants[33] = 0xa ^ 0x55 ^ 0x7f ^ 0x3c;
      constants[34] = 0x2e ^ 0xe;
      constants[35] = 0x25 ^ 0xd;
      constants[36] = 0xf9 ^ 0xb4 ^ 93 + 37 - 18 + 15;
      constants[37] = 0x32 ^ 0xe;
      constants[38] = 135 + 92 - 193 + 121;
      constants[39] = 0xe9 ^ 0x8e ^ 0x72 ^ 0x40;
      constants[40] = -" ".length();
   }

   /**
    * True when owner.stage lies in the inclusive range 0 to constants[12]; a null owner throws.
    */
   public final boolean isAvailable() 
   {
      if (isNonNegative(this.owner.stage) && lessOrEqual(this.owner.stage, constants[12])) 
      {
         return 1 == constants[1];
      } 
      else 
      {
         return 0 != constants[0];
      } 
   }

   /**
    * The owner reference is shared, but entries get a new SyncVector of new Slot objects. Each new
    * Slot reuses the original item reference and copies the value, so withLevel can change values
    * on the copy without touching this post. Fields such as icon, stats, score, baseTime, offset,
    * lastSeen, depth and position are not carried over and keep constructor defaults.
    */
   public final Post copy() 
   {
      Post result;
      (result = new Post()).owner = this.owner;
      if(isNotNull(this.entries)) 
      {
         result.entries = new SyncVector();
         int i = constants[0];

         // Each element is cast and dereferenced without a null test, so the list must hold no
         // null entries when copied.
         while (lessThan(i, this.entries.size())) 
         {
            Slot slotCopy;
            (slotCopy = new Slot()).item = ((Slot)this.entries.elementAt(i)).item;
            slotCopy.value = ((Slot)this.entries.elementAt(i)).value;
            result.entries.addElement(slotCopy);
            ++i;
            "".length();
            if(-1 != -1) 
            {
               return null;
            }
         }
      }

      // If entries was null, result.entries stays null as well.
      result.type = this.type;
      result.index = this.index;
      result.rating = this.rating;
      result.group = this.group;
      result.timeMillis = this.timeMillis;
      result.dirty = this.dirty;
      result.kind = this.kind;
      result.level = this.level;
      result.weight = this.weight;
      result.state = this.state;
      result.priority = this.priority;
      result.flags = this.flags;
      result.slot = this.slot;
      result.mode = this.mode;
      result.expanded = this.expanded;
      return result;
   }

   /**
    * True only when mode equals constants[28].
    */
   public final boolean isSelected() 
   {
      if (equal(this.mode, constants[28])) 
      {
         return 1 == constants[1];
      } 
      else 
      {
         return 0 != constants[0];
      } 
   }

   public static void clears() {}

   /**
    * Rebuilds the table from scratch, so a repeated call swaps in a new array with the same
    * values.
    */
   public static void cinitclone() 
   {
      buildConstants();
   }

   /**
    * True when mode equals constants[3] or constants[5].
    */
   public final boolean isPending() 
   {
      if (notEqual(this.mode, constants[3]) && !equal(this.mode, constants[5])) 
      {
         return 0 != constants[0];
      } 
      else 
      {
         return 1 == constants[1];
      } 
   }

   /**
    * Inclusive range test on owner.stage; resetTime depends on its result.
    */
   public final boolean canReset() 
   {
      if (lessOrEqual(constants[26], this.owner.stage) && lessOrEqual(this.owner.stage, constants[27])) 
      {
         return 1 == constants[1];
      } 
      else 
      {
         return 0 != constants[0];
      } 
   }

   /**
    * These private helpers wrap single comparisons so that each condition in the class reads as a
    * call.
    */
   private static boolean lessOrEqual(int left, int right) 
   {
      return left <= right;
   }

   /**
    * Picks the largest whole unit, using 30-day months (2592000 s), weeks, days, hours and
    * minutes, with truncating division. For example, 90,000,000 ms is 90000 s, which is below the
    * month and week limits but at least 86400, so the result is "1 " plus daysText. Under 60
    * seconds it returns an empty string.
    */
   public final String getTimeAgo() 
   {
      if (isNonPositive(compareLong(this.timeMillis, 0L))) 
      {
         return Resources.noTimeText;
      } 
      else if (isNonNegative(compareLong(this.timeMillis / 1000L, 2592000L))) 
      {
         return (this.timeMillis / 1000L / 2592000L + " " + Resources.monthsText);
      } 
      else if (isNonNegative(compareLong(this.timeMillis / 1000L, 604800L))) 
      {
         return (this.timeMillis / 1000L / 604800L + " " + Resources.weeksText);
      } 
      else if (isNonNegative(compareLong(this.timeMillis / 1000L, 86400L))) 
      {
         return (this.timeMillis / 1000L / 86400L + " " + Resources.daysText);
      } 
      else if (isNonNegative(compareLong(this.timeMillis / 1000L, 3600L))) 
      {
         return (this.timeMillis / 1000L / 3600L + " " + Resources.hoursText);
      } 
      else 
      {
         return isNonNegative(compareLong(this.timeMillis / 1000L, 60L)) ? (this.timeMillis / 1000L / 60L + " " + Resources.minutesText) : "";
      }
   }

   public final boolean isDone() 
   {
      if (equal(this.mode, constants[34])) 
      {
         return 1 == constants[1];
      } 
      else 
      {
         return 0 != constants[0];
      } 
   }

   public final boolean isFirst() 
   {
      if (equal(this.owner.stage, constants[1])) 
      {
         return 1 == constants[1];
      } 
      else 
      {
         return 0 != constants[0];
      } 
   }

   public final boolean isHidden() 
   {
      if (isNonZero(this.owner.stage) && notEqual(this.owner.stage, constants[29]) && notEqual(this.owner.stage, constants[30]) && notEqual(this.owner.stage, constants[2]) && !equal(this.owner.stage, constants[4])) 
      {
         return 0 != constants[0];
      } 
      else 
      {
         return 1 == constants[1];
      } 
   }

   /**
    * Fixes the zone to GMT+7 whatever the device zone is. Field numbers come from the table:
    * entries 1 and 2 are Calendar.YEAR and Calendar.MONTH. Because Calendar months start at 0, one
    * is added. Minutes are not zero-padded, so hour 9 and minute 5 print as 9h5'.
    */
   public final String getDateText() 
   {
      if (isNonPositive(compareMillis(this.timeMillis, 0L))) 
      {
         return Resources.noTimeText;
      } 
      else 
      {
         Calendar calendar;
         (calendar = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone("GMT+7"));
         calendar.setTime(new Date(this.timeMillis));
         int hour = calendar.get(constants[8]);
         int minute = calendar.get(constants[9]);
         int day = calendar.get(constants[25]);
         int month = calendar.get(constants[29]) + constants[1];
         int year = calendar.get(constants[1]);
         return day + "/" + month + "/" + year + " " + hour + "h" + minute + "'";
      }
   }

   /**
    * Compares the tier-derived grade with the stored level; needs a non-null owner through
    * getGrade.
    */
   public final boolean isAtLevel() 
   {
      if (equal(this.getGrade(), this.level)) 
      {
         return 1 == constants[1];
      } 
      else 
      {
         return 0 != constants[0];
      } 
   }

   private static boolean isNotNull(Object value)
   {
      return value != null;
   }

   /**
    * True only when mode equals constants[11].
    */
   public final boolean isSticky() 
   {
      if (equal(this.mode, constants[11])) 
      {
         return 1 == constants[1];
      } 
      else 
      {
         return 0 != constants[0];
      } 
   }

   /**
    * Returns the value of the first non-null entry whose item.code equals constants[39]. If no
    * entry matches, or the list is null, it returns constants[40], which is -1. A stored value of
    * -1 therefore looks the same as no match.
    */
   public final int findValue() 
   {
      if (isNotNull(this.entries)) 
      {
         int i = constants[0];

         while (true) 
         {
            if (lessThan(i, this.entries.size())) 
            {
               Slot entry;
               if (!isNotNull(entry = (Slot)this.entries.elementAt(i)) || !equal(entry.item.code, constants[39])) 
               {
                  ++i;
                  "".length();
                  if("  ".length() != "  ".length()) 
                  {
                     return (160 + 90 - 177 + 102 ^ 130 + 52 - 59 + 39) & (0x33 ^ 0x7a ^ (0x51 ^ 0x15) ^ -" ".length());
                  }
                  continue;
               }

               return entry.value;
            }

            return constants[40];
         }
      } 
      else 
      {
         return constants[40];
      } 
   }

   private static boolean notEqual(int left, int right) 
   {
      return left != right;
   }

   /**
    * True only when owner.stage equals constants[28].
    */
   public final boolean isReserved() 
   {
      if (equal(this.owner.stage, constants[28])) 
      {
         return 1 == constants[1];
      } 
      else 
      {
         return 0 != constants[0];
      } 
   }

   private static boolean equal(int left, int right) 
   {
      return left == right;
   }

   private static boolean isNonPositive(int value) 
   {
      return value <= 0;
   }

   private static boolean isNonZero(int value) 
   {
      return value != 0;
   }

   /**
    * True when owner.stage equals any one of constants 23, 25, 3 or 5.
    */
   public final boolean isFinished() 
   {
      if (notEqual(this.owner.stage, constants[23]) && notEqual(this.owner.stage, constants[25]) && notEqual(this.owner.stage, constants[3]) && !equal(this.owner.stage, constants[5])) 
      {
         return 0 != constants[0];
      } 
      else 
      {
         return 1 == constants[1];
      } 
   }

   /**
    * Counts entries by item.key, not item.code, skipping null elements. The count starts at
    * constants[0], and that starting value is returned unchanged when entries is null.
    */
   public final int countOf(int key) 
   {
      int count = constants[0];
      if (isNotNull(this.entries)) 
      {
         int i = constants[0];

         while (lessThan(i, this.entries.size())) 
         {
            Slot entry;
            if (isNotNull(entry = (Slot)this.entries.elementAt(i)) && equal(entry.item.key, key)) 
            {
               ++count;
            }

            ++i;
            "".length();
            if("   ".length() == 0) 
            {
               return (0x56 ^ 0x72) & ~(0xc ^ 0x28);
            }
         }
      }

      return count;
   }

   /**
    * True when mode matches any of the 18 table entries listed. The list includes constants[28],
    * the value isSelected tests.
    */
   public final boolean isTerminal() 
   {
      if (notEqual(this.mode, constants[15]) && notEqual(this.mode, constants[16]) && notEqual(this.mode, constants[17]) && notEqual(this.mode, constants[18]) && notEqual(this.mode, constants[19]) && notEqual(this.mode, constants[20]) && notEqual(this.mode, constants[21]) && notEqual(this.mode, constants[32]) && notEqual(this.mode, constants[33]) && notEqual(this.mode, constants[26]) && notEqual(this.mode, constants[22]) && notEqual(this.mode, constants[13]) && notEqual(this.mode, constants[14]) && notEqual(this.mode, constants[6]) && notEqual(this.mode, constants[29]) && notEqual(this.mode, constants[2]) && notEqual(this.mode, constants[4]) && !equal(this.mode, constants[28])) 
      {
         return 0 != constants[0];
      } 
      else 
      {
         return 1 == constants[1];
      } 
   }

   private static boolean isPositive(int value) 
   {
      return value > 0;
   }

   private static boolean isNonNegative(int value) 
   {
      return value >= 0;
   }

   /**
    * True when mode equals constants 25, 23, 30 or 31.
    */
   public final boolean isReadOnly() 
   {
      if (notEqual(this.mode, constants[25]) && notEqual(this.mode, constants[23]) && notEqual(this.mode, constants[30]) && !equal(this.mode, constants[31])) 
      {
         return 0 != constants[0];
      } 
      else 
      {
         return 1 == constants[1];
      } 
   }

   /**
    * Maps owner.tier to a grade by bands: above 0 and below constants[15] gives constants[30];
    * [15,35) gives constants[4]; [35,36) gives constants[9]; and [36,37) gives constants[11]. Any
    * other tier, including 0 or negatives, gives constants[22].
    */
   public final int getGrade() 
   {
      if (isPositive(this.owner.tier) && lessThan(this.owner.tier, constants[15])) 
      {
         return constants[30];
      } 
      else if (greaterOrEqual(this.owner.tier, constants[15]) && lessThan(this.owner.tier, constants[35])) 
      {
         return constants[4];
      } 
      else if (greaterOrEqual(this.owner.tier, constants[35]) && lessThan(this.owner.tier, constants[36])) 
      {
         return constants[9];
      } 
      else 
      {
         return greaterOrEqual(this.owner.tier, constants[36]) && lessThan(this.owner.tier, constants[37]) ? constants[11] : constants[22];
      } 
   }

   // Returns a marked copy at the given level, with entry values scaled by the level change.
   public final Post withLevel(int newLevel) 
   {
      // Working on a copy keeps this post's slots unchanged. The copy is marked dirty before the
      // early return, so even an unchanged level yields a dirty copy.
      Post result;
      (result = this.copy()).dirty = 1 == constants[1];
      int delta;
      // delta may be negative, in which case the scaled values below decrease.
      if (isZero(delta = newLevel - result.level)) 
      {
         return result;
      } 

      result.level = newLevel;
      if (isNotNull(result.entries)) 
      {
         int i = constants[0];

         while (lessThan(i, result.entries.size())) 
         {
            Slot entry;
            // Each code group has its own multiplier: codes at entries 2–3 use constants[12]; 4–6
            // use constants[7]; 7–15 use constants[25]; 16–21 use constants[24]; and 22 uses
            // constants[23] (3). Other codes are left alone. For example, delta 2 on a code equal
            // to constants[22] adds 6. Elements are dereferenced without a null test.
            if (notEqual((entry = (Slot)result.entries.elementAt(i)).item.code, constants[2]) && notEqual(entry.item.code, constants[3])) 
            {
               if (notEqual(entry.item.code, constants[4]) && notEqual(entry.item.code, constants[5]) && notEqual(entry.item.code, constants[6])) 
               {
                  if (notEqual(entry.item.code, constants[7]) && notEqual(entry.item.code, constants[8]) && notEqual(entry.item.code, constants[9]) && notEqual(entry.item.code, constants[10]) && notEqual(entry.item.code, constants[11]) && notEqual(entry.item.code, constants[12]) && notEqual(entry.item.code, constants[13]) && notEqual(entry.item.code, constants[14]) && notEqual(entry.item.code, constants[15])) 
                  {
                     if (notEqual(entry.item.code, constants[16]) && notEqual(entry.item.code, constants[17]) && notEqual(entry.item.code, constants[18]) && notEqual(entry.item.code, constants[19]) && notEqual(entry.item.code, constants[20]) && notEqual(entry.item.code, constants[21])) 
                     {
                        if (equal(entry.item.code, constants[22])) 
                        {
                           entry.value += delta * constants[23];
                           "".length();
                           if(((0x56 ^ 0x72) & (0x14 ^ 0x30 ^ -" ".length())) > "   ".length()) 
                           {
                              return null;
                           }
                        }
                     } 
                     else 
                     {
                        entry.value += delta * constants[24];
                        "".length();
                        if(" ".length() == 0) 
                        {
                           return null;
                        }
                     }
                  } 
                  else 
                  {
                     entry.value += delta * constants[25];
                     "".length();
                     if(null != null) 
                     {
                        return null;
                     }
                  }
               } 
               else 
               {
                  entry.value += delta * constants[7];
                  "".length();
                  if(null != null) 
                  {
                     return null;
                  }
               }
            } 
            else 
            {
               entry.value += delta * constants[12];
            }

            ++i;
            "".length();
            if(((0xaf ^ 0xa2 ^ 0xdb ^ 0x82) & (38 + 26 - 44 + 126 ^ 116 + 188 - 285 + 179 ^ -" ".length())) != 0) 
            {
               return null;
            }
         }
      }

      return result;
   }

   private static boolean greaterOrEqual(int left, int right) 
   {
      return left >= right;
   }

   /**
    * Zeroes timeMillis only when canReset returns false; otherwise the time is kept.
    */
   public final void resetTime() 
   {
      if (isZero(this.canReset() ? 1 : 0)) 
      {
         this.timeMillis = 0L;
      }

   }

   private static boolean lessThan(int left, int right) 
   {
      return left < right;
   }

   /**
    * Matches on item.code, not on Slot.value, and skips null elements; a null list gives the
    * constants[0] result.
    */
   public final boolean containsValue(int code) 
   {
      if (isNotNull(this.entries)) 
      {
         int i = constants[0];

         while (true) 
         {
            if (lessThan(i, this.entries.size())) 
            {
               Slot entry;
               if (!isNotNull(entry = (Slot)this.entries.elementAt(i)) || !equal(entry.item.code, code)) 
               {
                  ++i;
                  "".length();
                  if(((0x66 ^ 0) & (0xfb ^ 0xb0 ^ -" ".length())) >= (20 + 135 - 136 + 137 ^ 7 + 29 - -111 + 30)) 
                  {
                     return ((0x85 ^ 0x92 ^ 0xf9 ^ 0xc3) & (0xd ^ 0x54 ^ 0x4f ^ 0x3b ^ -" ".length()) & 1) != 0;
                  }
                  continue;
               }

               return 1 == constants[1];
            }

            return 0 != constants[0];
         }
      } 
      else 
      {
         return 0 != constants[0];
      } 
   }

   /**
    * Returns a -1/0/1 sign rather than subtracting, so a large long difference can never overflow
    * when the result becomes an int.
    */
   private static int compareLong(long left, long right) 
   {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Same three-way comparison as compareLong; getDateText uses it for its zero check.
    */
   private static int compareMillis(long left, long right) 
   {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * True once any entry's item.code equals constants[38]; elements are dereferenced without a
    * null test.
    */
   public final boolean hasMarker() 
   {
      if (isNotNull(this.entries)) 
      {
         int i = constants[0];

         while (lessThan(i, this.entries.size())) 
         {
            if (equal(((Slot)this.entries.elementAt(i)).item.code, constants[38])) 
            {
               return 1 == constants[1];
            }

            ++i;
            "".length();
            if((0xb5 ^ 0xb0) <= 0) 
            {
               return ((0x3c ^ 0x26) & ~(0x6c ^ 0x76)) != 0;
            }
         }
      }

      return 0 != constants[0];
   }

   /**
    * True only when mode equals constants[12].
    */
   public final boolean isQueued() 
   {
      if (equal(this.mode, constants[12])) 
      {
         return 1 == constants[1];
      } 
      else 
      {
         return 0 != constants[0];
      } 
   }

   private static boolean isZero(int value) 
   {
      return value == 0;
   }
}
