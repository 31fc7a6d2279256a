/*
 * Draws a rounded speech bubble above an Animations owner and follows the owner's position on each
 * update. The bubble removes itself from EffectLayer's lists when its lifetime runs out or when
 * the owner points to a different bubble. create sizes and wraps one message and registers the
 * bubble as the owner's current one. show splits a message on newlines; for several pieces it
 * keeps the static current bubble plus a Button whose event 8000 makes onEvent replace the bubble
 * with the next piece. Because current is static, only one multi-piece sequence is tracked at a
 * time.
 */
package app.ui2;

public final class SpeechBubble extends EffectLayer implements EventListener {

    /**
     * The bubble of the multi-piece message being stepped through; it is null when there is none,
     * or after the last piece.
     */
    public static SpeechBubble current;
    private static int[] constants;
    private String[] lines;
    private int lifetime;
    private int ownerX;
    private int ownerY;
    private int height;
    private int width;
    /**
     * A vertical offset added when drawing. It starts at 7 and drops by one per update until it
     * reaches 1, so a new bubble settles six units upward.
     */
    private int scrollOffset;
    private Animations owner;
    private int lineIndex;
    private String[] allLines;
    public Button animator;
    static {
        Static.regClass(140);
        cinitclone();
    }

    public static void clears() {
    }

    public SpeechBubble() {
        width = SpeechBubble.constants[0];
    }

    public static void cinitclone() {
        constants = new int[17];
        int i = 0;
        SpeechBubble.constants[i++] = 100;
        SpeechBubble.constants[i++] = 0;
        SpeechBubble.constants[i++] = 1;
        SpeechBubble.constants[i++] = 1000;
        SpeechBubble.constants[i++] = 8000;
        SpeechBubble.constants[i++] = 10;
        SpeechBubble.constants[i++] = 64;
        SpeechBubble.constants[i++] = 128;
        SpeechBubble.constants[i++] = 7;
        SpeechBubble.constants[i++] = 16777215;
        SpeechBubble.constants[i++] = 2;
        SpeechBubble.constants[i++] = 15;
        SpeechBubble.constants[i++] = 12;
        SpeechBubble.constants[i++] = 941;
        SpeechBubble.constants[i++] = 3;
        SpeechBubble.constants[i++] = 17;
        SpeechBubble.constants[i++] = 4;
    }

    private static boolean lessThan(final int x, final int y) {
        return x < y;
    }

    /**
     * Width defaults to 100, shrinks to 64 for messages under 10 characters, and is forced to 128
     * when the screen width is exactly 128. Text wraps at the width minus 10, for example 90 for a
     * long message on any other screen.
     */
    public static SpeechBubble create(final String message, final int lifetime, final Animations owner) {
        final SpeechBubble bg = new SpeechBubble();
        if (lessThan(message.length(), SpeechBubble.constants[5])) {
            bg.width = SpeechBubble.constants[6];
        }
        if (isEqual(GameEngine.screenWidth, SpeechBubble.constants[7])) {
            bg.width = SpeechBubble.constants[7];
        }
        bg.lines = Fonts.layoutFont.split(message, bg.width - SpeechBubble.constants[5]);
        bg.lifetime = lifetime;
        bg.owner = owner;
        bg.ownerX = owner.x;
        bg.ownerY = owner.y;
        // Setting owner.speechBubble makes any earlier bubble of this owner fail the check in
        // update and remove itself.
        owner.speechBubble = bg;
        bg.scrollOffset = SpeechBubble.constants[8];
        EffectLayer.pending.addElement(bg);
        return bg;
    }

    /**
     * A message with no newline gives one piece and a single bubble with lifetime 1000; otherwise
     * the first piece is shown with that lifetime and the remaining pieces wait in allLines.
     */
    public static void show(final String message, final Animations owner) {
        final String[] split = TrigMath.splitAll(message, "\n", SpeechBubble.constants[1]);
        if (isEqual(split.length, SpeechBubble.constants[2])) {
            create(split[SpeechBubble.constants[1]], SpeechBubble.constants[3], owner);
            return;
        }
        // several lines: show them one at a time, the button advances to the next
        final SpeechBubble speechBubble2 = create(split[SpeechBubble.constants[1]], SpeechBubble.constants[3], owner);
        current = speechBubble2;
        speechBubble2.lineIndex = SpeechBubble.constants[1];
        current.allLines = split;
        // The Button is passed this bubble and 8000, the id that onEvent tests for.
        current.animator = new Button(Resources.continueLabel, current, SpeechBubble.constants[4], null);
    }

    /**
     * Lifetime counts down to 0, and the bubble is removed on the call that reaches 0. A lifetime
     * passed in as 0 removes the bubble on its first update; a negative one never counts down, so
     * only a replacement or a cleared owner field removes it.
     */
    public void update() {
        if (owner != null) {
            ownerX = owner.x;
            ownerY = owner.y;
            // The height is re-read on each update, adding 10 to the owner's current height, so
            // the bubble moves with it.
            height = owner.height + SpeechBubble.constants[5];
        }
        if (lifetime > 0) {
            --lifetime;
        }
        if (scrollOffset > SpeechBubble.constants[2]) {
            scrollOffset -= SpeechBubble.constants[2];
        }
        if ((owner != null && owner.speechBubble != null && !(owner.speechBubble == this)) || (owner != null && owner.speechBubble == null) || lifetime == 0) {
            EffectLayer.finished.removeElement(this);
            EffectLayer.pending.removeElement(this);
        }
    }

    /**
     * All geometry hangs from the owner's point. With two lines the box top is y - height - 15 +
     * scrollOffset - 24 - 10, and the fill is (2 + 1) * 12 + 1 = 37 tall; the outline is one unit
     * narrower and one unit shorter than the fill.
     */
    public void render(final ScaledGraphics g) {
        final int x = ownerX;
        final int y = ownerY;
        g.setColor(SpeechBubble.constants[9]);
        g.fillRoundRect(x - width / SpeechBubble.constants[10] - SpeechBubble.constants[2], y - height - SpeechBubble.constants[11] + scrollOffset - lines.length * SpeechBubble.constants[12] - SpeechBubble.constants[5], width + SpeechBubble.constants[10], (lines.length + SpeechBubble.constants[2]) * SpeechBubble.constants[12] + SpeechBubble.constants[2], SpeechBubble.constants[12], SpeechBubble.constants[12]);
        g.setColor(SpeechBubble.constants[1]);
        g.drawRoundRect(x - width / SpeechBubble.constants[10] - SpeechBubble.constants[2], y - height - SpeechBubble.constants[11] + scrollOffset - lines.length * SpeechBubble.constants[12] - SpeechBubble.constants[5], width + SpeechBubble.constants[2], (lines.length + SpeechBubble.constants[2]) * SpeechBubble.constants[12], SpeechBubble.constants[12], SpeechBubble.constants[12]);
        FrameRect.draw(g, SpeechBubble.constants[13], x - SpeechBubble.constants[14], y - height - SpeechBubble.constants[11] + scrollOffset + SpeechBubble.constants[10], SpeechBubble.constants[1], SpeechBubble.constants[15]);
        // Lines are drawn 12 apart, from the top row down.
        for (int i = SpeechBubble.constants[1]; lessThan(i, lines.length); ++i) {
            Fonts.bubbleFont.drawString(g, lines[i], x, y - height - SpeechBubble.constants[11] + scrollOffset + i * SpeechBubble.constants[12] - lines.length * SpeechBubble.constants[12] - SpeechBubble.constants[16], SpeechBubble.constants[10]);
        }
    }

    private static boolean isEqual(final int x, final int y) {
        return x == y;
    }

    @Override
    public void onEvent(final int id, final Object source) {
        // The next piece keeps the remaining lifetime of the one shown instead of a fresh 1000,
        // and it reuses the same Button. Creating it makes the old bubble drop out on its next
        // update.
        if (isEqual(id, SpeechBubble.constants[4])) {
            final int idx = current.lineIndex + SpeechBubble.constants[2];
            if (idx >= current.allLines.length) {
                // Clearing the owner's field makes the last bubble remove itself on its next
                // update.
                current.owner.speechBubble = null;
                current = null;
                return;
            }
            final SpeechBubble next = create(current.allLines[idx], current.lifetime, current.owner);
            next.lineIndex = idx;
            next.allLines = current.allLines;
            next.animator = current.animator;
            current = next;
        }
    }

}
