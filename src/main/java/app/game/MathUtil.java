/*
 * Integer fixed-point trigonometry built on lookup tables, plus small shared helpers: random
 * numbers, string splitting, integer square roots and distances, countdown text, rectangle hit
 * tests, a graphics reset and a calendar in a fixed time zone. Every index, bound and shift is
 * read from the constants array, which initConstants fills first when cinitclone runs from the
 * static initializer; cinitclone then fills sineTable and creates the shared Random. cosineTable
 * and tangentRatios are only built by initTables, so cos, cosMul and atan need initTables to have
 * run, while sin and sinMul work right after class loading. The trig methods take whole-degree
 * angles and return table values, which the Mul helpers scale back down by a right shift.
 */
package app.game;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class MathUtil {
    /**
     * One generator shared by nextRandom and nextRandomInRange; cinitclone replaces it with a new
     * unseeded instance each time it runs.
     */
    private static Random random;
    /**
     * Lookup array read by nearly every method for indices, bounds and shift amounts; it is null
     * until initConstants runs, so any use before cinitclone would throw.
     */
    private static int[] constants;
    // sine of 0..90 degrees, scaled by 1024
    private static short[] sineTable;
    /**
     * Cosine values mirrored from sineTable by initTables; it stays null until then, so cos and
     * cosMul throw a NullPointerException if called first.
     */
    private static short[] cosineTable;
    /**
     * Per table index, the sine shifted left by constants[4] and divided by the cosine, with
     * constants[3] where the cosine is zero; atan searches it for the first entry that reaches a
     * ratio.
     */
    private static int[] tangentRatios;

    static {
        // Runs before cinitclone, so the registration happens before any table is built.
        Static.regClass(138);
        // Builds constants, sineTable and the Random at class load; cosineTable and tangentRatios
        // are still left for initTables.
        cinitclone();
    }

    /**
     * Public and re-runnable: each call rebuilds constants and sineTable from scratch and replaces
     * the Random, but leaves cosineTable and tangentRatios as they were.
     */
    public static void cinitclone() {
        initConstants();
        // The array length comes from constants[0]; any index not assigned below keeps the default
        // short value.
        sineTable = new short[constants[0]];
        // Every index and value below comes from the constants array, so initConstants must
        // already have filled it, which is why it is the first call here.
        sineTable[constants[1]] = (short) constants[1];
        sineTable[constants[8]] = (short) constants[10];
        sineTable[constants[9]] = (short) constants[11];
        sineTable[constants[12]] = (short) constants[13];
        sineTable[constants[14]] = (short) constants[15];
        sineTable[constants[16]] = (short) constants[17];
        sineTable[constants[18]] = (short) constants[19];
        sineTable[constants[20]] = (short) constants[21];
        sineTable[constants[22]] = (short) constants[23];
        sineTable[constants[24]] = (short) constants[25];
        sineTable[constants[4]] = (short) constants[26];
        sineTable[constants[27]] = (short) constants[28];
        sineTable[constants[29]] = (short) constants[30];
        sineTable[constants[31]] = (short) constants[32];
        sineTable[constants[33]] = (short) constants[34];
        sineTable[constants[35]] = (short) constants[36];
        sineTable[constants[37]] = (short) constants[38];
        sineTable[constants[39]] = (short) constants[40];
        sineTable[constants[10]] = (short) constants[41];
        sineTable[constants[42]] = (short) constants[43];
        sineTable[constants[44]] = (short) constants[45];
        sineTable[constants[46]] = (short) constants[47];
        sineTable[constants[48]] = (short) constants[49];
        sineTable[constants[50]] = (short) constants[51];
        sineTable[constants[52]] = (short) constants[53];
        sineTable[constants[54]] = (short) constants[55];
        sineTable[constants[56]] = (short) constants[57];
        sineTable[constants[58]] = (short) constants[59];
        sineTable[constants[60]] = (short) constants[61];
        sineTable[constants[62]] = (short) constants[63];
        sineTable[constants[64]] = (short) constants[65];
        sineTable[constants[66]] = (short) constants[67];
        sineTable[constants[68]] = (short) constants[69];
        sineTable[constants[70]] = (short) constants[71];
        sineTable[constants[72]] = (short) constants[73];
        sineTable[constants[74]] = (short) constants[75];
        sineTable[constants[11]] = (short) constants[76];
        sineTable[constants[77]] = (short) constants[78];
        sineTable[constants[79]] = (short) constants[80];
        sineTable[constants[81]] = (short) constants[82];
        sineTable[constants[83]] = (short) constants[84];
        sineTable[constants[85]] = (short) constants[86];
        sineTable[constants[87]] = (short) constants[88];
        sineTable[constants[89]] = (short) constants[90];
        sineTable[constants[91]] = (short) constants[92];
        sineTable[constants[93]] = (short) constants[94];
        sineTable[constants[95]] = (short) constants[96];
        sineTable[constants[97]] = (short) constants[98];
        sineTable[constants[99]] = (short) constants[100];
        sineTable[constants[101]] = (short) constants[102];
        sineTable[constants[103]] = (short) constants[104];
        sineTable[constants[105]] = (short) constants[106];
        sineTable[constants[107]] = (short) constants[108];
        sineTable[constants[109]] = (short) constants[110];
        sineTable[constants[13]] = (short) constants[111];
        sineTable[constants[112]] = (short) constants[113];
        sineTable[constants[114]] = (short) constants[115];
        sineTable[constants[116]] = (short) constants[117];
        sineTable[constants[118]] = (short) constants[119];
        sineTable[constants[120]] = (short) constants[121];
        sineTable[constants[122]] = (short) constants[123];
        sineTable[constants[124]] = (short) constants[125];
        sineTable[constants[126]] = (short) constants[127];
        sineTable[constants[128]] = (short) constants[129];
        sineTable[constants[130]] = (short) constants[131];
        sineTable[constants[132]] = (short) constants[133];
        sineTable[constants[134]] = (short) constants[135];
        sineTable[constants[136]] = (short) constants[137];
        sineTable[constants[138]] = (short) constants[139];
        sineTable[constants[140]] = (short) constants[141];
        sineTable[constants[142]] = (short) constants[143];
        sineTable[constants[15]] = (short) constants[144];
        sineTable[constants[145]] = (short) constants[146];
        sineTable[constants[147]] = (short) constants[148];
        sineTable[constants[149]] = (short) constants[150];
        sineTable[constants[151]] = (short) constants[152];
        sineTable[constants[153]] = (short) constants[154];
        sineTable[constants[155]] = (short) constants[156];
        sineTable[constants[157]] = (short) constants[158];
        sineTable[constants[159]] = (short) constants[160];
        sineTable[constants[161]] = (short) constants[162];
        sineTable[constants[163]] = (short) constants[164];
        sineTable[constants[165]] = (short) constants[166];
        sineTable[constants[167]] = (short) constants[168];
        sineTable[constants[169]] = (short) constants[170];
        sineTable[constants[171]] = (short) constants[172];
        sineTable[constants[173]] = (short) constants[174];
        sineTable[constants[175]] = (short) constants[176];
        // This entry reuses the value written on the line above, so both indices hold the same
        // table value.
        sineTable[constants[177]] = (short) constants[176];
        sineTable[constants[17]] = (short) constants[178];
        // Like the pair above, this entry shares its value with the previous line.
        sineTable[constants[2]] = (short) constants[178];
        // Created last, after the tables, so a failure while filling the tables leaves random
        // null.
        random = new Random();
    }



    /**
     * Returns a value from 0 up to n minus 1; Random.nextInt throws IllegalArgumentException when
     * n is zero or negative.
     */
    public static int nextRandom(int n) {
        return MathUtil.random.nextInt(n);
    }

    /**
     * The result lies in [min, max): min can come back, max never does; max must exceed min, and
     * if max - min wraps past the int range the negative bound also makes nextInt throw.
     */
    public static int nextRandomInRange(int min, int max) {
        return min + MathUtil.random.nextInt(max - min);
    }

    /**
     * Splits text on every occurrence of sep by recursion: each level finds the first separator
     * and recurses on the rest with count one higher, the innermost level allocates the array, and
     * each level fills slot count as the calls return. For "a,b,c" with count 0 the recursion goes
     * three levels deep, the innermost call allocates a length-3 array, and slots 2, 1 and 0 are
     * filled in that order. Slots below the starting count stay null, and stack depth grows with
     * the number of separators.
     */
    public static String[] split(String text, final String sep, final int count) {
        String[] array;
        int index = text.indexOf(sep);
        if (isNonNegative(index)) {
            // constants[8] is " ".length(), so each level passes count plus one and skips past the
            // separator it found.
            array = split(text.substring(index + sep.length()), sep, count + app.game.MathUtil.constants[8]);
        }
        else {
            // Only the innermost call allocates, sized count plus one, so every outer level writes
            // into the same array without resizing.
            array = new String[count + app.game.MathUtil.constants[8]];
            // With no separator left, the whole remaining text becomes the last piece.
            index = text.length();
        }
        // Runs after the recursive call returns, so slots fill from the last piece backwards.
        array[count] = text.substring(app.game.MathUtil.constants[1], index);
        return array;
    }

    /**
     * Whole-degree arctangent of the vector (x, y): the magnitude of x over y is matched against
     * tangentRatios, then the signs of x and y pick the quadrant. Needs initTables to have filled
     * tangentRatios; a zero y is handled without any division.
     */
    public static final int atan(final int y, final int x) {
        int a = 0;
        int i = 0;
        if (isNonZero(y)) {
            // Shifting x left by constants[4] matches the scaling of tangentRatios so the two
            // compare directly; a large x can overflow the shift before the division.
            final int n = Math.abs((x << app.game.MathUtil.constants[4]) / y);
            // If no table entry reaches the ratio, a keeps the constants[1] start value.
            int j = a = app.game.MathUtil.constants[1];
            // first angle whose tangent reaches the ratio, 0 if none does
            while (isLessOrEqual(j, app.game.MathUtil.constants[2])) {
                // constants[3] entries (zero cosine) are the largest int, so the search always
                // stops at such an entry if it reaches one.
                if (isGreaterOrEqual(app.game.MathUtil.tangentRatios[j], n)) {
                    a = j;
                    break;
                }
                ++j;
            }
            // Non-negative x with negative y reflects the matched angle about constants[5].
            if (isNonNegative(x) && isNegative(y)) {
                a = app.game.MathUtil.constants[5] - a;
            }
            // Both coordinates negative shift the matched angle by half a turn.
            if (isNegative(x) && isNegative(y)) {
                a += 180;
            }
            if (isNonNegative(x) || isNegative(y)) {
                // Returns for every case except negative x with positive y, which falls through to
                // the reflection below.
                return a;
            }
            // Negative x with positive y is reflected about constants[7].
            i = app.game.MathUtil.constants[7] - a;
        }
        else if (isPositive(x)) {
            // y zero with positive x returns constants[2] without touching the table.
            i = app.game.MathUtil.constants[2];
        }
        else {
            // y zero with x zero or negative returns constants[6], so (0, 0) lands here too.
            i = app.game.MathUtil.constants[6];
        }
        return i;
    }

    /**
     * Sine of a whole-degree angle from the single sineTable: after normalizing, the angle is
     * reflected into the table's index range and the sign is set by which range it fell in.
     */
    public static final int sin(final int n) {
        final int normalizeAngle = normalizeAngle(n);
        // The direct lookup is taken only for angles in [0, constants[2]); everything else is
        // reflected below.
        if (!isNonNegative(normalizeAngle) || !isLess(normalizeAngle, app.game.MathUtil.constants[2])) {
            if (isGreaterOrEqual(normalizeAngle, app.game.MathUtil.constants[2]) && isLess(normalizeAngle, app.game.MathUtil.constants[5])) {
                // Angles in [constants[2], constants[5]) are mirrored about constants[5] and stay
                // positive.
                return app.game.MathUtil.sineTable[app.game.MathUtil.constants[5] - normalizeAngle];
            }
            if (isGreaterOrEqual(normalizeAngle, app.game.MathUtil.constants[5]) && isLess(normalizeAngle, app.game.MathUtil.constants[6])) {
                // Angles in [constants[5], constants[6]) are shifted down by constants[5] and
                // negated.
                return -app.game.MathUtil.sineTable[normalizeAngle - app.game.MathUtil.constants[5]];
            }
            // Remaining angles are mirrored about constants[7] and negated; an angle
            // normalizeAngle left out of range can index outside the table here.
            return -app.game.MathUtil.sineTable[app.game.MathUtil.constants[7] - normalizeAngle];
        }
        else {
            int sin = app.game.MathUtil.sineTable[normalizeAngle];
            return sin;
        }
    }

    /**
     * Cosine with the same range split as sin but read from cosineTable, so initTables must run
     * first; the second and third ranges are negated and the last is positive, the reverse of sin
     * in the last range.
     */
    public static final int cos(final int n) {
        final int normalizeAngle = normalizeAngle(n);
        int a = 0;
        if (!isNonNegative(normalizeAngle) || !isLess(normalizeAngle, app.game.MathUtil.constants[2])) {
            if (isGreaterOrEqual(normalizeAngle, app.game.MathUtil.constants[2]) && isLess(normalizeAngle, app.game.MathUtil.constants[5])) {
                // Unlike the matching branch of sin, this mirrored range is negated.
                a = -app.game.MathUtil.cosineTable[app.game.MathUtil.constants[5] - normalizeAngle];
            }
            else if (isGreaterOrEqual(normalizeAngle, app.game.MathUtil.constants[5]) && isLess(normalizeAngle, app.game.MathUtil.constants[6])) {
                // Shifted down by constants[5] and negated, like the matching sin branch.
                a = -app.game.MathUtil.cosineTable[normalizeAngle - app.game.MathUtil.constants[5]];
            }
            else {
                // The last range is mirrored about constants[7] and kept positive.
                a = app.game.MathUtil.cosineTable[app.game.MathUtil.constants[7] - normalizeAngle];
            }
        }
        else {
            a = app.game.MathUtil.cosineTable[normalizeAngle];
        }
        int n2 = a;
        return n2;
    }

    /**
     * Multiplies n2 by the table sine and shifts right by constants[4] to undo the table scaling;
     * >> rounds negative products toward negative infinity, and a large n2 can overflow the
     * product before the shift.
     */
    public static int sinMul(final int n, final int n2) {
        return sin(normalizeAngle(n)) * n2 >> app.game.MathUtil.constants[4];
    }

    /**
     * Same fixed-point scaling as sinMul, but through cos, so it also needs initTables first.
     */
    public static int cosMul(final int n, final int n2) {
        return cos(normalizeAngle(n)) * n2 >> app.game.MathUtil.constants[4];
    }

    /**
     * Fills all 179 slots from constant expressions that fold to fixed ints; cinitclone calls this
     * before reading any slot, and calling it again only rebuilds the same values.
     */
    private static void initConstants() {
        app.game.MathUtil.constants = new int[179];
        app.game.MathUtil.constants[0] = (0xe0 ^ 0xbb);
        app.game.MathUtil.constants[1] = ((0x23 ^ 0x11) & ~(0x25 ^ 0x17));
        app.game.MathUtil.constants[2] = (0x98 ^ 0xc2);
        app.game.MathUtil.constants[3] = (~0 & 0x7fffffff);
        app.game.MathUtil.constants[4] = (0x5c ^ 0x56);
        app.game.MathUtil.constants[5] = (112 + 146 - 182 + 104);
        app.game.MathUtil.constants[6] = (-(~0x1042 & 0x38e3) & (~0x4251 & 0x6bff));
        app.game.MathUtil.constants[7] = (-(~0x4c74 & 0x5e77) & (~0x4095 & 0x53ff));
        app.game.MathUtil.constants[8] = (" ".length());
        app.game.MathUtil.constants[9] = ("  ".length());
        app.game.MathUtil.constants[10] = (211 + 4 - 73 + 70 ^ 178 + 45 - 44 + 19);
        app.game.MathUtil.constants[11] = (0x96 ^ 0x85 ^ (0x44 ^ 0x73));
        app.game.MathUtil.constants[12] = ("   ".length());
        app.game.MathUtil.constants[13] = (0x2b ^ 0x68 ^ (0x54 ^ 0x21));
        app.game.MathUtil.constants[14] = (0x3b ^ 0x3f);
        app.game.MathUtil.constants[15] = (0xf7 ^ 0xb0);
        app.game.MathUtil.constants[16] = (0xbb ^ 0x8d ^ (0x10 ^ 0x23));
        app.game.MathUtil.constants[17] = (0x55 ^ 0x16 ^ (0x8c ^ 0x96));
        app.game.MathUtil.constants[18] = (0x12 ^ 0x14);
        app.game.MathUtil.constants[19] = (0x74 ^ 0x1f);
        app.game.MathUtil.constants[20] = (0x38 ^ 0x3f);
        app.game.MathUtil.constants[21] = (161 + 209 - 341 + 220 ^ 75 + 82 - 155 + 130);
        app.game.MathUtil.constants[22] = (0xb ^ 3);
        app.game.MathUtil.constants[23] = (39 + 131 - 35 + 8);
        app.game.MathUtil.constants[24] = (0x71 ^ 0x78);
        app.game.MathUtil.constants[25] = (52 + 135 - 82 + 55);
        app.game.MathUtil.constants[26] = ((0x9f ^ 0x94) + (0xe0 ^ 0xa3) - (0x5a ^ 0x17) + (89 + 19 - -3 + 66));
        app.game.MathUtil.constants[27] = (0x89 ^ 0x82);
        app.game.MathUtil.constants[28] = (91 + 50 - 94 + 148);
        app.game.MathUtil.constants[29] = (0x2a ^ 0x26);
        app.game.MathUtil.constants[30] = ((0x49 ^ 0x23) + (0x4b ^ 0x6b) - -(0x42 ^ 0x67) + (0x8b ^ 0xad));
        app.game.MathUtil.constants[31] = (0x5e ^ 0x53);
        app.game.MathUtil.constants[32] = (128 + 87 - 129 + 122 + (122 + 19 - 86 + 103) - (~0x1c0e & 0x1d5f) + (7 + 36 - -158 + 0));
        app.game.MathUtil.constants[33] = (0xcc ^ 0xc2);
        app.game.MathUtil.constants[34] = (174 + 101 - 137 + 110);
        app.game.MathUtil.constants[35] = (0xaf ^ 0xa0);
        app.game.MathUtil.constants[36] = (~0x4eb0 & 0x4fb9);
        app.game.MathUtil.constants[37] = (0x6b ^ 0x5b ^ (0x79 ^ 0x59));
        app.game.MathUtil.constants[38] = (~0x5801 & 0x591b);
        app.game.MathUtil.constants[39] = (0x7c ^ 0x6d);
        app.game.MathUtil.constants[40] = (-(~0x1a4 & 0x3fb5) & (~0xc4 & 0x3fff));
        app.game.MathUtil.constants[41] = (-(~0x12e & 0x372f) & (~0x841 & 0x3f7d));
        app.game.MathUtil.constants[42] = (0x1d ^ 0xe);
        app.game.MathUtil.constants[43] = (~0x282 & 0x3cf);
        app.game.MathUtil.constants[44] = (0x4b ^ 0x38 ^ (0x4d ^ 0x2a));
        app.game.MathUtil.constants[45] = (~0x7621 & 0x777f);
        app.game.MathUtil.constants[46] = (0x6c ^ 0x15 ^ (0xcd ^ 0xa1));
        app.game.MathUtil.constants[47] = (~0xc90 & 0xdff);
        app.game.MathUtil.constants[48] = (0xab ^ 0xbd);
        app.game.MathUtil.constants[49] = (-(~0x33c0 & 0x7bd8) & (~0x1268 & 0x5bff));
        app.game.MathUtil.constants[50] = (0x27 ^ 0x30);
        app.game.MathUtil.constants[51] = (-(~0x2890 & 0x3adf) & (~0x6400 & 0x77de));
        app.game.MathUtil.constants[52] = (40 + 120 - 131 + 137 ^ 13 + 52 - 48 + 173);
        app.game.MathUtil.constants[53] = (-(~0x4226 & 0x7e67) & (~0x12 & 0x3df2));
        app.game.MathUtil.constants[54] = (21 + 3 - 13 + 152 ^ 123 + 103 - 158 + 118);
        app.game.MathUtil.constants[55] = (~0x6a02 & 0x6bb3);
        app.game.MathUtil.constants[56] = (0x88 ^ 0xa2 ^ (0x31 ^ 1));
        app.game.MathUtil.constants[57] = (-(~0x538 & 0x7d3d) & (~0x632 & 0x7ff7));
        app.game.MathUtil.constants[58] = (0x72 ^ 0x44 ^ (0x2f ^ 2));
        app.game.MathUtil.constants[59] = (~0x4402 & 0x45d3);
        app.game.MathUtil.constants[60] = (135 + 14 - 29 + 60 ^ 148 + 123 - 137 + 34);
        app.game.MathUtil.constants[61] = (~0x5a0c & 0x5bed);
        app.game.MathUtil.constants[62] = (0x53 ^ 0x4e);
        app.game.MathUtil.constants[63] = (~0x5002 & 0x51f2);
        app.game.MathUtil.constants[64] = (0x8c ^ 0x9c ^ (0x58 ^ 0x56));
        app.game.MathUtil.constants[65] = (-(~0x2005 & 0x7d7f) & (~0x80 & 0x5ff9));
        app.game.MathUtil.constants[66] = (0x81 ^ 0x9e);
        app.game.MathUtil.constants[67] = (-(~0x202a & 0x79fb) & (~0 & 0x5bdf));
        app.game.MathUtil.constants[68] = (0x82 ^ 0x92 ^ (0x29 ^ 0x19));
        app.game.MathUtil.constants[69] = (~0x4980 & 0x4b9f);
        app.game.MathUtil.constants[70] = (0x77 ^ 0x56);
        app.game.MathUtil.constants[71] = (-(~0x224 & 0x62a6) & (~0x1d10 & 0x7fbf));
        app.game.MathUtil.constants[72] = (0xd ^ 0x2f);
        app.game.MathUtil.constants[73] = (~0x3840 & 0x3a7d);
        app.game.MathUtil.constants[74] = (0xa6 ^ 0x85);
        app.game.MathUtil.constants[75] = (~0x5090 & 0x52db);
        app.game.MathUtil.constants[76] = (~0x31a5 & 0x33ff);
        app.game.MathUtil.constants[77] = (0x42 ^ 0x67);
        app.game.MathUtil.constants[78] = (-(~0x244 & 0x3b4c) & (~0x10 & 0x3b7f));
        app.game.MathUtil.constants[79] = (139 + 88 - 117 + 54 ^ 31 + 46 - 44 + 97);
        app.game.MathUtil.constants[80] = (~0x5401 & 0x5677);
        app.game.MathUtil.constants[81] = (0xbe ^ 0x99);
        app.game.MathUtil.constants[82] = (-(~0xa6 & 0x61ef) & (~0x1822 & 0x7bee));
        app.game.MathUtil.constants[83] = (95 + 107 - 199 + 173 ^ 130 + 104 - 132 + 50);
        app.game.MathUtil.constants[84] = (-(~0x46a4 & 0x57ee) & (~0x6404 & 0x77df));
        app.game.MathUtil.constants[85] = (0xbe ^ 0x97);
        app.game.MathUtil.constants[86] = (~0x45 & 0x2e5);
        app.game.MathUtil.constants[87] = (0x92 ^ 0x83 ^ (0xa6 ^ 0x9d));
        app.game.MathUtil.constants[88] = (-(~0x4294 & 0x73d7) & (~0xc10 & 0x3fff));
        app.game.MathUtil.constants[89] = (0x4d ^ 0xd ^ (0x27 ^ 0x4c));
        app.game.MathUtil.constants[90] = (~0x2001 & 0x22bb);
        app.game.MathUtil.constants[91] = (0x14 ^ 0x38);
        app.game.MathUtil.constants[92] = (-(0x29 ^ 0x18) & (~0x3800 & 0x3af7));
        app.game.MathUtil.constants[93] = (0xa7 ^ 0x8a);
        app.game.MathUtil.constants[94] = (~0x7520 & 0x77f4);
        app.game.MathUtil.constants[95] = (0x50 ^ 0x37 ^ (0xc2 ^ 0x8b));
        app.game.MathUtil.constants[96] = (~0x2908 & 0x2be9);
        app.game.MathUtil.constants[97] = (0xae ^ 0xa7 ^ (0xb4 ^ 0x92));
        app.game.MathUtil.constants[98] = (~0x4d12 & 0x4fff);
        app.game.MathUtil.constants[99] = (0x37 ^ 7);
        app.game.MathUtil.constants[100] = (~0x2c00 & 0x2ef9);
        app.game.MathUtil.constants[101] = (73 + 106 - 140 + 91 ^ 174 + 139 - 230 + 96);
        app.game.MathUtil.constants[102] = (~0x5c5a & 0x5f5f);
        app.game.MathUtil.constants[103] = (0x30 ^ 2);
        app.game.MathUtil.constants[104] = (-(~0x2172 & 0x79fb) & (~0x65 & 0x5bfd));
        app.game.MathUtil.constants[105] = (0x40 ^ 0x73);
        app.game.MathUtil.constants[106] = (-(~0x4006 & 0x74c7) & (~0x802 & 0x3fde));
        app.game.MathUtil.constants[107] = (0x7d ^ 0x2a ^ (0xa7 ^ 0xc4));
        app.game.MathUtil.constants[108] = (~0x14c8 & 0x17ef);
        app.game.MathUtil.constants[109] = (0xa3 ^ 0x86 ^ (0xab ^ 0xbb));
        app.game.MathUtil.constants[110] = (~0x340d & 0x373f);
        app.game.MathUtil.constants[111] = (-(47 + 92 - 87 + 80) & (~0x6400 & 0x67bf));
        app.game.MathUtil.constants[112] = (0xb2 ^ 0x85);
        app.game.MathUtil.constants[113] = (-(~0x944 & 0x59dd) & (~0x2020 & 0x73ff));
        app.game.MathUtil.constants[114] = (0x1f ^ 0x27);
        app.game.MathUtil.constants[115] = (~0x500e & 0x535f);
        app.game.MathUtil.constants[116] = (133 + 35 - 43 + 17 ^ 36 + 85 - 19 + 81);
        app.game.MathUtil.constants[117] = (-(~0x358 & 0x7f7d) & (~0 & 0x7f7f));
        app.game.MathUtil.constants[118] = (0x68 ^ 0xd ^ (0x6a ^ 0x35));
        app.game.MathUtil.constants[119] = (~0x7810 & 0x7b74);
        app.game.MathUtil.constants[120] = (0x2c ^ 0x17);
        app.game.MathUtil.constants[121] = (~0x5011 & 0x537f);
        app.game.MathUtil.constants[122] = (0x5c ^ 0x60);
        app.game.MathUtil.constants[123] = (-(~0x250 & 0x7ed9) & (~0 & 0x7fff));
        app.game.MathUtil.constants[124] = (0x84 ^ 0xb9);
        app.game.MathUtil.constants[125] = (~0x1c4e & 0x1fce);
        app.game.MathUtil.constants[126] = (0xb4 ^ 0x8a);
        app.game.MathUtil.constants[127] = (~0x2810 & 0x2b98);
        app.game.MathUtil.constants[128] = (0x9d ^ 0xa2);
        app.game.MathUtil.constants[129] = (-(~0x72b4 & 0x7ef6) & (~0x3000 & 0x3fd1));
        app.game.MathUtil.constants[130] = (0x5d ^ 0x1d);
        app.game.MathUtil.constants[131] = (~0x4443 & 0x47db);
        app.game.MathUtil.constants[132] = (0x56 ^ 0x17);
        app.game.MathUtil.constants[133] = (-(~0x43a0 & 0x7faa) & (~0x4040 & 0x7fe9));
        app.game.MathUtil.constants[134] = (0x36 ^ 0x74);
        app.game.MathUtil.constants[135] = (-(~0x41f6 & 0x71ff) & (~0x4810 & 0x7bbf));
        app.game.MathUtil.constants[136] = (0xd7 ^ 0x94);
        app.game.MathUtil.constants[137] = (-(~0x4b06 & 0x6f07) & (~0x5050 & 0x77ff));
        app.game.MathUtil.constants[138] = (0x1d ^ 0x59);
        app.game.MathUtil.constants[139] = (~0x300a & 0x33bf);
        app.game.MathUtil.constants[140] = (0xd0 ^ 0x95);
        app.game.MathUtil.constants[141] = (~0x802 & 0xbbe);
        app.game.MathUtil.constants[142] = (0xf ^ 0x49);
        app.game.MathUtil.constants[143] = (-(~0x131e & 0x1f3f) & (~0x6008 & 0x6fea));
        app.game.MathUtil.constants[144] = (~0x16 & 0x3de);
        app.game.MathUtil.constants[145] = (0xe5 ^ 0xad);
        app.game.MathUtil.constants[146] = (~0x5000 & 0x53ce);
        app.game.MathUtil.constants[147] = (0xd3 ^ 0x9a);
        app.game.MathUtil.constants[148] = (-(~0x180 & 0x7dad) & (~0 & 0x7fff));
        app.game.MathUtil.constants[149] = (0xc5 ^ 0x8f);
        app.game.MathUtil.constants[150] = (-(~0x1158 & 0x7959) & (~0x404 & 0x6fdc));
        app.game.MathUtil.constants[151] = (0x5c ^ 0x17);
        app.game.MathUtil.constants[152] = (-(~0x47d4 & 0x4ff5) & (~0x402 & 0xfff));
        app.game.MathUtil.constants[153] = (0x8d ^ 0xb3 ^ (8 ^ 0x7a));
        app.game.MathUtil.constants[154] = (-(~0x508 & 0x6d1e) & (~0x1000 & 0x7bf7));
        app.game.MathUtil.constants[155] = (0x60 ^ 0x57 ^ (0x7c ^ 6));
        app.game.MathUtil.constants[156] = (~0x2019 & 0x23ff);
        app.game.MathUtil.constants[157] = (0xd2 ^ 0x9c);
        app.game.MathUtil.constants[158] = (~0x3415 & 0x37ff);
        app.game.MathUtil.constants[159] = (0x17 ^ 0x23 ^ (0x38 ^ 0x43));
        app.game.MathUtil.constants[160] = (-(~0x3202 & 0x7e03) & (~0 & 0x4fed));
        app.game.MathUtil.constants[161] = (52 + 110 - 7 + 94 ^ 75 + 60 - 95 + 129);
        app.game.MathUtil.constants[162] = (-(~0x3c & 0x583d) & (~0x40c & 0x5ffc));
        app.game.MathUtil.constants[163] = (" ".length() ^ (0x38 ^ 0x68));
        app.game.MathUtil.constants[164] = (-(~0x5790 & 0x7f99) & (~0x5000 & 0x7bfb));
        app.game.MathUtil.constants[165] = (82 + 109 - 86 + 148 ^ 42 + 73 - 50 + 110);
        app.game.MathUtil.constants[166] = (-(~0x4714 & 0x6f1e) & (~0x5400 & 0x7fff));
        app.game.MathUtil.constants[167] = (0x7f ^ 0x53 ^ 5 + 28 - -30 + 64);
        app.game.MathUtil.constants[168] = (-(~0x1ee2 & 0x5ee7) & (~0x3801 & 0x7bfd));
        app.game.MathUtil.constants[169] = (0xde ^ 0x8a);
        app.game.MathUtil.constants[170] = (~0x6400 & 0x67fa);
        app.game.MathUtil.constants[171] = (0x93 ^ 0xc6);
        app.game.MathUtil.constants[172] = (~0x6c01 & 0x6ffd);
        app.game.MathUtil.constants[173] = (0x41 ^ 0x17);
        app.game.MathUtil.constants[174] = (-(~0x4104 & 0x7d06) & (~0x4000 & 0x7fff));
        app.game.MathUtil.constants[175] = (0x4b ^ 0x1c);
        app.game.MathUtil.constants[176] = (~0x5400 & 0x57ff);
        app.game.MathUtil.constants[177] = (0xc ^ 0x54);
        app.game.MathUtil.constants[178] = (-(~0x5c0c & 0x5e5d) & (~0x71a2 & 0x77f2));
    }

    /**
     * The small predicates below wrap single comparisons used throughout the class; isNonPositive
     * is what sends zero and negative input down the short path in distance and isqrt.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    /**
     * Derives cosineTable and tangentRatios from sineTable over indices constants[1] through
     * constants[2] inclusive; it needs cinitclone to have filled sineTable, and every cos, cosMul
     * and atan call depends on it.
     */
    public static void initTables() {
        MathUtil.cosineTable = new short[MathUtil.constants[0]];
        MathUtil.tangentRatios = new int[MathUtil.constants[0]];
        int i = MathUtil.constants[1];
        while (isLessOrEqual(i, MathUtil.constants[2])) {
            // Reads sineTable at the complementary index constants[2] - i, so the cosine table is
            // the sine table in reverse over the loop range.
            MathUtil.cosineTable[i] = MathUtil.sineTable[MathUtil.constants[2] - i];
            if (isZero(MathUtil.cosineTable[i])) {
                // A zero cosine would divide by zero, so the largest int is stored and atan's
                // search always stops at that entry.
                MathUtil.tangentRatios[i] = MathUtil.constants[3];
            }
            else {
                // The same left shift by constants[4] is applied to x in atan, which keeps both
                // sides of its comparison on one scale.
                MathUtil.tangentRatios[i] = (MathUtil.sineTable[i] << MathUtil.constants[4]) / MathUtil.cosineTable[i];
            }
            ++i;
        }
    }

    /**
     * Euclidean distance between (n, n2) and (n3, n4), rounded by the same Newton square root as
     * isqrt. For (0, 0) and (3, 4) the squared sum is 25 and the estimates run 13, 6, 5, stopping
     * at 5 because 6 and 5 differ by one.
     */
    public static int distance(final int n, final int n2, final int n3, final int n4) {
        int i = MathUtil.constants[1];
        // Large coordinate differences overflow this int sum; if it wraps to a non-positive value
        // the short branch below is taken.
        final int n5 = (n - n3) * (n - n3) + (n2 - n4) * (n2 - n4);
        int n7;
        if (isNonPositive(n5)) {
            n7 = MathUtil.constants[1];
        }
        else {
            // integer square root by Newton iteration
            int n6 = (n5 + MathUtil.constants[8]) / MathUtil.constants[9];
            // n6 / 2 + n5 / (2 * n6) is the Newton average of n6 and n5 / n6 with each term
            // truncated, so the estimate moves toward the square root from above.
            do {
                i = n6;
                n6 = n6 / MathUtil.constants[9] + n5 / (n6 << MathUtil.constants[8]);
            } while (!isLessOrEqual(Math.abs(i - n6), MathUtil.constants[8]));
            n7 = n6;
        }
        return n7;
    }

    /**
     * Integer square root by Newton iteration, the same steps as in distance. For 10 the start is
     * (10 + 1) / 2 = 5, then 2 + 10 / 10 = 3, then 1 + 10 / 6 = 2; 3 and 2 differ by one, so 2 is
     * returned.
     */
    public static int isqrt(final int n) {
        int n2 = MathUtil.constants[1];
        // Zero and negative input skip the loop and return constants[1], so the division inside
        // the loop never sees a non-positive n.
        if (isNonPositive(n)) {
            n2 = MathUtil.constants[1];
        }
        else {
            // The first guess is half of n, rounded up, which is at or above the root for the
            // inputs that reach here.
            int n3 = (n + MathUtil.constants[8]) / MathUtil.constants[9];
            do {
                n2 = n3;
                // n3 << constants[8] is n3 doubled, because constants[8] is " ".length().
                n3 = n3 / MathUtil.constants[9] + n / (n3 << MathUtil.constants[8]);
            } while (!isLessOrEqual(Math.abs(n2 - n3), MathUtil.constants[8]));
            n2 = n3;
        }
        return n2;
    }

    /**
     * Brings an angle into range by at most one wrap each way: one subtraction of 360 when n
     * reaches constants[7] and one addition of 360 when it is negative, so angles more than a full
     * turn away stay out of range.
     */
    public static final int normalizeAngle(int n) {
        Label_0041: {
            // Angles below constants[7] skip the subtraction.
            if (!isGreaterOrEqual(n, MathUtil.constants[7])) {
                break Label_0041;
            }
            n -= 360;
        }
        if (isNegative(n)) {
            // Runs after the subtraction, so it only fires for angles that started negative; -30
            // becomes 330, but -400 only reaches -40.
            n = n + 360;
        }
        return n;
    }

    /**
     * Negates anything not positive, so 0 stays 0; Integer.MIN_VALUE negates to itself and comes
     * back negative.
     */
    public static int abs(final int n) {
        int b = 0;
        if (!isPositive(n)) {
            b = -n;
        }
        else {
            b = n;
        }
        int n2 = b;
        return n2;
    }

    /**
     * Formats the time left until {@code n + n2} milliseconds as a short text
     * such as "2d05h", "3h20m", "4m07s" or "09s"; empty when it has passed.
     */
    public static String formatRemaining(final long n, final int n2) {
        String s = "";
        // Seconds left until the deadline n + n2, truncated by integer division, so 1999 ms
        // remaining gives 1 second.
        final long n3 = (n + n2 - System.currentTimeMillis()) / 1000L;
        // A deadline now or in the past produces the empty result before any unit is worked out.
        if (isNonPositive(compareLongs(n3, 0L))) {
            return "";
        }
        long n4 = 0L;
        long n5 = 0L;
        // Minutes are preset for the under-an-hour case; the day branch leaves them unused, and
        // the hour branch overwrites them with the minutes within the hour.
        long i = n3 / 60L;
        long n6 = n3;
        if (isNonNegative(compareLongs(n3, 86400L))) {
            // Once at least a day is left, only days and the hours within the last day are kept:
            // 93784 seconds gives 1 day and 7384 / 3600 = 2 hours.
            n4 = n3 / 86400L;
            n5 = n3 % 86400L / 3600L;
        }
        else if (isNonNegative(compareLongs(n3, 3600L))) {
            n5 = n3 / 3600L;
            // Between an hour and a day, 12000 seconds gives 3 hours and 1200 / 60 = 20 minutes.
            i = n3 % 3600L / 60L;
        }
        else if (isNonNegative(compareLongs(n3, 60L))) {
            // Between a minute and an hour, 247 seconds gives 4 minutes from the preset and 7
            // seconds here.
            n6 = n3 % 60L;
        }
        else {
            n6 = n3;
        }
        // The largest non-zero unit decides the format, and the second unit is shown with two
        // digits, or left out when it is zero for days and hours.
        String result;
        if (isPositive(compareLongs(n4, 0L))) {
            // Both branches here build the same text, so days are printed unpadded whatever their
            // size.
            if (isNonNegative(compareLongs(n4, 10L))) {
                if (isNegative(compareLongs(n5, 1L))) {
                    // No hours to show, so only the day count is printed, such as "2d".
                    result = new StringBuffer().append(n4).append("d").toString();
                }
                else if (isNegative(compareLongs(n5, 10L))) {
                    // Hours below ten get a leading zero: 1 day and 2 hours gives "1d02h".
                    result = new StringBuffer().append(n4).append("d0").append(n5).append("h").toString();
                }
                else {
                    result = new StringBuffer().append(n4).append("d").append(n5).append("h").toString();
                }
            }
            else {
                if (isNonNegative(compareLongs(n4, 10L))) {
                    return s;
                }
                if (isNegative(compareLongs(n5, 1L))) {
                    result = new StringBuffer().append(n4).append("d").toString();
                }
                else if (isNegative(compareLongs(n5, 10L))) {
                    result = new StringBuffer().append(n4).append("d0").append(n5).append("h").toString();
                }
                else {
                    result = new StringBuffer().append(n4).append("d").append(n5).append("h").toString();
                }
            }
        }
        else if (isPositive(compareLongs(n5, 0L))) {
            // Hours are printed unpadded in both branches; minutes are dropped when zero and
            // zero-padded below ten.
            if (isNonNegative(compareLongs(n5, 10L))) {
                if (isNegative(compareLongs(i, 1L))) {
                    result = new StringBuffer().append(n5).append("h").toString();
                }
                else if (isNegative(compareLongs(i, 10L))) {
                    // 3 hours and 5 minutes gives "3h05m".
                    result = new StringBuffer().append(n5).append("h0").append(i).append("m").toString();
                }
                else {
                    result = new StringBuffer().append(n5).append("h").append(i).append("m").toString();
                }
            }
            else {
                if (isNonNegative(compareLongs(n5, 10L))) {
                    return s;
                }
                if (isNegative(compareLongs(i, 1L))) {
                    result = new StringBuffer().append(n5).append("h").toString();
                }
                else if (isNegative(compareLongs(i, 10L))) {
                    result = new StringBuffer().append(n5).append("h0").append(i).append("m").toString();
                }
                else {
                    result = new StringBuffer().append(n5).append("h").append(i).append("m").toString();
                }
            }
        }
        else if (isPositive(compareLongs(i, 0L))) {
            // With minutes as the largest unit, seconds are always printed, even when zero: 2
            // minutes exactly gives "2m00s".
            if (isNonNegative(compareLongs(i, 10L))) {
                if (isNonNegative(compareLongs(n6, 10L))) {
                    result = new StringBuffer().append(i).append("m").append(n6).append("s").toString();
                }
                else {
                    if (isNonNegative(compareLongs(n6, 10L))) {
                        return s;
                    }
                    // Seconds below ten get a leading zero: 4 minutes 7 seconds gives "4m07s".
                    result = new StringBuffer().append(i).append("m0").append(n6).append("s").toString();
                }
            }
            else {
                if (isNonNegative(compareLongs(i, 10L))) {
                    return s;
                }
                if (isNonNegative(compareLongs(n6, 10L))) {
                    result = new StringBuffer().append(i).append("m").append(n6).append("s").toString();
                }
                else {
                    if (isNonNegative(compareLongs(n6, 10L))) {
                        return s;
                    }
                    result = new StringBuffer().append(i).append("m0").append(n6).append("s").toString();
                }
            }
        }
        else if (isNegative(compareLongs(n6, 10L))) {
            // Under a minute, single-digit seconds are padded to two digits, so 9 seconds gives
            // "09s".
            result = new StringBuffer("0").append(n6).append("s").toString();
        }
        else {
            // 10 to 59 seconds print as is, such as "42s".
            result = new StringBuffer().append(n6).append("s").toString();
        }
        return result;
    }

    /**
     * Returns -1, 0 or 1 for less, equal or greater, so the callers can reuse the int sign
     * predicates on longs.
     */
    private static int compareLongs(final long n, final long n2) {
        int n3 = 0;
        if (n < n2) {
            n3 = -1;
        }
        else if (n == n2) {
            n3 = 0;
        }
        else {
            n3 = 1;
        }
        return n3;
    }

    /**
     * Tests point (n, n2) against the rectangle at (n3, n4) with width n5 and height n6; the left
     * and top edges count as inside, the right and bottom edges do not.
     */
    public static boolean inRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        if (isGreaterOrEqual(n, n3) && isLess(n, n3 + n5) && isGreaterOrEqual(n2, n4) && isLess(n2, n4 + n6)) {
            // constants[8] is " ".length(), so an inside point yields true.
            return app.game.MathUtil.constants[8] != 0;
        }
        // An outside point yields whatever constants[1] != 0 evaluates to.
        return app.game.MathUtil.constants[1] != 0;
    }

    /**
     * Translates the graphics by the negation of its own getX and getY, then sets the clip to
     * Clock.screenWidth by Clock.screenHeight starting at (constants[1], constants[1]).
     */
    public static void flipPoint(final ScaledGraphics scaledGraphics) {
        scaledGraphics.translate(-scaledGraphics.getX(), -scaledGraphics.getY());
        scaledGraphics.setClip(app.game.MathUtil.constants[1], app.game.MathUtil.constants[1], app.game.Clock.screenWidth, app.game.Clock.screenHeight);
    }

    public static void clears() {
    }

    /**
     * Each call returns a new Calendar set to the current time in the fixed GMT+7 zone, which has
     * no daylight-saving shift, whatever the device's own zone is.
     */
    public static Calendar getCalendar() {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
    }
}
