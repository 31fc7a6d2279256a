/*
 * Draws a rounded speech bubble above an Entity for a limited number of update ticks and follows
 * the entity as it moves. create wraps the text, sizes the bubble, adds it to effectsList and
 * makes it the owner's textDialog. Any older bubble of that owner then removes itself on its next
 * update. showText splits a message on newlines into pages, and for several pages it keeps the
 * first bubble in the static current and builds a Widget whose event 8000 reaches onEvent. onEvent
 * replaces current with a bubble for the next page until the pages run out.
 */
package game3;

public final class TextDialog extends Effect implements ValueListener {
    /**
     * Wrapped lines of the page on show; only create sets them, so render needs an instance built
     * there.
     */
    private String[] lines;
    /**
     * Every page of a multi-page message, shared by the successive bubbles of one showText call.
     */
    private String[] allLines;
    private int width;
    /**
     * Gap above the owner's position, the owner's height plus 10, refreshed on each update.
     */
    private int top;
    private int x;
    private int y;
    private Entity owner;
    /**
     * Slide-in offset: starts at 7 and drops by one per update until it reaches 1, shifting the
     * drawn bubble six units toward smaller y.
     */
    private int scroll;
    /**
     * Ticks left: counts down by one per update while positive, and the bubble is removed when it
     * reaches 0.
     */
    private int remaining;
    private int pageIndex;
    /**
     * Bubble of the multi-page message in progress, or null once its last page is dismissed.
     */
    public static TextDialog current;
    public Widget textLayout;
    private static int[] constants;

    public TextDialog() {
        // Default width of 100; create may change it to 64 or 128.
        this.width = constants[0];
    }

    public final void update() {
        if (isNotNull(this.owner)) {
            this.x = this.owner.posX;
            this.y = this.owner.posY;
            this.top = this.owner.height + constants[5];
        }

        if (isPositive(this.remaining)) {
            this.remaining -= constants[2];
        }

        if (isGreater(this.scroll, constants[2])) {
            this.scroll -= constants[2];
        }

        // Removed when the owner has moved to another bubble or cleared its slot, or when the
        // countdown hits 0; e.g. the 1000 given by showText runs out after 1000 updates.
        if (isNotNull(this.owner)
                && isNotNull(this.owner.textDialog)
                && !isSame(this.owner.textDialog, this)
                || isNotNull(this.owner)
                && !isNotNull(this.owner.textDialog)
                || isZero(this.remaining)) {
            activeList.removeElement(this);
            effectsList.removeElement(this);
        }
    }

    public final void render(Canvas2 canvas) {
        int drawX = this.x;
        int drawY = this.y;
        canvas.setColor(constants[9]);
        // Left edge is x - width/2 - 1, e.g. -1 for x 50 and width 100; the height is (lines + 1)
        // * 12 plus 1, and the fill is one unit wider and taller than the outline drawn next.
        canvas.fillRoundRect(drawX - this.width / constants[10] - constants[2], drawY - this.top - constants[11] + this.scroll - this.lines.length * constants[12] - constants[5], this.width + constants[10], (this.lines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
        canvas.setColor(constants[1]);
        canvas.drawRoundRect(drawX - this.width / constants[10] - constants[2], drawY - this.top - constants[11] + this.scroll - this.lines.length * constants[12] - constants[5], this.width + constants[2], (this.lines.length + constants[2]) * constants[12], constants[12], constants[12]);
        FrameRect.draw(canvas,
                constants[13],
                drawX - constants[14],
                drawY - this.top - constants[11] + this.scroll + constants[10],
                constants[1],
                constants[15]);

        // Lines sit 12 apart and start lines*12 above the base offset, so the last one ends 16
        // above it while the frame is drawn 2 below it.
        for (int i = constants[1]; isLess(i, this.lines.length); i++) {
            Fonts.bubbleFont.drawString(canvas,
                    this.lines[i],
                    drawX,
                    drawY - this.top - constants[11] + this.scroll + i * constants[12] - this.lines.length * constants[12] - constants[16],
                    constants[10]);
        }
    }

    public static TextDialog create(String text, int size, Entity owner) {
        TextDialog effect = new TextDialog();

        // Texts under 10 characters get a 64-wide bubble, but a 128-wide screen then sets any
        // bubble to 128, so "Hi" there gets width 128 and wraps at 118.
        if (isLess(text.length(), constants[5])) {
            effect.width = constants[6];
        }

        if (isEqual(Game.screenWidth, constants[7])) {
            effect.width = constants[7];
        }

        effect.lines = Fonts.wrapFont.wrapLines(text, effect.width - constants[5]);
        effect.remaining = size;
        effect.owner = owner;
        effect.x = owner.posX;
        effect.y = owner.posY;
        // Taking the owner's slot is what makes the owner's previous bubble remove itself on its
        // next update.
        owner.textDialog = effect;
        effect.scroll = constants[8];
        effectsList.addElement(effect);
        return effect;
    }

    public static void showText(String message, Entity owner) {
        String[] pages;

        // A single page gives a plain bubble and leaves current and any page state alone.
        if (isEqual((pages = TrigMath.splitAll(message, "\n", constants[1])).length, constants[2])) {
            create(pages[constants[1]], constants[3], owner);
        } else {
            current = create(pages[constants[1]], constants[3], owner);
            current.pageIndex = constants[1];
            current.allLines = pages;
            // The first bubble is the widget's listener, and later pages reuse this widget;
            // onEvent acts on the static current, so each event still reaches the page on show.
            current.textLayout = new Widget(Strings.dialogButtonLabel, current, constants[4], null);
        }
    }

    public final void onEvent(int eventId, Object data) {
        // Only event 8000 turns the page; the instance that receives it does not matter.
        if (isEqual(eventId, constants[4])) {
            int page = current.pageIndex;

            // With 3 pages, a click on page index 2 gives 3, which is not less than 3, so the
            // message ends.
            if (isGreaterOrEqual(++page, current.allLines.length)) {
                // Clearing the owner's slot makes the last bubble remove itself on its next
                // update.
                current.owner.textDialog = null;
                current = null;
            } else {
                // Passes on the countdown left on the current bubble rather than restarting it, so
                // all pages share one time budget; create also takes the owner's slot, so the
                // previous page removes itself.
                TextDialog effect = create(current.allLines[page], current.remaining, current.owner);
                effect.pageIndex = page;
                effect.allLines = current.allLines;
                effect.textLayout = current.textLayout;
                current = effect;
            }
        }
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

  

    private static boolean isZero(int value) {
        return value == 0;
    }

  

    private static boolean isSame(Object a, Object b) {
        return a == b;
    }
	 private static boolean isGreater(int a, int b) {
	        return a > b;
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
	        constants[9] = 0xFFFFFF;
	        constants[10] = 2;
	        constants[11] = 15;
	        constants[12] = 12;
	        constants[13] = 941;
	        constants[14] = 3;
	        constants[15] = 17;
	        constants[16] = 4;
	    }
	static {
		// Fills constants at class load, before any bubble can be built.
		Static.regClass(140);
		cinitclone();
	}
	public static void clears() {
	}
	public static void cinitclone() {
		initConstants();
		
	}
}
