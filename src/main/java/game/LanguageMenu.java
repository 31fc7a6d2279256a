/*
 * Shows a two-entry language picker and writes the choice to persistent storage. show() resets
 * world and game state, seeds GameState2.seed from the clock, sizes and centres the panel from the
 * screen size, and builds the two soft commands; it must run before paint() and updateCommands()
 * use left, top, width and height. Key presses or a pointer tap change selectedIndex, and
 * confirming goes through onValue with 1000, which maps the selection to a language index, saves
 * it, reloads strings and reshows the current screen. All numbers come from the constants table
 * filled when the class loads.
 */
package game;

public final class LanguageMenu
  extends FocusScreen
  implements ValueListener
{
  private int top;
  private int width;
  private int height;
  private int left;
  
  /**
   * Lookup table read by every method and by the selectedIndex initializer; initConstants fills it
   * from the static block.
   */
  private static int[] constants;
  
  public final void onValue(int n, Object obj)
  {
    switch (n)
    {
    default: 
      break;
    // On confirm, selectedIndex 0 stores language 0, and any other value, including the initial
    // -1, stores 1.
    case 1000: 
      GameState.pendingDialog = null;
      int i;
      if (isZero3(selectedIndex)) {
        i = constants[2];
      } else {
        i = constants[6];
      }
      int n2;
      Resources.languageIndex = (n2 = i);
      // The choice is saved before the strings reload, then flushed so it persists; refresh and
      // show redraw the current screen in the new language.
      RecordStore.saveInt("indLanguage", n2);
      Resources.reloadStrings();
      RecordStore.flush();
      GameState.refresh();
      GameState.currentScreen.show();
    }
  }
  
  public final void show()
  {
    World.viewHeight = GameState.screenHeight;
    // Game state 2 moves to state 0; any other state moves to the stored seed value.
    if (isEqual(GameState.gameState, constants[1]))
    {
      GameState.setState(constants[2]);
    }
    else
    {
      GameState.setState(GameState2.seed);
    }
    super.show();
    // Drops any loaded world data before the menu is shown.
    if (isNonNull(World.worldData)) {
      World.worldData = null;
    }
    // The clock gives a seed from 0 to 8; 5 and 6 are replaced by 4, so the seed is never 5 or 6
    // afterwards.
    if (!isNotEqual(GameState2.seed = (byte)(int)(System.currentTimeMillis() % 9L), constants[3]) || isEqual(GameState2.seed, constants[4])) {
      GameState2.seed = (byte)constants[5];
    }
    World.setRunning(constants[6] != 0);
    World.scrollOffset = constants[7];
    width = constants[8];
    height = constants[9];
    // A screen 128 pixels wide, or one at most 208 high, gets the smaller 126 by 160 panel instead
    // of 170 by 175.
    if ((!isNotEqual(GameState.screenWidth, constants[10])) || 
      (isLessOrEqual(GameState.screenHeight, constants[11])))
    {
      width = constants[12];
      height = constants[13];
    }
    // Centres the panel by halving each side separately; for a 240 by 320 screen, left = 120 - 85
    // = 35 and top = 160 - 87 = 73.
    left = (GameState.screenWidth / constants[1] - width / constants[1]);
    top = (GameState.screenHeight / constants[1] - height / constants[1]);
    // Screens up to 250 high move the panel up by 10.
    if (isLessOrEqual(GameState.screenHeight, constants[14])) {
      top -= constants[15];
    }
    String str = null;
    if (isNonZero3(GameState.noTitle ? 1 : 0)) {
      str = "";
    } else {
      str = Resources.leftLabel;
    }
    // The left command carries the value 1000 that onValue acts on, with this menu as its
    // listener.
    leftCommand = new Widget(str, this, constants[16], null);
    rightCommand = new Widget(Resources.rightLabel, GameState.owner, constants[17], null);
    // Without a title no entry is highlighted (-1); otherwise the first entry starts selected.
    selectedIndex = constants[0];
    if (isZero3(GameState.noTitle ? 1 : 0)) {
      selectedIndex = constants[2];
    }
    // On noTitle screens at least 320 wide, both commands sit around the horizontal centre, 26
    // pixels above the bottom edge.
    if ((isNonZero3(GameState.noTitle ? 1 : 0)) && (isGreaterOrEqual(GameState.screenWidth, constants[18])))
    {
      leftCommand.x = (GameState.screenWidth / constants[1] - constants[19]);
      rightCommand.x = (GameState.screenWidth / constants[1] + constants[20]);
      leftCommand.y = (rightCommand.y = GameState.screenHeight - constants[21]);
    }
  }
  
  /**
   * -1 means no entry is highlighted; toggling from -1 gives 0.
   */
  private int selectedIndex = constants[0];
  
  public final void onEnter()
  {
    // Advances the scroll by one per call and wraps back to 100 once it passes three screen widths
    // plus 100.
    int n = constants[6];
    World.scrollOffset += n;
    if (isGreater(World.scrollOffset, GameState.screenWidth * constants[32] + constants[7])) {
      World.scrollOffset = constants[7];
    }
    super.onEnter();
  }
  
  public final void paint(ScaledGraphics g)
  {
    // Clears the whole screen with colour 0 before drawing the background and panel.
    g.setColor(constants[2]);
    g.fillRect(constants[2], constants[2], GameState.screenWidth, GameState.screenHeight);
    GameState.renderBackground(g);
    Painter.drawFramedBox(left, top, width, height, g);
    g.setColor(Painter.highlightColor);
    
    // The title pill is centred on rightEdge: it starts 12 pixels left of half the title width and
    // is 22 pixels wider than the title, 24 high with corner arcs of 6.
    g.fillRoundRect(GameState.rightEdge - Fonts.fontInstance.stringWidth(Resources.titleText) / constants[1] - constants[22], top + constants[23], Fonts.fontInstance
      .stringWidth(Resources.titleText) + constants[24], constants[25], 
      constants[4], constants[4]);
    g.setColor(Painter.borderColor);
    
    g.drawRoundRect(GameState.rightEdge - Fonts.fontInstance.stringWidth(Resources.titleText) / constants[1] - constants[22], top + constants[23], Fonts.fontInstance
      .stringWidth(Resources.titleText) + constants[24], constants[25], 
      constants[4], constants[4]);
    Fonts.fontInstance.drawString(g, Resources.titleText, GameState.rightEdge, top + constants[22], constants[1]);
    
    // Rows start 50 below the panel top and step 35 apart, so row 1 sits at top + 85; each is 28
    // high and inset 10 on both sides.
    String[] names = Resources.languageNames;int i = top + constants[26];
    for (int j = constants[2]; isLess(j, names.length); j++)
    {
      g.setColor(Painter.highlightColor);
      
      g.fillRect(left + constants[15], i + j * constants[19], width - constants[27], constants[28]);
      g.setColor(constants[29]);
      
      g.drawRect(left + constants[15], i + j * constants[19], width - constants[27], constants[28]);
      // The selected row is painted again over its normal fill in the selection colours.
      if (isEqual(j, selectedIndex))
      {
        g.setColor(Painter.borderColor);
        
        g.fillRect(left + constants[15], i + j * constants[19], width - constants[27], constants[28]);
        g.setColor(constants[30]);
        
        g.drawRect(left + constants[15], i + j * constants[19], width - constants[27], constants[28]);
      }
      // Names are drawn at the panel's horizontal centre, 8 below the row top.
      Fonts.smallFont.drawString(g, names[j], left + width / constants[1], i + j * constants[19] + constants[31], constants[1]);
    }
    super.paint(g);
    Painter.drawItemIcons(g, centerCommand, leftCommand, rightCommand);
  }
  
  public final void updateCommands()
  {
    int n;
    // Any of the keys 2, 4, 6 or 8 toggles between the two entries
    if ((!isZero3(GameState.keyDown[constants[1]] ? 1 : 0)) || (!isZero3(GameState.keyDown[constants[5]] ? 1 : 0)) || (!isZero3(GameState.keyDown[constants[4]] ? 1 : 0)) || (isNonZero3(GameState.keyDown[constants[31]] ? 1 : 0))) {
      // From 0 the selection goes to 1; from 1 or the initial -1 it goes to 0.
      if (isZero3(selectedIndex)) {
        n = constants[6];
      } else {
        n = constants[2];
      }
      selectedIndex = n;
    }
    // A press inside the 70-pixel band starting 45 below the panel top confirms at once through
    // onValue.
    if ((isNonZero3(GameState.pointerDown ? 1 : 0)) && 
      (isNonZero3(GameState.hitTest(left + constants[15], top + constants[33], width - constants[15], constants[34]) ? 1 : 0)))
    {
      if (isNonZero3(GameState.dragging ? 1 : 0)) {
        // While dragging, the row comes from the pointer offset: pointerY = top + 80 gives 35 / 35
        // = 1.
        selectedIndex = ((GameState.pointerY - (top + constants[33])) / constants[19]);
      }
      onValue(constants[16], null);
    }
    // Base command handling runs after the menu's own input, and finishFrame then closes the
    // frame.
    super.updateCommands();
    GameState.finishFrame();
  }
  
  private static boolean isGreaterOrEqual(int value, int other)
  {
    return value >= other;
  }
  
  private static boolean isEqual(int value, int other)
  {
    return value == other;
  }
  
  private static boolean isLessOrEqual(int value, int other)
  {
    return value <= other;
  }
  
  private static boolean isNonNull(Object obj)
  {
    return obj != null;
  }
  
  private static boolean isLess(int value, int other)
  {
    return value < other;
  }
  
  static
  {
    // Registers the class, then fills constants; the table must exist before any instance, whose
    // selectedIndex initializer reads it.
    Static.regClass(9);
    
    cinitclone();
  }
  
  private static boolean isNonZero3(int value)
  {
    return value != 0;
  }
  
  private static boolean isZero3(int value)
  {
    return value == 0;
  }
  
  private static boolean isNotEqual(int value, int other)
  {
    return value != other;
  }
  
  private static boolean isGreater(int value, int other)
  {
    return value > other;
  }
  
  private static void initConstants()
  {
    // Sized for indices 0 to 34; every index read in this class falls in that range.
    constants = new int[35];
    constants[0] = -1;constants[1] = 2;constants[2] = 0;constants[3] = 5;constants[4] = 6;constants[5] = 4;constants[6] = 1;constants[7] = 100;constants[8] = 170;constants[9] = 175;constants[10] = 128;constants[11] = 208;constants[12] = 126;constants[13] = 160;constants[14] = 250;constants[15] = 10;constants[16] = 1000;constants[17] = 8885;constants[18] = 320;constants[19] = 35;constants[20] = 88;constants[21] = 26;constants[22] = 12;constants[23] = 7;constants[24] = 22;constants[25] = 24;constants[26] = 50;constants[27] = 20;constants[28] = 28;constants[29] = 0x574949;constants[30] = 0xA8A8A8;constants[31] = 8;constants[32] = 3;constants[33] = 45;constants[34] = 70;
  }
  
  public static void cinitclone()
  {
    initConstants();
  }
  
  public static void clears() {}
}
