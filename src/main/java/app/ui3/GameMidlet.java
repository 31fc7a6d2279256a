package app.ui3;

import javax.microedition.midlet.MIDlet;

import javax.microedition.lcdui.Display;

/**
 * The MIDlet, the start of the program: it shows the game canvas with the language menu in the
 * language stored last, and runs the canvas's frame loop.
 */
public final class GameMidlet extends MIDlet {
	/** The kind of client: any but 1 keeps downloaded effect images in the record store. */
	public static final int CLIENT_TYPE = 0;

	public static GameMidlet instance;
	/** The server logged in to last. */
	public static String serverLogin;

	protected void startApp() {
		if (instance == this) {
			Display.getDisplay(this).setCurrent(GameCanvas.instance);
			return;
		}
		GameCanvas canvas = GameCanvas.getInstance();
		canvas.setScene(Scene.getInstance());
		Display.getDisplay(this).setCurrent(canvas);
		GameState.setScreenSize(canvas.getViewWidth(), canvas.getViewHeight());
		int language = RecordStore.load("indLanguage", -1);
		GameState.soundEnabled = language < 0;
		if (language >= 0) {
			Labels.languageCode = language;
			Labels.reload();
		}
		GameState.panel = ServerList.getInstance();
		new LanguageMenu().show();
		new Thread(canvas).start();
		instance = this;
	}

	/** A setting: the system property of that name, else the MIDlet property; null when neither is set. */
	public static String setting(String name) {
		String value = System.getProperty(name);
		return value == null && instance != null ? instance.getAppProperty(name) : value;
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
		GameCanvas.running = false;
	}
}
