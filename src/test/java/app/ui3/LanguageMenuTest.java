package app.ui3;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

/**
 * The start: a language chosen in the language menu with keys is stored, and its texts are
 * loaded.
 */
public class LanguageMenuTest {

	private static void press(int keyCode) throws InterruptedException {
		Scene.getInstance().setAlpha(keyCode);
		Scene.getInstance().setIndex(keyCode);
		Thread.sleep(4 * Config.frameDelay);
	}

	@After
	public void backToTheFirstLanguage() {
		RecordStore.store("indLanguage", 0);
		RecordStore.save();
		Labels.languageCode = 0;
		Labels.reload();
	}

	@Test
	public void confirmingTheSecondEntryStoresItsLanguage() throws Exception {
		Emulator.start();
		GameState.soundEnabled = true;
		new LanguageMenu().show();
		Thread.sleep(4 * Config.frameDelay);
		// Nothing is chosen at first; two presses down pick the first entry, then the second.
		press(Canvas.KEY_NUM8);
		press(Canvas.KEY_NUM8);
		press(Canvas.KEY_NUM5);
		assertEquals(1, RecordStore.load("indLanguage", -1));
		assertEquals(1, Labels.languageCode);
		assertEquals("Ngôn ngữ", Labels.fontKey);
		// the login dialog, made at start, speaks it too
		ServerList.getInstance().login.update();
		assertEquals(Labels.selectLabel, ServerList.getInstance().login.rightKey.label);
	}
}
