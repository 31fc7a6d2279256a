/*
 * Plain mutable record holding a byte kind, a short value and a byte flags field.
 */
package game4;

public final class Cell2 { static { Static.regClass(168); cinitclone(); }

    public byte kind;
    public short value;
    public byte flags;

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
