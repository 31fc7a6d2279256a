/*
 * Runnable that opens a socket for a ClientSession on its own thread, attaches data streams,
 * starts two reader threads and sends an opening packet. It first clears ClientSession.closing and
 * starts a ConnectionCloser thread, so that on failure it can tell whether closing was requested
 * in the meantime.
 */
package game3;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketConnector implements Runnable {
    private ClientSession client;
    private final String url;

    SocketConnector(ClientSession client, String url) {
        super();
        this.client = client;
        this.url = url;
        // debug
        System.out.println("[DEBUG][NETWORK_CONNECTOR_INIT] requestedUrl=" + url + " effectiveUrl=" + this.url);
    }

    public final void run() {
        ClientSession.closing = false;
        new Thread(new ConnectionCloser()).start();
        // connected stays set while the socket is being opened and is cleared only after the first
        // packet is sent.
        this.client.connected = true;
        // Priority 1 is Thread.MIN_PRIORITY, so connecting yields to the game threads.
        Thread.currentThread().setPriority(1);
        this.client.active = true;
        try {
            // debug
            String debugUrl = this.url;
            System.out.println("[DEBUG][NETWORK_OPEN] opening=" + debugUrl);
            this.client.socket = (SocketConnection) Connector.open(debugUrl);
            // Both streams are attached before the reader threads start and before anything is
            // sent, so each thread finds its stream already in place.
            ClientSession.setOutput(this.client, ((OutputConnection) this.client.socket).openDataOutputStream());
            this.client.input = ((InputConnection) client.socket).openDataInputStream();
            new Thread(ClientSession.createReader(this.client)).start();
            this.client.readerThread = new Thread(new PacketReader(this.client));
            this.client.readerThread.start();
            // The activity timestamp starts from the moment the readers are running.
            this.client.lastActivity = System.currentTimeMillis();
            // The opening packet is built from the single byte -27.
            ClientSession.send(this.client, new StreamHolder((byte) -27));
            this.client.connected = false;
            System.out.println("[DEBUG][NETWORK_OPEN] connect ok");
            return;
        } catch (Exception e) {
            // debug
            System.out.println("[DEBUG][NETWORK_OPEN] connect fail: " + String.valueOf(e));
            try {
                // On failure it waits half a second; if closing was set meanwhile it returns
                // without cleanup, otherwise it disconnects and resets ImageDecoder only when the
                // client has a decoder.
                Thread.sleep(1000 / 2);
            } catch (InterruptedException e2) {
            }

            if (ClientSession.closing) {
                return;
            } else if (this.client.decoder != null) {
                this.client.disconnect();
                ImageDecoder.reset();
            }
        }
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }

    static {
        Static.regClass(93);
        cinitclone();
    }

}
