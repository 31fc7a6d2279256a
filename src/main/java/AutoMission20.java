/**
 * Automates one later run of steps in a scripted game mission. It does this by reacting to the
 * player's step counter (`countJ`) and mode, and it hands every step below 9 to `AutoMission10`.
 * Each call to `processStep` does at most one small action and then returns: it moves the game to
 * a needed state, plays an animation, sends one batch of network messages, or walks the player.
 * This lets it be called again on the next tick. Seven-entry static tables, indexed by
 * `classIndex` or by `player.frameState.index`, supply per-class states, modes, sprite ids and
 * skill-book ids. `cinitclone` builds these tables from `constants23`, so `initConstants18` has to
 * run first.
 */
public class AutoMission20 extends AutoMission10 {

	/**
	 * Set once in the constructor and used as the row into the per-class tables in step 9; the
	 * value 0 makes step 9 stop with a message instead of setting up a class.
	 */
	private int classIndex;
	/**
	 * Game state that step 9 waits for before class setup, indexed by class 0 to 6; classes 1 and
	 * 2 share 1, classes 3 and 4 share 72, and classes 5 and 6 share 27.
	 */
	private static int[] requiredStates;
	private static int[] modeIds;
	/**
	 * Third argument to `World.setMode` in step 9: 1 for classes 2, 4 and 6, and 0 otherwise.
	 */
	private static int[] modeFlags;
	/**
	 * Sprite that step 9 polls for after switching mode; entries 1 to 6 equal entries 1 to 6 of
	 * the sprite table built in step 12.
	 */
	private static int[] primarySpriteIds;
	private static int[] secondarySpriteIds;
	/**
	 * Skill-book sprite looked for in step 14 once `count` reaches 15, indexed by
	 * `frameState.index`; entry 0 is -1.
	 */
	private static int[] firstSkillBookIds;
	private static int[] secondSkillBookIds;

	static {
		// Registration runs before the tables are built, so anything `regClass` triggers cannot
		// yet rely on those tables.
		Static.regClass(54);
		cinitclone();
	}

	/**
	 * Returns true once `count` reaches 20 (`constants23[0]`) and false below it; for example, a
	 * `count` of 19 gives false and 20 gives true.
	 */
	public boolean generateEntry(Player player) {
		if (player.count >= constants23[0]) {
			return constants23[1] != 0;
		}
		return constants23[2] != 0;
	}

	/**
	 * Handles steps 9 to 16 and leaves any other value of 9 or more alone. Most branches use one
	 * pattern: if `GameState2.currentState` already equals the wanted state, it calls `setDelay`
	 * and `setAnim`, and otherwise it calls `requestState` with that state and -1 arguments, so a
	 * later call finds the state reached. `targetState` and `targetMode` are used only in steps 13
	 * and 15.
	 */
	@Override
	public void processStep(Player player, byte targetState, byte targetMode) {
		if (player.countJ < constants23[3]) {
			super.processStep(player, targetState, targetMode);
			return;
		}
		switch (player.countJ) {
			case 9: {
				// Class setup runs only when `frameState.index` is 0; any other index sends the
				// player to state 28 instead.
				if (isNonZero19(player.frameState.index)) {
					if (isEqual3(GameState2.currentState, constants23[4])) {
						setDelay(constants23[5]);
						setAnim(constants23[5], constants23[1]);
						return;
					} else {
						requestState(constants23[4], constants23[5], constants23[5], constants23[5]);
						return;
					}
				}
				if (isZero24(this.classIndex)) {
					World.showMessage("H\u00e3y v\u00e0o l\u1edbp!");
					Config.reset();
					return;
				}
				int requiredState = requiredStates[this.classIndex];
				// -2 is passed as the second argument here, while the plain state moves elsewhere
				// pass -1.
				if (isNotEqual(GameState2.currentState, requiredState)) {
					requestState(requiredState, constants23[6], constants23[5], constants23[5]);
					return;
				}
				World.setMode(constants23[7], constants23[1], constants23[2]);
				int slotIndex = constants23[2];
				// Sends a cancel for each slot whose board kind is 22 or 27, reading each slot
				// once in index order.
				while (isLess2(slotIndex, player.slots.length)) {
					BagGroup slot;
					if (isNotNull15(slot = player.slots[slotIndex])
							&& (!isNotEqual(slot.board.kind, constants23[8]) || isEqual3(slot.board.kind, constants23[9]))) {
						Network.getInstance().sendCancel(slot.row);
					}
					slotIndex++;
				}
				Delay.pause(1000L);
				BagGroup bodyItem;
				// Body slot 1 is selected by its kind before the class mode switch.
				if (isNotNull15(bodyItem = player.bodyBagSlots[constants23[1]])) {
					Network.getInstance().sendSelect((short) bodyItem.board.kind);
					Screen.refresh();
				}
				World.setMode(modeIds[this.classIndex], constants23[1], modeFlags[this.classIndex]);
				// Waits in one-second steps until the class's primary sprite exists, and has no
				// upper bound; the call does not return until that sprite is found.
				do {
					Delay.pause(1000L);
				} while (!isNotNull15(Player.findSprite(primarySpriteIds[this.classIndex])));
				BagGroup secondary;
				if (isNotNull15(secondary = Player.findSprite(secondarySpriteIds[this.classIndex]))) {
					Network.getInstance().sendCancel(secondary.row);
				}
				BagGroup primary;
				if (isNotNull15(primary = Player.findSprite(primarySpriteIds[this.classIndex]))) {
					Network.getInstance().sendCancel(primary.row);
				}
				Delay.pause(1000L);
				World.setMode(constants23[10], constants23[2], constants23[2]);
				int pairIndex = constants23[2];
				// Pairs each slot with itself when its kind is below 10, equals 16 or 17, or its
				// tier is 23; `sendEnd` then closes the batch.
				while (isLess2(pairIndex, player.slots.length)) {
					BagGroup slot;
					if (isNotNull15(slot = player.slots[pairIndex])
							&& (!isAtLeast(slot.board.kind, constants23[11])
									|| !isNotEqual(slot.board.kind, constants23[12])
									|| !isNotEqual(slot.board.kind, constants23[13])
									|| isEqual3(slot.board.tier, constants23[14]))) {
						Network.getInstance().sendPair(slot.row, slot.row);
					}
					pairIndex++;
				}
				Network.getInstance().sendEnd();
				Screen.clearBanner();
				return;
			}
			case 10:
				// `shaderRef.mode` 0, 1 and 2 map to states 28, 4 and 46 with animations 5, 6 and
				// 7; any other mode does nothing.
				if (isZero24(player.shaderRef.mode)) {
					if (isEqual3(GameState2.currentState, constants23[4])) {
						setDelay(constants23[5]);
						setAnim(constants23[7], constants23[1]);
						return;
					} else {
						requestState(constants23[4], constants23[5], constants23[5], constants23[5]);
						return;
					}
				}
				if (isEqual3(player.shaderRef.mode, constants23[1])) {
					if (isEqual3(GameState2.currentState, constants23[10])) {
						setDelay(constants23[5]);
						setAnim(constants23[15], constants23[1]);
						return;
					} else {
						requestState(constants23[10], constants23[5], constants23[5], constants23[5]);
						return;
					}
				}
				if (isEqual3(player.shaderRef.mode, constants23[16])) {
					if (isEqual3(GameState2.currentState, constants23[17])) {
						setDelay(constants23[5]);
						setAnim(constants23[18], constants23[1]);
						return;
					} else {
						requestState(constants23[17], constants23[5], constants23[5], constants23[5]);
						return;
					}
				}
				return;
			case 11: {
				if (isZero24(player.shaderRef.mode)) {
					if (isEqual3(GameState2.currentState, constants23[4])) {
						setDelay(constants23[5]);
						setAnim(constants23[5], constants23[1]);
						return;
					} else {
						requestState(constants23[4], constants23[5], constants23[5], constants23[5]);
						return;
					}
				}
				if (isEqual3(player.shaderRef.mode, constants23[1])) {
					int index = constants23[2];
					// Sends the caption of each listed player before looking for player 13.
					while (isLess2(index, World.players.size())) {
						Player other;
						if (isNotNull15(other = (Player) World.players.elementAt(index))) {
							Network.getInstance().sendCaption(other.captionText);
						}
						index++;
					}
					int oldPos = super.cursorIndex;
					World current = World.getCurrent();
					Player target;
					if (isNotNull15(target = World.findPlayer(constants23[19]))
							&& isNotEqual(target.state, constants23[20])) {
						// Walks only when the target is more than 22 away on either axis; within
						// 22 on both axes the player stays put.
						if (!isAtMost(Math.abs(target.posX - Player.getInstance().posX), constants23[8])
								|| isGreater(Math.abs(target.posY - Player.getInstance().posY), constants23[8])) {
							Player.walkTo(target.posX, target.posY);
						}
						Network.getInstance().sendRefresh();
						Screen.refreshPanel();
						int best = constants23[5];
						// Puts an out-of-range previous cursor back into the ring: a negative
						// value becomes the last index and one past the end becomes 0.
						if (isNegative(oldPos)) {
							oldPos = current.ring.length - constants23[1];
						} else if (isAtLeast(oldPos, current.ring.length)) {
							oldPos = constants23[2];
						}
						int bestValue = constants23[2];
						int next = (oldPos + constants23[1]) % current.ring.length;
						// walk once around the ring, starting after the previous position
						while (isNotEqual(next, oldPos)) {
							if (isLess2(current.ring[next], constants23[0])
									&& isGreater(current.ring[next], bestValue)) {
								best = next;
								bestValue = current.ring[next];
							}
							next = (next + constants23[1]) % current.ring.length;
						}
						super.cursorIndex = best;
						Network.getInstance().sendMove(best, constants23[5]);
						GameState2.advance();
						Delay.pause(100L);
						return;
					}
					super.cursorIndex = GameState2.defaultState;
					return;
				} else {
					return;
				}
			}
			case 12: {
				if (isZero24(player.shaderRef.mode)) {
					if (isEqual3(GameState2.currentState, constants23[21])) {
						setDelay(constants23[5]);
						setAnim(constants23[5], constants23[1]);
						return;
					} else {
						requestState(constants23[21], constants23[5], constants23[5], constants23[5]);
						return;
					}
				}
				// `fromBody` records whether the item came from a body slot and so must be
				// selected first; `spriteId` is the fallback sprite to search for, and in mode 1
				// it is also the delay used when nothing is found.
				int fromBody = constants23[2];
				int spriteId = constants23[5];
				BagGroup bagGroup = null;
				if (isEqual3(player.shaderRef.mode, constants23[1])) {
					fromBody = constants23[1];
					// For `frameState.index` 0 the sprite is 194, and indexes 1 to 6 match
					// `primarySpriteIds`.
					int[] spriteIds = new int[constants23[18]];
					spriteIds[constants23[2]] = constants23[22];
					spriteIds[constants23[1]] = constants23[23];
					spriteIds[constants23[16]] = constants23[24];
					spriteIds[constants23[21]] = constants23[25];
					spriteIds[constants23[10]] = constants23[26];
					spriteIds[constants23[7]] = constants23[27];
					spriteIds[constants23[15]] = constants23[28];
					spriteId = spriteIds[player.frameState.index];
					if (isNull15(bagGroup = player.bodyBagSlots[constants23[1]])) {
						fromBody = constants23[2];
						bagGroup = Player.findSprite(spriteId);
					}
				} else if (isEqual3(player.shaderRef.mode, constants23[16])) {
					fromBody = constants23[1];
					spriteId = constants23[29];
					// Mode 2 uses body slot 9 (`constants23[3]`) and falls back to sprite 174.
					if (isNull15(bagGroup = player.bodyBagSlots[constants23[3]])) {
						fromBody = constants23[2];
						bagGroup = Player.findSprite(constants23[29]);
					}
				} else if (isEqual3(player.shaderRef.mode, constants23[21])) {
					fromBody = constants23[1];
					int anchorSprite = constants23[31];
					// Mode 3 uses body slot 8, and searches for sprite 124 when `anchorX3` is 1
					// and 125 otherwise.
					if (isEqual3(player.anchorX3, constants23[1])) {
						anchorSprite = constants23[30];
					}
					spriteId = anchorSprite;
					if (isNull15(bagGroup = player.bodyBagSlots[constants23[32]])) {
						fromBody = constants23[2];
						bagGroup = Player.findSprite(spriteId);
					}
				}
				if (isNull15(bagGroup)) {
					if (isEqual3(GameState2.currentState, constants23[10])) {
						setDelay(spriteId);
						setAnim(constants23[5], constants23[1]);
						return;
					} else {
						requestState(constants23[10], constants23[5], constants23[5], constants23[5]);
						return;
					}
				}
				int requiredWeight = constants23[2];
				int requiredCursor = constants23[2];
				// The first true test among available, complete and owned picks which
				// width/height/span table sets the weight and which offset table sets the cursor.
				// If none is true, both stay 0 and the check below always passes.
				if (isNonZero19(bagGroup.isAvailable() ? 1 : 0)) {
					requiredWeight = World.widths[bagGroup.frame] / constants23[16];
					requiredCursor = World.offsetsX[bagGroup.frame];
				} else if (isNonZero19(bagGroup.isComplete() ? 1 : 0)) {
					requiredWeight = World.heights[bagGroup.frame] / constants23[16];
					requiredCursor = World.offsetsY[bagGroup.frame];
				} else if (isNonZero19(bagGroup.isOwned() ? 1 : 0)) {
					requiredWeight = World.spans[bagGroup.frame] / constants23[16];
					requiredCursor = World.offsetsZ[bagGroup.frame];
				}
				// Halving and then shifting left rounds the table value down to even before the
				// comparison. For example, a width of 9 gives 4 and then 8, so a total weight of 8
				// or more passes. The cursor check compares `offset * 2` with `xCursor`.
				if (!isAtMost(requiredWeight << constants23[1], Player.totalWeight())
						|| isGreater(requiredCursor << constants23[1], player.xCursor)) {
					if (isEqual3(GameState2.currentState, constants23[17])) {
						setDelay(constants23[1]);
						setAnim(constants23[5], constants23[1]);
						return;
					} else {
						requestState(constants23[17], constants23[5], constants23[5], constants23[5]);
						return;
					}
				} else if (isNotEqual(GameState2.currentState, constants23[8])) {
					requestState(constants23[8], constants23[6], constants23[5], constants23[5]);
					return;
				} else {
					if (isNonZero19(fromBody)) {
						Network.getInstance().sendSelect((int) bagGroup.board.kind);
						Screen.refresh();
					}
					// The frame is recorded so that the rounds stop as soon as the server changes
					// it.
					int startFrame = bagGroup.frame;
					World.setMode(constants23[15], constants23[2], constants23[2]);
					Screen.refresh();
					World.selectedMsg = bagGroup;
					int round = constants23[2];
					// Runs at most 2 rounds. Each round moves matching slots (kind 26, tier 3 or
					// lower) out of `player.slots` into a new 18-entry buffer until their summed
					// widths reach `requiredWeight`. It then resends the group every 3 seconds
					// until the buffer's first entry is null.
					while (isLess2(round, constants23[16]) && isEqual3(bagGroup.frame, startFrame)) {
						World.groupBuffer = new BagGroup[constants23[33]];
						int count = constants23[2];
						int weight = constants23[2];
						int slotIndex = constants23[2];
						while (isLess2(slotIndex, player.slots.length) && isLess2(weight, requiredWeight)) {
							BagGroup slot;
							if (isNotNull15(slot = player.slots[slotIndex])
									&& isEqual3(slot.board.kind, constants23[34])
									&& isAtMost(slot.board.tier, constants23[21])) {
								// Clearing the slot keeps the next round from adding the same item
								// again.
								player.slots[slotIndex] = null;
								World.groupBuffer[count++] = slot;
								weight += World.widths[slot.board.tier];
							}
							slotIndex++;
						}
						do {
							Delay.pause(3000L);
							Network.getInstance().sendGroup(bagGroup, World.groupBuffer);
							Screen.refresh();
						} while (!isNull15(World.groupBuffer[constants23[2]]));
						round++;
					}
					World.selectedMsg = null;
					Network.getInstance().sendCancel(bagGroup.row);
					// Whether or not the frame advanced, the step ends here; the panel is closed
					// only when the frame grew.
					if (isGreater(bagGroup.frame, startFrame)) {
						Screen.closePanel();
						return;
					}
					return;
				}
			}
			case 13: {
				BagGroup bodyItem;
				// Only body slot 1 items with a frame below 2 are upgraded here, using the span
				// and Z-offset tables.
				if (isNotNull15(bodyItem = player.bodyBagSlots[constants23[1]])
						&& isLess2(bodyItem.frame, constants23[16])) {
					int requiredWeight = World.spans[bodyItem.frame] / constants23[16];
					int requiredCursor = World.offsetsZ[bodyItem.frame];
					if (!isAtMost(requiredWeight << constants23[1], Player.totalWeight())
							|| !isAtMost(requiredCursor << constants23[1], player.xCursor)) {
						if (isEqual3(GameState2.currentState, constants23[10])) {
							setDelay(constants23[1]);
							setAnim(constants23[5], constants23[1]);
							return;
						} else {
							requestState(constants23[10], constants23[5], constants23[5], constants23[5]);
							return;
						}
					} else if (isNotEqual(GameState2.currentState, constants23[8])) {
						requestState(constants23[8], constants23[6], constants23[5], constants23[5]);
						return;
					} else {
						Network.getInstance().sendSelect((int) bodyItem.board.kind);
						Screen.refresh();
						int startFrame = bodyItem.frame;
						World.setMode(constants23[15], constants23[2], constants23[2]);
						Screen.refresh();
						World.selectedMsg = bodyItem;
						int round = constants23[2];
						while (isLess2(round, constants23[16]) && isEqual3(bodyItem.frame, startFrame)) {
							World.groupBuffer = new BagGroup[constants23[33]];
							int count = constants23[2];
							int weight = constants23[2];
							int slotIndex = constants23[2];
							while (isLess2(slotIndex, player.slots.length) && isLess2(weight, requiredWeight)) {
								BagGroup slot;
								if (isNotNull15(slot = player.slots[slotIndex])
										&& isEqual3(slot.board.kind, constants23[34])
										&& isAtMost(slot.board.tier, constants23[21])) {
									player.slots[slotIndex] = null;
									World.groupBuffer[count++] = slot;
									weight += World.widths[slot.board.tier];
								}
								slotIndex++;
							}
							do {
								Delay.pause(3000L);
								// Unlike step 12, this uses `sendGroupFlag` with a false flag and
								// does not close the panel afterwards.
								Network.getInstance().sendGroupFlag(bodyItem, World.groupBuffer, constants23[2] != 0);
								Screen.refresh();
							} while (!isNull15(World.groupBuffer[constants23[2]]));
							round++;
						}
						World.selectedMsg = null;
						Network.getInstance().sendCancel(bodyItem.row);
						return;
					}
				} else if (isZero24(player.shaderRef.mode)) {
					if (isEqual3(GameState2.currentState, constants23[10])) {
						setDelay(constants23[5]);
						setAnim(constants23[5], constants23[1]);
						return;
					} else {
						requestState(constants23[10], constants23[5], constants23[5], constants23[5]);
						return;
					}
				} else {
					// The mission state is 56 for mode 1, 0 for mode 2 and 73 for any other
					// nonzero mode.
					int missionState = constants23[36];
					if (isEqual3(player.shaderRef.mode, constants23[1])) {
						missionState = constants23[35];
					} else if (isEqual3(player.shaderRef.mode, constants23[16])) {
						missionState = constants23[2];
					}
					if (isNotEqual(GameState2.currentState, missionState)) {
						if (isNotEqual(GameState2.currentState, targetState)) {
							super.requestState(targetState, constants23[6], constants23[5], constants23[5]);
							return;
						} else if (!isLess2(World.remaining, constants23[11])
								|| !isAtLeast(player.xCursor,
										constants23[37] * (constants23[11] - World.remaining))) {
							World.setMode(targetMode, constants23[2], constants23[2]);
							Network.getInstance().sendJump(targetMode, constants23[2]);
							GameState2.advance();
							return;
						} else {
							World.setMode(constants23[21], constants23[2], constants23[2]);
							Network.getInstance().sendWait(constants23[18], constants23[1],
									constants23[11] - World.remaining);
							Screen.showError();
							return;
						}
					} else {
						// Both checks need turns left, and the second can overwrite the first; for
						// example, turns 10 with `hitPoints` 40 sets 16, and then `outputLevel` 5
						// with `currentHp` 20 sets 17.
						if (isLess2(player.remainingTurns, player.hitPoints / constants23[16])
								&& isPositive(player.remainingTurns)) {
							player.setTurns(constants23[12]);
						}
						if (isLess2(player.outputLevel, player.currentHp / constants23[16])
								&& isPositive(player.remainingTurns)) {
							player.setTurns(constants23[13]);
						}
						Player leader;
						if (isPositive(World.players.size())
								&& isNotNull15(leader = (Player) World.players.elementAt(constants23[2]))) {
							Marker marker = Navigator.marker;
							// Follows the first listed player only when it is farther than the
							// marker's default width or height away; a leader at or past
							// `rightLimit` is approached at `rightLimit` minus 50.
							if (!isAtMost(TrigUtil.abs(player.posX - leader.posX), marker.defaultWidth)
									|| isGreater(TrigUtil.abs(player.posY - leader.posY), marker.defaultHeight)) {
								int walkX = leader.posX;
								if (!isLess2(leader.posX, GameState2.rightLimit)) {
									walkX = GameState2.rightLimit - constants23[38];
								}
								Player.walkTo(walkX, leader.posY);
							}
							// Both lists are emptied before the leader is added, so the sent
							// selection holds only the leader.
							Navigator.candidates.removeAllElements();
							Navigator.selection.removeAllElements();
							Navigator.selection.addElement(leader);
							Network.getInstance().sendList(Navigator.candidates, Navigator.selection, constants23[1]);
							// The slide happens at most once per `marker.duration` milliseconds,
							// since `startTime` is reset each time it fires.
							if (isNonNegative(compareLong(
									System.currentTimeMillis() - marker.startTime, marker.duration))) {
								marker.startTime = System.currentTimeMillis();
								marker.visible = constants23[1] != 0;
								player.slideTo(World.coordTable[marker.set.index], constants23[2]);
								return;
							}
							return;
						}
						return;
					}
				}
			}
			case 14: {
				BagGroup skillBook;
				// From `count` 15 on, the class's first skill book is used (cancelled by its row)
				// before the mode handling below.
				if (isAtLeast(player.count, constants23[20])
						&& isNotNull15(skillBook = Player.findSprite(firstSkillBookIds[player.frameState.index]))) {
					World.showMessage("H\u1ecdc s\u00e1ch k\u0129 n\u0103ng");
					Network.getInstance().sendCancel(skillBook.row);
					Delay.pause(1000L);
				}
				if (isZero24(player.shaderRef.mode)) {
					if (isEqual3(GameState2.currentState, constants23[39])) {
						setDelay(constants23[5]);
						setAnim(constants23[5], constants23[1]);
						return;
					} else {
						requestState(constants23[39], constants23[5], constants23[5], constants23[5]);
						return;
					}
				} else if (isEqual3(player.shaderRef.mode, constants23[1])) {
					// The projectile search runs only in state 29 with the cursor at its default;
					// otherwise state 29 is requested with the current cursor as the second
					// argument.
					if (isEqual3(GameState2.currentState, constants23[39])
							&& isEqual3(super.cursorIndex, GameState2.defaultState)) {
						// a negative radius means no distance limit
						int maxDistance = isNegative(Config.radius) ? constants23[5] : Config.radius * Config.radius;
						Projectile nearest = null;
						int index = constants23[2];
						while (isLess2(index, World.projectiles.size())) {
							Projectile projectile = (Projectile) World.projectiles.elementAt(index);
							int dx = Math.abs(projectile.originX - player.posX);
							int dy = Math.abs(projectile.originY - player.posY);
							int distance = dx * dx + dy * dy;
							// A candidate must be unhit, have appearance tier 212, and either more
							// than 2 visible sprites exist or the player holds tile 212.
							if (isZero24(projectile.isHit ? 1 : 0) && isEqual3(projectile.appearance.tier,
									constants23[40]) && (!isAtMost(Player.countVisibleSprites(), constants23[16])
											|| isNonZero19(Player.containsTile(constants23[40]) ? 1 : 0))
									&& (!isNonNegative(maxDistance) || isLess2(distance, maxDistance))) {
								maxDistance = distance;
								nearest = projectile;
							}
							index++;
						}
						if (isNull15(nearest)) {
							// Steps the cursor through 0 to 29 when nothing qualifies, which also
							// makes the state test above fail on the next call until
							// `requestState` runs.
							super.cursorIndex = (super.cursorIndex + constants23[1]) % constants23[41];
							return;
						}
						Player.walkTo(nearest.targetX, nearest.targetY);
						Network.getInstance().sendFocus(nearest.kind);
						int tries = constants23[2];
						// Checks `Screen.isBusy` at most 5 times with no pause, stopping at the
						// first busy answer.
						while (isLess2(tries, constants23[7]) && isZero24(Screen.isBusy() ? 1 : 0)) {
							tries++;
						}
						// Marking the projectile hit excludes it from later searches even if the
						// focus did not take effect.
						nearest.isHit = constants23[1] != 0;
						return;
					}
					requestState(constants23[39], super.cursorIndex, constants23[5], constants23[5]);
					return;
				} else if (isEqual3(player.shaderRef.mode, constants23[16])) {
					if (isEqual3(GameState2.currentState, constants23[42])) {
						setAnim(constants23[20], constants23[1]);
						setDelay(constants23[43]);
						return;
					} else {
						requestState(constants23[42], constants23[5], constants23[5], constants23[5]);
						return;
					}
				} else {
					return;
				}
			}
			case 15:
				if (isZero24(player.shaderRef.mode)) {
					if (isEqual3(GameState2.currentState, constants23[32])) {
						setDelay(constants23[5]);
						setAnim(constants23[5], constants23[1]);
						return;
					} else {
						requestState(constants23[32], constants23[5], constants23[5], constants23[5]);
						return;
					}
				} else if (!isNotEqual(GameState2.currentState, targetState)) {
					World.setMode(targetMode, constants23[2], constants23[2]);
					Screen.closePanel();
					Navigator.stop();
					return;
				} else {
					super.requestState(targetState, constants23[6], constants23[5], constants23[5]);
					return;
				}
			case 16: {
				BagGroup skillBook;
				// From `count` 20, the class's second skill book is used before the mode handling.
				if (isAtLeast(player.count, constants23[0])
						&& isNotNull15(skillBook = Player.findSprite(secondSkillBookIds[player.frameState.index]))) {
					World.showMessage("H\u1ecdc s\u00e1ch k\u0129 n\u0103ng");
					Network.getInstance().sendCancel(skillBook.row);
					Delay.pause(1000L);
				}
				if (isZero24(player.shaderRef.mode)) {
					if (isEqual3(GameState2.currentState, constants23[32])) {
						setDelay(constants23[5]);
						setAnim(constants23[5], constants23[1]);
						return;
					} else {
						requestState(constants23[32], constants23[5], constants23[5], constants23[5]);
						return;
					}
				} else if (isEqual3(player.shaderRef.mode, constants23[1])) {
					if (isEqual3(GameState2.currentState, constants23[44])) {
						setDelay(constants23[5]);
						setAnim(constants23[14], constants23[1]);
						return;
					} else {
						requestState(constants23[44], constants23[5], constants23[5], constants23[5]);
						return;
					}
				} else if (isEqual3(player.shaderRef.mode, constants23[16])) {
					if (isEqual3(GameState2.currentState, constants23[45])) {
						setDelay(constants23[5]);
						setAnim(constants23[46], constants23[1]);
						return;
					} else {
						requestState(constants23[45], constants23[5], constants23[5], constants23[5]);
						return;
					}
				} else {
					return;
				}
			}
			default:
				return;
		}
	}

	public String toString() {
		return "Auto Nhi\u1ec7m V\u1ee5 20";
	}

	/**
	 * `onEnter` runs before `classIndex` is stored, so it sees the default value 0.
	 */
	public AutoMission20(int classIndex) {
		super.onEnter();
		this.classIndex = classIndex;
	}

	public static void clears() {
	}

	private static boolean isGreater(int x, int y) {
		return x > y;
	}

	/**
	 * Orders two longs as -1, 0 or 1; used to test whether a marker's elapsed time has reached its
	 * duration.
	 */
	private static int compareLong(long x, long y) {
		return x < y ? -1 : x == y ? 0 : 1;
	}

	private static boolean isNotEqual(int x, int y) {
		return x != y;
	}

	private static boolean isLess2(int x, int y) {
		return x < y;
	}

	private static boolean isAtMost(int x, int y) {
		return x <= y;
	}

	private static boolean isNonZero19(int x) {
		return x != 0;
	}

	private static boolean isZero24(int x) {
		return x == 0;
	}

	private static boolean isNull15(Object x) {
		return x == null;
	}

	private static boolean isEqual3(int x, int y) {
		return x == y;
	}

	private static boolean isNegative(int x) {
		return x < 0;
	}

	private static boolean isAtLeast(int x, int y) {
		return x >= y;
	}

	private static boolean isPositive(int x) {
		return x > 0;
	}

	private static boolean isNonNegative(int x) {
		return x >= 0;
	}

	private static boolean isNotNull15(Object x) {
		return x != null;
	}

	private static int[] constants23;

	private static void initConstants18() {

		// Only entries 0 to 46 are used by `processStep`, while entries 47 to 64 feed the tables
		// in `cinitclone`.
		constants23 = new int[65];
		constants23[0] = 20;
		constants23[1] = 1;
		constants23[2] = 0;
		constants23[3] = 9;
		constants23[4] = 28;
		constants23[5] = -1;
		constants23[6] = -2;
		constants23[7] = 5;
		constants23[8] = 22;
		constants23[9] = 27;
		constants23[10] = 4;
		constants23[11] = 10;
		constants23[12] = 16;
		constants23[13] = 17;
		constants23[14] = 23;
		constants23[15] = 6;
		constants23[16] = 2;
		constants23[17] = 46;
		constants23[18] = 7;
		constants23[19] = 13;
		constants23[20] = 15;
		constants23[21] = 3;
		constants23[22] = 194;
		constants23[23] = 94;
		constants23[24] = 114;
		constants23[25] = 99;
		constants23[26] = 109;
		constants23[27] = 105;
		constants23[28] = 119;
		constants23[29] = 174;
		constants23[30] = 124;
		constants23[31] = 125;
		constants23[32] = 8;
		constants23[33] = 18;
		constants23[34] = 26;
		constants23[35] = 56;
		constants23[36] = 73;
		constants23[37] = 300;
		constants23[38] = 50;
		constants23[39] = 29;
		constants23[40] = 212;
		constants23[41] = 30;
		constants23[42] = 40;
		constants23[43] = 213;
		constants23[44] = 63;
		constants23[45] = 47;
		constants23[46] = 24;
		constants23[47] = 72;
		constants23[48] = 11;
		constants23[49] = 49;
		constants23[50] = 58;
		constants23[51] = 67;
		constants23[52] = 76;
		constants23[53] = 85;
		constants23[54] = 41;
		constants23[55] = 59;
		constants23[56] = 68;
		constants23[57] = 77;
		constants23[58] = 86;
		constants23[59] = 42;
		constants23[60] = 51;
		constants23[61] = 60;
		constants23[62] = 69;
		constants23[63] = 78;
		constants23[64] = 87;
	}

	public static void cinitclone() {
		{
			initConstants18();
			// Each table has 7 entries (`constants23[18]`), so `classIndex` and `frameState.index`
			// must lie in 0 to 6 or the lookups throw.
			requiredStates = new int[constants23[18]];
			requiredStates[constants23[2]] = constants23[2];
			requiredStates[constants23[1]] = constants23[1];
			requiredStates[constants23[16]] = constants23[1];
			requiredStates[constants23[21]] = constants23[47];
			requiredStates[constants23[10]] = constants23[47];
			requiredStates[constants23[7]] = constants23[9];
			requiredStates[constants23[15]] = constants23[9];
			modeIds = new int[constants23[18]];
			modeIds[constants23[2]] = constants23[2];
			modeIds[constants23[1]] = constants23[3];
			modeIds[constants23[16]] = constants23[3];
			modeIds[constants23[21]] = constants23[11];
			modeIds[constants23[10]] = constants23[11];
			modeIds[constants23[7]] = constants23[48];
			modeIds[constants23[15]] = constants23[48];
			modeFlags = new int[constants23[18]];
			modeFlags[constants23[2]] = constants23[2];
			modeFlags[constants23[1]] = constants23[2];
			modeFlags[constants23[16]] = constants23[1];
			modeFlags[constants23[21]] = constants23[2];
			modeFlags[constants23[10]] = constants23[1];
			modeFlags[constants23[7]] = constants23[2];
			modeFlags[constants23[15]] = constants23[1];
			primarySpriteIds = new int[constants23[18]];
			primarySpriteIds[constants23[2]] = constants23[2];
			primarySpriteIds[constants23[1]] = constants23[23];
			primarySpriteIds[constants23[16]] = constants23[24];
			primarySpriteIds[constants23[21]] = constants23[25];
			primarySpriteIds[constants23[10]] = constants23[26];
			primarySpriteIds[constants23[7]] = constants23[27];
			primarySpriteIds[constants23[15]] = constants23[28];
			secondarySpriteIds = new int[constants23[18]];
			// Entry 0 of each sprite and skill-book table is -1, while the primary table uses 0
			// there.
			secondarySpriteIds[constants23[2]] = constants23[5];
			secondarySpriteIds[constants23[1]] = constants23[42];
			secondarySpriteIds[constants23[16]] = constants23[49];
			secondarySpriteIds[constants23[21]] = constants23[50];
			secondarySpriteIds[constants23[10]] = constants23[51];
			secondarySpriteIds[constants23[7]] = constants23[52];
			secondarySpriteIds[constants23[15]] = constants23[53];
			firstSkillBookIds = new int[constants23[18]];
			firstSkillBookIds[constants23[2]] = constants23[5];
			firstSkillBookIds[constants23[1]] = constants23[54];
			firstSkillBookIds[constants23[16]] = constants23[38];
			firstSkillBookIds[constants23[21]] = constants23[55];
			firstSkillBookIds[constants23[10]] = constants23[56];
			firstSkillBookIds[constants23[7]] = constants23[57];
			firstSkillBookIds[constants23[15]] = constants23[58];
			secondSkillBookIds = new int[constants23[18]];
			secondSkillBookIds[constants23[2]] = constants23[5];
			secondSkillBookIds[constants23[1]] = constants23[59];
			secondSkillBookIds[constants23[16]] = constants23[60];
			secondSkillBookIds[constants23[21]] = constants23[61];
			secondSkillBookIds[constants23[10]] = constants23[62];
			secondSkillBookIds[constants23[7]] = constants23[63];
			secondSkillBookIds[constants23[15]] = constants23[64];
			return;
		}
	}

}
