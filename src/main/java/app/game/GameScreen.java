/*
 * Draws the bottom row of soft buttons and turns key flags or touches in three bottom-edge regions
 * into widget dispatches. activate installs a screen as Clock.screen, render draws the buttons of
 * whichever of dialog, chat or the screen's own parts is current, and updateKeys consumes key
 * flags or canPlace hits and dispatches the matching widget. canPlace and updateKeys share
 * pendingMode and Clock.dirty: a hit records its region in pendingMode, and a dispatch resets
 * pendingMode to -1 and clears dirty so one press is not taken twice.
 */
package app.game;

import javax.microedition.lcdui.Canvas;

// Class index: 114
public class GameScreen {
	public static int startTicks;
	/**
	 * Width of each button region, 70 times ScaledGraphics.scale, so 140 when scale is 2.
	 */
	public static int cellSize;
	/**
	 * Height of the button strip; 22 at load, then 26 or 24 after resetViewOffset.
	 */
	public static int viewOffset;
	/**
	 * Region last hit: 0, 1 or 2 for the region whose first hitTest argument is 0, centered, or
	 * width - cellSize; -1 once a press has been dispatched.
	 */
	public static int pendingMode;

	public Widget leftPart;
	public Widget centerPart;
	public Widget rightPart;

	static {
		Static.regClass(114);
		cinitclone();
	}

	private static boolean isDifferent(final Object obj, final Object obj2) {
		return obj != obj2;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	/**
	 * Returns true only when clip is the widget for a region the pointer is in while Clock.pressed
	 * and Clock.dirty are both set; a null clip gives false, and a clip with nonzero x and y is
	 * asked directly through isTouched.
	 */
	public static boolean canPlace(final Widget clip) {
		if (isNull(clip)) {
			return constants[4] != 0;
		}
		if (isNonZero(clip.x) && isNonZero(clip.y)) {
			return clip.isTouched();
		}
		// With a panel open its parts are tested, and pendingMode is set on any region hit even
		// when clip is a different widget.
		if (isNotNull(Clock.panel)) {
			// Centered region: width 240 and cellSize 70 give (240 - 70) >> 1 = 85; every region
			// starts viewOffset + 5 above the bottom and is viewOffset + 10 tall.
			if (isNotNull(((Panel) Clock.panel).leftPart) && isNonZero(Clock.hitTest(Clock.width - GameScreen.cellSize >> constants[0], Clock.height - GameScreen.viewOffset - constants[3], GameScreen.cellSize, GameScreen.viewOffset + constants[8]) ? 1 : 0)) {
				GameScreen.pendingMode = constants[0];
				if (isSame(clip, ((Panel) Clock.panel).leftPart) && isNonZero(Clock.pressed ? 1 : 0) && isNonZero(Clock.dirty ? 1 : 0)) {
					return constants[0] != 0;
				}
			}
			if (isNotNull(((Panel) Clock.panel).centerPart) && isNonZero(Clock.hitTest(constants[4], Clock.height - GameScreen.viewOffset - constants[3], GameScreen.cellSize, GameScreen.viewOffset + constants[8]) ? 1 : 0)) {
				GameScreen.pendingMode = constants[4];
				if (isSame(clip, ((Panel) Clock.panel).centerPart) && isNonZero(Clock.pressed ? 1 : 0) && isNonZero(Clock.dirty ? 1 : 0)) {
					return constants[0] != 0;
				}
			}
			if (isNotNull(((Panel) Clock.panel).rightPart) && isNonZero(Clock.hitTest(Clock.width - GameScreen.cellSize, Clock.height - GameScreen.viewOffset - constants[3], GameScreen.cellSize, GameScreen.viewOffset + constants[8]) ? 1 : 0)) {
				GameScreen.pendingMode = constants[9];
				// The right region also accepts the chat okButton as clip.
				if (((!isDifferent(clip, ((Panel) Clock.panel).rightPart) || isSame(clip, ChatController.getInstance().okButton)) && isNonZero(Clock.pressed ? 1 : 0)) && isNonZero(Clock.dirty ? 1 : 0)) {
					return constants[0] != 0;
				}
			}
		}
		else {
			// With no panel the screen's own parts are tested.
			if (isSame(clip, ((GameScreen) Clock.screen).leftPart) && isNonZero(Clock.hitTest(constants[4], Clock.height - GameScreen.viewOffset - constants[3], GameScreen.cellSize, GameScreen.viewOffset + constants[8]) ? 1 : 0)) {
				GameScreen.pendingMode = constants[4];
				if (isNonZero(Clock.pressed ? 1 : 0) && isNonZero(Clock.dirty ? 1 : 0)) {
					return constants[0] != 0;
				}
			}
			if (isSame(clip, ((GameScreen) Clock.screen).rightPart) && isNonZero(Clock.hitTest(Clock.width - GameScreen.cellSize, Clock.height - GameScreen.viewOffset - constants[3], GameScreen.cellSize, GameScreen.viewOffset + constants[8]) ? 1 : 0)) {
				GameScreen.pendingMode = constants[9];
				if (isNonZero(Clock.pressed ? 1 : 0) && isNonZero(Clock.dirty ? 1 : 0)) {
					return constants[0] != 0;
				}
			}
			// While a dialog is showing, the centered region fires for any clip, not only
			// centerPart.
			if ((!isDifferent(clip, ((GameScreen) Clock.screen).centerPart) || isNotNull(DialogText.current)) && isNonZero(Clock.hitTest(Clock.width - GameScreen.cellSize >> constants[0], Clock.height - GameScreen.viewOffset - constants[3], GameScreen.cellSize, GameScreen.viewOffset + constants[8]) ? 1 : 0)) {
				GameScreen.pendingMode = constants[0];
				if (isNonZero(Clock.pressed ? 1 : 0) && isNonZero(Clock.dirty ? 1 : 0)) {
					return constants[0] != 0;
				}
			}
		}
		// No region matched, so false.
		return constants[4] != 0;
	}

	public void onShow() {
	}

	public void onHide() {
	}

	public static void clears() {
	}

	public void onTick(final int n) {
	}

	public void render(final ScaledGraphics scaledGraphics) {
		// Undoes any translation left by earlier drawing and clips to the whole screen plus one
		// extra row.
		scaledGraphics.translate(-scaledGraphics.getX(), -scaledGraphics.getY());
		scaledGraphics.setClip(constants[4], constants[4], Clock.width, Clock.height + constants[0]);
		UiPainter.drawDivider(scaledGraphics);
		// An open dialog takes over the bar and shows only its scroller in the middle slot.
		if (isNotNull(DialogText.current)) {
			UiPainter.drawButtons(scaledGraphics, null, DialogText.current.scroller, null);
			return;
		}
		if (isNonZero(ChatController.getInstance().enabled ? 1 : 0)) {
			UiPainter.drawButtons(scaledGraphics, ChatController.getInstance().sendButton, ChatController.getInstance().cancelButton, ChatController.getInstance().okButton);
		}
		else if (isNull(Clock.panel) && isZero(Clock.hero.grounded ? 1 : 0)) {
			UiPainter.drawButtons(scaledGraphics, this.leftPart, this.centerPart, this.rightPart);
		}
	}

	private static boolean isSame(final Object obj, final Object obj2) {
		return obj == obj2;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	public void activate() {
		// Timers and keys are cleared before the switch so input aimed at the old screen does not
		// reach this one; the old screen gets onHide before it is replaced.
		Clock.clearTimers();
		Clock.clearKeys();
		if (isNotNull(Clock.screen)) {
			Clock.screen.onHide();
		}
		Clock.screen = this;
		((Canvas) GameCanvas.instance).setFullScreenMode(constants[0] != 0);
	}

	public static void resetViewOffset() {
		// Portrait gives 26, otherwise 24.
		if (isNonZero(Clock.portrait ? 1 : 0)) {
			GameScreen.viewOffset = constants[1];
			return;
		}
		GameScreen.viewOffset = constants[2];
	}

	public void updateKeys() {
		// Because of ||, canPlace is asked only when the key flag is clear, so a key press skips
		// the hit test; canPlace reads Clock.screen's parts while the dispatch below uses this
		// screen's.
		if (!isZero(Clock.keys[constants[3]] ? 1 : 0) || isNonZero(canPlace(((GameScreen) Clock.screen).centerPart) ? 1 : 0)) {
			// Clearing the key flag, pendingMode and Clock.dirty consumes the press; canPlace
			// needs dirty set, so the same touch cannot fire again until dirty is set anew.
			Clock.keys[constants[3]] = (constants[4] != 0);
			GameScreen.pendingMode = constants[5];
			Clock.dirty = (constants[4] != 0);
			if (isNotNull(this.centerPart)) {
				this.centerPart.dispatch();
			}
		}
		if (!isZero(Clock.keys[constants[6]] ? 1 : 0) || isNonZero(canPlace(((GameScreen) Clock.screen).leftPart) ? 1 : 0)) {
			Clock.keys[constants[6]] = (constants[4] != 0);
			GameScreen.pendingMode = constants[5];
			Clock.dirty = (constants[4] != 0);
			// While chat is enabled the left slot dispatches the chat sendButton instead of
			// leftPart.
			if (isNonZero(ChatController.getInstance().enabled ? 1 : 0)) {
				if (isNotNull(ChatController.getInstance().sendButton)) {
					ChatController.getInstance().sendButton.dispatch();
				}
			}
			else if (isNotNull(this.leftPart)) {
				this.leftPart.dispatch();
			}
		}
		if (!isZero(Clock.keys[constants[7]] ? 1 : 0) || isNonZero(canPlace(((GameScreen) Clock.screen).rightPart) ? 1 : 0)) {
			Clock.keys[constants[7]] = (constants[4] != 0);
			GameScreen.pendingMode = constants[5];
			Clock.dirty = (constants[4] != 0);
			// While chat is enabled the right slot dispatches the chat okButton instead of
			// rightPart.
			if (isNonZero(ChatController.getInstance().enabled ? 1 : 0)) {
				if (isNotNull(ChatController.getInstance().okButton)) {
					ChatController.getInstance().okButton.dispatch();
				}
			}
			else if (isNotNull(this.rightPart)) {
				this.rightPart.dispatch();
			}
		}
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static int[] constants;

	/**
	 * Indices 0 and 4 hold 1 and 0 and serve as true and false; index 5 is -1 and index 9 is 1 <<
	 * 1 = 2.
	 */
	private static void initConstants() {
		GameScreen.constants = new int[13];
		GameScreen.constants[0] = 1;
		GameScreen.constants[1] = 26;
		GameScreen.constants[2] = 24;
		GameScreen.constants[3] = 5;
		GameScreen.constants[4] = 0;
		GameScreen.constants[5] = -GameScreen.constants[0];
		GameScreen.constants[6] = 12;
		GameScreen.constants[7] = 13;
		GameScreen.constants[8] = 10;
		GameScreen.constants[9] = GameScreen.constants[0] << GameScreen.constants[0];
		GameScreen.constants[10] = 8;
		GameScreen.constants[11] = 70;
		GameScreen.constants[12] = 22;
	}

	/**
	 * initConstants must run first because every following line reads constants;
	 * IconRenderer.fontInstance must already exist, since startTicks is its height plus 8.
	 */
	public static void cinitclone() {
		initConstants();
		GameScreen.startTicks = IconRenderer.fontInstance.getHeight() + GameScreen.constants[10];
		GameScreen.cellSize = GameScreen.constants[11] * ScaledGraphics.scale;
		GameScreen.viewOffset = GameScreen.constants[12];
		GameScreen.pendingMode = GameScreen.constants[5];
	}
}
