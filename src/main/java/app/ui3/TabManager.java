/*
 * Holds the chat's tabs as a list of ChatMessage with a selected index, plus a names list of tabs
 * that got lines while not being looked at. The constructor fills four fixed tabs with styles 0,
 * 1, 3 and 4, each seeded with "c8" lines from Labels. addLine routes an incoming line to a tab,
 * creating style-2 tabs by name through addEntry, appends prefixed lines and marks the tab in
 * names. Selection moves wrap around the list. The lazy singleton getInstance shares one manager,
 * and addEntry reads the selected tab from it.
 */
package app.ui3;

public final class TabManager implements TextCallback {
	public int selected;
	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isTrue(int value) {
		return value != 0;
	}
	public static boolean locked;
	public static boolean dirty;
	public static boolean hidden;

	public final ChatMessage addTab(String name) {
		// A new tab has style 2, and unless GameState.hideTabNotice is set its first line is "c2"
		// followed by Labels.tagSuffix.
		ChatMessage tab = new ChatMessage(name, 2);
		if (isZero(GameState.hideTabNotice ? 1 : 0)) {
			tab.addText(new StringBuffer("c2").append(Labels.tagSuffix)
					.toString());
		}
		tabs.addElement(tab);
		return tab;
	}

	public final void addEntry(String from, String message, String to) {
		ChatMessage tab = findTab(from);
		if (isNull(tab)) {
			tab = addTab(from);
		}
		String body = to;
		String heading = message;
		ChatMessage target = tab;
		// Checked before anything is appended. When the chat is shown, this tab is the singleton's
		// selected tab and EffectRegistry.lastIndex points at its last line, the view was at the
		// end and is scrolled to the new end afterwards; otherwise the view stays where it was.
		int scrollToEnd = 0;
		if (isTrue(EffectRegistry.chatShown ? 1 : 0)
				&& same(TabManager.getInstance().getSelected(), target)
				&& equalsInt(EffectRegistry.lastIndex,
						target.lines.size() - 1)) {
			scrollToEnd = 1;
		}
		// One heading line, "c3@" plus the message, is followed by the body wrapped at 160 with
		// "c0" on each piece, so a body that wraps into three pieces adds four lines. trimExcess
		// runs last so it sees the new lines.
		target.lines.addElement(new StringBuffer("c3@").append(heading)
				.toString());
		ObjectList wrappedLines = Fonts.wrapper.wrapText(body, 160);
		int lineIndex = 0;
		while (lessThan(lineIndex, wrappedLines.size())) {
			target.lines.addElement(new StringBuffer("c0")
					.append(wrappedLines.elementAt(lineIndex)).toString());
			lineIndex += 1;
		}
		
		if (isTrue(scrollToEnd)) {
			EffectRegistry.getHandler().scrollToEnd();
		}
		target.trimExcess();
	}

	private static boolean equalsInt(int left, int right) {
		return left == right;
	}
	public ObjectList names;
	public ObjectList tabs;

	public final ChatMessage getSelected() {
		return (ChatMessage) tabs.elementAt(selected);
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	/**
	 * Created lazily, once: the reader's first chat line and the screen's first paint may ask at
	 * the same time. reset() drops the instance so the next call rebuilds the default tabs.
	 */
	public static synchronized TabManager getInstance() {
		if (isNull(instance)) {
			return instance = new TabManager();
		}
		return instance;
	}

	public final void selectPrevious() {
		// Stepping back from the first tab wraps to the last one.
		selected -= 1;
		if (isNegative(selected)) {
			selected = tabs.size() - 1;
		}
	}
	private static TabManager instance;

	private static boolean greaterThan(int left, int right) {
		return left > right;
	}
	private static int[] constants;

	/**
	 * Linear search by string equality; names holds no duplicates as long as entries arrive
	 * through addName.
	 */
	public final boolean containsName(String find) {
		int index = 0;
		while (lessThan(index, names.size())) {
			if (isTrue(((String)names.elementAt(index)).equals(find) ? 1 : 0)) {
				return 1 != 0;
			}
			index += 1;
		}
		
		return 0 != 0;
	}

	private static boolean same(Object first, Object second) {
		return first == second;
	}

	public final void addName(String name) {
		int index = 0;
		while (lessThan(index, names.size())) {
			if (isTrue(((String)names.elementAt(index)).equals(name) ? 1 : 0)) {
				return;
			}
			index += 1;
		}
		
		names.addElement(name);
	}
	public static boolean enabled;

	/**
	 * Removes only the first equal entry, which addName's check keeps as the only one.
	 */
	public final void removeName(String name) {
		int index = 0;
		while (lessThan(index, names.size())) {
			if (isTrue(((String)names.elementAt(index)).equals(name) ? 1 : 0)) {
				names.removeElementAt(index);
				return;
			}
			index += 1;
		}
		
	}

	public static void reset() {
		// The old instance is left untouched and code still holding it keeps working on it, while
		// the next getInstance call builds a new one with only the default tabs.
		instance = null;
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = 3;
		constants[3] = 4;
		constants[4] = 2;
		constants[5] = 160;
	}

	private static boolean isNull(Object object) {
		return object == null;
	}

	private static boolean lessThan(int left, int right) {
		return left < right;
	}

	public final void selectLast() {
		selected = tabs.size() - 1;
	}

	public TabManager() {
		selected = 0;
		tabs = new ObjectList();
		names = new ObjectList();
		// This order fixes tab indices 0 to 3, and tabs from addTab come after them. Each tab's
		// name is element 0 of its Labels array and its seeded lines are the following elements.
		tabs.addElement(new ChatMessage(Labels.tabNames[0], 0));
		tabs.addElement(new ChatMessage(Labels.tabHints[0], 1));
		tabs.addElement(new ChatMessage(Labels.tabCommands[0], 3));
		tabs.addElement(new ChatMessage(Labels.tabExtras[0], 4));
		ChatMessage commandsTab = findTab(Labels.tabCommands[0]);
		commandsTab.addText(new StringBuffer("c8")
				.append(Labels.tabCommands[1]).toString());
		commandsTab.addText(new StringBuffer("c8")
				.append(Labels.tabCommands[2]).toString());
		commandsTab.addText(new StringBuffer("c8")
				.append(Labels.tabCommands[3]).toString());
		ChatMessage hintsTab = findTab(Labels.tabHints[0]);
		hintsTab.addText(new StringBuffer("c8")
				.append(Labels.tabHints[1]).toString());
		ChatMessage extrasTab = findTab(Labels.tabExtras[0]);
		extrasTab.addText(new StringBuffer("c8")
				.append(Labels.tabExtras[1]).toString());
		ChatMessage namesTab = findTab(Labels.tabNames[0]);
		namesTab.addText(new StringBuffer("c8").append(Labels.tabNames[1])
				.toString());
	}

	public final void select(ChatMessage character) {
		selected = tabs.indexOf(character);
	}

	public static void cinitclone() {
		initConstants();
	}

	public final void selectNext() {
		selected += 1;
		// Moving past the last tab wraps to 0.
		if (greaterThan(selected, tabs.size() - 1)) {
			selected = 0;
		}
	}

	/**
	 * Returns the first tab whose name is exactly equal, or null, which addEntry turns into a new
	 * tab.
	 */
	public final ChatMessage findTab(String find) {
		int index = 0;
		while (lessThan(index, tabs.size())) {
			ChatMessage tab;
			if (isTrue((tab = (ChatMessage) tabs.elementAt(index))
					.name.equals(find) ? 1 : 0)) {
				return tab;
			}
			index += 1;
		}
		
		return null;
	}
	
	

	public static void clears() {
	}

	/**
	 * The chat input's line (ChatController sends it here): said in the tab of that name. It shows
	 * when the server passes it on (ByteCodec2, message 11).
	 */
	public final void onEvent(String text, String tabName) {
		ActionDispatcher.getInstance().chat(findTab(tabName), text);
	}

	/**
	 * A line that came in: a player's tab (kind 2) by its name, made when missing, the others by
	 * their kind. A tab that is not the one shown is marked until the chat shows it.
	 */
	public final void addLine(int style, String name, String speaker, String text) {
		int index = 0;
		while (lessThan(index, tabs.size())) {
			ChatMessage tab = (ChatMessage) tabs.elementAt(index);
			// For any style but 2, the name becomes that of the last tab with that style. If no
			// tab has the style, the given name stays and addEntry creates a style-2 tab with it.
			if (!equalsInt(style, constants[4]) && equalsInt(tab.style, style)) {
				name = tab.name;
			}
			index += 1;
		}
		addEntry(name, speaker, text);
		// The tab is marked when the chat controller is not active or when another tab is
		// selected.
		if (isZero(ChatController.getInstance().active ? 1 : 0) || !same(getSelected(), findTab(name))) {
			addName(name);
		}
	}

	public final void complete() {
	}

	public final void setSelected(int idx) {
		selected = idx;
	}
	static {
		Static.regClass(164);
		cinitclone();
	}
}
