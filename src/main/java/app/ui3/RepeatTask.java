/*
 * Runnable bound to a Message3 owner. It requests item owner.row up to owner.column times, 20 ms
 * apart. It stops early when Actor.countLoadedTiles reaches zero or the current screen is no
 * longer an EffectRegistry.
 */
package app.ui3;

public final class RepeatTask implements Runnable {
	private final Message3 owner;

	private static int[] constants;

	static {
		Static.regClass(69);
		cinitclone();
	}

	RepeatTask(Message3 owner) {
		this.owner = owner;
	}

	public final void run() {
		try {
			for (int i = constants[0]; i < this.owner.column
					&& Actor.countLoadedTiles() > 0; ++i) {
				if ((GameState.currentScreen instanceof EffectRegistry) == false) {
					return;
				}

				ActionDispatcher
						.getInstance()
						.requestItem(this.owner.row);
				Thread.sleep(20L);
			}

		} catch (InterruptedException ex) {
			;
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0;
	}
}
