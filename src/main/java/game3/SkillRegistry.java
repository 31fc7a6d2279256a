/*
 * A Hashtable subclass whose clear, put, remove and get just forward to Hashtable under
 * synchronized; the static block registers the class with Static under id 74, and cinitclone and
 * clears do nothing.
 */
package game3;

import java.util.Hashtable;

public final class SkillRegistry extends Hashtable {
	public synchronized void clear() {
		super.clear();
	}

	public synchronized Object put(Object object, Object object2) {
		return super.put(object, object2);
	}

	public synchronized Object remove(Object object) {
		return super.remove(object);
	}

	public synchronized Object get(Object object) {
		return super.get(object);
	}

	public static void clears() {
	}

	static {
		Static.regClass(74);
		SkillRegistry.cinitclone();
	}

	public static void cinitclone() {
	}

}
