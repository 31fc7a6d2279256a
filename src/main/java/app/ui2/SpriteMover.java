package app.ui2;

/**
 * Eases a position toward the target of its Animations object on each update call and draws an
 * atlas image picked by the direction from that position to the target; the per-direction lookup
 * tables are static and shared by every instance.
 */
public final class SpriteMover {
   /**
    * Target point recomputed on each update while a target exists; render reads it to get the
    * direction, so render should follow at least one update.
    */
   private int targetY;
   private int targetX;
   /**
    * Scaled gap of the last horizontal easing step; it is written and cleared here but not
    * otherwise read.
    */
   private int deltaX;
   /**
    * Counts down by constants[9] per update only while positive; reaching zero lets update end the
    * movement even outside the target bounds, and a negative value never changes, so then only the
    * bounds end it.
    */
   public int cooldown;
   /**
    * Fixed-point accumulator: after each step it is masked with constants[8], so its low bits
    * carry the unspent fraction into the next update.
    */
   private int velX;
   private int velY;
   private Atlas atlas;
   private int deltaY;
   /**
    * Supplies target or targetActor, and receives pendingTarget clearing, reset and onFinish when
    * movement ends.
    */
   private Animations actor;
   /**
    * Maps a direction slot to an index into atlas.images.
    */
   private static byte[] frameIndices;
   public int posY;
   public int posX;
   /**
    * Per-slot value passed to FrameRect.drawFrame; its length, constants[10], also caps which
    * slots render may use.
    */
   private static int[] frameOffsets;
   /**
    * Entries i and i + constants[9] are the inclusive angle bounds of direction slot i.
    */
   private static int[] rangeTable;
   /**
    * Every numeric literal the class uses, including array sizes and table indices; filled once by
    * initConstants.
    */
   private static int[] constants;

   static {
      Static.regClass(118);
      // Runs at class load, so the tables exist before any instance can render.
      cinitclone();
   }

   public SpriteMover(Animations actor, Atlas atlas) {
      this.cooldown = constants[0];
      this.atlas = null;
      this.actor = actor;
      this.atlas = atlas;
   }

   /**
    * Computes the angle from the current position to the target, negating the vertical difference
    * so the angle uses the y axis flipped relative to the coordinates, then draws the image of the
    * first slot whose range contains it.
    */
   public final void render(ScaledGraphics gfx) {
      int angle = TrigMath.arcTangent(this.targetX - this.posX, -(this.targetY - this.posY));
      int frameIdx = constants[0];

      // pick the frame whose angle range contains the direction to the target
      while(true) {
         // Stopping constants[9] short of the end keeps frameIdx + constants[9] inside rangeTable.
         if (frameIdx < rangeTable.length - constants[9]) {
            // Both bounds are inclusive, so an angle equal to a shared boundary matches the
            // lower-indexed slot.
            if (angle < rangeTable[frameIdx] || angle > rangeTable[frameIdx + constants[9]]) {
               ++frameIdx;
               continue;
            }

            // A matching slot at or beyond constants[10] would index past frameOffsets, so it
            // falls back to the first slot.
            if (frameIdx >= constants[10]) {
               frameIdx = constants[0];
            }
         } else {
            // No range contained the angle; the first slot is used.
            frameIdx = constants[0];
         }

         int imageIndex = frameIndices[frameIdx];
         FrameRect.drawFrame(gfx, this.atlas.images[imageIndex], this.posX, this.posY, frameOffsets[frameIdx], constants[3]);
         return;
      }
   }

   /**
    * Must call initConstants first, because every table size, index and stored value is read from
    * constants.
    */
   public static void cinitclone() {
      initConstants();
      frameIndices = new byte[constants[11]];
      frameIndices[constants[0]] = (byte)constants[0];
      frameIndices[constants[9]] = (byte)constants[9];
      frameIndices[constants[5]] = (byte)constants[5];
      frameIndices[constants[3]] = (byte)constants[9];
      frameIndices[constants[1]] = (byte)constants[0];
      frameIndices[constants[6]] = (byte)constants[9];
      frameIndices[constants[12]] = (byte)constants[5];
      frameIndices[constants[13]] = (byte)constants[9];
      frameIndices[constants[14]] = (byte)constants[0];
      frameIndices[constants[15]] = (byte)constants[9];
      frameIndices[constants[16]] = (byte)constants[5];
      frameIndices[constants[17]] = (byte)constants[9];
      frameIndices[constants[18]] = (byte)constants[0];
      frameIndices[constants[19]] = (byte)constants[9];
      frameIndices[constants[20]] = (byte)constants[5];
      frameIndices[constants[8]] = (byte)constants[9];
      frameIndices[constants[10]] = (byte)constants[0];
      frameIndices[constants[21]] = (byte)constants[9];
      frameIndices[constants[22]] = (byte)constants[5];
      frameIndices[constants[23]] = (byte)constants[9];
      frameIndices[constants[24]] = (byte)constants[0];
      frameIndices[constants[25]] = (byte)constants[9];
      frameIndices[constants[26]] = (byte)constants[5];
      frameIndices[constants[27]] = (byte)constants[9];
      frameIndices[constants[28]] = (byte)constants[0];
      rangeTable = new int[constants[22]];
      rangeTable[constants[0]] = constants[0];
      rangeTable[constants[9]] = constants[8];
      rangeTable[constants[5]] = constants[29];
      rangeTable[constants[3]] = constants[30];
      rangeTable[constants[1]] = constants[31];
      rangeTable[constants[6]] = constants[32];
      rangeTable[constants[12]] = constants[33];
      rangeTable[constants[13]] = constants[34];
      rangeTable[constants[14]] = constants[35];
      rangeTable[constants[15]] = constants[36];
      rangeTable[constants[16]] = constants[37];
      rangeTable[constants[17]] = constants[38];
      rangeTable[constants[18]] = constants[39];
      rangeTable[constants[19]] = constants[40];
      rangeTable[constants[20]] = constants[41];
      rangeTable[constants[8]] = constants[42];
      rangeTable[constants[10]] = constants[43];
      rangeTable[constants[21]] = constants[44];
      frameOffsets = new int[constants[10]];
      frameOffsets[constants[0]] = constants[0];
      frameOffsets[constants[9]] = constants[0];
      frameOffsets[constants[5]] = constants[0];
      frameOffsets[constants[3]] = constants[13];
      frameOffsets[constants[1]] = constants[12];
      frameOffsets[constants[6]] = constants[12];
      frameOffsets[constants[12]] = constants[12];
      frameOffsets[constants[13]] = constants[5];
      frameOffsets[constants[14]] = constants[5];
      frameOffsets[constants[15]] = constants[3];
      frameOffsets[constants[16]] = constants[3];
      frameOffsets[constants[17]] = constants[1];
      frameOffsets[constants[18]] = constants[6];
      frameOffsets[constants[19]] = constants[6];
      frameOffsets[constants[20]] = constants[6];
      frameOffsets[constants[8]] = constants[9];
   }

   /**
    * Resolves the target point (target wins over targetActor), eases posX and posY toward it, and
    * returns early while movement continues; with no target, or when cooldown hits zero or the
    * position lies inside the target box, it clears all state and resets the actor.
    */
   public final void update() {
      int shift = constants[1];
      if (this.actor.target != null || this.actor.targetActor != null) {
         if (this.actor.target != null) {
            this.targetX = this.actor.target.x;
            // Aims above the target's y by its height divided by constants[1].
            this.targetY = this.actor.target.y - this.actor.target.height / constants[1];
         } else if (this.actor.targetActor != null) {
            this.targetX = this.actor.targetActor.x;
            this.targetY = this.actor.targetActor.y - this.actor.targetActor.height / constants[1];
         }

         int dx = this.targetX - this.posX;
         int dy = this.targetY - this.posY;
         // move faster when close to the target
         if (dx + dy < constants[2]) {
            shift = constants[3];
         } else if (dx + dy < constants[4]) {
            shift = constants[5];
         }

         if (this.posX != this.targetX) {
            // A gap strictly between zero and constants[6], or between constants[7] and zero,
            // snaps straight to the target instead of easing.
            if (dx > 0 && dx < constants[6]) {
               this.posX = this.targetX;
            } else if (dx < 0 && dx > constants[7]) {
               this.posX = this.targetX;
            } else {
               // fixed-point easing: keep the fractional remainder in velX
               this.deltaX = this.targetX - this.posX << constants[5];
               this.velX += this.deltaX;
               this.posX += this.velX >> shift;
               this.velX &= constants[8];
            }
         }

         if (this.posY != this.targetY) {
            if (dy > 0 && dy < constants[6]) {
               this.posY = this.targetY;
            } else if (dy < 0 && dy > constants[7]) {
               this.posY = this.targetY;
            } else {
               this.deltaY = this.targetY - this.posY << constants[5];
               this.velY += this.deltaY;
               this.posY += this.velY >> shift;
               this.velY &= constants[8];
            }
         }

         // Box of half the target's width and height around the raised target point; an update
         // ends movement once the position is inside it.
         int minX = constants[0];
         int minY = constants[0];
         int maxX = constants[0];
         int maxY = constants[0];
         if (this.actor.target != null) {
            minX = this.targetX - this.actor.target.width / constants[1];
            maxX = this.targetX + this.actor.target.width / constants[1];
            minY = this.targetY - this.actor.target.height / constants[1];
            maxY = this.targetY + this.actor.target.height / constants[1];
         } else if (this.actor.targetActor != null) {
            minX = this.targetX - this.actor.targetActor.width / constants[1];
            maxX = this.targetX + this.actor.targetActor.width / constants[1];
            minY = this.targetY - this.actor.targetActor.height / constants[1];
            maxY = this.targetY + this.actor.targetActor.height / constants[1];
         }

         if (this.cooldown > 0) {
            this.cooldown -= constants[9];
         }

         // keep moving until the cooldown runs out or the target bounds are reached
         if (this.cooldown != 0 && (this.posX < minX || this.posX > maxX || this.posY < minY || this.posY > maxY)) {
            return;
         }
      }

      // Every field is cleared before actor.reset, and onFinish runs only when the actor reports
      // finished.
      this.actor.pendingTarget = null;
      this.velY = this.velX = this.deltaY = this.deltaX = this.targetY = this.targetX = this.posY = this.posX = constants[0];
      this.actor.reset();
      if (this.actor.finished) {
         this.actor.onFinish();
      }

   }

   public static void clears() {
   }

   /**
    * Each entry serves as array size, slot index and stored value, so changing one entry alters
    * several tables at once.
    */
   private static void initConstants() {
      constants = new int[45];
      constants[0] = (41 ^ 16) & ~(186 ^ 131);
      constants[1] = 9 ^ 13;
      constants[2] = 126 ^ 66;
      constants[3] = 3 ^ 0;
      constants[4] = 55 ^ 41;
      constants[5] = 2 ^ 0;
      constants[6] = 116 ^ 113;
      constants[7] = -(35 ^ 38);
      constants[8] = 20 ^ 27;
      constants[9] = 1 ^ 0;
      constants[10] = 6 ^ 22;
      constants[11] = 82 ^ 121 ^ 110 ^ 92;
      constants[12] = 18 ^ 20;
      constants[13] = 16 ^ 49 ^ 33 ^ 7;
      constants[14] = 135 ^ 143;
      constants[15] = 89 ^ 16 ^ 192 ^ 128;
      constants[16] = 153 ^ 147;
      constants[17] = 110 + 19 - 93 + 131 ^ 29 + 87 - -17 + 39;
      constants[18] = 8 ^ 4;
      constants[19] = 88 ^ 85;
      constants[20] = 127 + 55 - 179 + 158 ^ 81 + 21 - 28 + 101;
      constants[21] = 67 ^ 82;
      constants[22] = 36 ^ 23 ^ 185 ^ 152;
      constants[23] = 196 ^ 153 ^ 202 ^ 132;
      constants[24] = 39 ^ 51;
      constants[25] = 57 ^ 44;
      constants[26] = 99 ^ 117;
      constants[27] = 45 + 22 - 65 + 129 ^ 131 + 40 - 163 + 140;
      constants[28] = 146 ^ 138;
      constants[29] = 12 + 185 - 54 + 48 ^ 112 + 101 - 134 + 75;
      constants[30] = 36 ^ 16;
      constants[31] = 109 ^ 38;
      constants[32] = 49 ^ 88;
      constants[33] = 31 + 51 - 11 + 56;
      constants[34] = 117 + 73 - 111 + 63;
      constants[35] = 11 + 127 - 33 + 60;
      constants[36] = 114 + 70 - 4 + 15;
      constants[37] = 121 + 122 - 229 + 117 + (46 + 98 - 109 + 120) - (36 + 120 - 36 + 29) + (214 ^ 134);
      constants[38] = 100 + 200 - 145 + 77;
      constants[39] = 237 + 174 - 352 + 196;
      constants[40] = -(~19726 & 24495) & (~66 & 5119);
      constants[41] = -(~4892 & 32733) & (~524 & 28671);
      constants[42] = ~5688 & 6010;
      constants[43] = ~6278 & 6623;
      constants[44] = ~27141 & 27511;
   }
}
