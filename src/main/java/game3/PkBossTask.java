package game3;

/**
 * Task that reaches targetMap, learns the level there from the first flipped hunt it sees, and
 * then farms that map and level until finished. retryCount and cycleStep carry state between
 * runCycle calls.
 */
public final class PkBossTask extends BaseTask {
    private int retryCount;
    private static int[] constants;
    private int cycleStep;

    /**
     * Every method compares against this shared table by index, so it must be filled before any
     * instance runs. Changing one entry changes every comparison that uses that index.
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
     * Follows the Long.compare sign convention (-1, 0, 1). Callers use isPositive to mean
     * "strictly longer than" and isNotNegative to mean "at least".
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
     * initTask runs before the fields are set, so these values are the ones that stay. A
     * targetLevel of constants[0] (-2) means the level is not known yet, and runCycle then takes
     * its discovery branch.
     */
    public PkBossTask(final int targetMap) {
        super();
        super.initTask();
        this.targetMap = targetMap;
        this.targetLevel = constants[0];
        this.retryCount = constants[1];
    }
    
    @Override
    public final String toString() {
        return "PK Boss";
    }
    
    /**
     * This filter must match the one in clickTargets, or autoFarm would keep running while
     * clickTargets has nothing to fire at.
     */
    @Override
    protected final boolean hasReadyTarget() {
        final Entity instance = Entity.getInstance();
        int i = constants[1];
        while (isLess(i, GameState.projectiles.size())) {
            final Projectile projectile = (Projectile)GameState.projectiles.elementAt(i);
            // Uses a projectile from a usable source within constants[11] of the player. With more
            // than two active actors, any such source counts. Otherwise the source must also be
            // enabled and registered.
            if (isNonZero(shouldUseItem(projectile.source) ? 1 : 0) && isAtMost(TrigMath.distance(instance.posX, instance.posY, projectile.endX, projectile.endY), constants[11]) && (!isAtMost(Entity.countActiveActors(), constants[12]) || (isNonZero(projectile.source.enabled ? 1 : 0) && isNonZero(Entity.containsEntry(projectile.source.id) ? 1 : 0)))) {
                return constants[7] != 0;
            }
            ++i;
            "".length();
            if ("  ".length() > (0x85 ^ 0x81)) {
                return ((0x19 ^ 0x27) & ~(6 ^ 0x38)) != 0;
            }
        }
        return constants[1] != 0;
    }
    
    @Override
    public final void runCycle() {
        // A finished task only decides here whether to reactivate itself. It does no other work.
        if (isNonZero(BaseTask.isFinished() ? 1 : 0)) {
            // In debug mode the task is reactivated while away from the map or while other living entities are in sight
            int n;
            decided: {
                idle: {
                    if (isNonZero(Entity.debug ? 1 : 0)) {
                        if (isEqual(Config.currentMap, this.targetMap) && isEqual(Config.currentLevel, this.targetLevel)) {
                            int j = constants[1];
                            scan: while (true) {
                                if (isAtLeast(j, GameState.sightings.size())) {
                                    // Only the first sighting that carries an entity is checked.
                                    // If that entity is the player itself, the sightings after it
                                    // are never examined.
                                    int k = constants[1];
                                    while (true) {
                                        if (!isLess(k, GameState.sightings.size())) {
                                            break;
                                        }
                                        final Sighting sighting = (Sighting)GameState.sightings.elementAt(k);
                                        if (isNotNull(sighting.entity)) {
                                            if (isNonZero(sighting.name.equals(Entity.getInstance().label) ? 1 : 0)) {
                                                "".length();
                                                if (-(0x59 ^ 0x25 ^ (0xe0 ^ 0x99)) >= 0) {
                                                    return;
                                                }
                                                break;
                                            }
                                            break scan;
                                        }
                                        ++k;
                                        "".length();
                                        if (-(0x2b ^ 0x61 ^ (0x6e ^ 0x20)) >= 0) {
                                            return;
                                        }
                                    }
                                    break idle;
                                }
                                final Sighting sighting = (Sighting)GameState.sightings.elementAt(j);
                                if (isNotNull(sighting.entity) && !isNotPositive(sighting.entity.attackRange2)) {
                                    break;
                                }
                                ++j;
                                "".length();
                                if ((0x15 ^ 0x77 ^ (0xf1 ^ 0x97)) < 0) {
                                    return;
                                }
                            }
                        }
                        // Leaving n at constants[1] leads to setActive below. Reaching line 193
                        // instead sets n to constants[7] (1), and the task stays finished.
                        n = constants[1];
                        "".length();
                        if ("  ".length() == ((0x83 ^ 0xac) & ~(0x91 ^ 0xbe))) {
                            return;
                        }
                        break decided;
                    }
                }
                n = constants[7];
            }
            if (isZero(n)) {
                BaseTask.setActive(constants[7] != 0);
            }
            return;
        }
        final Entity instance = Entity.getInstance();
        int n;
        // Only the player whose label matches AudioPlayer.cancelMark may act. When no mark is set,
        // every player may act.
        if (isNotNull(AudioPlayer.cancelMark) && !isNonZero(instance.label.equals(AudioPlayer.cancelMark) ? 1 : 0)) {
            n = constants[1];
        }
        else {
            n = constants[7];
            "".length();
            if ((0xba ^ 0xbf) == 0) {
                return;
            }
        }
        final int canAct = n;
        // Discovery branch. It runs only while the level is still the sentinel from the
        // constructor.
        if (isEqual(this.targetLevel, constants[0])) {
            if (isNotEqual(this.targetMap, Config.currentMap)) {
                // Travels to the map with the unknown-level sentinel and -1 coordinates, so no
                // particular level or spot is requested.
                travel(this.targetMap, constants[0], constants[29], constants[29]);
                return;
            }
            // When canAct is false, this branch does nothing and waits.
            if (isNonZero(canAct)) {
                // Cycle the step counter down through 29..15
                this.cycleStep = (this.cycleStep - constants[7]) % constants[28];
                if (isLess(this.cycleStep, constants[19])) {
                    this.cycleStep = constants[30];
                }
                BaseTask.setCycle(this.cycleStep);
                int k = constants[1];
                while (isLess(k, GameState.hunts.size())) {
                    final HuntTarget huntTarget = (HuntTarget)GameState.hunts.elementAt(k);
                    if (isNonZero(huntTarget.flipped ? 1 : 0) && isPositive(huntTarget.animId) && isNonZero(huntTarget.state)) {
                        // Sends the map first and then the level.
                        Combat.getInstance().sendCommand(new StringBuffer().append("pkm ").append(this.targetMap).toString());
                        // Assigning targetLevel inside the append records the current level. From
                        // the next cycle on, the farming branch is used instead of discovery.
                        Combat.getInstance().sendCommand(new StringBuffer().append("pkk ").append(this.targetLevel = Config.currentLevel).toString());
                        "".length();
                        if (-"  ".length() > 0) {
                            return;
                        }
                        break;
                    }
                    else {
                        ++k;
                        "".length();
                        if ((0xa2 ^ 0xa6) == 0) {
                            return;
                        }
                        continue;
                    }
                }
                // retryCount grows only on cycles where cycleStep equals constants[19], because of
                // the short-circuit. "pke" is sent on the second such cycle, when the count
                // reaches 2.
                if (isEqual(this.cycleStep, constants[19]) && isEqual(this.retryCount += constants[7], constants[12])) {
                    Combat.getInstance().sendCommand("pke");
                    AudioPlayer.stop();
                }
                return;
            }
        }
        else if (isEqual(this.targetMap, Config.currentMap) && isEqual(this.targetLevel, Config.currentLevel)) {
            autoFarm();
            clickTargets();
            // Integer division. The threshold is frameCount * baseSpeed / constants[11], rounded
            // down.
            if (isLess(instance.cooldown3, instance.frameCount * Entity.baseSpeed / constants[11])) {
                instance.tryRemoveTile(constants[4]);
                "".length();
            }
            // Integer threshold as above, using baseWidth * currentLevel.
            if (isLess(instance.attackRange2, instance.baseWidth * Entity.currentLevel / constants[11])) {
                final int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
                int slotIndex = constants[1];
                while (isLess(slotIndex, instance.carried.size())) {
                    final FrameSlot frameSlot = (FrameSlot)instance.carried.elementAt(slotIndex);
                    // Remaining seconds = duration - (now - slot). For example, slot 1000,
                    // duration 30 and now 1025 leave 5 seconds. Any slot of this kind with at
                    // least 2 seconds left skips the tile call.
                    if (isEqual(frameSlot.template.kind, constants[31]) && isAtLeast(frameSlot.duration - (nowSeconds - frameSlot.slot), constants[12])) {
                        return;
                    }
                    ++slotIndex;
                    "".length();
                    if (((0x56 ^ 0x42) & ~(0x70 ^ 0x64)) == "   ".length()) {
                        return;
                    }
                }
                Entity.getInstance().tryRemoveTile(constants[3]);
                "".length();
            }
        }
        else {
            // Travels to the stored spot on the known map and level.
            travel(this.targetMap, this.targetLevel, this.targetX, this.targetY);
        }
    }
    
    /**
     * Fires once at every projectile that passes the hasReadyTarget filter. The 50 ms pause
     * separates consecutive fire commands.
     */
    private static void clickTargets() {
        final Entity instance = Entity.getInstance();
        int i = constants[1];
        while (isLess(i, GameState.projectiles.size())) {
            final Projectile projectile = (Projectile)GameState.projectiles.elementAt(i);
            if (isNonZero(shouldUseItem(projectile.source) ? 1 : 0) && isAtMost(TrigMath.distance(instance.posX, instance.posY, projectile.endX, projectile.endY), constants[11]) && (!isAtMost(Entity.countActiveActors(), constants[12]) || (isNonZero(projectile.source.enabled ? 1 : 0) && isNonZero(Entity.containsEntry(projectile.source.id) ? 1 : 0)))) {
                Combat.getInstance().fire(projectile.kind);
                Delay.sleep(50L);
            }
            ++i;
            "".length();
            if (((0x49 ^ 0x13) & ~(0x2f ^ 0x75)) != 0) {
                return;
            }
        }
    }
    
    /**
     * The order of the checks matters. Levels constants[2], constants[3] and constants[4] are
     * rejected before the category, basic and intermediate tests. Any level not matched by a rule
     * is accepted. itemDefinition must not be null.
     */
    private static boolean shouldUseItem(final ItemDefinition itemDefinition) {
        if (isEqual(itemDefinition.level, constants[2])) {
            return constants[1] != 0;
        }
        if (isNotEqual(itemDefinition.level, constants[3]) && isNotEqual(itemDefinition.level, constants[4])) {
            if (isEqual(itemDefinition.level, constants[5])) {
                if (isAtLeast(itemDefinition.category, constants[6])) {
                    return constants[7] != 0;
                }
                return constants[1] != 0;
            }
            if (isNonZero(itemDefinition.isBasic() ? 1 : 0)) {
                if (isAtLeast(itemDefinition.category, constants[8])) {
                    return constants[7] != 0;
                }
                return constants[1] != 0;
            }
            if (isNonZero(itemDefinition.isIntermediate() ? 1 : 0)) {
                return constants[1] != 0;
            }
            if (isEqual(itemDefinition.level, constants[9])) {
                // startsWith is case-sensitive, so both capitalisations of the title prefix are
                // tested. Item id constants[10] is rejected the same way.
                if (!isNotEqual(itemDefinition.id, constants[10]) || !isZero(itemDefinition.title.startsWith("V\u1eadt ph\u1ea9m s\u1ef1 ki\u1ec7n") ? 1 : 0) || isNonZero(itemDefinition.title.startsWith("V\u1eadt ph\u1ea9m S\u1ef1 ki\u1ec7n") ? 1 : 0)) {
                    return constants[1] != 0;
                }
                if (isNonZero(itemDefinition.name.startsWith("S\u00e1ch v\u00f5 c\u00f4ng") ? 1 : 0)) {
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
    
    /**
     * Runs only while BaseTask is not waiting. It picks a hunt and an opponent, may use an effect
     * on a sighting, and then fires the pending action at a group of targets.
     */
    private void autoFarm() {
        final Entity instance = Entity.getInstance();
        if (isZero(BaseTask.isWaiting() ? 1 : 0)) {
            HuntTarget hunt = instance.armorItem;
            Entity other = instance.target;
            // With autoTarget on, a missing target, a friend, or an invalid pair is replaced by
            // the nearest candidate.
            if (isNonZero(AudioPlayer.autoTarget ? 1 : 0) && (!isNotNull(other) || !isZero(AudioPlayer.isFriend(other.label) ? 1 : 0) || isZero(BaseTask.isValidPair(instance, other) ? 1 : 0))) {
                other = BaseTask.findNearest(instance);
            }
            int n;
            // A new hunt is also searched for once more than 60 s have passed since the last
            // action, even if the current one is still flipped.
            if (isNull(other) && !isNotNull(hunt) || !isNonZero(hunt.flipped ? 1 : 0) || isPositive(compareLong(System.currentTimeMillis() - lastActionTime, 60000L))) {
                final ObjectList huntList = GameState.hunts;
                n = constants[1];
                HuntTarget found;
                while (true) {
                    if (isAtLeast(n, huntList.size())) {
                        found = null;
                        "".length();
                        if (((0xc2 ^ 0x94) & ~(0x4e ^ 0x18)) != 0) {
                            return;
                        }
                        break;
                    }
                    final HuntTarget candidate = (HuntTarget)huntList.elementAt(n);
                    // A candidate must be flipped, have animId > 0, a state other than 0 or 1, and
                    // an index other than constants[13]. The first one that passes is taken.
                    if (!isNotNull(candidate) || !isNonZero(candidate.flipped ? 1 : 0) || !isNotEqual(candidate.index, constants[13]) || !isPositive(candidate.animId) || !isNonZero(candidate.state) || !isNotEqual(candidate.state, constants[7])) {
                        ++n;
                        "".length();
                        if (" ".length() < ((0x78 ^ 0x61 ^ (0x4c ^ 0x53)) & (0x74 ^ 0x23 ^ (0x2e ^ 0x7f) ^ -" ".length()))) {
                            return;
                        }
                        continue;
                    }
                    found = candidate;
                    "".length();
                    if ((0x8f ^ 0x8b ^ (0xaa ^ 0x80) & ~(0xbc ^ 0x96)) < 0) {
                        return;
                    }
                    break;
                }
                hunt = found;
                // With no hunt found, the task stops after more than 60 s idle, or after more than
                // 10 s idle with nothing ready to fire. At 15 s idle with a ready projectile it
                // carries on.
                if (isNull(found) && (!isNotPositive(compareLong(System.currentTimeMillis() - lastActionTime, 60000L)) || isPositive(compareLong(System.currentTimeMillis() - lastActionTime, 10000L)) && isZero(hasReadyTarget() ? 1 : 0))) {
                    AudioPlayer.stop();
                    return;
                }
                approach(hunt);
            }
            // Applies only while sightings exist, the zone type is constants[6], and the player's
            // attackRange2 is positive.
            if (isPositive(GameState.sightings.size()) && isEqual(instance.zone.type, constants[6]) && isPositive(instance.attackRange2)) {
                n = constants[1];
                while (isLess(n, instance.effects.size())) {
                    final Unit unit = (Unit)instance.effects.elementAt(n);
                    if (isNotNull(unit) && isEqual(unit.info.group, constants[14])) {
                        if (isZero(unit.isActive() ? 1 : 0)) {
                            int j = constants[1];
                            while (isLess(j, GameState.sightings.size())) {
                                final Sighting sighting;
                                // Skips the player's own sighting (armor2) and any entity whose
                                // attackRange2 is still positive.
                                if (isNotEqual((sighting = (Sighting)GameState.sightings.elementAt(j)).sightingId, instance.armor2) && isNotNull(sighting.entity) && isNotPositive(sighting.entity.attackRange2)) {
                                    final Entity entity = sighting.entity;
                                    // Walks only when the entity is farther than constants[15] on
                                    // either axis.
                                    if (!isAtMost(Math.abs(instance.posX - entity.posX), constants[15]) || isGreater(Math.abs(instance.posY - entity.posY), constants[15])) {
                                        Entity.walkTo(entity.posX, entity.posY);
                                        "".length();
                                    }
                                    Delay.sleep(500L);
                                    Combat.getInstance().interact(sighting.sightingId);
                                    // Marks the effect as used now before returning, and the whole
                                    // autoFarm call ends here.
                                    unit.startTime = System.currentTimeMillis();
                                    unit.flashing = (constants[7] != 0);
                                    instance.setSprite(GameState.layoutTable[unit.info.actionId], constants[1]);
                                    Delay.sleep(1000L);
                                    return;
                                }
                                ++j;
                                "".length();
                                if (" ".length() <= 0) {
                                    return;
                                }
                            }
                        }
                        // Only the first effect of group constants[14] is considered, whether or
                        // not it was used.
                        break;
                    }
                    ++n;
                    "".length();
                    if ((0xdb ^ 0x9e ^ (0xc6 ^ 0x86)) <= 0) {
                        return;
                    }
                }
            }
            if (isNotNull(BaseTask.pendingAction)) {
                Unit pending;
                if (isNonZero((pending = BaseTask.pendingAction).isActive() ? 1 : 0) && isNonZero(Entity.hudVisible ? 1 : 0)) {
                    // Pick the first ready effect that may be used now
                    int j = constants[1];
                    while (isLess(j, instance.effects.size())) {
                        skip: {
                            final Unit unit;
                            // An effect becomes eligible 300 ms before its duration ends. For
                            // example, with a duration of 5000 it is eligible after 4700 ms.
                            if (isNotNull(unit = (Unit)instance.effects.elementAt(j)) && isNotNegative(compareLong(System.currentTimeMillis() - unit.startTime, unit.duration - 300L))) {
                                pick: {
                                    if (isEqual(unit.info.group, constants[12])) {
                                        if ((isNull(instance.activeNode) && !isZero(Entity.hapticsOn ? 1 : 0) || !isAtLeast(unit.info.actionId, constants[16]) || isGreater(unit.info.actionId, constants[17])) && (!isZero(Entity.allowUndo ? 1 : 0) || isNotEqual(unit.info.actionId, constants[18])) && (!isEqual(unit.info.actionId, constants[19]) || isLess(instance.attackRange2, instance.baseWidth * Entity.currentLevel / constants[11]) && isNonZero(instance.visible ? 1 : 0)) && (!isEqual(unit.info.actionId, constants[6]) || isNonZero(instance.visible ? 1 : 0))) {
                                            final int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
                                            int k = constants[1];
                                            do {
                                                if (!isLess(k, instance.carried.size())) {
                                                    break pick;
                                                }
                                                final FrameSlot frameSlot;
                                                // A carried slot with a matching code, or the
                                                // special actionId/group pair, that still has at
                                                // least 2 seconds left blocks this effect. The
                                                // search then moves on to the next effect.
                                                if (isNotNull(frameSlot = (FrameSlot)instance.carried.elementAt(k)) && (!isNotEqual(frameSlot.template.code, unit.info.code) || isEqual(unit.info.actionId, constants[20]) && isEqual(frameSlot.template.group, constants[21])) && !isLess(frameSlot.duration - (nowSeconds - frameSlot.slot), constants[12])) {
                                                    "".length();
                                                    if (((3 ^ 0x1b) & ~(0x98 ^ 0x80)) < ((0x7b ^ 0x33) & ~(0x54 ^ 0x1c))) {
                                                        return;
                                                    }
                                                    break skip;
                                                }
                                                ++k;
                                                "".length();
                                            } while (-" ".length() < 0);
                                            return;
                                        }
                                        break skip;
                                    }
                                    if (isEqual(unit.info.group, constants[22]) && isNotNull(hunt) && isZero(hunt.price) && isGreater(hunt.animId, hunt.duration / constants[12])) {
                                        if (isEqual(unit.info.actionId, constants[14])) {
                                            if (!isNonZero(Entity.buffEnabled ? 1 : 0) || !isLess(instance.attackRange2, instance.baseWidth * Entity.currentLevel / constants[11])) {
                                                break skip;
                                            }
                                            "".length();
                                            if (((0xd7 ^ 0xac ^ (6 ^ 0x1f)) & (0x1f ^ 0x1b ^ (2 ^ 0x64) ^ -" ".length())) > (0xdf ^ 0x8b ^ (0xe1 ^ 0xb1))) {
                                                return;
                                            }
                                        }
                                    }
                                    else if (isNotEqual(unit.info.actionId, constants[21]) && isNotEqual(unit.info.actionId, constants[3]) && isNotEqual(unit.info.actionId, constants[23]) && isNotEqual(unit.info.actionId, constants[24]) && !isEqual(unit.info.actionId, constants[25]) || !isNotNull(hunt) || isZero(hunt.price) && !isAtLeast(hunt.animId, hunt.duration / constants[12]) || (!isNotEqual(unit.info.actionId, constants[21]) || isEqual(unit.info.actionId, constants[3])) && !isZero(hunt.chasing ? 1 : 0) || (!isNotEqual(unit.info.actionId, constants[23]) || isEqual(unit.info.actionId, constants[24])) && !isNonZero(hunt.active ? 1 : 0) || isEqual(unit.info.actionId, constants[25]) && isZero(hunt.ready ? 1 : 0)) {
                                        break skip;
                                    }
                                }
                                // The first eligible effect replaces pendingAction for this call.
                                // If none qualifies, pendingAction itself is used.
                                pending = unit;
                                Delay.sleep(500L);
                                break;
                            }
                        }
                        ++j;
                        "".length();
                        if (" ".length() < 0) {
                            return;
                        }
                    }
                }
                // A group-2 action only selects and then stops. It builds no target list.
                Combat.getInstance().selectTarget(pending.info.actionId);
                if (isEqual(pending.info.group, constants[12])) {
                    Combat.getInstance().stop();
                    "".length();
                    if (" ".length() >= "   ".length()) {
                        return;
                    }
                }
                else if (isNonZero(AudioPlayer.autoTarget ? 1 : 0) && isNotNull(other) && isZero(BaseTask.isFree(other) ? 1 : 0) && isNonZero(BaseTask.isValidPair(instance, other) ? 1 : 0)) {
                    // Targets are kept inside a box centred on the seed, inclusive. For example,
                    // posX 100 with hp 40 allows x from 60 to 140.
                    final int rangeX = pending.hp;
                    final int rangeY = pending.maxHp;
                    // The shared BaseTask lists are cleared and rebuilt on every send. The seed
                    // always goes first.
                    BaseTask.hunts.removeAllElements();
                    BaseTask.players.removeAllElements();
                    BaseTask.players.addElement(other);
                    int j = constants[1];
                    // Additions stop once hunts plus players reach pending.attack. With attack 3,
                    // that is the seed plus at most two more.
                    while (isLess(j, GameState.players.size()) && isLess(BaseTask.hunts.size() + BaseTask.players.size(), pending.attack)) {
                        final Entity entity;
                        if (isPositive((entity = (Entity)GameState.players.elementAt(j)).attackRange2) && isNotEqual(entity.state, constants[26]) && isNotEqual(entity.state, constants[27]) && isNotEqual(entity.state, constants[19]) && isZero(entity.equals(other) ? 1 : 0) && (!isNotEqual(entity.actionType, constants[22]) || !isNotEqual(instance.actionType, constants[22]) || (isEqual(entity.actionType, constants[7]) && !isNotEqual(instance.actionType, constants[7])) || (isNotNegative(instance.armor) && !isNotEqual(instance.armor, entity.armor2)) || (isNotNegative(instance.energy2) && !isNotEqual(instance.energy2, entity.armor2)) || isEqual(entity.armor, instance.armor2)) && isZero(AudioPlayer.isBlacklisted(entity.label) ? 1 : 0) && isAtMost(other.posX - rangeX, entity.posX) && isAtMost(entity.posX, other.posX + rangeX) && isAtMost(other.posY - rangeY, entity.posY) && isAtMost(entity.posY, other.posY + rangeY)) {
                            BaseTask.players.addElement(entity);
                        }
                        ++j;
                        "".length();
                        if (-" ".length() >= " ".length()) {
                            return;
                        }
                    }
                    int k = constants[1];
                    while (isLess(k, GameState.hunts.size()) && isLess(BaseTask.hunts.size() + BaseTask.players.size(), pending.attack)) {
                        final HuntTarget huntTarget;
                        if (isNonZero((huntTarget = (HuntTarget)GameState.hunts.elementAt(k)).state) && isNotEqual(huntTarget.state, constants[7]) && isNonZero(huntTarget.flipped ? 1 : 0) && isAtMost(other.posX - rangeX, huntTarget.posX) && isAtMost(huntTarget.posX, other.posX + rangeX) && isAtMost(other.posY - rangeY, huntTarget.posY) && isAtMost(huntTarget.posY, other.posY + rangeY)) {
                            BaseTask.hunts.addElement(huntTarget);
                        }
                        ++k;
                        "".length();
                        if (" ".length() >= "  ".length()) {
                            return;
                        }
                    }
                    // Sends with mode constants[12] (2) when aiming at a player, and mode
                    // constants[7] (1) when aiming at a hunt (line 560).
                    Combat.getInstance().sendTargets(BaseTask.hunts, BaseTask.players, constants[12]);
                    "".length();
                    if (" ".length() > "   ".length()) {
                        return;
                    }
                }
                else {
                    // Needs a live, flipped hunt with positive animId. Otherwise nothing is sent.
                    if (!isNotNull(hunt) || !isNotNull(hunt) || !isNonZero(hunt.flipped ? 1 : 0) || !isNonZero(hunt.state) || isNotPositive(hunt.animId)) {
                        return;
                    }
                    // For groups 1 and 3, the player first approaches when farther than the action
                    // range plus constants[28] on either axis.
                    if ((!isNotEqual(pending.info.group, constants[7]) || isEqual(pending.info.group, constants[22])) && (!isAtMost(TrigMath.absInt(instance.posX - hunt.baseX), pending.hp + constants[28]) || isGreater(TrigMath.absInt(instance.posY - hunt.targetY), pending.maxHp + constants[28]))) {
                        approach(hunt);
                    }
                    final int rangeX = pending.hp;
                    final int rangeY = pending.maxHp;
                    BaseTask.hunts.removeAllElements();
                    BaseTask.players.removeAllElements();
                    BaseTask.hunts.addElement(hunt);
                    int j = constants[1];
                    while (isLess(j, GameState.hunts.size()) && isLess(BaseTask.hunts.size() + BaseTask.players.size(), pending.attack)) {
                        final HuntTarget huntTarget;
                        // Extra hunts are gathered around the seed hunt's base within
                        // constants[11] horizontally and constants[15] vertically, not within the
                        // action's own range.
                        if (isNonZero((huntTarget = (HuntTarget)GameState.hunts.elementAt(j)).state) && isNotEqual(huntTarget.state, constants[7]) && isZero(huntTarget.equals(hunt) ? 1 : 0) && isNonZero(huntTarget.flipped ? 1 : 0) && isAtMost(hunt.baseX - constants[11], huntTarget.baseX) && isAtMost(huntTarget.baseX, hunt.baseX + constants[11]) && isAtMost(hunt.targetY - constants[15], huntTarget.targetY) && isAtMost(huntTarget.targetY, hunt.targetY + constants[15])) {
                            BaseTask.hunts.addElement(huntTarget);
                        }
                        ++j;
                        "".length();
                        if ("  ".length() == 0) {
                            return;
                        }
                    }
                    int k = constants[1];
                    while (isLess(k, GameState.players.size()) && isLess(BaseTask.hunts.size() + BaseTask.players.size(), pending.attack)) {
                        final Entity entity;
                        if (isPositive((entity = (Entity)GameState.players.elementAt(k)).attackRange2) && isNotEqual(entity.state, constants[26]) && isNotEqual(entity.state, constants[27]) && isNotEqual(entity.state, constants[19]) && (!isNotEqual(entity.actionType, constants[22]) || !isNotEqual(instance.actionType, constants[22]) || (isEqual(entity.actionType, constants[7]) && !isNotEqual(instance.actionType, constants[7])) || (isNotNegative(instance.armor) && !isNotEqual(instance.armor, entity.armor2)) || (isNotNegative(instance.energy2) && !isNotEqual(instance.energy2, entity.armor2)) || isEqual(entity.armor, instance.armor2)) && isZero(AudioPlayer.isBlacklisted(entity.label) ? 1 : 0) && isAtMost(hunt.posX - rangeX, entity.posX) && isAtMost(entity.posX, hunt.posX + rangeX) && isAtMost(hunt.posY - rangeY, entity.posY) && isAtMost(entity.posY, hunt.posY + rangeY)) {
                            BaseTask.players.addElement(entity);
                        }
                        ++k;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    Combat.getInstance().sendTargets(BaseTask.hunts, BaseTask.players, constants[7]);
                }
                // The cooldown restarts only once the full duration has passed. An early pick
                // (within 300 ms) keeps its old startTime.
                if (isNotNegative(compareLong(System.currentTimeMillis() - pending.startTime, pending.duration))) {
                    pending.startTime = System.currentTimeMillis();
                    pending.flashing = (constants[7] != 0);
                    if (isZero(AudioPlayer.followMode ? 1 : 0)) {
                        instance.setSprite(GameState.layoutTable[pending.info.actionId], constants[1]);
                    }
                }
                // Updated on every send. The 10 s and 60 s idle checks above measure from this
                // time.
                lastActionTime = System.currentTimeMillis();
                if (isEqual(pending.info.actionId, constants[19])) {
                    Delay.sleep(2000L);
                }
            }
        }
    }
    
    static {
        // Registration runs first, then the constants table is filled.
        Static.regClass(163);
        cinitclone();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {
    }
}
