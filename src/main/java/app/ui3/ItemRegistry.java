/*
 * Keeps a static list of ItemRecord entries matched by data.key against a Context key or a short
 * id; each lookup scans in order and stops at the first match.
 */
package app.ui3;

public final class ItemRegistry {
    private static ObjectList items;

    static {
        Static.regClass(29);
        cinitclone();
    }

    public static void cinitclone() {
        // Runs from the static initializer, so the list exists before any lookup.
        items = new ObjectList();
    }

    public static ItemRecord findById(short id) {
        int i = 0;

        while(i < items.size()) {
            ItemRecord record;
            if ((record = (ItemRecord)items.elementAt(i)).data.key == id) {
                return record;
            }

            ++i;
        }

        // An unknown id returns null.
        return null;
    }

    public static void removeEntry(Context context) {
        int i = 0;

        while(i < items.size()) {
            if (((ItemRecord)items.elementAt(i)).data.key == context.key) {
                items.removeElementAt(i);
                return;
            }

            ++i;
        }

    }

    public static void updateEntry(Context context, String text) {
        ItemRecord record;
        // When create returns null the list is left as is, so an existing entry for the key is
        // kept rather than removed.
        if ((record = ItemRecord.create(context, text)) != null) {
            int i = 0;

            while(i < items.size()) {
                if (((ItemRecord)items.elementAt(i)).data.key == context.key) {
                    items.setElementAt(record, i);
                    return;
                }

                ++i;
            }

            items.addElement(record);
        }

    }

    public static void clears() {
    }
}
