/**
 * Carries one computeMove outcome: the selected cell index, or -1 for none, plus grounded and
 * moving flags.
 */
public final class MoveResult {

	public  int cell;
	public  boolean grounded;
	public  boolean moving;

	public static void cinitclone() {
	}

	static { Static.regClass(124); cinitclone(); }

	private final static int NO_CELL = 0-1;


	public MoveResult() {
		cell = NO_CELL;
		grounded = false;
	}

	public static void clears() { }
}
