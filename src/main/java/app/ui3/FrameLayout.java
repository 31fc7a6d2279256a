package app.ui3;

/**
 * One frame of a sprite sheet or effect: the parts drawn for it, each a cell index with its
 * offset from the anchor, its layer flag (zero: drawn under the body, else over it) and its flip.
 */
public final class FrameLayout {
    public short[] offsetsX;
    public short[] offsetsY;
    public byte[] indices;
    public byte[] flags;
    public byte[] flips;
}
