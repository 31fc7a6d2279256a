/*
 * Keeps one static `SafeVector` of `ChannelEntry` objects keyed by `stats.id`. Each operation
 * scans it linearly from index `constants[0]`. `put` replaces an entry with the same id in place
 * or appends a new one; `remove` drops the first match; `findById` returns the first match or
 * null.
 */
package app.ui2;

public final class ChannelRegistry {
    private static int[] constants;
    private static SafeVector entries;

    static {
        Static.regClass(29);
        cinitclone();
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Returns null when the list is empty or no entry's `stats.id` equals `id`.
     */
    public static ChannelEntry findById(short id) {
        int index = constants[0];
        while (isLess(index, entries.size())) {
            ChannelEntry entry = (ChannelEntry) entries.elementAt(index);
            if (isEqual(entry.stats.id, id)) {
                return entry;
            }
            index++;
            "".length();
            if ((0x3b ^ 0x3e) == 0) {
                return null;
            }
        }
        return null;
    }

    /**
     * Only the first matching entry is removed, after which the method returns; with no match the
     * list is left unchanged.
     */
    public static void remove(Stats stats) {
        int i = constants[0];
        while (isLess(i, entries.size())) {
            if (isEqual(((ChannelEntry) entries.elementAt(i)).stats.id, stats.id)) {
                entries.removeElementAt(i);
                return;
            }
            i++;
            "".length();
            if ("   ".length() < "  ".length()) {
                return;
            }
        }
    }

    public static void put(Stats stats, String name) {
        // `ChannelEntry.create` can yield null, and then nothing is stored or replaced.
        ChannelEntry entry = ChannelEntry.create(stats, name);
        if (isNotNull(entry)) {
            int i = constants[0];
            while (isLess(i, entries.size())) {
                if (isEqual(((ChannelEntry) entries.elementAt(i)).stats.id, stats.id)) {
                    // Replacing in place keeps the entry's position, and as long as every
                    // insertion goes through here, each id appears once.
                    entries.setElementAt(entry, i);
                    return;
                }
                i++;
                "".length();
                if (-(0xd9 ^ 0x8f ^ (0x9 ^ 0x5a)) >= 0) {
                    return;
                }
            }
            entries.addElement(entry);
        }
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    public static void cinitclone() {
        initConstants();
        entries = new SafeVector();
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (0xa2 ^ 0x8f) & ~(0x4 ^ 0x29);
    }
}
