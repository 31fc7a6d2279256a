package game4;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ScaledGraphics {
    private static int[] params;
    public Graphics graphics;
    public static int scale;

    public final void setClipRect(int n, int n2, int n3, int n4) {
        this.graphics.setClip(n * scale, n2 * scale, n3 * scale, n4 * scale);
    }

    public static void cinitclone() {
        initParams();
        scale = params[2];
    }

    public final void drawLine(int n, int n2, int n3, int n4) {
        this.graphics.drawLine(n * scale, n2 * scale, n3 * scale, n4 * scale);
    }

    public final void drawRect(int n, int n2, int n3, int n4) {
        this.graphics.drawRect(n * scale, n2 * scale, n3 * scale, n4 * scale);
    }

    public final void drawRegion( Image image, int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8) {
        this.graphics.drawRegion(image, n * scale, n2 * scale, n3 * scale, n4 * scale, n5, n6 * scale, n7 * scale, n8);
    }

    private static void initParams() {
        params = new int[3];
        params[0] = (122 + 108 - 197 + 96 ^ 162 + 66 - 103 + 52)
                & (30 + 153 - 154 + 157 ^ 81 + 97 - 139 + 99 ^ -" ".length());
        params[1] = -(~0x167c & 0x1efe) & (~0x6602 & 0x6feb);
        params[2] = "\u0001".length();
    }

    public ScaledGraphics(Graphics graphics) {
        this.graphics = graphics;
    }

    public ScaledGraphics() {
    }

    public final void fillRect(int n, int n2, int n3, int n4) {
        this.graphics.fillRect(n * scale, n2 * scale, n3 * scale, n4 * scale);
    }

    public final void setColor(int n) {
        this.graphics.setColor(n);
    }

    public static int imageWidth( Image image) {
        return image.getWidth() / scale;
    }

    public final void drawArc(int n, int n2, int n3, int n4) {
        this.graphics.drawArc(n * scale, n2 * scale, n3 * scale, n4 * scale, params[0], params[1]);
    }

    public final int getOffsetY() {
        return this.graphics.getTranslateY() / scale;
    }

    public final int getOffsetX() {
        return this.graphics.getTranslateX() / scale;
    }

    public final void drawImage(Image image, int n, int n2, int n3) {
        this.graphics.drawImage(image, n * scale, n2 * scale, n3);
    }

    public final void drawRoundRect(int n, int n2, int n3, int n4, int n5, int n6) {
        this.graphics.drawRoundRect(n * scale, n2 * scale, n3 * scale, n4 * scale, n5 * scale, n6 * scale);
    }

    public static int imageHeight(Image image) {
        return image.getHeight() / scale;
    }

    public final void fillRoundRect(int n, int n2, int n3, int n4, int n5, int n6) {
        this.graphics.fillRoundRect(n * scale, n2 * scale, n3 * scale, n4 * scale, n5 * scale, n6 * scale);
    }

    public final void translate(int n, int n2) {
        this.graphics.translate(n * scale, n2 * scale);
    }

    public static void clears() {
    }

    static {
        Static.regClass(121);
        cinitclone();
    }
}
