package app.ui3;

/**
 * The target the auto play heads for after a win, a loss or a death: its map, zone and the name
 * it looks for there, and whether it quits after a loss. They are the settings app.ui3.targetMapId,
 * app.ui3.targetZoneId, app.ui3.targetName and app.ui3.autoQuit (GameMidlet.setting): map and
 * zone 0, no name and no quit when unset.
 */
public final class Config2 {
	public static int targetMapId = number("app.ui3.targetMapId");
	public static int targetZoneId = number("app.ui3.targetZoneId");
	public static String targetName = GameMidlet.setting("app.ui3.targetName");
	public static boolean autoQuit = "true".equals(GameMidlet.setting("app.ui3.autoQuit"));
	/** The character that leads a PK boss fight; null when any may. */
	public static String leaderName;
	/** The names that the PK tasks never attack. */
	public static ObjectList spared = new ObjectList();

	public static boolean isSpared(String name) {
		return spared.contains(name);
	}

	private static int number(String name) {
		String value = GameMidlet.setting(name);
		return value == null ? 0 : Integer.parseInt(value.trim());
	}
}
