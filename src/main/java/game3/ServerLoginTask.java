/*
 * Logs the client in again in a background loop. Each pass resets the game, opens the session,
 * waits five seconds, and connects to the stored host and port. It then logs in with the saved
 * credentials and enters the chosen game, with fixed waits between the steps. It repeats while
 * auto-reconnect is on and the play screen is not yet shown.
 */
package game3;

final class ServerLoginTask implements Runnable
   {
      private ClientSession connection;

      static {
         Static.regClass( 120 );
         cinitclone();
      }

      public final void run() {
         // An interrupted sleep is only printed, so the loop goes on to the next attempt.
         do {
            try {
               Game.reset();
               this.connection.open();
               Thread.sleep( 5000L );
               this.connection
                  .connect( ClientSession.host, ClientSession.port );
               // Records the address before login so it reflects the connection just made.
               GameMidlet.serverLogin =
                 ClientSession.serverAddress;
               Combat.getInstance().login(
                  LoginParams.user, LoginParams.password,
                  "2.1.7" );
               ClientSession.waitFor( 15000L );
               Combat.getInstance().enterGame(
                  MenuScreen.selection );
               ClientSession.waitFor( 5000L );
            } catch (InterruptedException e) {
               e.printStackTrace();
            }
         } while(ClientSession.autoReconnect
            && Game.screen != GameState.playScreen);
      }

      public static void clears() {
      }

      public static void cinitclone() {
      }

      /**
       * The session is held and reused by every attempt.
       */
      ServerLoginTask( ClientSession cs ) {
         this.connection = cs;
      }
   }
