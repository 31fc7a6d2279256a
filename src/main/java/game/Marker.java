/*
 * Keeps a marker's current position on a Grid found by id, its origin, a step offset dx, dy and a
 * phase byte. Shift sizes and starting values come from a static table that the static block fills
 * before any instance exists.
 */
package game;

public final class Marker
{

    static {
        Static.regClass(91);
        cinitclone();
    }

    public int x;
    public int y;
    public int originX;
    public int originY;
    public byte phase;
    public int dx;
    public int dy;
    public int type;
    public CachedImage2 sprite;
    public Grid         owner;
    public long lastTick             = 0;
    private static int[]   constants;
    public boolean         flipped   = constants[0] != 0;


    /**
     * Starts at x, y with originX also set to x, not fromX; fromX only feeds dx, dy is fixed at 5
     * and phase stays 0.
     */
    public Marker(final short type, final short ownerId, final int fromX, final int originY, final int x, final int y) {
        this.type = type;
        this.owner = GridFactory.get(ownerId);
        this.originX = x;
        this.originY = originY;
        this.x = x;
        this.y = y;
        // An arithmetic shift by 2 floors the difference divided by 4: x 100 from 60 gives 10,
        // while a difference of -6 gives -2.
        this.dx = x - fromX >> constants[1];
        this.dy = constants[2];
    }
    // Fills the shared constant table used by this class.
    private static void initConstants(){
        (constants = new int[4])[0] = 0;
        constants[1] = 2;
        constants[2] = 5;
        constants[3] = 1;
    }

    public static void cinitclone(){
        initConstants();
    }

    /**
     * Places the marker at rest: origin equals position, dx and dy stay 0 and phase is 1.
     */
    public Marker(final short type, final short ownerId, final int x, final int y){
        this.type = type;
        this.owner = GridFactory.get(ownerId);
        final int startX = x;
        this.x = startX;
        this.originX = startX;
        final int startY = y;
        this.y = startY;
        this.originY = startY;
        this.phase = (byte)constants[3];
    }

    public final void moveTo(final int x, final int y){
        this.x = x;
        this.y = y;
        // Offsets are measured from originX and originY, not from the previous position, and phase
        // becomes 2.
        this.dx = x - this.originX >> constants[1];
        this.dy = y - this.originY >> constants[1];
        this.phase = (byte)constants[1];
    }

    public static void clears() {}
}
