/*
 * Runs on its own thread to log back into the game server after a dropped connection. Each pass
 * resets the codec, disconnects, waits, reconnects and sends the login and character selection. It
 * repeats while the connection is still marked as reconnecting and the game screen has not been
 * reached.
 */
package app.ui3;

public final class ServerLoginTask implements Runnable {

    private Connection2 connection;

    static {
        Static.regClass(120);
        cinitclone();
    }

    private static boolean same(Object left, Object right) {
        return left == right;
    }

    public final void run() {
        do {
            try {
                ByteCodec2.reset();
                this.connection.disconnect();
                Thread.sleep(5000L);
                this.connection.connect(Connection2.host, Connection2.port);
                GameMidlet.serverLogin = Connection2.host;
                // Sends the two login field texts with a fixed client version string, then waits
                // 15 s before choosing the character named in ListScreen.
                ActionDispatcher.getInstance().sendRequest(ServerList.getInstance().login.leftItem.getText(), ServerList.getInstance().login.rightItem.getText(), "2.1.7");
                Delay.sleep(15000L);
                ActionDispatcher.getInstance().sendSelection(ListScreen.selectedName);
                Delay.sleep(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (isNonZero(Connection2.current.reconnecting ? 1 : 0) && !same(GameState.currentScreen, EffectRegistry.getInstance()));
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
