/*
 * Drives per-tick movement and animation for creatures kept in GameState.huntList. updateBehavior
 * reads the SpriteData at animations[index] and uses its count to pick a movement pattern. It may
 * patrol horizontally around baseX, bob vertically around targetY, chase or turn back relative to
 * effectSprite, or dive under a bounds check. Each pattern ends by choosing frameIndex. setTarget
 * and setOwner switch the creature into a following state by resetting the shared state, state2
 * and moveTarget fields. Every numeric value comes from the static constants table, and the facing
 * initializer reads it, so that table must be filled before any instance is constructed.
 */
package game3;

public final class HuntTarget extends ItemList {

	/**
	 * Shared lookup table behind every number in this class, so each index used here must exist in
	 * it; while it is null, constructing an instance throws because the facing initializer reads
	 * it.
	 */
	private static int[] constants;


	/**
	 * Per-type records indexed by index: count picks the movement pattern, weight the base step,
	 * layer both the patrol half-width and the random roll bound, and payload the frame list read
	 * at frameCounter.
	 */
	public static SpriteData[] animations;

	public int state;

	public int posX;

	/**
	 * Centre of the horizontal patrol; posX is kept near baseX ± layer by reversing facing once it
	 * passes either edge.
	 */
	public int baseX;

	public int posY;

	/**
	 * Vertical reference: dirY is reversed above targetY + constants[47] and below targetY -
	 * (constants[52] + gameTick % constants[43]), so the lower turn point shifts from tick to
	 * tick.
	 */
	public int targetY;

	private int dirY;

	/**
	 * Multiplier on each horizontal step, switched between constants[0] and constants[3] at the
	 * patrol edges.
	 */
	public int facing = HuntTarget.constants[0];

	public int animId;

	public boolean flipped;

	private int frameIndex;

	private int timer;
	private int frameCounter;

	/**
	 * Matched by findByKey; key % constants[2] is also added to step sizes, so creatures of one
	 * type with different keys move at slightly different speeds.
	 */
	public short key;

	public short flags;

	public int width;

	/**
	 * In count-4 types whose index is at or above constants[113], this entity's state and distance
	 * decide speed and turning.
	 */
	public Entity effectSprite;
	public Entity anchor;
	private Entity target;
	private Spawner animator;
	private static byte[][] secondaryTables;
	private byte animIndex;
	private int moveTarget;
	/**
	 * dead and arrived are recomputed each tick on the count-4 following path and then force
	 * facing: arrived to constants[3], dead to constants[0].
	 */
	private boolean dead;
	private boolean arrived;
	private int phase;
	private int state2;
	// Set by setTarget and setOwner to tell which kind of owner is being followed.
	private int trackMode;
	private long storedTime;
	private long lastHitTime;
	public boolean attackReady;
	public int index;
	public int count;
	public boolean active;
	public boolean active2;
	public boolean blocked;
	public boolean drawable;

	/**
	 * Every exception is swallowed, so a bad index or a null anchor or effectSprite ends the tick
	 * with any earlier field changes kept.
	 */
	private void updateBehavior() {
		try {
			if (isNonZero(AudioPlayer.sfxEnabled ? 1 : 0)) {
				return;
			}
			if (isNonZero(this.drawable ? 1 : 0)) {
				this.state = HuntTarget.constants[0];
				// anchor must be non-null here; otherwise the catch below ends the tick before the
				// active check.
				this.moveTarget = this.anchor.direction2 << HuntTarget.constants[13];
				this.state2 = HuntTarget.constants[112];
				this.phase = HuntTarget.constants[1];
			}
			if (isNonZero(this.active ? 1 : 0)) {
				return;
			}
			// A blocked or active2 creature stays in place and shows frame constants[1].
			if (!isZero(this.blocked ? 1 : 0) || isNonZero(this.active2 ? 1 : 0)) {
				this.frameIndex = HuntTarget.constants[1];
				return;
			}
			// count values outside 0 to 5 reach default and change nothing this tick.
			switch (HuntTarget.animations[this.index].count) {
				case 0:
					if (intEquals(this.index, HuntTarget.constants[21])) {
						this.state = HuntTarget.constants[17];
					}
					this.frameIndex = HuntTarget.constants[1];
					break;
				case 1:
				case 2:
				case 3: {
					byte step;
					// A weight equal to constants[0] skips movement on ticks where gameTick %
					// constants[2] equals constants[0]. A weight above constants[2] adds key-based
					// jitter. Any other non-zero weight is lowered by constants[0] on those same
					// ticks.
					if (intEquals(step = HuntTarget.animations[this.index].weight, HuntTarget.constants[0])) {
						if (intEquals(Game.gameTick % HuntTarget.constants[2], HuntTarget.constants[0])) {
							return;
						}
					} else if (isGreater(step, HuntTarget.constants[2])) {
						step += this.key % HuntTarget.constants[2];
					} else if (intEquals(Game.gameTick % HuntTarget.constants[2], HuntTarget.constants[0])
							&& isNonZero(HuntTarget.animations[this.index].weight)) {
						step -= HuntTarget.constants[0];
					}
					this.posX += step * this.facing;
					// A random roll against layer / constants[13] can switch state to constants[2]
					// and stamps lastHitTime with wall-clock time.
					if (intEquals(TrigMath.randomBetween(HuntTarget.constants[1], HuntTarget.animations[this.index].layer),
							HuntTarget.animations[this.index].layer / HuntTarget.constants[13])) {
						this.state = HuntTarget.constants[2];
						this.lastHitTime = System.currentTimeMillis();
					}
					// Edge reversal; indices constants[4] and constants[7] also change state and
					// clear state2 when they turn.
					if (isGreater(this.posX, this.baseX + HuntTarget.animations[this.index].layer)) {
						this.facing = HuntTarget.constants[3];
						if (!notEquals(this.index, HuntTarget.constants[4])
								|| intEquals(this.index, HuntTarget.constants[7])) {
							this.state = HuntTarget.constants[17];
							this.state2 = HuntTarget.constants[1];
						}
					} else if (isLess(this.posX, this.baseX - HuntTarget.animations[this.index].layer)) {
						this.facing = HuntTarget.constants[0];
						if (!notEquals(this.index, HuntTarget.constants[4])
								|| intEquals(this.index, HuntTarget.constants[7])) {
							this.state = HuntTarget.constants[17];
							this.state2 = HuntTarget.constants[1];
						}
					}
					// Every branch below ends in break, so this case never falls into case 4.
					// Unflipped types below constants[4] toggle between two frames by tick, other
					// unflipped types use frameForTick, and flipped ones read
					// payload[frameCounter], whose value setTarget chooses.
					if (isZero(this.flipped ? 1 : 0)) {
						if (isLess(this.index, HuntTarget.constants[4])) {
							int frameIndex;
							if (isGreater(Game.gameTick % HuntTarget.constants[45], HuntTarget.constants[0])) {
								frameIndex = HuntTarget.constants[1];
							} else {
								frameIndex = HuntTarget.constants[0];
							}
							this.frameIndex = frameIndex;
							break;
						}
						this.frameIndex = this.frameForTick(Game.gameTick);
						break;
					} else {
						this.frameIndex = HuntTarget.animations[this.index].payload[this.frameCounter];
						break;
					}
				}
				case 4:
					// Below constants[113] the creature patrols with vertical bobbing; at or above
					// it, it moves relative to effectSprite, and does nothing if that is null.
					if (isLess(this.index, HuntTarget.constants[113])) {
						final byte step = (byte) (HuntTarget.animations[this.index].weight + this.key % HuntTarget.constants[2]);
						this.posX += step * this.facing;
						// Vertical steps happen only when gameTick % constants[43] exceeds
						// constants[2], and never for the four listed indices.
						if (isGreater(Game.gameTick % HuntTarget.constants[43], HuntTarget.constants[2])
								&& notEquals(this.index, HuntTarget.constants[114])
								&& notEquals(this.index, HuntTarget.constants[115])
								&& notEquals(this.index, HuntTarget.constants[116])
								&& notEquals(this.index, HuntTarget.constants[117])) {
							this.animIndex = (byte) HuntTarget.constants[3];
							this.posY += step * this.dirY;
						}
						if (isGreater(this.posX, this.baseX + HuntTarget.animations[this.index].layer)) {
							this.facing = HuntTarget.constants[3];
							if (!notEquals(this.index, HuntTarget.constants[5])
									|| intEquals(this.index, HuntTarget.constants[6])) {
								this.state = HuntTarget.constants[17];
							}
							this.state2 = HuntTarget.constants[1];
						} else if (isLess(this.posX, this.baseX - HuntTarget.animations[this.index].layer)) {
							this.facing = HuntTarget.constants[0];
							if (!notEquals(this.index, HuntTarget.constants[5])
									|| intEquals(this.index, HuntTarget.constants[6])) {
								this.state = HuntTarget.constants[17];
							}
							this.state2 = HuntTarget.constants[1];
						}
						if (isGreater(this.posY, this.targetY + HuntTarget.constants[47])) {
							this.dirY = HuntTarget.constants[3];
						} else if (isLess(this.posY,
								this.targetY - (HuntTarget.constants[52] + Game.gameTick % HuntTarget.constants[43]))) {
							this.dirY = HuntTarget.constants[0];
						}
						if (isNonZero(this.flipped ? 1 : 0)) {
							this.frameIndex = HuntTarget.animations[this.index].payload[this.frameCounter];
							break;
						}
						if (isLess(this.index, HuntTarget.constants[4])) {
							int frameIndex;
							if (isGreater(Game.gameTick % HuntTarget.constants[45], HuntTarget.constants[0])) {
								frameIndex = HuntTarget.constants[1];
							} else {
								frameIndex = HuntTarget.constants[0];
							}
							this.frameIndex = frameIndex;
							break;
						}
						this.frameIndex = this.frameForTick(Game.gameTick);
						break;
					} else if (isNotNull(this.effectSprite)) {
						byte speed = HuntTarget.animations[this.index].weight;
						short ySpeed = HuntTarget.animations[this.index].weight;
						// When effectSprite is in neither state constants[0] nor constants[44] and
						// lies farther than layer away, the step grows by constants[2].
						if (notEquals(this.effectSprite.state, HuntTarget.constants[0])
								&& notEquals(this.effectSprite.state, HuntTarget.constants[44])
								&& isGreater(distance(this.posX, this.posY, this.effectSprite.posX, this.effectSprite.posY),
										HuntTarget.animations[this.index].layer)) {
							speed = (byte) (HuntTarget.animations[this.index].weight + HuntTarget.constants[2]);
						}
						final byte step = (byte) (speed + this.key % HuntTarget.constants[2]);
						ySpeed = (byte) (ySpeed + this.key % HuntTarget.constants[2]);
						// While effectSprite is in such a state, the usual edge reversal applies.
						// Otherwise, drifting layer or more past baseX sets arrived or dead so the
						// creature turns back.
						if (notEquals(this.effectSprite.state, HuntTarget.constants[0])
								&& notEquals(this.effectSprite.state, HuntTarget.constants[44])) {
							this.dead = (HuntTarget.constants[1] != 0);
							this.arrived = (HuntTarget.constants[1] != 0);
							if (isAtMost(this.posX, this.baseX + HuntTarget.animations[this.index].layer)) {
								if (isLess(this.posX, this.baseX - HuntTarget.animations[this.index].layer)) {
									this.facing = HuntTarget.constants[0];
									if (!notEquals(this.index, HuntTarget.constants[5])
											|| intEquals(this.index, HuntTarget.constants[6])) {
										this.state = HuntTarget.constants[17];
									}
									this.state2 = HuntTarget.constants[1];
								}
							} else {
								this.facing = HuntTarget.constants[3];
								if (!notEquals(this.index, HuntTarget.constants[5])
										|| intEquals(this.index, HuntTarget.constants[6])) {
									this.state = HuntTarget.constants[17];
								}
								this.state2 = HuntTarget.constants[1];
							}
						} else if (isAtLeast(this.posX - this.baseX, HuntTarget.animations[this.index].layer)) {
							this.arrived = (HuntTarget.constants[0] != 0);
							this.dead = (HuntTarget.constants[1] != 0);
						} else if (isAtLeast(this.baseX - this.posX, HuntTarget.animations[this.index].layer)) {
							this.dead = (HuntTarget.constants[0] != 0);
							this.arrived = (HuntTarget.constants[1] != 0);
						}
						if (isNonZero(this.arrived ? 1 : 0)) {
							this.facing = HuntTarget.constants[3];
						}
						if (isNonZero(this.dead ? 1 : 0)) {
							this.facing = HuntTarget.constants[0];
						}
						// Movement is applied only after facing has been settled by the flags
						// above, so the step already points the corrected way.
						this.posX += step * this.facing;
						if (isGreater(Game.gameTick % HuntTarget.constants[43], HuntTarget.constants[2])
								&& notEquals(this.index, HuntTarget.constants[114])
								&& notEquals(this.index, HuntTarget.constants[115])
								&& notEquals(this.index, HuntTarget.constants[116])
								&& notEquals(this.index, HuntTarget.constants[117])) {
							this.animIndex = (byte) HuntTarget.constants[3];
							this.posY += ySpeed * this.dirY;
						}
						if (isGreater(this.posY, this.targetY + HuntTarget.constants[47])) {
							this.dirY = HuntTarget.constants[3];
						} else if (isLess(this.posY,
								this.targetY - (HuntTarget.constants[52] + Game.gameTick % HuntTarget.constants[43]))) {
							this.dirY = HuntTarget.constants[0];
						}
						// When flipped, frameIndex is left unchanged on this path.
						if (isZero(this.flipped ? 1 : 0)) {
							if (isLess(this.index, HuntTarget.constants[4])) {
								int frameIndex;
								if (isGreater(Game.gameTick % HuntTarget.constants[45], HuntTarget.constants[0])) {
									frameIndex = HuntTarget.constants[1];
								} else {
									frameIndex = HuntTarget.constants[0];
								}
								this.frameIndex = frameIndex;
								break;
							}
							this.frameIndex = this.frameForTick(Game.gameTick);
							break;
						}
					}
					break;
				// The horizontal step adds key jitter, and yStep adds a further (gameTick + key) %
				// constants[2] on top of it. Vertical motion only happens on ticks past
				// constants[2] in the constants[43] cycle.
				case 5: {
					final byte step = (byte) (HuntTarget.animations[this.index].weight + this.key % HuntTarget.constants[2]);
					this.posX += step * this.facing;
					final byte yStep = (byte) (step + (Game.gameTick + this.key) % HuntTarget.constants[2]);
					if (isGreater(Game.gameTick % HuntTarget.constants[43], HuntTarget.constants[2])) {
						this.posY += yStep * this.dirY;
					}
					// At an edge most types switch to state constants[2], while indices
					// constants[5] and constants[6] switch to constants[17].
					if (isGreater(this.posX, this.baseX + HuntTarget.animations[this.index].layer)) {
						this.facing = HuntTarget.constants[3];
						if (notEquals(this.index, HuntTarget.constants[5])
								&& notEquals(this.index, HuntTarget.constants[6])) {
							this.state = HuntTarget.constants[2];
						} else {
							this.state = HuntTarget.constants[17];
						}
						this.state2 = HuntTarget.constants[1];
					} else if (isLess(this.posX, this.baseX - HuntTarget.animations[this.index].layer)) {
						this.facing = HuntTarget.constants[0];
						if (notEquals(this.index, HuntTarget.constants[5])
								&& notEquals(this.index, HuntTarget.constants[6])) {
							this.state = HuntTarget.constants[2];
						} else {
							this.state = HuntTarget.constants[17];
						}
						this.state2 = HuntTarget.constants[1];
					}
					if (isGreater(this.posY, this.targetY + HuntTarget.constants[47])) {
						this.dirY = HuntTarget.constants[3];
					} else if (isLess(this.posY,
							this.targetY - (HuntTarget.constants[52] + Game.gameTick % HuntTarget.constants[43]))) {
						this.dirY = HuntTarget.constants[0];
					}
					// When Config.checkBounds reports a hit, dirY is reversed. On late ticks of
					// the constants[43] cycle, posY is also clamped and state becomes
					// constants[45].
					if (isNonZero(Config.checkBounds(this.posX, this.posY, HuntTarget.constants[2]) ? 1 : 0)) {
						if (isGreater(Game.gameTick % HuntTarget.constants[43], HuntTarget.constants[18])) {
							this.posY = Config.clampY(this.posY);
							this.state = HuntTarget.constants[45];
							this.state2 = HuntTarget.constants[1];
						}
						this.dirY = HuntTarget.constants[3];
					}
					// Same frame choice as case 1-3, except the alternate frame for low indices is
					// constants[13] instead of constants[1].
					if (isZero(this.flipped ? 1 : 0)) {
						if (isLess(this.index, HuntTarget.constants[4])) {
							int frameIndex;
							if (isGreater(Game.gameTick % HuntTarget.constants[45], HuntTarget.constants[0])) {
								frameIndex = HuntTarget.constants[13];
							} else {
								frameIndex = HuntTarget.constants[0];
							}
							this.frameIndex = frameIndex;
							break;
						}
						this.frameIndex = this.frameForTick(Game.gameTick);
						break;
					} else {
						this.frameIndex = HuntTarget.animations[this.index].payload[this.frameCounter];
						break;
					}
				}
				default:
					break;
			}
		} catch (Exception e) {
			"".length();
		}
	}

	/**
	 * Scans huntList from the end toward index 0, skipping null entries, and returns the first
	 * match found from the end or null. Each element is cast to HuntTarget.
	 */
	public static HuntTarget findByKey(final int n) {
		for (int i = GameState.huntList.size() - HuntTarget.constants[0]; isNonNegative(i); --i) {
			final HuntTarget huntTarget;
			if (isNotNull(huntTarget = (HuntTarget) GameState.huntList.elementAt(i))
					&& intEquals(huntTarget.key, n)) {
				return huntTarget;
			}
		}
		return null;
	}

	/**
	 * Reference identity, not equals().
	 */
	private static boolean refEquals(final Object o, final Object o2) {
		return o == o2;
	}

	/**
	 * Stores the followed entity, marks attackReady and enters state constants[13]. frameCounter
	 * is picked by index group, and the first matching group wins. Indices already tested earlier,
	 * such as constants[4], never reach later groups that list them again.
	 */
	public final void setTarget(final Entity target) {
		this.attackReady = (HuntTarget.constants[0] != 0);
		this.target = target;
		this.state2 = HuntTarget.constants[1];
		this.moveTarget = HuntTarget.constants[1];
		this.state = HuntTarget.constants[13];
		if (notEquals(this.index, HuntTarget.constants[19]) && notEquals(this.index, HuntTarget.constants[20])) {
			if (!notEquals(this.index, HuntTarget.constants[4]) || !notEquals(this.index, HuntTarget.constants[21])
					|| !notEquals(this.index, HuntTarget.constants[7])
					|| !notEquals(this.index, HuntTarget.constants[5])) {
				this.frameCounter = HuntTarget.constants[44];
			} else if (!notEquals(this.index, HuntTarget.constants[107])
					|| !notEquals(this.index, HuntTarget.constants[108])
					|| !notEquals(this.index, HuntTarget.constants[109])
					|| !notEquals(this.index, HuntTarget.constants[110])) {
				this.frameCounter = HuntTarget.constants[2];
			} else if (intEquals(this.index, HuntTarget.constants[6])) {
				this.frameCounter = HuntTarget.constants[46];
			} else if (!notEquals(this.index, HuntTarget.constants[25])
					|| !notEquals(this.index, HuntTarget.constants[27])
					|| !notEquals(this.index, HuntTarget.constants[28])
					|| !notEquals(this.index, HuntTarget.constants[30])
					|| !notEquals(this.index, HuntTarget.constants[29])) {
				this.frameCounter = HuntTarget.constants[13];
			} else if (!notEquals(this.index, HuntTarget.constants[26])
					|| !notEquals(this.index, HuntTarget.constants[33])
					|| !notEquals(this.index, HuntTarget.constants[41])) {
				this.frameCounter = HuntTarget.constants[45];
			} else if (!notEquals(this.index, HuntTarget.constants[40])
					|| !notEquals(this.index, HuntTarget.constants[4])
					|| !notEquals(this.index, HuntTarget.constants[6])
					|| !notEquals(this.index, HuntTarget.constants[21])
					|| !notEquals(this.index, HuntTarget.constants[5])
					|| intEquals(this.index, HuntTarget.constants[42])) {
				// Only indices not caught by earlier groups, such as constants[40] or
				// constants[42], get a tick-dependent value here.
				this.frameCounter = this.selectCode(Game.gameTick);
			} else {
				this.frameCounter = HuntTarget.constants[1];
			}
		} else {
			// Indices constants[19] and constants[20] always start at frame counter constants[1].
			this.frameCounter = HuntTarget.constants[1];
		}
		this.trackMode = HuntTarget.constants[1];
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	/**
	 * Shares the resets of setTarget but leaves target, attackReady and frameCounter unchanged,
	 * and sets trackMode to constants[0] instead.
	 */
	public final void setOwner(final Spawner animator) {
		this.animator = animator;
		this.state2 = HuntTarget.constants[1];
		this.moveTarget = HuntTarget.constants[1];
		this.state = HuntTarget.constants[13];
		this.trackMode = HuntTarget.constants[0];
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean intEquals(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	// Looks up the entry for n in this type's secondary table; falls back to a default on any error.
	private int loadTableValue(final int n) {
		try {
			// The row is index - constants[4], and n wraps by the row length. A negative n yields
			// a negative remainder, which throws and returns the fallback constants[1].
			return HuntTarget.secondaryTables[this.index - HuntTarget.constants[4]][n
					% HuntTarget.secondaryTables[this.index - HuntTarget.constants[4]].length];
		} catch (Exception Ex) {
			"".length();
			return HuntTarget.constants[1];
		}
	}

	/**
	 * Has an effect only when animId is above zero; it then restarts timer and moves to state
	 * constants[46].
	 */
	public final void expireCountdown() {
		if (isPositive(this.animId)) {
			this.timer = HuntTarget.constants[45];
			this.state = HuntTarget.constants[46];
		}
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	/**
	 * count at or below constants[0] and any count not otherwise matched both give constants[141].
	 * Exactly constants[2] gives constants[142], and exactly constants[13] gives constants[143].
	 */
	public final int getRank() {
		if (isAtMost(this.count, HuntTarget.constants[0])) {
			return HuntTarget.constants[141];
		}
		if (intEquals(this.count, HuntTarget.constants[2])) {
			return HuntTarget.constants[142];
		}
		if (intEquals(this.count, HuntTarget.constants[13])) {
			return HuntTarget.constants[143];
		}
		return HuntTarget.constants[141];
	}

	/**
	 * Inclusive comparison; used by getRank and the patrol edge test at the following path.
	 */
	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}

}
