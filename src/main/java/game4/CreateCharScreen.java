/*
 * Runs the character creation screen, where the player types a name and picks a class and a
 * variant, with a preview built from three layered sprites. refresh reads keys and the pointer
 * each tick, moves the static selectedRow cursor, and cycles the class or variant on the chosen
 * row. draw renders the preview, the choices and the name field. onEvent handles the four widgets
 * made in the constructor. The static block must fill constants first, because field initializers,
 * the constructor and every method read it, and the selections live in static fields.
 */
package game4;

/**
 * A single instance is handed out by getInstance; it is a Screen whose widgets report their clicks
 * back through onEvent.
 */
public final class CreateCharScreen extends Screen implements ValueListener {
  // Lookup table of layout values, key codes, sprite ids and event ids.
  private static int[] constants;
  /**
   * Index into classSpriteIds, overlaySpriteIds, the first dimension of variantSpriteIds and
   * Resources.classNames, so it must stay in 0..1 for the sprite tables built in cinitclone.
   */
  private static int selectedClass;
  /**
   * Index into the second dimension of variantSpriteIds (four entries per class) and into
   * Resources.variantNames for the current class.
   */
  private static int selectedVariant;
  // 0 = name field, 1 = class choice, 2 = variant choice
  private static int selectedRow;
  private static CreateCharScreen instance;
  
  private Widget firstField;
  private Widget secondField;
  
  /**
   * Set to the row of the last clicked choice widget by events 8002 and 8003; it relies on the
   * static block having filled constants before any instance exists.
   */
  private int clickedRow = constants[0];
  
  /**
   * Per-class entries in World.slotTables, used as the base layer of the preview.
   */
  private static int[] classSpriteIds;
  /**
   * Per-class and per-variant slot table ids; event 8000 passes the chosen entry, not the variant
   * index, to createCharacter.
   */
  private static int[][] variantSpriteIds;
  private static InputField nameField;
  private static int[] overlaySpriteIds;
  
  static {
    Static.regClass(111);
    // This must run during class init so that constants exists before the instance field
    // initializer and the constructor read it.
    cinitclone();
  }

  public final void refresh() {
    
    // keyPressed indices 2 and 8 move the cursor up and down, and the row wraps at both ends; for
    // example, going up from row 0 gives menuRows.length - 1.
    final boolean up = isNonZero(GameState.keyPressed[constants[3]] ? 1 : 0);
    
    if (up && isNegative(selectedRow -= constants[7]))
      selectedRow = Resources.menuRows.length - constants[7];
    
    final boolean down = isNonZero(GameState.keyPressed[constants[25]] ? 1 : 0);
    if (down && isGreaterOrEqual(selectedRow += constants[7], Resources.menuRows.length))
      selectedRow = constants[0];
    
    // On row 0 the name field takes the high tile slot and consumes typed input; rows 1 and 2 use
    // keyPressed indices 4 and 6 to step left and right.
    if (isZero(selectedRow)) {
      super.highTile = nameField.widget;
      nameField.handleInput();
    }
    
    if (isEqual(selectedRow, constants[7])) {
      final boolean left = isNonZero(GameState.keyPressed[constants[19]] ? 1 : 0);
      
      if (left && isNegative(selectedClass -= constants[7]))
        selectedClass = Resources.classNames.length - constants[7];
      
      final boolean right = isNonZero(GameState.keyPressed[constants[26]] ? 1 : 0);
      
      // Stepping right past the last index wraps to 0; with two class names, 1 + 1 = 2 > 1, so it
      // resets to 0.
      if (right && isGreater(selectedClass += constants[7], Resources.classNames.length - constants[7]))
        selectedClass = constants[0];
      
      // Clearing the high tile hides the name field's widget while the class row is active, which
      // is why onPause checks it for null.
      super.highTile = null;
    }
    
    if (isEqual(selectedRow, constants[3])) {
      
      final boolean left = isNonZero(GameState.keyPressed[constants[19]] ? 1 : 0);
      
      if (left && isNegative(selectedVariant -= constants[7]))
        selectedVariant = Resources.variantNames[constants[0]].length - constants[7];
      
      final boolean right = isNonZero(GameState.keyPressed[constants[26]] ? 1 : 0);
      
      // The wrap bound comes from the length of variantNames[0] for every class, so all classes
      // are taken to have that many variants.
      if (right && isGreater(selectedVariant += constants[7], Resources.variantNames[constants[0]].length - constants[7]))
        selectedVariant = constants[0];
    }
    
    // A press inside the strip at panelX+5, panelY+65, spanning panelWidth-5 by buttonHeight,
    // moves the cursor back to the name row.
    if (isNonZero(GameState.pointerPressed ? 1 : 0)
        && isNonZero(GameState.isPointerInside(World.panelX + constants[27], World.panelY + constants[28],
    World.panelWidth - constants[27], Screen.buttonHeight) ? 1 : 0)) 
    selectedRow = constants[0];
    
    super.refresh();
    
    // Keys and the pointer are reset after super.refresh, so each press acts only once, in this
    // tick.
    GameState.resetKeys();
    GameState.resetPointer();
  }
  
  public final void update(final int keyCode) {
    // Raw key codes go straight to the name field, whatever row is selected.
    nameField.keyPressed(keyCode); "".length(); 
    
  }

  public final void draw(final ScaledGraphics g) {
    
    try {
      GameState.drawBackground(g);
      
      Renderer.drawPanel(World.panelX, World.panelY, World.panelWidth,
      World.panelHeight, g);
      
      int y = constants[29];
      
      // Row spacing is 40 pixels, but only 20 on a 128-pixel-wide screen, where the panel is
      // smaller.
      if (isEqual(GameState.screenWidth, constants[1]))
        y = constants[30];
      
      final int variantId = variantSpriteIds[selectedClass][selectedVariant];
      final int classId = classSpriteIds[selectedClass];
      final int overlayId = overlaySpriteIds[selectedClass];
      
      final SlotTable variantTable = World.slotTables[variantId];
      final SlotTable classTable = World.slotTables[classId];
      final SlotTable overlayTable = World.slotTables[overlayId];
  
      // The preview is centred on the screen, 50 pixels below the panel top; each layer takes a
      // frame index, an x shift and a y shift from Actor.partLayouts[0][k] and adds that frame's
      // own offsets.
      final int x = GameState.screenWidth / constants[3];
      final int Y = World.panelY + constants[31];
      
      // The class layer is drawn first, then the overlay, then the variant, so later layers cover
      // earlier ones.
      FrameRect.drawImage(g, classTable.frames[Actor.partLayouts
      [constants[0]][constants[7]][constants[0]]].image, x + 
      Actor.partLayouts[constants[0]][constants[7]][constants[7]] + 
      classTable.frames[Actor.partLayouts[constants[0]][constants[7]]
      [constants[0]]].offsetX, Y - Actor.partLayouts[constants[0]]
      [constants[7]][constants[3]] + classTable.
      frames[Actor.partLayouts[constants[0]][constants[7]]
      [constants[0]]].offsetY, constants[0], constants[0]);
      
      FrameRect.drawImage(g, overlayTable.frames[Actor.partLayouts
      [constants[0]][constants[3]][constants[0]]].image, x + 
      Actor.partLayouts[constants[0]][constants[3]][constants[7]] + 
      overlayTable.frames[Actor.partLayouts[constants[0]][constants[3]]
      [constants[0]]].offsetX, Y - Actor.partLayouts[constants[0]]
      [constants[3]][constants[3]] + overlayTable.
      frames[Actor.partLayouts[constants[0]][constants[3]]
      [constants[0]]].offsetY, constants[0], constants[0]);
      
      FrameRect.drawImage(g, variantTable.frames[Actor.partLayouts
      [constants[0]][constants[0]][constants[0]]].image, x + 
      Actor.partLayouts[constants[0]][constants[0]][constants[7]] + 
      variantTable.frames[Actor.partLayouts[constants[0]][constants[0]]
      [constants[0]]].offsetX, Y - Actor.partLayouts[constants[0]]
      [constants[0]][constants[3]] + variantTable.
      frames[Actor.partLayouts[constants[0]][constants[0]]
      [constants[0]]].offsetY, constants[0], constants[0]);
  
      // Selection arrows appear only outside touch mode, next to the selected row.
      if (isZero(GameState.touchMode ? 1 : 0)) {
        
        for(int row = constants[0]; isLess(row, Resources.menuRows.length); row++) {
          
          if (isEqual(selectedRow, row)) {
            
            int leftOffset;
            
            // Rows after the first are raised by 5 pixels; row 1 with spacing 40 lands at panelY +
            // 76 + 40 - 5 = 111.
            if (isPositive(row)) {
              leftOffset = constants[32];
              "".length(); }
            
            else {
              leftOffset = constants[0];
            }
            
            final int rowOffset = leftOffset;
            
            final int direction = constants[33];
            
            final int leftX = World.panelX + constants[34];

            // arrows blink with the frame counter
            final int animationOffset = isGreater(
            GameState.tick % constants[35], constants[20])?
            constants[7] : constants[0];
            
            FrameRect.drawImage(g, direction, leftX + animationOffset,
            World.panelY + constants[36] + row * y + rowOffset, constants[3], Tables.cellWidth);
            
            final int rightDirection = constants[33];
            final int rightX = World.panelX + World.panelWidth - constants[37];
            
            final int rightAnimationOffset = isGreater(
            GameState.tick % constants[35], constants[20])?
            constants[7] : constants[0];
            
            FrameRect.drawImage(g, rightDirection, rightX - rightAnimationOffset,
            World.panelY + constants[36] + row * y + rowOffset, constants[0], Tables.cellWidth);
          }
        }
      }
      
      // In touch mode the choice widgets show the names as their own labels; otherwise the names
      // are drawn over plain frames, and the selected one gets a shaded fill.
      if (isNonZero(GameState.touchMode ? 1 : 0)) {
  
        firstField.label = Resources.classNames[selectedClass];
        firstField.draw(g);
        
        secondField.label = Resources.variantNames[selectedClass][selectedVariant];
        secondField.draw(g);
        "".length();
        
        if (-" ".length() >= 0);
        
      }
      else { 
        
        Renderer.drawFrame(firstField.x, firstField.y,
        firstField.width, firstField.height, g);
        
        if (isEqual(selectedRow, constants[7])) {
          g.setColor(Renderer.colorShadow);
          g.fillRect(firstField.x, firstField.y,
          firstField.width, firstField.height);
          
          // The frame is drawn again after the fill, so the border stays visible over the shading.
          Renderer.drawFrame(firstField.x, firstField.y,
          firstField.width, firstField.height, g);
        }
        
        Renderer.drawFrame(secondField.x, secondField.y,
        secondField.width, secondField.height, g);
        
        if (isEqual(selectedRow, constants[3])) {
          g.setColor(Renderer.colorShadow);
          g.fillRect(secondField.x, secondField.y,
          secondField.width, secondField.height);
          
          Renderer.drawFrame(secondField.x, secondField.y,
          secondField.width, secondField.height, g);
        }
        
        Fonts.menu.drawString(g, Resources.classNames[selectedClass],
        World.panelX + constants[38],
        World.panelY + constants[39] + y, constants[3]);
        
        // The variant name sits one row spacing below the class name, since y << 1 is 2y; with y =
        // 40 the baselines are panelY+106 and panelY+146.
        Fonts.menu.drawString(g, Resources.variantNames[selectedClass][selectedVariant],
        World.panelX + constants[38],
        World.panelY + constants[39] + (y << constants[7]),
        constants[3]);
      }
      
      // The name field is re-centred every frame from its current width, so any width change made
      // after construction is taken into account.
      nameField.x = World.panelX + World.panelWidth /
      constants[3] - nameField.width / constants[3];
      
      nameField.y = World.panelY + constants[10];
      nameField.hint = Resources.nameLabel;
      
      nameField.draw(g);
      
      super.draw(g);
      
      g.setColor(constants[0]);
    }
    
    catch (final Exception e) {
      // Any exception stops the rest of this frame's drawing; a fixed message and the stack trace
      // are printed.
      System.out.println(new StringBuffer
      ("CreateCharScr.paint(): ").append(constants[0]).toString());
      e.printStackTrace();
    }
  }  
  
  public static CreateCharScreen getInstance() {
    // The first call builds the instance; later calls return the same object, so the constructor's
    // layout runs only once.
    if (isNull(instance)) 
    instance = new CreateCharScreen();
    
    return instance;
  }
  
  public final void show() {
    // The starting choice depends on the frame counter: tick % 2 picks the class and tick % 4 the
    // variant, which for a non-negative tick fits the 2 by 4 sprite tables.
    selectedClass = GameState.tick % constants[3];
    selectedVariant = GameState.tick % constants[19];
    super.show();
  }
  
  public final void onEvent(final int event, final Object data) {
    switch (event) {
      
      // The event ids match the widgets made in the constructor: 8000 create, 8001 back, 8002
      // class field, 8003 variant field.
      case 8000: 
        Controller.getInstance().createCharacter(nameField.getText(),
        selectedClass, variantSpriteIds[selectedClass][selectedVariant]);
        break;
      
      case 8001: 
        // Back goes to the stored return screen when the level select screen has entries, and to
        // the level select screen otherwise.
        if (isNonZero(LevelSelectScreen.getInstance().hasEntries ? 1 : 0)) 
        GameState.returnScreen.show();
        
        else 
        LevelSelectScreen.getInstance().show();
        
        break;
      
      case 8002: 
        // Both assignments store 1, so the test always passes; a class click selects row 1 and
        // steps the class backward, wrapping from 0 to the last class.
        if (isEqual(clickedRow = constants[7],
        selectedRow = constants[7]))
        if (isNegative(selectedClass -=
        constants[7])) {
          selectedClass = Resources.classNames.length -
          constants[7];
          return;
        }
        
        break;
      
      case 8003: 
        // A variant click selects row 2 and steps the variant forward, wrapping to 0 past the last
        // index of variantNames[0].
        if (isEqual(clickedRow = constants[3], selectedRow = constants[3]))
        if (isGreater(selectedVariant += constants[7],
        Resources.variantNames[constants[0]].length -
        constants[7]))
          selectedVariant = constants[0];
    }
    
  }
  
  public final void onPause() {
    // The scroll offset climbs by one each call and restarts at 100 once it passes
    // screenWidth*3+100; on a 176-pixel screen that limit is 628.
    World.scrollOffset += constants[7];
    
    if (isGreater(World.scrollOffset,
    GameState.screenWidth * constants[20] + constants[8]))
    World.scrollOffset = constants[8];
    
    // On touch screens at least 320 wide, the three tiles are lined up 26 pixels above the bottom
    // edge; at width 320 their x positions are 0, 125 and 248.
    if (isNonZero(GameState.touchMode ? 1 : 0) && 
    isGreaterOrEqual(GameState.screenWidth, constants[21])) {
      
      if (isNotNull(super.edgeTile)) {
        super.edgeTile.x = GameState.screenWidth /
        constants[3] - constants[22];
        super.edgeTile.y =
        GameState.screenHeight - constants[12];
      }
      
      if (isNotNull(super.lowTile)) {
        super.lowTile.x = GameState.screenWidth /
        constants[3] - constants[23];
        super.lowTile.y =
        GameState.screenHeight - constants[12];
      }
      
      if (isNotNull(super.highTile)) {
        super.highTile.x = GameState.screenWidth /
        constants[3] + constants[24];
        super.highTile.y =
        GameState.screenHeight - constants[12];
      }
    }
    
    if (isNotNull(secondField))
    secondField.activate();
    
    if (isNotNull(firstField))
    firstField.activate();
  }
  
  public static void cinitclone() {
    // initConstants has to come first because all three tables are built from constants; the
    // results are variants {11,26,27,28} and {2,23,24,25}, classes {9,0} and overlays {10,1}.
    initConstants();
    variantSpriteIds = new int[][] {
      { constants[40], constants[12], constants[41], constants[42] },
      { constants[3], constants[43], constants[44], constants[45] }
    };
    classSpriteIds = new int[] { constants[46], constants[0] };
    overlaySpriteIds = new int[] { constants[34], constants[7] };
  }
  
  private static void initConstants() {
    constants = new int[47];
    constants[0] = 0;
    constants[1] = 128;
    constants[2] = 120;
    constants[3] = 2;
    constants[4] = 170;
    constants[5] = 190;
    constants[6] = 220;
    constants[7] = 1;
    constants[8] = 100;
    constants[9] = 45;
    constants[10] = 62;
    constants[11] = 60;
    constants[12] = 26;
    constants[13] = 8000;
    constants[14] = 8001;
    constants[15] = 8002;
    constants[16] = 70;
    constants[17] = 30;
    constants[18] = 8003;
    constants[19] = 4;
    constants[20] = 3;
    constants[21] = 320;
    constants[22] = 160;
    constants[23] = 35;
    constants[24] = 88;
    constants[25] = 8;
    constants[26] = 6;
    constants[27] = 5;
    constants[28] = 65;
    constants[29] = 40;
    constants[30] = 20;
    constants[31] = 50;
    constants[32] = -5;
    constants[33] = 989;
    constants[34] = 10;
    constants[35] = 7;
    constants[36] = 76;
    constants[37] = 15;
    constants[38] = 85;
    constants[39] = 66;
    constants[40] = 11;
    constants[41] = 27;
    constants[42] = 28;
    constants[43] = 23;
    constants[44] = 24;
    constants[45] = 25;
    constants[46] = 9;
  }
  
  public CreateCharScreen() {
    // A 128-wide screen uses a 128x120 panel at the top left; otherwise a 170x190 panel is
    // centred, so on a 240x320 screen it sits at x=35, y=50.
    if (isEqual(GameState.screenWidth, constants[1])) {
      World.setPanelSize(constants[1], constants[2]);
      World.panelX = (GameState.screenWidth - constants[1]) / constants[3];
      World.panelY = constants[0]; 
      "".length();
      if (((0x82 ^ 0xb0) & ~(0x1f ^ 0x2d)) > 0) {
        throw null;
      }
    }
    
    else {
      World.setPanelSize(constants[4], constants[5]);
      World.panelX = (GameState.screenWidth - constants[4]) / constants[3];
      World.panelY = (GameState.screenHeight - constants[6]) / constants[3];
    }
    
    selectedClass = constants[7];
    nameField = new InputField();
    nameField.title = Resources.nameLabel;
    nameField.width = constants[8];
    nameField.x = World.panelX + constants[9];
    // This overwrites the x just set, centring the field with the 100-pixel width; the 60-pixel
    // width for small screens is applied after this point.
    nameField.x = 
    World.panelX + World.panelWidth / constants[3] - nameField.width / constants[3];
    
    nameField.y = World.panelY + constants[10];
    
    if (isEqual(GameState.screenWidth, constants[1])) {
      nameField.width = constants[11];
    }
    
    nameField.height = constants[12];
    // The name field starts focused because row 0, the name row, is where the cursor begins.
    nameField.focused = constants[7] != 0 ? true : false;
    nameField.setInputMode(constants[0]);
    selectedClass = constants[7];
    selectedVariant = constants[0];
    
    super.lowTile = new Widget(Resources.createLabel, this, constants[13],
    null);
    
    super.edgeTile = new Widget(Resources.backLabel, this, constants[14],
    null);
    
    // The choice widgets are centred on the panel, 100 and 140 pixels below its top.
    firstField = new Widget("", this, constants[15],
    null, World.panelX + World.panelWidth / constants[3] - Screen.buttonWidth / constants[3],
    World.panelY + constants[16] + constants[17]);
    
    secondField = new Widget("", this, constants[18],
    null, World.panelX + World.panelWidth / constants[3] - Screen.buttonWidth / constants[3],
    World.panelY + constants[16] + constants[16]);
    
    // The high tile starts as the name field's widget, matching the initial selectedRow of 0.
    super.highTile = nameField.widget;
  }
  
  /**
   * These predicates wrap single comparisons, and every condition in the class goes through them.
   */
  private static boolean isNull(final Object a) { return a == null; }
  
  private static boolean isNonZero(final int a) { return a != 0; }
  
  private static boolean isZero(final int a) { return a == 0; }
  
  private static boolean isNegative(final int a) { return a < 0; }

  private static boolean isGreaterOrEqual(final int a, final int b) { return a >= b; }

  private static boolean isPositive(final int a) { return a > 0; }

  private static boolean isGreater(final int a, final int b) { return a > b; }

  private static boolean isEqual(final int a, final int b) { return a == b; }

  private static boolean isLess(final int a, final int b) { return a < b; }

  private static boolean isNotNull(final Object a) { return a != null; }
  
  public static void clears() {}
  
}
