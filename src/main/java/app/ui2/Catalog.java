/*
 * Holds a static registry of Stats definitions keyed by boxed item id, and finds them by id or by
 * name within a category. Name search prefers an exact title and otherwise compares lowercased,
 * accent-folded forms. The constants table must be filled before folding, and class loading does
 * this through cinitclone.
 */
package app.ui2;

import java.util.Enumeration;

public final class Catalog {
	public static SyncHashtable registry;
	private static int[] constants;

	public static void register(final Stats def) {
		registry.put(new Short(def.itemId), def);
	}

	public static Stats lookup(final short id) {
		return (Stats) registry.get(new Short(id));
	}

	/**
	 * Uses the lookup result directly, so an id that yields no definition throws
	 * NullPointerException.
	 */
	public static short getPrice(final short id) {
		return lookup(id).price;
	}

	/**
	 * An exact title match returns at once; otherwise the first folded match in enumeration order
	 * wins, so searching "Kiếm  Gỗ!" folds to "kiem go" and matches a title "Kiem go".
	 */
	public static Stats findByName(final String name, final byte category) {
		final Enumeration enumeration = registry.elements();
		Stats output = null;
		final String stringAccents = stripAccents(name);

		while (enumeration.hasMoreElements()) {
			final Stats value = (Stats) enumeration.nextElement();

			// Entries whose category equals constants[10] (2) pass for every requested category.
			if (value.category != constants[10] && value.category != category) {
				continue;
			}

			if (value.title.equals(name)) {
				return value;
			}

			if (output == null && stripAccents(value.title).equals(stringAccents)) {
				output = value;
			}
		}

		return output;
	}

	private static String stripAccents(final String input) {
		if (input == null) {
			return "";
		}

		final StringBuffer stringBuffer = new StringBuffer();
		// Tracks whether the last appended char is a separator, so a run of other characters
		// yields only one; digits fall into the default branch and are dropped.
		boolean spaceAdded = constants[0] != 0;

		for (int i = constants[0]; i < input.length(); i++) {
			final char ch = Character.toLowerCase(input.charAt(i));

			// Normalize Vietnamese vowels
			switch (ch) {
			case 'à', 'á', 'â', 'ã', 'ă', 'ạ', 'ả', 'ấ', 'ầ', 'ẩ', 'ẫ', 'ậ', 'ắ', 'ằ', 'ẳ', 'ẵ', 'ặ' -> { stringBuffer.append((char) constants[1]); spaceAdded = constants[0] != 0; }
			case 'è', 'é', 'ê', 'ẹ', 'ẻ', 'ẽ', 'ế', 'ề', 'ể', 'ễ', 'ệ' -> { stringBuffer.append((char) constants[3]); spaceAdded = constants[0] != 0; }
			case 'ì', 'í', 'ĩ', 'ỉ', 'ị' -> { stringBuffer.append((char) constants[4]); spaceAdded = constants[0] != 0; }
			case 'ò', 'ó', 'ô', 'õ', 'ơ', 'ọ', 'ỏ', 'ố', 'ồ', 'ổ', 'ỗ', 'ộ', 'ớ', 'ờ', 'ở', 'ỡ', 'ợ' -> { stringBuffer.append((char) constants[5]); spaceAdded = constants[0] != 0; }
			case 'ù', 'ú', 'ũ', 'ư', 'ụ', 'ủ', 'ứ', 'ừ', 'ử', 'ữ', 'ự' -> { stringBuffer.append((char) constants[6]); spaceAdded = constants[0] != 0; }
			case 'ý', 'ỳ', 'ỵ', 'ỷ', 'ỹ' -> { stringBuffer.append((char) constants[7]); spaceAdded = constants[0] != 0; }
			case 'đ' -> { stringBuffer.append((char) constants[2]); spaceAdded = constants[0] != 0; }
			case 'f', 'j', 'w', 'z' -> { stringBuffer.append(ch); spaceAdded = constants[0] != 0; }
			case 'a', 'b', 'c', 'd', 'e', 'g', 'h', 'i', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'x', 'y' -> { stringBuffer.append(ch); spaceAdded = constants[0] != 0; }
			default -> {
				// Any other character becomes a single space between words
				if (!spaceAdded && stringBuffer.length() > 0) {
					stringBuffer.append((char) constants[8]);
					spaceAdded = constants[9] != 0;
				}
			}
			}
		}

		final int len = stringBuffer.length();
		// Removes the one trailing separator left when the input ends in non-letters; len - 1 is
		// the last index.
		if (len > 0 && stringBuffer.charAt(len - constants[9]) == constants[8]) {
			stringBuffer.deleteCharAt(len - constants[9]);
		}

		return stringBuffer.toString();
	}

	/**
	 * Fills constants before creating the registry, and the static block runs this on load, so
	 * name folding finds the table ready.
	 */
	public static void cinitclone() {
		IP();
		registry = new SyncHashtable();
	}

	private static void IP() {
		constants = new int[11];
		constants[0] = 0;
		constants[1] = 97;
		constants[2] = 100;
		constants[3] = 101;
		constants[4] = 105;
		constants[5] = 111;
		constants[6] = 117;
		constants[7] = 121;
		constants[8] = 32;
		constants[9] = 1;
		constants[10] = 2;
	}

	public static void clears() { }

	static {
		Static.regClass(44);
		cinitclone();
	}
}
