package app.ui3;

/**
 * State kept between shows of the start screens and read by the world: the background phase the
 * language menu rolls, the game's mode and state, and a title that replaces the default one.
 */
public final class GameState2 {
	/** The background phase, rolled from the clock on each show of the language menu. */
	public static byte phase;
	/** The game's mode, set by GameState.setMode. */
	public static int mode;
	public static int state;
	/** A title shown in place of the default one, or null. */
	public static String titleOverride;

	public static void cinitclone() {
		phase = 0;
		titleOverride = null;
	}

	public static void clears() {
	}

	/** Forgets the kept title, so the default one is shown again. */
	public static void clearCache() {
		titleOverride = null;
	}

	static {
		cinitclone();
	}
}
