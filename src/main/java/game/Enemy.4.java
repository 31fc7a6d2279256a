/*
 * Represents a positioned, animated entity that picks an animation frame from its frame set's
 * count and a countdown, then draws that frame's tiles from its type's sprite image. The
 * constructor records position, type and flags, registers a Unit in the shared allEffects list for
 * one type value, and triggers image loading through Network the first time a type is used.
 * findEffect scans World.entities newest-first for an unclaimed entry with a matching altEffect.
 * selectFrame updates state, offset and phase2 once the cooldown runs out and then clears goal;
 * paintBottom draws the frame chosen there.
 */
import javax.microedition.lcdui.Image;

public final class Enemy extends EffectGroup2  
{
   /**
    * Shared across all instances; the constructor appends a Unit here for one particular type
    * index.
    */
   public static SyncVector allEffects;
   private static Unit effectGroup;
   public int hitCount;
   public boolean active;
   public int posY;
   public boolean flipped;
   public short facing;
   public boolean blocking;
   public boolean ended;
   public boolean airborne;
   public short altEffect;
   /**
    * Indexed by typeIndex; each entry's images array is filled lazily the first time an enemy of
    * that type is built.
    */
   public static Level[] frameSets;
   private SyncVector parentLevel;
   private long lastTick;
   public Player effect;
   public boolean active2;
   private boolean dead;
   public int typeIndex;
   /**
    * Counted down on each selectFrame call; the state logic below it runs only once this is no
    * longer positive.
    */
   private int cooldown;
   public int currentValue;
   public int count;
   public int anchorX;
   private byte animFrame;
   private byte direction;
   public boolean selected;
   private int step;
   private int phase2;
   private int offset;
   public int facing2;
   public Player goal;
   public int posX;
   public int targetY;
   private int dirY;
   public int width;
   public boolean alive;
   public int state;
   private static long seed;
   public short phase;
   private int cycleIndex;
   private int frameIndex;
   /**
    * Index into the frame set's frames, written by selectFrame and read by paintBottom, so
    * selectFrame must run before painting.
    */
   private int currentFrame;
   private Spawner owner;
   private Player target;
   // Shared table of numeric constants used throughout the class
   private static int[] constants;
   
   public static Enemy findEffect(final int n) {
      // Walks from the end of the list toward index zero, so the most recently added matching
      // entry wins; every element is cast to Enemy, so any other type in the list raises
      // ClassCastException.
      for (int i = World.entities.size() - constants[0]; isNonNegative(i); --i) {
         final Enemy unitEffect2 = (Enemy)World.entities.elementAt(i);
         if (isNotNull(unitEffect2) && equal(unitEffect2.altEffect, n)) {
            // Entries whose active2 is true are skipped and the search goes on; null comes back
            // when nothing matches.
            if (isZero(unitEffect2.active2 ? 1 : 0)) {
               return unitEffect2;
            }
         }
      }
      return null;
   }
   
   private static boolean greaterOrEqual(int i, int i1) {
      return i >= i1;
   }
   
   public Enemy(final short phase, final boolean flipped, final boolean active, final boolean blocking, final boolean airborne, final boolean ended, final int typeIndex, final int count, final int currentValue, final int width, final int hitCount, final short positionX, final short posY, final byte state, byte facing, final boolean active2, final boolean dead) {
      this.facing2 = constants[0];
      this.dirY = constants[0];
      this.parentLevel = new SyncVector();
      this.lastTick = 0L;
      this.frameIndex = constants[1];
      this.alive = (constants[0] != 0);
      final byte[] array = new byte[constants[2]];
      array[constants[1]] = (byte)constants[3];
      array[constants[0]] = (byte)constants[0];
      this.selected = (constants[1] != 0);
      this.animFrame = (byte)constants[3];
      this.cycleIndex = constants[1];
      this.flipped = flipped;
      this.active = active;
      this.blocking = blocking;
      this.airborne = airborne;
      this.ended = ended;
      this.count = count;
      this.phase = phase;
      this.typeIndex = typeIndex;
      this.currentValue = currentValue;
      // The width argument becomes altEffect, the key findEffect searches by; the short cast wraps
      // values outside the short range.
      this.altEffect = (short)width;
      // anchorX and targetY keep the spawn point while posX and posY may change; selectFrame
      // measures posX against anchorX.
      this.anchorX = (this.posX = (int)positionX);
      this.targetY = (this.posY = (int)posY);
      // For the five listed type indices the passed state is ignored and constants[9] is stored
      // instead.
      if (notEqual(typeIndex, constants[4]) && notEqual(typeIndex, constants[5]) && notEqual(typeIndex, constants[6]) && notEqual(typeIndex, constants[7]) && notEqual(typeIndex, constants[8])) {
         this.state = (int)state;
      }
      else {
         this.state = constants[9];
      }
      this.hitCount = hitCount;
      this.facing = (short)facing;
      this.active2 = active2;
      // For this type a Unit is placed at the spawn X, constants[10] above the spawn Y, and
      // Unit.player is pointed back at this enemy, so each later enemy of this type replaces the
      // previous link.
      if (equal(typeIndex, constants[8])) {
         Enemy.effectGroup = new Unit(this.anchorX, this.targetY - constants[10]);
         Enemy.allEffects.addElement(Enemy.effectGroup);
         Unit.player = this;
      }
      // The array is made non-null before loading, so later enemies of the same type skip the load
      // call.
      if (isNull(Enemy.frameSets[typeIndex].images)) {
         Enemy.frameSets[typeIndex].images = new Image[constants[1]];
         Network.getInstance().loadImages(typeIndex);
      }
      // seed is static, so every construction replaces the value seen by all instances.
      Enemy.seed = TrigUtil.randomBetween(constants[11], constants[12]);
      this.dead = dead;
   }
   
   private void selectFrame() {
      // Nothing changes while a menu is open, so frame, cooldown and state all hold their values.
      if (isZero(Config.currentMenu ? 1 : 0)) {
         // This first choice depends on active2; the chain below overwrites it for most counts,
         // and counts that match no branch there keep this value.
         if (isNonZero(this.active2 ? 1 : 0)) {
            if (equal(this.getFrameSet().count, constants[92])) {
               this.currentFrame = constants[17];
            }
            else if (equal(this.getFrameSet().count, constants[89])) {
               this.currentFrame = constants[17];
            }
            else if (equal(this.getFrameSet().count, constants[71])) {
               this.currentFrame = constants[45];
            }
            else if (equal(this.getFrameSet().count, constants[79])) {
               this.currentFrame = constants[54];
            }
            else {
               this.currentFrame = constants[43];
            }
         }
         else {
            this.currentFrame = constants[2];
         }
         // Counts constants[19] and constants[20] share constants[13] with the five counts tested
         // on the next branch.
         if (notEqual(this.getFrameSet().count, constants[19]) && notEqual(this.getFrameSet().count, constants[20])) {
            if (equal(this.getFrameSet().count, constants[75])) {
               this.currentFrame = constants[111];
            }
            else if (notEqual(this.getFrameSet().count, constants[107]) && notEqual(this.getFrameSet().count, constants[33]) && notEqual(this.getFrameSet().count, constants[108]) && notEqual(this.getFrameSet().count, constants[109]) && notEqual(this.getFrameSet().count, constants[110])) {
               if (notEqual(this.getFrameSet().count, constants[4]) && notEqual(this.getFrameSet().count, constants[21]) && notEqual(this.getFrameSet().count, constants[7]) && notEqual(this.getFrameSet().count, constants[5]) && notEqual(this.getFrameSet().count, constants[22])) {
                  if (notEqual(this.getFrameSet().count, constants[31]) && notEqual(this.getFrameSet().count, constants[32])) {
                     if (notEqual(this.getFrameSet().count, constants[25]) && notEqual(this.getFrameSet().count, constants[24]) && notEqual(this.getFrameSet().count, constants[27]) && notEqual(this.getFrameSet().count, constants[8])) {
                        if (equal(this.getFrameSet().count, constants[42])) {
                           this.currentFrame = constants[43];
                        }
                        else if (equal(this.getFrameSet().count, constants[26])) {
                           this.currentFrame = constants[18];
                        }
                        else if (equal(this.getFrameSet().count, constants[6])) {
                           this.currentFrame = constants[9];
                        }
                     }
                     else {
                        this.currentFrame = constants[45];
                     }
                  }
                  else {
                     this.currentFrame = constants[44];
                  }
               }
               else {
                  this.currentFrame = constants[46];
               }
            }
            else {
               this.currentFrame = constants[13];
            }
         }
         else {
            this.currentFrame = constants[13];
         }
         this.cooldown -= constants[0];
         if (isPositive(this.cooldown)) {
            if (isNonZero(Enemy.frameSets[this.typeIndex].type) && greaterThan(this.posX, this.anchorX - Enemy.frameSets[this.typeIndex].level)) {
               Enemy.frameSets[this.typeIndex].getClass();
            }
            return;
         }
         // && binds tighter than ||, so this branch runs either when a goal exists and selected is
         // true, or whenever currentValue is zero, with or without a goal.
         if (isNotNull(this.goal) && !isZero(this.selected ? 1 : 0) || !isNonZero(this.currentValue)) {
            this.state = constants[0];
            if (isNotNull(this.goal)) {
               // The goal's facing, shifted left by constants[13], becomes the offset.
               this.offset = this.goal.facing << constants[13];
            }
            this.phase2 = constants[112];
            this.step = constants[1];
         }
         else {
            this.state = constants[18];
            if (isNotNull(this.goal)) {
               // Facing is set opposite to the goal's; paintBottom mirrors tiles when facing2
               // equals constants[0].
               this.facing2 = -this.goal.facing;
               // When the horizontal distance to the goal is under constants[47], the state
               // switches to constants[2].
               if (lessThan(TrigUtil.abs(this.posX - this.goal.posX), constants[47])) {
                  this.state = constants[2];
               }
            }
            this.phase2 = (this.offset = (this.step = constants[1]));
            this.cooldown = constants[1];
         }
         // The goal is dropped after each decision, so it must be assigned again before the next
         // one.
         this.goal = null;
      }
   }
   
   private void paintBottom(final GameGraphics graphics) {
      try {
         final SkillFrame dataSkill6 = this.getFrameSet().frames[this.currentFrame];
         for (int i = constants[1]; lessThan(i, dataSkill6.xOffsets.length); ++i) {
            // Only tiles whose visibility flag is zero are drawn.
            if (isZero(dataSkill6.visibility[i])) {
               final Frame2 dataSkillEff2 = this.getFrameSet().items[dataSkill6.tileIndices[i]];
               int clipX = dataSkillEff2.clipX;
               int clipY = dataSkillEff2.clipY;
               int clipW = dataSkillEff2.clipW;
               int clipH = dataSkillEff2.clipH;
               int xOffset = dataSkill6.xOffsets[i];
               final int yOffset = dataSkill6.yOffsets[i];
               // Source regions are clamped to the first image: an origin past the edge is reset
               // and the extent is trimmed, e.g. image width 100, clipX 90, clipW 20 gives clipW
               // 10.
               if (greaterThan(clipX, this.getFrameSet().images[constants[1]].getWidth())) {
                  clipX = constants[1];
               }
               if (greaterThan(clipY, this.getFrameSet().images[constants[1]].getHeight())) {
                  clipY = constants[1];
               }
               if (greaterThan(clipX + clipW, this.getFrameSet().images[constants[1]].getWidth())) {
                  clipW = this.getFrameSet().images[constants[1]].getWidth() - clipX;
               }
               if (greaterThan(clipY + clipH, this.getFrameSet().images[constants[1]].getHeight())) {
                  clipH = this.getFrameSet().images[constants[1]].getHeight() - clipY;
               }
               // The tile's own flip flag chooses between the two transform values used here.
               int n = equal(dataSkill6.flipFlags[i], constants[0]) ? constants[2] : constants[1];
               // For this facing the transform is swapped and the X offset moved so the tile lands
               // on the opposite side of posX, e.g. xOffset 4 and clipW 10 become -14 in the else
               // branch.
               if (equal(this.facing2, constants[0])) {
                  if (equal(n, constants[2])) {
                     n = constants[1];
                     xOffset += clipW;
                  }
                  else {
                     n = constants[2];
                     xOffset = -(xOffset + clipW);
                  }
               }
               // Tiles are placed relative to the current posX and posY, not the anchor.
               graphics.drawRegion(this.getFrameSet().images[constants[1]], clipX, clipY, clipW, clipH, n, this.posX + xOffset, this.posY + yOffset, constants[1]);
            }
         }
      }
      catch (Exception ex) {
         // Any failure, such as images not yet loaded or a frame index out of range, stops drawing
         // for this call and logs the type index.
         ex.printStackTrace();
         System.err.println("Err DataSkillEff  paintBottomEff:" + this.typeIndex);
      }
   }
}
