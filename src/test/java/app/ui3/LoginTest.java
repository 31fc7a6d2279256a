package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import javax.microedition.lcdui.Canvas;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import server.GameServer;

/**
 * Pick a server, log in and create a character through the client's own classes, against the
 * server stand-in started on a free loopback port.
 */
public class LoginTest {
	private static GameServer server;

	@BeforeClass
	public static void start() throws Exception {
		Emulator.start();
		server = new GameServer(0).start();
	}

	@AfterClass
	public static void stop() throws Exception {
		Connection2.getInstance().disconnect();
		server.close();
	}

	/** Picks the first server of the list, which the setting points at the stand-in. */
	private static void connect() throws InterruptedException {
		System.setProperty("app.ui3.server", "127.0.0.1:" + server.getPort());
		ServerList.loadServers();
		assertEquals("127.0.0.1", ServerList.hosts[0]);
		ServerList.getInstance().accept(1000, null);
		for (int i = 0; i < 250 && !Connection2.getInstance().encrypted; i++) {
			Thread.sleep(20);
		}
		assertTrue(Connection2.getInstance().encrypted);
	}

	/** Waits, five seconds at most, for the handler to have read what the test expects. */
	private static void waitUntil(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 250 && !done.call().booleanValue(); i++) {
			Thread.sleep(20);
		}
	}

	/** Types the name and the password in the login dialog and confirms it. */
	private static void login(String name, String password) throws Exception {
		ByteCodec2.loggedIn = false;
		ByteCodec2.lastError = null;
		ServerList.getInstance().login.leftItem.setText(name);
		ServerList.getInstance().login.rightItem.setText(password);
		Storage.end();
		// fire is the dialog's OK, as in the game's other dialogs
		Scene.getInstance().setAlpha(Canvas.KEY_NUM5);
		Scene.getInstance().setIndex(Canvas.KEY_NUM5);
		// the answer's handler signals last, once its screen or its error box is up
		Storage.awaitReply();
	}

	@Test
	public void logsInAndRefusesAWrongPassword() throws Exception {
		connect();
		login("alice", "secret");
		assertTrue(ByteCodec2.loggedIn);
		assertNull(ListScreen.getInstance().itemNames[0]);

		connect();
		login("alice", "wrong");
		assertFalse(ByteCodec2.loggedIn);
		assertEquals("Sai tên đăng nhập hoặc mật khẩu!", ByteCodec2.lastError);

		// an empty name opens no account: refused the same way
		connect();
		login("", "pw");
		assertFalse(ByteCodec2.loggedIn);
		assertEquals("Sai tên đăng nhập hoặc mật khẩu!", ByteCodec2.lastError);
	}

	/** A server that can't be reached: the failed connect lets the login dialog go, back at the list. */
	@Test
	public void anUnreachableServerLeadsBackToTheList() throws Exception {
		java.net.ServerSocket free = new java.net.ServerSocket(0);
		System.setProperty("app.ui3.server", "127.0.0.1:" + free.getLocalPort());
		free.close();
		ServerList.loadServers();
		ServerList.getInstance().show();
		ByteCodec2.loggedIn = false;
		ServerList.getInstance().accept(1000, null);
		waitUntil(() -> GameState.activePanel == null);
		assertNull(GameState.activePanel);
	}

	@Test
	public void createsACharacterAndEntersTheGame() throws Exception {
		connect();
		login("bob", "pw");
		ActionDispatcher.getInstance().createCharacter("Bo", 1, 2);
		waitUntil(() -> ByteCodec2.lastError != null);
		assertEquals("Tên nhân vật phải từ 4 đến 12 ký tự!", ByteCodec2.lastError);

		ActionDispatcher.getInstance().createCharacter("Bobby", 1, 2);
		waitUntil(() -> "Bobby".equals(ListScreen.getInstance().itemNames[0]));
		assertEquals("Bobby", ListScreen.getInstance().itemNames[0]);
		assertEquals(1, ListScreen.getInstance().flags[0]);

		Session.state = 0;
		Map.mapId = -1;
		ActionDispatcher.getInstance().sendSelection("Bobby");
		waitUntil(() -> Session.state == 1 && Map.mapId == 1);
		assertEquals("Bobby", Actor.getInstance().name);
		assertEquals(1, Actor.getInstance().animator.index);
		assertEquals(1, Map.mapId);
	}
}
