/*
 * A Hashtable whose put, remove, get and clear are declared synchronized and simply delegate to
 * the superclass; the static block registers it with Static.
 */
package app;

import java.util.Hashtable;

public final class SynchronizedHashtable extends Hashtable {

	public final synchronized Object put(final Object o, final Object o2) {
		return super.put(o, o2);
	}

	public final synchronized Object remove(final Object o) {
		return super.remove(o);
	}

	public final synchronized Object get(final Object o) {
		return super.get(o);
	}

	public static void cinitclone() {
	}

	public final synchronized void clear() {
		super.clear();
	}

	public static void clears() {
	}

	static {
		Static.regClass(74);
		cinitclone();
	}
}
