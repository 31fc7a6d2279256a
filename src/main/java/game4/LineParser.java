/*
 * Turns a block of comma-separated log lines into display text in output, one formatted line per
 * input line. Each line's type field picks a colour-style prefix and a word from
 * Resources.logWords, and the other fields are joined around it.
 */
package game4;

public final class LineParser
{
  public String label;
  public String description;
  public Post[] parts;
  public String prefix;
  public String name = "";
  public int kind;
  public String output;
  public int index;
  public int rank;
  public int slot;
  public int count;
  public int duration;
  public int maxValue;
  public int cost;
  public int amount;
  public int flags;

  static
  {
    Static.regClass(37);
    cinitclone();
  }

  public LineParser()
  {
    label = "";
    description = "";
    output = "";
    prefix = "";
    new SyncVector();
  }

  public static void cinitclone()
  {
  }

  public static void clears()
  {
  }

  public final void parseLines(String group)
  {
    // output is reset first, so only the lines of the latest group remain.
    String[] lines = Utils.split(group, "\n");
    output = "";
    try
    {
      //parse each non-empty line
      for (int i = 0; i < lines.length; i++)
      {
        String line;
        if (!(line = lines[i].trim()).equals(""))
          try
          {
            // Fields are name, type, number, then the text placed after logWords[0]; a line like
            // "Bob,1,500,X" gives "c1Bob " + logWords[2] + " " + formatted 500 + " " + logWords[0]
            // + " X".
            String[] parts = Utils.split(line, ",");
            String name = parts[0];
            // A non-numeric type, or a line with fewer fields than a branch reads, throws and that
            // line alone is skipped by the inner catch.
            int type = Integer.parseInt(parts[1]);

            if (type == 0)
            {
              // Types 0 and 4 join the word with no space after the name, unlike types 1, 2, 3 and
              // 5.
              name = "c0" + parts[0];
              name = name + Resources.logWords[1] + " " + Utils.formatNumber(parts[2]) + " " + Resources.logWords[0] + " " + parts[3];
            }
            else if (type == 1)
            {
              name = "c1" + parts[0];
              name = name + " " + Resources.logWords[2] + " " + Utils.formatNumber(parts[2]) + " " + Resources.logWords[0] + " " + parts[3];
            }
            else if (type == 2)
            {
              name = "c2" + parts[0];
              name = name + " " + Resources.logWords[3] + " " + Utils.formatNumber(parts[2]) + " " + Resources.logWords[0] + " " + parts[3];
            }
            else if (type == 3)
            {
              name = "c1" + parts[0];
              name = name + " " + Resources.logWords[4] + " " + Utils.formatNumber(parts[2]) + " " + Resources.logWords[0] + " " + parts[3];
            }
            else if (type == 4)
            {
              name = "c1" + parts[0];
              name = name + Resources.logWords[5] + " " + Utils.formatNumber(parts[2]) + " " + Resources.logWords[0] + " " + parts[3];
            }
            else if (type == 5)
            {
              name = "c2" + parts[0];
              name = name + " " + Resources.logWords[6] + " " + Utils.formatNumber(parts[2]) + " " + Resources.logWords[0] + " " + parts[3];
            }
            // A type outside 0 to 5 leaves name as the bare first field, so the line is still
            // output without a prefix.
            output = output + name + "\n";
          }
          catch (Exception e)
          {
          }
      }
    }
    catch (Exception e)
    {
    }
  }
}
