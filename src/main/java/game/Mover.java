/*
 * Turns pointer input from CortexMain into scrolling and cell picks for a list or grid area that
 * scrolls along one axis. configure sets the area and the scroll limit. advance, called
 * repeatedly, reads pointerDown, pointerReleased and the pointer coordinates, keeps a three-sample
 * history, moves the scroll target (startX/startY) and the drawn offset (posX/posY), and returns a
 * MoveResult. update then applies fling momentum and eases the drawn offset toward the target.
 * draw outlines the area and shifts the graphics by that offset; the horizontal flag decides
 * whether the X fields and pointer x, or the Y fields and pointer y, are used.
 */
package game;

public final class Mover {

   private static int[] constants;
   /**
    * Last three pointer coordinates along the scroll axis, newest at index 0.
    */
   private int[] history;
   private boolean horizontal;
   public int left;
   public int top;
   public int cellSize;
   public int width;
   public int height;
   public int posX;
   public int posY;
   /**
    * startX/startY are the scroll targets, kept within 0..maxX/maxY; posX/posY are the drawn
    * offsets, which ease toward them and may overshoot while dragging.
    */
   private int startX;
   private int startY;
   private int maxX;
   private int maxY;
   private int speedX;
   private int speedY;
   private int accelX;
   private int accelY;
   /**
    * Pointer coordinate where the drag began; set to -1000 once a long press has picked a cell, so
    * neither the long press nor the tap test fires again for that drag.
    */
   private int anchor;
   private int ticks;
   /**
    * Fling momentum in hundredths of a pixel per update call; zero means no fling.
    */
   private int recoil;
   private boolean active;
   /**
    * True when a drag began while a fling was still running; that touch only stops the fling and
    * never picks a cell.
    */
   private boolean collided;
   private int cellIndex;
   /**
    * More than 1 makes the horizontal pick a grid index of row * columns + column.
    */
   private int columns;
   public static Mover instance;

   static {
      Static.regClass(71);
      cinitclone();
   }

   public Mover() {
      // History holds 3 samples, and the flag defaults to true because constants[1] is 1.
      this.history = new int[constants[0]];
      this.horizontal = constants[1] != 0;
   }

   public final void configure(int count, int cellSize, int left, int top, int width, int height, boolean horizontal, int columns) {
      this.left = left;
      this.top = top;
      this.cellSize = cellSize;
      this.width = width;
      this.height = height;
      this.horizontal = horizontal;
      this.columns = columns;
      // The scroll limit is content length minus visible extent, e.g. 10 cells of 40 in a height
      // of 300 gives maxX 100; content that fits gives a negative limit, which is raised to 0
      // below.
      if(horizontal) {
         this.maxX = count * this.cellSize - this.height;
      } else {
         this.maxY = count * this.cellSize - this.width;
      }

      if(this.maxX < 0) {
         this.maxX = constants[2];
      }

      if(this.maxY < 0) {
         this.maxY = constants[2];
      }

   }

   public final void reset() {
      // Clears geometry and motion only; history, active, recoil and cellIndex keep their values.
      this.posY = this.posX = this.startY = this.startX = constants[2];
      this.speedY = this.speedX = this.accelY = this.accelX = constants[2];
      this.maxY = this.maxX = constants[2];
      this.height = this.width = constants[2];
   }

   // Handles pointer input: starts a drag inside the area, scrolls while dragging,
   // and on release either reports a tapped cell or starts a fling.
   public final MoveResult advance() {
      if(this.horizontal) {
         int areaLeft = this.left;
         int areaTop = this.top;
         int areaWidth = this.width;
         int areaHeight = this.height;
         if(CortexMain.pointerDown) {
            // A press inside the area starts a drag; filling the whole history with the current
            // coordinate makes the first delta and the release velocity start from zero.
            if(!this.active && CortexMain.contains(areaLeft, areaTop, areaWidth, areaHeight)) {
               for(int index = constants[2]; index < this.history.length; ++index) {
                  this.history[index] = CortexMain.x;
               }

               this.anchor = CortexMain.x;
               this.active = constants[1] != 0;
               this.cellIndex = constants[3];
               // Momentum left over from a fling marks this touch as collided and is dropped.
               this.collided = this.recoil != 0;
               this.recoil = constants[2];
            } else if(this.active) {
               this.ticks += constants[1];
               // Long press: after more than 5 calls with the pointer still at the anchor, the
               // cell under the pointer is picked once, because the anchor is then moved to -1000.
               if(this.ticks > constants[4] && this.anchor == CortexMain.x && !this.collided) {
                  this.anchor = constants[5];
                  if(this.columns > constants[1]) {
                     // The content coordinate is scroll target plus pointer offset, e.g. startX
                     // 80, pointer 50 past the area, cellSize 40 gives row 3; with 3 columns and
                     // column 1 the index is 10.
                     int row = (this.startX + CortexMain.x - areaTop) / this.cellSize;
                     int column = (this.startY + CortexMain.y - areaLeft) / this.cellSize;
                     this.cellIndex = row * this.columns + column;
                  } else {
                     this.cellIndex = (this.startX + CortexMain.x - areaTop) / this.cellSize;
                  }
               }

               int delta = CortexMain.x - this.history[constants[2]];
               // Any movement since the last sample cancels a cell picked by a long press.
               if(delta != 0 && this.cellIndex != constants[3]) {
                  this.cellIndex = constants[3];
               }

               for(int index = this.history.length - constants[1]; index > 0; --index) {
                  this.history[index] = this.history[index - constants[1]];
               }

               this.history[constants[2]] = CortexMain.x;
               // The target moves opposite to the finger and is clamped, while posX follows the
               // finger unclamped.
               this.startX -= delta;
               if(this.startX < 0) {
                  this.startX = constants[2];
               }

               if(this.startX > this.maxX) {
                  this.startX = this.maxX;
               }

               // dragging past the edges moves at half speed
               if(this.posX < 0 || this.posX > this.maxX) {
                  // Integer division, so a delta of 7 becomes 3 and a delta of 1 becomes 0.
                  delta /= constants[6];
               }

               this.posX -= delta;
            }
         }

         boolean selected = false;
         // On release the event is consumed by clearing pointerReleased, and one of three outcomes
         // applies: tap, long-press pick, or fling.
         if(CortexMain.pointerReleased && this.active) {
            int delta = CortexMain.x - this.history[constants[2]];
            CortexMain.pointerReleased = constants[2] != 0;
            // A tap needs under 20 pixels of movement both since the last sample and since the
            // anchor; it picks the cell under the pointer using the current drawn offset as
            // target.
            if(GameMath.abs(delta) < constants[7] && GameMath.abs(CortexMain.x - this.anchor) < constants[7] && !this.collided) {
               this.recoil = constants[2];
               this.startX = this.posX;
               this.anchor = constants[5];
               if(this.columns > constants[1]) {
                  int row = (this.startX + CortexMain.x - areaTop) / this.cellSize;
                  int column = (this.startY + CortexMain.y - areaLeft) / this.cellSize;
                  this.cellIndex = row * this.columns + column;
               } else {
                  this.cellIndex = (this.startX + CortexMain.x - areaTop) / this.cellSize;
               }

               this.ticks = constants[2];
               selected = true;
            } else if(this.cellIndex != constants[3] && this.ticks > constants[4]) {
               this.ticks = constants[2];
               selected = true;
            } else if(this.cellIndex == constants[3] && !this.collided) {
               // Released while overscrolled, the target snaps to the nearer edge and update eases
               // back.
               if(this.posX < 0) {
                  this.startX = constants[2];
               } else if(this.posX > this.maxX) {
                  this.startX = this.maxX;
               } else {
                  // The terms telescope to the movement across the newest sample and the two
                  // before it.
                  int velocity = CortexMain.x - this.history[constants[2]]
                        + (this.history[constants[2]] - this.history[constants[1]])
                        + (this.history[constants[1]] - this.history[constants[6]]);
                  int clamped;
                  // Only releases faster than 10 pixels over those samples fling, at a fixed
                  // strength; slower ones give 0. A finger moving +15 gives clamped 10 and recoil
                  // -1000.
                  if(velocity > constants[8]) {
                     clamped = constants[8];
                  } else if(velocity < constants[9]) {
                     clamped = constants[9];
                  } else {
                     clamped = constants[2];
                  }

                  this.recoil = -clamped * constants[10];
               }
            }

            this.active = constants[2] != 0;
            this.ticks = constants[2];
            CortexMain.pointerReleased = constants[2] != 0;
         }

         // The selected flag travels in the collided field.
         MoveResult result = new MoveResult();
         result.cellIndex = this.cellIndex;
         result.collided = selected;
         result.active = this.active;
         return result;
      }

      // Vertical mode mirrors the branch above with pointer y and the Y fields; it always picks a
      // single-column index and ignores columns.
      int areaLeft = this.left;
      int areaTop = this.top;
      int areaWidth = this.width;
      int areaHeight = this.height;
      if(CortexMain.pointerDown) {
         if(!this.active && CortexMain.contains(areaLeft, areaTop, areaWidth, areaHeight)) {
            for(int index = constants[2]; index < this.history.length; ++index) {
               this.history[index] = CortexMain.y;
            }

            this.anchor = CortexMain.y;
            this.active = constants[1] != 0;
            this.cellIndex = constants[3];
            this.collided = this.recoil != 0;
            this.recoil = constants[2];
         } else if(this.active) {
            this.ticks += constants[1];
            // Same long-press rule as above, on the y axis.
            if(this.ticks > constants[4] && this.anchor == CortexMain.y && !this.collided) {
               this.anchor = constants[5];
               this.cellIndex = (this.startY + CortexMain.y - areaLeft) / this.cellSize;
            }

            int delta = CortexMain.y - this.history[constants[2]];
            if(delta != 0 && this.cellIndex != constants[3]) {
               this.cellIndex = constants[3];
            }

            for(int index = this.history.length - constants[1]; index > 0; --index) {
               this.history[index] = this.history[index - constants[1]];
            }

            this.history[constants[2]] = CortexMain.y;
            this.startY -= delta;
            if(this.startY < 0) {
               this.startY = constants[2];
            }

            if(this.startY > this.maxY) {
               this.startY = this.maxY;
            }

            // dragging past the edges moves at half speed
            if(this.posY < 0 || this.posY > this.maxY) {
               delta /= constants[6];
            }

            this.posY -= delta;
         }
      }

      boolean selected = false;
      if(CortexMain.pointerReleased && this.active) {
         int delta = CortexMain.y - this.history[constants[2]];
         CortexMain.pointerReleased = constants[2] != 0;
         // Same tap test as above, on the y axis.
         if(GameMath.abs(delta) < constants[7] && GameMath.abs(CortexMain.y - this.anchor) < constants[7] && !this.collided) {
            this.recoil = constants[2];
            this.startY = this.posY;
            this.anchor = constants[5];
            this.cellIndex = (this.startY + CortexMain.y - areaLeft) / this.cellSize;
            this.ticks = constants[2];
            selected = true;
         } else if(this.cellIndex != constants[3] && this.ticks > constants[4]) {
            this.ticks = constants[2];
            selected = true;
         } else if(this.cellIndex == constants[3] && !this.collided) {
            if(this.posY < 0) {
               this.startY = constants[2];
            } else if(this.posY > this.maxY) {
               this.startY = this.maxY;
            } else {
               // Same velocity and clamp as above: only moves over 10 pixels fling, at recoil of
               // 1000 either way.
               int velocity = CortexMain.y - this.history[constants[2]]
                     + (this.history[constants[2]] - this.history[constants[1]])
                     + (this.history[constants[1]] - this.history[constants[6]]);
               int clamped;
               if(velocity > constants[8]) {
                  clamped = constants[8];
               } else if(velocity < constants[9]) {
                  clamped = constants[9];
               } else {
                  clamped = constants[2];
               }

               this.recoil = -clamped * constants[10];
            }
         }

         this.active = constants[2] != 0;
         this.ticks = constants[2];
         CortexMain.pointerReleased = constants[2] != 0;
      }

      MoveResult result = new MoveResult();
      result.cellIndex = this.cellIndex;
      result.collided = selected;
      result.active = this.active;
      return result;
   }

   public final void draw(ScaledGraphics graphics) {
      int x = this.left;
      int y = this.top;
      int w = this.width;
      // The outline is one pixel shorter than the area.
      int h = this.height - constants[1];
      graphics.drawRect(x, y, w, h);
      // Undoes any earlier translation, then shifts by the negated posY and posX so that content
      // drawn afterwards lands at its scrolled place.
      graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
      graphics.translate(-this.posY, -this.posX);
   }

   public final void draw(ScaledGraphics graphics, int x, int y, int w, int h) {
      // Same as the other draw, but with the outline given by the caller.
      graphics.drawRect(x, y, w, h - constants[1]);
      graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
      graphics.translate(-this.posY, -this.posX);
   }

   // Centers the view on the given position, clamped to the scroll range.
   public final void scrollTo(int position) {
      if(this.horizontal) {
         // Subtracts half of the free space beside one cell, e.g. height 200 and cellSize 40 put
         // position 300 at target 220 before clamping; only the target moves, and update eases the
         // drawn offset.
         this.startX = position - (this.height - this.cellSize) / constants[6];
         if(this.startX < 0) {
            this.startX = constants[2];
         }

         if(this.startX > this.maxX) {
            this.startX = this.maxX;
         }
      } else {
         this.startY = position - (this.width - this.cellSize) / constants[6];
         if(this.startY < 0) {
            this.startY = constants[2];
         }

         if(this.startY > this.maxY) {
            this.startY = this.maxY;
         }
      }
   }

   // Applies fling momentum and eases the drawn position toward the scroll target.
   public final void update() {
      // Momentum only acts when no drag is active; each call moves the target by recoil / 100
      // pixels, e.g. -1000 moves it 10 pixels back.
      if(this.recoil != 0 && !this.active) {
         if(this.horizontal) {
            this.startX += this.recoil / constants[10];
            if(this.startX < 0) {
               this.startX = constants[2];
            } else if(this.startX > this.maxX) {
               this.startX = this.maxX;
            } else {
               this.posX = this.startX;
            }
         } else {
            this.startY += this.recoil / constants[10];
            if(this.startY < 0) {
               this.startY = constants[2];
            } else if(this.startY > this.maxY) {
               this.startY = this.maxY;
            } else {
               this.posY = this.startY;
            }
         }

         // Decays by a tenth each call (-1000, -900, -810, …) and stops once it is between -100
         // and 100.
         this.recoil = this.recoil * constants[11] / constants[8];
         if(this.recoil < constants[10] && this.recoil > constants[12]) {
            this.recoil = constants[2];
         }
      }

      if(this.posY != this.startY && !this.active) {
         // Eases by a quarter of the gap per call: the gap times 4 goes into the accumulator and a
         // sixteenth of it is applied, e.g. gap 40 moves 10. The low four bits are kept, so
         // remainders carry over to later calls.
         this.speedY = this.startY - this.posY << constants[6];
         this.accelY += this.speedY;
         this.posY += this.accelY >> constants[13];
         this.accelY &= constants[14];
      }

      if(this.posX != this.startX && !this.active) {
         // Same easing for the X offset, also paused during a drag.
         this.speedX = this.startX - this.posX << constants[6];
         this.accelX += this.speedX;
         this.posX += this.accelX >> constants[13];
         this.accelX &= constants[14];
      }
   }

   public static void cinitclone() {
      // Called from the static initializer, so the table exists before any constructor reads it.
      initConstants();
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

   public static void clears() {
   }
}
