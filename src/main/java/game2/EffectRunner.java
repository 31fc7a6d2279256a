/*
 * Plays slot-numbered animations whose data and images are fetched on demand and shared between
 * runners. spawn queues a runner in Effect.queueA. Each update looks up the slot's EffectData in
 * dataCache and its image in cache. Missing pieces are requested through Mover2, data as type 1
 * and images as type 0, and the answers arrive through loadData and storeEffect. Frames only
 * advance, and draw only paints, once both pieces are present. slotData has 20 entries, so slot
 * must stay below 20.
 */
package game2;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public final class EffectRunner extends Effect {

    private int screenX;
    private int screenY;
    private short slot;
    private int frameIndex;
    private byte type = 0;
    private boolean looping;
    private long expiry = 0;
    private int mode;
    private CachedImage state;
    private static Hashtable cache;
    private static Hashtable dataCache;
    private static EffectData[] slotData;

    static {
        Static.regClass(1);
        cinitclone();
    }

    public static void cinitclone() {
        slotData = new EffectData[20];
        cache = new Hashtable();
        dataCache = new Hashtable();
    }

    /**
     * A negative type loops forever, and a positive type is the number of plays. A positive
     * duration in seconds becomes an absolute expiry: 5 gives now + 5000 ms. Any other duration
     * gives -1, meaning no time limit. When an expiry is set, update checks it instead of type.
     */
    public static void spawn(short slot, int x, int y, byte type, short duration, int mode) {
        EffectRunner er = new EffectRunner();
        er.slot = slot;
        er.screenX = x;
        er.screenY = y;
        er.type = type;
        if (er.type < 0) {
            er.looping = true;
        } else {
            er.looping = false;
        }
        if (duration > 0) {
            er.expiry = System.currentTimeMillis() + duration * 1000;
        } else {
            er.expiry = -1;
        }
        er.mode = mode;
        Effect.queueA.addElement(er);
    }

    private EffectData currentSlot() {
        return slotData[this.slot];
    }

    /**
     * Paints every part of the current frame. Each part copies the rectangle of its indexed node
     * to the runner position plus the part's offset, raised by 1 pixel. state is only set by
     * update, so nothing is drawn before the first update has found an image.
     */
    public final void draw(ScaledGraphics g) {
        if (this.state != null && this.state.image != null) {
            if (currentSlot().indices != null) {
                Frame frame = currentSlot().frames[currentSlot().indices[this.frameIndex]];
                int idx = 0;
                while (idx < frame.xOffsets.length) {
                    EffectData slot = currentSlot();
                    byte nodeIdx = frame.nodeIndices[idx];
                    Bounds node = slot.nodes[nodeIdx];
                    if (this.mode > 0) {
                        g.drawRegion(this.state.image, node.left, node.top, node.right, node.bottom, 0,
                                this.screenX + frame.xOffsets[idx], this.screenY + frame.yOffsets[idx] - 1, 20);
                    } else {
                        // mirrored: x offsets are subtracted
                        g.drawRegion(this.state.image, node.left, node.top, node.right, node.bottom, 2,
                                this.screenX - frame.xOffsets[idx], this.screenY + frame.yOffsets[idx] - 1, 24);
                    }
                    idx++;
                }
                return;
            }
        } else {
            return;
        }
    }

    /**
     * Reloads slotData from dataCache on every tick, so an entry replaced by loadData, or dropped
     * by purgeStaleBlocks, takes effect here. A dropped entry is recreated and requested again.
     */
    public final void update() {
        try {
            slotData[this.slot] = (EffectData) dataCache.get(String.valueOf(this.slot));
            if (slotData[this.slot] == null) {
                slotData[this.slot] = new EffectData();
                dataCache.put(String.valueOf(this.slot), slotData[this.slot]);
                currentSlot().lastUsed = System.currentTimeMillis();
                Mover2.getInstance().requestEffect((byte) 1, this.slot);
            } else if (currentSlot().indices == null && System.currentTimeMillis() - currentSlot().lastUsed > 3000) {
                currentSlot().lastUsed = System.currentTimeMillis();
                Mover2.getInstance().requestEffect((byte) 1, this.slot);
            }
            if (currentSlot().indices != null) {
                this.state = (CachedImage) cache.get(String.valueOf(this.slot));
                // Tries the locally stored bytes that storeEffect saves under the same key before
                // requesting the image from the network.
                if (this.state == null) {
                    this.state = new CachedImage();
                    cache.put(String.valueOf(this.slot), this.state);
                    this.state.image = Scheduler.createImage(PeerEntry.readRecord(new StringBuffer("effauto ").append(this.slot).toString()));
                    if (this.state.image == null) {
                        this.state.lastAccess = System.currentTimeMillis();
                        Mover2.getInstance().requestEffect((byte) 0, this.slot);
                    }
                } else if (this.state.image == null && System.currentTimeMillis() - this.state.lastAccess > 6000) {
                    this.state.lastAccess = System.currentTimeMillis();
                    Mover2.getInstance().requestEffect((byte) 0, this.slot);
                }
            }
            if (this.state == null || this.state.image == null || currentSlot().indices == null) {
                return;
            }
            this.frameIndex++;
            // End of the sequence. With an expiry, the runner restarts until that time passes.
            // Otherwise a non-looping runner spends one play: type 2 restarts once, then reaches 0
            // and leaves the queue.
            if (this.frameIndex >= currentSlot().indices.length) {
                if (this.expiry != -1) {
                    if (this.expiry - System.currentTimeMillis() <= 0) {
                        Effect.queueA.removeElement(this);
                    } else {
                        this.frameIndex = 0;
                    }
                } else if (!this.looping) {
                    this.type--;
                    if (this.type <= 0) {
                        Effect.queueA.removeElement(this);
                    } else {
                        this.frameIndex = 0;
                    }
                } else {
                    this.frameIndex = 0;
                }
            }
            // Refreshing this on every playing tick stops purgeStale from evicting an image that
            // is in use.
            this.state.createdAt = System.currentTimeMillis();
        } catch (Exception e) {
            System.out.println(new StringBuffer("Err update effauto:").append(e.toString()).toString());
        }
    }

    /**
     * Expects update to have created this slot's entry already, because the get result is
     * dereferenced. Data is only installed while the entry has no indices, so later copies for a
     * filled slot are ignored.
     */
    public static void loadData(short slot, byte[] data) {
        if (((EffectData) dataCache.get(String.valueOf(slot))).indices == null) {
            new EffectData();
            // If parseEffect fails it returns null, and the existing entry is kept.
            EffectData parsed = parseEffect(data);
            if (parsed != null) {
                dataCache.put(String.valueOf(slot), parsed);
            }
        }
    }

    /**
     * Reuses or creates the cache entry and decodes the image into it. Unless CLIENT_TYPE is 1, it
     * also saves the raw bytes under the key that update reads back.
     */
    public static void storeEffect(short key, byte[] data) {
        CachedImage cached = (CachedImage) cache.get(String.valueOf(key));
        if (cached == null) {
            cached = new CachedImage();
            cache.put(String.valueOf(key), cached);
        }
        cached.image = Scheduler.createImage(data);
        if (GameMidlet.CLIENT_TYPE != 1) {
            PeerEntry.writeRecord(new StringBuffer("effauto ").append(key).toString(), data);
        }
    }

    /**
     * Layout: a node count byte; per node, one skipped byte then unsigned left, top, right and
     * bottom bytes; a frame count short; per frame, a part count byte then, per part, a short x, a
     * short y and a node index byte; finally an index count short and that many shorts. Counts are
     * read signed, so a count byte of 200 is negative and fails allocation. That failure, or a
     * short read, makes this return null.
     */
    private static EffectData parseEffect(byte[] data) {
        try {
            EffectData effect = new EffectData();
            ByteArrayInputStream bais = new ByteArrayInputStream(data);
            DataInputStream dis = new DataInputStream(bais);
            effect.nodes = new Bounds[dis.readByte()];
            int i = 0;
            while (i < effect.nodes.length) {
                effect.nodes[i] = new Bounds();
                dis.readByte();
                effect.nodes[i].left = dis.readUnsignedByte();
                effect.nodes[i].top = dis.readUnsignedByte();
                effect.nodes[i].right = dis.readUnsignedByte();
                effect.nodes[i].bottom = dis.readUnsignedByte();
                i++;
            }
            int frameCount = dis.readShort();
            effect.frames = new Frame[frameCount];
            i = 0;
            while (i < effect.frames.length) {
                effect.frames[i] = new Frame();
                int segCount = dis.readByte();
                effect.frames[i].xOffsets = new short[segCount];
                effect.frames[i].yOffsets = new short[segCount];
                effect.frames[i].nodeIndices = new byte[segCount];
                int j = 0;
                while (j < segCount) {
                    effect.frames[i].xOffsets[j] = dis.readShort();
                    effect.frames[i].yOffsets[j] = dis.readShort();
                    effect.frames[i].nodeIndices[j] = dis.readByte();
                    j++;
                }
                i++;
            }
            int indexCount = dis.readShort();
            effect.indices = new short[indexCount];
            i = 0;
            while (i < effect.indices.length) {
                effect.indices[i] = dis.readShort();
                i++;
            }
            return effect;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Evicts images whose createdAt is more than 60 s old. Exceptions are swallowed, so a failed
     * pass just leaves entries in place.
     */
    public static void purgeStale() {
        try {
            Enumeration keys = cache.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                CachedImage cached = (CachedImage) cache.get(key);
                if (System.currentTimeMillis() - cached.createdAt > 60000) {
                    cache.remove(key);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Evicts data more than 10 minutes after its creation, whether or not it is still in use. A
     * slotData entry keeps its reference until the next update reloads it.
     */
    public static void purgeStaleBlocks() {
        try {
            Enumeration keys = dataCache.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                EffectData data = (EffectData) dataCache.get(key);
                if (System.currentTimeMillis() - data.timestamp > 600000) {
                    dataCache.remove(key);
                }
            }
        } catch (Exception e) {
        }
    }

    public static void clears() {}
}
