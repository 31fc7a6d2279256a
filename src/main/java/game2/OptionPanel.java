/*
 * Shows a wrapped prompt above two labelled text fields and lets the user switch which field is
 * active, while the other stays hidden. setLabels sets the margin, the label column and the field
 * boxes. init must come after it, because its wrap width uses that margin; it then loads text,
 * limits and buttons and makes this the board's current screen. Each update picks a field from
 * keys or a click, shows only that field, gives it focus and lays out the buttons. Scroll input
 * goes only to the chosen field.
 */
package game2;

public final class OptionPanel extends Widget implements Listener {
    /**
     * Number of wrapped prompt lines; render grows the prompt box upward by 13 for each line.
     */
    private int itemCount;
    /**
     * Width of the wider of the two labels, so both fields start at the same x.
     */
    private int labelWidth;
    /**
     * Left margin: 40, or 10 on boards 176 wide or narrower; zero until setLabels runs.
     */
    private int baseX;
    public ChatInput rightOption;
    private static int[] constants;
    public ChatInput leftOption;
    private String[] lines;
    /**
     * 0 selects the left field, 1 the right.
     */
    private int selected;

    public final void handleEvent(int code, Object data) {
        // this panel reacts to no events
    }

    public OptionPanel() {
        new Button("", constants[0], null);
        
        leftOption = new ChatInput();
        rightOption = new ChatInput();
    }

    public final void init(String title, Button btn2, Button btn3, int maxA, int maxB) {
        this.leftOption.setText("");
        this.leftOption.setLimit(maxA);
        this.rightOption.setText("");
        this.rightOption.setLimit(maxB);
        
        // Wrap width leaves three margins: with Board.width 320 and baseX 40 it is 320 - 120 =
        // 200.
        this.lines = Font.fontInstance.wrapLines(title, Board.width - this.baseX * constants[10]);
        this.itemCount = Font.fontInstance.wrap(title, Board.width - this.baseX * constants[10]).size();
        
        super.first = btn2;
        super.second = btn3;
        Board.screen = this;
    }

    public final void update() {
        // Key index 2 picks the left field and index 8 the right; if both are down, the right wins
        // because it is checked last.
        if ((Board.keys[constants[5]])) {
            this.selected = constants[2];
        }
        if (Board.keys[constants[15]]) {
            this.selected = constants[8];
        }
        // Visibility is set before the click test below, so a click changes the shown field only
        // on the next update.
        if (selected == 0) {
            this.leftOption.visible = constants[8] != 0;
            this.rightOption.visible = constants[2] != 0;
            super.focus = this.leftOption.button;
            this.leftOption.refresh();
        } else {
            this.leftOption.visible = constants[2] != 0;
            this.rightOption.visible = constants[8] != 0;
            super.focus = this.rightOption.button;
            this.rightOption.refresh();
        }
        
        // A click counts only when all three mouse flags are set; if the point lies inside both
        // boxes, the right field wins.
        if ((Board.mouseClicked)) {
            if ((Board.mouseDown)) {
                if ((Board.mouseUp)) {
                    if ((Board.isInside(this.leftOption.x, this.leftOption.y, this.leftOption.width, this.leftOption.height))) {
                        this.selected = constants[2];
                    }
                    if ((Board.isInside(this.rightOption.x, this.rightOption.y, this.rightOption.width, this.rightOption.height)))
                        this.selected = constants[8];
                }
            }
        }
        
        // Buttons share the row 26 above the bottom: with width 320, first sits at x 0, second at
        // 125 and focus at 248.
        if (super.first != null) {
            super.first.x = Board.width / constants[5] - constants[16];
            super.first.y = Board.height - constants[17];
        }
        if (super.second != null) {
            super.second.x = Board.width / constants[5] - constants[18];
            super.second.y = Board.height - constants[17];
        }
        if (super.focus != null) {
            super.focus.x = Board.width / constants[5] + constants[19];
            super.focus.y = Board.height - constants[17];
        }
        
        super.update();
    }

    public final void onScroll(int wheel) {
        if (selected == 0) {
            // Only the selected field receives the input; the other field is not told.
            this.leftOption.handleKey(wheel);
        } else {
            this.rightOption.handleKey(wheel);
        }
        super.onScroll(wheel);
    }

    public final void setLabels(String labelA, String labelB) {
        // Keeps the wider label's width; on a tie both values are equal, so either serves.
        this.labelWidth = Font.fontInstance.stringWidth(labelA) > Font.fontInstance.stringWidth(labelB) ? 
                          Font.fontInstance.stringWidth(labelA) : 
                          Font.fontInstance.stringWidth(labelB);
        this.baseX = constants[1];
        this.selected = constants[2];
        
        if (Board.width <= constants[3]) {
            baseX = constants[4];
        }
        
        // Both fields share x and width: with width 320, baseX 40 and labelWidth 60 they start at
        // 110 and span 320 - 80 - 60 - 20 = 160.
        this.leftOption.x = this.baseX + this.labelWidth + constants[4];
        // The left field sits screenHeight + 7 above the right one, since right y is height -
        // screenHeight - 43.
        this.leftOption.y = Board.height - constants[5] * GameScreen.screenHeight - constants[6];
        this.leftOption.width = Board.width - constants[5] * this.baseX - this.labelWidth - constants[7];
        this.leftOption.height = GameScreen.screenHeight + constants[5];
        // Only the left field is made visible here; the right keeps its earlier state until update
        // runs.
        this.leftOption.visible = constants[8] != 0;
        this.leftOption.text = labelA;
        
        this.rightOption.x = this.baseX + this.labelWidth + constants[4];
        this.rightOption.y = Board.height - GameScreen.screenHeight - constants[9];
        this.rightOption.width = Board.width - constants[5] * this.baseX - this.labelWidth - constants[7];
        this.rightOption.height = GameScreen.screenHeight + constants[5];
        this.rightOption.text = labelB;
        
        super.focus = this.leftOption.button;
    }

    public final void render(ScaledGraphics g) {
        // Top moves up 13 per line while height grows by 13, so the box bottom stays at height - 5
        // - offsetY for any line count.
        Board.draw.drawTextLines(g, this.baseX, Board.height - constants[11] - GameScreen.offsetY - 
                                this.itemCount * constants[12], 
                                Board.width - (this.baseX << constants[8]), 
                                constants[13] + this.itemCount * constants[12], 
                                this.lines, null);
        
        // The label ends 5 pixels left of the field and sits 5 below its top.
        Font.fontInstance.drawText(g, this.leftOption.text + ": ", 
                                   this.leftOption.x - this.labelWidth - constants[14], 
                                   this.leftOption.y + constants[14], constants[2]);
        this.leftOption.render(g);
        
        // The clip is reset to the whole board before the right label is drawn.
        g.setClipRect(constants[2], constants[2], Board.width, Board.height);
        
        Font.fontInstance.drawText(g, this.rightOption.text + ": ", 
                                   this.rightOption.x - this.labelWidth - constants[14], 
                                   this.rightOption.y + constants[14], constants[2]);
        this.rightOption.render(g);
        super.render(g);
    }

    static {
        // The constant table is filled during class initialization, before any instance method can
        // read it.
        Static.regClass(14);
        cinitclone();
    }

    public static void cinitclone() {
        initConstantTable();
    }

    private static void initConstantTable() {
        constants = new int[20];
        constants[0] = 1000;
        constants[1] = 40;
        constants[2] = 0;
        constants[3] = 176;
        constants[4] = 10;
        constants[5] = 2;
        constants[6] = 50;
        constants[7] = 20;
        constants[8] = 1;
        constants[9] = 43;
        constants[10] = 3;
        constants[11] = 85;
        constants[12] = 13;
        constants[13] = 80;
        constants[14] = 5;
        constants[15] = 8;
        constants[16] = 160;
        constants[17] = 26;
        constants[18] = 35;
        constants[19] = 88;
    }

    public static void clears() {
    }
    
}
