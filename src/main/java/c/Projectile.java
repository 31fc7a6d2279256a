/*
 * Tracks one projectile built from a shape id, with width and height holding its current x and y.
 * One constructor starts it moving toward originX with fixed steps; the other places it at rest.
 * setPosition moves it and resets its step to a quarter of the offset from its origin. Class
 * loading fills the constants table first, so every constructor can read it.
 */
package c;

public final class Projectile {

	public int width;
	public byte scale;
	public int height;
	private static int[] constants = null;
	public boolean isHit=false;
	public int code;
	public int baseY;

	public static void clears() {}

	static {
		Static.regClass(91);
	}
	public Header factoryShape;

	public DrawLayer layer;
	public int dx;
	public int originX;
	public int dy;
	public long startTime=0;
	public final void setPosition(int x, int y)
	{
		width=x;
		height=y;
		// The arithmetic shift divides by four rounding down, so an offset of 80 gives 20 and an
		// offset of -5 gives -2.
		dx=(x-originX)>>2;
		dy=(y-baseY)>>2;
		scale = (byte)constants[1];
	}
	public Projectile(short code, short shapeId, int startX, int baseY, int originX, int targetY)
	{
		this.code=code;
		factoryShape=ShapeFactory.create(shapeId);
		this.width=this.originX=originX;
		this.baseY=baseY;
		this.height=targetY;
		// Shifting by constants[1] (2) makes the horizontal step a quarter of the distance from
		// startX to originX.
		dx=(originX-startX)>>constants[1];
		dy=constants[2];
	}
	public Projectile(short code, short shapeId, int x, int y){
		this.code=code;
		factoryShape=ShapeFactory.create(shapeId);
		this.width=this.originX=x;
		this.height=this.baseY=y;
		scale = (byte)constants[3];		
	}
	private static void initConstants() {
		Projectile.constants = new int[4];
		Projectile.constants[0]=0;
		Projectile.constants[1]=2;
		Projectile.constants[2]=(12 ^ 9);
		Projectile.constants[3]=(47 ^ 46);
	}
	static {
		// Runs after the null initializer of constants above, so the filled table is the one
		// instances see.
		Projectile.cinitclone();
	}
	public static void cinitclone() {
		Projectile.initConstants();
	}
}
