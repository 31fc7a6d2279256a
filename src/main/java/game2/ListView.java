/*
 * Shows a row of Button cells near the bottom of the screen that scrolls sideways. setItems must
 * run before the other methods, because it sets the items, the cell size and the row position, and
 * resets the scroll state they read. handleInput turns keys and pointer drags into a selection, a
 * target scroll (scrollOffset) and a fling velocity. animate moves the drawn scroll (anchorScroll)
 * toward that target and, after a countdown, closes the list and dispatches the chosen Button;
 * paint draws the cells shifted left by anchorScroll. scrollOffset, anchorScroll, maxScroll and
 * flingSpeed are static, so all instances share them.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class ListView implements Listener {
    /**
     * X of the first cell, and also the left edge of the pointer hit rectangle.
     */
    private int originX;
    /**
     * Resting y of the row, and also the top of the pointer hit rectangle.
     */
    private int viewBottom;
    /**
     * Current y of the row; animate slides it down to viewBottom while it is larger.
     */
    private int scrollY;
    /**
     * Target horizontal scroll, clamped to 0..maxScroll by every writer except the direct copy
     * from anchorScroll on a tap.
     */
    private static int scrollOffset;
    /**
     * Scroll actually drawn by paint; it trails scrollOffset and may leave 0..maxScroll during a
     * drag.
     */
    private static int anchorScroll;
    private static int maxScroll;

    /**
     * -1 means no cell is selected.
     */
    public int selectedIndex;

    /**
     * Used as the horizontal pitch of each cell, not a vertical size: cell i starts at originX + i
     * * itemHeight.
     */
    private int itemHeight;
    /**
     * Height of the pointer hit rectangle and of the box the labels are centred in.
     */
    private int itemGap;

    private boolean layoutDone;
    /**
     * Works as the "list is open" flag: handleInput does nothing while it is false, and every
     * close path clears it.
     */
    public boolean needsRedraw;

    private SyncVector items;

    private static Image buttonImage;
    private static Image buttonPressedImage;

    /**
     * True from a pointer press inside the row until its release.
     */
    private boolean scrolling;
    boolean dragging;
    /**
     * Set when a press lands while a fling is still moving, so that press can only stop the fling,
     * never select.
     */
    private boolean inertia;

    /**
     * Fling speed scaled by 100; animate moves scrollOffset by velocity / 100 per frame.
     */
    private int velocity;
    private int stepCounter;
    /**
     * Holds the x where the press began, or -1000 once a long press has selected, so that
     * selection fires only once.
     */
    private int targetIndex;
    /**
     * Width of the pointer hit rectangle.
     */
    private int scrollLimit;
    /**
     * Recent pointer x values, newest at index 0.
     */
    private int[] positionHistory;
    /**
     * Frames left before animate closes the list and dispatches the selected item; 0 means nothing
     * is pending.
     */
    private int pendingAction;
    /**
     * Fraction, in 1/16 px, carried between the easing steps in animate.
     */
    private int scrollRemainder;
    private static int flingSpeed;

    /**
     * Delete button built anew each frame for the selected saved line; it stays null otherwise.
     */
    private Button pendingItem;
    /**
     * Null in compact layout; when GameScreen.canStepOnto accepts it, the list closes.
     */
    private Button header;
    /**
     * While positive, a release outside the row does not close the list; handleInput lowers it by
     * one each frame.
     */
    public byte scrollSpeed;
    private int scrollDelta;
    private Button highlight;

    /**
     * Shared table of 28 values read by index; changing one entry changes every use, e.g. index 2
     * (1) serves as a step, a shift count and true.
     */
    private static int[] constants;

    static {
        // The constants table is filled here, before any constructor reads it.
        Static.regClass(166);
        cinitclone();
    }

    public ListView() {
        this.highlight = new Button(Assets.selectLabel, constants[0]);
        this.pendingItem = null;
        if (Board.compactLayout) {
            this.header = null;
        } else {
            this.header = new Button(Assets.backLabel, Board.screenWidth - constants[1], Board.screenHeight - GameScreen.offsetY + constants[2]);
        }
        // Three slots are needed because the fling estimate reads indices 0 to 2.
        this.positionHistory = new int[constants[3]];
    }

    /**
     * One frame of list input handling: keys, soft keys and pointer drags.
     */
    public final void handleInput() {
        int selectionDelta = constants[0];

        // With the list closed, keys and pointer state are also left unreset.
        if (this.needsRedraw) {
            /* ---- keep selector visible; D-pad / menu navigation ---- */
            if (isPositive(this.scrollSpeed)) {
                this.scrollSpeed -= constants[2];
            }
            // The keys at indices 2 and 4 step the selection back, wrapping from the first cell to
            // the last; indices 8 and 6 step it forward, wrapping back to 0.
            if (Board.keyPressed[constants[6]]
                    || Board.keyPressed[constants[9]]) {
                selectionDelta = constants[2];
                this.selectedIndex -= constants[2];
                if (this.selectedIndex < 0) {
                    this.selectedIndex = this.items.size() - constants[2];
                }
            } else if (Board.keyPressed[constants[5]]
                    || Board.keyPressed[constants[10]]) {
                selectionDelta = constants[2];
                this.selectedIndex += constants[2];
                if (this.selectedIndex > this.items.size() - constants[2]) {
                    this.selectedIndex = constants[0];
                }
            } else if (Board.keyPressed[constants[11]]) {
                // pendingItem here is the one built in the previous frame, because it is rebuilt
                // only below.
                if (isNotNull(this.pendingItem)) {
                    if (isPositive(this.pendingItem.code)) {
                        if (this.pendingItem.handler == GameCanvas.getInstance()) {
                            GameCanvas.getInstance().onCommand(this.pendingItem.code, this.pendingItem.payload);
                        } else {
                            this.handleEvent(this.pendingItem.code, this.pendingItem.payload);
                        }
                    }
                } else {
                    // Without a delete button, this key starts a two-frame countdown to dispatch
                    // the selection.
                    this.pendingAction = constants[6];
                }
            } else if (Board.keyPressed[constants[12]]) {
                if (isPositive(this.highlight.code)) {
                    this.handleEvent(this.highlight.code, this.highlight.payload);
                } else {
                    this.pendingAction = constants[6];
                }
            } else if (!this.dragging) {
                // Runs only when no other key was handled; it closes the list without dispatching
                // anything.
                if (Board.keyPressed[constants[13]]
                        || GameScreen.canStepOnto(this.header)) {
                    this.needsRedraw = constants[0] != 0;
                    Chaser.clearTitle();
                }
            }

            // Only a selected line whose ChatLine kind is 2 gets a delete button (event 1000 sent
            // to this), and only in edit mode with the full layout.
            this.pendingItem = null;
            if (GameCanvas.editMode
                    && !Board.compactLayout
                    && this.selectedIndex != constants[8]) {
                Button selBtn = (Button) this.items.elementAt(this.selectedIndex);
                ChatLine line = MenuState.getInstance().findByName(selBtn.text);
                if (isNotNull(line) && line.kind == constants[6]) {
                    this.pendingItem = new Button(Assets.deleteLabel, (Listener) this, constants[14], line);
                }
            }

            // After a key move, the selected cell is centred: with cell 60, index 3 and width 240,
            // this gives 180 + 60 - 120 = 120, then clamped to 0..maxScroll.
            if (selectionDelta != 0) {
                scrollOffset = this.selectedIndex * this.itemHeight
                        + this.itemHeight
                        - Board.screenWidth / constants[6];
                if (scrollOffset > maxScroll) {
                    scrollOffset = maxScroll;
                }
                if (scrollOffset < 0) {
                    scrollOffset = constants[0];
                }
                // At either end the drawn scroll jumps at once, so the list snaps instead of
                // easing.
                if (this.selectedIndex == this.items.size() - constants[2]
                        || this.selectedIndex == 0) {
                    anchorScroll = scrollOffset;
                }
            }

            /* ---- close the list on a release outside of it ---- */
            if (this.scrollSpeed <= 0 && !this.dragging && Board.pointerReleased
                    && !Board.pointerInRect(this.originX, this.viewBottom, this.scrollLimit, this.itemGap)
                    && !this.scrolling) {
                this.targetIndex = this.stepCounter = constants[0];
                this.scrolling = constants[0] != 0;
                this.needsRedraw = constants[0] != 0;
                Board.pointerReleased = constants[0] != 0;
                return;
            } else if (Board.pointerDown) {
                /* ---- start or continue touch scroll ---- */
                if (!this.scrolling && Board.pointerInRect(this.originX, this.viewBottom, this.scrollLimit, this.itemGap)) {
                    // A new press fills the history with its x, so the first drag delta is
                    // measured from the press point.
                    for (int j = constants[0]; j < this.positionHistory.length; j++) {
                        this.positionHistory[j] = Board.pointerX;
                    }
                    this.targetIndex = Board.pointerX;
                    this.scrolling = constants[2] != 0;
                    // Touching during a fling stops it, and the press is then marked as inertia.
                    this.inertia = (this.velocity != 0 ? constants[2] : constants[0]) != 0;
                    this.velocity = constants[0];
                } else if (this.scrolling) {
                    this.stepCounter += constants[2];
                    // After more than 5 frames held still at the press x, the cell under the
                    // pointer is selected: content x = scrollOffset + pointer x - originX, divided
                    // by the cell pitch.
                    if (this.stepCounter > constants[11]
                            && this.targetIndex == Board.pointerX
                            && !this.inertia) {
                        // a held press selects the item under the pointer once
                        this.targetIndex = constants[15];
                        this.selectedIndex = (scrollOffset + Board.pointerX - this.originX) / this.itemHeight;
                    }
                    int dragDelta = Board.pointerX - this.positionHistory[constants[0]];
                    // Any movement clears the selection, so a drag never also selects.
                    if (dragDelta != 0 && this.selectedIndex != constants[8]) {
                        this.selectedIndex = constants[8];
                    }
                    for (int k = this.positionHistory.length - constants[2]; k > 0; k--) {
                        this.positionHistory[k] = this.positionHistory[k - constants[2]];
                    }
                    this.positionHistory[constants[0]] = Board.pointerX;
                    scrollOffset -= dragDelta;
                    if (scrollOffset < 0) {
                        scrollOffset = constants[0];
                    }
                    if (scrollOffset > maxScroll) {
                        scrollOffset = maxScroll;
                    }
                    // Past either end the drawn scroll follows at half speed, which gives a
                    // rubber-band pull.
                    if (anchorScroll < 0 || anchorScroll > maxScroll) {
                        dragDelta /= constants[6];
                    }
                    anchorScroll -= dragDelta;
                }
            }

            /* ---- end touch scroll ---- */
            if (Board.pointerReleased && this.scrolling) {
                int releaseDelta = Board.pointerX - this.positionHistory[constants[0]];
                Board.pointerReleased = constants[0] != 0;
                // A tap means the last frame moved under 20 px and the whole press stayed within
                // 20 px of its start; after a long press, targetIndex is -1000, so it does not
                // count as a tap.
                boolean tapTolerance =
                        TrigMath.abs(releaseDelta) < constants[16]
                                && TrigMath.abs(Board.pointerX - this.targetIndex) < constants[16]
                                && !this.inertia;
                if (tapTolerance) {
                    this.velocity = constants[0];
                    // Syncs the target with the drawn scroll so the tapped cell is worked out from
                    // what is on screen; the list then closes after 10 frames.
                    scrollOffset = anchorScroll;
                    this.targetIndex = constants[15];
                    this.selectedIndex = (scrollOffset + Board.pointerX - this.originX) / this.itemHeight;
                    this.stepCounter = constants[0];
                    this.pendingAction = constants[17];
                } else if (this.selectedIndex != constants[8]
                        && this.stepCounter > constants[11]) {
                    this.stepCounter = constants[0];
                    this.pendingAction = constants[2];
                } else if (this.selectedIndex == constants[8] && !this.inertia) {
                    // A release while over-pulled sets the target back to the nearest end, and
                    // animate eases the view back.
                    if (anchorScroll < 0) {
                        scrollOffset = constants[0];
                    } else if (anchorScroll > maxScroll) {
                        scrollOffset = maxScroll;
                    } else {
                        // Sums the last three frame deltas (pointer x minus history[2]); only a
                        // sum beyond ±10 flings, and then at a fixed ±1000, so slower drags just
                        // stop.
                        int accel =
                                (Board.pointerX - this.positionHistory[constants[0]])
                                        + (this.positionHistory[constants[0]] - this.positionHistory[constants[2]])
                                        + (this.positionHistory[constants[2]] - this.positionHistory[constants[6]]);
                        int clampedAccel = accel > constants[17] ? constants[17]
                                : (accel < constants[18] ? constants[18] : constants[0]);
                        this.velocity = -clampedAccel * constants[19];
                    }
                }
                this.scrolling = constants[0] != 0;
                this.stepCounter = constants[0];
                Board.pointerReleased = constants[0] != 0;
            }

            Board.resetKeys();
            Board.resetPointer();
        }
    }

    /* ---------------------------------------------------------------------- */
    /*  animate() – decelerate inertial scroll, ease the view toward the       */
    /*  scroll offset, slide the list in, run the pending selection            */
    /* ---------------------------------------------------------------------- */
    public final void animate() {
        // Fling step: e.g. velocity 1000 moves 10 px, and with the 9/10 decay the speeds run 900,
        // 810, 729 and so on, until the value falls inside -100..100 and is set to 0.
        if (this.velocity != 0 && !this.scrolling) {
            scrollOffset += this.velocity / constants[19];
            if (scrollOffset < 0) {
                scrollOffset = constants[0];
            } else if (scrollOffset > maxScroll) {
                scrollOffset = maxScroll;
            } else {
                // Inside range the drawn scroll follows the fling directly; at a bound it is left
                // for the easing below.
                anchorScroll = scrollOffset;
            }
            this.velocity = (this.velocity * constants[22]) / constants[17];
            if (this.velocity < constants[19] && this.velocity > constants[23]) {
                this.velocity = constants[0];
            }
        }

        // Moves a quarter of the gap per frame in 1/16 px fixed point: a gap of 40 gives 160 and a
        // step of 10; a gap of 3 gives 12, which carries to 24 and steps 1 pixel on the next
        // frame.
        if (anchorScroll != scrollOffset && !this.scrolling) {
            this.scrollDelta = (scrollOffset - anchorScroll) << constants[6];
            this.scrollRemainder += this.scrollDelta;
            anchorScroll += this.scrollRemainder >> constants[9];
            this.scrollRemainder &= constants[24];
        }

        if (this.scrollY > this.viewBottom) {
            // Halves the distance to viewBottom each frame, but moves at least 1 px so it always
            // arrives.
            int slide = (this.scrollY - this.viewBottom) >> constants[2];
            if (slide <= 0) {
                slide = constants[2];
            }
            this.scrollY -= slide;
        }

        // Halved each frame, with negatives set to 0.
        if (flingSpeed != 0) {
            flingSpeed >>= constants[2];
            if (flingSpeed < 0) {
                flingSpeed = constants[0];
            }
        }

        if (isPositive(this.pendingAction)) {
            this.pendingAction -= constants[2];
            // Edit mode is switched off on every frame of the countdown.
            GameCanvas.editMode = (constants[0] != 0);
            if (this.pendingAction == 0) {
                this.needsRedraw = constants[0] != 0;
                Button selBtn;
                // With no selection (-1), the list still closes, but nothing is dispatched.
                if (this.selectedIndex >= 0 && isNotNull(selBtn = (Button) this.items.elementAt(this.selectedIndex))) {
                    selBtn.dispatch();
                }
            }
        }
    }

    /* ---------------------------------------------------------------------- */
    /*  Event – remove a saved line and rebuild the item list                  */
    /* ---------------------------------------------------------------------- */
    public final void handleEvent(int evt, Object args) {
        // Only event 1000, the delete button, is handled; args must be the ChatLine to remove.
        if (evt == constants[14]) {
            ChatLine line = (ChatLine) args;
            // Clears the vector passed to setItems in place, so its owner sees the rebuilt list
            // too.
            this.items.removeAllElements();
            MenuState.getInstance().removeOption(line.text);
            MenuState.getInstance().items.removeElement(line);
            for (int m = constants[0]; m < MenuState.getInstance().items.size(); m++) {
                ChatLine listLine = (ChatLine) MenuState.getInstance().items.elementAt(m);
                // Each remaining line becomes a cell with code 12001 and its index as payload,
                // followed by two fixed cells with codes 12006 and 12008.
                this.items.addElement(new Button(listLine.text, (Listener) null, constants[25], new Integer(m)));
            }
            this.items.addElement(new Button(Assets.extraItemLabel, (Listener) null, constants[26], null));
            this.items.addElement(new Button(Assets.lastItemLabel, (Listener) null, constants[27], null));

            Button entry;
            for (int n = constants[0]; n < this.items.size(); n++) {
                entry = (Button) this.items.elementAt(n);
                // Labels wider than the cell minus 8 px are wrapped into options, which paint
                // draws line by line.
                if (Font.regular.stringWidth(entry.text) > this.itemHeight - constants[5]) {
                    entry.options = Font.regular.wrap(entry.text, this.itemHeight - constants[5]);
                }
            }

            // originX and scrollLimit are not recalculated here; only the scroll bounds and the
            // scroll target follow the new count.
            maxScroll = this.items.size() * this.itemHeight - Board.screenWidth;
            if (maxScroll < 0) {
                maxScroll = constants[0];
            }
            scrollOffset = this.selectedIndex * this.itemHeight
                    + this.itemHeight
                    - Board.screenWidth / constants[6];
            if (scrollOffset > maxScroll) {
                scrollOffset = maxScroll;
            }
            if (scrollOffset < 0) {
                scrollOffset = constants[0];
            }
            if (this.selectedIndex == this.items.size() - constants[2] || this.selectedIndex == 0) {
                anchorScroll = scrollOffset;
            }
        }
    }

    /* ---------------------------------------------------------------------- */
    /*  Render – draw item buttons and their labels                            */
    /* ---------------------------------------------------------------------- */
    public final void paint(ScaledGraphics g) {
        try {
            // Clears any earlier translation, then shifts all drawing left by the drawn scroll.
            g.translate(-g.getOffsetX(), -g.getOffsetY());
            g.translate(-anchorScroll, constants[0]);

            // The two branches differ only in that the full layout draws 23 px higher.
            if (Board.compactLayout) {
                for (int i = constants[0]; i < this.items.size(); i++) {
                    if (i == this.selectedIndex) {
                        g.drawImage(buttonPressedImage, this.originX + i * this.itemHeight + constants[2], this.scrollY + constants[2], constants[0]);
                    } else {
                        g.drawImage(buttonImage, this.originX + i * this.itemHeight + constants[2], this.scrollY + constants[2], constants[0]);
                    }
                    String[] drawOpts = ((Button) this.items.elementAt(i)).options;
                    if (isNull(drawOpts)) {
                        drawOpts = new String[constants[2]];
                        drawOpts[constants[0]] = ((Button) this.items.elementAt(i)).text;
                    }
                    // Centres the block of 14 px lines inside itemGap: with a gap of 60 and 2
                    // lines, the text starts at scrollY + 16 + 1.
                    int yTop = this.scrollY + ((this.itemGap - constants[20] * drawOpts.length) / constants[6]) + constants[2];
                    for (int line = constants[0]; line < drawOpts.length; line++) {
                        // In edit mode, labels known to MenuState blink, drawn in the accent font
                        // on frames 6 to 9 of every 10.
                        if (GameCanvas.editMode && MenuState.getInstance().contains(drawOpts[line])) {
                            if (Board.frameCount % constants[17] > constants[11]) {
                                Font.accent.drawString(g, drawOpts[line], this.originX + i * this.itemHeight + this.itemHeight / constants[6] - constants[6], yTop + line * constants[20], constants[6]);
                            } else {
                                Font.regular.drawString(g, drawOpts[line], this.originX + i * this.itemHeight + this.itemHeight / constants[6] - constants[6], yTop + line * constants[20], constants[6]);
                            }
                        } else {
                            Font.regular.drawString(g, drawOpts[line], this.originX + i * this.itemHeight + this.itemHeight / constants[6] - constants[6], yTop + line * constants[20], constants[6]);
                        }
                    }
                }
            } else {
                for (int i = constants[0]; i < this.items.size(); i++) {
                    if (i == this.selectedIndex) {
                        g.drawImage(buttonPressedImage, this.originX + i * this.itemHeight + constants[2], this.scrollY + constants[2] - constants[21], constants[0]);
                    } else {
                        g.drawImage(buttonImage, this.originX + i * this.itemHeight + constants[2], this.scrollY + constants[2] - constants[21], constants[0]);
                    }
                    String[] drawOpts = ((Button) this.items.elementAt(i)).options;
                    if (isNull(drawOpts)) {
                        drawOpts = new String[constants[2]];
                        drawOpts[constants[0]] = ((Button) this.items.elementAt(i)).text;
                    }
                    int yTop = this.scrollY + ((this.itemGap - constants[20] * drawOpts.length) / constants[6]) + constants[2] - constants[21];
                    for (int line = constants[0]; line < drawOpts.length; line++) {
                        if (GameCanvas.editMode && MenuState.getInstance().contains(drawOpts[line])) {
                            if (Board.frameCount % constants[17] > constants[11]) {
                                Font.accent.drawString(g, drawOpts[line], this.originX + i * this.itemHeight + this.itemHeight / constants[6] - constants[6], yTop + line * constants[20], constants[6]);
                            } else {
                                Font.regular.drawString(g, drawOpts[line], this.originX + i * this.itemHeight + this.itemHeight / constants[6] - constants[6], yTop + line * constants[20], constants[6]);
                            }
                        } else {
                            Font.regular.drawString(g, drawOpts[line], this.originX + i * this.itemHeight + this.itemHeight / constants[6] - constants[6], yTop + line * constants[20], constants[6]);
                        }
                    }
                }
            }
            // Clears the scroll translation so later drawing is not shifted; an exception skips
            // this reset.
            g.translate(-g.getOffsetX(), -g.getOffsetY());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /* ---------------------------------------------------------------------- */
    /*  Attach a vector of Buttons and lay them out in one row                 */
    /* ---------------------------------------------------------------------- */
    public final void setItems(SyncVector items) {
        // An empty vector changes nothing beyond these flags, so the old items and open state stay
        // as they were.
        this.dragging = this.layoutDone = constants[0] != 0;
        ChatBubble.current = null;
        Chaser.clearTitle();
        if (items.size() != 0) {
            this.items = items;
            // Cells are square, 60 by 60.
            this.itemHeight = this.itemGap = constants[4];
            for (int k = constants[0]; k < items.size(); k++) {
                Button entry = (Button) items.elementAt(k);
                if (Font.regular.stringWidth(entry.text) > this.itemHeight - constants[5]) {
                    entry.options = Font.regular.wrap(entry.text, this.itemHeight - constants[5]);
                }
            }
            // Centres the row: width 240 with 3 cells gives (240 - 180) / 2 = 30; with 5 cells the
            // value is negative, so it becomes 1.
            this.originX = (Board.screenWidth - items.size() * this.itemHeight) / constants[6];
            if (this.originX <= 0) {
                this.originX = constants[2];
            }
            this.viewBottom = Board.screenHeight - this.itemGap - (Draw.barHeight + constants[2]);
            if (Board.compactLayout) {
                this.viewBottom -= constants[3];
            }
            // Starting at viewBottom, the row has no slide-in.
            this.scrollY = this.viewBottom;
            this.needsRedraw = (constants[2] != 0);
            this.selectedIndex = constants[0];
            // With 5 cells on a 240 px screen, maxScroll = 300 - 240 = 60; a row that fits gives
            // 0.
            maxScroll = this.items.size() * this.itemHeight - Board.screenWidth;
            if (maxScroll < 0) {
                maxScroll = constants[0];
            }
            scrollOffset = constants[0];
            anchorScroll = constants[0];
            flingSpeed = constants[7];
            // The hit width is the row width minus 1, capped at the screen width minus 2.
            this.scrollLimit = this.items.size() * this.itemHeight - constants[2];
            if (this.scrollLimit > Board.screenWidth - constants[6]) {
                this.scrollLimit = Board.screenWidth - constants[6];
            }
            // Compact layout opens with nothing selected.
            if (Board.compactLayout) {
                this.selectedIndex = constants[8];
            }
        }
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNotPositive(int a) {
        return a <= 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isNotNegative(int a) {
        return a >= 0;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isSameRef(Object a, Object b) {
        return a == b;
    }

    public static void clears() {
    }

    /**
     * initConstants must run before the images load and before any constructor runs, since both
     * read the table.
     */
    public static void cinitclone() {
        initConstants();
        ListView.buttonImage = Board.loadImage("/hd/btnlBig0.png");
        ListView.buttonPressedImage = Board.loadImage("/hd/btnlBig1.png");
    }

    private static void initConstants() {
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
