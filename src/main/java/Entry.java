/**
 * Record of a short weight and two byte fields, with empty static hooks.
 */
public final class Entry {

    public short weight;
    public byte tag;
    public byte flag;

    public static void clears() {
    }
    public static void cinitclone() {
    }

    static {
        Static.regClass(168);
        cinitclone();
    }
}
