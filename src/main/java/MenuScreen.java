/**
 * Character-selection screen with three slots in a row, built from parallel arrays indexed by slot
 * 0 to 2, where a null entry in items marks an empty slot. The constructor sizes and positions the
 * cells from the screen width and touch mode. updateItems moves the cursor from keys or the
 * pointer. onEnter scrolls the background and fires a delayed open. render draws each cell, plus
 * each occupied slot's figure and text. Opening an occupied slot asks the network to select that
 * character and shows a wait screen, while an empty slot opens character creation; one shared
 * instance comes from getInstance.
 */
public final class MenuScreen extends GameScreen implements Callback
{
   private static MenuScreen instance;

   /**
    * Slot names; render reads indices 0 to 2, so this and the arrays below need at least three
    * entries.
    */
   public String[] items;
   public String[] descriptions;
   public int[] values;
   /**
    * Each of these four arrays holds indices into World.entryTables; render uses top for the head,
    * left for the torso, right for the legs and bottom for the boots.
    */
   public int[] leftIndex;
   public int[] topIndex;
   public int[] rightIndex;
   public int[] bottomIndex;
   public byte[] types;
   
   /**
    * Selected slot from 0 to 2, or -1 after the pointer is released outside the row.
    */
   public int cursor;

   private Widget leftItem;

   private int originX, originY, cellWidth, cellHeight, cellGap;

   public static String selectedName = "";

   static
   {
      Static.regClass(18);
      cinitclone();
   }

   public MenuScreen()
   {
      cellWidth = 48;
      cellHeight = 85;

      if (GameState.screenWidth < 160) cellWidth = 32;

      cellGap = 7;
      // Shift binds looser than subtraction, so the free width is halved; at width 176, 3*48=144,
      // (176-144)>>1=16, minus 5 gives 11.
      originX = (GameState.screenWidth - 3 * cellWidth >> 1) - 5;
      originY = GameState.screenCenterY
          - (cellHeight >> 1) + 10;

      if (GameState.isTouchScreen
          && GameState.screenWidth > 200)
      {
         cellWidth = 74;
         cellGap = 25;
         cellHeight = 110;
         originX = (GameState.screenWidth - 3 * cellWidth >> 1) - 20;
         originY = GameState.screenCenterY - (cellHeight >> 1);

         // On touch screens from 201 to 319 wide, the gap shrinks to 6; at width 240,
         // (240-222)>>1=9, minus 6 gives 3.
         if (GameState.screenWidth < 320)
         {
            cellGap = 6;
            originX = (GameState.screenWidth - 3 * cellWidth >> 1) - 6;
         }
      }

      leftCommand = null;
      
      leftItem = new Widget(Strings.selectLabel, this, 1000, null);
      centerCommand = new Widget("", this, 1000, null);
      rightCommand = new Widget(Strings.backLabel, this, 1001, null);
      
      // On touch screens the select and center commands are then removed, so only the back command
      // is left.
      leftCommand = leftItem;

      if (GameState.isTouchScreen)
      {
         centerCommand = null;
         leftCommand = null;
      }

      if (GameState.isTouchScreen
          && GameState.screenWidth >= 320)
      {
         rightCommand.x = GameState.screenWidth / 2 + 88;
         rightCommand.y = GameState.screenHeight - 26;
      }
   }

   public static MenuScreen getInstance()
   {
      if (MenuScreen.instance == null)
         MenuScreen.instance = new MenuScreen();
      return MenuScreen.instance;
   }

   // stays true while every character slot is empty
   public boolean hasItems = true;

   public final void activate()
   {
      Lighting.clearAmbientLighting();
      System.gc();

      super.activate();

      // Any occupied slot clears the flag; if none is found, character creation opens at once.
      for (int i = 0; i < items.length; i++)
         if (items[i] != null)
         {
            hasItems = false;
            break;
         }

      if (hasItems)
         CreateCharScreen.getInstance().activate();
   }

   /**
    * Ticks left before a pointer-triggered open; counted down once per onEnter.
    */
   private int cooldown;
   public final void onEnter()
   {
      World.backgroundScroll += 1;

      // The scroll wraps back to 100 once it passes three screen widths plus 100.
      if (World.backgroundScroll > 3 * GameState.screenWidth + 100)
         World.backgroundScroll = 100;

      // The decrement runs only while the count is positive, so the open fires on the tick it
      // reaches zero, and only if the cursor is still a valid slot.
      if (cooldown > 0 && --cooldown == 0 && cursor >= 0)
         openSelected();
   }

   public final void updateItems()
   {
      super.updateItems();

      // Key 6 steps forward and key 4 steps back, each wrapping around the three slots.
      if (GameState.keyPressed[6])
         if (++cursor >= 3) cursor = 0;

      if (GameState.keyPressed[4])
         if (--cursor < 0) cursor = 2;

      if ((GameState.pointerPressed)
          && (GameState.isPointerIn(originX, originY, 3 * (cellWidth + cellGap), cellHeight)))
      {
         // Column from pointer x; at width 176 (originX 11, stride 55), x=70 gives 59/55=1. The
         // clamp keeps the result within 0 to 2.
         int c = (GameState.pointerX - originX)
             / (cellWidth + cellGap);
      
         if (c > 2) c = 2;
         if (c < 0) c = 0;
         
         cursor = c;
      }
      
      // A release inside the row schedules an open five onEnter ticks later; a release outside
      // deselects.
      if (GameState.pointerReleased)
         if (GameState.isPointerIn(originX, originY, 3 * (cellWidth + cellGap), cellHeight))
         {
            // open the selected slot after a short delay
            cooldown = 5;
         }
         else
            cursor = -1;

      // Input is cleared after each pass so one press acts only once.
      GameState.clearKeys();
      GameState.clearPointer();
   }

   public final void handleCommand(int i, Object data)
   {
      switch (i)
      {
      // Sent by the select and center widgets.
      case 1000:
         openSelected();
         break;
      // Back: drop the connection, then return to login.
      case 1001:
         Connection2.getInstance().disconnect();
         GameState.app.showLogin();
         break;
      default:
         break;
      }
   }

   private void openSelected()
   {
      if (items[cursor] != null)
      {
         // The name is kept so later code can read which character was chosen; waitingForWorld
         // marks the wait for the world to load.
         selectedName = items[cursor];
         Network.getInstance().selectCharacter(items[cursor]);
         GameState.showWaitScreen(Strings.waitText);
         GameState.waitingForWorld = true;
      } else
         CreateCharScreen.getInstance().activate();
   }

   public final void render(ScaledGraphics g)
   {
      GameState.drawBackground(g);

      // All three cells are drawn whether or not they hold a character; the selected one gets the
      // alternate fill.
      for (int j = 0; j < 3; j++)
      {     
         if (cursor == j)
         {
            FrameRenderer.fillBoxAlt(originX + j * (cellWidth + cellGap), originY,
                cellWidth, cellHeight, g);
         } else
            FrameRenderer.fillBox(originX + j * (cellWidth + cellGap), originY, cellWidth,
                cellHeight, g);

         FrameRenderer.drawShadowBox(originX + j * (cellWidth + cellGap), originY, cellWidth,
             cellHeight, g);
      }

      for (int i = 0; i < 3; i++)
         if (items[i] == null) continue;
         else
         {
            EntryTable head, torso, leggs, boot;
            head = World.entryTables[topIndex[i]];
            torso = World.entryTables[leftIndex[i]];
            leggs = World.entryTables[rightIndex[i]];
            boot = World.entryTables[bottomIndex[i]];

            // fall back to the type's default table when frames are missing or not loaded
            if (head.entries == null || head.entries.length < 8)
            {
               // Only the head table gets this fallback; it needs at least 8 entries, each
               // non-null with its image loaded.
               Player.resetDefaults();
               head = Player.getDefaultTable(types[i]);
            } else
               for (int k = 0; k < head.entries.length; k++)
                  if (head.entries[k] == null || !Renderer.isLoaded(head.entries[k].image))
                  {
                     Player.resetDefaults();
                     head = Player.getDefaultTable(types[i]);
                     break;
                  }

            // s is the horizontal center of the slot's cell; on non-touch screens the figure sits
            // lower, to leave room for the text drawn above the row.
            int s = originX + i * (cellWidth + cellGap) + (cellWidth / 2);
            int y;

            if (!GameState.isTouchScreen)
               y = originY + (cellHeight / 2) + 16;
            else
               y = originY + (cellHeight / 2) - 5;

            // Parts draw in the order boots, torso, legs, head, so later ones overlay earlier
            // ones. Each uses row 0 of animationFrames at the part's index: element 0 picks the
            // entry, element 1 is added to x and element 2 is subtracted from y, along with the
            // entry's own offsets.
            Renderer.drawImage(g, boot.entries[Player.animationFrames[0][3][0]].image, s
                + Player.animationFrames[0][3][1]
                + boot.entries[Player.animationFrames[0][3][0]].offsetX, y
                - Player.animationFrames[0][3][2]
                + boot.entries[Player.animationFrames[0][3][0]].offsetY, 0,
                0);
            Renderer.drawImage(g, torso.entries[Player.animationFrames[0][1][0]].image, s
                + Player.animationFrames[0][1][1]
                + torso.entries[Player.animationFrames[0][1][0]].offsetX, y
                - Player.animationFrames[0][1][2]
                + torso.entries[Player.animationFrames[0][1][0]].offsetY,
                0, 0);
            Renderer.drawImage(g, leggs.entries[Player.animationFrames[0][2][0]].image, s
                + Player.animationFrames[0][2][1]
                + leggs.entries[Player.animationFrames[0][2][0]].offsetX, y
                - Player.animationFrames[0][2][2]
                + leggs.entries[Player.animationFrames[0][2][0]].offsetY,
                0, 0);
            Renderer.drawImage(g, head.entries[Player.animationFrames[0][0][0]].image, s
                + Player.animationFrames[0][0][1]
                + head.entries[Player.animationFrames[0][0][0]].offsetX, y
                - Player.animationFrames[0][0][2]
                + head.entries[Player.animationFrames[0][0][0]].offsetY,
                0, 0);

            // Without touch, text is shown only for the selected slot, centered above the row;
            // with touch, every slot shows its text under its figure.
            if (!GameState.isTouchScreen)
            {
               if (cursor == i)
               {
                  Fonts.fontInstance.drawString(g, 
                     Strings.characterLabels[0]
                  + ": " + items[i], GameState.screenCenterX, 
                      originY - 45, 2);

                  Fonts.smallFont.drawString(
                   g, Strings.characterLabels[1]
                   + ": " + values[i], GameState.screenCenterX,
                    originY - 28, 2, Fonts.highlightColor);
                   
                  Fonts.smallFont.drawString(g, descriptions[i], GameState.screenCenterX,
                      originY - 16, 2, Fonts.highlightColor);
               }
            } else
            {
               Fonts.fontInstance.drawString(g, items[i], s, originY + (cellHeight / 2)
                   + 5, 2);

               Fonts.smallFont.drawString(
                   g, Strings.characterLabels[1]
                   + ": " + values[i], s,
                    originY + (cellHeight / 2) + 22, 2);

               // The description fits only on touch screens wider than 200.
               if (GameState.screenWidth > 200)
                  Fonts.smallFont.drawString(g, descriptions[i], s, originY
                      + (cellHeight / 2) + 34, 2);
            }
         }

      // The base render comes last so the command widgets draw on top.
      super.render(g);
   }

   public static void clears()
   {

   }

   public static void cinitclone()
   {
      // Also run from the static initializer.
      selectedName = "";
   }
}
