/**
 * Turns comma-separated shop lines into one formatted text in output, one entry per line.
 * parseLines rebuilds output on each call; each non-empty trimmed line supplies a name, a kind, an
 * amount and a last value. The kind picks a c0, c1 or c2 prefix and the Strings.shopTerms label
 * placed before the digit-grouped amount.
 */
public final class ShopListParser {
    private static int[] consts;
    public String title = "";
    public int slotCount;
    public int power;
    public int qty;
    public String output;
    public String name;
    public String desc;
    public String icon;
    public int price;
    public int cost;
    public int id;
    public int mode;
    public int level;
    public int stock;
    public int rarity;
    public Message3[] items;


    static {
        Static.regClass(37);
        cinitclone();
    }

    private static void initConsts() {

        consts = new int[7];
        consts[0] = 0;
        consts[1] = 1;
        consts[2] = 2;
        consts[3] = 3;
        consts[4] = 4;
        consts[5] = 5;
        consts[6] = 6;
    }

    public static void cinitclone() {
        initConsts();
    }

    private static boolean isZero(int num) {
        return num == 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public ShopListParser() {
        name = "";
        desc = "";
        output = "";
        icon = "";


        new SyncVector();
    }


    public final void parseLines(String text) {
        String[] lines = GameUtils.splitString(text, "\n");
        // Reset first, so output holds only the lines of this call.
        output = "";

        try {
            for (int i = consts[0]; isLess(i, lines.length); i++) {
                String line;
                if (isZero((line = lines[i].trim()).equals("") ? 1 : 0)) {
                    try {
                        String[] fields;
                        // Only the first four fields are read; any further fields are ignored.
                        String entry = (fields = GameUtils.splitString(line, ","))[consts[0]];
                        int kind;
                        // Kinds 0 to 5 use shopTerms indexes 1 to 6 in order, with prefixes c0,
                        // c1, c2, c1, c1, c2; kinds 0 and 4 put no space between the name and that
                        // term. Any other kind leaves entry as the bare name, which is still
                        // appended. For example, Sword,2,1500,3 gives c2Sword, a space,
                        // shopTerms[3], a space, the grouped 1500, a space, shopTerms[0], a space
                        // and 3.
                        if (isZero(kind = Integer.parseInt(fields[consts[1]]))) {
                            entry = "c0" + entry + Strings.shopTerms[consts[1]] + " " + GameUtils.groupDigits(fields[consts[2]]) + " " + Strings.shopTerms[consts[0]] + " " + fields[consts[3]];
                        } else if (isEqual(kind, consts[1])) {
                            entry = "c1" + entry + " " + Strings.shopTerms[consts[2]] + " " + GameUtils.groupDigits(fields[consts[2]]) + " " + Strings.shopTerms[consts[0]] + " " + fields[consts[3]];
                        } else if (isEqual(kind, consts[2])) {
                            entry = "c2" + entry + " " + Strings.shopTerms[consts[3]] + " " + GameUtils.groupDigits(fields[consts[2]]) + " " + Strings.shopTerms[consts[0]] + " " + fields[consts[3]];
                        } else if (isEqual(kind, consts[3])) {
                            entry = "c1" + entry + " " + Strings.shopTerms[consts[4]] + " " + GameUtils.groupDigits(fields[consts[2]]) + " " + Strings.shopTerms[consts[0]] + " " + fields[consts[3]];
                        } else if (isEqual(kind, consts[4])) {
                            entry = "c1" + entry + Strings.shopTerms[consts[5]] + " " + GameUtils.groupDigits(fields[consts[2]]) + " " + Strings.shopTerms[consts[0]] + " " + fields[consts[3]];
                        } else if (isEqual(kind, consts[5])) {
                            entry = "c2" + entry + " " + Strings.shopTerms[consts[6]] + " " + GameUtils.groupDigits(fields[consts[2]]) + " " + Strings.shopTerms[consts[0]] + " " + fields[consts[3]];
                        }

                        // A missing or non-numeric kind, or a kind from 0 to 5 with fewer than
                        // four fields, throws before this point and adds nothing for that line.
                        output = output + entry + "\n";
                    } catch (Exception ignored) {
                        // a malformed line is skipped
                    }
                }
            }

        } catch (Exception ignored) {
        }
    }

    public static void clears() {
    }
}
