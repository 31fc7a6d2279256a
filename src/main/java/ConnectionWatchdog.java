/*
 * Waits 20 seconds and, if the shared Connection2 link is still connected by then, closes its
 * stream, marks the link closed, not connected and not ready, and resets its decoder.
 */
import javax.microedition.io.Connection;

public final class ConnectionWatchdog implements Runnable {
    private static int[] consts;

    static {
        Static.regClass(8);
        cinitclone();
    }

    public final void run() {
        try {
            Thread.sleep(20000L);
        } catch (InterruptedException e) {
            // an interrupted wait still runs the check
        }

        if (isNonZero(Connection2.link.connected ? 1 : 0)) {
            try {
                ((Connection) Connection2.link.stream).close();
            } catch (Exception e) {
                // the link is reset even if closing fails
            }

            // consts[0] is 1 and consts[1] is 0, so closed becomes true while connected and ready
            // become false.
            Connection2.closed = consts[0] != 0;
            Connection2.link.connected = consts[1] != 0;
            Connection2.link.ready = consts[1] != 0;
            Connection2.link.decoder.reset();
        }
    }

    ConnectionWatchdog() {
    }

    private static boolean isNonZero(int num) {
        return num != 0;
    }

    private static void initConsts() {
        consts = new int[2];
        consts[0] = 0 + 1 - 0 + 0;
        consts[1] = 0;
    }

    public static void cinitclone() {
        initConsts();
    }

    public static void clears() {
    }

}
