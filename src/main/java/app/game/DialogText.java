/*
 * Shows a speech bubble above a Player as an effect in EffectBase.activeEffects, and can step
 * through multi-line text one part at a time. show splits the text on newlines: a single part
 * becomes one bubble, and several parts become a chain driven through the static current and a
 * scroller Widget. create builds each bubble and ties it to its speaker. Per frame, update follows
 * the speaker, counts down delay and phase, and removes the bubble, while render draws the box,
 * tail and lines. onEvent advances the chain.
 */
package app.game;

public final class DialogText extends EffectBase implements ValueListener
{
	private int anchorX;
	private String[] allLines;
	private String[] lines;
	private int phase;
	private int anchorY;
	private int top;
	/**
	 * Default width; create narrows it for short text, or sets it to constants[7] when the screen
	 * width equals that value.
	 */
	private int width = DialogText.constants[0];
	private int lineIndex;
	private int delay;
	private Player anchor;
	/**
	 * Bubble of the multi-part text now on screen; onEvent reads and replaces it, and it is null
	 * once the last part is dismissed.
	 */
	public static DialogText current;
	public Widget scroller;
	private static int[] constants;
	static
	{
		Static.regClass(140);
		DialogText.cinitclone();
	}

	public static void cinitclone()
	{
		initConstants();
	}

	public static void show(String t, Player p)
	{
		String[] parts;
		// One part means the text had no newline, so the bubble is shown alone, with no scroller
		// and without becoming current.
		if(isEqualInt((parts = MathUtil.split(t, "\n", DialogText.constants[1])).length, DialogText.constants[2]))
		{
			create(parts[DialogText.constants[1]], DialogText.constants[3], p);
			"".length();
		}
		else
		{
			(DialogText.current = create(parts[DialogText.constants[1]], DialogText.constants[3], p)).lineIndex = DialogText.constants[1];
			// Every bubble in the chain carries the whole array, so onEvent can pick the next part
			// by lineIndex.
			DialogText.current.allLines = parts;
			// The widget reports code constants[4] to onEvent, and its listener stays this first
			// bubble; because onEvent works on current rather than this, later bubbles need not
			// re-register.
			DialogText.current.scroller = new Widget(Resources.nextLabel, DialogText.current, DialogText.constants[4], null);
		}
	}

	private static boolean isNotNull(Object x)
	{
		return x != null;
	}
	private static void initConstants()
	{
		DialogText.constants = new int[17];
		DialogText.constants[0] = 0xC9 ^ 0x98 ^ (0x26 ^ 0x13);
		DialogText.constants[1] = (0x9A ^ 0xC6 ^ (5 ^ 0x53)) & (0x1A ^ 1 ^ (0x47 ^ 0x56) ^ -" ".length());
		DialogText.constants[2] = " ".length();
		DialogText.constants[3] = -(~0x64C8 & 0x74CE) & (~0x2400 & 0x37ED);
		DialogText.constants[4] = -(~0x438 & 0x64BF) & (~0x11 & 0x7FD7);
		DialogText.constants[5] = 0x5F ^ 0x55;
		DialogText.constants[6] = 0x2E ^ 0x6E;
		DialogText.constants[7] = 100 + 66 - 150 + 112;
		DialogText.constants[8] = 0x47 ^ 0x4C ^ (0xCF ^ 0xC3);
		DialogText.constants[9] = ~0 & 0xFFFFFF;
		DialogText.constants[10] = "  ".length();
		DialogText.constants[11] = 0x81 ^ 0x8E;
		DialogText.constants[12] = 0x19 ^ 0x15;
		DialogText.constants[13] = -(~0xA3C & 0x2A7F) & (~0x5410 & 0x77FF);
		DialogText.constants[14] = "   ".length();
		DialogText.constants[15] = 0xBF ^ 0x89 ^ (0xAF ^ 0x88);
		DialogText.constants[16] = 0x79 ^ 0x2C ^ (0xEF ^ 0xBE);
	}
	private static boolean isLess(int x, int y)
	{
		return x < y;
	}
	private static boolean isAtLeast(int x, int y)
	{
		return x >= y;
	}

	private static boolean isEqualInt(int x, int y)
	{
		return x == y;
	}
	private static boolean isPositive(int x)
	{
		return x > 0;
	}
	public static DialogText create(String t, int delay, Player speaker)
	{
		DialogText d = new DialogText();
		if(isLess(t.length(), DialogText.constants[5]))
		{
			d.width = DialogText.constants[6];
		}
		// This check runs after the short-text one, so on a matching screen it overrides the
		// narrower width.
		if(isEqualInt(Clock.screenWidth, DialogText.constants[7]))
		{
			d.width = DialogText.constants[7];
		}
		// Wraps at width minus constants[5], which leaves a margin inside the box.
		d.lines = IconRenderer.bubbleFont.splitLines(t, d.width - DialogText.constants[5]);
		d.delay = delay;
		d.anchor = speaker;
		d.anchorX = speaker.x;
		d.anchorY = speaker.y;
		// Becoming the speaker's speechBubble makes any older bubble of the same speaker remove
		// itself on its next update.
		speaker.speechBubble = d;
		// phase counts down to constants[2] in update; render adds it to every y, so the bubble
		// slides into place over those frames.
		d.phase = DialogText.constants[8];
		EffectBase.activeEffects.addElement(d);
		return d;
	}

	private static boolean isSameObject(Object x, Object y)
	{
		return x == y;
	}
	private static boolean isGreater(int x, int y)
	{
		return x > y;
	}
	public final void update()
	{
		if(isNotNull(anchor))
		{
			anchorX = anchor.x;
			anchorY = anchor.y;
			top = anchor.height + DialogText.constants[5];
		}
		// A bubble whose delay is already zero is removed at its first update, while a negative
		// delay never counts down, so such a bubble leaves only when its speaker's bubble changes
		// or is cleared.
		if(isPositive(delay))
		{
			delay -= DialogText.constants[2];
		}
		if(isGreater(phase, DialogText.constants[2]))
		{
			phase -= DialogText.constants[2];
		}
		// drop the bubble once the speaker shows another one, has none, or the delay ran out
		if(isNotNull(anchor) && isNotNull(anchor.speechBubble) && !isSameObject(anchor.speechBubble, this)
				|| isNotNull(anchor) && !isNotNull(anchor.speechBubble) || isZero(delay))
		{
			// Removed from both lists, since the code does not check which one holds it.
			EffectBase.idleEffects.removeElement(this);
			"".length();
			EffectBase.activeEffects.removeElement(this);
			"".length();
		}
	}

	private static boolean isZero(int x)
	{
		return x == 0;
	}
	public final void render(ScaledGraphics g)
	{
		int x = anchorX;
		int y = anchorY;
		g.setColor(DialogText.constants[9]);
		// The box top sits lines.length * constants[12] above the anchor's head, so each extra
		// line grows the bubble upward. The fill is one unit wider and taller than the outline
		// drawn next.
		g.fillRoundRect(x - width / DialogText.constants[10] - DialogText.constants[2], y - top - DialogText.constants[11] + phase - lines.length * DialogText.constants[12] - DialogText.constants[5], width + DialogText.constants[10], (lines.length + DialogText.constants[2]) * DialogText.constants[12] + DialogText.constants[2], DialogText.constants[12], DialogText.constants[12]);
		g.setColor(DialogText.constants[1]);
		g.drawRoundRect(x - width / DialogText.constants[10] - DialogText.constants[2], y - top - DialogText.constants[11] + phase - lines.length * DialogText.constants[12] - DialogText.constants[5], width + DialogText.constants[2], (lines.length + DialogText.constants[2]) * DialogText.constants[12], DialogText.constants[12], DialogText.constants[12]);
		Painter.drawSprite(g, DialogText.constants[13], x - DialogText.constants[14], y - top - DialogText.constants[11] + phase + DialogText.constants[10], DialogText.constants[1], DialogText.constants[15]);
		int i = DialogText.constants[1];
		while(isLess(i, lines.length))
		{
			// Line i is drawn at the base plus (i - lines.length) * constants[12], so the last
			// line ends just above the tail and earlier lines stack upward.
			IconRenderer.textFont.drawString(g, lines[i], x, y - top - DialogText.constants[11] + phase + i * DialogText.constants[12] - lines.length * DialogText.constants[12] - DialogText.constants[16], DialogText.constants[10]);
			++i;
		}
	}
	public final void onEvent(int code, Object src)
	{
		if(isEqualInt(code, DialogText.constants[4]))
		{
			// Uses current, not this, because the event arrives at whichever bubble first
			// registered with the scroller.
			int ni = DialogText.current.lineIndex;
			ni++;
			if(isAtLeast(ni, DialogText.current.allLines.length))
			{
				// With speechBubble cleared, the last bubble removes itself on its next update
				// through the no-bubble test.
				DialogText.current.anchor.speechBubble = null;
				DialogText.current = null;
				return;
			}
			DialogText next;
			(next = create(DialogText.current.allLines[ni], DialogText.current.delay, DialogText.current.anchor)).lineIndex = ni;
			next.allLines = DialogText.current.allLines;
			next.scroller = DialogText.current.scroller;
			DialogText.current = next;
		}
	}
	public static void clears()
	{
	}
}
