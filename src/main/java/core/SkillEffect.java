/*
 * Loads a skill animation from a byte blob held in EffectCache, tracks which frame is playing, and
 * draws that frame's image cells. The constructors that take a skill id call loadFromCache, which
 * registers a new EffectBuffer and asks Combat for the data the first time an id is seen, and
 * parses whatever bytes the cache already holds. isReady repeats that attempt on each draw call
 * until parseData sets ready. advance walks cursor through sequence according to mode and sets
 * currentEffect, which paintCurrentTop and paintCurrentSecondary read; paintCurrentBottom and
 * paintFrameSecondary take an explicit frame index and a direction that can mirror the cells. The
 * static block fills constants before any instance exists, and every method reads its small
 * numbers from it.
 */
package core;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SkillEffect {

	public byte extra;
	public byte dimension;
	// 动画Id
	public short skillId;
	// 存活时间
	public long deadline;
	// 暂停结束时间
	private long resumeTime;
	// 动画帧列表
	public SyncVector effects = new SyncVector();

	// 当前动画帧
	private byte currentEffect;
	public boolean cycleDone;
	public long lastTime;
	// 持续时间
	public int duration;
	/**
	 * Source regions in the effect image, indexed by each Box's width field when drawing.
	 */
	private DrawRegion[] rects;
	// 是否已经初始化
	public boolean ready;

	// 动画播放模式
	// 0、1：循环播放，每轮结束置 cycleDone
	// 2：循环播放，过了 deadline 后置 cycleDone
	// 3：循环播放，每轮结束后暂停 duration 毫秒
	private byte mode;

	public byte param2;
	/**
	 * Filled by parseData only when countSlots is set: bytes2 holds segment 2 of sequence, bytes4
	 * segment 3 and bytes0 segment 4, because they are picked through constants[4] (3) and
	 * constants[0] (4); bytes5 to bytes8 hold segments 5 to 8.
	 */
	public byte[] bytes2;
	public byte[] bytes4;
	public byte[] bytes0;
	public byte[] bytes5;
	public byte[] bytes6;
	public byte[] bytes7;
	public byte[] bytes8;

	// 播放顺序中以 -1 分隔的各段数值
	private SyncVector list2 = new SyncVector();
	private SyncVector list4 = new SyncVector();
	private SyncVector list0 = new SyncVector();
	private SyncVector list5 = new SyncVector();
	private SyncVector list6 = new SyncVector();
	private SyncVector list7 = new SyncVector();
	private SyncVector list8 = new SyncVector();
	/**
	 * Four slots; parseData fills indices 0, 1 and 3 from three length-prefixed runs and leaves
	 * index 2 null.
	 */
	private byte[][] tables = new byte[constants[0]][];

	// 动画播放顺序
	public byte[] sequence;

	// 播放到了哪帧
	private byte cursor;

	private byte[] limits = new byte[constants[0]];

	/**
	 * Field initializers run after the static block, so this reads constants[1] (0) and defaults
	 * to false.
	 */
	public boolean active = constants[1] != 0;

	/**
	 * Set once by initConstants: index 0→4, 1→0, 2→2, 3→-1, 4→3, 5→5, 6→6, 7→7, 8→8, 9→1.
	 */
	private static int[] constants;
	/**
	 * Set only by the (short, boolean) constructor, and before loading, since parseData reads it
	 * to decide whether to split sequence into segments.
	 */
	private boolean countSlots;
	private boolean suspended;

	/**
	 * The cached EffectBuffer's data takes priority over bArray. Only the first call for a skill
	 * id finds no entry, so the data request goes out once per id. Any exception is swallowed,
	 * leaving ready false so isReady tries again later.
	 */
	private void loadFromCache(byte[] bArray) {
		try {
			byte[] bltmp = bArray;

			EffectBuffer psc = (EffectBuffer) EffectCache.autoImages.get(String.valueOf(skillId));
			if (isNotNull(psc) && isNotNull(psc.data)) {
				bltmp = psc.data;
			}

			if (isNull(psc)) {
				psc = new EffectBuffer();
				EffectCache.autoImages.put(String.valueOf(skillId), psc);

				Combat.getInstance().requestEffectData(skillId);

				System.currentTimeMillis();
			}

			if (isNotNull(bltmp)) {
				// An empty array is not parsed, so the effect stays not ready until the cache
				// receives data.
				if (isPositive(bltmp.length)) {
					parseData(bltmp);
				}
			}
		} catch (Exception e) {
			// ignore
		}
	}

	/**
	 * Draws the primary cells of currentEffect. Nothing is drawn while not ready (the check itself
	 * may trigger a load), while suspended, or when currentEffect has no matching frame.
	 */
	public final void paintCurrentTop(Drawing g, int offsetX, int offsetY) {
		try {
			if (isZero(isReady() ? 1 : 0)) {
				return;
			}
			if (isTrue(suspended ? 1 : 0)) {
				return;
			}
			if (!isLess(currentEffect, effects.size())) {
				return;
			}
			SyncVector vEffectGroup = ((EntryGroup) effects.elementAt(currentEffect)).primary;
			int i = constants[1];
			while (isLess(i, vEffectGroup.size())) {
				Box udie = (Box) vEffectGroup.elementAt(
						i);
				// Box.width is used as an index into rects, not as a pixel width.
				DrawRegion collisionRect = rects[udie.width];
				CachedImage psc = EffectCache.loadEffect(skillId);

				if (isNotNull(psc)) {
					if (isNotNull(psc.image)) {
						int x = udie.x;
						int width = collisionRect.cellW;
						int height = collisionRect.cellH;
						int sx = collisionRect.srcX;
						int sy = collisionRect.srcY;
						// Clamps the source area to the image. Example: image 100 wide, srcX 90,
						// cellW 20 gives width 10; srcX 120 resets sx to 0 before the width check.
						if (isGreater(sx, psc.image.getWidth())) {
							sx = constants[1];
						}
						if (isGreater(sy, psc.image.getHeight())) {
							sy = constants[1];
						}
						if (isGreater(sx + width, psc.image.getWidth())) {
							width = psc.image.getWidth() - sx;
						}
						if (isGreater(sy + height, psc.image.getHeight())) {
							height = psc.image.getHeight() - sy;
						}
						// Transform is 2 when the cell's flags equal 1, otherwise 0; the anchor
						// argument is always 0.
						g.drawRegion(
								psc.image,
								sx,
								sy,
								width,
								height,
								(isEqual(udie.flags, constants[9]) ? constants[2]
										: constants[1]), offsetX + x, offsetY + udie.y,
								constants[1]);
					}
				}
				i++;
			}
		} catch (Exception e) {
			//#debug error
			e.printStackTrace();
			//#debug error
			System.err.println("Err DataSkillEff  paintBottomEff:" + skillId);
		}
	}

	/**
	 * Same drawing as paintCurrentTop, but over the cells parsed with a nonzero mode byte.
	 */
	public final void paintCurrentSecondary(Drawing g, int offsetX, int offsetY) {
		try {
			if (isZero(isReady() ? 1 : 0)) {
				return;
			}
			if (isTrue(suspended ? 1 : 0)) {
				return;
			}
			if (!isLess(currentEffect, effects.size())) {
				return;
			}
			SyncVector vEffectGroup = ((EntryGroup) effects.elementAt(currentEffect)).secondary;
			int i = constants[1];
			while (isLess(i, vEffectGroup.size())) {
				Box udie = (Box) vEffectGroup.elementAt(
						i);
				DrawRegion collisionRect = rects[udie.width];
				CachedImage psc = EffectCache.loadEffect(skillId);

				if (isNotNull(psc)) {
					if (isNotNull(psc.image)) {
						int x = udie.x;
						int width = collisionRect.cellW;
						int height = collisionRect.cellH;
						int sx = collisionRect.srcX;
						int sy = collisionRect.srcY;
						if (isGreater(sx, psc.image.getWidth())) {
							sx = constants[1];
						}
						if (isGreater(sy, psc.image.getHeight())) {
							sy = constants[1];
						}
						if (isGreater(sx + width, psc.image.getWidth())) {
							width = psc.image.getWidth() - sx;
						}
						if (isGreater(sy + height, psc.image.getHeight())) {
							height = psc.image.getHeight() - sy;
						}
						g.drawRegion(
								psc.image,
								sx,
								sy,
								width,
								height,
								(isEqual(udie.flags, constants[9]) ? constants[2]
										: constants[1]), offsetX + x, offsetY + udie.y,
								constants[1]);
					}
				}
				i++;
			}
		} catch (Exception e) {
			//#debug error
			e.printStackTrace();
			//#debug error
			System.err.println("Err DataSkillEff  paintBottomEff:" + skillId);
		}
	}

	/**
	 * Draws the primary cells of the given frame index rather than currentEffect, and ignores
	 * suspended. A direction of 2 or 6 mirrors each cell about translateX.
	 */
	public final void paintCurrentBottom(Drawing g, int translateX, int translateY, int skillEffectIndex, int direction) {
		if (isTrue(isReady() ? 1 : 0)) {
			if (isLess(skillEffectIndex, effects.size())) {
				EntryGroup skillEffectModel = (EntryGroup) effects.elementAt(skillEffectIndex);
				try {
					CachedImage cached;
					int collisionArea;
					int bordercolor;
					SyncVector vEffectGroup = skillEffectModel.primary;
					int i = constants[1];
					while (isLess(i, vEffectGroup.size())) {
						Box boxa = (Box) vEffectGroup.elementAt(
								i);
						DrawRegion collisionRect = rects[boxa.width];

						if (isNotNull((cached = EffectCache
								.loadEffect(skillId)))) {
							if (isNotNull(cached.image)) {
								// Despite the names, x holds the cell width and y the cell's
								// horizontal offset.
								int x = collisionRect.cellW;
								int y = boxa.x;
								bordercolor = collisionRect.cellH;
								int left = collisionRect.srcX;
								int top = collisionRect.srcY;
								int pw = cached.image.getWidth();
								int ph = cached.image.getHeight();
								if (isGreater(left, pw)) {
									left = constants[1];
								}
								if (isGreater(top, ph)) {
									top = constants[1];
								}
								if (isGreater(left + x, pw)) {
									x = pw - left;
								}
								if (isGreater(top + bordercolor, ph)) {
									bordercolor = ph - top;
								}
								collisionArea = (isEqual(boxa.flags,
										constants[9]) ? constants[2]
										: constants[1]);
								// True when direction is 2 or 6. The transform is only ever 0 or 2
								// here, so the toggle swaps them. Example: offset 10, width 30
								// moves the cell to translateX - 40.
								if (!notEqual(direction, constants[2])
										|| isEqual(direction,
												constants[6])) {
									if (isEqual(collisionArea, constants[2])) {
										collisionArea = constants[1];
									} else {
										collisionArea = constants[2];
									}
									// Uses the width after clamping, so a clipped cell still lines
									// up on its mirrored edge.
									y = -(y + x);
								}
								g.drawRegion(cached.image, left, top, x,
										bordercolor, collisionArea,
										translateX + y,
										translateY + boxa.y, constants[1]);
							}
						}
						i++;
					}
				} catch (Exception e) {
					//#debug error
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Same as paintCurrentBottom, but over the frame's secondary cells.
	 */
	public final void paintFrameSecondary(Drawing g, int translateX, int translateY, int skillEffectIndex, int direction) {
		if (isTrue(isReady() ? 1 : 0)) {
			if (isLess(skillEffectIndex, effects.size())) {
				EntryGroup skillEffectModel = (EntryGroup) effects.elementAt(skillEffectIndex);
				try {
					CachedImage cached;
					int collisionArea;
					int bordercolor;
					SyncVector vEffectGroup = skillEffectModel.secondary;
					int i = constants[1];
					while (isLess(i, vEffectGroup.size())) {
						Box boxa = (Box) vEffectGroup.elementAt(
								i);
						DrawRegion collisionRect = rects[boxa.width];

						if (isNotNull((cached = EffectCache
								.loadEffect(skillId)))) {
							if (isNotNull(cached.image)) {
								int x = collisionRect.cellW;
								int y = boxa.x;
								bordercolor = collisionRect.cellH;
								int left = collisionRect.srcX;
								int top = collisionRect.srcY;
								int pw = cached.image.getWidth();
								int ph = cached.image.getHeight();
								if (isGreater(left, pw)) {
									left = constants[1];
								}
								if (isGreater(top, ph)) {
									top = constants[1];
								}
								if (isGreater(left + x, pw)) {
									x = pw - left;
								}
								if (isGreater(top + bordercolor, ph)) {
									bordercolor = ph - top;
								}
								collisionArea = (isEqual(boxa.flags,
										constants[9]) ? constants[2]
										: constants[1]);
								if (!notEqual(direction, constants[2])
										|| isEqual(direction,
												constants[6])) {
									if (isEqual(collisionArea, constants[2])) {
										collisionArea = constants[1];
									} else {
										collisionArea = constants[2];
									}
									y = -(y + x);
								}
								g.drawRegion(cached.image, left, top, x,
										bordercolor, collisionArea,
										translateX + y,
										translateY + boxa.y, constants[1]);
							}
						}
						i++;
					}
				} catch (Exception e) {
					//#debug error
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Does nothing until frames are parsed. While running it steps cursor by one and loads that
	 * sequence entry into currentEffect. While suspended it only checks whether resumeTime has
	 * passed, and the frame does not move on that call.
	 */
	public final void advance() {
		if (isPositive(effects.size())) {
			try {
				if (isZero(suspended ? 1 : 0)) {
					switch (mode) {
						// Modes 0 and 1 behave the same: cursor wraps to 0 once it exceeds
						// sequence.length, and each wrap sets cycleDone.
						case 0 :
							cursor += constants[9];
							if (isGreater(cursor, sequence.length)) {
								cycleDone = (constants[9] != 0);
								cursor = (byte) constants[1];
							}
							currentEffect = (sequence[cursor]);
							return;
						case 1 :
							cursor += constants[9];
							if (isGreater(cursor, sequence.length)) {
								cursor = (byte) constants[1];
								cycleDone = (constants[9] != 0);
							}
							currentEffect = (sequence[cursor]);
							return;
						case 2 :
							cursor += constants[9];
							// cycleDone turns true once the current time passes deadline. The
							// sequence keeps cycling whether or not that has happened.
							if (isNegative(compareStamp(
									deadline
											- System.currentTimeMillis(), 0L))) {
								cycleDone = (constants[9] != 0);
							}
							if (isGreater(cursor, sequence.length)) {
								cursor = (byte) constants[1];
							}
							currentEffect = (sequence[cursor]);
							return;
						case 3 :
							cursor += constants[9];
							if (isGreater(cursor, sequence.length)) {
								cursor = (byte) constants[1];
								// Each wrap pauses playback for duration ms. With a duration of
								// zero or less, setSuspended clears suspended instead, so playback
								// never pauses.
								setSuspended((constants[9] != 0));
							}
							currentEffect = (sequence[cursor]);
							return;
						default :
							return;
					}
				}
				// Resumes only when resumeTime minus now is negative. Example: suspended at time T
				// with duration 500 stays paused until after T + 500.
				if (!isNegative(compareStamp(
						resumeTime - System.currentTimeMillis(), 0L))) {
					return;
				}
				setSuspended((constants[1] != 0));
			} catch (Exception e) {
				// ignore
			}
		}
	}

	/**
	 * Uses the same lifetime coding as the constructor: -1 gives mode 3, 0 gives mode 1, anything
	 * else mode 2, which, like the constructor, adds the current time to make the deadline.
	 */
	public final void setPlayMode(long lifetime) {
		if (isZero(compareLong(lifetime, -1L))) {
			mode = ((byte) constants[4]);
			return;
		}
		if (isZero(compareLong(lifetime, 0L))) {
			mode = ((byte) constants[9]);
			return;
		}
		deadline = lifetime + System.currentTimeMillis();
		mode = ((byte) constants[2]);
	}

	/**
	 * resumeTime is set only when suspending. A non-positive duration forces suspended to false
	 * whatever the argument.
	 */
	private void setSuspended(boolean suspended) {
		if (isPositive(duration)) {
			this.suspended = suspended;
			if (isTrue(this.suspended ? 1 : 0)) {
				resumeTime = System.currentTimeMillis() + duration;
			}
		} else {
			this.suspended = constants[1] != 0;
		}
	}

	public static void clears() {
	}

	/**
	 * Loads nothing, so skillId stays 0. The first draw call's isReady check then starts a load
	 * for id 0.
	 */
	public SkillEffect() {
		new SyncVector();
		new SyncVector();
		new SyncVector();
		skillId = (short) constants[1];
		mode = ((byte) constants[1]);
	}

	/**
	 * Mode is chosen after loading, using the lifetime coding in setPlayMode. Example: deadline
	 * 3000 becomes now + 3000 with mode 2; -1 gives mode 3 and 0 gives mode 1.
	 */
	public SkillEffect(short skillId, long deadline,
			int duration, boolean active) {
		new SyncVector();
		new SyncVector();
		new SyncVector();
		this.skillId = (short) constants[1];
		mode = ((byte) constants[1]);

		this.skillId = skillId;
		this.deadline = deadline;
		this.duration = duration;
		this.active = active;

		loadFromCache((byte[]) null);

		if (isZero(compareTime(deadline, -1L))) {
			mode = ((byte) constants[4]);
		} else if (isZero(compareTime(deadline, 0L))) {
			mode = ((byte) constants[9]);
		} else {
			this.deadline += (System.currentTimeMillis());
			mode = ((byte) constants[2]);
		}
	}

	/**
	 * Keeps mode 0 and sets countSlots before loading, so parseData fills the segment arrays.
	 */
	public SkillEffect(short skillId, boolean isHeroEffect) {
		new SyncVector();
		new SyncVector();
		new SyncVector();
		this.skillId = (short) constants[1];
		mode = ((byte) constants[1]);
		this.countSlots = isHeroEffect;
		this.skillId = skillId;
		loadFromCache((byte[]) null);
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isPositive(int v) {
		return v > 0;
	}

	private static boolean isZero(int v) {
		return v == 0;
	}

	private static boolean isTrue(int v) {
		return v != 0;
	}

	private static boolean notEqual(int a, int b) {
		return a != b;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	/**
	 * Returns true only once ready. Otherwise it makes another load attempt and returns false even
	 * if that attempt succeeds, so drawing begins on the next call.
	 */
	private boolean isReady() {
		if (isTrue(ready ? 1 : 0)) {
			return constants[9] != 0;
		}
		loadFromCache((byte[]) null);
		return constants[1] != 0;
	}

	private static boolean isNegative(int v) {
		return v < 0;
	}

	/**
	 * Plain three-way comparison giving -1, 0 or 1; compareTime and compareLong are identical.
	 */
	private static int compareStamp(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private static int compareTime(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	private static int compareLong(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	/**
	 * Elements are decimal strings produced by String.valueOf(byte), so parseByte turns them back
	 * into bytes. An empty list gives an empty array, never null.
	 */
	private static byte[] toByteArray(SyncVector list) {
		byte[] result = new byte[list.size()];
		int i = constants[1];
		while (isLess(i, result.length)) {
			result[i] = Byte.parseByte(
					(String) list.elementAt(i));
			i++;
		}
		return result;
	}

	/**
	 * Reads, in order: a region count and the regions; a frame count and each frame's cells; the
	 * sequence; a skipped byte; three byte tables; and three limit bytes. A failed read stops
	 * parsing without reporting anything. Frames parsed before the failure stay in effects, and
	 * ready stays false unless all three tables were read.
	 */
	private void parseData(byte[] bytes) {
		if (isNotNull(bytes)) {
			DataInputStream dis = null;
			try {
				effects.removeAllElements();

				rects = null;

				dis = new DataInputStream(new ByteArrayInputStream(bytes));

				// 读取图块区域总数
				int groupCount = dis.readByte();
				// The region count is a signed byte, so a negative count throws here and no frames
				// are read.
				rects = new DrawRegion[groupCount];
				for (int i = constants[1]; isLess(i, groupCount); i++) {
					// 跳过一个字节
					dis.readUnsignedByte();
					rects[i] = new DrawRegion(dis.readUnsignedByte(),
							dis.readUnsignedByte(), dis.readUnsignedByte(),
							dis.readUnsignedByte());
				}
				groupCount = dis.readShort();
				for (int k = constants[1]; isLess(k, groupCount); k++) {
					byte showLayer = dis.readByte();
					SyncVector primaryCells = new SyncVector();
					SyncVector secondaryCells = new SyncVector();
					for (int n = constants[1]; isLess(n, showLayer); n++) {
						Box udie;
						(udie = new Box(
								dis.readShort(),
								dis.readShort(),
								dis.readByte())).flags = (dis.readByte());
						udie.mode = (dis.readByte());

						// A mode byte of 0 puts the cell in the primary list; any other value puts
						// it in secondary.
						if (isZero(udie.mode)) {
							primaryCells.addElement(udie);
						} else {
							secondaryCells.addElement(udie);
						}
					}
					effects.addElement(new EntryGroup(primaryCells,
							secondaryCells));
				}
				short seqLen = (short) dis.readUnsignedByte();
				sequence = new byte[seqLen];
				// 当前段号，遇到 -1 时进入下一段
				int hitPointId = constants[1];
				for (int n = constants[1]; isLess(n, seqLen); n++) {
					// Each entry is stored as a short but kept only as its low byte.
					sequence[n] = (byte) dis.readShort();
					if (isTrue(countSlots ? 1 : 0)) {
						if (isEqual(hitPointId, constants[2])
								&& notEqual(sequence[n], constants[3])) {
							list2.addElement(String.valueOf(sequence[n]));
						}
						if (isEqual(hitPointId, constants[4])
								&& notEqual(sequence[n], constants[3])) {
							list4.addElement(String.valueOf(sequence[n]));
						}
						if (isEqual(hitPointId, constants[0])
								&& notEqual(sequence[n], constants[3])) {
							list0.addElement(String.valueOf(sequence[n]));
						}
						if (isEqual(hitPointId, constants[5])
								&& notEqual(sequence[n], constants[3])) {
							list5.addElement(String.valueOf(sequence[n]));
						}
						if (isEqual(hitPointId, constants[6])
								&& notEqual(sequence[n], constants[3])) {
							list6.addElement(String.valueOf(sequence[n]));
						}
						if (isEqual(hitPointId, constants[7])
								&& notEqual(sequence[n], constants[3])) {
							list7.addElement(String.valueOf(sequence[n]));
						}
						if (isEqual(hitPointId, constants[8])
								&& notEqual(sequence[n], constants[3])) {
							list8.addElement(String.valueOf(sequence[n]));
						}
						if (isEqual(sequence[n], constants[3])) {
							hitPointId++;
						}
					}
				}
				if (isTrue(countSlots ? 1 : 0)) {
					// These are raw sequence positions 0, 2 and 3, not segments. A sequence
					// shorter than four entries throws here and leaves ready false.
					dimension = sequence[constants[1]];
					param2 = sequence[constants[2]];
					extra = sequence[constants[4]];

					bytes2 = toByteArray(list2);
					bytes4 = toByteArray(list4);
					bytes0 = toByteArray(list0);

					bytes5 = toByteArray(list5);
					bytes6 = toByteArray(list6);
					bytes7 = toByteArray(list7);
					// toByteArray never returns null, so only an empty segment reaches this
					// replacement: a zero-filled array of length dimension, which throws if
					// dimension is negative.
					if (!isNotNull(bytes7) || isZero(bytes7.length)) {
						bytes7 = new byte[dimension];
					}
					bytes8 = toByteArray(list8);
					if (!isNotNull(bytes8) || isZero(bytes8.length)) {
						bytes8 = new byte[dimension];
					}
					// Cleared so a later parse of new data starts with empty segments.
					list2.removeAllElements();
					list4.removeAllElements();
					list0.removeAllElements();

					list5.removeAllElements();
					list6.removeAllElements();
					list7.removeAllElements();
					list8.removeAllElements();
				}

				// 跳过一个字节
				dis.readByte();

				// The table length is a signed byte, so a negative value throws and stops parsing.
				int frameCount = dis.readByte();

				tables[constants[1]] = new byte[frameCount];

				int i = constants[1];
				while (isLess(i, frameCount)) {

					tables[constants[1]][i] = dis
							.readByte();
					i++;
				}
				frameCount = dis.readByte();
				tables[constants[9]] = new byte[frameCount];
				int j;
				j = constants[1];
				while (isLess(j, frameCount)) {

					tables[constants[9]][j] = dis
							.readByte();
					j++;
				}
				frameCount = dis.readByte();
				tables[constants[4]] = new byte[frameCount];
				int k;
				k = constants[1];
				while (isLess(k, frameCount)) {

					tables[constants[4]][k] = dis
							.readByte();
					k++;
				}

				// Set before the trailing limit bytes are read, so data that stops after the
				// tables still counts as loaded.
				ready = (constants[9] != 0);
				try {
					limits[constants[1]] = (byte) (tables[constants[1]].length - constants[7]);

					limits[constants[9]] = (byte) (tables[constants[9]].length - constants[7]);
					limits[constants[2]] = (byte) (tables[constants[4]].length - constants[7]);
					limits[constants[4]] = (byte) (tables[constants[4]].length - constants[7]);
				} catch (Exception e) {
					// ignore
				}

				// When these three bytes are present they replace the values derived from table
				// lengths above; if the data ends first, those derived values remain. Index 3
				// always mirrors index 2.
				limits[constants[1]] = dis
						.readByte();
				limits[constants[9]] = dis
						.readByte();
				limits[constants[2]] = dis
						.readByte();

				limits[constants[4]] = limits[constants[2]];
			} catch (Exception e) {
				// ignore
			} finally {
				try {
					dis.close();
				} catch (Exception e) {
					// ignore
				}
			}
		}
	}

	private static void initConstants() {
		constants = new int[10];
		constants[0] = 4;
		constants[1] = 0;
		constants[2] = 2;
		constants[3] = -1;
		constants[4] = 3;
		constants[5] = 5;
		constants[6] = 6;
		constants[7] = 7;
		constants[8] = 8;
		constants[9] = 1;
	}

	/**
	 * Re-runs initConstants, which allocates a fresh constants array with the same values.
	 */
	public static void cinitclone() {
		initConstants();
		new ClassInit();
	}
	static {
		Static.regClass(158);
		cinitclone();
	}
}
