/*
 * Two jobs share this class. The static members keep one on-screen message: setMessage, show,
 * showDefault and reset change the title, subtitle, active and pending flags and speed, and draw
 * renders them in a centred panel. Each instance turns a held pointer in a lower-left region into
 * at most one direction key in Clock.keyHeld and Clock.keyPressed per update call. The key is
 * chosen by the angle from a fixed first-touch anchor to the focus point. checkPath can stop the
 * keys after looking at recent Clock.samples.
 */
package app.ui;

public final class PathFollower
{
	/**
	 * Set to constants[4] != 0 by setMessage and to constants[1] != 0 by reset; draw renders only
	 * while it is true.
	 */
	static boolean active;
	
	private static String title;

	private static String subtitle;

	/**
	 * Compared with constants[16] in draw: a pending message is drawn only when speed is at most
	 * that value.
	 */
	public static int speed;

	/**
	 * Size of the steering circle around the anchor; the blocked-area test and target square use a
	 * side of radius << constants[4].
	 */
	private int radius = constants[0];

	private int startX;

	private int startY;

	private int targetX;

	private int targetY;

	private int currentX;

	private int currentY;

	/**
	 * Last target that fell inside the square around the anchor; reused when a new target falls
	 * outside it or the distance is zero.
	 */
	private int lastX;

	private int lastY;

	private int deltaX;

	private int deltaY;

	private int distanceSquared;

	private int distance;

	private int angle;

	/**
	 * Whether the current press has already fixed the anchor; the released-pointer branch of
	 * update clears it so the next press anchors afresh.
	 */
	private boolean started = constants[1] != 0;

	public static boolean pending;

	public static void showDefault()
	{
		setMessage((Resources.defaultTitle), null, constants[15]);
		pending = constants[4] != 0;
	}

	public static void show(final String text)
	{
		setMessage(text, null, constants[15]);
		pending = constants[4] != 0;
	}

	public static void reset()
	{
		title = "";
		subtitle = null;
		pending = constants[1] != 0;
		speed = constants[1];
		active = constants[1] != 0;
	}

	/**
	 * A null title is ignored and leaves the previous message, flags and speed as they were.
	 */
	public static void setMessage(final String title, final String subtitle, final int speed)
	{
		if (title != null)
		{
			PathFollower.active = constants[4] != 0;
			PathFollower.title = title;
			PathFollower.subtitle = subtitle;
			PathFollower.speed = speed;
		}
	}

	/**
	 * The two outcomes are constants[1] != 0, when two consecutive samples jump by more than
	 * constants[3] on both axes, and constants[4] != 0 in every other case, including an exception
	 * while reading samples or the player being on plane constants[2].
	 */
	private static boolean checkPath()
	{
		if (Actor.getPlayer().plane != constants[2])
		{
			for (int index = constants[3]; index > 0; --index)
			{
				try
				{
					if (MathUtils.abs(Clock.samples[index].x - Clock.samples[index - 1].x) > constants[3] && MathUtils.abs(Clock.samples[index].y - Clock.samples[index - 1].y) > constants[3])
						return constants[1] != 0;
				} catch (final Exception exception)
				{
					exception.printStackTrace();
					return constants[4] != 0;
				}
			}

			return constants[4] != 0;
		} else return constants[4] != 0;
	}

	/**
	 * Move controlled player towards mouse/cursor position
	 */
	public final void update()
	{
		if (Clock.pointerHeld && Clock.busy == false)
		{
			currentX = Clock.pointerX;
			currentY = Clock.pointerY;
			// A press outside this region falls through without touching the key flags, so keys
			// set by an earlier call stay as they were.
			if (currentX <= (Clock.width >> constants[4]) - constants[7] && currentY >= Clock.height >> constants[4])
			{
				if (started == false)
				{
					startX = targetX = currentX;
					startY = targetY = currentY;
				}
				started = constants[4] != 0;
				// The offset runs from the anchor to Clock.focusX and Clock.focusY, not to the
				// pointer just read into currentX and currentY.
				deltaX = Clock.focusX - startX;
				deltaY = Clock.focusY - startY;
				distanceSquared = deltaX * deltaX + deltaY * deltaY;
				distance = MathUtils.isqrt(distanceSquared);
				// Dead zone: when neither offset exceeds constants[5], the call ends with the keys
				// as the previous call left them.
				if (Math.abs(deltaX) <= constants[5] && Math.abs(deltaY) <= constants[5])
					return;
				angle = MathUtils.atan2(deltaX, deltaY);
				if (!Clock.isBlocked(startX - radius, startY - radius, radius << constants[4], radius << constants[4]))
				{
					if (distance != 0)
					{
						// The offset is scaled to length radius and added to the anchor; an offset
						// of (30, 40) has distance 50 and gives (30 * radius / 50, 40 * radius /
						// 50), truncated.
						targetY = deltaY * radius / distance;
						targetX = deltaX * radius / distance;
						targetX += startX;
						targetY += startY;
						if (MathUtils.isInRect(startX - radius, startY - radius, radius << constants[4], radius << constants[4], targetX, targetY) == false)
						{
							targetX = lastX;
							targetY = lastY;
						} else
						{
							lastX = targetX;
							lastY = targetY;
						}
					} else
					{
						targetX = lastX;
						targetY = lastY;
					}
				} else
				{
					targetX = Clock.focusX;
					targetY = Clock.focusY;
				}
				// Keys are released before each choice, so at most one direction stays held after
				// this call.
				clearFlags();
				if (checkPath() == false)
				{
					clearFlags();
					return;
				}
				// The band (constants[9], constants[8]] plus (0, constants[10]] presses key
				// constants[6]; each later band presses one of keys constants[2], constants[3],
				// constants[4], constants[5]; an angle in none leaves all released.
				if (angle <= constants[8] && angle > constants[9] || angle > 0 && angle <= constants[10])
				{
					World.mode = constants[1];
					Clock.keyHeld[constants[6]] = constants[4] != 0;
					Clock.keyPressed[constants[6]] = constants[4] != 0;
					return;
				}
				if (angle > constants[11] && angle <= constants[9])
				{
					World.mode = constants[1];
					Clock.keyHeld[constants[2]] = constants[4] != 0;
					Clock.keyPressed[constants[2]] = constants[4] != 0;
					return;
				}
				if (angle > constants[12] && angle <= constants[11])
				{
					World.mode = constants[1];
					Clock.keyHeld[constants[3]] = constants[4] != 0;
					Clock.keyPressed[constants[3]] = constants[4] != 0;
					return;
				}
				if (angle > constants[13] && angle <= constants[12])
				{
					World.mode = constants[1];
					Clock.keyHeld[constants[4]] = constants[4] != 0;
					Clock.keyPressed[constants[4]] = constants[4] != 0;
					return;
				}
				if (angle > constants[10] && angle <= constants[13])
				{
					World.mode = constants[1];
					Clock.keyHeld[constants[5]] = constants[4] != 0;
					Clock.keyPressed[constants[5]] = constants[4] != 0;
				}
			}
		}
		else
		{
			// Pointer released or busy: the anchor and target are parked constants[14] from the
			// left and bottom edges, and started is cleared.
			startX = targetX = constants[14];
			startY = targetY = Clock.height - constants[14];
			started = constants[1] != 0;
			clearFlags();
		}
	}

	/**
	 * Releases the five direction keys update can press; only keyHeld is cleared, and keyPressed
	 * entries stay as set.
	 */
	private static void clearFlags()
	{
		Clock.keyHeld[constants[4]] = constants[1] != 0;
		Clock.keyHeld[constants[3]] = constants[1] != 0;
		Clock.keyHeld[constants[2]] = constants[1] != 0;
		Clock.keyHeld[constants[5]] = constants[1] != 0;
		Clock.keyHeld[constants[6]] = constants[1] != 0;
	}

	/**
	 * Cursor.overrideTitle, when set, replaces the title for this draw without changing the stored
	 * one.
	 */
	public static void draw(final ScaledGraphics graphics)
	{
		String title_ = title;
		if (Cursor.overrideTitle != null)
			title_ = Cursor.overrideTitle;
		if (active && (pending == false || speed <= constants[16]) && World.paused == false)
		{
			FrameRenderer.drawPanel(Clock.centerX - constants[17], constants[18], constants[19], constants[20], graphics);
			if (pending)
			{
				// The icon sits left of centre by the title width divided by constants[3] plus
				// constants[18].
				Clock.drawIcon(Clock.centerX - TextRenderer.font.stringWidth(title_) / constants[3] - constants[18], constants[21], graphics);
				TextRenderer.font.drawText(graphics, title_, Clock.centerX + constants[22], constants[23], constants[3]);
				return;
			} else if (subtitle != null)
			{
				TextRenderer.font.drawText(graphics, title_, Clock.centerX, constants[24], constants[3]);
				TextRenderer.defaultFont.drawText(graphics, subtitle, Clock.centerX, constants[25], constants[3]);
			} else TextRenderer.font.drawText(graphics, title_, Clock.centerX, constants[23], constants[3]);
		}
	}

	static
	{
		Static.regClass((2));
		initStatics();
	}

	public static void initStatics()
	{
		initConstantTable();
	}

	private static int[] constants;

	private static void initConstantTable()
	{
		constants = new int[(26)];
		constants[0] = 0x3c ^ 0x20;
		constants[1] = 0x33 ^ 0x33;
		constants[2] = 0x21 ^ 0x22;
		constants[3] = 0x4a ^ 0x48;
		constants[4] = 0x6d ^ 0x6c;
		constants[5] = 0x74 ^ 0x70;
		constants[6] = 0x35 ^ 0x33;
		constants[7] = 0x43 ^ 0x27;
		constants[8] = 0x1e8 ^ 0x80;
		constants[9] = 0x174 ^ 0x20;
		constants[10] = 0x19 ^ 0x43;
		constants[11] = 0x1a2 ^ 0x80;
		constants[12] = 0xba ^ 0x40;
		constants[13] = 0x88 ^ 0x40;
		constants[14] = 0x62 ^ 0x66 ^ (0x2e ^ 0x18);
		constants[15] = 0x1308 ^ 0x80;
		constants[16] = 0x117e ^ 0x200;
		constants[17] = 0x50 ^ 0x10;
		constants[18] = 0x1b ^ 0x11;
		constants[19] = 0xc0 ^ 0x40;
		constants[20] = 0x38 ^ 0x10;
		constants[21] = 0x30 ^ 0x2e;
		constants[22] = 0x0f ^ 0x0a;
		constants[23] = 0x13 ^ 0x04;
		constants[24] = 0x1a ^ 0x08;
		constants[25] = 0xab ^ 0x8b;
	}

	private static boolean isAtLeast(final int constantAt, final int constantAt2)
	{
		return constantAt >= constantAt2;
	}

	private static boolean isNotEqual(final int constantAt, final int constantAt2)
	{
		return constantAt != constantAt2;
	}

	private static boolean isNonZero(final int constantAt)
	{
		return constantAt != 0;
	}

	private static boolean isZero(final int constantAt)
	{
		return constantAt == 0;
	}

	private static boolean isAtMost(final int constantAt, final int constantAt2)
	{
		return constantAt <= constantAt2;
	}

	private static boolean isGreater(final int constantAt, final int constantAt2)
	{
		return constantAt > constantAt2;
	}

	private static boolean isPositive(final int constantAt)
	{
		return constantAt > 0;
	}

	public static void clearStatics()
	{
	}
}
