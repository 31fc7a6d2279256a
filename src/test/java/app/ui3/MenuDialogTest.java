package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;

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
	public void listViewFiresTheEntryChosenWithTheKeys() {
		Sink sink = new Sink();
		ObjectList items = new ObjectList();
		for (int i = 0; i < 3; i++) {
			items.addElement(new SoftKey("entry" + i, sink, 11 + i, null));
		}
		ListView menu = new ListView();
		menu.setItems(items);
		press(4); // left from the first entry wraps to the last
		menu.update();
		assertEquals(2, menu.selectedIndex);
		press(6); // right from the last wraps to the first, then on to the second
		menu.update();
		press(6);
		menu.update();
		press(5);
		menu.update();
		menu.tick();
		assertEquals(-1, sink.key);
		menu.tick();
		assertEquals(12, sink.key);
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
		new InputCommandListener(prompt.content, new lib.TextBox("", "Ann", 32, 0))
				.commandAction(new Command(Labels.OK, Command.OK, 1), null);
		new InputCommandListener(prompt.content, new lib.TextBox("", "Bob", 32, 0))
				.commandAction(new Command(Labels.BACK, Command.BACK, 1), null);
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
