package app.ui3;

public class Actor extends ComponentList {
  private static int[] constants56;
  public static boolean allowUndo;
  public static int maxId;
  public static boolean globalFlag;
  private int bonusX;
  private int frameCursor;
  private int offsetY;
  private int cooldown;
  private int blinkRate;
  private int extraOffset;
  private byte[] currentFrames;

  public boolean visible;
  public int facing;
  public int state;
  public int timer;
  public int targetY;
  public int attackSpeed;
  public byte flags;
  public boolean armed;
  public boolean attacking3;
  public boolean climbing2;
  public int speed;
  public short[] tileIds;
  public short armorId;
  public short armor;
  public short dmgMul;
  private int flashTimer;
  public MessageBox animation;
  public EffectInstance[] slots;
  public EffectTemplate[] buildings;
  public Post[] tiles;


  private void updateFrame3() {
    // A matching armor id zeroes both draw offsets and skips the skill lookup entirely.
    if (isEqual2(this.armorId, constants56[2])) {
      bonusX = constants56[0];
      extraOffset = constants56[0];
    } else {
      SkillEffect skill;
      // With no drawer, or one that is not ready, the offsets and frame set keep their values from
      // the previous call.
      if (isNonNull(skill = createDrawer(armorId, constants56[3] != 0)) && isNonZero48(skill.ready ? 1 : 0)) {
        // Seeds the frame set the first time a ready skill is seen; after that it keeps the
        // previous set until the state checks below replace it.
        if (isNull(currentFrames)) {
          currentFrames = skill.bytesB;
        }
        // These offsets are read before the frame set is switched below, so they use the set
        // chosen on the previous call.
        bonusX = skill.frameCount + skill.bytesH[currentFrame()];
        extraOffset = skill.rows + skill.bytesG[currentFrame()];
        if (isEqual2(this.facing, constants56[3])) {
          // Mirrors the horizontal offset for the flipped facing; drawFrame adds it only in the
          // armor-id branch.
          extraOffset = -extraOffset;
        }
        if (isNotEqual(state, constants56[3]) && isNotEqual(state, constants56[18])) {
          if (isNotEqual(state, constants56[4]) && isNotEqual(state, constants56[17])) {
            if (isEqual2(state, constants56[1])) {
              currentFrames = skill.bytesE;
            } else if (isEqual2(state, constants56[5])) {
              currentFrames = skill.bytesD;
            } else {
              currentFrames = skill.bytesB;
            }
          } else {
            currentFrames = skill.bytesC;
          }
        } else {
          currentFrames = skill.bytesB;
        }
        // Frames advance only on every Nth game frame. The modulo wraps the index, so the chosen
        // frame array must not be empty, or it throws ArithmeticException.
        if (isFalse(GameLoop.frameCount % constants56[5])) {
          blinkRate = (this.blinkRate + constants56[3]) % currentFrames.length;
          frameCursor = skill.bytesA[currentFrame()];
        }
        // Runs on every call, even when the cursor did not advance this frame.
        speed = frameCursor;
      }
    }
  }

  public final boolean isVisible() {
    return visible;
  }

  public static int getScale() {
    // The first threshold that maxId reaches decides the result, so the order of these checks
    // matters.
    if (isAtLeast(maxId, constants56[328])) {
      return constants56[1];
    }
    if (isAtLeast(maxId, constants56[329])) {
      return constants56[5];
    }
    if (isAtLeast(maxId, constants56[330])) {
      return constants56[4];
    }
    if (isAtLeast(maxId, constants56[313])) {
      return constants56[3];
    }
    return constants56[0];
  }

  public static int countLoadedTiles() {
    Post[] allTiles = getInstance().tiles;
    int count = constants56[0];

    for (int i = constants56[0]; isBelow(i, allTiles.length); ++i) {
      if (isNull(allTiles[i])) {
        ++count;
      }
    }

    return count;
  }

  private static int abs(int value) {
    if (isPositive(value)) {
      return value;
    } else {
      return -value;
    }
  }

  private void drawFrame(ScaledGraphics graphics, int x, int y, SkillEffect effect) {
    int yShift = constants56[0];
    // For the matching states, a speed above the limit gives a vertical shift of twice the speed.
    if ((!isNotEqual(state, constants56[3]) || isEqual2(state, constants56[18])) && isGreater(speed, constants56[3])) {
      yShift = speed << constants56[3];
    }

    if (isNonNull(effect)) {
      if (isNonZero48(climbing2 ? 1 : 0)) {
        int xShift = constants56[73];
        if (isEqual2(facing, constants56[3])) {
          xShift = constants56[4];
        }

        if ((!isNotEqual(state, constants56[3]) || isEqual2(state, constants56[18])) && isGreater(speed, constants56[3])) {
          // Replaces the doubled shift with the plain speed for climbing.
          yShift = speed;
        }

        int drawX = x + getPaddingX() + xShift;
        int drawY = y + yShift - getSpriteOffset() + offsetY - getBonusOffsetX();
        int column;
        // States other than the two matched ones take their column from flashTimer rather than the
        // regular column index.
        if (isNotEqual(state, constants56[3]) && isNotEqual(state, constants56[18])) {
          column = constants56[7] + flashTimer * constants56[40];
        } else {
          column = getColumnIndex();
        }

        int transform;
        if (isEqual2(facing, constants56[3])) {
          transform = constants56[0];
        } else {
          transform = constants56[4];
        }

        effect.paintMiddle(graphics, drawX, drawY, column, transform);
      } else {
        int drawX;
        int drawY;
        int column;
        int transform;
        if (isNonZero48(attacking3 ? 1 : 0)) {
          drawX = x + getPaddingX();
          drawY = y + yShift - getSpriteOffset() - getBonusOffsetX();
          if (isNotEqual(state, constants56[3]) && isNotEqual(state, constants56[18])) {
            column = constants56[7] + flashTimer * constants56[40];
          } else {
            column = getColumnIndex();
          }

          if (isEqual2(facing, constants56[3])) {
            transform = constants56[0];
          } else {
            transform = constants56[4];
          }

          effect.paintMiddle(graphics, drawX, drawY, column, transform);
        } else if (isNonZero48(armed ? 1 : 0)) {
          drawX = x + getPaddingX();
          drawY = y + yShift - getSpriteOffset() - getBonusOffsetX();
          if (isNotEqual(state, constants56[3]) && isNotEqual(state, constants56[18])) {
            column = constants56[7] + flashTimer * constants56[40];
          } else {
            column = getColumnIndex();
          }

          if (isEqual2(facing, constants56[3])) {
            transform = constants56[0];
          } else {
            transform = constants56[4];
          }

          effect.paintMiddle(graphics, drawX, drawY, column, transform);
        } else if (isNonNegative(armorId)) {
          drawX = x + getPaddingX() + extraOffset;
          drawY = y - getBonusOffsetX() - getSpriteOffset();
          column = getColumnIndex();
          if (isEqual2(facing, constants56[3])) {
            transform = constants56[0];
          } else {
            transform = constants56[4];
          }

          effect.paintMiddle(graphics, drawX, drawY, column, transform);
        } else {
          // A negative armor id draws with no shift and no sprite offset.
          drawX = x + getPaddingX();
          drawY = y - getBonusOffsetX();
          column = getColumnIndex();
          if (isEqual2(facing, constants56[3])) {
            transform = constants56[0];
          } else {
            transform = constants56[4];
          }

          effect.paintMiddle(graphics, drawX, drawY, column, transform);
        }
      }
    }
  }

  /**
   * Finds a loaded map tile by its id.
   */
  public static Post findTileById(int id) {
    Post[] allTiles = getInstance().tiles;

    for (int i = constants56[0]; isBelow(i, allTiles.length); ++i) {
      Post tile;
      // Skips empty slots and returns the first tile whose id matches, or null when none does.
      if (isNonNull(tile = allTiles[i]) && isEqual2(tile.context.id, id)) {
        return tile;
      }
    }

    return null;
  }

}
