/*
 * Hashtable subclass whose put, remove, get and clear are overridden as synchronized methods that
 * delegate straight to Hashtable.
 */
package app.ui;

import java.util.Hashtable;

public final class SynchronizedHashtable extends Hashtable
{
    public final synchronized Object put(final Object o, final Object o2) {
        return super.put(o, o2);
    }
    
    public final synchronized Object remove(final Object o) {
        return super.remove(o);
    }
    
    public final synchronized Object get(final Object o) {
        return super.get(o);
    }
    
    public final synchronized void clear() {
        super.clear();
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        // Passes id 74 to Static.regClass; the class has no static state of its own to set up.
        Static.regClass(74);
        cinitclone();
    }
}
