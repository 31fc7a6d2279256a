/*
 * Opens a socket connection for a session on its own thread and connects its streams and worker
 * threads. run clears Session.ready, starts a ConnectionCloser, and marks the owner as connecting
 * and stopped. It then opens the URL, sets the owner's output and input streams, starts a closer
 * thread and a PacketReader thread, records the activity time and sends a first packet. If any
 * step throws, it waits half a second and, if the session is still not ready, closes the owner and
 * stops its scheduler.
 */
package game2;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class NetworkConnector implements Runnable {
  private final String url;
  private Session owner;

  static {
    Static.regClass(93);
    cinitclone();
  }

  private static boolean isNotNull(Object value) {
    return null != value;
  }

  public final void run() {
    Session.ready = false;
    (new Thread(new ConnectionCloser())).start();
    this.owner.connecting = true;
    // Priority 1 is Thread.MIN_PRIORITY.
    Thread.currentThread().setPriority(1);
    this.owner.stopped = true;

    try {
      String target = this.url;
      System.out.println("[DEBUG][NETWORK_OPEN] opening=" + target);
      this.owner.socket = (SocketConnection)Connector.open(target);
      // Both streams are stored on the owner before the reader thread is created and started.
      Session.setOutput(this.owner, ((OutputConnection)this.owner.socket).openDataOutputStream());
      this.owner.input = ((InputConnection)this.owner.socket).openDataInputStream();
      (new Thread(Session.createCloser(this.owner))).start();
      this.owner.readerThread = new Thread(new PacketReader(this.owner));
      this.owner.readerThread.start();
      this.owner.lastActivity = System.currentTimeMillis();
      Session.send(this.owner, new DataStream((byte)-27));
      // connecting is cleared only on success; the failure path leaves it true.
      this.owner.connecting = false;
      System.out.println("[DEBUG][NETWORK_OPEN] connect ok");
    } catch (Exception e) {
      System.out.println("[DEBUG][NETWORK_OPEN] connect fail: " + e.toString());

      try {
        Thread.sleep(500L);
      } catch (InterruptedException e1) {
        ;
      }

      // The half-second wait gives other threads time to set Session.ready; the session is torn
      // down only if it is still not ready and a scheduler exists.
      if(!Session.ready && isNotNull(this.owner.scheduler)) {
        this.owner.close();
        this.owner.scheduler.stop();
      }

    }
  }

  public static void cinitclone() {
  }

  NetworkConnector(Session owner, String url) {
    this.owner = owner;
    this.url = url;
    System.out.println("[DEBUG][NETWORK_CONNECTOR_INIT] requestedUrl=" + url + " effectiveUrl=" + this.url);
  }

  public static void clears() {
  }
}
