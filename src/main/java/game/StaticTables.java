/*
 * Fills a set of static ints and two parallel tables from one private array of constants:
 * transitionTable gets 17 rows of four ints, and maskTable gets one int per row. The static block
 * registers the class and then runs initStatics, so both tables are ready on first use. Values are
 * read by index from lookupValues rather than written inline, so changing one entry there changes
 * every place that index is used.
 */
package game;

public final class StaticTables {
   public static int rowCount;
   public static int[][] transitionTable;
   public static int[] maskTable;
   public static int colOne;
   public static int colTwo;
   public static int colThree;
   public static int colFour;
   /**
    * Read only by initStatics. Entries 0 to 7 feed the count and column fields. Entries 6 and 8 to
    * 23 serve as column indices, row indices and row values; entry 13, for example, is -1. Entries
    * 24 to 35 are the mask values.
    */
   private static int[] lookupValues;
   public static int colFive;
   public static int colSix;
   public static int colSeven;

   static {
      Static.regClass(88);
      initStatics();
   }

   private static void initLookupValues() {
      lookupValues = new int[36];
      lookupValues[0] = 17;
      lookupValues[1] = 20;
      lookupValues[2] = 24;
      lookupValues[3] = 33;
      lookupValues[4] = 36;
      lookupValues[5] = 40;
      // Evaluates to 3, because -1 & 3 is 3 and 0 & 3 is 0, so the XOR leaves 3; it is used as the
      // fourth column index.
      lookupValues[6] = (-1 & "   ".length()) ^ (0 & "   ".length());
      lookupValues[7] = 6;
      lookupValues[8] = 0;
      lookupValues[9] = 4;
      // Evaluates to 1, because & binds tighter than ^: (-1 & 1) is 1, (-1 & 0) is 0, and 1 ^ 0 is
      // 1.
      lookupValues[10] = (-1 | -1) & " ".length() ^ -1 & (0 | 0);
      lookupValues[11] = 2;
      lookupValues[12] = 5;
      // The only negative value here; rows store it in some columns where others hold a row index.
      lookupValues[13] = -1;
      lookupValues[14] = 7;
      lookupValues[15] = 8;
      lookupValues[16] = 9;
      lookupValues[17] = 10;
      lookupValues[18] = 11;
      // Evaluates to 12: 76 + 89 - 120 + 89 is 134, 39 + 128 - 107 + 78 is 138, and 134 ^ 138 is
      // 12.
      lookupValues[19] = (76 + 89 - 120 + 89 ^ 39 + 128 - 107 + 78) ^ 0 ^ 0;
      lookupValues[20] = 13;
      lookupValues[21] = 14;
      lookupValues[22] = 15;
      lookupValues[23] = 16;
      // Entries 24 to 35 are copied only into maskTable.
      lookupValues[24] = 0x55AAEE;
      lookupValues[25] = 0x4880F8;
      lookupValues[26] = 0x101010;
      lookupValues[27] = 0x1FC3F5;
      lookupValues[28] = 0xA0D8F8;
      lookupValues[29] = 0x268DC6;
      lookupValues[30] = 0x171808;
      lookupValues[31] = 0xFFBFBC;
      lookupValues[32] = 0x139CAA;
      lookupValues[33] = 0x4A7EB5;
      lookupValues[34] = 0x2E100A;
      lookupValues[35] = 0x426A84;
   }

   public static void clears() {
   }

   // Builds a table of rows with four entries each (-1 marks an unused entry) and one mask per row.
   public static void initStatics() {
      // Must come first, since every later statement reads lookupValues.
      initLookupValues();
      // rowCount becomes 17, the length of both tables; colOne to colSeven take 20, 24, 33, 36,
      // 40, 3 and 6.
      rowCount = lookupValues[0];
      colOne = lookupValues[1];
      colTwo = lookupValues[2];
      colThree = lookupValues[3];
      colFour = lookupValues[4];
      colFive = lookupValues[5];
      colSix = lookupValues[6];
      colSeven = lookupValues[7];
      // Rows 0 and 2 are created as four zeros and never written again; every other row is built
      // in a local array and stored at the index held in its rowIdx variable.
      int[][] table = new int[lookupValues[0]][];
      table[lookupValues[8]] = new int[lookupValues[9]];
      // lookupValues[10] is 1, so this row lands at index 1 and holds 1 in all four columns;
      // columns are addressed through entries 8, 10, 11 and 6, which are 0, 1, 2 and 3.
      int rowIdx1 = lookupValues[10];
      int[] row1 = new int[lookupValues[9]];
      row1[lookupValues[8]] = lookupValues[10];
      row1[lookupValues[10]] = lookupValues[10];
      row1[lookupValues[11]] = lookupValues[10];
      row1[lookupValues[6]] = lookupValues[10];
      table[rowIdx1] = row1;
      table[lookupValues[11]] = new int[lookupValues[9]];
      int rowIdx2 = lookupValues[6];
      int[] row2 = new int[lookupValues[9]];
      row2[lookupValues[8]] = lookupValues[11];
      row2[lookupValues[10]] = lookupValues[11];
      row2[lookupValues[11]] = lookupValues[11];
      row2[lookupValues[6]] = lookupValues[11];
      table[rowIdx2] = row2;
      int rowIdx3 = lookupValues[9];
      int[] row3 = new int[lookupValues[9]];
      row3[lookupValues[8]] = lookupValues[6];
      row3[lookupValues[10]] = lookupValues[6];
      row3[lookupValues[11]] = lookupValues[6];
      row3[lookupValues[6]] = lookupValues[6];
      table[rowIdx3] = row3;
      // Row 5 gets 4, -1, -1, 4, with its middle two columns read from entry 13.
      int rowIdx4 = lookupValues[12];
      int[] row4 = new int[lookupValues[9]];
      row4[lookupValues[8]] = lookupValues[9];
      row4[lookupValues[10]] = lookupValues[13];
      row4[lookupValues[11]] = lookupValues[13];
      row4[lookupValues[6]] = lookupValues[9];
      table[rowIdx4] = row4;
      int rowIdx5 = lookupValues[7];
      int[] row5 = new int[lookupValues[9]];
      row5[lookupValues[8]] = lookupValues[12];
      row5[lookupValues[10]] = lookupValues[12];
      row5[lookupValues[11]] = lookupValues[12];
      row5[lookupValues[6]] = lookupValues[13];
      table[rowIdx5] = row5;
      int rowIdx6 = lookupValues[14];
      int[] row6 = new int[lookupValues[9]];
      row6[lookupValues[8]] = lookupValues[7];
      row6[lookupValues[10]] = lookupValues[7];
      row6[lookupValues[11]] = lookupValues[7];
      row6[lookupValues[6]] = lookupValues[12];
      table[rowIdx6] = row6;
      int rowIdx7 = lookupValues[15];
      int[] row7 = new int[lookupValues[9]];
      row7[lookupValues[8]] = lookupValues[14];
      row7[lookupValues[10]] = lookupValues[14];
      row7[lookupValues[11]] = lookupValues[13];
      row7[lookupValues[6]] = lookupValues[13];
      table[rowIdx7] = row7;
      int rowIdx8 = lookupValues[16];
      int[] row8 = new int[lookupValues[9]];
      row8[lookupValues[8]] = lookupValues[15];
      row8[lookupValues[10]] = lookupValues[15];
      row8[lookupValues[11]] = lookupValues[15];
      row8[lookupValues[6]] = lookupValues[14];
      table[rowIdx8] = row8;
      int rowIdx9 = lookupValues[17];
      int[] row9 = new int[lookupValues[9]];
      row9[lookupValues[8]] = lookupValues[16];
      row9[lookupValues[10]] = lookupValues[13];
      row9[lookupValues[11]] = lookupValues[13];
      row9[lookupValues[6]] = lookupValues[15];
      table[rowIdx9] = row9;
      int rowIdx10 = lookupValues[18];
      int[] row10 = new int[lookupValues[9]];
      row10[lookupValues[8]] = lookupValues[17];
      row10[lookupValues[10]] = lookupValues[13];
      row10[lookupValues[11]] = lookupValues[13];
      row10[lookupValues[6]] = lookupValues[16];
      table[rowIdx10] = row10;
      // lookupValues[19] is 12, so row 12 is 11, -1, -1, -1, the only row with three -1 entries.
      int rowIdx11 = lookupValues[19];
      int[] row11 = new int[lookupValues[9]];
      row11[lookupValues[8]] = lookupValues[18];
      row11[lookupValues[10]] = lookupValues[13];
      row11[lookupValues[11]] = lookupValues[13];
      row11[lookupValues[6]] = lookupValues[13];
      table[rowIdx11] = row11;
      // Row 13 stores its own index, 13, in its first two columns.
      int rowIdx12 = lookupValues[20];
      int[] row12 = new int[lookupValues[9]];
      row12[lookupValues[8]] = lookupValues[20];
      row12[lookupValues[10]] = lookupValues[20];
      row12[lookupValues[11]] = lookupValues[13];
      row12[lookupValues[6]] = lookupValues[13];
      table[rowIdx12] = row12;
      int rowIdx13 = lookupValues[21];
      int[] row13 = new int[lookupValues[9]];
      row13[lookupValues[8]] = lookupValues[21];
      row13[lookupValues[10]] = lookupValues[21];
      row13[lookupValues[11]] = lookupValues[21];
      row13[lookupValues[6]] = lookupValues[13];
      table[rowIdx13] = row13;
      int rowIdx14 = lookupValues[22];
      int[] row14 = new int[lookupValues[9]];
      row14[lookupValues[8]] = lookupValues[22];
      row14[lookupValues[10]] = lookupValues[22];
      row14[lookupValues[11]] = lookupValues[13];
      row14[lookupValues[6]] = lookupValues[13];
      table[rowIdx14] = row14;
      int rowIdx15 = lookupValues[23];
      int[] row15 = new int[lookupValues[9]];
      row15[lookupValues[8]] = lookupValues[23];
      row15[lookupValues[10]] = lookupValues[23];
      row15[lookupValues[11]] = lookupValues[23];
      row15[lookupValues[6]] = lookupValues[13];
      table[rowIdx15] = row15;
      // Every stored value is -1 or between 0 and 16, so each non-negative entry is a valid row
      // index into this 17-row table.
      transitionTable = table;
      // Indexed the same way as transitionTable, one slot per row.
      int[] masks = new int[lookupValues[0]];
      masks[lookupValues[8]] = lookupValues[24];
      masks[lookupValues[10]] = lookupValues[25];
      masks[lookupValues[11]] = lookupValues[26];
      masks[lookupValues[6]] = lookupValues[27];
      masks[lookupValues[9]] = lookupValues[27];
      // Rows 5, 10 and 13 get 0 from entry 8; rows 3 and 4 share one value, as do rows 11 and 12.
      masks[lookupValues[12]] = lookupValues[8];
      masks[lookupValues[7]] = lookupValues[28];
      masks[lookupValues[14]] = lookupValues[29];
      masks[lookupValues[15]] = lookupValues[30];
      masks[lookupValues[16]] = lookupValues[31];
      masks[lookupValues[17]] = lookupValues[8];
      masks[lookupValues[18]] = lookupValues[32];
      masks[lookupValues[19]] = lookupValues[32];
      masks[lookupValues[20]] = lookupValues[8];
      masks[lookupValues[21]] = lookupValues[33];
      masks[lookupValues[22]] = lookupValues[34];
      masks[lookupValues[23]] = lookupValues[35];
      maskTable = masks;
   }
}
