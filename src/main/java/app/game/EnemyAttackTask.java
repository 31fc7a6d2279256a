package app.game;

/**
 * {@code EnemyAttackTask} drives the character to seek, track, and attack enemies.
 */
public final class EnemyAttackTask extends AutoTask2 {

    /** Maximum radius used when selecting a target. */
    private static final int SEARCH_RADIUS = 200;

    static {
        Static.regClass(67);
        cinitclone();
    }

    public static void cinitclone() {}

    /** {@inheritDoc} */
    public final String toString()
    {
        return "Dẫn trẻ";
    }

    /** Creates the task and binds to the current sub-mode.
     */
    public EnemyAttackTask()
    {
        // subMode is fixed to the sub-mode current at construction. Later passes outside mode 33
        // dispatch back to that sub-mode.
        super();
        super.init();
        subMode = GameState.gameSubMode;
    }

    protected final void run() {
        // A baseX2 of zero or below sets the waiting flag and skips the whole pass.
        if(Player.getInstance().baseX2 <= 0) {
            AutoTask2.setWaiting(true);
            return;
        }
        if(GameState.gameMode == 33) {
            Player player = Player.getInstance();
            Player target;
            // The task acts only while halfHeight is 17 and the block cursor is before the last
            // cell. Otherwise the account is saved and the pass ends.
            if(player.halfHeight == 17 && player.mapBlock.cursor < player.mapBlock.cells.length - 1) {
                // With no target unit, the task spawns, sleeps 2 s and returns. The next pass
                // checks again.
                if(player.targetUnit == null) {
                    World.spawnAt(17, 0, 0);
                    Delay.sleep(2000);
                    return;
                }

                // Beyond 200 from the target unit, the task moves to it before choosing a skill.
                if(MathUtil.distance(player.posX, player.posY, player.targetUnit.posX, player.targetUnit.posY) > SEARCH_RADIUS) {
                    setTarget(player.targetUnit);
                }

                target = Player.getInstance();
                // currentUnit is the default skill. It is replaced only when showZone is set and a
                // slot qualifies.
                SkillSlot selectedSkill = AutoTask2.currentUnit;
                if(Player.showZone) {

                    // Search the character's skills for an inactive one whose effect is not running.
                    for(int j = 0; j < target.animState.size(); j++) {
                        SkillSlot action = (SkillSlot)target.animState.elementAt(j);
                        if(action != null && !action.isActive() && action.info.scale == 2 && (action.info.template != 47 || target.baseX2 < (target.experience * Player.maxLevel / 100))) {
                            boolean found = false;
                            for(int i = 0; i < target.action2.size(); i++) {
                                Effect entry = (Effect)target.action2.elementAt(i);
                                if(entry != null && entry.template.key == action.info.key) {
                                    found = true;
                                    break;
                                }
                            }
                            if(!found) {
                                selectedSkill = action;
                                Delay.sleep(500);
                                break;
                            }
                        }
                    }
                }

                SkillSlot skillForAttack = selectedSkill;
                // Leaving this block early skips the skill's cooldown update.
                skillUse: {
                    // Scale-2 skills only cancel and pick no target.
                    if(skillForAttack.info.scale == 2) {
                        GameService.getInstance().cancel();
                    } else {
                        Player nearestPk = null;
                        if(Player.getInstance().targetUnit != null) {
                            GameVector players = World.players;
                            for(int i = 0; i < players.size(); i++) {
                                Player playerPos = (Player)players.elementAt(i);
                                // Players in state 14, 5 or 15 are skipped. The badge and armor
                                // tests decide whether a player counts as an opponent.
                                if(playerPos != null && playerPos.state != 14 && playerPos.state != 5 && playerPos.state != 15 && (playerPos.badgeType == 3 || player.badgeType == 3 || playerPos.badgeType == 1 && player.badgeType == 1 || player.attackDelay >= 0 && player.attackDelay == playerPos.armor || player.cellWidth >= 0 && player.cellWidth == playerPos.armor)) {

                                    int distance = MathUtil.distance(playerPos.posX, playerPos.posY, player.targetUnit.posX, player.targetUnit.posY);
                                    // Take the first matching player near the target unit.
                                    if (distance < SEARCH_RADIUS) {
                                        nearestPk = playerPos;
                                        break;
                                    }
                                }
                            }
                        }
                        if(nearestPk != null) {
                            int d = MathUtil.distance(nearestPk.posX, nearestPk.posY, player.targetUnit.posX, player.targetUnit.posY);
                            // The task moves only when the horizontal gap exceeds curValue or the
                            // vertical gap exceeds maxValue.
                            if(d < SEARCH_RADIUS && (MathUtil.abs(player.posX - nearestPk.posX) > skillForAttack.curValue || MathUtil.abs(player.posY - nearestPk.posY) > skillForAttack.maxValue)) {
                                setTarget(nearestPk);
                            }
                            GameService.getInstance().select(skillForAttack.info.template);
                            // Both shared lists are cleared before each issue. A player goes in
                            // selectedList with kind 2, a mob in sourceList with kind 1.
                            AutoTask2.sourceList.removeAllElements();
                            AutoTask2.selectedList.removeAllElements();
                            AutoTask2.selectedList.addElement(nearestPk);
                            GameService.getInstance().issue(AutoTask2.sourceList, AutoTask2.selectedList, 2);
                        } else {
                            Mob nearestMob = null;
                            if(player.targetUnit != null) {
                                GameVector mobs = World.creatures;
                                for(int i = 0; i < mobs.size(); i++) {
                                    Mob mob = (Mob)mobs.elementAt(i);
                                    if(mob != null && mob.attackPower > 0 && mob.mode2 != 0 && mob.mode2 != 1) {
                                        int distance = MathUtil.distance(mob.posX, mob.posY, player.targetUnit.posX, player.targetUnit.posY);
                                        if (distance < SEARCH_RADIUS) {
                                            nearestMob = mob;
                                            break;
                                        }
                                    }
                                }
                            }
                            if(nearestMob == null) {
                                break skillUse;
                            }
                            int d = MathUtil.distance(nearestMob.posX, nearestMob.posY, player.targetUnit.posX, player.targetUnit.posY);
                            if(d < SEARCH_RADIUS && (MathUtil.abs(player.posX - nearestMob.posX) > skillForAttack.curValue || MathUtil.abs(player.posY - nearestMob.posY) > skillForAttack.maxValue)) {
                                moveToMob(nearestMob);
                            }
                            GameService.getInstance().select(skillForAttack.info.template);
                            AutoTask2.sourceList.removeAllElements();
                            AutoTask2.selectedList.removeAllElements();
                            AutoTask2.sourceList.addElement(nearestMob);
                            GameService.getInstance().issue(AutoTask2.sourceList, AutoTask2.selectedList, 1);
                        }
                    }
                    // Once duration has elapsed, startTime restarts and flash is set. This runs
                    // whether or not a target was found.
                    if (System.currentTimeMillis() - skillForAttack.startTime >= skillForAttack.duration) {
                        skillForAttack.startTime = System.currentTimeMillis();
                        skillForAttack.flash = true;
                        if (!AutoConfig.autoScroll) {
                            int x = World.templateTable[skillForAttack.info.template];
                            player.scrollTo(x, 0);
                        }
                    }
                }
                // Item 17 is removed when baseY3 falls below footThreshold percent of footHeight.
                if (Player.getInstance().baseY3 < Player.getInstance().footHeight * Player.footThreshold / 100) {
                    Player.getInstance().removeItemById(17);
                }
                // Item 16 is removed unless a tag-21 effect has at least 2 s left. With scale 30
                // and id 29 s ago, 1 s is left, so the item is removed.
                if (Player.getInstance().baseX2 < Player.getInstance().experience * Player.maxLevel / 100) {
                    int now = (int)(System.currentTimeMillis() / 1000L);
                    for(int i = 0; i < Player.getInstance().action2.size(); i++) {
                        Effect option = (Effect)Player.getInstance().action2.elementAt(i);
                        if(option.template.tag == 21 && option.scale - (now - option.id) >= 2) {
                            return;
                        }
                    }
                    Player.getInstance().removeItemById(16);
                    return;
                }
            } else {
                AutoConfig.saveAccount();
                return;
            }
        } else {
            // Outside mode 33, the task dispatches there with the bound sub-mode.
            dispatch(33, subMode, -1, -1);
        }
    }

    private static void setTarget(Player target) {
        if(target != null) {
            Player player = Player.getInstance();
            Player.moveTo(target.posX, target.posY);
            player.target = target;
            Delay.sleep(100);
        }
    }

    public static void clears() {}
}
