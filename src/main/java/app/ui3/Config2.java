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
}
