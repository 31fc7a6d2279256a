/*
 * When run on a thread, waits 20 seconds, then checks whether Connection2.session is still
 * connected. If so, it closes the session's connection, updates Connection2.closing and the
 * session's connected and ready flags, and calls Screen.redraw.
 */
package app.game;

import javax.microedition.io.Connection;

// Closes the session connection if it is still open after 20 seconds.
public final class ConnectionCloser
  implements Runnable {
  private static int[] intConstants;

  static {
    Static.regClass(8);
    cinitclone();
  }

  ConnectionCloser() {}

  public final void run() {
    try {
      // An interrupt only ends the wait early; the connection check below still runs.
      Thread.sleep(20000L);
    } catch (InterruptedException ignored) {
    }
    // If the session is already disconnected when the wait ends, nothing is touched and no redraw
    // happens.
    if (isNonZero(Connection2.session.connected ? 1 : 0)) {
      try {
        ((Connection)Connection2.session.connection).close();
      } catch (Exception ignored) {
      }
      Connection2.closing = (intConstants[0] != 0);
      // The flags and the redraw are updated even if close() threw, because that exception is
      // swallowed.
      Connection2.session.connected = (intConstants[1] != 0);
      Connection2.session.ready = (intConstants[1] != 0);
      Screen.redraw();
    }
  }

  private static void initIntConstants() {
    intConstants = new int[2];
    intConstants[0] = 1;
    intConstants[1] = (0x70 ^ 0x48 ^ (0x1E ^ 0x19)) &
      (0 + 14 + 76 + 91 ^
      27 + 84 - 54 + 81 ^ 0xFFFFFFFF);
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  public static void cinitclone() {
    initIntConstants();
  }

  public static void clears() {}
}
