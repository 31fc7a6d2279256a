package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The menus and dialogs, driven by keys and taps as GameState records them. */
public class MenuDialogTest {

	static final class Sink implements ValueSink {
		int key = -1;

		public void accept(int key, Object value) {
			this.key = key;
		}
	}

	@BeforeClass
	public static void start() throws InterruptedException {
		Emulator.start();
	}

	@Before
	public void clear() {
		GameState.clearInput();
		GameState.clearPanel();
	}

	private static void press(int slot) {
		GameState.clearInput();
		GameState.keyPressed[slot] = true;
	}

	private static void tap(SoftKey key) {
		GameState.pointerChanged(key.x + 4, key.y + 4, 0);
		GameState.pointerChanged(key.x + 4, key.y + 4, 2);
	}

	@Test
	public void tabMenuChoiceOpensTheNewChatPrompt() {
		TabManager.reset();
		ListView menu = new ListView();
		GameState.menu = menu;
		menu.setItems(ListView.tabKeys());
		int tabs = TabManager.getInstance().tabs.size();
		press(4); // left from the first entry wraps to the last, the settings
		menu.update();
		assertEquals(tabs + 1, menu.selectedIndex);
		press(4);
		menu.update();
		press(5);
		menu.update();
		menu.tick();
		assertNull(GameState.activePanel);
		menu.tick();
		assertTrue(!menu.needsRedraw);
		PromptDialog ask = (PromptDialog) GameState.activePanel;
		ask.content.setText("bob");
		tap(ask.centerKey);
		ask.update();
		assertNull(GameState.activePanel);
		assertEquals("bob", TabManager.getInstance().getSelected().name);
		assertEquals(tabs + 1, TabManager.getInstance().tabs.size());
	}

	@Test
	public void tabsWrapAndTakeWrappedMessages() {
		TabManager.reset();
		TabManager tabs = TabManager.getInstance();
		tabs.selectPrevious();
		assertEquals(tabs.tabs.size() - 1, tabs.selected);
		tabs.selectNext();
		assertEquals(0, tabs.selected);
		String body = "a long message that can not stand on one line of the chat tab at all, so it wraps";
		tabs.addEntry("ann", "ann", body);
		ChatMessage tab = tabs.findTab("ann");
		assertEquals(2, tab.style);
		int heading = tab.lines.indexOf("c3@ann");
		assertTrue(heading >= 0);
		assertTrue(tab.lines.size() - heading > 2);
		for (int i = heading + 1; i < tab.lines.size(); i++) {
			String line = (String) tab.lines.elementAt(i);
			assertTrue(line.startsWith("c0") && Fonts.wrapper.stringWidth(line.substring(2)) <= 160);
		}
		tabs.addName("ann");
		tabs.addName("ann");
		tabs.removeName("ann");
		assertTrue(!tabs.containsName("ann"));
	}

	@Test
	public void promptTakesTypedTextAndAnswersThroughItsKey() {
		Sink sink = new Sink();
		SoftKey ok = new SoftKey("OK", sink, 21, null);
		PromptDialog prompt = new PromptDialog();
		prompt.open("Your name?", ok, 0);
		assertSame(prompt, GameState.activePanel);
		prompt.content.openTextBox();
		assertTrue(!prompt.content.fullScreen);
		new InputCommandListener(prompt.content, new TextBox("", "Ann", 32, 0))
				.commandAction(new Command(Labels.OK, Command.OK, 1), null);
		new InputCommandListener(prompt.content, new TextBox("", "Bob", 32, 0))
				.commandAction(new Command(Labels.BACK, Command.BACK, 1), null);
		assertTrue(prompt.content.fullScreen);
		tap(ok);
		prompt.update();
		assertEquals(21, sink.key);
		assertEquals("Ann", prompt.content.getText());
		press(12); // the left soft key closes the prompt
		prompt.update();
		assertNull(GameState.activePanel);
	}

	@Test
	public void choiceMovesBetweenItsTwoFields() {
		ChoiceDialog choice = new ChoiceDialog();
		choice.setLabels("Gold", "Silver");
		choice.configure("How much?", new SoftKey("Back", 0), new SoftKey("OK", 0), 0, 0);
		assertSame(choice, GameState.activePanel);
		press(8);
		choice.update();
		assertSame(choice.rightItem.widget, choice.rightKey);
		assertTrue(choice.rightItem.visible && !choice.leftItem.visible);
		press(2);
		choice.update();
		assertSame(choice.leftItem.widget, choice.rightKey);
	}

	@Test
	public void aCharactersNameIsDrawnBrightOverTheDarkWorld() {
		Image image = Image.createImage(80, 60);
		ScaledGraphics g = new ScaledGraphics();
		g.graphics = image.getGraphics();
		g.setColor(0x203040);
		g.fillRect(0, 0, 80, 60);
		Actor actor = new Actor();
		actor.label = "WWW";
		actor.posX = EffectRegistry.viewX;
		actor.posY = EffectRegistry.viewY;
		g.translate(40 - actor.posX, 50 - actor.posY);
		actor.draw(g);
		int[] rgb = new int[80 * 60];
		image.getRGB(rgb, 0, 80, 0, 0, 80, 60);
		int bright = 0;
		for (int i = 0; i < rgb.length; i++) {
			bright += (rgb[i] >> 8 & 0xff) > 0xc0 ? 1 : 0;
		}
		assertTrue(bright > 0);
	}

	@Test
	public void speechBubblePagesThroughItsText() {
		Actor speaker = new Actor();
		MessageBox.show("first page\nsecond page", speaker);
		MessageBox first = MessageBox.current;
		assertSame(first, speaker.bubble);
		first.accept(8000, null);
		MessageBox second = MessageBox.current;
		assertSame(second, speaker.bubble);
		first.update();
		assertTrue(!Effect.active.contains(first) && Effect.active.contains(second));
		second.accept(8000, null);
		assertNull(MessageBox.current);
		assertNull(speaker.bubble);
	}

	@Test
	public void waitDialogClosesWhenItsTimerRunsOut() {
		GameState.showWaitDialog("Wait");
		TextPanel wait = (TextPanel) GameState.activePanel;
		assertTrue(wait.blink);
		wait.blinkTimer = 3;
		wait.update();
		assertSame(wait, GameState.activePanel);
		wait.update();
		assertNull(GameState.activePanel);
	}
}
