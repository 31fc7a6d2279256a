/*
 * Runs as a thread that reconnects and logs in: it opens the connection, waits five seconds,
 * connects, then sends the login and the name with waits in between. It repeats while
 * Connection2.running holds and Clock.state is a different object from World.worldState.
 */
package app.game;

public final class LoginTask implements Runnable {
	private Connection2 conn;

	LoginTask(Connection2 conn) {
		this.conn = conn;
	}

	public final void run() {
		do {
			try {
				Clock.tick();

				this.conn.open();
				Thread.sleep(5000L);
				this.conn.connect(Connection2.host, Connection2.port);
				
				GameMidlet.serverLogin = Connection2.loginToken;
				Controller.getInstance().sendLogin(Config.serverHost, Config.serverPort, "2.1.7");
				
				Connection2.waitFor(15000L);
				
				Controller.getInstance().sendName(LevelSelect.lastName);
				
				Connection2.waitFor(5000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
				
				// In a do-while, continue jumps to the loop condition, so an interrupted wait
				// still checks whether to retry.
				continue;
			}
		} while (isNonZero(Connection2.running ? 1 : 0) && !isSame(Clock.state, World.worldState));
	}

	public static void cinitclone() {}

	private static boolean isNonZero(int i) {
	    return i != 0;
	}
	
	private static boolean isSame(Object object, Object object2) {
		return object == object2;
	}
	
	public static void clears() {
		
	}
	
	static
	{
		Static.regClass(120);
		cinitclone();
	}
}
