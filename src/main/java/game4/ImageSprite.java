/*
 * Draws one indexed image from the shared Resources.images cache at a pixel position fixed from a
 * grid cell at construction. Nothing is drawn while GameState.imagesHidden is set or when no image
 * is stored for the index.
 */
package game4;

import javax.microedition.lcdui.Image;

public final class ImageSprite {
    public int index;
    private int offsetX;
    private int offsetY;
    private static int[] constants;

    static {
        Static.regClass(107);
        cinitclone();
    }

    /**
     * Looks the image up under the decimal text of index, so the cache must use that string as its
     * key; the result is null when nothing is stored.
     */
    private Object loadImage() {
        Object image = Resources.images.get(String.valueOf(this.index));
        if (isNotNull(image)) {
            return image;
        }
        return null;
    }

    public final void draw(ScaledGraphics g) {
        if (isZero(GameState.imagesHidden ? 1 : 0) && isNotNull(loadImage())) {
            g.drawImage((Image) loadImage(), offsetX, offsetY, constants[3]);
        }
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Converts a cell to pixels, with each axis stepping constants[0] per cell plus a margin;
     * offsetY also adds one extra step before its margin of constants[2], which is three.
     */
    public ImageSprite(int row, int col) {
        this.offsetX = row * constants[0] + constants[1];
        this.offsetY = col * constants[0] + constants[0] + constants[2];
    }

    public static void cinitclone() {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 73 ^ 81;
        constants[1] = 92 + 5 - -5 + 81 ^ 127 + 80 - 145 + 125;
        constants[2] = "   ".length();
        constants[3] = 106 ^ 32 ^ (89 ^ 50);
    }

    public static void clears() {
    }
}
