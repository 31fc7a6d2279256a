/*
 * Item holds one animated object's state: position, a target point, an animation index into the
 * shared animTypes table, and frame, phase and direction values. Each tick updateState follows a
 * point, taken from a parent item or target object, and steps frames while blocked is set. One
 * frame before the animation ends it spawns a MapEffect or AutoEffect as mode selects, and it
 * resets when the last frame is passed. Once posX leaves a window around targetX, it switches to
 * easing toward targetX/targetY until close, then returns to animating. init supplies the
 * spriteId, animId and mode that this logic reads, and playEffect and lookupCode choose values by
 * animationId.
 */
package app.core;

public final class Item extends DrawableList {
   public int cellIndex;
   public boolean active2;
   public boolean active;
   private Launcher animator;
   /**
    * When set, its position overrides parent's as the point updateState follows and places effects
    * at; it is cleared together with parent when the animation ends.
    */
   private Target target;
   /**
    * Target handed to MapEffect.spawnOnTarget for a few animationIds in playEffect, in place of
    * the shared Target.getInstance().
    */
   private Target anim;
   public int posX;
   public boolean done;
   /**
    * updateState branches on this value and writes it only with constants[0] or constants[1]: one
    * branch animates and follows, the other eases toward targetX/targetY.
    */
   private int phase;
   public boolean blocked;
   private int animFrame;
   /**
    * Row of the current animation's frames table; updateState copies it into animCode every tick.
    */
   private byte animId;
   public int direction = constants[0];
   /**
    * Rows indexed by animationId minus constants[4], read only through tableValue.
    */
   private static byte[][] lookupTable;
   private short spriteId;
   public int targetY;
   public int animationId;
   /**
    * Another Item whose posX/posY are followed when no target is set.
    */
   private Item parent;
   public int targetX;
   private int animCode;
   private static int[] constants;
   /**
    * Animation definitions indexed by animationId; frames, kind and layer are read from the entry.
    */
   public static LevelData[] animTypes;
   private int cycles;
   private int frameIndex;
   private byte mode;
   public int action;
   public int posY;

   /**
    * Wraps index by the row length, so a 5-entry row read at index 12 gives entry 2. A missing row
    * or table, or a negative index (Java % keeps the sign, so -3 stays -3), throws, and the catch
    * returns constants[1] instead.
    */
   private int tableValue(int index) {
      try {
         int wrapped = index % lookupTable[this.animationId - constants[4]].length;
         return lookupTable[this.animationId - constants[4]][wrapped];
      } catch (Exception ex) {
         "".length();
         return constants[1];
      }
   }

   private static boolean notEqual(int first, int second) {
      return first != second;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Three-way result like Long.compare, e.g. (3, 7) gives -1 and (7, 7) gives 0.
    */
   private static int compareLong(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * Maps index to a code from a fixed sequence chosen by animationId, with step = index modulo
    * constants[18]. A negative step, a step with no case, or an animationId with no branch falls
    * through to constants[1]. Branches are tested in order, so the first match wins.
    */
   private int lookupCode(int index) {
      int step = index % constants[18];
      if (equalsInt(this.animationId, constants[24])) {
         switch(step) {
         case 0:
            return constants[18];
         case 1:
            return constants[44];
         case 2:
            return constants[46];
         case 3:
            return constants[9];
         default:
            "".length();
            if (-" ".length() > 0) {
               return (210 ^ 133) & ~(54 ^ 97);
            }
            break;
         }
      } else if (equalsInt(this.animationId, constants[4])) {
         switch(step) {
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
         default:
            "".length();
            if (((102 + 134 - 165 + 85 ^ 57 + 52 - 28 + 72) & (19 + 26 - -52 + 31 ^ 89 + 20 - 102 + 126 ^ -" ".length())) > "  ".length()) {
               return (96 ^ 121 ^ (129 ^ 168)) & (84 + 30 - 22 + 90 ^ 76 + 112 - 64 + 10 ^ -" ".length());
            }
            break;
         }
      } else if (equalsInt(this.animationId, constants[5])) {
         switch(step) {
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
         default:
            "".length();
            if (-" ".length() > ((58 + 3 - 19 + 120 ^ 66 + 11 - -35 + 82) & (73 ^ 39 ^ (186 ^ 180) ^ -" ".length()))) {
               return (102 + 197 - 291 + 241 ^ 4 + 3 - -88 + 79) & (240 ^ 144 ^ (31 ^ 40) ^ -" ".length());
            }
            break;
         }
      } else if (equalsInt(this.animationId, constants[6])) {
         switch(step) {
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
         default:
            "".length();
            if (((9 ^ 58 ^ (38 ^ 26)) & (2 ^ 100 ^ (84 ^ 61) ^ -" ".length())) <= -" ".length()) {
               return (208 ^ 190 ^ (44 ^ 20)) & (185 + 187 - 242 + 77 ^ 4 + 22 - -74 + 53 ^ -" ".length());
            }
            break;
         }
      } else if (equalsInt(this.animationId, constants[21])) {
         switch(step) {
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
         default:
            "".length();
            if ((96 ^ 38 ^ (16 ^ 82)) == 0) {
               return (89 ^ 126 ^ (93 ^ 98)) & (65 + 106 - 117 + 97 ^ 131 + 60 - 61 + 13 ^ -" ".length());
            }
            break;
         }
      } else if (equalsInt(this.animationId, constants[7])) {
         switch(step) {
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
         default:
            "".length();
            if ((24 ^ 28) <= "  ".length()) {
               return (98 ^ 104) & ~(132 ^ 142);
            }
            break;
         }
      } else if (equalsInt(this.animationId, constants[42])) {
         switch(step) {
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
         default:
            break;
         }
      }

      return constants[1];
   }

   /**
    * Returns the whole animation definition for animationId, not a single frame; an animationId
    * outside animTypes throws.
    */
   public final LevelData currentFrame() {
      return animTypes[this.animationId];
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private void updateState() {
      if (isZero(this.phase)) {
         // Both axes default to constants[1] when neither parent nor target is set.
         int followX = constants[1];
         int followY = constants[1];
         if (isNotNull(this.parent)) {
            followX = this.parent.posX;
            followY = this.parent.posY;
         }

         // Checked after parent, so a target's position wins over the parent's.
         if (isNotNull(this.target)) {
            followX = this.target.posX2;
            followY = this.target.posY;
         }

         this.animCode = this.animId;
         int newDirection;
         // Direction depends only on the horizontal order of posX and followX.
         if (isAtLeast(this.posX, followX)) {
            newDirection = constants[1];
            "".length();
            if (-" ".length() == "  ".length()) {
               return;
            }
         } else {
            newDirection = constants[0];
         }

         this.direction = newDirection;
         // Frames advance only while blocked is set; the movement checks below run either way.
         if (isNonZero(this.blocked ? 1 : 0)) {
            this.frameIndex += constants[0];
            // Passing the last frame resets the item: frameIndex and phase return to constants[1],
            // parent and target are cleared. The follow point already computed is still used for
            // the rest of this tick.
            if (isAtLeast(this.frameIndex, animTypes[this.animationId].frames[this.animCode].length)) {
               this.frameIndex = constants[1];
               this.action = constants[2];
               this.parent = null;
               this.target = null;
               this.phase = constants[1];
               this.cycles = constants[1];
            }

            // one frame before the end of the animation the effect is spawned
            if (equalsInt(this.frameIndex, animTypes[this.animationId].frames[this.animCode].length - constants[2])) {
               // isZero(mode) spawns a directed MapEffect; mode equal to constants[0] with a
               // non-negative spriteId spawns an AutoEffect; any other mode spawns nothing.
               if (isZero(this.mode)) {
                  int effectId;
                  // A spriteId equal to constants[3] is replaced by the fixed effect id
                  // constants[144].
                  if (equalsInt(this.spriteId, constants[3])) {
                     effectId = constants[144];
                     "".length();
                     if (null != null) {
                        return;
                     }
                  } else {
                     effectId = this.spriteId;
                  }

                  // Effects appear at the follow point, not at the item's own position.
                  int effectX = followX;
                  int effectY = followY;
                  int count = constants[0];
                  int facing;
                  // Facing mirrors direction: constants[3] for one value, constants[0] for the
                  // other.
                  if (isZero(this.direction)) {
                     facing = constants[3];
                     "".length();
                     if (-" ".length() >= (17 ^ 108 ^ (22 ^ 111))) {
                        return;
                     }
                  } else {
                     facing = constants[0];
                  }

                  MapEffect.spawnDirected(effectId, effectX, effectY, count, (byte)facing);
                  "".length();
                  if (null != null) {
                     return;
                  }
               } else if (equalsInt(this.mode, constants[0]) && isNonNegative(this.spriteId)) {
                  short effectSprite = this.spriteId;
                  int effectX = followX;
                  int effectY = followY;
                  int count = constants[0];
                  int duration = constants[3];
                  int facing;
                  if (isZero(this.direction)) {
                     facing = constants[3];
                     "".length();
                     if (((53 ^ 47 ^ (122 ^ 113)) & (14 ^ 63 ^ (137 ^ 169) ^ -" ".length())) != 0) {
                        return;
                     }
                  } else {
                     facing = constants[0];
                  }

                  // Same position and facing rules as the MapEffect case, with count constants[0]
                  // and duration constants[3].
                  AutoEffect.spawn(effectSprite, effectX, effectY, (byte)count, (short)duration, facing);
               }
            }

            // Read after a possible reset, so on wrap-around this picks the frame at index
            // constants[1].
            this.animFrame = animTypes[this.animationId].frames[this.animId][this.frameIndex];
         }

         // Horizontal follow needs a non-zero kind, active false, and both done and active2 true.
         // posX moves by the gap divided by constants[13], and because integer division truncates
         // toward zero, a gap smaller in magnitude than constants[13] leaves posX unchanged.
         if (isNonZero(animTypes[this.animationId].kind) && isZero(this.active ? 1 : 0) && isNonZero(this.done ? 1 : 0) && isNonZero(this.active2 ? 1 : 0)) {
            this.posX += (followX - this.posX) / constants[13];
         }

         // layer acts as a tolerance on either side of targetX; leaving that window on either side
         // switches to the easing phase.
         if (isGreater(this.posX, this.targetX + animTypes[this.animationId].layer)) {
            this.phase = constants[0];
         }

         if (isLessThan(this.posX, this.targetX - animTypes[this.animationId].layer)) {
            this.phase = constants[0];
         }
      } else if (equalsInt(this.phase, constants[0])) {
         if (isNonZero(animTypes[this.animationId].kind) && isZero(this.active ? 1 : 0) && isZero(this.done ? 1 : 0) && isZero(this.active2 ? 1 : 0)) {
            // Both axes close by the remaining gap divided by constants[45], which stalls once the
            // gap is below constants[45] in magnitude; the arrival test below uses constants[18]
            // as its tolerance.
            this.posX += (this.targetX - this.posX) / constants[45];
            this.posY += (this.targetY - this.posY) / constants[45];
         }

         // Within constants[18] on both axes, the item returns to the animating phase with
         // frameIndex and cycles reset.
         if (isLessThan(MathUtil.abs(this.targetX - this.posX), constants[18]) && isLessThan(MathUtil.abs(this.targetY - this.posY), constants[18])) {
            this.action = constants[2];
            this.frameIndex = constants[1];
            this.phase = constants[1];
            this.cycles = constants[1];
         }
      }

   }

   /**
    * Integer distance between two points. dx*dx + dy*dy is int arithmetic, so offsets beyond about
    * 46340 can wrap. A sum that is zero (same point) or wraps to a negative value returns
    * constants[1].
    */
   public static int distance(int x1, int y1, int x2, int y2) {
      int dx = x1 - x2;
      int dy = y1 - y2;
      int squared;
      if (isNonPositive(squared = dx * dx + dy * dy)) {
         return constants[1];
      } else {
         // integer square root by Newton's iteration
         int root = (squared + constants[0]) / constants[2];

         int previous;
         do {
            previous = root;
            root = root / constants[2] + squared / (root << constants[0]);
         } while(!isAtMost(Math.abs(previous - root), constants[0]));

         return root;
      }
   }

   /**
    * Stores the effect sprite, animation row and effect mode that updateState reads; nothing is
    * checked here.
    */
   public final void init(short spriteId, byte animId, byte mode) {
      this.spriteId = spriteId;
      this.animId = animId;
      this.mode = mode;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Spawns a map effect chosen by animationId. Most ids aim at Target.getInstance(); ids
    * constants[55], [56], [81] and [82] aim at this item's anim instead. Pairs share an effect:
    * [75]/[76] and [77]/[78] both give constants[104], [81]/[82] give constants[103], and
    * [73]/[74] give constants[105] with third argument constants[2] rather than constants[0]. An
    * id matching no test spawns nothing.
    */
   public final void playEffect() {
      if (equalsInt(this.animationId, constants[64])) {
         MapEffect.spawnOnTarget(constants[96], Target.getInstance(), constants[0]);
      } else if (equalsInt(this.animationId, constants[61])) {
         MapEffect.spawnOnTarget(constants[62], Target.getInstance(), constants[0]);
      } else if (equalsInt(this.animationId, constants[68])) {
         MapEffect.spawnOnTarget(constants[70], Target.getInstance(), constants[0]);
      } else if (equalsInt(this.animationId, constants[71])) {
         MapEffect.spawnOnTarget(constants[72], Target.getInstance(), constants[0]);
      } else if (notEqual(this.animationId, constants[73]) && notEqual(this.animationId, constants[74])) {
         if (notEqual(this.animationId, constants[75]) && notEqual(this.animationId, constants[76])) {
            if (notEqual(this.animationId, constants[77]) && notEqual(this.animationId, constants[78])) {
               if (equalsInt(this.animationId, constants[79])) {
                  MapEffect.spawnOnTarget(constants[99], Target.getInstance(), constants[0]);
               } else if (notEqual(this.animationId, constants[81]) && notEqual(this.animationId, constants[82])) {
                  if (equalsInt(this.animationId, constants[55])) {
                     MapEffect.spawnOnTarget(constants[145], this.anim, constants[0]);
                  } else if (equalsInt(this.animationId, constants[56])) {
                     MapEffect.spawnOnTarget(constants[146], this.anim, constants[0]);
                  }
               } else {
                  MapEffect.spawnOnTarget(constants[103], this.anim, constants[0]);
               }
            } else {
               MapEffect.spawnOnTarget(constants[104], Target.getInstance(), constants[0]);
            }
         } else {
            MapEffect.spawnOnTarget(constants[104], Target.getInstance(), constants[0]);
         }
      } else {
         MapEffect.spawnOnTarget(constants[105], Target.getInstance(), constants[2]);
      }

   }

   private static boolean isLessThan(int first, int second) {
      return first < second;
   }
}
