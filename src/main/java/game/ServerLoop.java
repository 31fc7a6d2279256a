/*
 * Runs on its own thread to repeat the connect and login sequence. Each pass resets the display,
 * connects, opens the host and port, sends the login and then the selected index, with fixed
 * pauses between steps. The loop ends once Client.running is false or the game screen is showing.
 */
package game;

public final class ServerLoop implements Runnable {
	private Client session;

	static {
		Static.regClass(120);
		cinitclone();
	}

	public static void cinitclone() {
	}

	public static void clears() {
	}

	ServerLoop(Client session) {
		this.session = session;
	}

	public final void run() {
		while (true) {
			try {
				Display2.reset();
				this.session.connect();
				Thread.sleep(5000L);
				this.session.open(Client.host, Client.port);
				GameMidlet.serverLogin = Client.loginName;
				AssetLoader.getInstance().sendLogin(AppInfo.username, AppInfo.password, "2.1.7");
				Client.pause(15000L);
				AssetLoader.getInstance().sendSelect(LevelScreen.selectedIndex);
				Client.pause(5000L);
			} catch (InterruptedException localInterruptedException) {
				// An interrupted sleep is only printed, and the exit check still runs.
				localInterruptedException.printStackTrace();
			}
			if ((!Client.running) || (Display2.currentScreen == World.gameScreen)) {
				break;
			}
		}
	}
}
