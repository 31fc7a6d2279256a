/*
 * Hashtable whose get, put, remove and clear are final synchronized overrides that delegate to the
 * superclass, so all four lock on the table itself; the static block passes 74 to Static.regClass.
 */
package game;

import java.util.Hashtable;

public final class SyncTable extends Hashtable {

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

    public final synchronized void clear() {
        super.clear();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
