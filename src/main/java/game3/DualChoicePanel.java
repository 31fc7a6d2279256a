/*
 * Shows a wrapped prompt with two captioned input fields stacked above the option widgets, and
 * lets the user move between the fields. layoutLabels must run before init, because init's wrap
 * width uses the margin that layoutLabels sets. layoutLabels measures the wider caption, picks the
 * margin and places both labels; init then sets their defaults, wraps the prompt, stores the two
 * option widgets and makes this the current panel. On each update, key presses and pointer hits
 * change selectedIndex, only the selected field is made active and updated, and the option widgets
 * and the selected field's box are laid out along the bottom edge.
 */
package game3;

public final class DualChoicePanel extends Widget2 implements ValueListener {
	private static int[] constants;
	private int textWidth;
	private int originX;
	private int lineCount;
	private String[] lines;
	/**
	 * A value of 0 selects the first label and any other value selects the second. update,
	 * setValue and the box that current points to all follow this choice.
	 */
	private int selectedIndex;
	
	public Label first;
	public Label second;

	static {
		Static.regClass(14);
		cinitclone();
	}

	public final void init(String prompt, Widget option1, Widget option2,
			int defaultA, int defaultB) {
		first.setCaption("");
		first.setLeft(defaultA);
		second.setCaption("");
		second.setLeft(defaultB);
		// The wrap width subtracts originX three times, so originX must already hold the margin
		// chosen in layoutLabels.
		lines = Fonts.defaultFont.wrapLines(prompt, Game.width - originX * constants[10]);
		// lineCount comes from a second wrap of the same prompt. paint uses it to raise the text
		// box and make it taller by one step per line.
		lineCount = Fonts.defaultFont.wrapText(prompt, Game.width - originX * constants[10]).size();
		primary = option1;
		secondary = option2;
		Game.currentPanel = this;
	}

	public final void update() {
		// One key selects the first field and the other key selects the second. If both keys are
		// down, the second wins because it is checked last.
		if (Game.keysDown[constants[5]]) {
			selectedIndex = constants[2];
		}
		if (Game.keysDown[constants[15]]) {
			selectedIndex = constants[8];
		}
		if (0 == selectedIndex) {
			first.active = (constants[8] != 0);
			second.active = (constants[2] != 0);
			current = first.box;
			first.update();
		} else {
			first.active = (constants[2] != 0);
			second.active = (constants[8] != 0);
			current = second.box;
			second.update();
		}
		// A pointer hit only counts when ready, paused and loaded are all set. A hit inside a
		// label's rectangle selects that label, and the second label wins if both rectangles
		// match.
		if (Game.ready) {
			if (Game.paused) {
				if (Game.loaded) {
					if (Game.hitTest(first.labelX, first.labelY,
							first.labelWidth, first.labelHeight)) {
						selectedIndex = constants[2];
					}
					if (Game.hitTest(second.labelX, second.labelY,
							second.labelWidth, second.labelHeight)) {
						selectedIndex = constants[8];
					}
				}
			}
		}
		if (null != primary) {
			primary.left = Game.width / constants[5] - constants[16];
			primary.top = Game.height - constants[17];
		}

		if (null != secondary) {
			secondary.left = Game.width / constants[5] - constants[18];
			secondary.top = Game.height - constants[17];
		}

		if (null != current) {
			current.left = Game.width / constants[5] + constants[19];
			current.top = Game.height - constants[17];
		}

		super.update();
	}

	public DualChoicePanel() {
		new Widget("", constants[0], null);
		first = new Label();
		second = new Label();
	}

	public final void onEvent(int controlId, Object value) {
	}

	/**
	 * The value goes only to the selected label and then to the base class.
	 */
	public final void setValue(int value) {
		if (0 == selectedIndex) {
			first.setValue(value);
		} else {
			second.setValue(value);
		}

		super.setValue(value);
	}

	public final void layoutLabels(String textA, String textB) {
		// textWidth holds the width of the longer caption, so both fields start at the same x and
		// the captions painted to their left line up.
		textWidth = Fonts.defaultFont.stringWidth(textA) > Fonts.defaultFont.stringWidth(
				textB) ? Fonts.defaultFont.stringWidth(textA) : Fonts.defaultFont
				.stringWidth(textB);
				originX = constants[1];
				// Every layout resets the selection to the first field.
				selectedIndex = constants[2];
		if (Game.width <= constants[3]) {
			originX = constants[4];
		}

		first.labelX = originX + textWidth + constants[4];
		// The first label subtracts twice baseY from the screen height while the second subtracts
		// it only once, which places the first label above the second.
		first.labelY = Game.height - constants[5] * GameScreen.baseY
				- constants[6];
		first.labelWidth = Game.width - constants[5] * originX - textWidth
				- constants[7];
		first.labelHeight = GameScreen.baseY + constants[5];
		first.active = constants[8] != 0;
		first.caption = textA;
		second.labelX = originX + textWidth + constants[4];
		second.labelY = Game.height - GameScreen.baseY
				- constants[9];
		second.labelWidth = Game.width - constants[5] * originX - textWidth
				- constants[7];
		second.labelHeight = GameScreen.baseY + constants[5];
		second.caption = textB;
		current = first.box;
	}

	public final void paint(Canvas2 g) {
		Game.renderer.drawTextLines(g, originX, Game.height
				- constants[11] - GameScreen.offsetY - lineCount * constants[12], Game.width
				- (originX << constants[8]), constants[13] + lineCount * constants[12], lines,
				null);
		Fonts.defaultFont.drawString(g, first.caption + ": ",
				first.labelX - textWidth -constants[14], first.labelY + constants[14],
				constants[2]);
		first.paint(g);
		// The clip is reset to the full screen after each label paints, so a clip left behind by a
		// label's paint does not cut off the drawing that follows.
		g.setClip(constants[2], constants[2], Game.width, Game.height);
		Fonts.defaultFont.drawString(g, second.caption + ": ",
				second.labelX - textWidth - constants[14], second.labelY + constants[14],
				constants[2]);
		second.paint(g);
		g.setClip(constants[2], constants[2], Game.width, Game.height);
		super.paint(g);
	}

	private static void fillConstants() {
		constants = new int[20];
		constants[0] = 0x2417^0x27ff;
		constants[1] = 0x53^0x7b;
		constants[2] = 0x61^0x61;
		constants[3] = 0x4b^0xfb;
		constants[4] = 0x3a^0x30;
		constants[5] = 0x3e^0x3c;
		constants[6] = 0x3b^0x09;
		constants[7] = 0x2d^0x39;
		constants[8] = 0x38^0x39;
		constants[9] = 0x6b^0x40;
		constants[10] = 0x71^0x72;
		constants[11] = 0x79^0x2c;
		constants[12] = 0xac^0xa1;
		constants[13] = 0x5d^0x0d;
		constants[14] = 0x6^0x3;
		constants[15] = 0x2c^0x24;
		constants[16] = 0xf6^0x56;
		constants[17] = 0x60^0x7a;
		constants[18] = 0xd9^0xfa;
		constants[19] = 0x45^0x1d;
	}

	public static void cinitclone() {
		fillConstants();
	}

	public static void clears() {
	}
}
