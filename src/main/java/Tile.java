import javax.microedition.lcdui.Image;

/**
 * Places a drawable at a cell of a 24-pixel grid and draws the image stored under its id in
 * GameState2.images. Nothing is drawn while GameState.hideTiles is set or when no image is stored
 * for the id.
 */
public final class Tile
{
    private int x;
    private int y;
    public int  id;
    
    private static int[] constants;
    
    public Tile(final int n, final int n2) {
        // x is the horizontal centre of the column's cell: column 2 gives 2 * 24 + 12 = 60.
        this.x = n * Tile.constants[0] + Tile.constants[1];
        // y is the cell's bottom edge plus 3, because the image is drawn bottom-anchored. Row 0
        // gives 0 + 24 + 3 = 27.
        this.y = n2 * Tile.constants[0] + Tile.constants[0] + Tile.constants[2];
    }
    
    private Object lookupImage() {
        final Object value = GameState2.images.get(String.valueOf(this.id));
        return isNonNull(value) ? value : null;
    }
    
    public final void draw(final ScaledGraphics scaledGraphics) {
        // The stored value is cast to Image, so only Image objects may be stored under tile ids.
        if (isZero(GameState.hideTiles ? 1 : 0) && isNonNull(this.lookupImage())) {
            scaledGraphics.drawImage((Image)this.lookupImage(), this.x, this.y, Tile.constants[3]);
        }
    }
    
    private static void initConstants() {
        (Tile.constants = new int[4])[0] = 24;
        Tile.constants[1] = 12;
        Tile.constants[2] = 3;
        // anchor: bottom, horizontally centred
        Tile.constants[3] = 33;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonNull(final Object o) {
        return o != null;
    }
    
    public static void clears() {
    }
    
    public static void cinitclone() {
        initConstants();
    }
    
    static {
        Static.regClass(107);
        cinitclone();
    }
}
