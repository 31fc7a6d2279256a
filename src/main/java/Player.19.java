/**
 * Represents a player entity that draws its layered sprites and moves itself tick by tick over a
 * tile map. Nearly every constant is read from configTable by index, and GameState2 tile-flag
 * queries decide collisions, falls and landings. The drawing methods read the shared position
 * (posX, posY), facing, state and animation, plus the type of layers[configTable[1]].item, to
 * place each SkillEffect's drawBack and drawFront calls. updateMovement applies columnCount and
 * velocityX2 to that position each tick. updateSlide settles an idle, non-animating player onto
 * the row below. initialize and resetState restore counters and call helpers in a fixed order.
 */
public class Player extends EffectGroup2 {
	public short[] tileIds;
	public ObjectList animations;
	private int cursorRow;
	public int facing;
	public int velocityX2;
	public int state;
	public int animation;
	public short health;
	// Table of constant values used throughout the class.
	private static int[] configTable;
	public boolean dirty;
	private int offsetY3;
	public boolean climbing;
	public int timer;
	private long lastHitTime;
	public int columnCount;
	public short hover;
	public int bagIndex;
	public boolean blocked;
	public int frameCount2;
	public ItemRecord frameState;
	private int accel;
	public static boolean debugMode2;
	private int fillColor;
	public int hitPoints;
	private TileMap activeTool;
	private int baseRow;
	private int idleTime;
	public ObjectList anchor;
	public int currentHp;
	private byte slot;
	public Message3[] layers;
	public static boolean debugEnabled2;
	public short damage;
	public static boolean paused;
	public int tileSize;
	public byte attackMode;
	private int lastY;
	private int baseCol;
	public int armRotation;
	public int aimAngle;
	public Point3D destination;
	public int anchorX3;
	public int outputLevel;
	public int posX;
	public static boolean isLocked2;
	public boolean active2;
	public int posY;
	public int stepWidth;
	public int baseHeight;
	public boolean animating;
	private int bitIndex;
	public ObjectList backCells;
	private int cycleJ;
	private int columnWidth;
	private int anchorHeight;
	public int health2;
	public short bodyType;
	public short actionDelay;

	private void drawSprite(ScaledGraphics gfx) {
		// The effect may be null; each branch checks it before drawing, so a missing entry simply
		// draws nothing.
		SkillEffect effect = getOrCreateEntry(hover, configTable[0] != 0);
		// sourceY stays at configTable[0] unless the state and animation test below passes, in
		// which case it adds a vertical bob derived from animation.
		int sourceY = configTable[0];
		// The branches are tried in priority order: climbing, then blocked, then active2, and only
		// then the default placement using baseRow and baseCol.
		if (isNonZero(climbing ? 1 : 0)) {
			if (isEqual(layers[configTable[1]].item.type, configTable[58])) {
				if ((!differs(state, configTable[3]) || isEqual(state, configTable[18])) && isAtMost(animation, configTable[3])) {
					// Here animation is shifted left by configTable[3]; the active2 branch uses
					// animation unshifted and drawShadow multiplies it by scale instead.
					sourceY = animation << configTable[3];
				}
				if (isNotNull(effect)) {
					int x = posX + drawOffsetX();
					int y = posY - configTable[21] + sourceY - drawOffsetY();
					int idx = getFrameOffset2();
					int flag;
					// The flag passed to drawFront is configTable[0] when facing equals
					// configTable[3], and configTable[4] otherwise; every draw call in this class
					// uses the same rule.
					if (isEqual(facing, configTable[3])) {
						flag = configTable[0];
					} else {
						flag = configTable[4];
					}
					effect.drawFront(gfx, x, y, idx, flag);
				}
			}
			// This is a separate if rather than an else-if, so the item type is tested again
			// independently of the check above.
			if (isEqual(layers[configTable[1]].item.type, configTable[46])) {
				int dx = configTable[4];
				if ((!differs(state, configTable[3]) || isEqual(state, configTable[18])) && isAtMost(animation, configTable[3])) {
					sourceY = animation << configTable[3];
				}
				if (isEqual(facing, configTable[3])) {
					// Facing configTable[3] swaps the horizontal offset from configTable[4] to
					// configTable[73].
					dx = configTable[73];
				}
				if (isNotNull(effect)) {
					int x = posX + dx + drawOffsetX();
					int y = posY - configTable[52] + sourceY - drawOffsetY();
					int idx = getFrameOffset2();
					int flag;
					if (isEqual(facing, configTable[3])) {
						flag = configTable[0];
					} else {
						flag = configTable[4];
					}
					effect.drawFront(gfx, x, y, idx, flag);
				}
			}
		} else if (isNonZero(blocked ? 1 : 0)) {
			if (isEqual(layers[configTable[1]].item.type, configTable[77])) {
				int dx = configTable[4];
				if ((!differs(state, configTable[3]) || isEqual(state, configTable[18])) && isAtMost(animation, configTable[3])) {
					sourceY = animation << configTable[3];
				}
				if (isEqual(facing, configTable[3])) {
					dx = configTable[73];
				}
				if (isNotNull(effect)) {
					int x = posX + dx + drawOffsetX();
					int y = posY - configTable[57] + sourceY - drawOffsetY();
					int idx = getFrameOffset2();
					int flag;
					if (isEqual(facing, configTable[3])) {
						flag = configTable[0];
					} else {
						flag = configTable[4];
					}
					effect.drawFront(gfx, x, y, idx, flag);
				}
			} else if (isEqual(layers[configTable[1]].item.type, configTable[45])) {
				if ((!differs(state, configTable[3]) || isEqual(state, configTable[18])) && isAtMost(animation, configTable[3])) {
					sourceY = animation << configTable[3];
				}
				int dx = configTable[4];
				if (isEqual(facing, configTable[3])) {
					dx = configTable[73];
				}
				if (isNotNull(effect)) {
					int x = posX + dx + drawOffsetX();
					int y = posY - configTable[57] + sourceY - drawOffsetY();
					int idx = getFrameOffset2();
					int flag;
					if (isEqual(facing, configTable[3])) {
						flag = configTable[0];
					} else {
						flag = configTable[4];
					}
					effect.drawFront(gfx, x, y, idx, flag);
				}
			}
		} else if (isNonZero(active2 ? 1 : 0)) {
			// The active2 pose uses its own offsets, configTable[140] or configTable[1], and adds
			// offsetY3 to the vertical position.
			int dx = configTable[140];
			if ((!differs(state, configTable[3]) || isEqual(state, configTable[18])) && isAtMost(animation, configTable[3])) {
				sourceY = animation;
			}
			if (isEqual(facing, configTable[3])) {
				dx = configTable[1];
			}
			if (isNotNull(effect)) {
				int x = posX + dx + drawOffsetX();
				int y = posY - configTable[49] + offsetY3 + sourceY - drawOffsetY();
				int idx = getFrameOffset2();
				int flag;
				if (isEqual(facing, configTable[3])) {
					flag = configTable[0];
				} else {
					flag = configTable[4];
				}
				effect.drawFront(gfx, x, y, idx, flag);
			}
		} else if (isNotNull(effect)) {
			// The fallback draws with no animation bob, using baseRow as the x offset and baseCol
			// as the y offset.
			int x = posX + baseRow + drawOffsetX();
			int y = posY - baseCol - drawOffsetY();
			int idx = getFrameOffset2();
			int flag;
			if (isEqual(facing, configTable[3])) {
				flag = configTable[0];
			} else {
				flag = configTable[4];
			}
			effect.drawFront(gfx, x, y, idx, flag);
		}
	}

	/**
	 * Returns null unless the player is climbing, the item type is configTable[58] and its count
	 * is at least configTable[5], so callers must handle null.
	 */
	private int[] climbFrameIds() {
		int[] ids = null;
		if (isNonZero(climbing ? 1 : 0) && isEqual(layers[configTable[1]].item.type, configTable[58])
				&& isAtLeast(layers[configTable[1]].count, configTable[5])) {
			// The array length is configTable[5], but only the three slots at indices
			// configTable[0], [3] and [4] are filled.
			int[] values = new int[configTable[5]];
			values[configTable[0]] = configTable[89];
			values[configTable[3]] = configTable[90];
			values[configTable[4]] = configTable[91];
			ids = values;
		}
		return ids;
	}

	public final void resetState() {
		// actionDelay is set before updateShape and updateFrame run.
		actionDelay = (short) configTable[57];
		updateShape();
		updateFrame();
	}

	private void drawShadow(ScaledGraphics gfx, int x, int y, int scale) {
		// Nothing is drawn for a negative bodyType.
		if (isNonNegative(bodyType)) {
			SkillEffect effect = getOrCreateEntry(bodyType, configTable[0] != 0);
			int sourceY = configTable[0];
			if ((!differs(state, configTable[3]) || isEqual(state, configTable[18])) && isAtMost(animation, configTable[3])) {
				// Unlike drawSprite, the bob here is animation multiplied by the caller's scale.
				sourceY = animation * scale;
			}
			if (isNotNull(effect)) {
				// The blocked pose with item type configTable[45] or configTable[77] gets its own
				// dx and dy adjustments and returns early, skipping the generic draw below.
				if (isNonZero(blocked ? 1 : 0) && (!differs(layers[configTable[1]].item.type, configTable[45])
						|| isEqual(layers[configTable[1]].item.type, configTable[77]))) {
					int dx = configTable[73];
					// When state passes this test, dx and then dy are forced to configTable[0],
					// which overrides the anchorX3 choice made in between.
					if (!differs(state, configTable[3]) || isEqual(state, configTable[18])) {
						dx = configTable[0];
					}
					int dy = configTable[0];
					if (isEqual(anchorX3, configTable[3])) {
						dy = configTable[5];
					}
					if (!differs(state, configTable[3]) || isEqual(state, configTable[18])) {
						dy = configTable[0];
					}
					int sx = x + dx;
					int sy = y + sourceY - drawOffsetY() - dy;
					int idx;
					// While state fails both tests, the frame is computed as configTable[7] +
					// bitIndex * configTable[40]; otherwise getFrameIndex() supplies it.
					if (differs(state, configTable[3]) && differs(state, configTable[18])) {
						idx = configTable[7] + bitIndex * configTable[40];
					} else {
						idx = getFrameIndex();
					}
					int flag;
					if (isEqual(facing, configTable[3])) {
						flag = configTable[0];
					} else {
						flag = configTable[4];
					}
					effect.drawBack(gfx, sx, sy, idx, flag);
					// The same inputs are recomputed, so drawBack and drawFront get identical
					// coordinates, frame and flag.
					sx = x + dx;
					sy = y + sourceY - drawOffsetY() - dy;
					if (differs(state, configTable[3]) && differs(state, configTable[18])) {
						idx = configTable[7] + bitIndex * configTable[40];
					} else {
						idx = getFrameIndex();
					}
					if (isEqual(facing, configTable[3])) {
						flag = configTable[0];
					} else {
						flag = configTable[4];
					}
					effect.drawFront(gfx, sx, sy, idx, flag);
					return;
				}
				int sx = x + drawOffsetX();
				int sy = y + sourceY - drawOffsetY();
				int idx;
				if (differs(state, configTable[3]) && differs(state, configTable[18])) {
					idx = configTable[7] + bitIndex * configTable[40];
				} else {
					idx = getFrameIndex();
				}
				int flag;
				if (isEqual(facing, configTable[3])) {
					flag = configTable[0];
				} else {
					flag = configTable[4];
				}
				effect.drawBack(gfx, sx, sy, idx, flag);
				sx = x + drawOffsetX();
				sy = y + sourceY - drawOffsetY();
				if (differs(state, configTable[3]) && differs(state, configTable[18])) {
					idx = configTable[7] + bitIndex * configTable[40];
				} else {
					idx = getFrameIndex();
				}
				if (isEqual(facing, configTable[3])) {
					flag = configTable[0];
				} else {
					flag = configTable[4];
				}
				effect.drawFront(gfx, sx, sy, idx, flag);
			}
		}
	}

	public final void initialize() {
		// Copies hitPoints into health2 and currentHp into outputLevel before resetTimers runs and
		// before the counters are cleared.
		health2 = hitPoints;
		outputLevel = currentHp;
		resetTimers();
		int zero = configTable[0];
		cursorRow = zero;
		accel = zero;
		timer = zero;
		// Spawns an AnimatedEffect on this player, and then the current Scene's topItem is
		// cleared.
		AnimatedEffect.spawnOn(configTable[36], this, configTable[4]);
		((Scene) World.current()).topItem = null;
	}

	/**
	 * Maps frameState.level in pairs: configTable[3] or [4] gives [3], [5] or [1] gives [4], [7]
	 * or [18] gives [5], and anything else gives [0]. For example, a level equal to configTable[1]
	 * returns configTable[4].
	 */
	public final int getStage() {
		if (differs(frameState.level, configTable[3]) && differs(frameState.level, configTable[4])) {
			if (differs(frameState.level, configTable[5]) && differs(frameState.level, configTable[1])) {
				if (differs(frameState.level, configTable[7]) && differs(frameState.level, configTable[18])) {
					return configTable[0];
				}
				return configTable[5];
			}
			return configTable[4];
		}
		return configTable[3];
	}

	private void updateSlide() {
		// Only runs while not animating.
		if (isZero(animating ? 1 : 0)) {
			// idleTime grows while the player stays at the stored cycleJ/anchorHeight position in
			// animation configTable[52], or sits in animation zero on a tile that lacks flag bit
			// configTable[4]; any other case resets it.
			if (isEqual(animation, configTable[52]) && isEqual(cycleJ, posX) && isEqual(anchorHeight, posY)) {
				idleTime += configTable[3];
			} else if (isZero(animation) && differs(GameState2.tileFlags(posX, posY) & configTable[4], configTable[4])) {
				idleTime += configTable[3];
			} else {
				idleTime = configTable[0];
			}
			// Once idleTime exceeds configTable[3], the loop scans downward from posY in steps of
			// 24 up to posY + configTable[62], looking for the first tile that lacks bit
			// configTable[4].
			if (isGreater(idleTime, configTable[3])) {
				int targetY = posY;
				while (isLess(targetY, posY + configTable[62])) {
					if (differs(GameState2.tileFlags(posX, targetY) & configTable[4], configTable[4])) {
						int nextY;
						// nextY is the aligned row plus configTable[6]. A larger gap moves posY
						// only part of the way, the gap divided by configTable[4], so the descent
						// eases over several ticks; a small gap snaps to nextY and clears all
						// motion.
						if (isGreater((nextY = GameState2.alignY(targetY) + configTable[6]) - posY, configTable[6])) {
							posY += (nextY - posY) / configTable[4];
							if (isZero(climbing ? 1 : 0) && isZero(blocked ? 1 : 0) && isZero(active2 ? 1 : 0)) {
								animation = configTable[52];
							}
							anchor.removeAllElements();
							destination = null;
						} else {
							state = configTable[3];
							anchor.removeAllElements();
							destination = null;
							columnCount = configTable[0];
							velocityX2 = configTable[0];
							cursorRow = configTable[0];
							timer = configTable[0];
							accel = configTable[0];
							aimAngle = configTable[0];
							armRotation = configTable[0];
							posY = nextY;
							idleTime = configTable[0];
						}
						// lastY records the result and the method stops at the first matching row;
						// if no row matches, nothing changes.
						lastY = posY;
						return;
					}
					targetY += 24;
				}
			}
		}
	}

	private static int compareLong(long a, long b) {
		// Returns -1, 0 or 1 by sign, like Long.compare.
		return a < b ? -1 : a == b ? 0 : 1;
	}

	/**
	 * A linear search that returns the first backCells entry whose set equals sheet, or null when
	 * none matches; every element is cast to Marker.
	 */
	public final Marker findEntity(SpriteSheet sheet) {
		for (int i = configTable[0]; isLess(i, backCells.size()); i++) {
			Marker entry = (Marker) backCells.elementAt(i);
			if (isNonZero(entry.set.equals(sheet) ? 1 : 0)) {
				return entry;
			}
		}
		return null;
	}

	private int offsetByFrame(int i) {
		// For example, i = 2 with fillColor = 3 gives 2 + 3 * configTable[40].
		return i + (configTable[40] * fillColor);
	}

	private void updateMovement() {
		timer += configTable[3];
		// Probes for a wall ahead at posX ± stepWidth and tileSize above the feet, using mask
		// configTable[1] when facing configTable[3] and configTable[20] otherwise; a hit stops
		// horizontal motion.
		if (isEqual(facing, configTable[3])) {
			if (isEqual(GameState2.tileFlags(posX + stepWidth, posY - tileSize) & configTable[1], configTable[1])) {
				columnCount = configTable[0];
			}
		} else if (isEqual(GameState2.tileFlags(posX - stepWidth, posY - tileSize) & configTable[20], configTable[20])) {
			columnCount = configTable[0];
		}

		// With flag configTable[70] overhead, the player starts falling (state configTable[1]) if
		// the feet tile lacks flag configTable[4]; otherwise it snaps to the aligned row.
		if (isGreater(posY, baseHeight) && isNonZero(GameState2.hasFlag(posX, posY - baseHeight, configTable[70]) ? 1 : 0)) {
			if (isZero(GameState2.hasFlag(posX, posY, configTable[4]) ? 1 : 0)) {
				state = configTable[1];
				timer = configTable[0];
				accel = configTable[0];
				velocityX2 = configTable[3];
			} else {
				posY = GameState2.alignY(posY);
			}
		}

		posX += columnCount;
		posY += velocityX2;
		// A negative posY resets both posY and velocityX2 to configTable[0].
		if (isNegative(posY)) {
			posY = velocityX2 = configTable[0];
		}

		if (isZero(velocityX2)) {
			if (differs(GameState2.tileFlags(posX, posY) & configTable[4], configTable[4])) {
				state = configTable[1];
				// Starting a fall turns horizontal speed into getSpeed() shifted right by
				// configTable[3], signed by facing.
				columnCount = (getSpeed() >> configTable[3]) * facing;
				timer = accel = configTable[0];
			}
		} else if (isNegative(velocityX2)) {
			// Upward speed decays by configTable[3] per tick; if it reaches zero it is bumped to
			// configTable[3], so the next tick takes the falling branch rather than the resting
			// one.
			velocityX2 += configTable[3];
			if (isZero(velocityX2)) {
				velocityX2 = configTable[3];
			}
		} else {
			// Falling speed grows only on ticks where timer is a multiple of configTable[7], while
			// it is below configTable[36], and it is capped at configTable[5].
			if (isLess(velocityX2, configTable[36]) && isZero(timer % configTable[7])) {
				velocityX2 += configTable[3];
			}
			if (isGreater(velocityX2, configTable[5])) {
				velocityX2 = configTable[5];
			}

			// Landing happens when the tile configTable[5] below has bit configTable[4] and posY
			// has not passed its ground line; both speeds then stop and posY snaps onto that line.
			if (isEqual(GameState2.tileFlags(posX, posY + configTable[5]) & configTable[4], configTable[4])
					&& isAtMost(posY, GameState2.groundY(posY + configTable[5]))) {
				columnCount = velocityX2 = configTable[0];
				posY = GameState2.groundY(posY + configTable[5]);
			}

			// A flag configTable[61] tile, once the player is more than configTable[20] into the
			// tile, leaves state at configTable[10] with the new speeds and aligned posY, and
			// returns before the friction step.
			if (isNonZero(GameState2.hasFlag(posX, posY, configTable[61]) ? 1 : 0)
					&& isGreater(posY % GameState2.tileHeight, configTable[20])) {
				state = configTable[17];
				columnCount = facing << configTable[3];
				velocityX2 >>= configTable[4];
				posY = GameState2.alignY(posY) + configTable[52];
				state = configTable[10];
				return;
			}

			if (isNonZero(GameState2.hasFlag(posX, posY, configTable[71]) ? 1 : 0)) {
				state = configTable[10];
				return;
			}
		}

		// Friction moves columnCount one configTable[3] step toward zero each tick; with a step s,
		// a columnCount of 3s reaches zero after three ticks.
		if (isPositive(columnCount)) {
			columnCount -= configTable[3];
			return;
		}
		if (isNegative(columnCount)) {
			columnCount += configTable[3];
		}
	}
}
