/*
 * Runs a horizontal row of 60-pixel buttons as a pop-up menu, scrolled by keys or by pointer drag,
 * tap, long press and fling. setItems must run first: it lays out the row, opens the menu and
 * resets the scroll state. After that the caller runs update for input and applyMomentum for
 * animation each frame, and paint draws the row. update turns input into a target offset
 * (scrollPos), and applyMomentum eases the drawn offset (targetScroll) toward it. A chosen item is
 * dispatched only after a short pendingMove countdown, which also closes the menu.
 */
package game4;

import javax.microedition.lcdui.Image;

/**
 * onEvent is the ValueListener callback; removal entries built in update pass this object as their
 * listener.
 */
public final class ScrollableMenu implements ValueListener {

    /**
     * Equals item count times itemWidth minus screen width, floored at 0. It is static, like
     * scrollPos, targetScroll and wheelTicks, so every instance shares the scroll state.
     */
    private static int maxScroll;
    private SyncVector items;
    /**
     * -1 (constants[8]) means no selection; dragging sets it, and so does setItems in the compact
     * layout.
     */
    public int selectedIndex;
    private static int wheelTicks;
    private int originX;
    private int bottomY;
    /**
     * Offset the menu is being steered toward; every write clamps it to [0, maxScroll].
     */
    private static int scrollPos;
    private int maxRange;
    /**
     * Countdown in applyMomentum ticks; at 0 the menu closes and the selected item dispatches. A
     * tap sets 10, the confirm keys 2 and a long-press release 1.
     */
    private int pendingMove;
    private static int[] constants;
    /**
     * While above zero, update ignores a press outside the menu, and each update call lowers it by
     * one.
     */
    public byte momentum;
    /**
     * Top edge of the row; applyMomentum pulls it up whenever it lies below bottomY.
     */
    private int scrollY;
    /**
     * Fling speed in hundredths of a pixel per tick; a release sets it to -1000, 0 or 1000.
     */
    private int velocity;
    private int itemWidth;
    private int itemHeight;
    /**
     * Offset that paint draws with; it trails scrollPos and may overshoot the range while
     * dragging.
     */
    private static int targetScroll;
    private int scrollDelta;
    /**
     * Fractional part of the easing sum, kept in sixteenths (0..15).
     */
    private int scrollRemainder;
    boolean ready;
    /**
     * Counts update calls during a hold; more than 5 without movement counts as a long press.
     */
    private int idleTicks;
    /**
     * Rebuilt after key handling in every update, so the confirm key acts on the value left by the
     * previous call.
     */
    private MenuItem focusedItem;
    /**
     * Reads constants[0], so the static initializer must fill constants before any instance is
     * built.
     */
    private MenuItem hoverItem = new MenuItem(Resources.actionLabel, constants[0]);
    /**
     * Stays null in the compact layout.
     */
    private MenuItem cursor;
    public boolean repaintNeeded;
    private static Image selectedImage;
    private static Image itemImage;
    /**
     * Last three pointer coordinates, newest at index 0, used for drag deltas and fling speed.
     */
    private int[] history;
    /**
     * Holds the pointer coordinate at press time, or -1000 once a long press or tap has selected,
     * so later distance checks fail.
     */
    private int frameTick;
    /**
     * True when a press landed during a fling; such a press only stops the scroll and never
     * selects.
     */
    private boolean snapping;
    /**
     * True from a press inside the menu until its release.
     */
    private boolean moving;
    private boolean initialized;

    static {
        Static.regClass(166);
        cinitclone();
    }

    public ScrollableMenu() {
        MenuItem cursorWidget = null;
        if ((GameState.compact ? 1 : 0) == 0) {
            cursorWidget = new MenuItem(Resources.closeLabel, (GameState.screenWidth - constants[1]), ((GameState.screenHeight - Screen.offsetY) + constants[2]));
        }
        this.cursor = cursorWidget;
        this.focusedItem = null;
        this.history = new int[constants[3]];
    }

    public final void update() {
        // All input handling runs only while the menu is open.
        if (this.repaintNeeded) {
            if (this.momentum > constants[0]) {
                this.momentum -= constants[2];
            }
            // Becomes 1 when a key moved the selection, which triggers the recentring below.
            int steppedBack = constants[0];
            // Keys 2 or 4 step left with wraparound: from index 0 the selection goes to size-1.
            if ((GameState.keyState[constants[6]] ? 1 : 0) != 0 || (GameState.keyState[constants[9]] ? 1 : 0) != 0) {
                steppedBack = constants[2];
                this.selectedIndex -= constants[2];
                if (this.selectedIndex < constants[0]) {
                    this.selectedIndex = this.items.size() - constants[2];
                }
            } else if ((GameState.keyState[constants[5]] ? 1 : 0) != 0 || (GameState.keyState[constants[10]] ? 1 : 0) != 0) {
                steppedBack = constants[2];
                this.selectedIndex += constants[2];
                if (this.selectedIndex > this.items.size() - constants[2]) {
                    this.selectedIndex = constants[0];
                }
            } else if ((GameState.keyState[constants[11]] ? 1 : 0) != 0) {
                if (this.focusedItem != null) {
                    if (this.focusedItem.kind > constants[0]) {
                        if (this.focusedItem.owner == World.getPlayer()) {
                            World.getPlayer().performAction(this.focusedItem.kind, this.focusedItem.payload);
                        } else {
                            onEvent(this.focusedItem.kind, this.focusedItem.payload);
                        }
                    }
                } else {
                    this.pendingMove = constants[6];
                }
            } else if ((GameState.keyState[constants[12]] ? 1 : 0) != 0) {
                // Key 12 routes hoverItem to onEvent when its kind is positive, else starts the
                // same 2-tick dispatch.
                if (this.hoverItem.kind > constants[0]) {
                    onEvent(this.hoverItem.kind, this.hoverItem.payload);
                } else {
                    this.pendingMove = constants[6];
                }
            } else if ((this.ready ? 1 : 0) == 0
                    && ((GameState.keyState[constants[13]] ? 1 : 0) != 0
                            || (Screen.canMoveTo(this.cursor) ? 1 : 0) != 0)) {
                this.repaintNeeded = constants[0] != 0;
                TitleCard.reset();
            }

            this.focusedItem = null;
            // A removal entry (kind 1000, payload the message) is offered only when focus is on,
            // the layout is not compact, something is selected, and the controller holds a message
            // for that label with code 2.
            if ((World.focusEnabled ? 1 : 0) != 0
                    && (GameState.compact ? 1 : 0) == 0
                    && this.selectedIndex != constants[8]) {
                MenuItem selectedItem = (MenuItem) this.items.elementAt(this.selectedIndex);
                MessageBuffer focusedName;
                if ((focusedName = MenuController.getInstance().findItem(selectedItem.label)) != null
                        && focusedName.code == constants[6]) {
                    this.focusedItem = new MenuItem(Resources.removeLabel, this, constants[14], focusedName);
                }
            }

            if (steppedBack != constants[0]) {
                // Centres the selected item. With itemWidth 60, index 3 and screen 240: 180+60-120
                // = 120, then clamped.
                scrollPos = this.selectedIndex * this.itemWidth + this.itemWidth
                        - (GameState.screenWidth / constants[6]);
                if (scrollPos > maxScroll) {
                    scrollPos = maxScroll;
                }
                if (scrollPos < constants[0]) {
                    scrollPos = constants[0];
                }
                // At either end the drawn offset jumps straight to the new value instead of
                // easing.
                if (this.selectedIndex == (this.items.size() - constants[2])
                        || this.selectedIndex == constants[0]) {
                    targetScroll = scrollPos;
                }
            }

            // pointer released outside the menu closes it
            if (this.momentum <= constants[0]
                    && (this.ready ? 1 : 0) == 0
                    && (GameState.pointerDown ? 1 : 0) != 0
                    && (GameState.pointerInside(
                            this.originX,
                            this.bottomY,
                            this.maxRange,
                            this.itemHeight) ? 1 : 0) == 0
                    && (this.moving ? 1 : 0) == 0) {
                // Resets the drag fields to 0/false through idleTicks, closes the menu and
                // consumes the press. The return also skips the GameState updates at the end.
                this.idleTicks = constants[0];
                this.frameTick = this.idleTicks;
                this.moving = this.idleTicks != 0;
                this.repaintNeeded = this.idleTicks != 0;
                GameState.pointerDown = this.idleTicks != 0;
                return;
            }

            if ((GameState.dragActive ? 1 : 0) != 0) {
                int dragOffset;
                // A fresh press inside the hit rect fills every history slot with the current
                // coordinate, so the first delta is 0. It records the press point and stops any
                // running fling, marking the press as snapping.
                if (((this.moving ? 1 : 0) == 0)
                        && ((GameState.pointerInside(
                                this.originX,
                                this.bottomY,
                                this.maxRange,
                                this.itemHeight) ? 1 : 0) != 0)) {
                    for (int historyIndex = constants[0]; historyIndex < this.history.length; historyIndex++) {
                        this.history[historyIndex] = GameState.pointerY;
                    }
                    this.frameTick = GameState.pointerY;
                    this.moving = true;
                    this.snapping = (this.velocity != constants[0] ? constants[2] : constants[0]) != constants[0];
                    this.velocity = constants[0];
                } else if ((this.moving ? 1 : 0) != 0) {
                    this.idleTicks += constants[2];
                    // Holding still for more than 5 calls selects the item under the pointer. For
                    // example (scrollPos 60 + pointer 100 - originX 30) / 60 = 2. Setting -1000
                    // makes this happen only once per press.
                    if (this.idleTicks > constants[11]
                            && this.frameTick == GameState.pointerY
                            && (this.snapping ? 1 : 0) == 0) {
                        this.frameTick = constants[15];
                        this.selectedIndex = (scrollPos + GameState.pointerY - this.originX) / this.itemWidth;
                    }

                    int pointerDelta = GameState.pointerY - this.history[constants[0]];
                    // Any movement since the last sample clears the selection, so a real drag
                    // never ends selected.
                    if (pointerDelta != constants[0] && this.selectedIndex != constants[8]) {
                        this.selectedIndex = constants[8];
                    }

                    // Shifts samples toward the older end before storing the newest at index 0.
                    for (int historyShift = this.history.length - constants[2]; historyShift > constants[0]; historyShift--) {
                        this.history[historyShift] = this.history[historyShift - constants[2]];
                    }
                    this.history[constants[0]] = GameState.pointerY;
                    // scrollPos moves opposite to the pointer and is clamped, while targetScroll
                    // follows below without a clamp.
                    scrollPos -= pointerDelta;
                    if (scrollPos < constants[0]) {
                        scrollPos = constants[0];
                    }
                    if (scrollPos > maxScroll) {
                        scrollPos = maxScroll;
                    }
                    // dragging past either end moves at half speed
                    dragOffset = pointerDelta;
                    // Past an end a delta of 7 moves targetScroll only 3, because of integer
                    // division.
                    if (targetScroll < constants[0] || targetScroll > maxScroll) {
                        dragOffset = pointerDelta / constants[6];
                    }
                    targetScroll -= dragOffset;
                }
            }

            // Handles the release of a press that began inside the menu.
            if ((GameState.pointerDown ? 1 : 0) != 0 && (this.moving ? 1 : 0) != 0) {
                int dragSpeed = GameState.pointerY - this.history[constants[0]];
                GameState.pointerDown = constants[0] != 0;
                // A tap means both the last movement and the total distance from the press point
                // are under 20 px, without snapping. It selects the item under the pointer,
                // settles the scroll and dispatches after 10 ticks.
                if (MathUtil.abs(dragSpeed) < constants[16]
                        && MathUtil.abs(GameState.pointerY - this.frameTick) < constants[16]
                        && (this.snapping ? 1 : 0) == 0) {
                    this.velocity = constants[0];
                    scrollPos = targetScroll;
                    this.frameTick = constants[15];
                    this.selectedIndex = (scrollPos + GameState.pointerY - this.originX) / this.itemWidth;
                    this.idleTicks = constants[0];
                    this.pendingMove = constants[17];
                } else if (this.selectedIndex != constants[8] && this.idleTicks > constants[11]) {
                    this.idleTicks = constants[0];
                    this.pendingMove = constants[2];
                } else if (this.selectedIndex == constants[8] && (this.snapping ? 1 : 0) == 0) {
                    // Releasing past an end sets scrollPos to that bound, and the easing in
                    // applyMomentum pulls targetScroll back.
                    if (targetScroll < constants[0]) {
                        scrollPos = constants[0];
                    } else if (targetScroll > maxScroll) {
                        scrollPos = maxScroll;
                    } else {
                        // fling speed from the last three pointer samples
                        int speedTotal = (GameState.pointerY - this.history[constants[0]])
                                + (this.history[constants[0]] - this.history[constants[2]])
                                + (this.history[constants[2]] - this.history[constants[6]]);
                        int dampedSpeed;
                        // The sum telescopes to pointerY - history[2] and is only compared with
                        // the thresholds. Samples 118, 112, 106, then 100 give -18, which becomes
                        // -10 and then velocity 1000. Any total within ±10 gives no fling.
                        if (speedTotal > constants[17]) {
                            dampedSpeed = constants[17];
                        } else if (speedTotal < constants[18]) {
                            dampedSpeed = constants[18];
                        } else {
                            dampedSpeed = constants[0];
                        }
                        this.velocity = -dampedSpeed * constants[19];
                    }
                }
                // Clearing pointerDown stops this release from being read again as a press outside
                // the menu.
                this.moving = constants[0] != 0;
                this.idleTicks = constants[0];
                GameState.pointerDown = constants[0] != 0;
            }
            // Runs on every open-menu call except the one that closes through the outside-press
            // return.
            GameState.updateInput();
            GameState.updateView();
        }
    }

    /**
     * Per-tick animation: fling, easing, slide-up, wheel decay and the dispatch countdown. It runs
     * whether or not the menu is open.
     */
    public final void applyMomentum() {
        int velocityStep;
        if (this.velocity != constants[0] && (this.moving ? 1 : 0) == 0) {
            // Velocity 1000 moves 10 px this tick.
            velocityStep = this.velocity / constants[19];
            scrollPos += velocityStep;
            if (scrollPos < constants[0]) {
                scrollPos = constants[0];
            } else if (scrollPos > maxScroll) {
                scrollPos = maxScroll;
            } else {
                // targetScroll tracks directly only inside the range; at a bound the easing below
                // takes over.
                targetScroll = scrollPos;
            }
            // Decays by 9/10 per tick, giving steps of 10, 9, 8, 7 and so on. It zeroes once
            // |velocity| drops under 100, after 22 decays from 1000.
            this.velocity = this.velocity * constants[22] / constants[17];
            if (this.velocity < constants[19] && this.velocity > constants[23]) {
                this.velocity = constants[0];
            }
        }

        // ease targetScroll toward scrollPos, carrying the fractional remainder
        if (targetScroll != scrollPos && (this.moving ? 1 : 0) == 0) {
            // Moves a quarter of the gap per tick in sixteenths. A gap of 10 gives 40, so
            // targetScroll moves 2 and 8 is carried. A gap of -10 gives -40, so the move is -3 and
            // 8 is carried, since >> floors and & keeps the low bits.
            this.scrollDelta = (scrollPos - targetScroll) << constants[6];
            this.scrollRemainder += this.scrollDelta;
            targetScroll += this.scrollRemainder >> constants[9];
            this.scrollRemainder &= constants[24];
        }

        if (this.scrollY > this.bottomY) {
            // Closes half the gap each tick, at least 1 px: a gap of 9 moves 4, a gap of 1 moves
            // 1.
            int recoverPos = (this.scrollY - this.bottomY) >> constants[2];
            velocityStep = recoverPos;
            if (recoverPos <= 0) {
                velocityStep = constants[2];
            }
            this.scrollY -= velocityStep;
        }

        if (wheelTicks != constants[0]) {
            // Halves each tick from the 50 set in setItems: 25, 12, 6, 3, 1, 0.
            wheelTicks >>= constants[2];
            if (wheelTicks < 0) {
                wheelTicks = constants[0];
            }
        }

        // Focus flashing stops on the first countdown tick. At 0 the menu closes, and a selection
        // of -1 dispatches nothing.
        if (this.pendingMove > constants[0]) {
            this.pendingMove -= constants[2];
            World.focusEnabled = constants[0] != 0;
            if (this.pendingMove == constants[0]) {
                this.repaintNeeded = constants[0] != 0;
                MenuItem selectedItem;
                if (this.selectedIndex >= 0
                        && (selectedItem = (MenuItem) this.items.elementAt(this.selectedIndex)) != null) {
                    selectedItem.dispatch();
                }
            }
        }
    }

    public final void onEvent(int eventType, Object eventData) {
        // Only kind 1000, sent by removal entries, is handled; other event types are ignored.
        if (eventType == constants[14]) {
            MessageBuffer focusedName = (MessageBuffer) eventData;
            // this.items is the vector handed to setItems, so clearing it empties the caller's
            // vector too.
            this.items.removeAllElements();
            MenuController.getInstance().removeName(focusedName.sender);
            MenuController.getInstance().items.removeElement(focusedName);
            // Rebuilds one entry per remaining message, kind 12001, with its list index as
            // payload. Two fixed entries of kinds 12006 and 12008 follow.
            for (int nameIndex = constants[0]; nameIndex < MenuController.getInstance().items.size(); nameIndex++) {
                MessageBuffer menuMessage = (MessageBuffer) MenuController.getInstance().items.elementAt(nameIndex);
                this.items.addElement(new MenuItem(menuMessage.sender, null, constants[25], new Integer(nameIndex)));
            }
            this.items.addElement(new MenuItem(Resources.optionLabel, null, constants[26], null));
            this.items.addElement(new MenuItem(Resources.finalOptionLabel, null, constants[27], null));
            // Labels wider than itemWidth-8 (52 px at width 60) are wrapped into options for
            // paint.
            for (int itemIndex = constants[0]; itemIndex < this.items.size(); itemIndex++) {
                MenuItem menuItem = (MenuItem) this.items.elementAt(itemIndex);
                if (Fonts.font.stringWidth(menuItem.label) > (this.itemWidth - constants[5])) {
                    menuItem.options = Fonts.font.wrapText(menuItem.label, this.itemWidth - constants[5]);
                }
            }
            // The item count has changed, so the range and centring are recomputed the same way as
            // in update.
            maxScroll = this.items.size() * this.itemWidth - GameState.screenWidth;
            if (maxScroll < constants[0]) {
                maxScroll = constants[0];
            }
            scrollPos = this.selectedIndex * this.itemWidth + this.itemWidth
                    - (GameState.screenWidth / constants[6]);
            if (scrollPos > maxScroll) {
                scrollPos = maxScroll;
            }
            if (scrollPos < constants[0]) {
                scrollPos = constants[0];
            }
            if (this.selectedIndex == (this.items.size() - constants[2])
                    || this.selectedIndex == constants[0]) {
                targetScroll = scrollPos;
            }
        }
    }

    public final void paint(ScaledGraphics graphics) {
        try {
            // Clears any earlier translation, then shifts left by targetScroll, so items keep
            // fixed x positions and the whole row slides.
            graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
            graphics.translate(-targetScroll, constants[0]);
            String[] labelOptions;
            String[] fallbackOptions;
            int lineY;
            int lineIndex;
            // The two branches differ only in the 23-px upward shift of the normal layout.
            if ((GameState.compact ? 1 : 0) != 0) {
                for (int itemIndex = constants[0]; itemIndex < this.items.size(); itemIndex++) {
                    if (itemIndex == this.selectedIndex) {
                        graphics.drawImage(
                                selectedImage,
                                this.originX + itemIndex * this.itemWidth + constants[2],
                                this.scrollY + constants[2],
                                constants[0]);
                    } else {
                        graphics.drawImage(
                                itemImage,
                                this.originX + itemIndex * this.itemWidth + constants[2],
                                this.scrollY + constants[2],
                                constants[0]);
                    }

                    // An unwrapped label is drawn as a one-line array.
                    labelOptions = ((MenuItem) this.items.elementAt(itemIndex)).options;
                    if (labelOptions == null) {
                        fallbackOptions = new String[constants[2]];
                        fallbackOptions[constants[0]] = ((MenuItem) this.items.elementAt(itemIndex)).label;
                        labelOptions = fallbackOptions;
                    }

                    // Centres the text block in the cell: 2 lines of 14 px in a 60-px cell start
                    // (60-28)/2+1 = 17 px below scrollY.
                    lineY = this.scrollY + (this.itemHeight - labelOptions.length * constants[20]) / constants[6]
                            + constants[2];
                    for (lineIndex = constants[0]; lineIndex < labelOptions.length; lineIndex++) {
                        // Lines naming a controller message flash, using altFont when
                        // frameCounter%10 is 6 to 9.
                        if ((World.focusEnabled ? 1 : 0) != 0) {
                            if ((MenuController.getInstance().containsName(labelOptions[lineIndex]) ? 1 : 0) != 0) {
                                if (GameState.frameCounter % constants[17] > constants[11]) {
                                    Fonts.altFont.drawText(
                                            graphics,
                                            labelOptions[lineIndex],
                                            this.originX + itemIndex * this.itemWidth + this.itemWidth / constants[6] - constants[6],
                                            lineY + lineIndex * constants[20],
                                            constants[6]);
                                } else {
                                    Fonts.font.drawText(
                                            graphics,
                                            labelOptions[lineIndex],
                                            this.originX + itemIndex * this.itemWidth + this.itemWidth / constants[6] - constants[6],
                                            lineY + lineIndex * constants[20],
                                            constants[6]);
                                }
                            } else {
                                Fonts.font.drawText(
                                        graphics,
                                        labelOptions[lineIndex],
                                        this.originX + itemIndex * this.itemWidth + this.itemWidth / constants[6] - constants[6],
                                        lineY + lineIndex * constants[20],
                                        constants[6]);
                            }
                        } else {
                            Fonts.font.drawText(
                                    graphics,
                                    labelOptions[lineIndex],
                                    this.originX + itemIndex * this.itemWidth + this.itemWidth / constants[6] - constants[6],
                                    lineY + lineIndex * constants[20],
                                    constants[6]);
                        }
                    }
                }
            } else {
                for (int itemIndex = constants[0]; itemIndex < this.items.size(); itemIndex++) {
                    if (itemIndex == this.selectedIndex) {
                        graphics.drawImage(
                                selectedImage,
                                this.originX + itemIndex * this.itemWidth + constants[2],
                                this.scrollY + constants[2] - constants[21],
                                constants[0]);
                    } else {
                        graphics.drawImage(
                                itemImage,
                                this.originX + itemIndex * this.itemWidth + constants[2],
                                this.scrollY + constants[2] - constants[21],
                                constants[0]);
                    }

                    labelOptions = ((MenuItem) this.items.elementAt(itemIndex)).options;
                    if (labelOptions == null) {
                        fallbackOptions = new String[constants[2]];
                        fallbackOptions[constants[0]] = ((MenuItem) this.items.elementAt(itemIndex)).label;
                        labelOptions = fallbackOptions;
                    }

                    // Same centring as the compact branch, raised 23 px.
                    lineY = this.scrollY + (this.itemHeight - labelOptions.length * constants[20]) / constants[6]
                            + constants[2] - constants[21];
                    for (lineIndex = constants[0]; lineIndex < labelOptions.length; lineIndex++) {
                        if ((World.focusEnabled ? 1 : 0) != 0) {
                            if ((MenuController.getInstance().containsName(labelOptions[lineIndex]) ? 1 : 0) != 0) {
                                if (GameState.frameCounter % constants[17] > constants[11]) {
                                    Fonts.altFont.drawText(
                                            graphics,
                                            labelOptions[lineIndex],
                                            this.originX + itemIndex * this.itemWidth + this.itemWidth / constants[6] - constants[6],
                                            lineY + lineIndex * constants[20],
                                            constants[6]);
                                } else {
                                    Fonts.font.drawText(
                                            graphics,
                                            labelOptions[lineIndex],
                                            this.originX + itemIndex * this.itemWidth + this.itemWidth / constants[6] - constants[6],
                                            lineY + lineIndex * constants[20],
                                            constants[6]);
                                }
                            } else {
                                Fonts.font.drawText(
                                        graphics,
                                        labelOptions[lineIndex],
                                        this.originX + itemIndex * this.itemWidth + this.itemWidth / constants[6] - constants[6],
                                        lineY + lineIndex * constants[20],
                                        constants[6]);
                            }
                        } else {
                            Fonts.font.drawText(
                                    graphics,
                                    labelOptions[lineIndex],
                                    this.originX + itemIndex * this.itemWidth + this.itemWidth / constants[6] - constants[6],
                                    lineY + lineIndex * constants[20],
                                    constants[6]);
                        }
                    }
                }
            }

            // Resets the translation so later drawing is not shifted.
            graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        } catch (Exception exception) {
            // An exception skips the rest of this frame's items.
            exception.printStackTrace();
        }
    }

    /**
     * Opens the menu with a new item vector. An empty vector still clears ready, initialized, the
     * speech bubble and the title card, but leaves the items and scroll state unchanged.
     */
    public final void setItems(SyncVector items) {
        int itemIndex = constants[0];
        this.ready = constants[0] != 0;
        this.initialized = constants[0] != 0;
        SpeechBubble.current = null;
        TitleCard.reset();
        if (items.size() != constants[0]) {
            this.items = items;
            // Cells are a fixed 60 by 60.
            this.itemWidth = constants[4];
            this.itemHeight = constants[4];
            for (itemIndex = constants[0]; itemIndex < items.size(); itemIndex++) {
                MenuItem menuItem = (MenuItem) items.elementAt(itemIndex);
                if (Fonts.font.stringWidth(menuItem.label) > (this.itemWidth - constants[5])) {
                    menuItem.options = Fonts.font.wrapText(menuItem.label, this.itemWidth - constants[5]);
                }
            }
            // Centres the row: 3 items on a 240-px screen give 30, while 5 items give -30, which
            // becomes 1.
            this.originX = (GameState.screenWidth - items.size() * this.itemWidth) / constants[6];
            if (this.originX <= 0) {
                this.originX = constants[2];
            }
            // Places the row above one text line plus 1 px from the screen bottom; the compact
            // layout sits 3 px higher.
            this.bottomY = GameState.screenHeight - this.itemHeight - (Renderer.lineHeight + constants[2]);
            if ((GameState.compact ? 1 : 0) != 0) {
                this.bottomY -= constants[3];
            }
            // Starting at bottomY means the slide-up step in applyMomentum does nothing until
            // scrollY lies below it.
            this.scrollY = this.bottomY;
            // Opens the menu; update acts only while this is true.
            this.repaintNeeded = constants[2] != 0;
            this.selectedIndex = constants[0];
            // For example, 5 items on a 240-px screen give 300-240 = 60.
            maxScroll = items.size() * this.itemWidth - GameState.screenWidth;
            if (maxScroll < constants[0]) {
                maxScroll = constants[0];
            }
            scrollPos = constants[0];
            targetScroll = constants[0];
            wheelTicks = constants[7];
            // Width of the pointer hit rect: the row width minus 1, capped at screen width minus
            // 2.
            this.maxRange = items.size() * this.itemWidth - constants[2];
            if (this.maxRange > GameState.screenWidth - constants[6]) {
                this.maxRange = GameState.screenWidth - constants[6];
            }
            if ((GameState.compact ? 1 : 0) != 0) {
                // The compact layout starts with nothing selected.
                this.selectedIndex = constants[8];
            }
        }
    }

    /**
     * Called from the static initializer. constants must be filled here before any instance
     * exists, because field initializers and the constructor read it.
     */
    public static void cinitclone() {
        initConstants();
        itemImage = GameState.loadImage("/hd/btnlBig0.png");
        selectedImage = GameState.loadImage("/hd/btnlBig1.png");
    }

    public static void clears() {
    }

    private static void initConstants() {
        // Every numeric value in the class is read from this table, often with one entry serving
        // several roles. Index 6 (2) is both a key index and the halving divisor, so changing an
        // entry changes all its uses.
        constants = new int[28];
        constants[0] = 0;
        constants[1] = 71;
        constants[2] = 1;
        constants[3] = 3;
        constants[4] = 60;
        constants[5] = 8;
        constants[6] = 2;
        constants[7] = 50;
        constants[8] = -1;
        constants[9] = 4;
        constants[10] = 6;
        constants[11] = 5;
        constants[12] = 12;
        constants[13] = 13;
        constants[14] = 1000;
        constants[15] = -1000;
        constants[16] = 20;
        constants[17] = 10;
        constants[18] = -10;
        constants[19] = 100;
        constants[20] = 14;
        constants[21] = 23;
        constants[22] = 9;
        constants[23] = -100;
        constants[24] = 15;
        constants[25] = 12001;
        constants[26] = 12006;
        constants[27] = 12008;
    }
}
