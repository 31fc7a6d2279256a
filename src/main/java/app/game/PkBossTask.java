/*
 * Runs an automated boss-fight task for one boss id, driven by repeated runCycle calls. While the
 * shared AutoTask2 running flag is set, a cycle only decides whether to set it again. Otherwise,
 * while mode is -2, the leader sends the join commands and times out into a logout. Once
 * GameState's boss and mode match the task, a cycle picks up nearby wanted items and then lets
 * moveToTarget choose a target and a ready skill unit. moveToTarget fills AutoTask2's static
 * creatureList and playerList and sends them through the Controller, and it refreshes
 * lastTargetTime, which controls the idle logout.
 */
package app.game;

public final class PkBossTask extends AutoTask2 {

	/**
	 * Does nothing while AutoTask2.isBusy(). Otherwise it settles the player target and the
	 * creature focus, may divert to a downed party member, and then fires one skill unit at either
	 * a player group or a creature group.
	 */
	private void moveToTarget() {
		Player self = Player.getInstance();
		if(isZero(AutoTask2.isBusy() ? 1 : 0)) {
			Creature focus = self.focusTarget;
			Player target = self.target;
			// With auto mode on, a missing, trusted or unreachable target is replaced by
			// AutoTask2.pickTarget; with auto off the current target stays as it is.
			if(isNonZero(Account.autoEnabled ? 1 : 0) && (!isNotNull(target) || !isZero(Account.isTrusted(target.caption) ? 1 : 0) || isZero(AutoTask2.isReachable(self, target) ? 1 : 0))) {
				target = AutoTask2.pickTarget(self);
			}

			// && binds tighter than ||, so a rescan happens when both target and focus are null,
			// when focus exists but its paused2 flag is false, or when more than 60000 ms have
			// passed since lastTargetTime.
			if(isNull(target) && !isNotNull(focus) || (isNotNull(focus) && !isNonZero(focus.paused2 ? 1 : 0) || isPositive(compareLong(System.currentTimeMillis() - lastTargetTime, 60000L)))) {
				Creatures creatures = World.creatures;
				Creature found = null;
				
				// Takes the first creature, in list order, with paused2 set, index other than 223,
				// positive attackPower and a mode2 that is neither 0 nor 1; the result may be
				// null.
				for(int index = 0; !isAtLeast(index, creatures.size()); ++index) {
					Creature candidate;
					if(isNotNull(candidate = ((Creature)creatures.elementAt(index))) && isNonZero(candidate.paused2 ? 1 : 0) && intsDiffer(candidate.index, 223) && (isPositive(candidate.attackPower)) && isNonZero(candidate.mode2) && intsDiffer(candidate.mode2, 1)) {
						found = candidate;
						break;
					}
				}

				focus = found;
				// Without a creature the task still engages (with null) if at most 60 s have
				// passed and either at most 10 s have passed or hasTarget finds a wanted item
				// nearby. For example, 30 s idle with no item nearby leads to logout.
				if(!isNull(focus) || isNonPositive(compareLong(System.currentTimeMillis() - lastTargetTime, 60000L)) && (!isPositive(compareLong(System.currentTimeMillis() - lastTargetTime, 10000L)) || !isZero(this.hasTarget() ? 1 : 0))) {
					this.engage(focus);
				}
				else {
					Account.logout();
					return;
				}
			}

			// Support branch: it runs only when online users exist, the weapon type is 6 and the
			// own baseX2 is positive.
			if(isPositive(World.onlineUsers.size()) && intsEqual(self.weapon.weaponType, 6) && (isPositive(self.baseX2))) {
				for(int slot = 0; isLess(slot, self.animState.size()); ++slot) {
					Unit unit;
					if(!(isNotNull(unit = ((Unit)self.animState.elementAt(slot))))) {
						continue;
					}
					else if(intsEqual(unit.info.group, 4)) {
						// Only the first group-4 unit is checked. If it is inactive, the first
						// other online user whose player has baseX2 at or below zero gets it, and
						// the method returns without firing anything else this cycle.
						if(isZero(unit.isActive() ? 1 : 0)) {
							// go to the first other member whose character is down
							for(int userIndex = 0; isLess(userIndex, World.onlineUsers.size()); ++userIndex) {
								OnlineUser user;
								if(intsDiffer((user = ((OnlineUser)World.onlineUsers.elementAt(userIndex))).userId, self.armor) && isNotNull(user.player) && (isNonPositive(user.player.baseX2))) {
									Player mate = user.player;
									// Moving happens only if the mate is more than 50 units away
									// on either axis; the pauses give the move and the target
									// packet time before the unit is marked as started.
									if(!isAtMost(Math.abs(self.posX - mate.posX), 50) || isGreater(Math.abs(self.posY - mate.posY), 50)) {
										Player.moveTo(mate.posX, mate.posY);
									}

									Delay.pause(500L);
									Controller.getInstance().sendTarget(user.userId);
									unit.startTime = System.currentTimeMillis();
									unit.flash = true;
									self.scrollTo(World.skillNames[unit.info.code], 0);
									Delay.pause(1000L);
									return;
								}
							}
						}

						// Leaves the slot scan after the first group-4 unit, whether or not it was
						// used.
						break;
					}
				}
			}

			if(isNotNull(AutoTask2.selectedUnit)) {
				Unit chosen = AutoTask2.selectedUnit;
				// The scan for a replacement runs only if the selected unit is active and
				// Player.bodyHeight is set; otherwise the selected unit is sent as is.
				if(isNonZero(chosen.isActive() ? 1 : 0) && isNonZero(Player.bodyHeight ? 1 : 0)) {
					
					for(int slot = 0; isLess(slot, self.animState.size()); ++slot) {
						skip: {
							Unit unit;
							// A unit counts as ready 300 ms early: with duration 1000 and
							// startTime 800 ms ago, 800 >= 700 passes.
							if(isNotNull(unit = ((Unit)self.animState.elementAt(slot))) && isNonNegative(compareLong(System.currentTimeMillis() - unit.startTime, (unit.duration) - 300L))) {
								// break skip rejects the unit and moves to the next slot, while
								// leaving the usable block accepts it as chosen.
								usable: {
									if(intsEqual(unit.info.group, 2)) {
										// Group-2 units must pass every filter: codes 67..72 need
										// a nearest target or reverseOrder off, code 31 needs
										// autoBuff, and code 15 needs low baseX2 and visibility.
										// Code 6 needs visibility.
										if((isNull(self.nearestTarget) && !isZero(Player.reverseOrder ? 1 : 0) || !isAtLeast(unit.info.code, 67) || isGreater(unit.info.code, 72)) && (!isZero(Player.autoBuff ? 1 : 0) || intsDiffer(unit.info.code, 31)) && (!intsEqual(unit.info.code, 15) || isLess(self.baseX2, (self.experience) * Player.maxLevel / 100) && isNonZero(self.visible ? 1 : 0)) && (!intsEqual(unit.info.code, 6) || isNonZero(self.visible ? 1 : 0))) {
											int now = (int)(System.currentTimeMillis() / 1000L);
											for(int itemIndex = 0; isLess(itemIndex, self.action2.size()); ++itemIndex) {
												ItemSlot item;
												// Remaining seconds are scale minus the seconds
												// elapsed since id. With scale 30 and id 27 s ago, 3
												// remain and the unit is skipped; with 1 remaining
												// it becomes usable.
												if(isNotNull(item = ((ItemSlot)self.action2.elementAt(itemIndex))) && (!intsDiffer(item.template.kind, unit.info.range) || intsEqual(unit.info.code, 58) && intsEqual(item.template.rank, 7)) && !isLess((item.scale) - (now - item.id), 2)) {
													// the effect is still running for at least two more seconds
													break skip;
												}
											}

											break usable;
										}

										break skip;
									}

									// A group-3 unit against a focus with stateFlags 0 and more
									// than half its maxAttackPower is accepted, except code 4,
									// which also needs autoHeal and baseX2 below the experience
									// threshold.
									if(intsEqual(unit.info.group, 3) && isNotNull(focus) && isZero(focus.stateFlags) && isGreater(focus.attackPower, focus.maxAttackPower / 2)) {
										if(intsEqual(unit.info.code, 4)) {
											if(!isNonZero(Player.autoHeal ? 1 : 0) || !isLess(self.baseX2, (self.experience) * Player.maxLevel / 100)) {
												break skip;
											}
										}
									}
									else if(intsDiffer(unit.info.code, 7) && intsDiffer(unit.info.code, 16) && intsDiffer(unit.info.code, 25) && intsDiffer(unit.info.code, 34) && !intsEqual(unit.info.code, 43) || !isNotNull(focus) || isZero(focus.stateFlags) && !isAtLeast(focus.attackPower, focus.maxAttackPower / 2) || (!intsDiffer(unit.info.code, 7) || intsEqual(unit.info.code, 16)) && !isZero(focus.debuffed ? 1 : 0) || (!intsDiffer(unit.info.code, 25) || intsEqual(unit.info.code, 34)) && !isNonZero(focus.slowed ? 1 : 0) || intsEqual(unit.info.code, 43) && isZero(focus.stunned ? 1 : 0)) {
										break skip;
									}
								}

								// The first accepted unit replaces the selected one, and the scan
								// stops.
								chosen = unit;
								Delay.pause(500L);
								break;
							}
						}
					}
				}

				// chosen is AutoTask2.selectedUnit unless the scan above replaced it.
				Controller.getInstance().sendMove(chosen.info.code);
				if(intsEqual(chosen.info.group, 2)) {
					Controller.getInstance().sendStop();
				}
				else {
					// Player mode applies when auto is on and the target is present, not locked
					// and reachable; otherwise the creature focus is used.
					if(isNonZero(Account.autoEnabled ? 1 : 0) && (isNotNull(target)) && isZero(AutoTask2.isLocked(target) ? 1 : 0) && (isNonZero(AutoTask2.isReachable(self, target) ? 1 : 0))) {
						int rangeX = chosen.radiusX;
						int rangeY = chosen.radiusY;
						AutoTask2.creatureList.removeAllElements();
						AutoTask2.playerList.removeAllElements();
						// The target is seeded first, so it is always sent even when barX is 1 or
						// less.
						AutoTask2.playerList.addElement(target);
						
						// Both fill loops stop once the two lists together hold barX entries; with
						// barX 3 that is the target plus at most two others.
						for(int index = 0; isLess(index, World.players.size()) && isLess(AutoTask2.creatureList.size() + AutoTask2.playerList.size(), chosen.barX); ++index) {
							Player other;
							// A player joins when inside the chosen radius box around the target,
							// alive (positive baseX2), not in state 5, 14 or 15, and not ignored.
							// It also needs one of the badge or armor relations to self.
							if(isPositive((other = ((Player)World.players.elementAt(index))).baseX2) && intsDiffer(other.state, 14) && intsDiffer(other.state, 5) && intsDiffer(other.state, 15) && isZero(other.equals(target) ? 1 : 0) && (!intsDiffer(other.badgeType, 3) || !intsDiffer(self.badgeType, 3) || intsEqual(other.badgeType, 1) && !intsDiffer(self.badgeType, 1) || isNonNegative(self.attackDelay) && !intsDiffer(self.attackDelay, other.armor) || isNonNegative(self.cellWidth) && !intsDiffer(self.cellWidth, other.armor) || intsEqual(other.attackDelay, self.armor)) && (isZero(Account.isIgnored(other.caption) ? 1 : 0)) && (isAtMost((target.posX) - rangeX, other.posX)) && isAtMost(other.posX, (target.posX) + rangeX) && isAtMost((target.posY) - rangeY, other.posY) && (isAtMost(other.posY, (target.posY) + rangeY))) {
								AutoTask2.playerList.addElement(other);
							}
						}

						for(int index = 0; isLess(index, World.creatures.size()) && isLess(AutoTask2.creatureList.size() + AutoTask2.playerList.size(), chosen.barX); ++index) {
							Creature creature;
							if((isNonZero((creature = ((Creature)World.creatures.elementAt(index))).mode2)) && intsDiffer(creature.mode2, 1) && isNonZero(creature.paused2 ? 1 : 0) && isAtMost((target.posX) - rangeX, creature.posX) && isAtMost(creature.posX, (target.posX) + rangeX) && isAtMost((target.posY) - rangeY, creature.posY) && isAtMost(creature.posY, (target.posY) + rangeY)) {
								AutoTask2.creatureList.addElement(creature);
							}
						}

						// The last argument marks the group kind: 2 for the player-led group here,
						// 1 for the creature-led group below.
						Controller.getInstance().sendGroup(AutoTask2.creatureList, AutoTask2.playerList, 2);
					}
					else {
						// Returns without touching the unit timer or lastTargetTime when the focus
						// is missing or no longer attackable.
						if(!isNotNull(focus) || !isNotNull(focus) || !isNonZero(focus.paused2 ? 1 : 0) || !isNonZero(focus.mode2) || isNonPositive(focus.attackPower)) {
							return;
						}

						// Units of group 1 or 3 re-engage the focus when the player is more than
						// radius plus 30 from its target coordinates on either axis.
						if((!intsDiffer(chosen.info.group, 1) || intsEqual(chosen.info.group, 3)) && (!isAtMost(MathUtil.abs(self.posX - focus.targetX), chosen.radiusX + 30) || isGreater(MathUtil.abs(self.posY - focus.targetY), chosen.radiusY + 30))) {
							this.engage(focus);
						}

						int rangeX = chosen.radiusX;
						int rangeY = chosen.radiusY;
						AutoTask2.creatureList.removeAllElements();
						AutoTask2.playerList.removeAllElements();
						AutoTask2.creatureList.addElement(focus);
						
						for(int index = 0; isLess(index, World.creatures.size()) && isLess(AutoTask2.creatureList.size() + AutoTask2.playerList.size(), chosen.barX); ++index) {
							Creature creature;
							// Extra creatures are taken from a fixed box of ±100 by ±50 around
							// focus.targetX/targetY, not from the unit radius.
							if((isNonZero((creature = ((Creature)World.creatures.elementAt(index))).mode2)) && intsDiffer(creature.mode2, 1) && isZero(creature.equals(focus) ? 1 : 0) && isNonZero(creature.paused2 ? 1 : 0) && isAtMost((focus.targetX) - 100, creature.targetX) && isAtMost(creature.targetX, (focus.targetX) + 100) && isAtMost((focus.targetY) - 50, creature.targetY) && isAtMost(creature.targetY, (focus.targetY) + 50)) {
								AutoTask2.creatureList.addElement(creature);
							}
						}

						// Players are matched against the unit radius around focus.posX/posY,
						// using the same filters as the player-mode loop except the target
						// exclusion.
						for(int index = 0; isLess(index, World.players.size()) && isLess(AutoTask2.creatureList.size() + AutoTask2.playerList.size(), chosen.barX); ++index) {
							Player other;
							if(isPositive((other = ((Player)World.players.elementAt(index))).baseX2) && intsDiffer(other.state, 14) && intsDiffer(other.state, 5) && intsDiffer(other.state, 15) && (!intsDiffer(other.badgeType, 3) || !intsDiffer(self.badgeType, 3) || (intsEqual(other.badgeType, 1)) && !intsDiffer(self.badgeType, 1) || isNonNegative(self.attackDelay) && (!intsDiffer(self.attackDelay, other.armor)) || isNonNegative(self.cellWidth) && !intsDiffer(self.cellWidth, other.armor) || intsEqual(other.attackDelay, self.armor)) && (isZero(Account.isIgnored(other.caption) ? 1 : 0)) && (isAtMost((focus.posX) - rangeX, other.posX)) && isAtMost(other.posX, (focus.posX) + rangeX) && isAtMost((focus.posY) - rangeY, other.posY) && isAtMost(other.posY, (focus.posY) + rangeY)) {
								AutoTask2.playerList.addElement(other);
							}
						}

						Controller.getInstance().sendGroup(AutoTask2.creatureList, AutoTask2.playerList, 1);
					}

				}

				// The unit timer restarts only once its full duration has passed, so early firing
				// inside the 300 ms window does not reset it.
				if(isNonNegative(compareLong(System.currentTimeMillis() - chosen.startTime, chosen.duration))) {
					chosen.startTime = System.currentTimeMillis();
					chosen.flash = true;
					if(isZero(Account.shouldRetarget ? 1 : 0)) {
						self.scrollTo(World.skillNames[chosen.info.code], 0);
					}
				}

				// Refreshing this time keeps the idle checks above from logging out while skills
				// are still being sent.
				lastTargetTime = System.currentTimeMillis();
				if(intsEqual(chosen.info.code, 15)) {
					Delay.pause(2000L);
				}
			}
		}
	}

    private static boolean intsEqual(int a, int b) {
        return a == b;
    }
    private static boolean isZero(int v) {
        return v == 0;
    }
    private static boolean isNonZero(int v) {
        return v != 0;
    }
    private static boolean isGreater(int a, int b) {
        return a > b;
    }
    private static boolean isLess(int a, int b) {
        return a < b;
    }
    private static boolean isPositive(int v) {
        return v > 0;
    }
    private static boolean intsDiffer(int a, int b) {
        return a != b;
    }
    private static boolean isNull(Object o) {
        return o == null;
    }
    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }
    private static boolean isNonNegative(int v) {
        return v >= 0;
    }
    private static boolean isNonPositive(int v) {
        return v <= 0;
    }
    private static boolean isNotNull(Object o) {
        return o != null;
    }
    /**
     * Returns -1, 0 or 1, so isPositive of the result means a > b and isNonPositive means a <= b.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }


	public final String toString() {
		return "PK Boss";
	}

	/**
	 * Counts the times tickCounter reaches 15 in the join phase; the second time triggers logout.
	 */
	private int attempts;
	/**
	 * Starts at 0, and after the first tick it cycles 29 down to 15.
	 */
	private int tickCounter;

	/**
	 * reset runs before the fields are set, so the task starts with this bossId and mode -2, the
	 * join phase.
	 */
	public PkBossTask(int bossId) {
		super();
		super.reset();
		this.bossId = bossId;
		this.mode = -2;
		this.attempts = 0;
	}

	/**
	 * Uses the same particle filter as collectItems, but only reports whether any match exists.
	 */
	protected final boolean hasTarget() {
		Player self = Player.getInstance();
		
		for(int index = 0; isLess(index, World.particles.size()); ++index) {
			Particle particle;
			if(isNonZero(PkBossTask.isWantedItem((particle = ((Particle)World.particles.elementAt(index))).template) ? 1 : 0) && isAtMost(MathUtil.distance(self.posX, (self.posY), particle.x, particle.endY), 100) && (!isAtMost(Player.countActiveSlots(), 2) || isNonZero(particle.template.enabled ? 1 : 0) && (isNonZero(Player.containsType(particle.template.typeId) ? 1 : 0)))) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Called once per cycle; which branch runs depends on the running flag, then on mode, then on
	 * whether GameState matches this task.
	 */
	public final void runCycle() {
		// The running flag is set again unless the player is inactive, or unless the boss and mode
		// match and no online user's player has positive baseX2.
		if(isNonZero(AutoTask2.isRunning() ? 1 : 0)) {
			boolean stayPaused = true;
			if(isNonZero(Player.active ? 1 : 0)) {
				stayPaused = false;
				if(intsEqual(GameState.currentBoss, this.bossId) && intsEqual(GameState.currentMode, this.mode)) {
					boolean anyAlive = false;
					for(int index = 0; isLess(index, World.onlineUsers.size()); ++index) {
						OnlineUser user;
						if(isNotNull((user = ((OnlineUser)World.onlineUsers.elementAt(index))).player) && !isNonPositive(user.player.baseX2)) {
							anyAlive = true;
							break;
						}
					}

					if(!anyAlive) {
						// nobody is alive: keep waiting unless the first member with a character is someone else
						stayPaused = true;
						for(int index = 0; isLess(index, World.onlineUsers.size()); ++index) {
							OnlineUser user;
							if(isNotNull((user = ((OnlineUser)World.onlineUsers.elementAt(index))).player)) {
								if(isZero(user.name.equals(Player.getInstance().caption) ? 1 : 0)) {
									stayPaused = false;
								}

								break;
							}
						}
					}
				}
			}

			if(!stayPaused) {
				AutoTask2.setRunning(true);
			}

			return;
		}

		Player self = Player.getInstance();
		int isLeader;
		// Without an accountName every player counts as leader; otherwise only the player whose
		// caption equals it does.
		if(isNotNull(Account.accountName) && !isNonZero(self.caption.equals(Account.accountName) ? 1 : 0)) {
			isLeader = 0;
		}
		else {
			isLeader = 1;
		}

		if(intsEqual(this.mode, -2)) {
			if(intsDiffer(this.bossId, GameState.currentBoss)) {
				this.scheduleStep(this.bossId, -2, -1, -1);
			}
			else if(isNonZero(isLeader)) {
				// Java's % keeps the sign, so 0 gives -1, which is below 15 and becomes 29; later
				// ticks run 28, 27 … 15, then 14 resets to 29.
				this.tickCounter = (this.tickCounter - 1) % 30;
				if(isLess(this.tickCounter, 15)) {
					this.tickCounter = 29;
				}

				AutoTask2.setPhase(this.tickCounter);
				
				for(int index = 0; isLess(index, World.creatures.size()); ++index) {
					Creature creature;
					if(!isNonZero((creature = ((Creature)World.creatures.elementAt(index))).paused2 ? 1 : 0) || !isPositive(creature.attackPower) || !isNonZero(creature.mode2)) {
						continue;
					}

					// The commands are sent once per tick, on the first attackable creature, and
					// the assignment leaves mode -2 for GameState.currentMode.
					Controller.getInstance().send("pkm " + this.bossId);
					Controller.getInstance().send("pkk " + (this.mode = GameState.currentMode));
					break;
				}

				// The && short-circuits, so attempts only grows on ticks where the counter is 15;
				// that is tick 15 and tick 30 from the start, and the second sends pke and logs
				// out.
				if(!intsEqual(this.tickCounter, 15) || !intsEqual(this.attempts += 1, 2)) {
					return;
				}

				Controller.getInstance().send("pke");
				Account.logout();
			}
		}
		else if((intsEqual(this.bossId, GameState.currentBoss)) && (intsEqual(this.mode, GameState.currentMode))) {
			// Items are collected before targeting, so loot near the player is requested every
			// cycle.
			PkBossTask.collectItems();
			this.moveToTarget();
			// With footHeight 200 and attemptCount 30 the threshold is 60; baseY3 below it calls
			// removeItemById(17).
			if(isLess(self.baseY3, (self.footHeight) * Player.attemptCount / 100)) {
				self.removeItemById(17);
			}

			if(isLess(self.baseX2, (self.experience) * Player.maxLevel / 100)) {
				int now = (int)(System.currentTimeMillis() / 1000L);
				for(int index = 0; isLess(index, self.action2.size()); ++index) {
					ItemSlot slot;
					// The scan looks for an item 21 entry with at least 2 seconds left; if one
					// exists the method returns and removeItemById(16) is not called.
					if(!intsEqual((slot = ((ItemSlot)self.action2.elementAt(index))).template.itemId, 21) || !isAtLeast((slot.scale) - (now - slot.id), 2)) {
						continue;
					}

					return;
				}

				Player.getInstance().removeItemById(16);
			}
		}
		else {
			// A boss or mode mismatch re-schedules the same step with the stored stepX and stepY.
			this.scheduleStep(this.bossId, this.mode, this.stepX, this.stepY);
		}
	}

	/**
	 * For each particle passing the filter, it calls sendSkill with the particle kind, then pauses
	 * 50 ms; nearby means within distance 100. With more than two active slots any wanted item
	 * qualifies; otherwise the template must be enabled and its type already held.
	 */
	private static void collectItems() {
		Player self = Player.getInstance();
		for(int index = 0; isLess(index, World.particles.size()); ++index) {
			Particle particle;
			if(isNonZero(PkBossTask.isWantedItem((particle = ((Particle)World.particles.elementAt(index))).template) ? 1 : 0) && (isAtMost(MathUtil.distance(self.posX, (self.posY), particle.x, particle.endY), 100)) && (!isAtMost(Player.countActiveSlots(), 2) || isNonZero(particle.template.enabled ? 1 : 0) && (isNonZero(Player.containsType(particle.template.typeId) ? 1 : 0)))) {
				Controller.getInstance().sendSkill(particle.kind);
				Delay.pause(50L);
			}
		}
	}

	/**
	 * The checks run in order and the first one that decides returns. Tones 16, 17 and 19 are
	 * refused, tone 26 needs level 6 or more, and templates with a tone mark need level 70 or
	 * more. Templates with a high tone are refused. Tone 27 refuses type 38 and the two gloss
	 * prefixes, and accepts word-prefixed items only at level 100.
	 */
	private static boolean isWantedItem(Item2 template) {
		if(intsEqual(template.tone, 19)) {
			return false;
		}

		if(!intsDiffer(template.tone, 16) || !intsDiffer(template.tone, 17)) {
			return false;
		}

		if(intsEqual(template.tone, 26)) {
			if(isAtLeast(template.level, 6)) {
				return true;
			}

			return false;
		}

		// This check comes before hasHighTone, so a template with both is decided by level alone.
		if((isNonZero(template.hasToneMark() ? 1 : 0))) {
			if(isAtLeast(template.level, 70)) {
				return true;
			}

			return false;
		}

		if(isNonZero(template.hasHighTone() ? 1 : 0)) {
			return false;
		}

		if(intsEqual(template.tone, 27)) {
			if((!intsDiffer(template.typeId, 38)) || isNonZero(template.gloss.startsWith("Vật phẩm sự kiện") ? 1 : 0) || isNonZero(template.gloss.startsWith("Vật phẩm Sự kiện") ? 1 : 0)) {
				return false;
			}

			if(isNonZero(template.word.startsWith("Sách võ công") ? 1 : 0)) {
				if((intsEqual(template.level, 100))) {
					return true;
				}

				return false;
			}
		}

		// Anything not caught above, including other tone-27 templates, is accepted.
		return true;
	}

	static {
		// Runs once when the class loads: registration first, then the constants table.
		Static.regClass(163);
		cinitclone();
	}

	public static void clears() {
	}

	public static void cinitclone() {
		initConstants();
	}
private static int[] constants;
	private static void initConstants() {
		constants = new int[32];
		constants[0] = -2;
		constants[1] = 0;
		constants[2] = 19;
		constants[3] = 16;
		constants[4] = 17;
		constants[5] = 26;
		constants[6] = 6;
		constants[7] = 1;
		constants[8] = 70;
		constants[9] = 27;
		constants[10] = 38;
		constants[11] = 100;
		constants[12] = 2;
		constants[13] = 223;
		constants[14] = 4;
		constants[15] = 50;
		constants[16] = 67;
		constants[17] = 72;
		constants[18] = 31;
		constants[19] = 15;
		constants[20] = 58;
		constants[21] = 7;
		constants[22] = 3;
		constants[23] = 25;
		constants[24] = 34;
		constants[25] = 43;
		constants[26] = 14;
		constants[27] = 5;
		constants[28] = 30;
		constants[29] = -1;
		constants[30] = 29;
		constants[31] = 21;
	}
}
