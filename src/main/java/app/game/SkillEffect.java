/*
 * Loads a skill's visual effect from a packed byte record held in EffectCache, asking Controller
 * for the record the first time it is missing. It parses the record into source regions, per-cell
 * sprite lists and a play sequence. update() steps a cursor through that sequence to pick the
 * current cell, and the paint methods draw that cell's sprites from the cached image. The looping
 * flag, set once parsing gets past the frame arrays, acts as the ready flag: until then every
 * paint call through isReady retries the cache lookup. endTime chooses the play mode: -1 gives
 * mode 3, 0 gives mode 1, anything else gives mode 2.
 */
package app.game;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class SkillEffect
{
	
	public short skillId;
	
	/**
	 * In mode 2 this holds an absolute millisecond time, because the constructor and setPlayMode
	 * add the current time to the relative value passed in.
	 */
	public long endTime;
	
	public boolean active;
	public long spawnTime;
	/**
	 * Set when the sequence wraps in modes 0 and 1, or once the deadline passes in mode 2; nothing
	 * in this class clears it.
	 */
	public boolean cycleWrapped;
	private long delayEnd;
	private boolean paused;
	/**
	 * One EffectData per cell, in record order; currentIndex and the si parameters index into it.
	 */
	public SyncVector entries = new SyncVector();//vector EffectData
	public byte sizeA;
	public byte[] layerIds;
	public byte sizeB;
	public byte[] extraC;
	public byte sizeC;
	/**
	 * Cell indices played in order. When isLocal is set, it also carries groups separated by -1
	 * that parseData copies into the byte arrays.
	 */
	public byte[] sequence;
	/**
	 * A byte, so it is always read as cursor & 0xFF to get the 0..255 range.
	 */
	private byte cursor;
	private byte currentIndex;
	/**
	 * 0 until a constructor or setPlayMode chooses 1, 2 or 3; the default constructor leaves it at
	 * 0.
	 */
	private byte playMode;
	
	public int duration;
	public byte[] offsetsY;
	public byte[] offsetsX;
	public byte[] delays;
	public byte[] extraValues;
	public byte[] extraH;
	/**
	 * Only slots 0, 1 and 3 are filled by parseData.
	 */
	private byte[][] frames = new byte[4][];
	private byte[] lastIndices = new byte[4];
	public boolean looping;
	private SyncVector listG = new SyncVector();
	private EffectFrame[] regions;
	private SyncVector listF = new SyncVector();
	private SyncVector listD = new SyncVector();
	private SyncVector listH = new SyncVector();
	private SyncVector offsetList = new SyncVector();
	private SyncVector listB = new SyncVector();
	private SyncVector gridList = new SyncVector();
	private boolean isLocal;
	
	static
	{
		Static.regClass(158);
		cinitclone();
	}
	
	public static void clears()
	{
			
	}
	
	/**
	 * Keys the cache by the decimal string of skillId. The first miss stores an empty SaveBuffer
	 * as a placeholder and requests the effect, so later misses find the placeholder and send no
	 * second request. Any exception is swallowed.
	 */
	private void loadFromCache(byte[] ot)
	{
		try {

			SaveBuffer s = (SaveBuffer) EffectCache.pendingEntries.get(skillId + "");
			if (s!=null && s.data!=null)
			ot = s.data;

			if(s==null)
			{
				s = new SaveBuffer();
				EffectCache.pendingEntries.put(skillId+"",s);

				Controller.getInstance().requestEffect(skillId);
				System.currentTimeMillis();
			}
			// Returns until the requested data has filled the placeholder's buffer.
			if(ot==null || ot.length<=0)
			{
				return;
			}

			parseData(ot);


		} catch (Exception e) {
		}
	}
	/**
	 * Every call before a successful parse runs a new cache lookup, so the paint methods poll for
	 * the data each frame.
	 */
	private boolean isReady()
	{
		if(looping) return true;
		
		loadFromCache(null);
		return false;
	}
	
	
	public SkillEffect() {
	}
	
	public SkillEffect(short skillId, boolean isLocal) {
		this.skillId = skillId;
		this.isLocal = isLocal;
		loadFromCache(null);
	}
	/**
	 * Pausing only works when duration is positive. For example, duration 500 keeps the effect
	 * paused until 500 ms from now; with duration 0 the flag is forced false.
	 */
	private void setPaused(boolean value) {
		
		if (duration > 0) {
			this.paused = value;
			if (paused)
				this.delayEnd = System.currentTimeMillis() + duration;
		} else {
			paused = false;
		}
	}
	/**
	 * endTime is relative here: -1 and 0 are sentinel values, and any other value is turned into a
	 * deadline that far from now.
	 */
	public SkillEffect(short skillId, long endTime, int duration, boolean active) {
		this.skillId = skillId;
		this.endTime = endTime;
		this.duration = duration;
		this.active = active;
		
			loadFromCache(null);
		
		
		// Mode 3 plays the sequence once and then pauses for duration before playing it again.
		if (endTime == -1L)
		{
			playMode = 3;
			return;
		}
		if (endTime == 0L) {
			playMode = 1;
		} else {
			this.endTime += System.currentTimeMillis();
			playMode = 2;
		}
	}
	
	/**
	 * Chooses the mode as the constructor does; mode 2 makes endTime the given time from now.
	 */
	public final void setPlayMode(long endTime) {
		if (endTime == -1L) {
			playMode = 3;
			return;
		}
		if (endTime == 0L) {
			playMode = 1;
		} else {
			this.endTime = endTime + System.currentTimeMillis();
			playMode = 2;
		}
	}
	
	/**
	 * Advances one sequence step per call. It does nothing until at least one cell has been
	 * parsed. For example, with a sequence of length 4 and the cursor at 3, the increment gives 4,
	 * which is at least 4, so the cursor resets to 0 and cell sequence[0] is shown.
	 */
	public final void update()
	{
		if(entries.size() <= 0) return;
			
		try {
			if(!paused)
			{
				switch(playMode)
				{
					case 0:
						cursor++;
						if((this.cursor & 0xFF) >= this.sequence.length)
						{
							cycleWrapped = true;
							cursor = 0;
						}
						
						this.currentIndex = this.sequence[this.cursor & 0xFF];
					return;
					
					case 1:
						cursor++;
						if((this.cursor & 0xFF) >= this.sequence.length)
						{
							cursor = 0;
							this.cycleWrapped = true;
						}
						
						this.currentIndex = this.sequence[this.cursor & 0xFF];
					return;
					
					// Mode 2 keeps looping after the deadline; the deadline only raises
					// cycleWrapped.
					case 2:
						cursor++;
						if(this.endTime - System.currentTimeMillis() < 0L)
						{
							this.cycleWrapped = true;
						}
						if((this.cursor & 0xFF) >= this.sequence.length)
						{
							cursor = 0;						
						}
						
						this.currentIndex = this.sequence[this.cursor & 0xFF];
					return;
					
					// When the sequence wraps, the effect pauses. Paused calls skip the switch and
					// fall through to the delay check below.
					case 3:
						cursor++;
						if((this.cursor & 0xFF) >= this.sequence.length)
						{
							cursor = 0;
							this.setPaused(true);
						}
						
						this.currentIndex = this.sequence[this.cursor & 0xFF];
					return;
					
					default:
					return;
				}
			}

			//paused: resume once the delay has run out
			if(this.delayEnd - System.currentTimeMillis() < 0L)
			{
				// Once delayEnd has passed, clearing the pause lets the next call resume stepping
				// from cursor 0.
				this.setPaused(false);
			}
			
		} catch (Exception e) {}
	}
	
	/**
	 * Draws the mode-0 sprites of the cell chosen by update(), each at (x + sprite.x, y +
	 * sprite.y). The source rectangle is clamped to the image. For example, srcX 100 with w 50 on
	 * an image 120 wide gives w = 20.
	 */
	public final void paintBottom(ScaledGraphics sg, int x, int y)
	{
		try {
			if(!isReady() || paused) return;
			
			if(currentIndex >= entries.size()) return;

			SyncVector dataList = ((EffectData) entries.elementAt(currentIndex)).list1;
			for(int i = 0; i < dataList.size(); ++i) {
				EffectSprite sprite = ((EffectSprite) dataList.elementAt(i));
				EffectFrame data = regions[sprite.z];
				CacheEntry2 ref;
				// The image is fetched from the cache again for each sprite; sprites are skipped
				// while it is not yet loaded.
				if((ref = EffectCache.loadEffect(skillId)) != null && ref.image != null) {
					int imgX = sprite.x;
					int w = data.srcW, h = data.srcH;
					int srcX = data.srcX, srcY = data.srcY;
					if (srcX > ref.image.getWidth())
						srcX = 0;
					if (srcY > ref.image.getHeight())
						srcY = 0;
					if (srcX + w > ref.image.getWidth())
						w = ref.image.getWidth() - srcX;
					if (srcY + h > ref.image.getHeight())
						h = ref.image.getHeight() - srcY;
					
					int flipType = sprite.flags == 1 ? 2 : 0;	//현재 상태에서 좌우반전인지 구함
					sg.drawRegion(ref.image, srcX, srcY, w, h, flipType, x + imgX, y + sprite.y, 0);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.err.println("Err DataSkillEff  paintBottomEff:" + skillId);
		}
	}
	
	/**
	 * Same as paintBottom, but it draws the sprites whose mode is not 0 (list2).
	 */
	public final void paintTop(ScaledGraphics sg, int x, int y)
	{
		try {
			if(!isReady() || paused) return;
			
			if(currentIndex >= entries.size()) return;

			SyncVector dataList = ((EffectData) entries.elementAt(currentIndex)).list2;
			for(int i = 0; i < dataList.size(); ++i) {
				EffectSprite sprite = ((EffectSprite) dataList.elementAt(i));
				EffectFrame data = regions[sprite.z];
				CacheEntry2 ref;
				if((ref = EffectCache.loadEffect(skillId)) != null && ref.image != null) {
					int imgX = sprite.x;
					int w = data.srcW, h = data.srcH;
					int srcX = data.srcX, srcY = data.srcY;
					if (srcX > ref.image.getWidth())
						srcX = 0;
					if (srcY > ref.image.getHeight())
						srcY = 0;
					if (srcX + w > ref.image.getWidth())
						w = ref.image.getWidth() - srcX;
					if (srcY + h > ref.image.getHeight())
						h = ref.image.getHeight() - srcY;
					
					int flipType = sprite.flags == 1 ? 2 : 0;	//현재 상태에서 좌우반전인지 구함
					sg.drawRegion(ref.image, srcX, srcY, w, h, flipType, x + imgX, y + sprite.y, 0);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.err.println("Err DataSkillEff  paintBottomEff:" + skillId);
		}
	}
	
	/**
	 * Draws cell si instead of the current cell and ignores the pause. For svType 2 or 6 it
	 * toggles the flip and mirrors x around the anchor. For example, imgX 10 with w 20 becomes
	 * -30, so the sprite spans x-30 to x-10.
	 */
	public final void paintBottomAlt(ScaledGraphics sg, int x, int y, int si, int svType)
	{
		if(!isReady() || si >= entries.size()) return;
		
		EffectData groupData = (EffectData) entries.elementAt(si);
		SyncVector dataList;
		try {
			dataList = groupData.list1;
			for(int i = 0; i < dataList.size(); ++i) {
				EffectSprite sprite = ((EffectSprite) dataList.elementAt(i));
				EffectFrame data = regions[sprite.z];
				CacheEntry2 ref;
				if((ref = EffectCache.loadEffect(skillId)) != null && ref.image != null) {
					int imgX = sprite.x;
					int w = data.srcW, h = data.srcH;
					int srcX = data.srcX, srcY = data.srcY;
					int wImg = ref.image.getWidth(), hImg = ref.image.getHeight();
					if (srcX > wImg) srcX = 0;
					if (srcY > hImg) srcY = 0;
					if (srcX + w > wImg) w = wImg - srcX;
					if (srcY + h > hImg) h = hImg - srcY;
					
					int flipType = sprite.flags == 1 ? 2 : 0;	//현재 상태에서 좌우반전인지 구함
					if (svType == 2 || svType == 6) {
						if(flipType == 2) flipType = 0;
						else flipType = 2;
						imgX = -(imgX + w);
					}
					sg.drawRegion(ref.image, srcX, srcY, w, h, flipType, x + imgX, y + sprite.y, 0);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
			
	}
	
	/**
	 * Top-layer counterpart of paintBottomAlt: it draws list2 of cell si with the same svType
	 * mirroring.
	 */
	public final void paintTop(ScaledGraphics sg, int x, int y, int si, int svType)
	{
		if(!isReady() || si >= entries.size()) return;
		
		EffectData groupData = (EffectData) entries.elementAt(si);
		SyncVector dataList;
		try {
			dataList = groupData.list2;
			for(int j = 0; j < dataList.size(); ++j) {
				EffectSprite sprite = ((EffectSprite) dataList.elementAt(j));
				EffectFrame data = regions[sprite.z];
				CacheEntry2 ref;
				if((ref = EffectCache.loadEffect(skillId)) != null && ref.image != null) {
					int imgX = sprite.x;
					int w = data.srcW, h = data.srcH;
					int srcX = data.srcX, srcY = data.srcY;
					int wImg = ref.image.getWidth(), hImg = ref.image.getHeight();
					if (srcX > wImg) srcX = 0;
					if (srcY > hImg) srcY = 0;
					if (srcX + w > wImg) w = wImg - srcX;
					if (srcY + h > hImg) h = hImg - srcY;
					
					int flipType = sprite.flags == 1 ? 2 : 0;	//현재 상태에서 좌우반전인지 구함
					if (svType == 2 || svType == 6) {
						if(flipType == 2) flipType = 0;
						else flipType = 2;
						imgX = -(imgX + w);
					}
					sg.drawRegion(ref.image, srcX, srcY, w, h, flipType, x + imgX, y + sprite.y, 0);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
			
	}

	public static void cinitclone()
	{
		new ClassInit();
	}

	//=====Load Data=====
	private void parseData(byte[] data) {
		if(data == null) return;
		
		DataInputStream dis = null;
		try {
			// Clearing first means a repeated parse replaces the cells instead of appending to
			// them.
			entries.removeAllElements();
			regions = null;
			
			dis = new DataInputStream(new ByteArrayInputStream(data));
			byte headerData = dis.readByte(); 
			regions = new EffectFrame[headerData];
			for (int i = 0; i <headerData; ++i) {
				dis.readUnsignedByte();	//skipped byte before each region
				regions[i] = new EffectFrame(dis.readUnsignedByte(), dis.readUnsignedByte(),
										dis.readUnsignedByte(), dis.readUnsignedByte());
			}
			
			int cells = dis.readShort();
			for (int cell = 0; cell < cells; ++cell) {
				byte sp = dis.readByte();
				SyncVector list1 = new SyncVector();	//sprites with mode 0
				SyncVector list2 = new SyncVector();	//all other sprites
				for(int j = 0; j < sp; ++j) {
					EffectSprite sprData = new EffectSprite(dis.readShort(),
							dis.readShort(),
							dis.readByte()
					);
					sprData.flags = dis.readByte();
					sprData.mode = dis.readByte();
					if(sprData.mode == 0)
						list1.addElement(sprData);
					else
						list2.addElement(sprData);
				}
				
				entries.addElement(new EffectData(list1, list2));
			}
		int seqLen = dis.readUnsignedByte();
			sequence = new byte[seqLen];
			for (int i = 0, j = 0; i < seqLen; ++i) {
				// Each entry is stored as a short but truncated to a byte.
				sequence[i] = (byte) dis.readShort();
				
				// For example, the sequence 3,-1,7,-1,5,6,-1 has j at 2 after the second -1, so 5
				// and 6 go to listB.
				if(isLocal) {
					//j counts the -1 separators seen so far and selects the target list
					if(j == 2 && sequence[i] != -1) listB.addElement(sequence[i] + "");
					if(j == 3 && sequence[i] != -1) offsetList.addElement(sequence[i] + "");
					if(j == 4 && sequence[i] != -1) listD.addElement(sequence[i] + "");
					if(j == 5 && sequence[i] != -1) gridList.addElement(sequence[i] + "");
					if(j == 6 && sequence[i] != -1) listF.addElement(sequence[i] + "");
					if(j == 7 && sequence[i] != -1) listG.addElement(sequence[i] + "");
					if(j == 8 && sequence[i] != -1) listH.addElement(sequence[i] + "");
					
					if(sequence[i] == -1) j++; 
				}
			}

			if(isLocal) {
			// Taken from fixed positions 0, 2 and 3 of the sequence, so a local record needs at
			// least four entries.
			sizeA = sequence[0];
			sizeB = sequence[2];
			sizeC = sequence[3];
			
			layerIds = toByteArray(listB);
			offsetsX = toByteArray(offsetList);
			extraC = toByteArray(listD);
			offsetsY = toByteArray(gridList);
			extraValues = toByteArray(listF);	
			delays = toByteArray(listG);
			// When the record has no such group, a zero-filled array of length sizeA is used
			// instead.
			if(delays == null || delays.length == 0) delays = new byte[sizeA];
			extraH = toByteArray(listH);
			if(extraH == null || extraH.length == 0) extraH = new byte[sizeA];
			
			// Emptying the temporary lists lets a later parse start from nothing.
			listB.removeAllElements();
			offsetList.removeAllElements();
			listD.removeAllElements();
			gridList.removeAllElements();
			listF.removeAllElements();
			listG.removeAllElements();
			listH.removeAllElements();
			}
			
			dis.readByte();
			//frames[0]
			int count = 0;
			count = dis.readByte();
			frames[0] = new byte[count];
			for (int i = 0; i <count; ++i) {
				frames[0][i] = dis.readByte();
			}
			//frames[1]
			count = dis.readByte();
			frames[1] = new byte[count];
			
			for (int i = 0; i <count; ++i) {
				frames[1][i] = dis.readByte();
			}
			//frames[3]
			count = dis.readByte();
			frames[3] = new byte[count];
			
			for (int i = 0; i <count; ++i) {
				frames[3][i] = dis.readByte();
			}
			
			// Set before the trailing bytes are read, so a record that ends early here still
			// counts as ready.
			looping = true;
			
			try {
			lastIndices[0] = (byte) (frames[0].length - 7);
			lastIndices[1] = (byte) (frames[1].length - 7);
			lastIndices[2] = (byte) (frames[3].length - 7);
			lastIndices[3]	   = (byte) (frames[3].length - 7);
			} catch(Exception e) {}
			
			lastIndices[0] = dis.readByte();
			lastIndices[1]	   = dis.readByte();
			lastIndices[2] = dis.readByte();
			// Slot 3 always mirrors slot 2.
			lastIndices[3] = lastIndices[2];
			
		} catch(Exception e) {
		} finally {
			try {
				dis.close();
			} catch (Exception ex2) {}
		}
	}
	
	/**
	 * Parses the decimal strings back into bytes. An empty list gives a zero-length array, never
	 * null.
	 */
	private static byte[] toByteArray(SyncVector list)
	{
		byte[] result = new byte[list.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = Byte.parseByte((String) list.elementAt(i));
		}
		return result;
	}
}
