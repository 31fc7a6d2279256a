/*
 * Runs a hunting routine one tick at a time, cycling through three states (198, 199, 200), each
 * paired with a mode. Each tick looks for a live creature whose effectId and iconIndex match state
 * and color. When none is found, it marks that state's slot in cooldowns and moves to the next
 * state, and once all three slots are marked it calls App.refresh. Two further branches act on the
 * matched owner creature: one sends a target for a nearby player entry when a kind-4 buffer effect
 * is idle, and one picks a buffered effect and sends select and list commands. Every path through
 * the body ends with setMode(C[25]).
 */
package app.ui2;

public final class HuntTask extends BaseTask {
    /**
     * Holds the state code, always one of 198–200 after construction, matched against
     * Creature.effectId and turned into a cooldowns index by subtracting 198.
     */
    private int state;
    /**
     * Matched against Creature.iconIndex and shown by toString; starts at 0 and becomes C[8] the
     * first time the cycle leaves state 198 while it is still 0.
     */
    private int color;
    /**
     * Holds three flags, one per state, each set when no live creature of any kind remains while
     * that state is active.
     */
    private boolean[] cooldowns;
    /**
     * Shared constant table read throughout the class; the static block fills it before any
     * instance can be constructed.
     */
    private static int[] C;
    /**
     * Builds a new array on each call, so cinitclone resets every constant at once.
     */
    private static void initStatics() {
        C = new int[26];
        C[0] = 157;
        C[1] = " ".length();
        C[2] = -"  ".length();
        C[3] = 199;
        C[4] = 0;
        C[5] = "   ".length();
        C[6] = 198;
        C[7] = "  ".length();
        C[8] = 4;
        C[9] = 200;
        C[10] = 158;
        C[11] = 159;
        C[12] = 6;
        C[13] = 50;
        C[14] = 67;
        C[15] = 72;
        C[16] = 31;
        C[17] = 15;
        C[18] = 100;
        C[19] = 58;
        C[20] = 7;
        C[21] = 16;
        C[22] = 25;
        C[23] = 34;
        C[24] = 43;
        C[25] = -" ".length();
    }

    public final void tick() {
        // While paused, the task stays paused and returns early without reaching setMode.
        if (this.isPaused()) {
            this.setPaused(C[1] != 0);
            return;
        }
        // A mode that no longer equals TaskMode.current is reconfigured from the current fields,
        // and hunting waits for a later tick.
        if (this.mode != TaskMode.current) {
            this.configure(this.mode, this.index, this.count, this.limit);
            return;
        }
        final Animations local_gs = Animations.getInstance();
        body: {
            if (!this.isIdle()) {
                Creature owner = local_gs.owner;
                // A new search starts when there is no owner, its state is 0, it is not flipped,
                // or more than 5000 ms have passed since the last action.
                if (owner == null || owner.state == 0 || !owner.flipped || System.currentTimeMillis() - this.lastActionTime > 5000L) {
                    Creature local_nearest = null;
                    // Takes the first match in list order. A creature qualifies only when
                    // deathFrame is positive and state is neither 0 nor C[1].
                    for (int i = C[4]; i < GameData.monsters.size(); ++i) {
                        Creature m = (Creature)GameData.monsters.elementAt(i);
                        if (m != null && m.deathFrame > 0 && m.state != 0 && m.state != C[1] && m.effectId == this.state && m.iconIndex == this.color) {
                            local_nearest = m;
                            break;
                        }
                    }
                    owner = local_nearest;
                    // The state is abandoned only after 1000 ms without action and when checkReady
                    // is false.
                    if (local_nearest == null && System.currentTimeMillis() - this.lastActionTime > 1000L && !this.checkReady()) {
                        // Checks for any live creature, whatever its effectId or color.
                        boolean anyAlive = C[4] != 0;
                        for (int j = C[4]; j < GameData.monsters.size(); ++j) {
                            Creature m2 = (Creature)GameData.monsters.elementAt(j);
                            if (m2 != null && m2.deathFrame > 0 && m2.state != 0 && m2.state != C[1]) {
                                anyAlive = (C[1] != 0);
                                break;
                            }
                        }
                        if (!anyAlive) {
                            // Maps the state to its cooldown slot: 198→0, 199→1, 200→2.
                            int local_pos = this.state - C[6];
                            this.cooldowns[local_pos] = (C[1] != 0);
                            // When all three states have run out of creatures, a refresh is done
                            // instead of another state change.
                            if (this.cooldowns[C[4]] && this.cooldowns[C[1]] && this.cooldowns[C[7]]) {
                                App.refresh();
                                break body;
                            }
                        }
                        // move on to the next of the three states
                        switch (this.state) {
                            // Advances 198→199 (mode 157), 199→200 (mode 158) and 200→198 (mode
                            // 159).
                            case 198: {
                                this.state = C[3];
                                this.mode = C[0];
                                if (this.color == 0) {
                                    this.color = C[8];
                                }
                                break body;
                            }
                            case 199: {
                                this.state = C[9];
                                this.mode = C[10];
                                break body;
                            }
                            case 200: {
                                this.state = C[6];
                                this.mode = C[11];
                                break body;
                            }
                        }
                        break body;
                    }
                }
                // The target branch runs only when targets exist, frameState.code is 6 and
                // comboTimer is positive.
                if (Animations.ready && GameData.targets.size() > 0 && local_gs.frameState.code == C[12] && local_gs.comboTimer > 0) {
                    for (int k = C[4]; k < local_gs.bufferList.size(); ++k) {
                        final UnitView auraEffect = (UnitView)local_gs.bufferList.elementAt(k);
                        // Only the first kind-4 entry is considered. The break below ends the scan
                        // whether or not it was used.
                        if (auraEffect != null && auraEffect.definition.kind == C[8]) {
                            if (!auraEffect.isActive()) {
                                for (int l = C[4]; l < GameData.targets.size(); ++l) {
                                    final TargetEntry local_target = (TargetEntry)GameData.targets.elementAt(l);
                                    // Skips the entry with the player's own armor, entries without
                                    // a player, and players whose comboTimer is still positive.
                                    if (local_target.armorId != local_gs.armor && local_target.player != null && local_target.player.comboTimer <= 0) {
                                        final Animations target = local_target.player;
                                        // A move is issued only when the distance exceeds 50 on
                                        // either axis.
                                        if (Math.abs(local_gs.posX - target.posX) > C[13] || Math.abs(local_gs.posY - target.posY) > C[13]) {
                                            Animations.moveTo(target.posX, target.posY);
                                        }
                                        Delay.pause(500L);
                                        Dispatcher.getInstance().sendTarget(local_target.armorId);
                                        // Restarting startTime and setting highlighted marks the
                                        // effect as just used, so isActive no longer holds it
                                        // back.
                                        auraEffect.startTime = System.currentTimeMillis();
                                        auraEffect.highlighted = (C[1] != 0);
                                        local_gs.scrollCameraTo(GameData.frameTable[auraEffect.definition.key], C[4]);
                                        Delay.pause(1000L);
                                        break body;
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
                // owner is either the creature from Animations or the search result above, and it
                // must still be flipped and match state and color.
                if (BaseTask.currentEffect != null && owner != null && owner.flipped && owner.effectId == this.state && owner.iconIndex == this.color) {
                    UnitView auraEffect = BaseTask.currentEffect;
                    if (auraEffect.isActive() && Animations.hasSound) {
                        for (int l2 = C[4]; l2 < local_gs.bufferList.size(); ++l2) {
                            final UnitView auraEffect2 = (UnitView)local_gs.bufferList.elementAt(l2);
                            // Picks only effects whose elapsed time is within 300 ms of their
                            // duration. For example, a 5000 ms effect started 4800 ms ago
                            // qualifies.
                            if (auraEffect2 != null && System.currentTimeMillis() - auraEffect2.startTime >= auraEffect2.duration - 300L) {
                                if (auraEffect2.definition.kind == C[7]) {
                                    // A kind-2 effect is used only if all of these hold: its key
                                    // is outside 67–72 (or there is no parentCanvas and the game
                                    // is over); key 31 requires collidable; and key 15 requires
                                    // comboTimer below experience*maxShots/100. With experience
                                    // 200 and maxShots 50, that threshold is 100.
                                    if (!((local_gs.parentCanvas == null && Animations.gameOver || auraEffect2.definition.key < C[14] || auraEffect2.definition.key > C[15]) && (Animations.collidable || auraEffect2.definition.key != C[16]) && (auraEffect2.definition.key != C[17] || local_gs.comboTimer < local_gs.experience * Animations.maxShots / C[18]))) {
                                        continue;
                                    }
                                    final int local_now = (int)(System.currentTimeMillis() / 1000L);
                                    boolean hasCollision = C[4] != 0;
                                    for (int m3 = C[4]; m3 < local_gs.cacheList.size(); ++m3) {
                                        final EffectSlot activeSlot = (EffectSlot)local_gs.cacheList.elementAt(m3);
                                        // A cached slot blocks the effect when it shares the
                                        // group, or when key 58 meets a kind-7 slot, and at least
                                        // 2 seconds of its delay remain. For example, delay 10
                                        // with index 100 at now 107 leaves 3, so it blocks.
                                        if (activeSlot != null && (activeSlot.template.group == auraEffect2.definition.group || (auraEffect2.definition.key == C[19] && activeSlot.template.kind == C[20])) && activeSlot.delay - (local_now - activeSlot.index) >= C[7]) {
                                            hasCollision = (C[1] != 0);
                                            break;
                                        }
                                    }
                                    if (hasCollision) {
                                        continue;
                                    }
                                }
                                else if (auraEffect2.definition.kind == C[5] && owner.iconIndex == 0 && owner.deathFrame > owner.duration / C[7]) {
                                    if (auraEffect2.definition.key == C[8] && (!Animations.debug2 || local_gs.comboTimer >= local_gs.experience * Animations.maxShots / C[18])) {
                                        continue;
                                    }
                                }
                                else if (auraEffect2.definition.key != C[20] && auraEffect2.definition.key != C[21] && auraEffect2.definition.key != C[22] && auraEffect2.definition.key != C[23] && auraEffect2.definition.key != C[24]
                                        || owner.iconIndex == 0 && owner.deathFrame < owner.duration / C[7]
                                        || (auraEffect2.definition.key == C[20] || auraEffect2.definition.key == C[21]) && owner.hasBuff
                                        || (auraEffect2.definition.key == C[22] || auraEffect2.definition.key == C[23]) && !owner.canBuff
                                        || auraEffect2.definition.key == C[24] && !owner.canHeal) {
                                    continue;
                                }
                                // The first qualifying effect replaces currentEffect for this
                                // tick.
                                auraEffect = auraEffect2;
                                Delay.pause(500L);
                                break;
                            }
                        }
                    }
                    // Kinds 1 and 3 reselect the owner when the player is farther than
                    // primaryValue in X or secondaryValue in Y.
                    if ((auraEffect.definition.kind == C[1] || auraEffect.definition.kind == C[5]) && (MathUtil.abs(local_gs.posX - owner.targetX) > auraEffect.primaryValue || MathUtil.abs(local_gs.posY - owner.targetY) > auraEffect.secondaryValue)) {
                        this.selectCreature(owner);
                    }
                    Dispatcher.getInstance().sendSelect(auraEffect.definition.key);
                    if (auraEffect.definition.kind == C[7]) {
                        Dispatcher.getInstance().sendStop();
                    }
                    else {
                        this.selectedList.removeAllElements();
                        this.linkedList.removeAllElements();
                        if (owner != null) {
                            this.selectedList.addElement(owner);
                            // Adds neighbours within ±100 in X and ±50 in Y of the owner's target,
                            // stopping when the combined list size reaches tertiaryValue;
                            // linkedList stays empty.
                            for (int j2 = C[4]; j2 < GameData.monsters.size() && this.selectedList.size() + this.linkedList.size() < auraEffect.tertiaryValue; ++j2) {
                                final Creature local_group = (Creature)GameData.monsters.elementAt(j2);
                                if (local_group.state != 0 && local_group.state != C[1] && !local_group.equals(owner) && owner.targetX - C[18] <= local_group.targetX && local_group.targetX <= owner.targetX + C[18] && owner.targetY - C[13] <= local_group.targetY && local_group.targetY <= owner.targetY + C[13]) {
                                    this.selectedList.addElement(local_group);
                                }
                            }
                        }
                        Dispatcher.getInstance().sendLists(this.selectedList, this.linkedList, C[1]);
                    }
                    // The timer and camera are reset only after the full duration has passed, so
                    // repeat uses inside that window leave them alone.
                    if (System.currentTimeMillis() - auraEffect.startTime >= auraEffect.duration) {
                        auraEffect.startTime = System.currentTimeMillis();
                        auraEffect.highlighted = (C[1] != 0);
                        if (!App.autoSave) {
                            local_gs.scrollCameraTo(GameData.frameTable[auraEffect.definition.key], C[4]);
                        }
                    }
                    // Refreshing this time restarts the 5000 ms and 1000 ms windows checked above.
                    this.lastActionTime = System.currentTimeMillis();
                    if (auraEffect.definition.key == C[17]) {
                        Delay.pause(2000L);
                    }
                }
            }
        }
        this.setMode(C[25]);
    }
    
    public final String toString() {
        return "Hang 9x Lvl " + this.color;
    }
    
    /**
     * Starts in state 199 with mode 157, color 0 and all three cooldown flags false.
     */
    public HuntTask() {
        this.initBase();
        this.mode = C[0];
        this.running = (C[1] != 0);
        this.index = C[2];
        this.state = C[3];
        this.color = C[4];
        this.cooldowns = new boolean[C[5]];
    }
    
    /**
     * Calling this again replaces C with a fresh table.
     */
    public static void cinitclone() {
        initStatics();
    }
    
    public static void clears() {
    }
    
    static {
        // Registers the class under id 55, then fills the constant table before any use.
        Static.regClass(55);
        cinitclone();
    }
}
