/*
 * Holds a mob's stats and respawn timing and reports its values, with Codec overrides taking
 * precedence over the stored fields. It also draws a cooldown overlay while the respawn interval
 * since spawnTime is still running. isDead and drawStatus make the same elapsed-time test, and
 * drawStatus also clears alive once the interval has passed.
 */
package game4;

public final class Mob {
	
	public int maxHp;
	
	public int level;
	
	public short id;
	
	public MapData zone;
	
	public ItemKey drops[];
	
	public int respawnInterval;
	
	public int mp;
	
	public int hp;
	
	public int maxMp;
	
	public int respawnDelay;
	
	public long spawnTime;
	
	public boolean alive = false;
	
	private static int[] consts;
	
	/**
	 * Returns Codec.healthValue when Codec.overrideHealth is set, otherwise the stored maxMp
	 * field.
	 */
	public final int getHealth() {
		return (isNonZero(Codec.overrideHealth ? 1 : 0)) ? Codec.healthValue : maxMp;
	}
	
	public final boolean isDead() {
		// True while fewer than respawnInterval milliseconds have passed since spawnTime, and
		// false from then on.
		if(isNegative(compareLongs(System.currentTimeMillis() - spawnTime, respawnInterval))) {
			return consts[7] != 0;
		}
		return consts[0] != 0;
	}
	
	public final void drawStatus(int x, int y, ScaledGraphics graphics) {
		FrameRect.drawFrame(graphics, zone.height, x, y, consts[0], Tables.cellWidth);
		long dif = 0L;
		if(isNegative(compareLongsAlt(dif = System.currentTimeMillis() - spawnTime, respawnInterval))) {
			graphics.setColor(consts[1]);
			// This makes the overlay blink: for tickCounter % 6, residues 3 to 5 use the lighter
			// colour and 0 to 2 the darker one.
			if(isNonZero(alive ? 1 : 0) && isGreater(GameState.tickCounter % consts[2], consts[3])) {
				graphics.setColor(consts[4]);
			}
			// Cooldown overlay shrinks as the interval elapses
			int l = (int) (dif * 18L / respawnInterval);
			// The 18-pixel square is centred on (x, y). Example: an interval of 10000 ms with 5000
			// ms elapsed gives l = 9, so a 9-pixel-high strip is filled from y down to y + 9.
			graphics.fillRect(x - consts[5], y - consts[5] + l, consts[6], consts[6] - l);
		} else {
			alive = consts[0] != 0;
		}
	}
	
	private static int compareLongs(long l1, long l2) {
		return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
	}
	
	public final int getMaxHealth() {
		return (isNonZero(Codec.overrideMaxHealth ? 1 : 0)) ? Codec.maxHealthValue : mp;
	}
	
	private static int compareLongsAlt(long l1, long l2) {
		return l1 < l2 ? -1 : l1 == l2 ? 0 : 1;
	}
	
	private static boolean isGreater(int i, int j) {
		return (i > j);
	}
	
	private static boolean isNegative(int i) {
		return (i < 0);
	}
	
	public final int getMaxMana() {
		return (isNonZero(Codec.overrideMana ? 1 : 0)) ? Codec.manaValue : hp;
	}
	
	static {
		Static.regClass(0x63);
		cinitclone();
	}
	
	private static boolean isNonZero(int i) {
		return (i != 0);
	}
	
	private static void initConsts() {
		consts = new int[8];
		consts[0] = " ".length() & ~" ".length();
		consts[1] = 0x333333;
		consts[2] = 6;
		consts[3] = "  ".length();
		consts[4] = 0x444444;
		consts[5] = 9;
		consts[6] = 18;
		consts[7] = " ".length();
	}
	
	public static void cinitclone() {
		initConsts();
	}
	
	public static void clears() {
	}
}
