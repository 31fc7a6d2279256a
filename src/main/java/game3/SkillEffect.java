/*
 * Loads a skill's effect animation from a cached byte buffer and draws it onto a Canvas2. A
 * constructor registers the skill id with EffectCache and asks SkillReader for the data. Until the
 * buffer holds bytes, each paint call goes through isReady, which retries cacheData and draws
 * nothing. parseData fills the frame rectangles, the effect groups (each split into primary and
 * secondary placement lists), the frame sequence and the byte tables, then sets loaded.
 * advanceFrame moves currentGroup along frameIndices according to mode and the pause timer, and
 * the paint methods draw that group, or one the caller picks, clipped to the cached image.
 */
package game3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SkillEffect {
	public boolean	finished;
	public boolean	enabled;
	public short	skillId;
	public boolean	loaded;
	public long		startTime;
	public long		expireTime;
	/**
	 * Millisecond time at which a pause ends; setPaused sets it only when duration is positive.
	 */
	private long	delayEnd;
	/**
	 * Playback rule for advanceFrame. Modes 0 and 1 set finished at the end of the sequence. Mode
	 * 2 sets finished once expireTime has passed and keeps looping. Mode 3 loops and pauses after
	 * each pass. Any other value freezes playback.
	 */
	private byte	mode;
	/**
	 * Pause length in milliseconds; zero or less makes setPaused always clear the pause.
	 */
	public int		duration;
	private boolean	paused;
	/**
	 * Index into effectGroups drawn by paintCurrent and paintBottom, taken from frameIndices at
	 * frameCursor.
	 */
	private byte	currentGroup;
	private byte	frameCursor;
	public byte		groupCount;
	/**
	 * Sequence of group indices read by parseData; when collecting is set, -1 entries also split
	 * it into sections.
	 */
	public byte[]	frameIndices;
	/**
	 * Source rectangles in the cached image, indexed by a placement's extent.
	 */
	private FrameRect[]			frames										= null;
	public SyncVector			effectGroups								= new SyncVector();
	/**
	 * parseData fills slots 0, 1 and 3. Sizing with constants[0] works because the static block
	 * has filled constants before any instance exists.
	 */
	private byte[][]			rawTables						= (new byte[constants[0]][]);
	/**
	 * parseData first derives these from table lengths and then overwrites them with bytes from
	 * the data.
	 */
	private byte[]				offsets										= (new byte[constants[0]]);
	public byte					countB;
	public byte					countC;
	/**
	 * When true, parseData splits frameIndices into sections and builds the count fields and bytes
	 * arrays from them.
	 */
	private boolean				collecting;
	/**
	 * Scratch lists of decimal strings, one per collected section, emptied after each parse.
	 */
	private SyncVector			values0									= new SyncVector();
	private SyncVector			values1									= new SyncVector();
	private SyncVector			values3									= new SyncVector();
	private SyncVector			values2									= new SyncVector();
	private SyncVector			values4									= new SyncVector();
	private SyncVector			values5									= new SyncVector();
	private SyncVector			values6									= new SyncVector();
	/**
	 * Built from the scratch lists at the end of a collecting parse; bytesG and bytesH fall back
	 * to groupCount zeros when their section is empty.
	 */
	public byte[]				bytesF;
	public byte[]				bytesB;
	public byte[]				bytesC;
	public byte[]				bytesD;
	public byte[]				bytesE;
	public byte[]				bytesG;
	public byte[]				bytesH;

	static {
		Static.regClass(158);
		// Must run in this static block: instance field initialisers and constructors index
		// constants.
		cinitclone();
	}

	/**
	 * Looks the skill id up as a string key in EffectCache.textures. A stored buffer with data
	 * replaces the argument. A missing key gets an empty placeholder buffer and a SkillReader
	 * request, so later calls, finding the key, do not request again. Any exception ends the call
	 * silently.
	 */
	private void cacheData(byte[] parmByteArray) {
		try {
			DataBuffer buffer = null;
			if ((isNotNull((buffer = (DataBuffer)EffectCache.textures.get(skillId + "")))) && isNotNull(buffer.data)) {
				parmByteArray = buffer.data;
			}
			if ((isNull(buffer))) {
				buffer = new DataBuffer();
				EffectCache.textures.put(skillId + "", buffer);
				SkillReader.getInstance().readSkillData(skillId);
				System.currentTimeMillis();
			}
			// On the first call the argument is null and the new placeholder has no data, so this
			// returns and loading is left to later isReady calls.
			if (!(isNotNull(parmByteArray)) || !(isPositive(parmByteArray.length))) {
				return;
			}
			parseData(parmByteArray);
		} catch (Exception localException) {
		}
	}

	public static void clears() {
	}

	public static void cinitclone() {
		initConstants();
		new Preloader();
	}

	public SkillEffect() {
	}

	/**
	 * Pausing restarts the timer at now plus duration. With duration 0 or less the argument is
	 * ignored and paused becomes false, so such effects never pause.
	 */
	private void setPaused(boolean parmBoolean) {
		if ((isPositive(duration))) {
			paused = parmBoolean;
			if ((isNonZero(paused ? 1 : 0))) {
				delayEnd = (System.currentTimeMillis() + duration);
			}
		} else {
			paused = constants[1] != 0;
		}
	}
	/**
	 * Draws the primary placements of the group at index parmInt rather than currentGroup, even
	 * while paused; parmInt2 chooses direction mirroring.
	 */
	public void paintTop(Canvas2 canvas, int offsetX, int offsetY, int parmInt, int parmInt2) {
		if (!(isNonZero(isReady() ? 1 : 0)) || !(isLess(parmInt, effectGroups.size()))) {
			return;
		}
		EffectGroup gg = (EffectGroup) effectGroups.elementAt(parmInt);
		try {
			SyncVector list = gg.primary;

			for (int k = constants[1]; (isLess(k, list.size())); ++k) {
				Placement placement = (Placement) list.elementAt(k);
				// An extent outside frames throws, and the catch below prints the trace and skips
				// the remaining placements.
				FrameRect frame = frames[placement.extent];

				CachedImage cached;
				// The image is fetched again for every placement; without it the placement is
				// skipped.
				if ((isNotNull(cached = EffectCache.loadEffect(skillId)))
						&& (isNotNull(cached.image))) {
					int x = placement.originX;
					int w = frame.width;
					int h = frame.height;
					int u = frame.x;
					int v = frame.y;
					int imgW = cached.image.getWidth();
					int imgH = cached.image.getHeight();

					// Clips the source rectangle to the image: an origin past the edge restarts at
					// 0, and an overrunning width or height is cut. Example: image width 100, u
					// 90, w 20 gives w 10.
					if ((isGreater(u, imgW))) {
						u = constants[1];
					}

					if ((isGreater(v, imgH))) {
						v = constants[1];
					}

					if ((isGreater(u + w, imgW))) {
						w = imgW - u;
					}

					if ((isGreater(v + h, imgH))) {
						h = imgH - v;
					}

					// Placement flag 1 selects transform 2; any other flag selects 0.
					int flip = !(equalsInt(placement.flags, constants[9])) ? constants[1]
							: constants[2];

					// mirror the placement for directions 2 and 6
					if (!(notEquals(parmInt2, constants[2]))
							|| (equalsInt(parmInt2, constants[6]))) {
						// Mirroring toggles the transform and reflects the destination about
						// offsetX: originX 10 with width 20 gives x = -30, so the region covers
						// -30..-10 instead of 10..30.
						flip = (equalsInt(flip, constants[2])) ? constants[1]
								: constants[2];
						x = -(x + w);
					}

					(canvas).drawRegion(cached.image, u, v, w, h, flip, offsetX
							+ x, offsetY + placement.originY, constants[1]);
				}
			}
		} catch (Exception localException) {
			localException.printStackTrace();
		}
	}
	/**
	 * Same steps as paintTop, over the group's secondary list.
	 */
	public void paintBack(Canvas2 canvas, int offsetX, int offsetY, int parmInt, int parmInt2) {
		if (!(isNonZero(isReady() ? 1 : 0)) || !(isLess(parmInt, effectGroups.size()))) {
			return;
		}
		EffectGroup effectGroup = (EffectGroup) effectGroups.elementAt(parmInt);
		try {
			SyncVector vector = effectGroup.secondary;

			for (int k = constants[1]; (isLess(k, vector.size())); ++k) {
				Placement placement = (Placement) vector.elementAt(k);
				FrameRect frame = frames[placement.extent];

				CachedImage cached;
				if ((isNotNull(cached = EffectCache.loadEffect(skillId)))
						&& (isNotNull(cached.image))) {
					int x = placement.originX;
					int w = frame.width;
					int h = frame.height;
					int u = frame.x;
					int v = frame.y;
					int scalef = cached.image.getWidth();
					int imgH = cached.image.getHeight();

					if ((isGreater(u, scalef))) {
						u = constants[1];
					}

					if ((isGreater(v, imgH))) {
						v = constants[1];
					}

					if ((isGreater(u + w, scalef))) {
						w = scalef - u;
					}

					if ((isGreater(v + h, imgH))) {
						h = imgH - v;
					}

					int n = !(equalsInt(placement.flags, constants[9])) ? constants[1]
							: constants[2];

					// mirror the placement for directions 2 and 6
					if (!(notEquals(parmInt2, constants[2]))
							|| (equalsInt(parmInt2, constants[6]))) {
						n = (equalsInt(n, constants[2])) ? constants[1]
								: constants[2];
						x = -(x + w);
					}

					(canvas).drawRegion(cached.image, u, v, w, h, n, offsetX
							+ x, offsetY + placement.originY, constants[1]);
				}
			}
		} catch (Exception localException) {
			localException.printStackTrace();
		}
	}

	private static int compareLongs(long paramLong1, long paramLong2) {
		return (paramLong1 < paramLong2) ? -1 : (paramLong1 == paramLong2) ? 0
				: 1;
	}

	private static void initConstants() {
		// Resulting values: [0]=4, [1]=0, [2]=2, [3]=-1, [4]=3, [5]=5, [6]=6, [7]=7, [8]=8, [9]=1.
		// Here ^ is bitwise XOR, so 2 ^ 4 is 6 and 2 ^ 10 is 8.
		constants = new int[10];

		constants[0] = 2 + 2;
		constants[1] = 4 ^ 4;
		constants[2] = 1 << 1;
		constants[3] = -1;
		constants[4] = 1 + 2;
		constants[5] = 4 + 1;
		constants[6] = 2 ^ 4;
		constants[7] = 3 ^ 4;
		constants[8] = 2 ^ 10;
		constants[9] = 1;
	}

	/**
	 * Starts in mode 0 with enabled false; collecting decides whether parseData builds the section
	 * arrays.
	 */
	public SkillEffect(short paramByte, boolean parmBoolean) {
		skillId = ((short) constants[1]);
		mode = ((byte) constants[1]);
		enabled = (constants[1] != 0);
		skillId = paramByte;
		collecting = parmBoolean;
		cacheData((byte[]) null);
	}

	private static boolean isNonZero(int paramInt) {
		return paramInt != 0;
	}

	/**
	 * Call once per tick. While paused it only checks the timer, and the tick that ends a pause
	 * clears it without advancing. Exceptions, e.g. when frameIndices was never read, are
	 * swallowed.
	 */
	public void advanceFrame() {
		if (!(isPositive(effectGroups.size()))) {
			return;
		}
		try {
			if (!(isZero(paused ? 1 : 0))) {
				// A non-negative remainder means the pause is still running.
				if (!(compareMillis(delayEnd
						- System.currentTimeMillis(), 0L) < 0)) {
					return;
				}
				setPaused(constants[1] != 0);
				return;
			}

			switch (mode) {
			default:
				return;
			case 0:
				// Past the end the cursor wraps to 0 and finished is set; the group at position 0
				// is shown on that same tick.
				frameCursor = ((byte) (frameCursor + constants[9]));
				if (!(isLess(frameCursor, frameIndices.length))) {
					finished = (constants[9] != 0);
					frameCursor = ((byte) constants[1]);
				}
				currentGroup = frameIndices[frameCursor];
				break;
			case 1:
				frameCursor = ((byte) (frameCursor + constants[9]));
				if (!(isLess(frameCursor, frameIndices.length))) {
					frameCursor = ((byte) constants[1]);
					finished = (constants[9] != 0);
				}
				currentGroup = frameIndices[frameCursor];
				break;
			case 2:
				frameCursor = ((byte) (frameCursor + constants[9]));
				// Mode 2 ends on time: finished is set once expireTime has passed, while the
				// cursor keeps looping.
				if ((compareMillis(expireTime
						- System.currentTimeMillis(), 0L) < 0)) {
					finished = (constants[9] != 0);
				}
				if (!(isLess(frameCursor, frameIndices.length))) {
					frameCursor = ((byte) constants[1]);
				}
				currentGroup = frameIndices[frameCursor];
				break;
			case 3:
				frameCursor = ((byte) (frameCursor + constants[9]));
				if (!(isLess(frameCursor, frameIndices.length))) {
					frameCursor = ((byte) constants[1]);
					// Mode 3 never sets finished; each completed pass starts a pause, if duration
					// is positive.
					setPaused(constants[9] != 0);
				}
				currentGroup = frameIndices[frameCursor];
			}
		} catch (Exception localException) {
		}
	}
	private static int compareMillis(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}
	private static int compareTimes(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}
	/**
	 * Chooses the mode as the constructor does; mode 2 makes expireTime the given time from now.
	 */
	public void setTimeout(long parmLong) {
		// -1 selects mode 3, 0 selects mode 1, and any other value selects mode 2.
		if ((isZero(compareTimes(parmLong, -1L)))) {
			mode = ((byte) constants[4]);
			return;
		}
		if ((isZero(compareTimes(parmLong, 0L)))) {
			mode = ((byte) constants[9]);
			return;
		}
		expireTime = parmLong + System.currentTimeMillis();
		mode = ((byte) constants[2]);
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	/**
	 * The second argument is a relative time: -1 gives mode 3, 0 gives mode 1, and anything else
	 * becomes now plus that value with mode 2. collecting stays false, so no section arrays are
	 * built.
	 */
	public SkillEffect(short paramByte, long paramLong2, int paramInt3,
			boolean paramBoolean) {
		skillId = ((short) constants[1]);
		mode = ((byte) constants[1]);
		enabled = (constants[1] != 0);
		skillId = paramByte;
		expireTime = paramLong2;
		duration = paramInt3;
		enabled = paramBoolean;
		cacheData((byte[]) null);
		if ((isZero(compareLongs(paramLong2, -1L)))) {
			mode = ((byte) constants[4]);
		} else if ((isZero(compareLongs(paramLong2, 0L)))) {
			mode = ((byte) constants[9]);
		} else {
			expireTime += System.currentTimeMillis();
			mode = ((byte) constants[2]);
		}
	}

	private static boolean equalsInt(int a, int b) {
		return a == b;
	}

	/**
	 * Stream order: frame count byte, then per frame one skipped byte and four unsigned bytes.
	 * Next a group count short, then per group a placement count byte and per placement short,
	 * short, byte, flags byte, mode byte. Then a sequence length (unsigned byte) and one short per
	 * entry, one skipped byte, three length-prefixed tables, and three offset bytes. Any exception
	 * stops reading and keeps what was set so far.
	 */
	private void parseData(byte[] paramArrayOfByte) {
		DataInputStream localDataInputStream1;

		if ((isNotNull(paramArrayOfByte))) {
			localDataInputStream1 = null;
			try {
				// Clearing first makes a repeated parse replace the groups instead of appending to
				// them.
				effectGroups.removeAllElements();
				frames = null;

				DataInputStream localDataInputStream2 = (localDataInputStream1 = new DataInputStream(
						new ByteArrayInputStream(paramArrayOfByte)));
				int k = localDataInputStream2.readByte();
				frames = new FrameRect[k];

				for (int m = constants[1]; (isLess(m, k)); m++) {
					// leading byte of each frame entry is not used
					localDataInputStream2.readUnsignedByte();
					frames[m] = new FrameRect(
							localDataInputStream2.readUnsignedByte(),
							localDataInputStream2.readUnsignedByte(),
							localDataInputStream2.readUnsignedByte(),
							localDataInputStream2.readUnsignedByte());
				}

				k = localDataInputStream2.readShort();
				for (int m = constants[1]; (isLess(m, k)); m++) {
					int n = localDataInputStream2.readByte();
					SyncVector primary = new SyncVector();
					SyncVector secondary = new SyncVector();

					for (int i2 = constants[1]; (isLess(i2, n)); i2++) {
						Placement localObject2;
						(localObject2 = new Placement(
								localDataInputStream2.readShort(),
								localDataInputStream2.readShort(),
								localDataInputStream2.readByte()))
								.flags = localDataInputStream2
								.readByte();
						localObject2.mode = localDataInputStream2
								.readByte();

						// Mode 0 goes to primary (paintBottom, paintTop); any other value goes to
						// secondary (paintCurrent, paintBack).
						if ((isZero(localObject2.mode)))
							primary.addElement(localObject2);
						else {
							secondary.addElement(localObject2);
						}
					}

					effectGroups.addElement(new EffectGroup(primary,
							secondary));
				}

				int j = (short) localDataInputStream2
						.readUnsignedByte();
				frameIndices = new byte[j];

				// k2 counts the -1 separators seen so far
				int k2 = constants[1];
				for (int j2 = constants[1]; (isLess(j2, j)); j2++) {
					// Each entry is read as a short but truncated to a byte, keeping only its low
					// 8 bits.
					frameIndices[j2] = ((byte) localDataInputStream2
							.readShort());
					if (!(isNonZero(collecting ? 1 : 0)))
						continue;
					// Sections 2 to 8 go to values0, values1, values3, values2, values4, values5
					// and values6 in that order; sections 0 and 1 are not collected. A -1 is
					// excluded because it is tested before k2 is bumped. Example: 3, -1, 0, -1, 4,
					// 5, -1, 6 puts 4 and 5 in values0 and 6 in values1.
					if (((equalsInt(k2, constants[2])))
							&& (notEquals(frameIndices[j2],
									constants[3]))) {
						values0.addElement(
								String.valueOf(frameIndices[j2]));
					}
					if (((equalsInt(k2, constants[4])))
							&& (notEquals(frameIndices[j2],
									constants[3]))) {
						values1.addElement(
								String.valueOf(frameIndices[j2]));
					}
					if (((equalsInt(k2, constants[0])))
							&& (notEquals(frameIndices[j2],
									constants[3]))) {
						values3.addElement(
								String.valueOf(frameIndices[j2]));
					}
					if (((equalsInt(k2, constants[5])))
							&& (notEquals(frameIndices[j2],
									constants[3]))) {
						values2.addElement(
								String.valueOf(frameIndices[j2]));
					}
					if (((equalsInt(k2, constants[6])))
							&& (notEquals(frameIndices[j2],
									constants[3]))) {
						values4.addElement(
								String.valueOf(frameIndices[j2]));
					}
					if (((equalsInt(k2, constants[7])))
							&& (notEquals(frameIndices[j2],
									constants[3]))) {
						values5.addElement(
								String.valueOf(frameIndices[j2]));
					}
					if (((equalsInt(k2, constants[8])))
							&& (notEquals(frameIndices[j2],
									constants[3]))) {
						values6.addElement(
								String.valueOf(frameIndices[j2]));
					}
					if ((equalsInt(frameIndices[j2],
							constants[3]))) {
						k2++;
					}
				}
				if ((isNonZero(collecting ? 1 : 0))) {
					// Entry 0 gives groupCount, entry 2 countB and entry 3 countC. Fewer than four
					// entries throws here and leaves loaded false.
					groupCount = frameIndices[constants[1]];
					countB = frameIndices[constants[2]];
					countC = frameIndices[constants[4]];
					bytesF = toByteArray(values0);
					bytesB = toByteArray(values1);
					bytesC = toByteArray(values3);
					bytesD = toByteArray(values2);
					bytesE = toByteArray(values4);
					bytesG = toByteArray(values5);
					// toByteArray never returns null, so only an empty section triggers the
					// fallback.
					if (!(isNotNull(bytesG))
							|| (isZero(bytesG.length))) {
						bytesG = new byte[groupCount];
					}
					bytesH = toByteArray(values6);
					if (!(isNotNull(bytesH))
							|| (isZero(bytesH.length))) {
						bytesH = new byte[groupCount];
					}

					// Emptying keeps a later parse from mixing in entries from this one.
					values0.removeAllElements();
					values1.removeAllElements();
					values3.removeAllElements();
					values2.removeAllElements();
					values4.removeAllElements();
					values5.removeAllElements();
					values6.removeAllElements();
				}

				// Each table is a signed length byte followed by that many bytes.
				localDataInputStream2.readByte();
				int i = localDataInputStream2.readByte();
				rawTables[constants[1]] = new byte[i];
				for (int m = constants[1]; (isLess(m, i)); m++) {
					rawTables[constants[1]][m] = localDataInputStream2
							.readByte();
				}

				i = localDataInputStream2.readByte();

				rawTables[constants[9]] = new byte[i];
				for (int m = constants[1]; (isLess(m, i)); m++) {
					rawTables[constants[9]][m] = localDataInputStream2
							.readByte();
				}

				i = localDataInputStream2.readByte();
				rawTables[constants[4]] = new byte[i];
				for (int m = constants[1]; (isLess(m, i)); m++) {
					rawTables[constants[4]][m] = localDataInputStream2
							.readByte();
				}
				// Set before the offset bytes are read, so a stream that ends early still counts
				// as loaded, keeping the derived offsets below.
				loaded = (constants[9] != 0);

				try {
					// Fallbacks: each offset is a table length minus 7; offsets 2 and 3 both come
					// from table 3. E.g. a 10-byte table gives 3. The inner catch keeps a failure
					// here from ending the parse.
					offsets[constants[1]] = ((byte) (rawTables[constants[1]].length - constants[7]));

					offsets[constants[9]] = ((byte) (rawTables[constants[9]].length - constants[7]));

					offsets[constants[2]] = ((byte) (rawTables[constants[4]].length - constants[7]));

					offsets[constants[4]] = ((byte) (rawTables[constants[4]].length - constants[7]));
				} catch (Exception localException1) {
				}

				// values stored in the data override the computed ones
				offsets[constants[1]] = localDataInputStream2
						.readByte();

				offsets[constants[9]] = localDataInputStream2
						.readByte();

				offsets[constants[2]] = localDataInputStream2
						.readByte();

				// Only three offset bytes are stored; offset 3 copies offset 2.
				offsets[constants[4]] = offsets[constants[2]];
			} catch (Exception localException2) {
			} finally {
				try {
					// This is the same stream as localDataInputStream2, assigned in one expression
					// above.
					localDataInputStream1.close();
				} catch (Exception localException5) {
				}
			}
		}
	}

	private static boolean isPositive(int paramInt) {
		return paramInt > 0;
	}

	private static boolean isZero(int paramInt) {
		return paramInt == 0;
	}

	private static boolean isNull(Object paramObject) {
		return paramObject == null;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean notEquals(int a, int b) {
		return a != b;
	}

	private static boolean isNotNull(Object paramObject) {
		return paramObject != null;
	}

	/**
	 * Turns the decimal strings written by parseData back into bytes; an empty list gives an empty
	 * array.
	 */
	private static byte[] toByteArray(SyncVector parmVector) {
		byte[] arrayOfByte = new byte[parmVector.size()];

		for (int i = constants[1]; (isLess(i, arrayOfByte.length)); i++) {
			arrayOfByte[i] = Byte.parseByte((String) parmVector.elementAt(i));
		}

		return arrayOfByte;
	}

	/**
	 * Once loaded, returns true at once. Before that, each call retries cacheData, which parses as
	 * soon as EffectCache holds data for the skill.
	 */
	private boolean isReady() {
		if ((isNonZero(loaded ? 1 : 0))) {
			return constants[9] != 0;
		}

		cacheData(null);
		return constants[1] != 0;
	}

	/**
	 * Draws the secondary placements of currentGroup with the flag-based transform but no
	 * direction mirroring. Nothing is drawn while paused or when currentGroup is past the last
	 * group.
	 */
	public void paintCurrent(Canvas2 canvas, int offsetX, int offsetY) {
		if (!(isNonZero(isReady() ? 1 : 0))) {
			return;
		}
		try {
			if ((isNonZero(paused ? 1 : 0))) {
				return;
			}
			if (!(isLess(currentGroup, effectGroups.size()))) {
				return;
			}
			EffectGroup effectGroup = (EffectGroup)effectGroups
					.elementAt(currentGroup);
			SyncVector vector = ((EffectGroup)effectGroup).secondary;
			for (int i = constants[1]; (isLess(i, vector.size())); i++) {
				Placement placement = (Placement) vector.elementAt(i);

				FrameRect frame = frames[placement.extent];

				CachedImage cached;
				if ((isNotNull(cached = EffectCache.loadEffect(skillId)))
						&& (isNotNull(cached.image))) {
					int x = placement.originX;
					int w = frame.width;
					int h = frame.height;
					int u = frame.x;
					int v = frame.y;
					if ((isGreater(u, cached.image.getWidth()))) {
						u = constants[1];
					}
					if ((isGreater(v, cached.image.getHeight()))) {
						v = constants[1];
					}
					if ((isGreater(u + w, cached.image.getWidth()))) {
						w = cached.image.getWidth() - u;
					}
					if ((isGreater(v + h, cached.image.getHeight()))) {
						h = cached.image.getHeight() - v;
					}
					(canvas).drawRegion(cached.image, u, v, w, h,
							equalsInt(placement.flags,
									constants[9]) ? constants[2]
									: constants[1], offsetX + x, offsetY
									+ placement.originY, constants[1]);
				}
			}
		} catch (Exception localException) {
			localException.printStackTrace();
			System.err.println("Err DataSkillEff  paintBottomEff:" + skillId);
		}
	}

	/**
	 * Counterpart of paintCurrent over the primary list of currentGroup.
	 */
	public void paintBottom(Canvas2 canvas, int offsetX, int offsetY) {
		if (!(isNonZero(isReady() ? 1 : 0))) {
			return;
		}
		try {
			if ((isNonZero(paused ? 1 : 0))) {
				return;
			}
			if (!(isLess(currentGroup, effectGroups.size()))) {
				return;
			}
			EffectGroup effectGroup = (EffectGroup)effectGroups
					.elementAt(currentGroup);
			SyncVector vector = ((EffectGroup)effectGroup).primary;
			for (int i = constants[1]; (isLess(i, vector.size())); i++) {
				Placement placement = (Placement) vector.elementAt(i);

				FrameRect frame = frames[placement.extent];

				CachedImage cached;
				if ((isNotNull(cached = EffectCache.loadEffect(skillId)))
						&& (isNotNull(cached.image))) {
					int x = placement.originX;
					int w = frame.width;
					int h = frame.height;
					int u = frame.x;
					int v = frame.y;
					if ((isGreater(u, cached.image.getWidth()))) {
						u = constants[1];
					}
					if ((isGreater(v, cached.image.getHeight()))) {
						v = constants[1];
					}
					if ((isGreater(u + w, cached.image.getWidth()))) {
						w = cached.image.getWidth() - u;
					}
					if ((isGreater(v + h, cached.image.getHeight()))) {
						h = cached.image.getHeight() - v;
					}
					(canvas).drawRegion(cached.image, u, v, w, h,
							equalsInt(placement.flags,
									constants[9]) ? constants[2]
									: constants[1], offsetX + x, offsetY
									+ placement.originY, constants[1]);
				}
			}
		} catch (Exception localException) {
			localException.printStackTrace();
			System.err.println("Err DataSkillEff  paintBottomEff:" + skillId);
		}
	}

	/**
	 * Declared without an initialiser, so the array filled by the static block is not reset here.
	 */
	private static int[] constants;
}
