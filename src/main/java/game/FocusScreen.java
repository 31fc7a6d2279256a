/*
 * Manages the command bar of a screen. show makes this screen the current Display.screen.
 * updateCommands fires the left, center and right commands when their Display.handled flag is set
 * or canFocus reports a pointer match on their bar slot. paint draws whichever commands are
 * current. canFocus stores the matched slot in the shared static scrollOffset, and each dispatch
 * resets it to -1. While a dialog or the chat screen is active, their buttons take the place of
 * this screen's own commands.
 */
package game;

import javax.microedition.lcdui.Canvas;

public class FocusScreen {

	/**
	 * Bar slot last matched by canFocus: 0 for the slot at x 0, 1 for the middle slot, 2 for the
	 * slot at the right edge, and -1 for none.
	 */
	public static int scrollOffset;
	public static int marginX;
	public static int cellSize;
	public static int barHeight;

	/**
	 * canFocus compares these to the widget under test by identity, not by equality.
	 */
	public Widget leftCommand, rightCommand, centerCommand;
	
	private static int[] constants;

	static {
		Static.regClass(114);
		cinitclone();
	}

	private static void initConstants() {
		// This must run before any other static code here, because every method reads this table;
		// entries 0 and 4 also act as true and false through the != 0 tests.
		constants = new int[13];
		constants[0] = 1;
		constants[1] = 26;
		constants[2] = 24;
		constants[3] = 5;
		constants[4] = 0;
		constants[5] = -constants[0];
		constants[6] = 12;
		constants[7] = 13;
		constants[8] = 10;
		constants[9] = 2;
		constants[10] = 8;
		constants[11] = 70;
		constants[12] = 22;
	}

	/** Static initializer body. */
	public static void cinitclone() {
		initConstants();
		// The bar is the font height plus 8 tall; cellSize at scale 2 would be 140.
		barHeight = Assets.fontInstance.getHeight() + constants[10];
		cellSize = constants[11] * ScaledGraphics.scale;
		marginX = constants[12];
		scrollOffset = constants[5];
	}

	public void show() {
		Display.clearInput();
		Display.clearFocus();
		if (Display.screen != null) {
			// The previous screen's onExit runs before the swap, so during that call
			// Display.screen still refers to the old screen.
			Display.screen.onExit();
		}
		Display.screen = this;
		((Canvas) GameCanvas.instance).setFullScreenMode(constants[0] != 0);
	}

	public static void updateMarginX() {
		// Large layouts get a margin of 26 and others 24, replacing the 22 set at start-up.
		if (Display.largeLayout) {
			marginX = constants[1];
			return;
		}
		marginX = constants[2];
	}

	public void handleKey(int k) {
	}

	public void onEnter() {
	}

	public void onExit() {
	}

	public void updateCommands() {
		// Flag 5 belongs to the left command; the hit test uses the current Display.screen's
		// leftCommand, while the dispatch uses this screen's.
		if (Display.handled[constants[3]] || canFocus(((FocusScreen) Display.screen).leftCommand)) {
			Display.handled[constants[3]] = constants[4] != 0;
			scrollOffset = constants[5];
			// With Display.changed cleared, slots checked later in this same call can fire only
			// through their handled flag or an isHit widget, since the pointer path needs changed
			// set.
			Display.changed = constants[4] != 0;
			if (leftCommand != null) {
				leftCommand.dispatch();
			}
		}
		// Flag 12 drives the center command. Both branches do the same work, one reached by the
		// flag and one by a pointer match, and an active chat screen gets its send button
		// dispatched instead.
		if (!Display.handled[constants[6]]) {
			if (!canFocus(Display.screen.centerCommand)) {
			} else {
				Display.handled[constants[6]] = constants[4] != 0;
				scrollOffset = constants[5];
				Display.changed = constants[4] != 0;
				if (ChatScreen.getInstance().active) {
					if (ChatScreen.getInstance().sendButton != null) {
						ChatScreen.getInstance().sendButton.dispatch();
					}
				} else if (centerCommand != null) {
					centerCommand.dispatch();
				}
			}
		} else {
			Display.handled[constants[6]] = constants[4] != 0;
			scrollOffset = constants[5];
			Display.changed = constants[4] != 0;
			if (ChatScreen.getInstance().active) {
				if (ChatScreen.getInstance().sendButton != null) {
					ChatScreen.getInstance().sendButton.dispatch();
				}
			} else if (centerCommand != null) {
				centerCommand.dispatch();
			}
		}
		// Flag 13 drives the right command, which is routed to the chat cancel button while chat
		// is active.
		if (!Display.handled[constants[7]]) {
			if (!canFocus(((FocusScreen) Display.screen).rightCommand)) {
				return;
			}
			Display.handled[constants[7]] = constants[4] != 0;
			scrollOffset = constants[5];
			Display.changed = constants[4] != 0;
			if (ChatScreen.getInstance().active) {
				if (ChatScreen.getInstance().cancelButton != null) {
					ChatScreen.getInstance().cancelButton.dispatch();
				}
			} else if (rightCommand != null) {
				rightCommand.dispatch();
			}
		} else {
			Display.handled[constants[7]] = constants[4] != 0;
			scrollOffset = constants[5];
			Display.changed = constants[4] != 0;
			if (ChatScreen.getInstance().active) {
				if (ChatScreen.getInstance().cancelButton != null) {
					ChatScreen.getInstance().cancelButton.dispatch();
				}
			} else if (rightCommand != null) {
				rightCommand.dispatch();
			}
		}
	}

	// Hit-tests a soft-key widget against the command bar slots; scrollOffset records the touched slot.
	public static boolean canFocus(Widget widget) {
		if (widget != null) {
			// A widget with nonzero focusX and focusY is decided by its own isHit and skips every
			// slot test.
			int fx = widget.focusX;
			if (fx != 0) {
				int fy = widget.focusY;
				if (fy != 0) {
					return widget.isHit();
				}
			}
			if (Display.panel != null) {
				// Each slot is cellSize wide and starts marginX + 5 above Display.mouseY, spanning
				// marginX + 10 rows; the middle slot starts at (mouseX - cellSize) / 2, for
				// example 85 with mouseX 240 and cellSize 70.
				if ((Display.panel.center != null) && (Display.isFree(
						(Display.mouseX - cellSize) >> constants[0], Display.mouseY - marginX - constants[3],
						cellSize, marginX + constants[8] ) )) {
					scrollOffset = constants[0];
					// A slot match counts only while Display.dragging and Display.changed are both
					// set; otherwise scrollOffset keeps the slot and the next slot is tried,
					// possibly overwriting it.
					if ((widget == Display.panel.center) && Display.dragging && Display.changed) {
						return constants[0] != 0;
					}
				}
				if ((((Panel) Display.panel).left != null) && Display.isFree(constants[4],
						Display.mouseY - marginX - constants[3], cellSize, marginX + constants[8] ))
				{
					scrollOffset = constants[4];
					if ((widget == ((Panel) Display.panel).left) && Display.dragging && Display.changed) {
						return constants[0] != 0;
					}
				}
				if ((((Panel) Display.panel).right != null) && (Display.isFree(
						Display.mouseX - cellSize, Display.mouseY - marginX - constants[3], cellSize,
						marginX + constants[8] ) )) {
					scrollOffset = constants[9];
					// The right slot also accepts the chat cancel button.
					if (((widget == ((Panel) Display.panel).right) || (widget == ChatScreen.getInstance().cancelButton))
							&& Display.dragging && Display.changed) {
						return constants[0] != 0;
					}
				}
			} else {
				// Without a panel, the center command is tested at x 0 and the right command at
				// the right edge. The middle slot is tested for the left command, or for any
				// widget while a DialogBox is open.
				if ((widget == Display.screen.centerCommand) && Display.isFree(constants[4],
						Display.mouseY - marginX - constants[3], cellSize, marginX + constants[8] ))
				{
					scrollOffset = constants[4];
					if (Display.dragging && Display.changed) {
						return constants[0] != 0;
					}
				}
				if ((widget == ((FocusScreen) Display.screen).rightCommand) && Display.isFree(
						Display.mouseX - cellSize, Display.mouseY - marginX - constants[3], cellSize,
						marginX + constants[8] )) {
					scrollOffset = constants[9];
					if (Display.dragging && Display.changed) {
						return constants[0] != 0;
					}
				}
				if ((widget == ((FocusScreen) Display.screen).leftCommand) || (DialogBox.current != null)) {
					if (Display.isFree((Display.mouseX - cellSize) >> constants[0],
							Display.mouseY - marginX - constants[3], cellSize, marginX + constants[8]))
					{
						scrollOffset = constants[0];
						if (Display.dragging && Display.changed) {
							return constants[0] != 0;
						}
					}
				}
			}
		} else {
			return constants[4] != 0;
		}
		// No slot matched during a drag, so the result is false, though scrollOffset may still
		// hold the last overlapping slot.
		return constants[4] != 0;
	}

	public void paint(ScaledGraphics g) {
		// Any translation left by earlier drawing is undone first, then drawing is clipped from
		// the origin to Display.mouseX wide and Display.mouseY + 1 tall.
		g.translate(-g.getOffsetX(), -g.getOffsetY());
		g.setClip(constants[4], constants[4], Display.mouseX, Display.mouseY + constants[0]);
		Painter.drawSeparator(g);
		// Only one set of icons is drawn, chosen in this order: the dialog, then chat, then this
		// screen's commands, the last only when no panel is open and Display.hovered.icon is
		// false.
		if (DialogBox.current != null) {
			Painter.drawItemIcons(g, null, DialogBox.current.renderer, null);
		} else if (ChatScreen.getInstance().active) {
			Painter.drawItemIcons(g, ChatScreen.getInstance().sendButton, ChatScreen.getInstance().backButton,
					ChatScreen.getInstance().cancelButton);
		} else if (Display.panel == null && !Display.hovered.icon) {
			Painter.drawItemIcons(g, centerCommand, leftCommand, rightCommand);
		}
	}

	public static void clears() {
	}
}
