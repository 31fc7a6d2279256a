/*
 * A Vector whose overridden add, insert, remove and elementAt calls lock on the instance, while
 * other Vector methods such as size are inherited unchanged. Each call locks on its own, so a size
 * check followed by elementAt still needs an outer synchronized block on the vector.
 */
package app.game;

import java.util.Vector;

public final class SyncVector extends Vector {

	public SyncVector() {

	}

	public final synchronized boolean removeElement(final Object o) {

			return super.removeElement(o);
		}

	public final synchronized void removeAllElements() {

			super.removeAllElements();
		}

	public final synchronized void addElement(final Object o) {

			super.addElement(o);
		}

	public final synchronized void insertElementAt(final Object o, final int n) {

			super.insertElementAt(o, n);
		}

	public final synchronized Object elementAt(final int n) {

			return super.elementAt(n);
		}

	public static void cinitclone() {

		return;
	}

	public final synchronized void removeElementAt(final int n) {

			super.removeElementAt(n);
		}
	
	static {
		Static.regClass(0x94);
		cinitclone();
	}

	public static void clears() {

		return;
	}

}
