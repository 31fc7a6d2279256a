/*
 * Mutable record pairing a label and id with x and y offsets and an owning Message2; the label
 * starts as an empty string, not null.
 */
package game3;

public final class StateRecord
{
    public String label;
    public int id;
    public int offsetX;
    public int offsetY;
    public Message2 parent;

    public StateRecord()
    {
        label = "";
    }

    static 
    {
        Static.regClass(98);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
