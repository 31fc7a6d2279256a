/*
 * Moves a point toward an actor's target, or its leader when there is no target, one step per
 * update call, and draws a heading sprite at that point. update eases posX and posY toward an aim
 * point using integer velocity, with a shift picked from how far off the point is, and snaps the
 * position when it is close. Navigation ends by clearing the actor's ai, zeroing all motion state,
 * and calling stopMoving and possibly onFinished. draw picks a sprite region from the angle toward
 * the aim point using static tables. Those tables and the CONSTANTS array they read are built in
 * the static initializer, which runs before any constructor or method.
 */
package app.ui3;

public final class Navigator {
   /**
    * The actor being moved; its target, leader, ai, finished flag and callbacks drive and end
    * navigation.
    */
   private Actor entity;
   /**
    * Supplies the sprite regions that draw selects from.
    */
   private Atlas atlas;
   /**
    * Current position, public so callers can read or place it; update moves it and zeroes it on
    * teardown.
    */
   public int posX;
   public int posY;
   /**
    * Velocity accumulates acceleration each tick and is masked after every move, so only part of
    * it carries forward.
    */
   private int velX;
   private int velY;
   /**
    * Recomputed before use on every tick, so it carries nothing between ticks.
    */
   private int accelX;
   private int accelY;
   /**
    * Aim point refreshed from the target or leader on every update; draw also reads it for the
    * heading.
    */
   private int targetX;
   private int targetY;
   
   /**
    * Static tables built once by initTables and shared by all instances.
    */
   private static byte[] frameTable;
   private static int[] distanceBands;
   private static int[] frameOffsets;
   private static int[] CONSTANTS;
   
   /**
    * Public countdown of updates that, together with the box check in update, decides when
    * navigation ends.
    */
   public int pauseTicks;

   /**
    * pauseTicks reads CONSTANTS here, which works because the static initializer has filled the
    * array before any instance is built.
    */
   public Navigator(Actor actor, Atlas atlas) {
      this.pauseTicks = CONSTANTS[0];
      this.atlas = null;
      this.entity = actor;
      this.atlas = atlas;
   }

   public final void update() {
      // With neither a target nor a leader, control falls straight to the teardown below. A target
      // takes precedence over a leader in every step that reads them.
      if (!isNull(this.entity.target) || nonNull(this.entity.leader)) {
         if (nonNull(this.entity.target)) {
            this.targetX = this.entity.target.posX;
            // The aim point is raised above the followed actor's posY by its height divided by
            // CONSTANTS[1].
            this.targetY = this.entity.target.posY - this.entity.target.height / CONSTANTS[1];
         } else if (nonNull(this.entity.leader)) {
            this.targetX = this.entity.leader.posX;
            this.targetY = this.entity.leader.posY - this.entity.leader.height / CONSTANTS[1];
         }
         // A larger shift divides velocity by a larger power of two, so the position moves less
         // per tick. The test uses the signed sum dx + dy, not a distance, so any sum below
         // CONSTANTS[4], negative sums included, takes the first branch.
         int shift = CONSTANTS[1];
         
         int dx = this.targetX - this.posX;
         int dy = this.targetY - this.posY;
         if (lessThan(dx + dy, CONSTANTS[4])) {
            shift = CONSTANTS[5];
         } else if (lessThan(dx + dy, CONSTANTS[2])) {
            shift = CONSTANTS[3];
         }
         
         if (notEqual(this.posX, this.targetX)) {
            // Inside the window above CONSTANTS[7] and below CONSTANTS[6], the position jumps to
            // the target instead of easing. A zero dx never gets here because of the notEqual
            // check.
            if (isPositive(dx) && lessThan(dx, CONSTANTS[6])) {
               this.posX = this.targetX;
            } else if (isNegative(dx) && greaterThan(dx, CONSTANTS[7])) {
               this.posX = this.targetX;
            } else {
               // Acceleration is the remaining gap shifted left by CONSTANTS[5]; it adds to
               // velocity, and velocity >> shift moves the position. Because >> is arithmetic,
               // negative velocity rounds toward negative infinity, e.g. a velocity of -1 with any
               // positive shift still gives a step of -1.
               this.accelX = (this.targetX - this.posX) << CONSTANTS[5];
               this.velX += this.accelX;
               this.posX = this.posX + (this.velX >> shift);
               // Only the bits set in CONSTANTS[8] survive into the next tick's velocity.
               this.velX &= CONSTANTS[8];
            }
         }
         
         // Same easing and snapping as the X axis, using the same shift.
         if (notEqual(this.posY, this.targetY)) {
            if (isPositive(dy) && lessThan(dy, CONSTANTS[6])) {
               this.posY = this.targetY;
            } else if (isNegative(dy) && greaterThan(dy, CONSTANTS[7])) {
               this.posY = this.targetY;
            } else {
               this.accelY = (this.targetY - this.posY) << CONSTANTS[5];
               this.velY += this.accelY;
               this.posY = this.posY + (this.velY >> shift);
               this.velY &= CONSTANTS[8];
            }
         }
         
         // Box around the aim point, extending the followed actor's width or height divided by
         // CONSTANTS[1] each way. Because targetY is already raised, the vertical box is centred
         // on the raised point, not on the actor's posY.
         int stateMinX = CONSTANTS[0];
         int stateMaxX = CONSTANTS[0];
         int stateMinY = CONSTANTS[0];
         int stateMaxY = CONSTANTS[0];
         if (nonNull(this.entity.target)) {
            stateMinX = this.targetX - this.entity.target.width / CONSTANTS[1];
            stateMaxX = this.targetX + this.entity.target.width / CONSTANTS[1];
            stateMinY = this.targetY - this.entity.target.height / CONSTANTS[1];
            stateMaxY = this.targetY + this.entity.target.height / CONSTANTS[1];
         } else if (nonNull(this.entity.leader)) {
            stateMinX = this.targetX - this.entity.leader.width / CONSTANTS[1];
            stateMaxX = this.targetX + this.entity.leader.width / CONSTANTS[1];
            stateMinY = this.targetY - this.entity.leader.height / CONSTANTS[1];
            stateMaxY = this.targetY + this.entity.leader.height / CONSTANTS[1];
         }
         
         // Counts down only while positive; a negative value is never changed here, so it stays
         // nonzero and navigation then ends only once the position is inside the box.
         if (isPositive(this.pauseTicks)) {
            this.pauseTicks -= CONSTANTS[9];
         }
         
         // keep moving while ticks remain and the position is still outside the target's box
         if (isNonZero(this.pauseTicks) && (!greaterOrEqual(this.posX, stateMinX) || !lessOrEqual(this.posX, stateMaxX) || !greaterOrEqual(this.posY, stateMinY) || greaterThan(this.posY, stateMaxY))) {
            // Returning leaves all motion state in place for the next update call.
            return;
         }
      }
      
      // Teardown is reached with no target or leader, when pauseTicks is zero, or once the
      // position is inside the box. Zeroing position, aim point, acceleration and velocity means a
      // later navigation starts with no carried velocity, from zero unless a caller sets posX and
      // posY first.
      this.entity.ai = null;
      int zero = CONSTANTS[0];
      this.posY = zero;
      this.posX = zero;
      this.targetY = zero;
      this.targetX = zero;
      this.accelY = zero;
      this.accelX = zero;
      this.velY = zero;
      this.velX = zero;
      this.entity.stopMoving();
      // onFinished is called only after stopMoving(), so it sees the cleared navigator state.
      if (isNonZero(this.entity.finished ? 1 : 0)) {
         this.entity.onFinished();
      }
   }

   public final void draw(ScaledGraphics graphics) {
      // The vertical difference is negated before being passed to MathUtil.arcTangent.
      int angle = MathUtil.arcTangent(this.targetX - this.posX, -(this.targetY - this.posY));
      
      // find the band that contains the heading angle
      int regionIndex = CONSTANTS[0];
      // Band i spans entries i and i + CONSTANTS[9] inclusive, so the loop stops CONSTANTS[9]
      // short of the end to keep the upper index in range. An angle on a shared edge matches the
      // earlier band because the loop breaks on the first hit; an angle in no band leaves
      // regionIndex at CONSTANTS[0].
      for (int distIndex = CONSTANTS[0]; lessThan(distIndex, distanceBands.length - CONSTANTS[9]); distIndex++) {
         if (greaterOrEqual(angle, distanceBands[distIndex]) && lessOrEqual(angle, distanceBands[distIndex + CONSTANTS[9]])) {
            regionIndex = distIndex;
            // Bands at or above CONSTANTS[10] fold back to CONSTANTS[0], which also keeps
            // regionIndex below the length of frameOffsets.
            if (greaterOrEqual(distIndex, CONSTANTS[10])) {
               regionIndex = CONSTANTS[0];
            }
            break;
         }
      }
      // The same regionIndex selects the atlas region through frameTable and the offset from
      // frameOffsets.
      Drawer.drawSprite(graphics, this.atlas.regions[frameTable[regionIndex]], this.posX, this.posY, frameOffsets[regionIndex], CONSTANTS[3]);
   }

   /**
    * Calls initConstants first because every index, length and value below is read from CONSTANTS.
    * Each table is filled in a local array and only then stored in its static field.
    */
   public static void initTables() {
      initConstants();
      
      // frameTable
      byte[] frameTableLocal = new byte[CONSTANTS[11]];
      frameTableLocal[CONSTANTS[0]] = (byte)CONSTANTS[0];
      frameTableLocal[CONSTANTS[9]] = (byte)CONSTANTS[9];
      frameTableLocal[CONSTANTS[5]] = (byte)CONSTANTS[5];
      frameTableLocal[CONSTANTS[3]] = (byte)CONSTANTS[9];
      frameTableLocal[CONSTANTS[1]] = (byte)CONSTANTS[0];
      frameTableLocal[CONSTANTS[6]] = (byte)CONSTANTS[9];
      frameTableLocal[CONSTANTS[12]] = (byte)CONSTANTS[5];
      frameTableLocal[CONSTANTS[13]] = (byte)CONSTANTS[9];
      frameTableLocal[CONSTANTS[14]] = (byte)CONSTANTS[0];
      frameTableLocal[CONSTANTS[15]] = (byte)CONSTANTS[9];
      frameTableLocal[CONSTANTS[16]] = (byte)CONSTANTS[5];
      frameTableLocal[CONSTANTS[17]] = (byte)CONSTANTS[9];
      frameTableLocal[CONSTANTS[18]] = (byte)CONSTANTS[0];
      frameTableLocal[CONSTANTS[19]] = (byte)CONSTANTS[9];
      frameTableLocal[CONSTANTS[20]] = (byte)CONSTANTS[5];
      frameTableLocal[CONSTANTS[8]] = (byte)CONSTANTS[9];
      frameTableLocal[CONSTANTS[10]] = (byte)CONSTANTS[0];
      frameTableLocal[CONSTANTS[21]] = (byte)CONSTANTS[9];
      frameTableLocal[CONSTANTS[22]] = (byte)CONSTANTS[5];
      frameTableLocal[CONSTANTS[23]] = (byte)CONSTANTS[9];
      frameTableLocal[CONSTANTS[24]] = (byte)CONSTANTS[0];
      frameTableLocal[CONSTANTS[25]] = (byte)CONSTANTS[9];
      frameTableLocal[CONSTANTS[26]] = (byte)CONSTANTS[5];
      frameTableLocal[CONSTANTS[27]] = (byte)CONSTANTS[9];
      frameTableLocal[CONSTANTS[28]] = (byte)CONSTANTS[0];
      frameTable = frameTableLocal;
      
      // distanceBands
      int[] distanceBandsLocal = new int[CONSTANTS[22]];
      distanceBandsLocal[CONSTANTS[0]] = CONSTANTS[0];
      distanceBandsLocal[CONSTANTS[9]] = CONSTANTS[8];
      distanceBandsLocal[CONSTANTS[5]] = CONSTANTS[29];
      distanceBandsLocal[CONSTANTS[3]] = CONSTANTS[30];
      distanceBandsLocal[CONSTANTS[1]] = CONSTANTS[31];
      distanceBandsLocal[CONSTANTS[6]] = CONSTANTS[32];
      distanceBandsLocal[CONSTANTS[12]] = CONSTANTS[33];
      distanceBandsLocal[CONSTANTS[13]] = CONSTANTS[34];
      distanceBandsLocal[CONSTANTS[14]] = CONSTANTS[35];
      distanceBandsLocal[CONSTANTS[15]] = CONSTANTS[36];
      distanceBandsLocal[CONSTANTS[16]] = CONSTANTS[37];
      distanceBandsLocal[CONSTANTS[17]] = CONSTANTS[38];
      distanceBandsLocal[CONSTANTS[18]] = CONSTANTS[39];
      distanceBandsLocal[CONSTANTS[19]] = CONSTANTS[40];
      distanceBandsLocal[CONSTANTS[20]] = CONSTANTS[41];
      distanceBandsLocal[CONSTANTS[8]] = CONSTANTS[42];
      distanceBandsLocal[CONSTANTS[10]] = CONSTANTS[43];
      distanceBandsLocal[CONSTANTS[21]] = CONSTANTS[44];
      distanceBands = distanceBandsLocal;
      
      // frameOffsets
      int[] frameOffsetsLocal = new int[CONSTANTS[10]];
      frameOffsetsLocal[CONSTANTS[0]] = CONSTANTS[0];
      frameOffsetsLocal[CONSTANTS[9]] = CONSTANTS[0];
      frameOffsetsLocal[CONSTANTS[5]] = CONSTANTS[0];
      frameOffsetsLocal[CONSTANTS[3]] = CONSTANTS[13];
      frameOffsetsLocal[CONSTANTS[1]] = CONSTANTS[12];
      frameOffsetsLocal[CONSTANTS[6]] = CONSTANTS[12];
      frameOffsetsLocal[CONSTANTS[12]] = CONSTANTS[12];
      frameOffsetsLocal[CONSTANTS[13]] = CONSTANTS[5];
      frameOffsetsLocal[CONSTANTS[14]] = CONSTANTS[5];
      frameOffsetsLocal[CONSTANTS[15]] = CONSTANTS[3];
      frameOffsetsLocal[CONSTANTS[16]] = CONSTANTS[3];
      frameOffsetsLocal[CONSTANTS[17]] = CONSTANTS[1];
      frameOffsetsLocal[CONSTANTS[18]] = CONSTANTS[6];
      frameOffsetsLocal[CONSTANTS[19]] = CONSTANTS[6];
      frameOffsetsLocal[CONSTANTS[20]] = CONSTANTS[6];
      frameOffsetsLocal[CONSTANTS[8]] = CONSTANTS[9];
      frameOffsets = frameOffsetsLocal;
   }

   private static void initConstants() {
      // Every other member reads these 45 entries, so this must run before any table or instance
      // uses CONSTANTS. Each entry comes from a fixed expression, so the array is the same on
      // every run.
      CONSTANTS = new int[45];
      CONSTANTS[0] = (0x10 ^ 0x29) & ~(0xba ^ 0x83);
      CONSTANTS[1] = 0xd ^ 9;
      CONSTANTS[2] = 0x7e ^ 0x42;
      CONSTANTS[3] = "   ".length();
      CONSTANTS[4] = 0x37 ^ 0x29;
      CONSTANTS[5] = "  ".length();
      CONSTANTS[6] = 0x74 ^ 0x71;
      CONSTANTS[7] = -(0x23 ^ 0x26);
      CONSTANTS[8] = 0x14 ^ 0x1b;
      CONSTANTS[9] = " ".length();
      CONSTANTS[10] = 6 ^ 0x16;
      CONSTANTS[11] = 0x52 ^ 0x79 ^ 0x6e ^ 0x5c;
      CONSTANTS[12] = 0x12 ^ 0x14;
      CONSTANTS[13] = 0x10 ^ 0x31 ^ 0x21 ^ 7;
      CONSTANTS[14] = 0x87 ^ 0x8f;
      CONSTANTS[15] = 0x59 ^ 0x10 ^ 0xc0 ^ 0x80;
      CONSTANTS[16] = 0x99 ^ 0x93;
      CONSTANTS[17] = 110 + 19 - 93 + 131 ^ 29 + 87 - -17 + 39;
      CONSTANTS[18] = 8 ^ 4;
      CONSTANTS[19] = 0x58 ^ 0x55;
      CONSTANTS[20] = 127 + 55 - 179 + 158 ^ 81 + 21 - 28 + 101;
      CONSTANTS[21] = 0x43 ^ 0x52;
      CONSTANTS[22] = 0x24 ^ 0x17 ^ 0xb9 ^ 0x98;
      CONSTANTS[23] = 0xc4 ^ 0x99 ^ 0xca ^ 0x84;
      CONSTANTS[24] = 0x27 ^ 0x33;
      CONSTANTS[25] = 0x39 ^ 0x2c;
      CONSTANTS[26] = 0x63 ^ 0x75;
      CONSTANTS[27] = 45 + 22 - 65 + 129 ^ 131 + 40 - 163 + 140;
      CONSTANTS[28] = 0x92 ^ 0x8a;
      CONSTANTS[29] = 12 + 185 - 54 + 48 ^ 112 + 101 - 134 + 75;
      CONSTANTS[30] = 0x24 ^ 0x10;
      CONSTANTS[31] = 0x6d ^ 0x26;
      CONSTANTS[32] = 0x31 ^ 0x58;
      CONSTANTS[33] = 31 + 51 - 11 + 56;
      CONSTANTS[34] = 117 + 73 - 111 + 63;
      CONSTANTS[35] = 11 + 127 - 33 + 60;
      CONSTANTS[36] = 114 + 70 - 4 + 15;
      CONSTANTS[37] = 121 + 122 - 229 + 117 + (46 + 98 - 109 + 120) - (36 + 120 - 36 + 29) + (0xd6 ^ 0x86);
      CONSTANTS[38] = 100 + 200 - 145 + 77;
      CONSTANTS[39] = 237 + 174 - 352 + 196;
      CONSTANTS[40] = -(~0x4d0e & 0x5faf) & (~0x42 & 0x13ff);
      CONSTANTS[41] = -(~0x131c & 0x7fdd) & (~0x20c & 0x6fff);
      CONSTANTS[42] = ~0x1638 & 0x177a;
      CONSTANTS[43] = ~0x1886 & 0x19df;
      CONSTANTS[44] = ~0x6a05 & 0x6b77;
   }

   static {
      // Runs once when the class loads, so the tables exist before the first constructor, update
      // or draw.
      Static.regClass(118);
      initTables();
   }
   
   /**
    * Each helper below returns the plain Java comparison or null test of its arguments; update and
    * draw use them in place of inline operators.
    */
   private static boolean nonNull(Object obj) {
      return obj != null;
   }
   
   private static boolean lessThan(int a, int b) {
      return a < b;
   }
   
   private static boolean isNull(Object obj) {
      return obj == null;
   }
   
   private static boolean greaterThan(int a, int b) {
      return a > b;
   }
   
   private static boolean isPositive(int val) {
      return val > 0;
   }
   
   private static boolean greaterOrEqual(int a, int b) {
      return a >= b;
   }
   
   private static boolean lessOrEqual(int a, int b) {
      return a <= b;
   }
   
   private static boolean notEqual(int a, int b) {
      return a != b;
   }
   
   private static boolean isNegative(int val) {
      return val < 0;
   }
   
   private static boolean isNonZero(int val) {
      return val != 0;
   }

   /**
    * Has an empty body, so calling it changes neither the static tables nor any instance.
    */
   public static void clears() {}
}
