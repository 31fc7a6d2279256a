/**
 * Player keeps a tile-map entity's position, speeds, animation value and slot data, and every
 * literal it uses is read from the static configTable, which must be filled before any method here
 * runs. moveStep advances one tick in a fixed order: bottom-limit stop, ground check, horizontal
 * move with steering toward destination, gravity, wall clamp, landing, animation choice and a
 * fast-fall bounce. Each stage reads the position written by the stage before it. draw paints the
 * Effect for bodyType and advances cycleIndex on some ticks. frameSet, markCollisions,
 * resolveSpriteId and indexOfId turn state, slots, flagBits or an id into a frame array, slot
 * marks, a sprite id or a list index.
 */
public class Player extends Entity {

    public static boolean paused;

    public int anchorX3;
    public short bodyType;
    public short keyBomb;
    public short heightModifier;
    /**
     * In moveStep, when nonzero and above the surface under the player, it holds off landing, and
     * it is zeroed on an animating landing.
     */
    private int accentColor;
    private byte direction;
    private int accel;
    private byte slot;
    private long actionTick;

    public Animator animator;

    /**
     * Added to posY every moveStep, so it acts as the vertical speed that gravity increases.
     */
    public int velocityX2;
    private short tileIndex;

    public short flagBits;
    public Collider collider;

    // Constant table; every literal of this class is read from here.
    public static int[] configTable;

    public int posX;
    public int posY;
    public int facing;
    public int state;
    public int id;
    public short kind2;

    public boolean dirty;

    public int timer;
    /**
     * Horizontal offset from posX at which moveStep probes for walls on the facing side.
     */
    public int stepWidth;
    /**
     * Added to posX every moveStep, so it acts as the horizontal speed; steering and wall hits
     * rewrite it.
     */
    public int columnCount;
    public int animation;

    public boolean animating;

    public Player partner;

    /**
     * frameSet reads only the entry at index configTable[53], and skips it when null.
     */
    public Message3[] bodyBagSlots;

    public short dupKey2;

    public short[] values;
    public static boolean globalFlag;
    public Waypoint destination;
    private int storedValue;
    private byte cycleIndex;

    /**
     * Returns null unless state equals one of five configured values; otherwise it picks one of
     * three fixed five-value frame groups (configTable 292–296, 298–302 or 303–307), keyed by the
     * selected slot's board kind while animating or by heightModifier otherwise.
     */
    private int[] frameSet() {
        // Only these states use a frame set
        if (differs(state, configTable[18]) && differs(state, configTable[3]) &&
            differs(state, configTable[4]) && differs(state, configTable[17]) &&
            differs(state, configTable[10])) return null;
        // Stays null when the key matches none of the three kinds, so callers must handle null
        // even for an accepted state.
        int[] af = null;
        if (isNonZero(animating ? 1 : 0)) {
            // While animating, the frames follow the board kind of the selected slot group
            if (isNotNull(bodyBagSlots[configTable[53]])) {
                if (intsEqual(bodyBagSlots[configTable[53]].board.boardKind, configTable[291])) {
                    af = new int[configTable[7]];
                    af[configTable[0]] = configTable[292]; af[configTable[3]] = configTable[293];
                    af[configTable[4]] = configTable[294]; af[configTable[5]] = configTable[295]; af[configTable[1]] = configTable[296];
                } else if (intsEqual(bodyBagSlots[configTable[53]].board.boardKind, configTable[297])) {
                    af = new int[configTable[7]];
                    af[configTable[0]] = configTable[298]; af[configTable[3]] = configTable[299];
                    af[configTable[4]] = configTable[300]; af[configTable[5]] = configTable[301]; af[configTable[1]] = configTable[302];
                } else if (intsEqual(bodyBagSlots[configTable[53]].board.boardKind, configTable[252])) {
                    af = new int[configTable[7]];
                    af[configTable[0]] = configTable[303]; af[configTable[3]] = configTable[304];
                    af[configTable[4]] = configTable[305]; af[configTable[5]] = configTable[306]; af[configTable[1]] = configTable[307];
                }
            }
        } else {
            // Otherwise the frames follow heightModifier
            if (intsEqual(heightModifier, configTable[2])) return null;
            // Uses the same key-to-group mapping as the animating branch, so a board kind and an
            // equal heightModifier yield identical frames.
            if (intsEqual(heightModifier, configTable[291])) {
                af = new int[configTable[7]];
                af[configTable[0]] = configTable[292]; af[configTable[3]] = configTable[293];
                af[configTable[4]] = configTable[294]; af[configTable[5]] = configTable[295]; af[configTable[1]] = configTable[296];
            } else if (intsEqual(heightModifier, configTable[297])) {
                af = new int[configTable[7]];
                af[configTable[0]] = configTable[298]; af[configTable[3]] = configTable[299];
                af[configTable[4]] = configTable[300]; af[configTable[5]] = configTable[301]; af[configTable[1]] = configTable[302];
            } else if (intsEqual(heightModifier, configTable[252])) {
                af = new int[configTable[7]];
                af[configTable[0]] = configTable[303]; af[configTable[3]] = configTable[304];
                af[configTable[4]] = configTable[305]; af[configTable[5]] = configTable[306]; af[configTable[1]] = configTable[307];
            }
        }
        // A fresh array is built on each call, so callers may change it without affecting later
        // calls.
        return af;
    }

    /**
     * Clears the mark of every slot, then marks the slots whose book category passes
     * its gate on the message frame; the first category is limited to {@code limit} marks.
     */
    private static void markCollisions(Message3 message, int limit) {
        // Counts only slots of category configTable[4], the one category capped by limit.
        int count = configTable[0];
        // With a null message or slot list nothing is cleared, so earlier marks stay.
        if (isNotNull(message) && isNotNull(message.slots)) {
            for (int itemIndex = configTable[0]; isLessThan(itemIndex, message.slots.size()); itemIndex++) {
                Slot slot = (Slot) message.slots.elementAt(itemIndex);
                // Cleared before the tests, so a slot matching no rule ends unmarked.
                slot.kind = (byte) configTable[0];
                if (intsEqual(slot.book.category, configTable[4])) {
                    // With limit 2, only the first two such slots in list order are marked and
                    // later ones stay cleared; if limit does not exceed the starting count, none
                    // are marked.
                    if (isLessThan(count, limit)) { slot.kind = (byte) configTable[3]; count++; }
                } else if (intsEqual(slot.book.category, configTable[5]) && isAtLeast(message.frame, configTable[1]))   slot.kind = (byte) configTable[3];
                else if (intsEqual(slot.book.category, configTable[1]) && isAtLeast(message.frame, configTable[20]))  slot.kind = (byte) configTable[3];
                else if (intsEqual(slot.book.category, configTable[7]) && isAtLeast(message.frame, configTable[52]))  slot.kind = (byte) configTable[3];
                else if (intsEqual(slot.book.category, configTable[18]) && isAtLeast(message.frame, configTable[47])) slot.kind = (byte) configTable[3];
                else if (intsEqual(slot.book.category, configTable[19]) && isAtLeast(message.frame, configTable[11])) slot.kind = (byte) configTable[3];
            }
        }
    }

    private int resolveSpriteId() {
        // Looks up the decimal string of flagBits, so flagBits 17 uses key "17"; a found entry's
        // yKey wins and the switch is never reached.
        MapLayout meta = (MapLayout) MapLayout.layerOne.get(String.valueOf((int)flagBits));
        if (isNotNull(meta)) return meta.yKey;
        // Values without a case fall to default, which returns the same constant as case 0.
        switch (flagBits) {
            case 0:   return configTable[87];
            case 4:   return configTable[181];
            case 6:   return configTable[182];
            case 8:   return configTable[183];
            case 9:   return configTable[184];
            case 17:  return configTable[185];
            case 19:  return configTable[186];
            case 21:  return configTable[187];
            case 30:  return configTable[188];
            case 33:  return configTable[189];
            case 35:  return configTable[190];
            case 37:  return configTable[191];
            case 39:  return configTable[192];
            case 43:  return configTable[193];
            case 95:  return configTable[194];
            case 142: return configTable[195];
            case 155: return configTable[196];
            case 157: return configTable[197];
            default:  return configTable[87];
        }
    }


    public final void updateShape() {
        // kind2 takes configTable[17] when isFalse(anchorX3) holds and configTable[3] otherwise.
        if (isFalse(anchorX3)) kind2 = (short) configTable[17];
        else           kind2 = (short) configTable[3];
    }

    // ── movement ──────────────────────────────────────────────────────────────

    private static int wrapDelta(int from, int to) {
        return TrigUtil.abs(from - to);
    }

    /**
     * Position is always moved before it is tested, so the wall and landing checks judge where the
     * player ends up this tick, not where it started.
     */
    private void moveStep() {
        // Below the bottom limit: stop and reset
        if (isAtLeast(posY + configTable[1], TileMap.bottomLimit)) {
            // Returns before any movement, so a player at the bottom limit stays put with both
            // speeds zero.
            resetTimers();
            columnCount = velocityX2 = configTable[0];
            return;
        }
        // Standing on a solid tile at a tile row boundary
        if (isFalse(posY % configTable[6]) && intsEqual(TileMap.tileAt(posX, posY) & configTable[4], configTable[4])) {
            // While animating, the player only stops here: no reset, effects or return to the
            // movement below are skipped.
            if (isNonZero(animating ? 1 : 0)) {
                columnCount = velocityX2 = configTable[0];
                timer = accel = configTable[0];
                resetTimers();
                return;
            }
            // Not animating: the player is reset and two effects spawn left of posX, and then this
            // step's movement continues.
            resetDefaults();
            animation = configTable[0];
            GameState.getInstance().spawnEffect(configTable[2], posX - configTable[55], posY);
            GameState.getInstance().spawnEffect(configTable[3], posX - configTable[20], posY);
        }
        animation = configTable[52];

        // Horizontal movement, steered towards the destination when not animating
        posX += columnCount;
        // posX has already moved by the old speed; steering sets next step's speed from the
        // remaining distance dx, e.g. destination.x 100, posX 90, columnCount 4 gives dx 10 and
        // columnCount 10.
        if (isFalse(animating ? 1 : 0) && isNotNull(destination)) {
            int dx = destination.x - posX;
            if (isNegative(dx)) {
                if (isGreater(columnCount, dx)) columnCount = dx;
                if (isNonNegative(columnCount)) { }
                else columnCount = dx;
            } else if (isPositive(dx)) {
                if (isLessThan(columnCount, dx)) columnCount = dx;
                if (isNegative(columnCount)) columnCount = dx;
            } else columnCount = dx;
        }

        // Vertical movement with gravity
        posY += velocityX2;
        // Gravity stops adding once velocityX2 reaches configTable[36], which caps the fall speed.
        if (isLessThan(velocityX2, configTable[36])) velocityX2 += configTable[3];

        // Wall collision on the side the player faces
        if (intsEqual(facing, configTable[3])) {
            // The facing side tests tile bit configTable[1] and the other side tests bit
            // configTable[20], one row above posY.
            if (intsEqual(TileMap.tileAt(posX + stepWidth, posY - configTable[3]) & configTable[1], configTable[1])) {
                if (isAtMost(posX, TileMap.blockEdge(posX + stepWidth) + configTable[52])) {
                    // Clamps posX so the probe point sits on the block edge, and zeroes horizontal
                    // speed so the next step does not push into the wall again.
                    posX     = TileMap.blockEdge(posX + stepWidth) - stepWidth;
                    columnCount = configTable[0];
                }
            }
        } else {
            if (intsEqual(TileMap.tileAt(posX - stepWidth, posY - configTable[3]) & configTable[20], configTable[20])) {
                if (isAtLeast(posX, TileMap.blockEdge(posX - stepWidth) + configTable[52])) {
                    // The mirrored clamp for the other side adds configTable[6] before taking the
                    // block edge, then moves stepWidth back out.
                    posX     = TileMap.blockEdge(posX + configTable[6] - stepWidth) + stepWidth;
                    columnCount = configTable[0];
                }
            }
        }

        // Landing on a solid tile while falling
        boolean _movedDown = isGreater(velocityX2, configTable[1]);
        if (_movedDown) {
            // Both this skip and a tile that is not solid let the step go on to animation
            // selection without landing.
            if (isNonZero(accentColor) && !isAtMost(accentColor, TileMap.surfaceAt(posY + configTable[5])))
            { /* still above the tile boundary, no landing yet */ }
            else {
                boolean _onSolid = intsEqual(TileMap.tileAt(posX, posY + configTable[5]) & configTable[4], configTable[4]);
                if (_onSolid) {
                    // Both landing branches snap posY onto the block edge, spawn the same two
                    // effects and return, so the animation choice below is reached only when no
                    // landing happens.
                    if (isNonZero(animating ? 1 : 0)) {
                        accentColor     = configTable[0];
                        columnCount = velocityX2 = configTable[0];
                        timer = accel = configTable[0];
                        posY       = TileMap.blockEdge(posY + configTable[5]);
                        resetTimers();
                        GameState.getInstance().spawnEffect(configTable[2], posX - configTable[55], posY);
                        GameState.getInstance().spawnEffect(configTable[3], posX - configTable[20], posY);
                        return;
                    }
                    resetDefaults();
                    posY = TileMap.blockEdge(posY + configTable[5]);
                    animation = configTable[0];
                    GameState.getInstance().spawnEffect(configTable[2], posX - configTable[55], posY);
                    GameState.getInstance().spawnEffect(configTable[3], posX - configTable[20], posY);
                    return;
                }
            }
        }

        // Animation selection
        if (intsEqual(accel, configTable[3])) {
            if      (intsEqual(velocityX2, configTable[5]))  animation = configTable[10];
            else if (intsEqual(velocityX2, configTable[4])) animation = configTable[20];
            else if (intsEqual(velocityX2, configTable[3]))       animation = configTable[21];
            else if (isFalse(velocityX2))       animation = configTable[17];
        } else {
            animation = configTable[52];
        }

        // Fast fall into a solid spot: snap to the surface and bounce off
        if (isGreater(velocityX2, configTable[18]) && isNonZero(TileMap.isSolidAt(posX, posY, configTable[61]) ? 1 : 0)
                && isGreater(posY % TileMap.tileSize, configTable[20])) {
            posY = TileMap.surfaceAt(posY) + configTable[20];
            state = configTable[17];
            // The bounce sets the horizontal speed to facing shifted left, so its sign follows
            // facing.
            columnCount = facing << configTable[3];
            // An arithmetic right shift divides by a power of two and rounds toward negative
            // infinity, so a negative speed stays negative.
            velocityX2 >>= configTable[4];
            posY = TileMap.surfaceAt(posY) + configTable[52];
        }

        // These final checks run only when not animating; passing below destination.y ends the
        // move through resetDefaults.
        if (isFalse(animating ? 1 : 0)) {
            if (intsEqual(TileMap.tileAt(posX, posY + configTable[3]) & configTable[4], configTable[4])) {
                animation = configTable[0];
            }
            if (isNotNull(destination) && isGreater(posY, destination.y)) {
                resetDefaults();
            }
        }
    }

    // ── draw ──────────────────────────────────────────────────────────────────

    /**
     * Draws the effect of the current body type, advancing its cycle index every few ticks.
     */
    public final void draw(ScaledGraphics canvas, int playerId, int shadowY, int shadowScale) {
        // The second argument is the boolean configTable[0] != 0; the Effect may be null, and then
        // nothing is drawn.
        Effect sprite = getOrCreateEntry(bodyType, configTable[0] != 0);
        if (isNotNull(sprite)) {
            // cycleIndex advances only on ticks where tickCounter is a multiple of
            // configTable[18].
            if (isFalse(GameState.tickCounter % configTable[18])) {
                // When the effect list is shorter than configTable[40], integer division gives
                // zero, so cycleRate is replaced before being used as the modulus.
                int cycleRate = sprite.effects.size() / configTable[40];
                if (isFalse(cycleRate)) cycleRate = configTable[3];
                cycleIndex = (byte)((cycleIndex + configTable[3]) % cycleRate);
            }
            // Both paint calls get the same y, computed from shadowScale, so the effect list and
            // the alternate list are drawn in line.
            sprite.paintEffectAt(canvas, playerId, shadowY, computeSlotY(shadowScale), configTable[0]);
            sprite.paintAltList(canvas, playerId, shadowY, computeSlotY(shadowScale), configTable[0]);
        }
    }

    /**
     * Orders two longs as -1, 0 or 1 without subtraction, which could overflow.
     */
    private static int compareLongs(long a, long b) {
        if (a < b) return -1;
        return a == b ? 0 : 1;
    }

    public final void setKeys(short keyBomb, short dupKey2) {
        this.keyBomb = keyBomb;
        this.dupKey2 = dupKey2;
    }

    /** Index of the player with the given id in the world's player list. */
    public static int indexOfId(int id) {
        // Linear scan from the start of World.players; with duplicate ids the first match wins.
        int index = configTable[0];
        while (isLessThan(index, World.players.size())) {
            if (intsEqual(((Player) World.players.elementAt(index)).id, id)) {
                return index;
            }
            index++;
        }
        // configTable[2] is the not-found result, returned for an empty list too.
        return configTable[2];
    }
}
