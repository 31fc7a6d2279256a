package app.ui3;

import javax.microedition.lcdui.Graphics;

/**
 * The painter GameCanvas forwards to: each frame it moves the world on (in the game), hands the
 * input to the open panel or the current screen, moves the screen on a frame and repaints; it
 * draws the world, the current screen and the panel over them, and fills GameState's key and
 * pointer state from the canvas's events.
 */
public final class Scene extends BasePainter {
	private static Scene instance;

	private final ScaledGraphics graphics = new ScaledGraphics();

	public static Scene getInstance() {
		if (instance == null) {
			instance = new Scene();
		}
		return instance;
	}

	/** One frame. */
	protected void reset() {
		GameState.tick++;
		if (GameState.inGame) {
			Game.getInstance().update();
		}
		GameScreen screen = GameState.currentScreen;
		if (GameState.inGame && GameState.activePanel == null && GameState.keyPressed[10]
				&& !ChatController.getInstance().active) {
			// '*' opens the chat input for the selected chat tab; its text is typed in the TextBox.
			GameState.keyPressed[10] = false;
			ChatController chat = ChatController.getInstance();
			chat.transport = TabManager.getInstance();
			chat.setDraft(TabManager.getInstance().getSelected().name);
			TabManager.getInstance().removeName(chat.draft);
			EffectRegistry.getHandler().scrollToEnd();
			if (chat.active && GameState.connected == null) {
				chat.inputScreen.openTextBox();
			}
		}
		if (GameState.inGame && GameState.activePanel == null && GameState.keyPressed[0]
				&& screen == EffectRegistry.getInstance()) {
			// '0' opens the bag.
			GameState.keyPressed[0] = false;
			MenuScreen.getInstance().show();
			screen = GameState.currentScreen;
		}
		if (GameState.inGame && GameState.activePanel == null && GameState.keyPressed[12]
				&& screen == EffectRegistry.getInstance() && !ChatController.getInstance().active
				&& (GameState.menu == null || !GameState.menu.needsRedraw)) {
			// The left soft key in the world opens the tab menu (in the menu it picks the entry):
			// the chat tabs, a new chat and the settings. It opens in its edit mode: the tabs with
			// unread lines blink, and fire on a player's tab removes it.
			GameState.keyPressed[12] = false;
			if (GameState.menu == null) {
				GameState.menu = new ListView();
			}
			GameState.menu.setItems(ListView.tabKeys());
			EffectRegistry.pointerHeld = true;
		}
		if (GameState.menu != null) {
			GameState.menu.tick();
		}
		if (GameState.inGame && (GameState.activePanel != null || GameState.menu != null && GameState.menu.needsRedraw)) {
			// A fire press that a panel or the menu takes is no attack once they close.
			Game.getInstance().fireHeld = GameState.keyDown[Game.KEY_FIRE];
		}
		if (GameState.activePanel != null) {
			GameState.activePanel.update();
		} else if (GameState.menu != null && GameState.menu.needsRedraw) {
			GameState.menu.update();
		} else if (screen != null) {
			screen.updateItems();
		}
		if (screen != null) {
			screen.hide();
		}
		MessageQueue.tick();
		DialogBox.update();
		GameCanvas.instance.repaint();
		GameCanvas.instance.serviceRepaints();
	}

	protected void paint(Graphics g) {
		GameScreen screen = GameState.currentScreen;
		if (screen == null) {
			return;
		}
		graphics.graphics = g;
		if (GameState.inGame) {
			Game.getInstance().paint(graphics);
		}
		screen.render(graphics);
		if (GameState.menu != null && GameState.menu.needsRedraw) {
			GameState.menu.paint(graphics);
		}
		ChatController.getInstance().paint(graphics);
		MessageQueue.render(graphics);
		DialogBox.draw(graphics);
		if (GameState.activePanel != null) {
			GameState.activePanel.draw(graphics);
		}
	}

	/** A key went down. */
	protected void setAlpha(int keyCode) {
		GameState.keyChanged(keyCode, true);
	}

	/** A key came up. */
	protected void setIndex(int keyCode) {
		GameState.keyChanged(keyCode, false);
	}

	/** The pointer went down. */
	protected void drawAt(int x, int y) {
		GameState.pointerChanged(x, y, 0);
	}

	/** The pointer moved while down. */
	protected void setSize(int x, int y) {
		GameState.pointerChanged(x, y, 1);
	}

	/** The pointer came up. */
	protected void setPosition(int x, int y) {
		GameState.pointerChanged(x, y, 2);
	}
}
