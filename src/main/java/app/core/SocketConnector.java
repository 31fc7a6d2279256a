/*
 * Opens a socket for a Connection2 on its own thread and wires up the streams and worker threads
 * that use it. run first resets Connection2.closed, starts a ConnectionWatchdog and marks the
 * owner as connecting and active. Once the socket opens, it stores both data streams on the owner,
 * starts a writer thread and a PacketReader thread, and sends a one-byte StreamBuffer. On failure
 * it waits half a second, then disconnects the owner and reports the failure if a listener is set
 * and the connection was not closed meanwhile.
 */
package app.core;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketConnector implements Runnable {

    private final String url;
    private Connection2 owner;

    private static int[] constants;
    static {
        Static.regClass(93);
        cinitclone();
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    public final void run() {
        Connection2.closed = (constants[0] != 0);
        (new Thread(new ConnectionWatchdog())).start();
        owner.connecting = (constants[1] != 0);
        // Runs this connecting thread at priority 1, the lowest thread priority.
        Thread.currentThread().setPriority(constants[1]);
        owner.active = (constants[1] != 0);

        try {
            String openedUrl = url;
            System.out.println(new StringBuffer("[DEBUG][NETWORK_OPEN] opening=").append(openedUrl).toString());
            owner.socket = (SocketConnection) Connector.open(openedUrl);
            // Both streams are set on the owner before the writer and reader threads start below.
            Connection2.setOutput(owner, ((OutputConnection) owner.socket).openDataOutputStream());
            owner.input = ((InputConnection) owner.socket).openDataInputStream();

            (new Thread(Connection2.writerTask(owner))).start();
            owner.readerThread = (new Thread(new PacketReader(owner)));
            owner.readerThread.start();
            owner.lastActivityTime = System.currentTimeMillis();
            Connection2.send(owner, new StreamBuffer((byte) constants[2]));
            // connecting is cleared only on this success path; after a failure it stays true.
            owner.connecting = (constants[0] != 0);
            System.out.println("[DEBUG][NETWORK_OPEN] connect ok");
        } catch (Exception e) {
            System.out.println(new StringBuffer("[DEBUG][NETWORK_OPEN] connect fail: ").append(e.toString()).toString());
            try {
                Thread.sleep(500L);
            } catch (InterruptedException ie) {
            }

            // Report the failure unless the connection was closed on purpose
            if (isZero(Connection2.closed ? 1 : 0) && isNotNull(owner.listener)) {
                // Disconnects the owner first, then notifies through ConnectionListener's static
                // method.
                owner.disconnect();
                ConnectionListener.onConnectionFailed();
            }
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = " ".length();
        constants[2] = -27;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Only stores the owner and URL and logs them; nothing connects until run executes on a
     * thread.
     */
    SocketConnector(Connection2 owner, String url) {
        this.owner = owner;
        this.url = url;
        System.out.println(new StringBuffer("[DEBUG][NETWORK_CONNECTOR_INIT] requestedUrl=").append(url)
                .append(" effectiveUrl=").append(this.url).toString());
    }
public static void clears() {
}}
