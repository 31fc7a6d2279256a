/*
 * Shows a wrapped message above one StatusPanel input field. The constructor lays the field out
 * from the screen size. init clears the field, wraps the message, creates the title anchor, places
 * the anchors and makes this widget Screen.activePanel. update and render then drive the field
 * each frame.
 */
package app.core;

public final class SinglePanel extends Widget {
	private static int[] constants;
	public StatusPanel panel;
	private String[] lines;
	private int baseX;

	public SinglePanel() {
		this.baseX = constants[0];
		// baseX is 40, or 10 on screens 176 wide or less. Example: width 240 gives field x 50 and
		// field width 240-2*50 = 140.
		if(Screen.width <= constants[1]) {
			this.baseX = constants[2];
		}

		this.panel = new StatusPanel();
		this.panel.x = this.baseX + constants[2];
		this.panel.y = Screen.height - Metrics.baseTick - constants[3];
		this.panel.width = Screen.width - constants[4] * (this.baseX + constants[2]);
		this.panel.height = Metrics.baseTick + constants[4];
		this.panel.enabled = constants[5] != 0;
		this.focus = this.panel.anchor;
	}

	public final void setCursor(int cursor) {
		this.panel.setCursor(cursor);
		super.setCursor(cursor);
	}

	public final void init(String message, Anchor buttonAnchor, int maxLength) {
		// Any exception is printed and swallowed, which can leave the panel half set up and never
		// made active.
		try {
			this.panel.setText("");
			this.panel.setWidth(maxLength);
			this.lines = GameFont.fontInstance.wrap(message, Screen.width - (this.baseX << constants[5]));
			this.titleAnchor = new Anchor(ItemKind.buttonLabel, Screen.getBaseX(), constants[6], (ResultListener)null);
			this.buttonAnchor = buttonAnchor;
			// Anchors are placed only here and not every frame, so they keep their positions if
			// the screen size changes after init.
			if(this.titleAnchor != null) {
				this.titleAnchor.x = Screen.width / constants[4] - constants[7];
				this.titleAnchor.y = Screen.height - constants[8];
			}

			if(this.buttonAnchor != null) {
				this.buttonAnchor.x = Screen.width / constants[4] - constants[9];
				this.buttonAnchor.y = Screen.height - constants[8];
			}

			if(this.focus != null) {
				this.focus.x = Screen.width / constants[4] + constants[10];
				this.focus.y = Screen.height - constants[8];
			}

			Screen.activePanel = this;
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public final void update() {
		this.panel.update();
		super.update();
	}

	public final void render(ScaledGraphics g) {
		// The message box has a fixed height of 69 whatever the line count, and its top is 77
		// above the bottom, less originY.
		Screen.uiPainter.drawTextList(g, this.baseX, Screen.height - constants[11] - Metrics.originY, Screen.width - (this.baseX << constants[5]), constants[12], this.lines, (UiPadding)null);
		this.panel.render(g);
		super.render(g);
	}

	static {
		Static.regClass(81);
		cinitclone();
	}

	private static void initConstants() {
		constants = new int[13];
		constants[0] = 40;
		constants[1] = 176;
		constants[2] = 10;
		constants[3] = 43;
		constants[4] = 2;
		constants[5] = " ".length();
		constants[6] = 8882;
		constants[7] = 160;
		constants[8] = 26;
		constants[9] = 35;
		constants[10] = 88;
		constants[11] = 77;
		constants[12] = 69;
	}

	public static void clears() {
	}

	public static void cinitclone() {
		initConstants();
	}
}
