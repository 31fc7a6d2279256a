/*
 * A Hashtable whose put, remove, get and clear are synchronized overrides that pass straight to
 * the superclass. Each call therefore holds this table's monitor while it runs.
 */
package game4;

import java.util.Hashtable;

public final class SyncHashtable extends Hashtable
{
    public final synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }

    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    public final synchronized Object get(Object key) {
        return super.get(key);
    }

    public static void cinitclone()
    {
    }

    @Override
    public final synchronized void clear() {
        super.clear();
    }

    public static void clears() {
    }

    static {
        // Runs when the class is initialized, before the empty cinitclone.
        Static.regClass(74);
        cinitclone();
    }
}
