/*
 * Enemy keeps the position, facing and animation state of one enemy sprite, and takes its per-kind
 * data from the static spriteSheets, cacheBytes and constants tables. updateMotion runs a
 * two-phase loop keyed by state. In the chase phase it faces the followed mob or target and
 * advances the animation, spawning an effect near the last frame; it steps toward the goal and
 * switches phase once posX leaves the sheet's range around targetX. In the return phase it steps
 * back toward targetX/targetY and resets on arrival. setParams supplies the effect, animation and
 * layer that updateMotion reads, and playStateSound spawns a kind-specific effect.
 */
package game;

public final class Enemy extends SpriteList {
   public int posX;
   public int posY;
   public int targetX;
   public int targetY;
   /**
    * The initializer reads the static constants array, so that array must be filled before any
    * Enemy is built, or construction throws NullPointerException.
    */
   public int flip = constants[0];
   public int kind;
   private int frameIndex;
   /**
    * Rows are indexed by kind minus constants[4], so kinds below that value have no row.
    */
   private static byte[][] cacheBytes;
   private static int[] constants;
   /**
    * Indexed directly by kind: chunks holds frame sequences per animation, type gates movement,
    * and level is the half-width of the range allowed around targetX.
    */
   public static Level[] spriteSheets;
   public int actionState;
   private short effectId;
   private int cooldown;
   /**
    * Selects the updateMotion phase; it is reset to constants[1] when the animation ends or the
    * return trip arrives.
    */
   private int state;
   public boolean blocked;
   public boolean active;
   public int originX;
   private int animIndex;
   private int animIndex2;
   public boolean active2;
   public boolean paused;
   private byte animationId;
   private byte layer;
   private Player target;
   private Animator animator;
   private Player destination;
   private Enemy followMob;

   /**
    * The index wraps modulo the row length, so a row of length 5 maps index 12 to slot 2. Java's %
    * keeps the sign of the index, so a negative index, a missing row or a kind outside the table
    * throws, and the catch returns constants[1].
    */
   private int readTable(int index) {
      try {
         int slot = index % cacheBytes[this.kind - constants[4]].length;
         return cacheBytes[this.kind - constants[4]][slot];
      } catch (Exception e) {
         "".length();
         return constants[1];
      }
   }

   private static boolean differs(int left, int right) {
      return left != right;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Gives -1, 0 or 1, the same ordering as Long.compare.
    */
   private static int compareLongs(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   /**
    * The step wraps modulo constants[18] and then maps through a switch chosen by kind. A kind not
    * listed, or a slot its switch has no case for, falls through to constants[1]. The
    * constants[24] branch, for example, has no case 4.
    */
   private int pickFrameCode(int step) {
      int slot = step % constants[18];
      if(intsEqual(this.kind, constants[24])) {
         switch(slot) {
         case 0:
            return constants[18];
         case 1:
            return constants[44];
         case 2:
            return constants[46];
         case 3:
            return constants[9];
         }
      } else if(intsEqual(this.kind, constants[4])) {
         switch(slot) {
         case 0:
            return constants[0];
         case 1:
            return constants[2];
         case 2:
            return constants[13];
         case 3:
            return constants[45];
         case 4:
            return constants[18];
         }
      } else if(intsEqual(this.kind, constants[5])) {
         switch(slot) {
         case 0:
            return constants[1];
         case 1:
            return constants[2];
         case 2:
            return constants[13];
         case 3:
            return constants[45];
         case 4:
            return constants[18];
         }
      } else if(intsEqual(this.kind, constants[6])) {
         switch(slot) {
         case 0:
            return constants[1];
         case 1:
            return constants[2];
         case 2:
            return constants[13];
         case 3:
            return constants[45];
         case 4:
            return constants[18];
         }
      } else if(intsEqual(this.kind, constants[21])) {
         switch(slot) {
         case 0:
            return constants[2];
         case 1:
            return constants[13];
         case 2:
            return constants[45];
         case 3:
            return constants[18];
         case 4:
            return constants[44];
         }
      } else if(intsEqual(this.kind, constants[7])) {
         switch(slot) {
         case 0:
            return constants[0];
         case 1:
            return constants[2];
         case 2:
            return constants[13];
         case 3:
            return constants[45];
         case 4:
            return constants[18];
         }
      } else if(intsEqual(this.kind, constants[42])) {
         switch(slot) {
         case 0:
            return constants[18];
         case 1:
            return constants[44];
         case 2:
            return constants[46];
         case 3:
            return constants[9];
         case 4:
            return constants[17];
         }
      }

      return constants[1];
   }

   /**
    * No range check: a kind outside spriteSheets throws ArrayIndexOutOfBoundsException.
    */
   public final Level currentType() {
      return spriteSheets[this.kind];
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private void updateMotion() {
      if(isZero(this.state)) {
         // If neither followMob nor target is set, the goal stays at constants[1] on both axes.
         // target is read second, so it wins when both are set.
         int goalX = constants[1];
         int goalY = constants[1];
         if(isNotNull(this.followMob)) {
            goalX = this.followMob.posX;
            goalY = this.followMob.posY;
         }

         if(isNotNull(this.target)) {
            goalX = this.target.posX;
            goalY = this.target.posY;
         }

         // Copied each tick so the chunk lookups below use the animation last given to setParams.
         this.animIndex = this.animationId;
         int direction;
         // At or right of the goal the facing is constants[1]; left of it, constants[0].
         if(isAtLeast(this.posX, goalX)) {
            direction = constants[1];
            "".length();
            if(-" ".length() == "  ".length()) {
               return;
            }
         } else {
            direction = constants[0];
         }

         this.flip = direction;
         // The frame counter advances only while active2 is set, so the effect spawn and the
         // end-of-animation reset also wait on it.
         if(isNonZero(this.active2?1:0)) {
            this.animIndex2 += constants[0];
            int effect;
            int spawnX;
            int spawnY;
            int variant;
            // Past the last frame the counter, state and cooldown are reset and both follow
            // references are cleared, so the next tick aims at the default goal.
            if(isAtLeast(this.animIndex2, spriteSheets[this.kind].chunks[this.animIndex].length)) {
               this.animIndex2 = constants[1];
               this.actionState = constants[2];
               this.followMob = null;
               this.target = null;
               this.state = constants[1];
               this.cooldown = constants[1];
            }

            // On the second-to-last frame of the animation the attached effect is spawned.
            if(intsEqual(this.animIndex2, spriteSheets[this.kind].chunks[this.animIndex].length - constants[2])) {
               // Layer zero spawns an AnimatedEffect, and an effectId equal to constants[3] is
               // swapped for constants[144]. A layer equal to constants[0] spawns an AutoEffect
               // only for a non-negative effectId. Any other layer spawns nothing.
               if(isZero(this.layer)) {
                  if(intsEqual(this.effectId, constants[3])) {
                     effect = constants[144];
                     "".length();
                     if(null != null) {
                        return;
                     }
                  } else {
                     effect = this.effectId;
                  }

                  spawnX = goalX;
                  spawnY = goalY;
                  variant = constants[0];
                  // direction is reused here as the effect's orientation, derived from flip rather
                  // than from the facing computed above.
                  if(isZero(this.flip)) {
                     direction = constants[3];
                     "".length();
                     if(-" ".length() >= (0x11 ^ 0x6C ^ (0x16 ^ 0x6F))) {
                        return;
                     }
                  } else {
                     direction = constants[0];
                  }

                  AnimatedEffect.spawnAt(effect, spawnX, spawnY, variant, (byte)direction);
                  "".length();
                  if(null != null) {
                     return;
                  }
               } else if(intsEqual(this.layer, constants[0]) && isNonNegative(this.effectId)) {
                  effect = this.effectId;
                  spawnX = goalX;
                  spawnY = goalY;
                  variant = constants[0];
                  int span = constants[3];
                  if(isZero(this.flip)) {
                     direction = constants[3];
                     "".length();
                     if(((0x35 ^ 0x2F ^ (0x7A ^ 0x71)) & (0x0E ^ 0x3F ^ (0x89 ^ 0xA9) ^ -" ".length())) != 0) {
                        return;
                     }
                  } else {
                     direction = constants[0];
                  }

                  AutoEffect.spawn((short)effect, spawnX, spawnY, (byte)variant, (short)span, direction);
               }
            }

            // Read after the possible reset, so a finished animation shows its first frame again.
            this.frameIndex = spriteSheets[this.kind].chunks[this.animationId][this.animIndex2];
         }

         // The chase step needs a non-zero sheet type, no pause, and blocked and active both true.
         // Integer division truncates: with a divisor of 4, a gap of 40 moves 10 but a gap of 3
         // moves nothing.
         if(isNonZero(spriteSheets[this.kind].type) && isZero(this.paused?1:0) && isNonZero(this.blocked?1:0) && isNonZero(this.active?1:0)) {
            this.posX += (goalX - this.posX) / constants[13];
         }

         // Going past targetX plus or minus the sheet's level, on either side, starts the return
         // phase.
         if(isGreater(this.posX, this.targetX + spriteSheets[this.kind].level)) {
            this.state = constants[0];
         }

         if(isLessThan(this.posX, this.targetX - spriteSheets[this.kind].level)) {
            this.state = constants[0];
         }
      } else if(intsEqual(this.state, constants[0])) {
         // Unlike the chase step, this one needs blocked and active both false.
         if(isNonZero(spriteSheets[this.kind].type) && isZero(this.paused?1:0) && isZero(this.blocked?1:0) && isZero(this.active?1:0)) {
            this.posX += (this.targetX - this.posX) / constants[45];
            this.posY += (this.targetY - this.posY) / constants[45];
         }

         // Arrival needs both axis gaps below constants[18]. The animation and state are then
         // reset, so the next tick chases again.
         if(isLessThan(TrigUtil.abs(this.targetX - this.posX), constants[18]) && isLessThan(TrigUtil.abs(this.targetY - this.posY), constants[18])) {
            this.actionState = constants[2];
            this.animIndex2 = constants[1];
            this.state = constants[1];
            this.cooldown = constants[1];
         }
      }

   }

   // Distance between two points, using an integer square root by Newton's iteration.
   public static int approxDistance(int x1, int y1, int x2, int y2) {
      // The squared sum is an int, so large deltas can overflow it.
      int dx = x1 - x2;
      int dy = y1 - y2;
      int squared;
      // Coincident points, or a sum that wrapped negative, return constants[1] without iterating,
      // which also avoids dividing by a zero root.
      if(isNotPositive(squared = dx * dx + dy * dy)) {
         return constants[1];
      } else {
         int root = (squared + constants[0]) / constants[2];

         int previous;
         do {
            previous = root;
            // Each pass combines the current guess with squared divided by the guess. The loop
            // stops once two guesses differ by at most constants[0].
            root = root / constants[2] + squared / (root << constants[0]);
         } while(!isAtMost(Math.abs(previous - root), constants[0]));

         return root;
      }
   }

   /**
    * These values are only read by updateMotion. layer chooses which spawner uses effectId, and
    * animationId chooses the chunk row.
    */
   public final void setParams(short effectId, byte animationId, byte layer) {
      this.effectId = effectId;
      this.animationId = animationId;
      this.layer = layer;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Maps kind to an effect id and spawns it. The kinds at constants[81]/[82], [55] and [56]
    * attach it to destination; the rest attach it to Player.getInstance(). Pairs 75/76 and 77/78
    * share constants[104], pair 73/74 alone uses variant constants[2], and kinds matching no
    * branch spawn nothing.
    */
   public final void playStateSound() {
      if(intsEqual(this.kind, constants[64])) {
         AnimatedEffect.spawnOn(constants[96], Player.getInstance(), constants[0]);
      } else if(intsEqual(this.kind, constants[61])) {
         AnimatedEffect.spawnOn(constants[62], Player.getInstance(), constants[0]);
      } else if(intsEqual(this.kind, constants[68])) {
         AnimatedEffect.spawnOn(constants[70], Player.getInstance(), constants[0]);
      } else if(intsEqual(this.kind, constants[71])) {
         AnimatedEffect.spawnOn(constants[72], Player.getInstance(), constants[0]);
      } else if(differs(this.kind, constants[73]) && differs(this.kind, constants[74])) {
         if(differs(this.kind, constants[75]) && differs(this.kind, constants[76])) {
            if(differs(this.kind, constants[77]) && differs(this.kind, constants[78])) {
               if(intsEqual(this.kind, constants[79])) {
                  AnimatedEffect.spawnOn(constants[99], Player.getInstance(), constants[0]);
               } else if(differs(this.kind, constants[81]) && differs(this.kind, constants[82])) {
                  if(intsEqual(this.kind, constants[55])) {
                     AnimatedEffect.spawnOn(constants[145], this.destination, constants[0]);
                  } else if(intsEqual(this.kind, constants[56])) {
                     AnimatedEffect.spawnOn(constants[146], this.destination, constants[0]);
                  }
               } else {
                  AnimatedEffect.spawnOn(constants[103], this.destination, constants[0]);
               }
            } else {
               AnimatedEffect.spawnOn(constants[104], Player.getInstance(), constants[0]);
            }
         } else {
            AnimatedEffect.spawnOn(constants[104], Player.getInstance(), constants[0]);
         }
      } else {
         AnimatedEffect.spawnOn(constants[105], Player.getInstance(), constants[2]);
      }

   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }
}
