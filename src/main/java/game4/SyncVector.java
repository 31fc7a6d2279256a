/*
 * A Vector whose add, insert, read and remove methods each take the object's lock, so threads
 * sharing one instance cannot interleave these calls.
 */
package game4;

import java.util.Vector;

public final class SyncVector extends Vector {

    static {
        Static.regClass(148);
        cinitclone();
    }

    public static void cinitclone() {}

    public SyncVector() { }

    /**
     * Only these six methods are overridden; others, such as size or contains, are inherited from
     * Vector unchanged.
     */
    public synchronized void addElement(Object thing) {
        super.addElement(thing);
    }

    public synchronized void insertElementAt(Object thing, int ndx) {
        super.insertElementAt(thing, ndx);
    }

    public synchronized Object elementAt(int ndx) {
        return super.elementAt(ndx);
    }

    public synchronized void removeElementAt(int ndx)  {
        super.removeElementAt(ndx);
    }

    public synchronized boolean removeElement(Object anObject) {
        return super.removeElement(anObject);
    }

    public synchronized void removeAllElements() {
        super.removeAllElements();
    }

    public static void clears() { }
}
