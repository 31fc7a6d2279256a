/*
 * Runs a polling loop for a connection object: while its running flag is set and it is ready,
 * queued messages are taken from index 0 and handed to dispatch one by one, then the thread sleeps
 * 10 ms and checks again.
 */
package app.ui3;

public final class MessagePump implements Runnable {
	final Connection2 owner;
	private static int[] constants;
	static {
		Static.regClass(133);
		MessagePump.cinitclone();
	}

	public static void clears() {
	}

	/**
	 * Creates the queue only when none exists, so messages already queued are kept.
	 */
	public MessagePump(final Connection2 owner) {
		this.owner = owner;
		if (Connection2.getQueue(this.owner) == null) {
			Connection2.setQueue(this.owner, new ObjectList());
		}
	}

	@Override
	public final void run() {
		while (isNonZero(this.owner.running ? 1 : 0)) {
			try {
				// hand every queued message to the connection while it is ready
				if (isNonZero(this.owner.ready ? 1 : 0)) {
					while (isPositive(Connection2.getQueue(this.owner).size())) {
						EffectRegistry.update();
						final StreamBuffer streamBuffer = (StreamBuffer) Connection2.getQueue(this.owner).elementAt(MessagePump.constants[0]);
						// Removing before dispatch means a message whose dispatch throws is
						// dropped, not retried.
						Connection2.getQueue(this.owner).removeElementAt(MessagePump.constants[0]);
						Connection2.dispatch(this.owner, streamBuffer);
					}
				}
				try {
					// An interrupt is ignored; only clearing the running flag ends the loop.
					Thread.sleep(10L);
				} catch (InterruptedException ex2) {
				}
			} catch (Exception ex) {
				// Any exception is printed and the loop carries on.
				ex.printStackTrace();
			}
		}
	}

	public static void cinitclone() {
		MessagePump.initConstants();
	}

	private static void initConstants() {
		(MessagePump.constants = new int[1])[0] = 0;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}
}
