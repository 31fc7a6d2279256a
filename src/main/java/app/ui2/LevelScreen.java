/*
 * Runs a three-slot character picker. A lazily created single instance lays out three cells from
 * the screen size and tracks a selected index from arrow keys or taps. It paints each slot that
 * holds a name as four layered sprites with text details. A tap released inside the row starts a
 * five-tick countdown that hide decrements, and reaching zero confirms the slot. A named slot goes
 * to the Dispatcher, while an empty one opens the character creation screen. The public slot
 * arrays must hold at least three entries before paint runs.
 */
package app.ui2;

public final class LevelScreen extends GameScreen implements EventListener {

	/**
	 * Ticks left before a tapped slot is confirmed; a release inside the row sets it to 5, and
	 * zero means nothing is pending.
	 */
	private int countdown;
	private int cellWidth;
	private int cellHeight;
	private int gap;
	private int baseX;
	private int baseY;
	/**
	 * These parallel per-slot arrays (through itemDescriptions) are indexed 0..2: the four id
	 * arrays index GameData.slotGrids for sprite layers, codes picks a fallback grid, and values
	 * and descriptions are drawn as text.
	 */
	public int[] iconIds;
	public int[] secondaryIds;
	public int[] tertiaryIds;
	public int[] quaternaryIds;
	public byte[] codes;
	public int[] values;
	public String[] itemNames;
	public String[] itemDescriptions;
	private static LevelScreen instance;
	private Button title;
	// stays true until a slot holding a character is found
	public boolean hasItems = true;
	public static String selectedName;
	/**
	 * Highlighted slot 0..2, or -1 after a release outside the row; hide confirms only while it is
	 * at least 0.
	 */
	public int selectedIndex;

	static {
		Static.regClass(18);
		cinitclone();
	}

	public static void cinitclone() {
		selectedName = "";
	}

	public static LevelScreen getInstance() {
		if (null == instance) {
			instance = new LevelScreen();
		}
		return instance;
	}

	/**
	 * Advances the shared GameData.countdownBase, wrapping it to 100 once it passes 3 * Game.width
	 * + 100 (on a 240-wide screen, after 820). It also counts down a pending tap, calling
	 * confirmSelection on the step that reaches zero while a slot is selected.
	 */
	public final void hide() {
		GameData.countdownBase += 1;
		if (GameData.countdownBase > 3 * Game.width + 100) {
			GameData.countdownBase = 100;
		}
		if (countdown > 0) {
			countdown -= 1;
			if (countdown == 0 && selectedIndex >= 0) {
				confirmSelection();
			}
		}
	}

	/**
	 * Default cells are 48x85 (32 wide below 160 pixels) with a gap of 7; baseX centres three cell
	 * widths, ignoring gaps, then shifts 5 left, e.g. width 176 gives (176-144)>>1 = 16, then 11.
	 */
	public LevelScreen() {
		cellWidth = 48;
		cellHeight = 85;
		if (Game.width < 160) {
			cellWidth = 32;
		}
		gap = 7;
		baseX = (Game.width - 3 * cellWidth >> 1) - 5;
		baseY = Game.centerY - (cellHeight >> 1) + 10;

		// Touch screens wider than 200 use 74x110 cells; below 320 wide the gap drops to 6, e.g.
		// width 240 gives (240-222)>>1 = 9, minus 6 = 3.
		if (Game.touchScreen && Game.width > 200) {
			cellWidth = 74;
			gap = 25;
			cellHeight = 110;
			baseX = (Game.width - 3 * cellWidth >> 1) - 20;
			baseY = Game.centerY - (cellHeight >> 1);
			if (Game.width < 320) {
				gap = 6;
				baseX = (Game.width - 3 * cellWidth >> 1) - gap;
			}
		}

		// Button ids 1000 and 1001 reach onEvent to confirm or leave; touch screens keep only the
		// back button, moved 88 right of centre and 26 above the bottom from 320 pixels wide.
		super.leftItem = null;
		title = new Button(Resources.select, this, 1000, null);
		super.topItem = new Button("", this, 1000, null);
		super.rightItem = new Button(Resources.back, this, 1001, null);
		
		super.leftItem = title;
		if(Game.touchScreen)
		{
		super.topItem = null;
		super.leftItem = null;
		}
		if(Game.touchScreen)
		{
			if(Game.width>=320)
			{
				super.rightItem.x = Game.width/2  + 88;
				super.rightItem.y = Game.height - 26;
			}
			
		}
		
	}

	/**
	 * Key states 6 and 4 step the index right and left, wrapping across three slots. A press
	 * inside the row picks the cell under the pointer, clamped to 0..2; e.g. baseX 11 with step 55
	 * and pointer x 80 gives 69/55 = 1.
	 */
	public final void updateSelection() {
		super.updateSelection();
		if (Game.keyStates[6]) {
			selectedIndex += 1;
			if (selectedIndex >= 3) {
				selectedIndex = 0;
			}
		}
		if (Game.keyStates[4]) {
			selectedIndex -= 1;
			if (selectedIndex < 0) {
				selectedIndex = 2;
			}
		}
		if (Game.keyPressed) {
			if (Game.isPointerIn(baseX, baseY, 3 * (cellWidth + gap), cellHeight)) {
				int index = (Game.pointerX - baseX) / (cellWidth + gap);
				if (index > 2) {
					index = 2;
				}
				if (index < 0) {
					index = 0;
				}
				selectedIndex = index;
			}

		}

		// A release inside the row arms the countdown that hide uses to confirm; a release
		// anywhere else clears the selection.
		if (Game.pointerReleased) {
			if (Game.isPointerIn(baseX, baseY, 3 * (cellWidth + gap), cellHeight)) {
				countdown = 5;
			} else {
				selectedIndex = -1;
			}
		}
		// Key and pointer state are cleared after every pass so one press is not handled twice.
		Game.clearKeys();
		Game.clearPointer();
	}

	/**
	 * A named slot stores its name in the static selectedName, asks the Dispatcher to select it,
	 * shows the loading message and sets Game.busy; an empty slot opens the creation screen
	 * instead.
	 */
	private void confirmSelection() {

		if (null != itemNames[selectedIndex]) {
			selectedName = itemNames[selectedIndex];
			Dispatcher.getInstance().selectCharacter(itemNames[selectedIndex]);
			Game.showMessage(Resources.loading);

			Game.busy = true;
		} else {

			CreateCharScreen.getInstance().show();

		}

	}

	/**
	 * Releases game mode resources and requests collection before showing; if no itemNames entry
	 * is non-null, the character creation screen is shown in place of this list.
	 */
	public final void show() {
		GameMode.releaseResources();
		System.gc();
		super.show();
		for (int index = 0; index < itemNames.length; index++) {
			if (null != itemNames[index]) {
				hasItems = false;
				break;
			}
		}
		if (hasItems) {
			
			CreateCharScreen.getInstance().show();
			
		}
	}

	/**
	 * Draws three panels, shading the selected one, then each named slot's four sprite layers in
	 * the order quaternary, secondary, tertiary, primary. The primary layer is drawn last, so it
	 * lands on top. Each layer is placed at the cell centre plus frame 0 offsets from
	 * Animations.frames and the image's own offsets, with the frame's y value subtracted.
	 */
	public final void paint(ScaledGraphics g) {
		Game.paintBackground(g);
		int cellIndex;
		for (cellIndex = 0; cellIndex < 3; cellIndex++) {
			if (selectedIndex == cellIndex) {
				PanelPainter.drawPanelShade(baseX + cellIndex * (cellWidth + gap), baseY,
						cellWidth, cellHeight, g);
			} else {
				PanelPainter.drawPanel(baseX + cellIndex * (cellWidth + gap), baseY,
						cellWidth, cellHeight, g);
			}
			PanelPainter.drawFrame(baseX + cellIndex * (cellWidth + gap), baseY, cellWidth,
					cellHeight, g);
		}
		SlotGrid grid1;
		SlotGrid grid2;
		SlotGrid grid3;
		SlotGrid grid4;
		for (int slot = 0; slot < 3; slot++) {
			if (null != itemNames[slot]) {
				grid1 = GameData.slotGrids[iconIds[slot]];
				grid2 = GameData.slotGrids[secondaryIds[slot]];
				grid3 = GameData.slotGrids[tertiaryIds[slot]];
				grid4 = GameData.slotGrids[quaternaryIds[slot]];
				// Only the primary grid falls back to Animations.defaultGrid(codes[slot]): when it
				// has no slots, fewer than 8, or any slot that is null or has an unloaded image.
				if (grid1.slots == null) {
					Animations.load();
					grid1 = Animations.defaultGrid(codes[slot]);
				} else {
					if (grid1.slots.length < 8) {
						Animations.load();
						grid1 = Animations.defaultGrid(codes[slot]);
					} else {
						for (int j = 0; j < grid1.slots.length; j++) {
							if (grid1.slots[j] == null
									|| !Images.isLoaded(grid1.slots[j].image)) {
								Animations.load();
								grid1 = Animations.defaultGrid(codes[slot]);
								break;
							}
						}
					}
				}
				int baseXOffset = baseX + slot * (cellWidth + gap) + cellWidth
						/ 2;
				int baseYOffset;
				// Without touch, sprites sit 16 below cell centre, and the selected slot's name,
				// value and description are centred above the row. With touch, sprites sit 5 above
				// centre and every slot is labelled beneath, with the description drawn only wider
				// than 200.
				if (!Game.touchScreen) {
					baseYOffset = baseY + cellHeight / 2 + 16;

					Images.draw(
							g,
							grid4.slots[Animations.frames[0][3][0]].image,
							baseXOffset + Animations.frames[0][3][1]
									+ grid4.slots[Animations.frames[0][3][0]].offsetX,
							baseYOffset - Animations.frames[0][3][2]
									+ grid4.slots[Animations.frames[0][3][0]].offsetY,
							0, 0);
					Images.draw(
							g,
							grid2.slots[Animations.frames[0][1][0]].image,
							baseXOffset + Animations.frames[0][1][1]
									+ grid2.slots[Animations.frames[0][1][0]].offsetX,
							baseYOffset - Animations.frames[0][1][2]
									+ grid2.slots[Animations.frames[0][1][0]].offsetY,
							0, 0);
					Images.draw(
							g,
							grid3.slots[Animations.frames[0][2][0]].image,
							baseXOffset + Animations.frames[0][2][1]
									+ grid3.slots[Animations.frames[0][2][0]].offsetX,
							baseYOffset - Animations.frames[0][2][2]
									+ grid3.slots[Animations.frames[0][2][0]].offsetY,
							0, 0);
					Images.draw(
							g,
							grid1.slots[Animations.frames[0][0][0]].image,
							baseXOffset + Animations.frames[0][0][1]
									+ grid1.slots[Animations.frames[0][0][0]].offsetX,
							baseYOffset - Animations.frames[0][0][2]
									+ grid1.slots[Animations.frames[0][0][0]].offsetY,
							0, 0);

					if (selectedIndex == slot) {
						Fonts.fontInstance.drawString(g, Resources.infoLabels[0] + ": "
								+ itemNames[slot], Game.centerX,
								baseY - 45, 2);
						Fonts.normal.drawStringColored(g, Resources.infoLabels[1] + ": "
								+ values[slot], Game.centerX,
								baseY - 28, 2, Fonts.highlightColor);
						Fonts.normal.drawStringColored(g, itemDescriptions[slot],
								Game.centerX, baseY - 16, 2, Fonts.highlightColor);
					}
				} else {
					baseYOffset = baseY + cellHeight / 2 - 5;
					Images.draw(
							g,
							grid4.slots[Animations.frames[0][3][0]].image,
							baseXOffset + Animations.frames[0][3][1]
									+ grid4.slots[Animations.frames[0][3][0]].offsetX,
							baseYOffset - Animations.frames[0][3][2]
									+ grid4.slots[Animations.frames[0][3][0]].offsetY,
							0, 0);
					Images.draw(
							g,
							grid2.slots[Animations.frames[0][1][0]].image,
							baseXOffset + Animations.frames[0][1][1]
									+ grid2.slots[Animations.frames[0][1][0]].offsetX,
							baseYOffset - Animations.frames[0][1][2]
									+ grid2.slots[Animations.frames[0][1][0]].offsetY,
							0, 0);
					Images.draw(
							g,
							grid3.slots[Animations.frames[0][2][0]].image,
							baseXOffset + Animations.frames[0][2][1]
									+ grid3.slots[Animations.frames[0][2][0]].offsetX,
							baseYOffset - Animations.frames[0][2][2]
									+ grid3.slots[Animations.frames[0][2][0]].offsetY,
							0, 0);
					Images.draw(
							g,
							grid1.slots[Animations.frames[0][0][0]].image,
							baseXOffset + Animations.frames[0][0][1]
									+ grid1.slots[Animations.frames[0][0][0]].offsetX,
							baseYOffset - Animations.frames[0][0][2]
									+ grid1.slots[Animations.frames[0][0][0]].offsetY,
							0, 0);

					Fonts.fontInstance.drawString(g, itemNames[slot], baseXOffset, baseY
							+ cellHeight / 2 + 5, 2);
					Fonts.normal.drawString(g, Resources.infoLabels[1] + ": "
							+ values[slot], baseXOffset, baseY + cellHeight / 2
							+ 22, 2);
					if (Game.width > 200) {

						Fonts.normal.drawString(g, itemDescriptions[slot], baseXOffset,
								baseY + cellHeight / 2 + 34, 2);
					}
				}

			}
		}
		// Base class painting runs last, so whatever it draws lands over the slots.
		super.paint(g);

	}

	

	/**
	 * Id 1000 confirms at once without the countdown; 1001 disconnects the Session and returns to
	 * the main menu; other ids are ignored.
	 */
	public final void onEvent(int eventType, Object data) {
		
		switch (eventType) {
		
		case 1000:
			confirmSelection();
			return;
		case 1001:
			Session.getInstance().disconnect();
			Game.app.showMainMenu();
			break;
		}
	}

	public static void clears() {
	}

}
