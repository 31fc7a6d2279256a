package app.ui3;

import static app.ui3.Emulator.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import server.GameServer;

/**
 * The bag and the chat of a character in the game, through the client's own classes, against the
 * server stand-in: each item request (from the bag screen's keys or the requests the game's
 * other screens send) goes to the stand-in and the bag comes back changed; the
 * stand-in's greeting arrives in the world tab, and a line typed in the TextBox is sent and comes
 * back there.
 */
public class InGameJobsTest {
	private static GameServer server;

	@BeforeClass
	public static void enter() throws Exception {
		server = Emulator.enterGame("Carol");
	}

	@AfterClass
	public static void stop() throws Exception {
		Connection2.getInstance().disconnect();
		server.close();
	}

	private static void press(int keyCode) {
		GameState.keyChanged(keyCode, true);
		GameState.keyChanged(keyCode, false);
	}

	private static Message3[] bag() {
		return Actor.getInstance().tiles;
	}

	@Test
	public void bagItemsAreWornUsedBoughtSoldPickedUpAndUpgraded() throws Exception {
		await(() -> bag() != null && bag()[0] != null && Actor.getInstance().equipSlots != null);
		assertEquals("Kiếm gỗ", bag()[0].context.word);
		assertEquals(5, bag()[1].column);
		final ActionDispatcher request = ActionDispatcher.getInstance();

		// '0' opens the bag screen; fire wears the sword under the cursor, then takes it off.
		press(Canvas.KEY_NUM0);
		await(() -> GameState.currentScreen == MenuScreen.getInstance());
		assertEquals(0, MenuScreen.getInstance().cursor);
		press(Canvas.KEY_NUM5);
		await(() -> Actor.getInstance().equipSlots[1] != null);
		assertNull(bag()[0]);
		press(Canvas.KEY_NUM5);
		await(() -> bag()[0] != null && Actor.getInstance().equipSlots[1] == null);
		assertEquals("Kiếm gỗ", bag()[0].context.word);
		// the answer drops the screen's selected item, not its soft keys
		assertNotNull(MenuScreen.getInstance().leftItem);
		press(-7);
		await(() -> GameState.currentScreen == EffectRegistry.getInstance());

		request.useItem(1);
		await(() -> bag()[1].column == 4);
		request.buyItem(0, 4, 2);
		await(() -> bag()[1].column == 6);
		request.sellItem(1, 6);
		request.confirmSale();
		await(() -> bag()[1] == null);
		request.pickUpItem(3);
		await(() -> bag()[1] != null && bag()[1].context.word.equals("Mũ da"));

		request.upgradeItem(bag()[0], new Message3[] {bag()[3]});
		await(() -> bag()[0].level == 2 && bag()[3] == null);
		request.buyItem(0, 6, 1);
		await(() -> bag()[3] != null);
		request.refineItem(bag()[0], new Message3[] {bag()[3]}, true);
		await(() -> bag()[0].level == 3);
	}

	@Test
	public void aChatLineTypedInTheTextBoxIsSentAndShownInTheWorldTab() throws Exception {
		final ChatMessage world = (ChatMessage) TabManager.getInstance().tabs.elementAt(0);
		// The stand-in greets each character that enters.
		await(() -> world.lines.contains("c0Chào mừng Carol!"));
		// '*' in the game opens the chat input and its TextBox.
		press(Canvas.KEY_STAR);
		await(() -> GameState.connected != null);
		ChatController chat = ChatController.getInstance();
		assertTrue(chat.active);
		lib.TextBox box = (lib.TextBox) GameState.connected;
		box.setString("xin chao");
		new InputCommandListener(chat.inputScreen, box).commandAction(new Command(Labels.OK, Command.OK, 1), box);
		assertEquals("xin chao", chat.inputScreen.getText());

		chat.leftSoftKey.fire();
		await(() -> world.lines.contains("c0xin chao"));
		assertTrue(world.lines.contains("c3@Carol"));
		assertEquals("", chat.inputScreen.getText());
		// The right key deletes; on an empty line it closes the input.
		chat.rightSoftKey.fire();
		assertFalse(chat.active);
	}
}
