package app.ui3;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

/**
 * The socket to the game server: SocketConnector opens it, PacketReader reads its packets and
 * hands them to the codec, MessagePump writes the queued ones. After the key packet every byte
 * both ways is masked with the key.
 */
public final class Connection2 {
    /** The connection in use. */
    public static Connection2 current;
    /** Set when a failed connect has already been dealt with. */
    public static boolean verbose;
    /** The address connected to last; the reconnect loop (ServerLoginTask) connects to it again. */
    public static String host;
    public static int port;

    public SocketConnection socket;
    public DataInputStream input;
    private DataOutputStream output;
    private ObjectList queue;
    public Thread packetThread;
    public ByteCodec2 codec;

    /** The pump keeps writing while this is set. */
    public boolean running;
    /** Queued messages are written while this is set. */
    public boolean ready;
    /** Set while the socket is being opened. */
    public boolean alive;
    /** The reconnect loop goes on while the connection in use has this set. */
    public boolean reconnecting;
    /** Set while a lost connection is to be reported to the codec when reading stops. */
    public boolean closing;
    public long lastActivity;

    public byte[] key;
    public boolean encrypted;
    private int readIndex;
    private int writeIndex;

    /** Bytes received and bytes written, and the two as text for the screens. */
    public int received;
    public int pending;
    public String status = "";

    private static int[] constants;

    static {
        cinitclone();
    }

    public static Connection2 instance() {
        return current;
    }

    public static Connection2 getInstance() {
        if (current == null) {
            current = new Connection2();
        }
        return current;
    }

    /**
     * Opens a socket to host:port on a thread of its own. The old connection is dropped first and
     * a new one becomes current, so the threads of the old one never touch the new.
     */
    public final void connect(String host, int port) {
        disconnect();
        Connection2 c = new Connection2();
        c.codec = new ByteCodec2();
        c.running = true;
        c.closing = true;
        c.reconnecting = reconnecting;
        // the queue is there at once: a request sent before the socket opens waits in it
        setQueue(c, new ObjectList());
        current = c;
        Connection2.host = host;
        Connection2.port = port;
        GameState.session = new Session();
        new Thread(new SocketConnector(c, new StringBuffer("socket://").append(host).append(":").append(port).toString())).start();
    }

    public final void setOutput(DataOutputStream out) {
        output = out;
    }

    /** The writer of the queue; it makes the queue. */
    public final Runnable createReader() {
        return new MessagePump(this);
    }

    public static ObjectList getQueue(Connection2 c) {
        return c.queue;
    }

    public static void setQueue(Connection2 c, ObjectList q) {
        c.queue = q;
    }

    /** Queues a message; MessagePump writes it. The key request goes before any other. */
    public final void send(StreamBuffer message) {
        if (queue != null) {
            if (message.type == constants[3]) {
                queue.insertElementAt(message, constants[0]);
            } else {
                queue.addElement(message);
            }
        }
    }

    /**
     * Writes one message: its type byte, its length in two bytes, and its bytes, each masked once
     * the key has come. A request made before the key waits for it.
     */
    public static void dispatch(Connection2 c, StreamBuffer message) {
        try {
            // until the key has come only the key request goes out: the server masks what follows it
            while (!c.encrypted && message.type != constants[3] && c.running) {
                Thread.sleep(10L);
            }
            byte[] data = message.getBytes();
            synchronized (c) {
                if (c.output == null) {
                    return;
                }
                byte[] packet = new byte[data.length + constants[1]];
                packet[0] = message.type;
                packet[1] = (byte) (data.length >> constants[2]);
                packet[2] = (byte) data.length;
                System.arraycopy(data, 0, packet, constants[1], data.length);
                if (c.encrypted) {
                    for (int i = constants[0]; i < packet.length; i++) {
                        packet[i] = mask(c, packet[i]);
                    }
                }
                c.output.write(packet);
                c.output.flush();
                c.pending += packet.length;
                c.lastActivity = System.currentTimeMillis();
            }
            message.close();
        } catch (IOException e) {
            // the socket is closed; the reader then stops and tells the codec of the loss
            finish(c);
        } catch (InterruptedException e) {
        }
    }

    /** The next byte of the key, for the bytes read. */
    public static byte unmask(Connection2 c, byte b) {
        if (c.key == null || c.key.length == 0) {
            return b;
        }
        byte out = (byte) (b ^ c.key[c.readIndex]);
        c.readIndex = (c.readIndex + 1) % c.key.length;
        return out;
    }

    /** The next byte of the key, for the bytes written. */
    private static byte mask(Connection2 c, byte b) {
        byte out = (byte) (b ^ c.key[c.writeIndex]);
        c.writeIndex = (c.writeIndex + 1) % c.key.length;
        return out;
    }

    public final boolean isOpen() {
        return running && input != null;
    }

    public final boolean isConnected() {
        return running && socket != null;
    }

    /**
     * The connection was lost. In the world, unless the player ended the session on purpose, the
     * reconnect loop brings the same character back.
     */
    public final void lost() {
        if (GameState.inGame && !GameState.session.closed) {
            reconnecting = true;
            new Thread(new ServerLoginTask(this)).start();
        }
    }

    /** Closes the connection on purpose: the codec is not told. */
    public final void disconnect() {
        closing = false;
        running = false;
        if (queue != null) {
            queue.removeAllElements();
        }
        finish(this);
    }

    /** Closes the streams and the socket. */
    public static void finish(Connection2 c) {
        c.running = false;
        try {
            if (c.input != null) {
                c.input.close();
            }
            if (c.output != null) {
                c.output.close();
            }
            if (c.socket != null) {
                c.socket.close();
            }
        } catch (Exception e) {
        }
        c.input = null;
        c.output = null;
        c.socket = null;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 3;
        constants[2] = 8;
        constants[3] = -27;
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
