/*
 * Draws the header and three soft-key slots along the bottom of the screen, and turns key presses
 * or pointer taps in those slots into button fires. show makes an instance the current screen in
 * Game. paint then chooses which buttons fill the slots. updateSelection polls key states and asks
 * isReachable whether a tap landed on a key, and isReachable records the touched area in the
 * shared direction field. cinitclone must fill constants before anything reads them.
 */
package app.ui2;

import javax.microedition.lcdui.Canvas;

public class BoardScreen {
	public Button leftKey;
	public Button centerKey;
	public Button rightKey;
	/**
	 * Height of the soft-key bar: 22 after class init, then 26 or 24 once updateOffset runs.
	 */
	public static int offsetY;
	/**
	 * Width of each soft-key area, 70 pixels times ScaledGraphics.scale.
	 */
	public static int offsetX;
	public static int direction;
	public static int startTime;

	public void setIndex(int index) {
	}

	public void show() {
		// Pending key and pointer state is dropped and the outgoing screen is reset before this
		// one becomes current; full-screen mode always ends up on because constants[0] is 1.
		Game.clearKeys();
		Game.clearPointer();
		if (Game.currentScreen != null) {
			Game.currentScreen.reset();
		}
		Game.currentScreen = this;
		((Canvas)MainCanvas.instance).setFullScreenMode(constants[0] != 0);
	}

	public void reset() {
	}

	public static void updateOffset() {
		if (Game.largeScreen) {
			offsetY = constants[1];
		} else {
			offsetY = constants[2];
		}
	}

	public void paint(ScaledGraphics g2d) {
		// Undoes any translation left on the graphics, then clips from 0,0 to the screen size plus
		// one extra row.
		g2d.translate(-g2d.getOriginX(), -g2d.getOriginY());
		g2d.setClip(constants[4], constants[4], Game.screenWidth, Game.screenHeight + constants[0]);
		HudRenderer.drawHeader(g2d);
		// A speech bubble shows only its command in the center slot; otherwise an active chat
		// screen shows send, menu and back; otherwise this screen's keys are drawn only when no
		// component is active and the popup is hidden.
		if (SpeechBubble.current != null) {
			HudRenderer.drawItemSlots(g2d, null, SpeechBubble.current.command,
					null);
		} else {
			if (ChatScreen.getInstance().active) {
				HudRenderer.drawItemSlots(g2d, ChatScreen.getInstance().sendButton,
						ChatScreen.getInstance().menuButton,
						ChatScreen.getInstance().backButton);
			} else if (Game.activeComponent == null) {
				if (!Game.popup.visible) {
					HudRenderer.drawItemSlots(g2d, this.leftKey,
							this.centerKey, this.rightKey);
				}
			}
		}
	}

	// direction records the soft key area under the pointer: 0 left, 1 center, 2 right
	public static boolean isReachable(Button button) {
		// constants[4] is 0, so each constants[4] != 0 in this method reads as false and a null
		// button is never reachable.
		if (button == null) {
			return constants[4] != 0;
		}
		// a button with its own position does its own hit test
		if ((button.x != constants[4]) && (button.y != constants[4])) {
			return button.isHit();
		}
		// Each area starts 5 pixels above the bar and is offsetY + 10 tall; with screenWidth 240
		// and offsetX 70, left starts at x 0, center at (240 - 70) >> 1 = 85, right at 170. A
		// button matches only when the pointer is inside its area and neither down nor dragged.
		if (Game.activeComponent != null) {
			if (((Component) Game.activeComponent).centerButton != null) {
				boolean bl = Game.isPointerInside((Game.screenWidth - offsetX) >> 1, Game.screenHeight
						- offsetY - 5, offsetX, offsetY + 10);
				// direction is set whenever the pointer is inside an area, even if the button
				// passed in belongs elsewhere.
				if ((bl != (constants[4] != 0))) {
					direction = constants[0];
					if (button == ((Component) Game.activeComponent).centerButton) {
						if ((Game.pointerDragged == (constants[4] != 0))
								&& (Game.pointerDown == (constants[4] != 0))) {
							return !(constants[0] == 0);
						}
					}
				}

			}

			if (((Component) Game.activeComponent).leftButton != null) {
				boolean bl = Game.isPointerInside(0, Game.screenHeight
						- offsetY - 5, offsetX, offsetY + 10);
				if (bl != (constants[4] != 0)) {
					direction = constants[4];
					if (button == ((Component) Game.activeComponent).leftButton) {
						if ((Game.pointerDragged == (constants[4] != 0))
								&& (Game.pointerDown == (constants[4] != 0))) {
							return !(constants[0] == 0);
						}
					}
				}

			}

			if (((Component) Game.activeComponent).rightButton != null) {
				boolean bl = Game.isPointerInside(Game.screenWidth - offsetX, Game.screenHeight
						- offsetY - 5, offsetX, offsetY + 10);
				if (bl != (constants[4] != 0)) {
					direction = constants[9];
					if ((button == ((Component) Game.activeComponent).rightButton)
							|| (button == ChatScreen.getInstance().backButton)) {
						if ((Game.pointerDragged == (constants[4] != 0))
								&& (Game.pointerDown == (constants[4] != 0))) {
							return !(constants[0] == 0);
						}
					}

				}

			}

		} else {
			// This cast requires currentScreen to be a BoardScreen.
			if (button == ((BoardScreen) Game.currentScreen).leftKey) {
				boolean bl = Game.isPointerInside(0, Game.screenHeight
						- offsetY - 5, offsetX, offsetY + 10);
				if (bl != (constants[4] != 0)) {
					direction = constants[4];
					if ((Game.pointerDragged == (constants[4] != 0))
							&& (Game.pointerDown == (constants[4] != 0))) {
						return !(constants[0] == 0);
					}
				}

			}

			if (button == ((BoardScreen) Game.currentScreen).rightKey) {
				boolean bl = Game.isPointerInside(Game.screenWidth - offsetX, Game.screenHeight
						- offsetY - 5, offsetX, offsetY + 10);
				if (bl != (constants[4] != 0)) {
					direction = constants[9];
					if ((Game.pointerDragged == (constants[4] != 0))
							&& (Game.pointerDown == (constants[4] != 0))) {
						return !(constants[0] == 0);
					}
				}

			}

			// While a speech bubble is shown, any button reaching this check is tested against the
			// center area.
			if ((button == ((BoardScreen) Game.currentScreen).centerKey)
					|| (SpeechBubble.current != null)) {
				boolean bl = Game.isPointerInside((Game.screenWidth - offsetX) >> 1, Game.screenHeight
						- offsetY - 5, offsetX, offsetY + 10);
				if (bl != (constants[4] != 0)) {
					direction = constants[0];
					if ((Game.pointerDragged == (constants[4] != 0))
							&& (Game.pointerDown == (constants[4] != 0))) {
						return !(constants[0] == 0);
					}
				}

			}

		}
		return constants[4] != 0;
	}

	public void updateSelection() {
		// A held key or a tap in the matching area clears the key, resets direction to -1 and
		// lifts the pointer before firing, so one press fires once.
		if (Game.keyStates[5] != (constants[4] != 0)
				|| isReachable(((BoardScreen) Game.currentScreen).centerKey)) {
			Game.keyStates[5] = constants[4] != 0;
			direction = constants[5];
			Game.pointerDown = constants[4] != 0;
			if (centerKey != null) {
				centerKey.fire();
			}
		}
		if (Game.keyStates[12] != (constants[4] != 0)
				|| isReachable(((BoardScreen) Game.currentScreen).leftKey)) {
			Game.keyStates[12] = constants[4] != 0;
			direction = constants[5];
			Game.pointerDown = constants[4] != 0;
			// While chat is active the left slot fires the chat send button instead of leftKey.
			if (ChatScreen.getInstance().active) {
				if (ChatScreen.getInstance().sendButton != null) {
					ChatScreen.getInstance().sendButton.fire();
				}
			} else {
				if (leftKey != null) {
					leftKey.fire();
				}
			}
		}
		if (Game.keyStates[13] != (constants[4] != 0)
				|| isReachable(((BoardScreen) Game.currentScreen).rightKey)) {
			Game.keyStates[13] = constants[4] != 0;
			direction = constants[5];
			Game.pointerDown = constants[4] != 0;
			if (ChatScreen.getInstance().active) {
				if (ChatScreen.getInstance().backButton == null) {
					return;
				}
				ChatScreen.getInstance().backButton.fire();
			} else {
				if (rightKey != null) {
					rightKey.fire();
				}
			}
		}
	}

	public void hide() {
	}


	public static void clears() {
	}

	static {
		Static.regClass(114);
		cinitclone();
	}

	/**
	 * initConstants runs first because direction here and every method read the constants array.
	 */
	public static void cinitclone() {
		initConstants();
		startTime = Fonts.fontInstance.getHeight() + 8;
		offsetX = 70 * ScaledGraphics.scale;
		offsetY = 22;
		direction = constants[5];
	}

	private static void initConstants() {
		int[] ref = new int[13];
		ref[0] = 1;
		ref[1] = 26;
		ref[2] = 24;
		ref[3] = 5;
		ref[4] = 0;
		ref[5] = -1;
		ref[6] = 12;
		ref[7] = 13;
		ref[8] = 10;
		ref[9] = 2;
		ref[10] = 8;
		ref[11] = 70;
		ref[12] = 22;
		constants = ref;
	}

	private static int[] constants;
}
