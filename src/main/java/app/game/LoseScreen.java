package app.game;

/**
 * Drives one side of an arranged fight through static flags shared by every instance: ready and
 * pendingWin both false means finding the target, only ready means waiting near character 0, both
 * set means inside map 160 or 111.
 */
public final class LoseScreen extends AutoTask2 {
   private static boolean ready = false;
   private static boolean pendingWin = false;
   private int moveIndex;
   private long startTime;
   public boolean active;
   private long lastAttackTime = 0L;
   private long lastNotifyTime;
   public boolean sent;
   private static int[] constants;

   public static void clears() {
   }

   static {
      Static.regClass(7);
      cinitclone();
   }

	public final String toString() {
		return "Lôi lose";
	}

	/**
	 * Clears the shared flags, so resetting any instance restarts every instance's cycle;
	 * moveIndex returns to -1.
	 */
	public final void reset() {
		super.init();
		ready = constants[0] != 0;
		pendingWin = constants[0] != 0;
		moveIndex = constants[1];
		active = constants[0] != 0;
		sent = constants[0] != 0;
		lastNotifyTime = System.currentTimeMillis();
	}

	public final void update() {
		if (AutoTask2.isDone()) {
			if (notEquals(GameState.mapId, constants[2]) && !equalsInt(GameState.mapId, constants[3])) {
				AutoTask2.setDone(constants[4] != 0);
				return;
			}

			// active is public and only cleared here, so the handover to TaskRunner happens once
			// per external set.
			if (isTrue(Session.autoMode ? 1 : 0) && isTrue(this.active ? 1 : 0)) {
				this.active = constants[0] != 0;
				ready = constants[0] != 0;
				pendingWin = constants[0] != 0;
				Clock.autoState.enabled = constants[4] != 0;
				Clock.autoState.startedAt = System.currentTimeMillis();
				TaskRunner.getInstance().start();
				Clock.panel.close();
				return;
			}
		} else {
			// Announce presence at most every 30 seconds
			if (compareLong(System.currentTimeMillis() - this.lastNotifyTime, 30000L) >= 0) {
				Account.sendChat("chao e. a dung day tu chieu");
				this.lastNotifyTime = System.currentTimeMillis();
			}

			Account.current.refresh();
			if (isZero(ready ? 1 : 0) && isZero(pendingWin ? 1 : 0)) {
				if (equalsInt(GameState.mapId, constants[5])) {
					ready = constants[4] != 0;
					pendingWin = constants[0] != 0;
					this.startTime = System.currentTimeMillis();
					return;
				}

				// sent is set only once Screen2 is open, so the request repeats every tick until
				// then.
				if (equalsInt(GameState.mapId, Session.targetMapId) && equalsInt(GameState.zoneId, Session.targetZoneId)) {
					if (isZero(this.sent ? 1 : 0)) {
						World.request(constants[8], constants[4], constants[0]);
						if (isTrue(Screen2.isOpen()?1:0)) {
							this.sent = constants[4] != 0;
							AutoTask2.delay(1000L);
						}
					}

					if (isPositive(this.moveIndex)) {
						Controller.getInstance().useMove(this.moveIndex);
						this.moveIndex = constants[1];
						return;
					}
				} else {
					// Not at the target yet: travel there unless on one of the excluded maps
					if (notEquals(GameState.mapId, constants[2]) && notEquals(GameState.mapId, constants[3]) && notEquals(GameState.mapId, constants[6]) && notEquals(GameState.mapId, constants[7])) {
						goTo(Session.targetMapId, Session.targetZoneId,constants[1],constants[1]);
						return;
					}

					delay(1000L);
					proceed();
				}
			} else if (isTrue(ready ? 1 : 0) && isZero(pendingWin ? 1 : 0)) {
				// Reaching map 160 or 111 is what sets both flags.
				if (!notEquals(GameState.mapId, constants[2]) || equalsInt(GameState.mapId, constants[3])) {
					ready = constants[4] != 0;
					pendingWin = constants[4] != 0;
					return;
				}

				if (equalsInt(GameState.mapId, constants[5])) {
					// Commands go out only on exactly matching coordinates; moving restamps
					// lastAttackTime, so the first command comes 2000 ms after arrival.
					Player player = World.getCharacter(constants[0]);
					if (equalsInt(Player.getInstance().posX, player.posX) && equalsInt(Player.getInstance().posY, player.posY)) {
						if (compareLong(System.currentTimeMillis() - this.lastAttackTime, 2000L) >= 0) {
							World.focus(constants[0]);
							Controller.getInstance().sendCommand((byte)constants[0], constants[0], constants[4], constants[0]);
							delay(3000L);
							this.lastAttackTime = System.currentTimeMillis();
						}
						return;
					}
					Player.moveTo(player.posX, player.posY);
					delay(1000L);
					this.lastAttackTime = System.currentTimeMillis();
					return;
				}

				// Waiting more than 30000 ms off map 110 since startTime drops back to the search
				// state.
				if (compareLong(System.currentTimeMillis() - this.startTime, 30000L) > 0) {
					ready = constants[0] != 0;
					pendingWin = constants[0] != 0;
					return;
				}
			} else if (isTrue(ready?1:0) && isTrue(pendingWin?1:0) && notEquals(GameState.mapId, constants[2]) && notEquals(GameState.mapId, constants[3])) {
				ready = constants[0] != 0;
				pendingWin = constants[0] != 0;
				delay(1000L);
			}
		}
	}

   public static void cinitclone() {
      initConstants();
      ready = constants[0] != 0;
		pendingWin = constants[0] != 0;
   }

	private static boolean notEquals(int a, int b) {
		return a != b;
	}

	private static boolean equalsInt(int a, int b) { return a == b; }

	/**
	 * Returns -1, 0 or 1, like Long.compare.
	 */
	private static int compareLong(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }

	private static boolean isTrue(int a) { return a != 0; }

	private static boolean isZero(int a) { return a == 0; }

	private static boolean isPositive(int a) { return a > 0; }

   // Map ids and flag values used by update()
   private static void initConstants() {
      constants = new int[9];
		constants[0] = 0;
		// Evaluates to -1, the "no move" value for moveIndex and the goTo arguments.
		constants[1] = -(0xc8 ^ 0xc9);
		constants[2] = 160;
		constants[3] = 111;
		constants[4] = 1;
		constants[5] = 110;
		constants[6] = 129;
		constants[7] = 149;
		constants[8] = 5;
	}

}
