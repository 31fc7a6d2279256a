/*
 * Supplies integer math helpers for the UI code: fixed-point trigonometry in whole degrees,
 * integer square roots and point distances, random numbers, rectangle hit tests, string splitting
 * and countdown text. The static initializer calls cinitclone, which builds the constants array
 * first and then the sine table and the Random from it. Most other methods read constants or
 * sinTable, so they depend on that setup having run. cosTable and tanTable stay null until
 * initCosTables derives them from sinTable, so cos, cosScaled and atan2 need that call first. sin,
 * cos and atan2 fold an angle into one quadrant of the shared tables and fix the sign or offset
 * afterward.
 */
package app.ui;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class MathUtils {

    // Fixed-point shift: table values are scaled by 1 << 10
    private static final int FP_SHIFT = 10;

    // Sine table for 0..90 degrees (91 entries)
    private static short[] sinTable;
    /**
     * Cosine per degree, copied from sinTable in reverse index order by initCosTables; null until
     * that runs.
     */
    private static short[] cosTable;
    // Tangent per degree, searched by atan2
    private static int[] tanTable;

    // Random generator
    private static Random random;

    // Lookup table of integer constants
    private static int[] constants;

    static {
        Static.regClass(138);
        // Runs once at class load; afterwards sinTable and random are ready but cosTable and
        // tanTable are still null, so initCosTables must still be called before cos, cosScaled or
        // atan2.
        cinitclone();
    }

    /* ======================== Initialization ======================== */

    public static void cinitclone() {
        // Must come first: every index, array size and stored value below is read from constants.
        initConstants();
        // The size comes from constants[0]; initCosTables sizes cosTable and tanTable from the
        // same entry, so all three tables have matching lengths.
        sinTable = new short[constants[0]]; // 91 entries

        // Each line stores one entry, with both the index and the value drawn from constants; the
        // short cast keeps only the low 16 bits of each value.
        sinTable[constants[1]] = (short) constants[1];
        sinTable[constants[8]] = (short) constants[10];
        sinTable[constants[9]] = (short) constants[11];
        sinTable[constants[12]] = (short) constants[13];
        sinTable[constants[14]] = (short) constants[15];
        sinTable[constants[16]] = (short) constants[17];
        sinTable[constants[18]] = (short) constants[19];
        sinTable[constants[20]] = (short) constants[21];
        sinTable[constants[22]] = (short) constants[23];
        sinTable[constants[24]] = (short) constants[25];
        sinTable[constants[4]] = (short) constants[26];
        sinTable[constants[27]] = (short) constants[28];
        sinTable[constants[29]] = (short) constants[30];
        sinTable[constants[31]] = (short) constants[32];
        sinTable[constants[33]] = (short) constants[34];
        sinTable[constants[35]] = (short) constants[36];
        sinTable[constants[37]] = (short) constants[38];
        sinTable[constants[39]] = (short) constants[40];

        sinTable[constants[10]] = (short) constants[41];
        sinTable[constants[42]] = (short) constants[43];
        sinTable[constants[44]] = (short) constants[45];
        sinTable[constants[46]] = (short) constants[47];
        sinTable[constants[48]] = (short) constants[49];
        sinTable[constants[50]] = (short) constants[51];
        sinTable[constants[52]] = (short) constants[53];
        sinTable[constants[54]] = (short) constants[55];
        sinTable[constants[56]] = (short) constants[57];
        sinTable[constants[58]] = (short) constants[59];
        sinTable[constants[60]] = (short) constants[61];
        sinTable[constants[62]] = (short) constants[63];
        sinTable[constants[64]] = (short) constants[65];
        sinTable[constants[66]] = (short) constants[67];
        sinTable[constants[68]] = (short) constants[69];
        sinTable[constants[70]] = (short) constants[71];
        sinTable[constants[72]] = (short) constants[73];
        sinTable[constants[74]] = (short) constants[75];

        sinTable[constants[11]] = (short) constants[76];
        sinTable[constants[77]] = (short) constants[78];
        sinTable[constants[79]] = (short) constants[80];
        sinTable[constants[81]] = (short) constants[82];
        sinTable[constants[83]] = (short) constants[84];
        sinTable[constants[85]] = (short) constants[86];
        sinTable[constants[87]] = (short) constants[88];
        sinTable[constants[89]] = (short) constants[90];
        sinTable[constants[91]] = (short) constants[92];
        sinTable[constants[93]] = (short) constants[94];
        sinTable[constants[95]] = (short) constants[96];
        sinTable[constants[97]] = (short) constants[98];
        sinTable[constants[99]] = (short) constants[100];
        sinTable[constants[101]] = (short) constants[102];
        sinTable[constants[103]] = (short) constants[104];
        sinTable[constants[105]] = (short) constants[106];
        sinTable[constants[107]] = (short) constants[108];
        sinTable[constants[109]] = (short) constants[110];

        sinTable[constants[13]] = (short) constants[111];
        sinTable[constants[112]] = (short) constants[113];
        sinTable[constants[114]] = (short) constants[115];
        sinTable[constants[116]] = (short) constants[117];
        sinTable[constants[118]] = (short) constants[119];
        sinTable[constants[120]] = (short) constants[121];
        sinTable[constants[122]] = (short) constants[123];
        sinTable[constants[124]] = (short) constants[125];
        sinTable[constants[126]] = (short) constants[127];
        sinTable[constants[128]] = (short) constants[129];
        sinTable[constants[130]] = (short) constants[131];
        sinTable[constants[132]] = (short) constants[133];
        sinTable[constants[134]] = (short) constants[135];
        sinTable[constants[136]] = (short) constants[137];
        sinTable[constants[138]] = (short) constants[139];
        sinTable[constants[140]] = (short) constants[141];
        sinTable[constants[142]] = (short) constants[143];

        sinTable[constants[15]] = (short) constants[144];
        sinTable[constants[145]] = (short) constants[146];
        sinTable[constants[147]] = (short) constants[148];
        sinTable[constants[149]] = (short) constants[150];
        sinTable[constants[151]] = (short) constants[152];
        sinTable[constants[153]] = (short) constants[154];
        sinTable[constants[155]] = (short) constants[156];
        sinTable[constants[157]] = (short) constants[158];
        sinTable[constants[159]] = (short) constants[160];
        sinTable[constants[161]] = (short) constants[162];
        sinTable[constants[163]] = (short) constants[164];
        sinTable[constants[165]] = (short) constants[166];
        sinTable[constants[167]] = (short) constants[168];
        sinTable[constants[169]] = (short) constants[170];
        sinTable[constants[171]] = (short) constants[172];
        sinTable[constants[173]] = (short) constants[174];
        sinTable[constants[175]] = (short) constants[176];
        // Two neighbouring indices receive the same value from constants[176], just as the two
        // entries below both receive constants[178].
        sinTable[constants[177]] = (short) constants[176];

        sinTable[constants[17]] = (short) constants[178];
        sinTable[constants[2]]  = (short) constants[178];

        // Created after the table, so randomBelow and randomRange work once cinitclone has run.
        // Calling cinitclone again replaces the generator and rebuilds sinTable, but it leaves
        // cosTable and tanTable as they were.
        random = new Random();
    }

    /* ======================== Utility ======================== */

    public static int abs(int x) {
        // Negating Integer.MIN_VALUE overflows back to itself, so that one input returns a
        // negative result; zero takes the negation branch and stays 0.
        return x > 0 ? x : -x;
    }

    public static int randomBelow(int max) {
        // The result lies in 0 to max - 1; Random.nextInt throws IllegalArgumentException when max
        // is not positive.
        return random.nextInt(max);
    }

    public static int randomRange(int min, int max) {
        // max is exclusive: min 5 and max 8 give 5, 6 or 7. max must exceed min, or nextInt throws
        // IllegalArgumentException.
        return min + random.nextInt(max - min);
    }

    public static Calendar gmtCalendar() {
        // The zone is a fixed offset seven hours ahead of GMT, not plain GMT, so hour and day
        // fields are read in that offset; each call builds a new Calendar set to the current time.
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
    }

    public static boolean isInRect(int x, int y, int rx, int ry, int w, int h) {
        // The rectangle is half-open: rx and ry are inside, but rx + w and ry + h are not. For
        // example, rx 10 with w 5 accepts x from 10 to 14. The inside result comes from
        // constants[8], which is 1, and a zero or negative w or h admits no point.
        return x >= rx && x < rx + w && y >= ry && y < ry + h
                ? constants[8] != 0
                : constants[1] != 0;
    }

    /**
     * Splits recursively. Each call cuts off the text before the first sep and passes the rest on
     * with idx + 1. The deepest call, which finds no sep, allocates an array of exactly idx + 1
     * slots. Callers pass idx 0; for "a,b,c" with sep "," the calls run with idx 0, 1 and 2, and
     * the last one allocates 3 slots. sep must be non-empty: an empty sep matches at position 0
     * every time, so the recursion never ends and throws StackOverflowError.
     */
    public static String[] split(String str, String sep, int idx) {
        int pos = str.indexOf(sep);
        String[] result;

        if (0 <= pos) {
            result = split(str.substring(pos + sep.length()), sep, idx + constants[8]);
        } else {
            result = new String[idx + constants[8]];
            // With no sep left, the whole remaining text is the final piece, so pos becomes its
            // length.
            pos = str.length();
        }

        // Each level stores its own piece into the array the deeper calls built, so slots fill
        // from the last one back to slot idx as the calls return.
        result[idx] = str.substring(constants[1], pos);
        return result;
    }

    /**
     * Integer square root by Newton's iteration y = x/2 + n/(2x), starting from about n/2 and
     * returning once two successive estimates differ by at most 1. For n = 100 the estimates run
     * 50, 26, 14, 10 and then 10 again, so it returns 10. Zero and negative inputs return 0
     * without iterating.
     */
    public static int isqrt(int n) {
        if (n <= 0) return 0;

        int x = (n + 1) / 2;
        while (true) {
            int y = x / 2 + n / (x * 2);
            if (Math.abs(x - y) <= 1) return y;
            x = y;
        }
    }

    /* ======================== Trigonometry ======================== */

    public static final int sin(int angle) {
        // The angle is brought into one turn first. The second branch then mirrors it around
        // constants[5], the third shifts it down by constants[5] and negates, and the fourth
        // mirrors it around constants[7] and negates. Results are fixed-point with a scale of 1 <<
        // FP_SHIFT.
        angle = normalizeAngle(angle);

        if (angle >= 0 && angle < constants[2]) {
            return sinTable[angle];
        } else if (angle >= constants[2] && angle < constants[5]) {
            return sinTable[constants[5] - angle];
        } else if (angle >= constants[5] && angle < constants[6]) {
            return -sinTable[angle - constants[5]];
        } else {
            return -sinTable[constants[7] - angle];
        }
    }

    public static final int cos(int angle) {
        // Uses the same range split as sin but reads cosTable, so initCosTables must have run or
        // this throws NullPointerException. Signs follow cosine: positive in the first and last
        // ranges, negative in the middle two.
        angle = normalizeAngle(angle);

        if (angle >= 0 && angle < constants[2]) {
            return cosTable[angle];
        } else if (angle >= constants[2] && angle < constants[5]) {
            return -cosTable[constants[5] - angle];
        } else if (angle >= constants[5] && angle < constants[6]) {
            return -cosTable[angle - constants[5]];
        } else {
            return cosTable[constants[7] - angle];
        }
    }

    /**
     * Returns the angle of the vector (x, y) in degrees; x comes first. The ratio is matched by a
     * linear scan for the first tanTable entry at least that large, which gives a first-quadrant
     * angle that the sign tests then reflect or shift. If no entry is large enough, the angle
     * stays at constants[1]. tanTable must be built by initCosTables first. When x is zero, the
     * result is constants[2] for positive y and constants[6] for zero or negative y.
     */
    public static final int atan2(int x, int y) {
        if (x != 0) {
            // y is shifted before dividing, so the ratio keeps FP_SHIFT fraction bits like the
            // table: y 3 and x 4 give 3072 / 4 = 768.
            int tanVal = Math.abs((y << FP_SHIFT) / x);
            int angle = constants[1];
            for (int i = constants[1]; i <= constants[2]; i++) {
                if (tanTable[i] >= tanVal) {
                    angle = i;
                    break;
                }
            }
            // Second quadrant (x negative, y not negative): mirror the reference angle around
            // constants[5].
            if (y >= 0 && x < 0) angle = constants[5] - angle;
            // Third quadrant, with both coordinates negative: add half a turn.
            if (y < 0 && x < 0) angle += 180;
            // Only negative y with positive x reaches the else branch, which mirrors around
            // constants[7] for the fourth quadrant.
            if (y >= 0 || x < 0) return angle;
            else return constants[7] - angle;
        } else {
            return y > 0 ? constants[2] : constants[6];
        }
    }

    public static int sinScaled(int angle, int scale) {
        // The fixed-point product is scaled back down by the shift: a table value of 512 with
        // scale 100 gives 51200 >> 10 = 50. The arithmetic shift rounds negative products toward
        // negative infinity, and a large scale can overflow int.
        return sin(normalizeAngle(angle)) * scale >> FP_SHIFT;
    }

    public static int cosScaled(int angle, int scale) {
        // Same scaling as sinScaled, but it goes through cos, so it also needs initCosTables
        // first.
        return cos(normalizeAngle(angle)) * scale >> FP_SHIFT;
    }

    public static final int normalizeAngle(int angle) {
        // Only one correction of 360 is applied in each direction, so inputs more than a turn out
        // of range are not fully folded: -800 stays negative. sin and cos use the result directly
        // in their table index arithmetic.
        if (angle >= constants[7]) angle -= 360;
        if (angle < 0) angle += 360;
        return angle;
    }

    /* ======================== Table Filling ======================== */

    public static void initCosTables() {
        // Derives both tables from sinTable, which cinitclone must fill first. Each cosine is the
        // sine at the complementary index constants[2] - i, and each tangent is sine over cosine
        // in fixed point.
        cosTable = new short[constants[0]];
        tanTable = new int[constants[0]];

        for (int i = constants[1]; i <= constants[2]; i++) {
            cosTable[i] = sinTable[constants[2] - i];
            if (isZero(cosTable[i])) {
                // Where the cosine is zero, the tangent gets constants[3], the largest int, so
                // atan2's scan treats that entry as larger than any ratio.
                tanTable[i] = constants[3];
            } else {
                // Shifting before dividing keeps FP_SHIFT fraction bits: a sine of 512 over a
                // cosine of 1024 gives 524288 / 1024 = 512.
                tanTable[i] = (sinTable[i] << FP_SHIFT) / cosTable[i];
            }
        }
    }

    /**
     * Euclidean distance, found by running isqrt's Newton iteration on dx² + dy². For example, (0,
     * 0) to (6, 8) gives 100 and then 10. Coincident points return 0, and so does a sum of squares
     * that wraps to a negative value.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        int dx = x1 - x2, dy = y1 - y2;
        int val = dx * dx + dy * dy;
        if (val <= 0) return 0;

        int x = (val + 1) / 2;
        while (true) {
            int y = x / 2 + val / (x * 2);
            if (Math.abs(x - y) <= 1) return y;
            x = y;
        }
    }

    /* ======================== Time Formatting ======================== */

    public static String formatTimeLeft(long endTime, int offset) {
        // endTime and offset are milliseconds on the System.currentTimeMillis clock. The
        // difference is truncated to whole seconds, and an empty string is returned once it is
        // zero or negative.
        long sec = (endTime + offset - System.currentTimeMillis()) / 1000L;
        if (isNotPositive(compareLong(sec, 0L))) return "";

        // minutes starts as total minutes. Only the under-one-hour paths keep that value; the hour
        // path recomputes it, and the day path never prints it.
        long days = 0L, hours = 0L, minutes = sec / 60L;

        // Only the largest unit and the next one are kept. One day or more yields days and
        // leftover hours, one hour or more yields hours and leftover minutes, and one minute or
        // more reduces sec to leftover seconds.
        if (isNonNegative(compareLong(sec, 86400L))) {
            days = sec / 86400L;
            hours = sec % 86400L / 3600L;
        } else if (isNonNegative(compareLong(sec, 3600L))) {
            hours = sec / 3600L;
            minutes = sec % 3600L / 60L;
        } else if (isNonNegative(compareLong(sec, 60L))) {
            sec = sec % 60L;
        }

        String result;

        // Each format prints the larger unit and zero-pads the smaller one to two digits, dropping
        // it when zero. For example, 90061 s is 1 day 1 hour, printed "1d01h", and 86400 s prints
        // "1d".
        if (isPositive(compareLong(days, 0L))) {
            if (isNonNegative(compareLong(days, 10L))) {
                result = isNegative(compareLong(hours, 1L)) ? days + "d"
                        : isNegative(compareLong(hours, 10L)) ? days + "d0" + hours + "h"
                        : days + "d" + hours + "h";
            } else if (isNonNegative(compareLong(days, 10L))) {
                return "";
            } else {
                result = isNegative(compareLong(hours, 1L)) ? days + "d"
                        : isNegative(compareLong(hours, 10L)) ? days + "d0" + hours + "h"
                        : days + "d" + hours + "h";
            }
        } else if (isPositive(compareLong(hours, 0L))) {
            // Hours path: 3725 s is 1 hour 2 minutes, printed "1h02m", while a whole 7200 s prints
            // "2h".
            if (isNonNegative(compareLong(hours, 10L))) {
                result = isNegative(compareLong(minutes, 1L)) ? hours + "h"
                        : isNegative(compareLong(minutes, 10L)) ? hours + "h0" + minutes + "m"
                        : hours + "h" + minutes + "m";
            } else if (isNonNegative(compareLong(hours, 10L))) {
                return "";
            } else {
                result = isNegative(compareLong(minutes, 1L)) ? hours + "h"
                        : isNegative(compareLong(minutes, 10L)) ? hours + "h0" + minutes + "m"
                        : hours + "h" + minutes + "m";
            }
        } else if (isPositive(compareLong(minutes, 0L))) {
            // The minutes path prints seconds even when they are zero, so 125 s prints "2m05s" and
            // 120 s prints "2m00s".
            if (isNonNegative(compareLong(minutes, 10L))) {
                result = isNonNegative(compareLong(sec, 10L)) ? minutes + "m" + sec + "s"
                        : isNonNegative(compareLong(sec, 10L)) ? ""
                        : minutes + "m0" + sec + "s";
            } else if (isNonNegative(compareLong(minutes, 10L))) {
                return "";
            } else {
                result = isNonNegative(compareLong(sec, 10L)) ? minutes + "m" + sec + "s"
                        : isNonNegative(compareLong(sec, 10L)) ? ""
                        : minutes + "m0" + sec + "s";
            }
        } else {
            // Under a minute: 7 s prints "07s" and 42 s prints "42s".
            result = isNegative(compareLong(sec, 10L)) ? "0" + sec + "s" : sec + "s";
        }

        return result;
    }

    /* ======================== Mirror Position ======================== */

    public static void mirrorPosition(Painter g) {
        // Translates by the negation of the offsets the painter reports, then sets a clip of
        // GameState.screenWidth by screenHeight with its corner at constants[1] on both axes.
        g.translate(-g.getOffsetX(), -g.getOffsetY());
        g.setClip(constants[1], constants[1], GameState.screenWidth, GameState.screenHeight);
    }

    public static void clears() { }

    /* ======================== Private Helpers ======================== */

    private static void initConstants() {
        // Builds all 179 entries fresh on each call. The entries serve both as array indices and
        // as the values stored at them, so nothing may read constants before this returns.
        constants = new int[179];
        constants[0] = 0xE0 ^ 0xBB;
        constants[1] = (0x23 ^ 0x11) & ~(0x25 ^ 0x17);
        constants[2] = 0x98 ^ 0xC2;
        // All bits except the sign, which is Integer.MAX_VALUE; initCosTables uses it for tangents
        // where the cosine is zero.
        constants[3] = ~0 & 0x7FFFFFFF;
        constants[4] = 0x5C ^ 0x56;
        constants[5] = 112 + 146 - 182 + 104;
        constants[6] = -(~0x1042 & 0x38E3) & (~0x4251 & 0x6BFF);
        constants[7] = -(~0x4C74 & 0x5E77) & (~0x4095 & 0x53FF);
        // Some entries are plain literals: constants[8] is 1 and serves as the +1 step in split
        // and as the inside result in isInRect.
        constants[8] = 1;
        constants[9] = 2;
        constants[10] = 211 + 4 - 73 + 70 ^ 178 + 45 - 44 + 19;
        constants[11] = 0x96 ^ 0x85 ^ 0x44 ^ 0x73;
        constants[12] = 3;
        constants[13] = 0x2B ^ 0x68 ^ 0x54 ^ 0x21;
        constants[14] = 0x3B ^ 0x3F;
        constants[15] = 0xF7 ^ 0xB0;
        constants[16] = 0xBB ^ 0x8D ^ 0x10 ^ 0x23;
        constants[17] = 0x55 ^ 0x16 ^ 0x8C ^ 0x96;
        constants[18] = 0x12 ^ 0x14;
        constants[19] = 0x74 ^ 0x1F;
        constants[20] = 0x38 ^ 0x3F;
        constants[21] = 161 + 209 - 341 + 220 ^ 75 + 82 - 155 + 130;
        constants[22] = 0xB ^ 0x3;
        constants[23] = 39 + 131 - 35 + 8;
        constants[24] = 0x71 ^ 0x78;
        constants[25] = 52 + 135 - 82 + 55;
        constants[26] = (0x9F ^ 0x94) + (0xE0 ^ 0xA3) - (0x5A ^ 0x17) + (89 + 19 - -3 + 66);
        constants[27] = 0x89 ^ 0x82;
        constants[28] = 91 + 50 - 94 + 148;
        constants[29] = 0x2A ^ 0x26;
        constants[30] = (0x49 ^ 0x23) + (0x4B ^ 0x6B) - -(0x42 ^ 0x67) + (0x8B ^ 0xAD);
        constants[31] = 0x5E ^ 0x53;
        constants[32] = 128 + 87 - 129 + 122 + (122 + 19 - 86 + 103) - (~0x1C0E & 0x1D5F) + (7 + 36 - -158 + 0);
        constants[33] = 0xCC ^ 0xC2;
        constants[34] = 174 + 101 - 137 + 110;
        constants[35] = 0xAF ^ 0xA0;
        constants[36] = ~0x4EB0 & 0x4FB9;
        constants[37] = 0x6B ^ 0x5B ^ 0x79 ^ 0x59;
        constants[38] = ~0x5801 & 0x591B;
        constants[39] = 0x7C ^ 0x6D;
        constants[40] = -(~0x1A4 & 0x3FB5) & (~0xC4 & 0x3FFF);
        constants[41] = -(~0x12E & 0x372F) & (~0x841 & 0x3F7D);
        constants[42] = 0x1D ^ 0xE;
        constants[43] = ~0x282 & 0x3CF;
        constants[44] = 0x4B ^ 0x38 ^ 0x4D ^ 0x2A;
        constants[45] = ~0x7621 & 0x777F;
        constants[46] = 0x6C ^ 0x15 ^ 0xCD ^ 0xA1;
        constants[47] = ~0xC90 & 0xDFF;
        constants[48] = 0xAB ^ 0xBD;
        constants[49] = -(~0x33C0 & 0x7BD8) & (~0x1268 & 0x5BFF);
        constants[50] = 0x27 ^ 0x30;
        constants[51] = -(~0x2890 & 0x3ADF) & (~0x6400 & 0x77DE);
        constants[52] = 40 + 120 - 131 + 137 ^ 13 + 52 - 48 + 173;
        constants[53] = -(~0x4226 & 0x7E67) & (~0x12 & 0x3DF2);
        constants[54] = 21 + 3 - 13 + 152 ^ 123 + 103 - 158 + 118;
        constants[55] = ~0x6A02 & 0x6BB3;
        constants[56] = 0x88 ^ 0xA2 ^ 0x31 ^ 0x1;
        constants[57] = -(~0x538 & 0x7D3D) & (~0x632 & 0x7FF7);
        constants[58] = 0x72 ^ 0x44 ^ 0x2F ^ 0x2;
        constants[59] = ~0x4402 & 0x45D3;
        constants[60] = 135 + 14 - 29 + 60 ^ 148 + 123 - 137 + 34;
        constants[61] = ~0x5A0C & 0x5BED;
        constants[62] = 0x53 ^ 0x4E;
        constants[63] = ~0x5002 & 0x51F2;
        constants[64] = 0x8C ^ 0x9C ^ 0x58 ^ 0x56;
        constants[65] = -(~0x2005 & 0x7D7F) & (~0x80 & 0x5FF9);
        constants[66] = 0x81 ^ 0x9E;
        constants[67] = -(~0x202A & 0x79FB) & (~0 & 0x5BDF);
        constants[68] = 0x82 ^ 0x92 ^ 0x29 ^ 0x19;
        constants[69] = ~0x4980 & 0x4B9F;
        constants[70] = 0x77 ^ 0x56;
        constants[71] = -(~0x224 & 0x62A6) & (~0x1D10 & 0x7FBF);
        constants[72] = 0xD ^ 0x2F;
        constants[73] = ~0x3840 & 0x3A7D;
        constants[74] = 0xA6 ^ 0x85;
        constants[75] = ~0x5090 & 0x52DB;
        constants[76] = ~0x31A5 & 0x33FF;
        constants[77] = 0x42 ^ 0x67;
        constants[78] = -(~0x244 & 0x3B4C) & (~0x10 & 0x3B7F);
        constants[79] = 139 + 88 - 117 + 54 ^ 31 + 46 - 44 + 97;
        constants[80] = ~0x5401 & 0x5677;
        constants[81] = 0xBE ^ 0x99;
        constants[82] = -(~0xA6 & 0x61EF) & (~0x1822 & 0x7BEE);
        constants[83] = 95 + 107 - 199 + 173 ^ 130 + 104 - 132 + 50;
        constants[84] = -(~0x46A4 & 0x57EE) & (~0x6404 & 0x77DF);
        constants[85] = 0xBE ^ 0x97;
        constants[86] = ~0x45 & 0x2E5;
        constants[87] = 0x92 ^ 0x83 ^ 0xA6 ^ 0x9D;
        constants[88] = -(~0x4294 & 0x73D7) & (~0xC10 & 0x3FFF);
        constants[89] = 0x4D ^ 0xD ^ 0x27 ^ 0x4C;
        constants[90] = ~0x2001 & 0x22BB;
        constants[91] = 0x14 ^ 0x38;
        constants[92] = -(0x29 ^ 0x18) & (~0x3800 & 0x3AF7);
        constants[93] = 0xA7 ^ 0x8A;
        constants[94] = ~0x7520 & 0x77F4;
        constants[95] = 0x50 ^ 0x37 ^ 0xC2 ^ 0x8B;
        constants[96] = ~0x2908 & 0x2BE9;
        constants[97] = 0xAE ^ 0xA7 ^ 0xB4 ^ 0x92;
        constants[98] = ~0x4D12 & 0x4FFF;
        constants[99] = 0x37 ^ 0x7;
        constants[100] = ~0x2C00 & 0x2EF9;
        constants[101] = 73 + 106 - 140 + 91 ^ 174 + 139 - 230 + 96;
        constants[102] = ~0x5C5A & 0x5F5F;
        constants[103] = 0x30 ^ 0x2;
        constants[104] = -(~0x2172 & 0x79FB) & (~0x65 & 0x5BFD);
        constants[105] = 0x40 ^ 0x73;
        constants[106] = -(~0x4006 & 0x74C7) & (~0x802 & 0x3FDE);
        constants[107] = 0x7D ^ 0x2A ^ 0xA7 ^ 0xC4;
        constants[108] = ~0x14C8 & 0x17EF;
        constants[109] = 0xA3 ^ 0x86 ^ 0xAB ^ 0xBB;
        constants[110] = ~0x340D & 0x373F;
        constants[111] = -(47 + 92 - 87 + 80) & (~0x6400 & 0x67BF);
        constants[112] = 0xB2 ^ 0x85;
        constants[113] = -(~0x944 & 0x59DD) & (~0x2020 & 0x73FF);
        constants[114] = 0x1F ^ 0x27;
        constants[115] = ~0x500E & 0x535F;
        constants[116] = 133 + 35 - 43 + 17 ^ 36 + 85 - 19 + 81;
        constants[117] = -(~0x358 & 0x7F7D) & (~0 & 0x7F7F);
        constants[118] = 0x68 ^ 0xD ^ 0x6A ^ 0x35;
        constants[119] = ~0x7810 & 0x7B74;
        constants[120] = 0x2C ^ 0x17;
        constants[121] = ~0x5011 & 0x537F;
        constants[122] = 0x5C ^ 0x60;
        constants[123] = -(~0x250 & 0x7ED9) & (~0 & 0x7FFF);
        constants[124] = 0x84 ^ 0xB9;
        constants[125] = ~0x1C4E & 0x1FCE;
        constants[126] = 0xB4 ^ 0x8A;
        constants[127] = ~0x2810 & 0x2B98;
        constants[128] = 0x9D ^ 0xA2;
        constants[129] = -(~0x72B4 & 0x7EF6) & (~0x3000 & 0x3FD1);
        constants[130] = 0x5D ^ 0x1D;
        constants[131] = ~0x4443 & 0x47DB;
        constants[132] = 0x56 ^ 0x17;
        constants[133] = -(~0x43A0 & 0x7FAA) & (~0x4040 & 0x7FE9);
        constants[134] = 0x36 ^ 0x74;
        constants[135] = -(~0x41F6 & 0x71FF) & (~0x4810 & 0x7BBF);
        constants[136] = 0xD7 ^ 0x94;
        constants[137] = -(~0x4B06 & 0x6F07) & (~0x5050 & 0x77FF);
        constants[138] = 0x1D ^ 0x59;
        constants[139] = ~0x300A & 0x33BF;
        constants[140] = 0xD0 ^ 0x95;
        constants[141] = ~0x802 & 0xBBE;
        constants[142] = 0xF ^ 0x49;
        constants[143] = -(~0x131E & 0x1F3F) & (~0x6008 & 0x6FEA);
        constants[144] = ~0x16 & 0x3DE;
        constants[145] = 0xE5 ^ 0xAD;
        constants[146] = ~0x5000 & 0x53CE;
        constants[147] = 0xD3 ^ 0x9A;
        constants[148] = -(~0x180 & 0x7DAD) & (~0 & 0x7FFF);
        constants[149] = 0xC5 ^ 0x8F;
        constants[150] = -(~0x1158 & 0x7959) & (~0x404 & 0x6FDC);
        constants[151] = 0x5C ^ 0x17;
        constants[152] = -(~0x47D4 & 0x4FF5) & (~0x402 & 0xFFF);
        constants[153] = 0x8D ^ 0xB3 ^ 0x8 ^ 0x7A;
        constants[154] = -(~0x508 & 0x6D1E) & (~0x1000 & 0x7BF7);
        constants[155] = 0x60 ^ 0x57 ^ 0x7C ^ 0x6;
        constants[156] = ~0x2019 & 0x23FF;
        constants[157] = 0xD2 ^ 0x9C;
        constants[158] = ~0x3415 & 0x37FF;
        constants[159] = 0x17 ^ 0x23 ^ 0x38 ^ 0x43;
        constants[160] = -(~0x3202 & 0x7E03) & (~0 & 0x4FED);
        constants[161] = 52 + 110 - 7 + 94 ^ 75 + 60 - 95 + 129;
        constants[162] = -(~0x3C & 0x583D) & (~0x40C & 0x5FFC);
        constants[163] = 1 ^ 0x38 ^ 0x68;
        constants[164] = -(~0x5790 & 0x7F99) & (~0x5000 & 0x7BFB);
        constants[165] = 82 + 109 - 86 + 148 ^ 42 + 73 - 50 + 110;
        constants[166] = -(~0x4714 & 0x6F1E) & (~0x5400 & 0x7FFF);
        constants[167] = 0x7F ^ 0x53 ^ 5 + 28 - -30 + 64;
        constants[168] = -(~0x1EE2 & 0x5EE7) & (~0x3801 & 0x7BFD);
        constants[169] = 0xDE ^ 0x8A;
        constants[170] = ~0x6400 & 0x67FA;
        constants[171] = 0x93 ^ 0xC6;
        constants[172] = ~0x6C01 & 0x6FFD;
        constants[173] = 0x41 ^ 0x17;
        constants[174] = -(~0x4104 & 0x7D06) & (~0x4000 & 0x7FFF);
        constants[175] = 0x4B ^ 0x1C;
        constants[176] = ~0x5400 & 0x57FF;
        constants[177] = 0xC ^ 0x54;
        constants[178] = -(~0x5C0C & 0x5E5D) & (~0x71A2 & 0x77F2);
    }

    /* ---- Compare helpers ---- */
    private static boolean isZero(int v)       { return v == 0; }
    private static boolean isNegative(int v)   { return v < 0; }
    private static boolean isNonNegative(int v){ return v >= 0; }
    private static boolean isPositive(int v)   { return v > 0; }
    private static boolean isNotPositive(int v){ return v <= 0; }

    /** Compare two longs, returns -1, 0, or 1 */
    private static int compareLong(long a, long b) {
        // Maps the order of two longs to -1, 0 or 1, so the helpers above read as comparisons.
        // isNegative(compareLong(a, b)) means a < b and isNonNegative(...) means a >= b, the form
        // formatTimeLeft uses throughout.
        return a < b ? -1 : (a == b ? 0 : 1);
    }
}
