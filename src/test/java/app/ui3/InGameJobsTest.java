package app.ui3;

import static app.ui3.Emulator.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import server.GameServer;

/**
 * The bag and the chat of a character in the game, through the client's own classes, against the
 * server stand-in: each item request (from the bag screen's keys or the requests the game's
 * other screens send) goes to the stand-in and the bag comes back changed; the
 * stand-in's greeting arrives in the world tab, and a line typed in the TextBox is sent and comes
 * back there; a line typed in a player's tab reaches that player, and his answer marks the tab;
 * Fight PK hits another player on its map.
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

	/** Holds the key across a few frames, as a finger does: a screen that shows just then still reads it. */
	private static void press(int keyCode) throws InterruptedException {
		GameState.keyChanged(keyCode, true);
		Thread.sleep(200);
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
		// the stats the stand-in sends with it: no sword
		assertEquals(10, Actor.getInstance().attackPower);
		assertEquals(5, Actor.getInstance().defense);
		// the answer drops the screen's selected item, not its soft keys
		assertNotNull(MenuScreen.getInstance().leftItem);
		// with the chat open over the bag, fire goes to the chat, not to the sword under the cursor
		press(Canvas.KEY_STAR);
		await(() -> GameState.connected != null);
		TextBox box = (TextBox) GameState.connected;
		ChatController chat = ChatController.getInstance();
		new InputCommandListener(chat.inputScreen, box).commandAction(new Command(Labels.OK, Command.OK, 1), box);
		press(Canvas.KEY_NUM5);
		Thread.sleep(500);
		assertNull(Actor.getInstance().equipSlots[1]);
		chat.rightSoftKey.fire();
		assertFalse(chat.active);
		press(-7);
		await(() -> GameState.currentScreen == EffectRegistry.getInstance());

		request.useItem(1);
		await(() -> bag()[1].column == 4);
		request.buyItem(0, 4, 2);
		await(() -> bag()[1].column == 6 && Actor.getInstance().gold == 980);
		request.sellItem(1, 6);
		request.confirmSale();
		await(() -> bag()[1] == null && Actor.getInstance().gold == 1010);
		request.pickUpItem(3);
		await(() -> bag()[1] != null && bag()[1].context.word.equals("Mũ da"));

		// a material (type 26) is worth what the sword's level asks; each step costs gold
		request.upgradeItem(bag()[0], new Message3[] {bag()[4]});
		await(() -> bag()[0].level == 1 && bag()[4] == null && Actor.getInstance().gold == 860);
		request.refineItem(bag()[0], new Message3[] {bag()[5]}, true);
		await(() -> bag()[0].level == 2 && bag()[5] == null);
	}

	@Test
	public void aChatLineTypedInATabGoesWhereTheTabSaysAndOneComingInMarksItsTab() throws Exception {
		final ChatMessage world = (ChatMessage) TabManager.getInstance().tabs.elementAt(0);
		// The stand-in greets each character that enters.
		await(() -> world.lines.contains("c0Chào mừng Carol!"));
		// '*' in the game opens the chat input and its TextBox.
		press(Canvas.KEY_STAR);
		await(() -> GameState.connected != null);
		ChatController chat = ChatController.getInstance();
		assertTrue(chat.active);
		TextBox box = (TextBox) GameState.connected;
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

		// A line typed in a player's tab goes to that player only.
		OtherPlayer dan = new OtherPlayer(server.getPort(), "Danny");
		TabManager tabs = TabManager.getInstance();
		tabs.select(tabs.addTab("Danny"));
		press(Canvas.KEY_STAR);
		await(() -> GameState.connected != null);
		box = (TextBox) GameState.connected;
		box.setString("hi danny");
		new InputCommandListener(chat.inputScreen, box).commandAction(new Command(Labels.OK, Command.OK, 1), box);
		// sends are one a second at most
		Thread.sleep(1000);
		chat.leftSoftKey.fire();
		// in his tab of the sender's name
		assertEquals("2 Carol Carol hi danny", dan.chatLine());
		await(() -> tabs.findTab("Danny").lines.contains("c0hi danny"));
		chat.rightSoftKey.fire();
		assertFalse(chat.active);

		dan.say(2, "Carol", "hi carol");
		await(() -> tabs.findTab("Danny").lines.contains("c0hi carol"));
		// not shown: marked, and the tab menu makes it blink
		assertTrue(tabs.containsName("Danny"));
		dan.socket.close();
	}

	@Test
	public void fightPkHitsAnotherPlayerOnItsMapAndBothSeeHisHitPointsFall() throws Exception {
		final Actor me = Actor.getInstance();
		await(() -> me.posY == 528);
		// the spot the task keeps: map 70, the first zone, where the character stands
		ByteCodec.savedMode = 70;
		ByteCodec.savedX = me.posX;
		ByteCodec.savedY = me.posY;
		OtherPlayer erin = new OtherPlayer(server.getPort(), "Erin");
		erin.goTo(70, me.posX, me.posY);
		SoftKey fight = (SoftKey) AutoPlay.menu().elementAt(1);
		fight.fire();
		try {
			// the hit reaches her: her hit points, 100 less the plain attack's 10
			DataInputStream hit = erin.next(23);
			final int id = hit.readInt();
			assertEquals(90, hit.readInt());
			// and the one who struck sees them fall
			await(() -> EffectRegistry.findCharacter(id) != null && EffectRegistry.findCharacter(id).hp < 100);
			assertEquals("Erin", EffectRegistry.findCharacter(id).name);
		} finally {
			fight.fire();
			erin.socket.close();
		}
	}

	/**
	 * A second player on the stand-in, on a socket of its own: its requests go out through a
	 * Connection2 of its own, and it reads the messages itself.
	 */
	static final class OtherPlayer {
		final Socket socket;
		private final DataInputStream in;
		private final Connection2 link = new Connection2();

		/** Asks for the key, then logs in, makes the character and enters with it. */
		OtherPlayer(int port, String name) throws IOException {
			socket = new Socket("127.0.0.1", port);
			socket.setSoTimeout(5000);
			in = new DataInputStream(socket.getInputStream());
			link.setOutput(new DataOutputStream(socket.getOutputStream()));
			link.running = true;
			Connection2.dispatch(link, new StreamBuffer((byte) -27));
			// the key comes plain: type, length, its size and its bytes, each chained to the one before
			in.readByte();
			in.readShort();
			link.key = new byte[in.readByte()];
			in.readFully(link.key);
			for (int i = 0; i < link.key.length - 1; i++) {
				link.key[i + 1] ^= link.key[i];
			}
			link.encrypted = true;
			StreamBuffer login = new StreamBuffer((byte) 1);
			login.getOutput().writeUTF(name);
			login.getOutput().writeUTF("pw");
			login.getOutput().writeUTF("2.1.7");
			Connection2.dispatch(link, login);
			StreamBuffer create = new StreamBuffer((byte) 3);
			create.getOutput().writeUTF(name);
			create.getOutput().writeByte(1);
			create.getOutput().writeShort(2);
			Connection2.dispatch(link, create);
			StreamBuffer enter = new StreamBuffer((byte) 4);
			enter.getOutput().writeUTF(name);
			Connection2.dispatch(link, enter);
		}

		/** Says a line in a tab of that kind and name (request 35). */
		void say(int style, String tab, String text) throws IOException {
			StreamBuffer line = new StreamBuffer((byte) 35);
			line.getOutput().writeByte(style);
			line.getOutput().writeUTF(tab);
			line.getOutput().writeUTF(text);
			Connection2.dispatch(link, line);
		}

		/** Goes to a map, in the zone it is in (request 14), and walks to x, y there (request 5). */
		void goTo(int map, int x, int y) throws IOException {
			StreamBuffer zone = new StreamBuffer((byte) 14);
			zone.getOutput().writeByte(-1);
			zone.getOutput().writeShort(map);
			Connection2.dispatch(link, zone);
			StreamBuffer move = new StreamBuffer((byte) 5);
			move.getOutput().writeShort(x);
			move.getOutput().writeShort(y);
			Connection2.dispatch(link, move);
		}

		/** Strikes the character of that id with the plain attack (request 17: mode, no monster, one player). */
		void hit(int id) throws IOException {
			StreamBuffer attack = new StreamBuffer((byte) 17);
			attack.getOutput().write(new byte[] {1, 0, 1});
			attack.getOutput().writeInt(id);
			Connection2.dispatch(link, attack);
		}

		/** The next chat line other than the world's (message 11): tab kind, tab, speaker and text. */
		String chatLine() throws IOException {
			while (true) {
				DataInputStream d = next(11);
				String line = d.readByte() + " " + d.readUTF() + " " + d.readUTF() + " " + d.readUTF();
				if (!line.startsWith("0 ")) {
					return line;
				}
			}
		}

		/** The fields of the next message of that type. */
		DataInputStream next(int type) throws IOException {
			while (true) {
				int t = read();
				byte[] data = new byte[(read() & 0xff) << 8 | read() & 0xff];
				for (int i = 0; i < data.length; i++) {
					data[i] = read();
				}
				if (t == type) {
					return new DataInputStream(new ByteArrayInputStream(data));
				}
			}
		}

		private byte read() throws IOException {
			return Connection2.unmask(link, in.readByte());
		}
	}
}
