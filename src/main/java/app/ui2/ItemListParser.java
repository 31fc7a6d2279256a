/*
 * `parseItems` turns newline-separated, comma-separated records into display lines collected in
 * `text`. In each record, field 1 is a type code 0 to 3, `constants[4]` or `constants[5]`. The
 * code picks a colour prefix and a label from `Resources.historyLabels`; field 2 is formatted with
 * `AppUtil.formatThousands`; field 3 follows the label at `historyLabels[constants[0]]`. The other
 * public fields are not touched by the code here.
 */
package app.ui2;

public final class ItemListParser {
    public int slot;
    public Notification[] options;
    public int code;
    public int amount;
    public String text;
    public int kind;
    public String prefix;
    public String title;
    private static int[] constants;
    public int depth;
    public int flags;
    public int count;
    public String iconName;
    public String description;
    public int maxStack;
    public int level;
    public int hue;

    static {
        Static.regClass(37);
        cinitclone();
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * All string fields start as empty strings rather than null.
     */
    public ItemListParser() {
        this.prefix = "";
        this.iconName = "";
        this.description = "";
        this.text = "";
        this.title = "";
        new SafeVector();
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[7];
        constants[0] = (32 + 113 - 75 + 87 ^ 94 + 6 - 49 + 82) & ((0x72 ^ 0x4f) & ~(0x70 ^ 0x4d) ^ (0x90 ^ 0x88) ^ -" ".length());
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 0xc1 ^ 0xc5;
        constants[5] = 0x71 ^ 0x74;
        constants[6] = 42 + 51 - -86 + 0 ^ 147 + 147 - 234 + 121;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public final void parseItems(String itemsText) {
        String[] lines = AppUtil.split(itemsText, "\n");
        // `text` is reset first, so repeated calls replace the output instead of adding to it.
        text = "";
        try {
            int i = constants[0];
            while (isLess(i, lines.length)) {
                parseLine: {
                    String trimmed = lines[i].trim();
                    // Blank or whitespace-only lines are skipped.
                    if (isZero(trimmed.equals("") ? 1 : 0)) {
                        try {
                            String[] fields = AppUtil.split(trimmed, ",");
                            // The message starts as the field at `constants[0]`; an unknown type
                            // code keeps it bare but still adds it to the output.
                            String message = fields[constants[0]];
                            int itemType = Integer.parseInt(fields[constants[1]]);
                            // Types 0 and `constants[4]` add their label without a leading space;
                            // the others insert one. Prefixes are c0 for 0; c1 for 1, 3 and
                            // `constants[4]`; c2 for 2 and `constants[5]`.
                            if (isZero(itemType)) {
                                message = new StringBuffer("c0").append(message).toString();
                                message = new StringBuffer().append(message).append(Resources.historyLabels[constants[1]]).append(" ").append(AppUtil.formatThousands(fields[constants[2]])).append(" ").append(Resources.historyLabels[constants[0]]).append(" ").append(fields[constants[3]]).toString();
                                "".length();
                                if (((0x3a ^ 0x75 ^ (0x2b ^ 0x56)) & (0x57 ^ 0x30 ^ (0x35 ^ 0x60) ^ -" ".length())) != ((0xee ^ 0xbc ^ (0xf5 ^ 0x89)) & (0x57 ^ 0x5a ^ (0x70 ^ 0x53) ^ -" ".length()))) {
                                    return;
                                }
                            } else if (isEqual(itemType, constants[1])) {
                                message = new StringBuffer("c1").append(message).toString();
                                message = new StringBuffer().append(message).append(" ").append(Resources.historyLabels[constants[2]]).append(" ").append(AppUtil.formatThousands(fields[constants[2]])).append(" ").append(Resources.historyLabels[constants[0]]).append(" ").append(fields[constants[3]]).toString();
                                "".length();
                                if (((0x58 ^ 0x3b) & ~(0xc3 ^ 0xa0)) != ((0x20 ^ 0x67) & ~(0xd7 ^ 0x90))) {
                                    return;
                                }
                            } else if (isEqual(itemType, constants[2])) {
                                // Example: type field 2 and amount "1500" build "c2" + message + "
                                // " + `historyLabels[3]` + " " + formatted 1500 + " " +
                                // `historyLabels[constants[0]]` + " " + field 3.
                                message = new StringBuffer("c2").append(message).toString();
                                message = new StringBuffer().append(message).append(" ").append(Resources.historyLabels[constants[3]]).append(" ").append(AppUtil.formatThousands(fields[constants[2]])).append(" ").append(Resources.historyLabels[constants[0]]).append(" ").append(fields[constants[3]]).toString();
                                "".length();
                                if ("   ".length() <= -" ".length()) {
                                    return;
                                }
                            } else if (isEqual(itemType, constants[3])) {
                                message = new StringBuffer("c1").append(message).toString();
                                message = new StringBuffer().append(message).append(" ").append(Resources.historyLabels[constants[4]]).append(" ").append(AppUtil.formatThousands(fields[constants[2]])).append(" ").append(Resources.historyLabels[constants[0]]).append(" ").append(fields[constants[3]]).toString();
                                "".length();
                                if (-"  ".length() >= 0) {
                                    return;
                                }
                            } else if (isEqual(itemType, constants[4])) {
                                message = new StringBuffer("c1").append(message).toString();
                                message = new StringBuffer().append(message).append(Resources.historyLabels[constants[5]]).append(" ").append(AppUtil.formatThousands(fields[constants[2]])).append(" ").append(Resources.historyLabels[constants[0]]).append(" ").append(fields[constants[3]]).toString();
                                "".length();
                                if (-(0x96 ^ 0x8c ^ (0x48 ^ 0x56)) >= 0) {
                                    return;
                                }
                            } else if (isEqual(itemType, constants[5])) {
                                message = new StringBuffer("c2").append(message).toString();
                                message = new StringBuffer().append(message).append(" ").append(Resources.historyLabels[constants[6]]).append(" ").append(AppUtil.formatThousands(fields[constants[2]])).append(" ").append(Resources.historyLabels[constants[0]]).append(" ").append(fields[constants[3]]).toString();
                            }
                            // Each finished message is followed by a newline, so the output holds
                            // one line per accepted record.
                            text = new StringBuffer().append(text).append(message).append("\n").toString();
                        } catch (Exception ex) {
                            "".length();
                            // A record with too few fields, a non-numeric type, or a label index
                            // out of range throws here; only that line is skipped.
                            break parseLine;
                        }
                        "".length();
                        if (((0xe4 ^ 0xc5 ^ (0xae ^ 0x9f)) & (0xaa ^ 0x90 ^ (0xb0 ^ 0x9a) ^ -" ".length())) == -" ".length()) {
                            return;
                        }
                    }
                }
                i++;
                "".length();
                if ((0xa2 ^ 0xab ^ (0xb2 ^ 0xbf)) == 0) {
                    return;
                }
            }
            return;
        } catch (Exception err) {
            "".length();
        }
    }
}
