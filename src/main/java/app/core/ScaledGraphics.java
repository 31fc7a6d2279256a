/*
 * Draws through a wrapped MIDP Graphics in logical units. Each drawing, translate and clip method
 * multiplies its position and size arguments by the static scale, and the read-back helpers (image
 * size, translation offset) divide by it to return logical units. Because scale is static, every
 * instance shares one factor, which the static initializer sets to 1 through cinitclone. Colour
 * and anchor arguments pass through unchanged.
 */
package app.core;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Wraps a Graphics and multiplies all coordinates by scale
public final class ScaledGraphics
{
    /**
     * Shared by all instances and must be nonzero, since imageWidth, imageHeight and the offset
     * getters divide by it.
     */
    public static int scale;

    /**
     * Left null by the no-argument constructor, so it must be assigned before any drawing call.
     */
    public Graphics g;

    public ScaledGraphics(Graphics g)
    {
        this.g = g;
    }

    public ScaledGraphics()
    {
    }

    public final void setColor(int color)
    {
        g.setColor(color);
    }

    public final void fillRect(int x, int y, int width, int height)
    {
        g.fillRect(x * scale, y * scale, width * scale, height * scale);
    }

    public final void drawArc(int x, int y, int width, int height)
    {
        // Start angle 0 and arc angle 360 come from arcAngles, so this always outlines a full
        // ellipse inside the scaled box.
        g.drawArc(x * scale, y * scale, width * scale, height * scale, arcAngles[0], arcAngles[1]);
    }

    public final void translate(int x, int y)
    {
        g.translate(x * scale, y * scale);
    }

    public final void drawImage(Image img, int x, int y, int anchor)
    {
        g.drawImage(img, x * scale, y * scale, anchor);
    }

    public final void drawLine(int x1, int y1, int x2, int y2)
    {
        g.drawLine(x1 * this.scale, y1 * this.scale, x2 * this.scale, y2 * this.scale);
    }

    public final void drawRegion(Image image, int sx, int sy, int w, int h,
                                 int anchor, int x, int y, int myAnchor)
    {
        // Both the source region and the destination point are multiplied, so source coordinates
        // are logical units of an image stored at scale times that size; the two anchor arguments
        // are not scaled.
        g.drawRegion(image, sx * scale, sy * scale, w * scale, h * scale,
                     anchor, x * scale, y * scale, myAnchor);
    }

    public final void setClip(int x, int y, int w, int h)
    {
        g.setClip(x * scale, y * scale, w * scale, h * scale);
    }

    public final void drawRect(int x, int y, int width, int height)
    {
        g.drawRect(x * scale, y * scale, width * scale, height * scale);
    }

    public final void drawRoundRect(int x, int y, int width, int height,
                                    int arcWidth, int regionHeight)
    {
        g.drawRoundRect(x * scale, y * scale, width * scale, height * scale,
                        arcWidth * scale, regionHeight * scale);
    }

    public final void fillRoundRect(int x, int y, int width, int height,
                                    int arcWidth, int regionHeight)
    {
        g.fillRoundRect(x * scale, y * scale, width * scale, height * scale,
                        arcWidth * scale, regionHeight * scale);
    }

    public static int imageWidth(Image img)
    {
        // Integer division truncates: with scale 2, a 15-pixel-wide image reports 7.
        return img.getWidth() / scale;
    }

    public static int imageHeight(Image img)
    {
        return img.getHeight() / scale;
    }

    public final int getOffsetX()
    {
        // Inverse of translate; truncates if the Graphics translation is not a multiple of scale.
        return g.getTranslateX() / scale;
    }

    public final int getOffsetY()
    {
        return g.getTranslateY() / scale;
    }

    private static int[] arcAngles;
    static
    {
        Static.regClass(121);
        cinitclone();
    }

    public static void cinitclone()
    {
        // The third element only seeds scale, so calling this again resets scale to 1.
        arcAngles = new int[] {0, 360, 1};
        scale = arcAngles[2];
    }

    public static void clears()
    {
    }
}
