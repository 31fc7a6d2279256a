/*
 * Bottom-anchored message panel: show() wraps text to the panel's inner width, places up to three
 * soft-key widgets along the bottom edge and sizes the panel. paint() then draws the panel, the
 * centred text lines and the keys. open() shows the default title as the current screen, and
 * update() runs an optional countdown that closes the screen.
 */
package app.ui;

public final class TextDialog extends Component {
    private String[] lines;
    public int countdown;
    /**
     * Side margin; it is 30 by default and 10 on screens at most 176 pixels wide.
     */
    private int column = constants[0];
    private int textHeight;
    public boolean highlighted;
    private static int[] constants;

    static {
        Static.regClass(70);
        cinitclone();
    }

    public TextDialog() {
        if(Clock.screenWidth <= constants[1]) {
            this.column = constants[2];
        }

    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[] {30, 176, 10, 1, 40, 2, 35, 26, 115, 45, 80, 0, 5, 20, 38, 12};
    }

    public final void show(String text, Widget a1, Widget a2, Widget a3) {
        // The wrap width leaves the margin on both sides plus 40; at 240 wide with a margin of 30,
        // that is 240-100 = 140.
        this.lines = TextRenderer.fontInstance.wrap(text, Clock.screenWidth - ((this.column << 1) + 40));
        super.leftKey = a1;
        super.centerKey = a2;
        super.rightKey = a3;
        // Keys sit 26 pixels above the bottom edge, and a centre key pushes the side keys further
        // outward.
        if(a2 != null) {
            super.centerKey.x = Clock.screenWidth / 2 - 35;
            super.centerKey.y = Clock.screenHeight - 26;
            if(a1 != null) {
                super.leftKey.x = Clock.screenWidth / 2 - 115;
                super.leftKey.y = Clock.screenHeight - 26;
            }

            if(a3 != null) {
                super.rightKey.x = Clock.screenWidth / 2 + 45;
                super.rightKey.y = Clock.screenHeight - 26;
            }
        } else {
            if(a1 != null) {
                super.leftKey.x = Clock.screenWidth / 2 - 80;
                super.leftKey.y = Clock.screenHeight - 26;
            }

            if(a3 != null) {
                super.rightKey.x = Clock.screenWidth / 2 + 10;
                super.rightKey.y = Clock.screenHeight - 26;
            }
        }

        this.highlighted = false;
        this.textHeight = 80;
        // Text with fewer than five lines keeps a fixed panel height of 80.
        if(lines.length >= 5) {
            this.textHeight = lines.length * TextRenderer.fontInstance.getLineHeight() + 20;
        }

    }

    public final void paint(ScaledGraphics g) {
        int y = Clock.screenHeight - this.textHeight - 38;
        FrameRenderer.drawPanel(this.column, y, Clock.screenWidth - (this.column << 1), this.textHeight, g);
        // Centres the text block inside the panel, raised by 2 pixels.
        y += (this.textHeight - lines.length * TextRenderer.fontInstance.getLineHeight()) / 2 - 2;
        if(this.highlighted) {
            y += 8;
            Clock.drawIcon(Clock.contentX, y - constants[15], g);
        }

        for(int i = 0; i < lines.length; ++i) {
            TextRenderer.fontInstance.drawString(g, lines[i], Clock.contentX, y, constants[5]);
            y += TextRenderer.fontInstance.getLineHeight();
        }

        super.paint(g);
    }

    public final void open() {
        this.show(Resources.defaultTitle, (Widget)null, (Widget)null, (Widget)null);
        Clock.currentScreen = this;
    }

    public final void update() {
        // Counts down by 1 on each update and closes the screen when the count lands on 1, so a
        // countdown of 3 closes on the second update; a countdown of 1 drops to 0 without closing.
        if(this.countdown > 0) {
            this.countdown -= constants[3];
            if(this.countdown == constants[3]) {
                Clock.close();
                this.countdown = 0;
            }
        }

        super.update();
    }

   public static void clears() {
   }
}
