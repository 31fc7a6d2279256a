/*
 * Keeps the state of one scene object and updates it each tick from its template in
 * templates[effectIndex]. updateMovement2 reads the template's mode, step (flag), band width
 * (kind) and frame list (extra). It moves posX, and in some modes posY, back and forth around
 * targetX/targetY, reversing the blocked2 and phase multipliers at the band edges, and then picks
 * a frame. setTarget and setOwner reset the animation counters before updates resume, and
 * findByKey looks up an object in World.objects by its cooldown value. Every threshold, index and
 * state code is read from the static constants table.
 */
package app.ui;

public final class MapObject extends SceneLayer {
	private int phase;
	public int index;
	public boolean done;
	public boolean active;
	private int timer;
	private Spawner owner;
	private boolean turning;
	private Actor target;
	public int posX;
	public boolean active3;
	private int stepCount;
	public Actor current;
	private boolean dead;
	public boolean blocked;
	private int frameCounter;
	public boolean active2;
	public short attackPower;
	private byte direction;
	private int frame;
	/**
	 * Horizontal direction multiplier: each move adds step * blocked2 to posX, and the band checks
	 * set it to constants[3] or constants[0].
	 */
	public int blocked2 = MapObject.constants[0];
	public int targetY;
	public int effectIndex;
	private long lastTick;
	public int targetX;
	public Actor bounds;
	private int animRow;
	private long startMillis;
	/**
	 * The constants table must be filled before any instance is built, because the blocked2 field
	 * initializer reads it.
	 */
	private static int[] constants;
	public int code;
	public boolean attackReady;
	public short cooldown;
	public static SpriteData[] templates;
	/**
	 * Rows are addressed by effectIndex minus constants[4]; only readTableEntry reads them.
	 */
	private static byte[][] frameTables;
	private int accel;
	private int frameIndex;
	public int ammo;
	public int actionState;
	public int posY;

	// Moves the object and picks its animation frame according to the template's movement mode.
	private void updateMovement2() {
		try {
			// While paused nothing changes, not even the active3 reset below.
			if (isNonZero(GameState.paused ? 1 : 0)) {
				return;
			}
			// The active3 reset runs before the blocked check, so a blocked object is still reset;
			// accel becomes the bounds speed shifted left by constants[13].
			if (isNonZero(active3 ? 1 : 0)) {
				actionState = constants[0];
				accel = bounds.speed << constants[13];
				frameCounter = constants[112];
				stepCount = constants[1];
			}
			// A blocked object returns before frame is touched, so it keeps its last frame.
			if (isNonZero(blocked ? 1 : 0)) {
				return;
			}
			if (!isZero(this.active ? 1 : 0) || isNonZero(done ? 1 : 0)) {
				frame = constants[1];
				return;
			}
			// An unknown mode returns without moving the object.
			switch (templates[effectIndex].mode) {
			case 0:
				if (isEqual(effectIndex, constants[21]))
					actionState = constants[17];
				frame = constants[1];
				return;
			case 1:
			case 2:
			case 3: {
				byte step;
				// When the flag equals constants[0], the object skips every tick where the tick
				// count mod constants[2] equals constants[0]. A larger flag adds cooldown mod
				// constants[2], so objects with different cooldowns move at different speeds.
				if (isEqual(step = templates[effectIndex].flag, constants[0])) {
					if (isEqual(Clock.ticks % constants[2], constants[0]))
						return;
				} else if (isGreater(step, constants[2]))
					step += cooldown % constants[2];
				else if (isEqual(Clock.ticks % constants[2], constants[0]) && isNonZero(templates[effectIndex].flag))
					step -= constants[0];

				posX += step * blocked2;

				// A random roll from constants[1] to kind that lands exactly on kind /
				// constants[13] switches actionState and records the start time.
				if (isEqual(MathUtils.randomBetween(constants[1], templates[effectIndex].kind),
						templates[effectIndex].kind / constants[13])) {
					actionState = constants[2];
					startMillis = System.currentTimeMillis();
				}

				// Leaving the band targetX ± kind points blocked2 back toward targetX; inside the
				// band the direction is kept, so the object patrols.
				if (isGreater(posX, targetX + templates[effectIndex].kind)) {
					blocked2 = constants[3];
					if (!isNotEqual(effectIndex, constants[4]) || isEqual(effectIndex, constants[7])) {
						actionState = constants[17];
						frameCounter = constants[1];
					}
				} else if (isLess(posX, targetX - templates[effectIndex].kind)) {
					blocked2 = constants[0];
					if (!isNotEqual(effectIndex, constants[4]) || isEqual(effectIndex, constants[7])) {
						actionState = constants[17];
						frameCounter = constants[1];
					}
				}

				// Without active2, low effect indices blink between two fixed frames by tick
				// parity and the others use readMask; with active2 the frame comes from the
				// template's extra list at frameIndex.
				if (isZero(active2 ? 1 : 0)) {
					if (isLess(effectIndex, constants[4])) {
						frame = isGreater(Clock.ticks % constants[45], constants[0]) ? constants[1] : constants[0];
						return;
					}
					frame = readMask(Clock.ticks);
					return;
				}
				frame = templates[effectIndex].extra[frameIndex];
				return;
			}
			case 4:
				// Indices below constants[113] patrol on their own and ignore current.
				if (isLess(effectIndex, constants[113])) {
					byte step = (byte) (templates[effectIndex].flag + cooldown % constants[2]);
					posX += step * blocked2;

					// Vertical steps happen only on ticks where ticks mod constants[43] exceeds
					// constants[2], and never for the four listed indices.
					if (isGreater(Clock.ticks % constants[43], constants[2]) && isNotEqual(effectIndex, constants[114])
							&& isNotEqual(effectIndex, constants[115]) && isNotEqual(effectIndex, constants[116])
							&& isNotEqual(effectIndex, constants[117])) {
						direction = (byte) constants[3];
						posY += step * phase;
					}

					if (isGreater(posX, targetX + templates[effectIndex].kind)) {
						blocked2 = constants[3];
						// Unlike modes 1–3, frameCounter is reset on every edge reversal here;
						// only actionState depends on the index.
						if (!isNotEqual(effectIndex, constants[5]) || isEqual(effectIndex, constants[6]))
							actionState = constants[17];
						frameCounter = constants[1];
					} else if (isLess(posX, targetX - templates[effectIndex].kind)) {
						blocked2 = constants[0];
						if (!isNotEqual(effectIndex, constants[5]) || isEqual(effectIndex, constants[6]))
							actionState = constants[17];
						frameCounter = constants[1];
					}

					// The lower vertical turning point shifts with the tick count, so the object's
					// vertical sweep varies from pass to pass.
					if (isGreater(posY, targetY + constants[47]))
						phase = constants[3];
					else if (isLess(posY, targetY - (constants[52] + Clock.ticks % constants[43])))
						phase = constants[0];

					if (isNonZero(active2 ? 1 : 0)) {
						frame = templates[effectIndex].extra[frameIndex];
						return;
					}
					if (isLess(effectIndex, constants[4])) {
						frame = isGreater(Clock.ticks % constants[45], constants[0]) ? constants[1] : constants[0];
						return;
					}
					frame = readMask(Clock.ticks);
					return;
				}
				// With no current actor, this mode neither moves the object nor changes its frame.
				if (isNotNull(current)) {
					byte step = templates[effectIndex].flag;
					short verticalStep = templates[effectIndex].flag;

					// The step grows by constants[2] when current is in neither of the two listed
					// states and is farther away than kind.
					if (isNotEqual(current.state, constants[0]) && isNotEqual(current.state, constants[44])
							&& isGreater(distance(posX, posY, current.posX, current.posY),
									templates[effectIndex].kind))
						step = (byte) (templates[effectIndex].flag + constants[2]);

					byte moveStep = (byte) (step + cooldown % constants[2]);
					verticalStep = (byte) (verticalStep + cooldown % constants[2]);

					// Both flags take the same value here; when both end up set, dead is applied
					// last, so blocked2 ends at constants[0].
					if (isNotEqual(current.state, constants[0]) && isNotEqual(current.state, constants[44])) {
						dead = constants[1] != 0;
						turning = constants[1] != 0;

						if (isAtMost(posX, targetX + templates[effectIndex].kind)) {
							if (isLess(posX, targetX - templates[effectIndex].kind)) {
								blocked2 = constants[0];
								if (!isNotEqual(effectIndex, constants[5]) || isEqual(effectIndex, constants[6]))
									actionState = constants[17];
								frameCounter = constants[1];
							}
						} else {
							blocked2 = constants[3];
							if (!isNotEqual(effectIndex, constants[5]) || isEqual(effectIndex, constants[6]))
								actionState = constants[17];
							frameCounter = constants[1];
						}
					} else if (isAtLeast(posX - targetX, templates[effectIndex].kind)) {
						turning = constants[0] != 0;
						dead = constants[1] != 0;
					} else if (isAtLeast(targetX - posX, templates[effectIndex].kind)) {
						dead = constants[0] != 0;
						turning = constants[1] != 0;
					}

					if (isNonZero(turning ? 1 : 0))
						blocked2 = constants[3];

					if (isNonZero(dead ? 1 : 0))
						blocked2 = constants[0];

					posX += moveStep * blocked2;

					if (isGreater(Clock.ticks % constants[43], constants[2]) && isNotEqual(effectIndex, constants[114])
							&& isNotEqual(effectIndex, constants[115]) && isNotEqual(effectIndex, constants[116])
							&& isNotEqual(effectIndex, constants[117])) {
						direction = (byte) constants[3];
						posY += verticalStep * phase;
					}

					if (isGreater(posY, targetY + constants[47]))
						phase = constants[3];
					else if (isLess(posY, targetY - (constants[52] + Clock.ticks % constants[43])))
						phase = constants[0];

					// With active2 set, this branch returns with frame unchanged.
					if (isZero(active2 ? 1 : 0)) {
						if (isLess(effectIndex, constants[4])) {
							frame = isGreater(Clock.ticks % constants[45], constants[0]) ? constants[1] : constants[0];
							return;
						}
						frame = readMask(Clock.ticks);
						return;
					}
				}
				return;

			// The vertical step adds (ticks + cooldown) mod constants[2] to the horizontal step,
			// so objects sharing a tick still drift apart.
			case 5: {
				byte tempDeltaX = (byte) (templates[effectIndex].flag + cooldown % constants[2]);

				posX += tempDeltaX * blocked2;
				byte tempDeltaY = (byte) (tempDeltaX + (Clock.ticks + cooldown) % constants[2]);

				if (isGreater(Clock.ticks % constants[43], constants[2]))
					posY += tempDeltaY * phase;

				if (isGreater(posX, targetX + templates[effectIndex].kind)) {
					blocked2 = constants[3];
					// Outside the two listed indices, reaching an edge sets actionState to
					// constants[2], not constants[17].
					if (isNotEqual(effectIndex, constants[5]) && isNotEqual(effectIndex, constants[6]))
						actionState = constants[2];
					else
						actionState = constants[17];
					frameCounter = constants[1];
				} else if (isLess(posX, targetX - templates[effectIndex].kind)) {
					blocked2 = constants[0];
					if (isNotEqual(effectIndex, constants[5]) && isNotEqual(effectIndex, constants[6]))
						actionState = constants[2];
					else
						actionState = constants[17];
					frameCounter = constants[1];
				}

				if (isGreater(posY, targetY + constants[47]))
					phase = constants[3];
				else if (isLess(posY, targetY - (constants[52] + Clock.ticks % constants[43])))
					phase = constants[0];

				// On a cursor collision, phase is always reversed, but posY is snapped and
				// actionState changed only on ticks past constants[18].
				if (isNonZero(Cursor.collides(posX, posY, constants[2]) ? 1 : 0)) {
					if (isGreater(Clock.ticks % constants[43], constants[18])) {
						posY = Cursor.snapY(posY);
						actionState = constants[45];
						frameCounter = constants[1];
					}
					phase = constants[3];
				}

				if (isZero(active2 ? 1 : 0)) {
					if (isLess(effectIndex, constants[4])) {
						frame = isGreater(Clock.ticks % constants[45], constants[0]) ? constants[13] : constants[0];
						return;
					}
					frame = readMask(Clock.ticks);
					// break leaves the switch and reaches the same return as the other paths.
					break;
				}
				frame = templates[effectIndex].extra[frameIndex];
				return;
			}
			default:
				return;
			}
			return;
		} catch (Exception e) {
			return;
		}
	}

	private static boolean isSame(Object a, Object b) {
		return a == b;
	}

	/**
	 * Arms the attack, resets the counters and picks the starting frameIndex by effectIndex group.
	 * The first matching group wins, so an index listed twice, such as constants[4], gets
	 * constants[44] rather than pickFrameIndex. Indices constants[19] and constants[20] always
	 * start at constants[1].
	 */
	public final void setTarget(Actor target) {
		attackReady = constants[0] != 0;
		this.target = target;
		frameCounter = constants[1];
		accel = constants[1];
		actionState = constants[13];
		if (isNotEqual(effectIndex, constants[19]) && isNotEqual(effectIndex, constants[20])) {
			if (!isNotEqual(effectIndex, constants[4]) || !isNotEqual(effectIndex, constants[21])
					|| !isNotEqual(effectIndex, constants[7]) || !isNotEqual(effectIndex, constants[5]))
				frameIndex = constants[44];
			else if (!isNotEqual(effectIndex, constants[107]) || !isNotEqual(effectIndex, constants[108])
					|| !isNotEqual(effectIndex, constants[109]) || !isNotEqual(effectIndex, constants[110]))
				frameIndex = constants[2];
			else if (isEqual(effectIndex, constants[6]))
				frameIndex = constants[46];
			else if (!isNotEqual(effectIndex, constants[25]) || !isNotEqual(effectIndex, constants[27])
					|| !isNotEqual(effectIndex, constants[28]) || !isNotEqual(effectIndex, constants[30])
					|| !isNotEqual(effectIndex, constants[29]))
				frameIndex = constants[13];
			else if (!isNotEqual(effectIndex, constants[26]) || !isNotEqual(effectIndex, constants[33])
					|| !isNotEqual(effectIndex, constants[41]))
				frameIndex = constants[45];
			else if (!isNotEqual(effectIndex, constants[40]) || !isNotEqual(effectIndex, constants[4])
					|| !isNotEqual(effectIndex, constants[6]) || !isNotEqual(effectIndex, constants[21])
					|| !isNotEqual(effectIndex, constants[5]) || isEqual(effectIndex, constants[42]))
				frameIndex = pickFrameIndex(Clock.ticks);
			else
				frameIndex = constants[1];
		} else
			frameIndex = constants[1];
		animRow = constants[1];
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean nullCheck(Object o) {
		return o == null;
	}

	/**
	 * Resets the same counters as setTarget but leaves target and attackReady alone, and sets
	 * animRow to constants[0] instead of constants[1].
	 */
	public final void setOwner(Spawner spawner) {
		owner = spawner;
		frameCounter = constants[1];
		accel = constants[1];
		actionState = constants[13];
		animRow = constants[0];
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	/**
	 * The column wraps by row length: index 7 in a row of 5 reads column 2. A negative remainder,
	 * a bad row or a null table throws, and the method falls back to constants[1].
	 */
	private int readTableEntry(int index) {
		try {
			return frameTables[effectIndex - constants[4]][index % frameTables[effectIndex - constants[4]].length];
		} catch (Exception e) {
		}
		return constants[1];
	}

	/**
	 * Zero or negative ammo leaves timer and actionState unchanged.
	 */
	public final void resetTimer() {
		if (isPositive(ammo)) {
			timer = constants[45];
			actionState = constants[46];
		}
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	/**
	 * Codes at or below constants[0] and codes that match no case both map to constants[141].
	 */
	public final int getCode() {
		if (isAtMost(code, constants[0]))
			return constants[141];
		if (isEqual(code, constants[2]))
			return constants[142];
		if (isEqual(code, constants[13]))
			return constants[143];
		return constants[141];
	}

	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}

	/**
	 * Walks World.objects downward from size minus constants[0], so later entries win. Null
	 * entries are skipped, every element must be a MapObject or the cast throws, and the method
	 * returns null when no cooldown matches key.
	 */
	public static MapObject findByKey(int key) {
		for (int i = World.objects.size() - constants[0]; isNonNegative(i); i--) {
			MapObject obj;
			if (isNotNull(obj = (MapObject) World.objects.elementAt(i)) && isEqual(obj.cooldown, key))
				return obj;
		}
		return null;
	}

}
