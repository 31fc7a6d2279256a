/*
 * Monster holds one creature's position, target, combat flags and animation state, and draws its
 * current animation frame. The constructor copies the spawn parameters and sets the target to the
 * spawn point. It picks the starting state timer from the animation id and loads that id's frames
 * on first use. For one particular id it also creates a Player and registers it as a global
 * effect. updateAnimation picks frameIndex from the animation's width field, counts cooldown2
 * down, and resets the state fields once it runs out. paintBottom then draws each visible part of
 * the chosen frame, clipped to the animation's image.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class Monster extends DrawList {
   public int bounds;
   public int counter;
   public short defense;
   public short cooldown;
   public int currentValue;
   public int posX;
   public int posY;
   /**
    * targetX and targetY start equal to the spawn position; updateAnimation compares posX against
    * targetX.
    */
   public int targetX;
   public int targetY;
   public boolean dirty;

   public int animationId;
   public boolean active;
   public boolean enemySide;
   public boolean blocked;
   public boolean alert;
   public boolean advancing;
   public boolean blocking;
   public int level;
   public int facing;
   /**
    * Read during a cooldown reset in updateAnimation and then cleared, so a given anchor affects
    * at most one reset.
    */
   public Actor anchor;
   public int stateTimer;
   private byte animByte1;
   private int frameIndex;
   private int phase;
   private int drift;
   private int duration;
   private long startTime;
   private boolean autoRemove;
   private SyncVector effectList;
   /**
    * Static, so every new Monster overwrites it with a fresh random value and the most recently
    * built monster decides it.
    */
   private static long lastTick;
   /**
    * Counted down once per updateAnimation call; the state reset happens only when it is no longer
    * positive.
    */
   private int cooldown2;
   private int pathStep;
   private byte animFrame;
   public boolean attacking;
   private Spawner owner;
   private Actor currentMove;
   public static SyncVector globalEffects;
   public Actor nextMove;
   /**
    * Static: only the Player made by the most recent monster with the special animation id is kept
    * here.
    */
   private static Player assets;
   private int cycleIndex;
   private int frameIndex2;
   public short attackRange;
   /**
    * Indexed by animationId and shared by all monsters; its images array doubles as the marker
    * that frames for that id are already loaded.
    */
   public static LevelData[] animations;
   /**
    * Every numeric value in the class is read from this table by index, so editing one entry
    * changes each place that index is used.
    */
   private static int[] constants61;

   /**
    * animationId must be a valid index into animations, or the lazy image check below throws. posX
    * and posY are copied into both the current and the target coordinates.
    */
   public Monster(short cooldown, boolean blocking, boolean blocked, boolean enemySide, boolean isAlert, boolean active, int animationId, int bounds, int currentValue, int defense, int level, short posX, short posY, byte initialState, byte range, boolean advancing, boolean autoRemove) {
      this.facing = constants61[0];
      this.pathStep = constants61[0];
      this.effectList = new SyncVector();
      this.startTime = 0L;
      this.frameIndex2 = constants61[1];
      this.dirty = constants61[0] != 0;
      byte[] bytes = new byte[constants61[2]];
      bytes[constants61[1]] = (byte)constants61[3];
      bytes[constants61[0]] = (byte)constants61[0];
      this.attacking = constants61[1] != 0;
      this.animFrame = (byte)constants61[3];
      this.cycleIndex = constants61[1];
      this.blocking = blocking;
      this.blocked = blocked;
      this.enemySide = enemySide;
      this.alert = isAlert;
      this.active = active;
      this.bounds = bounds;
      this.cooldown = cooldown;
      this.animationId = animationId;
      this.currentValue = currentValue;
      this.defense = (short)defense;
      this.posX = posX;
      this.targetX = posX;
      this.posY = posY;
      this.targetY = posY;
      // Five animation ids ignore initialState and start with a fixed state timer instead.
      if(notEquals(animationId, constants61[4]) && notEquals(animationId, constants61[5]) && notEquals(animationId, constants61[6]) && notEquals(animationId, constants61[7]) && notEquals(animationId, constants61[8])) {
         this.stateTimer = initialState;
      } else {
         this.stateTimer = constants61[9];
      }

      this.level = level;
      this.attackRange = (short)range;
      this.advancing = advancing;
      // For this id a Player is placed a fixed offset above the target and added to globalEffects,
      // so globalEffects must already exist. Player.target is then pointed at this monster.
      if(intEquals(animationId, constants61[8])) {
         assets = new Player(this.targetX, this.targetY - constants61[10]);
         globalEffects.addElement(assets);
         Player.target = this;
      }

      // The images array is created before loadFrames, so later monsters sharing this id see it
      // non-null and skip the reload.
      if(isNull(animations[animationId].images)) {
         animations[animationId].images = new Image[constants61[1]];
         Controller.getInstance().loadFrames(animationId);
      }

      lastTick = TrigMath.randomRange(constants61[11], constants61[12]);
      this.autoRemove = autoRemove;
   }

   /**
    * Walks World.monsters from its tail toward index zero, skipping null entries. It returns the
    * most recently added monster whose defense equals id and whose advancing flag is false, or
    * null if none matches.
    */
   public static Monster findFirstEnabledAt(int id) {
      for(int index = World.monsters.size() - constants61[0]; isNonNegative(index); --index) {
         Monster monster;
         if(isNotNull48(monster = (Monster)World.monsters.elementAt(index)) && intEquals(monster.defense, id) && isZero64(monster.advancing?1:0)) {
            return monster;
         }
      }

      return null;
   }

   private void updateAnimation() {
      // The whole update is skipped while Codec.enabled is true.
      if(isZero64(Codec.enabled?1:0)) {
         int nextFrame;
         // An advancing monster gets a base frame that depends on the animation width; any other
         // monster gets the default frame.
         if(isNonZero55(this.advancing?1:0)) {
            if(intEquals(this.getAnimation().width,constants61[92])) {
               nextFrame = constants61[17];
            } else if(intEquals(this.getAnimation().width,constants61[89])) {
               nextFrame = constants61[17];
            } else if(intEquals(this.getAnimation().width,constants61[71])) {
               nextFrame = constants61[45];
            } else if(intEquals(this.getAnimation().width,constants61[79])) {
               nextFrame = constants61[54];
            } else {
               nextFrame = constants61[43];
            }
         } else {
            nextFrame = constants61[2];
         }

         this.frameIndex = nextFrame;
         // The width-group checks below may replace the base frame; a width that matches no group
         // keeps it.
         if(notEquals(this.getAnimation().width,constants61[19]) && notEquals(this.getAnimation().width,constants61[20])) {
            if(intEquals(this.getAnimation().width,constants61[75])) {
               this.frameIndex = constants61[111];
            } else if(notEquals(this.getAnimation().width,constants61[107]) && notEquals(this.getAnimation().width,constants61[33]) && notEquals(this.getAnimation().width,constants61[108]) && notEquals(this.getAnimation().width,constants61[109]) && notEquals(this.getAnimation().width,constants61[110])) {
               if(notEquals(this.getAnimation().width,constants61[4]) && notEquals(this.getAnimation().width,constants61[21]) && notEquals(this.getAnimation().width,constants61[7]) && notEquals(this.getAnimation().width,constants61[5]) && notEquals(this.getAnimation().width,constants61[22])) {
                  if(notEquals(this.getAnimation().width,constants61[31]) && notEquals(this.getAnimation().width,constants61[32])) {
                     if(notEquals(this.getAnimation().width,constants61[25]) && notEquals(this.getAnimation().width,constants61[24]) && notEquals(this.getAnimation().width,constants61[27]) && notEquals(this.getAnimation().width,constants61[8])) {
                        if(intEquals(this.getAnimation().width,constants61[42])) {
                           this.frameIndex = constants61[43];
                        } else if(intEquals(this.getAnimation().width,constants61[26])) {
                           this.frameIndex = constants61[18];
                        } else if(intEquals(this.getAnimation().width,constants61[6])) {
                           this.frameIndex = constants61[9];
                        }
                     } else {
                        this.frameIndex = constants61[45];
                     }
                  } else {
                     this.frameIndex = constants61[44];
                  }
               } else {
                  this.frameIndex = constants61[46];
               }
            } else {
               this.frameIndex = constants61[13];
            }
         } else {
            this.frameIndex = constants61[13];
         }

         // While the counter stays positive, the method only returns early or falls through, so no
         // reset happens until it reaches zero or below.
         this.cooldown2 -= constants61[0];
         if(isPositive(this.cooldown2)) {
            if(isNonZero55(animations[this.animationId].count) && isGreater(this.posX, this.targetX - animations[this.animationId].type)) {
               return;
            }
         } else {
            // The test reads as (anchor present and attacking) or currentValue zero. For example,
            // with no anchor and currentValue 0 the first branch is taken.
            if(isNotNull48(this.anchor) && !isZero64(this.attacking?1:0) || !isNonZero55(this.currentValue)) {
               this.stateTimer = constants61[0];
               if(isNotNull48(this.anchor)) {
                  // The drift is the anchor's facing2 shifted left by a table constant.
                  this.drift = this.anchor.facing2 << constants61[13];
               }
               this.duration = constants61[112];
               this.phase = constants61[1];
            } else {
               this.stateTimer = constants61[18];
               if(isNotNull48(this.anchor)) {
                  // The monster turns opposite to the anchor's facing. When it is horizontally
                  // closer than a threshold it takes a different state timer.
                  this.facing = -this.anchor.facing2;
                  if(isLessThan(TrigMath.abs(this.posX - this.anchor.posX), constants61[47])) {
                     this.stateTimer = constants61[2];
                  }
               }

               this.phase = constants61[1];
               this.drift = constants61[1];
               this.duration = constants61[1];
               this.cooldown2 = constants61[1];
            }

            // Clearing the anchor means the next reset uses the default values unless a new anchor
            // has been set.
            this.anchor = null;
         }
      }

   }

   private void paintBottom(ScaledGraphics graphics) {
      try {
         // A frameIndex outside the frames array throws here; the catch below logs it and the
         // whole frame is skipped.
         Frame frame = this.getAnimation().frames[this.frameIndex];

         for(int index = constants61[1]; isLessThan(index, frame.offsetX.length); ++index) {
            // Only parts whose visible entry is zero are drawn.
            if(isZero64(frame.visible[index])) {
               LevelData animation = this.getAnimation();
               short tileId = frame.tileIds[index];
               Tile tile;
               // The tile's left and top give the source origin, while its bottom and right fields
               // are used as width and height.
               int srcX = (tile = animation.tiles[tileId]).left;
               int srcY = tile.top;
               int width = tile.bottom;
               int height = tile.right;
               int offsetX = frame.offsetX[index];
               short offsetY = frame.offsetY[index];
               // An origin past the image edge is reset to the table's origin value. The size is
               // then trimmed to fit, so an image 64 wide with srcX 50 and width 20 draws width
               // 14.
               if(isGreater(srcX, this.getAnimation().images[constants61[1]].getWidth())) {
                  srcX = constants61[1];
               }

               if(isGreater(srcY, this.getAnimation().images[constants61[1]].getHeight())) {
                  srcY = constants61[1];
               }

               if(isGreater(srcX + width, this.getAnimation().images[constants61[1]].getWidth())) {
                  width = this.getAnimation().images[constants61[1]].getWidth() - srcX;
               }

               if(isGreater(srcY + height, this.getAnimation().images[constants61[1]].getHeight())) {
                  height = this.getAnimation().images[constants61[1]].getHeight() - srcY;
               }

               int flip;
               // The part's own flip entry picks one of two transform values before facing is
               // applied.
               if(intEquals(frame.flips[index], constants61[0])) {
                  flip = constants61[2];
               } else {
                  flip = constants61[1];
               }

               // Mirror the tile when the monster faces the other way
               if(intEquals(this.facing,constants61[0])) {
                  // Both branches swap the transform and mirror the offset to -(offsetX + width),
                  // so offsetX 4 with width 10 becomes -14, keeping the tile on the other side of
                  // posX.
                  if(intEquals(flip, constants61[2])) {
                     flip = constants61[1];
                     offsetX = -(offsetX + width);
                  } else {
                     flip = constants61[2];
                     offsetX = -(offsetX + width);
                  }
               }

               // Every part is drawn from the first image of the animation, relative to the
               // monster's position.
               graphics.drawRegion(this.getAnimation().images[constants61[1]], srcX, srcY, width, height, flip, this.posX + offsetX, this.posY + offsetY, constants61[1]);
            }
         }
      } catch (Exception e) {
         // The message includes animationId, so the failing animation can be identified from the
         // log.
         e.printStackTrace();
         System.err.println((new StringBuffer("Err DataSkillEff  paintBottomEff:")).append(this.animationId).toString());
      }
   }

   /**
    * The comparison is inclusive: equal arguments return true.
    */
   private static boolean isAtLeast(int arg0, int arg1) {
      return arg0 >= arg1;
   }
}
