/*
 * Plays short frame animations from shared templates, either at a fixed point or following an
 * actor. Each static spawn method fills a new instance and queues it in EffectLayer.pendingList.
 * Each update call advances one frame and removes the instance from that list once its loops or
 * its deadline run out. render draws the current frame at the origin plus that frame's offset. The
 * static block must fill constants before any instance exists, because the field initializers read
 * them.
 */
package app.ui;

public final class Animation extends EffectLayer {
   /**
    * Horizontal multiplier for frame offsets. The default 1 also selects transform 0 in render,
    * and any other value selects transform 2.
    */
   private int speed = constants[0];
   private static int[] constants;
   private Actor target;
   /**
    * Remaining loops, which defaults to 0. It is ignored when a deadline is set.
    */
   private short life = (short)constants[1];
   private int originX;
   private int frameIndex;
   /**
    * Zero means the animation counts loops. A non-zero value is a wall-clock end time in
    * milliseconds.
    */
   private long deadline = 0L;
   private FrameData template;
   private int originY;
   static {
      Static.regClass(32);
      cinitclone();
   }

   /**
    * This is the only spawn variant that sets speed. A life above 32767 wraps when it is cast to
    * short.
    */
   public static void spawnTimed(int templateId, int x, int y, int life, byte speed) {
      Animation animation;
      (animation = new Animation()).template = World.templates[templateId];
      animation.originX = x;
      animation.originY = y;
      animation.life = (short)life;
      animation.speed = speed;
      EffectLayer.pendingList.addElement(animation);
   }

   public static void spawnOnTarget(int templateId, Actor target, int life) {
      Animation animation;
      (animation = new Animation()).template = World.templates[templateId];
      animation.target = target;
      animation.life = (short)life;
      EffectLayer.pendingList.addElement(animation);
   }

   public static void spawnDelayed(int templateId, Actor target, int seconds) {
      Animation animation;
      (animation = new Animation()).template = World.templates[templateId];
      animation.target = target;
      // The seconds are multiplied by constants[2], which is 1000, so 3 gives a deadline 3000 ms
      // from now. life stays 0 because update ignores it in deadline mode.
      animation.deadline = System.currentTimeMillis() + (long)(seconds * constants[2]);
      EffectLayer.pendingList.addElement(animation);
   }

   public static void spawnAt(int templateId, int x, int y, int life) {
      Animation animation;
      (animation = new Animation()).template = World.templates[templateId];
      animation.originX = x;
      animation.originY = y;
      animation.life = (short)life;
      EffectLayer.pendingList.addElement(animation);
   }

   public final void render(ScaledGraphics g) {
      // Following a target copies its position on each draw, so the origin fields are overwritten
      // and keep the last position seen.
      if(isNotNull(this.target)) {
         this.originX = this.target.posX;
         this.originY = this.target.posY;
      }

      // Only dx is scaled by speed; dy is used as stored.
      int x = this.originX + this.template.vertices[this.frameIndex].dx * this.speed;
      int y = this.originY + this.template.vertices[this.frameIndex].dy;
      // Frames whose point Clock.isPointValid rejects are not drawn, but update still advances
      // them.
      if(isNonZero(Clock.isPointValid(x, y)?1:0)) {
         int imageId = this.template.vertices[this.frameIndex].imageId;
         int transform = isEqual(this.speed, constants[0])?constants[1]:constants[3];
         Painter.drawFrame(g, imageId, x, y, transform, constants[4]);
      }
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   public final void update() {
      // With a deadline the animation loops until the deadline passes; otherwise it plays "life" loops.
      if(isNonZero(compare(this.deadline, 0L))) {
         // In deadline mode the frames wrap to 0 without counting loops.
         this.frameIndex += constants[0];
         if(isAtLeast(this.frameIndex, this.template.vertices.length)) {
            this.frameIndex = constants[1];
         }

         // Removal happens on the first update after the deadline has strictly passed.
         if(isPositive(compare(System.currentTimeMillis() - this.deadline, 0L))) {
            // Templates whose count equals 120 clear Clock.busy when they finish.
            if(isEqual(this.template.count, constants[5])) {
               Clock.busy = constants[1] != 0;
            }

            EffectLayer.pendingList.removeElement(this);
         }
      } else {
         this.frameIndex += constants[0];
         if(isAtLeast(this.frameIndex, this.template.vertices.length)) {
            // Each full pass through the frames costs one loop. With life 2 the animation plays
            // twice, and life 0 or 1 plays once because the check comes after the decrement.
            this.life = (short)(this.life - constants[0]);
            if(isNonPositive(this.life)) {
               if(isEqual(this.template.count, constants[5])) {
                  Clock.busy = constants[1] != 0;
               }

               EffectLayer.pendingList.removeElement(this);
            } else {
               this.frameIndex = constants[1];
            }
         }
      }

      // Periodically drop animations whose target actor is no longer in the world.
      if(isZero(Clock.tickCount % constants[6]) && isNotNull(this.target) && isDifferent(this.target, Actor.getInstance()) && isZero(World.actors.contains(this.target)?1:0)) {
         // This check runs only on ticks divisible by 11, and it never drops animations attached
         // to Actor.getInstance().
         EffectLayer.pendingList.removeElement(this);
      }

   }

   private static boolean isDifferent(Object left, Object right) {
      return left != right;
   }

   private static int compare(long left, long right) {
      // Returns -1, 0 or 1 by sign, and callers test that result instead of comparing longs
      // directly.
      return left < right?-1:(left == right?0:1);
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static void initConstants() {
      // In index order the values are 1, 0, 1000, 2, 3, 120 and 11.
      constants = new int[7];
      constants[0] = " ".length();
      constants[1] = " ".length() & ~" ".length();
      constants[2] = Integer.valueOf(~4 & 1004).intValue();
      constants[3] = "  ".length();
      constants[4] = "   ".length();
      constants[5] = Integer.valueOf(127 ^ 7).intValue();
      constants[6] = Integer.valueOf(15 ^ 4).intValue();
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void cinitclone() {
      initConstants();
   }

   public static void clears() {
   }
}
