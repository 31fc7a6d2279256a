package app.ui;

public final class Escort extends BotTask {
    static {
        Static.regClass(67);
        cinitclone();
    }

    /**
     * The phase is copied from Cursor.stateSub at construction, so navigation returns to whichever
     * sub-state was active then.
     */
    public Escort() {
        this.init();
        this.phase = Cursor.stateSub;
    }

    public final String toString() {
        return "Dẫn trẻ";
    }
    
    public static void cinitclone() {
    }
    
    public static void clears() {
    }
    
    /**
     * A null mob is ignored. Otherwise the actor walks to the mob, targets it and pauses 100 ms.
     */
    private static void setTarget(final Actor mob) {
        if (mob != null) {
            final Actor me = Actor.getInstance();
            Actor.walkTo(mob.posX, mob.posY);
            me.target = mob;
            Delay.pause(100L);
        }
    }
    
    protected final void tick() {
        final Actor head = Actor.getInstance();
        if (head.knockbackX <= 0) {
            BotTask.setBusy(true);
            return;
        }
        if (Cursor.stateKind == 33) {
            final Actor me = Actor.getInstance();
            // Stops with a redraw unless halfWidth2 is 17 and the helper index is before the last
            // table entry.
            if (me.halfWidth2 != 17 || me.helper.index >= me.helper.table.length - 1) {
                Ui.redraw();
                return;
            }
            // Code below dereferences parentRef, so without it the actor warps and waits 2000 ms
            // instead.
            if (me.parentRef == null) {
                World.warp(17, 0, 0);
                Delay.pause(2000L);
                return;
            }
            // More than 200 away from parentRef, the actor moves toward it first.
            if (MathUtils.distance(me.posX, me.posY, me.parentRef.posX, me.parentRef.posY) > 200) {
                setTarget(me.parentRef);
            }
            Audio audio = null;
            Sprite2 sprite = BotTask.currentSprite;
            final Actor self = Actor.getInstance();
            // Prefer a ready entry whose effect is not already active.
            if (Actor.autoPickSkill) {
                for (int i = 0; i < self.background.size(); ++i) {
                    Sprite2 other;
                    // An entry qualifies when it is not expired and has kind 2. Targets other than
                    // 47 always pass. Target 47 passes only when knockbackX is below gravity2
                    // percent of experience, e.g. experience 1000 and gravity2 60 give a limit of
                    // 600.
                    if ((other = (Sprite2)self.background.elementAt(i)) != null && !other.isExpired() && other.info.kind == 2 && (other.info.targetId != 47 || self.knockbackX < self.experience * Actor.gravity2 / 100)) {
                        boolean check = true;
                        // Entries whose index matches an emitter already in dialog are skipped.
                        for (int j = 0; j < self.dialog.size(); ++j) {
                            EffectEmitter effEmitter;
                            if ((effEmitter = (EffectEmitter)self.dialog.elementAt(j)) != null && effEmitter.template.duration == other.info.index) {
                                check = false;
                                break;
                            }
                        }
                        if (check) {
                            sprite = other;
                            Delay.pause(500L);
                            break;
                        }
                    }
                }
            }
            useSprite: {
                // A kind 2 entry only stops all audio and picks no target.
                if (sprite.info.kind == 2) {
                    Audio.getInstance().stopAll();
                }
                else {
                    // Target a player near the escorted one, otherwise a monster.
                    Actor target = null;
                    findPlayer: {
                        if (self.parentRef != null) {
                            SyncVector players = World.players;
                            for (int j = 0; j < players.size(); ++j) {
                                final Actor actor;
                                // The first player found wins. It must not be in state 14, 5 or
                                // 15, must pass one of the team or level checks, and must be
                                // within 200 of parentRef.
                                if ((actor = (Actor)players.elementAt(j)) != null && actor.state != 14 && actor.state != 5 && actor.state != 15 && (actor.team == 3 || self.team == 3 || (actor.team == 1 && self.team == 1) || (self.cooldown >= 0 && self.cooldown == actor.level) || (self.rangeValue >= 0 && self.rangeValue == actor.level)) && MathUtils.distance(actor.posX, actor.posY, self.parentRef.posX, self.parentRef.posY) < 200) {
                                    target = actor;
                                    break findPlayer;
                                }
                            }
                        }
                        // This is reached only when the loop ends without a break, so target stays
                        // null.
                        target = null;
                    }
                    final Actor nearest = target;
                    if (nearest != null) {
                        // The actor walks only when the target lies outside the sprite's base
                        // width and height.
                        if (MathUtils.distance(nearest.posX, nearest.posY, self.parentRef.posX, self.parentRef.posY) < 200 && (MathUtils.abs(self.posX - nearest.posX) > sprite.baseWidth || MathUtils.abs(self.posY - nearest.posY) > sprite.baseHeight)) {
                            setTarget(nearest);
                        }
                        Audio.getInstance().playSound(sprite.info.targetId);
                        // Both lists are cleared first, so each send carries exactly one target.
                        // Mode 2 is for a player and mode 1 for a monster.
                        BotTask.pickedMobs.removeAllElements();
                        BotTask.pickedPlayers.removeAllElements();
                        BotTask.pickedPlayers.addElement(nearest);
                        audio = Audio.getInstance();
                        audio.sendGroup(BotTask.pickedMobs, BotTask.pickedPlayers, 2);
                    }
                    else {
                        MapObject found = null;
                        findMonster: {
                            if (self.parentRef != null) {
                                SyncVector monsters = World.monsters;
                                for (int j = 0; j < monsters.size(); ++j) {
                                    MapObject candidate;
                                    // Monsters need ammo above 0 and an actionState other than 0
                                    // or 1.
                                    if ((candidate = (MapObject)monsters.elementAt(j)) != null && candidate.ammo > 0 && candidate.actionState != 0 && candidate.actionState != 1 && MathUtils.distance(candidate.posX, candidate.posY, self.parentRef.posX, self.parentRef.posY) < 200) {
                                        found = candidate;
                                        break findMonster;
                                    }
                                }
                            }
                            found = null;
                        }
                        final MapObject mob = found;
                        if (found == null) {
                            // With no monster, the send and the timer reset are skipped, but the
                            // checks after this block still run.
                            break useSprite;
                        }
                        if (MathUtils.distance(mob.posX, mob.posY, self.parentRef.posX, self.parentRef.posY) < 200 && (MathUtils.abs(self.posX - mob.posX) > sprite.baseWidth || MathUtils.abs(self.posY - mob.posY) > sprite.baseHeight)) {
                            setTarget(mob);
                        }
                        Audio.getInstance().playSound(sprite.info.targetId);
                        BotTask.pickedMobs.removeAllElements();
                        BotTask.pickedPlayers.removeAllElements();
                        BotTask.pickedMobs.addElement(mob);
                        audio = Audio.getInstance();
                        audio.sendGroup(BotTask.pickedMobs, BotTask.pickedPlayers, 1);
                    }
                }
                // The timer restarts only after a full duration has passed. The camera move is
                // skipped while Ui.savedFlag is set.
                if (System.currentTimeMillis() - sprite.startTime >= sprite.duration) {
                    sprite.startTime = System.currentTimeMillis();
                    sprite.blink = true;
                    if (!Ui.savedFlag) {
                        self.moveCamera(World.tileTable[sprite.info.targetId], 0);
                    }
                }
            }
            if (Actor.getInstance().delay3 < Actor.getInstance().delay3Max * Actor.fogDensity / 100) {
                Actor.getInstance().containsLayer(17);
            }
            if (Actor.getInstance().knockbackX < Actor.getInstance().experience * Actor.gravity2 / 100) {
                final int stamp = (int) (System.currentTimeMillis() / 1000L);
                for (int i = 0; i < Actor.getInstance().dialog.size(); ++i) {
                    final EffectEmitter effect;
                    // Returns while an emitter with life 21 still has at least 2 seconds left. For
                    // example, slot 100, speed 10 and stamp 107 give 3, so it returns.
                    if ((effect = (EffectEmitter)Actor.getInstance().dialog.elementAt(i)).template.life == 21 && effect.speed - (stamp - effect.slot) >= 2) {
                        return;
                    }
                }
                Actor.getInstance().containsLayer(16);
            }
        }
        else {
            navigate(33, this.phase, -1, -1);
        }
    }
}
