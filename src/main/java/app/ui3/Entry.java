/*
 * Pairs a Source taken from EffectRegistry.sources with a page number and renders it as text by
 * replacing each '#' in the source name. getLabel gives a single value, which goes through
 * formatHundredths when the source code equals constants[0]. getRangeLabel uses the source level
 * to pick a span and appends a start-end page range. Both read the static constants table, which
 * the static initializer fills through cinitclone before any instance is built.
 */
package app.ui3;

public final class Entry {
   public byte kind;
   public Source source;
   public int page;
   /**
    * Shared table of divisors, level codes and spans; initConstants replaces the whole array each
    * time it runs.
    */
   private static int[] constants;

   private static void initConstants() {
      constants = new int[28];
      constants[0] = 51 + 51 - -29 + 7 ^ 102 + 30 - 114 + 113;
      constants[1] = 0x1e ^ 0x7a;
      constants[2] = 0x76 ^ 0x6c ^ (0x66 ^ 0x76);
      constants[3] = " ".length();
      constants[4] = 0x3b ^ 0x2f ^ " ".length();
      constants[5] = 142 + 8 - -51 + 9 ^ 117 + 37 - 8 + 50;
      constants[6] = 0x45 ^ 0x52;
      constants[7] = 0xe ^ 0x16 ^ (0xfc ^ 0xc1) & ~(0x73 ^ 0x4e);
      constants[8] = 0x7a ^ 0x63;
      constants[9] = 0x4c ^ 0x56;
      constants[10] = 0xf ^ 9;
      constants[11] = 0xbb ^ 0x96 ^ (0x9e ^ 0xb4);
      constants[12] = 0xbe ^ 0xb6;
      constants[13] = 0xd5 ^ 0xc6;
      constants[14] = "  ".length();
      constants[15] = "   ".length();
      constants[16] = 0x27 ^ 0x23;
      constants[17] = 165 + 47 - 109 + 87 ^ 166 + 43 - 192 + 170;
      constants[18] = 0xc8 ^ 0xc3;
      constants[19] = 0xa5 ^ 0xa9;
      constants[20] = 111 + 55 - 54 + 21 ^ 57 + 70 - 60 + 69;
      constants[21] = 192 + 100 - 210 + 125 ^ 83 + 9 - -73 + 28;
      constants[22] = 0x4c ^ 0x43;
      constants[23] = 0x85 ^ 0x94;
      constants[24] = 0x28 ^ 0x3c ^ (0x8f ^ 0x89);
      constants[25] = 0x38 ^ 0x2c;
      constants[26] = 0x30 ^ 0x20;
      constants[27] = 0xba ^ 0x88;
   }

   public Entry(int sourceIndex, int page) {
      this.page = page;
      // sourceIndex must be a valid index into EffectRegistry.sources, otherwise
      // ArrayIndexOutOfBoundsException is thrown; a null slot leaves source null, and both label
      // methods dereference it.
      this.source = EffectRegistry.sources[sourceIndex];
   }

   private static boolean isDifferent(int left, int right) {
      return left != right;
   }

   // Formats a value given in hundredths as a decimal string
   private static String formatHundredths(int value) {
      int whole;
      String text;
      // Three cases: a multiple of constants[1] prints only the quotient; a remainder that is a
      // multiple of constants[2] prints the quotient, '.', then remainder / constants[2]; anything
      // else also appends remainder % constants[2] as a further digit.
      if (isZero(value % constants[1])) {
         text = String.valueOf(value / constants[1]);
      } else if (isZero(value % constants[2])) {
         whole = value / constants[1];
         text = (new StringBuffer()).append(whole).append(".").append(value % constants[1] / constants[2]).toString();
      } else {
         whole = value / constants[1];
         text = (new StringBuffer()).append(whole).append(".").append(value % constants[1] / constants[2]).append(value % constants[2]).toString();
      }

      return text;
   }

   public final String getLabel() {
      // Only the source code selects the formatting here; level is ignored, unlike in
      // getRangeLabel.
      return isEqual(this.source.code, constants[0]) ? Utils.replaceAll(this.source.name, "#", formatHundredths(this.page)) : Utils.replaceAll(this.source.name, "#", String.valueOf(this.page));
   }

   // Like getLabel, but for some levels appends the covered page range
   public final String getRangeLabel() {
      String result;
      int startPage;
      // The tests run in this order: zero or constants[3..9] take span constants[27], then
      // constants[10..13] and constants[0] take constants[2], then the long list takes
      // constants[17], then constants[26] takes constants[15]. A level found in an earlier list
      // never reaches a later one.
      if (isNonZero(this.source.level) && isDifferent(this.source.level, constants[3])
         && isDifferent(this.source.level, constants[4])
         && isDifferent(this.source.level, constants[5])
         && isDifferent(this.source.level, constants[6])
         && isDifferent(this.source.level, constants[7])
         && isDifferent(this.source.level, constants[8])
         && isDifferent(this.source.level, constants[9])) {
         if (isDifferent(this.source.level, constants[10])
            && isDifferent(this.source.level, constants[11])
            && isDifferent(this.source.level, constants[12])
            && isDifferent(this.source.level, constants[0])
            && isDifferent(this.source.level, constants[13])) {
            if (isDifferent(this.source.level, constants[14])
               && isDifferent(this.source.level, constants[15])
               && isDifferent(this.source.level, constants[16])
               && isDifferent(this.source.level, constants[17])
               && isDifferent(this.source.level, constants[2])
               && isDifferent(this.source.level, constants[18])
               && isDifferent(this.source.level, constants[19])
               && isDifferent(this.source.level, constants[20])
               && isDifferent(this.source.level, constants[21])
               && isDifferent(this.source.level, constants[22])
               && isDifferent(this.source.level, constants[23])
               && isDifferent(this.source.level, constants[24])
               && isDifferent(this.source.level, constants[25])) {
               if (isEqual(this.source.level, constants[26])) {
                  // constants[15] is 3 and constants[3] is 1, so the range covers the three pages
                  // ending at page: page 10 gives (8-10).
                  startPage = this.page - constants[15] + constants[3];
                  result = (new StringBuffer())
                     .append(Utils.replaceAll(this.source.name, "#", String.valueOf(this.page)))
                     .append(" (")
                     .append(startPage)
                     .append("-")
                     .append(this.page)
                     .append(")")
                     .toString();
               } else if (isEqual(this.source.code, constants[0])) {
                  String formatted = formatHundredths(this.page);
                  result = Utils.replaceAll(this.source.name, "#", formatted);
               } else {
                  result = Utils.replaceAll(this.source.name, "#", String.valueOf(this.page));
               }
            } else {
               // Each range branch sets start to page minus span plus constants[3] (1), so both
               // ends are included. The page itself is always printed plain, even when the source
               // code would select formatHundredths.
               startPage = this.page - constants[17] + constants[3];
               result = (new StringBuffer())
                  .append(Utils.replaceAll(this.source.name, "#", String.valueOf(this.page)))
                  .append(" (")
                  .append(startPage)
                  .append("-")
                  .append(this.page)
                  .append(")")
                  .toString();
            }
         } else {
            // Here the span is constants[2], which is also one of the divisors used by
            // formatHundredths.
            startPage = this.page - constants[2] + constants[3];
            result = (new StringBuffer())
               .append(Utils.replaceAll(this.source.name, "#", String.valueOf(this.page)))
               .append(" (")
               .append(startPage)
               .append("-")
               .append(this.page)
               .append(")")
               .toString();
         }
      } else {
         // Level zero lands in this first group because isNonZero fails before any other
         // comparison.
         startPage = this.page - constants[27] + constants[3];
         result = (new StringBuffer())
            .append(Utils.replaceAll(this.source.name, "#", String.valueOf(this.page)))
            .append(" (")
            .append(startPage)
            .append("-")
            .append(this.page)
            .append(")")
            .toString();
      }

      return result;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public Entry() {
   }

   public static void cinitclone() {
      // Public so the class can be set up again; each call rebuilds the constants table.
      initConstants();
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void clears() {
   }

   static {
      // Passes this class's id to Static.regClass and then fills constants, so the table is ready
      // before any constructor or label call.
      Static.regClass(149);
      cinitclone();
   }
}
