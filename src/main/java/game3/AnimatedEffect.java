/*
 * Plays animated effects whose frame layout and image arrive on request and are kept in two static
 * caches keyed by cellIndex. sequenceTable holds the parsed layout and effectCache the decoded
 * image. update asks Combat for whatever is missing, retrying every 3 s for the layout and every 6
 * s for the image, and storeSequence and storeEffectData fill the caches when replies arrive. Once
 * both are present, update steps the frame and ends the effect by deadline or play count, and
 * render draws the current frame. The two purge methods drop cache entries left idle or too old.
 */
package game3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class AnimatedEffect extends Effect {
   /**
    * Key into both caches as String.valueOf(cellIndex) and also the slot in sequenceCache, so it
    * must be below 20 (the array size) or update throws and only logs the error.
    */
   private short cellIndex;
   private int baseX;
   private int baseY;
   /**
    * Negative values make spawn set looping; while looping is false this is a remaining play
    * count, reduced by one per finished pass.
    */
   private byte effectType;
   private boolean looping;
   /**
    * Absolute deadline in ms, or -1 when the effect has no time limit; it is checked only when a
    * pass ends.
    */
   private long expiresAt;
   private int direction;
   /**
    * Index into currentSequence().order, which in turn picks the entry of layers to draw.
    */
   private int frame;
   /**
    * Comes from effectCache, so it is shared with every effect of the same cellIndex.
    */
   private CachedImage2 cacheEntry;

   /**
    * One slot per cellIndex, reloaded from sequenceTable on every update, so removals by
    * purgeSequenceCache are seen on the next update.
    */
   private static AnimationSequence[] sequenceCache;
   /**
    * Decoded images keyed by the decimal string of cellIndex; update refreshes createdAt on each
    * entry it animates.
    */
   private static Hashtable effectCache;
   private static Hashtable sequenceTable;
   private static int[] constants;

   /**
    * Defaults only; spawn overwrites effectType and expiresAt.
    */
   public AnimatedEffect() {
      this.effectType = (byte)constants[0];
      this.expiresAt = 0L;
   }

   public final void update() {
      try {
         // Reading the table first lets an entry replaced by storeSequence or removed by a purge
         // take effect here.
         sequenceCache[this.cellIndex] = (AnimationSequence)sequenceTable.get(String.valueOf(this.cellIndex));
         if (isNull(sequenceCache[this.cellIndex])) {
            // A placeholder with null order marks the request as sent, so other effects with the
            // same cellIndex only resend after the 3000 ms wait.
            sequenceCache[this.cellIndex] = new AnimationSequence();
            sequenceTable.put(String.valueOf(this.cellIndex), sequenceCache[this.cellIndex]);
            this.currentSequence().lastUsed = System.currentTimeMillis();
            Combat.getInstance().send((byte)constants[1], this.cellIndex);
         } else if (isNull(this.currentSequence().order) && isPositive(compareLongsSign(System.currentTimeMillis() - this.currentSequence().lastUsed, 3000L))) {
            this.currentSequence().lastUsed = System.currentTimeMillis();
            Combat.getInstance().send((byte)constants[1], this.cellIndex);
         }

         // The image is fetched only after the layout has arrived.
         if (isNotNull(this.currentSequence().order)) {
            this.cacheEntry = (CachedImage2)effectCache.get(String.valueOf(this.cellIndex));
            if (isNull(this.cacheEntry)) {
               this.cacheEntry = new CachedImage2();
               effectCache.put(String.valueOf(this.cellIndex), this.cacheEntry);
               // Tries the bytes persisted by storeEffectData before asking the server; the return
               // skips animating on this tick.
               this.cacheEntry.image = ImageDecoder.decode(Preferences.read("effauto " + this.cellIndex));
               if (isNull(this.cacheEntry.image)) {
                  this.cacheEntry.lastUsed = System.currentTimeMillis();
                  Combat.getInstance().send((byte)constants[0], this.cellIndex);
                  return;
               }
            } else if (isNull(this.cacheEntry.image) && isPositive(compareLongsSign(System.currentTimeMillis() - this.cacheEntry.lastUsed, 6000L))) {
               this.cacheEntry.lastUsed = System.currentTimeMillis();
               Combat.getInstance().send((byte)constants[0], this.cellIndex);
            }
         }

         if (isNotNull(this.cacheEntry) && isNotNull(this.cacheEntry.image) && isNotNull(this.currentSequence().order)) {
            ++this.frame;
            // A pass has ended. A deadline takes precedence over looping and play count: a timed
            // effect restarts each pass until the deadline is past, then is removed. For example,
            // duration 2 gives expiresAt now+2000, so a pass ending at 2100 ms removes it.
            if (greaterOrEqual(this.frame, this.currentSequence().order.length)) {
               if (isNonZero(compareLongsSign(this.expiresAt, -(" ".length())))) {
                  if (isNonPositive(compareLongsSign(this.expiresAt - System.currentTimeMillis(), 0L))) {
                     effectsList.removeElement(this);
                  } else {
                     this.frame = constants[0];
                  }
               } else if (isZero(this.looping ? 1 : 0)) {
                  this.effectType -= (byte)constants[1];
                  if (isNonPositive(this.effectType)) {
                     effectsList.removeElement(this);
                  } else {
                     this.frame = constants[0];
                  }
               } else {
                  this.frame = constants[0];
               }
            }

            // Marks the image as in use so purgeEffectCache keeps it.
            this.cacheEntry.createdAt = System.currentTimeMillis();
         }
      } catch (Exception e) {
         System.out.println("Err update effauto:" + e.toString());
      }
   }

   /**
    * Draws nothing until update has both the image and the layout. Each piece of frame
    * order[frame] passes its cell's Bounds values to drawRegion and is placed at baseX plus its x
    * offset and at baseY+offsetY minus 1.
    */
   public final void render(Canvas2 canvas) {
      if (isNotNull(this.cacheEntry) && isNotNull(this.cacheEntry.image) && isNotNull(this.currentSequence().order)) {
         Frame frame = this.currentSequence().layers[this.currentSequence().order[this.frame]];

         for(int i = constants[0]; isLess(i, frame.offsetX.length); ++i) {
            byte idx = frame.cellIndices[i];
            Bounds b = this.currentSequence().cells[idx];
            // With a positive direction, pieces use anchor 20; otherwise their x offsets are
            // negated and transform 2 and anchor 24 are passed, so they lay out mirrored around
            // baseX.
            if (isPositive(this.direction)) {
               canvas.drawRegion(this.cacheEntry.image, b.left, b.top, b.right, b.bottom, constants[0], this.baseX + frame.offsetX[i], this.baseY + frame.offsetY[i] - constants[1], constants[3]);
            } else {
               canvas.drawRegion(this.cacheEntry.image, b.left, b.top, b.right, b.bottom, constants[4], this.baseX - frame.offsetX[i], this.baseY + frame.offsetY[i] - constants[1], constants[5]);
            }
         }
      }

   }

   private AnimationSequence currentSequence() {
      return sequenceCache[this.cellIndex];
   }

   public static void cinitclone() {
         // Must run first, because the size of sequenceCache reads constants[3], which is 20.
         initConstants();
         sequenceCache = new AnimationSequence[constants[3]];
         effectCache = new Hashtable();
         sequenceTable = new Hashtable();
     }
   /**
    * Removes images whose createdAt is more than 60000 ms old. Because update refreshes createdAt,
    * only images not animated for a minute are removed; the next update reloads them from
    * Preferences or the server. Exceptions are ignored.
    */
   public static void purgeEffectCache() {
      try {
         Enumeration keys = effectCache.keys();

         while(isNonZero(keys.hasMoreElements() ? 1 : 0)) {
            String key = (String)keys.nextElement();
            CachedImage2 entry = (CachedImage2)effectCache.get(key);
            if (isPositive(compareLongsRaw(System.currentTimeMillis() - entry.createdAt, 60000L))) {
               effectCache.remove(key);
            }
         }
      } catch (Exception e) {
         ;
      }

   }

   /**
    * Removes layouts created more than 600000 ms (ten minutes) ago. timestamp is set only at
    * construction, so use does not extend it; update then creates a new placeholder and requests
    * the layout again.
    */
   public static void purgeSequenceCache() {
      try {
         Enumeration keys = sequenceTable.keys();

         while(isNonZero(keys.hasMoreElements() ? 1 : 0)) {
            String key = (String)keys.nextElement();
            AnimationSequence seq = (AnimationSequence)sequenceTable.get(key);
            if (isPositive(compareLongs(System.currentTimeMillis() - seq.timestamp, 600000L))) {
               sequenceTable.remove(key);
            }
         }
      } catch (Exception e) {
         ;
      }

   }

   /**
    * Adds a new effect to effectsList. duration is in seconds: 5 gives expiresAt now+5000, while
    * zero or below gives -1, meaning no limit. A negative effectType sets looping from
    * constants[1], which is 1.
    */
   public static void spawn(short cellIndex, int baseX, int baseY, byte effectType, short duration, int direction) {
      AnimatedEffect effect = new AnimatedEffect();
      effect.cellIndex = cellIndex;
      effect.baseX = baseX;
      effect.baseY = baseY;
      effect.effectType = effectType;
      if (isNegative(effect.effectType)) {
         effect.looping = constants[1] != 0;
      } else {
         effect.looping = constants[0] != 0;
      }

      if (isPositive(duration)) {
         effect.expiresAt = System.currentTimeMillis() + duration * constants[2];
      } else {
         effect.expiresAt = -(" ".length());
      }

      effect.direction = direction;
      effectsList.addElement(effect);
   }

   /**
    * Expects the placeholder that update put in sequenceTable; a missing entry throws. Only a
    * placeholder whose order is still null is replaced, so repeated replies are ignored.
    */
   public static void storeSequence(short cellIndex, byte[] data) {
      AnimationSequence seq = (AnimationSequence)sequenceTable.get(String.valueOf(cellIndex));
      if (isNull(seq.order)) {
         seq = parseSequence(data);
         sequenceTable.put(String.valueOf(cellIndex), seq);
      }

   }

   /**
    * Creates the entry if no effect has asked for it yet and replaces any image already there. It
    * persists the raw bytes under "effauto " plus cellIndex unless CLIENT_TYPE is 1, so update can
    * load them later without a request.
    */
   public static void storeEffectData(short cellIndex, byte[] data) {
      CachedImage2 entry = (CachedImage2)effectCache.get(String.valueOf(cellIndex));
      if (isNull(entry)) {
         entry = new CachedImage2();
         effectCache.put(String.valueOf(cellIndex), entry);
      }

      entry.image = ImageDecoder.decode(data);
      if (notEquals(GameMidlet.CLIENT_TYPE, constants[1])) {
         Preferences.write("effauto " + cellIndex, data);
      }

   }

   /**
    * Format, read with DataInputStream: a byte cell count, then for each cell one skipped byte and
    * four unsigned bytes (left, top, right, bottom). Next come a short frame count, with each
    * frame a byte piece count and, per piece, short x, short y and byte cell index. Last are a
    * short order length and that many short frame indices. For example, cell count 2 takes 1+2×5 =
    * 11 bytes. Truncated data or a negative count returns null.
    */
   private static AnimationSequence parseSequence(byte[] data) {
      try {
         AnimationSequence seq = new AnimationSequence();
         ByteArrayInputStream bais = new ByteArrayInputStream(data);
         DataInputStream dis = new DataInputStream(bais);
         seq.cells = new Bounds[dis.readByte()];

         for(int i = constants[0]; isLess(i, seq.cells.length); ++i) {
            seq.cells[i] = new Bounds();
            // leading byte of each cell record is skipped
            dis.readByte();
            seq.cells[i].left = dis.readUnsignedByte();
            seq.cells[i].top = dis.readUnsignedByte();
            seq.cells[i].right = dis.readUnsignedByte();
            seq.cells[i].bottom = dis.readUnsignedByte();
         }

         seq.layers = new Frame[dis.readShort()];

         int i;
         byte len;
         int j;
         for(i = constants[0]; isLess(i, seq.layers.length); ++i) {
            seq.layers[i] = new Frame();
            len = dis.readByte();
            seq.layers[i].offsetX = new short[len];
            seq.layers[i].offsetY = new short[len];
            seq.layers[i].cellIndices = new byte[len];

            for(j = constants[0]; isLess(j, (int)len); ++j) {
               seq.layers[i].offsetX[j] = dis.readShort();
               seq.layers[i].offsetY[j] = dis.readShort();
               seq.layers[i].cellIndices[j] = dis.readByte();
            }
         }

         short orderLength = dis.readShort();
         seq.order = new short[orderLength];

         for(i = constants[0]; isLess(i, orderLength); ++i) {
            seq.order[i] = dis.readShort();
         }

         return seq;
      } catch (Exception e) {
         return null;
      }
   }

   private static boolean isNull(Object a) { return a == null; }
   private static boolean isNonPositive(int a) { return a <= 0; }
   private static boolean isPositive(int a) { return a > 0; }
   private static boolean isNegative(int a) { return a < 0; }
   private static boolean isZero(int a) { return a == 0; }
   private static boolean isNonZero(int a) { return a != 0; }
   private static boolean isLess(int a, int b) { return a < b; }
   private static boolean greaterOrEqual(int a, int b) { return a >= b; }
   private static boolean notEquals(int a, int b) { return a != b; }
   private static boolean isNotNull(Object a) { return a != null; }
   /**
    * The three compare helpers behave the same, returning -1, 0 or 1 as a is below, equal to or
    * above b.
    */
   private static int compareLongs(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }
   private static int compareLongsRaw(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }
   private static int compareLongsSign(long a, long b) { return a < b ? -1 : (a == b ? 0 : 1); }

   private static void initConstants() {
       // constants[1] is 1, the request code and the play-count step; [2] is 1000 ms per duration
       // unit; [3] is 20, the slot count and the unmirrored anchor; [4] is 2, the mirrored
       // transform; and [5] is 24, the mirrored anchor.
       constants = new int[6];
       constants[0] = ((26 - -102 - 129 + 128 & (44 + 19 - -16 + 43)) & "".length());
       constants[1] = " ".length();
       constants[2] = 1000;
       constants[3] = 20;
       constants[4] = ("  ".length() & "  ".length());
       constants[5] = 24;
   }

   static {
         Static.regClass(1);
         cinitclone();
     }
   public static void clears() { }
}
