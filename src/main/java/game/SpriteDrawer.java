/*
 * Draws one cached image at a screen position derived from a grid cell. The constructor turns
 * column and row into pixel coordinates. draw looks up the image in Counter.cache by imageId and
 * paints it only while Display2.ready is false.
 */
package game;

import javax.microedition.lcdui.Image;

public final class SpriteDrawer {

    public int imageId;
    private int posX;
    private int posY;
    private static int[] constants;

    public SpriteDrawer(int col, int row) {
        // Cells are 24 pixels wide and tall; column 2, row 1 gives x 60 and y 51, because y adds
        // one extra cell plus 3.
        posX = col * constants[0] + constants[1];
        posY = row * constants[0] + constants[0] + constants[2];
    }

    public final void draw(ScaledGraphics g) {
        // Nothing is drawn when the cache has no value for imageId; a cached value that is not an
        // Image throws ClassCastException.
        if (isFalse(Display2.ready ? 1 : 0) && isNotNull(loadImage())) {
            g.drawImage((Image) loadImage(), posX, posY, constants[3]);
        }
    }

    private Object loadImage() {
        Object obj;
        obj = Counter.cache.get(String.valueOf(imageId));
        if (isNotNull(obj)) {
            return obj;
        }
        return null;
    }

    private static boolean isFalse(int value) {
        return value == 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    public static void clears() {
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 24;
        constants[1] = 12;
        constants[2] = 3;
        constants[3] = 33;
    }

    static {
        Static.regClass(107);
        cinitclone();
    }

    public static void cinitclone() {
        initConstants();
    }
}
