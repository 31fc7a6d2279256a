/*
 * Turns a line number and a SourceInfo into display text by inserting the number into the info's
 * name at the "#" marker. describe picks plain or decimal number text from the info's level.
 * describeRange uses the info's code to decide whether to append a "(start-end)" span, and how
 * wide it is. Both compare against the consts table, so the static initializer must fill it before
 * either is called.
 */
package game3;

public final class CodeLocation
{
    public int line;
    public SourceInfo info;
    public byte kind;
    /**
     * Lookup table filled by initConsts; every comparison and offset in this class reads it.
     */
    private static int[] consts;

    public CodeLocation()
    {
    }

    public CodeLocation(int index, int line)
    {
        this.line = line;
        // index must be a valid position in GameState.sourceInfos, or the array access throws.
        info = GameState.sourceInfos[index];
    }

    public final String describe()
    {
        // Only when level equals consts[0] is the line shown through formatDecimal; any other
        // level prints the raw integer.
        if(equal(info.level, consts[0]))
        {
            String s = formatDecimal(line);
            return AppUtils.replace(info.name, "#", s);
        } else
        {
            return AppUtils.replace(info.name, "#", String.valueOf(line));
        }
    }

    public final String describeRange()
    {
        String s;
        // The checks run in nested groups, and the first group that matches sets the span width. A
        // code of zero or one of consts[3] to consts[9] subtracts consts[27]. The next group
        // subtracts consts[2], the third consts[17], and consts[26] alone consts[15].
        if(isNonZero(info.code) && notEqual(info.code, consts[3]) && notEqual(info.code, consts[4]) && notEqual(info.code, consts[5]) && notEqual(info.code, consts[6]) && notEqual(info.code, consts[7]) && notEqual(info.code, consts[8]) && notEqual(info.code, consts[9]))
        {
            if(notEqual(info.code, consts[10]) && notEqual(info.code, consts[11]) && notEqual(info.code, consts[12]) && notEqual(info.code, consts[0]) && notEqual(info.code, consts[13]))
            {
                if(notEqual(info.code, consts[14]) && notEqual(info.code, consts[15]) && notEqual(info.code, consts[16]) && notEqual(info.code, consts[17]) && notEqual(info.code, consts[2]) && notEqual(info.code, consts[18]) && notEqual(info.code, consts[19]) && notEqual(info.code, consts[20]) && notEqual(info.code, consts[21]) && notEqual(info.code, consts[22]) && notEqual(info.code, consts[23]) && notEqual(info.code, consts[24]) && notEqual(info.code, consts[25]))
                {
                    // A code that matches no group falls back to the same level-based choice as
                    // describe, with no span.
                    if(equal(info.code, consts[26]))
                    {
                        int i = (line - consts[15]) + consts[3];
                        // In every span branch the name gets the raw line, never the decimal form,
                        // even when the level would select it in describe.
                        s = AppUtils.replace(info.name, "#", String.valueOf(line)) + " (" + i + "-" + line + ")";
                    } else
                    if(equal(info.level, consts[0]))
                    {
                        String s1 = formatDecimal(line);
                        s = AppUtils.replace(info.name, "#", s1);
                    } else
                    {
                        s = AppUtils.replace(info.name, "#", String.valueOf(line));
                    }
                } else
                {
                    int k = (line - consts[17]) + consts[3];
                    s = AppUtils.replace(info.name, "#", String.valueOf(line)) + " (" + k + "-" + line + ")";
                }
            } else
            {
                int j = (line - consts[2]) + consts[3];
                s = AppUtils.replace(info.name, "#", String.valueOf(line)) + " (" + j + "-" + line + ")";
            }
        } else
        {
            int l = (line - consts[27]) + consts[3];
            s = AppUtils.replace(info.name, "#", String.valueOf(line)) + " (" + l + "-" + line + ")";
        }
        return s;
    }

    private static boolean notEqual(int i, int j)
    {
        return i != j;
    }

    private static boolean equal(int i, int j)
    {
        return i == j;
    }

    private static boolean isNonZero(int i)
    {
        return i != 0;
    }

    static 
    {
        // Registers the class with Static and then builds the table, so the table exists before
        // any instance method reads it.
        Static.regClass(149);
        cinitclone();
    }

    // Formats a value in hundredths as a decimal, dropping trailing zero digits
    private static String formatDecimal(int i)
    {
        // Take one hundred and ten for consts[1] and consts[2], as the hundredths reading implies.
        // 300 gives "3". 250 gives "2.5", because the remainder 50 is a multiple of ten. 205 gives
        // "2.05", the tens digit 0 followed by the ones digit 5.
        return equal(i % consts[1], 0) ? String.valueOf(i / consts[1]) : equal(i % consts[2], 0) ? ((i / consts[1]) + ".") + (i % consts[1]) / consts[2] :  ((i / consts[1]) + ".") + (i % consts[1]) / consts[2] + (i % consts[2]);
    }

    public static void cinitclone()
    {
        initConsts();
    }

    public static void clears()
    {
    }

    private static void initConsts()
    {
        consts = new int[28];
        consts[0] = ((51 + 51) - -29 + 7) ^ (102 + 30 - 114 + 113);
        consts[1] = 30 ^ 122;
        consts[2] = (118 ^ 108) ^ (102 ^ 118);
        consts[3] = "".length() ^ 1;
        consts[4] = (59 ^ 47) ^ (0 ^ 1);
        consts[5] = ((142 + 8 - -51 + 9) ^ (117 + 37 - 8 + 50));
        consts[6] = 69 ^ 82;
        consts[7] = 14 ^ 22 ^ (252 ^ 193) & ~(115 ^ 78);
        consts[8] = 122 ^ 99;
        consts[9] = 76 ^ 86;
        consts[10] = 15 ^ 9;
        consts[11] = (187 ^ 150) ^ (158 ^ 180);
        consts[12] = 190 ^ 182;
        consts[13] = 213 ^ 198;
        consts[14] = 0 ^ 2;
        consts[15] = "   ".length();
        consts[16] = 39 ^ 35;
        consts[17] = ((165 + 47 - 109 + 87) ^ (166 + 43 - 192 + 170));
        consts[18] = 0xc8 ^ 0xc3;
        consts[19] = 0xa5 ^ 0xa9;
        consts[20] = ((111 + 55 - 54 + 21) ^ (57 + 70 - 60 + 69));
        consts[21] = ((192 + 100 - 210 + 125) ^ (83 + 9 - -73 + 28));
        consts[22] = 0x4c ^ 0x43;
        consts[23] = 0x85 ^ 0x94;
        consts[24] = 0x28 ^ 0x3c ^ (0x8f ^ 0x89);
        consts[25] = 0x38 ^ 0x2c;
        consts[26] = 0x30 ^ 0x20;
        consts[27] = 0xba ^ 0x88;
    }
}
