/*
 * Runs a three-phase loop keyed on the static primed and paused flags. With both clear, it heads
 * to the configured map and zone, or first leaves one of the listed maps. With only primed set, it
 * walks to NPC 0 on map constants[5] and sends an action there. With both set, it waits for the
 * actor to leave maps constants[2] and constants[3]. refresh returns flags, slot and timers to the
 * first phase, and the idle branch can disconnect the session once active is set.
 */
package app.ui3;

public final class LoseState extends BaseTask {

	/**
	 * Static, so every instance shares one phase. The pairs false/false, true/false and true/true
	 * select the three branches of performAction.
	 */
	private static boolean primed;

	private static boolean paused;

	private static int[] constants;

	/**
	 * Set only when the second phase reaches map constants[2] or constants[3]. While idle, it
	 * enables the auto-quit path.
	 */
	public boolean active;

	private long lastHitTime = 0L;

	private long lastCheckTime;

	private long lastWaitTime;

	/**
	 * Stays false until Storage.hasItem returns true after the NPC menu is opened, so the menu is
	 * reopened on each call until then.
	 */
	public boolean attacking;

	private int selectedSlot;

	static {
		Static.regClass(7);
		cinitclone();
	}

	public final String toString() {
		return "Lôi lose";
	}

	public final void refresh() {
		super.refresh();
		primed = constants[0] != 0;
		paused = constants[0] != 0;
		selectedSlot = constants[1];
		this.active = constants[0] != 0;
		this.attacking = constants[0] != 0;
		// Starts the 30-second timer for the periodic say call.
		this.lastCheckTime = System.currentTimeMillis();
	}

	public final void performAction() {
		if (isIdle()) {
			// While idle, the auto-quit check runs only on these two maps; anywhere else setIdle
			// is called with true.
			if (Map.mapId != constants[2] && Map.mapId != constants[3]) {
				setIdle(constants[4] != 0);
				return;
			}
			if (Config2.autoQuit && active) {
				active = constants[0] != 0;
				primed = constants[0] != 0;
				paused = constants[0] != 0;
				// Flags are cleared before disconnecting, so the next non-idle call starts in the
				// first phase.
				GameState.session.closed = constants[4] != 0;
				GameState.session.closeTime = System.currentTimeMillis();
				Connection2.getInstance().disconnect();
				GameState.getInstance().back();
				return;
			}

		} else {
			// Example: with lastCheckTime 0 and now at 30000, 30000 ≥ 30000, so the message is
			// sent and the timer restarts.
			if ((System.currentTimeMillis() - this.lastCheckTime) >= 30000) {
				ByteCodec.say("chao e. a dung day tu chieu");
				this.lastCheckTime = System.currentTimeMillis();
			}

			ByteCodec.cache.flush();
			Actor other;
			if (primed == false && paused == false) {
				// Arriving on map constants[5] enters the second phase and starts the 30-second
				// lastWaitTime window.
				if (Map.mapId == constants[5]) {
					primed = constants[4] != 0;
					paused = constants[0] != 0;
					lastWaitTime = System.currentTimeMillis();
					return;
				}

				if (Map.mapId == Config2.targetMapId && Map.zoneId == Config2.targetZoneId) {
					if (this.attacking == false) {
						EffectRegistry.openNpcMenu(constants[8], constants[4], constants[0]);
						if (Storage.hasItem()) {
							this.attacking = constants[4] != 0;
							Delay.sleep(1000L);
						}
					}

					if (this.selectedSlot > 0) {
						ActionDispatcher.getInstance().useSlot(this.selectedSlot);
						this.selectedSlot = constants[1];
					}
					return;
				}

				// Outside all four listed maps, the task routes to the target; on one of them, it
				// first leaves after a one-second pause.
				if (Map.mapId != constants[2] && Map.mapId != constants[3] && Map.mapId != constants[6]
						&& Map.mapId != constants[7]) {
					goToMap(Config2.targetMapId, Config2.targetZoneId, constants[1], constants[1]);
					return;
				}

				Delay.sleep(1000L);
				leaveMap();
				return;
			}

			if (primed && paused == false) {
				if (Map.mapId != constants[2] && Map.mapId != constants[3]) {
					if (Map.mapId == constants[5]) {
						other = EffectRegistry.getNpc(constants[0]);
						// The action is sent only on the NPC's exact tile, at most once per 2000
						// ms. Walking there resets lastHitTime, so the first send comes 2 seconds
						// after arrival.
						if (Actor.getInstance().posX == other.posX && Actor.getInstance().posY == other.posY) {
							if (System.currentTimeMillis() - this.lastHitTime >= 2000L) {
								EffectRegistry.clearFocus(constants[0]);
								ActionDispatcher.getInstance().sendAction((byte) constants[0], constants[0], constants[4], constants[0]);
								Delay.sleep(3000L);
								this.lastHitTime = System.currentTimeMillis();
							}
						} else {
							Actor.walkTo(other.posX, other.posY);
							Delay.sleep(1000L);
							this.lastHitTime = System.currentTimeMillis();
						}

					} else {
						// Away from map constants[5] for more than 30 seconds since lastWaitTime,
						// the task falls back to the first phase.
						if (System.currentTimeMillis() - this.lastWaitTime > 30000L) {
							primed = constants[0] != 0;
							paused = constants[0] != 0;
							return;
						}

					}
				} else {
					// Reaching either map sets both flags and active, which enters the third phase
					// and arms the idle auto-quit.
					primed = constants[4] != 0;
					paused = constants[4] != 0;
					this.active = constants[4] != 0;
					return;
				}
			} else {
				if (primed && paused) {
					// In the third phase, leaving both maps resets to the first phase after a
					// one-second pause.
					if (Map.mapId != constants[2] && Map.mapId != constants[3]) {
						primed = constants[0] != 0;
						paused = constants[0] != 0;
						Delay.sleep(1000L);
						return;
					}
				}
			}
		}
	}

	public static void cinitclone() {
		initConstants();
		// Also clears the shared flags at class load, so the first phase applies before any
		// refresh.
		primed = constants[0] != 0;
		paused = constants[0] != 0;
	}

	public static void clears() {
	}

	private static void initConstants() {
		constants = new int[9];
		constants[0] = 0;
		constants[1] = -1;
		constants[2] = 160;
		constants[3] = 111;
		constants[4] = 1;
		constants[5] = 110;
		constants[6] = 129;
		constants[7] = 149;
		constants[8] = 5;
	}

}
