/*
 * Draws a rounded text box above an actor and removes it once its countdown ends or the actor gets
 * a different bubble. create wraps the text, links the bubble to the actor and queues it. update
 * follows the actor on each tick, and draw paints the fill, the outline, a frame piece and the
 * lines. showText splits multi-line text into pages held in the static current bubble, and onEvent
 * advances through them by creating a replacement bubble, which displaces the old one through the
 * actor's bubble field.
 */
package game4;

public final class SpeechBubble extends Renderable implements ValueListener {
    /**
     * Wrapped lines of the page being shown, set by create.
     */
    private String[] lines;

    /**
     * Gap above the owner, equal to owner.height + 10 and refreshed in update. It stays 0 until
     * the first update.
     */
    private int top;

    public Widget painter;

    private Actor owner;

    /**
     * Box width in pixels, 100 until create adjusts it.
     */
    private int width   = constants[0];

    /**
     * The paged bubble that onEvent advances; null when no paged text is showing.
     */
    public static SpeechBubble current;

    /**
     * Every page from showText; index selects the one shown.
     */
    private String[] allLines;

    private int originX;

    /**
     * Updates left before removal, counted down by one per update.
     */
    private int delay;

    private int originY;

    /**
     * Added to the box's y. It starts at 7 and drops by one per update down to 1, so the box rises
     * six pixels.
     */
    private int offset;

    private int index;

    private static int[] constants;

    static {
        Static.regClass(140);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean isSet(Object a) {
        return (a != null);
    }

    /**
     * Splits on newlines. A single line gets a plain 1000-update bubble and leaves current
     * untouched. Several lines start paging at index 0 with a continue Widget whose event id 8000
     * reaches onEvent.
     */
    public static void showText(String lines, Actor actor) {
        String[] lineArray = TrigMath.split(lines, "\n", constants[1]);
        if (isEqual(lineArray.length, constants[2])) {
            create(lineArray[constants[1]], constants[3], actor);
            return;
        }

        current = create(lineArray[constants[1]], constants[3], actor);
        current.index = constants[1];
        current.allLines = lineArray;
        current.painter = new Widget(Resources.continueText, current, constants[4], null);
    }

    private static void initConstants() {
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
        constants[9] = 16777215;
        constants[10] = 2;
        constants[11] = 15;
        constants[12] = 12;
        constants[13] = 941;
        constants[14] = 3;
        constants[15] = 17;
        constants[16] = 4;
    }

    private static boolean isLess(int a, int b) {
        return (a < b);
    }

    /**
     * Width is 100 by default and 64 when text has fewer than 10 characters. It becomes 128 when
     * displayMode is 128, which overrides the short-text case. Text wraps at width minus 10, so
     * "Hi" wraps at 54.
     */
    public static SpeechBubble create(String text, int time, Actor actor) {
        SpeechBubble b = new SpeechBubble();

        if (isLess(text.length(), constants[5])) b.width = constants[6];
        if (isEqual(GameState.displayMode, constants[7])) b.width = constants[7];

        b.lines = Fonts.bubbleFont.splitToArray(text, b.width - constants[5]);
        b.delay = time;
        b.owner = actor;
        b.originX = actor.x;
        b.originY = actor.y;
        // Setting actor.bubble replaces any earlier bubble, which then removes itself on its next
        // update.
        actor.bubble = b;
        b.offset = constants[8];

        Renderable.renderQueue.addElement(b);

        return b;
    }

    private static boolean isSame(Object a, Object b) {
        return (a == b);
    }

    private static boolean isGreater(int a, int b) {
        return (a > b);
    }

    public final void update() {
        if (isSet(owner)) {
            originX = owner.x;
            originY = owner.y;
            top = owner.height + constants[5];
        }

        if (isPositive(delay)) delay -= constants[2];
        if (isGreater(offset, constants[2])) offset -= constants[2];

        // && binds tighter than ||. The bubble is removed when the owner holds a different bubble,
        // when the owner holds none, or when delay has reached 0. Without an owner, only the delay
        // test applies.
        if (isSet(owner) && isSet(owner.bubble) && !isSame(owner.bubble, this) || isSet(owner) && !isSet(owner.bubble) || isZero(delay)) {
            Renderable.drawQueue.removeElement(this);
            Renderable.renderQueue.removeElement(this);
        }
    }

    private static boolean isZero(int a) {
        return (a == 0);
    }

    /**
     * All pieces share the base y = originY - top - 15 + offset. With two lines the fill starts
     * 2*12 + 10 = 34 above that base and is (2+1)*12+1 = 37 tall. Each text line i sits at base +
     * 12i - 24 - 4.
     */
    public final void draw(ScaledGraphics g) {
        int localX = originX;
        int localY = originY;

        g.setColor(constants[9]);
        g.fillRoundRect(localX -
                        (width / constants[10]) -
                        constants[2],
                localY -
                        top -
                        constants[11] +
                        offset -
                        (lines.length * constants[12]) -
                        constants[5], width +
                                      constants[10],
                (lines.length +
                 constants[2]) *
                constants[12] +
                constants[2],
                constants[12], constants[12]);
        // The outline is one pixel narrower and one pixel shorter than the fill.
        g.setColor(constants[1]);
        g.drawRoundRect(localX -
                        (width / constants[10]) -
                        constants[2],
                localY -
                        top -
                        constants[11] +
                        offset -
                        (lines.length * constants[12]) -
                        constants[5], width +
                                      constants[2],
                (lines.length +
                 constants[2]) *
                constants[12],
                constants[12], constants[12]);
        // Drawn from 3 left of originX at base + 2, near the lower edge of the box.
        FrameRect.draw(g,
                constants[13],
                localX - constants[14],
                localY -
                        top -
                        constants[11] +
                        offset +
                        constants[10], constants[1],
                constants[15]);
        for (int i = constants[1]; isLess(i, lines.length); i++) {
            Fonts.bubbleTextFont.drawString(g, lines[i], localX, localY - top - constants[11] + offset + (i * constants[12]) - (lines.length * constants[12]) - constants[16],
                    constants[10]);
        }
    }

    private static boolean isAtLeast(int a, int b) {
        return (a >= b);
    }

    private static boolean isEqual(int a, int b) {
        return (a == b);
    }

    private static boolean isPositive(int a) {
        return (a > 0);
    }

    /**
     * Acts on the static current rather than on this. Past the last page it clears the owner's
     * bubble and current, so the old bubble removes itself on its next update. Otherwise the next
     * page gets a new bubble with the old one's remaining delay and the same painter, and create's
     * actor.bubble assignment retires the old bubble.
     */
    public final void onEvent(int id, Object param) {
        if (isEqual(id, constants[4])) {
            int ind = current.index;
            ind++;
            if (isAtLeast(ind, current.allLines.length)) {
                current.owner.bubble = null;
                current = null;
                return;
            }

            SpeechBubble sb = create(current.allLines[ind], current.delay, current.owner);
            sb.index = ind;
            sb.allLines = current.allLines;
            sb.painter = current.painter;

            current = sb;
        }
    }

    public static void clears() {
    }
}
