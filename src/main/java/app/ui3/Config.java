package app.ui3;

/**
 * Settings of the canvas loop.
 */
public final class Config {
	/** The least time of one frame, in milliseconds. */
	public static int frameDelay = 40;
}
