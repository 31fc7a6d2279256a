/**
 * Keeps a static list of RecordStore entries with at most one per room id. put builds an entry
 * with RecordStore.create and either replaces the entry with the same room id in place, keeping
 * its position, or appends it. findById returns the first match or null, and remove deletes the
 * first match. cinitclone assigns a new empty list, so calling it again discards all entries.
 */
public final class ContactRegistry {
    private static SyncVector entries;
    private static int[] consts;

    static {
        Static.regClass(29);
        cinitclone();
    }

    private static void initConsts() {

        consts = new int[1];
        // x & ~x is 0, so each scan starts at index 0.
        consts[0] = (13 ^ 32) & ~(32 ^ 13);
    }

    public static RecordStore findById(short id) {
        for (int i = consts[0]; isLess(i, entries.size()); i++) {
            RecordStore entry;
            if (isEqual((entry = (RecordStore) entries.elementAt(i)).room.id, id)) {
                return entry;
            }
        }

        return null;
    }

    public static void remove(Grid room) {
        for (int i = consts[0]; isLess(i, entries.size()); i++) {
            if (isEqual(((RecordStore) entries.elementAt(i)).room.id, room.id)) {
                entries.removeElementAt(i);
                return;
            }
        }

    }


    public static void put(Grid room, String text) {
        RecordStore entry;
        // A null from RecordStore.create leaves the list unchanged.
        if (isNotNull(entry = RecordStore.create(room, text))) {
            // replace the entry of the same room, else append
            for (int i = consts[0]; isLess(i, entries.size()); i++) {
                if (isEqual(((RecordStore) entries.elementAt(i)).room.id, room.id)) {
                    entries.setElementAt(entry, i);
                    return;
                }
            }

            entries.addElement(entry);
        }
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public static void cinitclone() {
        initConsts();
        entries = new SyncVector();
    }

    public static void clears() {
    }
}
