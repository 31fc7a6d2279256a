/*
 * Turns newline-separated records into display lines: each non-blank line is split on commas, and
 * its first, third and fourth fields are joined with fixed labels under a colour code chosen by
 * the second field. Results gather in output, one per line ending in "\n"; the other fields are
 * only initialised here.
 */
package app.ui3;

public final class LineParser {
    public int index;
    public int flags;
    public int column;
    public int speed;
    public int depth;
    public int maxWidth;
    public int baseline;
    public int count;
    public int widthPx;
    public int height;
    public String raw;
    public String output;
    public String title;
    public String subtitle;
    public String hint;
    public Message3[] options;

    static {
        Static.regClass(37);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public final void parseLines(String text) {
        // Output is reset first, so each call replaces earlier results instead of adding to them.
        String[] lines = Utils.split(text, "\n");
        this.output = "";

        try {
            int i = 0;

            while(true) {
                if (i >= lines.length) {
                    return;
                }

                String line;
                if (!(line = lines[i].trim()).equals("")) {
                    try {
                        String[] fields;
                        String entry = (fields = Utils.split(line, ","))[0];
                        int type;
                        // A record like "Ann,1,1500,3" becomes "c1Ann", LABELS[2], formatGrouped
                        // of 1500, LABELS[0] and "3"; types 0 and 4 put their label right after
                        // the name with no space, and a type outside 0 to 5 keeps just the first
                        // field.
                        if ((type = Integer.parseInt(fields[1])) == 0) {
                            entry = "c0" + entry + Labels.LABELS[1] + " " + Utils.formatGrouped(fields[2]) + " " + Labels.LABELS[0] + " " + fields[3];
                        } else if (type == 1) {
                            entry = "c1" + entry + " " + Labels.LABELS[2] + " " + Utils.formatGrouped(fields[2]) + " " + Labels.LABELS[0] + " " + fields[3];
                        } else if (type == 2) {
                            entry = "c2" + entry + " " + Labels.LABELS[3] + " " + Utils.formatGrouped(fields[2]) + " " + Labels.LABELS[0] + " " + fields[3];
                        } else if (type == 3) {
                            entry = "c1" + entry + " " + Labels.LABELS[4] + " " + Utils.formatGrouped(fields[2]) + " " + Labels.LABELS[0] + " " + fields[3];
                        } else if (type == 4) {
                            entry = "c1" + entry + Labels.LABELS[5] + " " + Utils.formatGrouped(fields[2]) + " " + Labels.LABELS[0] + " " + fields[3];
                        } else if (type == 5) {
                            entry = "c2" + entry + " " + Labels.LABELS[6] + " " + Utils.formatGrouped(fields[2]) + " " + Labels.LABELS[0] + " " + fields[3];
                        }

                        // Reached only if four fields exist and the type parses; otherwise the
                        // inner catch drops the line.
                        this.output = this.output + entry + "\n";
                    } catch (Exception e) {
                        // Malformed lines are skipped.
                    }
                }

                ++i;
            }
        } catch (Exception e) {
        }
    }

    public LineParser() {
        this.title = this.hint = this.subtitle = this.raw = "";
        new ObjectList();
        this.output = "";
    }

    public static void clears() {
    }
}
