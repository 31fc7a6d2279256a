/*
 * Provides integer fixed-point trigonometry, integer square roots, point-in-rectangle tests,
 * recursive string splitting, random numbers and a countdown text formatter. A static block fills
 * the constants array, builds the sine table from it and then derives the cosine and tangent
 * tables; sin, cos, their scaled forms and arcTangent read those tables after normalizeAngle folds
 * the angle. Most sizes, indices, bounds and table entries, and the reference point of the sign
 * helpers, come from constants, so initConstants must run first: initSinTable calls it, and
 * initTanTable must follow initSinTable. The Random used by randomRange and randomInt is also
 * created in initSinTable, and all of this state is static and shared by every caller.
 */
package app.ui3;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class MathUtil {

    // sine of 0..90 degrees, scaled by 1024
    private static short[] sinTable;

    /**
     * Filled by initTanTable with constants[0] entries, each read from sinTable at the
     * complementary index, so it must be rebuilt whenever sinTable is.
     */
    private static short[] cosTable;

    /**
     * Created in initSinTable, so randomRange and randomInt need that method to have run; each
     * call to initSinTable replaces the generator with a fresh one.
     */
    private static Random random;

    // tangent of 0..90 degrees, scaled by 1024
    private static int[] tanTable;

    /**
     * Holds the sizes, indices, bounds and table values the rest of the class reads; initConstants
     * replaces the whole array each time it runs.
     */
    private static int[] constants;

    static {
        // Registers the class before the sine table is built; the cosine and tangent tables are
        // derived from it.
        Static.regClass(138);
        initSinTable();
        // initTanTable reads both constants and sinTable, which initSinTable sets, so running
        // these two calls in the other order would throw NullPointerException.
        initTanTable();
    }

    public static void clears() {
    }

    /**
     * Calls initConstants first because the array size, every index and every stored value below
     * are read from constants; each following line stores one precomputed value at one index.
     */
    public static void initSinTable() {
        initConstants();
        short[] sin = new short[constants[0]];
        // Slots that no line writes keep the default short value of zero.
        sin[constants[1]] = (short) constants[1];

        sin[constants[8]] = (short) constants[10];
        sin[constants[9]] = (short) constants[11];
        sin[constants[12]] = (short) constants[13];
        sin[constants[14]] = (short) constants[15];
        sin[constants[16]] = (short) constants[17];
        sin[constants[18]] = (short) constants[19];
        sin[constants[20]] = (short) constants[21];
        sin[constants[22]] = (short) constants[23];
        sin[constants[24]] = (short) constants[25];
        sin[constants[4]] = (short) constants[26];
        sin[constants[27]] = (short) constants[28];
        sin[constants[29]] = (short) constants[30];
        sin[constants[31]] = (short) constants[32];
        sin[constants[33]] = (short) constants[34];
        sin[constants[35]] = (short) constants[36];
        sin[constants[37]] = (short) constants[38];
        sin[constants[39]] = (short) constants[40];
        sin[constants[10]] = (short) constants[41];
        sin[constants[42]] = (short) constants[43];
        sin[constants[44]] = (short) constants[45];
        sin[constants[46]] = (short) constants[47];
        sin[constants[48]] = (short) constants[49];
        sin[constants[50]] = (short) constants[51];
        sin[constants[52]] = (short) constants[53];
        sin[constants[54]] = (short) constants[55];
        sin[constants[56]] = (short) constants[57];
        sin[constants[58]] = (short) constants[59];
        sin[constants[60]] = (short) constants[61];
        sin[constants[62]] = (short) constants[63];
        sin[constants[64]] = (short) constants[65];
        sin[constants[66]] = (short) constants[67];
        sin[constants[68]] = (short) constants[69];
        sin[constants[70]] = (short) constants[71];
        sin[constants[72]] = (short) constants[73];
        sin[constants[74]] = (short) constants[75];
        sin[constants[11]] = (short) constants[76];
        sin[constants[77]] = (short) constants[78];
        sin[constants[79]] = (short) constants[80];
        sin[constants[81]] = (short) constants[82];
        sin[constants[83]] = (short) constants[84];
        sin[constants[85]] = (short) constants[86];
        sin[constants[87]] = (short) constants[88];
        sin[constants[89]] = (short) constants[90];
        sin[constants[91]] = (short) constants[92];
        sin[constants[93]] = (short) constants[94];
        sin[constants[95]] = (short) constants[96];
        sin[constants[97]] = (short) constants[98];
        sin[constants[99]] = (short) constants[100];
        sin[constants[101]] = (short) constants[102];
        sin[constants[103]] = (short) constants[104];
        sin[constants[105]] = (short) constants[106];
        sin[constants[107]] = (short) constants[108];
        sin[constants[109]] = (short) constants[110];
        sin[constants[13]] = (short) constants[111];
        sin[constants[112]] = (short) constants[113];
        sin[constants[114]] = (short) constants[115];
        sin[constants[116]] = (short) constants[117];
        sin[constants[118]] = (short) constants[119];
        sin[constants[120]] = (short) constants[121];
        sin[constants[122]] = (short) constants[123];
        sin[constants[124]] = (short) constants[125];
        sin[constants[126]] = (short) constants[127];
        sin[constants[128]] = (short) constants[129];
        sin[constants[130]] = (short) constants[131];
        sin[constants[132]] = (short) constants[133];
        sin[constants[134]] = (short) constants[135];
        sin[constants[136]] = (short) constants[137];
        sin[constants[138]] = (short) constants[139];
        sin[constants[140]] = (short) constants[141];
        sin[constants[142]] = (short) constants[143];
        sin[constants[15]] = (short) constants[144];
        sin[constants[145]] = (short) constants[146];
        sin[constants[147]] = (short) constants[148];
        sin[constants[149]] = (short) constants[150];
        sin[constants[151]] = (short) constants[152];
        sin[constants[153]] = (short) constants[154];
        sin[constants[155]] = (short) constants[156];
        sin[constants[157]] = (short) constants[158];
        sin[constants[159]] = (short) constants[160];
        sin[constants[161]] = (short) constants[162];
        sin[constants[163]] = (short) constants[164];
        sin[constants[165]] = (short) constants[166];
        sin[constants[167]] = (short) constants[168];
        sin[constants[169]] = (short) constants[170];
        sin[constants[171]] = (short) constants[172];
        sin[constants[173]] = (short) constants[174];
        sin[constants[175]] = (short) constants[176];
        // constants[175] and constants[177] both receive constants[176], and on the next two lines
        // constants[17] and constants[2] both receive constants[178]; constants[2] is also the
        // last index the tangent loop reads.
        sin[constants[177]] = (short) constants[176];
        sin[constants[17]] = (short) constants[178];
        sin[constants[2]] = (short) constants[178];
        // The field is assigned only after the local array is complete, so sin and cos never see a
        // partly filled table.
        sinTable = sin;
        random = new Random();
    }

    // derives the cosine and tangent tables from the sine table
    public static void initTanTable() {
        // Both tables have the same length as sinTable so the loop below can use one index for all
        // three.
        cosTable = new short[constants[0]];
        tanTable = new int[constants[0]];
        // Covers indices constants[1] through constants[2] inclusive, the same range that sin and
        // cos read directly.
        for (int i = constants[1]; isAtMost(i, constants[2]); i++) {
            // Uses the complement identity: the cosine at i is the sine at constants[2] minus i,
            // so no separate cosine values are stored.
            cosTable[i] = sinTable[constants[2] - i];
            // When the cosine entry equals constants[1], constants[3], the largest int, is stored
            // instead of dividing, so arcTangent's >= search treats that slot as steeper than any
            // computed quotient.
            if (isZero(cosTable[i])) {
                tanTable[i] = constants[3];
            } else {
                // Shifting the sine left by constants[4] before dividing keeps the quotient in the
                // same fixed-point scale as the tables instead of truncating it to a whole ratio.
                tanTable[i] = (sinTable[i] << constants[4])
                        / cosTable[i];
            }
        }
    }

    /**
     * isPositive compares with constants[1]; any value not above that reference point is negated.
     */
    public static int abs(int value) {
        return isPositive(value) ? value : -value;
    }

    /**
     * Splits string at each occurrence of target by recursion: each level finds the first match,
     * recurses on the text after it with index raised by constants[8] (the length of one space),
     * and fills its own slot as the calls return. For split("a,b,c", ",", 0) the levels see
     * "a,b,c", "b,c" and "c" at indices 0, 1 and 2; the last level allocates three slots and slots
     * 2, 1 and 0 are filled in that order. A starting index above 0 leaves the lower slots null.
     */
    public static String[] split(String string, String target, int index) {
        int position;
        String segments[];

        if (isNonNegative(position = string.indexOf(target))) {
            segments = split(string.substring(position + target.length()),
                    target, index + constants[8]);
        } else {
            // Only the deepest level allocates, and its index plus one equals the number of
            // segments, so every level above writes into this one array.
            segments = new String[(index + constants[8])];
            // Setting position to the full length makes the last segment the whole remaining text.
            position = string.length();
        }
        segments[index] = string.substring(constants[1], position);
        return segments;
    }

    /**
     * The test is half-open: the left and top edges are inside and the right and bottom edges are
     * outside, so rectx 10 with width 5 accepts x from 10 through 14 and rejects 15.
     */
    public static boolean inRect(int x, int y, int rectx, int recty,
            int width, int height) {
        return isAtLeast(x, rectx) && isLessThan(x, rectx + width)
                && isAtLeast(y, recty) && isLessThan(y, recty + height);
    }

    /**
     * Returns the Euclidean distance between two points by running the same integer Newton
     * iteration as isqrt on the squared distance. For (0,0) and (3,4) the sum is 25 and the
     * guesses go 13, 7, 5, 5, so the result is 5.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        int value;
        // A sum not above constants[1], either for identical points or when the squares wrap past
        // the int range, returns constants[1] before any division by a guess.
        if (isNonPositive(value = (x1 - x2) * (x1 - x2) + (y1 - y2)
                * (y1 - y2))) {
            return constants[1];
        }
        int last;
        // The first guess is (value + 1) / 2, since constants[8] and constants[9] are the lengths
        // of one and two spaces; it is at least 1 for any positive value, so the divisions below
        // never see zero.
        int now = (value + constants[8]) / constants[9];
        do {
            last = now;
            // Newton step for the square root: the new guess is the average of the old guess and
            // value / old guess.
            now = (now + value / now) / constants[9];
        } while (!isAtMost(Math.abs(last - now), constants[8]));
        return now;
    }

    /**
     * Integer square root by Newton's method, matching the loop in distance. For value 10 the
     * guesses go 5, 3, 3 and the loop stops with 3; value 1 gives 1.
     */
    public static int isqrt(int value) {
        if (isNonPositive(value)) {
            return constants[1];
        }
        int last;
        int now = (value + constants[8]) / constants[9];
        do {
            last = now;
            now = (now + value / now) / constants[9];
        } while (!isAtMost(Math.abs(last - now), constants[8]));
        return now;
    }

    /**
     * Returns the fixed-point sine of a whole-degree angle, using symmetry to read the table for
     * every quadrant after normalizeAngle folds the angle.
     */
    public static final int sin(int degree) {
        degree = normalizeAngle(degree);
        // constants[2], constants[5], constants[6] and constants[7] split the folded angle into
        // four ranges; the first is read directly from the table.
        if (isNonNegative(degree) && isLessThan(degree, constants[2])) {
            return sinTable[degree];
        }
        // Second range: the angle is mirrored around constants[5] and the sign stays the same.
        if (isAtLeast(degree, constants[2]) && isLessThan(degree, constants[5])) {
            return sinTable[constants[5] - degree];
        }
        // Third range: the angle is shifted down by constants[5] and the sign is flipped.
        if (isAtLeast(degree, constants[5])
                && isLessThan(degree, constants[6])) {
            return -sinTable[degree - constants[5]];
        }
        // Fourth range: the angle is mirrored around constants[7] and the sign is flipped.
        return -sinTable[constants[7] - degree];
    }

    /**
     * Uses the same four ranges as sin with cosTable; the signs are positive, negative, negative
     * and positive in range order.
     */
    public static final int cos(int degree) {
        degree = normalizeAngle(degree);
        if (isNonNegative(degree) && isLessThan(degree, constants[2])) {
            return cosTable[degree];
        }
        if (isAtLeast(degree, constants[2]) && isLessThan(degree, constants[5])) {
            return -cosTable[constants[5] - degree];
        }
        if (isAtLeast(degree, constants[5])
                && isLessThan(degree, constants[6])) {
            return -cosTable[degree - constants[5]];
        }
        return cosTable[constants[7] - degree];
    }

    /**
     * Multiplies the fixed-point sine by scale and shifts right by constants[4], the same shift
     * used to build tanTable, which removes the table's scale; the product has to fit in an int.
     */
    public static int sinScaled(int degree, int scale) {
        degree = normalizeAngle(degree);
        // An arithmetic right shift rounds toward negative infinity, so an inexact negative
        // product comes out one lower than a division would give, for example -5 >> 1 is -3 while
        // -5 / 2 is -2.
        return (sin(degree) * scale) >> constants[4];
    }

    /**
     * Same as sinScaled, using cos.
     */
    public static int cosScaled(int degree, int scale) {
        degree = normalizeAngle(degree);
        return (cos(degree) * scale) >> constants[4];
    }

    /**
     * Returns a whole-degree angle for the vector (x, y). It computes |y / x| in the tangent
     * table's fixed-point scale, takes the first table index whose tangent is at least that value,
     * and then moves the result into a quadrant from the signs of x and y.
     */
    public static final int arcTangent(int x, int y) {
        if (isNonZero(x)) {
            // Shifting y before dividing puts the ratio in the same scale as tanTable; the
            // absolute value means the search always yields the first-range angle.
            int tan = Math.abs((y << constants[4]) / x);
            int degree = constants[1];
            // Linear scan that picks the smallest index at or above the ratio; if no entry is
            // large enough, degree keeps constants[1].
            for (int i = constants[1]; isAtMost(i, constants[2]); i++) {
                if (isAtLeast(tanTable[i], tan)) {
                    degree = i;
                    break;
                }
            }
            // The three sign cases are exclusive, so at most one adjustment applies; positive x
            // with non-negative y keeps the table angle.
            if (isNonNegative(y) && isNegative(x)) {
                degree = constants[5] - degree;
            }
            if (isNegative(y) && isNegative(x)) {
                degree = constants[5] + degree;
            }
            if (isNegative(y) && !isNegative(x)) {
                degree = constants[7] - degree;
            }
            return degree;
        }
        // For x equal to constants[1] the vector is vertical: positive y gives constants[2], and
        // any other y, including one equal to constants[1], gives constants[6].
        return isPositive(y) ? constants[2] : constants[6];
    }

    /**
     * Random.nextInt(n) returns 0 up to n - 1, so the result lies from min up to max - 1; if max
     * is not above min, nextInt throws IllegalArgumentException.
     */
    public static int randomRange(int min, int max) {
        return min + random.nextInt(max - min);
    }

    /**
     * Returns 0 up to bound - 1; a bound that is not positive makes nextInt throw
     * IllegalArgumentException.
     */
    public static int randomInt(int bound) {
        return random.nextInt(bound);
    }

    // formats the time left until (duration + timeShift) milliseconds, e.g. "2d05h", "1h30m", "05s"
    public static String formatDuration(long duration, int timeShift) {
        String str = "";
        // The duration argument is used as an absolute target time in epoch milliseconds:
        // timeShift is added, the current time is subtracted, and integer division leaves whole
        // seconds.
        long now = System.currentTimeMillis();
        duration = (duration + timeShift - now) / 1000L;
        // A target that is not in the future gives the empty string.
        if (isNonPositive(compareLong(duration, constants[1]))) {
            return "";
        }
        long d = constants[1];
        long h = constants[1];
        // m and s start as whole minutes and whole seconds; the range branches below overwrite
        // whichever ones that range prints.
        long m = duration / 60L;
        long s = duration;
        // From one day up only days and hours are computed; for 90000 seconds d is 1 and h is 3600
        // / 3600 = 1, printed as 1d01h.
        if (isNonNegative(compareLong(duration, 86400L))) {
            d = duration / 86400L;
            h = duration % 86400L / 3600L;
        } else {
            // From one hour up to one day, hours and the minutes left over within the hour are
            // computed.
            if (isNonNegative(compareLong(duration, 3600L))) {
                h = duration / 3600L;
                m = duration % 3600L / 60L;
            } else {
                // Under an hour m keeps duration / 60 from above and s becomes the remaining
                // seconds.
                if (isNonNegative(compareLong(duration, 60L))) {
                    s = duration % 60L;
                } else {
                    s = duration;
                }
            }
        }
        // Day output: hours are dropped when h is below constants[8], padded with a leading zero
        // below 10 and printed as is from 10 up.
        if (isPositive(compareLong(d, constants[1]))) {
            if (isNonNegative(compareLong(d, 10L))) {
                if (isNegative(compareLong(h, constants[8]))) {
                    str = new StringBuffer().append(d).append("d")
                            .toString();
                } else {
                    if (isNegative(compareLong(h, 10L))) {
                        str = new StringBuffer().append(d).append("d0")
                                .append(h).append("h").toString();
                    } else {
                        str = new StringBuffer().append(d).append("d")
                                .append(h).append("h").toString();
                    }
                }
            } else {
                if (isNonNegative(compareLong(d, 10L))) {
                    return str;
                }
                if (isNegative(compareLong(h, constants[8]))) {
                    str = new StringBuffer().append(d).append("d")
                            .toString();
                } else {
                    if (isNegative(compareLong(h, 10L))) {
                        str = new StringBuffer().append(d).append("d0")
                                .append(h).append("h").toString();
                    } else {
                        str = new StringBuffer().append(d).append("d")
                                .append(h).append("h").toString();
                    }
                }
            }
        } else {
            // Hour output follows the same pattern as the day output, with minutes as the second
            // unit.
            if (isPositive(compareLong(h, constants[1]))) {
                if (isNonNegative(compareLong(h, 10L))) {
                    if (isNegative(compareLong(m, constants[8]))) {
                        str = new StringBuffer().append(h).append("h")
                                .toString();
                    } else {
                        if (isNegative(compareLong(m, 10L))) {
                            str = new StringBuffer().append(h).append("h0")
                                    .append(m).append("m").toString();
                        } else {
                            str = new StringBuffer().append(h).append("h")
                                    .append(m).append("m").toString();
                        }
                    }
                } else {
                    if (isNonNegative(compareLong(h, 10L))) {
                        return str;
                    }
                    if (isNegative(compareLong(m, constants[8]))) {
                        str = new StringBuffer().append(h).append("h")
                                .toString();
                    } else {
                        if (isNegative(compareLong(m, 10L))) {
                            str = new StringBuffer().append(h).append("h0")
                                    .append(m).append("m").toString();
                        } else {
                            str = new StringBuffer().append(h).append("h")
                                    .append(m).append("m").toString();
                        }
                    }
                }
            } else {
                // Minute output pads seconds below 10; 125 seconds gives m 2 and s 5, printed
                // through the second-range branch as 2m05s.
                if (isPositive(compareLong(m, constants[1]))) {
                    if (isNonNegative(compareLong(m, 10L))) {
                        if (isNonNegative(compareLong(s, 10L))) {
                            str = new StringBuffer().append(m).append("m")
                                    .append(s).append("s").toString();
                        } else {
                            if (isNonNegative(compareLong(s, 10L))) {
                                return str;
                            }
                            str = new StringBuffer().append(m).append("m0")
                                    .append(s).append("s").toString();
                        }
                    } else {
                        if (isNonNegative(compareLong(m, 10L))) {
                            return str;
                        }
                        if (isNonNegative(compareLong(s, 10L))) {
                            str = new StringBuffer().append(m).append("m")
                                    .append(s).append("s").toString();
                        } else {
                            if (isNonNegative(compareLong(s, 10L))) {
                                return str;
                            }
                            str = new StringBuffer().append(m).append("m0")
                                    .append(s).append("s").toString();
                        }
                    }
                } else {
                    // Under a minute only seconds are printed, padded to two digits, so 7 seconds
                    // becomes 07s.
                    if (isNegative(compareLong(s, 10L))) {
                        str = new StringBuffer("0").append(s).append("s")
                                .toString();
                    } else {
                        str = new StringBuffer().append(s).append("s")
                                .toString();
                    }
                }
            }
        }
        return str;
    }

    /**
     * Each call returns a new Calendar set to the current time in a fixed GMT+7 offset; a fixed
     * GMT offset ID has no daylight-saving changes.
     */
    public static Calendar gmt7Calendar() {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
    }

    // resets the translation and clips to the whole screen
    public static void invertPoint(ScaledGraphics g) {
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        // The clip size comes from GameState's screen dimensions, so the whole screen becomes
        // drawable again after any narrower clip.
        g.setClipRect(constants[1], constants[1], GameState.screenWidth,
                GameState.screenHeight);
    }

    /**
     * Three-way comparison that returns 0 when equal, 1 when greater and -1 when less, letting
     * formatDuration pass long comparisons to the int sign helpers; compareLong(5, 10) gives -1.
     */
    private static int compareLong(long long1, long l) {
        return long1 >= l ? long1 <= l ? 0 : 1 : -1;
    }

    /**
     * The sign helpers compare against constants[1] instead of a literal, so they all share that
     * one reference point and need initConstants to have run.
     */
    private static boolean isNegative(int i) {
        return i < constants[1];
    }

    private static boolean isPositive(int i) {
        return i > constants[1];
    }

    private static boolean isNonNegative(int i) {
        return i >= constants[1];
    }

    private static boolean isNonPositive(int i) {
        return i <= constants[1];
    }

    private static boolean isLessThan(int i, int i2) {
        return i < i2;
    }

    private static boolean isNonZero(int i) {
        return i != constants[1];
    }

    private static boolean isZero(int i) {
        return i == constants[1];
    }

    private static boolean isAtMost(int i, int i2) {
        return i <= i2;
    }

    private static boolean isAtLeast(int i, int i2) {
        return i >= i2;
    }

    /**
     * Adds or subtracts 360 at most once each way, so only angles within one turn of the table
     * range end up inside it; sin and cos index their tables with the result and rely on that.
     */
    public static final int normalizeAngle(int i) {
        if (isAtLeast(i, constants[7])) {
            i -= 360;
        }
        if (isNegative(i)) {
            i += 360;
        }
        return i;
    }

    /**
     * Allocates 179 entries and fills indices 0 through 178 in order, each from a constant
     * expression; initSinTable calls it on every run, so the array is replaced each time.
     */
    private static void initConstants() {
        constants = new int[179];
        constants[0] = 0xe0 ^ 0xbb;
        constants[1] = (0x23 ^ 0x11) & ~(0x25 ^ 0x17);
        constants[2] = 0x98 ^ 0xc2;
        // Masking all bits except the sign bit gives the largest int, which initTanTable stores
        // where the cosine entry equals constants[1].
        constants[3] = ~0 & 0x7fffffff;
        constants[4] = 0x5c ^ 0x56;
        constants[5] = 112 + 146 - 182 + 104;
        constants[6] = -(~0x1042 & 0x38e3) & (~0x4251 & 0x6bff);
        constants[7] = -(~0x4c74 & 0x5e77) & (~0x4095 & 0x53ff);
        // constants[8] and constants[9] are the lengths of one and two spaces; split uses the
        // first as its index step, and isqrt and distance use both in the Newton iteration.
        constants[8] = " ".length();
        constants[9] = "  ".length();
        constants[10] = 211 + 4 - 73 + 70 ^ 178 + 45 - 44 + 19;
        constants[11] = 0x96 ^ 0x85 ^ (0x44 ^ 0x73);
        constants[12] = "   ".length();
        constants[13] = 0x2b ^ 0x68 ^ (0x54 ^ 0x21);
        constants[14] = 0x3b ^ 0x3f;
        constants[15] = 0xf7 ^ 0xb0;
        constants[16] = 0xbb ^ 0x8d ^ (0x10 ^ 0x23);
        constants[17] = 0x55 ^ 0x16 ^ (0x8c ^ 0x96);
        constants[18] = 0x12 ^ 0x14;
        constants[19] = 0x74 ^ 0x1f;
        constants[20] = 0x38 ^ 0x3f;
        constants[21] = 161 + 209 - 341 + 220 ^ 75 + 82 - 155 + 130;
        constants[22] = 0xb ^ 3;
        constants[23] = 39 + 131 - 35 + 8;
        constants[24] = 0x71 ^ 0x78;
        constants[25] = 52 + 135 - 82 + 55;
        constants[26] = (0x9f ^ 0x94) + (0xe0 ^ 0xa3) - (0x5a ^ 0x17)
                + (89 + 19 - -3 + 66);
        constants[27] = 0x89 ^ 0x82;
        constants[28] = 91 + 50 - 94 + 148;
        constants[29] = 0x2a ^ 0x26;
        constants[30] = (0x49 ^ 0x23) + (0x4b ^ 0x6b) - -(0x42 ^ 0x67)
                + (0x8b ^ 0xad);
        constants[31] = 0x5e ^ 0x53;
        constants[32] = 128 + 87 - 129 + 122 + (122 + 19 - 86 + 103)
                - (~0x1c0e & 0x1d5f) + (7 + 36 - -158 + 0);
        constants[33] = 0xcc ^ 0xc2;
        constants[34] = 174 + 101 - 137 + 110;
        constants[35] = 0xaf ^ 0xa0;
        constants[36] = ~0x4eb0 & 0x4fb9;
        constants[37] = 0x6b ^ 0x5b ^ (0x79 ^ 0x59);
        constants[38] = ~0x5801 & 0x591b;
        constants[39] = 0x7c ^ 0x6d;
        constants[40] = -(~0x1a4 & 0x3fb5) & (~0xc4 & 0x3fff);
        constants[41] = -(~0x12e & 0x372f) & (~0x841 & 0x3f7d);
        constants[42] = 0x1d ^ 0xe;
        constants[43] = ~0x282 & 0x3cf;
        constants[44] = 0x4b ^ 0x38 ^ (0x4d ^ 0x2a);
        constants[45] = ~0x7621 & 0x777f;
        constants[46] = 0x6c ^ 0x15 ^ (0xcd ^ 0xa1);
        constants[47] = ~0xc90 & 0xdff;
        constants[48] = 0xab ^ 0xbd;
        constants[49] = -(~0x33c0 & 0x7bd8) & (~0x1268 & 0x5bff);
        constants[50] = 0x27 ^ 0x30;
        constants[51] = -(~0x2890 & 0x3adf) & (~0x6400 & 0x77de);
        constants[52] = 40 + 120 - 131 + 137 ^ 13 + 52 - 48 + 173;
        constants[53] = -(~0x4226 & 0x7e67) & (~0x12 & 0x3df2);
        constants[54] = 21 + 3 - 13 + 152 ^ 123 + 103 - 158 + 118;
        constants[55] = ~0x6a02 & 0x6bb3;
        constants[56] = 0x88 ^ 0xa2 ^ (0x31 ^ 1);
        constants[57] = -(~0x538 & 0x7d3d) & (~0x632 & 0x7ff7);
        constants[58] = 0x72 ^ 0x44 ^ (0x2f ^ 2);
        constants[59] = ~0x4402 & 0x45d3;
        constants[60] = 135 + 14 - 29 + 60 ^ 148 + 123 - 137 + 34;
        constants[61] = ~0x5a0c & 0x5bed;
        constants[62] = 0x53 ^ 0x4e;
        constants[63] = ~0x5002 & 0x51f2;
        constants[64] = 0x8c ^ 0x9c ^ (0x58 ^ 0x56);
        constants[65] = -(~0x2005 & 0x7d7f) & (~0x80 & 0x5ff9);
        constants[66] = 0x81 ^ 0x9e;
        constants[67] = -(~0x202a & 0x79fb) & (~0 & 0x5bdf);
        constants[68] = 0x82 ^ 0x92 ^ (0x29 ^ 0x19);
        constants[69] = ~0x4980 & 0x4b9f;
        constants[70] = 0x77 ^ 0x56;
        constants[71] = -(~0x224 & 0x62a6) & (~0x1d10 & 0x7fbf);
        constants[72] = 0xd ^ 0x2f;
        constants[73] = ~0x3840 & 0x3a7d;
        constants[74] = 0xa6 ^ 0x85;
        constants[75] = ~0x5090 & 0x52db;
        constants[76] = ~0x31a5 & 0x33ff;
        constants[77] = 0x42 ^ 0x67;
        constants[78] = -(~0x244 & 0x3b4c) & (~0x10 & 0x3b7f);
        constants[79] = 139 + 88 - 117 + 54 ^ 31 + 46 - 44 + 97;
        constants[80] = ~0x5401 & 0x5677;
        constants[81] = 0xbe ^ 0x99;
        constants[82] = -(~0xa6 & 0x61ef) & (~0x1822 & 0x7bee);
        constants[83] = 95 + 107 - 199 + 173 ^ 130 + 104 - 132 + 50;
        constants[84] = -(~0x46a4 & 0x57ee) & (~0x6404 & 0x77df);
        constants[85] = 0xbe ^ 0x97;
        constants[86] = ~0x45 & 0x2e5;
        constants[87] = 0x92 ^ 0x83 ^ (0xa6 ^ 0x9d);
        constants[88] = -(~0x4294 & 0x73d7) & (~0xc10 & 0x3fff);
        constants[89] = 0x4d ^ 0xd ^ (0x27 ^ 0x4c);
        constants[90] = ~0x2001 & 0x22bb;
        constants[91] = 0x14 ^ 0x38;
        constants[92] = -(0x29 ^ 0x18) & (~0x3800 & 0x3af7);
        constants[93] = 0xa7 ^ 0x8a;
        constants[94] = ~0x7520 & 0x77f4;
        constants[95] = 0x50 ^ 0x37 ^ (0xc2 ^ 0x8b);
        constants[96] = ~0x2908 & 0x2be9;
        constants[97] = 0xae ^ 0xa7 ^ (0xb4 ^ 0x92);
        constants[98] = ~0x4d12 & 0x4fff;
        constants[99] = 0x37 ^ 7;
        constants[100] = ~0x2c00 & 0x2ef9;
        constants[101] = 73 + 106 - 140 + 91 ^ 174 + 139 - 230 + 96;
        constants[102] = ~0x5c5a & 0x5f5f;
        constants[103] = 0x30 ^ 2;
        constants[104] = -(~0x2172 & 0x79fb) & (~0x65 & 0x5bfd);
        constants[105] = 0x40 ^ 0x73;
        constants[106] = -(~0x4006 & 0x74c7) & (~0x802 & 0x3fde);
        constants[107] = 0x7d ^ 0x2a ^ (0xa7 ^ 0xc4);
        constants[108] = ~0x14c8 & 0x17ef;
        constants[109] = 0xa3 ^ 0x86 ^ (0xab ^ 0xbb);
        constants[110] = ~0x340d & 0x373f;
        constants[111] = -(47 + 92 - 87 + 80) & (~0x6400 & 0x67bf);
        constants[112] = 0xb2 ^ 0x85;
        constants[113] = -(~0x944 & 0x59dd) & (~0x2020 & 0x73ff);
        constants[114] = 0x1f ^ 0x27;
        constants[115] = ~0x500e & 0x535f;
        constants[116] = 133 + 35 - 43 + 17 ^ 36 + 85 - 19 + 81;
        constants[117] = -(~0x358 & 0x7f7d) & (~0 & 0x7f7f);
        constants[118] = 0x68 ^ 0xd ^ (0x6a ^ 0x35);
        constants[119] = ~0x7810 & 0x7b74;
        constants[120] = 0x2c ^ 0x17;
        constants[121] = ~0x5011 & 0x537f;
        constants[122] = 0x5c ^ 0x60;
        constants[123] = -(~0x250 & 0x7ed9) & (~0 & 0x7fff);
        constants[124] = 0x84 ^ 0xb9;
        constants[125] = ~0x1c4e & 0x1fce;
        constants[126] = 0xb4 ^ 0x8a;
        constants[127] = ~0x2810 & 0x2b98;
        constants[128] = 0x9d ^ 0xa2;
        constants[129] = -(~0x72b4 & 0x7ef6) & (~0x3000 & 0x3fd1);
        constants[130] = 0x5d ^ 0x1d;
        constants[131] = ~0x4443 & 0x47db;
        constants[132] = 0x56 ^ 0x17;
        constants[133] = -(~0x43a0 & 0x7faa) & (~0x4040 & 0x7fe9);
        constants[134] = 0x36 ^ 0x74;
        constants[135] = -(~0x41f6 & 0x71ff) & (~0x4810 & 0x7bbf);
        constants[136] = 0xd7 ^ 0x94;
        constants[137] = -(~0x4b06 & 0x6f07) & (~0x5050 & 0x77ff);
        constants[138] = 0x1d ^ 0x59;
        constants[139] = ~0x300a & 0x33bf;
        constants[140] = 0xd0 ^ 0x95;
        constants[141] = ~0x802 & 0xbbe;
        constants[142] = 0xf ^ 0x49;
        constants[143] = -(~0x131e & 0x1f3f) & (~0x6008 & 0x6fea);
        constants[144] = ~0x16 & 0x3de;
        constants[145] = 0xe5 ^ 0xad;
        constants[146] = ~0x5000 & 0x53ce;
        constants[147] = 0xd3 ^ 0x9a;
        constants[148] = -(~0x180 & 0x7dad) & (~0 & 0x7fff);
        constants[149] = 0xc5 ^ 0x8f;
        constants[150] = -(~0x1158 & 0x7959) & (~0x404 & 0x6fdc);
        constants[151] = 0x5c ^ 0x17;
        constants[152] = -(~0x47d4 & 0x4ff5) & (~0x402 & 0xfff);
        constants[153] = 0x8d ^ 0xb3 ^ (8 ^ 0x7a);
        constants[154] = -(~0x508 & 0x6d1e) & (~0x1000 & 0x7bf7);
        constants[155] = 0x60 ^ 0x57 ^ (0x7c ^ 6);
        constants[156] = ~0x2019 & 0x23ff;
        constants[157] = 0xd2 ^ 0x9c;
        constants[158] = ~0x3415 & 0x37ff;
        constants[159] = 0x17 ^ 0x23 ^ (0x38 ^ 0x43);
        constants[160] = -(~0x3202 & 0x7e03) & (~0 & 0x4fed);
        constants[161] = 52 + 110 - 7 + 94 ^ 75 + 60 - 95 + 129;
        constants[162] = -(~0x3c & 0x583d) & (~0x40c & 0x5ffc);
        constants[163] = " ".length() ^ (0x38 ^ 0x68);
        constants[164] = -(~0x5790 & 0x7f99) & (~0x5000 & 0x7bfb);
        constants[165] = 82 + 109 - 86 + 148 ^ 42 + 73 - 50 + 110;
        constants[166] = -(~0x4714 & 0x6f1e) & (~0x5400 & 0x7fff);
        constants[167] = 0x7f ^ 0x53 ^ 5 + 28 - -30 + 64;
        constants[168] = -(~0x1ee2 & 0x5ee7) & (~0x3801 & 0x7bfd);
        constants[169] = 0xde ^ 0x8a;
        constants[170] = ~0x6400 & 0x67fa;
        constants[171] = 0x93 ^ 0xc6;
        constants[172] = ~0x6c01 & 0x6ffd;
        constants[173] = 0x41 ^ 0x17;
        constants[174] = -(~0x4104 & 0x7d06) & (~0x4000 & 0x7fff);
        constants[175] = 0x4b ^ 0x1c;
        constants[176] = ~0x5400 & 0x57ff;
        constants[177] = 0xc ^ 0x54;
        // constants[178] is the last entry set; initSinTable stores it at two sine slots, and one
        // of them is the index constants[2] where the tangent loop ends.
        constants[178] = -(~0x5c0c & 0x5e5d) & (~0x71a2 & 0x77f2);
    }
}
