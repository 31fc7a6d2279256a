package app.core;

public final class TimedSender implements Runnable {

	private static int[] constants;

	static {
		Static.regClass(103);
		cinitclone();
	}

	private final int count;

	private final int channel;

	private final int interval;

	TimedSender(int count, int channel, int interval) {
		this.count = count;
		this.channel = channel;
		this.interval = interval;
	}

	/**
	 * The NPC menu opens once, then count selections go out 20 ms apart. Interrupts are swallowed,
	 * so all count iterations run. A count of 50 takes at least one second.
	 */
	public final void run() {
		GameState.selectNpc(constants[0]);
		Combat.getInstance().requestNpcMenu(constants[0]);
		int i = constants[1];
		while (i < count) {
			Combat.getInstance().selectMenu((byte) constants[1], constants[0], channel, interval);
			try {
				Thread.sleep(20L);
			} catch (InterruptedException e) {
			}
			++i;
		}

	}

	private static void initConstantTable() {
		constants = new int[2];
		constants[0] = 0x52 ^ 0x60 ^ (0x1C ^ 0xF);
		constants[1] = (0x1A ^ 0x77 ^ (0x21 ^ 0x74)) & (0x49 ^ 0xA ^ (0x64 ^ 0x1F) ^ -" ".length());
	}

	public static void cinitclone() {
		initConstantTable();
	}

	public static void clears() {
	}

}
