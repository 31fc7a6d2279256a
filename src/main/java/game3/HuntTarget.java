/*
 * Runs a sprite-animated combatant that moves toward targets, triggers hit effects and draws its
 * current animation frame. paint steps animFrame on a tick schedule and draws every visible part
 * of the chosen frame from the first image, clipped to that image. update runs a two-phase cycle
 * keyed on state2: the first phase faces and closes on target, plays the attack animation or
 * spawns an effect, and switches to the second phase once posX leaves a band around baseX; the
 * second phase walks back to baseX and targetY and resets state. moveTowardTarget separately homes
 * in on leader and on cursor (set through setTarget2), fires an effect on arrival and then drops
 * that reference. Every tuning value is read by index from the static constants59 table.
 */
package game3;

public final class HuntTarget extends ItemList {
   private static byte[][] secondaryTables;
   private static long lastTick;
   private static byte[][] paletteData;
   private static TargetTracker currentEffect;
   private static int[] constants59;
   public static SpriteData[] animations;
   public static Entity defaultTarget;
   public static SyncVector effectList;
   private static byte[][] extraTables;

   private int phase;
   public int bodyHeight;
   public boolean active2;
   public boolean blocked;
   private int timer;
   private Spawner animator;
   private boolean drawable;
   public boolean dead;
   private int count;
   public Entity owner;
   private boolean attacking;
   public boolean active;
   public boolean flipped;
   public short key;
   public boolean arrived;
   public int hp;
   public short cell;
   public int maxHp;
   public int level;
   private byte layer;
   /**
    * Class initialization, including the static block, finishes before any constructor runs, so
    * constants59 is already set when this initializer reads it.
    */
   public int facing = HuntTarget.constants59[0];
   public int index;
   private long startTime;
   public int baseX;
   public Entity enemy;
   public int type;
   private long endTime;
   public int range;
   public boolean visible;
   public short monsterId;
   public boolean selected;
   private int moveTarget;
   private int frameCounter;
   private int animFrame;
   public int score;
   public int state;
   public int posY;

   private int state2;
   public int targetY;
   private short damage;
   private int animLayer;
   private byte mode;
   private int frameIndex;
   private Entity cursor;

   private static boolean isNonPositive(final int n) {
      return n <= 0;
   }

   private Entity target;
   /**
    * Arms the second homing slot used by moveTowardTarget; the reference is cleared there once the
    * effect fires.
    */
   public void setTarget2(Entity cursor) {
      this.cursor = cursor;
   }
   /**
    * Strict comparison, so a value equal to the limit still counts as in range: animFrame equal to
    * payload.length - constants59[0] is kept, not wrapped.
    */
   private static boolean isGreater(final int n, final int n2) {
      return n > n2;
   }
   /**
    * Draws at (offsetX, height). Any exception is caught and logged with index, so a bad frame
    * never propagates to the caller's draw loop.
    */
   public void paint(final Canvas2 graphics, int offsetX, int height) {
      try {
         // The frame advances only on ticks where Game.tick modulo constants59[2] passes the test,
         // and not while state equals constants59[13], so the pose holds in that state.
         if (isZero60(Game.tick % HuntTarget.constants59[2]) && notEquals(this.state, HuntTarget.constants59[13])) {
            this.animFrame += HuntTarget.constants59[0];
            // Wraps animFrame back to constants59[1] once it passes the last valid payload slot.
            if (isGreater(this.animFrame, this.getFrame().payload.length - HuntTarget.constants59[0])) {
               this.animFrame = HuntTarget.constants59[1];
            }
            // The payload entry chooses which part set in parts is drawn below.
            this.frameIndex = this.getFrame().payload[this.animFrame];
         }
         final FrameData frame = this.getFrame().parts[this.frameIndex];
         for (int i = HuntTarget.constants59[1]; isLess9(i, frame.offsetX.length); ++i) {
            if (isNonZero51(frame.visible[i])) {
               final byte b = frame.spriteIndex[i];
               final SpriteData getFrame = this.getFrame();
               final byte b2 = b;
               final Bounds bounds = getFrame.frames[b2];
               int left = bounds.left;
               int top = bounds.top;
               int right = bounds.right;
               int bottom = bounds.bottom;
               final short n9 = frame.offsetX[i];
               final short n10 = frame.offsetY[i];
               // Origins lying beyond the first image's width or height are reset to
               // constants59[1].
               if (isGreater(left, this.getFrame().images[HuntTarget.constants59[1]].getWidth())) {
                  left = HuntTarget.constants59[1];
               }
               if (isGreater(top, this.getFrame().images[HuntTarget.constants59[1]].getHeight())) {
                  top = HuntTarget.constants59[1];
               }
               // Region sizes are shortened to fit the image; for example left 90 and right 20 on
               // a 100-wide image gives right 10.
               if (isGreater(left + right, this.getFrame().images[HuntTarget.constants59[1]].getWidth())) {
                  right = this.getFrame().images[HuntTarget.constants59[1]].getWidth() - left;
               }
               if (isGreater(top + bottom, this.getFrame().images[HuntTarget.constants59[1]].getHeight())) {
                  bottom = this.getFrame().images[HuntTarget.constants59[1]].getHeight() - top;
               }
               // The x argument puts the region's right edge at offsetX minus the part's offsetX,
               // so parts are laid out leftward from the anchor, while offsetY is added to height
               // directly.
               graphics.drawRegion(this.getFrame().images[HuntTarget.constants59[1]], left, top, right, bottom, HuntTarget.constants59[2], offsetX + -(n9 + right), height + n10, HuntTarget.constants59[1]);
            }
         }
      } catch (Exception ex) {
         ex.printStackTrace();
         System.err.println(new StringBuffer("Err paintTopMobNew:").append(this.index).toString());
      }
   }

   private static int compareLong2(final long n, final long n2) {
      // Three-way ordering of two longs: -1, 0 or 1.
      return n < n2 ? -1 : n == n2 ? 0 : 1;
   }
   private byte animIndex;
   private SyncVector frameList;
   public int posX;
   static {
      // Registers this class under id 84 with Static before the tables are built.
      Static.regClass(84);
      initStatics();
   }

   private HuntTarget leader;
   private boolean attackReady;

   /**
    * Each call moves one fractional step toward leader and then toward cursor; each reference is
    * dropped after its arrival effect, so that effect fires only once.
    */
   private void moveTowardTarget() {
      if (isNotNull45(this.leader)) {
         // While flipped, state is forced to constants59[13] and leader is kept, not cleared;
         // execution still falls through to the cursor check.
         if (isNonZero51(this.flipped ? 1 : 0)) {
            this.state = HuntTarget.constants59[13];
         }
         else {
            final int n = this.leader.posX - this.posX;
            final int n2 = this.leader.posY - this.posY;
            // Integer division closes a fixed fraction of the gap; for example, with a divisor of
            // 4 a gap of 100 shrinks by 25, then 18. Once the gap is smaller than the divisor the
            // step is zero, so arrival rests on the test below.
            this.posX += n / HuntTarget.constants59[45];
            this.posY += n2 / HuntTarget.constants59[45];
            int facing;
            // Facing becomes constants59[1] when at or right of the leader, and constants59[0]
            // otherwise.
            if (isAtLeast(this.posX, this.leader.posX)) {
               facing = HuntTarget.constants59[1];
            }
            else {
               facing = HuntTarget.constants59[0];
            }
            this.facing = facing;
            // Arrival happens on either of the leader's state tests, or when both axis gaps are
            // under constants59[52].
            if (!notEquals(this.leader.state, HuntTarget.constants59[0]) || !isNonZero51(this.leader.state) || (isLess9(TrigMath.absInt(n), HuntTarget.constants59[52]) && isLess9(TrigMath.absInt(n2), HuntTarget.constants59[52]))) {
               if (isZero60(this.mode)) {
                  int effectId;
                  // A damage value equal to constants59[3] is replaced by the effect id
                  // constants59[144]; any other value is passed on as the id.
                  if (intEquals(this.damage, HuntTarget.constants59[3])) {
                     effectId = HuntTarget.constants59[144];
                  }
                  else {
                     effectId = this.damage;
                  }
                  final int posX = this.leader.posX;
                  final int posY = this.leader.posY;
                  int n5;
                  // The direction argument follows facing: facing zero gives constants59[3], any
                  // other facing gives constants59[0].
                  if (isZero60(this.facing)) {
                     n5 = HuntTarget.constants59[3];
                  }
                  else {
                     n5 = HuntTarget.constants59[0];
                  }
                  EffectPlayer.spawnAt(effectId, posX, posY, n5);
               }
               else if (intEquals(this.mode, HuntTarget.constants59[0])) {
                  if (isNonNegative(this.damage)) {
                     final short damage = this.damage;
                     final int posX2 = this.leader.posX;
                     final int posY2 = this.leader.posY;
                     final byte b = (byte)HuntTarget.constants59[0];
                     final int n6 = HuntTarget.constants59[3];
                     int n7;
                     if (isZero60(this.facing)) {
                        n7 = HuntTarget.constants59[3];
                     }
                     else {
                        n7 = HuntTarget.constants59[0];
                     }
                     HitEffect.spawn(damage, posX2, posY2, b, (short)n6, n7);
                  }
               }
               // Clearing the leader stops both further movement and repeat effects for it.
               this.leader = null;
            }
         }
      }
      if (isNotNull45(this.cursor)) {
         if (isNonZero51(this.flipped ? 1 : 0)) {
            this.state = HuntTarget.constants59[13];
            // Unlike the leader branch, this returns at once, which also ends the call.
            return;
         }
         else {
            final int n8 = this.cursor.posX - this.posX;
            final int n9 = this.cursor.posY - this.posY;
            this.posX += n8 / HuntTarget.constants59[45];
            this.posY += n9 / HuntTarget.constants59[45];
            int facing2;
            if (isAtLeast(this.posX, this.cursor.posX)) {
               facing2 = HuntTarget.constants59[1];
            }
            else {
               facing2 = HuntTarget.constants59[0];
            }
            this.facing = facing2;
            // The cursor counts as reached when its state matches constants59[18] or
            // constants59[140], or when it is within constants59[52] on both axes.
            if (!notEquals(this.cursor.state, HuntTarget.constants59[18]) || !notEquals(this.cursor.state, HuntTarget.constants59[140]) || (isLess9(TrigMath.absInt(n8), HuntTarget.constants59[52]) && isLess9(TrigMath.absInt(n9), HuntTarget.constants59[52]))) {
               if (isZero60(this.mode)) {
                  int effectId2;
                  if (intEquals(this.damage, HuntTarget.constants59[3])) {
                     effectId2 = HuntTarget.constants59[144];
                  }
                  else {
                     effectId2 = this.damage;
                  }
                  final Entity cursor = this.cursor;
                  final int n11 = cursor.posX;
                  final Entity cursor2 = this.cursor;
                  final int posY3 = cursor2.posY;
                  int n13;
                  if (isZero60(this.facing)) {
                     n13 = HuntTarget.constants59[3];
                  }
                  else {
                     n13 = HuntTarget.constants59[0];
                  }
                  EffectPlayer.spawnAt(effectId2, n11, posY3, n13);
               }
               else if (intEquals(this.mode, HuntTarget.constants59[0])) {
                  if (isNonNegative(this.damage)) {
                     final short damage2 = this.damage;
                     final int posX3 = this.cursor.posX;
                     final int posY4 = this.cursor.posY;
                     final byte b2 = (byte)HuntTarget.constants59[0];
                     final int n14 = HuntTarget.constants59[3];
                     int n15;
                     if (isZero60(this.facing)) {
                        n15 = HuntTarget.constants59[3];
                     }
                     else {
                        n15 = HuntTarget.constants59[0];
                     }
                     HitEffect.spawn(damage2, posX3, posY4, b2, (short)n14, n15);
                  }
               }
               // Dropping cursor makes this a one-shot effect, just as for leader.
               this.cursor = null;
            }
         }
      }
   }
/**
 * Per-frame behaviour: state2 phase zero attacks and advances, phase constants59[0] returns home,
 * and any other value does nothing.
 */
private void update() {
      if (isZero60(this.state2)) {
         final int targetX = this.target.posX;
         final int targetY = this.target.posY;
         // animLayer is copied from layer every call, so the frameData row used below matches the
         // one used for the length checks.
         this.animLayer = this.layer;
         // Only animations whose flags value is positive turn to face the target each frame.
         if (isPositive(HuntTarget.animations[this.index].flags)) {
            int facing;
            if (isAtLeast(this.posX, targetX)) {
               facing = HuntTarget.constants59[1];
            }
            else {
               facing = HuntTarget.constants59[0];
            }
            this.facing = facing;
         }
         // When flipped, the attack animation plays step by step and the effect fires on its last
         // frame; otherwise an effect is spawned on every call during this phase.
         if (isNonZero51(this.flipped ? 1 : 0)) {
            this.frameCounter += HuntTarget.constants59[0];
            // Running past the end of the row finishes the attack: state becomes constants59[2],
            // both homing references are dropped and the phase counters reset.
            if (isAtLeast(this.frameCounter, HuntTarget.animations[this.index].frameData[this.animLayer].length)) {
               this.frameCounter = HuntTarget.constants59[1];
               this.state = HuntTarget.constants59[2];
               this.leader = null;
               this.cursor = null;
               this.state2 = HuntTarget.constants59[1];
               this.moveTarget = HuntTarget.constants59[1];
            }
            // The effect fires exactly once, when frameCounter reaches the last index of the row.
            if (intEquals(this.frameCounter, HuntTarget.animations[this.index].frameData[this.animLayer].length - HuntTarget.constants59[0])) {
               if (isZero60(this.mode)) {
                  final short damage = this.damage;
                  final int n = targetY;
                  final int n2 = HuntTarget.constants59[0];
                  int n3;
                  if (isZero60(this.facing)) {
                     n3 = HuntTarget.constants59[3];
                  }
                  else {
                     n3 = HuntTarget.constants59[0];
                  }
                  EffectPlayer.spawnEffect(damage, targetX, n, n2, (byte)n3);
               }
               else if (intEquals(this.mode, HuntTarget.constants59[0])) {
                  if (isNonNegative(this.damage)) {
                     final short damage2 = this.damage;
                     final int n4 = targetY;
                     final byte b = (byte)HuntTarget.constants59[0];
                     final int n5 = HuntTarget.constants59[3];
                     int n6;
                     if (isZero60(this.facing)) {
                        n6 = HuntTarget.constants59[3];
                     }
                     else {
                        n6 = HuntTarget.constants59[0];
                     }
                     HitEffect.spawn(damage2, targetX, n4, b, (short)n5, n6);
                  }
               }
            }
            // The row index layer equals animLayer here, as the copy above has just been made.
            this.frameIndex = HuntTarget.animations[this.index].frameData[this.layer][this.frameCounter];
         }
         else {
            final short damage3 = this.damage;
            final int n7 = targetY;
            final int n8 = HuntTarget.constants59[0];
            int n9;
            if (isZero60(this.facing)) {
               n9 = HuntTarget.constants59[3];
            }
            else {
               n9 = HuntTarget.constants59[0];
            }
            EffectPlayer.spawnEffect(damage3, targetX, n7, n8, (byte)n9);
         }
         // Advancing toward the target needs a nonzero animation count, blocked unset and both
         // active flags set; the step is the gap divided by constants59[13].
         if (isNonZero51(HuntTarget.animations[this.index].count) && isZero60(this.blocked ? 1 : 0) && isNonZero51(this.active ? 1 : 0) && isNonZero51(this.active2 ? 1 : 0)) {
            this.posX += (targetX - this.posX) / HuntTarget.constants59[13];
         }
         // Leaving the band baseX ± animations[index].layer on either side switches to the return
         // phase.
         if (isGreater(this.posX, this.baseX + HuntTarget.animations[this.index].layer)) {
            this.state2 = HuntTarget.constants59[0];
         }
         if (isLess9(this.posX, this.baseX - HuntTarget.animations[this.index].layer)) {
            this.state2 = HuntTarget.constants59[0];
         }
      }
      else if (intEquals(this.state2, HuntTarget.constants59[0])) {
         // Returning moves only when blocked and both active flags are clear, easing toward baseX
         // and targetY by one constants59[45]-th of each gap per call.
         if (isNonZero51(HuntTarget.animations[this.index].count) && isZero60(this.blocked ? 1 : 0) && isZero60(this.active ? 1 : 0) && isZero60(this.active2 ? 1 : 0)) {
            this.posX += (this.baseX - this.posX) / HuntTarget.constants59[45];
            this.posY += (this.targetY - this.posY) / HuntTarget.constants59[45];
         }
         // Within constants59[18] of home on both axes, state becomes constants59[2] and the cycle
         // restarts from phase constants59[1].
         if (isLess9(TrigMath.absInt(this.baseX - this.posX), HuntTarget.constants59[18]) && isLess9(TrigMath.absInt(this.targetY - this.posY), HuntTarget.constants59[18])) {
            this.state = HuntTarget.constants59[2];
            this.frameCounter = HuntTarget.constants59[1];
            this.state2 = HuntTarget.constants59[1];
            this.moveTarget = HuntTarget.constants59[1];
         }
      }
   }
}
