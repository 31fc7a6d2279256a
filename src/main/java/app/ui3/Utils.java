/*
 * Static helpers for a Java ME game. They read length-prefixed byte arrays from a data stream,
 * shrink an Image to fit a box, and format durations and digit-grouped numbers. They also split
 * and replace substrings, draw random numbers, and hand URLs or SMS requests to the platform. Most
 * methods take their numeric literals from the shared constants table, which the static
 * initializer fills through cinitclone before any method can run. On a short stream or an
 * IOException, the stream readers log and return a zero-length array instead of throwing.
 */
package app.ui3;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;

public final class Utils {

	/**
	 * Created by cinitclone and used by randomRange and randomInt.
	 */
	private static Random random;

	/**
	 * Literal table filled by initConstants; for example, index 3 holds 0, index 6 holds 1 and
	 * index 11 holds 60.
	 */
	private static int[] constants;

	/**
	 * Reads a 4-byte big-endian length followed by that many bytes from the buffer's stream; an
	 * empty field and a failed read both come back as a zero-length array.
	 */
	public static byte[] readByteArray(StreamBuffer streamBuffer) {
		int arrayLength;
		try {
			DataInputStream input = streamBuffer.getInput();
			// Fewer than 4 bytes left means the length prefix itself is missing, and nothing is
			// consumed in that case.
			if ((isLessThan(input.available(), constants[2]))) {
				System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
				return new byte[constants[3]];
			}
			arrayLength = input.readInt();
			// A negative length is raised as an IOException so that the catch below turns it into
			// an empty array as well.
			if ((isNegative(arrayLength))) {
				throw new IOException("Kích thước mảng không hợp lệ: "
						+ arrayLength);
			}
			// Checked against available() before allocating, so a large length prefix on a short
			// stream yields an empty array rather than a big allocation followed by EOFException;
			// the short body is skipped, so later reads don't take its bytes for the next field.
			if ((isLessThan(input.available(), arrayLength))) {
				System.err.println("Không đủ dữ liệu để đọc mảng byte!");
				input.skipBytes(arrayLength);
				return new byte[constants[3]];
			}
			byte[] bytes = new byte[arrayLength];
			input.readFully(bytes);
			return bytes;
		} catch (IOException ex) {
			ex.printStackTrace();
			return new byte[constants[3]];
		}
	}

	/**
	 * Same format and fallbacks as readByteArray, but for a stream the caller already holds.
	 */
	public static byte[] readByteArrayFrom(DataInputStream input) {
		int arrayLength;
		try {
			if ((isLessThan(input.available(), constants[2]))) {
				System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
				return new byte[constants[3]];
			}
			arrayLength = input.readInt();
			if ((isNegative(arrayLength))) {
				throw new IOException("Kích thước mảng không hợp lệ: "
						+ arrayLength);
			}
			if ((isLessThan(input.available(), arrayLength))) {
				System.err.println("Không đủ dữ liệu để đọc mảng byte!");
				input.skipBytes(arrayLength);
				return new byte[constants[3]];
			}
			byte[] bytes = new byte[arrayLength];
			input.readFully(bytes);
			return bytes;
		} catch (IOException ex) {
			ex.printStackTrace();
			return new byte[constants[3]];
		}
	}

	/**
	 * Reads exactly like readByteArray, allocating a new array on each successful call.
	 */
	public static byte[] readByteArrayCopy(StreamBuffer streamBuffer) {
		int arrayLength;
		try {
			DataInputStream input = streamBuffer.getInput();
			if ((isLessThan(input.available(), constants[2]))) {
				System.err.println("Không đủ dữ liệu để đọc một số nguyên!");
				return new byte[constants[3]];
			}
			arrayLength = input.readInt();
			if ((isNegative(arrayLength))) {
				throw new IOException("Kích thước mảng không hợp lệ: "
						+ arrayLength);
			}
			if ((isLessThan(input.available(), arrayLength))) {
				System.err.println("Không đủ dữ liệu để đọc mảng byte!");
				input.skipBytes(arrayLength);
				return new byte[constants[3]];
			}
			byte[] bytes = new byte[arrayLength];
			input.readFully(bytes);
			return bytes;
		} catch (IOException ex) {
			ex.printStackTrace();
			return new byte[constants[3]];
		}
	}

	/**
	 * Shrinks the image to fit within the target box, keeping the aspect ratio and never enlarging
	 * it: 200x100 into 100x100 gives width 100 and height 100*100/200 = 50. Returns the input
	 * unchanged when it already fits or when pixel access or image creation throws, and null for
	 * null input.
	 */
	public static Image scaleImage(Image image, int targetWidth, int targetHeight) {
		int newWidth, newHeight;
		if ((isNull(image))) {
			return null;
		}
		int originalWidth = image.getWidth(), originalHeight = image
				.getHeight();
		if ((isAtMost(originalWidth, targetWidth))
				&& (isAtMost(originalHeight, targetHeight))) {
			return image;
		}
		newWidth = originalWidth;
		newHeight = originalHeight;
		if ((isGreater(originalWidth, targetWidth))) {
			newWidth = targetWidth;
			newHeight = originalHeight * targetWidth / originalWidth;
		}
		// Width is fitted first; if the height still overflows, both sides are recomputed from the
		// original height ratio so that both limits hold.
		if ((isGreater(newHeight, targetHeight))) {
			newHeight = targetHeight;
			newWidth = originalWidth * targetHeight / originalHeight;
		}
		// Integer division can round a very thin side to 0, so it is clamped to 1 to keep the
		// pixel array and createRGBImage valid.
		if ((isNotPositive(newWidth))) {
			newWidth = constants[6];
		}
		if ((isNotPositive(newHeight))) {
			newHeight = constants[6];
		}
		int[] scaledPixels = new int[newWidth * newHeight];
		int[] rowPixels = new int[originalWidth];
		int sourceY = constants[3];
		// Nearest-neighbour sampling: output row sourceY maps to source row
		// sourceY*originalHeight/newHeight, and that one source row is fetched into rowPixels.
		while ((isLessThan(sourceY, newHeight))) {
			int sourceYToUse = sourceY * originalHeight / newHeight;
			if ((isAtLeast(sourceYToUse, originalHeight))) {
				sourceYToUse = originalHeight - constants[6];
			}
			try {
				image.getRGB(rowPixels, constants[3], originalWidth,
						constants[3], sourceYToUse, originalWidth,
						constants[6]);
			} catch (Exception ex) {
				return image;
			}
			int sourceX = constants[3];
			while ((isLessThan(sourceX, newWidth))) {
				int sourceXToUse = sourceX * originalWidth / newWidth;
				if ((isAtLeast(sourceXToUse, originalWidth))) {
					sourceXToUse = originalWidth - constants[6];
				}
				scaledPixels[sourceY * newWidth + sourceX] = rowPixels[sourceXToUse];
				sourceX++;
			}
			sourceY++;
		}
		try {
			// Alpha processing is on, so transparent source pixels stay transparent.
			return Image.createRGBImage(scaledPixels, newWidth, newHeight,
					constants[6] != 0);
		} catch (Exception ex) {
			return image;
		}
	}

	/**
	 * Splits a second count into units and prints two of them, starting with days or hours when
	 * nonzero: 90061 gives "1d1h", 3725 gives "1h2'", and 65 gives "01:05" with both fields
	 * zero-padded.
	 */
	public static String formatDuration(int seconds) {
		int minutes = seconds / constants[11];
		int hours = minutes / constants[11];
		int days = hours / constants[12];
		minutes = minutes % constants[11];
		hours = hours % constants[12];
		StringBuffer output = new StringBuffer();
		if ((isPositive(days))) {
			output.append(days).append("d").append(hours).append("h");
		} else if ((isPositive(hours))) {
			output.append(hours).append("h").append(minutes).append("'");
		} else {
			if ((isLessThan(minutes, constants[13]))) {
				output.append("0");
			}
			output.append(minutes);
			output.append(":");
			if ((isLessThan(seconds % constants[11], constants[13]))) {
				output.append("0");
			}
			output.append(seconds % constants[11]);
		}
		return output.toString();
	}

	/**
	 * The finally block calls notifyDestroyed, so the MIDlet exits even when platformRequest
	 * throws.
	 */
	public static void openUrl(String url) {
		try {
			GameMidlet.instance.platformRequest(url);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			GameMidlet.instance.notifyDestroyed();
		}
	}

	public static void clears() {
	}

	/**
	 * Both bounds are inclusive: randomRange(3, 5) calls nextInt(3) and returns 3, 4 or 5. A
	 * maxValue below minValue gives a nonpositive bound, which Random.nextInt rejects.
	 */
	public static int randomRange(int minValue, int maxValue) {
		return random.nextInt(maxValue - minValue + constants[6]) + minValue;
	}

	public static int randomInt(int bound) {
		return random.nextInt(bound);
	}

	private static boolean isEqual(int i1, int i2) {
		return i1 == i2;
	}

	private static boolean isNonZero(int i1) {
		return i1 != 0;
	}

	private static boolean isPositive(int i1) {
		return i1 > 0;
	}

	private static boolean isAtLeast(int i1, int i2) {
		return i1 >= i2;
	}

	private static boolean isNotEqual(int i1, int i2) {
		return i1 != i2;
	}

	/**
	 * Copies the text before each match, appends the replacement and resumes after the match, so
	 * replacement text is never searched again.
	 */
	public static String replaceAll(String text, String searchStr,
			String replacement) {
		StringBuffer result = new StringBuffer();
		int searchIndex = text.indexOf(searchStr);
		while ((isNotEqual(searchIndex, constants[4]))) {
			result.append(text.substring(constants[3], searchIndex)).append(
					replacement);
			text = text.substring(searchIndex + searchStr.length());
			searchIndex = text.indexOf(searchStr);
		}
		result.append(text);
		return result.toString();
	}

	/**
	 * Keeps empty tokens and returns at least one element: split("a,,b", ",") gives "a", "" and
	 * "b", and text without the delimiter comes back whole.
	 */
	public static String[] split(String text, String delimiter) {
		ObjectList tokens = new ObjectList();
		int delimiterIndex = text.indexOf(delimiter);
		while ((isNonNegative(delimiterIndex))) {
			String token = text.substring(constants[3], delimiterIndex);
			tokens.addElement(token);
			text = text.substring(delimiterIndex + delimiter.length());
			delimiterIndex = text.indexOf(delimiter);
		}
		tokens.addElement(text);
		String[] resultArray = new String[tokens.size()];
		int index = constants[3];
		while ((isLessThan(index, tokens.size()))) {
			resultArray[index] = ((String) tokens.elementAt(index));
			index++;
		}
		return resultArray;
	}

	private static boolean isNegative(int i1) {
		return i1 < 0;
	}

	private static boolean isAtMost(int i1, int i2) {
		return i1 <= i2;
	}

	public static void sendSms(String phoneNumber, short port) {
		Element.showRequestDialog(phoneNumber, "sms://" + port, new SoftKey("",
				GameState.getInstance(), constants[9], null), new SoftKey("",
				GameState.getInstance(), constants[10], null));
	}

	// Inserts a '.' separator every three digits, keeping a leading '-' sign.
	public static String formatGrouped(String text) {
		StringBuffer output;
		int index;
		{
			// Returning early on an empty string also keeps the charAt(0) below from throwing.
			if ((isNonZero(text.equals("") ? 1 : 0))) {
				return "";
			}
			output = new StringBuffer();
			boolean isNegative = isEqual(text.charAt(constants[3]),
					constants[5]);
			if ((isNegative)) {
				text = text.substring(constants[6]);
			}
			int count = constants[3];
			index = text.length() - constants[6];
			// Walks the digits right to left, inserting each at the front; once three, six and so
			// on digits are placed, a separator goes in first, so "-1234567" becomes "-1.234.567".
			while ((isNonNegative(index))) {
				if ((isPositive(count))
						&& (isZero(count % constants[7]))) {
					output.insert(constants[3], (char) constants[8]);
				}
				output.insert(constants[3], text.charAt(index));
				index--;
				count++;
			}
			if ((isNegative)) {
				output.insert(constants[3], (char) constants[5]);
			}
		}
		return output.toString();
	}

	private static boolean isLessThan(int i1, int i2) {
		return i1 < i2;
	}

	private static boolean isNonNegative(int i1) {
		return i1 >= 0;
	}

	/**
	 * Must complete before the methods that index constants run; the static initializer calls it,
	 * and any later call rebuilds the table and replaces the Random.
	 */
	public static void cinitclone() {
		initConstants();
		random = new Random();
	}

	private static boolean isGreater(int i1, int i2) {
		return i1 > i2;
	}

	private static boolean isNull(Object o1) {
		return o1 == null;
	}

	private static boolean isZero(int i1) {
		return i1 == 0;
	}

	private static boolean isNotPositive(int i1) {
		return i1 <= 0;
	}

	private static void initConstants() {
		constants = new int[14];
		constants[0] = 15;
		constants[1] = -7;
		constants[2] = 4;
		constants[3] = 0;
		constants[4] = -(((20 ^ 59) - 6) & ((14 ^ 74) - 113));
		constants[5] = 45;
		constants[6] = 1;
		constants[7] = 3;
		constants[8] = 46;
		constants[9] = 88827;
		constants[10] = 88828;
		constants[11] = 60;
		constants[12] = 24;
		constants[13] = 10;
	}

	static {
		Static.regClass(25);
		cinitclone();
	}
}
