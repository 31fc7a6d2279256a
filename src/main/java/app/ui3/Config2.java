package app.ui3;

/**
 * The target the auto play heads for after a win, a loss or a death: its map, zone and the name
 * it looks for there, and whether it quits after a loss.
 */
public final class Config2 {
	public static int targetMapId;
	public static int targetZoneId;
	public static String targetName;
	public static boolean autoQuit;
	/** The character that leads a PK boss fight; null when any may. */
	public static String leaderName;
	/** The names that the PK tasks never attack. */
	public static ObjectList spared = new ObjectList();

	public static boolean isSpared(String name) {
		return spared.contains(name);
	}
}
