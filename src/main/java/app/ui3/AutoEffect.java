/*
 * Plays frame animations whose data and sheet image are fetched on demand and cached per slot.
 * spawn() adds an instance to Effect.active. Each update() makes sure the slot's frame data and
 * image are present, dispatches requests for whatever is missing, and steps the frame. Frame data
 * is kept in dataCache and copied into the shared dataSlots array, which draw() reads. cacheData()
 * and storeEffect() fill the caches, storeEffect() also persists image bytes for later local
 * loading, and the two purge methods drop entries by age.
 */
package app.ui3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Self-animating effect composited from cells of a cached image.
 * Its frame data and image are requested on demand and cached by slot.
 */
public final class AutoEffect extends Effect
{
	/**
	 * Indexed by slot; starts with 20 entries and update() grows it for higher slots. Each entry
	 * mirrors the dataCache entry for that slot as of the last update().
	 */
	private static EffectData[] dataSlots;
	/**
	 * Maps the slot number, as a decimal string, to the ImageEntry holding the decoded sheet and
	 * its request and use timestamps.
	 */
	private static Hashtable effectCache;
	/**
	 * Same keys as effectCache. An entry whose sequence is null is a placeholder that update()
	 * created while the data is still awaited.
	 */
	private static Hashtable dataCache;
	/**
	 * Position in the current sequence, not a layer index.
	 */
	private int frame;
	private short slot;
	/**
	 * A positive value draws cells as stored; zero or negative draws them mirrored about originX.
	 */
	private int mode;
	private int originX;
	private int originY;
	/**
	 * Absolute end time in milliseconds; -1 means the effect has no time limit.
	 */
	private long expireTime;
	private boolean looping;
	private ImageEntry data;
	/**
	 * With no time limit and no looping, this counts the passes still to play.
	 */
	private byte kind;
	
	static
	{
		Static.regClass(1);
		cinitclone();
	}
	
	public AutoEffect() {
		this.expireTime = 0L;
		this.kind = 0;
	}
	
	private static boolean isZero(final int a)
	{
		return a == 0;
	}
	
	public final void draw(final ScaledGraphics graphics)
	{
		// Nothing is drawn until update() has the image and the sequence.
		if(isNotNull(this.data) && isNotNull(this.data.image) && isNotNull(this.currentData().sequence))
		{
			// The sequence entry for the current frame picks one layout, and each layout entry
			// draws one cell of the sheet.
			final FrameLayout group = this.currentData().layers[this.currentData().sequence[this.frame]];
			for(int n = 0; isLess(n, group.offsetsX.length); ++n)
			{
				final EffectData effectData = this.currentData();
				final byte cellIndex = group.indices[n];
				final Bounds rectangle = effectData.cells[cellIndex];
				
				// The mirrored branch subtracts the x offset and passes a different transform and
				// anchor, so the layout flips horizontally around originX.
				if(isPositive(this.mode))
				{
					graphics.drawRegion(this.data.image, rectangle.left, rectangle.top, rectangle.right, rectangle.bottom, 0, this.originX + group.offsetsX[n], this.originY + group.offsetsY[n] - 1, 20);
				}
				else
				{
					graphics.drawRegion(this.data.image, rectangle.left, rectangle.top, rectangle.right, rectangle.bottom, 2, this.originX - group.offsetsX[n], this.originY + group.offsetsY[n] - 1, 24);
				}
			}
		}
	}
	
	private static int compareLongs(final long a, final long b)
	{
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}
	
	public static void cinitclone()
	{
		// The slot array starts with 20 entries, and update() grows it on demand.
		dataSlots = new EffectData[20];
		effectCache = new Hashtable();
		dataCache = new Hashtable();
	}
	
	private EffectData currentData()
	{
		// This reflects dataCache only as of the last update(), because update() refreshes the
		// array entry.
		return AutoEffect.dataSlots[this.slot];
	}
	
	private static int compareElapsed(final long a, final long b)
	{
		// Three-way compare; callers test for a positive result, meaning strictly greater than the
		// limit.
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}
	
	private static boolean isNull(final Object a)
	{
		return a == null;
	}
	
	private static boolean isNegative(final int a)
	{
		return a < 0;
	}
	
	private static boolean isNotEqual(final int a, final int b)
	{
		return a != b;
	}
	
	private static boolean isAtLeast(final int a, final int b)
	{
		return a >= b;
	}
	
	private static boolean isPositive(final int a)
	{
		return a > 0;
	}
	
	private static boolean isNonPositive(final int a)
	{
		return a <= 0;
	}
	
	private static boolean isNonZero(final int a)
	{
		return a != 0;
	}
	
	public static void purgeExpired()
    {
        try
        {
            Enumeration keys = effectCache.keys();
            while( keys.hasMoreElements() )
            {
                final String key = (String)keys.nextElement();
                final ImageEntry entry = (ImageEntry)effectCache.get( key );
                // This evicts images unused for over 60000 ms. update() restamps createdTime on
                // every step while an effect plays.
                if(isPositive(compareElapsed( System.currentTimeMillis() - entry.createdTime, 60000L )))
                {
                    effectCache.remove( key );
                }
            }
        }
        catch( Exception e )
        {
        }
    }
	
	private static boolean isNotNull(final Object a)
	{
		return a != null;
	}
	
	public static void spawn(final short slot, final int originX, final int originY, final byte kind, final short duration, final int mode)
	{
		final AutoEffect action;
		(action = new AutoEffect()).slot = slot;
		action.originX = originX;
		action.originY = originY;
		action.kind = kind;
		
		// A negative kind makes the effect repeat until removed by expiry, if it has one.
		if(isNegative(action.kind))
		{
			action.looping = true;
		}
		else
		{
			action.looping = false;
		}
		
		if(isPositive(duration))
		{
			// duration is in seconds; 5 gives now + 5000 ms. A short times 1000 stays within int
			// range.
			action.expireTime = System.currentTimeMillis() + duration * 1000;
		}
		else
		{
			action.expireTime = -1L;
		}
		
		action.mode = mode;
		Effect.active.addElement(action);
	}
	
	public static void storeEffect(final short v, final byte[] textData)
	{
		ImageEntry entry;
		// The entry may not exist yet if the image arrives before any update() for this slot.
		if(isNull(entry = (ImageEntry) AutoEffect.effectCache.get(String.valueOf(v))))
		{
			entry = new ImageEntry();
			AutoEffect.effectCache.put(String.valueOf(v), entry);
		}
		entry.image = ByteCodec2.decode(textData);
		
		if(isNotEqual(GameMidlet.CLIENT_TYPE, 1))
		{
			// This uses the same key that update() reads back.
			RecordStore.write(new StringBuffer("effauto ").append(v).toString(), textData);
		}
	}
	
	private static int compareDelay(final long a, final long b)
	{
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}
	
	public final void update()
	{
		try
		{
			if(isAtLeast(this.slot, AutoEffect.dataSlots.length))
			{
				// Example: slot 25 with 20 entries yields an array of 26, then the old entries are
				// copied over.
				final EffectData[] grown = new EffectData[this.slot + 1];
				System.arraycopy(AutoEffect.dataSlots, 0, grown, 0, AutoEffect.dataSlots.length);
				AutoEffect.dataSlots = grown;
			}
			AutoEffect.dataSlots[this.slot] = (EffectData) AutoEffect.dataCache.get(String.valueOf(this.slot));
			if(isNull(AutoEffect.dataSlots[this.slot]))
			{
				// The placeholder marks the data as requested, so later ticks retry on a timer
				// instead of every tick.
				AutoEffect.dataSlots[this.slot] = new EffectData();
				AutoEffect.dataCache.put(String.valueOf(this.slot), AutoEffect.dataSlots[this.slot]);
				this.currentData().lastUsed = System.currentTimeMillis();
				ActionDispatcher.getInstance().dispatch((byte)1, this.slot);
			}
			else if(isNull(this.currentData().sequence))
			{
				// Data is re-requested at most once per 3000 ms until a sequence arrives.
				if(isPositive(compareDelay(System.currentTimeMillis() - this.currentData().lastUsed, 3000L)))
				{
					this.currentData().lastUsed = System.currentTimeMillis();
					ActionDispatcher.getInstance().dispatch((byte)1, this.slot);
				}
			}
			if(isNotNull(this.currentData().sequence))
			{
				if(isNull(this.data = (ImageEntry) AutoEffect.effectCache.get(String.valueOf(this.slot))))
				{
					this.data = new ImageEntry();
					AutoEffect.effectCache.put(String.valueOf(this.slot), this.data);
					// This first tries the bytes that storeEffect() persisted, and asks for the
					// image only if decoding yields nothing.
					this.data.image = ByteCodec2.decode(RecordStore.read(new StringBuffer("effauto ").append(this.slot).toString()));
					if(isNull(this.data.image))
					{
						this.data.lastAccessTime = System.currentTimeMillis();
						ActionDispatcher.getInstance().dispatch((byte)0, this.slot);
					}
				}
				else if(isNull(this.data.image))
				{
					// Image requests are retried at most once per 6000 ms.
					if(isPositive(compareDelay(System.currentTimeMillis() - this.data.lastAccessTime, 6000L)))
					{
						this.data.lastAccessTime = System.currentTimeMillis();
						ActionDispatcher.getInstance().dispatch((byte)0, this.slot);
					}
				}
			}
			if(isNotNull(this.data))
			{
				if(isNotNull(this.data.image))
				{
					if(isNotNull(this.currentData().sequence))
					{
						++this.frame;
						if(isAtLeast(this.frame, this.currentData().sequence.length))
						{
							// At the sequence's end, an expiry time takes priority: the effect
							// restarts until that time passes and is then removed.
							if(isNonZero(compareDelay(this.expireTime, -1L)))
							{
								if(isNonPositive(compareDelay(this.expireTime - System.currentTimeMillis(), 0L)))
								{
									Effect.active.removeElement(this);
								}
								else
								{
									this.frame = 0;
								}
							}
							else if(isZero(this.looping ? 1 : 0))
							{
								// Example: kind 2 plays two passes, since the first end leaves 1
								// and restarts, and the second end leaves 0 and removes the
								// effect. Kind 0 plays once.
								--this.kind;
								if(isNonPositive(this.kind))
								{
									Effect.active.removeElement(this);
								}
								else
								{
									this.frame = 0;
								}
							}
							else
							{
								this.frame = 0;
							}
						}
						// This keeps the image from being evicted by purgeExpired() while it is in
						// use.
						this.data.createdTime = System.currentTimeMillis();
					}
				}
			}
		}
		catch( Exception e )
		{
	       	System.out.println( new StringBuffer().append("Err update effauto:").append(e.toString()).toString() );
		}
	}
	
	private static EffectData parseData(final byte[] b)
	{
		try
		{
			final EffectData eff;
			// The layout is a byte cell count with five bytes per cell, then a short layout count,
			// each layout having a byte entry count followed by short x, short y and byte cell
			// index, then a short sequence count of short layout indices.
			final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(b));
			(eff = new EffectData()).cells = new Bounds[dataInputStream.readByte()];
			
			for(int i = 0; isLess(i, eff.cells.length); ++i)
			{
				eff.cells[i] = new Bounds();
				// leading byte of each cell is not used
				dataInputStream.readByte();
				eff.cells[i].left = dataInputStream.readUnsignedByte();
				eff.cells[i].top = dataInputStream.readUnsignedByte();
				eff.cells[i].right = dataInputStream.readUnsignedByte();
				eff.cells[i].bottom = dataInputStream.readUnsignedByte();
			}
			
			eff.layers = new FrameLayout[dataInputStream.readShort()];
			
			for(int j = 0; isLess(j, eff.layers.length); ++j)
			{
				eff.layers[j] = new FrameLayout();
				final byte byte2 = dataInputStream.readByte();
				eff.layers[j].offsetsX = new short[byte2];
				eff.layers[j].offsetsY = new short[byte2];
				eff.layers[j].indices = new byte[byte2];
				
				for(int k = 0; isLess(k, byte2); ++k)
				{
					eff.layers[j].offsetsX[k] = dataInputStream.readShort();
					eff.layers[j].offsetsY[k] = dataInputStream.readShort();
					eff.layers[j].indices[k] = dataInputStream.readByte();
					// Cell and layout indices are range-checked here, so draw() can index without
					// checks once parsing succeeds.
					if(isNegative(eff.layers[j].indices[k]) || !isLess(eff.layers[j].indices[k], eff.cells.length))
					{
						return null;
					}
				}
			}
			
			final int n2 = dataInputStream.readShort();
			eff.sequence = new short[n2];
			
			for(int l = 0; isLess(l, n2); ++l)
			{
				eff.sequence[l] = dataInputStream.readShort();
				if(isNegative(eff.sequence[l]) || !isLess(eff.sequence[l], eff.layers.length))
				{
					return null;
				}
			}
			
			return eff;
		}
		catch( Exception e )
		{
			return null;
		}
	}
	
	private static boolean isLess(final int a, final int b)
	{
		return a < b;
	}
	
	public static void cacheData(final short v, final byte[] textData)
	{
		// This expects update() to have put an entry for v first. Only a placeholder is replaced,
		// and a failed parse leaves it in place so update() retries.
		if(isNull(((EffectData) AutoEffect.dataCache.get(String.valueOf(v))).sequence))
		{
			new EffectData();
			final EffectData value2 = parseData(textData);
			if(isNotNull(value2))
			{
				AutoEffect.dataCache.put(String.valueOf(v), value2);
			}
		}
	}
	
	public static void purgeDataCache()
    {
        try
        {
            Enumeration keys = dataCache.keys();
            while( keys.hasMoreElements() )
            {
                final String key = (String)keys.nextElement();
                final EffectData entry = (EffectData)dataCache.get( key );
                // loadTime is set only when an EffectData is constructed, so entries go 600000 ms
                // after creation even while in use. The next update() then creates a new
                // placeholder and requests the data again.
                if(isPositive(compareLongs( System.currentTimeMillis() - entry.loadTime, 600000L )))
                {
                    dataCache.remove( key );
                }
            }
        }
        catch( Exception e )
        {
        }
    }
	
	public static void clears()
	{
	}
}
