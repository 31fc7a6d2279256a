package app.ui3;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The interface texts, in the language that languageCode selects, read by reload from the data
 * file /labels_CODE.txt: one "key=value" a line; a list's items are split by '|', and a table's
 * rows by ';'.
 */
public final class Labels {
	/** The language the texts are in: 0 or 1. */
	public static int languageCode;

	/** The language menu: its title, its entries, and its two soft keys. */
	public static String fontKey;
	public static String[] lines;
	public static String titleText;
	public static String subtitle;

	public static String OK;
	public static String BACK;
	public static String SEND;
	public static String SENDING;
	public static String okLabel;
	public static String backLabel;
	public static String selectLabel;
	public static String waitLabel;
	/** The second field of the login dialog. */
	public static String passwordLabel;
	public static String emptyLabel;
	public static String addLabel;
	public static String newChatLabel;
	public static String settingsLabel;
	public static String defaultLabel;
	public static String defaultText;
	public static String defaultTitle;
	public static String infoText;
	public static String moveMessage;
	public static String resultPrefix;
	public static String resultJoiner;
	public static String tagSuffix;
	/** Shown over a character and in the messages of the world. */
	public static String TEXT_A;
	public static String TEXT_B;
	public static String TEXT_C;
	public static String TEXT_D;
	public static String outOfRangeText;
	/** The outcome of a purchase by SMS (Utils.sendSms). */
	public static String smsSent;
	public static String smsFailed;
	/** The age of a message: the units, and the text of one with no date. */
	public static String noDate;
	public static String months;
	public static String weeks;
	public static String days;
	public static String hours;
	public static String minutes;
	public static String[] LABELS;
	public static String[] infoLabels;
	public static String[] labelTexts;
	public static String[] rowLabels;
	public static String[] columnLabels;
	public static String[][] cellNames;
	public static String[] tabNames;
	public static String[] tabHints;
	public static String[] tabCommands;
	public static String[] tabExtras;

	public static void cinitclone() {
		languageCode = 0;
		reload();
	}

	public static void clears() {
	}

	/** Reads the texts of languageCode's data file. */
	public static void reload() {
		Hashtable texts = read("/labels_" + languageCode + ".txt");
		fontKey = text(texts, "fontKey");
		lines = list(texts, "lines");
		titleText = text(texts, "titleText");
		subtitle = text(texts, "subtitle");
		OK = text(texts, "OK");
		BACK = text(texts, "BACK");
		SEND = text(texts, "SEND");
		SENDING = text(texts, "SENDING");
		okLabel = text(texts, "okLabel");
		passwordLabel = text(texts, "passwordLabel");
		backLabel = text(texts, "backLabel");
		selectLabel = text(texts, "selectLabel");
		waitLabel = text(texts, "waitLabel");
		emptyLabel = text(texts, "emptyLabel");
		addLabel = text(texts, "addLabel");
		newChatLabel = text(texts, "newChatLabel");
		settingsLabel = text(texts, "settingsLabel");
		defaultLabel = text(texts, "defaultLabel");
		defaultText = text(texts, "defaultText");
		defaultTitle = text(texts, "defaultTitle");
		infoText = text(texts, "infoText");
		moveMessage = text(texts, "moveMessage");
		resultPrefix = text(texts, "resultPrefix");
		resultJoiner = text(texts, "resultJoiner");
		tagSuffix = text(texts, "tagSuffix");
		TEXT_A = text(texts, "TEXT_A");
		TEXT_B = text(texts, "TEXT_B");
		TEXT_C = text(texts, "TEXT_C");
		TEXT_D = text(texts, "TEXT_D");
		outOfRangeText = text(texts, "outOfRangeText");
		smsSent = text(texts, "smsSent");
		smsFailed = text(texts, "smsFailed");
		noDate = text(texts, "noDate");
		months = text(texts, "months");
		weeks = text(texts, "weeks");
		days = text(texts, "days");
		hours = text(texts, "hours");
		minutes = text(texts, "minutes");
		LABELS = list(texts, "LABELS");
		infoLabels = list(texts, "infoLabels");
		labelTexts = list(texts, "labelTexts");
		rowLabels = list(texts, "rowLabels");
		columnLabels = list(texts, "columnLabels");
		String[] rows = split(text(texts, "cellNames"), ';');
		cellNames = new String[rows.length][];
		for (int i = 0; i < rows.length; i++) {
			cellNames[i] = split(rows[i], '|');
		}
		tabNames = list(texts, "tabNames");
		tabHints = list(texts, "tabHints");
		tabCommands = list(texts, "tabCommands");
		tabExtras = list(texts, "tabExtras");
	}

	private static String text(Hashtable texts, String key) {
		String value = (String) texts.get(key);
		return value == null ? "" : value;
	}

	private static String[] list(Hashtable texts, String key) {
		return split(text(texts, key), '|');
	}

	private static String[] split(String text, char separator) {
		Vector parts = new Vector();
		int start = 0;
		int end;
		while ((end = text.indexOf(separator, start)) >= 0) {
			parts.addElement(text.substring(start, end));
			start = end + 1;
		}
		parts.addElement(text.substring(start));
		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}

	/** The key=value lines of a UTF-8 resource; empty when it is missing. */
	private static Hashtable read(String path) {
		Hashtable texts = new Hashtable();
		InputStream in = Labels.class.getResourceAsStream(path);
		if (in == null) {
			return texts;
		}
		try {
			java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
			int b;
			while ((b = in.read()) >= 0) {
				bytes.write(b);
			}
			in.close();
			String[] rows = split(new String(bytes.toByteArray(), "UTF-8"), '\n');
			for (int i = 0; i < rows.length; i++) {
				String row = rows[i];
				if (row.endsWith("\r")) {
					row = row.substring(0, row.length() - 1);
				}
				int eq = row.indexOf('=');
				if (eq > 0 && row.charAt(0) != '#') {
					texts.put(row.substring(0, eq), row.substring(eq + 1));
				}
			}
		} catch (IOException e) {
		}
		return texts;
	}

	static {
		cinitclone();
	}
}
