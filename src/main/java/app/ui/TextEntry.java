/*
 * Plain holder for a label, a text and a count, with no behaviour.
 */
package app.ui;

public final class TextEntry
{
    public String label;
    public String text;
    public int count;

    static
    {
        Static.regClass(57);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
