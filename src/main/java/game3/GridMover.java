/*
 * Scrolls a clipped view along one axis, chosen by the horizontal flag, in response to pointer
 * drags, taps and flings, and reports which cell a tap or a long hold selected. configure sets the
 * view rectangle, the axis and the scroll limit. Each frame, advance reads the shared Game pointer
 * state, updates the target offset and the hit cell, and returns a MoveResult. move then eases the
 * drawn offset (posX or posY) toward that target, and draw or drawAt applies the clip and the
 * scroll translation to a Canvas2. The gesture fields active, timer, samples, momentum and
 * airborne carry state from one frame to the next.
 */
package game3;

public final class GridMover {
   public int x;
   public int y;
   public int posY;
   public int posX;
   public int cellSize;
   public int width;
   public int height;
   private boolean active;
   /**
    * Recent pointer coordinates along the scroll axis, newest at index 0. The constructor makes it
    * constants[0] (three) long, and the fling estimate reads indices 0, 1 and 2.
    */
   private int[] samples;
   /**
    * Offset the view should settle at. advance, setTarget and move keep it clamped between
    * constants[2] and limitY or limitX, and move eases posY or posX toward it.
    */
   private int targetY;
   private int targetX;
   /**
    * Fling velocity scaled by constants[10]. It is set on release, added to the target and decayed
    * by move, and cleared by the next press.
    */
   private int momentum;
   /**
    * Frames the pointer has been held since the press. Once it exceeds constants[4], a pointer
    * that has not moved selects a cell.
    */
   private int timer;
   /**
    * Pointer coordinate on the scroll axis at press time. It is replaced by constants[5] once a
    * hold or tap selection has been made.
    */
   private int lastX;
   /**
    * Selected cell, or constants[3] (-1) when no cell is selected.
    */
   private int cellIndex;
   private boolean horizontal;
   /**
    * True when the press caught a fling that was still moving. Such a press only stops the fling
    * and can neither select by holding nor count as a tap.
    */
   private boolean airborne;
   public static GridMover shared;
   private int stepY;
   private int stepX;
   private int remainderY;
   private int remainderX;
   /**
    * A value above constants[1] makes the horizontal mode treat cells as a grid whose index is col
    * * columns + row.
    */
   private int columns;
   /**
    * Largest allowed target offset on each axis, computed by configure.
    */
   private int limitY;
   private int limitX;
   private static int[] constants;

   static {
      Static.regClass(71);
      cinitclone();
   }

   /**
    * Starts with three pointer samples and the horizontal flag set, since constants[1] is 1.
    */
   public GridMover() {
      this.samples = new int[constants[0]];
      this.horizontal = constants[1] != 0;
   }

   /**
    * Content length along the axis is position cells of newCellSize, and the limit is that length
    * minus the visible extent (h when horizontal, w otherwise). For example, 10 cells of 16 in a
    * view 100 high give limitX = 160 - 100 = 60. Only the chosen axis's limit is recomputed.
    */
   public final void configure(int position, int newCellSize, int x, int y, int w, int h, boolean h0rizontal, int cols) {
      this.x = x;
      this.y = y;
      this.cellSize = newCellSize;
      this.width = w;
      this.height = h;
      this.horizontal = h0rizontal;
      this.columns = cols;
      if (this.horizontal) {
         this.limitX = position * newCellSize - h;
         "".length();
         if (-" ".length() >= ((0xa1 ^ 0x8a ^ (0x3c ^ 0x17)) & (0x29 ^ 0x3c ^ (0x33 ^ 0x6a) ^ -" ".length()))) {
            return;
         }
      } else {
         this.limitY = position * newCellSize - w;
      }

      // Both limits are checked because the unused axis keeps its previous value. A negative limit
      // (content shorter than the view) becomes constants[2].
      if (this.limitX < 0) {
         this.limitX = constants[2];
      }

      if (this.limitY < 0) {
         this.limitY = constants[2];
      }

   }

   /**
    * Resets offsets, fixed-point steps and remainders, limits and view size to constants[2].
    * Gesture state (active, momentum, timer, samples, cellIndex) is left untouched.
    */
   public final void resetState() {
      this.targetY = constants[2];
      this.targetX = constants[2];
      this.posY = constants[2];
      this.posX = constants[2];
      this.stepY = constants[2];
      this.stepX = constants[2];
      this.remainderY = constants[2];
      this.remainderX = constants[2];
      this.limitY = constants[2];
      this.limitX = constants[2];
      this.width = constants[2];
      this.height = constants[2];
   }

   // Handles pointer dragging, taps and flings for one frame.
   public final MoveResult advance() {
      // Bit 0 becomes MoveResult.airborne. It is set to constants[1] only when this frame's
      // release produced a tap or hold selection.
      int hitFlags = constants[2];
      int axisPos;
      int frameCount;
      int dist;
      int halfExtent;
      // The horizontal branch tracks Game.pointerY against targetX, posX and limitX. Its grid case
      // also uses pointerX and targetY for the row. The locals are reused: dist holds y, and
      // halfExtent later serves as a 0/1 flag.
      if (this.horizontal) {
         axisPos = this.x;
         dist = this.y;
         halfExtent = this.width;
         frameCount = this.height;
         if (Game.pointerPressed) {
            // A press that starts inside the view rectangle begins a gesture. Every sample is set
            // to the current coordinate, so the first drag delta and the fling sum start from no
            // movement.
            if (!this.active && Game.isPointerIn(axisPos, dist, halfExtent, frameCount)) {
               for(int i = constants[2]; i < this.samples.length; ++i) {
                  this.samples[i] = Game.pointerY;
               }

               this.lastX = Game.pointerY;
               this.active = constants[1] != 0;
               this.cellIndex = constants[3];
               // If a fling was still running, this press only catches it: airborne records that,
               // and momentum is cleared.
               if (this.momentum != 0) {
                  halfExtent = constants[1];
                  "".length();
                  if (-" ".length() >= "  ".length()) {
                     return null;
                  }
               } else {
                  halfExtent = constants[2];
               }

               this.airborne = (halfExtent & 1) != 0;
               this.momentum = constants[2];
               "".length();
               if (((0x7f ^ 0x53 ^ (0x3a ^ 0x74)) & (4 ^ 0x2a ^ (0x6f ^ 0x23) ^ -" ".length())) != ((135 + 14 - 121 + 173 ^ 151 + 9 - 123 + 131) & (0x6c ^ 9 ^ (0xa6 ^ 0xa2) ^ -" ".length()))) {
                  return null;
               }
            } else if (this.active) {
               ++this.timer;
               // Hold selection: after more than constants[4] frames with the pointer exactly
               // where it was pressed, the cell under the pointer is chosen. Replacing lastX stops
               // this check from matching again on later frames.
               if (this.timer > constants[4] && this.lastX == Game.pointerY && !this.airborne) {
                  this.lastX = constants[5];
                  if (this.columns > constants[1]) {
                     // Scroll target plus pointer offset inside the view, divided by cellSize,
                     // gives the cell on each axis. For example, targetX 40, a pointer 30 past the
                     // view edge and cellSize 16 give col (40+30)/16 = 4.
                     int col = (this.targetX + (Game.pointerY - dist)) / this.cellSize;
                     int row = (this.targetY + (Game.pointerX - axisPos)) / this.cellSize;
                     this.cellIndex = col * this.columns + row;
                     "".length();
                     if ("   ".length() == ((198 + 29 - 76 + 56 ^ 121 + 16 - 136 + 173) & (147 + 221 - 284 + 161 ^ 49 + 95 - 66 + 70 ^ -" ".length()))) {
                        return null;
                     }
                  } else {
                     this.cellIndex = (this.targetX + (Game.pointerY - dist)) / this.cellSize;
                  }
               }

               // Movement since the previous frame. Any movement after a hold selection cancels it
               // back to constants[3].
               int dx = Game.pointerY - this.samples[constants[2]];
               if (dx != 0 && this.cellIndex != constants[3]) {
                  this.cellIndex = constants[3];
               }

               // Shifts the history one slot toward the end, dropping the oldest value, before the
               // newest is stored at index 0.
               for(int i = this.samples.length - constants[1]; i > 0; --i) {
                  this.samples[i] = this.samples[i - constants[1]];
               }

               this.samples[constants[2]] = Game.pointerY;
               // Content follows the pointer, so the target moves opposite to the delta and is
               // clamped to the allowed range, while posX follows without clamping. Once posX is
               // outside the range, the delta is divided by constants[6] (2) to resist dragging
               // past an edge.
               this.targetX = this.targetX - dx;
               if (this.targetX < 0) {
                  this.targetX = constants[2];
               }

               if (this.targetX > this.limitX) {
                  this.targetX = this.limitX;
               }

               if (this.posX < 0 || this.posX > this.limitX) {
                  dx /= constants[6];
               }

               this.posX -= dx;
            }
         }

         // A release ends the gesture with one of three outcomes: a tap, a hold selection already
         // made, or a bounce back or fling.
         if (Game.pointerReleased && this.active) {
            int delta = Game.pointerY - this.samples[constants[2]];
            Game.pointerReleased = constants[2] != 0;
            // Tap: the pointer moved less than constants[7] both in the last frame and since the
            // press, and no fling was caught. The view stops where it is (the target becomes posX)
            // and the cell under the pointer is selected.
            if (MathUtil.abs(delta) < constants[7] && MathUtil.abs(Game.pointerY - this.lastX) < constants[7] && !this.airborne) {
               this.momentum = constants[2];
               this.targetX = this.posX;
               this.lastX = constants[5];
               if (this.columns > constants[1]) {
                  int col = (this.targetX + (Game.pointerY - dist)) / this.cellSize;
                  int row = (this.targetY + (Game.pointerX - axisPos)) / this.cellSize;
                  this.cellIndex = col * this.columns + row;
                  "".length();
                  if ((118 + 67 - 58 + 0 ^ (0x19 ^ 0x62)) != (0xa9 ^ 0xa7 ^ (0x87 ^ 0x8d))) {
                     return null;
                  }
               } else {
                  this.cellIndex = (this.targetX + (Game.pointerY - dist)) / this.cellSize;
               }

               this.timer = constants[2];
               hitFlags = constants[1];
               "".length();
               if (((0xb0 ^ 0x90) & ~(0x2f ^ 0xf)) < -" ".length()) {
                  return null;
               }
            } else if (this.cellIndex != constants[3] && this.timer > constants[4]) {
               this.timer = constants[2];
               hitFlags = constants[1];
               "".length();
               if (((0x4c ^ 0x11 ^ (0x36 ^ 0x43)) & (0xf ^ 0x57 ^ (0x36 ^ 0x46) ^ -" ".length())) != 0) {
                  return null;
               }
            } else if (this.cellIndex == constants[3] && !this.airborne) {
               if (this.posX < 0) {
                  this.targetX = constants[2];
                  "".length();
                  if (-(0xc1 ^ 0xc6 ^ "  ".length()) >= 0) {
                     return null;
                  }
               } else if (this.posX > this.limitX) {
                  this.targetX = this.limitX;
                  "".length();
                  if ("   ".length() < "  ".length()) {
                     return null;
                  }
               } else {
                  // Fling speed from the last recorded pointer samples.
                  int burst = (Game.pointerY - this.samples[constants[2]] + (this.samples[constants[2]] - this.samples[constants[1]]) + (this.samples[constants[1]] - this.samples[constants[6]]));
                  // The three differences add up to the pointer minus samples[2], the travel over
                  // the last few frames. Travel above constants[8] uses constants[8], travel below
                  // constants[9] uses constants[9], and anything between gives no fling. Negating
                  // the result keeps content moving the same way it was dragged.
                  int momentumDir = burst > constants[8] ? constants[8] : (burst < constants[9] ? constants[9] : constants[2]);
                  this.momentum = -momentumDir * constants[10];
               }
            }

            // Every release path clears active and timer and consumes pointerReleased, so the next
            // press starts a fresh gesture.
            this.active = constants[2] != 0;
            this.timer = constants[2];
            Game.pointerReleased = constants[2] != 0;
         }
      } else {
         axisPos = this.x;
         dist = this.y;
         halfExtent = this.width;
         frameCount = this.height;
         if (Game.pointerPressed) {
            if (!this.active && Game.isPointerIn(axisPos, dist, halfExtent, frameCount)) {
               for(int i = constants[2]; i < this.samples.length; ++i) {
                  this.samples[i] = Game.pointerX;
               }

               this.lastX = Game.pointerX;
               this.active = constants[1] != 0;
               this.cellIndex = constants[3];
               if (this.momentum != 0) {
                  halfExtent = constants[1];
                  "".length();
                  if ((0xa5 ^ 0x87 ^ (0x6b ^ 0x4d)) == " ".length()) {
                     return null;
                  }
               } else {
                  halfExtent = constants[2];
               }

               this.airborne = (halfExtent & 1) != 0;
               this.momentum = constants[2];
               "".length();
               if (" ".length() <= ((0xe ^ 0x4d) & ~(0xfe ^ 0xbd))) {
                  return null;
               }
            } else if (this.active) {
               ++this.timer;
               if (this.timer > constants[4] && this.lastX == Game.pointerX && !this.airborne) {
                  this.lastX = constants[5];
                  this.cellIndex = (this.targetY + (Game.pointerX - axisPos)) / this.cellSize;
               }

               int dyx = Game.pointerX - this.samples[constants[2]];
               if (dyx != 0 && this.cellIndex != constants[3]) {
                  this.cellIndex = constants[3];
               }

               for(int i = this.samples.length - constants[1]; i > 0; --i) {
                  this.samples[i] = this.samples[i - constants[1]];
               }

               this.samples[constants[2]] = Game.pointerX;
               this.targetY = this.targetY - dyx;
               if (this.targetY < 0) {
                  this.targetY = constants[2];
               }

               if (this.targetY > this.limitY) {
                  this.targetY = this.limitY;
               }

               if (this.posY < 0 || this.posY > this.limitY) {
                  dyx /= constants[6];
               }

               this.posY -= dyx;
            }
         }

         if (Game.pointerReleased && this.active) {
            int delta = Game.pointerX - this.samples[constants[2]];
            Game.pointerReleased = constants[2] != 0;
            if (MathUtil.abs(delta) < constants[7] && MathUtil.abs(Game.pointerX - this.lastX) < constants[7] && !this.airborne) {
               this.momentum = constants[2];
               this.targetY = this.posY;
               this.lastX = constants[5];
               this.cellIndex = (this.targetY + (Game.pointerX - axisPos)) / this.cellSize;
               this.timer = constants[2];
               hitFlags = constants[1];
               "".length();
               if (-" ".length() != -" ".length()) {
                  return null;
               }
            } else if (this.cellIndex != constants[3] && this.timer > constants[4]) {
               this.timer = constants[2];
               hitFlags = constants[1];
               "".length();
               if ("  ".length() != "  ".length()) {
                  return null;
               }
            } else if (this.cellIndex == constants[3] && !this.airborne) {
               if (this.posY < 0) {
                  this.targetY = constants[2];
                  "".length();
                  if (-" ".length() >= 0) {
                     return null;
                  }
               } else if (this.posY > this.limitY) {
                  this.targetY = this.limitY;
                  "".length();
                  if ((0x2f ^ 0x75 ^ (0xd5 ^ 0x8b)) <= 0) {
                     return null;
                  }
               } else {
                  // Fling speed from the last recorded pointer samples.
                  int burst = (Game.pointerX - this.samples[constants[2]] + (this.samples[constants[2]] - this.samples[constants[1]]) + (this.samples[constants[1]] - this.samples[constants[6]]));
                  int momentumDir = burst > constants[8] ? constants[8] : (burst < constants[9] ? constants[9] : constants[2]);
                  this.momentum = -momentumDir * constants[10];
               }
            }

            this.active = constants[2] != 0;
            this.timer = constants[2];
            Game.pointerReleased = constants[2] != 0;
         }
      }

      // cellIndex is not cleared on release, so a selection is reported again on later frames
      // until a new press resets it.
      MoveResult r;
      (r = new MoveResult()).cellIndex = this.cellIndex;
      r.airborne = (hitFlags & 1) != 0;
      r.moving = this.active;
      return r;
   }

   /**
    * Clips to the view rectangle, one pixel shorter, and translates by the negated current canvas
    * offset before translating by the scroll offsets. The x translation uses posY and the y
    * translation uses posX.
    */
   public final void draw(Canvas2 g) {
      g.setClip(this.x, this.y, this.width, this.height - constants[1]);
      g.translate(-g.getOffsetX(), -g.getOffsetY());
      g.translate(-this.posY, -this.posX);
   }

   /**
    * Same as draw, but clips to a rectangle supplied by the caller.
    */
   public final void drawAt(Canvas2 g, int ox, int oy, int ow, int oh) {
      g.setClip(ox, oy, ow, oh - constants[1]);
      g.translate(-g.getOffsetX(), -g.getOffsetY());
      g.translate(-this.posY, -this.posX);
   }

   /**
    * Centres pos in the view by subtracting half the spare space, (extent - cellSize) / 2, then
    * clamps to the limits. For example, height 100, cellSize 20 and pos 200 give targetX 200 - 40
    * = 160.
    */
   public final void setTarget(int pos) {
      if (this.horizontal) {
         this.targetX = pos - (this.height - this.cellSize) / constants[6];
         if (this.targetX < 0) {
            this.targetX = constants[2];
         }

         if (this.targetX > this.limitX) {
            this.targetX = this.limitX;
         }
      } else {
         this.targetY = pos - (this.width - this.cellSize) / constants[6];
         if (this.targetY < 0) {
            this.targetY = constants[2];
         }

         if (this.targetY > this.limitY) {
            this.targetY = this.limitY;
         }
      }

   }

   // Applies fling momentum, then eases the position towards the target in fixed point.
   public final void move() {
      // A fling runs only while no drag is active, advancing the target by momentum /
      // constants[10]. Hitting an edge clamps the target, otherwise posX or posY jumps with it.
      // Momentum is then scaled by constants[11] / constants[8] and is zeroed once it falls
      // strictly between constants[12] and constants[10].
      if (this.momentum != 0 && !this.active) {
         if (this.horizontal) {
            this.targetX += this.momentum / constants[10];
            if (this.targetX < 0) {
               this.targetX = constants[2];
               "".length();
               if ("   ".length() == 0) {
                  return;
               }
            } else if (this.targetX > this.limitX) {
               this.targetX = this.limitX;
               "".length();
               if (null != null) {
                  return;
               }
            } else {
               this.posX = this.targetX;
               "".length();
               if (((144 + 121 - 104 + 27 ^ 49 + 22 - 67 + 131) & (8 + 59 - -49 + 35 ^ 73 + 117 - 92 + 74 ^ -" ".length())) != 0) {
                  return;
               }
            }
         } else {
            this.targetY += this.momentum / constants[10];
            if (this.targetY < 0) {
               this.targetY = constants[2];
               "".length();
               if ((0x8e ^ 0xa0 ^ (0x96 ^ 0xbd)) == 0) {
                  return;
               }
            } else if (this.targetY > this.limitY) {
               this.targetY = this.limitY;
               "".length();
               if (-"  ".length() > 0) {
                  return;
               }
            } else {
               this.posY = this.targetY;
            }
         }

         this.momentum = this.momentum * constants[11] / constants[8];
         if (this.momentum < constants[10] && this.momentum > constants[12]) {
            this.momentum = constants[2];
         }
      }

      // The gap, shifted left by constants[6], is added to a fixed-point accumulator. Its integer
      // part (shifted right by constants[13]) moves the position, and masking with constants[14]
      // keeps the fraction, so each frame covers a share of the remaining gap without losing
      // rounding.
      if (this.posY != this.targetY && !this.active) {
         this.stepY = this.targetY - this.posY << constants[6];
         this.remainderY += this.stepY;
         this.posY += this.remainderY >> constants[13];
         this.remainderY &= constants[14];
      }

      if (this.posX != this.targetX && !this.active) {
         this.stepX = this.targetX - this.posX << constants[6];
         this.remainderX += this.stepX;
         this.posX += this.remainderX >> constants[13];
         this.remainderX &= constants[14];
      }

   }

   public static void cinitclone() {
      fillConstants();
   }

   /**
    * Fills the table used above; indices 0, 1, 3 and 6 hold 3, 1, -1 and 2.
    */
   private static void fillConstants() {
      (constants = new int[15])[0] = "   ".length();
      constants[1] = " ".length();
      constants[2] = (6 + 133 - 72 + 105 ^ 96 + 75 - 135 + 94) & (0x1d ^ 0x2b ^ (8 ^ 0x10) ^ -" ".length()) & ((3 ^ 0x23 ^ (0x9d ^ 0xa7)) & (0xc1 ^ 0xab ^ (0x37 ^ 0x47) ^ -" ".length()) ^ -" ".length());
      constants[3] = -" ".length();
      constants[4] = 0xb0 ^ 0xb5 ^ (0x2a ^ 0x35) & ~(0x5e ^ 0x41);
      constants[5] = -(~0x5812 & 0x5bfa);
      constants[6] = "  ".length();
      constants[7] = 0x5e ^ 0x4a;
      constants[8] = 0x26 ^ 0x2c;
      constants[9] = -(0x21 ^ 0x74 ^ (0xde ^ 0x81));
      constants[10] = 0x49 ^ 0xe ^ (0x37 ^ 0x14);
      constants[11] = 0xb6 ^ 0xbf;
      constants[12] = -(0x2b ^ 0xf ^ (0xcf ^ 0x8f));
      constants[13] = 0x50 ^ 0x54;
      constants[14] = 0x3f ^ 0x6d ^ (0x2d ^ 0x70);
   }

   public static void clears() {
   }
}
