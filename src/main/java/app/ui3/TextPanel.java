/*
 * Boxed message panel drawn near the bottom of the screen, with word-wrapped text and up to three
 * soft keys. setContent wraps the text, places the keys and sizes the box. draw depends on
 * setContent having run first, and update can close the panel after a countdown.
 */
package app.ui3;

public final class TextPanel extends Panel {
	private String[] lines;
	
	private int indent = 30;
	
	private int height;
	
	public boolean blink;
	
	public int blinkTimer;

	static {
		Static.regClass(70);
		cinitclone();
	}

	public static void cinitclone() {}

	public TextPanel() {
		if(GameState.screenWidth <= 176){
			indent = 10;
		}
	}

	public final void setContent(String text, SoftKey left, SoftKey center, SoftKey right) {
		// The wrap width leaves out both indents plus 40, so on a 240-wide screen with indent 30
		// the lines wrap at 140.
		lines = Fonts.fontInstance.wrapLines(text, GameState.screenWidth-((indent<<1)+40)
		);
		this.leftKey = left;
		this.centerKey = center;
		this.rightKey = right;
		// With a center key, the three keys sit at center -115, -35 and +45; without it, left and
		// right move in to -80 and +10. All keys sit on the row 26 above the bottom.
		if(centerKey != null){
			this.centerKey.x = GameState.screenWidth / 2 - 35;
			this.centerKey.y = GameState.screenHeight - 26;
			if(leftKey != null){
				this.leftKey.x = GameState.screenWidth / 2 - 115;
				this.leftKey.y = GameState.screenHeight - 26;
			}
            if(rightKey != null){
            	this.rightKey.x = GameState.screenWidth / 2 + 45;
            	this.rightKey.y = GameState.screenHeight - 26;
            }
		}else{
			if(leftKey != null){
				this.leftKey.x = GameState.screenWidth / 2 - 80;
				this.leftKey.y = GameState.screenHeight - 26;
			}
			if(rightKey != null){
				this.rightKey.x = GameState.screenWidth / 2 + 10;
				this.rightKey.y = GameState.screenHeight - 26;
			}
		}
		blink = false;
		height = 80;
        // The box stays 80 high for up to four lines; six lines of a 16-pixel font make it 116.
        if(lines.length >= 5){
            height = lines.length * Fonts.fontInstance.getHeight() + 20;
        }
	}

	public final void show() {
		this.setContent(Labels.defaultText, null, null, null);
		GameState.activePanel = this;
	}

	public final void update() {
		if (blinkTimer > 0) {
			blinkTimer--;
			// The panel closes when the count reaches 1, so a timer set to 3 closes it on the
			// second update.
			if(blinkTimer == 1){
				GameState.clearPanel();
				blinkTimer = 0;
			}
		}
		super.update();
	}

	public final void draw(ScaledGraphics g) {
		int y = GameState.screenHeight - height - 38;
		WidgetPainter.drawPanel(indent, y, GameState.screenWidth-(indent<<1), height, g);
		// Centers the text block vertically: a height of 80 with three 16-pixel lines adds 14.
		y += ((height-lines.length * Fonts.fontInstance.getHeight())/2)-2;
		if (blink == true) {
			// When blinking, the text moves down 8 and the icon is drawn above the first line.
			y += 8;
			GameState.drawIcon(GameState.centerX, y-12, g);
		}
        for (int i = 0; i < lines.length; ++i) {
        	Fonts.fontInstance.drawString(g, lines[i], GameState.centerX, y, 2);
            y += Fonts.fontInstance.getHeight();
        }
        super.draw(g);
	}
	
	public static void clears() {}
}
