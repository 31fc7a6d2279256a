/*
 * Draws user-interface pieces onto a ScaledGraphics: filled panels framed by three nested
 * outlines, two-state bars tiled from Sprites.sheet, centered text lists, the three labeled slots
 * along the bottom edge and a bottom divider band. Every method reads the shared constants table,
 * which initConstants fills and initStatics copies into the public color and lineHeight fields.
 * The static block therefore has to finish before any drawing, which class loading guarantees.
 * GameState.useImages switches between a plain mode and an image mode. Image mode adds corner and
 * top images to frames, swaps the slot font and puts an icon beside each slot label.
 */
package app.core;

import javax.microedition.lcdui.Image;

public final class UiPainter {
	/**
	 * Fill color for drawPanel and fillFrameRect, 0x642200 after initStatics.
	 */
	public static int frameColor;
	/**
	 * Fill color used by fillAccentRect, 0x923200 after initStatics.
	 */
	public static int shadowColor;
	public static int accentColor;
	public static int textColor;
	public static int highlightColor;
	/**
	 * Height in pixels of the bottom band painted by drawDivider, 24 after initStatics.
	 */
	public static int lineHeight;
	/**
	 * Shared table of sizes, offsets and colors read by every method. Entry 1 is 0 and serves as
	 * the color 0, as the starting loop index and as the anchor argument.
	 */
	private static int[] constants;

	public static void fillFrameRect(final int x, final int y, final int w, final int h, final ScaledGraphics scaledGraphics) {
		scaledGraphics.setColor(UiPainter.frameColor);
		scaledGraphics.fillRect(x, y, w, h);
	}

	/**
	 * Callers pass b ? 1 : 0, so this simply mirrors the boolean.
	 */
	private static boolean isTrue(final int n) {
		return n != 0;
	}

	/**
	 * Draws a bar n3 wide at (n, n2) from 29-pixel-wide pieces of Sprites.sheet, then clips and
	 * draws s at (n5, n6). b selects the piece set by the third drawRegion argument. When true,
	 * the left end is 81, the right end 135 and the fill 108. When false they are 0, 54 and 27.
	 */
	public static void drawSwitch(final ScaledGraphics scaledGraphics, final boolean b, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final String s) {
		scaledGraphics.setColor(UiPainter.constants[1]);
		if (isTrue(b ? 1 : 0)) {
			scaledGraphics.drawRegion(Sprites.sheet, UiPainter.constants[1], UiPainter.constants[20], UiPainter.constants[21], UiPainter.constants[22], UiPainter.constants[1], n, n2, UiPainter.constants[1]);
			scaledGraphics.drawRegion(Sprites.sheet, UiPainter.constants[1], UiPainter.constants[23], UiPainter.constants[21], UiPainter.constants[22], UiPainter.constants[1], n + n3 - UiPainter.constants[21], n2, UiPainter.constants[1]);
			// This extra fill piece sits just left of the right end and covers whatever the
			// whole-piece loop leaves, so bars whose width minus 58 is not a multiple of 29 have
			// no gap.
			scaledGraphics.drawRegion(Sprites.sheet, UiPainter.constants[1], UiPainter.constants[24], UiPainter.constants[21], UiPainter.constants[22], UiPainter.constants[1], n + n3 - UiPainter.constants[25], n2, UiPainter.constants[1]);
			// The loop draws (n3 - 58) / 29 fill pieces, starting 29 past the left end. For n3 =
			// 150 that is 3 pieces at offsets 29, 58 and 87, plus the extra piece at 92 and the
			// right end at 121, reaching 150. Below n3 = 87 the loop draws nothing and the fixed
			// pieces overlap.
			for (int i = UiPainter.constants[1]; isLess(i, (n3 - UiPainter.constants[25]) / UiPainter.constants[21]); ++i) {
				scaledGraphics.drawRegion(Sprites.sheet, UiPainter.constants[1], UiPainter.constants[24], UiPainter.constants[21], UiPainter.constants[22], UiPainter.constants[1], n + UiPainter.constants[21] + i * UiPainter.constants[21], n2, UiPainter.constants[1]);
			}
		} else {
			scaledGraphics.drawRegion(Sprites.sheet, UiPainter.constants[1], UiPainter.constants[1], UiPainter.constants[21], UiPainter.constants[22], UiPainter.constants[1], n, n2, UiPainter.constants[1]);
			scaledGraphics.drawRegion(Sprites.sheet, UiPainter.constants[1], UiPainter.constants[26], UiPainter.constants[21], UiPainter.constants[22], UiPainter.constants[1], n + n3 - UiPainter.constants[21], n2, UiPainter.constants[1]);
			scaledGraphics.drawRegion(Sprites.sheet, UiPainter.constants[1], UiPainter.constants[22], UiPainter.constants[21], UiPainter.constants[22], UiPainter.constants[1], n + n3 - UiPainter.constants[25], n2, UiPainter.constants[1]);
			for (int j = UiPainter.constants[1]; isLess(j, (n3 - UiPainter.constants[25]) / UiPainter.constants[21]); ++j) {
				scaledGraphics.drawRegion(Sprites.sheet, UiPainter.constants[1], UiPainter.constants[22], UiPainter.constants[21], UiPainter.constants[22], UiPainter.constants[1], n + UiPainter.constants[21] + j * UiPainter.constants[21], n2, UiPainter.constants[1]);
			}
		}
		// The clip starts 3 right of and 1 below the bar's corner and is 4 smaller in width and
		// height (n4 being the height), so the label stays inside the bar's ends.
		scaledGraphics.setClip(n + UiPainter.constants[7], n2 + UiPainter.constants[3], n3 - UiPainter.constants[9], n4 - UiPainter.constants[9]);
		Fonts.fontInstance.drawText(scaledGraphics, s, n5, n6, UiPainter.constants[1]);
	}

	private static boolean isLess(final int i, final int n) {
		return i < n;
	}

	public static void fillAccentRect(final int x, final int y, final int w, final int h, final ScaledGraphics scaledGraphics) {
		scaledGraphics.setColor(UiPainter.shadowColor);
		scaledGraphics.fillRect(x, y, w, h);
	}

	/**
	 * Draws the same bar as drawSwitch, with the same pieces and spacing, but sets no clip and
	 * takes no height. The text s goes at (n4, n5).
	 */
	public static void drawToggle(final ScaledGraphics scaledGraphics, final boolean b, final int n, final int n2, final int n3, final int n4, final int n5, final String s) {
		scaledGraphics.setColor(UiPainter.constants[1]);
		if (isTrue(b ? 1 : 0)) {
			scaledGraphics.drawRegion(Sprites.sheet, UiPainter.constants[1], UiPainter.constants[20], UiPainter.constants[21], UiPainter.constants[22], UiPainter.constants[1], n, n2, UiPainter.constants[1]);
			scaledGraphics.drawRegion(Sprites.sheet, UiPainter.constants[1], UiPainter.constants[23], UiPainter.constants[21], UiPainter.constants[22], UiPainter.constants[1], n + n3 - UiPainter.constants[21], n2, UiPainter.constants[1]);
			scaledGraphics.drawRegion(Sprites.sheet, UiPainter.constants[1], UiPainter.constants[24], UiPainter.constants[21], UiPainter.constants[22], UiPainter.constants[1], n + n3 - UiPainter.constants[25], n2, UiPainter.constants[1]);
			for (int i = UiPainter.constants[1]; isLess(i, (n3 - UiPainter.constants[25]) / UiPainter.constants[21]); ++i) {
				scaledGraphics.drawRegion(Sprites.sheet, UiPainter.constants[1], UiPainter.constants[24], UiPainter.constants[21], UiPainter.constants[22], UiPainter.constants[1], n + UiPainter.constants[21] + i * UiPainter.constants[21], n2, UiPainter.constants[1]);
			}
		} else {
			scaledGraphics.drawRegion(Sprites.sheet, UiPainter.constants[1], UiPainter.constants[1], UiPainter.constants[21], UiPainter.constants[22], UiPainter.constants[1], n, n2, UiPainter.constants[1]);
			scaledGraphics.drawRegion(Sprites.sheet, UiPainter.constants[1], UiPainter.constants[26], UiPainter.constants[21], UiPainter.constants[22], UiPainter.constants[1], n + n3 - UiPainter.constants[21], n2, UiPainter.constants[1]);
			scaledGraphics.drawRegion(Sprites.sheet, UiPainter.constants[1], UiPainter.constants[22], UiPainter.constants[21], UiPainter.constants[22], UiPainter.constants[1], n + n3 - UiPainter.constants[25], n2, UiPainter.constants[1]);
			for (int j = UiPainter.constants[1]; isLess(j, (n3 - UiPainter.constants[25]) / UiPainter.constants[21]); ++j) {
				scaledGraphics.drawRegion(Sprites.sheet, UiPainter.constants[1], UiPainter.constants[22], UiPainter.constants[21], UiPainter.constants[22], UiPainter.constants[1], n + UiPainter.constants[21] + j * UiPainter.constants[21], n2, UiPainter.constants[1]);
			}
		}
		Fonts.fontInstance.drawText(scaledGraphics, s, n4, n5, UiPainter.constants[1]);
	}

	/**
	 * Draws a panel n3 by n4 at (n, n2) and stacks the strings of array one font height apart,
	 * each at the panel's middle column n + n3 / 2.
	 */
	public static void drawTextList(final ScaledGraphics scaledGraphics, final int n, final int n2, final int n3, final int n4, final String[] array, final Image image) {
		drawPanel(n, n2, n3, n4, scaledGraphics);
		// The first row is placed 20 below the panel top minus one font height. With a 16-pixel
		// font and n2 = 100, the rows land at 104, 120, 136 and so on.
		int lnk = n2 + UiPainter.constants[27] - Fonts.fontInstance.getHeight();
		for (int i = UiPainter.constants[1]; isLess(i, array.length); ++i) {
			Fonts.fontInstance.drawText(scaledGraphics, array[i], n + n3 / UiPainter.constants[5], lnk, UiPainter.constants[5]);
			lnk += Fonts.fontInstance.getHeight();
		}
	}

	/**
	 * initConstants must come first because every public field here is copied out of the table it
	 * builds.
	 */
	public static void initStatics() {
		initConstants();
		UiPainter.frameColor = UiPainter.constants[30];
		UiPainter.shadowColor = UiPainter.constants[31];
		UiPainter.highlightColor = UiPainter.constants[32];
		UiPainter.accentColor = UiPainter.constants[33];
		UiPainter.textColor = UiPainter.constants[34];
		UiPainter.lineHeight = UiPainter.constants[35];
	}

	/**
	 * Outlines the area at (n, n2) sized n3 by n4 without filling it. The outlines are color 0
	 * offset 2 out, 0xD4D4D4 offset 1 out, and 0x574949 on the area itself, with widths and
	 * heights grown by 3, 1 and -1 so they nest.
	 */
	public static void drawBorder(final int n, final int n2, final int n3, final int n4, final ScaledGraphics scaledGraphics) {
		scaledGraphics.setColor(UiPainter.constants[1]);
		scaledGraphics.drawRect(n - UiPainter.constants[5], n2 - UiPainter.constants[5], n3 + UiPainter.constants[7], n4 + UiPainter.constants[7]);
		scaledGraphics.setColor(UiPainter.constants[28]);
		scaledGraphics.drawRect(n - UiPainter.constants[3], n2 - UiPainter.constants[3], n3 + UiPainter.constants[3], n4 + UiPainter.constants[3]);
		scaledGraphics.setColor(UiPainter.constants[29]);
		scaledGraphics.drawRect(n, n2, n3 - UiPainter.constants[3], n4 - UiPainter.constants[3]);
		// In image mode, images[0] is drawn plainly at the top-left corner, 4 left and 3 up. It is
		// then redrawn as a tileWidth by tileHeight region with codes 2, 1 and 3 in the sixth
		// argument at the other three corners. images[1] is placed at n + n3 / 2, 4 above the top
		// edge.
		if (isTrue(GameState.useImages ? 1 : 0)) {
			scaledGraphics.drawImage(GameState.images[UiPainter.constants[1]], n - UiPainter.constants[9], n2 - UiPainter.constants[7], UiPainter.constants[27]);
			scaledGraphics.drawRegion(GameState.images[UiPainter.constants[1]], UiPainter.constants[1], UiPainter.constants[1], GameState.tileWidth, GameState.tileHeight, UiPainter.constants[5], n + n3 + UiPainter.constants[9], n2 - UiPainter.constants[7], Align.topRight);
			scaledGraphics.drawRegion(GameState.images[UiPainter.constants[1]], UiPainter.constants[1], UiPainter.constants[1], GameState.tileWidth, GameState.tileHeight, UiPainter.constants[3], n - UiPainter.constants[9], n2 + n4 + UiPainter.constants[7], Align.bottomLeft);
			scaledGraphics.drawRegion(GameState.images[UiPainter.constants[1]], UiPainter.constants[1], UiPainter.constants[1], GameState.tileWidth, GameState.tileHeight, UiPainter.constants[7], n + n3 + UiPainter.constants[9], n2 + n4 + UiPainter.constants[7], Align.bottomRight);
			scaledGraphics.drawImage(GameState.images[UiPainter.constants[3]], n + n3 / UiPainter.constants[5], n2 - UiPainter.constants[9], Align.topCenter);
		}
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	/**
	 * Fills the area with frameColor, then draws over it the same outlines and image-mode
	 * decorations as drawBorder.
	 */
	public static void drawPanel(final int n, final int n2, final int n3, final int n4, final ScaledGraphics scaledGraphics) {
		scaledGraphics.setColor(UiPainter.frameColor);
		scaledGraphics.fillRect(n, n2, n3, n4);
		scaledGraphics.setColor(UiPainter.constants[1]);
		scaledGraphics.drawRect(n - UiPainter.constants[5], n2 - UiPainter.constants[5], n3 + UiPainter.constants[7], n4 + UiPainter.constants[7]);
		scaledGraphics.setColor(UiPainter.constants[28]);
		scaledGraphics.drawRect(n - UiPainter.constants[3], n2 - UiPainter.constants[3], n3 + UiPainter.constants[3], n4 + UiPainter.constants[3]);
		scaledGraphics.setColor(UiPainter.constants[29]);
		scaledGraphics.drawRect(n, n2, n3 - UiPainter.constants[3], n4 - UiPainter.constants[3]);
		if (isTrue(GameState.useImages ? 1 : 0)) {
			scaledGraphics.drawImage(GameState.images[UiPainter.constants[1]], n - UiPainter.constants[9], n2 - UiPainter.constants[7], UiPainter.constants[27]);
			scaledGraphics.drawRegion(GameState.images[UiPainter.constants[1]], UiPainter.constants[1], UiPainter.constants[1], GameState.tileWidth, GameState.tileHeight, UiPainter.constants[5], n + n3 + UiPainter.constants[9], n2 - UiPainter.constants[7], Align.topRight);
			scaledGraphics.drawRegion(GameState.images[UiPainter.constants[1]], UiPainter.constants[1], UiPainter.constants[1], GameState.tileWidth, GameState.tileHeight, UiPainter.constants[3], n - UiPainter.constants[9], n2 + n4 + UiPainter.constants[7], Align.bottomLeft);
			scaledGraphics.drawRegion(GameState.images[UiPainter.constants[1]], UiPainter.constants[1], UiPainter.constants[1], GameState.tileWidth, GameState.tileHeight, UiPainter.constants[7], n + n3 + UiPainter.constants[9], n2 + n4 + UiPainter.constants[7], Align.bottomRight);
			scaledGraphics.drawImage(GameState.images[UiPainter.constants[3]], n + n3 / UiPainter.constants[5], n2 - UiPainter.constants[9], Align.topCenter);
		}
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	/**
	 * Odd indices 1 to 13 hold 0 to 6, used as offsets and index values, and entry 0 holds 7. Even
	 * indices 2 to 14 hold the seven values the constructor copies. Entries 15 to 35 are pixel
	 * sizes and colors read directly by the draw methods.
	 */
	private static void initConstants() {
		(UiPainter.constants = new int[36])[0] = 7;
		UiPainter.constants[1] = 0;
		UiPainter.constants[2] = 0xF3B060;
		UiPainter.constants[3] = 1;
		UiPainter.constants[4] = -0x32501825;
		UiPainter.constants[5] = 2;
		UiPainter.constants[6] = 0x225544;
		UiPainter.constants[7] = 3;
		UiPainter.constants[8] = 0xF9DB83;
		UiPainter.constants[9] = 4;
		UiPainter.constants[10] = 0xF2B76D;
		UiPainter.constants[11] = 5;
		UiPainter.constants[12] = 0xC55035;
		UiPainter.constants[13] = 6;
		UiPainter.constants[14] = 0x2F705A;
		UiPainter.constants[15] = 11;
		UiPainter.constants[16] = 10;
		UiPainter.constants[17] = 35;
		UiPainter.constants[18] = 71;
		UiPainter.constants[19] = 0x888888;
		UiPainter.constants[20] = 81;
		UiPainter.constants[21] = 29;
		UiPainter.constants[22] = 27;
		UiPainter.constants[23] = 135;
		UiPainter.constants[24] = 108;
		UiPainter.constants[25] = 58;
		UiPainter.constants[26] = 54;
		UiPainter.constants[27] = 20;
		UiPainter.constants[28] = 0xD4D4D4;
		UiPainter.constants[29] = 0x574949;
		UiPainter.constants[30] = 0x642200;
		UiPainter.constants[31] = 0x923200;
		UiPainter.constants[32] = 0x3C1400;
		UiPainter.constants[33] = 0xE84F00;
		UiPainter.constants[34] = 0xFFFFFF;
		UiPainter.constants[35] = 24;
	}

	/**
	 * Draws the bottom slots left, middle and right from anchor, anchor2 and anchor3; a null
	 * anchor leaves its slot empty. Labels sit at y = screenHeight - GameScreen.originY + 4 + n.
	 * For example, screenHeight 320 and originY 30 give 297 in image mode.
	 */
	public static void drawSlots(final ScaledGraphics scaledGraphics, final Anchor anchor, final Anchor anchor2, final Anchor anchor3) {
		// Image mode uses Fonts.altFont and a vertical nudge n of 3 instead of 1.
		final Fonts font = isTrue(GameState.useImages ? 1 : 0) ? Fonts.altFont : Fonts.fontInstance;
		final int n = isTrue(GameState.useImages ? 1 : 0) ? UiPainter.constants[7] : UiPainter.constants[3];
		// Plain mode places the left label at x 5 with anchor 0, the middle one at
		// GameState.middleX with anchor 2, and the right one at screenWidth - 5 with anchor 1.
		if (isZero(GameState.useImages ? 1 : 0)) {
			if (isNotNull(anchor)) {
				font.drawText(scaledGraphics, anchor.label, UiPainter.constants[11], GameState.screenHeight - GameScreen.originY + UiPainter.constants[9] + n, UiPainter.constants[1]);
			}
			if (isNotNull(anchor2)) {
				font.drawText(scaledGraphics, anchor2.label, GameState.middleX, GameState.screenHeight - GameScreen.originY + UiPainter.constants[9] + n, UiPainter.constants[5]);
			}
			if (isNotNull(anchor3)) {
				// A right slot that has an icon shows the icon instead of its label. The icon is
				// placed 11 above the screen bottom rather than relative to originY, with anchor
				// 10.
				if (isNotNull(anchor3.icon)) {
					scaledGraphics.drawImage(anchor3.icon, GameState.screenWidth - UiPainter.constants[11], GameState.screenHeight - UiPainter.constants[15], UiPainter.constants[16]);
				} else {
					font.drawText(scaledGraphics, anchor3.label, GameState.screenWidth - UiPainter.constants[11], GameState.screenHeight - GameScreen.originY + UiPainter.constants[9] + n, UiPainter.constants[3]);
				}
			}
		} else {
			// Image mode skips a slot whose label measures zero width. An anchor with shown and
			// ready both positive paints itself through paint and nothing else is drawn for it.
			if (isNotNull(anchor) && isPositive(font.textWidth(anchor.label))) {
				if (isPositive(anchor.shown) && isPositive(anchor.ready)) {
					anchor.paint(scaledGraphics);
				} else {
					// Otherwise the slot shows iconActive when GameScreen.pendingState equals its
					// index (0 left, 1 middle, 2 right) and iconIdle otherwise. The icon sits 1
					// below screenHeight - originY, and the label is drawn with anchor 2 at x 35
					// for the left slot.
					if (isZero(GameScreen.pendingState)) {
						scaledGraphics.drawImage(Sprites.iconActive, UiPainter.constants[3], GameState.screenHeight - GameScreen.originY + UiPainter.constants[3], UiPainter.constants[1]);
					} else {
						scaledGraphics.drawImage(Sprites.iconIdle, UiPainter.constants[3], GameState.screenHeight - GameScreen.originY + UiPainter.constants[3], UiPainter.constants[1]);
					}
					font.drawText(scaledGraphics, anchor.label, UiPainter.constants[17], GameState.screenHeight - GameScreen.originY + UiPainter.constants[9] + n, UiPainter.constants[5]);
				}
			}
			if (isNotNull(anchor2) && isPositive(font.textWidth(anchor2.label))) {
				if (isPositive(anchor2.shown) && isPositive(anchor2.ready)) {
					anchor2.paint(scaledGraphics);
				} else {
					// Middle slot: the icon goes at middleX - 35 and the label at middleX, and it
					// is active when pendingState is 1.
					if (isEqual(GameScreen.pendingState, UiPainter.constants[3])) {
						scaledGraphics.drawImage(Sprites.iconActive, GameState.middleX - UiPainter.constants[17], GameState.screenHeight - GameScreen.originY + UiPainter.constants[3], UiPainter.constants[1]);
					} else {
						scaledGraphics.drawImage(Sprites.iconIdle, GameState.middleX - UiPainter.constants[17], GameState.screenHeight - GameScreen.originY + UiPainter.constants[3], UiPainter.constants[1]);
					}
					font.drawText(scaledGraphics, anchor2.label, GameState.middleX, GameState.screenHeight - GameScreen.originY + UiPainter.constants[9] + n, UiPainter.constants[5]);
				}
			}
			if (isNotNull(anchor3) && isPositive(font.textWidth(anchor3.label))) {
				if (isPositive(anchor3.shown) && isPositive(anchor3.ready)) {
					anchor3.paint(scaledGraphics);
				} else {
					// Right slot: the icon goes at screenWidth - 71 and the label at screenWidth -
					// 35, and it is active when pendingState is 2. anchor3.icon is not consulted
					// in this mode.
					if (isEqual(GameScreen.pendingState, UiPainter.constants[5])) {
						scaledGraphics.drawImage(Sprites.iconActive, GameState.screenWidth - UiPainter.constants[18], GameState.screenHeight - GameScreen.originY + UiPainter.constants[3], UiPainter.constants[1]);
					} else {
						scaledGraphics.drawImage(Sprites.iconIdle, GameState.screenWidth - UiPainter.constants[18], GameState.screenHeight - GameScreen.originY + UiPainter.constants[3], UiPainter.constants[1]);
					}
					font.drawText(scaledGraphics, anchor3.label, GameState.screenWidth - UiPainter.constants[17], GameState.screenHeight - GameScreen.originY + UiPainter.constants[9] + n, UiPainter.constants[5]);
				}
			}
		}
	}

	/**
	 * Plain mode only. Paints a color-0 band lineHeight + 1 tall, starting lineHeight above
	 * screenHeight, then a one-pixel 0x888888 line one row below the band's top. With screenHeight
	 * 320 the band starts at 296 and the line sits at 297.
	 */
	public static void drawDivider(final ScaledGraphics scaledGraphics) {
		if (isZero(GameState.useImages ? 1 : 0)) {
			scaledGraphics.setColor(UiPainter.constants[1]);
			scaledGraphics.fillRect(UiPainter.constants[1], GameState.screenHeight - UiPainter.lineHeight, GameState.screenWidth, UiPainter.lineHeight + UiPainter.constants[3]);
			scaledGraphics.setColor(UiPainter.constants[19]);
			scaledGraphics.fillRect(UiPainter.constants[1], GameState.screenHeight - (UiPainter.lineHeight - UiPainter.constants[3]), GameState.screenWidth, UiPainter.constants[3]);
		}
	}

	private static boolean isEqual(final int i, final int n) {
		return i == n;
	}

	public static void reset() {

	}

	public UiPainter() {
		final int[] array = new int[UiPainter.constants[0]];
		array[UiPainter.constants[1]] = UiPainter.constants[2];
		array[UiPainter.constants[3]] = UiPainter.constants[4];
		array[UiPainter.constants[5]] = UiPainter.constants[6];
		array[UiPainter.constants[7]] = UiPainter.constants[8];
		array[UiPainter.constants[9]] = UiPainter.constants[10];
		array[UiPainter.constants[11]] = UiPainter.constants[12];
		array[UiPainter.constants[13]] = UiPainter.constants[14];
	}

	static {
		// Registers with Static under 36, then builds the constants and colors before any static
		// method of this class can run.
		Static.regClass(36);
		initStatics();
	}
}
