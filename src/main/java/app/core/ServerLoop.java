/*
 * Retries a login sequence in a loop that always runs at least once. Each pass updates the clock
 * and opens the connection, waits 5 s, then connects and logs in. It then waits, sends the
 * selected name and waits again. The loop repeats while Connection2.running is true and
 * Clock.state has not reached the active state.
 */
package app.core;

/**
 * Reconnects and logs in again while the connection is running and the
 * client has not reached the active state.
 */
public final class ServerLoop implements Runnable {
    private Connection2 connection;

    static {
        Static.regClass(120);
    }

    @Override
	public final void run() {
        // do-while, so one connect-and-login attempt happens even if running is already false.
        do {
            try {
                Clock.update();
                this.connection.openConnection();
                Thread.sleep(5000L);
                this.connection.connect(Connection2.host, Connection2.port);
                GameMidlet.serverLogin = Connection2.loginName;
                Combat.getInstance().login(Device.platform, Device.clientId, "2.1.7");
                Connection2.waitFor(15000L);
                Combat.getInstance().send(LevelScreen.selectedName);
                Connection2.waitFor(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        while ((Connection2.running != false) && (Clock.state != GameState.activeState));
    }

    public static void cinitclone() {}

    /**
     * The given connection is reused for every attempt.
     */
    ServerLoop(Connection2 server) {
        this.connection = server;
    }

    public static void clears() {}
}
