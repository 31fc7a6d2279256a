/*
 * Opens a socket connection to a URL on its own thread and wires it into a Session. It starts a
 * watchdog thread, opens the data streams, starts two reader threads and sends one opening byte.
 * The session's flags and the thread priority come from a small constant table that the static
 * initializer fills, so that table is set before run can execute. On failure it waits half a
 * second and then tears the session down through its handler, unless Session.connecting has become
 * true in the meantime.
 */
package app.ui2;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectionTask implements Runnable
{
    private final String url;
    private Session session;
    private static int[] constants;

    static {
        Static.regClass(93);
        cinitclone();
    }

    public final void run() {
        Session.connecting = (ConnectionTask.constants[0] != 0);
        new Thread(new ConnectionWatchdog()).start();
        this.session.alive = (ConnectionTask.constants[1] != 0);
        // constants[1] is 1, which is Java's minimum thread priority, so the thread that opens the
        // connection runs at the lowest priority.
        Thread.currentThread().setPriority(ConnectionTask.constants[1]);
        this.session.ready = (ConnectionTask.constants[1] != 0);
        try {
            final String url = this.url;
            System.out.println(new StringBuffer("[DEBUG][NETWORK_OPEN] opening=").append(url).toString());
            this.session.socket = (SocketConnection)Connector.open(url);
            // The output stream is attached before the input stream is opened; if any open throws,
            // the catch below treats it the same as a failed connect.
            Session.attachOutput(this.session, ((OutputConnection)this.session.socket).openDataOutputStream());
            this.session.inputStream = ((InputConnection)this.session.socket).openDataInputStream();
            // Two reader threads are started: the Runnable from Session.createReader and a
            // PacketReader, whose thread is also kept in session.readerThread.
            new Thread(Session.createReader(this.session)).start();
            (this.session.readerThread = new Thread(new PacketReader(this.session))).start();
            this.session.lastActivity = System.currentTimeMillis();
            // The first packet is a one-byte ByteStream built from constants[2] (-27), and it is
            // sent only after both readers are running.
            Session.send(this.session, new ByteStream((byte)ConnectionTask.constants[2]));
            // alive is switched back to false (constants[0] is 0) once the opening packet has been
            // sent.
            this.session.alive = (ConnectionTask.constants[0] != 0);
            final Handler handler = this.session.handler;
            "".length();
            System.out.println("[DEBUG][NETWORK_OPEN] connect ok");
        }
        catch (Exception e) {
            System.out.println(new StringBuffer("[DEBUG][NETWORK_OPEN] connect fail: ").append(e.toString()).toString());
            try {
                Thread.sleep(500L);
            }
            catch (InterruptedException ex) {}
            // The half-second pause gives other code time to set Session.connecting; the teardown
            // is skipped when that flag is set or when there is no handler.
            if (!Session.connecting && this.session.handler != null) {
                this.session.disconnect();
                final Handler handler2 = this.session.handler;
                "".length();
                Handler.reset();
            }
        }
    }

    public static void cinitclone() {
        // Slot 0 holds 0 (false), slot 1 holds 1 (true and the thread priority), and slot 2 holds
        // the opening byte.
        ConnectionTask.constants = new int[3];
        ConnectionTask.constants[0] = 0;
        ConnectionTask.constants[1] = "".length() + 1;
        ConnectionTask.constants[2] = -27;
    }

    ConnectionTask(final Session session, final String s) {
        this.session = session;
        this.url = s;
        System.out.println(new StringBuffer("[DEBUG][NETWORK_CONNECTOR_INIT] requestedUrl=").append(s).append(" effectiveUrl=").append(this.url).toString());
    }

    public static void clears() {
    }
}
