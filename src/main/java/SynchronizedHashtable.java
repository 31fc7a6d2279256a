/*
 * Hashtable subclass that redeclares get, put, remove and clear as synchronized methods, each
 * delegating to Hashtable. The static initializer passes class id 74 to Static.regClass.
 */
import java.util.Hashtable;

public final class SynchronizedHashtable extends
	Hashtable
{

	public static void cinitclone ()
	{
	}

	public synchronized Object get(
		Object key)
	{
		return super.get(key);
	}

	public synchronized void clear()
	{
		super.clear();
	}

	public synchronized Object put(
		Object key, Object value)
	{
		return super.put(key, value);
	}

	public synchronized Object remove(
		Object key)
	{
		return super.remove(key);
	}

	static
	{
		Static.regClass(74);
		cinitclone();
	}

	public static void clears ()
	{
	}
}
