/*
 * Integer trigonometry, square roots, distances, random numbers, rectangle hit tests, clip
 * resetting, countdown text and string splitting, all held in static state shared by every caller.
 * Loading the class runs initSinTable, which builds the constants array, fills sinTable and
 * creates the random generator. initTanTable must then be called before cos, cosScaled or atan2,
 * because it derives cosTable and tanTable from sinTable. sin and cos fold any angle into a single
 * table range by symmetry. atan2 inverts tanTable with a linear search.
 */
package game2;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class TrigMath
{
    // sine values for 0..90 degrees, scaled by 1024
    private static short[] sinTable;
    /**
     * Null until initTanTable runs; each entry is sinTable read from the opposite end, index
     * constants[2] minus the angle.
     */
    private static short[] cosTable;
    /**
     * Created by initSinTable during class initialization and shared by randomBelow and
     * randomRange.
     */
    private static Random random;
    // tangent values for 0..90 degrees, scaled by 1024
    private static int[] tanTable;
    /**
     * Filled once by initConstants; table sizes, table entries and their indices, the fixed-point
     * shift, angle band limits and the loop step and divisor are all read from here.
     */
    private static int[] constants;
    
    /**
     * Returns a value from 0 to upper-1; Random.nextInt throws IllegalArgumentException when upper
     * is zero or negative.
     */
    public static int randomBelow(final int upper) {
        return TrigMath.random.nextInt(upper);
    }
    
    /**
     * The result runs from lower to upper-1, for example 5, 6 or 7 for randomRange(5, 8); upper
     * must exceed lower or nextInt throws, and bounds far apart can overflow the subtraction.
     */
    public static int randomRange(final int lower, final int upper) {
        return lower + TrigMath.random.nextInt(upper - lower);
    }
    
    /**
     * Multiplies the table sine by scale_pow2 and shifts right by constants[4], the same shift
     * initTanTable applies to tangents. sin normalizes once more on top of this call, so one extra
     * turn is folded in. The arithmetic shift rounds negative products down, not toward zero.
     */
    public static int sinScaled(final int angle_deg, final int scale_pow2) {
        return sin(normalizeAngle(angle_deg)) * scale_pow2 >> constants[4];
    }
    
    /**
     * Same steps as sinScaled but through cos, so it depends on cosTable and needs initTanTable to
     * have run.
     */
    public static int cosScaled(final int angle_deg, final int scale_pow2) {
        return cos(normalizeAngle(angle_deg)) * scale_pow2 >> constants[4];
    }
    
    /**
     * Iterative integer square root; zero and negative inputs return constants[1] at once.
     */
    public static int isqrt(final int val) {
        if (isNotPositive(val)) {
            return constants[1];
        }
        // The starting guess is val plus constants[8], divided by constants[9].
        int i = (val + constants[8]) / constants[9];
        while (true) {
            // Each step combines the guess with val divided by the guess shifted left by
            // constants[8]. The loop ends once two successive guesses differ by no more than
            // constants[8], and the newer one is returned.
            int j = i / constants[9] + val / (i << constants[8]);
            if (isAtMost(Math.abs(i - j), constants[8])) {
                return j;
            }
            i = j;
        }
    }
    
    /**
     * Subtracts the start point from the delta arguments, then takes the square root of the summed
     * squares by the same iteration as isqrt. The int squares can overflow to a negative sum,
     * which the non-positive check turns into constants[1].
     */
    public static int distance(int deltaX, int deltaY, final int startX, final int startY) {
        deltaX -= startX;
        deltaY -= startY;
        final int i = deltaX * deltaX + deltaY * deltaY;
        if (isNotPositive(i)) {
            return constants[1];
        }
        int j = (i + constants[8]) / constants[9];
        int k;
        // Written as a do-while, but the steps match isqrt: k keeps the previous guess, j the new
        // one, and j is returned once they are within constants[8].
        do {
            k = j;
            j = j / constants[9] + i / (j << constants[8]);
        } while (!isAtMost(Math.abs(k - j), constants[8]));
        return j;
    }
    
    /**
     * Zero goes to the negation branch and stays zero; Integer.MIN_VALUE negates to itself and so
     * stays negative.
     */
    public static int abs(final int val) {
        if (isPositive(val)) {
            return val;
        }
        return -val;
    }
    
    /**
     * Must run before anything else reads constants, since it calls initConstants first. It then
     * writes every sine entry into a local array and creates the random generator.
     */
    public static void initSinTable() {
        initConstants();
        // The length constants[0] is also used for cosTable and tanTable, so all three tables
        // index alike.
        final short[] sine_tmp = new short[constants[0]];
        // Each assignment stores one table entry; both the slot and the value come from constants,
        // and the value is narrowed to short.
        sine_tmp[constants[1]] = (short)constants[1];
        sine_tmp[constants[8]] = (short)constants[10];
        sine_tmp[constants[9]] = (short)constants[11];
        sine_tmp[constants[12]] = (short)constants[13];
        sine_tmp[constants[14]] = (short)constants[15];
        sine_tmp[constants[16]] = (short)constants[17];
        sine_tmp[constants[18]] = (short)constants[19];
        sine_tmp[constants[20]] = (short)constants[21];
        sine_tmp[constants[22]] = (short)constants[23];
        sine_tmp[constants[24]] = (short)constants[25];
        sine_tmp[constants[4]] = (short)constants[26];
        sine_tmp[constants[27]] = (short)constants[28];
        sine_tmp[constants[29]] = (short)constants[30];
        sine_tmp[constants[31]] = (short)constants[32];
        sine_tmp[constants[33]] = (short)constants[34];
        sine_tmp[constants[35]] = (short)constants[36];
        sine_tmp[constants[37]] = (short)constants[38];
        sine_tmp[constants[39]] = (short)constants[40];
        sine_tmp[constants[10]] = (short)constants[41];
        sine_tmp[constants[42]] = (short)constants[43];
        sine_tmp[constants[44]] = (short)constants[45];
        sine_tmp[constants[46]] = (short)constants[47];
        sine_tmp[constants[48]] = (short)constants[49];
        sine_tmp[constants[50]] = (short)constants[51];
        sine_tmp[constants[52]] = (short)constants[53];
        sine_tmp[constants[54]] = (short)constants[55];
        sine_tmp[constants[56]] = (short)constants[57];
        sine_tmp[constants[58]] = (short)constants[59];
        sine_tmp[constants[60]] = (short)constants[61];
        sine_tmp[constants[62]] = (short)constants[63];
        sine_tmp[constants[64]] = (short)constants[65];
        sine_tmp[constants[66]] = (short)constants[67];
        sine_tmp[constants[68]] = (short)constants[69];
        sine_tmp[constants[70]] = (short)constants[71];
        sine_tmp[constants[72]] = (short)constants[73];
        sine_tmp[constants[74]] = (short)constants[75];
        sine_tmp[constants[11]] = (short)constants[76];
        sine_tmp[constants[77]] = (short)constants[78];
        sine_tmp[constants[79]] = (short)constants[80];
        sine_tmp[constants[81]] = (short)constants[82];
        sine_tmp[constants[83]] = (short)constants[84];
        sine_tmp[constants[85]] = (short)constants[86];
        sine_tmp[constants[87]] = (short)constants[88];
        sine_tmp[constants[89]] = (short)constants[90];
        sine_tmp[constants[91]] = (short)constants[92];
        sine_tmp[constants[93]] = (short)constants[94];
        sine_tmp[constants[95]] = (short)constants[96];
        sine_tmp[constants[97]] = (short)constants[98];
        sine_tmp[constants[99]] = (short)constants[100];
        sine_tmp[constants[101]] = (short)constants[102];
        sine_tmp[constants[103]] = (short)constants[104];
        sine_tmp[constants[105]] = (short)constants[106];
        sine_tmp[constants[107]] = (short)constants[108];
        sine_tmp[constants[109]] = (short)constants[110];
        sine_tmp[constants[13]] = (short)constants[111];
        sine_tmp[constants[112]] = (short)constants[113];
        sine_tmp[constants[114]] = (short)constants[115];
        sine_tmp[constants[116]] = (short)constants[117];
        sine_tmp[constants[118]] = (short)constants[119];
        sine_tmp[constants[120]] = (short)constants[121];
        sine_tmp[constants[122]] = (short)constants[123];
        sine_tmp[constants[124]] = (short)constants[125];
        sine_tmp[constants[126]] = (short)constants[127];
        sine_tmp[constants[128]] = (short)constants[129];
        sine_tmp[constants[130]] = (short)constants[131];
        sine_tmp[constants[132]] = (short)constants[133];
        sine_tmp[constants[134]] = (short)constants[135];
        sine_tmp[constants[136]] = (short)constants[137];
        sine_tmp[constants[138]] = (short)constants[139];
        sine_tmp[constants[140]] = (short)constants[141];
        sine_tmp[constants[142]] = (short)constants[143];
        sine_tmp[constants[15]] = (short)constants[144];
        sine_tmp[constants[145]] = (short)constants[146];
        sine_tmp[constants[147]] = (short)constants[148];
        sine_tmp[constants[149]] = (short)constants[150];
        sine_tmp[constants[151]] = (short)constants[152];
        sine_tmp[constants[153]] = (short)constants[154];
        sine_tmp[constants[155]] = (short)constants[156];
        sine_tmp[constants[157]] = (short)constants[158];
        sine_tmp[constants[159]] = (short)constants[160];
        sine_tmp[constants[161]] = (short)constants[162];
        sine_tmp[constants[163]] = (short)constants[164];
        sine_tmp[constants[165]] = (short)constants[166];
        sine_tmp[constants[167]] = (short)constants[168];
        sine_tmp[constants[169]] = (short)constants[170];
        sine_tmp[constants[171]] = (short)constants[172];
        sine_tmp[constants[173]] = (short)constants[174];
        sine_tmp[constants[175]] = (short)constants[176];
        // This slot receives the same value, constants[176], as the slot just before it.
        sine_tmp[constants[177]] = (short)constants[176];
        // Slots constants[17] and constants[2] both receive constants[178]; constants[2] is the
        // upper bound of the loop in initTanTable and of the first band in sin.
        sine_tmp[constants[17]] = (short)constants[178];
        sine_tmp[constants[2]] = (short)constants[178];
        // The table is published only after every entry has been written, so readers on this
        // thread never see a partly filled sinTable.
        TrigMath.sinTable = sine_tmp;
        TrigMath.random = new Random();
    }
    
    /**
     * Not called by the static initializer; a caller must run it after class load. It reads
     * sinTable and constants, so it depends on initSinTable having run first.
     */
    public static void initTanTable() {
        TrigMath.cosTable = new short[constants[0]];
        TrigMath.tanTable = new int[constants[0]];
        // ang runs from constants[1] through constants[2] inclusive, so each table needs at least
        // constants[2]+1 slots.
        for (int ang = constants[1]; isAtMost(ang, constants[2]); ++ang) {
            TrigMath.cosTable[ang] = TrigMath.sinTable[constants[2] - ang];
            // A zero cosine would make the division below fail, so the tangent is set to
            // constants[3] instead, which is the largest int value (~0 & 0x7fffffff).
            if (isZero(TrigMath.cosTable[ang])) {
                TrigMath.tanTable[ang] = constants[3];
            }
            else {
                // The sine is shifted left by constants[4] before the division to keep fractional
                // precision in an integer. atan2 shifts y by the same amount so its ratio compares
                // on the same scale.
                TrigMath.tanTable[ang] = (TrigMath.sinTable[ang] << constants[4]) / TrigMath.cosTable[ang];
            }
        }
    }
    
    /**
     * The left and top edges are inclusive and the right and bottom edges exclusive. A zero or
     * negative width or height gives false for every point, because no value can be at least x and
     * also below x+width.
     */
    public static boolean pointInRect(final int xPos, final int yPos, final int x, final int y, final int width, final int height) {
        return isAtLeast(xPos, x) && isLessThan(xPos, x + width) && isAtLeast(yPos, y) && isLessThan(yPos, y + height);
    }
    
    /**
     * Translates gg by the negation of the offsets it reports, then clips to a rectangle at
     * (constants[1], constants[1]) of size Board.screenWidth by Board.screenHeight.
     */
    public static void mirrorOffset(final GameGraphics gg) {
        gg.translate(-gg.getOffsetX(), -gg.getOffsetY());
        gg.setClipRect(constants[1], constants[1], Board.screenWidth, Board.screenHeight);
    }
    
    /**
     * time plus lag is compared with System.currentTimeMillis, so both are in milliseconds. The
     * result names the two largest units, with the second one padded to two digits.
     */
    public static String formatRemaining(final long time, final int lag) {
        // Integer division drops partial seconds, so anything under one whole second remaining
        // becomes 0 and returns an empty string.
        final long seconds = (time + lag - System.currentTimeMillis()) / 1000L;
        String str = "";
        if (isNotPositive(compareLong(seconds, 0L))) {
            return "";
        }
        // d and h stay zero unless their branch sets them. m starts as total whole minutes and s
        // as total seconds.
        long d = 0L;
        long h = 0L;
        long m = seconds / 60L;
        long s = seconds;
        // Example: 90061 seconds gives d=1 and h=1 (3661/3600), which formats as 1d01h.
        if (isNonNegative(compareLong(seconds, 86400L))) {
            d = seconds / 86400L;
            h = seconds % 86400L / 3600L;
        }
        else if (isNonNegative(compareLong(seconds, 3600L))) {
            h = seconds / 3600L;
            m = seconds % 3600L / 60L;
        }
        else if (isNonNegative(compareLong(seconds, 60L))) {
            s = seconds % 60L;
        }
        if (isPositive(compareLong(d, 0L))) {
            // Both branches build the same text: days alone when h is 0, otherwise h padded with a
            // leading 0 below 10. Example: d=12 and h=0 gives 12d.
            if (isNonNegative(compareLong(d, 10L))) {
                str = ((isNegative(compareLong(h, 1L))) ? (d + "d") : ((isNegative(compareLong(h, 10L))) ? (d + "d0" + h + "h") : (d + "d" + h + "h")));
            }
            else {
                if (isNonNegative(compareLong(d, 10L))) {
                    return str;
                }
                str = ((isNegative(compareLong(h, 1L))) ? (d + "d") : ((isNegative(compareLong(h, 10L))) ? (d + "d0" + h + "h") : (d + "d" + h + "h")));
            }
        }
        else if (isPositive(compareLong(h, 0L))) {
            // Same rule one unit down: hours alone when m is 0, otherwise minutes padded below 10.
            if (isNonNegative(compareLong(h, 10L))) {
                str = ((isNegative(compareLong(m, 1L))) ? (h + "h") : ((isNegative(compareLong(m, 10L))) ? (h + "h0" + m + "m") : (h + "h" + m + "m")));
            }
            else {
                if (isNonNegative(compareLong(h, 10L))) {
                    return str;
                }
                str = ((isNegative(compareLong(m, 1L))) ? (h + "h") : ((isNegative(compareLong(m, 10L))) ? (h + "h0" + m + "m") : (h + "h" + m + "m")));
            }
        }
        else if (isPositive(compareLong(m, 0L))) {
            // Seconds are always shown after minutes, padded below 10, even when s is 0, giving
            // for example 3m00s.
            if (isNonNegative(compareLong(m, 10L))) {
                str = ((isNonNegative(compareLong(s, 10L))) ? (m + "m" + s + "s") : (m + "m0" + s + "s"));
            }
            else {
                if (isNonNegative(compareLong(m, 10L))) {
                    return str;
                }
                str = ((isNonNegative(compareLong(s, 10L))) ? (m + "m" + s + "s") : (m + "m0" + s + "s"));
            }
        }
        else {
            // Under a minute: 7 seconds gives 07s and 42 seconds gives 42s.
            str = ((isNegative(compareLong(s, 10L))) ? ("0" + s + "s") : (s + "s"));
        }
        return str;
    }
    
    /**
     * Splits on every occurrence of token by recursion. Each level finds the first token and
     * passes the rest down with n+constants[8]. The deepest level, where no token remains,
     * allocates the array, so its length equals the piece count. Each level fills its slot as the
     * calls return. Adjacent tokens give empty pieces. An empty token is found at position 0 every
     * time, so the recursion never shortens the string and ends in StackOverflowError.
     */
    public static String[] splitString(final String str, final String token, final int n) {
        final int index = str.indexOf(token);
        String[] ret;
        int strEnd;
        if (isNonNegative(index)) {
            ret = splitString(str.substring(index + token.length()), token, n + constants[8]);
            strEnd = index;
        }
        else {
            // The array length is n+constants[8]. Slots below n belong to the levels above this
            // one.
            ret = new String[n + constants[8]];
            strEnd = str.length();
        }
        ret[n] = str.substring(constants[1], strEnd);
        return ret;
    }
    
    /**
     * Always uses the fixed GMT+7 zone, whatever the device's default zone is.
     */
    public static Calendar getCalendar() {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
    }
    
    /**
     * After one normalization, the angle picks one of four bands bounded by constants[2],
     * constants[5], constants[6] and constants[7]. It is reflected into the table's range, and the
     * sign is negated from constants[5] upward.
     */
    public static final int sin(int ang) {
        ang = normalizeAngle(ang);
        if (isNonNegative(ang) && isLessThan(ang, constants[2])) {
            return TrigMath.sinTable[ang];
        }
        // The second band reads the table backward from constants[5], mirroring the first band.
        if (isAtLeast(ang, constants[2]) && isLessThan(ang, constants[5])) {
            return TrigMath.sinTable[constants[5] - ang];
        }
        if (isAtLeast(ang, constants[5]) && isLessThan(ang, constants[6])) {
            return -TrigMath.sinTable[ang - constants[5]];
        }
        return -TrigMath.sinTable[constants[7] - ang];
    }
    
    /**
     * Uses the same bands as sin but reads cosTable: negative in the middle two bands, positive in
     * the first and last. Needs initTanTable to have run.
     */
    public static final int cos(int ang) {
        ang = normalizeAngle(ang);
        if (isNonNegative(ang) && isLessThan(ang, constants[2])) {
            return TrigMath.cosTable[ang];
        }
        if (isAtLeast(ang, constants[2]) && isLessThan(ang, constants[5])) {
            return -TrigMath.cosTable[constants[5] - ang];
        }
        if (isAtLeast(ang, constants[5]) && isLessThan(ang, constants[6])) {
            return -TrigMath.cosTable[ang - constants[5]];
        }
        return TrigMath.cosTable[constants[7] - ang];
    }
    
    /**
     * x is the first parameter and y the second. For nonzero x, the angle is the first table index
     * whose tangent is at or above |y/x|, so the result rounds up to a whole table step.
     */
    public static final int atan2(final int x, final int y) {
        int ang;
        if (isNonZero(x)) {
            // y is shifted to the tangent scale before the division. The division truncates toward
            // zero before abs is applied, and a large y can overflow the shift.
            final int m = Math.abs((y << constants[4]) / x);
            int i = constants[1];
            // first angle whose tangent reaches the ratio, 0 if none does
            ang = constants[1];
            while (isAtMost(i, constants[2])) {
                if (isAtLeast(TrigMath.tanTable[i], m)) {
                    ang = i;
                    break;
                }
                ++i;
            }
            // Reflects the first-band angle by the signs: negative x with non-negative y mirrors
            // about constants[5], both negative adds 180, and negative y with non-negative x
            // mirrors about constants[7].
            if (isNonNegative(y) && isNegative(x)) {
                ang = constants[5] - ang;
            }
            if (isNegative(y) && isNegative(x)) {
                ang += 180;
            }
            if (isNegative(y) && !isNegative(x)) {
                ang = constants[7] - ang;
            }
        }
        else if (isPositive(y)) {
            ang = constants[2];
        }
        else {
            ang = constants[6];
        }
        return ang;
    }
    
    /**
     * Subtracts 360 at most once and then adds 360 at most once. Inputs more than one turn outside
     * the range stay outside it.
     */
    public static final int normalizeAngle(int angle) {
        if (isAtLeast(angle, constants[7])) {
            angle -= 360;
        }
        if (isNegative(angle)) {
            angle += 360;
        }
        return angle;
    }
    
    public static void clears() {
    }
    
    /**
     * Returns -1, 0 or 1, so formatRemaining can pass long comparisons to the int sign helpers
     * below.
     */
    private static int compareLong(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }
    
    private static boolean isNonZero(final int val) {
        return val != 0;
    }
    
    private static boolean isPositive(final int val) {
        return val > 0;
    }
    
    private static boolean isNegative(final int val) {
        return val < 0;
    }
    
    private static boolean isNonNegative(final int val) {
        return val >= 0;
    }
    
    private static boolean isNotPositive(final int val) {
        return val <= 0;
    }
    
    private static boolean isLessThan(final int left, final int right) {
        return left < right;
    }
    
    private static boolean isAtMost(final int left, final int right) {
        return left <= right;
    }
    
    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }
    
    private static boolean isZero(final int val) {
        return val == 0;
    }
    
    /**
     * Builds a new array on each call. Every slot is computed from integer literals or string
     * lengths, so the values are the same every time. initSinTable calls this before any table
     * work.
     */
    private static void initConstants() {
        // There are 179 slots, indices 0 through 178, the highest index read by initSinTable.
        constants = new int[179];
        constants[0] = 0xe0 ^ 0xbb;
        constants[1] = (0x23 ^ 0x11) & ~(0x25 ^ 0x17);
        constants[2] = 0x98 ^ 0xc2;
        constants[3] = ~0 & 0x7fffffff;
        constants[4] = 0x5c ^ 0x56;
        constants[5] = 112 + 146 - 182 + 104;
        constants[6] = -(~0x1042 & 0x38e3) & (~0x4251 & 0x6bff);
        constants[7] = -(~0x4c74 & 0x5e77) & (~0x4095 & 0x53ff);
        // constants[8] and constants[9] are the lengths of one-space and two-space strings. They
        // serve as the step in splitString and as the tolerance, shift and divisor in the
        // square-root loops.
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
        constants[26] = (0x9f ^ 0x94) + (0xe0 ^ 0xa3) - (0x5a ^ 0x17) + (89 + 19 - -3 + 66);
        constants[27] = 0x89 ^ 0x82;
        constants[28] = 91 + 50 - 94 + 148;
        constants[29] = 0x2a ^ 0x26;
        constants[30] = (0x49 ^ 0x23) + (0x4b ^ 0x6b) - -(0x42 ^ 0x67) + (0x8b ^ 0xad);
        constants[31] = 0x5e ^ 0x53;
        constants[32] = 128 + 87 - 129 + 122 + (122 + 19 - 86 + 103) - (~0x1c0e & 0x1d5f) + (7 + 36 - -158 + 0);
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
        constants[178] = -(~0x5c0c & 0x5e5d) & (~0x71a2 & 0x77f2);
    }
    
    static {
        // Runs on class load, so constants, sinTable and random exist before any static method
        // runs; cosTable and tanTable still wait for initTanTable.
        Static.regClass(138);
        initSinTable();
    }
}
