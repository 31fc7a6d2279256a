/*
 * Holds one item record tied to a shared Grid board and a vector of Slot entries, and answers many
 * yes/no questions about it. Most checks compare board.code or state against entries of a static
 * int table, which the static initializer fills before any instance can exist. copy duplicates the
 * slot list while sharing the board, and withOffset builds on copy to move the frame and scale
 * slot amounts. formatDate and describeAge turn timestampMillis into text, and both fall back to
 * Strings.noTimeText when it is zero or negative.
 */
package app.game;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.microedition.lcdui.Image;

public final class Message3 {
    /**
     * Lookup table read by position, not by value: constants[12] is 15 and constants[22] is 16, so
     * check fillConstants before changing any index.
     */
    private static int[] constants;
    /**
     * Shared between an instance and its copies, since copy passes the reference along.
     */
    public Grid board;
    /**
     * Elements are cast to Slot wherever they are read; copy gives each copy its own Slot objects,
     * so amount changes stay local.
     */
    public SyncVector slots;
    public int tag;
    private int count;
    public int row;
    public int column;
    /**
     * formatDate reads this as a point in time, while describeAge divides it by 1000 and reads it
     * as a span; zero or negative means no time in both.
     */
    public long timestampMillis;
    public boolean isMarked;
    public int level;
    public int frame;
    public int rank;
    public int height;
    public int size;
    private int flags;
    public int slot;
    public int state;
    public long updated;
    public boolean isLocked;
    public boolean isPinned;
    public long lastSeen = 0L;
    /**
     * Reads constants[0], which is 0, so this starts false; it relies on the static initializer
     * having filled the table before any instance is built.
     */
    public boolean isHidden = constants[0] != 0;
    public TileMap owner;
    public int mode;
    public int width;
    public boolean isSelected;
    public int bonus;
    public Image icon;
    public long stamp = 0L;
    
    static {
        // The table must be filled here because field initializers and every method index into it.
        Static.regClass(23);
        Message3.cinitclone();
    }
    
    // Returns a marked copy moved to the given frame; slot amounts grow by the frame difference.
    public final Message3 withOffset(final int n) {
        final Message3 copy = this.copy();
        copy.isMarked = (constants[1] != 0);
        // delta can be negative, which lowers amounts; a zero delta returns the copy unchanged
        // except for isMarked.
        final int delta = n - copy.frame;
        if (delta == 0) {
            return copy;
        }
        copy.frame = n;
        if (copy.slots != null) {
            // These slots belong to the copy, so the original keeps its amounts. Rate per frame by
            // grid id: 6 and 7 take 15; 8, 9 and 19 take 10; 10 to 15, 17, 18 and 20 take 5; 21 to
            // 26 take 150; 16 takes 3; other ids are left alone. Example: frame 2 to 5 gives delta
            // 3, so an id-6 slot of 100 becomes 145.
            for (int i = constants[0]; i < copy.slots.size(); ++i) {
                final Slot slot;
                switch ((slot = (Slot)copy.slots.elementAt(i)).grid.id) {
                    case 6:
                    case 7: {
                        slot.amount += delta * constants[12];
                        break;
                    }
                    case 8:
                    case 9:
                    case 19: {
                        slot.amount += delta * constants[7];
                        break;
                    }
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 17:
                    case 18:
                    case 20: {
                        slot.amount += delta * constants[25];
                        break;
                    }
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                    case 26: {
                        slot.amount += delta * constants[24];
                        break;
                    }
                    case 16: {
                        slot.amount += delta * constants[23];
                        break;
                    }
                }
            }
        }
        return copy;
    }
    
    /**
     * Clears the timestamp only when board.code lies outside 29 to 33, the isEmpty range; board
     * must be non-null.
     */
    public final void resetTimestamp() {
        if (!this.isEmpty()) {
            this.timestampMillis = 0L;
        }
    }
    
    /**
     * Has no body, so calling it changes nothing.
     */
    public static void clears() {
    }
    
    /**
     * Fields not copied below, such as updated, lastSeen, stamp, owner, icon, width, bonus, mode
     * and isSelected, get the defaults of a newly built instance.
     */
    public final Message3 copy() {
        final Message3 message3= new Message3();
        message3.board = this.board;
        if (this.slots != null) {
            message3.slots = new SyncVector();
            for (int i = constants[0]; i < this.slots.size(); ++i) {
                final Slot slot = new Slot();
                // Each Slot is new but keeps the same grid reference, so only amount is
                // independent of the source.
                slot.grid = ((Slot)this.slots.elementAt(i)).grid;
                slot.amount = ((Slot)this.slots.elementAt(i)).amount;
                message3.slots.addElement(slot);
            }
        }
        message3.tag = this.tag;
        message3.count = this.count;
        message3.row = this.row;
        message3.column = this.column;
        message3.timestampMillis = this.timestampMillis;
        message3.isMarked = this.isMarked;
        message3.level = this.level;
        message3.frame = this.frame;
        message3.rank = this.rank;
        message3.height = this.height;
        message3.size = this.size;
        message3.flags = this.flags;
        message3.slot = this.slot;
        message3.state = this.state;
        message3.isPinned = this.isPinned;
        return message3;
    }
    
    public final String formatDate() {
        if (this.timestampMillis <= 0L) {
            return Strings.noTimeText;
        }
        final Calendar instance = Calendar.getInstance();
        // Fixed GMT+7 zone, so the text does not follow the device's own zone.
        instance.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        instance.setTime(new Date(this.timestampMillis));
        // Indices 11, 12, 5, 2 and 1 are Calendar.HOUR_OF_DAY, MINUTE, DATE, MONTH and YEAR; MONTH
        // counts from zero, hence the added 1.
        final int hour = instance.get(constants[8]);
        final int minute = instance.get(constants[9]);
        final int day = instance.get(constants[25]);
        final int month = instance.get(constants[29]) + constants[1];
        final int year = instance.get(constants[1]);
        // Numbers are not zero-padded, so nine hours and seven minutes prints as 9h7'.
        return new StringBuffer().append(day).append("/").append(month).append("/").append(year).append(" ").append(hour).append("h").append(minute).append("'").toString();
    }
    
    public final String describeAge() {
        if (this.timestampMillis <= 0L) {
            return Strings.noTimeText;
        }
        // Tests the largest unit first, in seconds: 30 days, 7 days, 1 day, 1 hour, 1 minute;
        // integer division drops the rest. Example: 90,000,000 ms is 90,000 s, which fails the
        // month and week tests and yields 1 day.
        if (this.timestampMillis / 1000L >= 2592000L) {
            return new StringBuffer().append(this.timestampMillis / 1000L / 2592000L).append(" ").append(Strings.monthsText).toString();
        }
        if (this.timestampMillis / 1000L >= 604800L) {
            return new StringBuffer().append(this.timestampMillis / 1000L / 604800L).append(" ").append(Strings.weeksText).toString();
        }
        if (this.timestampMillis / 1000L >= 86400L) {
            return new StringBuffer().append(this.timestampMillis / 1000L / 86400L).append(" ").append(Strings.daysText).toString();
        }
        if (this.timestampMillis / 1000L >= 3600L) {
            return new StringBuffer().append(this.timestampMillis / 1000L / 3600L).append(" ").append(Strings.hoursText).toString();
        }
        if (this.timestampMillis / 1000L >= 60L) {
            return new StringBuffer().append(this.timestampMillis / 1000L / 60L).append(" ").append(Strings.minutesText).toString();
        }
        // Spans under 60 seconds give an empty string rather than noTimeText.
        return "";
    }
    
    /**
     * Sets locks, selection and mode to false or zero; other defaults come from field
     * initializers.
     */
    public Message3() {
        this.isLocked = constants[0] != 0;
        this.isSelected = constants[0] != 0;
        this.mode = constants[0];
        this.updated = 0L;
    }
    
    /**
     * Maps board.tier into bands: 1 to 19 gives 4, 20 to 39 gives 8, 40 to 49 gives 12, 50 to 59
     * gives 14, and anything else, including zero, negatives and 60 or more, gives 16. Example:
     * tier 45 returns 12.
     */
    public final int getTier() {
        if (this.board.tier > 0 && this.board.tier < constants[15]) {
            return constants[30];
        }
        if (this.board.tier >= constants[15] && this.board.tier < constants[35]) {
            return constants[4];
        }
        if (this.board.tier >= constants[35] && this.board.tier < constants[36]) {
            return constants[9];
        }
        if (this.board.tier >= constants[36] && this.board.tier < constants[37]) {
            return constants[11];
        }
        return constants[22];
    }
    
    /**
     * True on the first non-null slot whose grid.id equals n; false when slots is null or no id
     * matches.
     */
    public final boolean containsValue(final int n) {
        if (this.slots != null) {
            for (int i = constants[0]; i < this.slots.size(); ++i) {
                final Slot slot;
                if ((slot = (Slot)this.slots.elementAt(i)) != null && slot.grid.id == n) {
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }
    
    /**
     * True only for state 7 or 9.
     */
    public final boolean isRecent() {
        if (this.state != constants[3] && this.state != constants[5]) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }
    
    /**
     * True when frame equals the getTier band, so a copy from withOffset(getTier()) always passes.
     */
    public final boolean isReadable() {
        if (this.getTier() == this.frame) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }
    
    private static void fillConstants() {
        // 41 entries; no code in this class writes to the table after this method.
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
    
    /**
     * True when board.code is 3, 5, 7 or 9.
     */
    public final boolean isComplete() {
        if (this.board.code != constants[23] && this.board.code != constants[25] && this.board.code != constants[3] && this.board.code != constants[5]) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }
    
    /**
     * Inclusive range 29 to 33 of board.code.
     */
    public final boolean isEmpty() {
        if (constants[26] <= this.board.code && this.board.code <= constants[27]) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }
    
    /**
     * Looks for any slot whose grid.id is 155.
     */
    public final boolean hasMarker() {
        if (this.slots != null) {
            for (int i = constants[0]; i < this.slots.size(); ++i) {
                if (((Slot)this.slots.elementAt(i)).grid.id == constants[38]) {
                    return constants[1] != 0;
                }
            }
        }
        return constants[0] != 0;
    }
    
    /**
     * True only for state 32.
     */
    public final boolean isPending() {
        if (this.state == constants[34]) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }
    
    /**
     * True for state 5, 3, 4 or 39.
     */
    public final boolean isSettled() {
        if (this.state != constants[25] && this.state != constants[23] && this.state != constants[30] && this.state != constants[31]) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }
    
    public static void cinitclone() {
        fillConstants();
    }
    
    /**
     * True only for board.code 34.
     */
    public final boolean isLinked() {
        if (this.board.code == constants[28]) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }
    
    /**
     * True for board.code 0, 2, 4, 6 or 8.
     */
    public final boolean isAvailable() {
        if (this.board.code != 0 && this.board.code != constants[29] && this.board.code != constants[30] && this.board.code != constants[2] && this.board.code != constants[4]) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }
    
    /**
     * Matches on grid.ref rather than grid.id and skips null slots; returns 0 when slots is null.
     */
    public final int countMatching(final int n) {
        int n2 = constants[0];
        if (this.slots != null) {
            for (int i = constants[0]; i < this.slots.size(); ++i) {
                final Slot slot;
                if ((slot = (Slot)this.slots.elementAt(i)) != null && slot.grid.ref == n) {
                    ++n2;
                }
            }
        }
        return n2;
    }
    
    /**
     * Returns the amount of the first slot whose grid.id is 85, or -1 when slots is null or none
     * matches.
     */
    public final int getSlotValue() {
        if (this.slots != null) {
            for (int i = constants[0]; i < this.slots.size(); ++i) {
                final Slot slot;
                if ((slot = (Slot)this.slots.elementAt(i)) != null && slot.grid.id == constants[39]) {
                    return slot.amount;
                }
            }
        }
        return constants[40];
    }
    
    /**
     * True if isUnset holds or state is 14, 15, 32 or 34; state 34 already passes isUnset.
     */
    public final boolean isActive() {
        if (this.isUnset()) {
            return constants[1] != 0;
        }
        if (!this.isLoaded() && !this.isDirty() && !this.isPending() && !this.isDone()) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }
    
    /**
     * True only for state 15.
     */
    public final boolean isDirty() {
        if (this.state == constants[12]) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }
    
    /**
     * True only for board.code 1.
     */
    public final boolean isOwned() {
        if (this.board.code == constants[1]) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }
    
    /**
     * True only for state 14.
     */
    public final boolean isLoaded() {
        if (this.state == constants[11]) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }
    
    /**
     * board.code from 0 to 15 inclusive; negatives fail.
     */
    public final boolean isFull() {
        if (this.board.code >= 0 && this.board.code <= constants[12]) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }
    
    /**
     * True only for state 34.
     */
    public final boolean isDone() {
        if (this.state == constants[28]) {
            return constants[1] != 0;
        }
        return constants[0] != 0;
    }
    
    /**
     * True for state 2, 6, 8, 16 through 29, or 34; any one match breaks the chain of
     * inequalities.
     */
    public final boolean isUnset() {
        if (this.state != constants[15] && this.state != constants[16] && this.state != constants[17] && this.state != constants[18] && this.state != constants[19] && this.state != constants[20] && this.state != constants[21] && this.state != constants[32] && this.state != constants[33] && this.state != constants[26] && this.state != constants[22] && this.state != constants[13] && this.state != constants[14] && this.state != constants[6] && this.state != constants[29] && this.state != constants[2] && this.state != constants[4] && this.state != constants[28]) {
            return constants[0] != 0;
        }
        return constants[1] != 0;
    }
}
