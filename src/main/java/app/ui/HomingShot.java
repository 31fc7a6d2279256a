/*
 * Moves homing shots queued in EffectLayer.pendingList toward either an Actor target or a Station,
 * and draws them with a trail. launch and spawnAt create a shot and queue it. Each update adds a
 * trail sprite, turns the heading by at most 15, and moves the shot. When the shot is within 16
 * units on both axes, or its age passes 60, update calls target.fire or sets station.lost and
 * removes the shot. The trail list, stage and frameKind are static, so all live shots share them,
 * and initTables must fill CONSTANTS and the tables before any shot is built.
 */
package app.ui;

import java.util.Vector;

public final class HomingShot extends EffectLayer {
   /**
    * Holds trail sprites from every live shot in one list. update appends one per call while stage
    * is positive and drops entries whose frame passes 3; render draws them all.
    */
   private static Vector effects;
   /**
    * Indexed by direction slot 0 to 15; the chosen value goes into the static frameKind, which
    * render passes to drawRegion.
    */
   private static int[] frameKinds;
   /**
    * Indexed by the same slot; render multiplies the chosen frame by 23 to get the source offset.
    */
   private static byte[] frameIndices;
   // Shared numeric constants; positions and velocities use 10-bit fixed point (shift by CONSTANTS[0]).
   private static int[] CONSTANTS;
   /**
    * Every launch call sets this, so the most recent launch decides the trail and body of all
    * shots. Its bands are above 100, 51 to 100, 31 to 50, and 1 to 30; at zero or below no body is
    * drawn and no trail is added.
    */
   private static int stage;
   /**
    * Static, so the slot from whichever shot updated last is used when rendering every shot.
    */
   private static int frameKind;
   // Angle boundaries used to pick the sprite frame for the current flight direction.
   private static int[] segmentTable;
   /**
    * Starts at 256. Each homing step adds 1024 while the value is below 8192, so it runs 256,
    * 1280, ... 7424, 8448 and then stops.
    */
   private short speed;
   /**
    * Uses the units util.atan2 returns. It is kept in range by util.normalizeAngle after each
    * turn.
    */
   private int heading;
   /**
    * Velocity terms, scaled by speed and shifted down 10 bits. They are added to the aim offset
    * before the final shift that gives each call's step.
    */
   private int dx;
   private int dy;
   /**
    * Rises by one in each block that tracks a target or station. Past 60 the shot finishes
    * whatever its distance.
    */
   private int age;
   private int frameSlot;
   private int frame;
   private int x;
   private int y;
   /**
    * When true, render draws the per-kind animation instead of a World.image region and the
    * heading starts at 90; the flag is also passed on to target.fire.
    */
   private boolean autoAim;
   /**
    * launchSide, speedLimit and kind are handed to target.fire on arrival; kind also picks the
    * animation in render.
    */
   private int launchSide;
   private int kind;
   private int speedLimit;
   private Actor target;
   /**
    * Mode 0 homes on target and fires on arrival; mode 1 homes on station and sets station.lost on
    * arrival.
    */
   private int mode;
   private Station station;
   private int pauseTicks;


   /**
    * The autoAim branch cycles sprite ids on Clock.tick and returns before the trail loop, so
    * trail sprites are drawn only from shots without autoAim.
    */
   public final void render(ScaledGraphics g) {
      if(this.autoAim) {
         // Kind 114 uses a 7-tick cycle: phases 0 to 3 show one sprite and phases 4 to 6 show the
         // other.
         int phase = Clock.tick % CONSTANTS[23];
         if(this.kind == CONSTANTS[24]) {
            if(phase < CONSTANTS[14]) {
               Painter.paint(g, CONSTANTS[25], this.x, this.y, CONSTANTS[3], CONSTANTS[5]);
            } else {
               Painter.paint(g, CONSTANTS[26], this.x, this.y, CONSTANTS[3], CONSTANTS[5]);
            }
         } else if(this.kind == CONSTANTS[27]) {
            // Kind 115 uses a 20-tick cycle of four 4-tick steps. Phases 16 to 19 match no branch,
            // so nothing is painted then.
            phase = Clock.tick % CONSTANTS[28];
            if(phase < CONSTANTS[14]) {
               Painter.paint(g, CONSTANTS[29], this.x, this.y, CONSTANTS[3], CONSTANTS[5]);
            } else if(phase < CONSTANTS[30]) {
               Painter.paint(g, CONSTANTS[31], this.x, this.y, CONSTANTS[3], CONSTANTS[5]);
            } else if(phase < CONSTANTS[32]) {
               Painter.paint(g, CONSTANTS[29], this.x, this.y, CONSTANTS[3], CONSTANTS[5]);
            } else if(phase < CONSTANTS[15]) {
               Painter.paint(g, CONSTANTS[33], this.x, this.y, CONSTANTS[3], CONSTANTS[5]);
            }
         } else if(this.kind == CONSTANTS[34]) {
            // Kind 116 uses a 17-tick cycle, so only phase 16 paints nothing.
            phase = Clock.tick % CONSTANTS[35];
            if(phase < CONSTANTS[14]) {
               Painter.paint(g, CONSTANTS[36], this.x, this.y, CONSTANTS[3], CONSTANTS[5]);
            } else if(phase < CONSTANTS[30]) {
               Painter.paint(g, CONSTANTS[37], this.x, this.y, CONSTANTS[3], CONSTANTS[5]);
            } else if(phase < CONSTANTS[32]) {
               Painter.paint(g, CONSTANTS[38], this.x, this.y, CONSTANTS[3], CONSTANTS[5]);
            } else if(phase < CONSTANTS[15]) {
               Painter.paint(g, CONSTANTS[39], this.x, this.y, CONSTANTS[3], CONSTANTS[5]);
            }
         } else if(this.kind == CONSTANTS[40]) {
            // Kind 139 uses kind 115's timing with two sprites swapped.
            phase = Clock.tick % CONSTANTS[28];
            if(phase < CONSTANTS[14]) {
               Painter.paint(g, CONSTANTS[41], this.x, this.y, CONSTANTS[3], CONSTANTS[5]);
            } else if(phase < CONSTANTS[30]) {
               Painter.paint(g, CONSTANTS[31], this.x, this.y, CONSTANTS[3], CONSTANTS[5]);
            } else if(phase < CONSTANTS[32]) {
               Painter.paint(g, CONSTANTS[42], this.x, this.y, CONSTANTS[3], CONSTANTS[5]);
            } else if(phase < CONSTANTS[15]) {
               Painter.paint(g, CONSTANTS[33], this.x, this.y, CONSTANTS[3], CONSTANTS[5]);
            }
         } else if(this.kind == CONSTANTS[43] || this.kind == CONSTANTS[44]) {
            phase = Clock.tick % CONSTANTS[28];
            if(phase < CONSTANTS[14]) {
               Painter.paint(g, CONSTANTS[41], this.x, this.y, CONSTANTS[3], CONSTANTS[5]);
            } else if(phase < CONSTANTS[30]) {
               Painter.paint(g, CONSTANTS[31], this.x, this.y, CONSTANTS[3], CONSTANTS[5]);
            } else if(phase < CONSTANTS[32]) {
               Painter.paint(g, CONSTANTS[42], this.x, this.y, CONSTANTS[3], CONSTANTS[5]);
            } else if(phase < CONSTANTS[15]) {
               Painter.paint(g, CONSTANTS[33], this.x, this.y, CONSTANTS[3], CONSTANTS[5]);
            }
         }
         return;
      }

      // Above 100 the sizes passed are 31 and 23, with frame * 23 as the offset (frame 2 gives
      // 46). Stage 51 to 100 passes 14 and 14, and stage 1 to 50 passes 8 and 8.
      if(stage > CONSTANTS[9]) {
         g.drawRegion(World.image, CONSTANTS[3], this.frame * CONSTANTS[45], CONSTANTS[46], CONSTANTS[45], frameKind, this.x, this.y, CONSTANTS[3]);
      } else if(stage > CONSTANTS[11] && stage <= CONSTANTS[9]) {
         g.drawRegion(World.image, CONSTANTS[3], CONSTANTS[3], CONSTANTS[22], CONSTANTS[22], frameKind, this.x, this.y, CONSTANTS[3]);
      } else if(stage > CONSTANTS[13] && stage <= CONSTANTS[11]) {
         g.drawRegion(World.image, CONSTANTS[3], CONSTANTS[3], CONSTANTS[30], CONSTANTS[30], frameKind, this.x, this.y, CONSTANTS[3]);
      } else if(stage > 0 && stage <= CONSTANTS[13]) {
         g.drawRegion(World.image, CONSTANTS[3], CONSTANTS[3], CONSTANTS[30], CONSTANTS[30], frameKind, this.x, this.y, CONSTANTS[3]);
      }

      int index = CONSTANTS[3];

      while(index < effects.size()) {
         AnimatedSprite sprite;
         if((sprite = (AnimatedSprite)effects.elementAt(index)) != null) {
            sprite.draw(g);
         }

         ++index;
      }
   }

   /**
    * In mode 0 with a target both blocks run, so age rises by 2 per call. On the 31st call age
    * reaches 61, which skips homing, and then 62, which fires.
    */
   public final void update() {
      // The sprite argument is 2 when stage is above 100, 5 for 51 to 100, 4 for 31 to 50, and 3
      // for 1 to 30.
      if(stage > CONSTANTS[9]) {
         AnimatedSprite sprite = new AnimatedSprite(this.x, this.y, CONSTANTS[10]);
         effects.addElement(sprite);
      } else if(stage > CONSTANTS[11] && stage <= CONSTANTS[9]) {
         AnimatedSprite sprite = new AnimatedSprite(this.x, this.y, CONSTANTS[12]);
         effects.addElement(sprite);
      } else if(stage > CONSTANTS[13] && stage <= CONSTANTS[11]) {
         AnimatedSprite sprite = new AnimatedSprite(this.x, this.y, CONSTANTS[14]);
         effects.addElement(sprite);
      } else if(stage > 0 && stage <= CONSTANTS[13]) {
         AnimatedSprite sprite = new AnimatedSprite(this.x, this.y, CONSTANTS[5]);
         effects.addElement(sprite);
      }

      if(this.target != null) {
         int offsetX = this.target.x - this.x;
         // Aims at the target's vertical middle; for example, height 40 >> 1 subtracts 20 from
         // target.y.
         int offsetY = this.target.y - (this.target.height >> CONSTANTS[2]) - this.y;
         this.age += CONSTANTS[2];
         // Homes only while the shot is 16 or more away on some axis and age is at most 60.
         if((util.abs(offsetX) >= CONSTANTS[15] || util.abs(offsetY) >= CONSTANTS[15]) && this.age <= CONSTANTS[16]) {
            int angle = util.atan2(offsetX, offsetY);
            // The shot turns only if the gap is under 90 or the squared distance exceeds 4096. A
            // gap under 15 snaps to the new angle. Otherwise it turns 15 the shorter way: heading
            // 100 toward 200 becomes 115, and heading 350 toward 10 (gap -340) turns +15. A gap of
            // 90 or more at close range leaves the heading alone.
            if(Math.abs(angle - this.heading) < CONSTANTS[4] || offsetX * offsetX + offsetY * offsetY > CONSTANTS[17]) {
               if(Math.abs(angle - this.heading) < CONSTANTS[18]) {
                  this.heading = angle;
               } else if(angle - this.heading >= 0 && angle - this.heading < CONSTANTS[8] || angle - this.heading < CONSTANTS[19]) {
                  this.heading = util.normalizeAngle(this.heading + CONSTANTS[18]);
               } else {
                  this.heading = util.normalizeAngle(this.heading - CONSTANTS[18]);
               }
            }

            if(this.speed < CONSTANTS[20]) {
               this.speed = (short)(this.speed + CONSTANTS[21]);
            }

            // dx and dy are recomputed only here, in setHeading and in the station constructor.
            this.dx = this.speed * util.cos(this.heading) >> CONSTANTS[0];
            this.dy = this.speed * util.sin(this.heading) >> CONSTANTS[0];
            // Addition binds tighter than >>, so the step is (offset + velocity) >> 10. For
            // example, 300 + 1748 = 2048 gives 2. Small negative sums shift to -1, not 0.
            int stepX = offsetX + this.dx >> CONSTANTS[0];
            this.x += stepX;
            int stepY = offsetY + this.dy >> CONSTANTS[0];
            this.y += stepY;
            // The slot comes from the step actually taken, with the y step negated, not from
            // heading.
            int direction = util.atan2(stepX, -stepY);
            int slot = CONSTANTS[3];

            // Boundaries are inclusive and the first match wins, so 15 lands in slot 0. A
            // direction of 100 falls in 75 to 105, which is slot 4, giving frame 0 and frameKind
            // 6; no match leaves slot 0.
            for(int i = CONSTANTS[3]; i < segmentTable.length - CONSTANTS[2]; i += CONSTANTS[2]) {
               if(direction >= segmentTable[i] && direction <= segmentTable[i + CONSTANTS[2]]) {
                  slot = i;
                  break;
               }
            }

            // Slot 16 (345 to 370) is the wrap of slot 0. Folding it back keeps the index within
            // frameKinds' 16 entries.
            if(slot >= CONSTANTS[15]) {
               slot = CONSTANTS[3];
            }

            this.frameSlot = slot;
            this.frame = frameIndices[this.frameSlot];
            frameKind = frameKinds[this.frameSlot];
         }
      }

      int offsetX = CONSTANTS[3];
      int offsetY = CONSTANTS[3];
      // These offsets aim 10 below the station or target y, unlike the height-based aim above.
      if(0 != this.mode) {
         if(this.mode == CONSTANTS[2]) {
            offsetX = this.station.x - this.x;
            offsetY = this.station.y - CONSTANTS[0] - this.y;
            this.age += CONSTANTS[2];
            if(util.abs(offsetX) < CONSTANTS[15] && util.abs(offsetY) < CONSTANTS[15] || this.age > CONSTANTS[16]) {
               // Sets lost to true and returns before the movement and trail aging.
               this.station.lost = CONSTANTS[2] != 0;
               EffectLayer.pendingList.removeElement(this);
               return;
            }
         }
      } else {
         // Mode 0 reads target directly, so a shot in this mode needs one.
         offsetX = this.target.x - this.x;
         offsetY = this.target.y - CONSTANTS[0] - this.y;
         this.age += CONSTANTS[2];
         // For target state 5 or 14, the shot closes half the gap at once, so 30 becomes 15; the
         // division truncates toward zero.
         if(this.target.state == CONSTANTS[12] || this.target.state == CONSTANTS[22]) {
            this.x += (this.target.x - this.x) / CONSTANTS[10];
            this.y += (this.target.y - this.y) / CONSTANTS[10];
         }

         if(util.abs(offsetX) < CONSTANTS[15] && util.abs(offsetY) < CONSTANTS[15] || this.age > CONSTANTS[16]) {
            // The return skips the movement below and trail aging for this call.
            this.target.fire(this.launchSide, this.speedLimit, this.autoAim, this.kind);
            EffectLayer.pendingList.removeElement(this);
            return;
         }
      }

      // Same turning rule as above, but the step below reuses the current dx and dy. In mode 1
      // those keep their constructor values.
      int angle = util.atan2(offsetX, offsetY);
      if(Math.abs(angle - this.heading) < CONSTANTS[4] || offsetX * offsetX + offsetY * offsetY > CONSTANTS[17]) {
         if(Math.abs(angle - this.heading) < CONSTANTS[18]) {
            this.heading = angle;
         } else if(angle - this.heading >= 0 && angle - this.heading < CONSTANTS[8] || angle - this.heading < CONSTANTS[19]) {
            this.heading = util.normalizeAngle(this.heading + CONSTANTS[18]);
         } else {
            this.heading = util.normalizeAngle(this.heading - CONSTANTS[18]);
         }
      }

      int stepX = offsetX + this.dx >> CONSTANTS[0];
      this.x += stepX;
      int stepY = offsetY + this.dy >> CONSTANTS[0];
      this.y += stepY;
      int index = CONSTANTS[3];

      // Advances each trail sprite and drops it once its frame passes 3.
      while(index < effects.size()) {
         AnimatedSprite sprite;
         (sprite = (AnimatedSprite)effects.elementAt(index)).advance();
         if(sprite.frame > CONSTANTS[5]) {
            effects.removeElementAt(index);
         }

         ++index;
      }
   }

   /**
    * stage is written before queuing, so it also changes how shots already queued render and
    * trail.
    */
   public static void launch(int x, int y, boolean autoAim, short stage, int kind, int launchSide, int speedLimit, Actor target) {
      HomingShot.stage = stage;
      EffectLayer.pendingList.addElement(new HomingShot(x, y, autoAim, kind, launchSide, speedLimit, target));
   }

   private HomingShot(int x, int y, boolean autoAim, int kind, int launchSide, int speedLimit, Actor target) {
      // speed must be set before setHeading, which derives dx and dy from it.
      this.speed = (short)CONSTANTS[1];
      this.pauseTicks = CONSTANTS[2];
      this.frame = CONSTANTS[3];
      this.mode = CONSTANTS[3];
      this.x = x;
      this.y = y;
      this.autoAim = autoAim;
      this.kind = kind;
      this.launchSide = launchSide;
      this.speedLimit = speedLimit;
      this.target = target;
      if(autoAim) {
         // pauseTicks is 1 here, so the start heading is 1 * 90 = 90; it then becomes 2, under the
         // limit of 3.
         this.setHeading(this.pauseTicks * CONSTANTS[4]);
         this.pauseTicks += CONSTANTS[2];
         if(this.pauseTicks > CONSTANTS[5]) {
            this.pauseTicks = CONSTANTS[2];
         }
      } else {
         // Starts at 240 when the shot is right of the target (larger x), else at 300.
         if(x > target.x) {
            this.setHeading(CONSTANTS[6]);
         } else {
            this.setHeading(CONSTANTS[7]);
         }

      }
   }

   /**
    * The constructor reads station.x, so station must be given.
    */
   public static void spawnAt(int x, int y, Station station) {
      EffectLayer.pendingList.addElement(new HomingShot(x, y, station));
   }

   private HomingShot(int x, int y, Station station) {
      this.speed = (short)CONSTANTS[1];
      this.pauseTicks = CONSTANTS[2];
      this.frame = CONSTANTS[3];
      this.mode = CONSTANTS[2];
      this.x = x;
      this.y = y;
      this.station = station;
      if(x > station.x) {
         this.setHeading(CONSTANTS[6]);
      } else {
         this.setHeading(CONSTANTS[7]);
      }

      this.speed = (short)CONSTANTS[1];
      // The heading ends at 180 with dx and dy recomputed for it; station-mode updates keep these
      // values.
      this.heading = CONSTANTS[8];
      this.dx = this.speed * util.cos(this.heading) >> CONSTANTS[0];
      this.dy = this.speed * util.sin(this.heading) >> CONSTANTS[0];
   }

   /**
    * Keeps dx and dy in step with heading at the current speed.
    */
   private void setHeading(int heading) {
      this.heading = heading;
      this.dx = this.speed * util.cos(heading) >> CONSTANTS[0];
      this.dy = this.speed * util.sin(heading) >> CONSTANTS[0];
   }

   public static void clears() {}

   /**
    * Fills CONSTANTS first, because every index and value below reads it, then builds the trail
    * list and the three slot tables.
    */
   public static void initTables() {
      initConstants();
      effects = new Vector();
      frameKind = CONSTANTS[3];
      byte[] indices;
      (indices = new byte[CONSTANTS[47]])[CONSTANTS[3]] = (byte)CONSTANTS[3];
      indices[CONSTANTS[2]] = (byte)CONSTANTS[2];
      indices[CONSTANTS[10]] = (byte)CONSTANTS[10];
      indices[CONSTANTS[5]] = (byte)CONSTANTS[2];
      indices[CONSTANTS[14]] = (byte)CONSTANTS[3];
      indices[CONSTANTS[12]] = (byte)CONSTANTS[2];
      indices[CONSTANTS[48]] = (byte)CONSTANTS[10];
      indices[CONSTANTS[23]] = (byte)CONSTANTS[2];
      indices[CONSTANTS[30]] = (byte)CONSTANTS[3];
      indices[CONSTANTS[49]] = (byte)CONSTANTS[2];
      indices[CONSTANTS[0]] = (byte)CONSTANTS[10];
      indices[CONSTANTS[50]] = (byte)CONSTANTS[2];
      indices[CONSTANTS[32]] = (byte)CONSTANTS[3];
      indices[CONSTANTS[51]] = (byte)CONSTANTS[2];
      indices[CONSTANTS[22]] = (byte)CONSTANTS[10];
      indices[CONSTANTS[18]] = (byte)CONSTANTS[2];
      indices[CONSTANTS[15]] = (byte)CONSTANTS[3];
      indices[CONSTANTS[35]] = (byte)CONSTANTS[2];
      indices[CONSTANTS[52]] = (byte)CONSTANTS[10];
      indices[CONSTANTS[53]] = (byte)CONSTANTS[2];
      indices[CONSTANTS[28]] = (byte)CONSTANTS[3];
      indices[CONSTANTS[54]] = (byte)CONSTANTS[2];
      indices[CONSTANTS[55]] = (byte)CONSTANTS[10];
      indices[CONSTANTS[45]] = (byte)CONSTANTS[2];
      indices[CONSTANTS[56]] = (byte)CONSTANTS[3];
      frameIndices = indices;
      int[] kinds;
      (kinds = new int[CONSTANTS[15]])[CONSTANTS[3]] = CONSTANTS[3];
      kinds[CONSTANTS[2]] = CONSTANTS[3];
      kinds[CONSTANTS[10]] = CONSTANTS[3];
      kinds[CONSTANTS[5]] = CONSTANTS[23];
      kinds[CONSTANTS[14]] = CONSTANTS[48];
      kinds[CONSTANTS[12]] = CONSTANTS[48];
      kinds[CONSTANTS[48]] = CONSTANTS[48];
      kinds[CONSTANTS[23]] = CONSTANTS[10];
      kinds[CONSTANTS[30]] = CONSTANTS[10];
      kinds[CONSTANTS[49]] = CONSTANTS[5];
      kinds[CONSTANTS[0]] = CONSTANTS[5];
      kinds[CONSTANTS[50]] = CONSTANTS[14];
      kinds[CONSTANTS[32]] = CONSTANTS[12];
      kinds[CONSTANTS[51]] = CONSTANTS[12];
      kinds[CONSTANTS[22]] = CONSTANTS[12];
      kinds[CONSTANTS[18]] = CONSTANTS[2];
      frameKinds = kinds;
      int[] segments;
      (segments = new int[CONSTANTS[52]])[CONSTANTS[3]] = CONSTANTS[3];
      segments[CONSTANTS[2]] = CONSTANTS[18];
      segments[CONSTANTS[10]] = CONSTANTS[57];
      segments[CONSTANTS[5]] = CONSTANTS[58];
      segments[CONSTANTS[14]] = CONSTANTS[59];
      segments[CONSTANTS[12]] = CONSTANTS[60];
      segments[CONSTANTS[48]] = CONSTANTS[61];
      segments[CONSTANTS[23]] = CONSTANTS[62];
      segments[CONSTANTS[30]] = CONSTANTS[63];
      segments[CONSTANTS[49]] = CONSTANTS[64];
      segments[CONSTANTS[0]] = CONSTANTS[65];
      segments[CONSTANTS[50]] = CONSTANTS[66];
      segments[CONSTANTS[32]] = CONSTANTS[67];
      segments[CONSTANTS[51]] = CONSTANTS[68];
      segments[CONSTANTS[22]] = CONSTANTS[69];
      segments[CONSTANTS[18]] = CONSTANTS[70];
      segments[CONSTANTS[15]] = CONSTANTS[71];
      segments[CONSTANTS[35]] = CONSTANTS[72];
      segmentTable = segments;
   }

   private static void initConstants() {
      // Values are read by index everywhere, so changing one entry changes every use of that
      // index.
      CONSTANTS = new int[73];
      CONSTANTS[0] = 10;
      CONSTANTS[1] = 256;
      CONSTANTS[2] = 1;
      CONSTANTS[3] = 0;
      CONSTANTS[4] = 90;
      CONSTANTS[5] = 3;
      CONSTANTS[6] = 240;
      CONSTANTS[7] = 300;
      CONSTANTS[8] = 180;
      CONSTANTS[9] = 100;
      CONSTANTS[10] = 2;
      CONSTANTS[11] = 50;
      CONSTANTS[12] = 5;
      CONSTANTS[13] = 30;
      CONSTANTS[14] = 4;
      CONSTANTS[15] = 16;
      CONSTANTS[16] = 60;
      CONSTANTS[17] = 4096;
      CONSTANTS[18] = 15;
      CONSTANTS[19] = -180;
      CONSTANTS[20] = 8192;
      CONSTANTS[21] = 1024;
      CONSTANTS[22] = 14;
      CONSTANTS[23] = 7;
      CONSTANTS[24] = 114;
      CONSTANTS[25] = 1299;
      CONSTANTS[26] = 1307;
      CONSTANTS[27] = 115;
      CONSTANTS[28] = 20;
      CONSTANTS[29] = 1379;
      CONSTANTS[30] = 8;
      CONSTANTS[31] = 1380;
      CONSTANTS[32] = 12;
      CONSTANTS[33] = 1382;
      CONSTANTS[34] = 116;
      CONSTANTS[35] = 17;
      CONSTANTS[36] = 1399;
      CONSTANTS[37] = 1400;
      CONSTANTS[38] = 1401;
      CONSTANTS[39] = 1402;
      CONSTANTS[40] = 139;
      CONSTANTS[41] = 1459;
      CONSTANTS[42] = 1461;
      CONSTANTS[43] = 144;
      CONSTANTS[44] = 163;
      CONSTANTS[45] = 23;
      CONSTANTS[46] = 31;
      CONSTANTS[47] = 25;
      CONSTANTS[48] = 6;
      CONSTANTS[49] = 9;
      CONSTANTS[50] = 11;
      CONSTANTS[51] = 13;
      CONSTANTS[52] = 18;
      CONSTANTS[53] = 19;
      CONSTANTS[54] = 21;
      CONSTANTS[55] = 22;
      CONSTANTS[56] = 24;
      CONSTANTS[57] = 37;
      CONSTANTS[58] = 52;
      CONSTANTS[59] = 75;
      CONSTANTS[60] = 105;
      CONSTANTS[61] = 127;
      CONSTANTS[62] = 142;
      CONSTANTS[63] = 165;
      CONSTANTS[64] = 195;
      CONSTANTS[65] = 217;
      CONSTANTS[66] = 232;
      CONSTANTS[67] = 255;
      CONSTANTS[68] = 285;
      CONSTANTS[69] = 307;
      CONSTANTS[70] = 322;
      CONSTANTS[71] = 345;
      CONSTANTS[72] = 370;
   }

   static {
      Static.regClass(16);
      // Runs when the class loads, so the tables exist before launch or spawnAt build a shot.
      initTables();
   }


}
