package app.ui3;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

/**
 * The state the screens share: screen size and centre, the frame counter, the key and pointer
 * state filled from the canvas's events, the current screen and panel, and the settings flags.
 * Its one instance is the program's own listener for the actions no screen handles.
 */
public final class GameState implements ValueSink {
	/** Key slots: the digits 0-9 at their own number (2, 4, 6, 8 and 5 also stand for the
	 * directions and fire), 10 star, 11 pound, 12 left soft key, 13 right soft key. */
	public static final int KEY_COUNT = 14;

	/** Keys held down now. */
	public static final boolean[] keyDown = new boolean[KEY_COUNT];

	/** Keys pressed since the input was last cleared. */
	public static final boolean[] keyPressed = new boolean[KEY_COUNT];

	public static int screenWidth;
	public static int screenHeight;
	public static int centerX;
	public static int centerY;
	/** The last row of the screen, the line the soft key bar stands on. */
	public static int baseY;

	/** Counts the frames since the start. */
	public static int tick;

	public static int pointerX;
	public static int pointerY;
	/** Where the pointer went down. */
	public static int pressX;
	public static int pressY;
	/** The pointer is down now. */
	public static boolean pointerDown;
	/** The pointer went down since the input was last cleared. */
	public static boolean pointerPressed;
	/** The pointer was lifted since the input was last cleared. */
	public static boolean pointerReleased;
	/** The pointer moved while down. */
	public static boolean dragging;
	/** A lift that ends a tap: it fires what lies under it, once. */
	public static boolean actionPending;

	/** The last pointer positions, the newest last. */
	public static final Coordinate[] pointerTrail = { new Coordinate(0, 0), new Coordinate(0, 0), new Coordinate(0, 0) };
	/** The pointer steers nothing while set. */
	public static boolean inputLocked;

	/** The screen shown now. */
	public static GameScreen currentScreen;
	/** The screen the language menu leads to once a language is confirmed. */
	public static GameScreen panel;
	/** The request a screen waits to send; dropped when the language changes. */
	public static Object pendingRequest;

	/** No language has been stored yet: the first start, where one must be chosen. */
	public static boolean soundEnabled;

	/** The screen a screen returns to. */
	public static GameScreen pendingScreen;
	/** The connection's session. */
	public static Session session;
	/** The text box open over the canvas, or null. */
	public static Object connected;
	/** Text is typed in the phone's own text box. */
	public static boolean keyboardOpen;
	/** The player is in the game, past the start screens. */
	public static boolean inGame;
	/** A map is loading. */
	public static boolean loading;
	/** The world stands still. */
	public static boolean frozen;
	/** Set while a long animation plays; its end clears it. */
	public static boolean flag;

	/** Icons are not drawn. */
	public static boolean iconsHidden;

	/** The panel open over the screen, or null. */
	public static Panel activePanel;
	/** The in-game tab menu (left soft key in the world); open while its needsRedraw is set. */
	public static ListView menu;
	/** A narrow screen, where the soft key bar stands higher. */
	public static boolean smallScreen;
	/** The framed look: panels get corner ornaments from frames and soft keys draw as buttons. */
	public static boolean compact;
	public static Image[] frames;
	public static int frameWidth;
	public static int frameHeight;
	/** A touch screen with no soft keys: lists and screens are driven by taps. */
	public static boolean touchMode;
	/** The plain look: message bars are filled rectangles in place of drawn panels. */
	public static boolean simpleUi;
	/** The status bar stands at the top of the screen. */
	public static boolean statusBarShown;
	/** The display quality; 128 narrows the speech bubbles. */
	public static int qualityLevel;
	/** New chat tabs open without their notice line. */
	public static boolean hideTabNotice;
	/** A request was sent and its answer is awaited under the wait dialog. */
	public static boolean isWaiting;

	private static GameState instance;

	static {
		cinitclone();
	}

	public static void cinitclone() {
		instance = new GameState();
	}

	public static void clears() {
	}

	public static GameState getInstance() {
		return instance;
	}

	/** Takes the screen size from the canvas. */
	public static void setScreenSize(int width, int height) {
		screenWidth = width;
		screenHeight = height;
		centerX = width / 2;
		centerY = height / 2;
		baseY = height - 1;
		smallScreen = width < 240;
	}

	/** The slot of a key code, or -1 for a key the game does not use. */
	public static int keySlot(int keyCode) {
		if (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) {
			return keyCode - Canvas.KEY_NUM0;
		}
		switch (keyCode) {
		case Canvas.KEY_STAR:
			return 10;
		case Canvas.KEY_POUND:
			return 11;
		case -6:
			return 12;
		case -7:
			return 13;
		}
		int action = 0;
		try {
			action = GameCanvas.instance.getGameAction(keyCode);
		} catch (Exception e) {
		}
		switch (action) {
		case Canvas.UP:
			return 2;
		case Canvas.LEFT:
			return 4;
		case Canvas.FIRE:
			return 5;
		case Canvas.RIGHT:
			return 6;
		case Canvas.DOWN:
			return 8;
		}
		return -1;
	}

	/** The map point lies in the view. */
	public static boolean isFree(int x, int y) {
		return x >= EffectRegistry.viewX && x < EffectRegistry.viewX + EffectRegistry.viewWidth
				&& y >= EffectRegistry.viewY && y < EffectRegistry.viewY + EffectRegistry.viewHeight;
	}

	/** The pointer lies between the edges. */
	public static boolean isPointerInside(int left, int top, int right, int bottom) {
		return pointerX >= left && pointerX < right && pointerY >= top && pointerY < bottom;
	}

	public static void keyChanged(int keyCode, boolean down) {
		int slot = keySlot(keyCode);
		if (slot < 0) {
			return;
		}
		keyDown[slot] = down;
		if (down) {
			keyPressed[slot] = true;
		}
	}

	public static void pointerChanged(int x, int y, int kind) {
		pointerX = x;
		pointerY = y;
		Coordinate oldest = pointerTrail[0];
		System.arraycopy(pointerTrail, 1, pointerTrail, 0, pointerTrail.length - 1);
		oldest.x = x;
		oldest.y = y;
		pointerTrail[pointerTrail.length - 1] = oldest;
		if (kind == 0) {
			pressX = x;
			pressY = y;
			pointerDown = true;
			pointerPressed = true;
			dragging = false;
		} else if (kind == 1) {
			if (Math.abs(x - pressX) > 3 || Math.abs(y - pressY) > 3) {
				dragging = true;
			}
		} else {
			pointerDown = false;
			pointerReleased = true;
			actionPending = !dragging;
		}
	}

	/** The pointer lies in the rectangle. */
	public static boolean contains(int x, int y, int width, int height) {
		return pointerX >= x && pointerX < x + width && pointerY >= y && pointerY < y + height;
	}

	public static void clearKeyStates() {
		for (int i = 0; i < KEY_COUNT; i++) {
			keyPressed[i] = false;
		}
	}

	public static void clearPointerStates() {
		pointerPressed = false;
		pointerReleased = false;
		actionPending = false;
	}

	/** Forgets the presses and taps seen so far, so none carries into the next frame. */
	public static void clearInput() {
		clearKeyStates();
		clearPointerStates();
	}

	/** Shows the text in a panel with the turning wait mark, until the answer closes it. */
	public static void showWaitDialog(String text) {
		TextPanel wait = new TextPanel();
		wait.setContent(text, null, null, null);
		wait.blink = true;
		activePanel = wait;
	}

	/** The wait mark centred on (x, y): four dots, the lit one turning with the frames. */
	public static void drawIcon(int x, int y, ScaledGraphics g) {
		for (int i = 0; i < 4; i++) {
			g.setColor(i == tick / 3 % 4 ? 0xffffff : 0x606060);
			g.fillRect(x + (i == 1 ? 5 : i == 3 ? -5 : 0) - 1, y + (i == 0 ? -5 : i == 2 ? 5 : 0) - 1, 3, 3);
		}
	}

	/** Closes the open panel. */
	public static void clearPanel() {
		activePanel = null;
	}

	/** Sets the game's mode (GameState2.mode); the start screens pass the background phase. */
	public static void setMode(int mode) {
		GameState2.mode = mode;
	}

	/** After a language change: relabels what was built with the old texts, and drops the input. */
	public static void refresh() {
		ChatController chat = ChatController.getInstance();
		chat.leftSoftKey.label = Labels.SEND;
		chat.rightSoftKey.label = Labels.BACK;
		clearInput();
	}

	public static void drawBackground(ScaledGraphics g) {
		g.setColor(WidgetPainter.highlightColor);
		g.fillRect(0, 0, screenWidth, screenHeight);
	}

	/** Back to the screen the start leads to. */
	public void back() {
		clearPanel();
		if (panel != null) {
			panel.show();
		}
	}

	/** The image at the path, or null when it can't be read. */
	public static Image loadImage(String path) {
		try {
			return Image.createImage(path);
		} catch (IOException e) {
			return null;
		}
	}

	public void accept(int action, Object value) {
		switch (action) {
		case 12001:
			// A chat tab chosen in the tab menu becomes the selected one, the one '*' writes to.
			TabManager.getInstance().setSelected(((Integer) value).intValue());
			return;
		case 12006:
			// New chat: a prompt asks the name of the player to talk to.
			PromptDialog ask = new PromptDialog();
			ask.open(Labels.newChatLabel, new SoftKey(Labels.okLabel, getInstance(), 12007, ask), 0);
			return;
		case 12007:
			// The new chat's name: its tab, made when there is none yet, becomes the selected one.
			String name = ((PromptDialog) value).content.getText();
			clearPanel();
			if (name.length() > 0) {
				TabManager tabs = TabManager.getInstance();
				tabs.select(tabs.findTab(name) != null ? tabs.findTab(name) : tabs.addTab(name));
			}
			return;
		case 12008:
			// The settings of the tab menu: the auto-play tasks, in the same menu.
			menu.setItems(AutoPlay.menu());
			return;
		case 8882:
			// The left soft key of a prompt: it closes the prompt, leaving its text unused.
			clearPanel();
			return;
		case 8885:
			// Back from the language menu, keeping the language in use.
			back();
			return;
		case AutoPlay.CHOOSE:
			// A task chosen in the auto-play menu starts, or stops when it is the one running.
			AutoPlay.choose(value);
			return;
		case 88827:
			// The outcome of a purchase by SMS (Utils.sendSms).
			MessageQueue.push(Labels.smsSent);
			return;
		case 88828:
			MessageQueue.push(Labels.smsFailed);
			return;
		default:
			return;
		}
	}
}
