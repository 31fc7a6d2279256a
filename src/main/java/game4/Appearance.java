/*
 * Picks a post's drawing offset from World's per-level tables by its state and takes its colour
 * index from World.colors at the post's level.
 */
package game4;

public final class Appearance {
   private static int[] constants;
   int offsetX;
   int offsetY;
   int colorIndex;
   static {
      Static.regClass(136);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static void initConstants() {
      constants = new int[1];
      // Both sides reduce to 20, so the result is 20 & ~20 = 0. It serves as the false value in
      // the tests below and as the zero offset.
      constants[0] = (248 ^ 185 ^ (127 ^ 42)) & (117 + 83 - 24 + 1 ^ 38 + 93 - -34 + 0 ^ -" ".length());
   }

   public static void clears() {
   }

   public Appearance(Post post) {
      // The order of the tests sets precedence: a post that is both hidden and finished gets the
      // hidden offsets. post.level must be a valid index into every table read here.
      if(isNonZero(post.isHidden()?1:constants[0])) {
         this.offsetX = World.hiddenX[post.level];
         this.offsetY = World.hiddenY[post.level];
      } else if(isNonZero(post.isFinished()?1:constants[0])) {
         this.offsetX = World.finishedX[post.level];
         this.offsetY = World.finishedY[post.level];
      } else if(isNonZero(post.isFirst()?1:constants[0])) {
         this.offsetX = World.firstX[post.level];
         this.offsetY = World.firstY[post.level];
      } else {
         // A post in none of the three states draws with no offset.
         this.offsetY = this.offsetX = constants[0];
      }

      this.colorIndex = World.colors[post.level];
   }
}
