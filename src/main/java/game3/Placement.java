package game3;

/**
 * Holds grid coordinates and an extent.
 */
public final class Placement {
    public short originX;
    public short originY;
    /**
     * The flags and tag fields start at zero and are not set by the constructor.
     */
    public byte flags = 0;
    public short extent;
    public byte tag;

    static {
        Static.regClass(101);
        cinitclone();
    }

    /**
     * Constructs a Placement from explicit coordinates and extent.
     * <p>Usage: {@code new Placement(x, y, extent)}
     *
     * @param x origin x coordinate
     * @param y origin y coordinate
     * @param extent extent value
     */
    public Placement(final int x, final int y, final int extent) {
        // All three values are narrowed to short, so inputs outside the short range wrap.
        this.extent = (short) extent;
        this.originX = (short) x;
        this.originY = (short) y;
    }

    public static void cinitclone() {}

    public static void clears() {}
}
