/*
 * Runs one tick of an automatic hunt that rotates through three sprite stages (198, 199, 200),
 * each paired with its own task id (159, 157, 158). Each call to step does one of four things. It
 * hands control to startTask when the selected task differs from taskId. It can pick a live NPC
 * matching stage and level, or send a kind-4 skill to a party member with no hp. Otherwise it
 * chooses a ready skill and sends it at the target and its neighbours. The flags record stages
 * found empty, lastCheck (refreshed after each attack) times the rescans, and every path past the
 * early returns ends in cancelTask(-1).
 */
package d;

public final class HangTask extends BaseTask {
    /**
     * One flag per stage, indexed stage - 198, set when that stage finds no live NPC; once all
     * three are set the hunt stops.
     */
    private boolean[] flags;
    /**
     * The dirCode an NPC must have to count as a target; starts at 0 and becomes 4 when the
     * rotation wraps from stage 198.
     */
    private int level;
    /**
     * The spriteIndex an NPC must have to count as a target; the rotation keeps it in 198..200, so
     * stage - 198 stays a valid flags index.
     */
    private int stage;

    public HangTask() {
        super.init();
        this.taskId = 157;
        this.started = true;
        this.mode = -2;
        this.stage = 199;
        this.level = 0;
        this.flags = new boolean[3];
    }

    static {
        Static.regClass(55);
        cinitclone();
    }

    public final void step() {
        if (BaseTask.hasPeer()) {
            BaseTask.setPeer(true);
            return;
        }
        // A rotation below changes taskId, so the next call lands here and starts the new stage's
        // task instead of hunting.
        if (this.taskId != PlayerStatus.selectedName) {
            this.startTask(this.taskId, this.mode, this.target, this.speed);
            return;
        }
        Player player = Player.getInstance();
        done: {
            if (!BaseTask.hasPending()) {
                Npc currentTarget = player.target;
                // The held target is kept unless it is gone, idle or inactive, or five seconds
                // have passed since the last attack.
                if (currentTarget == null || currentTarget.moveState == 0 || !currentTarget.active2
                        || System.currentTimeMillis() - this.lastCheck > 5000L) {
                    NpcList npcs = GameCanvas.npcs;
                    Npc found = null;
                    for (int i = 0; i < npcs.size(); i++) {
                        Npc npc = (Npc) npcs.elementAt(i);
                        // Takes the first NPC in list order that is alive (countdown > 0), moving
                        // (moveState not 0 or 1) and of the current stage and level.
                        if (npc != null && npc.countdown > 0 && npc.moveState != 0 && npc.moveState != 1
                                && npc.spriteIndex == this.stage && npc.dirCode == this.level) {
                            found = npc;
                            break;
                        }
                    }
                    currentTarget = found;
                    // With no match, over a second since the last attack and canAct false, the
                    // stage counts as used up and the rotation advances.
                    if (found == null && System.currentTimeMillis() - this.lastCheck > 1000L && !this.canAct()) {
                        NpcList allNpcs = GameCanvas.npcs;
                        boolean noneLeft = true;
                        for (int i = 0; i < allNpcs.size(); i++) {
                            Npc npc = (Npc) allNpcs.elementAt(i);
                            // Same liveness test without the stage or level check, so noneLeft
                            // holds only when no NPC at all is alive and moving.
                            if (npc != null && npc.countdown > 0 && npc.moveState != 0 && npc.moveState != 1) {
                                noneLeft = false;
                                break;
                            }
                        }
                        if (noneLeft) {
                            // Remember that this stage has been cleared; stop once all three are
                            this.flags[this.stage - 198] = true;
                            if (this.flags[0] && this.flags[1] && this.flags[2]) {
                                Codec.reset();
                                break done;
                            }
                        }
                        // The rotation runs 199 to 200 to 198 to 199; level becomes 4 only on a
                        // wrap from 198 while it is 0, and then stays 4.
                        switch (this.stage) {
                            case 198:
                                this.stage = 199;
                                this.taskId = 157;
                                if (this.level == 0) {
                                    this.level = 4;
                                }
                                break;
                            case 199:
                                this.stage = 200;
                                this.taskId = 158;
                                break;
                            case 200:
                                this.stage = 198;
                                this.taskId = 159;
                                break;
                            default:
                                break;
                        }
                        // Ends the tick; the new taskId makes the next step start that stage's
                        // task.
                        break done;
                    }
                }
                // Revive a fallen party member with the first kind-4 skill, if it is ready
                if (Player.ready && GameCanvas.npcEntries.size() > 0 && player.camera.state == 6
                        && player.hp > 0) {
                    for (int i = 0; i < player.skills.size(); i++) {
                        Skill skill = (Skill) player.skills.elementAt(i);
                        if (skill != null && skill.data.kind == 4) {
                            if (!skill.isRunning()) {
                                for (int j = 0; j < GameCanvas.npcEntries.size(); j++) {
                                    PartyEntry entry = (PartyEntry) GameCanvas.npcEntries.elementAt(j);
                                    if (entry.playerId != player.playerId && entry.owner != null
                                            && entry.owner.hp <= 0) {
                                        Player member = entry.owner;
                                        // Walks over only when the member is more than 50 units
                                        // away on either axis, then waits before sending the
                                        // member's id.
                                        if (Math.abs(player.posX - member.posX) > 50
                                                || Math.abs(player.posY - member.posY) > 50) {
                                            Player.moveTo(member.posX, member.posY);
                                        }
                                        Delay.sleep(500L);
                                        Network.getInstance().send(entry.playerId);
                                        // Restarting the cooldown clock makes the skill count as
                                        // used for the checks on later ticks.
                                        skill.startTime = System.currentTimeMillis();
                                        skill.flashing = true;
                                        player.walkTo(GameCanvas.coordTable[skill.data.code], 0);
                                        Delay.sleep(1000L);
                                        break done;
                                    }
                                }
                            }
                            // Only the first kind-4 skill is considered; if it is still running,
                            // nothing is sent this tick.
                            break;
                        }
                    }
                }
                // Attacks only when a current skill exists and the target is active and still
                // matches the stage and level.
                if (BaseTask.currentSkill != null && currentTarget != null && currentTarget.active2
                        && currentTarget.spriteIndex == this.stage && currentTarget.dirCode == this.level) {
                    Skill skill = BaseTask.currentSkill;
                    if (skill.isRunning() && Player.hudVisible) {
                        // The current skill is cooling down: look for another usable one
                        for (int i = 0; i < player.skills.size(); i++) {
                            Skill candidate = (Skill) player.skills.elementAt(i);
                            if (candidate == null
                                    || System.currentTimeMillis() - candidate.startTime < candidate.duration - 300L) {
                                continue;
                            }
                            if (candidate.data.kind == 2) {
                                // Kind 2 is allowed when its code is outside 67..72 (or there is
                                // no leader and isBlinking). Code 31 also needs blinkOn, and code
                                // 15 needs hp below hpThreshold percent of maxHp: maxHp 1000 and
                                // threshold 30 give 300.
                                if (!((player.leader == null && Player.isBlinking || candidate.data.code < 67
                                        || candidate.data.code > 72)
                                        && (Player.blinkOn || candidate.data.code != 31)
                                        && (candidate.data.code != 15
                                        || player.hp < player.maxHp * Player.hpThreshold / 100))) {
                                    continue;
                                }
                                // Whole seconds; an effect's time left is delay minus seconds
                                // since speed: delay 10, speed 100, now 107 leaves 3, at least 2,
                                // so the candidate is skipped.
                                int now = (int) (System.currentTimeMillis() / 1000L);
                                boolean effectActive = false;
                                for (int j = 0; j < player.effects.size(); j++) {
                                    SpritePool effect = (SpritePool) player.effects.elementAt(j);
                                    if (effect != null && (effect.slot.group == candidate.data.group
                                            || candidate.data.code == 58 && effect.slot.kind == 7)
                                            && effect.delay - (now - effect.speed) >= 2) {
                                        effectActive = true;
                                        break;
                                    }
                                }
                                if (effectActive) {
                                    continue;
                                }
                            } else if (candidate.data.kind == 3 && currentTarget.dirCode == 0
                                    && currentTarget.countdown > currentTarget.level / 2) {
                                if (candidate.data.code == 4 && (!Player.autoSave
                                        || player.hp >= player.maxHp * Player.hpThreshold / 100)) {
                                    continue;
                                }
                            } else if (candidate.data.code != 7 && candidate.data.code != 16
                                    && candidate.data.code != 25 && candidate.data.code != 34
                                    && candidate.data.code != 43
                                    || currentTarget.dirCode == 0 && currentTarget.countdown < currentTarget.level / 2
                                    || (candidate.data.code == 7 || candidate.data.code == 16) && currentTarget.burning
                                    || (candidate.data.code == 25 || candidate.data.code == 34) && !currentTarget.blocked
                                    || candidate.data.code == 43 && !currentTarget.attacking) {
                                continue;
                            }
                            // The first accepted candidate replaces the current skill for this
                            // attack.
                            skill = candidate;
                            Delay.sleep(500L);
                            break;
                        }
                    }
                    // Kinds 1 and 3 need the player within the skill's width and height of the
                    // target; otherwise attackTarget runs first.
                    if ((skill.data.kind == 1 || skill.data.kind == 3)
                            && (TrigMath.abs(player.posX - currentTarget.baseX) > skill.width
                            || TrigMath.abs(player.posY - currentTarget.targetY) > skill.height)) {
                        this.attackTarget(currentTarget);
                    }
                    Network.getInstance().select(skill.data.code);
                    if (skill.data.kind == 2) {
                        Network.getInstance().flush();
                    } else {
                        BaseTask.huntList.removeAllElements();
                        // selectedList is cleared and not filled here, so only huntList counts
                        // toward skill.count.
                        BaseTask.selectedList.removeAllElements();
                        if (currentTarget != null) {
                            BaseTask.huntList.addElement(currentTarget);
                            // Add nearby targets up to the skill's target count
                            for (int i = 0; i < GameCanvas.npcs.size()
                                    && BaseTask.huntList.size() + BaseTask.selectedList.size() < skill.count; i++) {
                                Npc npc = (Npc) GameCanvas.npcs.elementAt(i);
                                // Neighbours must be moving and within 100 units horizontally and
                                // 50 vertically of the target; the target is excluded since it is
                                // already first.
                                if (npc.moveState != 0 && npc.moveState != 1 && !npc.equals(currentTarget)
                                        && currentTarget.baseX - 100 <= npc.baseX
                                        && npc.baseX <= currentTarget.baseX + 100
                                        && currentTarget.targetY - 50 <= npc.targetY
                                        && npc.targetY <= currentTarget.targetY + 50) {
                                    BaseTask.huntList.addElement(npc);
                                }
                            }
                        }
                        Network.getInstance().selectBatch(BaseTask.huntList, BaseTask.selectedList, 1);
                    }
                    // The clock restarts only after the full duration, so a substitute picked
                    // inside its 300 ms margin keeps its old startTime.
                    if (System.currentTimeMillis() - skill.startTime >= skill.duration) {
                        skill.startTime = System.currentTimeMillis();
                        skill.flashing = true;
                        if (!Codec.enabled) {
                            player.walkTo(GameCanvas.coordTable[skill.data.code], 0);
                        }
                    }
                    // Resets the timer behind the five- and one-second rescan checks.
                    this.lastCheck = System.currentTimeMillis();
                    if (skill.data.code == 15) {
                        Delay.sleep(2000L);
                    }
                }
            }
        }
        // Every path past the two early returns ends here.
        this.cancelTask(-1);
    }

    public final String toString() {
        // Shows the current level, e.g. "Hang 9x Lvl 4" after the first wrap.
        return new StringBuffer("Hang 9x Lvl ").append(this.level).toString();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
