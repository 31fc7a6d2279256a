package game;

public final class LeadChild extends Task {
    // Constant table used by the task logic
    private static int[] CONSTANTS;

    public static void cinitclone() {
        CONSTANTS = new int[15];
        CONSTANTS[0] = 1;
        CONSTANTS[1] = 33;
        CONSTANTS[2] = 17;
        CONSTANTS[3] = 0;
        CONSTANTS[4] = 200;
        CONSTANTS[5] = 2;
        CONSTANTS[6] = 47;
        CONSTANTS[7] = 100;
        CONSTANTS[8] = 14;
        CONSTANTS[9] = 5;
        CONSTANTS[10] = 15;
        CONSTANTS[11] = 3;
        CONSTANTS[12] = 21;
        CONSTANTS[13] = 16;
        CONSTANTS[14] = -1;
    }

    public LeadChild() {
        super.init();
        this.mode = Counter.subPhase;
    }

    public final String toString() {
        return "D\u1eabn tr\u1ebb";
    }

    @Override
    protected final void update() {
        if (Actor.getCurrent().currentHp <= 0) {
            Task.setBusy(CONSTANTS[0] != 0);
            return;
        }
        if (Counter.phase == CONSTANTS[1]) {
            Actor me = Actor.getCurrent();
            if (me.taskId == CONSTANTS[2] && me.mapView.index < me.mapView.cells.length - CONSTANTS[0]) {
                if (me.bossUnit == null) {
                    World.triggerEvent(CONSTANTS[2], CONSTANTS[3], CONSTANTS[3]);
                    Delay.sleep(2000L);
                    return;
                }
                if (GameMath.distance(me.posX, me.posY, me.bossUnit.posX, me.bossUnit.posY) > CONSTANTS[4]) {
                    LeadChild.selectTarget(me.bossUnit);
                }
                Actor actor = Actor.getCurrent();
                TextBubble bubble = Task.marker;
                if (Actor.hasSound) {
                    for (int i = CONSTANTS[3]; i < actor.backLayer.size(); ++i) {
                        TextBubble candidate = (TextBubble)actor.backLayer.elementAt(i);
                        if (candidate == null || candidate.isActive() || candidate.info.type != CONSTANTS[5] || candidate.info.group == CONSTANTS[6] && actor.currentHp >= actor.expValue * Actor.cameraLimit / CONSTANTS[7]) continue;
                        // Skip entries whose effect is already running
                        boolean alreadyActive = false;
                        for (int j = CONSTANTS[3]; j < actor.castles.size(); ++j) {
                            ParticleEmitter emitter = (ParticleEmitter)actor.castles.elementAt(j);
                            if (emitter == null || emitter.template.code != candidate.info.templateCode) continue;
                            alreadyActive = true;
                            break;
                        }
                        if (alreadyActive) continue;
                        bubble = candidate;
                        Delay.sleep(500L);
                        break;
                    }
                }
                targeting: {
                    if (bubble.info.type == CONSTANTS[5]) {
                        AssetLoader.getInstance().clear();
                    } else {
                        // Look for a hostile player near the escorted unit
                        boolean found = false;
                        Actor target = null;
                        if (actor.bossUnit != null) {
                            for (int i = CONSTANTS[3]; i < World.actors.size(); ++i) {
                                target = (Actor)World.actors.elementAt(i);
                                if (target == null || target.state == CONSTANTS[8] || target.state == CONSTANTS[9] || target.state == CONSTANTS[10] || !(target.attackClass == CONSTANTS[11] || actor.attackClass == CONSTANTS[11] || target.attackClass == CONSTANTS[0] && actor.attackClass == CONSTANTS[0] || actor.attackRange2 >= 0 && actor.attackRange2 == target.defense || actor.attackType >= 0 && actor.attackType == target.defense) || GameMath.distance(target.posX, target.posY, actor.bossUnit.posX, actor.bossUnit.posY) >= CONSTANTS[4]) continue;
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            if (GameMath.distance(target.posX, target.posY, actor.bossUnit.posX, actor.bossUnit.posY) < CONSTANTS[4] && (GameMath.abs(actor.posX - target.posX) > bubble.defaultWidth || GameMath.abs(actor.posY - target.posY) > bubble.defaultHeight)) {
                                LeadChild.selectTarget(target);
                            }
                            AssetLoader.getInstance().loadSprite(bubble.info.group);
                            Task.enemyList.removeAllElements();
                            Task.actorList.removeAllElements();
                            Task.actorList.addElement(target);
                            AssetLoader.getInstance().sendBatch(Task.enemyList, Task.actorList, CONSTANTS[5]);
                        } else {
                            // Otherwise look for a monster near the escorted unit
                            EffectDef effect = null;
                            if (me.bossUnit != null) {
                                for (int i = CONSTANTS[3]; i < World.enemies.size(); ++i) {
                                    effect = (EffectDef)World.enemies.elementAt(i);
                                    if (effect == null || effect.currentHealth <= 0 || effect.actionState == CONSTANTS[3] || effect.actionState == CONSTANTS[0] || GameMath.distance(effect.posX, effect.posY, me.bossUnit.posX, me.bossUnit.posY) >= CONSTANTS[4]) continue;
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                break targeting;
                            }
                            if (GameMath.distance(effect.posX, effect.posY, actor.bossUnit.posX, actor.bossUnit.posY) < CONSTANTS[4] && (GameMath.abs(actor.posX - effect.posX) > bubble.defaultWidth || GameMath.abs(actor.posY - effect.posY) > bubble.defaultHeight)) {
                                selectEffectTarget(effect);
                            }
                            AssetLoader.getInstance().loadSprite(bubble.info.group);
                            Task.enemyList.removeAllElements();
                            Task.actorList.removeAllElements();
                            Task.enemyList.addElement(effect);
                            AssetLoader.getInstance().sendBatch(Task.enemyList, Task.actorList, CONSTANTS[0]);
                        }
                    }
                    if (System.currentTimeMillis() - bubble.startTime >= bubble.duration) {
                        bubble.startTime = System.currentTimeMillis();
                        bubble.blinking = CONSTANTS[0] != 0;
                        if (!Codec.autoMove) {
                            actor.moveViewTo(World.coordTable[bubble.info.group], CONSTANTS[3]);
                        }
                    }
                }
                // Use a potion when mana or health runs low
                if (Actor.getCurrent().cooldown4 < Actor.getCurrent().cooldown5 * Actor.mpPercent / CONSTANTS[7]) {
                    Actor.getCurrent().selectUnitById(CONSTANTS[2]);
                }
                if (Actor.getCurrent().currentHp < Actor.getCurrent().expValue * Actor.cameraLimit / CONSTANTS[7]) {
                    int nowSeconds = (int)(System.currentTimeMillis() / 1000L);
                    for (int index = CONSTANTS[3]; index < Actor.getCurrent().castles.size(); ++index) {
                        ParticleEmitter emitter = (ParticleEmitter)Actor.getCurrent().castles.elementAt(index);
                        if (emitter.template.kind != CONSTANTS[12] || emitter.interval - (nowSeconds - emitter.typeId) < CONSTANTS[5]) continue;
                        return;
                    }
                    Actor.getCurrent().selectUnitById(CONSTANTS[13]);
                }
                return;
            }
            Codec.saveSettings();
            return;
        }
        this.transition(CONSTANTS[1], this.mode, CONSTANTS[14], CONSTANTS[14]);
    }

    private static void selectTarget(Actor t) {
        if (t != null) {
            Actor actor = Actor.getCurrent();
            Actor.moveTo(t.posX, t.posY);
            actor.target = t;
            Delay.sleep(100L);
        }
    }

    public static void clears() {
    }

    static {
        Static.regClass(67);
        LeadChild.cinitclone();
    }
}
