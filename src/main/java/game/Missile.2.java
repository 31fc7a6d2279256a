/*
 * Moves and draws homing projectiles: two factory methods queue a new missile on the inherited
 * pending list, update steers each one toward a Player target or back toward a Spawner every tick,
 * and render draws either a tick-cycled sprite for guided missiles or a region of the missile
 * image for unguided ones. Every tuning number comes from the static constants table, which the
 * static initializer fills through cinitclone before any instance exists. Several values are
 * shared by all instances: weaponLevel from the latest spawnGuided call, nextBurst, the frameBase
 * transform written by whichever missile updated last, and the children trail list.
 */
package game;

import java.util.Vector;

public final class Missile extends EffectLayer {
    private int posX;
    private int posY;
    private int slotX;
    private int slotY;
    /**
     * Selects the sprite set in render and is passed on to target.hit on arrival.
     */
    private int kind;
    private boolean guided;
    /**
     * Set only by the guided constructor; the spawner constructor leaves it null and sets source
     * instead.
     */
    private Player target;
    private Spawner source;
    /**
     * Angle in TrigMath units; setHeading keeps velX and velY in step with it.
     */
    private int heading;
    private int index;
    private int frame;
    /**
     * Tick counter compared against constants[16] for timeout; one update call can add to it
     * twice, once in the homing block and once in a state branch.
     */
    private int age;
    private int velX;
    private int velY;
    /**
     * Chooses what update steers toward: the value 0 sends it to target, constants[2] sends it
     * back to source, and other values leave both deltas at constants[3].
     */
    private int state;
    private int burst;
    private short speed;
    /**
     * Carries the fan position from one guided spawn to the next, so successive missiles leave at
     * different headings.
     */
    private static int nextBurst;
    /**
     * A single list for all missiles, so each update appends trail sprites to it and advances the
     * whole list, not just this missile's share.
     */
    private static Vector children;
    /**
     * Static, so the level from the latest spawnGuided call decides the trail type and body image
     * of every missile, including ones spawned earlier.
     */
    private static int weaponLevel;

    /**
     * Stores the level globally before constructing; when guided is false the constructor reads
     * target.x, so target must then be non-null.
     */
    public static void spawnGuided(int x, int y, boolean guided, short level, int kind, int slotX, int slotY, Player target) {
        weaponLevel = level;
        pending.addElement(new Missile(x, y, guided, kind, slotX, slotY, target));
    }

    /**
     * Queues a missile whose update returns it to the given spawner and then sets that spawner's
     * active flag.
     */
    public static void spawnFromSource(int x, int y, Spawner source) {
        pending.addElement(new Missile(x, y, source));
    }

    /**
     * Speed is assigned before any setHeading call because setHeading derives velX and velY from
     * the current speed.
     */
    private Missile(int x, int y, boolean guided, int kind, int slotX, int slotY, Player target) {
        this.speed = (short)constants[1];
        this.frame = constants[3];
        this.burst = nextBurst;
        this.state = constants[3];
        this.posX = x;
        this.posY = y;
        this.guided = guided;
        this.kind = kind;
        this.slotX = slotX;
        this.slotY = slotY;
        this.target = target;
        if (guided) {
            // Fan heading: if nextBurst is b, this missile gets b times constants[4] and the next
            // gets b plus one times constants[4], until burst passes constants[5] and wraps back
            // to constants[2].
            this.setHeading(this.burst * constants[4]);
            ++this.burst;
            if (this.burst > constants[5]) {
                this.burst = constants[2];
            }
            nextBurst = this.burst;
        } else if (x > target.x) {
            this.setHeading(constants[6]);
        } else {
            this.setHeading(constants[7]);
        }
    }

    /**
     * State constants[2] makes update steer this missile back toward source instead of toward a
     * target.
     */
    private Missile(int x, int y, Spawner source) {
        this.speed = (short)constants[1];
        this.burst = constants[2];
        this.frame = constants[3];
        this.state = constants[2];
        this.posX = x;
        this.posY = y;
        this.source = source;
        if (x > source.x) {
            this.setHeading(constants[6]);
        } else {
            this.setHeading(constants[7]);
        }
        // The heading set by the side test above is replaced here, so the missile leaves on
        // heading constants[8] whichever side of the spawner it started, with velocity recomputed
        // inline instead of through setHeading.
        this.speed = (short)constants[1];
        this.heading = constants[8];
        this.velX = this.speed * TrigMath.cosine(this.heading) >> constants[0];
        this.velY = this.speed * TrigMath.sine(this.heading) >> constants[0];
    }

    public final void update() {
        AnimatedSprite child;
        int i;
        // Four weaponLevel bands each append a different AnimatedSprite type at the current
        // position; for example, a level above constants[11] and at most constants[9] gives type
        // constants[12], and levels at or below constants[3] add nothing.
        if (weaponLevel > constants[9]) {
            child = new AnimatedSprite(this.posX, this.posY, constants[10]);
            children.addElement((Object)child);
        } else if (weaponLevel > constants[11] && weaponLevel <= constants[9]) {
            child = new AnimatedSprite(this.posX, this.posY, constants[12]);
            children.addElement((Object)child);
        } else if (weaponLevel > constants[13] && weaponLevel <= constants[11]) {
            child = new AnimatedSprite(this.posX, this.posY, constants[14]);
            children.addElement((Object)child);
        } else if (weaponLevel > constants[3] && weaponLevel <= constants[13]) {
            child = new AnimatedSprite(this.posX, this.posY, constants[5]);
            children.addElement((Object)child);
        }
        if (this.target != null) {
            int deltaX = this.target.x - this.posX;
            // Aims at target.y minus the target height shifted right by constants[2], a point
            // above the target's y by part of its height, not at its y itself.
            int deltaY = this.target.y - (this.target.height >> constants[2]) - this.posY;
            this.age += constants[2];
            // Homing runs only while the missile is outside a box of constants[15] on either axis
            // and age has not passed constants[16].
            if ((TrigMath.abs(deltaX) >= constants[15] || TrigMath.abs(deltaY) >= constants[15]) && this.age <= constants[16]) {
                int heading = TrigMath.arcTangent(deltaX, deltaY);
                // turn towards the target in steps unless it is far away and almost behind
                if (Math.abs(heading - this.heading) < constants[4] || deltaX * deltaX + deltaY * deltaY > constants[17]) {
                    // Differences smaller than one step snap straight to the desired heading, so
                    // the turn never overshoots it.
                    if (Math.abs(heading - this.heading) < constants[18]) {
                        this.heading = heading;
                    } else if (heading - this.heading >= 0 && heading - this.heading < constants[8] || heading - this.heading < constants[19]) {
                        this.heading = TrigMath.normalizeAngle(this.heading + constants[18]);
                    } else {
                        this.heading = TrigMath.normalizeAngle(this.heading - constants[18]);
                    }
                }
                // Speed grows by constants[21] each homing tick until it is no longer below
                // constants[20].
                if (this.speed < constants[20]) {
                    this.speed += constants[21];
                }
                this.velX = this.speed * TrigMath.cosine(this.heading) >> constants[0];
                this.velY = this.speed * TrigMath.sine(this.heading) >> constants[0];
                // Addition binds tighter than the shift, so the step is the sum of the remaining
                // gap and the velocity scaled down by constants[0]; the missile closes a fraction
                // of the distance plus its own velocity each tick.
                int velXPx = deltaX + this.velX >> constants[0];
                this.posX += velXPx;
                int velYPx = deltaY + this.velY >> constants[0];
                this.posY += velYPx;
                // The vertical step is negated here, so this angle uses y flipped relative to the
                // steering angle computed above; it only picks the sprite.
                heading = TrigMath.arcTangent(velXPx, -velYPx);
                // pick the sprite frame matching the direction of travel
                this.index = constants[3];
                // Scans consecutive pairs of HEARTS, so the boundaries must rise with the index;
                // the loop stops one short of the end because it reads HEARTS at i plus
                // constants[2].
                for (i = constants[3]; i < HEARTS.length - constants[2]; ++i) {
                    if (heading >= HEARTS[i] && heading <= HEARTS[i + constants[2]]) {
                        // Buckets at or past constants[15] fold back to constants[3], keeping
                        // index below constants[15], the length of FONT_PATTERNS; if no bucket
                        // matches, index stays constants[3].
                        this.index = i >= constants[15] ? constants[3] : i;
                        break;
                    }
                }
                this.frame = FRAME_COUNT_SETS[this.index];
                // frameBase is static, so the transform render uses is the one from whichever
                // missile ran this block last.
                frameBase = FONT_PATTERNS[this.index];
            }
        }
        // Defaults for states that neither branch handles; steering and movement below then use
        // these values.
        int deltaX = constants[3];
        int deltaY = constants[3];
        if (this.state != 0) {
            if (this.state == constants[2]) {
                deltaX = this.source.x - this.posX;
                deltaY = this.source.y - constants[0] - this.posY;
                this.age += constants[2];
                // Arrival inside the constants[15] box or a timeout past constants[16] ends the
                // missile, and the return skips the trail advance below for this tick.
                if (TrigMath.abs(deltaX) < constants[15] && TrigMath.abs(deltaY) < constants[15] || this.age > constants[16]) {
                    // The comparison turns the int constant into the boolean stored in active.
                    this.source.active = (constants[2] != 0);
                    pending.removeElement((Object)this);
                    return;
                }
            }
        } else {
            // This branch dereferences target, so it must only run for missiles built with one.
            deltaX = this.target.x - this.posX;
            deltaY = this.target.y - constants[0] - this.posY;
            this.age += constants[2];
            // In the two matching target phases the missile is also pulled by the gap divided by
            // constants[10], truncated toward zero by integer division.
            if (this.target.phase == constants[12] || this.target.phase == constants[22]) {
                this.posX += (this.target.x - this.posX) / constants[10];
                this.posY += (this.target.y - this.posY) / constants[10];
            }
            if (TrigMath.abs(deltaX) < constants[15] && TrigMath.abs(deltaY) < constants[15] || this.age > constants[16]) {
                // Reports the hit with this missile's slot coordinates, guided flag and kind
                // before removing it from pending.
                this.target.hit(this.slotX, this.slotY, this.guided, this.kind);
                pending.removeElement((Object)this);
                return;
            }
        }
        // Same turn rule as the homing block, applied to the state deltas; velX and velY are not
        // recomputed here, so the movement below still uses the velocity from the homing block or
        // the constructor.
        int heading = TrigMath.arcTangent(deltaX, deltaY);
        if (Math.abs(heading - this.heading) < constants[4] || deltaX * deltaX + deltaY * deltaY > constants[17]) {
            if (Math.abs(heading - this.heading) < constants[18]) {
                this.heading = heading;
            } else if (heading - this.heading >= 0 && heading - this.heading < constants[8] || heading - this.heading < constants[19]) {
                this.heading = TrigMath.normalizeAngle(this.heading + constants[18]);
            } else {
                this.heading = TrigMath.normalizeAngle(this.heading - constants[18]);
            }
        }
        int velXPx = deltaX + this.velX >> constants[0];
        this.posX += velXPx;
        int velYPx = deltaY + this.velY >> constants[0];
        this.posY += velYPx;
        // Advances each shared trail sprite and drops it once its frameIndex passes constants[5];
        // with several live missiles the list advances several times per tick.
        for (i = constants[3]; i < children.size(); ++i) {
            child = (AnimatedSprite)children.elementAt(i);
            child.advance();
            if (child.frameIndex > constants[5]) {
                children.removeElementAt(i);
            }
        }
    }

    /**
     * Guided missiles pick a sprite id by kind and game tick; unguided ones draw a region of
     * GameData.missileImage followed by the shared trail.
     */
    public final void render(ScaledGraphics canvasGraphics) {
        int i;
        if (this.guided) {
            i = Game.tick % constants[23];
            // Kind constants[24] alternates between two sprites, switching when the tick phase
            // modulo constants[23] reaches constants[14].
            if (this.kind == constants[24]) {
                if (i < constants[14]) {
                    Renderer.drawSprite(canvasGraphics, constants[25], this.posX, this.posY, constants[3], constants[5]);
                } else {
                    Renderer.drawSprite(canvasGraphics, constants[26], this.posX, this.posY, constants[3], constants[5]);
                }
            } else if (this.kind == constants[27]) {
                // Four-phase cycle over constants[28] ticks with phase limits constants[14],
                // constants[30], constants[32] and constants[15]; phases at or past constants[15]
                // draw nothing.
                i = Game.tick % constants[28];
                if (i < constants[14]) {
                    Renderer.drawSprite(canvasGraphics, constants[29], this.posX, this.posY, constants[3], constants[5]);
                } else if (i < constants[30]) {
                    Renderer.drawSprite(canvasGraphics, constants[31], this.posX, this.posY, constants[3], constants[5]);
                } else if (i < constants[32]) {
                    Renderer.drawSprite(canvasGraphics, constants[29], this.posX, this.posY, constants[3], constants[5]);
                } else if (i < constants[15]) {
                    Renderer.drawSprite(canvasGraphics, constants[33], this.posX, this.posY, constants[3], constants[5]);
                }
            } else if (this.kind == constants[34]) {
                // Same four-phase pattern, but over a cycle of constants[35] ticks and with its
                // own four sprite ids.
                i = Game.tick % constants[35];
                if (i < constants[14]) {
                    Renderer.drawSprite(canvasGraphics, constants[36], this.posX, this.posY, constants[3], constants[5]);
                } else if (i < constants[30]) {
                    Renderer.drawSprite(canvasGraphics, constants[37], this.posX, this.posY, constants[3], constants[5]);
                } else if (i < constants[32]) {
                    Renderer.drawSprite(canvasGraphics, constants[38], this.posX, this.posY, constants[3], constants[5]);
                } else if (i < constants[15]) {
                    Renderer.drawSprite(canvasGraphics, constants[39], this.posX, this.posY, constants[3], constants[5]);
                }
            } else if (this.kind == constants[40]) {
                i = Game.tick % constants[28];
                if (i < constants[14]) {
                    Renderer.drawSprite(canvasGraphics, constants[41], this.posX, this.posY, constants[3], constants[5]);
                } else if (i < constants[30]) {
                    Renderer.drawSprite(canvasGraphics, constants[31], this.posX, this.posY, constants[3], constants[5]);
                } else if (i < constants[32]) {
                    Renderer.drawSprite(canvasGraphics, constants[42], this.posX, this.posY, constants[3], constants[5]);
                } else if (i < constants[15]) {
                    Renderer.drawSprite(canvasGraphics, constants[33], this.posX, this.posY, constants[3], constants[5]);
                }
            } else if (!(this.kind != constants[43]) || !(this.kind != constants[44])) {
                i = Game.tick % constants[28];
                if (i < constants[14]) {
                    Renderer.drawSprite(canvasGraphics, constants[41], this.posX, this.posY, constants[3], constants[5]);
                } else if (i < constants[30]) {
                    Renderer.drawSprite(canvasGraphics, constants[31], this.posX, this.posY, constants[3], constants[5]);
                } else if (i < constants[32]) {
                    Renderer.drawSprite(canvasGraphics, constants[42], this.posX, this.posY, constants[3], constants[5]);
                } else if (i < constants[15]) {
                    Renderer.drawSprite(canvasGraphics, constants[33], this.posX, this.posY, constants[3], constants[5]);
                }
            }
        } else {
            // Body region follows the same weaponLevel bands as the trail in update; levels at or
            // below constants[3] draw no body.
            if (weaponLevel > constants[9]) {
                // Only the top band offsets the source by frame times constants[45], so the frame
                // chosen in update picks the image section; every band passes the shared frameBase
                // after the region size.
                canvasGraphics.drawRegion(GameData.missileImage, constants[3], this.frame * constants[45], constants[46], constants[45], frameBase, this.posX, this.posY, constants[3]);
            } else if (weaponLevel > constants[11] && weaponLevel <= constants[9]) {
                canvasGraphics.drawRegion(GameData.missileImage, constants[3], constants[3], constants[22], constants[22], frameBase, this.posX, this.posY, constants[3]);
            } else if (weaponLevel > constants[13] && weaponLevel <= constants[11]) {
                canvasGraphics.drawRegion(GameData.missileImage, constants[3], constants[3], constants[30], constants[30], frameBase, this.posX, this.posY, constants[3]);
            } else if (weaponLevel > constants[3] && weaponLevel <= constants[13]) {
                canvasGraphics.drawRegion(GameData.missileImage, constants[3], constants[3], constants[30], constants[30], frameBase, this.posX, this.posY, constants[3]);
            }
            // Trail sprites are drawn only from unguided missiles, and each of them draws the
            // whole shared list.
            for (i = constants[3]; i < children.size(); ++i) {
                final AnimatedSprite child = (AnimatedSprite)children.elementAt(i);
                if (child != null) {
                    child.render(canvasGraphics);
                }
            }
        }
    }

    /**
     * Velocity is speed times cosine or sine, shifted right by constants[0], so callers must set
     * speed first.
     */
    private void setHeading(int heading) {
        this.heading = heading;
        this.velX = this.speed * TrigMath.cosine(heading) >> constants[0];
        this.velY = this.speed * TrigMath.sine(heading) >> constants[0];
    }

    public static void clears() {
    }

    /**
     * Per-direction-bucket tables read by update: frame values, transforms stored in frameBase,
     * and the boundary angles of each bucket.
     */
    private static byte[] FRAME_COUNT_SETS;
    private static int[] FONT_PATTERNS;
    private static int[] HEARTS;
    /**
     * Transform shared by every missile; cinitclone resets it to constants[3].
     */
    private static int frameBase;
    private static int[] constants;
    
    /**
     * Builds the table of constants[0x49]-indexed values that all other methods read; it must run
     * before any constructor, update, render or table fill, which cinitclone ensures.
     */
    private static void initConstants() {
        constants = new int[0x49];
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
     * Fills the three direction tables with sizes constants[47], constants[15] and constants[52];
     * the first element of each is stored together with the allocation.
     */
    private static void initFrameCounts() {
        (Missile.FRAME_COUNT_SETS = new byte[Missile.constants[47]])[Missile.constants[3]] = (byte)Missile.constants[3];
        Missile.FRAME_COUNT_SETS[Missile.constants[2]] = (byte)Missile.constants[2];
        Missile.FRAME_COUNT_SETS[Missile.constants[10]] = (byte)Missile.constants[10];
        Missile.FRAME_COUNT_SETS[Missile.constants[5]] = (byte)Missile.constants[2];
        Missile.FRAME_COUNT_SETS[Missile.constants[14]] = (byte)Missile.constants[3];
        Missile.FRAME_COUNT_SETS[Missile.constants[12]] = (byte)Missile.constants[2];
        Missile.FRAME_COUNT_SETS[Missile.constants[48]] = (byte)Missile.constants[10];
        Missile.FRAME_COUNT_SETS[Missile.constants[23]] = (byte)Missile.constants[2];
        Missile.FRAME_COUNT_SETS[Missile.constants[30]] = (byte)Missile.constants[3];
        Missile.FRAME_COUNT_SETS[Missile.constants[49]] = (byte)Missile.constants[2];
        Missile.FRAME_COUNT_SETS[Missile.constants[0]] = (byte)Missile.constants[10];
        Missile.FRAME_COUNT_SETS[Missile.constants[50]] = (byte)Missile.constants[2];
        Missile.FRAME_COUNT_SETS[Missile.constants[32]] = (byte)Missile.constants[3];
        Missile.FRAME_COUNT_SETS[Missile.constants[51]] = (byte)Missile.constants[2];
        Missile.FRAME_COUNT_SETS[Missile.constants[22]] = (byte)Missile.constants[10];
        Missile.FRAME_COUNT_SETS[Missile.constants[18]] = (byte)Missile.constants[2];
        Missile.FRAME_COUNT_SETS[Missile.constants[15]] = (byte)Missile.constants[3];
        Missile.FRAME_COUNT_SETS[Missile.constants[35]] = (byte)Missile.constants[2];
        Missile.FRAME_COUNT_SETS[Missile.constants[52]] = (byte)Missile.constants[10];
        Missile.FRAME_COUNT_SETS[Missile.constants[53]] = (byte)Missile.constants[2];
        Missile.FRAME_COUNT_SETS[Missile.constants[28]] = (byte)Missile.constants[3];
        Missile.FRAME_COUNT_SETS[Missile.constants[54]] = (byte)Missile.constants[2];
        Missile.FRAME_COUNT_SETS[Missile.constants[55]] = (byte)Missile.constants[10];
        Missile.FRAME_COUNT_SETS[Missile.constants[45]] = (byte)Missile.constants[2];
        Missile.FRAME_COUNT_SETS[Missile.constants[56]] = (byte)Missile.constants[3];
        
        (Missile.FONT_PATTERNS = new int[Missile.constants[15]])[Missile.constants[3]] = Missile.constants[3];
        Missile.FONT_PATTERNS[Missile.constants[2]] = Missile.constants[3];
        Missile.FONT_PATTERNS[Missile.constants[10]] = Missile.constants[3];
        Missile.FONT_PATTERNS[Missile.constants[5]] = Missile.constants[23];
        Missile.FONT_PATTERNS[Missile.constants[14]] = Missile.constants[48];
        Missile.FONT_PATTERNS[Missile.constants[12]] = Missile.constants[48];
        Missile.FONT_PATTERNS[Missile.constants[48]] = Missile.constants[48];
        Missile.FONT_PATTERNS[Missile.constants[23]] = Missile.constants[10];
        Missile.FONT_PATTERNS[Missile.constants[30]] = Missile.constants[10];
        Missile.FONT_PATTERNS[Missile.constants[49]] = Missile.constants[5];
        Missile.FONT_PATTERNS[Missile.constants[0]] = Missile.constants[5];
        Missile.FONT_PATTERNS[Missile.constants[50]] = Missile.constants[14];
        Missile.FONT_PATTERNS[Missile.constants[32]] = Missile.constants[12];
        Missile.FONT_PATTERNS[Missile.constants[51]] = Missile.constants[12];
        Missile.FONT_PATTERNS[Missile.constants[22]] = Missile.constants[12];
        Missile.FONT_PATTERNS[Missile.constants[18]] = Missile.constants[2];
        
        (Missile.HEARTS = new int[Missile.constants[52]])[Missile.constants[3]] = Missile.constants[3];
        Missile.HEARTS[Missile.constants[2]] = Missile.constants[18];
        Missile.HEARTS[Missile.constants[10]] = Missile.constants[57];
        Missile.HEARTS[Missile.constants[5]] = Missile.constants[58];
        Missile.HEARTS[Missile.constants[14]] = Missile.constants[59];
        Missile.HEARTS[Missile.constants[12]] = Missile.constants[60];
        Missile.HEARTS[Missile.constants[48]] = Missile.constants[61];
        Missile.HEARTS[Missile.constants[23]] = Missile.constants[62];
        Missile.HEARTS[Missile.constants[30]] = Missile.constants[63];
        Missile.HEARTS[Missile.constants[49]] = Missile.constants[64];
        Missile.HEARTS[Missile.constants[0]] = Missile.constants[65];
        Missile.HEARTS[Missile.constants[50]] = Missile.constants[66];
        Missile.HEARTS[Missile.constants[32]] = Missile.constants[67];
        Missile.HEARTS[Missile.constants[51]] = Missile.constants[68];
        Missile.HEARTS[Missile.constants[22]] = Missile.constants[69];
        Missile.HEARTS[Missile.constants[18]] = Missile.constants[70];
        Missile.HEARTS[Missile.constants[15]] = Missile.constants[71];
        Missile.HEARTS[Missile.constants[35]] = Missile.constants[72];
    }
    
    static {
        // Runs once when the class loads, so the tables exist before the first spawn.
        Static.regClass(0x10);
        cinitclone();
    }
    
    /**
     * Can be called again to reset shared state: constants first because every later step indexes
     * it, then an empty trail list, the default frameBase and burst start, and finally the
     * direction tables.
     */
    public static void cinitclone() {
        initConstants();
        Missile.children = new Vector();
        Missile.frameBase = Missile.constants[3];
        Missile.nextBurst = Missile.constants[2];
        initFrameCounts();
    }
}
