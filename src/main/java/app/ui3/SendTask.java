/*
 * Runnable that clears focus and opens menu constants[0], then sends the action count times with
 * the stored valueB and valueC, pausing 20 ms between sends. A count of zero or less sends
 * nothing.
 */
package app.ui3;

public final class SendTask implements Runnable {
	private final int count;

	private final int valueC;

	private final int valueB;

	static {
		Static.regClass(103);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {

	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 33;
		constants[1] = 0;
	}

	SendTask(int count, int valueB, int valueC) {
		this.count = count;
		this.valueB = valueB;
		this.valueC = valueC;
	}

	public final void run() {
		EffectRegistry.clearFocus(constants[0]);
		ActionDispatcher
				.getInstance()
				.openMenu(constants[0]);

		for (int i = constants[1]; i < count; ++i) {
			ActionDispatcher.getInstance().sendAction((byte)constants[1], constants[0], this.valueB, this.valueC);

			try {
				Thread.sleep(20L);
			} catch (InterruptedException ex) {
				// An interrupted sleep is ignored and sending continues.
				;
			}
		}
	}

	/**
	 * Declared without an initializer, so the array built by the static block is not overwritten.
	 */
	private static int[] constants;
}
