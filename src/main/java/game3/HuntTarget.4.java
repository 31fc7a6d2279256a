/*
 * Animates one actor that chases a point and then walks back home. update2 runs a two-phase state
 * machine on state2. While chasing, it aims at the cursor entity or the leader, steps frameCounter
 * through the animation row chosen by layer and spawns a hit effect near the row's end. It also
 * drifts posX toward the aim until posX leaves the band around baseX. It then walks back to baseX
 * and targetY and resets on arrival. setParams supplies the damage, layer and mode that the chase
 * reads, and all instances share the static tables animations, paletteData and constants59, each
 * addressed through index.
 */
package game3;

public final class HuntTarget extends ItemList {
   public static SpriteData[] animations;
   private static int[] constants59;
   private byte layer;
   public boolean active;
   private Spawner animator;
   private int frameIndex;
   public boolean flipped;
   /**
    * This initialiser reads constants59, so that table must be filled before any instance is
    * constructed.
    */
   public int facing = constants59[0];
   public int baseX;
   private short damage;
   public boolean active2;
   public int tag;
   public boolean blocked;
   private Entity cursor;
   private Entity target;
   public int posX;
   private int state2;
   private static byte[][] paletteData;
   public int targetY;
   public int index;
   private HuntTarget leader;
   private int animLayer;
   private int moveTarget;
   private int frameCounter;
   private byte mode;
   public int state;
   public int posY;

   /**
    * Cycles through the palette row for index minus constants59[4], so frame 7 on a row of length
    * 3 reads slot 1. A negative frame gives a negative slot, and that, a missing row or an
    * out-of-range index all end in the catch and return constants59[1].
    */
   private int lookup(int frame) {
      try {
         int slot = frame % paletteData[this.index - constants59[4]].length;
         return paletteData[this.index - constants59[4]][slot];
      } catch (Exception ex) {
         return constants59[1];
      }
   }

   /**
    * Maps a frame to a code through slot = frame % constants59[18], with one small table per
    * recognised index. Indexes constants59[4] and [7] share a table, as do [5] and [6], while [42]
    * extends the table of [24] by a fifth case. Any slot without a case, a negative frame or an
    * unrecognised index falls through to constants59[1].
    */
   private int selectCode(int frame) {
      int slot = frame % constants59[18];
      if(intEquals(this.index, constants59[24])) {
         switch(slot) {
         case 0:
            return constants59[18];
         case 1:
            return constants59[44];
         case 2:
            return constants59[46];
         case 3:
            return constants59[9];
         default:
            break;
         }
      } else if(intEquals(this.index, constants59[4])) {
         switch(slot) {
         case 0:
            return constants59[0];
         case 1:
            return constants59[2];
         case 2:
            return constants59[13];
         case 3:
            return constants59[45];
         case 4:
            return constants59[18];
         default:
            break;
         }
      } else if(intEquals(this.index, constants59[5])) {
         switch(slot) {
         case 0:
            return constants59[1];
         case 1:
            return constants59[2];
         case 2:
            return constants59[13];
         case 3:
            return constants59[45];
         case 4:
            return constants59[18];
         default:
            break;
         }
      } else if(intEquals(this.index, constants59[6])) {
         switch(slot) {
         case 0:
            return constants59[1];
         case 1:
            return constants59[2];
         case 2:
            return constants59[13];
         case 3:
            return constants59[45];
         case 4:
            return constants59[18];
         default:
            break;
         }
      } else if(intEquals(this.index, constants59[21])) {
         switch(slot) {
         case 0:
            return constants59[2];
         case 1:
            return constants59[13];
         case 2:
            return constants59[45];
         case 3:
            return constants59[18];
         case 4:
            return constants59[44];
         default:
            break;
         }
      } else if(intEquals(this.index, constants59[7])) {
         switch(slot) {
         case 0:
            return constants59[0];
         case 1:
            return constants59[2];
         case 2:
            return constants59[13];
         case 3:
            return constants59[45];
         case 4:
            return constants59[18];
         default:
            break;
         }
      } else if(intEquals(this.index, constants59[42])) {
         switch(slot) {
         case 0:
            return constants59[18];
         case 1:
            return constants59[44];
         case 2:
            return constants59[46];
         case 3:
            return constants59[9];
         case 4:
            return constants59[17];
         default:
            break;
         }
      }

      return constants59[1];
   }

   private void update2() {
      if(isZero60(this.state2)) {
         int destX = constants59[1];
         int destY = constants59[1];
         // The cursor is checked after the leader, so when both are set the cursor wins. With
         // neither set, both aim coordinates stay at constants59[1].
         if(isNotNull45(this.leader)) {
            destX = this.leader.posX;
            destY = this.leader.posY;
         }

         if(isNotNull45(this.cursor)) {
            destX = this.cursor.posX;
            destY = this.cursor.posY;
         }

         // animLayer is re-copied from layer each tick, so the row-length checks and the frame
         // read below address the same row.
         this.animLayer = this.layer;
         this.facing = isAtLeast(this.posX, destX)?constants59[1]:constants59[0];
         if(isNonZero51(this.flipped?1:0)) {
            this.frameCounter += constants59[0];
            // The overrun test runs before the effect test and the frame read. On overrun the
            // chase ends, its links and state are cleared, and the counter restarts, so the read
            // below stays inside the row.
            if(isAtLeast(this.frameCounter, animations[this.index].frameData[this.animLayer].length)) {
               this.frameCounter = constants59[1];
               this.state = constants59[2];
               this.leader = null;
               this.cursor = null;
               this.state2 = constants59[1];
               this.moveTarget = constants59[1];
            }

            // The effect fires only on the frame constants59[2] before the row's end. A mode
            // passing isZero60 spawns through Effect2, with a damage equal to constants59[3]
            // replaced by constants59[144]. A mode equal to constants59[0] uses AnimatedEffect
            // only for non-negative damage, and any other mode spawns nothing.
            if(intEquals(this.frameCounter, animations[this.index].frameData[this.animLayer].length - constants59[2])) {
               if(isZero60(this.mode)) {
                  Effect2.spawnEffect(intEquals(this.damage, constants59[3])?constants59[144]:this.damage, destX, destY, constants59[0], (byte)(isZero60(this.facing)?constants59[3]:constants59[0]));
               } else if(intEquals(this.mode, constants59[0]) && isNonNegative(this.damage)) {
                  AnimatedEffect.spawn(this.damage, destX, destY, (byte)constants59[0], (short)constants59[3], isZero60(this.facing)?constants59[3]:constants59[0]);
               }
            }

            this.frameIndex = animations[this.index].frameData[this.layer][this.frameCounter];
         }

         if(isNonZero51(animations[this.index].count) && isZero60(this.blocked?1:0) && isNonZero51(this.active?1:0) && isNonZero51(this.active2?1:0)) {
            // Each tick covers a fraction of the remaining gap. Integer division truncates toward
            // zero, so once the gap is smaller in magnitude than constants59[13], the step is zero
            // and the actor stops short of the aim.
            this.posX += (destX - this.posX) / constants59[13];
         }

         // Leaving the band of half-width animations[index].layer around baseX on either side ends
         // the chase and starts the return phase on the next tick.
         if(isGreater(this.posX, this.baseX + animations[this.index].layer)) {
            this.state2 = constants59[0];
         }

         if(isLess9(this.posX, this.baseX - animations[this.index].layer)) {
            this.state2 = constants59[0];
         }
      } else if(intEquals(this.state2, constants59[0])) {
         // Returning uses the opposite active and active2 test from the chase and moves both axes
         // by a fraction of the gap, with the same truncation toward zero.
         if(isNonZero51(animations[this.index].count) && isZero60(this.blocked?1:0) && isZero60(this.active?1:0) && isZero60(this.active2?1:0)) {
            this.posX += (this.baseX - this.posX) / constants59[45];
            this.posY += (this.targetY - this.posY) / constants59[45];
         }

         // Arrival needs both axes within constants59[18] of home, and then state, counter and
         // state2 are reset so the next update2 call starts a fresh chase.
         if(isLess9(TrigMath.absInt(this.baseX - this.posX), constants59[18]) && isLess9(TrigMath.absInt(this.targetY - this.posY), constants59[18])) {
            this.state = constants59[2];
            this.frameCounter = constants59[1];
            this.state2 = constants59[1];
            this.moveTarget = constants59[1];
         }
      }

   }

   public final SpriteData getFrame() {
      return animations[this.index];
   }

   // Integer distance, square root taken by Newton iteration.
   public static int distance(int p_x1, int p_y1, int p_x2, int p_y2) {
      int dx = p_x1 - p_x2;
      int dy = p_y1 - p_y2;
      // The squared sum is plain int arithmetic, so large enough differences wrap, and a wrapped
      // negative sum takes the early return.
      int dist = dx * dx + dy * dy;
      if(isNonPositive(dist)) {
         return constants59[1];
      } else {
         int result = (dist + constants59[0]) / constants59[2];

         int previous;
         do {
            previous = result;
            // Each estimate is refined from the previous one and dist, and the loop stops once two
            // successive estimates differ by no more than constants59[0] as judged by isAtMost.
            result = result / constants59[2] + dist / (result << constants59[0]);
         } while(!isAtMost(Math.abs(previous - result), constants59[0]));

         return result;
      }
   }

   public final void setParams(short damage, byte layer, byte mode) {
      this.damage = damage;
      this.layer = layer;
      this.mode = mode;
   }

   /**
    * Picks an effect id by index and spawns it on the shared Entity instance or on target. The
    * nested not-equal tests group indexes that share an effect: [73]/[74], [75] through [78], and
    * [81]/[82]. Only the [73]/[74] group passes constants59[2] as the last argument, and an index
    * matching no test spawns nothing.
    */
   public final void playSound() {
      if(intEquals(this.index, constants59[64])) {
         Effect2.spawnOnTarget(constants59[96], Entity.getInstance(), constants59[0]);
      } else if(intEquals(this.index, constants59[61])) {
         Effect2.spawnOnTarget(constants59[62], Entity.getInstance(), constants59[0]);
      } else if(intEquals(this.index, constants59[68])) {
         Effect2.spawnOnTarget(constants59[70], Entity.getInstance(), constants59[0]);
      } else if(intEquals(this.index, constants59[71])) {
         Effect2.spawnOnTarget(constants59[72], Entity.getInstance(), constants59[0]);
      } else if(notEquals(this.index, constants59[73]) && notEquals(this.index, constants59[74])) {
         if(notEquals(this.index, constants59[75]) && notEquals(this.index, constants59[76])) {
            if(notEquals(this.index, constants59[77]) && notEquals(this.index, constants59[78])) {
               if(intEquals(this.index, constants59[79])) {
                  Effect2.spawnOnTarget(constants59[99], Entity.getInstance(), constants59[0]);
               } else if(notEquals(this.index, constants59[81]) && notEquals(this.index, constants59[82])) {
                  if(intEquals(this.index, constants59[55])) {
                     Effect2.spawnOnTarget(constants59[145], this.target, constants59[0]);
                  } else if(intEquals(this.index, constants59[56])) {
                     Effect2.spawnOnTarget(constants59[146], this.target, constants59[0]);
                  }
               } else {
                  Effect2.spawnOnTarget(constants59[103], this.target, constants59[0]);
               }
            } else {
               Effect2.spawnOnTarget(constants59[104], Entity.getInstance(), constants59[0]);
            }
         } else {
            Effect2.spawnOnTarget(constants59[104], Entity.getInstance(), constants59[0]);
         }
      } else {
         Effect2.spawnOnTarget(constants59[105], Entity.getInstance(), constants59[2]);
      }

   }

   private static boolean notEquals(int a, int b) {
      return a != b;
   }

   private static boolean isNegative(int a) {
      return a < 0;
   }

   /**
    * Three-way ordering of two longs, returning -1, 0 or 1.
    */
   private static int compareLong(long a, long b) {
      return a < b?-1:(a == b?0:1);
   }

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   private static boolean isNotNull45(Object obj) {
      return obj != null;
   }

   private static boolean isLess9(int a, int b) {
      return a < b;
   }
}
