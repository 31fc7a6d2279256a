/*
 * Draws a jagged lightning bolt as an EffectLayer, running from an origin cell to a set of target
 * cells. spawn drops far targets, builds the bolt and adds it to EffectLayer.active. update then
 * rebuilds a new random shape every second frame and removes the effect after a few rebuilds.
 * render draws each stored point as a line to its parent point. build writes level and extent into
 * the shared Cell objects, and update resets them to -1 before each rebuild.
 */
package app.ui2;

public final class Lightning extends EffectLayer {
	/**
	 * Holds one point list per target. In each list, a cell's level is the index of its parent
	 * point in that same list, and segments[0] begins with the origin.
	 */
	private SafeVector[] segments;
	private SafeVector targets;
	private Cell origin;
	private boolean sequential;
	private boolean growing;
	/**
	 * colors[0] is the core line color and colors[1] the glow beside body lines; spawn replaces
	 * the glow color.
	 */
	private int[] colors;
	private int frame;
	private int drawnCount;
	private long lastSwitchTime;
	private int updateCount;
	/**
	 * In growing sequential mode, render stops once this many cells are counted and raises the
	 * limit by 7, so the bolt extends 7 cells per render.
	 */
	private int drawLimit;
	private static int[] constants;

	static {
		Static.regClass(102);
		cinitclone();
	}

	private static void initConstants() {
		Lightning.constants = new int[0x10];
		Lightning.constants[0] = 2;
		Lightning.constants[1] = 0;
		Lightning.constants[2] = 0xFCFCFD;
		Lightning.constants[3] = 1;
		Lightning.constants[4] = 0xAAB7FC;
		Lightning.constants[5] = 7;
		Lightning.constants[6] = 100;
		Lightning.constants[7] = 50;
		Lightning.constants[8] = -1;
		Lightning.constants[9] = 15;
		Lightning.constants[10] = 10;
		Lightning.constants[11] = 5;
		Lightning.constants[12] = 20;
		Lightning.constants[13] = 180;
		Lightning.constants[14] = 3;
		Lightning.constants[15] = 12;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isEqual(final int n, final int other) {
		return n == other;
	}

	private static boolean isDifferent(final int n, final int other) {
		return n != other;
	}

	private static boolean isAtLeast(final int n, final int other) {
		return n >= other;
	}

	private static boolean isGreater(final int n, final int other) {
		return n > other;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	/**
	 * The bolt starts non-sequential and growing with a draw limit of 7; spawn later switches it
	 * to sequential.
	 */
	public Lightning() {
		this.colors = new int[Lightning.constants[0]];
		final int core = Lightning.constants[1];
		this.colors[core] = Lightning.constants[2];
		final int glow = Lightning.constants[3];
		this.colors[glow] = Lightning.constants[4];
		this.targets = new SafeVector();
		this.lastSwitchTime = 0L;
		this.sequential = (Lightning.constants[1] != 0);
		this.growing = (Lightning.constants[3] != 0);
		this.updateCount = Lightning.constants[1];
		this.frame = Lightning.constants[1];
		this.drawnCount = Lightning.constants[1];
		this.drawLimit = Lightning.constants[5];
	}

	public static void cinitclone() {
		initConstants();
	}

	/**
	 * Returns -1, 0 or 1 as left is below, equal to or above right.
	 */
	private static int compare(final long left, final long right) {
		return (left < right) ? -Lightning.constants[3] : ((left == right) ? Lightning.constants[1] : Lightning.constants[3]);
	}

	private void build(final SafeVector targets, final Cell origin, final boolean sequential) {
		// An empty target list leaves the earlier segments and targets untouched.
		if (isNonZero(targets.size())) {
			this.sequential = sequential;
			if (!sequential) {
				// order the targets from left to right
				for (int size = targets.size(), i = Lightning.constants[1]; i < size - Lightning.constants[3]; ++i) {
					Cell cell = (Cell)targets.elementAt(i);
					for (int j = i + Lightning.constants[3]; j < size; ++j) {
						final Cell other = (Cell)targets.elementAt(j);
						if (cell.originX > other.originX) {
							targets.setElementAt(cell, j);
							targets.setElementAt(other, i);
							cell = other;
						}
					}
				}
			}
			this.targets = targets;
			this.origin = origin;
			this.segments = new SafeVector[targets.size()];
			for (int k = Lightning.constants[1]; k < this.segments.length; ++k) {
				this.segments[k] = new SafeVector();
			}
			// A level of -1 makes render draw no line from the origin.
			origin.level = (byte)Lightning.constants[8];
			this.segments[Lightning.constants[1]].addElement(origin);
			// target -1 means no path has started yet; reached counts the paths already finished.
			int target = Lightning.constants[8];
			int reached = Lightning.constants[1];
		nextTarget:
			while (reached < targets.size()) {
				int startX = origin.originX;
				int startY = origin.originY;
				// In sequential mode, every path after the first starts at the previous target, so
				// the bolt chains from target to target.
				if (sequential && isDifferent(target, Lightning.constants[8])) {
					final Cell previous = (Cell)targets.elementAt(target);
					startX = previous.originX;
					startY = previous.originY;
				}
				if (!sequential) {
					// pick a random target that has not been struck yet
					int remaining = Lightning.constants[1];
					for (int size = targets.size(), i = Lightning.constants[1]; i < size; ++i) {
						if (isEqual(((Cell)targets.elementAt(i)).extent, Lightning.constants[8])) {
							++remaining;
						}
					}
					int chosen = Lightning.constants[8];
					if (isNonZero(remaining)) {
						final int pick = TrigMath.randomBelow(remaining);
						int seen = Lightning.constants[1];
						for (int size = targets.size(), j = Lightning.constants[1]; j < size; ++j) {
							final Cell candidate = (Cell)targets.elementAt(j);
							if (isEqual(candidate.extent, Lightning.constants[8])) {
								if (isEqual(pick, seen)) {
									// Setting extent to 0 marks this target as picked, so the
									// remaining count skips it on later passes.
									candidate.extent = (short)Lightning.constants[1];
									chosen = j;
									break;
								}
								++seen;
							}
						}
					}
					target = chosen;
				}
				else {
					++target;
				}
				// index is passed to each new Cell and grows by one per point. It starts at the
				// list's last position, which is 0 for segments[0] (the origin) and -1 for an
				// empty list.
				int index = this.segments[target].size() - Lightning.constants[3];
				final Cell goal = (Cell)targets.elementAt(target);
				final int heading = TrigMath.arcTangent(goal.originX - startX, -(goal.originY - startY));
				// The step length is random in the range 10 to 24 and stays fixed for this whole
				// path.
				final int stepLength = TrigMath.randomBelow(Lightning.constants[9]) + Lightning.constants[10];
				// walk towards the goal in jittered steps until it is close enough
				for (int step = Lightning.constants[1]; ; ++step) {
					int angle = Lightning.constants[1];
					if (isNonZero(step)) {
						// At step 0, dx and dy are 0 because they are multiplied by step, so the
						// first point is the start itself. Later steps vary the heading by -5 to
						// +4.
						angle = heading - Lightning.constants[11] + TrigMath.randomBelow(Lightning.constants[10]);
					}
					final int normalizedAngle = TrigMath.normalizeAngle(angle);
					// Each point lies step * stepLength from the start, not from the point before,
					// and the product is shifted right by 10.
					final int dx = stepLength * step * TrigMath.cosine(normalizedAngle) >> Lightning.constants[10];
					final int dy = -(stepLength * step * TrigMath.sine(normalizedAngle)) >> Lightning.constants[10];
					this.segments[target].addElement(new Cell(startX + dx, startY + dy, index++));
					// With a goal 100 away and stepLength 20, points fall at 0, 20, 40, 60 and 80.
					// The walk stops at step 4, since 80 >= 100 - 20.
					if (isAtLeast(TrigMath.distance(startX, startY, startX + dx, startY + dy), TrigMath.distance(startX, startY, goal.originX, goal.originY) - Lightning.constants[12])) {
						++reached;
						continue nextTarget;
					}
				}
			}
			for (int k = Lightning.constants[1]; k < this.segments.length; ++k) {
				final int pointCount = this.segments[k].size();
				final Cell end = (Cell)targets.elementAt(k);
				// The target's level becomes the last bolt point's index. The tip copy shares that
				// parent and has extent -1, so it is drawn with the glow line.
				end.level = (byte)(this.segments[k].size() - Lightning.constants[3]);
				end.extent = (short)Lightning.constants[8];
				final Cell tip = new Cell(end.originX, end.originY, end.level);
				tip.extent = (short)Lightning.constants[8];
				this.segments[k].addElement(tip);
				// add short side branches to the points of the bolt
				for (int p = Lightning.constants[3]; p < pointCount; ++p) {
					final Cell point = (Cell)this.segments[k].elementAt(p);
					// Each point gets 0 or 1 branch, with an angle of 180 to 359 and a length of 5
					// to 14. Branch extent 0 means only the core line is drawn for it.
					for (int branchCount = TrigMath.randomBelow(Lightning.constants[0]), b = Lightning.constants[1]; b < branchCount; ++b) {
						final int angle = Lightning.constants[13] + TrigMath.randomBelow(Lightning.constants[13]);
						final int length = Lightning.constants[11] + TrigMath.randomBelow(Lightning.constants[10]);
						final int dx = length * TrigMath.cosine(TrigMath.normalizeAngle(angle)) >> Lightning.constants[10];
						final int dy = -(length * TrigMath.sine(TrigMath.normalizeAngle(angle))) >> Lightning.constants[10];
						final Cell branch = new Cell(point.originX + dx, point.originY + dy, p);
						branch.extent = (short)Lightning.constants[1];
						this.segments[k].addElement(branch);
					}
				}
			}
		}
	}

	public final void render(final ScaledGraphics g) {
		// frame counts 1 to 11 and then wraps to 0 on every render call.
		this.drawnCount = Lightning.constants[1];
		this.frame += Lightning.constants[3];
		if (isAtLeast(this.frame, Lightning.constants[15])) {
			this.frame = Lightning.constants[1];
		}
		if (isNotNull(this.segments)) {
			for (int length = this.segments.length, i = Lightning.constants[1]; i < length; ++i) {
				for (int size = this.segments[i].size(), j = Lightning.constants[1]; j < size; ++j) {
					final Cell cell = (Cell)this.segments[i].elementAt(j);
					// Skips cells whose level is not a valid index in this list, such as the
					// origin at -1.
					if (isNonNegative(cell.level) && cell.level < this.segments[i].size()) {
						final Cell parent = (Cell)this.segments[i].elementAt(cell.level);
						if (Game.isOnScreen(cell.originX, cell.originY) && Game.isOnScreen(parent.originX, parent.originY)) {
							g.setColor(this.colors[Lightning.constants[1]]);
							g.drawLine(cell.originX, cell.originY, parent.originX, parent.originY);
							if (isEqual(cell.extent, Lightning.constants[8])) {
								g.setColor(this.colors[Lightning.constants[3]]);
								g.drawLine(cell.originX - Lightning.constants[3], cell.originY, parent.originX - Lightning.constants[3], parent.originY);
								if (this.sequential && this.growing) {
									g.drawLine(cell.originX + Lightning.constants[3], cell.originY, parent.originX + Lightning.constants[3], parent.originY);
								}
							}
						}
						// a growing bolt only shows as many segments as reached so far
						if (this.sequential && this.growing) {
							this.drawnCount += Lightning.constants[3];
							if (isAtLeast(this.drawnCount, this.drawLimit)) {
								// Returning here ends this render, and the raised limit lets the
								// next render show 7 more cells.
								this.drawLimit += Lightning.constants[5];
								return;
							}
						}
					}
				}
				// Each target's category cycles 0 to 11, but only for segments fully walked in
				// this call; an early return leaves later targets unchanged.
				final Cell target = (Cell)this.targets.elementAt(i);
				target.category += (byte)Lightning.constants[3];
				if (isAtLeast(target.category, Lightning.constants[15])) {
					target.category = (byte)Lightning.constants[1];
				}
			}
		}
	}

	public static void clears() {
	}

	public static void spawn(final SafeVector targets, final Cell origin, final int color) {
		final Lightning lightning = new Lightning();
		lightning.colors[Lightning.constants[3]] = color;
		// drop targets that are too far from the origin
		for (int i = Lightning.constants[1]; i < targets.size(); ) {
			final Cell candidate = (Cell)targets.elementAt(i);
			// Keeps only targets within 100 horizontally and 50 vertically of the origin, and null
			// entries are kept too. A target 120 to the side is removed.
			if (isNotNull(candidate) && (!(TrigMath.abs(candidate.originX - origin.originX) < Lightning.constants[6]) || TrigMath.abs(candidate.originY - origin.originY) >= Lightning.constants[7])) {
				targets.removeElementAt(i);
			}
			else {
				++i;
			}
		}
		// The bolt is built sequential, so it chains across the targets and grows on screen.
		lightning.build(targets, origin, Lightning.constants[3] != 0);
		EffectLayer.active.addElement(lightning);
	}

	@Override
	public final void update() {
		if (isNull(this.origin)) {
			EffectLayer.expired.addElement(this);
			return;
		}
		try {
			// Work is done only on frames where frameCount is odd.
			if (!isEqual(Game.frameCount % Lightning.constants[0], Lightning.constants[3])) {
				return;
			}
			// Resetting level and extent to -1 lets build's free-target check see every target
			// again. It also keeps render from drawing a line out of the origin.
			this.origin.level = (byte)Lightning.constants[8];
			this.origin.extent = (short)Lightning.constants[8];
			for (int size = this.targets.size(), i = Lightning.constants[1]; i < size; ++i) {
				final Cell cell = (Cell)this.targets.elementAt(i);
				cell.extent = (short)Lightning.constants[8];
				cell.level = (byte)Lightning.constants[8];
			}
			// move the origin to the next target every 300 ms
			if (this.sequential && this.growing && isGreater(this.targets.size(), Lightning.constants[3]) && isPositive(compare(System.currentTimeMillis() / 10L - this.lastSwitchTime, 30L))) {
				this.lastSwitchTime = System.currentTimeMillis() / 10L;
				this.origin = (Cell)this.targets.elementAt(Lightning.constants[1]);
				this.targets.removeElementAt(Lightning.constants[1]);
			}
			// Every processed update rebuilds the bolt, giving it a new random shape.
			this.build(this.targets, this.origin, this.sequential);
			// updateCount is raised after this check, so the effect leaves EffectLayer.active on
			// the fifth processed update, when the count is 4.
			if (isGreater(this.updateCount, Lightning.constants[14])) {
				this.drawLimit = Lightning.constants[5];
				EffectLayer.active.removeElement(this);
			}
			this.updateCount += Lightning.constants[3];
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
