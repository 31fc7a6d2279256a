package game3;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps a Graphics object, multiplying all coordinates by {@link #scale}.
 */
public final class Canvas2 {
    public Graphics graphics;
    private static int[] arcAngleIdx;
    /**
     * Shared by every instance; a value of 0 would make the unscaling getters divide by zero.
     */
    public static int scale;

    static {
        Static.regClass(121);
        cinitclone();
    }

    /** Set clipping rectangle (coordinates scaled). */
    public final void setClip(int x, int y, int width, int height) {
        int sx = x * scale;
        int sy = y * scale;
        int sw = width * scale;
        int sh = height * scale;
        graphics.setClip(sx, sy, sw, sh);
    }

    /** Draw a line between two points (coordinates scaled). */
    public final void drawLine(int x1, int y1, int x2, int y2) {
        int sx1 = x1 * scale;
        int sy1 = y1 * scale;
        int sx2 = x2 * scale;
        int sy2 = y2 * scale;
        graphics.drawLine(sx1, sy1, sx2, sy2);
    }

    /** Draw a region of an image with transform and anchor (coordinates scaled). */
    public final void drawRegion(Image img, int x, int y, int w, int h, int transform, int xDest, int yDest, int anchor) {
        int sxDest = xDest * scale;
        int syDest = yDest * scale;
        int sx = x * scale;
        int sy = y * scale;
        int sw = w * scale;
        int sh = h * scale;
        graphics.drawRegion(img, sx, sy, sw, sh, transform, sxDest, syDest, anchor);
    }

    /** Draw an image at a position with anchor (coordinates scaled). */
    public final void drawImage(Image img, int x, int y, int anchor) {
        int sx = x * scale;
        int sy = y * scale;
        graphics.drawImage(img, sx, sy, anchor);
    }

    /** Get the current translate X (unscaled). */
    public final int getTranslateX() {
        // Integer division truncates: with scale 2, a raw translate of 5 reads back as 2.
        return graphics.getTranslateX() / scale;
    }

    /** Get the current translate Y (unscaled). */
    public final int getTranslateY() {
        return graphics.getTranslateY() / scale;
    }

    /** Set the color. */
    public final void setColor(int color) {
        // Colors are not coordinates, so they pass through unscaled.
        graphics.setColor(color);
    }

    /** Get image width (unscaled). */
    public static int getImageWidth(Image img) {
        // Truncates as well: a 15-pixel image at scale 2 reports 7.
        return img.getWidth() / scale;
    }

    /** Get image height (unscaled). */
    public static int getImageHeight(Image img) {
        return img.getHeight() / scale;
    }

    /** Draw a rectangle outline (coordinates scaled). */
    public final void drawRect(int x, int y, int width, int height) {
        int sx = x * scale;
        int sy = y * scale;
        int sw = width * scale;
        int sh = height * scale;
        graphics.drawRect(sx, sy, sw, sh);
    }

    /** Draw a round rectangle (coordinates scaled). */
    public final void drawRoundRect(int x, int y, int width, int height, int arcW, int arcH) {
        int sx = x * scale;
        int sy = y * scale;
        int sw = width * scale;
        int sh = height * scale;
        int sarcW = arcW * scale;
        int sarcH = arcH * scale;
        graphics.drawRoundRect(sx, sy, sw, sh, sarcW, sarcH);
    }

    /** Draw a full ellipse outline (coordinates scaled). */
    public final void drawArc(int x, int y, int width, int height) {
        int sx = x * scale;
        int sy = y * scale;
        int sw = width * scale;
        int sh = height * scale;
        // Start 0 and extent 360 make this a full ellipse outline.
        graphics.drawArc(sx, sy, sw, sh, arcAngleIdx[0], arcAngleIdx[1]);
    }

    /** Fill a rectangle (coordinates scaled). */
    public final void fillRect(int x, int y, int width, int height) {
        int sx = x * scale;
        int sy = y * scale;
        int sw = width * scale;
        int sh = height * scale;
        graphics.fillRect(sx, sy, sw, sh);
    }

    /** Fill a round rectangle (coordinates scaled). */
    public final void fillRoundRect(int x, int y, int width, int height, int arcW, int arcH) {
        int sx = x * scale;
        int sy = y * scale;
        int sw = width * scale;
        int sh = height * scale;
        int sarcW = arcW * scale;
        int sarcH = arcH * scale;
        graphics.fillRoundRect(sx, sy, sw, sh, sarcW, sarcH);
    }

    /** Translate the coordinate system (coordinates scaled). */
    public final void translate(int tx, int ty) {
        int stx = tx * scale;
        int sty = ty * scale;
        graphics.translate(stx, sty);
    }

    /** Initialize static fields. Called by {@link #cinitclone()}. */
    private static void initConstants() {
        arcAngleIdx = new int[3];
        arcAngleIdx[0] = 0;
        arcAngleIdx[1] = 360;
        // Becomes the starting scale in cinitclone, so drawing is unscaled until scale is set.
        arcAngleIdx[2] = 1; // default scale = 1
    }

    /** Static initializer. */
    public static void cinitclone() {
        initConstants();
        scale = arcAngleIdx[2]; // scale = 1
    }

    /** Constructor with Graphics parameter. */
    public Canvas2(Graphics g) {
        super();
        graphics = g;
    }

    /** Default constructor. */
    public Canvas2() {
        super();
    }

    /** Static teardown hook; nothing to reset here. */
    public static void clears() {
    }
}
