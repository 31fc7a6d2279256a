/*
 * Builds three private jagged byte tables (animData, secondaryTables and paletteData) and a fresh
 * shared list, all inside one static method, initTables. Every index, length and byte value comes
 * from the int array constants59, so the same entries serve both as slot numbers and as row
 * contents. The three tables are filled in the same index order, and for many slots they hold rows
 * built from the same small set of constants59 entries. Only a call to initTables creates these
 * structures; until then the three tables and effectList keep their default null unless other code
 * sets them.
 */
package game3;

/**
 * The members shown are all static, so the tables and effectList belong to the class as a whole;
 * every instance and caller sees the same four structures.
 */
public final class HuntTarget extends ItemList {
  /**
   * Outer length is constants59[147]; rows vary from zero-filled arrays up to ten entries, and
   * each row is a separate array even where the contents match another row.
   */
  private static byte[][] animData;
  /**
   * Outer length is constants59[174], the same as secondaryTables; most of its rows are
   * zero-filled with length constants59[1], unlike the zero-filled rows elsewhere, which use
   * constants59[0].
   */
  private static byte[][] paletteData;
  /**
   * Read as both index and value; initTables reads entries up to constants59[174], so the array
   * must already hold at least 175 elements or the first out-of-range read throws
   * ArrayIndexOutOfBoundsException.
   */
  private static int[] constants59;
  /**
   * Outer length constants59[174]; all rows but the last share one eight-entry pattern, and the
   * last is zero-filled with length constants59[0].
   */
  private static byte[][] secondaryTables;
  /**
   * Public, so code outside the class can read and replace it; each initTables call points it at a
   * new SyncVector.
   */
  public static SyncVector effectList;

  // Loads the constant pool first, since every index and value below is read from it.
  public static void initTables() {
    // Must run before the first constants59 read below. If it throws, nothing after it runs, so
    // all four fields keep whatever they held before the call.
    initConstants46();
    // Assigns a new list rather than clearing the old one, so a repeat call leaves the field
    // pointing at an empty SyncVector and any earlier entries are reachable only through other
    // references to the old list.
    effectList = new SyncVector();
    // Every slot starts null, and each index used below must lie in the range 0 to
    // constants59[147] minus one, or that store throws ArrayIndexOutOfBoundsException. A slot
    // whose index never appears below stays null, so readers must allow for that.
    animData = new byte[constants59[147]][];
    // Each (byte) cast keeps only the low 8 bits of the int, so a constant of 200 becomes -56 in
    // the row. This row reads constants59[13], [45], [18], [44] in that order.
    animData[constants59[1]] = new byte[] { (byte) constants59[13], (byte) constants59[45], (byte) constants59[18],
        (byte) constants59[44]
    };
    // new byte[n] yields n zero bytes. A length of 0 gives an empty array, not null, while a
    // negative constant throws NegativeArraySizeException.
    animData[constants59[0]] = new byte[constants59[0]];
    // Eight entries: constants59[2] repeated four times, then constants59[13] four times.
    animData[constants59[2]] = new byte[] { (byte) constants59[2], (byte) constants59[2], (byte) constants59[2],
        (byte) constants59[2], (byte) constants59[13], (byte) constants59[13], (byte) constants59[13],
        (byte) constants59[13]
    };
    // Two entries, constants59[1] then constants59[0]. Several later slots hold the same pair, but
    // each is built with its own new, so writing into one row never changes another.
    animData[constants59[13]] = new byte[] { (byte) constants59[1], (byte) constants59[0]
    };
    animData[constants59[45]] = new byte[] { (byte) constants59[1], (byte) constants59[0]
    };
    // The first three entries of the four-entry row stored at constants59[1]; the same three-entry
    // sequence is stored again at constants59[17] and constants59[139].
    animData[constants59[18]] = new byte[] { (byte) constants59[13], (byte) constants59[45], (byte) constants59[18]
    };
    // Zero-filled with length constants59[0], like the slots at constants59[9], [111], [98],
    // [156], [157], [124], [159] and [160].
    animData[constants59[44]] = new byte[constants59[0]];
    // Each of constants59[13], [45], [18] appears twice in a row, giving six entries; the slot at
    // constants59[49] gets the same doubled sequence.
    animData[constants59[46]] = new byte[] { (byte) constants59[13], (byte) constants59[13], (byte) constants59[45],
        (byte) constants59[45], (byte) constants59[18], (byte) constants59[18]
    };
    animData[constants59[9]] = new byte[constants59[0]];
    animData[constants59[17]] = new byte[] { (byte) constants59[13], (byte) constants59[45], (byte) constants59[18]
    };
    // Five entries: constants59[1], [0], [2], [13], [45]. Its first three match the many
    // three-entry rows further down.
    animData[constants59[43]] = new byte[] { (byte) constants59[1], (byte) constants59[0], (byte) constants59[2],
        (byte) constants59[13], (byte) constants59[45]
    };
    animData[constants59[139]] = new byte[] { (byte) constants59[13], (byte) constants59[45], (byte) constants59[18]
    };
    // The four-entry sequence stored at constants59[1], shifted by one: it starts at
    // constants59[45] and ends at constants59[44].
    animData[constants59[54]] = new byte[] { (byte) constants59[45], (byte) constants59[18], (byte) constants59[44]
    };
    animData[constants59[111]] = new byte[constants59[0]];
    // Same two-entry pair as the slot at constants59[13]; the slot at constants59[53] gets it too.
    animData[constants59[140]] = new byte[] { (byte) constants59[1], (byte) constants59[0]
    };
    animData[constants59[53]] = new byte[] { (byte) constants59[1], (byte) constants59[0]
    };
    animData[constants59[49]] = new byte[] { (byte) constants59[13], (byte) constants59[13], (byte) constants59[45],
        (byte) constants59[45], (byte) constants59[18], (byte) constants59[18]
    };
    // First of many three-entry rows holding constants59[1], [0], [2]. The same sequence is used
    // for slots constants59[149], [52], [151], [128], [47], [125], [154], [127], [155] and [158].
    animData[constants59[148]] = new byte[] { (byte) constants59[1], (byte) constants59[0], (byte) constants59[2]
    };
    animData[constants59[149]] = new byte[] { (byte) constants59[1], (byte) constants59[0], (byte) constants59[2]
    };
    // Its four values come from entries that also serve as slot indices earlier in this method, so
    // one constants59 entry can act as a position in one row and as data in another.
    animData[constants59[150]] = new byte[] { (byte) constants59[18], (byte) constants59[44], (byte) constants59[46],
        (byte) constants59[9]
    };
    animData[constants59[52]] = new byte[] { (byte) constants59[1], (byte) constants59[0], (byte) constants59[2]
    };
    animData[constants59[151]] = new byte[] { (byte) constants59[1], (byte) constants59[0], (byte) constants59[2]
    };
    animData[constants59[128]] = new byte[] { (byte) constants59[1], (byte) constants59[0], (byte) constants59[2]
    };
    // Same four entries, in the same order, as the row stored at constants59[1].
    animData[constants59[152]] = new byte[] { (byte) constants59[13], (byte) constants59[45], (byte) constants59[18],
        (byte) constants59[44]
    };
    animData[constants59[47]] = new byte[] { (byte) constants59[1], (byte) constants59[0], (byte) constants59[2]
    };
    // Four entries: the three-entry sequence constants59[1], [0], [2] followed by constants59[13].
    animData[constants59[153]] = new byte[] { (byte) constants59[1], (byte) constants59[0], (byte) constants59[2],
        (byte) constants59[13]
    };
    animData[constants59[125]] = new byte[] { (byte) constants59[1], (byte) constants59[0], (byte) constants59[2]
    };
    animData[constants59[154]] = new byte[] { (byte) constants59[1], (byte) constants59[0], (byte) constants59[2]
    };
    animData[constants59[127]] = new byte[] { (byte) constants59[1], (byte) constants59[0], (byte) constants59[2]
    };
    animData[constants59[155]] = new byte[] { (byte) constants59[1], (byte) constants59[0], (byte) constants59[2]
    };
    // Four zero-filled rows in a row, each a separate array of length constants59[0].
    animData[constants59[98]] = new byte[constants59[0]];
    animData[constants59[156]] = new byte[constants59[0]];
    animData[constants59[157]] = new byte[constants59[0]];
    animData[constants59[124]] = new byte[constants59[0]];
    animData[constants59[158]] = new byte[] { (byte) constants59[1], (byte) constants59[0], (byte) constants59[2]
    };
    animData[constants59[159]] = new byte[constants59[0]];
    animData[constants59[160]] = new byte[constants59[0]];
    // Each of constants59[1], [0], [2] appears twice, giving six entries.
    animData[constants59[161]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2]
    };
    // Ten entries, the longest row in animData: constants59[1], [0], [2], [13] and [45], each
    // written twice.
    animData[constants59[162]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13], (byte) constants59[45], (byte) constants59[45]
    };
    // Eight-entry doubled pattern (constants59[1], [0], [2], [13], each twice). It recurs in every
    // slot through constants59[172] here, in every secondaryTables row but the last, and in the
    // final paletteData block.
    animData[constants59[163]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    // If two different constants59 entries held the same number, the later assignment to that slot
    // would overwrite the earlier one, so the last store in this order wins.
    animData[constants59[63]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    animData[constants59[164]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    animData[constants59[165]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    animData[constants59[166]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    animData[constants59[167]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    animData[constants59[168]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    animData[constants59[169]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    animData[constants59[170]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    // Index constants59[51] sits within the run of higher-numbered entries, but order only matters
    // for the overwrite case, since each slot otherwise receives exactly one row.
    animData[constants59[51]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    animData[constants59[171]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    animData[constants59[172]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    // The last two animData rows both hold the pair constants59[1], [0].
    animData[constants59[173]] = new byte[] { (byte) constants59[1], (byte) constants59[0]
    };
    // constants59[174] is used here as an index into animData and below as the length of the other
    // two tables, so this store only succeeds when constants59[174] is less than constants59[147].
    animData[constants59[174]] = new byte[] { (byte) constants59[1], (byte) constants59[0]
    };

    // Indices run in the same order as in animData, but stop at constants59[173] because
    // constants59[174] is this table's length and would fall one past its last slot.
    secondaryTables = new byte[constants59[174]][];
    // From here through the slot at constants59[172], every row is built from the same eight-entry
    // expression. Each is still a fresh array, so changing one slot's bytes leaves the others as
    // they are.
    secondaryTables[constants59[1]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[0]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[2]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[13]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[45]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[18]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[44]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[46]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[9]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[17]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    // The slot at constants59[43] gets the eight-entry pattern here, even though its animData row
    // is a five-entry sequence, so rows at the same index differ between the two tables.
    secondaryTables[constants59[43]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[139]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[54]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[111]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[140]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[53]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[49]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[148]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[149]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[150]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[52]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[151]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[128]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[152]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[47]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[153]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[125]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[154]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[127]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[155]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    // Slot constants59[98] is zero-filled in animData but receives the full eight-entry pattern in
    // this table.
    secondaryTables[constants59[98]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[156]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[157]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[124]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[158]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[159]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[160]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[161]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[162]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[163]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[63]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[164]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[165]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[166]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[167]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[168]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[169]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[170]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[51]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[171]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    secondaryTables[constants59[172]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    // The only secondaryTables row that breaks the pattern: zero bytes of length constants59[0].
    secondaryTables[constants59[173]] = new byte[constants59[0]];

    // Same outer length as secondaryTables, and filled in the same index order, ending at
    // constants59[173].
    paletteData = new byte[constants59[174]][];
    // Five entries, constants59[18], [45], [13], [2], [0]. This is the reverse of the order in
    // which those entries first appear as indices at the start of each table.
    paletteData[constants59[1]] = new byte[] { (byte) constants59[18], (byte) constants59[45], (byte) constants59[13],
        (byte) constants59[2], (byte) constants59[0]
    };
    // Zero-filled with length constants59[1], not constants59[0]. These two lengths can differ, so
    // empty-looking rows in this table need not match those in the other tables.
    paletteData[constants59[0]] = new byte[constants59[1]];
    paletteData[constants59[2]] = new byte[constants59[1]];
    paletteData[constants59[13]] = new byte[constants59[1]];
    paletteData[constants59[45]] = new byte[constants59[1]];
    paletteData[constants59[18]] = new byte[constants59[1]];
    paletteData[constants59[44]] = new byte[constants59[1]];
    // Same five-entry sequence as the first paletteData slot; the slots at constants59[9], [17]
    // and [139] get it too.
    paletteData[constants59[46]] = new byte[] { (byte) constants59[18], (byte) constants59[45], (byte) constants59[13],
        (byte) constants59[2], (byte) constants59[0]
    };
    paletteData[constants59[9]] = new byte[] { (byte) constants59[18], (byte) constants59[45], (byte) constants59[13],
        (byte) constants59[2], (byte) constants59[0]
    };
    paletteData[constants59[17]] = new byte[] { (byte) constants59[18], (byte) constants59[45], (byte) constants59[13],
        (byte) constants59[2], (byte) constants59[0]
    };
    // Back to a zero-filled row of length constants59[1] between the five-entry rows.
    paletteData[constants59[43]] = new byte[constants59[1]];
    paletteData[constants59[139]] = new byte[] { (byte) constants59[18], (byte) constants59[45], (byte) constants59[13],
        (byte) constants59[2], (byte) constants59[0]
    };
    // Starts the longest run of zero-filled length-constants59[1] rows, which continues through
    // the slot at constants59[63].
    paletteData[constants59[54]] = new byte[constants59[1]];
    paletteData[constants59[111]] = new byte[constants59[1]];
    paletteData[constants59[140]] = new byte[constants59[1]];
    paletteData[constants59[53]] = new byte[constants59[1]];
    paletteData[constants59[49]] = new byte[constants59[1]];
    paletteData[constants59[148]] = new byte[constants59[1]];
    paletteData[constants59[149]] = new byte[constants59[1]];
    paletteData[constants59[150]] = new byte[constants59[1]];
    paletteData[constants59[52]] = new byte[constants59[1]];
    paletteData[constants59[151]] = new byte[constants59[1]];
    paletteData[constants59[128]] = new byte[constants59[1]];
    paletteData[constants59[152]] = new byte[constants59[1]];
    paletteData[constants59[47]] = new byte[constants59[1]];
    paletteData[constants59[153]] = new byte[constants59[1]];
    paletteData[constants59[125]] = new byte[constants59[1]];
    paletteData[constants59[154]] = new byte[constants59[1]];
    paletteData[constants59[127]] = new byte[constants59[1]];
    paletteData[constants59[155]] = new byte[constants59[1]];
    paletteData[constants59[98]] = new byte[constants59[1]];
    paletteData[constants59[156]] = new byte[constants59[1]];
    paletteData[constants59[157]] = new byte[constants59[1]];
    paletteData[constants59[124]] = new byte[constants59[1]];
    paletteData[constants59[158]] = new byte[constants59[1]];
    paletteData[constants59[159]] = new byte[constants59[1]];
    paletteData[constants59[160]] = new byte[constants59[1]];
    paletteData[constants59[161]] = new byte[constants59[1]];
    paletteData[constants59[162]] = new byte[constants59[1]];
    paletteData[constants59[163]] = new byte[constants59[1]];
    paletteData[constants59[63]] = new byte[constants59[1]];
    // From here to constants59[172], each row uses the same eight-entry doubled pattern as the
    // animData and secondaryTables rows at the same indices. All three tables therefore agree on
    // these slots while holding distinct arrays.
    paletteData[constants59[164]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    paletteData[constants59[165]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    paletteData[constants59[166]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    paletteData[constants59[167]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    paletteData[constants59[168]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    paletteData[constants59[169]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    paletteData[constants59[170]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    paletteData[constants59[51]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    paletteData[constants59[171]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    paletteData[constants59[172]] = new byte[] { (byte) constants59[1], (byte) constants59[1], (byte) constants59[0],
        (byte) constants59[0], (byte) constants59[2], (byte) constants59[2], (byte) constants59[13],
        (byte) constants59[13]
    };
    // Last slot: zero bytes of length constants59[0], matching the last secondaryTables row rather
    // than this table's length-constants59[1] rows.
    paletteData[constants59[173]] = new byte[constants59[0]];
  }

}
