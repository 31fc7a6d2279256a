/*
 * Loads a skill's animation data by its id and draws it as sprite regions cut from a cached image.
 * The bytes come from EffectCache.secondaryCache; when no entry exists, a pending one is stored
 * and the effect is requested, and isReady keeps retrying the load from the paint calls until
 * parseData sets loaded. parseData fills painters (source rectangles), effectGroups (frames whose
 * cells are split into a first and a second list by their state byte) and a frame sequence.
 * advanceFrame walks that sequence under one of four modes and stores the current group index in
 * currentFrame. The paint methods draw either the current frame's cells or those of a given group,
 * clipped to the image and optionally mirrored.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class SkillEffect {
   /**
    * When set, parseData also splits the frame sequence into the typed lists below and fills
    * sizeByte, stepByte, spanByte and the byte arrays. It must be set before the first loadBytes
    * call, because the two-argument constructor may parse at once.
    */
   private boolean parseTypes;
   /**
    * Playback mode for advanceFrame. Modes 0 and 1 loop, mode 2 loops and flags cycleWrapped once
    * timeoutMs has passed, and mode 3 pauses after each full cycle. It stays 0 with the
    * two-argument constructor.
    */
   private byte mode = 0;
   /**
    * Group index taken from sequence by advanceFrame. paintBottomEffect and paintTopEffect draw
    * that group, and draw nothing when it is not below effectGroups.size().
    */
   private byte currentFrame;
   /**
    * Scratch lists of decimal strings, one per typed section of the sequence. They are filled only
    * while parseTypes is set and are emptied again at the end of each parse.
    */
   private SyncVector widthIds = new SyncVector();
   private SyncVector triggerIds = new SyncVector();
   private SyncVector tileIds = new SyncVector();
   private SyncVector hitIds = new SyncVector();
   private SyncVector pointIds = new SyncVector();
   private SyncVector stepIds = new SyncVector();
   private SyncVector markerIds = new SyncVector();
   /**
    * Position in sequence. advanceFrame moves it on by one per call and resets it to 0 when it
    * wraps.
    */
   private byte sequenceIndex;
   /**
    * One EffectGroup per frame, in file order. The list is rebuilt from scratch on each parse, and
    * an empty list makes advanceFrame do nothing.
    */
   public SyncVector effectGroups = new SyncVector();
   /**
    * Length-prefixed byte blocks from the tail of the data. parseData fills slots 0, 1 and 3, each
    * at most 127 bytes long since each length is a signed byte.
    */
   private byte[][] dataBlocks = new byte[4][];
   /**
    * One byte per block slot, read from the data. When the stream ends before these bytes, each
    * slot keeps its default of block length minus 7.
    */
   private byte[] offsets = new byte[4];
   /**
    * Source rectangles in the effect image, indexed by a cell's x value.
    */
   private Painter[] painters;
   /**
    * Set to true when the sequence wraps in modes 0 and 1, or when the mode 2 deadline has passed;
    * nothing in this class clears it.
    */
   public boolean cycleWrapped;
   public long lastTime;
   public short skillId = 0;
   /**
    * In mode 2 this is an absolute time in milliseconds, the caller's value plus the current time.
    * For the other modes the constructor stores -1 or 0 unchanged.
    */
   public long timeoutMs;
   /**
    * Each entry is read as a short and truncated to a byte. advanceFrame uses the entries as group
    * indices, and with parseTypes the same entries also carry the typed lists separated by -1.
    */
   public byte[] sequence;
   /**
    * sizeByte, stepByte and spanByte are sequence entries 0, 2 and 3, set only when parseTypes is
    * on. sizeByte also sets the length of the zero-filled defaults for mapBytes and markerBytes.
    */
   public byte sizeByte;
   public byte stepByte;
   /**
    * Byte forms of the typed lists, taken from sequence sections 2 to 8 in order; sections 0 and 1
    * are not collected.
    */
   public byte[] layerBytes;
   public byte[] bodyBytes;
   public byte[] tileBytes;
   public byte[] rangeBytes;
   public byte[] edgeBytes;
   public byte[] mapBytes;
   public byte[] markerBytes;
   public byte spanByte;
   /**
    * Set by parseData only after the three data blocks are read; isReady keeps retrying the load
    * until then.
    */
   public boolean loaded;
   public boolean enabled = false;
   /**
    * Length of a pause in milliseconds. Zero or less means setPaused never pauses.
    */
   public int durationMs;
   /**
    * Absolute time at which the current pause ends, set each time setPaused(true) takes effect.
    */
   private long expireTime;
   private boolean paused;

   public static void clears() {
   }

   /**
    * Cached bytes win over the argument, which is null from both callers here, so parsing only
    * happens once the cache holds data for skillId.
    */
   private void loadBytes(byte[] data) {
      try {
         DataBuffer buffer;
         if (isNotNull(buffer = (DataBuffer)EffectCache.secondaryCache.get(skillId + "")) && isNotNull(buffer.data)) {
            data = buffer.data;
         }

         // Only a missing key triggers a request. The placeholder stored here stops later calls
         // from requesting the same effect again while its data is still null.
         if (isNull(buffer)) {
            DataBuffer pending = new DataBuffer();
            EffectCache.secondaryCache.put(skillId + "", pending);
            Audio.getInstance().requestEffect(skillId);
            System.currentTimeMillis();
         }

         // An empty or absent array leaves the effect unloaded. Any exception in the lookup or the
         // parse is swallowed, so a paint call never fails here.
         if (isNotNull(data) && isPositive(data.length)) {
            parseData(data);
         }
      } catch (Exception e) {
      }

   }

   /**
    * Also returns false on the call that completes the load, so drawing starts on the next paint
    * call after the data arrives.
    */
   private boolean isReady() {
      if (isNonZero(loaded ? 1 : 0)) {
         return constants[9] != 0;
      } else {
         loadBytes((byte[])null);
         return constants[1] != 0;
      }
   }

   /**
    * Reads, in order: the painter table, the groups of cells, the frame sequence, one skipped
    * byte, three length-prefixed blocks, then three offset bytes. Any exception stops the parse
    * where it is, and loaded stays false if that happens before the blocks are read.
    */
   private void parseData(byte[] data) {
      if (isNotNull(data)) {
         DataInputStream stream = null;

         try {
            this.effectGroups.removeAllElements();
            this.painters = null;
            // The painter count is a signed byte. A value read as negative makes the allocation
            // throw, which ends the parse.
            int count = (stream = new DataInputStream(new ByteArrayInputStream(data))).readByte();
            this.painters = new Painter[count];

            for(int i = constants[1]; isLessThan(i, count); ++i) {
               // the leading byte of each entry is skipped
               stream.readUnsignedByte();
               // Each painter entry is five bytes: one ignored, then four unsigned bytes (0 to
               // 255) passed to Painter.
               this.painters[i] = new Painter(stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte(), stream.readUnsignedByte());
            }

            count = stream.readShort();

            for(int group = constants[1]; isLessThan(group, count); ++group) {
               // Each cell is seven bytes: two shorts and a byte for the constructor, then a type
               // byte and a state byte.
               byte cellCount = stream.readByte();
               SyncVector firstCells = new SyncVector();
               SyncVector secondCells = new SyncVector();

               for(int c = constants[1]; isLessThan(c, cellCount); ++c) {
                  Cell2 cell;
                  (cell = new Cell2(stream.readShort(), stream.readShort(), stream.readByte())).type = stream.readByte();
                  cell.state = stream.readByte();
                  // State 0 puts the cell in the first list, which paintBottomEffect and
                  // paintBackEffect draw. Any other state puts it in the second list, which
                  // paintTopEffect and paintFrontEffect draw.
                  if (isZero(cell.state)) {
                     firstCells.addElement(cell);
                  } else {
                     secondCells.addElement(cell);
                  }
               }

               this.effectGroups.addElement(new EffectGroup(firstCells, secondCells));
            }

            // The sequence length is an unsigned byte, so the sequence holds up to 255 entries.
            short length = (short)stream.readUnsignedByte();
            this.sequence = new byte[length];
            // entries of -1 separate the typed id lists
            int listIndex = constants[1];

            for(int i = constants[1]; isLessThan(i, length); ++i) {
               this.sequence[i] = (byte)stream.readShort();
               if (isNonZero(this.parseTypes ? 1 : 0)) {
                  // Example: the entries 10, -1, 7, -1, 3, 4, -1 put 10 in section 0, 7 in section
                  // 1, and 3 and 4 in section 2, so widthIds gets "3" and "4". The separators
                  // themselves are never stored.
                  if (isEqual(listIndex, constants[2]) && isNotEqual(this.sequence[i], constants[3])) {
                     this.widthIds.addElement(this.sequence[i] + "");
                  }

                  if (isEqual(listIndex, constants[4]) && isNotEqual(this.sequence[i], constants[3])) {
                     this.triggerIds.addElement(this.sequence[i] + "");
                  }

                  if (isEqual(listIndex, constants[0]) && isNotEqual(this.sequence[i], constants[3])) {
                     this.tileIds.addElement(this.sequence[i] + "");
                  }

                  if (isEqual(listIndex, constants[5]) && isNotEqual(this.sequence[i], constants[3])) {
                     this.hitIds.addElement(this.sequence[i] + "");
                  }

                  if (isEqual(listIndex, constants[6]) && isNotEqual(this.sequence[i], constants[3])) {
                     this.pointIds.addElement(this.sequence[i] + "");
                  }

                  if (isEqual(listIndex, constants[7]) && isNotEqual(this.sequence[i], constants[3])) {
                     this.stepIds.addElement(this.sequence[i] + "");
                  }

                  if (isEqual(listIndex, constants[8]) && isNotEqual(this.sequence[i], constants[3])) {
                     this.markerIds.addElement(this.sequence[i] + "");
                  }

                  // The separator check runs after the list checks, so a -1 moves the section on
                  // only for the entries that follow it.
                  if (isEqual(this.sequence[i], constants[3])) {
                     ++listIndex;
                  }
               }
            }

            if (isNonZero(this.parseTypes ? 1 : 0)) {
               // Needs at least four sequence entries. With fewer, the index throws, the parse
               // stops and loaded stays false.
               this.sizeByte = this.sequence[constants[1]];
               this.stepByte = this.sequence[constants[2]];
               this.spanByte = this.sequence[constants[4]];
               this.layerBytes = toByteArray(this.widthIds);
               this.bodyBytes = toByteArray(this.triggerIds);
               this.tileBytes = toByteArray(this.tileIds);
               this.rangeBytes = toByteArray(this.hitIds);
               this.edgeBytes = toByteArray(this.pointIds);
               this.mapBytes = toByteArray(this.stepIds);
               // When the step or marker section is absent, a zero-filled array of sizeByte
               // entries is used instead.
               if (!isNotNull(this.mapBytes) || isZero(this.mapBytes.length)) {
                  this.mapBytes = new byte[this.sizeByte];
               }

               this.markerBytes = toByteArray(this.markerIds);
               if (!isNotNull(this.markerBytes) || isZero(this.markerBytes.length)) {
                  this.markerBytes = new byte[this.sizeByte];
               }

               // Emptied so that the next parse of this object starts the typed lists from
               // nothing.
               this.widthIds.removeAllElements();
               this.triggerIds.removeAllElements();
               this.tileIds.removeAllElements();
               this.hitIds.removeAllElements();
               this.pointIds.removeAllElements();
               this.stepIds.removeAllElements();
               this.markerIds.removeAllElements();
            }

            // One byte before the blocks is read and ignored.
            stream.readByte();
            byte firstLength = stream.readByte();
            // The first block goes to slot 0, the second to slot 1 and the third to slot 3; slot 2
            // is left null.
            this.dataBlocks[constants[1]] = new byte[firstLength];

            for(int i = constants[1]; isLessThan(i, firstLength); ++i) {
               this.dataBlocks[constants[1]][i] = stream.readByte();
            }

            byte secondLength = stream.readByte();
            this.dataBlocks[constants[9]] = new byte[secondLength];

            for(int i = constants[1]; isLessThan(i, secondLength); ++i) {
               this.dataBlocks[constants[9]][i] = stream.readByte();
            }

            byte thirdLength = stream.readByte();
            this.dataBlocks[constants[4]] = new byte[thirdLength];

            for(int i = constants[1]; isLessThan(i, thirdLength); ++i) {
               this.dataBlocks[constants[4]][i] = stream.readByte();
            }

            // Marked loaded before the offsets are read, so data that ends right after the third
            // block still counts as loaded.
            this.loaded = constants[9] != 0;

            try {
               // Defaults are block length minus 7: a 20-byte first block gives offset 13. Slots 2
               // and 3 both take their default from the third block.
               this.offsets[constants[1]] = (byte)(this.dataBlocks[constants[1]].length - constants[7]);
               this.offsets[constants[9]] = (byte)(this.dataBlocks[constants[9]].length - constants[7]);
               this.offsets[constants[2]] = (byte)(this.dataBlocks[constants[4]].length - constants[7]);
               this.offsets[constants[4]] = (byte)(this.dataBlocks[constants[4]].length - constants[7]);
            } catch (Exception e) {
            }

            // These reads overwrite the defaults. If the stream ends first, the exception is
            // caught below and the remaining defaults stay; slot 3 then copies slot 2.
            this.offsets[constants[1]] = stream.readByte();
            this.offsets[constants[9]] = stream.readByte();
            this.offsets[constants[2]] = stream.readByte();
            this.offsets[constants[4]] = this.offsets[constants[2]];
         } catch (Exception e) {
         } finally {
            try {
               stream.close();
            } catch (Exception e) {
            }
         }
      }
   }

   /**
    * Pausing only takes effect with a positive durationMs, and each pause restarts the timer:
    * durationMs 500 at time T pauses until T+500. Unpausing needs no duration.
    */
   private void setPaused(boolean paused) {
      if (isPositive(this.durationMs)) {
         this.paused = paused;
         if (isNonZero(this.paused ? 1 : 0)) {
            this.expireTime = System.currentTimeMillis() + durationMs;
         }
      } else {
         this.paused = constants[1] != 0;
      }

   }

   /**
    * Meant to be called once per tick. While not paused, each mode returns right after picking the
    * frame, so the expiry check below only runs while paused.
    */
   public final void advanceFrame() {
      if (isPositive(this.effectGroups.size())) {
         try {
            if (isZero(this.paused ? 1 : 0)) {
               switch(this.mode) {
                  // Modes 0 and 1 behave the same: step forward, wrap to 0, and set cycleWrapped
                  // on the wrap.
                  case 0:
                     ++this.sequenceIndex;
                     if (isGreater(this.sequenceIndex, this.sequence.length)) {
                        this.cycleWrapped = constants[9] != 0;
                        this.sequenceIndex = (byte)constants[1];
                     }

                     this.currentFrame = this.sequence[this.sequenceIndex];
                     return;
                  case 1:
                     ++this.sequenceIndex;
                     if (isGreater(this.sequenceIndex, this.sequence.length)) {
                        this.sequenceIndex = (byte)constants[1];
                        this.cycleWrapped = constants[9] != 0;
                     }

                     this.currentFrame = this.sequence[this.sequenceIndex];
                     return;
                  case 2:
                     ++this.sequenceIndex;
                     // The deadline check does not depend on wrapping. Once the current time
                     // passes timeoutMs, every call sets cycleWrapped, and the sequence keeps
                     // looping.
                     if (isNegative(compareTimes(this.timeoutMs - System.currentTimeMillis(), 0L))) {
                        this.cycleWrapped = constants[9] != 0;
                     }

                     if (isGreater(this.sequenceIndex, this.sequence.length)) {
                        this.sequenceIndex = (byte)constants[1];
                     }

                     this.currentFrame = this.sequence[this.sequenceIndex];
                     return;
                  case 3:
                     ++this.sequenceIndex;
                     if (isGreater(this.sequenceIndex, this.sequence.length)) {
                        this.sequenceIndex = (byte)constants[1];
                        // Mode 3 pauses for durationMs after each wrap. With durationMs 0 or less,
                        // setPaused leaves it running, so it loops like mode 1 but without setting
                        // cycleWrapped.
                        this.setPaused(constants[9] != 0);
                     }

                     this.currentFrame = this.sequence[this.sequenceIndex];
                     return;
                  default:
                     return;
               }
            }

            // Stays paused while expireTime minus the current time is zero or more: with
            // expireTime T+500, a check at T+500 stays paused and one at T+501 resumes. Resuming
            // does not advance the frame until the next call.
            if (!isNegative(compareTimes(this.expireTime - System.currentTimeMillis(), 0L))) {
               return;
            }

            this.setPaused(constants[1] != 0);
         } catch (Exception e) {
         }

      }
   }

   /**
    * Draws the second-list cells of the given group rather than those of currentFrame, so mode and
    * pause have no effect here. Each cell's offsets are added to x and y.
    */
   public final void paintFrontEffect(ScaledGraphics graphics, int x, int y, int groupIndex, int direction) {
      if (isNonZero(this.isReady() ? 1 : 0) && isLessThan(groupIndex, this.effectGroups.size())) {
         EffectGroup group = (EffectGroup)this.effectGroups.elementAt(groupIndex);

         try {
            SyncVector cells = group.secondCells;

            for(int i = constants[1]; isLessThan(i, cells.size()); ++i) {
               Cell2 cell = (Cell2)cells.elementAt(i);
               Painter painter = this.painters[cell.x];
               CacheEntry entry;
               // The image is looked up again for each cell. Cells are skipped while it is not
               // cached, so nothing is drawn.
               if (isNotNull(entry = EffectCache.getEffect(this.skillId)) && isNotNull(entry.image)) {
                  int offsetX = cell.y;
                  int width = painter.width;
                  int height = painter.height;
                  int srcX = painter.srcX;
                  int srcY = painter.srcY;
                  int imageWidth = entry.image.getWidth();
                  int imageHeight = entry.image.getHeight();
                  // A source origin past the image edge falls back to 0, then the size is trimmed
                  // to fit: on a 100-wide image, srcX 90 with width 20 draws width 10.
                  if (isGreater(srcX, imageWidth)) {
                     srcX = constants[1];
                  }

                  if (isGreater(srcY, imageHeight)) {
                     srcY = constants[1];
                  }

                  if (isGreater(srcX + width, imageWidth)) {
                     width = imageWidth - srcX;
                  }

                  if (isGreater(srcY + height, imageHeight)) {
                     height = imageHeight - srcY;
                  }

                  int transform;
                  // Type 1 cells get transform 2 and all others get 0; the mirroring step below
                  // swaps these two values.
                  if (isEqual(cell.type, constants[9])) {
                     transform = constants[2];
                  } else {
                     transform = constants[1];
                  }

                  // directions 2 and 6 draw the effect mirrored
                  if (!isNotEqual(direction, constants[2]) || isEqual(direction, constants[6])) {
                     if (isEqual(transform, constants[2])) {
                        transform = constants[1];
                     } else {
                        transform = constants[2];
                     }

                     // Reflects the cell around x: offset 5 with width 10 becomes -15, so the cell
                     // covers -15 to -5 instead of 5 to 15.
                     offsetX = -(offsetX + width);
                  }

                  graphics.drawRegion(entry.image, srcX, srcY, width, height, transform, x + offsetX, y + cell.z, constants[1]);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   /**
    * Draws the current frame's first-list cells with no mirroring. Nothing is drawn while the
    * effect is not ready, while it is paused, or when currentFrame is not a valid group index.
    */
   public final void paintBottomEffect(ScaledGraphics graphics, int x, int y) {
      try {
         if (isZero(this.isReady() ? 1 : 0)) {
            return;
         }

         if (isNonZero(this.paused ? 1 : 0)) {
            return;
         }

         if (!isLessThan(this.currentFrame, this.effectGroups.size())) {
            return;
         }

         SyncVector cells = ((EffectGroup)this.effectGroups.elementAt(this.currentFrame)).firstCells;

         for(int i = constants[1]; isLessThan(i, cells.size()); ++i) {
            Cell2 cell = (Cell2)cells.elementAt(i);
            Painter painter = this.painters[cell.x];
            CacheEntry entry;
            if (isNotNull(entry = EffectCache.getEffect(this.skillId)) && isNotNull(entry.image)) {
               short offsetX = cell.y;
               int width = painter.width;
               int height = painter.height;
               int srcX = painter.srcX;
               int srcY = painter.srcY;
               if (isGreater(srcX, entry.image.getWidth())) {
                  srcX = constants[1];
               }

               if (isGreater(srcY, entry.image.getHeight())) {
                  srcY = constants[1];
               }

               if (isGreater(srcX + width, entry.image.getWidth())) {
                  width = entry.image.getWidth() - srcX;
               }

               if (isGreater(srcY + height, entry.image.getHeight())) {
                  height = entry.image.getHeight() - srcY;
               }

               Image image = entry.image;
               int transform;
               if (isEqual(cell.type, constants[9])) {
                  transform = constants[2];
               } else {
                  transform = constants[1];
               }

               graphics.drawRegion(image, srcX, srcY, width, height, transform, x + offsetX, y + cell.z, constants[1]);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.skillId).toString());
      }
   }

   /**
    * Counterpart of paintBottomEffect for the current frame's second-list cells; the same ready,
    * pause and range checks apply.
    */
   public final void paintTopEffect(ScaledGraphics graphics, int x, int y) {
      try {
         if (isZero(this.isReady() ? 1 : 0)) {
            return;
         }

         if (isNonZero(this.paused ? 1 : 0)) {
            return;
         }

         if (!isLessThan(this.currentFrame, this.effectGroups.size())) {
            return;
         }

         SyncVector cells = ((EffectGroup)this.effectGroups.elementAt(this.currentFrame)).secondCells;

         for(int i = constants[1]; isLessThan(i, cells.size()); ++i) {
            Cell2 cell = (Cell2)cells.elementAt(i);
            Painter painter = this.painters[cell.x];
            CacheEntry entry;
            if (isNotNull(entry = EffectCache.getEffect(this.skillId)) && isNotNull(entry.image)) {
               short offsetX = cell.y;
               int width = painter.width;
               int height = painter.height;
               int srcX = painter.srcX;
               int srcY = painter.srcY;
               if (isGreater(srcX, entry.image.getWidth())) {
                  srcX = constants[1];
               }

               if (isGreater(srcY, entry.image.getHeight())) {
                  srcY = constants[1];
               }

               if (isGreater(srcX + width, entry.image.getWidth())) {
                  width = entry.image.getWidth() - srcX;
               }

               if (isGreater(srcY + height, entry.image.getHeight())) {
                  height = entry.image.getHeight() - srcY;
               }

               Image image = entry.image;
               int transform;
               if (isEqual(cell.type, constants[9])) {
                  transform = constants[2];
               } else {
                  transform = constants[1];
               }

               graphics.drawRegion(image, srcX, srcY, width, height, transform, x + offsetX, y + cell.z, constants[1]);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:").append(this.skillId).toString());
      }
   }

   /**
    * -1 selects mode 3 (pause on each wrap), 0 selects mode 1 (plain loop), and anything else
    * selects mode 2, which, like the constructor, turns the value into a deadline.
    */
   public final void setMode(long value) {
      // Only the mode and, for mode 2, the deadline change here; sequenceIndex, cycleWrapped and
      // any pause carry over.
      if (isZero(compareValues(value, -1L))) {
         this.mode = (byte)constants[4];
      } else if (isZero(compareValues(value, 0L))) {
         this.mode = (byte)constants[9];
      } else {
         // Example: value 3000 at time T sets the deadline to T+3000.
         this.timeoutMs = value + System.currentTimeMillis();
         this.mode = (byte)constants[2];
      }

   }

   /**
    * Fills constants, which every method here reads its small numbers from.
    */
   public static void cinitclone() {
      initConstants();
      new StaticInit();
   }

   static {
      // Runs on class load, so constants is set before any constructor or method reads it.
      Static.regClass(158);
      cinitclone();
   }

   /**
    * Parses each decimal string back to a byte. The strings were made from byte values, so each
    * one parses, and an empty list gives an empty array.
    */
   private static byte[] toByteArray(SyncVector values) {
      byte[] result = new byte[values.size()];

      for(int i = constants[1]; isLessThan(i, result.length); ++i) {
         result[i] = Byte.parseByte((String)values.elementAt(i));
      }

      return result;
   }

   /**
    * Counterpart of paintFrontEffect for the group's first-list cells, with the same clipping and
    * direction handling.
    */
   public final void paintBackEffect(ScaledGraphics graphics, int x, int y, int groupIndex, int direction) {
      if (isNonZero(this.isReady() ? 1 : 0) && isLessThan(groupIndex, this.effectGroups.size())) {
         EffectGroup group = (EffectGroup)this.effectGroups.elementAt(groupIndex);

         try {
            SyncVector cells = group.firstCells;

            for(int i = constants[1]; isLessThan(i, cells.size()); ++i) {
               Cell2 cell = (Cell2)cells.elementAt(i);
               Painter painter = this.painters[cell.x];
               CacheEntry entry;
               if (isNotNull(entry = EffectCache.getEffect(this.skillId)) && isNotNull(entry.image)) {
                  int offsetX = cell.y;
                  int width = painter.width;
                  int height = painter.height;
                  int srcX = painter.srcX;
                  int srcY = painter.srcY;
                  int imageWidth = entry.image.getWidth();
                  int imageHeight = entry.image.getHeight();
                  if (isGreater(srcX, imageWidth)) {
                     srcX = constants[1];
                  }

                  if (isGreater(srcY, imageHeight)) {
                     srcY = constants[1];
                  }

                  if (isGreater(srcX + width, imageWidth)) {
                     width = imageWidth - srcX;
                  }

                  if (isGreater(srcY + height, imageHeight)) {
                     height = imageHeight - srcY;
                  }

                  int transform;
                  if (isEqual(cell.type, constants[9])) {
                     transform = constants[2];
                  } else {
                     transform = constants[1];
                  }

                  // directions 2 and 6 draw the effect mirrored
                  if (!isNotEqual(direction, constants[2]) || isEqual(direction, constants[6])) {
                     if (isEqual(transform, constants[2])) {
                        transform = constants[1];
                     } else {
                        transform = constants[2];
                     }

                     offsetX = -(offsetX + width);
                  }

                  graphics.drawRegion(entry.image, srcX, srcY, width, height, transform, x + offsetX, y + cell.z, constants[1]);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }

   /**
    * Small predicates used throughout in place of direct comparisons.
    */
   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isLessThan(int a, int b) {
      return a < b;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   /**
    * compareValues, compareStamps and compareTimes are the same three-way comparison, returning
    * -1, 0 or 1; the callers test the result against 0.
    */
   private static int compareValues(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   private static int compareStamps(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isNegative(int a) {
      return a < 0;
   }

   private static int compareTimes(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   /**
    * Leaves skillId at 0 and loads nothing, so isReady tries to load skill 0 on the first paint.
    */
   public SkillEffect() {
   }

   /**
    * Loads at once, which may queue a request for skillId. timeoutMs -1 selects mode 3, 0 selects
    * mode 1, and anything else becomes a mode 2 deadline: 2000 at time T gives T+2000.
    */
   public SkillEffect(short skillId, long timeoutMs, int durationMs, boolean enabled) {
      this.skillId = skillId;
      this.timeoutMs = timeoutMs;
      this.durationMs = durationMs;
      this.enabled = enabled;
      this.loadBytes((byte[])null);
      if (isZero(compareStamps(timeoutMs, -1L))) {
         this.mode = (byte)constants[4];
      } else if (isZero(compareStamps(timeoutMs, 0L))) {
         this.mode = (byte)constants[9];
      } else {
         this.timeoutMs += System.currentTimeMillis();
         this.mode = (byte)constants[2];
      }
   }

   /**
    * parseTypes is assigned before loadBytes because a load from a filled cache parses at once and
    * reads it. The mode stays 0.
    */
   public SkillEffect(short skillId, boolean parseTypes) {
      this.skillId = skillId;
      this.parseTypes = parseTypes;
      this.loadBytes((byte[])null);
   }

   /**
    * Declared without an initializer, so the array built by the static block above is not reset
    * when this later declaration is reached.
    */
   private static int[] constants;

   /**
    * Fixed lookup table: index 0 holds 4, index 1 holds 0, index 2 holds 2, index 3 holds -1,
    * index 4 holds 3, indexes 5 to 8 hold their own index, and index 9 holds 1.
    */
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
}
