/*
 * Extends Hashtable so that put, get, remove and clear each run under the table instance's lock
 * and then delegate to Hashtable's own method, while every other Hashtable method is inherited
 * unchanged.
 */
package app.core;

import java.util.Hashtable;

public final class SynchronizedHashtable extends Hashtable
{
    static
    {
        Static.regClass(74);
        cinitclone();
    }

    public SynchronizedHashtable()
    {
    }

    public final synchronized Object put(Object k, Object v)
    {
        return super.put(k, v);
    }

    public final synchronized void clear()
    {
        super.clear();
    }

    public final synchronized Object remove(Object key)
    {
        return super.remove(key);
    }

    public final synchronized Object get(Object key)
    {
        return super.get(key);
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }
}
