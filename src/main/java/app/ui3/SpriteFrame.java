/*
 * Picks a sprite's draw offsets and shade from a Message3's state, reading EffectRegistry tables
 * indexed by post.level. The defaults table comes from class initialization and supplies the
 * offset for posts that are in none of the three states.
 */
package app.ui3;

public final class SpriteFrame {
  public static void cinitclone() {
    initDefaults();
  }

  public static void clears() {
  }

  int shade;
  int offsetY;
  int offsetX;
  private static int[] defaults;

  public SpriteFrame(Message3 post) {
    // Checks run in order (available, complete, owned), so a post that passes several checks uses
    // the first matching table. post.level must be a valid index into each table.
    if ( isTrue(post.isAvailable() ? 1 : 0) ) {
      offsetX = EffectRegistry.finishedOffsetX[post.level];
      offsetY = EffectRegistry.finishedOffsetY[post.level];
    }  else {
      if ( isTrue(post.isComplete() ? 1 : 0) ) {
        offsetX = EffectRegistry.visibleOffsetX[post.level];
        offsetY = EffectRegistry.visibleOffsetY[post.level];
      }  else {
        if ( isTrue(post.isOwned() ? 1 : 0) ) {
          offsetX = EffectRegistry.selectedOffsetX[post.level];
          offsetY = EffectRegistry.selectedOffsetY[post.level];
        }  else {
          offsetX = defaults[0];
          offsetY = defaults[0];
        }
      }
    }
    // The shade is read regardless of which offset branch was taken.
    shade = EffectRegistry.shades[post.level];
  }

private static boolean isTrue(int n) {
  return n != 0;
}

private static void initDefaults() {
  // Filled at class load, before any constructor can read defaults[0].
  defaults = new int[1];
  defaults[0] = (43 >> 3 & 63 & ~((((9 >> 3 & 7 | 8) << 4 | 8) << 3 | 6) << " ".length() | " ".length()));
}

static  {
  Static.regClass(136);
  cinitclone();
  }

}
