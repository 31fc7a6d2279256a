/*
 * Automates the quest steps from 9 onward: dispatch passes any step below 9 (read from
 * me.bonusMultiplier) to the parent class and otherwise runs that step's own branch. Most branches
 * do one short action and return: travel toward a map, talk to an NPC, pick up, sell, upgrade or
 * attack. Which action runs is decided from me.shop.type as a sub-stage, from Map.mapId, and from
 * the items in me.tiles and me.equipSlots. Seven-entry lookup tables, indexed by this.index or
 * me.animator.index, are built once at class load by cinitclone. cinitclone must call
 * initConstants first, because every table entry and most literals in dispatch are read from the
 * constants array.
 */
package app.ui3;

public class AutoQuestTask2 extends AutoQuestTask {
   /**
    * Row used in step 9 to pick from sceneCodes, actionCodes, modes, itemIdsA and typeCodes. Rows
    * 1 to 6 are usable, because row 0 makes step 9 stop auto play.
    */
   private int index;
   /**
    * Map to stand on for step 9, per row: 0, 1, 1, 72, 72, 27, 27.
    */
   private static int[] sceneCodes;
   /**
    * First argument to openNpcMenu in step 9, per row: 0, 9, 9, 10, 10, 11, 11.
    */
   private static int[] actionCodes;
   /**
    * Third argument to openNpcMenu in step 9, per row: 0, 0, 1, 0, 1, 0, 1. Rows that share a
    * scene differ only in this value.
    */
   private static int[] modes;
   /**
    * Item id that step 9 waits for and then uses, per row: 0, 94, 114, 99, 109, 105, 119.
    */
   private static int[] itemIdsA;
   /**
    * Second item id used in step 9 if the inventory holds it, per row: -1, 40, 49, 58, 67, 76, 85.
    */
   private static int[] typeCodes;
   /**
    * Book id tried in step 14, indexed by me.animator.index: -1, 41, 50, 59, 68, 77, 86. Row 0
    * holds -1, which is not looked up as a real id.
    */
   private static int[] bookIds;
   /**
    * Book id tried in step 16, indexed by me.animator.index: -1, 42, 51, 60, 69, 78, 87.
    */
   private static int[] bookIds2;
   /**
    * Shared literal pool with 65 entries, filled by initConstants. Entry 2 is 0, entry 1 is 1,
    * entry 5 is -1, entry 6 is -2, entry 16 is 2, entry 21 is 3 and entry 18 is 7, the length of
    * every lookup table.
    */
   private static int[] constants;

   /**
    * One-operator comparison helpers. dispatch writes its tests through them, so a condition like
    * !notEqual(a, b) means a == b and !isLessOrEqual(a, b) means a > b.
    */
   private static boolean isNonZero(int x) { return x != 0; }
   private static boolean isLessOrEqual(int x, int y) { return x <= y; }
   private static boolean isNull(Object obj) { return obj == null; }
   private static boolean isGreaterOrEqual(int x, int y) { return x >= y; }
   /**
    * Returns -1, 0 or 1 for less, equal or greater, in the same way as Long.compare.
    */
   private static int compareLong(long first, long second) { return first < second ? -1 : first == second ? 0 : 1; }
   private static boolean isNonNegative(int x) { return x >= 0; }
   private static boolean notEqual(int x, int y) { return x != y; }
   private static boolean isPositive(int x) { return x > 0; }
   private static boolean isEqual(int x, int y) { return x == y; }
   private static boolean isGreater(int x, int y) { return x > y; }
   private static boolean isZero(int x) { return x == 0; }
   private static boolean isNotNull(Object obj) { return obj != null; }
   private static boolean isNegative(int x) { return x < 0; }
   private static boolean isLess(int x, int y) { return x < y; }

   private static void initConstants() {
      // Fills the literal pool in place. It must run before anything reads constants, including
      // the table building in cinitclone.
      constants = new int[65];
      constants[0] = 20;
      // The string-length entries give 1, 2 and 3, and their negated forms give -1 and -2.
      constants[1] = " ".length();
      // 29 ^ 6 is 27 and 87 ^ 104 is 63; 27 & ~63 is 0, so entry 2 is zero and serves as the first
      // index and as false.
      constants[2] = (29 ^ 6) & ~(87 ^ 104);
      constants[3] = 9;
      constants[4] = 28;
      constants[5] = -" ".length();
      constants[6] = -"  ".length();
      constants[7] = 5;
      constants[8] = 22;
      constants[9] = 27;
      constants[10] = 4;
      constants[11] = 10;
      constants[12] = 16;
      constants[13] = 17;
      constants[14] = 23;
      constants[15] = 6;
      constants[16] = "  ".length();
      constants[17] = 46;
      constants[18] = 7;
      constants[19] = 13;
      // 243 ^ 251 is 8 and 46 ^ 41 is 7, so the entry is 8 ^ 7 = 15. Step 14 uses it as its level
      // threshold.
      constants[20] = 243 ^ 251 ^ 46 ^ 41;
      constants[21] = "   ".length();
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
    * Does nothing. The class keeps no per-run state that it would need to reset here.
    */
   public static void clears() {
   }

   /**
    * Returns the fixed display label for this task.
    */
   public String toString() {
      return "Auto Nhi\u1ec7m V\u1ee5 20";
   }

   /**
    * True once me.count reaches 20. Entries 1 and 2 of the pool act as true and false.
    */
   public boolean isReady(Actor me) {
      return isGreaterOrEqual(me.count, constants[0]) ? constants[1] != 0 : constants[2] != 0;
   }

   /**
    * Handles one tick of steps 9 to 16; steps above 16 match no case and do nothing. opcode and
    * buff are treated as a map id and an NPC menu id: steps 13 and 15 compare opcode with
    * Map.mapId and open menu buff. Branches that end in goToMap only move the character and leave
    * the rest of the step for a later call.
    */
   public void dispatch(Actor me, byte opcode, byte buff) {
      if (isLess(me.bonusMultiplier, constants[3])) {
         super.dispatch(me, opcode, buff);
      } else {
         Message3 item;
         switch (me.bonusMultiplier) {
            case 9:
               // A non-zero me.animator.index means the class is already chosen, so the step
               // reports to the NPC on map 28 instead.
               if (isNonZero(me.animator.index)) {
                  if (isEqual(Map.mapId, constants[4])) {
                     setTargetItem(constants[5]);
                     interact(constants[5], constants[1]);
                  } else {
                     goToMap(constants[4], constants[5], constants[5], constants[5]);
                  }
               } else if (isZero(this.index)) {
                  MessageQueue.push("H\u00e3y v\u00e0o l\u1edbp!");
                  AutoPlay.stop();
               } else {
                  int sceneCode = sceneCodes[this.index];
                  if (notEqual(Map.mapId, sceneCode)) {
                     goToMap(sceneCode, constants[6], constants[5], constants[5]);
                  } else {
                     // Opens menu 5 and then uses every inventory tile whose context.level is 22
                     // or 27.
                     EffectRegistry.openNpcMenu(constants[7], constants[1], constants[2]);
                     {
                        int i = constants[2];
                        while(isLess(i, me.tiles.length)) {
                           Message3 tile;
                           if (isNotNull(tile = me.tiles[i]) && (!notEqual(tile.context.level, constants[8]) || isEqual(tile.context.level, constants[9]))) {
                              ActionDispatcher.getInstance().useItem(tile.row);
                           }

                           ++i;
                        }
                     }

                     Delay.sleep(1000L);
                     // Takes off whatever is in equipment slot 1 and waits for the reply, so the
                     // slot is empty before the NPC interaction.
                     if (isNotNull(item = me.equipSlots[constants[1]])) {
                        ActionDispatcher.getInstance().takeOff((short)item.context.level);
                        Storage.awaitReply();
                     }

                     // Example: with index 3 this opens menu 10 with mode 0. The loop then waits
                     // for item 99, and the step uses item 58 and item 99.
                     EffectRegistry.openNpcMenu(actionCodes[this.index], constants[1], modes[this.index]);

                     // Polls once a second with no limit, so the step blocks until the awaited
                     // item shows up in the inventory.
                     do {
                        Delay.sleep(1000L);
                     } while(!isNotNull(Actor.findTileById(itemIdsA[this.index])));

                     if (isNotNull(item = Actor.findTileById(typeCodes[this.index]))) {
                        ActionDispatcher.getInstance().useItem(item.row);
                     }

                     if (isNotNull(item = Actor.findTileById(itemIdsA[this.index]))) {
                        ActionDispatcher.getInstance().useItem(item.row);
                     }

                     Delay.sleep(1000L);
                     // Opens menu 4 and puts up for sale each tile whose context.level is below 10
                     // or equal to 16 or 17, or whose context.key is 23. confirmSale then commits
                     // them all at once, and awaitSale waits for the result.
                     EffectRegistry.openNpcMenu(constants[10], constants[2], constants[2]);
                     {
                        int i = constants[2];
                        while(isLess(i, me.tiles.length)) {
                           Message3 tile;
                           if (isNotNull(tile = me.tiles[i]) && (!isGreaterOrEqual(tile.context.level, constants[11]) || !notEqual(tile.context.level, constants[12]) || !notEqual(tile.context.level, constants[13]) || isEqual(tile.context.key, constants[14]))) {
                              ActionDispatcher.getInstance().sellItem(tile.row, tile.row);
                           }

                           ++i;
                        }
                     }

                     ActionDispatcher.getInstance().confirmSale();
                     Storage.awaitSale();
                  }
               }
               break;
            case 10:
               // Three stages by me.shop.type: map 28, then map 4, then map 46, each with its own
               // interact argument.
               if (isZero(me.shop.type)) {
                  if (isEqual(Map.mapId, constants[4])) {
                     setTargetItem(constants[5]);
                     interact(constants[7], constants[1]);
                  } else {
                     goToMap(constants[4], constants[5], constants[5], constants[5]);
                  }
               } else if (isEqual(me.shop.type, constants[1])) {
                  if (isEqual(Map.mapId, constants[10])) {
                     setTargetItem(constants[5]);
                     interact(constants[15], constants[1]);
                  } else {
                     goToMap(constants[10], constants[5], constants[5], constants[5]);
                  }
               } else if (isEqual(me.shop.type, constants[16])) {
                  if (isEqual(Map.mapId, constants[17])) {
                     setTargetItem(constants[5]);
                     interact(constants[18], constants[1]);
                  } else {
                     goToMap(constants[17], constants[5], constants[5], constants[5]);
                  }
               }
               break;
            case 11:
               if (isZero(me.shop.type)) {
                  if (isEqual(Map.mapId, constants[4])) {
                     setTargetItem(constants[5]);
                     interact(constants[5], constants[1]);
                  } else {
                     goToMap(constants[4], constants[5], constants[5], constants[5]);
                  }
               } else if (isEqual(me.shop.type, constants[1])) {
                  {
                     int i = constants[2];
                     while(isLess(i, EffectRegistry.characters.size())) {
                        Actor character;
                        if (isNotNull(character = (Actor)EffectRegistry.characters.elementAt(i))) {
                           ActionDispatcher.getInstance().requestCharacterInfo(character.label);
                        }

                        ++i;
                     }
                  }

                  EffectRegistry registry = EffectRegistry.getInstance();
                  int currentZone = this.zone;
                  Actor npc;
                  // Acts only when character 13 is present and its state is not 15. Otherwise it
                  // just records the current zone.
                  if (isNotNull(npc = EffectRegistry.findCharacter(constants[19])) && notEqual(npc.state, constants[20])) {
                     // Walks closer when the NPC is more than 22 away on either axis.
                     if (isGreater(Math.abs(npc.posX - Actor.getInstance().posX), constants[8]) || !isLessOrEqual(Math.abs(npc.posY - Actor.getInstance().posY), constants[8])) {
                        Actor.walkTo(npc.posX, npc.posY);
                     }

                     ActionDispatcher.getInstance().requestZoneList();
                     Storage.awaitZoneList();
                     int bestZone = constants[5];
                     int startZone = currentZone;
                     // Wraps an out-of-range stored zone: a negative value becomes the last zone,
                     // and a value at or past the end becomes zone 0.
                     if (isNegative(startZone)) {
                        startZone = registry.zoneCounts.length - constants[1];
                     } else if (isGreaterOrEqual(startZone, registry.zoneCounts.length)) {
                        startZone = constants[2];
                     }

                     int bestCount = constants[2];
                     int candidate = (startZone + constants[1]) % registry.zoneCounts.length;

                     // pick the most populated zone that still has fewer players than the limit
                     while(notEqual(candidate, startZone)) {
                        if (isLess(registry.zoneCounts[candidate], constants[0]) && isGreater(registry.zoneCounts[candidate], bestCount)) {
                           bestZone = candidate;
                           bestCount = registry.zoneCounts[candidate];
                        }

                        candidate = (candidate + constants[1]) % registry.zoneCounts.length;
                     }

                     this.zone = bestZone;
                     ActionDispatcher.getInstance().changeZone(bestZone, constants[5]);
                     // Waits for the new map to load before the next tick reads Map state.
                     Map.waitForLoad();
                     Delay.sleep(100L);
                  } else {
                     this.zone = Map.zoneId;
                  }
               }
               break;
            case 12:
               if (isZero(me.shop.type)) {
                  if (isEqual(Map.mapId, constants[21])) {
                     setTargetItem(constants[5]);
                     interact(constants[5], constants[1]);
                  } else {
                     goToMap(constants[21], constants[5], constants[5], constants[5]);
                  }
               } else {
                  // fromEquip records whether the target was found in an equipment slot (1) or in
                  // the inventory (0). Only a target from a slot is unequipped before the upgrade.
                  int fromEquip = constants[2];
                  Message3 target = null;
                  int itemId = constants[5];
                  if (isEqual(me.shop.type, constants[1])) {
                     fromEquip = constants[1];
                     // Same ids as itemIdsA except entry 0, which is 194 here. me.animator.index
                     // must be 0..6.
                     int[] ids = new int[constants[18]];
                     ids[constants[2]] = constants[22];
                     ids[constants[1]] = constants[23];
                     ids[constants[16]] = constants[24];
                     ids[constants[21]] = constants[25];
                     ids[constants[10]] = constants[26];
                     ids[constants[7]] = constants[27];
                     ids[constants[15]] = constants[28];
                     // Throws ArrayIndexOutOfBoundsException if me.animator.index is outside 0..6.
                     itemId = ids[me.animator.index];
                     if (isNull(target = me.equipSlots[constants[1]])) {
                        fromEquip = constants[2];
                        target = Actor.findTileById(itemId);
                     }
                  } else if (isEqual(me.shop.type, constants[16])) {
                     fromEquip = constants[1];
                     // Sub-stage 2 targets item 174, first in equipment slot 9 and then in the
                     // inventory.
                     itemId = constants[29];
                     if (isNull(target = me.equipSlots[constants[3]])) {
                        fromEquip = constants[2];
                        target = Actor.findTileById(constants[29]);
                     }
                  } else if (isEqual(me.shop.type, constants[21])) {
                     fromEquip = constants[1];
                     // Sub-stage 3 picks item 124 when me.anchorY is 1 and item 125 otherwise, and
                     // looks for it in equipment slot 8.
                     if (isEqual(me.anchorY, constants[1])) {
                        itemId = constants[30];
                     } else {
                        itemId = constants[31];
                     }

                     if (isNull(target = me.equipSlots[constants[32]])) {
                        fromEquip = constants[2];
                        target = Actor.findTileById(itemId);
                     }
                  }

                  // With no target, the step fetches the item from map 4. A sub-stage above 3 also
                  // lands here, with itemId -1.
                  if (isNull(target)) {
                     if (isEqual(Map.mapId, constants[10])) {
                        setTargetItem(itemId);
                        interact(constants[5], constants[1]);
                     } else {
                        goToMap(constants[10], constants[5], constants[5], constants[5]);
                     }
                  } else {
                     // Points and cost come from the first, second or third table, chosen by the
                     // first of isAvailable, isComplete and isOwned that is true. Points are
                     // halved; if none of the three holds, points and cost stay 0.
                     int points = constants[2];
                     int cost = constants[2];
                     if (isNonZero(target.isAvailable() ? 1 : 0)) {
                        points = EffectRegistry.firstPoints[target.level] / constants[16];
                        cost = EffectRegistry.firstCosts[target.level];
                     } else if (isNonZero(target.isComplete() ? 1 : 0)) {
                        points = EffectRegistry.secondPoints[target.level] / constants[16];
                        cost = EffectRegistry.secondCosts[target.level];
                     } else if (isNonZero(target.isOwned() ? 1 : 0)) {
                        points = EffectRegistry.thirdPoints[target.level] / constants[16];
                        cost = EffectRegistry.thirdCosts[target.level];
                     }

                     // Needs a total score of at least twice points and gold of at least twice
                     // cost. Example: with points 30 and cost 500, a score of 59 or gold of 999
                     // sends the character to map 46 instead.
                     if (!isLessOrEqual(points << constants[1], Actor.totalScore()) || isGreater(cost << constants[1], me.gold)) {
                        if (isEqual(Map.mapId, constants[17])) {
                           setTargetItem(constants[1]);
                           interact(constants[5], constants[1]);
                        } else {
                           goToMap(constants[17], constants[5], constants[5], constants[5]);
                        }
                        break;
                     }

                     if (notEqual(Map.mapId, constants[8])) {
                        goToMap(constants[8], constants[6], constants[5], constants[5]);
                        break;
                     }

                     if (isNonZero(fromEquip)) {
                        ActionDispatcher.getInstance().unequipItem((int)target.context.level);
                        Storage.awaitReply();
                     }

                     // startLevel lets the loop below stop as soon as the level changes. After the
                     // loop it decides whether to refresh storage.
                     int startLevel = target.level;
                     EffectRegistry.openNpcMenu(constants[15], constants[2], constants[2]);
                     Storage.awaitReply();
                     // upgradeTarget and upgradeMaterials are static fields of EffectRegistry, set
                     // here for the length of the upgrade and cleared afterwards.
                     EffectRegistry.upgradeTarget = target;
                     int attempt = constants[2];

                     // Makes at most 2 attempts, and ends early once the target's level differs
                     // from startLevel.
                     while(isLess(attempt, constants[16]) && isEqual(target.level, startLevel)) {
                        EffectRegistry.upgradeMaterials = new Message3[constants[33]];
                        int count = constants[2];
                        int sum = constants[2];
                        int i = constants[2];

                        // Takes inventory tiles whose context.level is 26 and whose context.key is
                        // 3 or less, removing each from me.tiles. It adds up firstPoints[key] and
                        // stops once the sum reaches points. Example: with points 30 and materials
                        // worth 10 each, three materials are taken. If points is 0, nothing is
                        // taken.
                        while(isLess(i, me.tiles.length) && isLess(sum, points)) {
                           Message3 material;
                           if (isNotNull(material = me.tiles[i]) && isEqual(material.context.level, constants[34]) && isLessOrEqual(material.context.key, constants[21])) {
                              me.tiles[i] = null;
                              EffectRegistry.upgradeMaterials[count++] = material;
                              sum += EffectRegistry.firstPoints[material.context.key];
                           }

                           ++i;
                        }

                        // Always sends at least once, then resends every 3 seconds for as long as
                        // slot 0 of upgradeMaterials is still filled. The loop therefore depends
                        // on that slot being cleared elsewhere.
                        do {
                           Delay.sleep(3000L);
                           ActionDispatcher.getInstance().upgradeItem(target, EffectRegistry.upgradeMaterials);
                           Storage.awaitReply();
                        } while(!isNull(EffectRegistry.upgradeMaterials[constants[2]]));

                        ++attempt;
                     }

                     EffectRegistry.upgradeTarget = null;
                     // Uses the target again afterwards, whether the upgrade changed its level or
                     // not.
                     ActionDispatcher.getInstance().useItem(target.row);
                     if (isGreater(target.level, startLevel)) {
                        Storage.refresh();
                     }
                  }
               }
               break;
            case 13:
               Message3 equipped;
               // Refines the item in equipment slot 1 only while its level is below 2. Otherwise
               // the step goes on to the shop and farming sub-stages below.
               if (isNotNull(equipped = me.equipSlots[constants[1]]) && isLess(equipped.level, constants[16])) {
                  int points = EffectRegistry.thirdPoints[equipped.level] / constants[16];
                  int cost = EffectRegistry.thirdCosts[equipped.level];
                  // Same check as in step 12, but with the third tables only, and a failed check
                  // sends the character to map 4 instead of map 46.
                  if (!isLessOrEqual(points << constants[1], Actor.totalScore()) || !isLessOrEqual(cost << constants[1], me.gold)) {
                     if (isEqual(Map.mapId, constants[10])) {
                        setTargetItem(constants[1]);
                        interact(constants[5], constants[1]);
                     } else {
                        goToMap(constants[10], constants[5], constants[5], constants[5]);
                     }
                     break;
                  }

                  if (notEqual(Map.mapId, constants[8])) {
                     goToMap(constants[8], constants[6], constants[5], constants[5]);
                     break;
                  }

                  ActionDispatcher.getInstance().unequipItem((int)equipped.context.level);
                  Storage.awaitReply();
                  int startLevel = equipped.level;
                  EffectRegistry.openNpcMenu(constants[15], constants[2], constants[2]);
                  Storage.awaitReply();
                  EffectRegistry.upgradeTarget = equipped;
                  int attempt = constants[2];

                  while(isLess(attempt, constants[16]) && isEqual(equipped.level, startLevel)) {
                     EffectRegistry.upgradeMaterials = new Message3[constants[33]];
                     int count = constants[2];
                     int sum = constants[2];
                     int i = constants[2];

                     while(isLess(i, me.tiles.length) && isLess(sum, points)) {
                        Message3 material;
                        if (isNotNull(material = me.tiles[i]) && isEqual(material.context.level, constants[34]) && isLessOrEqual(material.context.key, constants[21])) {
                           me.tiles[i] = null;
                           EffectRegistry.upgradeMaterials[count++] = material;
                           sum += EffectRegistry.firstPoints[material.context.key];
                        }

                        ++i;
                     }

                     do {
                        Delay.sleep(3000L);
                        // Same material gathering and retry loop as in step 12, but it calls
                        // refineItem with the flag set to false.
                        ActionDispatcher.getInstance().refineItem(equipped, EffectRegistry.upgradeMaterials, constants[2] != 0);
                        Storage.awaitReply();
                     } while(!isNull(EffectRegistry.upgradeMaterials[constants[2]]));

                     ++attempt;
                  }

                  EffectRegistry.upgradeTarget = null;
                  ActionDispatcher.getInstance().useItem(equipped.row);
               } else if (isZero(me.shop.type)) {
                  if (isEqual(Map.mapId, constants[10])) {
                     setTargetItem(constants[5]);
                     interact(constants[5], constants[1]);
                  } else {
                     goToMap(constants[10], constants[5], constants[5], constants[5]);
                  }
               } else {
                  // Farming map by sub-stage: 1 gives map 56, 2 gives map 0, and any other value
                  // gives map 73.
                  int mapChoice;
                  if (isEqual(me.shop.type, constants[1])) {
                     mapChoice = constants[35];
                  } else if (isEqual(me.shop.type, constants[16])) {
                     mapChoice = constants[2];
                  } else {
                     mapChoice = constants[36];
                  }

                  int targetMap = mapChoice;
                  if (notEqual(Map.mapId, targetMap)) {
                     // While away from the farming map, the step first goes to map opcode. There
                     // it buys up to 10 of item 7 from menu 3, or leaves through menu buff.
                     if (notEqual(Map.mapId, opcode)) {
                        super.goToMap(opcode, constants[6], constants[5], constants[5]);
                     } else if (!isLess(EffectRegistry.itemCount, constants[11]) || !isGreaterOrEqual(me.gold, constants[37] * (constants[11] - EffectRegistry.itemCount))) {
                        EffectRegistry.openNpcMenu(buff, constants[2], constants[2]);
                        ActionDispatcher.getInstance().selectMenu(buff, constants[2]);
                        Map.waitForLoad();
                     } else {
                        EffectRegistry.openNpcMenu(constants[21], constants[2], constants[2]);
                        ActionDispatcher.getInstance().buyItem(constants[18], constants[1], constants[11] - EffectRegistry.itemCount);
                        Storage.awaitPurchase();
                     }
                  } else {
                     // Calls containsTile(16) when hp is positive but below half of
                     // maxHp.
                     if (isLess(me.hp, me.maxHp / constants[16]) && isPositive(me.hp)) {
                        me.containsTile(constants[12]);
                     }

                     // Same check for mp below half, which calls containsTile(17). The guard still
                     // tests hp, not mp.
                     if (isLess(me.mp, me.maxMp / constants[16]) && isPositive(me.hp)) {
                        me.containsTile(constants[13]);
                     }

                     Actor enemy;
                     // Attacks only the first entry of EffectRegistry.characters, and only when
                     // that entry is not null.
                     if (isPositive(EffectRegistry.characters.size()) && isNotNull(enemy = (Actor)EffectRegistry.characters.elementAt(constants[2]))) {
                        Mission mission = Actor.getInstance().currentPlatform;
                        // Walks when the enemy is farther than the platform's width on x or its y
                        // on y. The target x is clamped to Map.width minus 50 when the enemy
                        // stands at or past the map width.
                        if (!isLessOrEqual(MathUtil.abs(me.posX - enemy.posX), mission.width) || isGreater(MathUtil.abs(me.posY - enemy.posY), mission.y)) {
                           int x = isLess(enemy.posX, Map.width) ? enemy.posX : Map.width - constants[38];
                           Actor.walkTo(x, enemy.posY);
                        }

                        // Rebuilds both shared target lists so that the attack call receives this
                        // one player and no mobs.
                        BaseTask.mobTargets.removeAllElements();
                        BaseTask.playerTargets.removeAllElements();
                        BaseTask.playerTargets.addElement(enemy);
                        ActionDispatcher.getInstance().dispatch(BaseTask.mobTargets, BaseTask.playerTargets, constants[1]);
                        // currentPlatform also acts as a cooldown timer. Once duration has passed
                        // since startTime, the timer restarts and the skill animation for the
                        // template's rank plays.
                        if (isNonNegative(compareLong(System.currentTimeMillis() - mission.startTime, mission.duration))) {
                           mission.startTime = System.currentTimeMillis();
                           mission.flashing = constants[1] != 0;
                           me.setSkillAnimation(EffectRegistry.skillEffects[mission.template.rank], constants[2]);
                        }
                     }
                  }
               }
               break;
            case 14:
               // Skill books need me.count of at least 15 here (constants[20]), against 20 in step
               // 16. The book id comes from bookIds by me.animator.index.
               if (isGreaterOrEqual(me.count, constants[20]) && isNotNull(item = Actor.findTileById(bookIds[me.animator.index]))) {
                  MessageQueue.push("H\u1ecdc s\u00e1ch k\u0129 n\u0103ng");
                  ActionDispatcher.getInstance().useItem(item.row);
                  Delay.sleep(1000L);
               }

               if (isZero(me.shop.type)) {
                  if (isEqual(Map.mapId, constants[39])) {
                     setTargetItem(constants[5]);
                     interact(constants[5], constants[1]);
                  } else {
                     goToMap(constants[39], constants[5], constants[5], constants[5]);
                  }
               } else if (isEqual(me.shop.type, constants[1])) {
                  if (isEqual(Map.mapId, constants[39]) && isEqual(this.zone, Map.zoneId)) {
                     // bestDistance holds a squared distance, so no square root is needed. A
                     // negative pickRange gives -1, which accepts the first match without a limit.
                     // Example: with pickRange 5 the limit is 25, so an item 3 and 4 away (25) is
                     // rejected while one 3 and 3 away (18) is taken.
                     int bestDistance = isNegative(ByteCodec.pickRange) ? constants[5] : ByteCodec.pickRange * ByteCodec.pickRange;
                     Projectile nearest = null;
                     int i = constants[2];

                     while(isLess(i, EffectRegistry.groundItems.size())) {
                        Projectile sprite;
                        int dx = Math.abs((sprite = (Projectile)EffectRegistry.groundItems.elementAt(i)).startX - me.posX);
                        int dy = Math.abs(sprite.originY - me.posY);
                        int distance = dx * dx + dy * dy;
                        // Candidates are ground items with key 212 not already marked as hit. They
                        // count only when more than 2 tiles are loaded or the inventory already
                        // has tile 212.
                        if (isZero(sprite.isHit ? 1 : 0) && isEqual(sprite.appearance.key, constants[40]) && (!isLessOrEqual(Actor.countLoadedTiles(), constants[16]) || isNonZero(Actor.hasTile(constants[40]) ? 1 : 0)) && (!isNonNegative(bestDistance) || isLess(distance, bestDistance))) {
                           bestDistance = distance;
                           nearest = sprite;
                        }

                        ++i;
                     }

                     if (isNull(nearest)) {
                        // With nothing to pick up here, the step moves on to the next zone,
                        // cycling from 0 to 29. The mismatch with Map.zoneId then sends the
                        // character there on the next call.
                        this.zone = (this.zone + constants[1]) % constants[41];
                     } else {
                        Actor.walkTo(nearest.targetX, nearest.targetY);
                        ActionDispatcher.getInstance().pickUpItem(nearest.kind);
                        i = constants[2];

                        // Checks for a reply at most 5 times, back to back with no sleep, before
                        // moving on.
                        while(isLess(i, constants[7]) && isZero(Storage.hasReply() ? 1 : 0)) {
                           ++i;
                        }

                        // Marks the item so that later scans skip it, whether the pickup worked or
                        // not.
                        nearest.isHit = constants[1] != 0;
                     }
                  } else {
                     goToMap(constants[39], this.zone, constants[5], constants[5]);
                  }
               } else if (isEqual(me.shop.type, constants[16])) {
                  if (isEqual(Map.mapId, constants[42])) {
                     // This branch calls interact before setTargetItem, the reverse of the other
                     // branches.
                     interact(constants[20], constants[1]);
                     setTargetItem(constants[43]);
                  } else {
                     goToMap(constants[42], constants[5], constants[5], constants[5]);
                  }
               }
               break;
            case 15:
               if (isZero(me.shop.type)) {
                  if (isEqual(Map.mapId, constants[32])) {
                     setTargetItem(constants[5]);
                     interact(constants[5], constants[1]);
                  } else {
                     goToMap(constants[32], constants[5], constants[5], constants[5]);
                  }
               } else if (notEqual(Map.mapId, opcode)) {
                  super.goToMap(opcode, constants[6], constants[5], constants[5]);
               } else {
                  // At map opcode the step opens menu buff, refreshes storage and ends the quest.
                  EffectRegistry.openNpcMenu(buff, constants[2], constants[2]);
                  Storage.refresh();
                  BaseTask.finishQuest();
               }
               break;
            case 16:
               // Same as the step 14 book check, but it needs me.count of at least 20 and reads
               // bookIds2.
               if (isGreaterOrEqual(me.count, constants[0]) && isNotNull(item = Actor.findTileById(bookIds2[me.animator.index]))) {
                  MessageQueue.push("H\u1ecdc s\u00e1ch k\u0129 n\u0103ng");
                  ActionDispatcher.getInstance().useItem(item.row);
                  Delay.sleep(1000L);
               }

               if (isZero(me.shop.type)) {
                  if (isEqual(Map.mapId, constants[32])) {
                     setTargetItem(constants[5]);
                     interact(constants[5], constants[1]);
                  } else {
                     goToMap(constants[32], constants[5], constants[5], constants[5]);
                  }
               } else if (isEqual(me.shop.type, constants[1])) {
                  // Sub-stage 1 visits map 63 with interact argument 23, and sub-stage 2 visits
                  // map 47 with argument 24.
                  if (isEqual(Map.mapId, constants[44])) {
                     setTargetItem(constants[5]);
                     interact(constants[14], constants[1]);
                  } else {
                     goToMap(constants[44], constants[5], constants[5], constants[5]);
                  }
               } else if (isEqual(me.shop.type, constants[16])) {
                  if (isEqual(Map.mapId, constants[45])) {
                     setTargetItem(constants[5]);
                     interact(constants[46], constants[1]);
                  } else {
                     goToMap(constants[45], constants[5], constants[5], constants[5]);
                  }
               }
         }

      }
   }

   public AutoQuestTask2(int index) {
      // Calls the parent's init before storing the row used by step 9.
      super.init();
      this.index = index;
   }

   /**
    * Builds every lookup table from the constants pool. It calls initConstants first, because
    * table lengths (7) and all entries are read from that pool.
    */
   public static void cinitclone() {
      initConstants();
      int[] scenes = new int[constants[18]];
      scenes[constants[2]] = constants[2];
      scenes[constants[1]] = constants[1];
      scenes[constants[16]] = constants[1];
      scenes[constants[21]] = constants[47];
      scenes[constants[10]] = constants[47];
      scenes[constants[7]] = constants[9];
      scenes[constants[15]] = constants[9];
      sceneCodes = scenes;
      int[] actions = new int[constants[18]];
      actions[constants[2]] = constants[2];
      actions[constants[1]] = constants[3];
      actions[constants[16]] = constants[3];
      actions[constants[21]] = constants[11];
      actions[constants[10]] = constants[11];
      actions[constants[7]] = constants[48];
      actions[constants[15]] = constants[48];
      actionCodes = actions;
      int[] modeValues = new int[constants[18]];
      modeValues[constants[2]] = constants[2];
      modeValues[constants[1]] = constants[2];
      modeValues[constants[16]] = constants[1];
      modeValues[constants[21]] = constants[2];
      modeValues[constants[10]] = constants[1];
      modeValues[constants[7]] = constants[2];
      modeValues[constants[15]] = constants[1];
      modes = modeValues;
      int[] items = new int[constants[18]];
      items[constants[2]] = constants[2];
      items[constants[1]] = constants[23];
      items[constants[16]] = constants[24];
      items[constants[21]] = constants[25];
      items[constants[10]] = constants[26];
      items[constants[7]] = constants[27];
      items[constants[15]] = constants[28];
      itemIdsA = items;
      int[] types = new int[constants[18]];
      types[constants[2]] = constants[5];
      types[constants[1]] = constants[42];
      types[constants[16]] = constants[49];
      types[constants[21]] = constants[50];
      types[constants[10]] = constants[51];
      types[constants[7]] = constants[52];
      types[constants[15]] = constants[53];
      typeCodes = types;
      int[] books = new int[constants[18]];
      books[constants[2]] = constants[5];
      books[constants[1]] = constants[54];
      books[constants[16]] = constants[38];
      books[constants[21]] = constants[55];
      books[constants[10]] = constants[56];
      books[constants[7]] = constants[57];
      books[constants[15]] = constants[58];
      bookIds = books;
      int[] books2 = new int[constants[18]];
      books2[constants[2]] = constants[5];
      books2[constants[1]] = constants[59];
      books2[constants[16]] = constants[60];
      books2[constants[21]] = constants[61];
      books2[constants[10]] = constants[62];
      books2[constants[7]] = constants[63];
      books2[constants[15]] = constants[64];
      bookIds2 = books2;
   }

   static {
      // Registers the class under 54 and then builds the tables, so they exist before any instance
      // calls dispatch.
      Static.regClass(54);
      cinitclone();
   }
}
