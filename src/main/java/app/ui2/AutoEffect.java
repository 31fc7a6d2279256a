/*
 * Self-running map effects: spawn queues an instance on EffectLayer.pending, update fetches its
 * frame data and image by slot number and steps frameCounter, and render draws the tiles of the
 * current frame. Decoded frame data (CachedEffect) and images (CachedImage2) sit in two static
 * Hashtables keyed by the slot number as a string, and slotData mirrors the data by array index.
 * Missing entries trigger Dispatcher requests, kind constants[1] for data and kind constants[0]
 * for images, repeated after 3 s and 6 s. Replies arrive through loadEffectData and
 * storeEffectData, and the two purge methods evict entries older than 60 s and 600 s.
 */
package app.ui2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class AutoEffect			
	extends EffectLayer
{
	private int baseX, baseY;
	private int mode;
	private byte frameType = (byte) constants[0];
	private long expireAt = 0L;
	private short slot;
	private boolean looping;
	private int frameCounter;

	private static CachedEffect slotData[];

	private CachedImage2 cache;

	private static Hashtable effectCache;
	private static Hashtable dataCache;

	private static int[] constants;

	static
	{
		Static.regClass(1);
		cinitclone();
	}

/**
 * Returns the entry that update last copied from dataCache for this slot. It is null until update
 * has run for that slot.
 */
private CachedEffect
currentSlot()
{
		return slotData[this.slot];
}

/**
 * Does nothing until update has seen both the image and decoded indices. A positive mode adds each
 * tile's offsetX to baseX. Any other mode subtracts it, mirroring the tiles about baseX, and
 * passes constants[4] and constants[5] where the positive branch passes constants[0] and
 * constants[3].
 */
public final void render(ScaledGraphics g)
{
		if (isNotNull(cache) && isNotNull(cache.image)
				&& isNotNull(currentSlot().indices))
		{
			Tile frame = currentSlot().frames[currentSlot().indices[frameCounter]];

			for (int i = constants[0]; isLess(i, frame.offsetX.length); i++)
			{
				CachedEffect tileData = currentSlot();
				byte tileIndex = frame.tileIndices[i];
				Bounds tb = tileData.tiles[tileIndex];

				if (isPositive(this.mode))
				{
					g.drawRegion(
						this.cache.image,
						tb.minX, tb.minY, tb.maxX, tb.maxY, constants[0],
						this.baseX + frame.offsetX[i], this.baseY
								+ frame.offsetY[i] - constants[1],
						constants[3]);
				}
				else
				{
					g.drawRegion(
						this.cache.image,
						tb.minX, tb.minY, tb.maxX, tb.maxY, constants[4],
						this.baseX - frame.offsetX[i], this.baseY
								+ frame.offsetY[i] - constants[1],
						constants[5]);
				}
			}
		}
}

public static void cinitclone()
{
		initConstants();
		// The slot table starts with constants[3] entries and update grows it for higher slot
		// numbers.
		slotData = new CachedEffect[constants[3]];
		effectCache = new Hashtable();
		dataCache = new Hashtable();
}

/**
 * Drops an image when more than 60000 ms have passed since its createdAt. Update refreshes
 * createdAt on every call, so only images of effects that stopped updating age out. Any exception
 * ends the sweep silently.
 */
public static void
purgeStaleEntries()
{
		try
		{
			Enumeration keys = effectCache.keys();

			while (isNonZero(keys.hasMoreElements() ? 1 : 0))
			{
				String slotId = (String) keys.nextElement();
				CachedImage2 ce = (CachedImage2) effectCache.get(slotId);
				long age = System.currentTimeMillis() - ce.createdAt;

				if (isPositive(compareCacheAge(age, 60000L)))
				{
					effectCache.remove(slotId);
				}
			}
		}
		catch (Exception e)
		{
		}
}

/**
 * A negative frameType sets looping from constants[1], and any other frameType sets it from
 * constants[0]. When looping is false and there is no deadline, update treats frameType as the
 * count of passes left. A positive duration sets a deadline of now plus duration * constants[2]
 * ms. Zero or a negative duration gives -1, which update reads as no deadline.
 */
public static void
spawn(short slot, int baseX, int baseY, byte frameType, short duration, int mode)
{
		AutoEffect entry = new AutoEffect();

		entry.slot = slot;		
		entry.baseX = baseX;		
		entry.baseY = baseY;		

		entry.frameType = frameType;

		if (isNegative((int) entry.frameType))
		{
			entry.looping = constants[1] != 0;
		}
		else
		{
			entry.looping = constants[0] != 0;
		}
		
		if (isPositive(duration))
		{
			entry.expireAt = System.currentTimeMillis()
					+ (duration * constants[2]);
		}
		else
		{
			entry.expireAt = -1L;
		}

		entry.mode = mode;

		EffectLayer.pending.addElement(entry);
}

/**
 * Decodes the image into the shared cache entry, creating that entry if needed. Unless CLIENT_TYPE
 * equals constants[1], the raw bytes are also saved under "effauto <slot>", and update reads them
 * back there before it requests the image again.
 */
public static void
storeEffectData(short slotId, byte[] rawData)
{
		CachedImage2 ce = (CachedImage2) effectCache.get(String.valueOf(slotId));

		if (isNull(ce))
		{
			ce = new CachedImage2();
			effectCache.put(String.valueOf(slotId), ce);
		}

		ce.image = Handler.decode(rawData);

		
		if (isNotEqual(GameMidlet.CLIENT_TYPE, constants[1]))
		{
			ChannelEntry.store("effauto " + slotId, rawData);
		}
}

/**
 * Expects this layout: a byte tile count, then per tile one ignored byte and four unsigned bytes;
 * a short frame count, then per frame a byte tile count and, per tile, short x, short y and a byte
 * tile index; then a short count of frame indices and that many shorts. A tile or frame index out
 * of range, or any read failure, returns null.
 */
private static CachedEffect
decodeEffectData(byte[] rawData)
{
		try
		{
			CachedEffect data = new CachedEffect();

			ByteArrayInputStream bais = new ByteArrayInputStream(rawData);
			DataInputStream dis = new DataInputStream(bais);

			// readByte is signed, so a count byte above 127 gives a negative array size. The
			// exception is caught below and the method returns null.
			data.tiles = new Bounds[dis.readByte()];
			
			for (int i = constants[0]; isLess(i, data.tiles.length); i++)
			{
				data.tiles[i] = new Bounds();
				// leading byte of each tile record is skipped
				dis.readByte();
				data.tiles[i].minX = dis.readUnsignedByte();
				data.tiles[i].minY = dis.readUnsignedByte();
				data.tiles[i].maxX = dis.readUnsignedByte();
				data.tiles[i].maxY = dis.readUnsignedByte();
			}

			data.frames = new Tile[dis.readShort()];
			
			for (int i = constants[0]; isLess(i, data.frames.length); i++)
			{
				data.frames[i] = new Tile();
				byte tileCount = dis.readByte();
				data.frames[i].offsetX = new short[tileCount];					
				data.frames[i].offsetY = new short[tileCount];					
				data.frames[i].tileIndices = new byte[tileCount];
				
				for (int j = constants[0]; isLess(j, tileCount); j++)
				{
					data.frames[i].offsetX[j] = dis.readShort();			
					data.frames[i].offsetY[j] = dis.readShort();			
					byte tileIndex = dis.readByte();

					if (isNegative(tileIndex) || !isLess(tileIndex, data.tiles.length))
					{
						return null;
					}

					data.frames[i].tileIndices[j] = tileIndex;			
				}
			}

			short count = dis.readShort();

			data.indices = new short[count];
			
			for (int i = constants[0]; isLess(i, count); i++)
			{
				short frameIndex = dis.readShort();

				if (isNegative(frameIndex) || !isLess(frameIndex, data.frames.length))
				{
					return null;
				}

				data.indices[i] = frameIndex;
			}

			return data;
		}
		catch (Exception e)
		{
		}

		return null;
}

/**
 * Reads ced.indices without a null check, so it expects the placeholder that update stores before
 * it requests the data. When decoding fails, the placeholder stays, and update asks for the data
 * again after 3000 ms.
 */
public static void
loadEffectData(short slotId, byte[] rawData)
{
		CachedEffect ced = (CachedEffect) dataCache.get(String.valueOf(slotId));

		if (isNull(ced.indices))
		{
			ced = new CachedEffect();
			ced = decodeEffectData(rawData);

			if (isNotNull(ced))
			{
				dataCache.put(String.valueOf(slotId), ced);
			}
		}
}

private static boolean
isNegative(int i)
{
		return (i < 0);
}

/**
 * Three-way compare giving -1, 0 or 1; compareTime and compareDataAge work the same way.
 */
private static int compareCacheAge(long a, long b)
{
	return (a < b) ? -1 : (a == b) ? 0 : 1;
}

private static boolean isNonZero(int a)
{
	return a != 0;
}

private static int compareTime(long a, long b)
{
	return (a < b) ? -1 : (a == b) ? 0 : 1;
}

private static boolean isNotNull(Object x)
{
	return x != null;
}

private static boolean isPositive(int a)
{
	return a > 0;
}

private static void initConstants()
{
	constants = new int[6];
	constants[0] = (33 + 154 - 86 + 64 ^ 1 + 30 - -9 + 104)
			& (72 + 96 - 105 + 100 ^ 2 + 35 - 12 + 125 ^ -" ".length())
			& ((0x3f ^ 0x7f ^ (0x78 ^ 0x21))
					& (0x27 ^ 0x60 ^ (0xd6 ^ 0x88) ^ -" ".length()) ^ -" ".length());
	constants[1] = " ".length();
	constants[2] = -(~0x804 & 0x7c17) & (~0x805 & 0x7fff);
	constants[3] = 0x1b ^ 0xf;
	constants[4] = "  ".length();
	constants[5] = " ".length() ^ (0x38 ^ 0x21);
}

private static boolean
isAtLeast(int i, int i2)
{
		return (i >= i2);
}

private static boolean isNotEqual(int i, int i2)
{
	return (i != i2);
}

public AutoEffect() {}

private static boolean isZero(int i)
{
		return (i == 0);
}

private static int compareDataAge(long a, long b)
{
	return (a < b) ? -1 : (a == b) ? 0 : 1;
}

private static boolean isLess(int i, int i2)
{
		return (i < i2);
}

/**
 * Evicts decoded data whose loadedAt is more than 600000 ms old. loadedAt is set only when a
 * CachedEffect is constructed, so an entry's age counts from when it was decoded or first created
 * as a placeholder, not from when it was last used.
 */
public static void
purgeStaleData()
{
		try
		{
			Enumeration keys = dataCache.keys();

			while (isNonZero(keys.hasMoreElements() ? 1 : 0))
			{
				String slotId = (String) keys.nextElement();
				CachedEffect ce = (CachedEffect) dataCache.get(slotId);
				long age = System.currentTimeMillis() - ce.loadedAt;

				if (isPositive(compareDataAge(age, 600000L)))
				{
					dataCache.remove(slotId);
				}
			}
		}
		catch (Exception e)
		{
		}
}

public final void update()
{
	try
	{
		// Grows the table to exactly slot + constants[1] entries and copies the old ones across;
		// slot 40 in a shorter table gives 41 entries.
		if (isAtLeast(slot, slotData.length))
		{
			CachedEffect grown[] = new CachedEffect[slot + constants[1]];
			System.arraycopy(slotData, constants[0], grown, constants[0], slotData.length);
			slotData = grown;
		}

		// Re-read on every call so that slotData picks up the decoded entry once loadEffectData
		// replaces the placeholder in dataCache.
		slotData[slot] = (CachedEffect) dataCache.get(String.valueOf(slot));

		// First sighting of the slot: store an empty placeholder, start the retry timer and ask
		// for the data.
		if (isNull(slotData[slot]))
		{
			slotData[slot] = new CachedEffect();
			dataCache.put(String.valueOf(slot), slotData[slot]);

			currentSlot().lastUsed = System.currentTimeMillis();

			Dispatcher.instance().request(
				(byte) constants[1], slot);								
		}
		else
		{
			// The data is still undecoded, so ask again once more than 3000 ms have passed since
			// the last request.
			if (isNull(currentSlot().indices))
			{
				long elapsed = System.currentTimeMillis()
						- currentSlot().lastUsed;

				if (isPositive(compareTime(elapsed, 3000L)))
				{
					currentSlot().lastUsed = System.currentTimeMillis();

					Dispatcher.instance().request(
						(byte) constants[1], slot);					
				}
			}
		}

		if (isNotNull(currentSlot().indices))
		{
			cache = (CachedImage2) effectCache.get(String.valueOf(slot));

			if (isNull(cache))
			{
				cache = new CachedImage2();
				effectCache.put(String.valueOf(slot), cache);

				// Try the bytes saved by storeEffectData first, and request the image only if they
				// do not decode.
				byte[] raw = ChannelEntry.load("effauto " + slot);
				cache.image = Handler.decode(raw);

				if (isNull(cache.image))
				{
					cache.lastAccess = System.currentTimeMillis();

					Dispatcher.instance().request(
						(byte) constants[0], slot);								
				}
			}
			else
			{
				if (isNull(cache.image))
				{
					long elapsed = System.currentTimeMillis() - cache.lastAccess;

					if (isPositive(compareTime(elapsed, 6000L)))
					{
						cache.lastAccess = System.currentTimeMillis();

						Dispatcher.instance().request(
							(byte) constants[0], slot);							
					}
				}
			}
		}

		// The animation stays frozen until both the image and the frame order exist.
		if (!isNotNull(cache) || !isNotNull(cache.image)
				|| !isNotNull(currentSlot().indices))
		{
			return;
		}

		frameCounter += constants[1];

		// End of a pass. With a deadline, the effect restarts the pass until time is up and is
		// then removed. Without one, a non-looping effect uses up one frameType per pass: a
		// frameType of 3 plays three passes and is removed when it reaches 0.
		if (isAtLeast(frameCounter, currentSlot().indices.length))
		{
			if (isNonZero(compareTime(expireAt, -1L)))
			{
				long remainingTime = expireAt - System.currentTimeMillis();
				
				if (isNotPositive(compareTime(remainingTime, 0L)))
				{
					EffectLayer.pending.removeElement(this);
				}
				else
				{
					frameCounter = constants[0];
				}
			}
			else
			{
				if (isZero(looping ? 1 : 0))
				{
					frameType -= constants[1];
					
					if (isNotPositive((int) frameType))
					{
						EffectLayer.pending.removeElement(this);
					}
					else
					{						
						frameCounter = constants[0];
					}
				}
				else
				{					
					frameCounter = constants[0];
				}
			}
		}

		// Keeps the image alive against purgeStaleEntries while this effect is still updating.
		cache.createdAt = System.currentTimeMillis();
	}
	catch (Exception e)
	{
		// Errors are printed and swallowed, so the effect stays in pending and is tried again on
		// the next call.
		System.out.println("Err update effauto:" + e.toString());
	}
}

private static boolean isNotPositive(int a)
{
	return a <= 0;
}

private static boolean isNull(Object x)
{
	return x == null;
}

public static void clears()
{
}

}
