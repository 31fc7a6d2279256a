/*
 * Moves and draws a map object that plays an effect. updateMovement runs a two-phase cycle keyed
 * on frameCounter: it steps out toward target while advancing frames from templates, then eases
 * back to (targetX, targetY). updateChase eases the object toward parent, then toward anchor,
 * spawning an effect at each one on arrival. Effects go through Animation or AutoEffect depending
 * on mode. paintLayer draws the current clip mirrored horizontally, and it stops advancing the
 * clip while actionState holds the value that updateChase sets for animated objects.
 */
package app.ui;

public final class MapObject extends SceneLayer {
  private int phase;
  public int index;
  public boolean done;
  public boolean active;
  private int timer;
  private Attachment attachment;
  private static byte[][] animData;
  /**
   * Second chase goal for updateChase; it is nulled on arrival and also when updateMovement
   * reaches the end of its frame row.
   */
  private Actor anchor;
  private boolean isRepeat;
  private Actor target;
  public int posX;
  public boolean hasBar;
  private int stepCount;
  public Actor bounds;
  private boolean paused;
  public boolean blocked;
  /**
   * Phase selector for updateMovement: zero runs the outgoing phase, constants[0] runs the return
   * phase, and any other value makes that method do nothing.
   */
  private int frameCounter;
  public boolean animated;
  public short attackPower;
  public boolean collidable;
  private static long sharedTime;
  private byte variant;
  public int code;
  public short defense;
  public int ammo;
  private SceneView view;
  private int frame;
  public int duration;
  private byte facing;
  /**
   * This initializer indexes the static constants array, so constants must already be set when an
   * instance is constructed or this throws a NullPointerException.
   */
  public int orientation = constants[0];
  private static byte[][] colorTable;
  private short effectId;
  public int targetY;
  public int effectIndex;
  /**
   * First chase goal for updateChase; it is handled before anchor and is nulled once reached.
   */
  private MapObject parent;
  private long startTime;
  private boolean locked;
  public int targetX;
  public Actor current;
  public int hp;
  private int animRow;
  private long lastTime;
  private static int[] constants;
  public int maxHp;
  public boolean removed;
  public short speed;
  public static SpriteData[] templates;
  private static byte[][] spriteData;
  private static EffectBounds linkedBar;
  public static SceneView sharedView;
  public boolean selected;
  private int accel;
  private int frameIndex;
  /**
   * Index into currentClip().extra; paintLayer advances it and wraps it back to constants[1].
   */
  private int clipStep;
  public int imageHeight;
  public static Actor focusActor;
  private byte mode;
  public int actionState;
  public int posY;

  static {Static.regClass(84);initStatics();}

  // Plays the effect animation toward the target, then eases back to the home position.
  private void updateMovement() {
    if (isZero(this.frameCounter)) {
      int targetPosX = this.target.posX;
      int targetPosY = this.target.posY;
      this.animRow = this.facing;
      if (isPositive(templates[this.effectIndex].flag)) {
        // Faces the target: constants[1] when at or right of the target's x, otherwise
        // constants[0].
        this.orientation = isAtLeast(this.posX, targetPosX) ? constants[1] : constants[0];
      }

      if (isNonZero(this.animated ? 1 : 0)) {
        this.frameIndex += constants[0];
        // Once frameIndex passes the end of the row, the cycle restarts and chase goals are
        // dropped; the reset comes before the read below, so that read stays in range.
        if (isAtLeast(this.frameIndex, templates[this.effectIndex].palette[this.animRow].length)) {
          this.frameIndex = constants[1];
          this.actionState = constants[2];
          this.parent = null;
          this.anchor = null;
          this.frameCounter = constants[1];
          this.accel = constants[1];
        }

        // Fires the hit effect only on the row's final frame, so it fires once per pass through
        // the row.
        if (intsEqual(this.frameIndex, templates[this.effectIndex].palette[this.animRow].length - constants[0])) {
          if (isZero(this.mode)) {
            Animation.spawnTimed(this.effectId, targetPosX, targetPosY, constants[0],
                (byte) (isZero(this.orientation) ? constants[3] : constants[0]));
          } else if (intsEqual(this.mode, constants[0]) && isNonNegative(this.effectId)) {
            AutoEffect.spawn(this.effectId, targetPosX, targetPosY, (byte) constants[0],
                (short) constants[3],
                isZero(this.orientation) ? constants[3] : constants[0]);
          }
        }

        // Reads palette[facing], while the bound checks above use palette[animRow]; this is the
        // same row only because animRow was just set to facing.
        this.frame = templates[this.effectIndex].palette[this.facing][this.frameIndex];
      } else {
        // Without animation there is no last-frame gate, so an effect is spawned on every call
        // while frameCounter stays zero.
        Animation.spawnTimed(this.effectId, targetPosX, targetPosY, constants[0],
            (byte) (isZero(this.orientation) ? constants[3] : constants[0]));
      }

      if (isNonZero(templates[this.effectIndex].mode)
          && isZero(this.active ? 1 : 0)
          && isZero(this.blocked ? 1 : 0)
          && isZero(this.done ? 1 : 0)) {
        // Moves a fraction of the remaining x gap per call; integer division truncates, so the
        // step becomes 0 once the gap is smaller than the divisor.
        this.posX += (targetPosX - this.posX) / constants[13];
      }

      // Together with the check below, this switches to the return phase once posX leaves the band
      // of plus or minus kind around targetX. For example, with targetX 100 and kind 20, posX 121
      // or 79 switches the phase and posX 100 does not.
      if (isGreater(this.posX, this.targetX + templates[this.effectIndex].kind)) {
        this.frameCounter = constants[0];
      }

      if (!isLess(this.posX, this.targetX - templates[this.effectIndex].kind)) {
        return;
      }

      this.frameCounter = constants[0];
      return;
    }

    if (intsEqual(this.frameCounter, constants[0])) {
      if (isNonZero(templates[this.effectIndex].mode)
          && isZero(this.active ? 1 : 0)
          && isZero(this.blocked ? 1 : 0)
          && isZero(this.done ? 1 : 0)) {
        this.posX += (this.targetX - this.posX) / constants[45];
        this.posY += (this.targetY - this.posY) / constants[45];
      }

      // Integer steps stall once the gap drops below constants[45], so this closeness test is what
      // ends the return phase; it never fires if constants[18] is not larger than that stall gap.
      if (isLess(MathUtils.abs(this.targetX - this.posX), constants[18])
          && isLess(MathUtils.abs(this.targetY - this.posY), constants[18])) {
        this.actionState = constants[2];
        this.frameIndex = constants[1];
        this.frameCounter = constants[1];
        this.accel = constants[1];
      }
    }
  }

  public final void setAnchor(Actor anchor) {
    this.anchor = anchor;
  }

  private static boolean isNonPositive(int value) {
    return value <= 0;
  }

  private static boolean isGreater(int left, int right) {
    return left > right;
  }

  public final void paintLayer(ScaledGraphics g, int x, int y) {
    try {
      // The clip is advanced only on ticks divisible by constants[2], and it is frozen while
      // actionState is constants[13].
      if (isZero(Clock.tick % constants[2]) && notEquals(this.actionState, constants[13])) {
        this.clipStep += constants[0];
        if (isGreater(this.clipStep, this.currentClip().extra.length - constants[0])) {
          this.clipStep = constants[1];
        }

        this.frame = this.currentClip().extra[this.clipStep];
      }

      FrameSlot slot = this.currentClip().layers[this.frame];

      for(int i = constants[1]; isLess(i, slot.offsetX.length); ++i) {
        if (isNonZero(slot.flags[i])) {
          SpriteData clip = this.currentClip();
          byte rectId = slot.rectIds[i];
          ClipRect rect = clip.frames[rectId];
          int left = rect.left;
          int top = rect.top;
          int width = rect.right;
          int height = rect.bottom;
          short offsetX = slot.offsetX[i];
          short offsetY = slot.offsetY[i];
          // Clamp the source region to the sprite sheet
          if (isGreater(left, this.currentClip().images[constants[1]].getWidth())) {
            left = constants[1];
          }

          if (isGreater(top, this.currentClip().images[constants[1]].getHeight())) {
            top = constants[1];
          }

          // Trims the width so the region stays inside the sheet. For example, with a
          // 64-pixel-wide sheet, left 50 and width 30 give width 14.
          if (isGreater(left + width, this.currentClip().images[constants[1]].getWidth())) {
            width = this.currentClip().images[constants[1]].getWidth() - left;
          }

          if (isGreater(top + height, this.currentClip().images[constants[1]].getHeight())) {
            height = this.currentClip().images[constants[1]].getHeight() - top;
          }

          // The destination x is x minus (offsetX + width), which mirrors each layer. For example,
          // x 100, offsetX 10 and width 20 put the left edge at 70.
          g.drawRegion(this.currentClip().images[constants[1]], left, top, width, height, constants[2], x + -(offsetX + width), y + offsetY, constants[1]);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      System.err.println("Err paintTopMobNew:" + this.effectIndex);
    }
  }

  private static int compareLongs(long left, long right) {
    // Returns -1, 0 or 1. For example, compareLongs(3, 7) gives -1.
    return left < right ? -1 : left == right ? 0 : 1;
  }

  // Eases toward the parent, then toward the anchor, spawning the effect on arrival.
  private void updateChase() {
    if (isNotNull(this.parent)) {
      if (isNonZero(this.animated ? 1 : 0)) {
        // Animated objects skip the chase; this actionState value also freezes paintLayer's clip
        // stepping.
        this.actionState = constants[13];
      } else {
        int dx = this.parent.posX - this.posX;
        int dy = this.parent.posY - this.posY;
        this.posX += dx / constants[45];
        this.posY += dy / constants[45];
        this.orientation = isAtLeast(this.posX, this.parent.posX) ? constants[1] : constants[0];
        // Arrival is reached when the parent's actionState equals constants[0] or is zero, or when
        // the gap measured before this step is under constants[52] on both axes.
        if (!notEquals(this.parent.actionState, constants[0])
            || !isNonZero(this.parent.actionState)
            || isLess(MathUtils.abs(dx), constants[52])
                && isLess(MathUtils.abs(dy), constants[52])) {
          if (isZero(this.mode)) {
            // In mode zero, an effectId equal to constants[3] is replaced by constants[144].
            Animation.spawnAt(intsEqual(this.effectId, constants[3]) ?
                constants[144] :
                this.effectId, this.parent.posX, this.parent.posY,
                isZero(this.orientation) ? constants[3] : constants[0]);
          } else if (intsEqual(this.mode, constants[0]) && isNonNegative(this.effectId)) {
            AutoEffect.spawn(this.effectId, this.parent.posX, this.parent.posY,
                (byte) constants[0], (short) constants[3],
                isZero(this.orientation) ? constants[3] : constants[0]);
          }

          // Clearing parent hands control to the anchor block, which runs in the same call because
          // nothing returns here.
          this.parent = null;
        }
      }
    }

    if (isNotNull(this.anchor)) {
      if (isNonZero(this.animated ? 1 : 0)) {
        this.actionState = constants[13];
        return;
      }

      int dx = this.anchor.posX - this.posX;
      int dy = this.anchor.posY - this.posY;
      this.posX += dx / constants[45];
      this.posY += dy / constants[45];
      this.orientation = isAtLeast(this.posX, this.anchor.posX) ? constants[1] : constants[0];
      // Arrival is reached when the anchor's state equals constants[18] or constants[140], or when
      // the gap measured before this step is under constants[52] on both axes.
      if (!notEquals(this.anchor.state, constants[18])
          || !notEquals(this.anchor.state, constants[140])
          || isLess(MathUtils.abs(dx), constants[52])
              && isLess(MathUtils.abs(dy), constants[52])) {
        if (isZero(this.mode)) {
          Animation.spawnAt(intsEqual(this.effectId, constants[3]) ?
              constants[144] :
              this.effectId, this.anchor.posX,
              this.anchor.posY, isZero(this.orientation) ? constants[3] : constants[0]);
        } else if (intsEqual(this.mode, constants[0]) && isNonNegative(this.effectId)) {
          AutoEffect.spawn(this.effectId, this.anchor.posX, this.anchor.posY,
              (byte) constants[0], (short) constants[3],
              isZero(this.orientation) ? constants[3] : constants[0]);
        }

        this.anchor = null;
      }
    }
  }
}
