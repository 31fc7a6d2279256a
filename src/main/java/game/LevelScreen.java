/*
 * Lets the user pick one of three character slots. The constructor sizes a row of three cells from
 * the display width. updateCommands moves the selection with keys or pointer, and each onEnter
 * call counts down after a pointer release before opening the chosen slot. paint draws each filled
 * slot's layered figure and its text. The public arrays are parallel and indexed by slot 0 to 2,
 * where a null name marks an empty slot.
 */
package game;

public final class LevelScreen extends FocusScreen implements ValueListener
{
  // UI bounds
  private int baseX;
  private int baseY;
  private int cellWidth;
  private int cellGap;
  private int cellHeight;
  
  /**
   * Number of onEnter calls left before a pointer release opens the selection; zero means nothing
   * is pending.
   */
  private int timer;
  /**
   * show clears this as soon as any slot has a name; while it is still true, show sends the user
   * to character creation.
   */
  public boolean hasEntries = 1 != 0;
  /**
   * Slot index 0 to 2, or -1 after a pointer release outside the row.
   */
  public int selected;
  
  private static LevelScreen instance = null;
  
  public static String lastName;
  
  /**
   * Every array needs at least three entries; paint reads the other arrays for a slot only when
   * its name is non-null.
   */
  public String[] labels;
  public String[] names;
  /**
   * spriteIds, iconIds, frameIndices and lookIds index World.slotTables for the head, body, head
   * gear and weapon layers; codes rebuild the head gear when its frames are not ready.
   */
  public int[] spriteIds;
  public int[] iconIds;
  public int[] values;
  public int[] frameIndices;
  public byte[] codes;
  
  public int[] lookIds;
  
  private Widget backButton;

  public static LevelScreen getInstance() {
    if(null == instance)
    {
      instance = new LevelScreen();
    }
    return instance;
  } 
  public LevelScreen()
  {
    cellWidth = 48;
    cellHeight = 85;
    
    if (Display2.screenWidth < 160)
    {
      cellWidth = 32;
    }
    
    cellGap = 7;
    // The shift binds after the subtraction, so this centres three gapless cells and nudges the
    // row left; for a screen 176 wide, (176 - 144 >> 1) - 5 = 11.
    baseX = (Display2.screenWidth - 3 * cellWidth >> 1) - 5;
    baseY = Display2.centerY - (cellHeight >> 1) + 10;
    
    // Large layouts wider than 200 use bigger cells, and below 320 wide the gap shrinks so three
    // 74-wide cells fit; for width 240, baseX is (18 >> 1) - 6 = 3.
    if ((Display2.largeLayout) && (Display2.screenWidth > 200))
    {
      cellWidth = 74;
      cellGap = 25;
      cellHeight = 110;
      baseX = (Display2.screenWidth - 3 * cellWidth >> 1) - 20;
      baseY = Display2.centerY - (cellHeight >> 1);
      
      if (Display2.screenWidth < 320)
      {
        cellGap = 6;
        baseX = (Display2.screenWidth - 3 * cellWidth >> 1) - 6;
      }
    }
    
    centerCommand = null;
    // Back and the blank left command both send 1000, which opens the selection, and the right
    // command sends 1001, which leaves; large layouts keep only the right command.
    backButton = new Widget(Resources.backText, this, 1000, null);
    leftCommand = new Widget("", this, 1000, null);
    rightCommand = new Widget(Resources.titleText, this, 1001, null);
    
    centerCommand = backButton;
    if (Display2.largeLayout)
    {
      leftCommand = null;
      centerCommand = null;
    }
    
    if ((Display2.largeLayout) && (Display2.screenWidth >= 320)) {
      rightCommand.x = (Display2.screenWidth / 2 + 88);
      rightCommand.y = (Display2.screenHeight - 26);
    }
  }
  
  public final void show()
  {
    Counter.reset();
    
    System.gc();
    
    super.show();
    
    // One named slot is enough to skip character creation.
    for (int i = 0; i < names.length; i++) {
      if (names[i] != null)
      {
        hasEntries = false;
        
        break;
      }
    }
    if (hasEntries)
    {
      CharCreateScreen.getInstance().show();
    }
  }
  
  private void openSelected()
  {
    // Selected must be 0..2 here; the pointer release path can set it to -1, and both onEnter
    // and onValue guard against that.
    if (names[selected] != null)
    {
      lastName = names[selected];
      
      Session.getInstance().loadPlayer(names[selected]);
      Display2.setState(Resources.loadingMessage);
      Display2.loading = true;
    }
    else
    {
      CharCreateScreen.getInstance().show();
    }
  }
  
  public final void onValue(int value, Object obj)
  {
    switch (value)
    {
    case 1000: 
      // Skips the -1 left by a release outside the row.
      if (selected >= 0)
      {
        openSelected();
      }
      break;
    case 1001: 
      Connection2.getInstance().closeSession();
      Display2.app.disconnect();
      break;
    default:
      break;
    }
  }

  public final void updateCommands()
  {
    super.updateCommands();
    
    // Keys 6 and 4 step the selection right and left, wrapping between 0 and 2.
    if (Display2.keysDown[6])
    {
      selected += 1;
      
      if (selected >= 3)
      {
        selected = 0;
      }
    }
    if (Display2.keysDown[4])
    {
      selected -= 1;
      
      if (selected < 0)
      {
        selected = 2;
      }
    }
    
    if ((Display2.pointerDown) && 
      (Display2.hitTest(baseX, baseY, 3 * (cellWidth + cellGap), cellHeight)))
    {
      // Integer division by the cell stride picks the slot, so with baseX 11 and stride 55, x 120
      // gives 109 / 55 = 1; the clamps keep the result in 0 to 2 at the edges of the hit area.
      selected = ((Display2.pointerX - baseX) / (cellWidth + cellGap));
      
      if (selected > 2)
      {
        selected = 2;
      }
      if (selected < 0)
      {
        selected = 0;
      }
    }
    
    if (Display2.pointerReleased)
    {
      if (Display2.hitTest(baseX, baseY, 3 * (cellWidth + cellGap), cellHeight))
      {
        // A release inside the row starts a five-call delay in onEnter, and a release outside
        // clears the selection so nothing opens.
        timer = 5;
      }
      else
      {
        selected = -1;
      }
    }
    
    // Pointer state is cleared only after every check above has read it.
    Display2.endFrame();
    Display2.clearPointer();
  }

  public final void onEnter()
  {
    // The scroll position wraps back to 100 once it passes three screen widths plus 100.
    World.scrollPos += 1;
    if (World.scrollPos > Display2.screenWidth * 3 + 100)
    {
      World.scrollPos = 100;
    }
    if (timer > 0)
    {
      timer -= 1;
      
      // A release sets timer to 5, so the fifth call after it reaches zero and opens the slot,
      // unless selected is -1 by then.
      if ((timer == 0) && (selected >= 0))
      {
        openSelected();
      }
    }
  }
  
  public final void paint(ScaledGraphics g)
  {
    Display2.paint(g);
    
    // The selected cell gets a bordered fill and the others a plain panel; every cell then gets a
    // frame on top.
    for (int i = 0; i < 3; i++)
    {
      if (selected == i)
      {
        Painter.fillBorderRect(baseX + i * (cellWidth + cellGap), baseY, cellWidth, cellHeight, g);
      }
      else {
        Painter.fillPanel(baseX + i * (cellWidth + cellGap), baseY, cellWidth, cellHeight, g);
      }
      Painter.drawFrame(baseX + i * (cellWidth + cellGap), baseY, cellWidth, cellHeight, g);
    }
    
    for (int i = 0; i < 3; i++)
    {
      if (names[i] != null)
      {
        SlotTable headGear = World.slotTables[frameIndices[i]];
        SlotTable head = World.slotTables[spriteIds[i]];
        SlotTable body = World.slotTables[iconIds[i]];
        SlotTable weapon = World.slotTables[lookIds[i]];
        
        // Rebuild the look from its code when its frames are missing or not ready
        if ((headGear.slots == null) || (headGear.slots.length < 8))
        {
          Actor.reset();
          
          headGear = Actor.getSlotTable(codes[i]);
        }
        else
        {
          boolean preParsed = true;
          
          // The first null slot or not-ready image stops the scan and forces the rebuild.
          for (int j = 0; j < headGear.slots.length; j++) {
            if ((headGear.slots[j] != null) && 
              (Renderer.isReady(headGear.slots[j].image) != false)) {
              continue;
            }
            preParsed = false;
            
            break;
          }
          
          if (!preParsed)
          {
            Actor.reset();
            
            headGear = Actor.getSlotTable(codes[i]);
          }
        }
        
        int cellCenterX = baseX + i * (cellWidth + cellGap) + cellWidth / 2;
        // Layers draw weapon, head, body, then head gear, so later ones cover earlier ones. Each
        // Actor.offsets entry holds the slot index, an x shift that is added and a y shift that is
        // subtracted, and the slot's own offsets are added on top.
        if (!Display2.largeLayout)
        {
          // The small layout places the figure 16 below the cell centre and shows the selected
          // slot's text above the row.
          int cellCenterY = baseY + cellHeight / 2 + 16;
          
          Renderer.drawSprite(g, 
            weapon.slots[Actor.offsets[0][3][0]].image, 
            cellCenterX + Actor.offsets[0][3][1] + weapon.slots[Actor.offsets[0][3][0]].offsetX, 
            cellCenterY - Actor.offsets[0][3][2] + weapon.slots[Actor.offsets[0][3][0]].offsetY, 
            0, 0);
          
          Renderer.drawSprite(g, 
            head.slots[Actor.offsets[0][1][0]].image, 
            cellCenterX + Actor.offsets[0][1][1] + head.slots[Actor.offsets[0][1][0]].offsetX, 
            cellCenterY - Actor.offsets[0][1][2] + head.slots[Actor.offsets[0][1][0]].offsetY, 
            0, 0);
          
          Renderer.drawSprite(g, 
            body.slots[Actor.offsets[0][2][0]].image, 
            cellCenterX + Actor.offsets[0][2][1] + body.slots[Actor.offsets[0][2][0]].offsetX, 
            cellCenterY - Actor.offsets[0][2][2] + body.slots[Actor.offsets[0][2][0]].offsetY, 
            0, 0);
          
          Renderer.drawSprite(g, 
            headGear.slots[Actor.offsets[0][0][0]].image, 
            cellCenterX + Actor.offsets[0][0][1] + headGear.slots[Actor.offsets[0][0][0]].offsetX, 
            cellCenterY - Actor.offsets[0][0][2] + headGear.slots[Actor.offsets[0][0][0]].offsetY, 
            0, 0);
          
          if (selected == i)
          {
            Assets.fontInstance.drawText(g, Resources.statNames[0] + ": " + names[i], 
              Display2.textX, baseY - 45, 2); 
            Assets.smallFont.drawText(g, Resources.statNames[1] + ": " + values[i], 
              Display2.textX, baseY - 28, 2, Assets.fontColor);
            Assets.smallFont.drawText(g, labels[i], 
              Display2.textX, baseY - 16, 2, Assets.fontColor);
          }
        }
        else {
          // The large layout places the figure 5 above the cell centre and prints each slot's name
          // and value inside its cell, adding the label only on screens wider than 200.
          int cellCenterY = baseY + cellHeight / 2 - 5;
          
          Renderer.drawSprite(g, 
            weapon.slots[Actor.offsets[0][3][0]].image, 
            cellCenterX + Actor.offsets[0][3][1] + weapon.slots[Actor.offsets[0][3][0]].offsetX, 
            cellCenterY - Actor.offsets[0][3][2] + weapon.slots[Actor.offsets[0][3][0]].offsetY, 
            0, 0);
          
          Renderer.drawSprite(g, 
            head.slots[Actor.offsets[0][1][0]].image, 
            cellCenterX + Actor.offsets[0][1][1] + head.slots[Actor.offsets[0][1][0]].offsetX, 
            cellCenterY - Actor.offsets[0][1][2] + head.slots[Actor.offsets[0][1][0]].offsetY, 
            0, 0);
          
          Renderer.drawSprite(g, 
            body.slots[Actor.offsets[0][2][0]].image, 
            cellCenterX + Actor.offsets[0][2][1] + body.slots[Actor.offsets[0][2][0]].offsetX, 
            cellCenterY - Actor.offsets[0][2][2] + body.slots[Actor.offsets[0][2][0]].offsetY, 
            0, 0);
          
          Renderer.drawSprite(g, 
            headGear.slots[Actor.offsets[0][0][0]].image, 
            cellCenterX + Actor.offsets[0][0][1] + headGear.slots[Actor.offsets[0][0][0]].offsetX, 
            cellCenterY - Actor.offsets[0][0][2] + headGear.slots[Actor.offsets[0][0][0]].offsetY, 
            0, 0);
          
          Assets.fontInstance.drawText(g, names[i], 
            cellCenterX, baseY + cellHeight / 2 + 5, 2);
          Assets.smallFont.drawText(g, Resources.statNames[1] + ": " + values[i], 
            cellCenterX, baseY + cellHeight / 2 + 22, 2);
          
          if (Display2.screenWidth > 200)
          {
            Assets.smallFont.drawText(g, labels[i], 
              cellCenterX, baseY + cellHeight / 2 + 34, 2);
          }
        }
      }
    }
    
    // Called after the slots are drawn, so whatever the base screen paints lies on top of them.
    super.paint(g);
  }
  
  static {
    Static.regClass(18);
    cinitclone();
  }
  /**
   * The static block calls this to set lastName to an empty string.
   */
  public static void cinitclone() {
    lastName = "";
  }
  public static void clears() {}
}
