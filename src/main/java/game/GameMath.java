/*
 * Provides integer-only math for a game: fixed-point sine and cosine from lookup tables, an angle
 * from a direction vector, Newton-style integer square roots and distances, random ranges,
 * rectangle hit tests, string splitting and a short countdown label. Loading the class runs the
 * static block, which calls cinitclone to fill the constants array, build sineTable and create the
 * shared Random. cosTable and tanTable stay null until initTrigTables is called, so cos, cosScaled
 * and arcAngle need that call first, while sin and sinScaled work right after class load. Most
 * table indices, range bounds and shifts come from the constants array rather than inline
 * literals.
 */
package game;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * Holds only static members and shared static state, and final keeps it from being subclassed.
 */
public final class GameMath
{
    // Sine of 0..90 degrees in fixed point, 1024 = 1.0
    private static short[] sineTable;
    /**
     * Cosine values mirrored from sineTable by initTrigTables; null until that runs, and only
     * indices constants[1] through constants[2] are filled.
     */
    private static short[] cosTable;
    /**
     * Shared by randomBetween and randomBelow; created at the end of cinitclone.
     */
    private static Random random;
    /**
     * Tangent for each table index, in the scale of sine shifted left by constants[4]; arcAngle
     * scans it to turn a slope back into an index.
     */
    private static int[] tanTable;
    /**
     * Filled by initConstants and read for nearly every index, bound, shift and table value in
     * this class.
     */
    private static int[] constants;
    
    /**
     * Wraps an angle by at most one turn in each direction: 360 is subtracted once when a reaches
     * constants[7], then added once if the result is negative. Because each step runs only once,
     * an input more than one extra turn outside the range comes back still outside it, so callers
     * should pass angles near the range. Both cos and sin index their tables with this result.
     */
    public static final int normalizeAngle(int a) {
        if (isAtLeast(a, GameMath.constants[7])) {
            a -= 360;
        }
        if (isNegative(a)) {
            a += 360;
        }
        return a;
    }
    
    /**
     * Reads the cosine from cosTable by folding the normalized angle into the table's index range:
     * below constants[2] it indexes directly; from constants[2] up to constants[5] it negates the
     * entry mirrored at constants[5] minus the angle; from constants[5] up to constants[6] it
     * negates the entry at the angle minus constants[5]; anything higher returns the positive
     * entry at constants[7] minus the angle. cosTable is allocated only in initTrigTables, so that
     * must have run first.
     */
    public static final int cos(final int a) {
        final int normalized = normalizeAngle(a);
        if (isNonNegative(normalized) && isLessThan(normalized, GameMath.constants[2])) {
            return GameMath.cosTable[normalized];
        }
        if (isAtLeast(normalized, GameMath.constants[2]) && isLessThan(normalized, GameMath.constants[5])) {
            return -GameMath.cosTable[GameMath.constants[5] - normalized];
        }
        if (isAtLeast(normalized, GameMath.constants[5]) && isLessThan(normalized, GameMath.constants[6])) {
            return -GameMath.cosTable[normalized - GameMath.constants[5]];
        }
        return GameMath.cosTable[GameMath.constants[7] - normalized];
    }
    
    /**
     * Uses the same four ranges as cos but reads sineTable, with the signs placed differently: the
     * first two ranges return positive entries (direct, then mirrored at constants[5]) and the
     * last two return negated ones. sineTable is built during class loading, so sin needs no extra
     * setup.
     */
    public static final int sin(final int a) {
        final int normalized = normalizeAngle(a);
        if (isNonNegative(normalized) && isLessThan(normalized, GameMath.constants[2])) {
            return GameMath.sineTable[normalized];
        }
        if (isAtLeast(normalized, GameMath.constants[2]) && isLessThan(normalized, GameMath.constants[5])) {
            return GameMath.sineTable[GameMath.constants[5] - normalized];
        }
        if (isAtLeast(normalized, GameMath.constants[5]) && isLessThan(normalized, GameMath.constants[6])) {
            return -GameMath.sineTable[normalized - GameMath.constants[5]];
        }
        return -GameMath.sineTable[GameMath.constants[7] - normalized];
    }
    
    /**
     * Multiplies the table value by r before shifting right by constants[4], which is the same
     * shift initTrigTables uses for tanTable, so the product keeps its precision until the
     * fixed-point scale is removed. The right shift is arithmetic, so negative products round
     * toward negative infinity rather than toward zero.
     */
    public static int cosScaled(final int angle, final int r) {
        return cos(normalizeAngle(angle)) * r >> GameMath.constants[4];
    }
    
    /**
     * Counterpart of cosScaled using sin, so the pair turns an angle and a length into two integer
     * offsets.
     */
    public static int sinScaled(final int angle, final int r) {
        return sin(normalizeAngle(angle)) * r >> GameMath.constants[4];
    }
    
    /**
     * Returns an integer estimate of the straight-line distance between points (a, b) and (c, d)
     * by running the same Newton iteration as intSqrt on the sum of squared differences. When that
     * sum is zero or less, as for coinciding points, it returns constants[1] without iterating.
     */
    public static int distance(final int a, final int b, final int c, final int d) {
        int distance = (a - c) * (a - c) + (b - d) * (b - d);
        if (isNonPositive(distance)) {
            return GameMath.constants[1];
        }
        // constants[8] is one and constants[9] is two, both set from string lengths in
        // initConstants, so the first guess is half the squared distance, rounded up.
        final int init = (distance + GameMath.constants[8]) / GameMath.constants[9];
        int sqrtOld = init;
        int sqrtNew;
        do {
            // Newton step for a square root: half the old guess plus the value divided by twice
            // the old guess, since shifting left by constants[8] doubles the divisor.
            sqrtNew = sqrtOld / GameMath.constants[9] + distance / (sqrtOld << GameMath.constants[8]);
            // Stops once successive guesses differ by at most one, and the later guess is
            // returned.
            if (isAtMost(Math.abs(sqrtOld - sqrtNew), GameMath.constants[8])) {
                break;
            }
            sqrtOld = sqrtNew;
        } while (true);
        return sqrtNew;
    }
    
    /**
     * Zero takes the negation branch, which still yields zero.
     */
    public static int abs(final int number) {
        if (isPositive(number)) {
            return number;
        }
        return -number;
    }
    
    /**
     * Integer square root by Newton iteration with truncating division; input of zero or less
     * returns constants[1]. For 100 the guesses run 50, 26, 14, 10, 10, and the loop stops on the
     * last pair and returns 10.
     */
    public static int intSqrt(final int number) {
        if (isNonPositive(number)) {
            return GameMath.constants[1];
        }
        final int init = (number + GameMath.constants[8]) / GameMath.constants[9];
        int sqrtOld = init;
        int sqrtNew;
        do {
            // Same step as in distance: the old guess halved plus the number over twice the old
            // guess.
            sqrtNew = sqrtOld / GameMath.constants[9] + number / (sqrtOld << GameMath.constants[8]);
            // A new guess of zero can only follow an old guess of one, which is a change of one,
            // so the loop breaks before a zero guess is ever used as a divisor.
            if (isAtMost(Math.abs(sqrtOld - sqrtNew), GameMath.constants[8])) {
                break;
            }
            sqrtOld = sqrtNew;
        } while (true);
        return sqrtNew;
    }
    
    /**
     * Returns a Calendar at the current time in the fixed zone ID "GMT+7", independent of the
     * device's default zone and with no daylight saving shifts.
     */
    public static Calendar getGmt7Calendar() {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
    }
    
    /**
     * Half-open test: the left and top edges count as inside, while x equal to left + width or y
     * equal to top + height is outside, so adjacent rectangles never both claim one point. A width
     * or height of zero or less puts every point outside.
     */
    public static boolean isInRect(final int x, final int y, final int left, final int top, final int width, final int height) {
        if (isAtLeast(x, left) && isLessThan(x, left + width) && isAtLeast(y, top) && isLessThan(y, top + height)) {
            return true;
        }
        return false;
    }
    
    /**
     * Returns a value from min inclusive to max exclusive; Random.nextInt throws
     * IllegalArgumentException unless max is greater than min. For min 3 and max 7 the results are
     * 3, 4, 5 or 6.
     */
    public static int randomBetween(final int min, final int max) {
        return min + random.nextInt(max - min);
    }

    /**
     * Returns 0 up to max - 1; max must be positive or Random.nextInt throws
     * IllegalArgumentException.
     */
    public static int randomBelow(final int max) {
        return random.nextInt(max);
    }
    /**
     * Runs from the static block and builds shared state in order: initConstants first, because
     * every slot index and value below is an entry of constants, then sineTable, then the Random.
     * The table is filled in a local array and stored in the field only at the end, so the field
     * never points at a half-filled array. Calling it again replaces constants, sineTable and
     * random but leaves cosTable and tanTable as they were.
     */
    public static void cinitclone() {
        initConstants();
        // Sized by constants[0], the same length initTrigTables later gives cosTable and tanTable.
        final short[] sineTable = new short[GameMath.constants[0]];
        // Each statement stores one value entry, narrowed to short, at one index entry; some
        // entries such as constants[10] and constants[11] serve as values here and as indices
        // further down, and constants[4] is both an index here and the shift used by the scaled
        // functions.
        sineTable[GameMath.constants[1]] = (short)GameMath.constants[1];
        sineTable[GameMath.constants[8]] = (short)GameMath.constants[10];
        sineTable[GameMath.constants[9]] = (short)GameMath.constants[11];
        sineTable[GameMath.constants[12]] = (short)GameMath.constants[13];
        sineTable[GameMath.constants[14]] = (short)GameMath.constants[15];
        sineTable[GameMath.constants[16]] = (short)GameMath.constants[17];
        sineTable[GameMath.constants[18]] = (short)GameMath.constants[19];
        sineTable[GameMath.constants[20]] = (short)GameMath.constants[21];
        sineTable[GameMath.constants[22]] = (short)GameMath.constants[23];
        sineTable[GameMath.constants[24]] = (short)GameMath.constants[25];
        sineTable[GameMath.constants[4]] = (short)GameMath.constants[26];
        sineTable[GameMath.constants[27]] = (short)GameMath.constants[28];
        sineTable[GameMath.constants[29]] = (short)GameMath.constants[30];
        sineTable[GameMath.constants[31]] = (short)GameMath.constants[32];
        sineTable[GameMath.constants[33]] = (short)GameMath.constants[34];
        sineTable[GameMath.constants[35]] = (short)GameMath.constants[36];
        sineTable[GameMath.constants[37]] = (short)GameMath.constants[38];
        sineTable[GameMath.constants[39]] = (short)GameMath.constants[40];
        sineTable[GameMath.constants[10]] = (short)GameMath.constants[41];
        sineTable[GameMath.constants[42]] = (short)GameMath.constants[43];
        sineTable[GameMath.constants[44]] = (short)GameMath.constants[45];
        sineTable[GameMath.constants[46]] = (short)GameMath.constants[47];
        sineTable[GameMath.constants[48]] = (short)GameMath.constants[49];
        sineTable[GameMath.constants[50]] = (short)GameMath.constants[51];
        sineTable[GameMath.constants[52]] = (short)GameMath.constants[53];
        sineTable[GameMath.constants[54]] = (short)GameMath.constants[55];
        sineTable[GameMath.constants[56]] = (short)GameMath.constants[57];
        sineTable[GameMath.constants[58]] = (short)GameMath.constants[59];
        sineTable[GameMath.constants[60]] = (short)GameMath.constants[61];
        sineTable[GameMath.constants[62]] = (short)GameMath.constants[63];
        sineTable[GameMath.constants[64]] = (short)GameMath.constants[65];
        sineTable[GameMath.constants[66]] = (short)GameMath.constants[67];
        sineTable[GameMath.constants[68]] = (short)GameMath.constants[69];
        sineTable[GameMath.constants[70]] = (short)GameMath.constants[71];
        sineTable[GameMath.constants[72]] = (short)GameMath.constants[73];
        sineTable[GameMath.constants[74]] = (short)GameMath.constants[75];
        sineTable[GameMath.constants[11]] = (short)GameMath.constants[76];
        sineTable[GameMath.constants[77]] = (short)GameMath.constants[78];
        sineTable[GameMath.constants[79]] = (short)GameMath.constants[80];
        sineTable[GameMath.constants[81]] = (short)GameMath.constants[82];
        sineTable[GameMath.constants[83]] = (short)GameMath.constants[84];
        sineTable[GameMath.constants[85]] = (short)GameMath.constants[86];
        sineTable[GameMath.constants[87]] = (short)GameMath.constants[88];
        sineTable[GameMath.constants[89]] = (short)GameMath.constants[90];
        sineTable[GameMath.constants[91]] = (short)GameMath.constants[92];
        sineTable[GameMath.constants[93]] = (short)GameMath.constants[94];
        sineTable[GameMath.constants[95]] = (short)GameMath.constants[96];
        sineTable[GameMath.constants[97]] = (short)GameMath.constants[98];
        sineTable[GameMath.constants[99]] = (short)GameMath.constants[100];
        sineTable[GameMath.constants[101]] = (short)GameMath.constants[102];
        sineTable[GameMath.constants[103]] = (short)GameMath.constants[104];
        sineTable[GameMath.constants[105]] = (short)GameMath.constants[106];
        sineTable[GameMath.constants[107]] = (short)GameMath.constants[108];
        sineTable[GameMath.constants[109]] = (short)GameMath.constants[110];
        sineTable[GameMath.constants[13]] = (short)GameMath.constants[111];
        sineTable[GameMath.constants[112]] = (short)GameMath.constants[113];
        sineTable[GameMath.constants[114]] = (short)GameMath.constants[115];
        sineTable[GameMath.constants[116]] = (short)GameMath.constants[117];
        sineTable[GameMath.constants[118]] = (short)GameMath.constants[119];
        sineTable[GameMath.constants[120]] = (short)GameMath.constants[121];
        sineTable[GameMath.constants[122]] = (short)GameMath.constants[123];
        sineTable[GameMath.constants[124]] = (short)GameMath.constants[125];
        sineTable[GameMath.constants[126]] = (short)GameMath.constants[127];
        sineTable[GameMath.constants[128]] = (short)GameMath.constants[129];
        sineTable[GameMath.constants[130]] = (short)GameMath.constants[131];
        sineTable[GameMath.constants[132]] = (short)GameMath.constants[133];
        sineTable[GameMath.constants[134]] = (short)GameMath.constants[135];
        sineTable[GameMath.constants[136]] = (short)GameMath.constants[137];
        sineTable[GameMath.constants[138]] = (short)GameMath.constants[139];
        sineTable[GameMath.constants[140]] = (short)GameMath.constants[141];
        sineTable[GameMath.constants[142]] = (short)GameMath.constants[143];
        sineTable[GameMath.constants[15]] = (short)GameMath.constants[144];
        sineTable[GameMath.constants[145]] = (short)GameMath.constants[146];
        sineTable[GameMath.constants[147]] = (short)GameMath.constants[148];
        sineTable[GameMath.constants[149]] = (short)GameMath.constants[150];
        sineTable[GameMath.constants[151]] = (short)GameMath.constants[152];
        sineTable[GameMath.constants[153]] = (short)GameMath.constants[154];
        sineTable[GameMath.constants[155]] = (short)GameMath.constants[156];
        sineTable[GameMath.constants[157]] = (short)GameMath.constants[158];
        sineTable[GameMath.constants[159]] = (short)GameMath.constants[160];
        sineTable[GameMath.constants[161]] = (short)GameMath.constants[162];
        sineTable[GameMath.constants[163]] = (short)GameMath.constants[164];
        sineTable[GameMath.constants[165]] = (short)GameMath.constants[166];
        sineTable[GameMath.constants[167]] = (short)GameMath.constants[168];
        sineTable[GameMath.constants[169]] = (short)GameMath.constants[170];
        sineTable[GameMath.constants[171]] = (short)GameMath.constants[172];
        sineTable[GameMath.constants[173]] = (short)GameMath.constants[174];
        sineTable[GameMath.constants[175]] = (short)GameMath.constants[176];
        sineTable[GameMath.constants[177]] = (short)GameMath.constants[176];
        sineTable[GameMath.constants[17]] = (short)GameMath.constants[178];
        sineTable[GameMath.constants[2]] = (short)GameMath.constants[178];
        // Publishes the table only after every slot has been written.
        GameMath.sineTable = sineTable;
        // A single Random from the default constructor is shared by randomBetween and randomBelow.
        GameMath.random = new Random();
    }
    
    /**
     * Derives cosTable and tanTable from sineTable, so it must run after class loading has built
     * sineTable and before any call to cos, cosScaled or arcAngle. Only indices constants[1]
     * through constants[2] are written; the rest of both arrays keep their default zeros.
     */
    public static void initTrigTables() {
        GameMath.cosTable = new short[GameMath.constants[0]];
        GameMath.tanTable = new int[GameMath.constants[0]];
        for (int i = GameMath.constants[1]; isAtMost(i, GameMath.constants[2]); ++i) {
            // Reads sineTable backwards from constants[2], so each cosine entry is the sine at the
            // complementary index.
            GameMath.cosTable[i] = GameMath.sineTable[GameMath.constants[2] - i];
            // A zero cosine would make the division below throw ArithmeticException, so that slot
            // gets constants[3], which is Integer.MAX_VALUE (every bit but the sign), at or above
            // any ratio arcAngle can compute.
            if (isZero(GameMath.cosTable[i])) {
                GameMath.tanTable[i] = GameMath.constants[3];
            }
            else {
                // The sine is shifted left by constants[4] before dividing, so the integer
                // division keeps fractional precision and matches the scale of arcAngle's ratio.
                GameMath.tanTable[i] = (GameMath.sineTable[i] << GameMath.constants[4]) / GameMath.cosTable[i];
            }
        }
    }
    
    public static void clears() {
    }
    
    /**
     * Splits s on every occurrence of p, recursing once per separator: each call finds the first
     * p, recurses on the text after it with idx + 1, and the deepest call, finding none, allocates
     * an array sized to the number of pieces. Unwinding then fills slot idx with the text before
     * that call's separator. Callers start with idx 0; "a,b" split on "," recurses once on "b"
     * with idx 1, which allocates two slots and stores "b", and the outer call fills slot 0 with
     * the text before the comma.
     */
    public static String[] splitString(final String s, final String p, final int idx) {
        String[] split = null;
        int index = s.indexOf(p);
        if (isNonNegative(index)) {
            split = splitString(s.substring(index + p.length()), p, idx + GameMath.constants[8]);
        }
        else {
            // Only the last call allocates, so the length is the separator count plus one; a
            // trailing separator leaves an empty last piece, and "a,,b" gives an empty middle
            // piece. index moves to the end so this piece is the whole remaining string.
            split = new String[idx + GameMath.constants[8]];
            index = s.length();
        }
        split[idx] = s.substring(GameMath.constants[1], index);
        return split;
    }
    
    /**
     * Turns a direction vector into an angle. For nonzero deltaX it scales the absolute slope by
     * the same shift as tanTable, finds the first index from constants[1] up to constants[2] whose
     * tangent reaches that ratio, then moves the result into the right quadrant from the signs. If
     * no entry reaches the ratio, value stays 0. Requires initTrigTables to have filled tanTable.
     */
    public static int arcAngle(final int deltaX, final int deltaY) {
        int value = 0;
        if (isNonZero(deltaX)) {
            // The shift comes before the division so small slopes keep precision; Math.abs drops
            // the sign because the quadrant is set afterwards.
            final int ratio = Math.abs((deltaY << GameMath.constants[4]) / deltaX);
            int number = GameMath.constants[1];
            // Linear scan where the first tangent at or above the ratio wins, so a ratio between
            // two entries maps to the larger index.
            while (isAtMost(number, GameMath.constants[2])) {
                if (isAtLeast(GameMath.tanTable[number], ratio)) {
                    value = number;
                    break;
                }
                ++number;
            }
            // At most one of these three adjustments applies because their sign conditions do not
            // overlap; deltaY of zero counts as non-negative, so a vector along negative x takes
            // this first one, and positive deltaX with non-negative deltaY keeps the scanned
            // value.
            if (isNonNegative(deltaY) && isNegative(deltaX)) {
                value = GameMath.constants[5] - value;
            }
            if (isNegative(deltaY) && isNegative(deltaX)) {
                value += 180;
            }
            if (isNegative(deltaY) && !isNegative(deltaX)) {
                value = GameMath.constants[7] - value;
            }
        }
        else if (isPositive(deltaY)) {
            // With deltaX zero the ratio would divide by zero, so vertical vectors are handled
            // directly: positive deltaY gives constants[2].
            value = GameMath.constants[2];
        }
        else {
            // Negative deltaY, and also the zero vector with both deltas zero, give constants[6].
            value = GameMath.constants[6];
        }
        return value;
    }
    
    /**
     * Translates g by the negative of its current offsets as reported by getOffsetX and
     * getOffsetY, then sets the clip to a rectangle at constants[1] on both axes, sized
     * GameState.screenWidth by GameState.screenHeight.
     */
    public static void flip(final ScaledGraphics g) {
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        final ScaledGraphics scaledGraphics = g;
        final int left = GameMath.constants[1];
        final int top = GameMath.constants[1];
        final int width = GameState.screenWidth;
        scaledGraphics.setClip(left, top, width, GameState.screenHeight);
    }
    
    /**
     * Builds a short label for the time left until endTime. endTime plus timeZoneOffset is
     * compared with System.currentTimeMillis, so both are in milliseconds; the difference is cut
     * to whole seconds, and anything at or below zero yields an empty string. The label shows days
     * and hours, hours and minutes, or minutes and seconds, with the second unit padded to two
     * digits; in the day and hour forms that second unit is left out when it is zero.
     */
    public static String formatCountdown(final long endTime, final int timeZoneOffset) {
        String showTime = "";
        // Integer division by 1000 truncates toward zero, so 1999 ms left counts as 1 second, and
        // 999 ms counts as 0, which returns the empty string.
        final long timeRemainInS = (endTime + timeZoneOffset - System.currentTimeMillis()) / 1000L;
        if (isNonPositive(compareLong(timeRemainInS, 0L))) {
            return "";
        }
        long days = 0L;
        long hours = 0L;
        // minutes and seconds start as totals; each branch below overwrites only the values its
        // label needs.
        long minutes = timeRemainInS / 60L;
        long seconds = timeRemainInS;
        // For 90061 seconds, days = 1 and hours = 3661 / 3600 = 1, which later prints as 1d01h.
        if (isNonNegative(compareLong(timeRemainInS, 86400L))) {
            days = timeRemainInS / 86400L;
            hours = timeRemainInS % 86400L / 3600L;
        }
        else if (isNonNegative(compareLong(timeRemainInS, 3600L))) {
            hours = timeRemainInS / 3600L;
            minutes = timeRemainInS % 3600L / 60L;
        }
        else if (isNonNegative(compareLong(timeRemainInS, 60L))) {
            // Below an hour the total minutes are already right, so only the seconds remainder is
            // needed: 125 seconds gives 2 minutes and 5 seconds, printed as 2m05s.
            seconds = timeRemainInS % 60L;
        }
        // Ten days or more prints the same shapes as fewer days: 10 days and 0 hours gives 10d,
        // and 3 days and 12 hours gives 3d12h.
        if (isPositive(compareLong(days, 0L))) {
            if (isNonNegative(compareLong(days, 10L))) {
                if (isNegative(compareLong(hours, 1L))) {
                    showTime = new StringBuffer().append(days).append("d").toString();
                }
                else if (isNegative(compareLong(hours, 10L))) {
                    showTime = new StringBuffer().append(days).append("d0").append(hours).append("h").toString();
                }
                else {
                    showTime = new StringBuffer().append(days).append("d").append(hours).append("h").toString();
                }
            }
            else {
                if (isNonNegative(compareLong(days, 10L))) {
                    return showTime;
                }
                if (isNegative(compareLong(hours, 1L))) {
                    showTime = new StringBuffer().append(days).append("d").toString();
                }
                else if (isNegative(compareLong(hours, 10L))) {
                    showTime = new StringBuffer().append(days).append("d0").append(hours).append("h").toString();
                }
                else {
                    showTime = new StringBuffer().append(days).append("d").append(hours).append("h").toString();
                }
            }
        }
        else if (isPositive(compareLong(hours, 0L))) {
            // Reached only when days is zero, so less than a day is left: 3720 seconds gives hours
            // 1 and minutes 2, printed as 1h02m, and exactly 7200 seconds prints 2h.
            if (isNonNegative(compareLong(hours, 10L))) {
                if (isNegative(compareLong(minutes, 1L))) {
                    showTime = new StringBuffer().append(hours).append("h").toString();
                }
                else if (isNegative(compareLong(minutes, 10L))) {
                    showTime = new StringBuffer().append(hours).append("h0").append(minutes).append("m").toString();
                }
                else {
                    showTime = new StringBuffer().append(hours).append("h").append(minutes).append("m").toString();
                }
            }
            else {
                if (isNonNegative(compareLong(hours, 10L))) {
                    return showTime;
                }
                if (isNegative(compareLong(minutes, 1L))) {
                    showTime = new StringBuffer().append(hours).append("h").toString();
                }
                else if (isNegative(compareLong(minutes, 10L))) {
                    showTime = new StringBuffer().append(hours).append("h0").append(minutes).append("m").toString();
                }
                else {
                    showTime = new StringBuffer().append(hours).append("h").append(minutes).append("m").toString();
                }
            }
        }
        else if (isPositive(compareLong(minutes, 0L))) {
            // Minute labels always carry seconds: 120 seconds prints 2m00s and 725 seconds prints
            // 12m05s.
            if (isNonNegative(compareLong(minutes, 10L))) {
                if (isNonNegative(compareLong(seconds, 10L))) {
                    showTime = new StringBuffer().append(minutes).append("m").append(seconds).append("s").toString();
                }
                else {
                    if (isNonNegative(compareLong(seconds, 10L))) {
                        return showTime;
                    }
                    showTime = new StringBuffer().append(minutes).append("m0").append(seconds).append("s").toString();
                }
            }
            else {
                if (isNonNegative(compareLong(minutes, 10L))) {
                    return showTime;
                }
                if (isNonNegative(compareLong(seconds, 10L))) {
                    showTime = new StringBuffer().append(minutes).append("m").append(seconds).append("s").toString();
                }
                else {
                    if (isNonNegative(compareLong(seconds, 10L))) {
                        return showTime;
                    }
                    showTime = new StringBuffer().append(minutes).append("m0").append(seconds).append("s").toString();
                }
            }
        }
        else if (isNegative(compareLong(seconds, 10L))) {
            // Under a minute only seconds show, padded to two digits: 7 seconds gives 07s and 42
            // seconds gives 42s.
            showTime = new StringBuffer("0").append(seconds).append("s").toString();
        }
        else {
            showTime = String.valueOf(seconds) + "s";
        }
        return showTime;
    }
    
    /**
     * Collapses a long comparison to -1, 0 or 1 so formatCountdown can test long values with the
     * int sign helpers below.
     */
    private static int compareLong(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }
    
    /**
     * Fills the 179-entry constants array that the table indices, most range bounds and the shifts
     * in this class read from; cinitclone calls it first so nothing reads constants before it is
     * set. Every entry comes from literal arithmetic and string lengths with no input, so repeated
     * calls produce the same values.
     */
    private static void initConstants() {
        (GameMath.constants = new int[179])[0] = (0xE0 ^ 0xBB);
        GameMath.constants[1] = ((0x23 ^ 0x11) & ~(0x25 ^ 0x17));
        GameMath.constants[2] = (0x98 ^ 0xC2);
        GameMath.constants[3] = (~0 & 0x7FFFFFFF);
        GameMath.constants[4] = (0x5C ^ 0x56);
        GameMath.constants[5] = 112 + 146 - 182 + 104;
        GameMath.constants[6] = -(~0x1042 & 0x38E3) & (~0x4251 & 0x6BFF);
        GameMath.constants[7] = -(~0x4C74 & 0x5E77) & (~0x4095 & 0x53FF);
        GameMath.constants[8] = " ".length();
        GameMath.constants[9] = "  ".length();
        GameMath.constants[10] = (211 + 4 - 73 + 70 ^ 178 + 45 - 44 + 19);
        GameMath.constants[11] = (0x96 ^ 0x85 ^ (0x44 ^ 0x73));
        GameMath.constants[12] = "   ".length();
        GameMath.constants[13] = (0x2B ^ 0x68 ^ (0x54 ^ 0x21));
        GameMath.constants[14] = (0x3B ^ 0x3F);
        GameMath.constants[15] = (0xF7 ^ 0xB0);
        GameMath.constants[16] = (0xBB ^ 0x8D ^ (0x10 ^ 0x23));
        GameMath.constants[17] = (0x55 ^ 0x16 ^ (0x8C ^ 0x96));
        GameMath.constants[18] = (0x12 ^ 0x14);
        GameMath.constants[19] = (0x74 ^ 0x1F);
        GameMath.constants[20] = (0x38 ^ 0x3F);
        GameMath.constants[21] = (161 + 209 - 341 + 220 ^ 75 + 82 - 155 + 130);
        GameMath.constants[22] = (0xB ^ 0x3);
        GameMath.constants[23] = 39 + 131 - 35 + 8;
        GameMath.constants[24] = (0x71 ^ 0x78);
        GameMath.constants[25] = 52 + 135 - 82 + 55;
        GameMath.constants[26] = (0x9F ^ 0x94) + (0xE0 ^ 0xA3) - (0x5A ^ 0x17) + (89 + 19 - -3 + 66);
        GameMath.constants[27] = (0x89 ^ 0x82);
        GameMath.constants[28] = 91 + 50 - 94 + 148;
        GameMath.constants[29] = (0x2A ^ 0x26);
        GameMath.constants[30] = (0x49 ^ 0x23) + (0x4B ^ 0x6B) - -(0x42 ^ 0x67) + (0x8B ^ 0xAD);
        GameMath.constants[31] = (0x5E ^ 0x53);
        GameMath.constants[32] = 128 + 87 - 129 + 122 + (122 + 19 - 86 + 103) - (~0x1C0E & 0x1D5F) + (7 + 36 - -158 + 0);
        GameMath.constants[33] = (0xCC ^ 0xC2);
        GameMath.constants[34] = 174 + 101 - 137 + 110;
        GameMath.constants[35] = (0xAF ^ 0xA0);
        GameMath.constants[36] = (~0x4EB0 & 0x4FB9);
        GameMath.constants[37] = (0x6B ^ 0x5B ^ (0x79 ^ 0x59));
        GameMath.constants[38] = (~0x5801 & 0x591B);
        GameMath.constants[39] = (0x7C ^ 0x6D);
        GameMath.constants[40] = -(~0x1A4 & 0x3FB5) & (~0xC4 & 0x3FFF);
        GameMath.constants[41] = -(~0x12E & 0x372F) & (~0x841 & 0x3F7D);
        GameMath.constants[42] = (0x1D ^ 0xE);
        GameMath.constants[43] = (~0x282 & 0x3CF);
        GameMath.constants[44] = (0x4B ^ 0x38 ^ (0x4D ^ 0x2A));
        GameMath.constants[45] = (~0x7621 & 0x777F);
        GameMath.constants[46] = (0x6C ^ 0x15 ^ (0xCD ^ 0xA1));
        GameMath.constants[47] = (~0xC90 & 0xDFF);
        GameMath.constants[48] = (0xAB ^ 0xBD);
        GameMath.constants[49] = -(~0x33C0 & 0x7BD8) & (~0x1268 & 0x5BFF);
        GameMath.constants[50] = (0x27 ^ 0x30);
        GameMath.constants[51] = -(~0x2890 & 0x3ADF) & (~0x6400 & 0x77DE);
        GameMath.constants[52] = (40 + 120 - 131 + 137 ^ 13 + 52 - 48 + 173);
        GameMath.constants[53] = -(~0x4226 & 0x7E67) & (~0x12 & 0x3DF2);
        GameMath.constants[54] = (21 + 3 - 13 + 152 ^ 123 + 103 - 158 + 118);
        GameMath.constants[55] = (~0x6A02 & 0x6BB3);
        GameMath.constants[56] = (0x88 ^ 0xA2 ^ (0x31 ^ 0x1));
        GameMath.constants[57] = -(~0x538 & 0x7D3D) & (~0x632 & 0x7FF7);
        GameMath.constants[58] = (0x72 ^ 0x44 ^ (0x2F ^ 0x2));
        GameMath.constants[59] = (~0x4402 & 0x45D3);
        GameMath.constants[60] = (135 + 14 - 29 + 60 ^ 148 + 123 - 137 + 34);
        GameMath.constants[61] = (~0x5A0C & 0x5BED);
        GameMath.constants[62] = (0x53 ^ 0x4E);
        GameMath.constants[63] = (~0x5002 & 0x51F2);
        GameMath.constants[64] = (0x8C ^ 0x9C ^ (0x58 ^ 0x56));
        GameMath.constants[65] = -(~0x2005 & 0x7D7F) & (~0x80 & 0x5FF9);
        GameMath.constants[66] = (0x81 ^ 0x9E);
        GameMath.constants[67] = -(~0x202A & 0x79FB) & (~0x0 & 0x5BDF);
        GameMath.constants[68] = (0x82 ^ 0x92 ^ (0x29 ^ 0x19));
        GameMath.constants[69] = (~0x4980 & 0x4B9F);
        GameMath.constants[70] = (0x77 ^ 0x56);
        GameMath.constants[71] = -(~0x224 & 0x62A6) & (~0x1D10 & 0x7FBF);
        GameMath.constants[72] = (0xD ^ 0x2F);
        GameMath.constants[73] = (~0x3840 & 0x3A7D);
        GameMath.constants[74] = (0xA6 ^ 0x85);
        GameMath.constants[75] = (~0x5090 & 0x52DB);
        GameMath.constants[76] = (~0x31A5 & 0x33FF);
        GameMath.constants[77] = (0x42 ^ 0x67);
        GameMath.constants[78] = -(~0x244 & 0x3B4C) & (~0x10 & 0x3B7F);
        GameMath.constants[79] = (139 + 88 - 117 + 54 ^ 31 + 46 - 44 + 97);
        GameMath.constants[80] = (~0x5401 & 0x5677);
        GameMath.constants[81] = (0xBE ^ 0x99);
        GameMath.constants[82] = -(~0xA6 & 0x61EF) & (~0x1822 & 0x7BEE);
        GameMath.constants[83] = (95 + 107 - 199 + 173 ^ 130 + 104 - 132 + 50);
        GameMath.constants[84] = -(~0x46A4 & 0x57EE) & (~0x6404 & 0x77DF);
        GameMath.constants[85] = (0xBE ^ 0x97);
        GameMath.constants[86] = (~0x45 & 0x2E5);
        GameMath.constants[87] = (0x92 ^ 0x83 ^ (0xA6 ^ 0x9D));
        GameMath.constants[88] = -(~0x4294 & 0x73D7) & (~0xC10 & 0x3FFF);
        GameMath.constants[89] = (0x4D ^ 0xD ^ (0x27 ^ 0x4C));
        GameMath.constants[90] = (~0x2001 & 0x22BB);
        GameMath.constants[91] = (0x14 ^ 0x38);
        GameMath.constants[92] = -(0x29 ^ 0x18) & (~0x3800 & 0x3AF7);
        GameMath.constants[93] = (0xA7 ^ 0x8A);
        GameMath.constants[94] = (~0x7520 & 0x77F4);
        GameMath.constants[95] = (0x50 ^ 0x37 ^ (0xC2 ^ 0x8B));
        GameMath.constants[96] = (~0x2908 & 0x2BE9);
        GameMath.constants[97] = (0xAE ^ 0xA7 ^ (0xB4 ^ 0x92));
        GameMath.constants[98] = (~0x4D12 & 0x4FFF);
        GameMath.constants[99] = (0x37 ^ 0x7);
        GameMath.constants[100] = (~0x2C00 & 0x2EF9);
        GameMath.constants[101] = (73 + 106 - 140 + 91 ^ 174 + 139 - 230 + 96);
        GameMath.constants[102] = (~0x5C5A & 0x5F5F);
        GameMath.constants[103] = (0x30 ^ 0x2);
        GameMath.constants[104] = -(~0x2172 & 0x79FB) & (~0x65 & 0x5BFD);
        GameMath.constants[105] = (0x40 ^ 0x73);
        GameMath.constants[106] = -(~0x4006 & 0x74C7) & (~0x802 & 0x3FDE);
        GameMath.constants[107] = (0x7D ^ 0x2A ^ (0xA7 ^ 0xC4));
        GameMath.constants[108] = (~0x14C8 & 0x17EF);
        GameMath.constants[109] = (0xA3 ^ 0x86 ^ (0xAB ^ 0xBB));
        GameMath.constants[110] = (~0x340D & 0x373F);
        GameMath.constants[111] = -(47 + 92 - 87 + 80) & (~0x6400 & 0x67BF);
        GameMath.constants[112] = (0xB2 ^ 0x85);
        GameMath.constants[113] = -(~0x944 & 0x59DD) & (~0x2020 & 0x73FF);
        GameMath.constants[114] = (0x1F ^ 0x27);
        GameMath.constants[115] = (~0x500E & 0x535F);
        GameMath.constants[116] = (133 + 35 - 43 + 17 ^ 36 + 85 - 19 + 81);
        GameMath.constants[117] = -(~0x358 & 0x7F7D) & (~0x0 & 0x7F7F);
        GameMath.constants[118] = (0x68 ^ 0xD ^ (0x6A ^ 0x35));
        GameMath.constants[119] = (~0x7810 & 0x7B74);
        GameMath.constants[120] = (0x2C ^ 0x17);
        GameMath.constants[121] = (~0x5011 & 0x537F);
        GameMath.constants[122] = (0x5C ^ 0x60);
        GameMath.constants[123] = -(~0x250 & 0x7ED9) & (~0x0 & 0x7FFF);
        GameMath.constants[124] = (0x84 ^ 0xB9);
        GameMath.constants[125] = (~0x1C4E & 0x1FCE);
        GameMath.constants[126] = (0xB4 ^ 0x8A);
        GameMath.constants[127] = (~0x2810 & 0x2B98);
        GameMath.constants[128] = (0x9D ^ 0xA2);
        GameMath.constants[129] = -(~0x72B4 & 0x7EF6) & (~0x3000 & 0x3FD1);
        GameMath.constants[130] = (0x5D ^ 0x1D);
        GameMath.constants[131] = (~0x4443 & 0x47DB);
        GameMath.constants[132] = (0x56 ^ 0x17);
        GameMath.constants[133] = -(~0x43A0 & 0x7FAA) & (~0x4040 & 0x7FE9);
        GameMath.constants[134] = (0x36 ^ 0x74);
        GameMath.constants[135] = -(~0x41F6 & 0x71FF) & (~0x4810 & 0x7BBF);
        GameMath.constants[136] = (0xD7 ^ 0x94);
        GameMath.constants[137] = -(~0x4B06 & 0x6F07) & (~0x5050 & 0x77FF);
        GameMath.constants[138] = (0x1D ^ 0x59);
        GameMath.constants[139] = (~0x300A & 0x33BF);
        GameMath.constants[140] = (0xD0 ^ 0x95);
        GameMath.constants[141] = (~0x802 & 0xBBE);
        GameMath.constants[142] = (0xF ^ 0x49);
        GameMath.constants[143] = -(~0x131E & 0x1F3F) & (~0x6008 & 0x6FEA);
        GameMath.constants[144] = (~0x16 & 0x3DE);
        GameMath.constants[145] = (0xE5 ^ 0xAD);
        GameMath.constants[146] = (~0x5000 & 0x53CE);
        GameMath.constants[147] = (0xD3 ^ 0x9A);
        GameMath.constants[148] = -(~0x180 & 0x7DAD) & (~0x0 & 0x7FFF);
        GameMath.constants[149] = (0xC5 ^ 0x8F);
        GameMath.constants[150] = -(~0x1158 & 0x7959) & (~0x404 & 0x6FDC);
        GameMath.constants[151] = (0x5C ^ 0x17);
        GameMath.constants[152] = -(~0x47D4 & 0x4FF5) & (~0x402 & 0xFFF);
        GameMath.constants[153] = (0x8D ^ 0xB3 ^ (0x8 ^ 0x7A));
        GameMath.constants[154] = -(~0x508 & 0x6D1E) & (~0x1000 & 0x7BF7);
        GameMath.constants[155] = (0x60 ^ 0x57 ^ (0x7C ^ 0x6));
        GameMath.constants[156] = (~0x2019 & 0x23FF);
        GameMath.constants[157] = (0xD2 ^ 0x9C);
        GameMath.constants[158] = (~0x3415 & 0x37FF);
        GameMath.constants[159] = (0x17 ^ 0x23 ^ (0x38 ^ 0x43));
        GameMath.constants[160] = -(~0x3202 & 0x7E03) & (~0x0 & 0x4FED);
        GameMath.constants[161] = (52 + 110 - 7 + 94 ^ 75 + 60 - 95 + 129);
        GameMath.constants[162] = -(~0x3C & 0x583D) & (~0x40C & 0x5FFC);
        GameMath.constants[163] = (" ".length() ^ 0x38 ^ 0x68);
        GameMath.constants[164] = -(~0x5790 & 0x7F99) & (~0x5000 & 0x7BFB);
        GameMath.constants[165] = (82 + 109 - 86 + 148 ^ 42 + 73 - 50 + 110);
        GameMath.constants[166] = -(~0x4714 & 0x6F1E) & (~0x5400 & 0x7FFF);
        GameMath.constants[167] = (0x7F ^ 0x53 ^ 5 + 28 - -30 + 64);
        GameMath.constants[168] = -(~0x1EE2 & 0x5EE7) & (~0x3801 & 0x7BFD);
        GameMath.constants[169] = (0xDE ^ 0x8A);
        GameMath.constants[170] = (~0x6400 & 0x67FA);
        GameMath.constants[171] = (0x93 ^ 0xC6);
        GameMath.constants[172] = (~0x6C01 & 0x6FFD);
        GameMath.constants[173] = (0x41 ^ 0x17);
        GameMath.constants[174] = -(~0x4104 & 0x7D06) & (~0x4000 & 0x7FFF);
        GameMath.constants[175] = (0x4B ^ 0x1C);
        GameMath.constants[176] = (~0x5400 & 0x57FF);
        GameMath.constants[177] = (0xC ^ 0x54);
        GameMath.constants[178] = -(~0x5C0C & 0x5E5D) & (~0x71A2 & 0x77F2);
    }
    
    /**
     * The helpers from here down each wrap a single int comparison, either against zero or against
     * a second argument.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    static {
        // Runs once when the class loads: Static.regClass is called with 138, then cinitclone
        // prepares constants, sineTable and random; cosTable and tanTable still wait for
        // initTrigTables.
        Static.regClass(138);
        cinitclone();
    }
}
