/**
 * Holds one character's state: position, facing, action flags, hp/mp, and the item arrays for bag
 * (slots), box (cells), equipment (equipped) and worn slots (bodyBagSlots). Frame helpers turn the
 * sitting/attacking/jumping flags plus per-part offsets into animation frame numbers, each offset
 * picking a block of constants[40] frames. updatePosition treats columnCount as a decaying
 * horizontal speed, clamps it against blocked tiles and moves the camera and view. The message
 * handlers read unsigned-byte slot indexes from a stream, move a Message3 between arrays keeping
 * its row equal to its new index, then clear the GameScreen selection and refresh. canTarget
 * compares a given Player with the one from getInstance().
 */
public class Player extends EffectGroup2
{
  public Player partner;
  public short[] partIds;
  private int bagCursor;
  /**
   * Its row field is kept equal to the item's index in whichever array holds it; sortBox and
   * handleBodyToBag clear cells by that row.
   */
  public SyncVector itemList;
  public Buff[] buffs;
  public short statusCode;
  public int charCount;
  private long lastTime;
  public int facing;
  private static short moveDelay;
  public byte charType;
  public int score;
  public ItemPack appearance;
  public int actionState;
  private int bagSlotIndex;
  public static boolean globalEnabled;
  public int animation;
  // Shared table of integer constants used throughout the class
  private static int[] constants;
  public boolean visible;
  public short auraId;
  public boolean active;
  public Message3[] slots;
  public byte rank;
  private short[] frameTable;
  public int syncedHp;
  public boolean attacking;
  public short emoteId;
  public int timer;
  private Motion currentMenu;
  private long startTime;
  public int columnCount;
  public boolean sitting;
  public int killCount;
  public short transformId;
  /**
   * Box storage; handleBagToBox fills it and sortBox merges and compacts it.
   */
  public Message3[] cells;
  public static boolean paused;
  private Motion motion;
  private int rangeY;
  private int point;
  public Skill animator;
  private long createdTime;
  private byte blinkCount;
  public int depth;
  private int bodyOffset;
  public Message3[] equipped;
  public int baseHeight2;
  private int alphaSteps;
  private int aimDistance;
  private int accumulator;
  public int headHeight;
  public byte attackMode;
  private int poisonTimer;
  private static boolean delayElapsed;
  private byte auraFrame;
  private int headFrameIndex;
  private int remainderBits;
  private int burnTimer;
  private Motion mover;
  public int anchorOffset;
  private int bodyFrameIndex;
  public int mp;
  public int posX;
  private byte hurtFlash;
  public boolean jumping;
  public int posY;
  /**
   * Half-width used by updatePosition to probe the tile just past the leading edge.
   */
  public int stepWidth;
  public int textOffset;
  public boolean animating;
  private int headOffset;
  private int legOffset;
  private int motionTick;
  /**
   * Worn-item slots indexed by the item's row; handleBodyToBag empties one and moves its item into
   * slots.
   */
  public Message3[] bodyBagSlots;
  private Motion aimState;
  private int tint;
  private int ownerId;
  public int hp;
  public short actionDelay;
  private byte weaponOffset;

  // Picks the pose frame from the sitting, attacking and jumping flags and the facing
  private int poseFrame()
  {
    int frame = constants[0];
    if (isNonZero(this.sitting ? 1 : 0))
    {
      frame = constants[5];
      if (intsEqual2(this.facing, constants[3]))
        frame = constants[72];
    }
    // The three flag checks run in order and each overwrites frame, so jumping wins over attacking
    // and attacking wins over sitting; within each, facing equal to constants[3] picks the
    // alternate frame.
    if (isNonZero(this.attacking ? 1 : 0))
    {
      // The attack frame depends on the item in equipped[constants[1]]: a board.kind of
      // constants[58] gives one frame pair, any other item or an empty slot gives the other.
      if (isNotNull(this.equipped[constants[1]]) && intsEqual2(this.equipped[constants[1]].board.kind, constants[58]))
      {
        frame = constants[1];
        if (intsEqual2(this.facing, constants[3]))
          frame = constants[140];
      }
      else
      {
        frame = constants[19];
        if (intsEqual2(this.facing, constants[3]))
          frame = constants[141];
      }
    }
    if (isNonZero(this.jumping ? 1 : 0))
    {
      frame = constants[3];
      if (intsEqual2(this.facing, constants[3]))
        frame = constants[2];
    }
    return frame;
  }

  private static boolean isNull(Object o)
  {
    return o == null;
  }

  public final void drawAura(GraphicsContext graphics, int x, int y, int frame)
  {
    Animation aura;
    // A null animation for auraId draws nothing and leaves auraFrame unchanged.
    if (isNotNull(aura = loadAnimation(this.auraId, constants[0] != 0)))
    {
      // auraFrame advances only on ticks divisible by constants[18], so the aura cycles slower
      // than the game tick.
      if (isZero(GameState.tick % constants[18]))
      {
        int frameCount;
        // With fewer frames than one block of constants[40], frameCount falls back to constants[3]
        // so the modulo never divides by zero.
        if (isZero(frameCount = aura.frames.size() / constants[40]))
          frameCount = constants[3];
        this.auraFrame = ((byte)((this.auraFrame + constants[3]) % frameCount));
      }
      aura.draw(graphics, x, y, withAuraFrame(frame), constants[0]);
    }
  }

  /**
   * Resets motionTick so the chosen World.motions entry plays from its start; index must lie
   * inside that array.
   */
  private void startMotion(int index)
  {
    this.motionTick = constants[0];
    this.motion = World.motions[index];
  }

  public final void handleBagToBox(ByteStreamHolder mPhoneMsg)
  {
    try
    {
      // Bag index then box index, each an unsigned byte; an index past either array throws and
      // lands in the catch, which only logs.
      int bagIndex = mPhoneMsg.getInput().readUnsignedByte();
      int boxIndex = mPhoneMsg.getInput().readUnsignedByte();
      Message3 tempSet1;
      if (isNotNull(tempSet1 = this.slots[bagIndex]))
      {
        // Items whose sprite matches constants[11] or constants[48] lower World.countA or
        // World.countB by their column value when they leave the bag.
        if (intsEqual2(tempSet1.board.sprite, constants[11]))
          World.countA -= tempSet1.column;
        if (intsEqual2(tempSet1.board.sprite, constants[48]))
          World.countB -= tempSet1.column;
        this.slots[bagIndex] = null;

        // An empty box cell takes the item with row set to the box index; an occupied cell instead
        // absorbs its column value and the moved object is dropped.
        if (isNull(this.cells[boxIndex]))
        {
          tempSet1.row = boxIndex;
          tempSet1.state = constants[1];
          this.cells[boxIndex] = tempSet1;
        }
        else
        {
          Message3 tempSet2;
          (tempSet2 = this.cells[boxIndex]).column += tempSet1.column;
        }
      }
      ((GameScreen)World.getScreen()).leftItem = (((GameScreen)World.getScreen()).topItem = null);
      // Clearing leftItem and topItem first stops the screen from redrawing a selection that no
      // longer points at a bag item.
      World.getScreen().refresh();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      System.out.println("Char.itemBagToBox()");
    }
  }

  public final void sortBox()
  {
    try
    {
      // Only stackable, unlocked box items are candidates for merging; all others keep their place
      // until the compaction pass.
      SyncVector new_items = new SyncVector();
      for (int i = constants[0]; isLess(i, this.cells.length); i++)
      {
        Message3 item;
        if (isNotNull(item = this.cells[i]) && isNonZero(item.board.stackable ? 1 : 0) && isZero(item.locked ? 1 : 0))
          new_items.addElement(item);
      }
      Message3 tempSet;
      for (int i = constants[0]; isLess(i, new_items.size()); i++)
      {
        if (isNotNull(tempSet = (Message3)new_items.elementAt(i)))
        {
          // Each later entry with an equal board and the same isMarked flag is folded into the
          // earlier one; e.g. A(3) in cell 0 and A(2) in cell 4 become A(5) in cell 0 with cell 4
          // emptied.
          for (int j = i + constants[3]; isLess(j, new_items.size()); j++)
          {
            Message3 tempSet2;
            if (isNotNull(tempSet2 = (Message3)new_items.elementAt(j)) && isNonZero(tempSet.board.equals(tempSet2.board) ? 1 : 0)
                && intsEqual2(tempSet.isMarked ? 1 : 0, tempSet2.isMarked ? 1 : 0))
            {
              tempSet.column += tempSet2.column;
              // Clearing by row assumes every box item's row matches its cell index; nulling the
              // vector entry keeps it from merging again.
              this.cells[tempSet2.row] = null;
              new_items.setElementAt(null, j);
            }
          }
        }
      }

      // Move every remaining item into the first free slot in front of it
      for (int i = constants[0]; isLess(i, this.cells.length); i++)
      {
        if (isNotNull(this.cells[i]))
        {
          // Because cells[i] is occupied, the move always targets an earlier slot, and scanning
          // left to right keeps the order: [null, X, null, Y] becomes [X, Y, null, null].
          for (int j = constants[0]; isLessOrEqual(j, i); j++)
          {
            if (isNull(this.cells[j]))
            {
              this.cells[j] = this.cells[i];
              this.cells[j].row = j;
              this.cells[i] = null;
              break;
            }
          }
        }
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      System.out.println("Char.boxSort()");
    }
  }

  private int headFrame()
  {
    // With no action flag set, the walk animation frame is used; while acting,
    // frameTable[headFrameIndex] is used unless actionState is constants[3] or constants[18].
    if (isZero(this.attacking ? 1 : 0) && isZero(this.sitting ? 1 : 0) && isZero(this.jumping ? 1 : 0))
      return this.animation + this.headOffset * constants[40];
    if (differs(this.actionState, constants[3]) && differs(this.actionState, constants[18]))
      return this.frameTable[this.headFrameIndex] + this.headOffset * constants[40];
    return this.animation + this.headOffset * constants[40];
  }

  private static boolean isNonZero(int value)
  {
    return value != 0;
  }

  public static boolean canTarget(Player who)
  {
    // An active target gives the constants[0] result at once, before any other check.
    if (isNotNull(who) && isNonZero(who.active ? 1 : 0))
      return constants[0] != 0;
    // The target is considered only when the local player's animator exists, its set.kills is
    // neither constants[4] nor constants[5], and when kills equals constants[1] the target's
    // actionState is constants[47] or constants[7].
    if (isNotNull(who) && isNotNull(getInstance().animator) && differs(getInstance().animator.set.kills, constants[4])
        && differs(getInstance().animator.set.kills, constants[5]) && (!intsEqual2(getInstance().animator.set.kills, constants[1])
        || !differs(who.actionState, constants[47]) || intsEqual2(who.actionState, constants[7])))
    {
      // Each break checks skips the depth test and falls to the actionState test, which can yield
      // constants[3].
      checks:
      {
        // Matches when both attackMode values are different members of the set constants[1], [7],
        // [18], [19]; the break happens only if hasMatchingEntry(who) and hasAllCapabilities are
        // both false.
        if (intsEqual2(getInstance().attackMode, constants[19]) && (!differs(who.attackMode, constants[18])
            || !differs(who.attackMode, constants[1]) || !differs(who.attackMode, constants[7]))
            || intsEqual2(getInstance().attackMode, constants[18]) && (!differs(who.attackMode, constants[19])
            || !differs(who.attackMode, constants[1]) || !differs(who.attackMode, constants[7]))
            || intsEqual2(getInstance().attackMode, constants[1]) && (!differs(who.attackMode, constants[19])
            || !differs(who.attackMode, constants[7]) || !differs(who.attackMode, constants[18]))
            || intsEqual2(getInstance().attackMode, constants[7]) && (!differs(who.attackMode, constants[19])
            || !differs(who.attackMode, constants[1]) || intsEqual2(who.attackMode, constants[18])))
        {
          if (isZero(getInstance().hasMatchingEntry(who) ? 1 : 0) && !isNonZero(hasAllCapabilities() ? 1 : 0))
            break checks;
        }
        // The same break rule applies when either side's attackMode is constants[5] or both are
        // constants[3].
        if (intsEqual2(who.attackMode, constants[5]))
        {
          if (isZero(getInstance().hasMatchingEntry(who) ? 1 : 0) && !isNonZero(hasAllCapabilities() ? 1 : 0))
            break checks;
        }
        if (intsEqual2(getInstance().attackMode, constants[5]))
        {
          if (isZero(getInstance().hasMatchingEntry(who) ? 1 : 0) && !isNonZero(hasAllCapabilities() ? 1 : 0))
            break checks;
        }
        if (intsEqual2(getInstance().attackMode, constants[3]) && intsEqual2(who.attackMode, constants[3]))
        {
          if (isZero(getInstance().hasMatchingEntry(who) ? 1 : 0) && !isNonZero(hasAllCapabilities() ? 1 : 0))
            break checks;
        }
        // Negative baseHeight2 or charCount values count as unset; the constants[0] result comes
        // when neither baseHeight2 nor either charCount links one player to the other's depth, and
        // hasAllCapabilities voids the charCount links.
        if ((!isNonNegative(getInstance().baseHeight2) || differs(getInstance().baseHeight2, who.depth))
            && (!isNonNegative(getInstance().charCount) || !intsEqual2(getInstance().charCount, who.depth) || isNonZero(hasAllCapabilities() ? 1 : 0))
            && (!isNonNegative(who.charCount) || !intsEqual2(who.charCount, getInstance().depth) || isNonZero(hasAllCapabilities() ? 1 : 0)))
        {
          return constants[0] != 0;
        }
      }
      // Reached by a break or a depth link; the constants[3] result needs the target's actionState
      // to be neither constants[47] nor constants[7].
      if (differs(who.actionState, constants[47]) && differs(who.actionState, constants[7]))
        return constants[3] != 0;
      return constants[0] != 0;
    }
    return constants[0] != 0;
  }

  private void updatePosition()
  {
    // Standing where the constants[61] test finds nothing blocked switches actionState to
    // constants[1].
    if (isZero(GameState2.isBlocked(this.posX, this.posY, constants[61]) ? 1 : 0))
      this.actionState = constants[1];
    // timer wraps to constants[0] once it reaches constants[7], and animation is that timer
    // shifted by constants[4].
    this.timer += constants[3];
    if (isGreaterOrEqual(this.timer, constants[7]))
      this.timer = constants[0];
    this.animation = (this.timer + constants[4]);
    if (intsEqual2(this.facing, constants[3]))
    {
      // The probe sits one unit above posY just past the leading edge; on a hit, speed drops and
      // posX snaps so the edge touches the tile boundary.
      if (isNonZero(GameState2.isBlocked(this.posX + this.stepWidth, this.posY - constants[3], constants[1]) ? 1 : 0))
      {
        this.columnCount = constants[0];
        this.posX = (GameState2.tileEdge(this.posX + this.stepWidth) - this.stepWidth);
      }
    }
    else if (isNonZero(GameState2.isBlocked(this.posX - this.stepWidth - constants[3], this.posY - constants[3], constants[20]) ? 1 : 0))
    {
      // Mirror case for the other facing, snapping against the far edge of the blocking tile using
      // GameState2.tileWidth.
      this.columnCount = constants[0];
      this.posX = (GameState2.tileEdge(this.posX - this.stepWidth - constants[3]) + GameState2.tileWidth + this.stepWidth);
    }

    // columnCount moves posX, then decays by constants[3] toward zero each call, so one push
    // slides the character several steps.
    this.posX += this.columnCount;
    if (isPositive(this.columnCount))
    {
      this.columnCount -= constants[3];
    }
    else if (isNegative(this.columnCount))
    {
      this.columnCount += constants[3];
    }
    else if (isNonZero(this.posX - this.anchorOffset))
    {
      // At rest away from anchorOffset while animating, the static delayElapsed is set once
      // moveDelay ms have passed since createdTime.
      if (isNonZero(this.animating ? 1 : 0) && isNonNegative(compareLongs(System.currentTimeMillis() - (this.createdTime + moveDelay), 0L))) {
        delayElapsed = constants[3] != 0;
      }
      this.actionState = constants[10];
    }

    GameState.getView().setCamera(this.posX, this.posY);
    // The view x is shifted by facing << constants[5] so the sprite lines up with the direction it
    // faces.
    GameState.getView().place(this.facing, this.posX - (this.facing << constants[5]), this.posY);
  }

  public final boolean usesSpecialWeapon()
  {
    // A non-negative transformId returns the constants[0] result whatever is equipped;
    // usesNormalWeapon has the same rule.
    if (isNonNegative(this.transformId))
      return constants[0] != 0;
    if (isNotNull(this.equipped) && isNotNull(this.equipped[constants[1]]) && isNotNull(this.equipped[constants[1]].board)
        && (!differs(this.equipped[constants[1]].board.kind, constants[45])
        || intsEqual2(this.equipped[constants[1]].board.kind, constants[77])))
      return constants[3] != 0;
    return constants[0] != 0;
  }

  public final void resetActionDelay()
  {
    // Same value handleBodyToBag sets when a row-constants[3] item is taken off.
    this.actionDelay = ((short)constants[57]);
  }

  public final void applyDamage(int damage, int mpLoss, boolean withEffect, int effectId)
  {
    this.hp -= damage;
    this.mp -= mpLoss;
    // When not animating, hp is reset to syncedHp, so the subtraction above only sticks while
    // animating.
    if (isZero(this.animating ? 1 : 0))
      this.hp = this.syncedHp;
    if (isNegative(this.hp))
      this.hp = constants[0];
    if (isNegative(this.mp))
      this.mp = constants[0];
    // A non-positive hp is raised to constants[3] unless actionState is constants[47] or
    // constants[7], keeping the character above zero otherwise.
    if (isNotPositive(this.hp) && differs(this.actionState, constants[47]) && differs(this.actionState, constants[7]))
      this.hp = constants[3];
    // Damage of zero or less shows empty text whose style depends on animating; positive damage
    // shows e.g. "-12" for 12 and sets hurtFlash.
    if (isNotPositive(damage))
    {
      if (isNonZero(this.animating ? 1 : 0))
        World.showText("", this.posX, this.posY - this.textOffset, constants[19]);
      else
        World.showText("", this.posX, this.posY - this.textOffset, constants[1]);
    }
    else
    {
      World.showText(new StringBuffer("-").append(damage).toString(), this.posX, this.posY - this.textOffset, constants[0]);
    }
    if (isPositive(damage))
      this.hurtFlash = ((byte)constants[1]);
    // With withEffect, effectId selects one of four effects and returns; an unmatched id spawns
    // nothing. Without it, the constants[81] motion starts instead.
    if (isNonZero(withEffect ? 1 : 0))
    {
      if (intsEqual2(effectId, constants[183]))
      {
        AnimatedEffect.spawnEffect(constants[9], this.posX, this.posY - this.headHeight, constants[3]);
        return;
      }
      if (intsEqual2(effectId, constants[322]))
      {
        AnimatedEffect.spawnEffect(constants[323], this.posX, this.posY, constants[3]);
        return;
      }
      if (intsEqual2(effectId, constants[324]))
      {
        // This effect also resets World.effectMode and effectStep before spawning it attached to
        // this character.
        World.effectMode = constants[3];
        World.effectStep = constants[0];
        AnimatedEffect.spawnEffect(constants[325], this, constants[4]);
        return;
      }
      if (intsEqual2(effectId, constants[326]))
      {
        AnimatedEffect.spawnEffect(constants[325], this, constants[3]);
        return;
      }
    }
    else
    {
      startMotion(constants[81]);
    }
  }

  private int withLegOffset(int frame)
  {
    // Shifts the frame into the leg's block of constants[40] frames; withWeaponOffset does the
    // same for the weapon.
    return frame + this.legOffset * constants[40];
  }

  public final void handleBodyToBag(ByteStreamHolder mPhoneMsg)
  {
    try
    {
      // Stream order: whatever readParam consumes, two shorts for the stats, the worn-slot byte,
      // the bag-slot byte, then a short for updateValue.
      readParam(mPhoneMsg);
      getInstance().primaryStat = mPhoneMsg.getInput().readShort();
      getInstance().secondaryStat = mPhoneMsg.getInput().readShort();
      Message3 tempSet1;
      (tempSet1 = this.bodyBagSlots[mPhoneMsg.getInput().readUnsignedByte()]).state = constants[5];
      // The item's old row picks the follow-up: constants[3] resets actionDelay, constants[4]
      // calls updateShape, constants[18] calls updateFrame.
      if (intsEqual2(tempSet1.row, constants[3]))
      {
        this.actionDelay = ((short)constants[57]);
      }
      else if (intsEqual2(tempSet1.row, constants[4]))
      {
        updateShape();
      }
      else if (intsEqual2(tempSet1.row, constants[18]))
      {
        updateFrame();
      }
      // Must run before row is overwritten below, since the old row is the worn-slot index being
      // emptied.
      this.bodyBagSlots[tempSet1.row] = null;

      tempSet1.row = mPhoneMsg.getInput().readUnsignedByte();
      getInstance().updateValue = mPhoneMsg.getInput().readShort();
      this.slots[tempSet1.row] = tempSet1;
      ((GameScreen)World.getScreen()).leftItem = (((GameScreen)World.getScreen()).topItem = null);
      World.getScreen().refreshAll();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      System.out.println("Char.itemBodyToBag()");
    }
  }

  public final void initialize(ItemPack appearance, int ownerId)
  {
    this.appearance = appearance;
    this.ownerId = ownerId;
    this.point = constants[0];
    // Every counter listed is set from constants[0]; other fields such as position and hp are left
    // as they were.
    int cleared = constants[0];
    this.accumulator = cleared;
    this.bagCursor = cleared;
    this.rangeY = cleared;
    this.remainderBits = cleared;
    this.poisonTimer = cleared;
    this.aimDistance = cleared;
    this.burnTimer = cleared;
    this.alphaSteps = cleared;
    this.bagSlotIndex = cleared;
    this.mover = null;
    this.aimState = null;
    this.currentMenu = null;
  }

  public final boolean isOnScreen()
  {
    if (isLess(this.posX, World.cameraX))
      return constants[0] != 0;
    if (isGreater(this.posX, World.cameraX + World.viewWidth))
      return constants[0] != 0;
    if (isLess(this.posY, World.cameraY))
      return constants[0] != 0;
    // posX counts inside up to cameraX + viewWidth inclusive, and posY gets an extra margin of
    // constants[40] below the view.
    if (isLessOrEqual(this.posY, World.cameraY + World.viewHeight + constants[40]))
      return constants[3] != 0;
    return constants[0] != 0;
  }

  private int bodyFrame()
  {
    if (isZero(this.attacking ? 1 : 0) && isZero(this.sitting ? 1 : 0) && isZero(this.jumping ? 1 : 0))
      return this.animation + this.bodyOffset * constants[40];
    if (differs(this.actionState, constants[3]) && differs(this.actionState, constants[18]))
      return this.frameTable[this.bodyFrameIndex] + this.bodyOffset * constants[40];
    return this.animation + this.bodyOffset * constants[40];
  }

  private int withWeaponOffset(int frame)
  {
    return frame + this.weaponOffset * constants[40];
  }

  public final boolean usesNormalWeapon()
  {
    if (isNonNegative(this.transformId))
      return constants[0] != 0;
    // True only for an equipped item whose board.kind is none of constants[45], [77], [58] or
    // [46], so this and usesSpecialWeapon can both be false.
    if (isNotNull(this.equipped) && isNotNull(this.equipped[constants[1]]) && isNotNull(this.equipped[constants[1]].board)
        && differs(this.equipped[constants[1]].board.kind, constants[45])
        && differs(this.equipped[constants[1]].board.kind, constants[77])
        && differs(this.equipped[constants[1]].board.kind, constants[58])
        && differs(this.equipped[constants[1]].board.kind, constants[46]))
      return constants[3] != 0;
    return constants[0] != 0;
  }
}
