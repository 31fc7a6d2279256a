/*
 * Drives automatic monster grinding, one step per call to performAction. It walks to the map
 * stored in mode, keeps the player's current target or scans the monster list for the first live
 * enemy whose actionId equals state and whose layerOrder equals level. It can also revive a dead
 * nearby player with a type-4 skill, then attacks the target with the current skill or a ready
 * replacement. When a map has no matching enemy, state and mode move on to the next type and its
 * map in the cycle 199, 200, 198. Once all three maps have been seen without any live enemy, it
 * stops auto play.
 */
package app.ui3;

public final class HangTask extends BaseTask {

    /**
     * Wanted layerOrder of the target; starts at 0 and becomes 4 the first time the cycle moves on
     * from type 198, so later passes hunt level-4 enemies.
     */
    private int level;

    /**
     * Lookup table read by index everywhere below, e.g. constants[1] is 1 (used as true),
     * constants[4] is 0 and constants[6] is 198; it must be filled before any instance is built.
     */
    private static int[] constants;

    /**
     * Wanted monster actionId, always one of 198, 199 or 200 while the rotation below runs; it
     * starts at 199.
     */
    private int state;

    // One flag per monster type (198..200), set once its map had no live enemy left
    private boolean[] exhausted;

    static {
        Static.regClass(55);
        // Fills the constants table during class initialisation, so the constructor and
        // performAction can index it safely.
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

    /**
     * Returns the sign of left minus right without int overflow, so isPositive(compare(a, b))
     * means a > b and isNonNegative(...) means a >= b.
     */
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

    public final void performAction() {
        // Returns at once while the base task is marked idle.
        if (isNonZero(BaseTask.isIdle() ? 1 : 0)) {
            BaseTask.setIdle(constants[1] != 0);
            return;
        }
        // Travels to the map held in mode first; no hunting happens until Map.mapId matches it.
        if (notEqual(mode, Map.mapId)) {
            goToMap(mode, phase, step, stepLimit);
            return;
        }
        Actor player = Actor.getInstance();
        tick: {
            // Does nothing but the final setTargetItem while the game reports it is waiting.
            if (isZero(GameState.isWaiting ? 1 : 0)) {
                EffectTemplate target;
                // Keeps the player's focus as target only if it is live, alerted and the last
                // action was at most 5000 ms ago; otherwise a new search runs.
                if (!notNull(target = player.focus) || !isNonZero(target.animFrame3) || !isNonZero(target.alerted ? 1 : 0)
                        || isPositive(compare(System.currentTimeMillis() - lastActionTime, 5000L))) {
                    // Look for a live enemy of the wanted type and level
                    ObjectList enemies = EffectRegistry.monsters;
                    EffectTemplate found = null;
                    // A candidate counts as live when animFrame > 0 and animFrame3 is neither 0
                    // nor 1; the first match in list order wins.
                    for (int i = constants[4]; !greaterOrEqual(i, enemies.size()); i++) {
                        EffectTemplate candidate;
                        if (notNull(candidate = (EffectTemplate) enemies.elementAt(i)) && isPositive(candidate.animFrame)
                                && isNonZero(candidate.animFrame3) && notEqual(candidate.animFrame3, constants[1])
                                && equal(candidate.actionId, this.state) && equal(candidate.layerOrder, this.level)) {
                            found = candidate;
                            break;
                        }
                    }
                    target = found;
                    // With no match, more than 1000 ms since the last action and no ready target
                    // from the base task, the code decides whether the whole map is empty and then
                    // rotates.
                    if (isNull(found) && isPositive(compare(System.currentTimeMillis() - lastActionTime, 1000L))
                            && isZero(hasReadyTarget() ? 1 : 0)) {
                        ObjectList allEnemies = EffectRegistry.monsters;
                        // Starts as 1 (empty) and drops to 0 at the first live enemy of any type
                        // or level.
                        int mapEmpty = constants[1];
                        for (int i = constants[4]; !greaterOrEqual(i, allEnemies.size()); i++) {
                            EffectTemplate candidate;
                            if (notNull(candidate = (EffectTemplate) allEnemies.elementAt(i)) && isPositive(candidate.animFrame)
                                    && isNonZero(candidate.animFrame3) && notEqual(candidate.animFrame3, constants[1])) {
                                mapEmpty = constants[4];
                                break;
                            }
                        }
                        if (isNonZero(mapEmpty)) {
                            // Marks the current type's slot, e.g. state 200 gives index 200 - 198
                            // = 2.
                            this.exhausted[this.state - constants[6]] = constants[1] != 0;
                            // Only when all three slots are set does it stop; break tick skips
                            // straight to setTargetItem.
                            if (isNonZero(this.exhausted[constants[4]] ? 1 : 0)
                                    && isNonZero(this.exhausted[constants[1]] ? 1 : 0)
                                    && isNonZero(this.exhausted[constants[7]] ? 1 : 0)) {
                                AutoPlay.stop();
                                break tick;
                            }
                        }
                        // Move on to the next monster type and its map
                        switch (this.state) {
                            case 198:
                                this.state = constants[3];
                                mode = constants[0];
                                // Level 0 is raised to 4 only on the step from 198 back to 199.
                                if (isZero(this.level)) {
                                    this.level = constants[8];
                                }
                                break;
                            case 199:
                                this.state = constants[9];
                                mode = constants[10];
                                break;
                            case 200:
                                this.state = constants[6];
                                mode = constants[11];
                                break;
                            default:
                                break;
                        }
                        break tick;
                    }
                }

                // Revive a dead player nearby with a ready type-4 skill
                if (isNonZero(Actor.autoRevive ? 1 : 0) && isPositive(EffectRegistry.actors.size())
                        && equal(player.animator.index, constants[12]) && isPositive(player.hp)) {
                    for (int i = constants[4]; lessThan(i, player.worldObjects.size()); i++) {
                        Mission skill;
                        // Only the first kind-4 skill is examined; the break after it ends the
                        // search even if that skill is still running.
                        if (notNull(skill = (Mission) player.worldObjects.elementAt(i))
                                && equal(skill.template.kind, constants[8])) {
                            if (isZero(skill.isRunning() ? 1 : 0)) {
                                for (int j = constants[4]; lessThan(j, EffectRegistry.actors.size()); j++) {
                                    Actor npc;
                                    if (notEqual((npc = (Actor) EffectRegistry.actors.elementAt(j)).charId, player.charId)
                                            && notNull(npc) && isNonPositive(npc.hp)) {
                                        Actor other = npc;
                                        // Walks over only when the dead actor is more than 50
                                        // units away on either axis.
                                        if (!lessOrEqual(Math.abs(player.posX - other.posX), constants[13])
                                                || greaterThan(Math.abs(player.posY - other.posY), constants[13])) {
                                            Actor.walkTo(other.posX, other.posY);
                                        }
                                        // Waits 500 ms, selects the dead actor and marks the skill
                                        // used by setting its start time and flashing flag and
                                        // playing its effect, then waits 1000 ms and ends this
                                        // step.
                                        Delay.sleep(500L);
                                        ActionDispatcher.getInstance().selectPlayer(npc.charId);
                                        skill.startTime = System.currentTimeMillis();
                                        skill.flashing = constants[1] != 0;
                                        player.setSkillAnimation(EffectRegistry.skillEffects[skill.template.rank], constants[4]);
                                        Delay.sleep(1000L);
                                        break tick;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }

                // Attacks only a target that is alerted and still matches the wanted type and
                // level, using the skill in currentPlatform by default.
                if (notNull(player.currentPlatform) && notNull(target) && isNonZero(target.alerted ? 1 : 0)
                        && equal(target.actionId, this.state) && equal(target.layerOrder, this.level)) {
                    Mission skill;
                    if (isNonZero((skill = player.currentPlatform).isRunning() ? 1 : 0)
                            && isNonZero(Actor.autoSkill ? 1 : 0)) {
                        // Pick another skill that is ready and fits the situation
                        for (int i = constants[4]; lessThan(i, player.worldObjects.size()); i++) {
                            skip: {
                                Mission candidate;
                                // A skill counts as ready 300 ms before its full duration has
                                // passed since startTime.
                                if (notNull(candidate = (Mission) player.worldObjects.elementAt(i))
                                        && isNonNegative(compare(System.currentTimeMillis() - candidate.startTime,
                                        candidate.duration - 300L))) {
                                    select: {
                                        if (equal(candidate.template.kind, constants[7])) {
                                            // For kind 2, ranks 67–72 need no chest and auto pet,
                                            // rank 31 needs auto buff, and rank 15 needs hp below
                                            // the auto-HP percent, e.g. maxHp 1000 at level 40
                                            // gives 400.
                                            if ((isNull(player.chest) && !isZero(Actor.autoPet ? 1 : 0)
                                                    || !greaterOrEqual(candidate.template.rank, constants[14])
                                                    || greaterThan(candidate.template.rank, constants[15]))
                                                    && (!isZero(Actor.autoBuff ? 1 : 0)
                                                    || notEqual(candidate.template.rank, constants[16]))
                                                    && (!equal(candidate.template.rank, constants[17])
                                                    || lessThan(player.hp, player.maxHp * Actor.autoHpLevel / constants[18]))) {
                                                int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
                                                // Skip the buff while a matching effect still lasts
                                                for (int j = constants[4]; lessThan(j, player.buffs.size()); j++) {
                                                    EffectSlot buff;
                                                    if (notNull(buff = (EffectSlot) player.buffs.elementAt(j))
                                                            && (!notEqual(buff.template.id, candidate.template.level)
                                                            || equal(candidate.template.rank, constants[19])
                                                            && equal(buff.template.period, constants[20]))
                                                            && !lessThan(buff.period - (nowSeconds - buff.type), constants[7])) {
                                                        break skip;
                                                    }
                                                }
                                                break select;
                                            }
                                            break skip;
                                        }
                                        // Kind 3 is chosen when the target has layerOrder 0 and
                                        // animFrame above half its durationTicks; rank 4 also
                                        // needs auto HP on and hp below the threshold.
                                        if (equal(candidate.template.kind, constants[5]) && isZero(target.layerOrder)
                                                && greaterThan(target.animFrame, target.durationTicks / constants[7])) {
                                            if (equal(candidate.template.rank, constants[8])) {
                                                if (!isNonZero(Actor.autoHp ? 1 : 0)
                                                        || !lessThan(player.hp, player.maxHp * Actor.autoHpLevel / constants[18])) {
                                                    break skip;
                                                }
                                            }
                                        } else if (notEqual(candidate.template.rank, constants[20])
                                                && notEqual(candidate.template.rank, constants[21])
                                                && notEqual(candidate.template.rank, constants[22])
                                                && notEqual(candidate.template.rank, constants[23])
                                                && !equal(candidate.template.rank, constants[24])
                                                || isZero(target.layerOrder) && !greaterOrEqual(target.animFrame, target.durationTicks / constants[7])
                                                || (!notEqual(candidate.template.rank, constants[20])
                                                || equal(candidate.template.rank, constants[21])) && !isZero(target.immune ? 1 : 0)
                                                || (!notEqual(candidate.template.rank, constants[22])
                                                || equal(candidate.template.rank, constants[23])) && !isNonZero(target.marked ? 1 : 0)
                                                || equal(candidate.template.rank, constants[24]) && isZero(target.exposed ? 1 : 0)) {
                                            // Every other skill is skipped unless its rank is 7,
                                            // 16, 25, 34 or 43. Even then it is skipped when a
                                            // layerOrder-0 target is below half its ticks, when
                                            // ranks 7 or 16 meet an immune target, when ranks 25
                                            // or 34 meet an unmarked one, or when rank 43 meets a
                                            // target that is not exposed.
                                            break skip;
                                        }
                                    }
                                    // The first acceptable candidate replaces the running skill;
                                    // with none, the running skill is used again.
                                    skill = candidate;
                                    Delay.sleep(500L);
                                    break;
                                }
                            }
                        }
                    }

                    // Kinds 1 and 3 need the target within skill.width horizontally and skill.y
                    // vertically, or the player approaches first.
                    if ((!notEqual(skill.template.kind, constants[1]) || equal(skill.template.kind, constants[5]))
                            && (!lessOrEqual(MathUtil.abs(player.posX - target.posX), skill.width)
                            || greaterThan(MathUtil.abs(player.posY - target.offsetY), skill.y))) {
                        approach(target);
                    }
                    ActionDispatcher.getInstance().selectSkill(skill.template.rank);
                    // Kind-2 skills target the player; all others are sent at the chosen target.
                    if (equal(skill.template.kind, constants[7])) {
                        ActionDispatcher.getInstance().castSelf();
                    } else {
                        BaseTask.mobTargets.removeAllElements();
                        BaseTask.playerTargets.removeAllElements();
                        if (notNull(target)) {
                            BaseTask.mobTargets.addElement(target);
                            // Add live enemies close to the target, up to the skill's target count
                            for (int i = constants[4]; lessThan(i, EffectRegistry.monsters.size())
                                    && lessThan(BaseTask.mobTargets.size() + BaseTask.playerTargets.size(),
                                    skill.x); i++) {
                                EffectTemplate nearby;
                                // Extra targets must be live, differ from the target and lie
                                // within 100 units horizontally and 50 vertically of it; skill.x
                                // caps the total count.
                                if (isNonZero((nearby = (EffectTemplate) EffectRegistry.monsters.elementAt(i)).animFrame3)
                                        && notEqual(nearby.animFrame3, constants[1])
                                        && isZero(nearby.equals(target) ? 1 : 0)
                                        && lessOrEqual(target.posX - constants[18], nearby.posX)
                                        && lessOrEqual(nearby.posX, target.posX + constants[18])
                                        && lessOrEqual(target.offsetY - constants[13], nearby.offsetY)
                                        && lessOrEqual(nearby.offsetY, target.offsetY + constants[13])) {
                                    BaseTask.mobTargets.addElement(nearby);
                                }
                            }
                        }
                        ActionDispatcher.getInstance().dispatch(BaseTask.mobTargets, BaseTask.playerTargets, constants[1]);
                    }
                    // Resets the skill's timer only once its full duration has passed, so the
                    // readiness check above sees it as used.
                    if (isNonNegative(compare(System.currentTimeMillis() - skill.startTime, skill.duration))) {
                        skill.startTime = System.currentTimeMillis();
                        skill.flashing = constants[1] != 0;
                        if (isZero(ByteCodec.effectsDisabled ? 1 : 0)) {
                            player.setSkillAnimation(EffectRegistry.skillEffects[skill.template.rank], constants[4]);
                        }
                    }
                    lastActionTime = System.currentTimeMillis();
                    // Rank 15 is followed by a 2000 ms pause.
                    if (equal(skill.template.rank, constants[17])) {
                        Delay.sleep(2000L);
                    }
                }
            }
        }
        // Runs on every call that gets past the idle and map checks, including the early exits
        // from the tick block.
        setTargetItem(constants[25]);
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
        super.init();
        mode = constants[0];
        active = constants[1] != 0;
        phase = constants[2];
        this.state = constants[3];
        this.level = constants[4];
        this.exhausted = new boolean[constants[5]];
    }

    public static void clears() {
    }
}
