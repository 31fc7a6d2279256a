/*
 * Vector whose element read, insert and remove methods are overridden as final synchronized
 * methods that lock the list and then call the Vector version. Other Vector methods are inherited
 * unchanged.
 */
package app.ui3;

import java.util.Vector;

public final class ObjectList extends Vector {
	static {
		Static.regClass(148);
		cinitclone();
	}
	
	public ObjectList() {
	}
	
	/**
	 * As with Vector, an index outside the list throws ArrayIndexOutOfBoundsException.
	 */
	public final synchronized Object elementAt(int index) {
		return super.elementAt(index);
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
	
	public final synchronized void removeAllElements() {
		super.removeAllElements();
	}
	
	public final synchronized boolean removeElement(Object obj) {
		return super.removeElement(obj);
	}
	
	public static void cinitclone() {}
	
	public static void clears() {}
}
