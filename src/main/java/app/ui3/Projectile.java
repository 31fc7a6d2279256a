/*
 * Holds a projectile's start point, target point, x and y speeds and a direction code, with its
 * appearance looked up by code through Factory.findByKey. The four-argument constructor starts and
 * ends at one point with zero speeds and direction 1. setTarget then aims it, giving each axis a
 * quarter of the distance from the start and setting direction 2. The six-argument constructor
 * aims on creation, but with a fixed y speed of 5.
 */
package app.ui3;

public final class Projectile {

	public Context appearance;

	public boolean isHit = Projectile.constants[0] != 0;

	public int originY;

	public int speedY;

	private static int[] constants;

	public ImageEntry track;

	public int startX;

	public int kind;

	public int targetY;

	public long createdAt = 0;

	public int targetX;

	public int speedX;

	public byte direction;

	static {
		Static.regClass(91);
		cinitclone();
	}

	private static void fillConstants() {
		constants = new int[4];
		constants[0] = 0;
		constants[1] = 2;
		constants[2] = 5;
		constants[3] = 1;
	}

	public Projectile(short kind, short appearanceCode, int startX,
			int originY, int targetX, int targetY) {
		this.kind = kind;
		appearance = Factory.findByKey(appearanceCode);
		this.startX = startX;
		this.originY = originY;
		this.targetX = targetX;
		this.targetY = targetY;
		// The arithmetic shift by 2 divides by 4 and rounds down, so a span of 10 gives 2 and a
		// span of -10 gives -3.
		speedX = (targetX - startX) >> constants[1];
		speedY = constants[2];
	}

	public void setTarget(int x, int y) {
		this.targetX = x;
		this.targetY = y;
		speedX = (x - startX) >> constants[1];
		speedY = (y - originY) >> constants[1];
		direction = (byte) constants[1];
	}

	public static void cinitclone() {
		fillConstants();
	}

	public Projectile(short kind, short appearanceCode, int x, int y) {
		this.kind = kind;
		appearance = Factory.findByKey(appearanceCode);
		targetX = x;
		startX = x;
		targetY = y;
		originY = y;
		direction = (byte) constants[3];
	}

	public static void clears() {}
}
