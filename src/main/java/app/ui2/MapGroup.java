/*
 * Parses a binary block from a ByteStream into static lookup tables of MapGroup trees, each keyed
 * by the decimal string of a signed 16-bit id. The static initializer fills manager before it
 * creates the tables, and the constructor reads manager, so instances can only be made once that
 * has run. load reads its sections in a fixed order: three that share one count, then an index
 * section, then three that share a second count, then a section of six-row short arrays. A root
 * MapGroup keeps a header id in groupId and its children in subEntries, and each child carries two
 * shorts in payload and flags.
 */
package app.ui2;

public final class MapGroup {

    /**
     * Holds 0, 2 and 6: the loop start, the header shorts subtracted from a record's size byte,
     * and the row count of each array entry.
     */
    private static int[] manager;
    public static SyncHashtable rawTable;
    public static SyncHashtable sideTable;
    public static SyncHashtable mainTable;
    public static SyncHashtable shortTable;
    public static SyncHashtable altTable;
    public static SyncHashtable extraTable;
    public static SyncHashtable arrayTable;
    private static SyncHashtable indexTable;
    /**
     * Maps the decimal string of a child's first short to that child; load fills it on roots,
     * while children and index entries leave it empty.
     */
    public SyncHashtable subEntries = new SyncHashtable();
    /**
     * For children, payload and flags are the second and third shorts of their triple; roots and
     * index entries keep the constructor's zero in both.
     */
    public int payload;
    /**
     * For roots this is the record's second header short; for index entries it is the second short
     * of their pair.
     */
    public int groupId;
    public int flags;

    static {
        // Runs once when the class initializes; cinitclone must complete before load or the
        // constructor can use manager or the tables.
        Static.regClass(15);
        cinitclone();
    }

    public static void clears() {
    }

    /**
     * Both fields start from manager[0], which is zero, so load only overwrites them on children.
     */
    public MapGroup() {
        payload = manager[0];
        flags = manager[0];
    }

    public static void cinitclone() {
        // initConstants runs first because every loop bound in load and the constructor reads
        // manager.
        initConstants();
        mainTable = new SyncHashtable();
        sideTable = new SyncHashtable();
        shortTable = new SyncHashtable();
        altTable = new SyncHashtable();
        extraTable = new SyncHashtable();
        rawTable = new SyncHashtable();
        indexTable = new SyncHashtable();
        arrayTable = new SyncHashtable();
    }

    /**
     * Each record is a signed size byte, a short key, a short groupId and then triples of shorts.
     * The size counts the shorts after it, so a size of 8 gives two triples (j takes 0 and 3, then
     * 6 < 6 fails), and a size of 2 or less gives a root with no children.
     */
    public static void load(ByteStream stream) {
        try {
            // Clearing happens before any read, so a load that throws partway leaves the tables
            // not yet reached empty rather than holding earlier data; the catch at the end keeps
            // whatever was put before the failure.
            shortTable.clear();
            mainTable.clear();
            sideTable.clear();
            rawTable.clear();
            altTable.clear();
            extraTable.clear();
            arrayTable.clear();
            // the first three tables share one group count
            int keyCount = stream.getInput().readUnsignedByte();
            int key;
            MapGroup root;
            MapGroup k;
            // The loops consume records in stream order, so they must stay in this sequence:
            // mainTable, then sideTable, then shortTable.
            for (int i = manager[0]; lessThan(i, keyCount); i++) {
                key = stream.getInput().readByte();
                int entityId = stream.getInput().readShort();

                int rawKey = entityId;
                int x = stream.getInput().readShort();
                root = new MapGroup();
                root.groupId = x;
                // each sub entry takes three shorts
                for (int j = manager[0]; lessThan(j, key - manager[1]); j += 3) {
                    x = stream.getInput().readShort();
                    int payload = stream.getInput().readShort();
                    int length = stream.getInput().readShort();
                    k = new MapGroup();
                    k.payload = payload;
                    k.flags = length;
                    root.subEntries.put(String.valueOf(x), k);
                }
                // The root is keyed by the first header short, not by groupId; a short of -5, for
                // example, is stored under "-5".
                mainTable.put(String.valueOf(rawKey), root);
            }
            for (int i = manager[0]; lessThan(i, keyCount); i++) {
                key = stream.getInput().readByte();
                int entityId = stream.getInput().readShort();

                int rawKey = entityId;
                int x = stream.getInput().readShort();
                root = new MapGroup();
                root.groupId = x;
                for (int j = manager[0]; lessThan(j, key - manager[1]); j += 3) {
                    x = stream.getInput().readShort();
                    int payload = stream.getInput().readShort();
                    int length = stream.getInput().readShort();
                    k = new MapGroup();
                    k.payload = payload;
                    k.flags = length;
                    root.subEntries.put(String.valueOf(x), k);
                }
                sideTable.put(String.valueOf(rawKey), root);
            }
            for (int i = manager[0]; lessThan(i, keyCount); i++) {
                key = stream.getInput().readByte();
                int entityId = stream.getInput().readShort();

                int rawKey = entityId;
                int x = stream.getInput().readShort();
                root = new MapGroup();
                root.groupId = x;
                for (int j = manager[0]; lessThan(j, key - manager[1]); j += 3) {
                    x = stream.getInput().readShort();
                    int payload = stream.getInput().readShort();
                    int length = stream.getInput().readShort();
                    k = new MapGroup();
                    k.payload = payload;
                    k.flags = length;
                    root.subEntries.put(String.valueOf(x), k);
                }
                shortTable.put(String.valueOf(rawKey), root);
            }
            // This count is also read unsigned, 0 to 255.
            int indexKeys = stream.getInput().readUnsignedByte();
            // the index count advances by two per entry
            for (int i = manager[0]; lessThan(i, indexKeys); i += 2) {
                int indexKey = stream.getInput().readShort();
                int entityId = stream.getInput().readShort();

                MapGroup mapped = new MapGroup();
                mapped.groupId = entityId;
                // Each index entry is a MapGroup that holds only the pair's second short, in
                // groupId.
                indexTable.put(String.valueOf(indexKey), mapped);
            }
            // The second shared count covers altTable, extraTable and rawTable, read in that
            // order.
            int altKeyCount = stream.getInput().readUnsignedByte();
            for (int i = manager[0]; lessThan(i, altKeyCount); i++) {
                key = stream.getInput().readByte();
                int entityId = stream.getInput().readShort();

                int rawKey = entityId;
                int x = stream.getInput().readShort();
                root = new MapGroup();
                root.groupId = x;
                for (int j = manager[0]; lessThan(j, key - manager[1]); j += 3) {
                    x = stream.getInput().readShort();
                    int payload = stream.getInput().readShort();
                    int length = stream.getInput().readShort();
                    k = new MapGroup();
                    k.payload = payload;
                    k.flags = length;
                    root.subEntries.put(String.valueOf(x), k);
                }
                altTable.put(String.valueOf(rawKey), root);
            }
            for (int i = manager[0]; lessThan(i, altKeyCount); i++) {
                key = stream.getInput().readByte();
                int entityId = stream.getInput().readShort();

                int rawKey = entityId;
                int x = stream.getInput().readShort();
                root = new MapGroup();
                root.groupId = x;
                for (int j = manager[0]; lessThan(j, key - manager[1]); j += 3) {
                    x = stream.getInput().readShort();
                    int payload = stream.getInput().readShort();
                    int length = stream.getInput().readShort();
                    k = new MapGroup();
                    k.payload = payload;
                    k.flags = length;
                    root.subEntries.put(String.valueOf(x), k);
                }
                extraTable.put(String.valueOf(rawKey), root);
            }
            for (int i = manager[0]; lessThan(i, altKeyCount); i++) {
                key = stream.getInput().readByte();
                int entityId = stream.getInput().readShort();

                int rawKey = entityId;
                int x = stream.getInput().readShort();
                root = new MapGroup();
                root.groupId = x;
                for (int j = manager[0]; lessThan(j, key - manager[1]); j += 3) {
                    x = stream.getInput().readShort();
                    int payload = stream.getInput().readShort();
                    int length = stream.getInput().readShort();
                    k = new MapGroup();
                    k.payload = payload;
                    k.flags = length;
                    root.subEntries.put(String.valueOf(x), k);
                }
                rawTable.put(String.valueOf(rawKey), root);
            }
            // The array count is a signed byte, so a stored value of 128 or more reads as negative
            // and the loop skips the whole section.
            key = stream.getInput().readByte();
            for (int i = manager[0]; lessThan(i, key); i++) {
                int arrayKey = stream.getInput().readShort();
                // Each entry holds exactly manager[2] rows, which is six, and each row has its own
                // signed length byte in front; a zero length gives an empty row.
                int[][] entityId = new int[manager[2]][];
                for (int j = manager[0]; lessThan(j, manager[2]); j++) {
                    int length = stream.getInput().readByte();
                    // A negative length byte makes this allocation throw, which ends load through
                    // the catch below.
                    entityId[j] = new int[length];
                    for (int l = manager[0]; lessThan(l, length); l++) {
                        int v = stream.getInput().readShort();
                        entityId[j][l] = v;
                    }
                }
                // The value stored here is the int[][] itself, not a MapGroup, so code that reads
                // arrayTable must cast to that type.
                arrayTable.put(String.valueOf(arrayKey), entityId);
            }
        } catch (Exception ioe) {
            // malformed data: keep whatever was read so far
        }
    }

    /**
     * Plain less-than comparison, used for every loop bound in load.
     */
    private static boolean lessThan(int x, int y) {
        return x < y;
    }

    /**
     * Index 0 is written through i and index 2 directly, which gives {0, 2, 6}.
     */
    private static void initConstants() {
        int i = 0;
        manager = new int[3];
        manager[i++] = 0;
        manager[i++] = 2;
        manager[2] = 6;
    }

}
