/*
 * Board tile entity that picks an animation slot in update and renders itself in draw. update
 * chooses a slot only while none is set. It checks the player's turn, last move count and
 * selection against table values, and either assigns one of two slots from GameState.slots or
 * advances the turn and rolls a die, assigning a slot when the roll equals the tile's type. draw
 * chooses between the base entity drawing, three single-image tile types, and a three-layer image
 * built from GameState.slotTables, then adds the slot animation and a label. The static
 * initializer must fill the shared constants table before any instance is used, and
 * resetAnimations clears every tile's slot.
 */
package game3;

public final class BoardTile extends Entity
{
    /**
     * Filled once by initConstants from the static initializer; every threshold, index and draw
     * argument below is read from here.
     */
    private static int[] constants;
    public TileInfo info;

    /**
     * Shared table indexed by the constructor's infoIndex; it must be populated before any
     * BoardTile is constructed.
     */
    public static TileInfo[] infos;

    /**
     * Binds the shared TileInfo chosen by infoIndex; an index outside infos throws
     * ArrayIndexOutOfBoundsException.
     */
    public BoardTile(int index, int x, int y, int infoIndex) {
        this.x = x;
        this.y = y;
        this.index = index;
        this.info = infos[infoIndex];
    }

    @Override
    public void update() {
        // Slot selection runs only while no slot is active; once set, later calls fall through to
        // the base update until resetAnimations clears it.
        if (slot == null) {
            
            // expected tile type for each move count
            var allowed = new byte[] {
                (byte) constants[1],
                (byte) constants[4],
                (byte) constants[4],
                (byte) constants[7],
                (byte) constants[7],
                (byte) constants[10],
                (byte) constants[10]
            };

            // The tile reacts to the last move only within a turn window and when that move's
            // count, used as an index into allowed, names this tile's type; a count of zero is
            // excluded, and allowed has seven entries, so a count above six would throw
            // ArrayIndexOutOfBoundsException.
            if ((Entity.getPlayer().turn >= constants[4]) && (Entity.getPlayer().turn <= constants[7])
                    && (Entity.getPlayer().lastMove.count > 0)
                    && (allowed[Entity.getPlayer().lastMove.count] == info.type)) 
            {
                // With a selection, a slot is set only when the selection's index plus the step
                // constant reaches the path length; otherwise slot stays null and the check
                // repeats next update.
                if (Entity.getPlayer().selection != null) {
                    if ((Entity.getPlayer().selection != null) && (Entity.getPlayer().selection.index + constants[3] == Entity.getPlayer().selection.path.length)) 
                    {
                        slot = GameState.slots[constants[12]];
                        frame = 0;
                    }
                } else {
                    // Without a selection the other slot is used; resetting frame restarts the
                    // animation from its first cell.
                    slot = GameState.slots[constants[13]];
                    frame = 0;
                }
            } else {
                // Outside that case the turn advances and a die is rolled; only a roll equal to
                // the tile's type assigns a slot, so a mismatch leaves slot null for the next
                // update.
                GameState.nextTurn();

                var die = GameState.roll();

                if (Entity.getPlayer().selection == null && die == info.type) {
                    slot = GameState.slots[constants[13]];
                    frame = 0;
                } else if (Entity.getPlayer().selection != null && die == info.type) {
                    // The same end-of-path test picks the slot: a selection on its last step gets
                    // the constants[12] slot, any other gets constants[13].
                    slot = Entity.getPlayer().selection.index + constants[3] == Entity.getPlayer().selection.path.length
                            ? GameState.slots[constants[12]] 
                            : GameState.slots[constants[13]];
                    frame = 0;
                }

            }
        }
        // The base update runs on every call, whether or not a slot was picked.
        super.update();
    }
    /**
     * Casts every entry of GameState.tiles from the start index to BoardTile, so any other entity
     * type in that list raises ClassCastException; clearing slot lets update choose again.
     */
    public static void resetAnimations() {
        for (var i = constants[0]; i < GameState.tiles.size(); ++i) {
            var tile = (BoardTile) GameState.tiles.elementAt(i);
            tile.slot = null;
            tile.frame = constants[1];
        }
    }

    /**
     * Fixed expressions fill all 24 entries, so every call to update and draw reads the same
     * values.
     */
    private static void initConstants() {
        constants = new int[24];
        constants[0] = 0xF6 & 0x09;
        constants[1] = 0xFFFFFFFF;
        constants[2] = 0xB8 ^ 0xBF;
        constants[3] = 0x58 ^ 0x59;
        constants[4] = 0x8C ^ 0x85;
        constants[5] = 0x7E & 0x03;
        constants[6] = 0xB5 ^ 0xB6;
        constants[7] = 0xEE & 0x0A;
        constants[8] = 0xCD ^ 0xC9;
        constants[9] = 0x4 ^ 0x1;
        constants[10] = 0xCB ^ 0xC0;
        constants[11] = 0xC6 & 0x0F;
        constants[12] = 0x24 ^ 0x1A;
        constants[13] = 0x1B ^ 0x22;
        constants[14] = 0x15 ^ 0x1A;
        constants[15] = 0xFD & 0x0D;
        constants[16] = 0x3D8 ^ 0x04;
        constants[17] = 0x6B & 0x31;
        constants[18] = 0x404 ^ 0x20;
        constants[19] = 0x90 ^ 0x8F;
        constants[20] = 0x582 ^ 0x89;
        constants[21] = 0xB0 ^ 0xAB;
        constants[22] = 0x4B ^ 0x483;
        constants[23] = 0x98 & 0x18;
    }

    @Override
    public void draw(Canvas g) {
        // Inactive tiles, and the tile whose index equals the skip constant, draw nothing.
        if (!isActive() || index == constants[14]) {
            return;
        }
        // A nonzero visible hands all drawing to the base entity, skipping the tile art, overlay
        // and label.
        if (visible != 0) {
            super.draw(g);
            return;
        } else if (info != null) {
            // This type draws one image with the current Config.points value above it, plus a
            // focus marker raised by offset when the player focuses this tile.
            if (info.type == constants[15]) {
                if (Entity.getPlayer().focus != null && Entity.getPlayer().focus.equals(this)) {
                    FrameRect.draw(g, constants[16], x, y - offset - constants[3], constants[0], constants[17]);
                }
                FrameRect.draw(g, constants[18], x, y, constants[0], constants[17]);
                Fonts.numberFont.draw(g, String.valueOf(Config.points), x, y - constants[7] - constants[5] - Fonts.defaultFont.getHeight(), constants[5]);
                return;
            }
            // The next two types each draw one image and the optional focus marker, then return
            // before the layered art, overlay and label.
            if (info.type == constants[19]) {
                if (Entity.getPlayer().focus != null && Entity.getPlayer().focus.equals(this)) {
                    FrameRect.draw(g, constants[16], x, y - offset - constants[3], constants[0], constants[17]);
                }
                FrameRect.draw(g, constants[20], x, y, constants[0], constants[17]);
                return;
            }
            if (info.type == constants[21]) {
                if (Entity.getPlayer().focus != null && Entity.getPlayer().focus.equals(this)) {
                    FrameRect.draw(g, constants[16], x, y - offset - constants[3], constants[0], constants[17]);
                }
                FrameRect.draw(g, constants[22], x, y, constants[0], constants[17]);
                return;
            }
            // Each TileInfo names three slot tables, one per layer; tileOffsets[variant] gives
            // each layer's cell index and its x and y shift.
            final var firstSet = GameState.slotTables[info.firstSet];
            final var secondSet = GameState.slotTables[info.secondSet];
            final var thirdSet = GameState.slotTables[info.thirdSet];

            // In this mode the x shifts are added; otherwise they are subtracted and different
            // final arguments are passed, placing the layers on the other side of x.
            if (mode == constants[3]) {
                FrameRect.draw(g, firstSet.cells[tileOffsets[variant][constants[0]][constants[0]]].image,
                    x + tileOffsets[variant][constants[0]][constants[3]] + firstSet.cells[tileOffsets[variant][constants[0]][constants[0]]].offsetX, y - tileOffsets[variant][constants[0]][constants[5]]
                        + firstSet.cells[tileOffsets[variant][constants[0]][constants[0]]].offsetY, constants[0], constants[0]);

                FrameRect.draw(g, secondSet.cells[tileOffsets[variant][constants[3]][constants[0]]].image,
                    x + tileOffsets[variant][constants[3]][constants[3]] + secondSet.cells[tileOffsets[variant][constants[3]][constants[0]]].offsetX, y - tileOffsets[variant][constants[3]][constants[5]]
                        + secondSet.cells[tileOffsets[variant][constants[3]][constants[0]]].offsetY, constants[0], constants[0]);
                FrameRect.draw(g, thirdSet.cells[tileOffsets[variant][constants[5]][constants[0]]].image,
                    x + tileOffsets[variant][constants[5]][constants[3]] + thirdSet.cells[tileOffsets[variant][constants[5]][constants[0]]].offsetX, y - tileOffsets[variant][constants[5]][constants[5]]
                        + thirdSet.cells[tileOffsets[variant][constants[5]][constants[0]]].offsetY, constants[0], constants[0]);
            } else {
                FrameRect.draw(g, firstSet.cells[tileOffsets[variant][constants[0]][constants[0]]].image,
                    x - tileOffsets[variant][constants[0]][constants[3]] - firstSet.cells[tileOffsets[variant][constants[0]][constants[0]]].offsetX, y - tileOffsets[variant][constants[0]][constants[5]]
                        + firstSet.cells[tileOffsets[variant][constants[0]][constants[0]]].offsetY, constants[5], constants[23]);
                FrameRect.draw(g, secondSet.cells[tileOffsets[variant][constants[3]][constants[0]]].image,
                    x - tileOffsets[variant][constants[3]][constants[3]] - secondSet.cells[tileOffsets[variant][constants[3]][constants[0]]].offsetX, y - tileOffsets[variant][constants[3]][constants[5]]
                        + secondSet.cells[tileOffsets[variant][constants[3]][constants[0]]].offsetY, constants[5], constants[23]);
                FrameRect.draw(g, thirdSet.cells[tileOffsets[variant][constants[5]][constants[0]]].image,
                    x - tileOffsets[variant][constants[5]][constants[3]] - thirdSet.cells[tileOffsets[variant][constants[5]][constants[0]]].offsetX, y - tileOffsets[variant][constants[5]][constants[5]]
                        + thirdSet.cells[tileOffsets[variant][constants[5]][constants[0]]].offsetY, constants[5], constants[23]);
            }
            // The overlay animates only for a non-negative frame and a set slot; visible is always
            // zero here because the nonzero case returned earlier.
            if (frame >= 0 && slot != null && visible == 0) {
                FrameRect.draw(g, slot.cells[frame].overlay, x + slot.cells[frame].offsetX, y + slot.cells[frame].offsetY, constants[0],
                    constants[6]);
                // frame advances only on ticks divisible by the step constant and wraps to the
                // first cell after the last, so slot.cells is never indexed past its end.
                if (Game.tick % constants[5] == 0) {
                    frame += constants[3];
                    if (frame >= slot.cells.length) {
                        frame = constants[0];
                    }
                }
            }
            // A focused tile draws its label higher and adds the focus marker; other tiles lift
            // the label by a fixed amount.
            if (Entity.getPlayer().focus != null && Entity.getPlayer().focus.equals(this)) {
                Fonts.labelFont.draw(g, info.text, x, y - offset - Fonts.defaultFont.getHeight() - constants[2], constants[5], Fonts.textColor);
                FrameRect.draw(g, constants[16], x, y - offset - constants[5], constants[0], constants[17]);
            } else {
                Fonts.labelFont.draw(g, info.text, x, y - offset - constants[6] - Fonts.defaultFont.getHeight(), constants[5], Fonts.textColor);
            }
        }
    }

    /**
     * The static block calls this once at class load; a later call rebuilds the table with
     * identical values.
     */
    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {}

    static {
        // Registers the class with Static under a fixed id before building the constant table.
        Static.regClass(46);
        cinitclone();
    }

}
