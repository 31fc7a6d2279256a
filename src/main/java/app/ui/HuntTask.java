package app.ui;

public final class HuntTask extends Navigator {
    private int AUTO_LEVEL;
    private int level;
    private boolean[] visited;

    static {
        Static.regClass(55);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public HuntTask() {
        super.init();
        this.mode = 157;
        this.active = true;
        this.targetX = -2;
        level = 198;
        AUTO_LEVEL = 0;
        visited = new boolean[3];
    }

    public final void runCycle() {
        if (isBusy()) {
            setBusy(true);
            return;
        }
        if (this.mode != MapState.currentState) {
            this.navigate(this.mode, this.targetX, this.targetY, this.speed);
            return;
        }
        Actor boy = Actor.getInstance();
        cycle:
        if (!isPathReady()) {
            MapObject t = boy.bestTarget;
            // Retarget when the current target is gone, inactive, or no action has happened for
            // over 5 seconds.
            if (t == null || t.actionState == 0 || !t.active2
                    || System.currentTimeMillis() - lastActionTime > 5000L) {
                // look for a live object on the current level with the hunted attack power
                MapObject found = null;
                // Takes the first match in list order, not the nearest one.
                for (int i = 0; i < World.mapObjects.size(); i++) {
                    MapObject obj = (MapObject) World.mapObjects.elementAt(i);
                    if (obj != null && obj.ammo > 0 && obj.actionState != 0 && obj.actionState != 1
                            && obj.effectIndex == level && obj.attackPower == AUTO_LEVEL) {
                        found = obj;
                        break;
                    }
                }
                t = found;
                // The level change waits at least 1 second after the last action and is skipped in
                // approach mode, so a target that is briefly missing does not trigger a move.
                if (found == null && System.currentTimeMillis() - lastActionTime > 1000L && !isApproachMode()) {
                    boolean cleared = true;
                    for (int i = 0; i < World.mapObjects.size(); i++) {
                        MapObject obj = (MapObject) World.mapObjects.elementAt(i);
                        if (obj != null && obj.ammo > 0 && obj.actionState != 0 && obj.actionState != 1) {
                            cleared = false;
                            break;
                        }
                    }
                    if (cleared) {
                        // level only ever holds 198, 199 or 200, so level - 198 indexes visited at
                        // 0..2; any other value would throw ArrayIndexOutOfBoundsException.
                        visited[level - 198] = true;
                        if (visited[0] && visited[1] && visited[2]) {
                            Ui.closeMenu();
                            // Once all three levels have been found cleared, the menu closes and
                            // the cycle jumps straight to finishCycle without rotating again.
                            break cycle;
                        }
                    }
                    // move on to the next of the three levels
                    switch (level) {
                        case 198:
                            level = 199;
                            this.mode = 157;
                            // AUTO_LEVEL becomes 4 only on the first move away from 198, and only
                            // while it is still 0. After that the attackPower filter no longer
                            // matches the start value.
                            if (AUTO_LEVEL == 0) {
                                AUTO_LEVEL = 4;
                            }
                            break;
                        case 199:
                            level = 200;
                            this.mode = 158;
                            break;
                        case 200:
                            level = 198;
                            this.mode = 159;
                            break;
                    }
                    break cycle;
                }
            }
            if (Actor.autoAttack && World.targets.size() > 0 && boy.palette.id == 6 && boy.knockbackX > 0) {
                for (int j = 0; j < boy.background.size(); j++) {
                    Sprite2 s4 = (Sprite2) boy.background.elementAt(j);
                    if (s4 == null || s4.info.kind != 4) continue;
                    if (!s4.isExpired()) {
                        for (int s = 0; s < World.targets.size(); s++) {
                            Target t2 = (Target) World.targets.elementAt(s);
                            if (t2.level == boy.level || t2.actor == null || t2.actor.knockbackX > 0) continue;
                            Actor ta = t2.actor;
                            if (Math.abs(boy.posX - ta.posX) > 50 || Math.abs(boy.posY - ta.posY) > 50)
                                Actor.walkTo(ta.posX, ta.posY);
                            Delay.pause(500L);
                            Audio.getInstance().sendAttack(t2.level);
                            s4.startTime = System.currentTimeMillis();
                            s4.blink = true;
                            boy.moveCamera(World.animIds[s4.info.templateId], 0);
                            Delay.pause(1000L);
                            break cycle;
                        }
                    }
                    // Only the first kind-4 sprite is tried. If it is expired or no target
                    // qualifies, the attack step is skipped.
                    break;
                }
            }
            if (Navigator.selectedSprite != null && t != null && t.active2 && t.effectIndex == level
                    && t.attackPower == AUTO_LEVEL) {
                Sprite2 s3 = Navigator.selectedSprite;
                if (s3.isExpired() && Actor.autoSkill) {
                    for (int m = 0; m < boy.background.size(); m++) {
                        Sprite2 s4 = (Sprite2) boy.background.elementAt(m);
                        // A sprite qualifies once it is within 300 ms of its cooldown. For
                        // example, with duration 1000 it qualifies from 700 ms after startTime.
                        if (s4 == null || System.currentTimeMillis() - s4.startTime < s4.duration - 300L) continue;
                        if (s4.info.kind == 2) {
                            // Templates 67..72 are used only when boy has no parentSprite and
                            // Actor.broken is set. All other templates pass this check.
                            if (!(boy.parentSprite == null && Actor.broken || s4.info.templateId < 67
                                    || s4.info.templateId > 72))
                                continue;
                            if (!Actor.useExtraBuff && s4.info.templateId == 31) continue;
                            // The threshold is a percentage of experience. For example, experience
                            // 1000 with gravity2 80 blocks template 15 once knockbackX reaches
                            // 800.
                            if (s4.info.templateId == 15 && boy.knockbackX >= boy.experience * Actor.gravity2 / 100)
                                continue;
                            int now = (int) (System.currentTimeMillis() / 1000L);
                            boolean stillActive = false;
                            for (int k = 0; k < boy.dialog.size(); k++) {
                                Response r = (Response) boy.dialog.elementAt(k);
                                if (r != null && (r.template.category == s4.info.category
                                        || s4.info.templateId == 58 && r.template.kind == 7)
                                        && r.duration - (now - r.slot) >= 2) {
                                    stillActive = true;
                                    break;
                                }
                            }
                            if (stillActive) continue;
                        } else if (s4.info.kind == 3 && t.attackPower == 0 && t.ammo > t.duration / 2) {
                            if (s4.info.templateId == 4) {
                                if (!Actor.flags2 || boy.knockbackX >= boy.experience * Actor.gravity2 / 100)
                                    continue;
                            }
                        } else if (s4.info.templateId != 7 && s4.info.templateId != 16
                                && s4.info.templateId != 25 && s4.info.templateId != 34
                                && s4.info.templateId != 43
                                || t.attackPower == 0 && t.ammo < t.duration / 2
                                || (s4.info.templateId == 7 || s4.info.templateId == 16) && t.collidable
                                || (s4.info.templateId == 25 || s4.info.templateId == 34) && !t.blocked
                                || s4.info.templateId == 43 && !t.done) {
                            continue;
                        }
                        s3 = s4;
                        Delay.pause(500L);
                        break;
                    }
                }
                if ((s3.info.kind == 1 || s3.info.kind == 3)
                        && (Util.abs(boy.posX - t.targetX) > s3.baseWidth
                        || Util.abs(boy.posY - t.targetY) > s3.baseHeight)) {
                    followTarget(t);
                }
                Audio.getInstance().sendSpawn(s3.info.templateId);
                if (s3.info.kind == 2) {
                    Audio.getInstance().stopAll();
                } else {
                    Navigator.selectedTargets.removeAllElements();
                    Navigator.secondaryTargets.removeAllElements();
                    if (t != null) {
                        Navigator.selectedTargets.addElement(t);
                        // add nearby live objects up to the skill's target count
                        for (int k = 0; k < World.mapObjects.size()
                                && Navigator.selectedTargets.size() + Navigator.secondaryTargets.size() < s3.offsetX; k++) {
                            MapObject other = (MapObject) World.mapObjects.elementAt(k);
                            // Nearby means within 100 on X and 50 on Y of t.
                            if (other != null && other.actionState != 0 && other.actionState != 1
                                    && !other.equals(t) && t.targetX - 100 <= other.targetX && other.targetX <= t.targetX + 100
                                    && t.targetY - 50 <= other.targetY && other.targetY <= t.targetY + 50) {
                                Navigator.selectedTargets.addElement(other);
                            }
                        }
                    }
                    Audio.getInstance().sendSelection(Navigator.selectedTargets, Navigator.secondaryTargets, 1);
                }
                // The cooldown restarts only after the full duration has elapsed, so repeated
                // cycles do not reset it early.
                if (System.currentTimeMillis() - s3.startTime >= s3.duration) {
                    s3.startTime = System.currentTimeMillis();
                    s3.blink = true;
                    if (!Ui.confirmShown) {
                        boy.moveCamera(World.animIds[s3.info.templateId], 0);
                    }
                }
                // Any attempt counts as an action and holds off the 5-second retarget and 1-second
                // level change.
                lastActionTime = System.currentTimeMillis();
                if (s3.info.templateId == 15) {
                    Delay.pause(2000L);
                }
            }
        }
        finishCycle(-1);
    }

    public final String toString() {
        return "Hang 9x Lvl " + AUTO_LEVEL;
    }

    public static void clears() {
    }
}
