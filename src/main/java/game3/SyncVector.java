/*
 * Vector subclass that declares six add, insert, index-read and remove methods synchronized on the
 * instance, so those calls never overlap one another; all other Vector methods are inherited
 * unchanged.
 */
package game3;

import java.util.Vector;

public final class SyncVector extends Vector {
    public final synchronized boolean removeElement(Object z) {
        return super.removeElement(z);
    }

    public final synchronized void insertElementAt(Object z, int i) {
        super.insertElementAt(z, i);
    }

    /**
     * An index outside 0..size-1 throws ArrayIndexOutOfBoundsException, as in Vector.
     */
    public final synchronized Object elementAt(int i) {
        return super.elementAt(i);
    }

    public final synchronized void addElement(Object z) {
        super.addElement(z);
    }

    /**
     * Later elements shift down one index after the removal.
     */
    public final synchronized void removeElementAt(int i) {
        super.removeElementAt(i);
    }

    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    static {
        Static.regClass(148);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
