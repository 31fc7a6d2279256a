/**
 * Holds a moving object's kind, look, start and target points, with per-step speeds derived from
 * the distance between them. The class table is filled at class initialization, before any
 * constructor reads it.
 */
public final class Projectile
{
	public int kind;
	public TileMap appearance;
	public int originX;
	public int originY;
	public int targetX;
	public int targetY;
	public int speedX;
	public int speedY;
	public long createdAt = 0L;
	public boolean isHit = constants[0] != 0;
	public ImageEntry sprite;
	public byte direction;
	private static int[] constants;
	static
	{
		Static.regClass(91);
		cinitclone();
	}


		/**
		 * The target x equals the given originX. speedX is a quarter of originX minus x, shifted
		 * right by 2 (entry 1), so originX 100 and x 20 give 20; speedY is fixed at entry 2.
		 */
		public Projectile(final short n, final short n2, final int x, final int originY, final int originX, final int targetY)
		{
			this.kind = n;
			this.appearance = GridFactory.get(n2);
			this.originX = originX;
			this.originY = originY;
			this.targetX = originX;
			this.targetY = targetY;
			this.speedX = originX - x >> constants[1];
			this.speedY = constants[2];
		}

	private static void fillConstants()
	{
		(constants = new int[4])[0] = (0x75 ^ 0x32) & ~(0x64 ^ 0x23);
		Projectile.constants[1] = "  ".length();
		Projectile.constants[2] = 0xC ^ 0x9;
		Projectile.constants[3] = " ".length();
	}

	/**
	 * Sets each speed to a quarter of the distance from the origin, rounded toward negative
	 * infinity, so a distance of -5 gives -2; direction becomes 2.
	 */
	public final void setTarget(final int targetX, final int targetY)
	{

			this.targetX = targetX;
			this.targetY = targetY;
			this.speedX = targetX - this.originX >> constants[1];
			this.speedY = targetY - this.originY >> constants[1];
			direction = (byte)constants[1];

	}


	public static void cinitclone()
	{
		fillConstants();
	}

		/**
		 * Starts at rest, with origin and target on the same point and direction 1.
		 */
		public Projectile(final short n, final short n2, final int n3, final int n4)
		{
			this.kind = n;
			this.appearance = GridFactory.get(n2);
			this.targetX = n3;
			this.originX = n3;
			this.targetY = n4;
			this.originY = n4;
			this.direction = (byte)constants[3];
		}

	public static void clears()
	{
	}
}
