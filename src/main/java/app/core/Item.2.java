/*
 * Holds one item's position, movement direction, target point and animation state. It also uses
 * two static tables: animTypes, indexed by animationId, which supplies moveType, speed, range and
 * frames, and constants, which supplies the numeric values used for comparisons and assignments.
 * updateMovement first handles pause, hit and done. It then branches on the type's moveType to
 * shift posX, and for some types posY, back and forth inside bands around targetX and targetY, and
 * picks animFrame2. setLevel and setOwner store a Target or a Launcher and reset phase, cycles and
 * action. findByIndex looks an item up in World.items by its animFrame value.
 */
package app.core;

public final class Item extends DrawableList {
   public int posX;
   public int posY;
   public int animationId;
   /**
    * Multiplier on each horizontal step. updateMovement only ever assigns constants[0] or
    * constants[3] here, so those two entries decide which way posX moves.
    */
   public int direction = Item.constants[0];
   public boolean active;
   public boolean active2;
   public int cellIndex;
   public short layerOffset;
   public int currentHp;
   public Target effect;
   public Target effectAnim;
   public boolean hit;
   public int boundsRight;
   private int animCode;
   private Target anim;
   private int frameIndex;
   private int cycles;
   private int phase;
   private long lastTick;
   /**
    * Centre of the horizontal band. Each time posX leaves targetX plus or minus the type's range,
    * updateMovement reassigns direction.
    */
   public int targetX;
   public int targetY;
   private int delayTicks;
   public boolean attackReady;
   public boolean done;
   private byte animPhase;
   private int cooldown;
   private int tickCounter;
   private Launcher owner;
   private int animFrame2;
   public short animFrame;
   public boolean blocked;
   private boolean needsRedraw;
   private boolean isVisible;
   /**
    * Rows are indexed by animationId minus constants[4]. lookupByte wraps its argument into the
    * row's length.
    */
   private static byte[][] lookupTable;
   /**
    * Indexed directly by animationId, so every id an item carries needs an entry here.
    */
   public static LevelData[] animTypes;
   private long lastTickMillis;
   public int action;
   // Shared table of numeric constants used throughout the class
   private static int[] constants;

   /**
    * Any exception, such as an animationId outside animTypes or a frameIndex past the type's
    * frames, ends the call in the catch. Fields assigned before the throw keep their new values.
    */
   private void updateMovement() {
      try {
         if (isNonZero(GameState.paused ? 1 : 0)) {
            return;
         }
         // A hit resets action, phase and cooldown, and sets cycles from the effect's cursorRow
         // shifted left by constants[13]. This runs before the done check, so it also applies to
         // finished items. A null effect sends the call to the catch.
         if (isNonZero(this.hit ? 1 : 0)) {
            this.action = constants[0];
            this.cycles = this.effect.cursorRow << constants[13];
            this.phase = constants[112];
            this.cooldown = constants[1];
         }

         if (isNonZero(this.done ? 1 : 0)) {
            return;
         }
         // Either active flag alone is enough to stop movement; it only resets animFrame2.
         if (!isZero(this.active ? 1 : 0) || isNonZero(this.active2 ? 1 : 0)) {
            this.animFrame2 = constants[1];
            return;
         }

         // moveType selects the motion. 0 stands still, 1 to 3 move horizontally, 4 either bobs
         // vertically or follows effectAnim, and 5 moves on both axes and checks TileMap.
         switch (animTypes[this.animationId].moveType) {
            case 0:
               if (equalsInt(this.animationId, constants[21])) {
                  this.action = constants[17];
               }

               this.animFrame2 = constants[1];
               return;
            case 1:
            case 2:
            case 3: {
               byte speed;
               // A speed equal to constants[0] skips the step on ticks where Clock.ticks %
               // constants[2] equals constants[0]. Speeds above constants[2] get a per-item offset
               // from animFrame. Other nonzero speeds have constants[0] subtracted on those
               // matching ticks.
               if (equalsInt(speed = animTypes[this.animationId].speed, constants[0])) {
                  if (equalsInt(Clock.ticks % constants[2], constants[0])) {
                     return;
                  }
               } else if (isGreater(speed, constants[2])) {
                  speed += this.animFrame % constants[2];
               } else if (equalsInt(Clock.ticks % constants[2], constants[0]) && isNonZero(animTypes[this.animationId].speed)) {
                  speed -= constants[0];
               }

               this.posX += speed * this.direction;
               // A random roll between constants[1] and range that lands exactly on range /
               // constants[13] switches action to constants[2] and stamps lastTickMillis.
               if (equalsInt(MathUtil.randomRange(constants[1], animTypes[this.animationId].range), animTypes[this.animationId].range / constants[13])) {
                  this.action = constants[2];
                  this.lastTickMillis = System.currentTimeMillis();
               }

               // With targetX 100 and range 20, posX 121 takes this branch and 79 takes the next.
               // Anything from 80 to 120 leaves direction alone.
               if (isGreater(this.posX, this.targetX + animTypes[this.animationId].range)) {
                  this.direction = constants[3];
                  if (!notEqual(this.animationId, constants[4]) || equalsInt(this.animationId, constants[7])) {
                     this.action = constants[17];
                     this.phase = constants[1];
                  }
               } else if (isLessThan(this.posX, this.targetX - animTypes[this.animationId].range)) {
                  this.direction = constants[0];
                  if (!notEqual(this.animationId, constants[4]) || equalsInt(this.animationId, constants[7])) {
                     this.action = constants[17];
                     this.phase = constants[1];
                  }
               }

               // An unblocked item's frame either alternates on Clock.ticks (ids below
               // constants[4]) or comes from readTableValue. A blocked one shows the type's frame
               // at frameIndex, which setLevel chose.
               if (isZero(this.blocked ? 1 : 0)) {
                  if (isLessThan(this.animationId, constants[4])) {
                     this.animFrame2 = isGreater(Clock.ticks % constants[45], constants[0]) ? constants[1] : constants[0];
                     return;
                  }

                  this.animFrame2 = this.readTableValue(Clock.ticks);
                  return;
               }

               this.animFrame2 = animTypes[this.animationId].frames[this.frameIndex];
               return;
            }
            case 4:
               // Types below constants[113] bob vertically, with tickCounter acting as the
               // vertical sign. Higher ids follow effectAnim instead.
               if (isLessThan(this.animationId, constants[113])) {
                  byte step = (byte)(animTypes[this.animationId].speed + this.animFrame % constants[2]);
                  this.posX += step * this.direction;
                  // Vertical steps happen only on ticks where Clock.ticks % constants[43] exceeds
                  // constants[2]. The four listed ids never move vertically here.
                  if (isGreater(Clock.ticks % constants[43], constants[2]) && notEqual(this.animationId, constants[114]) && notEqual(this.animationId, constants[115]) && notEqual(this.animationId, constants[116]) && notEqual(this.animationId, constants[117])) {
                     this.animPhase = (byte)constants[3];
                     this.posY += step * this.tickCounter;
                  }

                  if (isGreater(this.posX, this.targetX + animTypes[this.animationId].range)) {
                     this.direction = constants[3];
                     if (!notEqual(this.animationId, constants[5]) || equalsInt(this.animationId, constants[6])) {
                        this.action = constants[17];
                     }

                     this.phase = constants[1];
                  } else if (isLessThan(this.posX, this.targetX - animTypes[this.animationId].range)) {
                     this.direction = constants[0];
                     if (!notEqual(this.animationId, constants[5]) || equalsInt(this.animationId, constants[6])) {
                        this.action = constants[17];
                     }

                     this.phase = constants[1];
                  }

                  // tickCounter flips when posY leaves a band around targetY. The lower edge
                  // shifts with Clock.ticks % constants[43], so the band changes from tick to
                  // tick.
                  if (isGreater(this.posY, this.targetY + constants[47])) {
                     this.tickCounter = constants[3];
                  } else if (isLessThan(this.posY, this.targetY - (constants[52] + Clock.ticks % constants[43]))) {
                     this.tickCounter = constants[0];
                  }

                  if (isNonZero(this.blocked ? 1 : 0)) {
                     this.animFrame2 = animTypes[this.animationId].frames[this.frameIndex];
                     return;
                  }

                  if (isLessThan(this.animationId, constants[4])) {
                     this.animFrame2 = isGreater(Clock.ticks % constants[45], constants[0]) ? constants[1] : constants[0];
                     return;
                  }

                  this.animFrame2 = this.readTableValue(Clock.ticks);
                  return;
               }

               // Without an effectAnim, a type at or above constants[113] does not move at all.
               if (isNotNull(this.effectAnim)) {
                  byte speed = animTypes[this.animationId].speed;
                  short verticalStep = animTypes[this.animationId].speed;
                  // While effectAnim is in a state other than constants[0] or constants[44] and
                  // farther away than range, constants[2] is added to the horizontal speed.
                  if (notEqual(this.effectAnim.state, constants[0]) && notEqual(this.effectAnim.state, constants[44]) && isGreater(distance(this.posX, this.posY, this.effectAnim.posX, this.effectAnim.posY), animTypes[this.animationId].range)) {
                     speed = (byte)(animTypes[this.animationId].speed + constants[2]);
                  }

                  byte step = (byte)(speed + this.animFrame % constants[2]);
                  verticalStep = (byte)(verticalStep + this.animFrame % constants[2]);
                  // In those states both flags become constants[1] != 0 and direction follows the
                  // targetX band. Otherwise each flag is set from how far posX lies from targetX.
                  if (notEqual(this.effectAnim.state, constants[0]) && notEqual(this.effectAnim.state, constants[44])) {
                     this.isVisible = constants[1] != 0;
                     this.needsRedraw = constants[1] != 0;
                     if (isAtMost(this.posX, this.targetX + animTypes[this.animationId].range)) {
                        if (isLessThan(this.posX, this.targetX - animTypes[this.animationId].range)) {
                           this.direction = constants[0];
                           if (!notEqual(this.animationId, constants[5]) || equalsInt(this.animationId, constants[6])) {
                              this.action = constants[17];
                           }

                           this.phase = constants[1];
                        }
                     } else {
                        this.direction = constants[3];
                        if (!notEqual(this.animationId, constants[5]) || equalsInt(this.animationId, constants[6])) {
                           this.action = constants[17];
                        }

                        this.phase = constants[1];
                     }
                  } else if (isAtLeast(this.posX - this.targetX, animTypes[this.animationId].range)) {
                     this.needsRedraw = constants[0] != 0;
                     this.isVisible = constants[1] != 0;
                  } else if (isAtLeast(this.targetX - this.posX, animTypes[this.animationId].range)) {
                     // The sibling branches set the two flags in opposite combinations. Each one
                     // then drives its own direction assignment below.
                     this.isVisible = constants[0] != 0;
                     this.needsRedraw = constants[1] != 0;
                  }

                  if (isNonZero(this.needsRedraw ? 1 : 0)) {
                     this.direction = constants[3];
                  }

                  // isVisible is tested after needsRedraw, so when both are true direction ends as
                  // constants[0].
                  if (isNonZero(this.isVisible ? 1 : 0)) {
                     this.direction = constants[0];
                  }

                  this.posX += step * this.direction;
                  if (isGreater(Clock.ticks % constants[43], constants[2]) && notEqual(this.animationId, constants[114]) && notEqual(this.animationId, constants[115]) && notEqual(this.animationId, constants[116]) && notEqual(this.animationId, constants[117])) {
                     this.animPhase = (byte)constants[3];
                     this.posY += verticalStep * this.tickCounter;
                  }

                  if (isGreater(this.posY, this.targetY + constants[47])) {
                     this.tickCounter = constants[3];
                  } else if (isLessThan(this.posY, this.targetY - (constants[52] + Clock.ticks % constants[43]))) {
                     this.tickCounter = constants[0];
                  }

                  // A blocked follower keeps its previous animFrame2, unlike the other move types,
                  // which take it from frames.
                  if (isZero(this.blocked ? 1 : 0)) {
                     if (isLessThan(this.animationId, constants[4])) {
                        this.animFrame2 = isGreater(Clock.ticks % constants[45], constants[0]) ? constants[1] : constants[0];
                        return;
                     }

                     this.animFrame2 = this.readTableValue(Clock.ticks);
                     return;
                  }
               }
               return;
            case 5: {
               byte step = (byte)(animTypes[this.animationId].speed + this.animFrame % constants[2]);
               this.posX += step * this.direction;
               // The vertical step adds a phase from Clock.ticks plus animFrame, so items with
               // different animFrame values drift apart vertically.
               byte verticalStep = (byte)(step + (Clock.ticks + this.animFrame) % constants[2]);
               if (isGreater(Clock.ticks % constants[43], constants[2])) {
                  this.posY += verticalStep * this.tickCounter;
               }

               if (isGreater(this.posX, this.targetX + animTypes[this.animationId].range)) {
                  this.direction = constants[3];
                  // Ids other than constants[5] and constants[6] switch action to constants[2] at
                  // either edge. Those two switch to constants[17].
                  if (notEqual(this.animationId, constants[5]) && notEqual(this.animationId, constants[6])) {
                     this.action = constants[2];
                  } else {
                     this.action = constants[17];
                  }

                  this.phase = constants[1];
               } else if (isLessThan(this.posX, this.targetX - animTypes[this.animationId].range)) {
                  this.direction = constants[0];
                  if (notEqual(this.animationId, constants[5]) && notEqual(this.animationId, constants[6])) {
                     this.action = constants[2];
                  } else {
                     this.action = constants[17];
                  }

                  this.phase = constants[1];
               }

               if (isGreater(this.posY, this.targetY + constants[47])) {
                  this.tickCounter = constants[3];
               } else if (isLessThan(this.posY, this.targetY - (constants[52] + Clock.ticks % constants[43]))) {
                  this.tickCounter = constants[0];
               }

               // While TileMap reports the tile as blocked, tickCounter is set to constants[3]
               // every tick. On ticks where Clock.ticks % constants[43] exceeds constants[18],
               // posY is also snapped, action becomes constants[45] and phase resets.
               if (isNonZero(TileMap.isBlocked(this.posX, this.posY, constants[2]) ? 1 : 0)) {
                  if (isGreater(Clock.ticks % constants[43], constants[18])) {
                     this.posY = TileMap.snapY(this.posY);
                     this.action = constants[45];
                     this.phase = constants[1];
                  }

                  this.tickCounter = constants[3];
               }

               if (isZero(this.blocked ? 1 : 0)) {
                  if (isLessThan(this.animationId, constants[4])) {
                     // The alternating frame here uses constants[13] where the other types use
                     // constants[1].
                     this.animFrame2 = isGreater(Clock.ticks % constants[45], constants[0]) ? constants[13] : constants[0];
                     return;
                  }

                  this.animFrame2 = this.readTableValue(Clock.ticks);
                  break;
               }

               this.animFrame2 = animTypes[this.animationId].frames[this.frameIndex];
               return;
            }
            default:
               return;
         }
         return;
      } catch (Exception e) {
         // A failed update skips this frame
         return;
      }
   }

   /**
    * Compares references, not equals().
    */
   private static boolean isSame(Object var0, Object var1) {
      return var0 == var1;
   }

   /**
    * Stores the Target in anim, clears attackReady and resets phase, cycles and action. frameIndex
    * comes from the first group that matches animationId. Ids constants[19] and constants[20] skip
    * the groups and always start at constants[1].
    */
   public final void setLevel(Target var1) {
      this.attackReady = constants[0] != 0;
      this.anim = var1;
      this.phase = constants[1];
      this.cycles = constants[1];
      this.action = constants[13];
      if (notEqual(this.animationId, constants[19]) && notEqual(this.animationId, constants[20])) {
         if (!notEqual(this.animationId, constants[4]) || !notEqual(this.animationId, constants[21]) || !notEqual(this.animationId, constants[7]) || !notEqual(this.animationId, constants[5])) {
            this.frameIndex = constants[44];
         } else if (!notEqual(this.animationId, constants[107]) || !notEqual(this.animationId, constants[108]) || !notEqual(this.animationId, constants[109]) || !notEqual(this.animationId, constants[110])) {
            this.frameIndex = constants[2];
         } else if (equalsInt(this.animationId, constants[6])) {
            this.frameIndex = constants[46];
         } else if (!notEqual(this.animationId, constants[25]) || !notEqual(this.animationId, constants[27]) || !notEqual(this.animationId, constants[28]) || !notEqual(this.animationId, constants[30]) || !notEqual(this.animationId, constants[29])) {
            this.frameIndex = constants[13];
         } else if (!notEqual(this.animationId, constants[26]) || !notEqual(this.animationId, constants[33]) || !notEqual(this.animationId, constants[41])) {
            this.frameIndex = constants[45];
         } else if (!notEqual(this.animationId, constants[40]) || !notEqual(this.animationId, constants[4]) || !notEqual(this.animationId, constants[6]) || !notEqual(this.animationId, constants[21]) || !notEqual(this.animationId, constants[5]) || equalsInt(this.animationId, constants[42])) {
            this.frameIndex = this.lookupCode(Clock.ticks);
         } else {
            this.frameIndex = constants[1];
         }
      } else {
         this.frameIndex = constants[1];
      }

      // setOwner assigns constants[0] here instead, so animCode distinguishes which of the two
      // setters ran last.
      this.animCode = constants[1];
   }

   private static boolean isPositive(int var0) {
      return var0 > 0;
   }

   private static boolean isNull(Object var0) {
      return var0 == null;
   }

   /**
    * Unlike setLevel, this leaves attackReady and frameIndex as they were.
    */
   public final void setOwner(Launcher var1) {
      this.owner = var1;
      this.phase = constants[1];
      this.cycles = constants[1];
      this.action = constants[13];
      this.animCode = constants[0];
   }

   private static boolean equalsInt(int var0, int var1) {
      return var0 == var1;
   }

   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   /**
    * A negative var1 gives a negative remainder. That bad index, like an animationId with no row,
    * lands in the catch and returns constants[1].
    */
   private int lookupByte(int var1) {
      try {
         int index = var1 % lookupTable[this.animationId - constants[4]].length;
         return lookupTable[this.animationId - constants[4]][index];
      } catch (Exception e) {
         return constants[1];
      }
   }

   public final void checkTimer() {
      // Only items with positive currentHp get a delay and a new action. At zero or below nothing
      // changes.
      if (isPositive(this.currentHp)) {
         this.delayTicks = constants[45];
         this.action = constants[46];
      }
   }

   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   /**
    * A boundsRight at or below constants[0], or any unmatched value, maps to constants[141].
    * constants[2] maps to constants[142] and constants[13] to constants[143], provided the first
    * test has not already matched.
    */
   public final int getStatus() {
      if (isAtMost(this.boundsRight, constants[0])) {
         return constants[141];
      } else if (equalsInt(this.boundsRight, constants[2])) {
         return constants[142];
      } else {
         return equalsInt(this.boundsRight, constants[13]) ? constants[143] : constants[141];
      }
   }

   private static boolean isAtMost(int var0, int var1) {
      return var0 <= var1;
   }

   public static Item findByIndex(int var0) {
      // Scans downward from size() minus constants[0] to zero, skipping nulls. When several items
      // share an animFrame, the one latest in the list is returned. The result is null when none
      // match.
      int index = World.items.size() - constants[0];
      while (isNonNegative(index)) {
         Item item;
         if (isNotNull(item = (Item)World.items.elementAt(index)) && equalsInt(item.animFrame, var0)) {
            return item;
         }
         --index;
      }

      return null;
   }
}
