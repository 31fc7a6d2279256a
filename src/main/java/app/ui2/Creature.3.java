/*
 * Advances one game creature by a single tick. update() first checks that the creature's
 * SpriteData in the static animations table can supply a frame, then runs a state machine keyed on
 * the integer state field, in which each case moves posX and posY, picks frameIndex and may switch
 * to another state. Several fields carry meaning between cases: state2 and attackTicks change role
 * with the state, and targetX and targetY mark a home point. Strikes either call showDamage on the
 * target or go through the SpriteEffect and Missile spawners, chosen by the attack type from
 * getSpriteData(). A tick that passes the readiness gates ends with applyMovement, a possible
 * removal from GameData.entities, and changeState reporting the final state.
 */
package app.ui2;

/**
 * Holds one creature's position, status flags, animation cursors and state counters, all driven
 * from update. The static tables animations and constants are shared by every instance. animations
 * needs an entry at each category index a creature uses.
 */
public final class Creature extends DrawableList {
   /**
    * Half of the width offsets attack effects toward the side the creature faces. With posX 50 and
    * width 20, an effect spawns at 60 when the target is to the right and at 40 when it is to the
    * left.
    */
   public int width;
   /**
    * When set, stunned, rooted or slowed each stops the stepwise approach and return movement in
    * state 3. State 1 clears all three.
    */
   public boolean stunned;
   /**
    * rooted is also the only flag that blocks the vertical chase toward the aim point in state 3.
    */
   public boolean rooted;
   private int cooldown;
   /**
    * Alternative aim point, used when animSet equals constants[0]. Its x and y replace the target
    * position. A close approach sets its moveRequested flag instead of dealing damage.
    */
   private Controller anchor;
   private static byte[][] animationFrames;
   /**
    * A non-null focus or leader makes state 3 skip its own attack logic and call
    * updateSpriteTransform instead.
    */
   private Animations focus;
   /**
    * Aim point and damage recipient when animSet is zero. It is set to null after a deferred hit
    * lands at the start of a tick. A null target in categories constants[4], constants[5] or
    * constants[6] forces the state to constants[9].
    */
   private Animations target;
   public int posX;
   public boolean visible;
   /**
    * Bounce cooldown for state 1. A bounce sets it to constants[49], and it drops by constants[0]
    * each tick while positive. A new bounce can only happen while it is zero.
    */
   private int phase;
   public boolean slowed;
   /**
    * Counter whose meaning depends on the state. In states 1 and 6 it is vertical velocity; in
    * states 2 and 4 it counts ticks for the wait. In state 3 it is the phase flag: zero runs the
    * approach and constants[0] runs the return home.
    */
   private int state2;
   /**
    * Switches frame selection to the frameCycle and attackFrames sequences. In state 3 it enables
    * melee strikes and effect-based ranged strikes in place of the plain missile. The readiness
    * gate skips its subframe test when this is set.
    */
   public boolean altMode;
   /**
    * Passed to Missile.spawnGuided for altMode ranged strikes. A positive value also makes removal
    * call EntityPool.release.
    */
   public short iconIndex;
   public boolean charging;
   /**
    * Static offset shared by all creatures. The cyclic and kind 0 to 3 waits in state 2 can only
    * end once the current time reaches stateStartTime plus this value.
    */
   private static long lastStepTime;
   /**
    * Sent together with gridX into every showDamage and guided-missile call made by this class.
    */
   public int maxHealth;
   /**
    * Given to Missile.spawnGuided in place of iconIndex when a creature without altMode strikes
    * from range.
    */
   public short altSoundId;
   /**
    * Readiness gate: the tick body runs only when this is non-null or the sprite's range is zero.
    */
   private SafeVector effectList;
   /**
    * Index into the sprite's subframes. The readiness check bounds-tests it against
    * subframes.length unless altMode is on.
    */
   private int frameIndex;
   public int gridX;
   private byte direction;
   /**
    * Set after each approach tick in state 3: constants[0] when posX is left of the aim point,
    * constants[3] otherwise. It scales missile launch offsets and serves as an effect variant
    * byte.
    */
   public int facing = Creature.constants[0];
   /**
    * Its sign picks state 3's path. A negative value runs the built-in attack cycle; any other
    * value hands the tick to updateFrameAndMovement.
    */
   private short damage;
   /**
    * targetX and targetY are the home point. The return phase of state 3 steps back toward them,
    * the leash check keeps posX within range of targetX, and state 6 drops posY onto targetY.
    */
   public int targetY;
   /**
    * Index into animations, and the key for the comparison chains that pick fixed frames. update
    * reads animations[category] before any other check, so it has to be a valid index.
    */
   public int category;
   private Creature leader;
   /**
    * Start time, in System.currentTimeMillis units, of the 1200 ms wait after which a state 1
    * creature of category constants[14] or constants[15] returns to state constants[1].
    */
   private long cooldownUntil;
   /**
    * Together with a non-positive deathFrame, makes update remove the creature from
    * GameData.entities at the end of the tick.
    */
   private boolean active;
   public int targetX;
   /**
    * Half of it lifts effect spawn points from posY toward the middle of the body, both for this
    * creature and for its target.
    */
   public int bodyHeight;
   /**
    * Chooses the aim source for state 3. Zero aims at target and constants[0] aims at anchor. Any
    * other value leaves both aim coordinates at constants[1].
    */
   private int animSet;
   private long stateStartTime;
   /**
    * Shared table that every numeric parameter of this class is read from by index: state values,
    * frame numbers, distances, category ids and attack types. Changing an entry changes behaviour
    * at every place that index appears.
    */
   private static int[] constants;
   public int layer;
   /**
    * When set at the start of a tick and the state differs from constants[13], the target receives
    * showDamage and is cleared. Strike branches reassign it from constants[1] after striking.
    */
   public boolean pendingHit;
   /**
    * Its remainder modulo constants[43], constants[13] or constants[18] staggers the waits in
    * states 2 and 4 between creatures. Java's % keeps the sign, so a negative value shortens the
    * wait. It also decides whether an exhausted deathFrame forces the state.
    */
   public short aggroRange;
   /**
    * Per-category SpriteData, indexed by category. It supplies subframes, frameCycle,
    * attackFrames, kind and range.
    */
   public static SpriteData[] animations;
   private static HitTester animator;
   public static SafeVector effectPool;
   public boolean attacking;
   /**
    * Plays two roles. In state 1 it is horizontal velocity added to posX; in state 3 it counts
    * approach ticks for the strike timeout. The off-map reset and both arrivals home set it to
    * constants[1].
    */
   private int attackTicks;
   /**
    * Position within frameCycle or the chosen attackFrames sequence. Most paths that advance it
    * wrap it to constants[1] once it reaches the sequence length, before the read.
    */
   private int frameCursor;
   /**
    * Respawn countdown, loaded from the sprite's respawnTime when the creature leaves the map. A
    * non-positive value enables removal at the end of update. Unless aggroRange equals
    * constants[3], it also forces the state to constants[0].
    */
   public int deathFrame;
   /**
    * When non-null, its animator's effectId decides the drift rule in state 1.
    * Animations.getInstance() is consulted only while this is null.
    */
   public static Animations selectedUnit;
   public int state;
   public int posY;

   /**
    * Advances the creature one tick. Nothing changes unless the readiness gate holds and
    * effectList or a zero sprite range lets the body run; otherwise position, frame and state stay
    * as they were and changeState is not called. Inside the body, a pending hit is delivered first
    * and then the state switch runs. applyMovement, the removal check and changeState follow,
    * except when state 1 resets an off-map creature and returns early.
    */
   public final void update() {
      // only update when the sprite data for the current frame is available
      int ready;
      // Short-circuit order matters here. subframes is null-checked and frameIndex is
      // bounds-checked before subframes[frameIndex] is read, so a bad index yields not ready
      // instead of an exception. altMode skips the subframe test because its frames come from
      // frameCycle and attackFrames.
      if (isNotNull(animations[this.category]) && isNotNull(animations[this.category].subframes)
         && (!isZero(this.altMode ? 1 : 0)
            || isLess(this.frameIndex, animations[this.category].subframes.length)
               && isNotNull(animations[this.category].subframes[this.frameIndex]))
         && isNonZero(this.state)) {
         ready = constants[0];
      } else {
         ready = constants[1];
      }

      if (isNonZero(ready)) {
         // With no target, categories equal to constants[4], constants[5] or constants[6] are put
         // into the state stored at constants[9] before the switch, overriding whatever state they
         // were in.
         if (isNull(this.target) && (!notEquals(this.category, constants[4]) || !notEquals(this.category, constants[5])
            || intEquals(this.category, constants[6]))) {
            this.state = constants[9];
         }

         if (!isNull(this.effectList) || isZero(animations[this.category].range)) {
            // Deferred hit delivery: a hit flagged on an earlier tick lands here before the state
            // logic, unless the state equals constants[13]. The target is cleared after
            // showDamage. pendingHit is reassigned from constants[1] whether or not a target
            // existed.
            if (notEquals(this.state, constants[13]) && isNonZero(this.pendingHit ? 1 : 0)) {
               if (isNotNull(this.target)) {
                  this.target.showDamage(this.gridX, this.maxHealth, this.altMode, this.getSpriteData().attackType);
                  this.target = null;
               }

               this.pendingHit = constants[1] != 0;
            }

            // Once deathFrame has run down to zero or below, the state is reset to constants[0]
            // every tick unless aggroRange equals constants[3]. This runs before the switch, so
            // that state's case handles this same tick.
            if (isNonPositive(this.deathFrame) && notEquals(this.aggroRange, constants[3])) {
               this.state = constants[0];
            }

            // Only the values 1 to 9 have cases. Any other state does nothing here but still
            // reaches applyMovement, the removal check and changeState.
            switch (this.state) {
               // State 1 clears every status and action flag. Categories constants[14] and
               // constants[15] then only wait on a timer; all others fall and drift under simple
               // physics.
               case 1:
                  this.attacking = constants[1] != 0;
                  this.rooted = constants[1] != 0;
                  this.charging = constants[1] != 0;
                  this.slowed = constants[1] != 0;
                  this.stunned = constants[1] != 0;
                  if (notEquals(this.category, constants[14]) && notEquals(this.category, constants[15])) {
                     // state2 acts as downward velocity: it grows by constants[0] each tick and is
                     // added to posY. Starting from zero velocity with an increment of k, three
                     // ticks drop the creature k + 2k + 3k = 6k.
                     this.state2 += constants[0];
                     this.posY += this.state2;
                     // The drift rule comes from selectedUnit's animator when selectedUnit is set.
                     // If selectedUnit is set but its animator is null, the drift is not adjusted
                     // this tick. The fallback to Animations.getInstance() applies only when
                     // selectedUnit itself is null.
                     if (isNotNull(selectedUnit)) {
                        if (isNotNull(selectedUnit.animator)) {
                           // With an effectId above constants[16], every constants[17]th frame
                           // adds constants[18] to attackTicks when it is above constants[0] and
                           // subtracts it when below constants[3]. Otherwise, every constants[2]th
                           // frame applies the opposite sign with step constants[0]. Values
                           // between those bounds are left as they are.
                           if (isGreater(selectedUnit.animator.spriteData.effectId, constants[16])) {
                              if (isZero(Game.frameCounter % constants[17])) {
                                 if (isGreater(this.attackTicks, constants[0])) {
                                    this.attackTicks += constants[18];
                                 } else if (isLess(this.attackTicks, constants[3])) {
                                    this.attackTicks -= constants[18];
                                 }
                              }
                           } else if (isZero(Game.frameCounter % constants[2])) {
                              if (isGreater(this.attackTicks, constants[0])) {
                                 this.attackTicks -= constants[0];
                              } else if (isLess(this.attackTicks, constants[3])) {
                                 this.attackTicks += constants[0];
                              }
                           }
                        }
                     } else if (isNotNull(Animations.getInstance()) && isNotNull(Animations.getInstance().animator)) {
                        if (isGreater(Animations.getInstance().animator.spriteData.effectId, constants[16])) {
                           if (isZero(Game.frameCounter % constants[17])) {
                              if (isGreater(this.attackTicks, constants[0])) {
                                 this.attackTicks += constants[18];
                              } else if (isLess(this.attackTicks, constants[3])) {
                                 this.attackTicks -= constants[18];
                              }
                           }
                        } else if (isZero(Game.frameCounter % constants[2])) {
                           if (isGreater(this.attackTicks, constants[0])) {
                              this.attackTicks -= constants[0];
                           } else if (isLess(this.attackTicks, constants[3])) {
                              this.attackTicks += constants[0];
                           }
                        }
                     }

                     // attackTicks is horizontal velocity here, applied after this tick's drift
                     // adjustment.
                     this.posX += this.attackTicks;
                     // Picks a fixed falling frame by category group. The tests nest, so a
                     // category matching an outer list gets that list's frame before inner tests
                     // run. For example, constants[6] is only checked after none of the earlier
                     // lists matched.
                     if (notEquals(this.category, constants[19]) && notEquals(this.category, constants[20])) {
                        if (notEquals(this.category, constants[4])
                           && notEquals(this.category, constants[21])
                           && notEquals(this.category, constants[7])
                           && notEquals(this.category, constants[5])
                           && notEquals(this.category, constants[22])
                           && notEquals(this.category, constants[23])) {
                           if (notEquals(this.category, constants[24])
                              && notEquals(this.category, constants[25])
                              && notEquals(this.category, constants[26])
                              && notEquals(this.category, constants[27])
                              && notEquals(this.category, constants[28])
                              && notEquals(this.category, constants[29])
                              && notEquals(this.category, constants[30])) {
                              if (notEquals(this.category, constants[31]) && notEquals(this.category, constants[32])) {
                                 if (intEquals(this.category, constants[6])) {
                                    this.frameIndex = constants[9];
                                 } else if (notEquals(this.category, constants[33])
                                    && notEquals(this.category, constants[34])
                                    && notEquals(this.category, constants[35])
                                    && notEquals(this.category, constants[36])
                                    && notEquals(this.category, constants[37])
                                    && notEquals(this.category, constants[38])
                                    && notEquals(this.category, constants[39])) {
                                    if (intEquals(this.category, constants[40])) {
                                       this.frameIndex = constants[17];
                                    } else if (intEquals(this.category, constants[41])) {
                                       this.frameIndex = constants[18];
                                    } else if (intEquals(this.category, constants[42])) {
                                       this.frameIndex = constants[43];
                                    } else {
                                       // Fallback for categories in none of the lists: frame
                                       // constants[2] normally, constants[43] with altMode.
                                       this.frameIndex = !isNonZero(this.altMode ? 1 : 0) ? constants[2] : constants[43];
                                    }
                                 } else {
                                    this.frameIndex = constants[13];
                                 }
                              } else {
                                 this.frameIndex = constants[44];
                              }
                           } else {
                              this.frameIndex = constants[45];
                           }
                        } else {
                           this.frameIndex = constants[46];
                        }
                     } else {
                        this.frameIndex = constants[44];
                     }

                     // Map bounds are tile limits scaled by constants[47]. posY must not exceed
                     // maxTileY times that scale, and posX must lie within minTileX and maxTileX
                     // times it, inclusive. With a scale s and maxTileX 10, a posX of exactly 10s
                     // still counts as inside.
                     if (lessOrEqual(this.posY, GameData.maxTileY * constants[47])
                        && atLeast(this.posX, GameData.minTileX * constants[47])
                        && !isGreater(this.posX, GameData.maxTileX * constants[47])) {
                        // Bounce: with no bounce cooldown running and all bits of constants[2] set
                        // on the tile under the creature, a velocity not above constants[45] is
                        // reversed; a larger one is replaced by constants[48]. phase then blocks
                        // another bounce for constants[49] ticks, so staying on the same tile next
                        // tick cannot flip the velocity back.
                        if (isZero(this.phase) && intEquals(GameMode.tileAt(this.posX, this.posY) & constants[2], constants[2])) {
                           this.state2 = !isGreater(this.state2, constants[45]) ? -this.state2 : constants[48];
                           this.phase = constants[49];
                        }

                        if (isPositive(this.phase)) {
                           this.phase -= constants[0];
                        }
                        // Still inside the map: this tick's state 1 work ends and control goes on
                        // to applyMovement.
                        break;
                     }

                     // left the map: reset and wait for respawn
                     this.state2 = constants[1];
                     // The reset zeroes both velocities and the position to constants[1], loads
                     // deathFrame with the sprite's respawnTime and parks the state at
                     // constants[1]. Categories below constants[4] take frame constants[1]; others
                     // take a frame from lookupValue of the frame counter.
                     this.attackTicks = constants[1];
                     this.posX = this.posY = constants[1];
                     this.deathFrame = this.getSpriteData().respawnTime;
                     this.state = constants[1];
                     if (isLess(this.category, constants[4])) {
                        this.frameIndex = constants[1];
                     } else {
                        this.frameIndex = lookupValue(Game.frameCounter);
                     }

                     this.cooldown = constants[1];
                     // Returning here skips applyMovement, the removal check and changeState for
                     // this tick, so the reset position is not moved again before the next update.
                     return;
                  }

                  // Categories constants[14] and constants[15] skip the physics and return to
                  // state constants[1] once more than 1200 ms have passed since cooldownUntil.
                  // With cooldownUntil at time t, a tick at t + 1200 still waits and a tick at t +
                  // 1201 switches.
                  if (isPositive(compareLong(System.currentTimeMillis() - this.cooldownUntil, 1200L))) {
                     this.state = constants[1];
                  }
                  break;
               // State 2 is a timed idle. Its exit counts ticks in state2, and for the cyclic and
               // kind 0 to 3 paths it also waits for the wall clock.
               case 2:
                  this.cooldown = constants[1];
                  // altMode creatures above category constants[20] animate from frameCycle. If
                  // that cycle is null they do nothing else this tick, because the break below
                  // ends case 2 either way.
                  if (isNonZero(this.altMode ? 1 : 0) && isGreater(this.category, constants[20])) {
                     if (isNotNull(animations[this.category].frameCycle)) {
                        this.state2 += constants[0];
                        // The cursor advances only on every constants[2]th frame while state2
                        // counts every tick. It wraps to constants[1] before the array read, so
                        // the index stays below the cycle length.
                        if (isZero(Game.frameCounter % constants[2])) {
                           this.frameCursor += constants[0];
                        }

                        if (atLeast(this.frameCursor, animations[this.category].frameCycle.length)) {
                           this.frameCursor = constants[1];
                        }

                        this.frameIndex = animations[this.category].frameCycle[this.frameCursor];
                        // The exit needs a tick count and the clock. state2 must exceed
                        // constants[43] plus aggroRange % constants[43], and the current time must
                        // reach stateStartTime + lastStepTime. With a modulus of 5, say,
                        // aggroRange 7 gives a threshold of 5 + 2 = 7, so the eighth counted tick
                        // qualifies.
                        if (isGreater(this.state2, constants[43] + this.aggroRange % constants[43])
                           && isNonNegative(compareLong(System.currentTimeMillis() - (this.stateStartTime + lastStepTime), 0L))) {
                           this.state = constants[18];
                           // This path clears state2 on leaving. The kind-based path below leaves
                           // its count in place when it switches state.
                           this.state2 = constants[1];
                        }
                     }
                     break;
                  }

                  // Non-cyclic idle frames depend on the sprite kind. Kinds other than 0 to 5
                  // leave both frame and state untouched, so this method keeps such a creature in
                  // state 2.
                  switch (animations[this.category].kind) {
                     case 0:
                     case 1:
                     case 2:
                     case 3:
                        // Kinds 0 to 3: categories in this list take frame constants[0]. Of the
                        // rest, constants[4] takes constants[44], constants[42] takes
                        // constants[45] and every other category takes constants[1].
                        if (notEquals(this.category, constants[19])
                           && notEquals(this.category, constants[20])
                           && notEquals(this.category, constants[31])
                           && notEquals(this.category, constants[6])
                           && notEquals(this.category, constants[21])
                           && notEquals(this.category, constants[7])
                           && notEquals(this.category, constants[5])
                           && notEquals(this.category, constants[22])
                           && notEquals(this.category, constants[25])
                           && notEquals(this.category, constants[26])
                           && notEquals(this.category, constants[32])
                           && notEquals(this.category, constants[27])) {
                           if (notEquals(this.category, constants[4]) && notEquals(this.category, constants[5])) {
                              if (intEquals(this.category, constants[42])) {
                                 this.frameIndex = constants[45];
                              } else {
                                 switch (this.category) {
                                 }

                                 this.frameIndex = constants[1];
                              }
                           } else {
                              this.frameIndex = constants[44];
                           }
                        } else {
                           this.frameIndex = constants[0];
                        }

                        this.state2 += constants[0];
                        // Same tick-and-clock exit as the cyclic path above.
                        if (isGreater(this.state2, constants[43] + this.aggroRange % constants[43])
                           && isNonNegative(compareLong(System.currentTimeMillis() - (this.stateStartTime + lastStepTime), 0L))) {
                           this.state = constants[18];
                        }

                        // altMode replaces the chosen frame with a two-frame blink: frames where
                        // frameCounter % constants[50] exceeds constants[0] show constants[1], the
                        // others show constants[0].
                        if (isNonZero(this.altMode ? 1 : 0)) {
                           this.frameIndex = isGreater(Game.frameCounter % constants[50], constants[0]) ? constants[1] : constants[0];
                        }
                        break;
                     case 4:
                     case 5:
                        // Kinds 4 and 5: categories below constants[4] alternate two frames on
                        // frameCounter % constants[45], and higher categories use lookupWalkFrame.
                        // altMode reads frameCycle at the current cursor, which this branch
                        // neither advances nor wraps, so the cursor has to be in range from
                        // earlier states.
                        if (isZero(this.altMode ? 1 : 0)) {
                           if (isLess(this.category, constants[4])) {
                              this.frameIndex = isGreater(Game.frameCounter % constants[45], constants[0]) ? constants[1] : constants[0];
                           } else {
                              this.frameIndex = lookupWalkFrame(Game.frameCounter);
                           }
                        } else {
                           this.frameIndex = animations[this.category].frameCycle[this.frameCursor];
                        }

                        this.state2 += constants[0];
                        // This wait is only aggroRange % constants[13] ticks, with no fixed base
                        // and no clock check, unlike kinds 0 to 3.
                        if (isGreater(this.state2, this.aggroRange % constants[13])) {
                           this.state = constants[18];
                        }
                        break;
                     default:
                        break;
                  }
                  break;
               // State 3 is the attack cycle. With neither leader nor focus, a negative damage
               // runs the approach, strike and return phases here. A non-negative damage hands the
               // tick to updateFrameAndMovement, and a present leader or focus hands it to
               // updateSpriteTransform.
               case 3:
                  if (isNull(this.leader) && isNull(this.focus)) {
                     if (isNegative(this.damage)) {
                        // altMode creatures above category constants[20] run a separate,
                        // animation-driven cycle. They never reach the shared code below, because
                        // every path through this block ends with a break.
                        if (isNonZero(this.altMode ? 1 : 0) && isGreater(this.category, constants[20])) {
                           if (isNotNull(animations[this.category].attackFrames)) {
                              if (isZero(this.state2)) {
                                 // The aim point is the target's position for animSet zero and the
                                 // anchor's for animSet constants[0]; any other animSet keeps both
                                 // coordinates at constants[1]. With animSet zero the target is
                                 // dereferenced here, so it has to be set.
                                 int aimX = constants[1];
                                 int aimY = constants[1];
                                 if (isZero(this.animSet)) {
                                    aimX = this.target.posX;
                                    aimY = this.target.posY;
                                 } else if (intEquals(this.animSet, constants[0])) {
                                    aimX = this.anchor.x;
                                    aimY = this.anchor.y;
                                 }

                                 // The cursor is paced to every constants[2]th frame. When it runs
                                 // past the end of the chosen sequence, the approach ends (state2
                                 // becomes constants[0]) and the cursor restarts.
                                 if (isZero(Game.frameCounter % constants[2])) {
                                    this.frameCursor += constants[0];
                                 }

                                 // Far on both axes (|dx| at least constants[51] and |dy| at least
                                 // constants[43]) plays attackFrames[constants[0]]; otherwise
                                 // attackFrames[constants[1]] plays. The bounds check uses the
                                 // sequence about to be read, so moving between sequences of
                                 // different lengths cannot index past either one.
                                 if (atLeast(TrigMath.abs(aimX - this.posX), constants[51])
                                    && atLeast(TrigMath.abs(aimY - this.posY), constants[43])) {
                                    if (atLeast(this.frameCursor, animations[this.category].attackFrames[constants[0]].length)) {
                                       this.state2 = constants[0];
                                       this.frameCursor = constants[1];
                                    }

                                    this.frameIndex = animations[this.category].attackFrames[constants[0]][this.frameCursor];
                                    break;
                                 }

                                 if (atLeast(this.frameCursor, animations[this.category].attackFrames[constants[1]].length)) {
                                    this.state2 = constants[0];
                                    this.frameCursor = constants[1];
                                 }

                                 this.frameIndex = animations[this.category].attackFrames[constants[1]][this.frameCursor];
                                 break;
                              }

                              // Return phase: each tick moves 1/constants[45] of the remaining gap
                              // to home, truncated by integer division, so a gap smaller than the
                              // divisor yields no step. Arrival only needs both gaps below
                              // constants[18]. A gap that division can no longer shrink therefore
                              // ends the phase only if it is under that threshold.
                              if (intEquals(this.state2, constants[0])) {
                                 if (isNonZero(animations[this.category].kind) && isZero(this.rooted ? 1 : 0)
                                    && isZero(this.slowed ? 1 : 0) && isZero(this.stunned ? 1 : 0)) {
                                    this.posX += (this.targetX - this.posX) / constants[45];
                                    this.posY += (this.targetY - this.posY) / constants[45];
                                 }

                                 if (isLess(TrigMath.abs(this.targetX - this.posX), constants[18])
                                    && isLess(TrigMath.abs(this.targetY - this.posY), constants[18])) {
                                    // Arrival switches to state constants[2] and clears the
                                    // cursor, the phase flag and the tick counter, so the next
                                    // attack starts from a clean slate.
                                    this.state = constants[2];
                                    this.frameCursor = constants[1];
                                    this.state2 = constants[1];
                                    this.attackTicks = constants[1];
                                 }
                              }
                           }
                           break;
                        }

                        // Approach frame chosen by category group, outer lists first as in state
                        // 1: constants[19] and constants[20], then constants[21], constants[7] and
                        // constants[5], then constants[6], and so on. Categories in no list blink
                        // between constants[0] and either constants[13] or constants[1], depending
                        // on whether the sprite kind equals constants[18].
                        if (notEquals(this.category, constants[19]) && notEquals(this.category, constants[20])) {
                           if (notEquals(this.category, constants[21]) && notEquals(this.category, constants[7])
                              && notEquals(this.category, constants[5])) {
                              if (intEquals(this.category, constants[6])) {
                                 this.frameIndex = constants[46];
                              } else if (notEquals(this.category, constants[22])
                                 && notEquals(this.category, constants[25])
                                 && notEquals(this.category, constants[26])
                                 && notEquals(this.category, constants[32])
                                 && notEquals(this.category, constants[31])
                                 && notEquals(this.category, constants[28])
                                 && notEquals(this.category, constants[29])
                                 && notEquals(this.category, constants[30])
                                 && notEquals(this.category, constants[8])) {
                                 if (intEquals(this.category, constants[41])) {
                                    this.frameIndex = constants[45];
                                 } else if (notEquals(this.category, constants[40])
                                    && notEquals(this.category, constants[4])
                                    && notEquals(this.category, constants[6])
                                    && notEquals(this.category, constants[21])
                                    && notEquals(this.category, constants[5])
                                    && notEquals(this.category, constants[42])) {
                                    if (isGreater(Game.frameCounter % constants[45], constants[0])) {
                                       this.frameIndex =
                                          intEquals(animations[this.category].kind, constants[18]) ? constants[13] : constants[1];
                                    } else {
                                       this.frameIndex = constants[0];
                                    }
                                 } else {
                                    // The group with constants[40], constants[4], constants[6],
                                    // constants[21], constants[5] and constants[42] takes its
                                    // frame from attackFrame of the frame counter.
                                    this.frameIndex = attackFrame(Game.frameCounter);
                                 }
                              } else {
                                 this.frameIndex = constants[13];
                              }
                           } else {
                              this.frameIndex = constants[44];
                           }
                        } else {
                           this.frameIndex = constants[44];
                        }

                        // Approach phase for every creature that reaches the shared code. altMode
                        // reaches this point only for categories not above constants[20].
                        if (isZero(this.state2)) {
                           int aimX = constants[1];
                           int aimY = constants[1];
                           if (isZero(this.animSet)) {
                              aimX = this.target.posX;
                              aimY = this.target.posY;
                           } else if (intEquals(this.animSet, constants[0])) {
                              aimX = this.anchor.x;
                              aimY = this.anchor.y;
                           }

                           // When the horizontal gap is below constants[47] or below
                           // constants[18], or the sprite kind is zero, the frame is chosen again
                           // from the same category groups.
                           if (!atLeast(TrigMath.abs(aimX - this.posX), constants[47])
                              || !atLeast(TrigMath.abs(aimX - this.posX), constants[18])
                              || isZero(animations[this.category].kind)) {
                              if (notEquals(this.category, constants[4])
                                 && notEquals(this.category, constants[21])
                                 && notEquals(this.category, constants[7])
                                 && notEquals(this.category, constants[5])) {
                                 if (intEquals(this.category, constants[6])) {
                                    this.frameIndex = constants[46];
                                 } else if (notEquals(this.category, constants[22])
                                    && notEquals(this.category, constants[25])
                                    && notEquals(this.category, constants[26])
                                    && notEquals(this.category, constants[32])
                                    && notEquals(this.category, constants[31])
                                    && notEquals(this.category, constants[8])) {
                                    if (!notEquals(this.category, constants[40])
                                       || !notEquals(this.category, constants[4])
                                       || !notEquals(this.category, constants[5])
                                       || intEquals(this.category, constants[42])) {
                                       this.frameIndex = attackFrame(Game.frameCounter);
                                    } else if (intEquals(animations[this.category].subframes.length, constants[13])) {
                                       this.frameIndex = constants[1];
                                    } else {
                                       this.frameIndex = constants[13];
                                    }
                                 } else {
                                    this.frameIndex = constants[13];
                                 }
                              } else {
                                 this.frameIndex = constants[44];
                              }
                           }

                           if (isNonZero(this.altMode ? 1 : 0)
                              && (!atLeast(TrigMath.abs(aimX - this.posX), constants[51])
                                 || !atLeast(TrigMath.abs(aimX - this.posX), constants[43])
                                 || isZero(animations[this.category].kind))) {
                              // Same length guard as above, keeping the chosen frame a valid
                              // subframe index.
                              if (intEquals(animations[this.category].subframes.length, constants[13])) {
                                 this.frameIndex = constants[1];
                              } else {
                                 this.frameIndex = constants[13];
                              }
                           }

                           // altMode advances the cursor every tick here, unlike the frame-paced
                           // cycle above. It picks the far or near attack sequence by the same
                           // two-axis distance test and wraps before the read.
                           if (isNonZero(this.altMode ? 1 : 0)) {
                              this.frameCursor += constants[0];
                              if (atLeast(TrigMath.abs(aimX - this.posX), constants[51])
                                 && atLeast(TrigMath.abs(aimY - this.posY), constants[43])) {
                                 if (atLeast(this.frameCursor, animations[this.category].attackFrames[constants[0]].length)) {
                                    this.frameCursor = constants[1];
                                 }

                                 this.frameIndex = animations[this.category].attackFrames[constants[0]][this.frameCursor];
                              } else {
                                 if (atLeast(this.frameCursor, animations[this.category].attackFrames[constants[1]].length)) {
                                    this.frameCursor = constants[1];
                                 }

                                 this.frameIndex = animations[this.category].attackFrames[constants[1]][this.frameCursor];
                              }
                           }

                           // Landing on frame constants[13], constants[44] or constants[46] ends
                           // the approach. It also satisfies the strike test below, which fires
                           // whenever state2 equals constants[0].
                           if (!notEquals(this.frameIndex, constants[13])
                              || !notEquals(this.frameIndex, constants[44])
                              || intEquals(this.frameIndex, constants[46])) {
                              this.state2 = constants[0];
                           }

                           // The horizontal chase moves 1/constants[13] of the gap each tick. It
                           // is blocked by rooted, slowed or stunned and by a zero sprite kind.
                           // Integer division stops progress once the gap is below the divisor.
                           if (isNonZero(animations[this.category].kind)
                              && isZero(this.rooted ? 1 : 0)
                              && isZero(this.slowed ? 1 : 0)
                              && isZero(this.stunned ? 1 : 0)) {
                              this.posX += (aimX - this.posX) / constants[13];
                           }

                           // Leash around home: moving more than range past targetX on either side
                           // ends the approach. With targetX 100 and range 30, posX 131 or 69
                           // trips it, while 130 and 70 do not.
                           if (isGreater(this.posX, this.targetX + animations[this.category].range)) {
                              this.state2 = constants[0];
                           }

                           if (isLess(this.posX, this.targetX - animations[this.category].range)) {
                              this.state2 = constants[0];
                           }

                           // The vertical chase applies only to kinds equal to constants[45] or
                           // constants[18], is blocked by rooted alone, and divides the gap by
                           // constants[52].
                           if ((!notEquals(animations[this.category].kind, constants[45])
                                 || intEquals(animations[this.category].kind, constants[18]))
                              && isZero(this.rooted ? 1 : 0)) {
                              this.posY += (aimY - this.posY) / constants[52];
                           }

                           // In state 3, attackTicks counts approach ticks; once it passes
                           // constants[54], the strike below is forced as a timeout.
                           this.attackTicks += constants[0];
                           // Strike test. && binds tighter than ||, so any one of these fires it:
                           // altMode melee range (|dx| below constants[51] and |dy| below
                           // constants[53]); both gaps below constants[54]; the timeout; state2
                           // already at constants[0]; or, for attack types constants[55] and
                           // constants[56], the cursor at attackFrames[constants[1]].length minus
                           // constants[2]. Setting state2 inside makes the next tick start the
                           // return.
                           if (isNonZero(this.altMode ? 1 : 0)
                                 && isLess(TrigMath.abs(aimX - this.posX), constants[51])
                                 && !atLeast(TrigMath.abs(aimY - this.posY), constants[53])
                              || isLess(TrigMath.abs(aimX - this.posX), constants[54])
                                 && !atLeast(TrigMath.abs(aimY - this.posY), constants[54])
                              || !lessOrEqual(this.attackTicks, constants[54])
                              || !notEquals(this.state2, constants[0])
                              || isNotNull(animations)
                                 && isNotNull(animations[this.category].attackFrames)
                                 && intEquals(this.frameCursor, animations[this.category].attackFrames[constants[1]].length - constants[2])
                                 && (!notEquals(this.getSpriteData().attackType, constants[55])
                                    || intEquals(this.getSpriteData().attackType, constants[56]))) {
                              this.state2 = constants[0];
                              // Strikes on a target use one of three deliveries: altMode melee in
                              // close range with instant damage plus effects, ranged delivery when
                              // far on either axis, and instant damage with no effect otherwise.
                              if (isZero(this.animSet)) {
                                 if (isNonZero(this.altMode ? 1 : 0)
                                    && isLess(TrigMath.abs(aimX - this.posX), constants[51])
                                    && isLess(TrigMath.abs(aimY - this.posY), constants[53])) {
                                    // Melee damage lands at once. The spawns that follow are
                                    // visual and chosen by attack type; when the target is to the
                                    // left they are mirrored through spawnWithVariant with variant
                                    // constants[3].
                                    this.target.showDamage(this.gridX, this.maxHealth, this.altMode, this.getSpriteData().attackType);
                                    this.pendingHit = constants[1] != 0;
                                    if (intEquals(this.getSpriteData().attackType, constants[20])) {
                                       if (isGreater(this.target.posX, this.posX)) {
                                          SpriteEffect.spawnAt(constants[57], this.posX, this.posY, constants[0]);
                                       } else {
                                          SpriteEffect.spawnWithVariant(constants[57], this.posX, this.posY, constants[0], (byte)constants[3]);
                                       }
                                    } else if (intEquals(this.getSpriteData().attackType, constants[19])) {
                                       if (isGreater(this.target.posX, this.posX)) {
                                          SpriteEffect.spawnAt(constants[58], this.posX, this.posY, constants[0]);
                                       } else {
                                          SpriteEffect.spawnWithVariant(constants[58], this.posX, this.posY, constants[0], (byte)constants[3]);
                                       }
                                    } else if (intEquals(this.getSpriteData().attackType, constants[59])) {
                                       SpriteEffect.spawnOnTarget(constants[60], this.target, constants[13]);
                                    } else if (intEquals(this.getSpriteData().attackType, constants[61])) {
                                       // For this type only selectionMode depends on the target
                                       // being the Animations.getInstance() object; selectionState
                                       // is written for any target.
                                       if (refEquals(this.target, Animations.getInstance())) {
                                          GameData.selectionMode = constants[0];
                                       }

                                       GameData.selectionState = constants[1];
                                       // Three impacts spread across the target, at its x and
                                       // constants[63] to each side. Their height is targetY
                                       // shifted by GameMode.yOffset, not the target's own posY.
                                       SpriteEffect.spawnAt(
                                          constants[62], this.target.posX, this.targetY + GameMode.yOffset, constants[2]
                                       );
                                       SpriteEffect.spawnAt(
                                          constants[62], this.target.posX - constants[63], this.targetY + GameMode.yOffset, constants[2]
                                       );
                                       SpriteEffect.spawnAt(
                                          constants[62], this.target.posX + constants[63], this.targetY + GameMode.yOffset, constants[2]
                                       );
                                    } else if (intEquals(this.getSpriteData().attackType, constants[64])) {
                                       if (refEquals(this.target, Animations.getInstance())) {
                                          GameData.selectionMode = constants[0];
                                          GameData.selectionState = constants[1];
                                       }

                                       if (isGreater(this.target.posX, this.posX)) {
                                          SpriteEffect.spawnAt(
                                             constants[65],
                                             this.posX,
                                             this.posY - this.bodyHeight / constants[2] + constants[18],
                                             constants[0]
                                          );
                                       } else {
                                          SpriteEffect.spawnAt(
                                             constants[66],
                                             this.posX,
                                             this.posY - this.bodyHeight / constants[2] + constants[18],
                                             constants[0]
                                          );
                                       }

                                       // Three impacts at the target's mid-body height (posY minus
                                       // half its bodyHeight), spread constants[63] to each side
                                       // of its x.
                                       SpriteEffect.spawnAt(
                                          constants[67],
                                          this.target.posX,
                                          this.target.posY - this.target.bodyHeight / constants[2],
                                          constants[2]
                                       );
                                       SpriteEffect.spawnAt(
                                          constants[67],
                                          this.target.posX - constants[63],
                                          this.target.posY - this.target.bodyHeight / constants[2],
                                          constants[2]
                                       );
                                       SpriteEffect.spawnAt(
                                          constants[67],
                                          this.target.posX + constants[63],
                                          this.target.posY - this.target.bodyHeight / constants[2],
                                          constants[2]
                                       );
                                    } else if (intEquals(this.getSpriteData().attackType, constants[68])) {
                                       if (isGreater(this.target.posX, this.posX)) {
                                          SpriteEffect.spawnAt(
                                             constants[69],
                                             this.posX + this.width / constants[2],
                                             this.posY - this.bodyHeight / constants[2] - constants[18],
                                             constants[0]
                                          );
                                       } else {
                                          SpriteEffect.spawnWithVariant(
                                             constants[69],
                                             this.posX - this.width / constants[2],
                                             this.posY - this.bodyHeight / constants[2] - constants[18],
                                             constants[0],
                                             (byte)constants[3]
                                          );
                                       }

                                       SpriteEffect.spawnOnTarget(constants[70], this.target, constants[2]);
                                    } else if (intEquals(this.getSpriteData().attackType, constants[71])) {
                                       if (refEquals(this.target, Animations.getInstance())) {
                                          GameData.selectionMode = constants[0];
                                          GameData.selectionState = constants[1];
                                       }

                                       SpriteEffect.spawnOnTarget(constants[72], this.target, constants[2]);
                                    } else if (notEquals(this.getSpriteData().attackType, constants[73])
                                       && notEquals(this.getSpriteData().attackType, constants[74])) {
                                       if (notEquals(this.getSpriteData().attackType, constants[75])
                                          && notEquals(this.getSpriteData().attackType, constants[76])) {
                                          if (notEquals(this.getSpriteData().attackType, constants[77])
                                             && notEquals(this.getSpriteData().attackType, constants[78])) {
                                             if (intEquals(this.getSpriteData().attackType, constants[79])) {
                                                if (isGreater(this.target.posX, this.posX)) {
                                                   SpriteEffect.spawnAt(
                                                      constants[80],
                                                      this.posX + this.width / constants[2],
                                                      this.posY - constants[18],
                                                      constants[0]
                                                   );
                                                } else {
                                                   SpriteEffect.spawnWithVariant(
                                                      constants[80],
                                                      this.posX - this.width / constants[2],
                                                      this.posY - constants[18],
                                                      constants[0],
                                                      (byte)constants[3]
                                                   );
                                                }

                                                SpriteEffect.spawnOnTarget(constants[72], this.target, constants[0]);
                                             } else if (notEquals(this.getSpriteData().attackType, constants[81])
                                                && notEquals(this.getSpriteData().attackType, constants[82])) {
                                                if (intEquals(this.getSpriteData().attackType, constants[56])) {
                                                   if (isGreater(this.target.posX, this.posX)) {
                                                      SpriteEffect.spawnAt(
                                                         constants[83], this.posX + this.width / constants[2], this.posY, constants[0]
                                                      );
                                                   } else {
                                                      SpriteEffect.spawnWithVariant(
                                                         constants[83],
                                                         this.posX - this.width / constants[2],
                                                         this.posY,
                                                         constants[0],
                                                         (byte)constants[3]
                                                      );
                                                   }
                                                } else if (intEquals(this.getSpriteData().attackType, constants[55])) {
                                                   if (isGreater(this.target.posX, this.posX)) {
                                                      SpriteEffect.spawnAt(
                                                         constants[58], this.posX + this.width / constants[2], this.posY, constants[0]
                                                      );
                                                   } else {
                                                      SpriteEffect.spawnWithVariant(
                                                         constants[58],
                                                         this.posX - this.width / constants[2],
                                                         this.posY,
                                                         constants[0],
                                                         (byte)constants[3]
                                                      );
                                                   }
                                                } else if (intEquals(this.getSpriteData().attackType, constants[84])) {
                                                   if (isGreater(this.target.posX, this.posX)) {
                                                      SpriteEffect.spawnAt(
                                                         constants[85], this.posX + this.width / constants[2], this.posY, constants[0]
                                                      );
                                                   } else {
                                                      SpriteEffect.spawnWithVariant(
                                                         constants[85],
                                                         this.posX - this.width / constants[2],
                                                         this.posY,
                                                         constants[0],
                                                         (byte)constants[3]
                                                      );
                                                   }
                                                } else if (intEquals(this.getSpriteData().attackType, constants[86])) {
                                                   if (isGreater(this.target.posX, this.posX)) {
                                                      SpriteEffect.spawnAt(
                                                         constants[77], this.posX + this.width / constants[2], this.posY, constants[0]
                                                      );
                                                   } else {
                                                      SpriteEffect.spawnWithVariant(
                                                         constants[77],
                                                         this.posX - this.width / constants[2],
                                                         this.posY,
                                                         constants[0],
                                                         (byte)constants[3]
                                                      );
                                                   }
                                                } else if (intEquals(this.getSpriteData().attackType, constants[87])) {
                                                   if (isGreater(this.target.posX, this.posX)) {
                                                      SpriteEffect.spawnAt(
                                                         constants[57], this.posX + this.width / constants[2], this.posY, constants[0]
                                                      );
                                                   } else {
                                                      SpriteEffect.spawnWithVariant(
                                                         constants[57],
                                                         this.posX - this.width / constants[2],
                                                         this.posY,
                                                         constants[0],
                                                         (byte)constants[3]
                                                      );
                                                   }
                                                } else if (intEquals(this.getSpriteData().attackType, constants[88])) {
                                                   if (isGreater(this.target.posX, this.posX)) {
                                                      SpriteEffect.spawnAt(
                                                         constants[77], this.posX + this.width / constants[2], this.posY, constants[0]
                                                      );
                                                   } else {
                                                      SpriteEffect.spawnWithVariant(
                                                         constants[77],
                                                         this.posX - this.width / constants[2],
                                                         this.posY,
                                                         constants[0],
                                                         (byte)constants[3]
                                                      );
                                                   }
                                                } else if (intEquals(this.getSpriteData().attackType, constants[89])) {
                                                   if (isGreater(this.target.posX, this.posX)) {
                                                      SpriteEffect.spawnAt(
                                                         constants[90], this.posX + this.width / constants[2], this.posY, constants[0]
                                                      );
                                                      SpriteEffect.spawnAt(constants[91], this.target.posX, this.target.posY, constants[0]);
                                                   } else {
                                                      SpriteEffect.spawnWithVariant(
                                                         constants[90],
                                                         this.posX - this.width / constants[2],
                                                         this.posY,
                                                         constants[0],
                                                         (byte)constants[3]
                                                      );
                                                      SpriteEffect.spawnAt(constants[91], this.target.posX, this.target.posY, constants[3]);
                                                   }
                                                } else if (intEquals(this.getSpriteData().attackType, constants[92])) {
                                                   if (isGreater(this.target.posX, this.posX)) {
                                                      SpriteEffect.spawnAt(
                                                         constants[90], this.posX + this.width / constants[2], this.posY, constants[0]
                                                      );
                                                      SpriteEffect.spawnAt(constants[31], this.target.posX, this.target.posY, constants[0]);
                                                   } else {
                                                      SpriteEffect.spawnWithVariant(
                                                         constants[90],
                                                         this.posX - this.width / constants[2],
                                                         this.posY,
                                                         constants[0],
                                                         (byte)constants[3]
                                                      );
                                                      SpriteEffect.spawnAt(constants[31], this.target.posX, this.target.posY, constants[3]);
                                                   }
                                                }
                                             } else {
                                                if (isGreater(this.target.posX, this.posX)) {
                                                   SpriteEffect.spawnAt(
                                                      constants[83], this.posX + this.width / constants[2], this.posY, constants[0]
                                                   );
                                                } else {
                                                   SpriteEffect.spawnWithVariant(
                                                      constants[83],
                                                      this.posX - this.width / constants[2],
                                                      this.posY,
                                                      constants[0],
                                                      (byte)constants[3]
                                                   );
                                                }

                                                SpriteEffect.spawnOnTarget(constants[70], this.target, constants[0]);
                                             }
                                          } else {
                                             if (refEquals(this.target, Animations.getInstance())) {
                                                GameData.selectionMode = constants[0];
                                                GameData.selectionState = constants[1];
                                             }

                                             SpriteEffect.spawnOnTarget(constants[93], this.target, constants[2]);
                                             SpriteEffect.spawnAt(
                                                constants[94], this.target.posX - constants[63], this.target.posY - constants[63], constants[0]
                                             );
                                             SpriteEffect.spawnAt(
                                                constants[94], this.target.posX + constants[63], this.target.posY - constants[63], constants[0]
                                             );
                                             SpriteEffect.spawnAt(
                                                constants[94], this.target.posX - constants[52], this.target.posY, constants[2]
                                             );
                                             SpriteEffect.spawnAt(
                                                constants[94], this.target.posX + constants[52], this.target.posY, constants[2]
                                             );
                                          }
                                       } else {
                                          if (isGreater(this.target.posX, this.posX)) {
                                             SpriteEffect.spawnAt(
                                                constants[58], this.posX + this.width / constants[2], this.posY, constants[0]
                                             );
                                          } else {
                                             SpriteEffect.spawnWithVariant(
                                                constants[58],
                                                this.posX - this.width / constants[2],
                                                this.posY,
                                                constants[0],
                                                (byte)constants[3]
                                             );
                                          }

                                          // Besides the edge effect, a second effect uses facing
                                          // as its variant byte. facing still holds the previous
                                          // tick's value, because it is only updated after the
                                          // strike.
                                          SpriteEffect.spawnWithVariant(constants[95], this.posX, this.posY, constants[0], (byte)this.facing);
                                          SpriteEffect.spawnOnTarget(constants[72], this.target, constants[0]);
                                       }
                                    } else {
                                       if (refEquals(this.target, Animations.getInstance())) {
                                          GameData.selectionMode = constants[0];
                                          GameData.selectionState = constants[1];
                                       }

                                       SpriteEffect.spawnOnTarget(constants[93], this.target, constants[2]);
                                       SpriteEffect.spawnAt(
                                          constants[94], this.target.posX - constants[63], this.target.posY - constants[63], constants[0]
                                       );
                                       SpriteEffect.spawnAt(
                                          constants[94], this.target.posX + constants[63], this.target.posY - constants[63], constants[0]
                                       );
                                       SpriteEffect.spawnAt(
                                          constants[94], this.target.posX - constants[52], this.target.posY, constants[2]
                                       );
                                       SpriteEffect.spawnAt(
                                          constants[94], this.target.posX + constants[52], this.target.posY, constants[2]
                                       );
                                    }
                                 } else if (!isLess(TrigMath.abs(aimX - this.posX), constants[47])
                                    || atLeast(TrigMath.abs(aimY - this.posY), constants[53])) {
                                    if (isNonZero(this.altMode ? 1 : 0)) {
                                       if (intEquals(this.getSpriteData().attackType, constants[20])) {
                                          if (isGreater(this.target.posX, this.posX)) {
                                             SpriteEffect.spawnAt(constants[24], this.target.posX, this.target.posY, constants[0]);
                                          } else {
                                             SpriteEffect.spawnWithVariant(
                                                constants[24], this.target.posX, this.target.posY, constants[0], (byte)constants[3]
                                             );
                                          }
                                       } else if (intEquals(this.getSpriteData().attackType, constants[19])) {
                                          if (isGreater(this.target.posX, this.posX)) {
                                             SpriteEffect.spawnAt(constants[5], this.target.posX, this.target.posY, constants[0]);
                                          } else {
                                             SpriteEffect.spawnWithVariant(
                                                constants[5], this.target.posX, this.target.posY, constants[0], (byte)constants[3]
                                             );
                                          }
                                       } else if (notEquals(this.getSpriteData().attackType, constants[59])
                                          && notEquals(this.getSpriteData().attackType, constants[61])) {
                                          if (intEquals(this.getSpriteData().attackType, constants[64])) {
                                             SpriteEffect.spawnOnTarget(constants[96], this.target, constants[2]);
                                             this.pendingHit = constants[1] != 0;
                                             this.target.showDamage(this.gridX, this.maxHealth, this.altMode, this.getSpriteData().attackType);
                                          } else if (intEquals(this.getSpriteData().attackType, constants[68])) {
                                             if (refEquals(this.target, Animations.getInstance())) {
                                                GameData.selectionMode = constants[0];
                                                GameData.selectionState = constants[1];
                                             }

                                             SpriteEffect.spawnOnTarget(constants[97], this.target, constants[2]);
                                             this.pendingHit = constants[1] != 0;
                                             this.target.showDamage(this.gridX, this.maxHealth, this.altMode, this.getSpriteData().attackType);
                                          } else if (intEquals(this.getSpriteData().attackType, constants[71])) {
                                             // Guided missiles receive gridX, maxHealth and
                                             // target, and showDamage is not called here for these
                                             // types. The x offset (facing - constants[0]) *
                                             // constants[98] is zero when facing equals
                                             // constants[0], so that side launches from posX
                                             // itself.
                                             Missile.spawnGuided(
                                                this.posX + (this.facing - constants[0]) * constants[98],
                                                this.posY - constants[98],
                                                this.altMode,
                                                this.iconIndex,
                                                this.getSpriteData().attackType,
                                                this.gridX,
                                                this.maxHealth,
                                                this.target
                                             );
                                          } else if (notEquals(this.getSpriteData().attackType, constants[73])
                                             && notEquals(this.getSpriteData().attackType, constants[74])) {
                                             if (notEquals(this.getSpriteData().attackType, constants[75])
                                                && notEquals(this.getSpriteData().attackType, constants[76])) {
                                                if (notEquals(this.getSpriteData().attackType, constants[77])
                                                   && notEquals(this.getSpriteData().attackType, constants[78])) {
                                                   if (intEquals(this.getSpriteData().attackType, constants[79])) {
                                                      SpriteEffect.spawnOnTarget(constants[99], this.target, constants[2]);
                                                      this.pendingHit = constants[1] != 0;
                                                      this.target.showDamage(this.gridX, this.maxHealth, this.altMode, this.getSpriteData().attackType);
                                                   } else if (notEquals(this.getSpriteData().attackType, constants[81])
                                                      && notEquals(this.getSpriteData().attackType, constants[82])) {
                                                      if (intEquals(this.getSpriteData().attackType, constants[56])) {
                                                         SpriteEffect.spawnAt(
                                                            constants[93], this.target.posX + constants[18], this.target.posY, constants[0]
                                                         );
                                                         SpriteEffect.spawnAt(
                                                            constants[93], this.target.posX - constants[18], this.target.posY, constants[0]
                                                         );
                                                         SpriteEffect.spawnOnTarget(constants[93], this.target, constants[0]);
                                                         this.pendingHit = constants[1] != 0;
                                                         this.target.showDamage(this.gridX, this.maxHealth, this.altMode, this.getSpriteData().attackType);
                                                      } else if (intEquals(this.getSpriteData().attackType, constants[55])) {
                                                         SpriteEffect.spawnAt(
                                                            constants[100], this.target.posX + constants[18], this.target.posY, constants[0]
                                                         );
                                                         SpriteEffect.spawnAt(
                                                            constants[100], this.target.posX - constants[18], this.target.posY, constants[0]
                                                         );
                                                         SpriteEffect.spawnOnTarget(constants[100], this.target, constants[0]);
                                                         this.pendingHit = constants[1] != 0;
                                                         this.target.showDamage(this.gridX, this.maxHealth, this.altMode, this.getSpriteData().attackType);
                                                      } else if (intEquals(this.getSpriteData().attackType, constants[84])) {
                                                         SpriteEffect.spawnAt(
                                                            constants[57], this.target.posX + constants[18], this.target.posY, constants[0]
                                                         );
                                                         SpriteEffect.spawnAt(
                                                            constants[57], this.target.posX - constants[18], this.target.posY, constants[0]
                                                         );
                                                         SpriteEffect.spawnOnTarget(constants[57], this.target, constants[0]);
                                                         this.pendingHit = constants[1] != 0;
                                                         this.target.showDamage(this.gridX, this.maxHealth, this.altMode, this.getSpriteData().attackType);
                                                      } else if (intEquals(this.getSpriteData().attackType, constants[86])) {
                                                         SpriteEffect.spawnAt(
                                                            constants[85], this.target.posX + constants[18], this.target.posY, constants[0]
                                                         );
                                                         SpriteEffect.spawnAt(
                                                            constants[85], this.target.posX - constants[18], this.target.posY, constants[0]
                                                         );
                                                         SpriteEffect.spawnOnTarget(constants[85], this.target, constants[0]);
                                                         this.pendingHit = constants[1] != 0;
                                                         this.target.showDamage(this.gridX, this.maxHealth, this.altMode, this.getSpriteData().attackType);
                                                      } else if (intEquals(this.getSpriteData().attackType, constants[87])) {
                                                         SpriteEffect.spawnAt(
                                                            constants[77], this.target.posX + constants[18], this.target.posY, constants[0]
                                                         );
                                                         SpriteEffect.spawnAt(
                                                            constants[77], this.target.posX - constants[18], this.target.posY, constants[0]
                                                         );
                                                         SpriteEffect.spawnOnTarget(constants[77], this.target, constants[0]);
                                                         this.pendingHit = constants[1] != 0;
                                                         this.target.showDamage(this.gridX, this.maxHealth, this.altMode, this.getSpriteData().attackType);
                                                      } else if (intEquals(this.getSpriteData().attackType, constants[88])) {
                                                         SpriteEffect.spawnAt(
                                                            constants[58], this.target.posX + constants[18], this.target.posY, constants[0]
                                                         );
                                                         SpriteEffect.spawnAt(
                                                            constants[58], this.target.posX - constants[18], this.target.posY, constants[0]
                                                         );
                                                         SpriteEffect.spawnOnTarget(constants[58], this.target, constants[0]);
                                                         this.pendingHit = constants[1] != 0;
                                                         this.target.showDamage(this.gridX, this.maxHealth, this.altMode, this.getSpriteData().attackType);
                                                      } else if (intEquals(this.getSpriteData().attackType, constants[89])) {
                                                         SpriteEffect.spawnAt(
                                                            constants[101], this.target.posX + constants[18], this.target.posY, constants[0]
                                                         );
                                                         SpriteEffect.spawnAt(
                                                            constants[101], this.target.posX - constants[18], this.target.posY, constants[0]
                                                         );
                                                         SpriteEffect.spawnOnTarget(constants[101], this.target, constants[0]);
                                                         SpriteEffect.spawnOnTarget(constants[91], this.target, constants[0]);
                                                         this.pendingHit = constants[1] != 0;
                                                         this.target.showDamage(this.gridX, this.maxHealth, this.altMode, this.getSpriteData().attackType);
                                                      } else if (intEquals(this.getSpriteData().attackType, constants[92])) {
                                                         SpriteEffect.spawnAt(
                                                            constants[102], this.target.posX + constants[18], this.target.posY, constants[0]
                                                         );
                                                         SpriteEffect.spawnAt(
                                                            constants[102], this.target.posX - constants[18], this.target.posY, constants[0]
                                                         );
                                                         SpriteEffect.spawnOnTarget(constants[102], this.target, constants[0]);
                                                         SpriteEffect.spawnOnTarget(constants[31], this.target, constants[0]);
                                                         this.pendingHit = constants[1] != 0;
                                                         this.target.showDamage(this.gridX, this.maxHealth, this.altMode, this.getSpriteData().attackType);
                                                      }
                                                   } else {
                                                      SpriteEffect.spawnOnTarget(constants[103], this.target, constants[0]);
                                                      this.pendingHit = constants[1] != 0;
                                                      this.target.showDamage(this.gridX, this.maxHealth, this.altMode, this.getSpriteData().attackType);
                                                   }
                                                } else {
                                                   Missile.spawnGuided(
                                                      this.posX + (this.facing - constants[0]) * constants[53],
                                                      this.posY - constants[52],
                                                      this.altMode,
                                                      this.iconIndex,
                                                      this.getSpriteData().attackType,
                                                      this.gridX,
                                                      this.maxHealth,
                                                      this.target
                                                   );
                                                }
                                             } else {
                                                if (refEquals(this.target, Animations.getInstance())) {
                                                   GameData.selectionMode = constants[0];
                                                   GameData.selectionState = constants[1];
                                                }

                                                SpriteEffect.spawnOnTarget(constants[104], this.target, constants[0]);
                                                this.pendingHit = constants[1] != 0;
                                                this.target.showDamage(this.gridX, this.maxHealth, this.altMode, this.getSpriteData().attackType);
                                             }
                                          } else {
                                             if (refEquals(this.target, Animations.getInstance())) {
                                                GameData.selectionMode = constants[0];
                                                GameData.selectionState = constants[1];
                                             }

                                             SpriteEffect.spawnOnTarget(constants[105], this.target, constants[2]);
                                             SpriteEffect.spawnAt(
                                                constants[106], this.target.posX - constants[52], this.target.posY, constants[2]
                                             );
                                             SpriteEffect.spawnAt(
                                                constants[106], this.target.posX + constants[52], this.target.posY, constants[2]
                                             );
                                             this.pendingHit = constants[1] != 0;
                                             this.target.showDamage(this.gridX, this.maxHealth, this.altMode, this.getSpriteData().attackType);
                                          }
                                       } else {
                                          Missile.spawnGuided(
                                             this.posX + (this.facing - constants[0]) * constants[53],
                                             this.posY - constants[52],
                                             this.altMode,
                                             this.iconIndex,
                                             this.getSpriteData().attackType,
                                             this.gridX,
                                             this.maxHealth,
                                             this.target
                                          );
                                       }
                                    } else {
                                       // Missiles without altMode launch constants[18] behind
                                       // posX, offset vertically by facing times constants[43].
                                       // They carry altSoundId where altMode launches carry
                                       // iconIndex.
                                       Missile.spawnGuided(
                                          this.posX - constants[18],
                                          this.posY + this.facing * constants[43],
                                          this.altMode,
                                          this.altSoundId,
                                          this.getSpriteData().attackType,
                                          this.gridX,
                                          this.maxHealth,
                                          this.target
                                       );
                                    }

                                    // After any ranged launch or effect, pendingHit is reassigned
                                    // from constants[1], the same value written after the deferred
                                    // delivery at the top of update.
                                    this.pendingHit = constants[1] != 0;
                                 } else {
                                    // Close range without altMode melee: damage is applied
                                    // directly, with no effect spawned.
                                    this.target.showDamage(this.gridX, this.maxHealth, this.altMode, this.getSpriteData().attackType);
                                    this.pendingHit = constants[1] != 0;
                                 }
                              } else if (intEquals(this.animSet, constants[0])) {
                                 if (isLess(TrigMath.abs(aimX - this.posX), constants[47])
                                    && isLess(TrigMath.abs(aimY - this.posY), constants[53])) {
                                    this.anchor.moveRequested = constants[0] != 0;
                                 } else if (isNonZero(this.altMode ? 1 : 0)) {
                                    Missile.spawnFromSource(
                                       this.posX - constants[18],
                                       this.posY + this.facing * constants[43] - constants[52],
                                       this.anchor
                                    );
                                 } else {
                                    Missile.spawnFromSource(
                                       this.posX - constants[18],
                                       this.posY + this.facing * constants[43],
                                       this.anchor
                                    );
                                 }

                                 this.pendingHit = constants[1] != 0;
                              }
                           }

                           // Facing is updated after the strike, so this tick's launch offsets and
                           // variant bytes used the previous facing. With posX 40 and aimX 90 it
                           // becomes constants[0]; with aimX 40 or less it becomes constants[3].
                           this.facing = isLess(this.posX, aimX) ? constants[0] : constants[3];
                           break;
                        }

                        // Return phase of the shared path. It uses the same stepping and arrival
                        // test as the altMode return above, but does not reset the cursor on
                        // arrival.
                        if (intEquals(this.state2, constants[0])) {
                           if (isNonZero(animations[this.category].kind) && isZero(this.rooted ? 1 : 0)
                              && isZero(this.slowed ? 1 : 0) && isZero(this.stunned ? 1 : 0)) {
                              this.posX += (this.targetX - this.posX) / constants[45];
                              this.posY += (this.targetY - this.posY) / constants[45];
                           }

                           if (isLess(TrigMath.abs(this.targetX - this.posX), constants[18])
                              && isLess(TrigMath.abs(this.targetY - this.posY), constants[18])) {
                              this.state = constants[2];
                              this.state2 = constants[1];
                              this.attackTicks = constants[1];
                           }
                        }
                        break;
                     }

                     // A non-negative damage hands this tick to updateFrameAndMovement.
                     this.updateFrameAndMovement();
                     break;
                  }

                  // A present leader or focus hands this tick to updateSpriteTransform.
                  this.updateSpriteTransform();
                  break;
               // State 4 holds frame constants[1] for constants[63] plus aggroRange %
               // constants[18] ticks. It then lifts posY by constants[2] and moves to state
               // constants[18] with a cleared counter.
               case 4:
                  this.cooldown = constants[1];
                  this.frameIndex = constants[1];
                  this.state2 += constants[0];
                  if (isGreater(this.state2, constants[63] + this.aggroRange % constants[18])) {
                     this.posY -= constants[2];
                     this.state = constants[18];
                     this.state2 = constants[1];
                  }
                  break;
               case 5:
                  // The try block covers a null frameCycle or an out-of-range category. Only the
                  // cursor update is protected, so cooldown is still cleared and
                  // updateSpriteTransform2 still runs.
                  try {
                     if (isZero(Game.frameCounter % constants[45]) && isNonZero(this.altMode ? 1 : 0)) {
                        this.frameCursor += constants[0];
                        if (isGreater(this.frameCursor, animations[this.category].frameCycle.length - constants[0])) {
                           this.frameCursor = constants[1];
                        }
                     }
                  } catch (Exception ignored) {
                     // missing frame data leaves the cursor unchanged
                  }

                  this.cooldown = constants[1];
                  this.updateSpriteTransform2();
                  break;
               case 6:
                  // State 6 falls with growing velocity in state2 and lands exactly on targetY.
                  // Say targetY is 100 and the velocity grows to 12 at posY 90: the step
                  // overshoots to 102 and is clamped to 100. The velocity is then cleared and the
                  // state becomes constants[18].
                  this.cooldown = constants[1];
                  this.state2 += constants[0];
                  this.posY += this.state2;
                  if (atLeast(this.posY, this.targetY)) {
                     this.posY = this.targetY;
                     this.state2 = constants[1];
                     this.state = constants[18];
                  }
                  break;
               case 7:
                  this.updateMissileTrajectory();
                  break;
               case 8:
                  this.frameIndex = constants[1];
                  break;
               case 9:
                  // State 9 takes its frame from updateMineAnimation and switches to the state
                  // stored at constants[9] once that frame equals constants[0].
                  this.frameIndex = this.updateMineAnimation(Game.frameCounter);
                  if (intEquals(this.frameIndex, constants[0])) {
                     this.state = constants[9];
                  }
                  break;
               default:
                  break;
            }

            // applyMovement runs after every case, including the delegated ones. The off-map reset
            // in state 1 is the only path in the body that returns before it.
            this.applyMovement();
            // Removal needs both active and an exhausted deathFrame, and only a positive iconIndex
            // also returns the creature through EntityPool.release. The creature is still passed
            // to changeState below on the tick it is removed.
            if (isNonZero(this.active ? 1 : 0) && isNonPositive(this.deathFrame)) {
               GameData.entities.removeElement(this);
               if (isPositive(this.iconIndex)) {
                  EntityPool.release(this);
               }
            }

            // Reports the state as this tick left it, including changes made in the switch and the
            // forced resets before it.
            this.changeState((byte)constants[0], this.state);
         }
      }
   }
}
