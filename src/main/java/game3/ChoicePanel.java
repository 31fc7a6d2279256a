/*
 * Shows a wrapped prompt above a single editable Label, with up to two option widgets beside it
 * along the bottom of the screen. The constructor sizes the label from the screen size and points
 * current at the label's box. init then wraps the prompt, builds a new primary widget, takes the
 * caller's widget as secondary, positions all three on one row and makes this the game's current
 * panel. setValue, update and paint each handle the label first and then defer to the Widget2
 * base.
 */
package game3;

public final class ChoicePanel extends Widget2 {
	private static int[] constants;
	private int baseOffset;
	private String[] lines;
	public Label label;

	static {
		Static.regClass(81);
		cinitclone();
	}

	public final void setValue(int value) {
		label.setValue(value);
		super.setValue(value);
	}

	public final void init(String prompt, Widget option, int defaultValue) {
		//@formatter:off
		try {
			label.setCaption("");
			label.setLeft(defaultValue);
			// The wrap width is the screen width minus baseOffset shifted left by one, which is
			// twice the margin, so the text keeps an equal margin on each side.
			lines = Fonts.defaultFont.wrapLines(
					prompt, Game.width - (baseOffset << constants[5]));
			primary = new Widget(Strings.title, Game.nextEventId(), constants[6], null);
			secondary = option;
			if (null != primary) {
				// primary and secondary are offset left of the screen centre, and current is
				// offset right of it, all at the same height above the bottom edge.
				primary.left = Game.width / constants[4] - constants[7];
				primary.top = Game.height - constants[8];
			}
			if (null != secondary) {
				secondary.left = Game.width / constants[4] - constants[9];
				secondary.top = Game.height - constants[8];
			}
			if (null != current) {
				current.left = Game.width / constants[4] + constants[10];
				current.top = Game.height - constants[8];
			}
			Game.currentPanel = this;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		//@formatter:on
	}

	public final void update() {
		label.update();
		super.update();
	}

	public final void paint(Canvas2 g) {
		Game.renderer.drawTextLines(g, baseOffset, Game.height
				- constants[11] - GameScreen.offsetY, Game.width
				- (baseOffset << constants[5]), constants[12], lines,
				null);
		label.paint(g);
		super.paint(g);
	}

	public ChoicePanel() {
		this.baseOffset = constants[0];
		// On narrow screens a smaller margin is used, which also moves the label's x and widens
		// the label.
		if (Game.width <= constants[1]) {
			this.baseOffset = constants[2];
		}
		this.label = new Label();
		this.label.labelX = this.baseOffset + constants[2];
		this.label.labelY = Game.height
				- GameScreen.baseY - constants[3];
		this.label.labelWidth = Game.width
				- constants[4] * this.label.labelX;
		this.label.labelHeight = GameScreen.baseY + constants[4];
		// constants[5] is nonzero, so the label starts active.
		this.label.active = constants[5] != 0;
		this.current = this.label.box;
	}

	private static void fillConstants() {
		constants = new int[13];
		constants[0] = 0x30^0x18;
		constants[1] = 0x2e^0x9e;
		constants[2] = 0x2c^0x26;
		constants[3] = 0x55^0x7e;
		constants[4] = 0x7b^0x79;
		constants[5] = 0x6c^0x6d;
		constants[6] = 0x70a8^0x521a;
		constants[7] = 0x6a^0xca;
		constants[8] = 0x6d^0x77;
		constants[9] = 0x2d^0x0e;
		constants[10] = 0x31^0x69;
		constants[11] = 0xe0^0xad;
		constants[12] = 0x62^0x27;
	}

	public static void cinitclone() {
		fillConstants();
	}

	public static void clears() {
	}
}
