/*
 * Plain record of a kind, a value and a level, with no behavior.
 */
package app.core;

public final class Slot {
	public byte kind;
	public short value;
	public byte level;

	public static void reset() {

	}

	public static void initStatics() {

	}

	static {
		Static.regClass(168);
		initStatics();
	}
}
