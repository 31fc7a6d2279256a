/*
 * Wraps an MIDP Graphics so callers draw in logical units: each coordinate and size is multiplied
 * by the shared static scale before being passed on, and the offset and image-size getters divide
 * by it to convert back. The static initializer fills arcAngles, whose third entry becomes the
 * scale, initially 1. The graphics field must be set, through the one-argument constructor or
 * directly, before any drawing call.
 */
package game2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
    private static int[] arcAngles;
    public Graphics graphics;
    /**
     * Shared by every instance; a value of zero would make getOffsetX, getOffsetY, imageWidth and
     * imageHeight divide by zero.
     */
    public static int scale;

    static {
        Static.regClass(121);
        cinitclone();
    }

    public static void clears() {
    }

    /**
     * With scale 2, setClip(3, 4, 10, 5) sets the device clip to (6, 8, 20, 10).
     */
    public final void setClip(int x, int y, int width, int height) {
        int sx = x * scale;
        int sy = y * scale;
        int sw = width * scale;
        int sh = height * scale;
        graphics.setClip(sx, sy, sw, sh);
    }

    public static void cinitclone() {
        // Must run first, since the scale is read from the array it creates.
        initArcAngles();
        scale = arcAngles[2];
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        int sx1 = x1 * scale;
        int sy1 = y1 * scale;
        int sx2 = x2 * scale;
        int sy2 = y2 * scale;
        graphics.drawLine(sx1, sy1, sx2, sy2);
    }

    public final void drawRect(int x, int y, int width, int height) {
        int sx = x * scale;
        int sy = y * scale;
        int sw = width * scale;
        int sh = height * scale;
        graphics.drawRect(sx, sy, sw, sh);
    }

    /**
     * Scales the source region as well as the destination, so the image is expected to be held at
     * the scaled size; transform and anchor pass through unchanged.
     */
    public final void drawRegion(Image image, int sx, int sy, int width, int height, int transform, int dx, int dy, int anchor) {
        int adjustedDx = dx * scale;
        int adjustedDy = dy * scale;
        int adjustedSx = sx * scale;
        int adjustedSy = sy * scale;
        int adjustedW = width * scale;
        int adjustedH = height * scale;
        graphics.drawRegion(image, adjustedSx, adjustedSy, adjustedW, adjustedH, transform, adjustedDx, adjustedDy, anchor);
    }

    // Start angle and arc angle for full arcs, followed by the default scale
    private static void initArcAngles() {
        int[] vals = new int[3];
        vals[0] = 0;
        vals[1] = 360;
        vals[2] = 1;
        arcAngles = vals;
    }

    public final void fillRect(int x, int y, int width, int height) {
        int sx = x * scale;
        int sy = y * scale;
        int sw = width * scale;
        int sh = height * scale;
        graphics.fillRect(sx, sy, sw, sh);
    }

    /**
     * A colour has no geometry, so it is passed on unscaled.
     */
    public final void setColor(int color) {
        graphics.setColor(color);
    }

    /**
     * Always draws a full ellipse outline, using the angles stored in arcAngles.
     */
    public final void drawArc(int x, int y, int width, int height) {
        int sx = x * scale;
        int sy = y * scale;
        int sw = width * scale;
        int sh = height * scale;
        graphics.drawArc(sx, sy, sw, sh, arcAngles[0], arcAngles[1]);
    }

    /**
     * Integer division truncates: a device translation of 7 at scale 2 reports 3.
     */
    public final int getOffsetY() {
        return graphics.getTranslateY() / scale;
    }

    /**
     * Translation accumulates in device units, which getOffsetX and getOffsetY divide back down.
     */
    public final void translate(int x, int y) {
        int tx = x * scale;
        int ty = y * scale;
        graphics.translate(tx, ty);
    }

    public final int getOffsetX() {
        return graphics.getTranslateX() / scale;
    }

    public final void drawImage(Image image, int x, int y, int anchor) {
        int sx = x * scale;
        int sy = y * scale;
        graphics.drawImage(image, sx, sy, anchor);
    }

    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        int sx = x * scale;
        int sy = y * scale;
        int sw = width * scale;
        int sh = height * scale;
        int saw = arcWidth * scale;
        int sah = arcHeight * scale;
        graphics.drawRoundRect(sx, sy, sw, sh, saw, sah);
    }

    /**
     * Returns the width in logical units, truncated; at scale 2 a 15-pixel image reports 7.
     */
    public static int imageWidth(Image image) {
        return image.getWidth() / scale;
    }

    public static int imageHeight(Image image) {
        return image.getHeight() / scale;
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        int sx = x * scale;
        int sy = y * scale;
        int sw = width * scale;
        int sh = height * scale;
        int saw = arcWidth * scale;
        int sah = arcHeight * scale;
        graphics.fillRoundRect(sx, sy, sw, sh, saw, sah);
    }

    public ScaledGraphics(Graphics graphics) {
        this.graphics = graphics;
    }

    /**
     * Leaves graphics null, so it must be assigned before any drawing call or that call throws
     * NullPointerException.
     */
    public ScaledGraphics() {
    }
}
