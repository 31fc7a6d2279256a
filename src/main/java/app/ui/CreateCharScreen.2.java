/*
 * Runs a character-creation screen as a lazily created singleton whose focus and choice state sits
 * in static fields. updateStates turns key and pointer input into a focused row (selectionIndex)
 * and, on the second and third rows, cycles rowIndex through Resources.itemNames and colIndex
 * through a row of Resources.nameGrid. render looks up three World.slotTables entries through
 * cellIndices, topIndices and sideTable for the current row and column, and draws them as a
 * preview. It then draws either focus arrows with framed text or the two text widgets, depending
 * on Clock.pointerDown. Every index and coordinate comes from the constants array, so the static
 * initializer must fill it before the tables or any instance are built. accept handles the widget
 * commands: it submits the choice, returns to a menu, or steps the indices.
 */
package app.ui;

import app.core.World;

public final class CreateCharScreen extends GameScreen implements ValueListener {
	/**
	 * Column into the current nameGrid row and into cellIndices[rowIndex]; wraps within the length
	 * of the first nameGrid row.
	 */
	private static int colIndex;
	/**
	 * Row into itemNames, nameGrid, cellIndices, topIndices and sideTable, so it must stay below
	 * the length of each of them.
	 */
	private static int rowIndex;
	private static CreateCharScreen instance;
	/**
	 * Focused entry of Resources.slotLabels: zero hands the right soft key to charPanel,
	 * constants[7] edits rowIndex, constants[3] edits colIndex.
	 */
	private static int selectionIndex;
	/**
	 * Set together with selectionIndex by commands 8002 and 8003.
	 */
	private int mode = constants[0];
	private static int[] constants;
	private Widget rightButton;
	private static int[] sideTable;
	private Widget leftButton;
	private static CharPanel charPanel;
	/**
	 * Two rows, each holding constants[19] indices into World.slotTables, built by cinitclone and
	 * picked by rowIndex and colIndex.
	 */
	private static int[][] cellIndices;
	private static int[] topIndices;

	static {
		Static.regClass(111);
		// Runs after regClass and fills constants before building the tables that read it.
		cinitclone();
	}

	/**
	 * Each step uses && so the index is changed only when the key flag is set. For example, with
	 * three slotLabels and the up key down at selection 0, the decrement gives -1, which wraps to
	 * 2.
	 */
	public final void updateStates() {
		if (isNonZero(Clock.keys[constants[3]] ? 1 : 0) && isNegative(selectionIndex -= constants[7])) {
			selectionIndex = Resources.slotLabels.length - constants[7];
		}

		// Stepping past the last label wraps back to the first row.
		if (isNonZero(Clock.keys[constants[25]] ? 1 : 0) && isGreaterOrEqual(selectionIndex += constants[7], Resources.slotLabels.length)) {
			selectionIndex = constants[0];
		}

		// Only on the first row does charPanel receive updates and own the right soft key.
		if (isZero(selectionIndex)) {
			super.rightScreen = charPanel.widget;
			charPanel.updateStates();
		}

		if (isEqual(selectionIndex, constants[7])) {
			if (isNonZero(Clock.keys[constants[19]] ? 1 : 0) && isNegative(rowIndex -= constants[7])) {
				rowIndex = Resources.itemNames.length - constants[7];
			}

			// Testing the new value against length - 1 is the same as testing it against the
			// length, so the last item wraps to the first.
			if (isNonZero(Clock.keys[constants[26]] ? 1 : 0) && isGreater(rowIndex += constants[7], Resources.itemNames.length - constants[7])) {
				rowIndex = constants[0];
			}

			// While the item row is focused, no right soft key is shown.
			super.rightScreen = null;
		}

		if (isEqual(selectionIndex, constants[3])) {
			if (isNonZero(Clock.keys[constants[19]] ? 1 : 0) && isNegative(colIndex -= constants[7])) {
				// The column range always comes from the first nameGrid row, so every other row
				// must be at least that long for nameGrid[rowIndex][colIndex] in render.
				colIndex = Resources.nameGrid[constants[0]].length - constants[7];
			}

			if (isNonZero(Clock.keys[constants[26]] ? 1 : 0) && isGreater(colIndex += constants[7], Resources.nameGrid[constants[0]].length - constants[7])) {
				colIndex = constants[0];
			}
		}

		// A pointer hit inside the area below the panel's top edge, up to GameScreen.screenCenter
		// high, moves focus back to the first row.
		if (isNonZero(Clock.hasPointer ? 1 : 0) && isNonZero(Clock.hitTest(World.originX + constants[27], World.originY + constants[28], World.width - constants[27], GameScreen.screenCenter)
						? 1
						: 0)) {
			selectionIndex = constants[0];
		}

		// The base screen update runs after this screen has adjusted its soft keys, then the clock
		// is updated and refreshed.
		super.updateStates();
		Clock.update();
		Clock.refresh();
	}

	/**
	 * initConstants must come first: every array length and stored value below is read from
	 * constants.
	 */
	public static void cinitclone() {
		initConstants();
		int[][] cells = new int[constants[3]][];
		int[] firstRow = new int[constants[19]];
		firstRow[constants[0]] = constants[40];
		firstRow[constants[7]] = constants[12];
		firstRow[constants[3]] = constants[41];
		firstRow[constants[20]] = constants[42];
		cells[constants[0]] = firstRow;
		int[] secondRow = new int[constants[19]];
		secondRow[constants[0]] = constants[3];
		secondRow[constants[7]] = constants[43];
		secondRow[constants[3]] = constants[44];
		secondRow[constants[20]] = constants[45];
		cells[constants[7]] = secondRow;
		cellIndices = cells;
		int[] top = new int[constants[3]];
		top[constants[0]] = constants[46];
		top[constants[7]] = constants[0];
		topIndices = top;
		int[] side = new int[constants[3]];
		side[constants[0]] = constants[34];
		side[constants[7]] = constants[7];
		sideTable = side;
	}

	private static boolean isPositive(int n) {
		if (n > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Advances the shared World.timer every call, and in pointer mode on wide screens lays the
	 * three soft keys out around the horizontal center near the bottom edge.
	 */
	public final void pause() {
		// The timer counts up and, once it passes Clock.width * constants[20] + constants[8],
		// restarts at constants[8].
		if (isGreater(World.timer += constants[7], Clock.width * constants[20] + constants[8])) {
			World.timer = constants[8];
		}

		if (isNonZero(Clock.pointerDown ? 1 : 0) && isGreaterOrEqual(Clock.width, constants[21])) {
			if (isNotNull(super.upScreen)) {
				super.upScreen.x = Clock.width / constants[3] - constants[22];
				super.upScreen.y = Clock.height - constants[12];
			}

			if (isNotNull(super.leftScreen)) {
				super.leftScreen.x = Clock.width / constants[3] - constants[23];
				super.leftScreen.y = Clock.height - constants[12];
			}

			if (isNotNull(super.rightScreen)) {
				super.rightScreen.x = Clock.width / constants[3] + constants[24];
				super.rightScreen.y = Clock.height - constants[12];
			}
		}

		if (isNotNull(rightButton)) {
			rightButton.pause();
		}

		if (isNotNull(leftButton)) {
			leftButton.pause();
		}
	}

	private static boolean isNegative(int n) {
		if (n < 0) {
			return true;
		}
		return false;
	}

	/**
	 * Every key goes to charPanel, whichever row has focus.
	 */
	public final void onKey(int keyCode) {
		charPanel.onKey(keyCode);

		"".length();
	}

	private static boolean isNull(Object object) {
		if (object == null) {
			return true;
		}
		return false;
	}

	/**
	 * The whole frame is drawn inside a try block: any exception is printed and the rest of the
	 * frame is skipped rather than propagated.
	 */
	public final void render(ScaledGraphics g) {
		try {
			Clock.render(g);
			FrameRenderer.drawPanel(World.originX, World.originY, World.width, World.height, g);
			// vertical distance between the text rows, smaller on the narrow layout
			int yShift = constants[29];
			if (isEqual(Clock.width, constants[1])) {
				yShift = constants[30];
			}
			// The same rowIndex also picks the top and side layers, so those tables need as many
			// rows as cellIndices.
			int cellIndex = cellIndices[rowIndex][colIndex];
			int topIndex = topIndices[rowIndex];
			int sideIndex = sideTable[rowIndex];
			SlotTable cellSlots = World.slotTables[cellIndex];
			SlotTable topSlots = World.slotTables[topIndex];
			SlotTable sideSlots = World.slotTables[sideIndex];
			int centerX = Clock.width / constants[3];
			int baseY = World.originY + constants[31];
			// Three layers are drawn in the order top, side, cell, so the cell image ends up on
			// top. For each layer, Actor.frames[constants[0]][k] gives the slot in entry
			// [constants[0]], an x offset added in [constants[7]] and a y offset subtracted in
			// [constants[3]], and the slot's own offsets are added as well.
			Painter.paint(g, topSlots.slots[Actor.frames[constants[0]][constants[7]][constants[0]]].image, centerX
					+ Actor.frames[constants[0]][constants[7]][constants[7]] + topSlots.slots[Actor.frames[constants[0]][constants[7]][constants[0]]].offsetX, baseY
					- Actor.frames[constants[0]][constants[7]][constants[3]] + topSlots.slots[Actor.frames[constants[0]][constants[7]][constants[0]]].offsetY, constants[0],
					constants[0]);
			Painter.paint(g, sideSlots.slots[Actor.frames[constants[0]][constants[3]][constants[0]]].image, centerX
					+ Actor.frames[constants[0]][constants[3]][constants[7]] + sideSlots.slots[Actor.frames[constants[0]][constants[3]][constants[0]]].offsetX, baseY
					- Actor.frames[constants[0]][constants[3]][constants[3]] + sideSlots.slots[Actor.frames[constants[0]][constants[3]][constants[0]]].offsetY, constants[0],
					constants[0]);
			Painter.paint(g, cellSlots.slots[Actor.frames[constants[0]][constants[0]][constants[0]]].image, centerX
					+ Actor.frames[constants[0]][constants[0]][constants[7]] + cellSlots.slots[Actor.frames[constants[0]][constants[0]][constants[0]]].offsetX, baseY
					- Actor.frames[constants[0]][constants[0]][constants[3]] + cellSlots.slots[Actor.frames[constants[0]][constants[0]][constants[0]]].offsetY, constants[0],
					constants[0]);
			// Without a pointer, arrows mark the focused row. Rows after the first are shifted by
			// constants[32], and each row sits yShift below the previous one.
			if (isZero(Clock.pointerDown ? 1 : 0)) {
				int row = constants[0];
				while (isLess(row, Resources.slotLabels.length)) {
					if (isEqual(selectionIndex, row)) {
						int rowOffset = isPositive(row) ? constants[32] : constants[0];
						int arrowFrame = constants[33];
						int arrowX = World.originX + constants[34];
						// arrows blink outwards on part of the frame cycle
						int blink;
						// When Clock.frame % constants[35] is above constants[20], blink is one.
						// The left arrow is moved by +blink and the right arrow by -blink.
						if (isGreater(Clock.frame % constants[35], constants[20])) {
							blink = constants[7];
						} else {
							blink = constants[0];
						}
						Painter.paint(g, arrowFrame, arrowX + blink, World.originY + constants[36] + row * yShift + rowOffset, constants[3], Tables.size);
						arrowFrame = constants[33];
						arrowX = World.originX + World.width - constants[37];
						if (isGreater(Clock.frame % constants[35], constants[20])) {
							blink = constants[7];
						} else {
							blink = constants[0];
						}
						Painter.paint(g, arrowFrame, arrowX - blink, World.originY + constants[36] + row * yShift + rowOffset, constants[0], Tables.size);
					}
					row++;
					"".length();
					if (" ".length() < " ".length()) {
						return;
					}
				}
			}
			// In pointer mode the real widgets are drawn with the current item and name texts.
			if (isNonZero(Clock.pointerDown ? 1 : 0)) {
				leftButton.text = Resources.itemNames[rowIndex];
				leftButton.draw(g);
				rightButton.text = Resources.nameGrid[rowIndex][colIndex];
				rightButton.draw(g);

				"".length();
				if (-" ".length() >= 0) {
					return;
				}
			} else {
				// Key mode draws each button's frame; the focused one is filled with
				// borderColorLight and framed again so its border stays visible over the fill.
				FrameRenderer.fillFrame(leftButton.x, leftButton.y, leftButton.width, leftButton.height, g);
				if (isEqual(selectionIndex, constants[7])) {
					g.setColor(FrameRenderer.borderColorLight);
					g.fillRect(leftButton.x, leftButton.y, leftButton.width, leftButton.height);
					FrameRenderer.fillFrame(leftButton.x, leftButton.y, leftButton.width, leftButton.height, g);
				}

				FrameRenderer.fillFrame(rightButton.x, rightButton.y, rightButton.width, rightButton.height, g);
				if (isEqual(selectionIndex, constants[3])) {
					g.setColor(FrameRenderer.borderColorLight);
					g.fillRect(rightButton.x, rightButton.y, rightButton.width, rightButton.height);
					FrameRenderer.fillFrame(rightButton.x, rightButton.y, rightButton.width, rightButton.height, g);
				}

				TextRenderer.font.draw(g, Resources.itemNames[rowIndex], World.originX + constants[38], World.originY + constants[39] + yShift, constants[3]);
				// The name text sits two row steps down: shifting yShift left by constants[7],
				// which is one, doubles it.
				TextRenderer.font.draw(g, Resources.nameGrid[rowIndex][colIndex], World.originX + constants[38], World.originY + constants[39] + (yShift << constants[7]), constants[3]);
			}

			// The panel position is recomputed every frame from the current World origin and panel
			// height.
			charPanel.x = World.originX + World.width / constants[3] - charPanel.height / constants[3];
			charPanel.y = World.originY + constants[10];
			charPanel.heading = Resources.titleText;
			charPanel.render(g);
			super.render(g);
			g.setColor(constants[0]);
			return;
		} catch (Exception e) {
			// The message carries constants[0], not the exception text; the details come only from
			// the stack trace.
			System.out.println(new StringBuffer().append("CreateCharScr.paint(): ").append(constants[0]).toString());
			e.printStackTrace();
			return;
		}
	}

	private static boolean isNonZero(int n) {
		if (n != 0) {
			return true;
		}
		return false;
	}

	private static boolean isZero(int n) {
		if (n == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Created on first call without locking, so calls are expected from the single UI thread.
	 */
	public static CreateCharScreen getInstance() {
		if (isNull(instance)) {
			instance = new CreateCharScreen();
		}

		return instance;
	}

	/**
	 * Fills all 47 entries used as indices, sizes, offsets and command ids across the class;
	 * changing one entry changes every place that reads it.
	 */
	private static void initConstants() {
		constants = new int[47];
		constants[0] = (0x92 ^ 0x8c) & ~(0xb0 ^ 0xae);
		constants[1] = 115 + 74 - 112 + 51;
		constants[2] = 0x12 ^ 0x6a;
		constants[3] = "  ".length();
		constants[4] = 149 + 119 - 171 + 54 + (0x95 ^ 0xad) - (46 + 85 - 34 + 41) + (0xcd ^ 0xa8);
		constants[5] = (0x58 ^ 0x1f) + (102 + 120 - 76 + 17) - (15 + 119 - 64 + 154) + (40 + 25 - 58 + 173);
		constants[6] = (0x49 ^ 0x7a) + (65 + 89 - 25 + 24) - (0x52 ^ 0x47) + (0xb0 ^ 0x95);
		constants[7] = " ".length();
		constants[8] = 61 + 118 - 122 + 186 ^ 120 + 55 - 31 + 7;
		constants[9] = 0xba ^ 0x9e ^ (0x3f ^ 0x36);
		constants[10] = 0x49 ^ 9 ^ (0xf6 ^ 0x88);
		constants[11] = 188 + 9 - 97 + 91 ^ 55 + 67 - 9 + 18;
		constants[12] = 0x37 ^ 7 ^ (0x7a ^ 0x50);
		constants[13] = -(~0x1dc0 & 0x7dff) & (~0x81 & 0x7fff);
		constants[14] = -(0x9b ^ 0x9e) & (~0x20a0 & 0x3fe5);
		constants[15] = ~0x602d & 0x7f6f;
		constants[16] = 0x42 ^ 4;
		constants[17] = 0x51 ^ 0x32 ^ (0x5d ^ 0x20);
		constants[18] = ~0x2094 & 0x3fd7;
		constants[19] = 0x70 ^ 0x58 ^ (0x92 ^ 0xbe);
		constants[20] = "   ".length();
		constants[21] = ~0xe04 & 0xf44;
		constants[22] = 80 + 30 - 47 + 97;
		constants[23] = 0x69 ^ 0x44 ^ (0x38 ^ 0x36);
		constants[24] = 0xd8 ^ 0x80;
		constants[25] = 0x97 ^ 0x9f;
		constants[26] = 0xe ^ 0x17 ^ (0xa7 ^ 0xb8);
		constants[27] = 0x44 ^ 4 ^ (0x71 ^ 0x34);
		constants[28] = 0xa9 ^ 0xb0 ^ (0x4d ^ 0x15);
		constants[29] = 0x92 ^ 0xba;
		constants[30] = 0x9c ^ 0xa7 ^ (0xe ^ 0x21);
		constants[31] = 0x86 ^ 0xb3 ^ (0x90 ^ 0x97);
		constants[32] = -(0x10 ^ 0x15);
		constants[33] = -(~0x892 & 0xc93) & (~0x4020 & 0x47fd);
		constants[34] = 0xdb ^ 0x82 ^ (0xfa ^ 0xa9);
		constants[35] = 67 + 29 - 71 + 134 ^ 29 + 21 - 40 + 142;
		constants[36] = 145 + 179 - 230 + 122 ^ 60 + 120 - 57 + 25;
		constants[37] = 0x95 ^ 0x9a;
		constants[38] = 0xf ^ 0x5a;
		constants[39] = 0x88 ^ 0x91 ^ (0x7a ^ 0x21);
		constants[40] = 0x22 ^ 0x29;
		constants[41] = 0xa7 ^ 0x8b ^ (6 ^ 0x31);
		constants[42] = 0x5d ^ 0x41;
		constants[43] = 0xaa ^ 0xbd;
		constants[44] = 0xf4 ^ 0xc6 ^ (0 ^ 0x2a);
		constants[45] = 0x13 ^ 0xa;
		constants[46] = 23 + 142 - 48 + 68 ^ 41 + 119 - -5 + 11;
	}

	/**
	 * Picks the starting row and column from Clock.frame modulo constants[3] and constants[19],
	 * which matches the row count and row length of cellIndices, so the lookups in render stay in
	 * range.
	 */
	public final void activate() {
		rowIndex = Clock.frame % constants[3];
		colIndex = Clock.frame % constants[19];

		super.activate();
	}

	private static boolean isGreater(int n, int n2) {
		if (n > n2) {
			return true;
		}
		return false;
	}

	// commands sent by the widgets of this screen
	public final void accept(int command, Object arg) {
	    // 8000 submits the panel's name, rowIndex and the selected cell index. 8001 activates
	    // Clock.currentMenu when MenuScreen2 needs a refresh, and MenuScreen2 itself otherwise.
	    switch (command) {
	        case 8000: {
	            Audio.getInstance().submit(charPanel.getName(), rowIndex, cellIndices[rowIndex][colIndex]);
	           break;
	        }
	        case 8001: {
	            if (isNonZero(MenuScreen2.getInstance().needsRefresh ? 1 : 0)) {
	                Clock.currentMenu.activate();
	               break;
	            }
	            MenuScreen2.getInstance().activate();
	           break;
	        }
	        case 8002: {
	            // Focuses the item row and steps rowIndex back, wrapping below zero to the last
	            // item.
	            selectionIndex = (mode = constants[7]);
	            if (!isEqual(mode, selectionIndex) || !isNegative(rowIndex -= constants[7])) break;
	            rowIndex = Resources.itemNames.length - constants[7];
	           break;
	        }
	        case 8003: {
	            // Focuses the name row and advances colIndex, wrapping past the last column to the
	            // first.
	            selectionIndex = (mode = constants[3]);
	            if (!isEqual(mode, selectionIndex) || !isGreater(colIndex += constants[7], Resources.nameGrid[constants[0]].length - constants[7])) break;
	            colIndex = constants[0];
	           break;
	        }
	    }
	}

	private static boolean isEqual(int n, int n2) {
		if (n == n2) {
			return true;
		}
		return false;
	}

	private static boolean isLess(int a, int b) {
		if (a < b) {
			return true;
		}
		return false;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	/**
	 * Two layouts: when Clock.width equals constants[1], the panel starts at the top and is
	 * centered horizontally. Otherwise it is centered on both axes; for example, originX =
	 * (Clock.width - constants[4]) / 2 leaves equal margins on each side.
	 */
	public CreateCharScreen() {
		if (isEqual(Clock.width, constants[1])) {
			World.place(constants[1], constants[2]);
			World.originX = (Clock.width - constants[1]) / constants[3];
			World.originY = constants[0];

			"".length();
			if (((0x82 ^ 0xb0) & ~(0x1f ^ 0x2d)) > 0) {
				throw null;
			}
		} else {
			World.place(constants[4], constants[5]);
			World.originX = (Clock.width - constants[4]) / constants[3];
			World.originY = (Clock.height - constants[6]) / constants[3];
		}

		rowIndex = constants[7];
		charPanel = new CharPanel();
		charPanel.title = Resources.titleText;
		charPanel.height = constants[8];
		charPanel.x = World.originX + constants[9];
		// This second assignment decides x, centering the panel using half its height.
		charPanel.x = World.originX + World.width / constants[3] - charPanel.height / constants[3];
		charPanel.y = World.originY + constants[10];
		if (isEqual(Clock.width, constants[1])) {
			charPanel.height = constants[11];
		}

		charPanel.spacing = constants[12];
		charPanel.bordered = constants[7] != 0;
		charPanel.setMode(constants[0]);
		rowIndex = constants[7];
		colIndex = constants[0];
		// The left and up soft keys send their command ids back to this screen through accept.
		super.leftScreen = new Widget(Resources.cancelText, this, constants[13], null);

		super.upScreen = new Widget(Resources.okText, this, constants[14], null);
		// Both buttons are centered horizontally with GameScreen.viewX and placed below the origin
		// at different offsets; render fills their text from the current row and column.
		leftButton = new Widget("", this, constants[15], null, World.originX + World.width / constants[3] - GameScreen.viewX / constants[3],
				World.originY + constants[16] + constants[17]);
		rightButton = new Widget("", this, constants[18], null, World.originX + World.width / constants[3] - GameScreen.viewX / constants[3],
				World.originY + constants[16] + constants[16]);
		// Focus starts on the first row, so the right soft key starts as the panel's widget.
		super.rightScreen = charPanel.widget;
	}

	private static boolean isGreaterOrEqual(int n, int n2) {
		if (n >= n2) {
			return true;
		}
		return false;
	}

	public static void clears() {
	}
}
