/*
 * Shows a horizontal row of large buttons, placed side by side along x at a 60-pixel pitch, and
 * drives it with keys and with pointer drags, taps, long presses and flings. setItems loads a
 * non-empty list and resets layout and scroll state. update runs each tick while the menu is open:
 * it reads MainCanvas key and pointer state, then clears it. updateScroll advances the fling,
 * eases the drawn offset, slides the row into place and counts down the delay before a chosen
 * item's action runs, and paint draws the row shifted by that drawn offset. The scroll offsets and
 * their limit are static, so all instances share them.
 */
package app.ui;

import javax.microedition.lcdui.Image;

public final class ScrollMenu implements ActionHandler {
   /**
    * Offset the row is heading for, kept within 0..scrollLimit by keys, drags and flings; paint
    * never reads it directly.
    */
   private static int scrollY;
   /**
    * setItems sets it to 50, and each updateScroll halves it: 50, 25, 12, 6, 3, 1, 0.
    */
   private static int flingDecay;
   /**
    * Offset that paint actually translates by; updateScroll eases it toward scrollY, while drags
    * move it without clamping so the row can be pulled past either end.
    */
   private static int scrollTarget;
   private ItemList items;
   /**
    * Target for key 12: its action goes through accept only when positive, otherwise the menu
    * closes after a transition.
    */
   private Widget selectedItem = new Widget(Texts.closeLabel, constants[0]);
   /**
    * Delete entry for the selected chat channel, rebuilt on every update; key 5 acts on the value
    * left from the previous update.
    */
   private Widget hoverItem;
   /**
    * Built only outside touch mode, then passed to GameScreen.isPassable as a second way to close.
    */
   private Widget backItem;
   /**
    * Ticks left before the menu closes and the selected item's action runs; updateScroll counts it
    * down.
    */
   private int transitionSteps;
   private int listX;
   private int listTop;
   private int bottomY;
   private int itemHeight;
   private int rowPadding;
   /**
    * Largest scroll offset: item count times itemHeight minus screenWidth.
    */
   private static int scrollLimit;
   boolean pressed;
   /**
    * Open flag: update does nothing while it is false, and every closing path clears it.
    */
   public boolean needsRedraw;
   /**
    * Chosen item, or -1 for none; touch mode starts at -1 and any drag movement resets it to -1.
    */
   public int selectedIndex;
   /**
    * Holds pointerX at press time, despite the name, or -1000 once a long press or tap has used
    * it, so one press cannot select twice.
    */
   private int touchY;
   /**
    * Fling speed in hundredths of a pixel per tick; a flick release sets it to plus or minus 1000.
    */
   private int velocity;
   /**
    * Last three pointerX samples, newest at index 0, used for per-tick drag distance and flick
    * distance.
    */
   private int[] offsetHistory;
   private int holdTicks;
   private boolean scrolling;
   /**
    * Set when a press lands during a fling; that press only stops the fling and never counts as a
    * tap or long press.
    */
   private boolean snapping;
   /**
    * Sixteenths of a pixel left over from easing, kept in 0..15.
    */
   private int scrollFraction;
   /**
    * Extent of the row used in hit tests: item count times itemHeight minus 1, capped at
    * screenWidth minus 2.
    */
   private int contentHeight;
   private int scrollDelta;
   private static Image bigButtonUpImage;
   private static Image bigButtonDownImage;
   private boolean loaded;
   /**
    * Counted down by one per update; while it is positive, a release outside the row does not
    * close the menu.
    */
   public byte flingSpeed;
   /**
    * Filled by initConstants in the static block before any instance exists, which matters because
    * the selectedItem initializer reads index 0.
    */
   private static int[] constants;

   public ScrollMenu() {
      Widget backButton;
      // In touch mode backItem stays null.
      if (isNonZero(MainCanvas.touchMode ? 1 : 0)) {
         backButton = null;
      } else {
         backButton = new Widget(Texts.backLabel, MainCanvas.screenWidth - constants[1], MainCanvas.screenHeight - GameScreen.viewY + constants[2]);
      }

      this.backItem = backButton;
      this.hoverItem = null;
      this.offsetHistory = new int[constants[3]];
   }

   /**
    * Compares references, not equals.
    */
   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Runs only while open. Keys are handled first, then the delete entry is refreshed, the view
    * recentres after a key move, and press, drag and release are handled last. Keys and pointer
    * are cleared at the end so each input is seen once; the early return on an outside release
    * clears only pointerReleased.
    */
   public final void update() {
      if (isNonZero(this.needsRedraw ? 1 : 0)) {
         if (isPositive(this.flingSpeed)) {
            --this.flingSpeed;
         }

         // Stays 0 unless a key moved the selection; a nonzero value triggers the recentring
         // below.
         int moved = constants[0];
         // Key states 2 or 4 step back and 8 or 6 step forward, wrapping at both ends; keys 5, 12
         // and 13 are checked only when none of those four is down.
         if (isZero(MainCanvas.keyStates[constants[6]] ? 1 : 0) && isZero(MainCanvas.keyStates[constants[9]] ? 1 : 0)) {
            if (isZero(MainCanvas.keyStates[constants[5]] ? 1 : 0) && isZero(MainCanvas.keyStates[constants[10]] ? 1 : 0)) {
               if (isNonZero(MainCanvas.keyStates[constants[11]] ? 1 : 0)) {
                  // Key 5 acts on the delete entry if there is one; without it a 2-tick transition
                  // runs the selected item's action.
                  if (notNull(this.hoverItem)) {
                     if (isPositive(this.hoverItem.action)) {
                        // Entries owned by MainScreen go to its handler; all others come back to
                        // accept.
                        if (isSame(this.hoverItem.actionHandler, MainScreen.getInstance())) {
                           MainScreen.getInstance().handleAction(this.hoverItem.action, this.hoverItem.data);
                        } else {
                           this.accept(this.hoverItem.action, this.hoverItem.data);
                        }
                     }
                  } else {
                     this.transitionSteps = constants[6];
                  }
               } else if (isNonZero(MainCanvas.keyStates[constants[12]] ? 1 : 0)) {
                  if (isPositive(this.selectedItem.action)) {
                     this.accept(this.selectedItem.action, this.selectedItem.data);
                  } else {
                     this.transitionSteps = constants[6];
                  }
               } else if (isZero(this.pressed ? 1 : 0) && (!isZero(MainCanvas.keyStates[constants[13]] ? 1 : 0) || isNonZero(GameScreen.isPassable(this.backItem) ? 1 : 0))) {
                  this.needsRedraw = constants[0] != 0;
                  PathFollower.reset();
               }
            } else {
               moved = constants[2];
               this.selectedIndex += constants[2];
               // Stepping forward past the last item wraps to 0; from -1 in touch mode it lands on
               // 0.
               if (isGreater(this.selectedIndex, this.items.size() - constants[2])) {
                  this.selectedIndex = constants[0];
               }
            }
         } else {
            moved = constants[2];
            this.selectedIndex -= constants[2];
            // Stepping back below 0 wraps to the last item.
            if (isNegative(this.selectedIndex)) {
               this.selectedIndex = this.items.size() - constants[2];
            }
         }

         // Cleared only after key 5 above has used the previous value.
         this.hoverItem = null;
         Widget item;
         ChatChannel channel;
         // Only for a valid selection outside touch mode with highlighting on: the selected item's
         // text is looked up in Menu, and a channel with channelId 2 gets a delete entry (action
         // 1000) that carries it.
         if (isNonZero(MainScreen.highlightEnabled ? 1 : 0) && isZero(MainCanvas.touchMode ? 1 : 0) && notEqual(this.selectedIndex, constants[8])) {
            item = (Widget)this.items.elementAt(this.selectedIndex);
            if (notNull(channel = Menu.getInstance().findItem(item.text)) && isEqual(channel.channelId, constants[6])) {
               this.hoverItem = new Widget(Texts.deleteLabel, this, constants[14], channel);
            }
         }

         if (isNonZero(moved)) {
            // Centres the selected item: index times 60 plus 60 minus screenWidth/2. With
            // screenWidth 240 and index 5 that gives 300 + 60 - 120 = 240, then it is clamped to
            // 0..scrollLimit.
            scrollY = this.selectedIndex * this.itemHeight + this.itemHeight - MainCanvas.screenWidth / constants[6];
            if (isGreater(scrollY, scrollLimit)) {
               scrollY = scrollLimit;
            }

            if (isNegative(scrollY)) {
               scrollY = constants[0];
            }

            // On the first or last item the drawn offset jumps straight there, so a wrap from one
            // end to the other is not eased across the whole row.
            if (!notEqual(this.selectedIndex, this.items.size() - constants[2]) || isZero(this.selectedIndex)) {
               scrollTarget = scrollY;
            }
         }

         // a release outside the list closes it
         if (isNonPositive(this.flingSpeed) && isZero(this.pressed ? 1 : 0) && isNonZero(MainCanvas.pointerReleased ? 1 : 0) && isZero(MainCanvas.isPointerInside(this.listX, this.bottomY, this.contentHeight, this.rowPadding) ? 1 : 0) && isZero(this.scrolling ? 1 : 0)) {
            // Clearing needsRedraw closes the menu; the return skips clearKeys and clearPointer
            // below.
            this.touchY = constants[0];
            this.holdTicks = constants[0];
            this.scrolling = constants[0] != 0;
            this.needsRedraw = constants[0] != 0;
            MainCanvas.pointerReleased = constants[0] != 0;
            return;
         }

         // Pointer logic reads only pointerX, because the row scrolls along x.
         if (isNonZero(MainCanvas.pointerDown ? 1 : 0)) {
            if (isZero(this.scrolling ? 1 : 0) && isNonZero(MainCanvas.isPointerInside(this.listX, this.bottomY, this.contentHeight, this.rowPadding) ? 1 : 0)) {
               // Filling the history with the press position makes the first drag delta zero.
               for(int index = constants[0]; isLess(index, this.offsetHistory.length); ++index) {
                  this.offsetHistory[index] = MainCanvas.pointerX;
               }

               this.touchY = MainCanvas.pointerX;
               this.scrolling = constants[2] != 0;
               int flinging;
               // A press during a fling stops it and marks the press as snapping.
               if (isNonZero(this.velocity)) {
                  flinging = constants[2];
               } else {
                  flinging = constants[0];
               }

               this.snapping = (flinging & 1) != 0;
               this.velocity = constants[0];
            } else if (isNonZero(this.scrolling ? 1 : 0)) {
               this.holdTicks += constants[2];
               // Long press: if the pointer is held more than 5 ticks without leaving the press
               // position, the item under it is selected; touchY becomes -1000, so this happens
               // once.
               if (isGreater(this.holdTicks, constants[11]) && isEqual(this.touchY, MainCanvas.pointerX) && isZero(this.snapping ? 1 : 0)) {
                  this.touchY = constants[15];
                  // Item under the pointer is (scrollY + pointerX - listX) / itemHeight; with
                  // scrollY 0, pointerX 150 and listX 30 that is 120 / 60 = 2.
                  this.selectedIndex = (scrollY + MainCanvas.pointerX - this.listX) / this.itemHeight;
               }

               // Movement since the previous tick; any movement drops the selection.
               int delta = MainCanvas.pointerX - this.offsetHistory[constants[0]];
               if (isNonZero(delta) && notEqual(this.selectedIndex, constants[8])) {
                  this.selectedIndex = constants[8];
               }

               // Shifts each sample one slot older and drops the oldest before the newest is
               // stored at 0.
               for(int index = this.offsetHistory.length - constants[2]; isPositive(index); --index) {
                  this.offsetHistory[index] = this.offsetHistory[index - constants[2]];
               }

               this.offsetHistory[constants[0]] = MainCanvas.pointerX;
               // Moving the pointer right lowers the offset; scrollY is clamped here, but
               // scrollTarget is not.
               scrollY -= delta;
               if (isNegative(scrollY)) {
                  scrollY = constants[0];
               }

               if (isGreater(scrollY, scrollLimit)) {
                  scrollY = scrollLimit;
               }

               // dragging past either end moves at half speed
               if (!isNonNegative(scrollTarget) || isGreater(scrollTarget, scrollLimit)) {
                  // Integer division truncates toward zero, so a delta of 7 becomes 3 and a delta
                  // of 1 becomes 0.
                  delta /= constants[6];
               }

               scrollTarget -= delta;
            }
         }

         // A release after a drag is sorted into a tap, a completed long press, or a flick.
         if (isNonZero(MainCanvas.pointerReleased ? 1 : 0) && isNonZero(this.scrolling ? 1 : 0)) {
            int lastDelta = MainCanvas.pointerX - this.offsetHistory[constants[0]];
            MainCanvas.pointerReleased = constants[0] != 0;
            // Tap: the pointer moved less than 20 since the last tick and less than 20 from the
            // press position, without snapping. The scroll settles, the item under the pointer is
            // picked, and its action runs after 10 ticks.
            if (isLess(MathUtils.abs(lastDelta), constants[16]) && isLess(MathUtils.abs(MainCanvas.pointerX - this.touchY), constants[16]) && isZero(this.snapping ? 1 : 0)) {
               this.velocity = constants[0];
               scrollY = scrollTarget;
               this.touchY = constants[15];
               this.selectedIndex = (scrollY + MainCanvas.pointerX - this.listX) / this.itemHeight;
               this.holdTicks = constants[0];
               this.transitionSteps = constants[17];
            } else if (notEqual(this.selectedIndex, constants[8]) && isGreater(this.holdTicks, constants[11])) {
               this.holdTicks = constants[0];
               this.transitionSteps = constants[2];
            } else if (isEqual(this.selectedIndex, constants[8]) && isZero(this.snapping ? 1 : 0)) {
               if (isNegative(scrollTarget)) {
                  scrollY = constants[0];
               } else if (isGreater(scrollTarget, scrollLimit)) {
                  scrollY = scrollLimit;
               } else {
                  int travel;
                  int direction;
                  // The three differences telescope to pointerX minus the oldest sample, which is
                  // the distance covered over the last three ticks; more than 10 either way starts
                  // a fling.
                  if (isGreater(travel = MainCanvas.pointerX - this.offsetHistory[constants[0]] + (this.offsetHistory[constants[0]] - this.offsetHistory[constants[2]]) + (this.offsetHistory[constants[2]] - this.offsetHistory[constants[6]]), constants[17])) {
                     direction = constants[17];
                  } else if (isLess(travel, constants[18])) {
                     direction = constants[18];
                  } else {
                     direction = constants[0];
                  }

                  // The fling runs opposite to the pointer, as dragging does: travel 15 gives
                  // velocity -1000, and travel -15 gives +1000.
                  this.velocity = -direction * constants[19];
               }
            }

            // These resets apply whichever case above was taken.
            this.scrolling = constants[0] != 0;
            this.holdTicks = constants[0];
            MainCanvas.pointerReleased = constants[0] != 0;
         }

         MainCanvas.clearKeys();
         MainCanvas.clearPointer();
      }
   }

   public final void updateScroll() {
      // Runs only while not dragging. It moves scrollY by velocity/100 and keeps nine tenths each
      // tick: 1000 moves 10 then becomes 900, then 9 and 810, then 8 and 729, and stops once
      // inside -100..100 exclusive. At either end scrollY is clamped and scrollTarget is left for
      // the easing below.
      if (isNonZero(this.velocity) && isZero(this.scrolling ? 1 : 0)) {
         scrollY += this.velocity / constants[19];
         if (isNegative(scrollY)) {
            scrollY = constants[0];
         } else if (isGreater(scrollY, scrollLimit)) {
            scrollY = scrollLimit;
         } else {
            scrollTarget = scrollY;
         }

         this.velocity = this.velocity * constants[22] / constants[17];
         if (isLess(this.velocity, constants[19]) && isGreater(this.velocity, constants[23])) {
            this.velocity = constants[0];
         }
      }

      // eases the drawn offset toward scrollY in sixteenth steps
      if (notEqual(scrollTarget, scrollY) && isZero(this.scrolling ? 1 : 0)) {
         // The gap is scaled by 4 and accumulated, and whole sixteenths are applied, so each tick
         // covers about a quarter of the gap. From a gap of 100 with fraction 0 it moves 25 (400
         // >> 4) and keeps 0; a gap of 75 then gives 300, which moves 18 and keeps 12.
         this.scrollDelta = scrollY - scrollTarget << constants[6];
         this.scrollFraction += this.scrollDelta;
         scrollTarget += this.scrollFraction >> constants[9];
         this.scrollFraction &= constants[24];
      }

      // Slides listTop toward bottomY by half the distance each tick, at least one pixel: a gap of
      // 9 moves 4, then 2, 1, 1, 1.
      if (isGreater(this.listTop, this.bottomY)) {
         int step;
         if (isNonPositive(step = this.listTop - this.bottomY >> constants[2])) {
            step = constants[2];
         }

         this.listTop -= step;
      }

      if (isNonZero(flingDecay) && isNegative(flingDecay >>= constants[2])) {
         flingDecay = constants[0];
      }

      // Highlighting stays off during the transition; at zero the menu closes and, if an item is
      // selected, its action runs.
      if (isPositive(this.transitionSteps)) {
         --this.transitionSteps;
         MainScreen.highlightEnabled = constants[0] != 0;
         if (isZero(this.transitionSteps)) {
            this.needsRedraw = constants[0] != 0;
            Widget selected;
            if (isNonNegative(this.selectedIndex) && notNull(selected = (Widget)this.items.elementAt(this.selectedIndex))) {
               selected.runAction();
            }
         }
      }

   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Handles only action 1000 (delete a channel); any other action does nothing here.
    */
   public final void accept(int action, Object data) {
      if (isEqual(action, constants[14])) {
         ChatChannel removed = (ChatChannel)data;
         // After removing the channel from Menu, the list is rebuilt: one entry per remaining
         // channel (action 12001, index as data), followed by add (12006) and done (12008).
         this.items.removeAllElements();
         Menu.getInstance().removeUnique(removed.name);
         Menu.getInstance().items.removeElement(removed);

         for(int index = constants[0]; isLess(index, Menu.getInstance().items.size()); ++index) {
            ChatChannel channel = (ChatChannel)Menu.getInstance().items.elementAt(index);
            this.items.addElement(new Widget(channel.name, null, constants[25], new Integer(index)));
         }

         this.items.addElement(new Widget(Texts.addItemLabel, null, constants[26], null));
         this.items.addElement(new Widget(Texts.doneLabel, null, constants[27], null));

         for(int index = constants[0]; isLess(index, this.items.size()); ++index) {
            Widget item = (Widget)this.items.elementAt(index);
            // Labels wider than itemHeight minus 8, which is 52 pixels, get wrapped lines, as in
            // setItems.
            if (isGreater(Fonts.regular.stringWidth(item.text), this.itemHeight - constants[5])) {
               item.lines = Fonts.regular.wrapText(item.text, this.itemHeight - constants[5]);
            }
         }

         // Recomputes the limit for the new count and recentres on selectedIndex with the same
         // formula as a key move.
         scrollLimit = this.items.size() * this.itemHeight - MainCanvas.screenWidth;
         scrollY = this.selectedIndex * this.itemHeight + this.itemHeight - MainCanvas.screenWidth / constants[6];
         if (isGreater(scrollY, scrollLimit)) {
            scrollY = scrollLimit;
         }

         if (isNegative(scrollY)) {
            scrollY = constants[0];
         }

         if (!notEqual(this.selectedIndex, this.items.size() - constants[2]) || isZero(this.selectedIndex)) {
            scrollTarget = scrollY;
         }
      }

   }

   /**
    * Resets translation to the origin, shifts left by scrollTarget, and resets again at the end;
    * an exception while drawing is printed and stops the rest of the drawing. The two branches
    * differ only in height: outside touch mode, buttons and text sit 23 pixels higher.
    */
   public final void paint(ScaledGraphics graphics) {
      try {
         graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
         graphics.translate(-scrollTarget, constants[0]);
         if (isNonZero(MainCanvas.touchMode ? 1 : 0)) {
            int index = constants[0];

            while (isLess(index, this.items.size())) {
               if (isEqual(index, this.selectedIndex)) {
                  // The selected item uses the pressed image and all others use the raised one.
                  graphics.drawImage(bigButtonDownImage, this.listX + index * this.itemHeight + constants[2], this.listTop + constants[2], constants[0]);
               } else {
                  graphics.drawImage(bigButtonUpImage, this.listX + index * this.itemHeight + constants[2], this.listTop + constants[2], constants[0]);
               }

               String[] lines;
               // An item without wrapped lines draws its text as a single line.
               if (isNull(lines = ((Widget)this.items.elementAt(index)).lines)) {
                  lines = new String[constants[2]];
                  lines[constants[0]] = ((Widget)this.items.elementAt(index)).text;
               }

               // Centres the lines within rowPadding at 14 pixels each: two lines in 60 give
               // listTop + (60 - 28) / 2 + 1 = listTop + 17.
               int textY = this.listTop + (this.rowPadding - lines.length * constants[20]) / constants[6] + constants[2];

               for(int line = constants[0]; isLess(line, lines.length); ++line) {
                  if (isNonZero(MainScreen.highlightEnabled ? 1 : 0)) {
                     if (isNonZero(Menu.getInstance().contains(lines[line]) ? 1 : 0)) {
                        // Labels that Menu contains blink, using the highlighted font while
                        // frameCounter % 10 is above 5 and the regular font otherwise.
                        if (isGreater(MainCanvas.frameCounter % constants[17], constants[11])) {
                           // Text x is the column's left edge plus half the pitch minus 2.
                           Fonts.highlighted.drawString(graphics, lines[line], this.listX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                        } else {
                           Fonts.regular.drawString(graphics, lines[line], this.listX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                        }
                     } else {
                        Fonts.regular.drawString(graphics, lines[line], this.listX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                     }
                  } else {
                     Fonts.regular.drawString(graphics, lines[line], this.listX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                  }
               }

               ++index;
            }
         } else {
            for(int index = constants[0]; isLess(index, this.items.size()); ++index) {
               if (isEqual(index, this.selectedIndex)) {
                  graphics.drawImage(bigButtonDownImage, this.listX + index * this.itemHeight + constants[2], this.listTop + constants[2] - constants[21], constants[0]);
               } else {
                  graphics.drawImage(bigButtonUpImage, this.listX + index * this.itemHeight + constants[2], this.listTop + constants[2] - constants[21], constants[0]);
               }

               String[] lines;
               if (isNull(lines = ((Widget)this.items.elementAt(index)).lines)) {
                  lines = new String[constants[2]];
                  lines[constants[0]] = ((Widget)this.items.elementAt(index)).text;
               }

               int textY = this.listTop + (this.rowPadding - lines.length * constants[20]) / constants[6] + constants[2] - constants[21];

               for(int line = constants[0]; isLess(line, lines.length); ++line) {
                  if (isNonZero(MainScreen.highlightEnabled ? 1 : 0)) {
                     if (isNonZero(Menu.getInstance().contains(lines[line]) ? 1 : 0)) {
                        if (isGreater(MainCanvas.frameCounter % constants[17], constants[11])) {
                           Fonts.highlighted.drawString(graphics, lines[line], this.listX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                        } else {
                           Fonts.regular.drawString(graphics, lines[line], this.listX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                        }
                     } else {
                        Fonts.regular.drawString(graphics, lines[line], this.listX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                     }
                  } else {
                     Fonts.regular.drawString(graphics, lines[line], this.listX + index * this.itemHeight + this.itemHeight / constants[6] - constants[6], textY + line * constants[20], constants[6]);
                  }
               }
            }
         }

         graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * The resets before the size check always run; an empty list is then ignored, leaving the
    * previous items and open state.
    */
   public final void setItems(ItemList newItems) {
      this.pressed = constants[0] != 0;
      this.loaded = constants[0] != 0;
      MessageBox.current = null;
      PathFollower.reset();
      if (isNonZero(newItems.size())) {
         this.items = newItems;
         // Fixed 60-pixel pitch and row height.
         this.itemHeight = constants[4];
         this.rowPadding = constants[4];

         for(int index = constants[0]; isLess(index, newItems.size()); ++index) {
            Widget item = (Widget)newItems.elementAt(index);
            if (isGreater(Fonts.regular.stringWidth(item.text), this.itemHeight - constants[5])) {
               item.lines = Fonts.regular.wrapText(item.text, this.itemHeight - constants[5]);
            }
         }

         // Centres the row: with screenWidth 240 and 3 items, (240 - 180) / 2 = 30; a row wider
         // than the screen starts at 1.
         this.listX = (MainCanvas.screenWidth - newItems.size() * this.itemHeight) / constants[6];
         if (isNonPositive(this.listX)) {
            this.listX = constants[2];
         }

         // Row top is rowPadding plus FrameRenderer.bandHeight plus 1 above the screen bottom, and
         // 3 more in touch mode.
         this.bottomY = MainCanvas.screenHeight - this.rowPadding - (FrameRenderer.bandHeight + constants[2]);
         if (isNonZero(MainCanvas.touchMode ? 1 : 0)) {
            this.bottomY -= constants[3];
         }

         // With listTop equal to bottomY, the slide in updateScroll does nothing unless listTop is
         // set below it.
         this.listTop = this.bottomY;
         // Opens the menu.
         this.needsRedraw = constants[2] != 0;
         this.selectedIndex = constants[0];
         // Clamped to 0 when the row fits on screen.
         scrollLimit = this.items.size() * this.itemHeight - MainCanvas.screenWidth;
         if (isNegative(scrollLimit)) {
            scrollLimit = constants[0];
         }

         scrollY = constants[0];
         scrollTarget = constants[0];
         flingDecay = constants[7];
         // With 3 items this is 179, capped at screenWidth minus 2.
         this.contentHeight = newItems.size() * this.itemHeight - constants[2];
         if (isGreater(this.contentHeight, MainCanvas.screenWidth - constants[6])) {
            this.contentHeight = MainCanvas.screenWidth - constants[6];
         }

         if (isNonZero(MainCanvas.touchMode ? 1 : 0)) {
            // Touch mode starts with nothing selected, so paint draws every button raised.
            this.selectedIndex = constants[8];
         }

      }
   }

   private static void initConstants() {
      // Every method reads this table, so it must be filled before any other use of the class.
      constants = new int[28];
      constants[0] = 0;
      constants[1] = 71;
      constants[2] = 1;
      constants[3] = 3;
      constants[4] = 60;
      constants[5] = 8;
      constants[6] = 2;
      constants[7] = 50;
      constants[8] = -1;
      constants[9] = 4;
      constants[10] = 6;
      constants[11] = 5;
      constants[12] = 12;
      constants[13] = 13;
      constants[14] = 1000;
      constants[15] = -1000;
      constants[16] = 20;
      constants[17] = 10;
      constants[18] = -10;
      constants[19] = 100;
      constants[20] = 14;
      constants[21] = 23;
      constants[22] = 9;
      constants[23] = -100;
      constants[24] = 15;
      constants[25] = 12001;
      constants[26] = 12006;
      constants[27] = 12008;
   }

   private static boolean isLess(int first, int second) {
      return first < second;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   /**
    * Called from the static block; fills the table first, then loads the two button images that
    * all instances share.
    */
   public static void initStatics() {
      initConstants();
      bigButtonUpImage = MainCanvas.loadImage("/hd/btnlBig0.png");
      bigButtonDownImage = MainCanvas.loadImage("/hd/btnlBig1.png");
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   static {
      // Registers the class under 166, then prepares the table and images before the first
      // instance is built.
      Static.regClass(166);
      initStatics();
   }

   /**
    * Empty body: it resets none of the static scroll state.
    */
   public static void clears() {
   }
}
