/*
 * Pairs a MapInfo taken from GameData.mapInfos with a page number, and renders it by replacing
 * each "#" in the info's name. When level is 9, the page is shown in hundredths, and some count
 * values also append the page range that ends at page.
 */
package app.ui2;

public final class ListItem {
	private static int[] IP;
	public MapInfo info;
	public int page;
	public byte type;

	static {
		Static.regClass(149);
		cinitclone();
	}

	public ListItem() { }

	/**
	 * Note the argument order: i indexes GameData.mapInfos and j becomes page.
	 */
	public ListItem(final int i, final int j) {
		page = j;
		info = GameData.mapInfos[i];
	}

	public final String describe() {
		if (info.level != IP[0]) {
			return AppUtil.replaceAll(info.name, "#", String.valueOf(page));
		} else {
			return AppUtil.replaceAll(info.name, "#", formatPage(page));
		}
	}

	public final String describeRange() {
		final String s;
		// The span depends on count: 0, 1 and 21-26 use 50; 6-9 and 19 use 10; 2-5, 10-15, 17, 18
		// and 20 use 5; 16 uses 3; any other count falls back to the same text as describe. The
		// range starts at page - span + 1, so count 6 with page 30 appends " (21-30)".
		if (info.count != 0 && info.count != IP[3] && info.count != IP[4] && info.count != IP[5] && info.count != IP[6] && info.count != IP[7] && info.count != IP[8] && info.count != IP[9]) {
			if (info.count != IP[10] && info.count != IP[11] && info.count != IP[12] && info.count != IP[0] && info.count != IP[13]) {
				if (info.count != IP[14] && info.count != IP[15] && info.count != IP[16] && info.count != IP[17] && info.count != IP[2] && info.count != IP[18] && info.count != IP[19] && info.count != IP[20] && info.count != IP[21] && info.count != IP[22] && info.count != IP[23] && info.count != IP[24] && info.count != IP[25]) {
					if (info.count == IP[26]) {
						final int i = (page - IP[15] + IP[3]);
						s = AppUtil.replaceAll(info.name, "#", String.valueOf(page)) + " (" + i + "-" + page + ")";
					} else if (info.level != IP[0]) {
						s = AppUtil.replaceAll(info.name, "#", String.valueOf(page));
					} else {
						s = AppUtil.replaceAll(info.name, "#", formatPage(page));
					}
				} else {
					final int i = (page - IP[17] + IP[3]);
					s = AppUtil.replaceAll(info.name, "#", String.valueOf(page)) + " (" + i + "-" + page + ")";
				}
			} else {
				final int i = (page - IP[2] + IP[3]);
				s = AppUtil.replaceAll(info.name, "#", String.valueOf(page)) + " (" + i + "-" + page + ")";
			}
		} else {
			final int i = (page - IP[27] + IP[3]);
			s = AppUtil.replaceAll(info.name, "#", String.valueOf(page)) + " (" + i + "-" + page + ")";
		}
		return s;
	}

	private static void IP() {
		IP = new int[28];
		IP[0] = 9;
		IP[1] = 100;
		IP[2] = 10;
		IP[3] = 1;
		IP[4] = 21;
		IP[5] = 22;
		IP[6] = 23;
		IP[7] = 24;
		IP[8] = 25;
		IP[9] = 26;
		IP[10] = 6;
		IP[11] = 7;
		IP[12] = 8;
		IP[13] = 19;
		IP[14] = 2;
		IP[15] = 3;
		IP[16] = 4;
		IP[17] = 5;
		IP[18] = 11;
		IP[19] = 12;
		IP[20] = 13;
		IP[21] = 14;
		IP[22] = 15;
		IP[23] = 17;
		IP[24] = 18;
		IP[25] = 20;
		IP[26] = 16;
		IP[27] = 50;
	}

	/**
	 * Reads i as hundredths and drops trailing zeros: 300 gives "3", 250 gives "2.5", 205 gives
	 * "2.05" and 10 gives "0.1".
	 */
	private static String formatPage(final int i) {
		if (i % IP[1] == 0) return String.valueOf(i / IP[1]);
		if (i % IP[2] == 0) return i / IP[1] + "." + i % IP[1] / IP[2];
		return i / IP[1] + "." + i % IP[1] / IP[2] + i % IP[2];
	}

	public static void cinitclone() {
		IP();
	}

	public static void clears() { }
}
