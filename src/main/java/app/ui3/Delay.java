package app.ui3;

/**
 * Pauses the calling thread, which is an auto task's own thread (BaseTask), for the given
 * number of milliseconds.
 */
public final class Delay {
	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
		}
	}
}
