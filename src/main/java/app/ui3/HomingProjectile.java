/*
 * Moves a homing projectile effect toward an actor target or back to a spawner, turning its
 * heading by at most 15 per step, and draws it either as a kind-specific animated sprite or as a
 * sheet region with a trail. Instances are created by spawn (state 0, aimed at a target) or
 * spawnAt (state 1, aimed at a spawner) and added to Effect.active. Each update moves them. Once a
 * projectile is within constants[15] of its goal on both axes, or its age passes 60, it either
 * calls takeDamage on the target or sets the spawner's done flag, then removes itself. The static
 * phase written by the latest spawn, the shared trails vector and the shared frameLength affect
 * every live instance. Every tuning number comes from the constants table, which the static
 * initializer fills before any instance exists.
 */
package app.ui3;

import java.util.Vector;

public final class HomingProjectile extends Effect {
   /**
    * Shared by every instance. Each update appends one trail sprite and advances and prunes the
    * whole list, and each non-trailing draw paints the whole list.
    */
   private static Vector trails;
   private int x;
   private int y;
   private int dx;
   private int dy;
   private int heading;
   /**
    * Fixed-point speed: dx and dy are speed times cos or sin shifted right by 10. In the homing
    * step it grows by 1024 while below 8192, so it runs 256, 1280, 2304, up to 7424, then 8448,
    * and then it stops growing.
    */
   private short speed = (short) HomingProjectile.constants[1];
   /**
    * The homing block and the state-0 block each add 1. A target projectile therefore gains 2 per
    * update and hits on the 31st update at the latest (age 62 > 60). A spawner projectile gains 1
    * per update and finishes by the 61st.
    */
   private int age;
   /**
    * Sheet image index per direction sector, filled 0,1,2,1 repeating over 25 entries. Only the
    * phase-above-100 draw uses it, via imageIndex.
    */
   private static byte[] frameImages;
   /**
    * Per-sector value copied into the static frameLength, which draw passes to drawRegion. It has
    * constants[15] entries and is filled through index 15.
    */
   private static int[] frameLengths;
   private int frameIndex;
   /**
    * Written by each spawn call and read by all instances. The tiers above 100, 51 to 100, 31 to
    * 50 and 1 to 30 pick the trail argument in update and the region in draw. At 0 or below,
    * neither a trail sprite nor a region is produced.
    */
   private static int phase;
   /**
    * When true, the start heading fans out by burstCount and draw shows a kind-specific sprite.
    * When false, the start heading depends on which side of the target it starts, and draw shows a
    * region plus trails. The value is also passed to takeDamage.
    */
   private boolean trailing;
   /**
    * Cycles 1, 2, 3, so successive trailing spawns start at headings 90, 180 and 270.
    */
   private static int burstCount;
   private int kind;
   /**
    * Used only as takeDamage arguments, like level.
    */
   private int variant;
   private int level;
   /**
    * Must be non-null in state 0. Update reads its position and state every call, and calls
    * takeDamage on it on arrival or timeout.
    */
   private Actor target;
   /**
    * Read only in state 1. Its x and y form the goal, and its done flag is set when the projectile
    * finishes.
    */
   private Spawner spawner;
   /**
    * Static, so it holds the value from whichever instance steered last, and every non-trailing
    * draw uses it.
    */
   private static int frameLength;
   private int imageIndex;
   /**
    * 0 means aimed at the target and 1 at the spawner. Any other value leaves the goal offsets at
    * 0, so only dx and dy move the projectile.
    */
   private int state;
   /**
    * Eighteen ascending boundaries from 0 to 370, forming 17 angle ranges. Update picks the first
    * range that contains the step angle, with both ends inclusive.
    */
   private static int[] pathPoints;
   /**
    * Index 0 is the fixed-point shift of 10. Indices 2 and 3 serve as 1 and 0 throughout.
    */
   private static int[] constants;

   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   private static boolean isLess(int value, int other) {
      return value < other;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Derives the per-update velocity from the current speed. With speed 256 and a trig value v, dx
    * is 256*v >> 10, i.e. v/4 rounded toward negative infinity.
    */
   private void setHeading(int angle) {
      this.heading = angle;
      this.dx = this.speed * MathUtil.cos(angle) >> HomingProjectile.constants[0];
      this.dy = this.speed * MathUtil.sin(angle) >> HomingProjectile.constants[0];
   }

   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean isNotEqual(int value, int other) {
      return value != other;
   }

   /**
    * Both paths draw at x, y. The trailing path picks one sprite id from kind and GameState.tick,
    * and kinds not listed draw nothing.
    */
   public final void draw(ScaledGraphics g) {
      if (isNonZero(this.trailing ? 1 : 0)) {
         // For kind 114, tick3 runs over a 7-tick cycle: values below constants[14] show 1299 and
         // the rest show 1307.
         int tick3 = GameState.tick % HomingProjectile.constants[23];
         if (isEqual(this.kind, HomingProjectile.constants[24])) {
            if (isLess(tick3, HomingProjectile.constants[14])) {
               Drawer.drawSprite(g, HomingProjectile.constants[25], this.x, this.y, HomingProjectile.constants[3], HomingProjectile.constants[5]);
            } else {
               Drawer.drawSprite(g, HomingProjectile.constants[26], this.x, this.y, HomingProjectile.constants[3], HomingProjectile.constants[5]);
            }
         } else {
            if (isEqual(this.kind, HomingProjectile.constants[27])) {
               // Kinds 115, 139, 144 and 163 use a 20-tick cycle split at constants[14], 8, 12 and
               // constants[15]. A tick3 at or past constants[15] matches no branch, so nothing is
               // drawn that frame.
               tick3 = GameState.tick % HomingProjectile.constants[28];
               if (isLess(tick3, HomingProjectile.constants[14])) {
                  Drawer.drawSprite(g, HomingProjectile.constants[29], this.x, this.y, HomingProjectile.constants[3], HomingProjectile.constants[5]);
               } else if (isLess(tick3, HomingProjectile.constants[30])) {
                  Drawer.drawSprite(g, HomingProjectile.constants[31], this.x, this.y, HomingProjectile.constants[3], HomingProjectile.constants[5]);
               } else if (isLess(tick3, HomingProjectile.constants[32])) {
                  Drawer.drawSprite(g, HomingProjectile.constants[29], this.x, this.y, HomingProjectile.constants[3], HomingProjectile.constants[5]);
               } else if (isLess(tick3, HomingProjectile.constants[15])) {
                  Drawer.drawSprite(g, HomingProjectile.constants[33], this.x, this.y, HomingProjectile.constants[3], HomingProjectile.constants[5]);
               }
            } else if (isEqual(this.kind, HomingProjectile.constants[34])) {
               // Kind 116 uses a 17-tick cycle, stepping through ids 1399 to 1402 at the same
               // split points.
               tick3 = GameState.tick % HomingProjectile.constants[35];
               if (isLess(tick3, HomingProjectile.constants[14])) {
                  Drawer.drawSprite(g, HomingProjectile.constants[36], this.x, this.y, HomingProjectile.constants[3], HomingProjectile.constants[5]);
               } else if (isLess(tick3, HomingProjectile.constants[30])) {
                  Drawer.drawSprite(g, HomingProjectile.constants[37], this.x, this.y, HomingProjectile.constants[3], HomingProjectile.constants[5]);
               } else if (isLess(tick3, HomingProjectile.constants[32])) {
                  Drawer.drawSprite(g, HomingProjectile.constants[38], this.x, this.y, HomingProjectile.constants[3], HomingProjectile.constants[5]);
               } else if (isLess(tick3, HomingProjectile.constants[15])) {
                  Drawer.drawSprite(g, HomingProjectile.constants[39], this.x, this.y, HomingProjectile.constants[3], HomingProjectile.constants[5]);
               }
            } else if (isEqual(this.kind, HomingProjectile.constants[40])) {
               tick3 = GameState.tick % HomingProjectile.constants[28];
               if (isLess(tick3, HomingProjectile.constants[14])) {
                  Drawer.drawSprite(g, HomingProjectile.constants[41], this.x, this.y, HomingProjectile.constants[3], HomingProjectile.constants[5]);
               } else if (isLess(tick3, HomingProjectile.constants[30])) {
                  Drawer.drawSprite(g, HomingProjectile.constants[31], this.x, this.y, HomingProjectile.constants[3], HomingProjectile.constants[5]);
               } else if (isLess(tick3, HomingProjectile.constants[32])) {
                  Drawer.drawSprite(g, HomingProjectile.constants[42], this.x, this.y, HomingProjectile.constants[3], HomingProjectile.constants[5]);
               } else if (isLess(tick3, HomingProjectile.constants[15])) {
                  Drawer.drawSprite(g, HomingProjectile.constants[33], this.x, this.y, HomingProjectile.constants[3], HomingProjectile.constants[5]);
               }
            } else if (!isNotEqual(this.kind, HomingProjectile.constants[43]) || isEqual(this.kind, HomingProjectile.constants[44])) {
               tick3 = GameState.tick % HomingProjectile.constants[28];
               if (isLess(tick3, HomingProjectile.constants[14])) {
                  Drawer.drawSprite(g, HomingProjectile.constants[41], this.x, this.y, HomingProjectile.constants[3], HomingProjectile.constants[5]);
               } else if (isLess(tick3, HomingProjectile.constants[30])) {
                  Drawer.drawSprite(g, HomingProjectile.constants[31], this.x, this.y, HomingProjectile.constants[3], HomingProjectile.constants[5]);
               } else if (isLess(tick3, HomingProjectile.constants[32])) {
                  Drawer.drawSprite(g, HomingProjectile.constants[42], this.x, this.y, HomingProjectile.constants[3], HomingProjectile.constants[5]);
               } else if (isLess(tick3, HomingProjectile.constants[15])) {
                  Drawer.drawSprite(g, HomingProjectile.constants[33], this.x, this.y, HomingProjectile.constants[3], HomingProjectile.constants[5]);
               }
            }
         }
      } else {
         if (isGreater(phase, HomingProjectile.constants[9])) {
            // This is the only tier whose region depends on imageIndex, which it multiplies by 23.
            // The lower tiers pass fixed 14 and 8 values instead.
            g.drawRegion(EffectRegistry.spriteSheet, HomingProjectile.constants[3], this.imageIndex * HomingProjectile.constants[45], HomingProjectile.constants[46], HomingProjectile.constants[45], frameLength, this.x, this.y, HomingProjectile.constants[3]);
         } else if (isGreater(phase, HomingProjectile.constants[11]) && isAtMost(phase, HomingProjectile.constants[9])) {
            g.drawRegion(EffectRegistry.spriteSheet, HomingProjectile.constants[3], HomingProjectile.constants[3], HomingProjectile.constants[22], HomingProjectile.constants[22], frameLength, this.x, this.y, HomingProjectile.constants[3]);
         } else if (isGreater(phase, HomingProjectile.constants[13]) && isAtMost(phase, HomingProjectile.constants[11])) {
            g.drawRegion(EffectRegistry.spriteSheet, HomingProjectile.constants[3], HomingProjectile.constants[3], HomingProjectile.constants[30], HomingProjectile.constants[30], frameLength, this.x, this.y, HomingProjectile.constants[3]);
         } else if (isPositive(phase) && isAtMost(phase, HomingProjectile.constants[13])) {
            g.drawRegion(EffectRegistry.spriteSheet, HomingProjectile.constants[3], HomingProjectile.constants[3], HomingProjectile.constants[30], HomingProjectile.constants[30], frameLength, this.x, this.y, HomingProjectile.constants[3]);
         }

         // The list is shared, so each non-trailing instance draws every trail sprite, including
         // those left by other projectiles.
         for (int index = HomingProjectile.constants[3]; isLess(index, trails.size()); ++index) {
            EffectSprite trail;
            if (isNotNull(trail = (EffectSprite)trails.elementAt(index))) {
               trail.draw(g);
            }
         }
      }
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Runs once per tick. It drops a trail sprite, then runs an extra homing step if a target
    * exists, then moves toward the state's goal or finishes, and finally ages the shared trails.
    */
   public final void update() {
      EffectSprite sprite;
      // Adds one sprite at the position before this update's moves. The third argument is 2, 5,
      // constants[14] or 3 as phase falls through the tiers.
      if (isGreater(phase, HomingProjectile.constants[9])) {
         sprite = new EffectSprite(this.x, this.y, HomingProjectile.constants[10]);
         trails.addElement(sprite);
      } else if (isGreater(phase, HomingProjectile.constants[11]) && isAtMost(phase, HomingProjectile.constants[9])) {
         sprite = new EffectSprite(this.x, this.y, HomingProjectile.constants[12]);
         trails.addElement(sprite);
      } else if (isGreater(phase, HomingProjectile.constants[13]) && isAtMost(phase, HomingProjectile.constants[11])) {
         sprite = new EffectSprite(this.x, this.y, HomingProjectile.constants[14]);
         trails.addElement(sprite);
      } else if (isPositive(phase) && isAtMost(phase, HomingProjectile.constants[13])) {
         sprite = new EffectSprite(this.x, this.y, HomingProjectile.constants[5]);
         trails.addElement(sprite);
      }

      // The homing step aims at the target's vertical middle, posY minus half its height. Spawner
      // projectiles have a null target and skip it.
      if (isNotNull(this.target)) {
         int deltaX = this.target.posX - this.x;
         int deltaY = this.target.posY - (this.target.height >> HomingProjectile.constants[2]) - this.y;
         this.age += HomingProjectile.constants[2];
         // Steering and moving stop once both axes are within constants[15] or age passes 60.
         if ((!isLess(MathUtil.abs(deltaX), HomingProjectile.constants[15]) || isAtLeast(MathUtil.abs(deltaY), HomingProjectile.constants[15])) && isAtMost(this.age, HomingProjectile.constants[16])) {
            int angle;
            // turn toward the target angle, at most one step per update
            if (!isAtLeast(Math.abs((angle = MathUtil.arcTangent(deltaX, deltaY)) - this.heading), HomingProjectile.constants[4]) || isGreater(deltaX * deltaX + deltaY * deltaY, HomingProjectile.constants[17])) {
               if (isLess(Math.abs(angle - this.heading), HomingProjectile.constants[18])) {
                  this.heading = angle;
               } else if ((!isNotNegative(angle - this.heading) || isAtLeast(angle - this.heading, HomingProjectile.constants[8])) && isAtLeast(angle - this.heading, HomingProjectile.constants[19])) {
                  this.heading = MathUtil.normalizeAngle(this.heading - HomingProjectile.constants[18]);
               } else {
                  this.heading = MathUtil.normalizeAngle(this.heading + HomingProjectile.constants[18]);
               }
            }

            if (isLess(this.speed, HomingProjectile.constants[20])) {
               this.speed += HomingProjectile.constants[21];
            }

            this.dx = this.speed * MathUtil.cos(this.heading) >> HomingProjectile.constants[0];
            this.dy = this.speed * MathUtil.sin(this.heading) >> HomingProjectile.constants[0];
            // Addition binds before the shift, so the step is (deltaX + dx) >> 10. For example,
            // deltaX 2048 and dx 1024 give a step of 3.
            int stepX = deltaX + this.dx >> HomingProjectile.constants[0];
            this.x += stepX;
            int stepY = deltaY + this.dy >> HomingProjectile.constants[0];
            this.y += stepY;
            // Negates stepY, unlike the arcTangent(deltaX, deltaY) call above, so the sector
            // lookup sees y flipped.
            int stepAngle = MathUtil.arcTangent(stepX, -stepY);

            // pick the sprite frame for the direction of travel
            int sector;
            // Example: a step angle of 100 lies in [75, 105], so sector 4 gives imageIndex
            // frameImages[4] = 0 and frameLength frameLengths[4] = 6. An angle of exactly 15
            // matches sector 0 first. An angle in no range leaves sector at 17.
            for (sector = HomingProjectile.constants[3]; isLess(sector, pathPoints.length - HomingProjectile.constants[2]); ++sector) {
               if (isAtLeast(stepAngle, pathPoints[sector]) && isAtMost(stepAngle, pathPoints[sector + HomingProjectile.constants[2]])) {
                  break;
               }
            }

            // Falling back to 0 keeps frameLengths[sector] inside its constants[15] entries.
            if (isAtLeast(sector, HomingProjectile.constants[15])) {
               sector = HomingProjectile.constants[3];
            }

            this.frameIndex = sector;
            this.imageIndex = frameImages[this.frameIndex];
            frameLength = frameLengths[this.frameIndex];
         }
      }

      // States other than 0 and 1 keep these at 0, so the steering below aims at arcTangent(0, 0).
      int offsetX = HomingProjectile.constants[3];
      int offsetY = HomingProjectile.constants[3];
      if (isNonZero(this.state)) {
         if (isEqual(this.state, HomingProjectile.constants[2])) {
            // The goal is 10 above spawner.y.
            offsetX = this.spawner.x - this.x;
            offsetY = this.spawner.y - HomingProjectile.constants[0] - this.y;
            this.age += HomingProjectile.constants[2];
            // Arrival and timeout both set done and remove the projectile. The early return skips
            // the move and trail aging for that update.
            if (isLess(MathUtil.abs(offsetX), HomingProjectile.constants[15]) && !isAtLeast(MathUtil.abs(offsetY), HomingProjectile.constants[15]) || isGreater(this.age, HomingProjectile.constants[16])) {
               this.spawner.done = HomingProjectile.constants[2] != 0;
               Effect.active.removeElement(this);
               return;
            }
         }
      } else {
         // Aims 10 above posY, unlike the half-height aim of the homing step.
         offsetX = this.target.posX - this.x;
         offsetY = this.target.posY - HomingProjectile.constants[0] - this.y;
         this.age += HomingProjectile.constants[2];
         // When target.state is 5 or 14, the projectile jumps half the gap. Integer division
         // truncates toward zero, so a gap of 7 moves 3 and a gap of -7 moves -3. The offsets were
         // taken before the jump, so the arrival test uses the earlier gap.
         if (!isNotEqual(this.target.state, HomingProjectile.constants[12]) || isEqual(this.target.state, HomingProjectile.constants[22])) {
            this.x += (this.target.posX - this.x) / HomingProjectile.constants[10];
            this.y += (this.target.posY - this.y) / HomingProjectile.constants[10];
         }

         // takeDamage is called both on arrival and on timeout, so the target is damaged either
         // way.
         if (isLess(MathUtil.abs(offsetX), HomingProjectile.constants[15]) && !isAtLeast(MathUtil.abs(offsetY), HomingProjectile.constants[15]) || isGreater(this.age, HomingProjectile.constants[16])) {
            this.target.takeDamage(this.variant, this.level, this.trailing, this.kind);
            Effect.active.removeElement(this);
            return;
         }
      }

      int angle;
      // Same turn rule as the homing step, now applied to the goal offsets.
      if (!isAtLeast(Math.abs((angle = MathUtil.arcTangent(offsetX, offsetY)) - this.heading), HomingProjectile.constants[4]) || isGreater(offsetX * offsetX + offsetY * offsetY, HomingProjectile.constants[17])) {
         if (isLess(Math.abs(angle - this.heading), HomingProjectile.constants[18])) {
            this.heading = angle;
         } else if ((!isNotNegative(angle - this.heading) || isAtLeast(angle - this.heading, HomingProjectile.constants[8])) && isAtLeast(angle - this.heading, HomingProjectile.constants[19])) {
            this.heading = MathUtil.normalizeAngle(this.heading - HomingProjectile.constants[18]);
         } else {
            this.heading = MathUtil.normalizeAngle(this.heading + HomingProjectile.constants[18]);
         }
      }

      // Same step formula as the homing step. A target projectile therefore moves twice per
      // update.
      this.x += offsetX + this.dx >> HomingProjectile.constants[0];
      this.y += offsetY + this.dy >> HomingProjectile.constants[0];

      // Every live projectile runs this loop, so each trail advances once per projectile per tick.
      // A trail whose frame passes 3 is removed.
      for (int index = HomingProjectile.constants[3]; isLess(index, trails.size()); ++index) {
         EffectSprite trail = (EffectSprite)trails.elementAt(index);
         trail.advance();
         if (isGreater(trail.frame, HomingProjectile.constants[5])) {
            trails.removeElementAt(index);
         }
      }

   }

   /**
    * phase is written before the instance exists and changes behaviour for every live projectile.
    * target must be non-null, because state 0 reads it on every update.
    */
   public static void spawn(int x, int y, boolean trailing, short phase, int kind, int variant, int level, Actor target) {
      HomingProjectile.phase = phase;
      Effect.active.addElement(new HomingProjectile(x, y, trailing, kind, variant, level, target));
   }

   /**
    * spawner must be non-null, because the constructor reads spawner.x.
    */
   public static void spawnAt(int x, int y, Spawner spawner) {
      Effect.active.addElement(new HomingProjectile(x, y, spawner));
   }

   private HomingProjectile(int x, int y, Spawner spawner) {
      this.imageIndex = HomingProjectile.constants[3];
      this.state = HomingProjectile.constants[2];
      this.x = x;
      this.y = y;
      this.spawner = spawner;
      if (isGreater(x, spawner.x)) {
         this.setHeading(HomingProjectile.constants[6]);
      } else {
         this.setHeading(HomingProjectile.constants[7]);
      }

      // Whatever the side test chose, the projectile begins with speed 256, heading 180, and dx
      // and dy computed for that heading.
      this.speed = (short) HomingProjectile.constants[1];
      this.heading = HomingProjectile.constants[8];
      this.dx = this.speed * MathUtil.cos(this.heading) >> HomingProjectile.constants[0];
      this.dy = this.speed * MathUtil.sin(this.heading) >> HomingProjectile.constants[0];
   }

   private HomingProjectile(int x, int y, boolean trailing, int kind, int variant, int level, Actor target) {
      this.imageIndex = HomingProjectile.constants[3];
      this.state = HomingProjectile.constants[3];
      this.x = x;
      this.y = y;
      this.trailing = trailing;
      this.kind = kind;
      this.variant = variant;
      this.level = level;
      this.target = target;
      if (isNonZero(trailing ? 1 : 0)) {
         // Starting from 1: heading 90 and count becomes 2, then 180 and 3, then 270 and 4. Since
         // 4 > 3, the count resets to 1.
         this.setHeading(this.burstCount * HomingProjectile.constants[4]);
         if (isGreater(this.burstCount += HomingProjectile.constants[2], HomingProjectile.constants[5])) {
            this.burstCount = HomingProjectile.constants[2];
         }

      } else {
         // Heading 240 when starting right of the target, otherwise 300, including equal x.
         if (isGreater(x, target.posX)) {
            this.setHeading(HomingProjectile.constants[6]);
         } else {
            this.setHeading(HomingProjectile.constants[7]);
         }

      }
   }

   /**
    * initConstants must run first because every table and default below reads constants. Another
    * call empties trails and resets frameLength to 0 and burstCount to 1.
    */
   public static void cinitclone() {
      int base = 0;
      initConstants();
      trails = new Vector<>();
      frameLength = HomingProjectile.constants[3];
      burstCount = HomingProjectile.constants[2];
      frameImages = new byte[HomingProjectile.constants[47]];
      frameImages[base] = (byte) HomingProjectile.constants[3];
      frameImages[base + 1] = (byte) HomingProjectile.constants[2];
      frameImages[base + 2] = (byte) HomingProjectile.constants[10];
      frameImages[base + 3] = (byte) HomingProjectile.constants[2];
      frameImages[base + 4] = (byte) HomingProjectile.constants[3];
      frameImages[base + 5] = (byte) HomingProjectile.constants[2];
      frameImages[base + 6] = (byte) HomingProjectile.constants[10];
      frameImages[base + 7] = (byte) HomingProjectile.constants[2];
      frameImages[base + 8] = (byte) HomingProjectile.constants[3];
      frameImages[base + 9] = (byte) HomingProjectile.constants[2];
      frameImages[base + 10] = (byte) HomingProjectile.constants[10];
      frameImages[base + 11] = (byte) HomingProjectile.constants[2];
      frameImages[base + 12] = (byte) HomingProjectile.constants[3];
      frameImages[base + 13] = (byte) HomingProjectile.constants[2];
      frameImages[base + 14] = (byte) HomingProjectile.constants[10];
      frameImages[base + 15] = (byte) HomingProjectile.constants[2];
      frameImages[base + 16] = (byte) HomingProjectile.constants[3];
      frameImages[base + 17] = (byte) HomingProjectile.constants[2];
      frameImages[base + 18] = (byte) HomingProjectile.constants[10];
      frameImages[base + 19] = (byte) HomingProjectile.constants[2];
      frameImages[base + 20] = (byte) HomingProjectile.constants[3];
      frameImages[base + 21] = (byte) HomingProjectile.constants[2];
      frameImages[base + 22] = (byte) HomingProjectile.constants[10];
      frameImages[base + 23] = (byte) HomingProjectile.constants[2];
      frameImages[base + 24] = (byte) HomingProjectile.constants[3];
      // The values are 0,0,0,7,6,6,6,2,2,3,3, then constants[14], then 5,5,5,1 by sector.
      frameLengths = new int[HomingProjectile.constants[15]];
      frameLengths[base] = HomingProjectile.constants[3];
      frameLengths[base + 1] = HomingProjectile.constants[3];
      frameLengths[base + 2] = HomingProjectile.constants[3];
      frameLengths[base + 3] = HomingProjectile.constants[23];
      frameLengths[base + 4] = HomingProjectile.constants[48];
      frameLengths[base + 5] = HomingProjectile.constants[48];
      frameLengths[base + 6] = HomingProjectile.constants[48];
      frameLengths[base + 7] = HomingProjectile.constants[10];
      frameLengths[base + 8] = HomingProjectile.constants[10];
      frameLengths[base + 9] = HomingProjectile.constants[5];
      frameLengths[base + 10] = HomingProjectile.constants[5];
      frameLengths[base + 11] = HomingProjectile.constants[14];
      frameLengths[base + 12] = HomingProjectile.constants[12];
      frameLengths[base + 13] = HomingProjectile.constants[12];
      frameLengths[base + 14] = HomingProjectile.constants[12];
      frameLengths[base + 15] = HomingProjectile.constants[2];
      // The values are 0,15,37,52,75,105,127,142,165,195,217,232,255,285,307,322,345,370.
      pathPoints = new int[HomingProjectile.constants[52]];
      pathPoints[base] = HomingProjectile.constants[3];
      pathPoints[base + 1] = HomingProjectile.constants[18];
      pathPoints[base + 2] = HomingProjectile.constants[57];
      pathPoints[base + 3] = HomingProjectile.constants[58];
      pathPoints[base + 4] = HomingProjectile.constants[59];
      pathPoints[base + 5] = HomingProjectile.constants[60];
      pathPoints[base + 6] = HomingProjectile.constants[61];
      pathPoints[base + 7] = HomingProjectile.constants[62];
      pathPoints[base + 8] = HomingProjectile.constants[63];
      pathPoints[base + 9] = HomingProjectile.constants[64];
      pathPoints[base + 10] = HomingProjectile.constants[65];
      pathPoints[base + 11] = HomingProjectile.constants[66];
      pathPoints[base + 12] = HomingProjectile.constants[67];
      pathPoints[base + 13] = HomingProjectile.constants[68];
      pathPoints[base + 14] = HomingProjectile.constants[69];
      pathPoints[base + 15] = HomingProjectile.constants[70];
      pathPoints[base + 16] = HomingProjectile.constants[71];
      pathPoints[base + 17] = HomingProjectile.constants[72];
   }

   private static void initConstants() {
      constants = new int[73];
      constants[0] = 10;
      constants[1] = 256;
      constants[2] = 1;
      constants[3] = 0;
      constants[4] = 90;
      constants[5] = 3;
      constants[6] = 240;
      constants[7] = 300;
      constants[8] = 180;
      constants[9] = 100;
      constants[10] = 2;
      constants[11] = 50;
      constants[12] = 5;
      constants[13] = 30;
      constants[14] = 67 ^ 71;
      constants[15] = 211 ^ 195;
      constants[16] = 60;
      constants[17] = 4096;
      constants[18] = 15;
      constants[19] = -180;
      constants[20] = 8192;
      constants[21] = 1024;
      constants[22] = 14;
      constants[23] = 7;
      constants[24] = 114;
      constants[25] = 1299;
      constants[26] = 1307;
      constants[27] = 115;
      constants[28] = 20;
      constants[29] = 1379;
      constants[30] = 8;
      constants[31] = 1380;
      constants[32] = 12;
      constants[33] = 1382;
      constants[34] = 116;
      constants[35] = 17;
      constants[36] = 1399;
      constants[37] = 1400;
      constants[38] = 1401;
      constants[39] = 1402;
      constants[40] = 139;
      constants[41] = 1459;
      constants[42] = 1461;
      constants[43] = 144;
      constants[44] = 163;
      constants[45] = 23;
      constants[46] = 31;
      constants[47] = 25;
      constants[48] = 6;
      constants[49] = 9;
      constants[50] = 11;
      constants[51] = 13;
      constants[52] = 18;
      constants[53] = 19;
      constants[54] = 21;
      constants[55] = 22;
      constants[56] = 24;
      constants[57] = 37;
      constants[58] = 52;
      constants[59] = 75;
      constants[60] = 105;
      constants[61] = 127;
      constants[62] = 142;
      constants[63] = 165;
      constants[64] = 195;
      constants[65] = 217;
      constants[66] = 232;
      constants[67] = 255;
      constants[68] = 285;
      constants[69] = 307;
      constants[70] = 322;
      constants[71] = 345;
      constants[72] = 370;
   }

   private static boolean isGreater(int value, int other) {
      return value > other;
   }

   private static boolean isAtMost(int value, int other) {
      return value <= other;
   }

   private static boolean isAtLeast(int value, int other) {
      return value >= other;
   }

   public static void clears() {
   }

   static {
      // cinitclone runs at class load, so constants is filled before the field initializer for
      // speed runs in any constructor.
      Static.regClass(16);
      cinitclone();
   }
}
