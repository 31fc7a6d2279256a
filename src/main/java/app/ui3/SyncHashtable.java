/*
 * Hashtable whose put, get, remove and clear each run synchronized on the table itself, so threads
 * can share one instance for these four operations. Other methods are inherited unchanged.
 */
package app.ui3;

import java.util.Hashtable;

public final class SyncHashtable
        extends Hashtable {
    static {
        Static.regClass(74);
        cinitclone();
    }

    public final synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public final synchronized Object get(Object key) {
        return super.get(key);
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

    public final synchronized void clear() {
        super.clear();
    }
}
