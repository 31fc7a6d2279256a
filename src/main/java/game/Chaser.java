/*
 * Moves a point toward the target actor or sprite held by a host Actor, one easing step per call
 * to step, and draws it with a sprite frame chosen from the direction to that target. step reads
 * the target on each call and advances currentX/currentY. When no target is set, the delay has run
 * out, or the point is inside a box around the target, step zeroes all motion state, calls
 * host.clearState and, if host.done, host.finish. draw reads the same fields, so it shows the
 * latest step. The static lookup tables are built once at class load and shared by every instance.
 */
package game;

public final class Chaser
{
   /**
    * Maps a frame index from draw (0..15) to an index into board.images.
    */
   private static byte[] frameIndices;

   /**
    * Ascending angle bounds; consecutive pairs form 17 segments that draw searches in order.
    */
   private static int[] thresholds;

   /**
    * One value per frame 0..15, passed to Renderer.renderImage along with the chosen image.
    */
   private static int[] frameOffsets;

   static
   {
      Static.regClass(118);
      // Fills the tables at class load, before any draw can index them.
      cinitclone();
   }

   private Actor host = null;

   private Atlas board = null;

   public int currentY = 0;

   /**
    * Drawn position, moved toward the target by step and reset to 0 when a chase ends.
    */
   public int currentX = 0;

   private int targetY = 0;

   private int targetX = 0;

   private int velocityY = 0;

   private int velocityX = 0;

   /**
    * Low bits left after each shifted move, carried into the next step so small fractions still
    * add up.
    */
   private int remainderY = 0;

   private int remainderX = 0;

   // 剩余步数;为0时每一步都会结束追踪

   public int delay = 0;

   /**
    * Compute the chase movement for this step and update the position accordingly.
    */

   public final void step()
   {
      // 未锁定目标时,参数丢弃

      if (isNull(this.host.targetActor) && isNull(this.host.targetSprite))
      {
         // Resets everything, so a later chase starts again from (0,0) with no carried fraction.
         this.host.lockedTarget = null;
         this.remainderY = this.remainderX = this.velocityY = this.velocityX = this.targetY = this.targetX = this.currentY = this.currentX = 0;
         this.host.clearState();

         if (isNonZero(this.host.done ? 1 : 0))
         {
            this.host.finish();
         }
         return;
      }

      // 获取目标位置

      if (isNonNull(this.host.targetActor))
      {
         this.targetX = this.host.targetActor.x;
         // Aims a quarter of the target's height above its y.
         this.targetY = this.host.targetActor.y - this.host.targetActor.height / 4;
      }
      else if (isNonNull(this.host.targetSprite))
      {
         this.targetX = this.host.targetSprite.x;
         this.targetY = this.host.targetSprite.y - this.host.targetSprite.height / 4;
      }

      // 移动

      final int distanceX = this.targetX - this.currentX;
      final int distanceY = this.targetY - this.currentY;
      int shift = 4; // 缩小位移

      // The sum is signed, so a target up and to the left also gets shift 3; e.g. distances 20 and
      // 30 sum to 50, giving shift 3.
      if (lessThan(distanceX + distanceY, 60))
      {
         shift = 3; // 加快位移
      }
      else if (lessThan(distanceX + distanceY, 30))
      {
         shift = 2; // 加快位移
      }
      if (notEqual(this.currentX, this.targetX))
      {
         // Distances of 1..4 either way snap straight to the target; with shift 4 a distance of 4
         // would move only 16 >> 4 = 1 pixel.
         if (isPositive(distanceX) && lessThan(distanceX, 5))
         {
            this.currentX = this.targetX; // 距离很近时直接对齐
         }
         else if (isNegative(distanceX) && greaterThan(distanceX, -5))
         {
            this.currentX = this.targetX; // 距离很近时直接对齐
         }
         else
         {
            // Moves (distance*4) >> shift, which is a quarter of the gap with shift 4 and half
            // with shift 3; e.g. gap 100 from a zero remainder: velocity 400, currentX += 25,
            // remainder becomes 400 & 15 = 0.
            this.velocityX = this.targetX - this.currentX << 2;
            this.remainderX += this.velocityX;
            this.currentX += this.remainderX >> shift;
            this.remainderX &= 15;
         }
      }

      // 移动

      if (notEqual(this.currentY, this.targetY))
      {
         if (isPositive(distanceY) && lessThan(distanceY, 5))
         {
            this.currentY = this.targetY; // 距离很近时直接对齐
         }
         else if (isNegative(distanceY) && greaterThan(distanceY, -5))
         {
            this.currentY = this.targetY; // 距离很近时直接对齐
         }
         else
         {
            // Same easing as X, using its own remainder.
            this.velocityY = this.targetY - this.currentY << 2;
            this.remainderY += this.velocityY;
            this.currentY += this.remainderY >> shift;
            this.remainderY &= 15;
         }
      }

      // 计算目标的包围盒范围

      int minX = 0;
      int maxX = 0;
      int minY = 0;
      int maxY = 0;

      if (isNonNull(this.host.targetActor))
      {
         // The box is centred on the aimed point, so vertically it spans from height/2 above the
         // target's y down to its y.
         minX = this.targetX - this.host.targetActor.width / 4;
         maxX = this.targetX + this.host.targetActor.width / 4;
         minY = this.targetY - this.host.targetActor.height / 4;
         maxY = this.targetY + this.host.targetActor.height / 4;
      }
      else if (isNonNull(this.host.targetSprite))
      {
         minX = this.targetX - this.host.targetSprite.width / 4;
         maxX = this.targetX + this.host.targetSprite.width / 4;
         minY = this.targetY - this.host.targetSprite.height / 4;
         maxY = this.targetY + this.host.targetSprite.height / 4;
      }

      // 计时未结束且尚未进入包围盒时继续追踪

      if (isPositive(this.delay))
      {
         // Only positive counts tick down; a negative delay stays nonzero, so that chase ends only
         // inside the box.
         this.delay -= 1;
      }
      // Bounds are inclusive; greaterThan on maxY is the same test as !lessOrEqual.
      if (isNonZero(this.delay) && (!greaterOrEqual(this.currentX, minX) || !lessOrEqual(this.currentX, maxX)
            || !greaterOrEqual(this.currentY, minY) || greaterThan(this.currentY, maxY)))
      {
         return;
      }

      // Same teardown as the no-target case.
      this.host.lockedTarget = null;
      this.remainderY = this.remainderX = this.velocityY = this.velocityX = this.targetY = this.targetX = this.currentY = this.currentX = 0;
      this.host.clearState();

      if (isNonZero(this.host.done ? 1 : 0))
      {
         this.host.finish();
      }
   }

   /**
    * Positions start at zero, so the first step eases from (0,0) toward the target.
    */
   public Chaser(final Actor host, final Atlas board)
   {
      this.host = host;
      this.board = board; // 获取游戏结构
   }

   /**
    * Draw the chaser using the current computed frame state.
    *
    * @param canvas scaled canvas used for rendering
    */

   public final void draw(final ScaledGraphics canvas)
   {
      // 按照目标位置旋转朝向

      final int angle = GameMath.arcAngle(this.targetX - this.currentX, -(this.targetY - this.currentY));
      int frame = 0;

      // Segments are inclusive at both ends, so a boundary angle such as 15 matches the lower
      // segment first; an angle outside 0..370 leaves frame 0. E.g. angle 90 lies in 75..105
      // (i=4), giving images[frameIndices[4]] = images[0] and offset 6.
      for (int i = 0; i < Chaser.thresholds.length - 1; i += 1)
      {
         if (greaterOrEqual(angle, Chaser.thresholds[i]) && lessOrEqual(angle, Chaser.thresholds[i + 1]))
         {
            // 最后一段(345~370)与第一段相同
            if (greaterOrEqual(i, 16))
            {
               frame = 0;
            }
            else
            {
               frame = i;
            }
            break;
         }
      }
      // board.images needs at least 3 entries, since frameIndices 0..15 hold only 0, 1 or 2.
      Renderer.renderImage(canvas, this.board.images[Chaser.frameIndices[frame]], this.currentX, this.currentY,
            Chaser.frameOffsets[frame], 3);
   }

   /**
    * Build the sprite lookup tables required by the chaser renderer.
    */

   public static void cinitclone()
   {
      // 根据切片索引设置精灵帧

      Chaser.frameIndices = new byte[25];
      // The pattern 0,1,2,1 repeats every four entries.
      Chaser.frameIndices[0] = 0;
      Chaser.frameIndices[1] = 1;
      Chaser.frameIndices[2] = 2;
      Chaser.frameIndices[3] = 1;
      Chaser.frameIndices[4] = 0;
      Chaser.frameIndices[5] = 1;
      Chaser.frameIndices[6] = 2;
      Chaser.frameIndices[7] = 1;
      Chaser.frameIndices[8] = 0;
      Chaser.frameIndices[9] = 1;
      Chaser.frameIndices[10] = 2;
      Chaser.frameIndices[11] = 1;
      Chaser.frameIndices[12] = 0;
      Chaser.frameIndices[13] = 1;
      Chaser.frameIndices[14] = 2;
      Chaser.frameIndices[15] = 1;
      Chaser.frameIndices[16] = 0;
      Chaser.frameIndices[17] = 1;
      Chaser.frameIndices[18] = 2;
      Chaser.frameIndices[19] = 1;
      Chaser.frameIndices[20] = 0;
      Chaser.frameIndices[21] = 1;
      Chaser.frameIndices[22] = 2;
      Chaser.frameIndices[23] = 1;
      Chaser.frameIndices[24] = 0;

      // 角度分段边界

      Chaser.thresholds = new int[18];
      // Must stay ascending, because draw takes the first pair that brackets the angle.
      Chaser.thresholds[0] = 0;
      Chaser.thresholds[1] = 15;
      Chaser.thresholds[2] = 37;
      Chaser.thresholds[3] = 52;
      Chaser.thresholds[4] = 75;
      Chaser.thresholds[5] = 105;
      Chaser.thresholds[6] = 127;
      Chaser.thresholds[7] = 142;
      Chaser.thresholds[8] = 165;
      Chaser.thresholds[9] = 195;
      Chaser.thresholds[10] = 217;
      Chaser.thresholds[11] = 232;
      Chaser.thresholds[12] = 255;
      Chaser.thresholds[13] = 285;
      Chaser.thresholds[14] = 307;
      Chaser.thresholds[15] = 322;
      Chaser.thresholds[16] = 345;
      Chaser.thresholds[17] = 370;

      // 每个角度分段对应的精灵变换

      Chaser.frameOffsets = new int[16];
      // Indexed by the same frame as frameIndices, so it needs at least 16 entries.
      Chaser.frameOffsets[0] = 0;
      Chaser.frameOffsets[1] = 0;
      Chaser.frameOffsets[2] = 0;
      Chaser.frameOffsets[3] = 7;
      Chaser.frameOffsets[4] = 6;
      Chaser.frameOffsets[5] = 6;
      Chaser.frameOffsets[6] = 6;
      Chaser.frameOffsets[7] = 2;
      Chaser.frameOffsets[8] = 2;
      Chaser.frameOffsets[9] = 3;
      Chaser.frameOffsets[10] = 3;
      Chaser.frameOffsets[11] = 4;
      Chaser.frameOffsets[12] = 5;
      Chaser.frameOffsets[13] = 5;
      Chaser.frameOffsets[14] = 5;
      Chaser.frameOffsets[15] = 1;
   }

   public static void clears()
   {
   }

   private static boolean lessThan(final int a, final int b)
   {
      return a < b;
   }

   private static boolean isNonNull(final Object o)
   {
      return o != null;
   }

   private static boolean greaterOrEqual(final int a, final int b)
   {
      return a >= b;
   }

   private static boolean greaterThan(final int a, final int b)
   {
      return a > b;
   }

   private static boolean isPositive(final int a)
   {
      return a > 0;
   }

   private static boolean isNegative(final int a)
   {
      return a < 0;
   }

   private static boolean isNonZero(final int a)
   {
      return a != 0;
   }

   private static boolean lessOrEqual(final int a, final int b)
   {
      return a <= b;
   }

   private static boolean notEqual(final int a, final int b)
   {
      return a != b;
   }

   private static boolean isNull(final Object o)
   {
      return o == null;
   }
}
