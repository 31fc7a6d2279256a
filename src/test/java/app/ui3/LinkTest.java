package app.ui3;

import static app.ui3.Emulator.await;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.log.Logger;

import server.GameServer;

/**
 * A link from the server (message 7, Utils.openUrl): the stand-in answers a login from another
 * version of the client with the link to the one in use; the platform is asked to open it, then
 * the MIDlet ends. It ends the MIDlet, so it runs in a class of its own.
 */
public class LinkTest {

	@Test
	public void aLoginFromAnotherVersionOpensTheLinkToTheNewOneAndTheMidletEnds() throws Exception {
		Emulator.start();
		final Vector logged = new Vector();
		Logger.addAppender(event -> logged.addElement(event.getMessage()));
		GameServer server = new GameServer(0).start();
		server.version = "2.1.8";
		try {
			System.setProperty("app.ui3.server", "127.0.0.1:" + server.getPort());
			ServerList.loadServers();
			ServerList.getInstance().accept(1000, null);
			await(() -> Connection2.getInstance().encrypted);
			ServerList.getInstance().login.leftItem.setText("frank");
			ServerList.getInstance().login.rightItem.setText("pw");
			ServerList.getInstance().accept(1002, null);
			await(() -> MIDletBridge.getCurrentMIDlet() != GameMidlet.instance);
			await(() -> logged.contains("Message: info: MIDlet requests that the device handle the following URL: "
					+ "http://127.0.0.1/game-2.1.8.jad"));
		} finally {
			server.close();
		}
	}
}
