/*
 * Drives a character through steps 9 to 16 of a quest, and hands any lower step to the parent
 * class. dispatchState reads comboCount to pick the step, then quest.value or stateData.value to
 * pick a sub-stage. Each call then does one of three things: walks toward a map through goTo, sets
 * the NPC and item to target, or runs a blocking series of Dispatcher requests, each followed by a
 * ScreenController wait. All numbers come from constants27 and the per-row tables built in the
 * static initializer, so that setup must finish before any call. The index field picks the table
 * row for step 9, and the inherited zone field is rewritten to steer zone changes in steps 11 and
 * 14.
 */
package app.ui2;

public class AutoTask extends AutoQuest10 {
    /**
     * Row per index value: the item looked up and used after the trainer talk in step 9. Row 0
     * holds -1.
     */
    private static int[] primarySkillTable;
    /**
     * Looked up by stateData.value in step 14 once count reaches 15; the item found is used, as
     * the book is used in step 16.
     */
    private static int[] secondarySkillTable;
    /**
     * The NPC id passed to talkToNpc in step 9 for the chosen index.
     */
    private static int[] costTable;
    /**
     * Item id that step 9 polls for before going on; entries 1 to 6 match the entries 1 to 6 of
     * the per-state item list in step 12.
     */
    private static int[] skillSlotTable;
    /**
     * Third argument to the step 9 trainer talkToNpc; alternates 0 and 1 across rows 1 to 6.
     */
    private static int[] stepTable;
    /**
     * Map that step 9 must reach before talking to NPCs; entry 0 is never used because index 0
     * stops the run first.
     */
    private static int[] keyTable;
    /**
     * Like secondarySkillTable but read in step 16, once count reaches 20.
     */
    private static int[] tertiarySkillTable;
    /**
     * Row into the per-index tables; 0 makes step 9 show a message and stop.
     */
    private int index;
    /**
     * Every value used by the class; the tables and all branches read it by position.
     */
    private static int[] constants27;
    
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }
    
    // Numeric values shared by all quest steps (map ids, item ids, counts).
    private static void initConstants22() {
        // All 65 slots, 0 through 64, are read somewhere, so appending keeps existing positions
        // intact, but reordering shifts every lookup.
        AutoTask.constants27 = new int[65];
        AutoTask.constants27[0] = 20;
        AutoTask.constants27[1] = 1;
        AutoTask.constants27[2] = 0;
        AutoTask.constants27[3] = 9;
        AutoTask.constants27[4] = 28;
        AutoTask.constants27[5] = -1;
        AutoTask.constants27[6] = -2;
        AutoTask.constants27[7] = 5;
        AutoTask.constants27[8] = 22;
        AutoTask.constants27[9] = 27;
        AutoTask.constants27[10] = 4;
        AutoTask.constants27[11] = 10;
        AutoTask.constants27[12] = 16;
        AutoTask.constants27[13] = 17;
        AutoTask.constants27[14] = 23;
        AutoTask.constants27[15] = 6;
        AutoTask.constants27[16] = 2;
        AutoTask.constants27[17] = 46;
        AutoTask.constants27[18] = 7;
        AutoTask.constants27[19] = 13;
        AutoTask.constants27[20] = 15;
        AutoTask.constants27[21] = 3;
        AutoTask.constants27[22] = 194;
        AutoTask.constants27[23] = 94;
        AutoTask.constants27[24] = 114;
        AutoTask.constants27[25] = 99;
        AutoTask.constants27[26] = 109;
        AutoTask.constants27[27] = 105;
        AutoTask.constants27[28] = 119;
        AutoTask.constants27[29] = 174;
        AutoTask.constants27[30] = 124;
        AutoTask.constants27[31] = 125;
        AutoTask.constants27[32] = 8;
        AutoTask.constants27[33] = 18;
        AutoTask.constants27[34] = 26;
        AutoTask.constants27[35] = 56;
        AutoTask.constants27[36] = 73;
        AutoTask.constants27[37] = 300;
        AutoTask.constants27[38] = 50;
        AutoTask.constants27[39] = 29;
        AutoTask.constants27[40] = 212;
        AutoTask.constants27[41] = 30;
        AutoTask.constants27[42] = 40;
        AutoTask.constants27[43] = 213;
        AutoTask.constants27[44] = 63;
        AutoTask.constants27[45] = 47;
        AutoTask.constants27[46] = 24;
        AutoTask.constants27[47] = 72;
        AutoTask.constants27[48] = 11;
        AutoTask.constants27[49] = 49;
        AutoTask.constants27[50] = 58;
        AutoTask.constants27[51] = 67;
        AutoTask.constants27[52] = 76;
        AutoTask.constants27[53] = 85;
        AutoTask.constants27[54] = 41;
        AutoTask.constants27[55] = 59;
        AutoTask.constants27[56] = 68;
        AutoTask.constants27[57] = 77;
        AutoTask.constants27[58] = 86;
        AutoTask.constants27[59] = 42;
        AutoTask.constants27[60] = 51;
        AutoTask.constants27[61] = 60;
        AutoTask.constants27[62] = 69;
        AutoTask.constants27[63] = 78;
        AutoTask.constants27[64] = 87;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean isZero28(final int value) {
        return value == 0;
    }
    
    @Override
    public boolean isIdle(final Animations target) {
        // constants27[0] is 20 and constants27[1] is 1, so the second clause is always true and
        // the result is simply count >= 20.
        return target.count >= AutoTask.constants27[0] && AutoTask.constants27[1] != 0;
    }
    
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }
    
    public AutoTask(final int index) {
        // The parent is set up before index is stored; the constructor sets nothing else.
        super.init();
        this.index = index;
    }
    
    private static boolean isGreaterOrEqual(final int single, final int other) {
        return single >= other;
    }
    
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
    
    @Override
    public String toString() {
        // Fixed display label; the logic never reads it.
        return "Auto Nhi\u1ec7m V\u1ee5 20";
    }
    
    private static boolean isLessOrEqual(final int left, final int right) {
        return left <= right;
    }
    
    private static boolean isNotNull17(final Object value) {
        return value != null;
    }
    
    /**
     * Three-way sign of left minus right, done by comparing rather than subtracting, so long
     * overflow cannot flip the sign; step 13 only tests whether it is non-negative.
     */
    private static int compareLong(final long left, final long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }
    
    private static boolean isNonZero23(final int value) {
        return value != 0;
    }
    
    @Override
    public void dispatchState(final Animations target, final byte mapId, final byte npcId) {
        // Steps below 9 (constants27[3]) go to the parent unchanged. Steps above 16 match no case
        // and do nothing.
        if (isLess(target.comboCount, AutoTask.constants27[3])) {
            super.dispatchState(target, mapId, npcId);
            return;
        }
        // Each case returns by itself, so control never falls into the next case.
        switch (target.comboCount) {
            case 9: {
                // A non-zero stateData.value sends the character to map 28 to target NPC -1; the
                // class-setup sequence below runs only when it is zero.
                if (isNonZero23(target.stateData.value)) {
                    if (isEqual(GameMode.currentMap, AutoTask.constants27[4])) {
                        this.setTargetItem(AutoTask.constants27[5]);
                        this.setTargetNpc(AutoTask.constants27[5], AutoTask.constants27[1]);
                        return;
                    }
                    this.goTo(AutoTask.constants27[4], AutoTask.constants27[5], AutoTask.constants27[5], AutoTask.constants27[5]);
                    return;
                }
                else {
                    // With index 0 there is no row to use, so the run is halted with a fixed
                    // message.
                    if (isZero28(this.index)) {
                        GameData.showMessage(new String(new char[] { 'H', '\u00e3', 'y', ' ', 'v', '\u00e0', 'o', ' ', 'l', '\u1edb', 'p', '!' }));
                        Display2.stop();
                        return;
                    }
                    // Map -2 is passed as the second goTo argument here and on the other walks
                    // toward a fixed NPC.
                    if (isNotEqual(GameMode.currentMap, AutoTask.keyTable[this.index])) {
                        this.goTo(AutoTask.keyTable[this.index], AutoTask.constants27[6], AutoTask.constants27[5], AutoTask.constants27[5]);
                        return;
                    }
                    // Talks to NPC 5 before the inventory pass that uses every item whose owner id
                    // is 22 or 27.
                    GameData.talkToNpc(AutoTask.constants27[7], AutoTask.constants27[1], AutoTask.constants27[2]);
                    int i = AutoTask.constants27[2];
                    while (isLess(i, target.cacheSlots.length)) {
                        final Notification item = target.cacheSlots[i];
                        // The negated not-equal reduces this test to owner id == 22 or owner id ==
                        // 27.
                        if (isNotNull17(item) && (!isNotEqual(item.owner.id, AutoTask.constants27[8]) || isEqual(item.owner.id, AutoTask.constants27[9]))) {
                            Dispatcher.getInstance().useItem(item.kind);
                        }
                        ++i;
                    }
                    // The one-second pause gives the uses time to land before the equipment slot
                    // is read.
                    Delay.sleep(1000L);
                    // Slot 1 is emptied before the trainer talk; its unequip is waited on, so the
                    // slot is free when the new item arrives.
                    final Notification equipped = target.attachments[AutoTask.constants27[1]];
                    if (isNotNull17(equipped)) {
                        Dispatcher.getInstance().unequipItem((short)equipped.owner.id);
                        ScreenController.waitForResponse();
                    }
                    // Example with index 3: NPC 10 is called with step value 0, then the loop
                    // waits for item 99, and item 58 is used.
                    GameData.talkToNpc(AutoTask.costTable[this.index], AutoTask.constants27[1], AutoTask.stepTable[this.index]);
                    // Polls once a second until the server has delivered the item from
                    // skillSlotTable.
                    do {
                        Delay.sleep(1000L);
                    } while (!isNotNull17(Animations.findById(AutoTask.skillSlotTable[this.index])));
                    // The primary item is used first and the slot item after it; either use is
                    // skipped when that item is missing.
                    final Notification primaryItem = Animations.findById(AutoTask.primarySkillTable[this.index]);
                    if (isNotNull17(primaryItem)) {
                        Dispatcher.getInstance().useItem(primaryItem.kind);
                    }
                    final Notification slotItem = Animations.findById(AutoTask.skillSlotTable[this.index]);
                    if (isNotNull17(slotItem)) {
                        Dispatcher.getInstance().useItem(slotItem.kind);
                    }
                    Delay.sleep(1000L);
                    // Opens NPC 4 so that the leftovers can be sold in the loop that follows.
                    GameData.talkToNpc(AutoTask.constants27[10], AutoTask.constants27[2], AutoTask.constants27[2]);
                    for (int j = AutoTask.constants27[2]; isLess(j, target.cacheSlots.length); ++j) {
                        final Notification item = target.cacheSlots[j];
                        // Sells an item when its owner id is below 10, equals 16 or 17, or its
                        // owner type is 23; the item's kind is passed in both sellItem arguments.
                        if (isNotNull17(item) && (!isGreaterOrEqual(item.owner.id, AutoTask.constants27[11]) || !isNotEqual(item.owner.id, AutoTask.constants27[12]) || !isNotEqual(item.owner.id, AutoTask.constants27[13]) || isEqual(item.owner.type, AutoTask.constants27[14]))) {
                            Dispatcher.getInstance().sellItem(item.kind, item.kind);
                        }
                    }
                    // The sale is closed and waited on only after every slot has been queued.
                    Dispatcher.getInstance().finishSelling();
                    ScreenController.waitForSale();
                }
                return;
            }
            case 10: {
                // Sub-stages 0, 1 and 2 each walk to one map (28, 4 or 46) and then target one NPC
                // (5, 6 or 7).
                if (isZero28(target.quest.value)) {
                    if (isEqual(GameMode.currentMap, AutoTask.constants27[4])) {
                        this.setTargetItem(AutoTask.constants27[5]);
                        this.setTargetNpc(AutoTask.constants27[7], AutoTask.constants27[1]);
                        return;
                    }
                    this.goTo(AutoTask.constants27[4], AutoTask.constants27[5], AutoTask.constants27[5], AutoTask.constants27[5]);
                    return;
                }
                else if (isEqual(target.quest.value, AutoTask.constants27[1])) {
                    if (isEqual(GameMode.currentMap, AutoTask.constants27[10])) {
                        this.setTargetItem(AutoTask.constants27[5]);
                        this.setTargetNpc(AutoTask.constants27[15], AutoTask.constants27[1]);
                        return;
                    }
                    this.goTo(AutoTask.constants27[10], AutoTask.constants27[5], AutoTask.constants27[5], AutoTask.constants27[5]);
                    return;
                }
                else {
                    // Any sub-stage above 2 returns without acting.
                    if (!isEqual(target.quest.value, AutoTask.constants27[16])) {
                        return;
                    }
                    if (isEqual(GameMode.currentMap, AutoTask.constants27[17])) {
                        this.setTargetItem(AutoTask.constants27[5]);
                        this.setTargetNpc(AutoTask.constants27[18], AutoTask.constants27[1]);
                        return;
                    }
                    this.goTo(AutoTask.constants27[17], AutoTask.constants27[5], AutoTask.constants27[5], AutoTask.constants27[5]);
                    return;
                }
            }
            case 11: {
                if (isZero28(target.quest.value)) {
                    if (isEqual(GameMode.currentMap, AutoTask.constants27[4])) {
                        this.setTargetItem(AutoTask.constants27[5]);
                        this.setTargetNpc(AutoTask.constants27[5], AutoTask.constants27[1]);
                        return;
                    }
                    this.goTo(AutoTask.constants27[4], AutoTask.constants27[5], AutoTask.constants27[5], AutoTask.constants27[5]);
                    return;
                }
                else if (isEqual(target.quest.value, AutoTask.constants27[1])) {
                    // Asks the server for details on every listed character before the zone check.
                    int i = AutoTask.constants27[2];
                    while (isLess(i, GameData.characters.size())) {
                        final Animations character = (Animations) GameData.characters.elementAt(i);
                        if (isNotNull17(character)) {
                            Dispatcher.getInstance().requestCharacterInfo(character.label);
                        }
                        ++i;
                    }
                    // The starting zone comes from the inherited zone field, not from the zone the
                    // character is in.
                    int startZone = super.zone;
                    final GameData gameData = GameData.getInstance();
                    // The zone hop runs only when NPC 13 is found and its status is not 15;
                    // otherwise zone simply follows the current zone.
                    final Animations npc = GameData.findNpc(AutoTask.constants27[19]);
                    if (isNotNull17(npc) && isNotEqual(npc.status, AutoTask.constants27[20])) {
                        // Moves next to the NPC when it is more than 22 units away on either axis.
                        if (!isLessOrEqual(Math.abs(npc.posX - Animations.getInstance().posX), AutoTask.constants27[8]) || isGreater(Math.abs(npc.posY - Animations.getInstance().posY), AutoTask.constants27[8])) {
                            Animations.moveTo(npc.posX, npc.posY);
                        }
                        // zonePlayerCounts is read only after the waited zone-list reply has
                        // filled it.
                        Dispatcher.getInstance().requestZoneList();
                        ScreenController.waitForZoneList();
                        // Stays -1 when no zone qualifies; changeZone is then called with -1.
                        int bestZone = AutoTask.constants27[5];
                        // Wraps an out-of-range start: -1 becomes the last zone, and any value
                        // past the end becomes 0.
                        if (isNegative(startZone)) {
                            startZone = gameData.zonePlayerCounts.length - AutoTask.constants27[1];
                        }
                        else if (isGreaterOrEqual(startZone, gameData.zonePlayerCounts.length)) {
                            startZone = AutoTask.constants27[2];
                        }
                        // Pick the fullest zone that still has room, scanning every zone after the current one.
                        int bestCount = AutoTask.constants27[2];
                        // Starts one past startZone and stops on reaching it again, so startZone
                        // itself is never checked. Example: with 5 zones and start 2, the order is
                        // 3, 4, 0, 1; counts 12, 25, 7, 19 choose zone 1 (19), since 25 is not
                        // below 20.
                        for (int zoneIndex = (startZone + AutoTask.constants27[1]) % gameData.zonePlayerCounts.length; isNotEqual(zoneIndex, startZone); zoneIndex = (zoneIndex + AutoTask.constants27[1]) % gameData.zonePlayerCounts.length) {
                            if (isLess(gameData.zonePlayerCounts[zoneIndex], AutoTask.constants27[0]) && isGreater(gameData.zonePlayerCounts[zoneIndex], bestCount)) {
                                bestZone = zoneIndex;
                                bestCount = gameData.zonePlayerCounts[zoneIndex];
                            }
                        }
                        // The choice is stored before the move, so the next call starts its scan
                        // from it.
                        super.zone = bestZone;
                        Dispatcher.getInstance().changeZone(bestZone, AutoTask.constants27[5]);
                        GameMode.waitForLoad();
                        Delay.sleep(100L);
                    }
                    else {
                        // Without a usable NPC the stored zone just follows the game's current
                        // zone.
                        super.zone = GameMode.currentZone;
                    }
                }
                return;
            }
            case 12: {
                if (isZero28(target.quest.value)) {
                    if (isEqual(GameMode.currentMap, AutoTask.constants27[21])) {
                        this.setTargetItem(AutoTask.constants27[5]);
                        this.setTargetNpc(AutoTask.constants27[5], AutoTask.constants27[1]);
                        return;
                    }
                    this.goTo(AutoTask.constants27[21], AutoTask.constants27[5], AutoTask.constants27[5], AutoTask.constants27[5]);
                    return;
                }
                else {
                    // wasEquipped is 1 when the item came from an equipment slot and must be
                    // unequipped before upgrading; itemId is what to fetch when the item cannot be
                    // found.
                    int wasEquipped = AutoTask.constants27[2];
                    int itemId = AutoTask.constants27[5];
                    Notification item = null;
                    if (isEqual(target.quest.value, AutoTask.constants27[1])) {
                        wasEquipped = AutoTask.constants27[1];
                        // stateData.value picks one of seven ids, so it must be in 0..6; the item
                        // is taken from slot 1 first, then from inventory.
                        itemId = new int[] { AutoTask.constants27[22], AutoTask.constants27[23], AutoTask.constants27[24], AutoTask.constants27[25], AutoTask.constants27[26], AutoTask.constants27[27], AutoTask.constants27[28] }[target.stateData.value];
                        item = target.attachments[AutoTask.constants27[1]];
                        if (isNull18(item)) {
                            wasEquipped = AutoTask.constants27[2];
                            item = Animations.findById(itemId);
                        }
                    }
                    else if (isEqual(target.quest.value, AutoTask.constants27[16])) {
                        wasEquipped = AutoTask.constants27[1];
                        itemId = AutoTask.constants27[29];
                        item = target.attachments[AutoTask.constants27[3]];
                        if (isNull18(item)) {
                            wasEquipped = AutoTask.constants27[2];
                            item = Animations.findById(AutoTask.constants27[29]);
                        }
                    }
                    else if (isEqual(target.quest.value, AutoTask.constants27[21])) {
                        wasEquipped = AutoTask.constants27[1];
                        // In sub-stage 3, depth 1 picks item 124 and any other depth picks 125;
                        // the item is taken from slot 8 first.
                        itemId = (isEqual(target.depth, AutoTask.constants27[1]) ? AutoTask.constants27[30] : AutoTask.constants27[31]);
                        item = target.attachments[AutoTask.constants27[32]];
                        if (isNull18(item)) {
                            wasEquipped = AutoTask.constants27[2];
                            item = Animations.findById(itemId);
                        }
                    }
                    // When no item was found, the character goes to map 4 and sets itemId as the
                    // target. For a sub-stage above 3 that id is still -1.
                    if (isNull18(item)) {
                        if (isEqual(GameMode.currentMap, AutoTask.constants27[10])) {
                            this.setTargetItem(itemId);
                            this.setTargetNpc(AutoTask.constants27[5], AutoTask.constants27[1]);
                            return;
                        }
                        this.goTo(AutoTask.constants27[10], AutoTask.constants27[5], AutoTask.constants27[5], AutoTask.constants27[5]);
                        return;
                    }
                    else {
                        // Points and cost come from table A, B or C, chosen by the first of
                        // isAvailable, isClosed and isFirst that is true; if none is true both
                        // stay 0.
                        int requiredPoints = AutoTask.constants27[2];
                        int cost = AutoTask.constants27[2];
                        if (isNonZero23(item.isAvailable() ? 1 : 0)) {
                            // Halved here and doubled in the check below. Example: a table value
                            // of 101 gives 50, and the check then asks for a score of 100.
                            requiredPoints = GameData.pointTableA[item.position] / AutoTask.constants27[16];
                            cost = GameData.costTableA[item.position];
                        }
                        else if (isNonZero23(item.isClosed() ? 1 : 0)) {
                            requiredPoints = GameData.pointTableB[item.position] / AutoTask.constants27[16];
                            cost = GameData.costTableB[item.position];
                        }
                        else if (isNonZero23(item.isFirst() ? 1 : 0)) {
                            requiredPoints = GameData.pointTableC[item.position] / AutoTask.constants27[16];
                            cost = GameData.costTableC[item.position];
                        }
                        // The upgrade needs a score of at least twice requiredPoints and money of
                        // at least twice cost. If either is short, the character goes to map 46
                        // and targets item 1.
                        if (!isLessOrEqual(requiredPoints << AutoTask.constants27[1], Animations.sumScores()) || isGreater(cost << AutoTask.constants27[1], target.money)) {
                            if (isEqual(GameMode.currentMap, AutoTask.constants27[17])) {
                                this.setTargetItem(AutoTask.constants27[1]);
                                this.setTargetNpc(AutoTask.constants27[5], AutoTask.constants27[1]);
                                return;
                            }
                            this.goTo(AutoTask.constants27[17], AutoTask.constants27[5], AutoTask.constants27[5], AutoTask.constants27[5]);
                            return;
                        }
                        else if (isNotEqual(GameMode.currentMap, AutoTask.constants27[8])) {
                            this.goTo(AutoTask.constants27[8], AutoTask.constants27[6], AutoTask.constants27[5], AutoTask.constants27[5]);
                            return;
                        }
                        else {
                            // The item is unequipped first when it came from an equipment slot.
                            if (isNonZero23(wasEquipped)) {
                                Dispatcher.getInstance().unequipItemId((int) item.owner.id);
                                ScreenController.waitForResponse();
                            }
                            // The starting level is kept so that the loop can notice when the
                            // upgrade has taken effect.
                            final int position = item.position;
                            GameData.talkToNpc(AutoTask.constants27[15], AutoTask.constants27[2], AutoTask.constants27[2]);
                            ScreenController.waitForResponse();
                            // upgradeTarget stays set for the whole loop and is cleared straight
                            // after it.
                            GameData.upgradeTarget = item;
                            int attempt = AutoTask.constants27[2];
                            // At most two attempts (constants27[16] is 2); an attempt is skipped
                            // once item.position has changed.
                            while (isLess(attempt, AutoTask.constants27[16]) && isEqual(item.position, position)) {
                                // A fresh 18-slot list is built for each attempt.
                                GameData.upgradeMaterials = new Notification[AutoTask.constants27[33]];
                                int materialCount = AutoTask.constants27[2];
                                // Picks items whose owner id is 26 and owner type is 3 or less,
                                // adding pointTableA by type until the points reach requiredPoints
                                // or the inventory ends.
                                for (int slot = AutoTask.constants27[2], points = AutoTask.constants27[2]; isLess(slot, target.cacheSlots.length) && isLess(points, requiredPoints); ++slot) {
                                    final Notification material = target.cacheSlots[slot];
                                    if (isNotNull17(material) && isEqual(material.owner.id, AutoTask.constants27[34]) && isLessOrEqual(material.owner.type, AutoTask.constants27[21])) {
                                        // Clearing the slot locally keeps a later attempt from
                                        // picking the same material again.
                                        target.cacheSlots[slot] = null;
                                        GameData.upgradeMaterials[materialCount++] = material;
                                        points += GameData.pointTableA[material.owner.type];
                                    }
                                }
                                // Resend until the server has consumed the submitted materials.
                                do {
                                    Delay.sleep(3000L);
                                    Dispatcher.getInstance().upgradeItem(item, GameData.upgradeMaterials);
                                    ScreenController.waitForResponse();
                                } while (!isNull18(GameData.upgradeMaterials[AutoTask.constants27[2]]));
                                ++attempt;
                            }
                            // The item is used afterwards, whatever the outcome; the extra wait
                            // happens only when its level went up.
                            GameData.upgradeTarget = null;
                            Dispatcher.getInstance().useItem(item.kind);
                            if (isGreater(item.position, position)) {
                                ScreenController.waitForUpdate();
                                return;
                            }
                            return;
                        }
                    }
                }
            }
            case 13: {
                // A slot 1 item below level 2 is enhanced here first, before any sub-stage is
                // considered.
                final Notification item = target.attachments[AutoTask.constants27[1]];
                if (isNotNull17(item) && isLess(item.position, AutoTask.constants27[16])) {
                    // Only tables C are used here, halved and doubled as in step 12.
                    final int requiredPoints = GameData.pointTableC[item.position] / AutoTask.constants27[16];
                    final int cost = GameData.costTableC[item.position];
                    // When score or money falls short, the character goes to map 4 and targets
                    // item 1.
                    if (!isLessOrEqual(requiredPoints << AutoTask.constants27[1], Animations.sumScores()) || !isLessOrEqual(cost << AutoTask.constants27[1], target.money)) {
                        if (isEqual(GameMode.currentMap, AutoTask.constants27[10])) {
                            this.setTargetItem(AutoTask.constants27[1]);
                            this.setTargetNpc(AutoTask.constants27[5], AutoTask.constants27[1]);
                            return;
                        }
                        this.goTo(AutoTask.constants27[10], AutoTask.constants27[5], AutoTask.constants27[5], AutoTask.constants27[5]);
                        return;
                    }
                    else {
                        if (isNotEqual(GameMode.currentMap, AutoTask.constants27[8])) {
                            this.goTo(AutoTask.constants27[8], AutoTask.constants27[6], AutoTask.constants27[5], AutoTask.constants27[5]);
                            return;
                        }
                        // Unlike step 12, the item is always unequipped, because it always comes
                        // from slot 1.
                        Dispatcher.getInstance().unequipItemId((int) item.owner.id);
                        ScreenController.waitForResponse();
                        final int position = item.position;
                        GameData.talkToNpc(AutoTask.constants27[15], AutoTask.constants27[2], AutoTask.constants27[2]);
                        ScreenController.waitForResponse();
                        GameData.upgradeTarget = item;
                        // Same material picking and resend loop as step 12, but sent through
                        // enhanceItem with a false flag.
                        for (int attempt = AutoTask.constants27[2]; isLess(attempt, AutoTask.constants27[16]) && isEqual(item.position, position); ++attempt) {
                            GameData.upgradeMaterials = new Notification[AutoTask.constants27[33]];
                            int materialCount = AutoTask.constants27[2];
                            int points = AutoTask.constants27[2];
                            for (int slot = AutoTask.constants27[2]; isLess(slot, target.cacheSlots.length) && isLess(points, requiredPoints); ++slot) {
                                final Notification material = target.cacheSlots[slot];
                                if (isNotNull17(material) && isEqual(material.owner.id, AutoTask.constants27[34]) && isLessOrEqual(material.owner.type, AutoTask.constants27[21])) {
                                    target.cacheSlots[slot] = null;
                                    GameData.upgradeMaterials[materialCount++] = material;
                                    points += GameData.pointTableA[material.owner.type];
                                }
                            }
                            do {
                                Delay.sleep(3000L);
                                Dispatcher.getInstance().enhanceItem(item, GameData.upgradeMaterials, AutoTask.constants27[2] != 0);
                                ScreenController.waitForResponse();
                            } while (!isNull18(GameData.upgradeMaterials[AutoTask.constants27[2]]));
                        }
                        GameData.upgradeTarget = null;
                        Dispatcher.getInstance().useItem(item.kind);
                        return;
                    }
                }
                else if (isZero28(target.quest.value)) {
                    if (isEqual(GameMode.currentMap, AutoTask.constants27[10])) {
                        this.setTargetItem(AutoTask.constants27[5]);
                        this.setTargetNpc(AutoTask.constants27[5], AutoTask.constants27[1]);
                        return;
                    }
                    this.goTo(AutoTask.constants27[10], AutoTask.constants27[5], AutoTask.constants27[5], AutoTask.constants27[5]);
                    return;
                }
                else {
                    // Sub-stage 1 fights on map 56, sub-stage 2 on map 0, and any other on map 73.
                    int mapChoice;
                    if (isEqual(target.quest.value, AutoTask.constants27[1])) {
                        mapChoice = AutoTask.constants27[35];
                    }
                    else if (isEqual(target.quest.value, AutoTask.constants27[16])) {
                        mapChoice = AutoTask.constants27[2];
                    }
                    else {
                        mapChoice = AutoTask.constants27[36];
                    }
                    final int targetMap = mapChoice;
                    if (isNotEqual(GameMode.currentMap, targetMap)) {
                        // Away from the fight map, the character first goes to the mapId passed
                        // in, and restocks or opens the npcId menu there.
                        if (isNotEqual(GameMode.currentMap, mapId)) {
                            super.goTo(mapId, AutoTask.constants27[6], AutoTask.constants27[5], AutoTask.constants27[5]);
                            return;
                        }
                        // Tops the stock up to 10 at 300 each. Example: with a stock of 4 it buys
                        // 6, which needs 1800 money; otherwise it opens the given NPC's menu.
                        if (isLess(GameData.stockCount, AutoTask.constants27[11]) && isGreaterOrEqual(target.money, AutoTask.constants27[37] * (AutoTask.constants27[11] - GameData.stockCount))) {
                            GameData.talkToNpc(AutoTask.constants27[21], AutoTask.constants27[2], AutoTask.constants27[2]);
                            Dispatcher.getInstance().buyItem(AutoTask.constants27[18], AutoTask.constants27[1], AutoTask.constants27[11] - GameData.stockCount);
                            ScreenController.waitForPurchase();
                        }
                        else {
                            GameData.talkToNpc(npcId, AutoTask.constants27[2], AutoTask.constants27[2]);
                            Dispatcher.getInstance().openNpcMenu(npcId, AutoTask.constants27[2]);
                            GameMode.waitForLoad();
                        }
                        return;
                    }
                    // hasTile(16) is tried when comboTimer is positive and below half of
                    // experience.
                    if (isLess(target.comboTimer, target.experience / AutoTask.constants27[16]) && isPositive(target.comboTimer)) {
                        target.hasTile(AutoTask.constants27[12]);
                    }
                    // hasTile(17) is tried when offsetY2 is below half of homeY2; it also depends
                    // on comboTimer being positive.
                    if (isLess(target.offsetY2, target.homeY2 / AutoTask.constants27[16]) && isPositive(target.comboTimer)) {
                        target.hasTile(AutoTask.constants27[13]);
                    }
                    // Only the first listed character is engaged.
                    if (isPositive(GameData.characters.size())) {
                        final Animations enemy = (Animations) GameData.characters.elementAt(AutoTask.constants27[2]);
                        if (isNotNull17(enemy)) {
                            final UnitView attackInfo = BaseTask.attackInfo;
                            // The character moves when the enemy is beyond attackInfo's range on
                            // either axis.
                            if (!isLessOrEqual(TrigMath.abs(target.posX - enemy.posX), attackInfo.primaryValue) || isGreater(TrigMath.abs(target.posY - enemy.posY), attackInfo.secondaryValue)) {
                                int x;
                                // An enemy at or past mapWidth is approached at mapWidth - 50
                                // instead.
                                if (isLess(enemy.posX, GameMode.mapWidth)) {
                                    x = enemy.posX;
                                }
                                else {
                                    x = GameMode.mapWidth - AutoTask.constants27[38];
                                }
                                final int targetX = x;
                                Animations.moveTo(targetX, enemy.posY);
                            }
                            // Both target lists are cleared so that only this enemy is in the
                            // attack request.
                            BaseTask.mobTargets.removeAllElements();
                            BaseTask.charTargets.removeAllElements();
                            BaseTask.charTargets.addElement(enemy);
                            Dispatcher.getInstance().attack(BaseTask.mobTargets, BaseTask.charTargets, AutoTask.constants27[1]);
                            // After each attack, once the elapsed time has reached duration, the
                            // timer is restarted, the info is highlighted and the camera is
                            // scrolled.
                            if (isNonNegative(compareLong(System.currentTimeMillis() - attackInfo.startTime, attackInfo.duration))) {
                                attackInfo.startTime = System.currentTimeMillis();
                                attackInfo.highlighted = (AutoTask.constants27[1] != 0);
                                target.scrollCameraTo(GameData.skills[attackInfo.definition.type], AutoTask.constants27[2]);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
            }
            case 14: {
                // The book from secondarySkillTable is used at count 15 or more, before the
                // sub-stage branch, so it runs on every call while it is held.
                if (isGreaterOrEqual(target.count, AutoTask.constants27[20])) {
                    final Notification book = Animations.findById(AutoTask.secondarySkillTable[target.stateData.value]);
                    if (isNotNull17(book)) {
                        GameData.showMessage(new String(new char[] { 'H', '\u1ecd', 'c', ' ', 's', '\u00e1', 'c', 'h', ' ', 'k', '\u0129', ' ', 'n', '\u0103', 'n', 'g' }));
                        Dispatcher.getInstance().useItem(book.kind);
                        Delay.sleep(1000L);
                    }
                }
                if (isZero28(target.quest.value)) {
                    if (isEqual(GameMode.currentMap, AutoTask.constants27[39])) {
                        this.setTargetItem(AutoTask.constants27[5]);
                        this.setTargetNpc(AutoTask.constants27[5], AutoTask.constants27[1]);
                        return;
                    }
                    this.goTo(AutoTask.constants27[39], AutoTask.constants27[5], AutoTask.constants27[5], AutoTask.constants27[5]);
                    return;
                }
                else {
                    if (isEqual(target.quest.value, AutoTask.constants27[1])) {
                        // Pickup runs only on map 29 and in the stored zone; otherwise goTo moves
                        // the character there.
                        if (isEqual(GameMode.currentMap, AutoTask.constants27[39]) && isEqual(super.zone, GameMode.currentZone)) {
                            // Squared search radius; negative means no limit.
                            int bestDistance = (isNegative(Display2.pickupRange) ? AutoTask.constants27[5] : (Display2.pickupRange * Display2.pickupRange));
                            Sprite nearest = null;
                            // Each ground item has its squared distance compared with the best so
                            // far. Once a match is found, only closer items replace it.
                            for (int i = AutoTask.constants27[2]; isLess(i, GameData.groundItems.size()); ++i) {
                                final Sprite sprite = (Sprite) GameData.groundItems.elementAt(i);
                                final int abs = Math.abs(sprite.startX - target.posX);
                                final int abs2 = Math.abs(sprite.startY - target.posY);
                                final int distance = abs * abs + abs2 * abs2;
                                // A match must not be paused and must have layer type 212, and
                                // either more than 2 visible or the type-212 tile check must pass.
                                if (isZero28(sprite.paused ? 1 : 0) && isEqual(sprite.layer.type, AutoTask.constants27[40]) && (!isLessOrEqual(Animations.countVisible(), AutoTask.constants27[16]) || isNonZero23(Animations.hasTileType(AutoTask.constants27[40]) ? 1 : 0)) && (!isNonNegative(bestDistance) || isLess(distance, bestDistance))) {
                                    bestDistance = distance;
                                    nearest = sprite;
                                }
                            }
                            // With nothing to pick up, the stored zone moves to the next of 30 (29
                            // wraps to 0), and the next call travels there.
                            if (isNull18(nearest)) {
                                super.zone = (super.zone + AutoTask.constants27[1]) % AutoTask.constants27[41];
                                return;
                            }
                            Animations.moveTo(nearest.posX, nearest.posY);
                            Dispatcher.getInstance().pickUpItem(nearest.type);
                            // Checks isResponseReady up to 5 times without sleeping, then goes on.
                            for (int l = AutoTask.constants27[2]; isLess(l, AutoTask.constants27[7]) && isZero28(ScreenController.isResponseReady() ? 1 : 0); ++l) {}
                            // Marking the sprite paused keeps the next scan from choosing it
                            // again.
                            nearest.paused = (AutoTask.constants27[1] != 0);
                        }
                        else {
                            this.goTo(AutoTask.constants27[39], super.zone, AutoTask.constants27[5], AutoTask.constants27[5]);
                        }
                        return;
                    }
                    if (!isEqual(target.quest.value, AutoTask.constants27[16])) {
                        return;
                    }
                    // Sub-stage 2 targets NPC 15 and item 213 on map 40; any sub-stage above 2
                    // does nothing.
                    if (isEqual(GameMode.currentMap, AutoTask.constants27[42])) {
                        this.setTargetNpc(AutoTask.constants27[20], AutoTask.constants27[1]);
                        this.setTargetItem(AutoTask.constants27[43]);
                        return;
                    }
                    this.goTo(AutoTask.constants27[42], AutoTask.constants27[5], AutoTask.constants27[5], AutoTask.constants27[5]);
                    return;
                }
            }
            case 15: {
                // Sub-stage 0 targets NPC -1 on map 8; every other sub-stage goes to the given
                // mapId and finishes there.
                if (isZero28(target.quest.value)) {
                    if (isEqual(GameMode.currentMap, AutoTask.constants27[32])) {
                        this.setTargetItem(AutoTask.constants27[5]);
                        this.setTargetNpc(AutoTask.constants27[5], AutoTask.constants27[1]);
                        return;
                    }
                    this.goTo(AutoTask.constants27[32], AutoTask.constants27[5], AutoTask.constants27[5], AutoTask.constants27[5]);
                    return;
                }
                else if (isNotEqual(GameMode.currentMap, mapId)) {
                    super.goTo(mapId, AutoTask.constants27[6], AutoTask.constants27[5], AutoTask.constants27[5]);
                    return;
                }
                else {
                    // BaseTask.finish runs only after the NPC talk and the waited update.
                    GameData.talkToNpc(npcId, AutoTask.constants27[2], AutoTask.constants27[2]);
                    ScreenController.waitForUpdate();
                    BaseTask.finish();
                    return;
                }
            }
            case 16: {
                // Same book handling as step 14, but at count 20 and with tertiarySkillTable.
                if (isGreaterOrEqual(target.count, AutoTask.constants27[0])) {
                    final Notification book = Animations.findById(AutoTask.tertiarySkillTable[target.stateData.value]);
                    if (isNotNull17(book)) {
                        GameData.showMessage(new String(new char[] { 'H', '\u1ecd', 'c', ' ', 's', '\u00e1', 'c', 'h', ' ', 'k', '\u0129', ' ', 'n', '\u0103', 'n', 'g' }));
                        Dispatcher.getInstance().useItem(book.kind);
                        Delay.sleep(1000L);
                    }
                }
                // Sub-stages 0, 1 and 2 go to maps 8, 63 and 47 and target NPCs -1, 23 and 24; any
                // sub-stage above 2 does nothing.
                if (isZero28(target.quest.value)) {
                    if (isEqual(GameMode.currentMap, AutoTask.constants27[32])) {
                        this.setTargetItem(AutoTask.constants27[5]);
                        this.setTargetNpc(AutoTask.constants27[5], AutoTask.constants27[1]);
                        return;
                    }
                    this.goTo(AutoTask.constants27[32], AutoTask.constants27[5], AutoTask.constants27[5], AutoTask.constants27[5]);
                    return;
                }
                else if (isEqual(target.quest.value, AutoTask.constants27[1])) {
                    if (isEqual(GameMode.currentMap, AutoTask.constants27[44])) {
                        this.setTargetItem(AutoTask.constants27[5]);
                        this.setTargetNpc(AutoTask.constants27[14], AutoTask.constants27[1]);
                        return;
                    }
                    this.goTo(AutoTask.constants27[44], AutoTask.constants27[5], AutoTask.constants27[5], AutoTask.constants27[5]);
                    return;
                }
                else {
                    if (!isEqual(target.quest.value, AutoTask.constants27[16])) {
                        return;
                    }
                    if (isEqual(GameMode.currentMap, AutoTask.constants27[45])) {
                        this.setTargetItem(AutoTask.constants27[5]);
                        this.setTargetNpc(AutoTask.constants27[46], AutoTask.constants27[1]);
                        return;
                    }
                    this.goTo(AutoTask.constants27[45], AutoTask.constants27[5], AutoTask.constants27[5], AutoTask.constants27[5]);
                    return;
                }
            }
        }
    }
    
    private static boolean isNegative(final int value) {
        return value < 0;
    }
    
    private static boolean isNull18(final Object value) {
        return value == null;
    }
    
    static {
        // Registration runs before initTables, and both run once when the class loads, so the
        // tables exist before any instance acts.
        Static.regClass(54);
        initTables();
    }
    
    // Per-class lookup tables, indexed by the character's class.
    public static void initTables() {
        // Must run first, because every table below is filled from constants27.
        initConstants22();
        // Each of these tables has 7 entries, indexed 0..6, and row 0 is a placeholder.
        AutoTask.keyTable = new int[] { AutoTask.constants27[2], AutoTask.constants27[1], AutoTask.constants27[1], AutoTask.constants27[47], AutoTask.constants27[47], AutoTask.constants27[9], AutoTask.constants27[9] };
        AutoTask.costTable = new int[] { AutoTask.constants27[2], AutoTask.constants27[3], AutoTask.constants27[3], AutoTask.constants27[11], AutoTask.constants27[11], AutoTask.constants27[48], AutoTask.constants27[48] };
        AutoTask.stepTable = new int[] { 0, 0, 1, 0, 1, 0, 1 };
        AutoTask.skillSlotTable = new int[] { AutoTask.constants27[2], AutoTask.constants27[23], AutoTask.constants27[24], AutoTask.constants27[25], AutoTask.constants27[26], AutoTask.constants27[27], AutoTask.constants27[28] };
        // Row 0 is -1, which Animations.findById is asked for only when index is 0, and index 0
        // stops before this point.
        AutoTask.primarySkillTable = new int[] { AutoTask.constants27[5], AutoTask.constants27[42], AutoTask.constants27[49], AutoTask.constants27[50], AutoTask.constants27[51], AutoTask.constants27[52], AutoTask.constants27[53] };
        AutoTask.secondarySkillTable = new int[] { AutoTask.constants27[5], AutoTask.constants27[54], AutoTask.constants27[38], AutoTask.constants27[55], AutoTask.constants27[56], AutoTask.constants27[57], AutoTask.constants27[58] };
        AutoTask.tertiarySkillTable = new int[] { AutoTask.constants27[5], AutoTask.constants27[59], AutoTask.constants27[60], AutoTask.constants27[61], AutoTask.constants27[62], AutoTask.constants27[63], AutoTask.constants27[64] };
    }
    
    /**
     * Has an empty body.
     */
    public static void clears() {
    }
    
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
}
