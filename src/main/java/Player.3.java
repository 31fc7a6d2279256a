// Part 3 of 22 of the Player class. The other parts hold its remaining members, so a member that
// looks unassigned, unused or undeclared here may be assigned, used or declared there.
// Members used here but declared elsewhere:
//   private int bodyColor
//   private int barWidth
//   public int apexY
//   private static boolean intsEqual2(int i, int i1)
//   private Stats[] getEntries()
//   private static boolean isGreater(int i, int i1)
//   private byte nextFrameByte()
//   private static boolean isNonNegative(int i)
//   public final void drawFrame(ScaledGraphics graphics, int i, int i1)
//   private static boolean isNegative2(int i)
//   public static Player getInstance()
//   public final void walkTo(int target)
//   private static boolean isNotNull33(Object o)
//   private static SkillEffect getOrCreateEntry(short s, boolean z)
//   public final void loadStats(short[] ss)
//   public final void readParam(ByteStreamHolder holder)
//   private static boolean isNonZero37(int i)
//   private static boolean isAtLeast(int i, int i1)
//   private static boolean isLessThan(int i, int i1)
//   private static boolean isFalse(int i)
//   private void resetTimers()
//   private static boolean isNegative(int i)
public class Player extends EffectGroup2 {
	public final void setSprite(int spriteIndex) {
		this.animFrame = constants44[0];
		// Throws if spriteIndex is outside World.sprites.
		this.currentSprite = World.sprites[spriteIndex];
	}
	public boolean active2;
	public boolean blocked;
	public int count;
	public short flagBits;
	private int bagIndex;
	public int timer;
	private long lastHitTime;
	public short[] tileIds;
	public boolean animating;
	public int velocityX2;
	public static boolean isLocked = false;
	public int anchorX3;
	public boolean climbing;
	public boolean busy;
	public static boolean paused = false;
	public static boolean frozen;
	public int animFrame;
	public static boolean debugView = false;
	public int columnCount;
	public int posX;
	public int posY;
	private int accel;
	public SyncVector anchor;
	public int actionState;
	public int health2;
	public TileRef[] slots2;
	public TextPopup animation2;
	public int animation;
	public SyncVector animations;
	public int baseX2;
	public Message3[] slots;
	public AnimatedSprite mapRef;
	public short armorSlot;
	public short auxValue;
	public Message3[] layers;
	public byte level;
	public TileMap currentSprite;
	public static Player current;

	private static int[] constants44;

	public static void clearStatics() {
	    // Both flags take the same value, and the current player is dropped.
	    Player.debugView = constants44[0] != 0;
	    Player.isLocked = constants44[0] != 0;
	    Player.current = null;
	}

	public final int getOffsetX() {
		// The fixed offset overrides the blocked and climbing states.
		if (isNonZero37(Config.useFixedOffset ? 1 : 0)) {
			return Config.fixedOffset;
		} else if (isFalse(this.blocked ? 1 : 0) && isFalse(this.climbing ? 1 : 0)) {
			return this.baseX2;
		} else {
			return this.baseX2 + constants44[4];
		}
	}

	public final void addPathStep(int targetX, int targetY) {
		int dir = constants44[0];
		int dx = targetX - this.posX;
		int dy = targetY - this.posY;
		if (isFalse(dx) && isFalse(dy)) {
			dir = constants44[3];
		} else if (isFalse(dy)) {
			dir = constants44[4];
			if (isNegative(this.anchor.size())) {
				Point3D last = null;
				// Any exception from lastElement leaves last null, which skips the tile-flag
				// check.
				try {
					last = (Point3D) this.anchor.lastElement();
				} catch (Exception ignored) {
					// swallowed
				}
				if (isNotNull33(last)) {
					if (isNonZero37(GameState2.hasTileFlag(last.x, last.y, constants44[61]) ? 1 : 0)) {
						int rem = last.y % GameState2.tileSize;
						if (isGreater(rem, constants44[20])) {
							dir = constants44[17];
						}
					}
				}
			}
		} else if (isNonZero37(dy)) {
			if (isNegative2(dy)) {
				dir = constants44[5];
			}
			// This runs after the previous test, so when both match, this direction wins.
			if (isNegative(dy)) {
				dir = constants44[1];
			}
		}
		// posX + dx equals targetX, so the stored point is the target itself, tagged with the
		// chosen direction.
		this.anchor.addElement(new Point3D(this.posX + dx, this.posY + dy, dir));
		this.actionState = constants44[18];
	}

	public final void updateFrame() {
		if (isFalse(this.anchorX3)) {
			this.flagBits = (short) constants44[21];
		} else {
			this.flagBits = (short) constants44[0];
		}
	}

	private static boolean differs(int a, int b) {
		return a != b;
	}

	private int getBaseHeight() {
		if (isNonNegative(this.armorSlot)) {
			SkillEffect sp = getOrCreateEntry(this.armorSlot, constants44[3] != 0);
			if (isNotNull33(sp) && isNonZero37(sp.ready ? 1 : 0)) {
				int frameIdx = this.nextFrameByte();
				return sp.speedC + sp.dataH[frameIdx];
			}
		}
		if (!isFalse(this.blocked ? 1 : 0) || !isFalse(this.climbing ? 1 : 0) || !isFalse(this.active2 ? 1 : 0)) {
			return constants44[52];
		}
		return constants44[0];
	}

	public final void readFromStream(ByteStreamHolder holder) {
		try {
			// The stream is read in a fixed order: readParam, two shorts, then two unsigned bytes.
			this.readParam(holder);
			Player.getInstance().targetX = holder.getInput().readShort();
			Player.getInstance().targetY = holder.getInput().readShort();
			int slot = holder.getInput().readUnsignedByte();
			int row = holder.getInput().readUnsignedByte();
			// Slot and row come from unsigned bytes, so they are never negative and only the upper
			// bounds need checking.
			if (slot >= this.layers.length || row >= this.slots.length || this.layers[slot] == null) {
				return;
			}
			Message3 pa = this.layers[slot];
			pa.state = constants44[5];
			// The entry moves from layers to slots; clearing its old cell keeps it from being held
			// in both arrays.
			this.layers[slot] = null;
			pa.row = row;
			this.slots[pa.row] = pa;
			if (intsEqual2(slot, constants44[1])) {
				int t = constants44[0];
				this.busy = (t != 0);
				this.climbing = (t != 0);
				this.blocked = (t != 0);
				this.active2 = (t != 0);
			}
			World.pendingUpdate = constants44[0] != 0;
			World.getInstance().refresh();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public final void releaseTarget() {
		if (isNonZero37(this.animating ? 1 : 0) && isNotNull33(this.mapRef)) {
			// The mapRef link and its owner are both cleared, so neither side keeps the other.
			this.mapRef.owner = null;
			this.mapRef = null;
		}
	}

	private void advance() {
		// Position moves before the checks below, so they test the new posY.
		this.posY += this.velocityX2;
		if (isLessThan(this.velocityX2, constants44[36]) && isFalse(GameState.tick % constants44[4])) {
			this.velocityX2 += constants44[3];
		}
		this.animation = constants44[19];
		// The map-height test comes first, so leaving the map takes precedence over any tile flag.
		if (isAtLeast(this.posY, GameState2.mapHeight)) {
			this.health2 = constants44[0];
			this.actionState = constants44[7];
		} else if (isNonZero37(GameState2.hasTileFlag(this.posX, this.posY, constants44[4]) ? 1 : 0)) {
			this.resetTimers();
			this.columnCount = constants44[0];
			this.velocityX2 = constants44[0];
			this.accel = constants44[0];
			this.timer = constants44[0];
			// Aligns posY to the tile grid after landing.
			this.posY = GameState2.snapToTile(this.posY);
		} else {
			if (isNonZero37(GameState2.hasTileFlag(this.posX, this.posY, constants44[71]) ? 1 : 0)) {
				this.health2 = constants44[0];
				this.actionState = constants44[7];
			}
		}
	}

}
