/*
 * Keeps the chat channel list as a lazily created shared instance. items holds ChatLine channels
 * in display order and index selects the shown one, while options is a separate list of unique
 * strings. The constructor creates four fixed channels from entry 0 of four Assets arrays and
 * seeds each with its remaining entries. addEntry routes a message to its channel by name,
 * creating the channel on first use. It then appends a header line and the wrapped body, and keeps
 * the view at the end if it was already there.
 */
package game2;

public final class MenuState
{
    public SyncVector items = new SyncVector();

    public SyncVector options;

    public int index;

    public static boolean activeFlag;

    public static boolean pendingFlag;

    public static boolean dirtyFlag;

    public static boolean enabled;

    /**
     * Constants.
     */
    private static int[] constants;

    private static boolean isTrue(final int i)
    {
        return i != 0;
    }

    private static boolean isZero(final int i)
    {
        return i == 0;
    }

    private static boolean isMore(final int i, final int j)
    {
        return i < j;
    }

    private static boolean isEqual(final int i, final int j)
    {
        return i == j;
    }

    private static boolean isSame(final Object i, final Object j)
    {
        return i == j;
    }

    private static boolean isNull(final Object i)
    {
        return i == null;
    }

    private static boolean isGreater(final int i, final int j)
    {
        return i > j;
    }

    private static boolean isNegative(final int i)
    {
        return i < 0;
    }

    private static void initConstants()
    {
        constants = new int[6];
        constants[0] = 1;
        constants[1] = 0;
        constants[2] = 3;
        constants[3] = 4;
        constants[4] = 2;
        constants[5] = 160;
    }

    private static MenuState instance;

    public static void reset()
    {
        instance = null;
    }

    /**
     * Returns the same object until reset clears it; the next call then builds a fresh one with
     * the four default channels.
     */
    public static MenuState getInstance()
    {
        return isNull(instance) ? (instance = new MenuState()) : instance;
    }

    public MenuState()
    {
        index = constants[1];
        options = new SyncVector();

        items.addElement(new ChatLine(Assets.generalChannel[constants[1]], constants[1]));
        items.addElement(new ChatLine(Assets.partyChannel[constants[1]], constants[0]));
        items.addElement(new ChatLine(Assets.systemChannel[constants[1]], constants[2]));
        items.addElement(new ChatLine(Assets.tradeChannel[constants[1]], constants[3]));

        // Each lookup must find the channel just added by name, or appendWrapped would be called
        // on null.
        ChatLine chatLine = findByName(Assets.systemChannel[constants[1]]);

        // Adds entries 1 to 3 of systemChannel, each behind the same fixed prefix; entry 0 is the
        // channel's name.
        chatLine.appendWrapped(new StringBuffer("c8").append(Assets.systemChannel[constants[0]]).toString());
        chatLine.appendWrapped(new StringBuffer("c8").append(Assets.systemChannel[constants[4]]).toString());
        chatLine.appendWrapped(new StringBuffer("c8").append(Assets.systemChannel[constants[2]]).toString());

        chatLine = findByName(Assets.partyChannel[constants[1]]);

        chatLine.appendWrapped(new StringBuffer("c8").append(Assets.partyChannel[constants[0]]).toString());

        chatLine = findByName(Assets.tradeChannel[constants[1]]);

        chatLine.appendWrapped(new StringBuffer("c8").append(Assets.tradeChannel[constants[0]]).toString());

        chatLine = findByName(Assets.generalChannel[constants[1]]);

        chatLine.appendWrapped(new StringBuffer("c8").append(Assets.generalChannel[constants[0]]).toString());
    }

    /**
     * Wraps past the last item to 0: with four items, index 3 becomes 4, which exceeds 3, so it
     * resets to 0.
     */
    public void moveNext()
    {
        index += constants[0];

        if(MenuState.isGreater(index, items.size() - constants[0]))
            index = constants[1];
    }

    /**
     * Wraps below 0 to the last item: with four items, index 0 becomes -1 and then 3.
     */
    public void movePrevious()
    {
        index -= constants[0];

        if(MenuState.isNegative(index))
            index = items.size() - constants[0];
    }

    public void select(final ChatLine chatLine)
    {
        index = items.indexOf(chatLine);
    }

    /**
     * Points at the last item, which after addOption is the newest channel.
     */
    public void resetSelection()
    {
        index = items.size() - constants[0];
    }

    /**
     * Scans in list order and returns the first item whose text equals name exactly, or null when
     * none matches.
     */
    public ChatLine findByName(final String name)
    {
        int itemIndex = constants[1];

        while(MenuState.isMore(itemIndex, items.size()))
        {
            ChatLine chatLine = (ChatLine) items.elementAt(itemIndex);

            if(MenuState.isTrue(chatLine.text.equals(name) ? 1 : 0))
                return chatLine;

            itemIndex++;
        }

        return null;
    }

    public boolean contains(final String option)
    {
        int optionIndex = constants[1];

        while(MenuState.isMore(optionIndex, options.size()))
        {
            if(MenuState.isTrue(((String) options.elementAt(optionIndex)).equals(option) ? 1 : 0))
                return MenuState.isTrue(constants[0]);

            optionIndex++;
        }

        return MenuState.isTrue(constants[1]);
    }

    /**
     * Removes only the first matching entry; while every add goes through addIfAbsent, at most one
     * can exist.
     */
    public void removeOption(final String option)
    {
        int optionIndex = constants[1];

        while(MenuState.isMore(optionIndex, options.size()))
        {
            if(MenuState.isTrue(((String) options.elementAt(optionIndex)).equals(option) ? 1 : 0))
            {
                options.removeElementAt(optionIndex);

                return;
            }

            ++optionIndex;
        }
    }

    /**
     * New channels get 2 as ChatLine's second argument and are appended after the existing items.
     * The notice line is added only when Board.hideChannelNotice is false.
     */
    public ChatLine addOption(String name)
    {
        ChatLine chatLine = new ChatLine(name, constants[4]);

        if(MenuState.isZero(Board.hideChannelNotice ? 1 : 0))
            chatLine.appendWrapped(new StringBuffer("c2").append(Assets.channelNotice).toString());

        items.addElement(chatLine);

        return chatLine;
    }

    public void addIfAbsent(final String option)
    {
        int optionIndex = constants[1];

        while(MenuState.isMore(optionIndex, options.size()))
        {
            if(MenuState.isTrue(((String) options.elementAt(optionIndex)).equals(option) ? 1 : 0))
                return;

            ++optionIndex;
        }

        options.addElement(option);
    }

    public void addEntry(String name, final String sender, final String message)
    {
        ChatLine found = this.findByName(name);

        if(MenuState.isNull(found))
            found = this.addOption(name);

        String header = sender;
        final String text = message;

        final ChatLine chatLine = found;
        // This must be decided before any lines are added, because the test compares chatScroll
        // with the last line index, which grows as lines are appended.
        int scrollToEnd = constants[1];

        // Keep following the chat when its last line is the one shown.
        if(MenuState.isTrue(GameCanvas.chatOpen ? 1 : 0) && MenuState.isSame(MenuState.getInstance().current(), chatLine) && MenuState.isEqual(GameCanvas.chatScroll, chatLine.lines.size() - constants[0]))
            scrollToEnd = constants[0];

        // The header line carries the sender behind one fixed prefix; body lines follow behind a
        // different prefix.
        chatLine.lines.addElement(new StringBuffer("c3@").append(header).toString());

        // The message is wrapped to width 160 by chatFont, and each wrapped piece becomes its own
        // line.
        SyncVector wrapped = Font.chatFont.wrap(text, constants[5]);
        int lineIndex = constants[1];

        while(MenuState.isMore(lineIndex, wrapped.size()))
        {
            chatLine.lines.addElement(new StringBuffer("c0").append(wrapped.elementAt(lineIndex)).toString());

            ++lineIndex;
        }

        // Scrolls only after the new lines are in, so the end it scrolls to includes them;
        // trimLines runs after that.
        if(MenuState.isTrue(scrollToEnd))
            GameCanvas.getInstance().scrollChatToEnd();

        chatLine.trimLines();
    }

    /**
     * Reads items at index with no range check here.
     */
    public ChatLine current()
    {
        return (ChatLine) items.elementAt(index);
    }

    public void setIndex(final int index)
    {
        this.index = index;
    }

    public static void cinitclone()
    {
        initConstants();
    }

    public static void clears()
    {
    }

    static
    {
        Static.regClass(164);
        cinitclone();
    }
}
