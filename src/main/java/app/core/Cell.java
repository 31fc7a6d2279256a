/*
 * Pairs an integer value with a BookInfo descriptor and turns it into display text by putting the
 * value in place of "#" in the descriptor's name. getLabel writes the value either as a plain
 * integer or, when the format code is 9, as hundredths. getRangeLabel also appends a
 * "(first-value)" span whose width depends on the category. The static initializer must fill the
 * constants table through cinitclone before either method runs, because every comparison and width
 * is read from that table by position.
 */
package app.core;

public final class Cell {
   public int value;
   public byte flag;
   public BookInfo info;
   /**
    * Lookup table indexed by position; both label methods and formatHundredths depend on each slot
    * keeping its value.
    */
   private static int[] constants;

   static {
      Static.regClass(149);
      cinitclone();
   }

   /**
    * The index must lie within GameState.books; the cell keeps a reference to that shared
    * descriptor rather than its own copy.
    */
   public Cell(int index, int value) {
      this.value = value;
      this.info = GameState.books[index];
   }

   /**
    * Leaves info null, so getLabel and getRangeLabel throw NullPointerException until info is
    * assigned.
    */
   public Cell() {
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   // Formats an amount given in hundredths, dropping trailing zero decimals.
   private static String formatHundredths(int amount) {
      // Divides by 100 and 10 from the table, for example 500 gives "5", 250 gives "2.5", 1234
      // gives "12.34" and 1205 gives "12.05" because the tenths digit 0 is written before the
      // hundredths digit 5.
      if(isZero(amount % constants[1])) {
         return String.valueOf(amount / constants[1]);
      } else {
         return isZero(amount % constants[2])?new StringBuffer().append(amount / constants[1]).append(".").append(amount % constants[1] / constants[2]).toString():new StringBuffer().append(amount / constants[1]).append(".").append(amount % constants[1] / constants[2]).append(amount % constants[2]).toString();
      }
   }

   public final String getLabel() {
      // Format code 9 selects the hundredths rendering, so value 250 with name "# gold" becomes
      // "2.5 gold"; any other code gives "250 gold".
      return isEqual(this.info.format, constants[0])?TextUtil.replace(this.info.name, "#", formatHundredths(this.value)):TextUtil.replace(this.info.name, "#", String.valueOf(this.value));
   }

   // Appends the range of values covered by the category, e.g. "name (1-50)".
   public final String getRangeLabel() {
      String label;
      // Categories 0, 1 and 21 to 26 fail this test and fall to the last branch, which gives a
      // span of 50, for example value 100 gives "(51-100)".
      if(isNonZero(this.info.category) && notEqual(this.info.category, constants[3]) && notEqual(this.info.category, constants[4])
            && notEqual(this.info.category, constants[5]) && notEqual(this.info.category, constants[6]) && notEqual(this.info.category, constants[7])
            && notEqual(this.info.category, constants[8]) && notEqual(this.info.category, constants[9])) {
         // Categories 6, 7, 8, 9 and 19 get a span of 10, for example value 30 gives "(21-30)".
         // Category 9 lands here, so it never uses the hundredths formatting even with format code
         // 9.
         if(notEqual(this.info.category, constants[10]) && notEqual(this.info.category, constants[11]) && notEqual(this.info.category, constants[12])
               && notEqual(this.info.category, constants[0]) && notEqual(this.info.category, constants[13])) {
            // Categories 2 to 5, 10 to 15, 17, 18 and 20 get a span of 5, for example value 15
            // gives "(11-15)".
            if(notEqual(this.info.category, constants[14]) && notEqual(this.info.category, constants[15])
                  && notEqual(this.info.category, constants[16]) && notEqual(this.info.category, constants[17])
                  && notEqual(this.info.category, constants[2]) && notEqual(this.info.category, constants[18])
                  && notEqual(this.info.category, constants[19]) && notEqual(this.info.category, constants[20])
                  && notEqual(this.info.category, constants[21]) && notEqual(this.info.category, constants[22])
                  && notEqual(this.info.category, constants[23]) && notEqual(this.info.category, constants[24])
                  && notEqual(this.info.category, constants[25])) {
               // Category 16 gets a span of 3, for example value 9 gives "(7-9)". Every other
               // category gets no span, only the same text that getLabel would build.
               if(isEqual(this.info.category, constants[26])) {
                  int first = this.value - constants[15] + constants[3];
                  label = new StringBuffer().append(TextUtil.replace(this.info.name, "#", String.valueOf(this.value))).append(" (").append(first)
                        .append("-").append(this.value).append(")").toString();
               } else if(isEqual(this.info.format, constants[0])) {
                  String amount = formatHundredths(this.value);
                  label = TextUtil.replace(this.info.name, "#", amount);
               } else {
                  label = TextUtil.replace(this.info.name, "#", String.valueOf(this.value));
               }
            } else {
               int first = this.value - constants[17] + constants[3];
               label = new StringBuffer().append(TextUtil.replace(this.info.name, "#", String.valueOf(this.value))).append(" (").append(first)
                     .append("-").append(this.value).append(")").toString();
            }
         } else {
            int first = this.value - constants[2] + constants[3];
            label = new StringBuffer().append(TextUtil.replace(this.info.name, "#", String.valueOf(this.value))).append(" (").append(first).append("-")
                  .append(this.value).append(")").toString();
         }
      } else {
         int first = this.value - constants[27] + constants[3];
         label = new StringBuffer().append(TextUtil.replace(this.info.name, "#", String.valueOf(this.value))).append(" (").append(first).append("-")
               .append(this.value).append(")").toString();
      }
      return label;
   }

   /**
    * Runs from the static initializer, so constants is filled before any instance can format a
    * label.
    */
   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static void initConstants() {
      constants = new int[28];
      constants[0] = 9;
      constants[1] = 100;
      constants[2] = 10;
      constants[3] = 1;
      constants[4] = 21;
      constants[5] = 22;
      constants[6] = 23;
      constants[7] = 24;
      constants[8] = 25;
      constants[9] = 26;
      constants[10] = 6;
      constants[11] = 7;
      constants[12] = 8;
      constants[13] = 19;
      constants[14] = 2;
      constants[15] = 3;
      constants[16] = 4;
      constants[17] = 5;
      constants[18] = 11;
      constants[19] = 12;
      constants[20] = 13;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 17;
      constants[24] = 18;
      constants[25] = 20;
      constants[26] = 16;
      constants[27] = 50;
   }

   public static void clears() {
   }
}
