/*
 * Draws and drives a horizontal strip of fixed-width menu buttons near the bottom of the screen,
 * which can be used with keys or with touch drag, tap, long press and fling. setItems lays out a
 * list and opens the menu by setting redrawNeeded. Each frame, update reads Clock's key and
 * pointer state and moves the selection, the target scroll or the counters. decelerate then
 * applies fling velocity, eases the drawn offset toward the target, and counts down to dispatching
 * the chosen item. paint draws the strip shifted by the drawn offset, and onEvent rebuilds the
 * list after a channel is removed.
 */
package app.game;

import javax.microedition.lcdui.Image;

/**
 * Implements ValueListener so that a pending remove item built with this menu as its listener can
 * route its code back to onEvent.
 */
public final class ScrollMenu implements ValueListener {
    private int startX;         // 첫 항목의 x좌표
    private int baseY;         // 항목들이 멈춰 서는 y좌표
    private int itemY;         // 현재 그려지는 항목들의 y좌표 (baseY까지 올라온다)
    private int cellSize;         // 항목들간의 간격 (= 항목들의 너비)
    private int rowHeight; // 항목의 높이
    /**
     * Static, like maxScroll and targetScroll, so every ScrollMenu instance shares one scroll
     * state even though the code reaches these values through this.
     */
    private static int scrollPos;         // 목표 수평이동좌표
    /**
     * Equals items.size() * cellSize - screenWidth, floored at 0, so a row narrower than the
     * screen cannot scroll.
     */
    private static int maxScroll;         // 최대수평이동좌표
    private static int targetScroll;    // 화면에 그려지는 수평이동좌표 (scrollPos를 따라간다)
    /**
     * Set to -1000 once a long press or a tap has selected an item, which puts any later pointer x
     * far outside the 20 pixel tap tolerance.
     */
    private int snapTarget;        // 포인터를 누른 순간의 x좌표
    public int selectedIndex; // 선택된 항목의 첨자 (-1이면 선택 없음)
    /**
     * Acts as the open flag: update does nothing while it is false, setItems sets it, and every
     * close path clears it.
     */
    public boolean redrawNeeded;
    /**
     * Set to 50 by setItems and halved on each decelerate call until it reaches zero.
     */
    private static int animTimer;
    private boolean layoutDone;
    private static Image buttonImage;//항목들을 그릴때 쓰는 이미지
    private static Image selectedButtonImage;//선택된 항목을 그릴때 쓰는 이미지
    private SyncVector items;                // 항목들이 배치된 Vector, setItems에서 설정
    private int hitWidth;                // 터치를 받는 영역의 너비
    /**
     * Counted down by one per update while positive; a release outside the strip closes the menu
     * only once this is zero or below.
     */
    public byte swipeSpeed;
    private int scrollFraction;                // 부드러운 이동의 소수 부분 누적값
    private int velocity;         // 손가락을 뗀 뒤의 관성 이동 속도
    private MenuItem backButton;         // 《뒤로》단추
    /**
     * Built in the constructor with code 0; key slot 12 fires it only if its id is positive, and
     * otherwise schedules dispatch of the selected item.
     */
    private MenuItem focusItem;
    /**
     * Four times the remaining gap between scrollPos and targetScroll in the current easing step.
     */
    private int scrollDelta;
    /**
     * Holds three entries with the newest at index 0; the fling test on release measures movement
     * across them.
     */
    private int[] positionHistory;        // 최근 포인터 x좌표 기록
    private int transitionSteps;         // 선택 항목 실행까지 남은 프레임 수
    private MenuItem pendingItem;                // 선택된 채널에 대한 삭제 항목
    private int slideStep;                    // 드래그가 이어진 프레임 수
    private boolean scrolling;        // 드래그 중인가
    private boolean inertia;        // 드래그 시작 때 관성 이동 중이었는가
    /**
     * Cleared by setItems; while it is true, update neither closes on an outside release nor on
     * key slot 13 or the back button.
     */
    boolean touchActive;
    /**
     * Filled by initConstants; every numeric literal in the class is read from this table, for
     * example index 0 is 0, index 2 is 1, index 6 is 2 and index 8 is -1.
     */
    private static int[] constants;

    static {
        // Runs when the class is first initialised, so the constants table and both images are
        // ready before the constructor reads constants.
        Static.regClass(166);
        cinitclone();
    }

    /**
     * Needs the static table already filled; positionHistory gets constants[3] = 3 slots.
     */
    public ScrollMenu() {
        this.focusItem = new MenuItem(Resources.focusLabel, constants[0]);
        MenuItem button;
        // In touch mode there is no back button and backButton stays null; otherwise the button is
        // placed 71 pixels left of the right edge and 1 pixel below screenHeight minus
        // GameScreen.viewOffset.
        if(isNonZero(Clock.touchMode ? 1 : 0)){
        	button = null;
        }
        else{
        	button = new MenuItem(Resources.backLabel, Clock.screenWidth - constants[1], Clock.screenHeight - GameScreen.viewOffset + constants[2]);
        }
        this.backButton = button;
        this.pendingItem = null;
        this.positionHistory = new int[constants[3]];
    }
    
    /**
     * Compares reference identity; used to see whether a pending item's listener is the current
     * screen.
     */
    private static boolean isSame(Object a, Object b) {return a == b;}
    private static boolean isPositive(int a) {return a > 0;}
    private static boolean isNonZero(int a) {return a != 0;}

    /**
     * Handles one frame of input while the menu is open. Key slots first change the selection or
     * fire an item, then touch state drives dragging, and finally Clock's key and pointer state is
     * reset so the same press is not seen twice. It only sets targets and counters; decelerate
     * does the motion and the delayed dispatch.
     */
    public final void update() {
        // Becomes 1 only when a key moved the selection, which is what triggers re-centring
        // further down.
        int targetIndex = 0;
        if(isNonZero(this.redrawNeeded ? 1 : 0)){
            if(isPositive(this.swipeSpeed)){
                this.swipeSpeed -= constants[2];
            }
            
            // Key slots 2 and 4 step back, and slots 8 and 6 step forward; the inner chain is
            // reached only when neither back key is down, so back wins if both directions are
            // pressed.
            if(isZero(Clock.keyPressed[constants[6]] ? 1 : 0) && isZero(Clock.keyPressed[constants[9]] ? 1 : 0)){
            	if(isZero(Clock.keyPressed[constants[5]] ? 1 : 0) && isZero(Clock.keyPressed[constants[10]] ? 1 : 0)){
            		// Slot 5 with a pending remove item runs its code at once: it goes to the
            		// current screen's handleCommand if that screen is the item's listener, and to
            		// onEvent otherwise. With no pending item, the selected item is dispatched two
            		// frames later by decelerate.
            		if(isNonZero(Clock.keyPressed[constants[11]] ? 1 : 0)){
            			if(isNotNull(this.pendingItem)){
            				if(isPositive(this.pendingItem.id)){
                   				if(isSame(this.pendingItem.listener, World.getCurrentScreen())){
                   					World.getCurrentScreen().handleCommand(this.pendingItem.id, this.pendingItem.argument);
                   				}
                   				else{
                   					this.onEvent(this.pendingItem.id, this.pendingItem.argument);
                   				}
                   			}
                   		}
                       	else{
                       		this.transitionSteps = constants[6];
                   		}
            		}
                    else if(isNonZero(Clock.keyPressed[constants[12]] ? 1 : 0)){
                    	// As built in the constructor the focus item's code is 0, which takes the
                    	// two-frame dispatch path.
                    	if(isPositive(this.focusItem.id)){
                    		this.onEvent(this.focusItem.id, this.focusItem.argument);
                    	}
                    	else{
                    		this.transitionSteps = constants[6];
                    	}
                    }
                    else if(isZero(this.touchActive ? 1 : 0) && (!isZero(Clock.keyPressed[constants[13]] ? 1 : 0) || isNonZero(GameScreen.canPlace(this.backButton) ? 1 : 0))){
                    	this.redrawNeeded = constants[0] != 0;
                        Overlay.reset();
                    }
            	}               
                else{
                    // Stepping past the last item wraps to 0; from -1, which means no selection in
                    // touch mode, the first forward press lands on 0.
                    targetIndex = constants[2];
                    this.selectedIndex += constants[2];
                    if(isGreater(this.selectedIndex, this.items.size() - constants[2])){
                    	this.selectedIndex = constants[0];
                    }
                }
            }
            else{
                // Stepping below 0 wraps to the last item; from -1 this also gives size - 1.
                targetIndex = constants[2];
                this.selectedIndex -= constants[2];
                if(isNegative(this.selectedIndex)){
                	this.selectedIndex = this.items.size() - constants[2];
                }
            }
            
            // Rebuilt every open frame. A remove item with code 1000, handled by onEvent, is
            // offered only when tabs are highlighted, touch mode is off, something is selected,
            // and the selected label names a tab whose id is 2.
            this.pendingItem = null;
            if(isNonZero(World.highlightTabs ? 1 : 0) && isZero(Clock.touchMode ? 1 : 0) && notEquals(this.selectedIndex, constants[8])){
                ChatChannel targetRoom = TabMenu.getInstance().findTab(((MenuItem)this.items.elementAt(this.selectedIndex)).label);
                if(isNotNull(targetRoom) && isEqual(targetRoom.id, constants[6])){
                	this.pendingItem = new MenuItem(Resources.removeChannelLabel, this, constants[14], targetRoom);
                }
            }
            
            if(isNonZero(targetIndex)){
            	//Calculate scroll position
                scrollPos = this.selectedIndex * this.cellSize + this.cellSize - Clock.screenWidth / constants[6];
                if (isGreater(scrollPos, maxScroll)){
                	scrollPos = maxScroll;
                }
                if (isNegative(scrollPos)){
                	scrollPos = constants[0];
                }
                // A jump to the first or last item, as after wrapping, snaps the drawn offset at
                // once; other steps are eased by decelerate.
                if(!notEquals(this.selectedIndex, this.items.size() - constants[2]) || isZero(this.selectedIndex)){
                	targetScroll = scrollPos;
                }
            }

            // 메뉴 바깥에서 포인터를 떼면 메뉴를 닫는다
            if(isNotPositive(this.swipeSpeed) && isZero(this.touchActive ? 1 : 0)
            		&& isNonZero(Clock.pointerReleased ? 1 : 0) && isZero(Clock.isPointerIn(this.startX, this.baseY, this.hitWidth, this.rowHeight) ? 1:0)
            		&& isZero(this.scrolling ? 1 : 0)){
            	// Returns before resetKeys and resetPointer, having already cleared
            	// pointerReleased itself.
            	this.slideStep = this.snapTarget = constants[0];
            	this.scrolling = constants[0] != 0;
            	this.redrawNeeded = constants[0] != 0;
            	Clock.pointerReleased = constants[0] != 0;
            	return;
            }
            
            //if the screen touch
            if(isNonZero(Clock.pointerDown ? 1 : 0)){
            	//if Pointer don't hold the Screen Yet
                if(isZero(this.scrolling ? 1 : 0) && isNonZero(Clock.isPointerIn(this.startX, this.baseY, this.hitWidth, this.rowHeight) ? 1 : 0)){
                    // Fills the whole history with the press x so the first drag and release
                    // deltas start from zero.
                    for(int idx = constants[0]; isLess(idx, this.positionHistory.length); idx++){
                        this.positionHistory[idx] = Clock.pointerX;
                    }
                    this.snapTarget = Clock.pointerX;
                    this.scrolling = (constants[2] != 0);
                    int isClosestScroll;
                    // A press that lands while a fling is still moving only stops it; inertia is
                    // recorded so this touch will not count as a tap or a long press.
                    if(isNonZero(this.velocity)){
                    	isClosestScroll = constants[2];
                    }
                    else{
                    	isClosestScroll = constants[0];
                    }
                    
                    this.inertia = (isClosestScroll & 1) != 0;
                    this.velocity = constants[0];
                }
                
                // 드래그 중
                else if(isNonZero(this.scrolling ? 1 : 0)){
                    this.slideStep += constants[2];
                    // Long press: after more than 5 drag frames with the pointer exactly at the
                    // press x, the cell under the pointer is selected. For example, scrollPos 100,
                    // pointer 130, startX 10 and cellSize 60 give 220 / 60 = 3. snapTarget becomes
                    // -1000 so the release is not also read as a tap.
                    if(isGreater(this.slideStep, constants[11]) && isEqual(this.snapTarget, Clock.pointerX) && isZero(this.inertia ? 1 : 0)){
                    	this.snapTarget = constants[15];
                    	this.selectedIndex = (this.scrollPos + Clock.pointerX - this.startX) / this.cellSize;
                    }
                    
                    int delta = 0;
                    // Any movement since the previous frame cancels a selection, so a drag never
                    // fires an item.
                    if(isNonZero(delta = Clock.pointerX - this.positionHistory[constants[0]]) && notEquals(this.selectedIndex, constants[8])){
                    	this.selectedIndex = constants[8];
                    }
                    
                    // Shifts the history one slot older, dropping the oldest entry, before this
                    // frame's x is stored at index 0.
                    for(int rIdx = this.positionHistory.length - constants[2]; isPositive(rIdx); rIdx--){
                    	this.positionHistory[rIdx] = this.positionHistory[rIdx - constants[2]];
                    }
                    
                    this.positionHistory[constants[0]] = Clock.pointerX;
                    // The target follows the finger, clamped to 0..maxScroll.
                    if (isNegative(this.scrollPos -= delta)){
                    	this.scrollPos = constants[0];
                    }
                    if (isGreater(this.scrollPos, maxScroll)){
                    	this.scrollPos = maxScroll;
                    }
                    
                    // The drawn offset follows too, but at half speed once it is already past
                    // either end. This gives a stretch past the edges that decelerate later eases
                    // back, since scrollPos stayed clamped.
                    if (!isNonNegative(this.targetScroll) || isGreater(this.targetScroll, maxScroll)) {
                    	delta /= constants[6];
                    }
                    this.targetScroll -= delta;
                }
            }
            
            
            // On a release after a drag, this decides between tap, long press and fling;
            // handleMove is the movement since the last drag frame.
            if(isNonZero(Clock.pointerReleased ? 1 : 0) && isNonZero(this.scrolling ? 1 : 0)){
                int handleMove = Clock.pointerX - this.positionHistory[constants[0]];
                Clock.pointerReleased = constants[0] != 0;
                
                // 거의 움직이지 않았으면 탭으로 처리한다
                if(isLess(MathUtil.abs(handleMove), constants[16]) && isLess(MathUtil.abs(Clock.pointerX - this.snapTarget), constants[16]) && isZero(this.inertia ? 1 : 0)){
                    this.velocity = constants[0];
                    this.scrollPos = this.targetScroll;
                    this.snapTarget = constants[15];
                    this.selectedIndex = (this.scrollPos + Clock.pointerX - this.startX) / this.cellSize;
                    this.slideStep = constants[0];
                    this.transitionSteps = constants[17];
                }
                else{
                    // A long-press selection held over 5 frames is dispatched on the next
                    // decelerate call.
                    if (notEquals(this.selectedIndex, constants[8]) && isGreater(this.slideStep, constants[11])){
                    	this.slideStep = constants[0];
                    	this.transitionSteps = constants[2];
                    }
                    else if(isEqual(this.selectedIndex, constants[8]) && isZero(this.inertia ? 1 : 0)){
                        // Released past an edge: the target is pointed at that edge and decelerate
                        // eases back to it.
                        if(isNegative(this.targetScroll)){
                        	this.scrollPos = constants[0];
                        }
                        else if(isGreater(this.targetScroll, maxScroll)){
                        	this.scrollPos = maxScroll;
                        }
                        else{
                            int accumulate = 0;
                            accumulate = Clock.pointerX - this.positionHistory[constants[0]];
                            // The sum telescopes to pointerX - positionHistory[2], the movement
                            // over the last three frames. Beyond ±10 pixels it flings at a fixed
                            // velocity of ∓1000; otherwise velocity is 0.
                            accumulate = accumulate + (this.positionHistory[constants[0]] - this.positionHistory[constants[2]]) 
                            		+ (this.positionHistory[constants[2]] - this.positionHistory[constants[6]]);
                            if (isGreater(accumulate, constants[17])){
                            	handleMove = constants[17];
                            }
                            else if(isLess(accumulate, constants[18])){
                            	handleMove = constants[18];
                            }
                            else{
                            	handleMove = constants[0];
                            }
                            this.velocity = -handleMove * constants[19];
                        }
                    }
                }
                // Drag state is cleared whichever case ran.
                this.scrolling = constants[0] != 0;
                this.slideStep = constants[0];
                Clock.pointerReleased = constants[0] != 0;
            }
            // Consumes this frame's input so it is not handled again.
            Clock.resetKeys();
            Clock.resetPointer();
        }
    }

    /**
     * Applies per-frame motion and timers with no check of redrawNeeded; each branch goes idle
     * once its velocity, easing gap, slide distance, timer or countdown reaches zero.
     */
    public final void decelerate() {        
        if(isNonZero(this.velocity) && isZero(this.scrolling ? 1 : 0)){
            // A fling of 1000 moves 10 pixels, then decays by 9/10 per call (900, 810, 729, ...)
            // until it lies strictly between -100 and 100, where it is zeroed.
            this.scrollPos += this.velocity / constants[19];
            if (isNegative(this.scrollPos)){
            	this.scrollPos = constants[0];
            }
            else if (isGreater(this.scrollPos, maxScroll)){
            	this.scrollPos = maxScroll;
            }
            else{
            	// Inside the range the drawn offset tracks the fling exactly; at a clamped edge it
            	// is left to the easing below.
            	this.targetScroll = this.scrollPos;
            }
            this.velocity = this.velocity * constants[22] / constants[17];
            if (isLess(this.velocity, constants[19]) && isGreater(this.velocity, constants[23])){
            	this.velocity = constants[0];
            }
        }
        if(notEquals(this.targetScroll, this.scrollPos) && isZero(this.scrolling ? 1 : 0)){
        	// Shift binds looser than minus, so the gap is multiplied by 4. Adding it to the
        	// carried fraction and shifting right by 4 moves the drawn offset a quarter of the gap
        	// per call. A gap of 30 adds 120, giving a step of 7 with 8 carried; the next gap of
        	// 23 adds 92 + 8 = 100, a step of 6 with 4 carried.
        	this.scrollDelta = this.scrollPos - this.targetScroll << constants[6];
        	this.scrollFraction += this.scrollDelta;
        	this.targetScroll += this.scrollFraction >> constants[9];
        	this.scrollFraction &= constants[24];
        }
        if(isGreater(this.itemY, this.baseY)){
        	int stepSize = constants[2];
        	
            // Slides items up by half the remaining distance per call, at least 1 pixel; from 40
            // above baseY the steps are 20, 10, 5, 2, 1, 1, 1.
            if (isNotPositive(stepSize = this.itemY - this.baseY >> constants[2])){
            	stepSize = constants[2];
            }
            this.itemY -= stepSize;
        }
        // Halves the timer toward zero; a negative result is zeroed because an arithmetic shift
        // would keep -1 at -1 forever.
        if(isNonZero(this.animTimer) && isNegative((this.animTimer >>= constants[2]))){
        	this.animTimer = constants[0];
        }
        // Dispatch countdown: highlighted tabs are switched off while it runs. On reaching zero
        // the menu closes before the selected item is dispatched, so a selection of -1 just closes
        // the menu.
        if(isPositive(this.transitionSteps)){
            this.transitionSteps -= constants[2];
            World.highlightTabs = constants[0] != 0;
            if(isZero(this.transitionSteps)){
                this.redrawNeeded = constants[0] != 0;
                MenuItem item;
                if (isNonNegative(this.selectedIndex) && isNotNull(item = (MenuItem)this.items.elementAt(this.selectedIndex))) {  
                    item.dispatch();
                }
            }
        }
    }

    private static boolean notEquals(int a, int b) {return a != b;}
    private static boolean isGreater(int a, int b) {return a > b;}
    private static boolean isNegative(int a) {return a < 0;}

    /**
     * Only code 1000 does anything: the channel passed as text is dropped from TabMenu's entries
     * and tabs, and the item list is rebuilt from the remaining tabs.
     */
    public final void onEvent(final int id, final Object text) {
        // 채널을 지운 뒤 항목 목록을 다시 만든다
        if (isEqual(id, constants[14])) {
            ChatChannel channel = (ChatChannel)text;
            this.items.removeAllElements();
            TabMenu.getInstance().removeEntry(channel.name);
            TabMenu.getInstance().tabs.removeElement(channel);
            for(int x=constants[0];isLess(x, TabMenu.getInstance().tabs.size());++x) {
                channel = (ChatChannel)TabMenu.getInstance().tabs.elementAt(x);
                // Each remaining tab gets code 12001 with its position as an Integer argument,
                // followed by two fixed items with codes 12006 and 12008.
                this.items.addElement(new MenuItem(channel.name, null, constants[25], new Integer(x)));
            }
            this.items.addElement(new MenuItem(Resources.extraItemLabel, null, constants[26], null));
            this.items.addElement(new MenuItem(Resources.lastItemLabel, null, constants[27], null));
            for (int y = constants[0]; isLess(y, this.items.size());++y) {
                MenuItem item2 = (MenuItem)this.items.elementAt(y);
                // Labels wider than cellSize - 8 are split so they fit the cell.
                if (isGreater(IconRenderer.normalFont.stringWidth(item2.label), this.cellSize - constants[5])) {
                    item2.lines = IconRenderer.normalFont.splitLines(item2.label, this.cellSize - constants[5]);
                }
            }
            // The scroll range and target are recomputed as in setItems and update, keeping the
            // current selectedIndex.
            maxScroll = this.items.size() * this.cellSize - Clock.screenWidth;
            if (isNegative(maxScroll)){
            	maxScroll = constants[0];
            }
            this.scrollPos = this.selectedIndex * this.cellSize + this.cellSize - Clock.screenWidth / constants[6];
            if (isGreater(this.scrollPos, maxScroll)){
            	this.scrollPos = maxScroll;
            }
            if (isNegative(this.scrollPos)){
            	this.scrollPos = constants[0];
            }
            if (!notEquals(this.selectedIndex, this.items.size() - constants[2]) || isZero(this.selectedIndex)){
            	this.targetScroll = this.scrollPos;
            }
        }
    }

    /**
     * Draws every item as a button image plus its label lines, in content coordinates shifted left
     * by the drawn offset targetScroll. The touch and key branches differ only in that key mode
     * draws everything 23 pixels higher.
     */
    public final void paint(ScaledGraphics graphics) {
        try {
            // Clears any existing translation so the shift below starts from the origin.
            graphics.translate(-graphics.getX(), -graphics.getY());
            graphics.translate(-targetScroll, constants[0]);
            int jj1;
            
            int s;
            if (isNonZero(Clock.touchMode ? 1 : 0)) {
                s = constants[0];
                while (isLess(s, this.items.size())) {
                    // 선택된 항목은 다른 이미지로 그린다
                    if (isEqual(s, this.selectedIndex)){
                        // Each button sits 1 pixel into its cell; the selected index uses the
                        // second image.
                        graphics.drawImage(ScrollMenu.selectedButtonImage, this.startX + s * this.cellSize + constants[2], this.itemY + constants[2], constants[0]);
                    }
                    else{
                        graphics.drawImage(ScrollMenu.buttonImage, this.startX + s * this.cellSize + constants[2], this.itemY + constants[2], constants[0]);
                    }
                    
                    String[] lines;
                    // Items whose label was not split draw it as a single line.
                    if (isNull(lines = ((MenuItem)this.items.elementAt(s)).lines)) {
                        lines = new String[constants[2]];
                        lines[constants[0]] = ((MenuItem)this.items.elementAt(s)).label;
                    }
                    
                    // Centres the lines vertically at 14 pixels each: rowHeight 60 with two lines
                    // gives (60 - 28) / 2 + 1 = 17, so the lines start at itemY + 17 and itemY +
                    // 31.
                    int m = this.itemY + (this.rowHeight - lines.length * constants[20]) / constants[6] + constants[2];                              
                    int k = constants[0];
                    while (isLess(k, lines.length)) {
                        if (isNonZero(World.highlightTabs ? 1 : 0)) {
                            if (isNonZero(TabMenu.getInstance().containsEntry(lines[k]) ? 1 : 0)) {
                                // While tabs are highlighted, labels naming a TabMenu entry blink:
                                // highlightFont is used on frames where frameCount % 10 is 6 to 9,
                                // and normalFont otherwise.
                                if (isGreater(Clock.frameCount % constants[17], constants[11])) {
                                    IconRenderer.highlightFont.drawString(graphics, lines[k], this.startX + s * this.cellSize + this.cellSize / constants[6] - constants[6], m + k * constants[20], constants[6]);
                                }
                                else {
                                    IconRenderer.normalFont.drawString(graphics, lines[k], this.startX + s * this.cellSize + this.cellSize / constants[6] - constants[6], m + k * constants[20], constants[6]);
                                }
                            }
                            else {
                                IconRenderer.normalFont.drawString(graphics, lines[k], this.startX + s * this.cellSize + this.cellSize / constants[6] - constants[6], m + k * constants[20], constants[6]);
                            }
                        }
                        else {
                            IconRenderer.normalFont.drawString(graphics, lines[k], this.startX + s * this.cellSize + this.cellSize / constants[6] - constants[6], m + k * constants[20], constants[6]);
                        }
                        ++k;
                    }
                    ++s;
                }
            }
            else {
                jj1 = constants[0];
                while (isLess(jj1, this.items.size())) {
                    if (isEqual(jj1, this.selectedIndex)) {
                        graphics.drawImage(ScrollMenu.selectedButtonImage, this.startX + jj1 * this.cellSize + constants[2], this.itemY + constants[2] - constants[21], constants[0]);
                    }
                    else {
                        graphics.drawImage(ScrollMenu.buttonImage, this.startX + jj1 * this.cellSize + constants[2], this.itemY + constants[2] - constants[21], constants[0]);
                    }
                    String[] linesi;
                    if (isNull(linesi = ((MenuItem)this.items.elementAt(jj1)).lines)) {
                        linesi = new String[constants[2]];
                        linesi[constants[0]] = ((MenuItem)this.items.elementAt(jj1)).label;
                    }
                    // Same layout as the touch branch, raised by 23 pixels.
                    int jj2 = this.itemY + (this.rowHeight - linesi.length * constants[20]) / constants[6] + constants[2] - constants[21];
                    for (int x2 = constants[0]; isLess(x2, linesi.length); ++x2) {
                        if (isNonZero(World.highlightTabs ? 1 : 0)) {
                            if (isNonZero(TabMenu.getInstance().containsEntry(linesi[x2]) ? 1 : 0)) {
                                if (isGreater(Clock.frameCount % constants[17], constants[11])) {
                                    IconRenderer.highlightFont.drawString(graphics, linesi[x2], this.startX + jj1 * this.cellSize + this.cellSize / constants[6] - constants[6], jj2 + x2 * constants[20], constants[6]);
                                }
                                else {
                                    IconRenderer.normalFont.drawString(graphics, linesi[x2], this.startX + jj1 * this.cellSize + this.cellSize / constants[6] - constants[6], jj2 + x2 * constants[20], constants[6]);
                                }
                            }
                            else {
                                IconRenderer.normalFont.drawString(graphics, linesi[x2], this.startX + jj1 * this.cellSize + this.cellSize / constants[6] - constants[6], jj2 + x2 * constants[20], constants[6]);
                            }
                        }
                        else {
                            IconRenderer.normalFont.drawString(graphics, linesi[x2], this.startX + jj1 * this.cellSize + this.cellSize / constants[6] - constants[6], jj2 + x2 * constants[20], constants[6]);
                        }
                    }
                    ++jj1;
                }
            }
            // Undoes all translation for whatever draws next.
            graphics.translate(-graphics.getX(), -graphics.getY());
        }
        catch (Exception e) {
            // Errors are printed and swallowed so a failed frame does not propagate to the caller.
            final Exception ex = e;
            e.printStackTrace();
        }
    }
    
    /**
     * Opens the menu with a new list and lays it out in 60 pixel square cells. An empty list only
     * clears touchActive, layoutDone, DialogText.current and the Overlay, leaving the previous
     * items and open state as they were.
     */
    public final void setItems(final SyncVector items) {
        this.touchActive = (constants[0] != 0);
        this.layoutDone = (constants[0] != 0);
        DialogText.current = null;
        Overlay.reset();
        
        if (isNonZero(items.size())) {
            this.items = items;
            this.cellSize = constants[4];
            this.rowHeight = constants[4];
            for (int x = constants[0]; isLess(x, items.size()); ++x) {
                final MenuItem item2 = (MenuItem)items.elementAt(x);
                if (isGreater(IconRenderer.normalFont.stringWidth(item2.label), this.cellSize - constants[5])) {
                    item2.lines = IconRenderer.normalFont.splitLines(item2.label, this.cellSize - constants[5]);
                }
            }
            // Centres the row: 3 items on a 240 pixel screen give (240 - 180) / 2 = 30. A row
            // wider than the screen gives zero or less and starts at 1 instead.
            this.startX = (Clock.screenWidth - items.size() * this.cellSize) / constants[6];
            if (isNotPositive(this.startX)){
            	this.startX = constants[2];
            }
            // The bottom of the row sits UiPainter.colorDivider + 1 pixels above the screen
            // bottom, and 3 more in touch mode.
            this.baseY = Clock.screenHeight - this.rowHeight - (UiPainter.colorDivider + constants[2]);
            if (isNonZero(Clock.touchMode ? 1 : 0)){
            	this.baseY -= constants[3];
            }
            // Items start at rest, so decelerate's slide does nothing until itemY is above baseY.
            this.itemY = this.baseY;
            this.redrawNeeded = (constants[2] != 0);
            this.selectedIndex = constants[0];
            
            // For example, 5 items on a 240 pixel screen give 300 - 240 = 60.
            maxScroll = this.items.size() * this.cellSize - Clock.screenWidth;       
            
            if (isNegative(maxScroll)){
            	maxScroll = constants[0];
            }
            this.scrollPos = constants[0];
            this.targetScroll = constants[0];
            this.animTimer = constants[7];
            // The touch area spans the row minus 1 pixel, capped at screenWidth - 2.
            this.hitWidth = items.size() * this.cellSize - constants[2];
            if (isGreater(this.hitWidth, Clock.screenWidth - constants[6])){                 
                this.hitWidth = Clock.screenWidth - constants[6];
            }
            // Touch mode opens with nothing selected; key mode starts on item 0.
            if (isNonZero(Clock.touchMode ? 1 : 0)) {
                this.selectedIndex = constants[8];
            }
        }
    }

    /**
     * Fills the 28-entry table that every numeric literal in the class is read from; it has to run
     * before any instance is built or any other method reads constants.
     */
    private static void initConstants(){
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
    
    private static boolean isLess(int a, int b) {return a < b;}
    private static boolean isNull(Object a) {return a == null;}
    private static boolean isNonNegative(int a) {return a >= 0;}
    private static boolean isNotPositive(int a) {return a <= 0;}

    /**
     * Called from the static initializer: fills the constants first, then loads the normal and
     * selected button images into the shared static fields used by paint.
     */
    public static void cinitclone() {
    	initConstants();
        ScrollMenu.buttonImage = Clock.loadImage("/hd/btnlBig0.png");
        ScrollMenu.selectedButtonImage = Clock.loadImage("/hd/btnlBig1.png");
    }

    private static boolean isNotNull(Object a) {return a != null;}
    private static boolean isZero(int a) {return a == 0;}
    private static boolean isEqual(int a, int b) {return a == b;}

    /**
     * Empty; releases nothing.
     */
    public static void clears() {}
}
