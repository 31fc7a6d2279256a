/*
 * Animated effects kept in Renderable.updateQueue, each playing an ItemList's frames either at a
 * fixed point or while following an Actor. An effect ends in one of two ways: by wall-clock time
 * when endTime is set (spawnDelayed), or after lifetime full passes through the frames (the other
 * spawn methods). Removing an effect whose list count is 120 also clears GameState.paused. Effects
 * bound to an actor that has left World.actors are purged.
 */
package game4;

public final class SpriteEffect extends Renderable {
	
	private ItemList anim;
	
	private int x;
	
	private int y;
	
	private int frame;
	
	private Actor target;
	
	private short lifetime;
	
	private long endTime = 0L;
	
	/**
	 * Starts at 1; spawnTimed can set it to -1, which mirrors the frame x offsets in draw.
	 */
	private int step = -1 + "  ".length();
	
	public final void update() {
		if(isNonZero(compareLong(endTime, 0L))) {
			frame++;
			if(atLeast(frame, this.anim.entries.length)) {
				frame = 0;
			}
			// Removal needs the current time to be strictly past endTime; the frames keep looping
			// until then.
			if(isPositive(compareLong(System.currentTimeMillis() - endTime, 0L))) {
				if(equalInts(this.anim.count, 120)) {
					GameState.paused = false;
				}
				Renderable.updateQueue.removeElement(this);
			}
		} else {
			frame++;
			if(atLeast(frame, this.anim.entries.length)) {
				// lifetime counts whole animation loops, so a lifetime of 2 on a 4-frame list
				// removes the effect after 8 updates.
				lifetime--;
				if(isNotPositive(lifetime)) {
					if(equalInts(this.anim.count, 120)) {
						GameState.paused = false;
					}
					Renderable.updateQueue.removeElement(this);
				} else {
					frame = 0;
				}
			}
		}
		// Every few ticks, drop effects whose target actor has left the world
		if(isZero(GameState.tickCounter % 11)) {
			if(isNotNull(this.target) && notSame(this.target, Actor.getInstance())) {
				if(isZero(World.actors.contains(this.target) ? 1 : 0)) {
					Renderable.updateQueue.removeElement(this);
				}
			}
		}
	}
	
	static {
		Static.regClass(0x20);
		cinitclone();
	}
	
	public final void draw(ScaledGraphics graphics) {
		if(isNotNull(target)) {
			x = target.posX;
			y = target.posY;
		}
		int realx = x + this.anim.entries[frame].dx * step;
		int realy = y + this.anim.entries[frame].dy;
		// The frame is drawn only when GameState.isWalkable returns true for the offset point.
		if(isNonZero(GameState.isWalkable(realx, realy) ? 1 : 0)) {
			int id = this.anim.entries[frame].spriteId;
			// The scale argument is 0 for the default step of 1 and 2 for any other step. Example:
			// step -1 with dx 5 draws at x - 5 with scale 2.
			int scale = equalInts(step, -1 + "  ".length()) ? 0 : "  ".length();
			FrameRect.drawFrame(graphics, id, realx, realy, scale, 3);
		}
	}
	
	private static boolean isNonZero(int i) {
		return (i != 0);
	}
	
	public static void cinitclone() {
	}
	
	public static void clears() {
	}
	
	private static int compareLong(long l1, long l2) {
		return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
	}
	
	public static void spawnOnTarget(int id, Actor target, int lifetime) {
		SpriteEffect efx = new SpriteEffect();
		efx.anim = World.itemLists[id];
		efx.target = target;
		// The cast to short truncates lifetimes outside the short range.
		efx.lifetime = (short) lifetime;
		Renderable.updateQueue.addElement(efx);
	}
	
	public static void spawnAt(int itemListIndex, int x, int y, int lifetime) {
		SpriteEffect spriteEffect = new SpriteEffect();
		spriteEffect.anim = World.itemLists[itemListIndex];
		spriteEffect.x = x;
		spriteEffect.y = y;
		spriteEffect.lifetime = (short) lifetime;
		Renderable.updateQueue.addElement(spriteEffect);
	}
	
	private static boolean isPositive(int i) {
		return (i > 0);
	}
	
	private static boolean isZero(int i) {
		return (i == 0);
	}
	
	public static void spawnDelayed(int id, Actor actor, int delay) {
		SpriteEffect efx = new SpriteEffect();
		efx.anim = World.itemLists[id];
		efx.target = actor;
		// delay is in seconds and is multiplied as an int before it is widened to long.
		efx.endTime = System.currentTimeMillis() + delay * 1000;
		Renderable.updateQueue.addElement(efx);
	}
	
	private static boolean atLeast(int i, int j) {
		return (i >= j);
	}
	
	private static boolean isNotPositive(int i) {
		return (i <= 0);
	}
	
	public static void spawnTimed(int itemliIndex, int x, int y, int lifetime, byte step) {
		SpriteEffect spriteEffect = new SpriteEffect();
		spriteEffect.anim = World.itemLists[itemliIndex];
		spriteEffect.x = x;
		spriteEffect.y = y;
		spriteEffect.lifetime = (short) lifetime;
		spriteEffect.step = step;
		Renderable.updateQueue.addElement(spriteEffect);
	}
	
	private static boolean equalInts(int i, int j) {
		return i == j;
	}
	
	private static boolean notSame(Object o, Object o1) {
		return o != o1;
	}
	
	private static boolean isNotNull(Object o) {
		return (o != null);
	}
}
