package app.ui3;

/**
 * Base of the auto tasks. AutoPlay.start calls refresh, then runs the task on a thread of its
 * own, which calls performAction over and over until AutoPlay.stop clears AutoPlay.currentTask.
 * mode and phase are the map and zone the task works in; step and stepLimit a spot in it, -1
 * for none; taskId the kind of that map.
 */
public abstract class BaseTask implements Runnable {
	/** The targets of an attack handed to ActionDispatcher: monsters, then characters. */
	public static final ObjectList mobTargets = new ObjectList();
	public static final ObjectList playerTargets = new ObjectList();

	public int mode;
	public int phase;
	public int step;
	public int stepLimit;
	public int taskId;
	public long lastActionTime;
	/** The item a hunt picks up from the ground, -1 for none. */
	public int targetItem = -1;
	/** Set by the tasks that are made ready to run. */
	public boolean active;

	public void init() {
		mode = -1;
		phase = -1;
		step = -1;
		stepLimit = -1;
		taskId = -1;
		targetItem = -1;
		mobTargets.removeAllElements();
		playerTargets.removeAllElements();
	}

	/**
	 * Called by AutoPlay before the task's thread starts: the targets of an earlier attack go;
	 * what the task's constructor set stays.
	 */
	public void refresh() {
		mobTargets.removeAllElements();
		playerTargets.removeAllElements();
	}

	/** Whether something lies on the ground that the task would go on for; none by default. */
	protected boolean hasReadyTarget() {
		return false;
	}

	protected abstract void performAction();

	public final void run() {
		while (AutoPlay.currentTask == this) {
			try {
				performAction();
			} catch (Exception e) {
				e.printStackTrace();
			}
			Delay.sleep(100L);
		}
	}

	/** True while the player lies dead. */
	public static boolean isIdle() {
		return Actor.getInstance().hp <= 0;
	}

	/** Asks the server to bring the dead player back: to town when home is set, else where he fell. */
	public static void setIdle(boolean home) {
		ActionDispatcher.getInstance().reset(home);
	}

	/**
	 * Heads for map mapId, zone zoneId (negative for any) and the spot x, y there (-1 for none):
	 * one request a call, the next call goes on from where this one left.
	 */
	public void goToMap(int mapId, int zoneId, int x, int y) {
		if (Map.mapId != mapId || zoneId >= 0 && Map.zoneId != zoneId) {
			ActionDispatcher.getInstance().changeZone(zoneId, mapId);
			Map.waitForLoad();
		} else if (x >= 0 && y >= 0) {
			Actor.walkTo(x, y);
			Delay.sleep(500L);
		}
	}

	public void setTargetItem(int itemId) {
		targetItem = itemId;
	}

	/**
	 * One step of a hunt on this map: picks up a lying targetItem first; else, once the current
	 * skill is ready, attacks the nearest living monster of the kind (-1 for any), walking into
	 * the skill's reach, and with it up to count - 1 more of that kind in reach (count negative:
	 * as many as the skill takes).
	 */
	public void interact(int kind, int count) {
		Actor me = Actor.getInstance();
		for (int i = 0; targetItem >= 0 && i < EffectRegistry.groundItems.size(); i++) {
			Projectile item = (Projectile) EffectRegistry.groundItems.elementAt(i);
			if (!item.isHit && item.appearance.key == targetItem) {
				Actor.walkTo(item.targetX, item.targetY);
				ActionDispatcher.getInstance().pickUpItem(item.kind);
				item.isHit = true;
				Delay.sleep(500L);
				return;
			}
		}
		Mission skill = Actor.getInstance().currentPlatform;
		if (skill == null || skill.isRunning()) {
			return;
		}
		EffectTemplate nearest = null;
		int best = 0;
		for (int i = 0; i < EffectRegistry.monsters.size(); i++) {
			EffectTemplate m = (EffectTemplate) EffectRegistry.monsters.elementAt(i);
			int dx = m.posX - me.posX;
			int dy = m.offsetY - me.posY;
			if (m.animFrame > 0 && (kind < 0 || m.actionId == kind) && (nearest == null || dx * dx + dy * dy < best)) {
				nearest = m;
				best = dx * dx + dy * dy;
			}
		}
		if (nearest == null) {
			return;
		}
		if (Math.abs(me.posX - nearest.posX) > skill.width || Math.abs(me.posY - nearest.offsetY) > skill.y) {
			Actor.walkTo(nearest.posX, nearest.offsetY);
		}
		mobTargets.removeAllElements();
		playerTargets.removeAllElements();
		mobTargets.addElement(nearest);
		int limit = count < 0 ? skill.x : count;
		for (int i = 0; i < EffectRegistry.monsters.size() && mobTargets.size() < limit; i++) {
			EffectTemplate m = (EffectTemplate) EffectRegistry.monsters.elementAt(i);
			if (m != nearest && m.animFrame > 0 && m.actionId == nearest.actionId
					&& Math.abs(m.posX - nearest.posX) <= skill.width && Math.abs(m.offsetY - nearest.offsetY) <= skill.y) {
				mobTargets.addElement(m);
			}
		}
		ActionDispatcher.getInstance().selectSkill(skill.template.rank);
		ActionDispatcher.getInstance().dispatch(mobTargets, playerTargets, 1);
		skill.startTime = System.currentTimeMillis();
		skill.flashing = true;
		lastActionTime = skill.startTime;
	}

	/** Leaves the map the player is in, as its exit does. */
	public static void leaveMap() {
		ActionDispatcher.getInstance().leaveMap();
	}

	/** The player walks up to the target. */
	public static void approach(Actor target) {
		Actor.walkTo(target.posX, target.posY);
	}

	/** The player walks up to the monster; with none (a hunt that found none yet) he stays. */
	public static void approach(EffectTemplate target) {
		if (target != null) {
			Actor.walkTo(target.posX, target.offsetY);
		}
	}

	/** The count the leader of a PK boss fight is at, from 29 down to 15. */
	public static int cycle;

	public static void setCycle(int count) {
		cycle = count;
	}

	/** Whether the other character may be attacked by the player: alive, not him, not spared. */
	public static boolean isValidPair(Actor self, Actor other) {
		return other != self && other.hp > 0 && !Config2.isSpared(other.label);
	}

	/** A character out of the fight (not marked for PK, as AutoFightPk reads it). */
	public static boolean isFree(Actor other) {
		return other.ammoType != 3;
	}

	/** The nearest character the player may attack, or null. */
	public static Actor findNearest(Actor self) {
		Actor nearest = null;
		for (int i = 0; i < EffectRegistry.actors.size(); i++) {
			Actor a = (Actor) EffectRegistry.actors.elementAt(i);
			if (isValidPair(self, a) && (nearest == null || MathUtil.distance(self.posX, self.posY, a.posX, a.posY)
					< MathUtil.distance(self.posX, self.posY, nearest.posX, nearest.posY))) {
				nearest = a;
			}
		}
		return nearest;
	}

	/** Tells the server the quest step in hand is done. */
	public static void finishQuest() {
		ActionDispatcher.getInstance().finishQuest();
	}

	/** A monster gone from the map leaves the targets of the next attack. */
	public static void unregister(EffectTemplate monster) {
		mobTargets.removeElement(monster);
	}
}
