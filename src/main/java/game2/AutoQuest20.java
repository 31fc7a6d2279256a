/*
 * Runs a staged automated routine for a player, choosing the work by player.jumpCount: below 9 it
 * hands off to the parent task, and stages 9 through 16 branch on the player's camera2.value
 * sub-step. Most branches follow one pattern: if PlayerStatus.currentState is not the state the
 * step needs, call gotoState to get there; otherwise set a wait target and queue the next action.
 * Some stages block the calling thread in Delay.sleep loops while sending network requests and
 * refreshing the view. Seven-entry lookup tables, filled by cinitclone from the static
 * initializer, supply states, setState arguments and sprite ids, indexed by the constructor's slot
 * or by player.camera.value.
 */
package game2;

public class AutoQuest20 extends AutoTask10 {

    /**
     * Index into the seven-entry per-slot tables. Stage 9 stops early when it is 0, before any
     * table is read.
     */
    private int slot;

    /**
     * State that stage 9 must reach before acting, paired by slot: slots 1 and 2 need 1, slots 3
     * and 4 need 72, slots 5 and 6 need 27.
     */
    private static int[] slotCheckStates;

    /**
     * First argument of the GameCanvas.setState call stage 9 makes before it starts polling. Like
     * slotCheckStates, it is paired by slot.
     */
    private static int[] slotWaitMs;

    /**
     * Third argument of that same setState call. It alternates 0 and 1 within each slot pair, so
     * slot 2 gives setState(9, 1, 1) and slot 1 gives setState(9, 1, 0).
     */
    private static int[] slotWaitMsg;

    /**
     * Sprite id stage 9 polls for and then removes. slotZ is the sprite removed just before it.
     * slotX and slotY are the sprites stages 14 and 16 remove, and those two are indexed by
     * player.camera.value rather than by slot.
     */
    private static int[] slotW;
    private static int[] slotZ;
    private static int[] slotX;
    private static int[] slotY;

    static {
        // The class registration comes first, then the tables are filled. Every table stays null
        // until cinitclone runs, so this must happen before any handleState call reads them.
        Static.regClass(54);
        cinitclone();
    }

    public String toString() {
        return "Auto Nhiệm Vụ 20";
    }

    /**
     * The parent is reset before slot is stored. The slot is not range-checked; a value outside
     * 0..6 throws ArrayIndexOutOfBoundsException at the first table read in stage 9.
     */
    public AutoQuest20(int slot) {
        super.reset();
        this.slot = slot;
    }

    /**
     * The task counts as idle once player.count reaches 20. For example, 19 gives false and 20
     * gives true.
     */
    public boolean isIdle(Player player) {
        if (player.count >= 20) {
            return true;
        }

        return false;
    }

    /**
     * Stages 9 to 16 are handled here; anything above 16 falls to default and does nothing. target
     * and nextState are only used in stages 13 and 15, or when passed up to the parent for stages
     * below 9.
     */
    public void handleState(Player player, byte target, byte nextState) {
        if (player.jumpCount < 9) {
            super.handleState(player, target, nextState);
            return;
        }

        switch (player.jumpCount) {
            case 9: {
                // When camera.value is nonzero, this stage only moves to state 28 and then queues
                // action -1. The slot work below runs only when camera.value is 0.
                if (player.camera.value != 0) {
                    if (PlayerStatus.currentState != 28) {
                        gotoState(28, -1, -1, -1);
                    } else {
                        setWait(-1);
                        queueAction(-1, 1);
                    }
                    return;
                }

                // Slot 0 shows a message, resets Codec and returns before slot 0 is used as a
                // table index.
                if (this.slot == 0) {
                    GameCanvas.showMessage("Hãy vào lớp!");
                    Codec.reset();
                    return;
                }

                // For example, slot 3 requires state 72. This move passes -2 as the second
                // argument, unlike the -1 used by most other moves.
                int checkState = slotCheckStates[this.slot];
                if (PlayerStatus.currentState != checkState) {
                    gotoState(checkState, -2, -1, -1);
                    return;
                }

                GameCanvas.setState(5, 1, 0);
                // Sends a remove for every non-null cells2 entry whose item id is 22 or 27. Null
                // entries are skipped.
                for (int index = 0; index < player.cells2.length; ++index) {
                    Post cell = player.cells2[index];
                    if (cell != null && (cell.parent.itemId == 22 || cell.parent.itemId == 27)) {
                        Network.getInstance().sendRemove(cell.kind);
                    }
                }

                Delay.sleep(1000L);
                Post layer;
                // The item in layers[1] is used only when that layer is occupied.
                if ((layer = player.layers[1]) != null) {
                    Network.getInstance().sendUse((short) layer.parent.itemId);
                    InputHandler.refreshView();
                }

                GameCanvas.setState(slotWaitMs[this.slot], 1, slotWaitMsg[this.slot]);
                // Blocks, sleeping one second per pass, until findSprite returns something for the
                // slot's slotW id. There is no pass limit, so the calling thread waits as long as
                // that sprite is absent.
                do {
                    Delay.sleep(1000L);
                } while (Player.findSprite(slotW[this.slot]) == null);

                // Once the polled sprite exists, the slotZ sprite is removed first and then the
                // slotW sprite. Slot 1, for example, removes 40 and then 94. Each removal is
                // skipped if its lookup returns null.
                Post sprite = Player.findSprite(slotZ[this.slot]);
                if (sprite != null) {
                    Network.getInstance().sendRemove(sprite.kind);
                }

                sprite = Player.findSprite(slotW[this.slot]);
                if (sprite != null) {
                    Network.getInstance().sendRemove(sprite.kind);
                }

                Delay.sleep(1000L);
                GameCanvas.setState(4, 0, 0);

                // Sends a swap, with the cell's kind as both arguments, for each cell whose item
                // id is below 10 or equals 16 or 17, or whose item type is 23.
                for (int index = 0; index < player.cells2.length; ++index) {
                    Post cell = player.cells2[index];
                    if (cell != null && (cell.parent.itemId < 10
                            || cell.parent.itemId == 16 || cell.parent.itemId == 17 || cell.parent.itemType == 23)) {
                        Network.getInstance().sendSwap(cell.kind, cell.kind);
                    }
                }

                // The end request is sent before the view is closed; this finishes stage 9.
                Network.getInstance().sendEnd();
                InputHandler.closeView();
                break;
            }
            case 10:
                // camera2.value 0, 1 and 2 map to states 28, 4 and 46 and to queued actions 5, 6
                // and 7. Any other value does nothing.
                if (player.camera2.value == 0) {
                    if (PlayerStatus.currentState != 28) {
                        gotoState(28, -1, -1, -1);
                    } else {
                        setWait(-1);
                        queueAction(5, 1);
                    }
                } else if (player.camera2.value == 1) {
                    if (PlayerStatus.currentState != 4) {
                        gotoState(4, -1, -1, -1);
                    } else {
                        setWait(-1);
                        queueAction(6, 1);
                    }
                } else if (player.camera2.value == 2) {
                    if (PlayerStatus.currentState != 46) {
                        gotoState(46, -1, -1, -1);
                    } else {
                        setWait(-1);
                        queueAction(7, 1);
                    }
                }
                break;
            case 11:
                if (player.camera2.value == 0) {
                    if (PlayerStatus.currentState != 28) {
                        gotoState(28, -1, -1, -1);
                    } else {
                        setWait(-1);
                        queueAction(-1, 1);
                    }
                } else if (player.camera2.value == 1) {
                    // Sends a chat request carrying the name of each non-null player in
                    // playerList.
                    for (int index = 0; index < GameCanvas.playerList.size(); ++index) {
                        Player other = (Player) GameCanvas.playerList.elementAt(index);
                        if (other != null) {
                            Network.getInstance().sendChat(other.name);
                        }
                    }

                    // The cursor is read before the search. The wrapped copy becomes the point
                    // where the circular scan stops.
                    int cursor = super.cursor;
                    GameCanvas world = GameCanvas.getWorld();
                    Player npc = GameCanvas.findPlayer(13);
                    // If player 13 is missing or in state 15, the method resets super.cursor to
                    // the idle status and returns without choosing an entry.
                    if (npc == null || npc.state == 15) {
                        super.cursor = PlayerStatus.idleStatus;
                        return;
                    }

                    // Moves toward the NPC only when it is more than 22 away on either axis. For
                    // example, dx 23 and dy 0 trigger the move, while dx 22 and dy 22 do not.
                    if (Math.abs(npc.posX - Player.getInstance().posX) > 22 ||
                            Math.abs(npc.posY - Player.getInstance().posY) > 22) {
                        Player.isWithinRange(npc.posX, npc.posY);
                    }

                    Network.getInstance().sendTargets();
                    InputHandler.showMenu();
                    int best = -1;
                    // Wraps an out-of-range cursor: a negative value becomes the last index, and a
                    // value past the end becomes 0. With 5 scores, -1 becomes 4 and 5 becomes 0.
                    if (cursor < 0) {
                        cursor = world.scores.length - 1;
                    } else if (cursor >= world.scores.length) {
                        cursor = 0;
                    }

                    // bestScore starts at 0, so zero scores are never picked. Ties keep the first
                    // entry met in scan order. If nothing qualifies, best stays -1 and that -1 is
                    // sent as the move.
                    int bestScore = 0;
                    // The scan starts just after the cursor and ends when it returns to it, so the
                    // cursor's own entry is never examined. Example: scores {5, 19, 20, 12} with
                    // cursor 0 visits 1 (19, chosen), then 2 (20, too high), then 3 (12, lower),
                    // giving best 1. An empty scores array makes this modulo throw
                    // ArithmeticException.
                    int index = (cursor + 1) % world.scores.length;

                    // picks the fullest entry still below 20, starting after the current cursor
                    while (index != cursor) {
                        if (world.scores[index] < 20 && world.scores[index] > bestScore) {
                            best = index;
                            bestScore = world.scores[index];
                        }

                        index = (index + 1) % world.scores.length;
                    }

                    // Storing the choice makes the next call's scan start after this entry.
                    super.cursor = best;
                    Network.getInstance().sendMove(best, -1);
                    PlayerStatus.advance();
                    Delay.sleep(100L);
                }
                break;
            case 12:
                if (player.camera2.value == 0) {
                    if (PlayerStatus.currentState != 3) {
                        gotoState(3, -1, -1, -1);
                    } else {
                        setWait(-1);
                        queueAction(-1, 1);
                    }
                } else {
                    // camera2 values 1, 2 and 3 pick a layer and a fallback sprite id: layers[1]
                    // with the sprite chosen by camera.value, layers[9] with 174, or layers[8]
                    // with 124 or 125 depending on originY. fromLayer records whether the post
                    // came from the layer; only then is sendUseItem sent later. camera2 values
                    // above 3 leave post null and spriteId -1.
                    boolean fromLayer = false;
                    int spriteId = -1;
                    Post post = null;

                    if (player.camera2.value == 1) {
                        fromLayer = true;
                        // Indexed by camera.value. Entries 1 to 6 match slotW, and a camera.value
                        // outside 0..6 throws.
                        int[] spriteIds = new int[7];
                        spriteIds[0] = 194;
                        spriteIds[1] = 94;
                        spriteIds[2] = 114;
                        spriteIds[3] = 99;
                        spriteIds[4] = 109;
                        spriteIds[5] = 105;
                        spriteIds[6] = 119;
                        spriteId = spriteIds[player.camera.value];
                        post = player.layers[1];
                        if (post == null) {
                            fromLayer = false;
                            post = Player.findSprite(spriteId);
                        }
                    } else if (player.camera2.value == 2) {
                        fromLayer = true;
                        spriteId = 174;
                        post = player.layers[9];
                        if (post == null) {
                            fromLayer = false;
                            post = Player.findSprite(174);
                        }
                    } else if (player.camera2.value == 3) {
                        fromLayer = true;
                        spriteId = player.originY == 1 ? 124 : 125;
                        post = player.layers[8];
                        if (post == null) {
                            fromLayer = false;
                            post = Player.findSprite(spriteId);
                        }
                    }

                    // With nothing found, the method moves to state 4 or waits for the looked-up
                    // sprite id.
                    if (post == null) {
                        if (PlayerStatus.currentState != 4) {
                            gotoState(4, -1, -1, -1);
                        } else {
                            setWait(spriteId);
                            queueAction(-1, 1);
                        }
                        return;
                    } else {
                        // Whichever of isFull, isAvailable or isRoot holds first picks the size
                        // and offset tables, each indexed by post.page. If none holds, both values
                        // stay 0 and the check below always passes.
                        int required = 0;
                        int limit = 0;
                        if (post.isFull()) {
                            required = GameCanvas.frameSizeA[post.page] / 2;
                            limit = GameCanvas.frameOffsetX[post.page];
                        } else if (post.isAvailable()) {
                            required = GameCanvas.frameHeights[post.page] / 2;
                            limit = GameCanvas.frameOffsetY[post.page];
                        } else if (post.isRoot()) {
                            required = GameCanvas.frameSizeB[post.page] / 2;
                            limit = GameCanvas.frameOffsetB[post.page];
                        }

                        // Shifting left doubles the halved size, so odd table values lose one: 7 /
                        // 2 = 3, and 3 << 1 = 6. The check compares that doubled size with
                        // Player.getHeight() and the doubled offset with xCursor.
                        if (required << 1 <= Player.getHeight() && limit << 1 <= player.xCursor) {
                            if (PlayerStatus.currentState != 22) {
                                gotoState(22, -2, -1, -1);
                            } else {
                                if (fromLayer) {
                                    Network.getInstance().sendUseItem((int) post.parent.itemId);
                                    InputHandler.refreshView();
                                }

                                // The starting page is recorded so the rounds stop as soon as
                                // post.page changes.
                                int page = post.page;
                                GameCanvas.setState(6, 0, 0);
                                InputHandler.refreshView();
                                GameCanvas.focusPost = post;

                                // Runs at most two rounds, and fewer if the page changes after the
                                // first.
                                for (int round = 0; round < 2 && post.page == page; ++round) {
                                    GameCanvas.pendingPosts = new Post[18];
                                    int count = 0;
                                    int total = 0;
                                    int index = 0;

                                    // Takes cells with item id 26 and type at most 3, clears each
                                    // from cells2 and adds frameSizeA of its type, stopping once
                                    // the total reaches required. If required is 10 and each size
                                    // is 4, three cells are taken, for a total of 12.
                                    while (index < player.cells2.length && total < required) {
                                        Post cell = player.cells2[index];
                                        if (cell != null && cell.parent.itemId == 26 && cell.parent.itemType <= 3) {
                                            player.cells2[index] = null;
                                            GameCanvas.pendingPosts[count++] = cell;
                                            total += GameCanvas.frameSizeA[cell.parent.itemType];
                                        }

                                        ++index;
                                    }

                                    // Resends every three seconds until pendingPosts[0] becomes
                                    // null. This method never clears it after filling it. If no
                                    // cell matched, slot 0 is already null and the request is sent
                                    // once.
                                    do {
                                        Delay.sleep(3000L);
                                        Network.getInstance().sendBatch(post, GameCanvas.pendingPosts);
                                        InputHandler.refreshView();
                                    } while (GameCanvas.pendingPosts[0] != null);
                                }

                                // Focus is cleared before the post is removed. The menu is hidden
                                // only if the page moved past the starting one.
                                GameCanvas.focusPost = null;
                                Network.getInstance().sendRemove(post.kind);
                                if (post.page > page) {
                                    InputHandler.hideMenu();
                                }
                            }
                        } else if (PlayerStatus.currentState != 46) {
                            gotoState(46, -1, -1, -1);
                        } else {
                            setWait(1);
                            queueAction(-1, 1);
                        }
                    }
                }
                break;
            case 13: {
                Post post;
                // Only a layers[1] item on page 0 or 1 qualifies. This branch always uses the
                // frameSizeB and frameOffsetB tables and sends sendUpgrade with false; otherwise
                // it collects cells and rounds the same way as stage 12.
                if ((post = player.layers[1]) != null && post.page < 2) {
                    int required = GameCanvas.frameSizeB[post.page] / 2;
                    int limit = GameCanvas.frameOffsetB[post.page];
                    if (required << 1 <= Player.getHeight() && limit << 1 <= player.xCursor) {
                        if (PlayerStatus.currentState != 22) {
                            gotoState(22, -2, -1, -1);
                        } else {
                            Network.getInstance().sendUseItem((int) post.parent.itemId);
                            InputHandler.refreshView();
                            int page = post.page;
                            GameCanvas.setState(6, 0, 0);
                            InputHandler.refreshView();
                            GameCanvas.focusPost = post;
                            int round = 0;

                            while (round < 2 && post.page == page) {
                                GameCanvas.pendingPosts = new Post[18];
                                int count = 0;
                                int total = 0;
                                int index = 0;

                                while (index < player.cells2.length && total < required) {
                                    Post cell = player.cells2[index];
                                    if (cell != null && cell.parent.itemId == 26 && cell.parent.itemType <= 3) {
                                        player.cells2[index] = null;
                                        GameCanvas.pendingPosts[count++] = cell;
                                        total += GameCanvas.frameSizeA[cell.parent.itemType];
                                    }

                                    ++index;
                                }

                                do {
                                    Delay.sleep(3000L);
                                    Network.getInstance().sendUpgrade(post, GameCanvas.pendingPosts, false);
                                    InputHandler.refreshView();
                                } while (GameCanvas.pendingPosts[0] != null);

                                ++round;
                            }

                            GameCanvas.focusPost = null;
                            Network.getInstance().sendRemove(post.kind);
                        }
                    } else if (PlayerStatus.currentState != 4) {
                        gotoState(4, -1, -1, -1);
                    } else {
                        setWait(1);
                        queueAction(-1, 1);
                    }
                } else if (player.camera2.value == 0) {
                    if (PlayerStatus.currentState != 4) {
                        gotoState(4, -1, -1, -1);
                    } else {
                        setWait(-1);
                        queueAction(-1, 1);
                    }
                } else {
                    // camera2 1 wants state 56, 2 wants state 0, and any other nonzero value wants
                    // state 73.
                    int wantedState;
                    if (player.camera2.value == 1) {
                        wantedState = 56;
                    } else if (player.camera2.value == 2) {
                        wantedState = 0;
                    } else {
                        wantedState = 73;
                    }

                    if (PlayerStatus.currentState != wantedState) {
                        if (PlayerStatus.currentState != target) {
                            super.gotoState(target, -2, -1, -1);
                        } else if (GameCanvas.remaining < 10 && player.xCursor >= 300 * (10 - GameCanvas.remaining)) {
                            GameCanvas.setState(3, 0, 0);
                            Network.getInstance().sendRequest(7, 1, 10 - GameCanvas.remaining);
                            InputHandler.updateView();
                        } else {
                            // Otherwise the next state is set, sent as an action, and the status
                            // is advanced.
                            GameCanvas.setState(nextState, 0, 0);
                            Network.getInstance().sendAction(nextState, 0);
                            PlayerStatus.advance();
                        }
                    } else {
                        // Both checks need counter2 to be positive. They fire when counter2 is
                        // below half of expValue, or when currentMana is below half of mapHeight.
                        if (player.counter2 < player.expValue / 2 && player.counter2 > 0) {
                            player.containsEntry(16);
                        }

                        if (player.currentMana < player.mapHeight / 2 && player.counter2 > 0) {
                            player.containsEntry(17);
                        }

                        // The first playerList entry is treated as the leader. The player moves
                        // toward it when beyond the timing width or depth, and the target x is
                        // capped at boundX - 50 when the leader is at or past boundX. With boundX
                        // 400 and the leader at 420, the target x is 350.
                        if (GameCanvas.playerList.size() > 0) {
                            Player leader = (Player) GameCanvas.playerList.elementAt(0);
                            if (leader != null) {
                                Sprite2 timing = BaseTask.timing;
                                if (MathUtil.abs(player.posX - leader.posX) > timing.fallbackWidth ||
                                        MathUtil.abs(player.posY - leader.posY) > timing.depth) {
                                    int targetX = leader.posX < PlayerStatus.boundX ? leader.posX :
                                            PlayerStatus.boundX - 50;
                                    Player.isWithinRange(targetX, leader.posY);
                                }

                                // Both lists are cleared first, so the selection sent holds only
                                // the leader.
                                BaseTask.candidates.removeAllElements();
                                BaseTask.selected.removeAllElements();
                                BaseTask.selected.addElement(leader);
                                Network.getInstance().sendSelection(BaseTask.candidates, BaseTask.selected, 1);
                                // Walks at most once per timing.duration milliseconds, restarting
                                // the timer and setting the flashing flag before the walk.
                                if (System.currentTimeMillis() - timing.startTime >= timing.duration) {
                                    timing.startTime = System.currentTimeMillis();
                                    timing.flashing = true;
                                    player.walkTo(GameCanvas.coordTable[timing.data.index], 0);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 14: {
                Post book;
                // The book sprite comes from slotX by camera.value and is removed only once count
                // is at least 15.
                if (player.count >= 15 && (book = Player.findSprite(slotX[player.camera.value])) != null) {
                    GameCanvas.showMessage("Học sách kĩ năng");
                    Network.getInstance().sendRemove(book.kind);
                    Delay.sleep(1000L);
                }

                if (player.camera2.value == 0) {
                    if (PlayerStatus.currentState != 29) {
                        gotoState(29, -1, -1, -1);
                    } else {
                        setWait(-1);
                        queueAction(-1, 1);
                    }
                } else if (player.camera2.value == 1) {
                    // Acting requires state 29 and a cursor equal to the idle status. Otherwise
                    // gotoState is called with the current cursor.
                    if (PlayerStatus.currentState != 29 || super.cursor != PlayerStatus.idleStatus) {
                        gotoState(29, super.cursor, -1, -1);
                        return;
                    }

                    // Squared distances avoid a square root. A negative radius gives -1, meaning
                    // no limit. With radius 10 the limit is 100, so a marker at dx 6 and dy 8
                    // (distance 100) is not strictly closer and is skipped.
                    int bestDistance = Codec.radius < 0 ? -1 : Codec.radius * Codec.radius;
                    Marker best = null;

                    for (int index = 0; index < GameCanvas.markers.size(); ++index) {
                        Marker marker = (Marker) GameCanvas.markers.elementAt(index);
                        int dx = Math.abs(marker.baseX - player.posX);
                        int dy = Math.abs(marker.baseY - player.posY);
                        int distance = dx * dx + dy * dy;
                        // A candidate must be inactive and owned by type 212, and the player must
                        // either have more than two sprites or hold type 212.
                        if (!marker.active && marker.owner.type == 212 && (Player.countSprites() > 2 ||
                                Player.containsType(212)) && (bestDistance < 0 || distance < bestDistance)) {
                            best = marker;
                            bestDistance = distance;
                        }
                    }

                    // With no candidate, the cursor steps modulo 30, so 29 becomes 0. The changed
                    // cursor then fails the idle-status check on the next call.
                    if (best == null) {
                        super.cursor = (super.cursor + 1) % 30;
                        return;
                    }

                    Player.isWithinRange(best.posX, best.posY);
                    Network.getInstance().sendSelect(best.id);

                    // polls the input handler up to five times until it reports idle
                    for (int attempt = 0; attempt < 5 && !InputHandler.isIdle(); ++attempt) {
                    }

                    // Marking the marker active keeps later scans from choosing it again.
                    best.active = true;
                } else if (player.camera2.value == 2) {
                    if (PlayerStatus.currentState != 40) {
                        gotoState(40, -1, -1, -1);
                    } else {
                        // Here the action is queued before the wait is set, the reverse of the
                        // order used in the other branches.
                        queueAction(15, 1);
                        setWait(213);
                    }
                }
                break;
            }
            case 15:
                // camera2 0 needs state 8. Any other value moves to target, then sets nextState,
                // hides the menu and resets BaseTask.
                if (player.camera2.value == 0) {
                    if (PlayerStatus.currentState != 8) {
                        gotoState(8, -1, -1, -1);
                    } else {
                        setWait(-1);
                        queueAction(-1, 1);
                    }
                } else if (PlayerStatus.currentState != target) {
                    super.gotoState(target, -2, -1, -1);
                } else {
                    GameCanvas.setState(nextState, 0, 0);
                    InputHandler.hideMenu();
                    BaseTask.reset();
                }
                break;
            case 16: {
                Post book;
                // Same as stage 14, but uses the slotY table and needs count of at least 20.
                if (player.count >= 20 && (book = Player.findSprite(slotY[player.camera.value])) != null) {
                    GameCanvas.showMessage("Học sách kĩ năng");
                    Network.getInstance().sendRemove(book.kind);
                    Delay.sleep(1000L);
                }

                if (player.camera2.value == 0) {
                    if (PlayerStatus.currentState != 8) {
                        gotoState(8, -1, -1, -1);
                    } else {
                        setWait(-1);
                        queueAction(-1, 1);
                    }
                } else if (player.camera2.value == 1) {
                    // camera2 1 maps to state 63 with action 23, and 2 maps to state 47 with
                    // action 24. Other values do nothing.
                    if (PlayerStatus.currentState != 63) {
                        gotoState(63, -1, -1, -1);
                    } else {
                        setWait(-1);
                        queueAction(23, 1);
                    }
                } else if (player.camera2.value == 2) {
                    if (PlayerStatus.currentState != 47) {
                        gotoState(47, -1, -1, -1);
                    } else {
                        setWait(-1);
                        queueAction(24, 1);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Fills all six tables with seven entries each, indexed 0 to 6. Index 0, the slot stage 9
     * rejects, holds 0 or -1. Each call assigns fresh arrays, replacing the previous ones.
     */
    public static void cinitclone() {
        int[] checkStates = new int[7];
        checkStates[0] = 0;
        checkStates[1] = 1;
        checkStates[2] = 1;
        checkStates[3] = 72;
        checkStates[4] = 72;
        checkStates[5] = 27;
        checkStates[6] = 27;
        slotCheckStates = checkStates;
        int[] waitMs = new int[7];
        waitMs[0] = 0;
        waitMs[1] = 9;
        waitMs[2] = 9;
        waitMs[3] = 10;
        waitMs[4] = 10;
        waitMs[5] = 11;
        waitMs[6] = 11;
        slotWaitMs = waitMs;
        int[] waitMsg = new int[7];
        waitMsg[0] = 0;
        waitMsg[1] = 0;
        waitMsg[2] = 1;
        waitMsg[3] = 0;
        waitMsg[4] = 1;
        waitMsg[5] = 0;
        waitMsg[6] = 1;
        slotWaitMsg = waitMsg;
        int[] spritesW = new int[7];
        spritesW[0] = 0;
        spritesW[1] = 94;
        spritesW[2] = 114;
        spritesW[3] = 99;
        spritesW[4] = 109;
        spritesW[5] = 105;
        spritesW[6] = 119;
        slotW = spritesW;
        int[] spritesZ = new int[7];
        spritesZ[0] = -1;
        spritesZ[1] = 40;
        spritesZ[2] = 49;
        spritesZ[3] = 58;
        spritesZ[4] = 67;
        spritesZ[5] = 76;
        spritesZ[6] = 85;
        slotZ = spritesZ;
        int[] spritesX = new int[7];
        spritesX[0] = -1;
        spritesX[1] = 41;
        spritesX[2] = 50;
        spritesX[3] = 59;
        spritesX[4] = 68;
        spritesX[5] = 77;
        spritesX[6] = 86;
        slotX = spritesX;
        int[] spritesY = new int[7];
        spritesY[0] = -1;
        spritesY[1] = 42;
        spritesY[2] = 51;
        spritesY[3] = 60;
        spritesY[4] = 69;
        spritesY[5] = 78;
        spritesY[6] = 87;
        slotY = spritesY;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isGreaterThan(int left, int right) {
        return left > right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * Returns -1, 0 or 1 from a plain comparison, which avoids the overflow that subtracting longs
     * could cause. For example, (3, 5) gives -1 and (5, 5) gives 0.
     */
    private static int compareLong(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    public static void clears() {
    }

}
