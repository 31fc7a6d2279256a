package app.core;

/**
 * Phase comes from armed and ready. With neither, reach the target map and zone and talk to the
 * NPC. With armed only, use the NPC on the map in entry 4. With both, fight on the map in entry 1
 * or 2.
 */
public final class WinState extends BotTask {

	private long lastSeenTime;

	private long lastAlertTime;

	private long lastAttackTime;

	private long lastSwapTime = 0;

	private long lastMoveTime;

	private static boolean ready;

	private static boolean armed;

	private static int[] constants;

	static {
		Static.regClass(151);
		cinitclone();
	}

	public final String toString() {
		return "Lôi win";
	}

	private static void initConstantTable() {
		constants = new int[11];
		constants[0] = (0x1F ^ 0x37) & ~(0x1F ^ 0x37);
		constants[1] = (0x47 ^ 0x70) + (4 ^ 3) - "  ".length() + (0xC8 ^ 0xAC);
		constants[2] = 0xAA ^ 0xC5;
		constants[3] = " ".length();
		constants[4] = 0xB ^ 0x76 ^ (0x4B ^ 0x58);
		constants[5] = "   ".length();
		constants[6] = 101 + 95 - 74 + 7;
		constants[7] = 4 + 2 - -113 + 30;
		constants[8] = -" ".length();
		constants[9] = "  ".length();
		constants[10] = 0xBE ^ 0xA0;
	}

	public static void cinitclone() {
		initConstantTable();
		armed = constants[0] != 0;
		ready = constants[0] != 0;
	}

	public static void clears() {
	}

	public final void reset() {
		super.resetFields();
		armed = constants[0] != 0;
		ready = constants[0] != 0;
	}

	public final void update() {
		if (BotTask.isDead()) {
			if (GameConstants.mapId != constants[1] && GameConstants.mapId != constants[2]) {
				BotTask.respawn(constants[3] != 0);
				return;
			}
		} else {
			if (!armed && !ready) {
				if (GameConstants.mapId == constants[4]) {
					armed = constants[3] != 0;
					ready = constants[0] != 0;
					this.lastSeenTime = System.currentTimeMillis();
					return;
				}
				if (GameConstants.mapId == Target2.mapId && GameConstants.zoneId == Target2.zoneId) {
					Target npc = GameState.findNpc(constants[0]);
					if (Target.getInstance().posX2 == npc.posX2 && Target.getInstance().posY == npc.posY) {
						String name;
						// A missing or blank targetName never triggers the menu. The alert is
						// resent at most every 5 s.
						if ((name = Target2.targetName) != null && !name.trim().equals("")
								&& System.currentTimeMillis() - this.lastAlertTime >= 5000L) {
							GameState.selectNpc(constants[0]);
							GameState.openNpcMenu(constants[0], constants[5], constants[0]);
							this.lastAlertTime = System.currentTimeMillis();
						}
						return;
					}
					Target.scrollTo(npc.posX2, npc.posY);
					BotTask.delay(1000L);
					return;
				}
				if (GameConstants.mapId != constants[1] && GameConstants.mapId != constants[2]
						&& GameConstants.mapId != constants[6] && GameConstants.mapId != constants[7]) {
					goTo(Target2.mapId, Target2.zoneId, constants[8], constants[8]);
					return;
				}
				BotTask.delay(1000L);
				BotTask.changeZone();
				return;
			}
			if (armed && !ready) {
				// Reaching the fight maps sets both flags and stamps lastAttackTime, so fighting
				// starts 59 s later.
				if (GameConstants.mapId == constants[1] || GameConstants.mapId == constants[2]) {
					armed = constants[3] != 0;
					ready = constants[3] != 0;
					this.lastAttackTime = System.currentTimeMillis();
					return;
				}
				if (GameConstants.mapId == constants[4]) {
					Target npc = GameState.findNpc(constants[0]);
					if (Target.getInstance().posX2 == npc.posX2 && Target.getInstance().posY == npc.posY) {
						if (System.currentTimeMillis() - this.lastSwapTime >= 3000L) {
							GameState.selectNpc(constants[0]);
							Combat.getInstance().selectMenu((byte) constants[0], constants[0], constants[3], constants[0]);
							BotTask.delay(3000L);
							this.lastSwapTime = System.currentTimeMillis();
						}
						return;
					}
					Target.scrollTo(npc.posX2, npc.posY);
					BotTask.delay(1000L);
					this.lastSwapTime = System.currentTimeMillis();
					return;
				}
				// More than 30 s since entering the NPC phase without reaching either map restarts
				// from the first phase.
				if (System.currentTimeMillis() - this.lastSeenTime > 30000L) {
					armed = constants[0] != 0;
					ready = constants[0] != 0;
					return;
				}
			} else if (armed && ready) {
				// Leaving the fight maps resets both phases and pauses 2 s before anything else.
				if (GameConstants.mapId != constants[1] && GameConstants.mapId != constants[2]) {
					armed = constants[0] != 0;
					ready = constants[0] != 0;
					this.lastAttackTime = System.currentTimeMillis();
					BotTask.delay(2000L);
					return;
				}
				// Attacks never update lastAttackTime, so once 59 s have passed this block runs
				// every tick.
				if (System.currentTimeMillis() - this.lastAttackTime >= 59000L) {
					Target prey = null;
					int i = constants[0];
					while (i < GameState.characters.size()) {
						Target u;
						if ((u = (Target) GameState.characters.elementAt(i)).name.equals(Target2.targetName.trim())) {
							prey = u;
							break;
						}
						++i;
					}
					if (prey == null) {
						// Remaining time is in whole seconds. Countdown 60 started at 1000 s, now
						// 1045 s, leaves 15. With no prey and nothing left, the phases reset.
						int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
						if (GameState.current().countdownSeconds - (nowSeconds - GameState.current().countdownStart) <= 0) {
							armed = constants[0] != 0;
							ready = constants[0] != 0;
							this.lastAttackTime = System.currentTimeMillis();
							BotTask.delay(2000L);
						}
						return;
					}
					if (selectedSkill != null && prey.hp > 0) {
						Skill skill = selectedSkill;
						Target self = Target.getInstance();
						// The type in entry 9 is cast directly. Other types clear both target
						// lists and pass the prey as the only character target.
						if (skill.template.type == constants[9]) {
							Combat.getInstance().selectSkill(skill.template.id);
							Combat.getInstance().useSelectedSkill();
						} else {
							// move closer when the prey is out of skill range
							if ((skill.template.type == constants[3] || skill.template.type == constants[5])
									&& (MathUtil.abs(self.posX2 - prey.posX2) > skill.width + constants[10]
									|| MathUtil.abs(self.posY - prey.posY) > skill.height + constants[10])
									&& System.currentTimeMillis() - this.lastMoveTime > 1500L) {
								BotTask.moveToward(prey);
								this.lastMoveTime = System.currentTimeMillis();
							}
							BotTask.mobTargets.removeAllElements();
							BotTask.charTargets.removeAllElements();
							BotTask.charTargets.addElement(prey);
							Combat.getInstance().selectSkill(skill.template.id);
							Combat.getInstance().attack(BotTask.mobTargets, BotTask.charTargets, constants[9]);
						}

						// startTime restarts only after duration plus 50 ms. A 1000 ms skill
						// started at t restarts at t+1050. The effect is skipped under
						// lowGraphics.
						if (System.currentTimeMillis() - skill.startTime >= skill.duration + 50L) {
							skill.startTime = System.currentTimeMillis();
							skill.flashing = constants[3] != 0;
							if (!Codec.lowGraphics) {
								self.slideTo(GameState.skillEffects[skill.template.id], constants[0]);
							}
						}
						lastActionTime = System.currentTimeMillis();
					}
					return;
				}
			}
		}
	}

}
