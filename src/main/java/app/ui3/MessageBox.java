/*
 * Speech bubbles that float above an Actor. create builds one, makes it the owner's bubble and
 * adds it to Effect.active. update follows the owner, counts down the bubble's lifetime and
 * slide-in offset, and drops the bubble when it should go; draw paints the box, a sprite and the
 * wrapped lines. show splits text on newlines; with several pages it keeps the box in the static
 * current, and a SoftKey with id 8000 comes back through accept to swap in the next page. An owner
 * shows one bubble at a time, because a new box takes over owner.bubble and the old one then
 * removes itself in update.
 */
package app.ui3;

public final class MessageBox extends Effect implements ValueSink {
	private static boolean lessThan(int left, int right) {
		return left < right;
	}

	public static MessageBox create(String text, int lifetime, Actor owner) {
		MessageBox box = new MessageBox();
		// Width starts at 100 from the constructor and drops to 64 for text under 10 characters;
		// quality level 128 overrides either case with 128, so wrapping happens at 54, 90 or 118.
		if (lessThan(text.length(), 10)) {
			box.width = 64;
		}
		if (equalsInt(GameState.qualityLevel, 128)) {
			box.width = 128;
		}
		box.wrapped = Fonts.textFont.wrapLines(text, box.width - 10);
		box.delay = lifetime;
		box.owner = owner;
		box.ownerX = owner.posX;
		box.ownerY = owner.posY;
		owner.bubble = box;
		// age starts at 7 and update lowers it to 1, so the +age term in draw lifts the bubble by
		// 6 over its first six updates.
		box.age = 7;
		Effect.active.addElement(box);
		return box;
	}

	public MessageBox() {
		width = 100;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	public static void show(String text, Actor owner) {
		String[] pages;
		if (equalsInt((pages = MathUtil.split(text, "\n", 0)).length, 1)) {
			create(pages[0], 1000, owner);
		} else {
			current = create(pages[0], 1000, owner);
			current.pageIndex = 0;
			current.lines = pages;
			// Only the multi-page path gets a key, and accept acts only on its id 8000.
			current.script = new SoftKey(Labels.okLabel, current, 8000, null);
		}
	}
	public static MessageBox current;
	private int width;

	private static boolean isPositive(int value) {
		return value > 0;
	}

	public final void accept(int id, Object result) {
		if (equalsInt(id, 8000)) {
			// Works on the static current rather than this. The next box inherits the delay the
			// current one has left, so later pages share what remains of the first page's count.
			int nextPage = current.pageIndex;
			nextPage++;
			if (atLeast(nextPage, current.lines.length)) {
				// Past the last page: clearing owner.bubble makes the shown box remove itself on
				// its next update.
				current.owner.bubble = null;
				current = null;
				return;
			}
			MessageBox next = create(current.lines[nextPage],
					current.delay, current.owner);
			next.pageIndex = nextPage;
			next.lines = current.lines;
			next.script = current.script;
			current = next;
		}
	}
	public SoftKey script;
	private int ownerX;
	private int ownerY;
	private int age;
	private int delay;
	private int pageIndex;
	private String[] wrapped;
	private String[] lines;
	private Actor owner;
	private static int[] constants;

	private static boolean atLeast(int left, int right) {
		return left >= right;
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

	private static boolean equalsInt(int left, int right) {
		return left == right;
	}

	private static boolean isSame(Object first, Object second) {
		return first == second;
	}
	private int top;

	private static boolean greaterThan(int left, int right) {
		return left > right;
	}

	public static void cinitclone() {
		initConstants();
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	public static void clears() {
	}

	public final void update() {
		if (isNotNull(owner)) {
			ownerX = owner.posX;
			ownerY = owner.posY;
			top = owner.headHeight + 10;
		}
		if (isPositive(this.delay)) {
			this.delay -= 1;
		}
		if (greaterThan(age, 1)) {
			age -= 1;
		}
		// A box goes once another bubble has taken its owner, once the owner's bubble is cleared,
		// or when delay reaches 0, so a lifetime of 0 ends it on its first update.
		if ((isNotNull(owner) && isNotNull(owner.bubble)
				&& !isSame(owner.bubble, this))
				|| (isNotNull(owner) && !isNotNull(owner.bubble))
				|| isZero(this.delay)) {
			Effect.finished.removeElement(this);
			Effect.active.removeElement(this);
		}
	}

	public final void draw(ScaledGraphics graphics) {
		int x = ownerX;
		int y = ownerY;
		graphics.setColor(16777215);
		// The top edge is wrapped.length*12 + 10 above y - top - 15 + age. For example, two lines
		// with top 30 and age 1 put it at y - 78 with height 37, one 12-pixel row more than the
		// lines take.
		graphics.fillRoundRect(x - width / 2 - 1, y
				- top - 15 + age - wrapped.length * 12
				- 10, width + 2, (wrapped.length + 1) * 12 + 1, 12, 12);
		graphics.setColor(0);
		graphics.drawRoundRect(x - width / 2 - 1, y
				- top - 15 + age - wrapped.length * 12
				- 10, width + 1, (wrapped.length + 1) * 12, 12, 12);
		Drawer.drawSprite(graphics, 941, x - 3, y
				- top - 15 + age + 2, 0, 17);
		int line = 0;
		// Lines are 12 apart, and the first sits 6 below the box's top edge.
		while (lessThan(line, wrapped.length)) {
			Fonts.labelFont.drawString(graphics, wrapped[line], x, y
					- top - 15 + age + line * 12 - wrapped.length * 12
					- 4, 2);
			line += 1;
		}
		
	}
	static {
		Static.regClass(140);
		cinitclone();
	}
}
