/*
 * Wraps an MIDP Graphics so callers can draw in logical units: every position, size and arc radius
 * is multiplied by the shared static scale before it is passed on. The translate and image-size
 * getters divide by the same factor to convert back. The factor is one value for all instances,
 * set from the constant table when the class loads, so changing scale affects every wrapper at
 * once. Colour, anchor and transform values pass through unchanged.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {

    public Graphics graphics;
    /**
     * Starts at constants[2], which is 1, so drawing is unscaled until this is reassigned; it must
     * not be 0 because the getters divide by it.
     */
    public static int scale;
    private static int[] constants;

    static {
        Static.regClass(121);
        cinitclone();
    }

    // Arc start angle, arc angle and the default scale.
    private static void initTable() {
        constants = new int[3];
        constants[0] = 0;
        constants[1] = 360;
        constants[2] = 1;
    }

    public ScaledGraphics(Graphics g) {
        this.graphics = g;
    }

    /**
     * Leaves graphics null, so the field must be assigned before any drawing call or the
     * delegation throws NullPointerException.
     */
    public ScaledGraphics() {
    }

    public final void setClip(int x, int y, int width, int height) {
        // Example: at scale 2, setClip(5, 5, 10, 10) clips to 10, 10, 20, 20 in device pixels.
        int x1 = (x * ScaledGraphics.scale);
        int y1 = (y * ScaledGraphics.scale);
        int width1 = (width * ScaledGraphics.scale);
        int height1 = (height * ScaledGraphics.scale);
        graphics.setClip(x1, y1, width1, height1);
    }

    public final void drawLine(int x1, int y1, int x2, int y2) {
        x1 *= ScaledGraphics.scale;
        y1 *= ScaledGraphics.scale;
        x2 *= ScaledGraphics.scale;
        y2 *= ScaledGraphics.scale;
        graphics.drawLine(x1, y1, x2, y2);
    }

    public final void fillRect(int x, int y, int width, int height) {
        x *= ScaledGraphics.scale;
        y *= ScaledGraphics.scale;
        width *= ScaledGraphics.scale;
        height *= ScaledGraphics.scale;
        graphics.fillRect(x, y, width, height);
    }

    public final void setColor(int RGB) {
        graphics.setColor(RGB);
    }

    public final void drawRect(int x, int y, int width, int height) {
        x *= ScaledGraphics.scale;
        y *= ScaledGraphics.scale;
        width *= ScaledGraphics.scale;
        height *= ScaledGraphics.scale;
        graphics.drawRect(x, y, width, height);
    }

    public final void drawArc(int x, int y, int w, int h) {
        x *= ScaledGraphics.scale;
        y *= ScaledGraphics.scale;
        w *= ScaledGraphics.scale;
        h *= ScaledGraphics.scale;
        // Uses the table's start angle and sweep, so every call outlines the whole ellipse inside
        // the scaled box.
        graphics.drawArc(x, y, w, h, constants[0], constants[1]);
    }

    public final int getOffsetY() {
        // Integer division truncates: a device translation of 15 at scale 2 reads back as 7, so
        // offsets that are not multiples of scale lose their remainder.
        return (graphics.getTranslateY() / ScaledGraphics.scale);
    }

    public final int getOffsetX() {
        return (graphics.getTranslateX() / ScaledGraphics.scale);
    }

    /**
     * Only the anchor point is scaled; the image is drawn at its own pixel size, not enlarged.
     */
    public final void drawImage(Image img, int x1, int y1, int anchor) {
        x1 *= ScaledGraphics.scale;
        y1 *= ScaledGraphics.scale;
        graphics.drawImage(img, x1, y1, anchor);
    }

    public final void drawRegion(Image src, int x_src, int y_src, int width, int height, int transform, int sx, int sy, int anchor) {
        // The source rectangle is scaled as well as the destination, so source coordinates are
        // logical too: at scale 2, x_src 8 reads from image pixel 16.
        x_src *= ScaledGraphics.scale;
        y_src *= ScaledGraphics.scale;
        width *= ScaledGraphics.scale;
        height *= ScaledGraphics.scale;
        sx *= ScaledGraphics.scale;
        sy *= ScaledGraphics.scale;
        graphics.drawRegion(src, x_src, y_src, width, height, transform, sx, sy, anchor);
    }

    public final void drawRoundRect(int x, int y, int width, int height, int arc_w, int arc_h) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arc_w *= scale;
        arc_h *= scale;
        graphics.drawRoundRect(x, y, width, height, arc_w, arc_h);
    }

    public final void fillRoundRect(int x, int y, int width, int height, int arc_w, int arc_h) {
        x *= scale;
        y *= scale;
        width *= scale;
        height *= scale;
        arc_w *= scale;
        arc_h *= scale;
        graphics.fillRoundRect(x, y, width, height, arc_w, arc_h);
    }

    public final void translate(int dx, int dy) {
        dx *= scale;
        dy *= scale;
        graphics.translate(dx, dy);
    }

    public static int imageWidth(Image image) {
        // Rounds down: a 33-pixel-wide image at scale 2 reports 16.
        return (image.getWidth() / scale);
    }

    public static int imageHeight(Image image) {
        return (image.getHeight() / scale);
    }

    /**
     * Runs from the static block; initTable has to come first because scale is read from the
     * table.
     */
    public static void cinitclone() {
        initTable();
        scale = constants[2];
    }

    public static void clears() {
    }
}
