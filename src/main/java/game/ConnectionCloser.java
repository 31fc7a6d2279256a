/*
 * A watchdog run on its own thread: after a fixed wait it checks whether the Network link still
 * reports connected. If so it closes the link's socket, sets Network.closed and the link's
 * connected and reconnecting flags from its constant table, and resets the link's decoder.
 */
package game;

import javax.microedition.io.Connection;

public final class ConnectionCloser implements Runnable {
  ConnectionCloser() {
  }

  public void run() {
    // Waits 20 seconds, then force-closes a connection that is still open.
    try {
      Thread.sleep(20000L);
    } catch (InterruptedException ex2) {
    }
    if (isNonZero(Network.link.connected ? 1 : 0)) {
      // A failing close is ignored so the flag updates and decoder reset still happen.
      try {
        ((Connection) Network.link.socket).close();
      } catch (Exception ex) {
      }
      Network.closed = (ConnectionCloser.constTable[0] != 0);
      Network.link.connected = (ConnectionCloser.constTable[1] != 0);
      Network.link.reconnecting = (ConnectionCloser.constTable[1] != 0);
      Network.link.decoder.reset();
    }
  }

  private static boolean isNonZero(final int value) {
    return value != 0;
  }

  public static void clears() {
  }

  public static void cinitclone() {
    initConstants();
  }

  private static void initConstants() {
    ConnectionCloser.constTable = new int[] {
            " ".length(),
            (0x70 ^ 0x48 ^ (0x1e ^ 0x19)) & (0 + 14 - -76 + 91 ^ 27 + 84 - 54 + 81 ^ -" ".length())
    };
  }

  static {
    Static.regClass(8);
    cinitclone();
  }
  private static int[] constTable;
}
