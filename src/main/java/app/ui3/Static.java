package app.ui3;

import java.util.Vector;

/**
 * Keeps the number that each class registers from its static block, in the order the classes load.
 */
public final class Static {
	public static final Vector loaded = new Vector();

	public static void regClass(int id) {
		loaded.addElement(new Integer(id));
	}
}
