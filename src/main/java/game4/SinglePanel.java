/*
 * Shows a wrapped description above one input field. The constructor sizes and places the field
 * from the screen width at that moment. init then clears the field, sets its limit, wraps the
 * description, creates the primary soft key and places both keys and the label, and finally makes
 * this panel the current screen. Updates and selections go to the field before the base panel.
 */
package game4;

public final class SinglePanel extends BasePanel {
  public InputField slot;

  private int offset;
  private String[] lines;

  public SinglePanel() {
    this.offset = constants[0];
    // Screens up to 176 wide get a 10-pixel margin instead of 40. On a 240-wide screen the field
    // starts at x 50 and is 140 wide.
    if(GameState.width <= constants[1]) {
      this.offset = constants[2];
    }
    this.slot = new InputField();
    this.slot.x = this.offset + constants[2];
    this.slot.y = GameState.height - Screen.margin - constants[3];
    this.slot.width = GameState.width - constants[4] * (this.offset + constants[2]);
    this.slot.height = Screen.margin + constants[4];
    this.slot.visible = constants[5] != 0;
    this.label = this.slot.label;
  }

  private static int[] constants;

  static {
    Static.regClass(81);
    cinitclone();
  }

  public void init(String desc, Widget rightSoftKey, int dictLimit) {
    try {
      this.slot.setText("");
      this.slot.setLimit(dictLimit);
      this.lines = Fonts.fontInstance.wrapText(desc, GameState.width - (this.offset << constants[5]));
      this.primary = new Widget(Resources.defaultLabel, GameState.getDefaultKind(), constants[6], null);
      this.secondary = rightSoftKey;
      if (this.primary != null) {
        this.primary.left = GameState.width / constants[4] - constants[7];
        this.primary.top = GameState.height - constants[8];
      }
      if (this.secondary != null) {
        this.secondary.left = GameState.width / constants[4] - constants[9];
        this.secondary.top = GameState.height - constants[8];
      }
      if (this.label != null) {
        this.label.left = GameState.width / constants[4] + constants[10];
        this.label.top = GameState.height - constants[8];
      }
      GameState.currentScreen = this;
    }catch(Exception e){
      e.printStackTrace();
    }
  }

  public void update() {
    this.slot.update();
    super.update();
  }

  public void draw(ScaledGraphics gfx) {
    // The text box has a fixed height of 69 and starts 77 above the bottom, less Screen.offsetY.
    GameState.renderer.drawTextLines(gfx, this.offset, GameState.height - constants[11] - Screen.offsetY, GameState.width - (this.offset << constants[5]), constants[12], this.lines, null);
    this.slot.draw(gfx);
    super.draw(gfx);
  }

  public void setSelection(int index) {
    this.slot.select(index);
    super.setSelection(index);
  }

  public static void cinitclone() {
    initClass();
  }

  private static void initClass() {
    constants = new int[13];
    constants[ 0] = 40;
    constants[ 1] = 176;
    constants[ 2] = 10;
    constants[ 3] = 43;
    constants[ 4] = 2;
    constants[ 5] = 1;
    constants[ 6] = 8882;
    constants[ 7] = 160;
    constants[ 8] = 26;
    constants[ 9] = 35;
    constants[10] = 88;
    constants[11] = 77;
    constants[12] = 69;
  }

  public static void clears() {
  }
}
