/*
 * Moves an actor's sprite one step at a time toward a target point and picks a direction frame to
 * draw it with. Each moveTowardTarget call takes its aim from the actor's primary target, or else
 * its secondary one, eases posX and posY toward it and counts down cooldown. The move finishes
 * when the position is inside a box around the target, when the cooldown reaches zero, or when
 * there is no target; the mover then resets itself, detaches from the actor and notifies it. draw
 * uses the same position and target to pick a direction sector from the static tables that
 * initArrays fills when the class loads.
 */
package game4;

public final class SpriteMover {
   private Actor actor;
   private FrameSet frames;
   /**
    * Step budget: each move call lowers it by one while it is positive, and at zero the move ends
    * on that call even outside the target box.
    */
   public int cooldown;
   public int posX;
   public int posY;
   private int targetX;
   private int targetY;
   /**
    * Sub-pixel carry: only the low four bits survive each step, so fractions of a pixel add into
    * the next step.
    */
   private int velX;
   private int velY;
   private int accelX;
   private int accelY;
   // Frame to draw for each direction sector.
   private static byte[] frameIndices;
   // Angle limits of the direction sectors, in degrees.
   private static int[] angleBounds;
   // Transform to draw the frame with for each direction sector.
   private static int[] frameOffsets;

   /**
    * Runs one step and must be called again until it finishes, which happens on the first call if
    * the actor has no target.
    */
   public final void moveTowardTarget() {
      if(this.actor.primaryTarget != null || this.actor.secondaryTarget != null) {
         if(this.actor.primaryTarget != null) {
            this.targetX = this.actor.primaryTarget.x;
            // Aims a quarter of the target's height above its y.
            this.targetY = this.actor.primaryTarget.y - this.actor.primaryTarget.height / 4;
         } else if(this.actor.secondaryTarget != null) {
            this.targetX = this.actor.secondaryTarget.centerX;
            this.targetY = this.actor.secondaryTarget.bottomY - this.actor.secondaryTarget.boxHeight / 4;
         }

         int dx = this.targetX - this.posX;
         int dy = this.targetY - this.posY;
         int bitshift = 4;
         // Picks the easing divisor from the signed sum of dx and dy: a sum of 60 or more divides
         // by 16, a smaller one by 8, and a move up or left makes the sum negative.
         if(dx + dy < 60) {
            bitshift = 3;
         } else if(dx + dy < 30) {
            bitshift = 2;
         }

         if(this.posX != this.targetX) {
            // Within four pixels the axis snaps straight to the target.
            if(dx > 0 && dx < 5) {
               this.posX = this.targetX;
            } else if(dx < 0 && dx > -5) {
               this.posX = this.targetX;
            } else {
               // Ease toward the target, carrying the low bits of the velocity over to the next step.
               this.accelX = this.targetX - this.posX << 2;
               this.velX += this.accelX;
               // With dx = 100 and no carry, accel is 400, the position moves 400 >> 4 = 25 (a
               // quarter of the gap) and 400 & 15 = 0 carries over; a shift of 3 would move half
               // the gap.
               this.posX += this.velX >> bitshift;
               this.velX &= 15;
            }
         }

         if(this.posY != this.targetY) {
            if(dy > 0 && dy < 5) {
               this.posY = this.targetY;
            } else if(dy < 0 && dy > -5) {
               this.posY = this.targetY;
            } else {
               // Same easing as the x axis.
               this.accelY = this.targetY - this.posY << 2;
               this.velY += this.accelY;
               this.posY += this.velY >> bitshift;
               this.velY &= 15;
            }
         }

         int left = 0;
         int top = 0;
         int right = 0;
         int bottom = 0;
         if(this.actor.primaryTarget != null) {
            // The stop box reaches a quarter of the target's width and height on each side of the
            // aim point, so a target 40 wide gives 10 pixels either way.
            left = this.targetX - this.actor.primaryTarget.width / 4;
            right = this.targetX + this.actor.primaryTarget.width / 4;
            top = this.targetY - this.actor.primaryTarget.height / 4;
            bottom = this.targetY + this.actor.primaryTarget.height / 4;
         } else if(this.actor.secondaryTarget != null) {
            left = this.targetX - this.actor.secondaryTarget.boxWidth / 4;
            right = this.targetX + this.actor.secondaryTarget.boxWidth / 4;
            top = this.targetY - this.actor.secondaryTarget.boxHeight / 4;
            bottom = this.targetY + this.actor.secondaryTarget.boxHeight / 4;
         }

         if(this.cooldown > 0) {
            --this.cooldown;
         }

         // Keep moving until the cooldown runs out or the target area is reached.
         if(this.cooldown != 0 && (this.posX < left || this.posX > right || this.posY < top || this.posY > bottom)) {
            return;
         }
      }

      // Finishing zeroes every motion field, so posX and posY read 0 once the actor is notified.
      this.actor.mover = null;
      this.velY = this.velX = this.accelY = this.accelX = this.targetY = this.targetX = this.posY = this.posX = 0;
      this.actor.onMoveFinished();
      if(this.actor.hasPendingAction) {
         this.actor.runPendingAction();
      }

   }

   public SpriteMover(Actor actor, FrameSet frames) {
      this.cooldown = 0;
      this.frames = null;
      this.actor = actor;
      this.frames = frames;
   }

   public final void draw(ScaledGraphics scaledG) {
      // The y difference is negated so that a target above the sprite gives a positive vertical
      // component.
      int angle = TrigMath.angle(this.targetX - this.posX, -(this.targetY - this.posY));
      int dirIndex = 0;

      int direction;
      // Takes the first sector whose bounds hold the angle, so a shared bound such as 15 falls in
      // the lower sector; if none matches, direction stays 0. For an angle of 40, sector 2 (37 to
      // 52) is chosen.
      for(direction = 0; dirIndex < angleBounds.length - 1; ++dirIndex) {
         if(angle >= angleBounds[dirIndex] && angle <= angleBounds[dirIndex + 1]) {
            // The last sector wraps around to the first direction.
            if(dirIndex >= 16) {
               dirIndex = 0;
            }

            direction = dirIndex;
            break;
         }
      }

      // One direction index selects both the frame image and the transform.
      FrameRect.drawFrame(scaledG, this.frames.images[frameIndices[direction]], this.posX, this.posY, frameOffsets[direction], 3);
   }

   static {
      Static.regClass(118);
      // Fills the tables before any draw call can read them.
      initArrays();
   }

   public static void clears() {
   }

   public static void initArrays() {
      // Frame numbers repeat the pattern 0, 1, 2, 1 around the circle.
      byte[] indices = new byte[25];
      indices[0] = 0;
      indices[1] = 1;
      indices[2] = 2;
      indices[3] = 1;
      indices[4] = 0;
      indices[5] = 1;
      indices[6] = 2;
      indices[7] = 1;
      indices[8] = 0;
      indices[9] = 1;
      indices[10] = 2;
      indices[11] = 1;
      indices[12] = 0;
      indices[13] = 1;
      indices[14] = 2;
      indices[15] = 1;
      indices[16] = 0;
      indices[17] = 1;
      indices[18] = 2;
      indices[19] = 1;
      indices[20] = 0;
      indices[21] = 1;
      indices[22] = 2;
      indices[23] = 1;
      indices[24] = 0;
      frameIndices = indices;
      // Seventeen sectors span 0 to 370 degrees; draw folds the last one, 345 to 370, into sector
      // 0, so frameOffsets needs only sixteen entries.
      int[] bounds = new int[18];
      bounds[0] = 0;
      bounds[1] = 15;
      bounds[2] = 37;
      bounds[3] = 52;
      bounds[4] = 75;
      bounds[5] = 105;
      bounds[6] = 127;
      bounds[7] = 142;
      bounds[8] = 165;
      bounds[9] = 195;
      bounds[10] = 217;
      bounds[11] = 232;
      bounds[12] = 255;
      bounds[13] = 285;
      bounds[14] = 307;
      bounds[15] = 322;
      bounds[16] = 345;
      bounds[17] = 370;
      angleBounds = bounds;
      int[] offsets = new int[16];
      offsets[0] = 0;
      offsets[1] = 0;
      offsets[2] = 0;
      offsets[3] = 7;
      offsets[4] = 6;
      offsets[5] = 6;
      offsets[6] = 6;
      offsets[7] = 2;
      offsets[8] = 2;
      offsets[9] = 3;
      offsets[10] = 3;
      offsets[11] = 4;
      offsets[12] = 5;
      offsets[13] = 5;
      offsets[14] = 5;
      offsets[15] = 1;
      frameOffsets = offsets;
   }
}
