/*
 * Runs a horizontally scrolling row of 60-pixel buttons that the player steps through with keys or
 * drags, flicks and taps with the pointer. setItems opens the row with a list of Widget entries.
 * Each frame, update reads input and sets a target offset, updateScroll eases the drawn offset
 * toward that target and counts down a delayed action, and paint draws the row shifted by the
 * drawn offset. A chosen entry fires its own event when the countdown reaches zero, which also
 * clears dirty and ends input handling. In edit mode a delete action can be offered for certain
 * tabs, and onEvent rebuilds the row after such a delete; the scroll offsets are static, so all
 * instances share them.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class ListMenu implements ValueListener {
    /**
     * While false, a pointer release outside the row, key 13 or the title item closes the menu;
     * setItems resets it to false.
     */
    boolean active;
    private Widget cursor;
    private Widget titleItem;
    /**
     * Delete action for the selected tab in edit mode, rebuilt on every update after key handling,
     * so key 5 acts on the one built during the previous frame.
     */
    private Widget pendingCursor;
    /**
     * Number of updateScroll calls left before the selected entry fires: 2 from keys, 10 from a
     * tap, 1 from a long press, and 0 when nothing is pending.
     */
    private int pendingAction;
    /**
     * Drops by one per update while above zero; the outside-release close waits until it reaches
     * zero.
     */
    public byte moveCooldown;
    /**
     * Left x of entry 0; entry n starts at leftX + n * rowHeight.
     */
    private int leftX;
    private int bottomY;
    /**
     * Drawn y of the row, which slides toward bottomY in halving steps.
     */
    private int listY;
    /**
     * Holds the pointer x at press time, set to -1000 once a long press or tap has used it, so
     * later distance checks against it fail.
     */
    private int anchorY;
    /**
     * Counts update frames while a drag is held and is reset on release.
     */
    private int scrollStep;
    /**
     * Width of the pointer hit area, capped at Game.width - 2.
     */
    private int scrollLimit;
    private boolean scrolling;
    /**
     * True when a press landed while a fling was still moving; such a press only stops the fling
     * and does not select.
     */
    private boolean oscillating;
    /**
     * Target scroll offset, always kept within 0..maxScroll.
     */
    private static int scrollOffset;
    /**
     * Drawn scroll offset, which may run past either end during a drag and is eased back toward
     * scrollOffset.
     */
    private static int savedScrollOffset;
    /**
     * Carries the low four bits of the fixed-point easing step between frames.
     */
    private int scrollRemainder;
    private int scrollDelta;
    /**
     * Last three pointer x readings, with the newest at index 0.
     */
    private int[] positionHistory;
    /**
     * -1 means no entry is selected.
     */
    public int selectedIndex;
    private static int maxScroll;
    private int rowHeight;
    private int viewHeight;
    /**
     * Fling speed in hundredths of a pixel per frame.
     */
    private int scrollVelocity;
    private SyncVector items;
    private boolean itemsChanged;
    public boolean dirty;
    /**
     * Halves on each updateScroll call; setItems starts it at 50, so it runs 50, 25, 12, 6, 3, 1,
     * 0.
     */
    private static int bounceOffset;
    private static Image buttonImage;
    private static Image buttonImageFocused;

    /**
     * The back widget is always built; the close widget exists only without a touch screen and
     * sits near the bottom-right corner above the bar.
     */
    public ListMenu() {
        this.cursor = new Widget(Strings.backLabel, 0);
        if (Game.touchScreen) {
            this.titleItem = null;
        }
        else {
            this.titleItem = new Widget(Strings.closeLabel, Game.width - 71, Game.height - GameScreen.barHeight + 1);
        }
        this.pendingCursor = null;
        this.positionHistory = new int[3];
    }

    /**
     * Does nothing unless the menu is open (dirty). Only one key branch runs per frame: left (2/4)
     * beats right (8/6), which beats 5, then 12, then close; pointer handling follows.
     */
    public final void update() {
        if (this.dirty) {
            if (this.moveCooldown > 0) {
                this.moveCooldown -= 1;
            }
            int n = 0;
            if (!Game.keys[2] && !Game.keys[4]) {
                if (!Game.keys[8] && !Game.keys[6]) {
                    // Key 5 fires the delete action if one was offered, otherwise queues the
                    // selected entry to fire two updateScroll calls later.
                    if (Game.keys[5]) {
                        if (this.pendingCursor != null) {
                            if (this.pendingCursor.eventId > 0) {
                                // Sends the event to the current game state when that state is the
                                // widget's listener, otherwise handles it here.
                                if (this.pendingCursor.listener == GameState.current()) {
                                    GameState.current().handleEvent(this.pendingCursor.eventId, this.pendingCursor.payload);
                                }
                                else {
                                    this.onEvent(this.pendingCursor.eventId, this.pendingCursor.payload);
                                }
                            }
                        }
                        else {
                            this.pendingAction = 2;
                        }
                    }
                    else if (Game.keys[12]) {
                        // Key 12 uses the back widget's event when it has a positive id, else
                        // queues the selected entry like key 5.
                        if (this.cursor.eventId > 0) {
                            this.onEvent(this.cursor.eventId, this.cursor.payload);
                        }
                        else {
                            this.pendingAction = 2;
                        }
                    }
                    else if (!this.active && (Game.keys[13] || GameScreen.canSelect(this.titleItem))) {
                        this.dirty = false;
                        Tracker.reset();
                    }
                }
                else {
                    n = 1;
                    // Stepping right from the last entry wraps to 0; stepping left from 0 wraps to
                    // the last entry.
                    this.selectedIndex += 1;
                    if (this.selectedIndex > this.items.size() - 1) {
                        this.selectedIndex = 0;
                    }
                }
            }
            else {
                n = 1;
                this.selectedIndex -= 1;
                if (this.selectedIndex < 0) {
                    this.selectedIndex = this.items.size() - 1;
                }
            }
            this.pendingCursor = null;
            // Offers deletion only when the selected entry names a tab whose id is 2.
            if (GameState.editMode && !Game.touchScreen && this.selectedIndex != -1) {
                final Widget selected = (Widget)this.items.elementAt(this.selectedIndex);
                final Channel findTab;
                if ((findTab = TabManager.getInstance().findTab(selected.text)) != null && findTab.id == 2) {
                    this.pendingCursor = new Widget(Strings.deleteLabel, this, 1000, findTab);
                }
            }
            if (n != 0) {
                // Centres the selected button: with rowHeight 60, width 240 and 6 entries
                // (maxScroll 120), index 1 gives 60+60-120 = 0 and index 3 gives 240-120 = 120.
                ListMenu.scrollOffset = this.selectedIndex * this.rowHeight + this.rowHeight - Game.width / 2;
                if (ListMenu.scrollOffset > ListMenu.maxScroll) {
                    ListMenu.scrollOffset = ListMenu.maxScroll;
                }
                if (ListMenu.scrollOffset < 0) {
                    ListMenu.scrollOffset = 0;
                }
                // At the first or last entry the drawn offset jumps straight to the target, so a
                // wrap does not ease across the whole row.
                if (this.selectedIndex == this.items.size() - 1 || this.selectedIndex == 0) {
                    ListMenu.savedScrollOffset = ListMenu.scrollOffset;
                }
            }
            // A release outside the list closes it
            if (this.moveCooldown <= 0 && !this.active && Game.pointerReleased && !Game.pointerIn(this.leftX, this.bottomY, this.scrollLimit, this.viewHeight) && !this.scrolling) {
                // Resets the drag state and consumes the release so nothing below reacts to it.
                this.scrollStep = (this.anchorY = 0);
                this.scrolling = false;
                this.dirty = false;
                Game.pointerReleased = false;
                return;
            }
            if (Game.pointerDown) {
                // A press inside the row fills the history with the press x so the first drag
                // delta starts at zero.
                if (!this.scrolling && Game.pointerIn(this.leftX, this.bottomY, this.scrollLimit, this.viewHeight)) {
                    int n2 = 0;
                    while (n2 < this.positionHistory.length) {
                        this.positionHistory[n2] = Game.pointerX;
                        ++n2;
                    }
                    this.anchorY = Game.pointerX;
                    this.scrolling = true;
                    this.oscillating = (this.scrollVelocity != 0);
                    this.scrollVelocity = 0;
                }
                else if (this.scrolling) {
                    ++this.scrollStep;
                    // Holding still for more than five frames selects the entry under the pointer:
                    // with scrollOffset 60, pointer x 100 and leftX 1, index is 159/60 = 2.
                    if (this.scrollStep > 5 && this.anchorY == Game.pointerX && !this.oscillating) {
                        this.anchorY = -1000;
                        this.selectedIndex = (ListMenu.scrollOffset + Game.pointerX - this.leftX) / this.rowHeight;
                    }
                    int n4;
                    // Any movement since the last frame drops the selection, so a drag never fires
                    // an entry.
                    if ((n4 = Game.pointerX - this.positionHistory[0]) != 0 && this.selectedIndex != -1) {
                        this.selectedIndex = -1;
                    }
                    int n5 = this.positionHistory.length - 1;
                    while (n5 > 0) {
                        this.positionHistory[n5] = this.positionHistory[n5 - 1];
                        --n5;
                    }
                    this.positionHistory[0] = Game.pointerX;
                    // The target is clamped to 0..maxScroll, while the drawn offset below follows
                    // the finger without a clamp.
                    if ((ListMenu.scrollOffset -= n4) < 0) {
                        ListMenu.scrollOffset = 0;
                    }
                    if (ListMenu.scrollOffset > ListMenu.maxScroll) {
                        ListMenu.scrollOffset = ListMenu.maxScroll;
                    }
                    // Dragging past either end moves at half speed
                    if (ListMenu.savedScrollOffset < 0 || ListMenu.savedScrollOffset > ListMenu.maxScroll) {
                        n4 /= 2;
                    }
                    ListMenu.savedScrollOffset -= n4;
                }
            }
            // On release, a tap selects, a finished long press fires, and a plain drag either
            // snaps back from past an end or starts a fling.
            if (Game.pointerReleased && this.scrolling) {
                final int n8 = Game.pointerX - this.positionHistory[0];
                Game.pointerReleased = false;
                // A tap means the pointer moved under 20 pixels both since the last frame and
                // since the press; the drawn offset is set equal to the target to stop any easing.
                if (MathUtil.abs(n8) < 20 && MathUtil.abs(Game.pointerX - this.anchorY) < 20 && !this.oscillating) {
                    this.scrollVelocity = 0;
                    ListMenu.scrollOffset = ListMenu.savedScrollOffset;
                    this.anchorY = -1000;
                    this.selectedIndex = (ListMenu.scrollOffset + Game.pointerX - this.leftX) / this.rowHeight;
                    // Only the upper end is clamped, since a tap right of the last button would
                    // index past the list.
                    if (this.selectedIndex > this.items.size() - 1) {
                        this.selectedIndex = this.items.size() - 1;
                    }
                    this.scrollStep = 0;
                    this.pendingAction = 10;
                }
                else if (this.selectedIndex != -1 && this.scrollStep > 5) {
                    this.scrollStep = 0;
                    this.pendingAction = 1;
                }
                else if (this.selectedIndex == -1 && !this.oscillating) {
                    // Past an end, the target is set to that end and the easing pulls the drawn
                    // offset back.
                    if (ListMenu.savedScrollOffset < 0) {
                        ListMenu.scrollOffset = 0;
                    }
                    else if (ListMenu.savedScrollOffset > ListMenu.maxScroll) {
                        ListMenu.scrollOffset = ListMenu.maxScroll;
                    }
                    else {
                        // Fling speed from the last recorded pointer moves
                        final int n9 = n8 + (this.positionHistory[0] - this.positionHistory[1]) + (this.positionHistory[1] - this.positionHistory[2]);
                        int n11;
                        // The summed recent movement must pass 10 pixels to fling, and the speed
                        // is then fixed: a move of +14 gives n11 = 10 and velocity -1000, which
                        // scrolls left by 10 pixels per frame.
                        if (n9 > 10) {
                            n11 = 10;
                        }
                        else if (n9 < -10) {
                            n11 = -10;
                        }
                        else {
                            n11 = 0;
                        }
                        this.scrollVelocity = -n11 * 100;
                    }
                }
                this.scrolling = false;
                this.scrollStep = 0;
                Game.pointerReleased = false;
            }
            // Input is consumed each frame so a held key or release is not handled twice.
            Game.clearKeys();
            Game.clearPointer();
        }
    }

    /**
     * Advances the fling, eases the drawn offset, slides and bounces the row, and runs the
     * pending-action countdown; it is meant to run once per frame next to update.
     */
    public final void updateScroll() {
        if (this.scrollVelocity != 0 && !this.scrolling) {
            // Velocity 1000 moves 10, 9, 8, 7, 6, 5, 5, 4 … pixels while decaying by 9/10, and
            // stops once its size drops below 100.
            if ((ListMenu.scrollOffset += this.scrollVelocity / 100) < 0) {
                ListMenu.scrollOffset = 0;
            }
            else if (ListMenu.scrollOffset > ListMenu.maxScroll) {
                ListMenu.scrollOffset = ListMenu.maxScroll;
            }
            else {
                // While a fling is inside the range, the drawn offset tracks the target directly.
                ListMenu.savedScrollOffset = ListMenu.scrollOffset;
            }
            this.scrollVelocity = this.scrollVelocity * 9 / 10;
            if (this.scrollVelocity < 100 && this.scrollVelocity > -100) {
                this.scrollVelocity = 0;
            }
        }
        // Ease the shown offset toward the target offset
        if (ListMenu.savedScrollOffset != ListMenu.scrollOffset && !this.scrolling) {
            // Moves the drawn offset by a quarter of the gap in 1/16-pixel fixed point: a gap of
            // 120 gives a step of 30, and a gap of 90 gives 22 with a carry of 8.
            this.scrollDelta = ListMenu.scrollOffset - ListMenu.savedScrollOffset << 2;
            this.scrollRemainder += this.scrollDelta;
            ListMenu.savedScrollOffset += this.scrollRemainder >> 4;
            this.scrollRemainder &= 15;
        }
        if (this.listY > this.bottomY) {
            int step;
            // Halves the remaining gap each frame, with at least 1 pixel so the row always
            // arrives.
            if ((step = this.listY - this.bottomY >> 1) <= 0) {
                step = 1;
            }
            this.listY -= step;
        }
        if (ListMenu.bounceOffset != 0 && (ListMenu.bounceOffset >>= 1) < 0) {
            ListMenu.bounceOffset = 0;
        }
        // Any pending action also turns edit mode off; on reaching zero the menu closes and the
        // selected entry, if any, fires its event.
        if (this.pendingAction > 0) {
            this.pendingAction -= 1;
            GameState.editMode = false;
            if (this.pendingAction == 0) {
                this.dirty = false;
                final Widget widget;
                if (this.selectedIndex >= 0 && (widget = (Widget)this.items.elementAt(this.selectedIndex)) != null) {
                    widget.fireEvent();
                }
            }
        }
    }

    /**
     * Event 1000 deletes the tab carried in the payload and rebuilds the row from the remaining
     * tabs, then adds the add-tab and done entries.
     */
    public final void onEvent(final int n, final Object o) {
        if (n == 1000) {
            final Channel channel = (Channel)o;
            this.items.removeAllElements();
            TabManager.getInstance().removeItem(channel.name);
            TabManager.getInstance().tabs.removeElement(channel);
            int n2 = 0;
            while (n2 < TabManager.getInstance().tabs.size()) {
                final Channel channel2 = (Channel)TabManager.getInstance().tabs.elementAt(n2);
                // Each tab entry carries event 12001 with its tab index as payload.
                this.items.addElement(new Widget(channel2.name, null, 12001, new Integer(n2)));
                ++n2;
            }
            this.items.addElement(new Widget(Strings.addTabLabel, null, 12006, null));
            this.items.addElement(new Widget(Strings.doneLabel, null, 12008, null));
            int n3 = 0;
            while (n3 < this.items.size()) {
                final Widget widget = (Widget)this.items.elementAt(n3);
                // Labels wider than rowHeight - 8 (52 pixels) are wrapped into lines stored in
                // options, which paint draws in place of text.
                if (Fonts.normal.stringWidth(widget.text) > this.rowHeight - 8) {
                    widget.options = Fonts.normal.wrap(widget.text, this.rowHeight - 8);
                }
                ++n3;
            }
            // Recomputes the range and recentres on the selection in the same way as a key step.
            ListMenu.maxScroll = this.items.size() * this.rowHeight - Game.width;
            ListMenu.scrollOffset = this.selectedIndex * this.rowHeight + this.rowHeight - Game.width / 2;
            if (ListMenu.scrollOffset > ListMenu.maxScroll) {
                ListMenu.scrollOffset = ListMenu.maxScroll;
            }
            if (ListMenu.scrollOffset < 0) {
                ListMenu.scrollOffset = 0;
            }
            if (this.selectedIndex == this.items.size() - 1 || this.selectedIndex == 0) {
                ListMenu.savedScrollOffset = ListMenu.scrollOffset;
            }
        }
    }

    /**
     * Draws every entry, not only the visible ones, at fixed x positions under a translation of
     * minus the drawn offset.
     */
    public final void paint(final Canvas2 canvas2) {
        try {
            canvas2.translate(-canvas2.getTranslateX(), -canvas2.getTranslateY());
            // Clears any prior translation first so the shift is absolute.
            canvas2.translate(-ListMenu.savedScrollOffset, 0);
            if (Game.touchScreen) {
                int n = 0;
                while (n < this.items.size()) {
                    if (n == this.selectedIndex) {
                        canvas2.drawImage(ListMenu.buttonImageFocused, this.leftX + n * this.rowHeight + 1, this.listY + 1, 0);
                    }
                    else {
                        canvas2.drawImage(ListMenu.buttonImage, this.leftX + n * this.rowHeight + 1, this.listY + 1, 0);
                    }
                    String[] options;
                    if ((options = ((Widget)this.items.elementAt(n)).options) == null) {
                        (options = new String[1])[0] = ((Widget)this.items.elementAt(n)).text;
                    }
                    // Centres the label lines at 14 pixels each: two lines give (60-28)/2+1 = 17
                    // pixels below listY.
                    final int n2 = this.listY + (this.viewHeight - options.length * 14) / 2 + 1;
                    int n3 = 0;
                    while (n3 < options.length) {
                        if (GameState.editMode && TabManager.getInstance().containsName(options[n3])) {
                            // In edit mode, labels that match a tab name blink, using the
                            // highlight font on frames 6 to 9 of every 10.
                            if (Game.frameCount % 10 > 5) {
                                Fonts.highlight.draw(canvas2, options[n3], this.leftX + n * this.rowHeight + this.rowHeight / 2 - 2, n2 + n3 * 14, 2);
                            }
                            else {
                                Fonts.normal.draw(canvas2, options[n3], this.leftX + n * this.rowHeight + this.rowHeight / 2 - 2, n2 + n3 * 14, 2);
                            }
                        }
                        else {
                            Fonts.normal.draw(canvas2, options[n3], this.leftX + n * this.rowHeight + this.rowHeight / 2 - 2, n2 + n3 * 14, 2);
                        }
                        ++n3;
                    }
                    ++n;
                }
            }
            else {
                int n4 = 0;
                while (n4 < this.items.size()) {
                    if (n4 == this.selectedIndex) {
                        // Without a touch screen the row is drawn 23 pixels higher than its stored
                        // y.
                        canvas2.drawImage(ListMenu.buttonImageFocused, this.leftX + n4 * this.rowHeight + 1, this.listY + 1 - 23, 0);
                    }
                    else {
                        canvas2.drawImage(ListMenu.buttonImage, this.leftX + n4 * this.rowHeight + 1, this.listY + 1 - 23, 0);
                    }
                    String[] options2;
                    if ((options2 = ((Widget)this.items.elementAt(n4)).options) == null) {
                        (options2 = new String[1])[0] = ((Widget)this.items.elementAt(n4)).text;
                    }
                    final int n5 = this.listY + (this.viewHeight - options2.length * 14) / 2 + 1 - 23;
                    int n6 = 0;
                    while (n6 < options2.length) {
                        if (GameState.editMode && TabManager.getInstance().containsName(options2[n6])) {
                            if (Game.frameCount % 10 > 5) {
                                Fonts.highlight.draw(canvas2, options2[n6], this.leftX + n4 * this.rowHeight + this.rowHeight / 2 - 2, n5 + n6 * 14, 2);
                            }
                            else {
                                Fonts.normal.draw(canvas2, options2[n6], this.leftX + n4 * this.rowHeight + this.rowHeight / 2 - 2, n5 + n6 * 14, 2);
                            }
                        }
                        else {
                            Fonts.normal.draw(canvas2, options2[n6], this.leftX + n4 * this.rowHeight + this.rowHeight / 2 - 2, n5 + n6 * 14, 2);
                        }
                        ++n6;
                    }
                    ++n4;
                }
            }
            // Resets the translation so later drawing is not shifted.
            canvas2.translate(-canvas2.getTranslateX(), -canvas2.getTranslateY());
            return;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the menu with the given entries. An empty list leaves the current entries and state
     * unchanged, apart from the resets done before the size check.
     */
    public final void setItems(final SyncVector items) {
        this.active = false;
        this.itemsChanged = false;
        TextDialog.current = null;
        Tracker.reset();
        if (items.size() != 0) {
            this.items = items;
            this.rowHeight = 60;
            this.viewHeight = 60;
            int n = 0;
            while (n < items.size()) {
                final Widget widget = (Widget)items.elementAt(n);
                if (Fonts.normal.stringWidth(widget.text) > this.rowHeight - 8) {
                    widget.options = Fonts.normal.wrap(widget.text, this.rowHeight - 8);
                }
                ++n;
            }
            // Centres the row: width 240 with 3 entries gives (240-180)/2 = 30, while 6 entries
            // would go negative and is set to 1.
            this.leftX = (Game.width - items.size() * this.rowHeight) / 2;
            if (this.leftX <= 0) {
                this.leftX = 1;
            }
            // Rests the row just above the bottom border, 3 pixels higher on touch screens.
            this.bottomY = Game.height - this.viewHeight - (BorderRenderer.height + 1);
            if (Game.touchScreen) {
                this.bottomY -= 3;
            }
            this.listY = this.bottomY;
            this.dirty = true;
            this.selectedIndex = 0;
            // maxScroll stays at 0 when all entries fit on screen.
            if ((ListMenu.maxScroll = this.items.size() * this.rowHeight - Game.width) < 0) {
                ListMenu.maxScroll = 0;
            }
            ListMenu.scrollOffset = 0;
            ListMenu.savedScrollOffset = 0;
            ListMenu.bounceOffset = 50;
            // The hit area covers the buttons but never the full screen width.
            this.scrollLimit = items.size() * this.rowHeight - 1;
            if (this.scrollLimit > Game.width - 2) {
                this.scrollLimit = Game.width - 2;
            }
            // Touch screens start with nothing selected, so a tap is needed before anything fires.
            if (Game.touchScreen) {
                this.selectedIndex = -1;
            }
        }
    }

    /**
     * Loads the normal and focused button images that paint draws behind each label.
     */
    public static void cinitclone() {
        ListMenu.buttonImage = Game.loadImage("/hd/btnlBig0.png");
        ListMenu.buttonImageFocused = Game.loadImage("/hd/btnlBig1.png");
    }

    public static void clears() {
    }

    static {
        // Runs once when the class loads, so the button images are ready before the first paint.
        Static.regClass(166);
        cinitclone();
    }
}
