/*
 * Holds display fields for one item listing and turns newline-separated, comma-separated records
 * into a formatted multi-line string kept in output. parseLines splits the input into lines and
 * skips blank ones. It rebuilds each record as a tag picked by its type code, the row id, a unit
 * name for that code, the grouped third field, a shared unit name and the fourth field. A line
 * that fails to parse is dropped silently while the others still appear.
 */
package game;

public final class ItemTable {
  public void parseLines(final String s) {
    final String[] items = GameUtils.splitString(s, "\n");
    // output is reset first, so each call replaces the previous result instead of adding to it.
    this.output = "";
    try {
      for (int i = ItemTable.constTable[0], l = items.length; isLess(i, l); ++i) {
        final String s2;
        // Lines that are empty after trimming are skipped; trim also removes a trailing carriage
        // return left by CRLF input.
        if (isZero((s2 = items[i].trim()).equals("") ? 1 : 0)) {
          try {
            final String[] fields;
            // Each line needs at least four fields: row id, type code, amount and a trailing
            // value; a short line or a non-numeric code throws, and the inner catch drops just
            // that line.
            String rowId = (fields = GameUtils.splitString(s2, ","))[0];
            final int parseInt;
            // Code 0 gives tag c0 with unitNames[1], 1 gives c1 with [2], 2 gives c2 with [3], 3
            // gives c1 with [4], 4 gives c1 with [5], 5 gives c2 with [6]; codes 0 and 4 put no
            // space before the unit name. Example: "7,2,1500,x" becomes "c27 " + unitNames[3] + "
            // " + groupDigits("1500") + " " + unitNames[0] + " x".
            if (isZero(parseInt = Integer.parseInt(fields[1]))) {
              rowId = new StringBuffer().append(new StringBuffer().append("c0").append(rowId).toString()).append(Resources.unitNames[ItemTable.constTable[1]]).append(" ").append(GameUtils.groupDigits(fields[2])).append(" ").append(Resources.unitNames[0]).append(" ").append(fields[3]).toString();
            } else if (intsEqual(parseInt, 1)) {
              rowId = new StringBuffer().append(new StringBuffer().append("c1").append(rowId).toString()).append(" ").append(Resources.unitNames[2]).append(" ").append(GameUtils.groupDigits(fields[2])).append(" ").append(Resources.unitNames[0]).append(" ").append(fields[3]).toString();
            } else if (intsEqual(parseInt, 2)) {
              rowId = new StringBuffer().append(new StringBuffer().append("c2").append(rowId).toString()).append(" ").append(Resources.unitNames[3]).append(" ").append(GameUtils.groupDigits(fields[2])).append(" ").append(Resources.unitNames[0]).append(" ").append(fields[3]).toString();
            } else if (intsEqual(parseInt, 3)) {
              rowId = new StringBuffer().append(new StringBuffer().append("c1").append(rowId).toString()).append(" ").append(Resources.unitNames[4]).append(" ").append(GameUtils.groupDigits(fields[2])).append(" ").append(Resources.unitNames[0]).append(" ").append(fields[3]).toString();
            } else if (intsEqual(parseInt, 4)) {
              rowId = new StringBuffer().append(new StringBuffer().append("c1").append(rowId).toString()).append(Resources.unitNames[5]).append(" ").append(GameUtils.groupDigits(fields[2])).append(" ").append(Resources.unitNames[0]).append(" ").append(fields[3]).toString();
            } else if (intsEqual(parseInt, 5)) {
              rowId = new StringBuffer().append(new StringBuffer().append("c2").append(rowId).toString()).append(" ").append(Resources.unitNames[6]).append(" ").append(GameUtils.groupDigits(fields[2])).append(" ").append(Resources.unitNames[0]).append(" ").append(fields[3]).toString();
            }
            // Every kept line ends with a newline, so a non-empty output always ends with one.
            this.output = new StringBuffer().append(this.output).append(rowId).append("\n").toString();
          } catch (Exception ex) {
          }
        }
      }
    } catch (Exception ex3) {
    }
  }

  private static boolean isLess(final int a, final int b) {
    return a < b;
  }

  private static boolean intsEqual(final int a, final int b) {
    return a == b;
  }

  /**
   * String fields start empty so readers never see null before they are assigned.
   */
  public ItemTable() {
    this.prefix = "";
    this.description = "";
    this.label = "";
    this.output = "";
    this.name = "";
    new SyncVector();
  }

  private static boolean isZero(final int value) {
    return value == 0;
  }

  public static void clears() {
  }

  public static void cinitclone() {
    initTable();
  }

  private static void initTable() {
    ItemTable.constTable = new int[] {
            (32 + 113 - 75 + 87 ^ 94 + 6 - 49 + 82) & ((0x72 ^ 0x4f) & ~(0x70 ^ 0x4d) ^ (0x90 ^ 0x88) ^ -" ".length()),
            " ".length(),
            "  ".length(),
            "   ".length(),
            0xc1 ^ 0xc5,
            0x71 ^ 0x74,
            42 + 51 - -86 + 0 ^ 147 + 147 - 234 + 121
    };
  }

  static {
    Static.regClass(37);
    cinitclone();
  }
  private static int[] constTable;
  public String name;
  public String label;
  public int count;
  public int level;
  public int width;
  public int flags;
  public int slot;
  public int rank;
  public int weight;
  public int kind;
  public int price;
  public int index;
  public String prefix;
  public String description;
  public String output;
  public Message3[] items;
}
