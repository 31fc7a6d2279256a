/*
 * Opens a socket for a Connection2 link on its own thread: run connects to the stored URL,
 * attaches data streams to the link, starts two reader threads and sends a first one-byte message.
 * Flags on the link and the static Connection2.connected are set in a fixed order around the
 * attempt, and a failed attempt waits half a second before tearing the link down.
 */
package game;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketOpener implements Runnable {
    private final String url;
    private Connection2 link;
    private static int[] constants;

    static {
        Static.regClass(93);
        SocketOpener.cinitclone();
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    @Override
    public final void run() {
        Connection2.connected = (SocketOpener.constants[0] != 0);
        new Thread(new ConnectionCloser()).start();
        this.link.ready = (SocketOpener.constants[1] != 0);
        // The opening thread drops to priority 1, the lowest level Java threads allow.
        Thread.currentThread().setPriority(SocketOpener.constants[1]);
        this.link.active = (SocketOpener.constants[1] != 0);
        try {
            final String url = this.url;
            System.out.println("[DEBUG][NETWORK_OPEN] opening=" + url);
            this.link.socket = (SocketConnection)Connector.open(url);
            Connection2.setOutput(this.link, ((OutputConnection)this.link.socket).openDataOutputStream());
            this.link.inputStream = ((InputConnection)this.link.socket).openDataInputStream();
            // Both reader threads start only after the input and output streams are attached, so
            // each is handed a link whose streams are already set.
            new Thread(Connection2.createReader(this.link)).start();
            (this.link.readThread = new Thread(new MessageReader(this.link))).start();
            this.link.lastActivity = System.currentTimeMillis();
            // lastActivity is stamped before the first send; the message is a StreamBuffer built
            // from the single byte in constants[2].
            Connection2.sendMessage(this.link, new StreamBuffer((byte)SocketOpener.constants[2]));
            // ready, set true before connecting, is cleared only once that send returns without
            // throwing.
            this.link.ready = (SocketOpener.constants[0] != 0);
            System.out.println("[DEBUG][NETWORK_OPEN] connect ok");
        }
        catch (Exception ex) {
            System.out.println("[DEBUG][NETWORK_OPEN] connect fail: " + ex.toString());
            try {
                Thread.sleep(500L);
            }
            catch (InterruptedException ex2) {
                // an interrupted wait is ignored
            }
            // Teardown runs only if Connection2.connected is still false after the wait and the
            // link has a converter, which is flushed after disconnect.
            if (isZero((Connection2.connected ? 1 : 0)) && isNotNull(this.link.converter)) {
                this.link.disconnect();
                this.link.converter.flush();
            }
        }
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        SocketOpener.constants = new int[3];
        SocketOpener.constants[0] = 0;
        SocketOpener.constants[1] = 1;
        SocketOpener.constants[2] = -27;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    SocketOpener(final Connection2 link, final String url) {
        this.link = link;
        this.url = url;
        System.out.println("[DEBUG][NETWORK_CONNECTOR_INIT] requestedUrl=" + url + " effectiveUrl=" + this.url);
    }

    public static void clears() {
    }
}
