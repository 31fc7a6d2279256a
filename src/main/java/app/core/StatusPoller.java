package app.core;

public final class StatusPoller implements Runnable {

	private final Message3 owner;

	private static int[] constants;

	static {
		Static.regClass(69);
		cinitclone();
	}

	public final void run() {
		try {
			int i = constants[0];
			// Sends up to owner.priority requests, 20 ms apart, while items remain. It stops at
			// once if the screen is no longer GameState, and an interrupt ends it silently.
			while (i < owner.priority && Target.countItems() > 0) {
				if (Clock.currentScreen instanceof GameState) {
					Combat.getInstance().requestStatus(owner.kind);
					Thread.sleep(20L);
					++i;
				} else {
					return;
				}
			}
		} catch (InterruptedException ee) {
		}

	}

	private static void initConstantTable() {
		constants = new int[1];
		constants[0] = (9 ^ 0x77 ^ (0x6F ^ 0x4A)) & (0xB9 ^ 0xBD ^ (0xD1 ^ 0x8E) ^ -" ".length());
	}

	public static void cinitclone() {
		initConstantTable();
	}

	StatusPoller(Message3 owner) {
		this.owner = owner;
	}

	public static void clears() {
	}

}
