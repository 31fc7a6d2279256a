/*
 * Tracks a sprite's start point, current point, per-axis velocity and direction byte, with its
 * layer looked up through Catalog.get. A static table, filled before any constructor runs,
 * supplies the shift amount and the initial values.
 */
package app.ui2;

public final class Sprite {
    public long elapsed;
    public byte direction;
    public boolean paused;
    public CachedImage2 frames;
    public int velocityY;
    public int velocityX;
    public Stats layer;
    public int startX;
    public int posY;
    public int type;
    public int startY;
    public int posX;
    private static int[] constants;
    
    static {
        Static.regClass(91);
        cinitclone();
    }
    
    /**
     * Velocity is a quarter of the offset from the start point, because constants[1] is 2. The
     * subtraction binds before the shift, and >> rounds toward negative infinity. For example,
     * with startX 10, x = 30 gives 5, while x = 7 gives -3 >> 2 = -1.
     */
    public final void setPosition(final int x, final int y) {
        this.posX = x;
        this.posY = y;
        this.velocityX = x - this.startX >> Sprite.constants[1];
        this.velocityY = y - this.startY >> Sprite.constants[1];
        this.direction = (byte)Sprite.constants[1];
    }
    
    /**
     * Here velocityX comes from the offset between startX and originX. posX starts at startX, but
     * posY is set independently of startY.
     */
    public Sprite(final short type, final short layerId, final int originX, final int startY, final int startX, final int posY) {
        this.elapsed = 0L;
        this.paused = (Sprite.constants[0] != 0);
        this.type = type;
        this.layer = Catalog.get(layerId);
        this.startX = startX;
        this.startY = startY;
        this.posX = startX;
        this.posY = posY;
        this.velocityX = startX - originX >> Sprite.constants[1];
        this.velocityY = Sprite.constants[2];
    }
    
    /**
     * Start and current points coincide, so velocity stays 0 until setPosition is called.
     */
    public Sprite(final short type, final short layerId, final int x, final int y) {
        this.elapsed = 0L;
        this.paused = (Sprite.constants[0] != 0);
        this.type = type;
        this.layer = Catalog.get(layerId);
        this.posX = x;
        this.startX = x;
        this.posY = y;
        this.startY = y;
        this.direction = (byte)Sprite.constants[3];
    }
    
    private static void initConstants() {
        (Sprite.constants = new int[4])[0] = ((0x75 ^ 0x32) & ~(0x64 ^ 0x23));
        Sprite.constants[1] = "  ".length();
        Sprite.constants[2] = (0xC ^ 0x9);
        Sprite.constants[3] = " ".length();
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    public static void clears() {}
}
