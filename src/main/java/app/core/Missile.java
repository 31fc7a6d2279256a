/*
 * Moves and draws homing projectile effects that live in the shared activeEffects list. Each
 * missile steers toward either a Target or its Launcher, turning by a bounded amount on each
 * update. Two static factories build a missile and append it to that list. On arrival or timeout,
 * update either calls Target.onHit or sets the launcher's enabled flag, then removes the missile.
 * Static state is shared by every instance: stage picks trail and sprite bands, damage and the
 * particles Vector feed render, and shots rotates friendly launch headings. The static block fills
 * the constants and lookup tables at class load, and field initializers and every method depend on
 * them.
 */
package app.core;

import java.util.Vector;

public final class Missile extends Effect {
   /**
    * Sector found by the latest sector pass in update; it indexes both types and values.
    */
   private int index;
   private int x;
   private int y;
   private int dx;
   private int dy;
   /**
    * Angle in MathUtil's units; update either snaps it to the bearing or moves it by
    * constants[18], normalized.
    */
   private int heading;
   private Target target;
   private Launcher launcher;
   private int lane;
   private int offset;
   /**
    * Friendly missiles draw Drawing frames chosen by kind and take their starting heading from the
    * rotating shots counter.
    */
   private boolean friendly;
   /**
    * Raised by constants[2] at each check in update; once it passes constants[16], steering stops
    * and the missile counts as arrived.
    */
   private int age;
   /**
    * Per-sector tables built by initTables: thresholds bounds each angle sector, types gives the
    * sprite frame and values the sixth drawRegion argument for that sector.
    */
   private static int[] values;
   private static byte[] types;
   private static int[] thresholds;
   /**
    * Trail sprites shared by every missile; each update appends one when stage is positive, and
    * advances all of them.
    */
   private static Vector particles;
   /**
    * Static, so the last missile to run the sector pass sets it for every missile rendered
    * afterwards.
    */
   private static int damage;
   private int frame;
   private static int[] constants;
   /**
    * speed reads the constants table in its initializer, so the static block must have
    * run initTables before any Missile is built; the launcher constructor overwrites speed again
    * afterwards.
    */
   private short speed = (short)constants[1];
   private int kind;
   /**
    * Set by spawnFromTarget for all missiles at once; its band picks the trail sprite and the
    * sheet region drawn.
    */
   private static int stage;
   /**
    * Reset to constants[2] by initTables; its product with constants[4] becomes the starting
    * heading of each friendly missile.
    */
   private static int shots;
   /**
    * constants[2] marks a missile homing back to its launcher; constants[3] marks one homing on a
    * target, which must then be non-null.
    */
   private int phase;

   /**
    * Friendly missiles draw a Drawing frame picked by kind and by Clock.ticks modulo a per-kind
    * period. Other missiles draw a missileSheet region picked by stage band and then every shared
    * trail particle, so with stage zero or below only the particles appear.
    */
   public final void render(ScaledGraphics g) {
      if (isNonZero(this.friendly ? 1 : 0)) {
         // Reducing ticks modulo the period lets the isLess chain pick one frame per sub-interval;
         // if the period were 12 with cut points 4, 8 and 12, each frame would show for four
         // ticks.
         int tick = Clock.ticks % constants[23];
         if (isEqual(this.kind, constants[24])) {
            if (isLess(tick, constants[14])) {
               Drawing.drawFrame(g, constants[25], this.x, this.y, constants[3], constants[5]);
            } else {
               Drawing.drawFrame(g, constants[26], this.x, this.y, constants[3], constants[5]);
            }
         } else if (isEqual(this.kind, constants[27])) {
            // If a period exceeds constants[15], ticks from constants[15] upward draw nothing,
            // because the last branch needs tick below constants[15].
            tick = Clock.ticks % constants[28];
            if (isLess(tick, constants[14])) {
               Drawing.drawFrame(g, constants[29], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(tick, constants[30])) {
               Drawing.drawFrame(g, constants[31], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(tick, constants[32])) {
               Drawing.drawFrame(g, constants[29], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(tick, constants[15])) {
               Drawing.drawFrame(g, constants[33], this.x, this.y, constants[3], constants[5]);
            }
         } else if (isEqual(this.kind, constants[34])) {
            tick = Clock.ticks % constants[35];
            if (isLess(tick, constants[14])) {
               Drawing.drawFrame(g, constants[36], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(tick, constants[30])) {
               Drawing.drawFrame(g, constants[37], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(tick, constants[32])) {
               Drawing.drawFrame(g, constants[38], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(tick, constants[15])) {
               Drawing.drawFrame(g, constants[39], this.x, this.y, constants[3], constants[5]);
            }
         } else if (isEqual(this.kind, constants[40])) {
            tick = Clock.ticks % constants[28];
            if (isLess(tick, constants[14])) {
               Drawing.drawFrame(g, constants[41], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(tick, constants[30])) {
               Drawing.drawFrame(g, constants[31], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(tick, constants[32])) {
               Drawing.drawFrame(g, constants[42], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(tick, constants[15])) {
               Drawing.drawFrame(g, constants[33], this.x, this.y, constants[3], constants[5]);
            }
         } else if (isEqual(this.kind, constants[43]) || isEqual(this.kind, constants[44])) {
            tick = Clock.ticks % constants[28];
            if (isLess(tick, constants[14])) {
               Drawing.drawFrame(g, constants[41], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(tick, constants[30])) {
               Drawing.drawFrame(g, constants[31], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(tick, constants[32])) {
               Drawing.drawFrame(g, constants[42], this.x, this.y, constants[3], constants[5]);
            } else if (isLess(tick, constants[15])) {
               Drawing.drawFrame(g, constants[33], this.x, this.y, constants[3], constants[5]);
            }
         }
      } else {
         // Bands are above constants[9], then (constants[11], constants[9]], (constants[13],
         // constants[11]] and (0, constants[13]]; only the top band varies with frame, passing
         // frame times constants[45] as the third argument.
         if (isGreater(stage, constants[9])) {
            g.drawRegion(
               Images.missileSheet,
               constants[3],
               this.frame * constants[45],
               constants[46],
               constants[45],
               damage,
               this.x,
               this.y,
               constants[3]
            );
         } else if (isGreater(stage, constants[11]) && isAtMost(stage, constants[9])) {
            g.drawRegion(
               Images.missileSheet,
               constants[3],
               constants[3],
               constants[22],
               constants[22],
               damage,
               this.x,
               this.y,
               constants[3]
            );
         } else if (isGreater(stage, constants[13]) && isAtMost(stage, constants[11])) {
            // The two lowest bands draw the same region.
            g.drawRegion(
               Images.missileSheet,
               constants[3],
               constants[3],
               constants[30],
               constants[30],
               damage,
               this.x,
               this.y,
               constants[3]
            );
         } else if (isPositive(stage) && isAtMost(stage, constants[13])) {
            g.drawRegion(
               Images.missileSheet,
               constants[3],
               constants[3],
               constants[30],
               constants[30],
               damage,
               this.x,
               this.y,
               constants[3]
            );
         }

         // Null entries are skipped rather than drawn.
         for (int i = constants[3]; isLess(i, particles.size()); i++) {
            AnimatedSprite particle;
            if (isNotNull(particle = (AnimatedSprite)particles.elementAt(i))) {
               particle.draw(g);
            }
         }
      }
   }

   public static void clears() {
   }

   public static void spawnFromTarget(int x, int y, boolean friendly, short newStage, int kind, int lane, int offset, Target target) {
      // Overwritten before construction, so the new value also changes trail and sprite choice for
      // missiles already in flight.
      stage = newStage;
      activeEffects.addElement(new Missile(x, y, friendly, kind, lane, offset, target));
   }

   public static void spawnFromLauncher(int x, int y, Launcher launcher) {
      // Launcher missiles keep whatever stage the last spawnFromTarget call set.
      activeEffects.addElement(new Missile(x, y, launcher));
   }

   public final void update() {
      AnimatedSprite trail;
      // Same stage bands as render; each band gives AnimatedSprite a different third argument, and
      // with stage zero or below no trail is added.
      if (isGreater(stage, constants[9])) {
         trail = new AnimatedSprite(this.x, this.y, constants[10]);
         particles.addElement(trail);
      } else if (isGreater(stage, constants[11]) && isAtMost(stage, constants[9])) {
         trail = new AnimatedSprite(this.x, this.y, constants[12]);
         particles.addElement(trail);
      } else if (isGreater(stage, constants[13]) && isAtMost(stage, constants[11])) {
         trail = new AnimatedSprite(this.x, this.y, constants[14]);
         particles.addElement(trail);
      } else if (isPositive(stage) && isAtMost(stage, constants[13])) {
         trail = new AnimatedSprite(this.x, this.y, constants[5]);
         particles.addElement(trail);
      }

      // Only missiles with a target run this sector pass; launcher missiles go straight to the
      // phase check.
      if (isNotNull(this.target)) {
         int offsetX = this.target.x - this.x;
         // Aims above target.y by target.size shifted right by constants[2].
         int offsetY = this.target.y - (this.target.size >> constants[2]) - this.y;
         this.age += constants[2];
         // Steers only while at least one axis gap is still constants[15] or more and age has not
         // passed constants[16].
         if ((!isLess(MathUtil.abs(offsetX), constants[15]) || isAtLeast(MathUtil.abs(offsetY), constants[15])) && isAtMost(this.age, constants[16])) {
            int bearing = MathUtil.atan(offsetX, offsetY);
            // Heading changes only if the bearing difference is below constants[4] or the squared
            // distance exceeds constants[17]. Within constants[18] it snaps to the bearing;
            // otherwise it turns by constants[18], with the sign of the turn chosen from the sign
            // and size of the difference.
            if (!isAtLeast(Math.abs(bearing - this.heading), constants[4]) || isGreater(offsetX * offsetX + offsetY * offsetY, constants[17])) {
               if (isLess(Math.abs(bearing - this.heading), constants[18])) {
                  this.heading = bearing;
               } else if (!isNonNegative(bearing - this.heading) || isAtLeast(bearing - this.heading, constants[8])) {
                  if (isAtLeast(bearing - this.heading, constants[19])) {
                     this.heading = MathUtil.normalizeAngle(this.heading - constants[18]);
                  } else {
                     this.heading = MathUtil.normalizeAngle(this.heading + constants[18]);
                  }
               } else {
                  this.heading = MathUtil.normalizeAngle(this.heading + constants[18]);
               }
            }

            // Speed ramps up by constants[21] per pass until it reaches constants[20].
            if (isLess(this.speed, constants[20])) {
               this.speed += constants[21];
            }

            // Right shift by constants[0] divides by two to that power, rounding down.
            this.dx = this.speed * MathUtil.cos(this.heading) >> constants[0];
            this.dy = this.speed * MathUtil.sin(this.heading) >> constants[0];
            // Addition binds tighter than >>, so the step is (offsetX + dx) >> constants[0], a
            // fraction of the gap plus the velocity; with a gap of 40, dx of 8 and a shift of 3
            // the step is 6, and a sum of -7 shifted by 1 gives -4.
            offsetX = offsetX + this.dx >> constants[0];
            this.x += offsetX;
            offsetY = offsetY + this.dy >> constants[0];
            this.y += offsetY;
            // Direction of the step just taken, with y negated before the atan call.
            int direction = MathUtil.atan(offsetX, -offsetY);

            // find the angle sector that selects the sprite frame and transform
            int sector;
            for (sector = constants[3];
               isLess(sector, thresholds.length - constants[2])
                  && !(isAtLeast(direction, thresholds[sector]) && isAtMost(direction, thresholds[sector + constants[2]]));
               sector++
            ) {
            }

            // values has constants[15] entries, so a sector at or past that falls back to
            // constants[3] and keeps index inside values.
            if (isAtLeast(sector, constants[15])) {
               sector = constants[3];
            }

            this.index = sector;
            // frame and damage persist for later render calls until the next sector pass.
            this.frame = types[this.index];
            damage = values[this.index];
         }
      }

      int deltaX = constants[3];
      int deltaY = constants[3];
      if (isNonZero(this.phase)) {
         if (isEqual(this.phase, constants[2])) {
            // Aims constants[0] above launcher.y.
            deltaX = this.launcher.x - this.x;
            deltaY = this.launcher.y - constants[0] - this.y;
            this.age += constants[2];
            // Arrived when both gaps are under constants[15], or timed out once age passes
            // constants[16]; returning right after removal keeps the missile from moving again.
            if (isLess(MathUtil.abs(deltaX), constants[15]) && !isAtLeast(MathUtil.abs(deltaY), constants[15]) || isGreater(this.age, constants[16])) {
               this.launcher.enabled = constants[2] != 0;
               activeEffects.removeElement(this);
               return;
            }
         }
      } else {
         // No null check here, so target missiles need a non-null target.
         deltaX = this.target.x - this.x;
         deltaY = this.target.y - constants[0] - this.y;
         this.age += constants[2];
         // While target.state is constants[12] or constants[22], the missile also jumps by the gap
         // divided by constants[10] (truncating toward zero); the later step still uses the gap
         // measured before this jump.
         if (isEqual(this.target.state, constants[12]) || isEqual(this.target.state, constants[22])) {
            this.x += (this.target.x - this.x) / constants[10];
            this.y = this.y + (this.target.y - this.y) / constants[10];
         }

         if (isLess(MathUtil.abs(deltaX), constants[15]) && !isAtLeast(MathUtil.abs(deltaY), constants[15]) || isGreater(this.age, constants[16])) {
            // Hands lane, offset, friendly and kind to the target, then leaves the effect list.
            this.target.onHit(this.lane, this.offset, this.friendly, this.kind);
            activeEffects.removeElement(this);
            return;
         }
      }

      // Same turn rule as the sector pass but using the goal gap; a target missile can therefore
      // turn twice in one update.
      int bearing = MathUtil.atan(deltaX, deltaY);
      if (!isAtLeast(Math.abs(bearing - this.heading), constants[4]) || isGreater(deltaX * deltaX + deltaY * deltaY, constants[17])) {
         if (isLess(Math.abs(bearing - this.heading), constants[18])) {
            this.heading = bearing;
         } else if (!isNonNegative(bearing - this.heading) || isAtLeast(bearing - this.heading, constants[8])) {
            if (isAtLeast(bearing - this.heading, constants[19])) {
               this.heading = MathUtil.normalizeAngle(this.heading - constants[18]);
            } else {
               this.heading = MathUtil.normalizeAngle(this.heading + constants[18]);
            }
         } else {
            this.heading = MathUtil.normalizeAngle(this.heading + constants[18]);
         }
      }

      // Same shifted step as the sector pass, using dx and dy from the last setHeading call or
      // sector pass.
      deltaX = deltaX + this.dx >> constants[0];
      this.x += deltaX;
      deltaY = deltaY + this.dy >> constants[0];
      this.y += deltaY;

      // With several missiles alive, each particle advances once per missile update; particles
      // past frame constants[5] are dropped.
      for (int i = constants[3]; isLess(i, particles.size()); i++) {
         AnimatedSprite particle;
         (particle = (AnimatedSprite)particles.elementAt(i)).advance();
         if (isGreater(particle.frame, constants[5])) {
            particles.removeElementAt(i);
         }
      }
   }

   /**
    * Keeps dx and dy consistent with the heading, using the same fixed-point shift as update.
    */
   private void setHeading(int heading) {
      this.heading = heading;
      this.dx = this.speed * MathUtil.cos(heading) >> constants[0];
      this.dy = this.speed * MathUtil.sin(heading) >> constants[0];
   }

   /**
    * The side test picks a heading, but the assignments after it replace speed, heading, dx and
    * dy, so every launcher missile starts at heading constants[8] with speed constants[1].
    */
   private Missile(int x, int y, Launcher launcher) {
      this.frame = constants[3];
      this.phase = constants[2];
      this.x = x;
      this.y = y;
      this.launcher = launcher;
      if (isGreater(x, launcher.x)) {
         setHeading(constants[6]);
      } else {
         setHeading(constants[7]);
      }

      this.speed = (short)constants[1];
      this.heading = constants[8];
      this.dx = this.speed * MathUtil.cos(this.heading) >> constants[0];
      this.dy = this.speed * MathUtil.sin(this.heading) >> constants[0];
   }

   private Missile(int x, int y, boolean friendly, int kind, int lane, int offset, Target target) {
      this.frame = constants[3];
      this.phase = constants[3];
      this.x = x;
      this.y = y;
      this.friendly = friendly;
      this.kind = kind;
      this.lane = lane;
      this.offset = offset;
      this.target = target;
      if (isNonZero(friendly ? 1 : 0)) {
         // shots is static, so friendly missiles share one rotation; after it exceeds constants[5]
         // it restarts at constants[2].
         this.setHeading(this.shots * constants[4]);
         this.shots += constants[2];
         if (isGreater(this.shots, constants[5])) {
            this.shots = constants[2];
         }
      } else if (isGreater(x, target.x)) {
         this.setHeading(constants[6]);
      } else {
         this.setHeading(constants[7]);
      }
   }

   /**
    * initConstants must run first because every index and value below reads it. Calling this again
    * discards existing trail particles and resets damage and shots.
    */
   public static void initTables() {
      initConstants();
      particles = new Vector();
      damage = constants[3];
      shots = constants[2];
      // Slots not assigned below keep the default byte value of zero.
      byte[] typeTable = new byte[constants[47]];
      typeTable[constants[3]] = (byte)constants[3];
      typeTable[constants[2]] = (byte)constants[2];
      typeTable[constants[10]] = (byte)constants[10];
      typeTable[constants[5]] = (byte)constants[2];
      typeTable[constants[14]] = (byte)constants[3];
      typeTable[constants[12]] = (byte)constants[2];
      typeTable[constants[48]] = (byte)constants[10];
      typeTable[constants[23]] = (byte)constants[2];
      typeTable[constants[30]] = (byte)constants[3];
      typeTable[constants[49]] = (byte)constants[2];
      typeTable[constants[0]] = (byte)constants[10];
      typeTable[constants[50]] = (byte)constants[2];
      typeTable[constants[32]] = (byte)constants[3];
      typeTable[constants[51]] = (byte)constants[2];
      typeTable[constants[22]] = (byte)constants[10];
      typeTable[constants[18]] = (byte)constants[2];
      typeTable[constants[15]] = (byte)constants[3];
      typeTable[constants[35]] = (byte)constants[2];
      typeTable[constants[52]] = (byte)constants[10];
      typeTable[constants[53]] = (byte)constants[2];
      typeTable[constants[28]] = (byte)constants[3];
      typeTable[constants[54]] = (byte)constants[2];
      typeTable[constants[55]] = (byte)constants[10];
      typeTable[constants[45]] = (byte)constants[2];
      typeTable[constants[56]] = (byte)constants[3];
      types = typeTable;
      int[] valueTable;
      (valueTable = new int[constants[15]])[constants[3]] = constants[3];
      valueTable[constants[2]] = constants[3];
      valueTable[constants[10]] = constants[3];
      valueTable[constants[5]] = constants[23];
      valueTable[constants[14]] = constants[48];
      valueTable[constants[12]] = constants[48];
      valueTable[constants[48]] = constants[48];
      valueTable[constants[23]] = constants[10];
      valueTable[constants[30]] = constants[10];
      valueTable[constants[49]] = constants[5];
      valueTable[constants[0]] = constants[5];
      valueTable[constants[50]] = constants[14];
      valueTable[constants[32]] = constants[12];
      valueTable[constants[51]] = constants[12];
      valueTable[constants[22]] = constants[12];
      valueTable[constants[18]] = constants[2];
      values = valueTable;
      int[] thresholdTable;
      (thresholdTable = new int[constants[52]])[constants[3]] = constants[3];
      thresholdTable[constants[2]] = constants[18];
      thresholdTable[constants[10]] = constants[57];
      thresholdTable[constants[5]] = constants[58];
      thresholdTable[constants[14]] = constants[59];
      thresholdTable[constants[12]] = constants[60];
      thresholdTable[constants[48]] = constants[61];
      thresholdTable[constants[23]] = constants[62];
      thresholdTable[constants[30]] = constants[63];
      thresholdTable[constants[49]] = constants[64];
      thresholdTable[constants[0]] = constants[65];
      thresholdTable[constants[50]] = constants[66];
      thresholdTable[constants[32]] = constants[67];
      thresholdTable[constants[51]] = constants[68];
      thresholdTable[constants[22]] = constants[69];
      thresholdTable[constants[18]] = constants[70];
      thresholdTable[constants[15]] = constants[71];
      thresholdTable[constants[35]] = constants[72];
      thresholds = thresholdTable;
   }

   private static void initConstants() {
      // Every other method indexes this 73-entry table, so it must be filled before initTables
      // builds the lookup tables and before any speed initializer runs.
      constants = new int[73];
      constants[0] = 0xb3 ^ 0xba ^ "   ".length();
      constants[1] = -(~0x1530 & 0x7f7d) & (~0x1003 & 0x7b4f);
      constants[2] = " ".length();
      constants[3] = (0x50 ^ 0x43 ^ (0x15 ^ 0xf)) & (180 + 19 - 131 + 139 ^ 156 + 89 - 223 + 176 ^ -" ".length());
      constants[4] = 0x81 ^ 0xb1 ^ (0xc2 ^ 0xa8);
      constants[5] = "   ".length();
      constants[6] = 99 + 164 - 84 + 61;
      constants[7] = -(~0x9a1 & 0x1bb5) & (~0x4040 & 0x537f);
      constants[8] = 110 + 25 - 16 + 10 + (0x5b ^ 0x7d) - (8 ^ 0x65) + (0xee ^ 0x94);
      constants[9] = 0x36 ^ 0x3e ^ (0x5f ^ 0x33);
      constants[10] = "  ".length();
      constants[11] = 0xd5 ^ 0x93 ^ (0xe7 ^ 0x93);
      constants[12] = 30 + 91 - 21 + 57 ^ 95 + 6 - 87 + 138;
      constants[13] = 0x42 ^ 0x5c;
      constants[14] = 0x1b ^ 0x1f;
      constants[15] = 0xd3 ^ 0xc3;
      constants[16] = 0xd4 ^ 0x8c ^ (0x1f ^ 0x7b);
      constants[17] = -(~0x108e & 0x7bfe) & (~0x400 & 0x7f6f);
      constants[18] = 4 ^ 0xb;
      constants[19] = -(81 + 136 - 162 + 125);
      constants[20] = -(~0x2122 & 0x2bba) & (~0x4060 & 0x6af7);
      constants[21] = ~0x40ea & 0x44ea;
      constants[22] = 150 + 27 - 70 + 63 ^ 92 + 51 - -13 + 8;
      constants[23] = 0x54 ^ 0x6d ^ (0xaa ^ 0x94);
      constants[24] = 164 + 93 - 178 + 126 ^ 69 + 117 - 0 + 5;
      constants[25] = -(~0x892 & 0x7ad7) & (~8 & 0x775f);
      constants[26] = -(~0xd10 & 0x1fd5) & (~0x800 & 0x1fdf);
      constants[27] = 0xea ^ 0x99;
      constants[28] = 0x9c ^ 0x88;
      constants[29] = ~0x1090 & 0x15f3;
      constants[30] = 0x51 ^ 0x59;
      constants[31] = -(~0x4831 & 0x6abb) & (~0x5812 & 0x7fff);
      constants[32] = 122 + 90 - 130 + 55 ^ 102 + 84 - 97 + 44;
      constants[33] = ~0x5288 & 0x57ee;
      constants[34] = 0x46 ^ 0x32;
      constants[35] = 0x39 ^ 0x28;
      constants[36] = ~0x1280 & 0x17f7;
      constants[37] = ~0x2805 & 0x2d7d;
      constants[38] = -(~0x53a & 0x57bf) & (~0x2800 & 0x7ffd);
      constants[39] = -(~0xea2 & 0x2ea7) & (~0x1a00 & 0x3f7e);
      constants[40] = (0x5b ^ 0x52) + (0x59 ^ 0x1e) - -(0xbc ^ 0x96) + (0xb9 ^ 0xa8);
      constants[41] = ~0 & 0x5b3;
      constants[42] = ~0x2a42 & 0x2ff7;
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
      constants[61] = (0xf6 ^ 0xa8) + (0x4a ^ 0xe) - (76 + 80 - 137 + 118) + (0x2a ^ 0x4c);
      constants[62] = (0xdd ^ 0x82) + (0x91 ^ 0xa1) - (0x46 ^ 0x16) + (0x49 ^ 6);
      constants[63] = (0x56 ^ 0x4d) + (0x3a ^ 0x17) - (0x75 ^ 0x7c) + (0xea ^ 0x8c);
      constants[64] = (0x3b ^ 0xf) + (0xd0 ^ 0xa5) - (92 + 109 - 83 + 23) + (90 + 91 - 91 + 77);
      constants[65] = 116 + 52 - 88 + 57 + (144 + 9 - -26 + 2) - (~0x480 & 0x5bd) + (155 + 181 - 222 + 102);
      constants[66] = 15 + 184 - 181 + 214;
      constants[67] = 132 + 116 - 107 + 37 + (0xd1 ^ 0x93) - (0x2a ^ 0x66) + (0x2f ^ 0x78);
      constants[68] = ~0xa62 & 0xb7f;
      constants[69] = ~0x3080 & 0x31b3;
      constants[70] = -(~0x244e & 0x767f) & (~0x2c08 & 0x7f7a);
      constants[71] = ~0x4284 & 0x43dd;
      constants[72] = -(~0x12 & 0x669f) & (~0x1800 & 0x7ffe);
   }

   /**
    * Single-operator comparison helpers used by most branches in this class.
    */
   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   static {
      // Runs at class load, so the tables exist before any instance's speed initializer reads
      // constants.
      Static.regClass(16);
      initTables();
   }
}
