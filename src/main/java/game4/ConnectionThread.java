/*
 * Opens a socket session on its own thread by connecting to the stored URL, attaching the data
 * streams to the shared Connection2, starting the sender and PacketReader threads and then sending
 * a first packet. On failure it waits briefly and, unless the attempt was cancelled, closes the
 * session and tells its listener.
 */
package game4;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectionThread implements Runnable {

    private Connection2 session;
    private final String url;

    static {
        Static.regClass(93);
        cinitclone();
    }

    ConnectionThread(Connection2 c, String url_) {
        session = c;
        url = url_;
        System.out.println("[DEBUG][NETWORK_CONNECTOR_INIT]"
                + " requestedUrl=" + url_
                + " effectiveUrl=" + url);
    }

    public void run() {
        // This is cleared before the closer thread starts, so a cancel left over from an earlier
        // attempt does not suppress this attempt's failure report.
        Connection2.cancelled = false;
        new Thread(new ConnectionCloser()).start();
        session.connecting = true;
        // Priority 1 is the lowest Java thread priority, so the blocking connect yields to other
        // threads.
        Thread.currentThread().setPriority(1);
        session.active = true;

        try {
            System.out.println("[DEBUG][NETWORK_OPEN] opening=" + url);
            session.socket = (SocketConnection) Connector.open(url);
            Connection2.setOutput(session, session.socket.openDataOutputStream());
            session.input = session.socket.openDataInputStream();
            // Both streams are assigned before the sender and reader threads start, so each thread
            // finds them already set when it begins.
            new Thread(Connection2.createSender(session)).start();
            session.readerThread = new Thread(new PacketReader(session));
            session.readerThread.start();
            session.connectedAt = System.currentTimeMillis();
            Connection2.send(session, new StreamBuffer((byte) -27));
            session.connecting = false;
            System.out.println("[DEBUG][NETWORK_OPEN] connect ok");
        } catch (Exception ex) {
            System.out.println("[DEBUG][NETWORK_OPEN] connect fail: " + ex.toString());

            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                // report the failure anyway
            }

            if (!Connection2.cancelled && session.listener != null) {
                session.close();

                session.listener.connectFailed();
            }
        }
    }

    public static void cinitclone() {}

    public static void clears() {}
}
