/*
 * Drives an automated quest run through stages 9 to 16, handing earlier stages to the superclass.
 * handleState is meant to be called repeatedly: each call reads the stage from player.halfHeight
 * and a sub-choice from player.input.code. It then usually records a step and status once
 * GameState.phase equals a target value, or otherwise calls sendAction with that target and
 * returns. Lookup tables are filled once in the static initializer from the constants array, and
 * the slot set by the constructor picks the table row that stage 9 uses. The longer stages block
 * the calling thread with Delay.sleep while Controller sells, discards, links or combines items.
 */
package app.game;

public class AutoTask extends AutoQuestTask {

    // Numeric values used by the quest steps below.
    private static int[] constants = new int[65];

    public static void clear() {}
    /**
     * Row index into the seven-entry tables, set once by the constructor; stage 9 logs out when it
     * is 0 and would throw ArrayIndexOutOfBoundsException outside 0..6.
     */
    private int slot;
    /**
     * The seven-entry tables are indexed by slot in stage 9 and by player.weapon.id in stages 14
     * and 16. targetSlots, slotKinds and slotCounts pair rows 1-2, 3-4 and 5-6: each pair shares a
     * target phase and kind, and the count is 0 for the odd row and 1 for the even one.
     */
    private static int[] targetSlots = new int[7];
    private static int[] keyTableD = new int[7];
    private static int[] keyTableE = new int[7];
    /**
     * Rows of keyTableF and keyTableG are looked up with findSlot in stages 14 and 16; row 0 holds
     * -1 here, as it does in keyTableE.
     */
    private static int[] keyTableF = new int[7];
    private static int[] keyTableG = new int[7];
    private static int[] slotKinds = new int[7];
    private static int[] slotCounts = new int[7];

    static {
        // Static initializers run in textual order, so this block sees every array above already
        // allocated; moved above them, it would either meet a null constants array or have its
        // filled tables replaced by fresh zeroed ones.
        Static.regClass(54);
        initTables();
    }


    /**
     * Must run before anything reads constants; initTables calls it first because every table is
     * built from these entries.
     */
    private static void initConstants() {
        constants[0] = 20;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = 9;
        constants[4] = 28;
        constants[5] = -1;
        constants[6] = -2;
        constants[7] = 5;
        constants[8] = 22;
        constants[9] = 27;
        constants[10] = 4;
        constants[11] = 10;
        constants[12] = 16;
        constants[13] = 17;
        constants[14] = 23;
        constants[15] = 6;
        constants[16] = 2;
        constants[17] = 46;
        constants[18] = 7;
        constants[19] = 13;
        constants[20] = 15;
        constants[21] = 3;
        constants[22] = 194;
        constants[23] = 94;
        constants[24] = 114;
        constants[25] = 99;
        constants[26] = 109;
        constants[27] = 105;
        constants[28] = 119;
        constants[29] = 174;
        constants[30] = 124;
        constants[31] = 125;
        constants[32] = 8;
        constants[33] = 18;
        constants[34] = 26;
        constants[35] = 56;
        constants[36] = 73;
        constants[37] = 300;
        constants[38] = 50;
        constants[39] = 29;
        constants[40] = 212;
        constants[41] = 30;
        constants[42] = 40;
        constants[43] = 213;
        constants[44] = 63;
        constants[45] = 47;
        constants[46] = 24;
        constants[47] = 72;
        constants[48] = 11;
        constants[49] = 49;
        constants[50] = 58;
        constants[51] = 67;
        constants[52] = 76;
        constants[53] = 85;
        constants[54] = 41;
        constants[55] = 59;
        constants[56] = 68;
        constants[57] = 77;
        constants[58] = 86;
        constants[59] = 42;
        constants[60] = 51;
        constants[61] = 60;
        constants[62] = 69;
        constants[63] = 78;
        constants[64] = 87;
    }

    /**
     * aa and bb matter only in stages 13 and 15: aa is the phase the task returns to before that
     * stage's own work, and bb is the value then passed to World.setMode, and in stage 13 also to
     * jump.
     */
    public void handleState(Player player, byte aa, byte bb) {
        int yy;
        Post pp;
        Player pl;
        World world;
        int min;
        int cc;
        // constants[3] is 9, so stages below 9 go to the superclass; a stage above 16 matches no
        // case and the call does nothing.
        if (isLess(player.halfHeight, constants[3])) {
            super.handleState(player, aa, bb);
            return;
        }
        switch (player.halfHeight) {
            case 9: {
                // With a non-zero weapon id the item work is skipped; the task only heads for
                // phase 28 and, once there, records step -1 and status -1.
                if (isNonZero(player.weapon.id)) {
                    if (isEqual(GameState.phase, constants[4])) {
                        setStep(constants[5]);
                        setStatus(constants[5], constants[1]);
                    } else {
                        sendAction(constants[4], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                // Slot 0 has no usable row, so the run ends with a notice and a logout instead of
                // indexing the tables.
                if (isZero(slot)) {
                    World.notice("Hãy vào lớp!");
                    Account.logout();
                    return;
                }
                int phase = targetSlots[slot];
                // Until GameState.phase equals the slot's target, the call hands the target to
                // sendAction with -2 as its second argument and returns, so the item steps below
                // only run on a later call.
                if (isNotEqual(GameState.phase, phase)) {
                    sendAction(phase, constants[6], constants[5], constants[5]);
                    return;
                }
                World.setMode(constants[7], constants[1], constants[2]);
                int ii = constants[2];
                // Discards every slot item whose header code is 22 or 27; the negated first test
                // is true exactly when the code equals 22.
                while (isLess(ii, player.slots.length)) {
                    if (isNotNull(pp = player.slots[ii])) {
                        if (!isNotEqual(pp.header.code, constants[8]) || isEqual(pp.header.code, constants[9])) {
                            Controller.instance().discard(pp.rank);
                        }
                    }
                    ii++;
                }

                Delay.sleep(1000);
                if (isNotNull(pp = player.inventoryBoxes[constants[1]])) {
                    Controller.instance().sell((short) (pp.header.code));
                    Screen2.redraw();
                }

                // Sets the mode from the slot's kind and count, then polls once a second with no
                // limit until findSlot returns the keyTableD item. For slot 3 the mode gets kind
                // 10 and count 0, and the wait is for key 99.
                World.setMode(slotKinds[slot], constants[1], slotCounts[slot]);
                do {
                    Delay.sleep(1000);
                } while (!isNotNull(Player.findSlot(keyTableD[slot])));

                // The keyTableE item is discarded before the keyTableD one; each discard is
                // skipped when findSlot returns null.
                if (isNotNull(pp = Player.findSlot(keyTableE[slot]))) {
                    Controller.instance().discard(pp.rank);
                }

                if (isNotNull(pp = Player.findSlot(keyTableD[slot]))) {
                    Controller.instance().discard(pp.rank);
                }

                Delay.sleep(1000);
                World.setMode(constants[10], constants[2], constants[2]);
                int jj = constants[2];
                while (isLess(jj, player.slots.length)) {
                    if (isNotNull(pp = player.slots[jj])) {
                        // Links each slot item to itself when its header code is below 10, equals
                        // 16 or 17, or its tier is 23; the double negations reduce to those four
                        // tests.
                        if (!isGreaterOrEqual(pp.header.code, constants[11]) || !isNotEqual(pp.header.code, constants[12]) || !isNotEqual(pp.header.code, constants[13]) || isEqual(pp.header.tier, constants[14])) {
                            Controller.instance().link(pp.rank, pp.rank);
                        }
                    }
                    jj++;
                }
                // Runs once after the scan and returns without setting step or status.
                Controller.instance().close();
                Screen2.hide();
                return;
            }
            // Stages 10 and 16 only route: input codes 0, 1 and 2 each name a target phase and a
            // status, and any other code does nothing. In stage 10, code 0 means phase 28 with
            // status 5, code 1 phase 4 with status 6, and code 2 phase 46 with status 7.
            case 10:
                if (isZero(player.input.code)) {
                    if (isEqual(GameState.phase, constants[4])) {
                        setStep(constants[5]);
                        setStatus(constants[7], constants[1]);
                    } else {
                        sendAction(constants[4], constants[5], constants[5], constants[5]);
                    }
                } else if (isEqual(player.input.code, constants[1])) {
                    if (isEqual(GameState.phase, constants[10])) {
                        setStep(constants[5]);
                        setStatus(constants[15], constants[1]);
                    } else {
                        sendAction(constants[10], constants[5], constants[5], constants[5]);
                    }
                } else if (isEqual(player.input.code, constants[16])) {
                    if (isEqual(GameState.phase, constants[17])) {
                        setStep(constants[5]);
                        setStatus(constants[18], constants[1]);
                    } else {
                        sendAction(constants[17], constants[5], constants[5], constants[5]);
                    }
                }
                break;
            case 11:
                if (isZero(player.input.code)) {
                    if (isEqual(GameState.phase, constants[4])) {
                        setStep(constants[5]);
                        setStatus(constants[5], constants[1]);
                    } else {
                        sendAction(constants[4], constants[5], constants[5], constants[5]);
                    }
                } else if (isEqual(player.input.code, constants[1])) {
                    // Passes each non-null player's caption to the controller before looking up
                    // player 13 with World.findPlayer.
                    for (min = constants[2]; isLess(min, World.players.size()); min++) {
                        if (isNotNull(pl = (Player) World.players.elementAt(min))) {
                            Controller.instance().notifyCaption(pl.caption);
                        }
                    }
                    yy = super.selectedIndex;
                    world = World.getMap();
                    // Acts only when that player exists and its state is not 15; otherwise
                    // selectedIndex falls back to GameState.returnState.
                    if (isNotNull(pl = World.findPlayer(constants[19])) && isNotEqual(pl.state, constants[20])) {
                        // Moves next to the player only when either axis is more than 22 away; the
                        // negated first test is true exactly when the x gap exceeds 22.
                        if (!isLessOrEqual(Math.abs(pl.posX - Player.getInstance().posX), constants[8]) || isGreater(Math.abs(pl.posY - Player.getInstance().posY), constants[8])) {
                            Player.moveTo(pl.posX, pl.posY);
                        }
                        Controller.instance().refresh();
                        Screen2.flush();
                        int choice = constants[5];
                        // Brings the previous selection into range: a negative index becomes the
                        // last entry and one past the end becomes 0. An empty world.cycle makes
                        // the modulo below throw ArithmeticException.
                        if (isNegative(yy)) {
                            yy = world.cycle.length - 1;
                        } else if (isGreaterOrEqual(yy, world.cycle.length)) {
                            yy = constants[2];
                        }
                        // Scans every other entry once, starting after yy and wrapping round, and
                        // keeps the largest value below 20. Because max starts at 0 and the test
                        // is strict, zero and negative values are never picked, and ties keep the
                        // first entry scanned. For cycle [5, 19, 25, 12] with yy = 1, it rejects
                        // 25, takes 12, then skips 5, so choice is 3. Entry yy is never examined.
                        // If nothing qualifies, choice stays -1 and is still passed to choose.
                        int max = constants[2];
                        int jj = (yy + 1) % world.cycle.length;
                        while (isNotEqual(jj, yy)) {
                            if (isLess(world.cycle[jj], constants[0]) && isGreater(world.cycle[jj], max)) {
                                choice = jj;
                                max = world.cycle[jj];
                            }
                            jj = (jj + 1) % world.cycle.length;
                        }
                        // Storing the choice means the next call starts after it and cannot pick
                        // the same entry again straight away.
                        super.selectedIndex = choice;
                        Controller.instance().choose(choice, constants[5]);
                        GameState.advance();
                        Delay.sleep(100);
                    } else {
                        super.selectedIndex = GameState.returnState;
                    }
                }
                break;
            case 12:
                if (isZero(player.input.code)) {
                    if (isEqual(GameState.phase, constants[21])) {
                        setStep(constants[5]);
                        setStatus(constants[5], constants[1]);
                    } else {
                        sendAction(constants[21], constants[5], constants[5], constants[5]);
                    }
                } else {
                    // Input codes 1, 2 and 3 each use the item in a fixed inventory box (1, 9 or
                    // 8) with buyFrame 1, or else whatever findSlot returns for a key, with
                    // buyFrame 0. Any other code leaves pp null and phase -1.
                    int buyFrame = constants[2];
                    int phase = constants[5];
                    pp = null;
                    if (isEqual(player.input.code, constants[1])) {
                        buyFrame = constants[1];
                        // Seven-entry map from weapon id to key: entries 1 to 6 equal keyTableD
                        // rows 1 to 6 and entry 0 is 194. A weapon id outside 0..6 throws
                        // ArrayIndexOutOfBoundsException.
                        int[] map = new int[constants[18]];
                        map[constants[2]] = constants[22];
                        map[constants[1]] = constants[23];
                        map[constants[16]] = constants[24];
                        map[constants[21]] = constants[25];
                        map[constants[10]] = constants[26];
                        map[constants[7]] = constants[27];
                        map[constants[15]] = constants[28];
                        phase = map[player.weapon.id];
                        if (isNull(pp = player.inventoryBoxes[constants[1]])) {
                            buyFrame = constants[2];
                            pp = Player.findSlot(phase);
                        }
                    } else if (isEqual(player.input.code, constants[16])) {
                        buyFrame = constants[1];
                        phase = constants[29];
                        if (isNull(pp = player.inventoryBoxes[constants[3]])) {
                            buyFrame = constants[2];
                            pp = Player.findSlot(constants[29]);
                        }
                    } else if (isEqual(player.input.code, constants[21])) {
                        buyFrame = constants[1];
                        // Code 3 keys on the cell row: row 1 uses 124 and any other row uses 125.
                        if (isEqual(player.cellRow, constants[1])) {
                            phase = constants[30];
                        } else {
                            phase = constants[31];
                        }
                        if (isNull(pp = player.inventoryBoxes[constants[32]])) {
                            buyFrame = constants[2];
                            pp = Player.findSlot(phase);
                        }
                    }
                    // With no item found, the task heads for phase 4 and records the wanted key as
                    // its step.
                    if (isNull(pp)) {
                        if (isEqual(GameState.phase, constants[10])) {
                            setStep(phase);
                            setStatus(constants[5], constants[1]);
                        } else {
                            sendAction(constants[10], constants[5], constants[5], constants[5]);
                        }
                        return;
                    }
                    // Picks batch and width from one of three table pairs, chosen by the first of
                    // isEligible, isReadOnly and isSingle that holds; batch is half the matching
                    // cost, width or height entry. If none holds, both stay 0.
                    int batch = constants[2];
                    int width = constants[2];
                    if (isNonZero(pp.isEligible() ? 1 : 0)) {
                        batch = World.costTable[pp.kind] / constants[16];
                        width = World.offsetTable[pp.kind];
                    } else if (isNonZero(pp.isReadOnly() ? 1 : 0)) {
                        batch = World.widthTable[pp.kind] / constants[16];
                        width = World.yTable[pp.kind];
                    } else if (isNonZero(pp.isSingle() ? 1 : 0)) {
                        batch = World.heightTable[pp.kind] / constants[16];
                        width = World.xTable[pp.kind];
                    }
                    // The left shift doubles both values. With a cost entry of 41, batch is 20
                    // after integer division, and the weight sum must be at least 40. Failing the
                    // weight or the cursorX test sends the task to phase 46 with step 1.
                    if (!isLessOrEqual(batch << constants[1], Player.sumWeights()) || isGreater(width << constants[1], player.cursorX)) {
                        if (isEqual(GameState.phase, constants[17])) {
                            setStep(constants[1]);
                            setStatus(constants[5], constants[1]);
                        } else {
                            sendAction(constants[17], constants[5], constants[5], constants[5]);
                        }
                        return;
                    }
                    // Work only starts in phase 22, which is reached the same way as the slot
                    // target in stage 9.
                    if (isNotEqual(GameState.phase, constants[8])) {
                        sendAction(constants[8], constants[6], constants[5], constants[5]);
                        return;
                    }
                    // Only an item taken from an inventory box is dropped first; an item found
                    // through findSlot is used where it is.
                    if (isNonZero(buyFrame)) {
                        Controller.instance().drop((int) (pp.header.code));
                        Screen2.redraw();
                    }
                    // kind is captured so that the loop can stop once a combine changes the item's
                    // kind; at most two rounds run.
                    int kind = pp.kind;
                    World.setMode(constants[15], constants[2], constants[2]);
                    Screen2.redraw();
                    World.focus = pp;
                    for (min = constants[2]; isLess(min, constants[16]) && isEqual(pp.kind, kind); min++) {
                        World.selection = new Post[constants[33]];
                        cc = constants[2];
                        int tally = constants[2];
                        int jj = constants[2];
                        // Moves qualifying parts (header code 26, tier 3 or less) out of
                        // player.slots into a fresh 18-entry World.selection, adding
                        // costTable[tier] for each part until the total reaches batch. The total
                        // can overshoot: with batch 5 and two parts costing 3 each, both parts are
                        // taken and tally ends at 6.
                        while (isLess(jj, player.slots.length) && isLess(tally, batch)) {
                            Post part;
                            if (isNotNull(part = player.slots[jj]) && isEqual(part.header.code, constants[34]) && isLessOrEqual(part.header.tier, constants[21])) {
                                player.slots[jj] = null;
                                World.selection[cc++] = part;
                                tally += World.costTable[part.header.tier];
                            }
                            jj++;
                        }

                        // Retries every three seconds until the first selection entry is null, so
                        // the loop ends only when the controller clears it. Being a do-while, it
                        // makes at least one attempt even when no part was gathered.
                        do {
                            Delay.sleep(3000);
                            Controller.instance().combine(pp, World.selection);
                            Screen2.redraw();
                        } while (!isNull(World.selection[constants[2]]));
                    }

                    // Focus is cleared and the item discarded whatever happened; the screen is
                    // cleared only when the kind went up.
                    World.focus = null;
                    Controller.instance().discard(pp.rank);
                    if (isGreater(pp.kind, kind)) {
                        Screen2.clear();
                    }
                    return;
                }
                break;

            case 13:
                // An item of kind 0 or 1 in inventory box 1 is upgraded as in stage 12, with
                // capacity and lift taken from the height and x tables and combineAt given false.
                // An item of kind 2 or more, or an empty box, falls through to the routing below.
                if (isNotNull(pp = player.inventoryBoxes[constants[1]])) {
                    if (isLess(pp.kind, constants[16])) {
                        int capacity = World.heightTable[pp.kind] / constants[16];
                        int lift = World.xTable[pp.kind];
                        // Failing either doubled check sends the task to phase 4 with step 1,
                        // where the matching failure in stage 12 goes to phase 46.
                        if (!isLessOrEqual(capacity << constants[1], Player.sumWeights()) || !isLessOrEqual(lift << constants[1], player.cursorX)) {
                            if (isEqual(GameState.phase, constants[10])) {
                                setStep(constants[1]);
                                setStatus(constants[5], constants[1]);
                            } else {
                                sendAction(constants[10], constants[5], constants[5], constants[5]);
                            }
                            return;
                        }
                        if (isNotEqual(GameState.phase, constants[8])) {
                            sendAction(constants[8], constants[6], constants[5], constants[5]);
                            return;
                        }
                        Controller.instance().drop((int) (pp.header.code));
                        Screen2.redraw();
                        int kind = pp.kind;
                        World.setMode(constants[15], constants[2], constants[2]);
                        Screen2.redraw();
                        World.focus = pp;
                        for (min = constants[2]; isLess(min, constants[16]) && isEqual(pp.kind, kind); min++) {
                            World.selection = new Post[constants[33]];
                            int mm = constants[2];
                            int energy = constants[2];
                            cc = constants[2];
                            while (isLess(cc, player.slots.length) && isLess(energy, capacity)) {
                                Post part;
                                if (isNotNull(part = player.slots[cc]) && isEqual(part.header.code, constants[34]) && isLessOrEqual(part.header.tier, constants[21])) {
                                    player.slots[cc] = null;
                                    World.selection[mm++] = part;
                                    energy += World.costTable[part.header.tier];
                                }
                                cc++;
                            }

                            do {
                                Delay.sleep(3000);
                                Controller.instance().combineAt(pp, World.selection, constants[2] != 0);
                                Screen2.redraw();
                            } while (!isNull(World.selection[constants[2]]));
                        }

                        World.focus = null;
                        Controller.instance().discard(pp.rank);
                        return;
                    }
                }
                if (isZero(player.input.code)) {
                    if (isEqual(GameState.phase, constants[10])) {
                        setStep(constants[5]);
                        setStatus(constants[5], constants[1]);
                    } else {
                        sendAction(constants[10], constants[5], constants[5], constants[5]);
                    }
                    return;
                }
                // goal is 56 for code 1, 0 for code 2 and 73 for any other non-zero code.
                if (isEqual(player.input.code, constants[1])) {
                    cc = constants[35];
                } else if (isEqual(player.input.code, constants[16])) {
                    cc = constants[2];
                } else {
                    cc = constants[36];
                }
                int goal = cc;

                if (isNotEqual(GameState.phase, goal)) {
                    // Away from the goal, the task first returns to phase aa; from there it either
                    // jumps to bb or pays for the missing turns.
                    if (isNotEqual(GameState.phase, aa)) {
                        super.sendAction(aa, constants[6], constants[5], constants[5]);
                        return;
                    }
                    // Transfer happens only when fewer than 10 turns have passed and cursorX
                    // covers 300 per missing turn. With turnCount 7, delta is 3 and cursorX must
                    // be at least 900; at 800 the task instead sets mode bb, jumps there and
                    // advances. From turnCount 10 upward it always jumps.
                    if (!isLess(World.turnCount, constants[11]) || !isGreaterOrEqual(player.cursorX, constants[37] * (constants[11] - World.turnCount))) {
                        World.setMode(bb, constants[2], constants[2]);
                        Controller.instance().jump(bb, constants[2]);
                        GameState.advance();
                        return;
                    }
                    World.setMode(constants[21], constants[2], constants[2]);
                    int delta = constants[11] - World.turnCount;
                    Controller.instance().transfer(constants[18], constants[1], delta);
                    Screen2.reset();
                    return;
                }
                // At the goal, item 16 is removed when baseX2 is positive and below half the
                // experience value. Item 17 is removed when baseY3 is below half of footHeight,
                // also only when baseX2 is positive.
                if (!isLess(player.baseX2, player.experience / constants[16]) || !isPositive(player.baseX2)) {
                } else {
                    player.removeItemById(constants[12]);
                }

                if (!isLess(player.baseY3, player.footHeight / constants[16]) || !isPositive(player.baseX2)) {
                } else {
                    player.removeItemById(constants[13]);
                }

                Player tracked;
                // Follows the first player in the list, moving only when the x gap exceeds
                // unit.curValue or the y gap exceeds unit.maxValue. The x target is held at limitX
                // - 50 when the tracked x is at or past limitX. An empty list or a null first
                // entry returns with nothing done.
                if (isPositive(World.players.size()) && isNotNull(tracked = (Player) World.players.elementAt(constants[2]))) {
                    Unit unit = AutoTask2.unit;
                    if (!isLessOrEqual(MathUtil.abs(player.posX - tracked.posX), unit.curValue) || isGreater(MathUtil.abs(player.posY - tracked.posY), unit.maxValue)) {
                        int destX = !isLess(tracked.posX, GameState.limitX)
                                ? GameState.limitX - constants[38]
                                : tracked.posX;
                        int destY = tracked.posY;
                        Player.moveTo(destX, destY);
                    }
                    // Both vectors are emptied and targets refilled with the tracked player alone,
                    // so each call sends a group with one target.
                    AutoTask2.path.removeAllElements();
                    AutoTask2.targets.removeAllElements();
                    AutoTask2.targets.addElement(tracked);
                    Controller.instance().sendGroup(AutoTask2.path, AutoTask2.targets, constants[1]);
                    // A non-negative compareLong result means at least unit.duration milliseconds
                    // have passed; the timer then restarts, flash is set and the view scrolls to
                    // the unit's sprite.
                    long elapsed = System.currentTimeMillis() - unit.startTime;
                    if (isNonNegative(compareLong(elapsed, unit.duration))) {
                        unit.startTime = System.currentTimeMillis();
                        unit.flash = constants[1] != 0;
                        Drawable step = World.spriteTable[unit.info.spriteIndex];
                        player.scrollTo(step, constants[2]);
                    }
                    return;
                }
                return;
            case 14:
                // From count 15 on, the weapon's keyTableF item is discarded with a notice and a
                // one-second pause on every call where findSlot still returns it; stage 16 does
                // the same with keyTableG from count 20.
                if (isGreaterOrEqual(player.count, constants[20])) {
                    if (isNotNull(pp = Player.findSlot(keyTableF[player.weapon.id]))) {
                        World.notice("Học sách kĩ năng");
                        Controller.instance().discard(pp.rank);
                        Delay.sleep(1000);
                    }
                }
                if (isZero(player.input.code)) {
                    if (isEqual(GameState.phase, constants[39])) {
                        setStep(constants[5]);
                        setStatus(constants[5], constants[1]);
                    } else {
                        sendAction(constants[39], constants[5], constants[5], constants[5]);
                    }
                } else if (isEqual(player.input.code, constants[1])) {
                    // The projectile search runs only in phase 29 with selectedIndex equal to
                    // GameState.returnState; otherwise sendAction receives phase 29 and the
                    // current selectedIndex.
                    if (isEqual(GameState.phase, constants[39]) && isEqual(super.selectedIndex, GameState.returnState)) {
                        // span is the squared search radius, or -1 when Account.range is negative,
                        // meaning no limit.
                        min = isNegative(Account.range) ? constants[5] : Account.range * Account.range;
                        int span = min;
                        Particle searchX = null;
                        for (min = constants[2]; isLess(min, World.projectiles.size()); min++) {
                            Particle orb = (Particle) World.projectiles.elementAt(min);
                            int dxx = Math.abs(orb.startX - player.posX);
                            int dyy = Math.abs(orb.startY - player.posY);
                            cc = dxx * dxx + dyy * dyy;
                            if (isZero(orb.active ? 1 : 0)) {
                                if (isEqual(orb.template.level, constants[40])) {
                                    if (!isLessOrEqual(Player.countActiveSlots(), constants[16]) || isNonZero(Player.containsType(constants[40]) ? 1 : 0)) {
                                        // Keeps the nearest inactive projectile whose template
                                        // level is 212, as long as more than two slots are active
                                        // or the player already holds type 212. With no limit, the
                                        // first candidate is taken and later ones must be strictly
                                        // closer. With range 10, span is 100: an offset of (6, 8)
                                        // gives 100 and is rejected, while (6, 7) gives 85 and is
                                        // accepted.
                                        if (!isNonNegative(span) || isLess(cc, span)) {
                                            span = cc;
                                            searchX = orb;
                                        }
                                    }
                                }
                            }
                        }

                        if (isNull(searchX)) {
                            // With no candidate, selectedIndex moves on by one, wrapping at 30,
                            // and the call returns.
                            super.selectedIndex = (super.selectedIndex + constants[1]) % constants[41];
                            return;
                        }
                        // The chosen projectile is visited at its x and end y, and its kind is
                        // cast.
                        Player.moveTo(searchX.x, searchX.endY);
                        Controller.instance().cast(searchX.kind);
                        // poll a few times until the screen reports busy
                        for (int j = constants[2]; isLess(j, constants[7]) && isZero(Screen2.isBusy() ? 1 : 0); j++) {
                        }

                        // The poll above checks Screen2.isBusy at most five times without
                        // sleeping. The projectile is marked active whether or not busy was seen,
                        // so later searches skip it.
                        searchX.active = constants[1] != 0;
                    } else {
                        sendAction(constants[39], super.selectedIndex, constants[5], constants[5]);
                    }
                } else if (isEqual(player.input.code, constants[16])) {
                    // Code 2 sets status 15 before step 213, the reverse of the order used in the
                    // other branches.
                    if (isEqual(GameState.phase, constants[42])) {
                        setStatus(constants[20], constants[1]);
                        setStep(constants[43]);
                    } else {
                        sendAction(constants[42], constants[5], constants[5], constants[5]);
                    }
                }
                break;
            case 15:
                if (isZero(player.input.code)) {
                    if (isEqual(GameState.phase, constants[32])) {
                        setStep(constants[5]);
                        setStatus(constants[5], constants[1]);
                    } else {
                        sendAction(constants[32], constants[5], constants[5], constants[5]);
                    }
                } else {
                    // Stage 15 ends the run: once back in phase aa, it sets mode bb, clears the
                    // screen and stops AutoTask2.
                    if (isNotEqual(GameState.phase, aa)) {
                        super.sendAction(aa, constants[6], constants[5], constants[5]);
                        return;
                    }
                    World.setMode(bb, constants[2], constants[2]);
                    Screen2.clear();
                    AutoTask2.stop();
                }
                break;
            case 16:
                if (isGreaterOrEqual(player.count, constants[0])) {
                    if (isNotNull(pp = Player.findSlot(keyTableG[player.weapon.id]))) {
                        World.notice("Học sách kĩ năng");
                        Controller.instance().discard(pp.rank);
                        Delay.sleep(1000);
                    }
                }

                // Code 0 means phase 8 with status -1, code 1 phase 63 with status 23, and code 2
                // phase 47 with status 24.
                if (isZero(player.input.code)) {
                    if (isEqual(GameState.phase, constants[32])) {
                        setStep(constants[5]);
                        setStatus(constants[5], constants[1]);
                    } else {
                        sendAction(constants[32], constants[5], constants[5], constants[5]);
                    }
                } else if (isEqual(player.input.code, constants[1])) {
                    if (isEqual(GameState.phase, constants[44])) {
                        setStep(constants[5]);
                        setStatus(constants[14], constants[1]);
                    } else {
                        sendAction(constants[44], constants[5], constants[5], constants[5]);
                    }
                } else if (isEqual(player.input.code, constants[16])) {
                    if (isEqual(GameState.phase, constants[45])) {
                        setStep(constants[5]);
                        setStatus(constants[46], constants[1]);
                    } else {
                        sendAction(constants[45], constants[5], constants[5], constants[5]);
                    }
                }
                break;
        }
    }

    /**
     * True from count 20 upward, the same threshold stage 16 uses for its keyTableG item.
     */
    public boolean isReady(Player player) {
        if (isGreaterOrEqual(player.count, constants[0])) {
            return constants[1] != 0;
        }
        return constants[2] != 0;
    }

    
    /**
     * super.reset() runs before slot is stored; dd selects the table row for stage 9, where 0
     * means logout.
     */
    public AutoTask(int dd) {
        super.reset();
        slot = dd;
    }

    public String toString() {
        return "Auto Nhiệm Vụ 20";
    }

    /**
     * Builds every table from constants, both the indices and the values, so initConstants runs
     * first. For example, targetSlots[3] becomes 72 and keyTableD[1] becomes 94.
     */
    public static void initTables() {
        initConstants();
        targetSlots[constants[2]] = constants[2];
        targetSlots[constants[1]] = constants[1];
        targetSlots[constants[16]] = constants[1];
        targetSlots[constants[21]] = constants[47];
        targetSlots[constants[10]] = constants[47];
        targetSlots[constants[7]] = constants[9];
        targetSlots[constants[15]] = constants[9];
        slotKinds[constants[2]] = constants[2];
        slotKinds[constants[1]] = constants[3];
        slotKinds[constants[16]] = constants[3];
        slotKinds[constants[21]] = constants[11];
        slotKinds[constants[10]] = constants[11];
        slotKinds[constants[7]] = constants[48];
        slotKinds[constants[15]] = constants[48];
        slotCounts[constants[2]] = constants[2];
        slotCounts[constants[1]] = constants[2];
        slotCounts[constants[16]] = constants[1];
        slotCounts[constants[21]] = constants[2];
        slotCounts[constants[10]] = constants[1];
        slotCounts[constants[7]] = constants[2];
        slotCounts[constants[15]] = constants[1];
        keyTableD[constants[2]] = constants[2];
        keyTableD[constants[1]] = constants[23];
        keyTableD[constants[16]] = constants[24];
        keyTableD[constants[21]] = constants[25];
        keyTableD[constants[10]] = constants[26];
        keyTableD[constants[7]] = constants[27];
        keyTableD[constants[15]] = constants[28];
        keyTableE[constants[2]] = constants[5];
        keyTableE[constants[1]] = constants[42];
        keyTableE[constants[16]] = constants[49];
        keyTableE[constants[21]] = constants[50];
        keyTableE[constants[10]] = constants[51];
        keyTableE[constants[7]] = constants[52];
        keyTableE[constants[15]] = constants[53];
        keyTableF[constants[2]] = constants[5];
        keyTableF[constants[1]] = constants[54];
        keyTableF[constants[16]] = constants[38];
        keyTableF[constants[21]] = constants[55];
        keyTableF[constants[10]] = constants[56];
        keyTableF[constants[7]] = constants[57];
        keyTableF[constants[15]] = constants[58];
        keyTableG[constants[2]] = constants[5];
        keyTableG[constants[1]] = constants[59];
        keyTableG[constants[16]] = constants[60];
        keyTableG[constants[21]] = constants[61];
        keyTableG[constants[10]] = constants[62];
        keyTableG[constants[7]] = constants[63];
        keyTableG[constants[15]] = constants[64];
    }
    /**
     * The helpers below each wrap one primitive comparison or null check, so a negated call such
     * as !isNotEqual is a plain equality test.
     */
    private static boolean isLess(int n1, int n2) {
        return n1 < n2;
    }
    private static boolean isNull(Object objectNullable) {
        return objectNullable == null;
    }
    private static boolean isPositive(int n) {
        return n > 0;
    }
    private static boolean isNegative(int n) {
        return n < 0;
    }
    /**
     * Three-way comparison returning -1, 0 or 1; only its sign is used, in the unit timer test in
     * stage 13.
     */
    private static int compareLong(long n1, long n2) {
        return n1 < n2 ? -1 : (n1 == n2 ? 0 : 1);
    }
    private static boolean isNotNull(Object objectNullable) {
        return objectNullable != null;
    }
    private static boolean isEqual(int n1, int n2) {
        return n1 == n2;
    }
    private static boolean isLessOrEqual(int n1, int n2) {
        return n1 <= n2;
    }
    private static boolean isGreaterOrEqual(int n1, int n2) {
        return n1 >= n2;
    }
    private static boolean isNotEqual(int n1, int n2) {
        return n1 != n2;
    }
    private static boolean isZero(int n) {
        return n == 0;
    }
    private static boolean isGreater(int n1, int n2) {
        return n1 > n2;
    }
    private static boolean isNonNegative(int n) {
        return n >= 0;
    }
    private static boolean isNonZero(int n) {
        return n != 0;
    }
}
