/*
 * Draws a cached image for a grid cell, fetching it from PlayerStatus.cache under the decimal
 * string of index.
 */
package game2;

import javax.microedition.lcdui.Image;

public final class Sprite3 {
    public int index;
    private int originX;
    private int originY;

    static {
        Static.regClass(107);
        cinitclone();
    }

    public Sprite3(final int n, final int n2) {
        // Cells are 24 pixels wide; the origin is the cell's centre column, 3 pixels below its
        // bottom edge, so cell (1, 2) gives (36, 75).
        this.originX = n * 24 + 12;
        this.originY = n2 * 24 + 24 + 3;
    }

    public final void draw(final ScaledGraphics scaledGraphics) {
        // Nothing is drawn while Board.ready is true or while no image is cached under this index.
        if (!Board.ready && this.loadImage() != null) {
            // Anchored at the bottom centre.
            scaledGraphics.drawImage((Image) this.loadImage(), this.originX, this.originY, 33);
        }
    }

    private Object loadImage() {
        final Object value = PlayerStatus.cache.get(String.valueOf(this.index));
        if (value != null) {
            return value;
        }
        return null;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
