/*
 * Runs a login sequence on its own thread, repeating it in a loop. Each round loads the game,
 * connects and authenticates the session, and then sends the login and the menu selection through
 * the Dispatcher, with waits between the steps. The loop continues while the session is connected
 * and Game.state differs from GameData.sentinel.
 */
package app.ui2;

public final class LoginRunner implements Runnable {
    private Session session;
    
    public final void run() {
        do {
            try {
                Game.loadAll();
                this.session.connect();
                Thread.sleep(5000L);
                this.session.authenticate(Session.loginUser, Session.loginPass);
                GameMidlet.serverLogin = Session.serverHost;
                Dispatcher.getInstance().sendLogin(LoginInfo.user, LoginInfo.token, "2.1.7");
                Session.waitFor(15000L);
                Dispatcher.getInstance().sendSelection(MenuScreen.selectedName);
                Session.waitFor(5000L);
            }
            catch (InterruptedException local_e) {
                local_e.printStackTrace();
                continue;
            }
        } while (Session.connected && Game.state != GameData.sentinel);
    }
    
    LoginRunner(final Session session) {
        this.session = session;
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    static {
        Static.regClass(120);
        cinitclone();
    }
}
