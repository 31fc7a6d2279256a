/*
 * Draws one image, looked up by its numeric id, at a position fixed from grid coordinates when the
 * sprite is built. draw does nothing when Settings.imagesDisabled is set or when no image is
 * stored under the id.
 */
package app.ui;

import javax.microedition.lcdui.Image;

public final class Sprite3 {
    public int id;
    private int drawX;
    private int drawY;
    private static int[] constants;

    static {
        Static.regClass(107);
        cinitclone();
    }

    public Sprite3(final int n, final int n2) {
        // n and n2 are grid coordinates scaled by the same step, constants[0]. x is offset by
        // constants[1]; y is pushed down one extra step plus 3 (slot 2).
        this.drawX = n * Sprite3.constants[0] + Sprite3.constants[1];
        this.drawY = n2 * Sprite3.constants[0] + Sprite3.constants[0] + Sprite3.constants[2];
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void draw(final ScaledGraphics scaledGraphics) {
        if (isZero(Settings.imagesDisabled ? 1 : 0) && isNotNull(this.lookupImage())) {
            // Looks the image up again for the call; the stored value must be an Image or the cast
            // throws ClassCastException.
            scaledGraphics.drawImage((Image)this.lookupImage(), this.drawX, this.drawY, Sprite3.constants[3]);
        }
    }

    public static void clears() {
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private Object lookupImage() {
        final Object value;
        // The key is the id as decimal text, so id 42 reads the key "42".
        if (isNotNull(value = Resources.imageTable.get(String.valueOf(this.id)))) {
            return value;
        }
        return null;
    }

    private static void initConstants() {
        (Sprite3.constants = new int[4])[0] = (0x49 ^ 0x51);
        Sprite3.constants[1] = (92 + 5 - -5 + 81 ^ 127 + 80 - 145 + 125);
        Sprite3.constants[2] = "   ".length();
        Sprite3.constants[3] = (0x6A ^ 0x20 ^ (0x59 ^ 0x32));
    }
}
