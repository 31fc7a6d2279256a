/**
 * Keeps a character's equipment slots, position, facing and animation state, and uses them to lay
 * out, move and draw it. Bag slots are handled in three groups of three, and each group's count of
 * filled slots is passed to markCollisions for that group; one bag's item list also has its slot
 * kinds reset depending on whether its level matches the current stage. Each updatePosition2 call
 * eases posX and posY toward the targets in accel and cursorRow, and switches state and tool once
 * they are close enough. Drawing chooses an offset, frame and mirror transform from the active2,
 * blocked, climbing and armorSlot fields and hands them to the effect. The static methods read a
 * box from a network stream into World and look up a box in the player's cells by board id.
 */
public class Player extends EffectGroup2 {

    public Player partner;

    public short[] tileIds;

    /**
     * Target y that posY eases toward in updatePosition2 once timer is past its threshold.
     */
    private int cursorRow;

    private int attackStep;

    private int baseX;

    public Effect[] effects;

    public int facing;

    public int state;

    public int animation;

    // Shared table of numeric constants used throughout the class.
    private static int[] configTable;

    public boolean hidden;

    private int offsetY3;

    public short headId;

    private short[] frameTable2;

    public boolean climbing;

    /**
     * Grows by configTable[3] on each updatePosition2 call; until it passes configTable[19] it
     * sets posY's step directly instead of easing.
     */
    public int timer;

    public boolean blocked;

    public short armorSlot;

    public short legId;

    private int boxHeight;

    /**
     * Searched by findBox, which sends a network command first when this is still null.
     */
    public Message3[] cells;

    /**
     * Target x that posX eases toward in updatePosition2.
     */
    private int accel;

    public long elapsedTicks2;

    public static boolean isLocked;

    private int baseRow;

    public int condition;

    public static boolean debugMode;

    public static boolean paused;

    public static boolean frozen;

    public byte status;

    private Behavior behavior;

    public int posX;

    public boolean active2;

    public int posY;

    public int movement;

    public boolean animating;

    /**
     * Indexed only through configTable entries in arrangeItems, so it must be long enough for the
     * largest index used there.
     */
    public Message3[] bodyBagSlots;

    private int speed;

    private int bowWidth;

    public final void arrangeItems() {
        // Each group counter starts from configTable[4] and loses one (" ".length() is 1) per null
        // slot in its group. With no null slots the group gets configTable[4]; with all three null
        // it gets configTable[4] minus 3.
        int mobList = configTable[4];
        int balance = configTable[4];
        int thirdCount = configTable[4];
        if (isNull(bodyBagSlots[configTable[0]])) {
            mobList -= " ".length();
        }
        if (isNull(bodyBagSlots[configTable[18]])) {
            mobList -= " ".length();
        }
        if (isNull(bodyBagSlots[configTable[7]])) {
            mobList -= " ".length();
        }
        // All three slots of the group get the same count, including slots that were counted as
        // null.
        markCollisions(bodyBagSlots[configTable[0]], mobList);
        markCollisions(bodyBagSlots[configTable[18]], mobList);
        markCollisions(bodyBagSlots[configTable[7]], mobList);
        if (isNull(bodyBagSlots[configTable[4]])) {
            balance -= " ".length();
        }
        if (isNull(bodyBagSlots[configTable[20]])) {
            balance -= " ".length();
        }
        if (isNull(bodyBagSlots[configTable[19]])) {
            balance -= " ".length();
        }
        markCollisions(bodyBagSlots[configTable[4]], balance);
        markCollisions(bodyBagSlots[configTable[20]], balance);
        markCollisions(bodyBagSlots[configTable[19]], balance);
        if (isNull(bodyBagSlots[configTable[1]])) {
            thirdCount -= " ".length();
        }
        if (isNull(bodyBagSlots[configTable[5]])) {
            thirdCount -= " ".length();
        }
        if (isNull(bodyBagSlots[configTable[21]])) {
            thirdCount -= " ".length();
        }
        // In the configTable[3] bag, only slots whose book id equals configTable[4] have their
        // kind set. It becomes configTable[3] when the bag's level matches getStage(), otherwise
        // configTable[0]. This runs before the third group is passed to markCollisions.
        if (isNotNull33(bodyBagSlots[configTable[3]])) {
            if (intsEqual2(bodyBagSlots[configTable[3]].level, getStage())) {
                if (isNotNull33(bodyBagSlots[configTable[3]].slots)) {
                    int i = configTable[0];
                    // size() is read again on every pass, so the loop follows the vector's current
                    // length.
                    while (isLessThan(i, bodyBagSlots[configTable[3]].slots.size())) {
                        Slot s;
                        if (intsEqual2((s = ((Slot) bodyBagSlots[configTable[3]].slots
                                .elementAt(i))).book.id, configTable[4])) {
                            s.kind = (byte) (configTable[3]);
                        }
                        i++;
                    }
                }
            } else {
                if (isNotNull33(bodyBagSlots[configTable[3]].slots)) {
                    int i = configTable[0];
                    while (isLessThan(i, bodyBagSlots[configTable[3]].slots.size())) {
                        Slot s;
                        if (intsEqual2((s = ((Slot) bodyBagSlots[configTable[3]].slots
                                .elementAt(i))).book.id, configTable[4])) {
                            s.kind = (byte) (configTable[0]);
                        }
                        i++;
                    }
                }
            }
        }
        markCollisions(bodyBagSlots[configTable[1]], thirdCount);
        markCollisions(bodyBagSlots[configTable[5]], thirdCount);
        markCollisions(bodyBagSlots[configTable[21]], thirdCount);
    }

    private void updatePosition2() {
        timer += configTable[3];
        // Moves x by a fraction of the remaining gap. Integer division truncates, so the step
        // drops to zero once the gap is smaller than configTable[1]; the snap below closes that
        // last gap.
        posX += (accel - posX) / configTable[1];
        // Until timer passes configTable[19], posY moves by timer - configTable[17] each call, a
        // step that grows by configTable[3] each time; after that, y eases toward cursorRow the
        // same way x does.
        if (isGreater(timer, configTable[19])) {
            posY += (cursorRow - posY) / configTable[1];
        } else {
            posY += timer - configTable[17];
        }
        // Arrival is declared when both gaps are small. Position snaps to the targets, state and
        // tool change, and the screen is invalidated only if animating is set.
        if (isLessThan(TrigUtil.abs(accel - posX), configTable[1])
                && isLessThan(TrigUtil.abs(cursorRow - posY),
                configTable[17])) {
            posX = accel;
            posY = cursorRow;
            state = configTable[47];
            setActiveTool(configTable[33]);
            if (isNonZero37(animating ? 1 : 0)) {
                World.getGameScreen().invalidate();
            }
        }
        // animation is overwritten on every call, whether or not the target was reached.
        animation = configTable[56];
    }

    private void resetTimers() {
        attackStep = configTable[0];
        state = configTable[3];
        // Records wall-clock milliseconds as the start of the new state.
        elapsedTicks2 = System.currentTimeMillis();
    }

    private static boolean isAtMost(int m, int n) {
        return m <= n;
    }

    private static boolean isPositive(int m) {
        return m > 0;
    }

    private int getFrameOffset2() {
        // With none of the three flags set and a negative armorSlot, the result is animation;
        // otherwise, when state is neither configTable[3] nor configTable[18],
        // frameTable2[boxHeight] is used. Every path adds bowWidth * configTable[40].
        if (isFalse(climbing ? 1 : 0)
                && isFalse(blocked ? 1 : 0)
                && isFalse(active2 ? 1 : 0)
                && isNegative2(armorSlot)) {
            return animation + bowWidth * configTable[40];
        }
        if (differs(state, configTable[3])
                && differs(state, configTable[18])) {
            return frameTable2[boxHeight] + bowWidth * configTable[40];
        }
        return animation + bowWidth * configTable[40];
    }

    private void drawFrame(ScaledGraphics gfx, int x, int y,
                          SkillEffect effect) {
        // Vertical lift starts at configTable[0]. When state is configTable[3] or configTable[18]
        // and animation is at most configTable[3], it becomes animation shifted left by
        // configTable[3].
        int maxFrames = configTable[0];
        if ((!differs(state, configTable[3]) || intsEqual2(state,
                configTable[18]))
                && isAtMost(animation, configTable[3])) {
            maxFrames = animation << configTable[3];
        }
        // Nothing is drawn unless isNotNull33 accepts the effect.
        if (isNotNull33(effect)) {
            // The flags are tested in priority order: active2, blocked, climbing, then armorSlot,
            // and only the first match draws. For example, with blocked and climbing both set,
            // only the blocked branch runs.
            if (isNonZero37(active2 ? 1 : 0)) {
                int extraX;
                if (intsEqual2(facing, configTable[3])) {
                    extraX = configTable[4];
                }
                else {
                    extraX = configTable[73];
                }
                // In this branch the lift is the unshifted animation value rather than the shifted
                // one set above.
                if ((!differs(state, configTable[3]) || intsEqual2(state,
                        configTable[18]))
                        && isAtMost(animation, configTable[3])) {
                    maxFrames = animation;
                }

                // Only the active2 branch adds extraX horizontally and offsetY3 vertically.
                int drawX = x + pickFrameIndex() + extraX;
                int drawY = y + maxFrames - getBaseHeight() + offsetY3 - getOffsetX2();
                int frame;
                int transform;
                // Outside states configTable[3] and configTable[18], the frame is derived from
                // baseX; in those two states it comes from getDrawY().
                if (differs(state, configTable[3])
                        && differs(state, configTable[18])) {
                    frame = configTable[7] + baseX * configTable[40];
                }
                else {
                    frame = getDrawY();
                }
                // facing equal to configTable[3] selects transform configTable[0]; any other
                // facing selects configTable[4].
                if (intsEqual2(facing, configTable[3])) {
                    transform = configTable[0];
                }
                else {
                    transform = configTable[4];
                }
                effect.paintAltList(gfx, drawX, drawY, frame, transform);

            }
            else if (isNonZero37(blocked ? 1 : 0)) {
                int drawX = x + pickFrameIndex();
                int drawY = y + maxFrames - getBaseHeight() - getOffsetX2();
                int frame;
                int transform;
                if (differs(state, configTable[3])
                        && differs(state, configTable[18])) {
                    frame = configTable[7] + baseX * configTable[40];
                }
                else {
                    frame = getDrawY();
                }
                if (intsEqual2(facing, configTable[3])) {
                    transform = configTable[0];
                }
                else {
                    transform = configTable[4];
                }
                effect.paintAltList(gfx, drawX, drawY, frame, transform);
            }
            else if (isNonZero37(climbing ? 1 : 0)) {
                int drawX = x + pickFrameIndex();
                int drawY = y + maxFrames - getBaseHeight() - getOffsetX2();
                int frame;
                int transform;
                if (differs(state, configTable[3])
                        && differs(state, configTable[18])) {
                    frame = configTable[7] + baseX * configTable[40];
                }
                else {
                    frame = getDrawY();
                }
                if (intsEqual2(facing, configTable[3])) {
                    transform = configTable[0];
                }
                else {
                    transform = configTable[4];
                }
                effect.paintAltList(gfx, drawX, drawY, frame, transform);
            }
            else if (isNonNegative(armorSlot)) {
                // The armorSlot branch shifts by baseRow and ignores the lift, subtracting the
                // base height directly.
                int drawX = x + pickFrameIndex() + baseRow;
                int drawY = y - getOffsetX2() - getBaseHeight();
                int frame = getDrawY();
                int transform;
                if (intsEqual2(facing, configTable[3])) {
                    transform = configTable[0];
                }
                else {
                    transform = configTable[4];
                }
                effect.paintAltList(gfx, drawX, drawY, frame, transform);
            }
            else {
                // Default branch: only getOffsetX2() is subtracted from y.
                int drawX = x + pickFrameIndex();
                int drawY = y - getOffsetX2();
                int frame = getDrawY();
                int transform;
                if (intsEqual2(facing, configTable[3])) {
                    transform = configTable[0];
                }
                else {
                    transform = configTable[4];
                }
                effect.paintAltList(gfx, drawX, drawY, frame, transform);
            }
        }
    }

    public static void readItemBag(ByteStreamHolder sh, boolean singleValue) {
        try {
            int i = configTable[0];
            // All World.boxes entries are cleared before reading, so any earlier box is dropped
            // even if the read then fails.
            while (isLessThan(i, World.boxes.length)) {
                World.boxes[i] = null;
                i++;
            }
            // Fields are read in a fixed order: byte, byte, short, boolean, boolean, then one or
            // two ints. This order must match the sender's.
            byte pub = sh.getInput().readByte();
            Message3 box = new Message3();
            box.state = configTable[5];
            box.row = sh.getInput().readByte();
            box.board = GridFactory.findById(sh.getInput().readShort());
            box.isMarked = sh.getInput().readBoolean();
            box.isPinned = sh.getInput().readBoolean();
            box.column = configTable[3];
            // With singleValue only velocityX is read; otherwise xCursor comes first, and a failed
            // read of velocityX is ignored.
            if (isNonZero37(singleValue ? 1 : 0)) {
                Player.getInstance().velocityX = sh.getInput().readInt();
            }
            else {
                Player.getInstance().xCursor = sh.getInput().readInt();
                try {
                    Player.getInstance().velocityX = sh.getInput().readInt();
                }
                catch (Exception e) {
                    // The second value is optional.
                }
            }
            // The new box goes into slot configTable[0], and the screen's selection and items are
            // reset so nothing refers to old boxes.
            World.boxes[configTable[0]] = box;
            World.collider = World.captionText[configTable[321]];
            World.selectedIndex = configTable[0];
            (World.getGameScreen()).topItem = null;
            (World.getGameScreen()).leftItem = null;
            World.getGameScreen().clearAll();
            GameState.reset();
            // pub equal to configTable[3] selects the boxed message. Any other value selects the
            // picked message, naming the board found at this board's id plus configTable[3] and
            // then this board.
            if (intsEqual2(pub, configTable[3]))
                MessageTicker.addMessage(Strings.boxedMessage + " "
                        + box.board.name);
            else {
                MessageTicker
                        .addMessageAt(Strings.pickedMessage
                                        + " "
                                        + GridFactory.findById((short) (box.board.id + configTable[3])).name + " "+ Strings.fromWord + " "
                                        + box.board.name, configTable[60],
                                Fonts.font);
            }
            Screen.repaint();
        }
        catch (Exception e) {
            e.printStackTrace();
            System.out.println("Char.itemBagToBox()");
        }
    }

    public static Message3 findBox(int id) {
        // When no cells are loaded, a command is sent and the screen refreshed before the scan
        // below reads cells.
        if (isNull(Player.getInstance().cells)) {
            Network.getInstance().sendCommand(configTable[1]);
            Screen.refresh();
            System.out.println("Get box "+Player.getInstance().cells);
        }
        Message3[] boxList = Player.getInstance().cells;
        int i = configTable[0];
        // Linear scan that skips entries isNotNull33 rejects and returns the first box whose board
        // id matches; null is returned when none matches.
        while (isLessThan(i, boxList.length)) {
            Message3 box;
            if (isNotNull33(box = boxList[i])
                    && intsEqual2(box.board.id, id)) {
                return box;
            }
            i++;
        }
        return null;
    }

    public static void clears() {
    }
}
