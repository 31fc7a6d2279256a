/*
 * Stores an item's kind, tags, codes and level along with its name and description text, each
 * wrapped into lines by a different font's splitLines at a width fixed once when the class loads.
 */
package game3;

public final class LocalizedItem {
    public int kind;

    public String[] names;

    public String[] descriptions;

    public String[] tags;

    public short[] codes;

    public short level;
    /**
     * Filled by buildLengths through cinitclone in the static block, so the wrap width exists
     * before any constructor can run.
     */
    private static int[] lengthTable;

    public LocalizedItem(byte kind , String names , String descriptions , String[] tags , short[] codes , short level) {
        this.kind = kind;
        // Both texts are split into lines of the same width.
        this.names = Fonts.titleFont.splitLines(names , lengthTable[0]);
        this.descriptions = Fonts.bodyFont.splitLines(descriptions , lengthTable[0]);
        this.tags = tags;
        this.codes = codes;
        this.level = level;
    }

    public static void cinitclone() {
        buildLengths();
    }

    private static void buildLengths() {
        lengthTable = new int[1];
        lengthTable[0] = (9 ^ 0x42) + (41 + 101 - 15 + 22) - (86 + 192 - 162 + 90) + (13 + 91 - 35 + 68);
    }

    public static void clears() {
    }

    static {
        Static.regClass(53);
        cinitclone();
    }
}
