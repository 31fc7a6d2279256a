/*
 * Runnable watchdog: after 20 seconds, if the current session is still connecting, it closes the
 * connection and reports a timeout.
 */
package app.ui;

import javax.microedition.io.Connection;

public final class ConnectionCloser implements Runnable {

    static {
        Static.regClass(8);
        cinitclone();
    }

    // after 20 seconds, abandons a connection attempt that is still pending
    public void run() {
        try {
            // An interrupt only shortens the wait; the connecting check still runs afterwards.
            Thread.sleep(20000L);
        } catch (InterruptedException ignored) {
        }

        if (Session.current.connecting) {
            try {
                ((Connection) Session.current.connection).close();
            } catch (Exception ignored) {
            }

            // The flags are cleared before onTimeout, so the handler sees the session as no longer
            // connecting or active.
            Session.timedOut = true;
            Session.current.connecting = false;
            Session.current.active = false;
            Session.current.handler.onTimeout();
        }
    }

    ConnectionCloser() {
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
