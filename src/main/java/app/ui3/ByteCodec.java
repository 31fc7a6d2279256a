package app.ui3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The kept auto-play settings: the spot the PK tasks hold (map savedMode, savedX, savedY, -1 when
 * none; zones savedPhase and savedPhaseCopy, the first until one is kept), the pick-up range of the quest task, and the
 * switches and overrides of fighting. cache.flush() writes them to the "autoplay" record when
 * they changed; they are read back when the class loads.
 */
public final class ByteCodec {
	public static final ByteCodec cache = new ByteCodec();

	public static short savedMode = -1;
	public static int savedPhase;
	public static int savedPhaseCopy;
	public static int savedX = -1;
	public static int savedY = -1;
	public static boolean autoWalk;
	public static int pickRange = -1;
	public static boolean effectsDisabled;
	public static boolean enabled;
	public static boolean fixedRangeEnabled;
	public static int fixedRange;
	public static boolean xOverride;
	public static int xValue;
	public static boolean yOverride;
	public static int yValue;
	public static boolean widthOverride;
	public static int widthValue;
	/** While set, the player's attacks are handed to it in place of being sent. */
	public static ValueSink handler;

	private static final String RECORD = "autoplay";
	private byte[] written;

	static {
		load();
	}

	private static byte[] encode() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			out.writeShort(savedMode);
			out.writeInt(savedPhase);
			out.writeInt(savedPhaseCopy);
			out.writeInt(savedX);
			out.writeInt(savedY);
			out.writeBoolean(autoWalk);
			out.writeInt(pickRange);
			out.writeBoolean(effectsDisabled);
			out.writeBoolean(enabled);
			out.writeBoolean(fixedRangeEnabled);
			out.writeInt(fixedRange);
			out.writeBoolean(xOverride);
			out.writeInt(xValue);
			out.writeBoolean(yOverride);
			out.writeInt(yValue);
			out.writeBoolean(widthOverride);
			out.writeInt(widthValue);
		} catch (Exception e) {
		}
		return bytes.toByteArray();
	}

	public static void load() {
		byte[] data = RecordStore.read(RECORD);
		if (data == null) {
			return;
		}
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
			savedMode = in.readShort();
			savedPhase = in.readInt();
			savedPhaseCopy = in.readInt();
			savedX = in.readInt();
			savedY = in.readInt();
			autoWalk = in.readBoolean();
			pickRange = in.readInt();
			effectsDisabled = in.readBoolean();
			enabled = in.readBoolean();
			fixedRangeEnabled = in.readBoolean();
			fixedRange = in.readInt();
			xOverride = in.readBoolean();
			xValue = in.readInt();
			yOverride = in.readBoolean();
			yValue = in.readInt();
			widthOverride = in.readBoolean();
			widthValue = in.readInt();
			cache.written = data;
		} catch (Exception e) {
		}
	}

	/** Writes the settings when they differ from what was last written or read. */
	public final void flush() {
		byte[] data = encode();
		if (!same(written, data)) {
			RecordStore.write(RECORD, data);
			written = data;
		}
	}

	private static boolean same(byte[] a, byte[] b) {
		if (a == null || a.length != b.length) {
			return false;
		}
		for (int i = 0; i < a.length; i++) {
			if (a[i] != b[i]) {
				return false;
			}
		}
		return true;
	}

	/** Says the line in the world chat. */
	public static void say(String text) {
		ActionDispatcher.getInstance().chat((ChatMessage) TabManager.getInstance().tabs.elementAt(0), text);
	}
}
