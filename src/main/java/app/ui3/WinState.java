/*
 * Reaches the target map and zone, and opens NPC 0's menu there when a target name is configured.
 * It then moves to map constants[4] to send an action at NPC 0. On maps constants[1] or
 * constants[2], it searches EffectRegistry.actors for that name and uses the actor's current skill
 * on it. The static armed and ready flags choose the phase, refresh resets both, and the timestamp
 * fields throttle each phase's repeated actions.
 */
package app.ui3;

public final class WinState extends BaseTask {
	/**
	 * Shared by every instance. The pairs clear/clear, set/clear and set/set select the three
	 * branches of performAction.
	 */
	private static boolean armed;

	private static boolean ready;

	/**
	 * Stamped on reaching map constants[4]; the second phase falls back after 30 s away from that
	 * map.
	 */
	private long lastIdleTime;
	private long lastPathTime = 0L;
	private long lastMoveTime;
	private long lastTargetTime;
	private long lastSendTime;

	private static int[] constants;

	static {
		Static.regClass(151);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
		// Clears the shared flags at class load, so the first phase applies before refresh.
		armed = constants[0] != 0;
		ready = constants[0] != 0;
	}

	public final void refresh() {
		super.refresh();
		armed = constants[0] != 0;
		ready = constants[0] != 0;
	}

	public final void performAction() {
		if (isIdle()) {
			if (Map.mapId != constants[1] && Map.mapId != constants[2]) {
				// While idle, only maps other than constants[1] and constants[2] call setIdle,
				// passing true.
				setIdle(constants[3] != 0);
			}
		} else if (!armed && !ready) {
			if (Map.mapId == constants[4]) {
				armed = constants[3] != 0;
				ready = constants[0] != 0;
				lastIdleTime = System.currentTimeMillis();
				return;
			}

			if (Map.mapId == Config2.targetMapId && Map.zoneId == Config2.targetZoneId) {
				Actor other = EffectRegistry.getNpc(constants[0]);
				if (Actor.getInstance().posX == other.posX && Actor.getInstance().posY == other.posY) {
					String targetName;
					// The menu opens only for a non-blank target name and at most once every 5000
					// ms; otherwise standing on the tile does nothing.
					if ((targetName = Config2.targetName) != null && targetName.trim().equals("") == false) {
						if (System.currentTimeMillis() - this.lastSendTime >= 5000) {
							EffectRegistry.clearFocus(constants[0]);
							EffectRegistry.openNpcMenu(constants[0], constants[5], constants[0]);
							this.lastSendTime = System.currentTimeMillis();
						}
					}
					return;

				} else {
					Actor.walkTo(other.posX, other.posY);
					Delay.sleep(1000L);
					return;
				}
			}

			// Outside the four listed maps, the task routes to the target; on one of them, it
			// leaves after a one-second pause.
			if (Map.mapId != constants[1] && Map.mapId != constants[2] && Map.mapId != constants[6]
					&& Map.mapId != constants[7]) {
				goToMap(Config2.targetMapId, Config2.targetZoneId, constants[8], constants[8]);
			} else {
				Delay.sleep(1000L);
				leaveMap();
			}
		} else {
			if (this.armed == true && this.ready == false) {
				if (Map.mapId != constants[1] && Map.mapId != constants[2]) {
					if (Map.mapId == constants[4]) {
						Actor other = EffectRegistry.getNpc(constants[0]);
						if (Actor.getInstance().posX == other.posX && Actor.getInstance().posY == other.posY) {
							// Sends at most once per 3000 ms on NPC 0's tile. Walking there resets
							// lastPathTime, which delays the first send by 3 seconds.
							if (System.currentTimeMillis() - this.lastPathTime >= 3000) {
								EffectRegistry.clearFocus(constants[0]);
								ActionDispatcher.getInstance().sendAction((byte) constants[0], constants[0], constants[3], constants[0]);
								Delay.sleep(3000L);
								this.lastPathTime = System.currentTimeMillis();
							}
						} else {
							Actor.walkTo(other.posX, other.posY);
							Delay.sleep(1000L);
							this.lastPathTime = System.currentTimeMillis();
						}

					} else {
						// Away from map constants[4] for more than 30 s after lastIdleTime, both
						// flags reset to the first phase.
						if (System.currentTimeMillis() - this.lastIdleTime > 30000L) {
							armed = constants[0] != 0;
							ready = constants[0] != 0;
						}

					}
				} else {
					// Entering the third phase stamps lastTargetTime, which starts the 59-second
					// wait before the target search.
					armed = constants[3] != 0;
					ready = constants[3] != 0;
					lastTargetTime = System.currentTimeMillis();
					return;
				}
			} else {
				if (this.armed && this.ready) {
					if (Map.mapId == constants[1] || Map.mapId == constants[2]) {
						// Example: 58,000 ms after lastTargetTime this returns; from 59,000 ms on,
						// the search runs on every call.
						if (System.currentTimeMillis() - this.lastTargetTime < 59000L) {
							return;
						}

						Actor e = null;

						// Find the actor whose label matches the configured target name
						for (int i = constants[0]; i < EffectRegistry.actors.size(); ++i) {
							// Non-matches reset e to null, so after the loop e is the first
							// matching actor or null. It stays null whenever targetName is null.
							if (Config2.targetName == null || !(e = (Actor) EffectRegistry.actors.elementAt(i)).label.equals(Config2.targetName.trim())) {
								e = null;
							} else {
								break;
							}
						}

						if (e == null) {
							// Example: with duration 180, startSecond 1000 and n 1200, 180 − 200 =
							// −20 ≤ 0, so with no target found the flags reset and the task pauses
							// 2 s.
							int n = (int) (System.currentTimeMillis() / 1000L);
							if (EffectRegistry.getEvent().duration - (n - EffectRegistry.getEvent().startSecond) <= 0) {
								armed = constants[0] != 0;
								ready = constants[0] != 0;
								lastTargetTime = System.currentTimeMillis();
								Delay.sleep(2000L);
							}

						} else {
							// Nothing is sent without a current platform or when the target's hp
							// is 0 or less; the method still returns.
							if (null != Actor.getInstance().currentPlatform && e.hp > 0) {
								Mission mission = Actor.getInstance().currentPlatform;
								Actor self = Actor.getInstance();
								// Kind constants[9] is cast on the actor itself; other kinds are
								// dispatched against e.
								if (mission.template.kind == constants[9]) {
									ActionDispatcher.getInstance().selectSkill(mission.template.rank);
									ActionDispatcher.getInstance().castSelf();
								} else {
									// Move closer when the target is out of the skill's range
									if ((mission.template.kind == constants[3] || mission.template.kind == constants[5])
											&& (MathUtil.abs(self.posX - e.posX) > mission.width + constants[10]
													|| MathUtil.abs(self.posY - e.posY) > mission.y + constants[10])
											&& System.currentTimeMillis() - this.lastMoveTime > 1500L) {
										// Example: with mission.width 40, a target 71 px away in x
										// exceeds 40 + 30, so approach runs if more than 1500 ms
										// have passed since the last move.
										approach(e);
										this.lastMoveTime = System.currentTimeMillis();
									}

									// Both lists are cleared on each call, so dispatch receives e
									// as its only target.
									mobTargets.removeAllElements();
									playerTargets.removeAllElements();
									playerTargets.addElement(e);
									ActionDispatcher.getInstance().selectSkill(mission.template.rank);
									ActionDispatcher.getInstance().dispatch(mobTargets, playerTargets, constants[9]);
								}

								// Once duration + 50 ms has passed since startTime, the cooldown
								// restarts, flashing is set and the skill animation plays unless
								// ByteCodec.effectsDisabled.
								if (System.currentTimeMillis() - mission.startTime >= mission.duration + 50L) {
									mission.startTime = System.currentTimeMillis();
									mission.flashing = constants[3] != 0;
									if (!ByteCodec.effectsDisabled) {
										self.setSkillAnimation(EffectRegistry.skillEffects[mission.template.rank], constants[0]);
									}
								}

								// Updated only after a skill was used on a live target.
								lastActionTime = System.currentTimeMillis();
							}

							return;
						}
					} else {
						// Leaving both maps in the third phase resets the flags and waits 2 s.
						armed = constants[0] != 0;
						ready = constants[0] != 0;
						lastTargetTime = System.currentTimeMillis();
						Delay.sleep(2000L);
						return;
					}
				}
			}

		}
	}

	public final String toString() {
		return "Lôi win";
	}

	public static void clears() {
	}

	private static void initConstants() {
		constants = new int[11];
		constants[0] = 0;
		constants[1] = 160;
		constants[2] = 111;
		constants[3] = 1;
		constants[4] = 110;
		constants[5] = 3;
		constants[6] = 129;
		constants[7] = 149;
		constants[8] = -1;
		constants[9] = 2;
		constants[10] = 30;
	}
}
