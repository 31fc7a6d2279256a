/*
 * Provides whole-degree trigonometry in fixed point, where 1024 stands for 1.0, plus helpers for
 * random numbers, string splitting, countdown text, integer square roots and distances, rectangle
 * tests and a canvas reset. All state is static. The static initializer calls initConstants and
 * then builds the 91-entry sine table and the Random. initRatioTable must be called after that to
 * derive the cosine and tangent tables; cosDegrees, cosScaled and arcTangentDeg read those two
 * tables, while sinDegrees and sinScaled need only the sine table. Angles are first folded into
 * 0..359 by normalizeDegrees, then mapped into the 0..90 tables by quadrant.
 */
package game3;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class TrigMath {
    // sin(0..90 degrees) scaled by 1024
    private static short[] sineTable;
    // cos(0..90 degrees) scaled by 1024, mirrored from the sine table
    private static short[] cosineTable;
    /**
     * Created with new Random() at the end of cinitclone and shared by randomBetween and
     * randomBelow; it has no fixed seed, so sequences differ between runs.
     */
    private static Random random;
    // tan(0..90 degrees) scaled by 1024, used for the arc tangent lookup
    private static int[] ratioTable;
    /**
     * Holds every numeric value the class reads, filled once by initConstants before anything else
     * runs; index and value are unrelated, so look each one up there before changing a line that
     * uses it.
     */
    private static int[] constants;

    /**
     * Result lies in [min, max): max itself is never returned. Random.nextInt throws
     * IllegalArgumentException when its bound is not positive, so max must exceed min, and max -
     * min must not overflow int.
     */
    public static int randomBetween(final int min, final int max) {
        return min + TrigMath.random.nextInt(max - min);
    }

    /**
     * Returns 0..n-1; n must be positive or Random.nextInt throws.
     */
    public static int randomBelow(final int n) {
        return TrigMath.random.nextInt(n);
    }

    /**
     * Call with n = 0. Each level finds the first separator, recurses on the text after it with n
     * + 1, and fills slot n on the way back, so the deepest call sizes the array to the piece
     * count. Example: "a,b,,c" with "," gives "a", "b", "", "c"; unlike String.split, a trailing
     * separator keeps a final empty piece. The separator must be non-empty, because indexOf of an
     * empty string returns 0 and the remaining text would never shrink.
     */
    public static String[] splitAll(final String s, final String s2, final int n) {
        final int index = s.indexOf(s2);
        String[] array;
        int n2;
        if (isNotNegative(index)) {
            // The recursion depth equals the number of separators, so a very long text with many
            // separators uses stack in proportion.
            array = splitAll(s.substring(index + s2.length()), s2, n + TrigMath.constants[8]);
            n2 = index;
        } else {
            // No separator is left, so this call knows the total count: n pieces found before it
            // plus this last one.
            array = new String[n + TrigMath.constants[8]];
            n2 = s.length();
        }
        // constants[1] is 0, so this takes the text before the separator, or the whole rest when
        // none was found.
        array[n] = s.substring(TrigMath.constants[1], n2);
        return array;
    }

    /**
     * These predicates each return the result of one comparison; the code above and below uses
     * them in place of bare operators, so read each call as that single comparison.
     */
    private static boolean isNegative(final int n) {
        boolean b = false;
        if (n < 0) {
            b = true;
        }
        return b;
    }

    private static boolean isZero(final int n) {
        boolean b = false;
        if (n == 0) {
            b = true;
        }
        return b;
    }

    private static boolean isNonZero(final int n) {
        boolean b = false;
        if (n != 0) {
            b = true;
        }
        return b;
    }

    private static boolean isNotPositive(final int n) {
        boolean b = false;
        if (n <= 0) {
            b = true;
        }
        return b;
    }

    private static boolean isPositive(final int n) {
        boolean b = false;
        if (n > 0) {
            b = true;
        }
        return b;
    }

    private static boolean isNotNegative(final int n) {
        boolean b = false;
        if (n >= 0) {
            b = true;
        }
        return b;
    }

    private static boolean isBelow(final int n, final int n2) {
        boolean b = false;
        if (n < n2) {
            b = true;
        }
        return b;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        boolean b = false;
        if (n >= n2) {
            b = true;
        }
        return b;
    }

    private static boolean isAtMost(final int n, final int n2) {
        boolean b = false;
        if (n <= n2) {
            b = true;
        }
        return b;
    }

    /**
     * Wraps only once in each direction, so inputs from -360 to 719 land in 0..359; for example
     * 450 gives 90 and -30 gives 330. Values outside that span come back out of range, and the
     * table lookups in cosDegrees and sinDegrees would then index past the table.
     */
    public static final int normalizeDegrees(int n) {
        if (isAtLeast(n, TrigMath.constants[7])) {
            n -= 360;
        }
        if (isNegative(n)) {
            n += 360;
        }
        return n;
    }

    /**
     * For Integer.MIN_VALUE the negation overflows and returns MIN_VALUE itself.
     */
    public static int absInt(final int n) {
        int n2 = n;
        if (isNotPositive(n)) {
            n2 = -n;
        }
        return n2;
    }

    /**
     * Needs initRatioTable to have run, because cosineTable is only created there. The result is
     * the cosine times 1024, found by folding the angle into the first quadrant and fixing the
     * sign.
     */
    public static final int cosDegrees(final int n) {
        final int normalizeDegrees = normalizeDegrees(n);
        int n2;
        // Quadrant bounds come from constants 2, 5, 6 and 7, which are 90, 180, 270 and 360. Each
        // branch maps the angle to an index from 0 to 90. For example, 120 uses -cosineTable[180 -
        // 120] = -cosineTable[60], which is -sineTable[30] = -512, i.e. -0.5.
        if (isNotNegative(normalizeDegrees) && isBelow(normalizeDegrees, TrigMath.constants[2])) {
            n2 = TrigMath.cosineTable[normalizeDegrees];
        } else if (isAtLeast(normalizeDegrees, TrigMath.constants[2]) && isBelow(normalizeDegrees, TrigMath.constants[5])) {
            n2 = -TrigMath.cosineTable[TrigMath.constants[5] - normalizeDegrees];
        } else if (isAtLeast(normalizeDegrees, TrigMath.constants[5]) && isBelow(normalizeDegrees, TrigMath.constants[6])) {
            n2 = -TrigMath.cosineTable[normalizeDegrees - TrigMath.constants[5]];
        } else {
            n2 = TrigMath.cosineTable[TrigMath.constants[7] - normalizeDegrees];
        }
        return n2;
    }

    /**
     * Uses the same quadrant folding as cosDegrees, but over sineTable only, so it works right
     * after class initialization. Example: 210 falls in 180..269, giving -sineTable[30] = -512;
     * 100 gives sineTable[80] = 1008.
     */
    public static final int sinDegrees(final int n) {
        final int normalizeDegrees = normalizeDegrees(n);
        int n2;
        if (isNotNegative(normalizeDegrees) && isBelow(normalizeDegrees, TrigMath.constants[2])) {
            n2 = TrigMath.sineTable[normalizeDegrees];
        } else if (isAtLeast(normalizeDegrees, TrigMath.constants[2]) && isBelow(normalizeDegrees, TrigMath.constants[5])) {
            n2 = TrigMath.sineTable[TrigMath.constants[5] - normalizeDegrees];
        } else if (isAtLeast(normalizeDegrees, TrigMath.constants[5]) && isBelow(normalizeDegrees, TrigMath.constants[6])) {
            n2 = -TrigMath.sineTable[normalizeDegrees - TrigMath.constants[5]];
        } else {
            n2 = -TrigMath.sineTable[TrigMath.constants[7] - normalizeDegrees];
        }
        return n2;
    }

    // Remaining time until (n + n2) as a short text such as "2d05h", "3h12m", "4m07s" or "09s"
    public static String formatCountdown(final long n, final int n2) {
        final String s = "";
        // n + n2 is a deadline in epoch milliseconds, measured against System.currentTimeMillis().
        // Integer division truncates, so anything under one second left becomes 0 and produces the
        // empty string below.
        final long n3 = (n + n2 - System.currentTimeMillis()) / 1000L;
        String s2;
        if (isNotPositive(compareLong(n3, 0L))) {
            s2 = s;
        } else {
            // Defaults: n6 starts as total minutes and n7 as total seconds, and only the branch
            // that matches the size overwrites the part it will print. For example, in the day
            // branch n6 and n7 stay totals but are never shown.
            long n4 = 0L;
            long n5 = 0L;
            long n6 = n3 / 60L;
            long n7 = n3;
            // 86400 s is one day. Example: 93784 s gives 1 day, then 7384 % ... 93784 % 86400 =
            // 7384, and 7384 / 3600 = 2 hours.
            if (isNotNegative(compareLong(n3, 86400L))) {
                n4 = n3 / 86400L;
                n5 = n3 % 86400L / 3600L;
            }
            else if (isNotNegative(compareLong(n3, 3600L))) {
                // Under a day: for example 3845 s gives 1 hour and 245 / 60 = 4 minutes.
                n5 = n3 / 3600L;
                n6 = n3 % 3600L / 60L;
            }
            else if (isNotNegative(compareLong(n3, 60L))) {
                // Under an hour: n6 already holds the whole minutes, and n7 takes the leftover
                // seconds; 125 s gives 2 and 5.
                n7 = n3 % 60L;
            }
            else {
                // Under a minute: n6 is 0, so the seconds-only format below is chosen.
                n7 = n3;
            }
            String string = null;
            // The largest nonzero unit picks the format, and only two units are ever shown. A
            // second unit of 0 is dropped, one below 10 gets a leading zero: 1 day 2 hours is
            // "1d02h", and 3 days 0 hours is "3d".
            if (isPositive(compareLong(n4, 0L))) {
                if (isNotNegative(compareLong(n4, 10L))) {
                    if (isNegative(compareLong(n5, 1L))) {
                        string = new StringBuffer().append(n4).append("d").toString();
                    }
                    else if (isNegative(compareLong(n5, 10L))) {
                        string = new StringBuffer().append(n4).append("d0").append(n5).append("h").toString();
                    }
                    else {
                        string = new StringBuffer().append(n4).append("d").append(n5).append("h").toString();
                    }
                }
                else {
                    if (isNotNegative(compareLong(n4, 10L))) {
                        return s;
                    }
                    if (isNegative(compareLong(n5, 1L))) {
                        string = new StringBuffer().append(n4).append("d").toString();
                    }
                    else if (isNegative(compareLong(n5, 10L))) {
                        string = new StringBuffer().append(n4).append("d0").append(n5).append("h").toString();
                    }
                    else {
                        string = new StringBuffer().append(n4).append("d").append(n5).append("h").toString();
                    }
                }
            }
            else if (isPositive(compareLong(n5, 0L))) {
                // Hours and minutes, in the same pattern as days: 1 hour 4 minutes gives "1h04m",
                // and 5 hours 0 minutes gives "5h".
                if (isNotNegative(compareLong(n5, 10L))) {
                    if (isNegative(compareLong(n6, 1L))) {
                        string = new StringBuffer().append(n5).append("h").toString();
                    }
                    else if (isNegative(compareLong(n6, 10L))) {
                        string = new StringBuffer().append(n5).append("h0").append(n6).append("m").toString();
                    }
                    else {
                        string = new StringBuffer().append(n5).append("h").append(n6).append("m").toString();
                    }
                }
                else {
                    if (isNotNegative(compareLong(n5, 10L))) {
                        return s;
                    }
                    if (isNegative(compareLong(n6, 1L))) {
                        string = new StringBuffer().append(n5).append("h").toString();
                    }
                    else if (isNegative(compareLong(n6, 10L))) {
                        string = new StringBuffer().append(n5).append("h0").append(n6).append("m").toString();
                    }
                    else {
                        string = new StringBuffer().append(n5).append("h").append(n6).append("m").toString();
                    }
                }
            }
            else if (isPositive(compareLong(n6, 0L))) {
                // Minutes and seconds: the seconds are always printed, padded to two digits, so 2
                // minutes 5 seconds gives "2m05s" and 3 minutes 0 seconds gives "3m00s".
                if (isNotNegative(compareLong(n6, 10L))) {
                    if (isNotNegative(compareLong(n7, 10L))) {
                        string = new StringBuffer().append(n6).append("m").append(n7).append("s").toString();
                    }
                    else {
                        if (isNotNegative(compareLong(n7, 10L))) {
                            return s;
                        }
                        string = new StringBuffer().append(n6).append("m0").append(n7).append("s").toString();
                    }
                }
                else {
                    if (isNotNegative(compareLong(n6, 10L))) {
                        return s;
                    }
                    if (isNotNegative(compareLong(n7, 10L))) {
                        string = new StringBuffer().append(n6).append("m").append(n7).append("s").toString();
                    }
                    else {
                        if (isNotNegative(compareLong(n7, 10L))) {
                            return s;
                        }
                        string = new StringBuffer().append(n6).append("m0").append(n7).append("s").toString();
                    }
                }
            }
            else {
                // Seconds alone are always padded to two digits, so 7 gives "07s" and 45 gives
                // "45s".
                if (isNegative(compareLong(n7, 10L))) {
                    string = new StringBuffer("0").append(n7).append("s").toString();
                }
                else {
                    string = new StringBuffer().append(n7).append("s").toString();
                }
            }
            s2 = string;
        }
        return s2;
    }

    /**
     * Returns -1, 0 or 1, the same as Long.compare; " ".length() supplies the 1 and constants[1]
     * the 0.
     */
    private static int compareLong(final long n, final long n2) {
        int n3;
        if (n < n2) {
            n3 = -" ".length();
        } else if (n == n2) {
            n3 = TrigMath.constants[1];
        }
        else {
            n3 = " ".length();
        }
        return n3;
    }

    /**
     * Scales n2 by the cosine of n degrees: the 1024-based product is shifted right by
     * constants[4] = 10. Example: cosScaled(60, 100) computes 512 * 100 >> 10 = 50. The arithmetic
     * shift rounds toward negative infinity, so -1 >> 10 is -1, not 0. |n2| must stay below about
     * two million so the product fits in int. Needs initRatioTable to have run.
     */
    public static int cosScaled(final int n, final int n2) {
        final int normalizeDegrees = normalizeDegrees(n);
        return cosDegrees(normalizeDegrees) * n2 >> TrigMath.constants[4];
    }

    /**
     * Same as cosScaled but with the sine: sinScaled(30, 200) computes 512 * 200 >> 10 = 100. Only
     * the sine table is needed, so it works straight after class initialization.
     */
    public static int sinScaled(final int n, final int n2) {
        final int normalizeDegrees = normalizeDegrees(n);
        return sinDegrees(normalizeDegrees) * n2 >> TrigMath.constants[4];
    }

    /**
     * Integer Euclidean distance: it sums the squared x and y differences, then takes an integer
     * square root by Newton's method.
     */
    public static int distance(final int n, final int n2, final int n3, final int n4) {
        // The sum of squares must fit in int; with both axes equal, differences above about 32767
        // can wrap it negative, and a negative sum takes the zero branch below.
        final int n5 = (n - n3) * (n - n3) + (n2 - n4) * (n2 - n4);
        int n6;
        // Equal points give 0 here, which also avoids dividing by a zero estimate in the loop.
        if (isNotPositive(n5)) {
            n6 = TrigMath.constants[1];
        }
        else {
            // Newton iteration for the integer square root
            int n7 = (n5 + TrigMath.constants[8]) / TrigMath.constants[9];
            int n8 = 0;
            // Each pass averages the estimate with n5 divided by it, and stops once two estimates
            // are within constants[8] = 1. Example: points (0,0) and (3,4) give 25, and the
            // estimates go 13, 7, 5, 5, returning 5. For a sum of 8 they go 4, 3, returning 3, so
            // the result can be one above the floor of the true root.
            do {
                n8 = n7;
                n7 = (n7 + n5 / n7) / TrigMath.constants[9];
            } while (!isAtMost(Math.abs(n8 - n7), TrigMath.constants[8]));
            n6 = n7;
        }
        return n6;
    }

    /**
     * Integer square root by the same Newton steps as distance. For example, 25 gives 13, 7, 5 and
     * returns 5. Zero or negative input returns 0.
     */
    public static int sqrtInt(final int n) {
        int constant = 0;
        if (isNotPositive(n)) {
            constant = TrigMath.constants[1];
        }
        else {
            // Newton iteration until two estimates differ by at most one
            int n2 = (n + TrigMath.constants[8]) / TrigMath.constants[9];
            while (true) {
                final int n3 = (n2 + n / n2) / TrigMath.constants[9];
                if (isAtMost(Math.abs(n2 - n3), TrigMath.constants[8])) {
                    // Returns the newer estimate, which can sit one above the floor of the root:
                    // for 8 the steps are 4 and then 3, returning 3.
                    return n3;
                }
                n2 = n3;
            }
        }
        return constant;
    }

    /**
     * Calendar.getInstance returns the current time in a fixed zone seven hours ahead of GMT,
     * whatever the device's default zone is.
     */
    public static Calendar createCalendar() {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
    }

    /**
     * Runs from the static initializer. It builds only sineTable and random; cosineTable and
     * ratioTable stay null until initRatioTable is called.
     */
    public static void cinitclone() {
        // Must come first: every index and value stored below is read from constants.
        initConstants();
        // constants[0] = 91 covers angles 0 through 90 inclusive, so cosDegrees and sinDegrees can
        // index 90 directly.
        final short[] sineTable = new short[TrigMath.constants[0]];
        sineTable[TrigMath.constants[1]] = (short)TrigMath.constants[1];
        // Some entries serve twice, once as an angle and once as a table value. For example,
        // constants[10] = 18 is the stored value for 1 degree here and the index for 18 degrees
        // further down.
        sineTable[TrigMath.constants[8]] = (short)TrigMath.constants[10];
        sineTable[TrigMath.constants[9]] = (short)TrigMath.constants[11];
        sineTable[TrigMath.constants[12]] = (short)TrigMath.constants[13];
        sineTable[TrigMath.constants[14]] = (short)TrigMath.constants[15];
        sineTable[TrigMath.constants[16]] = (short)TrigMath.constants[17];
        sineTable[TrigMath.constants[18]] = (short)TrigMath.constants[19];
        sineTable[TrigMath.constants[20]] = (short)TrigMath.constants[21];
        sineTable[TrigMath.constants[22]] = (short)TrigMath.constants[23];
        sineTable[TrigMath.constants[24]] = (short)TrigMath.constants[25];
        sineTable[TrigMath.constants[4]] = (short)TrigMath.constants[26];
        sineTable[TrigMath.constants[27]] = (short)TrigMath.constants[28];
        sineTable[TrigMath.constants[29]] = (short)TrigMath.constants[30];
        sineTable[TrigMath.constants[31]] = (short)TrigMath.constants[32];
        sineTable[TrigMath.constants[33]] = (short)TrigMath.constants[34];
        sineTable[TrigMath.constants[35]] = (short)TrigMath.constants[36];
        sineTable[TrigMath.constants[37]] = (short)TrigMath.constants[38];
        sineTable[TrigMath.constants[39]] = (short)TrigMath.constants[40];
        sineTable[TrigMath.constants[10]] = (short)TrigMath.constants[41];
        sineTable[TrigMath.constants[42]] = (short)TrigMath.constants[43];
        sineTable[TrigMath.constants[44]] = (short)TrigMath.constants[45];
        sineTable[TrigMath.constants[46]] = (short)TrigMath.constants[47];
        sineTable[TrigMath.constants[48]] = (short)TrigMath.constants[49];
        sineTable[TrigMath.constants[50]] = (short)TrigMath.constants[51];
        sineTable[TrigMath.constants[52]] = (short)TrigMath.constants[53];
        sineTable[TrigMath.constants[54]] = (short)TrigMath.constants[55];
        sineTable[TrigMath.constants[56]] = (short)TrigMath.constants[57];
        sineTable[TrigMath.constants[58]] = (short)TrigMath.constants[59];
        sineTable[TrigMath.constants[60]] = (short)TrigMath.constants[61];
        sineTable[TrigMath.constants[62]] = (short)TrigMath.constants[63];
        sineTable[TrigMath.constants[64]] = (short)TrigMath.constants[65];
        sineTable[TrigMath.constants[66]] = (short)TrigMath.constants[67];
        sineTable[TrigMath.constants[68]] = (short)TrigMath.constants[69];
        sineTable[TrigMath.constants[70]] = (short)TrigMath.constants[71];
        sineTable[TrigMath.constants[72]] = (short)TrigMath.constants[73];
        sineTable[TrigMath.constants[74]] = (short)TrigMath.constants[75];
        sineTable[TrigMath.constants[11]] = (short)TrigMath.constants[76];
        sineTable[TrigMath.constants[77]] = (short)TrigMath.constants[78];
        sineTable[TrigMath.constants[79]] = (short)TrigMath.constants[80];
        sineTable[TrigMath.constants[81]] = (short)TrigMath.constants[82];
        sineTable[TrigMath.constants[83]] = (short)TrigMath.constants[84];
        sineTable[TrigMath.constants[85]] = (short)TrigMath.constants[86];
        sineTable[TrigMath.constants[87]] = (short)TrigMath.constants[88];
        sineTable[TrigMath.constants[89]] = (short)TrigMath.constants[90];
        sineTable[TrigMath.constants[91]] = (short)TrigMath.constants[92];
        sineTable[TrigMath.constants[93]] = (short)TrigMath.constants[94];
        sineTable[TrigMath.constants[95]] = (short)TrigMath.constants[96];
        sineTable[TrigMath.constants[97]] = (short)TrigMath.constants[98];
        sineTable[TrigMath.constants[99]] = (short)TrigMath.constants[100];
        sineTable[TrigMath.constants[101]] = (short)TrigMath.constants[102];
        sineTable[TrigMath.constants[103]] = (short)TrigMath.constants[104];
        sineTable[TrigMath.constants[105]] = (short)TrigMath.constants[106];
        sineTable[TrigMath.constants[107]] = (short)TrigMath.constants[108];
        sineTable[TrigMath.constants[109]] = (short)TrigMath.constants[110];
        sineTable[TrigMath.constants[13]] = (short)TrigMath.constants[111];
        sineTable[TrigMath.constants[112]] = (short)TrigMath.constants[113];
        sineTable[TrigMath.constants[114]] = (short)TrigMath.constants[115];
        sineTable[TrigMath.constants[116]] = (short)TrigMath.constants[117];
        sineTable[TrigMath.constants[118]] = (short)TrigMath.constants[119];
        sineTable[TrigMath.constants[120]] = (short)TrigMath.constants[121];
        sineTable[TrigMath.constants[122]] = (short)TrigMath.constants[123];
        sineTable[TrigMath.constants[124]] = (short)TrigMath.constants[125];
        sineTable[TrigMath.constants[126]] = (short)TrigMath.constants[127];
        sineTable[TrigMath.constants[128]] = (short)TrigMath.constants[129];
        sineTable[TrigMath.constants[130]] = (short)TrigMath.constants[131];
        sineTable[TrigMath.constants[132]] = (short)TrigMath.constants[133];
        sineTable[TrigMath.constants[134]] = (short)TrigMath.constants[135];
        sineTable[TrigMath.constants[136]] = (short)TrigMath.constants[137];
        sineTable[TrigMath.constants[138]] = (short)TrigMath.constants[139];
        sineTable[TrigMath.constants[140]] = (short)TrigMath.constants[141];
        sineTable[TrigMath.constants[142]] = (short)TrigMath.constants[143];
        sineTable[TrigMath.constants[15]] = (short)TrigMath.constants[144];
        sineTable[TrigMath.constants[145]] = (short)TrigMath.constants[146];
        sineTable[TrigMath.constants[147]] = (short)TrigMath.constants[148];
        sineTable[TrigMath.constants[149]] = (short)TrigMath.constants[150];
        sineTable[TrigMath.constants[151]] = (short)TrigMath.constants[152];
        sineTable[TrigMath.constants[153]] = (short)TrigMath.constants[154];
        sineTable[TrigMath.constants[155]] = (short)TrigMath.constants[156];
        sineTable[TrigMath.constants[157]] = (short)TrigMath.constants[158];
        sineTable[TrigMath.constants[159]] = (short)TrigMath.constants[160];
        sineTable[TrigMath.constants[161]] = (short)TrigMath.constants[162];
        sineTable[TrigMath.constants[163]] = (short)TrigMath.constants[164];
        sineTable[TrigMath.constants[165]] = (short)TrigMath.constants[166];
        sineTable[TrigMath.constants[167]] = (short)TrigMath.constants[168];
        sineTable[TrigMath.constants[169]] = (short)TrigMath.constants[170];
        sineTable[TrigMath.constants[171]] = (short)TrigMath.constants[172];
        sineTable[TrigMath.constants[173]] = (short)TrigMath.constants[174];
        sineTable[TrigMath.constants[175]] = (short)TrigMath.constants[176];
        // Angles 87 and 88 share the value 1023, and 89 and 90 both use 1024, so the top of the
        // table is flat. That gives ratioTable equal neighbours there, and arcTangentDeg returns
        // the lower of two equal angles.
        sineTable[TrigMath.constants[177]] = (short)TrigMath.constants[176];
        sineTable[TrigMath.constants[17]] = (short)TrigMath.constants[178];
        sineTable[TrigMath.constants[2]] = (short)TrigMath.constants[178];
        // The static field is assigned only after all 91 entries are filled.
        TrigMath.sineTable = sineTable;
        TrigMath.random = new Random();
    }

    /**
     * Calling this static method first triggers class initialization, so sineTable and constants
     * are already built. The loop runs i from 0 to 90 inclusive and reads sineTable[90 - i] for
     * the cosine, then stores the tangent times 1024 for each angle.
     */
    public static void initRatioTable() {
        TrigMath.cosineTable = new short[TrigMath.constants[0]];
        TrigMath.ratioTable = new int[TrigMath.constants[0]];
        for (int i = TrigMath.constants[1]; isAtMost(i, TrigMath.constants[2]); ++i) {
            TrigMath.cosineTable[i] = TrigMath.sineTable[TrigMath.constants[2] - i];
            // Only i = 90 has a zero cosine, because sineTable[0] is the only zero entry. Storing
            // Integer.MAX_VALUE there avoids division by zero and gives the search in
            // arcTangentDeg an entry that always matches.
            if (isZero(TrigMath.cosineTable[i])) {
                TrigMath.ratioTable[i] = TrigMath.constants[3];
            }
            else {
                // Shifting left by constants[4] = 10 keeps the ratio in 1024 units. Example: at 30
                // degrees, (512 << 10) / 887 = 591, close to 0.577 * 1024; at 45 degrees, 724 /
                // 724 gives exactly 1024.
                TrigMath.ratioTable[i] = (TrigMath.sineTable[i] << TrigMath.constants[4]) / TrigMath.cosineTable[i];
            }
        }
    }

    // Angle in degrees (0..359) of the vector (n, i), found through the tangent table
    public static final int arcTangentDeg(int n, int i) {
        int n2 = 0;
        // n is the x part and i the y part. A nonzero x takes the tangent path; x = 0 is settled
        // directly below. Needs initRatioTable to have run.
        if (isNonZero(n)) {
            // |y / x| in 1024 units. y << 10 must fit in int, so |y| must stay below 2,097,152;
            // the division truncates toward zero.
            final int abs = Math.abs((i << TrigMath.constants[4]) / n);
            int n3 = TrigMath.constants[1];
            // Finds the first angle whose tangent reaches the ratio. Entry 90 is
            // Integer.MAX_VALUE, so any non-negative ratio finds a match by 90.
            for (int index = TrigMath.constants[1]; isAtMost(index, TrigMath.constants[2]); ++index) {
                if (isAtLeast(TrigMath.ratioTable[index], abs)) {
                    n3 = index;
                    break;
                }
            }
            int j = n3;
            // Unfolds the first-quadrant angle by signs. Example: (-100, 100) gives a ratio of
            // 1024. Angle 44 gives 987, which is too small, and 45 gives 1024, so the match is 45.
            // With x negative and y non-negative this becomes 180 - 45 = 135. Both negative adds
            // 180.
            if (isNotNegative(i) && isNegative(n)) {
                j = TrigMath.constants[5] - j;
            }
            if (isNegative(i) && isNegative(n)) {
                j += 180;
            }
            int n4 = j;
            // y negative with x positive is the fourth quadrant: (100, -100) gives 360 - 45 = 315.
            // With x also negative, the value from the line above is kept.
            if (isNegative(i)) {
                n4 = j;
                if (!isNegative(n)) {
                    n4 = TrigMath.constants[7] - j;
                }
            }
            n2 = n4;
        }
        else if (isPositive(i)) {
            // A straight-up vector, with x = 0 and y > 0, returns constants[2] = 90.
            n2 = TrigMath.constants[2];
        }
        else {
            // Reached when x = 0 and y <= 0, so a zero vector also returns 270.
            n2 = TrigMath.constants[6];
        }
        return n2;
    }

    /**
     * Calls translate with the negated current offsets, then sets the clip to the rectangle from
     * 0,0 spanning Game.screenWidth by Game.screenHeight; the translate runs before the clip is
     * set.
     */
    public static void mirrorPoint(final Canvas2 canvas2) {
        canvas2.translate(-canvas2.getOffsetX(), -canvas2.getOffsetY());
        canvas2.setClip(TrigMath.constants[1], TrigMath.constants[1], Game.screenWidth, Game.screenHeight);
    }

    /**
     * Point (n, n2) against a rectangle at (n3, n4) of width n5 and height n6. The left and top
     * edges count as inside, the right and bottom edges do not: inRect(10, 5, 0, 0, 10, 10) is
     * false because 10 is not below 0 + 10. A zero or negative width or height always gives false.
     */
    public static boolean inRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        return isAtLeast(n, n3) && isBelow(n, n3 + n5) && isAtLeast(n2, n4) && isBelow(n2, n4 + n6);
    }

    static {
        // Passes 138 to Static.regClass before the tables are built, and then builds the sine
        // table and the Random.
        Static.regClass(138);
        cinitclone();
    }

    /**
     * Allocates 179 slots. Values 0..90 double as angles and sine values, 180, 270 and 360 are
     * quadrant bounds, and 10 is the fixed-point shift.
     */
    private static void initConstants() {
        TrigMath.constants = new int[179];
        TrigMath.constants[0] = 91;
        // 0xB9 ^ 0x99 and 0x89 ^ 0xA9 both equal 0x20, and 0x20 & ~0x20 is 0, so constants[1] is
        // zero.
        TrigMath.constants[1] = (0xB9 ^ 0x99) & ~(0x89 ^ 0xA9);
        TrigMath.constants[2] = 90;
        // ~0 is all ones, so masking with Integer.MAX_VALUE yields Integer.MAX_VALUE itself, the
        // value stored for the 90-degree tangent.
        TrigMath.constants[3] = ~0 & Integer.MAX_VALUE;
        TrigMath.constants[4] = 10;
        TrigMath.constants[5] = 180;
        TrigMath.constants[6] = 270;
        TrigMath.constants[7] = 360;
        // The lengths of these strings are 1, 2 and, at constants[12], 3.
        TrigMath.constants[8] = " ".length();
        TrigMath.constants[9] = "  ".length();
        TrigMath.constants[10] = 18;
        TrigMath.constants[11] = 36;
        TrigMath.constants[12] = "   ".length();
        TrigMath.constants[13] = 54;
        TrigMath.constants[14] = 4;
        TrigMath.constants[15] = 71;
        TrigMath.constants[16] = 5;
        TrigMath.constants[17] = 89;
        TrigMath.constants[18] = 6;
        TrigMath.constants[19] = 107;
        TrigMath.constants[20] = 7;
        TrigMath.constants[21] = 125;
        TrigMath.constants[22] = 8;
        TrigMath.constants[23] = 143;
        TrigMath.constants[24] = 9;
        TrigMath.constants[25] = 160;
        TrigMath.constants[26] = 178;
        TrigMath.constants[27] = 11;
        TrigMath.constants[28] = 195;
        TrigMath.constants[29] = 12;
        TrigMath.constants[30] = 213;
        TrigMath.constants[31] = 13;
        TrigMath.constants[32] = 230;
        TrigMath.constants[33] = 14;
        TrigMath.constants[34] = 248;
        TrigMath.constants[35] = 15;
        TrigMath.constants[36] = 265;
        TrigMath.constants[37] = 16;
        TrigMath.constants[38] = 282;
        TrigMath.constants[39] = 17;
        TrigMath.constants[40] = 299;
        TrigMath.constants[41] = 316;
        TrigMath.constants[42] = 19;
        TrigMath.constants[43] = 333;
        TrigMath.constants[44] = 20;
        TrigMath.constants[45] = 350;
        TrigMath.constants[46] = 21;
        TrigMath.constants[47] = 367;
        TrigMath.constants[48] = 22;
        TrigMath.constants[49] = 384;
        TrigMath.constants[50] = 23;
        TrigMath.constants[51] = 400;
        TrigMath.constants[52] = 24;
        TrigMath.constants[53] = 416;
        TrigMath.constants[54] = 25;
        TrigMath.constants[55] = 433;
        TrigMath.constants[56] = 26;
        TrigMath.constants[57] = 449;
        TrigMath.constants[58] = 27;
        TrigMath.constants[59] = 465;
        TrigMath.constants[60] = 28;
        TrigMath.constants[61] = 481;
        TrigMath.constants[62] = 29;
        TrigMath.constants[63] = 496;
        TrigMath.constants[64] = 30;
        TrigMath.constants[65] = 512;
        TrigMath.constants[66] = 31;
        TrigMath.constants[67] = 527;
        TrigMath.constants[68] = 32;
        TrigMath.constants[69] = 543;
        TrigMath.constants[70] = 33;
        TrigMath.constants[71] = 558;
        TrigMath.constants[72] = 34;
        TrigMath.constants[73] = 573;
        TrigMath.constants[74] = 35;
        TrigMath.constants[75] = 587;
        TrigMath.constants[76] = 602;
        TrigMath.constants[77] = 37;
        TrigMath.constants[78] = 616;
        TrigMath.constants[79] = 38;
        TrigMath.constants[80] = 630;
        TrigMath.constants[81] = 39;
        TrigMath.constants[82] = 644;
        TrigMath.constants[83] = 40;
        TrigMath.constants[84] = 658;
        TrigMath.constants[85] = 41;
        TrigMath.constants[86] = 672;
        TrigMath.constants[87] = 42;
        TrigMath.constants[88] = 685;
        TrigMath.constants[89] = 43;
        TrigMath.constants[90] = 698;
        TrigMath.constants[91] = 44;
        TrigMath.constants[92] = 711;
        TrigMath.constants[93] = 45;
        TrigMath.constants[94] = 724;
        TrigMath.constants[95] = 46;
        TrigMath.constants[96] = 737;
        TrigMath.constants[97] = 47;
        TrigMath.constants[98] = 749;
        TrigMath.constants[99] = 48;
        TrigMath.constants[100] = 761;
        TrigMath.constants[101] = 49;
        TrigMath.constants[102] = 773;
        TrigMath.constants[103] = 50;
        TrigMath.constants[104] = 784;
        TrigMath.constants[105] = 51;
        TrigMath.constants[106] = 796;
        TrigMath.constants[107] = 52;
        TrigMath.constants[108] = 807;
        TrigMath.constants[109] = 53;
        TrigMath.constants[110] = 818;
        TrigMath.constants[111] = 828;
        TrigMath.constants[112] = 55;
        TrigMath.constants[113] = 839;
        TrigMath.constants[114] = 56;
        TrigMath.constants[115] = 849;
        TrigMath.constants[116] = 57;
        TrigMath.constants[117] = 859;
        TrigMath.constants[118] = 58;
        TrigMath.constants[119] = 868;
        TrigMath.constants[120] = 59;
        TrigMath.constants[121] = 878;
        TrigMath.constants[122] = 60;
        TrigMath.constants[123] = 887;
        TrigMath.constants[124] = 61;
        TrigMath.constants[125] = 896;
        TrigMath.constants[126] = 62;
        TrigMath.constants[127] = 904;
        TrigMath.constants[128] = 63;
        TrigMath.constants[129] = 912;
        TrigMath.constants[130] = 64;
        TrigMath.constants[131] = 920;
        TrigMath.constants[132] = 65;
        TrigMath.constants[133] = 928;
        TrigMath.constants[134] = 66;
        TrigMath.constants[135] = 935;
        TrigMath.constants[136] = 67;
        TrigMath.constants[137] = 943;
        TrigMath.constants[138] = 68;
        TrigMath.constants[139] = 949;
        TrigMath.constants[140] = 69;
        TrigMath.constants[141] = 956;
        TrigMath.constants[142] = 70;
        TrigMath.constants[143] = 962;
        TrigMath.constants[144] = 968;
        TrigMath.constants[145] = 72;
        TrigMath.constants[146] = 974;
        TrigMath.constants[147] = 73;
        TrigMath.constants[148] = 979;
        TrigMath.constants[149] = 74;
        TrigMath.constants[150] = 984;
        TrigMath.constants[151] = 75;
        TrigMath.constants[152] = 989;
        TrigMath.constants[153] = 76;
        TrigMath.constants[154] = 994;
        TrigMath.constants[155] = 77;
        TrigMath.constants[156] = 998;
        TrigMath.constants[157] = 78;
        TrigMath.constants[158] = 1002;
        TrigMath.constants[159] = 79;
        TrigMath.constants[160] = 1005;
        TrigMath.constants[161] = 80;
        TrigMath.constants[162] = 1008;
        TrigMath.constants[163] = 81;
        TrigMath.constants[164] = 1011;
        TrigMath.constants[165] = 82;
        TrigMath.constants[166] = 1014;
        TrigMath.constants[167] = 83;
        TrigMath.constants[168] = 1016;
        TrigMath.constants[169] = 84;
        TrigMath.constants[170] = 1018;
        TrigMath.constants[171] = 85;
        TrigMath.constants[172] = 1020;
        TrigMath.constants[173] = 86;
        TrigMath.constants[174] = 1022;
        TrigMath.constants[175] = 87;
        TrigMath.constants[176] = 1023;
        TrigMath.constants[177] = 88;
        TrigMath.constants[178] = 1024;
    }

    public static void clears() {
    }
}
