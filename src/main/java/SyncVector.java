/*
 * Vector whose add, insert, remove and elementAt overrides are marked synchronized on the
 * instance, each delegating straight to the inherited method.
 */
import java.util.Vector;

public final class SyncVector extends Vector
{
    static
    {
        Static.regClass(148);
        cinitclone();
    }

    public synchronized boolean removeElement(Object obj)
    {
        return super.removeElement(obj);
    }

    public synchronized void removeAllElements()
    {
        super.removeAllElements();
    }

    public synchronized void addElement(Object obj)
    {
        super.addElement(obj);
    }

    public synchronized void insertElementAt(Object obj, int index)
    {
        super.insertElementAt(obj, index);
    }

    public synchronized Object elementAt(int index)
    {
        // An out-of-range index still throws from the inherited Vector method.
        return super.elementAt(index);
    }

    public static void cinitclone() {}

    public synchronized void removeElementAt(int index)
    {
        super.removeElementAt(index);
    }

    public static void clears() {}

}
