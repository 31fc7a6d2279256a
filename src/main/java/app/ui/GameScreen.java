/*
 * Runs a soft-key screen with three widgets drawn left, centre and right as upScreen, leftScreen
 * and rightScreen. activate() installs the instance as Clock.screen after hiding the previous one.
 * render() draws the keys each frame, and updateStates() turns key presses or bottom-strip touches
 * into widget activations. It does this through isPassable, which also records in the shared
 * currentState which strip the pointer is over. The static viewX and viewY size those strips.
 */
package app.ui;

import javax.microedition.lcdui.Canvas;

public class GameScreen {

	public static int screenCenter;
	public static int currentState;
	public static int viewX;
	public static int viewY;
	
	public Widget leftScreen;
	public Widget upScreen;
	public Widget rightScreen;

	static {
		Static.regClass(114);
		cinitclone();
	}
	
	public GameScreen() {
	}
	
	public void activate() {
		Clock.resetState();
		Clock.clearInput();
		if (Clock.screen != null) {
			Clock.screen.hide();
		}
		Clock.screen = this;
		((Canvas) GameCanvas.instance).setFullScreenMode(true);
	}
	
	/**
	 * A widget with nonzero width and height passes whenever it is visible. A zero-size soft key
	 * passes only on a fresh touch (touched and changed) inside its strip. That strip is viewX
	 * wide and viewY+10 tall, starting viewY+5 above the bottom; e.g. screenHeight 320, viewY 22
	 * gives y 293 to 325.
	 */
	public static boolean isPassable(Widget w) {
		if (w == null) {
			return false;
		}
		
		if (w.width != 0 && w.height != 0) {
			return w.isVisible();
		}
		
		// checking if pointer is within clickable area
		if (Clock.overlay != null) {
			// With an overlay, its own buttons replace the screen's widgets, and the right strip
			// also accepts the chat panel's back button.
			if (((Overlay) Clock.overlay).centerButton != null) {
				// The centre strip starts at (screenWidth - viewX) >> 1, e.g. (240 - 70) >> 1 =
				// 85, so it spans 85 to 155.
				if (Clock.contains(
					(Clock.screenWidth - viewX) >> 1, Clock.screenHeight - viewY - 5,
					viewX, viewY + 10
				)) {
					// currentState is set whenever the pointer is in the strip, even when w is a
					// different button.
					currentState = 1;
					if (w == ((Overlay) Clock.overlay).centerButton && Clock.touched && Clock.changed) {
						return true;
					}
				}
			}
			if (((Overlay) Clock.overlay).leftButton != null) {
				if (Clock.contains(0, Clock.screenHeight - viewY - 5, viewX, viewY + 10)) { 
					currentState = 0;
					if (w == ((Overlay) Clock.overlay).leftButton && Clock.touched && Clock.changed) {
						return true;				
					}
				}
			}
			if (((Overlay) Clock.overlay).rightButton != null) {
				if (Clock.contains(Clock.screenWidth - viewX, Clock.screenHeight - viewY - 5, viewX, viewY + 10)) {
					currentState = 2;
					if ((w == ((Overlay) Clock.overlay).rightButton || w == ChatPanel.getInstance().backButton) && Clock.touched && Clock.changed) {
						return true;
					}
				}
			}
		} else {
			if (w == ((GameScreen)Clock.screen).upScreen) {
				if (Clock.contains(0, Clock.screenHeight - viewY - 5, viewX, viewY + 10)) {
					currentState = 0;
					if (Clock.touched && Clock.changed) {
						return true;				
					}
				}
			}
			if (w == ((GameScreen)Clock.screen).rightScreen) {
				if (Clock.contains(Clock.screenWidth - viewX, Clock.screenHeight - viewY - 5, viewX, viewY + 10)) {
					currentState = 2;
					if (Clock.touched && Clock.changed) {
						return true;
					}
				}
			}
			// While a message box is shown, any widget checked here passes on a fresh centre-strip
			// touch, matching render() drawing only its action in that slot.
			if ((w == ((GameScreen)Clock.screen).leftScreen) || MessageBox.current != null) {
				if (Clock.contains((Clock.screenWidth - viewX) >> 1, Clock.screenHeight - viewY - 5, viewX, viewY + 10)) {
					currentState = 1;
					if (Clock.touched && Clock.changed) {
						return true;
					}
				}
			}
		}
		return false;
	}
	
	public static void resetViewY() {
		// Portrait strips are 26 pixels tall, landscape 24; cinitclone starts at 22 until this
		// runs.
		if (Clock.portrait) {
			viewY = 26;
		} else {
			viewY = 24;
		}
	}
	
	public void render(ScaledGraphics g) {
		// Undoing the translation makes drawing use screen coordinates; the clip reaches one pixel
		// below the screen.
		g.translate(-g.getOffsetX(), -g.getOffsetY());
		g.setClip(0, 0, Clock.screenWidth, Clock.screenHeight + 1);
		FrameRenderer.drawDivider(g);
		
		// A message box beats the chat panel, which beats the screen's own keys; with an overlay
		// or hidden focus nothing is drawn here.
		if (MessageBox.current != null) {
			FrameRenderer.drawSoftKeys(g, null, MessageBox.current.action, null);
		} else if (ChatPanel.getInstance().active) {
			FrameRenderer.drawSoftKeys(g, ChatPanel.getInstance().sendButton, ChatPanel.getInstance().closeButton, ChatPanel.getInstance().backButton);
		} else if (Clock.overlay == null && Clock.focus.hidden == false) {
			FrameRenderer.drawSoftKeys(g, upScreen, leftScreen, rightScreen);
		}
	}
	
	/**
	 * The three checks run independently. A hit clears its key flag, resets currentState to -1 and
	 * clears Clock.changed, so the same touch cannot fire a later button. It then activates the
	 * chat panel's matching button when chat is active, otherwise this screen's widget.
	 */
	public void updateStates() {
		// key slots 5, 12 and 13 trigger the centre, left and right soft buttons
		if (Clock.pressedKeys[5] || isPassable(((GameScreen)Clock.screen).leftScreen)) {
			Clock.pressedKeys[5] = false;
			currentState = -1;
			Clock.changed = false;
			if (ChatPanel.getInstance().active) {
				if (ChatPanel.getInstance().closeButton != null) {
					ChatPanel.getInstance().closeButton.activate();
				}
			} else {
				if (leftScreen != null) {
					leftScreen.activate();	
				}
			}
		}
		
		if (Clock.pressedKeys[12] || isPassable(((GameScreen)Clock.screen).upScreen)) {
			Clock.pressedKeys[12] = false;
			currentState = -1;
			Clock.changed = false;
			
			if (ChatPanel.getInstance().active) {
				if (ChatPanel.getInstance().sendButton != null) {
					ChatPanel.getInstance().sendButton.activate();
				}				
			} else {
				if (upScreen != null) {
					upScreen.activate();
				}
			}
		}
		
		if (Clock.pressedKeys[13] || isPassable(((GameScreen)Clock.screen).rightScreen)) {
			Clock.pressedKeys[13] = false;
			currentState = -1;
			Clock.changed = false;
			
			if (ChatPanel.getInstance().active) {
				if (ChatPanel.getInstance().backButton != null) {
					ChatPanel.getInstance().backButton.activate();
				}
			} else {
				if (rightScreen != null) {
					rightScreen.activate();
				}
			}
		}
	}

	public void onKey(int key) {
	}
	
	public void pause() {
	}
	public void hide() {
	}

	public static void cinitclone() {
		// viewX scales a 70-pixel strip width by ScaledGraphics.scale, e.g. 140 at scale 2.
		screenCenter = FontCache.defaultFont.getHeight() + 8;
		viewX = 70 * ScaledGraphics.scale;
		viewY = 22;
		currentState = -1;
	}

	public static void clears() {
	}
}
