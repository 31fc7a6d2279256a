/*
 * Holds a rectangle as four public mutable short fields that the constructor copies unchanged, so
 * each value must fit in -32768..32767.
 */
package app.ui3;

// ShortRect: compact short-precision rectangle
public final class ShortRect
{
    public short x;
    public short y;
    public short width;
    public short height;

    static
    {
        Static.regClass(170);
        cinitclone();
    }

    public ShortRect( short x0, short y0, short w0, short h0 )
    {
        x = x0;
        y = y0;
        width = w0;
        height = h0;
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
