/*
 * Creature holds the per-instance state of one animated game entity and works out its drawing from
 * shared static tables: `constants` for every tuning value and `sprites` for the sheet of each
 * `index`. The constructor copies its arguments, starts the target at the spawn position, and can
 * register a shared marker region. It also makes sure the sprite entry has an image array.
 * `updateState` picks `frameIndex` from the current definition's width, counts `timer` down and,
 * when the timer runs out, resets movement fields from `goal`. `paintBottom` then draws that
 * frame, and `findUnpaused` looks creatures up in `World.creatures`.
 */
package app.game;

import javax.microedition.lcdui.Image;

public final class Creature extends ShapeGroup {

	private int stateFlag;
	public boolean active;
	public boolean paused;
	private int timer;
	private Action action;
	private Player owner;
	public int posX;
	public boolean flagged;
	private int cooldown;
	public Player ally;
	public boolean alerted;
	private int phase;
	public boolean paused2;
	public short facing2;
	public boolean dirty;
	/**
	 * Static, so every construction overwrites it with a fresh random value for all creatures.
	 */
	private static long lastTick;
	private byte alpha;
	public short animIndex;
	public int level;
	private SyncVector effectList;
	private int frameIndex;
	private byte layer;
	/**
	 * Read as a facing sign: `paintBottom` mirrors the sprite when it equals `constants[0]`, and
	 * `updateState` sets it to the negated facing of `goal`.
	 */
	public int speed = constants[0];
	public int targetY;
	public int index;
	private long startTime;
	private boolean flagged2;
	public int targetX;
	public Player goal;
	private static int[] constants;
	public int count;
	public boolean isReply;
	public short kind;
	/**
	 * Indexed by `index`; entries are shared by every creature of the same kind, including their
	 * image arrays.
	 */
	public static Resource[] sprites;
	/**
	 * Holds only the region of the latest creature whose index matched `constants[8]`.
	 */
	private static Region marker;
	public static SyncVector allEffects;
	public boolean aggressive;
	private int lerpX;
	private int mode;
	private int cycleIndex;
	public int hp;
	public int mode2;
	public int posY;

	public Creature(short kind, boolean aggressive, boolean paused, boolean dirty,
			boolean alerted, boolean active, int index, int count, int hp,
			int animIndex, int level, short posX, short posY, byte mode2,
			byte facing2, boolean paused2, boolean flagged2) {
		this.stateFlag = constants[0];
		this.effectList = new SyncVector();
		this.startTime = 0L;
		this.mode = constants[1];
		this.isReply = (constants[0] != 0);
		byte[] bytes = new byte[constants[2]];
		bytes[constants[1]] = (byte) constants[3];
		bytes[constants[0]] = (byte) constants[0];
		this.flagged = (constants[1] != 0);
		this.alpha = (byte) constants[3];
		this.cycleIndex = constants[1];
		this.aggressive = aggressive;
		this.paused = paused;
		this.dirty = dirty;
		this.alerted = alerted;
		this.active = active;
		this.count = count;
		this.kind = kind;
		this.index = index;
		this.hp = hp;
		this.animIndex = (short) animIndex;
		this.posX = posX;
		// Target starts equal to the spawn position, so the creature begins with no pending move.
		this.targetX = posX;
		this.posY = posY;
		this.targetY = posY;
		// The argument `mode2` is kept unless `index` matches one of these five constants; in that
		// case it is forced to `constants[9]`.
		if (differs(index, constants[4]) && differs(index, constants[5])
				&& differs(index, constants[6])
				&& differs(index, constants[7])
				&& differs(index, constants[8])) {
			this.mode2 = mode2;
		} else {
			this.mode2 = constants[9];
		}
		this.level = level;
		this.facing2 = (short) facing2;
		this.paused2 = paused2;
		if (intEquals(index, constants[8])) {
			// The marker sits `constants[10]` above the target and goes into the shared effect
			// list. `Region.primary` is pointed at this creature, so a later matching creature
			// replaces both.
			Creature.marker = new Region(this.targetX, this.targetY - constants[10]);
			Creature.allEffects.addElement(Creature.marker);
			Region.primary = this;
		}
		if (isNull(Creature.sprites[index].images)) {
			// The array is allocated before the load call, so later creatures with the same index
			// fail this null test and skip the load.
			Creature.sprites[index].images = new Image[constants[1]];
			// image data is loaded lazily the first time this sprite is used
			Controller.getInstance().loadImages(index);
		}
		Creature.lastTick = MathUtil.nextRandomInRange(constants[11],
				constants[12]);
		this.flagged2 = flagged2;
	}

	/**
	 * Scans downward while the index is non-negative, so later list entries win. Null elements are
	 * skipped, and null is returned when no creature matches both `animIndex` and the `paused2`
	 * test.
	 */
	public static Creature findUnpaused(int animIndex) {
		for (int i = World.creatures.size() - constants[0]; isNonNegative(i); i--) {
			Creature creature;
			if (isNotNull(creature = (Creature) World.creatures.elementAt(i))
					&& intEquals(creature.animIndex, animIndex)
					&& isZero(creature.paused2 ? 1 : 0)) {
				return creature;
			}
		}
		return null;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private void updateState() {
		// All work, the timer included, happens only while the `isZero` test on `Account.loggedIn`
		// passes.
		if (isZero(Account.loggedIn ? 1 : 0)) {
			int frame;
			// The `paused2` branch picks a base frame from the definition width; otherwise the
			// base is `constants[2]`.
			if (isNonZero(this.paused2 ? 1 : 0)) {
				if (intEquals(this.getCurrentDef().width, constants[92])) {
					frame = constants[17];
				} else if (intEquals(this.getCurrentDef().width, constants[89])) {
					frame = constants[17];
				} else if (intEquals(this.getCurrentDef().width, constants[71])) {
					frame = constants[45];
				} else if (intEquals(this.getCurrentDef().width, constants[79])) {
					frame = constants[54];
				} else {
					frame = constants[43];
				}
			} else {
				frame = constants[2];
			}
			this.frameIndex = frame;
			// The width checks below can overwrite the base frame, and it survives only when none
			// of them matches. For example, a width equal to `constants[75]` yields
			// `constants[111]` whatever `paused2` is.
			if (differs(this.getCurrentDef().width, constants[19])
					&& differs(this.getCurrentDef().width, constants[20])) {
				if (intEquals(this.getCurrentDef().width, constants[75])) {
					this.frameIndex = constants[111];
				} else if (differs(this.getCurrentDef().width, constants[107])
						&& differs(this.getCurrentDef().width, constants[33])
						&& differs(this.getCurrentDef().width, constants[108])
						&& differs(this.getCurrentDef().width, constants[109])
						&& differs(this.getCurrentDef().width, constants[110])) {
					if (differs(this.getCurrentDef().width, constants[4])
							&& differs(this.getCurrentDef().width, constants[21])
							&& differs(this.getCurrentDef().width, constants[7])
							&& differs(this.getCurrentDef().width, constants[5])
							&& differs(this.getCurrentDef().width, constants[22])) {
						if (differs(this.getCurrentDef().width, constants[31])
								&& differs(this.getCurrentDef().width, constants[32])) {
							if (differs(this.getCurrentDef().width, constants[25])
									&& differs(this.getCurrentDef().width, constants[24])
									&& differs(this.getCurrentDef().width, constants[27])
									&& differs(this.getCurrentDef().width, constants[8])) {
								if (intEquals(this.getCurrentDef().width, constants[42])) {
									this.frameIndex = constants[43];
								} else if (intEquals(this.getCurrentDef().width, constants[26])) {
									this.frameIndex = constants[18];
								} else if (intEquals(this.getCurrentDef().width, constants[6])) {
									this.frameIndex = constants[9];
								}
							} else {
								this.frameIndex = constants[45];
							}
						} else {
							this.frameIndex = constants[44];
						}
					} else {
						this.frameIndex = constants[46];
					}
				} else {
					this.frameIndex = constants[13];
				}
			} else {
				this.frameIndex = constants[13];
			}

			// While the decremented timer stays positive, no other state changes this call; the
			// early return only ends the method sooner.
			this.timer -= constants[0];
			if (isPositive(this.timer)) {
				if (isNonZero(sprites[this.index].limited)
						&& isGreater(this.posX, this.targetX
								- sprites[this.index].nodeWidth)) {
					return;
				}
			} else {
				// With a goal and the `flagged` test passing, or when the `hp` test fails, the
				// creature takes `mode2` `constants[0]`. Its `lerpX` comes from the goal's facing
				// shifted by `constants[13]`.
				if (isNotNull(this.goal) && !isZero(this.flagged ? 1 : 0)
						|| !isNonZero(this.hp)) {
					this.mode2 = constants[0];
					if (isNotNull(this.goal)) {
						this.lerpX = this.goal.facing2 << constants[13];
					}
					this.phase = constants[112];
					this.cooldown = constants[1];
				} else {
					this.mode2 = constants[18];
					if (isNotNull(this.goal)) {
						this.speed = -this.goal.facing2;
						// Within `constants[47]` pixels of the goal horizontally, `mode2` switches
						// to `constants[2]`.
						if (isLess(MathUtil.abs(this.posX - this.goal.posX), constants[47])) {
							this.mode2 = constants[2];
						}
					}
					int reset = constants[1];
					this.cooldown = reset;
					this.lerpX = reset;
					this.phase = reset;
					this.timer = constants[1];
				}
				// Clearing `goal` means the next expiry takes the no-goal path unless a new goal
				// is assigned.
				this.goal = null;
			}
		}
	}

	/**
	 * Draws every part of the current frame whose visible flag passes `isZero`. Each part uses its
	 * tile rectangle on the first sheet image, offset from (`posX`, `posY`).
	 */
	private void paintBottom(ScaledGraphics canvas) {
		try {
			Animation anim = this.getCurrentDef().animations[this.frameIndex];
			for (int part = constants[1]; isLess(part, anim.xOffsets.length); part++) {
				if (isZero(anim.visibleFlags[part])) {
					Resource def = this.getCurrentDef();
					short tileIndex = anim.tileIndexes[part];
					Insets tile;
					// The tile's `left`, `top`, `right` and `bottom` act as source x, y, width and
					// height.
					int left = (tile = def.tiles[tileIndex]).left;
					int top = tile.top;
					int width = tile.right;
					int height = tile.bottom;
					int offsetX = anim.xOffsets[part];
					short offsetY = anim.yOffsets[part];
					// clip the source rectangle to the sprite sheet
					if (isGreater(left, this.getCurrentDef().images[constants[1]]
							.getWidth())) {
						left = constants[1];
					}
					if (isGreater(top, this.getCurrentDef().images[constants[1]]
							.getHeight())) {
						top = constants[1];
					}
					// For example, with an image width of 100, `left` 90 and `width` 20, the width
					// is trimmed to 10.
					if (isGreater(left + width, this.getCurrentDef().images[constants[1]]
							.getWidth())) {
						width = this.getCurrentDef().images[constants[1]]
								.getWidth()
								- left;
					}
					if (isGreater(top + height, this.getCurrentDef().images[constants[1]]
							.getHeight())) {
						height = this.getCurrentDef().images[constants[1]]
								.getHeight()
								- top;
					}
					int transform = intEquals(anim.flipFlags[part], constants[0]) ? constants[2]
							: constants[1];
					// Mirroring swaps the transform and moves the offset to the other side of
					// `posX`. For example, with `offsetX` 5 and width 10, an unflipped part
					// spanning +5 to +15 becomes -15, spanning -15 to -5.
					if (intEquals(this.speed, constants[0])) {
						if (intEquals(transform, constants[2])) {
							transform = constants[1];
							offsetX += width;
						} else {
							transform = constants[2];
							offsetX = -(offsetX + width);
						}
					}
					canvas.drawRegion(this.getCurrentDef().images[constants[1]],
							left, top, width, height, transform, this.posX + offsetX,
							this.posY + offsetY, constants[1]);
				}
			}
		} catch (Exception e) {
			// Any exception stops the remaining parts for this call and is logged with the sprite
			// index.
			e.printStackTrace();
			System.err.println(new StringBuffer().append("Err DataSkillEff  "
					+ "paintBottomEff:").append(this.index).toString());
		}
	}

}
