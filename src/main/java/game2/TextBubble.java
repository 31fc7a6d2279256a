/*
 * Draws a rounded speech box above a player and follows that player on each update. It removes
 * itself from the effect queues when its lifetime runs out or the player no longer holds it as
 * bubble. show splits a message on line breaks: one page becomes a single timed bubble, while
 * several pages are chained through the static current bubble and a button with event id 8000.
 * That event makes handleEvent create the next page's bubble. Because create always makes the new
 * bubble the owner's bubble, the previous page's bubble drops itself on its next update.
 */
package game2;

public final class TextBubble extends Effect implements Listener
{
    private String[] lines;

    /**
     * All pages of a multi-page message, shared by every bubble in the chain.
     */
    private String[] allLines;

    private int pageIndex;

    private int originX;

    private int originY;

    /**
     * Lift above the player, reset each update to owner height plus 10; it is 0 until the first
     * update.
     */
    private int scrollOffset;

    /**
     * Counts down by one per update while positive; the bubble is removed once it is 0.
     */
    private int lifetime;

    private Player owner;

    /**
     * The bubble of the multi-page message being paged; it stays null for single pages and after
     * the last page.
     */
    public static TextBubble current;

    public Button typewriter;

    /**
     * Starts at 7 and drops by 1 per update down to 1. draw adds it to every y, so the bubble
     * rises 6 units over its first six updates.
     */
    private int delay;

    /**
     * Box width: 100 by default, and create may change it to 64 or 128.
     */
    private int width;

    /**
     * Constants.
     */
    private static int[] constants;

    private static boolean isMore(final int i, final int j)
    {
        return i < j;
    }

    private static boolean isPositive(final int i)
    {
        return i > 0;
    }

    private static boolean isZero(final int i)
    {
        return i == 0;
    }

    private static boolean isAtLeast(final int i, final int j)
    {
        return i >= j;
    }

    private static boolean isGreater(final int i, final int j)
    {
        return i > j;
    }

    private static boolean isEqual(final int i, final int j)
    {
        return i == j;
    }

    private static boolean isNotNull(final Object i)
    {
        return i != null;
    }

    private static boolean isSame(final Object i, final Object j)
    {
        return i == j;
    }

    private static void initConstants()
    {
        constants = new int[17];
        constants[0] = 100;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 1000;
        constants[4] = 8000;
        constants[5] = 10;
        constants[6] = 64;
        constants[7] = 128;
        constants[8] = 7;
        constants[9] = 0xffffff;
        constants[10] = 2;
        constants[11] = 15;
        constants[12] = 12;
        constants[13] = 941;
        constants[14] = 3;
        constants[15] = 17;
        constants[16] = 4;
    }

    public TextBubble()
    {
        width = constants[0];
    }

    public static void cinitclone()
    {
        initConstants();
    }

    /**
     * @param message - The message to be displayed, pages separated by line breaks.
     * @param player - The player on which to display the text.
     */
    public static void show(final String message, final Player player)
    {
        // Splits on line breaks; a message without one gives a single page and takes the early
        // return.
        final String[] pages = TrigMath.splitString(message, "\n", constants[1]);

        if(TextBubble.isEqual(pages.length, constants[2]))
        {
            // A single page is not kept in current and gets no button, so it just lasts 1000
            // updates.
            TextBubble.create(pages[constants[1]], constants[3], player);

            return;
        }

        current = TextBubble.create(pages[constants[1]], constants[3], player);
        current.pageIndex = constants[1];
        current.allLines = pages;
        // Button id 8000 with current as listener; handleEvent acts only on that id.
        current.typewriter = new Button(Assets.nextLabel, current, constants[4], null);
    }

    /**
     * @param message - The message to be displayed.
     * @param lifetime - The lifetime of the text to be displayed.
     * @param player - The player on which to display the text.
     */
    public static TextBubble create(final String message, final int lifetime, final Player player)
    {
        final TextBubble textBubble = new TextBubble();

        // Messages under 10 characters get a 64-wide box. On a 128-wide screen the width is 128
        // regardless, because that check runs second.
        if(TextBubble.isMore(message.length(), constants[5]))
            textBubble.width = constants[6];

        if(TextBubble.isEqual(Board.screenWidth, constants[7]))
            textBubble.width = constants[7];

        // The wrap width leaves 10 for padding: a 100-wide box wraps at 90.
        textBubble.lines = Font.layoutFont.wrapLines(message, textBubble.width - constants[5]);
        textBubble.lifetime = lifetime;
        textBubble.owner = player;
        textBubble.originX = player.x;
        textBubble.originY = player.y;
        // Replacing player.bubble makes any earlier bubble of this player remove itself on its
        // next update.
        player.bubble = textBubble;
        textBubble.delay = constants[8];

        Effect.queueA.addElement(textBubble);

        return textBubble;
    }

    public void update()
    {
        if(TextBubble.isNotNull(owner))
        {
            originX = owner.x;
            originY = owner.y;
            scrollOffset = owner.height + constants[5];
        }

        if(TextBubble.isPositive(lifetime))
            lifetime -= constants[2];

        if(TextBubble.isGreater(delay, constants[2]))
            delay -= constants[2];

        // Removed when the owner now holds another bubble, when the owner holds none, or when
        // lifetime is 0; a bubble created with lifetime 0 goes on its first update.
        if(TextBubble.isNotNull(owner) && TextBubble.isNotNull(owner.bubble) && TextBubble.isSame(owner.bubble, this) == false || TextBubble.isNotNull(owner) && TextBubble.isNotNull(owner.bubble) == false || TextBubble.isZero(lifetime))
        {
            Effect.queueC.removeElement(this);
            Effect.queueA.removeElement(this);
        }
    }

    /**
     * @param graphics - The application graphics.
     */
    public void draw(final ScaledGraphics graphics)
    {
        final int halfWidth = originX;
        final int halfHeight = originY;

        graphics.setColor(constants[9]);
        // Box top is originY - scrollOffset - 15 + delay - 12 per line - 10, and the height is 12
        // per line plus one extra row plus 1. With two lines, delay 1 and scrollOffset 30, the top
        // is originY - 78 and the height is 37.
        graphics.fillRoundRect(halfWidth - width / constants[10] - constants[2], halfHeight - scrollOffset - constants[11] + delay - lines.length * constants[12] - constants[5], width + constants[10], (lines.length + constants[2]) * constants[12] + constants[2],
                constants[12], constants[12]);
        graphics.setColor(constants[1]);
        graphics.drawRoundRect(halfWidth - width / constants[10] - constants[2], halfHeight - scrollOffset - constants[11] + delay - lines.length * constants[12] - constants[5], width + constants[2], (lines.length + constants[2]) * constants[12], constants[12],
                constants[12]);
        // Sprite at originX - 3, 2 below originY - scrollOffset - 15 + delay, which puts it at the
        // box's bottom edge (originY - 42 against a bottom of originY - 41 in the example above).
        SpriteDrawer.draw(graphics, constants[13], halfWidth - constants[14], halfHeight - scrollOffset - constants[11] + delay + constants[10], constants[1], constants[15]);

        int linei = constants[1];

        while(TextBubble.isMore(linei, lines.length))
        {
            // Line i is drawn at originY - scrollOffset - 15 + delay + 12 * i - 12 * lines - 4, so
            // the first line sits 6 below the box top.
            Font.bubbleFont.drawString(graphics, lines[linei], halfWidth, halfHeight - scrollOffset - constants[11] + delay + linei * constants[12] - lines.length * constants[12] - constants[16], constants[10]);

            linei += constants[2];
        }
    }

    /**
     * Shows the next page of the current bubble when its button fires.
     *
     * @param id - The event id.
     * @param value - The event value.
     */
    public void handleEvent(final int id, final Object value)
    {
        // Works on the static current chain rather than on this object, so it pages correctly
        // whichever bubble receives the event; any other id is ignored.
        if(TextBubble.isEqual(id, constants[4]))
        {
            final int currentPage = current.pageIndex;

            // Past the last page, the owner's bubble is cleared, which makes that bubble remove
            // itself on its next update, and paging stops.
            if(TextBubble.isAtLeast(currentPage + constants[2], current.allLines.length))
            {
                current.owner.bubble = null;
                current = null;

                return;
            }

            // The next page gets current.lifetime, the count remaining so far, not a fresh 1000.
            final TextBubble next = create(current.allLines[currentPage + constants[2]], current.lifetime, current.owner);

            next.pageIndex = currentPage + constants[2];
            next.allLines = current.allLines;
            next.typewriter = current.typewriter;
            current = next;
        }
    }

    public static void clears()
    {
    }

    static
    {
        Static.regClass(140);
        cinitclone();
    }
}
