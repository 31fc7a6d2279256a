/*
 * Provides integer-only helpers for a graphics layer: degree-based sine, cosine and arctangent
 * read from tables scaled by 1024, integer square roots and distances, rectangle hit tests, random
 * numbers, string splitting and countdown text. Class loading fills the constants array and then
 * the sine table. The cosine and tangent tables are built later from the sine table by
 * initArcTable. That call must come before cosine, scaledCosine or arcTangent, because those read
 * the later tables. The Random in the random field is shared by randomBelow and randomBetween.
 */
package app.ui2;

import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class TrigMath {
    /**
     * Small integers read as array sizes, indices, limits and shift amounts; it stays null until
     * initConstants runs, so cinitclone fills it before building any table.
     */
    private static int[] constants;
    /**
     * Cosine of 0..90 degrees scaled by 1024, filled only by initArcTable as the sine table read
     * backwards.
     */
    private static short[] cosineTable;
    /**
     * 91 entries, one per whole degree from 0 to 90, each the sine times 1024 rounded; 1024 stands
     * for 1.0.
     */
    private static short[] sineTable;
    /**
     * Tangent times 1024 for 0..90 degrees, filled only by initArcTable; entry 90 holds
     * Integer.MAX_VALUE because its cosine is 0.
     */
    private static int[] tangentTable;
    private static Random random;

    static {
        Static.regClass(138);
        // Builds constants and the sine table only; cosineTable and tangentTable stay null until
        // initArcTable is called.
        cinitclone();
    }

    /**
     * Public and repeatable: each call rebuilds constants, replaces the sine table and creates a
     * fresh Random.
     */
    public static void cinitclone() {
        // Must come first, because every index below is read from constants.
        TrigMath.initConstants();
        // Sine of 0..90 degrees, scaled by 1024
        short[] sine = new short[TrigMath.constants[0]];
        // Each slot index comes from constants, whose looked-up value is the degree itself; e.g.
        // constants[8] is 1, so sine[1] = 18, about sin 1° × 1024 = 17.9.
        sine[TrigMath.constants[1]] = 0;
        sine[TrigMath.constants[8]] = 18;
        sine[TrigMath.constants[9]] = 36;
        sine[TrigMath.constants[12]] = 54;
        sine[TrigMath.constants[14]] = 71;
        sine[TrigMath.constants[16]] = 89;
        sine[TrigMath.constants[18]] = 107;
        sine[TrigMath.constants[20]] = 125;
        sine[TrigMath.constants[22]] = 143;
        sine[TrigMath.constants[24]] = 160;
        // constants[4] is 10, so this writes sin 10° × 1024 ≈ 178 into slot 10; slots need not be
        // filled in constant-index order.
        sine[TrigMath.constants[4]] = 178;
        sine[TrigMath.constants[27]] = 195;
        sine[TrigMath.constants[29]] = 213;
        sine[TrigMath.constants[31]] = 230;
        sine[TrigMath.constants[33]] = 248;
        sine[TrigMath.constants[35]] = 265;
        sine[TrigMath.constants[37]] = 282;
        sine[TrigMath.constants[39]] = 299;
        sine[TrigMath.constants[10]] = 316;
        sine[TrigMath.constants[42]] = 333;
        sine[TrigMath.constants[44]] = 350;
        sine[TrigMath.constants[46]] = 367;
        sine[TrigMath.constants[48]] = 384;
        sine[TrigMath.constants[50]] = 400;
        sine[TrigMath.constants[52]] = 416;
        sine[TrigMath.constants[54]] = 433;
        sine[TrigMath.constants[56]] = 449;
        sine[TrigMath.constants[58]] = 465;
        sine[TrigMath.constants[60]] = 481;
        sine[TrigMath.constants[62]] = 496;
        // constants[64] is 30, and sin 30° is exactly 0.5, giving 512.
        sine[TrigMath.constants[64]] = 512;
        sine[TrigMath.constants[66]] = 527;
        sine[TrigMath.constants[68]] = 543;
        sine[TrigMath.constants[70]] = 558;
        sine[TrigMath.constants[72]] = 573;
        sine[TrigMath.constants[74]] = 587;
        sine[TrigMath.constants[11]] = 602;
        sine[TrigMath.constants[77]] = 616;
        sine[TrigMath.constants[79]] = 630;
        sine[TrigMath.constants[81]] = 644;
        sine[TrigMath.constants[83]] = 658;
        sine[TrigMath.constants[85]] = 672;
        sine[TrigMath.constants[87]] = 685;
        sine[TrigMath.constants[89]] = 698;
        sine[TrigMath.constants[91]] = 711;
        sine[TrigMath.constants[93]] = 724;
        sine[TrigMath.constants[95]] = 737;
        sine[TrigMath.constants[97]] = 749;
        sine[TrigMath.constants[99]] = 761;
        sine[TrigMath.constants[101]] = 773;
        sine[TrigMath.constants[103]] = 784;
        sine[TrigMath.constants[105]] = 796;
        sine[TrigMath.constants[107]] = 807;
        sine[TrigMath.constants[109]] = 818;
        sine[TrigMath.constants[13]] = 828;
        sine[TrigMath.constants[112]] = 839;
        sine[TrigMath.constants[114]] = 849;
        sine[TrigMath.constants[116]] = 859;
        sine[TrigMath.constants[118]] = 868;
        sine[TrigMath.constants[120]] = 878;
        sine[TrigMath.constants[122]] = 887;
        sine[TrigMath.constants[124]] = 896;
        sine[TrigMath.constants[126]] = 904;
        sine[TrigMath.constants[128]] = 912;
        sine[TrigMath.constants[130]] = 920;
        sine[TrigMath.constants[132]] = 928;
        sine[TrigMath.constants[134]] = 935;
        sine[TrigMath.constants[136]] = 943;
        sine[TrigMath.constants[138]] = 949;
        sine[TrigMath.constants[140]] = 956;
        sine[TrigMath.constants[142]] = 962;
        sine[TrigMath.constants[15]] = 968;
        sine[TrigMath.constants[145]] = 974;
        sine[TrigMath.constants[147]] = 979;
        sine[TrigMath.constants[149]] = 984;
        sine[TrigMath.constants[151]] = 989;
        sine[TrigMath.constants[153]] = 994;
        sine[TrigMath.constants[155]] = 998;
        sine[TrigMath.constants[157]] = 1002;
        sine[TrigMath.constants[159]] = 1005;
        sine[TrigMath.constants[161]] = 1008;
        sine[TrigMath.constants[163]] = 1011;
        sine[TrigMath.constants[165]] = 1014;
        sine[TrigMath.constants[167]] = 1016;
        sine[TrigMath.constants[169]] = 1018;
        sine[TrigMath.constants[171]] = 1020;
        sine[TrigMath.constants[173]] = 1022;
        sine[TrigMath.constants[175]] = 1023;
        sine[TrigMath.constants[177]] = 1023;
        // Both slot 89 and slot 90 hold 1024, since sin 89° × 1024 rounds to 1024; the array
        // length of 91 (constants[0]) makes slot 90 valid.
        sine[TrigMath.constants[17]] = 1024;
        sine[TrigMath.constants[2]] = 1024;
        TrigMath.sineTable = sine;
        TrigMath.random = new Random();
    }

    private static void initConstants() {
        // Slots 0..7 hold the fixed values 91 (table length), 0, 90, Integer.MAX_VALUE, 10 (the
        // shift matching the 1024 scale), 180, 270 and 360. Later slots mostly alternate between a
        // degree used as a sine index and the scaled sine for that degree.
        TrigMath.constants = new int[179];
        TrigMath.constants[0] = 91;
        TrigMath.constants[1] = 0;
        TrigMath.constants[2] = 90;
        TrigMath.constants[3] = 0x7fffffff;
        TrigMath.constants[4] = 10;
        TrigMath.constants[5] = 180;
        TrigMath.constants[6] = 270;
        TrigMath.constants[7] = 360;
        TrigMath.constants[8] = 1;
        TrigMath.constants[9] = 2;
        TrigMath.constants[10] = 18;
        TrigMath.constants[11] = 36;
        TrigMath.constants[12] = 3;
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

    /**
     * Recursive split on a literal separator; callers start with n = 0, and n counts how many
     * pieces lie before s. The deepest call allocates the array once the total is known, and each
     * level stores its own prefix on the way back. Trace for ("a,b", ",", 0): a match at 1
     * recurses on "b" with n = 1; that call finds no match, makes a 2-slot array and stores "b" in
     * slot 1; the outer call then stores "a" in slot 0. An empty separator matches at index 0
     * every time, so the recursion has no base case; a null s throws.
     */
    public static String[] split(final String s, final String s2, final int n) {
        int index;
        final String[] array;
        if (isNonNegative(index = s.indexOf(s2))) {
            array = split(s.substring(index + s2.length()), s2, n + TrigMath.constants[8]);
        }
        else {
            // Length n + 1 fits every piece seen so far plus this last one.
            array = new String[n + TrigMath.constants[8]];
            // Without a match, the whole remaining string is the final piece.
            index = s.length();
        }
        array[n] = s.substring(TrigMath.constants[1], index);
        return array;
    }

    public static int randomBelow(final int n) {
        // Result is in 0..n-1; Random.nextInt throws IllegalArgumentException when n is zero or
        // negative.
        return TrigMath.random.nextInt(n);
    }

    /**
     * Half-open hit test of point (n, n2) against a rectangle at (n3, n4) with width n5 and height
     * n6. The left and top edges count as inside; the right and bottom edges do not. For a
     * rectangle at 10,10 of size 5×5, x = 14 is inside and x = 15 is outside. The final == true
     * comparison leaves the last test unchanged.
     */
    public static boolean pointInRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        return atLeast(n, n3) && lessThan(n, n3 + n5) && atLeast(n2, n4) && lessThan(n2, n4 + n6) == (TrigMath.constants[8] != 0);
    }

    /**
     * Euclidean distance rounded through the same Newton iteration as isqrt. Coincident points
     * give 0. Each squared difference is computed in int, so a coordinate gap above about 46340
     * overflows the sum.
     */
    public static int distance(final int n, final int n2, final int n3, final int n4) {
        final int n5;
        if (isNonPositive(n5 = (n - n3) * (n - n3) + (n2 - n4) * (n2 - n4))) {
            return TrigMath.constants[1];
        }
        int i = (n5 + TrigMath.constants[8]) / TrigMath.constants[9];
        int n6;
        do {
            n6 = i;
            i = i / TrigMath.constants[9] + n5 / (i << TrigMath.constants[8]);
        } while (!atMost(Math.abs(n6 - i), TrigMath.constants[8]));
        return i;
    }

    /**
     * Newton iteration on x ← x/2 + n/(2x), starting from (n+1)/2. It stops once two successive
     * estimates differ by at most 1, so the result is approximate. Trace for n = 100: 50, 26, 14,
     * 10, 10, which returns 10. Zero and negative inputs return 0 before any division.
     */
    public static int isqrt(final int n) {
        if (isNonPositive(n)) {
            return TrigMath.constants[1];
        }
        int i = (n + TrigMath.constants[8]) / TrigMath.constants[9];
        int n2;
        do {
            n2 = i;
            // The shift by constants[8] doubles i; i stays at least 1 for positive n, so the
            // division has a nonzero divisor.
            i = i / TrigMath.constants[9] + n / (i << TrigMath.constants[8]);
        } while (!atMost(Math.abs(n2 - i), TrigMath.constants[8]));
        return i;
    }

    public static void resetOffset(final ScaledGraphics scaledGraphics) {
        // Translating by the negated current offsets moves the origin back to (0, 0).
        scaledGraphics.translate(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
        // The clip then covers the whole Game.screenWidth × Game.screenHeight area, so later
        // drawing is limited only by the screen.
        scaledGraphics.setClip(TrigMath.constants[1], TrigMath.constants[1], Game.screenWidth, Game.screenHeight);
    }

    /**
     * n is a start time in epoch milliseconds and n2 a duration in milliseconds. The text counts
     * whole seconds left until n + n2, using at most the two largest nonzero units with the
     * smaller one zero-padded. Traces: 90061 s left gives "1d01h", 3725 s gives "1h02m", 75 s
     * gives "1m15s" and 7 s gives "07s". The result is empty once the end time has passed.
     */
    public static String formatCountdown(final long n, final int n2) {
        String s = "";
        final long n3;
        // Integer division truncates, so 999 ms left already counts as 0 seconds and returns
        // empty.
        if (isNonPositive(compareLong((n3 = ((n + n2) - System.currentTimeMillis()) / 1000L), 0L))) {
            return "";
        }
        long n4 = 0L;
        long n5 = 0L;
        // These defaults serve the under-an-hour case, where minutes = total/60 and seconds start
        // as the whole total. The day and hour branches override only the units they print.
        long n6 = n3 / 60L;
        long n7 = n3;
        if (isNonNegative(compareLong(n3, 86400L))) {
            n4 = n3 / 86400L;
            n5 = n3 % 86400L / 3600L;
        }
        else if (isNonNegative(compareLong(n3, 3600L))) {
            n5 = n3 / 3600L;
            n6 = n3 % 3600L / 60L;
        }
        else if (isNonNegative(compareLong(n3, 60L))) {
            // Only from 60 s upward are the seconds reduced to the remainder past whole minutes.
            n7 = n3 % 60L;
        }
        if (isPositive(compareLong(n4, 0L))) {
            // The ≥10 and <10 branches build identical strings; only the hours get a leading zero
            // below 10, and zero hours are left out.
            if (isNonNegative(compareLong(n4, 10L))) {
                if (isNegative(compareLong(n5, 1L))) {
                    s = n4 + "d";
                }
                else if (isNegative(compareLong(n5, 10L))) {
                    s = n4 + "d" + "0" + n5 + "h";
                }
                else {
                    s = n4 + "d" + n5 + "h";
                }
            }
            else {
                if (isNonNegative(compareLong(n4, 10L))) {
                    return s;
                }
                if (isNegative(compareLong(n5, 1L))) {
                    s = n4 + "d";
                }
                else if (isNegative(compareLong(n5, 10L))) {
                    s = n4 + "d" + "0" + n5 + "h";
                }
                else {
                    s = n4 + "d" + n5 + "h";
                }
            }
        }
        else if (isPositive(compareLong(n5, 0L))) {
            if (isNonNegative(compareLong(n5, 10L))) {
                if (isNegative(compareLong(n6, 1L))) {
                    s = n5 + "h";
                }
                else if (isNegative(compareLong(n6, 10L))) {
                    s = n5 + "h" + "0" + n6 + "m";
                }
                else {
                    s = n5 + "h" + n6 + "m";
                }
            }
            else {
                if (isNonNegative(compareLong(n5, 10L))) {
                    return s;
                }
                if (isNegative(compareLong(n6, 1L))) {
                    s = n5 + "h";
                }
                else if (isNegative(compareLong(n6, 10L))) {
                    s = n5 + "h" + "0" + n6 + "m";
                }
                else {
                    s = n5 + "h" + n6 + "m";
                }
            }
        }
        else if (isPositive(compareLong(n6, 0L))) {
            // Seconds are always printed after minutes, padded to two digits: 5m07s, 12m30s.
            if (isNonNegative(compareLong(n6, 10L))) {
                if (isNonNegative(compareLong(n7, 10L))) {
                    s = n6 + "m" + n7 + "s";
                }
                else {
                    if (isNonNegative(compareLong(n7, 10L))) {
                        return s;
                    }
                    s = n6 + "m" + "0" + n7 + "s";
                }
            }
            else {
                if (isNonNegative(compareLong(n6, 10L))) {
                    return s;
                }
                if (isNonNegative(compareLong(n7, 10L))) {
                    s = n6 + "m" + n7 + "s";
                }
                else {
                    if (isNonNegative(compareLong(n7, 10L))) {
                        return s;
                    }
                    s = n6 + "m" + "0" + n7 + "s";
                }
            }
        }
        else if (isNegative(compareLong(n7, 10L))) {
            s = "0" + n7 + "s";
        }
        else {
            s = n7 + "s";
        }
        return s;
    }

    /**
     * Maps a long comparison to -1, 0 or 1 so the int helpers below can test it.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    public static int abs(final int n) {
        // Zero takes the -n path and stays 0; Integer.MIN_VALUE overflows on negation and comes
        // back unchanged.
        return isPositive(n) ? n : (-n);
    }

    public static int randomBetween(final int n, final int n2) {
        // Lower bound inclusive, upper exclusive; n2 must exceed n, or nextInt throws.
        return n + TrigMath.random.nextInt(n2 - n);
    }

    /**
     * Multiplies the 1024-scaled sine by n2 and shifts right by 10 to undo the scale. Example:
     * angle 30 and n2 = 100 give 512 × 100 >> 10 = 50. The shift rounds negative products toward
     * negative infinity.
     */
    public static int scaledSine(final int n, final int n2) {
        return sine(normalizeAngle(n)) * n2 >> TrigMath.constants[4];
    }

    /**
     * Same scaling as scaledSine, but it needs initArcTable first because cosine reads
     * cosineTable.
     */
    public static int scaledCosine(final int n, final int n2) {
        return cosine(normalizeAngle(n)) * n2 >> TrigMath.constants[4];
    }

    /**
     * Applies at most one 360 adjustment each way, so only inputs from -360 to 719 land in 0..359.
     * For example 725 comes back as 365.
     */
    public static final int normalizeAngle(int n) {
        if (atLeast(n, TrigMath.constants[7])) {
            n -= 360;
        }
        if (isNegative(n)) {
            n += 360;
        }
        return n;
    }

    /**
     * Folds each quadrant onto the 0..90 table. 0..89 reads directly; 90..179 mirrors to 180 − a;
     * 180..269 negates a − 180; 270..359 negates 360 − a. Example: 300 gives −sineTable[60] =
     * −887. Angles still outside 0..359 after normalizing fall to the last branch and index
     * outside the table.
     */
    public static final int sine(final int n) {
        final int normalizeAngle;
        if (isNonNegative(normalizeAngle = normalizeAngle(n)) && lessThan(normalizeAngle, TrigMath.constants[2])) {
            return TrigMath.sineTable[normalizeAngle];
        }
        if (atLeast(normalizeAngle, TrigMath.constants[2]) && lessThan(normalizeAngle, TrigMath.constants[5])) {
            return TrigMath.sineTable[TrigMath.constants[5] - normalizeAngle];
        }
        if (atLeast(normalizeAngle, TrigMath.constants[5]) && lessThan(normalizeAngle, TrigMath.constants[6])) {
            return -TrigMath.sineTable[normalizeAngle - TrigMath.constants[5]];
        }
        return -TrigMath.sineTable[TrigMath.constants[7] - normalizeAngle];
    }

    /**
     * Same quadrant folding as sine with cosine signs: negative in 90..269, positive in 270..359.
     * Example: 120 gives −cosineTable[60] = −sineTable[30] = −512. Requires initArcTable to have
     * run.
     */
    public static final int cosine(final int n) {
        final int normalizeAngle;
        if (isNonNegative(normalizeAngle = normalizeAngle(n)) && lessThan(normalizeAngle, TrigMath.constants[2])) {
            return TrigMath.cosineTable[normalizeAngle];
        }
        if (atLeast(normalizeAngle, TrigMath.constants[2]) && lessThan(normalizeAngle, TrigMath.constants[5])) {
            return -TrigMath.cosineTable[TrigMath.constants[5] - normalizeAngle];
        }
        if (atLeast(normalizeAngle, TrigMath.constants[5]) && lessThan(normalizeAngle, TrigMath.constants[6])) {
            return -TrigMath.cosineTable[normalizeAngle - TrigMath.constants[5]];
        }
        return TrigMath.cosineTable[TrigMath.constants[7] - normalizeAngle];
    }

    /**
     * Returns the angle in degrees, 0..360, of the vector with x = n and y = n2. The
     * first-quadrant angle is the first table entry whose 1024-scaled tangent reaches |y × 1024 /
     * x|; the signs of x and y then place it in its quadrant. Example: x = −100, y = 100 gives a
     * ratio of 1024, matching entry 45 (724 × 1024 / 724), so the result is 180 − 45 = 135. With x
     * = 0, positive y gives 90 and zero or negative y gives 270. The y shift overflows for |y|
     * above about two million.
     */
    public static final int arcTangent(final int n, final int n2) {
        int n3;
        if (isNonZero(n)) {
            final int abs = Math.abs((n2 << TrigMath.constants[4]) / n);
            n3 = TrigMath.constants[1];
            // first angle whose tangent reaches the ratio; 0 if none does
            while (true) {
                if (!atMost(n3, TrigMath.constants[2])) {
                    n3 = TrigMath.constants[1];
                    break;
                }
                if (atLeast(TrigMath.tangentTable[n3], abs)) {
                    break;
                }
                ++n3;
            }
            // Second quadrant: reflect across 90.
            if (isNonNegative(n2) && isNegative(n)) {
                n3 = TrigMath.constants[5] - n3;
            }
            // Third quadrant: both components negative, so add a half turn.
            if (isNegative(n2) && isNegative(n)) {
                n3 += 180;
            }
            // Fourth quadrant: reflect below the x axis.
            if (isNegative(n2) && !isNegative(n)) {
                n3 = TrigMath.constants[7] - n3;
            }
        }
        else if (isPositive(n2)) {
            n3 = TrigMath.constants[2];
        }
        else {
            n3 = TrigMath.constants[6];
        }
        return n3;
    }

    /**
     * Must run after the sine table exists and before any cosine or arctangent call. Each cosine
     * entry is the sine at 90 − i. Each tangent entry is sin × 1024 / cos; for i = 45 that is (724
     * << 10) / 724 = 1024. Calling it again rebuilds both tables from the current sine table.
     */
    public static void initArcTable() {
        TrigMath.cosineTable = new short[TrigMath.constants[0]];
        TrigMath.tangentTable = new int[TrigMath.constants[0]];
        for (int i = TrigMath.constants[1]; atMost(i, TrigMath.constants[2]); ++i) {
            TrigMath.cosineTable[i] = TrigMath.sineTable[TrigMath.constants[2] - i];
            // Only i = 90 has a zero cosine; storing Integer.MAX_VALUE there avoids dividing by
            // zero and guarantees the arcTangent scan stops by 90.
            if (isZero(TrigMath.cosineTable[i])) {
                TrigMath.tangentTable[i] = TrigMath.constants[3];
            }
            else {
                TrigMath.tangentTable[i] = (TrigMath.sineTable[i] << TrigMath.constants[4]) / TrigMath.cosineTable[i];
            }
        }
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean atMost(final int n, final int n2) {
        return n <= n2;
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

    private static boolean isZero(final int n) {
        return n == 0;
    }

    public static Calendar getCalendar() {
        // Uses a fixed GMT+7 zone, so the calendar fields do not follow the device's default zone.
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
    }

    public static void clears() {}
}
