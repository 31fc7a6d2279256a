/*
 * Vector subclass whose six overridden add, insert, remove and elementAt methods are declared
 * synchronized on the instance and simply delegate to Vector. Inherited methods it does not
 * override, such as size or contains, are left as Vector defines them.
 */
package app.core;

import java.util.Vector;

public final class SyncVector extends Vector {

    static {
        Static.regClass(148);
        cinitclone();
    }

    public final synchronized boolean removeElement(Object obj) {
        return super.removeElement(obj);
    }

    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    public final synchronized void addElement(Object obj) {
        super.addElement(obj);
    }

    public final synchronized void insertElementAt(Object obj, int index) {
        super.insertElementAt(obj, index);
    }

    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

    public final synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }

    public static void cinitclone() {
    }
public static void clears() {
}}
