/*
 * MapObject is a timed effect on the map that is drawn from a shared template. The constructor
 * copies spawn parameters into fields and loads the template's images the first time that template
 * is used. For one template it also registers a static EffectBounds marker. Each tick, updateState
 * picks the frame layer from the current clip's facing and counts the timer down; when the timer
 * runs out it switches actionState and the step counters. paintBottom then draws the pieces of the
 * chosen layer, clamped to the image and mirrored according to blocked2, so updateState should run
 * before paintBottom reads frame.
 */
package app.ui;

import javax.microedition.lcdui.Image;

public final class MapObject extends SceneLayer {
  /**
   * Only one marker exists at a time: each construction of the marker template overwrites it, and
   * also adds the new marker to allEffects.
   */
  private static EffectBounds linkedBar;
  /**
   * Shared by every instance and reassigned by each constructor call to a random value from the
   * range given by two table entries.
   */
  private static long baseTime;
  /**
   * Indexed by effectIndex; the constructor reads it, so it must be filled before any MapObject is
   * created.
   */
  public static SpriteData[] templates;
  private boolean isRepeat;
  public static SyncVector allEffects;
  public boolean attackReady;
  public int index;
  private SyncVector effectList;
  public Actor bounds;
  public  boolean hasBar;
  public boolean collidable;
  public boolean active2;
  private int frameCounter2;
  public boolean active3;
  public boolean active;
  public int code;
  public  boolean done;
  public boolean blocked;
  public short attackPower;
  public int duration;
  public short defense;
  private byte facing;
  private byte direction;
  private int frameCounter;
  private int frame;
  public int ammo;
  private int timer;
  private int stepCount;
  /**
   * paintBottom mirrors the effect when this equals constants53[0]; updateState sets it to the
   * negated facing of bounds.
   */
  public int blocked2 = MapObject.constants53[0];
  private int accel;
  public int actionState;
  private int frameIndex;  
  public short cooldown;
  public int effectIndex;
  public int posX;
  public  int posY;
  public int targetX;
  public int targetY;
  
  /**
   * Every numeric constant in the class is read from this table, including a field initializer, so
   * it must be filled before the first instance is built.
   */
  private static int[] constants53;
  public Actor current;
  private Actor owner;
  private Attachment attachment;
  
  private int phase;
  
  private long lastTick;
  
  /**
   * Walks World.objects from its end index (size minus the table entry) down to zero and casts
   * each element to MapObject. It returns the last-added object whose defense equals index and
   * whose active2 is false, or null when none matches.
   */
  public static MapObject findByIndex(int index) {
    for (int i = World.objects.size() - constants53[0]; isNonNegative(i); i--) {
      MapObject obj;
      if (notNull(obj = (MapObject)World.objects.elementAt(i)) && isEqual(obj.defense, index) && isZero(obj.active2 ? 1 : 0)) {
        return obj;
      }
    }
    return null;
  }
  

    // Picks the frame set for the current clip and advances the effect's timer.
    private void updateState() {
        // While a menu is open the whole update is skipped, so neither frame nor timer changes.
        if (isZero(Ui.currentMenu ? 1 : 0)) {
          int i;
          // active2 objects take their base frame from the clip's facing; others take one fixed
          // entry.
          if (isNonZero(this.active2 ? 1 : 0))
          {
            if (isEqual(currentClip().facing, constants53[92]))
            {
              i = constants53[17];
            }
            else if (isEqual(currentClip().facing, constants53[89]))
            {
              i = constants53[17];
            }
            else if (isEqual(currentClip().facing, constants53[71]))
            {
              i = constants53[45];
            }
            else if (isEqual(currentClip().facing, constants53[79]))
            {
              i = constants53[54];
            }
            else
            {
              i = constants53[43];
            }
          }
          else
          {
            i = constants53[2];
          }
          // The base frame can be overridden below by specific facing values; a facing matched by
          // none of the checks keeps the base. For example, a facing equal to constants53[19]
          // skips every inner test and gets constants53[13].
          this.frame = i;
          if (notEqual(currentClip().facing, constants53[19]) && notEqual(currentClip().facing, constants53[20]))
          {
            if (isEqual(currentClip().facing, constants53[75]))
            {
              this.frame = constants53[111];
            }
            else if (notEqual(currentClip().facing, constants53[107]) && notEqual(currentClip().facing, constants53[33]) && notEqual(currentClip().facing, constants53[108]) && notEqual(currentClip().facing, constants53[109]) && notEqual(currentClip().facing, constants53[110]))
            {
              if (notEqual(currentClip().facing, constants53[4]) && notEqual(currentClip().facing, constants53[21]) && notEqual(currentClip().facing, constants53[7]) && notEqual(currentClip().facing, constants53[5]) && notEqual(currentClip().facing, constants53[22]))
              {
                if (notEqual(currentClip().facing, constants53[31]) && notEqual(currentClip().facing, constants53[32]))
                {
                  if (notEqual(currentClip().facing, constants53[25]) && notEqual(currentClip().facing, constants53[24]) && notEqual(currentClip().facing, constants53[27]) && notEqual(currentClip().facing, constants53[8]))
                  {
                    if (isEqual(currentClip().facing, constants53[42]))
                    {
                      this.frame = constants53[43];
                    }
                    else if (isEqual(currentClip().facing, constants53[26]))
                    {
                      this.frame = constants53[18];
                    }
                    else if (isEqual(currentClip().facing, constants53[6]))
                    {
                      this.frame = constants53[9];
                    }
                  }
                  else
                  {
                    this.frame = constants53[45];
                  }
                }
                else
                {
                  this.frame = constants53[44];
                }
              }
              else
              {
                this.frame = constants53[46];
              }
            }
            else
            {
              this.frame = constants53[13];
            }
          }
          else
          {
            this.frame = constants53[13];
          }
          // The timer drops by one table step each call; the branches below depend on whether it
          // is still positive.
          this.timer -= constants53[0];
          if (isPositive(this.timer))
          {
            // While the timer is positive, the method returns early for templates with a non-zero
            // mode when posX lies past targetX minus the template's kind.
            if (isNonZero(templates[this.effectIndex].mode) && isGreater(this.posX, this.targetX - templates[this.effectIndex].kind))
            {
              return;
            }
          }
          else
          {
            // By operator precedence this reads as (bounds set and active3) or ammo equal to zero.
            if (notNull(this.bounds) && !isZero(this.active3 ? 1 : 0) || !isNonZero(this.ammo))
            {
              this.actionState = constants53[0];
              // The acceleration comes from the facing of bounds, shifted left by a table amount.
              this.accel = (this.bounds.facing << constants53[13]);
              this.frameCounter = constants53[112];
              this.stepCount = constants53[1];
            }
            else
            {
              // When this branch has bounds, blocked2 takes its negated facing, which sets the
              // mirroring in paintBottom. A horizontal distance below the table threshold switches
              // actionState again.
              this.actionState = constants53[18];
              if (notNull(this.bounds))
              {
                this.blocked2 = (-this.bounds.facing);
                if (isLess(MathUtils.abs(this.posX - this.bounds.posX), constants53[47])) {
                  this.actionState = constants53[2];
                }
              }
              // The chained assignment resets stepCount, accel and frameCounter to the same table
              // entry.
              this.stepCount = (this.accel = this.frameCounter = constants53[1]);
              this.timer = constants53[1];
            }
            // Clearing bounds means one expiry uses a given bounds object only once.
            this.bounds = null;
          }
        }
    }
    
    /**
     * Draws each piece of layer frame whose flag is zero, cutting pieces from the clip's first
     * image.
     */
    private void paintBottom(ScaledGraphics g)
    {
      try
      {
        FrameSlot slot = currentClip().layers[this.frame];
        for (int i = constants53[1]; isLess(i, slot.offsets.length); i++) {
          if (isZero(slot.flags[i]))
          {
            Rect rect = currentClip().frames[slot.tileIds[i]];
            int srcX = rect.left;
            int srcY = rect.top;
            int width = rect.right;
            int height = rect.bottom;
            int offsetX = slot.offsets[i];
            short offsetY = slot.ys[i];
            // The source rectangle is clamped to the image. For example, with an image 100 wide,
            // srcX 90 and width 20, the width becomes 10.
            if (isGreater(srcX, currentClip().images[constants53[1]].getWidth())) {
              srcX = constants53[1];
            }
            if (isGreater(srcY, currentClip().images[constants53[1]].getHeight())) {
              srcY = constants53[1];
            }
            if (isGreater(srcX + width, currentClip().images[constants53[1]].getWidth())) {
              width = currentClip().images[constants53[1]].getWidth() - srcX;
            }
            if (isGreater(srcY + height, currentClip().images[constants53[1]].getHeight())) {
              height = currentClip().images[constants53[1]].getHeight() - srcY;
            }
            int transform = constants53[1];
            // The piece's own flip flag chooses the starting transform.
            if (isEqual(slot.flipFlags[i], constants53[0])) {
              transform = constants53[2];
            }
            // Mirror the piece when the effect faces the other way.
            if (isEqual(this.blocked2, constants53[0])) {
              // The transform is toggled and offsetX is shifted so the piece lands on the opposite
              // side of posX. For example, offset 5 and width 10 become -15 when the piece was not
              // flipped, or 15 when it was.
              if (isEqual(transform, constants53[2]))
              {
                transform = constants53[1];
                offsetX += width;
              }
              else
              {
                transform = constants53[2];
                offsetX = -(offsetX + width);
              }
            }
            // Pieces are placed relative to posX and posY, with an anchor taken from the table.
            g.drawRegion(currentClip().images[constants53[1]], srcX, srcY, width, height, transform, this.posX + offsetX, this.posY + offsetY, constants53[1]);
          }
        }
      }
      catch (Exception e)
      {
        // Any failure, such as an out-of-range frame, stops drawing the remaining pieces for this
        // call and logs the effect index.
        e.printStackTrace();
        System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.effectIndex).toString());
      }
    }

    /**
     * Parameters map to fields under different names: lifetime goes to cooldown, damage to
     * effectIndex, startHP to code, frameStart to defense, minFrame to duration, flags to
     * attackPower, pickupable to active2 and oneShot to isRepeat.
     */
    public MapObject(short lifetime, boolean enabled, boolean canUpdate, boolean animated, boolean visible, boolean flipped, int damage, int startHP, int ammo, int frameStart, int minFrame, short startX, short startY, byte direction, byte flags, boolean pickupable, boolean oneShot)
    {
      this.phase = constants53[0];
      this.effectList = new SyncVector();
      this.lastTick = 0L;
      this.frameIndex = constants53[1];
      this.attackReady = (constants53[0] != 0);
      byte[] initBytes = new byte[constants53[2]];
      initBytes[constants53[1]] = (byte) constants53[3];
      initBytes[constants53[0]] = (byte) constants53[0];
      this.active3 = (constants53[1] != 0);
      this.direction = (byte) constants53[3];
      this.frameCounter2 = constants53[1];
      this.hasBar = enabled;
      this.active = canUpdate;
      this.collidable = animated;
      this.blocked = visible;
      this.done = flipped;
      this.code = startHP;
      this.cooldown = lifetime;
      this.effectIndex = damage;
      this.ammo = ammo;
      this.defense = ((short)frameStart);
      // The position and the target both start at the spawn point.
      this.posX = startX;
      this.targetX = startX;
      this.posY = startY;
      this.targetY = startY;
      // The direction argument sets the initial actionState, except for five template indices that
      // use a fixed state.
      if (notEqual(damage, constants53[4]) && notEqual(damage, constants53[5]) && notEqual(damage, constants53[6]) && notEqual(damage, constants53[7]) && notEqual(damage, constants53[8])) {
        this.actionState = direction;
      } else {
        this.actionState = constants53[9];
      }
      this.duration = minFrame;
      this.attackPower = (short)flags;
      this.active2 = pickupable;
      // For this one template, the marker is placed above the target by a table offset, and
      // EffectBounds.target points at the newest such object.
      if (isEqual(damage, constants53[8]))
      {
        linkedBar = new EffectBounds(this.targetX, this.targetY - constants53[10]);
        allEffects.addElement(linkedBar);
        EffectBounds.target = this;
      }
      // The empty array is assigned before loading, so later objects with the same template skip
      // the load.
      if (isNull(templates[damage].images))
      {
        templates[damage].images = new Image[constants53[1]];
        ResourceLoader.getInstance().loadTemplate(damage);
      }
      baseTime = MathUtils.randomRange(constants53[11], constants53[12]);
      this.isRepeat = oneShot;
    }
  
	/**
	 * The comparison is inclusive: equal values count as at least.
	 */
	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}
  }
