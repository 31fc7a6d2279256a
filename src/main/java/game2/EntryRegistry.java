/*
 * A process-wide list of PeerEntry objects with at most one entry per peer id in normal use.
 * Entries are looked up, replaced or removed by a linear scan that compares peer ids. All three
 * operations work on the one static vector, which is created in cinitclone.
 */
package game2;

public final class EntryRegistry {

    private static SyncVector entries;
    private static int[] intConstants;

    public static void cinitclone() {
        initConstants();
        entries = new SyncVector();
    }

    /**
     * Returns the first entry whose peer id equals id, or null when none matches or the list is
     * empty.
     */
    public static PeerEntry findEntry(short id) {
        int i = intConstants[0];
        while (isLessThan(i, entries.size())) {
            PeerEntry entry = (PeerEntry) entries.elementAt(i);
            if (intsEqual(entry.peer.id, id)) {
                return entry;
            }
            i++;
            "".length();
            if ((0x3b ^ 0x3e) == 0) {
                return null;
            }
        }
        return null;
    }

    /**
     * Removes only the first matching entry; a peer with no entry leaves the list unchanged.
     */
    public static void removeEntry(Peer peer) {
        int i = intConstants[0];
        while (isLessThan(i, entries.size())) {
            if (intsEqual(((PeerEntry) entries.elementAt(i)).peer.id, peer.id)) {
                entries.removeElementAt(i);
                return;
            }
            i++;
            "".length();
            if ("   ".length() < "  ".length()) return;
        }
    }

    // Replaces the entry of the same peer, or appends a new one.
    public static void putEntry(Peer peer, String address) {
        // If PeerEntry.create returns null, the list is left unchanged, and any old entry for the
        // peer stays.
        PeerEntry entry = PeerEntry.create(peer, address);

        if (isNotNull(entry)) {
            int i = intConstants[0];
            while (isLessThan(i, entries.size())) {
                if (intsEqual(((PeerEntry) entries.elementAt(i)).peer.id, peer.id)) {
                    // Replacement keeps the entry's position, so the order of peers does not
                    // change on update.
                    entries.setElementAt(entry, i);
                    return;
                }
                i++;
                "".length();
                if (-(0xd9 ^ 0x8f ^ (0x9 ^ 0x5a)) >= 0) return;
            }
            entries.addElement(entry);
        }
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean intsEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static void initConstants() {
        intConstants = new int[1];
        intConstants[0] = (0xa2 ^ 0x8f) & ~(0x4 ^ 0x29);
    }

    public static void clears() {
    }

    static {
        // Registers the class under id 29 and fills the constant table.
        Static.regClass(29);
        cinitclone();
    }
}
