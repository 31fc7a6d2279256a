/*
 * Moves a marker toward its owning Player's target or focus and draws it with a
 * direction-dependent sprite. The static block fills the shared constants array before building
 * the frame-index, angle-range and frame-offset tables that render reads. move() is the per-call
 * update: it eases posX/posY toward the aim point, counts down cooldown, and resets both itself
 * and the entity once the marker lands inside the aimed box, the cooldown reaches zero, or there
 * is nothing to aim at. render() turns the remaining offset between pos and target into a heading
 * and picks a frame from it.
 */
package game2;

@SuppressWarnings("all")
public final class Walker
{
  static
  {
    // Runs before cinitclone, so whatever it does happens while constants is still unset.
    Static.regClass(118);
    
    // The later static fields have no initializers, so the arrays assigned here are not
    // overwritten afterwards.
    cinitclone();
  }
  
  private static int[] constants;
  public int posY;
  public int posX;
  private int targetX;
  private Player entity;
  private int targetY;
  private static int[] angleTable;
  private int velX;
  private Atlas atlas = null;
  private int stepY;
  /**
   * Instance initializers run after the static block, so constants is already filled when this
   * reads it.
   */
  public int cooldown = constants[0];
  private static int[] frameOffsets;
  private static byte[] frameIndices;
  private int velY;
  private int stepX;
  
  // Shared lookup values for movement, angle ranges and frame tables.
  private static void fillConstants()
  {
    constants = new int[45];
    constants[0] = (0x10 ^ 0x29) & ~(0xBA ^ 0x83);
    constants[1] = 13 ^ 9;
    constants[2] = 0x7E ^ 0x42;
    constants[3] = (8 ^ 11);
    constants[4] = 0x37 ^ 0x29;
    constants[5] = "  ".length();
    constants[6] = 0x74 ^ 0x71;
    constants[7] = -(0x23 ^ 0x26);
    constants[8] = 0x14 ^ 0x1B;
    constants[9] = " ".length();
    constants[10] = 0x6 ^ 0x16;
    constants[11] = 0x52 ^ 0x79 ^ 0x6E ^ 0x5C;
    constants[12] = 0x12 ^ 0x14;
    constants[13] = 0x10 ^ 0x31 ^ 0x21 ^ 0x7;
    constants[14] = 0x87 ^ 0x8F;
    constants[15] = 0x59 ^ 0x10 ^ 0xC0 ^ 0x80;
    constants[16] = 0x99 ^ 0x93;
    constants[17] = 110 + 19 - 93 + 131 ^ 29 + 87 - -17 + 39;
    constants[18] = 0x8 ^ 0x4;
    constants[19] = 0x58 ^ 0x55;
    constants[20] = 127 + 55 - 179 + 158 ^ 81 + 21 - 28 + 101;
    constants[21] = 0x43 ^ 0x52;
    constants[22] = 0x24 ^ 0x17 ^ 0xB9 ^ 0x98;
    constants[23] = 0xC4 ^ 0x99 ^ 0xCA ^ 0x84;
    constants[24] = 0x27 ^ 0x33;
    constants[25] = 0x39 ^ 0x2C;
    constants[26] = 0x63 ^ 0x75;
    constants[27] = 45 + 22 - 65 + 129 ^ 131 + 40 - 163 + 140;
    constants[28] = 0x92 ^ 0x8A;
    constants[29] = 12 + 185 - 54 + 48 ^ 112 + 101 - 134 + 75;
    constants[30] = 0x24 ^ 0x10;
    constants[31] = 0x6D ^ 0x26;
    constants[32] = 0x31 ^ 0x58;
    constants[33] = 31 + 51 - 11 + 56;
    constants[34] = 117 + 73 - 111 + 63;
    constants[35] = 11 + 127 - 33 + 60;
    constants[36] = 114 + 70 - 4 + 15;
    constants[37] = 121 + 122 - 229 + 117 + (46 + 98 - 109 + 120) - (36 + 120 - 36 + 29) + (0xD6 ^ 0x86);
    constants[38] = 100 + 200 - 145 + 77;
    constants[39] = 237 + 174 - 352 + 196;
    constants[40] = -(~0x4D0E & 0x5FAF) & (~0x42 & 0x13FF);
    constants[41] = -(~0x131C & 0x7FDD) & (~0x20C & 0x6FFF);
    constants[42] = ~0x1638 & 0x177A;
    constants[43] = ~0x1886 & 0x19DF;
    constants[44] = ~0x6A05 & 0x6B77;
  }
  
  public final void move()
  {
    // With neither a target nor a focus, control skips straight to the reset below.
    if ((!isNull(this.entity.target)) || (isNotNull(this.entity.focus)))
    {
      // Target takes precedence over focus; the aim point sits above the entity's y by height /
      // constants[1].
      if (isNotNull(this.entity.target))
      {
        this.targetX = this.entity.target.x;
        this.targetY = (this.entity.target.y - this.entity.target.height / constants[1]);
      }
      else if (isNotNull(this.entity.focus))
      {
        this.targetX = this.entity.focus.x;
        this.targetY = (this.entity.focus.y - this.entity.focus.height / constants[1]);
      }
      int dx = this.targetX - this.posX;
      int dy = this.targetY - this.posY;
      
      // The shift divides the accumulated velocity, and a different entry is chosen when dx + dy
      // falls under one of two thresholds.
      int shift = constants[1];
      if (lessThan(dx + dy, constants[2])) {
        shift = constants[3];
      } else if (lessThan(dx + dy, constants[4])) {
        shift = constants[5];
      }
      if (notEqual(this.posX, this.targetX))
      {
        // Differences inside the open band constants[7]..constants[6] snap straight to the target
        // instead of easing.
        if ((isPositive(dx)) && (lessThan(dx, constants[6]))) {
          this.posX = this.targetX;
        } else if ((isNegative(dx)) && (greaterThan(dx, constants[7]))) {
          this.posX = this.targetX;
        } else {
          // The scaled offset is stored in stepX and added to velX; posX advances by velX >>
          // shift, and the mask keeps only the bits of velX that carry into the next call.
          this.velX += (this.stepX = this.targetX - this.posX << constants[5]);
          this.posX += this.velX >> shift;
          this.velX &= constants[8];
        }
      }
      if (notEqual(this.posY, this.targetY))
      {
        if ((isPositive(dy)) && (lessThan(dy, constants[6]))) {
          this.posY = this.targetY;
        } else if ((isNegative(dy)) && (greaterThan(dy, constants[7]))) {
          this.posY = this.targetY;
        } else {
          this.velY += (this.stepY = this.targetY - this.posY << constants[5]);
          this.posY += this.velY >> shift;
          this.velY &= constants[8];
        }
      }
      // Bounds of the target or focus rectangle centred on the aim point; they stay at
      // constants[0] only if neither exists, which the outer test rules out.
      int x1 = constants[0];
      int x2 = constants[0];
      int y1 = constants[0];
      int y2 = constants[0];
      if (isNotNull(this.entity.target))
      {
        x1 = this.targetX - this.entity.target.width / constants[1];
        x2 = this.targetX + this.entity.target.width / constants[1];
        y1 = this.targetY - this.entity.target.height / constants[1];
        y2 = this.targetY + this.entity.target.height / constants[1];
      }
      else if (isNotNull(this.entity.focus))
      {
        x1 = this.targetX - this.entity.focus.width / constants[1];
        x2 = this.targetX + this.entity.focus.width / constants[1];
        y1 = this.targetY - this.entity.focus.height / constants[1];
        y2 = this.targetY + this.entity.focus.height / constants[1];
      }
      if (isPositive(this.cooldown)) {
        this.cooldown -= constants[9];
      }
      // The marker keeps moving only while the cooldown is nonzero and its position lies outside
      // the box. Reaching zero, or entering the box, falls through to the reset.
      if ((isNonZero(this.cooldown)) && (
      
        (!atLeast(this.posX, x1)) || (!atMost(this.posX, x2)) || (!atLeast(this.posY, y1)) || 
        (greaterThan(this.posY, y2)))) {
        return;
      }
    }
    // Clears the lock and zeroes all motion state before entity.reset(); onFinish runs only when
    // the entity reports finished afterwards.
    this.entity.lockedTarget = null;
    
    // The chained assignment runs right to left, so every field receives constants[0].
    this.posY = (this.posX = this.targetY = (this.targetX = this.stepX = this.stepY = this.velX = this.velY = constants[0]));
    this.entity.reset();
    if (this.entity.finished) {
      this.entity.onFinish();
    }
  }
  
  public Walker(Player entity, Atlas atlas)
  {
    this.entity = entity;
    this.atlas = atlas;
  }
  
  public final void render(ScaledGraphics g)
  {
    // The heading uses the same target-minus-position offset that move() eases away, with the y
    // difference negated. After a reset, both offsets are zero.
    int angle = Trig.atan2(this.targetX - this.posX, -(this.targetY - this.posY));
    // Pick the direction whose angle range contains the heading; the last range wraps to 0.
    int dir = constants[0];
    // Checks each adjacent pair of angleTable entries in turn, and the first containing pair wins.
    // If no pair contains the angle, dir keeps constants[0].
    for (int i = constants[0]; !atLeast(i, angleTable.length - constants[9]); i++) {
      if ((atLeast(angle, angleTable[i])) && (atMost(angle, angleTable[(i + constants[9])])))
      {
        // An index at or above constants[10], the length of frameOffsets, falls back to
        // constants[0] before it is used to read that table.
        dir = atLeast(i, constants[10]) ? constants[0] : i;
        break;
      }
    }
    // dir selects both the atlas image, through frameIndices, and the draw offset, through
    // frameOffsets, so the two tables must stay aligned by direction.
    Sprite img = this.atlas.images[frameIndices[dir]];
    int x = this.posX;
    int y = this.posY;
    Gfx.drawSprite(g, img, x, y, frameOffsets[dir], constants[3]);
  }
  
  public static void clears() {}
  
  public static void cinitclone()
  {
    // Must come first, because every size, index and value in the tables below is read from
    // constants.
    fillConstants();
    
    // Each direction index maps to one of the three image slots constants[0], constants[9] and
    // constants[5] in atlas.images.
    byte[] indices = new byte[constants[11]];
    indices[constants[0]] = ((byte)constants[0]);
    indices[constants[9]] = ((byte)constants[9]);
    indices[constants[5]] = ((byte)constants[5]);
    indices[constants[3]] = ((byte)constants[9]);
    indices[constants[1]] = ((byte)constants[0]);
    indices[constants[6]] = ((byte)constants[9]);
    indices[constants[12]] = ((byte)constants[5]);
    indices[constants[13]] = ((byte)constants[9]);
    indices[constants[14]] = ((byte)constants[0]);
    indices[constants[15]] = ((byte)constants[9]);
    indices[constants[16]] = ((byte)constants[5]);
    indices[constants[17]] = ((byte)constants[9]);
    indices[constants[18]] = ((byte)constants[0]);
    indices[constants[19]] = ((byte)constants[9]);
    indices[constants[20]] = ((byte)constants[5]);
    indices[constants[8]] = ((byte)constants[9]);
    indices[constants[10]] = ((byte)constants[0]);
    indices[constants[21]] = ((byte)constants[9]);
    indices[constants[22]] = ((byte)constants[5]);
    indices[constants[23]] = ((byte)constants[9]);
    indices[constants[24]] = ((byte)constants[0]);
    indices[constants[25]] = ((byte)constants[9]);
    indices[constants[26]] = ((byte)constants[5]);
    indices[constants[27]] = ((byte)constants[9]);
    indices[constants[28]] = ((byte)constants[0]);
    frameIndices = indices;
    
    // Each consecutive pair of these values bounds one direction's angle range for render's
    // search.
    int[] ranges = new int[constants[22]];
    ranges[constants[0]] = constants[0];
    ranges[constants[9]] = constants[8];
    ranges[constants[5]] = constants[29];
    ranges[constants[3]] = constants[30];
    ranges[constants[1]] = constants[31];
    ranges[constants[6]] = constants[32];
    ranges[constants[12]] = constants[33];
    ranges[constants[13]] = constants[34];
    ranges[constants[14]] = constants[35];
    ranges[constants[15]] = constants[36];
    ranges[constants[16]] = constants[37];
    ranges[constants[17]] = constants[38];
    ranges[constants[18]] = constants[39];
    ranges[constants[19]] = constants[40];
    ranges[constants[20]] = constants[41];
    ranges[constants[8]] = constants[42];
    ranges[constants[10]] = constants[43];
    ranges[constants[21]] = constants[44];
    angleTable = ranges;
    
    // Per-direction offset handed to Gfx.drawSprite alongside the chosen image.
    int[] offsets = new int[constants[10]];
    offsets[constants[0]] = constants[0];
    offsets[constants[9]] = constants[0];
    offsets[constants[5]] = constants[0];
    offsets[constants[3]] = constants[13];
    offsets[constants[1]] = constants[12];
    offsets[constants[6]] = constants[12];
    offsets[constants[12]] = constants[12];
    offsets[constants[13]] = constants[5];
    offsets[constants[14]] = constants[5];
    offsets[constants[15]] = constants[3];
    offsets[constants[16]] = constants[3];
    offsets[constants[17]] = constants[1];
    offsets[constants[18]] = constants[6];
    offsets[constants[19]] = constants[6];
    offsets[constants[20]] = constants[6];
    offsets[constants[8]] = constants[9];
    frameOffsets = offsets;
  }
  
  private static boolean isNull(Object in)
  {
    return in == null;
  }
  
  /**
   * The bound is inclusive. Together with atLeast, this means an angle equal to a shared boundary
   * matches the lower index, since render stops at the first hit.
   */
  private static boolean atMost(int in, int that)
  {
    return in <= that;
  }
  
  private static boolean isNotNull(Object in)
  {
    return in != null;
  }
  
  private static boolean atLeast(int in, int that)
  {
    return in >= that;
  }
  
  private static boolean greaterThan(int in, int that)
  {
    return in > that;
  }
  
  /**
   * move() relies on this so that a cooldown that has been counted down to zero ends the walk.
   */
  private static boolean isNonZero(int in)
  {
    return in != 0;
  }
  
  private static boolean isNegative(int in)
  {
    return in < 0;
  }
  
  private static boolean notEqual(int in, int that)
  {
    return in != that;
  }
  
  private static boolean lessThan(int in, int that)
  {
    return in < that;
  }
  
  private static boolean isPositive(int in)
  {
    return in > 0;
  }
}
