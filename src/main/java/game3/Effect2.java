/*
 * Animated effects are added to Effect.effectsList by four static factories, placed at a fixed
 * point or following a target, then advanced by update each tick and drawn by render. A timed
 * effect loops its frames until its wall-clock deadline passes. An untimed effect plays its
 * animation a set number of times and then removes itself. Every 11 ticks, an effect following a
 * target other than Entity.getInstance() is dropped once that target leaves
 * GameState.activeEntities. Removing an effect whose animation count is 120 also clears Game.busy.
 */
package game3;

public final class Effect2 extends Effect {
   private Polygon animation;
   private Entity target;
   private static int[] constants;
   private int baseX;
   private int baseY;
   private int frameIndex;
   /**
    * Remaining full plays for untimed effects; the factories cast count to short, so values above
    * 32767 wrap.
    */
   private short frames;
   /**
    * Defaults to 1; it scales each point's x offset and picks the draw transform in render.
    */
   private int direction = constants[0];
   /**
    * Zero marks an untimed effect; anything else is an absolute currentTimeMillis deadline.
    */
   private long expireTime = 0L;

   private static int[] initConstants() {
      int[] values = new int[7];
      values[0] = 1;
      values[1] = 0;
      values[2] = 1000;
      values[3] = 2;
      values[4] = 3;
      values[5] = 120;
      values[6] = 11;
      return values;
   }

   public static void spawnAt(int animationId, int x, int y, int count) {
      Effect2 effect = new Effect2();
      effect.animation = GameState.animations[animationId];
      effect.baseX = x;
      effect.baseY = y;
      effect.frames = (short)count;
      Effect.effectsList.addElement(effect);
   }

   public static void spawnTimed(int animationId, Entity target, int seconds) {
      Effect2 effect = new Effect2();
      effect.animation = GameState.animations[animationId];
      effect.target = target;
      // Seconds are scaled by constants[2]=1000, so 3 seconds expire 3000 ms from now; the
      // multiply is done in int before widening to long.
      effect.expireTime = System.currentTimeMillis() + (long)(seconds * constants[2]);
      Effect.effectsList.addElement(effect);
   }

   public static void spawnOnTarget(int animationId, Entity target, int count) {
      Effect2 effect = new Effect2();
      effect.animation = GameState.animations[animationId];
      effect.target = target;
      effect.frames = (short)count;
      Effect.effectsList.addElement(effect);
   }

   public static void spawnEffect(int animationId, int x, int y, int count, byte direction) {
      Effect2 effect = new Effect2();
      effect.animation = GameState.animations[animationId];
      effect.baseX = x;
      effect.baseY = y;
      effect.frames = (short)count;
      effect.direction = direction;
      Effect.effectsList.addElement(effect);
   }

   public final void update() {
      // A nonzero expireTime selects the timed branch, where frameIndex wraps to 0 on reaching
      // points.length.
      if (isTrue(compareLong(this.expireTime, 0L))) {
         this.frameIndex += constants[0];
         if (atLeast(this.frameIndex, this.animation.points.length)) {
            this.frameIndex = constants[1];
         }

         // Removal happens only once the current time is strictly past expireTime.
         if (isPositive(
                 compareLong(
                         System.currentTimeMillis() - this.expireTime, 0L
                 )
         )) {
            if (equalInts(this.animation.count, constants[5])) {
               Game.busy = constants[1] != 0;
            }

            Effect.effectsList.removeElement(this);
            "".length();
         }
      } else {
         this.frameIndex += constants[0];
         if (atLeast(this.frameIndex, this.animation.points.length)) {
            // Each wrap past the last point uses up one play; with frames=2 the points run twice
            // and the effect is then removed. A count of 0 or less ends it after one play.
            this.frames -= constants[0];
            if (isNotPositive(this.frames)) {
               if (equalInts(this.animation.count, constants[5])) {
                  Game.busy = constants[1] != 0;
               }

               Effect.effectsList.removeElement(this);
               "".length();
               if ((0xdf ^ 0x82 ^ (0x58 ^ 1)) <= 0) {
                  return;
               }
            } else {
               this.frameIndex = constants[1];
            }
         }
      }

      // periodically drop effects whose target has left the scene
      if (isFalse(Game.tick % constants[6])) {
         // The entity from Entity.getInstance() is exempt, so effects on it stay even if it is
         // absent from activeEntities.
         if (isNotNull(this.target)
                 && notSame(this.target, Entity.getInstance())
                 && isFalse(GameState.activeEntities.contains(this.target) ? 1 : 0)) {
            Effect.effectsList.removeElement(this);
            "".length();
         }
      }
   }

   public final void render(Canvas2 canvas) {
      if (isNotNull(this.target)) {
         // Copying the target position every frame keeps the effect on a moving target.
         this.baseX = this.target.posX;
         this.baseY = this.target.posY;
      }

      // Point offsets are relative to the base, and a direction of -1 mirrors the x offset.
      int x = this.baseX + this.animation.points[this.frameIndex].x * this.direction;
      int y = this.baseY + this.animation.points[this.frameIndex].y;
      // Frames are drawn only where Game.isWalkable accepts the computed point.
      if (isTrue(Game.isWalkable(x, y) ? 1 : 0)) {
         int frame = this.animation.points[this.frameIndex].frameCount;
         // The transform is 2 unless direction is 1, in which case it is 0; constants[4]=3 is
         // passed along to FrameRect.draw.
         int transform = constants[3];
         if (equalInts(this.direction, constants[0])) {
            transform = constants[1];
            "".length();
            if("   ".length() < -" ".length()) {
               return;
            }
         }

         FrameRect.draw(canvas, frame, x, y, transform, constants[4]);
      }
   }

   private static boolean equalInts(int first, int second) {
      return first == second;
   }

   private static boolean notSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean isFalse(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean atLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Returns -1, 0 or 1 by comparing directly, with no subtraction that could overflow.
    */
   private static int compareLong(long first, long second) {
      byte result;
      if (first < second) {
         result = -1;
      } else if (first == second) {
         result = 0;
      } else {
         result = 1;
      }

      return result;
   }

   public static void cinitclone() {
      constants = initConstants();
   }

   public static void clears() {
   }

   static {
      Static.regClass(32);
      cinitclone();
   }
}
