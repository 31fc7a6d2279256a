/*
 * Runs on its own thread to open a socket to the given URL and wire it into a Connection2. It
 * starts a ConnectionCloser thread, hands the socket's output stream to Connection2.write and
 * opens the input stream. It then starts a Connection2.readerTask thread and a MessageReader
 * thread, stamps lastActivity and writes an initial StreamPair. The connection's connected and
 * running flags are set as these steps go. On failure it waits half a second and, unless
 * Connection2.retry is true by then, closes the connection and resets Screen.
 */
package app.game;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectTask implements Runnable {

	/**
	 * Holds 0, 1 and -27: 0 and 1 serve as false and true flags, 1 is also the thread priority,
	 * and -27 is the byte given to the first StreamPair.
	 */
	private static int[] constants;
	private Connection2 connection;
	private final String url;

	static {
		Static.regClass(93);
		cinitclone();
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	public final void run() {

		Connection2.retry = (ConnectTask.constants[0] != 0);
		new Thread(new ConnectionCloser()).start();

		this.connection.connected = (ConnectTask.constants[1] != 0);
		// Priority 1 is Thread.MIN_PRIORITY, so the connect work runs at the lowest priority.
		Thread.currentThread().setPriority(ConnectTask.constants[1]);
		this.connection.running = (ConnectTask.constants[1] != 0);
		try {
			final String url2 = this.url;

			System.out.println(new StringBuffer().append("[DEBUG][NETWORK_OPEN]"+" opening=").append(url2).toString());

			this.connection.socket = (SocketConnection) Connector.open(url2);
			Connection2.write(this.connection, ((OutputConnection) this.connection.socket).openDataOutputStream());

			this.connection.input = ((InputConnection) this.connection.socket).openDataInputStream();

			new Thread(Connection2.readerTask(this.connection)).start();

			this.connection.readerThread = new Thread(new MessageReader(this.connection));
			this.connection.readerThread.start();

			this.connection.lastActivity = System.currentTimeMillis();

			Connection2.write(this.connection, new StreamPair(
					(byte) ConnectTask.constants[2]));

			// After a successful open, connected is set back to false, having been set true before
			// the socket was opened.
			this.connection.connected = (ConnectTask.constants[0] != 0);
			final Screen screen = this.connection.screen;

			System.out.println(new StringBuffer().append("[DEBUG][NETWORK_OPEN]"+" connect ok").toString());

			return;
		} catch (Exception ex) {

			System.out.println(new StringBuffer().append("[DEBUG][NETWORK_OPEN]"+" connect fail: ").append(ex.toString()).toString());
			try {
				Thread.sleep(500L);
			} catch (InterruptedException ex2) {
			}

			// retry was set false at the start of run, so cleanup runs unless another thread set
			// it true meanwhile; a null screen skips cleanup entirely.
			if (isZero(Connection2.retry ? 1 : 0)
					&& isNotNull(this.connection.screen)) {

				this.connection.close();
				final Screen screen = this.connection.screen;
				Screen.reset();
			}
		}
	}

	public static void cinitclone() {
		constants = initConstants();
	}

	private static int[] initConstants() {

		int[] array = new int[3];

		array[0] = 0;

		array[1] = " ".length();

		array[2] = -27;

		return array;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	ConnectTask(final Connection2 connection, final String url) {

		this.connection = connection;
		this.url = url;
		System.out.println(new StringBuffer().append("[DEBUG][NETWORK_CONNECTOR_INIT]").append(" requestedUrl=").append(url).append(" effectiveUrl=").append(this.url).toString());
	}

	public static void clears() {
	}

}
