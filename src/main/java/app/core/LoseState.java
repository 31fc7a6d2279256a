package app.core;

/**
 * Per-tick state machine. visitingNpc and npcDone are static, so every instance shares one phase,
 * while timers and sentRequest belong to each instance.
 */
public final class LoseState extends BotTask {

	private int selectedId;

	private long lastCheckTime;

	private long stateStartTime;

	private long lastRetryTime = 0;

	public boolean active;

	public boolean sentRequest;

	private static int[] constants;

	private static boolean npcDone;

	private static boolean visitingNpc;

	static {
		Static.regClass(7);
		cinitclone();
	}

	public final void update() {
		if (BotTask.isDead()) {
			// While dead outside the two maps in entries 2 and 3, respawn and stop. Inside those
			// maps it falls through to the relogin check.
			if (GameConstants.mapId != constants[2] && GameConstants.mapId != constants[3]) {
				BotTask.respawn(constants[4] != 0);
				return;
			}
			// Phase flags and active are cleared before the connection closes, so the next login
			// starts again from the first phase.
			if (Target2.autoRelogin && this.active) {
				this.active = constants[0] != 0;
				visitingNpc = constants[0] != 0;
				npcDone = constants[0] != 0;
				Clock.autoLogin.enabled = constants[4] != 0;
				Clock.autoLogin.startTime = System.currentTimeMillis();
				Connection2.getInstance().close();
				Clock.loginScreen.switchTo();
				return;
			}
		} else {
			// The message repeats at most every 30 s. reset seeds lastCheckTime, so the first one
			// comes 30 s after a reset.
			if (System.currentTimeMillis() - this.lastCheckTime >= 30000L) {
				Codec.showMessage("chao e. a dung day tu chieu");
				this.lastCheckTime = System.currentTimeMillis();
			}
			Codec.instance.tick();
			if (!visitingNpc && !npcDone) {
				// Reaching the map in entry 5 starts the NPC phase and stamps stateStartTime,
				// which the 30 s timeout below measures from.
				if (GameConstants.mapId == constants[5]) {
					visitingNpc = constants[4] != 0;
					npcDone = constants[0] != 0;
					this.stateStartTime = System.currentTimeMillis();
					return;
				}
				if (GameConstants.mapId != Target2.mapId || GameConstants.zoneId != Target2.zoneId) {
					// Travel only from maps outside these four. Inside them, wait a second and
					// change zone instead.
					if (GameConstants.mapId != constants[2] && GameConstants.mapId != constants[3]
							&& GameConstants.mapId != constants[6] && GameConstants.mapId != constants[7]) {
						goTo(Target2.mapId, Target2.zoneId, constants[1], constants[1]);
						return;
					}
					BotTask.delay(1000L);
					BotTask.changeZone();
					return;
				}
				if (!this.sentRequest) {
					GameState.openNpcMenu(constants[8], constants[4], constants[0]);
					// sentRequest is set only once the menu reports open, so the request is resent
					// every tick until then.
					if (Settings.isMenuOpen()) {
						this.sentRequest = constants[4] != 0;
						BotTask.delay(1000L);
					}
				}
				// selectedId is used once, then overwritten with entry 1, the same value reset
				// gives it.
				if (this.selectedId > 0) {
					Combat.getInstance().useItem(this.selectedId);
					this.selectedId = constants[1];
					return;
				}
			} else if (visitingNpc && !npcDone) {
				if (GameConstants.mapId == constants[2] || GameConstants.mapId == constants[3]) {
					visitingNpc = constants[4] != 0;
					npcDone = constants[4] != 0;
					return;
				}
				if (GameConstants.mapId == constants[5]) {
					Target npc = GameState.findNpc(constants[0]);
					// The position must match the NPC exactly. Scrolling restarts the retry timer,
					// so the first selection comes 2 s after arriving.
					if (Target.getInstance().posX2 == npc.posX2 && Target.getInstance().posY == npc.posY) {
						if (System.currentTimeMillis() - this.lastRetryTime >= 2000L) {
							GameState.selectNpc(constants[0]);
							Combat.getInstance().selectMenu((byte) constants[0], constants[0], constants[4], constants[0]);
							BotTask.delay(3000L);
							this.lastRetryTime = System.currentTimeMillis();
						}
						return;
					}
					Target.scrollTo(npc.posX2, npc.posY);
					BotTask.delay(1000L);
					this.lastRetryTime = System.currentTimeMillis();
					return;
				}
				// After more than 30 s off the NPC map since the phase began, both flags clear and
				// the cycle restarts.
				if (System.currentTimeMillis() - this.stateStartTime > 30000L) {
					visitingNpc = constants[0] != 0;
					npcDone = constants[0] != 0;
					return;
				}
			} else if (visitingNpc && npcDone && GameConstants.mapId != constants[2] && GameConstants.mapId != constants[3]) {
				visitingNpc = constants[0] != 0;
				npcDone = constants[0] != 0;
				BotTask.delay(1000L);
			}
		}
	}

	public final void reset() {
		super.resetFields();
		visitingNpc = constants[0] != 0;
		npcDone = constants[0] != 0;
		this.selectedId = constants[1];
		this.active = constants[0] != 0;
		this.sentRequest = constants[0] != 0;
		this.lastCheckTime = System.currentTimeMillis();
	}

	public final String toString() {
		return "Lôi lose";
	}

	private static void __init__() {
		constants = new int[9];
		constants[0] = (148 + 139 - 113 + 65 ^ 94 + 4 - -40 + 31) & (178 + 138 - 242 + 147 ^ 44 + 110 - 141 + 142 ^ -" ".length());
		constants[1] = -" ".length();
		constants[2] = 135 + 27 - 157 + 155;
		constants[3] = 0xA5 ^ 0x85 ^ (0x3D ^ 0x72);
		constants[4] = " ".length();
		constants[5] = 0x74 ^ 0x1A;
		constants[6] = (0x3A ^ 9) + (0x91 ^ 0x99) - -(0x34 ^ 9) + (0xB3 ^ 0xBA);
		constants[7] = (0xBA ^ 0x99) + (0xC9 ^ 0xB5) - (0xC6 ^ 0x8F) + (0x26 ^ 0x19);
		constants[8] = 0xE ^ 0xB;
	}

	public static void cinitclone() {
		__init__();
		visitingNpc = constants[0] != 0;
		npcDone = constants[0] != 0;
	}

	public static void clears() {
	}

}
