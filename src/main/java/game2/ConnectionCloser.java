/*
 * A watchdog meant to run on its own thread. After a 20-second wait it closes the session's socket
 * if Session.link is still active and then updates the shared Session state. It reads and writes
 * static fields of Session and Session.link, so it acts on whatever link is current when the wait
 * ends.
 */
package game2;

import javax.microedition.io.Connection;

public final class ConnectionCloser implements Runnable {

    private static int[] intConstants;

    private static void initConstants() {
        intConstants = new int[2];
        intConstants[0] = " ".length();
        intConstants[1] = (0x70 ^ 0x48 ^ (0x1e ^ 0x19)) & (0 + 14 - -76 + 91 ^ 27 + 84 - 54 + 81 ^ -" ".length());
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    // Closes the link if it is still active after 20 seconds.
    public final void run() {
        l1:
        {
            try {
                // If the sleep is interrupted, the break leaves the block and the active check
                // below runs at once instead of after the full wait.
                Thread.sleep(20000L);
            } catch (InterruptedException e) {
                "".length();
                break l1;
            }
            "".length();
            if (-" ".length() > 0) return;
        }
        // If the link has gone inactive during the wait, nothing is touched.
        if (isNonZero(Session.link.active ? 1 : 0)) {
            l2:
            {
                try {
                    ((Connection) Session.link.socket).close();
                } catch (Exception e) {
                    "".length();
                    break l2;
                }
                "".length();
                if (((0xd0 ^ 0x85 ^ (0x3f ^ 0x23)) & (0x5e ^ 0xc ^ (0x8d ^ 0x96) ^ -" ".length())) == " ".length()) return;
            }
            // Session.connected becomes true (intConstants[0] is 1); active and waiting on the
            // link are set from intConstants[1].
            Session.connected = intConstants[0] != 0;
            Session.link.active = intConstants[1] != 0;
            Session.link.waiting = intConstants[1] != 0;
            Scheduler scheduler = Session.link.scheduler;
            "".length();
            // Flushes the Scheduler through its static method after the state changes.
            Scheduler.flush();
        }
    }

    ConnectionCloser() {
    }

    public static void clears() {
    }

    static {
        Static.regClass(8);
        cinitclone();
    }
}
