/*
 * Each call keeps the task idle when it is already idle and Actor.debugMode2 is set; otherwise it
 * routes to Config2.targetMapId and targetZoneId through goToMap, passing -1 twice. refresh copies
 * the current Map ids into mode and phase.
 */
package app.ui3;

public final class KilledState extends BaseTask {
	static {
		Static.regClass(47);
		cinitclone();
	}

	public final String toString() {
		return "Bị Cừu Sát !";
	}

	public final void refresh() {
		super.refresh();
		mode = Map.mapId;
		phase = Map.zoneId;
	}

	public final void performAction() {
		if (isIdle() && Actor.debugMode2) {
			setIdle(constants[0] != 0);
		} else {
			goToMap(Config2.targetMapId, Config2.targetZoneId, constants[1], constants[1]);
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
