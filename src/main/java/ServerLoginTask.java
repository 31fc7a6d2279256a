public final class ServerLoginTask implements Runnable {

    private Connection2 connection;

    static {
        Static.regClass(120);
        cinitclone();
    }

    private static boolean same(Object left, Object right) {
        return left == right;
    }

    /**
     * Each attempt resets the game state, drops the connection, waits 5 seconds, then reconnects,
     * logs in and enters the game with the selected character. An interrupt is swallowed, so the
     * loop keeps going while auto-reconnect is on and the game screen has not been reached.
     */
    public final void run() {
        do {
            try {
                GameState.reset();
                this.connection.disconnect();
                Thread.sleep(5000L);
                this.connection.connect(Connection2.host, Connection2.port);
                GameMidlet.serverLogin = Connection2.loginServer;
                Network.getInstance().login(Device.username, Device.password, "2.1.7");
                Connection2.waitFor(15000L);
                Network.getInstance().enterGame(MenuScreen.selectedCharacter);
                Connection2.waitFor(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (isNonZero(Connection2.autoReconnect ? 1 : 0) && !same(GameState.currentScreen, World.gameScreen));
    }

    public static void cinitclone() {
    }

    ServerLoginTask(Connection2 connection) {
        this.connection = connection;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    public static void clears() {
    }
}
