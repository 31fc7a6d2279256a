/*
 * `run` blocks for 20 seconds and then checks `Session.current`. If it is still connecting, its
 * connection is closed, the session is marked timed out, the connecting and loading flags are
 * cleared, and `Handler.onTimeout` is called. Because of the sleep it needs its own thread.
 */
package app.ui2;

import javax.microedition.io.Connection;

// Drops the connection if it is still being established after 20 seconds.
public final class ConnectionWatchdog implements Runnable {
    private static int[] constants;

    static {
        Static.regClass(8);
        cinitclone();
    }

    private static boolean isTrue(int a) {
        return a != 0;
    }

    public final void run() {
        waitPhase: {
            try {
                // An interrupt cuts the wait short, but the connection check below still runs.
                Thread.sleep(20000L);
            } catch (InterruptedException e) {
                "".length();
                break waitPhase;
            }
            "".length();
            if (-" ".length() > 0) {
                return;
            }
        }
        // A failing `close` is ignored, and the flags and timeout callback are still applied.
        if (isTrue(Session.current.connecting ? 1 : 0)) {
            closePhase: {
                try {
                    ((Connection) Session.current.connection).close();
                } catch (Exception e2) {
                    "".length();
                    break closePhase;
                }
                "".length();
                if (((0xd0 ^ 0x85 ^ (0x3f ^ 0x23)) & (0x5e ^ 0xc ^ (0x8d ^ 0x96) ^ -" ".length())) == " ".length()) {
                    return;
                }
            }
            // `constants[0]` is 1, so `timedOut` becomes true; the two session flags take
            // `constants[1]`'s comparison with zero.
            Session.timedOut = constants[0] != 0;
            Session.current.connecting = constants[1] != 0;
            Session.current.loading = constants[1] != 0;
            Handler.onTimeout();
        }
    }

    ConnectionWatchdog() {
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = " ".length();
        constants[1] = (0x70 ^ 0x48 ^ (0x1e ^ 0x19)) & (0 + 14 - -76 + 91 ^ 27 + 84 - 54 + 81 ^ -" ".length());
    }

    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
    }
}
