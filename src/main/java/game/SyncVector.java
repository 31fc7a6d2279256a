/*
 * Extends java.util.Vector so the overridden add, insert, lookup and remove operations each run as
 * synchronized methods, locking on the vector itself while delegating unchanged to the superclass;
 * methods not listed here are inherited as they are.
 */
package game;

import java.util.Vector;

public final class SyncVector extends Vector {
    static {
        Static.regClass(148);
        SyncVector.cinitclone();
    }

    public final synchronized boolean removeElement(final Object obj) {
        return super.removeElement(obj);
    }

    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    public final synchronized void addElement(final Object obj) {
        super.addElement(obj);
    }

    public final synchronized void insertElementAt(final Object obj, final int index) {
        super.insertElementAt(obj, index);
    }

    public final synchronized Object elementAt(final int index) {
        return super.elementAt(index);
    }

    public static void cinitclone() {
    }

    public final synchronized void removeElementAt(final int index) {
        super.removeElementAt(index);
    }

    public static void clears() {
    }
}
