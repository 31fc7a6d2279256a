package app.ui3;

/**
 * Задача «Dẫn trẻ»: держится рядом с партнёром и применяет навыки
 * к игрокам или монстрам возле него.
 */
public final class EscortBot extends BaseTask {
    public EscortBot() {
        super.init();
        // The phase is fixed when the task is built; later travel to mode 33 always targets that
        // phase.
        this.phase = Map.zoneId;
    }

    public final String toString() {
        return "Dẫn trẻ";
    }

    protected final void performAction() {
        Actor self = Actor.getInstance();
        if (self.hp <= 0) {
            setIdle(true);
            return;
        }

        if (Map.mapId != 33) {
            goToMap(33, phase, -1, -1);
            return;
        }

        // Escort runs only while bonusMultiplier is 17 and the shop cursor is before the last
        // item; any other state falls through to AutoPlay.stop().
        if (self.bonusMultiplier == 17 && self.shop.type < self.shop.labels.length - 1) {
            if (self.leader == null) {
                // Without a partner, talk to NPC 17 and wait 2 s; the check repeats on the next
                // tick.
                EffectRegistry.openNpcMenu(17, 0, 0);
                Delay.sleep(2000L);
                return;
            }

            if (MathUtil.distance(self.posX, self.posY, self.leader.posX, self.leader.posY) > 200) {
                moveTo(self.leader);
            }

            Mission briefingMission = Actor.getInstance().currentPlatform;
            boolean allAllies = Actor.colorBlind;
            // Without colorBlind the current mission is used unchanged.
            if (allAllies) {
                // Ищем навык, эффект которого ещё не действует на персонаже
                for (int i = 0; i < self.buffers.size(); i++) {
                    Mission m = (Mission) self.buffers.elementAt(i);
                    if (m != null && !m.isRunning() && m.template.kind == 2) {
                        // Template 47 qualifies only below the hp threshold: maxHp
                        // 1000 and columnCount 50 give 1000 * 50 / 100 = 500.
                        if (m.template.rank != 47 || (self.hp < self.maxHp * Actor.columnCount / 100)) {
                            boolean hasActive = false;
                            for (int j = 0; j < self.bodyAnimator.size(); j++) {
                                EffectSlot e = (EffectSlot) self.bodyAnimator.elementAt(j);
                                // A buff counts as active when any body effect has the same key,
                                // so one already on the character is not picked again.
                                if (e != null && e.template.id == m.template.rank) {
                                    hasActive = true;
                                    break;
                                }
                            }
                            if (!hasActive) {
                                briefingMission = m;
                                Delay.sleep(500L);
                                break;
                            }
                        }
                    }
                }
            }

            // Без найденной цели таймер навыка не обновляется
            attack:
            {
                // Skills of kind 2 are not aimed at a target: the pending action is cancelled, but
                // the timer below is still refreshed.
                if (briefingMission.template.kind == 2) {
                    ActionDispatcher.getInstance().cancel();
                } else {
                    Actor ally = null;
                    if (self.leader != null) {
                        for (int i = 0; i < EffectRegistry.actors.size(); i++) {
                            Actor a = (Actor) EffectRegistry.actors.elementAt(i);
                            // States 14, 5 and 15 are skipped; the first eligible actor within 200
                            // of the partner wins.
                            if (a == null || a.state == 14 || a.state == 5 || a.state == 15) continue;
                            // Eligible when either side has ammoType 3, both have ammoType 1, or
                            // the actor is the current target or enemy by a non-negative charId.
                            boolean eligible = a.ammoType == 3 || self.ammoType == 3
                                    || a.ammoType == 1 && self.ammoType == 1
                                    || self.duelTargetId >= 0 && self.duelTargetId == a.charId
                                    || self.rivalId >= 0 && self.rivalId == a.charId;
                            if (!eligible) continue;

                            if (MathUtil.distance(a.posX, a.posY, self.leader.posX, self.leader.posY) < 200) {
                                ally = a;
                                break;
                            }
                        }
                    }

                    if (ally != null) {
                        if (MathUtil.distance(ally.posX, ally.posY, self.leader.posX, self.leader.posY) < 200) {
                            // Close in only when outside the mission's width and y box; the skill
                            // is dispatched either way.
                            if (MathUtil.abs(self.posX - ally.posX) > briefingMission.width || MathUtil.abs(self.posY - ally.posY) > briefingMission.y) {
                                moveTo(ally);
                            }
                        }
                        ActionDispatcher.getInstance().selectSkill(briefingMission.template.rank);
                        // mobTargets and playerTargets are static and shared, so both are cleared before
                        // each dispatch: an actor goes in playerTargets with mode 2, a monster
                        // in mobTargets with mode 1.
                        BaseTask.mobTargets.removeAllElements();
                        BaseTask.playerTargets.removeAllElements();
                        BaseTask.playerTargets.addElement(ally);
                        ActionDispatcher.getInstance().dispatch(BaseTask.mobTargets, BaseTask.playerTargets, 2);
                    } else {
                        EffectTemplate guardianTarget = null;
                        if (self.leader != null) {
                            for (int i = 0; i < EffectRegistry.monsters.size(); i++) {
                                EffectTemplate m = (EffectTemplate) EffectRegistry.monsters.elementAt(i);
                                // Monsters need animFrame above 0 and animFrame3 other than 0 or
                                // 1.
                                if (m != null && m.animFrame > 0 && m.animFrame3 != 0 && m.animFrame3 != 1) {
                                    if (MathUtil.distance(m.posX, m.offsetY, self.leader.posX, self.leader.posY) < 200) {
                                        guardianTarget = m;
                                        break;
                                    }
                                }
                            }
                        }

                        if (guardianTarget == null) {
                            break attack;
                        }
                        if (MathUtil.distance(guardianTarget.posX, guardianTarget.offsetY, self.leader.posX, self.leader.posY) < 200) {
                            if (MathUtil.abs(self.posX - guardianTarget.posX) > briefingMission.width || MathUtil.abs(self.posY - guardianTarget.offsetY) > briefingMission.y) {
                                Actor.walkTo(guardianTarget.posX, guardianTarget.offsetY);
                            }
                        }
                        ActionDispatcher.getInstance().selectSkill(briefingMission.template.rank);
                        BaseTask.mobTargets.removeAllElements();
                        BaseTask.playerTargets.removeAllElements();
                        BaseTask.mobTargets.addElement(guardianTarget);
                        ActionDispatcher.getInstance().dispatch(BaseTask.mobTargets, BaseTask.playerTargets, 1);
                    }
                }

                // Restarts the timer only after duration has elapsed since startTime; the animation
                // runs only while autoWalk is off.
                if (System.currentTimeMillis() - briefingMission.startTime >= briefingMission.duration) {
                    briefingMission.startTime = System.currentTimeMillis();
                    briefingMission.flashing = true;
                    if (!ByteCodec.autoWalk) {
                        self.setSkillAnimation(EffectRegistry.skillEffects[briefingMission.template.rank], 0);
                    }
                }
            }

            // Integer percent threshold: maxMp 2000 and maxHeight 30 trigger tile 17 below 600.
            if (Actor.getInstance().mp < Actor.getInstance().maxMp * Actor.maxHeight / 100) {
                Actor.getInstance().containsTile(17);
            }

            if (Actor.getInstance().hp < (Actor.getInstance().maxHp * Actor.columnCount / 100)) {
                int nowSec = (int) (System.currentTimeMillis() / 1000L);
                // Не повторяем, пока эффект 21 держится ещё не меньше 2 с
                for (int i = 0; i < Actor.getInstance().bodyAnimator.size(); i++) {
                    EffectSlot e = (EffectSlot) Actor.getInstance().bodyAnimator.elementAt(i);
                    if (e.template.id == 21 && e.period - (nowSec - e.type) >= 2) {
                        // Returning here skips tile 16 for this tick only.
                        return;
                    }
                }

                Actor.getInstance().containsTile(16);
            }
            // Returning keeps AutoPlay.stop() for the case where bonusMultiplier is not 17 or
            // the cursor is on the last item.
            return;
        }

        AutoPlay.stop();
    }

    /**
     * A null target is ignored; otherwise self.target is also set before the 100 ms pause.
     */
    private static void moveTo(Actor target) {
        if (target != null) {
            Actor self = Actor.getInstance();
            Actor.walkTo(target.posX, target.posY);
            self.target = target;
            Delay.sleep(100L);
        }
    }
}
