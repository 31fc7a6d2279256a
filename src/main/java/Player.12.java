/**
 * Positions and paints a player's overlay effect, and offers static lookups over the slot array of
 * the instance that getInstance returns. computeTileOffsets resolves an effect entry from
 * armorSlot, sets baseCol and baseRow from that entry's frame tables, picks a byte sequence by
 * state, and steps frameOffset into animation on a tick interval. drawTile then reads animation,
 * baseRow, facing, state and the active2, blocked and climbing flags to choose the position and
 * anchor it passes to paintEffectAt, so it uses whatever computeTileOffsets last stored. Every
 * numeric constant comes from configTable, which must be filled before any method here runs.
 */
@SuppressWarnings("all")
public class Player extends EffectGroup2 {

    public static int animSpeed;

    // Lookup table for the integer constants used throughout the class
    private static int[] configTable;

    public Message3[] slots;

    public TileRef[] slots2;

    public TextPopup animation2;

    public boolean visible;

    /**
     * Column offset built from the entry's speedC plus a dataH frame value, and reset to zero when
     * armorSlot matches configTable[2].
     */
    private int baseCol;

    /**
     * Row offset built like baseCol but from cellSize and dataG, and negated for the
     * configTable[3] facing; drawTile adds it to the x position only in its armorSlot branch.
     */
    private int baseRow;

    public int baseY2;

    public static boolean debugMode2;

    public int state;

    public Enemy[] boxArray;

    /**
     * Byte sequence that bezelSize steps through; computeTileOffsets swaps it among the entry's
     * arrays according to state.
     */
    private byte[] dataBytes;

    public int facing;

    public int animation;

    public boolean climbing;

    public int hitPoints;

    public boolean blocked;

    /**
     * drawTile reads this field as Player.this.baseX because its own parameter of the same name
     * hides it; it scales the draw height outside states configTable[3] and configTable[18].
     */
    private int baseX;

    public int timer;

    public short tileIds[];

    /**
     * Last value read from the entry's dataF table, copied into animation on each pass where the
     * entry is ready.
     */
    private int frameOffset;

    /**
     * Index into dataBytes, advanced by configTable[3] and wrapped at the array length on tick
     * intervals.
     */
    private int bezelSize;

    private int bagIndex;

    public boolean active2;

    private int offsetY3;

    public byte level;

    public short decayRate;

    public short armorSlot;

    public short subType;

    public static boolean isLocked2;

    /**
     * Tests animSpeed against four thresholds in a fixed order and returns the table entry paired
     * with the first test that passes, so the order decides the result when several pass; if none
     * pass it falls back to configTable[0].
     */
    public static int getDirectionCode() {
        if (isAtLeast(Player.animSpeed, configTable[328]))
            return configTable[1];
        if (isAtLeast(Player.animSpeed, configTable[329]))
            return configTable[5];
        if (isAtLeast(Player.animSpeed, configTable[330]))
            return configTable[4];
        if (isAtLeast(Player.animSpeed, configTable[313]))
            return configTable[3];
        return configTable[0];
    }

    /**
     * Walks the instance's slots and counts the entries for which isNull holds, starting the count
     * at configTable[0], so a fully occupied array yields that start value.
     */
    public static int countVisibleSprites() {
        Message3[] slotArray3 = Player.getInstance().slots;
        int count = configTable[0];
        for (int i = configTable[0]; isLessThan(i, slotArray3.length); i++) {
            if (isNull(slotArray3[i])) {
                count++;
            }
            "".length();
            if (((0x1d ^ 0x43 ^ (0x77 ^ 0x18)) & (0x1f ^ 0x6f ^ (0x16 ^ 0x57) ^ -" ".length()))
                    == (0x34 ^ 0x49 ^ (9 ^ 0x70))) {
                return (145 + 89 - 191 + 136 ^ 37 + 156 - 106 + 72)
                        & (0x2b ^ 7 ^ "   ".length() & ~"   ".length() ^ -" ".length());
            }
        }

        return count;
    }

    private static int absValue(final int i) {
        return isPositive(i) ? i : -i;
    }

    /**
     * Linear scan that returns the first non-null slot whose board.map equals k; with duplicate
     * map values the lowest index wins, and null comes back when no slot matches or the array is
     * empty.
     */
    public static Message3 findSprite(int k) {
        Message3[] slotArray3 = Player.getInstance().slots;

        for (int i = configTable[0]; isLessThan(i, slotArray3.length); i++) {
            Message3 slotObj2;
            if (isNotNull(slotObj2 = slotArray3[i]) && isEqual(slotObj2.board.map, k))
                return slotObj2;
            "".length();
            if ("   ".length() < 0) {
                return null;
            }
        }

        return null;
    }

    public final boolean isVisible() {
        return visible;
    }

    private void computeTileOffsets() {
        // A matching armorSlot means no effect applies, so both offsets are zeroed and no frame
        // data is touched.
        if (isEqual(Player.this.armorSlot, configTable[2])) {
            Player.this.baseCol = configTable[0];
            Player.this.baseRow = configTable[0];
            return;
        }
        SkillEffect effectGroup;
        // Nothing is updated unless the entry exists and reports ready, so offsets and animation
        // keep their previous values until then.
        if (isNotNull(effectGroup = getOrCreateEntry(Player.this.armorSlot, configTable[3] != 0))
                && isNonZero(effectGroup.ready ? 1 : 0)) {
            // Seeds dataBytes with slotBytes the first time, before the two nextFrameByte lookups
            // below.
            if (isNull(Player.this.dataBytes)) {
                Player.this.dataBytes = effectGroup.slotBytes;
            }
            Player.this.baseCol = effectGroup.speedC
                    + effectGroup.dataH[Player.this.nextFrameByte()];
            Player.this.baseRow = effectGroup.cellSize
                    + effectGroup.dataG[Player.this.nextFrameByte()];
            // Mirrors the row offset for the configTable[3] facing, the same facing test drawTile
            // uses to pick its anchor.
            if (isEqual(Player.this.facing, configTable[3])) {
                Player.this.baseRow = -Player.this.baseRow;
            }
            // Chooses the sequence by state: configTable[3] or [18] and any unlisted state use
            // slotBytes, [4] or [17] use dataC, [1] uses dataE and [5] uses dataD.
            if (isNotEqual(Player.this.state, configTable[3])
                    && isNotEqual(Player.this.state, configTable[18])) {
                if (isNotEqual(Player.this.state, configTable[4])
                        && isNotEqual(Player.this.state, configTable[17])) {
                    if (isEqual(Player.this.state, configTable[1])) {
                        Player.this.dataBytes = effectGroup.dataE;
                        "".length();
                        if (-" ".length() > (0xbd ^ 0xb9)) {
                            return;
                        }
                    }
                    else if (isEqual(Player.this.state, configTable[5])) {
                        Player.this.dataBytes = effectGroup.dataD;
                        "".length();
                        if ((48 + 59 - 64 + 139 ^ 0 + 79 - 62 + 161) < (0xa4 ^ 0xb1 ^ (0xa0 ^ 0xb1))) {
                            return;
                        }
                    }
                    else {
                        Player.this.dataBytes = effectGroup.slotBytes;
                        "".length();
                        if ("   ".length() == "  ".length()) {
                            return;
                        }
                    }
                }
                else {
                    Player.this.dataBytes = effectGroup.dataC;
                    "".length();
                    if (((0x5a ^ 0x2d ^ (0xdb ^ 0xa2)) & ("   ".length() ^ (0x4b ^ 0x46) ^ -" ".length()))
                            > " ".length()) {
                        return;
                    }
                }
            }
            else {
                Player.this.dataBytes = effectGroup.slotBytes;
            }
            // Frames advance only once every configTable[5] ticks. dataBytes must be non-empty
            // here, because a zero length makes the modulo throw ArithmeticException. With a
            // 4-byte array, bezelSize 3 and a step of 1, the index becomes (3+1)%4 = 0.
            if (isZero(GameState.tick % configTable[5])) {
                Player.this.bezelSize = (Player.this.bezelSize + configTable[3])
                        % Player.this.dataBytes.length;
                Player.this.frameOffset = effectGroup.dataF[Player.this.nextFrameByte()];
            }
            // Runs on every ready pass, not only on advancing ticks, so animation always mirrors
            // the latest frameOffset.
            Player.this.animation = Player.this.frameOffset;
        }
    }

    /**
     * Draws the effect at most once: with a null entry nothing is painted, otherwise the first
     * matching case wins in the order active2, blocked, climbing, non-negative armorSlot, then a
     * default. In each case paintEffectAt receives an x from baseX, a y from baseY, a height and
     * an anchor.
     */
    private void drawTile(final ScaledGraphics gfx, final int baseX, final int baseY,
            final SkillEffect effectGroup) {
        int animOff = configTable[0];
        // In states configTable[3] or [18], an animation above configTable[3] adds a vertical bob
        // equal to animation shifted left by configTable[3]; in all other cases the bob is zero.
        if ((!isNotEqual(Player.this.state, configTable[3]) || isEqual(Player.this.state, configTable[18]))
                && isGreaterThan(Player.this.animation, configTable[3])) {
            animOff = Player.this.animation << configTable[3];
        }
        if (isNotNull(effectGroup)) {
            if (isNonZero(Player.this.active2 ? 1 : 0)) {
                // Horizontal nudge used only in the active2 case, swapped to configTable[4] for
                // the configTable[3] facing.
                int facingX = configTable[73];
                if (isEqual(Player.this.facing, configTable[3])) {
                    facingX = configTable[4];
                }
                // Under the same condition the active2 case uses the unshifted animation,
                // overriding the shifted value set above.
                if ((!isNotEqual(Player.this.state, configTable[3]) || isEqual(Player.this.state, configTable[18]))
                        && isGreaterThan(Player.this.animation, configTable[3])) {
                    animOff = Player.this.animation;
                }

                final int tileRenderX = baseX + Player.this.getBaseWidth() + facingX;
                // Despite its name this is the vertical coordinate, built from baseY plus the bob
                // and offsetY3.
                final int drawX = baseY + animOff - Player.this.getBaseHeight()
                        + Player.this.offsetY3 - Player.this.getOffsetX2();
                int drawH;
                // Outside states configTable[3] and [18] the height scales with the baseX field;
                // otherwise it comes from getDrawY.
                if (isNotEqual(Player.this.state, configTable[3])
                        && isNotEqual(Player.this.state, configTable[18])) {
                    drawH = configTable[7] + Player.this.baseX * configTable[40];
                    "".length();
                    if ("  ".length() <= 0) {
                        return;
                    }
                }
                else {
                    drawH = Player.this.getDrawY();
                }
                int anchor;
                // The configTable[3] facing anchors with configTable[0] and every other facing
                // with configTable[4], matching the mirroring in computeTileOffsets.
                if (isEqual(Player.this.facing, configTable[3])) {
                    anchor = configTable[0];
                    "".length();
                    if (((0xd3 ^ 0xa2 ^ (6 ^ 0x6a)) & (46 + 135 - 138 + 104 ^ 73 + 9 - 42 + 102 ^ -" ".length()))
                            >= " ".length()) {
                        return;
                    }
                }
                else {
                    anchor = configTable[4];
                }
                effectGroup.paintEffectAt(gfx, tileRenderX, drawX, drawH, anchor);
                return;
            }
            // The blocked and climbing cases compute identical positions: no facing nudge and no
            // offsetY3, but the bob still applies.
            if (isNonZero(Player.this.blocked ? 1 : 0)) {
                final int drawX = baseX + Player.this.getBaseWidth();
                final int drawY = baseY + animOff - Player.this.getBaseHeight()
                        - Player.this.getOffsetX2();
                int drawH;
                if (isNotEqual(Player.this.state, configTable[3])
                        && isNotEqual(Player.this.state, configTable[18])) {
                    drawH = configTable[7] + Player.this.baseX * configTable[40];
                    "".length();
                    if (" ".length() == "  ".length()) {
                        return;
                    }
                }
                else {
                    drawH = Player.this.getDrawY();
                }
                int anchor;
                if (isEqual(Player.this.facing, configTable[3])) {
                    anchor = configTable[0];
                    "".length();
                    if (((0x7d ^ 0x51) & ~(0x7d ^ 0x51)) != 0) {
                        return;
                    }
                }
                else {
                    anchor = configTable[4];
                }
                effectGroup.paintEffectAt(gfx, drawX, drawY, drawH, anchor);
                return;
            }
            if (isNonZero(Player.this.climbing ? 1 : 0)) {
                final int drawX = baseX + Player.this.getBaseWidth();
                final int drawY = baseY + animOff - Player.this.getBaseHeight()
                        - Player.this.getOffsetX2();
                int drawH;
                if (isNotEqual(Player.this.state, configTable[3])
                        && isNotEqual(Player.this.state, configTable[18])) {
                    drawH = configTable[7] + Player.this.baseX * configTable[40];
                    "".length();
                    if ("  ".length() == (0x54 ^ 0x1c ^ (0xf3 ^ 0xbf))) {
                        return;
                    }
                }
                else {
                    drawH = Player.this.getDrawY();
                }
                int anchor;
                if (isEqual(Player.this.facing, configTable[3])) {
                    anchor = configTable[0];
                    "".length();
                    if (((118 + 154 - 92 + 27 ^ 191 + 128 - 251 + 128) & (0x7c ^ 0x19 ^ (0xf9 ^ 0x97) ^ -" ".length()))
                            < 0) {
                        return;
                    }
                }
                else {
                    anchor = configTable[4];
                }
                effectGroup.paintEffectAt(gfx, drawX, drawY, drawH, anchor);
                return;
            }
            // Reached only when no movement flag is set; uses baseRow from computeTileOffsets for
            // x, always takes the height from getDrawY, and ignores the bob.
            if (isNonNegative(Player.this.armorSlot)) {
                final int drawX = baseX + Player.this.getBaseWidth() + Player.this.baseRow;
                final int drawY = baseY - Player.this.getOffsetX2() - Player.this.getBaseHeight();
                final int drawH = Player.this.getDrawY();
                int anchor;
                if (isEqual(Player.this.facing, configTable[3])) {
                    anchor = configTable[0];
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                }
                else {
                    anchor = configTable[4];
                }
                effectGroup.paintEffectAt(gfx, drawX, drawY, drawH, anchor);
                return;
            }
            // Default placement: neither the bob nor the base height shifts the vertical
            // coordinate.
            final int drawX = baseX + Player.this.getBaseWidth();
            final int drawY = baseY - Player.this.getOffsetX2();
            final int drawH = Player.this.getDrawY();
            int anchor;
            if (isEqual(Player.this.facing, configTable[3])) {
                anchor = configTable[0];
                "".length();
                if (null != null) {
                    return;
                }
            }
            else {
                anchor = configTable[4];
            }
            effectGroup.paintEffectAt(gfx, drawX, drawY, drawH, anchor);
        }
    }

}
