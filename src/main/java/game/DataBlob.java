/*
 * Holds a raw byte array in a public field for other code to fill and read.
 */
package game;

public final class DataBlob {
    public byte[] bytes;
    static {
        Static.regClass(50);
        cinitclone();
    }
    public DataBlob() {
        new SyncVector();
        new SyncVector();
    }
    public static void cinitclone() {
    }
    public static void clears() {
    }
}
