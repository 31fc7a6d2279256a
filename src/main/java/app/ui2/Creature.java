/*
 * Keeps one creature's position, facing and animation state, and moves it on each tick.
 * updateState2 runs a two-phase attack that uses the value in state2. In the first phase it plays
 * the attack frames against target, spawns an effect and drifts toward target. In the second phase
 * it eases back to targetX/targetY. updateChase walks the creature toward leader and then focus,
 * and spawns an effect on arrival. drawLayers steps the key animation and draws the parts of the
 * current frame. All three read the static animations table through effectId, and they share
 * frameIndex and state.
 */
package app.ui2;

public final class Creature extends DrawableList {
  private int phase;
  public int bodyHeight;
  public boolean active;
  public boolean visible;
  private int moveX;
  private Controller anchor;
  private static byte[][] bossData;
  // Entity this creature is moving towards; cleared once reached.
  private Animations focus;
  private boolean inList;
  // Entity whose position drives the attack animation.
  private Animations target;
  public int posX;
  public boolean arrived;
  private int moveY;
  public Animations activeEffect;
  private boolean dirty;
  public boolean attacking;
  // 0 = attacking the target, 1 = returning to the anchor position.
  private int state2;
  public boolean flipped;
  public short iconIndex;
  public boolean initialized;
  private static long lastStepTime;
  private byte bobIndex;
  public int maxHealth;
  public short aggroRange;
  public int category;
  private SafeVector effectList;
  private int frameIndex;
  public int duration;
  private byte animIndex;
  public int facing = Creature.constants[0];
  private static byte[][] extraData;
  private short damage;
  public int targetY;
  public int effectId;
  // Creature this one is moving towards; cleared once reached.
  private Creature leader;
  private long cooldownUntil;
  private boolean inCombat;
  public int targetX;
  public Animations companion;
  public int healCost;
  private int animSet;
  private long lastAttack;
  private static int[] constants;
  public int counter;
  public boolean finished;
  public short altSoundId;
  public static SpriteData[] animations;
  private static byte[][] tableData;
  private static HitTester animator;
  public static SafeVector activeEffects;
  public boolean selected;
  private int attackTicks;
  private int elapsed;
  private int frameIndex2;
  public int amount;
  public static Animations sharedTarget;
  // 0 = SpriteEffect on arrival, 1 = AutoEffect on arrival.
  private byte attackMode;
  public int state;
  public int posY;

  /**
   * updateChase moves toward this value on each call until the arrival test clears it. Passing
   * null stops the approach.
   */
  public final void setTargetLocation(final Animations animations) {
    this.focus = animations;
  }

  /**
   * The first branch reads target's position, so target must be non-null whenever state2 passes
   * isZero57.
   */
  private void updateState2() {
    if (isZero57(state2)) {
      int targetX = this.target.posX;
      int targetY = this.target.posY;
      this.animSet = this.animIndex;
      if (isPositive(animations[this.effectId].mark)) {
        // Facing is only recomputed from relative x when the animation's mark passes isPositive.
        this.facing = atLeast(this.posX, targetX) ? constants[1] : constants[0];
      }
      if (isNonZero47(this.flipped ? 1 : 0)) {
        elapsed += constants[0];
        // This end-of-animation check runs before the frame lookup below, so elapsed is wrapped
        // before it indexes the frame array. It also ends the attack by clearing leader and focus
        // and switching state2.
        if (atLeast(elapsed, animations[this.effectId].frames[this.animSet].length)) {
          elapsed = constants[1];
          this.state = constants[2];
          leader = null;
          this.focus = null;
          this.state2 = constants[1];
          attackTicks = constants[1];
        }
        short s;
        int v;
        // The effect is spawned on the last frame of the attack animation.
        if (intEquals(elapsed, animations[this.effectId].frames[this.animSet].length - constants[0])) {
          // attackMode picks the effect type. AutoEffect is only spawned when damage passes
          // isNonNegative, and any other attackMode spawns nothing.
          if (isZero57(this.attackMode)) {
            s = this.damage;
            v = constants[0];
            // The variant passed to the effect depends on the direction the creature faces.
            int v2 = isZero57(this.facing) ? constants[3] : constants[0];
            SpriteEffect.spawnWithVariant(s, targetX, targetY, v, (byte) v2);
          } else if (intEquals(this.attackMode, constants[0]) && isNonNegative(this.damage)) {
            s = this.damage;
            v = constants[0];
            int v3 = constants[3];
            int v4 = isZero57(this.facing) ? constants[3] : constants[0];
            AutoEffect.spawn(s, targetX, targetY, (byte) v, (short) v3, v4);
          }
        }
        this.frameIndex = animations[this.effectId].frames[this.animIndex][elapsed];
      } else {
        short s = this.damage;
        int v = constants[0];
        int v5 = isZero57(this.facing) ? constants[3] : constants[0];
        SpriteEffect.spawnWithVariant(s, targetX, targetY, v, (byte) v5);
      }
      if (isNonZero47(animations[this.effectId].level)
          && isZero57(this.visible ? 1 : 0)
          && isNonZero47(this.attacking ? 1 : 0)
          && isNonZero47(this.active ? 1 : 0)) {
        // Each call closes a fraction of the x gap, using integer division. For a divisor of 4,
        // posX 100 and a target at 140 give posX 110. Once the gap is smaller than the divisor,
        // the step is zero.
        this.posX += (targetX - this.posX) / constants[13];
      }
      // If posX leaves the window targetX ± kind, the creature switches to the other phase. Both
      // return paths have the same effect.
      if (isGreater(this.posX, this.targetX + animations[this.effectId].kind)) {
        this.state2 = constants[0];
      }
      if (isLess7(this.posX, this.targetX - animations[this.effectId].kind)) {
        this.state2 = constants[0];
        return;
      }
      return;
    }
    // The return phase eases both axes by the same fraction. The phase ends when both gaps fall
    // below constants[18], and then state, elapsed, state2 and attackTicks are reset.
    if (intEquals(state2, constants[0])) {
      if (isNonZero47(animations[this.effectId].level)
          && isZero57(this.visible ? 1 : 0)
          && isZero57(this.attacking ? 1 : 0)
          && isZero57(this.active ? 1 : 0)) {
        this.posX += (this.targetX - this.posX) / constants[45];
        this.posY += (this.targetY - this.posY) / constants[45];
      }
      if (isLess7(TrigMath.abs(this.targetX - this.posX), constants[18])
          && isLess7(TrigMath.abs(this.targetY - this.posY), constants[18])) {
        this.state = constants[2];
        elapsed = constants[1];
        this.state2 = constants[1];
        attackTicks = constants[1];
      }
    }
  }

  /**
   * Frame stepping only happens on frames where Game.frameCounter modulo constants[2] passes
   * isZero57. It is also skipped while state equals constants[13], which is the value updateChase
   * sets when flipped is true.
   */
  public final void drawLayers(ScaledGraphics g, int scrollX, int scrollY) {
    try {
      if (isZero57(Game.frameCounter % constants[2]) && notEquals(this.state, constants[13])) {
        frameIndex2 = frameIndex2 + constants[0];
        // Wraps frameIndex2 once it passes the last index of key.
        if (isGreater(frameIndex2, getAnimation().key.length - constants[0])) {
          frameIndex2 = constants[1];
        }
        frameIndex = getAnimation().key[frameIndex2];
      }
      // updateState2 also writes frameIndex, so the tile drawn comes from whichever method wrote
      // it last.
      Tile loc = getAnimation().parts[frameIndex];

      for (int i = constants[1]; isLess7(i, loc.offsetsX.length); i++) {

        if (isNonZero47(loc.flags[i])) {
          // maxX and maxY of the slot are used as width and height, not as corner coordinates.
          Bounds bounds = getAnimation().slots[loc.ids[i]];
          int x = bounds.minX;
          int y = bounds.minY;
          int width = bounds.maxX;
          int height = bounds.maxY;
          int offsetX = loc.offsetsX[i];
          int offsetY = loc.offsetsY[i];
          // Clip the source region to the image.
          if (isGreater(x, getAnimation().images[constants[1]].getWidth())) {
            x = constants[1];
          }
          if (isGreater(y, getAnimation().images[constants[1]].getHeight())) {
            y = constants[1];
          }
          // Shrinks the region so it ends at the image edge. For example, x 90 and width 20 on an
          // image 100 wide give width 10.
          if (isGreater(x + width, getAnimation().images[constants[1]].getWidth())) {
            width = getAnimation().images[constants[1]].getWidth() - x;
          }
          if (isGreater(y + height, getAnimation().images[constants[1]].getHeight())) {
            height = getAnimation().images[constants[1]].getHeight() - y;
          }
          // The destination x lies to the left of the offset by the region's width. For example,
          // scrollX 200, offsetX 5 and width 10 draw at 185.
          g.drawRegion(getAnimation().images[constants[1]], x, y, width, height, constants[2], scrollX + -(offsetX + width), scrollY + offsetY, constants[1]);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      System.err.println(new StringBuffer().append("Err paintTopMobNew:").append(this.effectId).toString());
    }
  }

  /**
   * leader is handled first and then focus, and both can advance and fire effects in the same
   * call.
   */
  private void updateChase() {
    if (isNotNull42(this.leader)) {
      if (isNonZero47(this.flipped ? 1 : 0)) {
        this.state = constants[13];
      } else {
        int dirX = this.leader.posX - this.posX;
        int dirY = this.leader.posY - this.posY;
        this.posX += dirX / constants[45];
        this.posY += dirY / constants[45];
        this.facing = atLeast(this.posX, this.leader.posX) ? constants[1] : constants[0];
        // Because && binds tighter than ||, the distance test needs both axes within
        // constants[52]. Either leader-state test alone also counts as arrival.
        if (!notEquals(this.leader.state, constants[0])
            || !isNonZero47(this.leader.state)
            || isLess7(TrigMath.abs(dirX), constants[52])
            && isLess7(TrigMath.abs(dirY), constants[52])) {
          int effectId;
          if (isZero57(this.attackMode)) {
            // A damage value equal to constants[3] is replaced by constants[144] as the effect id.
            effectId = intEquals(this.damage, constants[3]) ? constants[144] : this.damage;
            SpriteEffect.spawnAt(effectId, this.leader.posX, this.leader.posY, isZero57(this.facing) ? constants[3] : constants[0]);
          } else if (intEquals(this.attackMode, constants[0]) && isNonNegative(this.damage)) {
            AutoEffect.spawn(this.damage, this.leader.posX, this.leader.posY, (byte) constants[0], (short) constants[3], isZero57(this.facing) ? constants[3] : constants[0]);
          }
          // Clearing leader makes the arrival effect fire once per approach.
          this.leader = null;
        }
      }
    }
    if (!isNotNull42(this.focus)) {
      return;
    }
    if (isNonZero47(this.flipped ? 1 : 0)) {
      this.state = constants[13];
    } else {
      int dirX = this.focus.posX - this.posX;
      int dirY = this.focus.posY - this.posY;
      this.posX += dirX / constants[45];
      this.posY += dirY / constants[45];
      this.facing = atLeast(this.posX, this.focus.posX) ? constants[1] : constants[0];
      // For focus, arrival is judged against states constants[18] and constants[140], not against
      // the leader's states.
      if (!notEquals(this.focus.state, constants[18])
          || !notEquals(this.focus.state, constants[140])
          || isLess7(TrigMath.abs(dirX), constants[52])
          && isLess7(TrigMath.abs(dirY), constants[52])) {
        int effectId;
        if (isZero57(this.attackMode)) {
          effectId = intEquals(this.damage, constants[3]) ? constants[144] : this.damage;
          SpriteEffect.spawnAt(effectId, this.focus.posX, this.focus.posY, isZero57(this.facing) ? constants[3] : constants[0]);
        } else if (intEquals(this.attackMode, constants[0]) && isNonNegative(this.damage)) {
          AutoEffect.spawn(this.damage, this.focus.posX, this.focus.posY, (byte) constants[0], (short) constants[3], isZero57(this.facing) ? constants[3] : constants[0]);
        }
        this.focus = null;
      }
    }
  }

  /**
   * Returns -1, 0 or 1 in the way Long.compare does. For example, (3, 5) gives -1 and (5, 5) gives
   * 0.
   */
  private static int compareLongs(long v1, long v2) {
    return v1 < v2 ? -1 : ( v1 == v2 ? 0 : 1);
  }

  /**
   * True for zero as well as for negative values.
   */
  private static boolean isNonPositive(int param) {
    return param <= 0;
  }

  private static boolean isGreater(int first, int second) {
    return first > second;
  }

  static { Static.regClass(84); cinitclone(); }
}
