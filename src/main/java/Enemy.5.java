/**
 * Builds three static jagged byte tables and a SyncVector when cinitclone runs, taking every row
 * index, row length and byte value from the int array constants51. The method first calls
 * initConstants42, then assigns allEffects, then fills lookupTable, lookupTables and cache
 * strictly in that order, each table through a long run of single-slot assignments. Each row is
 * either an array literal of narrowed constants51 entries or a zero-filled array whose length is
 * itself a constants51 entry. Calling cinitclone again replaces the vector and all three tables
 * with new instances rather than adding to them.
 */
public final class Enemy extends EffectGroup2 {

   /**
    * Jagged table allocated with constants51[147] slots. Rows are assigned by index in cinitclone,
    * and any slot no statement writes stays null, so a reader must check for null or use only the
    * indices set there. Rows differ in length: some hold two to ten bytes and some are zero-filled
    * arrays of length constants51[0].
    */
   private static byte[][] lookupTable;
   /**
    * Jagged table of constants51[174] slots filled last in cinitclone. Most of its rows are
    * zero-filled arrays of length constants51[1]. A handful hold a five-byte sequence and the
    * final group holds eight bytes in repeated pairs.
    */
   private static byte[][] cache;
   /**
    * Int pool behind every index, length and byte value used in cinitclone. It must be populated
    * before cinitclone reads any entry, or the first index expression fails.
    */
   private static int[] constants51;
   /**
    * Jagged table of constants51[174] slots. Every row written in cinitclone except the last one
    * holds the same eight-byte paired sequence. Each literal is a separate array, so changing one
    * row leaves the others untouched.
    */
   private static byte[][] lookupTables;
   /**
    * Public shared SyncVector that cinitclone sets to a new instance. As a static reference it
    * reads null until that assignment, so code that touches it before cinitclone runs would see
    * null.
    */
   public static SyncVector allEffects;

   // Loads the constant pool, then fills the three static byte tables from it.
   public static void cinitclone() {
      // Every later statement indexes constants51, and nothing in this method assigns that array,
      // so this call has to come first. Moving any table construction above it would make the
      // index expressions read a pool that may still be null or unfilled.
      initConstants42();
      // Assigning a new SyncVector drops the reference to any vector stored by an earlier call.
      // Code that kept the old reference keeps the old object, while code that reads allEffects
      // afterwards sees the new one.
      allEffects = new SyncVector();
      // The table length comes from constants51[147], so every index expression below must
      // evaluate to a value from zero up to one less than that entry. Otherwise the assignment
      // throws ArrayIndexOutOfBoundsException partway through, leaving the table only partly
      // filled. The last slot written here is constants51[174], which therefore must be smaller
      // than constants51[147].
      lookupTable = new byte[constants51[147]][];
      // Each (byte) cast keeps only the low eight bits of the int, so entries outside -128 to 127
      // wrap around. For example, an entry of 200 would be stored as -56 and one of 256 as 0.
      lookupTable[constants51[1]] = new byte[]{(byte) constants51[13], (byte) constants51[45], (byte) constants51[18], (byte) constants51[44]};
      // A zero-filled row whose length is an entry of the pool rather than a literal. The same
      // entry, constants51[0], also serves as a row index throughout the method, so its one value
      // fixes both which slot this is and how long the other zero-filled rows are.
      lookupTable[constants51[0]] = new byte[constants51[0]];
      // An eight-byte row made of four copies of one value followed by four copies of another. A
      // reader indexing from 0 to 7 gets the first value at positions 0 to 3 and the second at
      // positions 4 to 7.
      lookupTable[constants51[2]] = new byte[]{(byte) constants51[2], (byte) constants51[2], (byte) constants51[2], (byte) constants51[2],
                                               (byte) constants51[13], (byte) constants51[13], (byte) constants51[13], (byte) constants51[13]};
      // This row and the next hold identical two-byte contents but are separate arrays. If
      // constants51[13] and constants51[45] were equal, the second assignment would overwrite this
      // one in the same slot, and a duplicated index anywhere in the pool would likewise leave
      // only the later row.
      lookupTable[constants51[13]] = new byte[]{(byte) constants51[1], (byte) constants51[0]};
      lookupTable[constants51[45]] = new byte[]{(byte) constants51[1], (byte) constants51[0]};
      // A three-byte row built from the same three pool entries used as the slot indices of the
      // two rows above it and of this row.
      lookupTable[constants51[18]] = new byte[]{(byte) constants51[13], (byte) constants51[45], (byte) constants51[18]};
      // A zero-filled row of length constants51[0] placed between populated rows. A lookup on this
      // slot gets an array, not null, so a length check is what separates it from the filled rows.
      lookupTable[constants51[44]] = new byte[constants51[0]];
      // A six-byte row in which each of three values appears twice in a row. Positions 0 and 1
      // hold constants51[13], positions 2 and 3 hold constants51[45], and positions 4 and 5 hold
      // constants51[18].
      lookupTable[constants51[46]] = new byte[]{(byte) constants51[13], (byte) constants51[13], (byte) constants51[45],
                                                (byte) constants51[45], (byte) constants51[18], (byte) constants51[18]};
      lookupTable[constants51[9]] = new byte[constants51[0]];
      lookupTable[constants51[17]] = new byte[]{(byte) constants51[13], (byte) constants51[45], (byte) constants51[18]};
      // A five-byte row running through five pool entries in the order 1, 0, 2, 13, 45. That is
      // the longest single-copy sequence in this table, and the shorter rows that begin with
      // constants51[1] and constants51[0] follow the same order.
      lookupTable[constants51[43]] = new byte[]{(byte) constants51[1], (byte) constants51[0], (byte) constants51[2],
                                                (byte) constants51[13], (byte) constants51[45]};
      lookupTable[constants51[139]] = new byte[]{(byte) constants51[13], (byte) constants51[45], (byte) constants51[18]};
      lookupTable[constants51[54]] = new byte[]{(byte) constants51[45], (byte) constants51[18], (byte) constants51[44]};
      lookupTable[constants51[111]] = new byte[constants51[0]];
      lookupTable[constants51[140]] = new byte[]{(byte) constants51[1], (byte) constants51[0]};
      lookupTable[constants51[53]] = new byte[]{(byte) constants51[1], (byte) constants51[0]};
      lookupTable[constants51[49]] = new byte[]{(byte) constants51[13], (byte) constants51[13], (byte) constants51[45],
                                                (byte) constants51[45], (byte) constants51[18], (byte) constants51[18]};
      // A three-byte row on the entries 1, 0, 2. From here through the next dozen slots most rows
      // repeat this content, each in its own array.
      lookupTable[constants51[148]] = new byte[]{(byte) constants51[1], (byte) constants51[0], (byte) constants51[2]};
      lookupTable[constants51[149]] = new byte[]{(byte) constants51[1], (byte) constants51[0], (byte) constants51[2]};
      // A four-byte row that starts at constants51[18] and continues through entries 44, 46 and 9.
      // Each of these entries is also a slot index assigned earlier in this table.
      lookupTable[constants51[150]] = new byte[]{(byte) constants51[18], (byte) constants51[44], (byte) constants51[46], (byte) constants51[9]};
      lookupTable[constants51[52]] = new byte[]{(byte) constants51[1], (byte) constants51[0], (byte) constants51[2]};
      lookupTable[constants51[151]] = new byte[]{(byte) constants51[1], (byte) constants51[0], (byte) constants51[2]};
      lookupTable[constants51[128]] = new byte[]{(byte) constants51[1], (byte) constants51[0], (byte) constants51[2]};
      // Same four bytes as the row at slot constants51[1] but in a different array, so an edit to
      // one of them does not show up in the other.
      lookupTable[constants51[152]] = new byte[]{(byte) constants51[13], (byte) constants51[45], (byte) constants51[18], (byte) constants51[44]};
      lookupTable[constants51[47]] = new byte[]{(byte) constants51[1], (byte) constants51[0], (byte) constants51[2]};
      // A four-byte row that extends the 1, 0, 2 sequence by constants51[13].
      lookupTable[constants51[153]] = new byte[]{(byte) constants51[1], (byte) constants51[0], (byte) constants51[2], (byte) constants51[13]};
      lookupTable[constants51[125]] = new byte[]{(byte) constants51[1], (byte) constants51[0], (byte) constants51[2]};
      lookupTable[constants51[154]] = new byte[]{(byte) constants51[1], (byte) constants51[0], (byte) constants51[2]};
      lookupTable[constants51[127]] = new byte[]{(byte) constants51[1], (byte) constants51[0], (byte) constants51[2]};
      lookupTable[constants51[155]] = new byte[]{(byte) constants51[1], (byte) constants51[0], (byte) constants51[2]};
      // From this slot through constants51[124] the rows are zero-filled arrays of length
      // constants51[0]. Readers receive zeroed arrays here rather than null.
      lookupTable[constants51[98]] = new byte[constants51[0]];
      lookupTable[constants51[156]] = new byte[constants51[0]];
      lookupTable[constants51[157]] = new byte[constants51[0]];
      lookupTable[constants51[124]] = new byte[constants51[0]];
      lookupTable[constants51[158]] = new byte[]{(byte) constants51[1], (byte) constants51[0], (byte) constants51[2]};
      lookupTable[constants51[159]] = new byte[constants51[0]];
      lookupTable[constants51[160]] = new byte[constants51[0]];
      // A six-byte row of three values, each written twice in a row. For this pattern, positions
      // 2k and 2k+1 hold the same byte for k from 0 to 2.
      lookupTable[constants51[161]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0],
                                                 (byte) constants51[0], (byte) constants51[2], (byte) constants51[2]};
      // A ten-byte row, the longest in lookupTable. It holds five values each written twice, so it
      // has 5 times 2 = 10 entries, with positions 2k and 2k+1 equal for k from 0 to 4.
      lookupTable[constants51[162]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0],
                                                 (byte) constants51[0], (byte) constants51[2], (byte) constants51[2],
                                                 (byte) constants51[13], (byte) constants51[13], (byte) constants51[45],
                                                 (byte) constants51[45]};
      // An eight-byte paired row; positions 2k and 2k+1 are equal for k from 0 to 3. From this
      // slot through constants51[172], every row in lookupTable has this same content, each built
      // as its own array.
      lookupTable[constants51[163]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTable[constants51[63]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTable[constants51[164]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTable[constants51[165]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTable[constants51[166]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTable[constants51[167]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTable[constants51[168]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTable[constants51[169]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTable[constants51[170]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTable[constants51[51]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTable[constants51[171]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTable[constants51[172]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      // The last two rows are short two-byte pairs. Writing slot constants51[174] here requires
      // that entry to be below constants51[147]. The next two tables use the same entry as their
      // length, so they have no such slot.
      lookupTable[constants51[173]] = new byte[]{(byte) constants51[1], (byte) constants51[0]};
      lookupTable[constants51[174]] = new byte[]{(byte) constants51[1], (byte) constants51[0]};
      // lookupTables is allocated with constants51[174] slots, the same count as cache. Each index
      // written below, up to constants51[173], has to fall inside that range.
      lookupTables = new byte[constants51[174]][];
      // From here to constants51[172], lookupTables is written at the same slot indices, in the
      // same order, as the rows of lookupTable. Every one of these rows gets the eight-byte paired
      // sequence: entries 1, 0, 2 and 13, each twice.
      lookupTables[constants51[1]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[0]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[2]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[13]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[45]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[18]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[44]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[46]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[9]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[17]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[43]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[139]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[54]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[111]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[140]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[53]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[49]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[148]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[149]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[150]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[52]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[151]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[128]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[152]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[47]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[153]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[125]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[154]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[127]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[155]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[98]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[156]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[157]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[124]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[158]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[159]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[160]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[161]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[162]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[163]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[63]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[164]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[165]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[166]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[167]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[168]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[169]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[170]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[51]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                 (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[171]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      lookupTables[constants51[172]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                                  (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      // The final slot gets a zero-filled row of length constants51[0] instead of the paired
      // sequence. It is the only row in lookupTables with that shape.
      lookupTables[constants51[173]] = new byte[constants51[0]];
      // cache is allocated after lookupTables with the same slot count, constants51[174], and is
      // filled at the same slot indices in the same order.
      cache = new byte[constants51[174]][];
      // A five-byte row listing entries 18, 45, 13, 2 and 0. That runs backward through the first
      // five slot indices used in these tables, with constants51[1] left out.
      cache[constants51[1]] = new byte[]{(byte) constants51[18], (byte) constants51[45], (byte) constants51[13],
                                         (byte) constants51[2], (byte) constants51[0]};
      // Zero-filled rows in cache take their length from constants51[1], whereas the zero-filled
      // rows in the other two tables use constants51[0]. Code that assumes one empty-row length
      // across all three tables would be wrong unless those two entries match.
      cache[constants51[0]] = new byte[constants51[1]];
      cache[constants51[2]] = new byte[constants51[1]];
      cache[constants51[13]] = new byte[constants51[1]];
      cache[constants51[45]] = new byte[constants51[1]];
      cache[constants51[18]] = new byte[constants51[1]];
      cache[constants51[44]] = new byte[constants51[1]];
      // The same five-byte sequence as the first cache row, repeated at this slot and the next
      // two, each as a separate array.
      cache[constants51[46]] = new byte[]{(byte) constants51[18], (byte) constants51[45], (byte) constants51[13],
                                          (byte) constants51[2], (byte) constants51[0]};
      cache[constants51[9]] = new byte[]{(byte) constants51[18], (byte) constants51[45], (byte) constants51[13],
                                         (byte) constants51[2], (byte) constants51[0]};
      cache[constants51[17]] = new byte[]{(byte) constants51[18], (byte) constants51[45], (byte) constants51[13],
                                          (byte) constants51[2], (byte) constants51[0]};
      // A run of zero-filled rows of length constants51[1] starts here. It is broken only by one
      // more five-byte row at constants51[139] and lasts until constants51[63].
      cache[constants51[43]] = new byte[constants51[1]];
      cache[constants51[139]] = new byte[]{(byte) constants51[18], (byte) constants51[45], (byte) constants51[13],
                                           (byte) constants51[2], (byte) constants51[0]};
      cache[constants51[54]] = new byte[constants51[1]];
      cache[constants51[111]] = new byte[constants51[1]];
      cache[constants51[140]] = new byte[constants51[1]];
      cache[constants51[53]] = new byte[constants51[1]];
      cache[constants51[49]] = new byte[constants51[1]];
      cache[constants51[148]] = new byte[constants51[1]];
      cache[constants51[149]] = new byte[constants51[1]];
      cache[constants51[150]] = new byte[constants51[1]];
      cache[constants51[52]] = new byte[constants51[1]];
      cache[constants51[151]] = new byte[constants51[1]];
      cache[constants51[128]] = new byte[constants51[1]];
      cache[constants51[152]] = new byte[constants51[1]];
      cache[constants51[47]] = new byte[constants51[1]];
      cache[constants51[153]] = new byte[constants51[1]];
      cache[constants51[125]] = new byte[constants51[1]];
      cache[constants51[154]] = new byte[constants51[1]];
      cache[constants51[127]] = new byte[constants51[1]];
      cache[constants51[155]] = new byte[constants51[1]];
      cache[constants51[98]] = new byte[constants51[1]];
      cache[constants51[156]] = new byte[constants51[1]];
      cache[constants51[157]] = new byte[constants51[1]];
      cache[constants51[124]] = new byte[constants51[1]];
      cache[constants51[158]] = new byte[constants51[1]];
      cache[constants51[159]] = new byte[constants51[1]];
      cache[constants51[160]] = new byte[constants51[1]];
      cache[constants51[161]] = new byte[constants51[1]];
      cache[constants51[162]] = new byte[constants51[1]];
      cache[constants51[163]] = new byte[constants51[1]];
      cache[constants51[63]] = new byte[constants51[1]];
      // From this slot through constants51[172], cache rows switch to the eight-byte paired
      // sequence used in lookupTables. Positions 2k and 2k+1 are equal for k from 0 to 3, so each
      // row is 4 times 2 = 8 bytes long.
      cache[constants51[164]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                           (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      cache[constants51[165]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                           (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      cache[constants51[166]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                           (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      cache[constants51[167]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                           (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      cache[constants51[168]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                           (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      cache[constants51[169]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                           (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      cache[constants51[170]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                           (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      cache[constants51[51]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                          (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      cache[constants51[171]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                           (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      cache[constants51[172]] = new byte[]{(byte) constants51[1], (byte) constants51[1], (byte) constants51[0], (byte) constants51[0],
                                           (byte) constants51[2], (byte) constants51[2], (byte) constants51[13], (byte) constants51[13]};
      // The closing row, like the last row of lookupTables, is zero-filled with length
      // constants51[0], not constants51[1]. It is the one cache row sized that way, so readers
      // checking row length should expect it to differ from the other empty rows in cache.
      cache[constants51[173]] = new byte[constants51[0]];
   }
}
