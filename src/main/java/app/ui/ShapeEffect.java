/*
 * Builds and draws a branching electric-line effect from a center point to a set of target
 * Offsets. spawn drops targets far from the start, builds the first path with makePath in loop
 * mode and adds the effect to pendingList. update rebuilds the path on odd Clock.cursor values and
 * leaves pendingList once age passes 3, while render draws the current path. makePath keeps one
 * node list per target in layers, linking nodes by the parent index in dz and using dx as a
 * marker, so update resets both before each rebuild.
 */
package app.ui;

//----- 效果 -----
public final class ShapeEffect extends EffectLayer {
	private static int[] consts;
	static {
		Static.regClass(0x66);
		initClass();
	}
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	private static boolean equal(int left, int right) {
		return left == right;
	}
	private static void initConstants() {
		consts = new int[16];
		consts[0] = 0x2;
		consts[1] = 0 & ~0x59;
		consts[2] = 0xfcfcfd;
		consts[3] = 0x1;
		consts[4] = 0xaab7fc;
		consts[5] = 0x7;
		consts[6] = 0x64;
		consts[7] = 0x32;
		consts[8] = -0x1;
		consts[9] = 0xf;
		consts[10] = 0xa;
		consts[11] = 0x5;
		consts[12] = 0x14;
		consts[13] = 0xb4;
		consts[14] = 0x3;
		consts[15] = 0xc;
	}
	private static boolean isPositive(int value) {
		return value > 0;
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	private static boolean isNull(Object value) {
		return value == null;
	}
	private static boolean lessThan(int left, int right) {
		return left < right;
	}
	private static boolean isNotNull(Object value) {
		return value != null;
	}
	/**
	 * Index 0 colors every segment and index 1 the overlay on end segments; spawn replaces index
	 * 1.
	 */
	private int[] colors;
	/**
	 * One node list per target, with the same index as targets; render draws each node with a
	 * non-negative dz to the node at index dz in the same list.
	 */
	private SyncVector layers[];
	private SyncVector targets;
	private boolean looping;
	/**
	 * Segment cap for render in looping mirrored mode; it starts at 7 and grows by 7 each time it
	 * is reached.
	 */
	private int limit;
	private int pulseCount;
	private int phase;
	private int age;		// 更新次数
	private Offset head;	// 中心点
	private long lastTick;
	private boolean mirrored;	// 镜像
	public ShapeEffect() {
		colors = new int[consts[0]];	// 渐层色
		colors[consts[1]] = consts[2];
		colors[consts[3]] = consts[4];
		targets = new SyncVector();
		lastTick = 0;
		looping = (consts[1] != 0);
		mirrored = (consts[3] != 0);
		age = consts[1];
		phase = consts[1];
		pulseCount = consts[1];
		limit = consts[5];
	}
	public static void initClass() {
		initConstants();
	}
	/**
	 * 建立电流路径
	 */
	private void makePath(SyncVector points, Offset center, boolean isLoop) {
		if (isNonZero(points.size())) {
			this.looping = isLoop;
			if (isZero(isLoop ? 0x1 : 0x0)) {
				// 排序
				SyncVector sorted = points;
				// Non-loop mode sorts the caller's vector in place by ascending x. For example, x
				// values 5, 2, 8 become 2, 5, 8.
				int size = points.size();
				int i = consts[1];
				while (lessThan(i, size - consts[3])) {
					Offset first = (Offset)sorted.elementAt(i);
					int j = i + consts[3];
					while (lessThan(j, size)) {
						Offset second = (Offset)sorted.elementAt(j);
						if (greaterThan(first.x, second.x)) {
							sorted.setElementAt(first, j);
							sorted.setElementAt(second, i);
							first = second;
						}
						j++;
						"".length();
						if (-" ".length() >= 0) {
							return;
						}
					}
					i++;
					"".length();
					if (" ".length() < 0) {
						return;
					}
				}
			}
			targets = points;
			head = center;
			layers = new SyncVector[points.size()];
			{
				int hi = consts[1];
				while (lessThan(hi, layers.length)) {
					layers[hi] = new SyncVector();
					hi = hi + consts[3];
					"".length();
					if ("".length() < -0x1) {
						return;
					}
				}
			}
			// 设置中心点
			center.dz = (byte)consts[8];
			// With dz -1 the center is a root that render draws no line from, and as index 0 of
			// layer 0 it is what that layer's first chain node, given ps 0, is passed.
			layers[consts[1]].addElement(center);
			// prev is the index of the last target reached, with -1 for none, so loop mode leaves
			// from the center first and then visits targets 0, 1, 2 in order.
			int prev = consts[8];
			int hi = consts[1];
			while (lessThan(hi, points.size())) {
				// 决定下一个点
				int offsetAngle;	// 偏移角度
				int sx = center.x;
				int sy = center.y;
				// 循环模式下从上一个目标点出发
				if (isNonZero(isLoop ? 0x1 : 0x0)) {
					if (notEqual(prev, consts[8])) {
						Offset previous = (Offset)points.elementAt(prev);
						sx = previous.x;
						sy = previous.y;
					}
				}
				int next = consts[8];
				if (isZero(isLoop ? 0x1 : 0x0)) {
					// 随机选择尚未连接的坐标点
					int count = consts[1];
					{
						// A target whose dx is -1 is unconnected; one is chosen at random and gets
						// dx 0 so that later passes skip it. Example: if targets 1 and 3 are
						// unconnected and luckyNumber is 1, target 3 is chosen.
						SyncVector list = points;
						int i = consts[1];
						while (lessThan(i, list.size())) {
							if (equal(((Offset)list.elementAt(i)).dx, consts[8])) {
								count++;
							}
							i = i + consts[3];
							"".length();
							if ("   ".length() < "  ".length()) {
								return;
							}
						}
						if (isNonZero(count)) {
							int luckyNumber = FixedMath.randomBelow(count);
							int luckyIndex = consts[1];
							SyncVector candidates = points;
							int ki = consts[1];
							while (lessThan(ki, candidates.size())) {
								Offset candidate;
								if (equal((candidate = (Offset)candidates.elementAt(ki)).dx, consts[8])) {
									if (equal(luckyNumber, luckyIndex)) {
										candidate.dx = (short)consts[1];
										next = ki;
										"".length();
										if ("   ".length() == -"  ".length()) {
											return;
										}
										break;
									}
									luckyIndex++;
								}
								ki = ki + consts[3];
								"".length();
								if ("  ".length() < -"  ".length()) {
									return;
								}
							}
						}
						else {
							next = consts[8];
						}
						"".length();
						if ("  ".length() != "  ".length()) {
							return;
						}
					}	// 设置线终点
				}
				else {
					next = prev + consts[3];
				}
				prev = next;
				// ps begins at the index of this layer's last node, or -1 if the layer is empty,
				// and each new node receives ps before it is incremented.
				int ps = layers[next].size() - consts[3];	// 下个节点
				Offset target = (Offset)points.elementAt(next);
				int tx = target.x;
				int ty = target.y;
				// Node number fork lies radius times fork from the start, at baseAngle shifted by
				// randomBelow(10) minus 5; fork 0 gives dx and dy 0, so the first node is on the
				// start point.
				int baseAngle = FixedMath.atan2(tx - sx, -(ty - sy));	// 目标点角度
				int radius = consts[10] + FixedMath.randomBelow(consts[9]);	// 电流长度
				int fork = consts[1];	// 段数
				while (true) {
					if (isNonZero(fork)) {
						offsetAngle = baseAngle - consts[11] + FixedMath.randomBelow(consts[10]);
					}
					else {
						offsetAngle = consts[1];
					}
					int angle = FixedMath.normalizeAngle(offsetAngle);
					int dx = radius * fork * FixedMath.cos(angle) >> consts[10];
					int dy = -(radius * fork * FixedMath.sin(angle)) >> consts[10];
					Offset branch = new Offset(sx + dx, sy + dy, ps++);
					layers[next].addElement(branch);
					// The chain stops at the first node whose distance from the start reaches the
					// target's distance minus 20; for a target 100 away, that means at least 80.
					if (atLeast(FixedMath.distance(sx, sy, sx + dx, sy + dy), FixedMath.distance(sx, sy, tx, ty) - consts[12])) {
						break;
					}
					fork++;
				}
				hi++;
				"".length();
				if (" ".length() != " ".length()) {
					return;
				}
			}
			// 岔路
			hi = consts[1];
			// For each layer, the target is pointed at the layer's last chain node, and a copy of
			// it with dx -1 is appended as the end segment so that render overlays it in
			// colors[1].
			while (lessThan(hi, layers.length)) {
				Offset node = null;	// 目标点
				int s = layers[hi].size();
				int sw = consts[1];
				// 设置目标节点
				node = (Offset)points.elementAt(hi);
				node.dz = (byte)(layers[hi].size() - consts[3]);	// 指向最后一个节点
				node.dx = (short)consts[8];	// 设置节点作为分支的终点
				Offset tempEnd = new Offset(node.x, node.y, node.dz);	// 增加一个节点做终点备份
				tempEnd.dx = (short)consts[8];
				layers[hi].addElement(tempEnd);
				// 各节点的分支
				sw = consts[3];	// 起始端节点
				while (lessThan(sw, s)) {
					Offset brSource = (Offset)layers[hi].elementAt(sw);
					// Each chain node from index 1 below s receives randomBelow(2) side branches,
					// each at angle 180 plus randomBelow(180) and 5 plus randomBelow(10) long,
					// with dx 0 so they are drawn in colors[0] only.
					int bc = FixedMath.randomBelow(consts[0]);
					int br = consts[1];
					while (lessThan(br, bc)) {
						int brAngle = consts[13] + FixedMath.randomBelow(consts[13]);	// 偏移角度
						int brk = consts[11] + FixedMath.randomBelow(consts[10]);	// 距离
						int brx = brk * FixedMath.cos(FixedMath.normalizeAngle(brAngle)) >> consts[10];
						int bry = -(brk * FixedMath.sin(FixedMath.normalizeAngle(brAngle))) >> consts[10];
						Offset b = new Offset(brSource.x + brx, brSource.y + bry, sw);
						b.dx = (short)consts[1];	// 作为分支起点
						layers[hi].addElement(b);
						br++;
						"".length();
						if (-" ".length() >= ((0x85 ^ 0x86 ^ (0x19 ^ 0x21)) & (0x23 ^ 0x11 ^ (0x5b ^ 0x49) ^ -" ".length()))) {
							return;
						}
					}
					sw++;
					"".length();
					if (null != null) {
						return;
					}
				}
				hi++;
				"".length();
				if ((0x8 & ~0x10) < ((161 + 81 - 59 + 85 ^ 1 + 4 - -95 + 35) & (0x18b ^ -" ".length()))) {
					return;
				}
			}	// 分岔坐标
		}
	}
	/**
	 * 绘画
	 */
	public final void render(ScaledGraphics g) {
		// pulseCount restarts on each call, so in looping mirrored mode each call counts segments
		// until limit, raises limit by 7 and returns, and the next call counts seven further.
		pulseCount = consts[1];
		phase = phase + consts[3];
		if (atLeast(phase, consts[15])) {
			phase = consts[1];
		}
		if (isNotNull(layers)) {
			{
				int hi = consts[1];
				while (lessThan(hi, layers.length)) {
					{
						int i = consts[1];
						while (lessThan(i, layers[hi].size())) {
							Offset node = null;
							if (isNotNegative((node = (Offset)layers[hi].elementAt(i)).dz)) {
								if (lessThan(node.dz, layers[hi].size())) {
									{
										Offset parent = (Offset)layers[hi].elementAt(node.dz);
										if (isNonZero(Clock.isOpen(node.x, node.y) ? 0x1 : 0x0) && isNonZero(Clock.isOpen(parent.x, parent.y) ? 0x1 : 0x0)) {
											g.setColor(colors[consts[1]]);
											g.drawLine(node.x, node.y, parent.x, parent.y);
											// End segments get a second line one unit to the left
											// in colors[1], plus one a unit to the right in
											// looping mirrored mode.
											if (equal(node.dx, consts[8])) {
												g.setColor(colors[consts[3]]);
												g.drawLine(node.x - consts[3], node.y, parent.x - consts[3], parent.y);
												if (isNonZero(looping ? 0x1 : 0x0) && isNonZero(mirrored ? 0x1 : 0x0)) {
													g.drawLine(node.x + consts[3], node.y, parent.x + consts[3], parent.y);
												}
											}
										}
										if (!isNonZero(looping ? 0x1 : 0x0) || !isNonZero(mirrored ? 0x1 : 0x0)) {
										}
										else {
											pulseCount = pulseCount + consts[3];
											if (atLeast(pulseCount, limit)) {
												limit = limit + consts[5];
												return;
											}
										}
									}
								}
							}
							i = i + consts[3];
							"".length();
							if (-"  ".length() > 0) {
								return;
							}
						}
					}
					// Each target's mode counts from 0 to 11 and wraps once per finished pass over
					// its layer; the early return above skips this for the layers that remain.
					Offset p = (Offset)targets.elementAt(hi);
					int oldMode = p.mode;
					p.mode = (byte)(oldMode + consts[3]);
					if (atLeast(p.mode, consts[15])) {
						p.mode = (byte)consts[1];
					}
					hi = hi + consts[3];
					"".length();
					if (("   ".length() & ("   ".length() ^ -" ".length())) >= " ".length()) {
						return;
					}
				}
			}
		}
	}
	/**
	 * 静态方法:形成放电效果
	 */
	public static void spawn(SyncVector interactives, Offset start, int color) {
		ShapeEffect shape = new ShapeEffect();	// 电流效果
		shape.colors[consts[3]] = color;
		// 排除距离过远的物件
		{
			int hi = consts[1];
			while (lessThan(hi, interactives.size())) {
				Offset item;
				// Keeps null entries and items within 100 horizontally and 50 vertically, and
				// removes everything else from the caller's vector. After a removal hi stays
				// put, so the element that shifts into slot hi is checked next.
				if (isNull(item = (Offset)interactives.elementAt(hi)) || lessThan(FixedMath.abs(item.x - start.x), consts[6]) && !atLeast(FixedMath.abs(item.y - start.y), consts[7])) {
				}
				else {
					interactives.removeElementAt(hi);
					hi--;
				}
				hi++;
				"".length();
				if (null != null) {
					return;
				}
			}
		}
		shape.makePath(interactives, start, consts[3] != 0);
		pendingList.addElement(shape);
	}
	private static int compareLong(long left, long right) {
		return left < right ? -(consts[3]) : left == right ? consts[1] : consts[3];
	}
	/**
	 * 更新
	 */
	public final void update() {
		if (isNull(head)) {
			expiredList.addElement(this);
			return;
		}
		try {
			// Rebuilds happen only when Clock.cursor % 2 is 1; on other ticks the previous path
			// remains.
			if (!equal(Clock.cursor % consts[0], consts[3])) {
				return;
			}
			// Setting everything back to -1 marks every target as unconnected for makePath's
			// random picker and clears the old parent links.
			head.dz = (byte)consts[8];
			head.dx = (short)consts[8];
			{
				int i = consts[1];
				while (lessThan(i, targets.size())) {
					Offset target = (Offset)targets.elementAt(i);
					target.dx = (short)consts[8];
					target.dz = (byte)consts[8];
					i++;
					"".length();
					if (((0xdd ^ 0x9f) & ~(0xc ^ 0x4e)) >= " ".length()) {
						return;
					}
				}
			}
			// Once more than 30 hundredths of a second have passed since the last hop, the first
			// target becomes the head and leaves the list; since lastTick starts at 0, the first
			// check passes.
			if (isNonZero(looping ? 0x1 : 0x0) && isNonZero(mirrored ? 0x1 : 0x0) && greaterThan(targets.size(), consts[3]) && isPositive(compareLong(System.currentTimeMillis() / 10L - lastTick, 30L))) {
				lastTick = System.currentTimeMillis() / 10L;
				head = (Offset)targets.elementAt(consts[1]);
				targets.removeElementAt(consts[1]);
			}
			makePath(targets, head, looping);	// 新的电流
			// age increments after each rebuild, so the effect leaves pendingList on the fifth
			// rebuild, when age is 4.
			if (greaterThan(age, consts[14])) {
				limit = consts[5];
				pendingList.removeElement(this);
			}
			age = age + consts[3];
			return;
		}
		catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}
	private static boolean isNotNegative(int value) {
		return (value >= 0);
	}
	private static boolean atLeast(int left, int right) {
		return (left >= right);
	}
	private static boolean greaterThan(int left, int right) {
		return (left > right);
	}
	private static boolean notEqual(int left, int right) {
		return (left != right);
	}
	public static void clears() {
	}
}
