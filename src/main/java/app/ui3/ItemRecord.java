package app.ui3;

/**
 * The text that ItemRegistry keeps for one entry, with the entry it belongs to.
 */
public final class ItemRecord {
    public Context data;
    public String text;

    static {
        cinitclone();
    }

    public static void cinitclone() {
    }

    private ItemRecord(Context data, String text) {
        this.data = data;
        this.text = text;
    }

    /**
     * Null when there is no entry or no text, so nothing is stored for them.
     */
    public static ItemRecord create(Context data, String text) {
        if (data == null || text == null || text.length() == 0) {
            return null;
        }
        return new ItemRecord(data, text);
    }

    public static void clears() {
    }
}
