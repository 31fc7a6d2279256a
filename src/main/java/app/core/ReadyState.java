package app.core;

public final class ReadyState extends BotTask {

	private static int[] constants;

	static {
		Static.regClass(47);
		cinitclone();
	}

	public final String toString() {
		return "Bị Cừu Sát !";
	}

	/**
	 * Records the map and zone current at reset as the start position.
	 */
	public final void resetFields() {
		super.resetFields();
		startMapId = GameConstants.mapId;
		startZoneId = GameConstants.zoneId;
	}

	public final void update() {
		// Respawn happens only in debug mode. Otherwise, dead or alive, goTo runs every tick.
		if (BotTask.isDead()) {
			if (Target.debugMode) {
				BotTask.respawn(constants[0] != 0);
				return;
			}
		}
		goTo(Target2.mapId, Target2.zoneId, constants[1], constants[1]);
	}

	private static void initConstantTable() {
		constants = new int[2];
		constants[0] = " ".length();
		constants[1] = -" ".length();
	}

	public static void cinitclone() {
		initConstantTable();
	}

	public static void clears() {
	}

}
