package app.ui3;

import org.microemu.app.Headless;

/**
 * Starts the MIDlet once per test run in MicroEmulator with no window, in the tests' own class
 * loader, so that tests see its state; Image, Font and the record store work after it.
 */
final class Emulator {

	static synchronized void start() throws InterruptedException {
		if (GameMidlet.instance == null) {
			Headless.main(new String[] {"--usesystemclassloader", "app.ui3.GameMidlet"});
			for (int i = 0; i < 100 && GameMidlet.instance == null; i++) {
				Thread.sleep(50);
			}
		}
	}
}
