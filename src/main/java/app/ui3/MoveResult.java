/*
 * Holds the outcome of one Mover step: the chosen index in frame (-1 by default), whether that
 * call made a selection, and whether a drag is active.
 */
package app.ui3;

public final class MoveResult {

	public int frame;
	public boolean flipped;
	public boolean active;

	private static int[] constants;
	
	static
	{
		   Static.regClass(124);
		   cinitclone();
	   }

	public static void cinitclone() {
		loadConstants();
	}
	private static void loadConstants() {
		constants = new int[2];
		constants[0] = -1;
		constants[1] = 0;
	}

	public static void clears() {
	}

	public MoveResult() {
		frame = constants[0];
		flipped = constants[1] != 0;
	}

}
