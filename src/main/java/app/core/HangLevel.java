/*
 * Runs one step of an automated hunt that cycles through three areas selected by state 199, 200
 * and 198, each paired with a walk phase of 158, 159 and 157. Every tick first waits out a busy
 * flag and finishes any walk to the current phase, then looks for a living enemy whose animationId
 * equals state and whose layerOffset equals level. When no such enemy appears, it marks the area
 * in seen and moves to the next one, calling Codec.onAllCleared once all three areas are marked.
 * Otherwise it may use a kind-4 skill on a downed NPC player, or pick a ready skill and cast it on
 * the enemy. state, level, seen and lastActionTime carry progress between ticks.
 */
package app.core;

/**
 * Task that hunts monsters on the "Hang 9x" levels.
 */
public final class HangLevel extends BotTask {

    static {
        Static.regClass(55);
    }

    @Override
    public final String toString() {
        // The label shows level, which stays 0 until the first step from state 198 sets it to 4.
        return "Hang 9x Lvl " + level;
    }

    /**
     * Current area key, one of 198, 199 or 200; enemies must have animationId equal to it.
     */
    private int state;
    /**
     * Required enemy layerOffset; 0 at start, then 4 after the first 198 to 199 step.
     */
    private int level;
    /**
     * One flag per area, indexed by state minus 198, so 198, 199 and 200 map to 0, 1 and 2.
     */
    private boolean[] seen;

    // Numeric constants used by tick() and the constructor
    private final static int[] 
    				K = { 157, 1, -2, 199, 0, 3, 198, 2, 4, 200, 158, 159, 6, 50, 67, 72, 31, 15,
        100, 58, 7, 16, 25, 34, 43, -1 };
    

    public final void tick() {
        // While busy, the tick only calls setBusy with true (K[1] is 1) and returns.
        if (isBusy()) {
            setBusy(K[1] != 0);
            return;
        }
        // Until pendingState matches phase, each tick re-issues the walk to the stored target
        // instead of fighting.
        if (phase != GameConstants.pendingState) {
            moveTo(phase, targetX, targetY, targetZ);
            return;
        }
        Target systemPlayer = Target.getInstance();
        
        work:
        if (!isWalking()) {
            Item monster = systemPlayer.enemyPath;
            routine:
            {
                // The previous enemy is kept if it is alive in action, blocked, and the last
                // action was within 5000 ms, so the bot does not switch targets mid-fight.
                if ((monster != null) && (monster.action != 0) && (monster.blocked != false)
                        && (System.currentTimeMillis() - this.lastActionTime <= 5000L)) {
                    break routine;
                }
                HangLevel task = this;
                monster = null;
                // Takes the first enemy with positive HP, action not 0 or 1, and matching state
                // and level.
                for (int i = 0; i < GameState.enemies.size(); i++) {
                    Item m = (Item) GameState.enemies.elementAt(i);
                    if (m == null || m.currentHp <= 0 || m.action == 0 || m.action == K[1]
                            || m.animationId != task.state || m.layerOffset != task.level) {
                        continue;
                    }
                    monster = m;
                    break;
                }
                // Leaving the area is deferred if a target exists, an action happened in the last
                // 1000 ms, or canAct() is true.
                if (monster != null || System.currentTimeMillis() - lastActionTime <= 1000L
                        || canAct()) {
                    break routine;
                }
                boolean canAttack = false;
                // Checks whether any living active enemy remains, regardless of area.
                for (int i = 0; i < GameState.enemies.size(); i++) {
                    Item m = (Item) GameState.enemies.elementAt(i);
                    if (m == null || m.currentHp <= 0 || m.action == 0 || m.action == K[1]) {
                        continue;
                    }
                    canAttack = true;
                    break;
                }
                if (!canAttack) {
                    // Example: state 199 marks seen[1]; when seen[0], seen[1] and seen[2] are all
                    // true the hunt ends without rotating.
                    seen[state - K[6]] = true;
                    if ((seen[K[4]] != false) && (seen[K[1]] != false) && (seen[K[7]] != false)) {
                        Codec.onAllCleared();
                        break work;
                    }
                }
                // Rotation order is 199 to 200 to 198 and back to 199; each step sets the walk
                // phase for the next tick.
                switch (state) {
                    case 198:
                        state = K[3];
                        phase = K[0];
                        if (level == 0) {
                            level = K[8];
                        }
                        break;
                    case 199:
                        state = K[9];
                        phase = K[10];
                        break;
                    case 200:
                        state = K[6];
                        phase = K[11];
                        break;
                }
                break work;
            }
            
            // Only the first overlay skill of kind 4 is considered, because the break after the
            // inner loop ends the outer loop.
            if ((Target.autoHunt != false) && (GameState.npcs.size() > 0)
                    && (systemPlayer.context.value == K[12]) && (systemPlayer.currentHealth > 0))
                for (int i = K[4]; i < systemPlayer.overlay.size(); i++) {
                    Skill s = (Skill) systemPlayer.overlay.elementAt(i);
                    if ((s == null) || (s.template.kind != K[8])) {
                        continue;
                    }
                    if (s.isActive() == false) {
                        for (int j = K[4]; j < GameState.npcs.size(); j++) {
                            Npc n = (Npc) GameState.npcs.elementAt(j);
                            // A candidate NPC must differ from the player's own anchorX2 and carry
                            // a player with no health left.
                            if ((n.depth == systemPlayer.anchorX2) || (n.player == null)
                                    || (n.player.currentHealth > 0)) {
                                continue;
                            }
                            Target t = n.player;
                            // The view scrolls only when the downed player is more than 50 units
                            // away on either axis.
                            if ((Math.abs(systemPlayer.posX2 - t.posX2) > K[13])
                                    || (Math.abs(systemPlayer.posY - t.posY) > K[13])) {
                                Target.scrollTo(t.posX2, t.posY);
                            }
                            Delay.pause(500L);
                            Combat.getInstance().selectPlayer(n.depth);
                            s.startTime = System.currentTimeMillis();
                            s.flashing = true;
                            systemPlayer.moveTo(GameState.coordTable[s.template.slot],
                                    K[4]);
                            Delay.pause(1000L);
                            // Using this skill ends the tick so the fight logic waits for the next
                            // one.
                            break work;
                        }
                    }
                    break;
                }
            // monster may be a reused enemyPath target, so state and level are checked here again.
            if ((marker != null) && (monster != null) && (monster.blocked != false)
                    && (monster.animationId == state) && (monster.layerOffset == level)) {
                Skill marked = marker;
                // While the marked skill is still active and the player is blocking, the first
                // other skill within 300 ms of ready replaces it.
                if ((marked.isActive() != false) && (systemPlayer.isBlocking != false)) {
                    skills:
                    for (int i = K[4]; i < systemPlayer.overlay.size(); i++) {
                        Skill s = (Skill) systemPlayer.overlay.elementAt(i);
                        if ((s != null)
                                && (System.currentTimeMillis() - s.startTime >= s.duration - 300L)) {
                            if (s.template.kind == K[7]) {
                                // Slot 15 passes only when health is below experience times lives
                                // divided by 100; for example, experience 200 and lives 50 give a
                                // threshold of 100.
                                if ((((systemPlayer.parentCanvas == null) && (Target.particlesOn != false))
                                        || (s.template.slot < K[14]) || (s.template.slot > K[15]))
                                        && (((Target.autoSave != false) || (s.template.slot != K[16]))
                                        && ((s.template.slot != K[17])
                                        || (systemPlayer.currentHealth < systemPlayer.experience
                                                * Target.lives / K[18])))) {
                                    // Compared with placement.slot in whole seconds; a placement
                                    // with at least 2 seconds left vetoes this skill.
                                    int nowp = (int) (System.currentTimeMillis() / 1000);
                                    for (int j = K[4]; j < systemPlayer.buildList.size(); j++) {
                                        EffectPlacement placement = (EffectPlacement) systemPlayer.buildList
                                                .elementAt(j);
                                        if ((placement != null)
                                                && (((placement.template.lifetime == s.template.duration)
                                                        || ((s.template.slot == K[19])
                                                                && (placement.template.kind == K[20])))
                                                && (placement.speed - (nowp - placement.slot) >= K[7]))) {
                                            continue skills;
                                        }
                                    }
                                } else {
                                    continue;
                                }
                            } else if ((s.template.kind == K[5]) && (monster.layerOffset == 0)
                                    && (monster.currentHp > monster.hitCount / K[7])) {
                                if (s.template.slot == K[8]) {
                                    if ((Target.alarmState == false)
                                            || (systemPlayer.currentHealth >= systemPlayer.experience
                                                    * Target.lives / K[18])) {
                                        continue;
                                    }
                                }
                            } else if (((s.template.slot != K[20]) && (s.template.slot != K[21])
                                    && (s.template.slot != K[22]) && (s.template.slot != K[23])
                                    && (s.template.slot != K[24]))
                                    || ((monster.layerOffset == 0)
                                            && (monster.currentHp <= monster.hitCount / K[7]))
                                    || (((s.template.slot == K[20]) || (s.template.slot == K[21]))
                                            && (monster.grounded != false))
                                    || (((s.template.slot == K[22]) || (s.template.slot == K[23]))
                                            && (monster.done == false))
                                    || ((s.template.slot == K[24])
                                            && (monster.active2 == false))) {
                                continue;
                            }
                            marked = s;
                            Delay.pause(500L);
                            break;
                        }
                    }
                }
                // Kinds 1 and 3 close in on the enemy first when it lies outside the skill's width
                // or height.
                if (((marked.template.kind == K[1]) || (marked.template.kind == K[5]))
                        && ((MathUtil.abs(systemPlayer.posX2 - monster.targetX) > marked.width)
                                || (MathUtil.abs(systemPlayer.posY - monster.targetY) > marked.height))) {
                    this.engage(monster);
                }
                Combat.getInstance().selectSkill(marked.template.slot);
                if (marked.template.kind == K[7]) {
                    Combat.getInstance().castOnSelf();
                } else {
                    // Targets are the chosen enemy plus others within 100 units in x and 50 in y,
                    // capped at maxTargets in total.
                    selectedEnemies.removeAllElements();
                    selectedNpcs.removeAllElements();
                    if (monster != null) {
                        selectedEnemies.addElement(monster);
                        for (int i = K[4]; (i < GameState.enemies.size())
                                && (selectedEnemies.size() + selectedNpcs.size() < marked.maxTargets); i++) {
                            Item m = (Item) GameState.enemies.elementAt(i);
                            if ((m.action != 0) && (m.action != K[1]) && (m.equals(monster) == false)
                                    && (monster.targetX - K[18] <= m.targetX)
                                    && (m.targetX <= monster.targetX + K[18])
                                    && (monster.targetY - K[13] <= m.targetY)
                                    && (m.targetY <= monster.targetY + K[13])) {
                                selectedEnemies.addElement(m);
                            }
                        }
                    }
                    Combat.getInstance().castOnTargets(selectedEnemies, selectedNpcs,
                            K[1]);
                }
                // The cooldown restarts only once the full duration has passed, so repeated casts
                // inside it do not reset startTime.
                if (System.currentTimeMillis() - marked.startTime >= marked.duration) {
                    marked.startTime = System.currentTimeMillis();
                    marked.flashing = true;
                    if (Codec.skipEffect == false) {
                        systemPlayer.moveTo(GameState.coordTable[marked.template.slot],
                                K[4]);
                    }
                }
                // This timestamp feeds the 1000 ms and 5000 ms checks above.
                lastActionTime = System.currentTimeMillis();
                if (marked.template.slot == K[17]) {
                    Delay.pause(2000L);
                }
            }
        }
        // Every path through the tick ends here with -1.
        endTick(K[25]);
    }

    /**
     * Starts in area 199 at level 0, walking to phase 157, with no area seen.
     */
    public HangLevel() {
        super.initialize();
        phase = K[0];
        active = (K[1] != 0);
        targetX = K[2];
        state = K[3];
        level = K[4];
        seen = new boolean[K[5]];
    }

    public static void cinitclone() {}

    public static void clears() {}

}
