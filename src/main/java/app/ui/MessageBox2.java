/*
 * Shows queued text messages one at a time in a box along the bottom of the screen, all through
 * shared static state. enqueue either folds a new text into the shown or last queued line
 * (tryAppend) or adds it to a bounded queue. advance is a per-tick state machine: it eases the
 * text in from the right, holds it for the item's count, scrolls it out to the left, pauses, then
 * takes the next item. draw paints the box and clips the text to it, and in side-menu layout it
 * also moves targetX, so advance follows the layout of the latest draw.
 */
package app.ui;

public final class MessageBox2
{
	/**
	 * Items waiting to be shown; enqueue adds at the end, advance takes from the front, and
	 * tryAppend may rewrite the text of the last one.
	 */
	private static SyncVector queue;

	/**
	 * Item being shown; draw renders nothing while it is null, and advance clears it when it finds
	 * the queue empty in the waiting stage.
	 */
	private static TextItem current;

	private static int scrollX;

	/**
	 * Stage code read by advance: zero, constants[8], constants[12], constants[10] or
	 * constants[16]; initStatics starts it at constants[16], the waiting stage that isIdle also
	 * tests.
	 */
	private static int state;

	private static int timer;

	/**
	 * Pixel width of current.text in its font, recomputed whenever the shown text changes, so the
	 * scroll-out test knows where the text ends.
	 */
	private static int width;

	/**
	 * Resting left edge of the text; draw overwrites it in side-menu layout and enqueue overwrites
	 * it when the screen is exactly constants[17] wide.
	 */
	private static int targetX;

	private static int boxHeight;

	/**
	 * Only texts that tryAppend does not report as merged are queued; when more than constants[6]
	 * items wait, one is removed first, so enqueue never grows the queue past constants[6] + 1
	 * entries.
	 */
	public static void enqueue(final String text)
	{
		if (tryAppend(text) == false)
		{
			if (isEqual(Clock.width, constants[17]))
				targetX = constants[13];
			if (isGreater(queue.size(), constants[6]))
				queue.removeElementAt(constants[9]);
			queue.addElement(new TextItem(text));
		}
	}

	/**
	 * Same queuing rule as the one-argument form, but the item keeps the given font and hold count
	 * instead of the TextItem defaults.
	 */
	public static void enqueue(final String text, final int count, final TextRenderer font)
	{
		if (tryAppend(text) == false)
		{
			if (isEqual(Clock.width, constants[17]))
				targetX = constants[13];
			if (isGreater(queue.size(), constants[6]))
				queue.removeElementAt(constants[9]);
			queue.addElement(new TextItem(text, font, count));
		}
	}

	public static boolean isIdle()
	{
		return isEqual(state, constants[16]) && isZero(queue.size());
	}

	public static void advance()
	{
		if (isZero(state))
		{
			// Easing: each tick closes 1/constants[12] of the gap to targetX; integer truncation
			// can leave a zero step once the gap is under constants[12], which is exactly when the
			// check below snaps scrollX into place.
			scrollX += (targetX - scrollX) / constants[12];
			if (scrollX - targetX < constants[12])
			{
				state = constants[8];
				timer = constants[9];
				scrollX = targetX + constants[8];
			}
			
		} else if (isEqual(state, constants[8]))
		{
			// Hold stage: timer climbs by constants[13] per tick until it passes current.count, so
			// the item's count sets how long the text stays still.
			timer += constants[13];
			if (isGreater(timer, current.count))
			{
				state = constants[12];
				timer = constants[9];
				return;
			}
		} else if (isEqual(state, constants[12]))
		{
			// Scroll-out stage: the text moves left by constants[15] per tick while its right end
			// is left of the box edge minus constants[14], otherwise by constants[8]; once the
			// whole text is left of targetX the pause stage begins.
			if (isLess(scrollX + width, targetX + Clock.width - constants[14]))
				scrollX -= constants[15];
			else scrollX -= constants[8];
			if (isLess(scrollX + width, targetX))
			{
				state = constants[10];
				timer = constants[9];
			}
		} else if (isEqual(state, constants[10]))
		{
			timer += constants[13];
			if (isGreater(timer, constants[6]))
			{
				state = constants[16];
				timer = constants[9];
			}
		} else if (isEqual(state, constants[16]))
		{
            // Waiting stage: takes the front item; one equal to the text just shown is dropped and
            // current is kept, with state unchanged, so the next tick tries the following item.
            if (isPositive(queue.size()))
            {
                TextItem next = (TextItem) queue.firstElement();
                queue.removeElementAt(constants[9]);
                if (current != null)
                {
                    if (isNonZero(next.text.equals(current.text) ? 1 : 0)) return;
                }
                current = next;
                width = next.font.stringWidth(current.text);
                timer = constants[9];
                state = constants[9];
                // Starting at the right screen edge lets the easing stage bring the text in from
                // the right.
                scrollX = Clock.width;
                return;
            }
			// Queue empty: clearing current hides the box in draw and makes tryAppend skip its
			// current-item checks.
			current = null;
		}
	}

    /**
     * Default layout puts the box constants[0] above the bottom edge across the full width;
     * side-menu layout chooses x and w by whether the screen is at least constants[1] wide and
     * resets targetX to x + constants[8].
     */
    public static void draw(final ScaledGraphics graphics)
    {
        int x = targetX;
        int y = Clock.height - constants[0];
        int w = Clock.width;

        if (Clock.sideMenu)
        {
            if (isAtLeast(Clock.width, constants[1]))
            {
                x = constants[2];
                w = Clock.width - constants[3];
            } else
            {
                x = constants[4];
                w = Clock.width - constants[5] - constants[6];
            }
            y = Clock.height - constants[7];
            targetX = x + constants[8];
        }

        // Drawn only while an item is shown and either nothing has focus or the focused object,
        // which the cast requires to be a Component, has a null enabled field.
        if ((current != null) && ((Clock.focused == null) || (((Component) Clock.focused).enabled == null)))
        {
            graphics.setClip(constants[9], constants[9], Clock.width, Clock.height);

            if (isNonZero(Clock.sideMenu ? 1 : 0))
            {
                FrameRenderer.drawPanel(x, y - constants[10], w + constants[6], boxHeight + constants[11], graphics);
            } else
            {
                graphics.setColor(constants[9]);
                graphics.fillRect(x - constants[8], y, w + constants[8], boxHeight);
            }

            // Clipping to the box cuts off text that is still sliding in or scrolling out; the
            // clip is left this way on return.
            graphics.setClip(x, y, w, boxHeight);
            current.font.drawText(graphics, current.text, scrollX, y + constants[12], constants[9]);
        }
    }

	static
	{
		Static.regClass((126));
		initStatics();
	}

	/**
	 * Rebuilds the constant table and starts an empty queue in the waiting stage; current,
	 * scrollX, timer and width are not reset, so a repeat call keeps the shown text.
	 */
	public static void initStatics()
	{
		initConstantTable();
		queue = new SyncVector();
		state = constants[16];
		targetX = constants[8];
		boxHeight = constants[14];
	}

	/**
	 * Exact repeats of the current or last queued text, and successful merges, return
	 * constants[13] != 0; texts shorter than constants[11] or without a matching start return
	 * constants[9] != 0, and enqueue queues the text only when the result is false.
	 */
	private static boolean tryAppend(final String text)
	{
		if (current != null && current.text != null)
		{
            if (text.equals(current.text)) return constants[13] != 0;
		}
		if (queue.size() > 0)
		{
            if (text.equals(((TextItem) queue.lastElement()).text)) return constants[13] != 0;
		}
		if (text.length() < constants[11])
            return constants[9] != 0;
		// Merging into the shown text is tried only before the scroll-out stage code and when both
		// texts have at least constants[11] characters, so both substrings are in range.
		if (current != null && current.text != null && isLess(state, constants[12]) && isAtLeast(current.text.length(), constants[11]) == true)
		{
			if (text
					.substring(constants[9], constants[11])
					.equals(
							current.text.substring(constants[9],
									constants[11])
					))
			{
				// From index constants[18], skip characters that are equal in both strings and lie
				// outside constants[19]..constants[20]; if the strings agree through index k and
				// differ at k + 1, newText is text.substring(k + 1).
				int prefix = constants[18];
				while (isLess(prefix, text.length())
						&& isLess(prefix, current.text.length())
						&& (isAtLeast(text.charAt(prefix),
						constants[19]) == false
						|| isGreater(text.charAt(prefix), constants[20])) && text
						.charAt(prefix) == current.text
						.charAt(prefix))
				{
					++prefix;
				}
				final String newText = text.substring(prefix, text.length());
				// The shown line becomes old text, comma, new tail; width, state, scrollX and
				// timer get the values advance sets when easing ends, so the longer line holds in
				// place with a fresh timer.
				current.text = current.text + ", " + newText;
				width = current.font.stringWidth(current.text);
				state = constants[8];
				scrollX = targetX + constants[8];
				timer = constants[9];
				return constants[13] != 0;
			}
		}
		if (queue.size() > 0)
		{
			// Same prefix merge applied to the last queued item; its width is not needed yet
			// because advance measures it when the item is taken.
			String prev = ((TextItem) queue.lastElement()).text;
			if (isAtLeast(prev.length(), constants[11]) == true)
			{
				if (text
						.substring(constants[9], constants[11])
						.equals(
								prev.substring(constants[9],
										constants[11])
						))
				{
					int prefix = constants[18];
					while (isLess(prefix, text.length())
							&& isLess(prefix, prev.length())
							&& (isAtLeast(text.charAt(prefix),
							constants[19]) == false
							|| isGreater(text.charAt(prefix), constants[20])) && text
							.charAt(prefix) == prev
							.charAt(prefix))
					{
						++prefix;
					}
					final String newText = text.substring(prefix, text.length());
					((TextItem) queue.lastElement()).text = new StringBuffer(String.valueOf(prev)).append(", ").append(newText).toString();
					return constants[13] != 0;
				}
			}
		}
		return constants[9] != 0;
	}

	private static int[] constants;

	private static void initConstantTable()
	{
		constants = new int[(21)];
		constants[0] = ~(~(0x5e ^ 0x49));
		constants[1] = 0x1e2 ^ 0x20;
		constants[2] = 0xc2 ^ 0x40;
		constants[3] = 0x184 ^ 0x80;
		constants[4] = 0x70 ^ 0x20;
		constants[5] = 50 + 111 - 136 + 135;
		constants[6] = 0x1e ^ 0x14;
		constants[7] = 0xab ^ 0x97;
		constants[8] = 0x27 ^ 0x25;
		constants[9] = 0x2d ^ 0x2d;
		constants[10] = 0x0c ^ 0x08;
		constants[11] = 0x1a ^ 0x12;
		constants[12] = 0x17 ^ 0x14;
		constants[13] = 0x43 ^ 0x42;
		constants[14] = 0x34 ^ 0x20;
		constants[15] = 0x1d ^ 0x1b;
		constants[16] = 0x2d ^ 0x28;
		constants[17] = 37 + 2 - -77 + 12;
		constants[18] = 56 + 100 - 80 + 86 ^ 147 + 82 - 158 + 94;
		constants[19] = 0x70 ^ 0x40;
		constants[20] = 0x29 ^ 0x10;
	}

	private static boolean isEqual(final int constantAt, final int constantAt2)
	{
		return constantAt == constantAt2;
	}

	private static boolean isGreater(final int constantAt, final int constantAt2)
	{
		return constantAt > constantAt2;
	}

	private static boolean isLess(final int constantAt, final int constantAt2)
	{
		return constantAt < constantAt2;
	}

	private static boolean isZero(final int constantAt)
	{
		return constantAt == 0;
	}

	private static boolean isAtLeast(final int constantAt, final int constantAt2)
	{
		return constantAt >= constantAt2;
	}

	private static boolean isNonZero(final int constantAt)
	{
		return constantAt != 0;
	}

	private static boolean isPositive(final int constantAt)
	{
		return constantAt > 0;
	}

	public static void clearStatics()
	{
	}
}
