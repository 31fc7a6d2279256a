package app.ui3;

/**
 * The item rules of auto play, kept in the "V7ProSetting" record by Actor.saveAuto and read back
 * at start: ids to keep, delete and throw away (a negative slot is empty), the keep mode, and the
 * per-item limits as parallel lists of ids and counts.
 */
public final class AutoSettings {
	public static boolean autoBank;
	public static boolean autoDaily;
	public static boolean autoEvent;
	public static short[] keepList = new short[0];
	public static int keepMode;
	public static short[] deleteList = new short[0];
	public static short[] throwList = new short[0];
	public static ObjectList limitIds = new ObjectList();
	public static ObjectList limitValues = new ObjectList();
}
