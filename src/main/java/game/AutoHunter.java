/*
 * Runs one step of an automatic hunt each time tick is called. It cycles through three hunt
 * states, each paired with a map: 199 with 157, 200 with 158 and 198 with 159. When the player is
 * on the target map, tick picks an enemy from World.effects that matches the state and level. It
 * may first use a kind 4 skill on a linked actor that is down. Otherwise it chooses a skill from
 * the actor's back layer and sends skill and attack requests. When no enemies are left, it records
 * the state as cleared and moves on, and it stops once all three states are cleared. Every path
 * except the two early returns ends in complete(-1).
 */
package game;

public final class AutoHunter extends Task {

	public final String toString() {
		// The label shows the current level. It stays 0 until the first rotation out of state 198.
		return new StringBuffer().append("Hang 9x Lvl ").append(this.level).toString();
	}

	/**
	 * This value must stay in 198..200, because it indexes flags as state - 198 and is compared
	 * with each candidate's kind.
	 */
	private int state;
	private int level;
	/**
	 * Holds one cleared mark per state, at index 0, 1 or 2.
	 */
	private boolean[] flags;
	/**
	 * Only indices 4, 1 and 7 are read here, giving flag indices 0, 1 and 2.
	 */
	private static int[] constants;

	static {
		Static.regClass(55);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

	/**
	 * The starting pair, state 199 on map 157, is the same pair that the 198 rotation produces.
	 */
	public AutoHunter() {
		init();
		this.targetMap = 157;
		this.enabled = true;
		this.targetZone = -2;
		this.state = 199;
		this.level = 0;
		this.flags = new boolean[3];
	}

	public final void tick() {
		// When suspended, the method returns before any travel or action and skips complete(-1).
		if (isSuspended()) {
			setSuspended(true);
			return;
		}

		// Travel takes the whole tick and returns without calling complete(-1).
		if (this.targetMap != MapState.currentMap) {
			travelTo(this.targetMap, this.targetZone, this.targetX, this.targetY);
			return;
		}
		Actor localActor = Actor.getCurrent();
		done: {
			if (isWaiting()) {
				break done;
			}
			EffectDef localPlayerData = localActor.closestEnemy;
			// Retargets when there is no enemy, when the enemy is inactive, or when 5 s have
			// passed since the last action.
			if ((localPlayerData == null) || (localPlayerData.actionState == 0) || (localPlayerData.active2 != true)
					|| (System.currentTimeMillis() - this.lastActionTime > 5000L)) {

				localPlayerData = null;
				// The first match in list order wins. Dead entries, actionState 0 or 1, a wrong
				// kind or a wrong level are all skipped.
				for (int i = 0; i < World.effects.size(); i++) {
					EffectDef localCandidate = (EffectDef) World.effects.elementAt(i);
					if ((localCandidate == null) || (localCandidate.currentHealth <= 0) || (localCandidate.actionState == 0)
							|| (localCandidate.actionState == 1) || (localCandidate.kind != this.state)
							|| (localCandidate.iconType != this.level))
						continue;
					localPlayerData = localCandidate;
					break;
				}

				// Clearing and rotation are checked only after 1 s with no action and while not
				// busy.
				if ((localPlayerData == null) && (System.currentTimeMillis() - this.lastActionTime > 1000L) && (!isBusy())) {
					boolean bool = true;

					// bool stays true only if no living entry of any kind has an actionState other
					// than 0 or 1.
					for (int j = 0; j < World.effects.size(); j++) {
						EffectDef localEffect = (EffectDef) World.effects.elementAt(j);
						if ((localEffect == null) || (localEffect.currentHealth <= 0) || (localEffect.actionState == 0) || (localEffect.actionState == 1))
							continue;
						bool = false;
						break;
					}

					if (bool) {
						// Mark the current state as cleared; stop once all three are done
						this.flags[(this.state - 198)] = true;
						if ((this.flags[constants[4]]) && (this.flags[constants[1]]) && (this.flags[constants[7]])) {
							Codec.stop();
							break done;
						}
					}
					// Move on to the next state and its map
					switch (this.state) {
					// The rotation runs even when entries of other kinds remain. For example,
					// state 199 with a leftover enemy of kind 200 still moves to 200 without
					// marking flags[1].
					case 198:
						this.state = 199;
						this.targetMap = 157;
						// Level 0 becomes 4 only here, so level is still 0 until state 198 has
						// been left once.
						if (this.level == 0)
							this.level = 4;
						break;
					case 199:
						this.state = 200;
						this.targetMap = 158;
						break;
					case 200:
						this.state = 198;
						this.targetMap = 159;
						break;
					default:
						break;
					}
					// Ends the tick without support or attack, so the new target map is travelled
					// to on the next tick.
					break done;
				}
			}
			if ((Actor.supportEnabled) && (World.mapLinks.size() > 0) && (localActor.frameState.type == 6)
					&& (localActor.attackPower2 > 0)) {
				for (int j = 0; j < localActor.backLayer.size(); j++) {
					TextBubble localTextBubble = (TextBubble) localActor.backLayer.elementAt(j);
					if (localTextBubble == null)
						continue;
					// Only the first kind 4 bubble is considered. If it is active, the support
					// step is skipped.
					if (localTextBubble.info.kind != 4)
						continue;
					if (localTextBubble.isActive())
						break;
					// Use the skill on a linked actor that is down
					for (int k = 0; k < World.mapLinks.size(); k++) {
						MapLink localMapLink = (MapLink) World.mapLinks.elementAt(k);
						// Skips the player's own link (targetId equal to defense), links with no
						// actor, and actors whose attackPower2 is above 0.
						if ((localMapLink.targetId == localActor.defense) || (localMapLink.actor == null)
								|| (localMapLink.actor.attackPower2 > 0))
							continue;
						Actor localActor4 = localMapLink.actor;
						// The player moves only when the actor is more than 50 away on either
						// axis.
						if ((Math.abs(localActor.posX - localActor4.posX) > 50)
								|| (Math.abs(localActor.posY - localActor4.posY) > 50)) {
							Actor.moveTo(localActor4.posX, localActor4.posY);
						}
						Delay.sleep(500L);
						AssetLoader.getInstance().sendTarget(localMapLink.targetId);
						localTextBubble.startTime = System.currentTimeMillis();
						localTextBubble.blinking = true;
						localActor.moveViewTo(World.viewPoints[localTextBubble.info.id], 0);
						Delay.sleep(1000L);

						// At most one support action happens per tick, and the attack step is
						// skipped.
						break done;
					}

					// The kind 4 bubble is ready but no link qualifies, so the scan ends and the
					// attack step runs.
					break;
				}

			}

			// The attack needs a default bubble and an enemy that still matches both state and
			// level.
			if ((currentBubble != null) && (localPlayerData != null) && (localPlayerData.active2 == true)
					&& (localPlayerData.kind == this.state) && (localPlayerData.iconType == this.level)) {
				TextBubble localTextBubble = currentBubble;
				if ((localTextBubble.isActive()) && (Actor.visible2)) {
					for (int k = 0; k < localActor.backLayer.size(); k++) {
						TextBubble localTextBubble2 = (TextBubble) localActor.backLayer.elementAt(k);
						if ((localTextBubble2 == null)
								|| (System.currentTimeMillis() - localTextBubble2.startTime < localTextBubble2.duration - 300L))
							continue;
						if (localTextBubble2.info.kind == 2) {
							// For kind 2, ids 67..72 need a null parentUnit and cursorDepth. Id 31
							// needs Actor.paused. Id 15 needs attackPower2 below cameraLimit
							// percent of expValue; for example, expValue 1000 and cameraLimit 30
							// give a limit of 300.
							if (!((((localActor.parentUnit == null) && (Actor.cursorDepth))
									|| (localTextBubble2.info.id < 67) || (localTextBubble2.info.id > 72))
									&& ((Actor.paused) || (localTextBubble2.info.id != 31))
									&& ((localTextBubble2.info.id != 15)
											|| (localActor.attackPower2 < localActor.expValue * Actor.cameraLimit / 100))))
								continue;
							// Skip when a matching effect is still running for at least two seconds
							int i5 = (int) (System.currentTimeMillis() / 1000L);
							boolean blocked = false;
							for (int m = 0; m < localActor.castles.size(); m++) {
								ParticleEmitter localParticleEmitter = (ParticleEmitter) localActor.castles.elementAt(m);
								// Id 58 is also blocked by any emitter whose template kind is 7.
								if ((localParticleEmitter != null)
										&& ((localParticleEmitter.template.effectId == localTextBubble2.info.effectId)
												|| ((localTextBubble2.info.id == 58)
														&& (localParticleEmitter.template.kind == 7)))
										&& (localParticleEmitter.interval - (i5 - localParticleEmitter.typeId) >= 2)) {
									blocked = true;
									break;
								}
							}
							if (blocked)
								continue;
						} else if ((localTextBubble2.info.kind == 3) && (localPlayerData.iconType == 0)
								&& (localPlayerData.currentHealth > localPlayerData.level / 2)) {
							// Under kind 3, with an iconType 0 enemy above half its level in
							// health, id 4 is used only when debugMode2 is set and attackPower2 is
							// below the cameraLimit limit.
							if ((localTextBubble2.info.id == 4) && ((!Actor.debugMode2)
									|| (localActor.attackPower2 >= localActor.expValue * Actor.cameraLimit / 100)))
								continue;
						} else if (((localTextBubble2.info.id != 7) && (localTextBubble2.info.id != 16)
								&& (localTextBubble2.info.id != 25) && (localTextBubble2.info.id != 34)
								&& (localTextBubble2.info.id != 43))
								|| ((localPlayerData.iconType == 0)
										&& (localPlayerData.currentHealth < localPlayerData.level / 2))
								|| (((localTextBubble2.info.id == 7) || (localTextBubble2.info.id == 16))
										&& (localPlayerData.stunned))
								|| (((localTextBubble2.info.id == 25) || (localTextBubble2.info.id == 34))
										&& (!localPlayerData.marked))
								|| ((localTextBubble2.info.id == 43) && (!localPlayerData.burning))) {
							continue;
						}
						localTextBubble = localTextBubble2;
						Delay.sleep(500L);
						break;
					}
				}
				// Kinds 1 and 3 approach first when the enemy is outside the bubble's default
				// width or height.
				if (((localTextBubble.info.kind == 1) || (localTextBubble.info.kind == 3))
						&& ((MathUtil.abs(localActor.posX - localPlayerData.anchorX) > localTextBubble.defaultWidth)
								|| (MathUtil.abs(localActor.posY - localPlayerData.targetY) > localTextBubble.defaultHeight))) {
					approach(localPlayerData);
				}
				AssetLoader.getInstance().sendSkill(localTextBubble.info.id);
				if (localTextBubble.info.kind == 2) {
					AssetLoader.getInstance().sendSelfCast();
				} else {
					targets.removeAllElements();
					extraTargets.removeAllElements();
					if (localPlayerData != null) {
						targets.addElement(localPlayerData);
						// Gathers up to defaultLength targets, starting with the primary enemy and
						// adding neighbours within 100 horizontally and 50 vertically.
						// extraTargets stays empty, so a defaultLength of 3 gives the primary plus
						// two neighbours.
						for (int k = 0; (k < World.effects.size())
								&& (targets.size() + extraTargets.size() < localTextBubble.defaultLength); k++) {
							EffectDef localPlayerData2 = (EffectDef) World.effects.elementAt(k);
							if ((localPlayerData2.actionState == 0) || (localPlayerData2.actionState == 1)
									|| (localPlayerData2.equals(localPlayerData))
									|| (localPlayerData.anchorX - 100 > localPlayerData2.anchorX)
									|| (localPlayerData2.anchorX > localPlayerData.anchorX + 100)
									|| (localPlayerData.targetY - 50 > localPlayerData2.targetY)
									|| (localPlayerData2.targetY > localPlayerData.targetY + 50)) {
								continue;
							}
							targets.addElement(localPlayerData2);
						}
					}
					AssetLoader.getInstance().sendAttack(targets, extraTargets, 1);
				}
				// The cooldown restarts only after the full duration has passed. A bubble picked
				// within its final 300 ms is still sent, but its timer is not reset.
				if (System.currentTimeMillis() - localTextBubble.startTime >= localTextBubble.duration) {
					localTextBubble.startTime = System.currentTimeMillis();
					localTextBubble.blinking = true;
					if (!Codec.fixedView) {
						localActor.moveViewTo(World.viewPoints[localTextBubble.info.id], 0);
					}
				}
				// Refreshing this time keeps the 5 s retarget window from firing while attacks
				// continue.
				this.lastActionTime = System.currentTimeMillis();
				if (localTextBubble.info.id == 15) {
					Delay.sleep(2000L);
				}
			}
		}
		complete(-1);
	}

	/**
	 * Fills 26 fixed values that repeat literals used in this class.
	 */
	private static void initConstants() {
		constants = new int[26];
		constants[0] = 157;
		constants[1] = 1;
		constants[2] = -2;
		constants[3] = 199;
		constants[4] = 0;
		constants[5] = 3;
		constants[6] = 198;
		constants[7] = 2;
		constants[8] = 4;
		constants[9] = 200;
		constants[10] = 158;
		constants[11] = 159;
		constants[12] = 6;
		constants[13] = 50;
		constants[14] = 67;
		constants[15] = 72;
		constants[16] = 31;
		constants[17] = 15;
		constants[18] = 100;
		constants[19] = 58;
		constants[20] = 7;
		constants[21] = 16;
		constants[22] = 25;
		constants[23] = 34;
		constants[24] = 43;
		constants[25] = -1;
	}
}
