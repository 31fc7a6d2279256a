/*
 * Turns newline-separated text into display lines held in output. For each non-empty trimmed line,
 * parseLines splits on commas and picks a prefix and a label from Strings.names by the numeric
 * type field. It formats the amount with AppUtils.formatNumber and appends the result plus a
 * newline. The numeric fields such as damage and cost are not set by parseLines.
 */
package game3;

public final class ItemParser {
   public int id;
   public String description = "";
   public int range;
   public String title = "";
   public int damage;
   public int speed;
   public int armor;
   public int cost;
   public String icon = "";
   private static int[] constants;
   public int count;
   public String output = "";
   public String prefix = "";
   public int power;
   public Message2[] frames;
   public int slots;
   public int health;

   public static void cinitclone() {
      initConstants();
   }

   private static boolean intEquals(int first, int second) {
      return first == second;
   }

   public ItemParser() {
      new SyncVector();
   }

   private static void initConstants() {
      constants = new int[7];
      constants[0] = -156 & 155;
      constants[1] = " ".length();
      constants[2] = "  ".length();
      constants[3] = "   ".length();
      constants[4] = 205 ^ 201;
      constants[5] = 145 ^ 148;
      constants[6] = 246 ^ 240;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   // each non-empty line is "name,type,amount,extra"; unparsable lines are skipped
   public final void parseLines(String text) {
      String[] lines = AppUtils.split(text, "\n");
      // Cleared first, so each call replaces the previous result instead of adding to it.
      this.output = "";

      // An exception outside the per-line handling, such as one from the first split, ends parsing
      // with output as built so far.
      try {
         int i = constants[0];

         while(isLess(i, lines.length)) {
            lookup: {
               String line;
               if(isZero((line = lines[i].trim()).equals("")?1:0)) {
                  try {
                     String[] fields;
                     // The first field stays as the entry when the type is outside 0 to 5, so such
                     // a line is appended as the bare name; e.g. "Axe,9" adds "Axe" without ever
                     // reading a third field.
                     String entry = (fields = AppUtils.split(line, ","))[constants[0]];
                     int type;
                     // Type 0 joins Strings.names[1] straight onto the name with no space, as type
                     // 4 does with names[5]; each labelled form ends with the formatted amount,
                     // names[0] and the fourth field.
                     if(isZero(type = Integer.parseInt(fields[constants[1]]))) {
                        entry = "c0" + entry + Strings.names[constants[1]] + " " + AppUtils.formatNumber(fields[constants[2]]) + " " + Strings.names[constants[0]] + " " + fields[constants[3]];
                        "".length();
                        if(((58 ^ 117 ^ 43 ^ 86) & (87 ^ 48 ^ (53 ^ 96) ^ -" ".length())) != ((238 ^ 188 ^ (245 ^ 137)) & (87 ^ 90 ^ (112 ^ 83) ^ -" ".length()))) {
                           return;
                        }
                     } else if(intEquals(type, constants[1])) {
                        // E.g. "Sword,1,1500,x" becomes "c1Sword " + names[2] + " " +
                        // formatNumber("1500") + " " + names[0] + " x".
                        entry = "c1" + entry + " " + Strings.names[constants[2]] + " " + AppUtils.formatNumber(fields[constants[2]]) + " " + Strings.names[constants[0]] + " " + fields[constants[3]];
                        "".length();
                        if(((88 ^ 59) & (195 ^ 160 ^ -1)) != ((32 ^ 103) & (215 ^ 144 ^ -1))) {
                           return;
                        }
                     } else if(intEquals(type, constants[2])) {
                        entry = "c2" + entry + " " + Strings.names[constants[3]] + " " + AppUtils.formatNumber(fields[constants[2]]) + " " + Strings.names[constants[0]] + " " + fields[constants[3]];
                        "".length();
                        if("   ".length() <= -" ".length()) {
                           return;
                        }
                     } else if(intEquals(type, constants[3])) {
                        // Types 3 and 4 reuse the "c1" prefix and type 5 the "c2" prefix, each
                        // with its own label index 4, 5 or 6.
                        entry = "c1" + entry + " " + Strings.names[constants[4]] + " " + AppUtils.formatNumber(fields[constants[2]]) + " " + Strings.names[constants[0]] + " " + fields[constants[3]];
                        "".length();
                        if(-"  ".length() >= 0) {
                           return;
                        }
                     } else if(intEquals(type, constants[4])) {
                        entry = "c1" + entry + Strings.names[constants[5]] + " " + AppUtils.formatNumber(fields[constants[2]]) + " " + Strings.names[constants[0]] + " " + fields[constants[3]];
                        "".length();
                        if(-(53 ^ 220 ^ 158) >= 0) {
                           return;
                        }
                     } else if(intEquals(type, constants[5])) {
                        entry = "c2" + entry + " " + Strings.names[constants[6]] + " " + AppUtils.formatNumber(fields[constants[2]]) + " " + Strings.names[constants[0]] + " " + fields[constants[3]];
                     }

                     // A missing field or a non-numeric type throws before this append, and the
                     // catch then skips only that line.
                     this.output = this.output + entry + "\n";
                  } catch (Exception e) {
                     "".length();
                     break lookup;
                  }

                  "".length();
                  if(((48 ^ 240) & (14 ^ 16 ^ -1)) == -" ".length()) {
                     return;
                  }
               }
            }

            i++;
            "".length();
            if((151 & 158) == 0) {
               return;
            }
         }

      } catch (Exception e) {
         "".length();
      }
   }

   public static void clears() {
   }

   static {
      Static.regClass(37);
      cinitclone();
   }
}
