/*
 * Opens a socket for a Connection2 session on its own thread and wires up its streams. run clears
 * the shared cancelled flag, starts a watchdog thread and marks the session connecting and
 * started. It then opens the URL, hands the output stream to Connection2 and keeps the input
 * stream on the session. Next it starts a sender thread and a packet reader thread. Finally it
 * records the connect time, sends an initial one-byte packet and clears connecting.
 */
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

public final class NetworkOpener implements Runnable
{
    static
    {
        Static.regClass(93);
        cinitclone();
    }

    NetworkOpener(Connection2 net, String url)
    {
        super();
        session = net;
        this.url = url;
        System.out.println("[DEBUG][NETWORK_CONNECTOR_INIT] requestedUrl=" + url + " effectiveUrl=" + this.url);
    }

    private Connection2 session;

    private final String url;

    public void run()
    {
        // Reset first so this attempt starts uncancelled; the failure path reads the flag to
        // decide whether to reset the session.
        Connection2.cancelled = false;

        Thread t = new Thread(new ConnectionWatchdog());
        t.start();

        session.connecting = true;

        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);

        session.started = true;
        try
        {
            String openUrl = url;
            System.out.println("[DEBUG][NETWORK_OPEN] opening=" + openUrl);

            session.socket = (SocketConnection) javax.microedition.io.Connector.open(openUrl);
            Connection2.setOutput(session, ((OutputConnection) session.socket).openDataOutputStream());
            session.input = ((InputConnection) session.socket).openDataInputStream();

            // Both threads start only after the input and output streams are set on the session.
            Thread sendT = new Thread(Connection2.getSender(session));
            sendT.start();

            session.readerThread = new Thread(new PacketReader(session));
            session.readerThread.start();

            session.connectTime = System.currentTimeMillis();
            Connection2.send(session, new ByteStreamHolder((byte) -27));
            session.connecting = false;
            ImageDecoder imdec = session.decoder;

            System.out.println("[DEBUG][NETWORK_OPEN] connect ok");
        }
        catch (Exception e)
        {
            // After half a second, the session is reset and ImageDecoder refreshed, but only if
            // the attempt was not cancelled meanwhile and a decoder exists.
            System.out.println("[DEBUG][NETWORK_OPEN] connect fail: " + e.toString());
            try
            {
                Thread.sleep(500);
            }
            catch (InterruptedException wakeupException)
            {
                // Ignore.
            }

            if (!Connection2.cancelled && (session.decoder != null))
            {
                session.reset();
                ImageDecoder dec2 = session.decoder;
                ImageDecoder.refresh();
            }
        }
    }

    public static void cinitclone() {}

    public static void clears() {}

}
