/*
 * Keeps the chat tabs of one shared instance, obtained through getInstance, as an ordered
 * SyncVector of ChatChannel with a selected index, plus extras, a list of strings with no
 * duplicates. The constructor builds four default tabs with intro lines. addCommand finds or adds
 * a tab by name, appends a header and wrapped text, and keeps the chat view scrolled to the end if
 * the reader was already there. The select methods move the index with wraparound.
 */
package app.game;

public final class TabMenu
{
	public static boolean paused;
	public SyncVector tabs;
	public static boolean verbose;
	private static int[] constants;
	public static boolean locked;
	public static boolean active;
	/**
	 * Index into tabs. selectNext and selectPrevious wrap it, while setSelected and selectTab
	 * store it without a range check.
	 */
	public int selected;
	private static TabMenu instance;
	public SyncVector extras;
	static
	{
		Static.regClass(164);
		TabMenu.cinitclone();
	}

	public final ChatChannel addTab(String p)
	{
		// Added tabs get channel code constants[4], unlike the four defaults, which use codes
		// constants[1], [0], [2] and [3].
		ChatChannel newTab = new ChatChannel(p, TabMenu.constants[4]);
		if(TabMenu.isZero((Clock.noticeDisabled) ? 1 : 0))
		{
			newTab.appendText("c2" + Resources.tabNotice);
		}
		tabs.addElement(newTab);
		return newTab;
	}

	public final ChatChannel getCurrentTab()
	{
		// Throws whatever SyncVector throws if selected is out of range.
		return (ChatChannel)tabs.elementAt(selected);
	}

	public static TabMenu getInstance()
	{
		// Built lazily on first use, and resetInstance drops it, so the next call builds a fresh
		// instance with only the four default tabs.
		if(isNull(TabMenu.instance))
		{
			TabMenu.instance = new TabMenu();
			return TabMenu.instance;
		}
		return TabMenu.instance;
	}

	private static boolean isNull(Object a)
	{
		return a == null;
	}
	public final void selectPrevious()
	{
		// With four tabs, selected 0 becomes -1 and wraps to 3.
		selected -= TabMenu.constants[0];
		if(TabMenu.isNegative(selected))
		{
			selected = tabs.size() - TabMenu.constants[0];
		}
	}

	public final void addEntry(String tab)
	{
		int i = TabMenu.constants[1];
		while(TabMenu.isLessThan(i, extras.size()))
		{
			// A match makes this return early, which is how extras stays free of duplicates.
			if(TabMenu.isTrue(((String)extras.elementAt(i)).equals(tab) ? 1 : 0))
			{
				return;
			}
			++i;
		}
		extras.addElement(tab);
	}
	public static void resetInstance()
	{
		TabMenu.instance = null;
	}

	private static boolean isZero(int x)
	{
		return x == 0;
	}
	public final boolean containsEntry(String entry)
	{
		int i = TabMenu.constants[1];
		while(TabMenu.isLessThan(i, extras.size()))
		{
			if(TabMenu.isTrue(((String)extras.elementAt(i)).equals(entry) ? 1 : 0))
			{
				// constants[0] is 1, so this returns true, while constants[1] is zero, so the
				// fallthrough below returns false.
				return TabMenu.constants[0] != 0;
			}
			++i;
		}
		return TabMenu.constants[1] != 0;
	}

	private static boolean isNegative(int x)
	{
		return x < 0;
	}
	public final ChatChannel findTab(String tab)
	{
		int i = TabMenu.constants[1];
		while(TabMenu.isLessThan(i, tabs.size()))
		{
			ChatChannel t;
			if(TabMenu.isTrue((t = (ChatChannel)tabs.elementAt(i)).name.equals(tab) ? 1 : 0))
			{
				return t;
			}
			++i;
		}
		return null;
	}
	private static boolean isGreater(int x, int y)
	{
		return x > y;
	}

	private static boolean isTrue(int x)
	{
		return x != 0;
	}

	private static boolean isEqual(Object x, Object y)
	{
		return x == y;
	}
	public final void selectLast()
	{
		selected = tabs.size() - TabMenu.constants[0];
	}

	private static boolean isEqual(int x, int y)
	{
		return x == y;
	}
	public final void selectTab(ChatChannel tab)
	{
		// Stores whatever indexOf gives; no check is made that the tab is in the list.
		selected = tabs.indexOf(tab);
	}
	private static void initConstants()
	{
		TabMenu.constants = new int[6];
		TabMenu.constants[0] = " ".length();
		TabMenu.constants[1] = (0x4B ^ 0x44) & ~(2 ^ 0xD);
		TabMenu.constants[2] = "   ".length();
		TabMenu.constants[3] = 0x17 ^ 0x4C ^ (0x77 ^ 0x28);
		TabMenu.constants[4] = "  ".length();
		TabMenu.constants[5] = 110 + 71 - 134 + 113;
	}
	public final void removeEntry(String entry)
	{
		int i = TabMenu.constants[1];
		while(TabMenu.isLessThan(i, extras.size()))
		{
			if(TabMenu.isTrue(((String)extras.elementAt(i)).equals(entry) ? 1 : 0))
			{
				// Only the first match is removed, which is enough because addEntry never stores a
				// duplicate.
				extras.removeElementAt(i);
				return;
			}
			++i;
		}
	}
	public final void addCommand(String tab, String header, String command)
	{
		ChatChannel lTab;
		if(isNull(lTab = findTab(tab)))
		{
			lTab = addTab(tab);
		}
		// keep following the tab if the reader was on its last line
		int scroll = TabMenu.constants[1];
		// Checked before any line is appended, because appending changes lines.size(). For
		// example, with the chat open on this tab holding 10 lines and scrollLine at 9, the view
		// is scrolled after the append.
		if(TabMenu.isTrue(ChatScreen.open ? 1 : 0) && TabMenu.isEqual(getInstance().getCurrentTab(), lTab) && TabMenu.isEqual(ChatScreen.scrollLine, lTab.lines.size() - TabMenu.constants[0]))
		{
			scroll = TabMenu.constants[0];
		}
		lTab.lines.addElement("c3@" + header);
		// The header line gets the prefix "c3@", and the text is wrapped to width constants[5]
		// with each piece prefixed "c0".
		SyncVector sv = IconRenderer.chatFont.wrapLines(command, TabMenu.constants[5]);
		int i = TabMenu.constants[1];
		while(TabMenu.isLessThan(i, sv.size()))
		{
			lTab.lines.addElement("c0" + sv.elementAt(i));
			++i;
		}
		if(TabMenu.isTrue(scroll))
		{
			// Scrolls before trimLines, so the scroll targets the lines as they stand before any
			// are trimmed.
			ChatScreen.getInstance().scrollToEnd();
		}
		lTab.trimLines();
	}
	public static void cinitclone()
	{
		TabMenu.initConstants();
	}
	public final void selectNext()
	{
		selected += TabMenu.constants[0];
		// With four tabs, selected 3 becomes 4, which is past the last index 3, so it wraps to 0.
		if(TabMenu.isGreater(selected, tabs.size() - TabMenu.constants[0]))
		{
			selected = TabMenu.constants[1];
		}
	}
	public final void setSelected(int index)
	{
		selected = index;
	}

	private static boolean isLessThan(int x, int y)
	{
		return x < y;
	}

	public TabMenu()
	{
		tabs = new SyncVector();
		selected = TabMenu.constants[1];
		extras = new SyncVector();
		// Each default tab is named by element 0 of its Resources array, and findTab below relies
		// on these names to add the intro lines.
		tabs.addElement(new ChatChannel(Resources.firstTabTexts[TabMenu.constants[1]], TabMenu.constants[1]));
		tabs.addElement(new ChatChannel(Resources.secondTabTexts[TabMenu.constants[1]], TabMenu.constants[0]));
		tabs.addElement(new ChatChannel(Resources.thirdTabTexts[TabMenu.constants[1]], TabMenu.constants[2]));
		tabs.addElement(new ChatChannel(Resources.fourthTabTexts[TabMenu.constants[1]], TabMenu.constants[3]));
		ChatChannel c;
		(c = findTab(Resources.thirdTabTexts[TabMenu.constants[1]])).appendText("c8" + Resources.thirdTabTexts[TabMenu.constants[0]]);
		c.appendText("c8" + Resources.thirdTabTexts[TabMenu.constants[4]]);
		c.appendText("c8" + Resources.thirdTabTexts[TabMenu.constants[2]]);
		findTab(Resources.secondTabTexts[TabMenu.constants[1]]).appendText("c8" + Resources.secondTabTexts[TabMenu.constants[0]]);
		findTab(Resources.fourthTabTexts[TabMenu.constants[1]]).appendText("c8" + Resources.fourthTabTexts[TabMenu.constants[0]]);
		findTab(Resources.firstTabTexts[TabMenu.constants[1]]).appendText("c8" + Resources.firstTabTexts[TabMenu.constants[0]]);
	}
	public static void clears()
	{
	}
}
