/*
 * Drives homing projectile effects: fire queues a shot that flies toward a Player (state 0), and
 * returnToSpawner queues one that flies back to a Spawner (state 1). Both go on Effect.effects.
 * Each update adds a trail sprite, turns the heading toward the goal, moves, and on arrival either
 * hits the player or sets the spawner's done flag, then removes the missile from the list. stage,
 * spriteFrame, trails and the lookup tables are static, so every missile shares them: the latest
 * fire call and the latest frame pick apply to every missile drawn. cinitclone, run by the static
 * initializer, must fill those statics before update or render read them.
 */
package game;

import java.util.Vector;

public final class Missile extends Effect
{
    /**
     * Row of the 31x23 cell drawn when stage exceeds 100, read from frameTypeTable by direction of
     * travel.
     */
    private int frameType;
    /**
     * Static, so the last missile to pick a frame in update sets the value that render passes to
     * drawRegion for every missile.
     */
    private static int spriteFrame;
    /**
     * Degrees as fed to Fixed.cos, sin and atan2; a steering step moves it by 15, or snaps it to
     * the goal angle when less than 15 away.
     */
    private int heading;
    /**
     * Scaled into velocity with >> 10; a targeted update adds 1024 while below 8192: 256, 1280,
     * and so on up to 7424, then 8448, where it stays.
     */
    private short speed = 256;
    /**
     * Overwritten by each fire call and read by all missiles; picks trail type and body size, and
     * values of 0 or below give neither.
     */
    private static int stage;
    private int x;
    private int y;
    /**
     * Passed to receiveHit on impact with special and kind.
     */
    private int originX;
    /**
     * Set from speed and heading, then added to the remaining distance before the >> 10 step.
     */
    private int velocityX;
    private int velocityY;
    private int originY;
    /**
     * Every update appends one sprite (when stage > 0) and advances the list, dropping sprites
     * past frame 3.
     */
    private static Vector trails;
    /**
     * Ascending bounds whose consecutive pairs split 0..370 into 17 ranges; range 16 (345..370) is
     * folded onto range 0.
     */
    private static int[] thresholdTable;
    private int frameIndex;
    /**
     * frameIndex stays below 16, so only the first 16 entries are read.
     */
    private static byte[] frameTypeTable;
    private static int[] spriteTable;
    private Player target;
    private Spawner spawner;
    /**
     * Past 60 the missile lands wherever it is; a targeted missile bumps it in both halves of
     * update (2 per call), so it lands by the 31st update.
     */
    private int timer;
    /**
     * Starts at 1 for each new missile; only the special constructor reads and bumps it.
     */
    private int age = 1;

    static {
        // Runs at class load; cinitclone then fills the tables and trail list that update and
        // render need.
        Static.regClass(16);
        cinitclone();
    }

    /**
     * The side test picks 240 or 300, but the last lines replace it, so each return missile starts
     * at heading 180 with speed 256.
     */
    private Missile(final int x, final int y, final Spawner spawner) {
        this.frameType = 0;
        this.state = 1;
        this.x = x;
        this.y = y;
        this.spawner = spawner;
        if (x > spawner.x) {
            this.setHeading(240);
        }
        else {
            this.setHeading(300);
        }
        this.speed = 256;
        this.heading = 180;
        this.velocityX = this.speed * Fixed.cos(this.heading) >> 10;
        this.velocityY = this.speed * Fixed.sin(this.heading) >> 10;
    }

    /**
     * Target must be non-null, since update reads it without a check in state 0. A non-special
     * shot starts at 240 when right of the target, else 300; a special one takes age*90, which is
     * 90 because age is 1 on a new instance.
     */
    private Missile(final int x, final int y, final boolean special, final int kind, final int originX, final int originY, final Player target) {
        this.frameType = 0;
        this.state = 0;
        this.x = x;
        this.y = y;
        this.special = special;
        this.kind = kind;
        this.originX = originX;
        this.originY = originY;
        this.target = target;
        if (special) {
            this.setHeading(this.age * 90);
            this.age += 1;
            if (this.age > 3) {
                this.age = 1;
            }
        }
        else if (x > target.x) {
            this.setHeading(240);
        }
        else {
            this.setHeading(300);
        }
    }

    private int state;
    private boolean special;
    private int kind;

    /**
     * Stage is set before queuing, so it also changes trail and body size of missiles already in
     * flight.
     */
    public static void fire(final int x, final int y, final boolean special, final short stage, final int kind, final int originX, final int originY, final Player target) {
        Missile.stage = stage;
        Effect.effects.addElement(new Missile(x, y, special, kind, originX, originY, target));
    }

    public static void returnToSpawner(final int x, final int y, final Spawner spawner) {
        Effect.effects.addElement(new Missile(x, y, spawner));
    }

    /**
     * Trail types by stage: above 100 gives 2, 51..100 gives 5, 31..50 gives 4, 1..30 gives 3.
     */
    public void update() {
        if (Missile.stage > 100) {
            SpriteAnimation sprite = new SpriteAnimation(this.x, this.y, 2);
            Missile.trails.addElement(sprite);
        }
        else if (Missile.stage > 50 && Missile.stage <= 100) {
            SpriteAnimation sprite = new SpriteAnimation(this.x, this.y, 5);
            Missile.trails.addElement(sprite);
        }
        else if (Missile.stage > 30 && Missile.stage <= 50) {
            SpriteAnimation sprite = new SpriteAnimation(this.x, this.y, 4);
            Missile.trails.addElement(sprite);
        }
        else if (Missile.stage > 0 && Missile.stage <= 30) {
            SpriteAnimation sprite = new SpriteAnimation(this.x, this.y, 3);
            Missile.trails.addElement(sprite);
        }
        // Only state-0 missiles have a target; this pre-move aims at the target's mid-height and
        // stops once within 16 on both axes or after timer passes 60.
        if (this.target != null) {
            final int dx = this.target.x - this.x;
            final int dy = this.target.y - (this.target.height >> 1) - this.y;
            ++this.timer;
            if ((Fixed.abs(dx) >= 16 || Fixed.abs(dy) >= 16) && this.timer <= 60) {
                final int targetAngle = Fixed.atan2(dx, dy);
                // Turns only when the goal is within 90 degrees or farther than 64 (4096 is 64
                // squared). Heading 180, goal 200: 20 is not under 15 and lies in 0..179, so 195.
                // Heading 350, goal 10: -340 is below -180, so +15 gives 365 before
                // normalizeAngle.
                if (Math.abs(targetAngle - this.heading) < 90 || dx * dx + dy * dy > 4096) {
                    if (Math.abs(targetAngle - this.heading) < 15) {
                        this.heading = targetAngle;
                    }
                    else if ((targetAngle - this.heading >= 0 && targetAngle - this.heading < 180) || targetAngle - this.heading < -180) {
                        this.heading = Fixed.normalizeAngle(this.heading + 15);
                    }
                    else {
                        this.heading = Fixed.normalizeAngle(this.heading - 15);
                    }
                }
                if (this.speed < 8192) {
                    this.speed += 1024;
                }
                this.velocityX = this.speed * Fixed.cos(this.heading) >> 10;
                this.velocityY = this.speed * Fixed.sin(this.heading) >> 10;
                // The shift applies after the addition, since >> binds looser than +: dx 2048 with
                // velocityX 0 moves 2, and a sum of -1 rounds down to a step of -1.
                final int vx = dx + this.velocityX >> 10;
                final int beforeX = this.x;
                this.x = beforeX + vx;
                final int vy = dy + this.velocityY >> 10;
                final int beforeY = this.y;
                this.y = beforeY + vy;
                // pick the sprite frame from the direction of travel
                final int angle = Fixed.atan2(vx, -vy);
                int newIndex = 0;
                // The first matching range wins, so a bound like 15 falls in range 0. Angle 100
                // lies in 75..105: index 4, frameType 0, spriteFrame 6. An angle outside 0..370
                // matches none and leaves index 0.
                for (int i = 0; i < Missile.thresholdTable.length - 1; ++i) {
                    if (angle >= Missile.thresholdTable[i] && angle <= Missile.thresholdTable[i + 1]) {
                        newIndex = ((i >= 16) ? 0 : i);
                        break;
                    }
                }
                this.frameIndex = newIndex;
                this.frameType = Missile.frameTypeTable[this.frameIndex];
                Missile.spriteFrame = Missile.spriteTable[this.frameIndex];
            }
        }
        int dx = 0;
        int dy = 0;
        // Goal test, aiming 10 above the goal's y: the spawner in state 1, the target in state 0.
        // Any other state leaves dx and dy at 0.
        if (this.state != 0) {
            if (this.state == 1) {
                dx = this.spawner.x - this.x;
                dy = this.spawner.y - 10 - this.y;
                ++this.timer;
                // On landing the missile returns before moving or aging trails.
                if ((Fixed.abs(dx) < 16 && Fixed.abs(dy) < 16) || this.timer > 60) {
                    this.spawner.done = true;
                    Effect.effects.removeElement(this);
                    return;
                }
            }
        }
        else {
            dx = this.target.x - this.x;
            dy = this.target.y - 10 - this.y;
            ++this.timer;
            // In stances 5 and 14 the missile jumps half the remaining distance. dx and dy were
            // taken before the jump, so the landing test below uses the earlier distance.
            if (this.target.stance == 5 || this.target.stance == 14) {
                final Missile beforeMissile = this;
                beforeMissile.x += (this.target.x - this.x) / 2;
                final Missile missile = this;
                missile.y += (this.target.y - this.y) / 2;
            }
            if ((Fixed.abs(dx) < 16 && Fixed.abs(dy) < 16) || this.timer > 60) {
                this.target.receiveHit(this.originX, this.originY, this.special, this.kind);
                Effect.effects.removeElement(this);
                return;
            }
        }
        // Same steering rule, now toward the goal from the test above. Velocity is not recomputed
        // here; it keeps the value from setHeading or the targeted block.
        final int targetAngle = Fixed.atan2(dx, dy);
        if (Math.abs(targetAngle - this.heading) < 90 || dx * dx + dy * dy > 4096) {
            if (Math.abs(targetAngle - this.heading) < 15) {
                this.heading = targetAngle;
            }
            else if ((targetAngle - this.heading >= 0 && targetAngle - this.heading < 180) || targetAngle - this.heading < -180) {
                this.heading = Fixed.normalizeAngle(this.heading + 15);
            }
            else {
                this.heading = Fixed.normalizeAngle(this.heading - 15);
            }
        }
        final int vx = dx + this.velocityX >> 10;
        final int beforeX2 = this.x;
        this.x = beforeX2 + vx;
        final int vy = dy + this.velocityY >> 10;
        final int beforeY2 = this.y;
        this.y = beforeY2 + vy;
        // Trail sprites are shared, so each missile's update advances all of them.
        for (int j = 0; j < Missile.trails.size(); ++j) {
            final SpriteAnimation sprite2 = (SpriteAnimation) Missile.trails.elementAt(j);
            sprite2.advance();
            if (sprite2.frame > 3) {
                Missile.trails.removeElementAt(j);
            }
        }
    }

    /**
     * Velocity uses the current speed, so set speed before calling.
     */
    private void setHeading(final int heading) {
        this.heading = heading;
        this.velocityX = this.speed * Fixed.cos(heading) >> 10;
        this.velocityY = this.speed * Fixed.sin(heading) >> 10;
    }

    /**
     * Special shots draw a sprite chosen by kind, 4 ticks per frame off GameState.tick. Others
     * draw a region of World.spriteSheet sized by stage, plus the trails.
     */
    @Override
    public void render(final ScaledGraphics g) {
        // Special kinds not listed below draw nothing.
        if (this.special) {
            // Kind 114: ticks 0..3 of each 7 use 1299, ticks 4..6 use 1307.
            final int time = GameState.tick % 7;
            if (this.kind == 114) {
                if (time < 4) {
                    Renderer.drawSprite(g, 1299, this.x, this.y, 3, 3);
                }
                else {
                    Renderer.drawSprite(g, 1307, this.x, this.y, 3, 3);
                }
            }
            else if (this.kind == 115) {
                // A 20-tick cycle of four 4-tick frames; ticks 16..19 draw nothing, so the shot
                // blinks.
                final int time2 = GameState.tick % 20;
                if (time2 < 4) {
                    Renderer.drawSprite(g, 1379, this.x, this.y, 3, 3);
                }
                else if (time2 < 8) {
                    Renderer.drawSprite(g, 1380, this.x, this.y, 3, 3);
                }
                else if (time2 < 12) {
                    Renderer.drawSprite(g, 1379, this.x, this.y, 3, 3);
                }
                else if (time2 < 16) {
                    Renderer.drawSprite(g, 1382, this.x, this.y, 3, 3);
                }
            }
            else if (this.kind == 116) {
                // A 17-tick cycle: four frames, then one blank tick.
                final int time3 = GameState.tick % 17;
                if (time3 < 4) {
                    Renderer.drawSprite(g, 1399, this.x, this.y, 3, 3);
                }
                else if (time3 < 8) {
                    Renderer.drawSprite(g, 1400, this.x, this.y, 3, 3);
                }
                else if (time3 < 12) {
                    Renderer.drawSprite(g, 1401, this.x, this.y, 3, 3);
                }
                else if (time3 < 16) {
                    Renderer.drawSprite(g, 1402, this.x, this.y, 3, 3);
                }
            }
            else if (this.kind == 139) {
                // Kinds 139, 144 and 163 share this frame sequence.
                final int time4 = GameState.tick % 20;
                if (time4 < 4) {
                    Renderer.drawSprite(g, 1459, this.x, this.y, 3, 3);
                }
                else if (time4 < 8) {
                    Renderer.drawSprite(g, 1380, this.x, this.y, 3, 3);
                }
                else if (time4 < 12) {
                    Renderer.drawSprite(g, 1461, this.x, this.y, 3, 3);
                }
                else if (time4 < 16) {
                    Renderer.drawSprite(g, 1382, this.x, this.y, 3, 3);
                }
            }
            else if (this.kind == 144 || this.kind == 163) {
                final int time2 = GameState.tick % 20;
                if (time2 < 4) {
                    Renderer.drawSprite(g, 1459, this.x, this.y, 3, 3);
                }
                else if (time2 < 8) {
                    Renderer.drawSprite(g, 1380, this.x, this.y, 3, 3);
                }
                else if (time2 < 12) {
                    Renderer.drawSprite(g, 1461, this.x, this.y, 3, 3);
                }
                else if (time2 < 16) {
                    Renderer.drawSprite(g, 1382, this.x, this.y, 3, 3);
                }
            }
        }
        else {
            // Above 100 the cell row is frameType*23; lower stages draw a 14x14 or 8x8 region from
            // the sheet origin.
            if (Missile.stage > 100) {
                g.drawRegion(World.spriteSheet, 0, this.frameType * 23, 31, 23, Missile.spriteFrame, this.x, this.y, 0);
            }
            else if (Missile.stage > 50 && Missile.stage <= 100) {
                g.drawRegion(World.spriteSheet, 0, 0, 14, 14, Missile.spriteFrame, this.x, this.y, 0);
            }
            else if (Missile.stage > 30 && Missile.stage <= 50) {
                g.drawRegion(World.spriteSheet, 0, 0, 8, 8, Missile.spriteFrame, this.x, this.y, 0);
            }
            else if (Missile.stage > 0 && Missile.stage <= 30) {
                g.drawRegion(World.spriteSheet, 0, 0, 8, 8, Missile.spriteFrame, this.x, this.y, 0);
            }
            // Because trails is shared, each non-special missile draws the whole list.
            for (int i = 0; i < Missile.trails.size(); ++i) {
                final SpriteAnimation sprite = (SpriteAnimation) Missile.trails.elementAt(i);
                if (sprite != null) {
                    sprite.draw(g);
                }
            }
        }
    }

    /**
     * Empty; cinitclone is what resets trails and tables.
     */
    public static void clears() {
    }

    /**
     * Replaces trails with an empty Vector, resets spriteFrame and rebuilds the tables, so calling
     * it again drops all trails.
     */
    public static void cinitclone() {
        Missile.trails = new Vector();
        Missile.spriteFrame = 0;
        // Repeats 0, 1, 2, 1 by index.
        final byte[] frameTypeTable = new byte[25];
        frameTypeTable[0] = 0;
        frameTypeTable[1] = 1;
        frameTypeTable[2] = 2;
        frameTypeTable[3] = 1;
        frameTypeTable[4] = 0;
        frameTypeTable[5] = 1;
        frameTypeTable[6] = 2;
        frameTypeTable[7] = 1;
        frameTypeTable[8] = 0;
        frameTypeTable[9] = 1;
        frameTypeTable[10] = 2;
        frameTypeTable[11] = 1;
        frameTypeTable[12] = 0;
        frameTypeTable[13] = 1;
        frameTypeTable[14] = 2;
        frameTypeTable[15] = 1;
        frameTypeTable[16] = 0;
        frameTypeTable[17] = 1;
        frameTypeTable[18] = 2;
        frameTypeTable[19] = 1;
        frameTypeTable[20] = 0;
        frameTypeTable[21] = 1;
        frameTypeTable[22] = 2;
        frameTypeTable[23] = 1;
        frameTypeTable[24] = 0;
        Missile.frameTypeTable = frameTypeTable;
        // One spriteFrame value per direction range 0..15.
        final int[] spriteTable = new int[16];
        spriteTable[0] = 0;
        spriteTable[1] = 0;
        spriteTable[2] = 0;
        spriteTable[3] = 7;
        spriteTable[4] = 6;
        spriteTable[5] = 6;
        spriteTable[6] = 6;
        spriteTable[7] = 2;
        spriteTable[8] = 2;
        spriteTable[9] = 3;
        spriteTable[10] = 3;
        spriteTable[11] = 4;
        spriteTable[12] = 5;
        spriteTable[13] = 5;
        spriteTable[14] = 5;
        spriteTable[15] = 1;
        Missile.spriteTable = spriteTable;
        // The last bound, 370, lets range 16 take angles from 345 up through 360.
        final int[] thresholdTable = new int[18];
        thresholdTable[0] = 0;
        thresholdTable[1] = 15;
        thresholdTable[2] = 37;
        thresholdTable[3] = 52;
        thresholdTable[4] = 75;
        thresholdTable[5] = 105;
        thresholdTable[6] = 127;
        thresholdTable[7] = 142;
        thresholdTable[8] = 165;
        thresholdTable[9] = 195;
        thresholdTable[10] = 217;
        thresholdTable[11] = 232;
        thresholdTable[12] = 255;
        thresholdTable[13] = 285;
        thresholdTable[14] = 307;
        thresholdTable[15] = 322;
        thresholdTable[16] = 345;
        thresholdTable[17] = 370;
        Missile.thresholdTable = thresholdTable;
    }
}
