/*
 * Draws a map tile as a Player subclass whose look comes from a shared TileInfo frame chosen at
 * construction. chooseFrame starts an overlay animation, World.animations entry 57 or 62, only
 * while none is set. It does so when the current player is in phase 9 or 10 on a cell whose
 * expected kind matches the frame. Otherwise it advances World and starts one when the next byte
 * equals the frame kind. Entry 62 is used when the current player's path is on its last step. draw
 * paints either a fixed image for kinds 13, 31 and 27, or three layered table entries followed by
 * the looping animation and the label. resetAnimations clears this state for every sprite so
 * chooseFrame picks again.
 */
package app.game;

public final class TileSprite extends Player {
	
	public TileInfo frame;
	
	/**
	 * Shared frame table indexed by the constructor's fr argument; it must be filled before any
	 * TileSprite is constructed.
	 */
	public static TileInfo[] frames;

	static {
		Static.regClass(46);
		cinitclone();
	}
	
	/**
	 * Copies position and depth into inherited fields and looks up the frame; fr must be a valid
	 * index into frames.
	 */
	public TileSprite(int dep, int x, int y, int fr) {
		posX = x;
		posY = y;
		depth = dep;
		frame = frames[fr];
	}

	/**
	 * Setting frameIndex to -1 makes draw skip the overlay until chooseFrame sets a new animation.
	 */
	public static void resetAnimations() {
		for (int i = 0; i < World.sprites.size(); i++) {
			TileSprite spr = (TileSprite)World.sprites.elementAt(i);
			spr.animation = null;
			spr.frameIndex = -1;
		}
	}

	public void chooseFrame() {
		if (animation == null) {
			// frame kind expected for each cell index
			byte[] checks = new byte[7];
			checks[0] = -1;
			checks[1] = 9;
			checks[2] = 9;
			checks[3] = 10;
			checks[4] = 10;
			checks[5] = 11;
			checks[6] = 11;
			// The index > 0 test skips entry 0, which holds -1. For example, cell index 3 matches
			// only frames of kind 10. The lookup needs a cell index of at most 6.
			if (Player.current().phase >= 9 && Player.current().phase <= 10 && Player.current().cell.index > 0
					&& checks[Player.current().cell.index] == frame.kind) {
				if (Player.current().path != null) {
					if (Player.current().path != null) {
						// Animation 62 is used only on the last step, where step + 1 equals the
						// cell count (e.g. step 4 of 5 cells). On earlier steps nothing is set, so
						// a later call tries again.
						if (Player.current().path.step + 1 == Player.current().path.cells.length) {
							animation = World.animations[62];
							frameIndex = 0;
						}
					}
				}else {
					animation = World.animations[57];
					frameIndex = 0;
				}
			}else {
				// World.advance runs before each World.nextByte read, so every call reaching this
				// branch without an animation does both.
				World.advance();
				byte cid = World.nextByte();
				if (Player.current().path == null && cid == frame.kind) {
					animation = World.animations[57];
					frameIndex = 0;
				}else if (Player.current().path != null && cid == frame.kind) {
					if (Player.current().path.step + 1 == Player.current().path.cells.length) {
						animation = World.animations[62];
					}else {
						animation = World.animations[57];
					}
					frameIndex = 0;
				}
			}
		}
		// The superclass step runs on every call, whether or not an animation was just set.
		super.chooseFrame();
	}

	public void draw(ScaledGraphics g) {
		// Sprites at depth 15 are never drawn here, and a non-zero plain falls back to Player's
		// drawing.
		if (isActive() && depth != 15) {
			if (plain != 0) {
				super.draw(g);
			}else {
				if (frame != null) {
					// Kinds 13, 31 and 27 each paint one fixed image, with the selection marker
					// painted first when this sprite is selected. Kind 13 also writes
					// GameState.score above it.
					if (frame.kind == 13) {
						if (Player.current().selected != null && Player.current().selected.equals(this)) {
							Painter.paint(g, 988, posX, posY - rise - 1, 0, 33);
						}
						Painter.paint(g, 1060, posX, posY, 0, 33);
						IconRenderer.font.drawText(g, String.valueOf(GameState.score), posX, posY - 10 - 2 - IconRenderer.metrics.getHeight(), 2);
					}else if (frame.kind == 31) {
						if (Player.current().selected != null && Player.current().selected.equals(this)) {
							Painter.paint(g, 988, posX, posY - rise - 1, 0, 33);
						}
						Painter.paint(g, 1291, posX, posY, 0, 33);
					}else if (frame.kind == 27) {
						if (Player.current().selected != null && Player.current().selected.equals(this)) {
							Painter.paint(g, 988, posX, posY - rise - 1, 0, 33);
						}
						Painter.paint(g, 1224, posX, posY, 0, 33);
					}else {
						// The entries are layered right, center, then left. Each
						// Player.offsets[slot][n] row supplies an entry index, an x shift and a y
						// shift that is subtracted from posY.
						Tile right = World.tables[frame.rightTile];
						Tile mid = World.tables[frame.centerTile];
						Tile left = World.tables[frame.leftTile];
						if (mode == 1) {
							Painter.paint(g, right.entries[Player.offsets[slot][0][0]].image, posX + Player.offsets[slot][0][1] + right.entries[Player.offsets[slot][0][0]].offsetX, posY - Player.offsets[slot][0][2] + right.entries[Player.offsets[slot][0][0]].offsetY, 0, 0);
							Painter.paint(g, mid.entries[Player.offsets[slot][1][0]].image, posX + Player.offsets[slot][1][1] + mid.entries[Player.offsets[slot][1][0]].offsetX, posY - Player.offsets[slot][1][2] + mid.entries[Player.offsets[slot][1][0]].offsetY, 0, 0);
							Painter.paint(g, left.entries[Player.offsets[slot][2][0]].image, posX + Player.offsets[slot][2][1] + left.entries[Player.offsets[slot][2][0]].offsetX, posY - Player.offsets[slot][2][2] + left.entries[Player.offsets[slot][2][0]].offsetY, 0, 0);
						}else {
							Painter.paint(g, right.entries[Player.offsets[slot][0][0]].image, posX - Player.offsets[slot][0][1] - right.entries[Player.offsets[slot][0][0]].offsetX, posY - Player.offsets[slot][0][2] + right.entries[Player.offsets[slot][0][0]].offsetY, 2, 24);
							Painter.paint(g, mid.entries[Player.offsets[slot][1][0]].image, posX - Player.offsets[slot][1][1] - mid.entries[Player.offsets[slot][1][0]].offsetX, posY - Player.offsets[slot][1][2] + mid.entries[Player.offsets[slot][1][0]].offsetY, 2, 24);
							Painter.paint(g, left.entries[Player.offsets[slot][2][0]].image, posX - Player.offsets[slot][2][1] - left.entries[Player.offsets[slot][2][0]].offsetX, posY - Player.offsets[slot][2][2] + left.entries[Player.offsets[slot][2][0]].offsetY, 2, 24);
						}
						if (frameIndex >= 0 && animation != null && plain == 0) {
							Painter.paint(g, animation.cells[frameIndex].image, posX + animation.cells[frameIndex].offsetX, posY + animation.cells[frameIndex].offsetY, 0, 3);
							// The animation advances one cell on even clock ticks and wraps to 0.
							// If draw runs once per tick, a 4-cell animation loops every 8 ticks.
							if (Clock.ticks % 2 == 0) {
								frameIndex++;
								if (frameIndex >= animation.cells.length) {
									frameIndex = 0;
								}
							}
						}
						// The selected sprite's label sits 4 pixels higher than the others: 7
						// rather than 3 above rise plus the font height.
						if (Player.current().selected != null && Player.current().selected.equals(this)) {
							IconRenderer.labels.drawLabel(g, frame.text, posX, posY - rise - IconRenderer.metrics.getHeight() - 7, 2, IconRenderer.labelColor);
							Painter.paint(g, 988, posX, posY - rise - 2, 0, 33);
						}else {
							IconRenderer.labels.drawLabel(g, frame.text, posX, posY - rise - 3 - IconRenderer.metrics.getHeight(), 2, IconRenderer.labelColor);
						}
					}
				}
			}
		}
	}

	public static void cinitclone() {}

	public static void clears() {}
	
}
