/**
 * Farming task that cycles through monster types 198, 199 and 200, each on its own map. It attacks
 * only enemies whose template matches state and whose level matches level, and stops the config
 * once all three maps are found empty.
 */
public final class HangTask extends Navigator {

    private int level;

    private static int[] constants;

    private int state;

    // One flag per monster type (198..200), set once its map had no live enemy left
    private boolean[] exhausted;

    static {
        Static.regClass(55);
        cinitclone();
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public final String toString() {
        return "Hang 9x Lvl " + this.level;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static int compare(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    private static void initConstants() {
        constants = new int[26];
        constants[0] = 157;
        constants[1] = 1;
        constants[2] = -2;
        constants[3] = 199;
        constants[4] = 0;
        constants[5] = 3;
        constants[6] = 198;
        constants[7] = 2;
        constants[8] = 4;
        constants[9] = 200;
        constants[10] = 158;
        constants[11] = 159;
        constants[12] = 6;
        constants[13] = 50;
        constants[14] = 67;
        constants[15] = 72;
        constants[16] = 31;
        constants[17] = 15;
        constants[18] = 100;
        constants[19] = 58;
        constants[20] = 7;
        constants[21] = 16;
        constants[22] = 25;
        constants[23] = 34;
        constants[24] = 43;
        constants[25] = -1;
    }

    public static void cinitclone() {
        initConstants();
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    /**
     * One tick. Both early returns skip complete(). Every other path, including each break out of
     * tick, ends in complete(-1).
     */
    public final void update() {
        if (isNonZero(Navigator.hasPendingRequest() ? 1 : 0)) {
            Navigator.handlePendingRequest(constants[1] != 0);
            return;
        }
        // Travel takes priority, so searching and fighting happen only on the map of the current
        // monster type.
        if (notEqual(mapId, MapInfo.currentMapId)) {
            travelTo(mapId, zone, posX, posY);
            return;
        }
        Player player = Player.getInstance();
        tick: {
            if (isZero(Navigator.isPaused() ? 1 : 0)) {
                Enemy target;
                // The current target is kept unless it is gone, has status 0, is hidden, or no
                // action has happened for 5 seconds. Any of these forces a fresh search.
                if (!notNull(target = player.target) || !isNonZero(target.status) || !isNonZero(target.visible ? 1 : 0)
                        || isPositive(compare(System.currentTimeMillis() - lastActionTime, 5000L))) {
                    // Look for a live enemy of the wanted type and level
                    SyncVector enemies = World.enemies;
                    Enemy found = null;
                    for (int i = constants[4]; !greaterOrEqual(i, enemies.size()); i++) {
                        Enemy candidate;
                        // A status of 0 or 1 counts as not alive here, the same test the map-empty
                        // scan and the splash loop use.
                        if (notNull(candidate = (Enemy) enemies.elementAt(i)) && isPositive(candidate.hp)
                                && isNonZero(candidate.status) && notEqual(candidate.status, constants[1])
                                && equal(candidate.templateId, this.state) && equal(candidate.level, this.level)) {
                            found = candidate;
                            break;
                        }
                    }
                    target = found;
                    // The 1 second gap since the last action keeps the task from hopping maps
                    // between attacks. The busy check holds the task on this map while something
                    // else is in progress.
                    if (isNull(found) && isPositive(compare(System.currentTimeMillis() - lastActionTime, 1000L))
                            && isZero(isBusy() ? 1 : 0)) {
                        SyncVector allEnemies = World.enemies;
                        int mapEmpty = constants[1];
                        for (int i = constants[4]; !greaterOrEqual(i, allEnemies.size()); i++) {
                            Enemy candidate;
                            if (notNull(candidate = (Enemy) allEnemies.elementAt(i)) && isPositive(candidate.hp)
                                    && isNonZero(candidate.status) && notEqual(candidate.status, constants[1])) {
                                mapEmpty = constants[4];
                                break;
                            }
                        }
                        if (isNonZero(mapEmpty)) {
                            // The state runs from 198 to 200, so the index is 0 to 2. For example,
                            // state 200 gives 200 - 198 = 2.
                            this.exhausted[this.state - constants[6]] = constants[1] != 0;
                            if (isNonZero(this.exhausted[constants[4]] ? 1 : 0)
                                    && isNonZero(this.exhausted[constants[1]] ? 1 : 0)
                                    && isNonZero(this.exhausted[constants[7]] ? 1 : 0)) {
                                Config.stop();
                                break tick;
                            }
                        }
                        // Move on to the next monster type and its map
                        switch (this.state) {
                            case 198:
                                this.state = constants[3];
                                mapId = constants[0];
                                // The constructor starts at level 0. The level stays 0 through the
                                // first 199 and 200 passes and becomes 4 only when the cycle
                                // leaves 198.
                                if (isZero(this.level)) {
                                    this.level = constants[8];
                                }
                                break;
                            case 199:
                                this.state = constants[9];
                                mapId = constants[10];
                                break;
                            case 200:
                                this.state = constants[6];
                                mapId = constants[11];
                                break;
                            default:
                                break;
                        }
                        break tick;
                    }
                }

                // Revive a dead player nearby with a ready type-4 skill
                if (isNonZero(Player.autoRevive ? 1 : 0) && isPositive(World.npcs.size())
                        && equal(player.classInfo.id, constants[12]) && isPositive(player.hp)) {
                    for (int i = constants[4]; lessThan(i, player.skills.size()); i++) {
                        Marker skill;
                        if (notNull(skill = (Marker) player.skills.elementAt(i))
                                && equal(skill.template.type, constants[8])) {
                            // Only the first type-4 skill is considered. If it is cooling down,
                            // the break below ends the search instead of trying another one.
                            if (isZero(skill.isCoolingDown() ? 1 : 0)) {
                                for (int j = constants[4]; lessThan(j, World.npcs.size()); j++) {
                                    Npc npc;
                                    if (notEqual((npc = (Npc) World.npcs.elementAt(j)).charId, player.charId)
                                            && notNull(npc.player) && isNonPositive(npc.player.hp)) {
                                        Player other = npc.player;
                                        // The player moves only when the other player is more than
                                        // 50 away on either axis. Otherwise the skill is cast from
                                        // where the player stands.
                                        if (!lessOrEqual(Math.abs(player.x - other.x), constants[13])
                                                || greaterThan(Math.abs(player.y - other.y), constants[13])) {
                                            Player.moveTo(other.x, other.y);
                                        }
                                        Delay.sleep(500L);
                                        Network.getInstance().selectPlayer(npc.charId);
                                        // Stamping the use time and the used flag here mirrors
                                        // what the attack path does after a cast.
                                        skill.lastUseTime = System.currentTimeMillis();
                                        skill.used = constants[1] != 0;
                                        player.showSkillEffect(World.skillTemplates[skill.template.id], constants[4]);
                                        Delay.sleep(1000L);
                                        break tick;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }

                if (notNull(Navigator.currentSkill) && notNull(target) && isNonZero(target.visible ? 1 : 0)
                        && equal(target.templateId, this.state) && equal(target.level, this.level)) {
                    Marker skill;
                    if (isNonZero((skill = Navigator.currentSkill).isCoolingDown() ? 1 : 0)
                            && isNonZero(Player.autoSkill ? 1 : 0)) {
                        // Pick another skill that is ready and fits the situation
                        for (int i = constants[4]; lessThan(i, player.skills.size()); i++) {
                            // Breaking skip rejects this candidate and moves to the next. Breaking
                            // select, or falling out of the select block, accepts it.
                            skip: {
                                Marker candidate;
                                // A skill counts as ready 300 ms before its full cooldown ends.
                                // For example, with a 3000 ms cooldown it is picked once 2700 ms
                                // have passed.
                                if (notNull(candidate = (Marker) player.skills.elementAt(i))
                                        && isNonNegative(compare(System.currentTimeMillis() - candidate.lastUseTime,
                                        candidate.cooldown - 300L))) {
                                    select: {
                                        if (equal(candidate.template.type, constants[7])) {
                                            if ((isNull(player.summon) && !isZero(Player.useSummonSkills ? 1 : 0)
                                                    || !greaterOrEqual(candidate.template.id, constants[14])
                                                    || greaterThan(candidate.template.id, constants[15]))
                                                    && (!isZero(Player.useSpecialBuff ? 1 : 0)
                                                    || notEqual(candidate.template.id, constants[16]))
                                                    && (!equal(candidate.template.id, constants[17])
                                                    || lessThan(player.hp, player.maxHp * Player.healThreshold / constants[18]))) {
                                                int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
                                                // Skip the buff while a matching effect still lasts
                                                for (int j = constants[4]; lessThan(j, player.buffs.size()); j++) {
                                                    ProjectileInfo buff;
                                                    if (notNull(buff = (ProjectileInfo) player.buffs.elementAt(j))
                                                            && (!notEqual(buff.effect.id, candidate.template.effectId)
                                                            || equal(candidate.template.id, constants[19])
                                                            && equal(buff.effect.kind, constants[20]))
                                                            && !lessThan(buff.duration - (nowSeconds - buff.startTime), constants[7])) {
                                                        break skip;
                                                    }
                                                }
                                                break select;
                                            }
                                            break skip;
                                        }
                                        // A type-3 skill passes this check only against a level-0
                                        // target above half its max hp. Template id 4 additionally
                                        // needs the low-hp option on and the player under the heal
                                        // threshold.
                                        if (equal(candidate.template.type, constants[5]) && isZero(target.level)
                                                && greaterThan(target.hp, target.maxHp / constants[7])) {
                                            if (equal(candidate.template.id, constants[8])) {
                                                if (!isNonZero(Player.useLowHpSkill ? 1 : 0)
                                                        || !lessThan(player.hp, player.maxHp * Player.healThreshold / constants[18])) {
                                                    break skip;
                                                }
                                            }
                                        } else if (notEqual(candidate.template.id, constants[20])
                                                && notEqual(candidate.template.id, constants[21])
                                                && notEqual(candidate.template.id, constants[22])
                                                && notEqual(candidate.template.id, constants[23])
                                                && !equal(candidate.template.id, constants[24])
                                                || isZero(target.level) && !greaterOrEqual(target.hp, target.maxHp / constants[7])
                                                || (!notEqual(candidate.template.id, constants[20])
                                                || equal(candidate.template.id, constants[21])) && !isZero(target.immune ? 1 : 0)
                                                || (!notEqual(candidate.template.id, constants[22])
                                                || equal(candidate.template.id, constants[23])) && !isNonZero(target.marked ? 1 : 0)
                                                || equal(candidate.template.id, constants[24]) && isZero(target.exposed ? 1 : 0)) {
                                            break skip;
                                        }
                                    }
                                    // If no candidate is accepted, the skill still cooling down
                                    // stays selected and is sent anyway.
                                    skill = candidate;
                                    Delay.sleep(500L);
                                    break;
                                }
                            }
                        }
                    }

                    // Only skill types 1 and 3 close the distance first. Other types are sent from
                    // the current position.
                    if ((!notEqual(skill.template.type, constants[1]) || equal(skill.template.type, constants[5]))
                            && (!lessOrEqual(TrigUtil.abs(player.x - target.x), skill.rangeX)
                            || greaterThan(TrigUtil.abs(player.y - target.y), skill.rangeY))) {
                        engage(target);
                    }
                    Network.getInstance().selectSkill(skill.template.id);
                    if (equal(skill.template.type, constants[7])) {
                        Network.getInstance().useBuffSkill();
                    } else {
                        // The target lists are shared static state, so they are cleared before
                        // each attack is built.
                        Navigator.targetEnemies.removeAllElements();
                        Navigator.targetPlayers.removeAllElements();
                        if (notNull(target)) {
                            Navigator.targetEnemies.addElement(target);
                            // Add live enemies close to the target, up to the skill's target count
                            for (int i = constants[4]; lessThan(i, World.enemies.size())
                                    && lessThan(Navigator.targetEnemies.size() + Navigator.targetPlayers.size(),
                                    skill.maxTargets); i++) {
                                Enemy nearby;
                                if (isNonZero((nearby = (Enemy) World.enemies.elementAt(i)).status)
                                        && notEqual(nearby.status, constants[1])
                                        && isZero(nearby.equals(target) ? 1 : 0)
                                        && lessOrEqual(target.x - constants[18], nearby.x)
                                        && lessOrEqual(nearby.x, target.x + constants[18])
                                        && lessOrEqual(target.y - constants[13], nearby.y)
                                        && lessOrEqual(nearby.y, target.y + constants[13])) {
                                    Navigator.targetEnemies.addElement(nearby);
                                }
                            }
                        }
                        Network.getInstance().attack(Navigator.targetEnemies, Navigator.targetPlayers, constants[1]);
                    }
                    // The early-ready window above can send a skill before its full cooldown ends.
                    // In that case the use time is not restamped and no effect is shown.
                    if (isNonNegative(compare(System.currentTimeMillis() - skill.lastUseTime, skill.cooldown))) {
                        skill.lastUseTime = System.currentTimeMillis();
                        skill.used = constants[1] != 0;
                        if (isZero(Config.hideEffects ? 1 : 0)) {
                            player.showSkillEffect(World.skillTemplates[skill.template.id], constants[4]);
                        }
                    }
                    // This timestamp drives both the 5 second retarget and the 1 second map
                    // rotation checks.
                    lastActionTime = System.currentTimeMillis();
                    if (equal(skill.template.id, constants[17])) {
                        Delay.sleep(2000L);
                    }
                }
            }
        }
        complete(constants[25]);
    }

    private static boolean notNull(Object obj) {
        return obj != null;
    }

    private static boolean equal(int left, int right) {
        return left == right;
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean greaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    public HangTask() {
        super.initialize();
        mapId = constants[0];
        active = constants[1] != 0;
        zone = constants[2];
        this.state = constants[3];
        this.level = constants[4];
        this.exhausted = new boolean[constants[5]];
    }

    public static void clears() {
    }
}
