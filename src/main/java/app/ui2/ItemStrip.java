/*
 * Runs a horizontally scrolling strip of item buttons along the bottom of the screen, driven by
 * keys and pointer drags. setItems lays out the strip and enables it. After that, update reads
 * input each frame, advance animates, and paint draws the buttons shifted left by scrollTarget.
 * update and momentum set scrollPos as the destination, and advance eases scrollTarget toward it.
 * These offsets, maxScroll and bounce are static, so all instances share one scroll state, and a
 * chosen item fires only when advance's pendingSteps countdown reaches zero.
 */
package app.ui2;

import javax.microedition.lcdui.Image;

public final class ItemStrip implements EventListener {

  /**
   * Lowered by one on each active update while positive; a tap outside the strip is handled only
   * once it is zero or below.
   */
  public byte                   velocity;
  private int                   delta;

  private static Image          btnImageNormal, btnImageSelected;

  /**
   * Index of the highlighted item, or -1 for none; dragging sets -1, and compact mode starts
   * there.
   */
  public int                   selectedIndex;
  private int                   itemPitch,
                                itemHeight;  // Column width / row height.
  public boolean             needsRedraw;
  /**
   * Pointer x where the drag began, or -1000 once a long press or tap is taken, so the release can
   * no longer count as a tap.
   */
  private int                   phase;

  private int                   animTick;
  private SafeVector           items;
  private int                   listY, baseY;
  private int                   originX;
  /**
   * paint shows scrollTarget while advance eases it toward scrollPos; both stay in 0..maxScroll,
   * except scrollTarget while dragging past an end.
   */
  private static int            scrollPos, scrollTarget, maxScroll;
  private static int            bounce;
  /**
   * advance calls left before the selected item fires; 0 means nothing pending.
   */
  private int                   pendingSteps;
  /**
   * scrollLimit is the width of the touch rectangle; scrollRemainder holds the easing fraction in
   * sixteenths of a pixel.
   */
  private int                   scrollLimit, scrollRemainder;
  private boolean            loaded;
  private boolean            snapping, moving;
  /**
   * Fling speed times 100; advance moves scrollPos by momentum/100 per call.
   */
  private int                   momentum;
  /**
   * Recent pointer x samples, newest at index 0.
   */
  private int[]                 history;

  private Button                cursor;
  private Button                header;
  private Button                popup;

  boolean                    touched;

  // Layout and input constants, filled in by initConstants().
  private static int[]          C;

  static {
    // Runs cinitclone at class load, so C and the images exist before any constructor reads C.
    Static.regClass(166);
    cinitclone();
  }



  ////////////////////////////////////////////////////////////////////////
  public ItemStrip() {
    super();

    cursor = new Button( Resources.cursorLabel, C[ 0 ] );

    // With no header in compact mode, update passes null to isReachable.
    header = Game.compactMode ? null : new Button( Resources.headerLabel, Game.screenWidth - C[ 1 ], Game.screenHeight - BoardScreen.offsetY + C[ 2 ]);
    popup = null;

    this.history = new int[ C[ 3 ] ];
  }



 

  ////////////////////////////////////////////////////////////////////////
  public final void update() {
    // Does nothing until setItems sets needsRedraw; a tap outside the strip or a fired item clears
    // it again.
    if ( this.needsRedraw ) {
      int steps;

      if ( this.velocity > 0 ) {
        this.velocity -= C[ 2 ];
      }


      // steps stays 0 unless a left or right key moved the selection, and only then is the scroll
      // recentred below.
      steps = C[ 0 ];
      // Keys 2 and 4 move left and wrap from the first item to the last; keys 8 and 6 move right
      // and wrap to 0.
      if ( Game.keyPressed[ C[ 6 ] ] || Game.keyPressed[ C[ 9 ] ] ) {
        steps = C[ 2 ];
        this.selectedIndex -= C[ 2 ];
        if ( this.selectedIndex < 0 ) {
          this.selectedIndex = this.items.size() - C[ 2 ];
        }

      } else if ( Game.keyPressed[C[  5 ] ] || Game.keyPressed[C[  10 ] ] ) {
        steps  = C[ 2];
        this.selectedIndex += C[ 2 ];
        if ( this.selectedIndex > this.items.size() - C[ 2 ] ) {
          this.selectedIndex = C[ 0 ];
        }

      } else if (Game.keyPressed[C[ 11 ]]) {
        // Key 5 acts on the close popup if one exists; otherwise pendingSteps 2 fires the selected
        // item on the second advance call.
        if (popup != null) {
          if (popup.command > 0) {
            if (popup.listener == ManageInterface.getInstance()) {
              ManageInterface.getInstance().handleCommand(popup.command, popup.payload);
            } else {
              onEvent(popup.command, popup.payload);
            }
          }
        } else {
          pendingSteps = C[6];
        }
      } else if (Game.keyPressed[C[12]]) {
        // Key 12 runs the cursor's command through onEvent, or else fires the selection like key
        // 5.
        if (cursor.command > 0) {
          onEvent(cursor.command, cursor.payload);
        } else {
          pendingSteps = C[6];
        }
      } else if (touched == false && (Game.keyPressed[C[13]] || BoardScreen.isReachable(header)) ) {
        // Key 13 or a reachable header disables an untouched strip.
        this.needsRedraw = C[0] != 0;
        Pointer.reset();
      }
      // The popup is rebuilt every frame and exists only while the selected item maps to a
      // MenuModel entry with id 2; its command 1000 is the one onEvent handles.
      popup = null;
      if (ManageInterface.highlightVisited == true && Game.compactMode == false && this.selectedIndex != C[8]) {
        Button popupButton = (Button) this.items.elementAt(this.selectedIndex);
        ChatBuffer buffer = MenuModel.getInstance().findItem(popupButton.text);
        if (buffer != null && buffer.id == C[6]) {
          this.popup = new Button(Resources.closeLabel, this, C[14], buffer);
        }
      }
      if (steps != 0) {
        // Centres the selection: pitch 60, width 240, index 3 gives 180 + 60 - 120 = 120, then
        // clamped to 0..maxScroll. At the first or last item the view jumps instead of easing.
        scrollPos = this.selectedIndex * itemPitch + itemPitch - Game.screenWidth / 2;
        if (scrollPos > maxScroll) {
          scrollPos = maxScroll;
        }
        if (scrollPos < 0) {
          scrollPos = C[0];
        }
        if (this.selectedIndex == this.items.size() - C[2] || this.selectedIndex == 0) {
          scrollTarget = scrollPos;
        }
      }

      // A release outside the strip while nothing is dragging disables the strip and returns
      // before the flush calls.
      if (velocity <= 0 && touched == false && Game.pointerReleased && Game.pointerInRect(originX, listY, scrollLimit, itemHeight) == false && moving == false) {
        this.animTick = this.phase = C[ 0 ];
        this.moving = C[ 0 ] != 0;
        this.needsRedraw = C[ 0 ] != 0;
        Game.pointerReleased = C[ 0 ] != 0;
        return;
      }
      if (Game.pointerDown == true) {
        if (moving == false && Game.pointerInRect(originX, listY, scrollLimit, itemHeight) == true) {
          // History is filled with the current x so the first deltas are zero; touching during a
          // fling marks the drag as snapping, which rules out tap and long press.
          for (int i = C[ 0 ]; i < history.length; ++i) {
            history[ i ] = Game.pointerX;
          }
          this.phase = Game.pointerX;
          this.moving = C[ 2] != 0;
          this.snapping = (this.momentum != 0 ? C[2] : C[0]) == C[2];
          this.momentum = C[ 0 ];
        } else if ( this.moving == true) {
          this.animTick += C[ 2];
          // Held over 5 updates at the starting x, it becomes a long press that selects the item
          // under the pointer, (scrollPos + x - originX) / itemPitch.
          if (animTick > C[ 11 ] && phase == Game.pointerX && this.snapping == false) {
            phase = C[15];
            this.selectedIndex = (scrollPos + Game.pointerX - originX) / itemPitch;
          }
          int delta = Game.pointerX - history[C[0]];
          if (delta != 0 && selectedIndex != C[8]) {
            this.selectedIndex = C[8];
          }
          for (int i = history.length - C[2]; i > 0; --i) {
            history[i] = history[i - 1];
          }
          history[C[0]] = Game.pointerX;
          // scrollPos follows the finger clamped, scrollTarget unclamped; past an end the movement
          // is halved, so a delta of 10 moves it 5.
          if ((scrollPos -= delta) < 0) {
            scrollPos = C[0];
          }
          if (scrollPos > maxScroll) {
            scrollPos = maxScroll;
          }
          if (scrollTarget < 0 || scrollTarget > maxScroll) {
            delta /= C[6];
          }
          scrollTarget -= delta;
        }
      }

      if (Game.pointerReleased == true && this.moving == true) {
        boolean WAS_MOVING;
        int delta;
        int picksnap;

        // A tap moved under 20 pixels both in the last frame and since the drag began. It selects
        // the item under the pointer and fires it after 10 advance calls.
        WAS_MOVING = MathUtil.abs((delta = Game.pointerX - history[ C[ 0 ] ])) < C[ 16 ]
                && MathUtil.abs(Game.pointerX - phase) < C[16]
                  && this.snapping == false;
        Game.pointerReleased = C[ 0 ] != 0;
        if (WAS_MOVING == true) {
          this.momentum = C[ 0 ];
          this.scrollPos = this.scrollTarget;
          this.phase = C[ 15 ];
          this.selectedIndex = (this.scrollPos + Game.pointerX - this.originX) / this.itemPitch;
          this.animTick = C[ 0 ];
          this.pendingSteps = C[ 17 ];
        } else if (this.selectedIndex != C[8] && this.animTick > C[11]) {
          this.animTick = C[ 0 ];
          this.pendingSteps = C[ 2];
        } else if (this.selectedIndex == C[8] && this.snapping == false) {
          // A drag released past an end sets scrollPos to that end, so advance eases the view
          // back.
          if (this.scrollTarget < C[ 0 ] ) {
            this.scrollPos = C[ 0];
          } else if (this.scrollTarget > maxScroll) {
            this.scrollPos = this.maxScroll;
          } else {
            // The sum telescopes to pointerX - history[2]. Beyond ±10 it becomes momentum ∓1000,
            // opposite to the finger; smaller moves give none. For example, a 30 pixel move left
            // gives -30, clamped to -10, so momentum is 1000.
            picksnap = Game.pointerX - history[C[0]] + (history[C[0]] - history[C[2]]) + (history[C[2]] - history[C[6]]);
            if (picksnap > C[17]) {
              picksnap = C[17];
            } else if (picksnap < C[18]) {
              picksnap = C[18];
            } else {
              picksnap = C[0];
            }
            this.momentum = -picksnap * C[19];
          }
        }
        this.moving = C[ 0 ] != 0;
        this.animTick = C[ 0 ];
        Game.pointerReleased = C[ 0 ] != 0;
      }
      Game.flushKeys();
      Game.flushPointer();
    }
  }

  ////////////////////////////////////////////////////////////////////////
  public final void advance() {
    // Momentum decays by 9/10 per call and stops inside ±100: 1000 gives steps of 10, 9, 8, 7, 6,
    // 5, 5, 4 … and reaches 0 on the 22nd call.
    if (momentum != 0 && moving == false) {
      scrollPos += momentum / C[19];
      if (scrollPos < 0) {
        scrollPos = C[0];
      } else if (scrollPos > maxScroll) {
        scrollPos = maxScroll;
      } else {
        this.scrollTarget = scrollPos;
      }
      this.momentum = this.momentum * C[22] / C[17];
      if (momentum < C[19] && momentum > C[23]) {
        momentum = C[0];
      }
    }
    // Eases a quarter of the gap per call in sixteenths, carrying the fraction. A gap of 40 gives
    // delta 160, step 10, remainder 0. A gap of 3 gives remainders 12 then 24, so it moves one
    // pixel on the second call; negative steps round down.
    if (scrollTarget != this.scrollPos && this.moving == false) {
      delta = scrollPos - scrollTarget << C[6];
      scrollRemainder += delta;
      scrollTarget += scrollRemainder >> C[9];
      scrollRemainder &= C[24];
    }
    // Halves the gap to listY each call, at least 1 pixel.
    if (baseY > listY) {
      int step = baseY - listY >> C[2];
      if (step <= 0) {
        step = C[2];
      }
      this.baseY -= step;
    }
    // Halves each call: 50, 25, 12, 6, 3, 1, 0.
    if (bounce != 0 && (bounce >>= C[ 2 ]) < 0) {
      bounce = C[ 0 ];
    }
    // At zero the strip is disabled and the selected item fires, unless the selection is -1.
    if (this.pendingSteps > 0) {
      this.pendingSteps -= C[2];
      ManageInterface.highlightVisited = C[0] != 0;
      if (this.pendingSteps == 0) {
        this.needsRedraw = C[ 0 ] != 0;
        Button itemButton;
        if (this.selectedIndex >= 0 && (itemButton = (Button) this.items.elementAt(this.selectedIndex)) != null) {
          itemButton.fire();
        }
      }
    }
  }


  ////////////////////////////////////////////////////////////////////////
  public final void onEvent(int cmd, Object payload) {
    // Removes the popup's entry from MenuModel and rebuilds the strip: one button per remaining
    // entry with command 12001 and its index, then two fixed buttons with 12006 and 12008.
    if (cmd == C[14]) {
      ChatBuffer buffer;
      Button item;

      buffer = (ChatBuffer) payload;
      this.items.removeAllElements();
      MenuModel.getInstance().removeVisited(buffer.name);
      MenuModel.getInstance().items.removeElement(buffer);
      for (int i = C[0]; i < MenuModel.getInstance().items.size(); ++i) {
        buffer = (ChatBuffer) MenuModel.getInstance().items.elementAt(i);
        this.items.addElement(new Button(buffer.name, null, C[25], new Integer(i)));
      }
      this.items.addElement(new Button(Resources.extraLabel, null, C[26], null));
      this.items.addElement(new Button(Resources.lastLabel, null, C[27], null));
      for (int i = C[0]; i < this.items.size(); ++i) {
        item = (Button) this.items.elementAt(i);
        // Labels wider than itemPitch minus 8 are wrapped; paint draws these lines instead of the
        // text.
        if (Fonts.normal.stringWidth(item.text) > this.itemPitch - C[5]) {
          item.lines = Fonts.normal.wrap(item.text, this.itemPitch - C[5]);
        }
      }
      // As in setItems, maxScroll is clamped to 0; scrollPos is then clamped against maxScroll
      // before the lower bound of 0.
      maxScroll = this.items.size() * itemPitch - Game.screenWidth;
      if (maxScroll < 0) {
        maxScroll = C[0];
      }
      scrollPos = this.selectedIndex * itemPitch + itemPitch - Game.screenWidth / 2;
      if (scrollPos > maxScroll) {
        scrollPos = maxScroll;
      }
      if (scrollPos < 0) {
        scrollPos = C[0];
      }
      if (this.selectedIndex == this.items.size() - C[2] || this.selectedIndex == 0) {
        scrollTarget = scrollPos;
      }
    }
  }

  ////////////////////////////////////////////////////////////////////////
  public final void paint(ScaledGraphics g){  
    try {
      g.translate(-g.getOriginX(), -g.getOriginY());
      // Item x positions stay in strip coordinates, and this shift scrolls them.
      g.translate(-scrollTarget, C[0]);
      // Compact mode draws at baseY + 1; the other branch raises buttons and text by 23 pixels.
      if (Game.compactMode) {
        for (int i = C[0]; i < this.items.size(); ++i) {
          if (i == selectedIndex) {
            g.drawImage(btnImageSelected, originX + i * itemPitch + C[2], baseY + C[2], C[0]);
          } else {
            g.drawImage(btnImageNormal, originX + i * itemPitch + C[2], baseY + C[2], C[0]);
          }
          String[] lines = ((Button) this.items.elementAt(i)).lines;
          if (lines == null) {
            lines = new String[C[2]];
            lines[C[0]] = ((Button) this.items.elementAt(i)).text;
          }
          // Centres text at 14 pixels per line: two lines in a 60 high item start at baseY + 17.
          int yy = baseY + (itemHeight - lines.length * C[20]) / C[6] + C[2];
          for (int j = C[0]; j < lines.length; ++j) {
           
            // Visited lines blink, using the highlight font when frameCount % 10 is 6 to 9.
            if (ManageInterface.highlightVisited) {
              if (MenuModel.getInstance().hasVisited(lines[j])) {
                if (Game.frameCount % C[17] > C[11]) {
                  Fonts.highlight.drawString(g, lines[j], originX + i * itemPitch + itemPitch / C[6] - C[6], yy + j * C[20], C[6]);

                } else {
                  Fonts.normal.drawString(g, lines[j], originX + i * itemPitch + itemPitch / C[6] - C[6], yy + j * C[20], C[6]);
                }
              } else {
                Fonts.normal.drawString(g, lines[j], originX + i * itemPitch + itemPitch / C[6] - C[6], yy + j * C[20], C[6]);
              }
            } else {
              Fonts.normal.drawString(g, lines[j], originX + i * itemPitch + itemPitch / C[6] - C[6], yy + j * C[20], C[6]);
            }
          }
        }

        
      } else {
        for (int i = C[0]; i < this.items.size(); ++i) {
          if (i == selectedIndex) {
            g.drawImage(btnImageSelected, originX + i * itemPitch + C[2], baseY + C[2] - C[21], C[0]);
          } else {
            g.drawImage(btnImageNormal, originX + i * itemPitch + C[2], baseY + C[2] - C[21], C[0]);
          }
          String[] lines = ((Button) this.items.elementAt(i)).lines;
          if (lines == null) {
            lines = new String[C[2]];
            lines[C[0]] = ((Button) this.items.elementAt(i)).text;
          }
          int yy = baseY + (itemHeight - lines.length * C[20]) / C[6] + C[2] - C[21];
          for (int j = C[0]; j < lines.length; ++j) {
            
            if (ManageInterface.highlightVisited) {
              if (MenuModel.getInstance().hasVisited(lines[j])) {
                if (Game.frameCount % C[17] > C[11]) {
                  Fonts.highlight.drawString(g, lines[j], originX + i * itemPitch + itemPitch / C[6] - C[6], yy + j * C[20], C[6]);
                } else {
                  Fonts.normal.drawString(g, lines[j], originX + i * itemPitch + itemPitch / C[6] - C[6], yy + j * C[20], C[6]);
                }
              } else {
                Fonts.normal.drawString(g, lines[j], originX + i * itemPitch + itemPitch / C[6] - C[6], yy + j * C[20], C[6]);
              }
            } else {
              Fonts.normal.drawString(g, lines[j], originX + i * itemPitch + itemPitch / C[6] - C[6], yy + j * C[20], C[6]);
            }
          }
        }
      }
   
      g.translate(-g.getOriginX(), -g.getOriginY());
    } catch (Exception e) {
      // A drawing failure is printed and the rest of the frame skipped.
      e.printStackTrace();
    }
  }
  

  ////////////////////////////////////////////////////////////////////////
  public final void setItems(SafeVector items) {
    // Touch state and pointer are always reset; an empty vector leaves everything else, including
    // the old items, unchanged.
    this.touched = this.loaded = C[ 0 ] != 0;
    Overlay.activeLabel = null;
    Pointer.reset();
    if (items.size() != C[0]) {
      this.items = items;
      this.itemPitch = this.itemHeight = C[4];
      for (int i = C[0]; i < items.size(); ++i) {
        Button item = (Button) items.elementAt(i);
        if (Fonts.normal.stringWidth(item.text) > itemPitch - C[5]) {
          item.lines = Fonts.normal.wrap(item.text, this.itemPitch - C[5]);
        }
      }
      // Centres a narrow strip: width 240 with 3 items of 60 gives 30; 5 items give -30, so
      // originX becomes 1.
      this.originX = (Game.screenWidth - items.size() * itemPitch) / C[6];
      if (this.originX <= 0) {
        this.originX = C[2];
      }
      // Sits just above the bottom border, 3 pixels higher in compact mode.
      this.listY = Game.screenHeight - this.itemHeight - (HudRenderer.borderWidth + C[2]);
      if (Game.compactMode) {
        this.listY -= C[3];
      }
      this.baseY = this.listY;
      this.needsRedraw = C[2] != 0;
      this.selectedIndex = C[0];
      // Five items on a 240 wide screen give 60; fewer than five give 0.
      maxScroll = items.size() * itemPitch - Game.screenWidth;
      if (maxScroll < 0) {
        maxScroll = C[0];
      }
      this.scrollPos = C[0];
      this.scrollTarget = C[0];
      this.bounce = C[7];
      // The touch rectangle is the strip width minus 1, at most screen width minus 2.
      this.scrollLimit = items.size() * itemPitch - C[2];
      if (this.scrollLimit > Game.screenWidth - C[6]) {
        this.scrollLimit = Game.screenWidth - C[6];
      }
      if (Game.compactMode) {
        this.selectedIndex = C[8];
      }
    }
  }




  //////////////////////////////////////////////////////////////////
  public static void cinitclone() {
    // Constants must be loaded before anything reads C.
    initConstants();
    btnImageNormal = Game.loadImage("/hd/btnlBig0.png");
    btnImageSelected = Game.loadImage("/hd/btnlBig1.png");
  }

  //////////////////////////////////////////////////////////////////
  public static void clears() {
  }
 

  private static void initConstants() {
    // Several entries are computed: C[2] is 1, C[6] is 2 and C[9] is 4, and these also serve as
    // shift counts.
    C = new int[28];
    C[ 0 ] = 0;
    C[ 1 ] = 71;
    C[ 2 ] = 1 ^ 0;
    C[ 3 ] = 3;
    C[ 4 ] = 60;
    C[ 5 ] = 8;
    C[ 6 ] = 1 << 1;
    C[ 7 ] = 50;
    C[ 8 ] = -1;
    C[ 9 ] = 1 << 2;
    C[ 10 ] = 6;
    C[ 11 ] = 5;
    C[ 12 ] = 12;
    C[ 13 ] = 13;
    C[ 14 ] = 1000;
    C[ 15 ] = -1000;
    C[ 16 ] = 20;
    C[ 17 ] = 10;
    C[ 18 ] = -1 * C[ 17 ];
    C[ 19 ] = 100;
    C[ 20 ] = 14;

	C[ 21 ] = 23;

    C[ 22 ] = 9;
	C[ 23 ] = -100;

	C[ 24 ] = 15;

	C[ 25 ] = 12001;
	C[ 26 ] = 12006;
	C[ 27 ] = 12008;
  }
}
