/*
 * Lets drawing code work in logical units. Each drawing call multiplies its positions and sizes by
 * the shared static scale and passes them to the wrapped MIDP Graphics. The image-size and
 * translation getters divide by the same factor to turn device pixels back into logical units. All
 * instances share the one factor, set during class initialization after the constants table is
 * built. Colors, transforms and anchors pass through unchanged.
 */
package app.ui3;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Wraps a Graphics and multiplies all coordinates by a common scale factor.
public final class ScaledGraphics {
    /**
     * Read on every call by all instances. The getters divide by it with integer division, which
     * drops remainders: a device width of 7 at a scale of 2 reports 3.
     */
    public static int scale;
    /**
     * Public and not final. A wrapper made with the no-argument constructor needs this assigned
     * before any drawing call, since every call dereferences it directly.
     */
    public Graphics graphics;
    /**
     * Holds the scale source and the two angles drawArc always passes.
     */
    private static int[] constants;

    static {
        Static.regClass(121);
        cinitclone();
    }

    /**
     * The clip is set in device pixels, so a clip of 10,10,50,20 at scale 2 covers 20,20,100,40 on
     * screen.
     */
    public final void setClipRect(int x, int y, int width, int height) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        this.graphics.setClip(scaledX, scaledY, scaledWidth, scaledHeight);
    }

    /**
     * initConstants must run first because scale is read from the array it fills. Calling this
     * again rebuilds the table and resets scale.
     */
    public static void cinitclone() {
        ScaledGraphics.initConstants();
        scale = constants[2];
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        int scaledX1 = x1 * scale;
        int scaledY1 = y1 * scale;
        int scaledX2 = x2 * scale;
        int scaledY2 = y2 * scale;
        this.graphics.drawLine(scaledX1, scaledY1, scaledX2, scaledY2);
    }

    public final void drawRect(int x, int y, int width, int height) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        this.graphics.drawRect(scaledX, scaledY, scaledWidth, scaledHeight);
    }

    /**
     * The source offsets and sizes are scaled as well as the destination, so the image must be at
     * device resolution, where one logical unit spans scale pixels of the image.
     */
    public final void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int destX, int destY, int anchor) {
        int scaledDestX = destX * scale;
        int scaledDestY = destY * scale;
        int scaledSrcX = srcX * scale;
        int scaledSrcY = srcY * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        this.graphics.drawRegion(image, scaledSrcX, scaledSrcY, scaledWidth, scaledHeight, transform, scaledDestX, scaledDestY, anchor);
    }

    private static void initConstants() {
        constants = new int[3];
        // constants[0] and constants[1] become the start angle and arc angle of Graphics.drawArc,
        // so every arc drawn through this wrapper covers the same span.
        constants[0] = (122 + 108 - 197 + 96 ^ 162 + 66 - 103 + 52) & (30 + 153 - 154 + 157 ^ 81 + 97 - 139 + 99 ^ -" ".length());
        constants[1] = -(~0x167c & 0x1efe) & (~0x6602 & 0x6feb);
        // This is the scale factor; " ".length() is 1.
        constants[2] = " ".length();
    }

    public ScaledGraphics(Graphics graphics) {
        this.graphics = graphics;
    }

    public ScaledGraphics() {
    }

    public final void fillRect(int x, int y, int width, int height) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        this.graphics.fillRect(scaledX, scaledY, scaledWidth, scaledHeight);
    }

    public final void setColor(int color) {
        this.graphics.setColor(color);
    }

    /**
     * Static because it needs no Graphics. It converts an image's pixel width into logical units
     * for layout against the scaled coordinates.
     */
    public static int getImageWidth(Image image) {
        return image.getWidth() / scale;
    }

    /**
     * Only the bounding box is scaled; the angles come fixed from the constants table and callers
     * cannot choose them.
     */
    public final void drawArc(int x, int y, int width, int height) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        this.graphics.drawArc(scaledX, scaledY, scaledWidth, scaledHeight, constants[0], constants[1]);
    }

    /**
     * Reverses what translate applies, as long as every translation goes through this wrapper in
     * whole logical units.
     */
    public final int getOffsetY() {
        return this.graphics.getTranslateY() / scale;
    }

    public final int getOffsetX() {
        return this.graphics.getTranslateX() / scale;
    }

    /**
     * Only the position is scaled. The image is drawn at its own pixel size, so its art must
     * already be at device resolution.
     */
    public final void drawImage(Image image, int x, int y, int anchor) {
        int scaledY = y * scale;
        this.graphics.drawImage(image, x * scale, scaledY, anchor);
    }

    /**
     * The corner arc sizes are scaled along with the rectangle, so the rounding keeps its
     * proportion at any scale.
     */
    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        int scaledArcWidth = arcWidth * scale;
        int scaledArcHeight = arcHeight * scale;
        this.graphics.drawRoundRect(scaledX, scaledY, scaledWidth, scaledHeight, scaledArcWidth, scaledArcHeight);
    }

    public static int getImageHeight(Image image) {
        return image.getHeight() / scale;
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;
        int scaledArcWidth = arcWidth * scale;
        int scaledArcHeight = arcHeight * scale;
        this.graphics.fillRoundRect(scaledX, scaledY, scaledWidth, scaledHeight, scaledArcWidth, scaledArcHeight);
    }

    /**
     * The translation builds up inside the wrapped Graphics in device pixels; getOffsetX and
     * getOffsetY divide it back.
     */
    public final void translate(int x, int y) {
        int scaledX = x * scale;
        int scaledY = y * scale;
        this.graphics.translate(scaledX, scaledY);
    }

    public static void clears() {
    }
}
