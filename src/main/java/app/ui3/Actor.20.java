package app.ui3;

public class Actor extends ComponentList {

	public short[] shortValues;
	public ObjectList itemList;
	private int lastCellX;
	public int facing;
	public int velocityY;
	public int mode;
	public int elevation;
	public short spriteId;
	public short auxFrame;
	// Shared table of integer constants, filled in elsewhere in the class
	private static int[] consts;
	public boolean enabled;
	private int attachOffset;
	public boolean attackMove3;
	public int timer;
	private long timestamp;
	public int velocityX;
	public short frame2;
	public int counter;
	public boolean hpUpdateFlag;
	public int level;
	public Animator animator;
	private int attackDelay;
	public static boolean sharedFlag;
	private int frame3;
	public int attackSpeed;
	private Behavior behavior;
	private int bodyOffsetX;
	private int recoilFrames;
	public ObjectList recentHits;
	public int gold2;
	private byte stateByte;
	public EquipSlot[] slots;
	public static boolean globalFlag;
	public short extraFrame;
	public static boolean staticFlag;
	public int wallCheckY;
	public byte kind;
	private int groundY;
	private int bodyOffsetY;
	public int comboTimer;
	public int comboStep;
	public Anime currentAnime;
	public int stance;
	public int drawY;
	public int posX;
	public static boolean classFlag;
	public boolean climbFlag2;
	public int posY;
	public int wallCheckX;
	public int ceilingCheckY;
	public boolean onGround;
	private int delayTicks;
	public ObjectList attackers;
	private int lastX;
	private int pendingCount;
	private int lastY;
	public int cooldown2;
	public short trailFrame;
	public short animTimer;

	private void drawBody(ScaledGraphics sg) {
		SkillEffect variant = createDrawer(this.frame2, consts[0] != 0);
		int y = consts[0];
		// When attackMove3 or hpUpdateFlag is set, slots[consts[1]] and its item must be non-null.
		// Only the first set flag picks the branch.
		if (isNonZero48(this.attackMove3 ? 1 : 0)) {
			if (isEqual2(this.slots[consts[1]].item.code, consts[58])) {
				if ((!isEqual9(this.mode, consts[3]) || isEqual2(this.mode, consts[18])) && isGreater(this.elevation, consts[3])) {
					y = this.elevation << consts[3];
				}
				if (isNonNull(variant)) {
					variant.paintMiddle(sg, this.posX + this.getPaddingX(), this.posY - consts[21] + y - this.getBonusOffsetX(), this.computeOffset(), isEqual2(this.facing, consts[3]) ? consts[0] : consts[4]);
				}
			}
			if (isEqual2(this.slots[consts[1]].item.code, consts[46])) {
				int xAdj = consts[4];
				if ((!isEqual9(this.mode, consts[3]) || isEqual2(this.mode, consts[18])) && isGreater(this.elevation, consts[3])) {
					y = this.elevation << consts[3];
				}
				if (isEqual2(this.facing, consts[3])) {
					xAdj = consts[73];
				}
				if (isNonNull(variant)) {
					variant.paintMiddle(sg, this.posX + xAdj + this.getPaddingX(), this.posY - consts[52] + y - this.getBonusOffsetX(), this.computeOffset(), isEqual2(this.facing, consts[3]) ? consts[0] : consts[4]);
				}
			}
		} else if (isNonZero48(this.hpUpdateFlag ? 1 : 0)) {
			if (isEqual2(this.slots[consts[1]].item.code, consts[77])) {
				int xAdj = consts[4];
				if ((!isEqual9(this.mode, consts[3]) || isEqual2(this.mode, consts[18])) && isGreater(this.elevation, consts[3])) {
					y = this.elevation << consts[3];
				}
				if (isEqual2(this.facing, consts[3])) {
					xAdj = consts[73];
				}
				if (isNonNull(variant)) {
					variant.paintMiddle(sg, this.posX + xAdj + this.getPaddingX(), this.posY - consts[57] + y - this.getBonusOffsetX(), this.computeOffset(), isEqual2(this.facing, consts[3]) ? consts[0] : consts[4]);
				}
			} else if (isEqual2(this.slots[consts[1]].item.code, consts[45])) {
				if ((!isEqual9(this.mode, consts[3]) || isEqual2(this.mode, consts[18])) && isGreater(this.elevation, consts[3])) {
					y = this.elevation << consts[3];
				}
				int xAdj = consts[4];
				if (isEqual2(this.facing, consts[3])) {
					xAdj = consts[73];
				}
				if (isNonNull(variant)) {
					variant.paintMiddle(sg, this.posX + xAdj + this.getPaddingX(), this.posY - consts[57] + y - this.getBonusOffsetX(), this.computeOffset(), isEqual2(this.facing, consts[3]) ? consts[0] : consts[4]);
				}
			}
		} else if (isNonZero48(this.climbFlag2 ? 1 : 0)) {
			int xAdj = consts[140];
			if ((!isEqual9(this.mode, consts[3]) || isEqual2(this.mode, consts[18])) && isGreater(this.elevation, consts[3])) {
				// This branch uses elevation unshifted, while the other branches shift it by
				// consts[3].
				y = this.elevation;
			}
			if (isEqual2(this.facing, consts[3])) {
				xAdj = consts[1];
			}
			if (isNonNull(variant)) {
				variant.paintMiddle(sg, this.posX + xAdj + this.getPaddingX(), this.posY - consts[49] + this.attachOffset + y - this.getBonusOffsetX(), this.computeOffset(), isEqual2(this.facing, consts[3]) ? consts[0] : consts[4]);
			}
		} else if (isNonNull(variant)) {
			variant.paintMiddle(sg, this.posX + this.bodyOffsetX + this.getPaddingX(), this.posY - this.bodyOffsetY - this.getBonusOffsetX(), this.computeOffset(), isEqual2(this.facing, consts[3]) ? consts[0] : consts[4]);
		}
	}

	/**
	 * Returns null unless all three conditions hold, so callers must check for it. The indices
	 * consts[0], consts[3] and consts[4] must stay below consts[5].
	 */
	private int[] createLookup() {
		int[] result = null;
		if (isNonZero48(this.attackMove3 ? 1 : 0) && isEqual2(this.slots[consts[1]].item.code, consts[58]) && isAtLeast(this.slots[consts[1]].weight, consts[5])) {
			result = new int[consts[5]];
			result[consts[0]] = consts[89];
			result[consts[3]] = consts[90];
			result[consts[4]] = consts[91];
		}
		return result;
	}

	public final void resetAnimation() {
		this.animTimer = (short) consts[57];
		this.updateLevel();
		this.updateFrame2();
	}

	private void drawTrail(ScaledGraphics sg, int x, int y, int modifier) {
		// A negative trailFrame draws nothing.
		if (isNonNegative(this.trailFrame)) {
			SkillEffect ae = createDrawer(this.trailFrame, consts[0] != 0);
			int deltaY = consts[0];
			if ((!isEqual9(this.mode, consts[3]) || isEqual2(this.mode, consts[18])) && isGreater(this.elevation, consts[3])) {
				deltaY = this.elevation * modifier;
			}
			if (isNonNull(ae)) {
				if (isNonZero48(this.hpUpdateFlag ? 1 : 0) && (!isEqual9(this.slots[consts[1]].item.code, consts[45]) || isEqual2(this.slots[consts[1]].item.code, consts[77]))) {
					int xOffset = consts[73];
					if (!isEqual9(this.mode, consts[3]) || isEqual2(this.mode, consts[18])) {
						xOffset = consts[0];
					}
					// The mode check runs after the stance check, so it overrides the stance
					// offset.
					int relativeOffset = consts[0];
					if (isEqual2(this.stance, consts[3])) {
						relativeOffset = consts[5];
					}
					if (!isEqual9(this.mode, consts[3]) || isEqual2(this.mode, consts[18])) {
						relativeOffset = consts[0];
					}
					// Lower and middle layers get identical coordinates, depth and flip so they
					// stay aligned.
					ae.paintLower(sg, x + xOffset, y + deltaY - this.getBonusOffsetX() - relativeOffset, isEqual9(this.mode, consts[3]) && isEqual9(this.mode, consts[18]) ? consts[7] + this.delayTicks * consts[40] : this.computeDepth(), isEqual2(this.facing, consts[3]) ? consts[0] : consts[4]);
					ae.paintMiddle(sg, x + xOffset, y + deltaY - this.getBonusOffsetX() - relativeOffset, isEqual9(this.mode, consts[3]) && isEqual9(this.mode, consts[18]) ? consts[7] + this.delayTicks * consts[40] : this.computeDepth(), isEqual2(this.facing, consts[3]) ? consts[0] : consts[4]);
				} else {
					ae.paintLower(sg, x + this.getPaddingX(), y + deltaY - this.getBonusOffsetX(), isEqual9(this.mode, consts[3]) && isEqual9(this.mode, consts[18]) ? consts[7] + this.delayTicks * consts[40] : this.computeDepth(), isEqual2(this.facing, consts[3]) ? consts[0] : consts[4]);
					ae.paintMiddle(sg, x + this.getPaddingX(), y + deltaY - this.getBonusOffsetX(), isEqual9(this.mode, consts[3]) && isEqual9(this.mode, consts[18]) ? consts[7] + this.delayTicks * consts[40] : this.computeDepth(), isEqual2(this.facing, consts[3]) ? consts[0] : consts[4]);
				}
			}
		}
	}

	public final void init() {
		// These values are copied before finish(), and the counters below are reset after it.
		this.cooldown2 = this.attackSpeed;
		this.drawY = this.gold2;
		this.finish();
		int zero = consts[0];
		this.lastCellX = zero;
		this.attackDelay = zero;
		this.timer = zero;
		AnimEffect.spawnOn(consts[36], this, consts[4]);
		((GameScreen) EffectRegistry.getCurrentScreen()).leftItem = null;
	}

	public final int getPhase() {
		// The checks run in pairs, and the first pair that fails decides the result. consts[0] is
		// returned only when all six pass.
		if (isEqual9(this.animator.index, consts[3]) && isEqual9(this.animator.index, consts[4])) {
			if (isEqual9(this.animator.index, consts[5]) && isEqual9(this.animator.index, consts[1])) {
				if (isEqual9(this.animator.index, consts[7]) && isEqual9(this.animator.index, consts[18])) {
					return consts[0];
				}
				return consts[5];
			}
			return consts[4];
		}
		return consts[3];
	}

	private void updateMotion() {
		if (isFalse(this.onGround ? 1 : 0)) {
			if (isEqual2(this.elevation, consts[52]) && isEqual2(this.lastX, this.posX) && isEqual2(this.lastY, this.posY)) {
				this.recoilFrames += consts[3];
			} else if (isFalse(this.elevation) && isEqual9(Map.flagsAt(this.posX, this.posY) & consts[4], consts[4])) {
				this.recoilFrames += consts[3];
			} else {
				this.recoilFrames = consts[0];
			}
			// recoilFrames counts consecutive calls where the actor is stuck; any other call
			// resets it, so a single still frame never triggers the drop scan.
			if (isAbove(this.recoilFrames, consts[3])) {
				// Scans downward in 24-pixel steps and stops at the first flagged cell, which
				// gives the nearest one below.
				for (int cy = this.posY; isBelow(cy, this.posY + consts[62]); cy += 24) {
					if (isEqual9(Map.flagsAt(this.posX, cy) & consts[4], consts[4])) {
						int steadyY;
						if (isAbove((steadyY = Map.snapY(cy) + consts[6]) - this.posY, consts[6])) {
							// Moves by the gap divided by consts[4], so the actor eases toward
							// steadyY over several calls instead of jumping. The full reset below
							// runs only once the gap is small.
							this.posY += (steadyY - this.posY) / consts[4];
							if (isFalse(this.attackMove3 ? 1 : 0) && isFalse(this.hpUpdateFlag ? 1 : 0) && isFalse(this.climbFlag2 ? 1 : 0)) {
								this.elevation = consts[52];
							}
							this.recentHits.removeAllElements();
							this.currentAnime = null;
						} else {
							this.mode = consts[3];
							this.recentHits.removeAllElements();
							this.currentAnime = null;
							this.velocityX = consts[0];
							this.velocityY = consts[0];
							this.timer = consts[0];
							this.attackDelay = consts[0];
							this.lastCellX = consts[0];
							this.recoilFrames = consts[0];
							this.comboStep = consts[0];
							this.comboTimer = consts[0];
							this.posY = steadyY;
						}
						// groundY is recorded in both the easing and the snapping case.
						this.groundY = this.posY;
						break;
					}
				}
			}
		}
	}

	/**
	 * Compares without subtracting, since (int) (i - j) would wrap and give the wrong sign for
	 * cases like i = Long.MAX_VALUE, j = -1. Returns only -1, 0 or 1.
	 */
	private static int compareLong(long i, long j) {
		return i < j ? -1 : i == j ? 0 : 1;
	}

	/**
	 * Linear search that returns the first Mission whose template equals object, or null when none
	 * does. Every element of attackers must be a Mission with a non-null template.
	 */
	public final Mission findRegistration(Chapter object) {
		for (int i = consts[0]; isBelow(i, this.attackers.size()); i++) {
			Mission sr;
			if (isNonZero48((sr = (Mission) this.attackers.elementAt(i)).template.equals(object) ? 1 : 0)) {
				return sr;
			}
		}
		return null;
	}

	private int scaledOffset(int y) {
		return y + this.frame3 * consts[40];
	}

	private void step() {
		this.timer += consts[3];
		if (isEqual2(this.facing, consts[3])) {
			if (isEqual2(Map.flagsAt(this.posX + this.wallCheckX, this.posY - this.wallCheckY) & consts[1], consts[1])) {
				this.velocityX = consts[0];
			}
		} else if (isEqual2(Map.flagsAt(this.posX - this.wallCheckX, this.posY - this.wallCheckY) & consts[20], consts[20])) {
			this.velocityX = consts[0];
		}
		if (isAbove(this.posY, this.ceilingCheckY) && isNonZero48(Map.testCell(this.posX, this.posY - this.ceilingCheckY, consts[70]) ? 1 : 0)) {
			if (isFalse(Map.testCell(this.posX, this.posY, consts[4]) ? 1 : 0)) {
				this.mode = consts[1];
				this.timer = consts[0];
				this.attackDelay = consts[0];
				this.velocityY = consts[3];
			} else {
				this.posY = Map.snapY(this.posY);
			}
		}
		// Velocity is applied only after the wall and ceiling checks, so a blocked move is
		// cancelled before the actor enters the cell.
		this.posX += this.velocityX;
		this.posY += this.velocityY;
		// Clamps position and vertical speed together so the actor cannot keep moving past the top
		// edge.
		if (isNegative(this.posY)) {
			this.posY = this.velocityY = consts[0];
		}
		if (isFalse(this.velocityY)) {
			if (isEqual9(Map.flagsAt(this.posX, this.posY) & consts[4], consts[4])) {
				this.mode = consts[1];
				this.velocityX = (this.getRange() >> consts[3]) * this.facing;
				this.timer = this.attackDelay = consts[0];
			}
		} else if (isNegative(this.velocityY)) {
			this.velocityY += consts[3];
			if (isFalse(this.velocityY)) {
				this.velocityY = consts[3];
			}
		} else {
			// timer was already advanced at the top of step, so gravity is added only on every
			// consts[7]th tick, and speed is capped at consts[5].
			if (isBelow(this.velocityY, consts[36]) && isFalse(this.timer % consts[7])) {
				this.velocityY += consts[3];
			}
			if (isAbove(this.velocityY, consts[5])) {
				this.velocityY = consts[5];
			}
			if (isEqual2(Map.flagsAt(this.posX, this.posY + consts[5]) & consts[4], consts[4]) && isGreater(this.posY, Map.ceilingAt(this.posY + consts[5]))) {
				this.velocityX = this.velocityY = consts[0];
				this.posY = Map.ceilingAt(this.posY + consts[5]);
			}
			// This branch and the next return early, so landing on these cells skips the
			// horizontal decay at the end of step.
			if (isNonZero48(Map.testCell(this.posX, this.posY, consts[61]) ? 1 : 0) && isAbove(this.posY % Map.tileHeight, consts[20])) {
				this.mode = consts[17];
				this.velocityX = this.facing << consts[3];
				this.velocityY >>= consts[4];
				this.posY = Map.snapY(this.posY) + consts[52];
				this.mode = consts[10];
				return;
			}
			if (isNonZero48(Map.testCell(this.posX, this.posY, consts[71]) ? 1 : 0)) {
				this.mode = consts[10];
				return;
			}
		}
		if (isPositive(this.velocityX)) {
			this.velocityX -= consts[3];
			return;
		}
		if (isNegative(this.velocityX)) {
			// Horizontal speed decays by consts[3] per step toward rest; the return after the
			// positive case keeps both adjustments from being applied in one step.
			this.velocityX += consts[3];
		}
	}
}
