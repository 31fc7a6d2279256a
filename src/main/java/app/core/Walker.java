/*
 * Moves a walker marker towards whatever its actor targets and draws it facing that target. Each
 * update call reads the target entity or object from the actor and eases posX and posY towards it
 * with a fixed-point step. The walk finishes once the position lies in a box around the target or
 * the cooldown is zero. Finishing detaches the walker from the actor, zeroes its motion state and
 * calls back into the actor. draw turns the direction to the target into one of sixteen frames,
 * then looks up an atlas page and a frame number in static tables that the static initializer
 * builds.
 */
package app.core;

public final class Walker {
   /**
    * Current position, which update moves and draw renders at; both are reset to 0 when a walk
    * finishes.
    */
   public int posX;
   private Target actor;
   public int posY;
   /**
    * Fixed-point accumulators: after each easing step only the low four bits (0 to 15) remain,
    * carrying the fraction into the next step.
    */
   private int velY;
   /**
    * Point being walked to; while a target exists, update recomputes it on every call, and draw
    * aims at it.
    */
   private int targetX;
   private int velX;
   private int targetY;
   /**
    * Scratch value for one easing step, holding four times the remaining distance.
    */
   private int stepX;
   private int stepY;
   /**
    * Maps a direction frame (0 to 15 in draw) to an atlas page index, cycling 0, 1, 2, 1.
    */
   private static byte[] pageIndex;
   private Atlas atlas;
   /**
    * Sixteen frame numbers, one per direction frame, passed to Drawing.drawFrame.
    */
   private static int[] frameTable;
   /**
    * Starts at 0 and drops by one per update that has a target; while it is 0 the walk ends on
    * that update, so a multi-step walk needs it set positive.
    */
   public int cooldown = constants[0];
   /**
    * Eighteen ascending sector edges from 0 to 370; consecutive pairs form the seventeen sectors
    * that draw searches.
    */
   private static int[] angleBounds;
   private static int[] constants;

   static {
      // cinitclone has to run here, before any instance exists, because the cooldown field
      // initializer and draw both read the static tables.
      Static.regClass(118);
      cinitclone();
   }

   /**
    * Comparison helpers used throughout; each returns the plain Java comparison of its arguments,
    * or of one argument against 0 or null.
    */
   private static boolean lt(int var0, int var1) {
      return var0 < var1;
   }

   private static boolean ne(Object var0) {
      return var0 != null;
   }

   private static boolean ge(int var0, int var1) {
      return var0 >= var1;
   }

   /**
    * Every table and threshold in the class is read through these slots, so this runs first; slot
    * 8 is 42 ^ 37 = 15, and slots 33 to 38 come to 127, 142, 165, 195, 217 and 232.
    */
   private static void initConstants() {
      constants = new int[45];
      constants[0] = 0;
      constants[1] = 4;
      constants[2] = 60;
      constants[3] = 3;
      constants[4] = 30;
      constants[5] = 2;
      constants[6] = 5;
      constants[7] = -5;
      constants[8] = 42 ^ 37;
      constants[9] = 1;
      constants[10] = 16;
      constants[11] = 25;
      constants[12] = 6;
      constants[13] = 7;
      constants[14] = 8;
      constants[15] = 9;
      constants[16] = 10;
      constants[17] = 11;
      constants[18] = 12;
      constants[19] = 13;
      constants[20] = 14;
      constants[21] = 17;
      constants[22] = 18;
      constants[23] = 19;
      constants[24] = 20;
      constants[25] = 21;
      constants[26] = 22;
      constants[27] = 23;
      constants[28] = 24;
      constants[29] = 37;
      constants[30] = 52;
      constants[31] = 75;
      constants[32] = 105;
      constants[33] = 31 + 51 - 11 + 56;
      constants[34] = 117 + 73 - 111 + 63;
      constants[35] = 11 + 127 - 33 + 60;
      constants[36] = 114 + 70 - 4 + 15;
      constants[37] = 217;
      constants[38] = 100 + 200 - 145 + 77;
      constants[39] = 255;
      constants[40] = 285;
      constants[41] = 307;
      constants[42] = 322;
      constants[43] = 345;
      constants[44] = 370;
   }

   /**
    * If no sector matches, for example an angle below 0 or above 370, frame stays 0. An angle
    * exactly on an edge takes the lower sector because the search stops at the first match.
    */
   public final void draw(ScaledGraphics graphics) {
      int sector = constants[0];
      int frame = constants[0];

      // pick the direction sector that contains the angle towards the target
      int angle;
      // The loop stops at length minus one so that sector + 1 stays inside angleBounds.
      for(angle = MathUtil.atan(this.targetX - this.posX, -(this.targetY - this.posY)); !ge(sector, angleBounds.length - constants[9]); ++sector) {
         if (ge(angle, angleBounds[sector]) && le(angle, angleBounds[sector + constants[9]])) {
            // the last sector wraps around to the first frame
            if (ge(sector, constants[10])) {
               frame = constants[0];
               "".length();
               if ("  ".length() == 0) {
                  return;
               }
            } else {
               frame = sector;
            }

            break;
         }
      }

      // Example: an angle of 60 falls in sector 3 (52 to 75), so atlas page pageIndex[3] = 1 is
      // drawn with frame number frameTable[3] = 7; an angle of 350 falls in sector 16 and wraps to
      // frame 0.
      Drawing.drawFrame(graphics, this.atlas.pages[pageIndex[frame]], this.posX, this.posY, frameTable[frame],
            constants[3]);
   }

   /**
    * Without a target entity or object it goes straight to the finishing steps; when both are set,
    * the entity wins.
    */
   public final void update() {
      if (ne(this.actor.targetEntity) || ne(this.actor.targetObject)) {
         int dy;
         if (ne(this.actor.targetEntity)) {
            this.targetX = this.actor.targetEntity.x;
            // Aim at a point a quarter of the target's height less than its y.
            this.targetY = this.actor.targetEntity.y - this.actor.targetEntity.height / constants[1];
            "".length();
            if ("  ".length() < " ".length()) {
               return;
            }
         } else if (ne(this.actor.targetObject)) {
            this.targetX = this.actor.targetObject.x;
            this.targetY = this.actor.targetObject.y - this.actor.targetObject.height / constants[1];
         }

         int dx = this.targetX - this.posX;
         dy = this.targetY - this.posY;
         // A larger shift gives smaller steps: by default the accumulator is divided by 16, and by
         // 8 when dx + dy is under 60. Because the sum is signed, moving left or up counts as
         // close.
         int shift = constants[1];
         if (lt(dx + dy, constants[2])) {
            shift = constants[3];
            "".length();
            if ("  ".length() < 0) {
               return;
            }
         } else if (lt(dx + dy, constants[4])) {
            shift = constants[5];
         }

         if (ne(this.posX, this.targetX)) {
            // Within 4 units on either side the axis snaps to the target, covering the last few
            // units in one move.
            if (gt(dx) && lt(dx, constants[6])) {
               this.posX = this.targetX;
               "".length();
               if (-" ".length() >= 0) {
                  return;
               }
            } else if (lt(dx) && gt(dx, constants[7])) {
               this.posX = this.targetX;
               "".length();
               if (" ".length() == "  ".length()) {
                  return;
               }
            } else {
               // fixed-point easing; the low bits carry over to the next step
               this.stepX = this.targetX - this.posX << constants[5];
               this.velX += this.stepX;
               this.posX += this.velX >> shift;
               this.velX &= constants[8];
            }
         }

         if (ne(this.posY, this.targetY)) {
            if (gt(dy) && lt(dy, constants[6])) {
               this.posY = this.targetY;
               "".length();
               if (-" ".length() > 0) {
                  return;
               }
            } else if (lt(dy) && gt(dy, constants[7])) {
               this.posY = this.targetY;
               "".length();
               if ("  ".length() < " ".length()) {
                  return;
               }
            } else {
               // Same easing as on X, using its own accumulator.
               this.stepY = this.targetY - this.posY << constants[5];
               this.velY += this.stepY;
               this.posY += this.velY >> shift;
               this.velY &= constants[8];
            }
         }

         // Arrival box around the target point, extending a quarter of the target's width and
         // height on each side, taken from the entity if present, otherwise from the object.
         int left = constants[0];
         int right = constants[0];
         int top = constants[0];
         int bottom = constants[0];
         if (ne(this.actor.targetEntity)) {
            left = this.targetX - this.actor.targetEntity.width / constants[1];
            right = this.targetX + this.actor.targetEntity.width / constants[1];
            top = this.targetY - this.actor.targetEntity.height / constants[1];
            bottom = this.targetY + this.actor.targetEntity.height / constants[1];
            "".length();
            if ("   ".length() < 0) {
               return;
            }
         } else if (ne(this.actor.targetObject)) {
            left = this.targetX - this.actor.targetObject.width / constants[1];
            right = this.targetX + this.actor.targetObject.width / constants[1];
            top = this.targetY - this.actor.targetObject.height / constants[1];
            bottom = this.targetY + this.actor.targetObject.height / constants[1];
         }

         // The cooldown counts down only while positive, so it never goes below 0.
         if (gt(this.cooldown)) {
            this.cooldown -= constants[9];
         }

         // keep walking until the target area is reached or the cooldown runs out
         if (ne(this.cooldown) && (!ge(this.posX, left) || !le(this.posX, right)
               || !ge(this.posY, top) || gt(this.posY, bottom))) {
            // Returning keeps the walker attached for the next update; positions on the box edges
            // count as inside.
            return;
         }
      }

      // The actor drops its walker reference before the callbacks run, and position and motion are
      // zeroed so nothing carries into a later walk.
      Walker self = this;
      this.actor.walker = null;
      self.velY = self.velX = self.stepY = self.stepX = self.targetY = self.targetX = self.posY = self.posX = constants[0];
      this.actor.onWalkFinished();
      // The pending action runs only after onWalkFinished has been called.
      if (ne(this.actor.pendingAction ? 1 : 0)) {
         this.actor.performPendingAction();
      }
   }

   private static boolean gt(int var0, int var1) {
      return var0 > var1;
   }

   private static boolean gt(int var0) {
      return var0 > 0;
   }

   /**
    * Keeps the actor whose target drives update and the atlas whose pages draw uses; the position
    * starts at 0, 0 until set through posX and posY.
    */
   public Walker(Target actor, Atlas atlas) {
      this.atlas = null;
      this.actor = actor;
      this.atlas = atlas;
   }

   /**
    * Initializes the constants first, then builds pageIndex with 25 entries, angleBounds with 18
    * and frameTable with 16.
    */
   public static void cinitclone() {
      initConstants();
      pageIndex = new byte[constants[11]];
      pageIndex[constants[0]] = (byte)constants[0];
      pageIndex[constants[9]] = (byte)constants[9];
      pageIndex[constants[5]] = (byte)constants[5];
      pageIndex[constants[3]] = (byte)constants[9];
      pageIndex[constants[1]] = (byte)constants[0];
      pageIndex[constants[6]] = (byte)constants[9];
      pageIndex[constants[12]] = (byte)constants[5];
      pageIndex[constants[13]] = (byte)constants[9];
      pageIndex[constants[14]] = (byte)constants[0];
      pageIndex[constants[15]] = (byte)constants[9];
      pageIndex[constants[16]] = (byte)constants[5];
      pageIndex[constants[17]] = (byte)constants[9];
      pageIndex[constants[18]] = (byte)constants[0];
      pageIndex[constants[19]] = (byte)constants[9];
      pageIndex[constants[20]] = (byte)constants[5];
      pageIndex[constants[8]] = (byte)constants[9];
      pageIndex[constants[10]] = (byte)constants[0];
      pageIndex[constants[21]] = (byte)constants[9];
      pageIndex[constants[22]] = (byte)constants[5];
      pageIndex[constants[23]] = (byte)constants[9];
      pageIndex[constants[24]] = (byte)constants[0];
      pageIndex[constants[25]] = (byte)constants[9];
      pageIndex[constants[26]] = (byte)constants[5];
      pageIndex[constants[27]] = (byte)constants[9];
      pageIndex[constants[28]] = (byte)constants[0];
      angleBounds = new int[constants[22]];
      angleBounds[constants[0]] = constants[0];
      angleBounds[constants[9]] = constants[8];
      angleBounds[constants[5]] = constants[29];
      angleBounds[constants[3]] = constants[30];
      angleBounds[constants[1]] = constants[31];
      angleBounds[constants[6]] = constants[32];
      angleBounds[constants[12]] = constants[33];
      angleBounds[constants[13]] = constants[34];
      angleBounds[constants[14]] = constants[35];
      angleBounds[constants[15]] = constants[36];
      angleBounds[constants[16]] = constants[37];
      angleBounds[constants[17]] = constants[38];
      angleBounds[constants[18]] = constants[39];
      angleBounds[constants[19]] = constants[40];
      angleBounds[constants[20]] = constants[41];
      angleBounds[constants[8]] = constants[42];
      angleBounds[constants[10]] = constants[43];
      angleBounds[constants[21]] = constants[44];
      frameTable = new int[constants[10]];
      frameTable[constants[0]] = constants[0];
      frameTable[constants[9]] = constants[0];
      frameTable[constants[5]] = constants[0];
      frameTable[constants[3]] = constants[13];
      frameTable[constants[1]] = constants[12];
      frameTable[constants[6]] = constants[12];
      frameTable[constants[12]] = constants[12];
      frameTable[constants[13]] = constants[5];
      frameTable[constants[14]] = constants[5];
      frameTable[constants[15]] = constants[3];
      frameTable[constants[16]] = constants[3];
      frameTable[constants[17]] = constants[1];
      frameTable[constants[18]] = constants[6];
      frameTable[constants[19]] = constants[6];
      frameTable[constants[20]] = constants[6];
      frameTable[constants[8]] = constants[9];
   }

   private static boolean lt(int var0) {
      return var0 < 0;
   }

   private static boolean ne(int var0) {
      return var0 != 0;
   }

   private static boolean le(int var0, int var1) {
      return var0 <= var1;
   }

   private static boolean ne(int var0, int var1) {
      return var0 != var1;
   }

   /**
    * Has an empty body, so calling it has no effect.
    */
   public static void clears() {
   }
}
