/*
 * Holds one byte array, null until assigned; the constructor also builds two SyncVector objects
 * that it does not keep.
 */
package app.ui;

public final class DataBuffer {
    public byte[] data ;

    static {
        Static.regClass(50);
        cinitclone();
    }

    public DataBuffer() {
        data = null;
        new SyncVector() ;
        new SyncVector() ;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
