/*
 * Builds a frame's origin and source index from a Post by looking up per-kind tables in World.
 */
package app.game;

// Class index: 136
public final class SpriteFrame {
  private static int[] constants;
  int sourceIndex;
  int originY;
  int originX;

  static {
    Static.regClass(136);
    cinitclone();
  }

  public static void cinitclone() {
    initConstants();
  }

  private static boolean isNonZero(int n) {
    return n != 0;
  }

  private static void initConstants() {
    constants = new int[1];
    constants[0] = 0;
  }

  /**
   * The first of isEligible, isReadOnly and isSingle that holds picks the origin table, and if
   * none holds the origin is (0, 0); post.kind must be a valid index into each table used, and
   * sourceIndex is looked up whichever branch ran.
   */
  public SpriteFrame(final Post post) {
    if (isNonZero(post.isEligible() ? 1 : 0)) {
      this.originX = World.eligibleOriginX[post.kind];
      this.originY = World.eligibleOriginY[post.kind];
    }
    else if (isNonZero(post.isReadOnly() ? 1 : 0)) {
      this.originX = World.readOnlyOriginX[post.kind];
      this.originY = World.readOnlyOriginY[post.kind];
    }
    else if (isNonZero(post.isSingle() ? 1 : 0)) {
      this.originX = World.singleOriginX[post.kind];
      this.originY = World.singleOriginY[post.kind];
    }
    else {
      this.originX = SpriteFrame.constants[0];
      this.originY = SpriteFrame.constants[0];
    }
    this.sourceIndex = World.sourceIndices[post.kind];
  }

  public static void clears() {
  }
}
