/*
 * Represents one entry whose state is a status code, an owner Stats (read through its value and
 * tier), a millisecond time in stamp, and an optional vector of ListItem entries that pair an item
 * with an amount. Most predicates compare status or owner.value against slots of a static int
 * table that the static initializer fills before any constructor or method runs. copy duplicates
 * the entry with fresh ListItem wrappers, and moveTo builds on copy to rescale amounts. Methods
 * that read owner do not check it for null, so callers must assign owner before using them.
 */
package app.ui2;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Notification {
    public long ticks;
    public int status;
    public int bonus;
    public Image icon;
    public SafeVector items;
    public int depth;
    public int phase;
    public EffectFrames handler;
    public int quantity;
    public int score;
    public int cost;
    public int kind;
    public int index;
    private int state;
    public long stamp;
    public boolean dirty;
    private int mode;
    public boolean visible;
    public int width;
    public boolean ready;
    public int position;
    public int count;
    public boolean active;
    public boolean locked;
    public int frame;
    public Stats owner;
    public long elapsed;
    public long lastTime;
    /**
     * Shared by all instances and filled once by initConstants; slot 1 holds 1 (the length of a
     * one-space string), slot 23 holds 3 and slot 29 holds 2 for the same reason, and slot 40
     * holds -1.
     */
    private static int[] constants;
    
    /**
     * If isDisabled holds, the result is constants[1] != 0, which is true. Otherwise the result is
     * also true when any one of isOpen, isSelected, isHidden or isComplete holds. It falls back to
     * constants[0] != 0 only when all four are false.
     */
    public final boolean isSettled() {
        return nonZero(this.isDisabled() ? 1 : 0) ? (Notification.constants[1] != 0) : ((isZero(this.isOpen() ? 1 : 0) && isZero(this.isSelected() ? 1 : 0) && isZero(this.isHidden() ? 1 : 0) && !nonZero(this.isComplete() ? 1 : 0)) ? (Notification.constants[0] != 0) : (Notification.constants[1] != 0));
    }
    
    /**
     * The constructor sets only the tick and time counters and four flags. The flags come from the
     * constant table, so that table must already be filled. All other fields keep Java defaults,
     * which leaves items and owner null until a caller assigns them.
     */
    public Notification() {
        this.ticks = 0L;
        this.locked = (Notification.constants[0] != 0);
        this.active = (Notification.constants[0] != 0);
        this.dirty = (Notification.constants[0] != 0);
        this.count = Notification.constants[0];
        this.elapsed = 0L;
        this.lastTime = 0L;
    }
    
    /**
     * The table is sized 41, so indices 0 to 40 are valid. Each method in the class indexes into
     * it, and the static block fills it before any of them can run.
     */
    private static void initConstants() {
        (Notification.constants = new int[41])[0] = ((0xA0 ^ 0xB7) & ~(0x2F ^ 0x38));
        Notification.constants[1] = " ".length();
        Notification.constants[2] = (0xE ^ 0x31 ^ (0x2C ^ 0x15));
        Notification.constants[3] = (0x64 ^ 0x63);
        Notification.constants[4] = (0xCA ^ 0xC2);
        Notification.constants[5] = (0x3C ^ 0x35);
        Notification.constants[6] = (0x93 ^ 0xC0 ^ (0x1F ^ 0x5F));
        Notification.constants[7] = (0x66 ^ 0x6C);
        Notification.constants[8] = (0x4 ^ 0xF);
        Notification.constants[9] = (0xB9 ^ 0xB5);
        Notification.constants[10] = (0x53 ^ 0x12 ^ (0x66 ^ 0x2A));
        Notification.constants[11] = (0xA3 ^ 0xAD);
        Notification.constants[12] = (0x74 ^ 0x48 ^ (0x32 ^ 0x1));
        Notification.constants[13] = (0xD0 ^ 0xC1);
        Notification.constants[14] = ("  ".length() ^ (0x88 ^ 0x98));
        Notification.constants[15] = (0xE4 ^ 0x97 ^ (0x39 ^ 0x5E));
        Notification.constants[16] = (128 + 55 - -18 + 14 ^ 57 + 155 - 106 + 88);
        Notification.constants[17] = (0xD ^ 0x1B);
        Notification.constants[18] = (0x2C ^ 0x5C ^ (0x63 ^ 0x4));
        Notification.constants[19] = (0x5F ^ 0x26 ^ (0x75 ^ 0x14));
        Notification.constants[20] = (0x7D ^ 0x64);
        Notification.constants[21] = (0xFA ^ 0xBF ^ (0x1D ^ 0x42));
        Notification.constants[22] = (97 + 132 - 66 + 11 ^ 72 + 98 - 41 + 61);
        Notification.constants[23] = "   ".length();
        Notification.constants[24] = (129 + 94 - 195 + 118 + (0xCB ^ 0x95) - (0x6C ^ 0x19) + (0xD8 ^ 0xC3));
        Notification.constants[25] = (0xE3 ^ 0x8E ^ (0xFF ^ 0x97));
        Notification.constants[26] = (0xDB ^ 0xC6);
        Notification.constants[27] = (0x3D ^ 0x1C);
        Notification.constants[28] = (0x21 ^ 0x3);
        Notification.constants[29] = "  ".length();
        Notification.constants[30] = (55 + 103 - 9 + 22 ^ 43 + 138 - 34 + 28);
        Notification.constants[31] = (0xA4 ^ 0x83);
        Notification.constants[32] = (0x54 ^ 0x6 ^ (0x8 ^ 0x41));
        Notification.constants[33] = (0xA ^ 0x55 ^ (0x7F ^ 0x3C));
        Notification.constants[34] = (0x2E ^ 0xE);
        Notification.constants[35] = (0x25 ^ 0xD);
        Notification.constants[36] = (0xF9 ^ 0xB4 ^ 93 + 37 - 18 + 15);
        Notification.constants[37] = (0x32 ^ 0xE);
        Notification.constants[38] = (135 + 92 - 193 + 121);
        Notification.constants[39] = (0xE9 ^ 0x8E ^ (0x72 ^ 0x40));
        Notification.constants[40] = -(" ".length());
    }
    
    /**
     * True when owner.value lies in the closed range from 0 to constants[12]. If owner is null,
     * Java throws NullPointerException here.
     */
    public final boolean isPending() {
        return nonNegative(this.owner.value) && lessOrEqual(this.owner.value, Notification.constants[12]) ? (Notification.constants[1] != 0) : (Notification.constants[0] != 0);
    }
    
    /**
     * owner and each ListItem's item are shared references. Each ListItem wrapper is new, so
     * changing an amount on the copy leaves the source's amounts unchanged. The following fields
     * are not copied and keep constructor defaults: ticks, icon, phase, handler, dirty, locked,
     * active, count, frame, elapsed and lastTime.
     */
    public final Notification copy() {
        final Notification result;
        (result = new Notification()).owner = this.owner;
        if (notNull(this.items)) {
            result.items = new SafeVector();
            int i = Notification.constants[0];
            // Each element is cast to ListItem, and its item is read directly. An element of
            // another type throws ClassCastException, and a null element throws
            // NullPointerException.
            while (less(i, this.items.size())) {
                final ListItem entry = new ListItem();
                entry.item = ((ListItem)this.items.elementAt(i)).item;
                entry.amount = ((ListItem)this.items.elementAt(i)).amount;
                result.items.addElement(entry);
                ++i;
                "".length();
                if (((0x12 ^ 0x1D ^ (0x30 ^ 0x2E)) & (0xE5 ^ 0xB2 ^ (0xDA ^ 0x9C) ^ -" ".length())) != 0) {
                    return null;
                }
            }
        }
        result.quantity = this.quantity;
        result.mode = this.mode;
        result.kind = this.kind;
        result.cost = this.cost;
        result.stamp = this.stamp;
        result.visible = this.visible;
        result.width = this.width;
        result.position = this.position;
        result.bonus = this.bonus;
        result.score = this.score;
        result.depth = this.depth;
        result.state = this.state;
        result.index = this.index;
        result.status = this.status;
        result.ready = this.ready;
        return result;
    }
    
    /**
     * True only when status equals constants[28]. Because isDisabled also lists that slot, a
     * complete entry is always disabled too.
     */
    public final boolean isComplete() {
        return equal(this.status, Notification.constants[28]) ? (Notification.constants[1] != 0) : (Notification.constants[0] != 0);
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    /**
     * By De Morgan's law, this is true exactly when status equals constants[3] or constants[5].
     */
    public final boolean isWaiting() {
        return (notEqual(this.status, Notification.constants[3]) && !equal(this.status, Notification.constants[5])) ? (Notification.constants[0] != 0) : (Notification.constants[1] != 0);
    }
    
    /**
     * True when owner.value lies in the closed range from constants[26] to constants[27]. reset
     * uses this to decide whether to keep stamp.
     */
    public final boolean isDue() {
        return lessOrEqual(Notification.constants[26], this.owner.value) && lessOrEqual(this.owner.value, Notification.constants[27]) ? (Notification.constants[1] != 0) : (Notification.constants[0] != 0);
    }
    
    private static boolean lessOrEqual(final int left, final int right) {
        return left <= right;
    }
    
    // Largest whole unit of the stored time: 30-day months, weeks, days, hours or minutes.
    public final String describeAge() {
        // The method treats stamp as a duration in milliseconds and works in whole seconds. A
        // value of zero or below takes the no-time text.
        if (nonPositive(compareLongs(this.stamp, 0L))) {
            return Resources.noTimeText;
        }
        // The thresholds are checked from largest to smallest, and integer division truncates. For
        // example, a stamp of 90000000 ms is 90000 s, which is below 604800 but at least 86400, so
        // the result is "1 " plus the days text.
        if (nonNegative(compareLongs(this.stamp / 1000L, 2592000L))) {
            return new StringBuffer().append(this.stamp / 1000L / 2592000L).append(" ").append(Resources.monthsText).toString();
        }
        if (nonNegative(compareLongs(this.stamp / 1000L, 604800L))) {
            return new StringBuffer().append(this.stamp / 1000L / 604800L).append(" ").append(Resources.weeksText).toString();
        }
        if (nonNegative(compareLongs(this.stamp / 1000L, 86400L))) {
            return new StringBuffer().append(this.stamp / 1000L / 86400L).append(" ").append(Resources.daysText).toString();
        }
        if (nonNegative(compareLongs(this.stamp / 1000L, 3600L))) {
            return new StringBuffer().append(this.stamp / 1000L / 3600L).append(" ").append(Resources.hoursText).toString();
        }
        if (nonNegative(compareLongs(this.stamp / 1000L, 60L))) {
            return new StringBuffer().append(this.stamp / 1000L / 60L).append(" ").append(Resources.minutesText).toString();
        }
        // Durations under 60 seconds produce an empty string, not the no-time text.
        return "";
    }
    
    public final boolean isHidden() {
        return equal(this.status, Notification.constants[34]) ? (Notification.constants[1] != 0) : (Notification.constants[0] != 0);
    }
    
    /**
     * True when owner.value is exactly 1.
     */
    public final boolean isFirst() {
        return equal(this.owner.value, Notification.constants[1]) ? (Notification.constants[1] != 0) : (Notification.constants[0] != 0);
    }
    
    /**
     * By De Morgan's law, this is true when owner.value is 0, 2, constants[30], constants[2] or
     * constants[4].
     */
    public final boolean isMissing() {
        return (nonZero(this.owner.value) && notEqual(this.owner.value, Notification.constants[29]) && notEqual(this.owner.value, Notification.constants[30]) && notEqual(this.owner.value, Notification.constants[2]) && !equal(this.owner.value, Notification.constants[4])) ? (Notification.constants[0] != 0) : (Notification.constants[1] != 0);
    }
    
    // Formats the stored time as day/month/year, hour and minute in GMT+7.
    public final String formatDate() {
        // Zero or negative stamps return the no-time text before any Calendar work is done.
        if (nonPositive(compareStamps(this.stamp, 0L))) {
            return Resources.noTimeText;
        }
        final Calendar calendar;
        (calendar = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone("GMT+7"));
        calendar.setTime(new Date(this.stamp));
        // The Calendar field indices come from the constant table. The variable names state which
        // field each call reads.
        final int hour = calendar.get(Notification.constants[8]);
        final int minute = calendar.get(Notification.constants[9]);
        final int day = calendar.get(Notification.constants[25]);
        // Calendar counts months from 0, so adding constants[1], which is 1, turns January into 1.
        final int month = calendar.get(Notification.constants[29]) + Notification.constants[1];
        final int year = calendar.get(Notification.constants[1]);
        // Numbers are not zero-padded. For example, day 3, month 1 and time 9:05 render as "3/1/"
        // followed by the year, a space and "9h5'".
        return new StringBuffer().append(day).append("/").append(month).append("/").append(year).append(" ").append(hour).append("h").append(minute).append("'").toString();
    }
    
    /**
     * True when the tier that getTier derives from owner.tier equals this entry's position.
     */
    public final boolean isLast() {
        return equal(this.getTier(), this.position) ? (Notification.constants[1] != 0) : (Notification.constants[0] != 0);
    }
    
    private static boolean notNull(final Object value) {
        return value != null;
    }
    
    /**
     * True only when status equals constants[11].
     */
    public final boolean isOpen() {
        return equal(this.status, Notification.constants[11]) ? (Notification.constants[1] != 0) : (Notification.constants[0] != 0);
    }
    
    /**
     * Returns the amount of the first non-null entry whose item.typeId equals constants[39]. If
     * items is null or no entry matches, it returns constants[40], which is -1.
     */
    public final int findValue() {
        if (notNull(this.items)) {
            int i = Notification.constants[0];
            while (less(i, this.items.size())) {
                final ListItem entry;
                if (notNull(entry = (ListItem)this.items.elementAt(i)) && equal(entry.item.typeId, Notification.constants[39])) {
                    return entry.amount;
                }
                ++i;
                "".length();
                if ("  ".length() != "  ".length()) {
                    return (160 + 90 - 177 + 102 ^ 130 + 52 - 59 + 39) & (0x33 ^ 0x7A ^ (0x51 ^ 0x15) ^ -" ".length());
                }
            }
        }
        return Notification.constants[40];
    }
    
    private static boolean notEqual(final int left, final int right) {
        return left != right;
    }
    
    /**
     * True only when owner.value equals constants[28].
     */
    public final boolean isFull() {
        return equal(this.owner.value, Notification.constants[28]) ? (Notification.constants[1] != 0) : (Notification.constants[0] != 0);
    }
    
    private static boolean equal(final int left, final int right) {
        return left == right;
    }
    
    private static boolean nonPositive(final int value) {
        return value <= 0;
    }
    
    private static boolean nonZero(final int value) {
        return value != 0;
    }
    
    /**
     * By De Morgan's law, this is true when owner.value equals any of constants[23],
     * constants[25], constants[3] or constants[5].
     */
    public final boolean isClosed() {
        return (notEqual(this.owner.value, Notification.constants[23]) && notEqual(this.owner.value, Notification.constants[25]) && notEqual(this.owner.value, Notification.constants[3]) && !equal(this.owner.value, Notification.constants[5])) ? (Notification.constants[0] != 0) : (Notification.constants[1] != 0);
    }
    
    /**
     * Counts non-null entries whose item.value, not typeId, equals the argument. Entries that
     * match more than once are each counted. The result is 0 when items is null.
     */
    public final int countMatching(final int value) {
        int matches = Notification.constants[0];
        if (notNull(this.items)) {
            int i = Notification.constants[0];
            while (less(i, this.items.size())) {
                final ListItem entry;
                if (notNull(entry = (ListItem)this.items.elementAt(i)) && equal(entry.item.value, value)) {
                    ++matches;
                }
                ++i;
                "".length();
                if ("   ".length() == 0) {
                    return (0x56 ^ 0x72) & ~(0xC ^ 0x28);
                }
            }
        }
        return matches;
    }
    
    /**
     * The result is false only when status matches none of the eighteen listed slots. It is true
     * as soon as status equals any one of them.
     */
    public final boolean isDisabled() {
        return (notEqual(this.status, Notification.constants[15]) && notEqual(this.status, Notification.constants[16]) && notEqual(this.status, Notification.constants[17]) && notEqual(this.status, Notification.constants[18]) && notEqual(this.status, Notification.constants[19]) && notEqual(this.status, Notification.constants[20]) && notEqual(this.status, Notification.constants[21]) && notEqual(this.status, Notification.constants[32]) && notEqual(this.status, Notification.constants[33]) && notEqual(this.status, Notification.constants[26]) && notEqual(this.status, Notification.constants[22]) && notEqual(this.status, Notification.constants[13]) && notEqual(this.status, Notification.constants[14]) && notEqual(this.status, Notification.constants[6]) && notEqual(this.status, Notification.constants[29]) && notEqual(this.status, Notification.constants[2]) && notEqual(this.status, Notification.constants[4]) && !equal(this.status, Notification.constants[28])) ? (Notification.constants[0] != 0) : (Notification.constants[1] != 0);
    }
    
    private static boolean positive(final int value) {
        return value > 0;
    }
    
    private static boolean nonNegative(final int value) {
        return value >= 0;
    }
    
    /**
     * By De Morgan's law, this is true when status equals any of constants[25], constants[23],
     * constants[30] or constants[31].
     */
    public final boolean isCancelled() {
        return (notEqual(this.status, Notification.constants[25]) && notEqual(this.status, Notification.constants[23]) && notEqual(this.status, Notification.constants[30]) && !equal(this.status, Notification.constants[31])) ? (Notification.constants[0] != 0) : (Notification.constants[1] != 0);
    }
    
    /**
     * Maps owner.tier onto bands bounded by constants[15], [35], [36] and [37]. The bands are
     * checked in order, and each lower bound is inclusive while each upper bound is exclusive. The
     * first band also requires tier to be above 0. A tier of 0 or below, or one at or beyond
     * constants[37], falls through to constants[22].
     */
    public final int getTier() {
        if (positive(this.owner.tier) && less(this.owner.tier, Notification.constants[15])) {
            return Notification.constants[30];
        }
        if (greaterOrEqual(this.owner.tier, Notification.constants[15]) && less(this.owner.tier, Notification.constants[35])) {
            return Notification.constants[4];
        }
        if (greaterOrEqual(this.owner.tier, Notification.constants[35]) && less(this.owner.tier, Notification.constants[36])) {
            return Notification.constants[9];
        }
        if (greaterOrEqual(this.owner.tier, Notification.constants[36]) && less(this.owner.tier, Notification.constants[37])) {
            return Notification.constants[11];
        }
        return Notification.constants[22];
    }
    
    // Returns a visible copy at the given position; each item's amount grows by the
    // position change times a rate picked by the item's type.
    public final Notification moveTo(final int target) {
        // The copy is always marked visible, even when no move happens.
        final Notification result;
        (result = this.copy()).visible = (Notification.constants[1] != 0);
        final int delta;
        // A zero delta returns the copy with its amounts untouched.
        if (isZero(delta = target - result.position)) {
            return result;
        }
        result.position = target;
        // Without items there are no amounts to rescale, so only the new position is kept.
        if (!notNull(result.items)) {
            return result;
        }
        int i = Notification.constants[0];
        while (less(i, result.items.size())) {
            final ListItem entry = (ListItem)result.items.elementAt(i);
            // For typeId constants[2] or [3], the rate is constants[12]. For typeIds [4] to [6],
            // the rate is constants[7]. For [7] to [15], it is constants[25]. For [16] to [21], it
            // is constants[24]. For [22], it is constants[23], which is 3. Any other typeId keeps
            // its amount.
            if (!notEqual(entry.item.typeId, Notification.constants[2]) || !notEqual(entry.item.typeId, Notification.constants[3])) {
                entry.amount += delta * Notification.constants[12];
            }
            else if (notEqual(entry.item.typeId, Notification.constants[4]) && notEqual(entry.item.typeId, Notification.constants[5]) && notEqual(entry.item.typeId, Notification.constants[6])) {
                if (notEqual(entry.item.typeId, Notification.constants[7]) && notEqual(entry.item.typeId, Notification.constants[8]) && notEqual(entry.item.typeId, Notification.constants[9]) && notEqual(entry.item.typeId, Notification.constants[10]) && notEqual(entry.item.typeId, Notification.constants[11]) && notEqual(entry.item.typeId, Notification.constants[12]) && notEqual(entry.item.typeId, Notification.constants[13]) && notEqual(entry.item.typeId, Notification.constants[14]) && notEqual(entry.item.typeId, Notification.constants[15])) {
                    if (notEqual(entry.item.typeId, Notification.constants[16]) && notEqual(entry.item.typeId, Notification.constants[17]) && notEqual(entry.item.typeId, Notification.constants[18]) && notEqual(entry.item.typeId, Notification.constants[19]) && notEqual(entry.item.typeId, Notification.constants[20]) && notEqual(entry.item.typeId, Notification.constants[21])) {
                        if (equal(entry.item.typeId, Notification.constants[22])) {
                            // For example, moving from position 2 to position 5 gives a delta of
                            // 3, so this entry gains 3 * 3 = 9. Moving back down gives a negative
                            // delta and shrinks the amount. The source's amounts are unaffected
                            // because copy made new wrappers.
                            entry.amount += delta * Notification.constants[23];
                            "".length();
                            if (((0x56 ^ 0x72) & ~(0x14 ^ 0x30)) > "   ".length()) {
                                return null;
                            }
                        }
                    }
                    else {
                        entry.amount += delta * Notification.constants[24];
                        "".length();
                        if (" ".length() == 0) {
                            return null;
                        }
                    }
                }
                else {
                    entry.amount += delta * Notification.constants[25];
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
            }
            else {
                entry.amount += delta * Notification.constants[7];
                "".length();
                if (null != null) {
                    return null;
                }
            }
            ++i;
            "".length();
            if (((0xAF ^ 0xA2 ^ (0xDB ^ 0x82)) & (38 + 26 - 44 + 126 ^ 116 + 188 - 285 + 179 ^ -" ".length())) != 0) {
                return null;
            }
        }
        return result;
    }
    
    private static boolean greaterOrEqual(final int left, final int right) {
        return left >= right;
    }
    
    /**
     * Clears stamp only when isDue is false. After that, describeAge and formatDate both return
     * the no-time text.
     */
    public final void reset() {
        if (isZero(this.isDue() ? 1 : 0)) {
            this.stamp = 0L;
        }
    }
    
    static {
        // Registration with 23 happens first, and then the constant table is filled. Both run
        // once, when the class initializes, before any constructor.
        Static.regClass(23);
        cinitclone();
    }
    
    /**
     * True when any non-null entry's item.typeId equals the argument. It is false when items is
     * null or empty.
     */
    public final boolean containsValue(final int typeId) {
        if (notNull(this.items)) {
            int i = Notification.constants[0];
            while (less(i, this.items.size())) {
                final ListItem entry;
                if (notNull(entry = (ListItem)this.items.elementAt(i)) && equal(entry.item.typeId, typeId)) {
                    return Notification.constants[1] != 0;
                }
                ++i;
                "".length();
                if (((0x66 ^ 0x0 ^ (0xFB ^ 0xB0)) & (20 + 135 - 136 + 137 ^ 7 + 29 - -111 + 30 ^ -" ".length())) >= (3 + 1 - -78 + 72 ^ 139 + 117 - 190 + 92)) {
                    return ((0x85 ^ 0x92 ^ (0xF9 ^ 0xC3)) & (0xD ^ 0x54 ^ (0x4F ^ 0x3B) ^ -" ".length()) & 1) != 0;
                }
            }
        }
        return Notification.constants[0] != 0;
    }
    
    /**
     * Comparing the two values directly, instead of subtracting them, avoids long overflow and
     * narrowing to int. The result is always -1, 0 or 1, just as in compareStamps.
     */
    private static int compareLongs(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }
    
    private static int compareStamps(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }
    
    /**
     * True when any entry's item.typeId equals constants[38]. Unlike the other scans, this one
     * does not skip null entries, so a null element throws NullPointerException.
     */
    public final boolean hasEmpty() {
        if (notNull(this.items)) {
            int i = Notification.constants[0];
            while (less(i, this.items.size())) {
                if (equal(((ListItem)this.items.elementAt(i)).item.typeId, Notification.constants[38])) {
                    return Notification.constants[1] != 0;
                }
                ++i;
                "".length();
                if ((0xB5 ^ 0xB0) <= 0) {
                    return ((0x3C ^ 0x26) & ~(0x6C ^ 0x76)) != 0;
                }
            }
        }
        return Notification.constants[0] != 0;
    }
    
    public final boolean isSelected() {
        return equal(this.status, Notification.constants[12]) ? (Notification.constants[1] != 0) : (Notification.constants[0] != 0);
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean less(final int left, final int right) {
        return left < right;
    }
    
    public static void clears() {}
}
