/*
 * Keeps a static registry of Header objects in a SyncHashtable keyed by their short id. Headers
 * are added and fetched by id, or found by name within a group. find walks every header in the
 * hashtable's enumeration order and compares names after normalize folds case, accents and
 * punctuation. The static initializer must run cinitclone before use, and calling it again
 * replaces the table and drops every registered header.
 */
package app.core;

import java.util.Enumeration;

public final class ShapeFactory {
	public static SyncHashtable headers;
	private static int[] constants;

	static {
		Static.regClass(44);
		cinitclone();
	}

	public static void cinitclone() {
		initConstants();
		headers = new SyncHashtable();
	}

	public static void add(Header header) {
		// A second header with the same id replaces the first.
		headers.put(new Short(header.id), header);
	}

	public static Header get(short id) {
		// Returns null for an unknown id, in which case getPrimaryValue throws
		// NullPointerException.
		return (Header)headers.get(new Short(id));
	}

	public static short getPrimaryValue(short id) {
		return get(id).primaryValue;
	}

	// Returns the header with exactly this name, otherwise the first one whose normalized name matches.
	public static Header find(String name, byte group) {
		Enumeration enumeration = headers.elements();
		// Normalized once here instead of once per header.
		String normalizedName = normalize(name);
		Header match = null;

		while(isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
			Header header = (Header)enumeration.nextElement();
			// Headers in group 2 match whatever group is requested.
			if(isEqual(header.group, constants[10]) || isEqual(header.group, group)) {
				// An exact, case-sensitive match ends the scan even if an earlier header already
				// matched after normalization.
				if(isNonZero(header.name.equals(name) ? 1 : 0)) {
					return header;
				}

				// Keeps only the first normalized match met in enumeration order, so which
				// duplicate wins depends on the hashtable's ordering.
				if(isNull(match) && isNonZero(normalize(header.name).equals(normalizedName) ? 1 : 0)) {
					match = header;
				}
			}
		}

		return match;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	// Lower-cases the text, maps Vietnamese accented vowels and đ to plain letters
	// and collapses every other character run into a single space.
	private static String normalize(String text) {
		// A null name normalizes to "", the same as an empty string.
		if(isNull(text)) {
			return "";
		} else {
			StringBuffer buffer = new StringBuffer();
			// 0 means the last character kept was a letter, so the next separator may emit one
			// space; 1 means a space was just written.
			int separatorAdded = constants[0];

			for(int index = constants[0]; isLess(index, text.length()); ++index) {
				char lower;
				// Digits and any character without a case fall to default and act as separators,
				// so "Ab-12 c" becomes "ab c".
				switch(lower = Character.toLowerCase(text.charAt(index))) {
				case 'a':
				case 'b':
				case 'c':
				case 'd':
				case 'e':
				case 'g':
				case 'h':
				case 'i':
				case 'k':
				case 'l':
				case 'm':
				case 'n':
				case 'o':
				case 'p':
				case 'q':
				case 'r':
				case 's':
				case 't':
				case 'u':
				case 'v':
				case 'x':
				case 'y':
					buffer.append(lower);
					separatorAdded = constants[0];
					break;
				// These letters are kept exactly like the group above; the split into two case
				// groups does not change the output.
				case 'f':
				case 'j':
				case 'w':
				case 'z':
					buffer.append(lower);
					separatorAdded = constants[0];
					break;
				case '\u00e0':
				case '\u00e1':
				case '\u00e2':
				case '\u00e3':
				case '\u0103':
				case '\u1ea1':
				case '\u1ea3':
				case '\u1ea5':
				case '\u1ea7':
				case '\u1ea9':
				case '\u1eab':
				case '\u1ead':
				case '\u1eaf':
				case '\u1eb1':
				case '\u1eb3':
				case '\u1eb5':
				case '\u1eb7':
					buffer.append((char)constants[1]);
					separatorAdded = constants[0];
					break;
				case '\u00e8':
				case '\u00e9':
				case '\u00ea':
				case '\u1eb9':
				case '\u1ebb':
				case '\u1ebd':
				case '\u1ebf':
				case '\u1ec1':
				case '\u1ec3':
				case '\u1ec5':
				case '\u1ec7':
					buffer.append((char)constants[3]);
					separatorAdded = constants[0];
					break;
				case '\u00ec':
				case '\u00ed':
				case '\u0129':
				case '\u1ec9':
				case '\u1ecb':
					buffer.append((char)constants[4]);
					separatorAdded = constants[0];
					break;
				case '\u00f2':
				case '\u00f3':
				case '\u00f4':
				case '\u00f5':
				case '\u01a1':
				case '\u1ecd':
				case '\u1ecf':
				case '\u1ed1':
				case '\u1ed3':
				case '\u1ed5':
				case '\u1ed7':
				case '\u1ed9':
				case '\u1edb':
				case '\u1edd':
				case '\u1edf':
				case '\u1ee1':
				case '\u1ee3':
					buffer.append((char)constants[5]);
					separatorAdded = constants[0];
					break;
				case '\u00f9':
				case '\u00fa':
				case '\u0169':
				case '\u01b0':
				case '\u1ee5':
				case '\u1ee7':
				case '\u1ee9':
				case '\u1eeb':
				case '\u1eed':
				case '\u1eef':
				case '\u1ef1':
					buffer.append((char)constants[6]);
					separatorAdded = constants[0];
					break;
				case '\u00fd':
				case '\u1ef3':
				case '\u1ef5':
				case '\u1ef7':
				case '\u1ef9':
					buffer.append((char)constants[7]);
					separatorAdded = constants[0];
					break;
				case '\u0111':
					buffer.append((char)constants[2]);
					separatorAdded = constants[0];
					break;
				default:
					// The length check keeps leading separators from producing a space, so "  x"
					// becomes "x".
					if(isZero(separatorAdded) && isPositive(buffer.length())) {
						buffer.append((char)constants[8]);
						separatorAdded = constants[9];
					}
					break;
				}
			}

			int length;
			// Drops the single trailing space that a final run of separators leaves behind, so
			// "ab!" becomes "ab".
			if(isPositive(length = buffer.length()) && isEqual(buffer.charAt(length - constants[9]), constants[8])) {
				buffer.deleteCharAt(length - constants[9]);
			}

			return buffer.toString();
		}
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static boolean notEqual(int left, int right) {
		return left != right;
	}

	private static void initConstants() {
		constants = new int[11];
		constants[0] = 0;
		constants[1] = 'a';
		constants[2] = 'd';
		constants[3] = 'e';
		constants[4] = 'i';
		constants[5] = 'o';
		constants[6] = 'u';
		constants[7] = 'y';
		constants[8] = ' ';
		constants[9] = 1;
		constants[10] = 2;
	}

	public static void clears() {
	}
}
