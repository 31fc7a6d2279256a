/*
 * Describes a shot that travels from a start point to an end point, with its source looked up
 * through GridFactory from an id. The six-argument constructor derives horizontal velocity from
 * the span and uses a fixed vertical value, and the four-argument one places start and end at one
 * point with no velocity; setTarget later recomputes both velocities and the direction. Values
 * come from a static table the static block fills before any constructor runs.
 */
package game3;

public final class Projectile {

	private static int[] constants;

	public int kind;
	public boolean alive;
	public int startX;
	public int startY;
	public int endX;
	public int endY;
	public Game4 source;
	public byte direction;
	public long spawnTime;
	public int velocityX;
	public int velocityY;
	public CachedImage2 sprite;

	static {
		Static.regClass(91);
		initStatics();
	}

	public Projectile(final short kind, final short sourceId, final int startX, final int startY, final int endX,
			final int endY) {
		this.alive = constants[0] != 0;
		this.spawnTime = constants[0];
		this.kind = kind;
		this.source = GridFactory.create(sourceId);
		this.startX = startX;
		this.startY = startY;
		this.endX = endX;
		this.endY = endY;
		// The arithmetic right shift rounds toward negative infinity, so a leftward span yields a
		// velocity rounded down, not toward zero.
		this.velocityX = endX - startX >> constants[1];
		this.velocityY = constants[2];
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = (0x75 ^ 0x32) & ~(0x64 ^ 0x23);
		constants[1] = "  ".length();
		constants[2] = 0xC ^ 0x9;
		constants[3] = " ".length();
	}

	public Projectile(final short kind, final short sourceId, final int endX, final int endY) {
		this.alive = constants[0] != 0;
		this.spawnTime = constants[0];
		this.kind = kind;
		this.source = GridFactory.create(sourceId);
		// Start and end coincide, and both velocities stay zero until setTarget is called.
		this.startX = (this.endX = endX);
		this.startY = (this.endY = endY);
		this.direction = (byte) constants[3];
	}

	// New end point; velocity is a quarter of the distance from the start
	public final void setTarget(final int endX, final int endY) {
		this.endX = endX;
		this.endY = endY;
		this.velocityX = endX - this.startX >> constants[1];
		// Vertical velocity is recomputed here too, replacing the fixed value set by the
		// six-argument constructor.
		this.velocityY = endY - this.startY >> constants[1];
		this.direction = (byte) constants[1];
	}

	public static void initStatics() {
		initConstants();
	}

	public static void clears() {
	}
}
