package app.ui3;

/**
 * Game effect whose think() moves and animates it according to the version of
 * animationSets[actionId].
 */
public final class EffectTemplate extends ComponentList {
   private int pauseTimer;
   public int value;
   public boolean canMove;
   public boolean paused;
   private int delayTicks;
   private Spawner aiState;
   private boolean turnLeft;
   private Actor target;
   public int posX;
   public boolean faceLeft;
   private int stepCount;
   public Actor effect;
   private boolean turnRight;
   public boolean blocked;
   private int state;
   public boolean alerted;
   public short layerOrder;
   private byte animFrame2;
   private int frameIndex;
   /**
    * constants must be filled before the first instance is built, since this initializer reads it.
    */
   public int direction = EffectTemplate.constants[0];
   public int targetY;
   public int actionId;
   private long startTime;
   public int targetX;
   public Actor attackTarget;
   private int currentSequence;
   private long lastSeenTime;
   // Shared table of integer constants used throughout the class.
   private static int[] constants;
   public int ammo;
   public boolean active;
   public short id;
   public static SpriteSheet[] animationSets;
   private static byte[][] lookupTable;
   private int phase;
   private int elapsed;
   public int animFrame;
   public int animFrame3;
   public int offsetY;

   // Advances movement and animation by one tick according to the behaviour type of the current action.
   private void think() {
      // Any exception in the tick ends it silently and keeps the fields already changed this tick.
      // Examples are a null attackTarget, or an actionId or elapsed outside animationSets or
      // codes.
      try {
         if (this.isNonZero(GameState.frozen ? 1 : 0)) {
            return;
         }

         if (this.isNonZero(this.faceLeft ? 1 : 0)) {
            this.animFrame3 = constants[0];
            // This reset runs before the blocked check, so it applies even to blocked actors.
            // attackTarget must be non-null whenever faceLeft is set.
            this.phase = this.attackTarget.facing << constants[13];
            this.state = constants[112];
            this.stepCount = constants[1];
         }

         if (this.isNonZero(this.blocked ? 1 : 0)) {
            return;
         }

         // A paused or canMove actor holds frameIndex at constants[1] and skips all movement
         // below.
         if (!this.isZero(this.paused ? 1 : 0) || this.isNonZero(this.canMove ? 1 : 0)) {
            this.frameIndex = constants[1];
            return;
         }

         // The version of the current action's sprite set picks the movement style. Unknown
         // versions do nothing.
         switch (animationSets[this.actionId].version) {
            case 0:
               if (this.isEqual(this.actionId, constants[21])) {
                  this.animFrame3 = constants[17];
               }

               this.frameIndex = constants[1];
               return;
            case 1:
            case 2:
            case 3: {
               byte stepMode = animationSets[this.actionId].mode;
               if (this.isEqual(stepMode, constants[0])) {
                  if (this.isEqual(Game.frameCounter % constants[2], constants[0])) {
                     return;
                  }
               } else if (this.isGreater(stepMode, constants[2])) {
                  // stepMode is a byte and compound += narrows without a check. A large mode plus
                  // the id spread can wrap around.
                  stepMode += this.id % constants[2];
                  "".length();
                  if (-" ".length() > -" ".length()) {
                     return;
                  }
               } else if (this.isEqual(Game.frameCounter % constants[2], constants[0]) && this.isNonZero(animationSets[this.actionId].mode)) {
                  stepMode -= constants[0];
               }

               this.posX += stepMode * this.direction;
               // flags serves both as the random draw's bound and as the patrol half-width below.
               // Changing it alters both how often the alert triggers and how far the actor
               // wanders.
               if (this.isEqual(MathUtil.randomRange(constants[1], animationSets[this.actionId].flags), animationSets[this.actionId].flags / constants[13])) {
                  this.animFrame3 = constants[2];
                  this.lastSeenTime = System.currentTimeMillis();
               }

               // Direction flips only outside targetX ± flags. Inside that band it keeps its last
               // value, so the actor travels the full width before turning.
               if (this.isGreater(this.posX, this.targetX + animationSets[this.actionId].flags)) {
                  this.direction = constants[3];
                  if (!this.notEquals(this.actionId, constants[4]) || this.isEqual(this.actionId, constants[7])) {
                     this.animFrame3 = constants[17];
                     this.state = constants[1];
                     "".length();
                     if (-" ".length() < -" ".length()) {
                        return;
                     }
                  }
               } else if (this.isLessThan(this.posX, this.targetX - animationSets[this.actionId].flags)) {
                  this.direction = constants[0];
                  if (!this.notEquals(this.actionId, constants[4]) || this.isEqual(this.actionId, constants[7])) {
                     this.animFrame3 = constants[17];
                     this.state = constants[1];
                  }
               }

               if (this.isZero(this.alerted ? 1 : 0)) {
                  if (this.isLessThan(this.actionId, constants[4])) {
                     int frame;
                     if (this.isGreater(Game.frameCounter % constants[45], constants[0])) {
                        frame = constants[1];
                        "".length();
                        if (-"   ".length() > 0) {
                           return;
                        }
                     } else {
                        frame = constants[0];
                     }

                     this.frameIndex = frame;
                     return;
                  }

                  this.frameIndex = this.lookupByte(Game.frameCounter);
                  return;
               }

               this.frameIndex = animationSets[this.actionId].codes[this.elapsed];
               return;
            }
            case 4:
               if (this.isLessThan(this.actionId, constants[113])) {
                  byte step = (byte)(animationSets[this.actionId].mode + this.id % constants[2]);
                  this.posX += step * this.direction;
                  // Vertical motion happens only on some frames and never for the four excluded
                  // action ids. pauseTimer acts as the vertical sign, flipped at the bounds below.
                  if (this.isGreater(Game.frameCounter % constants[43], constants[2])
                     && this.notEquals(this.actionId, constants[114])
                     && this.notEquals(this.actionId, constants[115])
                     && this.notEquals(this.actionId, constants[116])
                     && this.notEquals(this.actionId, constants[117])) {
                     this.animFrame2 = (byte)constants[3];
                     this.offsetY += step * this.pauseTimer;
                  }

                  if (this.isGreater(this.posX, this.targetX + animationSets[this.actionId].flags)) {
                     this.direction = constants[3];
                     if (!this.notEquals(this.actionId, constants[5]) || this.isEqual(this.actionId, constants[6])) {
                        this.animFrame3 = constants[17];
                     }

                     this.state = constants[1];
                     "".length();
                     if ("  ".length() < 0) {
                        return;
                     }
                  } else if (this.isLessThan(this.posX, this.targetX - animationSets[this.actionId].flags)) {
                     this.direction = constants[0];
                     if (!this.notEquals(this.actionId, constants[5]) || this.isEqual(this.actionId, constants[6])) {
                        this.animFrame3 = constants[17];
                     }

                     this.state = constants[1];
                  }

                  if (this.isGreater(this.offsetY, this.targetY + constants[47])) {
                     this.pauseTimer = constants[3];
                     "".length();
                     if (((0x6c ^ 0x64) & ~(0x74 ^ 0x7c)) != 0) {
                        return;
                     }
                  } else if (this.isLessThan(this.offsetY, this.targetY - (constants[52] + Game.frameCounter % constants[43]))) {
                     this.pauseTimer = constants[0];
                  }

                  if (this.isNonZero(this.alerted ? 1 : 0)) {
                     this.frameIndex = animationSets[this.actionId].codes[this.elapsed];
                     return;
                  }

                  if (this.isLessThan(this.actionId, constants[4])) {
                     int frame;
                     if (this.isGreater(Game.frameCounter % constants[45], constants[0])) {
                        frame = constants[1];
                        "".length();
                        if (-" ".length() != -" ".length()) {
                           return;
                        }
                     } else {
                        frame = constants[0];
                     }

                     this.frameIndex = frame;
                     "".length();
                     if ("  ".length() <= 0) {
                        return;
                     }
                     return;
                  }

                  this.frameIndex = this.lookupByte(Game.frameCounter);
                  "".length();
                  if (-" ".length() != -" ".length()) {
                     return;
                  }
                  return;
               }

               // With effect null, an actor whose actionId is not below constants[113] does not
               // move at all.
               if (this.isNotNull(this.effect)) {
                  byte speed = animationSets[this.actionId].mode;
                  short verticalStep = animationSets[this.actionId].mode;
                  // Speed rises by constants[2] only while the effect is in neither state
                  // constants[0] nor constants[44] and lies farther away than flags.
                  if (this.notEquals(this.effect.state, constants[0]) && this.notEquals(this.effect.state, constants[44])
                     && this.isGreater(EffectTemplate.integerDistance(this.posX, this.offsetY, this.effect.posX, this.effect.posY), animationSets[this.actionId].flags)) {
                     speed = (byte)(animationSets[this.actionId].mode + constants[2]);
                  }

                  byte step = (byte)(speed + this.id % constants[2]);
                  verticalStep = (byte)(verticalStep + this.id % constants[2]);
                  // While the effect is in another state, the turn flags are cleared and the actor
                  // patrols around targetX as in the other cases. Otherwise it steers by the
                  // latched flags.
                  if (this.notEquals(this.effect.state, constants[0]) && this.notEquals(this.effect.state, constants[44])) {
                     this.turnRight = constants[1] != 0;
                     this.turnLeft = constants[1] != 0;
                     if (this.isLessOrEqual(this.posX, this.targetX + animationSets[this.actionId].flags)) {
                        if (this.isLessThan(this.posX, this.targetX - animationSets[this.actionId].flags)) {
                           this.direction = constants[0];
                           if (!this.notEquals(this.actionId, constants[5]) || this.isEqual(this.actionId, constants[6])) {
                              this.animFrame3 = constants[17];
                           }

                           this.state = constants[1];
                           "".length();
                           if ("  ".length() < ((4 ^ 0x34 ^ (0x25 ^ 0x4a)) & (0x41 ^ 0x15 ^ (0x16 ^ 0x1d) ^ -" ".length()))) {
                              return;
                           }
                        }
                     } else {
                        this.direction = constants[3];
                        if (!this.notEquals(this.actionId, constants[5]) || this.isEqual(this.actionId, constants[6])) {
                           this.animFrame3 = constants[17];
                        }

                        this.state = constants[1];
                        "".length();
                        if ("   ".length() < "  ".length()) {
                           return;
                        }
                     }
                  } else if (this.isAtLeast(this.posX - this.targetX, animationSets[this.actionId].flags)) {
                     this.turnLeft = constants[0] != 0;
                     this.turnRight = constants[1] != 0;
                     "".length();
                     if ("  ".length() < " ".length()) {
                        return;
                     }
                  } else if (this.isAtLeast(this.targetX - this.posX, animationSets[this.actionId].flags)) {
                     this.turnRight = constants[0] != 0;
                     this.turnLeft = constants[1] != 0;
                  }

                  // turnLeft and turnRight persist across ticks. Inside the band neither branch
                  // above touches them, so the last turn keeps steering until the opposite edge is
                  // reached.
                  if (this.isNonZero(this.turnLeft ? 1 : 0)) {
                     this.direction = constants[3];
                  }

                  if (this.isNonZero(this.turnRight ? 1 : 0)) {
                     this.direction = constants[0];
                  }

                  this.posX += step * this.direction;
                  if (this.isGreater(Game.frameCounter % constants[43], constants[2])
                     && this.notEquals(this.actionId, constants[114])
                     && this.notEquals(this.actionId, constants[115])
                     && this.notEquals(this.actionId, constants[116])
                     && this.notEquals(this.actionId, constants[117])) {
                     this.animFrame2 = (byte)constants[3];
                     this.offsetY += verticalStep * this.pauseTimer;
                  }

                  if (this.isGreater(this.offsetY, this.targetY + constants[47])) {
                     this.pauseTimer = constants[3];
                     "".length();
                     if (((0xe9 ^ 0xbf) & ~(0xe6 ^ 0xb0)) < -" ".length()) {
                        return;
                     }
                  } else if (this.isLessThan(this.offsetY, this.targetY - (constants[52] + Game.frameCounter % constants[43]))) {
                     this.pauseTimer = constants[0];
                  }

                  // When alerted is set in this branch, frameIndex is left unchanged this tick.
                  if (this.isZero(this.alerted ? 1 : 0)) {
                     if (this.isLessThan(this.actionId, constants[4])) {
                        int frame;
                        if (this.isGreater(Game.frameCounter % constants[45], constants[0])) {
                           frame = constants[1];
                           "".length();
                           if (((0x44 ^ 0x75) & ~(0x6a ^ 0x5b)) < -" ".length()) {
                              return;
                           }
                        } else {
                           frame = constants[0];
                        }

                        this.frameIndex = frame;
                        "".length();
                        if (-" ".length() < -" ".length()) {
                           return;
                        }
                        return;
                     }

                     this.frameIndex = this.lookupByte(Game.frameCounter);
                     return;
                  }
               }
               return;
            case 5: {
               byte step = (byte)(animationSets[this.actionId].mode + this.id % constants[2]);
               this.posX += step * this.direction;
               // The frame counter is mixed with id so actors with the same step still move
               // vertically at slightly different rates.
               byte verticalStep = (byte)(step + (Game.frameCounter + this.id) % constants[2]);
               if (this.isGreater(Game.frameCounter % constants[43], constants[2])) {
                  this.offsetY += verticalStep * this.pauseTimer;
               }

               if (this.isGreater(this.posX, this.targetX + animationSets[this.actionId].flags)) {
                  this.direction = constants[3];
                  if (this.notEquals(this.actionId, constants[5]) && this.notEquals(this.actionId, constants[6])) {
                     this.animFrame3 = constants[2];
                     "".length();
                     if (-(0x9f ^ 0x9a) >= 0) {
                        return;
                     }
                  } else {
                     this.animFrame3 = constants[17];
                  }

                  this.state = constants[1];
                  "".length();
                  if (((12 + 192 - 190 + 207 ^ 76 + 20 - -20 + 23)
                        & (69 + 82 - 112 + 184 ^ 108 + 106 - 168 + 91 ^ -" ".length()))
                     != 0) {
                     return;
                  }
               } else if (this.isLessThan(this.posX, this.targetX - animationSets[this.actionId].flags)) {
                  this.direction = constants[0];
                  if (this.notEquals(this.actionId, constants[5]) && this.notEquals(this.actionId, constants[6])) {
                     this.animFrame3 = constants[2];
                     "".length();
                     if ("   ".length() < 0) {
                        return;
                     }
                  } else {
                     this.animFrame3 = constants[17];
                  }

                  this.state = constants[1];
               }

               if (this.isGreater(this.offsetY, this.targetY + constants[47])) {
                  this.pauseTimer = constants[3];
                  "".length();
                  if (null != null) {
                     return;
                  }
               } else if (this.isLessThan(this.offsetY, this.targetY - (constants[52] + Game.frameCounter % constants[43]))) {
                  this.pauseTimer = constants[0];
               }

               // On a blocked tile the vertical sign is always reset. The snap to the tile and the
               // state change happen only on some frames.
               if (this.isNonZero(Map.isBlocked(this.posX, this.offsetY, constants[2]) ? 1 : 0)) {
                  if (this.isGreater(Game.frameCounter % constants[43], constants[18])) {
                     this.offsetY = Map.snapToTile(this.offsetY);
                     this.animFrame3 = constants[45];
                     this.state = constants[1];
                  }

                  this.pauseTimer = constants[3];
               }

               if (this.isZero(this.alerted ? 1 : 0)) {
                  if (this.isLessThan(this.actionId, constants[4])) {
                     int frame;
                     if (this.isGreater(Game.frameCounter % constants[45], constants[0])) {
                        // This case toggles between constants[13] and constants[0], unlike the
                        // other cases, which use constants[1].
                        frame = constants[13];
                        "".length();
                        if (" ".length() < ((0x1a ^ 0x5b ^ (0x7a ^ 0x70)) & (0x3e ^ 0x63 ^ (0xd4 ^ 0xc2) ^ -" ".length()))) {
                           return;
                        }
                     } else {
                        frame = constants[0];
                     }

                     this.frameIndex = frame;
                     return;
                  }

                  this.frameIndex = this.lookupByte(Game.frameCounter);
                  break;
               }

               this.frameIndex = animationSets[this.actionId].codes[this.elapsed];
               return;
            }
            default:
               return;
         }
         return;
      } catch (Exception e) {
         "".length();
         return;
      }
   }

   private static boolean isSameRef(Object first, Object second) {
      return first == second;
   }

   public final void setTarget(Actor target) {
      // active ends up true exactly when constants[0] is non-zero.
      this.active = constants[0] != 0;
      this.target = target;
      this.state = constants[1];
      this.phase = constants[1];
      this.animFrame3 = constants[13];
      // Actions constants[19] and constants[20] always start at elapsed constants[1], whatever the
      // later lists contain.
      if (this.notEquals(this.actionId, constants[19]) && this.notEquals(this.actionId, constants[20])) {
         // The elapsed chosen here is the index think() reads from codes[] once alerted is set. A
         // value past that action's codes length makes the alerted frame lookup throw, and the
         // catch in think() leaves frameIndex unchanged.
         if (!this.notEquals(this.actionId, constants[4])
            || !this.notEquals(this.actionId, constants[21])
            || !this.notEquals(this.actionId, constants[7])
            || !this.notEquals(this.actionId, constants[5])) {
            this.elapsed = constants[44];
            "".length();
            if ("  ".length() < 0) {
               return;
            }
         } else if (!this.notEquals(this.actionId, constants[107])
            || !this.notEquals(this.actionId, constants[108])
            || !this.notEquals(this.actionId, constants[109])
            || !this.notEquals(this.actionId, constants[110])) {
            this.elapsed = constants[2];
            "".length();
            if (null != null) {
               return;
            }
         } else if (this.isEqual(this.actionId, constants[6])) {
            this.elapsed = constants[46];
            "".length();
            if (" ".length() <= -" ".length()) {
               return;
            }
         } else if (!this.notEquals(this.actionId, constants[25])
            || !this.notEquals(this.actionId, constants[27])
            || !this.notEquals(this.actionId, constants[28])
            || !this.notEquals(this.actionId, constants[30])
            || !this.notEquals(this.actionId, constants[29])) {
            this.elapsed = constants[13];
            "".length();
            if ("   ".length() < 0) {
               return;
            }
         } else if (!this.notEquals(this.actionId, constants[26])
            || !this.notEquals(this.actionId, constants[33])
            || !this.notEquals(this.actionId, constants[41])) {
            this.elapsed = constants[45];
            "".length();
            if (((0xe8 ^ 0xbd) & ~(0x96 ^ 0xc3)) == -" ".length()) {
               return;
            }
         } else if (!this.notEquals(this.actionId, constants[40])
            || !this.notEquals(this.actionId, constants[4])
            || !this.notEquals(this.actionId, constants[6])
            || !this.notEquals(this.actionId, constants[21])
            || !this.notEquals(this.actionId, constants[5])
            || this.isEqual(this.actionId, constants[42])) {
            // Ids that matched an earlier branch never reach this test. That covers the
            // constants[4], [21], [7], [5] and [6] checks, so in practice only constants[40] and
            // constants[42] get the frame-dependent elapsed from getFrameParam.
            this.elapsed = this.getFrameParam(Game.frameCounter);
            "".length();
            if (-" ".length() != -" ".length()) {
               return;
            }
         } else {
            this.elapsed = constants[1];
         }
      } else {
         this.elapsed = constants[1];
      }

      // setTarget leaves currentSequence at constants[1], while setOwner sets constants[0].
      // Callers that care must use the matching setter.
      this.currentSequence = constants[1];
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public final void setOwner(Spawner owner) {
      this.aiState = owner;
      this.state = constants[1];
      this.phase = constants[1];
      this.animFrame3 = constants[13];
      this.currentSequence = constants[0];
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private int readTable(int index) {
      try {
         // The row is actionId minus constants[4], and the index wraps by row length, e.g. length
         // 8 and index 19 gives slot 3. Java keeps the sign of %, so a negative index throws, as
         // does a missing row, and both return constants[1].
         int wrapped = index % lookupTable[this.actionId - constants[4]].length;
         return lookupTable[this.actionId - constants[4]][wrapped];
      } catch (Exception e) {
         "".length();
         return constants[1];
      }
   }

   public final void expire() {
      // Only an actor with a positive animFrame is scheduled to expire. Others are left untouched.
      if (this.isPositive(this.animFrame)) {
         this.delayTicks = constants[45];
         this.animFrame3 = constants[46];
      }
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public final int getState() {
      // Any ammo value other than the three tested ones falls back to constants[141], the same as
      // low ammo.
      if (this.isLessOrEqual(this.ammo, constants[0])) {
         return constants[141];
      } else if (this.isEqual(this.ammo, constants[2])) {
         return constants[142];
      } else {
         return this.isEqual(this.ammo, constants[13]) ? constants[143] : constants[141];
      }
   }

   private static boolean isLessOrEqual(int first, int second) {
      return first <= second;
   }

   public static EffectTemplate findById(int id) {
      // The scan runs from the end, so with duplicate ids the entry at the highest index wins. It
      // returns null when nothing matches.
      int index = EffectRegistry.effects.size() - constants[0];

      while (isNonNegative(index)) {
         EffectTemplate candidate;
         // Null entries are skipped. id is a short, so an int id outside the short range never
         // matches.
         if (isNotNull(candidate = (EffectTemplate)EffectRegistry.effects.elementAt(index)) && isEqual(candidate.id, id)) {
            return candidate;
         }

         index--;
         "".length();
         if (null != null) {
            return null;
         }
      }

      return null;
   }
}
