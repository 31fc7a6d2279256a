package app.ui2;

/** <p>
 * Dialog that lets the player choose the game language.
 */
public final class LanguageScreen extends BaseDialog implements ActionHandler {

  static {
    // The table is filled in this static block; selectedIndex reads it at construction.
    Static.regClass(9);
    cinitclone();
  }

  private static int[] constants26;

  /** <p>
   * Handles the button events of this screen.
   */
  public final void onEvent(int event, Object data) {
    switch (event) {
      case 1000:
        // Cleared first so no text of the old language is reused after the reload.
        Game.textCache = null;

        /** <p>
         * Reloads game resources
         * to update the text with the new language.
         */
        Resources.languageIndex = selectedIndex == 0 ? 0 : 1;
        // Stored before the reload and saved after it, so the saved setting matches the loaded
        // texts.
        SettingsStore.putInt("indLanguage", Resources.languageIndex);
        Resources.reload();
        SettingsStore.save();

        /** <p>
         * Updates current screen
         * to reflect the changes.
         */
        Game.reloadState();
        Game.currentScreen.update();

        break;

      default:
        break;
    }
  }

  /** <p>
   * Advances the background scroll, wrapping it back to the start.
   */
  public final void hide() {

    // The pre-increment shows the advanced offset to the test; past three screen widths plus 100
    // it restarts at 100, the same value show sets.
    if ((GameData.scrollOffset += 1) > Game.screenWidth * 3 + 100) {
      GameData.scrollOffset = 100;
    }
    super.hide();
  }

  /** <p>
   * Paints this screen.
   */
  public final void paint(ScaledGraphics g) {

    /** <p>
     * Clears the screen and draws the game behind the dialog.
     */
    g.setColor(0);
    g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
    Game.paintGame(g);
    /**
     * Draws the container background.
     */
    HudRenderer.drawFramedPanel(x, y, width, height, g);
    /**
     * Title background.
     */
    g.setColor(HudRenderer.colorBorder);
    // The title box is 22 pixels wider than the text and starts 12 left of its left edge, so it
    // reaches 10 past the right edge.
    g.fillRoundRect(Game.centerX - Fonts.fontInstance.stringWidth(Resources.titleText) / 2 - 12, y + 7, Fonts.fontInstance.stringWidth(Resources.titleText) + 22, 24, 6, 6);
    g.setColor(HudRenderer.colorDark);
    g.drawRoundRect(Game.centerX - Fonts.fontInstance.stringWidth(Resources.titleText) / 2 - 12, y + 7, Fonts.fontInstance.stringWidth(Resources.titleText) + 22, 24, 6, 6);
    /**
     * Title.
     */
    Fonts.fontInstance.drawString(g, Resources.titleText, Game.centerX, y + 12, 2);

    String[] names = Resources.languageNames;

    /** <p>
     * Draws the language options.
     */
    int baseY = y + 50;
    for (int i = 0; i < names.length; i++) {
      /**
       * Option Background.
       */
      g.setColor(HudRenderer.colorBorder);
      // Rows are 28 high on a 35-pixel pitch, leaving a 7-pixel gap between options.
      g.fillRect(x + 10, baseY + i * 35, width - 20, 28);
      g.setColor(0x574949);
      g.drawRect(x + 10, baseY + i * 35, width - 20, 28);
      /**
       * Draws highlighted option.
       */
      if (i == selectedIndex) {
        // The highlight is drawn over the plain row, so the selected row shows dark colors.
        g.setColor(HudRenderer.colorDark);
        g.fillRect(x + 10, baseY + i * 35, width - 20, 28);
        g.setColor(0xA8A8A8);
        g.drawRect(x + 10, baseY + i * 35, width - 20, 28);
      }

      Fonts.itemFont.drawString(g, names[i], x + width / 2, baseY + i * 35 + 8, 2);
    }

    // Drawn after the options so the base dialog stays on top of them.
    super.paint(g);

    HudRenderer.drawItemSlots(g, super.centerButton, super.leftButton, super.rightButton);
  }

  private static void initConstants21() {
    // Must run before any instance is built, because field initializers read this table.
    constants26 = new int[35];
    constants26[0] = -1;
    // Three spaces minus one gives 2.
    constants26[1] = "   ".length() - " ".length();
    constants26[2] = 0;
    constants26[3] = 5;
    constants26[4] = 6;
    constants26[5] = 4;
    constants26[6] = " ".length();
    constants26[7] = 100;
    constants26[8] = 170;
    constants26[9] = 175;
    constants26[10] = 21 + 65 - 7 + 49;
    constants26[11] = 208;
    constants26[12] = 126;
    constants26[13] = 160;
    constants26[14] = 250;
    constants26[15] = 10;
    constants26[16] = 1000;
    constants26[17] = 8885;
    constants26[18] = 320;
    constants26[19] = 35;
    constants26[20] = 88;
    constants26[21] = 26;
    constants26[22] = 12;
    constants26[23] = 7;
    constants26[24] = 22;
    constants26[25] = 24;
    constants26[26] = 50;
    constants26[27] = 20;
    constants26[28] = 28;
    constants26[29] = 0x574949;
    constants26[30] = 0xA8A8A8;
    constants26[31] = 8;
    constants26[32] = 0xAF ^ 0xAC;
    constants26[33] = 45;
    constants26[34] = 70;
  }

  /** <p>
   * The index of the selected language.
   */
  private int selectedIndex = constants26[0];
  /** <p>
   * Screen X position.
   */
  private int x;
  /** <p>
   * Screen Y position.
   */
  private int y;
  /** <p>
   * Screen Width.
   */
  private int width;
  /** <p>
   * Screen Height.
   */
  private int height;

  public static void cinitclone() {
    initConstants21();
  }

  public static void clears() {}

  private static boolean isNonNull(Object x) {
    return x != null;
  }

  /** <p>
   * Updates current dialog selection
   * based on the user interaction.
   */
  public final void updateSelection() {

    /** <p>
     * Changes the selection using keys.
     */
    if (Game.keysDown[2] || Game.keysDown[4] || Game.keysDown[6] || Game.keysDown[8]) {
      // Any arrow key flips between the two options; an unset selection of -1 becomes 0.
      selectedIndex = selectedIndex == 0 ? 1 : 0;
    }

    /** <p>
     * Checks if a option was selected using touch.
     */
    if (Game.pointerDown && Game.isInside(x + 10, y + 45, width - 10, 70)) {
      if (Game.pointerPressed) {

        // Touch row is the pointer's distance below y + 45 divided by the 35-pixel row pitch; e.g.
        // 80 pixels down gives row 2, which matches no drawn option.
        selectedIndex = (Game.pointerY - (y + 45)) / 35;
      }
      // The language event fires on every held touch inside the area, not only on the press that
      // picked the row.
      onEvent(1000, null);
    }

    super.updateSelection();
    Game.redraw();
  }

  /** <p>
   * Shows this screen.
   */
  public final void show() {

    GameData.lastHeight = Game.screenHeight;

    /** <p>
     * Selects the state depending on the menu.
     */
    if (Game.menuState == 2) {
      // Menu state 2 uses state 0; otherwise the mode left by the previous show is used, before it
      // is drawn anew below.
      Game.setState(0);
    } else {
      Game.setState(GameMode.mode);
    }

    super.show();

    /** <p>
     * Reset background status.
     */
    if (isNonNull(GameData.background)) {
      GameData.background = null;
    }

    /** <p>
     * Generates a new random mode, replacing
     * modes 5 and 6 with mode 4.
     */
    if ((GameMode.mode = (byte) (System.currentTimeMillis() % 9)) == 5
            || GameMode.mode == 6) {
      GameMode.mode = (byte) 4;
    }

    /** <p>
     * Enable all modules and reset scroll.
     */
    GameData.setActive(true);
    GameData.scrollOffset = 100;

    width = 170;
    height = 175;
    // A 128-wide or at most 208-high screen gets the smaller 126 by 160 panel.
    if (Game.screenWidth == 128 || Game.screenHeight <= 208) {
      width = 126;
      height = 160;
    }
    /** <p>
     * Containers position.
     */
    x = Game.screenWidth / 2 - width / 2;
    y = Game.screenHeight / 2 - height / 2;
    /** <p>
     * Places the container higher on short screens.
     */
    if (Game.screenHeight <= 250) {
      y -= 10;
    }

    /**
     * Leaves the resume button without a label when there is no game in progress.
     */
    super.leftButton = new Button(Game.isNewGame ? "" : Resources.resumeText, this, 1000, null);
    super.rightButton = new Button(Resources.backText, Game.eventListener, 8885, null);

    // Without a game in progress nothing is selected (-1), so no row is highlighted until input.
    selectedIndex = -1;
    if (!Game.isNewGame) {
      selectedIndex = 0;
    }

    /** <p>
     * Moves the soft buttons towards the center.
     */
    if (Game.isNewGame && Game.screenWidth >= 320) {
      // Only on screens at least 320 wide; the buttons sit 26 pixels above the bottom edge.
      super.leftButton.x = Game.screenWidth / 2 - 35;
      super.rightButton.x = Game.screenWidth / 2 + 88;
      super.leftButton.y = super.rightButton.y = Game.screenHeight - 26;
    }
  }

  /** <p>
   * Generates a new LanguageScreen.
   */
  public LanguageScreen() {
  }
}
