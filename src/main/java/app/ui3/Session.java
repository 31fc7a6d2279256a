package app.ui3;

/**
 * The player's session with the game server, one a connection (GameState.session): its state (0
 * out of the game, 1 in it), set by the handler of the server's messages. Its requests are the
 * ones ActionDispatcher sends.
 */
public final class Session {
    public static int state;
    /** Set when the player ended the session on purpose, and when. */
    public boolean closed;
    public long closeTime;

    public static ActionDispatcher getInstance() {
        return ActionDispatcher.getInstance();
    }

    public static void cinitclone() {
        state = 0;
    }

    public static void clears() {
    }
}
