/*
 * Builds three jagged byte tables and a new SyncVector in one static pass, and publishes them
 * through the static fields cache, lookupTable, lookupTables and allEffects. initTables first
 * calls initConstants42. It then reads every array size, row position and stored value from the
 * int register constants51, so the register must be filled and long enough before any table
 * statement runs. Each table is assembled in a local variable and stored in its field only after
 * its last slot is set, in a fixed order: cache, then lookupTable, then lookupTables. Every slot
 * gets its own newly allocated row, and slots the method does not assign stay null.
 */
package app.core;

/**
 * Declared final, so no subclass can exist. All state shown here is static, so the tables and
 * allEffects are shared by every Enemy instance and exist whether or not any instance has been
 * created.
 */
public final class Enemy extends EffectGroup2 {

    /**
     * Holds the first table built by initTables, the only one with a slot at constants51[174]. It
     * is null until initTables has run once, and each later call replaces it with a newly built
     * array rather than refilling the old one.
     */
    private static byte[][] cache;
    /**
     * Holds the third table built by initTables, sized constants51[174]. Most of its rows are
     * allocated with length constants51[1] and never written, and a few carry filled rows. It is
     * null until initTables runs and is replaced wholesale on every call.
     */
    private static byte[][] lookupTables;

    /**
     * Static register of constants; every index and size used below is read from it.
     */
    private static int[] constants51;

    /**
     * Holds the second table built by initTables, sized constants51[174]. Every slot except the
     * last holds the same eight-position paired row, and the last slot, constants51[173], holds an
     * unwritten array of length constants51[0]. It is null until initTables runs.
     */
    private static byte[][] lookupTable;

    /**
     * Public, static and not final, so any code can read or reassign it. initTables sets it to a
     * new SyncVector on every call, so whatever the previous instance held is no longer reachable
     * through this field.
     */
    public static SyncVector allEffects;

    /**
     * Builds the three static byte tables. Table sizes, row lengths, positions
     * and values are all taken from the constants register.
     */
    public static void initTables() {
        // Must come first, because every statement after it indexes constants51. If the register
        // is still null when this call returns, the first table allocation throws
        // NullPointerException. If the register has fewer than 175 entries, the read of
        // constants51[174] throws ArrayIndexOutOfBoundsException.
        initConstants42();
        // Replaced before any table is built. If a later statement throws, allEffects already
        // points at the new instance while cache, lookupTable and lookupTables keep their earlier
        // values, which are null on a first call.
        allEffects = new SyncVector();

        // The outer array of the first table has constants51[147] slots, each starting null. Every
        // slot index used below, up to constants51[174], must be below constants51[147], or its
        // assignment throws ArrayIndexOutOfBoundsException. A negative register value used as any
        // size throws NegativeArraySizeException at allocation.
        byte[][] table = new byte[constants51[147]][];
        // Scratch reference for the row being filled. Each block allocates a fresh array before
        // writing, so reassigning row after storing it never changes a row already placed in a
        // table.
        byte[] row;

        // Positions always come from one fixed run of register entries, in order: [1], [0], [2],
        // [13], [45], [18], [44], [46], [9], [17], [43]. A row writes along that run and stops
        // just before the entry used as its length. Here the length is constants51[45], so the
        // writes go to [1], [0], [2] and [13], the four entries before [45]. The same relation
        // holds for every filled row in this method.
        row = new byte[constants51[45]];
        // The (byte) cast keeps only the low eight bits of the register value, so anything outside
        // -128..127 wraps; for example, 200 would be stored as 200 - 256 = -56. In this row each
        // value is the run entry three steps beyond its position, so position [1] gets [13] and
        // position [0] gets [45].
        row[constants51[1]] = (byte) constants51[13];
        row[constants51[0]] = (byte) constants51[45];
        row[constants51[2]] = (byte) constants51[18];
        row[constants51[13]] = (byte) constants51[44];
        table[constants51[1]] = row;
        // Allocated with length constants51[0] and given no writes, so any elements it has keep
        // Java's default zero. The first table uses the same unwritten shape for slots [44], [9],
        // [111], [98], [156], [157], [124], [159] and [160].
        table[constants51[0]] = new byte[constants51[0]];
        // Eight writes land on the first eight run entries, [1] through [46], so constants51[9]
        // must exceed each of those eight register values. The values come in two blocks: the
        // first four positions get constants51[2] and the last four get constants51[13].
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[2];
        row[constants51[0]] = (byte) constants51[2];
        row[constants51[2]] = (byte) constants51[2];
        row[constants51[13]] = (byte) constants51[2];
        row[constants51[45]] = (byte) constants51[13];
        row[constants51[18]] = (byte) constants51[13];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[2]] = row;
        // Two-entry identity row: position constants51[1] gets constants51[1], and position
        // constants51[0] gets constants51[0]. The slots for [45], [140], [53], [173] and [174]
        // repeat this content, each in its own array.
        row = new byte[constants51[2]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        table[constants51[13]] = row;
        row = new byte[constants51[2]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        table[constants51[45]] = row;
        // Three-entry row holding [13], [45], [18], the same first three values as the four-entry
        // row in slot constants51[1]. Slots [17] and [139] receive the same content in separate
        // arrays, so writing into one of them never alters the others.
        row = new byte[constants51[13]];
        row[constants51[1]] = (byte) constants51[13];
        row[constants51[0]] = (byte) constants51[45];
        row[constants51[2]] = (byte) constants51[18];
        table[constants51[18]] = row;
        table[constants51[44]] = new byte[constants51[0]];
        // Six-entry row whose values advance one run step every two positions: [13], [13], [45],
        // [45], [18], [18]. Slot constants51[49] gets the same six values in a separate array
        // built further down.
        row = new byte[constants51[44]];
        row[constants51[1]] = (byte) constants51[13];
        row[constants51[0]] = (byte) constants51[13];
        row[constants51[2]] = (byte) constants51[45];
        row[constants51[13]] = (byte) constants51[45];
        row[constants51[45]] = (byte) constants51[18];
        row[constants51[18]] = (byte) constants51[18];
        table[constants51[46]] = row;
        table[constants51[9]] = new byte[constants51[0]];
        row = new byte[constants51[13]];
        row[constants51[1]] = (byte) constants51[13];
        row[constants51[0]] = (byte) constants51[45];
        row[constants51[2]] = (byte) constants51[18];
        table[constants51[17]] = row;
        // Identity row of five entries: position constants51[k] receives constants51[k] for each k
        // in [1], [0], [2], [13], [45]. It is the longest identity row in this table. The two-,
        // three- and four-entry identity rows follow the same rule over shorter stretches of the
        // run.
        row = new byte[constants51[18]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        row[constants51[2]] = (byte) constants51[2];
        row[constants51[13]] = (byte) constants51[13];
        row[constants51[45]] = (byte) constants51[45];
        table[constants51[43]] = row;
        row = new byte[constants51[13]];
        row[constants51[1]] = (byte) constants51[13];
        row[constants51[0]] = (byte) constants51[45];
        row[constants51[2]] = (byte) constants51[18];
        table[constants51[139]] = row;
        // Same length as the three-entry rows near it, but shifted one run step: its values are
        // [45], [18], [44] instead of [13], [45], [18]. It is the only row in the first table
        // whose first value is constants51[45].
        row = new byte[constants51[13]];
        row[constants51[1]] = (byte) constants51[45];
        row[constants51[0]] = (byte) constants51[18];
        row[constants51[2]] = (byte) constants51[44];
        table[constants51[54]] = row;
        table[constants51[111]] = new byte[constants51[0]];
        row = new byte[constants51[2]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        table[constants51[140]] = row;
        row = new byte[constants51[2]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        table[constants51[53]] = row;
        row = new byte[constants51[44]];
        row[constants51[1]] = (byte) constants51[13];
        row[constants51[0]] = (byte) constants51[13];
        row[constants51[2]] = (byte) constants51[45];
        row[constants51[13]] = (byte) constants51[45];
        row[constants51[45]] = (byte) constants51[18];
        row[constants51[18]] = (byte) constants51[18];
        table[constants51[49]] = row;
        // Three-entry identity row for slot constants51[148]: position [1] holds constants51[1],
        // [0] holds constants51[0], and [2] holds constants51[2]. The same content is rebuilt
        // separately for slots [149], [52], [151], [128], [47], [125], [154], [127], [155] and
        // [158].
        row = new byte[constants51[13]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        row[constants51[2]] = (byte) constants51[2];
        table[constants51[148]] = row;
        row = new byte[constants51[13]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        row[constants51[2]] = (byte) constants51[2];
        table[constants51[149]] = row;
        // Four-entry row whose values begin at run entry [18], one step further than the row in
        // slot constants51[54]: [18], [44], [46], [9]. It is the only row in the first table that
        // stores constants51[46] or constants51[9] as a value.
        row = new byte[constants51[45]];
        row[constants51[1]] = (byte) constants51[18];
        row[constants51[0]] = (byte) constants51[44];
        row[constants51[2]] = (byte) constants51[46];
        row[constants51[13]] = (byte) constants51[9];
        table[constants51[150]] = row;
        row = new byte[constants51[13]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        row[constants51[2]] = (byte) constants51[2];
        table[constants51[52]] = row;
        row = new byte[constants51[13]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        row[constants51[2]] = (byte) constants51[2];
        table[constants51[151]] = row;
        row = new byte[constants51[13]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        row[constants51[2]] = (byte) constants51[2];
        table[constants51[128]] = row;
        // Same four values as the row in slot constants51[1] — [13], [45], [18], [44] — rebuilt as
        // an independent array for slot constants51[152].
        row = new byte[constants51[45]];
        row[constants51[1]] = (byte) constants51[13];
        row[constants51[0]] = (byte) constants51[45];
        row[constants51[2]] = (byte) constants51[18];
        row[constants51[13]] = (byte) constants51[44];
        table[constants51[152]] = row;
        row = new byte[constants51[13]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        row[constants51[2]] = (byte) constants51[2];
        table[constants51[47]] = row;
        // Four-entry identity row for slot constants51[153]. Its neighbours are three-entry
        // identity rows, so only the row length differs between these adjacent slots, while the
        // value rule stays the same.
        row = new byte[constants51[45]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        row[constants51[2]] = (byte) constants51[2];
        row[constants51[13]] = (byte) constants51[13];
        table[constants51[153]] = row;
        row = new byte[constants51[13]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        row[constants51[2]] = (byte) constants51[2];
        table[constants51[125]] = row;
        row = new byte[constants51[13]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        row[constants51[2]] = (byte) constants51[2];
        table[constants51[154]] = row;
        row = new byte[constants51[13]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        row[constants51[2]] = (byte) constants51[2];
        table[constants51[127]] = row;
        row = new byte[constants51[13]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        row[constants51[2]] = (byte) constants51[2];
        table[constants51[155]] = row;
        // Four consecutive slots, [98], [156], [157] and [124], each get their own unwritten array
        // of length constants51[0], the same shape as the empty slots earlier in this table.
        table[constants51[98]] = new byte[constants51[0]];
        table[constants51[156]] = new byte[constants51[0]];
        table[constants51[157]] = new byte[constants51[0]];
        table[constants51[124]] = new byte[constants51[0]];
        row = new byte[constants51[13]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        row[constants51[2]] = (byte) constants51[2];
        table[constants51[158]] = row;
        // Two more unwritten rows, for slots [159] and [160]. After these, every row in this table
        // stores each value twice in a row.
        table[constants51[159]] = new byte[constants51[0]];
        table[constants51[160]] = new byte[constants51[0]];
        // First of the paired rows, stepping through the run from [1]. Positions [1] and [0] both
        // get constants51[1], positions [2] and [13] both get constants51[0], and positions [45]
        // and [18] both get constants51[2]. With six positions, the length is constants51[44], the
        // next run entry.
        row = new byte[constants51[44]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        table[constants51[161]] = row;
        // The row with the most writes in the method: ten positions, [1] through [17], so
        // constants51[43] must exceed all ten of those register values. It extends the paired
        // pattern by two more pairs: constants51[13] at [44] and [46], and constants51[45] at [9]
        // and [17].
        row = new byte[constants51[43]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        row[constants51[9]] = (byte) constants51[45];
        row[constants51[17]] = (byte) constants51[45];
        table[constants51[162]] = row;
        // Eight-position paired row for slot constants51[163]. This block is repeated unchanged
        // for every slot down to constants51[172], giving each its own array with the pairs
        // constants51[1], [0], [2] and [13].
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[163]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        // Slot constants51[63] comes between [163] and [164] in assignment order. If two slot
        // expressions evaluate to the same register value, the later assignment replaces the
        // earlier row, so the order of these blocks decides which row survives.
        table[constants51[63]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[164]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[165]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[166]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[167]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[168]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[169]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[170]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        // Slot constants51[51] sits inside this stretch of identical paired rows, between [170]
        // and [171]. It holds the same place in the sequence in all three tables.
        table[constants51[51]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[171]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[172]] = row;
        // The last two slots, [173] and [174], get two-entry identity rows. Slot constants51[174]
        // is filled only here: the other two tables are sized constants51[174], so that index lies
        // outside them.
        row = new byte[constants51[2]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        table[constants51[173]] = row;
        row = new byte[constants51[2]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[0];
        table[constants51[174]] = row;
        // Stored only now, after every slot is set. Within this thread, cache goes from its
        // earlier value straight to the finished table, and if any statement above had thrown,
        // cache would still hold its previous value.
        cache = table;

        // Second table, sized constants51[174]. It visits the same slot entries in the same order
        // as the first table, from [1] through [173], but without the extra slot at [174].
        table = new byte[constants51[174]][];
        // Same content as the first table's row for slot constants51[163]: positions [1] through
        // [46] take constants51[1], [1], [0], [0], [2], [2], [13], [13]. Every row built before
        // the last slot of this table repeats it in a fresh array, so no two slots share a row.
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[1]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[0]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[2]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[13]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[45]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[18]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[44]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[46]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[9]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[17]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        // Slot constants51[43] held a five-entry identity row in the first table but gets the
        // paired row here. The tables can differ in both length and content for the same slot
        // entry.
        table[constants51[43]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[139]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[54]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[111]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[140]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[53]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[49]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[148]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[149]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        // Slot constants51[150] held the four-value row beginning at [18] in the first table. Here
        // it receives the shared paired row like its neighbours.
        table[constants51[150]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[52]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[151]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[128]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[152]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[47]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[153]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[125]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[154]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[127]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[155]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        // Slots [98], [156], [157] and [124] were unwritten in the first table but are filled here
        // with the full eight-position paired row.
        table[constants51[98]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[156]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[157]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[124]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[158]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[159]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[160]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        // Slots [161] and [162] held six- and ten-position paired rows in the first table. Here
        // both get the eight-position version, which begins with the same values cut at a
        // different length.
        table[constants51[161]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[162]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[163]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[63]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[164]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[165]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[166]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[167]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[168]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[169]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[170]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        // Slot constants51[51] again falls between [170] and [171]. A later assignment to an equal
        // index would replace this row, so its position in the sequence matters only if register
        // values repeat.
        table[constants51[51]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[171]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[172]] = row;
        // The final slot, constants51[173], gets an unwritten array of length constants51[0]
        // instead of the two-entry identity row it has in the first table.
        table[constants51[173]] = new byte[constants51[0]];
        // Published only after its last slot is set. A failure before this point leaves
        // lookupTable unchanged while cache already holds its new table from this call.
        lookupTable = table;

        // Third table, also sized constants51[174] and built on the same slot sequence. Most slots
        // get an unwritten array of length constants51[1], a different length entry from the
        // constants51[0] used for the empty rows of the other tables. A few slots get filled rows.
        table = new byte[constants51[174]][];
        // Values walk backwards through the run: positions [1], [0], [2], [13], [45] receive [18],
        // [45], [13], [2], [0]. For example, position [2], the third in the run, gets [13], which
        // is two steps back from [18]. The length is constants51[18], the run entry after [45].
        row = new byte[constants51[18]];
        row[constants51[1]] = (byte) constants51[18];
        row[constants51[0]] = (byte) constants51[45];
        row[constants51[2]] = (byte) constants51[13];
        row[constants51[13]] = (byte) constants51[2];
        row[constants51[45]] = (byte) constants51[0];
        table[constants51[1]] = row;
        // Six slots, [0], [2], [13], [45], [18] and [44], get arrays of length constants51[1] with
        // no writes, so any elements they have stay zero.
        table[constants51[0]] = new byte[constants51[1]];
        table[constants51[2]] = new byte[constants51[1]];
        table[constants51[13]] = new byte[constants51[1]];
        table[constants51[45]] = new byte[constants51[1]];
        table[constants51[18]] = new byte[constants51[1]];
        table[constants51[44]] = new byte[constants51[1]];
        // Slots [46], [9] and [17] repeat the reversed five-entry row of slot constants51[1], each
        // as a separate array. Slot [139] below gets it too, making five such rows in this table.
        row = new byte[constants51[18]];
        row[constants51[1]] = (byte) constants51[18];
        row[constants51[0]] = (byte) constants51[45];
        row[constants51[2]] = (byte) constants51[13];
        row[constants51[13]] = (byte) constants51[2];
        row[constants51[45]] = (byte) constants51[0];
        table[constants51[46]] = row;
        row = new byte[constants51[18]];
        row[constants51[1]] = (byte) constants51[18];
        row[constants51[0]] = (byte) constants51[45];
        row[constants51[2]] = (byte) constants51[13];
        row[constants51[13]] = (byte) constants51[2];
        row[constants51[45]] = (byte) constants51[0];
        table[constants51[9]] = row;
        row = new byte[constants51[18]];
        row[constants51[1]] = (byte) constants51[18];
        row[constants51[0]] = (byte) constants51[45];
        row[constants51[2]] = (byte) constants51[13];
        row[constants51[13]] = (byte) constants51[2];
        row[constants51[45]] = (byte) constants51[0];
        table[constants51[17]] = row;
        // Slot constants51[43] breaks the stretch of reversed rows with another unwritten array of
        // length constants51[1].
        table[constants51[43]] = new byte[constants51[1]];
        row = new byte[constants51[18]];
        row[constants51[1]] = (byte) constants51[18];
        row[constants51[0]] = (byte) constants51[45];
        row[constants51[2]] = (byte) constants51[13];
        row[constants51[13]] = (byte) constants51[2];
        row[constants51[45]] = (byte) constants51[0];
        // Last reversed row of the table, for slot constants51[139].
        table[constants51[139]] = row;
        // From here through slot constants51[63], twenty-nine consecutive slots get unwritten
        // arrays of length constants51[1]. These include [161] and [162], which hold paired rows
        // in the other two tables.
        table[constants51[54]] = new byte[constants51[1]];
        table[constants51[111]] = new byte[constants51[1]];
        table[constants51[140]] = new byte[constants51[1]];
        table[constants51[53]] = new byte[constants51[1]];
        table[constants51[49]] = new byte[constants51[1]];
        table[constants51[148]] = new byte[constants51[1]];
        table[constants51[149]] = new byte[constants51[1]];
        table[constants51[150]] = new byte[constants51[1]];
        table[constants51[52]] = new byte[constants51[1]];
        table[constants51[151]] = new byte[constants51[1]];
        table[constants51[128]] = new byte[constants51[1]];
        table[constants51[152]] = new byte[constants51[1]];
        table[constants51[47]] = new byte[constants51[1]];
        table[constants51[153]] = new byte[constants51[1]];
        table[constants51[125]] = new byte[constants51[1]];
        table[constants51[154]] = new byte[constants51[1]];
        table[constants51[127]] = new byte[constants51[1]];
        table[constants51[155]] = new byte[constants51[1]];
        table[constants51[98]] = new byte[constants51[1]];
        table[constants51[156]] = new byte[constants51[1]];
        table[constants51[157]] = new byte[constants51[1]];
        table[constants51[124]] = new byte[constants51[1]];
        table[constants51[158]] = new byte[constants51[1]];
        table[constants51[159]] = new byte[constants51[1]];
        table[constants51[160]] = new byte[constants51[1]];
        table[constants51[161]] = new byte[constants51[1]];
        table[constants51[162]] = new byte[constants51[1]];
        table[constants51[163]] = new byte[constants51[1]];
        table[constants51[63]] = new byte[constants51[1]];
        // Slots [164] through [172], with [51] among them, get the same eight-position paired row
        // as in the second table. For these slots, lookupTable and lookupTables hold equal content
        // in distinct arrays.
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[164]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[165]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[166]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[167]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[168]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[169]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[170]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        // Slot constants51[51] keeps its place between [170] and [171] here too, and it gets the
        // same paired row as its neighbours.
        table[constants51[51]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[171]] = row;
        row = new byte[constants51[9]];
        row[constants51[1]] = (byte) constants51[1];
        row[constants51[0]] = (byte) constants51[1];
        row[constants51[2]] = (byte) constants51[0];
        row[constants51[13]] = (byte) constants51[0];
        row[constants51[45]] = (byte) constants51[2];
        row[constants51[18]] = (byte) constants51[2];
        row[constants51[44]] = (byte) constants51[13];
        row[constants51[46]] = (byte) constants51[13];
        table[constants51[172]] = row;
        // As in the second table, the last slot gets an unwritten array of length constants51[0],
        // not length constants51[1] like the other empty slots of this table.
        table[constants51[173]] = new byte[constants51[0]];
        // Published last. Once this assignment runs, all four static fields hold values from this
        // call, so a caller that reads them after initTables returns normally sees one consistent
        // set.
        lookupTables = table;
    }
}
