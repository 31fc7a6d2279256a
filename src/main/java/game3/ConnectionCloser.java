/*
 * Waits 20 seconds, then checks whether ClientSession still marks its connection open; if so, it
 * closes it and resets the session's open and retrying flags and its decoder. An interrupted sleep
 * or a failing close does not stop the later steps.
 */
package game3;

import javax.microedition.io.Connection;

public final class ConnectionCloser implements Runnable {
   private static int[] constants;

   // after 20 seconds, closes the session connection if it is still open
   public final void run() {
      try {
         Thread.sleep(20000L);
      } catch (InterruptedException e) {
         "".length();
      }

      if(isNonZero(ClientSession.state.open?1:0)) {
         try {
            ((Connection)ClientSession.state.connection).close();
         } catch (Exception e) {
            "".length();
         }

         // These resets run even when close threw, so the session state stops reporting an open
         // connection either way.
         ClientSession.connected = constants[0] != 0;
         ClientSession.state.open = constants[1] != 0;
         ClientSession.state.retrying = constants[1] != 0;
         (ClientSession.state.decoder).reset();
      }

   }

   ConnectionCloser() {
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = " ".length();
      constants[1] = " ".length() & (-" ".length() ^ " ".length());
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }

   static {
      Static.regClass(8);
      cinitclone();
   }
}
