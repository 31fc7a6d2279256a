/*
 * Single-field variant: a wrapped prompt above one text field that always holds focus. The
 * constructor sizes the field from the board and the margin. init then loads text, limit and
 * buttons and makes this the current screen, while update and scroll go straight to the field.
 */
package game2;

public final class SinglePanel extends Widget {
    private String[] lines;
    public ChatInput view;
    private static int[] constants;
    /**
     * Reads the static table, which class initialization fills before any instance exists; the
     * default is 40.
     */
    private int offsetX = constants[0];

    public final void onScroll(int wheel) {
        this.view.handleKey(wheel);
        super.onScroll(wheel);
    }

    public SinglePanel() {
        // Boards 176 wide or narrower use margin 10, so the field starts at x 20 instead of 50.
        if (Board.width <= constants[1]) {
            this.offsetX = constants[2];
        }
        this.view = new ChatInput();
        this.view.x = this.offsetX + constants[2];
        this.view.y = Board.height - GameScreen.screenHeight - constants[3];
        // With width 320 and margin 40 the field spans 320 - 2 * 50 = 220.
        this.view.width = Board.width - constants[4] * (this.offsetX + constants[2]);
        this.view.height = GameScreen.screenHeight + constants[4];
        this.view.visible = constants[5] != 0;
        focus = this.view.button;
    }

    public final void init(String title, Button btn2, int limit) {
        try {
            this.view.setText("");
            this.view.setLimit(limit);
            // Wrap width is Board.width minus two margins.
            this.lines = Font.fontInstance.wrapLines(title, Board.width - (this.offsetX << constants[5]));
            
            // A new first button is created on every call.
            first = new Button(Strings.defaultText, Board.getCode(), constants[6], null);
            
            this.second = btn2;
            if (first != null) {
                first.x = Board.width / constants[4] - constants[7];
                first.y = Board.height - constants[8];
            }
            if (this.second != null) {
                this.second.x = Board.width / constants[4] - constants[9];
                this.second.y = Board.height - constants[8];
            }
            if (this.focus != null) {
                this.focus.x = Board.width / constants[4] + constants[10];
                this.focus.y = Board.height - constants[8];
            }
            Board.screen = this;
        } catch (Exception err) {
            // Any failure is printed and swallowed; if the throw comes before the last step,
            // Board.screen keeps its earlier value.
            err.printStackTrace();
        }
    }

    public final void update() {
        this.view.refresh();
        super.update();
    }

    public final void render(ScaledGraphics g) {
        // The prompt box has a fixed height of 69 whatever the line count, with its bottom at
        // height - 8 - offsetY.
        Board.draw.drawTextLines(g, this.offsetX, 
                                Board.height - constants[11] - GameScreen.offsetY, 
                                Board.width - (this.offsetX << constants[5]), 
                                constants[12], 
                                this.lines, null);
        this.view.render(g);
        super.render(g);
    }

    static {
        Static.regClass(81);
        cinitclone();
    }

    private static void initConstantTable() {
        constants = new int[13];
        constants[0] = 40;
        constants[1] = 176;
        constants[2] = 10;
        constants[3] = 43;
        constants[4] = 2;
        constants[5] = 1;
        constants[6] = 8882;
        constants[7] = 160;
        constants[8] = 26;
        constants[9] = 35;
        constants[10] = 88;
        constants[11] = 77;
        constants[12] = 69;
    }

    public static void cinitclone() {
        initConstantTable();
    }

    public static void clears() {
    }
    
}
