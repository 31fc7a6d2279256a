/*
 * Shows a wrapped message above two labeled StatusPanel input fields, and only one field is active
 * at a time. setLabels sizes and places both fields from the screen size and the wider label. init
 * clears the fields, wraps the message and makes this widget Screen.activePanel. After that,
 * update switches the active side by key or pointer, updates only that field and moves the anchors
 * each frame. setLabels should run before init, because the wrap width in init uses the indent
 * that setLabels sets, and all layout numbers come from the constants table filled in the static
 * block.
 */
package app.core;

public final class DualPanel extends Widget implements ResultListener {
   private static int[] constants;
   public StatusPanel leftPanel;
   public StatusPanel rightPanel;
   private int labelWidth;
   private int lineCount;
   private int indent;
   /**
    * Selects the field that takes input: 0 means leftPanel and any other value means rightPanel.
    * setCursor, update and the enabled flags all follow it.
    */
   private int activeSide;
   private String[] lines;

   public DualPanel() {
      new Anchor("", constants[0], (ResultListener)null);
      this.leftPanel = new StatusPanel();
      this.rightPanel = new StatusPanel();
   }

   public final void setCursor(int cursor) {
    	if(this.activeSide == 0) {
    		leftPanel.setCursor(cursor);
    	} else {
    		rightPanel.setCursor(cursor);
    	}
    	super.setCursor(cursor);
    }

   public final void setLabels(String labelA, String labelB) {
      // labelWidth is the wider of the two label widths, so both fields start at the same x and
      // the labels line up in one column.
      this.labelWidth = GameFont.fontInstance.stringWidth(labelA) > GameFont.fontInstance.stringWidth(labelB)?GameFont.fontInstance.stringWidth(labelA):GameFont.fontInstance.stringWidth(labelB);
      this.indent = constants[1];
      this.activeSide = constants[2];
      // On screens 176 wide or less the indent drops from 40 to 10. Example: width 240 and
      // labelWidth 30 give field x 40+30+10 = 80 and field width 240-80-30-20 = 110.
      if(Screen.width <= constants[3]) {
         this.indent = constants[4];
      }

      this.leftPanel.x = this.indent + this.labelWidth + constants[4];
      this.leftPanel.y = Screen.height - constants[5] * Metrics.baseTick - constants[6];
      this.leftPanel.width = Screen.width - constants[5] * this.indent - this.labelWidth - constants[7];
      this.leftPanel.height = Metrics.baseTick + constants[5];
      this.leftPanel.enabled = constants[8] != 0;
      this.leftPanel.text = labelA;
      this.rightPanel.x = this.indent + this.labelWidth + constants[4];
      this.rightPanel.y = Screen.height - Metrics.baseTick - constants[9];
      this.rightPanel.width = Screen.width - constants[5] * this.indent - this.labelWidth - constants[7];
      this.rightPanel.height = Metrics.baseTick + constants[5];
      this.rightPanel.text = labelB;
      this.focus = this.leftPanel.anchor;
   }

   public final void init(String message, Anchor modeAnchor, Anchor retryAnchor, int maxLengthA, int maxLengthB) {
      this.leftPanel.setText("");
      this.leftPanel.setWidth(maxLengthA);
      this.rightPanel.setText("");
      this.rightPanel.setWidth(maxLengthB);
      // The wrap width is the screen width less three indents. If setLabels has not run, indent is
      // still 0 and the message wraps to the full width.
      this.lines = GameFont.fontInstance.wrap(message, Screen.width - this.indent * constants[10]);
      this.lineCount = GameFont.fontInstance.wrapList(message, Screen.width - this.indent * constants[10]).size();
      this.titleAnchor = modeAnchor;
      this.buttonAnchor = retryAnchor;
      Screen.activePanel = this;
   }

   public final void update() {
      // keys 2 and 8 switch between the two fields
      if(Screen.keys[constants[5]]) {
         this.activeSide = constants[2];
      }

      if(Screen.keys[constants[15]]) {
         this.activeSide = constants[8];
      }

      // Only the active field is enabled, gets update() and becomes focus, so input reaches one
      // field per frame.
      if(this.activeSide == 0) {
         this.leftPanel.enabled = constants[8] != 0;
         this.rightPanel.enabled = constants[2] != 0;
         this.focus = this.leftPanel.anchor;
         this.leftPanel.update();
      } else {
         this.leftPanel.enabled = constants[2] != 0;
         this.rightPanel.enabled = constants[8] != 0;
         this.focus = this.rightPanel.anchor;
         this.rightPanel.update();
      }

      if(Screen.ready && Screen.loaded && Screen.running) {
         if(Screen.hitTest(this.leftPanel.x, this.leftPanel.y, this.leftPanel.width, this.leftPanel.height)) {
            this.activeSide = constants[2];
         }

         // Right is tested after left, so a pointer hit on both selects the right field.
         if(Screen.hitTest(this.rightPanel.x, this.rightPanel.y, this.rightPanel.width, this.rightPanel.height)) {
            this.activeSide = constants[8];
         }
      }

      // The anchors are repositioned every frame around the screen centre, all 26 above the
      // bottom: title at centre-160, button at centre-35 and focus at centre+88.
      if(this.titleAnchor != null) {
         this.titleAnchor.x = Screen.width / constants[5] - constants[16];
         this.titleAnchor.y = Screen.height - constants[17];
      }

      if(this.buttonAnchor != null) {
         this.buttonAnchor.x = Screen.width / constants[5] - constants[18];
         this.buttonAnchor.y = Screen.height - constants[17];
      }

      if(this.focus != null) {
         this.focus.x = Screen.width / constants[5] + constants[19];
         this.focus.y = Screen.height - constants[17];
      }

      super.update();
   }

   public final void render(ScaledGraphics g) {
      // The message box grows with the line count. With 3 lines its height is 80+39 = 119 and its
      // top sits 85+39 above the bottom, less originY.
      Screen.uiPainter.drawTextList(g, this.indent, Screen.height - constants[11] - Metrics.originY - this.lineCount * constants[12], Screen.width - (this.indent << constants[8]), constants[13] + this.lineCount * constants[12], this.lines, (UiPadding)null);
      GameFont.fontInstance.drawString(g, this.leftPanel.text + ": ", this.leftPanel.x - this.labelWidth - constants[14], this.leftPanel.y + constants[14], constants[2]);
      this.leftPanel.render(g);
      // Sets a full-screen clip from (0,0) before the right label and field are drawn.
      g.setClip(constants[2], constants[2], Screen.width, Screen.height);
      GameFont.fontInstance.drawString(g, this.rightPanel.text + ": ", this.rightPanel.x - this.labelWidth - constants[14], this.rightPanel.y + constants[14], constants[2]);
      this.rightPanel.render(g);
      super.render(g);
   }

   public final void onResult(int panelId, Object result) {
   }

   static {
      // Fills constants before any instance exists, since the constructor and every layout method
      // index into it.
      Static.regClass(14);
      cinitclone();
   }

   public static void cinitclone() {
      initTable();
   }

   public static void clears() {
   }

   private static void initTable() {
      constants = new int[20];
      constants[0] = 1000;
      constants[1] = 40;
      constants[2] = 0;
      constants[3] = 176;
      constants[4] = 10;
      constants[5] = "  ".length();
      constants[6] = 50;
      constants[7] = 20;
      constants[8] = " ".length();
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
}
