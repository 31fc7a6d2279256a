package app.ui3;

public class Actor extends ComponentList{
	public short[] values;

	public ObjectVector elements;

	public int counter;

	public Attributes attributes;

	public Slot[] slots;

	public byte kind;

	public int velocityY;

	public int state;

	public int speed;

	private static int[] constants56;

	public boolean actionQueued;

	public Post[] cells;

	public boolean secondaryAction;

	public int randomTimer;

	public Animation animation;

	private long lastTime;

	public int velocityX;

	public boolean primaryAction;

	public short effectId;

	public short subtype;

	public static boolean bossDefeated;

	private int airTime;

	private static Actor instance;

	public LinkedObject object;

	public ObjectVector waypoints;

	public static boolean globallyEnabled;

	public Post[] tiles;

	public static boolean exitOpen;

	public int animationFrame;

	public static boolean globallyActive;

	public int baseRange;

	public short variantOffset;

	public int variant;

	public int x;

	public boolean thirdAction;

	public int y;

	public boolean onGround;

	private int timer;

	public int cooldown2;

	public static void clearStatics()
	{
		exitOpen = constants56[0] != 0;
		bossDefeated = constants56[0] != 0;
		instance = null;
	}

	
	public final int getRange()
	{
		// A fixed range, when enabled, overrides the actor's own range and any action bonus.
		if (isNonZero48(ByteCodec.fixedRangeEnabled ? 1 : 0))
		{
			return ByteCodec.fixedRange;
		}
		if (isFalse(primaryAction ? 1 : 0) && isFalse(secondaryAction ? 1 : 0))
		{
			return baseRange;
		}
		return baseRange + constants56[4];
	}

	
	public final void addWaypoint(int tx, int ty)
	{
		int m = constants56[0];
		int n = tx - x;
		int n2 = ty - y;
		// The point's mode depends on the offset: none, horizontal only, or vertical with its
		// sign.
		if (isFalse(n) && isFalse(n2))
		{
			m = constants56[3];
		}
		else if (isFalse(n2))
		{
			m = constants56[4];
			if (isPositive(waypoints.size()))
			{
				Point lastPoint = null;
				try
				{
					lastPoint = (Point)waypoints.lastElement();
				}
				catch (Exception ex)
				{}
				
				// A horizontal step after a waypoint on the given tile type, far enough down that
				// tile, gets its own mode.
				if (isNonNull(lastPoint) && isNonZero48(Map.isTileType(lastPoint.x, lastPoint.y, constants56[61]) ? 1 : 0) && isGreater(lastPoint.y % Map.tileSize, constants56[20]))
				{
					m = constants56[17];
				}
				
			}
		}
		else if (isNonZero48(n2))
		{
			
			if (isNegative(n2))
			{
				m = constants56[5];
			}
			if (isPositive(n2))
			{
				m = constants56[1];
			}
		}
		// Adding the origin back stores the absolute target (tx, ty), not the offset.
		n += x;
		n2 += y;
		waypoints.addElement(new Point(n, n2, m));
		state = constants56[18];
	}

	
	public final void updateFrame2()
	{
		if (isFalse(variant))
		{
			variantOffset = (short) constants56[21];
			return;
		}
		variantOffset = (short) constants56[0];
	}

	private static boolean isNotEqual(int i, int i1)
	{
		return i != i1;
	}

	
	private int getSpriteOffset()
	{
		SkillEffect drawer = null;
		if (isValidId(this.effectId) && isNonNull(drawer = Actor.createDrawer(this.effectId, constants56[3] != 0)))
		{

			// A ready effect drawer takes precedence over the action-based offset.
			if (isNonZero48(drawer.ready ? 1 : 0))
			{
				return drawer.frameCount + drawer.bytesH[currentFrame()];
			}
		}
		if (isFalse(primaryAction ? 1 : 0) && isFalse(secondaryAction ? 1 : 0) && isFalse(thirdAction ? 1 : 0))
		{
			return constants56[0];
		}
		return constants56[52];
	}

	

	// Moves a post from the pending table into its ranked cell
	public final void onEvent(StreamBuffer dh1)
	{
		try
		{
			addListener(dh1);
			// Any read or lookup failure is caught below and only printed, so a short message
			// leaves earlier fields changed.
			getInstance().remoteX = (dh1.getInput().readShort());
			getInstance().remoteY = (dh1.getInput().readShort());
			final int readUnsignedByte = dh1.getInput().readUnsignedByte();
			final int rank = dh1.getInput().readUnsignedByte();
			// Rejects an out-of-range or empty source slot or an out-of-range rank before anything
			// moves; the remote coordinates above are already updated by then.
			if (readUnsignedByte >= this.tiles.length || this.tiles[readUnsignedByte] == null || rank >= this.cells.length)
			{
				return;
			}
			final Post component;
			(component = this.tiles[readUnsignedByte]).kind = constants56[5];
			// Clears the source slot so the post is held in only one table; any post already at
			// that rank in cells is overwritten.
			this.tiles[readUnsignedByte] = null;
			component.rank = (rank);
			this.cells[component.rank] = component;
			if (isEqual2(readUnsignedByte, constants56[1]))
			{
				final int flag = constants56[0];
				this.actionQueued = (flag != 0);
				secondaryAction = (flag != 0);
				primaryAction = (flag != 0);
				thirdAction = (flag != 0);
			}
			EffectRegistry.pendingUpdate = (constants56[0] != 0);
			EffectRegistry.getInstance().refresh();
		}
		catch (Exception err)
		{
			err.printStackTrace();
		}
	}

	public final void setAnimation(final int m)
	{
		animationFrame = constants56[0];
		animation = EffectRegistry.animations[m];
	}

	
	public final void detachTarget()
	{
		// Only a grounded actor drops its linked object, clearing the link from both sides.
		if (isNonZero48(onGround ? 1 : 0))
		{
			if (isNonNull(object))
			{
				object.owner = null;
				object = null;
			}
		}
	}

	private void updatePosition()
	{
		y += velocityY;
		// Vertical speed grows only on ticks that divide evenly, and only while still below the
		// cap.
		if (isBelow(velocityY, constants56[36]) && isFalse(GameState.tick % constants56[4]))
		{
			velocityY += constants56[3];
		}

		speed = constants56[19];
		if (isAtLeast(y, Map.bottom))
		{
			cooldown2 = constants56[0];
			state = constants56[7];
		}
		else
		{
			if (isNonZero48(Map.isTileType(x, y, constants56[4]) ? 1 : 0))
			{
				// Landing stops both axes and the timers and snaps y to the tile.
				finish();

				velocityX = (velocityY = constants56[0]);
				randomTimer = (airTime = constants56[0]);
				y = Map.snapToTile(y);
			}
			else
			{
				if (isNonZero48(Map.isTileType(x, y, constants56[71]) ? 1 : 0))
				{
					cooldown2 = constants56[0];
					state = constants56[7];
				}
			}
		}
	}
}
