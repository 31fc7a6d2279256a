package app.ui2;

public final class GridMover {
   public int originX;
   public int originY;
   public int tileSize;
   public int width;
   public int height;
   private int maxX;
   private int maxY;
   private int frames;
   // recent pointer positions, newest first
   private int[] history = new int[constants[0]];
   private boolean active;
   private int lastPos;
   private int momentum;
   private int stepX;
   private int stepY;
   private boolean vertical = constants[1] != 0;
   private boolean flipped;
   private int columns;

   private int cell;
   private int targetX;
   private int targetY;
   public int posX;
   public int posY;
   private int fracX;
   private int fracY;
   public static GridMover shared;
   private static int[] constants;

   static {
      Static.regClass(71);
      cinitclone();
   }

   /**
    * Only the axis named by vertical gets its scroll limit recomputed; the other keeps its
    * previous value. A negative limit (content shorter than the view) is clamped to 0 so scrolling
    * is disabled.
    */
   public final void configure(int count, int tileSize, int originX, int originY, int width, int height, boolean vertical, int columns) {
      this.originX = originX;
      this.originY = originY;
      this.tileSize = tileSize;
      this.width = width;
      this.height = height;
      this.vertical = vertical;
      this.columns = columns;
      if (isNonZero(vertical ? 1 : 0)) {
         this.maxY = count * tileSize - height;
      } else {
         this.maxX = count * tileSize - width;
      }

      if (isNegative(this.maxY)) {
         this.maxY = constants[2];
      }

      if (isNegative(this.maxX)) {
         this.maxX = constants[2];
      }

   }

   /**
    * Clears position, easing and bounds; configure must run again before scrolling works.
    */
   public final void reset() {
      this.posY = constants[2];
      this.posX = constants[2];
      this.targetY = constants[2];
      this.targetX = constants[2];
      this.fracY = constants[2];
      this.fracX = constants[2];
      this.stepY = constants[2];
      this.stepX = constants[2];
      this.maxY = constants[2];
      this.maxX = constants[2];
      this.height = constants[2];
      this.width = constants[2];
   }

   /**
    * Handles one frame of pointer input along the configured axis and reports the current cell,
    * whether a selection completed and whether a drag is in progress.
    */
   public final MoveResult advance() {
      if (isNonZero(this.vertical ? 1 : 0)) {
         if (isNonZero(Game.pointerDown ? 1 : 0)) {
            if (isZero(this.active ? 1 : 0) && isNonZero(Game.isPointerIn(this.originX, this.originY, this.width, this.height) ? 1 : 0)) {
               // a new drag starts: every history slot holds the press position
               for(int slot = constants[2]; isLess(slot, this.history.length); ++slot) {
                  this.history[slot] = Game.pointerY;
               }

               this.lastPos = Game.pointerY;
               this.active = constants[1] != 0;
               this.cell = constants[3];
               // A press that lands while momentum is still running only stops the fling; flipped
               // then blocks selection for this whole drag.
               this.flipped = isNonZero(this.momentum);
               this.momentum = constants[2];
            } else if (isNonZero(this.active ? 1 : 0)) {
               this.frames += constants[1];
               // Holding still for more than 5 frames while active picks the cell under the
               // pointer without waiting for release.
               if (isGreater(this.frames, constants[4]) && isEqual(this.lastPos, Game.pointerY) && isZero(this.flipped ? 1 : 0)) {
                  // -1000 is a sentinel that no pointer coordinate matches, so a hold selects at
                  // most once per drag.
                  this.lastPos = constants[5];
                  if (isGreater(this.columns, constants[1])) {
                     // Cell index adds the scroll offset to the pointer's position inside the
                     // view, then divides by tile size; with several columns it is row-major.
                     int row = (this.targetY + Game.pointerY - this.originY) / this.tileSize;
                     int column = (this.targetX + Game.pointerX - this.originX) / this.tileSize;
                     this.cell = row * this.columns + column;
                  } else {
                     this.cell = (this.targetY + Game.pointerY - this.originY) / this.tileSize;
                  }
               }

               int delta;
               // Any pointer movement cancels a cell chosen by a hold.
               if (isNonZero(delta = Game.pointerY - this.history[constants[2]]) && isNotEqual(this.cell, constants[3])) {
                  this.cell = constants[3];
               }

               // Shifts history one slot older, dropping the oldest, before storing the current
               // position at slot 0.
               for(int slot = this.history.length - constants[1]; isPositive(slot); --slot) {
                  this.history[slot] = this.history[slot - constants[1]];
               }

               this.history[constants[2]] = Game.pointerY;
               // targetY follows the drag but is clamped to 0..maxY, while posY is not, so the
               // view can be pulled past the ends and snaps back on release.
               this.targetY -= delta;
               if (isNegative(this.targetY)) {
                  this.targetY = constants[2];
               }

               if (isGreater(this.targetY, this.maxY)) {
                  this.targetY = this.maxY;
               }

               // dragging past either end moves at half speed
               if (!isNonNegative(this.posY) || isGreater(this.posY, this.maxY)) {
                  delta /= constants[6];
               }

               this.posY -= delta;
            }
         }

         int selected = constants[2];
         if (isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(this.active ? 1 : 0)) {
            int lastDelta = Game.pointerY - this.history[constants[2]];
            // Consumed here so other handlers in the same frame do not see the release again.
            Game.pointerReleased = constants[2] != 0;
            // Counts as a tap only if the last frame moved under 20 pixels and the pointer is
            // within 20 of the press point (lastPos becomes -1000 after a hold-select, ruling that
            // out).
            if (isLess(MathUtil.abs(lastDelta), constants[7]) && isLess(MathUtil.abs(Game.pointerY - this.lastPos), constants[7])
                    && isZero(this.flipped ? 1 : 0)) {
               // a tap: stop where we are and pick the cell under the pointer
               this.momentum = constants[2];
               this.targetY = this.posY;
               this.lastPos = constants[5];
               if (isGreater(this.columns, constants[1])) {
                  int row = (this.targetY + Game.pointerY - this.originY) / this.tileSize;
                  int column = (this.targetX + Game.pointerX - this.originX) / this.tileSize;
                  this.cell = row * this.columns + column;
               } else {
                  this.cell = (this.targetY + Game.pointerY - this.originY) / this.tileSize;
               }

               this.frames = constants[2];
               selected = constants[1];
            } else if (isNotEqual(this.cell, constants[3]) && isGreater(this.frames, constants[4])) {
               this.frames = constants[2];
               selected = constants[1];
            } else if (isEqual(this.cell, constants[3]) && isZero(this.flipped ? 1 : 0)) {
               // Released while out of bounds: aim back at the nearest end instead of flinging.
               if (isNegative(this.posY)) {
                  this.targetY = constants[2];
               } else if (isGreater(this.posY, this.maxY)) {
                  this.targetY = this.maxY;
               } else {
                  // fling: speed over the last three frames decides the direction
                  int speed;
                  int direction;
                  // Sums the last three frame differences, newest first, which telescopes to
                  // pointerY minus history[2].
                  if (isGreater(speed = Game.pointerY - this.history[constants[2]] + (this.history[constants[2]] - this.history[constants[1]])
                          + (this.history[constants[1]] - this.history[constants[6]]), constants[8])) {
                     direction = constants[8];
                  } else if (isLess(speed, constants[9])) {
                     direction = constants[9];
                  } else {
                     direction = constants[2];
                  }

                  // A flick faster than 10 pixels over three frames starts a momentum of 1000
                  // against the finger direction; anything slower leaves momentum at zero.
                  this.momentum = -direction * constants[10];
               }
            }

            this.active = constants[2] != 0;
            this.frames = constants[2];
            Game.pointerReleased = constants[2] != 0;
         }

         MoveResult result = new MoveResult();
         result.cell = this.cell;
         // Only set in a frame where a tap or a confirmed hold ended the drag.
         result.grounded = (selected & 1) != 0;
         result.moving = this.active;
         return result;
      }

      if (isNonZero(Game.pointerDown ? 1 : 0)) {
         if (isZero(this.active ? 1 : 0) && isNonZero(Game.isPointerIn(this.originX, this.originY, this.width, this.height) ? 1 : 0)) {
            // a new drag starts: every history slot holds the press position
            for(int slot = constants[2]; isLess(slot, this.history.length); ++slot) {
               this.history[slot] = Game.pointerX;
            }

            this.lastPos = Game.pointerX;
            this.active = constants[1] != 0;
            this.cell = constants[3];
            this.flipped = isNonZero(this.momentum);
            this.momentum = constants[2];
         } else if (isNonZero(this.active ? 1 : 0)) {
            this.frames += constants[1];
            // Horizontal lists use a single row, so the cell is just the column under the pointer.
            if (isGreater(this.frames, constants[4]) && isEqual(this.lastPos, Game.pointerX) && isZero(this.flipped ? 1 : 0)) {
               this.lastPos = constants[5];
               this.cell = (this.targetX + Game.pointerX - this.originX) / this.tileSize;
            }

            int delta;
            if (isNonZero(delta = Game.pointerX - this.history[constants[2]]) && isNotEqual(this.cell, constants[3])) {
               this.cell = constants[3];
            }

            for(int slot = this.history.length - constants[1]; isPositive(slot); --slot) {
               this.history[slot] = this.history[slot - constants[1]];
            }

            this.history[constants[2]] = Game.pointerX;
            this.targetX -= delta;
            if (isNegative(this.targetX)) {
               this.targetX = constants[2];
            }

            if (isGreater(this.targetX, this.maxX)) {
               this.targetX = this.maxX;
            }

            // dragging past either end moves at half speed
            if (!isNonNegative(this.posX) || isGreater(this.posX, this.maxX)) {
               delta /= constants[6];
            }

            this.posX -= delta;
         }
      }

      int selected = constants[2];
      if (isNonZero(Game.pointerReleased ? 1 : 0) && isNonZero(this.active ? 1 : 0)) {
         int lastDelta = Game.pointerX - this.history[constants[2]];
         Game.pointerReleased = constants[2] != 0;
         if (isLess(MathUtil.abs(lastDelta), constants[7]) && isLess(MathUtil.abs(Game.pointerX - this.lastPos), constants[7])
                 && isZero(this.flipped ? 1 : 0)) {
            // a tap: stop where we are and pick the cell under the pointer
            this.momentum = constants[2];
            this.targetX = this.posX;
            this.lastPos = constants[5];
            this.cell = (this.targetX + Game.pointerX - this.originX) / this.tileSize;
            this.frames = constants[2];
            selected = constants[1];
         } else if (isNotEqual(this.cell, constants[3]) && isGreater(this.frames, constants[4])) {
            this.frames = constants[2];
            selected = constants[1];
         } else if (isEqual(this.cell, constants[3]) && isZero(this.flipped ? 1 : 0)) {
            if (isNegative(this.posX)) {
               this.targetX = constants[2];
            } else if (isGreater(this.posX, this.maxX)) {
               this.targetX = this.maxX;
            } else {
               // fling: speed over the last three frames decides the direction
               int speed;
               int direction;
               if (isGreater(speed = Game.pointerX - this.history[constants[2]] + (this.history[constants[2]] - this.history[constants[1]])
                       + (this.history[constants[1]] - this.history[constants[6]]), constants[8])) {
                  direction = constants[8];
               } else if (isLess(speed, constants[9])) {
                  direction = constants[9];
               } else {
                  direction = constants[2];
               }

               this.momentum = -direction * constants[10];
            }
         }

         this.active = constants[2] != 0;
         this.frames = constants[2];
         Game.pointerReleased = constants[2] != 0;
      }

      MoveResult result = new MoveResult();
      result.cell = this.cell;
      result.grounded = (selected & 1) != 0;
      result.moving = this.active;
      return result;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   public final void draw(ScaledGraphics graphics) {
      // One pixel is trimmed from the clip height before the graphics origin is reset and shifted
      // by the scroll position.
      graphics.setClip(this.originX, this.originY, this.width, this.height - constants[1]);
      graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
      graphics.translate(-this.posX, -this.posY);
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   public final void draw(ScaledGraphics graphics, int x, int y, int width, int height) {
      graphics.setClip(x, y, width, height - constants[1]);
      graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
      graphics.translate(-this.posX, -this.posY);
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   // scrolls so that the given offset sits in the middle of the view
   public final void centerOn(int offset) {
      if (isNonZero(this.vertical ? 1 : 0)) {
         // Subtracting half of the view minus one tile puts the tile starting at offset in the
         // centre; the result is clamped to 0..max.
         this.targetY = offset - (this.height - this.tileSize) / constants[6];
         if (isNegative(this.targetY)) {
            this.targetY = constants[2];
         }

         if (isGreater(this.targetY, this.maxY)) {
            this.targetY = this.maxY;
            return;
         }
      } else {
         this.targetX = offset - (this.width - this.tileSize) / constants[6];
         if (isNegative(this.targetX)) {
            this.targetX = constants[2];
         }

         if (isGreater(this.targetX, this.maxX)) {
            this.targetX = this.maxX;
         }
      }

   }

   public final void update() {
      if (isNonZero(this.momentum) && isZero(this.active ? 1 : 0)) {
         if (isNonZero(this.vertical ? 1 : 0)) {
            this.targetY += this.momentum / constants[10];
            if (isNegative(this.targetY)) {
               this.targetY = constants[2];
            } else if (isGreater(this.targetY, this.maxY)) {
               this.targetY = this.maxY;
            } else {
               // The view follows the fling directly while inside bounds; at an edge only the
               // target is clamped and update's easing brings posY back.
               this.posY = this.targetY;
            }
         } else {
            this.targetX += this.momentum / constants[10];
            if (isNegative(this.targetX)) {
               this.targetX = constants[2];
            } else if (isGreater(this.targetX, this.maxX)) {
               this.targetX = this.maxX;
            } else {
               this.posX = this.targetX;
            }
         }

         // Momentum decays to nine tenths each frame and is applied at a hundredth per frame, so a
         // fling of 1000 first moves 10 pixels, then 9.
         this.momentum = this.momentum * constants[11] / constants[8];
         // Once momentum falls strictly between -100 and 100 it would move less than one pixel per
         // frame, so it is dropped to zero.
         if (isLess(this.momentum, constants[10]) && isGreater(this.momentum, constants[12])) {
            this.momentum = constants[2];
         }
      }

      if (isNotEqual(this.posX, this.targetX) && isZero(this.active ? 1 : 0)) {
         this.stepX = this.targetX - this.posX << constants[6];
         this.fracX += this.stepX;
         // fracX holds sixteenths of a pixel: the gap is multiplied by 4 (shift 2), added to the
         // remainder, and the whole pixels (>> 4) are applied, so each frame covers about a
         // quarter of the remaining gap. For a gap of 40, 160/16 = 10 pixels move and 0 is kept.
         this.posX += this.fracX >> constants[13];
         // Keeps only the sub-pixel remainder (0..15) so that small gaps still converge over
         // several frames instead of stalling at zero.
         this.fracX &= constants[14];
      }

      if (isNotEqual(this.posY, this.targetY) && isZero(this.active ? 1 : 0)) {
         this.stepY = this.targetY - this.posY << constants[6];
         this.fracY += this.stepY;
         // Same quarter-of-the-gap easing as the horizontal axis, using fracY as the sixteenths
         // remainder.
         this.posY += this.fracY >> constants[13];
         this.fracY &= constants[14];
      }

   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static void initConstants() {
      constants = new int[15];
      constants[0] = 3;
      constants[1] = 1;
      constants[2] = 0;
      constants[3] = -1;
      constants[4] = 5;
      constants[5] = -1000;
      constants[6] = 2;
      constants[7] = 20;
      constants[8] = 10;
      constants[9] = -10;
      constants[10] = 100;
      constants[11] = 9;
      constants[12] = -100;
      constants[13] = 4;
      constants[14] = 15;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   public static void clears() {
   }
}
