/*
 * Turns newline-separated records into display text in output. Each line ends up as a colour-like
 * prefix ("c0", "c1" or "c2") followed by the name, a label chosen by the type, the value passed
 * through Util.reverseWithDots, another fixed label and the extra field. The constant table gives
 * the field indices and the type codes matched in the chain of branches. Most of the other fields
 * are public state that this class does not read.
 */
package game2;

public final class TextFormatter {

    public int index;
    public String caption;
    public String tip;
    public int fontSize;
    public int width;
    public int align;
    public int x;
    public int y;
    public int height;
    public String label;
    public Post[] parts;
    public String output;
    public int style;
    public int color;
    public String subtitle;
    public int flags;
    private static int[] intConstants;

    public static void cinitclone() {
        initConstants();
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isLessInt(int a, int b) {
        return a < b;
    }

    public TextFormatter() {
        this.label = "";
        this.caption = "";
        this.tip = "";
        this.output = "";
        this.subtitle = "";
        new SyncVector();
    }

    // Each non-empty line is "name,type,value,extra"; malformed lines are skipped.
    public final void parseLines(String data) {
        String[] lines = Util.split(data, "\n");

        // Output is reset first, so each call replaces the text from the previous call rather than
        // adding to it.
        this.output = "";
        try {
            for (int i = intConstants[0]; isLessInt(i, lines.length); i++) {
                String line = lines[i].trim();

                // Lines that are blank after trimming are skipped without adding anything to the
                // output.
                if (isZero(line.equals("") ? 1 : 0)) {
                    try {
                        String[] parts = Util.split(line, ",");
                        String entry = parts[intConstants[0]];
                        // A non-numeric type throws NumberFormatException, and fewer than four
                        // fields throws ArrayIndexOutOfBoundsException. The inner catch drops just
                        // that line.
                        int type = Integer.parseInt(parts[intConstants[1]]);

                        // Type 0 gets prefix "c0" and labelTable[1], which is appended directly
                        // after the name with no space between them.
                        if (isZero(type)) {
                            entry = new StringBuffer("c0").append(entry).toString();
                            entry = new StringBuffer()
                                    .append(entry)
                                    .append(Assets.labelTable[intConstants[1]])
                                    .append(" ")
                                    .append(Util.reverseWithDots(parts[intConstants[2]]))
                                    .append(" ")
                                    .append(Assets.labelTable[intConstants[0]])
                                    .append(" ")
                                    .append(parts[intConstants[3]])
                                    .toString();
                            "".length();
                            if (((0x3a ^ 0x75 ^ (0x2b ^ 0x56)) & (0x57 ^ 0x30 ^ (0x35 ^ 0x60) ^ -" ".length())) != ((0xee ^ 0xbc ^ (0xf5 ^ 0x89)) & (0x57 ^ 0x5a ^ (0x70 ^ 0x53) ^ -" ".length()))) return;
                        } else if (intEquals(type, intConstants[1])) {
                            // Type 1 gives "c1", a space and labelTable[2]. For example,
                            // "ab,1,xyz,5" becomes "c1ab ", then labelTable[2], a space,
                            // reverseWithDots("xyz"), a space, labelTable[intConstants[0]], then "
                            // 5".
                            entry = new StringBuffer("c1").append(entry).toString();
                            entry = new StringBuffer()
                                    .append(entry)
                                    .append(" ")
                                    .append(Assets.labelTable[intConstants[2]])
                                    .append(" ")
                                    .append(Util.reverseWithDots(parts[intConstants[2]]))
                                    .append(" ")
                                    .append(Assets.labelTable[intConstants[0]])
                                    .append(" ")
                                    .append(parts[intConstants[3]])
                                    .toString();
                            "".length();
                            if (((0x58 ^ 0x3b) & ~(0xc3 ^ 0xa0)) != ((0x20 ^ 0x67) & ~(0xd7 ^ 0x90))) return;
                        } else if (intEquals(type, intConstants[2])) {
                            // Type 2 uses prefix "c2" and labelTable[3].
                            entry = new StringBuffer("c2").append(entry).toString();
                            entry = new StringBuffer()
                                    .append(entry)
                                    .append(" ")
                                    .append(Assets.labelTable[intConstants[3]])
                                    .append(" ")
                                    .append(Util.reverseWithDots(parts[intConstants[2]]))
                                    .append(" ")
                                    .append(Assets.labelTable[intConstants[0]])
                                    .append(" ")
                                    .append(parts[intConstants[3]])
                                    .toString();
                            "".length();
                            if ("   ".length() <= -" ".length()) return;
                        } else if (intEquals(type, intConstants[3])) {
                            // The type equal to intConstants[3] (3) reuses prefix "c1" and takes
                            // labelTable[4].
                            entry = new StringBuffer("c1").append(entry).toString();
                            entry = new StringBuffer()
                                    .append(entry)
                                    .append(" ")
                                    .append(Assets.labelTable[intConstants[4]])
                                    .append(" ")
                                    .append(Util.reverseWithDots(parts[intConstants[2]]))
                                    .append(" ")
                                    .append(Assets.labelTable[intConstants[0]])
                                    .append(" ")
                                    .append(parts[intConstants[3]])
                                    .toString();
                            "".length();
                            if (-"  ".length() >= 0) return;
                        } else if (intEquals(type, intConstants[4])) {
                            // The type in intConstants[4] also uses "c1", with labelTable[5]
                            // joined to the name with no space, like the type 0 form.
                            entry = new StringBuffer("c1").append(entry).toString();
                            entry = new StringBuffer()
                                    .append(entry)
                                    .append(Assets.labelTable[intConstants[5]])
                                    .append(" ")
                                    .append(Util.reverseWithDots(parts[intConstants[2]]))
                                    .append(" ")
                                    .append(Assets.labelTable[intConstants[0]])
                                    .append(" ")
                                    .append(parts[intConstants[3]])
                                    .toString();
                            "".length();
                            if (-(0x96 ^ 0x8c ^ (0x48 ^ 0x56)) >= 0) return;
                        } else if (intEquals(type, intConstants[5])) {
                            // The type in intConstants[5] uses "c2" and labelTable[6]; a type
                            // matching no branch leaves entry as the bare name, which is still
                            // appended.
                            entry = new StringBuffer("c2").append(entry).toString();
                            entry = new StringBuffer()
                                    .append(entry)
                                    .append(" ")
                                    .append(Assets.labelTable[intConstants[6]])
                                    .append(" ")
                                    .append(Util.reverseWithDots(parts[intConstants[2]]))
                                    .append(" ")
                                    .append(Assets.labelTable[intConstants[0]])
                                    .append(" ")
                                    .append(parts[intConstants[3]])
                                    .toString();
                        }

                        // Every parsed line adds one newline, so non-empty output always ends in
                        // "\n".
                        this.output = new StringBuffer()
                                .append(this.output)
                                .append(entry)
                                .append("\n")
                                .toString();
                    } catch (Exception ex) {
                        "".length();
                    }

                    "".length();
                    if (((0xe4 ^ 0xc5 ^ (0xae ^ 0x9f)) & (0xaa ^ 0x90 ^ (0xb0 ^ 0x9a) ^ -" ".length())) == -" ".length()) return;
                }

                "".length();
                if ((0xa2 ^ 0xab ^ (0xb2 ^ 0xbf)) == 0) return;
            }
        } catch (Exception ex) {
            "".length();
            // An exception outside the per-line try stops parsing and keeps whatever output was
            // already built.
            return;
        }
    }

    private static void initConstants() {
        intConstants = new int[7];
        intConstants[0] = (32 + 113 - 75 + 87 ^ 94 + 6 - 49 + 82) & ((0x72 ^ 0x4f) & ~(0x70 ^ 0x4d) ^ (0x90 ^ 0x88) ^ -" ".length());
        intConstants[1] = " ".length();
        intConstants[2] = "  ".length();
        intConstants[3] = "   ".length();
        intConstants[4] = 0xc5 ^ 0xc1;
        intConstants[5] = 0x74 ^ 0x71;
        intConstants[6] = 42 + 51 - -86 + 0 ^ 147 + 147 - 234 + 121;
    }

    public static void clears() {
    }

    static {
        // Registers the class under id 37 and fills the constant table that parseLines reads.
        Static.regClass(37);
        cinitclone();
    }
}
