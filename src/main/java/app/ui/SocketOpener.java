/*
 * Opens a socket connection for a Session on its own thread, connects the session's data streams,
 * starts two reader threads, and then sends a one-byte opening packet. The session's connecting
 * flag is raised at the start and cleared only after that packet is sent, so it stays set after a
 * failure. A failure is logged, then waits 500 ms, and tears the session down only when retrying
 * is off and a decoder exists.
 */
package app.ui;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketOpener implements Runnable {

   private final String url;
   private Session owner;
   private static int[] constants;

   static {
      Static.regClass(93);
      cinitclone();
   }


   public final void run() {
      // Because constants[0] is 0, this sets Session.shouldRetry to false on every run.
      Session.shouldRetry = constants[0] != 0;
      (new Thread(new ConnectionCloser())).start();
      this.owner.connecting = true;
      Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
      this.owner.keepAlive = true;

      try {
         String address = this.url;
         System.out.println("[DEBUG][NETWORK_OPEN] opening=" + address);
         this.owner.socket = (SocketConnection)Connector.open(address);
         Session.setOutputStream(this.owner, ((OutputConnection)this.owner.socket).openDataOutputStream());
         this.owner.input = ((InputConnection)this.owner.socket).openDataInputStream();
         (new Thread(Session.createReader(this.owner))).start();
         this.owner.readerThread = new Thread(new PacketReader(this.owner));
         this.owner.readerThread.start();
         this.owner.lastActivity = System.currentTimeMillis();
         // The packet is built from constants[2], narrowed to a byte.
         ByteStream packet = new ByteStream((byte)constants[2]);
         Session.send(this.owner, packet);
         this.owner.connecting = false;
         System.out.println("[DEBUG][NETWORK_OPEN] connect ok");
      } catch (Exception ex) {
         System.out.println("[DEBUG][NETWORK_OPEN] connect fail: " + ex.toString());

         try {
            Thread.sleep(500L);
         } catch (InterruptedException ignored) {
            ;
         }

         if(!Session.shouldRetry && this.owner.decoder != null) {
            this.owner.disconnect();
            ByteDecoder.flush();
         }
      }

   }

   SocketOpener(Session owner, String url) {
      this.owner = owner;
      this.url = url;
      // Both logged URLs print the same value, since url is stored unchanged.
      System.out.println("[DEBUG][NETWORK_CONNECTOR_INIT] requestedUrl=" + url + " effectiveUrl=" + this.url);
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = -27;
   }

}
