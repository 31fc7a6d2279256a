/*
 * Full-screen canvas kept as one shared instance that forwards painting, keys and pointer events
 * to the current Widget2 screen and runs the frame loop. The constructor picks a pixel scale,
 * copies it to ScaledGraphics.scale and uses it to divide every pointer coordinate. getCellWidth
 * and getCellHeight report the screen size in those scaled cells. run calls screen.reset() once
 * per frame, then sleeps out the rest of Account.frameDelay. setScreen must be called before
 * painting or running.
 */
package app.game;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

public final class GameCanvas extends Canvas implements Runnable {

	/**
	 * Holds 1, the area thresholds 2073600 and 153600, the scales 4 and 3, and the cell margin 2.
	 */
	private static int[] constants;
	public static boolean running = false;
	private int cols;
	public static GameCanvas instance = null;
	/**
	 * Set true in cinitclone from constants[0], so as the code stands the constructor skips scale
	 * selection and scale stays 1.
	 */
	private static boolean fullScreen;
	private int scale = constants[0];
	private int rows;
	public Widget2 screen;

	static {
		Static.regClass(129);
		cinitclone();
	}

	protected final void paint(Graphics g) {
		this.screen.paint(g);
	}

	public final void setScreen(Widget2 screen) {
		this.screen = screen;
	}

	public static void cinitclone() {
		constants = initConstants();
		fullScreen = constants[0] != 0;
	}

	private static int[] initConstants() {
		final int[] array = new int[6];
		array[0] = " ".length();
		array[1] = 2073600;
		array[2] = 4;
		array[3] = "  ".length();
		array[4] = 153600;
		array[5] = " ".length() + "  ".length();
		return array;
	}

	public GameCanvas() {
		this.setFullScreenMode(constants[0] != 0);

		ScaledGraphics.scale = constants[0];

		// Pick a pixel scale from the screen area; cols and rows hold the scaled size
		if (isZero(fullScreen ? 1 : 0)) {

			// For a 480 by 360 canvas the area 172800 exceeds 153600 but not 2073600, so scale
			// becomes 3 with cols 480/3+2 = 162 and rows 360/3+2 = 122. Areas of 153600 or less
			// keep scale 1 and leave cols and rows at 0.
			if (isGreater((((Displayable) this).getWidth()) * (((Displayable) this).getHeight()), constants[1])) {

				ScaledGraphics.scale = scale = constants[2];
				cols = (((Displayable) this).getWidth()) / scale + constants[3];
				rows = (((Displayable) this).getHeight()) / scale + constants[3];
				return;
			} else if (isGreater((((Displayable) this).getWidth()) * (((Displayable) this).getHeight()), constants[4])) {

				ScaledGraphics.scale = scale = constants[5];
				cols = (((Displayable) this).getWidth()) / scale + constants[3];
				rows = (((Displayable) this).getHeight()) / scale + constants[3];
				return;
			} else {

				ScaledGraphics.scale = scale = constants[0];
			}
		}
	}

	/**
	 * Created on the first call and returned on every later one, so the scale selection in the
	 * constructor runs only once.
	 */
	public static GameCanvas getInstance() {
		if (isNull(instance)) {
			instance = new GameCanvas();
		}
		return instance;
	}

	public final void run() {
		try {
			Thread.sleep(10L);
		} catch (InterruptedException e) {
		}
		// running is a public static flag, so the loop ends only when other code sets it false. An
		// exception in a frame, including one from a null screen, is printed after a one-second
		// pause instead of ending the loop.
		GameCanvas.running = (constants[0] != 0);
		while (isTrue(GameCanvas.running ? 1 : 0)) {
			try {
				final long n = System.currentTimeMillis();
				this.screen.reset();
				final long n2 = System.currentTimeMillis() - n;
				// Sleep for the rest of the frame delay, at least one millisecond
				try {
					long n3;
					if (isNegative(compareLong(n2, Account.frameDelay))) {
						n3 = Account.frameDelay - n2;
					} else {
						n3 = 0x3 ^ 0x2;
					}
					Thread.sleep(n3);
				} catch (InterruptedException e) {
				}
			} catch (Exception ex) {
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException ex2) {

					ex2.printStackTrace();
				}
				ex.printStackTrace();
			}
		}
	}

	/**
	 * With scale 1 the real height is returned, because rows is only filled for larger scales;
	 * otherwise rows includes the margin of 2.
	 */
	public final int getCellHeight() {
		if (isEqual(scale, constants[0])) {
			return ((javax.microedition.lcdui.Displayable) this).getHeight();
		}
		return rows;
	}

	private static int compareLong(final long n, final long n2) {
		return (n < n2) ? -" ".length() : ((n == n2) ? 0 : " ".length());
	}

	/**
	 * A key press reaches the screen through setAlpha with the raw key code.
	 */
	protected final void keyPressed(int alpha) {
		this.screen.setAlpha(alpha);
	}

	private static boolean isTrue(final int n) {
		return n != 0;
	}

	protected final void pointerReleased(int gridX, int gridY) {
		// Integer division truncates, so with scale 3 a release at x 10 becomes cell 3.
		gridX /= scale;
		gridY /= scale;
		this.screen.moveTo(gridX, gridY);
	}

	private static boolean isEqual(int n, int n2) {
		return n == n2;
	}

	/**
	 * A key release reaches the screen through onKeyPressed.
	 */
	protected final void keyReleased(int keyCode) {
		this.screen.onKeyPressed(keyCode);
	}

	protected final void pointerDragged(int gridX, int gridY) {
		gridX /= this.scale;
		gridY /= this.scale;
		// Drags go to onPointerPressed, while presses go to setBounds, both in scaled cells.
		this.screen.onPointerPressed(gridX, gridY);
	}

	private static boolean isGreater(int n, int n2) {
		return n > n2;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	protected final void pointerPressed(int gridX, int gridY) {
		gridX /= scale;
		gridY /= scale;
		this.screen.setBounds(gridX, gridY);
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	public final int getCellWidth() {
		if (isEqual(scale, constants[0])) {
			return ((javax.microedition.lcdui.Displayable) this).getWidth();
		}
		return cols;
	}

	public static void clears() {
	}

}
