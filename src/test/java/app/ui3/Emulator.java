package app.ui3;

import static org.junit.Assert.assertTrue;

import org.microemu.app.Headless;

import server.GameServer;

/**
 * Starts the MIDlet once per test run in MicroEmulator with no window, in the tests' own class
 * loader, so that tests see its state; Image, Font and the record store work after it.
 */
final class Emulator {

	interface Condition {
		boolean holds();
	}

	static synchronized void start() throws InterruptedException {
		if (GameMidlet.instance == null) {
			Headless.main(new String[] {"--usesystemclassloader", "app.ui3.GameMidlet"});
			for (int i = 0; i < 100 && GameMidlet.instance == null; i++) {
				Thread.sleep(50);
			}
		}
	}

	/** Waits ten seconds at most for the condition (a loaded machine is slow), then asserts it. */
	static void await(Condition condition) throws InterruptedException {
		for (int i = 0; i < 500 && !condition.holds(); i++) {
			Thread.sleep(20);
		}
		assertTrue(condition.holds());
	}

	/**
	 * Starts the server stand-in on a free loopback port, points the server list at it, and takes
	 * a new character of that name into the game through the client's own classes.
	 */
	static GameServer enterGame(String name) throws Exception {
		return enterGame(name, new GameServer(0).firstQuest, 1000);
	}

	/** The same, the new character starting on that quest with that gold. */
	static GameServer enterGame(String name, int quest, int gold) throws Exception {
		start();
		GameServer server = new GameServer(0);
		server.firstQuest = quest;
		server.startGold = gold;
		server.start();
		System.setProperty("app.ui3.server", "127.0.0.1:" + server.getPort());
		ServerList.loadServers();
		ServerList.getInstance().accept(1000, null);
		for (int i = 0; i < 100 && !Connection2.getInstance().encrypted; i++) {
			Thread.sleep(20);
		}
		ServerList.getInstance().login.leftItem.setText(name.toLowerCase());
		ServerList.getInstance().login.rightItem.setText("pw");
		ServerList.getInstance().accept(1002, null);
		Storage.awaitReply();
		ActionDispatcher.getInstance().createCharacter(name, 1, 2);
		Storage.awaitReply();
		// a character entered before in this run left its body; this entry's comes last
		Actor.getInstance().equipSlots = null;
		ActionDispatcher.getInstance().sendSelection(name);
		await(() -> GameState.inGame && name.equals(Actor.getInstance().name) && Actor.getInstance().equipSlots != null);
		return server;
	}
}
