/*
 * Shows a row of SoftKey entries near the bottom of the screen, scrolled sideways, and turns key
 * presses and pointer drags into selection, scrolling and firing of an entry. setItems lays out a
 * list and opens the view. update reads the key and pointer state in GameState to move the
 * selection, run drags and start flings, and it can arm a countdown. tick advances flings, eases
 * the drawn offset toward the target offset, and when the countdown ends closes the view and fires
 * the selected entry. paint draws the row at the eased offset, and accept handles the tab-removal
 * action by deleting a chat tab and rebuilding the entries from tabKeys; the scroll offsets, limit
 * and timer are static, so all instances share one scroll position.
 */
package app.ui3;

import javax.microedition.lcdui.Image;

/**
 * Its accept method receives the actions of keys built with this view as their listener, such as
 * the pendingItem that update creates.
 */
public final class ListView implements ValueSink {
    /**
     * Target horizontal offset of the row in pixels, kept within 0..scrollLimit. Drags, key moves
     * and flings set it, and tick eases savedScroll toward it.
     */
    private static int scrollOffset;
    /**
     * While true, neither a pointer release outside the row nor the close or back key closes the
     * view.
     */
    boolean active;
    /**
     * Cell height; together with originX, listTop and maxIndex it forms the hit rectangle given to
     * GameState.contains, and paint centers label lines within it.
     */
    private int rowHeight;
    /**
     * The action of this key comes from constants[0]; update hands it to accept only when that
     * action is positive, and otherwise the same key arms pendingMove. The static initializer has
     * filled constants before any instance exists, so this initializer can read it.
     */
    private SoftKey focusItem = new SoftKey(Labels.emptyLabel, constants[0]);
    /**
     * Per-selection key whose action accept treats as tab removal. It is rebuilt near the end of
     * each update, so the key at slot 11 acts on the one built by the previous call; it is null
     * when no such tab applies.
     */
    private SoftKey pendingItem;
    /**
     * Back key outside touch mode and null in touch mode; GameScreen.canMove on it is one of the
     * ways update closes the view.
     */
    private SoftKey cursorItem;
    /**
     * Frames the current drag has lasted. Past constants[11], a pointer still at its press point
     * selects by long press, and a release after that fires a kept selection at once.
     */
    private int animFrame;
    /**
     * Drawn top of the row; tick slides it up to listTop whenever it lies below.
     */
    private int scrollY;
    /**
     * Button background for unselected cells, loaded once by cinitclone.
     */
    private static Image buttonImage;
    /**
     * Selected entry, or constants[8] for none. Touch mode opens with none, and any movement
     * during a drag returns it to none.
     */
    public int selectedIndex;
    /**
     * Countdown in ticks before the view closes and fires the selected entry; zero or less means
     * nothing is armed.
     */
    private int pendingMove;
    /**
     * Decremented on each update while positive; until it runs out, a release outside the row does
     * not close the view.
     */
    public byte moveTimer;
    /**
     * Entries as SoftKeys; null until setItems receives a non-empty list.
     */
    private ObjectList items;
    /**
     * Recent pointer x samples with the newest at index 0. update reads index constants[6] for the
     * swipe, so the length taken from constants[3] must exceed that index.
     */
    private int[] history;
    /**
     * Largest allowed scrollOffset: the total width of the cells minus the screen width, floored
     * at 0.
     */
    private static int scrollLimit;
    /**
     * Set when a drag starts while a fling is still moving. Such a drag cannot select by long
     * press, cannot count as a tap, and cannot start a new fling on release.
     */
    private boolean wrapped;
    /**
     * Resting top of the row, computed by setItems from the screen height, the row height and the
     * border line width.
     */
    private int listTop;
    /**
     * Width of each button cell; entry i starts at originX + i × cellSize before scrolling.
     */
    private int cellSize;
    /**
     * True from a press inside the row until its release. tick neither flings nor eases while it
     * is set, because update moves both offsets itself during a drag.
     */
    private boolean scrolling;
    /**
     * Fling speed scaled by constants[19]; tick adds velocity / constants[19] to scrollOffset and
     * then decays it.
     */
    private int velocity;
    /**
     * Button background for the selected cell.
     */
    private static Image selectedButtonImage;
    /**
     * Pointer x at the start of a drag; set to constants[15] once a long press or tap has chosen
     * an entry.
     */
    private int targetPos;
    /**
     * Last scaled gap between the target and drawn offsets, as computed in tick.
     */
    private int delta;
    /**
     * Static countdown set by setItems and shifted right on each tick until it reaches zero.
     */
    private static int timer;
    private boolean loaded;
    /**
     * Offset at which the row is actually drawn; paint translates by its negation. During a drag
     * it can pass beyond 0..scrollLimit, and tick then eases it back to scrollOffset.
     */
    private static int savedScroll;
    /**
     * Left edge of the first cell: the row is centered when it fits on screen and otherwise starts
     * at constants[2].
     */
    private int originX;
    /**
     * Acts as the open flag: update does nothing while it is false. setItems sets it, and closing
     * the view or firing an entry clears it.
     */
    public boolean needsRedraw;
    /**
     * Table of small integers, filled by initConstants in the static initializer.
     */
    private static int[] constants;
    /**
     * Third argument to GameState.contains: the total width of the cells minus constants[2],
     * capped at the screen width minus constants[6].
     */
    private int maxIndex;
    /**
     * Fixed-point remainder of the easing step, carried between ticks so fractions of a pixel are
     * not lost.
     */
    private int scrollAccum;

    /**
     * Must run before any other member reads the table; cinitclone calls it first.
     */
    private static void initConstants() {
        constants = new int[28];
        constants[0] = (9 ^ 1) & ~(146 ^ 142);
        constants[1] = 34 ^ 65 ^ (135 ^ 163);
        constants[2] = " ".length();
        constants[3] = "   ".length();
        constants[4] = " ".length() ^ (70 ^ 123);
        constants[5] = 114 ^ 122;
        constants[6] = "  ".length();
        constants[7] = 157 ^ 155 ^ (2 ^ 54);
        constants[8] = -" ".length();
        constants[9] = 189 ^ 185;
        constants[10] = 104 + 132 - 114 + 63 ^ 14 + 189 - 28 + 16;
        constants[11] = 170 ^ 187 ^ (152 ^ 140);
        constants[12] = 114 ^ 126;
        constants[13] = 3 + 114 - -6 + 26 ^ 105 + 113 - 120 + 54;
        constants[14] = -(~8932 & 11932) & (~28672 & 32767);
        constants[15] = -(~15381 & 16381);
        constants[16] = 45 ^ 105 ^ (40 ^ 120);
        constants[17] = 69 ^ 79;
        constants[18] = -(42 ^ 32);
        constants[19] = 71 ^ 35;
        constants[20] = 81 + 73 - 97 + 73 ^ 30 + 33 - -9 + 68;
        constants[21] = 155 ^ 140;
        constants[22] = 173 ^ 165 ^ " ".length();
        constants[23] = -(83 ^ 47 ^ (126 ^ 102));
        constants[24] = 65 ^ 78;
        constants[25] = ~8 & 12009;
        constants[26] = -(~3301 & 3583) & (~16384 & 28671);
        constants[27] = -(~10832 & 27479) & (~16 & 28670);
    }

    static {
        // Registers the class with Static, then fills constants and loads the button images, so
        // both are ready before the first constructor runs.
        Static.regClass(166);
        cinitclone();
    }

    /**
     * Outside touch mode the back key is placed near the bottom-right corner, relative to
     * screenWidth and to screenHeight minus GameScreen.originY. Entries stay null until setItems
     * is called with a non-empty list.
     */
    public ListView() {
        SoftKey backItem;
        if (isNonZero(GameState.touchMode ? 1 : 0)) {
            backItem = null;
        } else {
            backItem = new SoftKey(Labels.backLabel, GameState.screenWidth - ListView.constants[1], GameState.screenHeight - GameScreen.originY + ListView.constants[2]);
        }
        this.cursorItem = backItem;
        this.pendingItem = null;
        // The history array is sized once here and filled with the press position each time a drag
        // starts.
        this.history = new int[ListView.constants[3]];
    }

    private static boolean isSameRef(final Object left, final Object right) {
        return left == right;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Runs only while the view is open. The key branches are checked in order (left pair, right
     * pair, slot 11, slot 12, then close), and only one of them acts per call. Next the
     * tab-removal key is rebuilt, a key move recenters scrollOffset, and pointer input is handled.
     * Key and pointer states are cleared at the end, except on the path where an outside release
     * closes the view.
     */
    public final void update() {
        if (isNonZero(this.needsRedraw ? 1 : 0)) {
            // moveTimer counts down once per update, not once per tick.
            if (isPositive(this.moveTimer)) {
                this.moveTimer -= ListView.constants[2];
            }
            // Becomes nonzero after a left or right step, which tells the recentering step below
            // to run.
            int moved = ListView.constants[0];
            // A key in slot 6 or 9 steps left; a key in slot 5 or 10 steps right.
            if (isZero(GameState.keyPressed[ListView.constants[6]] ? 1 : 0) && isZero(GameState.keyPressed[ListView.constants[9]] ? 1 : 0)) {
                if (isZero(GameState.keyPressed[ListView.constants[5]] ? 1 : 0) && isZero(GameState.keyPressed[ListView.constants[10]] ? 1 : 0)) {
                    if (isNonZero(GameState.keyPressed[ListView.constants[11]] ? 1 : 0)) {
                        // If the previous update built a tab-removal key, slot 11 runs its action;
                        // otherwise it arms the normal fire countdown.
                        if (isNotNull(this.pendingItem)) {
                            if (isPositive(this.pendingItem.action)) {
                                // Keys whose listener is the registry's handler are dispatched
                                // there; others, such as pendingItem with this view as listener,
                                // come back to accept.
                                if (isSameRef(this.pendingItem.listener, EffectRegistry.getHandler())) {
                                    EffectRegistry.getHandler().dispatch(this.pendingItem.action, this.pendingItem.payload);
                                }
                                else {
                                    this.accept(this.pendingItem.action, this.pendingItem.payload);
                                }
                            }
                        }
                        else {
                            this.pendingMove = ListView.constants[6];
                        }
                    }
                    else if (isNonZero(GameState.keyPressed[ListView.constants[12]] ? 1 : 0)) {
                        if (isPositive(this.focusItem.action)) {
                            this.accept(this.focusItem.action, this.focusItem.payload);
                        }
                        else {
                            this.pendingMove = ListView.constants[6];
                        }
                    }
                    else if (isZero(this.active ? 1 : 0) && (!isZero(GameState.keyPressed[ListView.constants[13]] ? 1 : 0) || isNonZero(GameScreen.canMove(this.cursorItem) ? 1 : 0))) {
                        this.needsRedraw = (ListView.constants[0] != 0);
                        PathFollower.reset();
                    }
                }
                else {
                    moved = ListView.constants[2];
                    this.selectedIndex += ListView.constants[2];
                    // A step past items.size() - constants[2] wraps back to index constants[0].
                    if (greaterThan(this.selectedIndex, this.items.size() - ListView.constants[2])) {
                        this.selectedIndex = ListView.constants[0];
                    }
                }
            }
            else {
                moved = ListView.constants[2];
                this.selectedIndex -= ListView.constants[2];
                // A step below zero wraps to items.size() - constants[2], the far end of the row.
                if (isNegative(this.selectedIndex)) {
                    this.selectedIndex = this.items.size() - ListView.constants[2];
                }
            }
            // Cleared before the rebuild, so it never refers to an entry that is no longer
            // selected.
            this.pendingItem = null;
            // Only outside touch mode, while EffectRegistry.pointerHeld is set and an entry is
            // selected. If a chat tab carries the selected label and its style equals
            // constants[6], a key with action constants[14] and that tab as payload is offered.
            if (isNonZero(EffectRegistry.pointerHeld ? 1 : 0) && isZero(GameState.touchMode ? 1 : 0) && notEquals(this.selectedIndex, ListView.constants[8])) {
                final SoftKey softKey = (SoftKey)this.items.elementAt(this.selectedIndex);
                final ChatMessage findTab;
                if (isNotNull(findTab = TabManager.getInstance().findTab(softKey.label)) && equalsInt(findTab.style, ListView.constants[6])) {
                    this.pendingItem = new SoftKey(Labels.addLabel, this, ListView.constants[14], findTab);
                }
            }
            if (isNonZero(moved)) {
                // Places the selected cell's right edge at screenWidth / constants[6] from the
                // left of the view, then clamps the offset to 0..scrollLimit.
                ListView.scrollOffset = this.selectedIndex * this.cellSize + this.cellSize - GameState.screenWidth / ListView.constants[6];
                if (greaterThan(ListView.scrollOffset, ListView.scrollLimit)) {
                    ListView.scrollOffset = ListView.scrollLimit;
                }
                if (isNegative(ListView.scrollOffset)) {
                    ListView.scrollOffset = ListView.constants[0];
                }
                // At the first or last entry, the drawn offset jumps straight to the target
                // instead of easing, so a wrap does not animate across the whole row.
                if (!notEquals(this.selectedIndex, this.items.size() - ListView.constants[2]) || isZero(this.selectedIndex)) {
                    ListView.savedScroll = ListView.scrollOffset;
                }
            }
            // A release outside the hit rectangle closes the view, but only once moveTimer has run
            // out, the view is not active and no drag is in progress. The release is consumed
            // here.
            if (isNonPositive(this.moveTimer) && isZero(this.active ? 1 : 0) && isNonZero(GameState.pointerReleased ? 1 : 0) && isZero(GameState.contains(this.originX, this.listTop, this.maxIndex, this.rowHeight) ? 1 : 0) && isZero(this.scrolling ? 1 : 0)) {
                this.animFrame = (this.targetPos = ListView.constants[0]);
                this.scrolling = (ListView.constants[0] != 0);
                this.needsRedraw = (ListView.constants[0] != 0);
                GameState.pointerReleased = (ListView.constants[0] != 0);
            }
            else {
                if (isNonZero(GameState.pointerDown ? 1 : 0)) {
                    // A press inside the row starts a drag. Every history slot takes the press x,
                    // so the first movement is measured from the press point.
                    if (isZero(this.scrolling ? 1 : 0) && isNonZero(GameState.contains(this.originX, this.listTop, this.maxIndex, this.rowHeight) ? 1 : 0)) {
                        int length = ListView.constants[0];
                        while (lessThan(length, this.history.length)) {
                            this.history[length] = GameState.pointerX;
                            ++length;
                        }
                        this.targetPos = GameState.pointerX;
                        this.scrolling = (ListView.constants[2] != 0);
                        // Nonzero when a fling was still running; the drag is then marked as
                        // wrapped, and the fling is stopped by zeroing velocity.
                        int wrapFlag;
                        if (isNonZero(this.velocity)) {
                            wrapFlag = ListView.constants[2];
                        }
                        else {
                            wrapFlag = ListView.constants[0];
                        }
                        this.wrapped = (wrapFlag & " ".length()) != 0x0;
                        this.velocity = ListView.constants[0];
                    }
                    else if (isNonZero(this.scrolling ? 1 : 0)) {
                        this.animFrame += ListView.constants[2];
                        // A pointer held past constants[11] frames at its press x selects the cell
                        // under it, (scrollOffset + pointerX - originX) / cellSize. For example,
                        // offset 60, x 100, originX 10 and cellSize 60 give 150 / 60 = 2.
                        if (greaterThan(this.animFrame, ListView.constants[11]) && equalsInt(this.targetPos, GameState.pointerX) && isZero(this.wrapped ? 1 : 0)) {
                            this.targetPos = ListView.constants[15];
                            this.selectedIndex = (ListView.scrollOffset + GameState.pointerX - this.originX) / this.cellSize;
                        }
                        // Any movement since the last sample drops the selection, so a moving drag
                        // never fires an entry.
                        final int n = GameState.pointerX - this.history[ListView.constants[0]];
                        if (isNonZero(n)) {
                            if (notEquals(this.selectedIndex, ListView.constants[8])) {
                                this.selectedIndex = ListView.constants[8];
                            }
                        }
                        // Shifts the samples one place older, dropping the oldest, before the new
                        // x is stored at index 0.
                        int length2 = this.history.length - ListView.constants[2];
                        while (isPositive(length2)) {
                            this.history[length2] = this.history[length2 - ListView.constants[2]];
                            --length2;
                        }
                        this.history[ListView.constants[0]] = GameState.pointerX;
                        // The target follows the finger and stays clamped. The drawn offset may
                        // run past either end, but there it moves only by n / constants[6], so the
                        // row resists being pulled beyond its limits.
                        ListView.scrollOffset -= n;
                        if (isNegative(ListView.scrollOffset)) {
                            ListView.scrollOffset = ListView.constants[0];
                        }
                        if (greaterThan(ListView.scrollOffset, ListView.scrollLimit)) {
                            ListView.scrollOffset = ListView.scrollLimit;
                        }
                        ListView.savedScroll -= (isNonNegative(ListView.savedScroll) && !greaterThan(ListView.savedScroll, ListView.scrollLimit) ? n : (n / ListView.constants[6]));
                    }
                }
                if (isNonZero(GameState.pointerReleased ? 1 : 0) && isNonZero(this.scrolling ? 1 : 0)) {
                    // Movement in the final frame; together with the distance from the press
                    // point, it separates taps from swipes.
                    final int n2 = GameState.pointerX - this.history[ListView.constants[0]];
                    GameState.pointerReleased = (ListView.constants[0] != 0);
                    // A tap has both distances under constants[16] and is not a wrapped drag. It
                    // stops easing by setting the target to the drawn offset, selects the cell
                    // under the pointer (clamped to the last entry) and arms the fire countdown
                    // with constants[17] ticks.
                    if (lessThan(MathUtil.abs(n2), ListView.constants[16]) && lessThan(MathUtil.abs(GameState.pointerX - this.targetPos), ListView.constants[16]) && isZero(this.wrapped ? 1 : 0)) {
                        this.velocity = ListView.constants[0];
                        ListView.scrollOffset = ListView.savedScroll;
                        this.targetPos = ListView.constants[15];
                        this.selectedIndex = (ListView.scrollOffset + GameState.pointerX - this.originX) / this.cellSize;
                        if (greaterThan(this.selectedIndex, this.items.size() - ListView.constants[2])) {
                            this.selectedIndex = this.items.size() - ListView.constants[2];
                        }
                        this.animFrame = ListView.constants[0];
                        this.pendingMove = ListView.constants[17];
                    }
                    else if (notEquals(this.selectedIndex, ListView.constants[8]) && greaterThan(this.animFrame, ListView.constants[11])) {
                        this.animFrame = ListView.constants[0];
                        this.pendingMove = ListView.constants[2];
                    }
                    else if (equalsInt(this.selectedIndex, ListView.constants[8]) && isZero(this.wrapped ? 1 : 0)) {
                        if (isNegative(ListView.savedScroll)) {
                            ListView.scrollOffset = ListView.constants[0];
                        }
                        else if (greaterThan(ListView.savedScroll, ListView.scrollLimit)) {
                            ListView.scrollOffset = ListView.scrollLimit;
                        }
                        else {
                            int swipe;
                            int clamped;
                            // The three differences telescope to pointerX minus
                            // history[constants[6]]; samples 50, 40, 30 with pointerX 62 give 32.
                            // Only swipes above constants[17] or below constants[18] fling, at a
                            // fixed speed. The value is negated to match the scrollOffset -= n
                            // used while dragging.
                            if (greaterThan(swipe = GameState.pointerX - this.history[ListView.constants[0]] + (this.history[ListView.constants[0]] - this.history[ListView.constants[2]]) + (this.history[ListView.constants[2]] - this.history[ListView.constants[6]]), ListView.constants[17])) {
                                clamped = ListView.constants[17];
                            }
                            else if (lessThan(swipe, ListView.constants[18])) {
                                clamped = ListView.constants[18];
                            }
                            else {
                                clamped = ListView.constants[0];
                            }
                            this.velocity = -clamped * ListView.constants[19];
                        }
                    }
                    // Every release ends the drag and consumes the release flag.
                    this.scrolling = (ListView.constants[0] != 0);
                    this.animFrame = ListView.constants[0];
                    GameState.pointerReleased = (ListView.constants[0] != 0);
                }
                // Input is cleared after each handled update, so a single press acts only once.
                GameState.clearKeyStates();
                GameState.clearPointerStates();
            }
        }
    }

    /**
     * Advances time-based motion: the fling, the easing of the drawn offset, the slide of scrollY,
     * the static timer and the fire countdown. Flinging and easing pause while a drag is in
     * progress.
     */
    public final void tick() {
        if (isNonZero(this.velocity) && isZero(this.scrolling ? 1 : 0)) {
            // Inside the range, the drawn offset follows the fling directly; once the target is
            // clamped at an end, the easing below brings the drawn offset there.
            ListView.scrollOffset += this.velocity / ListView.constants[19];
            if (isNegative(ListView.scrollOffset)) {
                ListView.scrollOffset = ListView.constants[0];
            }
            else if (greaterThan(ListView.scrollOffset, ListView.scrollLimit)) {
                ListView.scrollOffset = ListView.scrollLimit;
            }
            else {
                ListView.savedScroll = ListView.scrollOffset;
            }
            // Each tick multiplies velocity by constants[22] / constants[17]. Once it falls
            // strictly between constants[23] and constants[19], it is zeroed and the fling ends.
            this.velocity = this.velocity * ListView.constants[22] / ListView.constants[17];
            if (lessThan(this.velocity, ListView.constants[19]) && greaterThan(this.velocity, ListView.constants[23])) {
                this.velocity = ListView.constants[0];
            }
        }
        // move the drawn offset a quarter of the way toward the target, carrying the remainder
        if (notEquals(ListView.savedScroll, ListView.scrollOffset) && isZero(this.scrolling ? 1 : 0)) {
            // The gap is shifted left by constants[6] and added to scrollAccum. Its whole part,
            // scrollAccum >> constants[9], moves savedScroll, and masking with constants[24] keeps
            // the rest for later ticks.
            this.delta = ListView.scrollOffset - ListView.savedScroll << ListView.constants[6];
            this.scrollAccum += this.delta;
            ListView.savedScroll += this.scrollAccum >> ListView.constants[9];
            this.scrollAccum &= ListView.constants[24];
        }
        if (greaterThan(this.scrollY, this.listTop)) {
            int n;
            // The row rises by (scrollY - listTop) >> constants[2] per tick, with a step of
            // constants[2] whenever that shifted gap is zero or less.
            if (isNonPositive(n = this.scrollY - this.listTop >> ListView.constants[2])) {
                n = ListView.constants[2];
            }
            this.scrollY -= n;
        }
        // timer is shifted right on each tick while it is nonzero, and reset to constants[0] if
        // that leaves it negative.
        if (isNonZero(ListView.timer) && isNegative(ListView.timer >>= ListView.constants[2])) {
            ListView.timer = ListView.constants[0];
        }
        // While the countdown runs, it clears EffectRegistry.pointerHeld on every tick. At zero
        // the view closes, and the selected SoftKey fires if an entry is selected and non-null.
        if (isPositive(this.pendingMove)) {
            this.pendingMove -= ListView.constants[2];
            EffectRegistry.pointerHeld = (ListView.constants[0] != 0);
            if (isZero(this.pendingMove)) {
                this.needsRedraw = (ListView.constants[0] != 0);
                final SoftKey softKey;
                if (isNonNegative(this.selectedIndex) && isNotNull(softKey = (SoftKey)this.items.elementAt(this.selectedIndex))) {
                    softKey.fire();
                }
            }
        }
    }

    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }

    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    /**
     * Acts only on action constants[14], whose payload is the ChatMessage of the tab to remove;
     * other actions are ignored. After removing the tab by name and from the tab list, it rebuilds
     * the entries with tabKeys and lays them out again, keeping selectedIndex.
     */
    public final void accept(final int n, final Object o) {
        if (equalsInt(n, ListView.constants[14])) {
            final ChatMessage chatMessage = (ChatMessage)o;
            TabManager.getInstance().removeName(chatMessage.name);
            TabManager.getInstance().tabs.removeElement(chatMessage);
            this.items = tabKeys();
            int j = ListView.constants[0];
            while (lessThan(j, this.items.size())) {
                final SoftKey softKey = (SoftKey)this.items.elementAt(j);
                // Labels wider than the cell minus constants[5] are split into lines by the font.
                // Shorter labels keep null lines, and paint draws them as one line.
                if (greaterThan(Fonts.font.stringWidth(softKey.label), this.cellSize - ListView.constants[5])) {
                    softKey.lines = Fonts.font.wrapLines(softKey.label, this.cellSize - ListView.constants[5]);
                }
                ++j;
            }
            // As in setItems(), scrollLimit is clamped at zero, and the row origin and the hit
            // area follow the new item count.
            ListView.scrollLimit = this.items.size() * this.cellSize - GameState.screenWidth;
            if (isNegative(ListView.scrollLimit)) {
                ListView.scrollLimit = ListView.constants[0];
            }
            this.originX = (GameState.screenWidth - this.items.size() * this.cellSize) / ListView.constants[6];
            if (isNonPositive(this.originX)) {
                this.originX = ListView.constants[2];
            }
            this.maxIndex = this.items.size() * this.cellSize - ListView.constants[2];
            if (greaterThan(this.maxIndex, GameState.screenWidth - ListView.constants[6])) {
                this.maxIndex = GameState.screenWidth - ListView.constants[6];
            }
            // The target is recomputed for the kept selectedIndex, just as update does after a key
            // move.
            ListView.scrollOffset = this.selectedIndex * this.cellSize + this.cellSize - GameState.screenWidth / ListView.constants[6];
            if (greaterThan(ListView.scrollOffset, ListView.scrollLimit)) {
                ListView.scrollOffset = ListView.scrollLimit;
            }
            if (isNegative(ListView.scrollOffset)) {
                ListView.scrollOffset = ListView.constants[0];
            }
            if (!notEquals(this.selectedIndex, this.items.size() - ListView.constants[2]) || isZero(this.selectedIndex)) {
                ListView.savedScroll = ListView.scrollOffset;
            }
        }
    }

    /**
     * The entries of the tab menu: one key per chat tab, then the new chat and settings keys. Their
     * actions have no listener, so they go to the program's handler.
     */
    public static ObjectList tabKeys() {
        final ObjectList keys = new ObjectList();
        int i = ListView.constants[0];
        while (lessThan(i, TabManager.getInstance().tabs.size())) {
            final ChatMessage chatMessage2 = (ChatMessage)TabManager.getInstance().tabs.elementAt(i);
            // Each chat tab becomes a key with action constants[25] and its tab index as an
            // Integer payload, in tab order.
            keys.addElement(new SoftKey(chatMessage2.name, null, ListView.constants[25], new Integer(i)));
            ++i;
        }
        // The two fixed keys come last, with actions constants[26] and constants[27] and no
        // payload.
        keys.addElement(new SoftKey(Labels.newChatLabel, null, ListView.constants[26], null));
        keys.addElement(new SoftKey(Labels.settingsLabel, null, ListView.constants[27], null));
        return keys;
    }

    /**
     * Draws every entry, not only the visible ones, shifted left by savedScroll. The touch and key
     * branches differ only in that key mode raises everything by constants[21]. Any exception is
     * printed and ends the drawing.
     */
    public final void paint(final ScaledGraphics scaledGraphics) {
        try {
            // Clears any translation left by earlier drawing, then applies the row's horizontal
            // scroll.
            scaledGraphics.translate(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
            scaledGraphics.translate(-ListView.savedScroll, ListView.constants[0]);
            if (isNonZero(GameState.touchMode ? 1 : 0)) {
                int i = ListView.constants[0];
                while (lessThan(i, this.items.size())) {
                    // Only the entry at selectedIndex gets the selected button image.
                    if (equalsInt(i, this.selectedIndex)) {
                        scaledGraphics.drawImage(ListView.selectedButtonImage, this.originX + i * this.cellSize + ListView.constants[2], this.scrollY + ListView.constants[2], ListView.constants[0]);
                    }
                    else {
                        scaledGraphics.drawImage(ListView.buttonImage, this.originX + i * this.cellSize + ListView.constants[2], this.scrollY + ListView.constants[2], ListView.constants[0]);
                    }
                    String[] lines;
                    // A label without wrapped lines is drawn as a single line.
                    if (isNull(lines = ((SoftKey)this.items.elementAt(i)).lines)) {
                        final String[] array = new String[ListView.constants[2]];
                        array[ListView.constants[0]] = ((SoftKey)this.items.elementAt(i)).label;
                        lines = array;
                    }
                    // Centers the text block vertically: the height left after lines ×
                    // constants[20] is divided by constants[6] and added to scrollY.
                    final int n = this.scrollY + (this.rowHeight - lines.length * ListView.constants[20]) / ListView.constants[6] + ListView.constants[2];
                    int j = ListView.constants[0];
                    while (lessThan(j, lines.length)) {
                        // While EffectRegistry.pointerHeld is set, a line equal to a tab name
                        // alternates between the bold and regular fonts, switching when
                        // GameState.tick % constants[17] passes constants[11].
                        if (isNonZero(EffectRegistry.pointerHeld ? 1 : 0)) {
                            if (isNonZero(TabManager.getInstance().containsName(lines[j]) ? 1 : 0)) {
                                if (greaterThan(GameState.tick % ListView.constants[17], ListView.constants[11])) {
                                    // Text x is originX + i × cellSize + cellSize / constants[6] -
                                    // constants[6], drawn with anchor constants[6].
                                    Fonts.boldFont.drawString(scaledGraphics, lines[j], this.originX + i * this.cellSize + this.cellSize / ListView.constants[6] - ListView.constants[6], n + j * ListView.constants[20], ListView.constants[6]);
                                }
                                else {
                                    Fonts.font.drawString(scaledGraphics, lines[j], this.originX + i * this.cellSize + this.cellSize / ListView.constants[6] - ListView.constants[6], n + j * ListView.constants[20], ListView.constants[6]);
                                }
                            }
                            else {
                                Fonts.font.drawString(scaledGraphics, lines[j], this.originX + i * this.cellSize + this.cellSize / ListView.constants[6] - ListView.constants[6], n + j * ListView.constants[20], ListView.constants[6]);
                            }
                        }
                        else {
                            Fonts.font.drawString(scaledGraphics, lines[j], this.originX + i * this.cellSize + this.cellSize / ListView.constants[6] - ListView.constants[6], n + j * ListView.constants[20], ListView.constants[6]);
                        }
                        ++j;
                    }
                    ++i;
                }
            }
            else {
                int k = ListView.constants[0];
                while (lessThan(k, this.items.size())) {
                    if (equalsInt(k, this.selectedIndex)) {
                        scaledGraphics.drawImage(ListView.selectedButtonImage, this.originX + k * this.cellSize + ListView.constants[2], this.scrollY + ListView.constants[2] - ListView.constants[21], ListView.constants[0]);
                    }
                    else {
                        scaledGraphics.drawImage(ListView.buttonImage, this.originX + k * this.cellSize + ListView.constants[2], this.scrollY + ListView.constants[2] - ListView.constants[21], ListView.constants[0]);
                    }
                    String[] lines2;
                    if (isNull(lines2 = ((SoftKey)this.items.elementAt(k)).lines)) {
                        final String[] array2 = new String[ListView.constants[2]];
                        array2[ListView.constants[0]] = ((SoftKey)this.items.elementAt(k)).label;
                        lines2 = array2;
                    }
                    // Same layout as the touch branch, raised by constants[21].
                    final int n2 = this.scrollY + (this.rowHeight - lines2.length * ListView.constants[20]) / ListView.constants[6] + ListView.constants[2] - ListView.constants[21];
                    int length = ListView.constants[0];
                    while (lessThan(length, lines2.length)) {
                        if (isNonZero(EffectRegistry.pointerHeld ? 1 : 0)) {
                            if (isNonZero(TabManager.getInstance().containsName(lines2[length]) ? 1 : 0)) {
                                if (greaterThan(GameState.tick % ListView.constants[17], ListView.constants[11])) {
                                    Fonts.boldFont.drawString(scaledGraphics, lines2[length], this.originX + k * this.cellSize + this.cellSize / ListView.constants[6] - ListView.constants[6], n2 + length * ListView.constants[20], ListView.constants[6]);
                                }
                                else {
                                    Fonts.font.drawString(scaledGraphics, lines2[length], this.originX + k * this.cellSize + this.cellSize / ListView.constants[6] - ListView.constants[6], n2 + length * ListView.constants[20], ListView.constants[6]);
                                }
                            }
                            else {
                                Fonts.font.drawString(scaledGraphics, lines2[length], this.originX + k * this.cellSize + this.cellSize / ListView.constants[6] - ListView.constants[6], n2 + length * ListView.constants[20], ListView.constants[6]);
                            }
                        }
                        else {
                            Fonts.font.drawString(scaledGraphics, lines2[length], this.originX + k * this.cellSize + this.cellSize / ListView.constants[6] - ListView.constants[6], n2 + length * ListView.constants[20], ListView.constants[6]);
                        }
                        ++length;
                    }
                    ++k;
                }
            }
            // Resets the translation so later drawing starts unshifted.
            scaledGraphics.translate(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Lays out a list of SoftKey entries and opens the view. An empty list only clears active,
     * loaded and MessageBox.current and resets PathFollower, leaving the previous entries and the
     * open state as they were.
     */
    public final void setItems(final ObjectList items) {
        this.active = (ListView.constants[0] != 0);
        this.loaded = (ListView.constants[0] != 0);
        MessageBox.current = null;
        PathFollower.reset();
        if (isNonZero(items.size())) {
            this.items = items;
            this.cellSize = ListView.constants[4];
            this.rowHeight = ListView.constants[4];
            int i = ListView.constants[0];
            while (lessThan(i, items.size())) {
                final SoftKey softKey = (SoftKey)items.elementAt(i);
                if (greaterThan(Fonts.font.stringWidth(softKey.label), this.cellSize - ListView.constants[5])) {
                    softKey.lines = Fonts.font.wrapLines(softKey.label, this.cellSize - ListView.constants[5]);
                }
                ++i;
            }
            // Cells are centered when they fit; when the result is zero or negative (a row as wide
            // as or wider than the screen), the row starts at constants[2].
            this.originX = (GameState.screenWidth - items.size() * this.cellSize) / ListView.constants[6];
            if (isNonPositive(this.originX)) {
                this.originX = ListView.constants[2];
            }
            // The row sits above the bottom edge by its height plus WidgetPainter.lineWidth plus
            // constants[2]; touch mode lifts it further by constants[3].
            this.listTop = GameState.screenHeight - this.rowHeight - (WidgetPainter.lineWidth + ListView.constants[2]);
            if (isNonZero(GameState.touchMode ? 1 : 0)) {
                this.listTop -= ListView.constants[3];
            }
            this.scrollY = this.listTop;
            this.needsRedraw = (ListView.constants[2] != 0);
            this.selectedIndex = ListView.constants[0];
            // For example, 5 cells of 60 on a 240-wide screen give 60. 3 cells give -60, which is
            // clamped to 0, so a row that fits never scrolls.
            ListView.scrollLimit = this.items.size() * this.cellSize - GameState.screenWidth;
            if (isNegative(ListView.scrollLimit)) {
                ListView.scrollLimit = ListView.constants[0];
            }
            // Target and drawn offsets restart together, so no easing runs when the view opens.
            ListView.scrollOffset = (ListView.savedScroll = ListView.constants[0]);
            ListView.timer = ListView.constants[7];
            this.maxIndex = items.size() * this.cellSize - ListView.constants[2];
            if (greaterThan(this.maxIndex, GameState.screenWidth - ListView.constants[6])) {
                this.maxIndex = GameState.screenWidth - ListView.constants[6];
            }
            // In touch mode nothing starts selected; in key mode the first entry does.
            if (isNonZero(GameState.touchMode ? 1 : 0)) {
                this.selectedIndex = ListView.constants[8];
            }
        }
    }

    /**
     * Fills constants first, then loads the normal and selected button images through
     * GameState.loadImage; all instances share these images.
     */
    public static void cinitclone() {
        initConstants();
        ListView.buttonImage = GameState.loadImage("/hd/btnlBig0.png");
        ListView.selectedButtonImage = GameState.loadImage("/hd/btnlBig1.png");
    }

    public static void clears() {
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean equalsInt(final int n, final int n2) {
        return n == n2;
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
}
