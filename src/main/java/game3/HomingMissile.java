/*
 * Moves homing projectiles held in Effect.effectsList: each one either chases an Entity and calls
 * its onHit when close, or flies back to a Spawner and sets its hit flag, removing itself on
 * arrival or after a tick limit. spawnTargeted and spawnFromSpawner create them, and update and
 * render each handle one missile. update turns the heading by at most constants[18] degrees per
 * step, moves by part of the remaining gap plus the velocity, picks a heading sprite and drops
 * trail sprites. The statics stage, frame, burst and the trail Vector are shared by every missile.
 * The static block must fill constants before any instance exists.
 */
package game3;

import java.util.Vector;

public final class HomingMissile extends Effect {
   /**
    * Fixed-point magnitude of the velocity; the homing step raises it by constants[21] while it is
    * below constants[20], and dx and dy are recomputed from it.
    */
   private short speed = (short)constants[1];
   /**
    * Heading in degrees, fed to TrigMath's cosDegrees and sinDegrees and wrapped by
    * normalizeDegrees whenever it is turned.
    */
   private int angle;
   /**
    * Velocity components: speed times the sine or cosine of angle, shifted right by constants[0];
    * set by setAngle and by the homing block in update.
    */
   private int dy;
   private int dx;
   /**
    * Chooses the render path (animated frame by kind, versus image region plus trail) and, in the
    * Entity constructor, fan-out angles instead of a side-based one.
    */
   private boolean targeted;
   /**
    * Picks the animation in render and is handed to target.onHit on arrival.
    */
   private int kind;
   /**
    * delay and phase are not read here; they are only passed on to target.onHit together with
    * targeted and kind.
    */
   private int delay;
   private int phase;
   private Entity target;
   /**
    * Return point for missiles built by spawnFromSpawner; that constructor leaves target null, so
    * the homing block in update runs only for missiles built for an Entity.
    */
   private Spawner spawner;
   private int x;
   private int sprite;
   /**
    * Value taken from frames and passed by render for every missile; being static, it holds
    * whatever the most recent homing step of any missile chose.
    */
   private static int frame;
   private int y;
   /**
    * Slot matched by the last heading search in update; indexes both sprites and frames.
    */
   private int index;
   /**
    * Selects the update branch: zero chases target, while constants[2] (set by the spawner
    * constructor) returns to spawner.
    */
   private int state;
   /**
    * Counts steps toward the constants[16] limit; past it the missile counts as arrived even if it
    * is still far away.
    */
   private int ticks;
   private static int burst;
   /**
    * Trail sprites of all missiles in one shared list: update appends and ages them, render draws
    * the whole list.
    */
   private static Vector effects;
   /**
    * Last value given to spawnTargeted; its bands choose the trail kind in update and the image
    * region in render for every missile.
    */
   private static int stage;
   private static int[] constants;
   /**
    * Per-slot sprite numbers, indexed by the heading slot found in update.
    */
   private static byte[] sprites;
   private static int[] frames;
   // Heading thresholds used to pick the sprite for the current flight direction
   private static int[] pathOffsets;

   static {
      Static.regClass(16);
      // Fills constants and the lookup tables; every method reads constants, so this has to finish
      // before any missile is built.
      cinitclone();
   }

   private static boolean isNonNegative(int one) {
      return one >= 0;
   }

   private static boolean isLessThan(int one, int two) {
      return one < two;
   }

   private static boolean isNonZero(int zero) {
      return zero != 0;
   }

   private static boolean isEqual(int one, int two) {
      return one == two;
   }

   /**
    * Targeted missiles draw one animated frame chosen by kind and by Game.frameCounter modulo a
    * per-kind period; other missiles draw a region of GameState.effectImage chosen by stage, then
    * every trail in the shared list.
    */
   public final void render(Canvas2 canvas) {
      if (isNonZero(this.targeted ? 1 : 0)) {
         // The tick cycles from zero up to the period; a tick below constants[14] shows the first
         // frame and any later tick the second.
         int tick = Game.frameCounter % constants[23];
         if (isEqual(this.kind, constants[24])) {
            if (isLessThan(tick, constants[14])) {
               FrameRect.drawFrame(canvas, constants[25], this.x, this.y, constants[3], constants[5]);
               return;
            }

            FrameRect.drawFrame(canvas, constants[26], this.x, this.y, constants[3], constants[5]);
            return;
         }

         // The remaining kinds split the tick into four bands bounded by constants[14],
         // constants[30], constants[32] and constants[15]; a tick at or past the last bound draws
         // nothing this frame.
         if (isEqual(this.kind, constants[27])) {
            tick = Game.frameCounter % constants[28];
            if (isLessThan(tick, constants[14])) {
               FrameRect.drawFrame(canvas, constants[29], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (isLessThan(tick, constants[30])) {
               FrameRect.drawFrame(canvas, constants[31], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (isLessThan(tick, constants[32])) {
               FrameRect.drawFrame(canvas, constants[29], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (isLessThan(tick, constants[15])) {
               FrameRect.drawFrame(canvas, constants[33], this.x, this.y, constants[3], constants[5]);
               return;
            }
         } else if (isEqual(this.kind, constants[34])) {
            tick = Game.frameCounter % constants[35];
            if (isLessThan(tick, constants[14])) {
               FrameRect.drawFrame(canvas, constants[36], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (isLessThan(tick, constants[30])) {
               FrameRect.drawFrame(canvas, constants[37], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (isLessThan(tick, constants[32])) {
               FrameRect.drawFrame(canvas, constants[38], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (isLessThan(tick, constants[15])) {
               FrameRect.drawFrame(canvas, constants[39], this.x, this.y, constants[3], constants[5]);
               return;
            }
         } else if (isEqual(this.kind, constants[40])) {
            tick = Game.frameCounter % constants[28];
            if (isLessThan(tick, constants[14])) {
               FrameRect.drawFrame(canvas, constants[41], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (isLessThan(tick, constants[30])) {
               FrameRect.drawFrame(canvas, constants[31], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (isLessThan(tick, constants[32])) {
               FrameRect.drawFrame(canvas, constants[42], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (isLessThan(tick, constants[15])) {
               FrameRect.drawFrame(canvas, constants[33], this.x, this.y, constants[3], constants[5]);
               return;
            }
         } else if (!isNotEqual(this.kind, constants[43]) || isEqual(this.kind, constants[44])) {
            tick = Game.frameCounter % constants[28];
            if (isLessThan(tick, constants[14])) {
               FrameRect.drawFrame(canvas, constants[41], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (isLessThan(tick, constants[30])) {
               FrameRect.drawFrame(canvas, constants[31], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (isLessThan(tick, constants[32])) {
               FrameRect.drawFrame(canvas, constants[42], this.x, this.y, constants[3], constants[5]);
               return;
            }

            if (isLessThan(tick, constants[15])) {
               FrameRect.drawFrame(canvas, constants[33], this.x, this.y, constants[3], constants[5]);
               return;
            }
         }
      } else {
         // Stage bands, highest first: above constants[9], then up to constants[9] above
         // constants[11], then up to constants[11] above constants[13], then above zero up to
         // constants[13]; a stage of zero or below draws no body but still draws the trails.
         if (isGreater(stage, constants[9])) {
            // Only this band offsets the source region by sprite times constants[45], so the
            // heading slot chosen in update changes the image drawn; the other bands use a fixed
            // region.
            canvas.drawRegion(GameState.effectImage, constants[3], this.sprite * constants[45], constants[46], constants[45], frame, this.x, this.y, constants[3]);
            "".length();
            if (" ".length() != " ".length()) {
               return;
            }
         } else if (isGreater(stage, constants[11]) && isAtMost(stage, constants[9])) {
            canvas.drawRegion(GameState.effectImage, constants[3], constants[3], constants[22], constants[22], frame, this.x, this.y, constants[3]);
            "".length();
            if ("  ".length() >= (0x33 ^ 0x37)) {
               return;
            }
         } else if (isGreater(stage, constants[13]) && isAtMost(stage, constants[11])) {
            canvas.drawRegion(GameState.effectImage, constants[3], constants[3], constants[30], constants[30], frame, this.x, this.y, constants[3]);
            "".length();
            if (((0xd5 ^ 0x90) & ~(0x30 ^ 0x75)) > "  ".length()) {
               return;
            }
         } else if (isPositive(stage) && isAtMost(stage, constants[13])) {
            canvas.drawRegion(GameState.effectImage, constants[3], constants[3], constants[30], constants[30], frame, this.x, this.y, constants[3]);
         }

         int position = constants[3];

         // The list is shared, so each live missile's render draws every trail, not only its own;
         // null entries are skipped.
         while (isLessThan(position, effects.size())) {
            AnimatedSprite trail;
            if (isNotNull(trail = (AnimatedSprite)effects.elementAt(position))) {
               trail.draw(canvas);
            }

            ++position;
            "".length();
            if ((0x44 ^ 0x67 ^ (0x40 ^ 0x67)) <= "  ".length()) {
               return;
            }
         }
      }
   }

   /**
    * One step: drop a trail sprite by stage band, steer and move a targeted missile and pick its
    * heading sprite, then apply a second pull toward target or spawner with the arrival test, and
    * finally age the trails.
    */
   public final void update() {
      if (isGreater(stage, constants[9])) {
         AnimatedSprite trail = new AnimatedSprite(this.x, this.y, constants[10]);
         effects.addElement(trail);
         "".length();
         if (((65 + 100 - 44 + 35 ^ 133 + 101 - 204 + 136)
               & (77 + 142 - 103 + 44 ^ 42 + 13 - 45 + 144 ^ -" ".length()))
            >= " ".length()) {
            return;
         }
      } else if (isGreater(stage, constants[11]) && isAtMost(stage, constants[9])) {
         AnimatedSprite trail = new AnimatedSprite(this.x, this.y, constants[12]);
         effects.addElement(trail);
         "".length();
         if (" ".length() == 0) {
            return;
         }
      } else if (isGreater(stage, constants[13]) && isAtMost(stage, constants[11])) {
         AnimatedSprite trail = new AnimatedSprite(this.x, this.y, constants[14]);
         effects.addElement(trail);
         "".length();
         if ((0x28 ^ 0x2c) <= " ".length()) {
            return;
         }
      } else if (isPositive(stage) && isAtMost(stage, constants[13])) {
         AnimatedSprite trail = new AnimatedSprite(this.x, this.y, constants[5]);
         effects.addElement(trail);
      }

      // Only missiles built for an Entity have a target; spawner missiles go straight to the
      // second movement step.
      if (isNotNull(this.target)) {
         int offsetX = this.target.x - this.x;
         // Aims above the target's y by its height shifted right by constants[2], not at its
         // origin.
         int offsetY = this.target.y - (this.target.height >> constants[2]) - this.y;
         this.ticks += constants[2];
         // Steering continues while the missile is outside the square of half-width constants[15]
         // around the aim point on either axis and ticks has not passed constants[16].
         if ((!isLessThan(TrigMath.absInt(offsetX), constants[15]) || isAtLeast(TrigMath.absInt(offsetY), constants[15])) && isAtMost(this.ticks, constants[16])) {
            int heading;
            // The turn is taken when the bearing is already within constants[4] of the heading or
            // the squared distance exceeds constants[17]; otherwise the heading stays as it is.
            if (!isAtLeast(Math.abs((heading = TrigMath.arcTangentDeg(offsetX, offsetY)) - this.angle), constants[4]) || isGreater(offsetX * offsetX + offsetY * offsetY, constants[17])) {
               // A gap under constants[18] snaps straight onto the bearing; a larger gap turns by
               // exactly constants[18]. The next test picks the sign: a difference from zero up to
               // constants[8], or one below constants[19], adds the step and the rest subtract it,
               // with normalizeDegrees wrapping the result.
               if (isLessThan(Math.abs(heading - this.angle), constants[18])) {
                  this.angle = heading;
                  "".length();
                  if (null != null) {
                     return;
                  }
               } else if (isNonNegative(heading - this.angle) && !isAtLeast(heading - this.angle, constants[8]) || !isAtLeast(heading - this.angle, constants[19])) {
                  this.angle = TrigMath.normalizeDegrees(this.angle + constants[18]);
               } else {
                  this.angle = TrigMath.normalizeDegrees(this.angle - constants[18]);
                  "".length();
                  if (null != null) {
                     return;
                  }
               }
            }

            // Accelerates until constants[20]; the cast keeps speed in a short.
            if (isLessThan(this.speed, constants[20])) {
               this.speed = (short)(this.speed + constants[21]);
            }

            this.dx = this.speed * TrigMath.cosDegrees(this.angle) >> constants[0];
            this.dy = this.speed * TrigMath.sinDegrees(this.angle) >> constants[0];
            // Addition binds before the shift, so the step is (offset + velocity) >> constants[0]:
            // the missile closes a fixed fraction of the gap each update plus its drift. For
            // example offsetX 64 with dx 0 moves 64 >> constants[0].
            int stepX = offsetX + this.dx >> constants[0];
            this.x += stepX;
            int stepY = offsetY + this.dy >> constants[0];
            this.y += stepY;
            // Bearing of the step just taken, with stepY negated before arcTangentDeg.
            int direction = TrigMath.arcTangentDeg(stepX, -stepY);

            // Linear scan for the first slot whose pair pathOffsets[slot] and pathOffsets[slot +
            // constants[2]] encloses direction, bounds included; for example a direction inside
            // the pair starting at slot 2 gives slot 2 unless an earlier pair also encloses it.
            int slot = constants[3];
            int found;
            while (true) {
               // Stopping constants[2] short of the end keeps slot + constants[2] inside
               // pathOffsets; with no enclosing pair the slot falls back to constants[3].
               if (isAtLeast(slot, pathOffsets.length - constants[2])) {
                  found = constants[3];
                  "".length();
                  if (((0x65 ^ 0x47) & ~(0x47 ^ 0x65)) > 0) {
                     return;
                  }
                  break;
               }

               if (!isAtLeast(direction, pathOffsets[slot]) || !isAtMost(direction, pathOffsets[slot + constants[2]])) {
                  ++slot;
                  "".length();
                  if ((0xf3 ^ 0x9d ^ (0xd ^ 0x67)) < "  ".length()) {
                     return;
                  }
                  continue;
               }

               int clamped;
               // frames has constants[15] entries, so slots at or past that also fall back to
               // constants[3], keeping frames[index] inside the table.
               if (isAtLeast(slot, constants[15])) {
                  clamped = constants[3];
                  "".length();
                  if (" ".length() == 0) {
                     return;
                  }
               } else {
                  clamped = slot;
               }

               found = clamped;
               "".length();
               if (-" ".length() == "   ".length()) {
                  return;
               }
               break;
            }

            this.index = found;
            this.sprite = sprites[this.index];
            // frame is static, so this sets the value used by every missile's render, not only
            // this one.
            frame = frames[this.index];
         }
      }

      // Second pull toward the arrival point, run for both kinds of missile; deltaX and deltaY
      // stay at constants[3] when state is non-zero but not constants[2].
      int deltaX = constants[3];
      int deltaY = constants[3];
      if (isNonZero(this.state)) {
         if (isEqual(this.state, constants[2])) {
            deltaX = this.spawner.x - this.x;
            // Aims at the spawner's y minus constants[0].
            deltaY = this.spawner.y - constants[0] - this.y;
            this.ticks += constants[2];
            // Arrival means inside the constants[15] square on both axes, or past the tick limit;
            // the spawner learns of it through its hit flag and the missile leaves effectsList,
            // and returning at once skips the rest of the step.
            if (isLessThan(TrigMath.absInt(deltaX), constants[15]) && !isAtLeast(TrigMath.absInt(deltaY), constants[15]) || isGreater(this.ticks, constants[16])) {
               this.spawner.hit = constants[2] != 0;
               Effect.effectsList.removeElement(this);
               "".length();
               return;
            }
         }
      } else {
         deltaX = this.target.x - this.x;
         deltaY = this.target.y - constants[0] - this.y;
         // When the homing block above also ran, ticks has now advanced twice in this update.
         this.ticks += constants[2];
         // While the target's state equals constants[12] or constants[22], the missile also jumps
         // by the gap divided by constants[10], closing in faster.
         if (!isNotEqual(this.target.state, constants[12]) || isEqual(this.target.state, constants[22])) {
            this.x += (this.target.x - this.x) / constants[10];
            this.y += (this.target.y - this.y) / constants[10];
         }

         // On arrival the target receives delay, phase, targeted and kind through onHit, then the
         // missile removes itself and stops moving for this step.
         if (isLessThan(TrigMath.absInt(deltaX), constants[15]) && !isAtLeast(TrigMath.absInt(deltaY), constants[15]) || isGreater(this.ticks, constants[16])) {
            this.target.onHit(this.delay, this.phase, this.targeted, this.kind);
            Effect.effectsList.removeElement(this);
            "".length();
            return;
         }
      }

      int targetAngle;
      // Same limited turn as in the homing block, here toward deltaX and deltaY.
      if (!isAtLeast(Math.abs((targetAngle = TrigMath.arcTangentDeg(deltaX, deltaY)) - this.angle), constants[4]) || isGreater(deltaX * deltaX + deltaY * deltaY, constants[17])) {
         if (isLessThan(Math.abs(targetAngle - this.angle), constants[18])) {
            this.angle = targetAngle;
            "".length();
            if (" ".length() <= 0) {
               return;
            }
         } else if (isNonNegative(targetAngle - this.angle) && !isAtLeast(targetAngle - this.angle, constants[8]) || !isAtLeast(targetAngle - this.angle, constants[19])) {
            this.angle = TrigMath.normalizeDegrees(this.angle + constants[18]);
         } else {
            this.angle = TrigMath.normalizeDegrees(this.angle - constants[18]);
            "".length();
            if (null != null) {
               return;
            }
         }
      }

      // Uses dx and dy as they stand; the angle just changed reaches the velocity only when
      // setAngle or the homing block recomputes them, so spawner missiles keep their constructor
      // velocity.
      int moveX = deltaX + this.dx >> constants[0];
      this.x += moveX;
      int moveY = deltaY + this.dy >> constants[0];
      this.y += moveY;

      // Ages each trail and drops it once frameIndex passes constants[5]; the list is shared, so
      // each missile's update advances every trail.
      for(int position = constants[3]; isLessThan(position, effects.size()); ++position) {
         AnimatedSprite trail;
         (trail = (AnimatedSprite)effects.elementAt(position)).advance();
         if (isGreater(trail.frameIndex, constants[5])) {
            effects.removeElementAt(position);
         }

         "".length();
         if ("   ".length() < 0) {
            return;
         }
      }
   }

   /**
    * Sets the shared stage before adding the missile, so the new stage applies at once to the
    * trails and rendering of every live missile.
    */
   public static void spawnTargeted(
      int originX, int originY, boolean targeted, short stage, int kind, int delay, int phase, Entity target
   ) {
      HomingMissile.stage = stage;
      Effect.effectsList.addElement(new HomingMissile(originX, originY, targeted, kind, delay, phase, target));
   }

   /**
    * Builds a missile that returns to spawner with state constants[2]; the final lines leave it at
    * speed constants[1], heading constants[8], with dx and dy computed from those.
    */
   private HomingMissile(int x, int y, Spawner spawner) {
      this.sprite = constants[3];
      this.state = constants[2];
      this.x = x;
      this.y = y;
      this.spawner = spawner;
      if (isGreater(x, spawner.x)) {
         this.setAngle(constants[6]);
         "".length();
         if (null != null) {
            throw null;
         }
      } else {
         this.setAngle(constants[7]);
      }

      this.speed = (short)constants[1];
      this.angle = constants[8];
      this.dx = this.speed * TrigMath.cosDegrees(this.angle) >> constants[0];
      this.dy = this.speed * TrigMath.sinDegrees(this.angle) >> constants[0];
   }

   private static boolean isAtLeast(int two, int one) {
      return two >= one;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isPositive(int three) {
      return three > 0;
   }

   public static void spawnFromSpawner(int x, int y, Spawner sp) {
      Effect.effectsList.addElement(new HomingMissile(x, y, sp));
   }

   /**
    * Builds a missile chasing target with state constants[3]; a non-targeted one starts pointing
    * by which side of target it spawns on.
    */
   private HomingMissile(int xPos, int yPos, boolean targeted, int kind, int delay, int phase, Entity target) {
      this.sprite = constants[3];
      this.state = constants[3];
      this.x = xPos;
      this.y = yPos;
      this.targeted = targeted;
      this.kind = kind;
      this.delay = delay;
      this.phase = phase;
      this.target = target;
      // Targeted missiles fan out: each one takes the next angle step (burst times constants[4]),
      // wrapping after constants[5]. burst is a static field starting at constants[2], so this
      // counter carries over from one missile to the next.
      if (isNonZero(targeted ? 1 : 0)) {
         this.setAngle(this.burst * constants[4]);
         this.burst += constants[2];
         if (isGreater(this.burst, constants[5])) {
            this.burst = constants[2];
         }

      } else {
         if (isGreater(xPos, target.x)) {
            this.setAngle(constants[6]);
         } else {
            this.setAngle(constants[7]);
         }
      }
   }

   public static void clears() {
   }

   /**
    * Rebuilds all shared state: constants first, since every index and value below comes from it,
    * then an empty trail list, stage, burst and the three lookup tables. Calling it again drops
    * all trails and resets burst.
    */
   public static void cinitclone() {
      initConstants();
      effects = new Vector();
      stage = constants[3];
      burst = constants[2];
      // One sprite number per heading slot; update reads sprites[index].
      byte[] spriteTable = new byte[constants[47]];
      spriteTable[constants[3]] = (byte)constants[3];
      spriteTable[constants[2]] = (byte)constants[2];
      spriteTable[constants[10]] = (byte)constants[10];
      spriteTable[constants[5]] = (byte)constants[2];
      spriteTable[constants[14]] = (byte)constants[3];
      spriteTable[constants[12]] = (byte)constants[2];
      spriteTable[constants[48]] = (byte)constants[10];
      spriteTable[constants[23]] = (byte)constants[2];
      spriteTable[constants[30]] = (byte)constants[3];
      spriteTable[constants[49]] = (byte)constants[2];
      spriteTable[constants[0]] = (byte)constants[10];
      spriteTable[constants[50]] = (byte)constants[2];
      spriteTable[constants[32]] = (byte)constants[3];
      spriteTable[constants[51]] = (byte)constants[2];
      spriteTable[constants[22]] = (byte)constants[10];
      spriteTable[constants[18]] = (byte)constants[2];
      spriteTable[constants[15]] = (byte)constants[3];
      spriteTable[constants[35]] = (byte)constants[2];
      spriteTable[constants[52]] = (byte)constants[10];
      spriteTable[constants[53]] = (byte)constants[2];
      spriteTable[constants[28]] = (byte)constants[3];
      spriteTable[constants[54]] = (byte)constants[2];
      spriteTable[constants[55]] = (byte)constants[10];
      spriteTable[constants[45]] = (byte)constants[2];
      spriteTable[constants[56]] = (byte)constants[3];
      sprites = spriteTable;
      // Holds constants[15] entries, matching the clamp in update's slot search.
      int[] frameTable = new int[constants[15]];
      frameTable[constants[3]] = constants[3];
      frameTable[constants[2]] = constants[3];
      frameTable[constants[10]] = constants[3];
      frameTable[constants[5]] = constants[23];
      frameTable[constants[14]] = constants[48];
      frameTable[constants[12]] = constants[48];
      frameTable[constants[48]] = constants[48];
      frameTable[constants[23]] = constants[10];
      frameTable[constants[30]] = constants[10];
      frameTable[constants[49]] = constants[5];
      frameTable[constants[0]] = constants[5];
      frameTable[constants[50]] = constants[14];
      frameTable[constants[32]] = constants[12];
      frameTable[constants[51]] = constants[12];
      frameTable[constants[22]] = constants[12];
      frameTable[constants[18]] = constants[2];
      frames = frameTable;
      // Bounds read in pairs by update's slot search, which stops constants[2] before the end of
      // this table.
      int[] offsetTable = new int[constants[52]];
      offsetTable[constants[3]] = constants[3];
      offsetTable[constants[2]] = constants[18];
      offsetTable[constants[10]] = constants[57];
      offsetTable[constants[5]] = constants[58];
      offsetTable[constants[14]] = constants[59];
      offsetTable[constants[12]] = constants[60];
      offsetTable[constants[48]] = constants[61];
      offsetTable[constants[23]] = constants[62];
      offsetTable[constants[30]] = constants[63];
      offsetTable[constants[49]] = constants[64];
      offsetTable[constants[0]] = constants[65];
      offsetTable[constants[50]] = constants[66];
      offsetTable[constants[32]] = constants[67];
      offsetTable[constants[51]] = constants[68];
      offsetTable[constants[22]] = constants[69];
      offsetTable[constants[18]] = constants[70];
      offsetTable[constants[15]] = constants[71];
      offsetTable[constants[35]] = constants[72];
      pathOffsets = offsetTable;
   }

   /**
    * Fills the 73-entry table every other method reads, so it runs first in cinitclone.
    */
   private static void initConstants() {
      constants = new int[73];
      constants[0] = 0xb3 ^ 0xba ^ "   ".length();
      constants[1] = -(~0x1530 & 32637) & (~0x1003 & 31567);
      constants[2] = " ".length();
      constants[3] = (0x50 ^ 0x43 ^ (0x15 ^ 15)) & (180 + 19 - 131 + 139
            ^ 156 + 89 - 223 + 176 ^ -" ".length());
      constants[4] = 0x81 ^ 0xb1 ^ (0xc2 ^ 0xa8);
      constants[5] = "   ".length();
      constants[6] = 99 + 164 - 84 + 61;
      constants[7] = -(~0x9a1 & 7093) & (~0x4040 & 21375);
      constants[8] = 110 + 25 - 16 + 10 + (0x5b ^ 0x7d) - (8 ^ 0x65) + (0xee ^ 0x94);
      constants[9] = 0x36 ^ 0x3e ^ (0x5f ^ 0x33);
      constants[10] = "  ".length();
      constants[11] = 0xd5 ^ 0x93 ^ (0xe7 ^ 0x93);
      constants[12] = 30 + 91 - 21 + 57 ^ 95 + 6 - 87 + 138;
      constants[13] = 0x42 ^ 0x5c;
      constants[14] = 0x1b ^ 0x1f;
      constants[15] = 0xd3 ^ 0xc3;
      constants[16] = 0xd4 ^ 0x8c ^ (0x1f ^ 0x7b);
      constants[17] = -(~0x108e & 0x7bfe) & (~0x400 & 32623);
      constants[18] = 4 ^ 0xb;
      constants[19] = -(81 + 136 - 162 + 125);
      constants[20] = -(~0x2122 & 11194) & (~0x4060 & 27383);
      constants[21] = ~0x40ea & 17642;
      constants[22] = 150 + 27 - 70 + 63 ^ 92 + 51 - -13 + 8;
      constants[23] = 0x54 ^ 0x6d ^ (0xaa ^ 0x94);
      constants[24] = 164 + 93 - 178 + 126 ^ 69 + 117 - 0 + 5;
      constants[25] = -(~0x892 & 31447) & (~8 & 30559);
      constants[26] = -(~0xd10 & 8149) & (~0x800 & 8159);
      constants[27] = 0xea ^ 0x99;
      constants[28] = 0x9c ^ 0x88;
      constants[29] = ~0x1090 & 5619;
      constants[30] = 0x51 ^ 0x59;
      constants[31] = -(~0x4831 & 27323) & (~0x5812 & 32767);
      constants[32] = 122 + 90 - 130 + 55 ^ 102 + 84 - 97 + 44;
      constants[33] = ~0x5288 & 22510;
      constants[34] = 0x46 ^ 0x32;
      constants[35] = 0x39 ^ 0x28;
      constants[36] = ~0x1280 & 6135;
      constants[37] = ~0x2805 & 0x2d7d;
      constants[38] = -(~0x53a & 22463) & (~0x2800 & 32765);
      constants[39] = -(~0xea2 & 11943) & (~0x1a00 & 0x3f7e);
      constants[40] = (0x5b ^ 0x52) + (0x59 ^ 0x1e) - -(0xbc ^ 0x96) + (0xb9 ^ 0xa8);
      constants[41] = ~0 & 1459;
      constants[42] = ~0x2a42 & 12279;
      constants[43] = 75 + 24 - 9 + 54;
      constants[44] = 116 + 118 - 118 + 47;
      constants[45] = 47 + 52 - -50 + 0 ^ 126 + 111 - 150 + 43;
      constants[46] = 0 ^ 0x1f;
      constants[47] = 0x8f ^ 0xbb ^ (0x50 ^ 0x7d);
      constants[48] = 0xaf ^ 0xa9;
      constants[49] = 0x31 ^ 0x38;
      constants[50] = 0x8a ^ 0x81;
      constants[51] = 9 ^ 4;
      constants[52] = 0xa3 ^ 0xb1;
      constants[53] = 51 + 58 - 18 + 85 ^ 74 + 15 - 3 + 77;
      constants[54] = 0xd0 ^ 0xc5;
      constants[55] = 0x1e ^ 0x4e ^ (0x12 ^ 0x54);
      constants[56] = 0xab ^ 0xb3;
      constants[57] = 0xa9 ^ 0x8c;
      constants[58] = 0xbe ^ 0x8a ^ (0x6e ^ 0x50) & ~(0xb8 ^ 0x86);
      constants[59] = 0x59 ^ 0x12;
      constants[60] = 155 + 106 - 256 + 170 ^ 194 + 194 - 289 + 99;
      constants[61] = (0xf6 ^ 0xa8) + (0x4a ^ 0xe) - (76 + 80 - 137 + 118)
            + (0x2a ^ 0x4c);
      constants[62] = (0xdd ^ 0x82) + (0x91 ^ 0xa1) - (0x46 ^ 0x16) + (0x49 ^ 6);
      constants[63] = (0x56 ^ 0x4d) + (0x3a ^ 0x17) - (0x75 ^ 0x7c) + (0xea ^ 0x8c);
      constants[64] = (0x3b ^ 0xf) + (0xd0 ^ 0xa5) - (92 + 109 - 83 + 23)
            + (90 + 91 - 91 + 77);
      constants[65] = 116 + 52 - 88 + 57 + (144 + 9 - -26 + 2) - (~0x480 & 1469)
            + (155 + 181 - 222 + 102);
      constants[66] = 15 + 184 - 181 + 214;
      constants[67] = 132 + 116 - 107 + 37 + (0xd1 ^ 0x93) - (0x2a ^ 0x66)
            + (0x2f ^ 0x78);
      constants[68] = ~0xa62 & 2943;
      constants[69] = ~0x3080 & 12723;
      constants[70] = -(~0x244e & 30335) & (~0x2c08 & 32634);
      constants[71] = ~0x4284 & 17373;
      constants[72] = -(~0x12 & 0x669f) & (~0x1800 & 32766);
   }

   private static boolean isGreater(int three, int one) {
      return three > one;
   }

   private static boolean isAtMost(int two, int one) {
      return two <= one;
   }

   /**
    * Sets the heading and recomputes both velocity components from the current speed, so a later
    * change to speed needs another call for dx and dy to match.
    */
   private void setAngle(int degrees) {
      this.angle = degrees;
      this.dx = this.speed * TrigMath.cosDegrees(degrees) >> constants[0];
      this.dy = this.speed * TrigMath.sinDegrees(degrees) >> constants[0];
   }

   private static boolean isNotEqual(int two, int one) {
      return two != one;
   }
}
