/*
 * Opens the socket for a Connection2 session on a background thread and connects its streams and
 * reader threads. The constructor only stores the session and the URL, and run does the
 * connecting. The session is marked alive while run works and is cleared once everything has
 * started.
 */
package app.ui3;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketConnector implements Runnable {
	private final String url;
	
	private Connection2 session;
	
	static {
		Static.regClass(93);
		cinitclone();
	}
	
	public static void cinitclone() {}
	
	SocketConnector(Connection2 conn, String url) {
		this.session = conn;		
		this.url = url;
		System.out.println("[DEBUG][NETWORK_CONNECTOR_INIT] requestedUrl=" + url + " effectiveUrl=" + this.url);
	}
	
	public final void run() {
		Connection2.verbose = false;
		new Thread(new DelayedDisconnect()).start();
		session.alive = true;
		// Priority 1 is Thread.MIN_PRIORITY, so connecting gives way to other threads.
		Thread.currentThread().setPriority(1);
		session.ready = true;
		try {
			String verifyUrl = url;
			System.out.println("[DEBUG][NETWORK_OPEN] opening=" + verifyUrl);
			session.socket = (SocketConnection) Connector.open(verifyUrl);
			// Both streams exist before the first send and before the reader threads start.
			session.setOutput(session.socket.openDataOutputStream());
			session.input = session.socket.openDataInputStream();
			// the key request first: requests queued before the socket opened wait behind it
			session.send(new StreamBuffer((byte) -27));
			new Thread(session.createReader()).start();
			session.packetThread = new Thread(new PacketReader(session));
			session.packetThread.start();
			session.lastActivity = System.currentTimeMillis();
			
			session.alive = false;
			
			System.out.println("[DEBUG][NETWORK_OPEN] connect ok");
		} catch (Exception e) {
			System.out.println("[DEBUG][NETWORK_OPEN] connect fail: " + e.toString());
			// After a failed open, waits half a second, then disconnects the session and resets
			// ByteCodec2, but only when verbose is still false and a codec exists.
			try {
				Thread.sleep(500);
			} catch (InterruptedException e1) {
			}
			if(!Connection2.verbose && session.codec != null){
				session.disconnect();
				ByteCodec2.reset();
			}
		}
	}
	
	public static void clears() {}
}
