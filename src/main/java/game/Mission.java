/*
 * Describes a mission owned by a Grid: a kind code, a level, timestamps and a SyncVector of Slot
 * entries, each pairing an entry object with its own int value. Most predicates compare kind or
 * the owner's value against codes from a static table. Lookups scan the entries linearly for a
 * given lastUsed or createdAt code. setLevel works on a copy and rescales its slot values by the
 * level change, so the original mission's fields and slots are left as they were. formatDate and
 * formatAge turn createdAt into text.
 */
package game;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Mission
{
    static {
        Static.regClass(23);
        // Must run before any instance is made, since field initializers such as dirty read
        // constants[0].
        cinitclone();
    }

    public long startTime;
    public Grid owner;
    public int level;
    public int rank;
    public int kind;
    /**
     * May be null; each element is a Slot, and copy, hasSpecial and setLevel read its entry
     * without checking the element for null.
     */
    public SyncVector entries;
    public int index;
    /**
     * constants[0] is 0, so dirty, locked and visible all start false.
     */
    public boolean         dirty = constants[0] != 0;
    public boolean         locked = constants[0] != 0;
    public int mode;
    public int             slot;
    public long updatedAt            = 0;
    public long lastSeen             = 0;
    public int score;
    private int count;
    public int region;
    public int width;
    public int height;
    public int depth;
    public Image icon;
    public boolean visible = constants[0] != 0;
    private int     flags;
    public boolean active;
    public int health;
    public boolean enabled;
    public EffectIndex stats;
    /**
     * Read as an epoch time in milliseconds by formatDate and as an elapsed span in milliseconds
     * by formatAge; 0 or less means no time.
     */
    public long createdAt;
    public int extra;
    /**
     * Filled once by initConstants; index 0 holds 0, index 1 holds 1, and the rest hold the kind,
     * value and position codes the checks compare against.
     */
    private static int[]   constants;


    /**
     * Only mode and startTime are set; entries stays null until assigned.
     */
    public Mission(){
        this.mode = constants[0];
        this.startTime = 0L;
    }

    // True when any of the kind checks below matches.
    public final boolean isNotable(){
        // Short-circuits left to right; together the checks accept kind 14, 15, 32 and every kind
        // isFinal accepts.
        return this.isFinal() || this.isMarked() || this.isOpen() || this.isFlagged() || this.isLocked();
    }

    public final boolean isMarked(){
        return this.kind == constants[11];
    }

    public final boolean isDone(){
        // Matches an owner value of 3, 5, 7 or 9.
        return this.owner.value == constants[23] || this.owner.value == constants[25] || this.owner.value == constants[3] || this.owner.value == constants[5];
    }

    public final boolean isReserved(){
        // Matches kind 3, 4, 5 or 39.
        return this.kind == constants[25] || this.kind == constants[23] || this.kind == constants[30] || this.kind == constants[31];
    }

    public final boolean isSecondaryKind(){
        // Matches kind 7 or 9.
        return this.kind == constants[3] || this.kind == constants[5];
    }

    public final boolean isFlagged(){
        return this.kind == constants[34];
    }

    public final boolean isOpen(){
        return this.kind == constants[12];
    }


    /**
     * Skips null slots and returns true on the first slot whose entry.lastUsed equals the
     * argument; a null list or no match gives false.
     */
    public final boolean hasEntry(final int lastUsed){
        if (entries != null){
            for (int i = constants[0]; i < this.entries.size(); ++i){
                final Slot cell;
                if ((cell = (Slot)this.entries.elementAt(i)) != null && cell.entry.lastUsed == lastUsed){
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    /**
     * Returns the value of the first non-null slot whose entry.lastUsed is 85, or -1 when entries
     * is null or nothing matches, so a stored value of -1 looks the same as not found.
     */
    public final int findValue(){
        if (this.entries != null){
            for (int i = constants[0]; i < this.entries.size(); ++i){
                final Slot cell;
                if ((cell = (Slot)this.entries.elementAt(i)) != null && cell.entry.lastUsed == constants[39]){
                    return cell.value;
                }
            }
        }
        return constants[40];
    }

    /**
     * Maps owner.position to a level by bands: 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives
     * 12, 50 to 59 gives 14, and anything else, including 0, negatives and 60 or more, gives 16.
     * For example, position 45 falls outside the first two bands and returns 12.
     */
    public final int getLevel(){
        if (this.owner.position > 0 && this.owner.position < constants[15]){
            return constants[30];
        }
        if (this.owner.position >= constants[15] && this.owner.position < constants[35]){
            return constants[4];
        }
        if (this.owner.position >= constants[35] && this.owner.position < constants[36]){
            return constants[9];
        }
        if (this.owner.position >= constants[36] && this.owner.position < constants[37]){
            return constants[11];
        }
        return constants[22];
    }


    /**
     * Builds a new Mission with the same owner, new Slot objects that share each entry but hold
     * their own value, and the scalar fields listed below. index, dirty, locked, visible, icon,
     * stats, extra, updatedAt and lastSeen keep their defaults, and mode and startTime get the
     * values the constructor sets.
     */
    public final Mission copy(){
        final Mission mission;
        (mission = new Mission()).owner = this.owner;
        if (this.entries != null){
            mission.entries = new SyncVector();
            for (int i = constants[0]; i < this.entries.size(); ++i){
                final Slot entryCopy;
                (entryCopy = new Slot()).entry = ((Slot)this.entries.elementAt(i)).entry;
                entryCopy.value = ((Slot)this.entries.elementAt(i)).value;
                mission.entries.addElement(entryCopy);
            }
        }
        mission.kind = this.kind;
        mission.slot = this.slot;
        mission.count = this.count;
        mission.region = this.region;
        mission.width = this.width;
        mission.height = this.height;
        mission.depth = this.depth;
        mission.health = this.health;
        mission.score = this.score;
        mission.flags = this.flags;
        mission.createdAt = this.createdAt;
        mission.enabled = this.enabled;
        mission.active = this.active;
        mission.rank = this.rank;
        mission.level = this.level;
        return mission;
    }

    public final boolean isLocked(){
        // Matches kind 34, which isFinal also accepts.
        return this.kind == constants[28];
    }

    // Fills the shared constant table used by this class.
    private static void initConstants(){
        (constants = new int[41])[0] = 0;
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

    public static void cinitclone(){
        initConstants();
    }

    public final boolean isVerified(){
        // Matches an owner value of 1.
        return this.owner.value == constants[1];
    }

    /**
     * Zeroes createdAt only when the owner value lies outside 29 to 33; after that, formatDate and
     * formatAge return Resources.noTime.
     */
    public final void expire(){
        if (!this.isExpired()){
            this.createdAt = 0L;
        }
    }

    /**
     * Counts non-null slots whose entry.createdAt equals target, comparing the entry's timestamp
     * and not this mission's; a null list gives 0.
     */
    public final int countAt(final int target){
        int total = constants[0];
        if (this.entries != null){
            for (int i = constants[0]; i < this.entries.size(); ++i){
                final Slot slot;
                if ((slot = (Slot)this.entries.elementAt(i)) != null && slot.entry.createdAt == target){
                    ++total;
                }
            }
        }
        return total;
    }

    public final boolean isSelected(){
        // Matches an owner value of 34.
        return this.owner.value == constants[28];
    }

    /**
     * Renders createdAt as day/month/year, then the hour, "h", the minute and an apostrophe, in
     * the fixed GMT+7 zone with no zero padding; 0 or less yields Resources.noTime.
     */
    public final String formatDate(){
        if (this.createdAt <= 0L){
            return Resources.noTime;
        }
        final Calendar instance;
        (instance = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone("GMT+7"));
        instance.setTime(new Date(this.createdAt));
        // These are the Calendar field numbers 11 HOUR_OF_DAY, 12 MINUTE, 5 DAY_OF_MONTH, 2 MONTH
        // and 1 YEAR; MONTH counts from 0, so 1 is added to it.
        final int hour = instance.get(constants[8]);
        final int minute = instance.get(constants[9]);
        final int day = instance.get(constants[25]);
        final int month = instance.get(constants[29]) + constants[1];
        final int year = instance.get(constants[1]);
        return new StringBuffer().append(day).append("/").append(month).append("/").append(year).append(" ").append(hour).append("h").append(minute).append("'").toString();
    }

    public final boolean isFinal(){
        // Matches kind 2, 6, 8, 16 to 29, or 34.
        return this.kind == constants[15] || this.kind == constants[16] || this.kind == constants[17] || this.kind == constants[18] || this.kind == constants[19] || this.kind == constants[20] || this.kind == constants[21] || this.kind == constants[32] || this.kind == constants[33] || this.kind == constants[26] || this.kind == constants[22] || this.kind == constants[13] || this.kind == constants[14] || this.kind == constants[6] || this.kind == constants[29] || this.kind == constants[2] || this.kind == constants[4] || this.kind == constants[28];
    }

    public final boolean isPending(){
        // Matches an owner value of 0, 2, 4, 6 or 8.
        return this.owner.value == 0 || this.owner.value == constants[29] || this.owner.value == constants[30] || this.owner.value == constants[2] || this.owner.value == constants[4];
    }

    public final boolean isActive(){
        // Inclusive owner value range 0 to 15.
        return this.owner.value >= 0 && this.owner.value <= constants[12];
    }

    /**
     * True when any slot's entry.lastUsed is 155; false when entries is null.
     */
    public final boolean hasSpecial(){
        if (this.entries != null){
            for (int i = constants[0]; i < this.entries.size(); ++i){
                if (((Slot)this.entries.elementAt(i)).entry.lastUsed == constants[38]){
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }

    // Age in the largest whole unit (months of 30 days, weeks, days, hours, minutes).
    public final String formatAge(){
        // Each branch converts to seconds and picks the first unit that fits: 7,200,000 ms is 7200
        // s, which fails the month, week and day tests and gives "2" plus Resources.hours.
        // Division truncates, so 90 minutes also shows as 1 hour, and anything under 60 s returns
        // an empty string.
        if (this.createdAt <= 0L){
            return Resources.noTime;
        }
        if (this.createdAt / 1000L >= 2592000L){
            return new StringBuffer().append(this.createdAt / 1000L / 2592000L).append(" ").append(Resources.months).toString();
        }
        if (this.createdAt / 1000L >= 604800L){
            return new StringBuffer().append(this.createdAt / 1000L / 604800L).append(" ").append(Resources.weeks).toString();
        }
        if (this.createdAt / 1000L >= 86400L){
            return new StringBuffer().append(this.createdAt / 1000L / 86400L).append(" ").append(Resources.days).toString();
        }
        if (this.createdAt / 1000L >= 3600L){
            return new StringBuffer().append(this.createdAt / 1000L / 3600L).append(" ").append(Resources.hours).toString();
        }
        if (this.createdAt / 1000L >= 60L){
            return new StringBuffer().append(this.createdAt / 1000L / 60L).append(" ").append(Resources.minutes).toString();
        }
        return "";
    }

    public final boolean isExpired(){
        // Inclusive owner value range 29 to 33.
        return this.owner.value >= constants[26] && this.owner.value <= constants[27];
    }

    public final boolean isDefault(){
        // True when the stored level equals the band getLevel derives from owner.position; for
        // example, position 45 with level 12 gives true.
        return this.getLevel() == this.level;
    }

    /**
     * Always returns a copy marked active, even when the level is unchanged. Otherwise each slot's
     * value moves by the level change times a multiplier chosen by its entry.lastUsed code, and
     * slots with other codes keep their value.
     */
    public final Mission setLevel(final int newLevel){
        int delta;
        final Mission copy;
        (copy = this.copy()).active = (constants[1] != 0);
        if ((delta = newLevel - copy.level) == constants[0]){
            return copy;
        }
        copy.level = newLevel;
        if (copy.entries != null){
        for (int i = constants[0]; i < copy.entries.size(); ++i){
            final Slot slot;
            if ((slot = (Slot)copy.entries.elementAt(i)).entry.lastUsed == constants[2] || slot.entry.lastUsed == constants[3]){
                // lastUsed 6 or 7 moves by 15 per level: going from level 2 to 5 gives a delta of
                // 3, so a value of 40 becomes 85.
                slot.value += delta * constants[12];
            }
            else if (slot.entry.lastUsed == constants[4] || slot.entry.lastUsed == constants[5] || slot.entry.lastUsed == constants[6]){
                // lastUsed 8, 9 or 19 moves by 10 per level.
                slot.value += delta * constants[7];
            }
            else if (slot.entry.lastUsed == constants[7] || slot.entry.lastUsed == constants[8] || slot.entry.lastUsed == constants[9] || slot.entry.lastUsed == constants[10] || slot.entry.lastUsed == constants[11] || slot.entry.lastUsed == constants[12] || slot.entry.lastUsed == constants[13] || slot.entry.lastUsed == constants[14] || slot.entry.lastUsed == constants[15]){
                // lastUsed 10 to 15, 17, 18 or 20 moves by 5 per level; a lower newLevel gives a
                // negative delta and lowers the value.
                slot.value += delta * constants[25];
            }
            else if (slot.entry.lastUsed == constants[16] || slot.entry.lastUsed == constants[17] || slot.entry.lastUsed == constants[18] || slot.entry.lastUsed == constants[19] || slot.entry.lastUsed == constants[20] || slot.entry.lastUsed == constants[21]){
                // lastUsed 21 to 26 moves by 150 per level.
                slot.value += delta * constants[24];
            }
            else if (slot.entry.lastUsed == constants[22]){
                // lastUsed 16 moves by 3 per level.
                slot.value += delta * constants[23];
            }
        }
        }
        return copy;
    }

    public static void clears() {}

}
