/**
 * Decodes map layout data from a binary stream into shared static tables keyed by the decimal
 * string of a short id. load clears the tables and then reads the sections in a fixed order,
 * because the stream carries no section tags: three layer sections sized by one count byte, an
 * indexed section, three more layer sections sized by a second count byte, and finally the height
 * grids. Each layer record becomes a MapLayout holding a yKey and a cells table of child MapLayout
 * objects that carry tileId and tileFlags. The static initializer builds the constants and the
 * empty tables, so load and instance creation both work once the class is loaded.
 */
public final class MapLayout {
   public static SynchronizedHashtable layerOne;
   public static SynchronizedHashtable layerFour;
   public static SynchronizedHashtable heightGrids;
   public static SynchronizedHashtable layerFive;
   public static SynchronizedHashtable layerTwo;
   /**
    * Cell entries of a layout record, keyed by the decimal string of a short from the stream; cell
    * entries themselves leave this table empty.
    */
   public SynchronizedHashtable cells = new SynchronizedHashtable();
   /**
    * Filled by initConstants before any table or instance is built: index 0 is 0, index 1 is 2 and
    * index 2 is 6.
    */
   private static int[] constants;
   /**
    * Filled by the indexed section of load; each value is a MapLayout whose only set field is
    * yKey.
    */
   private static SynchronizedHashtable indexedMaps;
   public int yKey;
   /**
    * Instance initializers read constants, so every MapLayout depends on initConstants having run;
    * both tile fields start at 0.
    */
   public int tileId = constants[0];
   public static SynchronizedHashtable layerSix;
   public static SynchronizedHashtable layerThree;
   public int tileFlags = constants[0];

   static {
      Static.regClass(15);
      // Builds the constants and all tables during class initialization, before any load call or
      // instance can use them.
      cinitclone();
   }

   public static void cinitclone() {
      // Must run before anything else, since the field initializers of every MapLayout read
      // constants[0].
      initConstants();
      // Each call replaces every table with a new empty one, so references taken earlier keep
      // pointing at the old contents.
      layerOne = new SynchronizedHashtable();
      layerTwo = new SynchronizedHashtable();
      layerThree = new SynchronizedHashtable();
      layerFour = new SynchronizedHashtable();
      layerFive = new SynchronizedHashtable();
      layerSix = new SynchronizedHashtable();
      indexedMaps = new SynchronizedHashtable();
      heightGrids = new SynchronizedHashtable();
   }

   // Reads all layout tables from the stream; a read error stops loading and leaves the tables partly filled.
   public static void load(ByteStreamHolder input) {
      try {
         // The six layer tables and heightGrids are emptied so a reload does not mix old keys with
         // new ones; indexedMaps is not cleared here, so its old keys stay until the same key is
         // read again.
         layerThree.clear();
         layerOne.clear();
         layerTwo.clear();
         layerSix.clear();
         layerFour.clear();
         layerFive.clear();
         heightGrids.clear();
         // Unsigned, so 0 to 255 records, and the same count is reused for each of the first three
         // layer sections.
         int layoutCount = input.getInput().readUnsignedByte();
         int layerOneIndex = constants[0];
         int count;
         int value;
         int tile;
         while(lessThan(layerOneIndex, layoutCount)) {
            // Each record is a signed count byte, a key short, a yKey short, then the cell
            // triples; a count of 2 or less, or any negative value, gives a layout with no cells.
            count = input.getInput().readByte();
            short key = input.getInput().readShort();
            value = input.getInput().readShort();
            MapLayout layout;
            (layout = new MapLayout()).yKey = value;
            int cell = constants[0];
            // The offset grows by three per cell and stops once it reaches count - 2: count 8
            // reads cells at offsets 0 and 3 (two entries), count 5 reads one.
            while(lessThan(cell, count - constants[1])) {
               value = input.getInput().readShort();
               tile = input.getInput().readShort();
               short flags = input.getInput().readShort();
               MapLayout entry;
               (entry = new MapLayout()).tileId = tile;
               entry.tileFlags = flags;
               // A repeated cell key within one layout overwrites the earlier entry.
               layout.cells.put(String.valueOf(value), entry);
               "".length();
               cell += 3;
               "".length();
               if(null != null) {
                  return;
               }
            }

            // A repeated layout key replaces the earlier layout in the table.
            layerOne.put(String.valueOf(key), layout);
            "".length();
            ++layerOneIndex;
            "".length();
            if("  ".length() < "  ".length()) {
               return;
            }
         }

         // Same record format as the first section, read into layerTwo with the same layoutCount.
         int layerTwoIndex = constants[0];
         while(lessThan(layerTwoIndex, layoutCount)) {
            count = input.getInput().readByte();
            short key = input.getInput().readShort();
            value = input.getInput().readShort();
            MapLayout layout;
            (layout = new MapLayout()).yKey = value;
            int cell = constants[0];
            while(lessThan(cell, count - constants[1])) {
               value = input.getInput().readShort();
               tile = input.getInput().readShort();
               short flags = input.getInput().readShort();
               MapLayout entry;
               (entry = new MapLayout()).tileId = tile;
               entry.tileFlags = flags;
               layout.cells.put(String.valueOf(value), entry);
               "".length();
               cell += 3;
               "".length();
               if("   ".length() <= ((0x6c ^ 0x45 ^ "   ".length()) & (5 ^ 0x31 ^ (0xb5 ^ 0xab) ^ -" ".length()))) {
                  return;
               }
            }

            layerTwo.put(String.valueOf(key), layout);
            "".length();
            ++layerTwoIndex;
            "".length();
            if(-(34 + 21 - 14 + 90 ^ 99 + 91 - 165 + 110) >= 0) {
               return;
            }
         }

         // Third section of the first group, again with layoutCount records.
         int layerThreeIndex = constants[0];
         while(lessThan(layerThreeIndex, layoutCount)) {
            count = input.getInput().readByte();
            short key = input.getInput().readShort();
            value = input.getInput().readShort();
            MapLayout layout;
            (layout = new MapLayout()).yKey = value;
            int cell = constants[0];
            while(lessThan(cell, count - constants[1])) {
               value = input.getInput().readShort();
               tile = input.getInput().readShort();
               short flags = input.getInput().readShort();
               MapLayout entry;
               (entry = new MapLayout()).tileId = tile;
               entry.tileFlags = flags;
               layout.cells.put(String.valueOf(value), entry);
               "".length();
               cell += 3;
               "".length();
               if((0x8b ^ 0x8f) < " ".length()) {
                  return;
               }
            }

            layerThree.put(String.valueOf(key), layout);
            "".length();
            ++layerThreeIndex;
            "".length();
            if("   ".length() == "  ".length()) {
               return;
            }
         }

         // The indexed section has its own unsigned count byte and sits between the two groups of
         // layer sections.
         int indexedCount = input.getInput().readUnsignedByte();
         int indexedIndex = constants[0];
         while(lessThan(indexedIndex, indexedCount)) {
            // Each record is two shorts: the first becomes the table key, the second the yKey of a
            // bare MapLayout.
            count = input.getInput().readShort();
            short key = input.getInput().readShort();
            MapLayout layout;
            (layout = new MapLayout()).yKey = key;
            indexedMaps.put(String.valueOf(count), layout);
            "".length();
            // The index steps by two, so indexedCount 4 reads records at 0 and 2 (two records) and
            // 5 reads three.
            indexedIndex += 2;
            "".length();
            if(null != null) {
               return;
            }
         }

         // Second unsigned count, shared by layers four, five and six.
         int layerCount = input.getInput().readUnsignedByte();
         int layerFourIndex = constants[0];
         while(lessThan(layerFourIndex, layerCount)) {
            count = input.getInput().readByte();
            short key = input.getInput().readShort();
            value = input.getInput().readShort();
            MapLayout layout;
            (layout = new MapLayout()).yKey = value;
            int cell = constants[0];
            while(lessThan(cell, count - constants[1])) {
               value = input.getInput().readShort();
               tile = input.getInput().readShort();
               short flags = input.getInput().readShort();
               MapLayout entry;
               (entry = new MapLayout()).tileId = tile;
               entry.tileFlags = flags;
               layout.cells.put(String.valueOf(value), entry);
               "".length();
               cell += 3;
               "".length();
               if((0x69 ^ 0x6d) < -" ".length()) {
                  return;
               }
            }

            layerFour.put(String.valueOf(key), layout);
            "".length();
            ++layerFourIndex;
            "".length();
            if(" ".length() != " ".length()) {
               return;
            }
         }

         // Same record format, read into layerFive with layerCount records.
         int layerFiveIndex = constants[0];
         while(lessThan(layerFiveIndex, layerCount)) {
            count = input.getInput().readByte();
            short key = input.getInput().readShort();
            value = input.getInput().readShort();
            MapLayout layout;
            (layout = new MapLayout()).yKey = value;
            int cell = constants[0];
            while(lessThan(cell, count - constants[1])) {
               value = input.getInput().readShort();
               tile = input.getInput().readShort();
               short flags = input.getInput().readShort();
               MapLayout entry;
               (entry = new MapLayout()).tileId = tile;
               entry.tileFlags = flags;
               layout.cells.put(String.valueOf(value), entry);
               "".length();
               cell += 3;
               "".length();
               if(-(0x94 ^ 0xba ^ (0x4e ^ 0x65)) >= 0) {
                  return;
               }
            }

            layerFive.put(String.valueOf(key), layout);
            "".length();
            ++layerFiveIndex;
            "".length();
            if("   ".length() < -" ".length()) {
               return;
            }
         }

         // Last layer section, read into layerSix with layerCount records.
         int layerSixIndex = constants[0];
         while(lessThan(layerSixIndex, layerCount)) {
            count = input.getInput().readByte();
            short key = input.getInput().readShort();
            value = input.getInput().readShort();
            MapLayout layout;
            (layout = new MapLayout()).yKey = value;
            int cell = constants[0];
            while(lessThan(cell, count - constants[1])) {
               value = input.getInput().readShort();
               tile = input.getInput().readShort();
               short flags = input.getInput().readShort();
               MapLayout entry;
               (entry = new MapLayout()).tileId = tile;
               entry.tileFlags = flags;
               layout.cells.put(String.valueOf(value), entry);
               "".length();
               cell += 3;
               "".length();
               if(((0x7c ^ 0x4b) & ~(0x83 ^ 0xb4)) >= (0xa0 ^ 0xa4)) {
                  return;
               }
            }

            layerSix.put(String.valueOf(key), layout);
            "".length();
            ++layerSixIndex;
            "".length();
            if(" ".length() <= 0) {
               return;
            }
         }

         // Signed count of height grids; zero or a negative value reads none.
         count = input.getInput().readByte();
         value = constants[0];
         while(lessThan(value, count)) {
            short key = input.getInput().readShort();
            // Every grid has constants[2] = 6 rows, each with its own length read from the stream.
            int[][] grid = new int[constants[2]][];
            int row = constants[0];
            while(lessThan(row, constants[2])) {
               // A negative row length makes the allocation throw, which the catch below turns
               // into an early, silent end of loading.
               byte rowLength = input.getInput().readByte();
               grid[row] = new int[rowLength];
               int column = constants[0];
               while(lessThan(column, rowLength)) {
                  // Cells are sign-extended shorts.
                  grid[row][column] = input.getInput().readShort();
                  ++column;
                  "".length();
                  if("  ".length() <= 0) {
                     return;
                  }
               }

               ++row;
               "".length();
               if((0x19 ^ 0x1d) < ((4 ^ 0x42) & ~(0x10 ^ 0x56))) {
                  return;
               }
            }

            // Values in heightGrids are int[][] grids, not MapLayout objects, so readers must cast
            // accordingly.
            heightGrids.put(String.valueOf(key), grid);
            "".length();
            ++value;
            "".length();
            if(-" ".length() >= "   ".length()) {
               return;
            }
         }

         return;
      } catch (Exception e) {
         "".length();
         // Any exception, running out of input included, is swallowed, so the caller cannot tell a
         // full load from a partial one.
         return;
      }
   }

   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   private static void initConstants() {
      constants = new int[3];
      // Evaluates to 0, the start index of every loop and the default of both tile fields.
      constants[0] = (0x95 ^ 0xc4) & ~(0xd9 ^ 0x88);
      // Evaluates to 2, the amount subtracted from each record's count byte before the cell loop.
      constants[1] = "  ".length();
      // Evaluates to 6, the row count of every height grid.
      constants[2] = 0x66 ^ 0x2a ^ (0xf7 ^ 0xbd);
   }

   public static void clears() {
   }
}
