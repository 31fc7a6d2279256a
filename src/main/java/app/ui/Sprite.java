/*
 * Holds position, origin and velocity for one drawn element tied to a layer looked up in Catalog.
 * Velocities are a quarter of the distance from the origin, worked out once in a constructor or
 * again in setPosition. phase records which path last set the motion.
 */
package app.ui;

public final class Sprite {
	public int xPos;
	public int yPos;
	public int originX;
	public int baseY;
	public int velocityX;
	public byte phase;
	public CachedImage animation;
	public int width;
	public boolean visible;
	public int velocityY;

	public ContactInfo layer;

	public long startTime;

	static {
		Static.regClass(91);
		cinitclone();
	}

	public static void cinitclone() {}

	public Sprite(final short width, final short layerId, final int fromX, final int baseY, final int x, final int y) {
		this.visible = false;
		this.startTime = 0L;
		this.width = width;
		this.layer = Catalog.get(layerId);
		this.originX = x;
		this.baseY = baseY;
		this.xPos = x;
		this.yPos = y;
		// The shift is an arithmetic shift, which floors the division by 4; x 100 from 60 gives
		// 10, while x 50 from 60 gives -3.
		this.velocityX = (x - fromX) >> 2;
		this.velocityY = 5;
	}

	public Sprite(final short width, final short layerId, final int x, final int y) {
		this.visible = false;
		this.startTime = 0L;
		this.width = width;
		this.layer = Catalog.get(layerId);
		this.xPos = x;
		this.originX = x;
		this.yPos = y;
		this.baseY = y;
		// This path leaves both velocities at zero, since origin and position coincide.
		this.phase = 1;
	}

	public final void setPosition(final int x, final int y) {
		this.xPos = x;
		this.yPos = y;
		// Velocities are taken from the stored originX and baseY, which setPosition itself never
		// changes.
		this.velocityX = (this.xPos - this.originX) >> 2;
		this.velocityY = (this.yPos - this.baseY) >> 2;
		this.phase = 2;
	}

	public static void clears() {}
}
