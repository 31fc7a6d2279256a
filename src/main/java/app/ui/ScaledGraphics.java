/*
 * Wraps an LCDUI Graphics so callers can draw in logical units. Each coordinate and size passed in
 * is multiplied by the shared static scale before it reaches the wrapped graphics, and the offset
 * getters divide back. Colours, image transforms and anchors pass through unscaled because they
 * are not lengths. The scale is one static value shared by every instance, and cinitclone sets it
 * to 1 from the third arcAngles entry, so changing it affects all wrappers at once. When the
 * no-argument constructor is used, the graphics field must be assigned before any drawing call.
 */
package app.ui;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics
{
    public Graphics graphics;
    /**
     * Multiplier from logical to device pixels; with scale 2, fillRect(3, 4, 10, 5) fills the
     * device rectangle at (6, 8) sized 20 by 10.
     */
    public static int scale;
    private static int[] arcAngles;
    
    public final void setClip(final int n, final int n2, final int n3, final int n4) {
        this.graphics.setClip(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }
    
    public final void drawLine(final int n, final int n2, final int n3, final int n4) {
        this.graphics.drawLine(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }
    
    public final void drawRect(final int n, final int n2, final int n3, final int n4) {
        this.graphics.drawRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }
    
    /**
     * The source region and the destination position are scaled, but n5 is the transform and n8
     * the anchor, which are flag values and pass through unchanged.
     */
    public final void drawRegion(final Image image, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        this.graphics.drawRegion(image, n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5, n6 * ScaledGraphics.scale, n7 * ScaledGraphics.scale, n8);
    }
    
    public final void fillRect(final int n, final int n2, final int n3, final int n4) {
        this.graphics.fillRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }
    
    public final void setColor(final int color) {
        this.graphics.setColor(color);
    }
    
    /**
     * Converts the image's pixel width into logical units by integer division, so at scale 2 a
     * 101-pixel-wide image reports 50.
     */
    public static int imageWidth(final Image image) {
        return image.getWidth() / ScaledGraphics.scale;
    }
    
    /**
     * Always draws a complete ellipse outline, because the start and extent angles come from
     * arcAngles[0] and arcAngles[1], which are 0 and 360.
     */
    public final void drawArc(final int n, final int n2, final int n3, final int n4) {
        this.graphics.drawArc(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, ScaledGraphics.arcAngles[0], ScaledGraphics.arcAngles[1]);
    }
    
    /**
     * Inverse of translate: after translate(5, 7) at scale 3 the device translation is (15, 21),
     * and this returns 7. The result truncates when the device translation is not a multiple of
     * scale.
     */
    public final int getOffsetY() {
        return this.graphics.getTranslateY() / ScaledGraphics.scale;
    }
    
    public final int getOffsetX() {
        return this.graphics.getTranslateX() / ScaledGraphics.scale;
    }
    
    public final void drawImage(final Image image, final int n, final int n2, final int n3) {
        this.graphics.drawImage(image, n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3);
    }
    
    public final void drawRoundRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        this.graphics.drawRoundRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5 * ScaledGraphics.scale, n6 * ScaledGraphics.scale);
    }
    
    public static int imageHeight(final Image image) {
        return image.getHeight() / ScaledGraphics.scale;
    }
    
    public final void fillRoundRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        this.graphics.fillRoundRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5 * ScaledGraphics.scale, n6 * ScaledGraphics.scale);
    }
    
    public final void translate(final int n, final int n2) {
        this.graphics.translate(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale);
    }
    
    public ScaledGraphics(final Graphics graphics) {
        super();
        this.graphics = graphics;
    }
    
    public ScaledGraphics() {
        super();
    }
    
    // Start angle and arc angle for a full circle, then the default scale
    private static void initArcAngles() {
        ScaledGraphics.arcAngles = new int[3];
        ScaledGraphics.arcAngles[0] = 0;
        ScaledGraphics.arcAngles[1] = 360;
        ScaledGraphics.arcAngles[2] = 1;
    }
    
    public static void clears() {
    }
    
    static {
        // Passes id 121 to Static.regClass, then runs cinitclone, which sets arcAngles and scale.
        Static.regClass(121);
        cinitclone();
    }
    
    /**
     * Public, so the static state can be initialized again; a second call rebuilds arcAngles and
     * resets scale to 1, discarding any scale set in the meantime.
     */
    public static void cinitclone() {
        initArcAngles();
        // Must run after initArcAngles, which allocates the array read here.
        ScaledGraphics.scale = ScaledGraphics.arcAngles[2];
    }
}
