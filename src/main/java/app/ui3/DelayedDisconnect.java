/*
 * Runnable that ends a connection left open too long, then resets ByteCodec2.
 */
package app.ui3;

public final class DelayedDisconnect implements Runnable {
    static {
        Static.regClass(8);
        cinitclone();
    }

    // Closes the connection if it is still open after 20 seconds.
    public final void run() {
        // The session is captured before sleeping; if another connection became current meanwhile
        // or this one died, nothing is closed. An interrupt only ends the wait early.
        Connection2 session = Connection2.current;
        try {
            Thread.sleep(20000L);
        } catch (InterruptedException e) {
        }

        if (Connection2.current == session && session.alive) {
            try {
                Connection2.current.socket.close();
            } catch (Exception e) {
            }

            Connection2.current.closing = true;
            Connection2.current.alive = false;
            Connection2.current.reconnecting = false;
            ByteCodec2.reset();
        }
    }

    public static void cinitclone() {
    }

    DelayedDisconnect() {
    }

    public static void clears() {
    }
}
