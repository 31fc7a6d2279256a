/*
 * Runs one boss-hunting task in steps: each call of performAction either handles a dead player,
 * travels to the target map, waits there for a boss, or fights once the zone is known. Fighting
 * goes through autoFarm, which picks a monster and a player target, may revive a fallen actor,
 * chooses a ready effect and sends it through ActionDispatcher. It then collects items with
 * clickTargets, and restores MP and HP. shouldUseItem is the item filter shared by clickTargets
 * and hasReadyTarget. Every method reads the static constants table, so initConstants must run
 * from the static block before any instance is used.
 */
package app.ui3;

public final class PkBossTask extends BaseTask {
    /**
     * Counts how often cycleStep lands on constants[19] while waiting; when the count reaches
     * constants[12] (2) the task says "pke" and stops AutoPlay. The constructor resets it.
     */
    private int retryCount;
    /**
     * Shared integer table read by every method for thresholds, ids and flags. It is null until
     * cinitclone runs from the static block.
     */
    private static int[] constants;
    /**
     * Starts at the int default of zero. It is moved down once per waiting call and handed to
     * BaseTask.setCycle, so it keeps its value between calls.
     */
    private int cycleStep;

    /**
     * Builds a fresh 32-entry array each time it runs. Any change to an entry changes the matching
     * threshold everywhere it is indexed.
     */
    private static void initConstants() {
        constants = new int[32];
        constants[0] = -"  ".length();
        constants[1] = (0x19 ^ 0x26) & ~(0xfc ^ 0xc3);
        constants[2] = 0x88 ^ 0x9b;
        constants[3] = 36 + 44 - 76 + 124 ^ 44 + 13 - -58 + 29;
        constants[4] = 0xd1 ^ 0xc0;
        constants[5] = 0x21 ^ 7 ^ (0x10 ^ 0x2c);
        constants[6] = 0x94 ^ 0x92;
        constants[7] = " ".length();
        constants[8] = 0x3d ^ 0x7b;
        constants[9] = 75 + 148 - 210 + 140 ^ 106 + 112 - 208 + 120;
        constants[10] = 0x2d ^ 0x19 ^ (0xae ^ 0xbc);
        constants[11] = 0x33 ^ 0x51 ^ (0x9d ^ 0x9b);
        constants[12] = "  ".length();
        constants[13] = 166 + 108 - 264 + 213;
        constants[14] = 0x21 ^ 0x25;
        constants[15] = "   ".length() ^ (0x3a ^ 0xb);
        constants[16] = 0x45 ^ 6;
        constants[17] = 0x90 ^ 0xb5 ^ (0x7a ^ 0x17);
        constants[18] = 0x26 ^ 0x39;
        constants[19] = 0x22 ^ 0x2d;
        constants[20] = 0x67 ^ 0x4b ^ (0xae ^ 0xb8);
        constants[21] = 0x4f ^ 7 ^ (0x30 ^ 0x7f);
        constants[22] = "   ".length();
        constants[23] = 0x23 ^ 0x28 ^ (0x99 ^ 0x8b);
        constants[24] = 0xfe ^ 0x8d ^ (0x41 ^ 0x10);
        constants[25] = 0xb4 ^ 0x9f;
        constants[26] = 0xf ^ 1;
        constants[27] = 0x65 ^ 0x55 ^ (0xbe ^ 0x8b);
        constants[28] = 96 + 71 - 68 + 84 ^ 119 + 35 - 65 + 80;
        constants[29] = -" ".length();
        constants[30] = 0x6c ^ 0x71;
        constants[31] = 0x6d ^ 0x39 ^ (0x33 ^ 0x72);
    }
    
    /**
     * These predicates wrap single comparisons; boolean values are turned into 1 or 0 before
     * reaching isZero or isNonZero.
     */
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Returns -1, 0 or 1 in the manner of Long.compare. For example, an elapsed 61000 ms against
     * 60000 gives 1, so isPositive holds; exactly 60000 gives 0 and does not.
     */
    private static int compareLong(final long n, final long n2) {
        if (n < n2) {
            return -" ".length();
        }
        if (n == n2) {
            return "".length();
        }
        return " ".length();
    }
    
    private static boolean isNotNegative(final int n) {
        return n >= 0;
    }
    
    /**
     * super.init() runs before the fields are set. phase starts at constants[0] (-2), which
     * performAction reads as "zone not yet chosen" and uses to keep the task in its waiting
     * branch.
     */
    public PkBossTask(final int targetMap) {
        super();
        super.init();
        this.mode = targetMap;
        this.phase = constants[0];
        this.retryCount = constants[1];
    }
    
    @Override
    public final String toString() {
        return "PK Boss";
    }
    
    @Override
    protected final boolean hasReadyTarget() {
        // Gives true for the first ground item that clickTargets would also pick up, and false for
        // an empty list or when no item matches. autoFarm uses it to decide whether a long idle
        // spell should end the run.
        final Actor instance = Actor.getInstance();
        int i = constants[1];
        while (isLess(i, EffectRegistry.groundItems.size())) {
            final Projectile projectile = (Projectile)EffectRegistry.groundItems.elementAt(i);
            // An item counts when shouldUseItem accepts it and it lies within constants[11] of the
            // player. If countMatches is 2 or less, the item's appearance must also be active and
            // its group must pass Actor.hasTile; with a count of 3, any nearby accepted item
            // counts.
            if (isNonZero(shouldUseItem(projectile.appearance) ? 1 : 0) && isAtMost(MathUtil.distance(instance.posX, instance.posY, projectile.targetX, projectile.targetY), constants[11]) && (!isAtMost(Actor.countMatches(), constants[12]) || (isNonZero(projectile.appearance.active ? 1 : 0) && isNonZero(Actor.hasTile(projectile.appearance.group) ? 1 : 0)))) {
                return constants[7] != 0;
            }
            ++i;
        }
        return constants[1] != 0;
    }
    
    /**
     * Every call takes one of four routes: the dead-player branch, the waiting branch while phase
     * is still -2, fighting when both map and zone match, or travel via goToMap with the saved
     * step and stepLimit.
     */
    @Override
    public final void performAction() {
        // While the player is dead the task only decides here whether to ask for a revive. It does
        // no other work.
        if (isNonZero(BaseTask.isIdle() ? 1 : 0)) {
            // With auto revive on, the player is revived in town while away from the map or while
            // other living entities are in sight
            int n;
            decided: {
                idle: {
                    if (isNonZero(Actor.autoRevive ? 1 : 0)) {
                        if (isEqual(Map.mapId, this.mode) && isEqual(Map.zoneId, this.phase)) {
                            int j = constants[1];
                            // The first loop looks for any actor with hp above zero. The second
                            // loop runs only if none is alive; it looks at the first non-null
                            // actor and goes on to the revive only when that actor's label differs
                            // from the player's.
                            scan: while (true) {
                                if (isAtLeast(j, EffectRegistry.actors.size())) {
                                    int k = constants[1];
                                    while (true) {
                                        if (!isLess(k, EffectRegistry.actors.size())) {
                                            break;
                                        }
                                        final Actor sighting = (Actor)EffectRegistry.actors.elementAt(k);
                                        if (isNotNull(sighting)) {
                                            if (isNonZero(sighting.label.equals(Actor.getInstance().label) ? 1 : 0)) {
                                                break;
                                            }
                                            break scan;
                                        }
                                        ++k;
                                    }
                                    break idle;
                                }
                                final Actor sighting = (Actor)EffectRegistry.actors.elementAt(j);
                                if (isNotNull(sighting) && !isNotPositive(sighting.hp)) {
                                    break;
                                }
                                ++j;
                            }
                        }
                        // Leaving n at constants[1] leads to the revive below. Breaking out to idle
                        // instead sets n to constants[7] (1), and the player stays dead.
                        n = constants[1];
                        break decided;
                    }
                }
                n = constants[7];
            }
            if (isZero(n)) {
                // Reached only when n stayed zero, which covers three cases: being off the target
                // map or zone, finding a living actor, or the first non-null actor being someone
                // else.
                BaseTask.setIdle(constants[7] != 0);
            }
            return;
        }
        final Actor instance = Actor.getInstance();
        int n;
        // Only the player whose label matches Config2.leaderName may act. When no mark is set,
        // every player may act.
        if (isNotNull(Config2.leaderName) && !isNonZero(instance.label.equals(Config2.leaderName) ? 1 : 0)) {
            n = constants[1];
        }
        else {
            n = constants[7];
        }
        final int canAct = n;
        // Waiting branch. If this player may not act, nothing happens here, and the else-if routes
        // below are skipped as well.
        if (isEqual(this.phase, constants[0])) {
            if (isNotEqual(this.mode, Map.mapId)) {
                // Travel passes -2 as the zone and -1 for both steps, because no zone has been
                // fixed yet.
                goToMap(this.mode, constants[0], constants[29], constants[29]);
                return;
            }
            if (isNonZero(canAct)) {
                // Cycle the step counter down through 29..15
                this.cycleStep = (this.cycleStep - constants[7]) % constants[28];
                if (isLess(this.cycleStep, constants[19])) {
                    this.cycleStep = constants[30];
                }
                BaseTask.setCycle(this.cycleStep);
                int k = constants[1];
                // Only the first alerted monster that has a positive animFrame and a nonzero
                // animFrame3 counts. Announcing sets phase to the current zoneId, so the next call
                // goes to the fighting route.
                while (isLess(k, EffectRegistry.monsters.size())) {
                    final EffectTemplate huntTarget = (EffectTemplate)EffectRegistry.monsters.elementAt(k);
                    if (isNonZero(huntTarget.alerted ? 1 : 0) && isPositive(huntTarget.animFrame) && isNonZero(huntTarget.animFrame3)) {
                        ByteCodec.say(new StringBuffer().append("pkm ").append(this.mode).toString());
                        ByteCodec.say(new StringBuffer().append("pkk ").append(this.phase = Map.zoneId).toString());
                        break;
                    }
                    else {
                        ++k;
                        continue;
                    }
                }
                // Thanks to short-circuit evaluation, retryCount only goes up on calls where
                // cycleStep equals constants[19]. The second such call announces "pke" and stops
                // AutoPlay.
                if (isEqual(this.cycleStep, constants[19]) && isEqual(this.retryCount += constants[7], constants[12])) {
                    ByteCodec.say("pke");
                    AutoPlay.stop();
                }
                return;
            }
        }
        else if (isEqual(this.mode, Map.mapId) && isEqual(this.phase, Map.zoneId)) {
            autoFarm();
            clickTargets();
            // The threshold multiplies before dividing, so integer division only truncates the
            // final quotient and does not zero out the level first.
            if (isLess(instance.mp, instance.maxMp * Actor.autoMpLevel / constants[11])) {
                instance.containsTile(constants[4]);
            }
            if (isLess(instance.hp, instance.maxHp * Actor.autoHpLevel / constants[11])) {
                // Buff timing mixes units: type holds a start time in seconds, and period is a
                // length in seconds.
                final int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
                int slotIndex = constants[1];
                while (isLess(slotIndex, instance.buffs.size())) {
                    final EffectSlot frameSlot = (EffectSlot)instance.buffs.elementAt(slotIndex);
                    // For example, a buff with period 10 that started 7 seconds ago has 3 seconds
                    // left. Since 3 is at least 2, the method returns without using the HP item.
                    if (isEqual(frameSlot.template.id, constants[31]) && isAtLeast(frameSlot.period - (nowSeconds - frameSlot.type), constants[12])) {
                        return;
                    }
                    ++slotIndex;
                }
                Actor.getInstance().containsTile(constants[3]);
            }
        }
        else {
            // Either the map or the zone differs, so travel resumes from the task's saved step
            // state.
            goToMap(this.mode, this.phase, this.step, this.stepLimit);
        }
    }
    
    private static void clickTargets() {
        final Actor instance = Actor.getInstance();
        int i = constants[1];
        while (isLess(i, EffectRegistry.groundItems.size())) {
            final Projectile projectile = (Projectile)EffectRegistry.groundItems.elementAt(i);
            // This uses the same filter as hasReadyTarget; both must be edited together, or the
            // idle-stop check and the pickup will disagree.
            if (isNonZero(shouldUseItem(projectile.appearance) ? 1 : 0) && isAtMost(MathUtil.distance(instance.posX, instance.posY, projectile.targetX, projectile.targetY), constants[11]) && (!isAtMost(Actor.countMatches(), constants[12]) || (isNonZero(projectile.appearance.active ? 1 : 0) && isNonZero(Actor.hasTile(projectile.appearance.group) ? 1 : 0)))) {
                ActionDispatcher.getInstance().pickUpItem(projectile.kind);
                // A 50 ms pause follows each pickup request, and the scan then carries on through
                // the rest of the list.
                Delay.sleep(50L);
            }
            ++i;
        }
    }
    
    private static boolean shouldUseItem(final Context itemDefinition) {
        // Checks run in order and the first match decides. Level constants[2] is rejected here,
        // and levels constants[3] and constants[4] are rejected by the final return.
        if (isEqual(itemDefinition.level, constants[2])) {
            return constants[1] != 0;
        }
        if (isNotEqual(itemDefinition.level, constants[3]) && isNotEqual(itemDefinition.level, constants[4])) {
            if (isEqual(itemDefinition.level, constants[5])) {
                // Level constants[5] is accepted only when its category is at least constants[6].
                if (isAtLeast(itemDefinition.category, constants[6])) {
                    return constants[7] != 0;
                }
                return constants[1] != 0;
            }
            // Low-level items need a category of at least constants[8]. Upper-level items are
            // always rejected.
            if (isNonZero(itemDefinition.isLowLevel() ? 1 : 0)) {
                if (isAtLeast(itemDefinition.category, constants[8])) {
                    return constants[7] != 0;
                }
                return constants[1] != 0;
            }
            if (isNonZero(itemDefinition.isUpperLevel() ? 1 : 0)) {
                return constants[1] != 0;
            }
            if (isEqual(itemDefinition.level, constants[9])) {
                // Level constants[9] is rejected if its key equals constants[10] or if its gloss
                // begins with either of the two prefixes. The two prefixes differ only in the case
                // of one letter.
                if (!isNotEqual(itemDefinition.key, constants[10]) || !isZero(itemDefinition.gloss.startsWith("V\u1eadt ph\u1ea9m s\u1ef1 ki\u1ec7n") ? 1 : 0) || isNonZero(itemDefinition.gloss.startsWith("V\u1eadt ph\u1ea9m S\u1ef1 ki\u1ec7n") ? 1 : 0)) {
                    return constants[1] != 0;
                }
                // Items whose word starts with this prefix are kept only when their category
                // equals constants[11]. Every other level-constants[9] item falls through to
                // acceptance.
                if (isNonZero(itemDefinition.word.startsWith("S\u00e1ch v\u00f5 c\u00f4ng") ? 1 : 0)) {
                    if (isEqual(itemDefinition.category, constants[11])) {
                        return constants[7] != 0;
                    }
                    return constants[1] != 0;
                }
            }
            return constants[7] != 0;
        }
        return constants[1] != 0;
    }
    
    private void autoFarm() {
        final Actor instance = Actor.getInstance();
        // While GameState.isWaiting is set, autoFarm does nothing, and lastActionTime stays as it
        // is.
        if (isZero(GameState.isWaiting ? 1 : 0)) {
            EffectTemplate hunt = instance.focus;
            Actor other = instance.target;
            // The player target is replaced with the nearest one when it is missing, spared by
            // Config2, or not a valid pair with the player.
            if (isNonZero(Actor.autoTarget ? 1 : 0) && (!isNotNull(other) || !isZero(Config2.isSpared(other.label) ? 1 : 0) || isZero(BaseTask.isValidPair(instance, other) ? 1 : 0))) {
                other = BaseTask.findNearest(instance);
            }
            int n;
            // A new hunt is chosen when there is neither a player target nor a hunt, when the hunt
            // is not alerted, or when more than 60 s have passed since lastActionTime.
            if (isNull(other) && !isNotNull(hunt) || isNotNull(hunt) && !isNonZero(hunt.alerted ? 1 : 0) || isPositive(compareLong(System.currentTimeMillis() - lastActionTime, 60000L))) {
                final ObjectList huntList = EffectRegistry.monsters;
                n = constants[1];
                EffectTemplate found;
                while (true) {
                    if (isAtLeast(n, huntList.size())) {
                        found = null;
                        break;
                    }
                    final EffectTemplate candidate = (EffectTemplate)huntList.elementAt(n);
                    // A candidate is passed over if it is null, not alerted, has actionId
                    // constants[13], has animFrame at or below zero, or has animFrame3 equal to 0
                    // or 1. The first candidate that survives becomes the hunt.
                    if (!isNotNull(candidate) || !isNonZero(candidate.alerted ? 1 : 0) || !isNotEqual(candidate.actionId, constants[13]) || !isPositive(candidate.animFrame) || !isNonZero(candidate.animFrame3) || !isNotEqual(candidate.animFrame3, constants[7])) {
                        ++n;
                        continue;
                    }
                    found = candidate;
                    break;
                }
                hunt = found;
                // With no hunt found, the run stops after more than 60 s of idling, or after more
                // than 10 s if no ground item is ready. At 15 s idle with an item ready, it keeps
                // going.
                if (isNull(found) && (!isNotPositive(compareLong(System.currentTimeMillis() - lastActionTime, 60000L)) || isPositive(compareLong(System.currentTimeMillis() - lastActionTime, 10000L)) && isZero(hasReadyTarget() ? 1 : 0))) {
                    AutoPlay.stop();
                    return;
                }
                approach(hunt);
            }
            // The revive step runs only when other actors are present, the player's animator index
            // is constants[6], and the player is alive.
            if (isPositive(EffectRegistry.actors.size()) && isEqual(instance.animator.index, constants[6]) && isPositive(instance.hp)) {
                n = constants[1];
                while (isLess(n, instance.worldObjects.size())) {
                    final Mission unit = (Mission)instance.worldObjects.elementAt(n);
                    // Only the first world object of kind constants[14] is looked at. The break
                    // after this block ends the scan whether or not that object was used.
                    if (isNotNull(unit) && isEqual(unit.template.kind, constants[14])) {
                        if (isZero(unit.isRunning() ? 1 : 0)) {
                            int j = constants[1];
                            while (isLess(j, EffectRegistry.actors.size())) {
                                final Actor sighting;
                                // Targets the first other actor, identified by a different charId,
                                // whose hp is zero or below.
                                if (isNotEqual((sighting = (Actor)EffectRegistry.actors.elementAt(j)).charId, instance.charId) && isNotNull(sighting) && isNotPositive(sighting.hp)) {
                                    final Actor entity = sighting;
                                    // The player walks only when the gap on either axis is larger
                                    // than constants[15]. After that come a 500 ms pause and the
                                    // selection.
                                    if (!isAtMost(Math.abs(instance.posX - entity.posX), constants[15]) || isGreater(Math.abs(instance.posY - entity.posY), constants[15])) {
                                        Actor.walkTo(entity.posX, entity.posY);
                                    }
                                    Delay.sleep(500L);
                                    ActionDispatcher.getInstance().selectPlayer(sighting.charId);
                                    // Marking the start time puts the effect on cooldown, so its
                                    // isRunning check changes for later calls. The method then
                                    // returns after 1 s.
                                    unit.startTime = System.currentTimeMillis();
                                    unit.flashing = (constants[7] != 0);
                                    instance.setSkillAnimation(EffectRegistry.skillEffects[unit.template.rank], constants[1]);
                                    Delay.sleep(1000L);
                                    return;
                                }
                                ++j;
                            }
                        }
                        break;
                    }
                    ++n;
                }
            }
            // The default effect is currentPlatform. The scan below can swap in another ready
            // effect, but only while the default is running and autoSkill is on.
            if (isNotNull(Actor.getInstance().currentPlatform)) {
                Mission pending;
                if (isNonZero((pending = Actor.getInstance().currentPlatform).isRunning() ? 1 : 0) && isNonZero(Actor.autoSkill ? 1 : 0)) {
                    // Pick the first ready effect that may be used now
                    int j = constants[1];
                    while (isLess(j, instance.worldObjects.size())) {
                        skip: {
                            final Mission unit;
                            // An effect counts as ready 300 ms before its duration ends. For
                            // example, with a duration of 1000 ms, 750 ms elapsed is ready because
                            // 750 ≥ 700.
                            if (isNotNull(unit = (Mission)instance.worldObjects.elementAt(j)) && isNotNegative(compareLong(System.currentTimeMillis() - unit.startTime, unit.duration - 300L))) {
                                pick: {
                                    if (isEqual(unit.template.kind, constants[12])) {
                                        // Self effects are gated by the pet, autoBuff, rank range
                                        // and HP rules. An effect that fails any rule is skipped
                                        // by the break below.
                                        if ((isNull(instance.chest) && !isZero(Actor.autoPet ? 1 : 0) || !isAtLeast(unit.template.rank, constants[16]) || isGreater(unit.template.rank, constants[17])) && (!isZero(Actor.autoBuff ? 1 : 0) || isNotEqual(unit.template.rank, constants[18])) && (!isEqual(unit.template.rank, constants[19]) || isLess(instance.hp, instance.maxHp * Actor.autoHpLevel / constants[11]) && isNonZero(instance.visible ? 1 : 0)) && (!isEqual(unit.template.rank, constants[6]) || isNonZero(instance.visible ? 1 : 0))) {
                                            final int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
                                            int k = constants[1];
                                            // The loop is left only through its breaks. Leaving
                                            // through pick means no matching buff is still active,
                                            // so the effect is taken; leaving through skip means
                                            // one is.
                                            do {
                                                if (!isLess(k, instance.buffs.size())) {
                                                    break pick;
                                                }
                                                final EffectSlot frameSlot;
                                                // A buff matches when its template id equals the
                                                // effect's level, or when the effect has rank
                                                // constants[20] and the buff's template period is
                                                // constants[21]. It is active when at least 2
                                                // seconds remain.
                                                if (isNotNull(frameSlot = (EffectSlot)instance.buffs.elementAt(k)) && (!isNotEqual(frameSlot.template.id, unit.template.level) || isEqual(unit.template.rank, constants[20]) && isEqual(frameSlot.template.period, constants[21])) && !isLess(frameSlot.period - (nowSeconds - frameSlot.type), constants[12])) {
                                                    break skip;
                                                }
                                                ++k;
                                            } while (-" ".length() < 0);
                                            return;
                                        }
                                        break skip;
                                    }
                                    // Kind 3 effects need a hunt on layer 0 whose animFrame is
                                    // above half its durationTicks; for example, with
                                    // durationTicks 40, animFrame must be over 20. Rank
                                    // constants[14] also requires autoHp to be on and HP to be
                                    // low.
                                    if (isEqual(unit.template.kind, constants[22]) && isNotNull(hunt) && isZero(hunt.layerOrder) && isGreater(hunt.animFrame, hunt.durationTicks / constants[12])) {
                                        if (isEqual(unit.template.rank, constants[14])) {
                                            if (!isNonZero(Actor.autoHp ? 1 : 0) || !isLess(instance.hp, instance.maxHp * Actor.autoHpLevel / constants[11])) {
                                                break skip;
                                            }
                                        }
                                    }
                                    else if (isNotEqual(unit.template.rank, constants[21]) && isNotEqual(unit.template.rank, constants[3]) && isNotEqual(unit.template.rank, constants[23]) && isNotEqual(unit.template.rank, constants[24]) && !isEqual(unit.template.rank, constants[25]) || !isNotNull(hunt) || isZero(hunt.layerOrder) && !isAtLeast(hunt.animFrame, hunt.durationTicks / constants[12]) || (!isNotEqual(unit.template.rank, constants[21]) || isEqual(unit.template.rank, constants[3])) && !isZero(hunt.immune ? 1 : 0) || (!isNotEqual(unit.template.rank, constants[23]) || isEqual(unit.template.rank, constants[24])) && !isNonZero(hunt.marked ? 1 : 0) || isEqual(unit.template.rank, constants[25]) && isZero(hunt.exposed ? 1 : 0)) {
                                        break skip;
                                    }
                                }
                                // The first qualifying effect wins, and a 500 ms pause comes
                                // before it is used.
                                pending = unit;
                                Delay.sleep(500L);
                                break;
                            }
                        }
                        ++j;
                    }
                }
                // Self effects of kind 2 are cast on the player. Other effects aim at a player
                // target when auto-targeting finds one that is free and valid, and otherwise at
                // the hunt.
                ActionDispatcher.getInstance().selectSkill(pending.template.rank);
                if (isEqual(pending.template.kind, constants[12])) {
                    ActionDispatcher.getInstance().castSelf();
                }
                else if (isNonZero(Actor.autoTarget ? 1 : 0) && isNotNull(other) && isZero(BaseTask.isFree(other) ? 1 : 0) && isNonZero(BaseTask.isValidPair(instance, other) ? 1 : 0)) {
                    // width and y are the half-extents of a box centred on the seed target.
                    // pending.x caps the combined number of targets.
                    final int rangeX = pending.width;
                    final int rangeY = pending.y;
                    BaseTask.mobTargets.removeAllElements();
                    BaseTask.playerTargets.removeAllElements();
                    BaseTask.playerTargets.addElement(other);
                    int j = constants[1];
                    // Additions stop once hunts plus players reach pending.x. With attack 3,
                    // that is the seed plus at most two more.
                    while (isLess(j, EffectRegistry.actors.size()) && isLess(BaseTask.mobTargets.size() + BaseTask.playerTargets.size(), pending.x)) {
                        final Actor entity;
                        // Allowed players are alive, not in any of the three excluded states, not
                        // the seed, not spared, and inside the box. They must also pass the
                        // ammoType, party or clan test. For example, a seed at x 100 with width 40
                        // allows x 60 through 140.
                        if (isPositive((entity = (Actor)EffectRegistry.actors.elementAt(j)).hp) && isNotEqual(entity.state, constants[26]) && isNotEqual(entity.state, constants[27]) && isNotEqual(entity.state, constants[19]) && isZero(entity.equals(other) ? 1 : 0) && (!isNotEqual(entity.ammoType, constants[22]) || !isNotEqual(instance.ammoType, constants[22]) || (isEqual(entity.ammoType, constants[7]) && !isNotEqual(instance.ammoType, constants[7])) || (isNotNegative(instance.partyId) && !isNotEqual(instance.partyId, entity.charId)) || (isNotNegative(instance.clanId) && !isNotEqual(instance.clanId, entity.charId)) || isEqual(entity.partyId, instance.charId)) && isZero(Config2.isSpared(entity.label) ? 1 : 0) && isAtMost(other.posX - rangeX, entity.posX) && isAtMost(entity.posX, other.posX + rangeX) && isAtMost(other.posY - rangeY, entity.posY) && isAtMost(entity.posY, other.posY + rangeY)) {
                            BaseTask.playerTargets.addElement(entity);
                        }
                        ++j;
                    }
                    int k = constants[1];
                    // Players are added before monsters, so under the shared cap players take the
                    // slots first. Monster y is read from offsetY.
                    while (isLess(k, EffectRegistry.monsters.size()) && isLess(BaseTask.mobTargets.size() + BaseTask.playerTargets.size(), pending.x)) {
                        final EffectTemplate huntTarget;
                        if (isNonZero((huntTarget = (EffectTemplate)EffectRegistry.monsters.elementAt(k)).state) && isNotEqual(huntTarget.animFrame3, constants[7]) && isNonZero(huntTarget.alerted ? 1 : 0) && isAtMost(other.posX - rangeX, huntTarget.posX) && isAtMost(huntTarget.posX, other.posX + rangeX) && isAtMost(other.posY - rangeY, huntTarget.offsetY) && isAtMost(huntTarget.offsetY, other.posY + rangeY)) {
                            BaseTask.mobTargets.addElement(huntTarget);
                        }
                        ++k;
                    }
                    ActionDispatcher.getInstance().dispatch(BaseTask.mobTargets, BaseTask.playerTargets, constants[12]);
                }
                else {
                    // Without a live, alerted hunt the method returns here, which skips the
                    // cooldown restart and the lastActionTime update.
                    if (!isNotNull(hunt) || !isNotNull(hunt) || !isNonZero(hunt.alerted ? 1 : 0) || !isNonZero(hunt.animFrame3) || isNotPositive(hunt.animFrame)) {
                        return;
                    }
                    // Effects of kind 1 or 3 first move closer when the hunt is outside the
                    // effect's reach plus constants[28] on either axis.
                    if ((!isNotEqual(pending.template.kind, constants[7]) || isEqual(pending.template.kind, constants[22])) && (!isAtMost(MathUtil.abs(instance.posX - hunt.posX), pending.width + constants[28]) || isGreater(MathUtil.abs(instance.posY - hunt.offsetY), pending.y + constants[28]))) {
                        approach(hunt);
                    }
                    final int rangeX = pending.width;
                    final int rangeY = pending.y;
                    BaseTask.mobTargets.removeAllElements();
                    BaseTask.playerTargets.removeAllElements();
                    BaseTask.mobTargets.addElement(hunt);
                    int j = constants[1];
                    // Extra monsters must lie within constants[11] horizontally and constants[15]
                    // vertically of the hunt. Effect range does not apply to them.
                    while (isLess(j, EffectRegistry.monsters.size()) && isLess(BaseTask.mobTargets.size() + BaseTask.playerTargets.size(), pending.x)) {
                        final EffectTemplate huntTarget;
                        if (isNonZero((huntTarget = (EffectTemplate)EffectRegistry.monsters.elementAt(j)).state) && isNotEqual(huntTarget.animFrame3, constants[7]) && isZero(huntTarget.equals(hunt) ? 1 : 0) && isNonZero(huntTarget.alerted ? 1 : 0) && isAtMost(hunt.posX - constants[11], huntTarget.posX) && isAtMost(huntTarget.posX, hunt.posX + constants[11]) && isAtMost(hunt.offsetY - constants[15], huntTarget.offsetY) && isAtMost(huntTarget.offsetY, hunt.offsetY + constants[15])) {
                            BaseTask.mobTargets.addElement(huntTarget);
                        }
                        ++j;
                    }
                    int k = constants[1];
                    // Nearby players use the same filters as in the player-seeded branch, but the
                    // box is centred on the hunt's posX and offsetY.
                    while (isLess(k, EffectRegistry.actors.size()) && isLess(BaseTask.mobTargets.size() + BaseTask.playerTargets.size(), pending.x)) {
                        final Actor entity;
                        if (isPositive((entity = (Actor)EffectRegistry.actors.elementAt(k)).hp) && isNotEqual(entity.state, constants[26]) && isNotEqual(entity.state, constants[27]) && isNotEqual(entity.state, constants[19]) && (!isNotEqual(entity.ammoType, constants[22]) || !isNotEqual(instance.ammoType, constants[22]) || (isEqual(entity.ammoType, constants[7]) && !isNotEqual(instance.ammoType, constants[7])) || (isNotNegative(instance.partyId) && !isNotEqual(instance.partyId, entity.charId)) || (isNotNegative(instance.clanId) && !isNotEqual(instance.clanId, entity.charId)) || isEqual(entity.partyId, instance.charId)) && isZero(Config2.isSpared(entity.label) ? 1 : 0) && isAtMost(hunt.posX - rangeX, entity.posX) && isAtMost(entity.posX, hunt.posX + rangeX) && isAtMost(hunt.offsetY - rangeY, entity.posY) && isAtMost(entity.posY, hunt.offsetY + rangeY)) {
                            BaseTask.playerTargets.addElement(entity);
                        }
                        ++k;
                    }
                    ActionDispatcher.getInstance().dispatch(BaseTask.mobTargets, BaseTask.playerTargets, constants[7]);
                }
                // The cooldown restarts only after the full duration has passed. Reuse up to 300
                // ms early therefore keeps the old start time.
                if (isNotNegative(compareLong(System.currentTimeMillis() - pending.startTime, pending.duration))) {
                    pending.startTime = System.currentTimeMillis();
                    pending.flashing = (constants[7] != 0);
                    if (isZero(ByteCodec.effectsDisabled ? 1 : 0)) {
                        instance.setSkillAnimation(EffectRegistry.skillEffects[pending.template.rank], constants[1]);
                    }
                }
                // Refreshing this time resets the 60 s and 10 s idle checks at the top of
                // autoFarm.
                lastActionTime = System.currentTimeMillis();
                // Rank constants[19] holds the step for an extra 2 s.
                if (isEqual(pending.template.rank, constants[19])) {
                    Delay.sleep(2000L);
                }
            }
        }
    }
    
    static {
        // The class is registered first, and the constants table is then filled. Every static and
        // instance method depends on the table.
        Static.regClass(163);
        cinitclone();
    }
    
    public static void cinitclone() {
        // Each call builds a new table, which replaces the one every method reads.
        initConstants();
    }
    
    public static void clears() {
    }
}
