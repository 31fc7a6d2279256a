/*
 * Plays a frame-based effect assembled from image slices, loading model and image data for each
 * slot on demand. update looks up the shared model for its slot, and if it is missing creates a
 * placeholder and asks Controller for it. It then does the same for the image, trying RecordStore
 * before requesting it. storeModel and storeData fill those caches when data arrives. Once both
 * are present, update advances the frame, decides at the end of each cycle whether to restart or
 * leave activeEffects, and render draws every slice of the current face. expireModels and
 * expireData drop cache entries by age.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class AutoEffect extends EffectBase
{
	/**
	 * slot is the key for both hashtables, as String.valueOf(slot), and an index into modelCache,
	 * so it must lie between 0 and 19.
	 */
	private short slot;
	
	private int mode;
	
	private int frame;
	
	private int baseX;
	
	private int baseY;
	
	/**
	 * A negative kind loops; any other value is the number of plays left, counted down at the end
	 * of each cycle.
	 */
	private byte kind;
	
	private boolean looping;
	
	/**
	 * expiresAt is an absolute time in milliseconds; -1 means the effect is not time-limited.
	 */
	private long expiresAt;
	
	private CachedImage data;
	
	private static Hashtable dataCache;
	
	private static Hashtable modelTable;
	
	/**
	 * modelCache is refreshed from modelTable at the start of every update, so render sees
	 * whatever the last update found.
	 */
	private static CacheEntry[] modelCache;
	
	public final void render(ScaledGraphics g)
	{
		if (!isNotNull(data) || !isNotNull(data.image) || !isNotNull(currentModel().frames))
		{
			return;
		}
		
		// frames maps the frame counter to a face index, and each face lists slices by tileIndex
		// together with their offsets.
		Animation ani = currentModel().faces[currentModel().frames[frame]];
		
		for (int k = constants[0]; isLess(k, ani.offsetX.length); k++)
		{
			Insets slice = currentModel().nodes[ani.tileIndex[k]];

            if (isPositive(mode))
            {
                // Both branches shift y up by 1 (constants[1]).
                g.drawRegion(data.image, slice.left, slice.top, slice.right, slice.bottom, constants[0], baseX + ani.offsetX[k], baseY + ani.offsetY[k] - constants[1], constants[3]);
            }
            else
            {
                // mirrored horizontally
                g.drawRegion(data.image, slice.left, slice.top, slice.right, slice.bottom, constants[4], baseX - ani.offsetX[k], baseY + ani.offsetY[k] - constants[1], constants[5]);
            }
		}
	}

    public final void update()
    {
        try
        {
            // The table is read again on each tick, so a model that storeModel has replaced or
            // expireModels has dropped is picked up here.
            modelCache[slot] = (CacheEntry)modelTable.get(String.valueOf(slot));

            // Model missing: create a placeholder and request it, re-requesting after 3 s
            if (isNull(modelCache[slot]))
            {
                modelCache[slot] = new CacheEntry();
                modelTable.put(String.valueOf(slot), modelCache[slot]);
                currentModel().lastUsed = System.currentTimeMillis();
                Controller.getInstance().request((byte)constants[1], slot);
                return;
            }
            else if (isNull(currentModel().frames) && isPositive(signOfDelta(System.currentTimeMillis() - currentModel().lastUsed, 3000L)))
            {
            	currentModel().lastUsed = System.currentTimeMillis();
                Controller.getInstance().request((byte)constants[1], slot);
            }

            // Image: try the local store first, otherwise request it, re-requesting after 6 s
            if (isNotNull(currentModel().frames))
            {
                data = (CachedImage)dataCache.get(String.valueOf(slot));

                if (isNull(data))
                {
                    data = new CachedImage();
                    dataCache.put(String.valueOf(slot), data);
                    // The key matches the one storeData saves under, so an image stored earlier
                    // avoids a request.
                    data.image = Screen.decode(RecordStore.load((new StringBuffer("effauto ")).append(slot).toString()));
                    if (isNull(data.image))
                    {
                        data.usedAt = System.currentTimeMillis();
                        // Request type 0 is used here for image data and type 1 for the model.
                        Controller.getInstance().request((byte)constants[0], slot);
                        return;
                    }
                }
                else if (isNull(data.image) && isPositive(signOfDelta(System.currentTimeMillis() - data.usedAt, 6000L)))
                {
                	data.usedAt = System.currentTimeMillis();
                    Controller.getInstance().request((byte)constants[0], slot);
                }
            }

            if (!isNotNull(data) || !isNotNull(data.image) || !isNotNull(currentModel().frames))
            {
                return;
            }

            frame++;

            if (isAtLeast(frame, currentModel().frames.length))
            {
            	// A set expiresAt outranks kind: the effect restarts each cycle until the current
            	// time reaches expiresAt, then leaves activeEffects. An effect built without spawn
            	// keeps expiresAt 0, so it is removed after its first cycle.
            	if (isNonZero(signOfDelta(expiresAt,-1L)))
                {
            		if (isNotPositive(signOfDelta(expiresAt - System.currentTimeMillis(),0L)))
                    {
                        activeEffects.removeElement(this);
                    }
            		else
            		{
            			frame = constants[0];
            		}
                }
            	else if (isZero(looping ? constants[1] : constants[0]))
                {
            		// For a non-looping effect, kind 3 plays three cycles, while kind 0 or 1 plays
            		// one.
            		kind -= constants[1];
            		
            		if (isNotPositive(kind))
                    {
                        activeEffects.removeElement(this);
                    }
            		else
            		{
            			frame = constants[0];
            		}
                }
            	else
                {
            		// A looping effect with no expiry restarts forever.
            		frame = constants[0];
                }
            }
            
            // Refreshing createdAt on every tick keeps the image from being dropped by expireData
            // while the effect plays.
            data.createdAt = System.currentTimeMillis();
        }
        catch (Exception e)
        {
            // Any exception, such as a slot outside 0 to 19, is printed and the tick is skipped.
            System.out.println((new StringBuffer("Err update effauto:")).append(e.toString()).toString());
        }
    }

	/**
	 * Layout: a byte node count, then five bytes per node; a short face count, then for each face
	 * a byte size and size triples of short x, short y and byte tile; then a short frame count and
	 * that many shorts. Returns null on any read failure.
	 */
	private static CacheEntry parseModel(byte[] raw)
	{
		try
		{
			CacheEntry model = new CacheEntry();
			ByteArrayInputStream byteStream = new ByteArrayInputStream(raw);
			DataInputStream stream = new DataInputStream(byteStream);
			
			// The count is a signed byte, so a value above 127 reads as negative and fails the
			// array creation, which yields null.
			model.nodes = new Insets[stream.readByte()];
			
			for (int i = constants[0]; isLess(i, model.nodes.length); i++)
			{
				model.nodes[i] = new Insets();
				// leading byte of each node is skipped
				stream.readByte();
				model.nodes[i].left = stream.readUnsignedByte();
				model.nodes[i].top = stream.readUnsignedByte();
				model.nodes[i].right = stream.readUnsignedByte();
				model.nodes[i].bottom = stream.readUnsignedByte();
			}
			
			model.faces = new Animation[stream.readShort()];
			
			for (int i = constants[0]; isLess(i, model.faces.length); i++)
			{
				model.faces[i] = new Animation();
                int size = stream.readByte();
                model.faces[i].offsetX = new short[size];
                model.faces[i].offsetY = new short[size];
                model.faces[i].tileIndex = new byte[size];
                for (int k = constants[0]; isLess(k, size); k++)
                {
                    model.faces[i].offsetX[k] = stream.readShort();
                    model.faces[i].offsetY[k] = stream.readShort();
                    model.faces[i].tileIndex[k] = stream.readByte();
                }
			}
			
			int frameCount = stream.readShort();
			model.frames = new short[frameCount];
			
			for (int i = constants[0]; isLess(i, frameCount); i++)
			{
				model.frames[i] = stream.readShort();
			}
			
			return model;
		}
		catch (Exception e)
		{
			return null;
		}
	}
	
	public static void storeModel(short slot, byte[] raw)
	{
		CacheEntry model;
		// An entry for slot must already be in modelTable (update places a placeholder there), or
		// this throws. A model that is already loaded is never replaced.
		if (isNull((model = (CacheEntry)modelTable.get(String.valueOf(slot))).frames))
		{
			new CacheEntry();
			// If parsing fails, the placeholder stays in place and update requests the model again
			// after 3 s.
			model = parseModel(raw);
			if (isNotNull(model))
			{
				modelTable.put(String.valueOf(slot), model);
			}
		}
	}
	
	public static void storeData(short slot, byte[] raw)
	{
		CachedImage entry;
		if (isNull((entry = (CachedImage)dataCache.get(String.valueOf(slot)))))
		{
			entry = new CachedImage();
			dataCache.put(String.valueOf(slot), entry);
		}
		entry.image = Screen.decode(raw);
		
		// The raw bytes are saved under the key that update loads from, unless CLIENT_TYPE is 1.
		if (isNotEqual(GameMidlet.CLIENT_TYPE, constants[1]))
		{
			RecordStore.store((new StringBuffer("effauto ")).append(slot).toString(), raw);
		}
	}
	
	public static void expireModels()
	{
		try
		{
			String key;
			for (Enumeration e = modelTable.keys(); isNonZero(e.hasMoreElements() ? constants[1] : constants[0]); )
			{
				CacheEntry model = (CacheEntry)modelTable.get(key = (String)e.nextElement());
				
				// A model is dropped once more than 600000 ms have passed since its CacheEntry was
				// constructed. update does not refresh this age.
				if (isPositive(signOf(System.currentTimeMillis() - model.createdAt, 600000L)))
				{
					modelTable.remove(key);
				}
			}
		}
		catch (Exception _ex)
		{
			return;
		}
	}

    public static void expireData()
    {
        try
        {
        	String key;
            for (Enumeration e = dataCache.keys(); isNonZero(e.hasMoreElements() ? constants[1] : constants[0]); )
            {
            	CachedImage entry = (CachedImage)dataCache.get(key = (String)e.nextElement());
            	
            	// An image is dropped after more than 60000 ms without an update refreshing it.
            	if (isPositive(signOfElapsed(System.currentTimeMillis() - entry.createdAt, 60000L)))
                {
                    dataCache.remove(key);
                }
            }
        }
        catch (Exception _ex)
        {
            return;
        }
    }

    /**
     * This returns whatever update last placed in the shared modelCache slot.
     */
    private CacheEntry currentModel()
    {
        return modelCache[slot];
    }
    
    public static void clears()
    {
    }
    
    public static void spawn(short slot, int x, int y, byte kind, short lifeTime, int mode)
    {
    	AutoEffect effect;
    	(effect = new AutoEffect()).slot  = slot;
    	effect.baseX = x;
    	effect.baseY = y;
    	effect.kind = kind;
    	
    	if (isNegative(effect.kind))
    	{
    		effect.looping = constants[1] != 0;
    	}
    	else
    	{
    		effect.looping = constants[0] != 0;
    	}
    	
    	// lifeTime is in seconds; -1 means no time limit
    	if (isPositive(lifeTime))
    	{
    		effect.expiresAt = System.currentTimeMillis() + lifeTime * constants[2];
    	}
    	else
    	{
    		effect.expiresAt = -1;
    	}
    	
    	effect.mode = mode;
    	
    	activeEffects.addElement(effect);
    }
    
    public AutoEffect()
    {
    	this.kind = (byte) constants[0];
    	
    	this.expiresAt = 0;
    }
    
    private static int[] constants;
	
	private static void initConstants()
	{
		constants = new int[6];
		constants[0] = 0;
		constants[1] = " ".length();
		constants[2] = 1000;
		constants[3] = 20;
		constants[4] = "  ".length();
		constants[5] = 24;
	}
	
	static
	{
		Static.regClass(1);
		cinitclone();
	}
	
	public static void cinitclone()
	{
		initConstants();
		// The modelCache size of 20 (constants[3]) sets the allowed slot range.
		modelCache = new CacheEntry[constants[3]];
		dataCache = new Hashtable();
		modelTable = new Hashtable();
	}
	
	private static boolean isNull(Object object)
	{
		return object == null;
	}
	
	private static boolean isNotNull(Object object)
	{
		return object != null;
	}
	
	private static boolean isPositive(int a)
	{
		return a > 0;
	}
	
	private static boolean isZero(int a)
	{
		return a == 0;
	}
	
	private static boolean isNotPositive(int a)
	{
		return a <= 0;
	}
	
	private static boolean isNotEqual(int a, int b)
	{
		return a != b;
	}
	
	private static boolean isAtLeast(int a, int b)
	{
		return a >= b;
	}
	
	private static boolean isLess(int a, int b)
	{
		return a < b;
	}
	
	private static boolean isNonZero(int a)
	{
		return a != 0;
	}
	
	private static boolean isNegative(int a)
	{
		return a < 0;
	}
	
	private static int signOf(long a, long b)
	{
		return a < b ? -1 : a == b ? 0 : 1;
	}
	
	private static int signOfElapsed(long a, long b)
	{
		return a < b ? -1 : a == b ? 0 : 1;
	}
	
	/**
	 * Three-way comparison, so isPositive(signOfDelta(a, b)) means a is strictly greater than b.
	 */
	private static int signOfDelta(long a, long b)
	{
		return a < b ? -1 : a == b ? 0 : 1;
	}
}
