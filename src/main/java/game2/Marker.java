/*
 * Tracks a marker's owner, width, base point and current point, with deltaX and deltaY holding a
 * quarter-step measured from the base. The constructors fix the base point, and moveTo then moves
 * the current point and recomputes the deltas against that unchanged base.
 */
package game2;

public final class Marker {

	static {Static.regClass(91); cinitclone();}
	/**
	 * Filled by initConstants, which the static block above calls. The declaration has no
	 * initializer, so the array set there is not reset afterwards.
	 */
	private static int[] constants;

	public CachedImage shape;

	public int width;
	public Peer owner;

	public int baseX;
	public int baseY;
	public byte shift;
	public int deltaX;
	public int deltaY;
	public boolean active;
	public long lastTime;

	public int posX;
	public int posY;

	public Marker(short radius, short kindId, int destY, int originY, int originX, int y)
	{
		this.active = (constants[0])!=0;
		this.lastTime = 0;

		this.width = radius;
		this.owner = GridFactory.get(kindId);
		this.posX = baseX = originX;
		this.baseY = originY;
		this.posY = y;

		this.deltaX = (originX-destY)>>constants[1];
		this.deltaY = constants[2];
	}

	public final void moveTo(int toX, int toY)
	{
		this.posX = toX;
		this.posY = toY;
		// Shifting by constants[1], the length of a two-space string, floors the value divided by
		// four: toX-baseX of 10 gives 2, and -10 gives -3.
		this.deltaX = (toX-baseX)>>constants[1];
		this.deltaY = (toY-baseY)>>constants[1];
		this.shift = (byte)constants[1];
	}

	// inline .cctor 
	public static void cinitclone()
	{
		initConstants();
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = (0x75 ^ 0x32) & ~(0x64 ^ 0x23);
		constants[1] = "  ".length();
		constants[2] = 0xC ^ 9;
		constants[3] = " ".length();
	}

	public Marker(short radius, short kindId, int destX, int destY)
	{
		this.active = (constants[0])!=0;
		this.lastTime = 0;

		this.width = radius;
		this.owner = GridFactory.get(kindId);

		this.posX = this.baseX = destX;
		this.posY = this.baseY = destY;
		
		// The shift comes from constants[3], the length of a one-space string, so here it is 1.
		this.shift = (byte)constants[3];
	}
		
	public static void clears() 
	{
		
	}
}
