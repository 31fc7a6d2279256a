/*
 * Static registry of contact entries keyed by the id of each entry's channel, with lookup, removal
 * and insert-or-replace. The vector is created in cinitclone, which the static initializer runs
 * when the class loads.
 */
package app.ui;

public final class ContactList {

    private static SyncVector entries;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
        entries = new SyncVector();
    }

    public static void removeEntry(ContactInfo info) {
        for (int i = 0; i < entries.size(); i += 1) {
            ContactEntry entry = (ContactEntry) entries.elementAt(i);

            // Only the first matching entry is removed, because the return stops the scan.
            if (entry.channel.channelId == info.id) {
                entries.removeElementAt(i);
                return;
            }
        }
    }

    public static ContactEntry findEntry(short channelId) {
        for (int i = 0; i < entries.size(); i += 1) {
            ContactEntry entry = (ContactEntry) entries.elementAt(i);

            if (entry.channel.channelId == channelId) {
                return entry;
            }
        }
        return null;
    }

    public static void putEntry(ContactInfo info, String text) {
        ContactEntry entry = ContactEntry.create(info, text);

        // If ContactEntry.create returns null, the list is left unchanged.
        if (entry != null) {
            // replace an existing entry for the same channel, otherwise append
            for (int i = 0; i < entries.size(); i += 1) {
                if (((ContactEntry) entries.elementAt(i)).channel.channelId == info.id) {
                    // Replacing in place keeps the entry at its existing position in the list.
                    entries.setElementAt(entry, i);
                    return;
                }
            }

            entries.addElement(entry);
        }
    }

    public static void clears() {
    }
}
