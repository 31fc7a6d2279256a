package app.ui3;

/**
 * Holds three static jagged byte tables and a shared list of active effects. Everything is built
 * by cinitclone, not by a static initializer, so every field stays null until that method has run.
 */
public final class EffectTemplate extends ComponentList {
	/**
	 * Integer pool behind every size, index and stored value in the tables below. No literal
	 * appears anywhere in the table code, so changing one entry here changes every row that reads
	 * it.
	 */
	private static int[] constants57;
	private static byte[][] lookupTable;
	private static byte[][] collisionTable;
	private static byte[][] byteTable;
	/**
	 * Shared mutable list. cinitclone replaces it with a new instance, so any reference taken
	 * before a later call keeps pointing at the old list.
	 */
	public static ObjectList activeEffects;
	
	/**
	 * Builds activeEffects and all three tables from the constant pool. Each call allocates fresh
	 * arrays and replaces the static fields, so code that cached a table or a row keeps the old
	 * copy. A field being replaced is visible as soon as it is assigned, before its rows are
	 * filled in.
	 */
	public static void cinitclone() {
		// Must come first. constants57 is read on almost every following line and this method
		// never assigns it, so whatever fills it has to have run before the first read. Moving
		// this call lower would fail on the first table access.
		initConstants45();
		// Created after the pool setup and before the tables. If a table statement throws partway
		// through, activeEffects is already replaced while the tables are left half built.
		activeEffects = new ObjectList();
		// Static byte tables, indexed through the shared constant pool
		{
			// Outer length is constants57[147], and every slot index used below must be smaller
			// than that or the assignment throws ArrayIndexOutOfBoundsException. The slot at
			// constants57[174] is written at the end of this table, so constants57[174] must stay
			// below constants57[147]. Slots that no line assigns keep the Java default of null.
			byteTable = new byte[constants57[147]][];
			// Each row is a separate array, even where two rows hold the same values. Writing into
			// one row never changes another.
			byte[] arr0 = new byte[constants57[45]];
			// The (byte) cast keeps only the low 8 bits of the int. A pool entry outside -128..127
			// would be stored wrapped, for example (byte) 200 is -56. Any entry used as a stored
			// value has to fit a signed byte to round-trip.
			arr0[constants57[1]] = (byte) constants57[13]; arr0[constants57[0]] = (byte) constants57[45]; arr0[constants57[2]] = (byte) constants57[18]; arr0[constants57[13]] = (byte) constants57[44];
			byteTable[constants57[1]] = arr0;
			// A row whose length is constants57[0] and that nothing writes into holds only Java's
			// default zero bytes. Readers get zeros here, not null.
			byteTable[constants57[0]] = new byte[constants57[0]];
			byte[] arr2 = new byte[constants57[9]];
			arr2[constants57[1]] = (byte) constants57[2]; arr2[constants57[0]] = (byte) constants57[2]; arr2[constants57[2]] = (byte) constants57[2]; arr2[constants57[13]] = (byte) constants57[2]; arr2[constants57[45]] = (byte) constants57[13]; 
			arr2[constants57[18]] = (byte) constants57[13]; arr2[constants57[44]] = (byte) constants57[13]; arr2[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[2]] = arr2;
			// In this row and in arr4, arr10, arr14, arr15, arr17, arr18, arr20 to arr22, arr24 to
			// arr29, arr34, arr51 and arr52, each element stores the same pool entry that indexes
			// it. The entry at index constants57[k] holds (byte) constants57[k]. Editing one of
			// these pool entries moves the slot and its value together.
			byte[] arr3 = new byte[constants57[2]];
			arr3[constants57[1]] = (byte) constants57[1]; arr3[constants57[0]] = (byte) constants57[0];
			byteTable[constants57[13]] = arr3;
			byte[] arr4 = new byte[constants57[2]];
			arr4[constants57[1]] = (byte) constants57[1]; arr4[constants57[0]] = (byte) constants57[0];
			byteTable[constants57[45]] = arr4;
			// arr5, arr9 and arr11 hold the same three values. arr12 and arr19 use the same pool
			// entries shifted one or two positions along the sequence 13, 45, 18, 44, 46, 9.
			// Changing one of those rows does not update the others.
			byte[] arr5 = new byte[constants57[13]];
			arr5[constants57[1]] = (byte) constants57[13]; arr5[constants57[0]] = (byte) constants57[45]; arr5[constants57[2]] = (byte) constants57[18];
			byteTable[constants57[18]] = arr5;
			byteTable[constants57[44]] = new byte[constants57[0]];
			// In this row and in arr16, each pool value is written to two neighbouring slots: [1]
			// and [0] get constants57[13], [2] and [13] get constants57[45], [45] and [18] get
			// constants57[18]. The row length constants57[44] must cover every index written, or
			// the write throws.
			byte[] arr7 = new byte[constants57[44]];
			arr7[constants57[1]] = (byte) constants57[13]; arr7[constants57[0]] = (byte) constants57[13]; arr7[constants57[2]] = (byte) constants57[45]; arr7[constants57[13]] = (byte) constants57[45]; 
			arr7[constants57[45]] = (byte) constants57[18]; arr7[constants57[18]] = (byte) constants57[18];
			byteTable[constants57[46]] = arr7;
			byteTable[constants57[9]] = new byte[constants57[0]];
			byte[] arr9 = new byte[constants57[13]];
			arr9[constants57[1]] = (byte) constants57[13]; arr9[constants57[0]] = (byte) constants57[45]; arr9[constants57[2]] = (byte) constants57[18];
			byteTable[constants57[17]] = arr9;
			// The five index/value pairs follow the same identity rule as arr3. The row length
			// constants57[18] must be larger than constants57[45], the highest index written here.
			byte[] arr10 = new byte[constants57[18]];
			arr10[constants57[1]] = (byte) constants57[1]; arr10[constants57[0]] = (byte) constants57[0]; arr10[constants57[2]] = (byte) constants57[2]; arr10[constants57[13]] = (byte) constants57[13]; 
			arr10[constants57[45]] = (byte) constants57[45];
			byteTable[constants57[43]] = arr10;
			byte[] arr11 = new byte[constants57[13]];
			arr11[constants57[1]] = (byte) constants57[13]; arr11[constants57[0]] = (byte) constants57[45]; arr11[constants57[2]] = (byte) constants57[18];
			byteTable[constants57[139]] = arr11;
			byte[] arr12 = new byte[constants57[13]];
			arr12[constants57[1]] = (byte) constants57[45]; arr12[constants57[0]] = (byte) constants57[18]; arr12[constants57[2]] = (byte) constants57[44];
			byteTable[constants57[54]] = arr12;
			byteTable[constants57[111]] = new byte[constants57[0]];
			byte[] arr14 = new byte[constants57[2]];
			arr14[constants57[1]] = (byte) constants57[1]; arr14[constants57[0]] = (byte) constants57[0];
			byteTable[constants57[140]] = arr14;
			byte[] arr15 = new byte[constants57[2]];
			arr15[constants57[1]] = (byte) constants57[1]; arr15[constants57[0]] = (byte) constants57[0];
			byteTable[constants57[53]] = arr15;
			byte[] arr16 = new byte[constants57[44]];
			arr16[constants57[1]] = (byte) constants57[13]; arr16[constants57[0]] = (byte) constants57[13]; arr16[constants57[2]] = (byte) constants57[45]; arr16[constants57[13]] = (byte) constants57[45]; 
			arr16[constants57[45]] = (byte) constants57[18]; arr16[constants57[18]] = (byte) constants57[18];
			byteTable[constants57[49]] = arr16;
			byte[] arr17 = new byte[constants57[13]];
			arr17[constants57[1]] = (byte) constants57[1]; arr17[constants57[0]] = (byte) constants57[0]; arr17[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[148]] = arr17;
			byte[] arr18 = new byte[constants57[13]];
			arr18[constants57[1]] = (byte) constants57[1]; arr18[constants57[0]] = (byte) constants57[0]; arr18[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[149]] = arr18;
			byte[] arr19 = new byte[constants57[45]];
			arr19[constants57[1]] = (byte) constants57[18]; arr19[constants57[0]] = (byte) constants57[44]; arr19[constants57[2]] = (byte) constants57[46]; arr19[constants57[13]] = (byte) constants57[9];
			byteTable[constants57[150]] = arr19;
			byte[] arr20 = new byte[constants57[13]];
			arr20[constants57[1]] = (byte) constants57[1]; arr20[constants57[0]] = (byte) constants57[0]; arr20[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[52]] = arr20;
			byte[] arr21 = new byte[constants57[13]];
			arr21[constants57[1]] = (byte) constants57[1]; arr21[constants57[0]] = (byte) constants57[0]; arr21[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[151]] = arr21;
			byte[] arr22 = new byte[constants57[13]];
			arr22[constants57[1]] = (byte) constants57[1]; arr22[constants57[0]] = (byte) constants57[0]; arr22[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[128]] = arr22;
			byte[] arr23 = new byte[constants57[45]];
			arr23[constants57[1]] = (byte) constants57[13]; arr23[constants57[0]] = (byte) constants57[45]; arr23[constants57[2]] = (byte) constants57[18]; arr23[constants57[13]] = (byte) constants57[44];
			byteTable[constants57[152]] = arr23;
			byte[] arr24 = new byte[constants57[13]];
			arr24[constants57[1]] = (byte) constants57[1]; arr24[constants57[0]] = (byte) constants57[0]; arr24[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[47]] = arr24;
			byte[] arr25 = new byte[constants57[45]];
			arr25[constants57[1]] = (byte) constants57[1]; arr25[constants57[0]] = (byte) constants57[0]; arr25[constants57[2]] = (byte) constants57[2]; arr25[constants57[13]] = (byte) constants57[13];
			byteTable[constants57[153]] = arr25;
			byte[] arr26 = new byte[constants57[13]];
			arr26[constants57[1]] = (byte) constants57[1]; arr26[constants57[0]] = (byte) constants57[0]; arr26[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[125]] = arr26;
			byte[] arr27 = new byte[constants57[13]];
			arr27[constants57[1]] = (byte) constants57[1]; arr27[constants57[0]] = (byte) constants57[0]; arr27[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[154]] = arr27;
			byte[] arr28 = new byte[constants57[13]];
			arr28[constants57[1]] = (byte) constants57[1]; arr28[constants57[0]] = (byte) constants57[0]; arr28[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[127]] = arr28;
			byte[] arr29 = new byte[constants57[13]];
			arr29[constants57[1]] = (byte) constants57[1]; arr29[constants57[0]] = (byte) constants57[0]; arr29[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[155]] = arr29;
			// These four slots get empty zero-filled rows. The same pool indices get filled
			// eight-entry rows in lookupTable and single-entry rows in collisionTable. A reader
			// that takes the same key from all three tables must cope with different row lengths
			// for that key.
			byteTable[constants57[98]] = new byte[constants57[0]];
			byteTable[constants57[156]] = new byte[constants57[0]];
			byteTable[constants57[157]] = new byte[constants57[0]];
			byteTable[constants57[124]] = new byte[constants57[0]];
			byte[] arr34 = new byte[constants57[13]];
			arr34[constants57[1]] = (byte) constants57[1]; arr34[constants57[0]] = (byte) constants57[0]; arr34[constants57[2]] = (byte) constants57[2];
			byteTable[constants57[158]] = arr34;
			byteTable[constants57[159]] = new byte[constants57[0]];
			byteTable[constants57[160]] = new byte[constants57[0]];
			// Start of the paired pattern. [1] and [0] get constants57[1], [2] and [13] get
			// constants57[0], [45] and [18] get constants57[2]. The lookupTable rows extend this
			// to eight slots with [44] and [46] getting constants57[13].
			byte[] arr37 = new byte[constants57[44]];
			arr37[constants57[1]] = (byte) constants57[1]; arr37[constants57[0]] = (byte) constants57[1]; arr37[constants57[2]] = (byte) constants57[0]; arr37[constants57[13]] = (byte) constants57[0]; 
			arr37[constants57[45]] = (byte) constants57[2]; arr37[constants57[18]] = (byte) constants57[2];
			byteTable[constants57[161]] = arr37;
			// Widest row in byteTable. It continues the paired pattern with [9] and [17] getting
			// constants57[45]. Its length constants57[43] must exceed constants57[17].
			byte[] arr38 = new byte[constants57[43]];
			arr38[constants57[1]] = (byte) constants57[1]; arr38[constants57[0]] = (byte) constants57[1]; arr38[constants57[2]] = (byte) constants57[0]; arr38[constants57[13]] = (byte) constants57[0]; 
			arr38[constants57[45]] = (byte) constants57[2]; arr38[constants57[18]] = (byte) constants57[2]; arr38[constants57[44]] = (byte) constants57[13]; arr38[constants57[46]] = (byte) constants57[13]; 
			arr38[constants57[9]] = (byte) constants57[45]; arr38[constants57[17]] = (byte) constants57[45];
			byteTable[constants57[162]] = arr38;
			// arr39 through arr50 are identical eight-entry copies of the paired pattern, built as
			// separate arrays. Changing the pattern means editing every copy, here and in the
			// lookupTable and collisionTable blocks.
			byte[] arr39 = new byte[constants57[9]];
			arr39[constants57[1]] = (byte) constants57[1]; arr39[constants57[0]] = (byte) constants57[1]; arr39[constants57[2]] = (byte) constants57[0]; arr39[constants57[13]] = (byte) constants57[0]; 
			arr39[constants57[45]] = (byte) constants57[2]; arr39[constants57[18]] = (byte) constants57[2]; arr39[constants57[44]] = (byte) constants57[13]; arr39[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[163]] = arr39;
			byte[] arr40 = new byte[constants57[9]];
			arr40[constants57[1]] = (byte) constants57[1]; arr40[constants57[0]] = (byte) constants57[1]; arr40[constants57[2]] = (byte) constants57[0]; arr40[constants57[13]] = (byte) constants57[0]; 
			arr40[constants57[45]] = (byte) constants57[2]; arr40[constants57[18]] = (byte) constants57[2]; arr40[constants57[44]] = (byte) constants57[13]; arr40[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[63]] = arr40;
			byte[] arr41 = new byte[constants57[9]];
			arr41[constants57[1]] = (byte) constants57[1]; arr41[constants57[0]] = (byte) constants57[1]; arr41[constants57[2]] = (byte) constants57[0]; arr41[constants57[13]] = (byte) constants57[0]; 
			arr41[constants57[45]] = (byte) constants57[2]; arr41[constants57[18]] = (byte) constants57[2]; arr41[constants57[44]] = (byte) constants57[13]; arr41[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[164]] = arr41;
			byte[] arr42 = new byte[constants57[9]];
			arr42[constants57[1]] = (byte) constants57[1]; arr42[constants57[0]] = (byte) constants57[1]; arr42[constants57[2]] = (byte) constants57[0]; arr42[constants57[13]] = (byte) constants57[0]; 
			arr42[constants57[45]] = (byte) constants57[2]; arr42[constants57[18]] = (byte) constants57[2]; arr42[constants57[44]] = (byte) constants57[13]; arr42[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[165]] = arr42;
			byte[] arr43 = new byte[constants57[9]];
			arr43[constants57[1]] = (byte) constants57[1]; arr43[constants57[0]] = (byte) constants57[1]; arr43[constants57[2]] = (byte) constants57[0]; arr43[constants57[13]] = (byte) constants57[0]; 
			arr43[constants57[45]] = (byte) constants57[2]; arr43[constants57[18]] = (byte) constants57[2]; arr43[constants57[44]] = (byte) constants57[13]; arr43[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[166]] = arr43;
			byte[] arr44 = new byte[constants57[9]];
			arr44[constants57[1]] = (byte) constants57[1]; arr44[constants57[0]] = (byte) constants57[1]; arr44[constants57[2]] = (byte) constants57[0]; arr44[constants57[13]] = (byte) constants57[0]; 
			arr44[constants57[45]] = (byte) constants57[2]; arr44[constants57[18]] = (byte) constants57[2]; arr44[constants57[44]] = (byte) constants57[13]; arr44[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[167]] = arr44;
			byte[] arr45 = new byte[constants57[9]];
			arr45[constants57[1]] = (byte) constants57[1]; arr45[constants57[0]] = (byte) constants57[1]; arr45[constants57[2]] = (byte) constants57[0]; arr45[constants57[13]] = (byte) constants57[0]; 
			arr45[constants57[45]] = (byte) constants57[2]; arr45[constants57[18]] = (byte) constants57[2]; arr45[constants57[44]] = (byte) constants57[13]; arr45[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[168]] = arr45;
			byte[] arr46 = new byte[constants57[9]];
			arr46[constants57[1]] = (byte) constants57[1]; arr46[constants57[0]] = (byte) constants57[1]; arr46[constants57[2]] = (byte) constants57[0]; arr46[constants57[13]] = (byte) constants57[0]; 
			arr46[constants57[45]] = (byte) constants57[2]; arr46[constants57[18]] = (byte) constants57[2]; arr46[constants57[44]] = (byte) constants57[13]; arr46[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[169]] = arr46;
			byte[] arr47 = new byte[constants57[9]];
			arr47[constants57[1]] = (byte) constants57[1]; arr47[constants57[0]] = (byte) constants57[1]; arr47[constants57[2]] = (byte) constants57[0]; arr47[constants57[13]] = (byte) constants57[0]; 
			arr47[constants57[45]] = (byte) constants57[2]; arr47[constants57[18]] = (byte) constants57[2]; arr47[constants57[44]] = (byte) constants57[13]; arr47[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[170]] = arr47;
			byte[] arr48 = new byte[constants57[9]];
			arr48[constants57[1]] = (byte) constants57[1]; arr48[constants57[0]] = (byte) constants57[1]; arr48[constants57[2]] = (byte) constants57[0]; arr48[constants57[13]] = (byte) constants57[0]; 
			arr48[constants57[45]] = (byte) constants57[2]; arr48[constants57[18]] = (byte) constants57[2]; arr48[constants57[44]] = (byte) constants57[13]; arr48[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[51]] = arr48;
			byte[] arr49 = new byte[constants57[9]];
			arr49[constants57[1]] = (byte) constants57[1]; arr49[constants57[0]] = (byte) constants57[1]; arr49[constants57[2]] = (byte) constants57[0]; arr49[constants57[13]] = (byte) constants57[0]; 
			arr49[constants57[45]] = (byte) constants57[2]; arr49[constants57[18]] = (byte) constants57[2]; arr49[constants57[44]] = (byte) constants57[13]; arr49[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[171]] = arr49;
			byte[] arr50 = new byte[constants57[9]];
			arr50[constants57[1]] = (byte) constants57[1]; arr50[constants57[0]] = (byte) constants57[1]; arr50[constants57[2]] = (byte) constants57[0]; arr50[constants57[13]] = (byte) constants57[0]; 
			arr50[constants57[45]] = (byte) constants57[2]; arr50[constants57[18]] = (byte) constants57[2]; arr50[constants57[44]] = (byte) constants57[13]; arr50[constants57[46]] = (byte) constants57[13];
			byteTable[constants57[172]] = arr50;
			// The last two byteTable slots, at constants57[173] and constants57[174], hold
			// two-entry identity rows. lookupTable and collisionTable have exactly
			// constants57[174] slots, so neither has a slot at constants57[174], and reading that
			// index from them throws.
			byte[] arr51 = new byte[constants57[2]];
			arr51[constants57[1]] = (byte) constants57[1]; arr51[constants57[0]] = (byte) constants57[0];
			byteTable[constants57[173]] = arr51;
			byte[] arr52 = new byte[constants57[2]];
			arr52[constants57[1]] = (byte) constants57[1]; arr52[constants57[0]] = (byte) constants57[0];
			byteTable[constants57[174]] = arr52;
			// Outer length constants57[174] means the highest usable slot is constants57[173],
			// which is the last one written below. Adding a slot past it requires growing this
			// length first.
			lookupTable = new byte[constants57[174]][];
			// Every lookupTable row except the last is an independent copy of the same eight-entry
			// paired pattern. The rows are filled in the same order of pool indices as byteTable,
			// so the same key reaches both tables.
			byte[] arr54 = new byte[constants57[9]];
			arr54[constants57[1]] = (byte) constants57[1]; arr54[constants57[0]] = (byte) constants57[1]; arr54[constants57[2]] = (byte) constants57[0]; arr54[constants57[13]] = (byte) constants57[0]; 
			arr54[constants57[45]] = (byte) constants57[2]; arr54[constants57[18]] = (byte) constants57[2]; arr54[constants57[44]] = (byte) constants57[13]; arr54[constants57[46]] = (byte) constants57[13];
			// The key sequence written here, constants57[1], [0], [2], [13], [45], [18], [44],
			// [46], [9], [17], [43], [139] and so on, matches byteTable and collisionTable slot
			// for slot. Inserting a key in one table without the others breaks that alignment.
			lookupTable[constants57[1]] = arr54;
			byte[] arr55 = new byte[constants57[9]];
			arr55[constants57[1]] = (byte) constants57[1]; arr55[constants57[0]] = (byte) constants57[1]; arr55[constants57[2]] = (byte) constants57[0]; arr55[constants57[13]] = (byte) constants57[0]; 
			arr55[constants57[45]] = (byte) constants57[2]; arr55[constants57[18]] = (byte) constants57[2]; arr55[constants57[44]] = (byte) constants57[13]; arr55[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[0]] = arr55;
			byte[] arr56 = new byte[constants57[9]];
			arr56[constants57[1]] = (byte) constants57[1]; arr56[constants57[0]] = (byte) constants57[1]; arr56[constants57[2]] = (byte) constants57[0]; arr56[constants57[13]] = (byte) constants57[0]; 
			arr56[constants57[45]] = (byte) constants57[2]; arr56[constants57[18]] = (byte) constants57[2]; arr56[constants57[44]] = (byte) constants57[13]; arr56[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[2]] = arr56;
			byte[] arr57 = new byte[constants57[9]];
			arr57[constants57[1]] = (byte) constants57[1]; arr57[constants57[0]] = (byte) constants57[1]; arr57[constants57[2]] = (byte) constants57[0]; arr57[constants57[13]] = (byte) constants57[0]; 
			arr57[constants57[45]] = (byte) constants57[2]; arr57[constants57[18]] = (byte) constants57[2]; arr57[constants57[44]] = (byte) constants57[13]; arr57[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[13]] = arr57;
			byte[] arr58 = new byte[constants57[9]];
			arr58[constants57[1]] = (byte) constants57[1]; arr58[constants57[0]] = (byte) constants57[1]; arr58[constants57[2]] = (byte) constants57[0]; arr58[constants57[13]] = (byte) constants57[0]; 
			arr58[constants57[45]] = (byte) constants57[2]; arr58[constants57[18]] = (byte) constants57[2]; arr58[constants57[44]] = (byte) constants57[13]; arr58[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[45]] = arr58;
			byte[] arr59 = new byte[constants57[9]];
			arr59[constants57[1]] = (byte) constants57[1]; arr59[constants57[0]] = (byte) constants57[1]; arr59[constants57[2]] = (byte) constants57[0]; arr59[constants57[13]] = (byte) constants57[0]; 
			arr59[constants57[45]] = (byte) constants57[2]; arr59[constants57[18]] = (byte) constants57[2]; arr59[constants57[44]] = (byte) constants57[13]; arr59[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[18]] = arr59;
			byte[] arr60 = new byte[constants57[9]];
			arr60[constants57[1]] = (byte) constants57[1]; arr60[constants57[0]] = (byte) constants57[1]; arr60[constants57[2]] = (byte) constants57[0]; arr60[constants57[13]] = (byte) constants57[0]; 
			arr60[constants57[45]] = (byte) constants57[2]; arr60[constants57[18]] = (byte) constants57[2]; arr60[constants57[44]] = (byte) constants57[13]; arr60[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[44]] = arr60;
			byte[] arr61 = new byte[constants57[9]];
			arr61[constants57[1]] = (byte) constants57[1]; arr61[constants57[0]] = (byte) constants57[1]; arr61[constants57[2]] = (byte) constants57[0]; arr61[constants57[13]] = (byte) constants57[0]; 
			arr61[constants57[45]] = (byte) constants57[2]; arr61[constants57[18]] = (byte) constants57[2]; arr61[constants57[44]] = (byte) constants57[13]; arr61[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[46]] = arr61;
			byte[] arr62 = new byte[constants57[9]];
			arr62[constants57[1]] = (byte) constants57[1]; arr62[constants57[0]] = (byte) constants57[1]; arr62[constants57[2]] = (byte) constants57[0]; arr62[constants57[13]] = (byte) constants57[0]; 
			arr62[constants57[45]] = (byte) constants57[2]; arr62[constants57[18]] = (byte) constants57[2]; arr62[constants57[44]] = (byte) constants57[13]; arr62[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[9]] = arr62;
			byte[] arr63 = new byte[constants57[9]];
			arr63[constants57[1]] = (byte) constants57[1]; arr63[constants57[0]] = (byte) constants57[1]; arr63[constants57[2]] = (byte) constants57[0]; arr63[constants57[13]] = (byte) constants57[0]; 
			arr63[constants57[45]] = (byte) constants57[2]; arr63[constants57[18]] = (byte) constants57[2]; arr63[constants57[44]] = (byte) constants57[13]; arr63[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[17]] = arr63;
			byte[] arr64 = new byte[constants57[9]];
			arr64[constants57[1]] = (byte) constants57[1]; arr64[constants57[0]] = (byte) constants57[1]; arr64[constants57[2]] = (byte) constants57[0]; arr64[constants57[13]] = (byte) constants57[0]; 
			arr64[constants57[45]] = (byte) constants57[2]; arr64[constants57[18]] = (byte) constants57[2]; arr64[constants57[44]] = (byte) constants57[13]; arr64[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[43]] = arr64;
			byte[] arr65 = new byte[constants57[9]];
			arr65[constants57[1]] = (byte) constants57[1]; arr65[constants57[0]] = (byte) constants57[1]; arr65[constants57[2]] = (byte) constants57[0]; arr65[constants57[13]] = (byte) constants57[0]; 
			arr65[constants57[45]] = (byte) constants57[2]; arr65[constants57[18]] = (byte) constants57[2]; arr65[constants57[44]] = (byte) constants57[13]; arr65[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[139]] = arr65;
			byte[] arr66 = new byte[constants57[9]];
			arr66[constants57[1]] = (byte) constants57[1]; arr66[constants57[0]] = (byte) constants57[1]; arr66[constants57[2]] = (byte) constants57[0]; arr66[constants57[13]] = (byte) constants57[0]; 
			arr66[constants57[45]] = (byte) constants57[2]; arr66[constants57[18]] = (byte) constants57[2]; arr66[constants57[44]] = (byte) constants57[13]; arr66[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[54]] = arr66;
			byte[] arr67 = new byte[constants57[9]];
			arr67[constants57[1]] = (byte) constants57[1]; arr67[constants57[0]] = (byte) constants57[1]; arr67[constants57[2]] = (byte) constants57[0]; arr67[constants57[13]] = (byte) constants57[0]; 
			arr67[constants57[45]] = (byte) constants57[2]; arr67[constants57[18]] = (byte) constants57[2]; arr67[constants57[44]] = (byte) constants57[13]; arr67[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[111]] = arr67;
			byte[] arr68 = new byte[constants57[9]];
			arr68[constants57[1]] = (byte) constants57[1]; arr68[constants57[0]] = (byte) constants57[1]; arr68[constants57[2]] = (byte) constants57[0]; arr68[constants57[13]] = (byte) constants57[0]; 
			arr68[constants57[45]] = (byte) constants57[2]; arr68[constants57[18]] = (byte) constants57[2]; arr68[constants57[44]] = (byte) constants57[13]; arr68[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[140]] = arr68;
			byte[] arr69 = new byte[constants57[9]];
			arr69[constants57[1]] = (byte) constants57[1]; arr69[constants57[0]] = (byte) constants57[1]; arr69[constants57[2]] = (byte) constants57[0]; arr69[constants57[13]] = (byte) constants57[0]; 
			arr69[constants57[45]] = (byte) constants57[2]; arr69[constants57[18]] = (byte) constants57[2]; arr69[constants57[44]] = (byte) constants57[13]; arr69[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[53]] = arr69;
			byte[] arr70 = new byte[constants57[9]];
			arr70[constants57[1]] = (byte) constants57[1]; arr70[constants57[0]] = (byte) constants57[1]; arr70[constants57[2]] = (byte) constants57[0]; arr70[constants57[13]] = (byte) constants57[0]; 
			arr70[constants57[45]] = (byte) constants57[2]; arr70[constants57[18]] = (byte) constants57[2]; arr70[constants57[44]] = (byte) constants57[13]; arr70[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[49]] = arr70;
			byte[] arr71 = new byte[constants57[9]];
			arr71[constants57[1]] = (byte) constants57[1]; arr71[constants57[0]] = (byte) constants57[1]; arr71[constants57[2]] = (byte) constants57[0]; arr71[constants57[13]] = (byte) constants57[0]; 
			arr71[constants57[45]] = (byte) constants57[2]; arr71[constants57[18]] = (byte) constants57[2]; arr71[constants57[44]] = (byte) constants57[13]; arr71[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[148]] = arr71;
			byte[] arr72 = new byte[constants57[9]];
			arr72[constants57[1]] = (byte) constants57[1]; arr72[constants57[0]] = (byte) constants57[1]; arr72[constants57[2]] = (byte) constants57[0]; arr72[constants57[13]] = (byte) constants57[0]; 
			arr72[constants57[45]] = (byte) constants57[2]; arr72[constants57[18]] = (byte) constants57[2]; arr72[constants57[44]] = (byte) constants57[13]; arr72[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[149]] = arr72;
			byte[] arr73 = new byte[constants57[9]];
			arr73[constants57[1]] = (byte) constants57[1]; arr73[constants57[0]] = (byte) constants57[1]; arr73[constants57[2]] = (byte) constants57[0]; arr73[constants57[13]] = (byte) constants57[0]; 
			arr73[constants57[45]] = (byte) constants57[2]; arr73[constants57[18]] = (byte) constants57[2]; arr73[constants57[44]] = (byte) constants57[13]; arr73[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[150]] = arr73;
			byte[] arr74 = new byte[constants57[9]];
			arr74[constants57[1]] = (byte) constants57[1]; arr74[constants57[0]] = (byte) constants57[1]; arr74[constants57[2]] = (byte) constants57[0]; arr74[constants57[13]] = (byte) constants57[0]; 
			arr74[constants57[45]] = (byte) constants57[2]; arr74[constants57[18]] = (byte) constants57[2]; arr74[constants57[44]] = (byte) constants57[13]; arr74[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[52]] = arr74;
			byte[] arr75 = new byte[constants57[9]];
			arr75[constants57[1]] = (byte) constants57[1]; arr75[constants57[0]] = (byte) constants57[1]; arr75[constants57[2]] = (byte) constants57[0]; arr75[constants57[13]] = (byte) constants57[0]; 
			arr75[constants57[45]] = (byte) constants57[2]; arr75[constants57[18]] = (byte) constants57[2]; arr75[constants57[44]] = (byte) constants57[13]; arr75[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[151]] = arr75;
			byte[] arr76 = new byte[constants57[9]];
			arr76[constants57[1]] = (byte) constants57[1]; arr76[constants57[0]] = (byte) constants57[1]; arr76[constants57[2]] = (byte) constants57[0]; arr76[constants57[13]] = (byte) constants57[0]; 
			arr76[constants57[45]] = (byte) constants57[2]; arr76[constants57[18]] = (byte) constants57[2]; arr76[constants57[44]] = (byte) constants57[13]; arr76[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[128]] = arr76;
			byte[] arr77 = new byte[constants57[9]];
			arr77[constants57[1]] = (byte) constants57[1]; arr77[constants57[0]] = (byte) constants57[1]; arr77[constants57[2]] = (byte) constants57[0]; arr77[constants57[13]] = (byte) constants57[0]; 
			arr77[constants57[45]] = (byte) constants57[2]; arr77[constants57[18]] = (byte) constants57[2]; arr77[constants57[44]] = (byte) constants57[13]; arr77[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[152]] = arr77;
			byte[] arr78 = new byte[constants57[9]];
			arr78[constants57[1]] = (byte) constants57[1]; arr78[constants57[0]] = (byte) constants57[1]; arr78[constants57[2]] = (byte) constants57[0]; arr78[constants57[13]] = (byte) constants57[0]; 
			arr78[constants57[45]] = (byte) constants57[2]; arr78[constants57[18]] = (byte) constants57[2]; arr78[constants57[44]] = (byte) constants57[13]; arr78[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[47]] = arr78;
			byte[] arr79 = new byte[constants57[9]];
			arr79[constants57[1]] = (byte) constants57[1]; arr79[constants57[0]] = (byte) constants57[1]; arr79[constants57[2]] = (byte) constants57[0]; arr79[constants57[13]] = (byte) constants57[0]; 
			arr79[constants57[45]] = (byte) constants57[2]; arr79[constants57[18]] = (byte) constants57[2]; arr79[constants57[44]] = (byte) constants57[13]; arr79[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[153]] = arr79;
			byte[] arr80 = new byte[constants57[9]];
			arr80[constants57[1]] = (byte) constants57[1]; arr80[constants57[0]] = (byte) constants57[1]; arr80[constants57[2]] = (byte) constants57[0]; arr80[constants57[13]] = (byte) constants57[0]; 
			arr80[constants57[45]] = (byte) constants57[2]; arr80[constants57[18]] = (byte) constants57[2]; arr80[constants57[44]] = (byte) constants57[13]; arr80[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[125]] = arr80;
			byte[] arr81 = new byte[constants57[9]];
			arr81[constants57[1]] = (byte) constants57[1]; arr81[constants57[0]] = (byte) constants57[1]; arr81[constants57[2]] = (byte) constants57[0]; arr81[constants57[13]] = (byte) constants57[0]; 
			arr81[constants57[45]] = (byte) constants57[2]; arr81[constants57[18]] = (byte) constants57[2]; arr81[constants57[44]] = (byte) constants57[13]; arr81[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[154]] = arr81;
			byte[] arr82 = new byte[constants57[9]];
			arr82[constants57[1]] = (byte) constants57[1]; arr82[constants57[0]] = (byte) constants57[1]; arr82[constants57[2]] = (byte) constants57[0]; arr82[constants57[13]] = (byte) constants57[0]; 
			arr82[constants57[45]] = (byte) constants57[2]; arr82[constants57[18]] = (byte) constants57[2]; arr82[constants57[44]] = (byte) constants57[13]; arr82[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[127]] = arr82;
			byte[] arr83 = new byte[constants57[9]];
			arr83[constants57[1]] = (byte) constants57[1]; arr83[constants57[0]] = (byte) constants57[1]; arr83[constants57[2]] = (byte) constants57[0]; arr83[constants57[13]] = (byte) constants57[0]; 
			arr83[constants57[45]] = (byte) constants57[2]; arr83[constants57[18]] = (byte) constants57[2]; arr83[constants57[44]] = (byte) constants57[13]; arr83[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[155]] = arr83;
			byte[] arr84 = new byte[constants57[9]];
			arr84[constants57[1]] = (byte) constants57[1]; arr84[constants57[0]] = (byte) constants57[1]; arr84[constants57[2]] = (byte) constants57[0]; arr84[constants57[13]] = (byte) constants57[0]; 
			arr84[constants57[45]] = (byte) constants57[2]; arr84[constants57[18]] = (byte) constants57[2]; arr84[constants57[44]] = (byte) constants57[13]; arr84[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[98]] = arr84;
			byte[] arr85 = new byte[constants57[9]];
			arr85[constants57[1]] = (byte) constants57[1]; arr85[constants57[0]] = (byte) constants57[1]; arr85[constants57[2]] = (byte) constants57[0]; arr85[constants57[13]] = (byte) constants57[0]; 
			arr85[constants57[45]] = (byte) constants57[2]; arr85[constants57[18]] = (byte) constants57[2]; arr85[constants57[44]] = (byte) constants57[13]; arr85[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[156]] = arr85;
			byte[] arr86 = new byte[constants57[9]];
			arr86[constants57[1]] = (byte) constants57[1]; arr86[constants57[0]] = (byte) constants57[1]; arr86[constants57[2]] = (byte) constants57[0]; arr86[constants57[13]] = (byte) constants57[0]; 
			arr86[constants57[45]] = (byte) constants57[2]; arr86[constants57[18]] = (byte) constants57[2]; arr86[constants57[44]] = (byte) constants57[13]; arr86[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[157]] = arr86;
			byte[] arr87 = new byte[constants57[9]];
			arr87[constants57[1]] = (byte) constants57[1]; arr87[constants57[0]] = (byte) constants57[1]; arr87[constants57[2]] = (byte) constants57[0]; arr87[constants57[13]] = (byte) constants57[0]; 
			arr87[constants57[45]] = (byte) constants57[2]; arr87[constants57[18]] = (byte) constants57[2]; arr87[constants57[44]] = (byte) constants57[13]; arr87[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[124]] = arr87;
			byte[] arr88 = new byte[constants57[9]];
			arr88[constants57[1]] = (byte) constants57[1]; arr88[constants57[0]] = (byte) constants57[1]; arr88[constants57[2]] = (byte) constants57[0]; arr88[constants57[13]] = (byte) constants57[0]; 
			arr88[constants57[45]] = (byte) constants57[2]; arr88[constants57[18]] = (byte) constants57[2]; arr88[constants57[44]] = (byte) constants57[13]; arr88[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[158]] = arr88;
			byte[] arr89 = new byte[constants57[9]];
			arr89[constants57[1]] = (byte) constants57[1]; arr89[constants57[0]] = (byte) constants57[1]; arr89[constants57[2]] = (byte) constants57[0]; arr89[constants57[13]] = (byte) constants57[0]; 
			arr89[constants57[45]] = (byte) constants57[2]; arr89[constants57[18]] = (byte) constants57[2]; arr89[constants57[44]] = (byte) constants57[13]; arr89[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[159]] = arr89;
			byte[] arr90 = new byte[constants57[9]];
			arr90[constants57[1]] = (byte) constants57[1]; arr90[constants57[0]] = (byte) constants57[1]; arr90[constants57[2]] = (byte) constants57[0]; arr90[constants57[13]] = (byte) constants57[0]; 
			arr90[constants57[45]] = (byte) constants57[2]; arr90[constants57[18]] = (byte) constants57[2]; arr90[constants57[44]] = (byte) constants57[13]; arr90[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[160]] = arr90;
			byte[] arr91 = new byte[constants57[9]];
			arr91[constants57[1]] = (byte) constants57[1]; arr91[constants57[0]] = (byte) constants57[1]; arr91[constants57[2]] = (byte) constants57[0]; arr91[constants57[13]] = (byte) constants57[0]; 
			arr91[constants57[45]] = (byte) constants57[2]; arr91[constants57[18]] = (byte) constants57[2]; arr91[constants57[44]] = (byte) constants57[13]; arr91[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[161]] = arr91;
			byte[] arr92 = new byte[constants57[9]];
			arr92[constants57[1]] = (byte) constants57[1]; arr92[constants57[0]] = (byte) constants57[1]; arr92[constants57[2]] = (byte) constants57[0]; arr92[constants57[13]] = (byte) constants57[0]; 
			arr92[constants57[45]] = (byte) constants57[2]; arr92[constants57[18]] = (byte) constants57[2]; arr92[constants57[44]] = (byte) constants57[13]; arr92[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[162]] = arr92;
			byte[] arr93 = new byte[constants57[9]];
			arr93[constants57[1]] = (byte) constants57[1]; arr93[constants57[0]] = (byte) constants57[1]; arr93[constants57[2]] = (byte) constants57[0]; arr93[constants57[13]] = (byte) constants57[0]; 
			arr93[constants57[45]] = (byte) constants57[2]; arr93[constants57[18]] = (byte) constants57[2]; arr93[constants57[44]] = (byte) constants57[13]; arr93[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[163]] = arr93;
			byte[] arr94 = new byte[constants57[9]];
			arr94[constants57[1]] = (byte) constants57[1]; arr94[constants57[0]] = (byte) constants57[1]; arr94[constants57[2]] = (byte) constants57[0]; arr94[constants57[13]] = (byte) constants57[0]; 
			arr94[constants57[45]] = (byte) constants57[2]; arr94[constants57[18]] = (byte) constants57[2]; arr94[constants57[44]] = (byte) constants57[13]; arr94[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[63]] = arr94;
			byte[] arr95 = new byte[constants57[9]];
			arr95[constants57[1]] = (byte) constants57[1]; arr95[constants57[0]] = (byte) constants57[1]; arr95[constants57[2]] = (byte) constants57[0]; arr95[constants57[13]] = (byte) constants57[0]; 
			arr95[constants57[45]] = (byte) constants57[2]; arr95[constants57[18]] = (byte) constants57[2]; arr95[constants57[44]] = (byte) constants57[13]; arr95[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[164]] = arr95;
			byte[] arr96 = new byte[constants57[9]];
			arr96[constants57[1]] = (byte) constants57[1]; arr96[constants57[0]] = (byte) constants57[1]; arr96[constants57[2]] = (byte) constants57[0]; arr96[constants57[13]] = (byte) constants57[0]; 
			arr96[constants57[45]] = (byte) constants57[2]; arr96[constants57[18]] = (byte) constants57[2]; arr96[constants57[44]] = (byte) constants57[13]; arr96[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[165]] = arr96;
			byte[] arr97 = new byte[constants57[9]];
			arr97[constants57[1]] = (byte) constants57[1]; arr97[constants57[0]] = (byte) constants57[1]; arr97[constants57[2]] = (byte) constants57[0]; arr97[constants57[13]] = (byte) constants57[0]; 
			arr97[constants57[45]] = (byte) constants57[2]; arr97[constants57[18]] = (byte) constants57[2]; arr97[constants57[44]] = (byte) constants57[13]; arr97[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[166]] = arr97;
			byte[] arr98 = new byte[constants57[9]];
			arr98[constants57[1]] = (byte) constants57[1]; arr98[constants57[0]] = (byte) constants57[1]; arr98[constants57[2]] = (byte) constants57[0]; arr98[constants57[13]] = (byte) constants57[0]; 
			arr98[constants57[45]] = (byte) constants57[2]; arr98[constants57[18]] = (byte) constants57[2]; arr98[constants57[44]] = (byte) constants57[13]; arr98[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[167]] = arr98;
			byte[] arr99 = new byte[constants57[9]];
			arr99[constants57[1]] = (byte) constants57[1]; arr99[constants57[0]] = (byte) constants57[1]; arr99[constants57[2]] = (byte) constants57[0]; arr99[constants57[13]] = (byte) constants57[0]; 
			arr99[constants57[45]] = (byte) constants57[2]; arr99[constants57[18]] = (byte) constants57[2]; arr99[constants57[44]] = (byte) constants57[13]; arr99[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[168]] = arr99;
			byte[] arr100 = new byte[constants57[9]];
			arr100[constants57[1]] = (byte) constants57[1]; arr100[constants57[0]] = (byte) constants57[1]; arr100[constants57[2]] = (byte) constants57[0]; arr100[constants57[13]] = (byte) constants57[0]; 
			arr100[constants57[45]] = (byte) constants57[2]; arr100[constants57[18]] = (byte) constants57[2]; arr100[constants57[44]] = (byte) constants57[13]; arr100[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[169]] = arr100;
			byte[] arr101 = new byte[constants57[9]];
			arr101[constants57[1]] = (byte) constants57[1]; arr101[constants57[0]] = (byte) constants57[1]; arr101[constants57[2]] = (byte) constants57[0]; arr101[constants57[13]] = (byte) constants57[0]; 
			arr101[constants57[45]] = (byte) constants57[2]; arr101[constants57[18]] = (byte) constants57[2]; arr101[constants57[44]] = (byte) constants57[13]; arr101[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[170]] = arr101;
			byte[] arr102 = new byte[constants57[9]];
			arr102[constants57[1]] = (byte) constants57[1]; arr102[constants57[0]] = (byte) constants57[1]; arr102[constants57[2]] = (byte) constants57[0]; arr102[constants57[13]] = (byte) constants57[0]; 
			arr102[constants57[45]] = (byte) constants57[2]; arr102[constants57[18]] = (byte) constants57[2]; arr102[constants57[44]] = (byte) constants57[13]; arr102[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[51]] = arr102;
			byte[] arr103 = new byte[constants57[9]];
			arr103[constants57[1]] = (byte) constants57[1]; arr103[constants57[0]] = (byte) constants57[1]; arr103[constants57[2]] = (byte) constants57[0]; arr103[constants57[13]] = (byte) constants57[0]; 
			arr103[constants57[45]] = (byte) constants57[2]; arr103[constants57[18]] = (byte) constants57[2]; arr103[constants57[44]] = (byte) constants57[13]; arr103[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[171]] = arr103;
			byte[] arr104 = new byte[constants57[9]];
			arr104[constants57[1]] = (byte) constants57[1]; arr104[constants57[0]] = (byte) constants57[1]; arr104[constants57[2]] = (byte) constants57[0]; arr104[constants57[13]] = (byte) constants57[0]; 
			arr104[constants57[45]] = (byte) constants57[2]; arr104[constants57[18]] = (byte) constants57[2]; arr104[constants57[44]] = (byte) constants57[13]; arr104[constants57[46]] = (byte) constants57[13];
			lookupTable[constants57[172]] = arr104;
			// The final slot gets an empty zero-filled row instead of the paired pattern, unlike
			// every other lookupTable slot.
			lookupTable[constants57[173]] = new byte[constants57[0]];
			// Same outer length as lookupTable, so the same bound applies: constants57[173] is the
			// highest valid slot.
			collisionTable = new byte[constants57[174]][];
			// The five-entry rows here store constants57[18], [45], [13], [2] and [0] at slots
			// [1], [0], [2], [13] and [45]. This reverses the order in which those pool entries
			// appear as indices elsewhere. The same row is built for the keys constants57[1],
			// [46], [9], [17] and [139].
			byte[] arr106 = new byte[constants57[18]];
			arr106[constants57[1]] = (byte) constants57[18]; arr106[constants57[0]] = (byte) constants57[45]; arr106[constants57[2]] = (byte) constants57[13]; arr106[constants57[13]] = (byte) constants57[2]; 
			arr106[constants57[45]] = (byte) constants57[0];
			collisionTable[constants57[1]] = arr106;
			// Rows of length constants57[1] get no element writes here. Whatever length that entry
			// yields, they hold only default zeros.
			collisionTable[constants57[0]] = new byte[constants57[1]];
			collisionTable[constants57[2]] = new byte[constants57[1]];
			collisionTable[constants57[13]] = new byte[constants57[1]];
			collisionTable[constants57[45]] = new byte[constants57[1]];
			collisionTable[constants57[18]] = new byte[constants57[1]];
			collisionTable[constants57[44]] = new byte[constants57[1]];
			byte[] arr108 = new byte[constants57[18]];
			arr108[constants57[1]] = (byte) constants57[18]; arr108[constants57[0]] = (byte) constants57[45]; arr108[constants57[2]] = (byte) constants57[13]; arr108[constants57[13]] = (byte) constants57[2]; 
			arr108[constants57[45]] = (byte) constants57[0];
			collisionTable[constants57[46]] = arr108;
			byte[] arr109 = new byte[constants57[18]];
			arr109[constants57[1]] = (byte) constants57[18]; arr109[constants57[0]] = (byte) constants57[45]; arr109[constants57[2]] = (byte) constants57[13]; arr109[constants57[13]] = (byte) constants57[2]; 
			arr109[constants57[45]] = (byte) constants57[0];
			collisionTable[constants57[9]] = arr109;
			byte[] arr110 = new byte[constants57[18]];
			arr110[constants57[1]] = (byte) constants57[18]; arr110[constants57[0]] = (byte) constants57[45]; arr110[constants57[2]] = (byte) constants57[13]; arr110[constants57[13]] = (byte) constants57[2]; 
			arr110[constants57[45]] = (byte) constants57[0];
			collisionTable[constants57[17]] = arr110;
			// Keys between the five-entry rows and the final paired rows all get the same
			// unwritten constants57[1]-length row. Each is still a separate allocation.
			collisionTable[constants57[43]] = new byte[constants57[1]];
			byte[] arr112 = new byte[constants57[18]];
			arr112[constants57[1]] = (byte) constants57[18]; arr112[constants57[0]] = (byte) constants57[45]; arr112[constants57[2]] = (byte) constants57[13]; arr112[constants57[13]] = (byte) constants57[2]; 
			arr112[constants57[45]] = (byte) constants57[0];
			collisionTable[constants57[139]] = arr112;
			collisionTable[constants57[54]] = new byte[constants57[1]];
			collisionTable[constants57[111]] = new byte[constants57[1]];
			collisionTable[constants57[140]] = new byte[constants57[1]];
			collisionTable[constants57[53]] = new byte[constants57[1]];
			collisionTable[constants57[49]] = new byte[constants57[1]];
			collisionTable[constants57[148]] = new byte[constants57[1]];
			collisionTable[constants57[149]] = new byte[constants57[1]];
			collisionTable[constants57[150]] = new byte[constants57[1]];
			collisionTable[constants57[52]] = new byte[constants57[1]];
			collisionTable[constants57[151]] = new byte[constants57[1]];
			collisionTable[constants57[128]] = new byte[constants57[1]];
			collisionTable[constants57[152]] = new byte[constants57[1]];
			collisionTable[constants57[47]] = new byte[constants57[1]];
			collisionTable[constants57[153]] = new byte[constants57[1]];
			collisionTable[constants57[125]] = new byte[constants57[1]];
			collisionTable[constants57[154]] = new byte[constants57[1]];
			collisionTable[constants57[127]] = new byte[constants57[1]];
			collisionTable[constants57[155]] = new byte[constants57[1]];
			collisionTable[constants57[98]] = new byte[constants57[1]];
			collisionTable[constants57[156]] = new byte[constants57[1]];
			collisionTable[constants57[157]] = new byte[constants57[1]];
			collisionTable[constants57[124]] = new byte[constants57[1]];
			collisionTable[constants57[158]] = new byte[constants57[1]];
			collisionTable[constants57[159]] = new byte[constants57[1]];
			collisionTable[constants57[160]] = new byte[constants57[1]];
			collisionTable[constants57[161]] = new byte[constants57[1]];
			collisionTable[constants57[162]] = new byte[constants57[1]];
			collisionTable[constants57[163]] = new byte[constants57[1]];
			collisionTable[constants57[63]] = new byte[constants57[1]];
			// From key constants57[164] through constants57[172], collisionTable switches to the
			// eight-entry paired pattern, matching the lookupTable rows for the same keys. Earlier
			// keys in the sequence do not carry this pattern here.
			byte[] arr146 = new byte[constants57[9]];
			arr146[constants57[1]] = (byte) constants57[1]; arr146[constants57[0]] = (byte) constants57[1]; arr146[constants57[2]] = (byte) constants57[0]; arr146[constants57[13]] = (byte) constants57[0]; 
			arr146[constants57[45]] = (byte) constants57[2]; arr146[constants57[18]] = (byte) constants57[2]; arr146[constants57[44]] = (byte) constants57[13]; arr146[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[164]] = arr146;
			byte[] arr147 = new byte[constants57[9]];
			arr147[constants57[1]] = (byte) constants57[1]; arr147[constants57[0]] = (byte) constants57[1]; arr147[constants57[2]] = (byte) constants57[0]; arr147[constants57[13]] = (byte) constants57[0]; 
			arr147[constants57[45]] = (byte) constants57[2]; arr147[constants57[18]] = (byte) constants57[2]; arr147[constants57[44]] = (byte) constants57[13]; arr147[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[165]] = arr147;
			byte[] arr148 = new byte[constants57[9]];
			arr148[constants57[1]] = (byte) constants57[1]; arr148[constants57[0]] = (byte) constants57[1]; arr148[constants57[2]] = (byte) constants57[0]; arr148[constants57[13]] = (byte) constants57[0]; 
			arr148[constants57[45]] = (byte) constants57[2]; arr148[constants57[18]] = (byte) constants57[2]; arr148[constants57[44]] = (byte) constants57[13]; arr148[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[166]] = arr148;
			byte[] arr149 = new byte[constants57[9]];
			arr149[constants57[1]] = (byte) constants57[1]; arr149[constants57[0]] = (byte) constants57[1]; arr149[constants57[2]] = (byte) constants57[0]; arr149[constants57[13]] = (byte) constants57[0]; 
			arr149[constants57[45]] = (byte) constants57[2]; arr149[constants57[18]] = (byte) constants57[2]; arr149[constants57[44]] = (byte) constants57[13]; arr149[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[167]] = arr149;
			byte[] arr150 = new byte[constants57[9]];
			arr150[constants57[1]] = (byte) constants57[1]; arr150[constants57[0]] = (byte) constants57[1]; arr150[constants57[2]] = (byte) constants57[0]; arr150[constants57[13]] = (byte) constants57[0]; 
			arr150[constants57[45]] = (byte) constants57[2]; arr150[constants57[18]] = (byte) constants57[2]; arr150[constants57[44]] = (byte) constants57[13]; arr150[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[168]] = arr150;
			byte[] arr151 = new byte[constants57[9]];
			arr151[constants57[1]] = (byte) constants57[1]; arr151[constants57[0]] = (byte) constants57[1]; arr151[constants57[2]] = (byte) constants57[0]; arr151[constants57[13]] = (byte) constants57[0]; 
			arr151[constants57[45]] = (byte) constants57[2]; arr151[constants57[18]] = (byte) constants57[2]; arr151[constants57[44]] = (byte) constants57[13]; arr151[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[169]] = arr151;
			byte[] arr152 = new byte[constants57[9]];
			arr152[constants57[1]] = (byte) constants57[1]; arr152[constants57[0]] = (byte) constants57[1]; arr152[constants57[2]] = (byte) constants57[0]; arr152[constants57[13]] = (byte) constants57[0]; 
			arr152[constants57[45]] = (byte) constants57[2]; arr152[constants57[18]] = (byte) constants57[2]; arr152[constants57[44]] = (byte) constants57[13]; arr152[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[170]] = arr152;
			byte[] arr153 = new byte[constants57[9]];
			arr153[constants57[1]] = (byte) constants57[1]; arr153[constants57[0]] = (byte) constants57[1]; arr153[constants57[2]] = (byte) constants57[0]; arr153[constants57[13]] = (byte) constants57[0]; 
			arr153[constants57[45]] = (byte) constants57[2]; arr153[constants57[18]] = (byte) constants57[2]; arr153[constants57[44]] = (byte) constants57[13]; arr153[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[51]] = arr153;
			byte[] arr154 = new byte[constants57[9]];
			arr154[constants57[1]] = (byte) constants57[1]; arr154[constants57[0]] = (byte) constants57[1]; arr154[constants57[2]] = (byte) constants57[0]; arr154[constants57[13]] = (byte) constants57[0]; 
			arr154[constants57[45]] = (byte) constants57[2]; arr154[constants57[18]] = (byte) constants57[2]; arr154[constants57[44]] = (byte) constants57[13]; arr154[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[171]] = arr154;
			byte[] arr155 = new byte[constants57[9]];
			arr155[constants57[1]] = (byte) constants57[1]; arr155[constants57[0]] = (byte) constants57[1]; arr155[constants57[2]] = (byte) constants57[0]; arr155[constants57[13]] = (byte) constants57[0]; 
			arr155[constants57[45]] = (byte) constants57[2]; arr155[constants57[18]] = (byte) constants57[2]; arr155[constants57[44]] = (byte) constants57[13]; arr155[constants57[46]] = (byte) constants57[13];
			collisionTable[constants57[172]] = arr155;
			// This last slot uses length constants57[0], unlike the constants57[1] rows above. Any
			// byteTable, lookupTable or collisionTable slot not listed in this method stays null.
			collisionTable[constants57[173]] = new byte[constants57[0]];
		}
	}
	
}
