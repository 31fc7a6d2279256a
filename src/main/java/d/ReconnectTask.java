/*
 * Reconnects and re-enters the game in a loop as a Runnable, using the stored username, password
 * and selected name, with fixed pauses between steps, while the session stays connected and the
 * board is not the initial one.
 */
package d;

public final class ReconnectTask
        implements Runnable {
    private GameSession session;


    ReconnectTask(GameSession session) {
        this.session = session;
    }

    static {
        Static.regClass(120);
        cinitclone();
    }

    public final void run() {
        do {
            try {
                Board.update();
                this.session.connect();
                Thread.sleep(5000L);
                this.session.login(GameSession.username, GameSession.password);
                GameMidlet.serverLogin = GameSession.serverAddress;
                Network.getInstance().connect(Device.platform, Device.build, "2.1.7");
                GameSession.pause(15000L);
                Network.getInstance().enterGame(MapSelectScreen.selectedName);
                GameSession.pause(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // In a do-while, continue jumps to the loop test, so an interrupted sleep abandons
                // this attempt.
                continue;
            }
        } while (GameSession.connected && Board.current != GameCanvas.initial);
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
