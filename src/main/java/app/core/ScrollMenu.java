/*
 * Drives a horizontal strip of fixed-size menu buttons. setItems lays out the row and opens it.
 * update reads keys and pointer drags once per frame to change the selection and the scroll
 * target. advance eases the drawn offset toward that target and counts down to firing the chosen
 * item, and paint draws the buttons shifted by that offset. The scroll offset, its target, its
 * maximum and the wobble counter are static, so every instance shares them; update does nothing
 * until needsRedraw is set, and clearing that flag closes the menu.
 */
package app.core;

import javax.microedition.lcdui.Image;

public final class ScrollMenu implements ResultListener
{
   private Anchor              focusedItem;
   boolean                     active;
   private boolean             ready;
   private int                 originX;
   private int                 baseY;
   private int                 animY;
   private int                 cellWidth;
   private int                 cellHeight;
   private static Image        normalButtonImage;
   private static Image        selectedButtonImage;
   /**
    * Index of the highlighted button; -1 (s[8]) means nothing is selected, which is the starting
    * state in touch mode and is set as soon as a drag moves.
    */
   public int                  selectedIndex;
   public boolean              needsRedraw;
   /**
    * Drawn horizontal scroll in pixels; update may push it below 0 or above maxScroll while
    * dragging, and advance springs it back toward scrollTarget.
    */
   private static int          scrollOffset;
   private int                 scrollLimit;
   private static int          scrollTarget;
   /**
    * Counter that update decrements toward 0; a tap outside the strip only closes the menu once it
    * has reached 0.
    */
   public byte                 velocity;
   /**
    * Fling speed in hundredths of a pixel per frame, set to 1000, -1000 or 0 on release and
    * decayed by advance.
    */
   private int                 momentum;
   private int                 springVelocity;
   private int                 springForce;
   private static int          maxScroll;
   private Anchor              pendingItem;
   /**
    * Pointer x of the last three drag frames, newest at index 0.
    */
   private int[]               positionHistory;
   private int                 frameCount;
   private boolean             moving;
   private boolean             bounce;
   /**
    * Pointer x where the current drag began, or -1000 once a press has chosen an item, which makes
    * the tap test on release fail.
    */
   private int                 phase;
   private static int          wobble;
   /**
    * Frames left before advance fires the selected item; 0 means no firing is pending.
    */
   private int                 transitionFrames;
   private Anchor              cursor;
   private SyncVector          items;
   /**
    * Constant table filled by initConstants; the static initializer builds it before any
    * constructor or method can read it.
    */
   private static int[]        s;
   
   public final void advance()
   {
      if (this.momentum != 0 && !this.moving)
      {
         // The target steps by momentum/100 each frame and momentum keeps nine tenths: 1000 moves
         // 10, then 900 moves 9, then 810 moves 8, until it falls inside (-100, 100) and is zeroed
         // below.
         this.scrollTarget += this.momentum / s[19];
         if (this.scrollTarget < s[0])
         {
            this.scrollTarget = s[0];
         }
         else if (this.scrollTarget > maxScroll)
         {
            this.scrollTarget = maxScroll;
         }
         else
         {
            // Inside the range the offset snaps to the target, so a fling scrolls without spring
            // lag; at an edge the target is clamped and the spring below takes over.
            this.scrollOffset = this.scrollTarget;
         }
         this.momentum = this.momentum * s[22] / s[17];
         if (this.momentum < s[19] && this.momentum > s[23])
         {
            this.momentum = s[0];
         }
      }
      // ease the visible offset towards the target, keeping the fractional remainder
      if (this.scrollOffset != this.scrollTarget && !this.moving)
      {
         // The gap is multiplied by 4 and accumulated, then 1/16 of the accumulator is applied and
         // its low 4 bits are carried: a gap of 10 gives 40, the offset moves 2 and 8 is kept, so
         // each frame covers about a quarter of the gap.
         this.springForce = this.scrollTarget - this.scrollOffset << s[6];
         this.springVelocity += this.springForce;
         this.scrollOffset += this.springVelocity >> s[9];
         this.springVelocity &= s[24];
      }
      if (this.animY > this.baseY)
      {
         int trueDy;
         // animY closes half its distance to baseY each frame, at least 1 pixel: 9 pixels away
         // moves 4, 1 pixel away moves 1.
         if ((trueDy = this.animY - this.baseY >> s[2]) <= 0)
         {
            trueDy = s[2];
         }
         this.animY -= trueDy;
      }
      // wobble halves each frame, so the 50 set by setItems goes 25, 12, 6, 3, 1, 0.
      if (wobble != 0 && (wobble >>= s[2]) < 0)
      {
         wobble = s[0];
      }
      if (this.transitionFrames > 0)
      {
         --this.transitionFrames;
         // GameState.scrolling is held false while a firing is pending, which stops paint's
         // blinking and update's focus lookup.
         GameState.scrolling = s[0] != 0;
         if (this.transitionFrames == 0)
         {
            // Firing closes the menu by clearing needsRedraw, so update ignores input afterwards;
            // a selection of -1 fires nothing.
            this.needsRedraw = s[0] != 0;
            Anchor selectedItem;
            if (this.selectedIndex >= 0 && (selectedItem = (Anchor)this.items.elementAt(this.selectedIndex)) != null)
            {
               selectedItem.fire();
            }
         }
      }
   }
   
   public final void paint(final ScaledGraphics scaledGraphics)
   {
      try
      {
         // Both translations are reset first so the strip is drawn from screen coordinates
         // regardless of the caller's translation, then shifted left by the shared scroll offset.
         scaledGraphics.translate(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
         scaledGraphics.translate(-ScrollMenu.scrollOffset, s[0]);
         // Touch mode and key mode draw the same layout, except key mode lifts buttons and text by
         // 23 pixels (s[21]).
         if (Clock.touchMode)
         {
            for (int n = s[0]; n < this.items.size(); ++n)
            {
               if (n == this.selectedIndex)
               {
                  scaledGraphics.drawImage(ScrollMenu.selectedButtonImage, this.originX + n * this.cellWidth + s[2], this.animY + s[2], s[0]);
               }
               else
               {
                  scaledGraphics.drawImage(ScrollMenu.normalButtonImage, this.originX + n * this.cellWidth + s[2], this.animY + s[2], s[0]);
               }
               String[] array;
               // An item without wrapped lines is drawn as its single label.
               if ((array = ((Anchor)this.items.elementAt(n)).options) == null)
               {
                  array = new String[s[2]];
                  array[s[0]] = ((Anchor)this.items.elementAt(n)).label;
               }
               final int n2 = this.animY + (this.cellHeight - array.length * s[20]) / s[6] + s[2];
               for (int i = s[0]; i < array.length; ++i)
               {
                  // Labels matching one of TabMenu's options blink while scrolling is on: ticks 6
                  // to 9 of every 10 use the selected font.
                  if (GameState.scrolling && TabMenu.getInstance().hasOption(array[i]))
                  {
                     if (Clock.tickCount % s[17] > s[11])
                     {
                        // x is the cell's middle minus 2, which is originX + n * 60 + 28 for a
                        // 60-pixel cell.
                        Fonts.selectedFont.drawString(scaledGraphics, array[i], this.originX + n * this.cellWidth + this.cellWidth / s[6] - s[6], n2 + i * s[20], s[6]);
                     }
                     else
                     {
                        Fonts.regularFont.drawString(scaledGraphics, array[i], this.originX + n * this.cellWidth + this.cellWidth / s[6] - s[6], n2 + i * s[20], s[6]);
                     }
                  }
                  else
                  {
                     Fonts.regularFont.drawString(scaledGraphics, array[i], this.originX + n * this.cellWidth + this.cellWidth / s[6] - s[6], n2 + i * s[20], s[6]);
                  }
               }
            }
         }
         else
         {
            for (int j = s[0]; j < this.items.size(); ++j)
            {
               if (j == this.selectedIndex)
               {
                  scaledGraphics.drawImage(ScrollMenu.selectedButtonImage, this.originX + j * this.cellWidth + s[2], this.animY + s[2] - s[21], s[0]);
               }
               else
               {
                  scaledGraphics.drawImage(ScrollMenu.normalButtonImage, this.originX + j * this.cellWidth + s[2], this.animY + s[2] - s[21], s[0]);
               }
               String[] options;
               if ((options = ((Anchor)this.items.elementAt(j)).options) == null)
               {
                  options = new String[s[2]];
                  options[s[0]] = ((Anchor)this.items.elementAt(j)).label;
               }
               final int n3 = this.animY + (this.cellHeight - options.length * s[20]) / s[6] + s[2] - s[21];
               for (int k = s[0]; k < options.length; ++k)
               {
                  if (GameState.scrolling && TabMenu.getInstance().hasOption(options[k]))
                  {
                     if (Clock.tickCount % s[17] > s[11])
                     {
                        Fonts.selectedFont.drawString(scaledGraphics, options[k], this.originX + j * this.cellWidth + this.cellWidth / s[6] - s[6], n3 + k * s[20], s[6]);
                     }
                     else
                     {
                        Fonts.regularFont.drawString(scaledGraphics, options[k], this.originX + j * this.cellWidth + this.cellWidth / s[6] - s[6], n3 + k * s[20], s[6]);
                     }
                  }
                  else
                  {
                     Fonts.regularFont.drawString(scaledGraphics, options[k], this.originX + j * this.cellWidth + this.cellWidth / s[6] - s[6], n3 + k * s[20], s[6]);
                  }
               }
            }
         }
         // The translation is reset again so later drawing by the caller is not shifted by the
         // scroll.
         scaledGraphics.translate(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
      }
      catch (Exception ex)
      {
         ex.printStackTrace();
      }
   }
   
   public final void onResult(final int n, final Object o)
   {
      // Only result code 1000, which the focused item built in update sends, is handled; o must
      // then be the ListEntry to drop.
      if (n == s[14])
      {
         // The list is rebuilt from scratch: one item per remaining tab, of kind 12001 carrying
         // the tab index, then two fixed items of kinds 12006 and 12008.
         this.items.removeAllElements();
         TabMenu.getInstance().removeOption(((ListEntry)o).name);
         TabMenu.getInstance().tabs.removeElement(o);
         for (int i = s[0]; i < TabMenu.getInstance().tabs.size(); ++i)
         {
            final ListEntry listEntry = (ListEntry)TabMenu.getInstance().tabs.elementAt(i);
            this.items.addElement(new Anchor(listEntry.name, null, s[25], new Integer(i)));
         }
         this.items.addElement(new Anchor(ItemKind.OPTION_A, null, s[26], null));
         this.items.addElement(new Anchor(ItemKind.OPTION_B, null, s[27], null));
         for (int j = s[0]; j < this.items.size(); ++j)
         {
            final Anchor anchor;
            // Labels wider than the cell minus 8 pixels are wrapped into lines, as in setItems.
            if (Fonts.regularFont.stringWidth((anchor = (Anchor)this.items.elementAt(j)).label) > this.cellWidth - s[5])
            {
               anchor.options = Fonts.regularFont.wrapText(anchor.label, this.cellWidth - s[5]);
            }
         }
         // As in setItems, maxScroll is floored at 0 and the row origin and touch area are
         // recomputed for the new item count.
         ScrollMenu.maxScroll = this.items.size() * this.cellWidth - Clock.screenWidth;
         if (ScrollMenu.maxScroll < 0)
         {
            ScrollMenu.maxScroll = s[0];
         }
         if ((this.originX = (Clock.screenWidth - this.items.size() * this.cellWidth) / s[6]) <= 0)
         {
            this.originX = s[2];
         }
         if ((this.scrollLimit = this.items.size() * this.cellWidth - s[2]) > Clock.screenWidth - s[6])
         {
            this.scrollLimit = Clock.screenWidth - s[6];
         }
         // The target puts the selected cell's right edge at screen centre: index 3, cell 60 and
         // screen 240 give 180 + 60 - 120 = 120, then clamped to [0, maxScroll].
         if ((ScrollMenu.scrollTarget = this.selectedIndex * this.cellWidth + this.cellWidth - Clock.screenWidth / s[6]) > ScrollMenu.maxScroll)
         {
            ScrollMenu.scrollTarget = ScrollMenu.maxScroll;
         }
         if (ScrollMenu.scrollTarget < 0)
         {
            ScrollMenu.scrollTarget = s[0];
         }
         // At the first or last item the offset jumps straight to the target instead of easing.
         if (this.selectedIndex == this.items.size() - s[2] || this.selectedIndex == 0)
         {
            ScrollMenu.scrollOffset = ScrollMenu.scrollTarget;
         }
      }
   }
   
   public final void update()
   {
      // All input handling is gated on needsRedraw, which setItems sets and closing or firing
      // clears.
      if (this.needsRedraw)
      {
         if (this.velocity > 0)
         {
            this.velocity -= s[2];
         }
         int transitionFrames = s[0];
         // Keys at indices 2 or 4 step back and 8 or 6 step forward, both wrapping around the
         // ends; the local flag then recentres the scroll below.
         if (Clock.keyDown[s[6]] || Clock.keyDown[s[9]])
         {
            transitionFrames = s[2];
            if (--this.selectedIndex < 0)
            {
               this.selectedIndex = this.items.size() - s[2];
            }
         }
         else if (Clock.keyDown[s[5]] || Clock.keyDown[s[10]])
         {
            transitionFrames = s[2];
            if (++this.selectedIndex > this.items.size() - s[2])
            {
               this.selectedIndex = s[0];
            }
         }
         else if (Clock.keyDown[s[11]])
         {
            // focusedItem here is the one built at the end of the previous update, since it is
            // reset and rebuilt below after key handling.
            if (this.focusedItem != null)
            {
               if (this.focusedItem.kind > 0)
               {
                  // The item goes to the game's listener if it belongs to it; otherwise it is
                  // handled here, which for kind 1000 removes a tab and rebuilds the list.
                  if (this.focusedItem.listener == GameState.getListener())
                  {
                     GameState.getListener().handleResult(this.focusedItem.kind, this.focusedItem.data);
                  }
                  else
                  {
                     this.onResult(this.focusedItem.kind, this.focusedItem.data);
                  }
               }
            }
            else
            {
               // With nothing focused, the selected item fires after two advance frames.
               this.transitionFrames = s[6];
            }
         }
         else if (Clock.keyDown[s[12]])
         {
            // Key 12 sends pendingItem to onResult when its kind is positive, otherwise fires the
            // selection after two frames.
            if (this.pendingItem.kind > 0)
            {
               this.onResult(this.pendingItem.kind, this.pendingItem.data);
            }
            else
            {
               this.transitionFrames = s[6];
            }
         }
         else if (!this.active && (Clock.keyDown[s[13]] || FrameRenderer.canPlaceAt(this.cursor)))
         {
            // Key 13, or FrameRenderer.canPlaceAt(cursor), closes the menu when it is not active;
            // cursor is null in touch mode.
            this.needsRedraw = (s[0] != 0);
            HintArrow.reset();
         }
         this.focusedItem = null;
         // In key mode with a selection, a label matching a TabMenu tab of id 2 gets a focused
         // item of kind 1000 carrying that tab, so the next press of key 5 removes it through
         // onResult.
         if (GameState.scrolling && !Clock.touchMode && this.selectedIndex != s[8])
         {
            final Anchor anchor = (Anchor)this.items.elementAt(this.selectedIndex);
            ListEntry tab;
            if ((tab = TabMenu.getInstance().findTab(anchor.label)) != null && tab.id == s[6])
            {
               this.focusedItem = new Anchor(ItemKind.SELECT, this, s[14], tab);
            }
         }
         if (transitionFrames != 0)
         {
            if ((ScrollMenu.scrollTarget = this.selectedIndex * this.cellWidth + this.cellWidth - Clock.screenWidth / s[6]) > ScrollMenu.maxScroll)
            {
               ScrollMenu.scrollTarget = ScrollMenu.maxScroll;
            }
            if (ScrollMenu.scrollTarget < 0)
            {
               ScrollMenu.scrollTarget = s[0];
            }
            if (this.selectedIndex == this.items.size() - s[2] || this.selectedIndex == 0)
            {
               ScrollMenu.scrollOffset = ScrollMenu.scrollTarget;
            }
         }
         // A release outside the button strip, with no drag and velocity spent, closes the menu
         // and consumes the release; returning here skips Clock.endFrame and Clock.updateInput for
         // this frame.
         if (this.velocity <= 0 && !this.active && Clock.pointerReleased && !Clock.inRegion(this.originX, this.baseY, this.scrollLimit, this.cellHeight) && !this.moving)
         {
            this.frameCount = (this.phase = s[0]);
            this.moving = (s[0] != 0);
            this.needsRedraw = (s[0] != 0);
            Clock.pointerReleased = (s[0] != 0);
            return;
         }
         if (Clock.pointerDown)
         {
            // A press inside the strip starts a drag; if a fling was still running it is stopped,
            // and bounce marks this touch so it neither selects nor flings.
            if (!this.moving && Clock.inRegion(this.originX, this.baseY, this.scrollLimit, this.cellHeight))
            {
               for (int k = s[0]; k < this.positionHistory.length; ++k)
               {
                  this.positionHistory[k] = Clock.pointerX;
               }
               this.phase = Clock.pointerX;
               this.moving = (s[2] != 0);
               this.bounce = (this.momentum != 0);
               this.momentum = s[0];
            }
            else if (this.moving)
            {
               ++this.frameCount;
               // Holding still at the start point for more than 5 frames selects the cell under
               // the finger: scrollTarget 120, pointerX 50 and originX 1 give (120 + 50 - 1) / 60
               // = 2.
               if (this.frameCount > s[11] && this.phase == Clock.pointerX && !this.bounce)
               {
                  this.phase = s[15];
                  this.selectedIndex = (ScrollMenu.scrollTarget + Clock.pointerX - this.originX) / this.cellWidth;
               }
               final int n;
               // Any horizontal movement drops the selection.
               if ((n = Clock.pointerX - this.positionHistory[s[0]]) != 0 && this.selectedIndex != s[8])
               {
                  this.selectedIndex = s[8];
               }
               for (int l = this.positionHistory.length - s[2]; l > 0; --l)
               {
                  this.positionHistory[l] = this.positionHistory[l - s[2]];
               }
               this.positionHistory[s[0]] = Clock.pointerX;
               // The target is clamped to [0, maxScroll] but the offset follows the finger past
               // the ends; advance's spring is paused while moving and pulls the offset back after
               // release.
               if ((ScrollMenu.scrollTarget -= n) < 0)
               {
                  ScrollMenu.scrollTarget = s[0];
               }
               if (ScrollMenu.scrollTarget > ScrollMenu.maxScroll)
               {
                  ScrollMenu.scrollTarget = ScrollMenu.maxScroll;
               }
               // dragging past either end moves at half speed
               int n2 = ScrollMenu.scrollOffset >= 0 && ScrollMenu.scrollOffset <= ScrollMenu.maxScroll ? n : (n / s[6]);
               ScrollMenu.scrollOffset -= n2;
            }
         }
         if (Clock.pointerReleased && this.moving)
         {
            final int n3 = Clock.pointerX - this.positionHistory[s[0]];
            Clock.pointerReleased = (s[0] != 0);
            // A release within 20 pixels of both the previous frame and the drag start counts as a
            // tap: the cell under the finger is selected and fires after 10 frames. A press that
            // already selected has phase -1000, so it falls to the next branch.
            if (MathUtil.abs(n3) < s[16] && MathUtil.abs(Clock.pointerX - this.phase) < s[16] && !this.bounce)
            {
               this.momentum = s[0];
               ScrollMenu.scrollTarget = ScrollMenu.scrollOffset;
               if (ScrollMenu.scrollTarget < 0)
               {
                  ScrollMenu.scrollTarget = s[0];
               }
               else if (ScrollMenu.scrollTarget > ScrollMenu.maxScroll)
               {
                  ScrollMenu.scrollTarget = ScrollMenu.maxScroll;
               }
               this.phase = s[15];
               this.selectedIndex = (ScrollMenu.scrollTarget + Clock.pointerX - this.originX) / this.cellWidth;
               this.frameCount = s[0];
               this.transitionFrames = s[17];
            }
            else if (this.selectedIndex != s[8] && this.frameCount > s[11])
            {
               // A long press that selected an item fires it on the next frame.
               this.frameCount = s[0];
               this.transitionFrames = s[2];
            }
            else if (this.selectedIndex == s[8] && !this.bounce)
            {
               // Released past an edge, the target snaps to that edge and the spring brings the
               // offset back.
               if (ScrollMenu.scrollOffset < 0)
               {
                  ScrollMenu.scrollTarget = s[0];
               }
               else if (ScrollMenu.scrollOffset > ScrollMenu.maxScroll)
               {
                  ScrollMenu.scrollTarget = ScrollMenu.maxScroll;
               }
               else
               {
                  // only a fast enough flick starts momentum scrolling
                  int n4 = Clock.pointerX - this.positionHistory[s[0]] + (this.positionHistory[s[0]] - this.positionHistory[s[2]]) + (this.positionHistory[s[2]] - this.positionHistory[s[6]]);
                  // The three summed deltas equal pointerX minus the oldest history entry; beyond
                  // 10 either way it is capped at 10, otherwise zeroed. A rightward flick of 25
                  // gives momentum -1000, which moves the target 10 pixels left on the next frame.
                  if (n4 > s[17])
                  {
                     n4 = s[17];
                  }
                  else if (n4 < s[18])
                  {
                     n4 = s[18];
                  }
                  else
                  {
                     n4 = s[0];
                  }
                  this.momentum = -n4 * s[19];
               }
            }
            this.moving = (s[0] != 0);
            this.frameCount = s[0];
            Clock.pointerReleased = (s[0] != 0);
         }
         // Input state is advanced only after a handled frame.
         Clock.endFrame();
         Clock.updateInput();
      }
   }
   
   public final void setItems(final SyncVector items)
   {
      // Opening resets active and ready and clears any speech bubble and hint arrow even for an
      // empty list, which returns early and keeps the previous items.
      this.active = (s[0] != 0);
      this.ready = (s[0] != 0);
      SpeechBubble.current = null;
      HintArrow.reset();
      if (items.size() == 0)
      {
         return;
      }
      this.items = items;
      // Cells are 60 by 60 pixels; labels wider than 52 pixels are wrapped into lines.
      this.cellWidth = (this.cellHeight = s[4]);
      for (int i = s[0]; i < items.size(); ++i)
      {
         final Anchor anchor;
         if (Fonts.regularFont.stringWidth((anchor = (Anchor)items.elementAt(i)).label) > this.cellWidth - s[5])
         {
            anchor.options = Fonts.regularFont.wrapText(anchor.label, this.cellWidth - s[5]);
         }
      }
      // The row is centred when it fits: screen 240 with 3 cells gives (240 - 180) / 2 = 30; with
      // 5 cells the result is -30 and originX falls back to 1.
      if ((this.originX = (Clock.screenWidth - items.size() * this.cellWidth) / s[6]) <= 0)
      {
         this.originX = s[2];
      }
      // The strip sits above a bottom text line, 3 pixels higher in touch mode; animY starts at
      // baseY.
      this.baseY = Clock.screenHeight - this.cellHeight - (UiPainter.lineHeight + s[2]);
      if (Clock.touchMode)
      {
         this.baseY -= s[3];
      }
      this.animY = this.baseY;
      this.needsRedraw = (s[2] != 0);
      this.selectedIndex = s[0];
      // maxScroll is how far the row overflows the screen: 5 cells on a 240 screen give 60, and a
      // row that fits gives 0.
      ScrollMenu.maxScroll = this.items.size() * this.cellWidth - Clock.screenWidth;
      if (ScrollMenu.maxScroll < 0)
      {
         ScrollMenu.maxScroll = s[0];
      }
      ScrollMenu.scrollTarget = s[0];
      ScrollMenu.scrollOffset = s[0];
      ScrollMenu.wobble = s[7];
      // scrollLimit is the width of the touch region tested in update: the row width minus 1,
      // capped at screen width minus 2.
      if ((this.scrollLimit = items.size() * this.cellWidth - s[2]) > Clock.screenWidth - s[6])
      {
         this.scrollLimit = Clock.screenWidth - s[6];
      }
      if (Clock.touchMode)
      {
         // Touch mode opens with no selection, while key mode starts on the first item.
         this.selectedIndex = s[8];
      }
   }
   
   public ScrollMenu()
   {
      // cursor exists only in key mode and is passed to FrameRenderer.canPlaceAt in update;
      // positionHistory holds three drag samples.
      this.pendingItem = new Anchor(ItemKind.DEFAULT_KIND, s[0]);
      this.cursor = ((Clock.touchMode ? null : new Anchor(ItemKind.BACK, Clock.screenWidth - s[1], Clock.screenHeight - FrameRenderer.originY + s[2])));
      this.focusedItem = null;
      this.positionHistory = new int[s[3]];
   }
   
   public static void cinitclone()
   {
      // Constants are built before the images are loaded, and both happen at class load, before
      // any instance is constructed.
      initConstants();
      ScrollMenu.normalButtonImage = Clock.loadImage("/hd/btnlBig0.png");
      ScrollMenu.selectedButtonImage = Clock.loadImage("/hd/btnlBig1.png");
   }
   
   static
   {
      // Registers the class with id 166, then loads the constants and button images once.
      Static.regClass(166);
      cinitclone();
   }
   
   public static void clears()
   {
   }
   
   private static final void initConstants() { s = new int[28]; s[0] = 0; s[1] = 71; s[2] = 1; s[3] = 3; s[4] = 60; s[5] = 8; s[6] = 2; s[7] = 50; s[8] = -1; s[9] = 4; s[10] = 6; s[11] = 5; s[12] = 12; s[13] = 13; s[14] = 1000; s[15] = -1000; s[16] = 20; s[17] = 10; s[18] = -10; s[19] = 100; s[20] = 14; s[21] = 23; s[22] = 9; s[23] = -100; s[24] = 15; s[25] = 12001; s[26] = 12006; s[27] = 12008; }
}
