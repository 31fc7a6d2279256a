/*
 * Vector subclass that overrides the add, insert, remove and elementAt methods as synchronized
 * methods, each delegating to the matching Vector method. Any other Vector methods are inherited
 * unchanged.
 */
package app.ui2;

import java.util.Vector;

public final class SafeVector extends Vector
{
    static {
        Static.regClass(148);
        cinitclone();
    }

    public final synchronized void addElement(final Object o) {
        super.addElement(o);
    }

    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    public final synchronized void insertElementAt(final Object o, final int n) {
        super.insertElementAt(o, n);
    }

    public final synchronized boolean removeElement(final Object o) {
        return super.removeElement(o);
    }

    public static void cinitclone() {
    }

    public final synchronized void removeElementAt(final int n) {
        super.removeElementAt(n);
    }

    /**
     * elementAt still throws for an index outside 0 to size-1, just as Vector does.
     */
    public final synchronized Object elementAt(final int n) {
        return super.elementAt(n);
    }

    public static void clears() {
    }
}
