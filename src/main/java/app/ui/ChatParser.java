/*
 * Turns a newline-separated history message into display text. Each non-blank line is split on
 * commas, its type picks a colour prefix and a phrase from Resources.historyPhrases, and the
 * result is appended, newline-terminated, to output. output is reset at the start of every call,
 * so it reflects only the latest message.
 */
package app.ui;

public final class ChatParser {

    public String label = "";
    public int index;
    public String name = "";
    public String title = "";
    public String output = "";
    public String text = "";
    public int count;
    public int depth;
    public ListItem[] items;
    public int columns;
    public int x;
    public int y;
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;

    static {
        Static.regClass(37);
        cinitclone();
    }

    public ChatParser() {
        new SyncVector();
    }

    // each line is "name,type,amount,detail"; lines that fail to parse are skipped
    public void parseMessage(String message) {
        String[] lines = Utils.split(message, "\n");

        output = "";
        try {
            for (int i = 0; i < lines.length; i += 1) {
                String line;
                // Lines are trimmed first, so whitespace-only lines are skipped rather than
                // parsed.
                if (!(line = lines[i].trim()).equals("")) {
                    // A line with fewer than four fields or a non-numeric type throws inside this
                    // try and is dropped on its own, leaving earlier and later lines intact.
                    try {
                        String[] fields;
                        String entry = (fields = Utils.split(line, ","))[0];
                        int type;
                        // Types 0 to 5 each place historyPhrases[type + 1] before the amount and
                        // historyPhrases[0] before the detail. Type 0 takes prefix c0, types 1, 3
                        // and 4 take c1, and types 2 and 5 take c2. Any other type keeps entry as
                        // the bare name field.
                        if ((type = Integer.parseInt(fields[1])) == 0) {
                            entry = new StringBuffer(new StringBuffer("c0").append(entry).toString()).append(Resources.historyPhrases[1]).append(" ").append(Utils.formatThousands(fields[2]))
                                    .append(" ").append(Resources.historyPhrases[0]).append(" ").append(fields[3]).toString();
                        } else if (type == 1) {
                            // Example: "Ann,1,5000,x" becomes c1Ann, a space, historyPhrases[2], a
                            // space, the formatted 5000, a space, historyPhrases[0], a space and
                            // x.
                            entry = new StringBuffer(new StringBuffer("c1").append(entry).toString()).append(" ").append(Resources.historyPhrases[2]).append(" ")
                                    .append(Utils.formatThousands(fields[2])).append(" ").append(Resources.historyPhrases[0]).append(" ").append(fields[3]).toString();
                        } else if (type == 2) {
                            entry = new StringBuffer(new StringBuffer("c2").append(entry).toString()).append(" ").append(Resources.historyPhrases[3]).append(" ")
                                    .append(Utils.formatThousands(fields[2])).append(" ").append(Resources.historyPhrases[0]).append(" ").append(fields[3]).toString();
                        } else if (type == 3) {
                            entry = new StringBuffer(new StringBuffer("c1").append(entry).toString()).append(" ").append(Resources.historyPhrases[4]).append(" ")
                                    .append(Utils.formatThousands(fields[2])).append(" ").append(Resources.historyPhrases[0]).append(" ").append(fields[3]).toString();
                        } else if (type == 4) {
                            entry = new StringBuffer(new StringBuffer("c1").append(entry).toString()).append(Resources.historyPhrases[5]).append(" ")
                                    .append(Utils.formatThousands(fields[2])).append(" ").append(Resources.historyPhrases[0]).append(" ").append(fields[3]).toString();
                        } else if (type == 5) {
                            entry = new StringBuffer(new StringBuffer("c2").append(entry).toString()).append(" ").append(Resources.historyPhrases[6]).append(" ")
                                    .append(Utils.formatThousands(fields[2])).append(" ").append(Resources.historyPhrases[0]).append(" ").append(fields[3]).toString();
                        }

                        // Every entry, including the last one, ends with a newline.
                        output = new StringBuffer().append(output).append(entry).append("\n").toString();
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
