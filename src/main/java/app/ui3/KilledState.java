package app.ui3;

public final class KilledState extends Navigator {
	static {
		Static.regClass(47);
		cinitclone();
	}

	public final String toString() {
		return "Bị Cừu Sát !";
	}

	public final void resetState() {
		super.resetState();
		startMapId = Map.mapId;
		startZoneId = Map.zoneId;
	}

	public final void update() {
		if (Navigator.isPaused() && Actor.debugMode2) {
			Navigator.setPaused(constants[0] != 0);
		} else {
			goTo(Config2.targetMapId, Config2.targetZoneId, constants[1], constants[1]);
		}
	}

	public static void cinitclone() {
		initConstants();
	}

	public static void clears() {
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = 1;
		constants[1] = -1;
	}

	private static int[] constants;
}
