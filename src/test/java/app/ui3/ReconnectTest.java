package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import server.GameServer;

/** A connection lost in the world is made again by the reconnect loop (ServerLoginTask). */
public class ReconnectTest {
	@Test
	public void aLostConnectionBringsTheSameCharacterBackIntoTheWorld() throws Exception {
		GameServer server = Emulator.enterGame("Backer");
		// the character as the list screen keeps it when it is chosen there
		ListScreen.selectedName = "Backer";
		Connection2 lost = Connection2.current;
		assertTrue(GameState.inGame);
		assertTrue(server.drop("Backer"));
		// the loop waits 5 s before it connects, and 15 s after the login before it enters
		for (int i = 0; i < 300 && (Connection2.current == lost || !GameState.inGame); i++) {
			Thread.sleep(100);
		}
		assertTrue(GameState.inGame);
		assertEquals("Backer", Actor.getInstance().name);
		assertSame(EffectRegistry.getInstance(), GameState.currentScreen);
	}
}
