/*
 * Fights around player.target while the player still has comboTimer left. execute needs mode 33
 * (otherwise it travels there), comboCount 17 and a shaderRef index below the table's last entry,
 * or it calls Display2.reset. With no target it teleports; otherwise it stays within 200 of the
 * target, picks a view, and then either stops the dispatcher or attacks the first qualifying
 * player, or failing that the first qualifying creature, near the target. After that it updates
 * the view's cooldown and may call hasTile(17) or hasTile(16) based on the player's values.
 */
package app.ui2;

public final class AutoLead extends BaseTask {

    public AutoLead() {
        super.initBase();

        // The phase captured here is passed to runTask, so travel to mode 33 keeps the phase that
        // was current at construction.
        phase = GameMode.currentPhase;
    }

    public String toString() {
        return "Dẫn trẻ";
    }

    protected void execute() {
        // With comboTimer at or below zero the task marks itself busy and does nothing else this
        // tick.
        if (Animations.getInstance().comboTimer <= 0) {
            setBusy(true);
            return;
        }
        if (GameMode.currentMode != 33) runTask(33, phase, -1, -1);
        else {
            Animations player = Animations.getInstance();
            boolean hasItem = Animations.hasSound;
            // With a table of length 5, the branch runs for index 0 to 3; at index 4 the task
            // resets instead.
            if (player.comboCount == 17 && player.shaderRef.index < player.shaderRef.table.length - 1) {
                if (player.target == null) {
                    // With no target it teleports and waits 2 seconds; the next tick checks again.
                    GameData.teleport(17, 0, 0);
                    Delay.sleep(2000);
                } else {
                    // Starts as the shared default view and may be replaced by the first usable
                    // buffer entry below.
                    UnitView view = BaseTask.view;

                    // Walk back to the target when it is too far away
                    if (Geometry.getDistance(player.posX, player.posY, player.target.posX, player.target.posY) > 200)
                        selectTarget(player.target);

                    if (hasItem) {
                        for (int i = 0; i < player.bufferList.size(); i++) {
                            UnitView unitView = (UnitView) player.bufferList.elementAt(i);
                            // Skips null, active and non-kind-2 entries, and template 47 while
                            // comboTimer is at least hitPoints*maxShots/100; for example, with
                            // hitPoints 1000 and maxShots 50 the threshold is 500, so a comboTimer
                            // of 600 skips it.
                            if (unitView == null || unitView.isActive() || unitView.definition.kind != 2
                                    || (unitView.definition.templateId == 47 && player.comboTimer >= (player.hitPoints * Animations.maxShots / 100))) continue;

                            // Set to 1 when cacheList already holds an entry whose template id
                            // equals the view's needKind; only entries with no such match are
                            // chosen.
                            int needMask = 0;
                            for (int j = 0; j < player.cacheList.size(); j++) {
                                EffectSlot entry = (EffectSlot) player.cacheList.elementAt(j);
                                if (entry == null || entry.template.id != unitView.definition.needKind) continue;
                                needMask = 1;
                                break;
                            }

                            if (needMask == 0) {
                                view = unitView;
                                Delay.sleep(500);
                                break;
                            }
                        }
                    }

                    // Cleared when no partner and no creature could be picked
                    boolean targeted = true;
                    // A kind-2 view only stops the dispatcher; targeted stays true, so its
                    // cooldown still starts below.
                    if (view.definition.kind == 2) Dispatcher.getInstance().stop();
                    else {
                        Animations partner = null;

                        if (player.target != null) {
                            for (int i = 0; i < GameData.players.size(); i++) {
                                Animations candidate = (Animations) GameData.players.elementAt(i);
                                // Skips typeId 14, 5 and 15 and anything 200 or more from the
                                // target. A candidate is kept only if either side has attackType
                                // 3, both have attackType 1, or a non-negative extraDelay or
                                // bonusTicks equals the candidate's armor.
                                if (candidate == null || candidate.typeId == 14 || candidate.typeId == 5 || candidate.typeId == 15
                                        || !(candidate.attackType == 3 || player.attackType == 3
                                        || (candidate.attackType == 1 && player.attackType == 1)
                                        || (player.extraDelay >= 0 && player.extraDelay == candidate.armor)
                                        || (player.bonusTicks >= 0 && player.bonusTicks == candidate.armor))
                                        || Geometry.getDistance(candidate.posX, candidate.posY, player.target.posX, player.target.posY) >= 200) continue;
                                partner = candidate;
                                break;
                            }
                        }

                        if (partner != null) {
                            // Moves only when the offset on either axis exceeds the view's
                            // primaryValue or secondaryValue.
                            if (Geometry.getDistance(partner.posX, partner.posY, player.target.posX, player.target.posY) < 200)
                                if (Geometry.abs(player.posX - partner.posX) > view.primaryValue
                                        || Geometry.abs(player.posY - partner.posY) > view.secondaryValue)
                                    selectTarget(partner);

                            Dispatcher.getInstance().sendAction(view.definition.templateId);
                            // The shared lists are cleared so only this partner is sent. Players
                            // go in the second list with mode 2; creatures go in the first list
                            // with mode 1.
                            BaseTask.targetsList.removeAllElements();
                            BaseTask.pendingTargets.removeAllElements();
                            BaseTask.pendingTargets.addElement(partner);
                            Dispatcher.getInstance().send(BaseTask.targetsList, BaseTask.pendingTargets, 2);
                        } else {
                            Creature creature = null;
                            if (player.target != null) {
                                for (int i = 0; i < GameData.creatures.size(); i++) {
                                    Creature c = (Creature) GameData.creatures.elementAt(i);
                                    // A creature needs attackStart above zero, a state other than
                                    // 0 or 1, and a distance under 200 from the target.
                                    if (c == null || c.attackStart <= 0 || c.state == 0
                                            || c.state == 1 || Geometry.getDistance(c.posX, c.posY, player.target.posX, player.target.posY) >= 200)
                                        continue;

                                    creature = c;
                                    break;
                                }
                            }

                            if (creature != null) {
                                Creature c = creature;
                                if (Geometry.getDistance(c.posX, c.posY, player.target.posX, player.target.posY) < 200)
                                    if (Geometry.abs(player.posX - c.posX) > view.primaryValue
                                            || Geometry.abs(player.posY - c.posY) > view.secondaryValue)
                                        selectTarget(c);

                                Dispatcher.getInstance().sendAction(view.definition.templateId);
                                BaseTask.targetsList.removeAllElements();
                                BaseTask.pendingTargets.removeAllElements();
                                BaseTask.targetsList.addElement(c);
                                Dispatcher.getInstance().send(BaseTask.targetsList, BaseTask.pendingTargets, 1);
                            } else {
                                targeted = false;
                            }
                        }
                    }

                    // With a cooldown of 1000 and a startTime of 5000, this fires from 6000 on; it
                    // never fires when nothing was targeted.
                    if (targeted && System.currentTimeMillis() - view.startTime >= view.cooldown) {
                        view.startTime = System.currentTimeMillis();
                        view.highlighted = true;
                        if (!Display2.autoMove) player.scrollCameraTo(GameData.tileTable[view.definition.templateId], 0);
                    }

                    if (Animations.getInstance().offsetY2 < Animations.getInstance().homeY2 * Animations.defaultSpeed / 100)
                        Animations.getInstance().hasTile(17);

                    // With hitPoints 1000 and maxShots 40, this runs when comboTimer is below 400.
                    if (Animations.getInstance().comboTimer < Animations.getInstance().hitPoints * Animations.maxShots / 100) {
                        int now = (int) (System.currentTimeMillis() / 1000);

                        for (int i = 0; i < Animations.getInstance().cacheList.size(); i++) {
                            EffectSlot entry = (EffectSlot) Animations.getInstance().cacheList.elementAt(i);
                            // Any layer-21 entry with at least 2 seconds left returns early and
                            // skips hasTile(16); for example, delay 10, index 100 and now 105
                            // leave 5 seconds.
                            if (entry.template.layer != 21 || entry.delay - (now - entry.index) < 2) continue;
                            return;
                        }

                        Animations.getInstance().hasTile(16);
                    }
                }
            } else {
                Display2.reset();
            }
        }
    }

    /**
     * Called with creatures too, so Creature must be assignable to Animations. It walks to the
     * target, records it as partner, then waits 100 ms; null is ignored.
     */
    private static void selectTarget(Animations target) {
        if (target != null) {
            Animations player = Animations.getInstance();
            Animations.moveTo(target.posX, target.posY);
            player.partner = target;

            Delay.sleep(100);
        }
    }
}
