/*
 * Places a picture on a grid cell and draws the image cached under its tileId. The constructor
 * fixes the pixel position from column and row. draw fetches the image from Config.imageCache on
 * every call and skips drawing when images are turned off or nothing is cached for the id.
 */
package game3;

import javax.microedition.lcdui.Image;

public final class ImageSprite
{
    /**
     * Set after construction; until it is set, the cache is looked up under "0".
     */
    public int tileId;
    private int pixelX;
    private int pixelY;
    private static int[] consts;

    private static void initConsts()
    {
        consts = new int[4];
        consts[0] = 0x49 ^ 0x51;
        consts[1] = ((92 + 5 - -5 + 81) ^ (127 + 80 - 145 + 125));
        consts[2] = "   ".length();
        consts[3] = 0x6a ^ 0x20 ^ (0x59 ^ 0x32);
    }

    public ImageSprite(int column, int row)
    {
        // Both axes step by consts[0] per cell. The row also gets one extra cell plus consts[2],
        // so row 0 sits below the top edge.
        pixelX = column * consts[0] + consts[1];
        pixelY = row * consts[0] + consts[0] + consts[2];
    }

    public final void draw(Canvas2 canvas)
    {
        // The cache is queried a second time inside the branch to get the image that is drawn.
        if(isFalse(Game.imagesDisabled) && notNull(loadImage()))
        {
            canvas.drawImage((Image)loadImage(), pixelX, pixelY, consts[3]);
        }
    }

    private Object loadImage()
    {
        Object obj = null;
        // Keys are the decimal text of tileId.
        obj = Config.imageCache.get(String.valueOf(tileId));
        if(notNull(obj))
        {
            return obj;
        } else
        {
            return null;
        }
    }

    static 
    {
        Static.regClass(107);
        cinitclone();
    }

    private static boolean isFalse(boolean flag)
    {
        return !flag;
    }

    public static void cinitclone()
    {
        initConsts();
    }

    public static void clears()
    {
    }

    private static boolean notNull(Object obj)
    {
        return obj != null;
    }
}
