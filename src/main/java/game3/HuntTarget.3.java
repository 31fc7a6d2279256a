/*
 * Runs one update of a hunting entity: updateState checks that the sprite for index can supply a
 * frame, then dispatches on state to fall, wait, approach and attack, return home, pause or play
 * special frames. The static animations table provides the per-index frame data (animations,
 * payload, frameData, count, layer) that gates most branches. The destination comes from target or
 * animator, and hits go out through target.showDamage, EffectSpawn and DeathEffect. State is
 * shared through the static constants59 table, Game.tick and the GameState hunter list and
 * selection fields. After the switch, moveTowardTarget, the removal check and prune run in that
 * order; only the off-map reset returns before them.
 */
package game3;

public final class HuntTarget extends ItemList
{
	/**
	 * Half of this value is added to or subtracted from posX, depending on which side the target
	 * is on, to place the attacker-side effects of a direct hit.
	 */
	public int facing2;
	/**
	 * Together with active and blocked, gates movement in case 3: advancing toward the destination
	 * needs both active flags set and blocked clear, while drifting back home needs all three
	 * clear. Case 1 resets all of them.
	 */
	public boolean active2;
	/**
	 * When set, stops the forward step, the vertical approach step and the return-home step in
	 * case 3.
	 */
	public boolean blocked;
	/**
	 * Reset by several states and by the off-map reset; updateState never reads it.
	 */
	private int timer;
	/**
	 * Alternative destination used when animLayer equals table entry 0: its x and y replace the
	 * target's position, and its reached flag is raised when this entity gets close.
	 */
	private TargetTracker animator;
	private static byte[][] animData;
	/**
	 * Together with leader: when either is non-null, case 3 hands control to followLeader instead
	 * of approaching on its own.
	 */
	private Entity cursor;
	/**
	 * Entity being attacked. Its position is the destination when animLayer is zero, and it is
	 * dropped to null once the pending hit held in attackReady is delivered at the top of
	 * updateState.
	 */
	private Entity target;
	public int posX;
	/**
	 * Cooldown after a ground bounce in case 1. It is set when a bounce happens and counted down
	 * once per update, and a new bounce needs it back at zero, so one ground contact cannot flip
	 * the vertical speed on consecutive updates.
	 */
	private int phase;
	public boolean active;
	/**
	 * Counter whose meaning depends on state: vertical speed in cases 1 and 6, elapsed-update
	 * count in cases 2 and 4, and the approach or return sub-phase marker in case 3.
	 */
	private int state2;
	/**
	 * Selects the alternate animation paths: when set, frames come from the sprite's payload or
	 * frameData rows instead of the fixed per-index choices, and the ready check skips the
	 * frameIndex bounds test.
	 */
	public boolean flipped;
	/**
	 * Passed to DeathEffect.spawn. A positive value also makes updateState call BaseTask.release
	 * after removing this entity from GameState.hunters.
	 */
	public short flags;
	public boolean chasing;
	/**
	 * Shared by all instances and added to lastHitTime to form the time bound that case 2 checks
	 * before leaving the waiting state.
	 */
	private static long lastTick;
	/**
	 * Forwarded unchanged, with colIndex, to showDamage and DeathEffect.spawn.
	 */
	public int offsetX;
	/**
	 * Passed to DeathEffect.spawn in place of flags for the unflipped ranged attack.
	 */
	public short cell;
	/**
	 * When non-null, the main update runs even if the sprite's layer is nonzero.
	 */
	private SyncVector frameList;
	/**
	 * Frame chosen by the current state. Unless flipped is set, it must index a non-null slot of
	 * animations[index].animations for the update to run at all.
	 */
	private int frameIndex;
	public int colIndex;
	private byte layer;
	/**
	 * This initializer reads constants59, so that static table must be filled before the first
	 * instance is constructed, or construction fails with a NullPointerException. Case 3 rewrites
	 * facing from the side the destination lies on.
	 */
	public int facing = HuntTarget.constants59[0];
	/**
	 * A negative value diverts case 3 to updateDamaged.
	 */
	private short damage;
	/**
	 * Home height: the return step pulls posY toward it, and the fall in case 6 stops exactly on
	 * it.
	 */
	public int targetY;
	/**
	 * Selects this entity's SpriteData in animations and drives the many per-index frame choices
	 * below.
	 */
	public int index;
	/**
	 * See cursor: a non-null leader makes case 3 call followLeader.
	 */
	private HuntTarget leader;
	/**
	 * Reference time for case 1: for the two indexes that skip the fall, the state changes once
	 * the time elapsed since startTime passes the 1200 millisecond comparison.
	 */
	private long startTime;
	/**
	 * With animId at or below zero, causes removal from GameState.hunters at the end of an update.
	 */
	private boolean removable;
	/**
	 * Home X. In case 3 the entity is leashed to baseX plus or minus the sprite's layer value, and
	 * the return step pulls posX back toward it.
	 */
	public int baseX;
	/**
	 * Half of it is subtracted from posY to lift attacker-side effects of some direct hits.
	 */
	public int height;
	/**
	 * Chooses the destination source in case 3: zero uses target, table entry 0 uses animator, and
	 * any other value leaves both destination coordinates at table entry 1.
	 */
	private int animLayer;
	/**
	 * Together with lastTick, sets the time bound that case 2 compares the current time against
	 * before moving on.
	 */
	private long lastHitTime;
	private static int[] constants59;
	public int counter;
	/**
	 * Pending-hit flag read at the top of updateState: when it is set and state differs from table
	 * entry 13, showDamage is called on the target and target is cleared.
	 */
	public boolean attackReady;
	/**
	 * Per-instance value. Its remainder modulo table entries spreads out the wait lengths in cases
	 * 2 and 4, and it decides whether a non-positive animId resets the state. Java's % keeps the
	 * sign of the dividend, so a negative key shortens those waits.
	 */
	public short key;
	/**
	 * Sprite data shared by all instances and indexed by index; updateState reads its animations,
	 * payload, frameData, count and layer fields.
	 */
	public static SpriteData[] animations;
	private static ResourceCache resources;
	public static SyncVector effectList;
	public boolean attacking;
	/**
	 * Horizontal speed in case 1, nudged every few ticks and added to posX. In case 3 it counts
	 * approach updates and ends the approach once it passes a table limit. Both uses reset it to
	 * table entry 1.
	 */
	private int moveTarget;
	/**
	 * Position within the current payload or frameData row; each use wraps it back to table entry
	 * 1 once it reaches the row's end.
	 */
	private int frameCounter;
	/**
	 * A non-positive value resets state unless key matches table entry 3, and together with
	 * removable it triggers removal. The off-map reset reloads it from getFrame().size.
	 */
	public int animId;
	/**
	 * Entity whose camera picks the drift rule in case 1; Entity.getInstance() is used when this
	 * is null.
	 */
	public static Entity defaultTarget;
	/**
	 * Selector for the main switch; cases 1 to 9 are handled and any other value does nothing but
	 * still reaches the shared tail.
	 */
	public int state;
	public int posY;

	/**
	 * Periodic steps inside are keyed to Game.tick modulo table entries, so their real rate
	 * depends on how far Game.tick advances between calls. Subroutines such as updateBehavior,
	 * followLeader, updateDamaged and updateSpecialState run from inside the switch, before
	 * moveTowardTarget.
	 */
	public final void updateState() {
		int ready;
		// ready needs a sprite entry with a non-null animations array, a nonzero state, and either
		// flipped set or frameIndex being a valid non-null slot of that array. The short-circuit
		// order keeps the array reads from running on a null entry or an out-of-range frameIndex.
		if (isNotNull(animations[this.index]) && isNotNull(animations[this.index].animations) && (!isZero(flipped ? 1 : 0)
				|| isLess(frameIndex, animations[this.index].animations.length) && isNotNull(animations[this.index].animations[frameIndex])) && isNonZero(state)) {
			ready = constants59[0];
		} else {
			ready = constants59[1];
		}
		// Unless ready is nonzero, nothing runs: no state change, no removal and no prune.
		if (isNonZero(ready)) {
			// With no target, an index matching any of three table entries forces the state at
			// table entry 9 before dispatch.
			if (isNull(target) && (!isNotEqual(this.index, constants59[4]) || !isNotEqual(this.index, constants59[5])
					|| isEqual(this.index, constants59[6]))) {
				state = constants59[9];
			}
			// A frame list or a zero sprite layer is required; otherwise the update ends here
			// without the tail steps.
			if (!isNull(frameList) || isZero(animations[this.index].layer)) {
				// Delivers a hit stored by an earlier update, then drops the target so the same
				// hit cannot be delivered twice.
				if (isNotEqual(state, constants59[13]) && isNonZero(attackReady ? 1 : 0)) {
					if (isNotNull(target)) {
						target.showDamage(colIndex, offsetX, flipped, getFrame().flags);
						target = null;
					}
					attackReady = constants59[1] != 0;
				}
				// A run-down animId sends the entity to the state at table entry 0, except when
				// key equals table entry 3.
				if (isNotPositive(animId) && isNotEqual(key, constants59[3])) {
					state = constants59[0];
				}
				stateSwitch:
				switch (state) {
					// Case 1 drops five action flags. Unless index matches either of two table
					// entries, the entity falls with growing speed, drifts sideways, bounces on
					// ground and is reset if it leaves the map.
					case 1:
						attacking = constants59[1] != 0;
						blocked = constants59[1] != 0;
						chasing = constants59[1] != 0;
						active = constants59[1] != 0;
						active2 = constants59[1] != 0;
						if (isNotEqual(this.index, constants59[14]) && isNotEqual(this.index, constants59[15])) {
							// state2 is the vertical speed: adding a table step each update makes
							// each fall step larger than the last.
							state2 += constants59[0];
							posY += state2;
							// The camera's frame layer picks the drift rule. The two rules change
							// moveTarget in opposite directions for the same bound test and at
							// different tick periods, and values between the two bounds are left
							// alone.
							if (isNotNull(defaultTarget)) {
								if (isNotNull(defaultTarget.camera)) {
									if (isGreater(defaultTarget.camera.frame.layer, constants59[16])) {
										if (isZero(Game.tick % constants59[17])) {
											if (isGreater(moveTarget, constants59[0])) {
												moveTarget += constants59[18];
											} else if (isLess(moveTarget, constants59[3])) {
												moveTarget -= constants59[18];
											}
										}
									} else if (isZero(Game.tick % constants59[2])) {
										if (isGreater(moveTarget, constants59[0])) {
											moveTarget -= constants59[0];
										} else if (isLess(moveTarget, constants59[3])) {
											moveTarget += constants59[0];
										}
									}
								}
							} else if (isNotNull(Entity.getInstance()) && isNotNull(Entity.getInstance().camera)) {
								if (isGreater(Entity.getInstance().camera.frame.layer, constants59[16])) {
									if (isZero(Game.tick % constants59[17])) {
										if (isGreater(moveTarget, constants59[0])) {
											moveTarget += constants59[18];
										} else if (isLess(moveTarget, constants59[3])) {
											moveTarget -= constants59[18];
										}
									}
								} else if (isZero(Game.tick % constants59[2])) {
									if (isGreater(moveTarget, constants59[0])) {
										moveTarget -= constants59[0];
									} else if (isLess(moveTarget, constants59[3])) {
										moveTarget += constants59[0];
									}
								}
							}
							posX += moveTarget;
							int frame;
							// The falling pose is chosen purely by index; only the last fallback
							// depends on flipped.
							if (isNotEqual(this.index, constants59[19]) && isNotEqual(this.index, constants59[20])) {
								if (isNotEqual(this.index, constants59[4]) && isNotEqual(this.index, constants59[21])
										&& isNotEqual(this.index, constants59[7]) && isNotEqual(this.index, constants59[5])
										&& isNotEqual(this.index, constants59[22]) && isNotEqual(this.index, constants59[23])) {
									if (isNotEqual(this.index, constants59[24]) && isNotEqual(this.index, constants59[25])
											&& isNotEqual(this.index, constants59[26]) && isNotEqual(this.index, constants59[27])
											&& isNotEqual(this.index, constants59[28]) && isNotEqual(this.index, constants59[29])
											&& isNotEqual(this.index, constants59[30])) {
										if (isNotEqual(this.index, constants59[31]) && isNotEqual(this.index, constants59[32])) {
											if (isEqual(this.index, constants59[6])) {
												frame = constants59[9];
											} else if (isNotEqual(this.index, constants59[33])
													&& isNotEqual(this.index, constants59[34])
													&& isNotEqual(this.index, constants59[35])
													&& isNotEqual(this.index, constants59[36])
													&& isNotEqual(this.index, constants59[37])
													&& isNotEqual(this.index, constants59[38])
													&& isNotEqual(this.index, constants59[39])) {
												if (isEqual(this.index, constants59[40])) {
													frame = constants59[17];
												} else if (isEqual(this.index, constants59[41])) {
													frame = constants59[18];
												} else if (isEqual(this.index, constants59[42])) {
													frame = constants59[43];
												} else {
													int flippedFrame;
													if (isNonZero(flipped ? 1 : 0)) {
														flippedFrame = constants59[43];
													} else {
														flippedFrame = constants59[2];
													}
													frame = flippedFrame;
												}
											} else {
												frame = constants59[13];
											}
										} else {
											frame = constants59[44];
										}
									} else {
										frame = constants59[45];
									}
								} else {
									frame = constants59[46];
								}
							} else {
								frame = constants59[44];
							}
							frameIndex = frame;
							// The map limits are scaled by table entry 47 before being compared
							// with the position. Inside the box, posY is at most the bottom limit
							// and posX is within the left and right limits, inclusive.
							if (isAtMost(posY, GameState.mapBottom * constants59[47]) && isAtLeast(posX, GameState.mapLeft * constants59[47])
									&& !isGreater(posX, GameState.mapRight * constants59[47])) {
								// bounce on solid ground
								if (isZero(phase) && isEqual(Config.tileFlags(posX, posY) & constants59[2], constants59[2])) {
									// Every bit of the mask must be set in the tile flags at the
									// current position. A bounce negates state2, or replaces it
									// with a fixed table value when the speed is above a
									// threshold, and starts the phase cooldown.
									int bounce;
									if (isGreater(state2, constants59[45])) {
										bounce = constants59[48];
									} else {
										bounce = -state2;
									}
									state2 = bounce;
									phase = constants59[49];
								}
								// The cooldown runs down on every update inside the map, whether
								// or not a bounce happened.
								if (isPositive(phase)) {
									phase -= constants59[0];
								}
								// Staying inside the map ends case 1 normally, so the shared tail
								// still runs.
								break;
							}
							// left the map: reset
							state2 = constants59[1];
							moveTarget = constants59[1];
							posX = posY = constants59[1];
							// animId is reloaded from the current frame's size before state
							// changes.
							animId = getFrame().size;
							state = constants59[1];
							// Indexes below table entry 4 restart at a fixed frame; others get a
							// frame from loadTableValue keyed by the tick.
							if (isLess(this.index, constants59[4])) {
								frameIndex = constants59[1];
							} else {
								frameIndex = loadTableValue(Game.tick);
							}
							timer = constants59[1];
							// This early return skips moveTowardTarget, the removal check and
							// prune for this update.
							return;
						}
						// Reached only by the two indexes excluded from the fall: the elapsed
						// milliseconds since startTime are compared with 1200, and a positive
						// result changes state.
						if (isPositive(compareLongs(System.currentTimeMillis() - startTime, 1200L))) {
							state = constants59[1];
						}
						break;
					// Case 2 waits in place, animating, until a per-instance count of updates has
					// passed.
					case 2:
						{
							timer = constants59[1];
							// Flipped sprites above index table entry 20 animate from payload;
							// without a payload they just hold the frame. The break leaves the
							// outer switch.
							if (isNonZero(flipped ? 1 : 0) && isGreater(this.index, constants59[20])) {
								if (isNotNull(animations[this.index].payload)) {
									state2 += constants59[0];
									// frameCounter advances only on ticks divisible by table entry
									// 2, so the payload animation runs slower than the update
									// rate.
									if (isZero(Game.tick % constants59[2])) {
										frameCounter += constants59[0];
									}
									if (isAtLeast(frameCounter, animations[this.index].payload.length)) {
										frameCounter = constants59[1];
									}
									frameIndex = animations[this.index].payload[frameCounter];
									// The wait length is a base count plus key's remainder, so
									// entities sharing an index leave at different times; the time
									// test against lastHitTime plus lastTick must also be
									// negative.
									if (isGreater(state2, constants59[43] + key % constants59[43])
											&& isNegative(compareLongs(System.currentTimeMillis() - (lastHitTime + lastTick), 0L))) {
										state = constants59[18];
										state2 = constants59[1];
									}
								}
								break;
							}
							// The sprite's count groups entities: 0 to 3 use fixed frames and may
							// blink, 4 and 5 use blink, walkFrame or payload frames, and other
							// counts keep the previous frame without advancing state2.
							switch (animations[this.index].count) {
								case 0:
								case 1:
								case 2:
								case 3:
									if (isNotEqual(this.index, constants59[19]) && isNotEqual(this.index, constants59[20])) {
										if (isNotEqual(this.index, constants59[31]) && isNotEqual(this.index, constants59[6])
												&& isNotEqual(this.index, constants59[21]) && isNotEqual(this.index, constants59[7])
												&& isNotEqual(this.index, constants59[5]) && isNotEqual(this.index, constants59[22])
												&& isNotEqual(this.index, constants59[25])
												&& isNotEqual(this.index, constants59[26])
												&& isNotEqual(this.index, constants59[32])
												&& isNotEqual(this.index, constants59[27])) {
											if (isNotEqual(this.index, constants59[4]) && isNotEqual(this.index, constants59[5])) {
												if (isEqual(this.index, constants59[42])) {
													frameIndex = constants59[45];
												} else {
													frameIndex = constants59[1];
												}
											} else {
												frameIndex = constants59[44];
											}
										} else {
											frameIndex = constants59[0];
										}
									} else {
										frameIndex = constants59[0];
									}
									state2 += constants59[0];
									// Unlike the flipped path, state2 is not reset when the state
									// changes here, so the next state starts from the accumulated
									// count.
									if (isGreater(state2, constants59[43] + key % constants59[43])
											&& isNegative(compareLongs(System.currentTimeMillis() - (lastHitTime + lastTick), 0L))) {
										state = constants59[18];
									}
									// Flipped entities blink: Game.tick modulo table entry 50
									// compared with table entry 0 picks one of two frames, so the
									// frame alternates as the tick advances.
									if (isNonZero(flipped ? 1 : 0)) {
										int blink;
										if (isGreater(Game.tick % constants59[50], constants59[0])) {
											blink = constants59[1];
										} else {
											blink = constants59[0];
										}
										frameIndex = blink;
									}
									// The labeled break leaves the outer switch directly instead
									// of only the inner one.
									break stateSwitch;
								case 4:
								case 5:
									if (isZero(flipped ? 1 : 0)) {
										if (isLess(this.index, constants59[4])) {
											int blink;
											if (isGreater(Game.tick % constants59[45], constants59[0])) {
												blink = constants59[1];
											} else {
												blink = constants59[0];
											}
											frameIndex = blink;
										} else {
											frameIndex = walkFrame(Game.tick);
										}
									} else {
										// The payload is read here without the null check used on
										// the flipped path above, and frameCounter is not
										// advanced, so the frame stays where case 5 or an earlier
										// pass left it.
										frameIndex = animations[this.index].payload[frameCounter];
									}
									state2 += constants59[0];
									// The wait here is only key's remainder, with no time
									// condition.
									if (isGreater(state2, key % constants59[13])) {
										state = constants59[18];
									}
									break;
								default:
									break;
							}
							break;
						}
					// Case 3 approaches a destination, resolves an attack, then returns home.
					// Followers defer to followLeader and a negative damage defers to
					// updateDamaged.
					case 3:
						{
							if (isNull(leader) && isNull(cursor)) {
								if (isNotNegative(damage)) {
									// Flipped sprites above index table entry 20 use their
									// frameData rows; every path in this branch breaks out before
									// the generic code below.
									if (isNonZero(flipped ? 1 : 0) && isGreater(this.index, constants59[20])) {
										if (isNotNull(animations[this.index].frameData)) {
											// A state2 of zero marks the approach; a state2 equal
											// to table entry 0 marks the return.
											if (isZero(state2)) {
												int destX = constants59[1];
												int destY = constants59[1];
												// When animLayer is zero, target must be set, since
												// its position is read without a check.
												if (isZero(animLayer)) {
													destX = target.posX;
													destY = target.posY;
												} else if (isEqual(animLayer, constants59[0])) {
													destX = animator.x;
													destY = animator.y;
												}
												if (isZero(Game.tick % constants59[2])) {
													frameCounter += constants59[0];
												}
												// Far from the destination on both axes, row 0 of
												// frameData plays; otherwise row 1. Running off the
												// end of either row resets frameCounter and switches
												// state2 to the return value, so finishing a row
												// ends the approach.
												if (isAtLeast(TrigMath.absInt(destX - posX), constants59[51])
														&& isAtLeast(TrigMath.absInt(destY - posY), constants59[43])) {
													if (isAtLeast(frameCounter, animations[this.index].frameData[constants59[0]].length)) {
														state2 = constants59[0];
														frameCounter = constants59[1];
													}
													frameIndex = animations[this.index].frameData[constants59[0]][frameCounter];
													break;
												}
												if (isAtLeast(frameCounter, animations[this.index].frameData[constants59[1]].length)) {
													state2 = constants59[0];
													frameCounter = constants59[1];
												}
												frameIndex = animations[this.index].frameData[constants59[1]][frameCounter];
												break;
											}
											if (isEqual(state2, constants59[0])) {
												if (isNonZero(animations[this.index].count) && isZero(blocked ? 1 : 0)
														&& isZero(active ? 1 : 0) && isZero(active2 ? 1 : 0)) {
													// Return step: integer division makes each move a
													// fixed fraction of the remaining gap, so the entity
													// slows as it nears home. Once the gap is smaller
													// than the divisor, the move truncates to zero.
													posX += (baseX - posX) / constants59[45];
													posY += (targetY - posY) / constants59[45];
												}
												// Arrival within a table tolerance on both axes sets
												// the state at table entry 2 and clears the counters
												// used by the approach.
												if (isLess(TrigMath.absInt(baseX - posX), constants59[18])
														&& isLess(TrigMath.absInt(targetY - posY), constants59[18])) {
													state = constants59[2];
													frameCounter = constants59[1];
													state2 = constants59[1];
													moveTarget = constants59[1];
												}
											}
										}
										break;
									}
									// The walking frame for the approach is chosen by index, with
									// a tick-based pose for indexes outside all the listed groups.
									int frame;
									if (isNotEqual(this.index, constants59[19]) && isNotEqual(this.index, constants59[20])) {
										if (isNotEqual(this.index, constants59[21]) && isNotEqual(this.index, constants59[7])
												&& isNotEqual(this.index, constants59[5])) {
											if (isEqual(this.index, constants59[6])) {
												frame = constants59[46];
											} else if (isNotEqual(this.index, constants59[22])
													&& isNotEqual(this.index, constants59[25])
													&& isNotEqual(this.index, constants59[26])
													&& isNotEqual(this.index, constants59[32])
													&& isNotEqual(this.index, constants59[31])
													&& isNotEqual(this.index, constants59[28])
													&& isNotEqual(this.index, constants59[29])
													&& isNotEqual(this.index, constants59[30])
													&& isNotEqual(this.index, constants59[8])) {
												if (isEqual(this.index, constants59[41])) {
													frame = constants59[45];
												} else if (isNotEqual(this.index, constants59[40])
														&& isNotEqual(this.index, constants59[4])
														&& isNotEqual(this.index, constants59[6])
														&& isNotEqual(this.index, constants59[21])
														&& isNotEqual(this.index, constants59[5])
														&& isNotEqual(this.index, constants59[42])) {
													int pose;
													// The pose alternates with the tick, and sprites
													// whose count equals table entry 18 use a different
													// frame for one half of the cycle.
													if (isGreater(Game.tick % constants59[45], constants59[0])) {
														if (isEqual(animations[this.index].count, constants59[18])) {
															pose = constants59[13];
														} else {
															pose = constants59[1];
														}
													} else {
														pose = constants59[0];
													}
													frame = pose;
												} else {
													frame = chaseFrame(Game.tick);
												}
											} else {
												frame = constants59[13];
											}
										} else {
											frame = constants59[44];
										}
									} else {
										frame = constants59[44];
									}
									frameIndex = frame;
									// Approach phase: pick a destination, choose frames, step
									// toward it, and fire the attack when a trigger is met.
									if (isZero(state2)) {
										int destX = constants59[1];
										int destY = constants59[1];
										if (isZero(animLayer)) {
											destX = target.posX;
											destY = target.posY;
										} else if (isEqual(animLayer, constants59[0])) {
											destX = animator.x;
											destY = animator.y;
										}
										// When the x gap is below either of two table limits, or
										// the sprite has count zero, the attack frame chosen in
										// pickFrame replaces the walking frame.
										if (!isAtLeast(TrigMath.absInt(destX - posX), constants59[47])
												|| !isAtLeast(TrigMath.absInt(destX - posX), constants59[18])
												|| isZero(animations[this.index].count)) {
											int chosenFrame;
											// The labeled block lets the chaseFrame and
											// short-array cases skip the shared fallback
											// assignment at the end.
											pickFrame: {
												if (isNotEqual(this.index, constants59[4])
														&& isNotEqual(this.index, constants59[21])
														&& isNotEqual(this.index, constants59[7])
														&& isNotEqual(this.index, constants59[5])) {
													if (isEqual(this.index, constants59[6])) {
														chosenFrame = constants59[46];
													} else {
														if (isNotEqual(this.index, constants59[22])
																&& isNotEqual(this.index, constants59[25])
																&& isNotEqual(this.index, constants59[26])
																&& isNotEqual(this.index, constants59[32])
																&& isNotEqual(this.index, constants59[31])
																&& isNotEqual(this.index, constants59[8])) {
															if (!isNotEqual(this.index, constants59[40])
																	|| !isNotEqual(this.index, constants59[4])
																	|| !isNotEqual(this.index, constants59[5])
																	|| isEqual(this.index, constants59[42])) {
																chosenFrame = chaseFrame(Game.tick);
																break pickFrame;
															}
															// Sprites whose animations array has exactly table
															// entry 13 entries use a fixed frame here instead of
															// the fallback.
															if (isEqual(animations[this.index].animations.length, constants59[13])) {
																chosenFrame = constants59[1];
																break pickFrame;
															}
														}
														chosenFrame = constants59[13];
													}
												} else {
													chosenFrame = constants59[44];
												}
											}
											frameIndex = chosenFrame;
										}
										// Flipped entities close to the destination, or with count
										// zero, show an idle frame that depends on the length of
										// the animations array.
										if (isNonZero(flipped ? 1 : 0) && (!isAtLeast(TrigMath.absInt(destX - posX), constants59[51])
												|| !isAtLeast(TrigMath.absInt(destX - posX), constants59[43])
												|| isZero(animations[this.index].count))) {
											int idleFrame;
											if (isEqual(animations[this.index].animations.length, constants59[13])) {
												idleFrame = constants59[1];
											} else {
												idleFrame = constants59[13];
											}
											frameIndex = idleFrame;
										}
										// This branch is reached with flipped set only when index
										// is at most table entry 20, since larger indexes broke
										// out above. frameCounter advances on every update here
										// and frameData is read without a null check.
										if (isNonZero(flipped ? 1 : 0)) {
											frameCounter += constants59[0];
											if (isAtLeast(TrigMath.absInt(destX - posX), constants59[51])
													&& isAtLeast(TrigMath.absInt(destY - posY), constants59[43])) {
												if (isAtLeast(frameCounter, animations[this.index].frameData[constants59[0]].length)) {
													frameCounter = constants59[1];
												}
												frameIndex = animations[this.index].frameData[constants59[0]][frameCounter];
											} else {
												if (isAtLeast(frameCounter, animations[this.index].frameData[constants59[1]].length)) {
													frameCounter = constants59[1];
												}
												frameIndex = animations[this.index].frameData[constants59[1]][frameCounter];
											}
										}
										// Reaching any of three frames switches to the return
										// phase.
										if (!isNotEqual(frameIndex, constants59[13]) || !isNotEqual(frameIndex, constants59[44])
												|| isEqual(frameIndex, constants59[46])) {
											state2 = constants59[0];
										}
										// The forward step needs a nonzero count, blocked clear
										// and both active flags set; each update it covers a table
										// fraction of the x gap.
										if (isNonZero(animations[this.index].count) && isZero(blocked ? 1 : 0)
												&& isNonZero(active ? 1 : 0) && isNonZero(active2 ? 1 : 0)) {
											posX += (destX - posX) / constants59[13];
										}
										// Leash: straying more than the sprite's layer value from
										// baseX ends the approach. For example, with baseX 100 and
										// layer 40, any posX above 140 or below 60 switches to the
										// return phase.
										if (isGreater(posX, baseX + animations[this.index].layer)) {
											state2 = constants59[0];
										}
										if (isLess(posX, baseX - animations[this.index].layer)) {
											state2 = constants59[0];
										}
										// Only sprites whose count equals table entry 45 or 18
										// close the vertical gap, at a slower table fraction.
										if ((!isNotEqual(animations[this.index].count, constants59[45])
												|| isEqual(animations[this.index].count, constants59[18])) && isZero(blocked ? 1 : 0)) {
											posY += (destY - posY) / constants59[52];
										}
										// moveTarget counts approach updates here; once it exceeds
										// table entry 54, the attack fires regardless of distance.
										moveTarget += constants59[0];
										// Because && binds tighter than ||, this fires on any of:
										// flipped and close on both axes, close within table entry
										// 54 on both axes, moveTarget past its limit, state2
										// already at the return value, or frameCounter at a set
										// place in frameData row 1 while the frame flags match one
										// of two entries.
										if (isNonZero(flipped ? 1 : 0) && isLess(TrigMath.absInt(destX - posX), constants59[51])
												&& !isAtLeast(TrigMath.absInt(destY - posY), constants59[53]) || isLess(TrigMath.absInt(destX - posX),
												constants59[54]) && !isAtLeast(TrigMath.absInt(destY - posY), constants59[54])
												|| !isAtMost(moveTarget, constants59[54]) || !isNotEqual(state2, constants59[0])
												|| isNotNull(animations) && isNotNull(animations[this.index].frameData)
												&& isEqual(frameCounter, animations[this.index].frameData[constants59[1]].length - constants59[2])
												&& (!isNotEqual(getFrame().flags, constants59[55])
												|| isEqual(getFrame().flags, constants59[56]))) {
											// The switch to the return phase comes before the hit
											// is resolved, so later updates take the return path
											// and the attack fires once per approach.
											state2 = constants59[0];
											if (isZero(animLayer)) {
												if (isNonZero(flipped ? 1 : 0) && isLess(TrigMath.absInt(destX - posX), constants59[51])
														&& isLess(TrigMath.absInt(destY - posY), constants59[53])) {
													// close enough: hit directly
													target.showDamage(colIndex, offsetX, flipped, getFrame().flags);
													attackReady = constants59[1] != 0;
													// The frame's flags pick the effects that go with
													// the hit. Where the effect depends on side, spawnAt
													// is used when the target has the larger posX and
													// spawnEffect with an extra byte argument otherwise.
													if (isEqual(getFrame().flags, constants59[20])) {
														if (isGreater(target.posX, posX)) {
															EffectSpawn.spawnAt(constants59[57], posX, posY, constants59[0]);
														} else {
															EffectSpawn.spawnEffect(constants59[57], posX, posY, constants59[0], (byte) constants59[3]);
														}
													} else if (isEqual(getFrame().flags, constants59[19])) {
														if (isGreater(target.posX, posX)) {
															EffectSpawn.spawnAt(constants59[58], posX, posY, constants59[0]);
														} else {
															EffectSpawn.spawnEffect(constants59[58], posX, posY, constants59[0], (byte) constants59[3]);
														}
													} else if (isEqual(getFrame().flags, constants59[59])) {
														EffectSpawn.spawnOnTarget(constants59[60], target, constants59[13]);
													} else if (isEqual(getFrame().flags, constants59[61])) {
														// Hitting the global Entity instance also changes
														// GameState.selectionMode, while selectionActive is
														// set for any target in this branch.
														if (isSame(target, Entity.getInstance())) {
															GameState.selectionMode = constants59[0];
														}
														GameState.selectionActive = constants59[1];
														EffectSpawn.spawnAt(constants59[62], target.posX, targetY + Config.labelOffset, constants59[2]);
														EffectSpawn.spawnAt(constants59[62], target.posX - constants59[63], targetY + Config.labelOffset,
																constants59[2]);
														EffectSpawn.spawnAt(constants59[62], target.posX + constants59[63], targetY + Config.labelOffset,
																constants59[2]);
													} else if (isEqual(getFrame().flags, constants59[64])) {
														// Here both selection fields change only when the
														// target is the global Entity instance.
														if (isSame(target, Entity.getInstance())) {
															GameState.selectionMode = constants59[0];
															GameState.selectionActive = constants59[1];
														}
														if (isGreater(target.posX, posX)) {
															EffectSpawn.spawnAt(constants59[65], posX, posY - height / constants59[2] + constants59[18],
																	constants59[0]);
														} else {
															EffectSpawn.spawnAt(constants59[66], posX, posY - height / constants59[2] + constants59[18],
																	constants59[0]);
														}
														// Three effects spaced by a table offset across the
														// target, shifted from its posY by half its
														// bottomEdge.
														EffectSpawn.spawnAt(constants59[67], target.posX, target.posY - target.bottomEdge / constants59[2],
																constants59[2]);
														EffectSpawn.spawnAt(constants59[67], target.posX - constants59[63],
																target.posY - target.bottomEdge / constants59[2], constants59[2]);
														EffectSpawn.spawnAt(constants59[67], target.posX + constants59[63],
																target.posY - target.bottomEdge / constants59[2], constants59[2]);
													} else if (isEqual(getFrame().flags, constants59[68])) {
														if (isGreater(target.posX, posX)) {
															EffectSpawn.spawnAt(constants59[69], posX + this.facing2 / constants59[2],
																	posY - height / constants59[2] - constants59[18], constants59[0]);
														} else {
															EffectSpawn.spawnEffect(constants59[69], posX - this.facing2 / constants59[2],
																	posY - height / constants59[2] - constants59[18], constants59[0],
																	(byte) constants59[3]);
														}
														EffectSpawn.spawnOnTarget(constants59[70], target, constants59[2]);
													} else if (isEqual(getFrame().flags, constants59[71])) {
														if (isSame(target, Entity.getInstance())) {
															GameState.selectionMode = constants59[0];
															GameState.selectionActive = constants59[1];
														}
														EffectSpawn.spawnOnTarget(constants59[72], target, constants59[2]);
													} else if (isNotEqual(getFrame().flags, constants59[73])
															&& isNotEqual(getFrame().flags, constants59[74])) {
														if (isNotEqual(getFrame().flags, constants59[75])
																&& isNotEqual(getFrame().flags, constants59[76])) {
															if (isNotEqual(getFrame().flags, constants59[77])
																	&& isNotEqual(getFrame().flags, constants59[78])) {
																if (isEqual(getFrame().flags, constants59[79])) {
																	if (isGreater(target.posX, posX)) {
																		EffectSpawn.spawnAt(constants59[80], posX + this.facing2 / constants59[2],
																				posY - constants59[18], constants59[0]);
																	} else {
																		EffectSpawn.spawnEffect(constants59[80], posX - this.facing2 / constants59[2],
																				posY - constants59[18], constants59[0],
																				(byte) constants59[3]);
																	}
																	EffectSpawn.spawnOnTarget(constants59[72], target, constants59[0]);
																} else if (isNotEqual(getFrame().flags, constants59[81])
																		&& isNotEqual(getFrame().flags, constants59[82])) {
																	// Most remaining flag values place one effect beside
																	// the attacker on the target's side; a flag value
																	// that matches none of them spawns nothing extra.
																	if (isEqual(getFrame().flags, constants59[56])) {
																		if (isGreater(target.posX, posX)) {
																			EffectSpawn.spawnAt(constants59[83], posX + this.facing2 / constants59[2], posY,
																					constants59[0]);
																		} else {
																			EffectSpawn.spawnEffect(constants59[83], posX - this.facing2 / constants59[2], posY,
																					constants59[0], (byte) constants59[3]);
																		}
																	} else if (isEqual(getFrame().flags, constants59[55])) {
																		if (isGreater(target.posX, posX)) {
																			EffectSpawn.spawnAt(constants59[58], posX + this.facing2 / constants59[2], posY,
																					constants59[0]);
																		} else {
																			EffectSpawn.spawnEffect(constants59[58], posX - this.facing2 / constants59[2], posY,
																					constants59[0], (byte) constants59[3]);
																		}
																	} else if (isEqual(getFrame().flags, constants59[84])) {
																		if (isGreater(target.posX, posX)) {
																			EffectSpawn.spawnAt(constants59[85], posX + this.facing2 / constants59[2], posY,
																					constants59[0]);
																		} else {
																			EffectSpawn.spawnEffect(constants59[85], posX - this.facing2 / constants59[2], posY,
																					constants59[0], (byte) constants59[3]);
																		}
																	} else if (isEqual(getFrame().flags, constants59[86])) {
																		if (isGreater(target.posX, posX)) {
																			EffectSpawn.spawnAt(constants59[77], posX + this.facing2 / constants59[2], posY,
																					constants59[0]);
																		} else {
																			EffectSpawn.spawnEffect(constants59[77], posX - this.facing2 / constants59[2], posY,
																					constants59[0], (byte) constants59[3]);
																		}
																	} else if (isEqual(getFrame().flags, constants59[87])) {
																		if (isGreater(target.posX, posX)) {
																			EffectSpawn.spawnAt(constants59[57], posX + this.facing2 / constants59[2], posY,
																					constants59[0]);
																		} else {
																			EffectSpawn.spawnEffect(constants59[57], posX - this.facing2 / constants59[2], posY,
																					constants59[0], (byte) constants59[3]);
																		}
																	} else if (isEqual(getFrame().flags, constants59[88])) {
																		if (isGreater(target.posX, posX)) {
																			EffectSpawn.spawnAt(constants59[77], posX + this.facing2 / constants59[2], posY,
																					constants59[0]);
																		} else {
																			EffectSpawn.spawnEffect(constants59[77], posX - this.facing2 / constants59[2], posY,
																					constants59[0], (byte) constants59[3]);
																		}
																	} else if (isEqual(getFrame().flags, constants59[89])) {
																		if (isGreater(target.posX, posX)) {
																			EffectSpawn.spawnAt(constants59[90], posX + this.facing2 / constants59[2], posY,
																					constants59[0]);
																			EffectSpawn.spawnAt(constants59[91], target.posX, target.posY, constants59[0]);
																		} else {
																			EffectSpawn.spawnEffect(constants59[90], posX - this.facing2 / constants59[2], posY,
																					constants59[0], (byte) constants59[3]);
																			EffectSpawn.spawnAt(constants59[91], target.posX, target.posY, constants59[3]);
																		}
																	} else if (isEqual(getFrame().flags, constants59[92])) {
																		if (isGreater(target.posX, posX)) {
																			EffectSpawn.spawnAt(constants59[90], posX + this.facing2 / constants59[2], posY,
																					constants59[0]);
																			EffectSpawn.spawnAt(constants59[31], target.posX, target.posY, constants59[0]);
																		} else {
																			EffectSpawn.spawnEffect(constants59[90], posX - this.facing2 / constants59[2], posY,
																					constants59[0], (byte) constants59[3]);
																			EffectSpawn.spawnAt(constants59[31], target.posX, target.posY, constants59[3]);
																		}
																	}
																} else {
																	if (isGreater(target.posX, posX)) {
																		EffectSpawn.spawnAt(constants59[83], posX + this.facing2 / constants59[2], posY,
																				constants59[0]);
																	} else {
																		EffectSpawn.spawnEffect(constants59[83], posX - this.facing2 / constants59[2], posY,
																				constants59[0], (byte) constants59[3]);
																	}
																	EffectSpawn.spawnOnTarget(constants59[70], target, constants59[0]);
																}
															} else {
																if (isSame(target, Entity.getInstance())) {
																	GameState.selectionMode = constants59[0];
																	GameState.selectionActive = constants59[1];
																}
																EffectSpawn.spawnOnTarget(constants59[93], target, constants59[2]);
																EffectSpawn.spawnAt(constants59[94], target.posX - constants59[63],
																		target.posY - constants59[63], constants59[0]);
																EffectSpawn.spawnAt(constants59[94], target.posX + constants59[63],
																		target.posY - constants59[63], constants59[0]);
																EffectSpawn.spawnAt(constants59[94], target.posX - constants59[52], target.posY,
																		constants59[2]);
																EffectSpawn.spawnAt(constants59[94], target.posX + constants59[52], target.posY,
																		constants59[2]);
															}
														} else {
															if (isGreater(target.posX, posX)) {
																EffectSpawn.spawnAt(constants59[58], posX + this.facing2 / constants59[2], posY,
																		constants59[0]);
															} else {
																EffectSpawn.spawnEffect(constants59[58], posX - this.facing2 / constants59[2], posY,
																		constants59[0], (byte) constants59[3]);
															}
															// This effect takes facing as its byte argument
															// instead of a fixed table value.
															EffectSpawn.spawnEffect(constants59[95], posX, posY, constants59[0], (byte) facing);
															EffectSpawn.spawnOnTarget(constants59[72], target, constants59[0]);
														}
													} else {
														if (isSame(target, Entity.getInstance())) {
															GameState.selectionMode = constants59[0];
															GameState.selectionActive = constants59[1];
														}
														EffectSpawn.spawnOnTarget(constants59[93], target, constants59[2]);
														EffectSpawn.spawnAt(constants59[94], target.posX - constants59[63], target.posY - constants59[63],
																constants59[0]);
														EffectSpawn.spawnAt(constants59[94], target.posX + constants59[63], target.posY - constants59[63],
																constants59[0]);
														EffectSpawn.spawnAt(constants59[94], target.posX - constants59[52], target.posY, constants59[2]);
														EffectSpawn.spawnAt(constants59[94], target.posX + constants59[52], target.posY, constants59[2]);
													}
												} else if (!isLess(TrigMath.absInt(destX - posX), constants59[47])
														|| isAtLeast(TrigMath.absInt(destY - posY), constants59[53])) {
													// out of reach: ranged attack
													if (isNonZero(flipped ? 1 : 0)) {
														if (isEqual(getFrame().flags, constants59[20])) {
															if (isGreater(target.posX, posX)) {
																EffectSpawn.spawnAt(constants59[24], target.posX, target.posY, constants59[0]);
															} else {
																EffectSpawn.spawnEffect(constants59[24], target.posX, target.posY, constants59[0],
																		(byte) constants59[3]);
															}
														} else if (isEqual(getFrame().flags, constants59[19])) {
															if (isGreater(target.posX, posX)) {
																EffectSpawn.spawnAt(constants59[5], target.posX, target.posY, constants59[0]);
															} else {
																EffectSpawn.spawnEffect(constants59[5], target.posX, target.posY, constants59[0],
																		(byte) constants59[3]);
															}
														} else if (isNotEqual(getFrame().flags, constants59[59])
																&& isNotEqual(getFrame().flags, constants59[61])) {
															if (isEqual(getFrame().flags, constants59[64])) {
																EffectSpawn.spawnOnTarget(constants59[96], target, constants59[2]);
																attackReady = constants59[1] != 0;
																target.showDamage(colIndex, offsetX, flipped, getFrame().flags);
															} else if (isEqual(getFrame().flags, constants59[68])) {
																if (isSame(target, Entity.getInstance())) {
																	GameState.selectionMode = constants59[0];
																	GameState.selectionActive = constants59[1];
																}
																EffectSpawn.spawnOnTarget(constants59[97], target, constants59[2]);
																attackReady = constants59[1] != 0;
																target.showDamage(colIndex, offsetX, flipped, getFrame().flags);
															} else if (isEqual(getFrame().flags, constants59[71])) {
																// The x offset (facing minus table entry 0) times a
																// distance is zero when facing equals that entry and
																// grows with the difference otherwise.
																DeathEffect.spawn(posX + (facing - constants59[0]) * constants59[98],
																		posY - constants59[98], flipped, flags, getFrame().flags, colIndex, offsetX, target);
															} else if (isNotEqual(getFrame().flags, constants59[73])
																	&& isNotEqual(getFrame().flags, constants59[74])) {
																if (isNotEqual(getFrame().flags, constants59[75])
																		&& isNotEqual(getFrame().flags, constants59[76])) {
																	if (isNotEqual(getFrame().flags, constants59[77])
																			&& isNotEqual(getFrame().flags, constants59[78])) {
																		if (isEqual(getFrame().flags, constants59[79])) {
																			EffectSpawn.spawnOnTarget(constants59[99], target, constants59[2]);
																			attackReady = constants59[1] != 0;
																			target.showDamage(colIndex, offsetX, flipped, getFrame().flags);
																		} else if (isNotEqual(getFrame().flags, constants59[81])
																				&& isNotEqual(getFrame().flags, constants59[82])) {
																			if (isEqual(getFrame().flags, constants59[56])) {
																				EffectSpawn.spawnAt(constants59[93], target.posX + constants59[18], target.posY,
																						constants59[0]);
																				EffectSpawn.spawnAt(constants59[93], target.posX - constants59[18], target.posY,
																						constants59[0]);
																				EffectSpawn.spawnOnTarget(constants59[93], target, constants59[0]);
																				attackReady = constants59[1] != 0;
																				target.showDamage(colIndex, offsetX, flipped, getFrame().flags);
																			} else if (isEqual(getFrame().flags, constants59[55])) {
																				EffectSpawn.spawnAt(constants59[100], target.posX + constants59[18], target.posY,
																						constants59[0]);
																				EffectSpawn.spawnAt(constants59[100], target.posX - constants59[18], target.posY,
																						constants59[0]);
																				EffectSpawn.spawnOnTarget(constants59[100], target, constants59[0]);
																				attackReady = constants59[1] != 0;
																				target.showDamage(colIndex, offsetX, flipped, getFrame().flags);
																			} else if (isEqual(getFrame().flags, constants59[84])) {
																				EffectSpawn.spawnAt(constants59[57], target.posX + constants59[18], target.posY,
																						constants59[0]);
																				EffectSpawn.spawnAt(constants59[57], target.posX - constants59[18], target.posY,
																						constants59[0]);
																				EffectSpawn.spawnOnTarget(constants59[57], target, constants59[0]);
																				attackReady = constants59[1] != 0;
																				target.showDamage(colIndex, offsetX, flipped, getFrame().flags);
																			} else if (isEqual(getFrame().flags, constants59[86])) {
																				EffectSpawn.spawnAt(constants59[85], target.posX + constants59[18], target.posY,
																						constants59[0]);
																				EffectSpawn.spawnAt(constants59[85], target.posX - constants59[18], target.posY,
																						constants59[0]);
																				EffectSpawn.spawnOnTarget(constants59[85], target, constants59[0]);
																				attackReady = constants59[1] != 0;
																				target.showDamage(colIndex, offsetX, flipped, getFrame().flags);
																			} else if (isEqual(getFrame().flags, constants59[87])) {
																				EffectSpawn.spawnAt(constants59[77], target.posX + constants59[18], target.posY,
																						constants59[0]);
																				EffectSpawn.spawnAt(constants59[77], target.posX - constants59[18], target.posY,
																						constants59[0]);
																				EffectSpawn.spawnOnTarget(constants59[77], target, constants59[0]);
																				attackReady = constants59[1] != 0;
																				target.showDamage(colIndex, offsetX, flipped, getFrame().flags);
																			} else if (isEqual(getFrame().flags, constants59[88])) {
																				EffectSpawn.spawnAt(constants59[58], target.posX + constants59[18], target.posY,
																						constants59[0]);
																				EffectSpawn.spawnAt(constants59[58], target.posX - constants59[18], target.posY,
																						constants59[0]);
																				EffectSpawn.spawnOnTarget(constants59[58], target, constants59[0]);
																				attackReady = constants59[1] != 0;
																				target.showDamage(colIndex, offsetX, flipped, getFrame().flags);
																			} else if (isEqual(getFrame().flags, constants59[89])) {
																				EffectSpawn.spawnAt(constants59[101], target.posX + constants59[18], target.posY,
																						constants59[0]);
																				EffectSpawn.spawnAt(constants59[101], target.posX - constants59[18], target.posY,
																						constants59[0]);
																				EffectSpawn.spawnOnTarget(constants59[101], target, constants59[0]);
																				EffectSpawn.spawnOnTarget(constants59[91], target, constants59[0]);
																				attackReady = constants59[1] != 0;
																				target.showDamage(colIndex, offsetX, flipped, getFrame().flags);
																			} else if (isEqual(getFrame().flags, constants59[92])) {
																				EffectSpawn.spawnAt(constants59[102], target.posX + constants59[18], target.posY,
																						constants59[0]);
																				EffectSpawn.spawnAt(constants59[102], target.posX - constants59[18], target.posY,
																						constants59[0]);
																				EffectSpawn.spawnOnTarget(constants59[102], target, constants59[0]);
																				EffectSpawn.spawnOnTarget(constants59[31], target, constants59[0]);
																				attackReady = constants59[1] != 0;
																				target.showDamage(colIndex, offsetX, flipped, getFrame().flags);
																			}
																		} else {
																			EffectSpawn.spawnOnTarget(constants59[103], target, constants59[0]);
																			attackReady = constants59[1] != 0;
																			target.showDamage(colIndex, offsetX, flipped, getFrame().flags);
																		}
																	} else {
																		DeathEffect.spawn(posX + (facing - constants59[0]) * constants59[53],
																				posY - constants59[52], flipped, flags, getFrame().flags, colIndex,
																				offsetX, target);
																	}
																} else {
																	if (isSame(target, Entity.getInstance())) {
																		GameState.selectionMode = constants59[0];
																		GameState.selectionActive = constants59[1];
																	}
																	EffectSpawn.spawnOnTarget(constants59[104], target, constants59[0]);
																	attackReady = constants59[1] != 0;
																	target.showDamage(colIndex, offsetX, flipped, getFrame().flags);
																}
															} else {
																if (isSame(target, Entity.getInstance())) {
																	GameState.selectionMode = constants59[0];
																	GameState.selectionActive = constants59[1];
																}
																EffectSpawn.spawnOnTarget(constants59[105], target, constants59[2]);
																EffectSpawn.spawnAt(constants59[106], target.posX - constants59[52], target.posY,
																		constants59[2]);
																EffectSpawn.spawnAt(constants59[106], target.posX + constants59[52], target.posY,
																		constants59[2]);
																attackReady = constants59[1] != 0;
																target.showDamage(colIndex, offsetX, flipped, getFrame().flags);
															}
														} else {
															DeathEffect.spawn(posX + (facing - constants59[0]) * constants59[53],
																	posY - constants59[52], flipped, flags, getFrame().flags, colIndex, offsetX, target);
														}
													} else {
														// Unflipped ranged attacks go through
														// DeathEffect.spawn with cell in place of flags,
														// offset vertically by facing.
														DeathEffect.spawn(posX - constants59[18], posY + facing * constants59[43], flipped, cell,
																getFrame().flags, colIndex, offsetX, target);
													}
													attackReady = constants59[1] != 0;
												} else {
													// Close but not flipped: the hit is applied directly
													// with no effects.
													target.showDamage(colIndex, offsetX, flipped, getFrame().flags);
													attackReady = constants59[1] != 0;
												}
											} else if (isEqual(animLayer, constants59[0])) {
												if (isLess(TrigMath.absInt(destX - posX), constants59[47])
														&& isLess(TrigMath.absInt(destY - posY), constants59[53])) {
													animator.reached = constants59[0] != 0;
												} else if (isNonZero(flipped ? 1 : 0)) {
													// Flipped entities spawn the tracker shot with an
													// extra table offset in y.
													DeathEffect.spawnForTracker(posX - constants59[18], posY + facing * constants59[43] - constants59[52], animator);
												} else {
													DeathEffect.spawnForTracker(posX - constants59[18], posY + facing * constants59[43], animator);
												}
												attackReady = constants59[1] != 0;
											}
										}
										// Facing is set from which side of the destination the
										// entity stands on, after any movement this update.
										int newFacing;
										if (isLess(posX, destX)) {
											newFacing = constants59[0];
										} else {
											newFacing = constants59[3];
										}
										facing = newFacing;
										break;
									}
									// Return phase for the generic path, using the same fractional
									// step and tolerance as the flipped branch above.
									if (isEqual(state2, constants59[0])) {
										if (isNonZero(animations[this.index].count) && isZero(blocked ? 1 : 0)
												&& isZero(active ? 1 : 0) && isZero(active2 ? 1 : 0)) {
											posX += (baseX - posX) / constants59[45];
											posY += (targetY - posY) / constants59[45];
										}
										if (isLess(TrigMath.absInt(baseX - posX), constants59[18])
												&& isLess(TrigMath.absInt(targetY - posY), constants59[18])) {
											// Unlike the flipped return, frameCounter is not reset
											// on arrival here.
											state = constants59[2];
											state2 = constants59[1];
											moveTarget = constants59[1];
										}
									}
									break;
								}
								// Negative damage hands the whole update to updateDamaged.
								updateDamaged();
								break;
							}
							// Followers let followLeader move and animate them.
							followLeader();
							break;
						}
					// Case 4 is a short pause: after more than a base count plus key's remainder
					// updates, posY shifts by one table step and the state moves on with state2
					// cleared.
					case 4:
						timer = constants59[1];
						frameIndex = constants59[1];
						state2 += constants59[0];
						if (isGreater(state2, constants59[63] + key % constants59[18])) {
							posY -= constants59[2];
							state = constants59[18];
							state2 = constants59[1];
						}
						break;
					case 5:
						{
							try {
								// Flipped entities advance through payload on ticks divisible by
								// table entry 45; frameCounter wraps once it passes the last index
								// of payload.
								if (isZero(Game.tick % constants59[45]) && isNonZero(flipped ? 1 : 0)) {
									frameCounter += constants59[0];
									if (isGreater(frameCounter, animations[this.index].payload.length - constants59[0])) {
										frameCounter = constants59[1];
									}
								}
							} catch (Exception ignored) {
								// a missing frame table only skips the animation step
							}
							timer = constants59[1];
							// updateBehavior runs whether or not the animation step above failed.
							updateBehavior();
							break;
						}
					// Case 6 falls to targetY with growing speed. If state2 starts at zero and
					// grows by s per update, after n updates posY has moved s times n(n+1)/2, for
					// example 10s after 4 updates.
					case 6:
						timer = constants59[1];
						state2 += constants59[0];
						posY += state2;
						// Clamping to targetY stops the fall on the exact home height even when
						// the last step would overshoot.
						if (isAtLeast(posY, targetY)) {
							posY = targetY;
							state2 = constants59[1];
							state = constants59[18];
						}
						break;
					case 7:
						{
							// All behaviour for this state lives in updateSpecialState.
							updateSpecialState();
							break;
						}
					case 8:
						{
							frameIndex = constants59[1];
							break;
						}
					case 9:
						// stepFrame chooses the frame from the tick; returning table entry 0 ends
						// the sequence and sets the state at table entry 9.
						frameIndex = stepFrame(Game.tick);
						if (isEqual(frameIndex, constants59[0])) {
							state = constants59[9];
						}
						break;
					default:
						break;
				}
				// Runs after every state that ends with a break, including labeled breaks; only
				// the off-map reset in case 1 returns before it.
				moveTowardTarget();
				// Removal needs removable set and animId run down to zero or below; prune still
				// runs afterwards in the same update.
				if (isNonZero(removable ? 1 : 0) && isNotPositive(animId)) {
					GameState.hunters.removeElement(this);
					// A positive flags value also releases this instance through BaseTask.
					if (isPositive(flags)) {
						BaseTask.release(this);
					}
				}
				// prune receives the byte form of table entry 0 and the state as it stands after
				// the switch.
				prune((byte) constants59[0], state);
			}
		}
	}
}
